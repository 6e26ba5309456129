/*
 * Works out which promotions apply to the current cart and how discounted prices compare, for cart
 * rows stored in LitePal tables (FoodCartDB, FzCartDB, FzWholesaleDB, BeautyCartDB). The
 * deal*PromotionData methods read cart rows, collect type 3 and 4 promotions from each row's JSON
 * list, filter them by customer, de-duplicate them through removeDuplicateOrder and keep those
 * whose amount or count threshold the cart reaches. The sort helpers filter a caller's promotion
 * list in place and order it by computed price or benefit. getNiceDiscount and the *DecrementSort
 * helpers pick the highest reached tier, reordering the config lists handed to them. The
 * Balancing* methods push a total difference onto one cart row and save it, check*Num compares a
 * count of promotion-flagged rows with a limit, and the last two methods map codes to an icon or a
 * label.
 */
package com.torvito.total.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.torvito.total.R;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.model.entity.member.MemberBean2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.litepal.LitePal;

/**
 * Holds only static methods and no fields, so nothing is shared between calls except the LitePal
 * cart tables that the deal* and Balancing* methods read or write.
 */
public class promotionUtil {
    /**
     * 获取订单的所有可用促销
     */
    public static List<Promotion> dealFoodPromotionData(MemberBean.ValuesBean.ListBean memberBean) {
        // Only rows with a positive quantity are read. The list returned by find is in memory, so
        // the iterator removal below drops rows from this list only and leaves the database rows
        // untouched.
        List<FoodCartDB> args = LitePal.where("quantity>0").find(FoodCartDB.class);
        Iterator foodCartDBIterator = args.iterator();
        //去除没有促销的商品
        while (foodCartDBIterator.hasNext()) {
            FoodCartDB foodCartDB = (FoodCartDB) foodCartDBIterator.next();
            // Rows without promotion ids must go before the loops below, because those loops split
            // sv_mp_ids on every remaining row and Integer.parseInt on an empty piece throws
            // NumberFormatException.
            if (TextUtils.isEmpty(foodCartDB.getSv_mp_ids())) {
                foodCartDBIterator.remove();
            }
        }

        //可用促销列表
        List<Promotion> promotionList = new ArrayList<>();
        //获取商品的所有促销 按限定顾客过滤出订单类可用促销
        for (FoodCartDB foodCartDB : args) {
            // Each row carries its promotions as JSON text in mp_list, and fastjson builds fresh
            // Promotion objects per row. A promotion attached to two rows therefore arrives as two
            // objects with the same sv_mp_id, which is why removeDuplicateOrder runs before the
            // thresholds are checked.
            List<Promotion> promotions = JSONArray.parseArray(foodCartDB.getMp_list(), Promotion.class);
            for (Promotion promotion : promotions) {
                // Only types 3 and 4 are gathered here. Types 0, 1 and 5 are the ones kept by
                // descendingSort, and type 2 is the one kept by fullDecrementSort.
                if (promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                    //可用顾客 0:所有顾客 1:注册顾客 2:散客
                    if (promotion.getSv_mp_user() == 0) {
                        promotionList.add(promotion);
                    } else if (promotion.getSv_mp_user() == 1) {
                        // A registered-customer promotion needs a member bean with a non-empty
                        // member id. A bean whose id is empty counts as neither registered nor
                        // walk-in, so both user 1 and user 2 promotions are skipped for it.
                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id()))
                            promotionList.add(promotion);
                    } else if (promotion.getSv_mp_user() == 2) {
                        // Walk-in promotions are added only when no member bean was passed at all.
                        // Any sv_mp_user value other than 0, 1 or 2 drops the promotion.
                        if (memberBean == null) promotionList.add(promotion);
                    }
                }
            }
        }

        // The method returns null, not an empty list, both when nothing was collected and when
        // nothing reaches its threshold. Callers have to test for null.
        if (promotionList.size() > 0) {
            //避免重复利用订单类促销
            List<Promotion> newList = removeDuplicateOrder(promotionList);

            //筛选出满足条件的订单类促销
            List<Promotion> newList2 = new ArrayList<>();
            double tempTotal;
            for (Promotion promotion : newList) {
                // The running total restarts for each promotion and sums only the rows whose
                // sv_mp_ids contain that promotion's id.
                tempTotal = 0;
                if (promotion.getSv_mp_type() == 3) {
                    // Only the first fullgive config supplies the threshold here. Any further
                    // tiers in that list are not consulted by this check.
                    double buycount = promotion.getSv_mp_fullgive_config().get(0).getBuycount();
                    // Full-give type "31" measures the amount (sell price times quantity), and any
                    // other type measures quantity. With buycount 100 and matching rows 2 × 30 and
                    // 1 × 50, the amount is 110 and qualifies, while the quantity is 3 and does
                    // not.
                    if (promotion.getSv_mp_fullgive_type().equals("31")) {
                        for (FoodCartDB foodCartDB : args) {
                            String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                            for (String s : strVls) {
                                // The ids are split on bare commas and parsed as ints, so a list
                                // such as "5,12" matches promotions 5 and 12, but a space after a
                                // comma makes parseInt throw.
                                if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                    //当前商品支持该促销
                                    double total1 = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity());
                                    tempTotal = CalculateUtil.add5(tempTotal, total1);
                                }
                            }
                        }
                    } else {
                        for (FoodCartDB foodCartDB : args) {
                            String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                            for (String s : strVls) {
                                if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                    //当前商品支持该促销
                                    tempTotal = CalculateUtil.add5(tempTotal, foodCartDB.getQuantity());
                                }
                            }
                        }
                    }
                    // The comparison is inclusive: a total exactly equal to buycount qualifies.
                    if (tempTotal >= buycount) {
                        newList2.add(promotion);
                    }
                } else if (promotion.getSv_mp_type() == 4) {
                    // A type 4 promotion qualifies on amount against fmoney from its first
                    // increase config. With fmoney 50 and matching rows 1 × 20 and 2 × 15, the
                    // total is 50 and the promotion is kept.
                    double fmoney = promotion.getSv_mp_increase_config().get(0).getFmoney();
                    for (FoodCartDB foodCartDB : args) {
                        String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                        for (String s : strVls) {
                            if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                //当前商品支持该促销
                                double total1 = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity());
                                tempTotal = CalculateUtil.add5(tempTotal, total1);
                            }
                        }
                    }

                    if (tempTotal >= fmoney) {
                        newList2.add(promotion);
                    }
                }
            }
            // Qualifying promotions come back in the id order produced by removeDuplicateOrder,
            // not in cart order.
            if (newList2.size() > 0) return newList2;
            else return null;
        } else return null;
    }

    /**
     * Repeats dealFoodPromotionData step for step on FoodCartDB rows. The only difference is the
     * member type, so the registered-customer check reads the member id from MemberBean2. A change
     * to the rules belongs in every deal*PromotionData method.
     */
    public static List<Promotion> dealFoodPromotionData2(MemberBean2.DataBean.DatasBean memberBean) {
        List<FoodCartDB> args = LitePal.where("quantity>0").find(FoodCartDB.class);
        Iterator foodCartDBIterator = args.iterator();
        //去除没有促销的商品
        while (foodCartDBIterator.hasNext()) {
            FoodCartDB foodCartDB = (FoodCartDB) foodCartDBIterator.next();
            if (TextUtils.isEmpty(foodCartDB.getSv_mp_ids())) {
                foodCartDBIterator.remove();
            }
        }

        //可用促销列表
        List<Promotion> promotionList = new ArrayList<>();
        //获取商品的所有促销 按限定顾客过滤出订单类可用促销
        for (FoodCartDB foodCartDB : args) {
            List<Promotion> promotions = JSONArray.parseArray(foodCartDB.getMp_list(), Promotion.class);
            for (Promotion promotion : promotions) {
                if (promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                    //可用顾客 0:所有顾客 1:注册顾客 2:散客
                    if (promotion.getSv_mp_user() == 0) {
                        promotionList.add(promotion);
                    } else if (promotion.getSv_mp_user() == 1) {
                        // A null bean or a bean with an empty member id rules out
                        // registered-customer promotions, as in the sibling method.
                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id()))
                            promotionList.add(promotion);
                    } else if (promotion.getSv_mp_user() == 2) {
                        if (memberBean == null) promotionList.add(promotion);
                    }
                }
            }
        }

        if (promotionList.size() > 0) {
            //避免重复利用订单类促销
            List<Promotion> newList = removeDuplicateOrder(promotionList);

            //筛选出满足条件的订单类促销
            List<Promotion> newList2 = new ArrayList<>();
            double tempTotal;
            for (Promotion promotion : newList) {
                tempTotal = 0;
                if (promotion.getSv_mp_type() == 3) {
                    double buycount = promotion.getSv_mp_fullgive_config().get(0).getBuycount();
                    // "31" again selects the amount total, and every other full-give type selects
                    // the quantity total.
                    if (promotion.getSv_mp_fullgive_type().equals("31")) {
                        for (FoodCartDB foodCartDB : args) {
                            String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                            for (String s : strVls) {
                                if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                    //当前商品支持该促销
                                    double total1 = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity());
                                    tempTotal = CalculateUtil.add5(tempTotal, total1);
                                }
                            }
                        }
                    } else {
                        for (FoodCartDB foodCartDB : args) {
                            String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                            for (String s : strVls) {
                                if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                    //当前商品支持该促销
                                    tempTotal = CalculateUtil.add5(tempTotal, foodCartDB.getQuantity());
                                }
                            }
                        }
                    }
                    // An inclusive threshold, the same as for the other cart types.
                    if (tempTotal >= buycount) {
                        newList2.add(promotion);
                    }
                } else if (promotion.getSv_mp_type() == 4) {
                    double fmoney = promotion.getSv_mp_increase_config().get(0).getFmoney();
                    for (FoodCartDB foodCartDB : args) {
                        String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                        for (String s : strVls) {
                            if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                //当前商品支持该促销
                                double total1 = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity());
                                tempTotal = CalculateUtil.add5(tempTotal, total1);
                            }
                        }
                    }
                    if (tempTotal >= fmoney) {
                        newList2.add(promotion);
                    }
                }
            }
            if (newList2.size() > 0) return newList2;
            else return null;
        } else return null;
    }

    //根据sv_mp_id 进行去重
    public static List<Promotion> removeDuplicateOrder(List<Promotion> list) {
        // The TreeSet treats two promotions as equal when their ids compare equal as strings. add
        // keeps the element already present, so the first occurrence of each id in the input wins
        // and later ones are dropped.
        Set<Promotion> set = new TreeSet<>((promotion1, promotion2) -> {
            //按id字符串比较
            return String.valueOf(promotion1.getSv_mp_id()).compareTo(String.valueOf(promotion2.getSv_mp_id()));
        });
        // The set orders ids as text, not as numbers. Input ids 9, 10, 9 come out as 10 then 9,
        // because "10" sorts before "9".
        set.addAll(list);
        // The result is a new ArrayList, and the caller's list is left as it was.
        return new ArrayList<Promotion>(set);
    }

    //只保留类型0、1、5的促销 并按优惠后价格降序排列
    public static void descendingSort(List<Promotion> promotionList, double sv_p_sellprice) {
        //排除不符合的记录
        if (promotionList == null) return;
        // Removal happens on the caller's list itself, so after this call the caller holds only
        // type 0, 1 and 5 promotions.
        Iterator promotionIterator = promotionList.iterator();
        while (promotionIterator.hasNext()) {
            Promotion promotion = (Promotion) promotionIterator.next();
            if (promotion.getSv_mp_type() != 0 && promotion.getSv_mp_type() != 1 && promotion.getSv_mp_type() != 5) {
                promotionIterator.remove();
            }
        }
        // With zero or one promotion left, no ordering is needed and the comparator never runs.
        if (promotionList.size() <= 1) {
            return;
        }
        // Each comparison recomputes both prices from sv_p_sellprice. For mode 22 this calls
        // getNiceDiscount, which re-sorts that promotion's discount config list in place.
        Collections.sort(promotionList, (o1, o2) -> {
            // 按照优惠后价格排序
            double price1 = 0;
            if (o1.getSv_mp_type() == 1) {
                if (o1.getSv_mp_mode() == 20) {
                    // The discount value is scaled by 0.1 before multiplying. A sell price of 100
                    // with discount value 8 gives 100 × 0.8 = 80.
                    price1 = CalculateUtil.multiply4(sv_p_sellprice, o1.getSv_mp_discount_value() * 0.1);
                } else if (o1.getSv_mp_mode() == 21) {
                    // Mode 21 tiers are item counts, so the one item priced here picks its tier
                    // through getNiceDiscount.
                    price1 = CalculateUtil.multiply4(sv_p_sellprice, promotionUtil.getNiceDiscount(o1, 1) * 0.1);
                } else if (o1.getSv_mp_mode() == 22) {
                    // Mode 22 tiers are amounts, so the item's own sell price is passed as the
                    // amount. Tiers of 100 → 9 and 200 → 8 at a price of 150 pick 9, giving 135.
                    price1 = CalculateUtil.multiply4(sv_p_sellprice, promotionUtil.getNiceDiscount(o1, sv_p_sellprice) * 0.1);
                }
            } else if (o1.getSv_mp_type() == 5) {
                // Type 5 uses the discount of its first extr config on the same 0.1 scale.
                price1 = CalculateUtil.multiply4(sv_p_sellprice, o1.getSv_mp_extr_config().get(0).getDiscount() * 0.1);
            } else {
                // Only type 0 reaches this branch after the filter, and its special price is used
                // as the final price directly. A type 1 promotion with a mode other than 20, 21 or
                // 22 keeps price1 at 0.
                price1 = o1.getSv_mpd_special_price();
            }

            // The price for o2 follows exactly the same rules as for o1.
            double price2 = 0;
            if (o2.getSv_mp_type() == 1) {
                if (o2.getSv_mp_mode() == 20) {
                    price2 = CalculateUtil.multiply4(sv_p_sellprice, o2.getSv_mp_discount_value() * 0.1);
                } else if (o2.getSv_mp_mode() == 21) {
                    price2 = CalculateUtil.multiply4(sv_p_sellprice, promotionUtil.getNiceDiscount(o2, 1) * 0.1);
                } else if (o2.getSv_mp_mode() == 22) {
                    price2 = CalculateUtil.multiply4(sv_p_sellprice, promotionUtil.getNiceDiscount(o2, sv_p_sellprice) * 0.1);

                }
            } else if (o2.getSv_mp_type() == 5) {
                price2 = CalculateUtil.multiply4(sv_p_sellprice, o2.getSv_mp_extr_config().get(0).getDiscount() * 0.1);
            } else {
                price2 = o2.getSv_mpd_special_price();
            }

            //降序排列
            if (price1 > price2) {
                // A higher final price sorts first. Collections.sort is stable, so equal prices
                // keep their original relative order.
                return -1;
            } else if (price1 == price2) {
                return 0;
            }
            return 1;
        });
    }

    //满减促销
    public static void fullDecrementSort(List<Promotion> promotionList, double sv_p_sellprice) {
        //排除不符合的记录
        if (promotionList == null) return;
        // Like descendingSort, this filters the caller's list in place, so only type 2 promotions
        // remain afterwards.
        Iterator promotionIterator = promotionList.iterator();
        while (promotionIterator.hasNext()) {
            Promotion promotion = (Promotion) promotionIterator.next();
            if (promotion.getSv_mp_type() != 2) {
                promotionIterator.remove();
            }
        }
        // Zero or one remaining entry is left unsorted.
        if (promotionList.size() <= 1) {
            return;
        }
        // The ordering key is the first fullprom config of each promotion, and further tiers are
        // ignored for sorting.
        Collections.sort(promotionList, (o1, o2) -> {
            //判断满减配置是否存在
            if (o1.getSv_mp_fullprom_config() == null || o1.getSv_mp_fullprom_config().size() <= 0 ||
                    o2.getSv_mp_fullprom_config() == null || o2.getSv_mp_fullprom_config().size() <= 0) {
                // When either side lacks a config, -1 is returned whichever argument is missing
                // it, so the first argument of that comparison ranks ahead.
                return -1;
            }
            // 按照优惠金额排序
            double price1 = 0;
            // Ftype 0 treats fvalue as a fixed amount. Any other ftype treats it as a ten-scale
            // rate on the sell price, so a price of 50 with fvalue 8 gives 50 × 0.8 = 40.
            if (o1.getSv_mp_fullprom_config().get(0).getFtype() == 0) {
                price1 = o1.getSv_mp_fullprom_config().get(0).getFvalue();
            } else {
                price1 = CalculateUtil.multiply4(sv_p_sellprice, o1.getSv_mp_fullprom_config().get(0).getFvalue() / 10.0);
            }

            double price2 = 0;
            if (o2.getSv_mp_fullprom_config().get(0).getFtype() == 0) {
                price2 = o2.getSv_mp_fullprom_config().get(0).getFvalue();
            } else {
                price2 = CalculateUtil.multiply4(sv_p_sellprice, o2.getSv_mp_fullprom_config().get(0).getFvalue() / 10.0);
            }

            //降序排列
            if (price1 > price2) {
                // The larger computed value sorts first, and ties compare equal so the stable sort
                // keeps their order.
                return -1;
            } else if (price1 == price2) {
                return 0;
            }
            return 1;
        });
    }

    //获取满足金额的最优折扣
    public static double getNiceDiscount(Promotion promotion, double price) {
        // Returns 0 when the promotion has no discount config list.
        double niceDiscount = 0;
        if (promotion.getSv_mp_discount_config() != null && promotion.getSv_mp_discount_config().size() > 1) {
            // This call sorts the promotion's own config list in place, by condition, highest
            // first, so the first tier as stored is kept beforehand.
            Promotion.SvMpDiscountConfig firstConfig = promotion.getSv_mp_discount_config().get(0);
            List<Promotion.SvMpDiscountConfig> list = discountDecrementSort(promotion.getSv_mp_discount_config(), price);
            // discountDecrementSort returns at most one entry, the highest-condition tier whose
            // condition does not exceed price.
            if (list != null && list.size() > 0) {
                // Discounts are stored as strings and parsed here, so a non-numeric value throws
                // NumberFormatException.
                niceDiscount = Double.parseDouble(list.get(0).getDiscount());
            } else {
                // No tier is reached here. The first tier as originally stored is used.
                niceDiscount = Double.parseDouble(firstConfig.getDiscount());
            }

        } else if (promotion.getSv_mp_discount_config() != null) {
            // With exactly one tier, that tier's discount is used whatever the price, and no
            // condition is checked.
            niceDiscount = Double.parseDouble(promotion.getSv_mp_discount_config().get(0).getDiscount());
        }
        return niceDiscount;
    }


    //折扣配置按条件降序排列 返回满足金额的最高档
    public static List<Promotion.SvMpDiscountConfig> discountDecrementSort(List<Promotion.SvMpDiscountConfig> list, double price) {
        //排除不符合的记录
        if (list == null) return null;
        // The result holds at most one config. It is empty when no condition is reached, and the
        // method returns null only for a null input list.
        List<Promotion.SvMpDiscountConfig> newList = new ArrayList<>();
        if (list.size() > 1) {
            // The sort reorders the caller's list in place. getNiceDiscount passes the promotion's
            // own config list, so the promotion's stored tier order changes after a call.
            Collections.sort(list, (o1, o2) -> {
                //空值排在后面
                if (o1 == null || o2 == null) {
                    // Returning 1 whenever either entry is null pushes the first argument later.
                    // The loop below would still call getCondition on any null entry.
                    return 1;
                }
                // 按照条件值排序
                double price1 = Double.parseDouble(o1.getCondition());
                double price2 = Double.parseDouble(o2.getCondition());

                //降序排列
                if (price1 > price2) {
                    return -1;
                } else if (price1 == price2) {
                    return 0;
                }
                return 1;
            });
        }
        // Because the list is now highest-condition first, the first entry the price reaches is
        // the best tier. With conditions 300, 200, 100 and a price of 250, the loop skips 300 and
        // stops at 200.
        for (Promotion.SvMpDiscountConfig config : list) {
            if (price >= Double.parseDouble(config.getCondition())) {
                newList.add(config);
                break;
            }
        }
        // Tiers with a single entry skip the sort and are checked as they stand.
        return newList;
    }

    //折扣配置按条件降序排列 返回满足件数的最高档
    public static List<Promotion.SvMpDiscountConfig> countDecrementSort(List<Promotion.SvMpDiscountConfig> list, int count) {
        //排除不符合的记录
        if (list == null) return null;
        // Same contract as discountDecrementSort, except the tier is chosen by an item count
        // instead of an amount.
        List<Promotion.SvMpDiscountConfig> newList = new ArrayList<>();
        if (list.size() > 1) {
            // Sorts the caller's list in place, highest condition first.
            Collections.sort(list, (o1, o2) -> {
                //空值排在后面
                if (o1 == null || o2 == null) {
                    return 1;
                }
                // 按照条件值排序
                double price1 = Double.parseDouble(o1.getCondition());
                double price2 = Double.parseDouble(o2.getCondition());

                //降序排列
                if (price1 > price2) {
                    return -1;
                } else if (price1 == price2) {
                    return 0;
                }
                return 1;
            });
        }

        // The int count is compared with the parsed condition. With tiers 5, 3, 2 and a count of
        // 4, the loop stops at tier 3.
        for (Promotion.SvMpDiscountConfig config : list) {
            if (count >= Double.parseDouble(config.getCondition())) {
                newList.add(config);
                break;
            }
        }
        return newList;
    }

    /**
     * Unlike the discount helpers, this orders tiers by reduction value (fvalue), highest first,
     * and then returns the first tier whose threshold fmoney the price reaches.
     */
    public static List<Promotion.SvMpFullpromConfigBean> fullPromSort(List<Promotion.SvMpFullpromConfigBean> list, double price) {
        //排除不符合的记录
        if (list == null) return null;
        List<Promotion.SvMpFullpromConfigBean> newList = new ArrayList<>();
        if (list.size() > 1) {
            // Reorders the caller's list in place by fvalue, so the list keeps that order after
            // the call.
            Collections.sort(list, (o1, o2) -> {
                //空值排在后面
                if (o1 == null || o2 == null) {
                    return 1;
                }
                // 按照优惠值排序
                double price1 = o1.getFvalue();
                double price2 = o2.getFvalue();

                //降序排列
                if (price1 > price2) {
                    return -1;
                } else if (price1 == price2) {
                    return 0;
                }
                return 1;
            });
        }
        // The highest reduction whose threshold is met wins. With tiers (fmoney 200, fvalue 30)
        // and (fmoney 100, fvalue 10) and a price of 150, the first is skipped and the second is
        // returned.
        for (Promotion.SvMpFullpromConfigBean config : list) {
            if (price >= (config.getFmoney())) {
                newList.add(config);
                break;
            }
        }
        return newList;
    }

    /**
     * Makes the saved row prices add up to sv_mpd_special_price by moving the whole difference
     * onto one row. Only that row is written back to the database.
     */
    public static void BalancingAccounts(double sv_mpd_special_price, List<FoodCartDB> positionList) {
        // The current total is the sum of sell price times quantity over every row passed in,
        // whatever their change_money.
        double newmTotal = 0;
        for (FoodCartDB foodCartDB : positionList) {
            newmTotal = CalculateUtil.add5(newmTotal, CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity()));
        }
        //本单商品总共改价了多少
        double totalChangePrice = CalculateUtil.sub5(sv_mpd_special_price, newmTotal);

        // When the totals already match exactly, nothing is changed or saved.
        if (totalChangePrice != 0) {
            //将差额补到第一个改价后的商品上面
            for (FoodCartDB foodCartDB : positionList) {
                // Only the first row with a positive change_money takes the difference. If no row
                // has one, the difference is left unapplied.
                if (foodCartDB.getChange_money() > 0) {
                    // The difference is spread over that row's quantity. Target 100 against a
                    // total of 99.97 gives 0.03, and a row of quantity 3 at 10 becomes 10.01 each.
                    double price = CalculateUtil.add5(foodCartDB.getSv_p_sellprice(), CalculateUtil.divide5(totalChangePrice, foodCartDB.getQuantity()));
                    foodCartDB.setSv_p_sellprice(price);
                    foodCartDB.setSv_mpd_special_price(price);
                    // The taste, charging and spec lists are handed back through their setters
                    // before save(), so save writes whatever those setters store.
                    foodCartDB.setTasteList(foodCartDB.getTasteList());
                    foodCartDB.setChargingList(foodCartDB.getChargingList());
                    foodCartDB.setSpecList(foodCartDB.getSpecList());
                    // Only one row is saved, and the loop stops right after it.
                    foodCartDB.save();
                    break;
                }
            }
        }
    }

    /**
     * Picks the limit by customer type: the member limit for registered-customer promotions, and
     * the order limit for every other sv_mp_user value.
     */
    public static boolean checkFoodNum(Promotion promotion, List<FoodCartDB> positionList) {
        double config = 0;
        if (promotion.getSv_mp_user() == 1) {
            config = promotion.getSv_mpd_special_member_lc();
        } else if (promotion.getSv_mp_user() == 2) {
            config = promotion.getSv_mpd_special_order_lc();
        } else config = promotion.getSv_mpd_special_order_lc();

        // A limit of 0 always yields false here.
        if (config != 0) {
            int num = 0;
            for (FoodCartDB foodCartDB : positionList) {
                // Counts rows flagged as promotional, not their quantities. A row of quantity 5
                // counts once.
                if (foodCartDB.isIs_promotion()) num++;
            }
            // True once the flagged row count reaches the limit. With a limit of 2 and three
            // flagged rows, the result is true.
            if (config <= num) return true;
            else return false;
        }
        return false;
    }

    /**
     * Same rule as checkFoodNum, applied to FzCartDB rows.
     */
    public static boolean checkFzNum(Promotion promotion, List<FzCartDB> positionList) {
        double config = 0;
        if (promotion.getSv_mp_user() == 1) {
            config = promotion.getSv_mpd_special_member_lc();
        } else if (promotion.getSv_mp_user() == 2) {
            config = promotion.getSv_mpd_special_order_lc();
        } else config = promotion.getSv_mpd_special_order_lc();

        if (config != 0) {
            int num = 0;
            for (FzCartDB foodCartDB : positionList) {
                if (foodCartDB.isIs_promotion()) num++;
            }
            if (config <= num) return true;
            else return false;
        }
        return false;
    }

    /**
     * Same rule as checkFoodNum, applied to FzWholesaleDB rows.
     */
    public static boolean checkFzWholesaleNum(Promotion promotion, List<FzWholesaleDB> positionList) {
        double config = 0;
        if (promotion.getSv_mp_user() == 1) {
            config = promotion.getSv_mpd_special_member_lc();
        } else if (promotion.getSv_mp_user() == 2) {
            config = promotion.getSv_mpd_special_order_lc();
        } else config = promotion.getSv_mpd_special_order_lc();

        if (config != 0) {
            int num = 0;
            for (FzWholesaleDB foodCartDB : positionList) {
                if (foodCartDB.isIs_promotion()) num++;
            }
            if (config <= num) return true;
            else return false;
        }
        return false;
    }

    /**
     * Same balancing as BalancingAccounts for FzCartDB rows. Only the two price fields are set
     * before save.
     */
    public static void BalancingFzAccounts(double sv_mpd_special_price, List<FzCartDB> positionList) {
        double newmTotal = 0;
        for (FzCartDB foodCartDB : positionList) {
            newmTotal = CalculateUtil.add5(newmTotal, CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity()));
        }
        //本单商品总共改价了多少
        double totalChangePrice = CalculateUtil.sub5(sv_mpd_special_price, newmTotal);

        if (totalChangePrice != 0) {
            //将差额补到第一个改价后的商品上面
            for (FzCartDB foodCartDB : positionList) {
                if (foodCartDB.getChange_money() > 0) {
                    double price = CalculateUtil.add5(foodCartDB.getSv_p_sellprice(), CalculateUtil.divide5(totalChangePrice, foodCartDB.getQuantity()));
                    foodCartDB.setSv_p_sellprice(price);
                    foodCartDB.setSv_mpd_special_price(price);
                    foodCartDB.save();
                    break;
                }
            }
        }
    }

    /**
     * Same balancing as BalancingAccounts for FzWholesaleDB rows, writing only the first row with
     * positive change_money.
     */
    public static void BalancingFzWholeAccounts(double sv_mpd_special_price, List<FzWholesaleDB> positionList) {
        double newmTotal = 0;
        for (FzWholesaleDB foodCartDB : positionList) {
            newmTotal = CalculateUtil.add5(newmTotal, CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity()));
        }
        //本单商品总共改价了多少
        double totalChangePrice = CalculateUtil.sub5(sv_mpd_special_price, newmTotal);

        if (totalChangePrice != 0) {
            //将差额补到第一个改价后的商品上面
            for (FzWholesaleDB foodCartDB : positionList) {
                if (foodCartDB.getChange_money() > 0) {
                    double price = CalculateUtil.add5(foodCartDB.getSv_p_sellprice(), CalculateUtil.divide5(totalChangePrice, foodCartDB.getQuantity()));
                    foodCartDB.setSv_p_sellprice(price);
                    foodCartDB.setSv_mpd_special_price(price);
                    foodCartDB.save();
                    break;
                }
            }
        }
    }

    /**
     * 美业获取订单的所有可用促销
     */
    public static List<Promotion> dealBeautyPromotionData(MemberBean2.DataBean.DatasBean memberBean) {
        // Repeats the dealFoodPromotionData steps on BeautyCartDB rows, with the MemberBean2
        // member type.
        List<BeautyCartDB> args = LitePal.where("quantity>0").find(BeautyCartDB.class);
        Iterator foodCartDBIterator = args.iterator();
        //去除没有促销的商品
        while (foodCartDBIterator.hasNext()) {
            BeautyCartDB foodCartDB = (BeautyCartDB) foodCartDBIterator.next();
            if (TextUtils.isEmpty(foodCartDB.getSv_mp_ids())) {
                foodCartDBIterator.remove();
            }
        }

        //可用促销列表
        List<Promotion> promotionList = new ArrayList<>();
        //获取商品的所有促销 按限定顾客过滤出订单类可用促销
        for (BeautyCartDB foodCartDB : args) {
            List<Promotion> promotions = JSONArray.parseArray(foodCartDB.getMp_list(), Promotion.class);
            for (Promotion promotion : promotions) {
                // As in the food version, only types 3 and 4 are collected, and user 0, 1 and 2
                // decide eligibility.
                if (promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                    //可用顾客 0:所有顾客 1:注册顾客 2:散客
                    if (promotion.getSv_mp_user() == 0) {
                        promotionList.add(promotion);
                    } else if (promotion.getSv_mp_user() == 1) {
                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id()))
                            promotionList.add(promotion);
                    } else if (promotion.getSv_mp_user() == 2) {
                        if (memberBean == null) promotionList.add(promotion);
                    }
                }
            }
        }

        if (promotionList.size() > 0) {
            //避免重复利用订单类促销
            List<Promotion> newList = removeDuplicateOrder(promotionList);

            //筛选出满足条件的订单类促销
            List<Promotion> newList2 = new ArrayList<>();
            double tempTotal;
            for (Promotion promotion : newList) {
                tempTotal = 0;
                if (promotion.getSv_mp_type() == 3) {
                    double buycount = promotion.getSv_mp_fullgive_config().get(0).getBuycount();
                    // "31" checks the amount total, and any other full-give type checks the
                    // quantity total.
                    if (promotion.getSv_mp_fullgive_type().equals("31")) {
                        for (BeautyCartDB foodCartDB : args) {
                            String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                            for (String s : strVls) {
                                if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                    //当前商品支持该促销
                                    double total1 = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity());
                                    tempTotal = CalculateUtil.add5(tempTotal, total1);
                                }
                            }
                        }
                    } else {
                        for (BeautyCartDB foodCartDB : args) {
                            String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                            for (String s : strVls) {
                                if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                    //当前商品支持该促销
                                    tempTotal = CalculateUtil.add5(tempTotal, foodCartDB.getQuantity());
                                }
                            }
                        }
                    }
                    if (tempTotal >= buycount) {
                        newList2.add(promotion);
                    }
                } else if (promotion.getSv_mp_type() == 4) {
                    double fmoney = promotion.getSv_mp_increase_config().get(0).getFmoney();
                    for (BeautyCartDB foodCartDB : args) {
                        String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                        for (String s : strVls) {
                            if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                //当前商品支持该促销
                                double total1 = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity());
                                tempTotal = CalculateUtil.add5(tempTotal, total1);
                            }
                        }
                    }

                    if (tempTotal >= fmoney) {
                        newList2.add(promotion);
                    }
                }
            }
            // Null, not an empty list, means nothing qualified.
            if (newList2.size() > 0) return newList2;
            else return null;
        } else return null;
    }

    /**
     * Same rule as checkFoodNum, applied to BeautyCartDB rows.
     */
    public static boolean checkBeautyNum(Promotion promotion, List<BeautyCartDB> positionList) {
        double config = 0;
        if (promotion.getSv_mp_user() == 1) {
            config = promotion.getSv_mpd_special_member_lc();
        } else if (promotion.getSv_mp_user() == 2) {
            config = promotion.getSv_mpd_special_order_lc();
        } else config = promotion.getSv_mpd_special_order_lc();

        if (config != 0) {
            int num = 0;
            for (BeautyCartDB foodCartDB : positionList) {
                if (foodCartDB.isIs_promotion()) num++;
            }
            if (config <= num) return true;
            else return false;
        }
        return false;
    }

    /**
     * Repeats the dealFoodPromotionData steps on FzCartDB rows, taking the MemberBean member type.
     */
    public static List<Promotion> dealFzPromotionData(MemberBean.ValuesBean.ListBean memberBean) {
        List<FzCartDB> args = LitePal.where("quantity>0").find(FzCartDB.class);
        Iterator foodCartDBIterator = args.iterator();
        //去除没有促销的商品
        while (foodCartDBIterator.hasNext()) {
            FzCartDB foodCartDB = (FzCartDB) foodCartDBIterator.next();
            if (TextUtils.isEmpty(foodCartDB.getSv_mp_ids())) {
                foodCartDBIterator.remove();
            }
        }

        //可用促销列表
        List<Promotion> promotionList = new ArrayList<>();
        //获取商品的所有促销 按限定顾客过滤出订单类可用促销
        for (FzCartDB foodCartDB : args) {
            List<Promotion> promotions = JSONArray.parseArray(foodCartDB.getMp_list(), Promotion.class);
            for (Promotion promotion : promotions) {
                if (promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                    //可用顾客 0:所有顾客 1:注册顾客 2:散客
                    if (promotion.getSv_mp_user() == 0) {
                        promotionList.add(promotion);
                    } else if (promotion.getSv_mp_user() == 1) {
                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id()))
                            promotionList.add(promotion);
                    } else if (promotion.getSv_mp_user() == 2) {
                        if (memberBean == null) promotionList.add(promotion);
                    }
                }
            }
        }

        // The rest follows the food version: de-duplicate, apply the first config threshold, and
        // return null when nothing qualifies.
        if (promotionList.size() > 0) {
            //避免重复利用订单类促销
            List<Promotion> newList = removeDuplicateOrder(promotionList);

            //筛选出满足条件的订单类促销
            List<Promotion> newList2 = new ArrayList<>();
            double tempTotal;
            for (Promotion promotion : newList) {
                tempTotal = 0;
                if (promotion.getSv_mp_type() == 3) {
                    double buycount = promotion.getSv_mp_fullgive_config().get(0).getBuycount();
                    if (promotion.getSv_mp_fullgive_type().equals("31")) {
                        for (FzCartDB foodCartDB : args) {
                            String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                            for (String s : strVls) {
                                if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                    //当前商品支持该促销
                                    double total1 = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity());
                                    tempTotal = CalculateUtil.add5(tempTotal, total1);
                                }
                            }
                        }
                    } else {
                        for (FzCartDB foodCartDB : args) {
                            String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                            for (String s : strVls) {
                                if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                    //当前商品支持该促销
                                    tempTotal = CalculateUtil.add5(tempTotal, foodCartDB.getQuantity());
                                }
                            }
                        }
                    }
                    if (tempTotal >= buycount) {
                        newList2.add(promotion);
                    }
                } else if (promotion.getSv_mp_type() == 4) {
                    double fmoney = promotion.getSv_mp_increase_config().get(0).getFmoney();
                    for (FzCartDB foodCartDB : args) {
                        String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                        for (String s : strVls) {
                            if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                //当前商品支持该促销
                                double total1 = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity());
                                tempTotal = CalculateUtil.add5(tempTotal, total1);
                            }
                        }
                    }

                    if (tempTotal >= fmoney) {
                        newList2.add(promotion);
                    }
                }
            }
            if (newList2.size() > 0) return newList2;
            else return null;
        } else return null;
    }

    /**
     * The FzCartDB counterpart that takes the MemberBean2 member type. Apart from that parameter
     * it matches dealFzPromotionData.
     */
    public static List<Promotion> dealFzPromotionData2(MemberBean2.DataBean.DatasBean memberBean) {
        List<FzCartDB> args = LitePal.where("quantity>0").find(FzCartDB.class);
        Iterator foodCartDBIterator = args.iterator();
        //去除没有促销的商品
        while (foodCartDBIterator.hasNext()) {
            FzCartDB foodCartDB = (FzCartDB) foodCartDBIterator.next();
            if (TextUtils.isEmpty(foodCartDB.getSv_mp_ids())) {
                foodCartDBIterator.remove();
            }
        }

        //可用促销列表
        List<Promotion> promotionList = new ArrayList<>();
        //获取商品的所有促销 按限定顾客过滤出订单类可用促销
        for (FzCartDB foodCartDB : args) {
            List<Promotion> promotions = JSONArray.parseArray(foodCartDB.getMp_list(), Promotion.class);
            for (Promotion promotion : promotions) {
                if (promotion.getSv_mp_type() == 3 || promotion.getSv_mp_type() == 4) {
                    //可用顾客 0:所有顾客 1:注册顾客 2:散客
                    if (promotion.getSv_mp_user() == 0) {
                        promotionList.add(promotion);
                    } else if (promotion.getSv_mp_user() == 1) {
                        if (memberBean != null && !TextUtils.isEmpty(memberBean.getMember_id()))
                            promotionList.add(promotion);
                    } else if (promotion.getSv_mp_user() == 2) {
                        if (memberBean == null) promotionList.add(promotion);
                    }
                }
            }
        }

        // Null is returned both when nothing was collected and when nothing reached its threshold.
        if (promotionList.size() > 0) {
            //避免重复利用订单类促销
            List<Promotion> newList = removeDuplicateOrder(promotionList);

            //筛选出满足条件的订单类促销
            List<Promotion> newList2 = new ArrayList<>();
            double tempTotal;
            for (Promotion promotion : newList) {
                tempTotal = 0;
                if (promotion.getSv_mp_type() == 3) {
                    double buycount = promotion.getSv_mp_fullgive_config().get(0).getBuycount();
                    if (promotion.getSv_mp_fullgive_type().equals("31")) {
                        for (FzCartDB foodCartDB : args) {
                            String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                            for (String s : strVls) {
                                if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                    //当前商品支持该促销
                                    double total1 = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity());
                                    tempTotal = CalculateUtil.add5(tempTotal, total1);
                                }
                            }
                        }
                    } else {
                        for (FzCartDB foodCartDB : args) {
                            String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                            for (String s : strVls) {
                                if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                    //当前商品支持该促销
                                    tempTotal = CalculateUtil.add5(tempTotal, foodCartDB.getQuantity());
                                }
                            }
                        }
                    }
                    if (tempTotal >= buycount) {
                        newList2.add(promotion);
                    }
                } else if (promotion.getSv_mp_type() == 4) {
                    double fmoney = promotion.getSv_mp_increase_config().get(0).getFmoney();
                    for (FzCartDB foodCartDB : args) {
                        String[] strVls = foodCartDB.getSv_mp_ids().split(",");
                        for (String s : strVls) {
                            if (Integer.parseInt(s) == promotion.getSv_mp_id()) {
                                //当前商品支持该促销
                                double total1 = CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity());
                                tempTotal = CalculateUtil.add5(tempTotal, total1);
                            }
                        }
                    }
                    if (tempTotal >= fmoney) {
                        newList2.add(promotion);
                    }
                }
            }
            if (newList2.size() > 0) return newList2;
            else return null;
        } else return null;
    }

    /**
     * Balances BeautyCartDB rows toward sv_mpd_special_price in the same way as BalancingAccounts.
     * The difference is taken with CalculateUtil.sub4 instead of sub5.
     */
    public static void BalancingBeautyAccounts(double sv_mpd_special_price, List<BeautyCartDB> positionList) {
        double newmTotal = 0;
        for (BeautyCartDB foodCartDB : positionList) {
            newmTotal = CalculateUtil.add5(newmTotal, CalculateUtil.multiply4(foodCartDB.getSv_p_sellprice(), foodCartDB.getQuantity()));
        }
        //本单商品总共改价了多少
        double totalChangePrice = CalculateUtil.sub4(sv_mpd_special_price, newmTotal);

        // A zero difference leaves every row unchanged and unsaved.
        if (totalChangePrice != 0) {
            //将差额补到第一个改价后的商品上面
            for (BeautyCartDB foodCartDB : positionList) {
                if (foodCartDB.getChange_money() > 0) {
                    double price = CalculateUtil.add5(foodCartDB.getSv_p_sellprice(), CalculateUtil.divide5(totalChangePrice, foodCartDB.getQuantity()));
                    foodCartDB.setSv_p_sellprice(price);
                    foodCartDB.setSv_mpd_special_price(price);
                    // The achievement list is passed back through its setter before save(), just
                    // as the food version does with its lists.
                    foodCartDB.setAchievementList(foodCartDB.getAchievementList());
                    foodCartDB.save();
                    break;
                }
            }
        }
    }

    /**
     * 获取促销类型icon
     */
    public static int getSvMpIcon(int type) {
        // Unlisted types return 0, so callers get no resource id for them.
        int icon = 0;
        switch (type) {
            case 0:
                icon = R.mipmap.icon_promotion;
                break;
            case 1:
                icon = R.mipmap.icon_discount;
                break;
            case 2:
                icon = R.mipmap.icon_full_decrement;
                break;
            case 3:
                icon = R.mipmap.icon_full_delivery;
                break;
            case 4:
                icon = R.mipmap.icon_mark_up;
                break;
            // Types 5 and 0 share the same promotion icon.
            case 5:
                icon = R.mipmap.icon_promotion;
                break;
            // The default case leaves icon at 0.
            default:
        }
        return icon;
    }

    /**
     * 获取子模式汉字信息
     */
    public static String getSvMpModel(int sv_mp_mode) {
        // Unlisted modes return an empty string.
        String name = "";
        switch (sv_mp_mode) {
            case 10:
                name = "直接特价";
                break;
            case 11:
                name = "件数特价";
                break;
            case 12:
                name = "偶数特价";
                break;
            case 20:
                name = "直接折";
                break;
            case 21:
                name = "件数折";
                break;
            case 22:
                name = "金额折";
                break;
            case 60:
                name = "第二件半价";
                break;
            case 61:
                name = "梯度优惠";
                break;
            // Any mode outside the listed codes leaves the label empty.
            default:
                break;
        }
        return name;
    }
}
