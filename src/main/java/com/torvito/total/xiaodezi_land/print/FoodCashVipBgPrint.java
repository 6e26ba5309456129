/*
 * Builds kitchen tickets as lists of PrintStyleBean lines from cart rows and queues each ticket on
 * a network printer through GloablePrintSet.addPrintTask, saving a CookPrintMonitorDB record that
 * carries the same timestamp as its flag. Each public entry point first loads or receives its
 * rows, then clears the shared static lists and per-IP maps and refills them. It then checks every
 * printer-IP key against every configured printer, picking ticket kinds from the comma-separated
 * binding-template tags and repeating them for the printer's copy count. Combo rows get a second
 * pass that parses their Combination_new JSON and sends each component to the printer IP that
 * component names. The formatting helpers at the end lay out name/quantity, header and remark
 * lines at widths of 24 and 48, measured with ByteUtils.getWordCount.
 */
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
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.model.entity.IntentTable;
import java.util.Set;
import java.util.Iterator;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;

/**
 * The class holds only static state and static methods. Every public print method starts by
 * clearing the four collections below and refilling them from its own rows, so they hold only what
 * the most recent call put there and nothing is carried from one call into the next.
 */
public class FoodCashVipBgPrint {
    /**
     * Fast-food rows grouped by printer IP, filled by PrintFoodOrder and PrintScanFoodOrder. A row
     * with an empty IP never becomes a key, and each list keeps the order the rows were read in.
     * Because this is a HashMap, key order is not insertion order, so the IP that counts as the
     * "first pass" for the full ticket depends on hashing, not on the cart order.
     */
    private static HashMap<String, List<FoodCartDB>> prlistMap = new HashMap<>();
    /**
     * Every fast-food row of the current call, with or without a printer IP. Its size is the
     * number printed after 合计 on full tickets, and a row's index plus one is the first number of a
     * combo component's counter.
     */
    private static List<FoodCartDB> prlistBeans = new ArrayList<>();

    /**
     * Dine-in counterpart of prlistMap, used by all the Dinner methods. Rows that have a printer
     * IP are grouped under that IP, in the order the rows were read or passed in. Every list in it
     * holds at least one row, because a list is created only together with its first row.
     */
    private static HashMap<String, List<DinnerCartDB>> prlistDinnerMap = new HashMap<>();
    /**
     * All dine-in rows of the current call. The combo passes walk this list rather than the map,
     * so a combo row without a printer IP of its own still has its components printed.
     */
    private static List<DinnerCartDB> prlistDinnerBeans = new ArrayList<>();


