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

/**
 * Builds and saves kitchen "cui cai" (rush food) print jobs for a dine-in table,
 * grouped by printer and by dish.
 */
public class FoodCashVipBgPrint {
    /**
     * Shared static state is cleared at the start of each call, so nothing from an earlier table
     * carries over. Lines without a printer IP stay in prlistDinnerBeans but never enter
     * prlistDinnerMap.
     */
    private static List<DinnerCartDB> prlistDinnerBeans = new ArrayList<>();
    private static HashMap<String, List<DinnerCartDB>> prlistDinnerMap = new HashMap<>();

    public static void PrintDinnerFoodCuicai(final IntentTable data, final String waitername) {
        // Only lines still counted for this table are loaded: positive quantity, not returned, not
        // marked cross food, and with a real product id.
        List<DinnerCartDB> date_dby = LitePal.where("quantity > 0 AND sv_table_id = ? AND sv_return_status = 0 AND sv_is_cross_food=0 AND product_id > 0",
                data.getTableId()).find(DinnerCartDB.class);

        String loginUserName;
        // A salesclerk login prints the employee name as operator. Otherwise the account's user
        // name is used.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            loginUserName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            loginUserName = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();
        // An empty or null result shows the "nothing to rush" toast, and nothing is queued or
        // saved.
        if (date_dby != null && date_dby.size() > 0) {
            for (int i = 0; i < date_dby.size(); i++) {
                prlistDinnerBeans.add(date_dby.get(i));
                // A line with an empty printer IP is left out of the per-printer groups. It can
                // still show on the combined ticket if it is a set meal (product type 2).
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
            // Keys are printer IPs. HashMap order is unspecified, so which key runs first, and so
            // which printer can send the combined ticket, is not fixed.
            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);
                List<Printer.ValuesBean> print_count_list = Printer.getInstance().getValues();

                // Returning here skips both the set-meal section and the success toast.
                if (print_count_list == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }
                for (Printer.ValuesBean bean : print_count_list) {

                    // Template flags are the comma-separated tokens in the binding template,
                    // matched exactly and case-sensitively. RouseFood allows rush printing.
                    // KitchenSonSingleTotalSingle adds the per-printer summary. KitchenPlaySingle
                    // and KitchenPlaySingle2 control the combined and per-dish tickets.
                    String[] stringList = bean.getSv_binding_template().split(",");

                    boolean can_print_cuicai = false;
                    boolean can_print_cuicai_split = false;
                    boolean can_print_cuicai_split_send = false;
                    boolean can_print_cuicai_send = false;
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
                    if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {
                        printStyleBeanList.add(new PrintStyleBean(bean.getSv_printer_name() + "-催菜厨打总单", 1, 3));
                        if (!TextUtils.isEmpty(data.getTableName())) {
                            printStyleBeanList.addAll(contentDataFormat("台号:" + data.getTableName(), "人数:" + data.getDinePeople()));
                        }
                        printStyleBeanList.addAll(tittleCcontentDataFormat("单号:" + data.getSv_order_nober_id(), "操作员:" + loginUserName));
                        printStyleBeanList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(data.getOpen_date()), "服务员:" + waitername));
                        printStyleBeanList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        printStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        for (DinnerCartDB db : prlistDinnerBeans) {
                            // Set meals (type 2) are listed even without their own printer IP.
                            // Other lines need one. The combined ticket therefore covers every
                            // type 2 line plus every line bound to some printer.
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
                        // Counts every queried cart line, not only those printed above, so it can
                        // exceed the number of dish rows.
                        printStyleBeanList.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                        if (!TextUtils.isEmpty(data.getRemark())) {
                            printStyleBeanList.addAll(remarkDataformat(data.getRemark()));
                        }
                    }
                    /*催菜厨打总单*/
                    if (is_first && can_print_cuicai && can_print_cuicai_split && printStyleBeanList.size() > 0) {
                        /*厨打总单打印*/
                        long mFlag = System.currentTimeMillis();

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
                        // The monitor row is saved with status 0 after the task is queued,
                        // recording it as sent but not yet confirmed.
                        printMonitorDB.save();
                    }

                    /**
                     * 循环打印所有的分单
                     */
                    List<PrintStyleBean> splitPrintStyleBeanList = new ArrayList<>();
                    // Every map value holds at least one line, because a key is only added
                    // together with its first line.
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
                                // Every entry in prlistDinnerMap already has a non-empty printer
                                // IP, so this check always passes for the per-key ticket.
                                if (!TextUtils.isEmpty(db.getSv_printer_ip())) {
                                    splitPrintStyleBeanList.addAll(printDinnerOrderDataformat(db));
                                    splitPrintStyleBeanList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                }
                            }
                        }
                        splitPrintStyleBeanList.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(key).size(), 0, 1));
                        if (!TextUtils.isEmpty(data.getRemark())) {
                            splitPrintStyleBeanList.addAll(remarkDataformat(data.getRemark()));
                        }

                        //判断打印份数
                        int mprint_count = 1;
                        // A copy count of 0, 1 or negative falls back to one copy. Only values
                        // above 1 repeat the tickets.
                        if (bean.getSv_print_count() > 1) {
                            mprint_count = bean.getSv_print_count();
                        } else {
                            mprint_count = 1;
                        }

                        // Each copy repeats the whole block: the per-printer summary and then
                        // every per-dish ticket. With a count of 2 and 3 dishes, that is 2
                        // summaries and 6 dish tickets.
                        for (int i = 0; i < mprint_count; i++) {
                            // A printer handles a key's tickets only when its own IP equals that
                            // key, so each key's dishes reach just the printer they are bound to.
                            // The loop over all printers finds that printer, and RouseFood must be
                            // bound on it.
                            if (key.equals(bean.getSv_printer_ip()) && can_print_cuicai) {
                                // The per-printer summary also needs KitchenSonSingleTotalSingle
                                // on this printer.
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

                                // Per-dish tickets need KitchenPlaySingle2, and can print without
                                // the summary flag.
                                if (can_print_cuicai_split_send) {

                                    // One ticket per cart line on this printer, each with its own
                                    // monitor record so a single dish can be traced or reprinted.
                                    for (int j = 0; j < prlistDinnerMap.get(key).size(); j++) {
                                        DinnerCartDB db = prlistDinnerMap.get(key).get(j);
                                        List<PrintStyleBean> printStyleBeanList1 = new ArrayList<>();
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
                                        // Shows the dish's position in this printer's group, e.g.
                                        // "合计:2/5" for the second of five dishes.
                                        printStyleBeanList1.add(new PrintStyleBean("合计:" + (j + 1) + "/" + prlistDinnerMap.get(key).size(), 0, 1));
                                        // Uses the dish's own remark rather than the table remark
                                        // used on the summary tickets.
                                        printStyleBeanList1.addAll(remarkDataformat(db.getRemark()));
                                        Log.e("Key = " + key, db.toString());
                                        /*厨打分单打印*/
                                        long mFlag1 = System.currentTimeMillis();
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
                    // Cleared after every printer, not once per key. From here on the combined
                    // ticket above is never queued again in this call.
                    is_first = false;
                }
            }

            /* 套餐数据读取 */
            for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                DinnerCartDB db = prlistDinnerBeans.get(i);
                if (db.getSv_product_type() == 2) {
                    for (Printer.ValuesBean valuesBean : Printer.getInstance().getValues()) {
                        String[] stringList = valuesBean.getSv_binding_template().split(",");
                        /**
                         * 是否勾选催菜及打印厨打分单
                         */
                        boolean can_print_cuicai_split = false;
                        boolean can_print_cuicai_send = false;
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
                        if (valuesBean.getSv_print_count() > 1) {
                            mprint_count = valuesBean.getSv_print_count();
                        } else {
                            mprint_count = 1;
                        }
                        // Skipped when combination_new is empty. A JSON array that parses to null
                        // or empty also prints nothing.
                        if (!TextUtils.isEmpty(db.getCombination_new())) {
                            final List<CombinationDB> combinationListNew = JSONArray.parseArray(db.getCombination_new(), CombinationDB.class);
                            if (combinationListNew != null && combinationListNew.size() > 0) {
                                // Copies wrap the part loop, so each copy prints all matching
                                // parts in order before the next copy starts.
                                for (int mpriter = 0; mpriter < mprint_count; mpriter++) {
                                    for (int j = 0; j < combinationListNew.size(); j++) {
                                        CombinationDB combinationDB = combinationListNew.get(j);
                                        if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            // A part prints only on the printer whose IP matches
                                            // its own, and that printer needs both RouseFood and
                                            // KitchenPlaySingle2.
                                            if (combinationDB.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())
                                                    && can_print_cuicai_total && can_print_cuicai_send) {
                                                List<PrintStyleBean> printStyleBeanListCombinationDb = new ArrayList<>();
                                                printStyleBeanListCombinationDb.add(new PrintStyleBean(valuesBean.getSv_printer_name() + "-催菜分单", 1, 3));
                                                if (!TextUtils.isEmpty(data.getTableName())) {
                                                    printStyleBeanListCombinationDb.addAll(contentDataFormat("台号:" + data.getTableName(), "人数:" + data.getDinePeople()));
                                                }
                                                StringBuilder taststringBuilder = new StringBuilder();
                                                StringBuilder taststringBuilder1 = new StringBuilder();
                                                StringBuilder taststringBuilder2 = new StringBuilder();
                                                // Tastes are grouped by data type (0, then 1, then
                                                // 2) in the printed name, whatever their order in
                                                // the list. For example, a part with tastes of types
                                                // 1 and 0 prints as "套--name(type0)(type1)".
                                                for (ListTaste bean : combinationDB.getListTaste()) {
                                                    if (bean.getSv_taste_data_type() == 0) {
                                                        taststringBuilder.append("(").append(bean.getName()).append(")");
                                                    } else if (bean.getSv_taste_data_type() == 1) {
                                                        taststringBuilder1.append("(").append(bean.getName()).append(")");
                                                    } else if (bean.getSv_taste_data_type() == 2) {
                                                        taststringBuilder2.append("(").append(bean.getName()).append(")");
                                                    }
                                                }

                                                String combination_info = "套--" + combinationDB.getSv_p_name() + taststringBuilder + taststringBuilder1 + taststringBuilder2;

                                                printStyleBeanListCombinationDb.addAll(tittleCcontentDataFormat("单号:" + data.getSv_order_nober_id(), "操作员:" + loginUserName));
                                                printStyleBeanListCombinationDb.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(data.getOpen_date()), "服务员:" + waitername));
                                                printStyleBeanListCombinationDb.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                printStyleBeanListCombinationDb.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                // The quantity is the part's product_number,
                                                // formatted by Global.getDoubleString and followed
                                                // by a fixed unit label.
                                                printStyleBeanListCombinationDb.addAll(contentDataFormat(combination_info, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                printStyleBeanListCombinationDb.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                                // Gives the cart line position and the part
                                                // position, e.g. "合计:3/8-(套)1/2" for the first of
                                                // two parts in the third of eight cart lines.
                                                printStyleBeanListCombinationDb.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (j + 1) + "/" + combinationListNew.size(), 0, 0));
                                                printStyleBeanListCombinationDb.addAll(remarkDataformat(db.getRemark()));
                                                /*套餐打印*/
                                                long mFlagCombinationDb = System.currentTimeMillis();
                                                GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(), new PrintTaskBean(mFlagCombinationDb, printStyleBeanListCombinationDb));

                                                CookPrintMonitorDB printMonitorDBCombinationDb = new CookPrintMonitorDB();
                                                printMonitorDBCombinationDb.setPrintStyleBeanList(printStyleBeanListCombinationDb);
                                                printMonitorDBCombinationDb.setFlag(mFlagCombinationDb);
                                                // The record uses the part's printer IP, with the
                                                // parent dish name as cai_name. It is saved under
                                                // the same type as per-dish tickets.
                                                printMonitorDBCombinationDb.setPrint_ip(combinationDB.getSv_printer_ip());
                                                printMonitorDBCombinationDb.setTable_name(data.getTableName());
                                                printMonitorDBCombinationDb.setCreate_time(DateUtil.getDateTime(mFlagCombinationDb));
                                                printMonitorDBCombinationDb.setOrder_num(data.getSv_order_nober_id());
                                                printMonitorDBCombinationDb.setPrint_name(valuesBean.getSv_printer_name());
                                                printMonitorDBCombinationDb.setSerial_num("");
                                                printMonitorDBCombinationDb.setPrint_stutas(0);
                                                printMonitorDBCombinationDb.setCai_name(db.getSv_p_name());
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
            // Shown whenever lines were found, even if no printer template matched and nothing was
            // queued.
            ToastUtils.show("已经为您催菜,厨房正在快马加鞭做菜！");
        } else {
            ToastUtils.show("菜已退/已划,无菜可催!");
        }


    }
}
