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
import com.torvito.total.model.entity.CouponBean;
import java.util.ArrayList;
import com.torvito.total.model.database.FullGiveConfigDB;
import com.torvito.total.model.database.FullpromConfigDB;
import com.torvito.total.model.database.IncreaseConfigDB;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.database.RetailCartDB;
import java.util.Collections;
import com.torvito.total.model.database.DiscountConfigDB;
import com.torvito.total.model.database.SpecialConfigDB;
import java.util.Iterator;
import com.torvito.total.model.database.TimeListDB;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.BeautyCartDBUtil;
import com.torvito.total.model.database.ExchangeDB;

public class GlobalProductCalculateUtil {
    /**
     * Weekday digits indexed by Calendar.DAY_OF_WEEK minus one, so Sunday yields "0" and Saturday
     * "6"; isPromotionTime looks for today's digit inside the weeks string of a promotion's
     * special config.
     */
    private static final String[] dayNames = {"0", "1", "2", "3", "4", "5", "6"};

    /**
     * Counts items of the food list passed in: a line whose sv_pricing_method is 1 adds exactly
     * one however large its quantity, any other line adds its quantity. Example: a method-1 line
     * of quantity 3 plus a normal line of quantity 2 gives 1 + 2 = 3. The count is kept in an int
     * and returned as a double.
     */
    public static double getShopCarProductTotalCount(List<FoodCartDB> foodCartDBS) {
        int count = 0;
        for (FoodCartDB foodCartDB : foodCartDBS) {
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
        // Sums the given list rather than the stored cart, so the caller decides which lines
        // count. salesDiscount is a whole-order discount on a 0 to 10 scale, applied only to the
        // unit-price part of a line and never to the taste surcharge.
        double amount = 0;
        // Stays 1, meaning no whole-order discount, when salesDiscount is zero or negative;
        // otherwise it is scaled by 0.1, so 8 becomes 0.8 and 10 becomes 1.0.
        double discount = 1;
        if (salesDiscount != 0 && salesDiscount >= 0)
            discount = CalculateUtil.multiply(salesDiscount, 0.1);
        for (FoodCartDB foodCartDB : foodCartDBS) {
            // Without a member each line costs quantity × (unit price × discount + taste price).
            // Example: quantity 2, unit price 10, taste 1 and salesDiscount 8 give 2 × (8 + 1) =
            // 18.
            if (selectMember == null) {
                amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), discount), foodCartDB.getSv_p_taste_unitprice())));
            } else {
                // With a member, a nonzero sv_p_member_unitprice replaces the unit price outright
                // and the whole-order discount is not applied to that line.
                if (foodCartDB.getSv_p_member_unitprice() != 0)
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(foodCartDB.getSv_p_member_unitprice(), foodCartDB.getSv_p_taste_unitprice())));
                else {
                    // Without a member unit price the unit price is scaled by the member's common
                    // discount over 10, a zero common discount counting as 10, and then by the
                    // whole-order discount; the taste price is added unscaled.
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(foodCartDB.getSv_p_taste_unitprice(), CalculateUtil.multiply(discount, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), (selectMember.getSv_ml_commondiscount() == 0 ? 10 : selectMember.getSv_ml_commondiscount()) / 10)))));
                }
            }
        }
        return amount;
    }

    /**
     * 购物车总的口味加价
     */
    public static double getShopCarProductTastePrice(List<FoodCartDB> foodCartDBList) {
        // Sums taste surcharges: a line with sv_pricing_method 1 contributes its taste unit price
        // once, any other line contributes taste price × quantity. Example: taste 2 on a method-1
        // line gives 2, the same taste on a normal line of quantity 3 gives 6.
        double amount = 0;
        for (FoodCartDB foodCartDB : foodCartDBList) {
            // Writes every cart line to the error log under a fixed tag; the logging has no effect
            // on the amount returned.
            Log.e("购物车信息", foodCartDB.toString());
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
        // Same sum as the member-less branch of the overload above: quantity × (unit price ×
        // discount + taste price) over every line, with salesDiscount on the 0 to 10 scale and
        // ignored when zero or negative.
        double amount = 0;
        double discount = 1;
        if (salesDiscount != 0 && salesDiscount >= 0)
            discount = CalculateUtil.multiply(salesDiscount, 0.1);
        for (FoodCartDB foodCartDB : foodCartDBS) {
            amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), discount), foodCartDB.getSv_p_taste_unitprice())));
        }
        return amount;
    }

    /**
     * Counts items of a dinner list with the same rule as getShopCarProductTotalCount:
     * sv_pricing_method 1 lines count once, other lines add their quantity.
     */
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
        // Totals a dinner list. Without a member the line price is the stored sv_p_sellprice plus
        // taste, so earlier repricing is kept and salesDiscount plays no part; with a member the
        // price is rebuilt from the member unit price or from the unit price and the level's
        // common discount.
        double amount = 0;
        double discount = 1;
        if (salesDiscount != 0 && salesDiscount >= 0)
            discount = CalculateUtil.multiply(salesDiscount, 0.1);
        for (DinnerCartDB foodCartDB : dinnerCartDBS) {
            if (selectMember == null) {
                // A line with product_id -1 is charged once whatever its quantity, matching how
                // the other dinner totals in this class count such lines.
                if (foodCartDB.getProduct_id() == -1) {
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(CalculateUtil.add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice()), 1));
                } else {
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(CalculateUtil.add(foodCartDB.getSv_p_sellprice(), foodCartDB.getSv_p_taste_unitprice()), foodCartDB.getQuantity()));
                }
            } else {
                // Member branch, as in getShopCarProductTotalPrice: a nonzero member unit price is
                // used as is, otherwise unit price × common discount/10 × salesDiscount, with the
                // taste price added unscaled.
                if (foodCartDB.getSv_p_member_unitprice() != 0) {
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(foodCartDB.getSv_p_member_unitprice(), foodCartDB.getSv_p_taste_unitprice())));
                } else {
                    amount = CalculateUtil.add(amount, CalculateUtil.multiply(foodCartDB.getQuantity(), CalculateUtil.add(foodCartDB.getSv_p_taste_unitprice(), CalculateUtil.multiply(discount, CalculateUtil.multiply(foodCartDB.getSv_p_unitprice(), (selectMember.getSv_ml_commondiscount() == 0 ? 10 : selectMember.getSv_ml_commondiscount()) / 10)))));
                }
            }
        }
        return amount;
    }

    /**
     * 购物车总的口味加价
     */
    public static double getTableProductTastePrice(List<DinnerCartDB> foodCartDBList) {
        // Sums taste surcharges of a dinner list with the same one-per-line rule for
        // sv_pricing_method 1 as getShopCarProductTastePrice; product_id is not looked at here.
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
        // Discards every price change on the FZ cart: member price, change_money and charged price
        // are all set back to sv_p_unitprice for each line with quantity above zero, so a manual
        // price change is lost as well.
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
        // Wholesale counterpart: change_money and sv_p_sellprice go back to sv_p_unitprice for
        // each FzWholesaleDB line; no member price is touched here.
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
        // Puts every FZ line back to sv_p_unitprice in change_money, member price and sell price,
        // the same end state that fzPriceToOringin produces.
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
        // Unlike toOringin, change_money is kept, so a manual price change survives while member
        // and order-level pricing are dropped: member price and charged price both become
        // change_money.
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
        // Adds raw quantities of every FZ line with quantity above zero; there is no one-per-line
        // rule for sv_pricing_method here. Example: lines of quantity 2 and 3 give 5.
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
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        // Used as the first step of FZMemberPrice. Without a member both prices return to
        // change_money; with a member only the charged price is reset, to the stored member price,
        // so select_member_price from an earlier member pass survives.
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
        // Applies a member discount or a whole-order factor to each FZ line and saves it.
        // salesDiscount is a plain multiplier here (0.9 keeps 90 percent), not the 0 to 10 scale
        // of the food totals. Results land in both select_member_price and sv_p_sellprice.
        List<FzCartDB> fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB fzCartDB : fzCartDBS) {
            // Lines with sv_mp_type 2, 3 or 4 and sv_mp_sharestatus 1 are left out entirely and
            // not saved, so whatever price their promotion set stays as it is. The promotion flag
            // itself is not checked.
            if (fzCartDB.getSv_mp_type() == 2 ||
                    fzCartDB.getSv_mp_type() == 3 ||
                    fzCartDB.getSv_mp_type() == 4) {
                if (fzCartDB.getSv_mp_sharestatus() == 1) {
                    //共享
                    continue;
                }
            }

            // No member selected: both prices become change_money × salesDiscount. Example:
            // change_money 20 with salesDiscount 0.85 gives 17.
            if (datasBean == null) {
                //未选中会员
                fzCartDB.setSv_p_sellprice(CalculateUtil.multiply4(fzCartDB.getChange_money(), salesDiscount));
                fzCartDB.setSelect_member_price(CalculateUtil.multiply4(fzCartDB.getChange_money(), salesDiscount));
                // The floors that follow run only when Constant.Cash_Allow_Without_Discount is
                // false; when it is true a discount may take a line below its minimum.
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

                    // Second floor: sv_p_unitprice × sv_p_mindiscount/10. Example: unit price 50
                    // and mindiscount 7 give 35. Because it runs after the minimum unit price
                    // check, a line with both floors ends at the higher of the two.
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
                // grandPrice holds a per-line special price; a value of zero or less means none
                // applies and the level discount rules below take over.
                double grandPrice = 0;

                // For change_price_type 1 the special price comes from the member level's price
                // tier. For any other type the line's current sv_p_sellprice is taken as the
                // special price, so a positive price skips the level discounts and is only
                // multiplied by salesDiscount.
                if (fzCartDB.getChange_price_type() == 1) {
                    String memberPrice = "";
                    // Walks every level without stopping, so when several levels share the
                    // member's memberlevel_id the last one's sv_grade_price wins.
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevelBean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        if (("" + datasBean.getMemberlevel_id()).equals(getUserLevelBean.getMemberlevel_id())) {
                            memberPrice = getUserLevelBean.getSv_grade_price();
                        }
                    }

                    // An empty tier string means no tier price, and the line falls back to
                    // sv_p_member_unitprice.
                    if (!TextUtils.isEmpty(memberPrice)) {
                        GradePrice gradePrice = JSONObject.parseObject(memberPrice, GradePrice.class);
                        // The tier's v value picks one of sv_p_memberprice1 to 5; a value outside
                        // 1 to 5 leaves grandPrice at 0, which then falls back to the member unit
                        // price just below.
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
                    grandPrice = fzCartDB.getSv_p_sellprice();
                }


                // A positive special price beats every discount rule: both prices become special ×
                // salesDiscount, for instance 30 × 0.9 = 27, and the category search is skipped.
                if (grandPrice > 0) {
                    fzCartDB.setSelect_member_price(CalculateUtil.multiply4(grandPrice, salesDiscount));
                    fzCartDB.setSv_p_sellprice(CalculateUtil.multiply4(grandPrice, salesDiscount));
                } else {
                    // discount stays 0 and isCategroy stays false unless one of the member level's
                    // rules matches this line's categoryId or subCategoryId.
                    double discount = 0;
                    boolean isCategroy= false;
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevelBean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        // For members isOtherShopMember flags, levels are matched by sv_ml_name
                        // and only the first level with that name is searched, even when it has no
                        // rules.
                        if (MemberManagerUtils.isOtherShopMember(datasBean)) {
                            if (getUserLevelBean.getSv_ml_name().equals(datasBean.getSv_ml_name())) {
                                // A typeflag 1 rule compares its discountedpar with categoryId and
                                // stops the rule scan on a match; a typeflag 2 rule looks for
                                // subCategoryId in its list, and its break only leaves that list,
                                // so a later rule can still replace the value.
                                if (getUserLevelBean.getSv_discount_configlist()!=null&&getUserLevelBean.getSv_discount_configlist().size()>0){
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : getUserLevelBean.getSv_discount_configlist()) {
                                        if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                            if (svDiscountConfiglistBean.getDiscountedpar().equals(fzCartDB.getCategoryId())) {
                                                // A zero discountedvalue is read as 10, which keeps
                                                // the full price.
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
                                //只使用第一个同名等级
                                break;
                            }
                        } else {
                            // Own-shop members are matched by memberlevel_id compared as a string;
                            // the level loop does not stop here, so a later level with the same id
                            // can override an earlier match.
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

                    // Category rule found: member price = change_money × discount/10 and the
                    // charged price is that times salesDiscount. Example: change_money 100,
                    // discount 8, salesDiscount 0.9 give 80 and 72.
                    if (isCategroy) {
                        //指定类型折扣
                        fzCartDB.setSelect_member_price(CalculateUtil.multiply4(fzCartDB.getChange_money(), CalculateUtil.divide5(discount, 10)));
                        fzCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(fzCartDB.getChange_money(), CalculateUtil.divide5(discount, 10)), salesDiscount));
                    } else {
                        //会员等级折扣
                        if (datasBean.getSv_ml_commondiscount() == 0) {
                            // Writes 10 back into the caller's member object when its common
                            // discount is 0, so anyone holding the same object sees 10 afterwards.
                            datasBean.setSv_ml_commondiscount(10);
                        }
                        // Level-wide discount: the same formula as the category case, with
                        // sv_ml_commondiscount in place of the rule value.
                        fzCartDB.setSelect_member_price(CalculateUtil.multiply4(fzCartDB.getChange_money(), CalculateUtil.divide5(datasBean.getSv_ml_commondiscount(), 10)));
                        fzCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(fzCartDB.getChange_money(), CalculateUtil.divide5(datasBean.getSv_ml_commondiscount(), 10)), salesDiscount));
                    }

                }

                // Member-branch floors, again only when Cash_Allow_Without_Discount is false,
                // applied to both member price and charged price, minimum unit price first and
                // minimum discount second.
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
            // Every line that was not skipped by the shared-promotion check is saved, member or
            // not.
            fzCartDB.save();
        }
    }

    /**
     * 计算会员价格
     *
     * @param datasBean  会员，为null表示未选择会员
     * @param totalPrice 实付金额
     */
    public static void FZMemberPrice(MemberBean2.DataBean.DatasBean datasBean, double totalPrice) {
        // Resets first so each run starts from change_money and stored member prices instead of
        // compounding an earlier target; the reset must come before the totals below, which read
        // the reset prices back from the table.
        toFzOringin(datasBean);
        List<FzCartDB> list2 = LitePal.where("quantity>0").find(FzCartDB.class);
        // Sum of per-line floors; it is taken out of both the target and the current total before
        // dividing, so the ratio is computed on the part of the order above the floors.
        double minOrder = getFZMinOrderPrice();
        // Scaling ratio (target − floors)/(current sell total − floors). Example: totalPrice 90,
        // floors 20, current total 120 give 70/100 = 0.7. Lines later lifted to a floor and the
        // residue step make up what the ratio alone misses.
        double changeMoneyRate = CalculateUtil.divide5(CalculateUtil.sub(totalPrice, minOrder), CalculateUtil.sub(getFZSellTotalPrice(), minOrder));
        for (FzCartDB cartDB : list2) {
            //默认折扣为0，未匹配到分类折扣

            boolean status = false;
            double memberprice =  0;

            if (datasBean != null){
                // A positive sv_p_member_unitprice skips the level rule search and is scaled by
                // the ratio directly further down.
                if (!(cartDB.getSv_p_member_unitprice() > 0)){
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevelBean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        // Other-shop members use the first level whose sv_ml_name matches, the
                        // break below ending the level loop; own-shop members are matched by
                        // memberlevel_id and every matching level is searched.
                        if (MemberManagerUtils.isOtherShopMember(datasBean)) {
                            if (getUserLevelBean.getSv_ml_name().equals(datasBean.getSv_ml_name())) {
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
                                        // Tested after the typeflag 1 check rather than as an
                                        // else; a match here only leaves the sub-category list, so
                                        // a later rule can still overwrite memberprice.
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
                        // Category rule matched: memberprice holds a 0 to 10 value, so member
                        // price = change_money × value/10 and the charged price is that times
                        // changeMoneyRate. Example: change_money 50, value 9, rate 0.7 give 45 and
                        // 31.5.
                        cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(memberprice, 10.0)));
                        cartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(memberprice, 10.0)), changeMoneyRate));
                    }else{
                        double discount;
                        // No category rule: the level's common discount is used, 0 counting as 10,
                        // i.e. full price before the ratio.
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
                    // Member unit price path: both prices are the member unit price times the
                    // ratio, so select_member_price here already carries the order-level ratio.
                    cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_member_unitprice(), changeMoneyRate));
                }
                //按照最低限价再算一次
                if (cartDB.getSv_p_minunitprice() > 0) {
                    // These floors run regardless of Cash_Allow_Without_Discount, unlike those in
                    // FZMemberDiscount.
                    if (cartDB.getSelect_member_price() < cartDB.getSv_p_minunitprice()) {
                        cartDB.setSelect_member_price(cartDB.getSv_p_minunitprice());
                    }

                    if (cartDB.getSv_p_sellprice() < cartDB.getSv_p_minunitprice()) {
                        cartDB.setSv_p_sellprice(cartDB.getSv_p_minunitprice());
                    }
                }

                // The minimum-discount floor follows the minimum-price floor, so each price ends
                // at the higher of the two when both are set.
                if (cartDB.getSv_p_mindiscount() > 0) {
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
                // No member: both prices are change_money × ratio, then lifted by the same two
                // floors.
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

            // Each line is saved before the residue step, which reads the totals back from the
            // table.
            cartDB.save();
        }
        /**
         * 计算完会员价，总价可能不等于实付金额。需要从普通商品扣除差价部分
         */
        double differentialPrice = CalculateUtil.sub(totalPrice, getFZSellTotalPrice());
        if (differentialPrice != 0.0d) {
            // Rows are read again so the adjustment starts from the prices just saved; only that
            // single line changes, whether or not it has floors.
            List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class); //普通商品扣差价
            for (FzCartDB db : list) {
                if (db.getChange_money() > 0) {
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
        // Food total at list price: (sv_p_unitprice + taste price) × quantity over every line with
        // quantity above zero, ignoring every discount and change.
        List<FoodCartDB> list = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB cartDB : list) {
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
        // Sums the lowest amount each FZ line may be sold for; handleFzReduction caps a reduced
        // total at this sum, and FZMemberPrice removes it from both sides of its ratio.
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB cartDB : list) {
            // A promoted line with sv_mp_type 2, 3 or 4 and sv_mp_sharestatus 1 counts at its
            // current charged price, so its price is treated as fixed.
            if (cartDB.isIs_promotion() && (cartDB.getSv_mp_type() == 2 || cartDB.getSv_mp_type() == 3 || cartDB.getSv_mp_type() == 4) && cartDB.getSv_mp_sharestatus() == 1) {
                minunitprice = CalculateUtil.add(minunitprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
            } else {
                // Otherwise the minimum unit price wins over the minimum discount, and a line with
                // neither adds nothing, so it can be scaled down freely. Example: unit price 40,
                // mindiscount 6, quantity 2 add 40 × 0.6 × 2 = 48.
                if (cartDB.getSv_p_minunitprice() > 0) {
                    minunitprice = CalculateUtil.add(minunitprice, CalculateUtil.multiply4(cartDB.getSv_p_minunitprice(), cartDB.getQuantity()));
                } else {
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
        // FZ total at sv_p_unitprice × quantity, before any manual change or discount.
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
            // Wholesale lines use sv_p_tradeprice1 when it is positive and fall back to
            // sv_p_unitprice otherwise, each times quantity.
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
        // Total of change_money × quantity: the order after manual price changes but before member
        // or order-level pricing.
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
        // Total of select_member_price × quantity; getFZDiscountNew compares it with the charged
        // total.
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
        // Total actually charged: sv_p_sellprice × quantity over every FZ line. FZMemberPrice and
        // handleFzReduction derive their ratios and residues from it.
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
        // Wholesale charged total: sv_p_sellprice × quantity over FzWholesaleDB lines with
        // quantity above zero.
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

        // The price picked per line depends on sv_mp_user and on whether a member with a non-empty
        // member_id is given; lines with any other sv_mp_user value count at sv_p_sellprice.
        for (FzCartDB cartDB : list) {
            // sv_mp_user 1: a promoted line counts at its charged price only when such a member is
            // present; without one it counts at sv_p_unitprice, promoted or not.
            if (cartDB.getSv_mp_user() == 1) {
                if (bean != null && !TextUtils.isEmpty(bean.getMember_id()) && cartDB.isIs_promotion()) {
                    //促销商品按照促销价计算
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                } else {
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));
                }
            } else if (cartDB.getSv_mp_user() == 2) {
                // sv_mp_user 2 is the mirror case: with a member a promoted line counts at
                // sv_p_unitprice, otherwise at sv_p_sellprice.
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
        // Returns charged total / member total over only the lines whose two prices differ, or 1.0
        // when the order's charged and member totals are equal. Example: such lines charged 90
        // against a member price of 100 give 0.9.
        if (getFZSellTotalPrice() == getFZMenberTotalPrice())
            return 1.0;
        double sellprice = 0.0d;
        double member_price = 0.0d;
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB cartDB : list) {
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

        // Preview only: what the FZ order would cost if every charged price were multiplied by
        // changeMoneyRate and then lifted to its floors; nothing is saved.
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        for (FzCartDB cartDB : list) {
            double actualPrice = CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), changeMoneyRate);

            double minunitprice = cartDB.getSv_p_minunitprice();
            if (minunitprice > 0) {
                if (actualPrice < minunitprice) {
                    actualPrice = minunitprice;
                }
            }
            // Floor order matches the writer methods: minimum unit price first, then unit price ×
            // mindiscount × 0.1, so the higher floor wins.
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
        // Applies a whole-order reduction to the FZ cart in place; both prices of every line
        // become the reduced price, so afterwards select_member_price equals sv_p_sellprice.
        List<FzCartDB> list = LitePal.where("quantity>0").find(FzCartDB.class);
        // Starts from the current charged prices, so an earlier member or coupon step is kept and
        // reduced further.
        double totalPrice = getFZSellTotalPrice();
        double minunitprice = getFZMinOrderPrice();  //最低限价总和
        //剩余价格
        double surplusPrice = CalculateUtil.sub(totalPrice, retractionPrice);
        // The reduced total may not fall below the floor sum. Example: total 200 and floors 150
        // with retractionPrice 30 give 170; retractionPrice 80 would give 120, so 150 is used
        // instead.
        surplusPrice = Math.max(minunitprice, surplusPrice);  //取两者最大值，即售价不能低于最低限价之和
        // Ratio applied to each line, 170/200 = 0.85 in the first example; lines whose scaled
        // price falls under a floor are lifted, which is why a residue can remain.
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
            // Both prices are overwritten here, unlike handleFZCoupon, which changes only
            // sv_p_sellprice.
            cartDB.setSv_p_sellprice(actualPrice);
            cartDB.setSelect_member_price(actualPrice);
            cartDB.save();
        }
        // Residue between the reduced target and the saved line total; list holds the objects just
        // saved, so the sum reflects the new prices.
        double differentialPrice = CalculateUtil.sub4(surplusPrice, getFzCouponOrderPrice(list));
        if (differentialPrice != 0.0d) {
            for (FzCartDB db : list) { //剩下的差价从普通商品扣
                if (db.getChange_money() > 0) {
                    // Only a line without either floor may absorb the residue, so the adjustment
                    // cannot push a floored line below its minimum; its price must also exceed the
                    // residue, which any positive price does when the residue is negative. If no
                    // line qualifies the residue stays.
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
     * Applies a coupon to the FZ cart. Only sv_p_sellprice is rewritten, so select_member_price
     * keeps its earlier value.
     */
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
            // Coupon scope: with a product list, cart lines whose product_id appears in it take
            // part, a line matching several entries being added once per entry; a missing or empty
            // list puts every line in scope.
            for (FzCartDB db : list) {
                for (CouponBean.ValuesBean.CprlistBean bean : entity.getCprlist()) {
                    if (db.getProduct_id() == bean.getProduct_id()) {
                        selectedProductList.add(db);
                    }
                }
            }
        } else {
            selectedProductList.addAll(list);
        }
        // Coupon base: charged price × quantity of the lines in scope; moneyRate and totalPrice
        // hold the ratio and the target after the coupon.
        double total_price = 0.0d; // 参与优惠商品的总价
        double moneyRate = 0.0d;
        double totalPrice = 0.0d;
        for (FzCartDB cartDB : selectedProductList) {
            total_price = CalculateUtil.add5(total_price, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        }
        // Type 0 takes sv_coupon_money off: a base of 100 with money 15 gives a target of 85 and a
        // ratio of 0.85.
        if (entity.getSv_coupon_type() == 0) {
            totalPrice = CalculateUtil.sub(total_price, entity.getSv_coupon_money());
            double profitMoney = CalculateUtil.sub(total_price, totalPrice);//优惠券优惠的金额
            moneyRate = CalculateUtil.divide5(totalPrice, total_price);//改价比率
        } else if (entity.getSv_coupon_type() == 1) {
            //1代表折扣
            moneyRate = entity.getSv_coupon_money() / 100.0;
            // Type 1 keeps sv_coupon_money percent of the base: 80 gives a ratio of 0.8 and a
            // target of 0.8 × base.
            totalPrice = CalculateUtil.multiply(moneyRate, total_price);  //折扣后价格
            double jianMoney = CalculateUtil.sub(total_price, totalPrice);
        } else {
            // Any other type yields ratio and target 0, so lines in scope drop to 0 unless a floor
            // lifts them.
            totalPrice = 0.0d;
            moneyRate = 0.0d;
        }
        // Lines in scope are scaled and floored in the same order as handleFzReduction: minimum
        // unit price, then minimum discount.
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
        // The target total is compared against the new total of the coupon products.
        double differentialPrice = CalculateUtil.sub4(totalPrice, getFzCouponOrderPrice(selectedProductList)); //优惠后金额与实际售价总和的差价
        if (differentialPrice != 0.0d) {
            for (FzCartDB db : selectedProductList) {
                if (db.getChange_money() > 0) {
                    if (db.getSv_p_minunitprice() <= 0 && db.getSv_p_mindiscount() <= 0) {
                        // The residue goes to one in-scope line with change_money above zero, no
                        // floors and a price above the residue; the loop stops after it.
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
        // Sums sv_p_sellprice of the lines named in the coupon, one unit price per matching entry
        // and without quantity; entity.getCprlist() must not be null.
        double price = 0.0d;
        for (FzCartDB cartDB : fzCartDBS) {
            for (CouponBean.ValuesBean.CprlistBean bean : entity.getCprlist()) {
                if (cartDB.getProduct_id() == bean.getProduct_id()) {
                    price = CalculateUtil.add(price, cartDB.getSv_p_sellprice());
                }
            }
        }
        return price;
    }


    public static double getFzCouponOrderPrice(List<FzCartDB> fzCartDBS) {
        // Sums sv_p_sellprice × quantity over the given lines; the FZ reduction and coupon residue
        // steps compare their targets with it.
        double price = 0.0d;
        for (FzCartDB cartDB : fzCartDBS) {
            price = CalculateUtil.add(price, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        }
        return price;
    }



    /**
     * 快餐回滚价格，还原到改价金额
     *
     */
    public static void FoodRollbackPrice() {  //将折扣价还原到原价
        // Every food line goes back to change_money in member price and charged price, dropping
        // member and order-level pricing but keeping manual price changes.
        List<FoodCartDB> cartDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB cartDB : cartDBS) {
            cartDB.setSelect_member_price(cartDB.getChange_money());
            cartDB.setChange_money(cartDB.getChange_money());
            cartDB.setSv_p_sellprice(cartDB.getChange_money());
            // The taste, charging and spec lists are passed back through their setters before
            // save(), the same step every food and dinner write path in this class takes.
            cartDB.setTasteList(cartDB.getTasteList());       //将加料还原，
            cartDB.setChargingList(cartDB.getChargingList());
            cartDB.setSpecList(cartDB.getSpecList());  //规格还原
            cartDB.save();
        }
    }
    //（售价+口味售价）*数量
    public static double getFoodSellTotalPrice() {
        // Food total actually charged: (sv_p_sellprice + taste price) × quantity. Example:
        // quantity 2 at 10 with taste 1 gives 22.
        double sellTotal = 0;
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB product : foodDBS) {
            sellTotal = CalculateUtil.add(sellTotal,
                    CalculateUtil.multiply4(CalculateUtil.add5(product.getSv_p_sellprice(), product.getSv_p_taste_unitprice()), product.getQuantity()));
        }
        return sellTotal;
    }

    public static double getFoodSellTotalPrice(MemberBean2.DataBean.DatasBean selectMember) {
        // Member-aware food total with the same sv_mp_user rules as getFZSellTotalPrice(bean), the
        // taste price added per unit in every branch.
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
                // For sv_mp_user 2 only promoted lines depend on the member: with one they count
                // at the unit price, without one at the charged price; non-promoted lines count at
                // the charged price.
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
        // Same pricing rules as getFoodSellTotalPrice(selectMember), but only over rows stored
        // with is_promotion = 0.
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
        // Food item count: sv_pricing_method 1 lines count once, others add their quantity.
        int sellTotalNum = 0;
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0").find(FoodCartDB.class);

        for (FoodCartDB product : foodDBS) {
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
        // Ratio of charged price to member price over non-promoted lines whose two prices differ,
        // taste excluded; it stays 1.0 when the cart's charged and member totals match.
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0 AND is_promotion=0").find(FoodCartDB.class);
        // The gate compares totals that include taste prices, and the member total counts promoted
        // lines at their special price.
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
            // Example: differing lines charged 45 against a member total of 50 give 0.9.
            discount = CalculateUtil.divide(sellTotal, mprice);
        }

        return discount;
    }

    //会员总额
    public static double getFoodMemberTotalPrice() {
        double memberSellTotal = 0;
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0").find(FoodCartDB.class);

        for (FoodCartDB product : foodDBS) {
            // Promoted lines count at sv_mpd_special_price plus taste, other lines at
            // select_member_price plus taste, each times quantity.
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
        // Food floor sum with the same rules as getFZMinOrderPrice: shared promotions at their
        // current price, then minimum unit price, then unit price × mindiscount/10, each times
        // quantity; unfloored lines add nothing.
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
                // Example: unit price 30, mindiscount 8, quantity 2 add 30 × 0.8 × 2 = 48.
                memberSellTotal = CalculateUtil.add(memberSellTotal, CalculateUtil.multiply4(CalculateUtil.multiply4(product.getSv_p_unitprice(), mindiscount), product.getQuantity()));
            }
        }
        return memberSellTotal;
    }

    //口味总额
    public static double getFoodTastePrice() {
        // Taste surcharge total over non-promoted lines with a positive taste price, taste ×
        // quantity.
        double memberSellTotal = 0;
        List<FoodCartDB> foodDBS = LitePal.where("quantity>0 AND is_promotion=0").find(FoodCartDB.class);

        for (FoodCartDB product : foodDBS) {
            if (product.getSv_p_taste_unitprice() > 0) {
                memberSellTotal = CalculateUtil.add(memberSellTotal, CalculateUtil.multiply4(product.getSv_p_taste_unitprice(), product.getQuantity()));
            }
        }
        return memberSellTotal;
    }

    /**
     * Applies member pricing or a plain multiplier to the food cart and saves each line; discount
     * multiplies directly rather than using the 0 to 10 scale. Lines with sv_mp_type 2, 3 or 4 and
     * sharestatus 1 keep their prices and are not saved.
     */
    public static void FoodMemberDiscount(MemberBean2.DataBean.DatasBean selectMember, double discount) {

        List<FoodCartDB> foodDBS = LitePal.where("quantity>0").find(FoodCartDB.class);
        for (FoodCartDB product : foodDBS) {
            //促销类型为2、3、4且共享状态为1的商品不做会员折扣设置，也不保存
            if ((product.getSv_mp_type() == 2 || product.getSv_mp_type() == 3
                    || product.getSv_mp_type() == 4) && product.getSv_mp_sharestatus() == 1) {
                continue;
            } else if (selectMember != null) {
                // A positive member unit price is used directly, times discount, and the level
                // rules are not searched.
                if (product.getSv_p_member_unitprice() > 0) {

                    product.setSelect_member_price(CalculateUtil.
                            multiply(product.getSv_p_member_unitprice(), discount));
                    product.setSv_p_sellprice(CalculateUtil.multiply(product.getSv_p_member_unitprice(), discount));

                } else {//个别分类有选择特殊的优惠

                    // findTypeClass records that a level rule matched this line's category_id or
                    // sub-category; discountedValue then holds that rule's 0 to 10 value.
                    boolean findTypeClass = false;
                    double discountedValue = 0;

                    // An other-shop member with a level of the same sv_ml_name uses that level and
                    // stops the loop; every other level, including other-shop levels with a
                    // different name, falls to the else branch and is compared by memberlevel_id.
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean levelBean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        //其他店会员且等级名称相同时，按该等级的分类折扣计算
                        if (MemberManagerUtils.isOtherShopMember(selectMember) && levelBean.getSv_ml_name().equals(selectMember.getSv_ml_name())) {
                            if (levelBean.getSv_discount_configlist() != null && levelBean.getSv_discount_configlist().size() > 0) {
                                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean configlistBean : levelBean.getSv_discount_configlist()) {
                                    // A typeflag 1 match stops the rule scan; a typeflag 2 match
                                    // only leaves the sub-category list, and a zero value counts
                                    // as 10.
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

                            break;
                        } else {//正常取折扣数据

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
                    // Category rule: member price = change_money × value/10, charged price also ×
                    // discount. Example: 40 × 0.8 = 32 and, with discount 0.9, 28.8.
                    if (findTypeClass) {

                        //按分类折扣计算
                        product.setSelect_member_price(CalculateUtil.
                                multiply(product.getChange_money(), CalculateUtil.divide(discountedValue, 10)));
                        product.setSv_p_sellprice(CalculateUtil.multiply(CalculateUtil.
                                multiply(product.getChange_money(), CalculateUtil.divide(discountedValue, 10)), discount));

                    } else {

                        // Common level discount with 0 counting as 10; the initial 10 is replaced
                        // on either path.
                        double commondiscount = 10;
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
                // Member floors only when Cash_Allow_Without_Discount is false: minimum unit price
                // first, then unit price × mindiscount/10.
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

                // No member: both prices are change_money × discount.
                product.setSv_p_sellprice(CalculateUtil.multiply4(product.getChange_money(), discount));
                product.setSelect_member_price(CalculateUtil.multiply4(product.getChange_money(), discount));

                // No-member floors, also gated by Cash_Allow_Without_Discount; the minimum price
                // test uses <=, which ends at the same value as <.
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
            // Shared-promotion lines skipped by the continue above never reach this save.
            product.setTasteList(product.getTasteList());
            product.setChargingList(product.getChargingList());
            product.setSpecList(product.getSpecList());
            product.save();
        }
    }

    /**
     * 账单 美食 会员计价
     */
    public static void FoodMemberPrice(MemberBean2.DataBean.DatasBean curMemberInfo, double twoTotal) {
        // Scales the non-promoted food lines so the cart totals twoTotal, pricing members by
        // member price or level rules; ottoTotal is the floor sum, a the scaling ratio, flag and
        // dis the category match and its 0 to 10 value.
        double ottoTotal, dis;
        int flag;
        double a;
        // Resets first so the totals read below start from change_money; for a member
        // select_member_price is left as stored.
        FoodtoOringin(curMemberInfo);
        // Only rows stored with is_promotion = 0 are repriced; promoted rows keep their prices but
        // still count in the totals behind the ratio.
        List<FoodCartDB> foodCartDBList = LitePal.where("quantity>0 AND is_promotion=0").find(FoodCartDB.class);
        ottoTotal = getFoodMinOrderPrice();
        // Ratio a = (twoTotal − floors)/(charged total − floors). Example: twoTotal 80, floors 10,
        // charged total 110 give 70/100 = 0.7.
        a = CalculateUtil.divide5(CalculateUtil.sub(twoTotal, ottoTotal), CalculateUtil.sub(getFoodSellTotalPrice(), ottoTotal));

        for (FoodCartDB bean : foodCartDBList) {
            if (curMemberInfo != null) {
                // A positive member unit price wins and is multiplied by a straight away.
                if (bean.getSv_p_member_unitprice() > 0) {
                    bean.setSelect_member_price(CalculateUtil.multiply4(bean.getSv_p_member_unitprice(), a));
                    bean.setSv_p_sellprice(CalculateUtil.multiply4(bean.getSv_p_member_unitprice(), a));
                } else {
                    //处理默认的规则折扣
                    flag = 0;
                    dis = 0;
                    List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> getUserLevel =
                            Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
                    // Level search: an other-shop member uses the first level with the same
                    // sv_ml_name and stops; any other level is compared by memberlevel_id, and all
                    // matching ones are searched.
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean levelBean : getUserLevel) {
                        //其它商户的会员且等级名称相同时，使用该等级的折扣配置
                        if (MemberManagerUtils.isOtherShopMember(curMemberInfo) && levelBean.getSv_ml_name().equals(curMemberInfo.getSv_ml_name())) {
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
                    // flag != 0 means a category rule matched: member price = change_money ×
                    // dis/10, charged price also × a.
                    if (flag != 0) {
                        bean.setSelect_member_price(CalculateUtil.multiply4(bean.getChange_money(), CalculateUtil.divide5(dis, 10)));
                        bean.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(bean.getChange_money(), CalculateUtil.divide5(dis, 10)), a));

                    } else {
                        // No rule: the member's common discount, 0 counting as 10.
                        dis = curMemberInfo.getSv_ml_commondiscount() == 0 ? 10 : curMemberInfo.getSv_ml_commondiscount();
                        bean.setSelect_member_price(CalculateUtil.multiply4(bean.getChange_money(), CalculateUtil.divide5(dis, 10)));
                        bean.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(bean.getChange_money(), CalculateUtil.divide5(dis, 10)), a));
                    }
                }

                // Floors for members run regardless of Cash_Allow_Without_Discount, as they do in
                // the non-member branch below.
                if (bean.getSv_p_minunitprice() > 0) {
                    if (bean.getSelect_member_price() < bean.getSv_p_minunitprice()) {
                        bean.setSelect_member_price(bean.getSv_p_minunitprice());
                    }
                    if (bean.getSv_p_sellprice() < bean.getSv_p_minunitprice()) {
                        bean.setSv_p_sellprice(bean.getSv_p_minunitprice());
                    }
                }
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
                // No member: both prices become change_money × a before the same floors.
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
        // Constant.IS_PROMOTION picks which total the residue is measured against: the
        // member-aware total of non-promoted rows only, or of all rows.
        if (Constant.IS_PROMOTION) {
            //处理特价的金额抹零
            dis = CalculateUtil.sub5(twoTotal, getFoodPromotionTotalPrice(curMemberInfo));
        } else {
            dis = CalculateUtil.sub5(twoTotal, getFoodSellTotalPrice(curMemberInfo));
        }

        // The residue goes to the first non-promoted row with change_money above zero, divided by
        // its quantity, without any floor check.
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
                    break;
                }
            }
        }
    }

    /**
     * 计价切回原价
     */
    public static void FoodtoOringin(MemberBean2.DataBean.DatasBean curMemberInfo) {
        List<FoodCartDB> foodCartDBList = LitePal.where("quantity>0").find(FoodCartDB.class);
        // Food reset before member pricing. Without a member both prices return to change_money;
        // with one, select_member_price is written back unchanged and only the charged price
        // returns to change_money.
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


    public static double getFoodSelectCouponTotalPrice(double ceil, List<FoodCartDB> foodCartDBList) {
        // Preview for a coupon ratio ceil over the given lines: each charged price × ceil, lifted
        // to its floors, times quantity; nothing is saved.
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
        // Same preview over every food line with quantity above zero.
        double total = 0;
        //此时使用的是实价
        //在折扣之后加,然后不能低于有效价格
        double res;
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
        // Applies a whole-order reduction to the food cart; both prices of every line become the
        // reduced price.
        double a;
        double twoTotal = getFoodSellTotalPrice();
        double ottoTotal;
        double dis;

        List<FoodCartDB> foodCartDBList = LitePal.where("quantity>0").find(FoodCartDB.class);
        ottoTotal = getFoodMinOrderPrice();
        //计算满立减之后的金额，判断不能小于最低消费
        dis = Math.max(ottoTotal, CalculateUtil.sub(twoTotal, discount_money));
        // dis is the reduced target, not below the floor sum, and a the ratio: total 100,
        // reduction 10, floors 95 give 95 and 0.95.
        a = CalculateUtil.divide5(dis, twoTotal);

        //保存满立减之后的商品美食的列表
        double res;
        // Each line is scaled by a and lifted to its floors, minimum unit price first and minimum
        // discount second.
        for (FoodCartDB db : foodCartDBList) {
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
        // Residue between the target and the saved sv_p_sellprice × quantity sum; it goes to the
        // first line with change_money above zero, no floors and a price above the residue.
        if (dis != 0) {
            for (FoodCartDB db : foodCartDBList) {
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
     * Sums sv_p_sellprice of the lines named in the coupon, once per matching entry and without
     * quantity; valuesBean.getCprlist() must not be null.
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

    /**
     * Sums sv_p_sellprice × quantity over the given lines, taste excluded.
     */
    public static double getFoodCouponOrderPrice(List<FoodCartDB> foodCartDBList) {
        double twoTotal = 0;
        double res;
        for (FoodCartDB bean : foodCartDBList) {
            res = CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity());
            twoTotal = CalculateUtil.add(twoTotal, res);
        }

        return twoTotal;
    }

    /**
     * 优惠券使用之后的商品的列表
     */
    public static void handleFoodCoupon(CouponBean.ValuesBean selectCouponBean) {
        // Applies a coupon to the food lines in scope, rewriting only sv_p_sellprice; otto ends as
        // the coupon target and ottoTotal as the amount taken off.
        double a;
        double res;
        double otto = 0;
        double couponOrderPrice = 0;
        double ottoTotal = 0;

        List<FoodCartDB> foodCartDBList = LitePal.where("quantity>0").find(FoodCartDB.class);
        List<FoodCartDB> foodCartDBList2 = new ArrayList<>();
        // Scope: lines whose product_id appears in the coupon's product list, once per matching
        // entry; no list means every line.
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


        // couponOrderPrice is the in-scope charged total without taste.
        for (FoodCartDB bean : foodCartDBList2) {
            //计算优惠券，范围的折扣价格
            couponOrderPrice = CalculateUtil.add5(couponOrderPrice, CalculateUtil.multiply4(bean.getSv_p_sellprice(), bean.getQuantity()));
        }
        // Type 0: target = base − money and ratio = target / base; a base of 60 with money 6 gives
        // 54 and 0.9.
        if (selectCouponBean.getSv_coupon_type() == 0) {
            otto = CalculateUtil.sub(couponOrderPrice, selectCouponBean.getSv_coupon_money());//计算满立减之后的金额
            ottoTotal = CalculateUtil.sub(couponOrderPrice, otto);//计算优惠了多少钱
            a = CalculateUtil.divide5(otto, couponOrderPrice);//满立减的比值
        } else if (selectCouponBean.getSv_coupon_type() == 1) {//打折的金额
            // Type 1: the money value is the percentage kept, so 90 gives a ratio of 0.9 and a
            // target of 0.9 × base.
            a = selectCouponBean.getSv_coupon_money() / 100.0;
            otto = CalculateUtil.multiply(a, couponOrderPrice);
            ottoTotal = CalculateUtil.sub(couponOrderPrice, otto);
        } else {
            // Other types: the ratio is 0 and otto stays 0.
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

            bean.setSv_p_sellprice(res);
            bean.setTasteList(bean.getTasteList());
            bean.setChargingList(bean.getChargingList());
            bean.setSpecList(bean.getSpecList());
            bean.save();
        }

        //产生了小数差额
        double dis_two = CalculateUtil.sub4(otto, getFoodSellTotalPrice());
        // The residue compares otto with getFoodSellTotalPrice(), the whole cart's (sell + taste)
        // × quantity, and is given to one in-scope line with change_money above zero, no floors
        // and a price above the residue.
        if (dis_two != 0) {
            for (FoodCartDB db : foodCartDBList2) {
                if (db.getChange_money() > 0 && db.getSv_p_minunitprice() <= 0
                        && db.getSv_p_mindiscount() <= 0) {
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

    /**
     * Sums sv_mpd_special_price × quantity over rows stored with is_promotion = 0.
     */
    public static double getPromotionPriceTotal() {
        double total = 0;
        for (FoodCartDB db : LitePal.where("quantity>0 AND is_promotion=0").find(FoodCartDB.class)) {
            total = CalculateUtil.add(total, CalculateUtil.multiply(db.getSv_mpd_special_price(), db.getQuantity()));
        }
        return total;
    }


    /**
     * 按目标总额补齐小数差额
     */
    public static void BalancingAccounts(double twoTotal, List<FoodCartDB> foodCartDBList) {
        // Adds the gap between twoTotal and the lines' charged total to the first line with
        // change_money above zero, and copies that line's new price into sv_mpd_special_price.
        // Example: twoTotal 50 against 50.02 on a line of quantity 2 lowers its price by 0.01.
        double ottoTotal = 0;
        double dis;
        for (FoodCartDB db : foodCartDBList) {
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
        // Table total actually charged: (sell + taste) × quantity over the table's lines with
        // quantity above zero and sv_return_status 0.
        double total = 0;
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
        // Table total at sv_p_unitprice plus taste, with the same product_id -1 and returned-line
        // rules.
        double total = 0;
        for (DinnerCartDB bean : LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0", table_id).find(DinnerCartDB.class)) {
            //product_id 为 -1 的项只按一份计算
            if (bean.getProduct_id() == -1) {
                total = CalculateUtil.add(total, CalculateUtil.multiply4(CalculateUtil.add(bean.getSv_p_unitprice(), bean.getSv_p_taste_unitprice()), 1));
            } else {
                total = CalculateUtil.add(total,
                        CalculateUtil.multiply4(CalculateUtil.add(bean.getSv_p_unitprice(), bean.getSv_p_taste_unitprice()),
                                bean.getQuantity()));
            }
        }

        return total;
    }

    /**
     * 计算购物车折扣
     */
    public static double getDinnerDiscountNew(String sv_tableID) {

        // Ratio of charged price to member price over the table's lines whose two prices differ,
        // product_id -1 lines counted once and taste excluded; 1 when the table's charged and
        // member totals match.
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        double discount = 1;
        double totalsell = getDinnerSellTotalPrice(sv_tableID);
        double totalmember = getDinnerMenberTotalPrice(sv_tableID);
        if (totalsell != totalmember) {
            double rmbPrices = 0;
            double memberRmbPrices = 0;
            for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                if (dinnerCartDB.getSelect_member_price() != dinnerCartDB.getSv_p_sellprice()) {
                    if (dinnerCartDB.getProduct_id() == -1) {
                        rmbPrices = CalculateUtil.add(rmbPrices, CalculateUtil.multiply4(dinnerCartDB.getSv_p_sellprice(), 1));
                        memberRmbPrices = CalculateUtil.add(memberRmbPrices, CalculateUtil.multiply4(dinnerCartDB.getSelect_member_price(), 1));

                    } else {
                        rmbPrices = CalculateUtil.add(rmbPrices, CalculateUtil.multiply4(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getQuantity()));
                        memberRmbPrices = CalculateUtil.add(memberRmbPrices, CalculateUtil.multiply4(dinnerCartDB.getSelect_member_price(), dinnerCartDB.getQuantity()));
                    }
                }
            }
            // Example: differing lines charged 63 against a member total of 70 give 0.9.
            discount = CalculateUtil.divide(rmbPrices, memberRmbPrices);
        }
        return discount;

    }

    /**
     * 购物车会员价
     */
    public static double getDinnerMenberTotalPrice(String sv_tableID) {

        // Table total at select_member_price plus taste, product_id -1 lines counted once.
        double totalPrice = 0;

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            if (dinnerCartDB.getProduct_id() == -1) {
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(CalculateUtil.add(dinnerCartDB.getSelect_member_price(), dinnerCartDB.getSv_p_taste_unitprice()), 1));
            } else {
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(CalculateUtil.add(dinnerCartDB.getSelect_member_price(), dinnerCartDB.getSv_p_taste_unitprice()), dinnerCartDB.getQuantity()));
            }
        }

        return totalPrice;
    }

    /**
     * 计算最低售价
     */
    public static double getDinnerMinOrderPrice(String sv_tableID) {
        // Table floor sum: minimum unit price × quantity, else unit price × mindiscount × 0.1 ×
        // quantity; unlike the food and FZ versions there is no case for shared promotions or for
        // product_id -1.
        double minPrice = 0;

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            if (dinnerCartDB.getSv_p_minunitprice() > 0) {
                minPrice = CalculateUtil.add(minPrice, CalculateUtil.multiply4(dinnerCartDB.getSv_p_minunitprice(),
                        dinnerCartDB.getQuantity()));
            } else if (dinnerCartDB.getSv_p_mindiscount() > 0) {
                minPrice = CalculateUtil.add(minPrice,
                        CalculateUtil.multiply4(CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(),
                                        CalculateUtil.multiply4(dinnerCartDB.getSv_p_mindiscount(), 0.1)),
                                dinnerCartDB.getQuantity()));
            }
        }
        return minPrice;
    }

    /**
     * 计算口味价格
     */
    public static double getDinnerTastePrice(String sv_tableID) {
        // Taste total of the table's lines with a positive taste price, taste × quantity for every
        // such line, product_id -1 included.
        double tastePrice = 0;

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            if (dinnerCartDB.getSv_p_taste_unitprice() > 0) {
                tastePrice = CalculateUtil.add(tastePrice, CalculateUtil.multiply4(dinnerCartDB.getSv_p_taste_unitprice(),
                        dinnerCartDB.getQuantity()));
            }
        }

        return tastePrice;
    }

    /**
     * Reprices one table so its lines total money: resets first, derives member prices from the
     * member unit price or the level rules, multiplies by a floor-aware ratio, floors, saves, then
     * adds any residue to one line.
     */
    public static void DinnerMemberPrice(MemberBean2.DataBean.DatasBean Memberbean, double money, String sv_tableID) {

        // The reset comes first so the charged total read next starts from change_money or stored
        // member prices.
        DinnertoOringin(Memberbean, sv_tableID);

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        double minPrice = getDinnerMinOrderPrice(sv_tableID);
        double sub = CalculateUtil.sub(money, minPrice);
        double sub2 = CalculateUtil.sub(getDinnerSellTotalPrice(sv_tableID), minPrice);
        // Ratio (money − floors)/(table total − floors): money 90, floors 30, total 110 give 60/80
        // = 0.75.
        double discount = CalculateUtil.divide5(sub, sub2);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            if (Memberbean != null) {
                if (dinnerCartDB.getSv_p_member_unitprice() > 0) {
                    dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getSv_p_member_unitprice(), discount));
                    dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(dinnerCartDB.getSv_p_member_unitprice(), discount));
                } else {
                    double discountedvalue = 0;//扩展折扣值
                    boolean isExpand = false;
                    // Level scan: for an other-shop member, levels with another sv_ml_name are
                    // skipped and a same-name level without rules ends the scan with no match; for
                    // an own-shop member, levels with another id or without rules are skipped. A
                    // same-name level ends the scan after its rules are read, while own-shop
                    // levels keep looping.
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean v : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        boolean isOtherShop = MemberManagerUtils.isOtherShopMember(Memberbean);
                        if (isOtherShop) {//跨店会员
                            if (!v.getSv_ml_name().equals(Memberbean.getSv_ml_name())) {
                                continue;
                            }
                            if (v.getSv_discount_configlist() == null || v.getSv_discount_configlist().size() <= 0) {
                                break;
                            }
                        } else if (!v.getMemberlevel_id().equals("" + Memberbean.getMemberlevel_id())) {
                            continue;
                        } else if (v.getSv_discount_configlist() == null || v.getSv_discount_configlist().size() <= 0) {
                            continue;
                        }
                        //只有对应分类的开启折扣，其余分类都是原价
                        List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean> svDiscountConfiglist = v.getSv_discount_configlist();
                        for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscount : svDiscountConfiglist) {
                            // A typeflag 1 match ends the rule scan; a typeflag 2 match only
                            // leaves the sub-category list.
                            if (svDiscount.getTypeflag() == 1 && svDiscount.getDiscountedpar().equals(dinnerCartDB.getCategory_id())) {
                                discountedvalue = svDiscount.getDiscountedvalue() == 0 ? 10.0 : svDiscount.getDiscountedvalue();
                                isExpand = true;
                                break;
                            }
                            if (svDiscount.getTypeflag() == 2) {
                                List<String> subList = svDiscount.getSubDiscountedList();
                                for (String str : subList) {
                                    if (str.equals(dinnerCartDB.getSubCategoryId())) {
                                        discountedvalue = svDiscount.getDiscountedvalue() == 0 ? 10.0 : svDiscount.getDiscountedvalue();
                                        isExpand = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (isOtherShop) {
                            break;
                        }
                    }
                    // isExpand means a category rule matched: member price = change_money ×
                    // value/10, charged price also × the ratio.
                    if (isExpand) {
                        dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide(discountedvalue, 10)));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide(discountedvalue, 10)), discount));
                    } else {
                        // No rule: the common discount, 0 counting as 10.
                        double commondiscount = Memberbean.getSv_ml_commondiscount() == 0 ? 10 : Memberbean.getSv_ml_commondiscount();
                        dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide(commondiscount, 10)));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide(commondiscount, 10)), discount));
                    }
                }

                // Member floors here depend on Cash_Allow_Without_Discount; the non-member floors
                // below always run.
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (dinnerCartDB.getSv_p_minunitprice() > 0) {
                        if (dinnerCartDB.getSelect_member_price() < dinnerCartDB.getSv_p_minunitprice()) {
                            dinnerCartDB.setSelect_member_price(dinnerCartDB.getSv_p_minunitprice());
                        }
                        if (dinnerCartDB.getSv_p_sellprice() < dinnerCartDB.getSv_p_minunitprice()) {
                            dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSv_p_minunitprice());
                        }
                    }

                    if (dinnerCartDB.getSv_p_mindiscount() > 0) {
                        if (dinnerCartDB.getSelect_member_price() <
                                CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide(dinnerCartDB.getSv_p_mindiscount(), 10))) {
                            dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide(dinnerCartDB.getSv_p_mindiscount(), 10)));
                        }
                        if (dinnerCartDB.getSv_p_sellprice() <
                                CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide(dinnerCartDB.getSv_p_mindiscount(), 10))) {
                            dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide(dinnerCartDB.getSv_p_mindiscount(), 10)));
                        }
                    }
                }
            } else {
                // No member: both prices = change_money × ratio.
                dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), discount));
                dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), discount));

                if (dinnerCartDB.getSv_p_minunitprice() > 0) {
                    if (dinnerCartDB.getSv_p_sellprice() < dinnerCartDB.getSv_p_minunitprice()) {
                        dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSv_p_minunitprice());
                    }

                    if (dinnerCartDB.getSelect_member_price() < dinnerCartDB.getSv_p_minunitprice()) {
                        dinnerCartDB.setSelect_member_price(dinnerCartDB.getSv_p_minunitprice());
                    }
                }

                if (dinnerCartDB.getSv_p_mindiscount() > 0) {
                    if (dinnerCartDB.getSv_p_sellprice() <
                            CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(),
                                    CalculateUtil.divide(dinnerCartDB.getSv_p_mindiscount(), 10))) {
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide(dinnerCartDB.getSv_p_mindiscount(), 10)));
                    }

                    if (dinnerCartDB.getSelect_member_price() <
                            CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(),
                                    CalculateUtil.divide(dinnerCartDB.getSv_p_mindiscount(), 10))) {
                        dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide(dinnerCartDB.getSv_p_mindiscount(), 10)));
                    }
                }
            }

            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.save();
        }

        // Residue between money and getDinnerSellTotalPrice, which counts product_id -1 lines
        // once; a zero residue ends the method early.
        double residue = CalculateUtil.sub4(money, getDinnerSellTotalPrice(sv_tableID));
        if (residue == 0) {
            return;
        }

        List<DinnerCartDB> items = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);
        for (DinnerCartDB item : items) {
            // The first re-read line with change_money above zero takes the whole residue, divided
            // by its quantity, with no floor check.
            if (item.getChange_money() > 0) {
                item.setSv_p_sellprice(CalculateUtil.add5(item.getSv_p_sellprice(),
                        CalculateUtil.divide5(residue, item.getQuantity())));
                item.save();
                break;
            }
        }
    }

    /**
     * Applies member pricing or a plain multiplier to one table's lines without a reset first and
     * without a residue step; discount multiplies directly, not on the 0 to 10 scale.
     */
    public static void DinnerMemberDiscount(MemberBean2.DataBean.DatasBean Memberbean, double discount, String sv_tableID) {

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            if (Memberbean != null) {
                // Same member rules as DinnerMemberPrice, with discount in place of the target
                // ratio.
                if (dinnerCartDB.getSv_p_member_unitprice() > 0) {
                    dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getSv_p_member_unitprice(), discount));
                    dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(dinnerCartDB.getSv_p_member_unitprice(), discount));
                } else {
                    double discountedvalue = 0;//扩展折扣值
                    boolean isExpand = false;
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean v : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        boolean isOtherShop = MemberManagerUtils.isOtherShopMember(Memberbean);
                        if (isOtherShop) {//跨店会员
                            if (!v.getSv_ml_name().equals(Memberbean.getSv_ml_name())) {
                                continue;
                            }
                            if (v.getSv_discount_configlist() == null || v.getSv_discount_configlist().size() <= 0) {
                                break;
                            }
                        } else if (!v.getMemberlevel_id().equals("" + Memberbean.getMemberlevel_id())) {
                            continue;
                        } else if (v.getSv_discount_configlist() == null || v.getSv_discount_configlist().size() <= 0) {
                            continue;
                        }

                        List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean> svDiscountConfiglist = v.getSv_discount_configlist();
                        for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscount : svDiscountConfiglist) {
                            if (svDiscount.getTypeflag() == 1 && svDiscount.getDiscountedpar().equals(dinnerCartDB.getCategory_id())) {
                                discountedvalue = svDiscount.getDiscountedvalue() == 0 ? 10 : svDiscount.getDiscountedvalue();
                                isExpand = true;
                                break;
                            }
                            if (svDiscount.getTypeflag() == 2) {
                                List<String> subList = svDiscount.getSubDiscountedList();
                                for (String str : subList) {
                                    if (str.equals(dinnerCartDB.getSubCategoryId())) {
                                        discountedvalue = svDiscount.getDiscountedvalue() == 0 ? 10 : svDiscount.getDiscountedvalue();
                                        isExpand = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (isOtherShop) {
                            break;
                        }
                    }
                    if (isExpand) {
                        dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide5(discountedvalue, 10)));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide5(discountedvalue, 10)), discount));
                    } else {
                        double commondiscount = Memberbean.getSv_ml_commondiscount() == 0 ? 10 : Memberbean.getSv_ml_commondiscount();
                        dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide5(commondiscount, 10)));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide5(commondiscount, 10)), discount));
                    }
                }

                // Here both the member and the non-member floors depend on
                // Cash_Allow_Without_Discount.
                if (!Constant.Cash_Allow_Without_Discount) {
                    if (dinnerCartDB.getSv_p_minunitprice() > 0) {
                        if (dinnerCartDB.getSelect_member_price() < dinnerCartDB.getSv_p_minunitprice()) {
                            dinnerCartDB.setSelect_member_price(dinnerCartDB.getSv_p_minunitprice());
                        }
                        if (dinnerCartDB.getSv_p_sellprice() < dinnerCartDB.getSv_p_minunitprice()) {
                            dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSv_p_minunitprice());
                        }
                    }

                    if (dinnerCartDB.getSv_p_mindiscount() > 0) {
                        if (dinnerCartDB.getSelect_member_price() <
                                CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide5(dinnerCartDB.getSv_p_mindiscount(), 10))) {
                            dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide5(dinnerCartDB.getSv_p_mindiscount(), 10)));
                        }
                        if (dinnerCartDB.getSv_p_sellprice() <
                                CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide5(dinnerCartDB.getSv_p_mindiscount(), 10))) {
                            dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide5(dinnerCartDB.getSv_p_mindiscount(), 10)));
                        }
                    }
                }
            } else {
                // No member: both prices = change_money × discount, for instance 25 × 0.8 = 20.
                dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), discount));
                dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), discount));

                if (!Constant.Cash_Allow_Without_Discount) {
                    if (dinnerCartDB.getSv_p_minunitprice() > 0) {
                        if (dinnerCartDB.getSv_p_sellprice() < dinnerCartDB.getSv_p_minunitprice()) {
                            dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSv_p_minunitprice());
                        }

                        if (dinnerCartDB.getSelect_member_price() < dinnerCartDB.getSv_p_minunitprice()) {
                            dinnerCartDB.setSelect_member_price(dinnerCartDB.getSv_p_minunitprice());
                        }
                    }

                    if (dinnerCartDB.getSv_p_mindiscount() > 0) {
                        if (dinnerCartDB.getSv_p_sellprice() <
                                CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(),
                                        CalculateUtil.divide5(dinnerCartDB.getSv_p_mindiscount(), 10))) {
                            dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide5(dinnerCartDB.getSv_p_mindiscount(), 10)));
                        }

                        if (dinnerCartDB.getSelect_member_price() <
                                CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(),
                                        CalculateUtil.divide5(dinnerCartDB.getSv_p_mindiscount(), 10))) {
                            dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.divide5(dinnerCartDB.getSv_p_mindiscount(), 10)));
                        }
                    }
                }

            }
            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.save();
        }
    }

    /**
     * @param Memberbean 会员信息
     *                   用于取消会员价格  还原商品的原价格，即  销售价=会员价格
     *                   或者打折 还原价格
     */
    public static void DinnertoOringin(MemberBean2.DataBean.DatasBean Memberbean, String sv_tableID) {
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);
        // Reset of one table. Without a member both prices go back to change_money; with a member
        // only the charged price is set back to the stored member price.
        if (Memberbean == null) {
            for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                dinnerCartDB.setSelect_member_price(dinnerCartDB.getChange_money());
                dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getChange_money());
                dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                dinnerCartDB.save();
            }

        } else {
            for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getSelect_member_price());  //还原价格
                dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
                dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
                dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
                dinnerCartDB.save();
            }
        }
    }

    /**
     * 选择红包之后进行的价格计算
     */
    public static double getDennerSelectCouponTotalPrice(double discount, String sv_tableID) {
        // Preview of the table total if each charged price were multiplied by discount and
        // floored; product_id -1 lines count once and nothing is saved.
        double Overallabsolutelyprice = 0;

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            double calculateprice = CalculateUtil.multiply4(dinnerCartDB.getSv_p_sellprice(), discount);

            if (dinnerCartDB.getSv_p_minunitprice() > 0 && calculateprice < dinnerCartDB.getSv_p_minunitprice()) {
                calculateprice = dinnerCartDB.getSv_p_minunitprice();
            }

            if (dinnerCartDB.getSv_p_mindiscount() > 0 && calculateprice <
                    CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.multiply4(dinnerCartDB.getSv_p_mindiscount(), 0.1))) {
                calculateprice = CalculateUtil.multiply4(dinnerCartDB.getSv_p_unitprice(), CalculateUtil.multiply4(dinnerCartDB.getSv_p_mindiscount(), 0.1));
            }

            if (dinnerCartDB.getProduct_id() == -1) {

                Overallabsolutelyprice = CalculateUtil.add(Overallabsolutelyprice, CalculateUtil.multiply4(calculateprice, 1));

            } else {

                Overallabsolutelyprice = CalculateUtil.add(Overallabsolutelyprice, CalculateUtil.multiply4(calculateprice, dinnerCartDB.getQuantity()));

            }

        }

        return Overallabsolutelyprice;
    }

    /**
     * 执行回滚计算
     */
    public static void DinnerRollbackPrice(String sv_tableID) {
        // Every line of the table returns to change_money in member price and charged price.
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            dinnerCartDB.setSelect_member_price(dinnerCartDB.getChange_money());
            dinnerCartDB.setChange_money(dinnerCartDB.getChange_money());
            dinnerCartDB.setSv_p_sellprice(dinnerCartDB.getChange_money());
            dinnerCartDB.setTasteList(dinnerCartDB.getTasteList());
            dinnerCartDB.setChargingList(dinnerCartDB.getChargingList());
            dinnerCartDB.setSpecList(dinnerCartDB.getSpecList());
            dinnerCartDB.save();
        }
    }

    /**
     * Applies a reduction to one table; both prices of every line become the reduced price.
     */
    public static void handleDinnerReduction(double reduceMoney, String tableid) {
        double SellTotalPrice = getDinnerSellTotalPrice(tableid);
        double minprice = getDinnerMinOrderPrice(tableid);
        //最终优惠后的总价格
        double currentPrice = Math.max(minprice, CalculateUtil.sub(SellTotalPrice, reduceMoney));
        // The target is the reduced total but not below the floor sum; ratio = target / current
        // total. Example: total 300, reduction 50, floors 200 give 250 and about 0.833.
        double specialOff = CalculateUtil.divide5(currentPrice, SellTotalPrice);
        List<DinnerCartDB> dinnercarts = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0", tableid).find(DinnerCartDB.class);
        for (DinnerCartDB dinnercart : dinnercarts) {
            // Per line: scaled price, then the minimum unit price, then the minimum discount, so
            // the higher floor wins.
            double sv_p_sellprice = CalculateUtil.multiply4(dinnercart.getSv_p_sellprice(), specialOff);
            if (dinnercart.getSv_p_minunitprice() > 0 && sv_p_sellprice < dinnercart.getSv_p_minunitprice()) {
                sv_p_sellprice = dinnercart.getSv_p_minunitprice();
            }
            if (dinnercart.getSv_p_mindiscount() > 0) {
                double minPrice = CalculateUtil.multiply4(dinnercart.getSv_p_unitprice(), CalculateUtil.divide(dinnercart.getSv_p_mindiscount(), 10.0));
                if (sv_p_sellprice < minPrice) {
                    sv_p_sellprice = minPrice;
                }
            }
            dinnercart.setSv_p_sellprice(sv_p_sellprice);
            dinnercart.setSelect_member_price(sv_p_sellprice);
            dinnercart.setTasteList(dinnercart.getTasteList());
            dinnercart.setChargingList(dinnercart.getChargingList());
            dinnercart.setSpecList(dinnercart.getSpecList());
            dinnercart.save();
        }
        // Residue against getDinnerCouponOrderPrice, which multiplies every line, product_id -1
        // included, by its quantity.
        double leftmoney = CalculateUtil.sub4(currentPrice, getDinnerCouponOrderPrice(dinnercarts));
        if (leftmoney != 0) {
            //优惠过没处理的剩余部分
            for (DinnerCartDB dinnercart : dinnercarts) {
                // Only a line with change_money above zero, no floors and a price above the
                // residue may absorb it; if none qualifies the residue stays.
                if (dinnercart.getChange_money() > 0 && dinnercart.getSv_p_minunitprice() <= 0 && dinnercart.getSv_p_mindiscount() <= 0 && dinnercart.getSv_p_sellprice() > leftmoney) {
                    dinnercart.setSv_p_sellprice(CalculateUtil.add5(dinnercart.getSv_p_sellprice(), CalculateUtil.divide5(leftmoney, dinnercart.getQuantity())));
                    dinnercart.setTasteList(dinnercart.getTasteList());
                    dinnercart.setChargingList(dinnercart.getChargingList());
                    dinnercart.setSpecList(dinnercart.getSpecList());
                    dinnercart.save();
                    break;
                }
            }
        }
    }

    public static void handleDinnerCoupon(CouponBean.ValuesBean coupon, String tableid) {
        // Applies a coupon to one table, changing only sv_p_sellprice of the lines in scope.
        List<DinnerCartDB> dinnercarts = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0", tableid).find(DinnerCartDB.class);
        List<DinnerCartDB> couponcarts = new ArrayList<>();
        // Scope: lines whose product_id appears in the coupon's list, once per matching entry; no
        // list means every line of the table.
        if (coupon.getCprlist() != null && coupon.getCprlist().size() > 0) {
            for (DinnerCartDB dinnercart : dinnercarts) {
                for (CouponBean.ValuesBean.CprlistBean cprlistBean : coupon.getCprlist()) {
                    if (dinnercart.getProduct_id() == cprlistBean.getProduct_id()) {
                        couponcarts.add(dinnercart);
                    }
                }
            }
        } else {
            couponcarts.addAll(dinnercarts);
        }
        double orderamt = 0;
        //优惠券适用产品的总金额
        for (DinnerCartDB dinnercart : couponcarts) {
            orderamt = CalculateUtil.add5(orderamt, CalculateUtil.multiply4(dinnercart.getSv_p_sellprice(), dinnercart.getQuantity()));
        }
        double specialOff = 0;
        //最终优惠后的总价格
        double currentPrice = 0;
        // Type 0 takes the money off: base 80 with money 8 gives 72 and a ratio of 0.9. Types
        // other than 0 and 1 leave ratio and target at 0.
        if (coupon.getSv_coupon_type() == 0) {
            currentPrice = CalculateUtil.sub(orderamt, coupon.getSv_coupon_money());
            CalculateUtil.sub(orderamt, currentPrice);
            specialOff = CalculateUtil.divide5(currentPrice, orderamt);
        } else if (coupon.getSv_coupon_type() == 1) {
            // Type 1: the money value is the percentage kept, so 85 gives 0.85.
            specialOff = coupon.getSv_coupon_money() / 100.0;
            currentPrice = CalculateUtil.multiply(specialOff, orderamt);
            CalculateUtil.sub(orderamt, currentPrice);
        }

        // Lines in scope are scaled and floored in the same order as handleDinnerReduction.
        for (DinnerCartDB dinnercart : couponcarts) {
            double sv_p_sellprice = CalculateUtil.multiply4(dinnercart.getSv_p_sellprice(), specialOff);
            if (dinnercart.getSv_p_minunitprice() > 0 && sv_p_sellprice < dinnercart.getSv_p_minunitprice()) {
                sv_p_sellprice = dinnercart.getSv_p_minunitprice();
            }
            if (dinnercart.getSv_p_mindiscount() > 0) {
                double minPrice = CalculateUtil.multiply4(dinnercart.getSv_p_unitprice(), CalculateUtil.divide(dinnercart.getSv_p_mindiscount(), 10.0));
                if (sv_p_sellprice < minPrice) {
                    sv_p_sellprice = minPrice;
                }
            }
            dinnercart.setSv_p_sellprice(sv_p_sellprice);
            dinnercart.setTasteList(dinnercart.getTasteList());
            dinnercart.setChargingList(dinnercart.getChargingList());
            dinnercart.setSpecList(dinnercart.getSpecList());
            dinnercart.save();
        }
        // The residue is the discounted target of the coupon products minus the new total of
        // those same products. Only the first eligible coupon row absorbs it.
        double leftmoney = CalculateUtil.sub4(currentPrice, getDinnerCouponOrderPrice(couponcarts));
        if (leftmoney != 0) {
            //优惠过没处理的剩余部分
            for (DinnerCartDB dinnercart : couponcarts) {
                if (dinnercart.getChange_money() > 0 && dinnercart.getSv_p_minunitprice() <= 0 && dinnercart.getSv_p_mindiscount() <= 0 && dinnercart.getSv_p_sellprice() > leftmoney) {
                    dinnercart.setSv_p_sellprice(CalculateUtil.add5(dinnercart.getSv_p_sellprice(), CalculateUtil.divide5(leftmoney, dinnercart.getQuantity())));
                    dinnercart.setTasteList(dinnercart.getTasteList());
                    dinnercart.setChargingList(dinnercart.getChargingList());
                    dinnercart.setSpecList(dinnercart.getSpecList());
                    dinnercart.save();
                    break;
                }
            }
        }
    }

    /**
     * Sums sv_p_sellprice of the listed lines, one unit per matching coupon entry and without
     * quantity; coupon.getCprlist() must not be null.
     */
    public static double getDinnerCouponOrderPrice(List<DinnerCartDB> dinnercarts, CouponBean.ValuesBean coupon) {
        double orderamt = 0;
        for (DinnerCartDB dinnercart : dinnercarts) {
            for (CouponBean.ValuesBean.CprlistBean cprlistBean : coupon.getCprlist()) {
                if (dinnercart.getProduct_id() == cprlistBean.getProduct_id()) {
                    orderamt = CalculateUtil.add(orderamt, dinnercart.getSv_p_sellprice());
                }
            }
        }
        return orderamt;
    }

    /**
     * Sums sv_p_sellprice × quantity over the given lines, with no product_id -1 rule.
     */
    public static double getDinnerCouponOrderPrice(List<DinnerCartDB> dinnercarts) {
        double orderamt = 0;
        for (DinnerCartDB dinnercart : dinnercarts) {
            orderamt = CalculateUtil.add(orderamt, CalculateUtil.multiply4(dinnercart.getSv_p_sellprice(), dinnercart.getQuantity()));
        }
        return orderamt;
    }

    /**
     * Retail item count: a row with getIsWeight() 1 counts once, others add their quantity.
     */
    public static int getRetailSellTotalNum() {
        List<RetailCartDB> retailcarts = LitePal.where("quantity>0").find(RetailCartDB.class);
        int count = 0;
        for (RetailCartDB retailcart : retailcarts) {
            if (retailcart.getIsWeight() == 1) {
                count++;
            } else {
                count += retailcart.getQuantity();
            }
        }
        return count;
    }

    /**
     * Re-evaluates every retail promotion kind in a fixed order; later steps overwrite
     * sv_p_sellprice, is_promotion and sv_mp_name that earlier ones wrote for the same rows.
     * systemPromotion true applies sv_mp_user 0 and 1 promotions and clears rows of sv_mp_user 2
     * ones; false applies 0 and 2 and clears 1.
     */
    public static void checkRetailPromotion(boolean systemPromotion) {
        checkRetailFull(systemPromotion);
        checkRetailGift(systemPromotion);
        checkRetailSpecial(systemPromotion);
        checkRetailDiscount(systemPromotion);
        checkRetailExtr(systemPromotion);
        checkIncrease(systemPromotion);
    }

    /**
     * 满减
     */
    private static void checkRetailFull(boolean systemPromotion) {
        List<PromotionDB> promotions = new ArrayList<>();
        // Full-reduction step for sv_mp_type 2. Rows of promotions for the excluded sv_mp_user
        // value go back to change_money with their promotion flag and name cleared.
        if (systemPromotion) {
            promotions = LitePal.where("sv_mp_type = 2 and sv_mp_user in (0, 1)").find(PromotionDB.class);
            List<PromotionDB> promotionsExclusive = LitePal.where("sv_mp_type = 2 and sv_mp_user in (2)").find(PromotionDB.class);
            if (promotionsExclusive != null && promotionsExclusive.size() > 0) {
                for (PromotionDB promotionDB : promotionsExclusive) {
                    // product_ids is spliced straight into the IN clause, so it is expected to
                    // hold a comma-separated list of ids.
                    List<RetailCartDB> retailcarts = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")").find(RetailCartDB.class);
                    if (retailcarts != null && retailcarts.size() > 0) {
                        for (RetailCartDB retailcart : retailcarts) {
                            retailcart.setSv_p_sellprice(retailcart.getChange_money());
                            retailcart.setIs_promotion(false);
                            retailcart.setSv_mp_name("");
                            retailcart.save();
                        }
                    }
                }
            }
        } else {
            promotions = LitePal.where("sv_mp_type = 2 and sv_mp_user in (0, 2)").find(PromotionDB.class);
            List<PromotionDB> promotionsExclusive = LitePal.where("sv_mp_type = 2 and sv_mp_user in (1)").find(PromotionDB.class);
            if (promotionsExclusive != null && promotionsExclusive.size() > 0) {
                for (PromotionDB promotionDB : promotionsExclusive) {
                    List<RetailCartDB> retailcarts = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")").find(RetailCartDB.class);
                    if (retailcarts != null && retailcarts.size() > 0) {
                        for (RetailCartDB retailcart : retailcarts) {
                            retailcart.setSv_p_sellprice(retailcart.getChange_money());
                            retailcart.setIs_promotion(false);
                            retailcart.setSv_mp_name("");
                            retailcart.save();
                        }
                    }
                }
            }
        }
        // Nothing more to do when no promotion of this kind applies; the excluded rows have
        // already been cleared.
        if (promotions == null || promotions.size() <= 0)
            return;
        for (PromotionDB promotionDB : promotions) {
            double totalamt = 0;
            String product_ids = promotionDB.getProduct_ids();
            // Each applicable promotion first resets its rows to change_money and collects their
            // total at change_money × quantity, so repeated runs do not compound.
            List<RetailCartDB> retailcarts = LitePal.where("quantity > 0 and product_id in (" + product_ids + ")").find(RetailCartDB.class);
            if (retailcarts != null && retailcarts.size() > 0) {
                for (RetailCartDB retailcart : retailcarts) {
                    totalamt = CalculateUtil.add(CalculateUtil.multiply(retailcart.getChange_money(), retailcart.getQuantity()), totalamt);
                    retailcart.setSv_p_sellprice(retailcart.getChange_money());
                    retailcart.setIs_promotion(false);
                    retailcart.setSv_mp_name("");
                    retailcart.save();
                }
            }
            //检查优惠的产品是否满足
            List<FullpromConfigDB> fullpromConfigDBS = promotionDB.getFullpromConfigDBList(totalamt);
            // Uses the configs getFullpromConfigDBList returns for totalamt; after
            // Collections.sort, which follows FullpromConfigDB's own ordering, only the first
            // config's fvalue is used.
            if (fullpromConfigDBS != null && fullpromConfigDBS.size() > 0) {
                Collections.sort(fullpromConfigDBS);
                double fvalue = fullpromConfigDBS.get(0).getFvalue();
                // Amount after the reduction and its ratio: total 120 with fvalue 20 give 100 and
                // about 0.833, applied to each row's change_money.
                double discount = CalculateUtil.sub4(totalamt, fvalue);
                double specialOff = CalculateUtil.divide5(discount, totalamt);
                if (retailcarts != null && retailcarts.size() > 0) {
                    for (RetailCartDB retailcart : retailcarts) {
                        retailcart.setSv_p_sellprice(CalculateUtil.multiply(retailcart.getChange_money(), specialOff));
                        retailcart.setIs_promotion(true);
                        retailcart.setSv_mp_name(promotionDB.getSv_mp_name());
                        retailcart.save();
                    }
                }

                // Residue = (total − fvalue) − getRetailManjianTotalPrice(), which sums charged
                // prices over the rows of every sv_mp_type 2 promotion, not only this one; it goes
                // to this promotion's first row with change_money above zero.
                double leftmoney = CalculateUtil.sub4(CalculateUtil.sub4(totalamt, fvalue), getRetailManjianTotalPrice());
                if (leftmoney != 0) {
                    //优惠过没处理的剩余部分
                    List<RetailCartDB> retailcartlist = LitePal.where("quantity > 0 and product_id in (" + product_ids + ")").find(RetailCartDB.class);
                    for (RetailCartDB retailcart : retailcartlist) {
                        if (retailcart.getChange_money() > 0) {
                            retailcart.setSv_p_sellprice(CalculateUtil.add5(retailcart.getSv_p_sellprice(), CalculateUtil.divide5(leftmoney, retailcart.getQuantity())));
                            retailcart.save();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * 赠送
     */
    private static void checkRetailGift(boolean systemPromotion) {
        List<PromotionDB> promotions = new ArrayList<>();
        // Gift step for sv_mp_type 3: rows only gain or lose the promotion flag and name, their
        // price is not changed here.
        if (systemPromotion) {
            promotions = LitePal.where("sv_mp_type = 3 and sv_mp_user in (0, 1)").find(PromotionDB.class);
            List<PromotionDB> promotionsExclusive = LitePal.where("sv_mp_type = 3 and sv_mp_user in (2)").find(PromotionDB.class);
            if (promotionsExclusive != null && promotionsExclusive.size() > 0) {
                for (PromotionDB promotionDB : promotionsExclusive) {
                    List<RetailCartDB> retailcarts = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")").find(RetailCartDB.class);
                    if (retailcarts != null && retailcarts.size() > 0) {
                        for (RetailCartDB retailcart : retailcarts) {
                            retailcart.setIs_promotion(false);
                            retailcart.setSv_mp_name("");
                            retailcart.save();
                        }
                    }
                }
            }
        } else {
            promotions = LitePal.where("sv_mp_type = 3 and sv_mp_user in (0, 2)").find(PromotionDB.class);
            List<PromotionDB> promotionsExclusive = LitePal.where("sv_mp_type = 3 and sv_mp_user in (1)").find(PromotionDB.class);
            if (promotionsExclusive != null && promotionsExclusive.size() > 0) {
                for (PromotionDB promotionDB : promotionsExclusive) {
                    List<RetailCartDB> retailcarts = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")").find(RetailCartDB.class);
                    if (retailcarts != null && retailcarts.size() > 0) {
                        for (RetailCartDB retailcart : retailcarts) {
                            retailcart.setIs_promotion(false);
                            retailcart.setSv_mp_name("");
                            retailcart.save();
                        }
                    }
                }
            }
        }
        if (promotions == null || promotions.size() <= 0)
            return;
        for (PromotionDB promotionDB : promotions) {
            double total = 0;
            String product_ids = promotionDB.getProduct_ids();
            List<RetailCartDB> retailcarts = LitePal.where("quantity > 0 and product_id in (" + product_ids + ")").find(RetailCartDB.class);
            if (retailcarts != null && retailcarts.size() > 0) {
                for (RetailCartDB retailcart : retailcarts) {
                    //"30"按数量累计，"31"按金额累计
                    if (promotionDB.getSv_mp_fullgive_type().equals("30")) {
                        // A fullgive type other than "30" or "31" adds nothing, so the promotion
                        // is judged on a total of 0.
                        total = CalculateUtil.add(retailcart.getQuantity(), total);
                    } else if (promotionDB.getSv_mp_fullgive_type().equals("31")) {
                        total = CalculateUtil.add(CalculateUtil.multiply(retailcart.getChange_money(), retailcart.getQuantity()), total);
                    }
                    retailcart.setIs_promotion(false);
                    retailcart.setSv_mp_name("");
                    retailcart.save();
                }
            }
            //检查优惠的产品是否满足
            List<FullGiveConfigDB> fullgiveConfigDBS = promotionDB.getFullGiveConfigDBList(total);
            // Rows are flagged with the promotion name only when getFullGiveConfigDBList returns
            // configs for the total; otherwise they stay cleared from the loop above.
            if (fullgiveConfigDBS != null && fullgiveConfigDBS.size() > 0) {
                if (retailcarts != null && retailcarts.size() > 0) {
                    for (RetailCartDB retailcart : retailcarts) {
                        retailcart.setIs_promotion(true);
                        retailcart.setSv_mp_name(promotionDB.getSv_mp_name());
                        retailcart.save();
                    }
                }
            }
        }
    }

    /**
     * 增单
     */
    private static void checkIncrease(boolean systemPromotion) {
        // Increase step for sv_mp_type 4, judged on change_money × quantity of the promotion's
        // rows; like the gift step it sets only the flag and name.
        List<PromotionDB> promotions = new ArrayList<>();
        if (systemPromotion) {
            promotions = LitePal.where("sv_mp_type = 4 and sv_mp_user in (0, 1)").find(PromotionDB.class);
            List<PromotionDB> promotionsExclusive = LitePal.where("sv_mp_type = 4 and sv_mp_user in (2)").find(PromotionDB.class);
            if (promotionsExclusive != null && promotionsExclusive.size() > 0) {
                for (PromotionDB promotionDB : promotionsExclusive) {
                    List<RetailCartDB> retailcarts = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")").find(RetailCartDB.class);
                    if (retailcarts != null && retailcarts.size() > 0) {
                        for (RetailCartDB retailcart : retailcarts) {
                            retailcart.setIs_promotion(false);
                            retailcart.setSv_mp_name("");
                            retailcart.save();
                        }
                    }
                }
            }
        } else {
            promotions = LitePal.where("sv_mp_type = 4 and sv_mp_user in (0, 2)").find(PromotionDB.class);
            List<PromotionDB> promotionsExclusive = LitePal.where("sv_mp_type = 4 and sv_mp_user in (1)").find(PromotionDB.class);
            if (promotionsExclusive != null && promotionsExclusive.size() > 0) {
                for (PromotionDB promotionDB : promotionsExclusive) {
                    List<RetailCartDB> retailcarts = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")").find(RetailCartDB.class);
                    if (retailcarts != null && retailcarts.size() > 0) {
                        for (RetailCartDB retailcart : retailcarts) {
                            retailcart.setIs_promotion(false);
                            retailcart.setSv_mp_name("");
                            retailcart.save();
                        }
                    }
                }
            }
        }
        if (promotions == null || promotions.size() <= 0)
            return;
        for (PromotionDB promotionDB : promotions) {
            double totalamt = 0;
            String product_ids = promotionDB.getProduct_ids();
            List<RetailCartDB> retailcarts = LitePal.where("quantity > 0 and product_id in (" + product_ids + ")").find(RetailCartDB.class);
            if (retailcarts != null && retailcarts.size() > 0) {
                for (RetailCartDB retailcart : retailcarts) {
                    totalamt = CalculateUtil.add(CalculateUtil.multiply(retailcart.getChange_money(), retailcart.getQuantity()), totalamt);
                    retailcart.setIs_promotion(false);
                    retailcart.setSv_mp_name("");
                    retailcart.save();
                }
            }
            //检查优惠的产品是否满足
            List<IncreaseConfigDB> increaseConfigDBS = promotionDB.getIncreaseConfigDBList(totalamt);
            if (increaseConfigDBS != null && increaseConfigDBS.size() > 0) {
                if (retailcarts != null && retailcarts.size() > 0) {
                    for (RetailCartDB retailcart : retailcarts) {
                        retailcart.setIs_promotion(true);
                        retailcart.setSv_mp_name(promotionDB.getSv_mp_name());
                        retailcart.save();
                    }
                }
            }
        }
    }

    /**
     * 零售特价促销计算
     *
     * @param isAll 为 true 时计算适用对象 0、1 的促销，否则计算 0、2 的促销
     */
    private static void checkRetailSpecial(boolean isAll) {
        List<PromotionDB> promotionList = new ArrayList<>();
        // Special-price step for sv_mp_type 0, selecting and clearing promotions by sv_mp_user in
        // the same way as the other steps.
        if (isAll) {
            promotionList = LitePal.where("sv_mp_type = 0 and sv_mp_user in (0, 1)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 0 and sv_mp_user in (2)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }
        } else {
            promotionList = LitePal.where("sv_mp_type = 0 and sv_mp_user in (0, 2)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 0 and sv_mp_user in (1)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }
        }

        if (promotionList != null && promotionList.size() > 0) {

            for (PromotionDB promotionDB : promotionList) {

                // Promotions with no special config, or whose first config does not match today's
                // weekday or time list, are skipped and the loop moves on to the next one.
                if (!isPromotionTime(promotionDB)) {
                    continue;
                }

                // Rows of promotions that passed the time check are priced by sv_mp_mode below.
                List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                        .find(RetailCartDB.class);
                if (retailCartDBS != null && retailCartDBS.size() > 0) {
                    double priceBeforeTotal = 0.0;
                    int totalCount = 0;
                    for (RetailCartDB retailCartDB : retailCartDBS) {
                        priceBeforeTotal = CalculateUtil.add(CalculateUtil.multiply(retailCartDB.getChange_money(),
                                retailCartDB.getQuantity()), priceBeforeTotal);
                        // totalCount counts a weighed row once and any other row by quantity; mode
                        // 11 compares it with sv_mp_special_condition.
                        if (retailCartDB.getIsWeight() == 1) {
                            totalCount++;
                        } else {
                            totalCount += retailCartDB.getQuantity();
                        }
                    }

                    // Mode 10: every row of the promotion takes sv_mpd_special_price with no
                    // condition.
                    if (promotionDB.getSv_mp_mode() == 10) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getSv_mpd_special_price());
                            retailCartDB.setIs_promotion(true);
                            retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                            retailCartDB.save();
                        }
                    } else if (promotionDB.getSv_mp_mode() == 11) {
                        //数量未达到特价条件时还原价格
                        if (totalCount < promotionDB.getSv_mp_special_condition()) {
                            // Mode 11 below the required count: rows return to change_money and
                            // lose the flag, for instance 2 items against a condition of 3.
                            for (RetailCartDB retailCartDB : retailCartDBS) {
                                retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                                retailCartDB.setIs_promotion(false);
                                retailCartDB.setSv_mp_name("");
                                retailCartDB.save();
                            }
                        } else {
                            for (RetailCartDB retailCartDB : retailCartDBS) {
                                retailCartDB.setSv_p_sellprice(retailCartDB.getSv_mpd_special_price());
                                retailCartDB.setIs_promotion(true);
                                retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                                retailCartDB.save();
                            }
                        }
                    } else if (promotionDB.getSv_mp_mode() == 12) {
                        //非称重商品拆分为单件，再将每两件中的第二件按特价计算
                        List<RetailCartDB> retailCartDBS2 = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                                .find(RetailCartDB.class);
                        // Mode 12: each non-weighed row with quantity above 1 is replaced by that
                        // many quantity-1 rows, so single items can be priced one by one.
                        if (retailCartDBS2 != null && retailCartDBS2.size() > 0) {
                            for (RetailCartDB retailCartDB : retailCartDBS2) {
                                if (retailCartDB.isWeight() == 1) {
                                    continue;
                                }
                                // Copies take change_money, member price and charged price from
                                // sv_p_unitprice, so a manual price change on the original row is
                                // not carried over; the original row is then deleted.
                                if (retailCartDB.getQuantity() > 1) {
                                    for (int i = 0; i < retailCartDB.getQuantity(); i++) {
                                        RetailCartDB retailCartDB1 = new RetailCartDB();
                                        retailCartDB1.setCategoryId(retailCartDB.getCategoryId());
                                        retailCartDB1.setSubCategoryId(String.valueOf(retailCartDB.getSubCategoryId()));
                                        retailCartDB1.setProduct_id(retailCartDB.getProduct_id());
                                        retailCartDB1.setProductType(retailCartDB.getProductType());
                                        retailCartDB1.setWeight(retailCartDB.getIsWeight());
                                        retailCartDB1.setSv_p_name(retailCartDB.getSv_p_name());
                                        retailCartDB1.setSv_p_images(retailCartDB.getSv_p_images());
                                        retailCartDB1.setSv_p_barcode(retailCartDB.getSv_p_barcode());
                                        retailCartDB1.setSv_mp_name(promotionDB.getSv_mp_name());
                                        retailCartDB1.setQuantity(1);
                                        retailCartDB1.setWeight(retailCartDB.getIsWeight());
                                        retailCartDB1.setSv_p_storage(retailCartDB.getSv_p_storage());
                                        retailCartDB1.setSv_p_unitprice(retailCartDB.getSv_p_unitprice());
                                        retailCartDB1.setChange_money(retailCartDB.getSv_p_unitprice());
                                        retailCartDB1.setSelect_member_price(retailCartDB.getSv_p_unitprice());
                                        retailCartDB1.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                                        retailCartDB1.setSv_mpd_special_price(retailCartDB.getSv_mpd_special_price());
                                        retailCartDB1.setSv_p_unit(retailCartDB.getSv_p_unit());
                                        retailCartDB1.setSv_p_specs_color(retailCartDB.getSv_p_specs_color());
                                        retailCartDB1.setSv_p_specs_size(retailCartDB.getSv_p_specs_size());
                                        retailCartDB1.setSv_printer_ip(retailCartDB.getSv_printer_ip());
                                        retailCartDB1.setSv_p_member_unitprice(retailCartDB.getSv_p_member_unitprice());
                                        retailCartDB1.setSv_p_memberprice1(retailCartDB.getSv_p_memberprice1());
                                        retailCartDB1.setSv_p_memberprice2(retailCartDB.getSv_p_memberprice2());
                                        retailCartDB1.setSv_p_memberprice3(retailCartDB.getSv_p_memberprice3());
                                        retailCartDB1.setSv_p_memberprice4(retailCartDB.getSv_p_memberprice4());
                                        retailCartDB1.setMp_list(retailCartDB.getMp_list());
                                        retailCartDB1.setSv_p_memberprice5(retailCartDB.getSv_p_memberprice5());
                                        retailCartDB1.setSv_p_mindiscount(retailCartDB.getSv_p_mindiscount());
                                        retailCartDB1.setSv_p_minunitprice(retailCartDB.getSv_p_minunitprice());
                                        retailCartDB1.setSv_product_integral(retailCartDB.getSv_product_integral());
                                        retailCartDB1.save();
                                    }
                                    retailCartDB.delete();
                                }
                            }
                        }
                        // Rows are read again after the split; their order is whatever the query
                        // returns, since no ordering is given.
                        List<RetailCartDB> retailCartDBS3 = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                                .find(RetailCartDB.class);
                        if (retailCartDBS3 != null && retailCartDBS3.size() > 0) {
                            for (int i = 0; i < retailCartDBS3.size(); i++) {
                                // Rows at odd indexes (second, fourth, ...) take the special price
                                // and the others go back to change_money. Example: three single
                                // items end as change, special, change.
                                if (i > 0 && i % 2 == 1) {
                                    retailCartDBS3.get(i).setSv_p_sellprice(retailCartDBS3.get(i).getSv_mpd_special_price());
                                    retailCartDBS3.get(i).setSv_mp_name(promotionDB.getSv_mp_name());
                                    retailCartDBS3.get(i).setIs_promotion(true);
                                } else {
                                    retailCartDBS3.get(i).setSv_p_sellprice(retailCartDBS3.get(i).getChange_money());
                                    retailCartDBS3.get(i).setIs_promotion(false);
                                }
                                retailCartDBS3.get(i).save();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 零售折扣促销计算
     *
     * @param isAll 为 true 时计算适用对象 0、1 的促销，否则计算 0、2 的促销
     */
    private static void checkRetailDiscount(boolean isAll) {
        // Discount step for sv_mp_type 1; discount values here are on the 0 to 10 scale.
        // Applicable promotions do not reset their rows first.
        List<PromotionDB> promotionList = new ArrayList<>();
        if (isAll) {
            promotionList = LitePal.where("sv_mp_type = 1 and sv_mp_user in (0, 1)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 1 and sv_mp_user in (2)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }
        } else {
            promotionList = LitePal.where("sv_mp_type = 1 and sv_mp_user in (0, 2)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 1 and sv_mp_user in (1)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }
        }

        if (promotionList != null && promotionList.size() > 0) {

            for (PromotionDB promotionDB : promotionList) {

                List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                        .find(RetailCartDB.class);
                if (retailCartDBS != null && retailCartDBS.size() > 0) {

                    double priceBeforeTotal = 0.0;
                    int totalCount = 0;
                    for (RetailCartDB retailCartDB : retailCartDBS) {
                        priceBeforeTotal = CalculateUtil.add(CalculateUtil.multiply(retailCartDB.getChange_money(),
                                retailCartDB.getQuantity()), priceBeforeTotal);
                        if (retailCartDB.getIsWeight() == 1) {
                            totalCount++;
                        } else {
                            totalCount += retailCartDB.getQuantity();
                        }
                    }

                    // Mode 20: every row gets change_money × sv_mp_discount_value/10, so 8.5 keeps
                    // 85 percent.
                    if (promotionDB.getSv_mp_mode() == 20) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(CalculateUtil.multiply(retailCartDB.getChange_money(),
                                    CalculateUtil.divide5(promotionDB.getSv_mp_discount_value(), 10.0)));
                            retailCartDB.setIs_promotion(true);
                            retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                            retailCartDB.save();
                        }
                    } else if (promotionDB.getSv_mp_mode() == 21) {
                        //按件数取折扣配置
                        List<DiscountConfigDB> discountConfigDBS = promotionDB.getSvmpDiscountDonfigList(totalCount);
                        // Mode 21 picks the discount configs for the item count and mode 22 for
                        // the change_money total; after sorting only the first config's discount
                        // is applied, and no config leaves the rows untouched by this promotion.
                        if (discountConfigDBS != null && discountConfigDBS.size() > 0) {
                            Collections.sort(discountConfigDBS);

                            for (RetailCartDB retailCartDB : retailCartDBS) {
                                retailCartDB.setSv_p_sellprice(CalculateUtil.multiply(retailCartDB.getChange_money(),
                                        CalculateUtil.divide5(discountConfigDBS.get(0).getDiscount(), 10.0)));
                                retailCartDB.setIs_promotion(true);
                                retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                                retailCartDB.save();
                            }
                        }

                    } else if (promotionDB.getSv_mp_mode() == 22) {
                        //按金额取折扣配置
                        List<DiscountConfigDB> discountConfigDBS = promotionDB.getSvmpDiscountDonfigList(priceBeforeTotal);
                        if (discountConfigDBS != null && discountConfigDBS.size() > 0) {
                            Collections.sort(discountConfigDBS);

                            for (RetailCartDB retailCartDB : retailCartDBS) {
                                retailCartDB.setSv_p_sellprice(CalculateUtil.multiply(retailCartDB.getChange_money(),
                                        CalculateUtil.divide5(discountConfigDBS.get(0).getDiscount(), 10.0)));
                                retailCartDB.setIs_promotion(true);
                                retailCartDB.setSv_mp_name(promotionDB.getSv_mp_name());
                                retailCartDB.save();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 零售成对商品折扣促销计算：每两件中价格较低的一件按折扣计价
     *
     * @param isAll 为 true 时计算适用对象 0、1 的促销，否则计算 0、2 的促销
     */
    private static void checkRetailExtr(boolean isAll) {

        // Paired-item step for sv_mp_type 5: non-weighed rows are split into single items, then in
        // each consecutive pair the cheaper one is discounted.
        List<PromotionDB> promotionList = new ArrayList<>();
        if (isAll) {
            promotionList = LitePal.where("sv_mp_type = 5 and sv_mp_user in (0, 1)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 5 and sv_mp_user in (2)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }
        } else {
            promotionList = LitePal.where("sv_mp_type = 5 and sv_mp_user in (0, 2)")
                    .find(PromotionDB.class);
            //将不适用的促销商品价格还原
            List<PromotionDB> promotionListOther = LitePal.where("sv_mp_type = 5 and sv_mp_user in (1)")
                    .find(PromotionDB.class);
            if (promotionListOther != null && promotionListOther.size() > 0) {
                for (PromotionDB promotionDB : promotionListOther) {
                    List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                            .find(RetailCartDB.class);

                    if (retailCartDBS != null && retailCartDBS.size() > 0) {
                        for (RetailCartDB retailCartDB : retailCartDBS) {
                            retailCartDB.setSv_p_sellprice(retailCartDB.getChange_money());
                            retailCartDB.setIs_promotion(false);
                            retailCartDB.setSv_mp_name("");
                            retailCartDB.save();
                        }
                    }
                }
            }

        }

        if (promotionList != null && promotionList.size() > 0) {

            for (PromotionDB promotionDB : promotionList) {
                List<RetailCartDB> retailCartDBS = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                        .find(RetailCartDB.class);
                if (retailCartDBS != null && retailCartDBS.size() > 0) {
                    for (RetailCartDB retailCartDB : retailCartDBS) {
                        // Weighed rows are never split and stay as one row.
                        if (retailCartDB.isWeight() == 1) {
                            continue;
                        }
                        // Split copies also take the promotion's sv_mp_type; as in mode 12, prices
                        // restart from sv_p_unitprice and the original row is deleted. The split
                        // happens even when the promotion has no extr config.
                        if (retailCartDB.getQuantity() > 1) {
                            for (int i = 0; i < retailCartDB.getQuantity(); i++) {
                                RetailCartDB retailCartDB1 = new RetailCartDB();
                                retailCartDB1.setCategoryId(retailCartDB.getCategoryId());
                                retailCartDB1.setSubCategoryId(String.valueOf(retailCartDB.getSubCategoryId()));
                                retailCartDB1.setProduct_id(retailCartDB.getProduct_id());
                                retailCartDB1.setProductType(retailCartDB.getProductType());
                                retailCartDB1.setWeight(retailCartDB.getIsWeight());
                                retailCartDB1.setSv_p_name(retailCartDB.getSv_p_name());
                                retailCartDB1.setSv_p_images(retailCartDB.getSv_p_images());
                                retailCartDB1.setSv_p_barcode(retailCartDB.getSv_p_barcode());
                                retailCartDB1.setSv_mp_name(promotionDB.getSv_mp_name());
                                retailCartDB1.setSv_mp_type(promotionDB.getSv_mp_type());
                                retailCartDB1.setQuantity(1);
                                retailCartDB1.setWeight(retailCartDB.getIsWeight());
                                retailCartDB1.setSv_p_storage(retailCartDB.getSv_p_storage());
                                retailCartDB1.setSv_p_unitprice(retailCartDB.getSv_p_unitprice());
                                retailCartDB1.setChange_money(retailCartDB.getSv_p_unitprice());
                                retailCartDB1.setSelect_member_price(retailCartDB.getSv_p_unitprice());
                                retailCartDB1.setSv_p_sellprice(retailCartDB.getSv_p_unitprice());
                                retailCartDB1.setSv_mpd_special_price(retailCartDB.getSv_mpd_special_price());
                                retailCartDB1.setSv_p_unit(retailCartDB.getSv_p_unit());
                                retailCartDB1.setSv_p_specs_color(retailCartDB.getSv_p_specs_color());
                                retailCartDB1.setSv_p_specs_size(retailCartDB.getSv_p_specs_size());
                                retailCartDB1.setSv_printer_ip(retailCartDB.getSv_printer_ip());
                                retailCartDB1.setSv_p_member_unitprice(retailCartDB.getSv_p_member_unitprice());
                                retailCartDB1.setSv_p_memberprice1(retailCartDB.getSv_p_memberprice1());
                                retailCartDB1.setSv_p_memberprice2(retailCartDB.getSv_p_memberprice2());
                                retailCartDB1.setSv_p_memberprice3(retailCartDB.getSv_p_memberprice3());
                                retailCartDB1.setSv_p_memberprice4(retailCartDB.getSv_p_memberprice4());
                                retailCartDB1.setSv_p_memberprice5(retailCartDB.getSv_p_memberprice5());
                                retailCartDB1.setMp_list(retailCartDB.getMp_list());
                                retailCartDB1.setSv_p_mindiscount(retailCartDB.getSv_p_mindiscount());
                                retailCartDB1.setSv_p_minunitprice(retailCartDB.getSv_p_minunitprice());
                                retailCartDB1.setSv_product_integral(retailCartDB.getSv_product_integral());
                                retailCartDB1.save();
                            }
                            retailCartDB.delete();

                        }
                    }
                }
                //每两件中价格较低的一件打折，另一件恢复原价
                List<RetailCartDB> retailCartDBS1 = LitePal.where("quantity > 0 and product_id in (" + promotionDB.getProduct_ids() + ")")
                        .find(RetailCartDB.class);
                // Pricing runs only when the promotion has at least one extr config, and only its
                // first config's discount, on the 0 to 10 scale, is used.
                if (retailCartDBS1 != null && retailCartDBS1.size() > 0 && (promotionDB.getExtrConfigDBList() != null && promotionDB.getExtrConfigDBList().size() > 0)) {
                    for (int i = 0; i < retailCartDBS1.size(); i++) {
                        // Pairs are (0,1), (2,3) and so on, settled at each odd index: the cheaper
                        // change_money is discounted and the other reset, a tie discounting the
                        // earlier row. Example: 30 then 20 with discount 5 gives 30 and 10. An
                        // unpaired last row stays at change_money.
                        if (i > 0) {
                            if (i % 2 == 1) {
                                if (retailCartDBS1.get(i).getChange_money() < retailCartDBS1.get(i - 1).getChange_money()) {
                                    retailCartDBS1.get(i).setSv_p_sellprice(CalculateUtil.multiply(retailCartDBS1.get(i).getChange_money(),
                                            CalculateUtil.divide5(promotionDB.getExtrConfigDBList().get(0).getDiscount(), 10.0)));
                                    retailCartDBS1.get(i).setSv_mp_name(promotionDB.getSv_mp_name());
                                    retailCartDBS1.get(i).setIs_promotion(true);
                                    retailCartDBS1.get(i).save();
                                    retailCartDBS1.get(i - 1).setSv_p_sellprice(retailCartDBS1.get(i - 1).getChange_money());
                                    retailCartDBS1.get(i - 1).setIs_promotion(false);

                                    retailCartDBS1.get(i - 1).save();
                                } else {
                                    retailCartDBS1.get(i - 1).setSv_p_sellprice(CalculateUtil.multiply(retailCartDBS1.get(i - 1).getChange_money(),
                                            CalculateUtil.divide5(promotionDB.getExtrConfigDBList().get(0).getDiscount(), 10.0)));
                                    retailCartDBS1.get(i - 1).setSv_mp_name(promotionDB.getSv_mp_name());
                                    retailCartDBS1.get(i - 1).setIs_promotion(true);
                                    retailCartDBS1.get(i - 1).save();
                                    retailCartDBS1.get(i).setSv_p_sellprice(retailCartDBS1.get(i).getChange_money());
                                    retailCartDBS1.get(i).setIs_promotion(false);

                                    retailCartDBS1.get(i).save();
                                }
                            } else {
                                retailCartDBS1.get(i).setSv_p_sellprice(retailCartDBS1.get(i).getChange_money());
                                retailCartDBS1.get(i).setIs_promotion(false);

                                retailCartDBS1.get(i).save();
                            }
                        } else {
                            retailCartDBS1.get(i).setSv_p_sellprice(retailCartDBS1.get(i).getChange_money());
                            retailCartDBS1.get(i).setIs_promotion(false);
                            retailCartDBS1.get(i).save();
                        }
                    }
                }
            }
        }
    }

    //是否符合时间要求
    public static boolean isPromotionTime(PromotionDB promotionDB) {
        // True only when the promotion's first special config allows today and the current time
        // lies in one of its windows; any exception, time parse errors included, shows a toast and
        // returns false.
        try {
            List<SpecialConfigDB> specialConfigDBS = promotionDB.getSpecialConfigDBList();
            String weeks = "";
            // No special config means false, so such a promotion is skipped by checkRetailSpecial.
            if (specialConfigDBS != null && specialConfigDBS.size() > 0) {
                weeks = GetDayOfWeek();
                Iterator<SpecialConfigDB> iterator = specialConfigDBS.iterator();
                //只按第一条配置判断
                if (iterator.hasNext()) {
                    SpecialConfigDB specialConfigDB = iterator.next();
                    // Weeks "-1" matches any day; otherwise the weeks string must contain today's
                    // digit as a plain substring, e.g. "1,3,5" on a Wednesday ("3").
                    if (specialConfigDB.getWeeks().equals("-1")) {
                        //"-1" 表示不限星期
                        return getIsOkTime(specialConfigDB.getTimelist());
                    } else if (specialConfigDB.getWeeks().contains(weeks)) {
                        return getIsOkTime(specialConfigDB.getTimelist());
                    }
                }
            }
        } catch (Exception e) {
            ToastUtils.show("打折出现异常");
            e.printStackTrace();
        }
        return false;
    }
    private static boolean getIsOkTime(List<TimeListDB> timebeanList) throws ParseException {
        // Checks the current time against each window given as HH:mm:ss strings; a window matches
        // on either bound or strictly between them.
        boolean isOK = false;
        String time = getNowTime(new Date());
        if (timebeanList != null && timebeanList.size() > 0) {
            for (TimeListDB bean : timebeanList) {
                String beginTime = bean.getStartTime();
                String endTime = bean.getEndTime();
                // All three values use the same HH:mm:ss pattern, so only times of day on the same
                // date are compared.
                Date nowTime = new SimpleDateFormat("HH:mm:ss").parse(time);  //当前时间
                Date beginTimes = new SimpleDateFormat("HH:mm:ss").parse(beginTime);  //开始时间
                Date endTimes = new SimpleDateFormat("HH:mm:ss").parse(endTime);  //结束时间
                if (nowTime.getTime() == beginTimes.getTime()) {
                    return true;
                }
                if (nowTime.getTime() == endTimes.getTime()) {
                    return true;
                }
                Calendar date = Calendar.getInstance();
                date.setTime(nowTime);
                Calendar begin = Calendar.getInstance();
                begin.setTime(beginTimes);
                Calendar end = Calendar.getInstance();
                end.setTime(endTimes);

                // A window whose end is earlier than its start, such as 22:00:00 to 02:00:00,
                // matches only at its two bounds.
                if (date.after(begin) && date.before(end)) {
                    return true;
                } else {
                    continue;
                }
            }
        }
        // A null or empty list, or no matching window, gives false.
        return isOK;
    }

    private static String GetDayOfWeek() {
        String dayName = null;
        Calendar dateAndTime = Calendar.getInstance();
        dateAndTime.setTime(new Date());
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so n is 0 to 6 and
        // indexes dayNames directly.
        int n = dateAndTime.get(Calendar.DAY_OF_WEEK) - 1;
        if (n < 0) n = 0;
        dayName = dayNames[n];
        return dayName;
    }

    public static String getNowTime(Date date) {
        // Formats only the time of day, in the default time zone, for the window comparison.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(date);
    }

    //满赠数
    public static List<PromotionDB> getMansongPromotions() {
        // Lists the gift promotions whose configs are met by rows already flagged as promoted; a
        // ladder config adds the promotion once per full buycount, other configs once.
        List<PromotionDB> promus = new ArrayList<>();
        List<PromotionDB> promus_mansong = LitePal.where("sv_mp_type = 3").find(PromotionDB.class);
        for (PromotionDB promLogo : promus_mansong) {
            double totalNumber_mansong = 0;
            List<RetailCartDB> cartsss = LitePal.where("quantity > 0 and is_promotion = 1 and product_id in (" + promLogo.getProduct_ids() + ")").find(RetailCartDB.class);
            for (RetailCartDB cart : cartsss) {
                if (promLogo.getSv_mp_fullgive_type().equals("30"))
                    totalNumber_mansong = CalculateUtil.add(cart.getQuantity(), totalNumber_mansong);
                else if (promLogo.getSv_mp_fullgive_type().equals("31")) {
                    totalNumber_mansong = CalculateUtil.add(CalculateUtil.multiply(cart.getChange_money(), cart.getQuantity()), totalNumber_mansong);
                }
            }
            List<FullGiveConfigDB> list = promLogo.getFullGiveConfigDBList(totalNumber_mansong);
            if (list != null && list.size() > 0) {
                // buycount is the accumulated total divided by the first config's buycount and
                // truncated: total 7 with buycount 3 gives 2 entries.
                int buycount = (int) (totalNumber_mansong / list.get(0).getBuycount());//显示满赠数量
                if (list.get(0).isLadder()) {
                    for (int i = 0; i < buycount; i++) {
                        promus.add(promLogo);
                    }
                } else {
                    promus.add(promLogo);
                }
            }
        }
        return promus;
    }

    //加价购
    public static List<PromotionDB> getIncreasePromotions() {
        // An sv_mp_type 4 promotion is listed once if any of its products is in the cart and
        // flagged as promoted.
        List<PromotionDB> promus = new ArrayList<>();
        List<PromotionDB> promus_mansong = LitePal.where("sv_mp_type = 4").find(PromotionDB.class);
        for (PromotionDB promLogo : promus_mansong) {
            List<RetailCartDB> cartsss = LitePal.where("quantity > 0 and is_promotion = 1 and product_id in (" + promLogo.getProduct_ids() + ")").find(RetailCartDB.class);
            if (cartsss != null && cartsss.size() > 0) {
                promus.add(promLogo);
            }
        }

        return promus;
    }

    public static double getRetailManjianTotalPrice() {
        // Sums charged price × quantity over the rows of every sv_mp_type 2 promotion; a row
        // covered by two such promotions is counted twice.
        List<PromotionDB> list_prom2 = LitePal.where("sv_mp_type = 2").find(PromotionDB.class);
        double manjianTotalPrice = 0;
        //计算满减商品的总价
        if (list_prom2 != null && list_prom2.size() > 0) {
            for (PromotionDB after_promu : list_prom2) {
                List<RetailCartDB> cartsss = LitePal.where("quantity>0 and product_id in (" + after_promu.getProduct_ids() + ")").find(RetailCartDB.class);
                if (cartsss != null && cartsss.size() > 0) {
                    for (RetailCartDB cart : cartsss) {
                        manjianTotalPrice = CalculateUtil.add(manjianTotalPrice, CalculateUtil.multiply4(cart.getSv_p_sellprice(), cart.getQuantity()));
                    }
                }
            }
        }
        return manjianTotalPrice;
    }

    public static double getRetailSellTotalPrice() {
        // Retail total actually charged: sv_p_sellprice × quantity over every row with quantity
        // above zero, gift rows included.
        double totalPrice = 0;
        List<RetailCartDB> listCartDB = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB db : listCartDB) {
            totalPrice = CalculateUtil.add5(totalPrice, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
        }
        return CalculateUtil.add(totalPrice, 0);
    }


    //Retail -- 订单销售总价
    public static double getRetailSellTotalPrice(List<RetailCartDB> list) {
        // Same sum over a list the caller supplies.
        double totalPrice = 0;
        for (RetailCartDB db : list) {
            totalPrice = CalculateUtil.add5(totalPrice, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
        }
        return CalculateUtil.add(totalPrice, 0);
    }


    //Retail -- 订单会员价总价
    public static double getRetailMenberTotalPrice() {
        // Retail total at select_member_price × quantity.
        double totalPrice = 0;
        List<RetailCartDB> listCartDB = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB db : listCartDB) {
            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(db.getSelect_member_price(), db.getQuantity()));
        }
        return totalPrice;
    }

    //Retail -- 销售总价与会员价总价的比例
    public static double getRetailDiscountNew() {
        // Unlike the other discount ratios this sums every row into both totals, so it returns
        // charged total / member total whenever they differ and 1 otherwise. Example: 95 against
        // 100 gives 0.95.
        double discount = 1;

        List<RetailCartDB> listCartDB = LitePal.where("quantity>0").find(RetailCartDB.class);

        if (getRetailSellTotalPrice() != getRetailMenberTotalPrice()) {
            double totalPrice = 0;
            double totalPrice2 = 0;
            for (RetailCartDB db : listCartDB) {
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
                if (db.getSelect_member_price() != db.getSv_p_sellprice()) {
                    totalPrice2 = CalculateUtil.add(totalPrice2, CalculateUtil.multiply4(db.getSelect_member_price(), db.getQuantity()));
                } else {
                    totalPrice2 = CalculateUtil.add(totalPrice2, CalculateUtil.multiply4(db.getSelect_member_price(), db.getQuantity()));
                }
            }
            discount = CalculateUtil.divide(totalPrice, totalPrice2);
        }
        return discount;
    }

    // 选中优惠券后的总价，和折扣的逻辑处理
    public static double getRetailSelectCouponTotalPrice(double price_after) {
        // Preview: each charged price × price_after, floored, times quantity; logs the running
        // total on every row and saves nothing.
        double totalPrice = 0;
        double totalPrice555 = 0;
        List<RetailCartDB> listCartDB = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB db : listCartDB) {
            totalPrice555 = CalculateUtil.multiply4(db.getSv_p_sellprice(), price_after);
            if (db.getSv_p_minunitprice() > 0 && totalPrice555 < db.getSv_p_minunitprice())
                totalPrice555 = db.getSv_p_minunitprice();
            if (db.getSv_p_mindiscount() > 0 && totalPrice555 < CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.multiply4(db.getSv_p_mindiscount(), 0.1)))
                totalPrice555 = CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.multiply4(db.getSv_p_mindiscount(), 0.1));
            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(totalPrice555, db.getQuantity()));
            Log.e("看看选中优惠券后的数据", price_after + "===" + totalPrice);
        }
        return totalPrice;
    }

    ///Retail -- 订单原价总价
    public static double getRetailOriginTotalPrice() {
        // Retail total at sv_p_unitprice × quantity.
        double totalPrice = 0;
        List<RetailCartDB> listCartDB = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB db : listCartDB) {
            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(db.getSv_p_unitprice(), db.getQuantity()));
        }
        return totalPrice;
    }


    ///Retail -- 订单可销售的最底价
    public static double getRetailMinOrderPrice() {
        double totalPrice = 0;
        // Retail floor sum over rows with quantity above zero that are not gifts (is_give = 0).
        List<RetailCartDB> listCartDB = LitePal.where("quantity > 0 and is_give = 0").find(RetailCartDB.class);
        for (RetailCartDB db : listCartDB) {
            // With Constant.IS_PROMOTION set, a promoted row with sv_mp_type 2, 3 or 4 and
            // sharestatus 1 counts at its charged price; otherwise every row uses its floors,
            // minimum unit price before minimum discount.
            if (Constant.IS_PROMOTION) {//参与促销的不走下面的逻辑
                if (db.isIs_promotion() && (db.getSv_mp_type() == 2 || db.getSv_mp_type() == 3 || db.getSv_mp_type() == 4) && db.getSv_mp_sharestatus() == 1) {
                    totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
                } else {
                    if (db.getSv_p_minunitprice() > 0) {
                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(db.getSv_p_minunitprice(), db.getQuantity()));
                    } else if (db.getSv_p_mindiscount() > 0) {
                        totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.multiply4(db.getSv_p_mindiscount(), 0.1)), db.getQuantity()));
                    }
                }
            } else {
                //先取最低限价再取最低折扣
                if (db.getSv_p_minunitprice() > 0) {
                    totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(db.getSv_p_minunitprice(), db.getQuantity()));
                } else if (db.getSv_p_mindiscount() > 0) {
                    totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.multiply4(db.getSv_p_mindiscount(), 0.1)), db.getQuantity()));
                }
            }
        }
        return totalPrice;
    }


    //参与促销商品的总价（不含赠品）
    public static double getRetailPromotionOrderPrice() {
        // Charged total of promoted non-gift rows, or 0 when Constant.IS_PROMOTION is false.
        double totalPrice = 0;
        List<RetailCartDB> listCartDB = LitePal.where("quantity > 0 and is_give = 0 and is_promotion = 1").find(RetailCartDB.class);
        if (Constant.IS_PROMOTION) {
            for (RetailCartDB db : listCartDB) {
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
            }
        }
        return totalPrice;
    }


    public static void toRetailOringin_land() {
        // Resets every retail row to change_money in both prices, keeping manual changes, then
        // re-runs the promotions as if systemPromotion were false.
        List<RetailCartDB> all = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB db : all) {
            db.setSelect_member_price(db.getChange_money());
            db.setChange_money(db.getChange_money());
            db.setSv_p_sellprice(db.getChange_money());
            db.save();
        }
        checkRetailPromotion(false);

    }

    public static void toRetailOringin() {
        // Resets every retail row, change_money included, to sv_p_unitprice; promotions are not
        // re-run here.
        List<RetailCartDB> all = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB db : all) {
            db.setSelect_member_price(db.getSv_p_unitprice());
            db.setChange_money(db.getSv_p_unitprice());
            db.setSv_p_sellprice(db.getSv_p_unitprice());
            db.save();
        }
    }


    //Retail
    public static void toRetailOringin(MemberBean2.DataBean.DatasBean device) {
        // Only rows stored with is_promotion = 0 are reset, so promoted rows keep their prices.
        // Without a member both prices return to change_money; with one a non-promoted row's
        // charged price returns to select_member_price.
        List<RetailCartDB> all = LitePal.where("quantity > 0 and is_promotion = 0").find(RetailCartDB.class);//满减、满赠、加价购的商品，不享受会员价了。
        if (device == null) {
            for (RetailCartDB db : all) {
                db.setSelect_member_price(db.getChange_money());
                db.setSv_p_sellprice(db.getChange_money());
                db.save();
            }
        } else {
            for (RetailCartDB db : all) {
                if (db.isIs_promotion())
                    db.setSv_p_sellprice(db.getChange_money());
                else
                    db.setSv_p_sellprice(db.getSelect_member_price());
                db.save();
            }
        }
    }

    //Retail
    public static void RetailMemberDiscount(MemberBean2.DataBean.DatasBean device, double memberdiscount) {//会员打折
        // Applies member pricing or a plain multiplier to non-promoted retail rows and saves them;
        // memberdiscount multiplies directly rather than using the 0 to 10 scale.
        List<RetailCartDB> all = LitePal.where("quantity>0 and is_promotion = 0").find(RetailCartDB.class);//满减、满赠、加价购的商品，不享受会员价了。
        for (RetailCartDB db : all) {
            //共享的满减、满赠、加价购商品不参与会员折扣
            if (!((db.getSv_mp_type() == 2 || db.getSv_mp_type() == 3 || db.getSv_mp_type() == 4) && (db.getSv_mp_sharestatus() == 1))) {
                // Member branch: a special price comes first, then a category rule, then the
                // common discount.
                if (device != null) {
                    //判断该商品有没有特殊售价,如果有特殊售价,不走会员折扣,走特殊售价
                    double specialPrice = 0;

                    // change_price_type 1 reads the level's sv_grade_price tier; any other type
                    // takes the current sv_p_sellprice as the special price, so the level
                    // discounts are skipped whenever it is positive.
                    if (db.getChange_price_type() == 1) {
                        String sv_grade_price_str = "";
                        // The last level whose memberlevel_id equals the member's supplies the
                        // tier string.
                        for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean bean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                            if (("" + device.getMemberlevel_id()).equals(bean.getMemberlevel_id())) {
                                sv_grade_price_str = bean.getSv_grade_price();
                            }
                        }

                        if (!TextUtils.isEmpty(sv_grade_price_str)) {
                            // Tier v of 1 to 5 picks sv_p_memberprice1 to 5; other values, or a
                            // price of zero or less, fall back to sv_p_member_unitprice.
                            GradePrice jsonObject = JSONObject.parseObject(sv_grade_price_str, GradePrice.class);
                            int jsonType = jsonObject.getV();

                            if (jsonType == 1) {
                                specialPrice = db.getSv_p_memberprice1();
                            } else if (jsonType == 2) {
                                specialPrice = db.getSv_p_memberprice2();
                            } else if (jsonType == 3) {
                                specialPrice = db.getSv_p_memberprice3();
                            } else if (jsonType == 4) {
                                specialPrice = db.getSv_p_memberprice4();
                            } else if (jsonType == 5) {
                                specialPrice = db.getSv_p_memberprice5();
                            }
                            if (specialPrice <= 0) {
                                specialPrice = db.getSv_p_member_unitprice();
                            }
                        } else {
                            //如果会员等级的等级价不存在，则使用公共会员价。
                            specialPrice = db.getSv_p_member_unitprice();
                        }
                    } else {
                        specialPrice = db.getSv_p_sellprice();
                    }


                    // Positive special price: both prices = special × memberdiscount, for instance
                    // 40 × 0.9 = 36.
                    if (specialPrice > 0) {//先判断有无特色售价
                        db.setSelect_member_price(CalculateUtil.multiply4(specialPrice, memberdiscount));
                        db.setSv_p_sellprice(CalculateUtil.multiply4(specialPrice, memberdiscount));

                    } else {//没有特色售价才具备会员折扣
                        boolean isLevelDiscount = false;//是否是等级折扣
                        double tempPrice = 0;

                        for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean bean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                            // Own-shop members: every level with the member's id is searched,
                            // later matches overriding earlier ones; other-shop members: only the
                            // first level with the same sv_ml_name.
                            if (!MemberManagerUtils.isOtherShopMember(device)) {
                                if (bean.getMemberlevel_id().equals("" + device.getMemberlevel_id())) {
                                    if (bean.getSv_discount_configlist() != null && bean.getSv_discount_configlist().size() > 0) {
                                        for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean levelDiscount : bean.getSv_discount_configlist()) {
                                            if (levelDiscount.getTypeflag() == 1) {
                                                // A typeflag 1 match ends the rule scan; a typeflag
                                                // 2 match ends only the sub-category search; a zero
                                                // value counts as 10 in both.
                                                if (levelDiscount.getDiscountedpar().equals(db.getCategoryId())) {//找到商品对应的大类有没有等级折扣
                                                    tempPrice = levelDiscount.getDiscountedvalue() == 0 ? 10 : levelDiscount.getDiscountedvalue();
                                                    isLevelDiscount = true;
                                                    break;//指定商品的等级折扣
                                                }
                                            } else if (levelDiscount.getTypeflag() == 2) {
                                                for (String subItem : levelDiscount.getSubDiscountedList()) {
                                                    if (subItem.equals(db.getSubCategoryId())) {//找到商品对应的小类有没有等级折扣
                                                        tempPrice = levelDiscount.getDiscountedvalue() == 0 ? 10 : levelDiscount.getDiscountedvalue();
                                                        isLevelDiscount = true;
                                                        break;//指定商品的等级折扣
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {//跨店的数据对比。
                                if (bean.getSv_ml_name().equals(device.getSv_ml_name())) {
                                    if (bean.getSv_discount_configlist() != null && bean.getSv_discount_configlist().size() > 0) {
                                        for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean levelDiscount : bean.getSv_discount_configlist()) {
                                            if (levelDiscount.getTypeflag() == 1) {
                                                if (levelDiscount.getDiscountedpar().equals(db.getCategoryId())) {//找到商品对应的大类有没有等级折扣
                                                    tempPrice = levelDiscount.getDiscountedvalue() == 0 ? 10 : levelDiscount.getDiscountedvalue();
                                                    isLevelDiscount = true;
                                                    break;//指定商品的等级折扣
                                                }
                                            } else if (levelDiscount.getTypeflag() == 2) {
                                                for (String subItem : levelDiscount.getSubDiscountedList()) {
                                                    if (subItem.equals(db.getSubCategoryId())) {//找到商品对应的小类有没有等级折扣
                                                        tempPrice = levelDiscount.getDiscountedvalue() == 0 ? 10 : levelDiscount.getDiscountedvalue();
                                                        isLevelDiscount = true;
                                                        break;//指定商品的等级折扣
                                                    }
                                                }
                                            }

                                        }
                                    }
                                    //同名等级只取第一个
                                    break;
                                }
                            }
                        }

                        // Category rule: member price = change_money × value/10, charged price
                        // also × memberdiscount.
                        if (isLevelDiscount) {//会员的等级折扣
                            db.setSelect_member_price(CalculateUtil.multiply4(db.getChange_money(), CalculateUtil.divide5(tempPrice, 10d)));
                            db.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(db.getChange_money(), CalculateUtil.divide5(tempPrice, 10d)), memberdiscount));
                        } else {
                            // Common discount with 0 counting as 10.
                            tempPrice = device.getSv_ml_commondiscount() == 0 ? 10 : device.getSv_ml_commondiscount();
                            db.setSelect_member_price(CalculateUtil.multiply4(db.getChange_money(), CalculateUtil.divide5(tempPrice, 10d)));
                            db.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(db.getChange_money(), CalculateUtil.divide5(tempPrice, 10d)), memberdiscount));
                        }
                    }

                    // Member floors only when Cash_Allow_Without_Discount is false; the
                    // minimum-discount floor runs second, so the higher floor wins.
                    if (!Constant.Cash_Allow_Without_Discount) {
                        if (db.getSv_p_minunitprice() > 0) {
                            if (db.getSelect_member_price() < db.getSv_p_minunitprice())
                                db.setSelect_member_price(db.getSv_p_minunitprice());
                            if (db.getSv_p_sellprice() < db.getSv_p_minunitprice())
                                db.setSv_p_sellprice(db.getSv_p_minunitprice());
                        }
                        if (db.getSv_p_mindiscount() > 0) {//最低折扣限价
                            if (db.getSelect_member_price() < CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.divide5(db.getSv_p_mindiscount(), 10d)))
                                db.setSelect_member_price(CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.divide5(db.getSv_p_mindiscount(), 10d)));

                            if (db.getSv_p_sellprice() < CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.divide5(db.getSv_p_mindiscount(), 10d)))
                                db.setSv_p_sellprice(CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.divide5(db.getSv_p_mindiscount(), 10d)));
                        }
                    }
                } else {//----散客---
                    // No member: both prices = change_money × memberdiscount, followed by the same
                    // gated floors.
                    db.setSv_p_sellprice(CalculateUtil.multiply4(db.getChange_money(), memberdiscount));
                    db.setSelect_member_price(CalculateUtil.multiply4(db.getChange_money(), memberdiscount));
                    if (!Constant.Cash_Allow_Without_Discount) {
                        if (db.getSv_p_minunitprice() > 0) {
                            if (db.getSv_p_sellprice() < db.getSv_p_minunitprice())
                                db.setSv_p_sellprice(db.getSv_p_minunitprice());

                            if (db.getSelect_member_price() < db.getSv_p_minunitprice())
                                db.setSelect_member_price(db.getSv_p_minunitprice());
                        }
                        if (db.getSv_p_mindiscount() > 0) {//最低折扣限价
                            if (db.getSv_p_sellprice() < CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.divide5(db.getSv_p_mindiscount(), 10d)))
                                db.setSv_p_sellprice(CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.divide5(db.getSv_p_mindiscount(), 10d)));

                            if (db.getSelect_member_price() < CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.divide5(db.getSv_p_mindiscount(), 10d)))
                                db.setSelect_member_price(CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.divide5(db.getSv_p_mindiscount(), 10d)));
                        }
                    }
                }
                // Rows with sv_mp_type 2, 3 or 4 and sharestatus 1 skip this save and keep their
                // prices.
                db.save();
            }
        }
    }

    /**
     * 零售折扣后，计算商品的会员价,同比例缩放，以合计的价格为准
     */
    public static void RetailMemberPrice(MemberBean2.DataBean.DatasBean list, double money) {
        // Resets the non-promoted rows first so the ratio starts from change_money or stored
        // member prices.
        toRetailOringin(list);

        // Only non-promoted rows are repriced, though the floor sum and charged total below
        // include every row.
        List<RetailCartDB> retailCartList = LitePal.where("quantity>0 AND is_promotion = 0").find(RetailCartDB.class);
        //设置调整后的总价。
        double retail_min_order_price = GlobalProductCalculateUtil.getRetailMinOrderPrice();
        // Ratio (money − floors)/(charged total − floors): money 100, floors 20, total 120 give
        // 0.8.
        double mHejiBitmap = CalculateUtil.divide5(CalculateUtil.sub(money, retail_min_order_price), CalculateUtil.sub(getRetailSellTotalPrice(), retail_min_order_price));
        for (RetailCartDB cartDB : retailCartList) {
            if (list != null) {
                // A positive member unit price is multiplied by the ratio directly.
                if (cartDB.getSv_p_member_unitprice() > 0) {
                    //如果商品有会员价，就采用会员价
                    cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getSv_p_member_unitprice(), mHejiBitmap));
                    cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_member_unitprice(), mHejiBitmap));
                } else {
                    // temp starts at 10, meaning no reduction, and hasCommonMember marks that a
                    // category rule matched.
                    double temp = 10;
                    boolean hasCommonMember = false;
                    // Label a lets an other-shop typeflag 1 match leave the level loop at once;
                    // label b1 lets an own-shop typeflag 1 match leave the rule loop. A typeflag 2
                    // match only leaves its sub-category list in both cases.
                    a:
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevelBean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        //判断会员等级所属店常规折扣
                        if (!MemberManagerUtils.isOtherShopMember(list)) {
                            //如果是当前店的会员
                            if (getUserLevelBean.getMemberlevel_id().equals(list.getMemberlevel_id() + "")) {
                                //如果有特殊分类折扣 按照特殊折扣
                                if (getUserLevelBean.getSv_discount_configlist() != null && getUserLevelBean.getSv_discount_configlist().size() > 0) {
                                    b1:
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : getUserLevelBean.getSv_discount_configlist()) {
                                        if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                            if (svDiscountConfiglistBean.getDiscountedpar().equals(cartDB.getCategoryId())) {
                                                if (svDiscountConfiglistBean.getDiscountedvalue() == 0.0) {
                                                    temp = 10;
                                                } else
                                                    temp = svDiscountConfiglistBean.getDiscountedvalue();
                                                hasCommonMember = true;
                                                break b1;
                                            }
                                        } else if (svDiscountConfiglistBean.getTypeflag() == 2) {
                                            for (String subId : svDiscountConfiglistBean.getSubDiscountedList()) {
                                                if (subId.equals(cartDB.getSubCategoryId())) {
                                                    if (svDiscountConfiglistBean.getDiscountedvalue() == 0.0) {
                                                        temp = 10;
                                                    } else
                                                        temp = svDiscountConfiglistBean.getDiscountedvalue();
                                                    hasCommonMember = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }
                            }
                        } else {
                            //如果是其他门店等级相同的会员
                            if (getUserLevelBean.getSv_ml_name().equals(list.getSv_ml_name())) {
                                //如果有折扣 按照折扣
                                if (getUserLevelBean.getSv_discount_configlist() != null && getUserLevelBean.getSv_discount_configlist().size() > 0) {
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : getUserLevelBean.getSv_discount_configlist()) {
                                        if (svDiscountConfiglistBean.getTypeflag() == 1) {
                                            if (svDiscountConfiglistBean.getDiscountedpar().equals(cartDB.getCategoryId())) {
                                                if (svDiscountConfiglistBean.getDiscountedvalue() == 0.0) {
                                                    temp = 10;
                                                } else
                                                    temp = svDiscountConfiglistBean.getDiscountedvalue();
                                                hasCommonMember = true;
                                                break a;
                                            }
                                        } else if (svDiscountConfiglistBean.getTypeflag() == 2) {
                                            for (String subId : svDiscountConfiglistBean.getSubDiscountedList()) {
                                                if (subId.equals(cartDB.getSubCategoryId())) {
                                                    if (svDiscountConfiglistBean.getDiscountedvalue() == 0.0) {
                                                        temp = 10;
                                                    } else
                                                        temp = svDiscountConfiglistBean.getDiscountedvalue();
                                                    hasCommonMember = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }

                                }
                                // An other-shop member with a same-name level stops the level loop
                                // here even when no rule matched.
                                break;
                            }
                        }
                    }
                    // Category rule: member price = change_money × temp/10, charged price also ×
                    // the ratio. Example: 60 × 0.9 = 54, then × 0.8 = 43.2.
                    if (hasCommonMember) {
                        //如果商品无会员价且有分类折扣，按分类折扣后的单价来缩放
                        cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(temp, 10)));
                        cartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(temp, 10)), mHejiBitmap));
                    } else {
                        double cmd = list.getSv_ml_commondiscount() == 0.0 ? 10 : list.getSv_ml_commondiscount();
                        cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(cmd, 10)));
                        cartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(cmd, 10)), mHejiBitmap));
                    }
                }
                // Member floors depend on Cash_Allow_Without_Discount; the non-member floors below
                // always run.
                if (!Constant.Cash_Allow_Without_Discount) {
                    //最低单价
                    if (cartDB.getSv_p_minunitprice() > 0) {
                        if (cartDB.getSelect_member_price() < cartDB.getSv_p_minunitprice()) {
                            cartDB.setSelect_member_price(cartDB.getSv_p_minunitprice());
                        }
                        if (cartDB.getSv_p_sellprice() < cartDB.getSv_p_minunitprice()) {
                            cartDB.setSv_p_sellprice(cartDB.getSv_p_minunitprice());
                        }
                    }
                    //最低折扣
                    if (cartDB.getSv_p_mindiscount() > 0) {
                        if (cartDB.getSelect_member_price() < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10))) {
                            cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10)));
                        }
                        if (cartDB.getSv_p_sellprice() < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10))) {
                            cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10)));
                        }
                    }
                }
            } else {
                // No member: both prices = change_money × ratio.
                cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getChange_money(), mHejiBitmap));
                cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getChange_money(), mHejiBitmap));
                //最低单价
                if (cartDB.getSv_p_minunitprice() > 0) {
                    if (cartDB.getSv_p_sellprice() < cartDB.getSv_p_minunitprice()) {
                        cartDB.setSv_p_sellprice(cartDB.getSv_p_minunitprice());
                    }
                    if (cartDB.getSelect_member_price() < cartDB.getSv_p_minunitprice()) {
                        cartDB.setSelect_member_price(cartDB.getSv_p_minunitprice());
                    }
                }
                //最低折扣
                if (cartDB.getSv_p_mindiscount() > 0) {
                    if (cartDB.getSv_p_sellprice() < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10))) {
                        cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10)));
                    }
                    if (cartDB.getSelect_member_price() < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10))) {
                        cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10)));
                    }
                }

            }
            cartDB.save();
        }
        // Residue between money and the charged total of all rows; the first non-promoted row with
        // change_money above zero takes it, divided by its quantity, and the method returns.
        double temp = CalculateUtil.sub5(money, getRetailSellTotalPrice());
        if (temp != 0) {
            List<RetailCartDB> retailCartList1 = LitePal.where("quantity>0 AND is_promotion = 0").find(RetailCartDB.class);
            for (RetailCartDB cart : retailCartList1) {
                if (cart.getChange_money() > 0) {
                    cart.setSv_p_sellprice(CalculateUtil.add5(cart.getSv_p_sellprice(), CalculateUtil.divide5(temp, cart.getQuantity())));
                    cart.save();
                    return;
                }
            }
        }
    }

    /**
     * 零售全单自定义优惠券处理==》勾选优惠券处理
     */
    public static void handleRetailCoupon(CouponBean.ValuesBean couponBean) {
        // Applies a coupon to retail rows in scope; only sv_p_sellprice changes, so
        // select_member_price keeps its earlier value.
        List<RetailCartDB> cartDBList = LitePal.where("quantity>0").find(RetailCartDB.class);
        List<RetailCartDB> couponList = new ArrayList<>();
        // Scope: rows whose product_id appears in the coupon's list, once per matching entry; no
        // list means every row.
        if (couponBean.getCprlist() != null && couponBean.getCprlist().size() > 0) {
            for (RetailCartDB cartDB : cartDBList) {
                for (CouponBean.ValuesBean.CprlistBean cprlistBean : couponBean.getCprlist()) {
                    if (cartDB.getProduct_id() == cprlistBean.getProduct_id()) {
                        couponList.add(cartDB);
                    }
                }
            }
        } else {
            couponList.addAll(cartDBList);
        }

        double couponTotalPrice = 0.0;
        for (RetailCartDB cartDB : couponList) {
            couponTotalPrice = CalculateUtil.add5(couponTotalPrice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        }
        double coupon_discount = 0;
        double afterReduce = 0.0;
        if (couponBean.getSv_coupon_type() == 0) {
            //直减优惠
            afterReduce = CalculateUtil.sub(couponTotalPrice, couponBean.getSv_coupon_money());
            double discount = CalculateUtil.sub(couponTotalPrice, afterReduce);
            // Type 0: target = base − money and ratio = target / base; 50 − 5 gives 45 and 0.9.
            coupon_discount = CalculateUtil.divide5(afterReduce, couponTotalPrice);
        } else if (couponBean.getSv_coupon_type() == 1) {
            //百分比优惠
            double percent = couponBean.getSv_coupon_money() / 100;
            // Type 1: the money value is read as a percentage of the base that is kept, and that
            // fraction is also the per-row ratio.
            afterReduce = CalculateUtil.multiply(percent, couponTotalPrice);
            coupon_discount = percent;
            double discount = CalculateUtil.sub(couponTotalPrice, afterReduce);
        }

        // Each in-scope row is scaled by the ratio and floored; for any other coupon type the
        // ratio and target stay 0.
        for (RetailCartDB cartDB : couponList) {
            double resultDiscountedvalue = CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), coupon_discount);
            //最低单价
            if (cartDB.getSv_p_minunitprice() > 0 && resultDiscountedvalue < cartDB.getSv_p_minunitprice()) {
                resultDiscountedvalue = cartDB.getSv_p_minunitprice();
            }

            //最低折扣
            if (cartDB.getSv_p_mindiscount() > 0) {
                if (resultDiscountedvalue < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10))) {
                    resultDiscountedvalue = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10));
                }
            }
            cartDB.setSv_p_sellprice(resultDiscountedvalue);
            cartDB.save();
        }

        //修改优惠券优惠过后的价格后，因为涉及最低折扣和最低售价，而计算的折扣值与实际值存在差异值，此差异值补加在与最低售价和最低折扣无关的商品上
        double temp = CalculateUtil.sub4(afterReduce, getRetailCouponOrderPrice(couponList));
        // The residue goes to one in-scope row with change_money above zero, no floors and a price
        // above the residue.
        if (temp != 0) {
            for (RetailCartDB cart : couponList) {
                if (cart.getChange_money() > 0 && cart.getSv_p_minunitprice() <= 0 && cart.getSv_p_mindiscount() <= 0 && cart.getSv_p_sellprice() > temp) {
                    cart.setSv_p_sellprice(CalculateUtil.add5(cart.getSv_p_sellprice(), CalculateUtil.divide5(temp, cart.getQuantity())));
                    cart.save();
                    break;
                }
            }
        }
    }

    /**
     * 零售全单折扣处理
     */
    public static void handleRetailReduction(double money) {
        // Whole-order reduction on retail rows; both prices of every row become the reduced price.
        double mHejiBitmap = getRetailSellTotalPrice();
        // The target is the current total minus money but not below the floor sum; 80 − 30 with
        // floors 60 gives 60.
        double mHejiBitmap1 = Math.max(getRetailMinOrderPrice(), CalculateUtil.sub(mHejiBitmap, money));
        // Ratio of target to current total, 60/80 = 0.75 in that example.
        double mHejiBitmap2 = CalculateUtil.divide5(mHejiBitmap1, mHejiBitmap);

        List<RetailCartDB> retailCartList = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB cartDB : retailCartList) {
            double resultDiscountedvalue = CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), mHejiBitmap2);
            //最低单价
            if (cartDB.getSv_p_minunitprice() > 0 && resultDiscountedvalue < cartDB.getSv_p_minunitprice()) {
                resultDiscountedvalue = cartDB.getSv_p_minunitprice();
            }
            //最低折扣
            if (cartDB.getSv_p_mindiscount() > 0) {
                if (resultDiscountedvalue < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10))) {
                    resultDiscountedvalue = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10));
                }
            }
            cartDB.setSv_p_sellprice(resultDiscountedvalue);
            cartDB.setSelect_member_price(resultDiscountedvalue);
            cartDB.save();
        }

        //因为计算的折扣值与实际值存在差异值，此差异值补加在与最低售价和最低折扣无关的商品上
        double temp = CalculateUtil.sub4(mHejiBitmap1, getRetailCouponOrderPrice(retailCartList));
        if (temp != 0) {
            for (RetailCartDB cart : retailCartList) {
                // Same residue rule as handleRetailCoupon; the method returns after the first
                // qualifying row.
                if (cart.getChange_money() > 0 && cart.getSv_p_minunitprice() <= 0 && cart.getSv_p_mindiscount() <= 0 && cart.getSv_p_sellprice() > temp) {
                    cart.setSv_p_sellprice(CalculateUtil.add5(cart.getSv_p_sellprice(), CalculateUtil.divide5(temp, cart.getQuantity())));
                    cart.save();
                    return;
                }
            }
        }
    }

    /**
     * 清除优惠券
     */
    public static void handRetailClearCoupon() {

        // Sets every retail row's charged price back to select_member_price, undoing the coupon
        // step, which left the member price alone.
        List<RetailCartDB> retailCartList = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB cartDB : retailCartList) {
            cartDB.setSv_p_sellprice(cartDB.getSelect_member_price());
            cartDB.save();
        }
    }


    public static double getRetailCouponOrderPrice(List<RetailCartDB> retailCartDBList, CouponBean.ValuesBean couponBean) {
        // Sums sv_p_sellprice of the listed rows, once per matching coupon entry and without
        // quantity; couponBean.getCprlist() must not be null.
        double price = 0;
        for (RetailCartDB cartDB : retailCartDBList) {
            for (CouponBean.ValuesBean.CprlistBean cprlistBean : couponBean.getCprlist()) {
                if (cartDB.getProduct_id() == cprlistBean.getProduct_id()) {
                    price = CalculateUtil.add(price, cartDB.getSv_p_sellprice());
                }
            }
        }
        return price;
    }

    /*门店全单自定义优惠券价格包括在售的数量和*/
    public static double getRetailCouponOrderPrice(List<RetailCartDB> retailCartDBList) {
        // Sums sv_p_sellprice × quantity over the given rows; the retail coupon and reduction
        // residue steps compare their targets with it.
        double price = 0;
        for (RetailCartDB cartDB : retailCartDBList) {
            price = CalculateUtil.add(price, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        }
        return price;
    }


    /**
     * 全单积分抵现处理
     *
     */
    public static void handleRetailIntegral(double money) {
        // Applies a points deduction of money to every retail row, scaling charged prices so the
        // order lands on the deducted total but not below the floor sum.
        double Hejibitmap1;
        double mHejiBitmap;
        double sub = CalculateUtil.sub(getRetailSellTotalPrice(), money);
        // When the floors exceed total − money, the target becomes the floor sum and the ratio 0,
        // so every row drops to 0 and only its floors lift it back.
        if (getRetailMinOrderPrice() > sub) {
            mHejiBitmap = getRetailMinOrderPrice();
            Hejibitmap1 = 0;
        } else {
            // Otherwise the target is total − money and the ratio (total − money − floors)/(total
            // − floors): total 100, money 10, floors 30 give 60/70, about 0.857.
            mHejiBitmap = CalculateUtil.sub4(getRetailSellTotalPrice(), money);
            double mHejiBitmap1 = CalculateUtil.sub(getRetailSellTotalPrice(), money);
            mHejiBitmap1 = CalculateUtil.sub(mHejiBitmap1, getRetailMinOrderPrice());
            // The ratio is applied to the current sell price, so earlier adjustments are kept.
            Hejibitmap1 = CalculateUtil.divide(mHejiBitmap1, CalculateUtil.sub(getRetailSellTotalPrice(), getRetailMinOrderPrice()));
        }

        List<RetailCartDB> retailCartList = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB cartDB : retailCartList) {
            cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), Hejibitmap1));
            // select_member_price takes the scaled price before the floors run, so it can sit
            // below a floored sv_p_sellprice.
            cartDB.setSelect_member_price(cartDB.getSv_p_sellprice());
            //最低单价
            if (cartDB.getSv_p_minunitprice() > 0 && cartDB.getSv_p_sellprice() < cartDB.getSv_p_minunitprice()) {
                cartDB.setSv_p_sellprice(cartDB.getSv_p_minunitprice());
            }
            //最低折扣
            if (cartDB.getSv_p_mindiscount() > 0 && cartDB.getSv_p_sellprice()
                    < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10))) {
                cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10)));
            }
            cartDB.save();
        }

        //因为计算的折扣值与实际值存在差异值，此差异值补加在第一个改价金额大于0的商品上
        double temp = CalculateUtil.sub(mHejiBitmap, getRetailSellTotalPrice());
        // The residue to the target goes to the first row with change_money above zero, with no
        // floor check, and the method returns.
        if (temp != 0) {
            List<RetailCartDB> retailCartList1 = LitePal.where("quantity>0").find(RetailCartDB.class);
            for (RetailCartDB cart : retailCartList1) {
                if (cart.getChange_money() > 0) {
                    cart.setSv_p_sellprice(CalculateUtil.add5(cart.getSv_p_sellprice(), CalculateUtil.divide5(temp, cart.getQuantity())));
                    cart.save();
                    return;
                }
            }
        }


    }

    /**
     * 获取美业待结帐的总金额
     */
    public static double getBeautySellTotalPrice(MemberBean2.DataBean.DatasBean list) {
        double sellprice = 0;
        // Beauty total over rows with type 0 and quantity above zero, choosing sell or unit price
        // by sv_mp_user, the promotion flag and whether a member with a non-empty member_id is
        // given.
        List<BeautyCartDB> friendAddCartList = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB cartDB : friendAddCartList) {
            // sv_mp_user 1: a promoted row counts at its charged price only with a member;
            // otherwise at sv_p_unitprice, promoted or not.
            if (cartDB.getSv_mp_user() == 1) {
                if (list != null && !TextUtils.isEmpty(list.getMember_id()) && cartDB.isIs_promotion()) {
                    //商品参加分享促销，如果有会员，则使用会员价
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                } else {
                    //商品未参加分享促销，使用零售价
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));
                }

            } else if (cartDB.getSv_mp_user() == 2 && cartDB.isIs_promotion()) {
                //专享词价格，按有没有会员来判断
                if (list != null && !TextUtils.isEmpty(list.getMember_id())) {
                    //有会员，使用零售价
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));
                } else {
                    //没有会员，使用专享价
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                }

            } else {
                // Other rows, including sv_mp_user 2 rows that are not promoted, count at their
                // charged price.
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
            }

        }
        return sellprice;
    }

    /**
     * 获取美业待结帐的总金额
     */
    public static double getBeautySellTotalPrice() {
        // Beauty charged total: sv_p_sellprice × quantity over type 0 rows.
        double sellprice = 0;
        List<BeautyCartDB> friendAddCartList = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB cartDB : friendAddCartList) {
            sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
        }
        return sellprice;
    }

    /**
     * 获取美业待结帐的总金额中含促销的价格
     */
    public static double getBeautyPromotionTotalPrice(MemberBean2.DataBean.DatasBean list) {
        double sellprice = 0;
        // Same rules as getBeautySellTotalPrice(list), over type 0 rows stored with is_promotion =
        // 0.
        List<BeautyCartDB> friendAddCartList = LitePal.where("quantity>0 AND type=0 AND is_promotion=0").find(BeautyCartDB.class);
        for (BeautyCartDB cartDB : friendAddCartList) {
            if (cartDB.getSv_mp_user() == 1) {
                if (list != null && !TextUtils.isEmpty(list.getMember_id()) && cartDB.isIs_promotion()) {
                    //商品参加分享促销，如果有会员，则使用会员价
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                } else {
                    //商品未参加分享促销，使用零售价
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));
                }

            } else if (cartDB.getSv_mp_user() == 2 && cartDB.isIs_promotion()) {
                //专享词价格，按有没有会员来判断
                if (list != null && !TextUtils.isEmpty(list.getMember_id())) {
                    //有会员，使用零售价
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));
                } else {
                    //没有会员，使用专享价
                    sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                }

            } else {
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
            }

        }
        return sellprice;
    }

    /**
     * 获取美业待结帐的原价总金额
     */
    public static double getBeautyOriginTotalPrice() {
        // Beauty total at sv_p_unitprice × quantity over type 0 rows.
        double sellprice = 0;
        List<BeautyCartDB> friendAddCartList = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB cartDB : friendAddCartList) {
            sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), cartDB.getQuantity()));
        }
        return sellprice;
    }

    /**
     * 计算总结算时商品的限制低价之和
     */
    public static double getBeautyMinOrderPrice() {
        double sellprice = 0;
        // Beauty floor sum: shared promoted rows of sv_mp_type 2, 3 or 4 at their charged price,
        // else minimum unit price, else unit price × mindiscount × 0.1, each times quantity.
        List<BeautyCartDB> friendAddCartList = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB cartDB : friendAddCartList) {
            if (cartDB.isIs_promotion() && (cartDB.getSv_mp_type() == 2 || cartDB.getSv_mp_type() == 3 || cartDB.getSv_mp_type() == 4)
                    && cartDB.getSv_mp_sharestatus() == 1) {
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                continue;
            }
            if (cartDB.getSv_p_minunitprice() > 0) {
                //按照最低价格来算
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_minunitprice(), cartDB.getQuantity()));
            } else if (cartDB.getSv_p_mindiscount() > 0) {
                //有最低折扣，则按照最低折扣来算
                double price = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.multiply4(cartDB.getSv_p_mindiscount(), 0.1));
                // Example: unit price 200, mindiscount 7, quantity 1 add 140.
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(price, cartDB.getQuantity()));
            }
        }
        return sellprice;
    }//商品计算(自定义价格处理）

    //按自定义总价重新分配各商品售价：
    //1.按比例折算：(自定义总价 - 最低总价) / (当前售价总额 - 最低总价)，乘到每个商品的价格上。
    //2.最低售价、最低折扣：折算后低于限制的，用限制价格。
    //3.差额：折算后总额与自定义总价的差额，补到第一个有金额的商品上。
    public static void BeautyMemberPrice(MemberBean2.DataBean.DatasBean memberBean, double money) {

        //将会员价格，恢复到原会员价格。如果之前选择过自定义价格，先还原核算数据。
        BeautytoOringin(memberBean);

        // Only non-promoted type 0 rows are repriced; the floor sum and the member-aware total
        // below cover every type 0 row.
        List<BeautyCartDB> result = LitePal.where("quantity>0 AND type=0 AND is_promotion=0").find(BeautyCartDB.class);
        double minOrderPrice = getBeautyMinOrderPrice();
        double subMoney = CalculateUtil.sub(money, minOrderPrice);
        double costPrice = CalculateUtil.sub(getBeautySellTotalPrice(memberBean), minOrderPrice);
        // Ratio (money − floors)/(total − floors): money 300, floors 100, total 350 give 200/250 =
        // 0.8.
        double BDiscount = CalculateUtil.divide(subMoney, costPrice);
        for (BeautyCartDB beautyCartDB : result) {
            // Member rows use the member unit price if positive, else a category rule or the
            // common discount, each then times the ratio.
            if (memberBean != null) {
                //判断是否设置过不同美容商品的会员价，优先选择
                if (beautyCartDB.getSv_p_member_unitprice() > 0) {
                    beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getSv_p_member_unitprice(), BDiscount));
                    beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(beautyCartDB.getSv_p_member_unitprice(), BDiscount));
                } else {
                    double divide = 0.0;//和统一折扣有区别，是购物车商品分类折扣与会员折扣比

                    boolean useCateDiscount = false;

                    // Own-shop members search every level with their memberlevel_id; other-shop
                    // members use the first level named sv_ml_name and stop.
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
                    // Category rule: member price = change_money × divide/10, charged price also ×
                    // the ratio.
                    if (useCateDiscount) {
                        //1.重新获取会员价
                        beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getChange_money(), CalculateUtil.divide5(divide, 10)));
                        beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(beautyCartDB.getChange_money(), CalculateUtil.divide5(divide, 10)), BDiscount));
                    } else {
                        double dis;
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
                    // These floors apply regardless of Cash_Allow_Without_Discount, for members
                    // and non-members alike.
                    if (beautyCartDB.getSelect_member_price() < beautyCartDB.getSv_p_minunitprice()) {
                        beautyCartDB.setSelect_member_price(beautyCartDB.getSv_p_minunitprice());
                    }
                    if (beautyCartDB.getSv_p_sellprice() < beautyCartDB.getSv_p_minunitprice()) {
                        beautyCartDB.setSv_p_sellprice(beautyCartDB.getSv_p_minunitprice());
                    }
                }

                //3.是否 是否有卖出折扣上限
                if (beautyCartDB.getSv_p_mindiscount() > 0) {
                    if (beautyCartDB.getSelect_member_price() < CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10))) {
                        beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10)));
                    }
                    if (beautyCartDB.getSv_p_sellprice() < CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10))) {
                        beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide5(beautyCartDB.getSv_p_mindiscount(), 10)));
                    }
                }
            } else {
                // No member: both prices = change_money × ratio.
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
            // The achievement and combined-product lists are passed back through their setters
            // before save(), as in every beauty write path here.
            beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
            beautyCartDB.setComProductList(beautyCartDB.getComProductList());

            beautyCartDB.save();
        }

        // Residue between money and the member-aware total; the first non-promoted row with
        // change_money above zero takes it, divided by its quantity with divide3 and added with
        // add3.
        double none_sub = CalculateUtil.sub(money, getBeautySellTotalPrice(memberBean));
        //差额补到第一个有金额的商品上
        if (none_sub != 0) {
            List<BeautyCartDB> updateCartList = LitePal.where("quantity>0 AND type=0 AND is_promotion=0").find(BeautyCartDB.class);
            for (BeautyCartDB beautyCartDB : updateCartList) {
                if (beautyCartDB.getChange_money() > 0) {
                    beautyCartDB.setSv_p_sellprice(CalculateUtil.add3(beautyCartDB.getSv_p_sellprice(), CalculateUtil.divide3(none_sub, beautyCartDB.getQuantity())));
                    beautyCartDB.setAchievementList(beautyCartDB.getAchievementList());
                    beautyCartDB.setComProductList(beautyCartDB.getComProductList());
                    beautyCartDB.save();
                    break;
                }
            }
        }

        List<BeautyCartDB> beautyCartDBList = LitePal.where("quantity>0 AND type=0 AND is_promotion=0").find(BeautyCartDB.class);
        for (BeautyCartDB beautyCartDB : beautyCartDBList) {
            // changeMoneyAchievement runs on every non-promoted row only after the residue step,
            // so it sees the final prices.
            BeautyCartDBUtil.changeMoneyAchievement(beautyCartDB);
        }
    }

    //折扣，根据会员价，原价，最低售价，重写售价逻辑
    public static void BeautyMemberDiscount(MemberBean2.DataBean.DatasBean memberBean, double discount_value) {

        // Applies member pricing or the plain multiplier discount_value to every type 0 beauty row
        // and saves it; rows with sv_mp_type 2, 3 or 4 and sharestatus 1 are skipped.
        List<BeautyCartDB> beautyCartDBList = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB beautyCartDB : beautyCartDBList) {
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
                // The last level whose memberlevel_id equals the member's supplies sv_grade_price.
                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean levelbean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                    //如果等级ID相同
                    if ((memberBean.getMemberlevel_id() + "").equals(levelbean.getMemberlevel_id())) {
                        //就获取会员等级获取到价格
                        grade_price_json = levelbean.getSv_grade_price();
                    }
                }

                if (!TextUtils.isEmpty(grade_price_json)) {
                    GradePrice gradePlice = JSONObject.parseObject(grade_price_json, GradePrice.class);
                    int value = gradePlice.getV();
                    // Tier v 1 to 5 selects sv_p_memberprice1 to 5; any other value gives 0, which
                    // then falls back to the member unit price.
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

                    if (member_promote <= 0) {
                        member_promote = beautyCartDB.getSv_p_member_unitprice();
                    }
                } else {
                    member_promote = beautyCartDB.getSv_p_member_unitprice();
                }

                //判断是否设置过不同美容商品的会员价，优先选择
                if (member_promote > 0) {
                    // Positive tier or member price: both prices = that price × discount_value,
                    // for instance 120 × 0.9 = 108.
                    beautyCartDB.setSelect_member_price(CalculateUtil.multiply(member_promote, discount_value));
                    beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply(member_promote, discount_value));
                } else {
                    double divide = 0.0;//和统一折扣有区别，是购物车商品分类折扣与会员折扣比

                    boolean useCateDiscount = false;

                    // Category search with the same rules as BeautyMemberPrice: own-shop by id
                    // across all levels, other-shop by the first matching name.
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
                    // Category rule: member price = change_money × divide/10, charged price also ×
                    // discount_value.
                    if (useCateDiscount) {
                        //1.重新获取会员价
                        beautyCartDB.setSelect_member_price(CalculateUtil.multiply(beautyCartDB.getChange_money(), CalculateUtil.divide(divide, 10)));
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
                    // Member floors only when Cash_Allow_Without_Discount is false, minimum unit
                    // price first and minimum discount second.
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
                // No member: both prices = change_money × discount_value, followed by the gated
                // floors.
                beautyCartDB.setSv_p_sellprice(CalculateUtil.multiply4(beautyCartDB.getChange_money(), discount_value));
                beautyCartDB.setSelect_member_price(CalculateUtil.multiply4(beautyCartDB.getChange_money(), discount_value));

                if (!Constant.Cash_Allow_Without_Discount) {
                    //2.判断 是否有最低售价
                    if (beautyCartDB.getSv_p_minunitprice() > 0) {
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

            // changeMoneyAchievement runs for each row right after that row's save, inside the
            // loop.
            BeautyCartDBUtil.changeMoneyAchievement(beautyCartDB);
        }
    }
    /**
     * 美业收银
     */
    public static double BeautyMemberSingleDiscount(MemberBean2.DataBean.DatasBean datasBean, BeautyCartDB beautyCartDB) {//此方法是  商品会员价
        //查看  会员是否s含有会员价
        double memberPrice = 0;
        // Returns a per-unit member price for one beauty row without saving it, or 0 when no
        // member or an empty member_id is given. Sources in order: tier price,
        // sv_p_member_unitprice, a category rule, the common discount.
        double sv_p_member_unitprice;
        String gradePrice = "";
        if (datasBean != null && !TextUtils.isEmpty(datasBean.getMember_id())) {
            // The last level with the member's memberlevel_id supplies the tier string.
            for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevel : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                if (("" + datasBean.getMemberlevel_id()).equals(getUserLevel.getMemberlevel_id())) {
                    gradePrice = getUserLevel.getSv_grade_price();
                }
            }//获取 会员方案
            //获取  当前 商品 上是否含有会员方案
            if (!TextUtils.isEmpty(gradePrice)) {//如果含有 不同会员的 商品价格，则取最后一次录入的商品价格
                GradePrice gradePriceJson = JSONObject.parseObject(gradePrice, GradePrice.class);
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
            // The level discount rules are consulted only when neither a tier price nor the member
            // unit price is positive.
            if (memberPrice <= 0) {//如果 当前商品，会员价格或 不同平台登阶机构价格均未设置，则去查询分类/折扣设置

                boolean hasCategoryDiscountSetting = false;//是否 存在类型/折扣设置
                double categoryDiscount = 0;//折扣值
                // Other-shop members: the first level with the same sv_ml_name is searched and
                // ends the loop, other levels being skipped by continue; own-shop members: every
                // level with their id.
                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevel : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                    if (MemberManagerUtils.isOtherShopMember(datasBean)) {//非本店会员
                        if (getUserLevel.getSv_ml_name().equals(datasBean.getSv_ml_name())) {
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

                // Category rule: change_money × value/10; otherwise change_money × common
                // discount/10, a zero common discount counting as 10. No order-level factor is
                // applied here.
                if (hasCategoryDiscountSetting) {
                    memberPrice = CalculateUtil.multiply(beautyCartDB.getChange_money(), CalculateUtil.divide(categoryDiscount, 10));
                } else {
                    sv_p_member_unitprice = datasBean.getSv_ml_commondiscount() == 0 ? 10 : datasBean.getSv_ml_commondiscount();//如果 会员折扣 没有设置 默认打十折
                    //根据整单折扣计算商品折扣率
                    memberPrice = CalculateUtil.multiply(beautyCartDB.getChange_money(), CalculateUtil.divide(sv_p_member_unitprice, 10));
                }
            }
            // The minimum checks test the memberPrice just computed.
            if (!Constant.Cash_Allow_Without_Discount) {
                if (beautyCartDB.getSv_p_minunitprice() > 0 && memberPrice < beautyCartDB.getSv_p_minunitprice()) { //如果 最低折扣价  >0， 小于最低折扣，则为产品最低价
                    memberPrice = beautyCartDB.getSv_p_minunitprice();
                }
                // 集合中的当前产品所在的实体类为 sv_p_unitprice属性,最低折扣为 sv_p_mindiscount属性
                if (beautyCartDB.getSv_p_mindiscount() > 0 && memberPrice < CalculateUtil.multiply(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10d))) {
                    //低于最低折扣对应的价格时，取 原价 乘 最低折扣
                    memberPrice = CalculateUtil.multiply(beautyCartDB.getSv_p_unitprice(), CalculateUtil.divide(beautyCartDB.getSv_p_mindiscount(), 10d));
                }
            }
        }
        // Floors apply only in the member branch and only when Cash_Allow_Without_Discount is
        // false.
        return memberPrice;
    }

    /**
     * 美业收银-----非会员 还原 商品价格
     */
    public static void BeautytoOringin(MemberBean2.DataBean.DatasBean datasBean) {
        List<BeautyCartDB> beautyShoppingCarts = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        // Beauty reset for type 0 rows. Without a member both prices return to change_money; with
        // one the charged price returns to select_member_price.
        if (datasBean == null) {
            for (BeautyCartDB shoppingCart : beautyShoppingCarts) {
                shoppingCart.setSelect_member_price(shoppingCart.getChange_money()); //把价格 恢复
                shoppingCart.setSv_p_sellprice(shoppingCart.getChange_money());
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
        // Preview of the beauty total with every charged price × selectCouponRate, floored and
        // times quantity; nothing is saved.
        double orderTotalPrice = 0d;
        List<BeautyCartDB> beautyShoppingCarts = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB beautyShoppingCart : beautyShoppingCarts) {
            double singlePrice = CalculateUtil.multiply4(beautyShoppingCart.getSv_p_sellprice(), selectCouponRate);
            if (beautyShoppingCart.getSv_p_minunitprice() > 0 && singlePrice < beautyShoppingCart.getSv_p_minunitprice()) {//如果最低折扣价大于0， 小于最低折扣价，取最低折扣价
                singlePrice = beautyShoppingCart.getSv_p_minunitprice();

            }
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
        // Scope: rows whose product_id appears in the coupon's list, once per matching entry; no
        // list means every type 0 row.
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
        // Type 0: target = base − money and ratio = target / base; 500 − 50 gives 450 and 0.9.
        if (data.getSv_coupon_type() == 0) {
            orderCouponPrice = CalculateUtil.sub(orderTotalPrice, data.getSv_coupon_money());//整单使用优惠券后的价格
            discountRate = CalculateUtil.divide5(orderCouponPrice, orderTotalPrice);
        } else if (data.getSv_coupon_type() == 1) {//按照折扣优惠
            // For type 1, sv_coupon_money is read as the percentage kept. Both the order price and
            // the line prices below are multiplied by discountRate. Any other coupon type leaves
            // discountRate at 0.
            discountRate = data.getSv_coupon_money() / (double) 100;
            orderCouponPrice = CalculateUtil.multiply(discountRate, orderTotalPrice);
        }
        //循环重新计算 每个商品的价格
        for (BeautyCartDB beautyShoppingCart : finalBeautyShoppingCarts) {
            // Each in-scope row is scaled and floored; both prices are overwritten, unlike the FZ
            // and retail coupon steps.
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
        double remainderPrice = CalculateUtil.sub4(orderCouponPrice, getBeautyCouponOrderPrice(finalBeautyShoppingCarts));//打好的金额 减去 四舍五入后的金额，可能会出现误差，误差部分添加到第一个非最低折扣非最低折扣价的折扣

        if (remainderPrice != 0) {
            for (BeautyCartDB beautyShoppingCart : finalBeautyShoppingCarts) {
                // Only an in-scope row with change_money above zero, no floors and a price above
                // the residue absorbs it; the loop stops after it.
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
     * 美业收银
     * 处理优惠，重新计算订单
     */
    public static void handleBeautyReduction(double history) {
        //1.获取 订单金额
        double thisOrderPrice = getBeautySellTotalPrice();
        //获取 最低金额
        double lowOrderPrice = getBeautyMinOrderPrice();
        // The target is the current total minus history but not below the floor sum, and the ratio
        // is target / total. Example: 400 − 100 with floors 250 gives 300 and 0.75.
        double result = Math.max(lowOrderPrice, CalculateUtil.sub(thisOrderPrice, history));
        double reductionRate = 0.0;//优惠折扣率
        reductionRate = CalculateUtil.divide5(result, thisOrderPrice);

        // Every type 0 row is scaled and floored, and both of its prices become the new price.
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
        double remainderPrice = CalculateUtil.sub4(result, getBeautyCouponOrderPrice(beautyShoppingCarts));//打好的金额 减去 四舍五入后的金额，可能会出现误差，误差部分添加到第一个非最低折扣非最低折扣价的折扣

        if (remainderPrice != 0) {
            for (BeautyCartDB beautyShoppingCart : beautyShoppingCarts) {
                // Same residue rule as handleBeautyCoupon, over all type 0 rows.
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
        // Points deduction for the beauty order. If the floors exceed total − money, the target is
        // the floor sum and discountRate stays 0, so every row drops to 0 and only its floors lift
        // it.
        double thisOrderPrice;//当前订单金额
        double discountRate = 0.0;//优惠折扣率
        // 整单打折 以后，以最低订单价格，就是实际结算金额，所有商品都 打对应的折扣
        if (getBeautyMinOrderPrice() > CalculateUtil.sub(getBeautySellTotalPrice(), money)) {
            thisOrderPrice = getBeautyMinOrderPrice();
        } else {
            //当前订单金额 减扣除 商品的金额，判断当前订单 大于 最低订单，结算金额-最低订单金额  除 ，当前订单金额-最低订单金额
            thisOrderPrice = CalculateUtil.sub(getBeautySellTotalPrice(), money);
            // Otherwise the ratio is (total − money − floors)/(total − floors): total 300, money
            // 30, floors 120 give 150/180, about 0.833.
            double lOrigin = CalculateUtil.sub(CalculateUtil.sub(getBeautySellTotalPrice(), money), getBeautyMinOrderPrice());
            double lLast = CalculateUtil.sub(getBeautySellTotalPrice(), getBeautyMinOrderPrice());
            discountRate = CalculateUtil.divide(lOrigin, lLast);
        }
        //根据折扣  分配每个商品的实际结算价格
        List<BeautyCartDB> beautyShoppingCarts = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB shoppingCart : beautyShoppingCarts) {
            shoppingCart.setSv_p_sellprice(CalculateUtil.multiply4(shoppingCart.getSv_p_sellprice(), discountRate));
            // select_member_price takes the scaled price before flooring, so it can end below the
            // floored charged price.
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


        // The residue to the target goes to the first type 0 row with change_money above zero,
        // with no floor check, via divide3 and add3.
        double remainderPrice = CalculateUtil.sub(thisOrderPrice, getBeautySellTotalPrice());//打好的金额 减去 四舍五入后的金额，可能会出现误差，误差部分添加到第一个非最低折扣非最低折扣价的折扣
        if (remainderPrice != 0) {
            for (BeautyCartDB beautyShoppingCart : LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class)) {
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
        // Returns every type 0 row to change_money in both prices.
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
        // Ratio charged / member over rows whose two prices differ, or 1.0 when the order's
        // charged and member totals are equal. Example: 180 against 200 gives 0.9.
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
            mDiscount = CalculateUtil.divide(mOriginPrice, mMemberNewDiscount);

        }

        return mDiscount;
    }

    /**
     * 美业收银
     * 会员总金额
     */
    public static double getBeautyMenberTotalPrice() {//菜品 会员价格 总计
        // Beauty total at select_member_price × quantity over type 0 rows.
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
        // Exchange total at charged price × quantity, leaving out rows whose category_id equals
        // the marker string passed as the query argument.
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
        // Same exclusion, summed at sv_p_unitprice × quantity.
        double subTotalPrice = 0d;
        List<ExchangeDB> list = LitePal.where("quantity>0 AND category_id!=?", "被换").find(ExchangeDB.class);
        for (ExchangeDB exchangeDB : list) {
            double singleOrderedPrice = CalculateUtil.multiply4(exchangeDB.getSv_p_unitprice(), exchangeDB.getQuantity());
            subTotalPrice = CalculateUtil.add(subTotalPrice, singleOrderedPrice);
        }
        return subTotalPrice;
    }



}
