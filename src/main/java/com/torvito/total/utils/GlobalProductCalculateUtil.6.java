package com.torvito.total.utils;

import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.database.FullGiveConfigDB;
import com.torvito.total.model.database.FullpromConfigDB;
import com.torvito.total.model.database.IncreaseConfigDB;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.CouponBean;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

public class GlobalProductCalculateUtil {

    /**
     * Applies a fixed amount off to the whole table. It scales every active row (quantity above 0,
     * not returned) by one ratio and writes the rows back to the database.
     */
    public static void handleDinnerReduction(double reduceMoney, String tableid) {
        double SellTotalPrice = getDinnerSellTotalPrice(tableid);
        double minprice = getDinnerMinOrderPrice(tableid);
        //最终优惠后的总价格
        double currentPrice = Math.max(minprice, CalculateUtil.sub(SellTotalPrice, reduceMoney));
        // specialOff is the ratio applied to every line's price. Example: a total of 100, a
        // reduction of 15 and a minimum of 90 give currentPrice 90 and specialOff 0.90000. If
        // SellTotalPrice is 0, this division has no meaningful result.
        double specialOff = CalculateUtil.divide5(currentPrice, SellTotalPrice);
        List<DinnerCartDB> dinnercarts = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0", tableid).find(DinnerCartDB.class);
        for (DinnerCartDB dinnercart : dinnercarts) {
            double sv_p_sellprice = CalculateUtil.multiply4(dinnercart.getSv_p_sellprice(), specialOff);
            // The discounted price is never allowed below a positive sv_p_minunitprice. A value of
            // 0 or less means there is no floor.
            if (dinnercart.getSv_p_minunitprice() > 0 && sv_p_sellprice < dinnercart.getSv_p_minunitprice()) {
                sv_p_sellprice = dinnercart.getSv_p_minunitprice();
            }
            if (dinnercart.getSv_p_mindiscount() > 0) {
                // sv_p_mindiscount is on a 10-point scale, so 8 means no lower than 80% of
                // sv_p_unitprice.
                double minPrice = CalculateUtil.multiply4(dinnercart.getSv_p_unitprice(), CalculateUtil.divide(dinnercart.getSv_p_mindiscount(), 10.0));
                if (sv_p_sellprice < minPrice) {
                    sv_p_sellprice = minPrice;
                }
            }
            dinnercart.setSv_p_sellprice(sv_p_sellprice);
            dinnercart.setSelect_member_price(sv_p_sellprice);
            // The taste, charging and spec lists are set again before save. The save can then
            // write them together with the new price.
            dinnercart.setTasteList(dinnercart.getTasteList());
            dinnercart.setChargingList(dinnercart.getChargingList());
            dinnercart.setSpecList(dinnercart.getSpecList());
            dinnercart.save();
        }
        // Rounding and the floor clamps mean the saved lines may not add up to currentPrice.
        // leftmoney is the difference between them, for example −0.02 when the lines come to 80.02
        // against a target of 80.
        double leftmoney = CalculateUtil.sub4(currentPrice, getDinnerCouponOrderPrice(dinnercarts));
        if (leftmoney != 0) {
            //优惠过没处理的剩余部分
            for (DinnerCartDB dinnercart : dinnercarts) {
                // The rounding residue goes to a single row, which must have change_money above 0,
                // no price floors, and a unit price above the residue. The loop stops after that
                // one row.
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
        List<DinnerCartDB> dinnercarts = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0", tableid).find(DinnerCartDB.class);
        List<DinnerCartDB> couponcarts = new ArrayList<>();
        // With a product list, only matching rows take the coupon. A row can be added once for
        // each matching list entry, and is then counted more than once in orderamt. With an empty
        // or null list, every row at the table qualifies.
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
        // For type 0, sv_coupon_money is a fixed amount off the coupon products' total. Example:
        // orderamt 100 and coupon 20 give currentPrice 80 and specialOff 0.80000. For any other
        // type, specialOff stays 0, and each row is then held up only by its own floors.
        if (coupon.getSv_coupon_type() == 0) {
            currentPrice = CalculateUtil.sub(orderamt, coupon.getSv_coupon_money());
            CalculateUtil.sub(orderamt, currentPrice);
            specialOff = CalculateUtil.divide5(currentPrice, orderamt);
        } else if (coupon.getSv_coupon_type() == 1) {
            // For type 1, sv_coupon_money is a percentage of the price kept. Example: 85 gives
            // specialOff 0.85, and an orderamt of 100 becomes 85.
            specialOff = coupon.getSv_coupon_money() / 100.0;
            currentPrice = CalculateUtil.multiply(specialOff, orderamt);
            CalculateUtil.sub(orderamt, currentPrice);
        }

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
        // The residue is the discounted target of the coupon products minus the total for the
        // whole table, so products outside the coupon list also count in it. Only the first
        // eligible coupon row absorbs it.
        double leftmoney = CalculateUtil.sub4(currentPrice, getDinnerSellTotalPrice(tableid));
        if (leftmoney != 0) {
            //优惠过没处理的剩余部分
            for (DinnerCartDB dinnercart : couponcarts) {
                // The residue only goes to a row with no minimum unit price and no minimum
                // discount, so those floors are not broken. That row's unit price must also be
                // above the residue. If no row qualifies, the residue stays unapplied.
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

    public static double getDinnerCouponOrderPrice(List<DinnerCartDB> dinnercarts) {
        double orderamt = 0;
        for (DinnerCartDB dinnercart : dinnercarts) {
            orderamt = CalculateUtil.add(orderamt, CalculateUtil.multiply4(dinnercart.getSv_p_sellprice(), dinnercart.getQuantity()));
        }
        return orderamt;
    }

    /**
     * A weighed item counts as 1 whatever its quantity. Other items count by quantity, which is
     * added to an int.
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
     * The steps run in a fixed order and each saves rows before the next one reads them. A later
     * step can clear is_promotion and sv_mp_name set by an earlier one on the same product,
     * because every step first resets its own matching rows. Only checkRetailFull changes
     * sv_p_sellprice.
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
        if (systemPromotion) {
            promotions = LitePal.where("sv_mp_type = 2 and sv_mp_user in (0, 1)").find(PromotionDB.class);
            List<PromotionDB> promotionsExclusive = LitePal.where("sv_mp_type = 2 and sv_mp_user in (2)").find(PromotionDB.class);
            // Promotions limited to the other channel are undone first. Their rows get back the
            // base price change_money and lose the promotion flag and name, so a mark left by a
            // previous call cannot survive.
            if (promotionsExclusive != null && promotionsExclusive.size() > 0) {
                for (PromotionDB promotionDB : promotionsExclusive) {
                    // product_ids is placed straight into the SQL IN list, so it must already be a
                    // comma-separated list of ids. An empty value would make the query text
                    // invalid.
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
        if (promotions == null || promotions.size() <= 0)
            return;
        for (PromotionDB promotionDB : promotions) {
            double totalamt = 0;
            String product_ids = promotionDB.getProduct_ids();
            List<RetailCartDB> retailcarts = LitePal.where("quantity > 0 and product_id in (" + product_ids + ")").find(RetailCartDB.class);
            if (retailcarts != null && retailcarts.size() > 0) {
                for (RetailCartDB retailcart : retailcarts) {
                    // The threshold amount is always built from change_money × quantity and never
                    // from sv_p_sellprice. A discount applied by an earlier pass therefore does
                    // not lower the base this pass measures.
                    totalamt = CalculateUtil.add(CalculateUtil.multiply(retailcart.getChange_money(), retailcart.getQuantity()), totalamt);
                    retailcart.setSv_p_sellprice(retailcart.getChange_money());
                    retailcart.setIs_promotion(false);
                    retailcart.setSv_mp_name("");
                    retailcart.save();
                }
            }
            //检查优惠的产品是否满足
            List<FullpromConfigDB> fullpromConfigDBS = promotionDB.getFullpromConfigDBList(totalamt);
            if (fullpromConfigDBS != null && fullpromConfigDBS.size() > 0) {
                // The sort relies on FullpromConfigDB's own ordering. Only the first element after
                // sorting supplies the amount taken off the total.
                Collections.sort(fullpromConfigDBS);
                double fvalue = fullpromConfigDBS.get(0).getFvalue();
                double discount = CalculateUtil.sub4(totalamt, fvalue);
                // specialOff is the share of the original amount still paid. Example: totalamt 200
                // and fvalue 30 give discount 170 and specialOff 0.85000, so each unit price
                // becomes change_money × 0.85.
                double specialOff = CalculateUtil.divide5(discount, totalamt);
                if (retailcarts != null && retailcarts.size() > 0) {
                    for (RetailCartDB retailcart : retailcarts) {
                        retailcart.setSv_p_sellprice(CalculateUtil.multiply(retailcart.getChange_money(), specialOff));
                        retailcart.setIs_promotion(true);
                        retailcart.setSv_mp_name(promotionDB.getSv_mp_name());
                        retailcart.save();
                    }
                }

                // The residue compares the target total (pre-promotion amount minus the tier
                // value) with the cart-wide total from getRetailManjianTotalPrice after the scaled
                // prices were saved, and is pushed into the first matching row with change_money
                // above 0, spread over its quantity. Example: a residue of 0.03 on a row of
                // quantity 3 raises that row's unit price by 0.01.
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

}
