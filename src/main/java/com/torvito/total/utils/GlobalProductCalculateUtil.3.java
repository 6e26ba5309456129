package com.torvito.total.utils;

import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.member.MemberBean2;
import java.util.Iterator;
import java.util.List;

import org.litepal.LitePal;

public class GlobalProductCalculateUtil {
    //（售价+口味售价）*数量
    public static double getFoodSellTotalPrice() {
        double sellTotal = 0;
        // All totals here read the cart rows from LitePal at call time and ignore rows with
        // quantity 0 or less. An empty cart gives 0.
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB product : foodDBS) {
            sellTotal = CalculateUtil.add(sellTotal,
                    CalculateUtil.multiply4(CalculateUtil.add5(product.getSv_p_sellprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
        }
        return sellTotal;
    }

    /**
     * Chooses between the current sell price and the unit price for each row, based on Sv_mp_user
     * and whether a member with a non-empty id is selected. For Sv_mp_user 1 with a promotion and
     * a member, the sell price is used, otherwise the unit price. For 2 with a promotion, having a
     * member switches to the unit price. Everything else uses the sell price.
     */
    public static double getFoodSellTotalPrice(MemberBean2.DataBean.DatasBean selectMember) {
        double sellTotal = 0;
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0").find(FoodCartDB.class);

        for (FoodCartDB product : foodDBS) {
            if (product.getSv_mp_user() == 1) {
                if ((selectMember != null && !TextUtils.isEmpty(selectMember.getMember_id()) && product.isIs_promotion())) {
                    sellTotal = CalculateUtil.add(sellTotal,
                            CalculateUtil.multiply4(CalculateUtil.add3(product.getSv_p_sellprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
                } else {
                    sellTotal = CalculateUtil.add(sellTotal,
                            CalculateUtil.multiply4(CalculateUtil.add3(product.getSv_p_unitprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
                }
            } else if (product.getSv_mp_user() == 2) {
                if (product.isIs_promotion()) {
                    if (selectMember != null && !TextUtils.isEmpty(selectMember.getMember_id())) {
                        sellTotal = CalculateUtil.add(sellTotal,
                                CalculateUtil.multiply4(CalculateUtil.add3(product.getSv_p_unitprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
                    } else {
                        sellTotal = CalculateUtil.add(sellTotal,
                                CalculateUtil.multiply4(CalculateUtil.add3(product.getSv_p_sellprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
                    }

                } else {
                    sellTotal = CalculateUtil.add(sellTotal,
                            CalculateUtil.multiply4(CalculateUtil.add3(product.getSv_p_sellprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
                }

            } else {//正常售价
                sellTotal = CalculateUtil.add(sellTotal,
                        CalculateUtil.multiply4(CalculateUtil.add3(product.getSv_p_sellprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));

            }
        }
        return sellTotal;
    }

    //促销的总 原价（售价+口味售价）*数量
    public static double getFoodPromotionTotalPrice(MemberBean2.DataBean.DatasBean selectMember) {
        double sellTotal = 0;
        // Only rows with is_promotion = 0 are loaded here, yet the branches below still test
        // isIs_promotion(), so their outcome depends on how that flag maps to the column.
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0 AND is_promotion=0").find(FoodCartDB.class);

        for (FoodCartDB product : foodDBS) {
            if (product.getSv_mp_user() == 1) {
                if (selectMember != null && !TextUtils.isEmpty(selectMember.getMember_id()) && product.isIs_promotion()) {
                    sellTotal = CalculateUtil.add(sellTotal,
                            CalculateUtil.multiply4(CalculateUtil.add5(product.getSv_p_sellprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
                } else {
                    sellTotal = CalculateUtil.add(sellTotal,
                            CalculateUtil.multiply4(CalculateUtil.add5(product.getSv_p_unitprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
                }
            } else if (product.getSv_mp_user() == 2) {

                if (product.isIs_promotion()) {
                    if (selectMember != null && !TextUtils.isEmpty(selectMember.getMember_id())) {
                        sellTotal = CalculateUtil.add(sellTotal,
                                CalculateUtil.multiply4(CalculateUtil.add5(product.getSv_p_unitprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
                    } else {
                        sellTotal = CalculateUtil.add(sellTotal,
                                CalculateUtil.multiply4(CalculateUtil.add5(product.getSv_p_sellprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
                    }

                } else {
                    sellTotal = CalculateUtil.add(sellTotal,
                            CalculateUtil.multiply4(CalculateUtil.add5(product.getSv_p_sellprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
                }
            } else {//正常售价
                sellTotal = CalculateUtil.add(sellTotal,
                        CalculateUtil.multiply4(CalculateUtil.add5(product.getSv_p_sellprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));

            }
        }
        return sellTotal;
    }

    //总 数量
    public static int getFoodSellTotalNum() {
        int sellTotalNum = 0;
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0").find(FoodCartDB.class);

        for (FoodCartDB product : foodDBS) {
            // Pricing method 1 counts one per line whatever the quantity. Other rows add their
            // quantity.
            if (product.getSv_pricing_method() == 1) {
                sellTotalNum++;
            } else {
                sellTotalNum += product.getQuantity();
            }
        }
        return sellTotalNum;
    }

    //会员折扣率
    public static double getFoodDiscountNew() {

        double sellTotal = 0;
        double mprice = 0;
        double discount = 1.0;
        // Like getFoodTastePrice and getFoodPromotionTotalPrice, this query keeps only rows with
        // is_promotion = 0. getFoodMemberTotalPrice, which it is compared with, includes promotion
        // rows.
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0 AND is_promotion=0").find(FoodCartDB.class);
        // If the sell total equals the member total, no row is scanned and the factor stays 1.0.
        // The totals are compared as doubles.
        if (getFoodSellTotalPrice() != getFoodMemberTotalPrice()) {
            for (FoodCartDB product : foodDBS) {
                //只统计会员价与现售价不同的商品
                if (product.getSelect_member_price() != product.getSv_p_sellprice()) {
                    sellTotal = CalculateUtil.add(sellTotal,
                            CalculateUtil.multiply4(product.getSv_p_sellprice(), product.getQuantity()));

                    mprice = CalculateUtil.add(mprice,
                            CalculateUtil.multiply4(product.getSelect_member_price(), product.getQuantity()));
                }
            }
            // Sell total divided by member total. For example, a sell total of 90 against a member
            // total of 100 gives 0.9.
            discount = CalculateUtil.divide(sellTotal, mprice);
        }

        return discount;
    }

    //会员总额
    public static double getFoodMemberTotalPrice() {
        double memberSellTotal = 0;
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0").find(FoodCartDB.class);

        for (FoodCartDB product : foodDBS) {
            // Promotion rows count at their special price, other rows at their selected member
            // price. Both include the taste price.
            if (product.isIs_promotion()) {
                memberSellTotal = CalculateUtil.add(memberSellTotal,
                        CalculateUtil.multiply4(CalculateUtil.add(product.getSv_mpd_special_price(), product.getSv_p_taste_unitprice()), product.getQuantity()));
            } else {
                memberSellTotal = CalculateUtil.add(memberSellTotal,
                        CalculateUtil.multiply4(CalculateUtil.add(product.getSelect_member_price(), product.getSv_p_taste_unitprice()), product.getQuantity()));
            }
        }
        return memberSellTotal;
    }


    //最低消费
    public static double getFoodMinOrderPrice() {
        double memberSellTotal = 0;
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0").find(FoodCartDB.class);

        for (FoodCartDB product : foodDBS) {
            //促销类型为2、3、4且共享状态为1时，按当前售价计算最低消费
            if (product.isIs_promotion() && (product.getSv_mp_type() == 2 || product.getSv_mp_type() == 3
                    || product.getSv_mp_type() == 4) && product.getSv_mp_sharestatus() == 1) {
                memberSellTotal = CalculateUtil.add(memberSellTotal,
                        CalculateUtil.multiply4(product.getSv_p_sellprice(), product.getQuantity()));
            } else if (product.getSv_p_minunitprice() > 0) {
                //设置了最低售价，按最低售价计算
                memberSellTotal = CalculateUtil.add(memberSellTotal,
                        CalculateUtil.multiply4(product.getSv_p_minunitprice(), product.getQuantity()));
            } else if (product.getSv_p_mindiscount() > 0) {
                //如果没有设置最低售价，则使用标签售价和最低折扣
                double mindiscount = CalculateUtil.multiply4(product.getSv_p_mindiscount(), 0.1);
                // For example, a unit price of 50 with a factor of 0.8 and quantity 2 adds 80.
                // Rows with no promotion match, no minimum price and no minimum discount add
                // nothing.
                memberSellTotal = CalculateUtil.add(memberSellTotal, CalculateUtil.multiply4(CalculateUtil.multiply4(product.getSv_p_unitprice(), mindiscount), product.getQuantity()));
            }
        }
        return memberSellTotal;
    }

    //口味总额
    public static double getFoodTastePrice() {
        double memberSellTotal = 0;
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0 AND is_promotion=0").find(FoodCartDB.class);

        for (FoodCartDB product : foodDBS) {
            // Only positive taste prices are added. For example, a taste price of 3 on quantity 2
            // adds 6.
            if (product.getSv_p_taste_unitprice() > 0) {
                memberSellTotal = CalculateUtil.add(memberSellTotal, CalculateUtil.multiply4(product.getSv_p_taste_unitprice(), product.getQuantity()));
            }
        }
        return memberSellTotal;
    }

    /**
     * Rewrites Select_member_price and Sv_p_sellprice on every cart row with quantity > 0 and
     * saves each row. The discount argument is a factor multiplied into the sell price.
     */
    public static void FoodMemberDiscount(MemberBean2.DataBean.DatasBean selectMember, double discount) {

        List<FoodCartDB> foodDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB product : foodDBS) {
            //促销类型为2、3、4且共享状态为1的商品不做会员折扣设置，也不保存
            if ((product.getSv_mp_type() == 2 || product.getSv_mp_type() == 3
                    || product.getSv_mp_type() == 4) && product.getSv_mp_sharestatus() == 1) {
                // Rows with promotion type 2, 3 or 4 and share status 1 skip the rest of the loop,
                // including save(), so their stored prices stay as they are.
                continue;
            } else if (selectMember != null) {
                if (product.getSv_p_member_unitprice() > 0) {

                    // When a member unit price is set, it replaces change_money as the base, and
                    // category and common discounts are not applied. Both prices get the same
                    // value.
                    product.setSelect_member_price(CalculateUtil.
                            multiply(product.getSv_p_member_unitprice(), discount));
                    product.setSv_p_sellprice(CalculateUtil.multiply(product.getSv_p_member_unitprice(), discount));

                } else {//个别分类有选择特殊的优惠

                    boolean findTypeClass = false;
                    double discountedValue = 0;

                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean levelBean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        //其他店会员且等级名称相同时，按该等级的分类折扣计算
                        if (MemberManagerUtils.isOtherShopMember(selectMember) && levelBean.getSv_ml_name().equals(selectMember.getSv_ml_name())) {
                            if (levelBean.getSv_discount_configlist() != null && levelBean.getSv_discount_configlist().size() > 0) {
                                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean configlistBean : levelBean.getSv_discount_configlist()) {
                                    if (configlistBean.getTypeflag() == 1 && configlistBean.getDiscountedpar().equals(product.getCategory_id())) {
                                        findTypeClass = true;
                                        // A configured discount of 0 is treated as 10, meaning no
                                        // discount (10 / 10 = 1.0). For example, 8.5 gives a
                                        // factor of 0.85, so a change_money of 20 becomes 17.
                                        discountedValue = configlistBean.getDiscountedvalue() == 0 ? 10 : configlistBean.getDiscountedvalue();
                                        // This break leaves only the config list for the current
                                        // level. The level loop still continues.
                                        break;
                                    } else if (configlistBean.getTypeflag() == 2) {
                                        //自定义品类
                                        for (String string : configlistBean.getSubDiscountedList()) {
                                            if (string.equals(product.getSubCategoryId())) {
                                                findTypeClass = true;
                                                discountedValue = configlistBean.getDiscountedvalue() == 0 ? 10 : configlistBean.getDiscountedvalue();
                                                // This break leaves only the sub-category list. The
                                                // outer config loop keeps running, so a later
                                                // matching entry can overwrite discountedValue.
                                                break;
                                            }
                                        }
                                    }

                                }

                            }

                            // Once the level of an other-shop member matches by name, the level
                            // scan stops, even if no category entry matched. Later levels are
                            // never checked.
                            break;
                        } else {//正常取折扣数据

                            // The member's level id is turned into a string with "" + so it can be
                            // compared with the level bean's id using equals.
                            if (levelBean.getMemberlevel_id().equals("" + selectMember.getMemberlevel_id())) {
                                if (levelBean.getSv_discount_configlist() != null && levelBean.getSv_discount_configlist().size() > 0) {
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean configlistBean : levelBean.getSv_discount_configlist()) {
                                        if (configlistBean.getTypeflag() == 1 && configlistBean.getDiscountedpar().equals(product.getCategory_id())) {
                                            findTypeClass = true;
                                            discountedValue = configlistBean.getDiscountedvalue() == 0 ? 10 : configlistBean.getDiscountedvalue();
                                            break;
                                        } else if (configlistBean.getTypeflag() == 2) {
                                            //自定义品类
                                            for (String string : configlistBean.getSubDiscountedList()) {
                                                if (string.equals(product.getSubCategoryId())) {
                                                    findTypeClass = true;
                                                    discountedValue = configlistBean.getDiscountedvalue() == 0 ? 10 : configlistBean.getDiscountedvalue();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                        }

                    }
                    if (findTypeClass) {

                        //按分类折扣计算
                        product.setSelect_member_price(CalculateUtil.
                                multiply(product.getChange_money(), CalculateUtil.divide(discountedValue, 10)));
                        // The member price gets only the category factor, while the sell price
                        // also gets the discount argument. For example, change_money 100 with
                        // category 8 gives a member price of 80, and with discount 0.9 a sell
                        // price of 72.
                        product.setSv_p_sellprice(CalculateUtil.multiply(CalculateUtil.
                                multiply(product.getChange_money(), CalculateUtil.divide(discountedValue, 10)), discount));

                    } else {

                        double commondiscount = 10;
                        // A common discount of 0 means no discount and is mapped to 10.
                        if (selectMember.getSv_ml_commondiscount() == 0) {
                            commondiscount = 10;
                        } else {
                            commondiscount = selectMember.getSv_ml_commondiscount();
                        }
                        //正常普通折扣处理
                        product.setSelect_member_price(CalculateUtil.
                                multiply(product.getChange_money(), CalculateUtil.divide(commondiscount, 10)));
                        product.setSv_p_sellprice(CalculateUtil.multiply(CalculateUtil.
                                multiply(product.getChange_money(), CalculateUtil.divide(commondiscount, 10)), discount));
                    }


                }
                // The floors below apply only while Constant.Cash_Allow_Without_Discount is false.
                // They run after either discount path, so they can raise a price the discount
                // lowered.
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (product.getSv_p_minunitprice() > 0) {
//会员价低于最低售价，则会员价等于最低售价
                        if (product.getSelect_member_price() < product.getSv_p_minunitprice()) {
                            product.setSelect_member_price(product.getSv_p_minunitprice());
                        }
                        if (product.getSv_p_sellprice() < product.getSv_p_minunitprice()) {
                            product.setSv_p_sellprice(product.getSv_p_minunitprice());
                        }
                    }
                    if (product.getSv_p_mindiscount() > 0) {
                        //价格不低于标签售价乘最低折扣
                        if (product.getSelect_member_price() < CalculateUtil.multiply(product.getSv_p_unitprice(), CalculateUtil.divide(product.getSv_p_mindiscount(), 10))) {
                            product.setSelect_member_price(CalculateUtil.multiply(product.getSv_p_unitprice(), CalculateUtil.divide(product.getSv_p_mindiscount(), 10)));
                        }
                        if (product.getSv_p_sellprice() < CalculateUtil.multiply(product.getSv_p_unitprice(), CalculateUtil.divide(product.getSv_p_mindiscount(), 10))) {
                            product.setSv_p_sellprice(CalculateUtil.multiply(product.getSv_p_unitprice(), CalculateUtil.divide(product.getSv_p_mindiscount(), 10)));

                        }
                    }
                }

            } else {//未选择会员，按改价后的价格乘折扣计算

                // With no member selected, both prices come from change_money times the discount,
                // so they start out equal.
                product.setSv_p_sellprice(CalculateUtil.multiply4(product.getChange_money(), discount));
                product.setSelect_member_price(CalculateUtil.multiply4(product.getChange_money(), discount));

                if (!Constant.Cash_Allow_Without_Discount) {
                    if (product.getSv_p_minunitprice() > 0) {
//价格不高于最低售价时，取最低售价
                        if (product.getSv_p_sellprice() <= product.getSv_p_minunitprice()) {
                            product.setSv_p_sellprice(product.getSv_p_minunitprice());
                        }
                        if (product.getSelect_member_price() <= product.getSv_p_minunitprice()) {
                            product.setSelect_member_price(product.getSv_p_minunitprice());
                        }
                    }
                    if (product.getSv_p_mindiscount() > 0) {
                        //价格不低于标签售价乘最低折扣
                        if (product.getSv_p_sellprice() < CalculateUtil.multiply4(product.getSv_p_unitprice(), CalculateUtil.divide(product.getSv_p_mindiscount(), 10))) {
                            product.setSv_p_sellprice(CalculateUtil.multiply4(product.getSv_p_unitprice(), CalculateUtil.divide(product.getSv_p_mindiscount(), 10)));

                        }
                        if (product.getSelect_member_price() < CalculateUtil.multiply4(product.getSv_p_unitprice(), CalculateUtil.divide(product.getSv_p_mindiscount(), 10))) {
                            product.setSelect_member_price(CalculateUtil.multiply4(product.getSv_p_unitprice(), CalculateUtil.divide(product.getSv_p_mindiscount(), 10)));

                        }
                    }
                }
            }
            // Each list is read and set back on the row just before save(), so the lists are on
            // the object at the moment it is written. Keep these calls ahead of save().
            product.setTasteList(product.getTasteList());
            product.setChargingList(product.getChargingList());
            product.setSpecList(product.getSpecList());
            product.save();
        }
    }


}
