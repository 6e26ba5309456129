/*
 * Builds the checkout request bodies for beauty sales and exchanges from locally stored cart rows
 * and the payment details passed in. Two builders read BeautyCartDB rows with a positive quantity:
 * one fills a cash or member-card RequestSettle, the other a barcode-scan RequestPayment. The
 * other two read ExchangeDB rows for exchange settlements. Each builder takes header totals from
 * GlobalProductCalculateUtil, rounds them with ZerosetUtil, copies payment details from
 * IntentFoodPay and then adds one line entry per row; sale lines for projects also get
 * per-employee commission entries. Everything is read at call time, and on any exception the
 * settle builders return null while the scan builders return the object with its auth code
 * cleared.
 */
package com.torvito.total.constant;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.AchievementDB;
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.model.database.ComProductDB;
import com.torvito.total.model.database.ExchangeDB;
import com.torvito.total.model.entity.IntentFoodPay;
import com.torvito.total.model.entity.Promotion;
import com.torvito.total.model.entity.RequestPayment;
import com.torvito.total.model.entity.RequestSettle;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.DateUtil;
import com.torvito.total.utils.GlobalProductCalculateUtil;
import com.torvito.total.utils.StringUtil;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.ZerosetUtil;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Static builders only, with no fields, so nothing is kept between calls and each call starts from
 * a fresh request object.
 */
public class RequestBeautyPay {

