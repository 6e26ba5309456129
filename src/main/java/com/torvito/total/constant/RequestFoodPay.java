/*
 * Builds the order requests that settle a catering sale, from cart rows stored through LitePal
 * plus the payment details carried in an IntentFoodPay. Five static builders cover two carts.
 * Three read every FoodCartDB row with positive quantity, and two read the DinnerCartDB rows of
 * one table. The cash or member-card builders return a RequestSettle, and the scan builders return
 * a RequestPayment that also carries the scanned auth code. Each builder reads one timestamp,
 * takes totals from GlobalProductCalculateUtil and fills the header from the intent. It then turns
 * each cart row into a line item with its taste, spec and add-on entries. No state is kept between
 * calls, so the cart tables and the GlobalProductCalculateUtil totals must already describe the
 * order being paid when a builder runs.
 */
package com.torvito.total.constant;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.CombinationDB;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.ListTaste;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.model.entity.ChargingJson;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.IntentTable;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.model.entity.TasteJson;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

import static com.torvito.total.utils.CalculateUtil.add;
import static com.torvito.total.utils.CalculateUtil.add5;
import static com.torvito.total.utils.CalculateUtil.divide;
import static com.torvito.total.utils.CalculateUtil.multiply;
import static com.torvito.total.utils.CalculateUtil.sub;

/**
 * Has only static methods and no fields, so separate calls share nothing except the LitePal
 * tables, the Login singleton and the Constant flags they read at the moment of the call.
 */
