/*
 * Reprices the wholesale cart rows kept in the local LitePal table FzWholesaleDB and totals them;
 * every query here takes only rows whose quantity is above zero. Each row holds change_money as
 * its base price, sv_p_sellprice as the working sale price and select_member_price as the member
 * price shown. getFZSellTotalPrice reads the saved sale prices, so any handler that rewrites and
 * saves them changes what the next total returns. handleFZMember2 restores change_money before it
 * scales, while the coupon and points handlers scale whatever sale price is already saved, so they
 * stack on an earlier member step. The handlers read and write the same rows with no locking, so
 * the result depends on the order they are called in.
 */
package com.torvito.total.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.GradePrice;
import com.torvito.total.model.entity.MemberBean;

import java.util.List;

import org.litepal.LitePal;

public class WholeProCalculateUtil {

    /**
     * 获取批发商品销售总额
     * @return
     */
    public static double getFZSellTotalPrice(){
        // Sums sale price times quantity over the saved rows; e.g. rows at 12.5×2 and 3×4 give 37,
        // and an empty table gives 0.
        double TotalPrice = 0;
        List<FzWholesaleDB> fzWholesaleDBS = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB : fzWholesaleDBS) {
            TotalPrice = CalculateUtil.add(TotalPrice , CalculateUtil.multiply4(fzWholesaleDB.getSv_p_sellprice() , fzWholesaleDB.getQuantity()));
        }
        return TotalPrice;
    }

    /**
     * 获取批发商品原始价格总额
     * @return
     */
    public static double getFZOriginTotalPrice(){
        double TotalPrice = 0;
        List<FzWholesaleDB> fzWholesaleDBS = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB : fzWholesaleDBS) {
            // Trade price 1 is used when it is above zero, else the unit price; e.g. trade price
            // 0, unit price 20 and quantity 3 add 60.
            if (fzWholesaleDB.getSv_p_tradeprice1() > 0) {
                TotalPrice = CalculateUtil.add(TotalPrice, CalculateUtil.multiply4(fzWholesaleDB.getSv_p_tradeprice1(), fzWholesaleDB.getQuantity()));
            } else {
                TotalPrice = CalculateUtil.add(TotalPrice, CalculateUtil.multiply4(fzWholesaleDB.getSv_p_unitprice(), fzWholesaleDB.getQuantity()));
            }
        }
        return TotalPrice;
    }

    /**
     * 恢复所有商品为原价
     */
    public static void fzPriceToOringin(){
        // All three prices go back to sv_p_unitprice, so the member, coupon and points steps that
        // start from change_money start from the unit price again; each row is saved on its own.
        List<FzWholesaleDB> fzWholesaleDBS = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB : fzWholesaleDBS) {
            fzWholesaleDB.setSelect_member_price(fzWholesaleDB.getSv_p_unitprice());
            fzWholesaleDB.setChange_money(fzWholesaleDB.getSv_p_unitprice());
            fzWholesaleDB.setSv_p_sellprice(fzWholesaleDB.getSv_p_unitprice());
            fzWholesaleDB.save();
        }
    }

    /**
     * 获取批发商品最低订单金额
     * @return
     */
    public static double getFZMinOrderPrice(){
        // Totals the lowest amount each row may be sold for; a row with neither a minimum unit
        // price nor a minimum discount adds nothing.
        double TotalPrice = 0;
        List<FzWholesaleDB> fzWholesaleDBS = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB : fzWholesaleDBS) {
            // A fixed minimum unit price takes priority over the minimum discount.
            if (fzWholesaleDB.getSv_p_minunitprice() > 0){
                TotalPrice = CalculateUtil.add(TotalPrice, CalculateUtil.multiply4(fzWholesaleDB.getSv_p_minunitprice(), fzWholesaleDB.getQuantity()));
            } else if (fzWholesaleDB.getSv_p_mindiscount() > 0){
                // The minimum discount is on a ten scale: unit price 50 and mindiscount 8 give
                // 50×0.8=40 per unit.
                double price = CalculateUtil.multiply4(fzWholesaleDB.getSv_p_unitprice() , CalculateUtil.multiply4(fzWholesaleDB.getSv_p_mindiscount() , 0.1));
                TotalPrice = CalculateUtil.add(TotalPrice, CalculateUtil.multiply4(price, fzWholesaleDB.getQuantity()));
            }
        }
        return TotalPrice;
    }

    /**
     * 处理会员价
     * @param coupon
     */
    public static void handleFZMember2(double coupon) {
        // 先将所有商品还原成原价
        toFzOringin();
        // 计算出目标金额与当前总额的比例
        double ratio = CalculateUtil.divide5(coupon, WholeProCalculateUtil.getFZSellTotalPrice());
        // Each sale price becomes change_money times the ratio: a target of 90 on a total of 120
        // gives 0.75, so a row at 40 becomes 30.
        List<FzWholesaleDB> fzWholesaleDBS = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB : fzWholesaleDBS) {
            fzWholesaleDB.setSv_p_sellprice(CalculateUtil.multiply4(fzWholesaleDB.getChange_money(), ratio));
            fzWholesaleDB.save();
        }

        // Rounding in the scaling can leave the new total slightly off the target; the gap found
        // here is given to a single row below.
        double  deductMoney = CalculateUtil.sub(coupon, WholeProCalculateUtil.getFZSellTotalPrice());
        if (deductMoney != 0) {
            List<FzWholesaleDB> fzWholesaleDBS2 = LitePal.where("quantity>0").find(FzWholesaleDB.class);
            for (FzWholesaleDB fzWholesaleDB12 : fzWholesaleDBS2) {
                if (fzWholesaleDB12.getChange_money() > 0) {
                    // Only the first row with change_money above zero takes the gap, divided by
                    // its quantity so its line total moves by the whole gap: a gap of 0.02 on
                    // quantity 4 adds 0.005 to its unit price.
                    fzWholesaleDB12.setSv_p_sellprice(CalculateUtil.add5(fzWholesaleDB12.getSv_p_sellprice(), CalculateUtil.divide5(deductMoney, fzWholesaleDB12.getQuantity())));
                    fzWholesaleDB12.save();
                    // The break stops the gap from being added to more than one row.
                    break;
                }
            }
        }
    }

    /**
     * Copies change_money back into the sale price of every counted row and saves it, undoing
     * earlier scaling while leaving select_member_price as it was.
     */
    public static void toFzOringin() {
        List<FzWholesaleDB> fzWholesaleDBS2 = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB12 : fzWholesaleDBS2) {
            fzWholesaleDB12.setSv_p_sellprice(fzWholesaleDB12.getChange_money());
            fzWholesaleDB12.save();
        }
    }

    /**
     * 批发
     * @param customer
     * @param mMemberDiscountRatio
     */
    public static void handleFZMember(MemberBean.ValuesBean.ListBean customer, double mMemberDiscountRatio) {
        // Rows with is_promotion other than 0 are not loaded at all, and rows with
        // sv_mp_sharestatus 1 are skipped next, so neither gets a member or ratio price here.
        List<FzWholesaleDB> fzWholesaleDBS22 = LitePal.where("quantity>0  AND is_promotion=0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB : fzWholesaleDBS22) {
            if (fzWholesaleDB.getSv_mp_sharestatus() == 1) {
                continue;
            }

            if (customer != null) {
                double disPrice = 0;
                String grade_price = "";
                // Finds the grade price JSON of the customer's level; if several levels share the
                // id, the last match in the list wins.
                List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> just = Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
                for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean level : just) {
                    if (customer.getMemberlevel_id().equals(level.getMemberlevel_id())) {
                        grade_price = level.getSv_grade_price();
                    }
                }
                if (!TextUtils.isEmpty(grade_price)) {
                    GradePrice gradePrice = JSONObject.parseObject(grade_price, GradePrice.class);
                    // Field v picks one of the five tier prices; a v outside 1 to 5 leaves
                    // disPrice at 0, which the check below turns into the member unit price.
                    if (gradePrice.getV() == 1) {
                        disPrice = fzWholesaleDB.getSv_p_memberprice1();
                    } else if (gradePrice.getV() == 2) {
                        disPrice = fzWholesaleDB.getSv_p_memberprice2();
                    } else if (gradePrice.getV() == 3) {
                        disPrice = fzWholesaleDB.getSv_p_memberprice3();
                    } else if (gradePrice.getV() == 4) {
                        disPrice = fzWholesaleDB.getSv_p_memberprice4();
                    } else if (gradePrice.getV() == 5) {
                        disPrice = fzWholesaleDB.getSv_p_memberprice5();
                    }
                    if (disPrice <= 0.00) {
                        disPrice = fzWholesaleDB.getSv_p_member_unitprice();
                    }
                } else {
                    disPrice = fzWholesaleDB.getSv_p_member_unitprice();
                }

                // With no positive fixed member price, the price comes from a discount rate: a
                // category or subcategory rate from the level's config when one matches, else the
                // customer's common discount.
                if (!(disPrice > 0)) {
                    double discount = 0;
                    boolean isGetSpecialDiscount = false;

                    List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean> mUporderLevels2 = Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel();
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevelBean : mUporderLevels2) {
                        // A member of another shop is matched to a level by name and the scan
                        // stops after that level; otherwise levels are matched by id and the scan
                        // carries on.
                        if (MemberManagerUtils.isOtherShopMember(customer)) {
                            if (getUserLevelBean.getSv_ml_name().equals(customer.getSv_ml_name())) {
                                if (getUserLevelBean.getSv_discount_configlist() != null && getUserLevelBean.getSv_discount_configlist().size() > 0) {
                                    List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean> svDiscountConfiglistBeans = getUserLevelBean.getSv_discount_configlist();
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : svDiscountConfiglistBeans) {
                                        // Typeflag 1 matches the row's category id and ends the
                                        // config scan; for typeflag 2 the break leaves only the id
                                        // loop, so a later config entry can still set the
                                        // discount.
                                        if (svDiscountConfiglistBean.getTypeflag() == 1 && svDiscountConfiglistBean.getDiscountedpar().equals(fzWholesaleDB.getCategoryId())) {
                                            discount = svDiscountConfiglistBean.getDiscountedvalue();
                                            isGetSpecialDiscount = true;
                                            break;
                                        }

                                        if (svDiscountConfiglistBean.getTypeflag() == 2) {
                                            List<String> subClassiId = svDiscountConfiglistBean.getSubDiscountedList();
                                            for (String id : subClassiId) {
                                                if (id.equals(fzWholesaleDB.getSubCategoryId())) {
                                                    discount = svDiscountConfiglistBean.getDiscountedvalue();
                                                    isGetSpecialDiscount = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                break;
                            }
                        } else {
                            //获取特殊的折扣的折扣率
                            if (getUserLevelBean.getMemberlevel_id().equals(customer.getMemberlevel_id())) {
                                if (getUserLevelBean.getSv_discount_configlist() != null && getUserLevelBean.getSv_discount_configlist().size() > 0) {
                                    List<Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean> svDiscountConfiglistBeans = getUserLevelBean.getSv_discount_configlist();
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : svDiscountConfiglistBeans) {
                                        if (svDiscountConfiglistBean.getTypeflag() == 1 && svDiscountConfiglistBean.getDiscountedpar().equals(fzWholesaleDB.getCategoryId())) {
                                            discount = svDiscountConfiglistBean.getDiscountedvalue();
                                            isGetSpecialDiscount = true;
                                            break;
                                        }

                                        if (svDiscountConfiglistBean.getTypeflag() == 2) {
                                            List<String> subClassiId = svDiscountConfiglistBean.getSubDiscountedList();
                                            for (String id : subClassiId) {
                                                if (id.equals(fzWholesaleDB.getSubCategoryId())) {
                                                    discount = svDiscountConfiglistBean.getDiscountedvalue();
                                                    isGetSpecialDiscount = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (isGetSpecialDiscount) {
                        // Discounts are on a ten scale: change_money 80 with discount 8.5 gives a
                        // member price of 80×0.85=68, and with mMemberDiscountRatio 0.9 a sale
                        // price of 61.2.
                        fzWholesaleDB.setSelect_member_price(CalculateUtil.multiply4(fzWholesaleDB.getChange_money(), CalculateUtil.divide5(discount, 10)));
                        fzWholesaleDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(fzWholesaleDB.getChange_money(), CalculateUtil.divide5(discount, 10)), mMemberDiscountRatio));
                    } else {
                        // A common discount of 0 is taken as 10, meaning full price, and is also
                        // written back into the customer object passed in.
                        if (customer.getSv_ml_commondiscount() == 0) {
                            customer.setSv_ml_commondiscount(10);
                        }
                        fzWholesaleDB.setSelect_member_price(CalculateUtil.multiply4(fzWholesaleDB.getChange_money(), CalculateUtil.divide5(customer.getSv_ml_commondiscount() == 0 ? 10 : customer.getSv_ml_commondiscount(), 10)));
                        fzWholesaleDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(fzWholesaleDB.getChange_money(), CalculateUtil.divide5(customer.getSv_ml_commondiscount() == 0 ? 10 : customer.getSv_ml_commondiscount(), 10)), mMemberDiscountRatio));
                    }

                } else {
                    // A fixed member price is used directly for both fields, each scaled by
                    // mMemberDiscountRatio.
                    fzWholesaleDB.setSelect_member_price(CalculateUtil.multiply4(disPrice, mMemberDiscountRatio));
                    fzWholesaleDB.setSv_p_sellprice(CalculateUtil.multiply4(disPrice, mMemberDiscountRatio));
                }
                // Unless the config allows selling below the floors, both prices are raised to the
                // minimum unit price and to unit price times mindiscount/10 where those are set.
                if (!Constant.Cash_Allow_Without_Discount) {
                    //判断最低价 如果售价小于最低价 使用最低价
                    if (fzWholesaleDB.getSv_p_minunitprice() > 0) {
                        if (fzWholesaleDB.getSelect_member_price() < fzWholesaleDB.getSv_p_minunitprice()) {
                            fzWholesaleDB.setSelect_member_price(fzWholesaleDB.getSv_p_minunitprice());
                        }
                        if (fzWholesaleDB.getSv_p_sellprice() < fzWholesaleDB.getSv_p_minunitprice()) {
                            fzWholesaleDB.setSv_p_sellprice(fzWholesaleDB.getSv_p_minunitprice());
                        }
                    }
                    // E.g. unit price 30 and mindiscount 7 give a floor of 21.
                    if (fzWholesaleDB.getSv_p_mindiscount() > 0) {
                        if (fzWholesaleDB.getSelect_member_price() < CalculateUtil
                                .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide5(fzWholesaleDB.getSv_p_mindiscount(), 10))) {
                            fzWholesaleDB.setSelect_member_price(CalculateUtil
                                    .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide5(fzWholesaleDB.getSv_p_mindiscount(), 10)));
                        }
                        if (fzWholesaleDB.getSv_p_sellprice() < CalculateUtil
                                .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide5(fzWholesaleDB.getSv_p_mindiscount(), 10))) {
                            fzWholesaleDB.setSv_p_sellprice(CalculateUtil
                                    .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide5(fzWholesaleDB.getSv_p_mindiscount(), 10)));
                        }
                    }
                }
            } else {
                // Without a customer both prices are change_money times the ratio, then held to
                // the same floors.
                fzWholesaleDB.setSv_p_sellprice(CalculateUtil.multiply4(fzWholesaleDB.getChange_money(), mMemberDiscountRatio));
                fzWholesaleDB.setSelect_member_price(CalculateUtil.multiply4(fzWholesaleDB.getChange_money(), mMemberDiscountRatio));

                if (!Constant.Cash_Allow_Without_Discount) {
                    //判断最低价 如果售价小于最低价 使用最低价
                    if (fzWholesaleDB.getSv_p_minunitprice() > 0) {
                        if (fzWholesaleDB.getSv_p_sellprice() < fzWholesaleDB.getSv_p_minunitprice()) {
                            fzWholesaleDB.setSv_p_sellprice(fzWholesaleDB.getSv_p_minunitprice());
                        }
                        if (fzWholesaleDB.getSelect_member_price() < fzWholesaleDB.getSv_p_minunitprice()) {
                            fzWholesaleDB.setSelect_member_price(fzWholesaleDB.getSv_p_minunitprice());
                        }
                    }
                    if (fzWholesaleDB.getSv_p_mindiscount() > 0) {
                        if (fzWholesaleDB.getSv_p_sellprice() < CalculateUtil
                                .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide(fzWholesaleDB.getSv_p_mindiscount(), 10))) {
                            fzWholesaleDB.setSv_p_sellprice(CalculateUtil
                                    .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide(fzWholesaleDB.getSv_p_mindiscount(), 10)));
                        }
                        if (fzWholesaleDB.getSelect_member_price() < CalculateUtil
                                .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide(fzWholesaleDB.getSv_p_mindiscount(), 10))) {
                            fzWholesaleDB.setSelect_member_price(CalculateUtil
                                    .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide(fzWholesaleDB.getSv_p_mindiscount(), 10)));
                        }
                    }
                }
            }
            // Every row not skipped is saved, whichever branch priced it.
            fzWholesaleDB.save();
        }
    }

    /**
     * 处理优惠券
     *
     * @return
     */
    public static double getFZSelectCouponTotalPrice(double mMemberDiscountRatio) {
        // Computes the total without saving anything: each sale price is scaled by the ratio,
        // raised to its floors, then multiplied by quantity; e.g. sale price 10, ratio 0.5 and
        // minimum unit price 6 give 6 per unit.
        double TotalPrice = 0;
        List<FzWholesaleDB> fzWholesaleDBS = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB : fzWholesaleDBS) {
            double price = CalculateUtil.multiply4(fzWholesaleDB.getSv_p_sellprice(), mMemberDiscountRatio);
            if (fzWholesaleDB.getSv_p_minunitprice() > 0 && price < fzWholesaleDB.getSv_p_minunitprice()) {
                price = fzWholesaleDB.getSv_p_minunitprice();
            }
            if (fzWholesaleDB.getSv_p_mindiscount() > 0) {
                if (price < CalculateUtil.multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.multiply4(fzWholesaleDB.getSv_p_mindiscount(), 0.1))) {
                    price = CalculateUtil.multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.multiply4(fzWholesaleDB.getSv_p_mindiscount(), 0.1));
                }
            }
            TotalPrice = CalculateUtil.add(TotalPrice, CalculateUtil.multiply4(price, fzWholesaleDB.getQuantity()));
        }
        return TotalPrice;
    }

    /**
     * Lowers the saved sale prices so the cart totals the current total minus couponmoney, but not
     * below the summed minimum order price.
     */
    public static void handleFZCoupon2(double couponmoney){
        double  deductMoney;
        double mMemberDiscountRatio;

        // When the coupon would take the total under the minimum order price, the target becomes
        // that minimum and the ratio 0, so every sale price drops to 0 and only the floors lift
        // rows back; the gap step then brings the total to the target.
        if(getFZMinOrderPrice() > CalculateUtil.sub(getFZSellTotalPrice() , couponmoney)){
            deductMoney =  getFZMinOrderPrice();
            mMemberDiscountRatio = 0;
        }else{
            deductMoney =CalculateUtil.sub( getFZSellTotalPrice() ,couponmoney);
            // The ratio is (total − coupon − minimum)/(total − minimum): total 200, minimum 80 and
            // coupon 30 give 90/120=0.75.
            mMemberDiscountRatio=CalculateUtil.divide5(CalculateUtil.sub4(CalculateUtil.sub4(getFZSellTotalPrice() ,couponmoney),getFZMinOrderPrice()),CalculateUtil.sub4(getFZSellTotalPrice(),getFZMinOrderPrice()));
        }

        List<FzWholesaleDB> fzWholesaleDBS = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB : fzWholesaleDBS) {
            // The ratio scales the sale price already saved, so earlier member pricing stays in
            // and is scaled again.
            fzWholesaleDB.setSv_p_sellprice(CalculateUtil.multiply4(fzWholesaleDB.getSv_p_sellprice(), mMemberDiscountRatio));
            // This copies sellprice after it has been scaled, so select_member_price carries the
            // ratio once.
            fzWholesaleDB.setSelect_member_price(fzWholesaleDB.getSv_p_sellprice());
            //判断最低价 如果售价小于最低价 使用最低价
            if (fzWholesaleDB.getSv_p_minunitprice() > 0) {
                // Only the sale price is raised to the floors here; the member price copied above
                // can stay below them.
                if (fzWholesaleDB.getSv_p_sellprice() < fzWholesaleDB.getSv_p_minunitprice()) {
                    fzWholesaleDB.setSv_p_sellprice(fzWholesaleDB.getSv_p_minunitprice());
                }
            }
            if (fzWholesaleDB.getSv_p_mindiscount() > 0) {
                if (fzWholesaleDB.getSv_p_sellprice() < CalculateUtil
                        .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide(fzWholesaleDB.getSv_p_mindiscount(), 10))) {
                    fzWholesaleDB.setSv_p_sellprice(CalculateUtil
                            .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide(fzWholesaleDB.getSv_p_mindiscount(), 10)));
                }
            }
            fzWholesaleDB.save();
        }

        // The gap between target and new total goes to the first row with change_money above zero,
        // over its quantity, as in handleFZMember2.
        double deductMoney1 = CalculateUtil.sub4(deductMoney ,getFZSellTotalPrice());
        if (deductMoney1 != 0) {
            List<FzWholesaleDB> fzWholesaleDBS2 = LitePal.where("quantity>0").find(FzWholesaleDB.class);
            for (FzWholesaleDB fzWholesaleDB1 : fzWholesaleDBS2) {
                if (fzWholesaleDB1.getChange_money() > 0) {
                    fzWholesaleDB1.setSv_p_sellprice(CalculateUtil.add5(fzWholesaleDB1.getSv_p_sellprice(), CalculateUtil.divide5(deductMoney1, fzWholesaleDB1.getQuantity())));
                    fzWholesaleDB1.save();
                    break;
                }
            }
        }
    }

    /**
     * Scales every saved sale price by the given ratio and holds it at its floors, with no target
     * total and no gap step, so the resulting total is whatever the floors allow.
     */
    public static void handleFZCoupon(double mMemberDiscountRatio) {
        List<FzWholesaleDB> fzWholesaleDBS = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB : fzWholesaleDBS) {
            fzWholesaleDB.setSv_p_sellprice(CalculateUtil.multiply4(fzWholesaleDB.getSv_p_sellprice(), mMemberDiscountRatio));
            fzWholesaleDB.setSelect_member_price(fzWholesaleDB.getSv_p_sellprice());
            //判断最低价 如果售价小于最低价 使用最低价
            if (fzWholesaleDB.getSv_p_minunitprice() > 0) {
                if (fzWholesaleDB.getSv_p_sellprice() < fzWholesaleDB.getSv_p_minunitprice()) {
                    fzWholesaleDB.setSv_p_sellprice(fzWholesaleDB.getSv_p_minunitprice());
                }
            }
            if (fzWholesaleDB.getSv_p_mindiscount() > 0) {
                if (fzWholesaleDB.getSv_p_sellprice() < CalculateUtil
                        .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide3(fzWholesaleDB.getSv_p_mindiscount(), 10))) {
                    fzWholesaleDB.setSv_p_sellprice(CalculateUtil
                            .multiply4(fzWholesaleDB.getSv_p_unitprice(), CalculateUtil.divide3(fzWholesaleDB.getSv_p_mindiscount(), 10)));
                }
            }
            fzWholesaleDB.save();
        }
    }

    /**
     * 处理积分抵扣
     * @param integralmoney 积分抵扣金额
     */
    public static void handleFZIntegral(double integralmoney){
        // 抵扣后金额低于最低订单金额时，使用最低金额，否则计算出打折率
        double  deductMoney;
        double mMemberDiscountRatio;
        // Each call to getFZMinOrderPrice or getFZSellTotalPrice queries the table again, so the
        // values reflect what has been saved up to that point.
        if(getFZMinOrderPrice() > CalculateUtil.sub(getFZSellTotalPrice() , integralmoney)){
            deductMoney =  getFZMinOrderPrice();
            mMemberDiscountRatio = 0;
        }else{
            deductMoney =CalculateUtil.sub( getFZSellTotalPrice() ,integralmoney);
            // E.g. total 300, minimum 100 and points 50 give (300−50−100)/(300−100)=0.75, with a
            // target total of 250.
            mMemberDiscountRatio=CalculateUtil.divide(CalculateUtil.sub(CalculateUtil.sub(getFZSellTotalPrice(), integralmoney), getFZMinOrderPrice()), CalculateUtil.sub(getFZSellTotalPrice(), getFZMinOrderPrice()));
        }
        List<FzWholesaleDB> fzWholesaleDBS11 = LitePal.where("quantity>0").find(FzWholesaleDB.class);
        for (FzWholesaleDB fzWholesaleDB1 : fzWholesaleDBS11) {
            // The scaled price is copied into the member price before the floors, and only the
            // sale price is raised to them.
            fzWholesaleDB1.setSv_p_sellprice(CalculateUtil.multiply4(fzWholesaleDB1.getSv_p_sellprice(), mMemberDiscountRatio));
            fzWholesaleDB1.setSelect_member_price(fzWholesaleDB1.getSv_p_sellprice());
            //判断最低价 如果售价小于最低价 使用最低价
            if (fzWholesaleDB1.getSv_p_minunitprice() > 0) {
                if (fzWholesaleDB1.getSv_p_sellprice() < fzWholesaleDB1.getSv_p_minunitprice()) {
                    fzWholesaleDB1.setSv_p_sellprice(fzWholesaleDB1.getSv_p_minunitprice());
                }
            }
            if (fzWholesaleDB1.getSv_p_mindiscount() > 0) {
                if (fzWholesaleDB1.getSv_p_sellprice() < CalculateUtil.multiply4(fzWholesaleDB1.getSv_p_unitprice(), CalculateUtil.divide(fzWholesaleDB1.getSv_p_mindiscount(), 10))) {
                    fzWholesaleDB1.setSv_p_sellprice(CalculateUtil.multiply4(fzWholesaleDB1.getSv_p_unitprice(), CalculateUtil.divide(fzWholesaleDB1.getSv_p_mindiscount(), 10)));
                }
            }
            fzWholesaleDB1.save();
        }

        // A target of 250 against a new total of 249.98 leaves 0.02, given to the first row with
        // change_money above zero over its quantity.
        double deductMoney5 = CalculateUtil.sub(deductMoney ,getFZSellTotalPrice());
        if (deductMoney5 != 0) {
            List<FzWholesaleDB> fzWholesaleDBS22 = LitePal.where("quantity>0").find(FzWholesaleDB.class);
            for (FzWholesaleDB fzWholesaleDB2 : fzWholesaleDBS22) {
                if (fzWholesaleDB2.getChange_money() > 0) {
                    fzWholesaleDB2.setSv_p_sellprice(CalculateUtil.add3(fzWholesaleDB2.getSv_p_sellprice(), CalculateUtil.divide3(deductMoney5, fzWholesaleDB2.getQuantity())));
                    fzWholesaleDB2.save();
                    break;
                }
            }
        }
    }
}
