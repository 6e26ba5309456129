/*
 * Builds the request bodies for settling a retail sale: two variants of a cash-or-member
 * settlement and one scan-to-pay payment. Each static method queries the LitePal cart table for
 * rows with a positive quantity. It fills order-level fields from the IntentFoodPay passed in,
 * from totals returned by GlobalProductCalculateUtil and from switches held in Constant. It then
 * turns each cart row that passes a gift filter into one line item. Each call takes a single
 * timestamp and reuses it for every date field, and the methods keep no state of their own between
 * calls. They differ in which promotion record feeds a line, which line fields they set, and what
 * they return when a step throws.
 */
package com.torvito.total.constant;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.RetailCartDB;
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
 * Holds static builders only; they read cart rows and copy values into new request objects, and
 * none of them writes to the cart table.
 */
public class RequestRetailPay {

    /**
     * 零售结算现金、会员
     */
    public static RequestSettle RetailCashOrVipPay(IntentFoodPay intentPay) {

        // Fills a new RequestSettle and returns it, or returns null when any step throws, so
        // callers must check for null before sending it.
        RequestSettle requestSettle = new RequestSettle();
        try {

            // Rows with a quantity of zero or less are never fetched, so they never become lines;
            // an empty cart gives an empty line list and a product count of 0.
            List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
            // One timestamp string is reused for the order time and for the creation, modification
            // and add dates on the order and on every line, so all of them match exactly.
            String time = DateUtil.getDateTime();
            // A member counts here only when the bean exists and has a non-empty member id; a bean
            // with an empty id falls to the walk-in branch and sends card number "0", but the gift
            // filter in the loop still treats it as a member because that filter checks only for
            // null.
            if (intentPay.getMemberBean() != null && !TextUtils.isEmpty(intentPay.getMemberBean().getMember_id())) {
                requestSettle.setUser_cardno(intentPay.getMemberBean().getMember_id());
                // Scales the member's common discount by 0.1, so a stored 9 is sent as 0.9 and 8.5
                // as 0.85.
                requestSettle.setSv_member_discount(CalculateUtil.multiply4(intentPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getRetailDiscountNew());
                // For members the member total goes into sv_member_total_money; the walk-in branch
                // puts the plain sell total into the same field.
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getRetailMenberTotalPrice());
                // Giving type 1 is copied only when a member is attached; the deserved amount is
                // cast to int, which drops the fraction, so 12.8 is sent as 12.
                if (intentPay.getGivingtype() == 1) {
                    requestSettle.setGivingtype(intentPay.getGivingtype());
                    requestSettle.setDeserved((int) intentPay.getDeserved());
                }
            } else {
                requestSettle.setUser_cardno("0");
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getRetailDiscountNew());
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getRetailSellTotalPrice());
            }
            // The order discount is fixed at 1.0; the computed discount travels separately in
            // order_discount_new.
            requestSettle.setOrder_discount(1.0);
            // Giving type 2 carries a cash amount and is copied whether or not a member is
            // attached, unlike type 1.
            if (intentPay.getGivingtype() == 2) {
                requestSettle.setGivingtype(intentPay.getGivingtype());
                requestSettle.setDeserved_cash(intentPay.getDeserved_cash());
            }
            requestSettle.setSv_give_change(intentPay.getSv_give_change());
            // The second argument is the fallback label that StringUtil returns when the payment
            // name is missing, so both payment fields are always filled.
            requestSettle.setOrder_payment(StringUtil.getNotNullString(intentPay.getOrder_payment(), "待收"));
            requestSettle.setOrder_payment2(StringUtil.getNotNullString(intentPay.getOrder_payment2(), "待收"));
            // The check reads the raw second payment from the intent, not the defaulted value, so
            // order_money2 is copied only when a second payment method was given; a single payment
            // sets only order_money.
            if (TextUtils.isEmpty(intentPay.getOrder_payment2())) {
                requestSettle.setOrder_money(intentPay.getOrder_money());
            } else {
                requestSettle.setOrder_money(intentPay.getOrder_money());
                requestSettle.setOrder_money2(intentPay.getOrder_money2());
            }
            Log.e("看看OrderNumber2", intentPay.getOrderNumber() + "");
            // The order number serves as the running id here, and again as wt_nober on the order
            // and on each line, so all of these carry the same value.
            requestSettle.setOrder_running_id(intentPay.getOrderNumber());
            // The without-list id is copied only when it is non-empty; otherwise the request keeps
            // whatever default it was created with.
            if (!TextUtils.isEmpty(intentPay.getSv_without_list_id())) {
                requestSettle.setSv_without_list_id(intentPay.getSv_without_list_id());
            }
            requestSettle.setWt_nober(intentPay.getOrderNumber());
            // The receivable sent is the sell total after setMoling, and the amount removed goes
            // to free_change. For example, if setMoling turns 12.35 into 12.00, order_receivable
            // is 12.00 and free_change is 0.35; if it leaves the total unchanged, free_change is
            // 0.
            double order_receivable = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            double orderReceivable = ZerosetUtil.setMoling(order_receivable);
            double free_change = CalculateUtil.sub(order_receivable, orderReceivable);
            requestSettle.setOrder_receivable(orderReceivable);

            // The origin total is sent both as order_receivabley and as sv_order_total_money, so
            // those two fields always hold the same figure.
            double orderReceivabley = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
            requestSettle.setOrder_receivabley(orderReceivabley);
            requestSettle.setSv_order_total_money(orderReceivabley);

