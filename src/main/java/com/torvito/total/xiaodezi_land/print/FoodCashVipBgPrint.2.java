package com.torvito.total.xiaodezi_land.print;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.CookPrintMonitorDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.model.database.PrintStyleBean;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.RequestPayment;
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
 * Builds kitchen tickets for a fast-food order from the cart table and queues each ticket on its
 * printer, also saving a CookPrintMonitorDB row per queued ticket. All state lives in static
 * fields, so calls must not overlap.
 */
public class FoodCashVipBgPrint {
    /**
     * Cart lines grouped by the printer IP stored on the line. Lines with an empty IP never enter
     * this map. Cleared at the start of every call.
     */
    private static HashMap<String, List<FoodCartDB>> prlistMap = new HashMap<>();
    /**
     * Every cart line read for this order, in query order, including lines with no printer IP.
     * Positions in this list give the "i + 1" numbers on set-meal sub-tickets.
     */
    private static List<FoodCartDB> prlistBeans = new ArrayList<>();

    /**
     * 后厨总单、分单总单、分单及套餐分单打印
     */
    public static void PrintScanFoodOrder(RequestPayment payment, String operatorName) {

        // Only lines with a positive quantity and a positive product id are printed; anything else
        // in the cart table is left out of every ticket.
        List<FoodCartDB> cartBeans = LitePal.where("quantity > 0 and product_id > 0").find(FoodCartDB.class);
        // Reassigned for each printer before use, so this starting value only matters if no
        // printer is looped over.
        int sv_print_count = 1;
        List<Printer.ValuesBean> printers = Printer.getInstance().getValues();

        String loginName;
        if (Login.getInstance().getValues().isIs_salesclerk()) {
            loginName = Login.getInstance().getValues().getSv_employee_name();
        } else {
            loginName = Login.getInstance().getUserInfo().getSv_ul_name();
        }
        // Both static collections are reused between calls; clearing them here keeps lines from an
        // earlier order off this order's tickets.
        prlistMap.clear();
        prlistBeans.clear();

        if (cartBeans != null && cartBeans.size() > 0) {
            for (FoodCartDB cartBean: cartBeans) {
                prlistBeans.add(cartBean);

                if (!TextUtils.isEmpty(cartBean.getSv_printer_ip())) {

                    // First line for an IP creates its list; later lines append, so each list
                    // keeps cart order.
                    if (prlistMap.get(cartBean.getSv_printer_ip()) == null) {
                        List list1 = new ArrayList();
                        list1.add(cartBean);
                        prlistMap.put(cartBean.getSv_printer_ip(), list1);
                    } else {
                        List list = prlistMap.get(cartBean.getSv_printer_ip());
                        list.add(cartBean);
                    }
                }
            }

            // Starts true and is set false after the first printer of the first IP key finishes.
            // The full ticket can then be queued only during that first pass, even though the
            // outer loop repeats for every IP.
            boolean isZongdan = true;
            //按打印机IP循环
            for (String key : prlistMap.keySet()) {
                System.out.println("看看Key = " + key);
                // Checked only once the map has at least one key, so a cart whose lines all lack a
                // printer IP never shows this message and prints no per-printer tickets.
                if (printers == null) {
                    ToastUtils.show("后厨未关联打印机");
                    return;
                }

                for (Printer.ValuesBean printer : printers) {
                    // The binding template is a comma-separated list of names. Each name that
                    // matches turns on one ticket type for this printer. A null template would
                    // throw here.
                    String[] template = printer.getSv_binding_template().split(",");
                    boolean isZongdanPrint = false;
                    boolean isFendanPrint = false;
                    boolean isFendanTaocan = false;

                    // Each check is its own if, so one template can turn on all three ticket
                    // types.
                    for (String s : template) {
                        if (s.equals("KitchenPlaySingle2")) {
                            isFendanTaocan = true;
                        } if (s.equals("KitchenPlaySingle")) {
                            isZongdanPrint = true;
                        } if (s.equals("KitchenSonSingleTotalSingle")) {
                            isFendanPrint = true;
                        }
                    }


                    // A copy count of zero or less is treated as one copy.
                    if (printer.getSv_print_count() > 1) {
                        sv_print_count = printer.getSv_print_count();
                    } else {
                        sv_print_count = 1;
                    }

                    //总单
                    List<PrintStyleBean> zongDanlist = new ArrayList<>();
                    // The full ticket is rebuilt for every printer on every key pass, but it can
                    // only be queued while isZongdan is still true.
                    if (prlistBeans != null && prlistBeans.size() > 0) {
                        zongDanlist.add(new PrintStyleBean(printer.getSv_printer_name() + "厨打总单", 1, 3));
                        if(!TextUtils.isEmpty(payment.getEveryday_serialnumber()))
                            zongDanlist.add(new PrintStyleBean("流水号:" + payment.getEveryday_serialnumber(), 0, 3));
                        zongDanlist.addAll(tittleCcontentDataFormat("单号:" + payment.getOrder_number(), "操作员:" + loginName));
                        zongDanlist.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(payment.getOrder_datetime()), "服务员:" + operatorName));
                        zongDanlist.add(new PrintStyleBean("名称                                        数量", 0, 0));
                        zongDanlist.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                        for (FoodCartDB cartBean: prlistBeans) {
                            // Set-meal lines (type 2) are always listed. Other lines are listed
                            // only when they carry a printer IP.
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
                        // The total is the number of cart lines, not the sum of quantities. For
                        // example, 3 lines with quantity 2 each print "合计:3".
                        zongDanlist.add(new PrintStyleBean("合计:" + prlistBeans.size(), 0, 1));
                        zongDanlist.addAll(remarkDataformat(payment.getSv_remarks()));

                    }

                    // Queued once at most, and only on the first printer looped over, and only if
                    // that printer's template has KitchenPlaySingle. The copy count is not applied
                    // to this ticket.
                    if (isZongdan && isZongdanPrint && zongDanlist.size() > 0) {
                        // The millisecond timestamp links the queued task to its monitor row
                        // through the flag field. Two tickets created in the same millisecond
                        // share a flag.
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
                        // The monitor row is saved with status 0 right after the task is queued,
                        // so a record exists before any print result.
                        kitchenOrderDB.save();
                    }

                    List<PrintStyleBean> fendanList = new ArrayList<>();
                    // Lists the lines routed to this key's IP. It is built for every printer, but
                    // only printed below when the printer's own IP equals the key.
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

                        fendanList.add(new PrintStyleBean("合计:" + prlistMap.get(key).size(), 0, 1));
                        fendanList.addAll(remarkDataformat(payment.getSv_remarks()));

                    }
                    // Everything inside repeats sv_print_count times. Both the per-IP summary and
                    // each per-dish ticket get that many copies, each with its own monitor row.
                    for (int i = 0; i < sv_print_count; i++) {
                        // A line's IP must match a configured printer's IP exactly. Otherwise
                        // nothing is printed for that key except through the first-pass full
                        // ticket.
                        if (key.equals(printer.getSv_printer_ip())) {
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

                            // The per-dish tickets depend on KitchenPlaySingle2, the same flag the
                            // set-meal sub-tickets below use.
                            if (isFendanTaocan) {

                                for (int j = 0; j < prlistMap.get(key).size(); j++) {
                                    FoodCartDB cartBean = prlistMap.get(key).get(j);
                                    // Set-meal lines are skipped here. Their sub-items are printed
                                    // per sub-item printer in the loop after this one.
                                    if (cartBean.getSv_product_type() != 2) {
                                        List<PrintStyleBean> fendansonList = new ArrayList<>();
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
                                        // The position counts all lines on this IP, set-meal lines
                                        // included. So if line 2 of 3 is a set meal, only "1/3"
                                        // and "3/3" print.
                                        fendansonList.add(new PrintStyleBean("合计:" + (j + 1) + "/" + prlistMap.get(key).size(), 0, 1));
                                        // Per-dish tickets carry the line's own remark, not the
                                        // order remark used on the summaries.
                                        fendansonList.addAll(remarkDataformat(cartBean.getRemark()));

                                        Log.e("Key = " + key, cartBean.toString());



                                        long flag = System.currentTimeMillis();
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
                    // Runs after every printer, so only the very first printer of the first key
                    // can ever queue the full ticket.
                    isZongdan = false;
                }
            }



            // 套餐子商品按各自打印机分单
            for (int i = 0; i < prlistBeans.size(); i++) {
                FoodCartDB cartBean = prlistBeans.get(i);

                if (cartBean.getSv_product_type() == 2) {


                    // Reads the printer list again without a null check, unlike the loop above.
                    for (Printer.ValuesBean printer : Printer.getInstance().getValues()) {
                        String[] template2 = printer.getSv_binding_template().split(",");

                        boolean isFendanTaocan = false;
                        for (String s : template2) {
                            if (s.equals("KitchenPlaySingle2")) {
                                isFendanTaocan = true;
                            }
                            // The result of this comparison is discarded; only KitchenPlaySingle2
                            // affects this loop.
                            s.equals("KitchenPlaySingle");
                        }

                        // Copy count is taken per printer, as in the loop above.
                        if (printer.getSv_print_count() > 1) {
                            sv_print_count = printer.getSv_print_count();
                        } else {
                            sv_print_count = 1;
                        }

                        if (!TextUtils.isEmpty(cartBean.getCombination_new())) {
                            // Combination_new holds a JSON array of CombinationDB. Lines with an
                            // empty value or an empty array print no sub-items.
                            List<CombinationDB> listCombinationDB = JSONArray.parseArray(cartBean.getCombination_new(), CombinationDB.class);
                            if (listCombinationDB != null && listCombinationDB.size() > 0) {
                                // Each copy pass walks every sub-item again, so a count of 2
                                // queues every matching sub-item ticket twice.
                                for (int p = 0; p < sv_print_count; p++) {

                                    // Reset on each copy pass so the numbering restarts at 1.
                                    int k = 0;
                                    for (CombinationDB combinationDB : listCombinationDB) {

                                        if (!TextUtils.isEmpty(combinationDB.getSv_printer_ip())) {
                                            // A sub-item is printed only on the configured printer
                                            // whose IP equals its own, and only if that printer's
                                            // template has KitchenPlaySingle2.
                                            if (combinationDB.getSv_printer_ip().equals(printer.getSv_printer_ip()) && isFendanTaocan) {

                                                List<PrintStyleBean> fendansonList = new ArrayList<>();

                                                fendansonList.add(new PrintStyleBean(printer.getSv_printer_name() + "厨打分单", 1, 3));
                                                if(!TextUtils.isEmpty(payment.getSv_catering_grade()))
                                                    fendansonList.addAll(contentDataFormat("台号:" + payment.getSv_catering_grade(), "人数:" + payment.getSv_person_num()));
                                                if(!TextUtils.isEmpty(payment.getEveryday_serialnumber()))
                                                    fendansonList.add(new PrintStyleBean("流水号:" + payment.getEveryday_serialnumber(), 0, 3));
                                                StringBuilder zuofa = new StringBuilder();
                                                StringBuilder wei = new StringBuilder();
                                                StringBuilder mianji = new StringBuilder();
                                                // Tastes are grouped by data type 0, 1 and 2, each
                                                // wrapped in parentheses. Other types are dropped. A
                                                // null taste list would throw here.
                                                for (ListTaste entity : combinationDB.getListTaste()) {
                                                    if (entity.getSv_taste_data_type() == 0) {
                                                        zuofa.append("(").append(entity.getName()).append(")");
                                                    } else if (entity.getSv_taste_data_type() == 1) {
                                                        wei.append("(").append(entity.getName()).append(")");
                                                    } else if (entity.getSv_taste_data_type() == 2) {
                                                        mianji.append("(").append(entity.getName()).append(")");
                                                    }
                                                }
                                                // Groups are joined in type order. For example,
                                                // tastes of type 1 "A" and type 0 "B" give
                                                // "套--name(B)(A)".
                                                String title = "套--" + combinationDB.getSv_p_name() + zuofa + wei + mianji;

                                                fendansonList.addAll(tittleCcontentDataFormat("单号:" + payment.getOrder_number(), "操作员:" + loginName));
                                                fendansonList.addAll(tittleCcontentDataFormat("时间:" + DateUtil.toDateDay(payment.getOrder_datetime()), "服务员:" + operatorName));
                                                fendansonList.add(new PrintStyleBean("名称                                        数量", 0, 0));
                                                fendansonList.add(new PrintStyleBean("------------------------------------------------", 0, 0));
                                                fendansonList.addAll(contentDataFormat(title, Global.getDoubleString(combinationDB.getProduct_number()) + "单位"));
                                                fendansonList.add(new PrintStyleBean("------------------------------------------------", 0, 0));


                                                // Numbering is the line's position among all cart
                                                // lines, then the sub-item's position in the set.
                                                // For example, the 2nd of 3 sub-items on the 4th of
                                                // 5 lines prints "合计:4/5-(套)2/3".
                                                fendansonList.add(new PrintStyleBean("合计:" + (i + 1) + "/" + prlistBeans.size() + "-(套)" + (k + 1) + "/" + listCombinationDB.size(), 0, 0));
                                                fendansonList.addAll(remarkDataformat(cartBean.getRemark()));
                                                long flag = System.currentTimeMillis();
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
                                                kitchenOrderDB.setCai_name(cartBean.getSv_p_name());
                                                kitchenOrderDB.setPrint_type("厨打分单");
                                                kitchenOrderDB.save();

                                            }
                                        }
                                        // Incremented for every sub-item, printed or not, so the
                                        // numbers match positions in the set and may skip on a
                                        // given printer.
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
}
