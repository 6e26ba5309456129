package com.torvito.total.xiaodezi_land.print;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.model.database.PrintStyleBean;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.print.background.GloablePrintSet;
import com.torvito.total.print.background.entity.PrintTaskBean;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 餐饮：用来做format格式的帮助类
 */

public class FoodCashVipBgPrint {
    /**
     * Both collections are static and shared by every call, and each call clears them first. Two
     * calls running at the same time would therefore overwrite each other's groups.
     */
    private static HashMap<String, List<DinnerCartDB>> prlistDinnerMap = new HashMap();
    private static List<DinnerCartDB> prlistDinnerBeans = new ArrayList<>();

    /**
     * Prints the "起菜" kitchen tickets for one dish. The first pass sends one ticket to each
     * printer whose IP matches the dish's IP. The second pass sends one ticket per set-meal
     * component to the printer that component names, but only when that printer's template list
     * contains KitchenPlaySingle2. Every ticket is also stored as a CookPrintMonitorDB record.
     */
    public static void PrintDinnerFoodSignJiaoqi(IntentTable mIntentTable, DinnerCartDB dinnerCart, String serviceName) {
        String employeeName = Login.getInstance().getValues().isIs_salesclerk() ? Login.getInstance().getValues().getSv_employee_name() : Login.getInstance().getUserInfo().getSv_ul_name();
        List<DinnerCartDB> dinnerCartDBList = new ArrayList<>();
        dinnerCartDBList.add(dinnerCart);

        //每次只打印一个菜，先把上次的数据清空
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();

        // The list always holds exactly the one dish passed in, so this branch always runs.
        if (dinnerCartDBList.size() > 0) {
            for (DinnerCartDB cartBean : dinnerCartDBList) {
                // The dish goes into prlistDinnerBeans before the printer-IP check. The set-meal
                // pass below therefore still sees a dish that has no printer IP of its own.
                prlistDinnerBeans.add(cartBean);

                if (TextUtils.isEmpty(cartBean.getSv_printer_ip()))//打印机为空的跳过
                    continue;
                // This groups dishes by printer IP, so each key gets its own list.
                if (prlistDinnerMap.get(cartBean.getSv_printer_ip()) == null) {
                    List<DinnerCartDB> dinnerCartList = new ArrayList<>();
                    dinnerCartList.add(cartBean);
                    prlistDinnerMap.put(cartBean.getSv_printer_ip(), dinnerCartList);
                } else {
                    prlistDinnerMap.get(cartBean.getSv_printer_ip()).add(cartBean);
                }
            }

            // There is one key per distinct dish printer IP. With an empty IP the map stays empty
            // and this whole pass is skipped.
            for (String key : prlistDinnerMap.keySet()) {
                System.out.println("看看Key = " + key);

                List<Printer.ValuesBean> values = Printer.getInstance().getValues();
                // When there is no printer configuration, a toast is shown and the method returns,
                // which also skips the set-meal pass.
                if (values == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }



                //先循环 处理单品
                for (Printer.ValuesBean printer : values) {
                    // The binding template is a comma-separated list of tokens, and only exact
                    // token matches set a flag.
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

                    // The copy count falls back to 1 when the configured count is zero or
                    // negative.
                    int singlecount = 1;
                    //根据用户设置打印份数
                    if (printer.getSv_print_count() > 1) {
                        singlecount = printer.getSv_print_count();
                    } else {
                        singlecount = 1;
                    }

                    // Each copy repeats the whole key check and ticket build, so N copies produce
                    // N separate print tasks and N monitor records.
                    for (int j = 0; j < singlecount; j++) {
                        // Only the printer whose IP equals the group key gets tickets from this
                        // pass.
                        if (key.equals(printer.getSv_printer_ip())) {
                            // The position restarts for every copy, so each copy is numbered from
                            // 1 again.
                            int position = 0;
                            for (DinnerCartDB cartBean : prlistDinnerMap.get(key)) {
                                List<PrintStyleBean> printSingleDinnContentList = new ArrayList<>();


                                printSingleDinnContentList.add(new PrintStyleBean("（起菜）", 1, 3));


                                String printerIPName = "";
                                // The title suffix uses the category name when there is one, and
                                // "-厨打分单" otherwise.
                                if (TextUtils.isEmpty(cartBean.getCategory_name())) {
                                    printerIPName = "-厨打分单";
                                } else {
                                    printerIPName = "(" + Global.getNoNullString(cartBean.getCategory_name()) + ")分单";
                                }

                                //打印小票标题名称
                                String ippname = printer.getSv_printer_name() + printerIPName;
                                printSingleDinnContentList.add(new PrintStyleBean(ippname, 1, 3));
                                if (!TextUtils.isEmpty(mIntentTable.getTableName())) {
                                    // The table and headcount line appears only when a table name
                                    // exists.
                                    printSingleDinnContentList.addAll(contentDataFormat("台号:" + mIntentTable.getTableName(), "人数:" + mIntentTable.getDinePeople()));
                                }

                                printSingleDinnContentList.addAll(tittleCcontentDataFormat(Global.getResourceString(R.string.order_num_) + mIntentTable.getSv_order_nober_id(),
                                        "操作员:" + employeeName));
                                printSingleDinnContentList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(mIntentTable.getOpen_date()), "服务员:" + serviceName));

                                // The header and divider lines are laid out for a
                                // 48-character-wide paper line, the same width
                                // tittleCcontentDataFormat pads to.
                                printSingleDinnContentList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                printSingleDinnContentList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                printSingleDinnContentList.addAll(printDinnerOrderDataformat(cartBean));
                                printSingleDinnContentList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                //合计：1/10等
                                //根据当前cartbean，求出产品在总订单中的第几个位置。
                                position++;
                                printSingleDinnContentList.add(new PrintStyleBean("合计:"
                                        + position + "/" + prlistDinnerMap.get(key).size(), 0, 1));

                                //===================备注==========================================
                                printSingleDinnContentList.addAll(remarkDataformat(cartBean.getRemark()));
                                //==================打印==========================================
                                Log.e("Key = " + key, cartBean.toString());


                                // The same timestamp is the task id and the monitor record's flag,
                                // which is what links the queued task to its stored record.
                                long current = System.currentTimeMillis();
                                //后厨方式
                                GloablePrintSet.addPrintTask(0, key,
                                        new PrintTaskBean(current, printSingleDinnContentList));
                                //来保存数据
                                CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                // The monitor record keeps the exact line list that was queued, so
                                // the ticket can be rebuilt from the record.
                                cookPrintMonitorDB.setPrintStyleBeanList(printSingleDinnContentList);
                                cookPrintMonitorDB.setFlag(current);
                                cookPrintMonitorDB.setPrint_ip(printer.getSv_printer_ip());


                                cookPrintMonitorDB.setTable_name(mIntentTable.getTableName());

                                cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(current));
                                cookPrintMonitorDB.setOrder_num(mIntentTable.getSv_order_nober_id());
                                cookPrintMonitorDB.setPrint_name(printer.getSv_printer_name());
                                // The serial number is left empty and the status starts at 0 for a
                                // newly queued ticket.
                                cookPrintMonitorDB.setSerial_num("");
                                cookPrintMonitorDB.setPrint_stutas(0);
                                cookPrintMonitorDB.setCai_name(cartBean.getSv_p_name());
                                // The print type is the same text in both passes, so set-meal
                                // tickets cannot be told apart from single-dish tickets by this
                                // field.
                                cookPrintMonitorDB.setPrint_type("（起菜）" + "厨打分单");
                                cookPrintMonitorDB.save();
                            }
                        }

                    }


                }
            }


            // This is the second pass, over every dish including those with no printer IP of their
            // own. It prints set-meal components separately.
            if (prlistDinnerBeans.size() > 0) {
                for (int i = 0; i < prlistDinnerBeans.size(); i++) {
                    DinnerCartDB cartBean = prlistDinnerBeans.get(i);
                    // Only dishes of product type 2, a set meal, have their components split out.
                    if (cartBean.getSv_product_type() == 2) {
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
                            // The copy count follows the same rule as the first pass: anything
                            // below 2 becomes 1.
                            int singlecount = 1;
                            //根据用户设置打印份数
                            if (printer.getSv_print_count() > 1) {
                                singlecount = printer.getSv_print_count();
                            } else {
                                singlecount = 1;
                            }
                            if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
                                // The combination JSON is parsed again for every printer. A blank
                                // or unparseable-to-empty value yields no component tickets.
                                List<CombinationDB> allcombinationList = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);


                                if (allcombinationList != null && allcombinationList.size() > 0) {
                                    for (int j = 0; j < singlecount; j++) {
                                        // The counter goes up for every component, including ones
                                        // skipped for a missing or non-matching IP, so numbering
                                        // reflects the position in the full component list.
                                        int sencondPosition = 0;//第二分单位置（套餐内的序号）
                                        for (CombinationDB combinationDB : allcombinationList) {
                                            sencondPosition++;
                                            if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                                //每个套餐单独打印，按产品中的ip过滤
                                                if (combinationDB.getSv_printer_ip().equals(printer.getSv_printer_ip()) && KitchenPlay2) {
                                                    List<PrintStyleBean> combinationContentList = new ArrayList<>();
                                                    //套餐起菜、分单
                                                    combinationContentList.add(new PrintStyleBean("（起菜）", 1, 3));

                                                    //打印小票标题名称
                                                    String ippname = printer.getSv_printer_name() + "-分单";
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
                                                    // Component attributes are grouped by data type, 0,
                                                    // then 1, then 2, whatever order they were stored
                                                    // in. Types other than 0, 1 and 2 are left out of
                                                    // the name.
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
                                                    // The quantity is formatted with
                                                    // Global.getDoubleString and always followed by the
                                                    // literal unit "单位".
                                                    combinationContentList.addAll(contentDataFormat(combinationName, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                    combinationContentList.add(new PrintStyleBean("------------------------------------------------", 0, 0));

                                                    int position = 0;
                                                    // The position is the dish's index in the whole
                                                    // order, not within a printer group.
                                                    position = i + 1; //在总菜品中的位置

                                                    //根据总订单中的cartbean。求出每个套餐在cartbean中的位置。所以只要位置不同，就算是相同套餐也应该分单打印出来
                                                    combinationContentList.add(new PrintStyleBean("合计:"
                                                            + position + "/" + prlistDinnerBeans.size() + "-(套)" + sencondPosition + "/" + allcombinationList.size(), 0, 0));


                                                    //===================备注==========================================
                                                    combinationContentList.addAll(remarkDataformat(cartBean.getRemark()));

                                                    //==================打印==========================================
                                                    long current = System.currentTimeMillis();
                                                    // The task is queued on the component's own IP,
                                                    // which equals the current printer's IP here.
                                                    GloablePrintSet.addPrintTask(0, combinationDB.getSv_printer_ip(),
                                                            new PrintTaskBean(current, combinationContentList));
                                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                                    cookPrintMonitorDB.setPrintStyleBeanList(combinationContentList);
                                                    cookPrintMonitorDB.setFlag(current);
                                                    // The stored print IP comes from the component,
                                                    // while the printer name comes from the matched
                                                    // printer.
                                                    cookPrintMonitorDB.setPrint_ip(combinationDB.getSv_printer_ip());
                                                    cookPrintMonitorDB.setTable_name(mIntentTable.getTableName());

                                                    cookPrintMonitorDB.setCreate_time(DateUtil.getDateTime(current));
                                                    cookPrintMonitorDB.setOrder_num(mIntentTable.getSv_order_nober_id());
                                                    cookPrintMonitorDB.setPrint_name(printer.getSv_printer_name());
                                                    cookPrintMonitorDB.setSerial_num("");
                                                    cookPrintMonitorDB.setPrint_stutas(0);
                                                    // The stored dish name is the set meal's name, not
                                                    // the component's name.
                                                    cookPrintMonitorDB.setCai_name(cartBean.getSv_p_name());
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
        // Builds the item lines for a dinner cart entry. The layout is an optional spec prefix,
        // then "套-" for set meals, then the name, then tastes and add-ons. Set-meal components
        // follow, then the remark.
        List<PrintStyleBean> list = new ArrayList<>();
        StringBuilder stringBuilderTaste = new StringBuilder();
        double order_price = 0;
        for (Taste taste : cartBean.getTasteList()) {
            // Taste and add-on names share one "/"-joined list, tastes first, for example
            // "(辣/加蛋)".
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
            // This drops the trailing "/" that each appended name leaves behind. The parentheses
            // appear only when at least one taste or add-on exists.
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
        // The quantity goes through Global.getDoubleString and the cart's unit is appended
        // directly.
        list.addAll(contentDataFormat(sv_p_name, Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit()));

        if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
            List<CombinationDB> combinationList = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
            //套餐打印
            if (combinationList != null && combinationList.size() > 0) {
                for (CombinationDB combinationDB : combinationList) {
                    if (combinationDB.getListTaste().size() <= 0) {
                        combinationDB.save();
                    }
                    StringBuilder stringBuilderTastePeice = new StringBuilder();
                    for (ListTaste tastePeice : combinationDB.getListTaste()) {
                        stringBuilderTastePeice.append("(");
                        stringBuilderTastePeice.append(tastePeice.getName());
                        stringBuilderTastePeice.append(")");
                    }
                    // The component quantity is concatenated as a raw double, so 1 prints as
                    // "1.0". Attributes here keep their stored order, unlike the typed grouping
                    // used elsewhere.
                    list.addAll(contentDataFormat("--" + combinationDB.getSv_p_name() + stringBuilderTastePeice, combinationDB.getProduct_number() + ""));
                }
            }
        }

        //备注
        if (!TextUtils.isEmpty(cartBean.getRemark())) {
            // A non-empty remark becomes its own line with an empty right column.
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
        // Same layout as printDinnerOrderDataformat, but the quantity printed is the num argument
        // instead of the cart quantity. No remark line is added. Component attributes are grouped
        // by type 0, then 1, then 2.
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
        // Only the main line uses num. Component lines still show each component's own
        // product_number.
        list.addAll(contentDataFormat(sv_p_name, Global.getDoubleString(num) + cartBean.getSv_p_unit()));

        if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
            List<CombinationDB> combinationList = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
            //套餐打印
            if (combinationList != null && combinationList.size() > 0) {
                for (CombinationDB combinationDB : combinationList) {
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
                    list.addAll(contentDataFormat(combinationName, combinationDB.getProduct_number() + ""));
                }
            }
        }
        return list;
    }


    /**
     * FoodCartDB version of the same layout, with typed attribute grouping for components and no
     * remark line.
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
        list.addAll(contentDataFormat(sv_p_name, Global.getDoubleString(cartBean.getQuantity()) + cartBean.getSv_p_unit()));

        if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
            List<CombinationDB> combinationList = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
            //套餐打印
            if (combinationList != null && combinationList.size() > 0) {
                for (CombinationDB combinationDB : combinationList) {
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
        // Two-column line for a 24-unit width, where widths come from ByteUtils.getWordCount.
        List<PrintStyleBean> list = new ArrayList<PrintStyleBean>();
        int secondLen = ByteUtils.getWordCount(leftStr) + ByteUtils.getWordCount(rightStr);
        int firstLen = 24;

        int firstBlankLen = 0;

        int firstStart = 0;

        //不需要换行打印
        if (secondLen < firstLen - 3) {
            firstBlankLen = firstLen - secondLen;
            StringBuilder stringBuilderBlank1 = new StringBuilder();
            for (int i = 0; i < firstBlankLen; i++) {
                stringBuilderBlank1.append(" ");
            }
            list.add(new PrintStyleBean(leftStr + stringBuilderBlank1.toString() + rightStr, 0, 3));
        } else {
            // In the wrapped case the first line keeps room for the right column within 20 units.
            // Example: a right width of 4 leaves 16 for the name.
            int itemlen = 20 - ByteUtils.getWordCount(rightStr);

            //获取字符串的字节长度
            // 商品
            StringBuilder stringBuilderFirst = new StringBuilder();
            int i = 0;

            //逐个字符放入第一行，直到达到第一行的字节长度
            for (; i < leftStr.length(); ) {
                // The width is checked before each character is appended, so the last appended
                // character may push the first line past itemlen, for example with a two-unit
                // character.
                if (ByteUtils.getWordCount(stringBuilderFirst.toString()) < itemlen) {
                    stringBuilderFirst.append(leftStr.substring(i, i + 1));
                    i++;
                } else {
                    break;
                }
            }
            //名称已全部放入第一行时不再换行
            firstStart = i < leftStr.length() ? i : 0;

            firstBlankLen = firstLen - ByteUtils.getWordCount(stringBuilderFirst.toString());

            // The padding can come out zero or negative, in which case no spaces are added and the
            // right column follows the name directly.
            int blank = firstBlankLen - ByteUtils.getWordCount(rightStr);
            StringBuilder stringBuilderBlank1 = new StringBuilder();
            for (int j = 0; j < blank; j++) {
                stringBuilderBlank1.append(" ");
            }
            list.add(new PrintStyleBean(stringBuilderFirst.toString() + stringBuilderBlank1.toString() + rightStr, 0, 3));

            //第一行放不下的部分放到第二行
            if (firstStart != 0) {
                String firstStr2 = leftStr.substring(firstStart);

                // The continuation line is the rest of the name, unpadded and not wrapped again
                // however long it is.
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
        // Header line for a 48-unit width. Combined widths under 42 are padded between the two
        // parts up to 48; longer ones are joined with no gap.
        List<PrintStyleBean> list = new ArrayList<PrintStyleBean>();
        int secondLen = ByteUtils.getWordCount(leftStr) + ByteUtils.getWordCount(rightStr);
        int firstLen = 48;


        int secondBlankLen;

        //不需要换行打印
        if (secondLen < 42) {

            // Example: widths of 20 and 10 give 30, so 18 spaces are padded.
            secondBlankLen = firstLen - secondLen;
            StringBuilder stringBuilderBlank = new StringBuilder();
            for (int i = 0; i < secondBlankLen; i++) {
                stringBuilderBlank.append(" ");
            }

            list.add(new PrintStyleBean(leftStr + stringBuilderBlank.toString() + rightStr, 0, 0));
        } else {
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
        // An empty or null remark yields an empty list, so callers can addAll without checking.
        List<PrintStyleBean> list = new ArrayList<PrintStyleBean>();
        if (!TextUtils.isEmpty(remark)) {
            list.add(new PrintStyleBean(Global.getResourceString(R.string.remark_) + remark, 0, 1));
        }
        return list;
    }

}
