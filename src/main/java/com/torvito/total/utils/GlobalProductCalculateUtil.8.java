package com.torvito.total.utils;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.constant.Constant;
import com.torvito.total.model.database.FullGiveConfigDB;
import com.torvito.total.model.database.PromotionDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.database.TimeListDB;
import com.torvito.total.model.entity.GradePrice;
import com.torvito.total.model.entity.member.MemberBean2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.litepal.LitePal;

public class GlobalProductCalculateUtil {
    /**
     * Returns true if the current clock time falls inside any of the given windows, with both ends
     * inclusive. A null or empty list gives false.
     */
    private static boolean getIsOkTime(List<TimeListDB> timebeanList) throws ParseException {
        boolean isOK = false;
        String time = getNowTime(new Date());
        if (timebeanList != null && timebeanList.size() > 0) {
            for (TimeListDB bean : timebeanList) {
                String beginTime = bean.getStartTime();
                String endTime = bean.getEndTime();
                // Only the time of day is compared: all three values are parsed with the same
                // "HH:mm:ss" pattern, so they share one base date. A window whose start is later
                // than its end, such as 22:00:00 to 02:00:00, matches only at its exact endpoints.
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

                if (date.after(begin) && date.before(end)) {
                    return true;
                } else {
                    continue;
                }
            }
        }
        return isOK;
    }

    private static final String[] dayNames = new String[]{
            "0", "1", "2",
            "3", "4", "5", "6"
    };

    private static String GetDayOfWeek() {
        String dayName = null;
        Calendar dateAndTime = Calendar.getInstance();
        dateAndTime.setTime(new Date());
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so n is 0 to 6 and Sunday maps to "0".
        int n = dateAndTime.get(Calendar.DAY_OF_WEEK) - 1;
        if (n < 0) n = 0;
        dayName = dayNames[n];
        return dayName;
    }

