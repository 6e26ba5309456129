package com.torvito.total.utils;

import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.member.MemberBean2;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class GlobalProductCalculateUtil {

    /**
     * 计算会员价格
     *
     * @param datasBean  会员，为null表示未选择会员
     * @param totalPrice 实付金额
     */
    public static void FZMemberPrice(MemberBean2.DataBean.DatasBean datasBean, double totalPrice) {
        toFzOringin(datasBean);
        List<FzCartDB> list2 = LitePal.where("quantity>0").find(FzCartDB.class);
        double minOrder = getFoodMinOrderPrice();
        // The rate scales only the part of each price above the floor total. For example, paying
        // 90 against a sell total of 120 with a floor total of 20 gives (90-20)/(120-20) = 0.7.
        double changeMoneyRate = CalculateUtil.divide5(CalculateUtil.sub(totalPrice, minOrder), CalculateUtil.sub(getFZSellTotalPrice(), minOrder));
        for (FzCartDB cartDB : list2) {
            //默认折扣为0，未匹配到分类折扣

            boolean status = false;
            double memberprice =  0;

            if (datasBean != null){
                // A product's own member unit price, when above zero, takes priority. The level
                // discount configs are then not read at all.
                if (!(cartDB.getSv_p_member_unitprice() > 0)){
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevelBean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        if (MemberManagerUtils.isOtherShopMember(datasBean)) {
                            if (getUserLevelBean.getSv_ml_name().equals(datasBean.getSv_ml_name())) {
                                if (getUserLevelBean.getSv_discount_configlist() != null && getUserLevelBean.getSv_discount_configlist().size() > 0) {
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : getUserLevelBean.getSv_discount_configlist()) {
                                        if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                            if (svDiscountConfiglistBean.getDiscountedpar().equals(cartDB.getCategoryId())) {
                                                status = true;
                                                // Discounts are on a ten-point scale, so 8 means 80%
                                                // of the price. A configured value of 0 is treated
                                                // as 10, which means full price.
                                                if (svDiscountConfiglistBean.getDiscountedvalue() == 0.0) {
                                                    memberprice = 10d;
                                                } else {
                                                    memberprice = svDiscountConfiglistBean.getDiscountedvalue();
                                                }
                                                // This leaves the config loop, so a category match
                                                // ends the search for this level.
                                                break;
                                            }
                                        }
                                        if (svDiscountConfiglistBean.getTypeflag() == 2) {
                                            for (String str : svDiscountConfiglistBean.getSubDiscountedList()) {
                                                if (str.equals(cartDB.getSubCategoryId())) {
                                                    status = true;
                                                    if (svDiscountConfiglistBean.getDiscountedvalue() == 0.0) {
                                                        memberprice = 10d;
                                                    } else {
                                                        memberprice = svDiscountConfiglistBean.getDiscountedvalue();
                                                    }
                                                    // This only leaves the sub-category list. Later
                                                    // configs in the same level can still match and
                                                    // overwrite memberprice.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // For members of another shop, the first level with the same name
                                // ends the search. The member-level-id branch below has no such
                                // break and keeps checking every level.
                                break;
                            }
                        } else {
                            if (getUserLevelBean.getMemberlevel_id().equals(datasBean.getMemberlevel_id() + "")) {
                                if (getUserLevelBean.getSv_discount_configlist() != null && getUserLevelBean.getSv_discount_configlist().size() > 0) {
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : getUserLevelBean.getSv_discount_configlist()) {
                                        if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                            if (svDiscountConfiglistBean.getDiscountedpar().equals(cartDB.getCategoryId())) {
                                                status = true;
                                                if (svDiscountConfiglistBean.getDiscountedvalue() == 0.0) {
                                                    memberprice = 10d;
                                                } else {
                                                    memberprice = svDiscountConfiglistBean.getDiscountedvalue();
                                                }
                                                break;
                                            }
                                        }
                                        if (svDiscountConfiglistBean.getTypeflag() == 2) {
                                            for (String str : svDiscountConfiglistBean.getSubDiscountedList()) {
                                                if (str.equals(cartDB.getSubCategoryId())) {
                                                    status = true;
                                                    if (svDiscountConfiglistBean.getDiscountedvalue() == 0.0) {
                                                        memberprice = 10d;
                                                    } else {
                                                        memberprice = svDiscountConfiglistBean.getDiscountedvalue();
                                                    }
                                                    break;
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                    //如果商品有分类折扣率，根据分类折扣来计算金额
                    if (status){
                        // The member price is kept unscaled. Only the sell price is multiplied by
                        // the payment rate. For example, a change_money of 100 at discount 8 with
                        // a rate of 0.7 gives a member price of 80 and a sell price of 56.
                        cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(memberprice, 10.0)));
                        cartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(memberprice, 10.0)), changeMoneyRate));
                    }else{
                        double discount;
                        // With no category match, the member's common discount applies, and 0
                        // again means no discount.
                        if (datasBean.getSv_ml_commondiscount() == 0.0) {
                            discount = 10d;
                        } else {
                            discount = datasBean.getSv_ml_commondiscount();
                        }
                        cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getChange_money(),CalculateUtil.divide(discount, 10d)));
                        cartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getChange_money(),CalculateUtil.divide(discount, 10d)), changeMoneyRate));
                    }
                }else{
                    //如果直接有会员价,则直接用会员价计算

                    cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getSv_p_member_unitprice(),changeMoneyRate));
                    cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_member_unitprice(), changeMoneyRate));
                }
                //按照最低限价再算一次
                if (cartDB.getSv_p_minunitprice() > 0) {
                    if (cartDB.getSelect_member_price() < cartDB.getSv_p_minunitprice()) {
                        cartDB.setSelect_member_price(cartDB.getSv_p_minunitprice());
                    }

                    if (cartDB.getSv_p_sellprice() < cartDB.getSv_p_minunitprice()) {
                        cartDB.setSv_p_sellprice(cartDB.getSv_p_minunitprice());
                    }
                }

                if (cartDB.getSv_p_mindiscount() > 0) {
                    // The minimum-discount floor is based on the unit price, not on change_money.
                    // For example, a unit price of 100 with a minimum discount of 8 gives 80.
                    if (cartDB.getSelect_member_price() < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10d))) {
                        cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10d)));
                    }
                    if (cartDB.getSv_p_sellprice() < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10d))) {
                        cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10d)));
                    }
                }
            }else{
                //未选择会员
                cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getChange_money(), changeMoneyRate));
                cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getChange_money(),changeMoneyRate));
                //按照最低限价再算一次
                if (cartDB.getSv_p_minunitprice() > 0) {
                    if (cartDB.getSv_p_sellprice() < cartDB.getSv_p_minunitprice()) {
                        cartDB.setSv_p_sellprice(cartDB.getSv_p_minunitprice());
                    }
                    if (cartDB.getSelect_member_price() < cartDB.getSv_p_minunitprice()) {
                        cartDB.setSelect_member_price(cartDB.getSv_p_minunitprice());
                    }
                }
                if (cartDB.getSv_p_mindiscount() > 0) {
                    if (cartDB.getSv_p_sellprice() < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10d))) {
                        cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10d)));
                    }
                    if (cartDB.getSelect_member_price() < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10d))) {
                        cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10d)));
                    }
                }
            }

            // Each row is saved before the totals are read again below, because
            // getFZSellTotalPrice queries the stored rows.
            cartDB.save();
        }
        /**
         * 计算完会员价，总价可能不等于实付金额。需要从普通商品扣除差价部分
         */
        double differentialPrice = CalculateUtil.sub(totalPrice, getFZSellTotalPrice());
        // This is an exact comparison, so any nonzero leftover, however small, is pushed onto one
        // row.
        if (differentialPrice != 0.0d) {
            List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class); //普通商品扣差价
            for (FzCartDB db : list) {
                if (db.getChange_money() > 0) {
                    // The difference is spread over the line's units, so the line total moves by
                    // exactly the difference. For example, -0.03 over a quantity of 3 lowers the
                    // unit price by 0.01. Only the first row with a positive change_money takes
                    // it, and the loop stops there.
                    db.setSv_p_sellprice(CalculateUtil.add5(db.getSv_p_sellprice(), CalculateUtil.divide5(differentialPrice, db.getQuantity())));
                    db.save();
                    break;
                }
            }
        }
    }

    /**
     * 快餐总的原价
     *
     * @return
     */
    public static double getFoodOriginTotalPrice() {
        double sellprice = 0.0d;
        List<FoodCartDB> list = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB cartDB : list) {
            // The taste price is added per unit before multiplying by quantity.
            sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(CalculateUtil.add(cartDB.getSv_p_unitprice(), cartDB.getSv_p_taste_unitprice()), cartDB.getQuantity()));
        }
        return sellprice;
    }


    /**
     * 获取购物车商品最低限价总和
     *
     * @return
     */
    public static double getFZMinOrderPrice() {
        double minunitprice = 0.0d;
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB cartDB : list) {
            // Promoted rows of types 2, 3 or 4 with share status 1 count their whole sell price
            // toward the floor, so a reduction cannot lower them.
            if (cartDB.isIs_promotion() && (cartDB.getSv_mp_type() == 2 || cartDB.getSv_mp_type() == 3 || cartDB.getSv_mp_type() == 4) && cartDB.getSv_mp_sharestatus() == 1) {
                minunitprice = CalculateUtil.add(minunitprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
            } else {
                if (cartDB.getSv_p_minunitprice() > 0) {
                    minunitprice = CalculateUtil.add(minunitprice, CalculateUtil.multiply4(cartDB.getSv_p_minunitprice(), cartDB.getQuantity()));
                } else {
                    // Rows with neither a minimum unit price nor a minimum discount add nothing to
                    // the floor total.
                    if (cartDB.getSv_p_mindiscount() > 0) {
                        minunitprice = CalculateUtil.add(minunitprice, CalculateUtil.multiply4((CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.multiply4(cartDB.getSv_p_mindiscount(), 0.1))), cartDB.getQuantity()));
                    }
                }
            }

        }
        return minunitprice;
    }

    /**
     * 订单总的原价
     *
     * @return
     */
    public static double getFZOriginTotalPrice() {
        double sellprice = 0.0d;
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB cartDB : list) {
            sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));
        }
        return sellprice;
    }

    /**
     * 批发订单总的原价
     *
     * @return
     */
    public static double getFZWholeOriginTotalPrice() {
        double sellprice = 0.0d;
        List<FzWholesaleDB> list = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB cartDB : list) {
            // The first trade price is used when it is set. Otherwise the unit price is used.
            if (cartDB.getSv_p_tradeprice1() > 0) {
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_tradeprice1(), cartDB.getQuantity()));
            } else {
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));
            }
        }
        return sellprice;
    }


    /**
     * 订单总的原改价
     *
     * @return
     */
    public static double getFZChangeTotalPrice() {
        double sellprice = 0.0d;
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB cartDB : list) {
            sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getChange_money(), cartDB.getQuantity()));
        }
        return sellprice;
    }

    /**
     * 订单总的会员价
     *
     * @return
     */
    public static double getFZMenberTotalPrice() {
        double member_price = 0.0d;
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB cartDB : list) {
            member_price = CalculateUtil.add(member_price, CalculateUtil.multiply4(cartDB.getSelect_member_price(), cartDB.getQuantity()));
        }
        return member_price;
    }

    /**
     * 订单总的零售价
     *
     * @return
     */
    public static double getFZSellTotalPrice() {
        double sellprice = 0.0d;
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB cartDB : list) {
            sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        }
        return sellprice;
    }

    /**
     * 批发订单总的零售价
     *
     * @return
     */
    public static double getFZWholeSellTotalPrice() {
        double sellprice = 0.0d;
        List<FzWholesaleDB> list = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB cartDB : list) {
            sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        }
        return sellprice;
    }

    /**
     * 获取总的零售价
     *
     * @return
     */
    public static double getFZSellTotalPrice(MemberBean2.DataBean.DatasBean bean) {
        double sellprice = 0.0d;
        //其他则以购物车售价为准
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);

        for (FzCartDB cartDB : list) {
            // For sv_mp_user 1, a member with a member id makes promoted rows count at sell price.
            // For sv_mp_user 2 it is the reverse, and those rows count at unit price.
            if (cartDB.getSv_mp_user() == 1) {
                if (bean != null && !TextUtils.isEmpty(bean.getMember_id()) && cartDB.isIs_promotion()) {
                    //促销商品按照促销价计算
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                } else {
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));
                }
            } else if (cartDB.getSv_mp_user() == 2) {
                if (bean != null && !TextUtils.isEmpty(bean.getMember_id()) && cartDB.isIs_promotion()) {
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));
                } else {
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                }
            } else {
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
            }
        }
        return sellprice;
    }


    /**
     * 获取订单折扣
     *
     * @return
     */
    public static double getFZDiscountNew() {
        // Equal totals mean no discount, so the method returns 1.0 at once.
        if (getFZSellTotalPrice() == getFZMenberTotalPrice())
            return 1.0;
        double sellprice = 0.0d;
        double member_price = 0.0d;
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB cartDB : list) {
            // Only rows whose member price differs from their sell price enter the ratio. The
            // result is sell total divided by member total over those rows.
            if (cartDB.getSelect_member_price() != cartDB.getSv_p_sellprice()) {
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                member_price = CalculateUtil.add(member_price, CalculateUtil.multiply4(cartDB.getSelect_member_price(), cartDB.getQuantity()));
            }
        }
        return CalculateUtil.divide(sellprice, member_price);
    }

    /**
     * 获取选中优惠卷的总价格
     *
     * @return
     */
    public static double getFZSelectCouponTotalPrice(double changeMoneyRate) {
        double total_price = 0.0d; // 折扣优惠总价格

        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB cartDB : list) {
            double actualPrice = CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), changeMoneyRate);

            double minunitprice = cartDB.getSv_p_minunitprice();
            if (minunitprice > 0) {
                if (actualPrice < minunitprice) {
                    actualPrice = minunitprice;
                }
            }
            double mindiscount = cartDB.getSv_p_mindiscount();
            if (mindiscount > 0) {  //如果存在最低折扣，实际售价不能低于最低折扣后的价格
                double v = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.multiply4(cartDB.getSv_p_mindiscount(), 0.1));
                if (actualPrice < v) {
                    actualPrice = v;
                }
            }
            total_price = CalculateUtil.add(total_price, CalculateUtil.multiply4(actualPrice, cartDB.getQuantity()));
        }
        return total_price;
    }

    /**
     * 计算改价
     *
     * @param retractionPrice
     */
    public static void handleFzReduction(double retractionPrice) {
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        double totalPrice = getFZSellTotalPrice();
        double minunitprice = getFZMinOrderPrice();  //最低限价总和
        //剩余价格
        double surplusPrice = CalculateUtil.sub(totalPrice, retractionPrice);
        // The remaining amount is never below the floor total. For example, a total of 200, a
        // reduction of 50 and a floor of 170 give 170 and a rate of 0.85.
        surplusPrice = Math.max(minunitprice, surplusPrice);  //取两者最大值，即售价不能低于最低限价之和
        double changeMoneyRate = CalculateUtil.divide5(surplusPrice, totalPrice);//改价比率
        for (FzCartDB cartDB : list) {
            //根据比例更新实际售价
            double actualPrice = CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), changeMoneyRate);
            double lowestPrice = cartDB.getSv_p_minunitprice();  //最低限价
            if (lowestPrice > 0) {
                if (actualPrice < lowestPrice) {
                    actualPrice = lowestPrice;
                }
            }
            double mindiscount = cartDB.getSv_p_mindiscount();
            if (mindiscount > 0) {  //如果存在最低折扣，实际售价不能低于最低折扣后的价格
                double v = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10.0));
                if (actualPrice < v) {
                    actualPrice = v;
                }
            }
            cartDB.setSv_p_sellprice(actualPrice);
            // After a reduction, the member price and the sell price are set to the same value.
            cartDB.setSelect_member_price(actualPrice);
            cartDB.save();
        }
        // The rows in list were changed in place above, so this sums the new prices.
        double differentialPrice = CalculateUtil.sub4(surplusPrice, getFzCouponOrderPrice(list));
        if (differentialPrice != 0.0d) {
            for (FzCartDB db : list) { //剩下的差价从普通商品扣
                if (db.getChange_money() > 0) {
                    // The leftover goes only to the first row with no price floor whose unit price
                    // is greater than the difference.
                    if (db.getSv_p_minunitprice() <= 0 && db.getSv_p_mindiscount() <= 0) {
                        if (db.getSv_p_sellprice() > differentialPrice) {
                            db.setSv_p_sellprice(CalculateUtil.add5(db.getSv_p_sellprice(), CalculateUtil.divide5(differentialPrice, db.getQuantity())));
                            db.save();
                            break;
                        }
                    }
                }
            }
        }
    }


    public static void handleFZCoupon(CouponBean.ValuesBean entity) {
        /**
         * 后台优惠券有两种，一种是抵现券，一种是折扣券，要根据类型来计算优惠金额
         */
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        List<FzCartDB> selectedProductList = new ArrayList<>();
        /*
        首先判断是否是指定商品，没有指定商品则所有商品参与优惠
        使用优惠券后，按照商品优惠前价格比例分摊
         */
        if (entity.getCprlist() != null && entity.getCprlist().size() > 0) {
            for (FzCartDB db : list) {
                for (CouponBean.ValuesBean.CprlistBean bean : entity.getCprlist()) {
                    // A row is added once for each coupon entry with a matching product id.
                    if (db.getProduct_id() == bean.getProduct_id()) {
                        selectedProductList.add(db);
                    }
                }
            }
        } else {
            selectedProductList.addAll(list);
        }
        double total_price = 0.0d; // 参与优惠商品的总价
        double moneyRate = 0.0d;
        double totalPrice = 0.0d;
        for (FzCartDB cartDB : selectedProductList) {
            total_price = CalculateUtil.add5(total_price, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        }
        // Type 0 is a cash coupon. The rate is the share left after subtracting the coupon money,
        // so a total of 100 with 20 off gives 0.8.
        if (entity.getSv_coupon_type() == 0) {
            totalPrice = CalculateUtil.sub(total_price, entity.getSv_coupon_money());
            double profitMoney = CalculateUtil.sub(total_price, totalPrice);//优惠券优惠的金额
            moneyRate = CalculateUtil.divide5(totalPrice, total_price);//改价比率
        } else if (entity.getSv_coupon_type() == 1) {
            //1代表折扣
            moneyRate = entity.getSv_coupon_money() / 100.0;
            totalPrice = CalculateUtil.multiply(moneyRate, total_price);  //折扣后价格
            double jianMoney = CalculateUtil.sub(total_price, totalPrice);
        } else {
            // For any other type the rate is 0, so each selected row drops to its floors, or to 0
            // if it has none.
            totalPrice = 0.0d;
            moneyRate = 0.0d;
        }
        for (FzCartDB cartDB : selectedProductList) { //最低限价单独处理
            //根据比例更新实际售价
            double actualPrice = CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), moneyRate);
            double lowestPrice = cartDB.getSv_p_minunitprice();  //最低限价
            if (lowestPrice > 0) {
                if (actualPrice < lowestPrice) {
                    actualPrice = lowestPrice;
                }
            }
            double mindiscount = cartDB.getSv_p_mindiscount();
            if (mindiscount > 0) {  //如果存在最低折扣，实际售价不能低于最低折扣后的价格
                double v = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10.0));
                if (actualPrice < v) {
                    actualPrice = v;
                }
            }
            cartDB.setSv_p_sellprice(actualPrice);
            cartDB.save();
        }
        // The target total is compared against the sell total of every row in the cart.
        double differentialPrice = CalculateUtil.sub4(totalPrice, getFZSellTotalPrice()); //优惠后金额与实际售价总和的差价
        if (differentialPrice != 0.0d) {
            for (FzCartDB db : selectedProductList) {
                if (db.getChange_money() > 0) {
                    if (db.getSv_p_minunitprice() <= 0 && db.getSv_p_mindiscount() <= 0) {
                        if (db.getSv_p_sellprice() > differentialPrice) {
                            db.setSv_p_sellprice(CalculateUtil.add5(db.getSv_p_sellprice(), CalculateUtil.divide5(differentialPrice, db.getQuantity())));
                            db.save();
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * 计算指定商品的价格
     *
     * @param fzCartDBS
     * @return
     */
    public static double getFzCouponOrderPrice(List<FzCartDB> fzCartDBS, CouponBean.ValuesBean entity) {
        double price = 0.0d;
        for (FzCartDB cartDB : fzCartDBS) {
            for (CouponBean.ValuesBean.CprlistBean bean : entity.getCprlist()) {
                if (cartDB.getProduct_id() == bean.getProduct_id()) {
                    // This adds the unit sell price once per matching entry. Quantity is not
                    // applied here.
                    price = CalculateUtil.add(price, cartDB.getSv_p_sellprice());
                }
            }
        }
        return price;
    }


    public static double getFzCouponOrderPrice(List<FzCartDB> fzCartDBS) {
        double price = 0.0d;
        for (FzCartDB cartDB : fzCartDBS) {
            // Unlike the overload above, this version multiplies by quantity and uses every row
            // passed in.
            price = CalculateUtil.add(price, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        }
        return price;
    }



    /**
     * 快餐回滚价格，还原到改价金额
     *
     */
    public static void FoodRollbackPrice() {  //将折扣价还原到原价
        List<FoodCartDB> cartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB cartDB : cartDBS) {
            // All three prices are reset to change_money, which undoes any member, coupon or rate
            // adjustment.
            cartDB.setSelect_member_price(cartDB.getChange_money());
            cartDB.setChange_money(cartDB.getChange_money());
            cartDB.setSv_p_sellprice(cartDB.getChange_money());
            // Each list is set back to its own value before the save.
            cartDB.setTasteList(cartDB.getTasteList());       //将加料还原，
            cartDB.setChargingList(cartDB.getChargingList());
            cartDB.setSpecList(cartDB.getSpecList());  //规格还原
            cartDB.save();
        }
    }
}
