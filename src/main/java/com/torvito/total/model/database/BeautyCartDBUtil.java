/*
 * Keeps a local cart, stored as BeautyCartDB rows in a LitePal table, in step with the items added
 * and with the promotions attached to each item. The two product add methods and pendingAddToCar
 * share one flow. They parse the item's promotion JSON, sort it and take the first entry, save a
 * row through saveBeauty or savePendingBeauty, and stamp that promotion on the row. They then
 * query the stored rows of the same promotion mode or type and rewrite their prices, so each row
 * must be saved before the recalculation that follows it. saveGiveBeauty and RollbackGoods add and
 * remove gift rows, and the calculationAchievement family recomputes achievement values from the
 * current member or sell price.
 */
package com.torvito.total.model.database;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.entity.FullGiveBean;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.model.entity.ProjectCardDetail;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.model.entity.Worker;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.PromotionTimesUtils;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.promotionUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * All members are static. The cart itself lives in the LitePal table, and the one in-memory field
 * is promotionList, which holds the list from the most recent parse.
 */
public class BeautyCartDBUtil {
    /**
     * Shared by addToCar, addProductToCar and pendingAddToCar. Each call overwrites it with the
     * list parsed from the item or order line being handled, sorts it in place and may append to
     * it. The last list handled stays here after the call returns.
     */
    private static List<Promotion> promotionList = new ArrayList<>();

