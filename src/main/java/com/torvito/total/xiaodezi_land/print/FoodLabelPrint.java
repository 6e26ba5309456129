/*
 * Turns the line items of an order, arriving in one of five request shapes, into one food label
 * per unit and hands each rendered label to the Bluetooth and/or USB print queues. Every
 * printLabel overload runs two passes. First it reads the label rule, size and rotation settings
 * from MySharedPreferences and matches each order line against the printers from
 * Printer.getInstance(), building a FoodLabelModel per unit when the line's printer IP matches a
 * printer whose print model is 0. Then it numbers the labels "k/n", picks a BaseFormat subclass by
 * rule and size, and enqueues it in GloableDatas according to the two switch keys. Store name,
 * address and phone come from the logged-in user in Login, and the RequestSettle, RequestPayment
 * and FoodGuadanBody overloads also call BTLabelPrintTask.executePrint3 directly on non-tablet
 * devices.
 */
package com.torvito.total.xiaodezi_land.print;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.application.MyApplication;
import com.torvito.total.constant.FoodGuadanBody;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.FoodLabelModel;
import com.torvito.total.model.entity.GauDan;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Printer;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.print.background.util.BTLabelPrintTask;
import com.torvito.total.print.labelprint.GloableDatas;
import com.torvito.total.print.labelprint.labelFormat.BaseFormat;
import com.torvito.total.print.labelprint.labelFormat.FormatFood4030_0;
import com.torvito.total.print.labelprint.labelFormat.FormatFood4030_1;
import com.torvito.total.print.labelprint.labelFormat.FormatFood5030_0;
import com.torvito.total.print.labelprint.labelFormat.FormatFood5030_1;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.Global;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 打印美食标签逻辑
 */
public class FoodLabelPrint {

    /**
     * Each overload reads both switch keys as booleans defaulting to false, so no label is queued
     * for either transport until the matching key has been stored as true.
     */
    public static final String BT_FOOD_PRINT_SWITCH = "BT_FOOD_PRINT_SWITCH";        //蓝牙标签打印开关
    public static final String USB_FOOD_PRINT_SWITCH = "USB_FOOD_PRINT_SWITCH";      //USB标签打印开关
    /**
     * Read as an int defaulting to 0; only 0 and 1 select a layout, and any other stored value
     * leaves every label without a format, so nothing is queued.
     */
    private static final String SELECT_FOOD_LABEL_MODEL = "SELECT_FOOD_LABEL_MODEL";  //选择标签模块
    /**
     * Read as a string defaulting to empty; only the exact strings "50*30" and "40*30" are
     * recognised, so with the default no label is produced.
     */
    private static final String FOOD_MODEL_SIZE = "FOOD_MODEL_SIZE";  //标签尺寸大小
    private static final String FOOD_MODEL_QUANTITY = "FOOD_MODEL_QUANTITY";  //标签打印数量
    /**
     * Stored as a string: "0" gives rotation 0, and every other value, including an unexpected
     * one, gives 180.
     */
    private static final String FOOD_PRINT_TYPE = "FOOD_PRINT_TYPE";  //打印方式

