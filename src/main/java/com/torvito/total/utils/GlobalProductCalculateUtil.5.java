package com.torvito.total.utils;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.member.MemberBean2;
import java.util.List;

import org.litepal.LitePal;

public class GlobalProductCalculateUtil {

    /**
     * 计算购物车折扣
     */
    public static double getDinnerDiscountNew(String sv_tableID) {

        // Only rows with a positive quantity, for this table and with return status 0 take part.
        // Every query in this class uses the same filter.
        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        double discount = 1;
        double totalsell = getDinnerSellTotalPrice(sv_tableID);
        double totalmember = getDinnerMenberTotalPrice(sv_tableID);
        // When the sell and member totals match, the ratio stays 1 and the loop is skipped.
        if (totalsell != totalmember) {
            double rmbPrices = 0;
            double memberRmbPrices = 0;
            // Only rows whose member price differs from the sell price count, so unchanged items
            // do not dilute the ratio.
            for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
                if (dinnerCartDB.getSelect_member_price() != dinnerCartDB.getSv_p_sellprice()) {
                    // Rows with product id -1 count once, whatever their quantity. The other
                    // totals in this class follow the same rule.
                    if (dinnerCartDB.getProduct_id() == -1) {
                        rmbPrices = CalculateUtil.add(rmbPrices, CalculateUtil.multiply4(dinnerCartDB.getSv_p_sellprice(), 1));
                        memberRmbPrices = CalculateUtil.add(memberRmbPrices, CalculateUtil.multiply4(dinnerCartDB.getSelect_member_price(), 1));

                    } else {
                        rmbPrices = CalculateUtil.add(rmbPrices, CalculateUtil.multiply4(dinnerCartDB.getSv_p_sellprice(), dinnerCartDB.getQuantity()));
                        memberRmbPrices = CalculateUtil.add(memberRmbPrices, CalculateUtil.multiply4(dinnerCartDB.getSelect_member_price(), dinnerCartDB.getQuantity()));
                    }
                }
            }
            // The result is sell over member, not member over sell. For example, sell 100 against
            // member 80 gives 1.25.
            discount = CalculateUtil.divide(rmbPrices, memberRmbPrices);
        }
        return discount;

    }

    /**
     * 购物车会员价
     */
    public static double getDinnerMenberTotalPrice(String sv_tableID) {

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
        double minPrice = 0;

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            if (dinnerCartDB.getSv_p_minunitprice() > 0) {
                minPrice = CalculateUtil.add(minPrice, CalculateUtil.multiply4(dinnerCartDB.getSv_p_minunitprice(),
                        dinnerCartDB.getQuantity()));
            }

            if (dinnerCartDB.getSv_p_mindiscount() > 0) {
                // The minimum discount is in tenths. Unit price 50, mindiscount 8 and quantity 2
                // add 50 × 0.8 × 2 = 80.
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
        double tastePrice = 0;

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            // Only positive taste prices are counted, and they are multiplied by the real
            // quantity, even for product id -1.
            if (dinnerCartDB.getSv_p_taste_unitprice() > 0) {
                tastePrice = CalculateUtil.add(tastePrice, CalculateUtil.multiply4(dinnerCartDB.getSv_p_taste_unitprice(),
                        dinnerCartDB.getQuantity()));
            }
        }

        return tastePrice;
    }

    /**
     * Reprices the table's cart so the sell total comes out at money. Each row gets a member price
     * and a sell price scaled by one shared ratio. Any rounding leftover then goes onto a single
     * row.
     */
    public static void DinnerMemberPrice(MemberBean2.DataBean.DatasBean Memberbean, double money, String sv_tableID) {

        // Prices are reset first, so the ratio below is worked out from the restored sell prices.
        DinnertoOringin(Memberbean, sv_tableID);

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        // The ratio scales only the part of the bill above the summed floors. Money 90, floor 20
        // and sell total 120 give (90 − 20) / (120 − 20) = 0.7.
        double minPrice = getDinnerMinOrderPrice(sv_tableID);
        double sub = CalculateUtil.sub(money, minPrice);
        double sub2 = CalculateUtil.sub(getDinnerSellTotalPrice(sv_tableID), minPrice);
        double discount = CalculateUtil.divide5(sub, sub2);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            if (Memberbean != null) {
                // A positive member unit price is used directly and scaled by the ratio. The
                // level-based discount below is skipped for such rows.
                if (dinnerCartDB.getSv_p_member_unitprice() > 0) {
                    dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getSv_p_member_unitprice(), discount));
                    dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(dinnerCartDB.getSv_p_member_unitprice(), discount));
                } else {
                    double discountedvalue = 0;//扩展折扣值
                    boolean isExpand = false;
                    // Walks the configured member levels. A cross-shop member is matched by level
                    // name and a local member by level id.
                    for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean v : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                        boolean isOtherShop = MemberManagerUtils.isOtherShopMember(Memberbean);
                        if (isOtherShop) {//跨店会员
                            if (!v.getSv_ml_name().equals(Memberbean.getSv_ml_name())) {
                                continue;
                            }
                            // For a cross-shop member, the first level with a matching name ends
                            // the search even when it has no discount list.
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
                            // Type 1 matches the row's category id. Type 2 matches any entry of
                            // its subcategory list against the row's subcategory id.
                            if (svDiscount.getTypeflag() == 1 && svDiscount.getDiscountedpar().equals(dinnerCartDB.getCategory_id())) {
                                // A configured value of 0 is read as 10, that is, full price.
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
                                        // This break leaves only the subcategory loop. Later
                                        // config entries are still checked and can replace the
                                        // value.
                                        break;
                                    }
                                }
                            }
                        }
                        // For a cross-shop member, only the first level with a matching name is
                        // used.
                        if (isOtherShop) {
                            break;
                        }
                    }
                    if (isExpand) {
                        // The discount value is in tenths of change_money. A value of 8 on 50
                        // gives a member price of 40, and the sell price is that member price
                        // times the ratio.
                        dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide(discountedvalue, 10)));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide(discountedvalue, 10)), discount));
                    } else {
                        // A common discount of 0 on the member means no discount (10).
                        double commondiscount = Memberbean.getSv_ml_commondiscount() == 0 ? 10 : Memberbean.getSv_ml_commondiscount();
                        dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide(commondiscount, 10)));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide(commondiscount, 10)), discount));
                    }
                }

                // Unless cash may be taken without the floors, both prices are raised to the
                // minimum unit price and to unitprice × mindiscount / 10.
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
                // Without a member, both prices are change_money times the ratio, and the floors
                // apply whatever Cash_Allow_Without_Discount says.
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

        // Rounding can leave the new sell total off from money. The difference is settled below.
        double residue = CalculateUtil.sub4(money, getDinnerSellTotalPrice(sv_tableID));
        if (residue == 0) {
            return;
        }

        List<DinnerCartDB> items = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);
        // Only the first row with a positive change_money takes the leftover. It is spread over
        // that row's quantity, so 0.02 on quantity 2 adds 0.01 per unit.
        for (DinnerCartDB item : items) {
            if (item.getChange_money() > 0) {
                item.setSv_p_sellprice(CalculateUtil.add5(item.getSv_p_sellprice(),
                        CalculateUtil.divide5(residue, item.getQuantity())));
                item.save();
                break;
            }
        }
    }

    /**
     * Like DinnerMemberPrice, but takes the ratio directly and sets no target total. Prices are
     * not reset first, and no leftover is settled. Floors apply only when
     * Cash_Allow_Without_Discount is false, for members and non-members alike.
     */
    public static void DinnerMemberDiscount(MemberBean2.DataBean.DatasBean Memberbean, double discount, String sv_tableID) {

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            if (Memberbean != null) {
                // Member unit price times the given discount.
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
                            // The first level name that matches ends the search for a cross-shop
                            // member.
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
                                // A zero value counts as 10, so it leaves the price unchanged.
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
                    // The member price comes from change_money and the level or common discount in
                    // tenths. The sell price is that member price times the given discount.
                    if (isExpand) {
                        dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide5(discountedvalue, 10)));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide5(discountedvalue, 10)), discount));
                    } else {
                        double commondiscount = Memberbean.getSv_ml_commondiscount() == 0 ? 10 : Memberbean.getSv_ml_commondiscount();
                        dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide5(commondiscount, 10)));
                        dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), CalculateUtil.divide5(commondiscount, 10)), discount));
                    }
                }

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
                dinnerCartDB.setSv_p_sellprice(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), discount));
                dinnerCartDB.setSelect_member_price(CalculateUtil.multiply4(dinnerCartDB.getChange_money(), discount));

                // Here the non-member floors are also skipped when Cash_Allow_Without_Discount is
                // set.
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
        double Overallabsolutelyprice = 0;

        List<DinnerCartDB> dinnerCartDBS = LitePal.where("quantity>0 AND sv_table_id=? AND sv_return_status = 0",
                sv_tableID).find(DinnerCartDB.class);

        for (DinnerCartDB dinnerCartDB : dinnerCartDBS) {
            // The floors are checked per unit, before multiplying by quantity.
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

}