    /**
     * 添加到购物车
     */
    public static boolean addToCar(GlobalProductBeanDB bean) {
        // Any exception inside leads to the false return at the end. Rows that saveBeauty already
        // saved, or that the price loops already rewrote before the failure, stay in the table,
        // because nothing here deletes them.
        try {

            // When the item's promotion text yields no usable list, or the global promotion switch
            // is off, all promotion work is skipped. The final else branch then saves the row at
            // its unit price.
            promotionList = JSONArray.parseArray(bean.getMp_list(), Promotion.class);
            if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
                //先对促销排序
                boolean isDiscount = false;
                // Collects this item's type 2, 3 and 4 promotions. They are appended again after
                // the sort, and their ids are joined into sv_mp_ids on the saved row, which
                // saveGiveBeauty later splits and matches against.
                List<Promotion> fullGiveOrIncrease = new ArrayList<>();
                for (Promotion promotion : promotionList) {
                    // Types 0, 1 and 5 set isDiscount, and a promotion of any other type is
                    // neither flagged nor collected. A single flagged entry is enough to choose
                    // descendingSort for the whole list.
                    if (promotion.getSv_mp_type() == 0 || promotion.getSv_mp_type() == 1 || promotion.getSv_mp_type() == 5) {
                        isDiscount = true;
                    } else if (promotion.getSv_mp_type() == 2 || promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                        fullGiveOrIncrease.add(promotion);
                    }
                }
                // Both sort methods receive the item's unit price and work on promotionList in
                // place. After either one, the first element is taken as the promotion that
                // decides how this row is priced.
                if (isDiscount) {
                    promotionUtil.descendingSort(promotionList, bean.getSv_p_unitprice());
                } else {
                    promotionUtil.fullDecrementSort(promotionList, bean.getSv_p_unitprice());
                }

                // The list was non-empty before sorting, so the else branch below runs only when
                // the sort left it empty. In that case the row is saved with just the collected
                // type 2, 3 and 4 promotions recorded.
                if (promotionList.size() > 0) {
                    // The rest of the method branches on this entry's sv_mp_type and, inside types
                    // 0 and 1, on its sv_mp_mode. The other entries only travel along in the
                    // stored mp_list text.
                    Promotion promotion = promotionList.get(0);
                    if (fullGiveOrIncrease.size() > 0) {
                        //重新添加给送减赠优惠
                        promotionList.addAll(fullGiveOrIncrease);
                    }
                    // Type 0 branch. The row is saved first and then stamped, including
                    // sv_mpd_special_price, which modes 10, 11 and 12 below use as the promoted
                    // price.
                    if (promotion != null && promotion.getSv_mp_type() == 0) {
                        //折扣
                        BeautyCartDB beautyCartDB = saveBeauty(bean);
                        // When isPromotion returns false, the row stays as saveBeauty stored it:
                        // at unit price, with no promotion fields. The branch still ends at its
                        // return of true.
                        boolean isPromotion = PromotionTimesUtils.isPromotion(promotion);
                        if (isPromotion) {
                            // Stored as JSON text of the sorted list followed by the re-appended
                            // type 2, 3 and 4 entries.
                            beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                            if (fullGiveOrIncrease.size() > 0) {
                                // Builds a comma list of the collected promotion ids. With ids 9
                                // and 8 the buffer reads "9,8,", and the substring below drops the
                                // last comma, giving "9,8".
                                StringBuffer buffer = new StringBuffer();
                                for (Promotion promotion1 : fullGiveOrIncrease) {
                                    buffer.append(promotion1.getSv_mp_id());
                                    buffer.append(",");
                                }
                                // The buffer is non-empty here because the list has at least one
                                // entry and each pass of the loop appends a comma. The substring
                                // end is therefore at least zero.
                                if (!TextUtils.isEmpty(buffer)) {
                                    String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                    beautyCartDB.setSv_mp_ids(sv_mp_ids);
                                }
                            }
                            // These fields are set before the save below. The mode queries that
                            // follow select rows by sv_mp_mode, so the new row joins them only
                            // once that save has written its mode.
                            beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                            beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                            beautyCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                            beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                            beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                            beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                            beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                            beautyCartDB.save();
                            // Mode 10 prices only the row just added, using the promotion's
                            // special price. Earlier mode-10 rows keep what they already had.
                            if (promotion.getSv_mp_mode() == 10) {
                                //折上折
                                List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=10 AND quantity>0").find(BeautyCartDB.class);
                                // The stored live mode-10 rows, the new one included, go to
                                // checkBeautyNum. A true result ends the call with the row stamped
                                // but still at its unit price.
                                boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                if (isPass) {
                                    //将不满足次数的折上折过滤
                                    return true;
                                }
                                beautyCartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                beautyCartDB.setChange_money(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                beautyCartDB.setIs_promotion(true);//促销状态
                                // As in every price rewrite in this class, the row's achievement
                                // list is set from its own getter just before the save.
                                beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                                beautyCartDB.save();
                                return true;
                            } else
                            if (promotion.getSv_mp_mode() == 11) {
                                //满件减
                                List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=11 AND quantity>0").find(BeautyCartDB.class);
                                boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                if (isPass) {
                                    //将不满足次数的满件减过滤
                                    return true;
                                }
                                // Sums quantity over the live mode-11 rows, the new row's 1
                                // included. With rows of quantity 2 and 1 and a special condition
                                // of 3, the total of 3 meets the condition and both rows take the
                                // special price.
                                int totalQuantity = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(BeautyCartDB.class, "quantity", int.class);
                                boolean canUsed = false;//判断该促销是否可以使用
                                if (totalQuantity >= promotion.getSv_mp_special_condition()) {
                                    canUsed = true;
                                }
                                // When the total falls short, no row is rewritten and earlier rows
                                // keep the prices they had. The method still returns true.
                                if (canUsed) {
                                    for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                        beautyCartDB1.setSv_p_sellprice(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                        beautyCartDB1.setChange_money(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                        beautyCartDB1.setIs_promotion(true);//促销状态
                                        beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                        beautyCartDB1.save();
                                    }
                                }
                                return true;
                            } else if (promotion.getSv_mp_mode() == 12) {
                                //满件折
                                List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=12 AND quantity>0").find(BeautyCartDB.class);
                                // Mode 12 works by position in the query result, not by price.
                                // Rows at odd indices take the special price, and rows at even
                                // indices go back to their own unit price.
                                boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                if (isPass) {
                                    //将不满足次数的满件折过滤
                                    return true;
                                }
                                // With three live mode-12 rows, indices 0 and 2 keep their unit
                                // price and index 1 gets the special price. Adding a fourth row
                                // then gives index 3 the special price too.
                                for (int i = 0; i < beautyCartDBS.size(); i++) {
                                    if (i % 2 != 0) {
                                        beautyCartDBS.get(i).setSv_p_sellprice(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                        beautyCartDBS.get(i).setChange_money(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                        beautyCartDBS.get(i).setIs_promotion(true);//促销状态
                                    } else {
                                        // Even positions are reset to each row's own unit
                                        // price.
                                        beautyCartDBS.get(i).setSv_p_sellprice(beautyCartDBS.get(i).getSv_p_unitprice());//无优惠销售价、折扣后销售价
                                        beautyCartDBS.get(i).setChange_money(beautyCartDBS.get(i).getSv_p_unitprice());//无优惠销售价、折扣后销售价
                                        beautyCartDBS.get(i).setIs_promotion(false);//不享受促销
                                    }
                                    beautyCartDBS.get(i).setAchievementList(beautyCartDBS.get(i).getAchievementList());
                                    beautyCartDBS.get(i).save();
                                }
                                return true;
                            }
                        }
                        // Reached for type 0 when isPromotion was false or the mode is not 10, 11
                        // or 12. The row is saved, and stamped when isPromotion held, but it is
                        // not repriced.
                        return true;
                    } else if (promotion != null && promotion.getSv_mp_type() == 1) {
                        // Type 1 branch. Unlike type 0, there is no isPromotion check and the
                        // promotion's special price is not copied, because modes 20 to 22 write
                        // their own computed price into that field.
                        BeautyCartDB beautyCartDB = saveBeauty(bean);
                        beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                        if (fullGiveOrIncrease.size() > 0) {
                            StringBuffer buffer = new StringBuffer();
                            for (Promotion promotion1 : fullGiveOrIncrease) {
                                buffer.append(promotion1.getSv_mp_id());
                                buffer.append(",");
                            }
                            if (!TextUtils.isEmpty(buffer)) {
                                String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                beautyCartDB.setSv_mp_ids(sv_mp_ids);
                            }
                        }
                        beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        beautyCartDB.save();
                        // Mode 20 discounts only the row just added. Other mode-20 rows keep their
                        // stored prices.
                        if (promotion.getSv_mp_mode() == 20) {
                            //加件折
                            List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0").find(BeautyCartDB.class);
                            boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                            if (isPass) {
                                //将不满足次数的加件折过滤
                                return true;
                            }
                            // The discount value is multiplied by 0.1 before use, so a value of 8
                            // becomes a factor of 0.8. A unit price of 100 then gives 80, which is
                            // stored as special price, sell price and change money.
                            double afterPeice = CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), promotion.getSv_mp_discount_value() * 0.1);

                            beautyCartDB.setSv_mpd_special_price(afterPeice);//无优惠销售价、折扣后销售价
                            beautyCartDB.setSv_p_sellprice(afterPeice);//无优惠销售价、折扣后销售价
                            beautyCartDB.setChange_money(afterPeice);//无优惠销售价、折扣后销售价
                            beautyCartDB.setIs_promotion(true);//促销状态
                            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                            beautyCartDB.save();
                        } else if (promotion.getSv_mp_mode() == 21) {
                            //单次满数量折扣
                            List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0").find(BeautyCartDB.class);
                            boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                            if (isPass) {
                                //将不满足次数的满数量折过滤
                                return true;
                            }
                            // The total quantity of live mode-21 rows both chooses the tier and is
                            // tested against that tier's condition.
                            int totalQuantity = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(BeautyCartDB.class, "quantity", int.class);
                            double mp_discount_value = 0.0;
                            double sv_mp_special_condition = 0.0;
                            // With more than one tier, countDecrementSort chooses from them by the
                            // total and its first result is used. An empty result, or a single
                            // tier, falls back to the first configured tier. Condition and
                            // discount are text parsed by Double.parseDouble, so a non-numeric
                            // value throws, and the method returns false after the row was already
                            // saved.
                            if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                List<Promotion.SvMpDiscountConfig> svMpDiscountConfigBeans = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config(), totalQuantity);
                                if (svMpDiscountConfigBeans != null && svMpDiscountConfigBeans.size() > 0) {
                                    sv_mp_special_condition = Double.parseDouble(svMpDiscountConfigBeans.get(0).getCondition());
                                    mp_discount_value = Double.parseDouble(svMpDiscountConfigBeans.get(0).getDiscount());
                                } else {
                                    sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                    mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                }
                            } else if (promotion.getSv_mp_discount_config() != null) {
                                sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            }

                            boolean canUsed = false;//判断该促销是否可以使用
                            // The int total is compared with the parsed condition as a double, so
                            // a condition of "3" is met by a total of 3 or more.
                            if (totalQuantity >= sv_mp_special_condition) {
                                canUsed = true;
                            }
                            if (canUsed) {
                                // Each live mode-21 row, old or new, is repriced from its own unit
                                // price. With discount 9, unit prices of 200 and 50 become 180 and
                                // 45.
                                for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                    //可享受优惠
                                    double afterPeice = CalculateUtil.multiply4(beautyCartDB1.getSv_p_unitprice(), mp_discount_value * 0.1);
                                    beautyCartDB1.setSv_mpd_special_price(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setSv_p_sellprice(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setChange_money(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setIs_promotion(true);//促销状态
                                    beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                    beautyCartDB1.save();
                                }
                            }
                            return true;
                        } else if (promotion.getSv_mp_mode() == 22) {
                            //单次满金额折扣
                            List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0").find(BeautyCartDB.class);
                            boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                            if (isPass) {
                                //将不满足的满金额折过滤
                                return true;
                            }
                            // This totals unit price × quantity over the rows. Two rows of 100
                            // and 50, the first with quantity 2, give 250.
                            double totalPrice = unitPriceTotal(beautyCartDBS);
                            double mp_discount_value = 0.0;
                            double sv_mp_special_condition = 0.0;
                            // Uses the same tier choice as mode 21, but discountDecrementSort
                            // receives the money total instead of a count.
                            if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                List<Promotion.SvMpDiscountConfig> svMpDiscountConfigBeans = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config(), totalPrice);
                                if (svMpDiscountConfigBeans != null && svMpDiscountConfigBeans.size() > 0) {
                                    sv_mp_special_condition = Double.parseDouble(svMpDiscountConfigBeans.get(0).getCondition());
                                    mp_discount_value = Double.parseDouble(svMpDiscountConfigBeans.get(0).getDiscount());
                                } else {
                                    sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                    mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                }
                            } else if (promotion.getSv_mp_discount_config() != null) {
                                sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            }
                            boolean canUsed = false;//判断该促销是否可以使用
                            // With a tier whose condition is 300 and discount is 8, a total of 250
                            // leaves prices unchanged. A total of 300 reprices each live mode-22
                            // row to 0.8 of its unit price.
                            if (totalPrice >= sv_mp_special_condition) {
                                canUsed = true;
                            }
                            if (canUsed) {
                                for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                    //可享受优惠
                                    double afterPeice = CalculateUtil.multiply4(beautyCartDB1.getSv_p_unitprice(), mp_discount_value * 0.1);
                                    beautyCartDB1.setSv_mpd_special_price(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setSv_p_sellprice(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setChange_money(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setIs_promotion(true);//促销状态
                                    beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                    beautyCartDB1.save();
                                }
                            }
                            return true;
                        }
                        return true;
                    } else if (promotion != null && promotion.getSv_mp_type() == 5) {
                        // Type 5 branch. The new row is stamped as in type 0, including the
                        // promotion's special price, before it is paired with the other type-5
                        // rows.
                        BeautyCartDB beautyCartDB = saveBeauty(bean);
                        beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                        if (fullGiveOrIncrease.size() > 0) {
                            StringBuffer buffer = new StringBuffer();
                            for (Promotion promotion1 : fullGiveOrIncrease) {
                                buffer.append(promotion1.getSv_mp_id());
                                buffer.append(",");
                            }
                            if (!TextUtils.isEmpty(buffer)) {
                                String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                beautyCartDB.setSv_mp_ids(sv_mp_ids);
                            }
                        }
                        beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        beautyCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                        beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        beautyCartDB.save();
                        // Selects by sv_mp_type rather than by mode, so each live type-5 row takes
                        // part in the pairing, whatever its mode.
                        List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(BeautyCartDB.class);
                        boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                        if (isPass) {
                            //将不满足次数的过滤
                            return true;
                        }
                        // Only the first extra-config entry supplies the discount. With no
                        // entries, the discount stays 0.
                        double discount = 0.0;
                        List<Promotion.SvMpExtrConfigBean> sv_mp_extr_config = promotion.getSv_mp_extr_config();
                        if (sv_mp_extr_config != null && sv_mp_extr_config.size() > 0) {
                            discount = sv_mp_extr_config.get(0).getDiscount();
                        }

                        //每两件中较便宜的一件打折
                        for (int i = 0; i < beautyCartDBS.size(); i++) {
                            // Rows pair up by query position: 0 with 1, 2 with 3, and so on. At
                            // each odd index the cheaper row of the pair is discounted. With
                            // prices 100 then 60 and a discount of 5, index 0 is first reset to
                            // 100 and index 1 becomes 30. Equal prices discount the row at the odd
                            // index, because the test is a strict less-than.
                            if (i % 2 != 0) {
                                if (beautyCartDBS.get(i - 1).getSv_p_unitprice() < beautyCartDBS.get(i).getSv_p_unitprice()) {
                                    //将较便宜的打折
                                    double sv_p_sellprice = CalculateUtil.multiply4(beautyCartDBS.get(i - 1).getSv_p_unitprice(), discount * 0.1);
                                    beautyCartDBS.get(i - 1).setSv_p_sellprice(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                    beautyCartDBS.get(i - 1).setChange_money(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                    beautyCartDBS.get(i - 1).setSv_mpd_special_price(sv_p_sellprice);//折扣价格
                                    beautyCartDBS.get(i - 1).setIs_promotion(true);//促销状态
                                    beautyCartDBS.get(i - 1).setAchievementList(beautyCartDBS.get(i - 1).getAchievementList());
                                    beautyCartDBS.get(i - 1).save();
                                } else {
                                    //将较便宜的打折
                                    double sv_p_sellprice = CalculateUtil.multiply4(beautyCartDBS.get(i).getSv_p_unitprice(), discount * 0.1);
                                    beautyCartDBS.get(i).setSv_p_sellprice(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                    beautyCartDBS.get(i).setChange_money(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                    beautyCartDBS.get(i).setSv_mpd_special_price(sv_p_sellprice);//折扣价格
                                    beautyCartDBS.get(i).setIs_promotion(true);//促销状态
                                    beautyCartDBS.get(i).setAchievementList(beautyCartDBS.get(i).getAchievementList());
                                    beautyCartDBS.get(i).save();
                                }
                            } else {
                                // Even indices are reset to their unit price before their partner
                                // is compared. A trailing unpaired row, such as the third of
                                // three, therefore stays at unit price.
                                beautyCartDBS.get(i).setSv_p_sellprice(beautyCartDBS.get(i).getSv_p_unitprice());//无优惠销售价、折扣后销售价
                                beautyCartDBS.get(i).setChange_money(beautyCartDBS.get(i).getSv_p_unitprice());//无优惠销售价、折扣后销售价
                                beautyCartDBS.get(i).setIs_promotion(false);//不享受促销
                                beautyCartDBS.get(i).setAchievementList(beautyCartDBS.get(i).getAchievementList());
                                beautyCartDBS.get(i).save();
                            }
                        }
                        return true;
                    } else if (promotion != null && promotion.getSv_mp_type() == 2) {
                        //多件打折(同比平摊）
                        BeautyCartDB beautyCartDB = saveBeauty(bean);
                        // Type 2 branch. The row gets the full promotion list and the collected
                        // ids but no special price, because the proportional share below writes
                        // its own.
                        beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                        if (fullGiveOrIncrease.size() > 0) {
                            StringBuffer buffer = new StringBuffer();
                            for (Promotion promotion1 : fullGiveOrIncrease) {
                                buffer.append(promotion1.getSv_mp_id());
                                buffer.append(",");
                            }
                            if (!TextUtils.isEmpty(buffer)) {
                                String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                beautyCartDB.setSv_mp_ids(sv_mp_ids);
                            }
                        }
                        beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        beautyCartDB.save();

                        // Without a threshold config, the new row stays at its unit price and
                        // earlier type-2 rows are left untouched.
                        if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {

                            // This is the sum of unit price × quantity over all live type-2
                            // rows, including the new one.
                            double shopcartPrice = unitPriceTotal(LitePal.where("sv_mp_type=2 AND quantity>0").find(BeautyCartDB.class));

                            double sv_mp_special_condition = 0.0;//购物车总价必须达到的金额
                            double mp_discount_value = 0.0;//达到金额后减去的金额
                            // With several tiers, fullPromSort chooses by the cart total and its
                            // first result supplies the threshold and the amount taken off.
                            // Otherwise the first configured tier is used.
                            if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 1) {
                                List<Promotion.SvMpFullpromConfigBean> svMpFullpromConfigBeans = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(), shopcartPrice);
                                if (svMpFullpromConfigBeans != null && svMpFullpromConfigBeans.size() > 0) {
                                    sv_mp_special_condition = svMpFullpromConfigBeans.get(0).getFmoney();
                                    mp_discount_value = svMpFullpromConfigBeans.get(0).getFvalue();
                                } else {
                                    sv_mp_special_condition = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                    mp_discount_value = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                }
                            } else if (promotion.getSv_mp_fullprom_config() != null) {
                                sv_mp_special_condition = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                mp_discount_value = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                            }
                            // The amount left to pay after the reduction. It is computed before
                            // the threshold test but is used only when that test passes.
                            double beginHz = CalculateUtil.sub(shopcartPrice, mp_discount_value);
                            boolean canUsed = false;//判断该促销是否可以使用
                            if (shopcartPrice >= sv_mp_special_condition) {
                                canUsed = true;
                            }
                            if (canUsed) {
                                // The ratio of what is left to the full total. Rows of 100 and 50,
                                // one unit each, total 150. A tier of 100 with 30 off leaves 120,
                                // a rate of 0.8, and the rows become 80 and 40.
                                // BalancingBeautyAccounts then receives 120 and the same rows
                                // after this loop has saved them.
                                double rate = CalculateUtil.divide5(beginHz, shopcartPrice);
                                //平摊打折
                                List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2").find(BeautyCartDB.class);
                                for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                    double sp_price = CalculateUtil.multiply4(beautyCartDB1.getSv_p_unitprice(), rate);
                                    beautyCartDB1.setSv_p_sellprice(sp_price);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setChange_money(sp_price);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setSv_mpd_special_price(sp_price);//折扣价格
                                    beautyCartDB1.setIs_promotion(true);//促销状态
                                    beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                    beautyCartDB1.save();
                                }
                                //调用平摊
                                promotionUtil.BalancingBeautyAccounts(beginHz, beautyCartDBS);
                            }
                            // Both returns in this branch give true, whether or not the threshold
                            // was met.
                            return true;
                        }
                        return true;
                    } else {
                        //给送减赠只记录可用促销，不做优惠扣减
                        fullGiveOrIncrease(bean, fullGiveOrIncrease);
                        // Reached when the head promotion's type is not 0, 1, 5 or 2. The row is
                        // saved with the collected promotions recorded, and its price is left
                        // alone.
                        return true;
                    }
                } else {
                    //只进入一条记录
                    fullGiveOrIncrease(bean, fullGiveOrIncrease);
                    // Also saves through fullGiveOrIncrease. When the collected list is empty, the
                    // row carries no promotion fields at all.
                    return true;
                }
            } else {
                //不参与促销活动
                saveBeauty(bean);
                // Returns true even if saveBeauty's own save failed, because saveBeauty catches
                // its exceptions and still hands back the row.
                return true;
            }

        } catch (
                Exception e) {
            // Reached on a JSON parse failure, a number-format error in a tier, or a database
            // error. Rows saved so far are kept, and the caller sees false.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Runs the same promotion flow as the product addToCar but hands back the saved row. Most
     * branches fall through to the final return instead of returning early. An exception also
     * returns null, so a null result does not by itself show whether anything was saved.
     */
    public static BeautyCartDB addProductToCar(GlobalProductBeanDB bean) {
        // Paths that save through fullGiveOrIncrease leave this null, and the final return then
        // gives null.
        BeautyCartDB beautyCartDB = null;
        try {
            // Overwrites the shared promotionList, as addToCar does.
            promotionList = JSONArray.parseArray(bean.getMp_list(), Promotion.class);
            if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
                //先对促销排序
                boolean isDiscount = false;
                List<Promotion> fullGiveOrIncrease = new ArrayList<>();
                for (Promotion promotion : promotionList) {
                    // Only types 3 and 4 are collected here, so only their ids reach sv_mp_ids on
                    // rows added through this method.
                    if (promotion.getSv_mp_type() == 0 || promotion.getSv_mp_type() == 1 || promotion.getSv_mp_type() == 5) {
                        isDiscount = true;
                    } else if (promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                        fullGiveOrIncrease.add(promotion);
                    }
                }
                // The sort choice and the head selection work as in addToCar.
                if (isDiscount) {
                    promotionUtil.descendingSort(promotionList, bean.getSv_p_unitprice());
                } else {
                    promotionUtil.fullDecrementSort(promotionList, bean.getSv_p_unitprice());
                }

                // An empty list after sorting sends the item through fullGiveOrIncrease, and the
                // method then returns null.
                if (promotionList.size() > 0) {
                    Promotion promotion = promotionList.get(0);
                    if (fullGiveOrIncrease.size() > 0) {
                        //重新添加给送减赠优惠
                        promotionList.addAll(fullGiveOrIncrease);
                    }
                    // Type 0. beautyCartDB is assigned here, so each exit from this branch returns
                    // the saved row.
                    if (promotion != null && promotion.getSv_mp_type() == 0) {
                        //折扣
                        beautyCartDB = saveBeauty(bean);
                        // When isPromotion is false, the row is returned as saveBeauty left it,
                        // unstamped and at unit price.
                        boolean isPromotion = PromotionTimesUtils.isPromotion(promotion);
                        if (isPromotion) {
                            beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                            if (fullGiveOrIncrease.size() > 0) {
                                StringBuffer buffer = new StringBuffer();
                                for (Promotion promotion1 : fullGiveOrIncrease) {
                                    buffer.append(promotion1.getSv_mp_id());
                                    buffer.append(",");
                                }
                                if (!TextUtils.isEmpty(buffer)) {
                                    String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                    beautyCartDB.setSv_mp_ids(sv_mp_ids);
                                }
                            }
                            beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                            beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                            beautyCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                            beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                            beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                            beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                            beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                            beautyCartDB.save();
                            // Mode 10 sets the special price on this row only, then falls through
                            // to the shared return at the end.
                            if (promotion.getSv_mp_mode() == 10) {
                                //折上折
                                List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=10 AND quantity>0").find(BeautyCartDB.class);
                                // An early return on checkBeautyNum still hands back the stamped
                                // row, not null.
                                boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                if (isPass) {
                                    //将不满足次数的折上折过滤
                                    return beautyCartDB;
                                }
                                beautyCartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                beautyCartDB.setChange_money(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                beautyCartDB.setIs_promotion(true);//促销状态
                                beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                                // After mode 10 the flow falls through to the final return of this
                                // row.
                                beautyCartDB.save();
                            } else if (promotion.getSv_mp_mode() == 11) {
                                //满件减
                                List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=11 AND quantity>0").find(BeautyCartDB.class);
                                boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                if (isPass) {
                                    //将不满足次数的满件减过滤
                                    return beautyCartDB;
                                }
                                // The quantity total of live mode-11 rows decides whether all of
                                // them take the special price.
                                int totalQuantity = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(BeautyCartDB.class, "quantity", int.class);
                                boolean canUsed = false;//判断该促销是否可以使用
                                // The promotion's own special condition is compared directly here,
                                // with no tier list, unlike modes 21 and 22.
                                if (totalQuantity >= promotion.getSv_mp_special_condition()) {
                                    canUsed = true;
                                }
                                if (canUsed) {
                                    for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                        beautyCartDB1.setSv_p_sellprice(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                        beautyCartDB1.setChange_money(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                        beautyCartDB1.setIs_promotion(true);//促销状态
                                        beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                        beautyCartDB1.save();
                                    }
                                }
                            } else if (promotion.getSv_mp_mode() == 12) {
                                //满件折
                                List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=12 AND quantity>0").find(BeautyCartDB.class);
                                // Odd and even query positions are priced as in addToCar's mode
                                // 12.
                                boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                if (isPass) {
                                    //将不满足次数的满件折过滤
                                    return beautyCartDB;
                                }
                                for (int i = 0; i < beautyCartDBS.size(); i++) {
                                    if (i % 2 != 0) {
                                        beautyCartDBS.get(i).setSv_p_sellprice(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                        beautyCartDBS.get(i).setChange_money(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                        beautyCartDBS.get(i).setIs_promotion(true);//促销状态
                                    } else {
                                        // As in addToCar, even positions take their own unit
                                        // price.
                                        beautyCartDBS.get(i).setSv_p_sellprice(beautyCartDBS.get(i).getSv_p_unitprice());//无优惠销售价、折扣后销售价
                                        beautyCartDBS.get(i).setChange_money(beautyCartDBS.get(i).getSv_p_unitprice());//无优惠销售价、折扣后销售价
                                        beautyCartDBS.get(i).setIs_promotion(false);//不享受促销
                                    }
                                    beautyCartDBS.get(i).setAchievementList(beautyCartDBS.get(i).getAchievementList());
                                    beautyCartDBS.get(i).save();
                                }
                            }
                        }
                    } else if (promotion != null && promotion.getSv_mp_type() == 1) {
                        // Type 1. The row is assigned here, so it is returned after modes 20 to
                        // 22, or unchanged for any other mode.
                        beautyCartDB = saveBeauty(bean);
                        beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                        if (fullGiveOrIncrease.size() > 0) {
                            StringBuffer buffer = new StringBuffer();
                            for (Promotion promotion1 : fullGiveOrIncrease) {
                                buffer.append(promotion1.getSv_mp_id());
                                buffer.append(",");
                            }
                            if (!TextUtils.isEmpty(buffer)) {
                                String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                beautyCartDB.setSv_mp_ids(sv_mp_ids);
                            }
                        }
                        beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        beautyCartDB.save();
                        if (promotion.getSv_mp_mode() == 20) {
                            //加件折
                            List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0").find(BeautyCartDB.class);
                            boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                            if (isPass) {
                                //将不满足次数的加件折过滤
                                return beautyCartDB;
                            }
                            // Only this row is discounted, with the same 0.1 factor as in
                            // addToCar. A discount of 7 on a unit price of 50 gives 35.
                            double afterPeice = CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), promotion.getSv_mp_discount_value() * 0.1);

                            beautyCartDB.setSv_mpd_special_price(afterPeice);//无优惠销售价、折扣后销售价
                            beautyCartDB.setSv_p_sellprice(afterPeice);//无优惠销售价、折扣后销售价
                            beautyCartDB.setChange_money(afterPeice);//无优惠销售价、折扣后销售价
                            beautyCartDB.setIs_promotion(true);//促销状态
                            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                            beautyCartDB.save();
                        } else if (promotion.getSv_mp_mode() == 21) {
                            //单次满数量折扣
                            List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0").find(BeautyCartDB.class);
                            boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                            if (isPass) {
                                //将不满足次数的满数量折过滤
                                return beautyCartDB;
                            }
                            // The total quantity over live mode-21 rows chooses the tier and is
                            // then tested against it.
                            int totalQuantity = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(BeautyCartDB.class, "quantity", int.class);
                            double mp_discount_value = 0.0;
                            double sv_mp_special_condition = 0.0;
                            // A single tier, or an empty result from countDecrementSort, falls
                            // back to the first configured tier.
                            if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                List<Promotion.SvMpDiscountConfig> svMpDiscountConfigBeans = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config(), totalQuantity);
                                if (svMpDiscountConfigBeans != null && svMpDiscountConfigBeans.size() > 0) {
                                    sv_mp_special_condition = Double.parseDouble(svMpDiscountConfigBeans.get(0).getCondition());
                                    mp_discount_value = Double.parseDouble(svMpDiscountConfigBeans.get(0).getDiscount());
                                } else {
                                    sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                    mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                }
                            } else if (promotion.getSv_mp_discount_config() != null) {
                                sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            }

                            boolean canUsed = false;//判断该促销是否可以使用
                            // Below the threshold no price changes, and the stamped row is still
                            // returned.
                            if (totalQuantity >= sv_mp_special_condition) {
                                canUsed = true;
                            }
                            if (canUsed) {
                                for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                    //可享受优惠
                                    double afterPeice = CalculateUtil.multiply4(beautyCartDB1.getSv_p_unitprice(), mp_discount_value * 0.1);
                                    beautyCartDB1.setSv_mpd_special_price(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setSv_p_sellprice(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setChange_money(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setIs_promotion(true);//促销状态
                                    beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                    beautyCartDB1.save();
                                }
                            }
                        } else if (promotion.getSv_mp_mode() == 22) {
                            //单次满金额折扣
                            List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0").find(BeautyCartDB.class);
                            boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                            if (isPass) {
                                //将不满足的满金额折过滤
                                return beautyCartDB;
                            }
                            // This totals unit price × quantity over the rows.
                            double totalPrice = unitPriceTotal(beautyCartDBS);
                            double mp_discount_value = 0.0;
                            double sv_mp_special_condition = 0.0;
                            // With several tiers, the money total of live mode-22 rows goes into
                            // discountDecrementSort.
                            if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                List<Promotion.SvMpDiscountConfig> svMpDiscountConfigBeans = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config(), totalPrice);
                                if (svMpDiscountConfigBeans != null && svMpDiscountConfigBeans.size() > 0) {
                                    sv_mp_special_condition = Double.parseDouble(svMpDiscountConfigBeans.get(0).getCondition());
                                    mp_discount_value = Double.parseDouble(svMpDiscountConfigBeans.get(0).getDiscount());
                                } else {
                                    sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                    mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                }
                            } else if (promotion.getSv_mp_discount_config() != null) {
                                sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                            }
                            boolean canUsed = false;//判断该促销是否可以使用
                            // A total exactly equal to the condition passes, because the test is
                            // greater-or-equal.
                            if (totalPrice >= sv_mp_special_condition) {
                                canUsed = true;
                            }
                            if (canUsed) {
                                for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                    //可享受优惠
                                    double afterPeice = CalculateUtil.multiply4(beautyCartDB1.getSv_p_unitprice(), mp_discount_value * 0.1);
                                    beautyCartDB1.setSv_mpd_special_price(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setSv_p_sellprice(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setChange_money(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setIs_promotion(true);//促销状态
                                    beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                    beautyCartDB1.save();
                                }
                            }
                        }
                    } else if (promotion != null && promotion.getSv_mp_type() == 5) {
                        // Type 5. Pairs of live type-5 rows are priced after the new row is saved.
                        beautyCartDB = saveBeauty(bean);
                        beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                        if (fullGiveOrIncrease.size() > 0) {
                            StringBuffer buffer = new StringBuffer();
                            for (Promotion promotion1 : fullGiveOrIncrease) {
                                buffer.append(promotion1.getSv_mp_id());
                                buffer.append(",");
                            }
                            if (!TextUtils.isEmpty(buffer)) {
                                String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                beautyCartDB.setSv_mp_ids(sv_mp_ids);
                            }
                        }
                        beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        beautyCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                        beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        beautyCartDB.save();
                        // Read after the save, so the new row takes part in the pairing.
                        List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(BeautyCartDB.class);
                        boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                        if (isPass) {
                            //将不满足次数的过滤
                            return beautyCartDB;
                        }
                        // The discount comes from the first extra-config entry; without one it
                        // stays 0.
                        double discount = 0.0;
                        List<Promotion.SvMpExtrConfigBean> sv_mp_extr_config = promotion.getSv_mp_extr_config();
                        if (sv_mp_extr_config != null && sv_mp_extr_config.size() > 0) {
                            discount = sv_mp_extr_config.get(0).getDiscount();
                        }

                        //每两件中较便宜的一件打折
                        for (int i = 0; i < beautyCartDBS.size(); i++) {
                            if (i % 2 != 0) {
                                // The cheaper row of the pair at i-1 and i gets its unit price
                                // times the discount times 0.1. With 40 and 90 and a discount of
                                // 6, the row at i-1 becomes 24.
                                if (beautyCartDBS.get(i - 1).getSv_p_unitprice() < beautyCartDBS.get(i).getSv_p_unitprice()) {
                                    //将较便宜的打折
                                    double sv_p_sellprice = CalculateUtil.multiply4(beautyCartDBS.get(i - 1).getSv_p_unitprice(), discount * 0.1);
                                    beautyCartDBS.get(i - 1).setSv_p_sellprice(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                    beautyCartDBS.get(i - 1).setChange_money(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                    beautyCartDBS.get(i - 1).setSv_mpd_special_price(sv_p_sellprice);//折扣价格
                                    beautyCartDBS.get(i - 1).setIs_promotion(true);//促销状态
                                    beautyCartDBS.get(i - 1).setAchievementList(beautyCartDBS.get(i - 1).getAchievementList());
                                    beautyCartDBS.get(i - 1).save();
                                } else {
                                    //将较便宜的打折
                                    double sv_p_sellprice = CalculateUtil.multiply4(beautyCartDBS.get(i).getSv_p_unitprice(), discount * 0.1);
                                    beautyCartDBS.get(i).setSv_p_sellprice(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                    beautyCartDBS.get(i).setChange_money(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                    beautyCartDBS.get(i).setSv_mpd_special_price(sv_p_sellprice);//折扣价格
                                    beautyCartDBS.get(i).setIs_promotion(true);//促销状态
                                    beautyCartDBS.get(i).setAchievementList(beautyCartDBS.get(i).getAchievementList());
                                    beautyCartDBS.get(i).save();
                                }
                            } else {
                                // An even-index row is reset to unit price before its partner at
                                // the next index is compared with it.
                                beautyCartDBS.get(i).setSv_p_sellprice(beautyCartDBS.get(i).getSv_p_unitprice());//无优惠销售价、折扣后销售价
                                beautyCartDBS.get(i).setChange_money(beautyCartDBS.get(i).getSv_p_unitprice());//无优惠销售价、折扣后销售价
                                beautyCartDBS.get(i).setIs_promotion(false);//不享受促销
                                beautyCartDBS.get(i).setAchievementList(beautyCartDBS.get(i).getAchievementList());
                                beautyCartDBS.get(i).save();
                            }
                        }

                    } else if (promotion != null && promotion.getSv_mp_type() == 2) {
                        //多件打折(同比平摊）
                        beautyCartDB = saveBeauty(bean);
                        // Type 2. A proportional share is spread across the live type-2 rows, and
                        // the returned row is the one just added.
                        beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                        if (fullGiveOrIncrease.size() > 0) {
                            StringBuffer buffer = new StringBuffer();
                            for (Promotion promotion1 : fullGiveOrIncrease) {
                                buffer.append(promotion1.getSv_mp_id());
                                buffer.append(",");
                            }
                            if (!TextUtils.isEmpty(buffer)) {
                                String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                beautyCartDB.setSv_mp_ids(sv_mp_ids);
                            }
                        }
                        beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                        beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                        beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                        beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                        beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                        beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                        beautyCartDB.save();

                        // Without a threshold config, nothing is repriced and the row is returned
                        // as saved.
                        if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {

                            // The proportional share is based on the unit price × quantity total
                            // of the live type-2 rows.
                            double shopcartPrice = unitPriceTotal(LitePal.where("sv_mp_type=2 AND quantity>0").find(BeautyCartDB.class));

                            double sv_mp_special_condition = 0.0;//购物车总价必须达到的金额
                            double mp_discount_value = 0.0;//达到金额后减去的金额
                            if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 1) {
                                List<Promotion.SvMpFullpromConfigBean> svMpFullpromConfigBeans = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(), shopcartPrice);
                                if (svMpFullpromConfigBeans != null && svMpFullpromConfigBeans.size() > 0) {
                                    sv_mp_special_condition = svMpFullpromConfigBeans.get(0).getFmoney();
                                    mp_discount_value = svMpFullpromConfigBeans.get(0).getFvalue();
                                } else {
                                    sv_mp_special_condition = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                    mp_discount_value = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                }
                            } else if (promotion.getSv_mp_fullprom_config() != null) {
                                sv_mp_special_condition = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                mp_discount_value = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                            }
                            // The cart total minus the tier's amount off; for example, 200 minus
                            // 50 gives 150.
                            double beginHz = CalculateUtil.sub(shopcartPrice, mp_discount_value);
                            boolean canUsed = false;//判断该促销是否可以使用
                            if (shopcartPrice >= sv_mp_special_condition) {
                                canUsed = true;
                            }
                            if (canUsed) {
                                // With 150 left of 200, the rate is 0.75, so a row with a unit
                                // price of 80 is set to 60 before BalancingBeautyAccounts runs.
                                double rate = CalculateUtil.divide5(beginHz, shopcartPrice);
                                //平摊打折
                                List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2").find(BeautyCartDB.class);
                                for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                    double sp_price = CalculateUtil.multiply4(beautyCartDB1.getSv_p_unitprice(), rate);
                                    beautyCartDB1.setSv_p_sellprice(sp_price);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setChange_money(sp_price);//无优惠销售价、折扣后销售价
                                    beautyCartDB1.setSv_mpd_special_price(sp_price);//折扣价格
                                    beautyCartDB1.setIs_promotion(true);//促销状态
                                    beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                    beautyCartDB1.save();
                                }
                                //调用平摊
                                promotionUtil.BalancingBeautyAccounts(beginHz, beautyCartDBS);
                            }
                        }
                    } else {
                        //给送减赠只记录可用促销，不做优惠扣减
                        fullGiveOrIncrease(bean, fullGiveOrIncrease);
                    }
                } else {
                    //只进入一条记录
                    fullGiveOrIncrease(bean, fullGiveOrIncrease);
                }
            } else {
                //不参与促销活动
                beautyCartDB = saveBeauty(bean);
                // Promotions are off or absent, so the plain saved row is returned at once.
                return beautyCartDB;
            }

        } catch (
                Exception e) {
            // Any failure returns null, even when a row was already saved.
            e.printStackTrace();
            return null;
        }
        // Returns the row assigned in the type 0, 1, 5 or 2 branches, or null after the
        // fullGiveOrIncrease paths.
        return beautyCartDB;
    }

    /**
     * 保存项目卡
     */
    public static boolean addToCar(ProjectCardDetail bean) {
        // Builds a row from a project card with no promotion handling, copying the card's usage
        // record, serial number, left count and validity date. A failure returns false.
        try {
            BeautyCartDB detail = new BeautyCartDB();
            detail.setCategory_id(bean.getProductcategory_id());
            detail.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
            detail.setProduct_id(bean.getProduct_id());
            detail.setProducttype_id(bean.getProducttype_id());

            detail.setSv_p_barcode(bean.getSv_p_barcode());
            detail.setSv_p_name(bean.getSv_p_name());
            detail.setSv_p_images("");

            // A card row starts at quantity 1, whatever count the card holds.
            detail.setQuantity(1);

            detail.setSv_p_minunitprice(bean.getSv_p_minunitprice());
            detail.setSv_p_mindiscount(bean.getSv_p_mindiscount());

            detail.setSv_p_unitprice(bean.getSv_p_unitprice());
            detail.setSv_p_sellprice(bean.getSv_p_unitprice());
            // The selected member price starts at the unit price, while the card's member price is
            // kept in its own field.
            detail.setSelect_member_price(bean.getSv_p_unitprice());
            detail.setSv_p_member_unitprice(bean.getSv_p_memberprice());

            detail.setChange_money(bean.getSv_p_unitprice());//默认是原价

            detail.setSv_p_unit("");
            detail.setSv_p_storage(bean.getSv_mcc_sumcount());
            // Consume type 1 and type true set card rows apart from the rows saveBeauty creates,
            // which get 2 and false. The member id comes from the card.
            detail.setSv_consume_type(1);
            detail.setSv_member_id(bean.getMember_id());
            detail.setType(true);


            detail.setUserecord_id(bean.getUserecord_id());
            detail.setSv_serialnumber(bean.getSv_serialnumber());
            detail.setSv_mcc_leftcount(bean.getSv_mcc_leftcount());
            detail.setValidity_date(bean.getValidity_date());
            // hasAchievement false: no achievement rows are built for a card line.
            detail.setHasAchievement(false);
            detail.save();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the whole cart from a pending order. A null order returns false at once. Otherwise
     * the table is wiped and each line item is replayed through the promotion flow in list order.
     */
    public static boolean pendingAddToCar(List<Worker.ValuesBean> workerSimpleBeans, GuaDanList.ValuesBean.DataListBean detail) {
        //先清除当前数据库的数据
        if (detail != null) {
            // An exception on any line stops the replay and returns false. Lines restored before
            // it stay in the table.
            try {
                // Runs before the loop, so the per-mode queries below see only rows restored from
                // this order.
                LitePal.deleteAll(BeautyCartDB.class);
                // Each line's promotion work reads the rows restored before it. Its prices can
                // then be rewritten again by later lines of the same mode or type.
                for (GuaDanList.ValuesBean.DataListBean.PrlistBean dataBean : detail.getPrlist()) {
                    // The shared promotionList now holds this line's list.
                    promotionList = JSONArray.parseArray(dataBean.getMp_list(), Promotion.class);
                    if (Constant.IS_PROMOTION && promotionList != null && promotionList.size() > 0) {
                        //先对促销排序
                        boolean isDiscount = false;
                        List<Promotion> fullGiveOrIncrease = new ArrayList<>();
                        for (Promotion promotion : promotionList) {
                            if (promotion.getSv_mp_type() == 0 || promotion.getSv_mp_type() == 1 || promotion.getSv_mp_type() == 5) {
                                isDiscount = true;
                            } else if (promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                                // As in addProductToCar, only types 3 and 4 are collected.
                                fullGiveOrIncrease.add(promotion);
                            }
                        }
                        if (isDiscount) {
                            // This path sorts with Global's sort methods instead of
                            // promotionUtil's.
                            Global.descendingSort(promotionList, dataBean.getSv_p_unitprice());
                        } else {
                            Global.fullDecrementSort(promotionList, dataBean.getSv_p_unitprice());
                        }

                        // An empty list after sorting restores the line through
                        // pendingFullGiveOrIncrease.
                        if (promotionList.size() > 0) {
                            Promotion promotion = promotionList.get(0);
                            if (fullGiveOrIncrease.size() > 0) {
                                //重新添加给送减赠优惠
                                promotionList.addAll(fullGiveOrIncrease);
                            }
                            // Type 0. savePendingBeauty keeps the line's own quantity instead of
                            // 1.
                            if (promotion != null && promotion.getSv_mp_type() == 0) {
                                //折扣
                                BeautyCartDB beautyCartDB = savePendingBeauty(workerSimpleBeans, detail, dataBean);
                                // When isPromotion is false, the restored line keeps its stored
                                // unit price and the loop moves on to the next line.
                                boolean isPromotion = PromotionTimesUtils.isPromotion(promotion);
                                if (isPromotion) {
                                    beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                                    if (fullGiveOrIncrease.size() > 0) {
                                        StringBuffer buffer = new StringBuffer();
                                        for (Promotion promotion1 : fullGiveOrIncrease) {
                                            buffer.append(promotion1.getSv_mp_id());
                                            buffer.append(",");
                                        }
                                        if (!TextUtils.isEmpty(buffer)) {
                                            String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                            beautyCartDB.setSv_mp_ids(sv_mp_ids);
                                        }
                                    }
                                    beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                    beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                    beautyCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                    beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                    beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                    beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                    beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                    beautyCartDB.save();
                                    // Mode 10 uses the special price for this line only.
                                    if (promotion.getSv_mp_mode() == 10) {
                                        //折上折
                                        List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=10 AND quantity>0").find(BeautyCartDB.class);
                                        // Here and in the other modes, a true result from
                                        // checkBeautyNum skips to the next line with continue
                                        // instead of ending the method.
                                        boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                        if (isPass) {
                                            //将不满足次数的折上折过滤
                                            continue;
                                        }
                                        beautyCartDB.setSv_p_sellprice(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                        beautyCartDB.setChange_money(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                        beautyCartDB.setIs_promotion(true);//促销状态
                                        beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                                        beautyCartDB.save();
                                    } else if (promotion.getSv_mp_mode() == 11) {
                                        //满件减
                                        List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=11 AND quantity>0").find(BeautyCartDB.class);
                                        boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                        if (isPass) {
                                            //将不满足次数的满件减过滤
                                            continue;
                                        }
                                        // Quantities now come from the order, so a single line of
                                        // quantity 3 meets a condition of 3 by itself.
                                        int totalQuantity = LitePal.where("sv_mp_mode=11 AND quantity>0").sum(BeautyCartDB.class, "quantity", int.class);
                                        boolean canUsed = false;//判断该促销是否可以使用
                                        if (totalQuantity >= promotion.getSv_mp_special_condition()) {
                                            canUsed = true;
                                        }
                                        if (canUsed) {
                                            for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                                beautyCartDB1.setSv_p_sellprice(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                                beautyCartDB1.setChange_money(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                                beautyCartDB1.setIs_promotion(true);//促销状态
                                                beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                                beautyCartDB1.save();
                                            }
                                        }
                                    } else if (promotion.getSv_mp_mode() == 12) {
                                        //满件折
                                        List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=12 AND quantity>0").find(BeautyCartDB.class);
                                        boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                        if (isPass) {
                                            //将不满足次数的满件折过滤
                                            continue;
                                        }
                                        // Lines at odd positions get the special price. Lines at
                                        // even positions are only marked as not promoted and keep
                                        // the price they already carry.
                                        for (int i = 0; i < beautyCartDBS.size(); i++) {
                                            if (i % 2 != 0) {
                                                beautyCartDBS.get(i).setSv_p_sellprice(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                                beautyCartDBS.get(i).setChange_money(promotion.getSv_mpd_special_price());//无优惠销售价、折扣后销售价
                                                beautyCartDBS.get(i).setIs_promotion(true);//促销状态
                                            } else {
                                                beautyCartDBS.get(i).setIs_promotion(false);//不享受促销
                                            }
                                            beautyCartDBS.get(i).setAchievementList(beautyCartDBS.get(i).getAchievementList());
                                            beautyCartDBS.get(i).save();
                                        }
                                    }
                                }
                            } else if (promotion != null && promotion.getSv_mp_type() == 1) {
                                // Type 1. Modes 20 to 22 price as in addToCar, but against the
                                // rows restored so far.
                                BeautyCartDB beautyCartDB = savePendingBeauty(workerSimpleBeans, detail, dataBean);
                                beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (fullGiveOrIncrease.size() > 0) {
                                    StringBuffer buffer = new StringBuffer();
                                    for (Promotion promotion1 : fullGiveOrIncrease) {
                                        buffer.append(promotion1.getSv_mp_id());
                                        buffer.append(",");
                                    }
                                    if (!TextUtils.isEmpty(buffer)) {
                                        String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                        beautyCartDB.setSv_mp_ids(sv_mp_ids);
                                    }
                                }
                                beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                beautyCartDB.save();
                                if (promotion.getSv_mp_mode() == 20) {
                                    //加件折
                                    List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=20 AND quantity>0").find(BeautyCartDB.class);
                                    boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                    if (isPass) {
                                        //将不满足次数的加件折过滤
                                        continue;
                                    }
                                    // The unit price from the order times the discount times 0.1:
                                    // 120 with a discount of 5 gives 60.
                                    double afterPeice = CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), promotion.getSv_mp_discount_value() * 0.1);

                                    beautyCartDB.setSv_mpd_special_price(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB.setSv_p_sellprice(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB.setChange_money(afterPeice);//无优惠销售价、折扣后销售价
                                    beautyCartDB.setIs_promotion(true);//促销状态
                                    beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                                    beautyCartDB.save();
                                } else if (promotion.getSv_mp_mode() == 21) {
                                    //单次满数量折扣
                                    List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=21 AND quantity>0").find(BeautyCartDB.class);
                                    boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                    if (isPass) {
                                        //将不满足次数的满数量折过滤
                                        continue;
                                    }
                                    // The total quantity over the mode-21 rows restored so far,
                                    // order quantities included.
                                    int totalQuantity = LitePal.where("sv_mp_mode=21 AND quantity>0").sum(BeautyCartDB.class, "quantity", int.class);
                                    double mp_discount_value = 0.0;
                                    double sv_mp_special_condition = 0.0;
                                    // Chooses the tier as in addToCar.
                                    if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                        List<Promotion.SvMpDiscountConfig> svMpDiscountConfigBeans = promotionUtil.countDecrementSort(promotion.getSv_mp_discount_config(), totalQuantity);
                                        if (svMpDiscountConfigBeans != null && svMpDiscountConfigBeans.size() > 0) {
                                            sv_mp_special_condition = Double.parseDouble(svMpDiscountConfigBeans.get(0).getCondition());
                                            mp_discount_value = Double.parseDouble(svMpDiscountConfigBeans.get(0).getDiscount());
                                        } else {
                                            sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                            mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                        }
                                    } else if (promotion.getSv_mp_discount_config() != null) {
                                        sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                        mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                    }

                                    boolean canUsed = false;//判断该促销是否可以使用
                                    if (totalQuantity >= sv_mp_special_condition) {
                                        canUsed = true;
                                    }
                                    if (canUsed) {
                                        for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                            //可享受优惠
                                            double afterPeice = CalculateUtil.multiply4(beautyCartDB1.getSv_p_unitprice(), mp_discount_value * 0.1);
                                            beautyCartDB1.setSv_mpd_special_price(afterPeice);//无优惠销售价、折扣后销售价
                                            beautyCartDB1.setSv_p_sellprice(afterPeice);//无优惠销售价、折扣后销售价
                                            beautyCartDB1.setChange_money(afterPeice);//无优惠销售价、折扣后销售价
                                            beautyCartDB1.setIs_promotion(true);//促销状态
                                            beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                            beautyCartDB1.save();
                                        }
                                    }
                                } else if (promotion.getSv_mp_mode() == 22) {
                                    //单次满金额折扣
                                    List<BeautyCartDB> beautyCartDBS = LitePal.where("sv_mp_mode=22 AND quantity>0").find(BeautyCartDB.class);
                                    // Checked against the mode-22 rows restored so far.
                                    boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                    if (isPass) {
                                        //将不满足的满金额折过滤
                                        continue;
                                    }
                                    // This totals unit price × quantity over the rows.
                                    double totalPrice = unitPriceTotal(beautyCartDBS);
                                    double mp_discount_value = 0.0;
                                    double sv_mp_special_condition = 0.0;
                                    // The money tier is chosen from the unit price × quantity
                                    // total computed above.
                                    if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
                                        List<Promotion.SvMpDiscountConfig> svMpDiscountConfigBeans = promotionUtil.discountDecrementSort(promotion.getSv_mp_discount_config(), totalPrice);
                                        if (svMpDiscountConfigBeans != null && svMpDiscountConfigBeans.size() > 0) {
                                            sv_mp_special_condition = Double.parseDouble(svMpDiscountConfigBeans.get(0).getCondition());
                                            mp_discount_value = Double.parseDouble(svMpDiscountConfigBeans.get(0).getDiscount());
                                        } else {
                                            sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                            mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                        }
                                    } else if (promotion.getSv_mp_discount_config() != null) {
                                        sv_mp_special_condition = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getCondition());
                                        mp_discount_value = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
                                    }
                                    boolean canUsed = false;//判断该促销是否可以使用
                                    if (totalPrice >= sv_mp_special_condition) {
                                        canUsed = true;
                                    }
                                    if (canUsed) {
                                        for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                            //可享受优惠
                                            double afterPeice = CalculateUtil.multiply4(beautyCartDB1.getSv_p_unitprice(), mp_discount_value * 0.1);
                                            beautyCartDB1.setSv_mpd_special_price(afterPeice);//无优惠销售价、折扣后销售价
                                            beautyCartDB1.setSv_p_sellprice(afterPeice);//无优惠销售价、折扣后销售价
                                            beautyCartDB1.setChange_money(afterPeice);//无优惠销售价、折扣后销售价
                                            beautyCartDB1.setIs_promotion(true);//促销状态
                                            beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                            beautyCartDB1.save();
                                        }
                                    }
                                }
                            } else if (promotion != null && promotion.getSv_mp_type() == 5) {
                                // Type 5. Pairing runs over all type-5 rows restored so far.
                                BeautyCartDB beautyCartDB = savePendingBeauty(workerSimpleBeans, detail, dataBean);
                                beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (fullGiveOrIncrease.size() > 0) {
                                    StringBuffer buffer = new StringBuffer();
                                    for (Promotion promotion1 : fullGiveOrIncrease) {
                                        buffer.append(promotion1.getSv_mp_id());
                                        buffer.append(",");
                                    }
                                    if (!TextUtils.isEmpty(buffer)) {
                                        String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                        beautyCartDB.setSv_mp_ids(sv_mp_ids);
                                    }
                                }
                                beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                beautyCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                beautyCartDB.save();
                                // Re-read after the save, so this line takes part in the pairing.
                                List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0 AND sv_mp_type=5").find(BeautyCartDB.class);
                                boolean isPass = promotionUtil.checkBeautyNum(promotion, beautyCartDBS);
                                if (isPass) {
                                    //将不满足次数的过滤
                                    continue;
                                }
                                double discount = 0.0;
                                List<Promotion.SvMpExtrConfigBean> sv_mp_extr_config = promotion.getSv_mp_extr_config();
                                if (sv_mp_extr_config != null && sv_mp_extr_config.size() > 0) {
                                    discount = sv_mp_extr_config.get(0).getDiscount();
                                }

                                //每两件中较便宜的一件打折
                                for (int i = 0; i < beautyCartDBS.size(); i++) {
                                    // The pair logic is as in addToCar. The extra save after the
                                    // inner branches writes the row at index i once more.
                                    if (i % 2 != 0) {
                                        if (beautyCartDBS.get(i - 1).getSv_p_unitprice() < beautyCartDBS.get(i).getSv_p_unitprice()) {
                                            //将较便宜的打折
                                            double sv_p_sellprice = CalculateUtil.multiply4(beautyCartDBS.get(i - 1).getSv_p_unitprice(), discount * 0.1);
                                            beautyCartDBS.get(i - 1).setSv_p_sellprice(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                            beautyCartDBS.get(i - 1).setChange_money(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                            beautyCartDBS.get(i - 1).setSv_mpd_special_price(sv_p_sellprice);//折扣价格
                                            beautyCartDBS.get(i - 1).setIs_promotion(true);//促销状态
                                            beautyCartDBS.get(i - 1).setAchievementList(beautyCartDBS.get(i - 1).getAchievementList());
                                            beautyCartDBS.get(i - 1).save();
                                        } else {
                                            //将较便宜的打折
                                            double sv_p_sellprice = CalculateUtil.multiply4(beautyCartDBS.get(i).getSv_p_unitprice(), discount * 0.1);
                                            beautyCartDBS.get(i).setSv_p_sellprice(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                            beautyCartDBS.get(i).setChange_money(sv_p_sellprice);//无优惠销售价、折扣后销售价
                                            beautyCartDBS.get(i).setSv_mpd_special_price(sv_p_sellprice);//折扣价格
                                            beautyCartDBS.get(i).setIs_promotion(true);//促销状态
                                            beautyCartDBS.get(i).setAchievementList(beautyCartDBS.get(i).getAchievementList());
                                            beautyCartDBS.get(i).save();
                                        }
                                    } else {
                                        beautyCartDBS.get(i).setSv_p_sellprice(beautyCartDBS.get(i).getSv_p_unitprice());//无优惠销售价、折扣后销售价
                                        beautyCartDBS.get(i).setChange_money(beautyCartDBS.get(i).getSv_p_unitprice());//无优惠销售价、折扣后销售价
                                        beautyCartDBS.get(i).setIs_promotion(false);//不享受促销
                                        beautyCartDBS.get(i).setAchievementList(beautyCartDBS.get(i).getAchievementList());
                                        beautyCartDBS.get(i).save();
                                    }
                                    beautyCartDBS.get(i).save();
                                }

                            } else if (promotion != null && promotion.getSv_mp_type() == 2) {
                                //多件打折(同比平摊）
                                BeautyCartDB beautyCartDB = savePendingBeauty(workerSimpleBeans, detail, dataBean);
                                // Type 2. This path also copies the promotion's special price onto
                                // the line before the share is computed.
                                beautyCartDB.setMp_list(JSON.toJSONString(promotionList));
                                if (fullGiveOrIncrease.size() > 0) {
                                    StringBuffer buffer = new StringBuffer();
                                    for (Promotion promotion1 : fullGiveOrIncrease) {
                                        buffer.append(promotion1.getSv_mp_id());
                                        buffer.append(",");
                                    }
                                    if (!TextUtils.isEmpty(buffer)) {
                                        String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                                        beautyCartDB.setSv_mp_ids(sv_mp_ids);
                                    }
                                }
                                beautyCartDB.setSv_mp_id(promotion.getSv_mp_id());
                                beautyCartDB.setSv_mp_user(promotion.getSv_mp_user());
                                beautyCartDB.setSv_mpd_special_price(promotion.getSv_mpd_special_price());
                                beautyCartDB.setSv_mp_mode(promotion.getSv_mp_mode());
                                beautyCartDB.setSv_mp_type(promotion.getSv_mp_type());
                                beautyCartDB.setSv_mp_name(promotion.getSv_mp_name());
                                beautyCartDB.setSv_mp_sharestatus(promotion.getSv_mp_sharestatus());
                                beautyCartDB.save();

                                if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 0) {

                                    // The total covers unit price × quantity of all restored type-2
                                    // rows so far.
                                    double shopcartPrice = unitPriceTotal(LitePal.where("sv_mp_type=2 AND quantity>0").find(BeautyCartDB.class));

                                    double sv_mp_special_condition = 0.0;//购物车总价必须达到的金额
                                    double mp_discount_value = 0.0;//达到金额后减去的金额
                                    if (promotion.getSv_mp_fullprom_config() != null && promotion.getSv_mp_fullprom_config().size() > 1) {
                                        List<Promotion.SvMpFullpromConfigBean> svMpFullpromConfigBeans = promotionUtil.fullPromSort(promotion.getSv_mp_fullprom_config(), shopcartPrice);
                                        if (svMpFullpromConfigBeans != null && svMpFullpromConfigBeans.size() > 0) {
                                            sv_mp_special_condition = svMpFullpromConfigBeans.get(0).getFmoney();
                                            mp_discount_value = svMpFullpromConfigBeans.get(0).getFvalue();
                                        } else {
                                            sv_mp_special_condition = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                            mp_discount_value = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                        }
                                    } else if (promotion.getSv_mp_fullprom_config() != null) {
                                        sv_mp_special_condition = promotion.getSv_mp_fullprom_config().get(0).getFmoney();
                                        mp_discount_value = promotion.getSv_mp_fullprom_config().get(0).getFvalue();
                                    }
                                    // The amount left after the tier's reduction. It is compared
                                    // and shared out only when the threshold is met.
                                    double beginHz = CalculateUtil.sub(shopcartPrice, mp_discount_value);
                                    boolean canUsed = false;//判断该促销是否可以使用
                                    if (shopcartPrice >= sv_mp_special_condition) {
                                        canUsed = true;
                                    }
                                    if (canUsed) {
                                        // The rate over the restored type-2 rows: a total of 300
                                        // with 60 off leaves 240, a rate of 0.8.
                                        double rate = CalculateUtil.divide5(beginHz, shopcartPrice);
                                        //平摊打折
                                        List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0 AND sv_mp_type=2").find(BeautyCartDB.class);
                                        for (BeautyCartDB beautyCartDB1 : beautyCartDBS) {
                                            double sp_price = CalculateUtil.multiply4(beautyCartDB1.getSv_p_unitprice(), rate);
                                            beautyCartDB1.setSv_p_sellprice(sp_price);//无优惠销售价、折扣后销售价
                                            beautyCartDB1.setChange_money(sp_price);//无优惠销售价、折扣后销售价
                                            beautyCartDB1.setSv_mpd_special_price(sp_price);//折扣价格
                                            beautyCartDB1.setIs_promotion(true);//促销状态
                                            beautyCartDB1.setAchievementList(beautyCartDB1.getAchievementList());
                                            beautyCartDB1.save();
                                        }
                                        //调用平摊
                                        promotionUtil.BalancingBeautyAccounts(beginHz, beautyCartDBS);
                                    }
                                }
                            } else {
                                //给送减赠只记录可用促销，不做优惠扣减
                                pendingFullGiveOrIncrease(workerSimpleBeans, detail, dataBean, fullGiveOrIncrease);
                            }
                        } else {
                            //只进入一条记录
                            pendingFullGiveOrIncrease(workerSimpleBeans, detail, dataBean, fullGiveOrIncrease);
                        }
                    } else {
                        //不参与促销活动
                        savePendingBeauty(workerSimpleBeans, detail, dataBean);
                    }
                }
            } catch (
                    Exception e) {
                e.printStackTrace();
                return false;
            }
        } else
            return false;
        // True once every line has been restored, even when some lines skipped their repricing.
        return true;
    }

    //生成购物车记录并保存
    private static BeautyCartDB saveBeauty(GlobalProductBeanDB bean) {
        // Created before the try, so a failure still returns an object. An exception before the
        // final save leaves it unsaved. Callers that set fields and call save() afterwards then
        // store it with whatever was filled in.
        BeautyCartDB detail = new BeautyCartDB();
        try {
            detail.setCategory_id(bean.getProductcategory_id());
            detail.setSubCategoryId(String.valueOf(bean.getProductsubcategory_id()));
            detail.setProduct_id(bean.getProduct_id());
            detail.setProducttype_id(bean.getProducttype_id());

            detail.setSv_p_barcode(bean.getSv_p_barcode());
            detail.setSv_p_name(bean.getSv_p_name());
            detail.setSv_p_images(bean.getSv_p_images());
            // Quantity starts at 1 here, and totals such as unitPriceTotal multiply by it.
            detail.setQuantity(1);
            // Unit price, sell price, selected member price and change money all start equal, so a
            // row that no promotion touches keeps its unit price in each of them.
            detail.setSv_p_unitprice(bean.getSv_p_unitprice());
            detail.setSv_p_sellprice(bean.getSv_p_unitprice());
            detail.setSelect_member_price(bean.getSv_p_unitprice());
            detail.setSv_p_member_unitprice(bean.getSv_p_memberprice());
            detail.setSv_p_memberprice1(bean.getSv_p_memberprice1());
            detail.setSv_p_memberprice2(bean.getSv_p_memberprice2());
            detail.setSv_p_memberprice3(bean.getSv_p_memberprice3());
            detail.setSv_p_memberprice4(bean.getSv_p_memberprice4());
            detail.setSv_p_memberprice5(bean.getSv_p_memberprice5());
            detail.setChange_money(bean.getSv_p_unitprice());//默认是原价

            detail.setSv_p_minunitprice(bean.getSv_p_minunitprice());
            detail.setSv_p_mindiscount(bean.getSv_p_mindiscount());
            detail.setSv_p_unit(bean.getSv_p_unit());
            detail.setSv_p_storage(bean.getSv_p_storage());
            detail.setSv_product_integral(bean.getSv_product_integral());
            detail.setSv_printer_ip(bean.getSv_printer_ip());
            // Consume type 2 and an empty member id are the starting state. The
            // calculationAchievement methods switch to 1 and a member id when they are given a
            // member.
            detail.setSv_consume_type(2);
            detail.setSv_member_id("");
            detail.setHasAchievement(false);
            // Type false here; the project card path sets true.
            detail.setType(false);

            detail.save();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds one row from a pending-order line, adds achievement rows for product type 1 or
     * commission-share entries for other types, then saves it.
     */
    private static BeautyCartDB savePendingBeauty(List<Worker.ValuesBean> workerSimpleBeans, GuaDanList.ValuesBean.DataListBean detail, GuaDanList.ValuesBean.DataListBean.PrlistBean dataBean) {
        // As in saveBeauty, a failure before the final save returns the row unsaved. Achievement
        // rows already saved in the loop below remain in their table.
        BeautyCartDB prDataBean = new BeautyCartDB();
        try {
            prDataBean.setCategory_id(dataBean.getProductcategory_id());
            prDataBean.setSubCategoryId(String.valueOf(dataBean.getProductsubcategory_id()));
            prDataBean.setProduct_id(dataBean.getProduct_id());
            prDataBean.setProducttype_id(dataBean.getProducttype_id());

            prDataBean.setSv_p_barcode(dataBean.getSv_p_barcode());
            prDataBean.setSv_p_name(dataBean.getProduct_name());
            prDataBean.setSv_p_images(dataBean.getSv_p_images());
            // Quantity comes from the order line, not 1.
            prDataBean.setQuantity(dataBean.getProduct_num());
            prDataBean.setSv_p_unitprice(dataBean.getProduct_unitprice());
            prDataBean.setSv_p_sellprice(dataBean.getProduct_unitprice());
            prDataBean.setSelect_member_price(dataBean.getProduct_unitprice());
            prDataBean.setSv_p_member_unitprice(dataBean.getSv_p_memberprice());
            prDataBean.setSv_p_memberprice1(dataBean.getSv_p_memberprice1());
            prDataBean.setSv_p_memberprice2(dataBean.getSv_p_memberprice2());
            prDataBean.setSv_p_memberprice3(dataBean.getSv_p_memberprice3());
            prDataBean.setSv_p_memberprice4(dataBean.getSv_p_memberprice4());
            prDataBean.setSv_p_memberprice5(dataBean.getSv_p_memberprice5());
            prDataBean.setChange_money(dataBean.getProduct_unitprice());//默认是原价

            prDataBean.setSv_p_minunitprice(dataBean.getSv_p_minunitprice());
            prDataBean.setSv_p_mindiscount(dataBean.getSv_p_mindiscount());
            prDataBean.setSv_p_unit(dataBean.getSv_p_unit());
            prDataBean.setSv_p_storage(dataBean.getSv_p_storage());
            prDataBean.setSv_product_integral(dataBean.getSv_product_integral());
            prDataBean.setSv_printer_ip(dataBean.getSv_printer_ip());
            // Links the row to the pending order it came from.
            prDataBean.setSv_without_list_id(detail.getSv_without_list_id());
            // gdtype 1 maps to type true, as on card rows; any other value gives false.
            if (dataBean.getGdtype() == 1) {
                prDataBean.setType(true);
            } else {
                prDataBean.setType(false);
            }
            // An empty usage-record id leaves the field unset. A non-numeric one throws from
            // parseLong, and the row is returned unsaved.
            if (!TextUtils.isEmpty(dataBean.getUserecord_id()))
                prDataBean.setUserecord_id(Long.parseLong(dataBean.getUserecord_id()));
            prDataBean.setSv_serialnumber(dataBean.getSv_serialnumber());
            // True here, while saveBeauty and the card path set false.
            prDataBean.setHasAchievement(true);
            // A member id of "0" is kept as "0", and both branches set consume type 2. A null
            // member id throws at this call, and the row goes back unsaved.
            if (detail.getMember_id().equals("0")) {
                prDataBean.setSv_consume_type(2);
                prDataBean.setSv_member_id("0");
            } else {
                prDataBean.setSv_consume_type(2);
                prDataBean.setSv_member_id(detail.getMember_id());
            }
            // Product type 1 gets achievement rows. Other types may get commission-share entries
            // from the remark.
            if (dataBean.getProducttype_id() == 1) {
                //服务类商品保存提成或业绩信息
                List<AchievementDB> achievementDBS = new ArrayList<>();
                // One achievement row per entry in the order's percentage list, each saved before
                // it is added to the list.
                if (dataBean.getProduct_percentagelist() != null && dataBean.getProduct_percentagelist().size() > 0) {
                    for (int j = 0; j < dataBean.getProduct_percentagelist().size(); j++) {
                        GuaDanList.ValuesBean.DataListBean.PrlistBean.ProductPercentagelistBean percentageBean = dataBean.getProduct_percentagelist().get(j);
                        AchievementDB achievementDCB = new AchievementDB();
                        achievementDCB.setPosition(percentageBean.getSp_grouping_name());
                        achievementDCB.setSv_grouping_id(percentageBean.getSv_grouping_id());
                        achievementDCB.setSv_employee_id(percentageBean.getSv_employee_id());
                        // A missing employee name falls back to the placeholder label also used
                        // for empty slots.
                        if (TextUtils.isEmpty(percentageBean.getSv_employee_name())) {
                            achievementDCB.setName("手艺人(选填)");
                        } else {
                            achievementDCB.setName(percentageBean.getSv_employee_name());
                        }
                        achievementDCB.setNumber(percentageBean.getSv_employee_number());
                        // Pattern type 1 maps to type true, both here and for the VIP type below.
                        achievementDCB.setType(percentageBean.getSv_pattern_type() == 1);

                        achievementDCB.setSv_achievement_type(percentageBean.getSv_achievement_type());
                        achievementDCB.setSv_achievement_value(percentageBean.getSv_achievement_money());
                        achievementDCB.setSv_extract_type(percentageBean.getSv_extract_type());
                        // Extract type 1 copies the extract money into both specified values. Any
                        // other extract type copies the proportion instead.
                        if (percentageBean.getSv_extract_type() == 1) {
                            achievementDCB.setSv_specified_value(percentageBean.getSv_extract_money());
                            achievementDCB.setSv_no_specified_value(percentageBean.getSv_extract_money());
                        } else {
                            achievementDCB.setSv_specified_value(percentageBean.getSv_proportions());
                            achievementDCB.setSv_no_specified_value(percentageBean.getSv_proportions());
                        }
                        achievementDCB.setSv_mnual_value(percentageBean.getSv_mnual_value());
                        achievementDCB.setSv_config_id(percentageBean.getSv_config_id());

                        // Project config comes from the line's setup object, the same one for each
                        // entry. A null setup throws and the row is not saved.
                        achievementDCB.setProject_config_type(dataBean.getSetup().getProject_config_type());
                        achievementDCB.setProject_config_value(dataBean.getSetup().getProject_config_value());

                        //VIP
                        achievementDCB.setVip_type(percentageBean.getSv_pattern_type() == 1);
                        achievementDCB.setVip_sv_achievement_type(percentageBean.getSv_achievement_type());
                        achievementDCB.setVip_sv_achievement_value(percentageBean.getSv_achievement_money());
                        achievementDCB.setVip_sv_extract_type(percentageBean.getSv_extract_type());
                        // The VIP fields are filled from the same percentage entry, so plain and
                        // VIP values start out equal.
                        if (percentageBean.getSv_extract_type() == 1) {
                            achievementDCB.setVip_sv_specified_value(percentageBean.getSv_extract_money());
                            achievementDCB.setVip_sv_no_specified_value(percentageBean.getSv_extract_money());
                        } else {
                            achievementDCB.setVip_sv_specified_value(percentageBean.getSv_proportions());
                            achievementDCB.setVip_sv_no_specified_value(percentageBean.getSv_proportions());
                        }
                        achievementDCB.setVip_sv_mnual_value(percentageBean.getSv_mnual_value());
                        achievementDCB.setVip_sv_config_id(percentageBean.getSv_config_id());
                        achievementDCB.save();
                        achievementDBS.add(achievementDCB);
                    }

                } else {
                    // Without a percentage list, four placeholder slots with zero values are
                    // created and saved, so the row always carries four achievement entries in
                    // this case.
                    for (int j = 0; j < 4; j++) {
                        AchievementDB achievementDB = new AchievementDB();
                        achievementDB.setPosition("手艺人(选填)");
                        achievementDB.setSv_grouping_id(0);
                        achievementDB.setSv_employee_id(0);
                        achievementDB.setName("手艺人(选填)");
                        achievementDB.setNumber("");
                        achievementDB.setType(true);
                        achievementDB.setSv_achievement_type(1);
                        achievementDB.setSv_achievement_value(0);
                        achievementDB.setSv_extract_type(1);
                        achievementDB.setSv_specified_value(0);
                        achievementDB.setSv_no_specified_value(0);
                        achievementDB.setSv_mnual_value(0);
                        achievementDB.setSv_config_id(0);
                        achievementDB.setVip_type(true);
                        achievementDB.setVip_sv_achievement_type(1);
                        achievementDB.setVip_sv_achievement_value(0);
                        achievementDB.setVip_sv_extract_type(1);
                        achievementDB.setVip_sv_specified_value(0);
                        achievementDB.setVip_sv_no_specified_value(0);
                        achievementDB.setVip_sv_mnual_value(0);
                        achievementDB.setVip_sv_config_id(0);
                        achievementDB.save();
                        achievementDBS.add(achievementDB);
                    }
                }
                // The list is attached to the row, which is saved at the end of the try.
                prDataBean.setAchievementList(achievementDBS);
            } else {
                //备注中为逗号分隔的员工id，平分提成
                if (dataBean.getSv_remark() != null && dataBean.getSv_remark().contains(",")) {
                    // The remark holds employee ids separated by commas, and each id found in
                    // workerSimpleBeans gets an equal share. A remark without a comma, such as a
                    // single id, produces no share entries.
                    List<ComProductDB> comProductDBS = new ArrayList<>();
                    String[] dataBeans = dataBean.getSv_remark().split(",");
                    // The equal share is formatted as a whole percent: two ids give "50%", and
                    // three ids give one third, shown as "33%".
                    double discount = CalculateUtil.divide(1, dataBeans.length);
                    DecimalFormat df = new DecimalFormat("0%");
                    for (String id : dataBeans) {
                        ComProductDB comProductDB = new ComProductDB();
                        // An id with no matching worker adds no entry. An id that is not a number
                        // throws from parseLong and leaves the row unsaved.
                        for (Worker.ValuesBean bean : workerSimpleBeans) {
                            if (bean.getSv_employee_id() == Long.parseLong(id)) {
                                comProductDB.setSv_employee_id(Long.parseLong(id)); //员工id
                                comProductDB.setName(bean.getSv_employee_name());    //员工名字
                                comProductDB.setProject_config_value(df.format(discount));
                                comProductDBS.add(comProductDB);
                            }
                        }
                    }
                    prDataBean.setComProductList(comProductDBS);
                }
            }
            // Saved last, after the achievement rows it refers to.
            prDataBean.save();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return prDataBean;
    }

    /**
     * Saves the row through saveBeauty and, when the collected list is non-empty, records those
     * promotions on it with is_promotion true, without changing any price. The first collected
     * promotion supplies sv_mp_id and the other single-valued fields.
     */
    private static void fullGiveOrIncrease(GlobalProductBeanDB bean, List<Promotion> fullGiveOrIncrease) {
        BeautyCartDB beautyCartDB = saveBeauty(bean);
        if (fullGiveOrIncrease.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (Promotion promotion1 : fullGiveOrIncrease) {
                buffer.append(promotion1.getSv_mp_id());
                buffer.append(",");
            }
            if (!TextUtils.isEmpty(buffer)) {
                String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                // mp_list here holds only the collected promotions, not the sorted list that the
                // other branches store.
                beautyCartDB.setMp_list(JSON.toJSONString(fullGiveOrIncrease));
                beautyCartDB.setSv_mp_ids(sv_mp_ids);
                beautyCartDB.setIs_promotion(true);
                beautyCartDB.setSv_mp_id(fullGiveOrIncrease.get(0).getSv_mp_id());
                beautyCartDB.setSv_mp_user(fullGiveOrIncrease.get(0).getSv_mp_user());
                beautyCartDB.setSv_mpd_special_price(fullGiveOrIncrease.get(0).getSv_mpd_special_price());
                beautyCartDB.setSv_mp_mode(fullGiveOrIncrease.get(0).getSv_mp_mode());
                beautyCartDB.setSv_mp_type(fullGiveOrIncrease.get(0).getSv_mp_type());
                beautyCartDB.setSv_mp_name(fullGiveOrIncrease.get(0).getSv_mp_name());
                beautyCartDB.setSv_mp_sharestatus(fullGiveOrIncrease.get(0).getSv_mp_sharestatus());
                beautyCartDB.save();
            }
        }

    }

    /**
     * Pending-order counterpart of fullGiveOrIncrease. It returns the row, though pendingAddToCar
     * does not use the result.
     */
    private static BeautyCartDB pendingFullGiveOrIncrease(List<Worker.ValuesBean> workerSimpleBeans, GuaDanList.ValuesBean.DataListBean detail, GuaDanList.ValuesBean.DataListBean.PrlistBean dataBean, List<Promotion> fullGiveOrIncrease) {
        BeautyCartDB beautyCartDB = savePendingBeauty(workerSimpleBeans, detail, dataBean);
        if (fullGiveOrIncrease.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (Promotion promotion1 : fullGiveOrIncrease) {
                buffer.append(promotion1.getSv_mp_id());
                buffer.append(",");
            }
            if (!TextUtils.isEmpty(buffer)) {
                String sv_mp_ids = buffer.substring(0, buffer.length() - 1);
                beautyCartDB.setMp_list(JSON.toJSONString(fullGiveOrIncrease));
                beautyCartDB.setSv_mp_ids(sv_mp_ids);
                beautyCartDB.setIs_promotion(true);
                beautyCartDB.setSv_mp_id(fullGiveOrIncrease.get(0).getSv_mp_id());
                beautyCartDB.setSv_mp_user(fullGiveOrIncrease.get(0).getSv_mp_user());
                beautyCartDB.setSv_mpd_special_price(fullGiveOrIncrease.get(0).getSv_mpd_special_price());
                beautyCartDB.setSv_mp_mode(fullGiveOrIncrease.get(0).getSv_mp_mode());
                beautyCartDB.setSv_mp_type(fullGiveOrIncrease.get(0).getSv_mp_type());
                beautyCartDB.setSv_mp_name(fullGiveOrIncrease.get(0).getSv_mp_name());
                beautyCartDB.setSv_mp_sharestatus(fullGiveOrIncrease.get(0).getSv_mp_sharestatus());
                beautyCartDB.save();
            }
        }
        return beautyCartDB;
    }

    //保存赠送商品
    public static boolean saveGiveBeauty(List<FullGiveBean.DataBean.ListBean> dataBeans, Promotion promotionsBean) {
        // Adds gift or add-price rows for one promotion, then tags the cart rows that listed it.
        // Any exception shows a toast and returns false, and rows saved before it are kept.
        try {
            // Entries that belong to other promotions in the list are skipped.
            for (FullGiveBean.DataBean.ListBean data : dataBeans) {
                if (data.getSv_mp_id() == promotionsBean.getSv_mp_id()) {
                    // An existing row with the same product and promotion id means the gift is
                    // already in the cart, so calling this twice adds it only once.
                    BeautyCartDB beautyCartDB = LitePal.where("product_id=? AND sv_mp_id=?", String.valueOf(data.getSv_product_id()), String.valueOf(promotionsBean.getSv_mp_id())).findFirst(BeautyCartDB.class);
                    if (beautyCartDB == null) {
                        BeautyCartDB detail = new BeautyCartDB();
                        detail.setCategory_id(String.valueOf(data.getSv_category_id()));
                        detail.setProduct_id(data.getSv_product_id());
                        detail.setProducttype_id(data.getProducttype_id());

                        detail.setSv_p_barcode(data.getSv_p_barcode());
                        detail.setSv_p_unit(data.getSv_p_unit());
                        detail.setSv_p_name(data.getSv_p_name());

                        // sv_mpd_type 3 adds the give quantity at price 0. Other entries add one
                        // unit at the first increase tier's amount, or at 0 when there is no tier.
                        // With a tier amount of 9.9, the row is priced 9.9.
                        if (data.getSv_mpd_type() == 3) {
                            detail.setQuantity(data.getSv_mpd_fullgive_gnumber());//设置赠送数量
                            detail.setSv_p_unitprice(0);
                            detail.setSv_p_sellprice(0);//无优惠销售价、折扣后销售价
                            detail.setChange_money(0);//无优惠销售价、折扣后销售价
                        } else {
                            detail.setQuantity(1);//加价商品数量为1
                            if (promotionsBean.getSv_mp_increase_config() != null && promotionsBean.getSv_mp_increase_config().size() > 0) {
                                double sv_mpd_fullgive_price = promotionsBean.getSv_mp_increase_config().get(0).getAmoney();
                                detail.setSv_p_unitprice(sv_mpd_fullgive_price);
                                detail.setSv_p_sellprice(sv_mpd_fullgive_price);//无优惠销售价、折扣后销售价
                                detail.setChange_money(sv_mpd_fullgive_price);//无优惠销售价、折扣后销售价
                            } else {
                                detail.setSv_p_unitprice(0);
                                detail.setSv_p_sellprice(0);//无优惠销售价、折扣后销售价
                                detail.setChange_money(0);//无优惠销售价、折扣后销售价
                            }
                        }
                        detail.setIs_promotion(true);
                        // The promotion is stored as JSON in temp_mp_list, not in mp_list.
                        detail.setTemp_mp_list(JSON.toJSONString(promotionsBean));
                        detail.setSv_mp_id(promotionsBean.getSv_mp_id());
                        detail.setSv_mp_user(promotionsBean.getSv_mp_user());
                        detail.setSv_mp_mode(promotionsBean.getSv_mp_mode());
                        detail.setSv_mp_type(promotionsBean.getSv_mp_type());
                        detail.setSv_mp_name(promotionsBean.getSv_mp_name());
                        detail.setSv_mp_sharestatus(promotionsBean.getSv_mp_sharestatus());

                        // is_give marks the row for RollbackGoods to delete.
                        detail.setIs_give(true);
                        detail.save();
                    }
                }

            }

            //最后同步购物车中非赠品的促销信息
            List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0 AND is_give=0").find(BeautyCartDB.class);
            // Non-gift live rows whose comma list of ids contains this promotion's id take it as
            // their current promotion. A row with sv_mp_ids "9,8" is tagged for promotion 8 but
            // not for promotion 7.
            for (BeautyCartDB beautyCartDB : beautyCartDBS) {
                //sv_mp_ids赋值 9,8
                if (!TextUtils.isEmpty(beautyCartDB.getSv_mp_ids())) {
                    String[] ids = beautyCartDB.getSv_mp_ids().split(",");
                    for (String id : ids) {
                        // Matching compares whole ids after splitting, so 1 does not match 12.
                        if (String.valueOf(promotionsBean.getSv_mp_id()).equals(id)) {
                            beautyCartDB.setIs_promotion(true);
                            beautyCartDB.setTemp_mp_list(JSON.toJSONString(promotionsBean));
                            beautyCartDB.setSv_mp_id(promotionsBean.getSv_mp_id());
                            beautyCartDB.setSv_mp_user(promotionsBean.getSv_mp_user());
                            beautyCartDB.setSv_mp_mode(promotionsBean.getSv_mp_mode());
                            beautyCartDB.setSv_mp_type(promotionsBean.getSv_mp_type());
                            beautyCartDB.setSv_mp_name(promotionsBean.getSv_mp_name());
                            beautyCartDB.setSv_mp_sharestatus(promotionsBean.getSv_mp_sharestatus());
                            beautyCartDB.save();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The toast is the only report; the exception is not rethrown.
            ToastUtils.show("赠送商品没有加入购物车！");
            return false;
        }
        return true;
    }

    /**
     * Reverses saveGiveBeauty. Gift rows are deleted, then live rows of type 3 or 4 whose own
     * promotion id appears in their sv_mp_ids lose their promotion fields.
     */
    public static void RollbackGoods() {
        //删除购物车中的赠品
        LitePal.deleteAll(BeautyCartDB.class, "is_give=1");
        // Only rows still stamped with type 3 or 4 are checked.
        List<BeautyCartDB> beautyCartDBS = LitePal.where("quantity>0 AND is_give=0 AND sv_mp_type IN (3,4)").find(BeautyCartDB.class);
        for (BeautyCartDB beautyCartDB : beautyCartDBS) {
            //sv_mp_ids赋值 9,8
            if (!TextUtils.isEmpty(beautyCartDB.getSv_mp_ids())) {
                String[] ids = beautyCartDB.getSv_mp_ids().split(",");
                for (String id : ids) {
                    // A row with sv_mp_id 9 and sv_mp_ids "9,8" is cleared. mp_list and sv_mp_ids
                    // stay, so saveGiveBeauty can still match the row by its id list later.
                    if (String.valueOf(beautyCartDB.getSv_mp_id()).equals(id)) {
                        beautyCartDB.setIs_promotion(false);
                        beautyCartDB.setTemp_mp_list("");
                        beautyCartDB.setSv_mp_id(0);
                        beautyCartDB.setSv_mp_user(0);
                        beautyCartDB.setSv_mp_mode(0);
                        // Type -1 keeps the cleared row out of the type 3 and 4 query on a later
                        // rollback.
                        beautyCartDB.setSv_mp_type(-1);
                        beautyCartDB.setSv_mp_name("");
                        beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                        beautyCartDB.save();
                    }
                }
            }
        }
    }

    /**
     * Recomputes achievement values for the live rows of product type 1. A null bean, or one with
     * an empty member id, takes the guest branch.
     */
    public static void calculationAchievement(MemberBean2.DataBean.DatasBean bean) {
        // SQLite treats == like =, so this selects live rows of product type 1.
        List<BeautyCartDB> allCars = LitePal.where("quantity>0 AND producttype_id==1").find(BeautyCartDB.class);
        for (BeautyCartDB cartDB : allCars) {
            if (bean != null && !TextUtils.isEmpty(bean.getMember_id())) {
                // The member price from BeautyMemberSingleDiscount becomes the base for percentage
                // achievements.
                cartDB.setTemp_member_price(GlobalProductCalculateUtil.BeautyMemberSingleDiscount(bean, cartDB));
                cartDB.setSv_consume_type(1);
                cartDB.setSv_member_id(bean.getMember_id());
                List<AchievementDB> achievementlist = cartDB.getAchievementList();
                for (AchievementDB achievementDB : achievementlist) {
                    // Only achievements of type 2 are recomputed; other types keep their stored
                    // values.
                    if (achievementDB.getSv_achievement_type() == 2) {
                        if (achievementDB.getSv_consume_type() == 1) {
                            // The old value is a percentage: 10 on a member price of 200 gives 20.
                            // For extract type 2, the manual value is a percentage of that result,
                            // so 50 gives 10.
                            achievementDB.setSv_achievement_value(CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getTemp_member_price()));
                            if (achievementDB.getSv_extract_type() == 2) {
                                achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                            }
                        } else {
                            // The row's consume type was set to 1 above, so an achievement whose
                            // own consume type is not 1 updates the VIP fields here.
                            if (cartDB.getSv_consume_type() == 2) {
                                achievementDB.setSv_achievement_value(CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getTemp_member_price()));
                                if (achievementDB.getSv_extract_type() == 2) {
                                    achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                                }
                            } else {
                                achievementDB.setVip_sv_achievement_value(CalculateUtil.multiply4((achievementDB.getVip_sv_achievement_value_old() / 100d), cartDB.getTemp_member_price()));
                                if (achievementDB.getSv_extract_type() == 2) {
                                    achievementDB.setVip_sv_mnual_value(CalculateUtil.multiply4((achievementDB.getVip_sv_mnual_value_old() / 100d), achievementDB.getVip_sv_achievement_value()));
                                }
                            }
                        }
                        // Each changed achievement is updated by its id before the row itself is
                        // saved.
                        achievementDB.update(achievementDB.getId());
                    }

                }
                cartDB.setAchievementList(achievementlist);
            } else {
                //游客服务商品
                cartDB.setType(false);

                // Guest branch: type false, an empty member id and consume type 2. Percentages are
                // taken of the sell price instead of a member price.
                cartDB.setSv_member_id("");
                cartDB.setSv_consume_type(2);

                List<AchievementDB> achievementlist = cartDB.getAchievementList();
                for (AchievementDB achievementDB : achievementlist) {
                    if (achievementDB.getSv_achievement_type() == 2) {
                        // Computed once per achievement: 10 percent of a sell price of 150 is 15.
                        double temp = CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getSv_p_sellprice());
                        if (achievementDB.getSv_consume_type() == 1) {
                            achievementDB.setSv_achievement_value(temp);
                            if (achievementDB.getSv_extract_type() == 2) {
                                achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                            }
                        } else {
                            if (cartDB.getSv_consume_type() == 2) {
                                achievementDB.setSv_achievement_value(temp);
                                if (achievementDB.getSv_extract_type() == 2) {
                                    achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                                }
                            } else {
                                achievementDB.setVip_sv_achievement_value(temp);
                                if (achievementDB.getSv_extract_type() == 2) {
                                    achievementDB.setVip_sv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getVip_sv_achievement_value()));
                                }
                            }
                        }
                        achievementDB.update(achievementDB.getId());
                    }

                }
                cartDB.setAchievementList(achievementlist);
            }
            // Saved whichever branch ran.
            cartDB.save();
        }
    }

    /**
     * Recomputes one row's type-2 achievements from its sell price times its quantity, leaving the
     * row's consume type as it is. That consume type decides between plain and VIP fields for
     * achievements whose consume type is not 1.
     */
    public static void changeMoneyAchievement(BeautyCartDB cartDB) {
        List<AchievementDB> achievementlist = cartDB.getAchievementList();
        for (AchievementDB achievementDB : achievementlist) {
            if (achievementDB.getSv_achievement_type() == 2) {
                if (achievementDB.getSv_consume_type() == 1) {
                    // 10 percent of a sell price of 80 is 8, and a quantity of 2 gives 16.
                    achievementDB.setSv_achievement_value(CalculateUtil.multiply(CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getSv_p_sellprice()), cartDB.getQuantity()));
                    if (achievementDB.getSv_extract_type() == 2) {
                        achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                    }
                } else {
                    if (cartDB.getSv_consume_type() == 2) {
                        achievementDB.setSv_achievement_value(CalculateUtil.multiply(CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getSv_p_sellprice()), cartDB.getQuantity()));
                        if (achievementDB.getSv_extract_type() == 2) {
                            achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                        }
                    } else {
                        achievementDB.setVip_sv_achievement_value(CalculateUtil.multiply(CalculateUtil.multiply4((achievementDB.getVip_sv_achievement_value_old() / 100d), cartDB.getSv_p_sellprice()), cartDB.getQuantity()));
                        if (achievementDB.getSv_extract_type() == 2) {
                            achievementDB.setVip_sv_mnual_value(CalculateUtil.multiply4((achievementDB.getVip_sv_mnual_value_old() / 100d), achievementDB.getVip_sv_achievement_value()));
                        }
                    }
                }
                achievementDB.update(achievementDB.getId());
            }

        }
        cartDB.setAchievementList(achievementlist);
        // The commission-share list is set back alongside the achievement list before the save.
        cartDB.setComProductList(cartDB.getComProductList());
        cartDB.save();
    }

    /**
     * Single-row form of calculationAchievement. It applies the same member and guest rules to the
     * given row, whatever its product type, with no quantity factor.
     */
    public static void calculationAchievement(MemberBean2.DataBean.DatasBean datasBean, BeautyCartDB cartDB) {
        if (datasBean != null && !TextUtils.isEmpty(datasBean.getMember_id())) {
            cartDB.setTemp_member_price(GlobalProductCalculateUtil.BeautyMemberSingleDiscount(datasBean, cartDB));
            cartDB.setSv_consume_type(1);
            cartDB.setSv_member_id(datasBean.getMember_id());
            List<AchievementDB> achievementlist = cartDB.getAchievementList();
            for (AchievementDB achievementDB : achievementlist) {
                if (achievementDB.getSv_achievement_type() == 2) {
                    if (achievementDB.getSv_consume_type() == 1) {
                        achievementDB.setSv_achievement_value(CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getTemp_member_price()));
                        if (achievementDB.getSv_extract_type() == 2) {
                            achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                        }
                    } else {
                        if (cartDB.getSv_consume_type() == 2) {
                            achievementDB.setSv_achievement_value(CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getTemp_member_price()));
                            if (achievementDB.getSv_extract_type() == 2) {
                                achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                            }
                        } else {
                            achievementDB.setVip_sv_achievement_value(CalculateUtil.multiply4((achievementDB.getVip_sv_achievement_value_old() / 100d), cartDB.getTemp_member_price()));
                            if (achievementDB.getSv_extract_type() == 2) {
                                achievementDB.setVip_sv_mnual_value(CalculateUtil.multiply4((achievementDB.getVip_sv_mnual_value_old() / 100d), achievementDB.getVip_sv_achievement_value()));
                            }
                        }
                    }
                    achievementDB.update(achievementDB.getId());
                }

            }
            cartDB.setAchievementList(achievementlist);
        } else {
            //游客服务商品
            cartDB.setType(false);

            // Guest branch: percentages are taken of the sell price, as in the list version.
            cartDB.setSv_member_id("");
            cartDB.setSv_consume_type(2);

            List<AchievementDB> achievementlist = cartDB.getAchievementList();
            for (AchievementDB achievementDB : achievementlist) {
                if (achievementDB.getSv_achievement_type() == 2) {
                    if (achievementDB.getSv_consume_type() == 1) {
                        achievementDB.setSv_achievement_value(CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getSv_p_sellprice()));
                        if (achievementDB.getSv_extract_type() == 2) {
                            achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                        }
                    } else {
                        if (cartDB.getSv_consume_type() == 2) {
                            achievementDB.setSv_achievement_value(CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getSv_p_sellprice()));
                            if (achievementDB.getSv_extract_type() == 2) {
                                achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                            }
                        } else {
                            achievementDB.setVip_sv_achievement_value(CalculateUtil.multiply4((achievementDB.getVip_sv_achievement_value_old() / 100d), cartDB.getSv_p_sellprice()));
                            if (achievementDB.getSv_extract_type() == 2) {
                                achievementDB.setVip_sv_mnual_value(CalculateUtil.multiply4((achievementDB.getVip_sv_mnual_value_old() / 100d), achievementDB.getVip_sv_achievement_value()));
                            }
                        }
                    }
                    achievementDB.update(achievementDB.getId());
                }

            }
            cartDB.setAchievementList(achievementlist);
        }
        // Unlike the list version, this also sets the commission-share list back before saving.
        cartDB.setComProductList(cartDB.getComProductList());
        cartDB.save();
    }

    /**
     * Applies a member to each live row of any product type. Each row gets a member price, type
     * false, consume type 1 and the member id, and its type-2 achievements are recomputed from
     * that price. The bean is used without a null check, so a null bean throws to the caller.
     */
    public static void calculationAchievementNoSubCard(MemberBean2.DataBean.DatasBean datasBean) {
        List<BeautyCartDB> allCars = LitePal.where("quantity>0").find(BeautyCartDB.class);
        for (BeautyCartDB cartDB : allCars) {
            cartDB.setTemp_member_price(GlobalProductCalculateUtil.BeautyMemberSingleDiscount(datasBean, cartDB));
            //普通商品
            cartDB.setType(false);
            cartDB.setSv_consume_type(1);
            cartDB.setSv_member_id(datasBean.getMember_id());
            List<AchievementDB> achievementlist = cartDB.getAchievementList();
            for (AchievementDB achievementDB : achievementlist) {
                if (achievementDB.getSv_achievement_type() == 2) {
                    if (achievementDB.getSv_consume_type() == 1) {
                        achievementDB.setSv_achievement_value(CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getTemp_member_price()));
                        if (achievementDB.getSv_extract_type() == 2) {
                            achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                        }
                    } else {
                        if (cartDB.getSv_consume_type() == 2) {
                            achievementDB.setSv_achievement_value(CalculateUtil.multiply4((achievementDB.getSv_achievement_value_old() / 100d), cartDB.getTemp_member_price()));
                            if (achievementDB.getSv_extract_type() == 2) {
                                achievementDB.setSv_mnual_value(CalculateUtil.multiply4((achievementDB.getSv_mnual_value_old() / 100d), achievementDB.getSv_achievement_value()));
                            }
                        } else {
                            achievementDB.setVip_sv_achievement_value(CalculateUtil.multiply4((achievementDB.getVip_sv_achievement_value_old() / 100d), cartDB.getTemp_member_price()));
                            if (achievementDB.getSv_extract_type() == 2) {
                                achievementDB.setVip_sv_mnual_value(CalculateUtil.multiply4((achievementDB.getVip_sv_mnual_value_old() / 100d), achievementDB.getVip_sv_achievement_value()));
                            }
                        }
                    }
                    // Updated by id, before the row save below.
                    achievementDB.update(achievementDB.getId());
                }
            }
            cartDB.setAchievementList(achievementlist);
            cartDB.setComProductList(cartDB.getComProductList());
            cartDB.save();
        }
    }

    /** The sum of sv_p_unitprice × quantity over the rows. */
    private static double unitPriceTotal(List<BeautyCartDB> rows) {
        // An empty list gives 0.
        double total = 0;
        for (BeautyCartDB row : rows) {
            // Rows of 30 × 3 and 20 × 1 add up to 110.
            total += CalculateUtil.multiply(row.getSv_p_unitprice(), row.getQuantity());
        }
        return total;
    }
}
