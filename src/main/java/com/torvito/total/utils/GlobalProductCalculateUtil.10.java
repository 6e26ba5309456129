package com.torvito.total.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.BeautyCartDBUtil;
import com.torvito.total.model.entity.GradePrice;
import com.torvito.total.model.entity.member.MemberBean2;
import java.util.List;

import org.litepal.LitePal;

public class GlobalProductCalculateUtil {//商品计算(自定义价格处理）

    //按自定义总价重新分配各商品售价：
    //1.按比例折算：(自定义总价 - 最低总价) / (当前售价总额 - 最低总价)，乘到每个商品的价格上。
    //2.最低售价、最低折扣：折算后低于限制的，用限制价格。
    //3.差额：折算后总额与自定义总价的差额，补到第一个有金额的商品上。
    public static void BeautyMemberPrice(MemberBean2.DataBean.DatasBean memberBean, double money) {

        //将会员价格，恢复到原会员价格。如果之前选择过自定义价格，先还原核算数据。
        BeautytoOringin(memberBean);

        // Promotion lines are left out here and in both later queries, so they neither receive the
        // scale nor take up the leftover.
        List<BeautyCartDB> result = LitePal.where("quantity>0 AND type=0 AND is_promotion=0").find(BeautyCartDB.class);
        double minOrderPrice = getBeautyMinOrderPrice();
        double subMoney = CalculateUtil.sub(money, minOrderPrice);
        double costPrice = CalculateUtil.sub(getBeautySellTotalPrice(memberBean), minOrderPrice);
        // The ratio that scales every line. Example: custom total 80, minimum total 20 and current
        // total 120 give (80 - 20) / (120 - 20) = 0.6. The 20 that cannot be discounted is kept
        // out of both sides, so only the part above the minimum is scaled.
        double BDiscount = CalculateUtil.divide(subMoney, costPrice);
        for (BeautyCartDB beautyCartDB : result) {
            if (memberBean != null) {
                //判断是否设置过不同美容商品的会员价，优先选择
                if (beautyCartDB.getSv_p_member_unitprice() > 0) {
                    beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getSv_p_member_unitprice(), BDiscount));
                    beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(beautyCartDB.getSv_p_member_unitprice(), BDiscount));
                } else {
                    double divide = 0.0;//和统一折扣有区别，是购物车商品分类折扣与会员折扣比

                    boolean useCateDiscount = false;

                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean levelbean :
                            Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {

                        if (!MemberManagerUtils.isOtherShopMember(memberBean)) {
                            if (levelbean.getMemberlevel_id().equals(memberBean.getMemberlevel_id() + "")) {
                                if (null != levelbean.getSv_discount_configlist() && levelbean.getSv_discount_configlist().size() > 0) {
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean :
                                            levelbean.getSv_discount_configlist()) {
                                        //1分类Id
                                        if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                            if (svDiscountConfiglistBean.getDiscountedpar().equals(beautyCartDB.getCategory_id())) {
                                                if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                    // A configured value of 0 is treated as 10, which
                                                    // means no discount. divide5(10, 10) is 1, and a
                                                    // value of 8 gives 0.8.
                                                    divide = 10d;
                                                } else {
                                                    divide = svDiscountConfiglistBean.getDiscountedvalue();
                                                }
                                                useCateDiscount = true;
                                                // This break leaves the config-entry loop for this
                                                // level. The loop over levels still continues in
                                                // this branch, because only the other-shop branch
                                                // below breaks out of it.
                                                break;
                                            }
                                        }
                                        //2//子分类Id
                                        else if (svDiscountConfiglistBean.getTypeflag() == 2) {
                                            for (String sub_id : svDiscountConfiglistBean.getSubDiscountedList()) {
                                                if (sub_id.equals(beautyCartDB.getSubCategoryId())) {
                                                    if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                        divide = 10d;
                                                    } else {
                                                        divide = svDiscountConfiglistBean.getDiscountedvalue();
                                                    }
                                                    useCateDiscount = true;
                                                    // This break only leaves the sub-category id loop.
                                                    // The loop over config entries keeps going, so a
                                                    // later matching entry can overwrite divide.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (levelbean.getSv_ml_name().equals(memberBean.getSv_ml_name())) {
                            if (null != levelbean.getSv_discount_configlist() && levelbean.getSv_discount_configlist().size() > 0) {
                                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean :
                                        levelbean.getSv_discount_configlist()) {
                                    if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                        if (svDiscountConfiglistBean.getDiscountedpar().equals(beautyCartDB.getCategory_id())) {

                                            if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                divide = 10d;
                                            } else {
                                                divide = svDiscountConfiglistBean.getDiscountedvalue();
                                            }
                                            useCateDiscount = true;
                                            break;
                                        }
                                    } else if (svDiscountConfiglistBean.getTypeflag() == 2) {//子分类Id
                                        for (String sub_id : svDiscountConfiglistBean.getSubDiscountedList()) {
                                            if (sub_id.equals(beautyCartDB.getSubCategoryId())) {

                                                if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                    divide = 10d;
                                                } else {
                                                    divide = svDiscountConfiglistBean.getDiscountedvalue();
                                                }
                                                useCateDiscount = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            // For other-shop members, the first level whose name matches ends the
                            // search, whether or not any discount entry matched.
                            break;
                        }
                    }
                    if (useCateDiscount) {
                        //1.重新获取会员价
                        beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getChange_money(), CalculateUtil.divide5(divide, 10)));
                        // Select_member_price keeps the member price before scaling, while the
                        // sell price also takes the custom-total ratio BDiscount.
                        beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(beautyCartDB.getChange_money(), CalculateUtil.divide5(divide, 10)), BDiscount));
                    } else {
                        double dis;
                        // A common discount of 0 means none, so the factor is 10/10 = 1.
                        if (memberBean.getSv_ml_commondiscount() == 0) {
                            dis = 10d;
                        } else {
                            dis = memberBean.getSv_ml_commondiscount();
                        }
                        //1.重新获取会员价
                        beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getChange_money(), CalculateUtil.divide5(dis, 10)));
                        beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(beautyCartDB.getChange_money(), CalculateUtil.divide5(dis, 10)), BDiscount));
                    }
                }

                //2.判断 是否有最低售价
                if (beautyCartDB.getSv_p_minunitprice() > 0) {
                    if (beautyCartDB.getSelect_member_price() < beautyCartDB.getSv_p_minunitprice()) {
                        beautyCartDB.setSelect_member_price(beautyCartDB.getSv_p_minunitprice());
                    }
                    if (beautyCartDB.getSv_p_sellprice() < beautyCartDB.getSv_p_minunitprice()) {
                        beautyCartDB.setSv_p_sellprice(beautyCartDB.getSv_p_minunitprice());
                    }
                }

                //3.是否 是否有卖出折扣上限
                if (beautyCartDB.getSv_p_mindiscount() > 0) {
                    // The floor is taken from the list price. Example: unit price 100 with a
                    // minimum discount of 7 gives a floor of 100 × 0.7 = 70.
                    if (beautyCartDB.getSelect_member_price() < CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10))) {
                        beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10)));
                    }
                    if (beautyCartDB.getSv_p_sellprice() < CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10))) {
                        beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10)));
                    }
                }
            } else {
                // Without a member, the scaling starts from change_money, and the sell price and
                // the member price end up equal.
                beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(beautyCartDB.getChange_money(), BDiscount));
                beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getChange_money(), BDiscount));

                //2.判断 是否有最低售价
                if (beautyCartDB.getSv_p_minunitprice() > 0) {
                    if (beautyCartDB.getSv_p_sellprice() < beautyCartDB.getSv_p_minunitprice()) {
                        beautyCartDB.setSv_p_sellprice(beautyCartDB.getSv_p_minunitprice());
                    }
                    if (beautyCartDB.getSelect_member_price() < beautyCartDB.getSv_p_minunitprice()) {
                        beautyCartDB.setSelect_member_price(beautyCartDB.getSv_p_minunitprice());
                    }
                }

                //3.是否 是否有卖出折扣上限
                if (beautyCartDB.getSv_p_mindiscount() > 0) {
                    if (beautyCartDB.getSv_p_sellprice() < CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10))) {
                        beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10)));
                    }
                    if (beautyCartDB.getSelect_member_price() < CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10))) {
                        beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10)));
                    }
                }
            }
            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
            beautyCartDB.setComProductList(beautyCartDB.getComProductList());

            beautyCartDB.save();
        }

        // The difference is measured again after the loop has saved, because the minimum-price and
        // minimum-discount floors can push lines above the scaled value. Those floors make the
        // total differ from money.
        double none_sub = CalculateUtil.sub(money, getBeautySellTotalPrice(memberBean));
        //差额补到第一个有金额的商品上
        if (none_sub != 0) {
            // The query runs again so that the prices saved in the loop above are the ones read.
            List<BeautyCartDB> updateCartList = LitePal.where("quantity>0 AND type=0 AND is_promotion=0").find(BeautyCartDB.class);
            for (BeautyCartDB beautyCartDB : updateCartList) {
                if (beautyCartDB.getChange_money() > 0) {
                    // Sv_p_sellprice is a unit price, so the leftover is divided by quantity
                    // before it is added. Example: a leftover of 0.03 on a line with quantity 3
                    // adds 0.01 to the unit price. Because of rounding to three places, a small
                    // remainder can still be left over. It is never spread across other lines.
                    beautyCartDB.setSv_p_sellprice(CalculateUtil.add3(beautyCartDB.getSv_p_sellprice(), CalculateUtil.divide3(none_sub, beautyCartDB.getQuantity())));
                    beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                    beautyCartDB.setComProductList(beautyCartDB.getComProductList());
                    beautyCartDB.save();
                    break;
                }
            }
        }

        // Achievements are recalculated only after every price, including the leftover adjustment,
        // has been saved.
        List<BeautyCartDB> beautyCartDBList = LitePal.where("quantity>0 AND type=0 AND is_promotion=0").find(BeautyCartDB.class);
        for (BeautyCartDB beautyCartDB : beautyCartDBList) {
            BeautyCartDBUtil.changeMoneyAchievement(beautyCartDB);
        }
    }

    //折扣，根据会员价，原价，最低售价，重写售价逻辑
    public static void BeautyMemberDiscount(MemberBean2.DataBean.DatasBean memberBean, double discount_value) {

        // Unlike the custom-total method, this query does not exclude promotion lines.
        List<BeautyCartDB> beautyCartDBList = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB beautyCartDB : beautyCartDBList) {
            // Only types 2, 3 and 4 are checked for share status. Shared lines of these types keep
            // their current prices and are not saved or recalculated.
            if (beautyCartDB.getSv_mp_type() == 2 ||
                    beautyCartDB.getSv_mp_type() == 3 ||
                    beautyCartDB.getSv_mp_type() == 4) {
                if (beautyCartDB.getSv_mp_sharestatus() == 1) {
                    continue;//共享状态的商品跳过，不重算
                }
            }
            //根据不同商品会员价计算
            if (memberBean != null) {
                double member_promote;
                //对比会员等级，选择会员价格
                String grade_price_json = "";
                // There is no break, so if several levels share the id, the last one's grade price
                // is used.
                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean levelbean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                    //如果等级ID相同
                    if ((memberBean.getMemberlevel_id() + "").equals(levelbean.getMemberlevel_id())) {
                        //就获取会员等级获取到价格
                        grade_price_json = levelbean.getSv_grade_price();
                    }
                }

                if (!TextUtils.isEmpty(grade_price_json)) {
                    GradePrice gradePlice = JSONObject.parseObject(grade_price_json, GradePrice.class);
                    // v picks one of the five member price slots. Any other value gives 0, which
                    // falls back to the item's own member unit price below.
                    int value = gradePlice.getV();
                    switch (value) {
                        case 1:
                            member_promote = beautyCartDB.getSv_p_memberprice1();
                            break;
                        case 2:
                            member_promote = beautyCartDB.getSv_p_memberprice2();
                            break;
                        case 3:
                            member_promote = beautyCartDB.getSv_p_memberprice3();
                            break;
                        case 4:
                            member_promote = beautyCartDB.getSv_p_memberprice4();
                            break;
                        case 5:
                            member_promote = beautyCartDB.getSv_p_memberprice5();
                            break;
                        default:
                            member_promote = 0;
                            break;
                    }

                    // An empty slot in the chosen grade falls back to the single member unit
                    // price. If that is also 0, the category or common discount path is taken.
                    if (member_promote <= 0) {
                        member_promote = beautyCartDB.getSv_p_member_unitprice();
                    }
                } else {
                    member_promote = beautyCartDB.getSv_p_member_unitprice();
                }

                //判断是否设置过不同美容商品的会员价，优先选择
                if (member_promote > 0) {
                    // discount_value is used here directly as a multiplier, while the configured
                    // discounts below are on a ten-point scale and are divided by 10 first.
                    beautyCartDB.setSelect_member_price(CalculateUtil.multiply(member_promote, discount_value));
                    beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply(member_promote, discount_value));
                } else {
                    double divide = 0.0;//和统一折扣有区别，是购物车商品分类折扣与会员折扣比

                    boolean useCateDiscount = false;

                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean levelbean :
                            Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {

                        if (!MemberManagerUtils.isOtherShopMember(memberBean)) {
                            if (levelbean.getMemberlevel_id().equals(memberBean.getMemberlevel_id() + "")) {
                                if (null != levelbean.getSv_discount_configlist() && levelbean.getSv_discount_configlist().size() > 0) {
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean :
                                            levelbean.getSv_discount_configlist()) {
                                        //1分类Id
                                        if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                            if (svDiscountConfiglistBean.getDiscountedpar().equals(beautyCartDB.getCategory_id())) {
                                                if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                    divide = 10d;
                                                } else {
                                                    divide = svDiscountConfiglistBean.getDiscountedvalue();
                                                }
                                                useCateDiscount = true;
                                                break;
                                            }
                                        }
                                        //2//子分类Id
                                        else if (svDiscountConfiglistBean.getTypeflag() == 2) {
                                            for (String sub_id : svDiscountConfiglistBean.getSubDiscountedList()) {
                                                if (sub_id.equals(beautyCartDB.getSubCategoryId())) {
                                                    if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                        divide = 10d;
                                                    } else {
                                                        divide = svDiscountConfiglistBean.getDiscountedvalue();
                                                    }
                                                    useCateDiscount = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (levelbean.getSv_ml_name().equals(memberBean.getSv_ml_name())) {
                            if (null != levelbean.getSv_discount_configlist() && levelbean.getSv_discount_configlist().size() > 0) {
                                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean :
                                        levelbean.getSv_discount_configlist()) {
                                    if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                        if (svDiscountConfiglistBean.getDiscountedpar().equals(beautyCartDB.getCategory_id())) {

                                            if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                divide = 10d;
                                            } else {
                                                divide = svDiscountConfiglistBean.getDiscountedvalue();
                                            }
                                            useCateDiscount = true;
                                            break;
                                        }
                                    } else if (svDiscountConfiglistBean.getTypeflag() == 2) {//子分类Id
                                        for (String sub_id : svDiscountConfiglistBean.getSubDiscountedList()) {
                                            if (sub_id.equals(beautyCartDB.getSubCategoryId())) {

                                                if (svDiscountConfiglistBean.getDiscountedvalue() == 0) {
                                                    divide = 10d;
                                                } else {
                                                    divide = svDiscountConfiglistBean.getDiscountedvalue();
                                                }
                                                useCateDiscount = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                            break;
                        }
                    }
                    if (useCateDiscount) {
                        //1.重新获取会员价
                        beautyCartDB.setSelect_member_price(CalculateUtil.multiply(beautyCartDB.getChange_money(), CalculateUtil.divide(divide, 10)));
                        // The member price is stored before discount_value is applied, and the
                        // sell price after it.
                        beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply(CalculateUtil.multiply(beautyCartDB.getChange_money(), CalculateUtil.divide(divide, 10)), discount_value));
                    } else {
                        double dis;
                        if (memberBean.getSv_ml_commondiscount() == 0) {
                            dis = 10d;
                        } else {
                            dis = memberBean.getSv_ml_commondiscount();
                        }
                        //1.重新获取会员价
                        beautyCartDB.setSelect_member_price(CalculateUtil.multiply(beautyCartDB.getChange_money(), CalculateUtil.divide(dis, 10)));
                        beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply(CalculateUtil.multiply(beautyCartDB.getChange_money(), CalculateUtil.divide(dis, 10)), discount_value));
                    }
                }
                //2.判断 是否有最低售价

                if (!Constant.Cash_Allow_Without_Discount) {
                    if (beautyCartDB.getSv_p_minunitprice() > 0) {
                        if (beautyCartDB.getSelect_member_price() < beautyCartDB.getSv_p_minunitprice()) {
                            beautyCartDB.setSelect_member_price(beautyCartDB.getSv_p_minunitprice());
                        }
                        if (beautyCartDB.getSv_p_sellprice() < beautyCartDB.getSv_p_minunitprice()) {
                            beautyCartDB.setSv_p_sellprice(beautyCartDB.getSv_p_minunitprice());
                        }
                    }

                    //3.是否 是否有卖出折扣上限
                    if (beautyCartDB.getSv_p_mindiscount() > 0) {
                        if (beautyCartDB.getSelect_member_price() < CalculateUtil.multiply(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10))) {
                            beautyCartDB.setSelect_member_price(CalculateUtil.multiply(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10)));
                        }
                        if (beautyCartDB.getSv_p_sellprice() < CalculateUtil.multiply(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10))) {
                            beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10)));
                        }
                    }
                }

            } else {
                beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(beautyCartDB.getChange_money(), discount_value));
                beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getChange_money(), discount_value));

                if (!Constant.Cash_Allow_Without_Discount) {
                    //2.判断 是否有最低售价
                    if (beautyCartDB.getSv_p_minunitprice() > 0) {
                        // Unlike the member branch, this uses <=. An equal value is set to the
                        // same number, so the outcome does not change.
                        if (beautyCartDB.getSv_p_sellprice() <= beautyCartDB.getSv_p_minunitprice()) {
                            beautyCartDB.setSv_p_sellprice(beautyCartDB.getSv_p_minunitprice());
                        }
                        if (beautyCartDB.getSelect_member_price() <= beautyCartDB.getSv_p_minunitprice()) {
                            beautyCartDB.setSelect_member_price(beautyCartDB.getSv_p_minunitprice());
                        }
                    }

                    //3.是否 是否有卖出折扣上限
                    if (beautyCartDB.getSv_p_mindiscount() > 0) {
                        if (beautyCartDB.getSv_p_sellprice() < CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10))) {
                            beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10)));
                        }
                        if (beautyCartDB.getSelect_member_price() < CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10))) {
                            beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10)));
                        }
                    }
                }

            }

            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
            beautyCartDB.setComProductList(beautyCartDB.getComProductList());

            beautyCartDB.save();

            // Achievements are recalculated line by line, right after each save, rather than in a
            // separate pass.
            BeautyCartDBUtil.changeMoneyAchievement(beautyCartDB);
        }
    }

}
