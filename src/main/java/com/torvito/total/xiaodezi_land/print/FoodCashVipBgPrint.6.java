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
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

/**
 * Builds the kitchen tickets for dishes returned from a table. Every ticket is queued with
 * GloablePrintSet and also saved as a CookPrintMonitorDB record, so the monitor can show what was
 * sent.
 */
public class FoodCashVipBgPrint {

    /**
     * These are shared by all calls because they are static. Each call clears them first, so items
     * from an earlier table never reach this table's tickets.
     */
    private static HashMap<String, List<DinnerCartDB>> prlistDinnerMap = new HashMap<>();
    private static List<DinnerCartDB> prlistDinnerBeans = new ArrayList<>();



    //退菜打单
    public static void PrintDinnerFoodTuicai(IntentTable intentTable, String sv_ul_name) {
        // The operator line shows the employee name when a sales clerk is logged in, otherwise the
        // user's login name.
        String value;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            value = Login.getInstance().getValues().getSv_employee_name();
        } else {
            value = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        // Picks returned lines of this table that have a positive quantity, a return status other
        // than "0" and a real product id above zero. The table id is bound as a query parameter.
        List<DinnerCartDB> dinnerCartDBList =
                LitePal.where("quantity > ? and sv_table_id = ? and sv_return_status != ? and product_id > 0", "0", intentTable.getTableId(), "0").find(DinnerCartDB.class);
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        // With no returned lines nothing is printed and nothing is saved.
        if(dinnerCartDBList == null || dinnerCartDBList.size() <= 0)
            return;
        // Every returned line goes into the flat list, which feeds the whole-table total and the
        // combo pass. Only lines with a printer IP are also grouped under that IP.
        for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
            prlistDinnerBeans.add(dinnerCartDB);
            if (!TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                if (prlistDinnerMap.get(dinnerCartDB.getSv_printer_ip()) == null) {
                    List<DinnerCartDB> dinnerCartDBList2 = new ArrayList<>();
                    dinnerCartDBList2.add(dinnerCartDB);
                    prlistDinnerMap.put(dinnerCartDB.getSv_printer_ip(), dinnerCartDBList2);
                } else {
                    prlistDinnerMap.get(dinnerCartDB.getSv_printer_ip()).add(dinnerCartDB);
                }
            }
        }
        // The whole-table total does not depend on the IP key. It is built only while handling the
        // first key, so each qualifying printer gets it once instead of once per key.
        boolean needPrintCombo = true;
        // The map order is not fixed, so the order in which keys are handled, and printers are
        // reached, can differ from call to call.
        Iterator iterator = prlistDinnerMap.keySet().iterator();
        while (iterator.hasNext()) {
            String sv_printer_ip_key = (String) iterator.next();
            System.out.println("看看Key = " + sv_printer_ip_key);
            List<Printer.ValuesBean> valuesList = Printer.getInstance().getValues();
            // This check is reached only when at least one line has a printer IP, because
            // otherwise the map is empty and the loop never runs.
            if (valuesList == null) {
                ToastUtils.show("后厨未关联打印机");
                return;
            }
            int RunPrintCounttemp = 0;
            for (Printer.ValuesBean valuesBean : valuesList) {
                // Codes must match exactly after splitting on commas. A code with a leading space,
                // such as " FoodBack", would not switch its option on.
                String[] array = valuesBean.getSv_binding_template().split(",");
                boolean printFoodReturn = false;
                boolean printKitchenSingleTotal = false;
                boolean printKitchenSingleTotalSingle = false;
                boolean printKitchenSingleSingle = false;
                for (String temp : array) {
                    if (temp.equals("FoodBack")) {
                        printFoodReturn = true;
                    }
                    if (temp.equals("KitchenPlaySingle2")) {
                        printKitchenSingleSingle = true;
                    }
                    if (temp.equals("KitchenPlaySingle")) {
                        printKitchenSingleTotal = true;
                    }
                    if (temp.equals("KitchenSonSingleTotalSingle")) {
                        printKitchenSingleTotalSingle = true;
                    }
                }

                //<-----------退菜厨打总单
                List<PrintStyleBean> printStyleBeanList = new ArrayList<>();

                // The whole-table ticket lists every returned line, whichever printer it belongs
                // to.
                if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {
                    printStyleBeanList.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-退菜厨打总单", 1, 3));
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        printStyleBeanList.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                    }
                    printStyleBeanList.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + value));
                    printStyleBeanList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intentTable.getOpen_date()), "服务员:" + sv_ul_name));
                    printStyleBeanList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                    printStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                    for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                        DinnerCartDB dinnerCartDB = prlistDinnerBeans.get(i);
                        // Combo lines (product type 2) are always listed, even without a printer
                        // IP. Other lines with no printer IP are left off.
                        if(dinnerCartDB.getSv_product_type() == 2){
                            printStyleBeanList.addAll(printDinnerOrderDataformat(dinnerCartDB));
                            printStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            continue;
                        }
                        if (TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                            continue;
                        }
                        printStyleBeanList.addAll(printDinnerOrderDataformat(dinnerCartDB));
                        printStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                    }

                    // The total counts every returned line, including those left off above. For
                    // example, 5 lines of which 1 has no printer IP still print "合计:5".
                    printStyleBeanList.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                    if (!TextUtils.isEmpty(intentTable.getRemark())) {
                        printStyleBeanList.addAll(remarkDataformat(intentTable.getRemark()));
                    }
                }

                // Needs both "FoodBack" and "KitchenPlaySingle". It is sent to this printer's own
                // IP, not to the current key.
                if (needPrintCombo && printFoodReturn && printKitchenSingleTotal && printStyleBeanList.size() > 0) {
                    // The same millisecond value links the queued task to its monitor record.
                    long flag = System.currentTimeMillis();
                    GloablePrintSet.addPrintTask(0, valuesBean.getSv_printer_ip(), new PrintTaskBean(flag, printStyleBeanList));
                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                    cookPrintMonitorDB.setPrintStyleBeanList(printStyleBeanList);
                    cookPrintMonitorDB.setFlag(flag);
                    cookPrintMonitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                    cookPrintMonitorDB.setTable_name(intentTable.getTableName());
                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flag));
                    cookPrintMonitorDB.setOrder_num(intentTable.getSv_order_nober_id());
                    cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                    cookPrintMonitorDB.setSerial_num("");
                    cookPrintMonitorDB.setPrint_stutas(0);
                    cookPrintMonitorDB.setPrint_type("退菜厨打总单");
                    cookPrintMonitorDB.save();
                }
                //<-----------退菜厨打总单

                //<-----------退菜分单总单
                List<PrintStyleBean> printStyleBeanList1 = new ArrayList<>();
                // The per-printer total holds only the lines grouped under the current key.
                if (prlistDinnerMap.get(sv_printer_ip_key) != null && prlistDinnerMap.get(sv_printer_ip_key).size() > 0) {
                    printStyleBeanList1.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-退菜分单总单", 1, 3));
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        printStyleBeanList1.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                    }
                    printStyleBeanList1.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + value));
                    printStyleBeanList1.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intentTable.getOpen_date()), "服务员:" + sv_ul_name));
                    printStyleBeanList1.add(new PrintStyleBean("名称                                        数量", 0, 0));
                    printStyleBeanList1.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                    for (int i = 0; i < prlistDinnerMap.get(sv_printer_ip_key).size(); i++) {
                        DinnerCartDB dinnerCartDB = prlistDinnerMap.get(sv_printer_ip_key).get(i);
                        if(dinnerCartDB.getSv_product_type() == 2){
                            printStyleBeanList1.addAll(printDinnerOrderDataformat(dinnerCartDB));
                            printStyleBeanList1.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            continue;
                        }
                        if (TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                            continue;
                        }
                        printStyleBeanList1.addAll(printDinnerOrderDataformat(dinnerCartDB));
                        printStyleBeanList1.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                    }
                    // Counts only the lines under this key.
                    printStyleBeanList1.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(sv_printer_ip_key).size(), 0, 1));
                    if (!TextUtils.isEmpty(intentTable.getRemark())) {
                        printStyleBeanList1.addAll(remarkDataformat(intentTable.getRemark()));
                    }
                }

                //打印条数
                if (valuesBean.getSv_print_count() > 1) {
                    RunPrintCounttemp = valuesBean.getSv_print_count();
                } else {
                    RunPrintCounttemp = 1;
                }

                //判断厨打机与当前打印机是否为同一台，然后打相应票据
                for (int i1 = 0; i1 < RunPrintCounttemp; i1++) {
                    // Per-printer tickets go only to the printer whose IP equals the current key,
                    // and only if it has "FoodBack".
                    if (sv_printer_ip_key.equals(valuesBean.getSv_printer_ip()) && printFoodReturn) {
                        // An empty list means no lines are under this key, so no ticket is sent.
                        if (printKitchenSingleTotalSingle && printStyleBeanList1.size() > 0) {
                            long flag1 = System.currentTimeMillis();
                            GloablePrintSet.addPrintTask(0, sv_printer_ip_key, new PrintTaskBean(flag1, printStyleBeanList1));
                            CookPrintMonitorDB cookPrintMonitorDB1 = new CookPrintMonitorDB();
                            cookPrintMonitorDB1.setPrintStyleBeanList(printStyleBeanList1);
                            cookPrintMonitorDB1.setFlag(flag1);
                            cookPrintMonitorDB1.setPrint_ip(valuesBean.getSv_printer_ip());
                            cookPrintMonitorDB1.setTable_name(intentTable.getTableName());
                            cookPrintMonitorDB1.setCreate_time(DateUtil.getDateTime(flag1));
                            cookPrintMonitorDB1.setOrder_num(intentTable.getSv_order_nober_id());
                            cookPrintMonitorDB1.setPrint_name(valuesBean.getSv_printer_name());
                            cookPrintMonitorDB1.setSerial_num("");
                            cookPrintMonitorDB1.setPrint_stutas(0);
                            cookPrintMonitorDB1.setPrint_type("退菜分单总单");
                            cookPrintMonitorDB1.save();
                        }
                        // Prints one slip per dish. Each copy pass reprints the whole set.
                        if (printKitchenSingleSingle) {
                            for (int i2 = 0; i2 < prlistDinnerMap.get(sv_printer_ip_key).size(); i2++) {
                                DinnerCartDB dinnerCartDB = prlistDinnerMap.get(sv_printer_ip_key).get(i2);

                                //<-----------退菜厨打分单
                                List<PrintStyleBean> printStyleBeanList2 = new ArrayList<>();
                                printStyleBeanList2.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-退菜厨打分单", 1, 3));
                                if (!TextUtils.isEmpty(intentTable.getTableName())) {
                                    printStyleBeanList2.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                                }
                                printStyleBeanList2.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + value));
                                printStyleBeanList2.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intentTable.getOpen_date()), "服务员:" + sv_ul_name));
                                printStyleBeanList2.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                printStyleBeanList2.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                {
                                    printStyleBeanList2.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                }

                                printStyleBeanList2.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                // Shows the position among this printer's lines, for example the
                                // 2nd of 5 prints "合计:2/5".
                                printStyleBeanList2.add(new PrintStyleBean("合计:" + (i2 + 1) + "/" + prlistDinnerMap.get(sv_printer_ip_key).size(), 0, 1));
                                // The remark here is the dish's own remark, not the table remark
                                // used on the totals.
                                printStyleBeanList2.addAll(remarkDataformat(dinnerCartDB.getRemark()));
                                Log.e("Key = " + sv_printer_ip_key, dinnerCartDB.toString());
                                long flag2 = System.currentTimeMillis();
                                GloablePrintSet.addPrintTask(0, sv_printer_ip_key, new PrintTaskBean(flag2, printStyleBeanList2));
                                CookPrintMonitorDB cookPrintMonitorDB2 = new CookPrintMonitorDB();
                                cookPrintMonitorDB2.setPrintStyleBeanList(printStyleBeanList2);
                                cookPrintMonitorDB2.setFlag(flag2);
                                cookPrintMonitorDB2.setPrint_ip(valuesBean.getSv_printer_ip());
                                cookPrintMonitorDB2.setTable_name(intentTable.getTableName());
                                cookPrintMonitorDB2.setCreate_time(DateUtil.getDateTime(flag2));
                                cookPrintMonitorDB2.setOrder_num(intentTable.getSv_order_nober_id());
                                cookPrintMonitorDB2.setPrint_name(valuesBean.getSv_printer_name());
                                cookPrintMonitorDB2.setSerial_num("");
                                cookPrintMonitorDB2.setPrint_stutas(0);
                                cookPrintMonitorDB2.setCai_name(dinnerCartDB.getSv_p_name());
                                cookPrintMonitorDB2.setPrint_type("退菜厨打分单");
                                cookPrintMonitorDB2.save();
                            }
                        }

                    }
                }
            }

            // After the first key, the whole-table total is not built again.
            needPrintCombo = false;
        }

        //套餐单独打印
        //-----------<  套餐
        for (int i3 = 0; i3 < prlistDinnerBeans.size(); i3++) {
            DinnerCartDB dinnerCartDB = prlistDinnerBeans.get(i3);
            // Only combo lines (product type 2) are handled here.
            if(dinnerCartDB.getSv_product_type() != 2)
                continue;
            List<Printer.ValuesBean> valuesList = Printer.getInstance().getValues();
            for (Printer.ValuesBean valuesBean : valuesList) {
                String[] array = valuesBean.getSv_binding_template().split(",");
                // "FoodBack" is not checked in this pass, so combo part slips depend only on
                // "KitchenPlaySingle2".
                int RunPrintCounttemp = 0;
                boolean printKitchenSingleSingle = false;
                boolean printKitchenSingleTotal = false;
                for (String temp : array) {
                    if (temp.equals("KitchenPlaySingle2")) {
                        printKitchenSingleSingle = true;
                    }
                    if (temp.equals("KitchenPlaySingle")) {
                        printKitchenSingleTotal = true;
                    }
                }

                // Same copy rule as above: values of 1 or less give one copy.
                if (valuesBean.getSv_print_count() > 1) {
                    RunPrintCounttemp = valuesBean.getSv_print_count();
                } else {
                    RunPrintCounttemp = 1;
                }

                // The combo parts are stored as a JSON array in the line. An empty string skips
                // the line.
                if( !TextUtils.isEmpty(dinnerCartDB.getCombination_new()) ){
                    List<CombinationDB> combinationDBList = JSONArray.parseArray(dinnerCartDB.getCombination_new(), CombinationDB.class);
                    if(combinationDBList != null && combinationDBList.size() > 0){
                        //按打印份数重复打印
                        for (int i = 0; i < RunPrintCounttemp; i++) {
                            //套餐里面的商品属性分别打
                            for (int j = 0; j < combinationDBList.size(); j++) {
                                CombinationDB combinationDB = combinationDBList.get(j);
                                // Parts with no printer IP, or bound to another printer, are
                                // skipped for this printer.
                                if(TextUtils.isEmpty(combinationDB.getSv_printer_ip()))
                                    continue;
                                if(!combinationDB.getSv_printer_ip().equals(valuesBean.getSv_printer_ip()))
                                    continue;
                                if(printKitchenSingleSingle){
                                    //<-----------退菜分单
                                    List<PrintStyleBean> printStyleBeanList2 = new ArrayList<>();
                                    printStyleBeanList2.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-退菜分单", 1, 3));
                                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                                        printStyleBeanList2.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                                    }
                                    String returnNameTest;
                                    StringBuilder returnNameSBName = new StringBuilder();
                                    StringBuilder returnNameXBName = new StringBuilder();
                                    StringBuilder returnNameBName = new StringBuilder();
                                    // Taste entries are sorted by data type 0, 1 and 2 and each is
                                    // wrapped in parentheses. All type 0 entries come first, then
                                    // type 1, then type 2, whatever their order in the list. Other
                                    // types are dropped.
                                    for (ListTaste listTaste : combinationDB.getListTaste()) {
                                        if (listTaste.getSv_taste_data_type() == 0) {
                                            returnNameSBName.append("(");
                                            returnNameSBName.append(listTaste.getName());
                                            returnNameSBName.append(")");
                                        } else if (listTaste.getSv_taste_data_type() == 1) {
                                            returnNameXBName.append("(");
                                            returnNameXBName.append(listTaste.getName());
                                            returnNameXBName.append(")");
                                        } else if (listTaste.getSv_taste_data_type() == 2) {
                                            returnNameBName.append("(");
                                            returnNameBName.append(listTaste.getName());
                                            returnNameBName.append(")");
                                        }
                                    }
                                    // For example, part "A" with tastes X (type 1) and Y (type 0)
                                    // prints as "套--A(Y)(X)".
                                    returnNameTest = "套--" + combinationDB.getSv_p_name() + returnNameSBName + returnNameXBName + returnNameBName;
                                    printStyleBeanList2.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + value));
                                    printStyleBeanList2.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intentTable.getOpen_date()), "服务员:" + sv_ul_name));
                                    printStyleBeanList2.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                    printStyleBeanList2.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    printStyleBeanList2.addAll(contentDataFormat(returnNameTest, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                    printStyleBeanList2.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    // Shows the combo's position among all returned lines, then
                                    // the part's position in the combo. For example,
                                    // "合计:3/4-(套)2/5" is the 2nd of 5 parts of the 3rd of 4 lines.
                                    printStyleBeanList2.add(new PrintStyleBean("合计:" + (i3 + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (j + 1) + "/" + combinationDBList.size(), 0, 0));
                                    printStyleBeanList2.addAll(remarkDataformat(dinnerCartDB.getRemark()));
                                    long flag2 = System.currentTimeMillis();
                                    // Sent to the part's printer IP, which the checks above made
                                    // equal to this printer's IP.
                                    GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(), new PrintTaskBean(flag2, printStyleBeanList2));
                                    CookPrintMonitorDB cookPrintMonitorDB2 = new CookPrintMonitorDB();
                                    cookPrintMonitorDB2.setPrintStyleBeanList(printStyleBeanList2);
                                    cookPrintMonitorDB2.setFlag(flag2);
                                    cookPrintMonitorDB2.setPrint_ip(combinationDB.getSv_printer_ip());
                                    cookPrintMonitorDB2.setTable_name(intentTable.getTableName());
                                    cookPrintMonitorDB2.setCreate_time(DateUtil.getDateTime(flag2));
                                    cookPrintMonitorDB2.setOrder_num(intentTable.getSv_order_nober_id());
                                    cookPrintMonitorDB2.setPrint_name(valuesBean.getSv_printer_name());
                                    cookPrintMonitorDB2.setSerial_num("");
                                    cookPrintMonitorDB2.setPrint_stutas(0);
                                    cookPrintMonitorDB2.setCai_name(dinnerCartDB.getSv_p_name());
                                    // Recorded under the same type name as the per-dish slips,
                                    // though the printed title says "退菜分单".
                                    cookPrintMonitorDB2.setPrint_type("退菜厨打分单");
                                    cookPrintMonitorDB2.save();
                                }
                            }
                        }
                    }
                }
            }
        }
        //-----------<  套餐
    }
}
