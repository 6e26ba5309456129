package com.torvito.total.utils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.member.MemberBean2;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class GlobalProductCalculateUtil {

    /**
     * 账单 美食 会员计价
     */
    public static void FoodMemberPrice(MemberBean2.DataBean.DatasBean curMemberInfo, double twoTotal) {
        double ottoTotal, dis;
        int flag;
        double a;
        // Reset first so every sell price starts from change_money. Both the sell total in the
        // ratio above and the prices scaled below must come from the unscaled prices, not from an
        // earlier run.
        FoodtoOringin(curMemberInfo);
        // Promotion rows are left out, so they keep whatever price the reset gave them and are
        // never scaled by a.
        List<FoodCartDB> foodCartDBList = LitePal.where("quantity>0 AND is_promotion=0").find(FoodCartDB.class);
        ottoTotal = getFoodMinOrderPrice();
        // Scale factor that maps the non-promotion rows onto the target total while leaving the
        // minimum-order part untouched. For example, twoTotal 90, minimum-order total 10 and sell
        // total 110 give (90-10)/(110-10) = 0.8.
        a = CalculateUtil.divide5(CalculateUtil.sub(twoTotal, ottoTotal), CalculateUtil.sub(getFoodSellTotalPrice(), ottoTotal));

        for (FoodCartDB bean : foodCartDBList) {
            if (curMemberInfo != null) {
                // A member unit price wins over any level discount, and only the scale factor is
                // applied to it.
                if (bean.getSv_p_member_unitprice() > 0) {
                    bean.setSelect_member_price(CalculateUtil.multiply4(bean.getSv_p_member_unitprice(), a));
                    bean.setSv_p_sellprice(CalculateUtil.multiply4(bean.getSv_p_member_unitprice(), a));
                } else {
                    //处理默认的规则折扣
                    flag = 0;
                    dis = 0;
                    List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> getUserLevel =
                            Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean levelBean : getUserLevel) {
                        //其它商户的会员且等级名称相同时，使用该等级的折扣配置
                        if (MemberManagerUtils.isOtherShopMember(curMemberInfo) && levelBean.getSv_ml_name().equals(curMemberInfo.getSv_ml_name())) {
                            List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean> sv_discount_configlist = levelBean.getSv_discount_configlist();
                            if (sv_discount_configlist != null && sv_discount_configlist.size() > 0) {
                                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : sv_discount_configlist) {
                                    // Category rules compare discountedpar with the row's
                                    // category_id. Subcategory rules look for the row's
                                    // subcategory id in the sub list. The first matching config
                                    // wins.
                                    if (svDiscountConfiglistBean.getTypeflag() == 1) {//根据品类设置
                                        if (svDiscountConfiglistBean.getDiscountedpar().equals(bean.getCategory_id())) {
                                            flag = 1;
                                            if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                // A configured discount of 0 means no discount and
                                                // is stored as 10. Discounts are on a 10 scale, so 8
                                                // becomes a factor of 0.8.
                                                dis = 10;
                                            } else {
                                                dis = svDiscountConfiglistBean.getDiscountedvalue();
                                            }
                                            break;
                                        }
                                    } else if (svDiscountConfiglistBean.getTypeflag() == 2) {//根据分类设置
                                        for (String subDiscountedBean : svDiscountConfiglistBean.getSubDiscountedList()) {
                                            if (subDiscountedBean.equals(bean.getSubCategoryId())) {
                                                flag = 1;
                                                if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                    dis = 10;
                                                } else {
                                                    dis = svDiscountConfiglistBean.getDiscountedvalue();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        } else if (levelBean.getMemberlevel_id().equals("" + curMemberInfo.getMemberlevel_id())) {
                            List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean> sv_discount_configlist = levelBean.getSv_discount_configlist();
                            if (sv_discount_configlist != null && sv_discount_configlist.size() > 0) {
                                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : sv_discount_configlist) {
                                    if (svDiscountConfiglistBean.getTypeflag() == 1) {//根据品类设置
                                        if (svDiscountConfiglistBean.getDiscountedpar().equals(bean.getCategory_id())) {
                                            flag = 1;
                                            if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                dis = 10;
                                            } else {
                                                dis = svDiscountConfiglistBean.getDiscountedvalue();
                                            }
                                            break;
                                        }

                                    } else if (svDiscountConfiglistBean.getTypeflag() == 2) {//根据分类设置
                                        for (String subDiscountedBean : svDiscountConfiglistBean.getSubDiscountedList()) {
                                            if (subDiscountedBean.equals(bean.getSubCategoryId())) {
                                                flag = 1;
                                                if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                    dis = 10;
                                                } else {
                                                    dis = svDiscountConfiglistBean.getDiscountedvalue();
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // With no matching level rule, the member's common discount applies, and 0
                    // again counts as 10, that is full price.
                    if (flag != 0) {
                        // select_member_price keeps the discounted price before scaling. The sell
                        // price is the discounted price times a, so 20 at discount 8 with a 0.9
                        // gives 16 and 14.4.
                        bean.setSelect_member_price(CalculateUtil.multiply4(bean.getChange_money(), CalculateUtil.divide5(dis, 10)));
                        bean.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(bean.getChange_money(), CalculateUtil.divide5(dis, 10)), a));

                    } else {
                        dis = curMemberInfo.getSv_ml_commondiscount() == 0 ? 10 : curMemberInfo.getSv_ml_commondiscount();
                        bean.setSelect_member_price(CalculateUtil.multiply4(bean.getChange_money(), CalculateUtil.divide5(dis, 10)));
                        bean.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(bean.getChange_money(), CalculateUtil.divide5(dis, 10)), a));
                    }
                }

                // The floors come after discount and scaling, so neither price can drop below the
                // minimum unit price.
                if (bean.getSv_p_minunitprice() > 0) {
                    if (bean.getSelect_member_price() < bean.getSv_p_minunitprice()) {
                        bean.setSelect_member_price(bean.getSv_p_minunitprice());
                    }
                    if (bean.getSv_p_sellprice() < bean.getSv_p_minunitprice()) {
                        bean.setSv_p_sellprice(bean.getSv_p_minunitprice());
                    }
                }
                // Second floor is unit price times mindiscount/10. A unit price of 20 with
                // mindiscount 7 gives at least 14.
                if (bean.getSv_p_mindiscount() > 0) {
                    if (bean.getSelect_member_price() < CalculateUtil.multiply4(bean.getSv_p_unitprice(), CalculateUtil.divide5(bean.getSv_p_mindiscount(), 10))) {
                        bean.setSelect_member_price(CalculateUtil.multiply4(bean.getSv_p_unitprice(), CalculateUtil.divide5(bean.getSv_p_mindiscount(), 10)));
                    }
                    if (bean.getSv_p_sellprice() < CalculateUtil.multiply4(bean.getSv_p_unitprice(), CalculateUtil.divide5(bean.getSv_p_mindiscount(), 10))) {
                        bean.setSv_p_sellprice(CalculateUtil.multiply4(bean.getSv_p_unitprice(), CalculateUtil.divide5(bean.getSv_p_mindiscount(), 10)));
                    }
                }
            } else {
                //非会员计价
                bean.setSv_p_sellprice(CalculateUtil.multiply4(bean.getChange_money(), a));
                bean.setSelect_member_price(CalculateUtil.multiply4(bean.getChange_money(), a));
                if (bean.getSv_p_minunitprice() > 0) {
                    if (bean.getSv_p_sellprice() < bean.getSv_p_minunitprice()) {
                        bean.setSv_p_sellprice(bean.getSv_p_minunitprice());
                    }
                    if (bean.getSelect_member_price() < bean.getSv_p_minunitprice()) {
                        bean.setSelect_member_price(bean.getSv_p_minunitprice());
                    }
                }

                if (bean.getSv_p_mindiscount() > 0) {
                    if (bean.getSv_p_sellprice() < CalculateUtil.multiply4(bean.getSv_p_unitprice(), CalculateUtil.divide5(bean.getSv_p_mindiscount(), 10))) {
                        bean.setSv_p_sellprice(CalculateUtil.multiply4(bean.getSv_p_unitprice(), CalculateUtil.divide5(bean.getSv_p_mindiscount(), 10)));
                    }
                    if (bean.getSelect_member_price() < CalculateUtil.multiply4(bean.getSv_p_unitprice(), CalculateUtil.divide5(bean.getSv_p_mindiscount(), 10))) {
                        bean.setSelect_member_price(CalculateUtil.multiply4(bean.getSv_p_unitprice(), CalculateUtil.divide5(bean.getSv_p_mindiscount(), 10)));
                    }
                }
            }
            bean.setTasteList(bean.getTasteList());
            bean.setChargingList(bean.getChargingList());
            bean.setSpecList(bean.getSpecList());
            bean.save();
        }
        // Whatever the rounding and the floors left between the target and the actual total is
        // measured here.
        if (Constant.IS_PROMOTION) {
            //处理特价的金额抹零
            dis = CalculateUtil.sub5(twoTotal, getFoodPromotionTotalPrice(curMemberInfo));
        } else {
            dis = CalculateUtil.sub5(twoTotal, getFoodSellTotalPrice(curMemberInfo));
        }

        // The whole difference goes onto the first row with change_money > 0, spread per unit. A
        // difference of 0.03 on quantity 3 adds 0.01 to each unit. The rows are read again so the
        // prices saved above are used.
        if (dis != 0) {
            List<FoodCartDB> foodCartDBList2 = LitePal.where("quantity>0 AND is_promotion=0").find(FoodCartDB.class);
            for (FoodCartDB db : foodCartDBList2) {
                if (db.getChange_money() > 0) {
                    //在折扣之后加
                    db.setSv_p_sellprice(CalculateUtil.add5(db.getSv_p_sellprice(),
                            CalculateUtil.divide5(dis, db.getQuantity())));
                    db.setTasteList(db.getTasteList());
                    db.setChargingList(db.getChargingList());
                    db.setSpecList(db.getSpecList());
                    db.save();
                    // Only one row takes the difference, so the total matches without touching
                    // other rows.
                    break;
                }
            }
        }
    }

    /**
     * 计价切回原价
     */
    public static void FoodtoOringin(MemberBean2.DataBean.DatasBean curMemberInfo) {
        // This reads every row with quantity > 0, promotion rows included. For a member,
        // select_member_price is kept as it is and only the sell price goes back to change_money.
        List<FoodCartDB> foodCartDBList = LitePal.where("quantity>0").find(FoodCartDB.class);
        if (curMemberInfo == null) {
            for (FoodCartDB bean : foodCartDBList) {
                bean.setSelect_member_price(bean.getChange_money());
                bean.setSv_p_sellprice(bean.getChange_money());
                bean.setTasteList(bean.getTasteList());
                bean.setChargingList(bean.getChargingList());
                bean.setSpecList(bean.getSpecList());
                bean.save();
            }
        } else {
            for (FoodCartDB bean : foodCartDBList) {
                bean.setSelect_member_price(bean.getSelect_member_price());
                bean.setSv_p_sellprice(bean.getChange_money());
                bean.setTasteList(bean.getTasteList());
                bean.setChargingList(bean.getChargingList());
                bean.setSpecList(bean.getSpecList());
                bean.save();
            }
        }

    }


    /**
     * ceil is a multiplier on the current sell price. Each unit price then gets the same two
     * floors before it is multiplied by quantity, so this returns what the rows would total after
     * the multiplier without saving anything.
     */
    public static double getFoodSelectCouponTotalPrice(double ceil, List<FoodCartDB> foodCartDBList) {
        double total = 0;
        //此时使用的是实价
        //在折扣之后加,然后不能低于有效价格
        double res;
        for (FoodCartDB db : foodCartDBList) {
            res = CalculateUtil.multiply4(db.getSv_p_sellprice(), ceil);
            if (db.getSv_p_minunitprice() > 0) {
                if (res < db.getSv_p_minunitprice()) {
                    res = db.getSv_p_minunitprice();
                }
            }
            if (db.getSv_p_mindiscount() > 0) {
                if (res < CalculateUtil.multiply4(db.getSv_p_unitprice(),
                        CalculateUtil.multiply4(db.getSv_p_mindiscount(), 0.1))) {
                    res = CalculateUtil.multiply4(db.getSv_p_unitprice(),
                            CalculateUtil.multiply4(db.getSv_p_mindiscount(), 0.1));
                }
            }
            total = CalculateUtil.add(total, CalculateUtil.multiply4(res, db.getQuantity()));
        }

        return total;
    }

    public static double getFoodSelectCouponTotalPrice(double ceil) {
        double total = 0;
        //此时使用的是实价
        //在折扣之后加,然后不能低于有效价格
        double res;
        // Same as the list version, but it covers every row in the cart with quantity > 0.
        for (FoodCartDB db : LitePal.where("quantity>0").find(FoodCartDB.class)) {
            res = CalculateUtil.multiply4(db.getSv_p_sellprice(), ceil);
            if (db.getSv_p_minunitprice() > 0) {
                if (res < db.getSv_p_minunitprice()) {
                    res = db.getSv_p_minunitprice();
                }
            }
            if (db.getSv_p_mindiscount() > 0) {
                if (res < CalculateUtil.multiply4(db.getSv_p_unitprice(),
                        CalculateUtil.multiply4(db.getSv_p_mindiscount(), 0.1))) {
                    res = CalculateUtil.multiply4(db.getSv_p_unitprice(),
                            CalculateUtil.multiply4(db.getSv_p_mindiscount(), 0.1));
                }
            }
            total = CalculateUtil.add(total, CalculateUtil.multiply4(res, db.getQuantity()));
        }

        return total;
    }

    /**
     * 满立减以后的价格
     *
     * @param discount_money
     */
    public static void handleFoodReduction(double discount_money) {
        double a;
        double twoTotal = getFoodSellTotalPrice();
        double ottoTotal;
        double dis;

        List<FoodCartDB> foodCartDBList = LitePal.where("quantity>0").find(FoodCartDB.class);
        ottoTotal = getFoodMinOrderPrice();
        //计算满立减之后的金额，判断不能小于最低消费
        dis = Math.max(ottoTotal, CalculateUtil.sub(twoTotal, discount_money));
        a = CalculateUtil.divide5(dis, twoTotal);

        //保存满立减之后的商品美食的列表
        double res;
        for (FoodCartDB db : foodCartDBList) {
            // Each row is scaled by the same ratio and then floored. Floored rows can push the sum
            // above dis, and the difference is handled below.
            res = CalculateUtil.multiply4(db.getSv_p_sellprice(), a);
            //是否小于有效价格，如果是取有效价格
            if (db.getSv_p_minunitprice() > 0 && res < db.getSv_p_minunitprice()) {
                res = db.getSv_p_minunitprice();
            }
            //是否小于最低的折扣价格如果是取最低折扣价格
            if (db.getSv_p_mindiscount() > 0
                    && res < CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.divide(db.getSv_p_mindiscount(), 10))) {
                res = CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.divide(db.getSv_p_mindiscount(), 10));
            }

            db.setSv_p_sellprice(res);
            db.setSelect_member_price(res);
            db.setTasteList(db.getTasteList());
            db.setChargingList(db.getChargingList());
            db.setSpecList(db.getSpecList());
            db.save();
        }

        //产生了小数差额
        dis = CalculateUtil.sub4(dis, getFoodCouponOrderPrice(foodCartDBList));
        if (dis != 0) {
            for (FoodCartDB db : foodCartDBList) {
                // Only rows without a floor take the difference, so the adjustment cannot be
                // undone by a floor. The row's unit price must also exceed the difference.
                if (db.getChange_money() > 0 && db.getSv_p_minunitprice() <= 0 && db.getSv_p_mindiscount() <= 0) {
                    if (db.getSv_p_sellprice() > dis) {
                        //在折扣之后加
                        db.setSv_p_sellprice(CalculateUtil.add5(db.getSv_p_sellprice(), CalculateUtil.divide5(dis, db.getQuantity())));
                        db.setTasteList(db.getTasteList());
                        db.setChargingList(db.getChargingList());
                        db.setSpecList(db.getSpecList());
                        db.save();
                        break;
                    }


                }
            }
        }
    }


    /**
     * This adds the unit sell price, not price times quantity. A product listed twice in cprlist
     * is counted twice.
     */
    public static double getFoodCouponOrderPrice(List<FoodCartDB> foodCartDBList, CouponBean.ValuesBean valuesBean) {
        double twoTotal = 0;

        for (FoodCartDB bean : foodCartDBList) {
            for (CouponBean.ValuesBean.CprlistBean cprlistBean : valuesBean.getCprlist()) {
                if (bean.getProduct_id() == cprlistBean.getProduct_id()) {
                    twoTotal = CalculateUtil.add(twoTotal, bean.getSv_p_sellprice());
                }
            }
        }

        return twoTotal;
    }

    public static double getFoodCouponOrderPrice(List<FoodCartDB> foodCartDBList) {
        double twoTotal = 0;
        double res;
        for (FoodCartDB bean : foodCartDBList) {
            // Price times quantity for each row, so this is the line total of the given rows.
            res = CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity());
            twoTotal = CalculateUtil.add(twoTotal, res);
        }

        return twoTotal;
    }

    /**
     * 优惠券使用之后的商品的列表
     */
    public static void handleFoodCoupon(CouponBean.ValuesBean selectCouponBean) {
        double a;
        double res;
        double otto = 0;
        double couponOrderPrice = 0;
        double ottoTotal = 0;

        List<FoodCartDB> foodCartDBList = LitePal.where("quantity>0").find(FoodCartDB.class);
        List<FoodCartDB> foodCartDBList2 = new ArrayList<>();
        // An empty or null cprlist means the coupon covers the whole cart. Otherwise only the
        // listed products count, and a product listed twice is added twice.
        if (selectCouponBean.getCprlist() != null && selectCouponBean.getCprlist().size() > 0) {
            for (FoodCartDB bean : foodCartDBList) {
                for (CouponBean.ValuesBean.CprlistBean cprlistBean : selectCouponBean.getCprlist()) {
                    if (bean.getProduct_id() == cprlistBean.getProduct_id()) {
                        foodCartDBList2.add(bean);
                    }
                }
            }
        } else {
            foodCartDBList2.addAll(foodCartDBList);
        }


        for (FoodCartDB bean : foodCartDBList2) {
            //计算优惠券，范围的折扣价格
            couponOrderPrice = CalculateUtil.add5(couponOrderPrice, CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity()));
        }
        // Type 0 is a fixed amount off. A scope total of 50 with 10 off gives otto 40 and a ratio
        // of 0.8.
        if (selectCouponBean.getSv_coupon_type() == 0) {
            otto = CalculateUtil.sub(couponOrderPrice, selectCouponBean.getSv_coupon_money());//计算满立减之后的金额
            ottoTotal = CalculateUtil.sub(couponOrderPrice, otto);//计算优惠了多少钱
            a = CalculateUtil.divide5(otto, couponOrderPrice);//满立减的比值
        } else if (selectCouponBean.getSv_coupon_type() == 1) {//打折的金额
            // Type 1 stores the percentage to pay, so 85 gives a factor of 0.85.
            a = selectCouponBean.getSv_coupon_money() / 100.0;
            otto = CalculateUtil.multiply(a, couponOrderPrice);
            ottoTotal = CalculateUtil.sub(couponOrderPrice, otto);
        } else {
            // With any other coupon type the ratio is 0, so every row ends at its floors, or 0
            // when it has none.
            a = 0.0;
        }

        for (FoodCartDB bean : foodCartDBList2) {
            res = CalculateUtil.multiply4(bean.getSv_p_sellprice(), a);
            if (bean.getSv_p_minunitprice() > 0) {
                if (res < bean.getSv_p_minunitprice()) {
                    res = bean.getSv_p_minunitprice();
                }
            }
            if (bean.getSv_p_mindiscount() > 0) {
                if (res < CalculateUtil.multiply4(bean.getSv_p_unitprice(), CalculateUtil.divide(bean.getSv_p_mindiscount(), 10))) {
                    res = CalculateUtil.multiply4(bean.getSv_p_unitprice(), CalculateUtil.divide(bean.getSv_p_mindiscount(), 10));
                }
            }

            // Only the sell price changes here. select_member_price keeps its value from before
            // the coupon.
            bean.setSv_p_sellprice(res);
            bean.setTasteList(bean.getTasteList());
            bean.setChargingList(bean.getChargingList());
            bean.setSpecList(bean.getSpecList());
            bean.save();
        }

        //产生了小数差额
        double dis_two = CalculateUtil.sub4(otto, getFoodSellTotalPrice());
        if (dis_two != 0) {
            for (FoodCartDB db : foodCartDBList2) {
                if (db.getChange_money() > 0 && db.getSv_p_minunitprice() <= 0
                        && db.getSv_p_mindiscount() <= 0) {
                    // The difference goes only onto a row whose unit price exceeds it and which
                    // has no floors, and only the first such row takes it.
                    if (db.getSv_p_sellprice() > dis_two) {
                        //在折扣之后加
                        db.setSv_p_sellprice(CalculateUtil.add5(db.getSv_p_sellprice(), CalculateUtil.divide5(dis_two, db.getQuantity())));
                        db.setTasteList(db.getTasteList());
                        db.setChargingList(db.getChargingList());
                        db.setSpecList(db.getSpecList());
                        db.save();
                        break;
                    }
                }
            }
        }
    }

    public static double getPromotionPriceTotal() {
        double total = 0;
        // Only non-promotion rows are summed here, at special price times quantity.
        for (FoodCartDB db : LitePal.where("quantity>0 AND is_promotion=0").find(FoodCartDB.class)) {
            total = CalculateUtil.add(total, CalculateUtil.multiply(db.getSv_mpd_special_price(), db.getQuantity()));
        }
        return total;
    }


    /**
     * 按目标总额补齐小数差额
     */
    public static void BalancingAccounts(double twoTotal, List<FoodCartDB> foodCartDBList) {
        double ottoTotal = 0;
        double dis;
        for (FoodCartDB db : foodCartDBList) {
            // The current total is sell price times quantity over the given rows only.
            ottoTotal = CalculateUtil.add5(ottoTotal, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
        }
        dis = CalculateUtil.sub(twoTotal, ottoTotal);
        if (dis != 0) {
            for (FoodCartDB db : foodCartDBList) {
                if (db.getChange_money() > 0) {
                    //在折扣之后加
                    db.setSv_p_sellprice(CalculateUtil.add5(db.getSv_p_sellprice(), CalculateUtil.divide5(dis, db.getQuantity())));
                    db.setSv_mpd_special_price(db.getSv_p_sellprice());
                    db.setTasteList(db.getTasteList());
                    db.setChargingList(db.getChargingList());
                    db.setSpecList(db.getSpecList());
                    db.save();
                    break;
                }
            }
        }
    }


    public static double getDinnerSellTotalPrice(String table_id) {
        double total = 0;
        // Returned items (sv_return_status other than 0) and other tables are left out.
        for (DinnerCartDB bean : LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0", table_id).find(DinnerCartDB.class)) {
            //product_id 为 -1 的项只按一份计算
            if (bean.getProduct_id() == -1) {
                total = CalculateUtil.add5(total, CalculateUtil.multiply4(CalculateUtil.add5(bean.getSv_p_sellprice(), bean.getSv_p_taste_unitprice()), 1));

            } else {
                total = CalculateUtil.add5(total,
                        CalculateUtil.multiply4(CalculateUtil.add5(bean.getSv_p_sellprice(), bean.getSv_p_taste_unitprice()),
                                bean.getQuantity()));
            }
        }

        return total;
    }

    public static double getDinnerOriginTotalPrice(String table_id) {
        double total = 0;
        for (DinnerCartDB bean : LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0", table_id).find(DinnerCartDB.class)) {
            //product_id 为 -1 的项只按一份计算
            if (bean.getProduct_id() == -1) {
                // Same rules as the sell total, but based on the unit price, so the result is the
                // total before any discount.
                total = CalculateUtil.add(total, CalculateUtil.multiply4(CalculateUtil.add(bean.getSv_p_unitprice(), bean.getSv_p_taste_unitprice()), 1));
            } else {
                total = CalculateUtil.add(total,
                        CalculateUtil.multiply4(CalculateUtil.add(bean.getSv_p_unitprice(), bean.getSv_p_taste_unitprice()),
                                bean.getQuantity()));
            }
        }

        return total;
    }

}