    /**
     * Prints the kitchen tickets for a fast-food settlement. FoodCartDB rows are read and grouped
     * by IP, and each IP key is then checked against every configured printer. The full ticket
     * goes out during the first key's pass only, while the per-IP summary and the per-item tickets
     * go only to the printer whose IP equals the key. Combo components are sent afterwards in
     * their own pass. settle supplies the order number, serial number, time, catering grade and
     * remark, and people is printed as the waiter.
     */
    public static void PrintFoodOrder(RequestSettle settle, String people) {
        // Operator name for every ticket header: the employee name when the login is a salesclerk,
        // otherwise the account's user name.
        String employee_name;
        // Only lines with a positive quantity and a positive product id are printed. The query has
        // no table or order filter, so it prints whatever FoodCartDB holds at call time.
        List<FoodCartDB> orderList = LitePal.where("quantity > 0 and product_id > 0").find(FoodCartDB.class);
        // Read once for the whole call. It is null-checked inside the key loop, so when no row has
        // a printer IP that check never runs and no warning toast appears.
        List<Printer.ValuesBean> beans = Printer.getInstance().getValues();

        if (Login.getInstance().getValues().isIs_salesclerk()) {
            employee_name = Login.getInstance().getValues().getSv_employee_name();
        } else {
            employee_name = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        // Cleared before refilling so that rows from an earlier call cannot end up in these
        // tickets.
        prlistMap.clear();
        prlistBeans.clear();


        // A missing or empty cart queues nothing and shows no message.
        if (orderList != null && orderList.size() > 0) {
            // Grouping example: rows A(ip1), B(no IP), C(ip1) and D(ip2) give prlistBeans [A, B,
            // C, D] and prlistMap ip1 → [A, C], ip2 → [D]. B counts in the full ticket's total,
            // but it is listed in that ticket's body only if it is a combo.
            for (FoodCartDB foodCartDB : orderList) {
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
            // Stays 1 until every printer has been visited for the first key, then becomes 0. The
            // full ticket is rebuilt on every pass but queued only during the first.
            int isFirst = 1;
            // Example with printers P1 (ip1, tags KitchenPlaySingle and KitchenPlaySingle2, count
            // 2) and P2 (ip2, tag KitchenSonSingleTotalSingle), using the map above. If ip1 comes
            // first, P1 gets one full ticket and then A, C, A, C as per-item tickets. On key ip2
            // only P2 acts, printing the summary for [D] once.
            for (String key : prlistMap.keySet()) {
                System.out.println("看看Key = " + key);
                // A null printer list shows 后厨未关联打印机 through ToastUtils and ends the call, combo
                // pass included. The list was read only once, so this happens on the first key,
                // before anything is queued.
                if (beans == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                // Every printer is checked against every key. What it receives depends on its tags
                // and on whether its IP equals the key.
                for (Printer.ValuesBean valuesBean : beans) {
                    // Tags are compared with equals after a plain comma split, so a tag with extra
                    // spaces or different case does not match. KitchenPlaySingle enables the full
                    // ticket, KitchenSonSingleTotalSingle the per-IP summary, and
                    // KitchenPlaySingle2 the per-item and combo-component tickets.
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

                    // Copies per ticket: the configured count when it is above 1, otherwise 1, so
                    // a count of 0 or less still prints once. The full ticket does not use this
                    // value.
                    int printcount = 1;
                    if (valuesBean.getSv_print_count() > 1) {
                        printcount = valuesBean.getSv_print_count();
                    }

                    //总单  厨打总单
                    ArrayList<PrintStyleBean> printStyleBeans = new ArrayList<>();
                    // A key exists only after at least one row was added to prlistBeans, so inside
                    // this loop the full ticket is always built.
                    if (prlistBeans != null && prlistBeans.size() > 0) {
                        // The title line carries the printer name, which is why the full ticket is
                        // rebuilt for each printer instead of being shared.
                        printStyleBeans.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-厨打总单", 1, 3));
                        // The serial-number line is added only when the settlement has a daily
                        // serial number.
                        if (!TextUtils.isEmpty(settle.getEveryday_serialnumber()))
                            printStyleBeans.add(new PrintStyleBean("流水号:" + settle.getEveryday_serialnumber(), 0, 3));

                        // Two-column header rows laid out by tittleCcontentDataFormat. Here the
                        // order-number label comes from the R.string.order_num_ resource, while
                        // the summary and per-item tickets use the literal 单号: label.
                        printStyleBeans.addAll(tittleCcontentDataFormat(Global.getResourceString(R.string.order_num_) + settle.getOrder_number(), "操作员:" + employee_name));
                        // The time is the settlement's order time passed through
                        // DateUtil.toDateDay, and the waiter is the people argument.
                        printStyleBeans.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(settle.getOrder_datetime()), "服务员:" + people));
                        printStyleBeans.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        // Combo rows are listed whatever their IP, with their components below
                        // them from printOrderDataformat. Other rows are listed only when they
                        // have a printer IP. Each entry is followed by a dashed rule.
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
                        // The total counts every queried row, so a non-combo row without an IP
                        // adds to it even though it is not listed. For example, three rows
                        // including one such row give two entries and 合计:3.
                        printStyleBeans.add(new PrintStyleBean("合计:" + prlistBeans.size(), 0, 1));
                        // The order-level remark. remarkDataformat adds no line when it is empty.
                        printStyleBeans.addAll(remarkDataformat(settle.getSv_remarks()));
                    }

                    // Queued only during the first key's pass, once for each printer that carries
                    // KitchenPlaySingle, and sent to that printer's own IP.
                    if (isFirst == 1 && isPrintCook == 1) {
                        if (printStyleBeans.size() > 0) {
                            // One millisecond timestamp is stored both in the queued task and as
                            // the record's flag, which ties the monitor record to the task.
                            long flagtime = System.currentTimeMillis();
                            GloablePrintSet.addPrintTask(0, valuesBean.getSv_printer_ip(),
                                    new PrintTaskBean(flagtime, printStyleBeans));

                            // Monitor record mirroring the queued lines, saved through LitePal
                            // with status 0. Fast-food records use 快餐 as the table name and the
                            // serial number, or an empty string when there is none.
                            CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                            cookPrintMonitorDB.setPrintStyleBeanList(printStyleBeans);
                            cookPrintMonitorDB.setFlag(flagtime);
                            cookPrintMonitorDB.setPrint_ip(valuesBean.getSv_printer_ip());
                            cookPrintMonitorDB.setTable_name("快餐");
                            cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flagtime));
                            cookPrintMonitorDB.setOrder_num(settle.getOrder_number());
                            cookPrintMonitorDB.setPrint_name(valuesBean.getSv_printer_name());
                            cookPrintMonitorDB.setSerial_num(!TextUtils.isEmpty(settle.getEveryday_serialnumber()) ? settle.getEveryday_serialnumber() : "");
                            cookPrintMonitorDB.setPrint_stutas(0);
                            cookPrintMonitorDB.setPrint_type("厨打总单");
                            cookPrintMonitorDB.save();
                        }
                    }


                    //分单总单
                    ArrayList<PrintStyleBean> printStyleBeansSonTotal = new ArrayList<>();
                    // Per-IP summary for the current key. It is built for every printer but,
                    // further down, sent only by the printer whose IP equals the key. Every list
                    // in the map holds at least one row, so this branch runs for every key.
                    if (prlistMap.get(key) != null && prlistMap.get(key).size() > 0) {
                        printStyleBeansSonTotal.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-分单总单", 1, 3));
                        if (!TextUtils.isEmpty(settle.getEveryday_serialnumber()))
                            printStyleBeansSonTotal.add(new PrintStyleBean("流水号:" + settle.getEveryday_serialnumber(), 0, 3));
                        printStyleBeansSonTotal.addAll(tittleCcontentDataFormat("单号:" + settle.getOrder_number(), "操作员:" + employee_name));
                        printStyleBeansSonTotal.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(settle.getOrder_datetime()), "服务员:" + people));
                        printStyleBeansSonTotal.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        printStyleBeansSonTotal.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        // Every non-combo row in this group has a printer IP, since rows are
                        // grouped by IP, so the IP check inside passes for all of them.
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
                        // The total is the size of this IP's group, combo rows included.
                        printStyleBeansSonTotal.add(new PrintStyleBean("合计:" + prlistMap.get(key).size(), 0, 1));
                        printStyleBeansSonTotal.addAll(remarkDataformat(settle.getSv_remarks()));
                    }

                    // Each copy repeats all of this printer's matching tickets in turn. With count
                    // 2 and group [A, C], the summary and per-item tickets come out as summary, A,
                    // C, summary, A, C.
                    for (int x = 0; x < printcount; x++) { //一次循环一份打印
                        // Only the printer whose IP equals the key acts here. Other printers leave
                        // this loop with nothing queued.
                        if (key.equals(valuesBean.getSv_printer_ip())) {
                            if (isPrintSon == 1) {
                                if (printStyleBeansSonTotal.size() > 0) {
                                    long flagtime = System.currentTimeMillis();
                                    // Queued on key, which at this point equals the printer's own
                                    // IP.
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
                            // One ticket for each non-combo row of this IP's group.
                            if (isPrintSonSingle == 1) {
                                for (int i = 0; i < prlistMap.get(key).size(); i++) {
                                    FoodCartDB allTable = prlistMap.get(key).get(i);
                                    // Combo rows are left to the component pass below, so each
                                    // component reaches the printer it names rather than this one.
                                    if (allTable.getSv_product_type() != 2) {
                                        // 套餐不在此打印，在下方套餐部分打印
                                        ArrayList<PrintStyleBean> printStyleBeansSon = new ArrayList<>();

                                        // Title suffix: the category in parentheses followed by 分单
                                        // when the row has a category, otherwise -厨打分单. For
                                        // printer name K1 and category Hot, the title reads
                                        // K1(Hot)分单.
                                        String sonSingle = "";//分单名称
                                        if (!TextUtils.isEmpty(allTable.getCategory_name())) {
                                            sonSingle = "(" + Global.getNoNullString(allTable.getCategory_name()) + ")" + "分单";
                                        } else {
                                            sonSingle = "-厨打分单";
                                        }
                                        printStyleBeansSon.add(new PrintStyleBean(valuesBean.getSv_printer_name() + sonSingle, 1, 3));
                                        // Table number and party size are added only when the
                                        // settlement has a catering grade.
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
                                        // The counter runs over the whole group, combo rows
                                        // included. For the group [A, combo X, B], A prints 合计:1/3
                                        // and B prints 合计:3/3, and no ticket shows 2/3.
                                        printStyleBeansSon.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistMap.get(key).size(), 0, 1));
                                        // Uses the item's own remark, not the order remark printed
                                        // on the full and summary tickets.
                                        printStyleBeansSon.addAll(remarkDataformat(allTable.getRemark()));
                                        // Logs the key and the row just before the ticket is
                                        // queued.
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
                                        // Per-item records also store the dish name in cai_name,
                                        // which the full-ticket and summary records leave unset.
                                        cookPrintMonitorDB.setCai_name(allTable.getSv_p_name());
                                        cookPrintMonitorDB.setPrint_type("厨打分单");
                                        cookPrintMonitorDB.save();
                                    }
                                }
                            }
                        }

                    }
                }
                // Reset only after every printer has seen the first key, so every
                // KitchenPlaySingle printer gets the full ticket during that pass.
                isFirst = 0;
            }

            //分单单号套餐
            for (int i = 0; i < prlistBeans.size(); i++) {
                // Component pass over all rows rather than the map, so components print even when
                // the combo row itself has no printer IP. It runs after the key loop, so every
                // full, summary and per-item ticket is queued before any component ticket.
                FoodCartDB allTable = prlistBeans.get(i);
                // Only rows of product type 2 have components to split.
                if (allTable.getSv_product_type() == 2) {//套餐
                    // Checked here as well, because with an empty map the loop above never reached
                    // its own null check.
                    if (beans != null) {
                        for (Printer.ValuesBean valuesBean : beans) {
                            // Only KitchenPlaySingle2 decides anything in this pass.
                            String[] binds = valuesBean.getSv_binding_template().split(",");
                            int isPrintSonSingleTao = 0;
                            for (String bind : binds) {
                                if (bind.equals("KitchenPlaySingle2")) {
                                    isPrintSonSingleTao = 1;
                                }
                                if (bind.equals("KitchenPlaySingle")) {

                                }
                            }
                            // Same copy rule as above: the count when it is above 1, otherwise 1.
                            int printcount = 1;
                            if (valuesBean.getSv_print_count() > 1) {
                                printcount = valuesBean.getSv_print_count();
                            }
                            //分单打印
                            if (!TextUtils.isEmpty(allTable.getCombination_new())) {//判空
                                // Components come from the Combination_new JSON string, parsed by
                                // fastjson into CombinationDB objects. A null or empty result
                                // skips the row for this printer.
                                List<CombinationDB> combinationDBList = JSONArray.parseArray(allTable.getCombination_new(), CombinationDB.class);//转集合
                                if (combinationDBList != null && combinationDBList.size() > 0) {
                                    // Copies outside, components inside. With 2 copies and
                                    // components [X, Y] on the same printer, the tickets come out
                                    // X, Y, X, Y.
                                    for (int x = 0; x < printcount; x++) { //一次循环一份打印
                                        for (int j = 0; j < combinationDBList.size(); j++) {
                                            CombinationDB combinationDB = combinationDBList.get(j);
                                            if (TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            } else {
                                                // A component is printed only by the printer whose
                                                // IP equals the component's own IP, and only if that
                                                // printer carries KitchenPlaySingle2. Components
                                                // without an IP are not printed anywhere.
                                                if (combinationDB.getSv_printer_ip().equals(valuesBean.getSv_printer_ip()) &&
                                                        isPrintSonSingleTao == 1) {
                                                    ArrayList<PrintStyleBean> printStyleBeansSonTaoCan = new ArrayList<>();
                                                    printStyleBeansSonTaoCan.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-厨打分单", 1, 3));
                                                    if (!TextUtils.isEmpty(settle.getSv_catering_grade()))
                                                        printStyleBeansSonTaoCan.addAll(contentDataFormat("台号:" + settle.getSv_catering_grade(), "人数:" + settle.getSv_person_num()));
                                                    if (!TextUtils.isEmpty(settle.getEveryday_serialnumber()))
                                                        printStyleBeansSonTaoCan.add(new PrintStyleBean("流水号:" + settle.getEveryday_serialnumber(), 0, 3));

                                                    // Taste names are grouped by data type: all type 0
                                                    // first, then type 1, then type 2, each wrapped in
                                                    // parentheses. Any other type is dropped. Tastes
                                                    // [(1,B), (0,A), (2,C)] give (A)(B)(C).
                                                    StringBuilder standard = new StringBuilder();
                                                    StringBuilder custom = new StringBuilder();
                                                    StringBuilder accessory = new StringBuilder();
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
                                                    // The component line's name is 套--, then the
                                                    // component name, then the grouped tastes, for
                                                    // example 套--Rice(A)(B)(C).
                                                    String comboName = "套--" + combinationDB.getSv_p_name() + standard + custom + accessory;

                                                    printStyleBeansSonTaoCan.addAll(tittleCcontentDataFormat("单号:" + settle.getOrder_number(), "操作员:" + employee_name));
                                                    printStyleBeansSonTaoCan.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(settle.getOrder_datetime()), "服务员:" + people));
                                                    printStyleBeansSonTaoCan.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                    printStyleBeansSonTaoCan.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The quantity is the component's product number
                                                    // passed through Global.getDoubleString, followed by
                                                    // the literal 单位.
                                                    printStyleBeansSonTaoCan.addAll(contentDataFormat(comboName, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                    printStyleBeansSonTaoCan.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The counter shows the combo's row position and
                                                    // then the component position. The third of five
                                                    // components in the second of four rows prints
                                                    // 合计:2/4-(套)3/5. j counts every component, including
                                                    // those sent to other printers.
                                                    printStyleBeansSonTaoCan.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistBeans.size() + "-(套)" + (j + 1) + "/" + combinationDBList.size(), 0, 0));
                                                    printStyleBeansSonTaoCan.addAll(remarkDataformat(allTable.getRemark()));

                                                    long flagtime = System.currentTimeMillis();
                                                    // Queued to the component's IP, which at this point
                                                    // equals this printer's IP.
                                                    GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(), new PrintTaskBean(flagtime, printStyleBeansSonTaoCan));

                                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                                    cookPrintMonitorDB.setPrintStyleBeanList(printStyleBeansSonTaoCan);
                                                    cookPrintMonitorDB.setFlag(flagtime);
                                                    cookPrintMonitorDB.setPrint_ip(combinationDB.getSv_printer_ip());
                                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flagtime));
                                                    cookPrintMonitorDB.setOrder_num(settle.getOrder_number());
                                                    // The record takes the printer name from the
                                                    // matching printer and the dish name from the combo
                                                    // row, not from the component.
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
                        }
                    }
                }
            }
        }
    }

    /**
     * 后厨总单、分单总单、分单及套餐分单打印
     */
    public static void PrintScanFoodOrder(RequestPayment payment, String operatorName) {

        // Scan-order entry point. It follows the same ticket rules as PrintFoodOrder but takes its
        // header data from payment and prints operatorName as the waiter. It reads the same
        // FoodCartDB rows, those with a positive quantity and product id, with no further filter.
        List<FoodCartDB> cartBeans = LitePal.where("quantity > 0 and product_id > 0").find(FoodCartDB.class);
        // One copy-count variable serves both passes. Each printer resets it before use, so no
        // value carries over from one printer to the next.
        int sv_print_count = 1;
        // Read once for the key loop. The component pass reads the list again.
        List<Printer.ValuesBean> printers = Printer.getInstance().getValues();

        // Salesclerk logins print the employee name; other logins print the account's user name.
        String loginName;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            loginName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            loginName = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        // Cleared first so that only this call's rows are grouped.
        prlistMap.clear();
        prlistBeans.clear();

        // An empty cart queues nothing and shows no message.
        if (cartBeans != null && cartBeans.size() > 0) {
            // Same grouping as PrintFoodOrder: every row goes into prlistBeans, and rows with an
            // IP also go under that IP in prlistMap.
            for (FoodCartDB cartBean: cartBeans) {
                prlistBeans.add(cartBean);

                if (!TextUtils.isEmpty(cartBean.getSv_printer_ip())) {

                    if (prlistMap.get(cartBean.getSv_printer_ip()) == null) {
                        // Raw lists are used here. The list fetched in the else branch is the same
                        // object that is stored in prlistMap, so adding to it extends the map
                        // entry.
                        List list1 = new ArrayList();
                        list1.add(cartBean);
                        prlistMap.put(cartBean.getSv_printer_ip(), list1);
                    } else {
                        List list = prlistMap.get(cartBean.getSv_printer_ip());
                        list.add(cartBean);
                    }
                }
            }

            // Starts true and is set false after all printers of the first IP key finish.
            // The full ticket can then be queued only during that first pass, even though the
            // outer loop repeats for every IP.
            boolean isZongdan = true;
            //按打印机IP循环
            for (String key : prlistMap.keySet()) {
                System.out.println("看看Key = " + key);
                // A null printer list returns before anything is queued, since the same list is
                // checked on every key.
                if (printers == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }

                for (Printer.ValuesBean printer : printers) {
                    // Exact tag matches after a comma split decide which of the three ticket kinds
                    // this printer can receive.
                    String[] template = printer.getSv_binding_template().split(",");
                    boolean isZongdanPrint = false;
                    boolean isFendanPrint = false;
                    boolean isFendanTaocan = false;

                    // Each token is tested against all three tags. The ifs are independent even
                    // though each one starts on the closing-brace line of the previous one.
                    for (String s : template) {
                        if (s.equals("KitchenPlaySingle2")) {
                            isFendanTaocan = true;
                        } if (s.equals("KitchenPlaySingle")) {
                            isZongdanPrint = true;
                        } if (s.equals("KitchenSonSingleTotalSingle")) {
                            isFendanPrint = true;
                        }
                    }


                    // Copies: the printer's count when it is above 1, otherwise 1.
                    if (printer.getSv_print_count() > 1) {
                        sv_print_count = printer.getSv_print_count();
                    } else {
                        sv_print_count = 1;
                    }

                    //总单
                    List<PrintStyleBean> zongDanlist = new ArrayList<>();
                    // Built for every printer and every key, although it is queued only during the
                    // first key's pass.
                    if (prlistBeans != null && prlistBeans.size() > 0) {
                        // The title here is the printer name followed directly by 厨打总单, without
                        // the dash used in PrintFoodOrder.
                        zongDanlist.add(new PrintStyleBean(printer.getSv_printer_name() + "厨打总单", 1, 3));
                        if(!TextUtils.isEmpty(payment.getEveryday_serialnumber()))
                            zongDanlist.add(new PrintStyleBean("流水号:" + payment.getEveryday_serialnumber(), 0, 3));
                        zongDanlist.addAll(tittleCcontentDataFormat("单号:" + payment.getOrder_number(), "操作员:" + loginName));
                        zongDanlist.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(payment.getOrder_datetime()), "服务员:" + operatorName));
                        zongDanlist.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        zongDanlist.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        // Combo rows are always listed; other rows are listed only when they have
                        // a printer IP.
                        for (FoodCartDB cartBean: prlistBeans) {
                            if (cartBean.getSv_product_type() == 2) {
                                zongDanlist.addAll(printOrderDataformat(cartBean));
                                zongDanlist.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else {
                                if (!TextUtils.isEmpty(cartBean.getSv_printer_ip())) {
                                    zongDanlist.addAll(printOrderDataformat(cartBean));
                                    zongDanlist.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }
                        }
                        // The total counts every row in prlistBeans, including unlisted rows that
                        // have no IP.
                        zongDanlist.add(new PrintStyleBean("合计:" + prlistBeans.size(), 0, 1));
                        zongDanlist.addAll(remarkDataformat(payment.getSv_remarks()));

                    }

                    // Queued only during the first key's pass, once per printer whose template has
                    // KitchenPlaySingle. The copy count is not applied to this ticket.
                    if (isZongdan && isZongdanPrint && zongDanlist.size() > 0) {
                        // The shared timestamp ties the queued task to the saved record's flag.
                        long flag = System.currentTimeMillis();
                        GloablePrintSet.addPrintTask(0, printer.getSv_printer_ip(), new PrintTaskBean(flag, zongDanlist));
                        CookPrintMonitorDB kitchenOrderDB = new CookPrintMonitorDB();
                        kitchenOrderDB.setPrintStyleBeanList(zongDanlist);
                        kitchenOrderDB.setFlag(flag);
                        kitchenOrderDB.setPrint_ip(printer.getSv_printer_ip());
                        kitchenOrderDB.setTable_name("快餐");
                        kitchenOrderDB.setCreate_time(DateUtil.getDateTime(flag));
                        kitchenOrderDB.setOrder_num(payment.getOrder_number());
                        kitchenOrderDB.setPrint_name(printer.getSv_printer_name());
                        kitchenOrderDB.setSerial_num(TextUtils.isEmpty(payment.getEveryday_serialnumber()) ? "" : payment.getEveryday_serialnumber());
                        kitchenOrderDB.setPrint_stutas(0);
                        kitchenOrderDB.setPrint_type("厨打总单");
                        kitchenOrderDB.save();
                    }

                    // Per-IP summary for the current key, limited to the rows grouped under it.
                    List<PrintStyleBean> fendanList = new ArrayList<>();
                    // True for every key, because each grouped list starts with one row.
                    if (prlistMap.get(key) != null && prlistMap.get(key).size() > 0) {
                        fendanList.add(new PrintStyleBean(printer.getSv_printer_name() + "-分单总单", 1, 3));
                        if(!TextUtils.isEmpty(payment.getEveryday_serialnumber()))
                            fendanList.add(new PrintStyleBean("流水号:" + payment.getEveryday_serialnumber(), 0, 3));
                        fendanList.addAll(tittleCcontentDataFormat("单号:" + payment.getOrder_number(), "操作员:" + loginName));
                        fendanList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(payment.getOrder_datetime()), "服务员:" + operatorName));
                        fendanList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        fendanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        for (FoodCartDB cartBean: prlistMap.get(key)) {
                            if (cartBean.getSv_product_type() == 2) {
                                fendanList.addAll(printOrderDataformat(cartBean));
                                fendanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else {
                                if (!TextUtils.isEmpty(cartBean.getSv_printer_ip())) {
                                    fendanList.addAll(printOrderDataformat(cartBean));
                                    fendanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }
                        }

                        // The total is the group size, combo rows included.
                        fendanList.add(new PrintStyleBean("合计:" + prlistMap.get(key).size(), 0, 1));
                        fendanList.addAll(remarkDataformat(payment.getSv_remarks()));

                    }
                    // Each copy repeats the summary and then every per-item ticket, in that order.
                    for (int i = 0; i < sv_print_count; i++) {
                        // Only the printer at the key's IP receives the summary and the per-item
                        // tickets.
                        if (key.equals(printer.getSv_printer_ip())) {
                            // The summary also needs KitchenSonSingleTotalSingle on this printer
                            // and a non-empty list.
                            if (isFendanPrint && fendanList.size() > 0) {
                                long flag = System.currentTimeMillis();
                                GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(flag, fendanList));
                                CookPrintMonitorDB kitchenOrderDB = new CookPrintMonitorDB();
                                kitchenOrderDB.setPrintStyleBeanList(fendanList);
                                kitchenOrderDB.setFlag(flag);
                                kitchenOrderDB.setPrint_ip(printer.getSv_printer_ip());
                                kitchenOrderDB.setTable_name("快餐");
                                kitchenOrderDB.setCreate_time(DateUtil.getDateTime(flag));
                                kitchenOrderDB.setOrder_num(payment.getOrder_number());
                                kitchenOrderDB.setPrint_name(printer.getSv_printer_name());
                                kitchenOrderDB.setSerial_num(TextUtils.isEmpty(payment.getEveryday_serialnumber()) ? "" : payment.getEveryday_serialnumber());
                                kitchenOrderDB.setPrint_stutas(0);
                                kitchenOrderDB.setPrint_type("分单总单");
                                kitchenOrderDB.save();
                            }

                            // Set from the KitchenPlaySingle2 tag. It enables one ticket for each
                            // non-combo row of this IP.
                            if (isFendanTaocan) {

                                for (int j = 0; j < prlistMap.get(key).size(); j++) {
                                    FoodCartDB cartBean = prlistMap.get(key).get(j);
                                    // Combo rows are skipped here; their components print in the
                                    // pass below.
                                    if (cartBean.getSv_product_type() != 2) {
                                        List<PrintStyleBean> fendansonList = new ArrayList<>();
                                        // The title is the printer name followed directly by 厨打分单.
                                        // The category is not used here, unlike in PrintFoodOrder.
                                        fendansonList.add(new PrintStyleBean(printer.getSv_printer_name() + "厨打分单", 1, 3));
                                        if(!TextUtils.isEmpty(payment.getSv_catering_grade()))
                                            fendansonList.addAll(contentDataFormat("台号:" + payment.getSv_catering_grade(), "人数:" + payment.getSv_person_num()));
                                        if(!TextUtils.isEmpty(payment.getEveryday_serialnumber()))
                                            fendansonList.add(new PrintStyleBean("流水号:" + payment.getEveryday_serialnumber(), 0, 3));
                                        fendansonList.addAll(tittleCcontentDataFormat("单号:" + payment.getOrder_number(), "操作员:" + loginName));
                                        fendansonList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(payment.getOrder_datetime()), "服务员:" + operatorName));
                                        fendansonList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                        fendansonList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                        fendansonList.addAll(printOrderDataformat(cartBean));
                                        fendansonList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                        // j + 1 counts over the whole group, so skipped combo rows
                                        // leave gaps: [A, combo X, B] prints 1/3 and 3/3.
                                        fendansonList.add(new PrintStyleBean("合计:" + (j + 1) + "/" + prlistMap.get(key).size(), 0, 1));
                                        // Uses the item's own remark rather than the payment
                                        // remark.
                                        fendansonList.addAll(remarkDataformat(cartBean.getRemark()));

                                        Log.e("Key = " + key, cartBean.toString());



                                        long flag = System.currentTimeMillis();
                                        // Queued on key, which equals this printer's IP.
                                        GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(flag, fendansonList));
                                        CookPrintMonitorDB kitchenOrderDB = new CookPrintMonitorDB();
                                        kitchenOrderDB.setPrintStyleBeanList(fendansonList);
                                        kitchenOrderDB.setFlag(flag);
                                        kitchenOrderDB.setPrint_ip(printer.getSv_printer_ip());
                                        kitchenOrderDB.setCreate_time(DateUtil.getDateTime(flag));
                                        kitchenOrderDB.setOrder_num(payment.getOrder_number());
                                        kitchenOrderDB.setPrint_name(printer.getSv_printer_name());
                                        kitchenOrderDB.setTable_name("快餐");
                                        kitchenOrderDB.setSerial_num(TextUtils.isEmpty(payment.getEveryday_serialnumber()) ? "" : payment.getEveryday_serialnumber());
                                        kitchenOrderDB.setPrint_stutas(0);
                                        kitchenOrderDB.setCai_name(cartBean.getSv_p_name());
                                        kitchenOrderDB.setPrint_type("厨打分单");
                                        kitchenOrderDB.save();
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs after all printers of the key, so only the first key's pass can queue the
                // full ticket.
                isZongdan = false;
            }



            // 套餐子商品按各自打印机分单
            for (int i = 0; i < prlistBeans.size(); i++) {
                // Component pass over all rows, run after the key loop has queued every other
                // ticket.
                FoodCartDB cartBean = prlistBeans.get(i);

                // Only rows of product type 2 are split into component tickets.
                if (cartBean.getSv_product_type() == 2) {


                    // Reads the printer list again, with the same null check as the loop above.
                    if (Printer.getInstance().getValues() == null) {
                        ToastUtils.show("后厨未关联打印机");
                        return;
                    }
                    // Every printer is tried. Only those named by a component and carrying
                    // KitchenPlaySingle2 print anything.
                    for (Printer.ValuesBean printer : Printer.getInstance().getValues()) {
                        String[] template2 = printer.getSv_binding_template().split(",");

                        boolean isFendanTaocan = false;
                        for (String s : template2) {
                            if (s.equals("KitchenPlaySingle2")) {
                                isFendanTaocan = true;
                            }
                            s.equals("KitchenPlaySingle");
                        }

                        // Copies per printer, with the same rule as in the key loop.
                        if (printer.getSv_print_count() > 1) {
                            sv_print_count = printer.getSv_print_count();
                        } else {
                            sv_print_count = 1;
                        }

                        // Rows with an empty Combination_new have nothing to split.
                        if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
                            // fastjson parse of the component list. A null or empty result skips
                            // the row for this printer.
                            List<CombinationDB> listCombinationDB = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
                            if (listCombinationDB != null && listCombinationDB.size() > 0) {
                                // Copies outside, components inside, so each copy lists the
                                // matching components in their stored order.
                                for (int p = 0; p < sv_print_count; p++) {

                                    // Component position, reset for each copy and advanced for
                                    // every component, matched or not. The printed index is
                                    // therefore the component's place in the whole combo.
                                    int k = 0;
                                    for (CombinationDB combinationDB : listCombinationDB) {

                                        // Components without an IP are not printed by any printer.
                                        if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            if (combinationDB.getSv_printer_ip().equals(printer.getSv_printer_ip()) && isFendanTaocan) {

                                                List<PrintStyleBean> fendansonList = new ArrayList<>();

                                                fendansonList.add(new PrintStyleBean(printer.getSv_printer_name() + "厨打分单", 1, 3));
                                                if(!TextUtils.isEmpty(payment.getSv_catering_grade()))
                                                    fendansonList.addAll(contentDataFormat("台号:" + payment.getSv_catering_grade(), "人数:" + payment.getSv_person_num()));
                                                if(!TextUtils.isEmpty(payment.getEveryday_serialnumber()))
                                                    fendansonList.add(new PrintStyleBean("流水号:" + payment.getEveryday_serialnumber(), 0, 3));
                                                // Three builders keep taste names grouped by type 0,
                                                // 1 and 2, in that order. Tastes of any other type
                                                // are dropped.
                                                StringBuilder zuofa = new StringBuilder();
                                                StringBuilder wei = new StringBuilder();
                                                StringBuilder mianji = new StringBuilder();
                                                for (ListTaste entity : combinationDB.getListTaste()) {
                                                    if (entity.getSv_taste_data_type() == 0) {
                                                        zuofa.append("(").append(entity.getName()).append(")");
                                                    } else if (entity.getSv_taste_data_type() == 1) {
                                                        wei.append("(").append(entity.getName()).append(")");
                                                    } else if (entity.getSv_taste_data_type() == 2) {
                                                        mianji.append("(").append(entity.getName()).append(")");
                                                    }
                                                }
                                                // The name is 套--, then the component name, then the
                                                // grouped tastes.
                                                String title = "套--" + combinationDB.getSv_p_name() + zuofa + wei + mianji;

                                                fendansonList.addAll(tittleCcontentDataFormat("单号:" + payment.getOrder_number(), "操作员:" + loginName));
                                                fendansonList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(payment.getOrder_datetime()), "服务员:" + operatorName));
                                                fendansonList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                fendansonList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                // The quantity is the component's product number
                                                // through Global.getDoubleString, followed by 单位.
                                                fendansonList.addAll(contentDataFormat(title, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                fendansonList.add(new PrintStyleBean("------------------------------------------------", 0, 0));


                                                // Example: the first of three rows, second of four
                                                // components, prints 合计:1/3-(套)2/4.
                                                fendansonList.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistBeans.size() + "-(套)" + (k + 1) + "/" + listCombinationDB.size(), 0, 0));
                                                fendansonList.addAll(remarkDataformat(cartBean.getRemark()));
                                                long flag = System.currentTimeMillis();
                                                // Sent to the component's IP, which here equals this
                                                // printer's IP.
                                                GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(), new PrintTaskBean(flag, fendansonList));
                                                CookPrintMonitorDB kitchenOrderDB = new CookPrintMonitorDB();
                                                kitchenOrderDB.setPrintStyleBeanList(fendansonList);
                                                kitchenOrderDB.setFlag(flag);
                                                kitchenOrderDB.setPrint_ip(combinationDB.getSv_printer_ip());
                                                kitchenOrderDB.setCreate_time(DateUtil.getDateTime(flag));
                                                kitchenOrderDB.setOrder_num(payment.getOrder_number());
                                                kitchenOrderDB.setPrint_name(printer.getSv_printer_name());
                                                kitchenOrderDB.setTable_name("快餐");
                                                kitchenOrderDB.setSerial_num(TextUtils.isEmpty(payment.getEveryday_serialnumber()) ? "" : payment.getEveryday_serialnumber());
                                                kitchenOrderDB.setPrint_stutas(0);
                                                // The record's dish name is the combo row's name,
                                                // not the component's.
                                                kitchenOrderDB.setCai_name(cartBean.getSv_p_name());
                                                kitchenOrderDB.setPrint_type("厨打分单");
                                                kitchenOrderDB.save();

                                            }
                                        }
                                        k++;
                                    }

                                }
                            }
                        }

                    }

                }

            }



        }
    }

    /**
     * Prints kitchen tickets for a held dine-in order. The table's DinnerCartDB rows that are not
     * returned are grouped by printer IP. The full ticket goes out on the first key, the summary
     * and per-item tickets go to the matching printer, and component tickets go out for combos.
     * foodGuadanBody supplies the table id, order number, time, catering grade, party size and
     * remark; server_name is printed as the waiter.
     */
    public static void PrintDinnerFoodOrder(FoodGuadanBody foodGuadanBody, String server_name) {

        // Parameters are bound in order: quantity above "0", the order's table id, and return
        // status "0". product_id > 0 is written into the query text. Returned lines are therefore
        // left out.
        List<DinnerCartDB> dinnerCartDBList = LitePal.where("quantity > ? and sv_table_id = ? and sv_return_status = ? and product_id > 0", "0", foodGuadanBody.getSv_table_id(), "0")
                .find(DinnerCartDB.class);
        // The operator name comes from the employee name for salesclerks, otherwise from the user
        // name.
        String printName;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            printName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            printName = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        // Both shared collections are cleared before this call's rows are grouped.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();

        // Returns at once when the table has no printable rows. Nothing is queued and no message
        // is shown.
        if (dinnerCartDBList == null || dinnerCartDBList.size() <= 0)
            return;

        // Every row goes into prlistDinnerBeans; rows with an IP also go under it in
        // prlistDinnerMap.
        for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
            prlistDinnerBeans.add(dinnerCartDB);

            if (!TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                if (prlistDinnerMap.get(dinnerCartDB.getSv_printer_ip()) == null) {
                    List<DinnerCartDB> prlistimp = new ArrayList<>();
                    prlistimp.add(dinnerCartDB);
                    prlistDinnerMap.put(dinnerCartDB.getSv_printer_ip(), prlistimp);
                } else {
                    prlistDinnerMap.get(dinnerCartDB.getSv_printer_ip()).add(dinnerCartDB);
                }
            }
        }
        //商品出单打印
        boolean isFirstCon = true;
        // Key loop over printer IPs. HashMap order decides which key counts as first.
        for (String Key : prlistDinnerMap.keySet()) {
            System.out.println("看看Key = " + Key);
            // The printer list is read again and null-checked on every key. A null list ends the
            // call, leaving the tickets already queued for earlier keys in place.
            List<Printer.ValuesBean> printerData = Printer.getInstance().getValues();
            if (printerData == null) {
                ToastUtils.show("后厨未关联打印机");
                return;
            }
            // Each printer builds its own full ticket and summary, then queues what its tags and
            // IP allow.
            for (Printer.ValuesBean vb : printerData) {

                //打印模板
                String printType = vb.getSv_binding_template();
                String[] p = null;
                // Comma-split tags, each mapped to one ticket kind as noted beside the checks.
                p = printType.split(",");
                boolean kichenPlayZong = false;//总单
                boolean kichenPlayFen = false;//分单总单
                boolean kichenPlayFenDan = false;//单份
                for (String id : p) {
                    if (id.equals("KitchenPlaySingle2"))
                        kichenPlayFenDan = true;//单品分单
                    if (id.equals("KitchenPlaySingle"))
                        kichenPlayZong = true;//总单模板
                    if (id.equals("KitchenSonSingleTotalSingle"))
                        kichenPlayFen = true;//分单总单模板
                }
                //打印份数
                int printerNumber;
                // Copies: the count when it is above 1, otherwise 1.
                printerNumber = vb.getSv_print_count() > 1 ?
                        vb.getSv_print_count() : 1;

                //分单总单打印
                List<PrintStyleBean> printTitleZongdan = new ArrayList<>();
                if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {

                    //堂食后台接口订单表头打印总单
                    printTitleZongdan.add(new PrintStyleBean(vb.getSv_printer_name() + "-" + "厨打总单", 1, 3));

                    //表头普通单号订单号和员工名
                    if (!TextUtils.isEmpty(foodGuadanBody.getSv_catering_grade())) {
                        // Table and party size appear only when the order has a catering grade.
                        List<PrintStyleBean> printTableData = contentDataFormat("台号:" + foodGuadanBody.getSv_catering_grade(), "人数:" + foodGuadanBody.getSv_person_num());
                        printTitleZongdan.addAll(printTableData);
                    }
                    // Order number from getWt_nober, printed next to the operator name.
                    List<PrintStyleBean> printOrderDGFData = tittleCcontentDataFormat("单号:" + foodGuadanBody.getWt_nober(), "操作员:" + printName);
                    printTitleZongdan.addAll(printOrderDGFData);
                    // Time from getWt_datetime through DateUtil.toDateDay, next to server_name.
                    List<PrintStyleBean> printOrderTimeData = tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(foodGuadanBody.getWt_datetime()), "服务员:" + server_name);
                    printTitleZongdan.addAll(printOrderTimeData);
                    List<PrintStyleBean> printProductFormatData = new ArrayList<>();
                    printProductFormatData.add(new PrintStyleBean("名称                                        数量", 0,
                            0));
                    printProductFormatData.add(new PrintStyleBean("------------------------------------------------", 0,
                            0));
                    printTitleZongdan.addAll(printProductFormatData);
                    //商品
                    for (DinnerCartDB printOrderDetaiBean : prlistDinnerBeans) {
                        // Combo rows are listed regardless of IP, with components from
                        // printDinnerOrderDataformat. That method also saves any component whose
                        // taste list is empty.
                        if (printOrderDetaiBean.getSv_product_type() == 2) {
                            //套餐
                            List<PrintStyleBean> printOrderDetailData = printDinnerOrderDataformat(printOrderDetaiBean);
                            printTitleZongdan.addAll(printOrderDetailData);
                            List<PrintStyleBean> printOrderDetailPrintFenge = new ArrayList<>();
                            printOrderDetailPrintFenge.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            printTitleZongdan.addAll(printOrderDetailPrintFenge);

                        } else {
                            // Other rows are listed only when they have a printer IP.
                            if (!TextUtils.isEmpty(printOrderDetaiBean.getSv_printer_ip())) {
                                List<PrintStyleBean> printOrderDetailData = printDinnerOrderDataformat(printOrderDetaiBean);
                                printTitleZongdan.addAll(printOrderDetailData);
                                List<PrintStyleBean> printOrderDetailPrintFenge = new ArrayList<>();
                                printOrderDetailPrintFenge.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                printTitleZongdan.addAll(printOrderDetailPrintFenge);
                            }

                        }
                    }
                    List<PrintStyleBean> printOrderDetailTotalData = new ArrayList<>();
                    // The total counts every row in prlistDinnerBeans.
                    printOrderDetailTotalData.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                    printTitleZongdan.addAll(printOrderDetailTotalData);
                    //打印说明
                    if (!TextUtils.isEmpty(foodGuadanBody.getSv_remark())) {
                        // Adds the order remark, which the surrounding check limits to a non-empty
                        // value.
                        List<PrintStyleBean> printremarkR = remarkDataformat(foodGuadanBody.getSv_remark());
                        printTitleZongdan.addAll(printremarkR);
                    }

                }
                //分单的时候判断
                List<PrintStyleBean> printTitleFendanZong = new ArrayList<>();

                //后厨出单打印(各区域打印机打印)
                //总单只在第一轮打印
                if (isFirstCon) {
                    // Queued once for each KitchenPlaySingle printer, to its own IP, during the
                    // first key's pass only. The copy count is not applied.
                    if (kichenPlayZong && printTitleZongdan.size() > 0) {
                        long flag = System.currentTimeMillis();
                        GloablePrintSet.addPrintTask(0, vb.getSv_printer_ip(), new PrintTaskBean(flag, printTitleZongdan));

                        CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                        cookPrintMonitorDB.setPrintStyleBeanList(printTitleZongdan);
                        cookPrintMonitorDB.setFlag(flag);
                        cookPrintMonitorDB.setPrint_ip(vb.getSv_printer_ip());
                        // Dine-in records use the catering grade as the table name and an empty
                        // serial number.
                        cookPrintMonitorDB.setTable_name(foodGuadanBody.getSv_catering_grade());
                        cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flag));
                        cookPrintMonitorDB.setOrder_num(foodGuadanBody.getWt_nober());
                        cookPrintMonitorDB.setPrint_name(vb.getSv_printer_name());
                        cookPrintMonitorDB.setSerial_num("");
                        cookPrintMonitorDB.setPrint_stutas(0);
                        cookPrintMonitorDB.setPrint_type("厨打总单");
                        cookPrintMonitorDB.save();
                    }

                }
                //分单总单
                if (prlistDinnerMap.get(Key) != null && prlistDinnerMap.get(Key).size() > 0) {
                    // Per-IP summary for the key. Group lists are never empty, so it is built on
                    // every key.
                    printTitleFendanZong.add(new PrintStyleBean(vb.getSv_printer_name() + "-" + "分单总单", 1, 3));
                    //表头普通单号订单号和员工名
                    if (!TextUtils.isEmpty(foodGuadanBody.getSv_catering_grade())) {
                        List<PrintStyleBean> printTableData = contentDataFormat("台号:" + foodGuadanBody.getSv_catering_grade(), "人数:" + foodGuadanBody.getSv_person_num());
                        printTitleFendanZong.addAll(printTableData);
                    }
                    List<PrintStyleBean> printOrderDGFData = tittleCcontentDataFormat("单号:" + foodGuadanBody.getWt_nober(), "操作员:" + printName);
                    printTitleFendanZong.addAll(printOrderDGFData);

                    List<PrintStyleBean> printOrderTimeData = tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(foodGuadanBody.getWt_datetime()), "服务员:" + server_name);
                    printTitleFendanZong.addAll(printOrderTimeData);

                    List<PrintStyleBean> printProductFormatData = new ArrayList<>();
                    printProductFormatData.add(new PrintStyleBean("名称                                        数量", 0,
                            0));
                    printProductFormatData.add(new PrintStyleBean("------------------------------------------------", 0,
                            0));

                    printTitleFendanZong.addAll(printProductFormatData);
                    //商品
                    for (DinnerCartDB printOrderDetaiBean : prlistDinnerMap.get(Key)) {
                        // Combo rows in the group are listed with their components.
                        if (printOrderDetaiBean.getSv_product_type() == 2) {
                            //套餐
                            List<PrintStyleBean> printOrderDetailData = printDinnerOrderDataformat(printOrderDetaiBean);
                            printTitleFendanZong.addAll(printOrderDetailData);
                            List<PrintStyleBean> printOrderDetailPrintFenge = new ArrayList<>();
                            printOrderDetailPrintFenge.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            printTitleFendanZong.addAll(printOrderDetailPrintFenge);

                        } else {
                            //非套餐
                            if (!TextUtils.isEmpty(printOrderDetaiBean.getSv_printer_ip())) {
                                // Every non-combo row here has an IP, since it was grouped by one.
                                List<PrintStyleBean> printOrderDetailData = printDinnerOrderDataformat(printOrderDetaiBean);
                                printTitleFendanZong.addAll(printOrderDetailData);
                                List<PrintStyleBean> printOrderDetailPrintFenge = new ArrayList<>();
                                printOrderDetailPrintFenge.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                printTitleFendanZong.addAll(printOrderDetailPrintFenge);
                            }
                        }

                    }
                    List<PrintStyleBean> printOrderDetailTotalData = new ArrayList<>();
                    // The total is this IP's group size.
                    printOrderDetailTotalData.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(Key).size(), 0, 1));
                    printTitleFendanZong.addAll(printOrderDetailTotalData);
                    //打印说明
                    List<PrintStyleBean> printremarkR = remarkDataformat(foodGuadanBody.getSv_remark());
                    // The order remark is added even when empty, in which case remarkDataformat
                    // returns no line.
                    printTitleFendanZong.addAll(printremarkR);
                }
                // Each copy re-runs the summary and all per-item tickets for this printer.
                for (int npt = 0; npt < printerNumber; npt++) {
                    // Only the printer at the key's IP prints here.
                    if (Key.equals(vb.getSv_printer_ip())) {
                        //分单总单
                        if (kichenPlayFen && printTitleFendanZong.size() > 0) {
                            // The summary requires KitchenSonSingleTotalSingle and a non-empty
                            // list.
                            long flag = System.currentTimeMillis();
                            GloablePrintSet.addPrintTask(0, Key, new PrintTaskBean(flag, printTitleFendanZong));

                            CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                            cookPrintMonitorDB.setPrintStyleBeanList(printTitleFendanZong);
                            cookPrintMonitorDB.setFlag(flag);
                            cookPrintMonitorDB.setPrint_ip(vb.getSv_printer_ip());
                            cookPrintMonitorDB.setTable_name(foodGuadanBody.getSv_catering_grade());
                            cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flag));
                            cookPrintMonitorDB.setOrder_num(foodGuadanBody.getWt_nober());
                            cookPrintMonitorDB.setPrint_name(vb.getSv_printer_name());
                            cookPrintMonitorDB.setSerial_num("");
                            cookPrintMonitorDB.setPrint_stutas(0);
                            cookPrintMonitorDB.setPrint_type("分单总单");
                            cookPrintMonitorDB.save();
                        }
                        //单品分单
                        if (kichenPlayFenDan) {
                            // With KitchenPlaySingle2, one ticket is printed for each non-combo
                            // row of the group.
                            for (int iT = 0; iT < prlistDinnerMap.get(Key).size(); iT++) {

                                // iT indexes the whole group, so the counter below also counts
                                // combo rows.
                                DinnerCartDB printOrderDetaiBean = prlistDinnerMap.get(Key).get(iT);
                                //套餐不在此处分单打印
                                if (printOrderDetaiBean.getSv_product_type() != 2) {
                                    //商品单品打印
                                    List<PrintStyleBean> printTitle = new ArrayList<>();
                                    // Rows whose sv_is_rouse is 1 get a (等叫) line above the title.
                                    if (printOrderDetaiBean.getSv_is_rouse() == 1) {
                                        printTitle.add(new PrintStyleBean("(等叫)", 1, 3));
                                    }

                                    //打印模板
                                    if (!TextUtils.isEmpty(printOrderDetaiBean.getCategory_name()))
                                        printTitle.add(new PrintStyleBean(vb.getSv_printer_name() + "(" + Global.getNoNullString(printOrderDetaiBean.getCategory_name()) + ")" + "分单", 1, 3));
                                    else
                                        printTitle.add(new PrintStyleBean(vb.getSv_printer_name() + "-" + "厨打分单", 1, 3));

                                    //表头普通单号订单号和员工名
                                    if (!TextUtils.isEmpty(foodGuadanBody.getSv_catering_grade())) {
                                        // The table line appears only when the order has a
                                        // catering grade.
                                        List<PrintStyleBean> printTableData = contentDataFormat("台号:" + foodGuadanBody.getSv_catering_grade(), "人数:" + foodGuadanBody.getSv_person_num());
                                        printTitle.addAll(printTableData);
                                    }
                                    List<PrintStyleBean> printOrderDGFData = tittleCcontentDataFormat("单号:" + foodGuadanBody.getWt_nober(), "操作员:" + printName);
                                    printTitle.addAll(printOrderDGFData);

                                    List<PrintStyleBean> printOrderTimeData = tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(foodGuadanBody.getWt_datetime()), "服务员:" + server_name);
                                    printTitle.addAll(printOrderTimeData);


                                    List<PrintStyleBean> printProductFormatData = new ArrayList<>();
                                    printProductFormatData.add(new PrintStyleBean("名称                                        数量", 0,
                                            0));
                                    printProductFormatData.add(new PrintStyleBean("------------------------------------------------", 0,
                                            0));

                                    printTitle.addAll(printProductFormatData);
                                    //商品
                                    List<PrintStyleBean> printOrderDetailData = printDinnerOrderDataformat(printOrderDetaiBean);
                                    // The item lines from printDinnerOrderDataformat already
                                    // include the row's remark as 备注:. The remarkDataformat line
                                    // below prints the same remark again with the resource label.
                                    printTitle.addAll(printOrderDetailData);
                                    List<PrintStyleBean> printOrderDetailPrintFenge = new ArrayList<>();
                                    printOrderDetailPrintFenge.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    printTitle.addAll(printOrderDetailPrintFenge);

                                    List<PrintStyleBean> printOrderDetailTotalData = new ArrayList<>();
                                    // The counter covers the whole group. For [A, combo X, B] the
                                    // tickets read 1/3 and 3/3.
                                    printOrderDetailTotalData.add(new PrintStyleBean("合计:" + (iT + 1) + "/" + prlistDinnerMap.get(Key).size(), 0, 1));
                                    printTitle.addAll(printOrderDetailTotalData);
                                    List<PrintStyleBean> printremarkR = remarkDataformat(printOrderDetaiBean.getRemark());
                                    printTitle.addAll(printremarkR);

                                    // Logs the key and row before the ticket is queued.
                                    Log.e("Key = " + Key, printOrderDetaiBean.toString());
                                    long flag = System.currentTimeMillis();
                                    // Queued on Key, which equals this printer's IP.
                                    GloablePrintSet.addPrintTask(0, Key, new PrintTaskBean(flag, printTitle));

                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                    cookPrintMonitorDB.setPrintStyleBeanList(printTitle);
                                    cookPrintMonitorDB.setFlag(flag);
                                    cookPrintMonitorDB.setPrint_ip(vb.getSv_printer_ip());
                                    cookPrintMonitorDB.setTable_name(foodGuadanBody.getSv_catering_grade());
                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flag));
                                    cookPrintMonitorDB.setOrder_num(foodGuadanBody.getWt_nober());
                                    cookPrintMonitorDB.setPrint_name(vb.getSv_printer_name());
                                    cookPrintMonitorDB.setSerial_num("");
                                    cookPrintMonitorDB.setPrint_stutas(0);
                                    // Per-item records also store the dish name.
                                    cookPrintMonitorDB.setCai_name(printOrderDetaiBean.getSv_p_name());
                                    cookPrintMonitorDB.setPrint_type("厨打分单");
                                    cookPrintMonitorDB.save();
                                }
                            }
                        }
                    }
                }
            }
            // Cleared after every printer has seen the first key.
            isFirstCon = false;
        }

        //套餐切割套餐中商品厨打
        for (int key = 0; key < prlistDinnerBeans.size(); key++) {
            // Component pass over every row, run after all other tickets are queued.
            DinnerCartDB printOrderDetaiBean = prlistDinnerBeans.get(key);
            // Non-combo rows are skipped.
            if (printOrderDetaiBean.getSv_product_type() != 2)
                continue;

            // Every printer is tried for each combo row. Which printers print is decided by the
            // component IPs.
            for (Printer.ValuesBean vb : Printer.getInstance().getValues()) {
                //打印模板
                String printType = vb.getSv_binding_template();
                String[] p = null;
                // Only KitchenPlaySingle2 is read from the tags here.
                p = printType.split(",");
                boolean kichenPlayFenDan = false;//单份
                for (String id : p) {
                    // Sets the flag that gates every component ticket of this printer.
                    if (id.equals("KitchenPlaySingle2"))
                        kichenPlayFenDan = true;//单品分单
                }
                //打印份数
                int printerNumber;
                // Copies: the count when it is above 1, otherwise 1.
                printerNumber = vb.getSv_print_count() > 1 ?
                        vb.getSv_print_count() : 1;

                // Copies outside. The JSON is parsed again for each copy, and every copy repeats
                // all matching components.
                for (int npt = 0; npt < printerNumber; npt++) {
                    // An empty Combination_new means no components to print.
                    if (!TextUtils.isEmpty(printOrderDetaiBean.getCombination_new())) {
                        //解析json数据
                        List<CombinationDB> combination = JSONArray.parseArray(printOrderDetaiBean.getCombination_new(), CombinationDB.class);
                        // A null or empty parse result prints nothing.
                        if (combination != null && combination.size() > 0) {
                            for (int iT = 0; iT < combination.size(); iT++) {
                                CombinationDB mPrintBean = combination.get(iT);
                                // Printed only when the component names an IP equal to this
                                // printer's IP and the printer has KitchenPlaySingle2.
                                if (!TextUtils.isEmpty(mPrintBean.getSv_printer_ip()) && mPrintBean.getSv_printer_ip().equals(vb.getSv_printer_ip()) && kichenPlayFenDan) {
                                    //商品单品打印
                                    List<PrintStyleBean> printTitle = new ArrayList<>();
                                    // The combo row's sv_is_rouse decides the (等叫) line on each of
                                    // its component tickets.
                                    if (printOrderDetaiBean.getSv_is_rouse() == 1) {
                                        printTitle.add(new PrintStyleBean("(等叫)", 1, 3));
                                    }
                                    //打印模板
                                    printTitle.add(new PrintStyleBean(vb.getSv_printer_name() + "-" + "厨打分单", 1, 3));
                                    //表头普通单号订单号和员工名
                                    if (!TextUtils.isEmpty(foodGuadanBody.getSv_catering_grade())) {
                                        // The table line appears only with a catering grade.
                                        List<PrintStyleBean> printTableData = contentDataFormat("台号:" + foodGuadanBody.getSv_catering_grade(), "人数:" + foodGuadanBody.getSv_person_num());
                                        printTitle.addAll(printTableData);
                                    }

                                    List<PrintStyleBean> printOrderDGFData = tittleCcontentDataFormat("单号:" + foodGuadanBody.getWt_nober(), "操作员:" + printName);
                                    printTitle.addAll(printOrderDGFData);

                                    List<PrintStyleBean> printOrderTimeData = tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(foodGuadanBody.getWt_datetime()), "服务员:" + server_name);
                                    printTitle.addAll(printOrderTimeData);


                                    List<PrintStyleBean> printProductFormatData = new ArrayList<>();
                                    printProductFormatData.add(new PrintStyleBean("名称                                        数量", 0,
                                            0));
                                    printProductFormatData.add(new PrintStyleBean("------------------------------------------------", 0,
                                            0));

                                    printTitle.addAll(printProductFormatData);
                                    //商品
                                    StringBuilder Standard = new StringBuilder();
                                    StringBuilder Attribute = new StringBuilder();
                                    StringBuilder Practice = new StringBuilder();
                                    // Tastes are grouped by type 0, 1, 2 in that order, each in
                                    // parentheses. Tastes [(2,C), (0,A)] give (A)(C).
                                    for (ListTaste listTaste : mPrintBean.getListTaste()) {
                                        if (listTaste.getSv_taste_data_type() == 0) {
                                            Standard.append("(");
                                            Standard.append(listTaste.getName());
                                            Standard.append(")");
                                        } else if (listTaste.getSv_taste_data_type() == 1) {
                                            Attribute.append("(");
                                            Attribute.append(listTaste.getName());
                                            Attribute.append(")");
                                        } else if (listTaste.getSv_taste_data_type() == 2) {
                                            Practice.append("(");
                                            Practice.append(listTaste.getName());
                                            Practice.append(")");
                                        }
                                    }

                                    // The component name is 套--, then the name, then the grouped
                                    // tastes.
                                    String Remaks = "套--" + mPrintBean.getSv_p_name() + Standard + Attribute + Practice;

                                    // The quantity is the component's product number through
                                    // Global.getDoubleString, plus 单位.
                                    List<PrintStyleBean> printOrderDetailData = contentDataFormat(Remaks, Global.getDoubleString(mPrintBean.getProduct_number()) + "单位");
                                    printTitle.addAll(printOrderDetailData);
                                    List<PrintStyleBean> printOrderDetailPrintFenge = new ArrayList<>();
                                    printOrderDetailPrintFenge.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    printTitle.addAll(printOrderDetailPrintFenge);

                                    List<PrintStyleBean> printOrderDetailTotalData = new ArrayList<>();
                                    // Example: the third of five rows and the first of two
                                    // components prints 合计:3/5-(套)1/2.
                                    printOrderDetailTotalData.add(new PrintStyleBean("合计:" + (key + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (iT + 1) + "/" + combination.size(), 0, 0));
                                    printTitle.addAll(printOrderDetailTotalData);

                                    List<PrintStyleBean> printremarkR = remarkDataformat(printOrderDetaiBean.getRemark());
                                    printTitle.addAll(printremarkR);

                                    long flag = System.currentTimeMillis();
                                    // Queued to the component's IP, which equals this printer's
                                    // IP.
                                    GloablePrintSet.addPrintTask(0, mPrintBean.getSv_printer_ip(), new PrintTaskBean(flag, printTitle));

                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                    cookPrintMonitorDB.setPrintStyleBeanList(printTitle);
                                    cookPrintMonitorDB.setFlag(flag);
                                    // The record stores the component's IP, the matching printer's
                                    // name and the combo row's dish name.
                                    cookPrintMonitorDB.setPrint_ip(mPrintBean.getSv_printer_ip());
                                    cookPrintMonitorDB.setTable_name(foodGuadanBody.getSv_catering_grade());
                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(flag));
                                    cookPrintMonitorDB.setOrder_num(foodGuadanBody.getWt_nober());
                                    cookPrintMonitorDB.setPrint_name(vb.getSv_printer_name());
                                    cookPrintMonitorDB.setSerial_num("");
                                    cookPrintMonitorDB.setPrint_stutas(0);
                                    cookPrintMonitorDB.setCai_name(printOrderDetaiBean.getSv_p_name());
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

    //加菜打印
    public static void PrintDinnerFoodAdd(IntentTable intentTable, String provideName) {
        // Prints tickets for dishes added to an open table: rows of the table with isAdd 1 and a
        // positive quantity and product id. intentTable supplies the table id and name, party
        // size, order number and remark; provideName is the waiter. Full, summary and per-item
        // tickets need the ChangeChannels tag on the printer; the component pass does not check
        // it.
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity > ? and sv_table_id = ? and isAdd = ? and product_id > 0"
                , "0", intentTable.getTableId(),"1"
        )
                .find(DinnerCartDB.class);
        // The operator name is the employee name for salesclerks, otherwise the user name.
        String op_name;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            op_name = Login.getInstance().getValues().getSv_employee_name();
        } else
            op_name = Login.getInstance().getUserInfo().getSv_ul_name();

        // Stays 1 until every printer has seen the first key, then becomes 0. It gates the
        // added-dish full ticket.
        int isNew = 1;
        // Holds the current row's IP while rows are grouped.
        String print_ip;
        // Cleared so that only this call's added rows are grouped.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        // An empty result queues nothing and shows no message.
        if (dinnerCartDBS != null && dinnerCartDBS.size() > 0) {
            for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                prlistDinnerBeans.add(dinnerCartDB);
                print_ip = dinnerCartDB.getSv_printer_ip();
                if (!TextUtils.isEmpty(print_ip)) {
                    // An existing list for the IP is extended; otherwise a new one-row list is
                    // stored.
                    if (prlistDinnerMap.get(print_ip) != null) {
                        prlistDinnerMap.get(print_ip).add(dinnerCartDB);
                    } else {
                        List<DinnerCartDB> beans = new ArrayList<>();
                        beans.add(dinnerCartDB);
                        prlistDinnerMap.put(print_ip, beans);
                    }
                }
            }

            // Raw key set, so keys are typed as Object. They are the IP strings put in above,
            // which is why equals against the printer IP and toString when queueing both work.
            Set keys = prlistDinnerMap.keySet();
            for (Object key : keys) {
                System.out.println("看看Key = " + key);
                // Read on each key and checked for null.
                List<Printer.ValuesBean> values = Printer.getInstance().getValues();
                // A null list shows the warning toast and ends the call.
                if (values == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                for (Printer.ValuesBean value : values) {
                    // Set by the ChangeChannels tag. Without it, this printer queues none of the
                    // added-dish full, summary or per-item tickets.
                    boolean isPrint = false;//是否打印厨打单
                    // Tags come from a comma split of the binding template.
                    String[] binding_template = value.getSv_binding_template().split(",");
                    boolean isCook = false;
                    boolean isPrintZ = false;
                    boolean isPrintZDinnerAdd = false;
                    // KitchenPlaySingle2 sets isCook (per-item), KitchenPlaySingle sets isPrintZ
                    // (full ticket), and KitchenSonSingleTotalSingle sets isPrintZDinnerAdd
                    // (summary).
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

                    List<PrintStyleBean> printDinnerOrderAddBeans_z = new ArrayList<>();
                    if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {
                        // The title is the printer name plus -加菜厨打总单.
                        printDinnerOrderAddBeans_z.add(new PrintStyleBean(value.getSv_printer_name() + "-加菜厨打总单", 1, 3));

                        // The table line appears only when the table has a name.
                        if (!TextUtils.isEmpty(intentTable.getTableName())) {
                            printDinnerOrderAddBeans_z.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                        }

                        // The order number comes from getSv_order_nober_id.
                        printDinnerOrderAddBeans_z.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + op_name));

                        // The printed time is the current time from DateUtil.getDateTime(), not a
                        // stored order time, so it shows when this call ran.
                        printDinnerOrderAddBeans_z.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(DateUtil.getDateTime()), "服务员:" + provideName));

                        printDinnerOrderAddBeans_z.add(new PrintStyleBean("名称                                        数量", 0, 0));

                        printDinnerOrderAddBeans_z.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        // Combo rows are always listed; others are listed only when they have a
                        // printer IP.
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

                        // The total counts every added row.
                        printDinnerOrderAddBeans_z.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                        // The remark is added only when present.
                        if (!TextUtils.isEmpty(intentTable.getRemark())) {
                            printDinnerOrderAddBeans_z.addAll(remarkDataformat(intentTable.getRemark()));
                        }

                    }

                    //打印总单
                    if (isNew == 1 && isPrint && isPrintZ) {
                        // Queued once for each printer with both ChangeChannels and
                        // KitchenPlaySingle, on the first key only. Copies are not applied.
                        if (printDinnerOrderAddBeans_z.size() > 0) {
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
                            // The print type marks the record as an added-dish full ticket.
                            cookPrintMonitorDB.setPrint_type("加菜厨打总单");
                            cookPrintMonitorDB.save();
                        }
                    }

                    List<PrintStyleBean> printDinnerOrderAddBeans_f = new ArrayList<>();

                    // Summary of the rows grouped under this key, built on every key.
                    if (prlistDinnerMap.get(key) != null && prlistDinnerMap.get(key).size() > 0) {
                        printDinnerOrderAddBeans_f.add(new PrintStyleBean(value.getSv_printer_name() + "-加菜分单总单", 1, 3));

                        if (!TextUtils.isEmpty(intentTable.getTableName())) {
                            printDinnerOrderAddBeans_f.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                        }

                        printDinnerOrderAddBeans_f.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + op_name));

                        printDinnerOrderAddBeans_f.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(DateUtil.getDateTime()), "服务员:" + provideName));

                        printDinnerOrderAddBeans_f.add(new PrintStyleBean("名称                                        数量", 0, 0));

                        printDinnerOrderAddBeans_f.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                        // Combo rows are listed with their components; other rows here always have
                        // an IP.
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

                        // The total is this IP's group size.
                        printDinnerOrderAddBeans_f.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(key).size(), 0, 1));

                        if (!TextUtils.isEmpty(intentTable.getRemark())) {
                            printDinnerOrderAddBeans_f.addAll(remarkDataformat(intentTable.getRemark()));
                        }

                    }

                    // Copies: the count when it is above 1, otherwise 1.
                    int printCount_f = 1;

                    if (value.getSv_print_count() > 1) {
                        printCount_f = value.getSv_print_count();
                    }

                    // Each copy repeats the summary and every per-item ticket.
                    for (int j = 0; j < printCount_f; j++) {
                        // key is an Object holding the IP string, so equals compares the two
                        // strings.
                        if (key.equals(value.getSv_printer_ip())) {//判断打印地址是否相同
                            // The ChangeChannels gate for both the summary and the per-item
                            // tickets.
                            if (isPrint) {
                                //总单分开
                                //打印分总单
                                if (isPrintZDinnerAdd && printDinnerOrderAddBeans_f.size() > 0) {
                                    // The summary needs KitchenSonSingleTotalSingle and a
                                    // non-empty list.
                                    long flag = System.currentTimeMillis();
                                    // toString returns the IP string stored as the key.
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

                                // Per-item tickets need KitchenPlaySingle2.
                                if (isCook) {
                                    // Every row of the group, combo rows included, gets a per-item
                                    // ticket here. A combo's components are also printed in the
                                    // pass below.
                                    for (int i = 0; i < prlistDinnerMap.get(key).size(); i++) {
                                        DinnerCartDB dinnerCartDB = prlistDinnerMap.get(key).get(i);
                                        List<PrintStyleBean> printDinnerOrderAddBeans = new ArrayList<>();
                                        //0不等叫 1等叫
                                        if (dinnerCartDB.getSv_is_rouse() == 1)
                                            printDinnerOrderAddBeans.add(new PrintStyleBean("(等叫)", 1, 3));

                                        //分单标题+加菜分单
                                        String mTitle;
                                        // Title suffix: (category)分单 when the row has a category,
                                        // otherwise -加菜分单.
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
                                        // No row is skipped here, so [A, X, B] prints 1/3, 2/3 and
                                        // 3/3.
                                        printDinnerOrderAddBeans.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerMap.get(key).size(), 0, 1));
                                        // The row's remark also appears in the item lines from
                                        // printDinnerOrderDataformat as 备注:.
                                        printDinnerOrderAddBeans.addAll(remarkDataformat(dinnerCartDB.getRemark()));


                                        // Logs the key and row before the ticket is queued.
                                        Log.e("Key = " + key, dinnerCartDB.toString());

                                        long flag = System.currentTimeMillis();
                                        // Queued on the key's IP string.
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
                                        // Per-item records are typed 加菜分单, the same type used for
                                        // component tickets below.
                                        cookPrintMonitorDB.setPrint_type("加菜分单");
                                        cookPrintMonitorDB.save();
                                    }
                                }
                            }
                        }
                    }
                }
                // Reset after every printer has seen the first key.
                isNew = 0;
            }
            //套餐分类打印
            for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                // Component pass over all added rows, with or without a row IP.
                DinnerCartDB dinnerCartDB = prlistDinnerBeans.get(i);
                // Only combo rows are split.
                if (dinnerCartDB.getSv_product_type() == 2) {
                    // Printers are read directly here. Only KitchenPlaySingle2 is checked;
                    // ChangeChannels is not.
                    for (Printer.ValuesBean valuesBean : Printer.getInstance().getValues()) {
                        String[] binding_template = valuesBean.getSv_binding_template().split(",");
                        boolean isCook = false;

                        for (String s : binding_template) {
                            // Sets the flag that gates component tickets on this printer.
                            if (s.equals("KitchenPlaySingle2")) {
                                isCook = true;
                            }
                            s.equals("KitchenPlaySingle");
                        }
                        // Copies: the count when it is above 1, otherwise 1.
                        int printCount = 1;

                        if (valuesBean.getSv_print_count() > 1) {
                            printCount = valuesBean.getSv_print_count();
                        }

                        // Rows with an empty Combination_new are skipped.
                        if (!TextUtils.isEmpty(dinnerCartDB.getCombination_new())) {
                            List<CombinationDB> gridEntities = JSONArray.parseArray(dinnerCartDB.getCombination_new(), CombinationDB.class);
                            if (gridEntities != null && gridEntities.size() > 0) {
                                // Copies outside, components inside.
                                for (int j = 0; j < printCount; j++) {
                                    for (int k = 0; k < gridEntities.size(); k++) {
                                        CombinationDB combinationDB = gridEntities.get(k);
                                        // Components without an IP are not printed.
                                        if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            // Only the printer whose IP equals the component's IP
                                            // prints it.
                                            if (combinationDB.getSv_printer_ip()
                                                    .equals(valuesBean.getSv_printer_ip())) {
                                                //判断有没有后厨
                                                if (isCook) {
                                                    List<PrintStyleBean> printOrderAddBeans = new ArrayList<>();

                                                    // The combo row's sv_is_rouse adds the (等叫) line to
                                                    // each component ticket.
                                                    if (dinnerCartDB.getSv_is_rouse() == 1)
                                                        printOrderAddBeans.add(new PrintStyleBean("(等叫)", 1, 3));

                                                    // The title is -加菜分单, with no category.
                                                    printOrderAddBeans.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-加菜分单", 1, 3));
                                                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                                                        printOrderAddBeans.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                                                    }

                                                    // Tastes are grouped by type 0, 1, 2, each in
                                                    // parentheses; other types are dropped.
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

                                                    // The name is 套--, then the component name, then the
                                                    // grouped tastes.
                                                    String name_child = "套--" + combinationDB.getSv_p_name() + sons + childT0 + childT1;

                                                    printOrderAddBeans.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + op_name));

                                                    printOrderAddBeans.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(DateUtil.getDateTime()), "服务员:" + provideName));

                                                    printOrderAddBeans.add(new PrintStyleBean("名称                                        数量", 0, 0));

                                                    printOrderAddBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                                    // The quantity is the product number through
                                                    // Global.getDoubleString, plus 单位.
                                                    printOrderAddBeans.addAll(contentDataFormat(name_child, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));

                                                    printOrderAddBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                                    // Example: the second of two rows, component 3 of 3,
                                                    // prints 合计:2/2-(套)3/3.
                                                    printOrderAddBeans.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (k + 1) + "/" + gridEntities.size(), 0, 0));

                                                    printOrderAddBeans.addAll(remarkDataformat(dinnerCartDB.getRemark()));

                                                    long flag = System.currentTimeMillis();

                                                    // Queued to the component's IP.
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
                                                    // Component records share the 加菜分单 type with
                                                    // per-item records.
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

    /**
     * 扫码点单的后厨打印
     */
    public static void PrintDinnerFoodSaoma(IntentTable intent_table, String data_print_waiter) {
        // Prints kitchen tickets for a scan order at a table: every row of the table with a
        // positive quantity and product id, with no filter on return status or added flag.
        // intent_table supplies the table id and name, party size, order number, open date and
        // remark; data_print_waiter is the waiter. Titles and print types carry the 扫码 prefix.
        List<DinnerCartDB> beginDinnerOrderDBS = LitePal.where("quantity > 0 and sv_table_id = ? and product_id > 0", intent_table.getTableId()).find(DinnerCartDB.class);
        // The operator name is the employee name for salesclerks, otherwise the user name.
        String employee_name;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            employee_name = Login.getInstance().getValues().getSv_employee_name();
        } else {
            employee_name = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        // Clears the shared collections before grouping.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        // An empty result queues nothing and shows no message.
        if (beginDinnerOrderDBS != null && beginDinnerOrderDBS.size() > 0) {
            for (DinnerCartDB dinnerCartDB : beginDinnerOrderDBS) {
                prlistDinnerBeans.add(dinnerCartDB);
                //按打印机分类
                if (!TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                    // A new one-row list is created for a new IP; otherwise the row is appended.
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
            // Key loop. flag is cleared after the first key, so the full ticket prints only during
            // that pass.
            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);
                // The printer list is fetched on every key.
                Printer printer = Printer.getInstance();
                List<Printer.ValuesBean> values = printer.getValues();
                // A null list shows the warning and ends the call.
                if (values == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                for (Printer.ValuesBean valuesBean : values) {
                    // The tag flags below are named after the tags that set them.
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
                    // Copies: the count when it is above 1, otherwise 1.
                    if (valuesBean.getSv_print_count() > 1) {
                        printCount = valuesBean.getSv_print_count();
                    } else {
                        printCount = 1;
                    }
                    //打印总单
                    List<PrintStyleBean> printTotalSingle = new ArrayList<>();
                    // The full ticket is built for every printer on every key.
                    if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {
                        // The title is the printer name plus -扫码厨打总单.
                        printTotalSingle.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-扫码厨打总单", 1, 3));
                        if (!TextUtils.isEmpty(intent_table.getTableName())) {
                            printTotalSingle.addAll(contentDataFormat("台号:" + intent_table.getTableName(), "人数:" + intent_table.getDinePeople()));
                        }

                        printTotalSingle.addAll(tittleCcontentDataFormat("单号:" + intent_table.getSv_order_nober_id(), "操作员:" + employee_name));
                        // The time comes from the table's open date.
                        printTotalSingle.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intent_table.getOpen_date()), "服务员:" + data_print_waiter));

                        printTotalSingle.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        printTotalSingle.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        // Combo rows are listed with their components; other rows only when they
                        // have an IP.
                        for (DinnerCartDB dinnerCartDB : prlistDinnerBeans) {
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
                        // The total counts every row of the table.
                        printTotalSingle.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                        // The remark is added only when present.
                        if (!TextUtils.isEmpty(intent_table.getRemark())) {
                            printTotalSingle.addAll(remarkDataformat(intent_table.getRemark()));
                        }
                    }
                    // Queued only while flag is true, that is during the first key's pass, once
                    // for each KitchenPlaySingle printer, without copies.
                    if (flag && KitchenPlaySingle && printTotalSingle.size() > 0) {
                        // The timestamp is used as both the task id and the record flag.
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
                    // Per-IP summary, built for every key since group lists are never empty.
                    if (prlistDinnerMap.get(key) != null && prlistDinnerMap.get(key).size() > 0) {
                        printKitchenSonSingleTotalSingle.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-扫码分单总单", 1, 3));
                        if (!TextUtils.isEmpty(intent_table.getTableName())) {
                            printKitchenSonSingleTotalSingle.addAll(contentDataFormat("台号:" + intent_table.getTableName(), "人数:" + intent_table.getDinePeople()));
                        }

                        printKitchenSonSingleTotalSingle.addAll(tittleCcontentDataFormat("单号:" + intent_table.getSv_order_nober_id(), "操作员:" + employee_name));
                        printKitchenSonSingleTotalSingle.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intent_table.getOpen_date()), "服务员:" + data_print_waiter));

                        printKitchenSonSingleTotalSingle.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        printKitchenSonSingleTotalSingle.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        // Grouped rows, combos with their components.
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
                        // The total is the group size.
                        printKitchenSonSingleTotalSingle.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(key).size(), 0, 1));
                        if (!TextUtils.isEmpty(intent_table.getRemark())) {
                            printKitchenSonSingleTotalSingle.addAll(remarkDataformat(intent_table.getRemark()));
                        }
                    }
                    // Copies repeat the summary and per-item tickets in order.
                    for (int i = 0; i < printCount; i++) {
                        // Only the printer at the key's IP prints here.
                        if (key.equals(valuesBean.getSv_printer_ip())) {
                            // The summary needs KitchenSonSingleTotalSingle.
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
                            // Per-item tickets need KitchenPlaySingle2.
                            if (KitchenPlaySingle2) {
                                for (int col = 0; col < prlistDinnerMap.get(key).size(); col++) {
                                    //普通菜品（下单时间，单号，菜名，数量）
                                    DinnerCartDB dinnerCartDB = prlistDinnerMap.get(key).get(col);
                                    // Combo rows are skipped; their components print in the pass
                                    // below.
                                    if (dinnerCartDB.getSv_product_type() != 2) {
                                        List<PrintStyleBean> product_orderList = new ArrayList<>();
                                        // The title is the printer name plus -扫码厨打分单, with no
                                        // category.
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
                                        // col counts combo rows too, so skipped combos leave gaps
                                        // in the numbering.
                                        product_orderList.add(new PrintStyleBean("合计:" + (col + 1) + "/" + prlistDinnerMap.get(key).size(), 0, 1));
                                        // The item's own remark.
                                        product_orderList.addAll(remarkDataformat(dinnerCartDB.getRemark()));
                                        Log.e("Key = " + key, dinnerCartDB.toString());
                                        // The timestamp is shared by the task and the record.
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
                                        // Per-item records store the dish name.
                                        cookPrintMonitorDB.setCai_name(dinnerCartDB.getSv_p_name());
                                        cookPrintMonitorDB.setPrint_type("扫码厨打分单");
                                        cookPrintMonitorDB.save();
                                    }
                                }
                            }
                        }

                    }
                }
                // Cleared after every printer has seen the first key.
                flag = false;
            }

            //打印套餐
            for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                // Component pass over all rows.
                DinnerCartDB dinnerCartDB = prlistDinnerBeans.get(i);
                // Only combo rows are split.
                if (dinnerCartDB.getSv_product_type() == 2) {
                    //套餐主菜
                    Printer printer = Printer.getInstance();
                    // The printer list is read again for this pass.
                    List<Printer.ValuesBean> values = printer.getValues();
                    // The early return above only happens when the map is not empty, so the
                    // printer list is checked again here.
                    if (values == null) {
                        ToastUtils.show("后厨未关联打印机");
                        return;
                    }
                    // Every printer is tried against each component.
                    for (Printer.ValuesBean valuesBean : values) {
                        String[] sv_binding_template = valuesBean.getSv_binding_template().split(",");
                        boolean KitchenPlaySingle2 = false;
                        boolean KitchenPlaySingle = false;
                        // Only KitchenPlaySingle2 decides printing in this pass.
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
                        // Copies: the count when it is above 1, otherwise 1.
                        if (valuesBean.getSv_print_count() > 1) {
                            printCount = valuesBean.getSv_print_count();
                        } else {
                            printCount = 1;
                        }
                        //打印套餐
                        if (!TextUtils.isEmpty(dinnerCartDB.getCombination_new())) {
                            // Parsed once per printer.
                            List<CombinationDB> combinationDBS = JSONArray.parseArray(dinnerCartDB.getCombination_new(), CombinationDB.class);
                            if (combinationDBS != null && combinationDBS.size() > 0) {
                                //打印分单
                                for (int j = 0; j < printCount; j++) {
                                    // Component position, reset for each copy.
                                    int n = 0;
                                    for (CombinationDB combinationDB : combinationDBS) {
                                        //无口味时保存套餐数据
                                        if (combinationDB.getListTaste().size() <= 0) {
                                            // A component with an empty taste list is saved
                                            // through LitePal. This runs for every such component
                                            // on every printer and copy, before the IP checks.
                                            combinationDB.save();
                                        }
                                        // Components without an IP are skipped.
                                        if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            // Only the printer named by the component prints it.
                                            if (combinationDB.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())) {
                                                // The printer must carry KitchenPlaySingle2.
                                                if (KitchenPlaySingle2) {
                                                    //扫码页面 分单
                                                    List<PrintStyleBean> product_orderList = new ArrayList<>();
                                                    product_orderList.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-扫码厨打分单", 1, 3));
                                                    if (!TextUtils.isEmpty(intent_table.getTableName())) {
                                                        product_orderList.addAll(contentDataFormat("台号:" + intent_table.getTableName(), "人数:" + intent_table.getDinePeople()));
                                                    }
                                                    // Unlike the other component passes, tastes are
                                                    // joined in list order with no grouping or filtering
                                                    // by type. Tastes [(1,B), (0,A)] give (B)(A).
                                                    StringBuilder stringBuilder = new StringBuilder();
                                                    for (ListTaste listTaste : combinationDB.getListTaste()) {
                                                        stringBuilder.append("(").append(listTaste.getName()).append(")");
                                                    }
                                                    // The name is 套--, then the component name, then the
                                                    // tastes.
                                                    String showname = "套--" + combinationDB.getSv_p_name() + stringBuilder;
                                                    product_orderList.addAll(tittleCcontentDataFormat("单号:" + intent_table.getSv_order_nober_id(), "操作员:" + employee_name));
                                                    product_orderList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intent_table.getOpen_date()), "服务员:" + data_print_waiter));

                                                    product_orderList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                    product_orderList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The quantity is the product number through
                                                    // Global.getDoubleString, plus 单位.
                                                    product_orderList.addAll(contentDataFormat(showname, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                    product_orderList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // Example: the first of three rows, component 2 of
                                                    // 2, prints 合计:1/3-(套)2/2.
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
                                        // n advances for every component, printed or not, so the
                                        // counter gives the component's place in the combo.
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



    //退菜打单
    public static void PrintDinnerFoodTuicai(IntentTable intentTable, String sv_ul_name) {
        // Prints return (退菜) tickets for a table: rows with a positive quantity and a non-zero
        // return status. intentTable supplies the table, party size, order number, open date and
        // remark; sv_ul_name is printed as the waiter. Full, summary and per-item tickets need the
        // FoodBack tag; the component pass does not check it.
        String value;
        // The operator name goes into value: the employee name for salesclerks, otherwise the user
        // name.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            value = Login.getInstance().getValues().getSv_employee_name();
        } else {
            value = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        // Bound parameters: quantity above "0", the table id, and return status different from
        // "0", so only returned lines are selected.
        List<DinnerCartDB> dinnerCartDBList =
                LitePal.where("quantity > ? and sv_table_id = ? and sv_return_status != ? and product_id > 0", "0", intentTable.getTableId(), "0").find(DinnerCartDB.class);
        // Clears the shared collections before grouping.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        // No returned rows means nothing is printed and no message is shown.
        if(dinnerCartDBList == null || dinnerCartDBList.size() <= 0)
            return;
        // Every row goes into the list; rows with an IP are also grouped under it.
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
        // True during the first key's pass only. It gates the returned-dish full ticket.
        boolean needPrintCombo = true;
        // The IP keys are walked with a raw iterator and each is cast to String.
        Iterator iterator = prlistDinnerMap.keySet().iterator();
        while (iterator.hasNext()) {
            String sv_printer_ip_key = (String) iterator.next();
            System.out.println("看看Key = " + sv_printer_ip_key);
            // Read again on each key.
            List<Printer.ValuesBean> valuesList = Printer.getInstance().getValues();
            // A null list shows the warning and ends the call.
            if (valuesList == null) {
                ToastUtils.show("后厨未关联打印机");
                return;
            }
            // Copy count, set below for each printer.
            int RunPrintCounttemp = 0;
            for (Printer.ValuesBean valuesBean : valuesList) {
                // Tags come from a comma split of the binding template.
                String[] array = valuesBean.getSv_binding_template().split(",");
                boolean printFoodReturn = false;
                boolean printKitchenSingleTotal = false;
                boolean printKitchenSingleTotalSingle = false;
                boolean printKitchenSingleSingle = false;
                // FoodBack, KitchenPlaySingle2, KitchenPlaySingle and KitchenSonSingleTotalSingle
                // each set their own flag, and any combination of them may be on.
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

                // The returned-dish full ticket is built for every printer.
                if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {
                    // The title is the printer name plus -退菜厨打总单.
                    printStyleBeanList.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-退菜厨打总单", 1, 3));
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        printStyleBeanList.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                    }
                    printStyleBeanList.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + value));
                    printStyleBeanList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intentTable.getOpen_date()), "服务员:" + sv_ul_name));
                    printStyleBeanList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                    printStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                    // Combo rows are always listed; other rows only when they have an IP.
                    for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                        DinnerCartDB dinnerCartDB = prlistDinnerBeans.get(i);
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

                    // The total counts every returned row.
                    printStyleBeanList.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                    if (!TextUtils.isEmpty(intentTable.getRemark())) {
                        printStyleBeanList.addAll(remarkDataformat(intentTable.getRemark()));
                    }
                }

                // Queued during the first key's pass only, once for each printer with both
                // FoodBack and KitchenPlaySingle, without copies.
                if (needPrintCombo && printFoodReturn && printKitchenSingleTotal && printStyleBeanList.size() > 0) {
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
                // Summary of the returned rows grouped under this key.
                if (prlistDinnerMap.get(sv_printer_ip_key) != null && prlistDinnerMap.get(sv_printer_ip_key).size() > 0) {
                    printStyleBeanList1.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-退菜分单总单", 1, 3));
                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                        printStyleBeanList1.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                    }
                    printStyleBeanList1.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + value));
                    printStyleBeanList1.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intentTable.getOpen_date()), "服务员:" + sv_ul_name));
                    printStyleBeanList1.add(new PrintStyleBean("名称                                        数量", 0, 0));
                    printStyleBeanList1.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                    // Combo rows are listed with components; other rows always have an IP here.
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
                    // The total is the group size.
                    printStyleBeanList1.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(sv_printer_ip_key).size(), 0, 1));
                    if (!TextUtils.isEmpty(intentTable.getRemark())) {
                        printStyleBeanList1.addAll(remarkDataformat(intentTable.getRemark()));
                    }
                }

                //打印条数
                if (valuesBean.getSv_print_count() > 1) {
                    // Copies: the count when it is above 1, otherwise 1.
                    RunPrintCounttemp = valuesBean.getSv_print_count();
                } else {
                    RunPrintCounttemp = 1;
                }

                //判断厨打机与当前打印机是否为同一台，然后打相应票据
                for (int i1 = 0; i1 < RunPrintCounttemp; i1++) {
                    // Only the printer at the key's IP, and only with FoodBack, prints the summary
                    // and per-item tickets.
                    if (sv_printer_ip_key.equals(valuesBean.getSv_printer_ip()) && printFoodReturn) {
                        // The summary needs KitchenSonSingleTotalSingle.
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
                        // Per-item tickets need KitchenPlaySingle2.
                        if (printKitchenSingleSingle) {
                            // There is no type check here, so every row of the group, combo rows
                            // included, gets its own ticket. A combo's components are also printed
                            // in the pass below.
                            for (int i2 = 0; i2 < prlistDinnerMap.get(sv_printer_ip_key).size(); i2++) {
                                DinnerCartDB dinnerCartDB = prlistDinnerMap.get(sv_printer_ip_key).get(i2);

                                //<-----------退菜厨打分单
                                List<PrintStyleBean> printStyleBeanList2 = new ArrayList<>();
                                // The title is the printer name plus -退菜厨打分单.
                                printStyleBeanList2.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-退菜厨打分单", 1, 3));
                                if (!TextUtils.isEmpty(intentTable.getTableName())) {
                                    printStyleBeanList2.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                                }
                                printStyleBeanList2.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + value));
                                printStyleBeanList2.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intentTable.getOpen_date()), "服务员:" + sv_ul_name));
                                printStyleBeanList2.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                printStyleBeanList2.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                {
                                    // The row's lines, including its 备注: line when it has a
                                    // remark.
                                    printStyleBeanList2.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                }

                                printStyleBeanList2.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                // No row is skipped, so [A, X, B] prints 1/3, 2/3 and 3/3.
                                printStyleBeanList2.add(new PrintStyleBean("合计:" + (i2 + 1) + "/" + prlistDinnerMap.get(sv_printer_ip_key).size(), 0, 1));
                                // The remark is added again through remarkDataformat.
                                printStyleBeanList2.addAll(remarkDataformat(dinnerCartDB.getRemark()));
                                Log.e("Key = " + sv_printer_ip_key, dinnerCartDB.toString());
                                long flag2 = System.currentTimeMillis();
                                // Queued on the key's IP.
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

            // Cleared after every printer has seen the first key.
            needPrintCombo = false;
        }

        //套餐单独打印
        //-----------<  套餐
        for (int i3 = 0; i3 < prlistDinnerBeans.size(); i3++) {
            // Component pass over every returned row.
            DinnerCartDB dinnerCartDB = prlistDinnerBeans.get(i3);
            // Non-combo rows are skipped.
            if(dinnerCartDB.getSv_product_type() != 2)
                continue;
            // The printer list is read for this pass.
            List<Printer.ValuesBean> valuesList = Printer.getInstance().getValues();
            for (Printer.ValuesBean valuesBean : valuesList) {
                // Only KitchenPlaySingle2 gates component tickets here.
                String[] array = valuesBean.getSv_binding_template().split(",");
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

                // Copies: the count when it is above 1, otherwise 1.
                if (valuesBean.getSv_print_count() > 1) {
                    RunPrintCounttemp = valuesBean.getSv_print_count();
                } else {
                    RunPrintCounttemp = 1;
                }

                // Rows without Combination_new are skipped.
                if( !TextUtils.isEmpty(dinnerCartDB.getCombination_new()) ){
                    List<CombinationDB> combinationDBList = JSONArray.parseArray(dinnerCartDB.getCombination_new(), CombinationDB.class);
                    // A null or empty component list prints nothing.
                    if(combinationDBList != null && combinationDBList.size() > 0){
                        //按打印份数重复打印
                        for (int i = 0; i < RunPrintCounttemp; i++) {
                            //套餐里面的商品属性分别打
                            for (int j = 0; j < combinationDBList.size(); j++) {
                                CombinationDB combinationDB = combinationDBList.get(j);
                                // Components without an IP are skipped.
                                if(TextUtils.isEmpty(combinationDB.getSv_printer_ip()))
                                    continue;
                                // Components for other printers are skipped.
                                if(!combinationDB.getSv_printer_ip().equals(valuesBean.getSv_printer_ip()))
                                    continue;
                                // The printer must carry KitchenPlaySingle2.
                                if(printKitchenSingleSingle){
                                    //<-----------退菜分单
                                    List<PrintStyleBean> printStyleBeanList2 = new ArrayList<>();
                                    // The title reads -退菜分单, while the record below is typed
                                    // 退菜厨打分单.
                                    printStyleBeanList2.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-退菜分单", 1, 3));
                                    if (!TextUtils.isEmpty(intentTable.getTableName())) {
                                        printStyleBeanList2.addAll(contentDataFormat("台号:" + intentTable.getTableName(), "人数:" + intentTable.getDinePeople()));
                                    }
                                    String returnNameTest;
                                    StringBuilder returnNameSBName = new StringBuilder();
                                    StringBuilder returnNameXBName = new StringBuilder();
                                    StringBuilder returnNameBName = new StringBuilder();
                                    // Tastes are grouped by type 0, 1, 2, each in parentheses;
                                    // other types are dropped.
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
                                    // The name is 套--, then the component name, then the grouped
                                    // tastes.
                                    returnNameTest = "套--" + combinationDB.getSv_p_name() + returnNameSBName + returnNameXBName + returnNameBName;
                                    printStyleBeanList2.addAll(tittleCcontentDataFormat("单号:" + intentTable.getSv_order_nober_id(), "操作员:" + value));
                                    printStyleBeanList2.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(intentTable.getOpen_date()), "服务员:" + sv_ul_name));
                                    printStyleBeanList2.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                    printStyleBeanList2.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    // The quantity is the component's stored product number plus
                                    // 单位.
                                    printStyleBeanList2.addAll(contentDataFormat(returnNameTest, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                    printStyleBeanList2.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    // Example: row 2 of 2, component 1 of 3, prints 合计:2/2-(套)1/3.
                                    printStyleBeanList2.add(new PrintStyleBean("合计:" + (i3 + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (j + 1) + "/" + combinationDBList.size(), 0, 0));
                                    printStyleBeanList2.addAll(remarkDataformat(dinnerCartDB.getRemark()));
                                    long flag2 = System.currentTimeMillis();
                                    // Queued to the component's IP.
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

    /**
     * Prints hurry-up (催菜) tickets for a table: rows that are not returned, with sv_is_cross_food
     * 0 and a positive quantity and product id. Every ticket except the component tickets needs
     * the RouseFood tag on the printer. A toast at the end reports that the request went out, or
     * that nothing was left to hurry. data supplies the table, party size, order number, open date
     * and remark; waitername is the waiter.
     */
    public static void PrintDinnerFoodCuicai(final IntentTable data, final String waitername) {
        // The table id is the only bound parameter; the return status, sv_is_cross_food and
        // product_id filters are written into the query text.
        List<DinnerCartDB> date_dby = LitePal.where("quantity > 0 AND sv_table_id = ? AND sv_return_status = 0 AND sv_is_cross_food=0 AND product_id > 0",
                data.getTableId()).find(DinnerCartDB.class);

        // The operator name is the employee name for salesclerks, otherwise the user name.
        String loginUserName;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            loginUserName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            loginUserName = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        // Clears the shared collections before grouping.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        // An empty result skips printing and shows the nothing-to-hurry toast at the bottom.
        if (date_dby != null && date_dby.size() > 0) {
            // Same grouping as elsewhere, by index: every row is listed, and rows with an IP are
            // grouped.
            for (int i = 0; i < date_dby.size(); i++) {
                prlistDinnerBeans.add(date_dby.get(i));
                if (!TextUtils.isEmpty(date_dby.get(i).getSv_printer_ip())) {
                    if (prlistDinnerMap.get(date_dby.get(i).getSv_printer_ip()) == null) {
                        List<DinnerCartDB> beanList = new ArrayList<>();
                        beanList.add(date_dby.get(i));
                        prlistDinnerMap.put(date_dby.get(i).getSv_printer_ip(), beanList);
                    } else {
                        prlistDinnerMap.get(date_dby.get(i).getSv_printer_ip()).add(date_dby.get(i));
                    }
                }

            }

            /**
             * 1.监听到该厨打分单或者总单，若该厨打分单勾选了催菜，则该厨打分单或者该类型总单全部自动打印。
             * 2.若多个厨打分单或者总单，则循环打印全部内容
             */
            boolean is_first = true;
            // Key loop. is_first limits the combined ticket to the first pass.
            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);
                // Read again on each key.
                List<Printer.ValuesBean> print_count_list = Printer.getInstance().getValues();

                // A null list returns before the success toast is shown.
                if (print_count_list == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                // Each printer builds its own full ticket and summary.
                for (Printer.ValuesBean bean : print_count_list) {

                    String[] stringList = bean.getSv_binding_template().split(",");

                    boolean can_print_cuicai = false;
                    boolean can_print_cuicai_split = false;
                    boolean can_print_cuicai_split_send = false;
                    boolean can_print_cuicai_send = false;
                    // RouseFood sets can_print_cuicai, KitchenSonSingleTotalSingle sets
                    // can_print_cuicai_send, KitchenPlaySingle sets can_print_cuicai_split, and
                    // KitchenPlaySingle2 sets can_print_cuicai_split_send; each flag is used below
                    // under that name.
                    for (String s : stringList) {
                        if (s.equals("RouseFood")) {
                            can_print_cuicai = true;
                        }
                        if (s.equals("KitchenSonSingleTotalSingle")) {
                            can_print_cuicai_send = true;
                        }
                        if (s.equals("KitchenPlaySingle")) {
                            can_print_cuicai_split = true;
                        }
                        if (s.equals("KitchenPlaySingle2")) {
                            can_print_cuicai_split_send = true;
                        }
                    }


                    /*
                     * 当前打印机所打印内容的列表
                     * */
                    List<PrintStyleBean> printStyleBeanList = new ArrayList<>();
                    // The hurry-up full ticket is built for every printer on every key.
                    if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {
                        // The title is the printer name plus -催菜厨打总单.
                        printStyleBeanList.add(new PrintStyleBean(bean.getSv_printer_name() + "-催菜厨打总单", 1, 3));
                        if (!TextUtils.isEmpty(data.getTableName())) {
                            printStyleBeanList.addAll(contentDataFormat("台号:" + data.getTableName(), "人数:" + data.getDinePeople()));
                        }
                        printStyleBeanList.addAll(tittleCcontentDataFormat("单号:" + data.getSv_order_nober_id(), "操作员:" + loginUserName));
                        printStyleBeanList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(data.getOpen_date()), "服务员:" + waitername));
                        printStyleBeanList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        printStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        // Combo rows are listed with their components; other rows only when they
                        // have an IP.
                        for (DinnerCartDB db : prlistDinnerBeans) {
                            if (db.getSv_product_type() == 2) {
                                printStyleBeanList.addAll(printDinnerOrderDataformat(db));
                                printStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else {
                                if (!TextUtils.isEmpty(db.getSv_printer_ip())) {
                                    printStyleBeanList.addAll(printDinnerOrderDataformat(db));
                                    printStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }
                        }
                        // The total counts every row found.
                        printStyleBeanList.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                        if (!TextUtils.isEmpty(data.getRemark())) {
                            printStyleBeanList.addAll(remarkDataformat(data.getRemark()));
                        }
                    }
                    /*催菜厨打总单*/
                    if (is_first && can_print_cuicai && can_print_cuicai_split && printStyleBeanList.size() > 0) {
                        /*厨打总单打印*/
                        long mFlag = System.currentTimeMillis();

                        // Reached on the first key's pass when the printer has RouseFood and
                        // KitchenPlaySingle. Copies are not applied.
                        GloablePrintSet.addPrintTask(0, bean.getSv_printer_ip(), new PrintTaskBean(mFlag, printStyleBeanList));

                        CookPrintMonitorDB printMonitorDB = new CookPrintMonitorDB();
                        printMonitorDB.setPrintStyleBeanList(printStyleBeanList);
                        printMonitorDB.setFlag(mFlag);
                        printMonitorDB.setPrint_ip(bean.getSv_printer_ip());
                        printMonitorDB.setTable_name(data.getTableName());
                        printMonitorDB.setCreate_time(DateUtil.getDateTime(mFlag));
                        printMonitorDB.setOrder_num(data.getSv_order_nober_id());
                        printMonitorDB.setPrint_name(bean.getSv_printer_name());
                        printMonitorDB.setSerial_num("");
                        printMonitorDB.setPrint_stutas(0);
                        printMonitorDB.setPrint_type("催菜厨打总单");
                        printMonitorDB.save();
                    }

                    /**
                     * 循环打印所有的分单
                     */
                    List<PrintStyleBean> splitPrintStyleBeanList = new ArrayList<>();
                    // Per-IP summary. Group lists are never empty, so this branch runs on every
                    // key.
                    if (prlistDinnerMap.get(key) != null && prlistDinnerMap.get(key).size() > 0) {
                        splitPrintStyleBeanList.add(new PrintStyleBean(bean.getSv_printer_name() + "-催菜分单总单", 1, 3));
                        if (!TextUtils.isEmpty(data.getTableName())) {
                            splitPrintStyleBeanList.addAll(contentDataFormat("台号:" + data.getTableName(), "人数:" + data.getDinePeople()));
                        }
                        splitPrintStyleBeanList.addAll(tittleCcontentDataFormat("单号:" + data.getSv_order_nober_id(), "操作员:" + loginUserName));
                        splitPrintStyleBeanList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(data.getOpen_date()), "服务员:" + waitername));
                        splitPrintStyleBeanList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        splitPrintStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        for (DinnerCartDB db : prlistDinnerMap.get(key)) {
                            if (db.getSv_product_type() == 2) {
                                splitPrintStyleBeanList.addAll(printDinnerOrderDataformat(db));
                                splitPrintStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            } else {
                                if (!TextUtils.isEmpty(db.getSv_printer_ip())) {
                                    splitPrintStyleBeanList.addAll(printDinnerOrderDataformat(db));
                                    splitPrintStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }
                        }
                        // The total is the group size.
                        splitPrintStyleBeanList.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(key).size(), 0, 1));
                        if (!TextUtils.isEmpty(data.getRemark())) {
                            splitPrintStyleBeanList.addAll(remarkDataformat(data.getRemark()));
                        }

                        //判断打印份数
                        int mprint_count = 1;
                        // Copies: the count when it is above 1, otherwise 1.
                        if (bean.getSv_print_count() > 1) {
                            mprint_count = bean.getSv_print_count();
                        } else {
                            mprint_count = 1;
                        }

                        // The copy loop sits inside the summary branch, which every key enters.
                        for (int i = 0; i < mprint_count; i++) {
                            // Only the printer at the key's IP, with RouseFood, prints here.
                            if (key.equals(bean.getSv_printer_ip()) && can_print_cuicai) {
                                // The summary also needs KitchenSonSingleTotalSingle.
                                if (can_print_cuicai_send && splitPrintStyleBeanList.size() > 0) {
                                    /*分单总单打印*/
                                    long mFlag = System.currentTimeMillis();

                                    GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(mFlag, splitPrintStyleBeanList));

                                    CookPrintMonitorDB printMonitorDB = new CookPrintMonitorDB();
                                    printMonitorDB.setPrintStyleBeanList(splitPrintStyleBeanList);
                                    printMonitorDB.setFlag(mFlag);
                                    printMonitorDB.setPrint_ip(bean.getSv_printer_ip());
                                    printMonitorDB.setTable_name(data.getTableName());
                                    printMonitorDB.setCreate_time(DateUtil.getDateTime(mFlag));
                                    printMonitorDB.setOrder_num(data.getSv_order_nober_id());
                                    printMonitorDB.setPrint_name(bean.getSv_printer_name());
                                    printMonitorDB.setSerial_num("");
                                    printMonitorDB.setPrint_stutas(0);
                                    printMonitorDB.setPrint_type("催菜分单总单");
                                    printMonitorDB.save();
                                }

                                // Per-item tickets need KitchenPlaySingle2.
                                if (can_print_cuicai_split_send) {

                                    // There is no type check, so every row of the group, combo
                                    // rows too, gets a ticket. Combo components are also printed
                                    // in the pass below.
                                    for (int j = 0; j < prlistDinnerMap.get(key).size(); j++) {
                                        DinnerCartDB db = prlistDinnerMap.get(key).get(j);
                                        List<PrintStyleBean> printStyleBeanList1 = new ArrayList<>();
                                        // The title is the printer name plus -催菜厨打分单.
                                        printStyleBeanList1.add(new PrintStyleBean(bean.getSv_printer_name() + "-催菜厨打分单", 1, 3));
                                        if (!TextUtils.isEmpty(data.getTableName())) {
                                            printStyleBeanList1.addAll(contentDataFormat("台号:" + data.getTableName(), "人数:" + data.getDinePeople()));
                                        }
                                        printStyleBeanList1.addAll(tittleCcontentDataFormat("单号:" + data.getSv_order_nober_id(), "操作员:" + loginUserName));
                                        printStyleBeanList1.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(data.getOpen_date()), "服务员:" + waitername));
                                        printStyleBeanList1.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                        printStyleBeanList1.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                        printStyleBeanList1.addAll(printDinnerOrderDataformat(db));
                                        printStyleBeanList1.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                        // No row is skipped, so a group of three prints 1/3, 2/3
                                        // and 3/3.
                                        printStyleBeanList1.add(new PrintStyleBean("合计:" + (j + 1) + "/" + prlistDinnerMap.get(key).size(), 0, 1));
                                        // The row's own remark.
                                        printStyleBeanList1.addAll(remarkDataformat(db.getRemark()));
                                        Log.e("Key = " + key, db.toString());
                                        /*厨打分单打印*/
                                        long mFlag1 = System.currentTimeMillis();
                                        // Queued on the key's IP.
                                        GloablePrintSet.addPrintTask(0, key, new PrintTaskBean(mFlag1, printStyleBeanList1));

                                        CookPrintMonitorDB printMonitorDB1 = new CookPrintMonitorDB();
                                        printMonitorDB1.setPrintStyleBeanList(printStyleBeanList1);
                                        printMonitorDB1.setFlag(mFlag1);
                                        printMonitorDB1.setPrint_ip(bean.getSv_printer_ip());
                                        printMonitorDB1.setTable_name(data.getTableName());
                                        printMonitorDB1.setCreate_time(DateUtil.getDateTime(mFlag1));
                                        printMonitorDB1.setOrder_num(data.getSv_order_nober_id());
                                        printMonitorDB1.setPrint_name(bean.getSv_printer_name());
                                        printMonitorDB1.setSerial_num("");
                                        printMonitorDB1.setPrint_stutas(0);
                                        printMonitorDB1.setCai_name(db.getSv_p_name());
                                        printMonitorDB1.setPrint_type("催菜厨打分单");
                                        printMonitorDB1.save();
                                    }
                                }
                            }
                        }
                    }
                }
                // Cleared once per key, after all printers. From here on the combined
                // ticket above is never queued again in this call.
                is_first = false;
            }

            /* 套餐数据读取 */
            for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                // Component pass over every row found.
                DinnerCartDB db = prlistDinnerBeans.get(i);
                // Only combo rows are split.
                if (db.getSv_product_type() == 2) {
                    // Every printer is tried against each component.
                    for (Printer.ValuesBean valuesBean : Printer.getInstance().getValues()) {
                        String[] stringList = valuesBean.getSv_binding_template().split(",");
                        /**
                         * 是否勾选催菜及打印厨打分单
                         */
                        boolean can_print_cuicai_split = false;
                        // In this pass can_print_cuicai_send is set by KitchenPlaySingle2.
                        boolean can_print_cuicai_send = false;
                        // can_print_cuicai_total is set by RouseFood; both it and
                        // can_print_cuicai_send are required below.
                        boolean can_print_cuicai_total = false;
                        for (String s : stringList) {
                            if (s.equals("KitchenPlaySingle2")) {
                                can_print_cuicai_send = true;
                            }
                            if (s.equals("KitchenPlaySingle")) {
                                can_print_cuicai_split = true;
                            }
                            if (s.equals("RouseFood")) {
                                can_print_cuicai_total = true;
                            }
                        }

                        //判断打印份数
                        int mprint_count = 1;
                        // Copies: the count when it is above 1, otherwise 1.
                        if (valuesBean.getSv_print_count() > 1) {
                            mprint_count = valuesBean.getSv_print_count();
                        } else {
                            mprint_count = 1;
                        }
                        // Rows without Combination_new are skipped.
                        if (!TextUtils.isEmpty(db.getCombination_new())) {
                            final List<CombinationDB> combinationListNew = JSONArray.parseArray(db.getCombination_new(), CombinationDB.class);
                            if (combinationListNew != null && combinationListNew.size() > 0) {
                                // Copies outside, components inside.
                                for (int mpriter = 0; mpriter < mprint_count; mpriter++) {
                                    for (int j = 0; j < combinationListNew.size(); j++) {
                                        CombinationDB combinationDB = combinationListNew.get(j);
                                        if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            // Printed only when the component's IP equals this
                                            // printer's IP and the printer has both RouseFood and
                                            // KitchenPlaySingle2.
                                            if (combinationDB.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())
                                                    && can_print_cuicai_total && can_print_cuicai_send) {
                                                List<PrintStyleBean> printStyleBeanListCombinationDb = new ArrayList<>();
                                                // The title is -催菜分单, while the record type below is
                                                // 催菜厨打分单.
                                                printStyleBeanListCombinationDb.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-催菜分单", 1, 3));
                                                if (!TextUtils.isEmpty(data.getTableName())) {
                                                    printStyleBeanListCombinationDb.addAll(contentDataFormat("台号:" + data.getTableName(), "人数:" + data.getDinePeople()));
                                                }
                                                // Tastes are grouped by type 0, 1, 2, each in
                                                // parentheses.
                                                StringBuilder taststringBuilder = new StringBuilder();
                                                StringBuilder taststringBuilder1 = new StringBuilder();
                                                StringBuilder taststringBuilder2 = new StringBuilder();
                                                for (ListTaste bean : combinationDB.getListTaste()) {
                                                    if (bean.getSv_taste_data_type() == 0) {
                                                        taststringBuilder.append("(").append(bean.getName()).append(")");
                                                    } else if (bean.getSv_taste_data_type() == 1) {
                                                        taststringBuilder1.append("(").append(bean.getName()).append(")");
                                                    } else if (bean.getSv_taste_data_type() == 2) {
                                                        taststringBuilder2.append("(").append(bean.getName()).append(")");
                                                    }
                                                }

                                                // The name is 套--, then the component name, then the
                                                // grouped tastes.
                                                String combination_info = "套--" + combinationDB.getSv_p_name() + taststringBuilder + taststringBuilder1 + taststringBuilder2;

                                                printStyleBeanListCombinationDb.addAll(tittleCcontentDataFormat("单号:" + data.getSv_order_nober_id(), "操作员:" + loginUserName));
                                                printStyleBeanListCombinationDb.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(data.getOpen_date()), "服务员:" + waitername));
                                                printStyleBeanListCombinationDb.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                printStyleBeanListCombinationDb.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                printStyleBeanListCombinationDb.addAll(contentDataFormat(combination_info, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                printStyleBeanListCombinationDb.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                                // Example: row 1 of 4, component 2 of 2, prints
                                                // 合计:1/4-(套)2/2.
                                                printStyleBeanListCombinationDb.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (j + 1) + "/" + combinationListNew.size(), 0, 0));
                                                printStyleBeanListCombinationDb.addAll(remarkDataformat(db.getRemark()));
                                                /*套餐打印*/
                                                long mFlagCombinationDb = System.currentTimeMillis();
                                                // Queued to the component's IP.
                                                GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(), new PrintTaskBean(mFlagCombinationDb, printStyleBeanListCombinationDb));

                                                CookPrintMonitorDB printMonitorDBCombinationDb = new CookPrintMonitorDB();
                                                printMonitorDBCombinationDb.setPrintStyleBeanList(printStyleBeanListCombinationDb);
                                                printMonitorDBCombinationDb.setFlag(mFlagCombinationDb);
                                                printMonitorDBCombinationDb.setPrint_ip(combinationDB.getSv_printer_ip());
                                                printMonitorDBCombinationDb.setTable_name(data.getTableName());
                                                printMonitorDBCombinationDb.setCreate_time(DateUtil.getDateTime(mFlagCombinationDb));
                                                printMonitorDBCombinationDb.setOrder_num(data.getSv_order_nober_id());
                                                printMonitorDBCombinationDb.setPrint_name(valuesBean.getSv_printer_name());
                                                printMonitorDBCombinationDb.setSerial_num("");
                                                printMonitorDBCombinationDb.setPrint_stutas(0);
                                                printMonitorDBCombinationDb.setCai_name(db.getSv_p_name());
                                                // Component records share the per-item type.
                                                printMonitorDBCombinationDb.setPrint_type("催菜厨打分单");
                                                printMonitorDBCombinationDb.save();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }
            // Shown once after both passes whenever rows were found, whether or not any printer
            // matched.
            ToastUtils.show("已经为您催菜,厨房正在快马加鞭做菜！");
        } else {
            // There were no rows left to hurry, so nothing is queued.
            ToastUtils.show("菜已退/已划,无菜可催!");
        }


    }


    /**
     * 起菜单打印
     */
    public static void PrintDinnerFoodJiaoqi(IntentTable tableBase, List<DinnerCartDB> data,
                                             String sv_waiter_name) {
        // Prints 起菜 tickets for rows the caller passes in, with no query of its own. Only the full
        // ticket (first key, tags KitchenPlaySingle and PushFood) and the per-IP summary (tags
        // PushFood and KitchenSonSingleTotalSingle) are printed; there are no per-item or
        // component tickets. tableBase supplies the table, party size, order number, open date and
        // remark; sv_waiter_name is the waiter.
        String empName = "";
        if(Login.getInstance().getValues().isIs_salesclerk())
            empName = Login.getInstance().getValues().getSv_employee_name();
        else
            empName = Login.getInstance().getUserInfo().getSv_ul_name();

        // Clears the shared collections before grouping the given rows.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        // Null or empty data queues nothing and shows no message.
        if (data != null && data.size() > 0) {
            for (DinnerCartDB bean : data) {
                prlistDinnerBeans.add(bean);
                // Rows without an IP appear only on the full ticket, and only if they are combos;
                // they still count in its total.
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

            // True until every printer has seen the first key.
            boolean isFirstPrinter = true;//是否是第一个打印机
            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);
                // Read again on each key.
                List<Printer.ValuesBean> valuesBeanList = Printer.getInstance().getValues();
                // A null list shows the warning and ends the call.
                if (valuesBeanList == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                for (Printer.ValuesBean valuesBean : valuesBeanList) {
                    // Tags come from a comma split of the binding template.
                    String[] split = valuesBean.getSv_binding_template().split(",");//打印机模板

                    boolean isKitchenPlaySingle = false;
                    boolean isPushFood = false;
                    boolean isKitchenSonSingleTotalSingle = false;
                    // An else-if chain; one token equals at most one tag, so at most one flag is
                    // set per token.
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
                    dataTopSum = new ArrayList<>();

                    // The full ticket is built for every printer on every key.
                    if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {
                        //总打印机标题
                        final String print_info = "（" + "起菜" + "）";
                        // A (起菜) banner line, in full-width parentheses, sits above the usual
                        // title.
                        dataTopSum.add(new PrintStyleBean(print_info, 1, 3));
                        String str = valuesBean.getSv_printer_name() + "-" + "厨打总单";
                        dataTopSum.add(new PrintStyleBean(str, 1, 3));
                        if (!TextUtils.isEmpty(tableBase.getTableName()))
                            dataTopSum.addAll(contentDataFormat("台号:" + tableBase.getTableName(), "人数:" + tableBase.getDinePeople()));
                        dataTopSum.addAll(tittleCcontentDataFormat("单号:" + tableBase.getSv_order_nober_id(), "操作员:" + empName));
                        dataTopSum.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(tableBase.getOpen_date()), "服务员:" + sv_waiter_name));
                        dataTopSum.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        dataTopSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        // Combo rows are listed with their components; other rows only when they
                        // have an IP.
                        for (DinnerCartDB dinnerCartDB : prlistDinnerBeans) {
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
                        // The total counts every row passed in.
                        dataTopSum.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                        // The remark is added only when present.
                        if (!TextUtils.isEmpty(tableBase.getRemark()))
                            dataTopSum.addAll(remarkDataformat(tableBase.getRemark()));
                    }

                    // Printed during the first key's pass only, by printers with both
                    // KitchenPlaySingle and PushFood, without copies.
                    if ((isFirstPrinter) && isKitchenPlaySingle && isPushFood && dataTopSum.size() > 0) {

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
                        monitorDB.setSerial_num("");
                        monitorDB.setPrint_stutas(0);
                        // The record type carries the 起菜 prefix.
                        monitorDB.setPrint_type("（起菜）催菜厨打总单");
                        monitorDB.save();

                    }


                    /**
                     * 分单总单打印
                     */
                    List<PrintStyleBean> dataTopFirstSum;
                    // Per-IP summary, built for every printer on every key.
                    dataTopFirstSum = new ArrayList<>();
                    // Group lists are never empty, so this runs for every key.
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
                        // The total is the group size.
                        dataTopFirstSum.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(key).size(), 0, 1));
                        if (!TextUtils.isEmpty(tableBase.getRemark()))
                            dataTopFirstSum.addAll(remarkDataformat(tableBase.getRemark()));
                    }

                    // Copies: the count when it is above 1, otherwise 1.
                    int total_print_count = 1;
                    if (valuesBean.getSv_print_count() > 1)
                        total_print_count = valuesBean.getSv_print_count();
                    // Each copy re-checks the key, PushFood, KitchenSonSingleTotalSingle and a
                    // non-empty summary.
                    for (int i = 0; i < total_print_count; i++) {
                        if (key.equals(valuesBean.getSv_printer_ip()) &&
                                isPushFood && isKitchenSonSingleTotalSingle && dataTopFirstSum.size() > 0) {

                            long insertTime = System.currentTimeMillis();
                            // Queued on the key's IP.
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

                // Cleared after every printer has seen the first key.
                isFirstPrinter = false;
            }
        }
    }

    /**
     * Prints hurry-up tickets for one dish. The row's own ticket goes to the printer at the row's
     * IP when that printer has RouseFood. If the row is a combo, each component also goes to the
     * printer it names when that printer has KitchenPlaySingle2, with no RouseFood check.
     * tableBase supplies the table, party size, order number and open date; sv_waiter_name is the
     * waiter.
     */
    public static void PrintDinnerFoodSignCuicai(IntentTable tableBase, DinnerCartDB cartDB, String sv_waiter_name) {
        // The operator name is the employee name for salesclerks, otherwise the user name.
        String empName = "";
        if(Login.getInstance().getValues().isIs_salesclerk())
            empName = Login.getInstance().getValues().getSv_employee_name();
        else
            empName = Login.getInstance().getUserInfo().getSv_ul_name();

        // Wrapped in a one-element list so the shared grouping code below applies. The map ends up
        // with at most one key.
        final List<DinnerCartDB> data = new ArrayList<>();
        data.add(cartDB);//便于遍历数据



        // Clears the shared collections before grouping the single row.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        // data was just built with one element, so this branch always runs.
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

            // At most one pass; there is none when the row has no IP.
            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);
                // Read for the key and checked for null.
                List<Printer.ValuesBean> valuesBeanList = Printer.getInstance().getValues();
                // A null list shows the warning and ends the call.
                if (valuesBeanList == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                for (Printer.ValuesBean valuesBean : valuesBeanList) {
                    String[] split = valuesBean.getSv_binding_template().split(",");//打印机模板

                    // Only RouseFood is read for the row's own ticket.
                    boolean isRouseFood = false;
                    for (String sonKey1 : split) {//当前打印机标签列表
                        if (sonKey1.equals("RouseFood")) {
                            isRouseFood = true;
                        }
                    }


                    // Copies: the count when it is above 1, otherwise 1.
                    int total_print_count = 1;
                    if (valuesBean.getSv_print_count() > 1)
                        total_print_count = valuesBean.getSv_print_count();
                    for (int i = 0; i < total_print_count; i++) {
                        // Only the printer at the row's IP, with RouseFood, prints the row's
                        // ticket.
                        if (key.equals(valuesBean.getSv_printer_ip()) && isRouseFood) {
                            // There is no type check, so a combo row with an IP gets its own
                            // ticket too, listing its components through
                            // printDinnerOrderDataformat.
                            for (int j = 0; j < prlistDinnerMap.get(key).size(); j++) {
                                DinnerCartDB dinnerCartDB = prlistDinnerMap.get(key).get(j);
                                List<PrintStyleBean> dataTopSum = new ArrayList<>();
                                //总打印机标题
                                final String print_info = valuesBean.getSv_printer_name() + "-" + "催菜厨打分单";
                                // The title is the printer name plus -催菜厨打分单.
                                dataTopSum.add(new PrintStyleBean(print_info, 1, 3));
                                if (!TextUtils.isEmpty(tableBase.getTableName()))
                                    dataTopSum.addAll(contentDataFormat("台号:" + tableBase.getTableName(), "人数:" + tableBase.getDinePeople()));
                                dataTopSum.addAll(tittleCcontentDataFormat("单号:" + tableBase.getSv_order_nober_id(), "操作员:" + empName));
                                dataTopSum.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(tableBase.getOpen_date()), "服务员:" + sv_waiter_name));
                                dataTopSum.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                dataTopSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                dataTopSum.addAll(printDinnerOrderDataformat(dinnerCartDB));
                                dataTopSum.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                // The group holds one row, so the counter always reads 合计:1/1.
                                dataTopSum.add(new PrintStyleBean("合计:" + (j + 1) + "/" + prlistDinnerMap.get(key).size(), 0, 1));
                                // The row's remark, also present in its item lines as 备注:.
                                dataTopSum.addAll(remarkDataformat(dinnerCartDB.getRemark()));

                                Log.e("Key = " + key, dinnerCartDB.toString());

                                long insertTime = System.currentTimeMillis();
                                // Queued on the key's IP.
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
                // Component pass over the single row.
                DinnerCartDB bean = prlistDinnerBeans.get(index);
                // Only a combo row is split.
                if (bean.getSv_product_type() == 2) {//套餐

                    // Null-checked here as it is above. When the item had no printer IP, the
                    // earlier toast path never ran.
                    List<Printer.ValuesBean> valuesBeanList = Printer.getInstance().getValues();
                    // A null list shows the warning and ends the call.
                    if (valuesBeanList == null) {
                        ToastUtils.show("后厨未关联打印机");
                        return;
                    }
                    for (Printer.ValuesBean valuesBean : valuesBeanList) {
                        String[] split = valuesBean.getSv_binding_template().split(",");//打印机模板

                        boolean isKitchenPlaySingle2 = false;
                        for (String sonKey1 : split) {//当前打印机标签列表
                            // Only KitchenPlaySingle2 gates component tickets here.
                            if (sonKey1.equals("KitchenPlaySingle2")) {
                                isKitchenPlaySingle2 = true;
                            }
                        }


                        // Copies: the count when it is above 1, otherwise 1.
                        int total_print_count = 1;
                        if (valuesBean.getSv_print_count() > 1)
                            total_print_count = valuesBean.getSv_print_count();

                        // A row without Combination_new prints no component tickets.
                        if (!TextUtils.isEmpty(bean.getCombination_new())) {
                            List<CombinationDB> combinationDBS = JSONArray.parseArray(bean.getCombination_new(), CombinationDB.class);
                            if (combinationDBS != null && combinationDBS.size() > 0) {
                                // Copies outside, components inside.
                                for (int i = 0; i < total_print_count; i++) {
                                    for (int k = 0; k < combinationDBS.size(); k++) { //套餐内容
                                        CombinationDB combinationDB = combinationDBS.get(k);

                                        if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            // Only the printer named by the component prints it.
                                            if (combinationDB.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())) {
                                                // The printer must carry KitchenPlaySingle2.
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
                                                    // Tastes are grouped by type 0, 1, 2, each in
                                                    // parentheses.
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
                                                    // The name is 套--, then the component name, then the
                                                    // grouped tastes.
                                                    String productName1 = "套--" + combinationDB.getSv_p_name() + sv_taste_data.toString() + sv_multiple_data.toString() + remark_data.toString();
                                                    dataFirstTopTotal.addAll(tittleCcontentDataFormat("单号:" + tableBase.getSv_order_nober_id(), "操作员:" + empName));
                                                    dataFirstTopTotal.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(tableBase.getOpen_date()), "服务员:" + sv_waiter_name));
                                                    dataFirstTopTotal.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                    dataFirstTopTotal.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    dataFirstTopTotal.addAll(contentDataFormat(productName1, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                    dataFirstTopTotal.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // With one row the counter reads 合计:1/1-(套)k/n; the
                                                    // second of three components gives 合计:1/1-(套)2/3.
                                                    dataFirstTopTotal.add(new PrintStyleBean("合计:" + (index + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (k + 1) + "/" + combinationDBS.size(), 0, 0));
                                                    dataFirstTopTotal.addAll(remarkDataformat(bean.getRemark()));

                                                    long insertTime = System.currentTimeMillis();
                                                    // Queued to the component's IP.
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


    //退菜厨打分单
    public static void PrintDinnerFoodSignTuicai(IntentTable table, DinnerCartDB dinnerCartDB, String dinnername, double orderNober) {
        // Prints return tickets for one dish, with orderNober as the quantity on the row's own
        // ticket. That ticket needs FoodBack on the printer at the row's IP. Combo components go
        // to printers with KitchenPlaySingle2 and show their stored product numbers. table
        // supplies the table, party size, order number and open date; dinnername is the waiter.
        String personName;
        // The operator name is the employee name for salesclerks, otherwise the user name.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            personName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            personName = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        // Wrapped in a one-element list so the grouping code applies. The map gets at most one
        // key.
        List<DinnerCartDB> tuicaiList = new ArrayList<>();
        tuicaiList.add(dinnerCartDB);
        // Clears the shared collections before grouping the single row.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();

        // The list always holds the one row passed in.
        if (tuicaiList.size() > 0) {
            for (DinnerCartDB dinnerCartDB1 : tuicaiList) {
                prlistDinnerBeans.add(dinnerCartDB1);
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

            // At most one pass; there is none when the row has no IP.
            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);
                // Read for the key and checked for null.
                List<Printer.ValuesBean> PrinterList = Printer.getInstance().getValues();
                // A null list shows the warning and ends the call.
                if (PrinterList == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                //按打印机设置的份数打印
                for (Printer.ValuesBean printerDB : PrinterList) {
                    // Only FoodBack sets a flag among these tags.
                    String[] templates = printerDB.getSv_binding_template().split(",");
                    boolean bingding_foodTuicai = false;

                    for (String template : templates) {
                        if (template.equals("FoodBack")) {
                            bingding_foodTuicai = true;
                        } else if (template.equals("KitchenPlaySingle2")) {
                        } else if (template.equals("KitchenPlaySingle")) {
                        }
                    }
                    // Copies: the count when it is above 1, otherwise 1.
                    int printCount = 1;
                    if(printerDB.getSv_print_count() > 1){
                        printCount = printerDB.getSv_print_count();
                    }
                    // Each copy repeats the row's return ticket.
                    for (int ii = 0; ii < printCount; ii++) {
                        // Only the printer at the row's IP prints.
                        if (key.equals(printerDB.getSv_printer_ip())) {
                            // The printer must carry FoodBack.
                            if (bingding_foodTuicai) {
                                // The group holds the one row. There is no type check, so a combo
                                // row gets its own ticket here as well.
                                for (int i = 0; i < prlistDinnerMap.get(key).size(); i++) {
                                    DinnerCartDB dinnerCartDB3 = prlistDinnerMap.get(key).get(i);
                                    List<PrintStyleBean> printStyleBeans = new ArrayList<>();
                                    //标题
                                    printStyleBeans.add(new PrintStyleBean(printerDB.getSv_printer_name() + "-" + "退菜厨打分单", 1, 3));
                                    // The table line appears only when the table has a name.
                                    if (!TextUtils.isEmpty(table.getTableName()))
                                        printStyleBeans.addAll(contentDataFormat("台号:" + table.getTableName(), "人数:" + table.getDinePeople()));
                                    //单号，时间
                                    printStyleBeans.addAll(tittleCcontentDataFormat("单号:" + table.getSv_order_nober_id(), "操作员:" + personName));
                                    printStyleBeans.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(table.getOpen_date()), "服务员:" + dinnername));
                                    printStyleBeans.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                    printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    // printDinnerOrderDataformatWithNum prints orderNober with the
                                    // unit instead of the stored quantity, and adds no 备注: line.
                                    printStyleBeans.addAll(printDinnerOrderDataformatWithNum(dinnerCartDB3, orderNober));
                                    printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    // The counter reads 合计:1/1 for the single row.
                                    printStyleBeans.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerMap.get(key).size(), 0, 1));
                                    //备注
                                    printStyleBeans.addAll(remarkDataformat(dinnerCartDB3.getRemark()));

//只是退一个菜
                                    Log.e("Key = " + key, dinnerCartDB3.toString());
                                    // The timestamp is shared by the task and the record flag.
                                    long timeStamp = System.currentTimeMillis();
                                    // Queued on the key's IP.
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
                                    cookPrintMonitorDB.save();

                                }
                            }
                        }
                    }
                }
            }


            // Component pass over the single row.
            for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                DinnerCartDB dinnerCartDB3 = prlistDinnerBeans.get(i);
                // Only a combo row is split.
                if (dinnerCartDB3.getSv_product_type() == 2) {
                    // The printer list is read for this pass.
                    List<Printer.ValuesBean> PrinterList = Printer.getInstance().getValues();
                    for (Printer.ValuesBean printerDB : PrinterList) {
                        // Tags come from a comma split of the binding template.
                        String[] templates = printerDB.getSv_binding_template().split(",");
                        boolean bingding_foodzhan = false;
                        for (String template : templates) {
                            // KitchenPlaySingle2 gates component tickets.
                            if (template.equals("KitchenPlaySingle2")) {
                                bingding_foodzhan = true;
                            } else if (template.equals("KitchenPlaySingle")) {
                            }
                        }

                        // A row without Combination_new prints nothing here.
                        if (!TextUtils.isEmpty(dinnerCartDB3.getCombination_new())) {
                            List<CombinationDB> combination_new = JSONArray.parseArray(dinnerCartDB3.getCombination_new(), CombinationDB.class);

                            // A null or empty component list prints nothing.
                            if (combination_new != null && combination_new.size() > 0) {
                                // Copies are computed for each printer after parsing.
                                int printCount = 1;
                                if(printerDB.getSv_print_count() > 1){
                                    printCount = printerDB.getSv_print_count();
                                }
                                // Copies outside, components inside.
                                for (int ii = 0; ii < printCount; ii++) {
                                    for (int j = 0; j < combination_new.size(); j++) {
                                        CombinationDB stringListMap = combination_new.get(j);
                                        if (!TextUtils.isEmpty(stringListMap.getSv_printer_ip())) {
                                            // Only the printer named by the component prints it.
                                            if (stringListMap.getSv_printer_ip().equals(printerDB.getSv_printer_ip())) {
                                                // The printer must carry KitchenPlaySingle2.
                                                if (bingding_foodzhan) {//打套菜
                                                    List<PrintStyleBean> printStyleBeans = new ArrayList<>();
                                                    //标题
                                                    printStyleBeans.add(new PrintStyleBean(printerDB.getSv_printer_name() + "-" + "退菜厨打分单", 1, 3));

                                                    if (!TextUtils.isEmpty(table.getTableName()))
                                                        printStyleBeans.addAll(contentDataFormat("台号:" + table.getTableName(), "人数:" + table.getDinePeople()));

                                                    StringBuilder stringBuilder = new StringBuilder();
                                                    StringBuilder stringBuilder2 = new StringBuilder();
                                                    StringBuilder stringBuilder3 = new StringBuilder();

                                                    // Tastes are grouped by type 0, 1, 2, each in
                                                    // parentheses; other types are dropped.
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
                                                    // The name is 套--, then the component name, then the
                                                    // grouped tastes.
                                                    String p_name = "套--" + stringListMap.getSv_p_name() + stringBuilder + stringBuilder2 + stringBuilder3;
                                                    printStyleBeans.addAll(tittleCcontentDataFormat("单号:" + table.getSv_order_nober_id(), "操作员:" + personName));
                                                    printStyleBeans.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(table.getOpen_date()), "服务员:" + dinnername));
                                                    printStyleBeans.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                    printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The component quantity is its stored product
                                                    // number; orderNober does not scale it.
                                                    printStyleBeans.addAll(contentDataFormat(p_name, Global.getDoubleString(stringListMap.getProduct_number()) + "单位"));
                                                    printStyleBeans.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                    // The single row gives 合计:1/1-(套)j/n, for example
                                                    // 合计:1/1-(套)2/4.
                                                    printStyleBeans.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerBeans.size() + "-" + "(套)" + (j + 1) + "/" + combination_new.size(), 0, 0));
                                                    //备注
                                                    printStyleBeans.addAll(remarkDataformat(dinnerCartDB3.getRemark()));

                                                    long timeStamp = System.currentTimeMillis();
                                                    // Queued to the component's IP.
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

    /**
     * Prints 起菜 tickets for one dish. The row's own ticket goes to the printer at the row's IP
     * with no tag required. If the row is a combo, components go to the printers they name when
     * those printers carry KitchenPlaySingle2. mIntentTable supplies the table, party size, order
     * number and open date; serviceName is the waiter.
     */
    public static void PrintDinnerFoodSignJiaoqi(IntentTable mIntentTable, DinnerCartDB dinnerCart, String serviceName) {
        // The operator name is the employee name for salesclerks, otherwise the user name.
        String employeeName = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name();
        // Wrapped in a one-element list so the grouping code applies. The map gets at most one
        // key.
        List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
        dinnerCartDBList.add(dinnerCart);

        //每次只打印一个菜，先把上次的数据清空
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();

        if (dinnerCartDBList.size() > 0) {
            for (DinnerCartDB cartBean : dinnerCartDBList) {
                prlistDinnerBeans.add(cartBean);

                if (TextUtils.isEmpty(cartBean.getSv_printer_ip()))//打印机为空的跳过
                    continue;
                if (prlistDinnerMap.get(cartBean.getSv_printer_ip()) == null) {
                    List<DinnerCartDB> dinnerCartList = new ArrayList<>();
                    dinnerCartList.add(cartBean);
                    prlistDinnerMap.put(cartBean.getSv_printer_ip(), dinnerCartList);
                } else {
                    prlistDinnerMap.get(cartBean.getSv_printer_ip()).add(cartBean);
                }
            }

            // At most one pass; there is none when the row has no IP.
            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);

                // Read for the key and checked for null.
                List<Printer.ValuesBean> values = Printer.getInstance().getValues();
                // A null list shows the warning and ends the call.
                if (values == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }



                //先循环 处理单品
                for (Printer.ValuesBean printer : values) {
                    String[] split = printer.getSv_binding_template().split(",");
                    boolean KitchenPlay = false;
                    boolean KitchenPlay2 = false;
                    boolean KitchenPlay3 = false;
                    for (String s : split) {
                        if (s.equals("RouseFood")) {
                            KitchenPlay = true;
                        }
                        if (s.equals("KitchenPlaySingle2")) {
                            KitchenPlay2 = true;
                        }
                        if (s.equals("KitchenPlaySingle")) {
                            KitchenPlay3 = true;
                        }
                    }

                    // Copies: the count when it is above 1, otherwise 1.
                    int singlecount = 1;
                    //根据用户设置打印份数
                    if (printer.getSv_print_count() > 1) {
                        singlecount = printer.getSv_print_count();
                    } else {
                        singlecount = 1;
                    }

                    // Each copy repeats the row's ticket.
                    for (int j = 0; j < singlecount; j++) {
                        // Any printer whose IP equals the key prints the row's ticket; no tag
                        // condition applies here.
                        if (key.equals(printer.getSv_printer_ip())) {
                            // Position restarts for each copy. With the single row it reaches 1.
                            int position = 0;
                            // The group holds the single row, combo or not, so a combo row also
                            // gets this ticket.
                            for (DinnerCartDB cartBean : prlistDinnerMap.get(key)) {
                                List<PrintStyleBean> printSingleDinnContentList = new ArrayList<>();


                                // The (起菜) banner sits above the title.
                                printSingleDinnContentList.add(new PrintStyleBean("（起菜）", 1, 3));


                                // Title suffix: (category)分单 when the row has a category,
                                // otherwise -厨打分单. Category Cold gives K1(Cold)分单 for printer K1.
                                String printerIPName = "";
                                if (TextUtils.isEmpty(cartBean.getCategory_name())) {
                                    printerIPName = "-厨打分单";
                                } else {
                                    printerIPName = "(" + Global.getNoNullString(cartBean.getCategory_name()) + ")分单";
                                }

                                //打印小票标题名称
                                String ippname = printer.getSv_printer_name() + printerIPName;
                                printSingleDinnContentList.add(new PrintStyleBean(ippname, 1, 3));
                                if (!TextUtils.isEmpty(mIntentTable.getTableName())) {
                                    printSingleDinnContentList.addAll(contentDataFormat("台号:" + mIntentTable.getTableName(), "人数:" + mIntentTable.getDinePeople()));
                                }

                                // The order label comes from R.string.order_num_.
                                printSingleDinnContentList.addAll(tittleCcontentDataFormat(Global.getResourceString(R.string.order_num_) + mIntentTable.getSv_order_nober_id(),
                                        "操作员:" + employeeName));
                                printSingleDinnContentList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(mIntentTable.getOpen_date()), "服务员:" + serviceName));

                                printSingleDinnContentList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                printSingleDinnContentList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                // The row's lines with its stored quantity, plus a 备注: line when
                                // it has a remark.
                                printSingleDinnContentList.addAll(printDinnerOrderDataformat(cartBean));
                                printSingleDinnContentList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                //合计：1/10等
                                //根据当前cartbean，求出产品在总订单中的第几个位置。
                                position++;
                                // The single row gives 合计:1/1.
                                printSingleDinnContentList.add(new PrintStyleBean("合计:"
                                        + position + "/" + prlistDinnerMap.get(key).size(), 0, 1));

                                //===================备注==========================================
                                printSingleDinnContentList.addAll(remarkDataformat(cartBean.getRemark()));
                                //==================打印==========================================
                                Log.e("Key = " + key, cartBean.toString());


                                // The timestamp is shared by the task and the record flag.
                                long current = System.currentTimeMillis();
                                //后厨方式
                                GloablePrintSet.addPrintTask(0, key,
                                        new PrintTaskBean(current, printSingleDinnContentList));
                                //来保存数据
                                CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                cookPrintMonitorDB.setPrintStyleBeanList(printSingleDinnContentList);
                                cookPrintMonitorDB.setFlag(current);
                                cookPrintMonitorDB.setPrint_ip(printer.getSv_printer_ip());


                                cookPrintMonitorDB.setTable_name(mIntentTable.getTableName());

                                cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(current));
                                cookPrintMonitorDB.setOrder_num(mIntentTable.getSv_order_nober_id());
                                cookPrintMonitorDB.setPrint_name(printer.getSv_printer_name());
                                cookPrintMonitorDB.setSerial_num("");
                                cookPrintMonitorDB.setPrint_stutas(0);
                                cookPrintMonitorDB.setCai_name(cartBean.getSv_p_name());
                                // The record type carries the 起菜 prefix.
                                cookPrintMonitorDB.setPrint_type("（起菜）" + "厨打分单");
                                cookPrintMonitorDB.save();
                            }
                        }

                    }


                }
            }


            // Always true, since the single row was added above.
            if (prlistDinnerBeans.size() > 0) {
                for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                    DinnerCartDB cartBean = prlistDinnerBeans.get(i);
                    // Only a combo row is split.
                    if (cartBean.getSv_product_type() == 2) {
                        // The printer list is read for this pass.
                        for (Printer.ValuesBean printer : Printer.getInstance().getValues()) {
                            String[] split = printer.getSv_binding_template().split(",");
                            boolean KitchenPlay = false;
                            boolean KitchenPlay2 = false;
                            boolean KitchenPlay3 = false;
                            for (String s : split) {
                                if (s.equals("RouseFood")) {
                                    KitchenPlay = true;
                                }
                                if (s.equals("KitchenPlaySingle2")) {
                                    KitchenPlay2 = true;
                                }
                                if (s.equals("KitchenPlaySingle")) {
                                    KitchenPlay3 = true;
                                }
                            }
                            // Copies: the count when it is above 1, otherwise 1.
                            int singlecount = 1;
                            //根据用户设置打印份数
                            if (printer.getSv_print_count() > 1) {
                                singlecount = printer.getSv_print_count();
                            } else {
                                singlecount = 1;
                            }
                            // A row without Combination_new prints nothing here.
                            if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
                                List<CombinationDB> allcombinationList = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);


                                // A null or empty component list prints nothing.
                                if (allcombinationList != null && allcombinationList.size() > 0) {
                                    // Copies outside, components inside.
                                    for (int j = 0; j < singlecount; j++) {
                                        // Component position, reset for each copy.
                                        int sencondPosition = 0;//第二分单位置（套餐内的序号）
                                        for (CombinationDB combinationDB : allcombinationList) {
                                            // Incremented before the IP checks, so the printed
                                            // index is the component's place in the whole combo,
                                            // printed or not.
                                            sencondPosition++;
                                            // Components without an IP are skipped.
                                            if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                                //每个套餐单独打印，按产品中的ip过滤
                                                if (combinationDB.getSv_printer_ip().equals(printer.getSv_printer_ip()) && KitchenPlay2) {
                                                    List<PrintStyleBean> combinationContentList = new ArrayList<>();
                                                    //套餐起菜、分单
                                                    combinationContentList.add(new PrintStyleBean("（起菜）", 1, 3));

                                                    //打印小票标题名称
                                                    String ippname = printer.getSv_printer_name() + "-分单";
                                                    // The title is the printer name plus -分单, with no
                                                    // category.
                                                    combinationContentList.add(new PrintStyleBean(ippname, 1, 3));
                                                    if (!TextUtils.isEmpty(mIntentTable.getTableName())) {
                                                        combinationContentList.addAll(contentDataFormat("台号:" + mIntentTable.getTableName(), "人数:" + mIntentTable.getDinePeople()));
                                                    }

                                                    combinationContentList.addAll(tittleCcontentDataFormat(Global.getResourceString(R.string.order_num_) + mIntentTable.getSv_order_nober_id(), "操作员:" + employeeName));
                                                    combinationContentList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(mIntentTable.getOpen_date()), "服务员:" + serviceName));
                                                    combinationContentList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                    combinationContentList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                                    StringBuilder stringBuilder0 = new StringBuilder();
                                                    StringBuilder stringBuilder1 = new StringBuilder();
                                                    StringBuilder stringBuilder2 = new StringBuilder();
                                                    // Tastes are grouped by type 0, 1, 2, each in
                                                    // parentheses.
                                                    for (ListTaste taste : combinationDB.getListTaste()) {
                                                        if (taste.getSv_taste_data_type() == 0) {
                                                            stringBuilder0.append("(");
                                                            stringBuilder0.append(taste.getName());
                                                            stringBuilder0.append(")");
                                                        } else if (taste.getSv_taste_data_type() == 1) {
                                                            stringBuilder1.append("(");
                                                            stringBuilder1.append(taste.getName());
                                                            stringBuilder1.append(")");
                                                        } else if (taste.getSv_taste_data_type() == 2) {
                                                            stringBuilder2.append("(");
                                                            stringBuilder2.append(taste.getName());
                                                            stringBuilder2.append(")");
                                                        }
                                                    }

                                                    //组合一个套餐的名字   套餐加规格 口味 加料
                                                    String combinationName = "套--" + combinationDB.getSv_p_name() + stringBuilder0 + stringBuilder1 + stringBuilder2;
                                                    // The quantity is the product number through
                                                    // Global.getDoubleString, plus 单位.
                                                    combinationContentList.addAll(contentDataFormat(combinationName, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                    combinationContentList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                                    int position = 0;
                                                    // i is 0 for the single row, so position is 1 and
                                                    // the counter reads 合计:1/1-(套)k/n.
                                                    position = i + 1; //在总菜品中的位置

                                                    //根据总订单中的cartbean。求出每个套餐在cartbean中的位置。所以只要位置不同，就算是相同套餐也应该分单打印出来
                                                    combinationContentList.add(new PrintStyleBean("合计:"
                                                            + position + "/" + prlistDinnerBeans.size() + "-(套)" + sencondPosition + "/" + allcombinationList.size(), 0, 0));


                                                    //===================备注==========================================
                                                    combinationContentList.addAll(remarkDataformat(cartBean.getRemark()));

                                                    //==================打印==========================================
                                                    long current = System.currentTimeMillis();
                                                    // Queued to the component's IP.
                                                    GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(),
                                                            new PrintTaskBean(current, combinationContentList));
                                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                                    cookPrintMonitorDB.setPrintStyleBeanList(combinationContentList);
                                                    cookPrintMonitorDB.setFlag(current);
                                                    cookPrintMonitorDB.setPrint_ip(combinationDB.getSv_printer_ip());
                                                    cookPrintMonitorDB.setTable_name(mIntentTable.getTableName());

                                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(current));
                                                    cookPrintMonitorDB.setOrder_num(mIntentTable.getSv_order_nober_id());
                                                    cookPrintMonitorDB.setPrint_name(printer.getSv_printer_name());
                                                    cookPrintMonitorDB.setSerial_num("");
                                                    cookPrintMonitorDB.setPrint_stutas(0);
                                                    cookPrintMonitorDB.setCai_name(cartBean.getSv_p_name());
                                                    // The record type carries the 起菜 prefix.
                                                    cookPrintMonitorDB.setPrint_type("（起菜）" + "厨打分单");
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


    /**
     * 餐饮打印订单内容
     *
     * @param cartBean 购物车
     * @return 返回订单详情
     */
    public static List<PrintStyleBean> printDinnerOrderDataformat(DinnerCartDB cartBean) {
        // Builds the item lines used by the dine-in tickets: one name/quantity line, then one line
        // for each combo component, then a 备注: line when the row has a remark.
        List<PrintStyleBean> list = new ArrayList<>();
        // Taste and add-on names share one builder. Each name is followed by a slash, and the last
        // slash is trimmed before wrapping.
        StringBuilder stringBuilderTaste = new StringBuilder();
        double order_price = 0;
        for (Taste taste : cartBean.getTasteList()) {
            order_price = CalculateUtil.add(order_price, taste.getPrice());
            stringBuilderTaste.append(taste.getName());
            stringBuilderTaste.append("/");
        }
        for (Charging charging : cartBean.getChargingList()) {
            order_price = CalculateUtil.add(order_price, charging.getPrice());
            stringBuilderTaste.append(charging.getName());
            stringBuilderTaste.append("/");
        }

        //规格
        StringBuilder stringBuilderSpecList = new StringBuilder();
        // Spec names are joined with slashes in the same way.
        for (Spec spec : cartBean.getSpecList()) {
            stringBuilderSpecList.append(spec.getName());
            stringBuilderSpecList.append("/");
        }
        String taste = "";
        // Tastes [Spicy] and add-ons [Egg] give (Spicy/Egg). Empty lists add nothing.
        if (stringBuilderTaste.length() > 0) {
            taste = "(" + stringBuilderTaste.substring(0, stringBuilderTaste.length() - 1) + ")";
        }
        String sv_p_name = "";

        // Combo rows get the 套- prefix in front of the name.
        if (cartBean.getSv_product_type() == 2) {//套餐
            sv_p_name = "套" + "-" + cartBean.getSv_p_name() + taste;
        } else {
            sv_p_name = cartBean.getSv_p_name() + taste;
        }

        //如果规格不是空
        if (stringBuilderSpecList.length() > 0)
            sv_p_name = "(" + stringBuilderSpecList.substring(0, stringBuilderSpecList.length() - 1) + ")" + sv_p_name;
        // The spec prefix goes in front of the whole name, combo prefix included. Spec Large, name
        // Noodle and the tastes above give (Large)Noodle(Spicy/Egg); the right side is the
        // quantity through Global.getDoubleString followed by the unit, such as bowl.
        list.addAll(contentDataFormat(sv_p_name, Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit()));

        // Component lines follow only when Combination_new is non-empty and parses to a non-empty
        // list.
        if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
            List<CombinationDB> combinationList = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
            //套餐打印
            if (combinationList != null && combinationList.size() > 0) {
                for (CombinationDB combinationDB : combinationList) {
                    // Components with an empty taste list are saved through LitePal each time
                    // these lines are built.
                    if (combinationDB.getListTaste().size() <= 0) {
                        combinationDB.save();
                    }
                    // Component tastes are joined in list order, each in parentheses, with no
                    // grouping by type.
                    StringBuilder stringBuilderTastePeice = new StringBuilder();
                    for (ListTaste tastePeice : combinationDB.getListTaste()) {
                        stringBuilderTastePeice.append("(");
                        stringBuilderTastePeice.append(tastePeice.getName());
                        stringBuilderTastePeice.append(")");
                    }
                    // The component quantity is its product number concatenated directly, not
                    // through Global.getDoubleString, and the name has no 套 prefix, for example
                    // --Rice(A).
                    list.addAll(contentDataFormat("--" + combinationDB.getSv_p_name() + stringBuilderTastePeice, combinationDB.getProduct_number() + ""));
                }
            }
        }

        //备注
        if (!TextUtils.isEmpty(cartBean.getRemark())) {
            // The remark becomes a contentDataFormat line with an empty right side, so a long
            // remark wraps at the 24-wide layout.
            list.addAll(contentDataFormat("备注:" + cartBean.getRemark(), ""));
        }
        return list;
    }


    /**
     * 餐饮打印订单内容，数量由参数指定
     *
     * @param cartBean 购物车
     * @param num      打印的数量
     * @return 返回订单详情
     */
    public static List<PrintStyleBean> printDinnerOrderDataformatWithNum(DinnerCartDB cartBean, double num) {
        // Same layout as printDinnerOrderDataformat, except that num replaces the stored quantity,
        // component tastes are grouped by type, components are never saved, and no remark line is
        // added.
        List<PrintStyleBean> list = new ArrayList<>();
        StringBuilder stringBuilderTaste = new StringBuilder();
        double order_price = 0;
        for (Taste taste : cartBean.getTasteList()) {
            order_price = CalculateUtil.add(order_price, taste.getPrice());
            stringBuilderTaste.append(taste.getName());
            stringBuilderTaste.append("/");
        }
        for (Charging charging : cartBean.getChargingList()) {
            order_price = CalculateUtil.add(order_price, charging.getPrice());
            stringBuilderTaste.append(charging.getName());
            stringBuilderTaste.append("/");
        }

        //规格
        StringBuilder stringBuilderSpecList = new StringBuilder();
        for (Spec spec : cartBean.getSpecList()) {
            stringBuilderSpecList.append(spec.getName());
            stringBuilderSpecList.append("/");
        }
        String taste = "";
        if (stringBuilderTaste.length() > 0) {
            taste = "(" + stringBuilderTaste.substring(0, stringBuilderTaste.length() - 1) + ")";
        }
        String sv_p_name = "";

        if (cartBean.getSv_product_type() == 2) {//套餐
            sv_p_name = "套" + "-" + cartBean.getSv_p_name() + taste;
        } else {
            sv_p_name = cartBean.getSv_p_name() + taste;
        }

        //如果规格不是空
        if (stringBuilderSpecList.length() > 0)
            sv_p_name = "(" + stringBuilderSpecList.substring(0, stringBuilderSpecList.length() - 1) + ")" + sv_p_name;
        // For num 1 and unit bowl, the right side is Global.getDoubleString(1) followed by bowl.
        list.addAll(contentDataFormat(sv_p_name, Global.getDoubleString(num) + cartBean.getSv_p_unit()));

        if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
            List<CombinationDB> combinationList = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
            //套餐打印
            if (combinationList != null && combinationList.size() > 0) {
                for (CombinationDB combinationDB : combinationList) {
                    // Tastes are grouped by type 0, 1, 2; other types are dropped.
                    StringBuilder stringBuilder0 = new StringBuilder();
                    StringBuilder stringBuilder1 = new StringBuilder();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    for (ListTaste taste2 : combinationDB.getListTaste()) {
                        if (taste2.getSv_taste_data_type() == 0) {
                            stringBuilder0.append("(");
                            stringBuilder0.append(taste2.getName());
                            stringBuilder0.append(")");
                        } else if (taste2.getSv_taste_data_type() == 1) {
                            stringBuilder1.append("(");
                            stringBuilder1.append(taste2.getName());
                            stringBuilder1.append(")");
                        } else if (taste2.getSv_taste_data_type() == 2) {
                            stringBuilder2.append("(");
                            stringBuilder2.append(taste2.getName());
                            stringBuilder2.append(")");
                        }
                    }

                    //组合一个套餐的名字   套餐加规格 口味 加料
                    String combinationName = "--" + combinationDB.getSv_p_name() + stringBuilder0 + stringBuilder1 + stringBuilder2;
                    // The component quantity is concatenated as-is.
                    list.addAll(contentDataFormat(combinationName, combinationDB.getProduct_number() + ""));
                }
            }
        }
        return list;
    }


    /**
     * Fast-food counterpart built from a FoodCartDB row: the same main line as
     * printDinnerOrderDataformat, components with tastes grouped by type, and no remark line. The
     * tickets add remarks themselves through remarkDataformat.
     */
    public static List<PrintStyleBean> printOrderDataformat(FoodCartDB cartBean) {
        List<PrintStyleBean> list = new ArrayList<>();
        StringBuilder stringBuilderTaste = new StringBuilder();
        double order_price = 0;
        for (Taste taste : cartBean.getTasteList()) {
            order_price = CalculateUtil.add(order_price, taste.getPrice());
            stringBuilderTaste.append(taste.getName());
            stringBuilderTaste.append("/");
        }
        for (Charging charging : cartBean.getChargingList()) {
            order_price = CalculateUtil.add(order_price, charging.getPrice());
            stringBuilderTaste.append(charging.getName());
            stringBuilderTaste.append("/");
        }

        //规格
        StringBuilder stringBuilderSpecList = new StringBuilder();
        for (Spec spec : cartBean.getSpecList()) {
            stringBuilderSpecList.append(spec.getName());
            stringBuilderSpecList.append("/");
        }
        String taste = "";
        if (stringBuilderTaste.length() > 0) {
            taste = "(" + stringBuilderTaste.substring(0, stringBuilderTaste.length() - 1) + ")";
        }
        String sv_p_name = "";

        if (cartBean.getSv_product_type() == 2) {//套餐
            sv_p_name = "套" + "-" + cartBean.getSv_p_name() + taste;
        } else {
            sv_p_name = cartBean.getSv_p_name() + taste;
        }

        //如果规格不是空
        if (stringBuilderSpecList.length() > 0)
            sv_p_name = "(" + stringBuilderSpecList.substring(0, stringBuilderSpecList.length() - 1) + ")" + sv_p_name;
        // The right side is the stored quantity through Global.getDoubleString followed by the
        // unit.
        list.addAll(contentDataFormat(sv_p_name, Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit()));

        // Component lines are added only when Combination_new parses to a non-empty list.
        if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
            List<CombinationDB> combinationList = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
            //套餐打印
            if (combinationList != null && combinationList.size() > 0) {
                for (CombinationDB combinationDB : combinationList) {
                    // Tastes are grouped by type 0, 1, 2, each in parentheses; other types are
                    // dropped.
                    StringBuilder stringBuilder0 = new StringBuilder();
                    StringBuilder stringBuilder1 = new StringBuilder();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    for (ListTaste taste2 : combinationDB.getListTaste()) {
                        if (taste2.getSv_taste_data_type() == 0) {
                            stringBuilder0.append("(");
                            stringBuilder0.append(taste2.getName());
                            stringBuilder0.append(")");
                        } else if (taste2.getSv_taste_data_type() == 1) {
                            stringBuilder1.append("(");
                            stringBuilder1.append(taste2.getName());
                            stringBuilder1.append(")");
                        } else if (taste2.getSv_taste_data_type() == 2) {
                            stringBuilder2.append("(");
                            stringBuilder2.append(taste2.getName());
                            stringBuilder2.append(")");
                        }
                    }

                    //组合一个套餐的名字   套餐加规格 口味 加料
                    String combinationName = "--" + combinationDB.getSv_p_name() + stringBuilder0 + stringBuilder1 + stringBuilder2;
                    // The component quantity is concatenated as-is.
                    list.addAll(contentDataFormat(combinationName, combinationDB.getProduct_number() + ""));


                }
            }
        }
        return list;
    }

    /**
     * 商品与数量格式化（加备注，折扣等附加商品)
     *
     * @param leftStr  左边名称
     * @param rightStr 右边数量、折扣等信息。
     * @return 24个字节为一行，不够的在中间用空格补齐，过长的名称把剩余部分换到下一行打印。
     */
    private static List<PrintStyleBean> contentDataFormat(String leftStr, String rightStr) {
        // Returns one line when the name and the right text fit together, otherwise a first line
        // with the right text plus a second line holding the rest of the name.
        List<PrintStyleBean> list = new ArrayList<PrintStyleBean>();
        // Widths are measured with ByteUtils.getWordCount, the same measure used for padding.
        int secondLen = ByteUtils.getWordCount(leftStr) + ByteUtils.getWordCount(rightStr);
        // Target line width is 24.
        int firstLen = 24;

        int firstBlankLen = 0;

        int firstStart = 0;

        //不需要换行打印
        if (secondLen < firstLen - 3) {
            // Single-line case, used when the combined width is below 21. Widths 10 and 4 give 14,
            // so 10 spaces bring the line to 24; a combined width of 21 or more goes to the wrap
            // branch.
            firstBlankLen = firstLen - secondLen;
            StringBuilder stringBuilderBlank1 = new StringBuilder();
            for (int i = 0; i < firstBlankLen; i++) {
                stringBuilderBlank1.append(" ");
            }
            // Name, padding and right text on one line.
            list.add(new PrintStyleBean(leftStr + stringBuilderBlank1.toString() + rightStr, 0, 3));
        } else {
            // Room for the name on the first line is 20 minus the right text's width; right width
            // 4 gives 16. When the right text is 20 or wider, no characters fit, firstStart stays
            // 0 and only the right text is printed.
            int itemlen = 20 - ByteUtils.getWordCount(rightStr);

            //获取字符串的字节长度
            // 商品
            StringBuilder stringBuilderFirst = new StringBuilder();
            int i = 0;

            //逐个字符放入第一行，直到达到第一行的字节长度
            for (; i < leftStr.length(); ) {
                // Adds one character at a time while the first line is narrower than itemlen, so
                // the last character can push it past itemlen. With itemlen 16, a line at width 15
                // still takes a two-wide character and ends at 17.
                if (ByteUtils.getWordCount(stringBuilderFirst.toString()) < itemlen) {
                    stringBuilderFirst.append(leftStr.substring(i, i + 1));
                    i++;
                } else {
                    break;
                }
            }
            //名称已全部放入第一行时不再换行
            firstStart = i < leftStr.length() ? i : 0;

            // Blanks are 24 minus the first line's width, minus the right text's width below. A
            // negative count adds no spaces. First width 16 and right width 4 leave 4 spaces.
            firstBlankLen = firstLen - ByteUtils.getWordCount(stringBuilderFirst.toString());

            int blank = firstBlankLen - ByteUtils.getWordCount(rightStr);
            StringBuilder stringBuilderBlank1 = new StringBuilder();
            for (int j = 0; j < blank; j++) {
                stringBuilderBlank1.append(" ");
            }
            // First line: part of the name, padding, then the right text.
            list.add(new PrintStyleBean(stringBuilderFirst.toString() + stringBuilderBlank1.toString() + rightStr, 0, 3));

            //第一行放不下的部分放到第二行
            if (firstStart != 0) {
                // The rest of the name goes on a second line without padding. A 30-wide name of
                // one-wide characters with right width 4 puts 16 characters on the first line and
                // 14 on the second.
                String firstStr2 = leftStr.substring(firstStart);

                list.add(new PrintStyleBean(firstStr2, 0, 3));
            }
        }
        return list;
    }

    /**
     * 标题行格式化
     *
     * @param leftStr  左边内容
     * @param rightStr 右边内容
     * @return 48个字节为一行，长度够时在中间用空格补齐，否则直接拼接。
     */
    private static List<PrintStyleBean> tittleCcontentDataFormat(String leftStr, String rightStr) {
        // Header layout for two label/value pairs on one 48-wide line.
        List<PrintStyleBean> list = new ArrayList<PrintStyleBean>();
        // Combined width of both sides, measured with ByteUtils.getWordCount.
        int secondLen = ByteUtils.getWordCount(leftStr) + ByteUtils.getWordCount(rightStr);
        // Target line width is 48.
        int firstLen = 48;


        int secondBlankLen;

        //不需要换行打印
        if (secondLen < 42) {

            // Widths 20 and 14 give 34, below 42, so 14 spaces bring the line to 48.
            secondBlankLen = firstLen - secondLen;
            StringBuilder stringBuilderBlank = new StringBuilder();
            for (int i = 0; i < secondBlankLen; i++) {
                stringBuilderBlank.append(" ");
            }

            list.add(new PrintStyleBean(leftStr + stringBuilderBlank.toString() + rightStr, 0, 0));
        } else {
            // At 42 or more the two parts are joined with no space between them; for example a
            // 30-wide left and a 12-wide right give one 42-wide line.
            list.add(new PrintStyleBean(leftStr + rightStr, 0, 0));
        }
        return list;
    }

    /**
     * 备注格式化
     *
     * @param remark 备注信息
     * @return 备注为空时返回空列表
     */
    private static List<PrintStyleBean> remarkDataformat(String remark) {
        // Returns an empty list for a null or empty remark, so callers can add it without
        // checking.
        List<PrintStyleBean> list = new ArrayList<PrintStyleBean>();
        if (!TextUtils.isEmpty(remark)) {
            // The label comes from R.string.remark_, with the same style arguments as the 合计
            // lines.
            list.add(new PrintStyleBean(Global.getResourceString(R.string.remark_) + remark, 0, 1));
        }
        return list;
    }
}
