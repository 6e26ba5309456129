/*
 * Adds products to a shopping cart kept as FoodCartDB rows in a LitePal database, and reprices the
 * cart rows that share a promotion whenever a product is added. The add paths parse the product's
 * promotion JSON into the shared promotionList field and collect the gift-style entries (types 3
 * and 4) into a side list. They sort the rest through promotionUtil or Global and apply element 0
 * as a special price, a discount, an exchange pairing or an amount reduction; these query the
 * matching rows, rewrite their sell prices and save them again. pendingToCar clears the table and
 * rebuilds the cart from a held order, returning the rows it created. saveGiveFood and
 * RollbackGoods add and remove gift rows and tag or untag the rows tied to a gift promotion. The
 * offline methods save plain rows without promotion logic, and unitPriceTotal supplies the unit
 * price × quantity sums that the tiered branches test.
 */
package com.torvito.total.model.database;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.CateringChargingJson;
import com.torvito.total.model.entity.FullGiveBean;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.ProductTasteJson;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PromotionTimesUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.promotionUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Every member is static, so all callers share one promotionList; the cart itself lives only in
 * the FoodCartDB table, which each method reads and writes directly through LitePal.
 */
public class FoodCartDBUtil {

    /**
     * Reassigned from the product's mp_list JSON at the start of addToCar and pageAddToCar, and
     * for each item in pendingToCar. It is read only within the call that set it, and afterwards
     * holds the last list parsed, sorted and with fullList appended.
     */
    private static List<Promotion> promotionList = new ArrayList<>();

    /**
     * Saves one new cart row for the product with quantity 1. When promotions are on and the
     * product carries any, it applies the promotion that sorts first and may reprice every cart
     * row that shares that promotion's mode or type. Each call adds a separate row, so adding the
     * same product twice gives two rows of quantity 1, each counted by the repricing queries.
     */
    public static boolean addToCar(GlobalProductBeanDB globalProductBeanDB) {

        try {
            promotionList = JSONArray.parseArray(globalProductBeanDB.getMp_list(), Promotion.class);
            // When Constant.IS_PROMOTION is false, or the parsed list is null or empty, the final
            // else saves a plain row at unit price with no promotion fields; a JSON parse
            // exception is caught below and returns false.
            if (Constant.IS_PROMOTION &&
                    promotionList != null && promotionList.size() > 0) {
                List<Promotion> fullList = new ArrayList<>();
                boolean isPriority = false;//优先商品
                //获取满赠或满加价购
                for (Promotion promotion : promotionList) {
                    // isPriority becomes true when any entry has type 0, 1 or 5. It only picks
                    // which sort runs next; the list is not filtered, so entries of other types
                    // stay in it.
                    if (promotion.getSv_mp_type() == 0 ||
                            promotion.getSv_mp_type() == 1 ||
                            promotion.getSv_mp_type() == 5) {
                        isPriority = true;
                    }

                    // Types 3 and 4 are copied into fullList, not removed from promotionList.
                    // Their ids later go into sv_mp_ids, and on the fall-back paths
                    // fullGiveOrIncrease tags the row with the first of them.
                    if (promotion.getSv_mp_type() == 3 ||
                            promotion.getSv_mp_type() == 4) {
                        fullList.add(promotion);
                    }
                }

                // With a type 0, 1 or 5 entry present the list goes through
                // promotionUtil.descendingSort, otherwise through fullDecrementSort, both given
                // the product's unit price. Whatever order they leave, element 0 afterwards is the
                // one promotion this call applies.
                if (isPriority) {
                    promotionUtil.descendingSort(promotionList, globalProductBeanDB.getSv_p_unitprice());
                } else {
                    promotionUtil.fullDecrementSort(promotionList, globalProductBeanDB.getSv_p_unitprice());
                }

                // The size is tested again after sorting; when the list is now empty, the last
                // else saves the product through fullGiveOrIncrease instead.
                if (promotionList.size() > 0) {
                    // Only this first promotion drives pricing. The branches below test its
                    // sv_mp_type for 0, 1, 5 and 2; any other type goes to fullGiveOrIncrease.
                    Promotion promotion = promotionList.get(0);
                    //追加满赠、满加价购活动
                    if (fullList.size() > 0) {
                        // fullList is appended after element 0 has been taken, so the choice is
                        // unaffected, but the JSON later stored in mp_list ends with the type 3
                        // and 4 entries.
                        promotionList.addAll(fullList);
                    }
                    //特价
                    if (promotion != null && promotion.getSv_mp_type() == 0) {
                        // The row is saved at unit price before the time check. When
                        // PromotionTimesUtils.isPromotion returns false, the product stays in the
                        // cart as a plain row with no promotion fields, and the method still
                        // returns true.
                        FoodCartDB foodCartDB = saveFood(globalProductBeanDB);
                        if (PromotionTimesUtils.isPromotion(promotion)) {
                            // The stored mp_list is the sorted list plus the appended fullList,
                            // serialized with fastjson.
                            foodCartDB.setMp_list(JSON.toJSONString(promotionList));

                            if (fullList.size() > 0) {
                                // Joins the fullList ids with commas and cuts the trailing one:
                                // ids 12 and 15 build "12,15," and the substring leaves "12,15".
                                // saveGiveFood and RollbackGoods later split this text on commas
                                // to match rows to a gift promotion.
                                StringBuffer sbuff = new StringBuffer();
                                for (Promotion items : fullList) {
                                    sbuff.append(items.getSv_mp_id());
                                    sbuff.append(",");
                                }
                                if (!TextUtils.isEmpty(sbuff)) {
                                    String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                    foodCartDB.setSv_mp_ids(mp_group);
                                }
                            }

                            // The promotion's id, user, special price, mode, type, name and share
                            // status are copied onto the row and saved before any repricing. The
                            // mode queries below find this row by the sv_mp_mode just written, so
                            // this save has to come first.
                            foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                            foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                            foodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                            foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                            foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                            foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                            foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                            foodCartDB.save();

                            // Mode 10 reprices only the new row, to the promotion's special price;
                            // other mode 10 rows keep whatever price they were given when they
                            // were added.
                            if (promotion.getSv_mp_mode() == 10) {//单品特价
                                // All cart rows with mode 10 and quantity above zero, this row
                                // included, go to promotionUtil.checkFoodNum. When it returns true
                                // the method returns true at once, leaving the new row tagged with
                                // the promotion fields but still at unit price.
                                List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=10 AND quantity>0").find(FoodCartDB.class);
                                if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                    return true;
                                }
                                foodCartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                foodCartDB.setChange_money(promotion.getSv_mpd_special_price());
                                foodCartDB.setIs_promotion(true);
                                // The taste, spec and charging lists are set back from their own
                                // getters before the row is saved again; every re-save of an
                                // existing row in this class does the same.
                                foodCartDB.setTasteList(foodCartDB.getTasteList());
                                foodCartDB.setSpecList(foodCartDB.getSpecList());
                                foodCartDB.setChargingList(foodCartDB.getChargingList());
                                foodCartDB.save();

                            } else if (promotion.getSv_mp_mode() == 11) {//满足数量后全部特价

                                // The same checkFoodNum early return as mode 10, over the mode 11
                                // rows.
                                List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=11 AND quantity>0").find(FoodCartDB.class);
                                if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                    return true;
                                }

                                // num is the summed quantity column over the same rows: rows with
                                // quantities 2 and 1 give 3.
                                int num = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(FoodCartDB.class, "quantity", int.class);
                                // With sv_mp_special_condition 3 and num 3, every row found gets
                                // the special price. With condition 4 nothing is written, and rows
                                // repriced by an earlier add keep that price.
                                if (num >= promotion.getSv_mp_special_condition()) {

                                    // The loop reprices every mode 11 row the query returns,
                                    // including rows of other products added earlier, not just the
                                    // new one.
                                    for (FoodCartDB cartDB : foodCartDBS) {
                                        cartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                        cartDB.setChange_money(promotion.getSv_mpd_special_price());
                                        cartDB.setIs_promotion(true);

                                        cartDB.setTasteList(cartDB.getTasteList());
                                        cartDB.setSpecList(cartDB.getSpecList());
                                        cartDB.setChargingList(cartDB.getChargingList());
                                        cartDB.save();
                                    }
                                }
                            } else if (promotion.getSv_mp_mode() == 12) {//每第二件特价

                                // The same checkFoodNum early return as mode 10, over the mode 12
                                // rows.
                                List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=12 AND quantity>0").find(FoodCartDB.class);
                                if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                    return true;
                                }
                                // i counts positions in the order the query returns the rows, not
                                // items. With three mode 12 rows, position 1 gets the special
                                // price and positions 0 and 2 go back to their unit price, so a
                                // row of quantity 3 still counts as a single position.
                                int i = 0;
                                for (FoodCartDB cartDB : foodCartDBS) {
                                    if (i % 2 != 0) {
                                        cartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                        cartDB.setChange_money(promotion.getSv_mpd_special_price());
                                        cartDB.setIs_promotion(true);
                                    } else {
                                        // Even-position rows are reset to their own unit price.
                                        cartDB.setSv_p_sellprice(cartDB.getSv_p_unitprice());
                                        cartDB.setChange_money(cartDB.getSv_p_unitprice());
                                        cartDB.setIs_promotion(false);
                                    }

                                    cartDB.setTasteList(cartDB.getTasteList());
                                    cartDB.setSpecList(cartDB.getSpecList());
                                    cartDB.setChargingList(cartDB.getChargingList());
                                    cartDB.save();
                                    i++;
                                }
                            }
                        }
                        //限时折扣
                    } else if (promotion != null && promotion.getSv_mp_type() == 1) {
                        // Type 1 saves the row like type 0 but without the time check and without
                        // copying the special price, which the mode branches compute from the
                        // discount instead. A mode other than 20, 21 or 22 leaves the row at unit
                        // price with only the promotion fields set.
                        FoodCartDB foodCartDB = saveFood(globalProductBeanDB);
                        foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                        if (fullList.size() > 0) {
                            StringBuffer sbuff = new StringBuffer();
                            for (Promotion items : fullList) {
                                sbuff.append(items.getSv_mp_id());
                                sbuff.append(",");
                            }
                            if (!TextUtils.isEmpty(sbuff)) {
                                String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                foodCartDB.setSv_mp_ids(mp_group);
                            }
                        }

                        foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        foodCartDB.save();
                        // Mode 20 runs the same checkFoodNum early return and then reprices only
                        // the new row.
                        if (promotion.getSv_mp_mode() == 20) {//直接折扣
                            List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0").find(FoodCartDB.class);
                            if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                return true;
                            }
                            // sv_mp_discount_value counts tenths: a value of 8 gives 8 × 0.1 =
                            // 0.8, so a unit price of 50 becomes 40 through
                            // CalculateUtil.multiply4. The result is written as special price,
                            // sell price and change_money.
                            double sv_pro_total = CalculateUtil.multiply4(foodCartDB.getSv_p_unitprice(), promotion.getSv_mp_discount_value() * 0.1);
                            foodCartDB.setSv_mpd_special_price(sv_pro_total);
                            foodCartDB.setSv_p_sellprice(sv_pro_total);
                            foodCartDB.setChange_money(sv_pro_total);
                            foodCartDB.setIs_promotion(true);
                            foodCartDB.setTasteList(foodCartDB.getTasteList());
                            foodCartDB.setSpecList(foodCartDB.getSpecList());
                            foodCartDB.setChargingList(foodCartDB.getChargingList());
                            foodCartDB.save();
                        } else if (promotion.getSv_mp_mode() == 21) {//按数量分档折扣

                            // The same checkFoodNum early return as the other modes, over the mode
                            // 21 rows.
                            List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0").find(FoodCartDB.class);
                            if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                return true;
                            }

                            double fullCount;//满足数量
                            double rate;//折扣

                            // num is the summed quantity of all mode 21 rows, the new row's
                            // quantity of 1 included.
                            int num = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(FoodCartDB.class, "quantity", int.class);
                            // With two or more tiers, promotionUtil.countDecrementSort is given
                            // the tiers and num, and element 0 of its result supplies the
                            // condition and discount. A null or empty result falls back to the
                            // first configured tier, as does a single-tier config. Both values are
                            // text parsed with Double.parseDouble, so a non-numeric one throws
                            // NumberFormatException, which the outer catch turns into a false
                            // return after the row is already saved.
                            if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {//有多个优惠梯度(取最大件的优惠)
                                List<Promotion.SvMpDiscountConfig> spList = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config(), num);
                                //第一项为最大减额度
                                if (spList != null && spList.size() > 0) {
                                    fullCount = Double.parseDouble(spList.get(0).getCondition());
                                    rate = Double.parseDouble(spList.get(0).getDiscount());
                                } else {
                                    fullCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                    rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                }
                            } else if (promotion.getSv_mp_discount_config() != null) {
                                fullCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            } else {
                                rate = 0.0;
                                fullCount = 0.0;
                            }