    /**
     * Builds labels for a GauDan order, taking the order number from each line's wt_nober and
     * leaving the table number empty; unlike the other overloads it adds paid taste prices into
     * the label price and guards the parsed combination list against null.
     */
    public static void printLabel(GauDan body) {
        // Each order line is compared against every printer in this list, so two model-0 printers
        // sharing one IP would produce the labels for that line twice.
        List<Printer.ValuesBean> values = Printer.getInstance().getValues();
        //标签打印规则
        int data4 = MySharedPreferences.getData(SELECT_FOOD_LABEL_MODEL, 0);
        //标签打印尺寸
        String label_size = MySharedPreferences.getData(FOOD_MODEL_SIZE, "");
        //标签打印数量
        int label_quantity = MySharedPreferences.getData(FOOD_MODEL_QUANTITY, 1);
        //打印方式
        String print_type = MySharedPreferences.getData(FOOD_PRINT_TYPE, "0");
        List<FoodLabelModel> foodLabelList = new ArrayList<>();
        // Lines with a null printer IP never match, and a matching line whose printer has a model
        // other than 0 produces no labels.
        for (GauDan.ValuesBean.PrlistBean bean : body.getValues().getPrlist()) {
            for (Printer.ValuesBean valuesBean : values) {
                if (bean.getSv_printer_ip() != null && bean.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())) {
                    if (valuesBean.getSv_print_model() == 0) {
                        // One label per unit: a line with product_num 3 yields three separate
                        // models, each also carrying quantity 3.
                        for (int i = 0; i < bean.getProduct_num(); i++) {//商品打印几个
                            FoodLabelModel foodLabelModel = new FoodLabelModel();
                            foodLabelModel.setStore_name(Login.getInstance().getUserInfo().getSv_us_shortname());
                            foodLabelModel.setAddress(Login.getInstance().getUserInfo().getAddress());
                            foodLabelModel.setPhone(Login.getInstance().getUserInfo().getSv_us_phone());
                            foodLabelModel.setOrder_number(bean.getWt_nober());
                            foodLabelModel.setNumber("");//桌号
                            // Product type 2 is treated as a set: the name becomes "套-" + product
                            // name + component names joined by "|", e.g. name "Meal" with
                            // components "Rice" and "Soup" gives "套-MealRice|Soup".
                            if (bean.getSv_product_type() == 2) {
                                List<CombinationDB> combinationDBList = JSONArray.parseArray(bean.getCombination_new(), CombinationDB.class);
                                StringBuilder comb = new StringBuilder();
                                // A null parse result skips the loop, so the name falls back to
                                // "套-" plus the product name.
                                if (combinationDBList != null)
                                    for (CombinationDB combination : combinationDBList) {
                                        comb.append(combination.getSv_p_name()).append("|");
                                    }
                                if (comb.length() > 0)
                                    foodLabelModel.setProduct_name("套-" + bean.getProduct_name() + comb.substring(0, comb.length() - 1));
                                else
                                    foodLabelModel.setProduct_name("套-" + bean.getProduct_name());

                            } else
                                foodLabelModel.setProduct_name(bean.getProduct_name());
                            // Each taste is written as its name, then "￥" and the
                            // Global.getDString form of its price when that price is positive,
                            // then "|"; taste_price sums only those positive prices through
                            // CalculateUtil.add.
                            StringBuilder tasteList = new StringBuilder();
                            double taste_price = 0;
                            for (GauDan.ValuesBean.PrlistBean.ProductTasteListBean tasteBean : bean.getProductTasteList()) {
                                tasteList.append(tasteBean.getSv_taste_data_name());
                                if (tasteBean.getSv_taste_price() > 0) {
                                    tasteList.append("￥").append(Global.getDString(tasteBean.getSv_taste_price()));
                                    taste_price = CalculateUtil.add(taste_price, tasteBean.getSv_taste_price());
                                }
                                tasteList.append("|");
                            }
                            // Trims the final "|": tastes "Spicy" at 2 and "No onion" at 0 give
                            // "Spicy￥" + Global.getDString(2) + "|No onion"; no tastes gives an
                            // empty spec.
                            if (tasteList.length() > 0)
                                foodLabelModel.setSpec(tasteList.toString().substring(0, tasteList.length() - 1));
                            else
                                foodLabelModel.setSpec("");
                            //开单时间 11-04 11:41
                            foodLabelModel.setDate(bean.getOrder_datetime().substring(5, 16));
                            // The per-unit label price is the line's unit price plus the summed
                            // paid tastes, e.g. 10 + 2 = 12; it is not multiplied by the quantity.
                            double product_price = CalculateUtil.add(taste_price, bean.getProduct_unitprice());
                            foodLabelModel.setPrice(product_price);
                            // The int cast drops any fractional part of product_num.
                            foodLabelModel.setQuantity((int) bean.getProduct_num());//单位个数
                            if (print_type.equals("0")) {
                                foodLabelModel.setRotation(0);
                            } else {
                                foodLabelModel.setRotation(180);
                            }
                            foodLabelList.add(foodLabelModel);
                        }
                    }
                }
            }
        }

