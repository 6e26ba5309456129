/*
 * Builds AntiSettlement request bodies that reopen an already settled order, with one static
 * builder each for fast food, dine-in tables and retail. Each builder takes one DateUtil
 * timestamp, reads its LitePal cart table, and turns every cart row it reads into a PrlistBean.
 * The fast-food and dine-in builders also flatten each row's specs, tastes and add-on charges into
 * one taste list and keep a money total for each kind. The builders only read the cart tables, so
 * those tables must already hold the order's rows before a builder runs. Any exception shows a
 * toast and gives a null result.
 */
package com.torvito.total.constant;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.AntiSettlement;
import com.torvito.total.model.entity.IntentCashierSettle;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * description:反结算
 */
public class RequestAntiSettlement {

    /**
     * Builds the re-settlement request for a fast-food order from every fast-food cart row with a
     * positive quantity. Any exception shows a toast and returns null instead of the body as
     * filled so far.
     */
    public static AntiSettlement FastFoodAntiSettlement(IntentCashierSettle intentCashierSettle) {
        // The body is created before the try, so the normal path can return it after the catch
        // block. The catch returns null itself.
        AntiSettlement guadanBody = new AntiSettlement();
        try {


            // One timestamp is taken up front and reused for the order, its modification date,
            // every line and every taste entry, so all of them carry the same value.
            String order_datetime = DateUtil.getDateTime();
            // Only rows with a quantity above zero are read, so zero-quantity rows in the
            // fast-food cart never become lines.
            List<FoodCartDB> foodCartList = LitePal.where("quantity>0").find(FoodCartDB.class);
            // Fast-food re-settlement always sends state 0, print status 0 and mobile-accept 0.
            // The dine-in builder sends the same values outside add-dish mode.
            guadanBody.setWt_state(0);
            guadanBody.setSv_order_print_status(0);
            guadanBody.setSv_mobile_order_is_accept(0);
            guadanBody.setSv_without_list_id(intentCashierSettle.getSv_without_list_id());
            // The order number from the intent fills both the body's wt_nober here and the
            // wt_nober of each line below.
            guadanBody.setWt_nober(intentCashierSettle.getSv_order_nober_id());
            guadanBody.setSv_order_list_id(intentCashierSettle.getSv_order_list_id());
            // The user id comes from the Login singleton, not from the intent.
            guadanBody.setUser_id(Login.getInstance().getValues().getUser_id());
            guadanBody.setWt_operator(intentCashierSettle.getOrder_operator());
            guadanBody.setWt_datetime(order_datetime);
            guadanBody.setSv_is_active(true);
            guadanBody.setContinueToAddFood(false);
            guadanBody.setSv_without_list_id_offied(0);
            guadanBody.setSv_modification_date(order_datetime);
            guadanBody.setSv_remark(intentCashierSettle.getRemark());
            // Receivable is the original-price total and actual money is the selling-price total.
            // Both come from GlobalProductCalculateUtil over the fast-food cart, not from the
            // lines built below.
            guadanBody.setSv_order_receivable(GlobalProductCalculateUtil.getFoodOriginTotalPrice());
            guadanBody.setSv_order_actual_money(GlobalProductCalculateUtil.getFoodSellTotalPrice());


            List<AntiSettlement.PrlistBean> prlistBeans = new ArrayList<>();
            for (FoodCartDB foodCartDB : foodCartList) {
                AntiSettlement.PrlistBean prlistBean = new AntiSettlement.PrlistBean();
                // The bean is added to the list before it is filled. If a later setter throws, the
                // partly filled bean is already in the list, but the list is only attached to the
                // body at the end, and the catch returns null instead of the body.
                prlistBeans.add(prlistBean);
                prlistBean.setOrder_datetime(order_datetime);
                prlistBean.setProduct_id(foodCartDB.getProduct_id());
                prlistBean.setProductcategory_id(foodCartDB.getCategory_id());


                prlistBean.setProduct_name(foodCartDB.getSv_p_name());
                prlistBean.setSv_p_unit(foodCartDB.getSv_p_unit());
                // The category-name field is filled with the product name. All three builders do
                // this.
                prlistBean.setSv_pc_name(foodCartDB.getSv_p_name());

                prlistBean.setProduct_num(foodCartDB.getQuantity());
                prlistBean.setSv_pricing_method(foodCartDB.getSv_pricing_method());
                // The cart row's unit price goes into all three price fields. The selling price is
                // used only for the line total and the discount ratio below.
                prlistBean.setProduct_price(foodCartDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(foodCartDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(foodCartDB.getSv_p_unitprice());

                prlistBean.setSv_creation_date(order_datetime);
                prlistBean.setSv_modification_date(order_datetime);
                prlistBean.setSv_p_adddate(order_datetime);
                prlistBean.setWt_nober(intentCashierSettle.getSv_order_nober_id());

                prlistBean.setSv_printer_ip(foodCartDB.getSv_printer_ip());

                prlistBean.setIsBarCode(false);
                // Every line is flagged as newly added, not a barcode item and not roused.
                prlistBean.setNew_add(true);
                prlistBean.setSv_is_rouse(0);
                prlistBean.setSv_product_type(foodCartDB.getSv_product_type());
                // The row's product type is written to both type fields.
                prlistBean.setProduct_type(foodCartDB.getSv_product_type());

                prlistBean.setSv_groupjson(foodCartDB.getSv_groupjson());
                prlistBean.setCombination_new(foodCartDB.getCombination_new());
                prlistBean.setSv_new_Cateringtastetype(foodCartDB.getSv_newspec_algorithm());

                prlistBean.setWhetherAsCatering(true);
                // Line total is the selling price plus the row's taste unit price, computed with
                // CalculateUtil.add. Quantity is not multiplied in here.
                prlistBean.setProduct_total(CalculateUtil.add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice()));
                // product_discount is fixed at 1. The ratio goes in product_discount_new, from
                // CalculateUtil.divide with the selling price as the first operand and the
                // selected member price as the second.
                prlistBean.setProduct_discount(1);
                prlistBean.setProduct_discount_new(CalculateUtil.divide(foodCartDB.getSv_p_sellprice(), foodCartDB.getSelect_member_price()));

                prlistBean.setSv_p_name(foodCartDB.getSv_p_name());
                prlistBean.setSv_remark(foodCartDB.getRemark());

                // Specs, tastes and add-on charges share one list and are told apart by
                // sv_taste_data_type: 2 for a spec, 0 for a taste, 1 for a charge.
                List<FoodGuadanBody.PrlistBean.ProductTasteListBean> productTasteList = new ArrayList<>();
                // Each kind keeps its own running sum. For example, specs priced 2 and 3.5 give
                // totalSpec 5.5, which is stored as the line's spec money.
                double totalSpec = 0;
                for (Spec spec : foodCartDB.getSpecList()) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean productTasteListBeans = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    productTasteListBeans.setSv_taste_id(spec.getSv_taste_id());
                    productTasteListBeans.setSv_taste_data_type(2);
                    productTasteListBeans.setSv_taste_data_name(spec.getName());
                    productTasteListBeans.setSv_creation_date(order_datetime);
                    // The entry's product id is the line's product id read back as a string, so
                    // setProduct_id above must run before these loops.
                    productTasteListBeans.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    productTasteListBeans.setSv_taste_price(spec.getPrice()); //口味价格
                    // Only spec entries carry the new spec-algorithm value. Taste and charge
                    // entries leave it unset.
                    productTasteListBeans.setNew_cateringtaste(spec.getSv_newspec_algorithm());

                    productTasteList.add(productTasteListBeans);
                    totalSpec = totalSpec + spec.getPrice();
                }
                double totalTaste = 0;
                for (Taste taste : foodCartDB.getTasteList()) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean productTasteListBean = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    productTasteListBean.setSv_taste_id(taste.getSv_taste_id());
                    productTasteListBean.setSv_taste_data_type(0);
                    productTasteListBean.setSv_taste_data_name(taste.getName());
                    productTasteListBean.setSv_creation_date(order_datetime);
                    productTasteListBean.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    productTasteListBean.setSv_taste_price(taste.getPrice()); //口味价格
                    productTasteList.add(productTasteListBean);
                    totalTaste = totalTaste + taste.getPrice();
                }
                double totalCharging = 0;
                for (Charging charging : foodCartDB.getChargingList()) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean productTasteListBean = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    productTasteListBean.setSv_taste_id(charging.getSv_taste_id());
                    productTasteListBean.setSv_taste_data_type(1);
                    productTasteListBean.setSv_taste_data_name(charging.getName());
                    productTasteListBean.setSv_creation_date(order_datetime);
                    productTasteListBean.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    productTasteListBean.setSv_taste_price(charging.getPrice()); //口味价格

                    productTasteList.add(productTasteListBean);

                    totalCharging = totalCharging + charging.getPrice();
                }
                // The three kind totals are stored separately on the line. None of them is added
                // into product_total.
                prlistBean.setProductTasteList(productTasteList);
                prlistBean.setProductTasteTotalMoney(totalTaste);
                prlistBean.setProductSpecTotalMoney(totalSpec);
                prlistBean.setProductChargingTotalMoney(totalCharging);
            }
            // The line list is attached to the body only after every row has been converted.
            guadanBody.setPrlist(prlistBeans);
        } catch (Exception e) {
            ToastUtils.show("订单数据有误，请检查！");
            e.printStackTrace();
            return null;
        }
        return guadanBody;
    }

    /**
     * Builds the re-settlement body for one dine-in table. handleStyle 2 is add-dish mode: it
     * reads only the table's rows with isAdd=1 and marks the order with state 3, print status 2,
     * mobile-accept 1 and ContinueToAddFood true. Any other handleStyle reads rows with isAdd 0 or
     * -1 and uses the zero values. Unlike the fast-food builder, rows are filtered by table rather
     * than by quantity.
     */
    public static AntiSettlement DinnerAntiSettlement(IntentTable intentTable) {
        AntiSettlement guadanBody = new AntiSettlement();
        try {


            String order_datetime = DateUtil.getDateTime();
            List<DinnerCartDB> foodCartList = new ArrayList<>();
            boolean ContinueToAddFood;
            // The table id is bound through the ? placeholder in both queries. For example,
            // handleStyle 2 with table id T1 matches only rows with isAdd=1 and sv_table_id=T1.
            // Styles 0 or 1 go to the else branch.
            if (intentTable.getHandleStyle() == 2) {
                //加菜组合查询
                List<DinnerCartDB> productlist =
                        LitePal.where("isAdd=1 AND sv_table_id = ?", intentTable.getTableId()).
                                find(DinnerCartDB.class);
                if (productlist.size() > 0) {
                    foodCartList.addAll(productlist);
                }
                guadanBody.setWt_state(3);
                guadanBody.setSv_order_print_status(2);
                guadanBody.setSv_mobile_order_is_accept(1);
                ContinueToAddFood = true;
            } else {
                //正常查询
                List<DinnerCartDB> productlist2 =
                        LitePal.where("isAdd IN (0,-1) AND sv_table_id = ?", intentTable.getTableId()).
                                find(DinnerCartDB.class);
                if (productlist2.size() > 0) {
                    foodCartList.addAll(productlist2);
                }
                guadanBody.setWt_state(0);
                guadanBody.setSv_order_print_status(0);
                guadanBody.setSv_mobile_order_is_accept(0);
                ContinueToAddFood = false;
            }

            // The header fields from here on are set the same way in both modes. Only state, print
            // status, accept flag and ContinueToAddFood differ between the modes.
            guadanBody.setSv_without_list_id(intentTable.getSv_without_list_id());
            guadanBody.setWt_nober(intentTable.getSv_order_nober_id());
            guadanBody.setSv_order_list_id(intentTable.getSv_order_list_id());
            guadanBody.setUser_id(Login.getInstance().getValues().getUser_id());
            guadanBody.setWt_operator(intentTable.getOrder_operator());
            guadanBody.setWt_datetime(order_datetime);
            guadanBody.setSv_is_active(true);
            // Dine-in bodies also carry the table id, the table name in sv_catering_grade and the
            // diner count. The fast-food body sets none of these.
            guadanBody.setSv_table_id(intentTable.getTableId());
            guadanBody.setContinueToAddFood(ContinueToAddFood);
            guadanBody.setSv_catering_grade(intentTable.getTableName());
            guadanBody.setSv_without_list_id_offied(0);
            guadanBody.setSv_person_num(intentTable.getDinePeople());
            guadanBody.setSv_modification_date(order_datetime);
            guadanBody.setSv_remark(intentTable.getRemark());
            // Both totals are computed for this table id only, so rows of other tables in the same
            // cart table do not count.
            guadanBody.setSv_order_receivable(GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId()));
            guadanBody.setSv_order_actual_money(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));


            List<AntiSettlement.PrlistBean> prlistBeans = new ArrayList<>();
            // Lines are built field for field as in the fast-food builder, reading DinnerCartDB
            // rows instead.
            for (DinnerCartDB dinnerCartDB : foodCartList) {
                AntiSettlement.PrlistBean prlistBean = new AntiSettlement.PrlistBean();
                prlistBeans.add(prlistBean);
                prlistBean.setOrder_datetime(order_datetime);
                prlistBean.setProduct_id(dinnerCartDB.getProduct_id());
                prlistBean.setProductcategory_id(dinnerCartDB.getCategory_id());


                prlistBean.setProduct_name(dinnerCartDB.getSv_p_name());
                prlistBean.setSv_p_unit(dinnerCartDB.getSv_p_unit());
                prlistBean.setSv_pc_name(dinnerCartDB.getSv_p_name());

                prlistBean.setProduct_num(dinnerCartDB.getQuantity());
                prlistBean.setSv_pricing_method(dinnerCartDB.getSv_pricing_method());
                prlistBean.setProduct_price(dinnerCartDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(dinnerCartDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(dinnerCartDB.getSv_p_unitprice());

                prlistBean.setSv_creation_date(order_datetime);
                prlistBean.setSv_modification_date(order_datetime);
                prlistBean.setSv_p_adddate(order_datetime);
                prlistBean.setWt_nober(intentTable.getSv_order_nober_id());

                prlistBean.setSv_printer_ip(dinnerCartDB.getSv_printer_ip());

                prlistBean.setIsBarCode(false);
                prlistBean.setNew_add(true);
                prlistBean.setSv_is_rouse(0);
                prlistBean.setSv_product_type(dinnerCartDB.getSv_product_type());
                prlistBean.setProduct_type(dinnerCartDB.getSv_product_type());

                prlistBean.setSv_groupjson(dinnerCartDB.getSv_groupjson());
                prlistBean.setCombination_new(dinnerCartDB.getCombination_new());
                prlistBean.setSv_new_Cateringtastetype(dinnerCartDB.getSv_newspec_algorithm());

                prlistBean.setWhetherAsCatering(true);
                // Line total here is also the selling price plus the taste unit price, without
                // quantity.
                prlistBean.setProduct_total(CalculateUtil.add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()));
                prlistBean.setProduct_discount(1);
                prlistBean.setProduct_discount_new(CalculateUtil.divide(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSelect_member_price()));

                prlistBean.setSv_p_name(dinnerCartDB.getSv_p_name());
                prlistBean.setSv_remark(dinnerCartDB.getRemark());

                List<FoodGuadanBody.PrlistBean.ProductTasteListBean> productTasteList = new ArrayList<>();
                double totalSpec = 0;
                // Spec, taste and charge entries use the same type codes as the fast-food builder:
                // 2, 0 and 1.
                for (Spec spec : dinnerCartDB.getSpecList()) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean productTasteListBeans = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    productTasteListBeans.setSv_taste_id(spec.getSv_taste_id());
                    productTasteListBeans.setSv_taste_data_type(2);
                    productTasteListBeans.setSv_taste_data_name(spec.getName());
                    productTasteListBeans.setSv_creation_date(order_datetime);
                    productTasteListBeans.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    productTasteListBeans.setSv_taste_price(spec.getPrice()); //口味价格
                    productTasteListBeans.setNew_cateringtaste(spec.getSv_newspec_algorithm());

                    productTasteList.add(productTasteListBeans);
                    totalSpec = totalSpec + spec.getPrice();
                }
                double totalTaste = 0;
                for (Taste taste : dinnerCartDB.getTasteList()) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean productTasteListBean = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    productTasteListBean.setSv_taste_id(taste.getSv_taste_id());
                    productTasteListBean.setSv_taste_data_type(0);
                    productTasteListBean.setSv_taste_data_name(taste.getName());
                    productTasteListBean.setSv_creation_date(order_datetime);
                    productTasteListBean.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    productTasteListBean.setSv_taste_price(taste.getPrice()); //口味价格
                    productTasteList.add(productTasteListBean);
                    totalTaste = totalTaste + taste.getPrice();
                }
                double totalCharging = 0;
                for (Charging charging : dinnerCartDB.getChargingList()) {
                    FoodGuadanBody.PrlistBean.ProductTasteListBean productTasteListBean = new FoodGuadanBody.PrlistBean.ProductTasteListBean();
                    productTasteListBean.setSv_taste_id(charging.getSv_taste_id());
                    productTasteListBean.setSv_taste_data_type(1);
                    productTasteListBean.setSv_taste_data_name(charging.getName());
                    productTasteListBean.setSv_creation_date(order_datetime);
                    productTasteListBean.setProduct_id(String.valueOf(prlistBean.getProduct_id()));
                    productTasteListBean.setSv_taste_price(charging.getPrice()); //口味价格

                    productTasteList.add(productTasteListBean);

                    totalCharging = totalCharging + charging.getPrice();
                }
                prlistBean.setProductTasteList(productTasteList);
                prlistBean.setProductTasteTotalMoney(totalTaste);
                prlistBean.setProductSpecTotalMoney(totalSpec);
                prlistBean.setProductChargingTotalMoney(totalCharging);
            }
            guadanBody.setPrlist(prlistBeans);
            // The try block returns early on success. The catch falls through to return null
            // instead of the partly built body.
            return guadanBody;
        } catch (Exception e) {
            ToastUtils.show("订单数据有误，请检查！");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the re-settlement body for a retail order from every RetailCartDB row, with no
     * quantity or table filter. The body takes the order number, order list id, user and
     * timestamps, and sv_without_list_id is the literal "0". No operator, remark, state or order
     * totals are set here. Lines get no taste entries and no per-line wt_nober.
     */
    public static AntiSettlement RetailAntiSettlement(IntentTable intentTable) {
        AntiSettlement guadanBody = new AntiSettlement();
        try {
            String order_datetime = DateUtil.getDateTime();
            // findAll reads the whole retail cart, so rows with zero quantity are included too.
            List<RetailCartDB> foodCartList = LitePal.findAll(RetailCartDB.class);
            guadanBody.setSv_without_list_id("0");
            guadanBody.setWt_nober(intentTable.getSv_order_nober_id());
            guadanBody.setSv_order_list_id(intentTable.getSv_order_list_id());
            guadanBody.setUser_id(Login.getInstance().getValues().getUser_id());
            guadanBody.setWt_datetime(order_datetime);
            guadanBody.setSv_is_active(true);
            guadanBody.setSv_without_list_id_offied(0);
            guadanBody.setSv_modification_date(order_datetime);


            List<AntiSettlement.PrlistBean> prlistBeans = new ArrayList<>();
            for (RetailCartDB retailCartDB : foodCartList) {
                AntiSettlement.PrlistBean prlistBean = new AntiSettlement.PrlistBean();
                prlistBeans.add(prlistBean);
                prlistBean.setOrder_datetime(order_datetime);
                prlistBean.setProduct_id(retailCartDB.getProduct_id());
                prlistBean.setProductcategory_id(retailCartDB.getCategoryId());


                prlistBean.setProduct_name(retailCartDB.getSv_p_name());
                prlistBean.setSv_p_unit(retailCartDB.getSv_p_unit());
                prlistBean.setSv_pc_name(retailCartDB.getSv_p_name());

                prlistBean.setProduct_num(retailCartDB.getQuantity());
                // The row's weight flag is passed as the pricing method.
                prlistBean.setSv_pricing_method(retailCartDB.isWeight());
                prlistBean.setProduct_price(retailCartDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(retailCartDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(retailCartDB.getSv_p_unitprice());

                prlistBean.setSv_creation_date(order_datetime);
                prlistBean.setSv_modification_date(order_datetime);
                prlistBean.setSv_p_adddate(order_datetime);


                prlistBean.setSv_printer_ip(retailCartDB.getSv_printer_ip());

                prlistBean.setIsBarCode(false);
                prlistBean.setNew_add(true);
                prlistBean.setSv_is_rouse(0);
                prlistBean.setSv_product_type(retailCartDB.getProductType());
                prlistBean.setProduct_type(retailCartDB.getProductType());


                prlistBean.setWhetherAsCatering(true);
                // Line total is the selling price alone, added to 0, because retail rows carry no
                // taste price.
                prlistBean.setProduct_total(CalculateUtil.add(retailCartDB.getSv_p_sellprice(), 0));
                prlistBean.setProduct_discount(1);
                // The discount ratio uses the same operand order as the food builders: selling
                // price first, selected member price second.
                prlistBean.setProduct_discount_new(CalculateUtil.divide(retailCartDB.getSv_p_sellprice(), retailCartDB.getSelect_member_price()));

                prlistBean.setSv_p_name(retailCartDB.getSv_p_name());
                // Retail lines always get an empty remark.
                prlistBean.setSv_remark("");

                List<FoodGuadanBody.PrlistBean.ProductTasteListBean> productTasteList = new ArrayList<>();
            }
            // The line list is attached only after every row has been converted. The early return
            // then hands back the finished body.
            guadanBody.setPrlist(prlistBeans);
            return guadanBody;
        } catch (Exception e) {
            ToastUtils.show("订单数据有误，请检查！");
            e.printStackTrace();
        }
        return null;
    }
}
