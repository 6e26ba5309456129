package com.torvito.total.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.GradePrice;
import com.torvito.total.model.entity.member.MemberBean2;
import java.util.List;

import org.litepal.LitePal;

public class GlobalProductCalculateUtil {
    private static final String[] dayNames = {"0", "1", "2", "3", "4", "5", "6"};

    public static double getShopCarProductTotalCount(List<FoodCartDB> foodCartDBS) {
        int count = 0;
        for (FoodCartDB foodCartDB : foodCartDBS) {
            // A line with pricing method 1 counts as a single item whatever its quantity; other
            // lines add their quantity.
            if (foodCartDB.getSv_pricing_method() == 1) {
                ++count;
            } else {
                count += foodCartDB.getQuantity();
            }
        }
        return count;
    }

    /**
     * 计算购买商品总价
     */
    public static double getShopCarProductTotalPrice(List<FoodCartDB> foodCartDBS, MemberBean2.DataBean.DatasBean selectMember, double salesDiscount) {
        double amount = 0;
        double discount = 1;
        // The sales discount is on a 0–10 scale and is used only when positive, so 8 becomes 0.8;
        // zero or a negative value leaves the factor at 1.
        if (salesDiscount != 0 && salesDiscount >= 0)
            discount = CalculateUtil.multiply(salesDiscount, 0.1);
        for (FoodCartDB foodCartDB : foodCartDBS) {
            if (selectMember == null) {
                amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), discount), foodCartDB.getSv_p_taste_unitprice())));
            } else {
                // A nonzero member unit price replaces both the sales discount and the level
                // discount for this line; only the taste surcharge is added on top.
                if (foodCartDB.getSv_p_member_unitprice() != 0)
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(foodCartDB.getSv_p_member_unitprice(), foodCartDB.getSv_p_taste_unitprice())));
                else {
                    // Without a member unit price, the line is unit price × level discount/10 ×
                    // sales factor, plus taste. For example, with price 20, level discount 9,
                    // sales factor 0.8 and taste 2, each unit costs 20×0.9×0.8+2 = 16.4.
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(foodCartDB.getSv_p_taste_unitprice(), CalculateUtil.multiply(discount, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), selectMember.getSv_ml_commondiscount() / 10)))));
                }
            }
        }
        return amount;
    }

    /**
     * 购物车总的口味加价
     */
    public static double getShopCarProductTastePrice(List<FoodCartDB> foodCartDBList) {
        double amount = 0;
        for (FoodCartDB foodCartDB : foodCartDBList) {
            Log.e("购物车信息", foodCartDB.toString());
            // The taste surcharge is counted once for pricing method 1 lines and per unit
            // otherwise, matching the item count rule above.
            if (foodCartDB.getSv_pricing_method() == 1) {
                amount += CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), 1);
            } else {
                amount += CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), foodCartDB.getQuantity());
            }
        }
        return amount;
    }

    /**
     * 计算购买商品总价
     */
    public static double getShopCarProductTotalPrice(List<FoodCartDB> foodCartDBS, double salesDiscount) {
        double amount = 0;
        double discount = 1;
        if (salesDiscount != 0 && salesDiscount >= 0)
            discount = CalculateUtil.multiply(salesDiscount, 0.1);
        for (FoodCartDB foodCartDB : foodCartDBS) {
            // This overload ignores member pricing entirely; only the sales factor is applied to
            // the unit price.
            amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), discount), foodCartDB.getSv_p_taste_unitprice())));
        }
        return amount;
    }

    public static double getTableProductTotalCount(List<DinnerCartDB> dinnerCartDBList) {
        int count = 0;
        for (DinnerCartDB dinnerCartDB : dinnerCartDBList) {
            if (dinnerCartDB.getSv_pricing_method() == 1) {
                ++count;
            } else {
                count += dinnerCartDB.getQuantity();
            }
        }
        return count;
    }

    /**
     * 计算购买商品总价
     */
    public static double getTableProductTotalPrice(List<DinnerCartDB> dinnerCartDBS, MemberBean2.DataBean.DatasBean selectMember, double salesDiscount) {
        double amount = 0;
        double discount = 1;
        if (salesDiscount != 0 && salesDiscount >= 0)
            discount = CalculateUtil.multiply(salesDiscount, 0.1);
        for (DinnerCartDB foodCartDB : dinnerCartDBS) {
            if (selectMember == null) {
                // Without a member, table lines use the sell price and no sales factor. A line
                // with product id -1 is charged once regardless of quantity.
                if (foodCartDB.getProduct_id() == -1) {
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(CalculateUtil.add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice()), 1));
                } else {
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(CalculateUtil.add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice()), foodCartDB.getQuantity()));
                }
            } else {
                if (foodCartDB.getSv_p_member_unitprice() != 0) {
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(foodCartDB.getSv_p_member_unitprice(), foodCartDB.getSv_p_taste_unitprice())));
                } else {
                    // The level discount is applied the same way as in the shop cart: unit price ×
                    // discount/10 × sales factor, plus taste.
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(foodCartDB.getSv_p_taste_unitprice(), CalculateUtil.multiply(discount, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), selectMember.getSv_ml_commondiscount() / 10)))));
                }
            }
        }
        return amount;
    }

    /**
     * 购物车总的口味加价
     */
    public static double getTableProductTastePrice(List<DinnerCartDB> foodCartDBList) {
        double amount = 0;
        for (DinnerCartDB foodCartDB : foodCartDBList) {
            if (foodCartDB.getSv_pricing_method() == 1) {
                amount += CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), 1);
            } else {
                amount += CalculateUtil.multiply(foodCartDB.getSv_p_taste_unitprice(), foodCartDB.getQuantity());
            }
        }
        return amount;
    }
    //================================分长购物车===========================================
    //================================分长购物车===========================================
    //================================分长购物车===========================================

    /**
     * 使价格恢复到原价
     */
    public static void fzPriceToOringin() {
        // Only lines with a positive quantity are reset. Each line is saved on its own, so a
        // failure part way leaves earlier lines already changed.
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB fzCartDB : fzCartDBS) {
            fzCartDB.setSelect_member_price(fzCartDB.getSv_p_unitprice());
            fzCartDB.setChange_money(fzCartDB.getSv_p_unitprice());
            fzCartDB.setSv_p_sellprice(fzCartDB.getSv_p_unitprice());
            fzCartDB.save();
        }
    }

    /**
     * 使价格恢复到原价
     */
    public static void fzWholePriceToOringin() {
        List<FzWholesaleDB> fzCartDBS = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzCartDB : fzCartDBS) {
            fzCartDB.setChange_money(fzCartDB.getSv_p_unitprice());
            fzCartDB.setSv_p_sellprice(fzCartDB.getSv_p_unitprice());
            fzCartDB.save();
        }
    }

    /**
     * 使sellprice和memberprice恢复到原价
     */
    public static void toOringin() {
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB fzCartDB : fzCartDBS) {
            fzCartDB.setChange_money(fzCartDB.getSv_p_unitprice());
            fzCartDB.setSelect_member_price(fzCartDB.getSv_p_unitprice());
            fzCartDB.setChange_money(fzCartDB.getSv_p_unitprice());
            fzCartDB.setSv_p_sellprice(fzCartDB.getSv_p_unitprice());
            fzCartDB.save();
        }
    }

    /**
     * 使sellprice和memberprice恢复到change_money
     */
    public static void toOringin_land() {
        // Change money is kept as the base, and the member and sell prices are copied back from
        // it.
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB fzCartDB : fzCartDBS) {
            fzCartDB.setSelect_member_price(fzCartDB.getChange_money());
            fzCartDB.setChange_money(fzCartDB.getChange_money());
            fzCartDB.setSv_p_sellprice(fzCartDB.getChange_money());
            fzCartDB.save();
        }
    }

    /**
     * 获取分长购物车的总数量
     */
    public static int getFZSellTotalNum() {
        int count = 0;
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB fzCartDB : fzCartDBS) {
            count += fzCartDB.getQuantity();
        }
        return count;
    }

    /**
     * 价格恢复到原价
     */
    public static void toFzOringin(MemberBean2.DataBean.DatasBean datasBean) {
        // Without a member, both prices fall back to change money. With a member, the stored
        // member price becomes the sell price.
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        if (datasBean == null) {
            for (FzCartDB fzCartDB : fzCartDBS) {
                fzCartDB.setSelect_member_price(fzCartDB.getChange_money());
                fzCartDB.setSv_p_sellprice(fzCartDB.getChange_money());
                fzCartDB.save();
            }
        } else {
            for (FzCartDB fzCartDB : fzCartDBS) {
                fzCartDB.setSv_p_sellprice(fzCartDB.getSelect_member_price());
                fzCartDB.save();
            }
        }

    }


    /**
     * 会员价
     */
    public static void FZMemberDiscount(MemberBean2.DataBean.DatasBean datasBean, double salesDiscount) {
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB fzCartDB : fzCartDBS) {
            // Lines of type 2, 3 or 4 with share status 1 are skipped before saving, so their
            // stored prices stay unchanged.
            if (fzCartDB.getSv_mp_type() == 2 ||
                    fzCartDB.getSv_mp_type() == 3 ||
                    fzCartDB.getSv_mp_type() == 4) {
                if (fzCartDB.getSv_mp_sharestatus() == 1) {
                    //共享
                    continue;
                }
            }

            if (datasBean == null) {
                //未选中会员
                fzCartDB.setSv_p_sellprice(CalculateUtil.multiply4(fzCartDB.getChange_money(), salesDiscount));
                fzCartDB.setSelect_member_price(CalculateUtil.multiply4(fzCartDB.getChange_money(), salesDiscount));
                // When selling below the floor is not allowed, both prices are raised to the
                // minimum price and then to the minimum discount floor.
                if (!Constant.Cash_Allow_Without_Discount) {
                    //不允许无折扣销售
                    if (fzCartDB.getSv_p_minunitprice() > 0) {
                        //最低出售价
                        if (fzCartDB.getSv_p_sellprice() < fzCartDB.getSv_p_minunitprice()) {
                            fzCartDB.setSv_p_sellprice(fzCartDB.getSv_p_minunitprice());
                        }
                        if (fzCartDB.getSelect_member_price() < fzCartDB.getSv_p_minunitprice()) {
                            fzCartDB.setSelect_member_price(fzCartDB.getSv_p_minunitprice());
                        }
                    }

                    if (fzCartDB.getSv_p_mindiscount() > 0) {
                        //最低折扣率
                        if (fzCartDB.getSv_p_sellprice() < CalculateUtil.multiply4(fzCartDB.getSv_p_unitprice(), CalculateUtil.divide(fzCartDB.getSv_p_mindiscount(), 10))) {
                            fzCartDB.setSv_p_sellprice(CalculateUtil.multiply4(fzCartDB.getSv_p_unitprice(), CalculateUtil.divide(fzCartDB.getSv_p_mindiscount(), 10)));
                        }
                        if (fzCartDB.getSelect_member_price() < CalculateUtil.multiply4(fzCartDB.getSv_p_unitprice(), CalculateUtil.divide(fzCartDB.getSv_p_mindiscount(), 10))) {
                            fzCartDB.setSelect_member_price(CalculateUtil.multiply4(fzCartDB.getSv_p_unitprice(), CalculateUtil.divide(fzCartDB.getSv_p_mindiscount(), 10)));
                        }
                    }

                }
            } else {
                double grandPrice = 0;

                if (fzCartDB.getChange_price_type() == 1) {
                    String memberPrice = "";
                    // The loop does not stop on a match, so when several levels share the id, the
                    // last one supplies the grade price.
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevelBean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        if (("" + datasBean.getMemberlevel_id()).equals(getUserLevelBean.getMemberlevel_id())) {
                            memberPrice = getUserLevelBean.getSv_grade_price();
                        }
                    }

                    if (!TextUtils.isEmpty(memberPrice)) {
                        GradePrice gradePrice = JSONObject.parseObject(memberPrice, GradePrice.class);
                        // The grade setting picks one of five member price columns. Any other
                        // value leaves grandPrice at 0, which then falls back to the member unit
                        // price.
                        switch (gradePrice.getV()) {
                            case 1:
                                grandPrice = fzCartDB.getSv_p_memberprice1();
                                break;
                            case 2:
                                grandPrice = fzCartDB.getSv_p_memberprice2();
                                break;
                            case 3:
                                grandPrice = fzCartDB.getSv_p_memberprice3();
                                break;
                            case 4:
                                grandPrice = fzCartDB.getSv_p_memberprice4();
                                break;
                            case 5:
                                grandPrice = fzCartDB.getSv_p_memberprice5();
                                break;

                        }

                        if (grandPrice <= 0) {
                            grandPrice = fzCartDB.getSv_p_member_unitprice();
                        }
                    } else {
                        grandPrice = fzCartDB.getSv_p_member_unitprice();
                    }
                } else {
                    // If the change price type is not 1, the current sell price is the base, so
                    // running this twice compounds the sales factor.
                    grandPrice = fzCartDB.getSv_p_sellprice();
                }


                // A positive base price takes only the sales factor; category and level discounts
                // are then not applied.
                if (grandPrice > 0) {
                    fzCartDB.setSelect_member_price(CalculateUtil.multiply4(grandPrice, salesDiscount));
                    fzCartDB.setSv_p_sellprice(CalculateUtil.multiply4(grandPrice, salesDiscount));
                } else {
                    double discount = 0;
                    boolean isCategroy= false;
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevelBean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        // Members of another shop are matched by level name, and only the first
                        // level with that name is used. Own members are matched by level id.
                        if (MemberManagerUtils.isOtherShopMember(datasBean)) {
                            if (getUserLevelBean.getSv_ml_name().equals(datasBean.getSv_ml_name())) {
                                if (getUserLevelBean.getSv_discount_configlist()!=null&&getUserLevelBean.getSv_discount_configlist().size()>0){
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : getUserLevelBean.getSv_discount_configlist()) {
                                        if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                            if (svDiscountConfiglistBean.getDiscountedpar().equals(fzCartDB.getCategoryId())) {
                                                // A zero discount value is treated as 10, meaning no
                                                // discount. The break ends the config scan at the
                                                // first category match.
                                                discount = svDiscountConfiglistBean.getDiscountedvalue() == 0 ? 10 : svDiscountConfiglistBean.getDiscountedvalue();
                                                isCategroy = true;
                                                break;
                                            }
                                        } else if (svDiscountConfiglistBean.getTypeflag() == 2) {
                                            //子类型
                                            for (String str : svDiscountConfiglistBean.getSubDiscountedList()) {
                                                if (str.equals(fzCartDB.getSubCategoryId())) {
                                                    isCategroy = true;
                                                    discount = svDiscountConfiglistBean.getDiscountedvalue() == 0 ? 10 : svDiscountConfiglistBean.getDiscountedvalue();
                                                    // This break leaves only the sub-category list, so a
                                                    // later config entry in the same level can still
                                                    // overwrite the discount.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                //只使用第一个同名等级
                                break;
                            }
                        } else {
                            // This branch has no break after the match, so a later level with the
                            // same id can overwrite the discount found earlier.
                            if (getUserLevelBean.getMemberlevel_id().equals("" + datasBean.getMemberlevel_id())) {
                                if (getUserLevelBean.getSv_discount_configlist()!=null&&getUserLevelBean.getSv_discount_configlist().size()>0){
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : getUserLevelBean.getSv_discount_configlist()) {
                                        if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                            if (svDiscountConfiglistBean.getDiscountedpar().equals(fzCartDB.getCategoryId())) {
                                                discount = svDiscountConfiglistBean.getDiscountedvalue() == 0 ? 10 : svDiscountConfiglistBean.getDiscountedvalue();
                                                isCategroy = true;
                                                break;
                                            }
                                        } else if (svDiscountConfiglistBean.getTypeflag() == 2) {
                                            //子类型
                                            for (String str : svDiscountConfiglistBean.getSubDiscountedList()) {
                                                if (str.equals(fzCartDB.getSubCategoryId())) {
                                                    isCategroy = true;
                                                    discount = svDiscountConfiglistBean.getDiscountedvalue() == 0 ? 10 : svDiscountConfiglistBean.getDiscountedvalue();
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The member price leaves out the sales factor, while the sell price includes
                    // it. For example, with change money 100, discount 8 and sales factor 0.9, the
                    // member price is 80 and the sell price is 72.
                    if (isCategroy) {
                        //指定类型折扣
                        fzCartDB.setSelect_member_price(CalculateUtil.multiply4(fzCartDB.getChange_money(), CalculateUtil.divide5(discount, 10)));
                        fzCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(fzCartDB.getChange_money(), CalculateUtil.divide5(discount, 10)), salesDiscount));
                    } else {
                        //会员等级折扣
                        if (datasBean.getSv_ml_commondiscount() == 0) {
                            // This writes 10 into the caller's member object, so the substitution
                            // stays visible after this method returns.
                            datasBean.setSv_ml_commondiscount(10);
                        }
                        fzCartDB.setSelect_member_price(CalculateUtil.multiply4(fzCartDB.getChange_money(), CalculateUtil.divide5(datasBean.getSv_ml_commondiscount(), 10)));
                        fzCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(fzCartDB.getChange_money(), CalculateUtil.divide5(datasBean.getSv_ml_commondiscount(), 10)), salesDiscount));
                    }

                }

                // The floors are applied after every member pricing path, so they can override a
                // grade price or a discount.
                if (!Constant.Cash_Allow_Without_Discount) {
                    //不允许无折扣销售
                    if (fzCartDB.getSv_p_minunitprice() > 0) {
                        //最低出售价
                        if (fzCartDB.getSelect_member_price() < fzCartDB.getSv_p_minunitprice()) {
                            fzCartDB.setSelect_member_price(fzCartDB.getSv_p_minunitprice());
                        }
                        if (fzCartDB.getSv_p_sellprice() < fzCartDB.getSv_p_minunitprice()) {
                            fzCartDB.setSv_p_sellprice(fzCartDB.getSv_p_minunitprice());
                        }
                    }

                    if (fzCartDB.getSv_p_mindiscount() > 0) {
                        //最低折扣率
                        if (fzCartDB.getSelect_member_price() < CalculateUtil.multiply4(fzCartDB.getSv_p_unitprice(), CalculateUtil.divide5(fzCartDB.getSv_p_mindiscount(), 10))) {
                            fzCartDB.setSelect_member_price(CalculateUtil.multiply4(fzCartDB.getSv_p_unitprice(), CalculateUtil.divide5(fzCartDB.getSv_p_mindiscount(), 10)));
                        }
                        if (fzCartDB.getSv_p_sellprice() < CalculateUtil.multiply4(fzCartDB.getSv_p_unitprice(), CalculateUtil.divide5(fzCartDB.getSv_p_mindiscount(), 10))) {
                            fzCartDB.setSv_p_sellprice(CalculateUtil.multiply4(fzCartDB.getSv_p_unitprice(), CalculateUtil.divide5(fzCartDB.getSv_p_mindiscount(), 10)));
                        }

                    }

                }
            }
            // Every line that is not skipped is saved, including lines without a member.
            fzCartDB.save();
        }
    }



}