                            // Example: element 0 with condition "5" and discount "7" and a num of
                            // 6 passes, and a row of unit price 40 becomes 40 × 0.7 = 28. With a
                            // num of 4 no row is touched. Each row is priced from its own unit
                            // price, so earlier discounts are not compounded.
                            if (num >= fullCount) {
                                for (FoodCartDB cartDB : foodCartDBS) {
                                    double sv_pro_total = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), rate * 0.1);
                                    cartDB.setSv_mpd_special_price(sv_pro_total);
                                    cartDB.setSv_p_sellprice(sv_pro_total);
                                    cartDB.setChange_money(sv_pro_total);
                                    cartDB.setIs_promotion(true);

                                    cartDB.setTasteList(cartDB.getTasteList());
                                    cartDB.setSpecList(cartDB.getSpecList());
                                    cartDB.setChargingList(cartDB.getChargingList());
                                    cartDB.save();
                                }
                            }
                        } else if (promotion.getSv_mp_mode() == 22) {//按金额分档折扣

                            // The same checkFoodNum early return, over the mode 22 rows.
                            List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0").find(FoodCartDB.class);
                            if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                return true;
                            }
                            // This sums sv_p_unitprice × quantity over the rows. Two rows of 20
                            // and 30, the first with quantity 2, give 70.
                            double sPrice = unitPriceTotal(foodCartDBS);
                            double fullPrice;//满足金额
                            double rate;//折扣
                            if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                // The tier choice works like mode 21, but
                                // promotionUtil.discountDecrementSort is given the unit price
                                // total sPrice instead of a count, and the condition is then
                                // compared with that amount.
                                List<Promotion.SvMpDiscountConfig> spList = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config(), sPrice);
                                if (spList != null && spList.size() > 0) {
                                    fullPrice = Double.parseDouble(spList.get(0).getCondition());
                                    rate = Double.parseDouble(spList.get(0).getDiscount());
                                } else {
                                    fullPrice = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                    rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                }
                            } else if (promotion.getSv_mp_discount_config() != null) {
                                fullPrice = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            } else {
                                fullPrice = 0.0;
                                rate = 0.0;
                            }

                            // Example: an sPrice of 70 with element 0 condition "60" and discount
                            // "9" reprices a row of 20 to 18 and a row of 30 to 27. Because the
                            // test uses unit prices, discounts already applied do not pull the
                            // cart back below the condition.
                            if (sPrice >= fullPrice) {
                                for (FoodCartDB cartDB : foodCartDBS) {
                                    double sv_pro_total = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), rate * 0.1);
                                    cartDB.setSv_mpd_special_price(sv_pro_total);
                                    cartDB.setSv_p_sellprice(sv_pro_total);
                                    cartDB.setChange_money(sv_pro_total);
                                    cartDB.setIs_promotion(true);

                                    cartDB.setTasteList(cartDB.getTasteList());
                                    cartDB.setSpecList(cartDB.getSpecList());
                                    cartDB.setChargingList(cartDB.getChargingList());
                                    cartDB.save();
                                }
                            }
                        }
                        //换购
                    } else if (promotion != null && promotion.getSv_mp_type() == 5) {
                        // Type 5 copies the special price onto the row like type 0 but has no time
                        // check; the pairing below overwrites that value on the rows it discounts.
                        FoodCartDB foodCartDB = saveFood(globalProductBeanDB);
                        foodCartDB.setMp_list(JSON.toJSONString(promotionList));

                        if (fullList.size() > 0) {
                            StringBuffer sbuff = new StringBuffer();
                            for (Promotion items : fullList) {
                                sbuff.append(items.getSv_mp_id());
                                sbuff.append(",");
                            }
                            if (!TextUtils.isEmpty(sbuff)) {
                                String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                foodCartDB.setSv_mp_ids(mp_group);
                            }
                        }

                        foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        foodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                        foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        foodCartDB.save();

                        // Unlike the mode branches, this query selects by sv_mp_type 5, so rows of
                        // any type 5 mode are paired together.
                        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(FoodCartDB.class);
                        if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                            return true;
                        }
                        // rate is the first extr config's discount, in tenths; it stays 0 when
                        // there is no config.
                        double rate = 0;
                        if (promotion.getSv_mp_extr_config() != null && promotion.getSv_mp_extr_config().size() > 0) {
                            rate = promotion.getSv_mp_extr_config().get(0).getDiscount();
                        }
                        // Rows are taken in pairs by query position: (0,1), (2,3) and so on. Each
                        // even row is first reset to unit price and marked not promoted. At the
                        // odd row, the cheaper of the pair gets unit price × rate × 0.1, and the
                        // odd row gets it when the prices are equal. Example with rate 5 and unit
                        // prices 30, 20, 15: row 0 resets to 30, row 1 becomes 10, and row 2 has
                        // no partner and stays at 15.
                        for (int i = 0; i < foodCartDBS.size(); i++) {
                            if (i % 2 != 0) {
                                // When the even row is the cheaper one, it is discounted and saved
                                // a second time. The odd row is not written in that case, so it
                                // keeps the sell price and promotion flag it already had.
                                if (foodCartDBS.get(i - 1).getSv_p_unitprice() < foodCartDBS.get(i).getSv_p_unitprice()) {
                                    double sv_pro_total = CalculateUtil.multiply4(foodCartDBS.get(i - 1).getSv_p_unitprice(), rate * 0.1);
                                    foodCartDBS.get(i - 1).setSv_p_sellprice(sv_pro_total);
                                    foodCartDBS.get(i - 1).setChange_money(sv_pro_total);
                                    foodCartDBS.get(i - 1).setSv_mpd_special_price(sv_pro_total);
                                    foodCartDBS.get(i - 1).setIs_promotion(true);
                                    foodCartDBS.get(i - 1).setTasteList(foodCartDBS.get(i - 1).getTasteList());
                                    foodCartDBS.get(i - 1).setSpecList(foodCartDBS.get(i - 1).getSpecList());
                                    foodCartDBS.get(i - 1).setChargingList(foodCartDBS.get(i - 1).getChargingList());
                                    foodCartDBS.get(i - 1).save();
                                } else {
                                    double sv_pro_total = CalculateUtil.multiply4(foodCartDBS.get(i).getSv_p_unitprice(), rate * 0.1);
                                    foodCartDBS.get(i).setSv_p_sellprice(sv_pro_total);
                                    foodCartDBS.get(i).setChange_money(sv_pro_total);
                                    foodCartDBS.get(i).setSv_mpd_special_price(sv_pro_total);
                                    foodCartDBS.get(i).setIs_promotion(true);
                                    foodCartDBS.get(i).setTasteList(foodCartDBS.get(i).getTasteList());
                                    foodCartDBS.get(i).setSpecList(foodCartDBS.get(i).getSpecList());
                                    foodCartDBS.get(i).setChargingList(foodCartDBS.get(i).getChargingList());
                                    foodCartDBS.get(i).save();
                                }
                            } else {
                                foodCartDBS.get(i).setSv_p_sellprice(foodCartDBS.get(i).getSv_p_unitprice());
                                foodCartDBS.get(i).setChange_money(foodCartDBS.get(i).getSv_p_unitprice());
                                foodCartDBS.get(i).setIs_promotion(false);

                                foodCartDBS.get(i).setTasteList(foodCartDBS.get(i).getTasteList());
                                foodCartDBS.get(i).setSpecList(foodCartDBS.get(i).getSpecList());
                                foodCartDBS.get(i).setChargingList(foodCartDBS.get(i).getChargingList());
                                foodCartDBS.get(i).save();
                            }
                        }
                        //满减
                    } else if (promotion != null && promotion.getSv_mp_type() == 2) {

                        FoodCartDB foodCartDB = saveFood(globalProductBeanDB);
                        foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                        if (fullList.size() > 0) {
                            StringBuffer sbuff = new StringBuffer();
                            for (Promotion items : fullList) {
                                sbuff.append(items.getSv_mp_id());
                                sbuff.append(",");
                            }
                            if (!TextUtils.isEmpty(sbuff)) {
                                String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                foodCartDB.setSv_mp_ids(mp_group);
                            }
                        }

                        // This branch does not copy the promotion's special price onto the row;
                        // the reduction below writes a per-row value into sv_mpd_special_price
                        // only when the threshold is met.
                        foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        foodCartDB.save();
                        // sum is the total of unit price × quantity over the type-2 rows, fullP
                        // is the threshold and fullR is the amount taken off.
                        double sum;//满减总金额
                        double fullP;//满金额
                        double fullR;//减金额
                        // The reduction runs only when the fullprom config has at least one tier;
                        // otherwise the row stays at unit price with the promotion fields set.
                        if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {
                            // sum covers every type 2 row with quantity above zero, at unit price
                            // × quantity, the new row included.
                            sum = unitPriceTotal(LitePal.where("sv_mp_type=2 AND quantity>0").find(FoodCartDB.class));
                            //满减金额
                            if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 1) {
                                // With several tiers, promotionUtil.fullPromSort is given the
                                // tiers and sum, and element 0 of its result sets the threshold
                                // fullP and the reduction fullR. A null or empty result, and a
                                // single-tier config, use the first configured tier.
                                List<Promotion.SvMpFullpromConfigBean> spList = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(), sum);
                                //第一项为最大减额度
                                if (spList != null && spList.size() > 0) {
                                    fullP = spList.get(0).getFmoney();
                                    fullR = spList.get(0).getFvalue();
                                } else {
                                    fullP = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                    fullR = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                }
                            } else if (promotion.getSv_mp_fullprom_config() != null) {
                                fullP = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                fullR = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                            } else {
                                fullP = 0.0;
                                fullR = 0.0;
                            }

                            // saleP is the total that the type 2 rows should come to after the
                            // reduction.
                            double saleP = CalculateUtil.sub(sum, fullR);

                            if (sum >= fullP) {
                                // The reduction is spread as a ratio, rate = saleP / sum through
                                // CalculateUtil.divide5, and each row sells at unit price × rate.
                                // Example: rows of 60 × 1 and 20 × 2 give a sum of 100; fullP 80
                                // and fullR 10 give saleP 90 and rate 0.9, so the rows sell at 54
                                // and 18, and with quantities come to 90. A sum of 70 would leave
                                // every row as it was. The rows and saleP then go to
                                // promotionUtil.BalancingAccounts.
                                double rate = CalculateUtil.divide5(saleP, sum);
                                List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2").find(FoodCartDB.class);
                                for (FoodCartDB cartDB : foodCartDBS) {
                                    double sv_pro_total = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), rate);
                                    cartDB.setSv_p_sellprice(sv_pro_total);
                                    cartDB.setChange_money(sv_pro_total);
                                    cartDB.setSv_mpd_special_price(sv_pro_total);
                                    cartDB.setIs_promotion(true);
                                    cartDB.setTasteList(cartDB.getTasteList());
                                    cartDB.setSpecList(cartDB.getSpecList());
                                    cartDB.setChargingList(cartDB.getChargingList());
                                    cartDB.save();
                                }
                                //差额轧平
                                promotionUtil.BalancingAccounts(saleP, foodCartDBS);
                            }
                        }
                    } else {//其他活动按普通方式添加，并记录满赠或满加价购
                        // Reached when element 0 has a type not handled above, such as 3 or 4: the
                        // product is saved at unit price, and fullGiveOrIncrease tags it with the
                        // first entry in fullList, if there is one.
                        fullGiveOrIncrease(globalProductBeanDB, fullList);
                    }
                } else {//请按普通方式添加
                    // The sort left the list empty, so the product is saved the same way as for an
                    // unhandled type.
                    fullGiveOrIncrease(globalProductBeanDB, fullList);
                }
            } else {
                // One plain row at unit price with quantity 1 and no promotion fields.
                saveFood(globalProductBeanDB);
            }

        } catch (Exception e) {
            // Any exception is printed and reported as false. This includes parse errors in the
            // promotion JSON or tier values. Rows saved before the failure are not removed.
            e.printStackTrace();
            return false;
        }
        // Also reached after the fall-back paths. The early returns after checkFoodNum return true
        // as well, so true means no exception was thrown, not that a discount was applied.
        return true;
    }

    /**
     * Works like addToCar with two differences: only type 3 promotions are collected for the gift
     * record, and in mode 12 the even-position rows of this product are reset to sellPrice.
     */
    public static boolean pageAddToCar(GlobalProductBeanDB globalProductBeanDB, double sellPrice) {

        // Return values follow addToCar: false only on a caught exception, true otherwise,
        // including the early returns after checkFoodNum. sellPrice is read only in the mode 12
        // branch; every other path saves and prices rows from the product's unit price.
        try {
            promotionList = JSONArray.parseArray(globalProductBeanDB.getMp_list(), Promotion.class);
            if (Constant.IS_PROMOTION &&
                    promotionList != null && promotionList.size() > 0) {
                List<Promotion> fullList = new ArrayList<>();
                boolean isPriority = false;//优先商品
                //获取满赠活动
                for (Promotion promotion : promotionList) {
                    if (promotion.getSv_mp_type() == 0 ||
                            promotion.getSv_mp_type() == 1 ||
                            promotion.getSv_mp_type() == 5) {
                        isPriority = true;
                    }

                    // Only type 3 goes into fullList here, so a type 4 entry is not appended to
                    // the stored mp_list or written into sv_mp_ids, and the fall-back paths tag
                    // rows only with type 3 promotions.
                    if (promotion.getSv_mp_type() == 3) {
                        fullList.add(promotion);
                    }
                }

                if (isPriority) {
                    promotionUtil.descendingSort(promotionList, globalProductBeanDB.getSv_p_unitprice());
                } else {
                    promotionUtil.fullDecrementSort(promotionList, globalProductBeanDB.getSv_p_unitprice());
                }

                if (promotionList.size() > 0) {
                    Promotion promotion = promotionList.get(0);
                    //追加满赠活动
                    if (fullList.size() > 0) {
                        promotionList.addAll(fullList);
                    }
                    //特价
                    if (promotion != null && promotion.getSv_mp_type() == 0) {
                        // The new row is still saved by saveFood at the product's unit price, not
                        // at sellPrice.
                        FoodCartDB foodCartDB = saveFood(globalProductBeanDB);
                        if (PromotionTimesUtils.isPromotion(promotion)) {
                            foodCartDB.setMp_list(JSON.toJSONString(promotionList));

                            if (fullList.size() > 0) {
                                StringBuffer sbuff = new StringBuffer();
                                for (Promotion items : fullList) {
                                    sbuff.append(items.getSv_mp_id());
                                    sbuff.append(",");
                                }
                                if (!TextUtils.isEmpty(sbuff)) {
                                    String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                    foodCartDB.setSv_mp_ids(mp_group);
                                }
                            }

                            foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                            foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                            foodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                            foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                            foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                            foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                            foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                            foodCartDB.save();

                            if (promotion.getSv_mp_mode() == 10) {//单品特价
                                List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=10 AND quantity>0").find(FoodCartDB.class);
                                if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                    return true;
                                }
                                foodCartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                foodCartDB.setChange_money(promotion.getSv_mpd_special_price());
                                foodCartDB.setIs_promotion(true);
                                foodCartDB.setTasteList(foodCartDB.getTasteList());
                                foodCartDB.setSpecList(foodCartDB.getSpecList());
                                foodCartDB.setChargingList(foodCartDB.getChargingList());
                                foodCartDB.save();

                            } else if (promotion.getSv_mp_mode() == 11) {//满足数量后全部特价

                                List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=11 AND quantity>0").find(FoodCartDB.class);
                                if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                    return true;
                                }

                                int num = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(FoodCartDB.class, "quantity", int.class);
                                if (num >= promotion.getSv_mp_special_condition()) {

                                    for (FoodCartDB cartDB : foodCartDBS) {
                                        cartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                        cartDB.setChange_money(promotion.getSv_mpd_special_price());
                                        cartDB.setIs_promotion(true);

                                        cartDB.setTasteList(cartDB.getTasteList());
                                        cartDB.setSpecList(cartDB.getSpecList());
                                        cartDB.setChargingList(cartDB.getChargingList());
                                        cartDB.save();
                                    }
                                }
                            } else if (promotion.getSv_mp_mode() == 12) {//每第二件特价

                                // Example: with two mode 12 rows of this product, a sellPrice of
                                // 18 and a special price of 10, position 0 sells at 18 and
                                // position 1 sells at 10. The new row is among the rows found, so
                                // it is priced here even though saveFood stored it at unit price.
                                List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=12 AND quantity>0").find(FoodCartDB.class);
                                if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                    return true;
                                }
                                int i = 0;
                                for (FoodCartDB cartDB : foodCartDBS) {
                                    if (i % 2 != 0) {
                                        cartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                        cartDB.setChange_money(promotion.getSv_mpd_special_price());
                                        cartDB.setIs_promotion(true);
                                    } else {
                                        // Even positions of this product take the caller's
                                        // sellPrice; other products take their own unit price.
                                        double rowPrice = cartDB.getProduct_id() == globalProductBeanDB.getProduct_id() ? sellPrice : cartDB.getSv_p_unitprice();
                                        cartDB.setSv_p_sellprice(rowPrice);
                                        cartDB.setChange_money(rowPrice);
                                        cartDB.setIs_promotion(false);
                                    }

                                    cartDB.setTasteList(cartDB.getTasteList());
                                    cartDB.setSpecList(cartDB.getSpecList());
                                    cartDB.setChargingList(cartDB.getChargingList());
                                    cartDB.save();
                                    i++;
                                }
                            }
                        }
                        //限时折扣
                    } else if (promotion != null && promotion.getSv_mp_type() == 1) {
                        FoodCartDB foodCartDB = saveFood(globalProductBeanDB);
                        foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                        if (fullList.size() > 0) {
                            StringBuffer sbuff = new StringBuffer();
                            for (Promotion items : fullList) {
                                sbuff.append(items.getSv_mp_id());
                                sbuff.append(",");
                            }
                            if (!TextUtils.isEmpty(sbuff)) {
                                String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                foodCartDB.setSv_mp_ids(mp_group);
                            }
                        }

                        foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        foodCartDB.save();
                        if (promotion.getSv_mp_mode() == 20) {//直接折扣
                            List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0").find(FoodCartDB.class);
                            if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                return true;
                            }
                            double sv_pro_total = CalculateUtil.multiply4(foodCartDB.getSv_p_unitprice(), promotion.getSv_mp_discount_value() * 0.1);
                            foodCartDB.setSv_mpd_special_price(sv_pro_total);
                            foodCartDB.setSv_p_sellprice(sv_pro_total);
                            foodCartDB.setChange_money(sv_pro_total);
                            foodCartDB.setIs_promotion(true);
                            foodCartDB.setTasteList(foodCartDB.getTasteList());
                            foodCartDB.setSpecList(foodCartDB.getSpecList());
                            foodCartDB.setChargingList(foodCartDB.getChargingList());
                            foodCartDB.save();
                        } else if (promotion.getSv_mp_mode() == 21) {//按数量分档折扣

                            List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0").find(FoodCartDB.class);
                            if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                return true;
                            }

                            double fullCount;//满足数量
                            double rate;//折扣

                            int num = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(FoodCartDB.class, "quantity", int.class);
                            if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {//有多个优惠梯度(取最大件的优惠)
                                List<Promotion.SvMpDiscountConfig> spList = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config(), num);
                                //第一项为最大减额度
                                if (spList != null && spList.size() > 0) {
                                    fullCount = Double.parseDouble(spList.get(0).getCondition());
                                    rate = Double.parseDouble(spList.get(0).getDiscount());
                                } else {
                                    fullCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                    rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                }
                            } else if (promotion.getSv_mp_discount_config() != null) {
                                fullCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            } else {
                                rate = 0.0;
                                fullCount = 0.0;
                            }

                            if (num >= fullCount) {
                                for (FoodCartDB cartDB : foodCartDBS) {
                                    double sv_pro_total = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), rate * 0.1);
                                    cartDB.setSv_mpd_special_price(sv_pro_total);
                                    cartDB.setSv_p_sellprice(sv_pro_total);
                                    cartDB.setChange_money(sv_pro_total);
                                    cartDB.setIs_promotion(true);

                                    cartDB.setTasteList(cartDB.getTasteList());
                                    cartDB.setSpecList(cartDB.getSpecList());
                                    cartDB.setChargingList(cartDB.getChargingList());
                                    cartDB.save();
                                }
                            }
                        } else if (promotion.getSv_mp_mode() == 22) {//按金额分档折扣

                            List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0").find(FoodCartDB.class);
                            if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                return true;
                            }
                            double sPrice = unitPriceTotal(foodCartDBS);
                            double fullPrice;//满足金额
                            double rate;//折扣
                            if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                List<Promotion.SvMpDiscountConfig> spList = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config(), sPrice);
                                if (spList != null && spList.size() > 0) {
                                    fullPrice = Double.parseDouble(spList.get(0).getCondition());
                                    rate = Double.parseDouble(spList.get(0).getDiscount());
                                } else {
                                    fullPrice = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                    rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                }
                            } else if (promotion.getSv_mp_discount_config() != null) {
                                fullPrice = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            } else {
                                rate = 0.0;
                                fullPrice = 0.0;
                            }

                            if (sPrice >= fullPrice) {
                                for (FoodCartDB cartDB : foodCartDBS) {
                                    double sv_pro_total = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), rate * 0.1);
                                    cartDB.setSv_mpd_special_price(sv_pro_total);
                                    cartDB.setSv_p_sellprice(sv_pro_total);
                                    cartDB.setChange_money(sv_pro_total);
                                    cartDB.setIs_promotion(true);

                                    cartDB.setTasteList(cartDB.getTasteList());
                                    cartDB.setSpecList(cartDB.getSpecList());
                                    cartDB.setChargingList(cartDB.getChargingList());
                                    cartDB.save();
                                }
                            }
                        }
                        //换购
                    } else if (promotion != null && promotion.getSv_mp_type() == 5) {
                        FoodCartDB foodCartDB = saveFood(globalProductBeanDB);
                        foodCartDB.setMp_list(JSON.toJSONString(promotionList));

                        if (fullList.size() > 0) {
                            StringBuffer sbuff = new StringBuffer();
                            for (Promotion items : fullList) {
                                sbuff.append(items.getSv_mp_id());
                                sbuff.append(",");
                            }
                            if (!TextUtils.isEmpty(sbuff)) {
                                String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                foodCartDB.setSv_mp_ids(mp_group);
                            }
                        }

                        foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        foodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                        foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        foodCartDB.save();

                        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(FoodCartDB.class);
                        if (promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                            return true;
                        }
                        double rate = 0;
                        if (promotion.getSv_mp_extr_config() != null && promotion.getSv_mp_extr_config().size() > 0) {
                            rate = promotion.getSv_mp_extr_config().get(0).getDiscount();
                        }
                        for (int i = 0; i < foodCartDBS.size(); i++) {
                            if (i % 2 != 0) {
                                if (foodCartDBS.get(i - 1).getSv_p_unitprice() < foodCartDBS.get(i).getSv_p_unitprice()) {
                                    double sv_pro_total = CalculateUtil.multiply4(foodCartDBS.get(i - 1).getSv_p_unitprice(), rate * 0.1);
                                    foodCartDBS.get(i - 1).setSv_p_sellprice(sv_pro_total);
                                    foodCartDBS.get(i - 1).setChange_money(sv_pro_total);
                                    foodCartDBS.get(i - 1).setSv_mpd_special_price(sv_pro_total);
                                    foodCartDBS.get(i - 1).setIs_promotion(true);
                                    foodCartDBS.get(i - 1).setTasteList(foodCartDBS.get(i - 1).getTasteList());
                                    foodCartDBS.get(i - 1).setSpecList(foodCartDBS.get(i - 1).getSpecList());
                                    foodCartDBS.get(i - 1).setChargingList(foodCartDBS.get(i - 1).getChargingList());
                                    foodCartDBS.get(i - 1).save();
                                } else {
                                    double sv_pro_total = CalculateUtil.multiply4(foodCartDBS.get(i).getSv_p_unitprice(), rate * 0.1);
                                    foodCartDBS.get(i).setSv_p_sellprice(sv_pro_total);
                                    foodCartDBS.get(i).setChange_money(sv_pro_total);
                                    foodCartDBS.get(i).setSv_mpd_special_price(sv_pro_total);
                                    foodCartDBS.get(i).setIs_promotion(true);
                                    foodCartDBS.get(i).setTasteList(foodCartDBS.get(i).getTasteList());
                                    foodCartDBS.get(i).setSpecList(foodCartDBS.get(i).getSpecList());
                                    foodCartDBS.get(i).setChargingList(foodCartDBS.get(i).getChargingList());
                                    foodCartDBS.get(i).save();
                                }
                            } else {
                                foodCartDBS.get(i).setSv_p_sellprice(foodCartDBS.get(i).getSv_p_unitprice());
                                foodCartDBS.get(i).setChange_money(foodCartDBS.get(i).getSv_p_unitprice());
                                foodCartDBS.get(i).setIs_promotion(false);

                                foodCartDBS.get(i).setTasteList(foodCartDBS.get(i).getTasteList());
                                foodCartDBS.get(i).setSpecList(foodCartDBS.get(i).getSpecList());
                                foodCartDBS.get(i).setChargingList(foodCartDBS.get(i).getChargingList());
                                foodCartDBS.get(i).save();
                            }
                        }
                        //满减
                    } else if (promotion != null && promotion.getSv_mp_type() == 2) {

                        // Unlike addToCar, this type 2 branch copies the promotion's special price
                        // onto the row before the reduction; rows that meet the threshold then
                        // have it overwritten with their reduced price.
                        FoodCartDB foodCartDB = saveFood(globalProductBeanDB);
                        foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                        if (fullList.size() > 0) {
                            StringBuffer sbuff = new StringBuffer();
                            for (Promotion items : fullList) {
                                sbuff.append(items.getSv_mp_id());
                                sbuff.append(",");
                            }
                            if (!TextUtils.isEmpty(sbuff)) {
                                String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                foodCartDB.setSv_mp_ids(mp_group);
                            }
                        }

                        foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        foodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                        foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        foodCartDB.save();
                        double sum;//满减总金额
                        double fullP;//满金额
                        double fullR;//减金额
                        if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {
                            sum = unitPriceTotal(LitePal.where("sv_mp_type=2 AND quantity>0").find(FoodCartDB.class));
                            //满减金额
                            if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 1) {
                                List<Promotion.SvMpFullpromConfigBean> spList = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(), sum);
                                //第一项为最大减额度
                                if (spList != null && spList.size() > 0) {
                                    fullP = spList.get(0).getFmoney();
                                    fullR = spList.get(0).getFvalue();
                                } else {
                                    fullP = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                    fullR = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                }
                            } else if (promotion.getSv_mp_fullprom_config() != null) {
                                fullP = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                fullR = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                            } else {
                                fullP = 0.0;
                                fullR = 0.0;
                            }

                            double saleP = CalculateUtil.sub(sum, fullR);

                            if (sum >= fullP) {
                                double rate = CalculateUtil.divide5(saleP, sum);
                                List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2").find(FoodCartDB.class);
                                for (FoodCartDB cartDB : foodCartDBS) {
                                    double sv_pro_total = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), rate);
                                    cartDB.setSv_p_sellprice(sv_pro_total);
                                    cartDB.setChange_money(sv_pro_total);
                                    cartDB.setSv_mpd_special_price(sv_pro_total);
                                    cartDB.setIs_promotion(true);
                                    cartDB.setTasteList(cartDB.getTasteList());
                                    cartDB.setSpecList(cartDB.getSpecList());
                                    cartDB.setChargingList(cartDB.getChargingList());
                                    cartDB.save();
                                }
                                //差额轧平
                                promotionUtil.BalancingAccounts(saleP, foodCartDBS);
                            }
                        }
                    } else {//其他活动按普通方式添加，并记录满赠活动
                        // fullGiveOrIncrease receives only type 3 entries on this path, so it
                        // never tags the row with a type 4 promotion.
                        fullGiveOrIncrease(globalProductBeanDB, fullList);
                    }
                } else {//请按普通方式添加
                    fullGiveOrIncrease(globalProductBeanDB, fullList);
                }
            } else {
                saveFood(globalProductBeanDB);
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    //重量秤添加商品到购物车
    public static FoodCartDB weightToCar(GlobalProductBeanDB globalProductBeanDB) {
        // Builds a cart row for a weighed product but neither saves it nor sets a quantity. The
        // row's mp_list is the product's raw JSON, and no promotion is applied and no promotion
        // field is set. It returns null if any copy throws; the row reaches the table only when a
        // caller saves it.
        FoodCartDB foodCartDB = null;
        try {
            foodCartDB = new FoodCartDB();
            foodCartDB.setCategory_id(globalProductBeanDB.getProductcategory_id());
            foodCartDB.setCategory_name(globalProductBeanDB.getSv_pc_name());

            foodCartDB.setSubCategoryId(String.valueOf(globalProductBeanDB.getProductsubcategory_id()));
            foodCartDB.setProduct_id(globalProductBeanDB.getProduct_id());
            foodCartDB.setSv_p_barcode(globalProductBeanDB.getSv_p_barcode());
            foodCartDB.setSv_p_unit(globalProductBeanDB.getSv_p_unit());
            foodCartDB.setSv_printer_ip(globalProductBeanDB.getSv_printer_ip());
            foodCartDB.setSv_p_images(globalProductBeanDB.getSv_p_images());
            foodCartDB.setSv_p_name(globalProductBeanDB.getSv_p_name());
            foodCartDB.setSv_p_mindiscount(globalProductBeanDB.getSv_p_mindiscount());
            foodCartDB.setSv_p_minunitprice(globalProductBeanDB.getSv_p_minunitprice());
            foodCartDB.setSv_p_member_unitprice(globalProductBeanDB.getSv_p_memberprice());
            foodCartDB.setSv_product_type(globalProductBeanDB.getSv_product_type());
            foodCartDB.setSv_p_unitprice(globalProductBeanDB.getSv_p_unitprice());
            foodCartDB.setSv_p_sellprice(globalProductBeanDB.getSv_p_unitprice());
            foodCartDB.setChange_money(globalProductBeanDB.getSv_p_unitprice());
            foodCartDB.setIs_promotion(false);
            foodCartDB.setSelect_member_price(globalProductBeanDB.getSv_p_unitprice());

            foodCartDB.setSv_is_select(globalProductBeanDB.isSv_is_select());
            foodCartDB.setSv_select_remaining(globalProductBeanDB.getSv_select_remaining());
            foodCartDB.setSv_product_integral(globalProductBeanDB.getSv_product_integral());
            foodCartDB.setSv_p_storage(globalProductBeanDB.getSv_p_storage());
            foodCartDB.setSv_pricing_method(globalProductBeanDB.getSv_pricing_method());
            foodCartDB.setMp_list(globalProductBeanDB.getMp_list());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return foodCartDB;
    }

    //批量挂单数据入库
    public static List<FoodCartDB> pendingToCar(GuaDanDetail guaDanDetail) {
        // Rebuilds the cart from a held order. Each item is saved with its held quantity and price
        // through savePendingFood, and promotions are applied as in addToCar, except that a true
        // checkFoodNum skips that item's repricing instead of ending the loop. Returns one row per
        // item in list order. Returns null when the product list is null, leaving the table as it
        // was, or when an exception is thrown, possibly after the table was cleared and partly
        // refilled.
        try {
            if (guaDanDetail.getValues().getPrlist() != null) {
                // Clearing first means the repricing queries see only items of this held order.
                // Because items are added one at a time, each item's promotion is applied against
                // itself and the items before it, not the ones after it.
                LitePal.deleteAll(FoodCartDB.class);//删除数据库里所有的数据
                List<FoodCartDB> foodList = new ArrayList<>();
                for (GuaDanDetail.ValuesBean.PrlistBean prlistBean : guaDanDetail.getValues().getPrlist()) {
                    // Each item overwrites the shared promotionList before its promotions are
                    // examined.
                    promotionList = JSONArray.parseArray(prlistBean.getMp_list(), Promotion.class);
                    if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
                        List<Promotion> fullList = new ArrayList<>();
                        boolean isPriority = false;
                        for (Promotion promotion : promotionList) {
                            if (promotion.getSv_mp_type() == 0 ||
                                    promotion.getSv_mp_type() == 1 ||
                                    promotion.getSv_mp_type() == 5) {
                                isPriority = true;
                            }
                            if (promotion.getSv_mp_type() == 3 ||
                                    promotion.getSv_mp_type() == 4) {
                                fullList.add(promotion);
                            }
                        }

                        if (isPriority) {
                            // This path sorts with Global.descendingSort and
                            // Global.fullDecrementSort, not the promotionUtil versions addToCar
                            // uses, so element 0 here is whatever those methods leave first.
                            Global.descendingSort(promotionList, prlistBean.getSv_p_unitprice());
                        } else {
                            Global.fullDecrementSort(promotionList, prlistBean.getSv_p_unitprice());
                        }

                        if (promotionList.size() > 0) {
                            Promotion promotion = promotionList.get(0);
                            if (fullList.size() > 0) {
                                promotionList.addAll(fullList);
                            }
                            if (promotion != null && promotion.getSv_mp_type() == 0) {
                                FoodCartDB foodCartDB = savePendingFood(prlistBean);
                                // The row has already been saved by savePendingFood. It is added
                                // to the returned list whether or not the special-price promotion
                                // is active.
                                if (PromotionTimesUtils.isPromotion(promotion)) {
                                    foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                                    if (fullList.size() > 0) {
                                        StringBuffer sbuff = new StringBuffer();
                                        for (Promotion items : fullList) {
                                            sbuff.append(items.getSv_mp_id());
                                            sbuff.append(",");
                                        }
                                        if (!TextUtils.isEmpty(sbuff)) {
                                            String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                            foodCartDB.setSv_mp_ids(mp_group);
                                        }
                                    }

                                    foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                    foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                    //设置特价商品的价格
                                    foodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                    foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                    foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                    foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                    foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                    foodCartDB.save();

                                    if (promotion.getSv_mp_mode() == 10) {//单品特价
                                        List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=10 AND quantity>0").find(FoodCartDB.class);
                                        // The check is negated rather than returning. When
                                        // checkFoodNum returns true, this item keeps its held
                                        // price and the loop goes on to the next item.
                                        if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                            foodCartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                            foodCartDB.setChange_money(promotion.getSv_mpd_special_price());
                                            foodCartDB.setIs_promotion(true);
                                            foodCartDB.setTasteList(foodCartDB.getTasteList());
                                            foodCartDB.setSpecList(foodCartDB.getSpecList());
                                            foodCartDB.setChargingList(foodCartDB.getChargingList());
                                            foodCartDB.save();
                                        }

                                    } else if (promotion.getSv_mp_mode() == 11) {//满足数量后全部特价
                                        List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=11 AND quantity>0").find(FoodCartDB.class);
                                        if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                            int num = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(FoodCartDB.class, "quantity", int.class);
                                            if (num >= promotion.getSv_mp_special_condition()) {

                                                for (FoodCartDB cartDB : foodCartDBS) {
                                                    cartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                    cartDB.setChange_money(promotion.getSv_mpd_special_price());
                                                    cartDB.setIs_promotion(true);
                                                    cartDB.setTasteList(cartDB.getTasteList());
                                                    cartDB.setSpecList(cartDB.getSpecList());
                                                    cartDB.setChargingList(cartDB.getChargingList());
                                                    cartDB.save();
                                                }
                                            }
                                        }
                                    } else if (promotion.getSv_mp_mode() == 12) {//每第二件特价

                                        List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=12 AND quantity>0").find(FoodCartDB.class);
                                        if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                            // Odd positions get the special price. Even positions
                                            // are only marked not promoted and keep the sell price
                                            // they were saved with, whereas addToCar resets them
                                            // to unit price.
                                            for (int i = 0; i < foodCartDBS.size(); i++) {
                                                if (i % 2 != 0) {
                                                    foodCartDBS.get(i).setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                    foodCartDBS.get(i).setChange_money(promotion.getSv_mpd_special_price());
                                                    foodCartDBS.get(i).setIs_promotion(true);
                                                } else {
                                                    foodCartDBS.get(i).setIs_promotion(false);
                                                }

                                                foodCartDBS.get(i).setTasteList(foodCartDBS.get(i).getTasteList());
                                                foodCartDBS.get(i).setSpecList(foodCartDBS.get(i).getSpecList());
                                                foodCartDBS.get(i).setChargingList(foodCartDBS.get(i).getChargingList());
                                                foodCartDBS.get(i).save();
                                            }
                                        }
                                    }
                                }
                                foodList.add(foodCartDB);
                            } else if (promotion != null && promotion.getSv_mp_type() == 1) {
                                // The row starts from the held sell price set by savePendingFood,
                                // not the unit price; a mode other than 20, 21 or 22 leaves that
                                // price in place.
                                FoodCartDB foodCartDB = savePendingFood(prlistBean);
                                foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (fullList.size() > 0) {
                                    StringBuffer sbuff = new StringBuffer();
                                    for (Promotion items : fullList) {
                                        sbuff.append(items.getSv_mp_id());
                                        sbuff.append(",");
                                    }
                                    if (!TextUtils.isEmpty(sbuff)) {
                                        String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                        foodCartDB.setSv_mp_ids(mp_group);
                                    }
                                }

                                foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                foodCartDB.save();
                                if (promotion.getSv_mp_mode() == 20) {
                                    List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0").find(FoodCartDB.class);
                                    if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                        // The discount starts from sv_p_unitprice, which holds the
                                        // item's product_unitprice, so the held sell price is
                                        // replaced: a product_unitprice of 50 with discount value
                                        // 8 gives 40.
                                        double sv_pro_total = CalculateUtil.multiply4(foodCartDB.getSv_p_unitprice(), promotion.getSv_mp_discount_value() * 0.1);
                                        foodCartDB.setSv_mpd_special_price(sv_pro_total);
                                        foodCartDB.setSv_p_sellprice(sv_pro_total);
                                        foodCartDB.setChange_money(sv_pro_total);
                                        foodCartDB.setIs_promotion(true);
                                        foodCartDB.setTasteList(foodCartDB.getTasteList());
                                        foodCartDB.setSpecList(foodCartDB.getSpecList());
                                        foodCartDB.setChargingList(foodCartDB.getChargingList());
                                        foodCartDB.save();
                                    }

                                } else if (promotion.getSv_mp_mode() == 21) {
                                    List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0").find(FoodCartDB.class);
                                    if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                        // fullCount starts at 0.0 here, and the no-config branch
                                        // below sets only rate.
                                        double fullCount = 0.0;//满足数量
                                        double rate;//折扣
                                        int num = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(FoodCartDB.class, "quantity", int.class);
                                        if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {//有多个优惠梯度(取最大件的优惠)
                                            List<Promotion.SvMpDiscountConfig> spList = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config(), num);
                                            //第一项为最大减额度
                                            if (spList != null && spList.size() > 0) {
                                                fullCount = Double.parseDouble(spList.get(0).getCondition());
                                                rate = Double.parseDouble(spList.get(0).getDiscount());
                                            } else {
                                                fullCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                                rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                            }
                                        } else if (promotion.getSv_mp_discount_config() != null) {
                                            fullCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                            rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                        } else {
                                            rate = 0.0;
                                        }

                                        if (num >= fullCount) {
                                            for (FoodCartDB cartDB : foodCartDBS) {
                                                double sv_pro_total = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), rate * 0.1);
                                                cartDB.setSv_mpd_special_price(sv_pro_total);
                                                cartDB.setSv_p_sellprice(sv_pro_total);
                                                cartDB.setChange_money(sv_pro_total);
                                                cartDB.setIs_promotion(true);
                                                cartDB.setTasteList(cartDB.getTasteList());
                                                cartDB.setSpecList(cartDB.getSpecList());
                                                cartDB.setChargingList(cartDB.getChargingList());
                                                cartDB.save();
                                            }
                                        }
                                    }
                                } else if (promotion.getSv_mp_mode() == 22) {
                                    List<FoodCartDB> foodCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0").find(FoodCartDB.class);
                                    if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                        double sPrice = unitPriceTotal(foodCartDBS);
                                        double fullPrice = 0.0;//满足金额
                                        double rate;//折扣
                                        if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                            List<Promotion.SvMpDiscountConfig> spList = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config(), sPrice);
                                            if (spList != null && spList.size() > 0) {
                                                fullPrice = Double.parseDouble(spList.get(0).getCondition());
                                                rate = Double.parseDouble(spList.get(0).getDiscount());
                                            } else {
                                                fullPrice = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                                rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                            }
                                        } else if (promotion.getSv_mp_discount_config() != null) {
                                            fullPrice = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                            rate = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                        } else {
                                            rate = 0.0;
                                        }

                                        if (sPrice >= fullPrice) {
                                            for (FoodCartDB cartDB : foodCartDBS) {
                                                double sv_pro_total = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), rate * 0.1);
                                                cartDB.setSv_mpd_special_price(sv_pro_total);
                                                cartDB.setSv_p_sellprice(sv_pro_total);
                                                cartDB.setChange_money(sv_pro_total);
                                                cartDB.setIs_promotion(true);
                                                cartDB.setTasteList(cartDB.getTasteList());
                                                cartDB.setSpecList(cartDB.getSpecList());
                                                cartDB.setChargingList(cartDB.getChargingList());
                                                cartDB.save();
                                            }
                                        }
                                    }
                                }
                                // Each type 1 item is added to the list whichever mode branch ran,
                                // or none.
                                foodList.add(foodCartDB);
                            } else if (promotion != null && promotion.getSv_mp_type() == 5) {
                                FoodCartDB foodCartDB = savePendingFood(prlistBean);
                                foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (fullList.size() > 0) {
                                    StringBuffer sbuff = new StringBuffer();
                                    for (Promotion items : fullList) {
                                        sbuff.append(items.getSv_mp_id());
                                        sbuff.append(",");
                                    }
                                    if (!TextUtils.isEmpty(sbuff)) {
                                        String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                        foodCartDB.setSv_mp_ids(mp_group);
                                    }
                                }

                                foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                foodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                foodCartDB.save();

                                // Rows are paired by position across every type 5 row saved so far
                                // from this held order, using the same cheaper-of-the-pair rule as
                                // addToCar.
                                List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(FoodCartDB.class);
                                if (!promotionUtil.checkFoodNum(promotion, foodCartDBS)) {
                                    double rate = 0;
                                    if (promotion.getSv_mp_extr_config() != null && promotion.getSv_mp_extr_config().size() > 0) {
                                        rate = promotion.getSv_mp_extr_config().get(0).getDiscount();
                                    }
                                    for (int i = 0; i < foodCartDBS.size(); i++) {
                                        if (i % 2 != 0) {
                                            if (foodCartDBS.get(i - 1).getSv_p_unitprice() < foodCartDBS.get(i).getSv_p_unitprice()) {
                                                double sv_pro_total = CalculateUtil.multiply4(foodCartDBS.get(i - 1).getSv_p_unitprice(), rate * 0.1);
                                                foodCartDBS.get(i - 1).setSv_p_sellprice(sv_pro_total);
                                                foodCartDBS.get(i - 1).setChange_money(sv_pro_total);
                                                foodCartDBS.get(i - 1).setSv_mpd_special_price(sv_pro_total);
                                                foodCartDBS.get(i - 1).setIs_promotion(true);
                                                foodCartDBS.get(i - 1).setTasteList(foodCartDBS.get(i - 1).getTasteList());
                                                foodCartDBS.get(i - 1).setSpecList(foodCartDBS.get(i - 1).getSpecList());
                                                foodCartDBS.get(i - 1).setChargingList(foodCartDBS.get(i - 1).getChargingList());
                                                foodCartDBS.get(i - 1).save();
                                            } else {
                                                double sv_pro_total = CalculateUtil.multiply4(foodCartDBS.get(i).getSv_p_unitprice(), rate * 0.1);
                                                foodCartDBS.get(i).setSv_p_sellprice(sv_pro_total);
                                                foodCartDBS.get(i).setChange_money(sv_pro_total);
                                                foodCartDBS.get(i).setSv_mpd_special_price(sv_pro_total);
                                                foodCartDBS.get(i).setIs_promotion(true);
                                                foodCartDBS.get(i).setTasteList(foodCartDBS.get(i).getTasteList());
                                                foodCartDBS.get(i).setSpecList(foodCartDBS.get(i).getSpecList());
                                                foodCartDBS.get(i).setChargingList(foodCartDBS.get(i).getChargingList());
                                                foodCartDBS.get(i).save();
                                            }
                                        } else {
                                            foodCartDBS.get(i).setSv_p_sellprice(foodCartDBS.get(i).getSv_p_unitprice());
                                            foodCartDBS.get(i).setChange_money(foodCartDBS.get(i).getSv_p_unitprice());
                                            foodCartDBS.get(i).setIs_promotion(false);

                                            foodCartDBS.get(i).setTasteList(foodCartDBS.get(i).getTasteList());
                                            foodCartDBS.get(i).setSpecList(foodCartDBS.get(i).getSpecList());
                                            foodCartDBS.get(i).setChargingList(foodCartDBS.get(i).getChargingList());
                                            foodCartDBS.get(i).save();
                                        }
                                        foodCartDBS.get(i).save();
                                    }
                                }
                                foodList.add(foodCartDB);
                            } else if (promotion != null && promotion.getSv_mp_type() == 2) {
                                FoodCartDB foodCartDB = savePendingFood(prlistBean);
                                foodCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (fullList.size() > 0) {
                                    StringBuffer sbuff = new StringBuffer();
                                    for (Promotion items : fullList) {
                                        sbuff.append(items.getSv_mp_id());
                                        sbuff.append(",");
                                    }
                                    if (!TextUtils.isEmpty(sbuff)) {
                                        String mp_group = sbuff.substring(0, sbuff.length() - 1);
                                        foodCartDB.setSv_mp_ids(mp_group);
                                    }
                                }

                                foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                foodCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                foodCartDB.save();
                                double sum;//满减总金额
                                double fullP;//满金额
                                double fullR;//减金额
                                if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {
                                    // Same reduction as addToCar over the type 2 rows saved so far
                                    // from this held order. The sum uses the held unit prices, and
                                    // each row's held sell price is replaced by unit price × rate
                                    // when the threshold is met.
                                    sum = unitPriceTotal(LitePal.where("sv_mp_type=2 AND quantity>0").find(FoodCartDB.class));
                                    if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 1) {//多个满减项
                                        List<Promotion.SvMpFullpromConfigBean> spList = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(), sum);

                                        //0为满减额度最高的项
                                        if (spList != null && spList.size() > 0) {
                                            fullP = spList.get(0).getFmoney();
                                            fullR = spList.get(0).getFvalue();
                                        } else {
                                            fullP = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                            fullR = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                        }
                                    } else if (promotion.getSv_mp_fullprom_config() != null) {//只有一个满减项
                                        fullP = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                        fullR = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                    } else {
                                        fullP = 0.0;
                                        fullR = 0.0;
                                    }
                                    double saleP = CalculateUtil.sub(sum, fullR);
                                    if (sum >= fullP) {
                                        double rate = CalculateUtil.divide5(saleP, sum);
                                        List<FoodCartDB> foodCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2").find(FoodCartDB.class);
                                        for (FoodCartDB cartDB : foodCartDBS) {
                                            double sv_pro_total = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), rate);
                                            cartDB.setSv_p_sellprice(sv_pro_total);
                                            cartDB.setChange_money(sv_pro_total);
                                            cartDB.setSv_mpd_special_price(sv_pro_total);
                                            cartDB.setIs_promotion(true);
                                            cartDB.setTasteList(cartDB.getTasteList());
                                            cartDB.setSpecList(cartDB.getSpecList());
                                            cartDB.setChargingList(cartDB.getChargingList());
                                            cartDB.save();
                                        }
                                        //差额轧平
                                        promotionUtil.BalancingAccounts(saleP, foodCartDBS);
                                    }
                                }
                                foodList.add(foodCartDB);
                            } else {
                                // An unhandled type for element 0 goes through
                                // pendingFullGiveOrIncrease, as does an empty sorted list below.
                                // That method saves the held item and tags it with the first type
                                // 3 or 4 entry in fullList, if any.
                                foodList.add(pendingFullGiveOrIncrease(prlistBean, fullList));
                            }
                        } else {
                            foodList.add(pendingFullGiveOrIncrease(prlistBean, fullList));
                        }

                    } else {
                        // Items without promotions, or with Constant.IS_PROMOTION false, are saved
                        // as held with no promotion fields.
                        foodList.add(savePendingFood(prlistBean));
                    }
                }
                // The list holds the instances created for each item. Repricing done through a
                // query works on separately loaded rows, so an instance in this list can carry the
                // price it was saved with before a later item repriced the same row.
                return foodList;
            }

        } catch (Exception e) {
            // The exception is not printed; callers see only null, and rows already written stay
            // in the table.
            return null;
        }
        return null;
    }

    /**
     * @param globalProductBeanDB
     * @return 返回储存到数据库里的商品数据
     */
    private static FoodCartDB saveFood(GlobalProductBeanDB globalProductBeanDB) {

        // Creates and saves a new row with quantity 1. Sell price, change_money and
        // select_member_price all start at the unit price, with is_promotion false and
        // sv_newspec_algorithm 0. The promotion branches rely on this row being saved before their
        // queries, so it counts in their mode and type sums. sv_groupjson and combination_new are
        // copied only when non-null.
        FoodCartDB foodCartDB = new FoodCartDB();
        foodCartDB.setQuantity(1);
        foodCartDB.setCategory_id(globalProductBeanDB.getProductcategory_id());
        foodCartDB.setCategory_name(globalProductBeanDB.getSv_pc_name());
        //重命名subCategoryId
        foodCartDB.setSubCategoryId(String.valueOf(globalProductBeanDB.getProductsubcategory_id()));
        foodCartDB.setProduct_id(globalProductBeanDB.getProduct_id());
        foodCartDB.setSv_p_barcode(globalProductBeanDB.getSv_p_barcode());
        foodCartDB.setSv_p_unit(globalProductBeanDB.getSv_p_unit());
        foodCartDB.setSv_printer_ip(globalProductBeanDB.getSv_printer_ip());
        foodCartDB.setSv_p_images(globalProductBeanDB.getSv_p_images());
        foodCartDB.setSv_p_name(globalProductBeanDB.getSv_p_name());
        foodCartDB.setSv_p_mindiscount(globalProductBeanDB.getSv_p_mindiscount());
        foodCartDB.setSv_p_minunitprice(globalProductBeanDB.getSv_p_minunitprice());
        foodCartDB.setSv_p_member_unitprice(globalProductBeanDB.getSv_p_memberprice());
        foodCartDB.setSv_product_type(globalProductBeanDB.getSv_product_type());
        if (globalProductBeanDB.getSv_groupjson() != null) foodCartDB.setSv_groupjson(globalProductBeanDB.getSv_groupjson());
        if (globalProductBeanDB.getCombination_new() != null) {
            foodCartDB.setCombination_new(globalProductBeanDB.getCombination_new());
        }

        foodCartDB.setSv_p_unitprice(globalProductBeanDB.getSv_p_unitprice());
        foodCartDB.setSv_p_sellprice(globalProductBeanDB.getSv_p_unitprice());
        foodCartDB.setChange_money(globalProductBeanDB.getSv_p_unitprice());
        foodCartDB.setIs_promotion(false);
        //如果需要进行其他参加促销活动的话，可以在select_member_price后使用进行计算传值
        foodCartDB.setSelect_member_price(globalProductBeanDB.getSv_p_unitprice());

        foodCartDB.setSv_is_select(globalProductBeanDB.isSv_is_select());
        foodCartDB.setSv_select_remaining(globalProductBeanDB.getSv_select_remaining());
        foodCartDB.setSv_product_integral(globalProductBeanDB.getSv_product_integral());
        foodCartDB.setSv_newspec_algorithm(0);
        foodCartDB.save();
        return foodCartDB;
    }

    //套餐商品按指定售价加入购物车
    public static FoodCartDB savePackageFood(GlobalProductBeanDB globalProductBeanDB, double sellPrice) {

        // Saves a new row with quantity 1 whose sell price, change_money and select_member_price
        // are the given sellPrice, while sv_p_unitprice keeps the product's unit price. Taste,
        // spec and charging lists start empty, group JSON and combination_new are copied even when
        // null, and no promotion is applied. Example: a product with unit price 30 added at
        // sellPrice 25 sells at 25 but still counts 30 in unitPriceTotal.
        FoodCartDB foodCartDB = new FoodCartDB();
        foodCartDB.setQuantity(1);
        foodCartDB.setCategory_id(globalProductBeanDB.getProductcategory_id());
        foodCartDB.setCategory_name(globalProductBeanDB.getSv_pc_name());
        foodCartDB.setSubCategoryId(String.valueOf(globalProductBeanDB.getProductsubcategory_id()));
        foodCartDB.setProduct_id(globalProductBeanDB.getProduct_id());
        foodCartDB.setSv_p_barcode(globalProductBeanDB.getSv_p_barcode());
        foodCartDB.setSv_p_unit(globalProductBeanDB.getSv_p_unit());
        foodCartDB.setSv_printer_ip(globalProductBeanDB.getSv_printer_ip());
        foodCartDB.setSv_p_images(globalProductBeanDB.getSv_p_images());
        foodCartDB.setSv_p_name(globalProductBeanDB.getSv_p_name());
        foodCartDB.setSv_p_mindiscount(globalProductBeanDB.getSv_p_mindiscount());
        foodCartDB.setSv_p_minunitprice(globalProductBeanDB.getSv_p_minunitprice());
        foodCartDB.setSv_p_member_unitprice(globalProductBeanDB.getSv_p_memberprice());
        foodCartDB.setSv_product_type(globalProductBeanDB.getSv_product_type());
        foodCartDB.setSv_groupjson(globalProductBeanDB.getSv_groupjson());
        foodCartDB.setCombination_new(globalProductBeanDB.getCombination_new());

        foodCartDB.setSv_p_unitprice(globalProductBeanDB.getSv_p_unitprice());
        foodCartDB.setSv_p_sellprice(sellPrice);
        foodCartDB.setChange_money(sellPrice);
        //如果需要进行其他参加促销活动的话，可以在select_member_price后使用进行计算传值
        foodCartDB.setSelect_member_price(sellPrice);

        foodCartDB.setSv_is_select(globalProductBeanDB.isSv_is_select());
        foodCartDB.setSv_select_remaining(globalProductBeanDB.getSv_select_remaining());
        foodCartDB.setSv_product_integral(globalProductBeanDB.getSv_product_integral());
        foodCartDB.setTasteList(new ArrayList<Taste>());
        foodCartDB.setSpecList(new ArrayList<Spec>());
        foodCartDB.setChargingList(new ArrayList<Charging>());
        foodCartDB.save();
        return foodCartDB;
    }

    /**
     * @param prlistBean
     * @return
     * @descrption 挂单或其名下商品数据写入数据库
     */

    private static FoodCartDB savePendingFood(GuaDanDetail.ValuesBean.PrlistBean prlistBean) {
        // Builds and saves a row from one held item. The row takes the held unit price, takes its
        // quantity from the weight when the pricing method is 1 and from product_num otherwise,
        // and sells at product_total less the summed add-on prices. Unlike saveFood,
        // select_member_price is the held member price rather than the unit price.
        FoodCartDB foodCartDB = new FoodCartDB();
        foodCartDB.setCategory_id(String.valueOf(prlistBean.getProductcategory_id()));
        foodCartDB.setCategory_name(String.valueOf(prlistBean.getSv_pc_name()));
        foodCartDB.setSubCategoryId(String.valueOf(prlistBean.getProductsubcategory_id()));
        foodCartDB.setProduct_id(prlistBean.getProduct_id());
        foodCartDB.setSv_p_name(prlistBean.getProduct_name());
        foodCartDB.setSv_p_barcode(prlistBean.getSv_p_barcode());
        foodCartDB.setSv_p_images(prlistBean.getSv_p_images());
        foodCartDB.setSv_p_storage(prlistBean.getSv_p_storage());
        foodCartDB.setSelect_member_price(prlistBean.getSv_p_memberprice());
        foodCartDB.setSv_p_member_unitprice(prlistBean.getSv_p_memberprice());
        foodCartDB.setSv_p_minunitprice(prlistBean.getSv_p_minunitprice());
        foodCartDB.setSv_p_mindiscount(prlistBean.getSv_p_mindiscount());
        foodCartDB.setSv_p_unit(prlistBean.getSv_p_unit());
        foodCartDB.setSv_printer_ip(prlistBean.getSv_printer_ip());
        foodCartDB.setSv_is_select(prlistBean.isSv_is_select());
        foodCartDB.setSv_select_remaining(prlistBean.getSv_select_remaining());
        foodCartDB.setSv_product_integral(prlistBean.getSv_product_integral());

        // Example: a product_total of 38 with one taste priced 2, a type 0 charging priced 3 and a
        // spec priced 5 gives an add-on sum of 5. Sell price and change_money become 33, and
        // sv_p_taste_unitprice becomes 5, because spec prices are not added to the sum.
        double sv_p_taste_unitprice = 0;//商品加价
        if (prlistBean.getProductTasteJson() != null) {
            List<Taste> tastes = new ArrayList<>();
            List<ProductTasteJson> foodTasteList = null;
            // Only a non-empty parsed list replaces the row's taste list; an empty JSON array
            // leaves the taste list unset.
            foodTasteList = JSONArray.parseArray(prlistBean.getProductTasteJson(), ProductTasteJson.class);
            if (foodTasteList != null && foodTasteList.size() > 0) {
                for (ProductTasteJson tasteString : foodTasteList) {
                    Taste taste = new Taste();
                    taste.setIsChecked(true);
                    taste.setName(tasteString.getSv_taste_name());
                    taste.setPrice(tasteString.getSv_taste_price());
                    taste.setSv_newspec_algorithm(0);
                    taste.setSv_taste_id(tasteString.getSv_taste_id());
                    tastes.add(taste);
                    sv_p_taste_unitprice = CalculateUtil.add(sv_p_taste_unitprice, tasteString.getSv_taste_price());
                }
                foodCartDB.setTasteList(tastes);
            }
        }
        if (prlistBean.getCateringChargingJson() != null) {
            List<CateringChargingJson> foodTasteList = null;
            foodTasteList = JSONArray.parseArray(prlistBean.getCateringChargingJson(), CateringChargingJson.class);

            if (foodTasteList != null && foodTasteList.size() > 0) {
                List<Charging> newChargings = new ArrayList<>();
                List<Spec> newSpecs = new ArrayList<>();
                for (CateringChargingJson tasteString : foodTasteList) {
                    if (tasteString.getSv_charging_type() == 0) {
                        Charging charging = new Charging();
                        charging.setSv_taste_id(tasteString.getSv_taste_id());
                        charging.setPrice(tasteString.getSv_taste_price());//加价金额
                        charging.setName(tasteString.getSv_charging_name());
                        charging.setSv_newspec_algorithm(tasteString.getSv_charging_type());

                        charging.setChecked(true);
                        newChargings.add(charging);
                        sv_p_taste_unitprice = CalculateUtil.add(sv_p_taste_unitprice, tasteString.getSv_taste_price());
                    } else {
                        Spec spec = new Spec();
                        spec.setSv_taste_id(tasteString.getSv_taste_id());
                        spec.setPrice(tasteString.getSv_taste_price());//加价金额
                        spec.setName(tasteString.getSv_charging_name());
                        spec.setSv_newspec_algorithm(tasteString.getSv_charging_type());

                        spec.setChecked(true);
                        newSpecs.add(spec);
                    }
                }
                // Both lists are set whenever the charging JSON parses to a non-empty list, so one
                // of the two may be empty. Type 0 entries become checked chargings, and every
                // other type becomes a checked spec.
                foodCartDB.setChargingList(newChargings);
                foodCartDB.setSpecList(newSpecs);
            }
        }

        foodCartDB.setSv_pricing_method(prlistBean.getSv_pricing_method());
        // Pricing method 1 takes the quantity from the held weight; any other value uses the item
        // count.
        if (prlistBean.getSv_pricing_method() == 1) {//散称
            foodCartDB.setQuantity(prlistBean.getSv_p_weight());
        } else {
            foodCartDB.setQuantity(prlistBean.getProduct_num());
        }

        foodCartDB.setSv_p_unitprice(prlistBean.getProduct_unitprice());

        double productTotal = prlistBean.getProduct_total();
        productTotal = CalculateUtil.sub(productTotal, sv_p_taste_unitprice);

        foodCartDB.setChange_money(productTotal);
        foodCartDB.setSv_p_sellprice(productTotal);
        // is_promotion starts false; the promotion branches in pendingToCar set it on the rows
        // they reprice.
        foodCartDB.setIs_promotion(false);

        foodCartDB.setSv_p_taste_unitprice(sv_p_taste_unitprice);
        foodCartDB.save();
        return foodCartDB;
    }

    //叠加加入购物车
    public static FoodCartDB saveSuperPositionFood(GlobalProductBeanDB globalProductBeanDB) {
        //判断当前商品是否在购物车内
        FoodCartDB foodCartDB = LitePal.where("quantity>0 AND product_id=?", String.valueOf(globalProductBeanDB.getProduct_id())).findFirst(FoodCartDB.class);
        // Increments the first row of this product with quantity above zero instead of adding
        // another row, so repeated adds give one row with a growing quantity. No promotion logic
        // runs on either path. A new row here gets no product type, group JSON or combination_new.
        if (foodCartDB == null) {
            foodCartDB = new FoodCartDB();
            foodCartDB.setQuantity(1);
            foodCartDB.setCategory_id(globalProductBeanDB.getProductcategory_id());
            foodCartDB.setCategory_name(globalProductBeanDB.getSv_pc_name());
            //重命名subCategoryId
            foodCartDB.setSubCategoryId(String.valueOf(globalProductBeanDB.getProductsubcategory_id()));
            foodCartDB.setProduct_id(globalProductBeanDB.getProduct_id());
            foodCartDB.setSv_p_barcode(globalProductBeanDB.getSv_p_barcode());
            foodCartDB.setSv_p_unit(globalProductBeanDB.getSv_p_unit());
            foodCartDB.setSv_printer_ip(globalProductBeanDB.getSv_printer_ip());
            foodCartDB.setSv_p_images(globalProductBeanDB.getSv_p_images());
            foodCartDB.setSv_p_name(globalProductBeanDB.getSv_p_name());
            foodCartDB.setSv_p_mindiscount(globalProductBeanDB.getSv_p_mindiscount());
            foodCartDB.setSv_p_minunitprice(globalProductBeanDB.getSv_p_minunitprice());

            foodCartDB.setSv_p_unitprice(globalProductBeanDB.getSv_p_unitprice());
            foodCartDB.setSv_p_sellprice(globalProductBeanDB.getSv_p_unitprice());
            foodCartDB.setChange_money(globalProductBeanDB.getSv_p_unitprice());
            foodCartDB.setIs_promotion(false);
            //如果需要进行其他参加促销活动的话，可以在select_member_price后使用进行计算传值
            foodCartDB.setSelect_member_price(globalProductBeanDB.getSv_p_unitprice());
            foodCartDB.setSv_p_member_unitprice(globalProductBeanDB.getSv_p_memberprice());
            foodCartDB.setSv_is_select(globalProductBeanDB.isSv_is_select());
            foodCartDB.setSv_select_remaining(globalProductBeanDB.getSv_select_remaining());
            foodCartDB.setSv_product_integral(globalProductBeanDB.getSv_product_integral());
            foodCartDB.setSv_newspec_algorithm(0);
        } else {
            // Only the quantity goes up by one; the price fields are untouched, so a row repriced
            // by a promotion keeps that price per unit.
            foodCartDB.setQuantity(foodCartDB.getQuantity() + 1);
            foodCartDB.setTasteList(foodCartDB.getTasteList());
            foodCartDB.setSpecList(foodCartDB.getSpecList());
            foodCartDB.setChargingList(foodCartDB.getChargingList());
        }

        foodCartDB.save();
        return foodCartDB;
    }

    /**
     * Saves the product as a plain row. When fullList is non-empty, it tags the row with the first
     * entry's promotion fields, marks it promoted, and stores fullList alone as mp_list with all
     * of its ids in sv_mp_ids. Prices stay at unit price; the tag lets saveGiveFood find the row
     * later by any of these ids. With an empty fullList the row stays plain.
     */
    private static void fullGiveOrIncrease(GlobalProductBeanDB globalProductBeanDB, List<Promotion> fullList) {
        FoodCartDB foodCartDB = saveFood(globalProductBeanDB);
        if (fullList.size() > 0) {
            StringBuffer sbuff = new StringBuffer();
            for (Promotion items : fullList) {
                sbuff.append(items.getSv_mp_id());
                sbuff.append(",");
            }
            if (!TextUtils.isEmpty(sbuff)) {
                String mp_group = sbuff.substring(0, sbuff.length() - 1);
                foodCartDB.setMp_list(JSON.toJSONString(fullList));
                foodCartDB.setSv_mp_ids(mp_group);
                foodCartDB.setIs_promotion(true);

                foodCartDB.setSv_mp_id(fullList.get(0).getSv_mp_id());
                foodCartDB.setSv_mp_user(fullList.get(0).getSv_mp_user());
                foodCartDB.setSv_mpd_special_price(fullList.get(0).getSv_mpd_special_price());
                foodCartDB.setSv_mp_mode(fullList.get(0).getSv_mp_mode());
                foodCartDB.setSv_mp_type(fullList.get(0).getSv_mp_type());
                foodCartDB.setSv_mp_name(fullList.get(0).getSv_mp_name());
                foodCartDB.setSv_mp_sharestatus(fullList.get(0).getSv_mp_sharestatus());
                foodCartDB.save();
            }
        }
    }

    /**
     * Applies the same tagging as fullGiveOrIncrease to a row saved from a held item, which keeps
     * its held sell price, and returns that row for pendingToCar's result list.
     */
    private static FoodCartDB pendingFullGiveOrIncrease(GuaDanDetail.ValuesBean.PrlistBean globalProductBeanDB, List<Promotion> fullList) {
        FoodCartDB foodCartDB = savePendingFood(globalProductBeanDB);
        if (fullList.size() > 0) {
            StringBuffer sbuff = new StringBuffer();
            for (Promotion promotion : fullList) {
                sbuff.append(promotion.getSv_mp_id());
                sbuff.append(",");
            }
            if (!TextUtils.isEmpty(sbuff)) {
                String mp_group = sbuff.substring(0, sbuff.length() - 1);
                foodCartDB.setMp_list(JSON.toJSONString(fullList));
                foodCartDB.setSv_mp_ids(mp_group);
                foodCartDB.setIs_promotion(true);
                foodCartDB.setSv_mp_id(fullList.get(0).getSv_mp_id());
                foodCartDB.setSv_mp_user(fullList.get(0).getSv_mp_user());
                foodCartDB.setSv_mpd_special_price(fullList.get(0).getSv_mpd_special_price());
                foodCartDB.setSv_mp_mode(fullList.get(0).getSv_mp_mode());
                foodCartDB.setSv_mp_type(fullList.get(0).getSv_mp_type());
                foodCartDB.setSv_mp_name(fullList.get(0).getSv_mp_name());
                foodCartDB.setSv_mp_sharestatus(fullList.get(0).getSv_mp_sharestatus());
                foodCartDB.save();
            }
        }
        return foodCartDB;
    }

    /**
     * @param giveBeans 赠送商品
     * @param promotion 促销信息
     * @descrption 添加优惠商品到购物车
     */
    public static boolean saveGiveFood(List<FullGiveBean.DataBean.ListBean> giveBeans, Promotion promotion) {

        // Adds the gift rows for one promotion, then tags the ordinary rows linked to it. Any
        // exception shows a toast and returns false; rows written before that stay in the table.
        try {
            for (FullGiveBean.DataBean.ListBean listBean : giveBeans) {

                // Only entries whose sv_mp_id equals the promotion's id are added; the rest of
                // giveBeans is skipped.
                if (listBean.getSv_mp_id() == promotion.getSv_mp_id()) {
                    //判断当前商品是否在活动中
                    FoodCartDB foodCartDBT = LitePal.where("product_id=? AND sv_mp_id=?", String.valueOf(listBean.getSv_product_id()), String.valueOf(promotion.getSv_mp_id())).findFirst(FoodCartDB.class);
                    // An existing row with this product and promotion id, of any quantity, blocks
                    // a second copy, so calling again with the same list adds nothing new.
                    if (foodCartDBT != null) {
                        continue;
                    }
                    FoodCartDB foodCartDB = new FoodCartDB();
                    foodCartDB.setCategory_id(String.valueOf(listBean.getSv_category_id()));
                    foodCartDB.setCategory_name(String.valueOf(listBean.getSv_pc_name()));
                    foodCartDB.setProduct_id(listBean.getSv_product_id());
                    foodCartDB.setSv_p_barcode(listBean.getSv_p_barcode());
                    foodCartDB.setSv_p_unit(listBean.getSv_p_unit());
                    foodCartDB.setSv_p_name(listBean.getSv_p_name());
                    foodCartDB.setSv_product_type(listBean.getSv_product_type());
                    // An sv_mpd_type of 3 adds sv_mpd_fullgive_gnumber units at price 0. Any other
                    // type adds one unit priced at the first increase config's amoney, or at 0
                    // without a config; an amoney of 9.9 sets unit price, sell price and
                    // change_money to 9.9.
                    if (listBean.getSv_mpd_type() == 3) {
                        foodCartDB.setQuantity(listBean.getSv_mpd_fullgive_gnumber());
                        foodCartDB.setSv_p_unitprice(0);
                        foodCartDB.setSv_p_sellprice(0);
                        foodCartDB.setChange_money(0);
                    } else {
                        foodCartDB.setQuantity(1);
                        if (promotion.getSv_mp_increase_config() != null && promotion.getSv_mp_increase_config().size() > 0) {
                            double currentP = promotion.getSv_mp_increase_config().get(0).getAmoney();
                            foodCartDB.setSv_p_unitprice(currentP);
                            foodCartDB.setSv_p_sellprice(currentP);
                            foodCartDB.setChange_money(currentP);
                        } else {
                            foodCartDB.setSv_p_unitprice(0);
                            foodCartDB.setSv_p_sellprice(0);
                            foodCartDB.setChange_money(0);
                        }
                    }
                    foodCartDB.setIs_promotion(true);
                    //设置赠送商品参加多个活动时使用
                    foodCartDB.setTemp_mp_list(JSON.toJSONString(promotion));

                    foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                    foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                    foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                    foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                    foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                    foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                    // is_give marks the row as a gift: RollbackGoods deletes rows by it, and the
                    // second pass below skips them.
                    foodCartDB.setIs_give(true);
                    foodCartDB.save();
                }
            }

            // Each non-gift row with quantity above zero whose comma-separated sv_mp_ids contains
            // the promotion id is switched to this promotion, replacing its id, mode, type and
            // other fields without changing its price. Items are compared as whole strings, so
            // "7,12" matches id 12 but "112" does not. mp_list is kept, and the promotion is
            // written to temp_mp_list.
            List<FoodCartDB> cartDBS = LitePal.where("quantity>0 AND is_give=0").find(FoodCartDB.class);
            for (FoodCartDB foodCartDB : cartDBS) {
                if (TextUtils.isEmpty(foodCartDB.getSv_mp_ids())) {
                    continue;
                }
                String[] items = foodCartDB.getSv_mp_ids().split(",");
                for (String item : items) {
                    if (String.valueOf(promotion.getSv_mp_id()).equals(item)) {
                        foodCartDB.setIs_promotion(true);
                        foodCartDB.setTemp_mp_list(JSON.toJSONString(promotion));

                        foodCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        foodCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        foodCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        foodCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        foodCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        foodCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());


                        foodCartDB.setTasteList(foodCartDB.getTasteList());
                        foodCartDB.setSpecList(foodCartDB.getSpecList());
                        foodCartDB.setChargingList(foodCartDB.getChargingList());
                        foodCartDB.save();

                    }
                }
            }
        } catch (Exception x) {
            ToastUtils.show("赠送商品没有加入购物车！");
            return false;
        }
        return true;
    }

    /**
     * Undoes saveGiveFood by deleting every gift row first. Then each non-gift row of type 3 or 4
     * whose sv_mp_ids contains its current sv_mp_id gets its promotion fields cleared to id 0,
     * user 0, mode 0, type -1 and an empty name and temp_mp_list. Rows whose current type is not 3
     * or 4 are not touched.
     */
    public static void RollbackGoods() {
        //删除赠送商品
        LitePal.deleteAll(FoodCartDB.class, "is_give=1");
        List<FoodCartDB> cartDBS = LitePal.where("quantity>0 AND is_give=0 AND sv_mp_type IN (3,4)").find(FoodCartDB.class);
        for (FoodCartDB foodCartDB : cartDBS) {
            if (TextUtils.isEmpty(foodCartDB.getSv_mp_ids())) {
                continue;
            }
            String[] items = foodCartDB.getSv_mp_ids().split(",");
            for (String item : items) {
                // sv_mp_ids, mp_list, sv_mp_sharestatus and the prices are left as they are, so a
                // later saveGiveFood call can match this row again by id.
                if (String.valueOf(foodCartDB.getSv_mp_id()).equals(item)) {
                    foodCartDB.setIs_promotion(false);
                    foodCartDB.setTemp_mp_list("");
                    foodCartDB.setSv_mp_id(0);
                    foodCartDB.setSv_mp_user(0);
                    foodCartDB.setSv_mp_mode(0);
                    foodCartDB.setSv_mp_type(-1);
                    foodCartDB.setSv_mp_name("");

                    foodCartDB.setTasteList(foodCartDB.getTasteList());
                    foodCartDB.setSpecList(foodCartDB.getSpecList());
                    foodCartDB.setChargingList(foodCartDB.getChargingList());

                    foodCartDB.save();

                }
            }

        }
    }

    /*------------------------------------离线模块使用商品添加到购物车方法---------------------------*/
    public static boolean addToCar(OfflineFoodProductDB globalProductBeanDB) {
        // The offline overload saves one plain row through offLineSaveFood with no promotion
        // handling; it returns false only when that throws.
        try {
            offLineSaveFood(globalProductBeanDB);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Builds an unsaved row for a weighed offline product with no quantity set, like weightToCar
     * but without a category name, member price, promotion flag or mp_list; it returns null if a
     * copy throws.
     */
    public static FoodCartDB offLineWeightToCar(OfflineFoodProductDB globalProductBeanDB) {
        FoodCartDB foodCartDB = null;
        try {
            foodCartDB = new FoodCartDB();
            foodCartDB.setCategory_id(globalProductBeanDB.getCategory_id());
            foodCartDB.setSubCategoryId(String.valueOf(globalProductBeanDB.getSubCategoryId()));
            foodCartDB.setProduct_id(globalProductBeanDB.getProduct_id());
            foodCartDB.setSv_p_barcode(globalProductBeanDB.getSv_p_barcode());
            foodCartDB.setSv_p_unit(globalProductBeanDB.getSv_p_unit());
            foodCartDB.setSv_printer_ip(globalProductBeanDB.getSv_printer_ip());
            foodCartDB.setSv_p_images(globalProductBeanDB.getSv_p_images());
            foodCartDB.setSv_p_name(globalProductBeanDB.getSv_p_name());
            foodCartDB.setSv_p_mindiscount(globalProductBeanDB.getSv_p_mindiscount());
            foodCartDB.setSv_p_minunitprice(globalProductBeanDB.getSv_p_minunitprice());
            foodCartDB.setSv_product_type(globalProductBeanDB.getSv_product_type());
            foodCartDB.setSv_p_unitprice(globalProductBeanDB.getSv_p_unitprice());
            foodCartDB.setSv_p_sellprice(globalProductBeanDB.getSv_p_unitprice());
            foodCartDB.setChange_money(globalProductBeanDB.getSv_p_unitprice());
            foodCartDB.setSelect_member_price(globalProductBeanDB.getSv_p_unitprice());

            foodCartDB.setSv_is_select(globalProductBeanDB.isSv_is_select());
            foodCartDB.setSv_select_remaining(globalProductBeanDB.getSv_select_remaining());
            foodCartDB.setSv_product_integral(globalProductBeanDB.getSv_product_integral());
            foodCartDB.setSv_p_storage(globalProductBeanDB.getSv_p_storage());
            foodCartDB.setSv_pricing_method(globalProductBeanDB.getSv_pricing_method());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return foodCartDB;
    }

    /**
     * Saves the offline product the same way as the offline addToCar, as a plain row at its unit
     * price; it returns false only when that throws.
     */
    public static boolean offLinePageAddToCar(OfflineFoodProductDB globalProductBeanDB, double sellPrice) {

        try {
            offLineSaveFood(globalProductBeanDB);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Saves a new row with quantity 1 at the offline product's unit price, with
     * sv_newspec_algorithm 0. Unlike saveFood, it copies no category name or member price and does
     * not set is_promotion.
     */
    private static FoodCartDB offLineSaveFood(OfflineFoodProductDB offlineFoodProductDB) {

        FoodCartDB foodCartDB = new FoodCartDB();
        foodCartDB.setQuantity(1);
        foodCartDB.setCategory_id(offlineFoodProductDB.getCategory_id());
        foodCartDB.setSubCategoryId(String.valueOf(offlineFoodProductDB.getSubCategoryId()));
        foodCartDB.setProduct_id(offlineFoodProductDB.getProduct_id());
        foodCartDB.setSv_p_barcode(offlineFoodProductDB.getSv_p_barcode());
        foodCartDB.setSv_p_unit(offlineFoodProductDB.getSv_p_unit());
        foodCartDB.setSv_printer_ip(offlineFoodProductDB.getSv_printer_ip());
        foodCartDB.setSv_p_images(offlineFoodProductDB.getSv_p_images());
        foodCartDB.setSv_p_name(offlineFoodProductDB.getSv_p_name());
        foodCartDB.setSv_p_mindiscount(offlineFoodProductDB.getSv_p_mindiscount());
        foodCartDB.setSv_p_minunitprice(offlineFoodProductDB.getSv_p_minunitprice());
        foodCartDB.setSv_product_type(offlineFoodProductDB.getSv_product_type());
        if (offlineFoodProductDB.getSv_groupjson() != null) foodCartDB.setSv_groupjson(offlineFoodProductDB.getSv_groupjson());
        if (offlineFoodProductDB.getCombination_new() != null) {
            foodCartDB.setCombination_new(offlineFoodProductDB.getCombination_new());
        }

        foodCartDB.setSv_p_unitprice(offlineFoodProductDB.getSv_p_unitprice());
        foodCartDB.setSv_p_sellprice(offlineFoodProductDB.getSv_p_unitprice());
        foodCartDB.setChange_money(offlineFoodProductDB.getSv_p_unitprice());
        //如果需要进行其他参加促销活动的话，可以在select_member_price后使用进行计算传值
        foodCartDB.setSelect_member_price(offlineFoodProductDB.getSv_p_unitprice());

        foodCartDB.setSv_is_select(offlineFoodProductDB.isSv_is_select());
        foodCartDB.setSv_select_remaining(offlineFoodProductDB.getSv_select_remaining());
        foodCartDB.setSv_product_integral(offlineFoodProductDB.getSv_product_integral());
        foodCartDB.setSv_newspec_algorithm(0);
        foodCartDB.save();
        return foodCartDB;
    }

    /** The sum of sv_p_unitprice × quantity over the rows. */
    public static double unitPriceTotal(List<FoodCartDB> rows) {
        // Sell prices are not read, so discounts already applied do not change the total: unit
        // price 12 with quantity 3 and unit price 5 with quantity 1 give 41. An empty list gives
        // 0. The mode 22 and type 2 branches test their thresholds against this value.
        double total = 0;
        for (FoodCartDB row : rows) {
            total += CalculateUtil.multiply(row.getSv_p_unitprice(), row.getQuantity());
        }
        return total;
    }
}