            requestSettle.setFree_change(free_change);
            requestSettle.setIntegral(intentPay.getIntegral());
            // Only a non-empty operator string reaches substring, so its length is at least 1 and
            // the end index is never negative; the last character is dropped, so "7,9," becomes
            // "7,9" and a one-character value becomes empty.
            if (!TextUtils.isEmpty(intentPay.getOperatorId())) {
                String s = intentPay.getOperatorId().toString();
                requestSettle.setSv_commissionemployes(s.substring(0, s.length() - 1));
            }
            requestSettle.setOrder_datetime(time);
            // These flags are read from Constant at call time, so a change to them between calls
            // shows up in the next request built.
            requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            requestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            requestSettle.setWhetherAsCatering(false);
            requestSettle.setEveryday_serialnumber(intentPay.getEveryday_serialnumber());
            requestSettle.setOrder_operator(intentPay.getOrder_operator());
            requestSettle.setSv_creation_date(time);
            requestSettle.setSv_modification_date(time);
            // Change due is the amount received minus the adjusted receivable: 50.00 received
            // against 42.00 gives 8.00. An amount below the receivable gives a negative value, and
            // nothing here checks for it.
            requestSettle.setOrder_change(CalculateUtil.sub(intentPay.getOrderReceivePrice(), orderReceivable));
            requestSettle.setSv_p_adddate(time);
            requestSettle.setRankDemotion(Constant.rankDemotion);
            requestSettle.setRankPromotionIsON(Constant.RankPromotion);
            // The same remark text goes into both remark fields.
            requestSettle.setSv_remarks(intentPay.getRemarks());
            requestSettle.setSv_remark(intentPay.getRemarks());
            // This requires a logged-in session. If it throws, the catch below returns null.
            requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());

            // A type 0 coupon sends its money as a fixed amount and a type 1 coupon sends the same
            // money field as a discount; any other type sets neither field, but the coupon's
            // record id is still attached.
            if (intentPay.getCouponBean() != null) {
                if (intentPay.getCouponBean().getSv_coupon_type() == 0) {
                    //代金券
                    requestSettle.setSv_coupon_amount(intentPay.getCouponBean().getSv_coupon_money());
                } else if (intentPay.getCouponBean().getSv_coupon_type() == 1) {
                    //折扣券
                    requestSettle.setSv_coupon_discount(intentPay.getCouponBean().getSv_coupon_money());
                }
                requestSettle.setSv_record_id(intentPay.getCouponBean().getSv_record_id());
            }
            // The source type is the same constant 101 in all three builders in this class.
            requestSettle.setSv_source_type(101);

            // product_num sums the raw cart quantities of the lines that are kept, so a multi-unit
            // line of 2 boxes adds 2 here even though its line sends the base quantity.
            List<RequestSettle.PrlistBean> prlistBeans = new ArrayList<>();
            double product_num = 0.0;//总数量
            for (RetailCartDB retailCartDB : retailCartDBS) {
                // A gift line of promotion type 3 is left out when its audience does not match
                // this sale. Audience 1 is dropped when no member is attached, and audience 2 is
                // dropped when a member is attached. Skipped lines do not add to product_num,
                // because the count is taken after this check.
                if (retailCartDB.isIs_promotion()
                        && retailCartDB.getSv_mp_type() == 3
                        && retailCartDB.isIs_give()
                        && (
                        (retailCartDB.getSv_mp_user() == 1 && intentPay.getMemberBean() == null)
                                || (retailCartDB.getSv_mp_user() == 2 && intentPay.getMemberBean() != null)
                )) {
                    continue;
                }
                product_num = CalculateUtil.add(product_num, retailCartDB.getQuantity());
                RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();
                prlistBean.setSv_p_barcode(retailCartDB.getSv_p_barcode());
                prlistBean.setSv_is_multiunit(retailCartDB.isMutiUnit());
                // A multi-unit line serialises its unit data with toString and sends its quantity
                // in base units: 2 cases at a ratio of 12 are sent as 24. Other lines send the
                // cart quantity unchanged.
                if (retailCartDB.isMutiUnit()) {
                    RequestSettle.PrlistBean.MutiUnitInfo mutiUnitInfo = new RequestSettle.PrlistBean.MutiUnitInfo();
                    mutiUnitInfo.setU(retailCartDB.getMuti_unit_name());
                    mutiUnitInfo.setN(retailCartDB.getUnit_num());
                    mutiUnitInfo.setR(retailCartDB.getUnit_radio_num());
                    mutiUnitInfo.setM(retailCartDB.getSv_p_unit());//当前单位使用单位
                    prlistBean.setSv_multiunit_data(mutiUnitInfo.toString());
                    prlistBean.setProduct_num(CalculateUtil.multiply3(retailCartDB.getQuantity(), retailCartDB.getUnit_radio_num()));//基准数量
                } else {
                    prlistBean.setProduct_num(retailCartDB.getQuantity());
                }
                // A promotion line reads only the first entry of the stored promotion list. When
                // that list parses to null or to nothing, no integral, detail id or sales type is
                // set, but the promotion id and name from the row are still sent.
                if (retailCartDB.isIs_promotion()) {
                    List<Promotion> promotionList = JSONObject.parseArray(retailCartDB.getMp_list(), Promotion.class);
                    if (promotionList != null && promotionList.size() > 0) {
                        Promotion promotion = promotionList.get(0);
                        if (promotion != null) {
                            // A point flag of 0 lets the line keep the product's integral; any
                            // other value sends "0".
                            if (promotion.getSv_mp_point() == 0) {
                                //促销也积分
                                prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                            } else {
                                prlistBean.setSv_product_integral("0");
                            }
                            prlistBean.setSv_mpd_id(promotion.getSv_mpd_id());
                            prlistBean.setSv_product_sales_type(retailCartDB.getSv_mp_mode());
                        }
                    }
                    prlistBean.setSv_mp_id(retailCartDB.getSv_mp_id());
                    prlistBean.setSv_activity_depict(retailCartDB.getSv_mp_name());
                } else {
                    // For a line without a promotion, a product integral is kept unless the line
                    // uses multi-price (select type 2) while Constant.morepricetocode is off, in
                    // which case "0" is sent. With no integral, "0" is set only for multi-price
                    // with the switch off; otherwise the field stays unset.
                    if (!TextUtils.isEmpty(retailCartDB.getSv_product_integral())) {
                        //采集多价格是否采集积分
                        if (retailCartDB.getSelect_price_type() == 2) {
                            //多价格
                            if (Constant.morepricetocode) {
                                prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                            } else {
                                prlistBean.setSv_product_integral("0");
                            }
                        } else {
                            prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                        }
                    } else {
                        //多价格 也无积分
                        if (retailCartDB.getSelect_price_type() == 2 && !Constant.morepricetocode) {
                            prlistBean.setSv_product_integral("0");
                        }
                    }
                }

                // In this method the article number and specs are copied straight from the row;
                // RetailCashOrVipPay_1 instead builds specs from colour and size.
                prlistBean.setSv_p_artno(retailCartDB.getArtNo());
                prlistBean.setSv_p_specs(retailCartDB.getSv_p_specs());
                prlistBean.setIsBarCode(false);
                // The unit price from the row is the original price and fills three fields; the
                // sell price is what is actually charged for each unit.
                prlistBean.setProduct_single_untprice(retailCartDB.getSv_p_unitprice());
                prlistBean.setProduct_price(retailCartDB.getSv_p_unitprice());//原价
                prlistBean.setSv_p_unitprice(retailCartDB.getSv_p_unitprice());//原价
                prlistBean.setProduct_unitprice(retailCartDB.getSv_p_sellprice());//实际售卖金额
                // The line total is sell price times cart quantity, so 3 at 4.50 gives 13.50. For
                // a multi-unit line this uses the quantity in the chosen unit, not the base
                // quantity sent as product_num.
                prlistBean.setProduct_total(CalculateUtil.multiply4(retailCartDB.getSv_p_sellprice(), retailCartDB.getQuantity()));
                //多价格是否采集积分,单价商品是否采集积分
                if (retailCartDB.isIs_promotion()) {
                    // Promotion lines keep the integral set by the promotion rule above.
                } else if (!TextUtils.isEmpty(retailCartDB.getSv_product_integral())) {
                    //采集多价格是否采集积分
                    if (retailCartDB.getSelect_price_type() == 2) {
                        //多价格
                        if (Constant.morepricetocode) {
                            prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                        } else {
                            prlistBean.setSv_product_integral("0");
                        }
                    } else {
                        prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                    }
                } else {
                    //多价格 也无积分
                    if (retailCartDB.getSelect_price_type() == 2 && !Constant.morepricetocode) {
                        prlistBean.setSv_product_integral("0");
                    }
                }
                // Applies the same trimming as at order level, dropping the last character of the
                // operator string, and copies the result onto every line.
                if (!TextUtils.isEmpty(intentPay.getOperatorId())) {
                    String s = intentPay.getOperatorId().toString();
                    prlistBean.setSv_commissionemployes(s.substring(0, s.length() - 1));
                }
                prlistBean.setOrder_datetime(time);
                prlistBean.setProduct_name(retailCartDB.getSv_p_name());
                prlistBean.setSv_pricing_method(retailCartDB.isWeight());
                prlistBean.setWt_nober(intentPay.getOrderNumber());
                // Each line is flagged as catering, while the order above is sent with the same
                // flag set to false.
                prlistBean.setWhetherAsCatering(true);
                prlistBean.setProductcategory_id(retailCartDB.getCategoryId());
                prlistBean.setProduct_discount(1.0);
                // The per-line discount ratio is sell price over unit price: 8.00 over 10.00 gives
                // 0.8, and a line sold at full price gives 1.
                prlistBean.setProduct_discount_new(CalculateUtil.divide5(retailCartDB.getSv_p_sellprice(), retailCartDB.getSv_p_unitprice()));
                prlistBean.setProduct_id(retailCartDB.getProduct_id());
                prlistBean.setProduct_type(retailCartDB.getProductType());
                prlistBean.setProducttype_id(retailCartDB.getProducttype_id());
                prlistBean.setSv_p_unit(retailCartDB.getSv_p_unit());
                prlistBean.setSv_creation_date(time);
                prlistBean.setSv_modification_date(time);
                prlistBean.setSv_p_adddate(time);
                prlistBean.setSv_p_name(retailCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(retailCartDB.getSv_printer_ip());
                prlistBean.setSv_product_type(retailCartDB.getProductType());
                prlistBeans.add(prlistBean);
            }
            // The count is stored only after the loop, so it covers just the lines that passed the
            // gift filter.
            requestSettle.setProduct_num(product_num);
            requestSettle.setPrlist(prlistBeans);
        } catch (Exception e) {
            // Any exception ends here, whether it comes from the cart query, promotion parsing or
            // the login lookup. The method prints the stack trace, shows a toast and returns null,
            // so no partly built request leaves this method.
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            return null;
        }
        return requestSettle;
    }


    /**
     * 零售结算现金、会员new
     */
    public static RequestSettle RetailCashOrVipPay_1(IntentFoodPay intentPay) {

        // Fills the same order fields as RetailCashOrVipPay. On failure it returns the request as
        // filled up to the failing step rather than null, so a non-null result does not by itself
        // mean every field was set.
        RequestSettle requestSettle = new RequestSettle();
        try {

            // Uses the same positive-quantity query as the other builders, so rows with a zero
            // quantity are not included.
            List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
            String time = DateUtil.getDateTime();
            // Uses the same member test as RetailCashOrVipPay: a bean with an empty member id is
            // sent as a walk-in with card number "0".
            if (intentPay.getMemberBean() != null && !TextUtils.isEmpty(intentPay.getMemberBean().getMember_id())) {
                requestSettle.setUser_cardno(intentPay.getMemberBean().getMember_id());
                requestSettle.setSv_member_discount(CalculateUtil.multiply4(intentPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getRetailDiscountNew());
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getRetailMenberTotalPrice());
                // The deserved amount is cast to int for giving type 1, so 7.9 is sent as 7.
                if (intentPay.getGivingtype() == 1) {
                    requestSettle.setGivingtype(intentPay.getGivingtype());
                    requestSettle.setDeserved((int) intentPay.getDeserved());
                }
            } else {
                requestSettle.setUser_cardno("0");
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getRetailDiscountNew());
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getRetailSellTotalPrice());
            }

            if (intentPay.getGivingtype() == 2) {
                requestSettle.setGivingtype(intentPay.getGivingtype());
                requestSettle.setDeserved_cash(intentPay.getDeserved_cash());
            }
            // Here the fixed order discount of 1.0 is set after the giving-type check; each setter
            // writes its own field, so this order does not change the result.
            requestSettle.setOrder_discount(1.0);
            requestSettle.setSv_give_change(intentPay.getSv_give_change());
            requestSettle.setOrder_payment(StringUtil.getNotNullString(intentPay.getOrder_payment(), "待收"));
            requestSettle.setOrder_payment2(StringUtil.getNotNullString(intentPay.getOrder_payment2(), "待收"));
            // The raw intent value decides whether order_money2 is sent; a fallback label alone
            // does not trigger it.
            if (TextUtils.isEmpty(intentPay.getOrder_payment2())) {
                requestSettle.setOrder_money(intentPay.getOrder_money());
            } else {
                requestSettle.setOrder_money(intentPay.getOrder_money());
                requestSettle.setOrder_money2(intentPay.getOrder_money2());
            }
            requestSettle.setOrder_running_id(intentPay.getOrderNumber());
            if (!TextUtils.isEmpty(intentPay.getSv_without_list_id())) {
                requestSettle.setSv_without_list_id(intentPay.getSv_without_list_id());
            }
            requestSettle.setWt_nober(intentPay.getOrderNumber());
            // Uses the same rounding step as RetailCashOrVipPay: the sell total is passed through
            // setMoling, and the difference between the two totals is sent as free_change.
            double order_receivable = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            double orderReceivable = ZerosetUtil.setMoling(order_receivable);
            double free_change = CalculateUtil.sub(order_receivable, orderReceivable);
            requestSettle.setOrder_receivable(orderReceivable);

            double orderReceivabley = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
            requestSettle.setOrder_receivabley(orderReceivabley);
            requestSettle.setSv_order_total_money(orderReceivabley);

            requestSettle.setFree_change(free_change);
            requestSettle.setIntegral(intentPay.getIntegral());
            // Drops the last character of a non-empty operator string, so "3," becomes "3".
            if (!TextUtils.isEmpty(intentPay.getOperatorId())) {
                String s = intentPay.getOperatorId().toString();
                requestSettle.setSv_commissionemployes(s.substring(0, s.length() - 1));
            }
            requestSettle.setOrder_datetime(time);
            requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            requestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            requestSettle.setWhetherAsCatering(false);
            requestSettle.setEveryday_serialnumber(intentPay.getEveryday_serialnumber());
            requestSettle.setOrder_operator(intentPay.getOrder_operator());
            requestSettle.setSv_creation_date(time);
            requestSettle.setSv_modification_date(time);
            // The change due is the amount received minus the adjusted receivable.
            requestSettle.setOrder_change(CalculateUtil.sub(intentPay.getOrderReceivePrice(), orderReceivable));
            requestSettle.setSv_p_adddate(time);
            requestSettle.setRankDemotion(Constant.rankDemotion);
            requestSettle.setRankPromotionIsON(Constant.RankPromotion);
            requestSettle.setSv_remarks(intentPay.getRemarks());
            requestSettle.setSv_remark(intentPay.getRemarks());
            // If there is no login session the lookup throws, and this method still returns the
            // request built so far.
            requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());

            // The coupon amount is sent for type 0 and the discount for type 1; the record id is
            // attached for any coupon present.
            if (intentPay.getCouponBean() != null) {
                if (intentPay.getCouponBean().getSv_coupon_type() == 0) {
                    //代金券
                    requestSettle.setSv_coupon_amount(intentPay.getCouponBean().getSv_coupon_money());
                } else if (intentPay.getCouponBean().getSv_coupon_type() == 1) {
                    //折扣券
                    requestSettle.setSv_coupon_discount(intentPay.getCouponBean().getSv_coupon_money());
                }
                requestSettle.setSv_record_id(intentPay.getCouponBean().getSv_record_id());
            }
            requestSettle.setSv_source_type(101);

            List<RequestSettle.PrlistBean> prlistBeans = new ArrayList<>();
            for (RetailCartDB retailCartDB : retailCartDBS) {
                // Applies the same audience filter to gift lines as RetailCashOrVipPay: a type-3
                // gift for audience 1 is dropped when no member bean is present, and one for
                // audience 2 is dropped when a bean is present.
                if (retailCartDB.isIs_promotion()
                        && retailCartDB.getSv_mp_type() == 3
                        && retailCartDB.isIs_give()
                        && (
                        (retailCartDB.getSv_mp_user() == 1 && intentPay.getMemberBean() == null)
                                || (retailCartDB.getSv_mp_user() == 2 && intentPay.getMemberBean() != null)
                )) {
                    continue;
                }
                RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();
                prlistBean.setSv_is_multiunit(retailCartDB.isMutiUnit());
                // Multi-unit lines send the base quantity (cart quantity times unit ratio), so 3
                // packs at a ratio of 6 are sent as 18.
                if (retailCartDB.isMutiUnit()) {
                    RequestSettle.PrlistBean.MutiUnitInfo mutiUnitInfo = new RequestSettle.PrlistBean.MutiUnitInfo();
                    mutiUnitInfo.setU(retailCartDB.getMuti_unit_name());
                    mutiUnitInfo.setN(retailCartDB.getUnit_num());
                    mutiUnitInfo.setR(retailCartDB.getUnit_radio_num());
                    mutiUnitInfo.setM(retailCartDB.getSv_p_unit());//当前单位使用单位
                    prlistBean.setSv_multiunit_data(mutiUnitInfo.toString());
                    prlistBean.setProduct_num(CalculateUtil.multiply3(retailCartDB.getQuantity(), retailCartDB.getUnit_radio_num()));//基准数量
                } else {
                    prlistBean.setProduct_num(retailCartDB.getQuantity());
                }
                if (retailCartDB.isIs_promotion()) {
                    // Starts from an empty Promotion so the reads below always have an object;
                    // when no list entry qualifies, the point flag, ids and mode take the defaults
                    // of a new Promotion.
                    Promotion promotion = new Promotion();
                    // A row whose promotion type is 3 or 4 uses the single promotion saved in
                    // temp_mp_list; any other row searches mp_list instead.
                    if (retailCartDB.getSv_mp_type() == 3 || retailCartDB.getSv_mp_type() == 4) {
                        promotion = JSONObject.parseObject(retailCartDB.getTemp_mp_list(), Promotion.class);
                    } else {
                        // 取第一个类型不是 3/4 的促销
                        List<Promotion> promotionList = JSONObject.parseArray(retailCartDB.getMp_list(), Promotion.class);
                        if (promotionList != null && promotionList.size() > 0) {
                            // Takes the first entry whose type is neither 3 nor 4 and stops; in a
                            // list typed 3, 1, 2 the type-1 entry is used.
                            for (Promotion pro : promotionList) {
                                if (pro.getSv_mp_type() == 3 || pro.getSv_mp_type() == 4) {
                                    continue;
                                }
                                promotion = pro;
                                break;
                            }
                        }
                    }
                    // A point flag of 0 keeps the product integral on the line; any other value
                    // sends "0".
                    if (promotion.getSv_mp_point() == 0) {
                        //促销也积分
                        prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                    } else {
                        prlistBean.setSv_product_integral("0");
                    }
                    // The promotion id and sales type come from the chosen promotion here, where
                    // RetailCashOrVipPay takes them from the cart row; the activity description
                    // still comes from the row.
                    prlistBean.setSv_mp_id(promotion.getSv_mp_id());
                    prlistBean.setSv_mpd_id(promotion.getSv_mpd_id());
                    prlistBean.setSv_product_sales_type(promotion.getSv_mp_mode());
                    prlistBean.setSv_activity_depict(retailCartDB.getSv_mp_name());
                } else {
                    // Lines without a promotion follow the multi-price integral rule: type 2 keeps
                    // the integral only when Constant.morepricetocode is on.
                    if (!TextUtils.isEmpty(retailCartDB.getSv_product_integral())) {
                        //采集多价格是否采集积分
                        if (retailCartDB.getSelect_price_type() == 2) {
                            //多价格
                            if (Constant.morepricetocode) {
                                prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                            } else {
                                prlistBean.setSv_product_integral("0");
                            }
                        } else {
                            prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                        }
                    } else {
                        //多价格 也无积分
                        if (retailCartDB.getSelect_price_type() == 2 && !Constant.morepricetocode) {
                            prlistBean.setSv_product_integral("0");
                        }
                    }
                }

                prlistBean.setIsBarCode(false);
                prlistBean.setProduct_single_untprice(retailCartDB.getSv_p_unitprice());
                prlistBean.setProduct_price(retailCartDB.getSv_p_unitprice());//原价
                prlistBean.setSv_p_unitprice(retailCartDB.getSv_p_unitprice());//原价
                prlistBean.setProduct_unitprice(retailCartDB.getSv_p_sellprice());//实际售卖金额
                // Line total is sell price times cart quantity: 2 at 9.90 gives 19.80.
                prlistBean.setProduct_total(CalculateUtil.multiply4(retailCartDB.getSv_p_sellprice(), retailCartDB.getQuantity()));
                //多价格是否采集积分,单价商品是否采集积分
                if (!TextUtils.isEmpty(retailCartDB.getSv_product_integral())) {
                    //采集多价格是否采集积分
                    if (retailCartDB.getSelect_price_type() == 2) {
                        //多价格
                        if (Constant.morepricetocode) {
                            prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                        } else {
                            prlistBean.setSv_product_integral("0");
                        }
                    } else {
                        prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                    }
                } else {
                    //多价格 也无积分
                    if (retailCartDB.getSelect_price_type() == 2 && !Constant.morepricetocode) {
                        prlistBean.setSv_product_integral("0");
                    }
                }
                // Every line carries the same trimmed operator string as the order.
                if (!TextUtils.isEmpty(intentPay.getOperatorId())) {
                    String s = intentPay.getOperatorId().toString();
                    prlistBean.setSv_commissionemployes(s.substring(0, s.length() - 1));
                }
                prlistBean.setOrder_datetime(time);
                prlistBean.setProduct_name(retailCartDB.getSv_p_name());
                prlistBean.setSv_pricing_method(retailCartDB.isWeight());
                prlistBean.setWt_nober(intentPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true);
                prlistBean.setSv_product_type(retailCartDB.getProductType());
                prlistBean.setProductcategory_id(retailCartDB.getCategoryId());
                prlistBean.setProduct_discount(1.0);
                // The discount ratio is sell price divided by unit price, so 6 over 8 gives 0.75.
                prlistBean.setProduct_discount_new(CalculateUtil.divide5(retailCartDB.getSv_p_sellprice(), retailCartDB.getSv_p_unitprice()));
                prlistBean.setProduct_id(retailCartDB.getProduct_id());
                prlistBean.setProduct_type(retailCartDB.getProductType());
                prlistBean.setProducttype_id(retailCartDB.getProducttype_id());
                prlistBean.setSv_p_unit(retailCartDB.getSv_p_unit());
                prlistBean.setSv_creation_date(time);
                prlistBean.setSv_modification_date(time);
                prlistBean.setSv_p_adddate(time);
                prlistBean.setSv_p_name(retailCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(retailCartDB.getSv_printer_ip());
                // Specs are sent as "colour,size", for example "Red,XL", only when both parts are
                // non-empty; if either is missing the field is an empty string.
                if (!TextUtils.isEmpty(retailCartDB.getSv_p_specs_color()) && !TextUtils.isEmpty(retailCartDB.getSv_p_specs_size())) {
                    prlistBean.setSv_p_specs(retailCartDB.getSv_p_specs_color() + "," + retailCartDB.getSv_p_specs_size());
                } else {
                    prlistBean.setSv_p_specs("");
                }
                prlistBeans.add(prlistBean);
            }
            requestSettle.setPrlist(prlistBeans);
        } catch (Exception e) {
            // The toast is shown, but execution continues to the return below with the partly
            // filled request.
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
        return requestSettle;
    }


    /**
     * 零售结算扫码付
     */
    public static RequestPayment RetailScanPay(IntentFoodPay intentPay, String authCode) {
        // Builds a RequestPayment for scan-to-pay from the same cart and intent data, adding the
        // scanned code; the method always returns this object, never null.
        RequestPayment requestSettle = new RequestPayment();
        try {
            // Reads the same positive-quantity cart rows as the settlement builders.
            List<RetailCartDB> retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);
            String time = DateUtil.getDateTime();
            // The member test requires a non-empty member id, as in the settlement builders.
            if (intentPay.getMemberBean() != null && !TextUtils.isEmpty(intentPay.getMemberBean().getMember_id())) {
                requestSettle.setUser_cardno(intentPay.getMemberBean().getMember_id());
                requestSettle.setSv_member_discount(CalculateUtil.multiply4(intentPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getRetailDiscountNew());
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getRetailMenberTotalPrice());
                // Giving type 1 is copied only for a member, with the deserved amount cast to int,
                // so 4.5 is sent as 4.
                if (intentPay.getGivingtype() == 1) {
                    requestSettle.setGivingtype(intentPay.getGivingtype());
                    requestSettle.setDeserved((int) intentPay.getDeserved());
                }
            } else {
                requestSettle.setUser_cardno("0");
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getRetailDiscountNew());
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getRetailSellTotalPrice());
            }


            // Giving type 2 and its cash amount are copied whether or not a member is attached.
            if (intentPay.getGivingtype() == 2) {
                requestSettle.setGivingtype(intentPay.getGivingtype());
                requestSettle.setDeserved_cash(intentPay.getDeserved_cash());
            }
            // The scanned code is stored in both the order barcode field and the authcode field.
            requestSettle.setSv_p_barcode(authCode);
            requestSettle.setAuthcode(authCode);
            if (!TextUtils.isEmpty(intentPay.getSv_without_list_id())) {
                requestSettle.setSv_without_list_id(intentPay.getSv_without_list_id());
            }

            // The rounded receivable and free_change are worked out here and sent further down: a
            // raw total of 30.08 rounded to 30.00 gives free_change 0.08.
            double order_receivable = GlobalProductCalculateUtil.getRetailSellTotalPrice();
            double orderReceivable = ZerosetUtil.setMoling(order_receivable);
            double free_change = CalculateUtil.sub(order_receivable, orderReceivable);


            requestSettle.setOrder_operator(intentPay.getOrder_operator());
            requestSettle.setOrder_discount(1.0);
            requestSettle.setSv_give_change(intentPay.getSv_give_change());
            requestSettle.setOrder_payment(StringUtil.getNotNullString(intentPay.getOrder_payment(), "待收"));

            requestSettle.setOrder_payment2(StringUtil.getNotNullString(intentPay.getOrder_payment2(), "待收"));
            // Sets order_money2 only when the intent named a second payment method.
            if (TextUtils.isEmpty(intentPay.getOrder_payment2())) {
                requestSettle.setOrder_money(intentPay.getOrder_money());
            } else {
                requestSettle.setOrder_money(intentPay.getOrder_money());
                requestSettle.setOrder_money2(intentPay.getOrder_money2());
            }
            requestSettle.setOrder_receivable(orderReceivable);

            double orderReceivabley = GlobalProductCalculateUtil.getRetailOriginTotalPrice();
            requestSettle.setOrder_receivabley(orderReceivabley);
            requestSettle.setSv_order_total_money(orderReceivabley);

            requestSettle.setFree_change(free_change);
            requestSettle.setIntegral(intentPay.getIntegral());
            // Drops the last character of the operator string, so "5,6," becomes "5,6".
            if (!TextUtils.isEmpty(intentPay.getOperatorId())) {
                String s = intentPay.getOperatorId().toString();
                requestSettle.setSv_commissionemployes(s.substring(0, s.length() - 1));
            }
            // The change due is the amount received minus the adjusted receivable.
            requestSettle.setOrder_change(CalculateUtil.sub(intentPay.getOrderReceivePrice(), orderReceivable));
            requestSettle.setOrder_running_id(intentPay.getOrderNumber());
            requestSettle.setWt_nober(intentPay.getOrderNumber());
            requestSettle.setOrder_datetime(time);
            requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            requestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            requestSettle.setWhetherAsCatering(false);
            requestSettle.setEveryday_serialnumber(intentPay.getEveryday_serialnumber());
            requestSettle.setSv_creation_date(time);
            requestSettle.setSv_modification_date(time);
            requestSettle.setSv_p_adddate(time);

            requestSettle.setRankDemotion(Constant.rankDemotion);
            requestSettle.setRankPromotionIsON(Constant.RankPromotion);
            requestSettle.setSv_order_total_money(GlobalProductCalculateUtil.getRetailOriginTotalPrice());
            requestSettle.setSv_remarks(intentPay.getRemarks());
            // A failure in the login lookup goes to the catch, which clears the codes and still
            // returns the request.
            requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());


            // Type 0 coupons send an amount and type 1 coupons send a discount; the record id is
            // sent for any coupon.
            if (intentPay.getCouponBean() != null) {
                if (intentPay.getCouponBean().getSv_coupon_type() == 0) {
                    //代金券
                    requestSettle.setSv_coupon_amount(intentPay.getCouponBean().getSv_coupon_money());
                } else if (intentPay.getCouponBean().getSv_coupon_type() == 1) {
                    //折扣券
                    requestSettle.setSv_coupon_discount(intentPay.getCouponBean().getSv_coupon_money());
                }
                requestSettle.setSv_record_id(intentPay.getCouponBean().getSv_record_id());
            }
            requestSettle.setSv_source_type(101);
            List<RequestPayment.PrlistBean> prlistBeans = new ArrayList<>();
            for (RetailCartDB retailCartDB : retailCartDBS) {
                // Drops type-3 gift lines whose audience does not match the presence of a member
                // bean, as in the settlement builders.
                if (retailCartDB.isIs_promotion()
                        && retailCartDB.getSv_mp_type() == 3
                        && retailCartDB.isIs_give()
                        && (
                        (retailCartDB.getSv_mp_user() == 1 && intentPay.getMemberBean() == null)
                                || (retailCartDB.getSv_mp_user() == 2 && intentPay.getMemberBean() != null)
                )) {
                    continue;
                }
                RequestPayment.PrlistBean prlistBean = new RequestPayment.PrlistBean();
                prlistBean.setSv_is_multiunit(retailCartDB.isMutiUnit());
                // Multi-unit lines send the base quantity: 4 cartons at a ratio of 10 are sent as
                // 40.
                if (retailCartDB.isMutiUnit()) {
                    RequestPayment.PrlistBean.MutiUnitInfo mutiUnitInfo = new RequestPayment.PrlistBean.MutiUnitInfo();
                    mutiUnitInfo.setU(retailCartDB.getMuti_unit_name());
                    mutiUnitInfo.setN(retailCartDB.getUnit_num());
                    mutiUnitInfo.setR(retailCartDB.getUnit_radio_num());
                    mutiUnitInfo.setM(retailCartDB.getSv_p_unit());//当前单位使用单位
                    prlistBean.setSv_multiunit_data(mutiUnitInfo.toString());
                    prlistBean.setProduct_num(CalculateUtil.multiply3(retailCartDB.getQuantity(), retailCartDB.getUnit_radio_num()));//基准数量
                } else {
                    prlistBean.setProduct_num(retailCartDB.getQuantity());
                }
                if (retailCartDB.isIs_promotion()) {
                    List<Promotion> promotionList = JSONObject.parseArray(retailCartDB.getMp_list(), Promotion.class);
                    if (promotionList != null && promotionList.size() > 0) {
                        // Only the first list entry is read; an empty or null list leaves the
                        // integral, detail id and sales type unset while the row's promotion id
                        // and name are still sent.
                        Promotion promotion = promotionList.get(0);
                        if (promotion != null) {
                            if (promotion.getSv_mp_point() == 0) {
                                prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                            } else {
                                prlistBean.setSv_product_integral("0");
                            }
                            prlistBean.setSv_mpd_id(promotion.getSv_mpd_id());
                            prlistBean.setSv_product_sales_type(retailCartDB.getSv_mp_mode());
                        }
                    }
                    prlistBean.setSv_mp_id(retailCartDB.getSv_mp_id());
                    prlistBean.setSv_activity_depict(retailCartDB.getSv_mp_name());
                } else {
                    // Non-promotion lines keep their integral unless they use multi-price (type 2)
                    // while Constant.morepricetocode is off, in which case they send "0".
                    if (!TextUtils.isEmpty(retailCartDB.getSv_product_integral())) {
                        //采集多价格是否采集积分
                        if (retailCartDB.getSelect_price_type() == 2) {
                            //多价格
                            if (Constant.morepricetocode) {
                                prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                            } else {
                                prlistBean.setSv_product_integral("0");
                            }
                        } else {
                            prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                        }
                    } else {
                        //多价格 也无积分
                        if (retailCartDB.getSelect_price_type() == 2 && !Constant.morepricetocode) {
                            prlistBean.setSv_product_integral("0");
                        }
                    }
                }

                prlistBean.setSv_p_artno(retailCartDB.getArtNo());
                prlistBean.setSv_p_specs(retailCartDB.getSv_p_specs());
                prlistBean.setProduct_single_untprice(retailCartDB.getSv_p_unitprice());
                prlistBean.setProduct_price(retailCartDB.getSv_p_unitprice());//原价
                prlistBean.setSv_p_unitprice(retailCartDB.getSv_p_unitprice());//原价
                prlistBean.setProduct_unitprice(retailCartDB.getSv_p_sellprice());//实际售卖金额
                // The line total uses the cart quantity, so 5 at 2.20 gives 11.00, even when
                // product_num holds a base quantity.
                prlistBean.setProduct_total(CalculateUtil.multiply4(retailCartDB.getSv_p_sellprice(), retailCartDB.getQuantity()));
                //多价格是否采集积分,单价商品是否采集积分
                if (!TextUtils.isEmpty(retailCartDB.getSv_product_integral())) {
                    //采集多价格是否采集积分
                    if (retailCartDB.getSelect_price_type() == 2) {
                        //多价格
                        if (Constant.morepricetocode) {
                            prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                        } else {
                            prlistBean.setSv_product_integral("0");
                        }
                    } else {
                        prlistBean.setSv_product_integral(retailCartDB.getSv_product_integral());
                    }
                } else {
                    //多价格 也无积分
                    if (retailCartDB.getSelect_price_type() == 2 && !Constant.morepricetocode) {
                        prlistBean.setSv_product_integral("0");
                    }
                }
                // Each line gets the operator string with its last character removed.
                if (!TextUtils.isEmpty(intentPay.getOperatorId())) {
                    String s = intentPay.getOperatorId().toString();
                    prlistBean.setSv_commissionemployes(s.substring(0, s.length() - 1));
                }
                prlistBean.setOrder_datetime(time);
                prlistBean.setProduct_name(retailCartDB.getSv_p_name());
                // Lines outside multi-unit mode set the cart quantity again here. Multi-unit lines
                // keep the base quantity set above.
                if (!retailCartDB.isMutiUnit()) {
                    prlistBean.setProduct_num(retailCartDB.getQuantity());
                }
                prlistBean.setSv_pricing_method(retailCartDB.isWeight());
                prlistBean.setWt_nober(intentPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true);
                prlistBean.setProductcategory_id(retailCartDB.getCategoryId());
                prlistBean.setProduct_discount(1.0);
                // The discount ratio is sell price over unit price: 4.50 over 5.00 gives 0.9.
                prlistBean.setProduct_discount_new(CalculateUtil.divide5(retailCartDB.getSv_p_sellprice(), retailCartDB.getSv_p_unitprice()));
                prlistBean.setProduct_id(retailCartDB.getProduct_id());
                prlistBean.setProduct_type(retailCartDB.getProductType());
                prlistBean.setProducttype_id(retailCartDB.getProducttype_id());
                prlistBean.setSv_p_unit(retailCartDB.getSv_p_unit());
                prlistBean.setSv_creation_date(time);
                prlistBean.setSv_modification_date(time);
                prlistBean.setSv_p_adddate(time);
                prlistBean.setSv_p_name(retailCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(retailCartDB.getSv_printer_ip());
                // Every line carries the product's own barcode, as RetailCashOrVipPay does.
                prlistBean.setSv_p_barcode(retailCartDB.getSv_p_barcode());
                prlistBeans.add(prlistBean);
            }
            requestSettle.setPrlist(prlistBeans);
        } catch (Exception e) {
            // Fields set before the exception stay in the object returned below.
            e.printStackTrace();
            // A request that could not be built in full carries no auth code, so it cannot be charged.
            requestSettle.setSv_p_barcode(null);
            requestSettle.setAuthcode(null);
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
        return requestSettle;
    }
}
