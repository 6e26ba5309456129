package com.torvito.total.xiaodezi_land.print;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.model.database.PrintStyleBean;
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

//后台打印
public class FoodCashVipBgPrint {
    //按打印机IP分组的商品
    private static HashMap<String, List<DinnerCartDB>> prlistDinnerMap = new HashMap<>();
    private static List<DinnerCartDB> prlistDinnerBeans = new ArrayList<>();

    /**
     * Prints kitchen tickets for the open order of one table. Only items that are on the cart, not
     * returned and have a quantity above zero are picked up. Set meals (type 2) are left out of
     * the single-item tickets. Their components are printed separately in the last loop.
     */
    public static void PrintDinnerFoodOrder(FoodGuadanBody foodGuadanBody, String server_name) {

        // The query keeps rows with quantity above zero, return status "0" and a positive
        // product_id for this table only. Returned or zero-quantity lines never reach any ticket.
        List<DinnerCartDB> dinnerCartDBList = LitePal.where("quantity > ? and sv_table_id = ? and sv_return_status = ? and product_id > 0", "0", foodGuadanBody.getSv_table_id(), "0")
                .find(DinnerCartDB.class);
        String printName;
        // A salesclerk login prints the employee name as operator. Any other login prints the
        // account user name.
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            printName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            printName = Login.getInstance().getUserInfo().getSv_ul_name();
        }

        // The static map and list are shared across calls, so they are cleared before every run.
        // This happens before the empty check, so an empty cart also leaves them empty rather than
        // holding the previous table's items.
        prlistDinnerMap.clear();
        prlistDinnerBeans.clear();

        if (dinnerCartDBList == null || dinnerCartDBList.size() <= 0)
            return;

        // Every item goes into the flat list used for the total ticket. Only items with a printer
        // IP are grouped by IP, so an item without an IP shows on the total ticket but on no split
        // ticket.
        for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
            prlistDinnerBeans.add(dinnerCartDB);

