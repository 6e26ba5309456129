package com.torvito.total.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.GradePrice;
import com.torvito.total.model.entity.member.MemberBean2;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * These are cart price helpers for the beauty checkout and exchange goods. The beauty helpers read
 * and rewrite the BeautyCartDB rows where quantity>0 AND type=0.
 */
public class GlobalProductCalculateUtil {
    /**
     * 美业收银
     */
    public static double BeautyMemberSingleDiscount(MemberBean2.DataBean.DatasBean datasBean, BeautyCartDB beautyCartDB) {//此方法是  商品会员价
        //查看  会员是否s含有会员价
        double memberPrice = 0;
        double sv_p_member_unitprice;
        String gradePrice = "";
        if (datasBean != null && !TextUtils.isEmpty(datasBean.getMember_id())) {
            for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevel : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                if (("" + datasBean.getMemberlevel_id()).equals(getUserLevel.getMemberlevel_id())) {
                    gradePrice = getUserLevel.getSv_grade_price();
                }
            }//获取 会员方案
            //获取  当前 商品 上是否含有会员方案
            if (!TextUtils.isEmpty(gradePrice)) {//如果含有 不同会员的 商品价格，则取最后一次录入的商品价格
                GradePrice gradePriceJson = JSONObject.parseObject(gradePrice, GradePrice.class);
                // v chooses which of the five member price fields to use. Any value outside 1..5
                // leaves memberPrice at 0, which falls through to the default member price.
                int v = gradePriceJson.getV();
                if (v == 1) {
                    memberPrice = beautyCartDB.getSv_p_memberprice1();
                } else if (v == 2) {
                    memberPrice = beautyCartDB.getSv_p_memberprice2();
                } else if (v == 3) {
                    memberPrice = beautyCartDB.getSv_p_memberprice3();
                } else if (v == 4) {
                    memberPrice = beautyCartDB.getSv_p_memberprice4();
                } else if (v == 5) {
                    memberPrice = beautyCartDB.getSv_p_memberprice5();
                }
                if (memberPrice <= 0) {
                    memberPrice = beautyCartDB.getSv_p_member_unitprice();//如果 当前平台等级 商品没有价格，去查询默认会员价
                }
            } else {
                memberPrice = beautyCartDB.getSv_p_member_unitprice();
            }
            if (memberPrice <= 0) {//如果 当前商品，会员价格或 不同平台登阶机构价格均未设置，则去查询分类/折扣设置

                boolean hasCategoryDiscountSetting = false;//是否 存在类型/折扣设置
                double categoryDiscount = 0;//折扣值
                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevel : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                    // For a member from another shop, the level is matched by name, not by id. The
                    // first level whose name matches stops the level loop, whether or not a
                    // discount entry was found.
                    if (MemberManagerUtils.isOtherShopMember(datasBean)) {//非本店会员
                        if (getUserLevel.getSv_ml_name().equals(datasBean.getSv_ml_name())) {
                            if (getUserLevel.getSv_discount_configlist() != null && getUserLevel.getSv_discount_configlist().size() > 0) {
                                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : getUserLevel.getSv_discount_configlist()) {
                                    //判断当前是分类
                                    if (svDiscountConfiglistBean.getTypeflag() == 1 && svDiscountConfiglistBean.getDiscountedpar().equals(beautyCartDB.getCategory_id())) {
                                        hasCategoryDiscountSetting = true;
                                        // A discount value of 0 is treated as 10, meaning no
                                        // discount. Discounts are on a 10-point scale: 8.5 means
                                        // 85%.
                                        categoryDiscount = svDiscountConfiglistBean.getDiscountedvalue() == 0d ? 10 : svDiscountConfiglistBean.getDiscountedvalue();
                                        break;
                                    } else if (svDiscountConfiglistBean.getTypeflag() == 2) {//判断当前是子类
                                        for (String subCategoryId : svDiscountConfiglistBean.getSubDiscountedList()) {
                                            if (subCategoryId.equals(beautyCartDB.getSubCategoryId())) {
                                                hasCategoryDiscountSetting = true;
                                                categoryDiscount = svDiscountConfiglistBean.getDiscountedvalue() == 0d ? 10 : svDiscountConfiglistBean.getDiscountedvalue();
                                                // This break only leaves the subcategory loop. Later
                                                // config entries can still overwrite
                                                // categoryDiscount.
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        continue;
                    }
                    //判断 当前 分类/子类折扣设置
                    if (getUserLevel.getMemberlevel_id().equals(datasBean.getMemberlevel_id() + "")) {
                        if (getUserLevel.getSv_discount_configlist() != null && getUserLevel.getSv_discount_configlist().size() > 0) {
                            for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : getUserLevel.getSv_discount_configlist()) {
                                //判断当前是分类
                                if (svDiscountConfiglistBean.getTypeflag() == 1 && svDiscountConfiglistBean.getDiscountedpar().equals(beautyCartDB.getCategory_id())) {
                                    hasCategoryDiscountSetting = true;
                                    categoryDiscount = svDiscountConfiglistBean.getDiscountedvalue() == 0d ? 10 : svDiscountConfiglistBean.getDiscountedvalue();
                                    break;
                                } else if (svDiscountConfiglistBean.getTypeflag() == 2) {//判断当前是子类
                                    for (String subCategoryId : svDiscountConfiglistBean.getSubDiscountedList()) {
                                        if (subCategoryId.equals(beautyCartDB.getSubCategoryId())) {
                                            hasCategoryDiscountSetting = true;
                                            categoryDiscount = svDiscountConfiglistBean.getDiscountedvalue() == 0d ? 10 : svDiscountConfiglistBean.getDiscountedvalue();
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                if (hasCategoryDiscountSetting) {
                    // Example: a change_money of 100 with a category discount of 8 gives 80.
                    memberPrice = CalculateUtil.multiply(beautyCartDB.getChange_money(), CalculateUtil.divide(categoryDiscount, 10));
                } else {
                    // A common discount of 0 is treated as 10, meaning full price.
                    sv_p_member_unitprice = datasBean.getSv_ml_commondiscount() == 0 ? 10 : datasBean.getSv_ml_commondiscount();//如果 会员折扣 没有设置 默认打十折
                    //根据整单折扣计算商品折扣率
                    memberPrice = CalculateUtil.multiply(beautyCartDB.getChange_money(), CalculateUtil.divide(sv_p_member_unitprice, 10));
                }
            }
            // The minimum checks test select_member_price, which is the line's current stored
            // value, not the memberPrice just computed.
            if (!Constant.Cash_Allow_Without_Discount) {
                if (beautyCartDB.getSv_p_minunitprice() > 0 && beautyCartDB.getSelect_member_price() < beautyCartDB.getSv_p_minunitprice()) { //如果 最低折扣价  >0， 小于最低折扣，则为产品最低价
                    memberPrice = beautyCartDB.getSv_p_minunitprice();
                }
                // 集合中的当前产品所在的实体类为 sv_p_unitprice属性,最低折扣为 sv_p_mindiscount属性
                if (beautyCartDB.getSv_p_mindiscount() > 0 && beautyCartDB.getSelect_member_price() < CalculateUtil.multiply(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10d))) {
                    //低于最低折扣对应的价格时，取 原价 乘 最低折扣
                    memberPrice = CalculateUtil.multiply(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10d));
                }
            }
        }
        return memberPrice;
    }

    /**
     * 美业收银-----非会员 还原 商品价格
     */
    public static void BeautytoOringin(MemberBean2.DataBean.DatasBean datasBean) {
        // Without a member, sell and member prices are reset to change_money. With a member, the
        // sell price takes the stored member price.
        List<BeautyCartDB> beautyShoppingCarts = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        if (datasBean == null) {
            for (BeautyCartDB shoppingCart : beautyShoppingCarts) {
                shoppingCart.setSelect_member_price(shoppingCart.getChange_money()); //把价格 恢复
                shoppingCart.setSv_p_sellprice(shoppingCart.getChange_money());
                // Achievement and combo lists are set back from their own getters before save(),
                // and every save below keeps this order.
                shoppingCart.setAchievementList(shoppingCart.getAchievementList());
                shoppingCart.setComProductList(shoppingCart.getComProductList());
                shoppingCart.save();
            }
        } else {
            for (BeautyCartDB   shoppingCart : beautyShoppingCarts) {
                shoppingCart.setSv_p_sellprice(shoppingCart.getSelect_member_price()); //把价格 恢复
                shoppingCart.setAchievementList(shoppingCart.getAchievementList());
                shoppingCart.setComProductList(shoppingCart.getComProductList());
                shoppingCart.save();
            }
        }

    }

    /**
     * 美业收银---------- 获取 当前选择的优惠券 后的 订单金额----
     */
    public static double getBeautySelectCouponTotalPrice(double selectCouponRate) {
        double orderTotalPrice = 0d;
        List<BeautyCartDB> beautyShoppingCarts = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB beautyShoppingCart : beautyShoppingCarts) {
            // This is a preview only: nothing is saved. The per-line minimum unit price and
            // minimum discount clamps are applied before multiplying by quantity.
            double singlePrice = CalculateUtil.multiply4(beautyShoppingCart.getSv_p_sellprice(), selectCouponRate);
            if (beautyShoppingCart.getSv_p_minunitprice() > 0 && singlePrice < beautyShoppingCart.getSv_p_minunitprice()) {//如果最低折扣价大于0， 小于最低折扣价，取最低折扣价
                singlePrice = beautyShoppingCart.getSv_p_minunitprice();

            }
            // sv_p_mindiscount is on a 10-point scale, so 8 means 80% of the unit price. Example:
            // a unit price of 50 with a min discount of 8 gives a floor of 40.
            if (beautyShoppingCart.getSv_p_mindiscount() > 0 && singlePrice < CalculateUtil.multiply4(beautyShoppingCart.getSv_p_unitprice(), CalculateUtil.multiply4(beautyShoppingCart.getSv_p_mindiscount(), 0.1))) {//如果最低折扣大于0，小于最低折扣率，取最低折扣
                singlePrice = CalculateUtil.multiply4(beautyShoppingCart.getSv_p_unitprice(), CalculateUtil.multiply4(beautyShoppingCart.getSv_p_mindiscount(), 0.1));
            }
            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply4(singlePrice, beautyShoppingCart.getQuantity()));
        }
        return orderTotalPrice;
    }

    /**
     * 美业收银
     * 处理优惠券，重新计算订单
     */
    public static void handleBeautyCoupon(CouponBean.ValuesBean data) {
        //1.判断优惠券 适用商品
        List<BeautyCartDB> beautyShoppingCarts = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        List<BeautyCartDB> finalBeautyShoppingCarts = new ArrayList<>();
        // With a null or empty cprlist, the coupon applies to every cart line that has quantity
        // above 0 and type 0.
        if (data.getCprlist() != null && data.getCprlist().size() > 0) {
            //如果  优惠券适用于指定的商品
            for (BeautyCartDB beautyShoppingCart : beautyShoppingCarts) {
                for (CouponBean.ValuesBean.CprlistBean cprlistBean : data.getCprlist()) {
                    //判断指定的 商品，是否在购物车中
                    if (beautyShoppingCart.getProduct_id() == cprlistBean.getProduct_id()) {
                        //如果在，指定的商品在 购物车中
                        finalBeautyShoppingCarts.add(beautyShoppingCart);
                    }
                }
            }
        } else finalBeautyShoppingCarts.addAll(beautyShoppingCarts);

        double orderTotalPrice = 0d;
        for (BeautyCartDB beautyShoppingCart : finalBeautyShoppingCarts) {
            orderTotalPrice = CalculateUtil.add5(orderTotalPrice, CalculateUtil.multiply4(beautyShoppingCart.getSv_p_sellprice(), beautyShoppingCart.getQuantity())); //订单总额
        }

        double orderCouponPrice = 0;//整单使用优惠券后的价格

        //按照金额优惠
        double discountRate = 0.0;//优惠折扣率
        if (data.getSv_coupon_type() == 0) {
            orderCouponPrice = CalculateUtil.sub(orderTotalPrice, data.getSv_coupon_money());//整单使用优惠券后的价格
            // A fixed-amount coupon becomes a ratio of the remaining total to the whole total.
            // Example: a total of 200 and a coupon of 20 give 180/200 = 0.9. An empty eligible
            // list gives a total of 0 and divides by zero here.
            discountRate = CalculateUtil.divide5(orderCouponPrice, orderTotalPrice);
        } else if (data.getSv_coupon_type() == 1) {//按照折扣优惠
            // For type 1, sv_coupon_money is read as a percentage. The order price takes off
            // discountRate times the total, but line prices below are multiplied by discountRate,
            // so the two differ unless the rate is 0.5. Any other coupon type leaves discountRate
            // at 0.
            discountRate = data.getSv_coupon_money() / (double) 100;
            orderCouponPrice = CalculateUtil.sub(orderTotalPrice, CalculateUtil.multiply(discountRate, orderTotalPrice));
        }
        //循环重新计算 每个商品的价格
        for (BeautyCartDB beautyShoppingCart : finalBeautyShoppingCarts) {
            double singlePrice = CalculateUtil.multiply4(beautyShoppingCart.getSv_p_sellprice(), discountRate);
            if (beautyShoppingCart.getSv_p_minunitprice() > 0 && singlePrice < beautyShoppingCart.getSv_p_minunitprice()) {//如果最低折扣价大于0， 小于最低折扣价，取最低折扣价
                singlePrice = beautyShoppingCart.getSv_p_minunitprice();
            }
            if (beautyShoppingCart.getSv_p_mindiscount() > 0) {//如果最低折扣大于0，小于最低折扣率，取最低折扣
                double price = CalculateUtil.multiply4(beautyShoppingCart.getSv_p_unitprice(), CalculateUtil.divide(beautyShoppingCart.getSv_p_mindiscount(), 10d));
                if (singlePrice < price)
                    singlePrice = price;
            }
            beautyShoppingCart.setSv_p_sellprice(singlePrice);
            beautyShoppingCart.setSelect_member_price(singlePrice);
            beautyShoppingCart.setAchievementList(beautyShoppingCart.getAchievementList()); //把订单 的业绩设置 按订单的业绩，因为 整单折扣 或优惠券 不记录业绩
            beautyShoppingCart.setComProductList(beautyShoppingCart.getComProductList());
            beautyShoppingCart.save();
        }
        // Each line price is rounded by multiply4, so the summed cart can drift from
        // orderCouponPrice by a few cents. The gap is pushed onto the first line that has a
        // positive change_money, has no minimum unit price and no minimum discount set, and whose
        // sell price is above the gap. If no line qualifies, the gap is left as is.
        double remainderPrice = CalculateUtil.sub4(orderCouponPrice, getBeautyCouponOrderPrice(finalBeautyShoppingCarts));//打好的金额 减去 四舍五入后的金额，可能会出现误差，误差部分添加到第一个非最低折扣非最低折扣价的折扣

        if (remainderPrice != 0) {
            for (BeautyCartDB beautyShoppingCart : finalBeautyShoppingCarts) {
                if (beautyShoppingCart.getChange_money() > 0 && beautyShoppingCart.getSv_p_minunitprice() <= 0 && beautyShoppingCart.getSv_p_mindiscount() <= 0 && beautyShoppingCart.getSv_p_sellprice() > remainderPrice) {
                    // The gap is spread over the line's quantity, so unit price times quantity
                    // absorbs it. Example: a gap of 0.03 on a line with quantity 3 adds 0.01 to
                    // each unit.
                    beautyShoppingCart.setSv_p_sellprice(CalculateUtil.add5(beautyShoppingCart.getSv_p_sellprice(), CalculateUtil.divide5(remainderPrice, beautyShoppingCart.getQuantity())));
                    beautyShoppingCart.setAchievementList(beautyShoppingCart.getAchievementList()); //把订单 的业绩设置 按订单的业绩，因为 整单折扣 或优惠券 不记录业绩
                    beautyShoppingCart.setComProductList(beautyShoppingCart.getComProductList());
                    beautyShoppingCart.save();
                    break;
                }
            }
        }
    }

    /**
     * 美业收银
     * 处理优惠，重新计算订单
     */
    public static void handleBeautyReduction(double history) {
        //1.获取 订单金额
        double thisOrderPrice = getBeautySellTotalPrice();
        //获取 最低金额
        double lowOrderPrice = getBeautyMinOrderPrice();
        // The reduced order total never goes below the cart's minimum order price. Example: with a
        // total of 100, a reduction of 90 and a minimum of 20, the result is 20, not 10.
        double result = Math.max(lowOrderPrice, CalculateUtil.sub(thisOrderPrice, history));
        double reductionRate = 0.0;//优惠折扣率
        // The ratio of the target total to the current total is applied to every line. A
        // thisOrderPrice of 0 divides by zero here.
        reductionRate = CalculateUtil.divide5(result, thisOrderPrice);

        List<BeautyCartDB> beautyShoppingCarts = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB beautyShoppingCart : beautyShoppingCarts) {
            double singlePrice = CalculateUtil.multiply4(beautyShoppingCart.getSv_p_sellprice(), reductionRate);
            if (beautyShoppingCart.getSv_p_minunitprice() > 0 && singlePrice < beautyShoppingCart.getSv_p_minunitprice()) {//如果最低折扣价大于0， 小于最低折扣价，取最低折扣价
                singlePrice = beautyShoppingCart.getSv_p_minunitprice();
            }
            if (beautyShoppingCart.getSv_p_mindiscount() > 0) {//如果最低折扣大于0，小于最低折扣率，取最低折扣
                double price = CalculateUtil.multiply4(beautyShoppingCart.getSv_p_unitprice(), CalculateUtil.divide(beautyShoppingCart.getSv_p_mindiscount(), 10d));
                if (singlePrice < price)
                    singlePrice = price;
            }
            beautyShoppingCart.setSv_p_sellprice(singlePrice);
            beautyShoppingCart.setSelect_member_price(singlePrice);
            beautyShoppingCart.setAchievementList(beautyShoppingCart.getAchievementList()); //把订单 的业绩设置 按订单的业绩，因为 整单折扣 或优惠券 不记录业绩
            beautyShoppingCart.setComProductList(beautyShoppingCart.getComProductList());
            beautyShoppingCart.save();
        }
        // This is the same rounding correction as in handleBeautyCoupon. It uses the reduced
        // target result and the cart list that was just repriced and saved.
        double remainderPrice = CalculateUtil.sub4(result, getBeautyCouponOrderPrice(beautyShoppingCarts));//打好的金额 减去 四舍五入后的金额，可能会出现误差，误差部分添加到第一个非最低折扣非最低折扣价的折扣

        if (remainderPrice != 0) {
            for (BeautyCartDB beautyShoppingCart : beautyShoppingCarts) {
                if (beautyShoppingCart.getChange_money() > 0 && beautyShoppingCart.getSv_p_minunitprice() <= 0 && beautyShoppingCart.getSv_p_mindiscount() <= 0 && beautyShoppingCart.getSv_p_sellprice() > remainderPrice) {
                    beautyShoppingCart.setSv_p_sellprice(CalculateUtil.add5(beautyShoppingCart.getSv_p_sellprice(), CalculateUtil.divide5(remainderPrice, beautyShoppingCart.getQuantity())));
                    beautyShoppingCart.setAchievementList(beautyShoppingCart.getAchievementList()); //把订单 的业绩设置 按订单的业绩，因为 整单折扣 或优惠券 不记录业绩
                    beautyShoppingCart.setComProductList(beautyShoppingCart.getComProductList());
                    beautyShoppingCart.save();
                    break;
                }
            }
        }

    }

    /**
     * This sums unit sell prices, not price times quantity, for the lines listed in cprlist. A
     * null cprlist throws.
     */
    public static double getBeautyCouponOrderPrice(List<BeautyCartDB> beautyShoppingCarts, CouponBean.ValuesBean data) {
        double orderCouponPrice = 0.0d;
        for (BeautyCartDB beautyShoppingCart : beautyShoppingCarts) {
            for (CouponBean.ValuesBean.CprlistBean cprlistBean : data.getCprlist()) {
                //判断指定的 商品，是否在购物车中
                if (beautyShoppingCart.getProduct_id() == cprlistBean.getProduct_id()) {
                    //如果在，指定的商品在 购物车中
                    orderCouponPrice = CalculateUtil.add(orderCouponPrice, beautyShoppingCart.getSv_p_sellprice());
                }
            }
        }
        return orderCouponPrice;
    }

    /**
     * This sums sell price times quantity over the given in-memory list, without reloading from
     * the database.
     */
    public static double getBeautyCouponOrderPrice(List<BeautyCartDB> beautyShoppingCarts) {
        double orderCouponPrice = 0.0d;
        for (BeautyCartDB beautyShoppingCart : beautyShoppingCarts) {
            orderCouponPrice = CalculateUtil.add(orderCouponPrice, CalculateUtil.multiply4(beautyShoppingCart.getSv_p_sellprice(), beautyShoppingCart.getQuantity()));
        }
        return orderCouponPrice;
    }

    /**
     * 美业收银
     * 处理积分，重新计算 订单
     */
    public static void handleBeautyIntegral(double money) {
        double thisOrderPrice;//当前订单金额
        double discountRate = 0.0;//优惠折扣率
        // 整单打折 以后，以最低订单价格，就是实际结算金额，所有商品都 打对应的折扣
        if (getBeautyMinOrderPrice() > CalculateUtil.sub(getBeautySellTotalPrice(), money)) {
            thisOrderPrice = getBeautyMinOrderPrice();
        } else {
            //当前订单金额 减扣除 商品的金额，判断当前订单 大于 最低订单，结算金额-最低订单金额  除 ，当前订单金额-最低订单金额
            thisOrderPrice = CalculateUtil.sub(getBeautySellTotalPrice(), money);
            // Only the part of the total above the minimum order price is scaled. Example: sell
            // total 100, minimum 40, money 30 gives (70-40)/(100-40) = 0.5.
            double lOrigin = CalculateUtil.sub(CalculateUtil.sub(getBeautySellTotalPrice(), money), getBeautyMinOrderPrice());
            double lLast = CalculateUtil.sub(getBeautySellTotalPrice(), getBeautyMinOrderPrice());
            discountRate = CalculateUtil.divide(lOrigin, lLast);
        }
        //根据折扣  分配每个商品的实际结算价格
        List<BeautyCartDB> beautyShoppingCarts = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB shoppingCart : beautyShoppingCarts) {
            shoppingCart.setSv_p_sellprice(CalculateUtil.multiply4(shoppingCart.getSv_p_sellprice(), discountRate));
            // select_member_price takes the scaled price before the minimum clamps run. So a line
            // that is clamped ends with select_member_price below sv_p_sellprice.
            shoppingCart.setSelect_member_price(shoppingCart.getSv_p_sellprice());
            if (shoppingCart.getSv_p_minunitprice() > 0) { //如果 sv_p_sellprice 的x值比 最低折扣价sv_p_minunitprice 低，则此款产品的实际结算价格就是最低折扣价
                if (shoppingCart.getSv_p_sellprice() < shoppingCart.getSv_p_minunitprice()) {
                    shoppingCart.setSv_p_sellprice(shoppingCart.getSv_p_minunitprice());
                }
            }

            if (shoppingCart.getSv_p_mindiscount() > 0) {//如果 sv_p_sellprice 低于 原价 乘 最低折扣，则取 原价 乘 最低折扣
                if (shoppingCart.getSv_p_sellprice() < CalculateUtil.multiply4(shoppingCart.getSv_p_unitprice(), CalculateUtil.divide(shoppingCart.getSv_p_mindiscount(), 10d))) {
                    shoppingCart.setSv_p_sellprice(CalculateUtil.multiply4(shoppingCart.getSv_p_unitprice(), CalculateUtil.divide(shoppingCart.getSv_p_mindiscount(), 10d)));
                }
            }
            shoppingCart.setAchievementList(shoppingCart.getAchievementList()); //把订单 的业绩设置 按订单的业绩，因为 整单折扣 或优惠券 不记录业绩
            shoppingCart.setComProductList(shoppingCart.getComProductList());
            shoppingCart.save();
        }


        // The target is compared with a fresh total read back from the database, so this must run
        // after every line has been saved above.
        double remainderPrice = CalculateUtil.sub(thisOrderPrice, getBeautySellTotalPrice());//打好的金额 减去 四舍五入后的金额，可能会出现误差，误差部分添加到第一个非最低折扣非最低折扣价的折扣
        if (remainderPrice != 0) {
            for (BeautyCartDB beautyShoppingCart : LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class)) {
                // Unlike the coupon and reduction paths, this correction ignores the minimum-price
                // settings. It also rounds to three places with add3 and divide3.
                if (beautyShoppingCart.getChange_money() > 0) {
                    beautyShoppingCart.setSv_p_sellprice(CalculateUtil.add3(beautyShoppingCart.getSv_p_sellprice(), CalculateUtil.divide3(remainderPrice, beautyShoppingCart.getQuantity())));
                    beautyShoppingCart.setAchievementList(beautyShoppingCart.getAchievementList()); //把订单 的业绩设置 按订单的业绩，因为 整单折扣 或优惠券 不记录业绩
                    beautyShoppingCart.setComProductList(beautyShoppingCart.getComProductList());
                    beautyShoppingCart.save();
                    break;
                }
            }

        }
    }

    /**
     * 美业收银
     * 还原菜品价格 为原始价格
     */
    public static void BeautyRollbackPrice() {
        for (BeautyCartDB shoppingCart : LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class)) {
            shoppingCart.setSelect_member_price(shoppingCart.getChange_money());//商品售出价格 = 商品正常价格
            shoppingCart.setChange_money(shoppingCart.getChange_money()); // 把变量价格 设置为 正常价格
            shoppingCart.setSv_p_sellprice(shoppingCart.getChange_money());
            shoppingCart.setAchievementList(shoppingCart.getAchievementList()); //把订单 的业绩设置 按订单的业绩，因为 整单折扣 或优惠券 不记录业绩
            shoppingCart.setComProductList(shoppingCart.getComProductList());
            shoppingCart.save();
        }
    }

    /**
     * 美业收银
     * 折扣
     */
    public static double getBeautyDiscountNew() {
        // 1.0 is returned when the sell total equals the member total.
        double mDiscount = 1.0;
        List<BeautyCartDB> beautyShoppingCarts = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        if (getBeautySellTotalPrice() != getBeautyMenberTotalPrice()) {//判断 订单 售价与订单会员价

            double mOriginPrice = 0d;
            double mMemberNewDiscount = 0d;
            for (BeautyCartDB beautyShoppingCart : beautyShoppingCarts) {
                if (beautyShoppingCart.getSelect_member_price() != beautyShoppingCart.getSv_p_sellprice()) {
                    double singleOriginPrice = CalculateUtil.multiply4(beautyShoppingCart.getSv_p_sellprice(), beautyShoppingCart.getQuantity());
                    mOriginPrice = CalculateUtil.add(mOriginPrice, singleOriginPrice);

                    double singleDiscountPrice = CalculateUtil.multiply4(beautyShoppingCart.getSelect_member_price(), beautyShoppingCart.getQuantity());
                    mMemberNewDiscount = CalculateUtil.add(mMemberNewDiscount, singleDiscountPrice);
                }
            }
            // This is the ratio of sell price to member price, taken only over lines where the two
            // differ. Example: a sell price of 90 against a member price of 100 gives 0.9.
            mDiscount = CalculateUtil.divide(mOriginPrice, mMemberNewDiscount);

        }

        return mDiscount;
    }

    /**
     * 美业收银
     * 会员总金额
     */
    public static double getBeautyMenberTotalPrice() {//菜品 会员价格 总计
        double orderTotalPrice = 0d;
        List<BeautyCartDB> beautyShoppingCarts = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB beautyShoppingCart : beautyShoppingCarts) {
            orderTotalPrice = CalculateUtil.add(orderTotalPrice, CalculateUtil.multiply4(beautyShoppingCart.getSelect_member_price(), beautyShoppingCart.getQuantity()));
        }
        return orderTotalPrice;
    }

    /**
     * 获取  兑换商品 销售价 金额
     */
    public static double getExchangeSellTotalPrice() {
        double subTotalPrice = 0d;
        // The rows whose category_id is "被换" are excluded from both exchange totals.
        List<ExchangeDB> list = LitePal.where("quantity>0 AND category_id!=?", "被换").find(ExchangeDB.class);
        for (ExchangeDB exchangeDB : list) {
            double singleOrderedPrice = CalculateUtil.multiply4(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity());
            subTotalPrice = CalculateUtil.add(subTotalPrice, singleOrderedPrice);
        }
        return subTotalPrice;
    }

    /**
     * 获取  兑换商品 原价 金额
     */
    public static double getExchangeOriginTotalPrice() {
        double subTotalPrice = 0d;
        List<ExchangeDB> list = LitePal.where("quantity>0 AND category_id!=?", "被换").find(ExchangeDB.class);
        for (ExchangeDB exchangeDB : list) {
            double singleOrderedPrice = CalculateUtil.multiply4(exchangeDB.getSv_p_unitprice(), exchangeDB.getQuantity());
            subTotalPrice = CalculateUtil.add(subTotalPrice, singleOrderedPrice);
        }
        return subTotalPrice;
    }
}
