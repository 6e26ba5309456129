/*
 * Turns locally stored cart rows and server price-calculation results into order request bodies.
 * FoodGuadan reads every FoodCartDB row with positive quantity from the LitePal store. The first
 * DinnerGuadan reads one table's DinnerCartDB rows, filtered by the IntentTable handle style. The
 * second DinnerGuadan and newDinnerGuadan walk a list of calculated product results and take the
 * cart row at the same index for flags and remarks, while newDinnerGuadanUpdate uses only a
 * NewGuadanByTableIdBean and a CateringModelBean. Each method reads the timestamp once and stamps
 * it on the header and every line; after a failure three methods return null and two return the
 * partly filled body.
 */
package com.torvito.total.constant;

import com.alibaba.fastjson.JSON;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.CalcRespondBean;
import com.torvito.total.model.entity.CateringModelBean;
import com.torvito.total.model.entity.CateringPostFoodGuadan;
import com.torvito.total.model.entity.ChargingJson;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.NewGuadanByTableIdBean;
import com.torvito.total.model.entity.TasteJson;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Holds only static builders and no fields, so calls share no state apart from the LitePal
 * database and what Login.getInstance() returns.
 */
public class RequestFoodGuadan {

    //购物车商品生成挂单数据
    public static FoodGuadanBody FoodGuadan(String wt_nober, String sv_without_list_id) {
        // Created before the try so the method can fill it in place; on any exception inside the
        // try the half-filled body is dropped and null is returned, so callers must check for null
        // before sending.
        FoodGuadanBody foodGuadanBody = new FoodGuadanBody();
        try {
            //购物车数据集合
            String dateTime = DateUtil.getDateTime();

            // Takes every cart row with positive quantity, with no table filter; an empty cart
            // gives an empty prlist rather than null.
            List<FoodCartDB> foodCartLists = LitePal.where("quantity>0").find(FoodCartDB.class);

            // Header fields for a plain cart order: continue-to-add is always false here, and
            // wt_nober and sv_without_list_id come straight from the caller.
            foodGuadanBody.setSv_without_list_id_offied(0);
            foodGuadanBody.setWt_nober(wt_nober);
            foodGuadanBody.setContinueToAddFood(false);
            foodGuadanBody.setSv_without_list_id(sv_without_list_id);
            // Both values come from Login.getInstance(); any exception from these lookups ends in
            // the catch, so the method returns null.
            foodGuadanBody.setUser_id(Login.getInstance().getValues().getUser_id());
            foodGuadanBody.setWt_operator(Login.getInstance().getUserInfo().getSp_grouping_name());
            foodGuadanBody.setWt_datetime(dateTime);
            foodGuadanBody.setWt_state(0);

            List<FoodGuadanBody.PrlistBean> pListBeans = new ArrayList<>();
            // Declared once and reassigned for each row, so each cart row still gets its own bean
            // in pListBeans.
            FoodGuadanBody.PrlistBean prlistBean = null;
            for (FoodCartDB cartLists : foodCartLists) {
                prlistBean = new FoodGuadanBody.PrlistBean();
                prlistBean.setIsBarCode(false);
                // Only type 2 rows get new_add set to true; other rows leave new_add as the bean
                // starts.
                if (cartLists.getSv_product_type() == 2) {
                    prlistBean.setNew_add(true);
                }
                // The same product type is written to two fields, and the spec algorithm value is
                // passed on as the catering taste type.
                prlistBean.setSv_product_type(cartLists.getSv_product_type());
                prlistBean.setProduct_type(cartLists.getSv_product_type());
                prlistBean.setSv_groupjson(cartLists.getSv_groupjson());
                prlistBean.setCombination_new(cartLists.getCombination_new());
                prlistBean.setSv_new_Cateringtastetype(cartLists.getSv_newspec_algorithm());
                prlistBean.setOrder_datetime(dateTime);
                prlistBean.setProduct_name(cartLists.getSv_p_name());
                prlistBean.setProduct_num(cartLists.getQuantity());
                prlistBean.setWt_nober(wt_nober);
                prlistBean.setWhetherAsCatering(true);
                prlistBean.setSv_pricing_method(cartLists.getSv_pricing_method());
                // The unit price type is the fixed string "1" for every line built here.
                prlistBean.setSv_unitprice_type("1");
                // Product_total holds the sell price plus the taste surcharge, multiplied by
                // quantity. For example, 12 + 3 gives 15, and 60 when the quantity
                // is 4.
                prlistBean.setProduct_total(CalculateUtil.multiply(CalculateUtil.add(cartLists.getSv_p_sellprice(), cartLists.getSv_p_taste_unitprice()), cartLists.getQuantity()));//商品售价+口味附加价格

                // The unit price is copied unchanged into both unit price fields, while
                // product_price below stays the bare sell price without the taste surcharge that
                // product_total includes.
                prlistBean.setProduct_unitprice(cartLists.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(cartLists.getSv_p_unitprice());

                prlistBean.setProduct_price(cartLists.getSv_p_sellprice());
                prlistBean.setSv_product_integral(cartLists.getSv_product_integral());
                prlistBean.setProductcategory_id(cartLists.getCategory_id());
                // The discount is fixed at 10.0 for every line; discount_new is the sell price
                // divided by the selected member price through CalculateUtil, so a sell price of
                // 12 with a member price of 10 gives 1.2.
                prlistBean.setProduct_discount(10.0);
                prlistBean.setProduct_discount_new(CalculateUtil.divide(cartLists.getSv_p_sellprice(), cartLists.getSelect_member_price()));
                // The product id must be set before the taste loops, because each taste entry
                // copies it back out of prlistBean as a string.
                prlistBean.setProduct_id(cartLists.getProduct_id());
                prlistBean.setSv_p_unit(cartLists.getSv_p_unit());
                prlistBean.setSv_creation_date(dateTime);
                prlistBean.setSv_modification_date(dateTime);
                prlistBean.setSv_p_adddate(dateTime);
                prlistBean.setSv_p_name(cartLists.getSv_p_name());
                prlistBean.setSv_printer_ip(cartLists.getSv_printer_ip());
                prlistBean.setSv_remark(cartLists.getRemark());
                //规格算法
                double SpecTotal = 0;
                //加钱口味
                double ProductChargingTotalMoney = 0;

                //口味规格费用
                List<FoodGuadanBody.PrlistBean.ProductTasteListBean> tastList = new ArrayList<>();
                // Specs go into tastList first, with data type 2 and their new spec algorithm;
                // plain tastes follow with type 0 and paid tastes with type 1, so the list order
                // is spec, taste, paid taste. Each loop keeps its own running sum.
                for (Spec spec : cartLists.getSpecList()) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean tastes = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    tastes.setSv_taste_id(spec.getSv_taste_id());
                    tastes.setSv_taste_data_type(2);
                    tastes.setSv_taste_data_name(spec.getName());
                    tastes.setSv_creation_date(dateTime);
                    tastes.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    tastes.setSv_taste_price(spec.getPrice());
                    tastes.setNew_cateringtaste(spec.getSv_newspec_algorithm());
                    tastList.add(tastes);
                    //计算出所有的规格费用
                    SpecTotal += spec.getPrice();
                }
                //口味价格
                double tasteTotalPrice = 0;
                // Plain tastes get data type 0 and no new_cateringtaste value; their prices are
                // summed into tasteTotalPrice.
                for (Taste taste : cartLists.getTasteList()) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean tastes = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    tastes.setSv_taste_id(taste.getSv_taste_id());
                    tastes.setSv_taste_data_type(0);
                    tastes.setSv_taste_data_name(taste.getName());
                    tastes.setSv_creation_date(dateTime);
                    tastes.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    tastes.setSv_taste_price(taste.getPrice());
                    tastList.add(tastes);
                    //计算出所有的口味费用
                    tasteTotalPrice += taste.getPrice();
                }
                //收费口味费用
                List<Charging> chargingList = cartLists.getChargingList();
                // Paid tastes get data type 1, and their prices build ProductChargingTotalMoney.
                for (Charging charging : chargingList) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean tastes = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    tastes.setSv_taste_id(charging.getSv_taste_id());
                    tastes.setSv_taste_data_type(1);
                    tastes.setSv_taste_data_name(charging.getName());
                    tastes.setSv_creation_date(dateTime);
                    tastes.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    tastes.setSv_taste_price(charging.getPrice());
                    tastList.add(tastes);
                    ProductChargingTotalMoney += charging.getPrice();
                }
                // The three sums are stored separately and are not added back into product_total,
                // which already took its surcharge from sv_p_taste_unitprice. A spec of 5, a taste
                // of 2 and a paid taste of 3 store 5, 2 and 3.
                prlistBean.setProductTasteList(tastList);
                prlistBean.setProductTasteTotalMoney(tasteTotalPrice);
                prlistBean.setProductSpecTotalMoney(SpecTotal);
                prlistBean.setProductChargingTotalMoney(ProductChargingTotalMoney);
                pListBeans.add(prlistBean);
            }