            if (!TextUtils.isEmpty(dinnerCartDB.getSv_printer_ip())) {
                // The first item for an IP creates its list. Later items with the same IP are
                // appended in query order, which is also the order they print in.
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
        // The outer loop runs once per printer IP that has items. For each IP, every configured
        // printer is visited, and tickets are sent only where the printer's IP matches the key.
        // The one exception is the total ticket.
        for (String Key : prlistDinnerMap.keySet()) {
            System.out.println("看看Key = " + Key);
            List<Printer.ValuesBean> printerData = Printer.getInstance().getValues();
            // With no printers configured, the method stops here and the set-meal pass below is
            // skipped too.
            if (printerData == null) {
                ToastUtils.show("后厨未关联打印机");
                return;
            }
            for (Printer.ValuesBean vb : printerData) {

                //打印模板
                String printType = vb.getSv_binding_template();
                String[] p = null;
                // The template string is a comma-separated list of ids. Each id switches on one
                // ticket kind for this printer, and several can be on at once.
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
                // A print count of zero or below is treated as 1. The total ticket ignores this
                // count, while split and single tickets are repeated printerNumber times.
                printerNumber = vb.getSv_print_count() > 1 ?
                        vb.getSv_print_count() : 1;

                //分单总单打印
                List<PrintStyleBean> printTitleZongdan = new ArrayList<>();
                // The total ticket is rebuilt for every printer, using that printer's name in the
                // title. It lists every item in the cart.
                if (prlistDinnerBeans != null && prlistDinnerBeans.size() > 0) {

                    //堂食后台接口订单表头打印总单
                    printTitleZongdan.add(new PrintStyleBean(vb.getSv_printer_name() + "-" + "厨打总单", 1, 3));

                    //表头普通单号订单号和员工名
                    if (!TextUtils.isEmpty(foodGuadanBody.getSv_catering_grade())) {
                        List<PrintStyleBean> printTableData = contentDataFormat("台号:" + foodGuadanBody.getSv_catering_grade(), "人数:" + foodGuadanBody.getSv_person_num());
                        printTitleZongdan.addAll(printTableData);
                    }
                    List<PrintStyleBean> printOrderDGFData = tittleCcontentDataFormat("单号:" + foodGuadanBody.getWt_nober(), "操作员:" + printName);
                    printTitleZongdan.addAll(printOrderDGFData);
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
                        // Set meals are always listed on the total ticket. Other items are listed
                        // only when they have a printer IP.
                        if (printOrderDetaiBean.getSv_product_type() == 2) {
                            //套餐
                            List<PrintStyleBean> printOrderDetailData = printDinnerOrderDataformat(printOrderDetaiBean);
                            printTitleZongdan.addAll(printOrderDetailData);
                            List<PrintStyleBean> printOrderDetailPrintFenge = new ArrayList<>();
                            printOrderDetailPrintFenge.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                            printTitleZongdan.addAll(printOrderDetailPrintFenge);

                        } else {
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
                    // The count is the size of the whole cart list, including items skipped above
                    // for having no IP. With 4 items of which 1 has no IP, three items are listed
                    // and "合计:4" is printed.
                    printOrderDetailTotalData.add(new PrintStyleBean("合计:" + prlistDinnerBeans.size(), 0, 1));
                    printTitleZongdan.addAll(printOrderDetailTotalData);
                    //打印说明
                    if (!TextUtils.isEmpty(foodGuadanBody.getSv_remark())) {
                        List<PrintStyleBean> printremarkR = remarkDataformat(foodGuadanBody.getSv_remark());
                        printTitleZongdan.addAll(printremarkR);
                    }

                }
                //分单的时候判断
                List<PrintStyleBean> printTitleFendanZong = new ArrayList<>();

                //后厨出单打印(各区域打印机打印)
                //总单只在第一轮打印
                if (isFirstCon) {
                    if (kichenPlayZong && printTitleZongdan.size() > 0) {
                        // The current time in milliseconds is the task id and links the print task
                        // to its monitor row. Tasks queued in the same millisecond can share an
                        // id.
                        long flag = System.currentTimeMillis();
                        GloablePrintSet.addPrintTask(0, vb.getSv_printer_ip(), new PrintTaskBean(flag, printTitleZongdan));

                        // Each queued task is also saved as a monitor row with status 0, so its
                        // print state can be tracked per printer and ticket kind.
                        CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                        cookPrintMonitorDB.setPrintStyleBeanList(printTitleZongdan);
                        cookPrintMonitorDB.setFlag(flag);
                        cookPrintMonitorDB.setPrint_ip(vb.getSv_printer_ip());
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
                                List<PrintStyleBean> printOrderDetailData = printDinnerOrderDataformat(printOrderDetaiBean);
                                printTitleFendanZong.addAll(printOrderDetailData);
                                List<PrintStyleBean> printOrderDetailPrintFenge = new ArrayList<>();
                                printOrderDetailPrintFenge.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                printTitleFendanZong.addAll(printOrderDetailPrintFenge);
                            }
                        }

                    }
                    List<PrintStyleBean> printOrderDetailTotalData = new ArrayList<>();
                    // The count is the number of items grouped under this IP, set meals included.
                    printOrderDetailTotalData.add(new PrintStyleBean("合计:" + prlistDinnerMap.get(Key).size(), 0, 1));
                    printTitleFendanZong.addAll(printOrderDetailTotalData);
                    //打印说明
                    List<PrintStyleBean> printremarkR = remarkDataformat(foodGuadanBody.getSv_remark());
                    printTitleFendanZong.addAll(printremarkR);
                }
                for (int npt = 0; npt < printerNumber; npt++) {
                    // Only the printer whose IP matches the current key gets the split-total and
                    // single-item tickets, and it gets them once per copy.
                    if (Key.equals(vb.getSv_printer_ip())) {
                        //分单总单
                        if (kichenPlayFen && printTitleFendanZong.size() > 0) {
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
                            // Each non-set-meal item under this IP gets its own ticket. The index
                            // runs over the full grouped list, set meals included.
                            for (int iT = 0; iT < prlistDinnerMap.get(Key).size(); iT++) {

                                DinnerCartDB printOrderDetaiBean = prlistDinnerMap.get(Key).get(iT);
                                //套餐不在此处分单打印
                                if (printOrderDetaiBean.getSv_product_type() != 2) {
                                    //商品单品打印
                                    List<PrintStyleBean> printTitle = new ArrayList<>();
                                    // Items marked with sv_is_rouse == 1 get a "(等叫)" line above
                                    // the title.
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
                                    printTitle.addAll(printOrderDetailData);
                                    List<PrintStyleBean> printOrderDetailPrintFenge = new ArrayList<>();
                                    printOrderDetailPrintFenge.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    printTitle.addAll(printOrderDetailPrintFenge);

                                    List<PrintStyleBean> printOrderDetailTotalData = new ArrayList<>();
                                    // The position is counted over the whole IP group, so set
                                    // meals still count. For a group of 3 with a set meal second,
                                    // the two tickets read "合计:1/3" and "合计:3/3".
                                    printOrderDetailTotalData.add(new PrintStyleBean("合计:" + (iT + 1) + "/" + prlistDinnerMap.get(Key).size(), 0, 1));
                                    printTitle.addAll(printOrderDetailTotalData);
                                    // Single tickets carry the item's own remark, not the order
                                    // remark.
                                    List<PrintStyleBean> printremarkR = remarkDataformat(printOrderDetaiBean.getRemark());
                                    printTitle.addAll(printremarkR);

                                    Log.e("Key = " + Key, printOrderDetaiBean.toString());
                                    long flag = System.currentTimeMillis();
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
                                    cookPrintMonitorDB.setCai_name(printOrderDetaiBean.getSv_p_name());
                                    cookPrintMonitorDB.setPrint_type("厨打分单");
                                    cookPrintMonitorDB.save();
                                }
                            }
                        }
                    }
                }
            }
            isFirstCon = false;
        }