public class RequestFoodPay {
    /**
     * Builds the cash or member-card settlement request for the quick-order cart. Only rows with
     * quantity above zero are sent, so a line with zero or negative quantity is left out of both
     * the item list and the summed product count. If any step throws, a toast is shown and null
     * is returned, so that no partly filled request is settled.
     */
    public static RequestSettle FoodCashOrVipPay(IntentFoodPay intentFoodPay) {

        // The request is created before the try so the catch can decide what to return; in this
        // builder the catch returns null instead of this object, so a caller never sees a
        // half-built settlement.
        RequestSettle mRequestSettle = new RequestSettle();
        try {
            // The query has no table or order filter, so every FoodCartDB row with positive
            // quantity becomes part of this one order. A null result fails when its iterator is
            // requested below, and control goes to the catch.
            List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
            // One timestamp is read once and reused for the header dates, each line's dates and
            // each taste entry's creation date, so all of them match even if the build crosses a
            // second boundary.
            String createTime = DateUtil.getDateTime();
            // Running sum of line quantities, filled inside the item loop and stored as the header
            // product count at the end; an empty cart leaves it at 0.
            double quantity = 0;
            // A member counts only when the bean exists and its member id is non-empty; the same
            // test is repeated for every line further down to pick the line discounts, so both
            // places must change together.
            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                mRequestSettle.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());
                // The member's common discount is scaled by 0.1 through CalculateUtil.multiply, so
                // a stored 8.5 is sent as 0.85 in sv_member_discount.
                mRequestSettle.setSv_member_discount(multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                mRequestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getFoodDiscountNew());
                // For a member this field gets the member total from GlobalProductCalculateUtil;
                // the non-member branch puts the plain sell total into the same field, so it is
                // filled either way.
                mRequestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getFoodMemberTotalPrice());
                // Giving type 1 is only checked inside the member branch, so for a walk-in
                // customer a type 1 intent writes neither givingtype nor deserved.
                if (intentFoodPay.getGivingtype() == 1) {
                    mRequestSettle.setGivingtype(intentFoodPay.getGivingtype());
                    // The (int) cast keeps only the integer part of deserved, so a value of 12.9
                    // is sent as 12.
                    mRequestSettle.setDeserved((int) intentFoodPay.getDeserved());
                }
            } else {
                // The card number "0" stands in for a member id whenever no member is attached, so
                // the field is never left empty.
                mRequestSettle.setUser_cardno("0");
                //无会员判断折扣总额
                mRequestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getFoodDiscountNew());
                // Without a member the member-total field carries the sell total, which matches
                // what the receivable below is computed from.
                mRequestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getFoodSellTotalPrice());
            }
            // Giving type 2 is tested outside the member check, so it applies to members and
            // walk-ins alike; since givingtype holds one value, at most one of the two giving
            // branches runs.
            if (intentFoodPay.getGivingtype() == 2) {
                mRequestSettle.setGivingtype(intentFoodPay.getGivingtype());
                // Type 2 sends its amount in deserved_cash, not in the integer deserved field used
                // by type 1.
                mRequestSettle.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }
            // The whole-order discount is fixed at 1; the discount figure that varies travels in
            // order_discount_new set above.
            mRequestSettle.setOrder_discount(1d);
            mRequestSettle.setSv_give_change(intentFoodPay.getSv_give_change());
            mRequestSettle.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));//支付方式第一种
            mRequestSettle.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));//待收或者第二种支付方式

            // The test reads the raw second payment from the intent, not the fallback-filled value
            // just stored, so a null or empty second payment counts as single payment. Both
            // branches set the same order_money; only the split branch adds order_money2.
            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {//只有一种支付方式
                mRequestSettle.setOrder_money(intentFoodPay.getOrder_money());
            } else {//支持两种支付方式
                mRequestSettle.setOrder_money(intentFoodPay.getOrder_money());
                mRequestSettle.setOrder_money2(intentFoodPay.getOrder_money2());
            }

            // The intent's order number is used as running id, order number and wt_nober on the
            // header and as every line's wt_nober, so all of them carry one value.
            mRequestSettle.setOrder_running_id(intentFoodPay.getOrderNumber());

            // The pending-order id is copied only when present; a new order with no such id leaves
            // the field unset.
            if (!TextUtils.isEmpty(intentFoodPay.getSv_without_list_id())) {
                mRequestSettle.setSv_without_list_id(intentFoodPay.getSv_without_list_id());
            }


            mRequestSettle.setOrder_number(intentFoodPay.getOrderNumber());
            mRequestSettle.setWt_nober(intentFoodPay.getOrderNumber());
            // The receivable is the food sell total after ZerosetUtil.setMoling, and free_change
            // is the part setMoling removed. If 23.60 came back as 23.00, receivable would be
            // 23.00 and free_change 0.60.
            double originPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
            double receivablex = ZerosetUtil.setMoling(originPrice);
            double free_change = CalculateUtil.sub(originPrice, receivablex);
            mRequestSettle.setOrder_receivable(receivablex);//实收
            // This builder sends the cart's origin total both as order_receivabley and as
            // sv_order_total_money; the other builders take order_receivabley from the intent's
            // order total price.
            double originOrigin = GlobalProductCalculateUtil.getFoodOriginTotalPrice();//原价总额
            mRequestSettle.setOrder_receivabley(originOrigin);
            mRequestSettle.setSv_order_total_money(originOrigin);

            mRequestSettle.setFree_change(free_change);
            mRequestSettle.setIntegral(intentFoodPay.getIntegral());//使用积分
            // Drops the last character of the operator id, so "7,9," becomes "7,9". The empty
            // check matters, because an empty string would give substring(0, -1), which throws.
            if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                String operatorId = intentFoodPay.getOperatorId().toString();
                operatorId = operatorId.substring(0, operatorId.length() - 1);
                mRequestSettle.setSv_commissionemployes(operatorId);
            }
            mRequestSettle.setOrder_datetime(createTime);
            // Membership grouping, points, rank demotion and rank promotion switches are copied
            // from Constant at build time, so a later change to those flags does not alter a
            // request already built.
            mRequestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            mRequestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            // Both the catering flag and NotClearTable are set true here; FoodScanPay sets only
            // the catering flag.
            mRequestSettle.setWhetherAsCatering(true);
            mRequestSettle.setNotClearTable(true);
            mRequestSettle.setRankDemotion(Constant.rankDemotion);
            mRequestSettle.setRankPromotionIsON(Constant.RankPromotion);

            mRequestSettle.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());

            mRequestSettle.setOrder_operator(intentFoodPay.getOrder_operator());

            mRequestSettle.setSv_creation_date(createTime);
            mRequestSettle.setSv_modification_date(createTime);
            //实收-实付，需要找零的金额
            mRequestSettle.setOrder_change(sub(intentFoodPay.getOrderReceivePrice(), receivablex));
            mRequestSettle.setSv_p_adddate(createTime);
            // The same intent remarks fill both the modified-order remark and the whole-order
            // remark; FoodScanPay fills only the first.
            mRequestSettle.setSv_remarks(intentFoodPay.getRemarks());//修改单备注
            mRequestSettle.setSv_remark(intentFoodPay.getRemarks());//整单备注


            // The operator account id comes from the Login singleton at build time, not from the
            // intent, so it reflects whoever is logged in when settlement runs.
            mRequestSettle.setUser_id(Login.getInstance().getValues().getUser_id());//操作人账号 ID
            // The intent's pai_hao fills the catering grade here, while both dinner builders put
            // the table name in this field.
            mRequestSettle.setSv_catering_grade(intentFoodPay.getPai_hao());//点餐单识别

            // Coupon type 0 sends sv_coupon_money as a fixed amount and type 1 sends the same
            // money field as a coupon discount; any other type sends neither, yet the record id is
            // still copied whenever a coupon bean exists.
            if (intentFoodPay.getCouponBean() != null) {
                if (intentFoodPay.getCouponBean().getSv_coupon_type() == 0) {
                    //固定金额
                    mRequestSettle.setSv_coupon_amount(intentFoodPay.getCouponBean().getSv_coupon_money());
                } else if (intentFoodPay.getCouponBean().getSv_coupon_type() == 1) {
                    //优惠券折扣
                    mRequestSettle.setSv_coupon_discount(intentFoodPay.getCouponBean().getSv_coupon_money());
                }
                mRequestSettle.setSv_record_id(intentFoodPay.getCouponBean().getSv_record_id());
            }

            // Source type 101 is written the same way by all five builders.
            mRequestSettle.setSv_source_type(101);//点餐结算来源

            // Each cart row becomes one line in query order; an empty cart gives an empty list
            // rather than null, and the request is still returned.
            List<RequestSettle.PrlistBean> prlistBeans = new ArrayList<>();//订单集合
            Iterator<FoodCartDB> iterator = foodCartDBS.iterator();
            while (iterator.hasNext()) {
                FoodCartDB foodCartDB = iterator.next();
                // Quantities are accumulated with CalculateUtil.add5 before the line is built, so
                // a row that throws later has already been counted, but the catch then discards
                // the whole request anyway.
                quantity = add5(quantity, foodCartDB.getQuantity());
                RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();
                // Cart lines are marked as not barcode entries on every row, whatever the product
                // type.
                prlistBean.setIsBarCode(false);
                // Product type 2 marks a combination line: it sets new_add here and later takes
                // its taste prices from CombinationDB rows instead of the cart row's own taste,
                // spec and add-on lists.
                if (foodCartDB.getSv_product_type() == 2) {
                    prlistBean.setNew_add(true);//新接口添加组合商品区分
                }
                // Only rows flagged as promoted look up a promotion; unpromoted rows fall to the
                // else branch, which sends the row's own points and no promotion ids.
                if (foodCartDB.isIs_promotion()) {
                    //如果是促销商品，传对应参数
                    //获取促销
                    Promotion promotion = new Promotion();
                    // A row whose own promotion type is 3 or 4 parses the single promotion stored
                    // in temp_mp_list; fastjson returns null for null or empty text, and the null
                    // check below then skips every promotion field.
                    if (foodCartDB.getSv_mp_type() == 3 || foodCartDB.getSv_mp_type() == 4) {
                        //类型3、4直接取临时促销
                        promotion = JSONObject.parseObject(foodCartDB.getTemp_mp_list(), Promotion.class);
                    } else {
                        //多促销取第一个类型不为3、4的项
                        List<Promotion> promotions = JSONObject.parseArray(foodCartDB.getMp_list(), Promotion.class);
                        // From mp_list the first entry whose type is neither 3 nor 4 is used. With
                        // types [4, 1, 2] the type-1 entry is picked; an empty list, a null parse,
                        // or only types 3 and 4 keep the new Promotion.
                        if (promotions != null && promotions.size() > 0) {
                            for (Promotion promotion2 : promotions) {
                                if (promotion2.getSv_mp_type() == 3 || promotion2.getSv_mp_type() == 4) {
                                    //除去暂无和整单
                                }else {
                                    promotion = promotion2;
                                    break;
                                }
                            }

                        }
                    }

                    // Points follow the chosen promotion: sv_mp_point of 0 passes the row's own
                    // product points through, and any other value sends the string "0", so that
                    // line earns no product points.
                    if (promotion != null) {
                        //SV_PRODUCT_INTEGRAL	商品积分
                        if (promotion.getSv_mp_point() == 0) {
                            //开启的活动积分才能积分
                            prlistBean.setSv_product_integral(foodCartDB.getSv_product_integral());
                        } else {
                            prlistBean.setSv_product_integral("0");
                        }
                        // The promotion id, rule id and sales mode come from the chosen promotion,
                        // while the description comes from the cart row's own promotion name.
                        prlistBean.setSv_mp_id(promotion.getSv_mp_id());//促销ID
                        prlistBean.setSv_mpd_id(promotion.getSv_mpd_id());//促销规则ID
                        prlistBean.setSv_product_sales_type(promotion.getSv_mp_mode());//促销方式种类
                        prlistBean.setSv_activity_depict(foodCartDB.getSv_mp_name());//促销优惠描述

                    }
                } else {
                    //SV_PRODUCT_INTEGRAL	商品积分
                    if (!TextUtils.isEmpty(foodCartDB.getSv_product_integral())) {
                        // Unpromoted rows send points only when the row has a non-empty value;
                        // otherwise the field stays unset rather than being sent as "0".
                        prlistBean.setSv_product_integral(foodCartDB.getSv_product_integral());
                    }

                }

                // The stored unit price without attributes fills three fields on the line: single
                // unit price, product price and sv_p_unitprice.
                prlistBean.setProduct_single_untprice(foodCartDB.getSv_p_unitprice());
                prlistBean.setProduct_price(foodCartDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(foodCartDB.getSv_p_unitprice());

                //单品价格-单品口味属性(要计算属性)的总和
                double product_unitpric = add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice());
                // Unit price with attributes is the sell price plus the per-unit taste price: a
                // sell price of 12 with 2 of taste gives 14.
                prlistBean.setProduct_unitprice(product_unitpric);


                //单品单价*数量
                double product_total = multiply(add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice()), foodCartDB.getQuantity());
                // The line total recomputes sell price plus taste price and multiplies by
                // quantity, so 14 times 3 gives 42, and a weighed quantity of 0.5 gives 7.
                prlistBean.setProduct_total(product_total);

                // The same last-character trim as on the header runs for every line, so each line
                // carries the same commission string as the order.
                if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                    String operatorId = intentFoodPay.getOperatorId().toString();
                    operatorId = operatorId.substring(0, operatorId.length() - 1);
                    prlistBean.setSv_commissionemployes(operatorId);
                }
                // The product type fills both sv_product_type and product_type, and it also
                // decides the combination branch further down.
                prlistBean.setSv_product_type(foodCartDB.getSv_product_type());
                prlistBean.setProduct_type(foodCartDB.getSv_product_type());
                prlistBean.setSv_groupjson(foodCartDB.getSv_groupjson());

                String combination_new = foodCartDB.getCombination_new();
                // The lowercase name and price keys are renamed only when both appear, and replace
                // changes every occurrence, so {"name":"Tea","price":3} becomes
                // {"Name":"Tea","Price":3}; a string holding only one of the keys is sent
                // unchanged.
                if (!TextUtils.isEmpty(combination_new) && (combination_new.contains("\"name\":") && combination_new.contains("\"price\":"))) {
                    combination_new = combination_new.replace("\"name\":", "\"Name\":");
                    combination_new = combination_new.replace("\"price\":", "\"Price\":");
                }
                prlistBean.setCombination_new(combination_new);
                //口味算法区分
                prlistBean.setSv_new_Cateringtastetype(foodCartDB.getSv_newspec_algorithm());
                // The line date is the shared createTime, so it equals the header's order date.
                prlistBean.setOrder_datetime(createTime);

                prlistBean.setProduct_name(foodCartDB.getSv_p_name());
                prlistBean.setSv_pricing_method(foodCartDB.getSv_pricing_method());
                // Quantity fills both weight and product count, so a weighed line of 0.75 sends
                // 0.75 in each.
                prlistBean.setSv_p_weight(foodCartDB.getQuantity());
                prlistBean.setProduct_num(foodCartDB.getQuantity());
                prlistBean.setWt_nober(intentFoodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true);

                prlistBean.setProductcategory_id(foodCartDB.getCategory_id());
                // Member lines get the common discount scaled by 0.1, for example 9 becomes 0.9,
                // while non-member lines send 10 as product_discount.
                if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                    prlistBean.setProduct_discount(multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                    // product_discount_new is the sell price divided by the selected member price
                    // through CalculateUtil.divide, so 18 over 20 gives 0.9.
                    prlistBean.setProduct_discount_new(divide(foodCartDB.getSv_p_sellprice(), foodCartDB.getSelect_member_price()));
                } else {
                    prlistBean.setProduct_discount(10);
                    // Without a member, promoted rows leave product_discount_new unset and only
                    // unpromoted rows get the ratio; FoodScanPay sets it on promoted rows too.
                    if (!foodCartDB.isIs_promotion()) {
                        prlistBean.setProduct_discount_new(divide(foodCartDB.getSv_p_sellprice(), foodCartDB.getSelect_member_price()));
                    }
                }

                // The product id must be set before the taste block, because each taste, spec and
                // add-on entry reads it back from this line.
                prlistBean.setProduct_id(foodCartDB.getProduct_id());
                prlistBean.setSv_p_unit(foodCartDB.getSv_p_unit());

                prlistBean.setSv_creation_date(createTime);
                prlistBean.setSv_modification_date(createTime);
                prlistBean.setSv_p_adddate(createTime);
                prlistBean.setSv_p_name(foodCartDB.getSv_p_name());
                // Each line carries the printer address stored on its cart row, so lines of one
                // order can carry different addresses.
                prlistBean.setSv_printer_ip(foodCartDB.getSv_printer_ip());
                prlistBean.setSv_remark(foodCartDB.getRemark());//单品备注

                /*************************套餐*************************/
                if (foodCartDB.getSv_product_type() == 2) {

                    // Combination lines read every checked CombinationDB row for this product id.
                    // The query does not involve the cart row itself, so two cart rows of the same
                    // product get identical taste sums.
                    List<CombinationDB> combinationDBS = LitePal.where("product_id=? AND is_check=?",
                            String.valueOf(foodCartDB.getProduct_id()), "1").find(CombinationDB.class);
                    //确定口味总价  确定加料总价
                    double price = 0;
                    double chargingPrice = 0;
                    // Each component's ListTaste entries are split by data type: 0 adds to the
                    // taste sum, 1 adds to the add-on sum, and any other type is not counted.
                    for (CombinationDB combinationDB : combinationDBS) {
                        for (ListTaste listTaste : combinationDB.getListTaste()) {
                            if (listTaste.getSv_taste_data_type() == 0) {
                                price = add(price, listTaste.getPrice());
                            } else if (listTaste.getSv_taste_data_type() == 1) {
                                chargingPrice = add(chargingPrice, listTaste.getPrice());
                            }
                        }
                    }
                    // Tastes of 2 and add-ons of 3 give 5, which fills all three taste money
                    // fields; the two parts are also sent apart. Combination lines get no taste
                    // list and no taste or charging JSON.
                    double price_all = price + chargingPrice;
                    prlistBean.setSv_product_tasteprice(price_all);
                    prlistBean.setSv_taste_total_money(price_all);
                    prlistBean.setSv_taste_single_money(price_all);
                    prlistBean.setProductTasteTotalMoney(price);
                    prlistBean.setProductChargingTotalMoney(chargingPrice);
                } else {
                    /*************************口味*************************/
                    List<RequestSettle.PrlistBean.ProductTasteListBean> productTasteListBeans1 = new ArrayList<>();
                    // Non-combination lines build one entry list from the row's tastes, specs and
                    // add-ons, plus two JSON strings: tastes go into the taste JSON, while specs
                    // and add-ons share the charging JSON.
                    List<Taste> tastes = foodCartDB.getTasteList();
                    List<TasteJson> tasteJsons1 = new ArrayList<>();
                    // The taste sum uses plain double addition here, while the combination branch
                    // above uses CalculateUtil.add.
                    double tastePrice = 0;
                    Iterator<Taste> tasteIterator = tastes.iterator();
                    while (tasteIterator.hasNext()) {
                        Taste taste = tasteIterator.next();

                        RequestSettle.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                        //0口味，1加料，2规格
                        productTasteListBean1.setSv_taste_id(taste.getSv_taste_id());
                        // Every taste is written with data type 0 in both the list entry and its
                        // TasteJson, whatever the Taste row holds.
                        productTasteListBean1.setSv_taste_data_type(0);//口味
                        productTasteListBean1.setSv_taste_name(taste.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        // Reads the product id back from the line; it was set earlier in this
                        // loop, so moving that assignment below this block would leave the entries
                        // without it.
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(taste.getPrice());//口味价格
                        productTasteListBean1.setSv_taste_data_name(taste.getName());
                        productTasteListBeans1.add(productTasteListBean1);
                        tastePrice += taste.getPrice();
                        TasteJson tasteJson = new TasteJson();
                        tasteJson.setName(taste.getName());
                        // Taste JSON items always carry new_cateringtaste 0, unlike spec items in
                        // the charging JSON, which carry 1.
                        tasteJson.setNew_cateringtaste(0);
                        tasteJson.setPrice(taste.getPrice());
                        tasteJson.setSv_taste_id(taste.getSv_taste_id());
                        tasteJson.setSv_taste_data_type(0);
                        tasteJsons1.add(tasteJson);
                    }


                    // Each spec adds a data-type-2 entry whose new_cateringtaste comes from the
                    // spec, and a charging JSON item with new_cateringtaste 1; spec prices are
                    // listed but are not added to either sum.
                    List<Spec> specs1 = foodCartDB.getSpecList();//规格
                    List<ChargingJson> tasteTypes = new ArrayList<>();
                    for (Spec spec : specs1) {
                        RequestSettle.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                        productTasteListBean1.setSv_taste_id(spec.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(2);
                        productTasteListBean1.setSv_taste_name(spec.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(spec.getPrice());  //规格价格
                        productTasteListBean1.setNew_cateringtaste(spec.getSv_newspec_algorithm());
                        productTasteListBean1.setSv_taste_data_name(spec.getName());
                        productTasteListBeans1.add(productTasteListBean1);
                        double specsPrice = spec.getPrice();
                        //添加规格单位到口味

                        ChargingJson chargingJson = new ChargingJson();
                        chargingJson.setName(spec.getName());
                        chargingJson.setNew_cateringtaste(1);
                        chargingJson.setPrice(spec.getPrice());
                        chargingJson.setSv_taste_id(spec.getSv_taste_id());
                        chargingJson.setSv_taste_data_type(2);
                        tasteTypes.add(chargingJson);
                    }
                    //加料
                    Iterator<Charging> chargingIterator1 = foodCartDB.getChargingList().iterator();
                    double chargingPrice = 0;
                    while (chargingIterator1.hasNext()) {
                        Charging charging = chargingIterator1.next();
                        RequestSettle.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                        productTasteListBean1.setSv_taste_id(charging.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(1);
                        productTasteListBean1.setSv_taste_name(charging.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(charging.getPrice());  //加料价格
                        productTasteListBean1.setSv_taste_data_name(charging.getName());  //加料名称

                        productTasteListBeans1.add(productTasteListBean1);
                        chargingPrice += charging.getPrice();
                        ChargingJson chargingJson = new ChargingJson();
                        chargingJson.setName(charging.getName());
                        chargingJson.setNew_cateringtaste(0);
                        chargingJson.setPrice(charging.getPrice());
                        chargingJson.setSv_taste_id(charging.getSv_taste_id());
                        chargingJson.setSv_taste_data_type(1);
                        tasteTypes.add(chargingJson);
                    }
                    // The attribute total counts tastes and add-ons only: tastes of 1 and 2 with
                    // an add-on of 3 give 6, which is sent in all three taste money fields.
                    double price = tastePrice + chargingPrice;
                    prlistBean.setSv_product_tasteprice(price);
                    prlistBean.setSv_taste_total_money(price);
                    prlistBean.setSv_taste_single_money(price);

                    prlistBean.setProductTasteTotalMoney(tastePrice);
                    prlistBean.setProductChargingTotalMoney(chargingPrice);
                    prlistBean.setProductTasteList(productTasteListBeans1);
                    // fastjson turns an empty list into "[]", so a plain product with no
                    // attributes still sends both JSON fields.
                    prlistBean.setProductTasteJson(JSON.toJSONString(tasteJsons1));
                    prlistBean.setCateringChargingJson(JSON.toJSONString(tasteTypes));
                }


                // A line is added only after all its fields are set; an exception partway through
                // a row reaches the catch, which discards the whole request, not just that row.
                prlistBeans.add(prlistBean);
            }
            // The summed quantity becomes the header product count; among the five builders only
            // this one sets it.
            mRequestSettle.setProduct_num(quantity);

            // The line list is attached only after every row has been built, so no request leaves
            // this method with part of its lines.
            mRequestSettle.setPrlist(prlistBeans);//添加订单明细
        } catch (Exception e) {
            // Any exception, including a null cart list or a missing login, ends the build here.
            // The partly filled request is not returned.
            ToastUtils.show("订单数据有误，请检查！");
            e.printStackTrace();
            return null;
        }

        return mRequestSettle;
    }

    /**
     * 点餐扫码支付参数
     */
    public static RequestPayment FoodScanPay(IntentFoodPay intentFoodPay, String authCode) {
        // Builds the scan-pay request for the FoodCartDB cart. Compared with FoodCashOrVipPay, it
        // adds the auth code and takes order_receivabley from the intent. It sets
        // product_discount_new on every line and sets no header product count, NotClearTable or
        // isBarCode. On an exception it returns the request with both codes cleared instead of
        // null.
        RequestPayment mRequestSettle = new RequestPayment();
        try {
            // The same unfiltered query as FoodCashOrVipPay: every FoodCartDB row with positive
            // quantity forms the order.
            List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
            String createTime = DateUtil.getDateTime();
            // The member test decides the card number and which GlobalProductCalculateUtil total
            // fills sv_member_total_money: the member total for a member and the sell total
            // otherwise.
            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                mRequestSettle.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());
                // The common discount is scaled by 0.1, so a stored 9.5 becomes 0.95.
                mRequestSettle.setSv_member_discount(multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                mRequestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getFoodDiscountNew());
                mRequestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getFoodMemberTotalPrice());
                // Giving type 1 is honoured only for a member, and the cast keeps just the integer
                // part of deserved.
                if (intentFoodPay.getGivingtype() == 1) {
                    mRequestSettle.setGivingtype(intentFoodPay.getGivingtype());
                    mRequestSettle.setDeserved((int) intentFoodPay.getDeserved());
                }
            } else {
                // "0" marks a non-member order in place of a card number.
                mRequestSettle.setUser_cardno("0");
                //无会员判断折扣总额
                mRequestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getFoodDiscountNew());
                mRequestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getFoodSellTotalPrice());
            }
            // Giving type 2 applies with or without a member and sends its amount in
            // deserved_cash.
            if (intentFoodPay.getGivingtype() == 2) {
                mRequestSettle.setGivingtype(intentFoodPay.getGivingtype());
                mRequestSettle.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }
            // The one scanned code fills both the barcode and authcode fields; the catch clears
            // exactly these two.
            mRequestSettle.setSv_p_barcode(authCode);
            mRequestSettle.setAuthcode(authCode);

            // The pending-order id is taken from the intent and only when non-empty.
            if (!TextUtils.isEmpty(intentFoodPay.getSv_without_list_id())) {
                mRequestSettle.setSv_without_list_id(intentFoodPay.getSv_without_list_id());
            }

            // As in the cash builder, the receivable is the sell total after setMoling and
            // free_change is the amount setMoling removed.
            double originPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
            double receivablex = ZerosetUtil.setMoling(originPrice);
            double free_change = CalculateUtil.sub(originPrice, receivablex);

            mRequestSettle.setOrder_operator(intentFoodPay.getOrder_operator());

            // The whole-order discount is fixed at 1 here too.
            mRequestSettle.setOrder_discount(1d);
            mRequestSettle.setSv_give_change(intentFoodPay.getSv_give_change());
            mRequestSettle.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));//支付方式第一种
            mRequestSettle.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));//待收或者第二种支付方式

            // The choice reads the intent's raw second payment, not the value just filled with its
            // fallback; single payment sends only order_money, split payment adds order_money2.
            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {//只有一种支付方式
                mRequestSettle.setOrder_money(intentFoodPay.getOrder_money());
            } else {//支持两种支付方式
                mRequestSettle.setOrder_money(intentFoodPay.getOrder_money());
                mRequestSettle.setOrder_money2(intentFoodPay.getOrder_money2());
            }

            mRequestSettle.setOrder_receivable(receivablex);
            // order_receivabley is the intent's order total price, while FoodCashOrVipPay sends
            // the cart's origin total in this field.
            mRequestSettle.setOrder_receivabley(intentFoodPay.getOrderTotalPrice());
            mRequestSettle.setFree_change(free_change);
            mRequestSettle.setIntegral(intentFoodPay.getIntegral());//使用积分
            // The empty check keeps substring(0, -1) from running on an empty operator id; a value
            // such as "3," is sent as "3".
            if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                String operatorId = intentFoodPay.getOperatorId().toString();
                operatorId = operatorId.substring(0, operatorId.length() - 1);
                mRequestSettle.setSv_commissionemployes(operatorId);
            }
            // The intent's order number fills order number, running id and wt_nober, and later
            // each line's wt_nober.
            mRequestSettle.setOrder_number(intentFoodPay.getOrderNumber());
            mRequestSettle.setOrder_running_id(intentFoodPay.getOrderNumber());
            mRequestSettle.setWt_nober(intentFoodPay.getOrderNumber());
            mRequestSettle.setOrder_datetime(createTime);
            mRequestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            mRequestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            // Only the catering flag is set; NotClearTable, which the other builders set true, is
            // left unset here.
            mRequestSettle.setWhetherAsCatering(true);
            mRequestSettle.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());
            mRequestSettle.setSv_creation_date(createTime);
            mRequestSettle.setSv_modification_date(createTime);
            // 100 received against a receivable of 86 gives a change of 14.
            mRequestSettle.setOrder_change(sub(intentFoodPay.getOrderReceivePrice(), receivablex));
            mRequestSettle.setSv_p_adddate(createTime);
            mRequestSettle.setRankDemotion(Constant.rankDemotion);
            mRequestSettle.setRankPromotionIsON(Constant.RankPromotion);
            // The order total comes straight from GlobalProductCalculateUtil's origin total for
            // the food cart.
            mRequestSettle.setSv_order_total_money(GlobalProductCalculateUtil.getFoodOriginTotalPrice());
            // Only the modified-order remark is sent; the whole-order remark set by the cash
            // builders is left unset.
            mRequestSettle.setSv_remarks(intentFoodPay.getRemarks());//修改单备注
            mRequestSettle.setUser_id(Login.getInstance().getValues().getUser_id());//操作人账号 ID
            mRequestSettle.setSv_catering_grade(intentFoodPay.getPai_hao());//点餐单识别
            // Type 0 coupons send a fixed amount and type 1 a discount, both from sv_coupon_money;
            // the record id is sent for any coupon present.
            if (intentFoodPay.getCouponBean() != null) {
                if (intentFoodPay.getCouponBean().getSv_coupon_type() == 0) {
                    //固定金额
                    mRequestSettle.setSv_coupon_amount(intentFoodPay.getCouponBean().getSv_coupon_money());
                } else if (intentFoodPay.getCouponBean().getSv_coupon_type() == 1) {
                    //优惠券折扣
                    mRequestSettle.setSv_coupon_discount(intentFoodPay.getCouponBean().getSv_coupon_money());
                }
                mRequestSettle.setSv_record_id(intentFoodPay.getCouponBean().getSv_record_id());
            }

            mRequestSettle.setSv_source_type(101);//点餐结算来源

            List<RequestPayment.PrlistBean> prlistBeans = new ArrayList<>();//订单集合
            // Each positive-quantity row becomes one line in query order; no quantity sum is kept,
            // so the header carries no product count.
            for (FoodCartDB foodCartDB : foodCartDBS) {
                RequestPayment.PrlistBean prlistBean = new RequestPayment.PrlistBean();
                // The taste algorithm value and date are set first here; field order inside a line
                // only matters for the product id, which must be set before the taste entries read
                // it.
                prlistBean.setSv_new_Cateringtastetype(foodCartDB.getSv_newspec_algorithm());
                prlistBean.setOrder_datetime(createTime);

                // Type 2 rows are combination lines: new_add is set and their taste money later
                // comes from the checked CombinationDB rows.
                if (foodCartDB.getSv_product_type() == 2) {
                    prlistBean.setNew_add(true);//新接口添加组合商品区分
                }
                // Promotion handling matches FoodCashOrVipPay: type 3 or 4 rows parse
                // temp_mp_list, other rows take the first mp_list entry not of type 3 or 4.
                if (foodCartDB.isIs_promotion()) {
                    //如果是促销商品，传对应参数
                    //获取促销
                    Promotion promotion = new Promotion();
                    if (foodCartDB.getSv_mp_type() == 3 || foodCartDB.getSv_mp_type() == 4) {
                        //类型3、4直接取临时促销
                        promotion = JSONObject.parseObject(foodCartDB.getTemp_mp_list(), Promotion.class);
                    } else {
                        //多促销取第一个类型不为3、4的项
                        List<Promotion> promotions = JSONObject.parseArray(foodCartDB.getMp_list(), Promotion.class);
                        // With mp_list types [3, 2] the type-2 entry is chosen; a null parse, an
                        // empty list or only types 3 and 4 keep the freshly constructed Promotion.
                        if (promotions != null && promotions.size() > 0) {
                            for (Promotion promotion2 : promotions) {
                                if (promotion2.getSv_mp_type() == 3 || promotion2.getSv_mp_type() == 4) {
                                    //除去暂无和整单
                                }else {
                                    promotion = promotion2;
                                    break;
                                }
                            }

                        }
                    }

                    // A null from the temp_mp_list parse skips all promotion fields, including
                    // points, so such a line sends no product points.
                    if (promotion != null) {
                        //SV_PRODUCT_INTEGRAL	商品积分
                        if (promotion.getSv_mp_point() == 0) {
                            //开启的活动积分才能积分
                            prlistBean.setSv_product_integral(foodCartDB.getSv_product_integral());
                        } else {
                            // A non-zero sv_mp_point sends "0" points for the line.
                            prlistBean.setSv_product_integral("0");
                        }
                        prlistBean.setSv_mp_id(promotion.getSv_mp_id());//促销ID
                        prlistBean.setSv_mpd_id(promotion.getSv_mpd_id());//促销规则ID
                        prlistBean.setSv_product_sales_type(promotion.getSv_mp_mode());//促销方式种类
                        prlistBean.setSv_activity_depict(foodCartDB.getSv_mp_name());//促销优惠描述

                    }
                } else {
                    //SV_PRODUCT_INTEGRAL	商品积分
                    if (!TextUtils.isEmpty(foodCartDB.getSv_product_integral())) {
                        // Unpromoted rows send points only when the row has a non-empty value.
                        prlistBean.setSv_product_integral(foodCartDB.getSv_product_integral());
                    }

                }

                // The unit price without attributes fills price and sv_p_unitprice here; the
                // single unit price is filled further down from the same value.
                prlistBean.setProduct_price(foodCartDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(foodCartDB.getSv_p_unitprice());

                //单品价格-单品口味属性(要计算属性)的总和
                double product_unitpric = add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice());
                // Sell price 9.5 plus a taste unit price of 1 gives 10.5.
                prlistBean.setProduct_unitprice(product_unitpric);


                //单品单价*数量
                double product_total = multiply(add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice()), foodCartDB.getQuantity());
                // That 10.5 times a quantity of 2 gives a line total of 21.
                prlistBean.setProduct_total(product_total);

                // Each line trims the operator id the same way as the header, so lines and header
                // carry one commission string.
                if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                    String operatorId = intentFoodPay.getOperatorId().toString();
                    operatorId = operatorId.substring(0, operatorId.length() - 1);
                    prlistBean.setSv_commissionemployes(operatorId);
                }

                prlistBean.setSv_product_type(foodCartDB.getSv_product_type());
                prlistBean.setProduct_type(foodCartDB.getSv_product_type());
                prlistBean.setSv_groupjson(foodCartDB.getSv_groupjson());
                // Keys are renamed to Name and Price only when both lowercase keys occur; a string
                // with just one is sent as stored.
                String combination_new = foodCartDB.getCombination_new();
                if (!TextUtils.isEmpty(combination_new) && (combination_new.contains("\"name\":") && combination_new.contains("\"price\":"))) {
                    combination_new = combination_new.replace("\"name\":", "\"Name\":");
                    combination_new = combination_new.replace("\"price\":", "\"Price\":");
                }
                prlistBean.setCombination_new(combination_new);
                prlistBean.setProduct_name(foodCartDB.getSv_p_name());
                prlistBean.setSv_pricing_method(foodCartDB.getSv_pricing_method());
                // Quantity fills both count and weight, so a weighed 1.25 appears in both.
                prlistBean.setProduct_num(foodCartDB.getQuantity());
                prlistBean.setSv_p_weight(foodCartDB.getQuantity());
                prlistBean.setWt_nober(intentFoodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true);
                prlistBean.setProduct_single_untprice(foodCartDB.getSv_p_unitprice());

                prlistBean.setProductcategory_id(foodCartDB.getCategory_id());
                // Member lines get the scaled common discount, while non-member lines send 10.
                if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                    prlistBean.setProduct_discount(multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                    prlistBean.setProduct_discount_new(divide(foodCartDB.getSv_p_sellprice(), foodCartDB.getSelect_member_price()));
                } else {
                    prlistBean.setProduct_discount(10);
                    // Non-member lines get product_discount_new on every row here, promoted or
                    // not.
                    prlistBean.setProduct_discount_new(divide(foodCartDB.getSv_p_sellprice(), foodCartDB.getSelect_member_price()));
                }

                // Product id is set before the combination and taste blocks below, which read it
                // back.
                prlistBean.setProduct_id(foodCartDB.getProduct_id());
                prlistBean.setSv_p_unit(foodCartDB.getSv_p_unit());

                prlistBean.setSv_creation_date(createTime);
                prlistBean.setSv_modification_date(createTime);
                prlistBean.setSv_p_adddate(createTime);
                prlistBean.setSv_p_name(foodCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(foodCartDB.getSv_printer_ip());
                prlistBean.setSv_remark(foodCartDB.getRemark());//单品备注

                /*************************套餐*************************/
                if (foodCartDB.getSv_product_type() == 2) {

                    // The lookup matches only product id and the checked flag, so every cart row
                    // of that product gets the same component sums.
                    List<CombinationDB> combinationDBS = LitePal.where("product_id=? AND is_check=?",
                            String.valueOf(foodCartDB.getProduct_id()), "1").find(CombinationDB.class);
                    //确定口味总价  确定加料总价
                    double price = 0;
                    double chargingPrice = 0;
                    // Component ListTaste entries of type 0 add to the taste sum and type 1 to the
                    // add-on sum; other types are ignored.
                    for (CombinationDB combinationDB : combinationDBS) {
                        for (ListTaste listTaste : combinationDB.getListTaste()) {
                            if (listTaste.getSv_taste_data_type() == 0) {
                                price = add(price, listTaste.getPrice());
                            } else if (listTaste.getSv_taste_data_type() == 1) {
                                chargingPrice = add(chargingPrice, listTaste.getPrice());
                            }
                        }
                    }
                    // Tastes of 1.5 and add-ons of 2 give 3.5 for the three taste money fields;
                    // combination lines attach no taste list or JSON.
                    double price_all = price + chargingPrice;
                    prlistBean.setSv_product_tasteprice(price_all);
                    prlistBean.setSv_taste_total_money(price_all);
                    prlistBean.setSv_taste_single_money(price_all);
                    prlistBean.setProductTasteTotalMoney(price);
                    prlistBean.setProductChargingTotalMoney(chargingPrice);
                } else {
                    /*************************口味*************************/
                    List<RequestPayment.PrlistBean.ProductTasteListBean> productTasteListBeans1 = new ArrayList<>();
                    // Tastes become type-0 entries and TasteJson items, and their prices sum into
                    // tastePrice.
                    List<Taste> tastes = foodCartDB.getTasteList();
                    List<TasteJson> tasteJsons1 = new ArrayList<>();
                    double tastePrice = 0;
                    Iterator<Taste> tasteIterator = tastes.iterator();
                    while (tasteIterator.hasNext()) {
                        Taste taste = tasteIterator.next();

                        RequestPayment.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestPayment.PrlistBean.ProductTasteListBean();
                        //0口味，1加料，2规格
                        productTasteListBean1.setSv_taste_id(taste.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(0);//口味
                        productTasteListBean1.setSv_taste_name(taste.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(taste.getPrice());//口味价格
                        productTasteListBean1.setSv_taste_data_name(taste.getName());
                        productTasteListBeans1.add(productTasteListBean1);
                        tastePrice += taste.getPrice();
                        TasteJson tasteJson = new TasteJson();
                        tasteJson.setName(taste.getName());
                        tasteJson.setNew_cateringtaste(0);
                        tasteJson.setPrice(taste.getPrice());
                        tasteJson.setSv_taste_id(taste.getSv_taste_id());
                        tasteJson.setSv_taste_data_type(0);
                        tasteJsons1.add(tasteJson);
                    }


                    // Specs become type-2 entries with the spec's own algorithm value and charging
                    // JSON items with new_cateringtaste 1; their prices are not summed.
                    List<Spec> specs1 = foodCartDB.getSpecList();//规格
                    List<ChargingJson> tasteTypes = new ArrayList<>();
                    for (Spec spec : specs1) {
                        RequestPayment.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestPayment.PrlistBean.ProductTasteListBean();
                        productTasteListBean1.setSv_taste_id(spec.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(2);
                        productTasteListBean1.setSv_taste_name(spec.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(spec.getPrice());  //规格价格
                        productTasteListBean1.setNew_cateringtaste(spec.getSv_newspec_algorithm());
                        productTasteListBean1.setSv_taste_data_name(spec.getName());
                        productTasteListBeans1.add(productTasteListBean1);
                        double specsPrice = spec.getPrice();
                        //添加规格单位到口味

                        ChargingJson chargingJson = new ChargingJson();
                        chargingJson.setName(spec.getName());
                        chargingJson.setNew_cateringtaste(1);
                        chargingJson.setPrice(spec.getPrice());
                        chargingJson.setSv_taste_id(spec.getSv_taste_id());
                        chargingJson.setSv_taste_data_type(2);
                        tasteTypes.add(chargingJson);
                    }
                    //加料
                    Iterator<Charging> chargingIterator1 = foodCartDB.getChargingList().iterator();
                    double chargingPrice = 0;
                    while (chargingIterator1.hasNext()) {
                        Charging charging = chargingIterator1.next();
                        RequestPayment.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestPayment.PrlistBean.ProductTasteListBean();
                        productTasteListBean1.setSv_taste_id(charging.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(1);
                        productTasteListBean1.setSv_taste_name(charging.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(charging.getPrice());  //加料价格
                        productTasteListBean1.setSv_taste_data_name(charging.getName());  //加料名称

                        productTasteListBeans1.add(productTasteListBean1);
                        chargingPrice += charging.getPrice();
                        ChargingJson chargingJson = new ChargingJson();
                        chargingJson.setName(charging.getName());
                        chargingJson.setNew_cateringtaste(0);
                        chargingJson.setPrice(charging.getPrice());
                        chargingJson.setSv_taste_id(charging.getSv_taste_id());
                        chargingJson.setSv_taste_data_type(1);
                        tasteTypes.add(chargingJson);
                    }
                    // Taste 2 plus add-ons 4 gives 6 for the three taste money fields; specs
                    // contribute nothing to it.
                    double price = tastePrice + chargingPrice;
                    prlistBean.setSv_product_tasteprice(price);
                    prlistBean.setSv_taste_total_money(price);
                    prlistBean.setSv_taste_single_money(price);

                    prlistBean.setProductTasteTotalMoney(tastePrice);
                    prlistBean.setProductChargingTotalMoney(chargingPrice);
                    prlistBean.setProductTasteList(productTasteListBeans1);
                    // Serialising empty lists gives "[]", so a line with no attributes still
                    // carries both JSON strings.
                    prlistBean.setProductTasteJson(JSON.toJSONString(tasteJsons1));
                    prlistBean.setCateringChargingJson(JSON.toJSONString(tasteTypes));
                }

                // A row that throws before this add goes straight to the catch, and no later row
                // is built.
                prlistBeans.add(prlistBean);
            }
            // The list is attached only after every row succeeds; after an exception the returned
            // request has its header fields but no line list.
            mRequestSettle.setPrlist(prlistBeans);//添加订单明细
        } catch (Exception e) {
            e.printStackTrace();
            // A request that could not be built in full carries no auth code, so it cannot be charged.
            mRequestSettle.setSv_p_barcode(null);
            mRequestSettle.setAuthcode(null);
            // The caller still receives the request object after this toast, with both code fields
            // null.
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }

        return mRequestSettle;
    }


    /**
     * 吃饭现金或者会员支付
     *
     * @param intentFoodPay    购物车数据、会员、订单号、优惠金额、支付方式、收款金额、实收
     * @param intentTable 吃饭桌台数据
     */
    public static RequestSettle DinnerCashOrVipPay(IntentFoodPay intentFoodPay, IntentTable intentTable) {
        // Builds the cash or member-card request for one dinner table. It reads that table's
        // DinnerCartDB rows, takes every total from GlobalProductCalculateUtil by table id, has no
        // promotion lookup, and returns null on any exception.
        RequestSettle mRequestSettle = new RequestSettle();
        try {
            // Rows of other tables in DinnerCartDB are excluded by the table id, so several tables
            // can hold open carts while one is settled.
            List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=?", intentTable.getTableId()).find(DinnerCartDB.class);
            String createTime = DateUtil.getDateTime();
            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                mRequestSettle.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());//会员卡号
                mRequestSettle.setSv_member_discount(multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));//会员通用折扣
                mRequestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getDinnerDiscountNew(intentTable.getTableId()));//整单折扣
                mRequestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getDinnerMenberTotalPrice(intentTable.getTableId()));//会员总折扣后的商品价格

                // Giving type 1 is applied only inside the member branch; the cast keeps the
                // integer part of deserved.
                if (intentFoodPay.getGivingtype() == 1) {
                    mRequestSettle.setGivingtype(intentFoodPay.getGivingtype());//赠送方式
                    mRequestSettle.setDeserved((int) intentFoodPay.getDeserved());
                }
            } else {
                // A non-member order sends card number "0" and the table's sell total as the
                // member total.
                mRequestSettle.setUser_cardno("0");
                mRequestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getDinnerDiscountNew(intentTable.getTableId()));//整单折扣
                mRequestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));//会员总折扣后的商品价格
            }
            // Giving type 2 is applied with or without a member.
            if (intentFoodPay.getGivingtype() == 2) {
                mRequestSettle.setGivingtype(intentFoodPay.getGivingtype());
                mRequestSettle.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }
            mRequestSettle.setOrder_discount(1d);//整单折扣 固定参数
            // The give-change value passes straight through from the intent.
            mRequestSettle.setSv_give_change(intentFoodPay.getSv_give_change());
            //收款金额
            mRequestSettle.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));//支付方式第一种
            mRequestSettle.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));//待收或者第二种支付方式

            // The raw second payment decides single or split payment; only the split case sends
            // order_money2.
            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {//只有一种支付方式
                mRequestSettle.setOrder_money(intentFoodPay.getOrder_money());
            } else {//支持两种支付方式
                mRequestSettle.setOrder_money(intentFoodPay.getOrder_money());
                mRequestSettle.setOrder_money2(intentFoodPay.getOrder_money2());
            }

            // Running id takes the intent's order number here, while DinnerScanPay takes it from
            // the table's order id.
            mRequestSettle.setOrder_running_id(intentFoodPay.getOrderNumber());
            // This value is overwritten further down by the table's pending-order id, which is
            // written unconditionally, so the table's value wins even when it is empty.
            if (!TextUtils.isEmpty(intentFoodPay.getSv_without_list_id())) {
                mRequestSettle.setSv_without_list_id(intentFoodPay.getSv_without_list_id());
            }


            mRequestSettle.setWt_nober(intentFoodPay.getOrderNumber());//订单号码=挂单ID

            //是否反结算
            if (intentTable.isAntiSettlement()) {
                // Anti-settlement is only ever switched on; a table not in that state leaves the
                // field unset.
                mRequestSettle.setIsAntiSettlement(true);
            }
            // All totals are per table: the table's sell total goes through setMoling, and the
            // difference is free_change.
            double originPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
            double receivablex = ZerosetUtil.setMoling(originPrice);
            double free_change = CalculateUtil.sub(originPrice, receivablex);

            mRequestSettle.setOrder_receivable(receivablex);
            // order_receivabley takes the intent's order total price.
            mRequestSettle.setOrder_receivabley(intentFoodPay.getOrderTotalPrice());
            mRequestSettle.setFree_change(free_change);
            mRequestSettle.setIntegral(intentFoodPay.getIntegral());
            // The empty check keeps substring(0, -1) from running; otherwise the last character of
            // the operator id is dropped.
            if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                String operatorId = intentFoodPay.getOperatorId().toString();
                operatorId = operatorId.substring(0, operatorId.length() - 1);
                mRequestSettle.setSv_commissionemployes(operatorId);
            }
            mRequestSettle.setOrder_datetime(createTime);
            mRequestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            mRequestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            mRequestSettle.setWhetherAsCatering(true);
            // NotClearTable is set true alongside the catering flag.
            mRequestSettle.setNotClearTable(true);
            mRequestSettle.setRankDemotion(Constant.rankDemotion);
            mRequestSettle.setRankPromotionIsON(Constant.RankPromotion);

            mRequestSettle.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());
            mRequestSettle.setOrder_operator(intentFoodPay.getOrder_operator());

            mRequestSettle.setSv_creation_date(createTime);
            mRequestSettle.setSv_modification_date(createTime);
            // 200 received against a receivable of 186 gives a change of 14.
            mRequestSettle.setOrder_change(sub(intentFoodPay.getOrderReceivePrice(), receivablex));//找零金额=实收-实付
            mRequestSettle.setSv_p_adddate(createTime);
            mRequestSettle.setSv_person_num(intentTable.getDinePeople());//用餐人数
            mRequestSettle.setSv_table_id(intentTable.getTableId());//用餐桌台ID
            mRequestSettle.setSv_without_list_id(intentTable.getSv_without_list_id());//挂单Id
            // The table name fills the catering grade here, while the food-cart builders use
            // pai_hao.
            mRequestSettle.setSv_catering_grade(intentTable.getTableName());//点餐单识别，填写桌台号
            //用餐前传表订单应收总金额
            double orderAccountPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());


            // The table's origin total is sent as the order total money; order_receivabley above
            // comes from the intent instead.
            mRequestSettle.setSv_order_total_money(orderAccountPrice);
            mRequestSettle.setSv_remarks(intentFoodPay.getRemarks());//修改单备注
            // The operator account is read from the Login singleton when the request is built.
            mRequestSettle.setUser_id(Login.getInstance().getValues().getUser_id());//操作人账号 ID

            // Coupon type 0 sends a fixed amount and type 1 a discount from the same money field;
            // the record id is copied for any coupon.
            if (intentFoodPay.getCouponBean() != null) {
                if (intentFoodPay.getCouponBean().getSv_coupon_type() == 0) {
                    //固定金额
                    mRequestSettle.setSv_coupon_amount(intentFoodPay.getCouponBean().getSv_coupon_money());
                } else if (intentFoodPay.getCouponBean().getSv_coupon_type() == 1) {
                    //优惠券折扣
                    mRequestSettle.setSv_coupon_discount(intentFoodPay.getCouponBean().getSv_coupon_money());
                }
                mRequestSettle.setSv_record_id(intentFoodPay.getCouponBean().getSv_record_id());
            }

            mRequestSettle.setSv_source_type(101);//点餐结算来源

            List<RequestSettle.PrlistBean> prlistBeans = new ArrayList<>();//订单集合
            // Each positive-quantity row of the table becomes one line; dinner lines have no
            // promotion lookup, so promotion ids are never sent.
            for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();
                // Every dinner line is marked as not a barcode entry.
                prlistBean.setIsBarCode(false);
                if (dinnerCartDB.getSv_product_type() == 2) {
                    prlistBean.setNew_add(true);//新接口添加组合商品区分
                }


                prlistBean.setSv_product_type(dinnerCartDB.getSv_product_type());
                prlistBean.setProduct_type(dinnerCartDB.getSv_product_type());
                prlistBean.setSv_groupjson(dinnerCartDB.getSv_groupjson());
                // Lowercase name and price keys are renamed only when both are present; every
                // occurrence is replaced.
                String combination_new = dinnerCartDB.getCombination_new();
                if (!TextUtils.isEmpty(combination_new) && (combination_new.contains("\"name\":") && combination_new.contains("\"price\":"))) {
                    combination_new = combination_new.replace("\"name\":", "\"Name\":");
                    combination_new = combination_new.replace("\"price\":", "\"Price\":");
                }
                prlistBean.setCombination_new(combination_new);
                //口味算法区分
                prlistBean.setSv_new_Cateringtastetype(dinnerCartDB.getSv_newspec_algorithm());
                prlistBean.setOrder_datetime(createTime);
                prlistBean.setProduct_name(dinnerCartDB.getSv_p_name());
                prlistBean.setSv_pricing_method(dinnerCartDB.getSv_pricing_method());
                // Quantity fills both count and weight, so a weighed 0.8 appears in both.
                prlistBean.setProduct_num(dinnerCartDB.getQuantity());
                prlistBean.setSv_p_weight(dinnerCartDB.getQuantity());
                prlistBean.setWt_nober(intentFoodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true);
                // The unit price without attributes fills single unit price, price and
                // sv_p_unitprice.
                prlistBean.setProduct_single_untprice(dinnerCartDB.getSv_p_unitprice());
                prlistBean.setProduct_price(dinnerCartDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(dinnerCartDB.getSv_p_unitprice());//单品价格【不含属性】
                //单品价格-单品口味属性(要计算属性)的总和
                double product_unitpric = add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice());
                // Sell price 20 plus a taste unit price of 3 gives 23.
                prlistBean.setProduct_unitprice(product_unitpric);//单品价格【含属性】
                //单品单价*数量
                double product_total = multiply(add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()), dinnerCartDB.getQuantity());
                // 23 times a quantity of 2 gives 46.
                prlistBean.setProduct_total(product_total);//单品总价【含属性】
                prlistBean.setSv_product_is_give(dinnerCartDB.isSv_product_is_give());//买赠活动的商品
                // Points are copied whenever the row has them, with no promotion rule applied.
                if (!TextUtils.isEmpty(dinnerCartDB.getSv_product_integral())) {
                    prlistBean.setSv_product_integral(dinnerCartDB.getSv_product_integral());
                }
                // Each line repeats the header's last-character trim of the operator id.
                if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                    String operatorId = intentFoodPay.getOperatorId().toString();
                    operatorId = operatorId.substring(0, operatorId.length() - 1);
                    prlistBean.setSv_commissionemployes(operatorId);
                }

                prlistBean.setProductcategory_id(dinnerCartDB.getCategory_id());
                // Member and non-member lines both send sell price over selected member price as
                // product_discount_new; only product_discount differs, the scaled common discount
                // against 10.
                if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                    prlistBean.setProduct_discount(multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                    prlistBean.setProduct_discount_new(divide(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSelect_member_price()));
                } else {
                    prlistBean.setProduct_discount(10);
                    prlistBean.setProduct_discount_new(divide(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSelect_member_price()));
                }

                // Product id is set here, before the taste blocks read it back.
                prlistBean.setProduct_id(dinnerCartDB.getProduct_id());
                prlistBean.setSv_p_unit(dinnerCartDB.getSv_p_unit());

                prlistBean.setSv_creation_date(createTime);
                prlistBean.setSv_modification_date(createTime);
                prlistBean.setSv_p_adddate(createTime);
                //是否退单标识
                prlistBean.setSv_return_status(dinnerCartDB.getSv_return_status());
                // Rows are not filtered by return status; the status is passed along in both
                // sv_return_status and order_stutia.
                prlistBean.setOrder_stutia(dinnerCartDB.getSv_return_status());

                prlistBean.setSv_p_name(dinnerCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(dinnerCartDB.getSv_printer_ip());

                /*************************套餐*************************/
                if (dinnerCartDB.getSv_product_type() == 2) {

                    // Combination components come from the checked CombinationDB rows for this
                    // product id, independent of which table the row belongs to.
                    List<CombinationDB> combinationDBS = LitePal.where("product_id=? AND is_check=?",
                            String.valueOf(dinnerCartDB.getProduct_id()), "1").find(CombinationDB.class);
                    //确定口味总价  确定加料总价
                    double price = 0;
                    double chargingPrice = 0;
                    // Component ListTaste entries of type 0 add to the taste sum and type 1 to the
                    // add-on sum; any other type is ignored.
                    for (CombinationDB combinationDB : combinationDBS) {
                        for (ListTaste listTaste : combinationDB.getListTaste()) {
                            if (listTaste.getSv_taste_data_type() == 0) {
                                price = add(price, listTaste.getPrice());
                            } else if (listTaste.getSv_taste_data_type() == 1) {
                                chargingPrice = add(chargingPrice, listTaste.getPrice());
                            }
                        }
                    }
                    // Tastes of 2 and add-ons of 1 give 3 for the three taste money fields.
                    double price_all = price + chargingPrice;
                    prlistBean.setSv_product_tasteprice(price_all);//组合商品口味总价格
                    prlistBean.setSv_taste_total_money(price_all);//组合商品口味总价格
                    prlistBean.setSv_taste_single_money(price_all);//组合商品口味总价格

                    prlistBean.setProductTasteTotalMoney(price);
                    prlistBean.setProductChargingTotalMoney(chargingPrice);
                } else {
                    /*************************口味*************************/
                    List<RequestSettle.PrlistBean.ProductTasteListBean> productTasteListBeans1 = new ArrayList<>();
                    // Tastes become type-0 entries and TasteJson items with new_cateringtaste 0,
                    // and their prices sum into tastePrice.
                    List<Taste> tastes = dinnerCartDB.getTasteList();
                    List<TasteJson> tasteJsons1 = new ArrayList<>();
                    double tastePrice = 0;
                    Iterator<Taste> tasteIterator = tastes.iterator();
                    while (tasteIterator.hasNext()) {
                        Taste taste = tasteIterator.next();
                        RequestSettle.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                        //0口味，1加料，2规格
                        productTasteListBean1.setSv_taste_id(taste.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(0);//口味
                        productTasteListBean1.setSv_taste_name(taste.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(taste.getPrice());//口味价格
                        productTasteListBean1.setSv_taste_data_name(taste.getName());
                        productTasteListBeans1.add(productTasteListBean1);
                        tastePrice += taste.getPrice();
                        TasteJson tasteJson = new TasteJson();
                        tasteJson.setName(taste.getName());
                        tasteJson.setNew_cateringtaste(0);
                        tasteJson.setPrice(taste.getPrice());
                        tasteJson.setSv_taste_id(taste.getSv_taste_id());
                        tasteJson.setSv_taste_data_type(0);
                        tasteJsons1.add(tasteJson);
                    }

                    // Specs and add-ons share the chargingJsons list; specs carry
                    // new_cateringtaste 1 there and type 2, and their prices are not summed.
                    List<Spec> specs1 = dinnerCartDB.getSpecList();//规格
                    List<ChargingJson> chargingJsons = new ArrayList<>();
                    for (Spec spec : specs1) {
                        RequestSettle.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                        productTasteListBean1.setSv_taste_id(spec.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(2);
                        productTasteListBean1.setSv_taste_name(spec.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(spec.getPrice());  //规格价格
                        productTasteListBean1.setNew_cateringtaste(spec.getSv_newspec_algorithm());
                        productTasteListBean1.setSv_taste_data_name(spec.getName());
                        productTasteListBeans1.add(productTasteListBean1);
                        double specsPrice = spec.getPrice();
                        //添加规格单位到口味


                        ChargingJson chargingJson = new ChargingJson();
                        chargingJson.setName(spec.getName());
                        chargingJson.setNew_cateringtaste(1);
                        chargingJson.setPrice(spec.getPrice());
                        chargingJson.setSv_taste_id(spec.getSv_taste_id());
                        chargingJson.setSv_taste_data_type(2);
                        chargingJsons.add(chargingJson);
                    }
                    //加料
                    Iterator<Charging> chargingIterator1 = dinnerCartDB.getChargingList().iterator();
                    // Add-on prices sum into chargingPrice, and their JSON items carry type 1 and
                    // new_cateringtaste 0.
                    double chargingPrice = 0;
                    while (chargingIterator1.hasNext()) {
                        Charging charging = chargingIterator1.next();
                        RequestSettle.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                        productTasteListBean1.setSv_taste_id(charging.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(1);//0口味，1加料，2规格
                        productTasteListBean1.setSv_taste_name(charging.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(charging.getPrice());  //加料价格
                        productTasteListBean1.setSv_taste_data_name(charging.getName());  //加料名称
                        productTasteListBeans1.add(productTasteListBean1);
                        chargingPrice += charging.getPrice();
                        ChargingJson chargingJson = new ChargingJson();
                        chargingJson.setName(charging.getName());
                        chargingJson.setNew_cateringtaste(0);
                        chargingJson.setPrice(charging.getPrice());
                        chargingJson.setSv_taste_id(charging.getSv_taste_id());
                        chargingJson.setSv_taste_data_type(1);
                        chargingJsons.add(chargingJson);
                    }
                    // Tastes of 1 and an add-on of 2 give 3 for the three taste money fields.
                    double price = tastePrice + chargingPrice;
                    prlistBean.setSv_product_tasteprice(price);
                    prlistBean.setSv_taste_total_money(price);
                    prlistBean.setSv_taste_single_money(price);

                    prlistBean.setProductTasteTotalMoney(tastePrice);
                    prlistBean.setProductChargingTotalMoney(chargingPrice);

                    // Empty lists serialise as "[]", so both JSON fields are filled even with no
                    // attributes.
                    prlistBean.setProductTasteList(productTasteListBeans1);
                    prlistBean.setProductTasteJson(JSON.toJSONString(tasteJsons1));
                    prlistBean.setCateringChargingJson(JSON.toJSONString(chargingJsons));
                }


                // A row that throws never reaches this add; the catch then discards the whole
                // request.
                prlistBeans.add(prlistBean);
            }
            // The line list is attached only after every row of the table succeeds.
            mRequestSettle.setPrlist(prlistBeans);//添加订单明细
        } catch (Exception e) {
            // Returning null means the caller gets no partial dinner settlement after an
            // exception.
            ToastUtils.show("订单数据有误，请检查！");
            e.printStackTrace();
            return null;
        }

        return mRequestSettle;
    }


    /**
     * 吃饭扫码支付参数
     */
    public static RequestPayment DinnerScanPay(IntentFoodPay intentFoodPay, IntentTable intentTable, String authCode) {
        // Builds the scan-pay request for one dinner table. It uses the same table-filtered rows
        // and per-table totals as DinnerCashOrVipPay, adds the auth code and takes its running id
        // from the table's order id. After an exception it returns the request with both codes
        // cleared.
        RequestPayment mRequestSettle = new RequestPayment();
        try {
            // Only this table's rows with positive quantity are read.
            List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=?", intentTable.getTableId()).find(DinnerCartDB.class);
            String createTime = DateUtil.getDateTime();
            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                mRequestSettle.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());
                // The common discount is scaled by 0.1, so 8 becomes 0.8.
                mRequestSettle.setSv_member_discount(multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                mRequestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getDinnerDiscountNew(intentTable.getTableId()));
                mRequestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getDinnerMenberTotalPrice(intentTable.getTableId()));
                // Giving type 1 applies only for a member, with deserved cut to its integer part.
                if (intentFoodPay.getGivingtype() == 1) {
                    mRequestSettle.setGivingtype(intentFoodPay.getGivingtype());
                    mRequestSettle.setDeserved((int) intentFoodPay.getDeserved());
                }
            } else {
                // A non-member sends card number "0" and the table's sell total as the member
                // total.
                mRequestSettle.setUser_cardno("0");
                //无会员判断折扣总额
                mRequestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getDinnerDiscountNew(intentTable.getTableId()));
                mRequestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId()));
            }
            // Giving type 2 applies whether or not a member is present.
            if (intentFoodPay.getGivingtype() == 2) {
                mRequestSettle.setGivingtype(intentFoodPay.getGivingtype());
                mRequestSettle.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }


            mRequestSettle.setOrder_discount(1d);
            // The same scanned code fills barcode and authcode; the catch clears both.
            mRequestSettle.setSv_p_barcode(authCode);
            mRequestSettle.setAuthcode(authCode);
            // The pending-order id comes from the table and only when non-empty; the intent's id
            // is not consulted here.
            if (!TextUtils.isEmpty(intentTable.getSv_without_list_id())) {
                mRequestSettle.setSv_without_list_id(intentTable.getSv_without_list_id());
            }
            //是否反结算
            if (intentTable.isAntiSettlement()) {
                mRequestSettle.setIsAntiSettlement(true);
            }
            //收款金额
            double originPrice = GlobalProductCalculateUtil.getDinnerSellTotalPrice(intentTable.getTableId());
            // Receivable is the table's sell total after setMoling, and free_change is what
            // setMoling removed.
            double receivablex = ZerosetUtil.setMoling(originPrice);
            double free_change = CalculateUtil.sub(originPrice, receivablex);

            mRequestSettle.setSv_give_change(intentFoodPay.getSv_give_change());
            mRequestSettle.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));//支付方式第一种
            mRequestSettle.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));//待收或者第二种支付方式

            // The raw second payment from the intent decides single or split payment.
            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {//只有一种支付方式
                mRequestSettle.setOrder_money(intentFoodPay.getOrder_money());
            } else {//支持两种支付方式
                mRequestSettle.setOrder_money(intentFoodPay.getOrder_money());
                mRequestSettle.setOrder_money2(intentFoodPay.getOrder_money2());
            }

            mRequestSettle.setOrder_receivable(receivablex);
            // order_receivabley takes the intent's order total price.
            mRequestSettle.setOrder_receivabley(intentFoodPay.getOrderTotalPrice());
            mRequestSettle.setFree_change(free_change);
            mRequestSettle.setIntegral(intentFoodPay.getIntegral());
            // Guarded so an empty operator id never reaches substring(0, -1).
            if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                String operatorId = intentFoodPay.getOperatorId().toString();
                operatorId = operatorId.substring(0, operatorId.length() - 1);
                mRequestSettle.setSv_commissionemployes(operatorId);
            }
            // Running id and wt_nober come from the table's order id, while each line's wt_nober
            // below uses the intent's order number, so header and lines take them from different
            // sources.
            mRequestSettle.setOrder_running_id(intentTable.getSv_order_nober_id());
            mRequestSettle.setWt_nober(intentTable.getSv_order_nober_id());
            mRequestSettle.setOrder_datetime(createTime);
            mRequestSettle.setSv_table_id(intentTable.getTableId());//用餐桌台ID
            // The diner count and table id come from the table, not the intent.
            mRequestSettle.setSv_person_num(intentTable.getDinePeople());//用餐人数


            mRequestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            mRequestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            mRequestSettle.setWhetherAsCatering(true);
            // NotClearTable is set true here, as in the two cash builders.
            mRequestSettle.setNotClearTable(true);
            mRequestSettle.setRankDemotion(Constant.rankDemotion);
            mRequestSettle.setRankPromotionIsON(Constant.RankPromotion);
            mRequestSettle.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());
            mRequestSettle.setSv_creation_date(createTime);
            mRequestSettle.setOrder_operator(intentFoodPay.getOrder_operator());
            // The table name fills the catering grade, as in DinnerCashOrVipPay.
            mRequestSettle.setSv_catering_grade(intentTable.getTableName());

            mRequestSettle.setSv_modification_date(createTime);
            // 150 received against a receivable of 138 gives a change of 12.
            mRequestSettle.setOrder_change(sub(intentFoodPay.getOrderReceivePrice(), receivablex));
            mRequestSettle.setSv_p_adddate(createTime);

            //用餐前传表订单应收总金额
            double orderAccountPrice = GlobalProductCalculateUtil.getDinnerOriginTotalPrice(intentTable.getTableId());
            // The order total money is the table's origin total from GlobalProductCalculateUtil.
            mRequestSettle.setSv_order_total_money(orderAccountPrice);

            mRequestSettle.setSv_remarks(intentFoodPay.getRemarks());//修改单备注
            mRequestSettle.setUser_id(Login.getInstance().getValues().getUser_id());//操作人账号 ID

            // Coupon type 0 sends a fixed amount and type 1 a discount; the record id is copied
            // for any coupon present.
            if (intentFoodPay.getCouponBean() != null) {
                if (intentFoodPay.getCouponBean().getSv_coupon_type() == 0) {
                    //固定金额
                    mRequestSettle.setSv_coupon_amount(intentFoodPay.getCouponBean().getSv_coupon_money());
                } else if (intentFoodPay.getCouponBean().getSv_coupon_type() == 1) {
                    //优惠券折扣
                    mRequestSettle.setSv_coupon_discount(intentFoodPay.getCouponBean().getSv_coupon_money());
                }
                mRequestSettle.setSv_record_id(intentFoodPay.getCouponBean().getSv_record_id());
            }

            mRequestSettle.setSv_source_type(101);//点餐结算来源

            List<RequestPayment.PrlistBean> prlistBeans = new ArrayList<>();//订单集合
            // Each positive-quantity row becomes one line; there is no promotion lookup and no
            // isBarCode flag here.
            for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                RequestPayment.PrlistBean prlistBean = new RequestPayment.PrlistBean();
                prlistBean.setSv_new_Cateringtastetype(dinnerCartDB.getSv_newspec_algorithm());
                prlistBean.setOrder_datetime(createTime);

                // Type 2 rows are combination lines, which sets new_add and later switches taste
                // money to the CombinationDB sums.
                if (dinnerCartDB.getSv_product_type() == 2) {
                    prlistBean.setNew_add(true);//新接口添加组合商品区分
                }
                prlistBean.setSv_product_type(dinnerCartDB.getSv_product_type());
                prlistBean.setProduct_type(dinnerCartDB.getSv_product_type());
                prlistBean.setSv_groupjson(dinnerCartDB.getSv_groupjson());
                String combination_new = dinnerCartDB.getCombination_new();
                // Both lowercase keys must be present for the rename to Name and Price to happen.
                if (!TextUtils.isEmpty(combination_new) && (combination_new.contains("\"name\":") && combination_new.contains("\"price\":"))) {
                    combination_new = combination_new.replace("\"name\":", "\"Name\":");
                    combination_new = combination_new.replace("\"price\":", "\"Price\":");
                }
                prlistBean.setCombination_new(combination_new);
                prlistBean.setProduct_name(dinnerCartDB.getSv_p_name());
                prlistBean.setSv_pricing_method(dinnerCartDB.getSv_pricing_method());
                // Quantity fills both count and weight.
                prlistBean.setProduct_num(dinnerCartDB.getQuantity());
                prlistBean.setSv_p_weight(dinnerCartDB.getQuantity());
                prlistBean.setWt_nober(intentFoodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true);
                prlistBean.setProduct_single_untprice(dinnerCartDB.getSv_p_unitprice());
                prlistBean.setProduct_price(dinnerCartDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(dinnerCartDB.getSv_p_unitprice());
                //单品价格-单品口味属性(要计算属性)的总和
                double product_unitpric = add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice());
                // Sell price 15 plus a taste unit price of 1.5 gives 16.5.
                prlistBean.setProduct_unitprice(product_unitpric);//单品价格【含属性】
                //单品单价*数量
                double product_total = multiply(add(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSv_p_taste_unitprice()), dinnerCartDB.getQuantity());
                // 16.5 times 2 gives a line total of 33.
                prlistBean.setProduct_total(product_total);//单品总价【含属性】
                prlistBean.setSv_product_is_give(dinnerCartDB.isSv_product_is_give());//买赠活动的商品
                // Points are copied whenever present, with no promotion rule.
                if (!TextUtils.isEmpty(dinnerCartDB.getSv_product_integral())) {
                    prlistBean.setSv_product_integral(dinnerCartDB.getSv_product_integral());
                }

                if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                    String operatorId = intentFoodPay.getOperatorId().toString();
                    operatorId = operatorId.substring(0, operatorId.length() - 1);
                    prlistBean.setSv_commissionemployes(operatorId);
                }

                prlistBean.setProductcategory_id(dinnerCartDB.getCategory_id());
                // Both member and non-member lines send the sell over selected member price ratio;
                // product_discount is the scaled common discount or 10.
                if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                    prlistBean.setProduct_discount(multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                    prlistBean.setProduct_discount_new(divide(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSelect_member_price()));
                } else {
                    prlistBean.setProduct_discount(10);
                    prlistBean.setProduct_discount_new(divide(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getSelect_member_price()));
                }
                // Product id is set before the taste blocks read it back.
                prlistBean.setProduct_id(dinnerCartDB.getProduct_id());
                prlistBean.setSv_p_unit(dinnerCartDB.getSv_p_unit());
                prlistBean.setSv_creation_date(createTime);
                prlistBean.setSv_modification_date(createTime);
                //是否退单标识
                prlistBean.setSv_return_status(dinnerCartDB.getSv_return_status());
                // The return status fills both status fields; rows are not filtered by it.
                prlistBean.setOrder_stutia(dinnerCartDB.getSv_return_status());

                prlistBean.setSv_p_adddate(createTime);
                prlistBean.setSv_p_name(dinnerCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(dinnerCartDB.getSv_printer_ip());
                // Each line carries its row's own remark.
                prlistBean.setSv_remark(dinnerCartDB.getRemark());//单品备注
                /*************************套餐*************************/
                if (dinnerCartDB.getSv_product_type() == 2) {

                    // Components are the checked CombinationDB rows for this product id, shared by
                    // every cart row of that product.
                    List<CombinationDB> combinationDBS = LitePal.where("product_id=? AND is_check=?",
                            String.valueOf(dinnerCartDB.getProduct_id()), "1").find(CombinationDB.class);
                    //确定口味总价  确定加料总价
                    double price = 0;
                    double chargingPrice = 0;
                    // Type 0 entries add to the taste sum and type 1 to the add-on sum; other
                    // types are skipped.
                    for (CombinationDB combinationDB : combinationDBS) {
                        for (ListTaste listTaste : combinationDB.getListTaste()) {
                            if (listTaste.getSv_taste_data_type() == 0) {
                                price = add(price, listTaste.getPrice());
                            } else if (listTaste.getSv_taste_data_type() == 1) {
                                chargingPrice = add(chargingPrice, listTaste.getPrice());
                            }
                        }
                    }
                    // Tastes of 1 and add-ons of 1 give 2 for the three taste money fields.
                    double price_all = price + chargingPrice;
                    prlistBean.setSv_product_tasteprice(price_all);//组合商品口味总价格
                    prlistBean.setSv_taste_total_money(price_all);//组合商品口味总价格
                    prlistBean.setSv_taste_single_money(price_all);//组合商品口味总价格

                    prlistBean.setProductTasteTotalMoney(price);
                    prlistBean.setProductChargingTotalMoney(chargingPrice);
                } else {
                    /*************************口味*************************/
                    List<RequestPayment.PrlistBean.ProductTasteListBean> productTasteListBeans1 = new ArrayList<>();
                    // Tastes become type-0 entries and TasteJson items, summed into tastePrice.
                    List<Taste> tastes = dinnerCartDB.getTasteList();
                    List<TasteJson> tasteJsons1 = new ArrayList<>();
                    double tastePrice = 0;
                    Iterator<Taste> tasteIterator = tastes.iterator();
                    while (tasteIterator.hasNext()) {
                        Taste taste = tasteIterator.next();

                        RequestPayment.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestPayment.PrlistBean.ProductTasteListBean();
                        //0口味，1加料，2规格
                        productTasteListBean1.setSv_taste_id(taste.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(0);//口味
                        productTasteListBean1.setSv_taste_name(taste.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(taste.getPrice());//口味价格
                        productTasteListBean1.setSv_taste_data_name(taste.getName());
                        productTasteListBeans1.add(productTasteListBean1);
                        tastePrice += taste.getPrice();
                        TasteJson tasteJson = new TasteJson();
                        tasteJson.setName(taste.getName());
                        tasteJson.setNew_cateringtaste(0);
                        tasteJson.setPrice(taste.getPrice());
                        tasteJson.setSv_taste_id(taste.getSv_taste_id());
                        tasteJson.setSv_taste_data_type(0);
                        tasteJsons1.add(tasteJson);
                    }


                    // Specs become type-2 entries and charging JSON items with new_cateringtaste
                    // 1; their prices are not summed.
                    List<Spec> specs1 = dinnerCartDB.getSpecList();//规格
                    List<ChargingJson> tasteTypes = new ArrayList<>();
                    for (Spec spec : specs1) {
                        RequestPayment.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestPayment.PrlistBean.ProductTasteListBean();
                        productTasteListBean1.setSv_taste_id(spec.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(2);
                        productTasteListBean1.setSv_taste_name(spec.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(spec.getPrice());  //规格价格
                        productTasteListBean1.setNew_cateringtaste(spec.getSv_newspec_algorithm());
                        productTasteListBean1.setSv_taste_data_name(spec.getName());
                        productTasteListBeans1.add(productTasteListBean1);
                        double specsPrice = spec.getPrice();
                        //添加规格单位到口味

                        ChargingJson chargingJson = new ChargingJson();
                        chargingJson.setName(spec.getName());
                        chargingJson.setNew_cateringtaste(1);
                        chargingJson.setPrice(spec.getPrice());
                        chargingJson.setSv_taste_id(spec.getSv_taste_id());
                        chargingJson.setSv_taste_data_type(2);
                        tasteTypes.add(chargingJson);
                    }
                    //加料
                    Iterator<Charging> chargingIterator1 = dinnerCartDB.getChargingList().iterator();
                    // Add-on prices sum into chargingPrice, and their JSON items carry type 1 and
                    // new_cateringtaste 0.
                    double chargingPrice = 0;
                    while (chargingIterator1.hasNext()) {
                        Charging charging = chargingIterator1.next();
                        RequestPayment.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestPayment.PrlistBean.ProductTasteListBean();
                        productTasteListBean1.setSv_taste_id(charging.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(1);
                        productTasteListBean1.setSv_taste_name(charging.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(charging.getPrice());  //加料价格
                        productTasteListBean1.setSv_taste_data_name(charging.getName());  //加料名称

                        productTasteListBeans1.add(productTasteListBean1);
                        chargingPrice += charging.getPrice();
                        ChargingJson chargingJson = new ChargingJson();
                        chargingJson.setName(charging.getName());
                        chargingJson.setNew_cateringtaste(0);
                        chargingJson.setPrice(charging.getPrice());
                        chargingJson.setSv_taste_id(charging.getSv_taste_id());
                        chargingJson.setSv_taste_data_type(1);
                        tasteTypes.add(chargingJson);
                    }
                    // Tastes of 3 and add-ons of 2 give 5 for the three taste money fields.
                    double price = tastePrice + chargingPrice;
                    prlistBean.setSv_product_tasteprice(price);
                    prlistBean.setSv_taste_total_money(price);
                    prlistBean.setSv_taste_single_money(price);

                    prlistBean.setProductTasteTotalMoney(tastePrice);
                    prlistBean.setProductChargingTotalMoney(chargingPrice);
                    prlistBean.setProductTasteList(productTasteListBeans1);
                    // Empty attribute lists still serialise to "[]".
                    prlistBean.setProductTasteJson(JSON.toJSONString(tasteJsons1));
                    prlistBean.setCateringChargingJson(JSON.toJSONString(tasteTypes));
                }
                // A row that throws before this add stops the loop; the rows after it are never
                // built.
                prlistBeans.add(prlistBean);
            }
            // Attached only when every row succeeds; after an exception the request carries its
            // header but no lines.
            mRequestSettle.setPrlist(prlistBeans);//添加订单明细
        } catch (Exception e) {
            e.printStackTrace();
            // A request that could not be built in full carries no auth code, so it cannot be charged.
            mRequestSettle.setSv_p_barcode(null);
            mRequestSettle.setAuthcode(null);
            // The caller still receives the request after this toast, with both code fields null.
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }

        return mRequestSettle;
    }


    /**
     * 点餐现金或者会员支付
     *
     * @param intentFoodPay    购物车数据、会员、订单号、优惠金额、支付方式、收款金额、实收
     */
    public static RequestSettle FoodCashOrVipPay_1(IntentFoodPay intentFoodPay) {
        // Builds a cash or member-card request for the FoodCartDB cart without promotion lookup or
        // a header product count. With a single payment method it sends the received amount as
        // order_money. After an exception it shows the toast and returns whatever was filled so
        // far.
        RequestSettle mRequestSettle = new RequestSettle();
        try {
            // Every FoodCartDB row with positive quantity is read, with no table filter.
            List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
            String createTime = DateUtil.getDateTime();
            // The member test picks the card number and which GlobalProductCalculateUtil total
            // fills sv_member_total_money.
            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                mRequestSettle.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());
                mRequestSettle.setSv_member_discount(multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                mRequestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getFoodDiscountNew());
                mRequestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getFoodMemberTotalPrice());

                // Giving type 1 applies only for a member, and deserved is cut to its integer
                // part.
                if (intentFoodPay.getGivingtype() == 1) {
                    mRequestSettle.setGivingtype(intentFoodPay.getGivingtype());
                    mRequestSettle.setDeserved((int) intentFoodPay.getDeserved());
                }
            } else {
                mRequestSettle.setUser_cardno("0");
                //无会员判断折扣总额
                mRequestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getFoodDiscountNew());
                mRequestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getFoodSellTotalPrice());
            }
            // Giving type 2 applies with or without a member.
            if (intentFoodPay.getGivingtype() == 2) {
                mRequestSettle.setGivingtype(intentFoodPay.getGivingtype());
                mRequestSettle.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }
            mRequestSettle.setOrder_discount(1d);
            mRequestSettle.setSv_give_change(intentFoodPay.getSv_give_change());
            mRequestSettle.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));//支付方式第一种
            mRequestSettle.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));//待收或者第二种支付方式

            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {//只有一种支付方式
                // With one payment method order_money is the amount received, not the intent's
                // order_money. For 100 received on an 86 receivable, order_money is 100 and the
                // change below is 14.
                mRequestSettle.setOrder_money(intentFoodPay.getOrderReceivePrice());
            } else {//支持两种支付方式
                // A split payment sends both order_money fields from the intent.
                mRequestSettle.setOrder_money(intentFoodPay.getOrder_money());
                mRequestSettle.setOrder_money2(intentFoodPay.getOrder_money2());
            }

            mRequestSettle.setOrder_running_id(intentFoodPay.getOrderNumber());
            if (!TextUtils.isEmpty(intentFoodPay.getSv_without_list_id())) {
                mRequestSettle.setSv_without_list_id(intentFoodPay.getSv_without_list_id());
            }


            // The intent's order number fills running id and wt_nober; no separate order number is
            // set.
            mRequestSettle.setWt_nober(intentFoodPay.getOrderNumber());

            // The receivable is the sell total after setMoling, and free_change is the amount
            // setMoling removed.
            double originPrice = GlobalProductCalculateUtil.getFoodSellTotalPrice();
            double receivablex = ZerosetUtil.setMoling(originPrice);
            double free_change = CalculateUtil.sub(originPrice, receivablex);

            mRequestSettle.setOrder_receivable(receivablex);
            // order_receivabley takes the intent's order total price.
            mRequestSettle.setOrder_receivabley(intentFoodPay.getOrderTotalPrice());
            mRequestSettle.setFree_change(free_change);
            mRequestSettle.setIntegral(intentFoodPay.getIntegral());
            // Guarded so an empty operator id never reaches substring(0, -1); "5," is sent as "5".
            if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                String operatorId = intentFoodPay.getOperatorId().toString();
                operatorId = operatorId.substring(0, operatorId.length() - 1);
                mRequestSettle.setSv_commissionemployes(operatorId);
            }
            mRequestSettle.setOrder_datetime(createTime);
            mRequestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            mRequestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            mRequestSettle.setWhetherAsCatering(true);
            // NotClearTable is set true together with the catering flag.
            mRequestSettle.setNotClearTable(true);
            mRequestSettle.setRankDemotion(Constant.rankDemotion);
            mRequestSettle.setRankPromotionIsON(Constant.RankPromotion);

            mRequestSettle.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());
            mRequestSettle.setOrder_operator(intentFoodPay.getOrder_operator());

            mRequestSettle.setSv_creation_date(createTime);
            mRequestSettle.setSv_modification_date(createTime);
            // The change is the received amount minus the receivable, so it can come out negative
            // when less was received.
            mRequestSettle.setOrder_change(sub(intentFoodPay.getOrderReceivePrice(), receivablex));
            mRequestSettle.setSv_p_adddate(createTime);
            // The cart's origin total is sent as the order total money.
            double orderAccountPrice = GlobalProductCalculateUtil.getFoodOriginTotalPrice();//原价总额
            mRequestSettle.setSv_order_total_money(orderAccountPrice);
            mRequestSettle.setSv_remarks(intentFoodPay.getRemarks());//修改单备注
            // The same remarks fill both the modified-order and the whole-order remark.
            mRequestSettle.setSv_remark(intentFoodPay.getRemarks());//整单备注
            mRequestSettle.setUser_id(Login.getInstance().getValues().getUser_id());//操作人账号 ID

            // Coupon type 0 sends a fixed amount and type 1 a discount; any coupon present sends
            // its record id.
            if (intentFoodPay.getCouponBean() != null) {
                if (intentFoodPay.getCouponBean().getSv_coupon_type() == 0) {
                    //固定金额
                    mRequestSettle.setSv_coupon_amount(intentFoodPay.getCouponBean().getSv_coupon_money());
                } else if (intentFoodPay.getCouponBean().getSv_coupon_type() == 1) {
                    //优惠券折扣
                    mRequestSettle.setSv_coupon_discount(intentFoodPay.getCouponBean().getSv_coupon_money());
                }
                mRequestSettle.setSv_record_id(intentFoodPay.getCouponBean().getSv_record_id());
            }

            mRequestSettle.setSv_source_type(101);//点餐结算来源

            List<RequestSettle.PrlistBean> prlistBeans = new ArrayList<>();//订单集合
            // Each row becomes one line in query order; no quantity is summed, so the header
            // carries no product count.
            Iterator<FoodCartDB> iterator = foodCartDBS.iterator();
            while (iterator.hasNext()) {
                FoodCartDB foodCartDB = iterator.next();
                RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();
                // Every line is marked as not a barcode entry.
                prlistBean.setIsBarCode(false);
                if (foodCartDB.getSv_product_type() == 2) {
                    prlistBean.setNew_add(true);//新接口添加组合商品区分
                }

                prlistBean.setProduct_single_untprice(foodCartDB.getSv_p_unitprice());
                prlistBean.setProduct_price(foodCartDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(foodCartDB.getSv_p_unitprice());
                //单品价格-单品口味属性(要计算属性)的总和
                double product_unitprice = add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice());
                // Sell price 8 plus a taste unit price of 0.5 gives 8.5.
                prlistBean.setProduct_unitprice(product_unitprice);
                //单品单价*数量
                double product_total = multiply(add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice()), foodCartDB.getQuantity());
                // 8.5 times 4 gives a line total of 34.
                prlistBean.setProduct_total(product_total);

                // Points are copied whenever the row has them, since this builder reads no
                // promotion data.
                if (!TextUtils.isEmpty(foodCartDB.getSv_product_integral())) {
                    prlistBean.setSv_product_integral(foodCartDB.getSv_product_integral());
                }

                // Each line trims the operator id the same way as the header.
                if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                    String operatorId = intentFoodPay.getOperatorId().toString();
                    operatorId = operatorId.substring(0, operatorId.length() - 1);
                    prlistBean.setSv_commissionemployes(operatorId);
                }

                prlistBean.setSv_product_type(foodCartDB.getSv_product_type());
                prlistBean.setProduct_type(foodCartDB.getSv_product_type());
                prlistBean.setSv_groupjson(foodCartDB.getSv_groupjson());
                String combination_new = foodCartDB.getCombination_new();
                // The rename to Name and Price happens only when both lowercase keys occur.
                if (!TextUtils.isEmpty(combination_new) && (combination_new.contains("\"name\":") && combination_new.contains("\"price\":"))) {
                    combination_new = combination_new.replace("\"name\":", "\"Name\":");
                    combination_new = combination_new.replace("\"price\":", "\"Price\":");
                }
                prlistBean.setCombination_new(combination_new);
                //口味算法区分
                prlistBean.setSv_new_Cateringtastetype(foodCartDB.getSv_newspec_algorithm());
                prlistBean.setOrder_datetime(createTime);

                prlistBean.setProduct_name(foodCartDB.getSv_p_name());
                prlistBean.setSv_pricing_method(foodCartDB.getSv_pricing_method());
                // Quantity fills both weight and count.
                prlistBean.setSv_p_weight(foodCartDB.getQuantity());
                prlistBean.setProduct_num(foodCartDB.getQuantity());
                prlistBean.setWt_nober(intentFoodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true);

                prlistBean.setProductcategory_id(foodCartDB.getCategory_id());
                if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                    prlistBean.setProduct_discount(multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));

                    prlistBean.setProduct_discount_new(divide(foodCartDB.getSv_p_sellprice(), foodCartDB.getSelect_member_price()));
                } else {
                    prlistBean.setProduct_discount(10);
                    prlistBean.setProduct_discount_new(divide(foodCartDB.getSv_p_sellprice(), foodCartDB.getSelect_member_price()));
                }

                // Product id is set before the taste blocks, which read it back.
                prlistBean.setProduct_id(foodCartDB.getProduct_id());
                prlistBean.setSv_p_unit(foodCartDB.getSv_p_unit());

                prlistBean.setSv_creation_date(createTime);
                prlistBean.setSv_modification_date(createTime);
                prlistBean.setSv_p_adddate(createTime);
                prlistBean.setSv_p_name(foodCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(foodCartDB.getSv_printer_ip());
                prlistBean.setSv_remark(foodCartDB.getRemark());//单品备注

                // Type 2 rows sum their taste money from the checked CombinationDB rows for this
                // product id.
                if (foodCartDB.getSv_product_type() == 2) {
                    //套餐商品
                    List<CombinationDB> combinationDBS = LitePal.where("product_id=? AND is_check=?",
                            String.valueOf(foodCartDB.getProduct_id()), "1").find(CombinationDB.class);
                    //确定口味总价  确定加料总价
                    double price = 0;
                    double chargingPrice = 0;
                    // Type 0 entries add to the taste sum and type 1 to the add-on sum; other
                    // types are skipped.
                    for (CombinationDB combinationDB : combinationDBS) {
                        for (ListTaste listTaste : combinationDB.getListTaste()) {
                            if (listTaste.getSv_taste_data_type() == 0) {
                                price = add(price, listTaste.getPrice());
                            } else if (listTaste.getSv_taste_data_type() == 1) {
                                chargingPrice = add(chargingPrice, listTaste.getPrice());
                            }
                        }
                    }
                    // Tastes of 2 and add-ons of 2 give 4 for the three taste money fields.
                    double price_all = price + chargingPrice;
                    prlistBean.setSv_product_tasteprice(price_all);//组合商品口味总价格
                    prlistBean.setSv_taste_total_money(price_all);//组合商品口味总价格
                    prlistBean.setSv_taste_single_money(price_all);//组合商品口味总价格

                    prlistBean.setProductTasteTotalMoney(price);
                    prlistBean.setProductChargingTotalMoney(chargingPrice);
                } else {
                    /*************************口味*************************/
                    List<RequestSettle.PrlistBean.ProductTasteListBean> productTasteListBeans1 = new ArrayList<>();
                    // Tastes become type-0 entries and TasteJson items, summed into tastePrice.
                    List<Taste> tastes = foodCartDB.getTasteList();
                    List<TasteJson> tasteJsons1 = new ArrayList<>();
                    double tastePrice = 0;
                    Iterator<Taste> tasteIterator = tastes.iterator();
                    while (tasteIterator.hasNext()) {
                        Taste taste = tasteIterator.next();
                        RequestSettle.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                        //0口味，1加料，2规格
                        productTasteListBean1.setSv_taste_id(taste.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(0);//口味
                        productTasteListBean1.setSv_taste_name(taste.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(taste.getPrice());//口味价格
                        productTasteListBean1.setSv_taste_data_name(taste.getName());
                        productTasteListBeans1.add(productTasteListBean1);
                        tastePrice += taste.getPrice();
                        TasteJson tasteJson = new TasteJson();
                        tasteJson.setName(taste.getName());
                        tasteJson.setNew_cateringtaste(0);
                        tasteJson.setPrice(taste.getPrice());
                        tasteJson.setSv_taste_id(taste.getSv_taste_id());
                        tasteJson.setSv_taste_data_type(0);
                        tasteJsons1.add(tasteJson);
                    }

                    // Specs become type-2 entries and charging JSON items with new_cateringtaste
                    // 1; their prices are not summed.
                    List<Spec> specs1 = foodCartDB.getSpecList();//规格
                    List<ChargingJson> tasteTypes = new ArrayList<>();
                    for (Spec spec : specs1) {
                        RequestSettle.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                        productTasteListBean1.setSv_taste_id(spec.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(2);
                        productTasteListBean1.setSv_taste_name(spec.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(spec.getPrice());  //规格价格
                        productTasteListBean1.setNew_cateringtaste(spec.getSv_newspec_algorithm());
                        productTasteListBean1.setSv_taste_data_name(spec.getName());
                        productTasteListBeans1.add(productTasteListBean1);
                        double specsPrice = spec.getPrice();
                        //添加规格单位到口味
                        ChargingJson chargingJson = new ChargingJson();
                        chargingJson.setName(spec.getName());
                        chargingJson.setNew_cateringtaste(1);
                        chargingJson.setPrice(spec.getPrice());
                        chargingJson.setSv_taste_id(spec.getSv_taste_id());
                        chargingJson.setSv_taste_data_type(2);
                        tasteTypes.add(chargingJson);
                    }
                    //加料
                    Iterator<Charging> chargingIterator1 = foodCartDB.getChargingList().iterator();
                    // Add-on prices sum into chargingPrice, and their JSON items carry type 1 and
                    // new_cateringtaste 0.
                    double chargingPrice = 0;
                    while (chargingIterator1.hasNext()) {
                        Charging charging = chargingIterator1.next();
                        RequestSettle.PrlistBean.ProductTasteListBean productTasteListBean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                        productTasteListBean1.setSv_taste_id(charging.getSv_taste_id());
                        productTasteListBean1.setSv_taste_data_type(1);
                        productTasteListBean1.setSv_taste_name(charging.getName());
                        productTasteListBean1.setSv_creation_date(createTime);
                        productTasteListBean1.setProduct_id(prlistBean.getProduct_id());
                        productTasteListBean1.setSv_taste_price(charging.getPrice());  //加料价格
                        productTasteListBean1.setSv_taste_data_name(charging.getName());  //加料名称

                        productTasteListBeans1.add(productTasteListBean1);
                        chargingPrice += charging.getPrice();
                        ChargingJson chargingJson = new ChargingJson();
                        chargingJson.setName(charging.getName());
                        chargingJson.setNew_cateringtaste(0);
                        chargingJson.setPrice(charging.getPrice());
                        chargingJson.setSv_taste_id(charging.getSv_taste_id());
                        chargingJson.setSv_taste_data_type(1);
                        tasteTypes.add(chargingJson);
                    }
                    // Tastes of 1 and add-ons of 3 give 4 for the three taste money fields.
                    double price = tastePrice + chargingPrice;
                    prlistBean.setSv_product_tasteprice(price);
                    prlistBean.setSv_taste_total_money(price);
                    prlistBean.setSv_taste_single_money(price);
                    prlistBean.setProductTasteTotalMoney(tastePrice);
                    prlistBean.setProductChargingTotalMoney(chargingPrice);
                    prlistBean.setProductTasteList(productTasteListBeans1);
                    // Empty lists serialise as "[]", so both JSON fields are filled.
                    prlistBean.setProductTasteJson(JSON.toJSONString(tasteJsons1));
                    prlistBean.setCateringChargingJson(JSON.toJSONString(tasteTypes));
                }


                // A row that throws before this add ends the loop.
                prlistBeans.add(prlistBean);
            }
            // The line list is attached only when every row succeeds.
            mRequestSettle.setPrlist(prlistBeans);//添加订单明细
        } catch (Exception e) {
            // This catch returns nothing itself, so after the toast the method returns the partly
            // filled request, possibly without a line list.
            ToastUtils.show("订单数据有误，请检查！");
            e.printStackTrace();
        }

        return mRequestSettle;
    }
}