    public static String getNowTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        return sdf.format(date);
    }

    //满赠数
    public static List<PromotionDB> getMansongPromotions() {
        List<PromotionDB> promus = new ArrayList<>();
        List<PromotionDB> promus_mansong = LitePal.where("sv_mp_type = 3").find(PromotionDB.class);
        for (PromotionDB promLogo : promus_mansong) {
            double totalNumber_mansong = 0;
            // getProduct_ids() is pasted into the IN clause as raw text, so it must be a
            // comma-separated list of ids that SQLite accepts.
            List<RetailCartDB> cartsss = LitePal.where("quantity > 0 and is_promotion = 1 and product_id in (" + promLogo.getProduct_ids() + ")").find(RetailCartDB.class);
            for (RetailCartDB bbb : cartsss) {
                // Type "30" counts items by quantity and type "31" counts spend as change_money ×
                // quantity. Any other type leaves the total at 0.
                if (promLogo.getSv_mp_fullgive_type().equals("30"))
                    totalNumber_mansong = CalculateUtil.add(bbb.getQuantity(), totalNumber_mansong);
                else if (promLogo.getSv_mp_fullgive_type().equals("31")) {
                    totalNumber_mansong = CalculateUtil.add(CalculateUtil.multiply(bbb.getChange_money(), bbb.getQuantity()), totalNumber_mansong);
                }
            }
            List<FullGiveConfigDB> list = promLogo.getFullGiveConfigDBList(totalNumber_mansong);
            if (list != null && list.size() > 0) {
                // The count is truncated to a whole number. For example, a total of 7 with a
                // buycount of 3 gives 2, so a ladder promotion is added twice.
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

    /**
     * Sums sell price × quantity over cart lines covered by full-reduction promotions (sv_mp_type
     * 2). A line matched by two such promotions is counted once for each.
     */
    public static double getRetailManjianTotalPrice() {
        List<PromotionDB> list_prom2 = LitePal.where("sv_mp_type = 2").find(PromotionDB.class);
        double manjianTotalPrice = 0;
        //计算满减商品的总价
        if (list_prom2 != null && list_prom2.size() > 0) {
            for (PromotionDB after_promu : list_prom2) {
                List<RetailCartDB> cartsss = LitePal.where("quantity>0 and product_id in (" + after_promu.getProduct_ids() + ")").find(RetailCartDB.class);
                if (cartsss != null && cartsss.size() > 0) {
                    for (RetailCartDB bb444 : cartsss) {
                        manjianTotalPrice = CalculateUtil.add(manjianTotalPrice, CalculateUtil.multiply4(bb444.getSv_p_sellprice(), bb444.getQuantity()));
                    }
                }
            }
        }
        return manjianTotalPrice;
    }

    /**
     * Sell-price total of every cart line with positive quantity. The final add with 0 passes the
     * sum through CalculateUtil's addition as well.
     */
    public static double getRetailSellTotalPrice() {
        double totalPrice = 0;
        List<RetailCartDB> listCartDB = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB db : listCartDB) {
            totalPrice = CalculateUtil.add5(totalPrice, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
        }
        return CalculateUtil.add(totalPrice, 0);
    }


    //Retail -- 订单销售总价
    public static double getRetailSellTotalPrice(List<RetailCartDB> list) {
        double totalPrice = 0;
        for (RetailCartDB db : list) {
            totalPrice = CalculateUtil.add5(totalPrice, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
        }
        return CalculateUtil.add(totalPrice, 0);
    }


    //Retail -- 订单会员价总价
    public static double getRetailMenberTotalPrice() {
        double totalPrice = 0;
        List<RetailCartDB> listCartDB = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB db : listCartDB) {
            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(db.getSelect_member_price(), db.getQuantity()));
        }
        return totalPrice;
    }

    //Retail -- 销售总价与会员价总价的比例
    public static double getRetailDiscountNew() {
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
        double totalPrice = 0;
        double totalPrice555 = 0;
        List<RetailCartDB> listCartDB = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB db : listCartDB) {
            totalPrice555 = CalculateUtil.multiply4(db.getSv_p_sellprice(), price_after);
            // For example, a sell price of 50 with price_after 0.5 gives 25. A minimum unit price
            // of 30 lifts it to 30.
            if (db.getSv_p_minunitprice() > 0 && totalPrice555 < db.getSv_p_minunitprice())
                totalPrice555 = db.getSv_p_minunitprice();
            // sv_p_mindiscount is expressed in tenths, so 6 means 0.6 × the unit price. With a
            // unit price of 60 the floor is 36, and a quantity of 2 then adds 72.
            if (db.getSv_p_mindiscount() > 0 && totalPrice555 < CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.multiply4(db.getSv_p_mindiscount(), 0.1)))
                totalPrice555 = CalculateUtil.multiply4(db.getSv_p_unitprice(), CalculateUtil.multiply4(db.getSv_p_mindiscount(), 0.1));
            totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(totalPrice555, db.getQuantity()));
            Log.e("看看选中优惠券后的数据", price_after + "===" + totalPrice);
        }
        return totalPrice;
    }

    ///Retail -- 订单原价总价
    public static double getRetailOriginTotalPrice() {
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
        List<RetailCartDB> listCartDB = LitePal.where("quantity > 0 and is_give = 0").find(RetailCartDB.class);
        for (RetailCartDB db : listCartDB) {
            if (Constant.IS_PROMOTION) {//参与促销的不走下面的逻辑
                // With promotions on, shared lines of full-reduction, full-give or price-increase
                // promotions count at their current sell price instead of a floor.
                if (db.isIs_promotion() && (db.getSv_mp_type() == 2 || db.getSv_mp_type() == 3 || db.getSv_mp_type() == 4) && db.getSv_mp_sharestatus() == 1) {
                    totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
                } else {
                    // The minimum unit price takes precedence. The minimum discount floor is used
                    // only when no minimum unit price is set.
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
        double totalPrice = 0;
        List<RetailCartDB> listCartDB = LitePal.where("quantity > 0 and is_give = 0 and is_promotion = 1").find(RetailCartDB.class);
        if (Constant.IS_PROMOTION) {
            for (RetailCartDB db : listCartDB) {
                totalPrice = CalculateUtil.add(totalPrice, CalculateUtil.multiply4(db.getSv_p_sellprice(), db.getQuantity()));
            }
        }
        return totalPrice;
    }


    /**
     * Resets member and sell prices to change_money, then re-runs checkRetailPromotion(false) so
     * promotion prices are applied again on top.
     */
    public static void toRetailOringin_land() {
        List<RetailCartDB> all = LitePal.where("quantity>0").find(RetailCartDB.class);
        for (RetailCartDB db : all) {
            db.setSelect_member_price(db.getChange_money());
            db.setChange_money(db.getChange_money());
            db.setSv_p_sellprice(db.getChange_money());
            db.save();
        }
        checkRetailPromotion(false);

    }

    /**
     * Resets all three prices to the unit price, discarding any member or manual change.
     * Promotions are not re-run here.
     */
    public static void toRetailOringin() {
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
        // With no member, prices go back to change_money. With a member, the sell price goes back
        // to the member price already stored.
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
        // Recomputes the member and sell price of each non-promoted line. memberdiscount is a
        // plain multiplier applied after any level price or level discount.
        List<RetailCartDB> all = LitePal.where("quantity>0 and is_promotion = 0").find(RetailCartDB.class);//满减、满赠、加价购的商品，不享受会员价了。
        for (RetailCartDB db : all) {
            //共享的满减、满赠、加价购商品不参与会员折扣
            if (!((db.getSv_mp_type() == 2 || db.getSv_mp_type() == 3 || db.getSv_mp_type() == 4) && (db.getSv_mp_sharestatus() == 1))) {
                if (device != null) {
                    //判断该商品有没有特殊售价,如果有特殊售价,不走会员折扣,走特殊售价
                    double specialPrice = 0;

                    // Price-change type 1 uses the member level's grade price. Its "v" value (1 to
                    // 5) selects one of memberprice1 to memberprice5, and it falls back to the
                    // common member unit price when that price is 0 or below.
                    if (db.getChange_price_type() == 1) {
                        String sv_grade_price_str = "";
                        for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean bean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                            // The numeric level id is turned into a string for comparison, because
                            // the login config holds level ids as strings.
                            if (("" + device.getMemberlevel_id()).equals(bean.getMemberlevel_id())) {
                                sv_grade_price_str = bean.getSv_grade_price();
                            }
                        }

                        if (!TextUtils.isEmpty(sv_grade_price_str)) {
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
                        // For any other price-change type the current sell price is used. That
                        // value is usually positive, so the level-discount branch below is
                        // skipped.
                        specialPrice = db.getSv_p_sellprice();
                    }


                    if (specialPrice > 0) {//先判断有无特色售价
                        db.setSelect_member_price(CalculateUtil.multiply4(specialPrice, memberdiscount));
                        db.setSv_p_sellprice(CalculateUtil.multiply4(specialPrice, memberdiscount));

                    } else {//没有特色售价才具备会员折扣
                        boolean isLevelDiscount = false;//是否是等级折扣
                        double tempPrice = 0;

                        for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean bean : Login.getInstance().getUserInfo().getUserconfig().getGetUserLevel()) {
                            if (!MemberManagerUtils.isOtherShopMember(device)) {
                                if (bean.getMemberlevel_id().equals("" + device.getMemberlevel_id())) {
                                    if (bean.getSv_discount_configlist() != null && bean.getSv_discount_configlist().size() > 0) {
                                        for (Login.UserInfoBean.UserconfigBean.GetUserLevelBean.SvDiscountConfiglistBean levelDiscount : bean.getSv_discount_configlist()) {
                                            if (levelDiscount.getTypeflag() == 1) {
                                                if (levelDiscount.getDiscountedpar().equals(db.getCategoryId())) {//找到商品对应的大类有没有等级折扣
                                                    // Level discounts are in tenths, and 0 means no
                                                    // discount, so it is treated as 10.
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
                                // A member from another shop is matched by level name instead of
                                // id, and only the first level with that name is used.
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

                        if (isLevelDiscount) {//会员的等级折扣
                            // For example, a change_money of 100 with a level discount of 8 gives
                            // a member price of 80. A memberdiscount of 0.9 then gives a sell
                            // price of 72.
                            db.setSelect_member_price(CalculateUtil.multiply4(db.getChange_money(), CalculateUtil.divide5(tempPrice, 10d)));
                            db.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(db.getChange_money(), CalculateUtil.divide5(tempPrice, 10d)), memberdiscount));
                        } else {
                            // Without a category or subcategory level discount, the level's common
                            // discount applies, with 0 again meaning 10.
                            tempPrice = device.getSv_ml_commondiscount() == 0 ? 10 : device.getSv_ml_commondiscount();
                            db.setSelect_member_price(CalculateUtil.multiply4(db.getChange_money(), CalculateUtil.divide5(tempPrice, 10d)));
                            db.setSv_p_sellprice(CalculateUtil.multiply4(CalculateUtil.multiply4(db.getChange_money(), CalculateUtil.divide5(tempPrice, 10d)), memberdiscount));
                        }
                    }

                    // Unless below-floor selling is allowed, both prices are raised to the minimum
                    // unit price and then to the minimum discount floor, in that order.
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
                    // A walk-in customer gets only memberdiscount applied to change_money, subject
                    // to the same floors.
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
                // Saves only the lines that reached this branch, so excluded shared promotion
                // lines keep their stored prices.
                db.save();
            }
        }
    }
}
