package com.torvito.total.xiaodezi_land.print;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.model.database.PrintStyleBean;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.RequestSettle;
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
    /**
     * Shared static state. Every call to PrintFoodOrder clears and refills it, so it only ever
     * holds the current order's items.
     */
    private static HashMap<String, List<FoodCartDB>> prlistMap = new HashMap<>();
    private static List<FoodCartDB> prlistBeans = new ArrayList<>();

    private static HashMap<String, List<DinnerCartDB>> prlistDinnerMap = new HashMap<>();
    private static List<DinnerCartDB> prlistDinnerBeans = new ArrayList<>();


    /**
     * Queues the kitchen tickets for the current fast-food order: a full-order ticket, a
     * per-printer total, one ticket per item, and one ticket per set-meal component. Each queued
     * ticket also gets a CookPrintMonitorDB row with the same flag time, so the two can be matched
     * later.
     */
    public static void PrintFoodOrder(RequestSettle settle, String people) {
        String employee_name;
        // Only cart rows with a positive quantity and a positive product id are printed.
        List<FoodCartDB> orderList = LitePal.where("quantity > 0 and product_id > 0").find(FoodCartDB.class);
        List<Printer.ValuesBean> beans = Printer.getInstance().getValues();

        if (Login.getInstance().getValues().isIs_salesclerk()) {
            employee_name = Login.getInstance().getValues().getSv_employee_name();
        } else {
            employee_name = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        // Clearing both collections first keeps items from an earlier order out of this order's
        // tickets.
        prlistMap.clear();
        prlistBeans.clear();


        // An empty cart queues nothing and leaves the maps empty.
        if (orderList != null && orderList.size() > 0) {
            for (FoodCartDB foodCartDB : orderList) {
                // prlistBeans keeps every item, even one with no printer IP. prlistMap groups only
                // items that have an IP, keyed by that IP.
                prlistBeans.add(foodCartDB);
                if (!TextUtils.isEmpty(foodCartDB.getSv_printer_ip())) {
                    if (prlistMap.get(foodCartDB.getSv_printer_ip()) == null) {
                        List<FoodCartDB> list = new ArrayList<>();
                        list.add(foodCartDB);
                        prlistMap.put(foodCartDB.getSv_printer_ip(), list);
                    } else {
                        prlistMap.get(foodCartDB.getSv_printer_ip()).add(foodCartDB);
                    }
                }
            }
            // The full-order ticket is the same for every key. This flag makes it queue only
            // during the first key's pass, so it goes out once per printer bound to it.
            int isFirst = 1;
            for (String key : prlistMap.keySet()) {
                System.out.println("看看Key = " + key);
                // This check runs only when at least one item has a printer IP. It returns before
                // anything is queued, set-meal tickets included.
                if (beans == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                for (Printer.ValuesBean valuesBean : beans) {
                    // The binding template is a comma-separated list of codes. Each code that
                    // matches turns on one ticket type for this printer.
                    String[] binds = valuesBean.getSv_binding_template().split(",");
                    int isPrintCook = 0; // 是否打印总单
                    int isPrintSon = 0;// 是否打印分单总单
                    int isPrintSonSingle = 0;
                    for (String bind : binds) {
                        if (bind.equals("KitchenPlaySingle2")) {
                            isPrintSonSingle = 1;
                        }
                        if (bind.equals("KitchenPlaySingle")) {
                            isPrintCook = 1;//就是总单
                        }
                        if (bind.equals("KitchenSonSingleTotalSingle")) {
                            isPrintSon = 1;
                        }
                    }

                    // A print count of 0, 1 or a negative number still gives one copy. A count of
                    // 3 gives three copies of the per-printer total and of each single-item
                    // ticket.
                    int printcount = 1;
                    if (valuesBean.getSv_print_count() > 1) {
                        printcount = valuesBean.getSv_print_count();
                    }

                    //总单  厨打总单
                    ArrayList<PrintStyleBean> printStyleBeans = new ArrayList<>();
                    if (prlistBeans != null && prlistBeans.size() > 0) {
                        printStyleBeans.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-厨打总单", 1, 3));
                        if (!TextUtils.isEmpty(settle.getEveryday_serialnumber()))
                            printStyleBeans.add(new PrintStyleBean("流水号:" + settle.getEveryday_serialnumber(), 0, 3));

                        printStyleBeans.addAll(tittleCcontentDataFormat(Global.getResourceString(R.string.order_num_) + settle.getOrder_number(), "操作员:" + employee_name));
                        printStyleBeans.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(settle.getOrder_datetime()), "服务员:" + people));
                        printStyleBeans.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        // Set meals are always listed. Ordinary items are listed only if they have
                        // a printer IP.
                        for (FoodCartDB foodCartDB : prlistBeans) {
                            if (foodCartDB.getSv_product_type() == 2) {//套餐
                                printStyleBeans.addAll(printOrderDataformat(foodCartDB));
                                printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else {//普通商品
                                if (!TextUtils.isEmpty(foodCartDB.getSv_printer_ip())) {
                                    printStyleBeans.addAll(printOrderDataformat(foodCartDB));
                                    printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }
                        }
                        // The count is the size of prlistBeans. It includes ordinary items without
                        // a printer IP that are not listed above.
                        printStyleBeans.add(new PrintStyleBean("合计:" + prlistBeans.size(), 0, 1));
                        printStyleBeans.addAll(remarkDataformat(settle.getSv_remarks()));
                    }

                    // Sent to the printer's own IP, and only one copy, whatever the print count.
                    if (isFirst == 1 && isPrintCook == 1) {
                        if (printStyleBeans.size() > 0) {
                            // The same millisecond value goes into both the print task and the
                            // monitor record, and links the two.
                            long flagtime = System.currentTimeMillis();
                            GloablePrintSet.addPrintTask(0, valuesBean.getSv_printer_ip(),
                                    new PrintTaskBean(flagtime, printStyleBeans));

                            CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                            cookPrintMonitorDB.setPrintStyleBeanList(printStyleBeans);
                            cookPrintMonitorDB.setFlag(flagtime);
                            cookPrintMonitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                            cookPrintMonitorDB.setTable_name("快餐");
                            cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flagtime));
                            cookPrintMonitorDB.setOrder_num(settle.getOrder_number());
                            cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                            cookPrintMonitorDB.setSerial_num(!TextUtils.isEmpty(settle.getEveryday_serialnumber()) ? settle.getEveryday_serialnumber() : "");
                            // Status 0 is written when the ticket is queued. This code never
                            // updates it.
                            cookPrintMonitorDB.setPrint_stutas(0);
                            cookPrintMonitorDB.setPrint_type("厨打总单");
                            cookPrintMonitorDB.save();
                        }
                    }


                    //分单总单
                    ArrayList<PrintStyleBean> printStyleBeansSonTotal = new ArrayList<>();
                    // Built from the items routed to this key's IP. It is printed only on the
                    // printer whose IP equals the key.
                    if (prlistMap.get(key) != null && prlistMap.get(key).size() > 0) {
                        printStyleBeansSonTotal.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-分单总单", 1, 3));
                        if (!TextUtils.isEmpty(settle.getEveryday_serialnumber()))
                            printStyleBeansSonTotal.add(new PrintStyleBean("流水号:" + settle.getEveryday_serialnumber(), 0, 3));
                        printStyleBeansSonTotal.addAll(tittleCcontentDataFormat("单号:" + settle.getOrder_number(), "操作员:" + employee_name));
                        printStyleBeansSonTotal.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(settle.getOrder_datetime()), "服务员:" + people));
                        printStyleBeansSonTotal.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        printStyleBeansSonTotal.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        for (FoodCartDB foodCartDB : prlistMap.get(key)) {
                            if (foodCartDB.getSv_product_type() == 2) {//套餐
                                printStyleBeansSonTotal.addAll(printOrderDataformat(foodCartDB));
                                printStyleBeansSonTotal.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else {//普通商品
                                if (!TextUtils.isEmpty(foodCartDB.getSv_printer_ip())) {
                                    printStyleBeansSonTotal.addAll(printOrderDataformat(foodCartDB));
                                    printStyleBeansSonTotal.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }
                        }
                        // The count here is the number of items routed to this IP, set meals
                        // included.
                        printStyleBeansSonTotal.add(new PrintStyleBean("合计:" + prlistMap.get(key).size(), 0, 1));
                        printStyleBeansSonTotal.addAll(remarkDataformat(settle.getSv_remarks()));
                    }

                    for (int x = 0; x < printcount; x++) { //一次循环一份打印
                        // Only the printer configured with this key's IP gets the per-printer
                        // total and the single-item tickets.
                        if (key.equals(valuesBean.getSv_printer_ip())) {
                            if (isPrintSon == 1) {
                                if (printStyleBeansSonTotal.size() > 0) {
                                    long flagtime = System.currentTimeMillis();
                                    GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(flagtime, printStyleBeansSonTotal));

                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                    cookPrintMonitorDB.setPrintStyleBeanList(printStyleBeansSonTotal);
                                    cookPrintMonitorDB.setFlag(flagtime);
                                    cookPrintMonitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                                    cookPrintMonitorDB.setTable_name("快餐");
                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flagtime));
                                    cookPrintMonitorDB.setOrder_num(settle.getOrder_number());
                                    cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                                    cookPrintMonitorDB.setSerial_num(!TextUtils.isEmpty(settle.getEveryday_serialnumber()) ? settle.getEveryday_serialnumber() : "");
                                    cookPrintMonitorDB.setPrint_stutas(0);
                                    cookPrintMonitorDB.setPrint_type("分单总单");
                                    cookPrintMonitorDB.save();
                                }
                            }
                            if (isPrintSonSingle == 1) {
                                // Set meals are skipped here, but the numbering still counts them.
                                // Three items on this IP, the second being a set meal, print 1/3
                                // and 3/3.
                                for (int i = 0; i < prlistMap.get(key).size(); i++) {
                                    FoodCartDB allTable = prlistMap.get(key).get(i);
                                    if (allTable.getSv_product_type() != 2) {
                                        // 套餐不在此打印，在下方套餐部分打印
                                        ArrayList<PrintStyleBean> printStyleBeansSon = new ArrayList<>();

                                        String sonSingle = "";//分单名称
                                        // The header uses the category name when there is one, and
                                        // otherwise the generic kitchen single-item title.
                                        if (!TextUtils.isEmpty(allTable.getCategory_name())) {
                                            sonSingle = "(" + Global.getNoNullString(allTable.getCategory_name()) + ")" + "分单";
                                        } else {
                                            sonSingle = "-厨打分单";
                                        }
                                        printStyleBeansSon.add(new PrintStyleBean(valuesBean.getSv_printer_name() + sonSingle, 1, 3));
                                        if (!TextUtils.isEmpty(settle.getSv_catering_grade()))
                                            printStyleBeansSon.addAll(contentDataFormat("台号:" + settle.getSv_catering_grade(), "人数:" + settle.getSv_person_num()));
                                        if (!TextUtils.isEmpty(settle.getEveryday_serialnumber()))
                                            printStyleBeansSon.add(new PrintStyleBean("流水号:" + settle.getEveryday_serialnumber(), 0, 3));
                                        printStyleBeansSon.addAll(tittleCcontentDataFormat("单号:" + settle.getOrder_number(), "操作员:" + employee_name));
                                        printStyleBeansSon.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(settle.getOrder_datetime()), "服务员:" + people));
                                        printStyleBeansSon.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                        printStyleBeansSon.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                        printStyleBeansSon.addAll(printOrderDataformat(allTable));
                                        printStyleBeansSon.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                        printStyleBeansSon.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistMap.get(key).size(), 0, 1));
                                        // Single-item tickets print the item's own remark, not the
                                        // order remark.
                                        printStyleBeansSon.addAll(remarkDataformat(allTable.getRemark()));
                                        Log.e("Key = " + key, allTable.toString());

                                        long flagtime = System.currentTimeMillis();
                                        GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(flagtime, printStyleBeansSon));

                                        CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                        cookPrintMonitorDB.setPrintStyleBeanList(printStyleBeansSon);
                                        cookPrintMonitorDB.setFlag(flagtime);
                                        cookPrintMonitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                                        cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flagtime));
                                        cookPrintMonitorDB.setOrder_num(settle.getOrder_number());
                                        cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                                        cookPrintMonitorDB.setTable_name("快餐");
                                        cookPrintMonitorDB.setSerial_num(!TextUtils.isEmpty(settle.getEveryday_serialnumber()) ? settle.getEveryday_serialnumber() : "");
                                        cookPrintMonitorDB.setPrint_stutas(0);
                                        cookPrintMonitorDB.setCai_name(allTable.getSv_p_name());
                                        cookPrintMonitorDB.setPrint_type("厨打分单");
                                        cookPrintMonitorDB.save();
                                    }
                                }
                            }
                        }

                    }
                }
                // Reset after the first key so the full-order ticket is not queued again for later
                // keys.
                isFirst = 0;
            }

            //分单单号套餐
            for (int i = 0; i < prlistBeans.size(); i++) {
                FoodCartDB allTable = prlistBeans.get(i);
                if (allTable.getSv_product_type() == 2) {//套餐
                    if (beans != null) {
                        for (Printer.ValuesBean valuesBean : beans) {
                            // Only the single-item code matters here. A printer without
                            // KitchenPlaySingle2 gets no component tickets.
                            String[] binds = valuesBean.getSv_binding_template().split(",");
                            int isPrintSonSingleTao = 0;
                            for (String bind : binds) {
                                if (bind.equals("KitchenPlaySingle2")) {
                                    isPrintSonSingleTao = 1;
                                }
                                if (bind.equals("KitchenPlaySingle")) {

                                }
                            }
                            int printcount = 1;
                            if (valuesBean.getSv_print_count() > 1) {
                                printcount = valuesBean.getSv_print_count();
                            }
                            //分单打印
                            if (!TextUtils.isEmpty(allTable.getCombination_new())) {//判空
                                List<CombinationDB> combinationDBList = JSONArray.parseArray(allTable.getCombination_new(), CombinationDB.class);//转集合
                                if (combinationDBList != null && combinationDBList.size() > 0) {
                                    for (int x = 0; x < printcount; x++) { //一次循环一份打印
                                        // Each component whose IP equals this printer's IP gets
                                        // its own ticket. Components without an IP are not
                                        // printed.
                                        for (int j = 0; j < combinationDBList.size(); j++) {
                                            CombinationDB combinationDB = combinationDBList.get(j);
                                            if (TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            } else {
                                                if (combinationDB.getSv_printer_ip().equals(valuesBean.getSv_printer_ip()) &&
                                                        isPrintSonSingleTao == 1) {
                                                    ArrayList<PrintStyleBean> printStyleBeansSonTaoCan = new ArrayList<>();
                                                    printStyleBeansSonTaoCan.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-厨打分单", 1, 3));
                                                    if (!TextUtils.isEmpty(settle.getSv_catering_grade()))
                                                        printStyleBeansSonTaoCan.addAll(contentDataFormat("台号:" + settle.getSv_catering_grade(), "人数:" + settle.getSv_person_num()));
                                                    if (!TextUtils.isEmpty(settle.getEveryday_serialnumber()))
                                                        printStyleBeansSonTaoCan.add(new PrintStyleBean("流水号:" + settle.getEveryday_serialnumber(), 0, 3));

                                                    StringBuilder standard = new StringBuilder();
                                                    StringBuilder custom = new StringBuilder();
                                                    StringBuilder accessory = new StringBuilder();
                                                    // Tastes are grouped by type: 0 is standard, 1 is
                                                    // custom and 2 is accessory. Other types are left
                                                    // out. Each name is wrapped in parentheses, and the
                                                    // groups are joined in that order.
                                                    for (ListTaste listTaste : combinationDB.getListTaste()) {
                                                        if (listTaste.getSv_taste_data_type() == 0) {
                                                            standard.append("(");
                                                            standard.append(listTaste.getName());
                                                            standard.append(")");
                                                        } else if (listTaste.getSv_taste_data_type() == 1) {
                                                            custom.append("(");
                                                            custom.append(listTaste.getName());
                                                            custom.append(")");
                                                        } else if (listTaste.getSv_taste_data_type() == 2) {
                                                            accessory.append("(");
                                                            accessory.append(listTaste.getName());
                                                            accessory.append(")");
                                                        }
                                                    }
                                                    String namettttts = "套--" + combinationDB.getSv_p_name() + standard + custom + accessory;

                                                    printStyleBeansSonTaoCan.addAll(tittleCcontentDataFormat("单号:" + settle.getOrder_number(), "操作员:" + employee_name));
                                                    printStyleBeansSonTaoCan.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(settle.getOrder_datetime()), "服务员:" + people));
                                                    printStyleBeansSonTaoCan.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                    printStyleBeansSonTaoCan.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The quantity is the component's own
                                                    // product_number, not the set meal's cart quantity.
                                                    printStyleBeansSonTaoCan.addAll(contentDataFormat(namettttts, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                    printStyleBeansSonTaoCan.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The first fraction is the set meal's position
                                                    // among all order items. The second is the
                                                    // component's position within the set meal. For
                                                    // example, 合计:2/5-(套)1/3.
                                                    printStyleBeansSonTaoCan.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistBeans.size() + "-(套)" + (j + 1) + "/" + combinationDBList.size(), 0, 0));
                                                    printStyleBeansSonTaoCan.addAll(remarkDataformat(allTable.getRemark()));

                                                    long flagtime = System.currentTimeMillis();
                                                    // Sent to the component's IP, which equals this
                                                    // printer's IP because of the check above.
                                                    GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(), new PrintTaskBean(flagtime, printStyleBeansSonTaoCan));

                                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                                    cookPrintMonitorDB.setPrintStyleBeanList(printStyleBeansSonTaoCan);
                                                    cookPrintMonitorDB.setFlag(flagtime);
                                                    cookPrintMonitorDB.setPrint_ip(combinationDB.getSv_printer_ip());
                                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flagtime));
                                                    cookPrintMonitorDB.setOrder_num(settle.getOrder_number());
                                                    cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                                                    cookPrintMonitorDB.setTable_name("快餐");
                                                    cookPrintMonitorDB.setSerial_num(!TextUtils.isEmpty(settle.getEveryday_serialnumber()) ? settle.getEveryday_serialnumber() : "");
                                                    cookPrintMonitorDB.setPrint_stutas(0);
                                                    // The dish name recorded is the set meal's name, not
                                                    // the component's.
                                                    cookPrintMonitorDB.setCai_name(allTable.getSv_p_name());
                                                    cookPrintMonitorDB.setPrint_type("厨打分单");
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