        // Numbering spans the whole order, not one product, so three labels built in this order
        // are stamped "1/3", "2/3" and "3/3".
        for (int i = 0; i < foodLabelList.size(); i++) {
            FoodLabelModel foodLabelModel = foodLabelList.get(i);
            foodLabelModel.setPage_size((i + 1) + "/" + foodLabelList.size());
            //商品打印标签
            BaseFormat foodModel = null;
            // Rule and size together pick one of four layouts; an unmatched rule or size leaves
            // foodModel null.
            switch (data4) {
                case 0:
                    if (label_size.equals("50*30"))
                        foodModel = new FormatFood5030_0(foodLabelList.get(i));
                    else if (label_size.equals("40*30"))
                        foodModel = new FormatFood4030_0(foodLabelList.get(i));
                    break;
                case 1:
                    if (label_size.equals("50*30"))
                        foodModel = new FormatFood5030_1(foodLabelList.get(i));
                    else if (label_size.equals("40*30"))
                        foodModel = new FormatFood4030_1(foodLabelList.get(i));
                    break;
            }
            // Rule and size are read once per call, so either every label gets a layout or none
            // does, and in the latter case nothing is queued.
            if (foodModel == null) continue;
            // The two switches are independent: with both on, the same layout is queued for
            // Bluetooth as the format object and for USB as the array GpUtils.ByteTo_byte makes
            // from getData().
            if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {
                GloableDatas.getInstence().addData(foodModel);
            }
            if (MySharedPreferences.getData(USB_FOOD_PRINT_SWITCH, false)) {
                GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(foodModel.getData()));
            }
        }
    }

    /**
     * Builds labels for a settled order, taking the order number and the everyday serial number
     * from the request body; a null body leaves the label list empty, so nothing is printed.
     */
    public static void printLabel(RequestSettle body) {
        List<Printer.ValuesBean> values = Printer.getInstance().getValues();
        //标签打印规则
        int data4 = MySharedPreferences.getData(SELECT_FOOD_LABEL_MODEL, 0);
        //标签打印尺寸
        String label_size = MySharedPreferences.getData(FOOD_MODEL_SIZE, "");
        //标签打印数量
        int label_quantity = MySharedPreferences.getData(FOOD_MODEL_QUANTITY, 1);
        //打印方式
        String print_type = MySharedPreferences.getData(FOOD_PRINT_TYPE, "0");
        List<FoodLabelModel> foodLabelList = new ArrayList<>();
        if (body != null) {
            for (RequestSettle.PrlistBean bean : body.getPrlist()) {
                for (Printer.ValuesBean valuesBean : values) {
                    if (bean.getSv_printer_ip() != null && bean.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())) {
                        if (valuesBean.getSv_print_model() == 0) {
                            // One label per unit of the line, as in the GauDan overload.
                            for (int i = 0; i < bean.getProduct_num(); i++) {//商品打印几个
                                FoodLabelModel foodLabelModel = new FoodLabelModel();
                                foodLabelModel.setStore_name(Login.getInstance().getUserInfo().getSv_us_shortname());
                                foodLabelModel.setAddress(Login.getInstance().getUserInfo().getAddress());
                                foodLabelModel.setPhone(Login.getInstance().getUserInfo().getSv_us_phone());
                                foodLabelModel.setOrder_number(body.getOrder_number());
                                // Unlike the GauDan and FoodGuadanBody overloads, the number field
                                // is filled with the order's everyday serial number.
                                foodLabelModel.setNumber(body.getEveryday_serialnumber());//桌号
                                if (bean.getSv_product_type() == 2) {
                                    List<CombinationDB> combinationDBList = JSONArray.parseArray(bean.getCombination_new(), CombinationDB.class);
                                    StringBuilder comb = new StringBuilder();
                                    for (CombinationDB combination : combinationDBList) {
                                        comb.append(combination.getSv_p_name()).append("|");
                                    }
                                    // The set name is written only when at least one component
                                    // name was collected.
                                    if (comb.length() > 0)
                                        foodLabelModel.setProduct_name("套-" + bean.getProduct_name() + comb.substring(0, comb.length() - 1));
                                } else
                                    foodLabelModel.setProduct_name(bean.getProduct_name());
                                StringBuilder tasteList = new StringBuilder();
                                // Taste prices appear only in the text, appended as the raw double
                                // (2.0 shows as "2.0"), and are not added into the label price.
                                for (RequestSettle.PrlistBean.ProductTasteListBean tasteBean : bean.getProductTasteList()) {
                                    tasteList.append(tasteBean.getSv_taste_name());
                                    if (tasteBean.getSv_taste_price() > 0)
                                        tasteList.append("￥").append(tasteBean.getSv_taste_price());
                                    tasteList.append("|");
                                }
                                if (tasteList.length() > 0)
                                    foodLabelModel.setSpec(tasteList.toString().substring(0, tasteList.length() - 1));
                                else
                                    foodLabelModel.setSpec("");
                                //开单时间 11-04 11:41
                                foodLabelModel.setDate(bean.getOrder_datetime().substring(5, 16));
                                // The label price here is the plain unit price of the line.
                                double product_price = bean.getProduct_unitprice();
                                foodLabelModel.setPrice(product_price);
                                foodLabelModel.setQuantity((int) bean.getProduct_num());//单位个数
                                if (print_type.equals("0")) {
                                    foodLabelModel.setRotation(0);
                                } else {
                                    foodLabelModel.setRotation(180);
                                }
                                foodLabelList.add(foodLabelModel);
                            }
                        }
                    }
                }
            }
        }

        // Same numbering as the other overloads: label k of n gets "k/n".
        for (int i = 0; i < foodLabelList.size(); i++) {
            FoodLabelModel foodLabelModel = foodLabelList.get(i);
            foodLabelModel.setPage_size((i + 1) + "/" + foodLabelList.size());
            //商品打印标签
            BaseFormat foodModel = null;
            switch (data4) {
                case 0:
                    // An unrecognised size logs a hint to choose a label size and leaves the
                    // layout null, so the label is skipped below.
                    if (label_size.equals("50*30"))
                        foodModel = new FormatFood5030_0(foodLabelList.get(i));
                    else if (label_size.equals("40*30"))
                        foodModel = new FormatFood4030_0(foodLabelList.get(i));
                    else Log.i("TAG", "printLabel: 请选择标签规格");
                    break;
                case 1:
                    if (label_size.equals("50*30"))
                        foodModel = new FormatFood5030_1(foodLabelList.get(i));
                    else if (label_size.equals("40*30"))
                        foodModel = new FormatFood4030_1(foodLabelList.get(i));
                    else Log.i("TAG", "printLabel: 请选择标签规格");
                    break;
            }

            if (foodModel == null) continue;
            if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {
                GloableDatas.getInstence().addData(foodModel);
                // When Global.isTablet reports false, the label is also passed straight to
                // BTLabelPrintTask.executePrint3, in addition to being queued in GloableDatas.
                if (!Global.isTablet(MyApplication.getInstance()))
                    BTLabelPrintTask.executePrint3(foodModel);
            }
            // USB output is decided separately, so a label can go to both transports in one call.
            if (MySharedPreferences.getData(USB_FOOD_PRINT_SWITCH, false)) {
                GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(foodModel.getData()));
            }
        }
    }

    /**
     * Builds labels for a payment request with the same rules as the settle overload: order number
     * and everyday serial from the body, unit price only, and taste prices shown as raw doubles in
     * the spec text.
     */
    public static void printLabel(RequestPayment body) {
        List<Printer.ValuesBean> values = Printer.getInstance().getValues();
        //标签打印规则
        int data4 = MySharedPreferences.getData(SELECT_FOOD_LABEL_MODEL, 0);
        //标签打印尺寸
        String label_size = MySharedPreferences.getData(FOOD_MODEL_SIZE, "");
        //标签打印数量
        int label_quantity = MySharedPreferences.getData(FOOD_MODEL_QUANTITY, 1);
        //打印方式
        String print_type = MySharedPreferences.getData(FOOD_PRINT_TYPE, "0");
        List<FoodLabelModel> foodLabelList = new ArrayList<>();
        for (RequestPayment.PrlistBean bean : body.getPrlist()) {
            for (Printer.ValuesBean valuesBean : values) {
                // A line is matched only when its non-null printer IP equals a configured
                // printer's IP.
                if (bean.getSv_printer_ip() != null && bean.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())) {
                    if (valuesBean.getSv_print_model() == 0) {
                        // Loops once per unit of product_num, adding one label model each time.
                        for (int i = 0; i < bean.getProduct_num(); i++) {//商品打印几个
                            FoodLabelModel foodLabelModel = new FoodLabelModel();
                            foodLabelModel.setStore_name(Login.getInstance().getUserInfo().getSv_us_shortname());
                            foodLabelModel.setAddress(Login.getInstance().getUserInfo().getAddress());
                            foodLabelModel.setPhone(Login.getInstance().getUserInfo().getSv_us_phone());
                            foodLabelModel.setOrder_number(body.getOrder_number());
                            foodLabelModel.setNumber(body.getEveryday_serialnumber());//桌号
                            if (bean.getSv_product_type() == 2) {
                                List<CombinationDB> combinationDBList = JSONArray.parseArray(bean.getCombination_new(), CombinationDB.class);
                                StringBuilder comb = new StringBuilder();
                                for (CombinationDB combination : combinationDBList) {
                                    comb.append(combination.getSv_p_name()).append("|");
                                }
                                // The set name is written only when the parsed component list
                                // produced at least one name.
                                if (comb.length() > 0)
                                    foodLabelModel.setProduct_name("套-" + bean.getProduct_name() + comb.substring(0, comb.length() - 1));
                            } else
                                foodLabelModel.setProduct_name(bean.getProduct_name());
                            StringBuilder tasteList = new StringBuilder();
                            for (RequestPayment.PrlistBean.ProductTasteListBean tasteBean : bean.getProductTasteList()) {
                                tasteList.append(tasteBean.getSv_taste_name());
                                if (tasteBean.getSv_taste_price() > 0)
                                    tasteList.append("￥").append(tasteBean.getSv_taste_price());
                                tasteList.append("|");
                            }
                            // Removes the trailing "|", e.g. "Spicy￥2.0|Hot|" becomes
                            // "Spicy￥2.0|Hot".
                            if (tasteList.length() > 0)
                                foodLabelModel.setSpec(tasteList.toString().substring(0, tasteList.length() - 1));
                            else
                                foodLabelModel.setSpec("");
                            //开单时间 11-04 11:41
                            foodLabelModel.setDate(bean.getOrder_datetime().substring(5, 16));
                            // The label price is the unit price alone; taste prices are not summed
                            // in.
                            double product_price = bean.getProduct_unitprice();
                            foodLabelModel.setPrice(product_price);
                            foodLabelModel.setQuantity((int) bean.getProduct_num());//单位个数
                            if (print_type.equals("0")) {
                                foodLabelModel.setRotation(0);
                            } else {
                                foodLabelModel.setRotation(180);
                            }
                            foodLabelList.add(foodLabelModel);
                        }
                    }
                }
            }
        }

        for (int i = 0; i < foodLabelList.size(); i++) {
            FoodLabelModel foodLabelModel = foodLabelList.get(i);
            // Page text is set on the model before the format class is built from it.
            foodLabelModel.setPage_size((i + 1) + "/" + foodLabelList.size());
            //商品打印标签
            BaseFormat foodModel = null;
            switch (data4) {
                case 0:
                    if (label_size.equals("50*30"))
                        foodModel = new FormatFood5030_0(foodLabelList.get(i));
                    else if (label_size.equals("40*30"))
                        foodModel = new FormatFood4030_0(foodLabelList.get(i));
                    break;
                case 1:
                    if (label_size.equals("50*30"))
                        foodModel = new FormatFood5030_1(foodLabelList.get(i));
                    else if (label_size.equals("40*30"))
                        foodModel = new FormatFood4030_1(foodLabelList.get(i));
                    break;
            }
            if (foodModel == null) continue;
            if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {
                GloableDatas.getInstence().addData(foodModel);
                // Non-tablet devices also print directly through BTLabelPrintTask.executePrint3
                // besides queuing.
                if (!Global.isTablet(MyApplication.getInstance()))
                    BTLabelPrintTask.executePrint3(foodModel);
            }
            if (MySharedPreferences.getData(USB_FOOD_PRINT_SWITCH, false)) {
                GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(foodModel.getData()));
            }
        }
    }

    /**
     * Builds labels for a FoodGuadanBody order: the order number comes from the body's wt_nober,
     * the number field stays empty, tastes are named by sv_taste_data_name, and the label price is
     * the unit price alone.
     */
    public static void printLabel(FoodGuadanBody body) {
        List<Printer.ValuesBean> values = Printer.getInstance().getValues();
        //标签打印规则
        int data4 = MySharedPreferences.getData(SELECT_FOOD_LABEL_MODEL, 0);
        //标签打印尺寸
        String label_size = MySharedPreferences.getData(FOOD_MODEL_SIZE, "");
        //标签打印数量
        int label_quantity = MySharedPreferences.getData(FOOD_MODEL_QUANTITY, 1);
        //打印方式
        String print_type = MySharedPreferences.getData(FOOD_PRINT_TYPE, "0");
        List<FoodLabelModel> foodLabelList = new ArrayList<>();
        for (FoodGuadanBody.PrlistBean bean : body.getPrlist()) {
            for (Printer.ValuesBean valuesBean : values) {
                if (bean.getSv_printer_ip() != null && bean.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())) {
                    if (valuesBean.getSv_print_model() == 0) {
                        // One model per unit of the matched line.
                        for (int i = 0; i < bean.getProduct_num(); i++) {//商品打印几个
                            FoodLabelModel foodLabelModel = new FoodLabelModel();
                            foodLabelModel.setStore_name(Login.getInstance().getUserInfo().getSv_us_shortname());
                            foodLabelModel.setAddress(Login.getInstance().getUserInfo().getAddress());
                            foodLabelModel.setPhone(Login.getInstance().getUserInfo().getSv_us_phone());
                            foodLabelModel.setOrder_number(body.getWt_nober());
                            foodLabelModel.setNumber("");//桌号
                            // A set line gets the name "套-" + product name + components joined by
                            // "|".
                            if (bean.getSv_product_type() == 2) {
                                List<CombinationDB> combinationDBList = JSONArray.parseArray(bean.getCombination_new(), CombinationDB.class);
                                StringBuilder comb = new StringBuilder();
                                for (CombinationDB combination : combinationDBList) {
                                    comb.append(combination.getSv_p_name()).append("|");
                                }
                                if (comb.length() > 0)
                                    foodLabelModel.setProduct_name("套-" + bean.getProduct_name() + comb.substring(0, comb.length() - 1));
                            } else
                                foodLabelModel.setProduct_name(bean.getProduct_name());
                            // Tastes with a positive price show "￥" and the raw double;
                            // zero-priced tastes show the name only.
                            StringBuilder tasteList = new StringBuilder();
                            for (FoodGuadanBody.PrlistBean.ProductTasteListBean tasteBean : bean.getProductTasteList()) {
                                tasteList.append(tasteBean.getSv_taste_data_name());
                                if (tasteBean.getSv_taste_price() > 0)
                                    tasteList.append("￥").append(tasteBean.getSv_taste_price());
                                tasteList.append("|");
                            }
                            if (tasteList.length() > 0)
                                foodLabelModel.setSpec(tasteList.toString().substring(0, tasteList.length() - 1));
                            else
                                foodLabelModel.setSpec("");
                            //开单时间 11-04 11:41
                            foodLabelModel.setDate(bean.getOrder_datetime().substring(5, 16));
                            // No taste surcharge is added to the price in this overload.
                            double product_price = bean.getProduct_unitprice();
                            foodLabelModel.setPrice(product_price);
                            foodLabelModel.setQuantity((int) bean.getProduct_num());//单位个数
                            if (print_type.equals("0")) {
                                foodLabelModel.setRotation(0);
                            } else {
                                foodLabelModel.setRotation(180);
                            }
                            foodLabelList.add(foodLabelModel);
                        }
                    }
                }
            }
        }

        for (int i = 0; i < foodLabelList.size(); i++) {
            FoodLabelModel foodLabelModel = foodLabelList.get(i);
            // Each label records its position in the whole order, e.g. "2/5".
            foodLabelModel.setPage_size((i + 1) + "/" + foodLabelList.size());
            //商品打印标签
            BaseFormat foodModel = null;
            switch (data4) {
                case 0:
                    // Only "50*30" and "40*30" produce a layout; any other size logs a hint and
                    // skips the label.
                    if (label_size.equals("50*30"))
                        foodModel = new FormatFood5030_0(foodLabelList.get(i));
                    else if (label_size.equals("40*30"))
                        foodModel = new FormatFood4030_0(foodLabelList.get(i));
                    else Log.i("TAG", "printLabel: 请选择标签规格");
                    break;
                case 1:
                    if (label_size.equals("50*30"))
                        foodModel = new FormatFood5030_1(foodLabelList.get(i));
                    else if (label_size.equals("40*30"))
                        foodModel = new FormatFood4030_1(foodLabelList.get(i));
                    else Log.i("TAG", "printLabel: 请选择标签规格");
                    break;
            }


            if (foodModel == null) continue;
            if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {
                GloableDatas.getInstence().addData(foodModel);
                // Direct Bluetooth printing through BTLabelPrintTask.executePrint3 happens only
                // when Global.isTablet is false; queuing happens either way.
                if (!Global.isTablet(MyApplication.getInstance()))
                    BTLabelPrintTask.executePrint3(foodModel);
            }
            if (MySharedPreferences.getData(USB_FOOD_PRINT_SWITCH, false)) {
                // USB takes the byte form from GpUtils.ByteTo_byte rather than the format object.
                GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(foodModel.getData()));
            }
        }
    }

    /**
     * Builds labels from the local cart rows of a table instead of from a request body, so it
     * reads taste, charging and spec data stored with each DinnerCartDB row.
     */
    public static void printLabel(IntentTable body) {
        // The LitePal query binds "0" and the table id to the placeholders, keeping only this
        // table's rows whose quantity is positive.
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity > ? and sv_table_id = ?", "0", body.getTableId()).find(DinnerCartDB.class);
        List<Printer.ValuesBean> values = Printer.getInstance().getValues();
        //标签打印规则
        int data4 = MySharedPreferences.getData(SELECT_FOOD_LABEL_MODEL, 0);
        //标签打印尺寸
        String label_size = MySharedPreferences.getData(FOOD_MODEL_SIZE, "");
        //标签打印数量
        int label_quantity = MySharedPreferences.getData(FOOD_MODEL_QUANTITY, 1);
        //打印方式
        String print_type = MySharedPreferences.getData(FOOD_PRINT_TYPE, "0");
        List<FoodLabelModel> foodLabelList = new ArrayList<>();
        for (DinnerCartDB lv : dinnerCartDBS) {
            for (Printer.ValuesBean valuesBean : values) {
                if (lv.getSv_printer_ip() != null && lv.getSv_printer_ip().equals(valuesBean.getSv_printer_ip())) {
                    if (valuesBean.getSv_print_model() == 0) {
                        // One label per unit of the cart row's quantity.
                        for (int i = 0; i < lv.getQuantity(); i++) {//商品打印几个
                            FoodLabelModel foodLabelModel = new FoodLabelModel();
                            foodLabelModel.setStore_name(Login.getInstance().getUserInfo().getSv_us_shortname());
                            foodLabelModel.setAddress(Login.getInstance().getUserInfo().getAddress());
                            foodLabelModel.setPhone(Login.getInstance().getUserInfo().getSv_us_phone());
                            // The order number comes from the table intent; the number field is
                            // never set for cart labels.
                            foodLabelModel.setOrder_number(body.getSv_order_nober_id());
                            //规格原材料内容
                            StringBuilder taste = new StringBuilder();
                            // Taste text is each name, "￥" and the raw price when positive, then
                            // "|"; the trailing "|" is not trimmed here.
                            for (Taste tasteBean : lv.getTasteList()) {
                                taste.append(tasteBean.getName());
                                if (tasteBean.getPrice() > 0)
                                    taste.append("￥").append(tasteBean.getPrice());
                                taste.append("|");
                            }


                            // Charging entries follow the same pattern as tastes, each ending in
                            // "|".
                            StringBuilder charging = new StringBuilder();
                            for (Charging chargingBean : lv.getChargingList()) {
                                charging.append(chargingBean.getName());
                                if (chargingBean.getPrice() > 0)
                                    charging.append("￥").append(chargingBean.getPrice());
                                charging.append("|");
                            }

                            StringBuilder specStr = new StringBuilder();

                            // Spec names are wrapped in parentheses and prefixed to the product
                            // name, e.g. spec "Large" gives "(Large)Noodles".
                            for (Spec spec : lv.getSpecList())
                                specStr.append("(").append(spec.getName()).append(")");

                            // The spec is taste text followed directly by charging text, e.g.
                            // "Spicy|" + "Egg￥1.0|" gives "Spicy|Egg￥1.0|".
                            foodLabelModel.setSpec(taste.toString() + charging.toString());
                            //商品名称
                            if (lv.getSv_product_type() == 2) {
                                List<CombinationDB> combinationDBList = JSONArray.parseArray(lv.getCombination_new(), CombinationDB.class);
                                StringBuilder comb = new StringBuilder();
                                for (CombinationDB combination : combinationDBList) {
                                    comb.append(combination.getSv_p_name()).append("|");
                                }
                                // For a set the name is "套-", then the spec prefix, the product
                                // name and the components joined by "|", written only when some
                                // component name exists.
                                if (comb.length() > 0)
                                    foodLabelModel.setProduct_name("套-" + specStr.toString() + lv.getSv_p_name() + comb.substring(0, comb.length() - 1));

                            } else {
                                foodLabelModel.setProduct_name(specStr.toString() + lv.getSv_p_name());
                            }

                            // The date comes from DateUtil.getNowDay() at print time, not from the
                            // cart row.
                            foodLabelModel.setDate(DateUtil.getNowDay());
                            // The price adds the row's taste unit price to its product unit price
                            // with plain double addition, e.g. 10 + 1.5 = 11.5.
                            double product_price = lv.getSv_p_unitprice() + lv.getSv_p_taste_unitprice();
                            foodLabelModel.setPrice(product_price);
                            // The cast drops any fractional part of the cart quantity.
                            foodLabelModel.setQuantity((int) lv.getQuantity());//单位个数
                            if (print_type.equals("0")) {
                                foodLabelModel.setRotation(0);
                            } else {
                                foodLabelModel.setRotation(180);
                            }
                            foodLabelList.add(foodLabelModel);
                        }
                    }
                }
            }

        }

        // Numbering covers all cart rows of the table together.
        for (int i = 0; i < foodLabelList.size(); i++) {
            FoodLabelModel foodLabelModel = foodLabelList.get(i);
            foodLabelModel.setPage_size((i + 1) + "/" + foodLabelList.size());
            //商品打印标签
            BaseFormat foodModel = null;
            // Same four layouts as the other overloads, chosen by rule 0 or 1 and size "50*30" or
            // "40*30".
            switch (data4) {
                case 0:
                    if (label_size.equals("50*30"))
                        foodModel = new FormatFood5030_0(foodLabelList.get(i));
                    else if (label_size.equals("40*30"))
                        foodModel = new FormatFood4030_0(foodLabelList.get(i));
                    break;
                case 1:
                    if (label_size.equals("50*30"))
                        foodModel = new FormatFood5030_1(foodLabelList.get(i));
                    else if (label_size.equals("40*30"))
                        foodModel = new FormatFood4030_1(foodLabelList.get(i));
                    break;
            }
            // Labels without a layout are skipped.
            if (foodModel == null) continue;
            // This overload only queues for Bluetooth and does not call BTLabelPrintTask directly.
            if (MySharedPreferences.getData(BT_FOOD_PRINT_SWITCH, false)) {
                GloableDatas.getInstence().addData(foodModel);
            }
            if (MySharedPreferences.getData(USB_FOOD_PRINT_SWITCH, false)) {
                GloableDatas.getInstence().addUSBData(GpUtils.ByteTo_byte(foodModel.getData()));
            }
        }
    }
}