            // Set only after every row is built; an exception partway through leaves this line
            // unreached and the method returns null.
            foodGuadanBody.setPrlist(pListBeans);
        } catch (Exception e) {
            // Shows a fixed error toast and prints the stack trace before returning null, so no
            // partial result reaches the caller.
            ToastUtils.show("订单数据有误，请检查！");
            e.printStackTrace();
            return null;
        }
        return foodGuadanBody;
    }


    //餐饮桌数下单和加单公用方法
    public static FoodGuadanBody DinnerGuadan(IntentTable intentTable) {
        // The defaults describe opening a new order, with without-list id "0" and isAdd false;
        // handle style 2 switches both to adding to an existing order.
        String sv_without_list_id = "0";//0:开单 ，WT: 加单
        boolean isAdd = false;//false:开单 ，true: 加单
        FoodGuadanBody foodGuadanBody = new FoodGuadanBody();
        try {
            //购物车数据集合
            String dateTime = DateUtil.getDateTime();

            // The result list starts empty and receives the query rows below, so it is never null
            // even when the query finds nothing.
            List<DinnerCartDB> dinnerCartLists = new ArrayList<>();
            List<DinnerCartDB> dinnerCartLists1;
            // Handle style 2 means adding dishes: only the table's rows with isAdd=1 are sent,
            // together with the existing without-list id from the IntentTable. Any other style
            // sends rows with isAdd 0, -1 or 1. For a table holding one row with isAdd 0 and one
            // with isAdd 1, style 2 sends one line and other styles send both.
            if (intentTable.getHandleStyle() == 2) {
                //表示加餐
                isAdd = true;
                //带入加菜商品的wt
                sv_without_list_id = intentTable.getSv_without_list_id();
                //获取所有的购物车商品
                dinnerCartLists1 = LitePal.where("quantity > 0 AND isAdd=1 AND sv_table_id = ?", intentTable.getTableId()).find(DinnerCartDB.class);
            } else {
                isAdd = false;
                //开单用所有购物车商品，isAdd 为 0、-1 或 1
                dinnerCartLists1 = LitePal.where("quantity > 0 AND isAdd IN (0,-1, 1) AND sv_table_id = ?", intentTable.getTableId()).find(DinnerCartDB.class);
            }

            // Copies the query rows into dinnerCartLists; when none match, prlist ends up empty.
            if (dinnerCartLists1.size() > 0) {
                dinnerCartLists.addAll(dinnerCartLists1);
            }

            // Header for a table order: the table name goes to sv_catering_grade and the order
            // number id to wt_nober. Both money totals are computed per table id by
            // GlobalProductCalculateUtil rather than summed from the lines built below.
            foodGuadanBody.setUser_id(Login.getInstance().getValues().getUser_id());

            foodGuadanBody.setContinueToAddFood(isAdd);
            foodGuadanBody.setSv_without_list_id(sv_without_list_id);
            foodGuadanBody.setSv_without_list_id_offied(0);
            foodGuadanBody.setSv_catering_grade(intentTable.getTableName());
            foodGuadanBody.setWt_datetime(dateTime);
            foodGuadanBody.setSv_modification_date(dateTime);
            foodGuadanBody.setWt_nober(intentTable.getSv_order_nober_id());
            foodGuadanBody.setSv_person_num(intentTable.getDinePeople());
            foodGuadanBody.setSv_table_id(intentTable.getTableId());
            foodGuadanBody.setSv_remark(intentTable.getRemark());
            foodGuadanBody.setSv_order_actual_money(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));
            foodGuadanBody.setSv_order_receivable(GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId()));

            List<FoodGuadanBody.PrlistBean> pListBeans = new ArrayList<>();
            FoodGuadanBody.PrlistBean prlistBean;
            for (DinnerCartDB cartLists : dinnerCartLists) {
                prlistBean = new FoodGuadanBody.PrlistBean();
                // new_add is the inverse of isAdd, so opening sets true and adding sets false; the
                // type 2 check below then forces true, so a type 2 row added to an existing order
                // still has new_add true.
                prlistBean.setNew_add(!isAdd);//false:开单 ，true: 加单
                prlistBean.setOrder_datetime(dateTime);
                prlistBean.setProduct_id(cartLists.getProduct_id());
                prlistBean.setProductcategory_id(cartLists.getCategory_id());
                prlistBean.setProduct_name(cartLists.getSv_p_name());
                prlistBean.setSv_p_unit(cartLists.getSv_p_unit());
                // sv_pc_name also receives the product name.
                prlistBean.setSv_pc_name(cartLists.getSv_p_name());
                prlistBean.setProduct_num(cartLists.getQuantity());
                prlistBean.setSv_pricing_method(cartLists.getSv_pricing_method());
                prlistBean.setSv_product_integral(cartLists.getSv_product_integral());
                prlistBean.setSv_p_unitprice(cartLists.getSv_p_unitprice());
                // The unit price is the sell price plus the taste surcharge, and the total
                // multiplies it by quantity: sell price 12, surcharge 3 and quantity 2 give a unit
                // price of 15 and a total of 30. The bare sell price goes to
                // product_single_untprice.
                prlistBean.setProduct_unitprice(CalculateUtil.add(cartLists.getSv_p_sellprice(), cartLists.getSv_p_taste_unitprice()));
                double add = CalculateUtil.add(cartLists.getSv_p_sellprice(), cartLists.getSv_p_taste_unitprice());
                prlistBean.setProduct_total(CalculateUtil.multiply(add, cartLists.getQuantity()));
                prlistBean.setProduct_single_untprice(cartLists.getSv_p_sellprice());
                prlistBean.setSv_creation_date(dateTime);
                prlistBean.setSv_modification_date(dateTime);
                prlistBean.setSv_p_adddate(dateTime);
                // Each line carries the same order number id as the header.
                prlistBean.setWt_nober(intentTable.getSv_order_nober_id());
                prlistBean.setSv_printer_ip(cartLists.getSv_printer_ip());
                //扫码点餐跟下单对比
                prlistBean.setIsBarCode(false);
                //商品类型为2时，重新赋值add状态
                if (cartLists.getSv_product_type() == 2) {
                    prlistBean.setNew_add(true);
                }
                //添加沽清操作
                if (cartLists.getIsAdd().equals("0") && cartLists.getSv_is_rouse() == 1) {
                    prlistBean.setSv_is_rouse(1);
                } else if (cartLists.getIsAdd().equals("1") && cartLists.getSv_is_rouse() == 1) {
                    prlistBean.setSv_is_rouse(1);//沽清操作
                }
                //退菜标识
                prlistBean.setSv_return_status(cartLists.getSv_return_status());
                prlistBean.setSv_product_type(cartLists.getSv_product_type());
                prlistBean.setProduct_type(cartLists.getSv_product_type());
                //套餐子产品
                prlistBean.setSv_groupjson(cartLists.getSv_groupjson());
                prlistBean.setCombination_new(cartLists.getCombination_new());
                //新餐饮口味
                prlistBean.setSv_new_Cateringtastetype(cartLists.getSv_newspec_algorithm());
                //默认参与餐饮口味
                prlistBean.setWhetherAsCatering(true);
                // Same discount handling as the plain cart order: a fixed 10.0, plus the sell
                // price divided by the member price.
                prlistBean.setProduct_discount(10.0);
                prlistBean.setProduct_discount_new(CalculateUtil.divide(cartLists.getSv_p_sellprice(), cartLists.getSelect_member_price()));
                prlistBean.setSv_p_name(cartLists.getSv_p_name());
                prlistBean.setSv_remark(cartLists.getRemark());

                //口味规格费用
                List<FoodGuadanBody.PrlistBean.ProductTasteListBean> tastList = new ArrayList<>();
                //不加钱的口味
                double tasteTotalPrice = 0;
                //餐饮口味
                List<Taste> tasteList = cartLists.getTasteList();
                // Alongside tastList, plain tastes are collected as TasteJson, and specs plus paid
                // tastes as ChargingJson; both lists are serialized onto the line at the end.
                List<TasteJson> tasteJsons = new ArrayList<>();
                // Plain tastes get a list entry of data type 0 and a TasteJson with
                // new_cateringtaste 0. Here the order is tastes, then specs, then paid tastes,
                // which differs from the plain cart builder.
                for (Taste taste : tasteList) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean tastes = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    tastes.setSv_taste_id(taste.getSv_taste_id());
                    tastes.setSv_taste_data_type(0);
                    tastes.setSv_taste_data_name(taste.getName());
                    tastes.setSv_creation_date(dateTime);
                    tastes.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    tastes.setSv_taste_price(taste.getPrice());
                    tastList.add(tastes);
                    //计算出所有的口味费用
                    tasteTotalPrice += taste.getPrice();

                    //不加钱口味集合
                    TasteJson tasteJson = new TasteJson();
                    tasteJson.setName(taste.getName());
                    tasteJson.setNew_cateringtaste(0);
                    tasteJson.setPrice(taste.getPrice());
                    tasteJson.setSv_taste_id(taste.getSv_taste_id());
                    tasteJson.setSv_taste_data_type(0);
                    tasteJsons.add(tasteJson);
                }
                //规格算法
                double SpecTotal = 0;
                List<Spec> specList = cartLists.getSpecList();
                List<ChargingJson> chargingJsons = new ArrayList<>();
                // Specs get a list entry of data type 2 with the spec algorithm, plus a
                // ChargingJson marked new_cateringtaste 1 and data type 2, so specs travel in the
                // charging JSON rather than the taste JSON.
                for (Spec spec : specList) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean tastes = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    tastes.setSv_taste_id(spec.getSv_taste_id());
                    tastes.setSv_taste_data_type(2);//规格 2
                    tastes.setSv_taste_data_name(spec.getName());
                    tastes.setSv_creation_date(dateTime);
                    tastes.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    tastes.setSv_taste_price(spec.getPrice());
                    tastes.setNew_cateringtaste(spec.getSv_newspec_algorithm());
                    tastList.add(tastes);
                    //计算出所有的规格费用
                    SpecTotal += spec.getPrice();

                    //收费集合
                    ChargingJson chargingJson = new ChargingJson();
                    chargingJson.setName(spec.getName());
                    chargingJson.setNew_cateringtaste(1);
                    chargingJson.setPrice(spec.getPrice());
                    chargingJson.setSv_taste_id(spec.getSv_taste_id());
                    chargingJson.setSv_taste_data_type(2);
                    chargingJsons.add(chargingJson);
                }

                //加钱口味集合
                List<Charging> chargingList = cartLists.getChargingList();
                //收费口味算法
                double ProductChargingTotalMoney = 0;
                // Paid tastes get a list entry of data type 1 and a ChargingJson with
                // new_cateringtaste 0 and data type 1, which tells them apart from specs in the
                // same JSON array.
                for (Charging charging : chargingList) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean tastes = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    tastes.setSv_taste_id(charging.getSv_taste_id());
                    tastes.setSv_taste_data_type(1);//收费口味
                    tastes.setSv_taste_data_name(charging.getName());
                    tastes.setSv_creation_date(dateTime);
                    tastes.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    tastes.setSv_taste_price(charging.getPrice());
                    tastList.add(tastes);
                    ProductChargingTotalMoney += charging.getPrice();

                    //收费口味集合
                    ChargingJson chargingJson = new ChargingJson();
                    chargingJson.setName(charging.getName());
                    chargingJson.setNew_cateringtaste(0);
                    chargingJson.setPrice(charging.getPrice());
                    chargingJson.setSv_taste_id(charging.getSv_taste_id());
                    chargingJson.setSv_taste_data_type(1);
                    chargingJsons.add(chargingJson);
                }
                // Spec prices are not part of the taste money. For example, a taste of 2, a paid
                // taste of 3 and a spec of 5 give totalTasteMoney 5; a spec the cart holds in its
                // surcharge (priced on top of the dish) goes into the line's price.
                double totalTasteMoney = tasteTotalPrice + ProductChargingTotalMoney;
                // The product price is the unit price plus whatever part of the stored taste
                // surcharge is not plain or paid taste money. With unit price 20, surcharge 10, a
                // taste of 2 and a paid taste of 3, the taste money is 5 and the price is 20 + (10
                // - 5) = 25. A surcharge below the taste money makes the difference negative and
                // lowers the price.
                prlistBean.setProduct_price(CalculateUtil.add(cartLists.getSv_p_unitprice(), CalculateUtil.sub(cartLists.getSv_p_taste_unitprice(), totalTasteMoney)));
                // The same combined taste money goes into three fields, while the separate sums
                // keep plain and paid tastes apart.
                prlistBean.setSv_product_tasteprice(totalTasteMoney);
                prlistBean.setSv_taste_total_money(totalTasteMoney);
                prlistBean.setSv_taste_single_money(totalTasteMoney);//口味总价格 = 口味总和+收费口味总和
                prlistBean.setProductTasteTotalMoney(tasteTotalPrice);//口味总和
                prlistBean.setProductChargingTotalMoney(ProductChargingTotalMoney);//收费口味总和
                prlistBean.setProductTasteList(tastList);
                //添加新的口味和收费参数传入
                prlistBean.setProductTasteJson(JSON.toJSONString(tasteJsons));
                prlistBean.setCateringChargingJson(JSON.toJSONString(chargingJsons));
                pListBeans.add(prlistBean);
            }

            // Reached only if every row was built; otherwise the catch returns null.
            foodGuadanBody.setPrlist(pListBeans);
        } catch (Exception e) {
            ToastUtils.show("订单数据有误，请检查！");
            e.printStackTrace();
            return null;
        }
        return foodGuadanBody;
    }

    //餐饮桌数下单和加单，按计算结果生成商品列表
    public static FoodGuadanBody DinnerGuadan(IntentTable intentTable, List<CalcRespondBean.DataDTO.ProductResultsDTO> productResults,
                                              List<DinnerCartDB> dinnerCartLists) {
        // Unlike the other table builder, this one reads no cart rows itself: the caller supplies
        // them, matched by position to the calculated results.
        String sv_without_list_id = "0";//0:开单 ，WT: 加单
        boolean isAdd = false;//false:开单 ，true: 加单
        FoodGuadanBody foodGuadanBody = new FoodGuadanBody();
        try {
            String dateTime = DateUtil.getDateTime();
            // Handle style 2 again means adding to an existing order and carries that order's
            // without-list id; other styles keep "0".
            if (intentTable.getHandleStyle() == 2) {
                //如果是2则是加单
                isAdd = true;
                //带入加菜商品的wt
                sv_without_list_id = intentTable.getSv_without_list_id();
            } else {
                isAdd = false;
            }
            // The header matches the other table builder, including the two totals taken per table
            // from GlobalProductCalculateUtil rather than from the calculation results.
            foodGuadanBody.setUser_id(Login.getInstance().getValues().getUser_id());
            foodGuadanBody.setContinueToAddFood(isAdd);
            foodGuadanBody.setSv_without_list_id(sv_without_list_id);
            foodGuadanBody.setSv_without_list_id_offied(0);
            foodGuadanBody.setSv_catering_grade(intentTable.getTableName());
            foodGuadanBody.setWt_datetime(dateTime);
            foodGuadanBody.setSv_modification_date(dateTime);
            foodGuadanBody.setWt_nober(intentTable.getSv_order_nober_id());
            foodGuadanBody.setSv_person_num(intentTable.getDinePeople());
            foodGuadanBody.setSv_table_id(intentTable.getTableId());
            foodGuadanBody.setSv_remark(intentTable.getRemark());
            foodGuadanBody.setSv_order_actual_money(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));//售价总金额
            foodGuadanBody.setSv_order_receivable(GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId()));//应收金额

            List<FoodGuadanBody.PrlistBean> pListBeans = new ArrayList<>();
            FoodGuadanBody.PrlistBean prlistBean;
            // Item i of productResults is paired with item i of dinnerCartLists, so both lists
            // must be in the same order. A cart list shorter than the results throws; the catch
            // then shows the toast, and the body is returned without prlist.
            for (int i = 0; i < productResults.size(); i++) {
                CalcRespondBean.DataDTO.ProductResultsDTO productResultsDTO = productResults.get(i);
                DinnerCartDB cartLists = dinnerCartLists.get(i);
                prlistBean = new FoodGuadanBody.PrlistBean();
                // Identity, quantity and prices come from the calculation result: price is the
                // original sell price, dealPrice the unit price after calculation and dealMoney
                // the line total. The cart row supplies only the rouse flag, the return status and
                // the remark.
                prlistBean.setProduct_id(productResultsDTO.getProductId());
                prlistBean.setProduct_name(productResultsDTO.getProductName());
                prlistBean.setProduct_num(productResultsDTO.getNumber());
                prlistBean.setProduct_price(productResultsDTO.getPrice());//原售价
                prlistBean.setProduct_unitprice(productResultsDTO.getDealPrice());//成交单价
                prlistBean.setProduct_total(productResultsDTO.getDealMoney());//成交总额
                //添加沽清操作
                if (cartLists.getIsAdd().equals("0") && cartLists.getSv_is_rouse() == 1) {
                    prlistBean.setSv_is_rouse(1);
                } else if (cartLists.getIsAdd().equals("1") && cartLists.getSv_is_rouse() == 1) {
                    prlistBean.setSv_is_rouse(1);//沽清操作
                }
                //退菜标识
                prlistBean.setSv_return_status(cartLists.getSv_return_status());
                prlistBean.setSv_remark(cartLists.getRemark());

                //以下是口味相关
                //口味规格费用
                List<FoodGuadanBody.PrlistBean.ProductTasteListBean> tastList = new ArrayList<>();
                //口味描述json
                List<TasteJson> tasteJsons = new ArrayList<>();
                //不加钱的口味
                List<CalcRespondBean.DataDTO.ProductResultsDTO.TastesDTO> tastesDTOS = productResultsDTO.getTastes();
                double tasteTotalPrice = 0;
                // Plain tastes from the result get data type 0 and are summed into
                // tasteTotalPrice.
                for (CalcRespondBean.DataDTO.ProductResultsDTO.TastesDTO tastesDTO : tastesDTOS) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean tastes = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    tastes.setSv_taste_id(tastesDTO.getId());
                    tastes.setSv_taste_data_type(0);
                    tastes.setSv_taste_data_name(tastesDTO.getName());
                    tastes.setSv_creation_date(dateTime);
                    tastes.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    tastes.setSv_taste_price(tastesDTO.getPrice());
                    tastList.add(tastes);
                    //计算出所有的口味费用
                    tasteTotalPrice += tastesDTO.getPrice();

                    //不加钱口味集合
                    TasteJson tasteJson = new TasteJson();
                    tasteJson.setName(tastesDTO.getName());
                    tasteJson.setNew_cateringtaste(0);
                    tasteJson.setPrice(tastesDTO.getPrice());
                    tasteJson.setSv_taste_id(tastesDTO.getId());
                    tasteJson.setSv_taste_data_type(0);
                    tasteJsons.add(tasteJson);
                }
                //规格算法
                List<CalcRespondBean.DataDTO.ProductResultsDTO.SpecsDTO> specsDTOS = productResultsDTO.getSpecs();
                List<ChargingJson> chargingJsons = new ArrayList<>();
                double SpecTotal = 0;
                // Spec entries get data type 2 but, unlike the cart-based builder, no
                // new_cateringtaste value on the list entry.
                for (CalcRespondBean.DataDTO.ProductResultsDTO.SpecsDTO specsDTO : specsDTOS) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean tastes = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    tastes.setSv_taste_id(specsDTO.getId());
                    tastes.setSv_taste_data_type(2);//规格 2
                    tastes.setSv_taste_data_name(specsDTO.getName());
                    tastes.setSv_creation_date(dateTime);
                    tastes.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    tastes.setSv_taste_price(specsDTO.getPrice());
                    tastList.add(tastes);
                    //计算出所有的规格费用
                    SpecTotal += specsDTO.getPrice();

                    //收费集合
                    ChargingJson chargingJson = new ChargingJson();
                    chargingJson.setName(specsDTO.getName());
                    chargingJson.setNew_cateringtaste(1);
                    chargingJson.setPrice(specsDTO.getPrice());
                    chargingJson.setSv_taste_id(specsDTO.getId());
                    chargingJson.setSv_taste_data_type(2);
                    chargingJsons.add(chargingJson);
                }
                //收费口味
                List<CalcRespondBean.DataDTO.ProductResultsDTO.ChargingsDTO> chargingsDTOS = productResultsDTO.getChargings();
                double ProductChargingTotalMoney = 0;
                // Paid tastes from the result get data type 1 and are summed into
                // ProductChargingTotalMoney.
                for (CalcRespondBean.DataDTO.ProductResultsDTO.ChargingsDTO chargingsDTO : chargingsDTOS) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean tastes = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    tastes.setSv_taste_id(chargingsDTO.getId());
                    tastes.setSv_taste_data_type(1);//收费口味
                    tastes.setSv_taste_data_name(chargingsDTO.getName());
                    tastes.setSv_creation_date(dateTime);
                    tastes.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    tastes.setSv_taste_price(chargingsDTO.getPrice());
                    tastList.add(tastes);
                    ProductChargingTotalMoney += chargingsDTO.getPrice();

                    //收费口味集合
                    ChargingJson chargingJson = new ChargingJson();
                    chargingJson.setName(chargingsDTO.getName());
                    chargingJson.setNew_cateringtaste(0);
                    chargingJson.setPrice(chargingsDTO.getPrice());
                    chargingJson.setSv_taste_id(chargingsDTO.getId());
                    chargingJson.setSv_taste_data_type(1);
                    chargingJsons.add(chargingJson);
                }
                // Specs are left out here too: a taste of 2 and a paid taste of 3 give 5, whatever
                // the spec prices. The product price is not adjusted by this sum, since it already
                // came from the result.
                double totalTasteMoney = tasteTotalPrice + ProductChargingTotalMoney;
                prlistBean.setSv_product_tasteprice(totalTasteMoney);
                prlistBean.setSv_taste_total_money(totalTasteMoney);
                prlistBean.setSv_taste_single_money(totalTasteMoney);//口味总价格 = 口味总和+收费口味总和
                prlistBean.setProductTasteTotalMoney(tasteTotalPrice);//口味总和
                prlistBean.setProductChargingTotalMoney(ProductChargingTotalMoney);//收费口味总和
                pListBeans.add(prlistBean);
            }
            // Skipped when a row throws; the catch below then lets the header-only body through.
            foodGuadanBody.setPrlist(pListBeans);
        } catch (Exception e) {
            ToastUtils.show("订单数据有误，请检查！");
            // Unlike most of the other builders, this one does not return null after the toast, so
            // callers get a body that may lack prlist.
            e.printStackTrace();
        }
        return foodGuadanBody;
    }


    //餐饮公单下单
    public static CateringPostFoodGuadan newDinnerGuadan(IntentTable intentTable, CalcRespondBean calcRespondBean,
                                                         List<DinnerCartDB> dinnerCartLists) {
        // Read before the try, so a failure to get the result list reaches the caller as an
        // exception, with no toast.
        List<CalcRespondBean.DataDTO.ProductResultsDTO> productResults = calcRespondBean.getData().getProductResults();
        CateringPostFoodGuadan cateringPostFoodGuadan = new CateringPostFoodGuadan();
        // Order source 1 is set before the try, so it is present even when later steps fail.
        cateringPostFoodGuadan.setSv_order_source(1);
        try {
            String dateTime = DateUtil.getDateTime();
            String sv_without_list_id = "0";//0:开单 ，WT: 加单
            // Handle style 2 takes the existing without-list id for adding dishes; other styles
            // send "0" for a new order.
            if (intentTable.getHandleStyle() == 2) {
                //带入加菜商品的wt
                sv_without_list_id = intentTable.getSv_without_list_id();
            }
            cateringPostFoodGuadan.setUser_id(Login.getInstance().getValues().getUser_id());
            cateringPostFoodGuadan.setSv_without_list_id(sv_without_list_id);
            cateringPostFoodGuadan.setSv_person_num(intentTable.getDinePeople());
            cateringPostFoodGuadan.setSv_table_id(intentTable.getTableId());
            cateringPostFoodGuadan.setSv_remark(intentTable.getRemark());
            // Both actual and receivable money take the calculation's dealMoney, so the two are
            // equal in this body.
            cateringPostFoodGuadan.setSv_order_actual_money(calcRespondBean.getData().getDealMoney());//售价总金额
            cateringPostFoodGuadan.setSv_order_receivable(calcRespondBean.getData().getDealMoney());//应收金额
            cateringPostFoodGuadan.setSv_order_data_type(0);

            List<CateringPostFoodGuadan.PrlistDTO> prlistDTOList = new ArrayList<>();
            // Same positional pairing as the result-based DinnerGuadan, with result i matched to
            // cart row i. A shorter cart list throws, and this method then returns null.
            for (int i = 0; i < productResults.size(); i++) {
                CalcRespondBean.DataDTO.ProductResultsDTO productResultsDTO = productResults.get(i);
                DinnerCartDB cartLists = dinnerCartLists.get(i);
                CateringPostFoodGuadan.PrlistDTO prlistDTO = new CateringPostFoodGuadan.PrlistDTO();
                // The product id is sent as a string in this body.
                prlistDTO.setProduct_id(String.valueOf(productResultsDTO.getProductId()));
                prlistDTO.setProduct_price(productResultsDTO.getPrice());//原售价
                prlistDTO.setProduct_name(productResultsDTO.getProductName());
                //添加沽清操作
                if (cartLists.getIsAdd().equals("0") && cartLists.getSv_is_rouse() == 1) {
                    prlistDTO.setSv_is_rouse(1);
                } else if (cartLists.getIsAdd().equals("1") && cartLists.getSv_is_rouse() == 1) {
                    prlistDTO.setSv_is_rouse(1);//沽清操作
                }
                prlistDTO.setProduct_num(productResultsDTO.getNumber());
                //退菜标识
                prlistDTO.setSv_return_status(cartLists.getSv_return_status());
                // Uses productChangePrice and totalMoney for the unit price and total, not the
                // dealPrice and dealMoney fields that the FoodGuadanBody builder reads.
                prlistDTO.setProduct_unitprice(productResultsDTO.getProductChangePrice());//成交单价
                prlistDTO.setProduct_total(productResultsDTO.getTotalMoney());//成交总额
                prlistDTO.setSv_remark(cartLists.getRemark());
                // Marks the line as changed when the cart's unit price differs from its sell
                // price: a unit price of 20 with a sell price of 18 gives true, and equal prices
                // give false.
                prlistDTO.setSv_product_is_change(cartLists.getSv_p_unitprice() != cartLists.getSv_p_sellprice());
                //以下是口味相关
                //不加钱的口味
                List<CalcRespondBean.DataDTO.ProductResultsDTO.TastesDTO> tastesDTOS = productResultsDTO.getTastes();
                // Only ids are kept for tastes, specs and paid tastes, in the result's order, and
                // empty DTO lists give empty id lists. No per-taste prices are sent.
                List<Integer> tasteIds = new ArrayList<>();
                for (CalcRespondBean.DataDTO.ProductResultsDTO.TastesDTO tastesDTO : tastesDTOS) {
                    tasteIds.add(tastesDTO.getId());
                }
                prlistDTO.setTasteIds(tasteIds);
                //规格
                List<CalcRespondBean.DataDTO.ProductResultsDTO.SpecsDTO> specsDTOS = productResultsDTO.getSpecs();
                List<Integer> specIds = new ArrayList<>();
                for (CalcRespondBean.DataDTO.ProductResultsDTO.SpecsDTO specsDTO : specsDTOS) {
                    specIds.add(specsDTO.getId());
                }
                prlistDTO.setSpecIds(specIds);
                //收费口味
                List<CalcRespondBean.DataDTO.ProductResultsDTO.ChargingsDTO> chargingsDTOS = productResultsDTO.getChargings();
                List<Integer> chargingIds = new ArrayList<>();
                for (CalcRespondBean.DataDTO.ProductResultsDTO.ChargingsDTO chargingsDTO : chargingsDTOS) {
                    chargingIds.add(chargingsDTO.getId());
                }
                prlistDTO.setChargingIds(chargingIds);
                prlistDTOList.add(prlistDTO);
            }
            cateringPostFoodGuadan.setPrlist(prlistDTOList);
        } catch (Exception e) {
            ToastUtils.show("订单数据有误，请检查！");
            e.printStackTrace();
            // Any exception inside the try shows the toast and returns null.
            return null;
        }
        return cateringPostFoodGuadan;
    }

    //加单
    public static CateringPostFoodGuadan newDinnerGuadanUpdate(CateringModelBean bean, NewGuadanByTableIdBean calcRespondBean) {
        // Read before the try, so a failure here reaches the caller without the toast.
        List<NewGuadanByTableIdBean.DataDTO.ProductResultsDTO> productResults = calcRespondBean.getData().getProductResults();
        CateringPostFoodGuadan cateringPostFoodGuadan = new CateringPostFoodGuadan();
        cateringPostFoodGuadan.setSv_order_source(1);
        try {
            String dateTime = DateUtil.getDateTime();
            // There is no handle style check: the without-list id is always taken from the
            // CateringModelBean data.
            String sv_without_list_id = bean.getData().getSv_without_list_id();//加菜单
            cateringPostFoodGuadan.setUser_id(Login.getInstance().getValues().getUser_id());
            cateringPostFoodGuadan.setSv_without_list_id(sv_without_list_id);

            // The person count, table id and remark come from the CateringModelBean data, with the
            // table id converted to a string.
            cateringPostFoodGuadan.setSv_person_num(bean.getData().getSv_person_num());
            cateringPostFoodGuadan.setSv_table_id(String.valueOf(bean.getData().getSv_table_id()));
            cateringPostFoodGuadan.setSv_remark(bean.getData().getSv_remark());
            // Both money fields take the calculation's dealMoney.
            cateringPostFoodGuadan.setSv_order_actual_money(calcRespondBean.getData().getDealMoney());//售价总金额
            cateringPostFoodGuadan.setSv_order_receivable(calcRespondBean.getData().getDealMoney());//应收金额
            cateringPostFoodGuadan.setSv_order_data_type(0);
            List<CateringPostFoodGuadan.PrlistDTO> prlistDTOList = new ArrayList<>();
            // Lines come only from the calculation results and no cart rows are read, so the rouse
            // flag and return status are copied from each result.
            for (int i = 0; i < productResults.size(); i++) {
                NewGuadanByTableIdBean.DataDTO.ProductResultsDTO productResultsDTO = productResults.get(i);
                CateringPostFoodGuadan.PrlistDTO prlistDTO = new CateringPostFoodGuadan.PrlistDTO();
                prlistDTO.setProduct_id(String.valueOf(productResultsDTO.getProductId()));
                prlistDTO.setProduct_price(productResultsDTO.getPrice());//原售价
                prlistDTO.setProduct_name(productResultsDTO.getProductName());
                prlistDTO.setSv_is_rouse(productResultsDTO.getSv_is_rouse());


                prlistDTO.setProduct_num(productResultsDTO.getNumber());
                //退菜标识
                prlistDTO.setSv_return_status(productResultsDTO.getSv_return_status());
                prlistDTO.setProduct_unitprice(productResultsDTO.getProductChangePrice());//成交单价
                prlistDTO.setProduct_total(productResultsDTO.getTotalMoney());//成交总额
                // Every line gets an empty remark and is marked as changed, whatever its prices.
                prlistDTO.setSv_remark("");
                prlistDTO.setSv_product_is_change(true);

                //以下是口味相关
                //不加钱的口味
                List<NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.TastesDTO> tastesDTOS = productResultsDTO.getTastes();
                // Taste, spec and paid taste ids are copied in result order, as in
                // newDinnerGuadan.
                List<Integer> tasteIds = new ArrayList<>();
                for (NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.TastesDTO tastesDTO : tastesDTOS) {
                    tasteIds.add(tastesDTO.getId());
                }
                prlistDTO.setTasteIds(tasteIds);
                //规格
                List<NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.SpecsDTO> specsDTOS = productResultsDTO.getSpecs();
                List<Integer> specIds = new ArrayList<>();
                for (NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.SpecsDTO specsDTO : specsDTOS) {
                    specIds.add(specsDTO.getId());
                }
                prlistDTO.setSpecIds(specIds);
                //收费口味
                List<NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.ChargingsDTO> chargingsDTOS = productResultsDTO.getChargings();
                List<Integer> chargingIds = new ArrayList<>();
                for (NewGuadanByTableIdBean.DataDTO.ProductResultsDTO.ChargingsDTO chargingsDTO : chargingsDTOS) {
                    chargingIds.add(chargingsDTO.getId());
                }
                prlistDTO.setChargingIds(chargingIds);
                prlistDTOList.add(prlistDTO);
            }
            cateringPostFoodGuadan.setPrlist(prlistDTOList);
        } catch (Exception e) {
            ToastUtils.show("订单数据有误，请检查！");
            // The toast is shown but the body is still returned, with the header fields set before
            // the failure; prlist is present only if every line was built.
            e.printStackTrace();
        }
        return cateringPostFoodGuadan;
    }

}