    /**
     * 美容现金  会员支付   请求实体类赋值
     *
     * @return requestSettle
     */
    public static RequestSettle BeautyCashOrVipPay(IntentFoodPay intentFoodPay) {
        RequestSettle requestSettle = new RequestSettle();
        try {
            // Only cart rows with a quantity above zero become order lines, so rows left at zero
            // are skipped. An empty result still gives a request, with an empty line list.
            List<BeautyCartDB> beautyCartDBList = LitePal.where("quantity>0").find(BeautyCartDB.class);
            // One timestamp is taken up front and reused for the header dates and for every line's
            // dates, so all parts of the order carry the same time even if building takes a while.
            String orderDateTime = DateUtil.getDateTime();

            // A member counts only when the bean exists and its member id is non-empty. A bean
            // with an empty id falls to the walk-in branch with card number "0". The member
            // discount is the stored common discount times 0.1, so a stored 85 is sent as 8.5.
            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                requestSettle.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());
                requestSettle.setSv_member_discount(CalculateUtil.multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));//会员折扣
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getBeautyDiscountNew());//订单平均折扣
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getBeautyMenberTotalPrice());
                // Point gifts (givingtype 1) are sent only inside the member branch. The deserved
                // points are cast to int, which drops any fraction, so 12.7 is sent as 12.
                if (intentFoodPay.getGivingtype() == 1) {//代表赠送积分
                    requestSettle.setGivingtype(intentFoodPay.getGivingtype());
                    requestSettle.setDeserved((int) intentFoodPay.getDeserved());
                }
            } else {
                requestSettle.setUser_cardno("0");
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getBeautyDiscountNew());
                // Walk-ins send the plain sell total in the member-total field, where members get
                // the member-price total.
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getBeautySellTotalPrice());
            }
            // Cash gifts (givingtype 2) are checked outside the member test, so they apply to
            // walk-ins as well. A walk-in with givingtype 1 sends neither the gift type nor any
            // points.
            if (intentFoodPay.getGivingtype() == 2) {
                requestSettle.setGivingtype(intentFoodPay.getGivingtype());
                requestSettle.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }
            requestSettle.setOrder_discount(1.0);//订单平均折扣
            requestSettle.setSv_give_change(intentFoodPay.getSv_give_change());
            // Both payment method names fall back to "待收" through StringUtil. Below, the raw
            // second name from the intent decides whether a second amount is sent, not this
            // fallback.
            requestSettle.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));
            requestSettle.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));
            // Both branches send the first amount unchanged. Only a non-empty second payment name
            // adds order_money2, so a single-method payment leaves that field unset.
            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {
                requestSettle.setOrder_money(intentFoodPay.getOrder_money());
            } else {
                requestSettle.setOrder_money(intentFoodPay.getOrder_money());
                requestSettle.setOrder_money2(intentFoodPay.getOrder_money2());
            }
            // The order number serves as running id and as wt_nober, and it also starts every line
            // guid built in the loop below.
            requestSettle.setOrder_running_id(intentFoodPay.getOrderNumber());
            if(!TextUtils.isEmpty(intentFoodPay.getSv_without_list_id())){
                requestSettle.setSv_without_list_id(intentFoodPay.getSv_without_list_id());
            }

            requestSettle.setWt_nober(intentFoodPay.getOrderNumber());

            // The sell total is rounded by ZerosetUtil, and the amount removed goes out as
            // free_change. If rounding turned 99.5 into 99.0, the receivable would be 99.0 and the
            // free change 0.5.
            double totalSellPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
            double realPrice = ZerosetUtil.setMoling(totalSellPrice);
            double freePrice = CalculateUtil.sub(totalSellPrice, realPrice);
            requestSettle.setOrder_receivable(realPrice);//抹零之后
            requestSettle.setOrder_receivabley(intentFoodPay.getOrderTotalPrice());//实付开单
            requestSettle.setFree_change(freePrice);

            requestSettle.setIntegral(intentFoodPay.getIntegral());//积分
            //提成员工ID
            if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                // The operator id string is treated as comma-terminated: dropping its final
                // character turns "12,34," into "12,34". The emptiness check above keeps substring
                // from running on an empty string.
                String operatorId = intentFoodPay.getOperatorId().toString();
                String s1 = operatorId.substring(0, operatorId.length() - 1);
                requestSettle.setSv_commissionemployes(s1);//提成员工ID
            }

            requestSettle.setOrder_datetime(orderDateTime);//日期
            // The membership grouping, points and rank switches are copied from Constant as they
            // stand when this runs.
            requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);//是否按等级分组
            requestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);//是否开启可用积分
            requestSettle.setWhetherAsCatering(true);// 开启餐饮模式
            requestSettle.setNotClearTable(true);//true 下单时不清空餐桌
            requestSettle.setRankDemotion(Constant.rankDemotion);// 判断是否进行级别降级(0：不降级；1：降级）
            requestSettle.setRankPromotionIsON(Constant.RankPromotion);// 判断是否进行级别进级(0：不进级；1：进级）
            requestSettle.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());
            requestSettle.setOrder_operator(intentFoodPay.getOrder_operator());
            requestSettle.setSv_creation_date(orderDateTime);
            requestSettle.setSv_modification_date(orderDateTime);
            // Change is the amount received minus the rounded receivable: 100 received on a
            // receivable of 99 sends 1. A short payment gives a negative value.
            requestSettle.setOrder_change(CalculateUtil.sub(intentFoodPay.getOrderReceivePrice(), realPrice));
            requestSettle.setSv_p_adddate(orderDateTime);

            // The origin total before discounts goes out as the order total money, while the
            // receivable above holds the rounded sell total.
            requestSettle.setSv_order_total_money(GlobalProductCalculateUtil.getBeautyOriginTotalPrice());
            requestSettle.setSv_remarks(intentFoodPay.getRemarks());
            requestSettle.setSv_remark(intentFoodPay.getRemarks());
            // The user id comes from the logged-in session. If reading it throws, the catch block
            // below turns the whole call into a null result.
            requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());

            // Coupon type 0 sends its money as a fixed amount, and type 1 sends the same field as
            // a discount. Any other type sends neither, but the record id is still sent.
            if (intentFoodPay.getCouponBean() != null) {
                if (intentFoodPay.getCouponBean().getSv_coupon_type() == 0) {
                    //直减
                    requestSettle.setSv_coupon_amount(intentFoodPay.getCouponBean().getSv_coupon_money());
                } else if (intentFoodPay.getCouponBean().getSv_coupon_type() == 1) {
                    //打折
                    requestSettle.setSv_coupon_discount(intentFoodPay.getCouponBean().getSv_coupon_money());
                }
                requestSettle.setSv_record_id(intentFoodPay.getCouponBean().getSv_record_id());
            }

            // All four builders set this same source type value on their header.
            requestSettle.setSv_source_type(101);
            List<RequestSettle.PrlistBean> prlistBeanList = new ArrayList<>();
            // The counter starts at zero and is pre-incremented, so the first line gets suffix 1,
            // the second 2, and so on.
            int i = 0;
            for (BeautyCartDB beautyCartDB : beautyCartDBList) {
                RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();

                // The guid joins the order number, the current epoch seconds and the line counter
                // with no separator: order "N7", seconds 1234 and the second line give "N712342".
                // The counter keeps lines built within the same second apart. The same guid is put
                // on this line's commission entries, which ties them to it.
                String order_guid = intentFoodPay.getOrderNumber() + (System.currentTimeMillis() / 1000) + (++i);
                prlistBean.setSv_order_guid(order_guid);

                prlistBean.setIsBarCode(false);//默认不是条形码商品
                // Card-usage rows (isType true) carry the usage record, serial number, validity
                // date and remaining count, and their line total is 0. Other rows total sell price
                // times quantity, so 30 × 2 gives 60.
                if (beautyCartDB.isType()) {
                    prlistBean.setType(true);
                    prlistBean.setUserecord_id(beautyCartDB.getUserecord_id());
                    prlistBean.setSv_serialnumber(beautyCartDB.getSv_serialnumber());
                    prlistBean.setP_validity_date(beautyCartDB.getValidity_date());
                    prlistBean.setCnum(beautyCartDB.getSv_mcc_leftcount());
                    prlistBean.setProduct_total(0);
                } else {
                    prlistBean.setType(false);
                    prlistBean.setProduct_total(CalculateUtil.multiply(beautyCartDB.getSv_p_sellprice(), beautyCartDB.getQuantity()));
                }

                // For promotion rows of type 3 or 4, one promotion is parsed from temp_mp_list.
                // Other types parse the mp_list array and take the first entry whose type is
                // neither 3 nor 4. If no entry matches, the blank Promotion created here stays and
                // its unset fields are sent.
                if (beautyCartDB.isIs_promotion()) {
                    Promotion promotion = new Promotion();
                    if (beautyCartDB.getSv_mp_type() == 3 || beautyCartDB.getSv_mp_type() == 4) {
                        promotion = JSONObject.parseObject(beautyCartDB.getTemp_mp_list(), Promotion.class);
                    } else {
                        List<Promotion> promotionList = JSONObject.parseArray(beautyCartDB.getMp_list(), Promotion.class);
                        if (promotionList != null && promotionList.size() > 0) {
                            for (Promotion promotion1 : promotionList) {
                                if (promotion1.getSv_mp_type() != 3 && promotion1.getSv_mp_type() != 4) {
                                    promotion = promotion1;
                                    break;
                                }
                            }
                        }
                    }

                    // These two checks write the same field one after the other, so the second one
                    // sets the final value. Points are copied from the cart row only when
                    // sv_mp_point is 1, and "0" is sent for any other value, including 0.
                    if (promotion.getSv_mp_point() == 0) {
                        prlistBean.setSv_product_integral(beautyCartDB.getSv_product_integral());
                    } else {
                        prlistBean.setSv_product_integral("0");
                    }

                    if (promotion.getSv_mp_point() == 1) {
                        prlistBean.setSv_product_integral(beautyCartDB.getSv_product_integral());
                    } else {
                        prlistBean.setSv_product_integral("0");
                    }

                    // The promotion ids and sales mode come from the chosen promotion, but the
                    // activity text is the cart row's promotion name.
                    prlistBean.setSv_mp_id(promotion.getSv_mp_id());
                    prlistBean.setSv_mpd_id(promotion.getSv_mpd_id());
                    prlistBean.setSv_product_sales_type(promotion.getSv_mp_mode());
                    prlistBean.setSv_activity_depict(beautyCartDB.getSv_mp_name());
                } else {
                    // Without a promotion, points are copied only when the row has a non-empty
                    // value. Otherwise the field keeps whatever the bean already holds.
                    if(!TextUtils.isEmpty(beautyCartDB.getSv_product_integral())){
                        prlistBean.setSv_product_integral(beautyCartDB.getSv_product_integral());
                    }
                }


                //商品详情
                prlistBean.setProduct_single_untprice(beautyCartDB.getSv_p_unitprice());
                // The unit price feeds three price fields, while product_unitprice takes the sell
                // price. An item listed at 50 and sold at 40 sends 50 in those three fields and 40
                // here.
                prlistBean.setProduct_price(beautyCartDB.getSv_p_unitprice());//开单优惠价格
                prlistBean.setSv_p_unitprice(beautyCartDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(beautyCartDB.getSv_p_sellprice());
                prlistBean.setOrder_datetime(orderDateTime);
                prlistBean.setProduct_name(beautyCartDB.getSv_p_name());
                // The quantity is sent as both the weight and the item count.
                prlistBean.setSv_p_weight(beautyCartDB.getQuantity());
                prlistBean.setProduct_num(beautyCartDB.getQuantity());
                prlistBean.setWt_nober(intentFoodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true);//开启餐饮模式
                prlistBean.setProductcategory_id(beautyCartDB.getCategory_id());

                // The line discount follows the same member rule as the header: the common
                // discount times 0.1 for members, and a flat 10 for walk-ins. That 10 is the value
                // a stored 100 would give after scaling.
                if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                    prlistBean.setProduct_discount(CalculateUtil.multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                } else {
                    prlistBean.setProduct_discount(10);
                }
                // The discount ratio is the sell price divided by the selected member price: 80
                // over 100 gives 0.8.
                prlistBean.setProduct_discount_new(CalculateUtil.divide(beautyCartDB.getSv_p_sellprice(), beautyCartDB.getSelect_member_price()));//商品折扣

                prlistBean.setProduct_id(beautyCartDB.getProduct_id());
                prlistBean.setSv_p_unit(beautyCartDB.getSv_p_unit());
                prlistBean.setSv_creation_date(orderDateTime);
                prlistBean.setSv_modification_date(orderDateTime);
                prlistBean.setSv_p_adddate(orderDateTime);
                prlistBean.setSv_p_name(beautyCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(beautyCartDB.getSv_printer_ip());

                prlistBean.setSv_remark(beautyCartDB.getRemark());

                // producttype_id 1 marks a project, whose assigned staff get commission entries
                // built from achievement records. Every other type only gets a comma-joined list
                // of staff ids.
                if (beautyCartDB.getProducttype_id() == 1) {
                    //项目  需要拿到美容人员业绩
                    List<RequestSettle.PrlistBean.product_percentage> product_percentageList = new ArrayList<>();
                    // Each achievement record on the cart row can add up to two entries: a main
                    // entry and, when a config value is set, an extra one. Records with an
                    // employee id of 0 or less add nothing.
                    List<AchievementDB> beautyCartDBList1 = beautyCartDB.getAchievementList();
                    for (AchievementDB achievementDB1 : beautyCartDBList1) {
                        if (achievementDB1.getSv_employee_id() > 0) {
                            //有ID才提交数据 否则跳过
                            RequestSettle.PrlistBean.product_percentage product_percentage = new RequestSettle.PrlistBean.product_percentage();
                            // Every main entry uses extract pattern 1, and its product money is
                            // the full line total, sell price times quantity.
                            product_percentage.setSv_extractpattern_type(1);//项目
                            product_percentage.setSv_product_id(beautyCartDB.getProduct_id());
                            //该员工操作的该项目所属该订单的总金额
                            product_percentage.setSv_product_money(CalculateUtil.multiply(beautyCartDB.getSv_p_sellprice(), beautyCartDB.getQuantity()));

                            product_percentage.setSv_grouping_id(achievementDB1.getSv_grouping_id());//分组ID：用于判断是否为同一组
                            product_percentage.setSv_employee_id(achievementDB1.getSv_employee_id());

                            // The VIP rule fields are used only when a member is selected and the
                            // record's consume type is not 1. A walk-in, or consume type 1, falls
                            // to the standard fields below. The vip_type flag picks pattern type 1
                            // when true and 2 when false.
                            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id()) && achievementDB1.getSv_consume_type() != 1) {
                                //所选择的是会员才进行操作。
                                product_percentage.setSv_pattern_type(achievementDB1.isVip_type() ? 1 : 2);
                                //判断是 业绩还是奖金
                                product_percentage.setSv_achievement_type(achievementDB1.getVip_sv_achievement_type());
                                product_percentage.setSv_achievement_money(achievementDB1.getVip_sv_achievement_value());
                                //0：按比例提成 1：指定金额提成
                                product_percentage.setSv_extract_type(achievementDB1.getVip_sv_extract_type());
                                // Extract type 1 pays a fixed amount: the no-specified value when
                                // vip_type is true, otherwise the specified value. With any other
                                // extract type, that same chosen value is a percentage of the
                                // achievement value, so 10 on 200 gives 20, and it is also sent as
                                // the proportion.
                                if (achievementDB1.getVip_sv_extract_type() == 1) {
                                    //按指定金额提成就是传入vip_sv_no_specified_value或者是vip_sv_specified_value
                                    if (achievementDB1.isVip_type()) {
                                        product_percentage.setSv_extract_money(achievementDB1.getVip_sv_no_specified_value());
                                    } else {
                                        product_percentage.setSv_extract_money(achievementDB1.getVip_sv_specified_value());
                                    }
                                } else {
                                    //按比例提成就是先判断存储的业绩方式是指定金额还是不指定金额
                                    if (achievementDB1.isVip_type()) {
                                        //按比例提成
                                        product_percentage.setSv_proportions(achievementDB1.getVip_sv_no_specified_value());
                                        //拿到比例计算得到提成金额
                                        product_percentage.setSv_extract_money(CalculateUtil.multiply3(achievementDB1.getVip_sv_no_specified_value() / 100.0, achievementDB1.getVip_sv_achievement_value()));
                                    } else {
                                        product_percentage.setSv_proportions(achievementDB1.getVip_sv_specified_value());
                                        //拿到比例计算得到提成金额
                                        product_percentage.setSv_extract_money(CalculateUtil.multiply3(achievementDB1.getVip_sv_specified_value() / 100.0, achievementDB1.getVip_sv_achievement_value()));
                                    }
                                }
                                // The manual value and config id come from the same rule set
                                // chosen above, so VIP and standard values are never mixed in one
                                // entry.
                                product_percentage.setSv_mnual_value(achievementDB1.getVip_sv_mnual_value());
                                product_percentage.setSv_config_id(achievementDB1.getVip_sv_config_id());
                            } else {
                                //不是会员就要用那个项目原有的那个分值了。
                                product_percentage.setSv_pattern_type(achievementDB1.isType() ? 1 : 2);
                                //判断是 业绩还是奖金
                                product_percentage.setSv_achievement_type(achievementDB1.getSv_achievement_type());
                                product_percentage.setSv_achievement_money(achievementDB1.getSv_achievement_value());
                                //0：按比例提成 1：指定金额提成
                                product_percentage.setSv_extract_type(achievementDB1.getSv_extract_type());
                                // The standard rule set uses the same selection with the non-VIP
                                // fields. Extract type 1 sends sv_no_specified_value or
                                // sv_specified_value depending on isType. Otherwise the chosen
                                // value is a percent of sv_achievement_value, so 5 on 400 gives
                                // 20.
                                if (achievementDB1.getSv_extract_type() == 1) {
                                    //按指定金额提成就是传入sv_no_specified_value或者是sv_specified_value
                                    if (achievementDB1.isType()) {
                                        product_percentage.setSv_extract_money(achievementDB1.getSv_no_specified_value());
                                    } else {
                                        product_percentage.setSv_extract_money(achievementDB1.getSv_specified_value());
                                    }
                                } else {
                                    //按比例提成就是先判断存储的业绩方式是指定金额还是不指定金额
                                    if (achievementDB1.isType()) {
                                        //按比例提成
                                        product_percentage.setSv_proportions(achievementDB1.getSv_no_specified_value());
                                        //拿到比例计算得到提成金额
                                        product_percentage.setSv_extract_money(CalculateUtil.multiply3(achievementDB1.getSv_no_specified_value() / 100.0, achievementDB1.getSv_achievement_value()));
                                    } else {
                                        product_percentage.setSv_proportions(achievementDB1.getSv_specified_value());
                                        //拿到比例计算得到提成金额
                                        product_percentage.setSv_extract_money(CalculateUtil.multiply3(achievementDB1.getSv_specified_value() / 100.0, achievementDB1.getSv_achievement_value()));
                                    }
                                }
                                product_percentage.setSv_mnual_value(achievementDB1.getSv_mnual_value());
                                product_percentage.setSv_config_id(achievementDB1.getSv_config_id());
                            }
                            // The consume type and member id come from the cart row, not from the
                            // achievement record. Monthly performance is false on both entries,
                            // and the shared guid links the entry to its line.
                            product_percentage.setSv_consume_type(beautyCartDB.getSv_consume_type());

                            product_percentage.setSv_member_id(beautyCartDB.getSv_member_id());
                            product_percentage.setSv_is_monthly_performance(false);
                            product_percentage.setSv_order_guid(order_guid);
                            product_percentageList.add(product_percentage);

                            //代表就质押业绩配置
                            if (achievementDB1.getProject_config_value() > 0) {
                                // A positive project config value adds a second entry with extract
                                // pattern 3 for the same employee and group. Its achievement money
                                // is the unit sell price, not the line total, and it leaves
                                // pattern type, consume type and member id unset.
                                RequestSettle.PrlistBean.product_percentage product_percentage1 = new RequestSettle.PrlistBean.product_percentage();
                                product_percentage1.setSv_extractpattern_type(3);
                                product_percentage1.setSv_product_id(beautyCartDB.getProduct_id());
                                product_percentage1.setSv_product_money(CalculateUtil.multiply(beautyCartDB.getSv_p_sellprice(), beautyCartDB.getQuantity()));
                                product_percentage1.setSv_grouping_id(achievementDB1.getSv_grouping_id());//分组ID：用于判断是否为同一组
                                product_percentage1.setSv_employee_id(achievementDB1.getSv_employee_id());
                                product_percentage1.setSv_achievement_money(beautyCartDB.getSv_p_sellprice());

                                // Config type 1 pays the config value itself. Any other type
                                // treats it as a percent of the unit sell price, so 20 on 150
                                // gives 30.
                                if (achievementDB1.getProject_config_type() == 1) {
                                    //1为指定金额提成
                                    product_percentage1.setSv_extract_money(achievementDB1.getProject_config_value());
                                } else {
                                    product_percentage1.setSv_extract_money(CalculateUtil.multiply4(beautyCartDB.getSv_p_sellprice(), achievementDB1.getProject_config_value() / 100.0));
                                }
                                product_percentage1.setSv_is_monthly_performance(false);
                                product_percentage1.setSv_order_guid(order_guid);
                                product_percentageList.add(product_percentage1);
                            }
                        }
                    }
                    // The list is set even when empty, so a project with no qualifying staff sends
                    // an empty commission list.
                    prlistBean.setProduct_percentagelist(product_percentageList);
                } else {
                    //商品
                    StringBuilder sv_commissionemployes = new StringBuilder();
                    // Staff with a positive id are joined with commas, as in "5,9,", and the
                    // trailing comma is trimmed to give "5,9". With no such staff the field is
                    // left unset.
                    for (ComProductDB comProductDB : beautyCartDB.getComProductList()) {
                        if (comProductDB.getSv_employee_id() > 0) {
                            sv_commissionemployes.append(comProductDB.getSv_employee_id()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(sv_commissionemployes)) {
                        prlistBean.setSv_commissionemployes(sv_commissionemployes.substring(0, sv_commissionemployes.length() - 1));//提成员工ID
                    }
                }
                prlistBeanList.add(prlistBean);
            }
            requestSettle.setPrlist(prlistBeanList);
        } catch (Exception e) {
            // Any exception during building, whether from parsing, a lookup or a missing value,
            // shows a toast and returns null. Callers must check for null before using the result.
            ToastUtils.show("订单数据有误，请检查！");
            e.printStackTrace();
            return null;
        }
        return requestSettle;
    }

    /**
     * 美容扫码   会员支付   请求实体类赋值
     *
     * @return requestPayment
     */
    public static RequestPayment BeautyScanPay(IntentFoodPay intentFoodPay, String memberAuthCode) {
        // The request is created outside the try so the catch block can clear its auth code and
        // still return it. This method therefore never returns null.
        RequestPayment requestPayment = new RequestPayment();
        try {
            // It uses the same cart query and single shared timestamp as the cash and member
            // builder.
            List<BeautyCartDB> beautyCartDBList = LitePal.where("quantity>0").find(BeautyCartDB.class);
            String orderDateTime = DateUtil.getDateTime();

            // The member and walk-in header rules match the cash builder. A member needs a
            // non-empty id, the discount is the common discount × 0.1, point gifts apply only to
            // members, and cash gifts apply to anyone.
            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                requestPayment.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());
                requestPayment.setSv_member_discount(CalculateUtil.multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));//会员折扣
                requestPayment.setOrder_discount_new(GlobalProductCalculateUtil.getBeautyDiscountNew());//订单平均折扣
                requestPayment.setSv_member_total_money(GlobalProductCalculateUtil.getBeautyMenberTotalPrice());
                if (intentFoodPay.getGivingtype() == 1) {//代表赠送积分
                    requestPayment.setGivingtype(intentFoodPay.getGivingtype());
                    requestPayment.setDeserved((int) intentFoodPay.getDeserved());
                }
            } else {
                requestPayment.setUser_cardno("0");
                requestPayment.setOrder_discount_new(GlobalProductCalculateUtil.getBeautyDiscountNew());
                requestPayment.setSv_member_total_money(GlobalProductCalculateUtil.getBeautySellTotalPrice());
            }

            if (intentFoodPay.getGivingtype() == 2) {
                requestPayment.setGivingtype(intentFoodPay.getGivingtype());
                requestPayment.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }

            // The scanned auth code is written into both the barcode field and the authcode field.
            // These are the two fields the catch block blanks.
            requestPayment.setSv_p_barcode(memberAuthCode);//条形码支付的授权码
            requestPayment.setAuthcode(memberAuthCode);//条形码支付的授权码
            if(!TextUtils.isEmpty(intentFoodPay.getSv_without_list_id())){
                requestPayment.setSv_without_list_id(intentFoodPay.getSv_without_list_id());
            }

            // Rounding and free change follow the same rule as the cash builder. They are worked
            // out here and written after the payment fields.
            double totalSellPrice = GlobalProductCalculateUtil.getBeautySellTotalPrice();
            double realPrice = ZerosetUtil.setMoling(totalSellPrice);
            double freePrice = CalculateUtil.sub(totalSellPrice, realPrice);

            requestPayment.setOrder_operator(intentFoodPay.getOrder_operator());//操作员
            requestPayment.setOrder_discount(1.0);//订单平均折扣
            requestPayment.setSv_give_change(intentFoodPay.getSv_give_change());
            requestPayment.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));
            requestPayment.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));
            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {
                requestPayment.setOrder_money(intentFoodPay.getOrder_money());
            } else {
                requestPayment.setOrder_money(intentFoodPay.getOrder_money());
                requestPayment.setOrder_money2(intentFoodPay.getOrder_money2());
            }

            requestPayment.setOrder_receivable(realPrice);//抹零之后
            requestPayment.setOrder_receivabley(intentFoodPay.getOrderTotalPrice());//实付开单金额
            requestPayment.setFree_change(freePrice);//抹零金额
            requestPayment.setIntegral(intentFoodPay.getIntegral());//积分
            //提成员工ID  sv_commissionemployes
            if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                // This uses the same trim as the cash builder, so "12,34," becomes "12,34" for the
                // header commission list.
                String operatorId = intentFoodPay.getOperatorId().toString();
                String s1 = operatorId.substring(0, operatorId.length() - 1);
                requestPayment.setSv_commissionemployes(s1);//提成员工ID
            }
            requestPayment.setOrder_running_id(intentFoodPay.getOrderNumber());
            requestPayment.setWt_nober(intentFoodPay.getOrderNumber());
            requestPayment.setOrder_datetime(orderDateTime);//日期
            requestPayment.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);//是否按等级分组
            requestPayment.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);//是否开启可用积分
            // Catering mode is set here, but unlike the cash builder the keep-table flag is not.
            requestPayment.setWhetherAsCatering(true);// 开启餐饮模式
            requestPayment.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());
            requestPayment.setSv_creation_date(orderDateTime);
            requestPayment.setSv_modification_date(orderDateTime);
            requestPayment.setOrder_change(CalculateUtil.sub(intentFoodPay.getOrderReceivePrice(), realPrice));
            requestPayment.setSv_p_adddate(orderDateTime);

            requestPayment.setRankDemotion(Constant.rankDemotion);// 判断是否进行级别降级(0：不降级；1：降级）
            requestPayment.setRankPromotionIsON(Constant.RankPromotion);// 判断是否进行级别进级(0：不进级；1：进级）
            requestPayment.setSv_order_total_money(GlobalProductCalculateUtil.getBeautyOriginTotalPrice());
            requestPayment.setSv_remarks(intentFoodPay.getRemarks());
            requestPayment.setUser_id(Login.getInstance().getValues().getUser_id());

            if (intentFoodPay.getCouponBean() != null) {
                if (intentFoodPay.getCouponBean().getSv_coupon_type() == 0) {
                    //直减
                    requestPayment.setSv_coupon_amount(intentFoodPay.getCouponBean().getSv_coupon_money());
                } else if (intentFoodPay.getCouponBean().getSv_coupon_type() == 1) {
                    //打折
                    requestPayment.setSv_coupon_discount(intentFoodPay.getCouponBean().getSv_coupon_money());
                }
                requestPayment.setSv_record_id(intentFoodPay.getCouponBean().getSv_record_id());
            }

            requestPayment.setSv_source_type(101);

            List<RequestPayment.PrlistBean> prlistBeanList = new ArrayList<>();
            int i = 0;
            for (BeautyCartDB beautyCartDB : beautyCartDBList) {
                RequestPayment.PrlistBean prlistBean = new RequestPayment.PrlistBean();

                // Line guids use the same order-number, seconds and counter scheme, and the guid
                // is again shared with the line's commission entries.
                String order_guid = intentFoodPay.getOrderNumber() + (System.currentTimeMillis() / 1000) + (++i);
                prlistBean.setSv_order_guid(order_guid);

                // Card-usage rows send a zero total with their usage record data, and priced rows
                // send sell price times quantity, as in the cash builder.
                if (beautyCartDB.isType()) {
                    prlistBean.setType(true);
                    prlistBean.setUserecord_id(beautyCartDB.getUserecord_id());
                    prlistBean.setSv_serialnumber(beautyCartDB.getSv_serialnumber());
                    prlistBean.setP_validity_date(beautyCartDB.getValidity_date());
                    prlistBean.setCnum(beautyCartDB.getSv_mcc_leftcount());
                    prlistBean.setProduct_total(0);
                } else {
                    prlistBean.setType(false);
                    prlistBean.setProduct_total(CalculateUtil.multiply(beautyCartDB.getSv_p_sellprice(), beautyCartDB.getQuantity()));
                }
                prlistBean.setOrder_datetime(orderDateTime);

                // The promotion is chosen the same way: temp_mp_list for types 3 and 4, otherwise
                // the first mp_list entry whose type is neither 3 nor 4.
                if (beautyCartDB.isIs_promotion()) {
                    Promotion promotion = new Promotion();
                    if (beautyCartDB.getSv_mp_type() == 3 || beautyCartDB.getSv_mp_type() == 4) {
                        promotion = JSONObject.parseObject(beautyCartDB.getTemp_mp_list(), Promotion.class);
                    } else {
                        List<Promotion> promotionList = JSONObject.parseArray(beautyCartDB.getMp_list(), Promotion.class);
                        if (promotionList != null && promotionList.size() > 0) {
                            for (Promotion promotion1 : promotionList) {
                                if (promotion1.getSv_mp_type() != 3 && promotion1.getSv_mp_type() != 4) {
                                    promotion = promotion1;
                                    break;
                                }
                            }
                        }
                    }

                    // Here a single check decides the promotion points: the cart row's value when
                    // sv_mp_point is 1, otherwise "0".
                    if (promotion.getSv_mp_point() == 1) {
                        prlistBean.setSv_product_integral(beautyCartDB.getSv_product_integral());
                    } else {
                        prlistBean.setSv_product_integral("0");
                    }

                    prlistBean.setSv_mp_id(promotion.getSv_mp_id());
                    prlistBean.setSv_mpd_id(promotion.getSv_mpd_id());
                    prlistBean.setSv_product_sales_type(promotion.getSv_mp_mode());
                    prlistBean.setSv_activity_depict(beautyCartDB.getSv_mp_name());
                } else {
                    if(!TextUtils.isEmpty(beautyCartDB.getSv_product_integral())){
                        prlistBean.setSv_product_integral(beautyCartDB.getSv_product_integral());
                    }
                }

                // Discounted price and original price both take the unit price, while the sale
                // price takes the sell price.
                prlistBean.setProduct_price(beautyCartDB.getSv_p_unitprice());//开单优惠价格
                prlistBean.setSv_p_unitprice(beautyCartDB.getSv_p_unitprice());//原价
                prlistBean.setProduct_unitprice(beautyCartDB.getSv_p_sellprice());//销售价格
                // Any non-empty product point value from the cart row is written here for
                // non-promotion lines. Promotion lines keep the value set by the promotion branch.
                if(!beautyCartDB.isIs_promotion() && !TextUtils.isEmpty(beautyCartDB.getSv_product_integral())){
                    prlistBean.setSv_product_integral(beautyCartDB.getSv_product_integral());
                }
                //提成员工ID 短码：sv_commissionemployes  操作人员ID
                if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                    // Every line first gets the trimmed operator list. For non-project rows it is
                    // replaced below whenever a staff member with a positive id is found, while
                    // project rows keep it.
                    String operatorId = intentFoodPay.getOperatorId().toString();
                    String s1 = operatorId.substring(0, operatorId.length() - 1);
                    prlistBean.setSv_commissionemployes(s1);//提成员工ID
                }
                prlistBean.setProduct_name(beautyCartDB.getSv_p_name());
                prlistBean.setProduct_num(beautyCartDB.getQuantity());
                prlistBean.setSv_p_weight(beautyCartDB.getQuantity());
                prlistBean.setWt_nober(intentFoodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true);//开启餐饮模式
                prlistBean.setProduct_single_untprice(beautyCartDB.getSv_p_unitprice());
                prlistBean.setProductcategory_id(beautyCartDB.getCategory_id());
                // The line discount is the scaled member discount, or 10 for walk-ins, the same as
                // in the cash builder.
                if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {
                    prlistBean.setProduct_discount(CalculateUtil.multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                } else {
                    prlistBean.setProduct_discount(10);
                }
                prlistBean.setProduct_discount_new(CalculateUtil.divide(beautyCartDB.getSv_p_sellprice(), beautyCartDB.getSelect_member_price()));//商品折扣
                prlistBean.setProduct_id(beautyCartDB.getProduct_id());
                prlistBean.setSv_p_unit(beautyCartDB.getSv_p_unit());
                prlistBean.setSv_creation_date(orderDateTime);
                prlistBean.setSv_modification_date(orderDateTime);
                prlistBean.setSv_p_adddate(orderDateTime);
                prlistBean.setSv_p_name(beautyCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(beautyCartDB.getSv_printer_ip());
                prlistBean.setSv_remark(beautyCartDB.getRemark());

                // Project commission entries are built exactly as in the cash builder, only with
                // the RequestPayment nested types.
                if (beautyCartDB.getProducttype_id() == 1) {
                    //项目  需要拿到美容人员业绩
                    List<RequestPayment.PrlistBean.product_percentage> product_percentageList = new ArrayList<>();
                    List<AchievementDB> beautyCartDBList1 = beautyCartDB.getAchievementList();
                    for (AchievementDB achievementDB1 : beautyCartDBList1) {
                        if (achievementDB1.getSv_employee_id() > 0) {
                            //有ID才提交数据 否则跳过
                            RequestPayment.PrlistBean.product_percentage product_percentage = new RequestPayment.PrlistBean.product_percentage();
                            product_percentage.setSv_extractpattern_type(1);//项目

                            product_percentage.setSv_product_id(beautyCartDB.getProduct_id());//商品ID
                            //该员工操作的该项目所属该订单的总金额
                            product_percentage.setSv_product_money(CalculateUtil.multiply(beautyCartDB.getSv_p_sellprice(), beautyCartDB.getQuantity()));

                            product_percentage.setSv_grouping_id(achievementDB1.getSv_grouping_id());//分组ID：用于判断是否为同一组
                            product_percentage.setSv_employee_id(achievementDB1.getSv_employee_id());//员工ID

                            // The choice between VIP and standard rules matches the cash builder:
                            // VIP fields only for a selected member on a record whose consume type
                            // is not 1.
                            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id()) && achievementDB1.getSv_consume_type() != 1) {
                                //所选择的是会员才进行操作。
                                product_percentage.setSv_pattern_type(achievementDB1.isVip_type() ? 1 : 2);
                                //判断是 业绩还是奖金
                                product_percentage.setSv_achievement_type(achievementDB1.getVip_sv_achievement_type());
                                product_percentage.setSv_achievement_money(achievementDB1.getVip_sv_achievement_value());
                                //0：按比例提成 1：指定金额提成
                                product_percentage.setSv_extract_type(achievementDB1.getVip_sv_extract_type());
                                if (achievementDB1.getVip_sv_extract_type() == 1) {
                                    //按指定金额提成就是传入vip_sv_no_specified_value或者是vip_sv_specified_value
                                    if (achievementDB1.isVip_type()) {
                                        product_percentage.setSv_extract_money(achievementDB1.getVip_sv_no_specified_value());
                                    } else {
                                        product_percentage.setSv_extract_money(achievementDB1.getVip_sv_specified_value());
                                    }
                                } else {
                                    //按比例提成就是先判断存储的业绩方式是指定金额还是不指定金额
                                    if (achievementDB1.isVip_type()) {
                                        //按比例提成
                                        product_percentage.setSv_proportions(achievementDB1.getVip_sv_no_specified_value());
                                        //拿到比例计算得到提成金额
                                        product_percentage.setSv_extract_money(CalculateUtil.multiply3(achievementDB1.getVip_sv_no_specified_value() / 100.0, achievementDB1.getVip_sv_achievement_value()));
                                    } else {
                                        product_percentage.setSv_proportions(achievementDB1.getVip_sv_specified_value());
                                        //拿到比例计算得到提成金额
                                        product_percentage.setSv_extract_money(CalculateUtil.multiply3(achievementDB1.getVip_sv_specified_value() / 100.0, achievementDB1.getVip_sv_achievement_value()));
                                    }
                                }
                                product_percentage.setSv_mnual_value(achievementDB1.getVip_sv_mnual_value());
                                product_percentage.setSv_config_id(achievementDB1.getVip_sv_config_id());
                            } else {
                                //不是会员就要用那个项目原有的那个分值了。
                                product_percentage.setSv_pattern_type(achievementDB1.isType() ? 1 : 2);
                                //判断是 业绩还是奖金
                                product_percentage.setSv_achievement_type(achievementDB1.getSv_achievement_type());
                                product_percentage.setSv_achievement_money(achievementDB1.getSv_achievement_value());
                                //0：按比例提成 1：指定金额提成
                                product_percentage.setSv_extract_type(achievementDB1.getSv_extract_type());
                                if (achievementDB1.getSv_extract_type() == 1) {
                                    //按指定金额提成就是传入sv_no_specified_value或者是sv_specified_value
                                    if (achievementDB1.isType()) {
                                        product_percentage.setSv_extract_money(achievementDB1.getSv_no_specified_value());
                                    } else {
                                        product_percentage.setSv_extract_money(achievementDB1.getSv_specified_value());
                                    }
                                } else {
                                    //按比例提成就是先判断存储的业绩方式是指定金额还是不指定金额
                                    if (achievementDB1.isType()) {
                                        //按比例提成
                                        product_percentage.setSv_proportions(achievementDB1.getSv_no_specified_value());
                                        //拿到比例计算得到提成金额
                                        product_percentage.setSv_extract_money(CalculateUtil.multiply3(achievementDB1.getSv_no_specified_value() / 100.0, achievementDB1.getSv_achievement_value()));
                                    } else {
                                        product_percentage.setSv_proportions(achievementDB1.getSv_specified_value());
                                        //拿到比例计算得到提成金额
                                        product_percentage.setSv_extract_money(CalculateUtil.multiply3(achievementDB1.getSv_specified_value() / 100.0, achievementDB1.getSv_achievement_value()));
                                    }
                                }
                                product_percentage.setSv_mnual_value(achievementDB1.getSv_mnual_value());
                                product_percentage.setSv_config_id(achievementDB1.getSv_config_id());
                            }
                            // Consume type and member id are again taken from the cart row, with
                            // monthly performance false and the line guid attached.
                            product_percentage.setSv_consume_type(beautyCartDB.getSv_consume_type());

                            product_percentage.setSv_member_id(beautyCartDB.getSv_member_id());
                            product_percentage.setSv_is_monthly_performance(false);
                            product_percentage.setSv_order_guid(order_guid);
                            product_percentageList.add(product_percentage);

                            //代表就质押业绩配置
                            if (achievementDB1.getProject_config_value() > 0) {
                                // The pattern-3 extra entry uses the unit sell price as
                                // achievement money and pays either the fixed config value or that
                                // percent of the unit sell price.
                                RequestPayment.PrlistBean.product_percentage product_percentage1 = new RequestPayment.PrlistBean.product_percentage();
                                product_percentage1.setSv_extractpattern_type(3);
                                product_percentage1.setSv_product_id(beautyCartDB.getProduct_id());
                                product_percentage1.setSv_product_money(CalculateUtil.multiply(beautyCartDB.getSv_p_sellprice(), beautyCartDB.getQuantity()));
                                product_percentage1.setSv_grouping_id(achievementDB1.getSv_grouping_id());//分组ID：用于判断是否为同一组
                                product_percentage1.setSv_employee_id(achievementDB1.getSv_employee_id());
                                product_percentage1.setSv_achievement_money(beautyCartDB.getSv_p_sellprice());

                                if (achievementDB1.getProject_config_type() == 1) {
                                    //1为指定金额提成
                                    product_percentage1.setSv_extract_money(achievementDB1.getProject_config_value());
                                } else {
                                    product_percentage1.setSv_extract_money(CalculateUtil.multiply4(beautyCartDB.getSv_p_sellprice(), achievementDB1.getProject_config_value() / 100.0));
                                }
                                product_percentage1.setSv_is_monthly_performance(false);
                                product_percentage1.setSv_order_guid(order_guid);
                                product_percentageList.add(product_percentage1);
                            }
                        }
                    }
                    prlistBean.setProduct_percentagelist(product_percentageList);
                } else {
                    //商品
                    StringBuilder sv_commissionemployes = new StringBuilder();
                    // For non-project rows, the staff ids found here overwrite the operator list
                    // set earlier. If none are found, the operator list stays.
                    for (ComProductDB comProductDB : beautyCartDB.getComProductList()) {
                        if (comProductDB.getSv_employee_id() > 0) {
                            sv_commissionemployes.append(comProductDB.getSv_employee_id()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(sv_commissionemployes)) {
                        prlistBean.setSv_commissionemployes(sv_commissionemployes.substring(0, sv_commissionemployes.length() - 1));//提成员工ID
                    }
                }
                prlistBeanList.add(prlistBean);
            }
            // On success the method returns from inside the try, so the final return runs only
            // after the catch block.
            requestPayment.setPrlist(prlistBeanList);
            return requestPayment;
        } catch (Exception e) {
            e.printStackTrace();
            // A request that could not be built in full carries no auth code, so it cannot be charged.
            requestPayment.setSv_p_barcode(null);
            requestPayment.setAuthcode(null);
            // The returned object is partly filled. A caller can tell this failure apart only by
            // the cleared auth code fields.
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
        return requestPayment;
    }


    /**
     * 美容换货 现金结算   请求实体类赋值
     *
     * @return requestSettle
     */
    public static RequestSettle BeautyCashExchangePay(double bu_zhu_fei, IntentFoodPay intentFoodPay) {
        // Exchange settlement returns null on failure, like the sale settle builder.
        RequestSettle requestSettle = new RequestSettle();
        try {
            // Exchange rows need a positive quantity, and rows whose category_id equals "被换" are
            // left out, so they never become lines.
            List<ExchangeDB> exchangeDBList = LitePal.where("quantity>0 AND category_id!=?", "被换").find(ExchangeDB.class);
            String orderDateTime = DateUtil.getDateTime();

            // Any non-null member bean sends its member id as it is, without the empty-id test the
            // sale builders use. No member discount or member-price total is sent for exchanges.
            if (intentFoodPay.getMemberBean() != null) {
                requestSettle.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());
            } else {
                requestSettle.setUser_cardno("0");
            }
            // Both order discounts are fixed at 1 and the member total is sent as 0.
            requestSettle.setOrder_discount_new(1);//订单平均折扣
            requestSettle.setOrder_discount(1);//订单平均折扣
            requestSettle.setSv_member_total_money(0);
            // Only cash gifts (givingtype 2) are carried over, and point gifts are not sent for
            // exchanges.
            if (intentFoodPay.getGivingtype() == 2) {
                requestSettle.setGivingtype(intentFoodPay.getGivingtype());
                requestSettle.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }

            requestSettle.setSv_give_change(intentFoodPay.getSv_give_change());
            requestSettle.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));
            requestSettle.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));
            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {
                requestSettle.setOrder_money(intentFoodPay.getOrder_money());
            } else {
                requestSettle.setOrder_money(intentFoodPay.getOrder_money());
                requestSettle.setOrder_money2(intentFoodPay.getOrder_money2());
            }

            // The running id comes from the intent's order_running_id rather than its order
            // number, and the source order id is sent with it.
            requestSettle.setOrder_running_id(intentFoodPay.getOrder_running_id());
            requestSettle.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());
            requestSettle.setSv_order_source_id(intentFoodPay.getSv_order_source_id());
            requestSettle.setOrder_operator(intentFoodPay.getOrder_operator());//操作员

            // A positive bu_zhu_fei gives discrepancy type 2, while zero or a negative value gives
            // type 1. So 25 sends type 2, and -10 sends type 1 with -10 as the money.
            if (bu_zhu_fei > 0) {
                requestSettle.setSv_discrepancy_type(2);
            } else {
                requestSettle.setSv_discrepancy_type(1);
            }

            requestSettle.setSv_discrepancy_money(bu_zhu_fei);


            // Rounding uses the exchange sell total. The exchange origin total is sent as both the
            // receivabley amount and the order total money.
            double totalSellPrice = GlobalProductCalculateUtil.getExchangeSellTotalPrice();
            double realPrice = ZerosetUtil.setMoling(totalSellPrice);
            double freePrice = CalculateUtil.sub(totalSellPrice, realPrice);

            requestSettle.setOrder_receivable(realPrice);//抹零之后
            double totalOriginPrice = GlobalProductCalculateUtil.getExchangeOriginTotalPrice();
            requestSettle.setOrder_receivabley(totalOriginPrice);//实付开单

            requestSettle.setSv_order_total_money(totalOriginPrice);
            requestSettle.setFree_change(freePrice);

            requestSettle.setIntegral(intentFoodPay.getIntegral());//积分

            // Change is the amount received minus the rounded exchange receivable, so it can be
            // negative when less was received.
            requestSettle.setOrder_change(CalculateUtil.sub(intentFoodPay.getOrderReceivePrice(), realPrice));
            requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);//是否按等级分组
            requestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);//是否开启可用积分
            requestSettle.setRankDemotion(Constant.rankDemotion);// 判断是否进行级别降级(0：不降级；1：降级）
            requestSettle.setRankPromotionIsON(Constant.RankPromotion);// 判断是否进行级别进级(0：不进级；1：进级）

            requestSettle.setSv_creation_date(orderDateTime);
            requestSettle.setSv_modification_date(orderDateTime);
            requestSettle.setSv_p_adddate(orderDateTime);
            requestSettle.setOrder_datetime(orderDateTime);
            requestSettle.setSv_remarks(intentFoodPay.getRemarks());
            requestSettle.setSv_remark(intentFoodPay.getRemarks());
            requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());
            requestSettle.setSv_source_type(101);

            List<RequestSettle.PrlistBean> prlistBeanList = new ArrayList<>();
            // Exchange lines get no guid, no promotion data and no commission entries, only
            // prices, quantities and the operator list.
            for (ExchangeDB exchangeDB : exchangeDBList) {
                RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();

                prlistBean.setIsBarCode(false);//默认不是条形码商品
                prlistBean.setProduct_single_untprice(exchangeDB.getSv_p_unitprice());
                prlistBean.setProduct_price(exchangeDB.getSv_p_unitprice());//开单优惠价格
                prlistBean.setSv_p_unitprice(exchangeDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(exchangeDB.getSv_p_sellprice());//销售价格
                // The line total uses multiply4 on sell price and quantity: 12.5 × 4 gives 50.
                prlistBean.setProduct_total(CalculateUtil.multiply4(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
                if(!TextUtils.isEmpty(exchangeDB.getSv_product_integral())){
                    prlistBean.setSv_product_integral(exchangeDB.getSv_product_integral());
                }
                //提成员工ID 短码：sv_commissionemployes  操作人员ID
                if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                    // Each exchange line gets the operator list with its trailing character
                    // dropped, so "7,8," becomes "7,8".
                    String operatorId = intentFoodPay.getOperatorId().toString();
                    String s1 = operatorId.substring(0, operatorId.length() - 1);
                    prlistBean.setSv_commissionemployes(s1);//提成员工ID
                }
                prlistBean.setOrder_datetime(orderDateTime);
                prlistBean.setProduct_name(exchangeDB.getSv_p_name());
                prlistBean.setProduct_num(exchangeDB.getQuantity());

                prlistBean.setProductcategory_id(exchangeDB.getCategory_id());//类别ID
                // product_discount is fixed at 1, and the new discount is the sell price over the
                // unit price through divide5: 45 over 50 gives 0.9.
                prlistBean.setProduct_discount(1);//商品折扣
                prlistBean.setProduct_discount_new(CalculateUtil.divide5(exchangeDB.getSv_p_sellprice(), exchangeDB.getSv_p_unitprice()));//商品折扣

                prlistBean.setProduct_id(exchangeDB.getProduct_id());
                // Each line carries the same source order id that is set on the header.
                prlistBean.setSv_order_product_source_id(intentFoodPay.getSv_order_source_id());
                prlistBean.setSv_p_unit(exchangeDB.getSv_p_unit());
                prlistBean.setSv_creation_date(orderDateTime);
                prlistBean.setSv_modification_date(orderDateTime);
                prlistBean.setSv_p_adddate(orderDateTime);
                prlistBean.setSv_p_name(exchangeDB.getSv_p_name());
                prlistBean.setSv_printer_ip(exchangeDB.getSv_printer_ip());
                prlistBeanList.add(prlistBean);
            }
            requestSettle.setPrlist(prlistBeanList);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            // Any failure shows a toast and returns null, so callers must check for null before
            // submitting.
            return null;
        }
        return requestSettle;
    }

    /**
     * 美容换货 扫码   请求实体类赋值
     *
     * @return requestPayment
     */
    public static RequestPayment BeautyScanExchangePay(double bu_zhu_fei, IntentFoodPay intentFoodPay, String memberAuthCode) {
        // Created outside the try so that a failed build can still be returned with its auth code
        // cleared. This method never returns null.
        RequestPayment requestPayment = new RequestPayment();
        try {
            // It uses the same exchange query as the cash exchange builder, so rows with
            // category_id "被换" are skipped.
            List<ExchangeDB> exchangeDBList = LitePal.where("quantity>0 AND category_id!=?", "被换").find(ExchangeDB.class);
            String orderDateTime = DateUtil.getDateTime();
            if (intentFoodPay.getMemberBean() != null) {
                requestPayment.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());
            } else {
                requestPayment.setUser_cardno("0");
            }

            requestPayment.setOrder_discount_new(1);//订单平均折扣
            requestPayment.setOrder_discount(1);//订单平均折扣
            requestPayment.setSv_member_total_money(0);
            if (intentFoodPay.getGivingtype() == 2) {
                requestPayment.setGivingtype(intentFoodPay.getGivingtype());
                requestPayment.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }

            requestPayment.setSv_give_change(intentFoodPay.getSv_give_change());
            requestPayment.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));
            requestPayment.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));
            // Here the first amount is bu_zhu_fei in both branches instead of the intent's order
            // money. The second amount is added only when the second payment name is non-empty.
            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {
                requestPayment.setOrder_money(bu_zhu_fei);
            } else {
                requestPayment.setOrder_money(bu_zhu_fei);
                requestPayment.setOrder_money2(intentFoodPay.getOrder_money2());
            }
            requestPayment.setOrder_running_id(intentFoodPay.getOrder_running_id());
            // The scanned auth code goes into both the barcode and authcode fields, and the catch
            // block clears both.
            requestPayment.setSv_p_barcode(memberAuthCode);//条形码支付的授权码
            requestPayment.setAuthcode(memberAuthCode);//条形码支付的授权码
            requestPayment.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());
            requestPayment.setSv_order_source_id(intentFoodPay.getSv_order_source_id());
            requestPayment.setOrder_operator(intentFoodPay.getOrder_operator());//操作员

            // The discrepancy rule is the same as for cash exchanges: type 2 only for a positive
            // bu_zhu_fei, with the raw amount sent.
            if (bu_zhu_fei > 0) {
                requestPayment.setSv_discrepancy_type(2);
            } else {
                requestPayment.setSv_discrepancy_type(1);
            }

            requestPayment.setSv_discrepancy_money(bu_zhu_fei);

            // Rounding, free change and origin totals follow the cash exchange builder.
            double totalSellPrice = GlobalProductCalculateUtil.getExchangeSellTotalPrice();
            double realPrice = ZerosetUtil.setMoling(totalSellPrice);
            double freePrice = CalculateUtil.sub(totalSellPrice, realPrice);

            requestPayment.setOrder_receivable(realPrice);//抹零之后
            double totalOriginPrice = GlobalProductCalculateUtil.getExchangeOriginTotalPrice();
            requestPayment.setOrder_receivabley(totalOriginPrice);//实付开单

            requestPayment.setSv_order_total_money(totalOriginPrice);
            requestPayment.setFree_change(freePrice);
            requestPayment.setIntegral(intentFoodPay.getIntegral());//积分

            requestPayment.setOrder_change(CalculateUtil.sub(intentFoodPay.getOrderReceivePrice(), realPrice));
            requestPayment.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);//是否按等级分组
            requestPayment.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);//是否开启可用积分
            requestPayment.setRankDemotion(Constant.rankDemotion);// 判断是否进行级别降级(0：不降级；1：降级）
            requestPayment.setRankPromotionIsON(Constant.RankPromotion);// 判断是否进行级别进级(0：不进级；1：进级）

            requestPayment.setSv_creation_date(orderDateTime);
            requestPayment.setSv_modification_date(orderDateTime);
            requestPayment.setSv_p_adddate(orderDateTime);
            requestPayment.setOrder_datetime(orderDateTime);
            requestPayment.setSv_remarks(intentFoodPay.getRemarks());
            requestPayment.setSv_remark(intentFoodPay.getRemarks());
            requestPayment.setUser_id(Login.getInstance().getValues().getUser_id());
            requestPayment.setSv_source_type(101);

            List<RequestPayment.PrlistBean> prlistBeanList = new ArrayList<>();
            // Lines match the cash exchange builder, except that no barcode flag is set on them.
            for (ExchangeDB exchangeDB : exchangeDBList) {
                RequestPayment.PrlistBean prlistBean = new RequestPayment.PrlistBean();

                prlistBean.setProduct_single_untprice(exchangeDB.getSv_p_unitprice());
                prlistBean.setProduct_price(exchangeDB.getSv_p_unitprice());//开单优惠价格
                prlistBean.setSv_p_unitprice(exchangeDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(exchangeDB.getSv_p_sellprice());//销售价格
                prlistBean.setProduct_total(CalculateUtil.multiply4(exchangeDB.getSv_p_sellprice(), exchangeDB.getQuantity()));
                if(!TextUtils.isEmpty(exchangeDB.getSv_product_integral())){
                    prlistBean.setSv_product_integral(exchangeDB.getSv_product_integral());
                }
                //提成员工ID 短码：sv_commissionemployes  操作人员ID
                if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                    // The per-line operator list uses the same last-character trim.
                    String operatorId = intentFoodPay.getOperatorId().toString();
                    String s1 = operatorId.substring(0, operatorId.length() - 1);
                    prlistBean.setSv_commissionemployes(s1);//提成员工ID
                }
                prlistBean.setOrder_datetime(orderDateTime);
                prlistBean.setProduct_name(exchangeDB.getSv_p_name());
                prlistBean.setProduct_num(exchangeDB.getQuantity());
                prlistBean.setProductcategory_id(exchangeDB.getCategory_id());//类别ID
                prlistBean.setProduct_discount(1);//商品折扣
                prlistBean.setProduct_discount_new(CalculateUtil.divide5(exchangeDB.getSv_p_sellprice(), exchangeDB.getSv_p_unitprice()));//商品折扣

                prlistBean.setProduct_id(exchangeDB.getProduct_id());
                prlistBean.setSv_order_product_source_id(intentFoodPay.getSv_order_source_id());
                prlistBean.setSv_p_unit(exchangeDB.getSv_p_unit());
                prlistBean.setSv_creation_date(orderDateTime);
                prlistBean.setSv_modification_date(orderDateTime);
                prlistBean.setSv_p_adddate(orderDateTime);
                prlistBean.setSv_p_name(exchangeDB.getSv_p_name());
                prlistBean.setSv_printer_ip(exchangeDB.getSv_printer_ip());
                prlistBeanList.add(prlistBean);
            }
            requestPayment.setPrlist(prlistBeanList);
        } catch (Exception e) {
            e.printStackTrace();
            // A request that could not be built in full carries no auth code, so it cannot be charged.
            requestPayment.setSv_p_barcode(null);
            requestPayment.setAuthcode(null);
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
        // A single return covers both outcomes. After a failure, the object comes back partly
        // filled with both auth code fields set to null.
        return requestPayment;
    }
}
