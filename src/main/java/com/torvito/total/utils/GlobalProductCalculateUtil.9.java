package com.torvito.total.utils;

import android.text.TextUtils;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.CouponBean;
import com.torvito.total.model.entity.member.MemberBean2;
import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class GlobalProductCalculateUtil {

    /**
     * 零售折扣后，计算商品的会员价,同比例缩放，以合计的价格为准
     */
    public static void RetailMemberPrice(MemberBean2.DataBean.DatasBean list, double money) {
        // Prices are first reset from the originals, so every pass below starts from unadjusted
        // prices rather than compounding on an earlier discount.
        toRetailOringin(list);

        // Promotion lines are left out, so they keep their price and are not scaled.
        List<RetailCartDB> retailCartList = LitePal.where("quantity>0 AND is_promotion = 0").find(RetailCartDB.class);
        //设置调整后的总价。
        double retail_min_order_price = GlobalProductCalculateUtil.getRetailMinOrderPrice();
        // Scale factor maps the sell total above the minimum-price floor onto the requested money
        // above that floor, e.g. total 100, floor 20, money 60 gives (60-20)/(100-20) = 0.5. If
        // the sell total equals the floor, the divisor is zero.
        double mHejiBitmap = CalculateUtil.divide5(CalculateUtil.sub(money, retail_min_order_price), CalculateUtil.sub(getRetailSellTotalPrice(), retail_min_order_price));
        for (RetailCartDB cartDB : retailCartList) {
            if (list != null) {
                // A product member price wins over any level or category discount, and it is still
                // scaled by the order factor.
                if (cartDB.getSv_p_member_unitprice() > 0) {
                    //如果商品有会员价，就采用会员价
                    cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getSv_p_member_unitprice(), mHejiBitmap));
                    cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_member_unitprice(), mHejiBitmap));
                } else {
                    // Discounts are on a 0-10 scale where 10 means no discount; a configured value
                    // of 0 is treated as 10.
                    double temp = 10;
                    boolean hasCommonMember = false;
                    // Label a lets the other-shop branch stop scanning all levels once a matching
                    // category rule is found.
                    a:
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean getUserLevelBean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        //判断会员等级所属店常规折扣
                        if (!MemberManagerUtils.isOtherShopMember(list)) {
                            //如果是当前店的会员
                            if (getUserLevelBean.getMemberlevel_id().equals(list.getMemberlevel_id() + "")) {
                                //如果有特殊分类折扣 按照特殊折扣
                                if (getUserLevelBean.getSv_discount_configlist() != null && getUserLevelBean.getSv_discount_configlist().size() > 0) {
                                    // Label b1 only leaves this level's rule list; the outer level
                                    // loop keeps going, so a later matching level can still
                                    // overwrite temp.
                                    b1:
                                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean svDiscountConfiglistBean : getUserLevelBean.getSv_discount_configlist()) {
                                        // Typeflag 1 matches on the whole category, and typeflag 2
                                        // matches on any of the listed subcategory ids.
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
                                                    // This break only leaves the subcategory list; later
                                                    // rules in the same level can still overwrite temp.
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
                                // For other-shop members the first level whose name matches ends
                                // the scan, whether or not a rule matched.
                                break;
                            }
                        }
                    }
                    if (hasCommonMember) {
                        //如果商品无会员价且有分类折扣，按分类折扣后的单价来缩放
                        cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(temp, 10)));
                        cartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(temp, 10)), mHejiBitmap));
                    } else {
                        // With no category match, the level's common discount is used, again with
                        // 0 meaning no discount.
                        double cmd = list.getSv_ml_commondiscount() == 0.0 ? 10 : list.getSv_ml_commondiscount();
                        cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(cmd, 10)));
                        cartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(cartDB.getChange_money(), CalculateUtil.divide(cmd, 10)), mHejiBitmap));
                    }
                }
                // The floors are applied only when cashiers may not sell below the discount
                // limits; without a member they are always applied.
                if (!Constant.Cash_Allow_Without_Discount) {
                    //最低单价
                    if (cartDB.getSv_p_minunitprice() > 0) {
                        // Floors are applied after scaling, so clamped lines can make the total
                        // differ from money; the gap step below covers that.
                        if (cartDB.getSelect_member_price() < cartDB.getSv_p_minunitprice()) {
                            cartDB.setSelect_member_price(cartDB.getSv_p_minunitprice());
                        }
                        if (cartDB.getSv_p_sellprice() < cartDB.getSv_p_minunitprice()) {
                            cartDB.setSv_p_sellprice(cartDB.getSv_p_minunitprice());
                        }
                    }
                    //最低折扣
                    if (cartDB.getSv_p_mindiscount() > 0) {
                        // The minimum-discount floor is unit price times mindiscount/10, e.g. 100
                        // at 7 gives 70.
                        if (cartDB.getSelect_member_price() < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10))) {
                            cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10)));
                        }
                        if (cartDB.getSv_p_sellprice() < CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10))) {
                            cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.divide(cartDB.getSv_p_mindiscount(), 10)));
                        }
                    }
                }
            } else {
                // Without a member, change_money is only scaled by the order factor, and both
                // prices get the same value.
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
            // Each line is saved here, because getRetailSellTotalPrice reads the stored rows
            // again.
            cartDB.save();
        }
        // Rounding in the per-line scaling leaves a gap between money and the new total; the whole
        // gap is put on the first line with change_money above 0 and then the method returns.
        double temp = CalculateUtil.sub5(money, getRetailSellTotalPrice());
        if (temp != 0) {
            List<RetailCartDB> retailCartList1 = LitePal.where("quantity>0 AND is_promotion = 0").find(RetailCartDB.class);
            for (RetailCartDB cart : retailCartList1) {
                if (cart.getChange_money() > 0) {
                    // The gap is spread over that line's quantity, so a gap of 0.03 on a quantity
                    // of 3 adds 0.01 to the unit price; the minimum unit price and minimum
                    // discount are not checked again here.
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
        // Unlike the member path, promotion lines are included here.
        List<RetailCartDB> cartDBList = LitePal.where("quantity>0").find(RetailCartDB.class);
        List<RetailCartDB> couponList = new ArrayList<>();
        // An empty or null product list means the coupon covers every line with quantity above 0.
        if (couponBean.getCprlist() != null && couponBean.getCprlist().size() > 0) {
            for (RetailCartDB cartDB : cartDBList) {
                for (CouponBean.ValuesBean.CprlistBean cprlistBean : couponBean.getCprlist()) {
                    // A line matching several list entries is added once per match, so its price
                    // would be discounted more than once.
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
        // Both types become a ratio on sell price: a fixed amount of 20 off 100 gives 0.8, and a
        // value of 80 for type 1 gives 0.8. For a fixed amount, an empty covered total gives a
        // zero divisor.
        if (couponBean.getSv_coupon_type() == 0) {
            //直减优惠
            afterReduce = CalculateUtil.sub(couponTotalPrice, couponBean.getSv_coupon_money());
            // discount here and in the type 1 branch is computed but not used.
            double discount = CalculateUtil.sub(couponTotalPrice, afterReduce);
            coupon_discount = CalculateUtil.divide5(afterReduce, couponTotalPrice);
        } else if (couponBean.getSv_coupon_type() == 1) {
            //百分比优惠
            double percent = couponBean.getSv_coupon_money() / 100;
            afterReduce = CalculateUtil.multiply(percent, couponTotalPrice);
            coupon_discount = percent;
            double discount = CalculateUtil.sub(couponTotalPrice, afterReduce);
        }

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
        double temp = CalculateUtil.sub4(afterReduce, getRetailSellTotalPrice());
        if (temp != 0) {
            for (RetailCartDB cart : couponList) {
                // Only a line with no floors and a unit price above the gap takes the correction,
                // so the floors stay intact; only the first such line is changed.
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
        double mHejiBitmap = getRetailSellTotalPrice();
        // The reduced total never goes under the sum of line floors, e.g. total 100, money 90,
        // floor 30 gives 30 and a ratio of 0.3.
        double mHejiBitmap1 = Math.max(getRetailMinOrderPrice(), CalculateUtil.sub(mHejiBitmap, money));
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
            // Member price is also overwritten, so clearing a coupon later falls back to this
            // reduced price.
            cartDB.setSelect_member_price(resultDiscountedvalue);
            cartDB.save();
        }

        //因为计算的折扣值与实际值存在差异值，此差异值补加在与最低售价和最低折扣无关的商品上
        double temp = CalculateUtil.sub4(mHejiBitmap1, getRetailCouponOrderPrice(retailCartList));
        if (temp != 0) {
            for (RetailCartDB cart : retailCartList) {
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

        List<RetailCartDB> retailCartList = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB cartDB : retailCartList) {
            // Restores sell price from the saved member price, undoing any coupon scaling since
            // member price was last set.
            cartDB.setSv_p_sellprice(cartDB.getSelect_member_price());
            cartDB.save();
        }
    }


    /**
     * Adds unit sell prices without quantity, and counts a line again for each matching product
     * entry; a null product list throws.
     */
    public static double getRetailCouponOrderPrice(List<RetailCartDB> retailCartDBList, CouponBean.ValuesBean couponBean) {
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
        // When money would push the total under the floor, the ratio drops to 0, so every line
        // falls to its floor and the target becomes the floor total.
        double Hejibitmap1;
        double mHejiBitmap;
        double sub = CalculateUtil.sub(getRetailSellTotalPrice(), money);
        if (getRetailMinOrderPrice() > sub) {
            mHejiBitmap = getRetailMinOrderPrice();
            Hejibitmap1 = 0;
        } else {
            mHejiBitmap = CalculateUtil.sub4(getRetailSellTotalPrice(), money);
            double mHejiBitmap1 = CalculateUtil.sub(getRetailSellTotalPrice(), money);
            mHejiBitmap1 = CalculateUtil.sub(mHejiBitmap1, getRetailMinOrderPrice());
            // Unlike the member path, the ratio is applied to the original unit price, not the
            // current sell price, so earlier adjustments are dropped.
            Hejibitmap1 = CalculateUtil.divide(mHejiBitmap1, CalculateUtil.sub(getRetailSellTotalPrice(), getRetailMinOrderPrice()));
        }

        List<RetailCartDB> retailCartList = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB cartDB : retailCartList) {
            // Member price takes the raw scaled price and is not clamped; only sell price is
            // raised to the floors.
            cartDB.setSv_p_sellprice(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), Hejibitmap1));
            cartDB.setSelect_member_price(CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), Hejibitmap1));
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
        List<BeautyCartDB> friendAddCartList = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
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
     * 获取美业待结帐的总金额
     */
    public static double getBeautySellTotalPrice() {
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
        // is_promotion=0 in the query makes the isIs_promotion checks below false, so every row is
        // summed by the not-promoted branches.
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
        List<BeautyCartDB> friendAddCartList = LitePal.where("quantity>0 AND type=0").find(BeautyCartDB.class);
        for (BeautyCartDB cartDB : friendAddCartList) {
            // Shared promotion lines of types 2-4 count at their current sell price as a fixed
            // floor, ahead of any minimum price.
            if (cartDB.isIs_promotion() && (cartDB.getSv_mp_type() == 2 || cartDB.getSv_mp_type() == 3 || cartDB.getSv_mp_type() == 4)
                    && cartDB.getSv_mp_sharestatus() == 1) {
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_sellprice(), cartDB.getQuantity()));
                continue;
            }
            // Minimum unit price wins over minimum discount; a line with neither adds nothing to
            // the floor.
            if (cartDB.getSv_p_minunitprice() > 0) {
                //按照最低价格来算
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(cartDB.getSv_p_minunitprice(), cartDB.getQuantity()));
            } else if (cartDB.getSv_p_mindiscount() > 0) {
                //有最低折扣，则按照最低折扣来算
                double price = CalculateUtil.multiply4(cartDB.getSv_p_unitprice(), CalculateUtil.multiply4(cartDB.getSv_p_mindiscount(), 0.1));
                sellprice = CalculateUtil.add(sellprice, CalculateUtil.multiply4(price, cartDB.getQuantity()));
            }
        }
        return sellprice;
    }


}
