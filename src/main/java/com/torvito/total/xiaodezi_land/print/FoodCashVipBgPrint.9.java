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

public class FoodCashVipBgPrint {

    //全部的佳肴打印数据
    private static HashMap<String, List<DinnerCartDB>> prlistDinnerMap = new HashMap<>();
    private static List<DinnerCartDB> prlistDinnerBeans = new ArrayList<>();


    //退菜厨打分单
    public static void PrintDinnerFoodSignTuicai(IntentTable table, DinnerCartDB dinnerCartDB, String dinnername, double orderNober) {
        String personName;
        // Clerk logins print the employee name as the operator. Other logins print the account's
        // user name.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            personName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            personName = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        List<DinnerCartDB> tuicaiList = new ArrayList<>();
        tuicaiList.add(dinnerCartDB);
        // These maps are static and outlive the call, so they are cleared first; otherwise items
        // from an earlier call would be grouped and printed again here.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();

        if (tuicaiList.size() > 0) {
            for (DinnerCartDB dinnerCartDB1 : tuicaiList) {
                prlistDinnerBeans.add(dinnerCartDB1);
                // Items with no printer IP are left out of the per-printer grouping but stay in
                // prlistDinnerBeans, so the set-meal pass below still sees them.
                if (!TextUtils.isEmpty(dinnerCartDB1.getSv_printer_ip())) {
                    if (prlistDinnerMap.get(dinnerCartDB1.getSv_printer_ip()) == null) {
                        List<DinnerCartDB> cartDBS = new ArrayList<>();
                        cartDBS.add(dinnerCartDB1);
                        prlistDinnerMap.put(dinnerCartDB1.getSv_printer_ip(), cartDBS);
                    } else {
                        prlistDinnerMap.get(dinnerCartDB1.getSv_printer_ip()).add(dinnerCartDB1);
                    }
                }
            }

            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);
                List<Printer.ValuesBean> PrinterList = Printer.getInstance().getValues();
                // When no printers are configured, the return leaves the whole method, so the
                // set-meal pass below is skipped too.
                if (PrinterList == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                //按打印机设置的份数打印
                for (Printer.ValuesBean printerDB : PrinterList) {
                    // Template names must match exactly and are case sensitive. A space after a
                    // comma, as in "A, FoodBack", leaves " FoodBack", which does not match.
                    String[] templates = printerDB.getSv_binding_template().split(",");
                    boolean bingding_foodTuicai = false;

                    for (String template : templates) {
                        // Only the FoodBack binding enables this pass. The other two branches have
                        // no effect here.
                        if (template.equals("FoodBack")) {
                            bingding_foodTuicai = true;
                        } else if (template.equals("KitchenPlaySingle2")) {
                        } else if (template.equals("KitchenPlaySingle")) {
                        }
                    }
                    // The printer's count is used only when it is above 1, so zero, negative or 1
                    // all print one copy. For example, a count of 3 gives three identical tickets.
                    int printCount = 1;
                    if(printerDB.getSv_print_count() > 1){
                        printCount = printerDB.getSv_print_count();
                    }
                    for (int ii = 0; ii < printCount; ii++) {
                        // The copy loop runs for every printer, but only the printer whose IP
                        // equals the group key produces tickets, so each group goes only to its
                        // own printer.
                        if (key.equals(printerDB.getSv_printer_ip())) {
                            if (bingding_foodTuicai) {
                                for (int i = 0; i < prlistDinnerMap.get(key).size(); i++) {
                                    DinnerCartDB dinnerCartDB3 = prlistDinnerMap.get(key).get(i);
                                    List<PrintStyleBean> printStyleBeans = new ArrayList<>();
                                    //标题
                                    printStyleBeans.add(new PrintStyleBean(printerDB.getSv_printer_name() + "-" + "退菜厨打分单", 1, 3));
                                    if (!TextUtils.isEmpty(table.getTableName()))
                                        printStyleBeans.addAll(contentDataFormat("台号:" + table.getTableName(), "人数:" + table.getDinePeople()));
                                    //单号，时间
                                    printStyleBeans.addAll(tittleCcontentDataFormat("单号:" + table.getSv_order_nober_id(), "操作员:" + personName));
                                    printStyleBeans.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(table.getOpen_date()), "服务员:" + dinnername));
                                    printStyleBeans.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                    printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    printStyleBeans.addAll(printDinnerOrderDataformatWithNum(dinnerCartDB3, orderNober));
                                    printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    // The counter shows this item's position within the printer
                                    // group. With the single item passed in, it always reads
                                    // "合计:1/1".
                                    printStyleBeans.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerMap.get(key).size(), 0, 1));
                                    //备注
                                    printStyleBeans.addAll(remarkDataformat(dinnerCartDB3.getRemark()));

//只是退一个菜
                                    Log.e("Key = " + key, dinnerCartDB3.toString());
                                    // The same timestamp goes into both the print task and the
                                    // monitor record, which ties the queued job to its stored row.
                                    // Copies built within one millisecond can share a value.
                                    long timeStamp = System.currentTimeMillis();
                                    // The job is queued to the printer at the group key's IP,
                                    // which is the same as printerDB's IP after the check above.
                                    GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(timeStamp, printStyleBeans));
                                    //存入监控数据库
                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                    cookPrintMonitorDB.setPrintStyleBeanList(printStyleBeans);
                                    cookPrintMonitorDB.setFlag(timeStamp);
                                    cookPrintMonitorDB.setPrint_ip(printerDB.getSv_printer_ip());
                                    cookPrintMonitorDB.setTable_name(table.getTableName());
                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(timeStamp));
                                    cookPrintMonitorDB.setOrder_num(table.getSv_order_nober_id());
                                    cookPrintMonitorDB.setPrint_name(printerDB.getSv_printer_name());
                                    cookPrintMonitorDB.setSerial_num("");
                                    cookPrintMonitorDB.setPrint_stutas(0);
                                    cookPrintMonitorDB.setCai_name(dinnerCartDB3.getSv_p_name());
                                    cookPrintMonitorDB.setPrint_type("退菜厨打分单");
                                    // A monitor row is saved for every copy printed, not once per
                                    // item.
                                    cookPrintMonitorDB.save();

                                }
                            }
                        }
                    }
                }
            }


            for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                DinnerCartDB dinnerCartDB3 = prlistDinnerBeans.get(i);
                // Only items of product type 2 take this pass. All their tickets come from the
                // parsed combination list rather than from the item itself.
                if (dinnerCartDB3.getSv_product_type() == 2) {
                    // This looks up the printer list again and loops over every printer. Each
                    // component is matched to a printer by its own IP further down.
                    List<Printer.ValuesBean> PrinterList = Printer.getInstance().getValues();
                    for (Printer.ValuesBean printerDB : PrinterList) {
                        String[] templates = printerDB.getSv_binding_template().split(",");
                        boolean bingding_foodzhan = false;
                        for (String template : templates) {
                            if (template.equals("KitchenPlaySingle2")) {
                                bingding_foodzhan = true;
                            } else if (template.equals("KitchenPlaySingle")) {
                            }
                        }

                        // An empty combination string skips the item. A parse that yields null or
                        // an empty list prints nothing either.
                        if (!TextUtils.isEmpty(dinnerCartDB3.getCombination_new())) {
                            // The JSON is parsed again for each printer, so every printer gets its
                            // own list of component objects.
                            List<CombinationDB> combination_new = JSONArray.parseArray(dinnerCartDB3.getCombination_new(), CombinationDB.class);

                            if (combination_new != null && combination_new.size() > 0) {
                                int printCount = 1;
                                if(printerDB.getSv_print_count() > 1){
                                    printCount = printerDB.getSv_print_count();
                                }
                                for (int ii = 0; ii < printCount; ii++) {
                                    for (int j = 0; j < combination_new.size(); j++) {
                                        CombinationDB stringListMap = combination_new.get(j);
                                        if (!TextUtils.isEmpty(stringListMap.getSv_printer_ip())) {
                                            // A component prints only on the printer whose IP
                                            // equals its own IP, and only when that printer is
                                            // bound to KitchenPlaySingle2.
                                            if (stringListMap.getSv_printer_ip().equals(printerDB.getSv_printer_ip())) {
                                                if (bingding_foodzhan) {//打套菜
                                                    List<PrintStyleBean> printStyleBeans = new ArrayList<>();
                                                    //标题
                                                    printStyleBeans.add(new PrintStyleBean(printerDB.getSv_printer_name() + "-" + "退菜厨打分单", 1, 3));

                                                    if (!TextUtils.isEmpty(table.getTableName()))
                                                        printStyleBeans.addAll(contentDataFormat("台号:" + table.getTableName(), "人数:" + table.getDinePeople()));

                                                    StringBuilder stringBuilder = new StringBuilder();
                                                    StringBuilder stringBuilder2 = new StringBuilder();
                                                    StringBuilder stringBuilder3 = new StringBuilder();

                                                    // Tastes are grouped by data type and joined in the
                                                    // order type 0, then 1, then 2, whatever their order
                                                    // in the list. Any other type is dropped. For
                                                    // example, tastes [spicy(type 1), large(type 0)]
                                                    // produce "(large)(spicy)".
                                                    for (ListTaste sku : stringListMap.getListTaste()) {
                                                        if (sku.getSv_taste_data_type() == 0) {
                                                            stringBuilder.append("(");
                                                            stringBuilder.append(sku.getName());
                                                            stringBuilder.append(")");
                                                        } else if (sku.getSv_taste_data_type() == 1) {
                                                            stringBuilder2.append("(");
                                                            stringBuilder2.append(sku.getName());
                                                            stringBuilder2.append(")");
                                                        } else if (sku.getSv_taste_data_type() == 2) {
                                                            stringBuilder3.append("(");
                                                            stringBuilder3.append(sku.getName());
                                                            stringBuilder3.append(")");
                                                        }
                                                    }
                                                    // The "套--" prefix marks the line as a set-meal
                                                    // component on the ticket.
                                                    String p_name = "套--" + stringListMap.getSv_p_name() + stringBuilder + stringBuilder2 + stringBuilder3;
                                                    printStyleBeans.addAll(tittleCcontentDataFormat("单号:" + table.getSv_order_nober_id(), "操作员:" + personName));
                                                    printStyleBeans.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(table.getOpen_date()), "服务员:" + dinnername));
                                                    printStyleBeans.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                    printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The quantity is the component's own
                                                    // product_number, not the parent item's.
                                                    printStyleBeans.addAll(contentDataFormat(p_name, Global.getDoubleString(stringListMap.getProduct_number()) + "单位"));
                                                    printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The counter combines the item's position with the
                                                    // component's position. For example, item 1 of 1 and
                                                    // component 2 of 3 gives "合计:1/1-(套)2/3".
                                                    printStyleBeans.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerBeans.size() + "-" + "(套)" + (j + 1) + "/" + combination_new.size(), 0, 0));
                                                    //备注
                                                    printStyleBeans.addAll(remarkDataformat(dinnerCartDB3.getRemark()));

                                                    long timeStamp = System.currentTimeMillis();
                                                    // The job is queued to the component's IP, which the
                                                    // check above makes equal to printerDB's IP.
                                                    GloablePrintSet.addPrintTask(0, stringListMap.getSv_printer_ip(), new PrintTaskBean(timeStamp, printStyleBeans));

                                                    //存入监控数据库
                                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                                    cookPrintMonitorDB.setPrintStyleBeanList(printStyleBeans);
                                                    cookPrintMonitorDB.setFlag(timeStamp);
                                                    cookPrintMonitorDB.setPrint_ip(stringListMap.getSv_printer_ip());
                                                    cookPrintMonitorDB.setTable_name(table.getTableName());
                                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(timeStamp));
                                                    cookPrintMonitorDB.setOrder_num(table.getSv_order_nober_id());
                                                    cookPrintMonitorDB.setPrint_name(printerDB.getSv_printer_name());
                                                    cookPrintMonitorDB.setSerial_num("");
                                                    cookPrintMonitorDB.setPrint_stutas(0);
                                                    // The dish name stored for monitoring is the parent
                                                    // set's name, not the component's, so rows for one
                                                    // set share a dish name.
                                                    cookPrintMonitorDB.setCai_name(dinnerCartDB3.getSv_p_name());
                                                    cookPrintMonitorDB.setPrint_type("退菜厨打分单");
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