        //套餐切割套餐中商品厨打
        for (int key = 0; key < prlistDinnerBeans.size(); key++) {
            DinnerCartDB printOrderDetaiBean = prlistDinnerBeans.get(key);
            if (printOrderDetaiBean.getSv_product_type() != 2)
                continue;

            for (Printer.ValuesBean vb : Printer.getInstance().getValues()) {
                //打印模板
                String printType = vb.getSv_binding_template();
                String[] p = null;
                // Only the single-item template matters here. Set-meal components are printed only
                // on printers with KitchenPlaySingle2.
                p = printType.split(",");
                boolean kichenPlayFenDan = false;//单份
                for (String id : p) {
                    if (id.equals("KitchenPlaySingle2"))
                        kichenPlayFenDan = true;//单品分单
                }
                //打印份数
                int printerNumber;
                printerNumber = vb.getSv_print_count() > 1 ?
                        vb.getSv_print_count() : 1;

                for (int npt = 0; npt < printerNumber; npt++) {
                    // The component JSON is parsed again for every copy. A set meal with empty
                    // component data prints nothing.
                    if (!TextUtils.isEmpty(printOrderDetaiBean.getCombination_new())) {
                        //解析json数据
                        List<CombinationDB> combination = JSONArray.parseArray(printOrderDetaiBean.getCombination_new(), CombinationDB.class);
                        if (combination != null && combination.size() > 0) {
                            for (int iT = 0; iT < combination.size(); iT++) {
                                CombinationDB mPrintBean = combination.get(iT);
                                // A component needs its own non-empty printer IP that equals this
                                // printer's IP. The set meal's own IP plays no part here.
                                if (!TextUtils.isEmpty(mPrintBean.getSv_printer_ip()) && mPrintBean.getSv_printer_ip().equals(vb.getSv_printer_ip()) && kichenPlayFenDan) {
                                    //商品单品打印
                                    List<PrintStyleBean> printTitle = new ArrayList<>();
                                    if (printOrderDetaiBean.getSv_is_rouse() == 1) {
                                        printTitle.add(new PrintStyleBean("(等叫)", 1, 3));
                                    }
                                    //打印模板
                                    printTitle.add(new PrintStyleBean(vb.getSv_printer_name() + "-" + "厨打分单", 1, 3));
                                    //表头普通单号订单号和员工名
                                    if (!TextUtils.isEmpty(foodGuadanBody.getSv_catering_grade())) {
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
                                    // Taste entries are grouped by type: 0 goes into Standard, 1
                                    // into Attribute and 2 into Practice. Any other type is
                                    // dropped. Groups are joined in that fixed order whatever the
                                    // list order, so [attr A (1), spec B (0)] gives "(B)(A)".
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

                                    // Components are prefixed with "套--" so they read as part of a
                                    // set meal on the kitchen ticket.
                                    String Remaks = "套--" + mPrintBean.getSv_p_name() + Standard + Attribute + Practice;

                                    List<PrintStyleBean> printOrderDetailData = contentDataFormat(Remaks, Global.getDoubleString(mPrintBean.getProduct_number()) + "单位");
                                    printTitle.addAll(printOrderDetailData);
                                    List<PrintStyleBean> printOrderDetailPrintFenge = new ArrayList<>();
                                    printOrderDetailPrintFenge.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                    printTitle.addAll(printOrderDetailPrintFenge);

                                    List<PrintStyleBean> printOrderDetailTotalData = new ArrayList<>();
                                    // The line shows the set meal's position in the whole cart and
                                    // the component's position within the set. The 2nd cart line
                                    // of 5 with its 1st of 3 components prints "合计:2/5-(套)1/3".
                                    printOrderDetailTotalData.add(new PrintStyleBean("合计:" + (key + 1) + "/" + prlistDinnerBeans.size() + "-(套)" + (iT + 1) + "/" + combination.size(), 0, 0));
                                    printTitle.addAll(printOrderDetailTotalData);

                                    // Component tickets carry the set meal line's remark.
                                    List<PrintStyleBean> printremarkR = remarkDataformat(printOrderDetaiBean.getRemark());
                                    printTitle.addAll(printremarkR);

                                    long flag = System.currentTimeMillis();
                                    GloablePrintSet.addPrintTask(0, mPrintBean.getSv_printer_ip(), new PrintTaskBean(flag, printTitle));

                                    CookPrintMonitorDB cookPrintMonitorDB = new CookPrintMonitorDB();
                                    cookPrintMonitorDB.setPrintStyleBeanList(printTitle);
                                    cookPrintMonitorDB.setFlag(flag);
                                    // The task and monitor row use the component's IP. After the
                                    // check above, it equals the printer's IP.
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

}
