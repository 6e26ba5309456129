/*
 * Builds and reprices the rows of the FzCartDB cart table, which is stored through LitePal, when a
 * product is added, when a GuaDanDetail's prlist is loaded, when gift items are added or removed,
 * or when a price and quantity are set directly. AddToCar and pendingToCar parse each product's
 * mp_list JSON into Promotion objects and sort them. They keep element 0 as the one rule that
 * decides pricing and branch on its sv_mp_type and sv_mp_mode. They write a new row through saveFz
 * or savePendingFz, then rewrite sv_p_sellprice, change_money and is_promotion on the cart rows
 * that share the rule. Products without rules, or any product while Constant.IS_PROMOTION is off,
 * go through dealProduct, which merges by product_id instead. saveGiveFz and RollbackGoods work as
 * a pair: the first inserts is_give rows and tags paid rows whose sv_mp_ids list the promotion,
 * and the second deletes those gift rows and clears that tagging.
 */
package com.torvito.total.model.database;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.FullGiveBean;
import com.torvito.total.model.entity.GuaDanDetail;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PromotionTimesUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.promotionUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class FzCartDBUtil {
    /**
     * Holds the parsed mp_list of the product being handled. AddToCar reassigns it on entry and
     * pendingToCar reassigns it for each prlist entry, and both then sort it and append to it in
     * place. No method reads a value left over from an earlier call; every read follows a fresh
     * assignment in the same call or loop pass.
     */
    private static List<Promotion> promotionList = new ArrayList<>();

    /**
     * Adds one unit of beanDB to the cart and applies its promotion. It returns true on success
     * and also when a checkFzNum call ends a branch early, and it returns false only when an
     * exception is caught. With promotions on and a non-empty list, every path writes a fresh row
     * with quantity 1 through saveFz, even when the product is already in the cart, so repeated
     * adds of a promoted product give one row per unit. Only dealProduct merges quantities into an
     * existing row.
     */
    public static boolean AddToCar(GlobalProductBeanDB beanDB) {
        try {
            // A null parse result is treated like an empty list by the check below: both send the
            // product to dealProduct.
            promotionList = JSONArray.parseArray(beanDB.getMp_list(), Promotion.class);
            // This flag is tested before the list is looked at, so with it off even a product that
            // carries rules is merged by dealProduct at the existing quantity plus one.
            if (Constant.IS_PROMOTION) {
                if (promotionList != null && promotionList.size() > 0) {
                    //isTopRule 是否含0 1 5类型规则
                    boolean isTopRule = false;
                    // otherPromotions gathers the type 2, 3 and 4 entries. Their ids later go into
                    // sv_mp_ids, which saveGiveFz and RollbackGoods split on commas. An entry with
                    // a type outside 0 to 5 lands in neither group and can only matter if sorting
                    // puts it first.
                    List<Promotion> otherPromotions = new ArrayList<>();
                    for (Promotion promotion : promotionList) {
                        if (promotion.getSv_mp_type() == 0 || promotion.getSv_mp_type() == 1 || promotion.getSv_mp_type() == 5) {
                            isTopRule = true;
                        } else if (promotion.getSv_mp_type() == 2 || promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                            otherPromotions.add(promotion);
                        }
                    }

                    // The choice of sort depends only on whether any type 0, 1 or 5 entry exists.
                    // Both sorts receive the product's unit price, and after the sort the code
                    // relies only on element 0 and on the list's size.
                    if (isTopRule) {
                        promotionUtil.descendingSort(promotionList, beanDB.getSv_p_unitprice());
                    } else {
                        promotionUtil.fullDecrementSort(promotionList, beanDB.getSv_p_unitprice());
                    }

                    // The size is checked again after sorting. An empty list at this point goes to
                    // fullGiveOrIncrease rather than to dealProduct.
                    if (promotionList.size() > 0) {
                        // Element 0 is the only rule that sets prices. Any further type 0, 1 or 5
                        // entries survive only inside the mp_list JSON stored on the row.
                        Promotion promotion = promotionList.get(0);

                        if (otherPromotions.size() > 0) {
                            // The type 2 to 4 entries are appended after the chosen one. The
                            // mp_list JSON saved on the row therefore ends with them, even when
                            // element 0 is a type 0, 1 or 5 rule.
                            promotionList.addAll(otherPromotions);
                        }

                        if (promotion != null) {
                            // Type 0 rules carry a fixed special price. Mode 10, 11 or 12 decides
                            // how that price spreads over the cart, and any other mode only tags
                            // the row without repricing.
                            if (promotion.getSv_mp_type() == 0) {
                                // The row is saved at its unit price right away. That way the mode
                                // queries below, which read the table, already count it.
                                FzCartDB fzCartDB = saveFz(beanDB);
                                //设置是否参见限次 限量 规则 false 代表不参加 使用原全局商品控制
                                if (PromotionTimesUtils.isPromotion(promotion)) {
                                    // The stored mp_list is the sorted list with the type 2 to 4
                                    // entries appended, while every promotion field below comes
                                    // from element 0 alone.
                                    fzCartDB.setMp_list(JSON.toJSONString(promotionList));
                                    if (otherPromotions.size() > 0) {
                                        // This joins the ids with commas: ids 7 and 9 give "7,9,"
                                        // and the substring drops the final comma to leave "7,9".
                                        StringBuffer sbMpIds = new StringBuffer();
                                        for (Promotion promotion2 : otherPromotions) {
                                            sbMpIds.append(promotion2.getSv_mp_id()).append(",");
                                        }
                                        if (!TextUtils.isEmpty(sbMpIds)) {
                                            fzCartDB.setSv_mp_ids(sbMpIds.substring(0, sbMpIds.length() - 1));
                                        }
                                    }
                                    // For types 0 and 5 the promotion's special price is copied as
                                    // is; types 1 and 2 compute it per row instead.
                                    fzCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                    fzCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                    fzCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                    fzCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                    fzCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                    fzCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                    fzCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                    // The row is saved before the mode queries so that its
                                    // sv_mp_mode is in the table and they match it.
                                    fzCartDB.save();

                                    if (promotion.getSv_mp_mode() == 10) {
                                        // This selects every cart row with mode 10 and a positive
                                        // quantity, across all products and promotion ids,
                                        // including the row just saved.
                                        List<FzCartDB> productList = LitePal.where("sv_mp_mode=10 AND quantity>0").find(FzCartDB.class);
                                        //检查购物车的数量是否可以负担 规则 特价多次
                                        if (promotionUtil.checkFzNum(promotion, productList)) {
                                            // Returning here skips the pricing below, so the new
                                            // row keeps its unit price while still carrying the
                                            // promotion fields; the caller still sees true.
                                            return true;
                                        }
                                        // The special price replaces the sell price and
                                        // change_money, but sv_p_unitprice is kept, which is what
                                        // the mode 12 and type 5 resets read back later.
                                        fzCartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                        fzCartDB.setChange_money(promotion.getSv_mpd_special_price());
                                        fzCartDB.setIs_promotion(true);
                                        fzCartDB.save();

                                    } else if (promotion.getSv_mp_mode() == 11) {
//                                            特价1次
                                        List<FzCartDB> productList = LitePal.where("sv_mp_mode=11 AND quantity>0").find(FzCartDB.class);
//                                            检查购物车的数量是否可以负担 规则 特价1次
                                        if (promotionUtil.checkFzNum(promotion, productList)) {
                                            return true;
                                        }

//                                            购买数量 大于特价条件
                                        int productCount = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(FzCartDB.class, "quantity", int.class);
                                        // Quantities are summed, not rows counted. With a special
                                        // condition of 3, rows with quantities 1 and 2 reach 3,
                                        // and every mode 11 row then gets the special price. Below
                                        // the threshold no row is changed, so rows keep whatever
                                        // price they already had.
                                        if (productCount >= promotion.getSv_mp_special_condition()) {
                                            for (FzCartDB product : productList) {
                                                product.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                product.setChange_money(promotion.getSv_mpd_special_price());
                                                product.setIs_promotion(true);
                                                product.save();
                                            }
                                        }

                                    } else if (promotion.getSv_mp_mode() == 12) {
                                        // The rows come in the order the query returns them. That
                                        // order decides which rows count as odd below, so a
                                        // discount can move from one row to another as rows are
                                        // added.
                                        List<FzCartDB> productList = LitePal.where("sv_mp_mode=12 AND quantity>0").find(FzCartDB.class);
//                                            检查购物车的数量是否可以负担 规则 买赠
                                        if (promotionUtil.checkFzNum(promotion, productList)) {
                                            return true;
                                        }
                                        // Rows at odd index (the 2nd, 4th and so on) get the
                                        // special price. Every even-index row is reset to that
                                        // row's own unit price.
                                        for (int i = 0; i < productList.size(); i++) {
                                            FzCartDB product = productList.get(i);
                                            if (i % 2 != 0) {
                                                product.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                product.setChange_money(promotion.getSv_mpd_special_price());
                                                product.setIs_promotion(true);
                                            } else {
                                                product.setSv_p_sellprice(product.getSv_p_unitprice());
                                                product.setChange_money(product.getSv_p_unitprice());
                                                product.setIs_promotion(false);
                                            }
                                            product.save();
                                        }
                                    }
                                }

                            } else if (promotion.getSv_mp_type() == 1) {
                                // Type 1 rules are discounts rather than fixed prices. No special
                                // price is copied from the promotion here; modes 20 to 22 compute
                                // one per row below.
                                FzCartDB fzCartDB = saveFz(beanDB);
                                fzCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (otherPromotions.size() > 0) {
                                    StringBuffer sbMpIds = new StringBuffer();
                                    for (Promotion promotion2 : otherPromotions) {
                                        sbMpIds.append(promotion2.getSv_mp_id()).append(",");
                                    }
                                    if (!TextUtils.isEmpty(sbMpIds)) {
                                        fzCartDB.setSv_mp_ids(sbMpIds.substring(0, sbMpIds.length() - 1));
                                    }
                                }
                                fzCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                fzCartDB.setSv_mp_user(promotion.getSv_mp_user());

                                fzCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                fzCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                fzCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                fzCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                fzCartDB.save();

                                if (promotion.getSv_mp_mode() == 20) {
                                    //商品都买XX折
                                    List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0").find(FzCartDB.class);
                                    //检查购物车的数量是否可以负担 规则 品类
                                    if (promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                                        return true;
                                    }
                                    // Mode 20 reprices only this new row. The factor is
                                    // sv_mp_discount_value × 0.1, so a value of 8 gives 0.8 and a
                                    // unit price of 50 becomes 40. The result goes into the
                                    // special price, the sell price and change_money together.
                                    double sv_mpd_special_price = CalculateUtil.multiply4(fzCartDB.getSv_p_unitprice(), promotion.getSv_mp_discount_value() * 0.1);
                                    fzCartDB.setSv_mpd_special_price(sv_mpd_special_price);
                                    fzCartDB.setSv_p_sellprice(sv_mpd_special_price);
                                    fzCartDB.setChange_money(sv_mpd_special_price);
                                    fzCartDB.setIs_promotion(true);
                                    fzCartDB.save();


                                } else if (promotion.getSv_mp_mode() == 21) {
                                    //满X件打XX折
                                    List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0").find(FzCartDB.class);
                                    //检查购物车的数量是否可以负担 规则 品类
                                    if (promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                                        return true;
                                    }
                                    // totalNumber sums the quantities of every mode 21 row, this
                                    // one included. It both selects the tier and is compared with
                                    // that tier's condition.
                                    int totalNumber = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(FzCartDB.class, "quantity", int.class);
//                                            购买数量 大于特价条件
                                    double fromNum = 0;
                                    double disCount = 0;
                                    // With two or more tiers, countDecrementSort receives the
                                    // total and its first element is used; if it returns nothing,
                                    // the first tier as configured is used. With exactly one tier,
                                    // that tier is used. Condition and discount are strings read
                                    // with Double.parseDouble, so a value that is not a number
                                    // throws and the outer catch returns false.
                                    if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                        List<Promotion.SvMpDiscountConfig> discountConfigs = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config(), totalNumber);
                                        if (discountConfigs != null && discountConfigs.size() > 0) {
                                            fromNum = Double.parseDouble(discountConfigs.get(0).getCondition());
                                            disCount = Double.parseDouble(discountConfigs.get(0).getDiscount());
                                        } else {
                                            fromNum = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                            disCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                        }

                                    } else if (promotion.getSv_mp_discount_config() != null) {
                                        fromNum = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                        disCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                    }
                                    // Meeting the condition reprices every mode 21 row, not only
                                    // this one. For example, condition 3 and discount 9 turn three
                                    // rows at 20 into 18 each. Below the condition nothing
                                    // changes.
                                    if (totalNumber >= fromNum) {
                                        for (FzCartDB fzProductDB : fzCartDBS) {
                                            double sv_mpd_special_price = CalculateUtil.multiply4(fzProductDB.getSv_p_unitprice(), disCount * 0.1);
                                            fzProductDB.setSv_mpd_special_price(sv_mpd_special_price);
                                            fzProductDB.setSv_p_sellprice(sv_mpd_special_price);
                                            fzProductDB.setChange_money(sv_mpd_special_price);
                                            fzProductDB.setIs_promotion(true);
                                            fzProductDB.save();
                                        }

                                    }

                                } else if (promotion.getSv_mp_mode() == 22) {
                                    //满X金额打XX折
                                    List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0").find(FzCartDB.class);
                                    //检查购物车的数量是否可以负担 规则 品类
                                    if (promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                                        return true;
                                    }
                                    // This sums each matching row's unit price × quantity. Two rows
                                    // at 30, one of them with quantity 3, give a totalMoney of 120.
                                    double totalMoney = unitPriceTotal(fzCartDBS);
//                                            消费金额 大于特价条件
                                    double fromNum = 0;
                                    double disCount = 0;
                                    if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                        // The tier selection matches mode 21, except that
                                        // discountDecrementSort receives the money total instead
                                        // of a count.
                                        List<Promotion.SvMpDiscountConfig> discountConfigs = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config(), totalMoney);
                                        if (discountConfigs != null && discountConfigs.size() > 0) {
                                            fromNum = Double.parseDouble(discountConfigs.get(0).getCondition());
                                            disCount = Double.parseDouble(discountConfigs.get(0).getDiscount());
                                        } else {
                                            fromNum = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                            disCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                        }

                                    } else if (promotion.getSv_mp_discount_config() != null) {
                                        fromNum = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                        disCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                    }

                                    // For example, a totalMoney of 120 against a condition of 100
                                    // and a discount of 8 reprices each mode 22 row to 0.8 × its
                                    // own unit price.
                                    if (totalMoney >= fromNum) {
                                        for (FzCartDB fzProductDB : fzCartDBS) {
                                            double sv_mpd_special_price = CalculateUtil.multiply4(fzProductDB.getSv_p_unitprice(), disCount * 0.1);
                                            fzProductDB.setSv_mpd_special_price(sv_mpd_special_price);
                                            fzProductDB.setSv_p_sellprice(sv_mpd_special_price);
                                            fzProductDB.setChange_money(sv_mpd_special_price);
                                            fzProductDB.setIs_promotion(true);
                                            fzProductDB.save();
                                        }

                                    }

                                }
                            } else if (promotion.getSv_mp_type() == 5) {
                                // Type 5 rules discount one item out of each pair of rows. The
                                // special price copied here is overwritten on the rows that end up
                                // discounted.
                                FzCartDB fzCartDB = saveFz(beanDB);
                                fzCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (otherPromotions.size() > 0) {
                                    StringBuffer sbMpIds = new StringBuffer();
                                    for (Promotion promotion2 : otherPromotions) {
                                        sbMpIds.append(promotion2.getSv_mp_id()).append(",");
                                    }
                                    if (!TextUtils.isEmpty(sbMpIds)) {
                                        fzCartDB.setSv_mp_ids(sbMpIds.substring(0, sbMpIds.length() - 1));
                                    }
                                }
                                fzCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                fzCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                fzCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                fzCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                fzCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                fzCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                fzCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                fzCartDB.save();

                                // The pairing runs over every type 5 row with a positive quantity,
                                // across all products and promotion ids, in the order the query
                                // returns them.
                                List<FzCartDB> fzCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(FzCartDB.class);
//                                            检查购物车的数量是否可以负担 规则
                                if (promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                                    return true;
                                }
                                double disCount = 0; // 折扣
                                //获取折扣
                                List<Promotion.SvMpExtrConfigBean> configList = promotion.getSv_mp_extr_config();
                                if (configList != null && configList.size() > 0) {
                                    // Only the first entry of sv_mp_extr_config supplies the
                                    // discount.
                                    disCount = configList.get(0).getDiscount();
                                }

                                // Rows are paired as (0,1), (2,3) and so on. At each odd index the
                                // cheaper row of the pair gets unit × disCount × 0.1, and on a tie
                                // the odd row gets it. With disCount 5, rows at 30 and 50 leave
                                // row 0 at 15 and row 1 untouched. With an odd count, the last row
                                // stays at unit price.
                                for (int i = 0; i < fzCartDBS.size(); i++) {
                                    FzCartDB fzCartDb = fzCartDBS.get(i);
                                    if (i % 2 != 0) {
                                        // cartDB1 is the same object that was reset and saved one
                                        // iteration earlier, so discounting it here overrides that
                                        // reset.
                                        FzCartDB cartDB1 = fzCartDBS.get(i - 1);
                                        if (cartDB1.getSv_p_unitprice() < fzCartDb.getSv_p_unitprice()) {
                                            double sv_p_unitprice = CalculateUtil.multiply4(cartDB1.getSv_p_unitprice(), disCount * 0.1);
                                            cartDB1.setSv_p_sellprice(sv_p_unitprice);
                                            cartDB1.setChange_money(sv_p_unitprice);
                                            cartDB1.setSv_mpd_special_price(sv_p_unitprice);
                                            cartDB1.setIs_promotion(true);
                                            cartDB1.save();
                                        } else {
                                            double sv_p_unitprice = CalculateUtil.multiply4(fzCartDb.getSv_p_unitprice(), disCount * 0.1);
                                            fzCartDb.setSv_p_sellprice(sv_p_unitprice);
                                            fzCartDb.setChange_money(sv_p_unitprice);
                                            fzCartDb.setSv_mpd_special_price(sv_p_unitprice);
                                            fzCartDb.setIs_promotion(true);
                                            fzCartDb.save();
                                        }

                                    } else {
                                        // Even rows are reset before their partner is read. A row
                                        // that was discounted earlier but now sits in an even slot
                                        // loses the discount unless the comparison at the next odd
                                        // index picks it again.
                                        fzCartDb.setSv_p_sellprice(fzCartDb.getSv_p_unitprice());
                                        fzCartDb.setChange_money(fzCartDb.getSv_p_unitprice());
                                        fzCartDb.setIs_promotion(false);
                                        fzCartDb.save();
                                    }
                                }


                            } else if (promotion.getSv_mp_type() == 2) {
                                //添加的商品为满减商品 以下代码

                                FzCartDB fzCartDB = saveFz(beanDB);
                                // Type 2 rules are full-reduction thresholds. Unlike types 0 and
                                // 5, no special price is copied onto the row before the totals are
                                // taken.
                                fzCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (otherPromotions.size() > 0) {
                                    StringBuffer sbMpIds = new StringBuffer();
                                    for (Promotion promotion2 : otherPromotions) {
                                        sbMpIds.append(promotion2.getSv_mp_id()).append(",");
                                    }
                                    if (!TextUtils.isEmpty(sbMpIds)) {
                                        fzCartDB.setSv_mp_ids(sbMpIds.substring(0, sbMpIds.length() - 1));
                                    }
                                }
                                fzCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                fzCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                fzCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                fzCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                fzCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                fzCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                fzCartDB.save();


                                // Without any sv_mp_fullprom_config entry the row is only tagged
                                // and no price changes.
                                if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {
                                    // 获取活动商品总价
                                    double sv_p_unitprice = unitPriceTotal(LitePal.where("sv_mp_type=2 AND quantity>0 AND sv_mp_id=?", String.valueOf(promotion.getSv_mp_id())).find(FzCartDB.class));
                                    // 获取优惠金额
                                    double fmoney = 0;
                                    double fvalue = 0;
                                    // The total covers only type 2 rows that carry this
                                    // promotion's id. With several tiers, fullPromSort receives
                                    // that total and its first result supplies fmoney, the
                                    // threshold the total is compared with, and fvalue, the amount
                                    // taken off. If it returns nothing, the first configured tier
                                    // is used.
                                    if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 1) {
                                        List<Promotion.SvMpFullpromConfigBean> configBeans = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(), sv_p_unitprice);
                                        if (configBeans != null && configBeans.size() > 0) {
                                            fmoney = configBeans.get(0).getFmoney();
                                            fvalue = configBeans.get(0).getFvalue();
                                        } else {
                                            fmoney = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                            fvalue = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                        }
                                    } else if (promotion.getSv_mp_fullprom_config() != null) {
                                        fmoney = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                        fvalue = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                    }

                                    // moneya is the target total after the reduction. For a total
                                    // of 200 with fmoney 150 and fvalue 30, moneya is 170 and
                                    // percent is 170 over 200, or 0.85, so rows at 120 and 80
                                    // become 102 and 68.
                                    double moneya = CalculateUtil.sub(sv_p_unitprice, fvalue);
                                    // Below fmoney no row is repriced, even though the new row
                                    // already carries the promotion fields.
                                    if (sv_p_unitprice >= fmoney) {
                                        // 当前计算优惠金额百分比
                                        double percent = CalculateUtil.divide5(moneya, sv_p_unitprice);
                                        // 选出所有参加该活动的商品
                                        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2 AND sv_mp_id=?", String.valueOf(promotion.getSv_mp_id())).find(FzCartDB.class);
                                        // Each row's own unit price is scaled by the same ratio,
                                        // so the reduction spreads over the rows in proportion to
                                        // their prices.
                                        for (int i = 0; i < fzCartDBS.size(); i++) {
                                            FzCartDB fzCartDB1 = fzCartDBS.get(i);
                                            double sv_unit_price = CalculateUtil.multiply4(fzCartDB1.getSv_p_unitprice(), percent);
                                            fzCartDB1.setSv_p_sellprice(sv_unit_price);
                                            fzCartDB1.setChange_money(sv_unit_price);
                                            fzCartDB1.setSv_mpd_special_price(sv_unit_price);
                                            fzCartDB1.setIs_promotion(true);
                                            fzCartDB1.save();
                                        }

                                        // This runs only after every row has been saved at its
                                        // scaled price. It receives the target moneya and the same
                                        // row objects.
                                        promotionUtil.BalancingFzAccounts(moneya, fzCartDBS);
                                    }
                                }

                            } else {
                                // Element 0 is type 3, type 4 or a type outside 0 to 5. The row is
                                // saved at unit price and tagged with the type 2 to 4 entries.
                                fullGiveOrIncrease(beanDB, otherPromotions);
                            }
                        } else {
                            // A null element 0 is handled like a type 3 or 4 rule.
                            fullGiveOrIncrease(beanDB, otherPromotions);
                        }
                    } else {
                        // The list emptied by sorting is handled the same way.
                        fullGiveOrIncrease(beanDB, otherPromotions);
                    }
                } else {
                    // Promotions are on but mp_list is empty or null, so the product merges into
                    // an existing row like a plain product.
                    dealProduct(beanDB);
                }
            } else {
                // With Constant.IS_PROMOTION off, promotion data is ignored entirely.
                dealProduct(beanDB);
            }
        } catch (Exception e) {
            // Any exception ends here with false, including a parse failure or an index error on
            // an empty tier list. Rows already saved keep their state, so the cart can be left
            // partly repriced.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the whole cart from item's prlist and returns the rows created, one per entry. Each
     * entry goes through the same rule dispatch as AddToCar, but sorting uses Global's methods and
     * quantities come from product_num. When checkFzNum is true, pricing is skipped instead of
     * returning early, so later entries still load. Any exception gives null.
     */
    public static List<FzCartDB> pendingToCar(GuaDanDetail item) {
        try {
            List<FzCartDB> fzList = null;
            // With a null prlist the method returns null and the table is not touched.
            if (item.getValues().getPrlist() != null) {
                // Every FzCartDB row is deleted first, gift rows included. The mode and type
                // queries below count all cart rows, so old rows would otherwise join the pairs
                // and thresholds.
                LitePal.deleteAll(FzCartDB.class);
                fzList = new ArrayList<>();
                // Rows are saved one entry at a time, so each threshold or pairing query sees only
                // the rows of earlier entries plus the current one. A later entry can reprice rows
                // saved for earlier entries.
                for (GuaDanDetail.ValuesBean.PrlistBean bean : item.getValues().getPrlist()) {
                    // Each entry overwrites the shared promotionList, so it holds only the current
                    // entry's rules.
                    promotionList = JSONArray.parseArray(bean.getMp_list(), Promotion.class);
                    if (Constant.IS_PROMOTION) {
                        if (promotionList != null && promotionList.size() > 0) {
                            //isTopRule 是否含0 1 5类型规则
                            boolean isTopRule = false;
                            List<Promotion> otherPromotions = new ArrayList<>();
                            for (Promotion promotion : promotionList) {
                                if (promotion.getSv_mp_type() == 0 || promotion.getSv_mp_type() == 1 || promotion.getSv_mp_type() == 5) {
                                    isTopRule = true;
                                } else if (promotion.getSv_mp_type() == 2 || promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                                    otherPromotions.add(promotion);
                                }
                            }

                            if (isTopRule) {
                                // Sorting here uses Global rather than the promotionUtil methods
                                // that AddToCar calls.
                                Global.descendingSort(promotionList, bean.getSv_p_unitprice());
                            } else {
                                Global.fullDecrementSort(promotionList, bean.getSv_p_unitprice());
                            }

                            if (promotionList.size() > 0) {
                                Promotion promotion = promotionList.get(0);

                                if (otherPromotions.size() > 0) {
                                    promotionList.addAll(otherPromotions);
                                }

                                if (promotion != null) {
                                    if (promotion.getSv_mp_type() == 0) {
                                        // savePendingFz saves the row with the entry's own
                                        // quantity and price before any rule is applied.
                                        FzCartDB fzCartDB = savePendingFz(bean);
                                        //设置是否参见限次 限量 规则 false 代表不参加 使用原全局商品控制
                                        if (PromotionTimesUtils.isPromotion(promotion)) {
                                            fzCartDB.setMp_list(JSON.toJSONString(promotionList));
                                            if (otherPromotions.size() > 0) {
                                                StringBuffer sbMpIds = new StringBuffer();
                                                for (Promotion promotion2 : otherPromotions) {
                                                    sbMpIds.append(promotion2.getSv_mp_id()).append(",");
                                                }
                                                if (!TextUtils.isEmpty(sbMpIds)) {
                                                    fzCartDB.setSv_mp_ids(sbMpIds.substring(0, sbMpIds.length() - 1));
                                                }
                                            }
                                            fzCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                            fzCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                            fzCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                            fzCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                            fzCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                            fzCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                            fzCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                            fzCartDB.save();

                                            if (promotion.getSv_mp_mode() == 10) {
                                                // In this method the checkFzNum test is inverted and
                                                // does not return. When it is true, this entry stays
                                                // at its stored price and the loop moves on to the
                                                // next entry.
                                                List<FzCartDB> productList = LitePal.where("sv_mp_mode=10 AND quantity>0").find(FzCartDB.class);
                                                //检查购物车的数量是否可以负担 规则 特价多次
                                                if (!promotionUtil.checkFzNum(promotion, productList)) {
                                                    fzCartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                    fzCartDB.setChange_money(promotion.getSv_mpd_special_price());
                                                    fzCartDB.setIs_promotion(true);
                                                    fzCartDB.save();
                                                }

                                            } else if (promotion.getSv_mp_mode() == 11) {
//                                            特价1次
                                                List<FzCartDB> productList = LitePal.where("sv_mp_mode=11 AND quantity>0").find(FzCartDB.class);
//                                            检查购物车的数量是否可以负担 规则 特价1次
                                                if (!promotionUtil.checkFzNum(promotion, productList)) {
//                                            购买数量 大于特价条件
                                                    int productCount = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(FzCartDB.class, "quantity", int.class);
                                                    // As in AddToCar, the summed quantity of all mode 11
                                                    // rows loaded so far is compared with the special
                                                    // condition.
                                                    if (productCount >= promotion.getSv_mp_special_condition()) {
                                                        for (FzCartDB product : productList) {
                                                            product.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                            product.setChange_money(promotion.getSv_mpd_special_price());
                                                            product.setIs_promotion(true);
                                                            product.save();
                                                        }
                                                    }
                                                }

                                            } else if (promotion.getSv_mp_mode() == 12) {
                                                List<FzCartDB> productList = LitePal.where("sv_mp_mode=12 AND quantity>0").find(FzCartDB.class);
//                                            检查购物车的数量是否可以负担 规则 买赠
                                                if (!promotionUtil.checkFzNum(promotion, productList)) {
                                                    // Unlike AddToCar, even-index rows here only lose
                                                    // the promotion flag; their sell price and
                                                    // change_money are left as they are.
                                                    for (int i = 0; i < productList.size(); i++) {
                                                        FzCartDB product = productList.get(i);
                                                        if (i % 2 != 0) {
                                                            product.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                                                            product.setChange_money(promotion.getSv_mpd_special_price());
                                                            product.setIs_promotion(true);
                                                        } else {
                                                            product.setIs_promotion(false);
                                                        }
                                                        product.save();
                                                    }
                                                }
                                            }
                                        }
                                        // The row is listed whether or not isPromotion was true.
                                        fzList.add(fzCartDB);

                                    } else if (promotion.getSv_mp_type() == 1) {
                                        FzCartDB fzCartDB = savePendingFz(bean);
                                        fzCartDB.setMp_list(JSON.toJSONString(promotionList));
                                        if (otherPromotions.size() > 0) {
                                            StringBuffer sbMpIds = new StringBuffer();
                                            for (Promotion promotion2 : otherPromotions) {
                                                sbMpIds.append(promotion2.getSv_mp_id()).append(",");
                                            }
                                            if (!TextUtils.isEmpty(sbMpIds)) {
                                                fzCartDB.setSv_mp_ids(sbMpIds.substring(0, sbMpIds.length() - 1));
                                            }
                                        }
                                        fzCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                        fzCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                        fzCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                        fzCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                        fzCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                        fzCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                        fzCartDB.save();

                                        if (promotion.getSv_mp_mode() == 20) {
                                            //商品都买XX折
                                            List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0").find(FzCartDB.class);
                                            //检查购物车的数量是否可以负担 规则 品类
                                            if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                                                // Only this entry's row is discounted, with the same
                                                // × 0.1 factor as in AddToCar.
                                                double sv_mpd_special_price = CalculateUtil.multiply4(fzCartDB.getSv_p_unitprice(), promotion.getSv_mp_discount_value() * 0.1);
                                                fzCartDB.setSv_mpd_special_price(sv_mpd_special_price);
                                                fzCartDB.setSv_p_sellprice(sv_mpd_special_price);
                                                fzCartDB.setChange_money(sv_mpd_special_price);
                                                fzCartDB.setIs_promotion(true);
                                                fzCartDB.save();
                                            }

                                        } else if (promotion.getSv_mp_mode() == 21) {
                                            //满X件打XX折
                                            List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0").find(FzCartDB.class);
                                            //检查购物车的数量是否可以负担 规则 品类
                                            if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                                                // The count covers only the mode 21 rows loaded so
                                                // far, so the tier an entry reaches depends on its
                                                // position in prlist.
                                                int totalNumber = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(FzCartDB.class, "quantity", int.class);
//                                            购买数量 大于特价条件
                                                double fromNum = 0;
                                                double disCount = 0;
                                                if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                                    List<Promotion.SvMpDiscountConfig> discountConfigs = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config(), totalNumber);
                                                    if (discountConfigs != null && discountConfigs.size() > 0) {
                                                        fromNum = Double.parseDouble(discountConfigs.get(0).getCondition());
                                                        disCount = Double.parseDouble(discountConfigs.get(0).getDiscount());
                                                    } else {
                                                        fromNum = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                                        disCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                                    }

                                                } else if (promotion.getSv_mp_discount_config() != null) {
                                                    fromNum = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                                    disCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                                }
                                                if (totalNumber >= fromNum) {
                                                    for (FzCartDB fzProductDB : fzCartDBS) {
                                                        double sv_mpd_special_price = CalculateUtil.multiply4(fzProductDB.getSv_p_unitprice(), disCount * 0.1);
                                                        fzProductDB.setSv_mpd_special_price(sv_mpd_special_price);
                                                        fzProductDB.setSv_p_sellprice(sv_mpd_special_price);
                                                        fzProductDB.setChange_money(sv_mpd_special_price);
                                                        fzProductDB.setIs_promotion(true);
                                                        fzProductDB.save();
                                                    }

                                                }
                                            }

                                        } else if (promotion.getSv_mp_mode() == 22) {
                                            //满X金额打XX折
                                            List<FzCartDB> fzCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0").find(FzCartDB.class);
                                            //检查购物车的数量是否可以负担 规则 品类
                                            if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                                                // This is the same per-row price × quantity sum as in
                                                // AddToCar.
                                                double totalMoney = unitPriceTotal(fzCartDBS);
//                                            消费金额 大于特价条件
                                                double fromNum = 0;
                                                // The tier selection is the same as in AddToCar's
                                                // mode 22 branch.
                                                double disCount = 0;
                                                if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                                    List<Promotion.SvMpDiscountConfig> discountConfigs = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config(), totalMoney);
                                                    if (discountConfigs != null && discountConfigs.size() > 0) {
                                                        fromNum = Double.parseDouble(discountConfigs.get(0).getCondition());
                                                        disCount = Double.parseDouble(discountConfigs.get(0).getDiscount());
                                                    } else {
                                                        fromNum = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                                        disCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                                    }

                                                } else if (promotion.getSv_mp_discount_config() != null) {
                                                    fromNum = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                                    disCount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                                }

                                                if (totalMoney >= fromNum) {
                                                    for (FzCartDB fzProductDB : fzCartDBS) {
                                                        double sv_mpd_special_price = CalculateUtil.multiply4(fzProductDB.getSv_p_unitprice(), disCount * 0.1);
                                                        fzProductDB.setSv_mpd_special_price(sv_mpd_special_price);
                                                        fzProductDB.setSv_p_sellprice(sv_mpd_special_price);
                                                        fzProductDB.setChange_money(sv_mpd_special_price);
                                                        fzProductDB.setIs_promotion(true);
                                                        fzProductDB.save();
                                                    }

                                                }
                                            }

                                        }
                                        fzList.add(fzCartDB);
                                    } else if (promotion.getSv_mp_type() == 5) {
                                        FzCartDB fzCartDB = savePendingFz(bean);
                                        fzCartDB.setMp_list(JSON.toJSONString(promotionList));
                                        if (otherPromotions.size() > 0) {
                                            StringBuffer sbMpIds = new StringBuffer();
                                            for (Promotion promotion2 : otherPromotions) {
                                                sbMpIds.append(promotion2.getSv_mp_id()).append(",");
                                            }
                                            if (!TextUtils.isEmpty(sbMpIds)) {
                                                fzCartDB.setSv_mp_ids(sbMpIds.substring(0, sbMpIds.length() - 1));
                                            }
                                        }
                                        fzCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                        fzCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                        fzCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                        fzCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                        fzCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                        fzCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                        fzCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                        fzCartDB.save();

                                        // Pairing covers every type 5 row loaded so far, so each
                                        // new entry can change which row of a pair is discounted.
                                        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(FzCartDB.class);
//                                            检查购物车的数量是否可以负担 规则
                                        if (!promotionUtil.checkFzNum(promotion, fzCartDBS)) {
                                            double disCount = 0; // 折扣
                                            //获取折扣
                                            List<Promotion.SvMpExtrConfigBean> configList = promotion.getSv_mp_extr_config();
                                            if (configList != null && configList.size() > 0) {
                                                disCount = configList.get(0).getDiscount();
                                            }

                                            for (int i = 0; i < fzCartDBS.size(); i++) {
                                                FzCartDB fzCartDb = fzCartDBS.get(i);
                                                if (i % 2 != 0) {
                                                    FzCartDB cartDB1 = fzCartDBS.get(i - 1);
                                                    if (cartDB1.getSv_p_unitprice() < fzCartDb.getSv_p_unitprice()) {
                                                        double sv_p_unitprice = CalculateUtil.multiply4(cartDB1.getSv_p_unitprice(), disCount * 0.1);
                                                        cartDB1.setSv_p_sellprice(sv_p_unitprice);
                                                        cartDB1.setChange_money(sv_p_unitprice);
                                                        cartDB1.setSv_mpd_special_price(sv_p_unitprice);
                                                        cartDB1.setIs_promotion(true);
                                                        cartDB1.save();
                                                    } else {
                                                        double sv_p_unitprice = CalculateUtil.multiply4(fzCartDb.getSv_p_unitprice(), disCount * 0.1);
                                                        fzCartDb.setSv_p_sellprice(sv_p_unitprice);
                                                        fzCartDb.setChange_money(sv_p_unitprice);
                                                        fzCartDb.setSv_mpd_special_price(sv_p_unitprice);
                                                        fzCartDb.setIs_promotion(true);
                                                        fzCartDb.save();
                                                    }

                                                } else {
                                                    fzCartDb.setSv_p_sellprice(fzCartDb.getSv_p_unitprice());
                                                    fzCartDb.setChange_money(fzCartDb.getSv_p_unitprice());
                                                    fzCartDb.setIs_promotion(false);
                                                    fzCartDb.save();
                                                }
                                                // The current row is saved again whatever branch
                                                // ran. When cartDB1 was the row discounted, this
                                                // writes the current row unchanged.
                                                fzCartDb.save();

                                            }
                                        }
                                        fzList.add(fzCartDB);
                                    } else if (promotion.getSv_mp_type() == 2) {
                                        //添加的商品为满减商品 以下代码

                                        FzCartDB fzCartDB = savePendingFz(bean);
                                        fzCartDB.setMp_list(JSON.toJSONString(promotionList));
                                        if (otherPromotions.size() > 0) {
                                            StringBuffer sbMpIds = new StringBuffer();
                                            for (Promotion promotion2 : otherPromotions) {
                                                sbMpIds.append(promotion2.getSv_mp_id()).append(",");
                                            }
                                            if (!TextUtils.isEmpty(sbMpIds)) {
                                                fzCartDB.setSv_mp_ids(sbMpIds.substring(0, sbMpIds.length() - 1));
                                            }
                                        }
                                        fzCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                        fzCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                        // Unlike AddToCar's type 2 branch, the promotion's special
                                        // price is copied here too. The stored value is replaced
                                        // for this row only when the threshold below is met.
                                        fzCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                        fzCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                        fzCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                        fzCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                        fzCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                        fzCartDB.save();

                                        // As in AddToCar, the row is only tagged when the rule has
                                        // no full-reduction tiers.
                                        if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {
                                            // 获取活动商品总价
                                            double sv_p_unitprice = unitPriceTotal(LitePal.where("sv_mp_type=2 AND quantity>0 AND sv_mp_id=?", String.valueOf(promotion.getSv_mp_id())).find(FzCartDB.class));
                                            // 获取优惠金额
                                            double fmoney = 0;
                                            double fvalue = 0;
                                            if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 1) {
                                                List<Promotion.SvMpFullpromConfigBean> configBeans = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(), sv_p_unitprice);
                                                if (configBeans != null && configBeans.size() > 0) {
                                                    fmoney = configBeans.get(0).getFmoney();
                                                    fvalue = configBeans.get(0).getFvalue();
                                                } else {
                                                    fmoney = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                                    fvalue = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                                }
                                            } else if (promotion.getSv_mp_fullprom_config() != null) {
                                                fmoney = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                                fvalue = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                            }

                                            double moneya = CalculateUtil.sub(sv_p_unitprice, fvalue);
                                            if (sv_p_unitprice >= fmoney) {
                                                // 当前计算优惠金额百分比
                                                double percent = CalculateUtil.divide5(moneya, sv_p_unitprice);
                                                // 选出所有参加该活动的商品
                                                List<FzCartDB> fzCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2 AND sv_mp_id=?", String.valueOf(promotion.getSv_mp_id())).find(FzCartDB.class);
                                                for (int i = 0; i < fzCartDBS.size(); i++) {
                                                    FzCartDB fzCartDB1 = fzCartDBS.get(i);
                                                    double sv_unit_price = CalculateUtil.multiply4(fzCartDB1.getSv_p_unitprice(), percent);
                                                    fzCartDB1.setSv_p_sellprice(sv_unit_price);
                                                    fzCartDB1.setChange_money(sv_unit_price);
                                                    fzCartDB1.setSv_mpd_special_price(sv_unit_price);
                                                    fzCartDB1.setIs_promotion(true);
                                                    fzCartDB1.save();
                                                }

                                                // The balancing call sees only the type 2 rows of
                                                // this promotion loaded up to this entry.
                                                promotionUtil.BalancingFzAccounts(moneya, fzCartDBS);
                                            }
                                        }
                                        fzList.add(fzCartDB);
                                    } else {
                                        // Element 0 is type 3, type 4 or an unknown type. The
                                        // entry is saved and tagged by pendingFullGiveOrIncrease,
                                        // which returns the row for the list.
                                        FzCartDB fzCartDB = pendingFullGiveOrIncrease(bean, otherPromotions);
                                        fzList.add(fzCartDB);
                                    }
                                } else {
                                    // A null element 0 is handled like a type 3 or 4 rule.
                                    FzCartDB fzCartDB = pendingFullGiveOrIncrease(bean, otherPromotions);
                                    fzList.add(fzCartDB);
                                }
                            } else {
                                // An emptied list is handled the same way.
                                FzCartDB fzCartDB = pendingFullGiveOrIncrease(bean, otherPromotions);
                                fzList.add(fzCartDB);
                            }

                        } else {
                            // Entries without rules are saved as their own row with their own
                            // quantity; unlike dealProduct, nothing is merged by product_id.
                            FzCartDB fzCartDB = savePendingFz(bean);
                            fzList.add(fzCartDB);
                        }

                    } else {
                        // With Constant.IS_PROMOTION off, every entry is saved as a plain row.
                        FzCartDB fzCartDB = savePendingFz(bean);
                        fzList.add(fzCartDB);
                    }
                }

            }
            // When prlist was not null, the list holds one row per entry and is empty only when
            // prlist is empty.
            return fzList;
        } catch (Exception e) {
            // The catch returns null. Rows saved before the failure stay, and the old cart has
            // already been deleted.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adds one unit of a product without promotion handling. It increments the first row with the
     * same product_id or creates a row with quantity 1. Unless Constant.ISENABLEZERO is set, stock
     * limits both cases. When a unit is refused, only a toast is shown and AddToCar still returns
     * true.
     */
    private static void dealProduct(GlobalProductBeanDB bean) {
        FzCartDB findFzCar = LitePal.where("product_id = ? ", String.valueOf(bean.getProduct_id()))
                .findFirst(FzCartDB.class);
        if (findFzCar != null) {
            // An increment needs the current quantity to be below sv_p_storage. With storage 5, a
            // row at 4 goes to 5 and a row at 5 is refused.
            if (Constant.ISENABLEZERO || findFzCar.getQuantity() < bean.getSv_p_storage()) {
                findFzCar.setQuantity(findFzCar.getQuantity() + 1);
                findFzCar.save();
            } else {
                ToastUtils.show("库存不足！");
            }
        } else {
            // A new row needs a storage above 0, so the first unit of a product with storage 1 is
            // accepted.
            if (Constant.ISENABLEZERO || bean.getSv_p_storage() > 0) {
                FzCartDB cart = new FzCartDB();
                cart.setCategoryId(bean.getProductcategory_id());
                cart.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
                cart.setProduct_id(bean.getProduct_id());
                cart.setProducttype_id(bean.getProducttype_id());
                // product_spec_id takes the product id. AddToCarByArtNo is the method that stores
                // a separate spec id.
                cart.setProduct_spec_id(bean.getProduct_id());
                cart.setSv_p_name(bean.getSv_p_name());
                cart.setSv_p_images(bean.getSv_p_images());
                cart.setSv_p_barcode(bean.getSv_p_barcode());
                cart.setSv_p_artno(bean.getSv_p_artno());
                cart.setQuantity(1);
                cart.setSv_p_storage(bean.getSv_p_storage());
                cart.setSv_p_unitprice(bean.getSv_p_unitprice());
                cart.setSv_p_sellprice(bean.getSv_p_unitprice());
                cart.setChange_money(bean.getSv_p_unitprice());
                cart.setIs_promotion(false);
                //零售价
                cart.setSelect_member_price(bean.getSv_p_unitprice());
                cart.setSv_p_member_unitprice(bean.getSv_p_memberprice());
                cart.setSv_p_memberprice1(bean.getSv_p_memberprice1());
                cart.setSv_p_memberprice2(bean.getSv_p_memberprice2());
                cart.setSv_p_memberprice3(bean.getSv_p_memberprice3());
                cart.setSv_p_memberprice4(bean.getSv_p_memberprice4());
                cart.setSv_p_memberprice5(bean.getSv_p_memberprice5());
                cart.setSv_p_unit(bean.getSv_p_unit());
                // A spec string with a comma is split with limit -1. "red,XL" gives color red and
                // size XL, "red," keeps an empty size, and parts after the second are dropped. A
                // non-empty spec with no comma sets neither field.
                if (TextUtils.isEmpty(bean.getSv_p_specs())) {
                    cart.setSv_p_specs_color("");
                    cart.setSv_p_specs_size("");
                } else if (bean.getSv_p_specs().contains(",")) {
                    cart.setSv_p_specs_color(bean.getSv_p_specs().split(",", -1)[0]);
                    cart.setSv_p_specs_size(bean.getSv_p_specs().split(",", -1)[1]);
                }
                cart.setSv_printer_ip(bean.getSv_printer_ip());
                cart.setSv_p_mindiscount(bean.getSv_p_mindiscount());
                cart.setSv_p_minunitprice(bean.getSv_p_minunitprice());
                cart.setSv_product_integral(bean.getSv_product_integral());
                cart.save();
            } else {
                ToastUtils.show("库存不足！");
            }
        }
    }

    /**
     * Sets one product's cart line to a chosen price and quantity. The sv_p_sellprice parameter is
     * used as the quantity: it replaces the row's quantity and is compared with storage. price
     * becomes the unit, sell, change and select_member price at once, and is_promotion is cleared.
     * priceType is only searched for the two literal strings that set the price-type fields.
     */
    public static void dealMorePriceProduct(GlobalProductBeanDB bean, double price, double sv_p_sellprice, String priceType) {
        FzCartDB findFzCar = LitePal.where("product_id = ? ", String.valueOf(bean.getProduct_id()))
                .findFirst(FzCartDB.class);
        if (findFzCar != null) {
            // For an existing row the quantity is replaced, not added to. It must not exceed
            // storage unless zero-stock selling is on.
            if (Constant.ISENABLEZERO || sv_p_sellprice <= bean.getSv_p_storage()) {
                //1.设置改价
                if (priceType.contains("批发") || priceType.contains("会员")) {
                    // A priceType containing either string sets change_price_type 0; anything else
                    // sets 1. select_price_type is not changed on an existing row.
                    findFzCar.setChange_price_type(0);
                } else {
                    findFzCar.setChange_price_type(1);
                }
                findFzCar.setSv_p_unitprice(price);
                findFzCar.setSv_p_sellprice(price);
                findFzCar.setChange_money(price);
                findFzCar.setIs_promotion(false);
                findFzCar.setSelect_member_price(price);
                findFzCar.setQuantity(sv_p_sellprice);
                findFzCar.save();
            } else {
                ToastUtils.show("库存不足！");
            }
        } else {
            // Unlike the branch above, a new row is written without any storage check. The first
            // string is tested first, so a priceType containing both strings gives
            // select_price_type 2, and one containing neither leaves the field at its default.
            FzCartDB cart = new FzCartDB();
            //提前做价格赋值操作
            if (priceType.contains("批发")) {
                cart.setSelect_price_type(2);
            } else if (priceType.contains("会员")) {
                cart.setSelect_price_type(1);
            }

            //1.设置改价
            if (priceType.contains("批发") || priceType.contains("会员")) {
                cart.setChange_price_type(0);
            } else {
                cart.setChange_price_type(1);
            }

            cart.setCategoryId(bean.getProductcategory_id());
            cart.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
            cart.setProduct_id(bean.getProduct_id());
            cart.setProducttype_id(bean.getProducttype_id());
            cart.setProduct_spec_id(bean.getProduct_id());
            cart.setSv_p_name(bean.getSv_p_name());
            cart.setSv_p_images(bean.getSv_p_images());
            cart.setSv_p_barcode(bean.getSv_p_barcode());
            cart.setSv_p_artno(bean.getSv_p_artno());
            // The quantity is the sv_p_sellprice argument, as for an existing row.
            cart.setQuantity(sv_p_sellprice);
            cart.setSv_p_storage(bean.getSv_p_storage());
            cart.setSv_p_unitprice(price);
            cart.setSv_p_sellprice(price);
            cart.setChange_money(price);
            cart.setIs_promotion(false);
            cart.setSelect_member_price(price);
            cart.setSv_p_member_unitprice(bean.getSv_p_memberprice());
            cart.setSv_p_memberprice1(bean.getSv_p_memberprice1());
            cart.setSv_p_memberprice2(bean.getSv_p_memberprice2());
            cart.setSv_p_memberprice3(bean.getSv_p_memberprice3());
            cart.setSv_p_memberprice4(bean.getSv_p_memberprice4());
            cart.setSv_p_memberprice5(bean.getSv_p_memberprice5());
            cart.setSv_p_unit(bean.getSv_p_unit());
            if (TextUtils.isEmpty(bean.getSv_p_specs())) {
                cart.setSv_p_specs_color("");
                cart.setSv_p_specs_size("");
            } else if (bean.getSv_p_specs().contains(",")) {
                cart.setSv_p_specs_color(bean.getSv_p_specs().split(",", -1)[0]);
                cart.setSv_p_specs_size(bean.getSv_p_specs().split(",", -1)[1]);
            }
            cart.setSv_printer_ip(bean.getSv_printer_ip());
            cart.setSv_p_mindiscount(bean.getSv_p_mindiscount());
            cart.setSv_p_minunitprice(bean.getSv_p_minunitprice());
            cart.setSv_product_integral(bean.getSv_product_integral());
            cart.save();
        }
    }


    /**
     * Follows the same flow as dealMorePriceProduct but on the FzWholesaleDB table, matched by
     * product_id there. An existing row has its price and quantity replaced and keeps its
     * change_price_type. A new row always gets change_price_type 0 and also copies the five trade
     * prices and the pricing method, stored as isWeight.
     */
    public static void wholeDealMorePriceProduct(GlobalProductBeanDB bean, double price, double sv_p_sellprice, String priceType) {
        FzWholesaleDB findFzCar = LitePal.where("product_id = ? ", String.valueOf(bean.getProduct_id()))
                .findFirst(FzWholesaleDB.class);
        if (findFzCar != null) {
            // The quantity argument may equal the storage but not exceed it unless
            // Constant.ISENABLEZERO is set; with storage 5, 5 is accepted and 6 is refused.
            if (Constant.ISENABLEZERO || sv_p_sellprice <= bean.getSv_p_storage()) {
                findFzCar.setSv_p_unitprice(price);
                findFzCar.setSv_p_sellprice(price);
                findFzCar.setChange_money(price);
                findFzCar.setIs_promotion(false);
                findFzCar.setSelect_member_price(price);
                findFzCar.setQuantity(sv_p_sellprice);
                findFzCar.save();
            } else {
                ToastUtils.show("库存不足！");
            }
        } else {
            FzWholesaleDB cart = new FzWholesaleDB();
            cart.setChange_price_type(0);
            cart.setCategoryId(bean.getProductcategory_id());
            cart.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
            cart.setProduct_id(bean.getProduct_id());
            cart.setProducttype_id(bean.getProducttype_id());
            cart.setProduct_spec_id(bean.getProduct_id());
            cart.setSv_p_name(bean.getSv_p_name());
            cart.setSv_p_images(bean.getSv_p_images());
            cart.setSv_p_barcode(bean.getSv_p_barcode());
            cart.setSv_p_artno(bean.getSv_p_artno());
            cart.setQuantity(sv_p_sellprice);
            cart.setSv_p_storage(bean.getSv_p_storage());
            cart.setSv_p_unitprice(price);
            cart.setSv_p_sellprice(price);
            cart.setChange_money(price);
            cart.setIs_promotion(false);
            cart.setSelect_member_price(price);
            cart.setSv_p_member_unitprice(bean.getSv_p_memberprice());
            cart.setSv_p_memberprice1(bean.getSv_p_memberprice1());
            cart.setSv_p_memberprice2(bean.getSv_p_memberprice2());
            cart.setSv_p_memberprice3(bean.getSv_p_memberprice3());
            cart.setSv_p_memberprice4(bean.getSv_p_memberprice4());
            cart.setSv_p_memberprice5(bean.getSv_p_memberprice5());
            cart.setSv_p_unit(bean.getSv_p_unit());
            if (TextUtils.isEmpty(bean.getSv_p_specs())) {
                cart.setSv_p_specs_color("");
                cart.setSv_p_specs_size("");
            } else if (bean.getSv_p_specs().contains(",")) {
                cart.setSv_p_specs_color(bean.getSv_p_specs().split(",", -1)[0]);
                cart.setSv_p_specs_size(bean.getSv_p_specs().split(",", -1)[1]);
            }
            cart.setSv_printer_ip(bean.getSv_printer_ip());
            cart.setSv_p_mindiscount(bean.getSv_p_mindiscount());
            cart.setSv_p_minunitprice(bean.getSv_p_minunitprice());
            cart.setSv_product_integral(bean.getSv_product_integral());
            cart.setSv_p_tradeprice1(bean.getSv_p_tradeprice1());
            cart.setSv_p_tradeprice2(bean.getSv_p_tradeprice2());
            cart.setSv_p_tradeprice3(bean.getSv_p_tradeprice3());
            cart.setSv_p_tradeprice4(bean.getSv_p_tradeprice4());
            cart.setSv_p_tradeprice5(bean.getSv_p_tradeprice5());
            cart.setIsWeight(bean.getSv_pricing_method());
            cart.save();
        }
    }

    /**
     * Applies one Promotion to fzCartDB and to the other rows with the same product_spec_id. For
     * modes other than 60, a limit caps how many of those rows may already be promoted, and modes
     * 10, 11 and 12 then price as in AddToCar. Mode 60 pairs every mode 60 row the way type 5 does
     * in AddToCar.
     */
    private static void dealPromotion(FzCartDB fzCartDB, GlobalProductBeanDB bean, Promotion promotion) {
        if (promotion.getSv_mp_mode() != 60) {
            // Only rows with a positive quantity and this product_spec_id are counted and
            // repriced.
            List<FzCartDB> findProduct = LitePal.where("product_spec_id=? AND quantity>0", String.valueOf(fzCartDB.getProduct_spec_id()))
                    .find(FzCartDB.class);
//                            判断会员 或 订单是否参加活动
            double sv_mpd_special_lc = 0;
            // sv_mp_user 1 selects the member limit; any other value, 2 included, selects the
            // order limit.
            if (promotion.getSv_mp_user() == 1) {
                sv_mpd_special_lc = promotion.getSv_mpd_special_member_lc();
            } else if (promotion.getSv_mp_user() == 2) {
                sv_mpd_special_lc = promotion.getSv_mpd_special_order_lc();
            } else {
                sv_mpd_special_lc = promotion.getSv_mpd_special_order_lc();
            }
            int count = 0;
            // A limit of 0 means no limit, so the count is skipped.
            if (sv_mpd_special_lc != 0) {
                for (FzCartDB fzCart : findProduct) {
                    if (fzCart.isIs_promotion()) {
                        count++;
                    }
                }
            }
            // Pricing runs only while fewer rows are promoted than the limit. A limit of 2 with
            // two promoted rows gives a count of 2, and nothing changes.
            if (sv_mpd_special_lc == 0 || sv_mpd_special_lc > count) {
                if (promotion.getSv_mp_mode() == 10) {
                    fzCartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                    fzCartDB.setChange_money(promotion.getSv_mpd_special_price());
                    fzCartDB.setIs_promotion(true);
                    fzCartDB.save();

                } else if (promotion.getSv_mp_mode() == 11) {
//                                            商品条数 大于特价条件
                    if (findProduct.size() >= promotion.getSv_mp_special_condition()) {
                        // Here the condition is compared with the number of rows, not with the
                        // summed quantity used in AddToCar.
                        for (FzCartDB product : findProduct) {
                            product.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                            product.setChange_money(promotion.getSv_mpd_special_price());
                            product.setIs_promotion(true);
                            product.save();
                        }
                    }

                } else if (promotion.getSv_mp_mode() == 12) {
                    // Rows alternate as in AddToCar's mode 12 branch, but in the order of this
                    // spec query.
                    for (int i = 0; i < findProduct.size(); i++) {
                        FzCartDB product = findProduct.get(i);
                        if (i % 2 != 0) {
                            product.setSv_p_sellprice(promotion.getSv_mpd_special_price());
                            product.setChange_money(promotion.getSv_mpd_special_price());
                            product.setIs_promotion(true);
                        } else {
                            // Even-index rows are reset to bean's unit price, not to each row's
                            // stored unit price.
                            product.setSv_p_sellprice(bean.getSv_p_unitprice());
                            product.setChange_money(bean.getSv_p_unitprice());
                            product.setIs_promotion(false);
                        }
                        product.save();
                    }
                }
            }

        } else if (promotion.getSv_mp_mode() == 60) {
            // With a null sv_mp_extr_config nothing is changed.
            if (promotion.getSv_mp_extr_config() != null) {

                // The pairing covers every mode 60 row with a positive quantity, regardless of
                // product.
                List<FzCartDB> fzCartDBS = LitePal.where("quantity>0 AND sv_mp_mode=60").find(FzCartDB.class);
                double disCount = 0; // 折扣

                //获取折扣
                List<Promotion.SvMpExtrConfigBean> configList = promotion.getSv_mp_extr_config();
                if (configList != null && configList.size() > 0) {
                    disCount = configList.get(0).getDiscount();
                }

                // Pairs are compared and reset exactly as in AddToCar's type 5 loop.
                for (int i = 0; i < fzCartDBS.size(); i++) {
                    FzCartDB fzCartDb = fzCartDBS.get(i);
                    if (i % 2 != 0) {
                        FzCartDB cartDB1 = fzCartDBS.get(i - 1);
                        if (cartDB1.getSv_p_unitprice() < fzCartDb.getSv_p_unitprice()) {
                            double sv_p_unitprice = CalculateUtil.multiply4(cartDB1.getSv_p_unitprice(), disCount * 0.1);
                            cartDB1.setSv_p_sellprice(sv_p_unitprice);
                            cartDB1.setChange_money(sv_p_unitprice);
                            cartDB1.setSv_mpd_special_price(sv_p_unitprice);
                            cartDB1.setIs_promotion(true);
                            cartDB1.save();
                        } else {
                            double sv_p_unitprice = CalculateUtil.multiply4(fzCartDb.getSv_p_unitprice(), disCount * 0.1);
                            fzCartDb.setSv_p_sellprice(sv_p_unitprice);
                            fzCartDb.setChange_money(sv_p_unitprice);
                            fzCartDb.setSv_mpd_special_price(sv_p_unitprice);
                            fzCartDb.setIs_promotion(true);
                            fzCartDb.save();
                        }

                    } else {
                        fzCartDb.setSv_p_sellprice(fzCartDb.getSv_p_unitprice());
                        fzCartDb.setChange_money(fzCartDb.getSv_p_unitprice());
                        fzCartDb.setIs_promotion(false);
                        fzCartDb.save();
                    }

                }
            }
        }
    }



    /**
     * Creates and saves a new row for bean with quantity 1, every price field at the unit price
     * and is_promotion false. Saving before returning lets the callers' queries include the row.
     * Callers then set fields and save the same object again.
     */
    private static FzCartDB saveFz(GlobalProductBeanDB bean) {
        FzCartDB fzCartDB = new FzCartDB();
        fzCartDB.setCategoryId(bean.getProductcategory_id());
        fzCartDB.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
        fzCartDB.setProduct_id(bean.getProduct_id());
        fzCartDB.setProducttype_id(bean.getProducttype_id());
        fzCartDB.setProduct_spec_id(bean.getProduct_id());
        fzCartDB.setSv_p_name(bean.getSv_p_name());
        fzCartDB.setSv_p_images(bean.getSv_p_images());
        fzCartDB.setSv_p_barcode(bean.getSv_p_barcode());
        fzCartDB.setSv_p_artno(bean.getSv_p_artno());
        // The quantity is always 1, so rule branches that work row by row treat each add as a
        // single unit.
        fzCartDB.setQuantity(1);
        fzCartDB.setSv_p_storage(bean.getSv_p_storage());
        fzCartDB.setSv_p_unitprice(bean.getSv_p_unitprice());
        fzCartDB.setSv_p_sellprice(bean.getSv_p_unitprice());
        fzCartDB.setChange_money(bean.getSv_p_unitprice());
        fzCartDB.setIs_promotion(false);
        fzCartDB.setSelect_member_price(bean.getSv_p_unitprice());
        fzCartDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
        fzCartDB.setSv_p_memberprice1(bean.getSv_p_memberprice1());
        fzCartDB.setSv_p_memberprice2(bean.getSv_p_memberprice2());
        fzCartDB.setSv_p_memberprice3(bean.getSv_p_memberprice3());
        fzCartDB.setSv_p_memberprice4(bean.getSv_p_memberprice4());
        fzCartDB.setSv_p_memberprice5(bean.getSv_p_memberprice5());
        fzCartDB.setSv_p_unit(bean.getSv_p_unit());
        if (TextUtils.isEmpty(bean.getSv_p_specs())) {
            fzCartDB.setSv_p_specs_color("");
            fzCartDB.setSv_p_specs_size("");
        } else if (bean.getSv_p_specs().contains(",")) {
            fzCartDB.setSv_p_specs_color(bean.getSv_p_specs().split(",", -1)[0]);
            fzCartDB.setSv_p_specs_size(bean.getSv_p_specs().split(",", -1)[1]);
        }
        fzCartDB.setSv_printer_ip(bean.getSv_printer_ip());
        fzCartDB.setSv_p_mindiscount(bean.getSv_p_mindiscount());
        fzCartDB.setSv_p_minunitprice(bean.getSv_p_minunitprice());
        fzCartDB.setSv_product_integral(bean.getSv_product_integral());
        fzCartDB.save();
        return fzCartDB;
    }

    /**
     * Builds a row from a prlist entry. Quantity comes from product_num, and the unit, sell and
     * change prices come from product_unitprice, while select_member_price comes from
     * sv_p_unitprice. is_promotion is left at its default. The row is saved before it is returned.
     */
    private static FzCartDB savePendingFz(GuaDanDetail.ValuesBean.PrlistBean bean) {
        FzCartDB fzCartDB = new FzCartDB();
        fzCartDB.setCategoryId(String.valueOf(bean.getProductcategory_id()));
        fzCartDB.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
        // When sv_remark is non-empty and Global.isNumber accepts it, it is parsed as the
        // product_id. product_spec_id always keeps the entry's product_id, so the two can differ
        // on loaded rows.
        if (!TextUtils.isEmpty(bean.getSv_remark()) && Global.isNumber(bean.getSv_remark())) {
            fzCartDB.setProduct_id(Long.parseLong(bean.getSv_remark()));
        } else {
            fzCartDB.setProduct_id(bean.getProduct_id());
        }
        fzCartDB.setProduct_spec_id(bean.getProduct_id());
        fzCartDB.setProducttype_id(bean.getProducttype_id());
        fzCartDB.setSv_p_name(bean.getProduct_name());
        fzCartDB.setSv_p_barcode(bean.getSv_p_barcode());
        fzCartDB.setSv_p_artno(bean.getSv_p_artno());
        fzCartDB.setSv_p_images(bean.getSv_p_images());
        // A held quantity above 1 stays on one row, unlike AddToCar, which writes one row per
        // unit.
        fzCartDB.setQuantity(bean.getProduct_num());
        fzCartDB.setSv_p_storage(bean.getSv_p_storage());
        fzCartDB.setSv_p_unitprice(bean.getProduct_unitprice());
        fzCartDB.setChange_money(bean.getProduct_unitprice());
        fzCartDB.setSv_p_sellprice(bean.getProduct_unitprice());
        fzCartDB.setSelect_member_price(bean.getSv_p_unitprice());
        fzCartDB.setSv_p_member_unitprice(bean.getSv_p_memberprice());
        fzCartDB.setSv_p_memberprice1(bean.getSv_p_memberprice1());
        fzCartDB.setSv_p_memberprice2(bean.getSv_p_memberprice2());
        fzCartDB.setSv_p_memberprice3(bean.getSv_p_memberprice3());
        fzCartDB.setSv_p_memberprice4(bean.getSv_p_memberprice4());
        fzCartDB.setSv_p_memberprice5(bean.getSv_p_memberprice5());
        fzCartDB.setSv_p_minunitprice(bean.getSv_p_minunitprice());
        fzCartDB.setSv_p_mindiscount(bean.getSv_p_mindiscount());
        fzCartDB.setSv_p_unit(bean.getSv_p_unit());
        if (TextUtils.isEmpty(bean.getSv_p_specs())) {
            fzCartDB.setSv_p_specs_color("");
            fzCartDB.setSv_p_specs_size("");
        } else if (bean.getSv_p_specs().contains(",")) {
            String[] strings = bean.getSv_p_specs().split(",", -1);
            fzCartDB.setSv_p_specs_color(strings[0]);
            fzCartDB.setSv_p_specs_size(strings[1]);
        } else {
            // Unlike the other builders, a spec with no comma is kept: "XL" gives color "XL," and
            // size "XL".
            fzCartDB.setSv_p_specs_color(bean.getSv_p_specs() + ",");
            fzCartDB.setSv_p_specs_size(bean.getSv_p_specs());
        }
        fzCartDB.setSv_printer_ip(bean.getSv_printer_ip());
        fzCartDB.setSv_product_integral(bean.getSv_product_integral());
        fzCartDB.save();
        return fzCartDB;
    }

    /**
     * Handles a product whose element 0 is type 3, type 4, an unknown type or null, or whose
     * sorted list was empty. It saves a row at unit price, and when type 2 to 4 entries exist it
     * tags the row with them. is_promotion is set to true while the sell price stays at the unit
     * price.
     */
    private static void fullGiveOrIncrease(GlobalProductBeanDB bean, List<Promotion> otherPromotions) {

        FzCartDB fzCartDB = saveFz(bean);
        if (otherPromotions.size() > 0) {
            StringBuffer sbMpIds = new StringBuffer();
            for (Promotion promotion : otherPromotions) {
                sbMpIds.append(promotion.getSv_mp_id()).append(",");
            }
            if (!TextUtils.isEmpty(sbMpIds)) {
                String mpIds = sbMpIds.substring(0, sbMpIds.length() - 1);
                // mp_list here holds only the type 2 to 4 entries, not the full list that the
                // other branches store.
                fzCartDB.setMp_list(JSON.toJSONString(otherPromotions));
                fzCartDB.setSv_mp_ids(mpIds);
                fzCartDB.setIs_promotion(true);
                // Every promotion field comes from the first of those entries, which RollbackGoods
                // later finds listed in sv_mp_ids.
                fzCartDB.setSv_mp_id(otherPromotions.get(0).getSv_mp_id());
                fzCartDB.setSv_mp_user(otherPromotions.get(0).getSv_mp_user());
                fzCartDB.setSv_mpd_special_price(otherPromotions.get(0).getSv_mpd_special_price());
                fzCartDB.setSv_mp_mode(otherPromotions.get(0).getSv_mp_mode());
                fzCartDB.setSv_mp_type(otherPromotions.get(0).getSv_mp_type());
                fzCartDB.setSv_mp_name(otherPromotions.get(0).getSv_mp_name());
                fzCartDB.setSv_mp_sharestatus(otherPromotions.get(0).getSv_mp_sharestatus());
                fzCartDB.save();
            }
        }
    }

    /**
     * Applies the same tagging as fullGiveOrIncrease to a row built by savePendingFz. It returns
     * the row whether or not it was tagged, so pendingToCar can list it.
     */
    private static FzCartDB pendingFullGiveOrIncrease(GuaDanDetail.ValuesBean.PrlistBean bean, List<Promotion> otherPromotions) {
        FzCartDB fzCartDB = savePendingFz(bean);
        if (otherPromotions.size() > 0) {
            StringBuffer sbMpIds = new StringBuffer();
            for (Promotion promotion : otherPromotions) {
                sbMpIds.append(promotion.getSv_mp_id()).append(",");
            }
            if (!TextUtils.isEmpty(sbMpIds)) {
                String mpIds = sbMpIds.substring(0, sbMpIds.length() - 1);
                fzCartDB.setMp_list(JSON.toJSONString(otherPromotions));
                fzCartDB.setSv_mp_ids(mpIds);
                fzCartDB.setIs_promotion(true);
                fzCartDB.setSv_mp_id(otherPromotions.get(0).getSv_mp_id());
                fzCartDB.setSv_mp_user(otherPromotions.get(0).getSv_mp_user());
                fzCartDB.setSv_mpd_special_price(otherPromotions.get(0).getSv_mpd_special_price());
                fzCartDB.setSv_mp_mode(otherPromotions.get(0).getSv_mp_mode());
                fzCartDB.setSv_mp_type(otherPromotions.get(0).getSv_mp_type());
                fzCartDB.setSv_mp_name(otherPromotions.get(0).getSv_mp_name());
                fzCartDB.setSv_mp_sharestatus(otherPromotions.get(0).getSv_mp_sharestatus());
                fzCartDB.save();
            }
        }
        return fzCartDB;
    }

    /**
     * Adds the gift items of one promotion and marks the paid rows that qualify for it. It returns
     * true when done. On any exception it shows a toast and returns false, and whatever was saved
     * before the failure stays.
     */
    public static boolean saveGiveFz(List<FullGiveBean.DataBean.ListBean> list, Promotion promotion) {
        try {
            for (FullGiveBean.DataBean.ListBean bean : list) {
                // Only list entries whose sv_mp_id equals the promotion's are used; the rest are
                // ignored.
                if (bean.getSv_mp_id() == promotion.getSv_mp_id()) {
                    // An entry is skipped when any row, gift or not, already has its product id
                    // and this promotion id, so a second call adds no duplicates.
                    FzCartDB fzCartDB = LitePal.where("product_id=? AND sv_mp_id=?", String.valueOf(bean.getSv_product_id())
                            , String.valueOf(promotion.getSv_mp_id())).findFirst(FzCartDB.class);
                    if (fzCartDB == null) {
                        FzCartDB cart = new FzCartDB();
                        cart.setCategoryId(String.valueOf(bean.getSv_category_id()));
                        cart.setProduct_id(bean.getSv_product_id());
                        cart.setProduct_spec_id(bean.getSv_product_id());
                        cart.setSv_p_barcode(bean.getSv_p_barcode());
                        cart.setSv_p_artno(bean.getSv_p_artno());
                        cart.setSv_p_unit(bean.getSv_p_unit());
                        cart.setSv_p_name(bean.getSv_p_name());

                        if (TextUtils.isEmpty(bean.getSv_p_specs())) {
                            cart.setSv_p_specs_color("");
                            cart.setSv_p_specs_size("");
                        } else if (bean.getSv_p_specs().contains(",")) {
                            cart.setSv_p_specs_color(bean.getSv_p_specs().split(",", -1)[0]);
                            cart.setSv_p_specs_size(bean.getSv_p_specs().split(",", -1)[1]);
                        }

                        // sv_mpd_type 3 gives free items in the configured gift count. Any other
                        // type gives one item priced at the first increase config's amoney, or at
                        // 0 without one. An amoney of 9.9, for example, gives one row priced 9.9.
                        if (bean.getSv_mpd_type() == 3) {
                            cart.setQuantity(bean.getSv_mpd_fullgive_gnumber());
                            cart.setSv_p_unitprice(0.00);
                            cart.setSv_p_sellprice(0.00);
                            cart.setChange_money(0.00);
                        } else {
                            cart.setQuantity(1);
                            if (promotion.getSv_mp_increase_config() != null && promotion.getSv_mp_increase_config().size() > 0) {
                                double price = promotion.getSv_mp_increase_config().get(0).getAmoney();
                                cart.setSv_p_unitprice(price);
                                cart.setSv_p_sellprice(price);
                                cart.setChange_money(price);
                            } else {
                                cart.setSv_p_unitprice(0.00);
                                cart.setSv_p_sellprice(0.00);
                                cart.setChange_money(0.00);
                            }
                        }

                        cart.setIs_promotion(true);
                        // The promotion is stored in temp_mp_list rather than mp_list, and is_give
                        // marks the row for deletion by RollbackGoods.
                        cart.setTemp_mp_list(JSON.toJSONString(promotion));
                        cart.setSv_mp_id(promotion.getSv_mp_id());
                        cart.setSv_mp_user(promotion.getSv_mp_user());
                        cart.setSv_mp_mode(promotion.getSv_mp_mode());
                        cart.setSv_mp_type(promotion.getSv_mp_type());
                        cart.setSv_mp_name(promotion.getSv_mp_name());
                        cart.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        cart.setIs_give(true);
                        cart.save();
                    }
                }
            }
//            给原来需要 满减的商品 添加活动规则
            List<FzCartDB> productList = LitePal.where("quantity>0 AND is_give=0").find(FzCartDB.class);
            // The query compares is_give with 0, so it relies on the flag being stored as a
            // number. Gift rows are excluded, so only paid rows are tagged.
            for (FzCartDB fzCartDB : productList) {
                if (!TextUtils.isEmpty(fzCartDB.getSv_mp_ids())) {
                    String[] mpIds = fzCartDB.getSv_mp_ids().split(",");
                    for (String mpid : mpIds) {
                        // A row qualifies when the comma-split sv_mp_ids holds this promotion's id
                        // as an exact string: "7,9" matches promotion 9 but not 97. The row's
                        // previous promotion fields are then replaced.
                        if (String.valueOf(promotion.getSv_mp_id()).equals(mpid)) {
                            fzCartDB.setIs_promotion(true);
                            fzCartDB.setTemp_mp_list(JSON.toJSONString(promotion));
                            fzCartDB.setSv_mp_id(promotion.getSv_mp_id());
                            fzCartDB.setSv_mp_user(promotion.getSv_mp_user());
                            fzCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                            fzCartDB.setSv_mp_type(promotion.getSv_mp_type());
                            fzCartDB.setSv_mp_name(promotion.getSv_mp_name());
                            fzCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                            fzCartDB.save();
                        }
                    }


                }
            }

            return true;
        } catch (Exception e) {
            // Nothing is rolled back here; gift rows saved before the failure remain until
            // RollbackGoods runs.
            ToastUtils.show("赠送商品没有加入购物车！");
            return false;
        }

    }

    /**
     * Reverses saveGiveFz. It deletes every gift row, then clears the promotion fields on paid
     * rows of type 3 or 4 whose current sv_mp_id appears in their own sv_mp_ids. This also matches
     * rows tagged by fullGiveOrIncrease when their first entry was type 3 or 4. sv_mp_ids is kept,
     * so the rows can be tagged again. Sell prices are not touched.
     */
    public static void RollbackGoods() {
//        先删除赠送商品
        String where = "is_give=1";
        // Gift rows go first, so the query below, which excludes is_give rows, cannot reach them
        // anyway.
        LitePal.deleteAll(FzCartDB.class, where);

//        再给原来需要 满减的商品 消除活动规则
        List<FzCartDB> productList = LitePal.where("quantity>0 AND is_give=0 AND sv_mp_type IN (3,4)").find(FzCartDB.class);
        for (FzCartDB fzCartDB : productList) {
            if (!TextUtils.isEmpty(fzCartDB.getSv_mp_ids())) {
                String[] mpIds = fzCartDB.getSv_mp_ids().split(",");
                for (String mpid : mpIds) {
                    // The row is cleared only while its own id is still listed. A row whose
                    // sv_mp_id was replaced by an id outside its sv_mp_ids is left as it is.
                    if (String.valueOf(fzCartDB.getSv_mp_id()).equals(mpid)) {
                        fzCartDB.setIs_promotion(false);
                        fzCartDB.setTemp_mp_list("");
                        fzCartDB.setSv_mp_id(0);
                        fzCartDB.setSv_mp_user(0);
                        fzCartDB.setSv_mp_mode(0);
                        // The type is set to -1 rather than 0, since 0 is a real rule type in this
                        // class. A second call no longer finds the row, because -1 is outside
                        // (3,4).
                        fzCartDB.setSv_mp_type(-1);
                        fzCartDB.setSv_mp_name("");
                        fzCartDB.save();
                    }
                }
            }
        }
    }

    /**
     * Adds one unit of an offline product without any promotion handling. An existing row with the
     * same product_id is incremented under the same stock rule as dealProduct. A new row with
     * quantity 1 is created without a stock check and without member prices, printer ip or price
     * limits. It returns false only when an exception is caught, and a refused increment still
     * returns true.
     */
    public static boolean AddToCar(OfflineFzProductDB beanDB) {

        try {
            FzCartDB findFzCar = LitePal.where("product_id = ? ", String.valueOf(beanDB.getProduct_id()))
                    .findFirst(FzCartDB.class);
            if (findFzCar != null) {
                // As in dealProduct, with storage 5 a row at 4 goes to 5 and a row at 5 only shows
                // the toast.
                if (Constant.ISENABLEZERO || findFzCar.getQuantity() < beanDB.getSv_p_storage()) {
                    findFzCar.setQuantity(findFzCar.getQuantity() + 1);
                    findFzCar.save();
                } else {
                    ToastUtils.show("库存不足！");
                }
            } else {
                // The new row takes its specs from the comma-split string and leaves them unset
                // when the string is non-empty and has no comma.
                FzCartDB cart = new FzCartDB();
                cart.setCategoryId(beanDB.getCategory_id());
                cart.setSubCategoryId(String.valueOf(beanDB.getSubCategoryId()));
                cart.setProduct_id(beanDB.getProduct_id());
                cart.setProducttype_id(beanDB.getProducttype_id());
                cart.setProduct_spec_id(beanDB.getProduct_id());
                cart.setSv_p_name(beanDB.getSv_p_name());
                cart.setSv_p_images(beanDB.getSv_p_images());
                cart.setSv_p_barcode(beanDB.getSv_p_barcode());
                cart.setSv_p_artno(beanDB.getSv_p_artno());
                cart.setQuantity(1);
                cart.setSv_p_storage(beanDB.getSv_p_storage());
                cart.setSv_p_unitprice(beanDB.getSv_p_unitprice());
                cart.setSv_p_sellprice(beanDB.getSv_p_unitprice());
                cart.setChange_money(beanDB.getSv_p_unitprice());
                cart.setIs_promotion(false);
                //零售价
                cart.setSelect_member_price(beanDB.getSv_p_unitprice());
                cart.setSv_p_unit(beanDB.getSv_p_unit());
                if (TextUtils.isEmpty(beanDB.getSv_p_specs())) {
                    cart.setSv_p_specs_color("");
                    cart.setSv_p_specs_size("");
                } else if (beanDB.getSv_p_specs().contains(",")) {
                    cart.setSv_p_specs_color(beanDB.getSv_p_specs().split(",", -1)[0]);
                    cart.setSv_p_specs_size(beanDB.getSv_p_specs().split(",", -1)[1]);
                }
                cart.setSv_product_integral(beanDB.getSv_product_integral());
                cart.save();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;


    }

    /**
     * Always inserts a new row and never merges, with quantity 1. The spec record supplies the
     * spec id, art number, storage, color and size, and the product record supplies everything
     * else. It returns true only when no exception was thrown.
     */
    public static boolean AddToCarByArtNo(OffLineFzSpecDB fzSpecDB, OfflineFzProductDB bean) {
        boolean result = false;

        try {

            FzCartDB cart = new FzCartDB();
            cart.setCategoryId(bean.getCategory_id());
            cart.setSubCategoryId(String.valueOf(bean.getSubCategoryId()));
            cart.setProduct_id(bean.getProduct_id());
            cart.setProducttype_id(bean.getProducttype_id());
            // Here product_spec_id comes from the spec record, so rows of different specs of one
            // product stay apart for dealPromotion's spec query.
            cart.setProduct_spec_id(fzSpecDB.getProduct_spec_id());
            cart.setSv_p_name(bean.getSv_p_name());
            cart.setSv_p_images(bean.getSv_p_images());
            cart.setSv_p_barcode(bean.getSv_p_barcode());
            cart.setSv_p_artno(fzSpecDB.getSv_p_artno());
            cart.setQuantity(1);
            cart.setSv_p_storage(fzSpecDB.getSv_p_storage());
            cart.setSv_p_unitprice(bean.getSv_p_unitprice());
            cart.setSv_p_sellprice(bean.getSv_p_unitprice());
            cart.setChange_money(bean.getSv_p_unitprice());
            cart.setIs_promotion(false);
            //零售价
            cart.setSelect_member_price(bean.getSv_p_unitprice());
            cart.setSv_p_unit(bean.getSv_p_unit());

            cart.setSv_p_specs_color(fzSpecDB.getSv_p_specs_color());
            cart.setSv_p_specs_size(fzSpecDB.getSv_p_specs_size());
            cart.setSv_product_integral(bean.getSv_product_integral());
            cart.save();
            // result becomes true only after save returns; an exception leaves it false.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    /** The sum of sv_p_unitprice × quantity over the rows. */
    public static double unitPriceTotal(List<FzCartDB> rows) {
        // An empty list gives 0, which the type 2 branches then compare with fmoney.
        double total = 0;
        for (FzCartDB row : rows) {
            total += CalculateUtil.multiply(row.getSv_p_unitprice(), row.getQuantity());
        }
        return total;
    }
}
