/*
 * Turns the local cart table and the checkout screen's IntentFoodPay into request objects for the
 * payment server, one for cash or member payment and one for scan-code payment. Both builders read
 * every FzCartDB row with quantity above zero through LitePal and take the order totals from
 * GlobalProductCalculateUtil. So the cart rows and those totals must describe the same cart when a
 * builder is called. Each builder stamps one timestamp on the order, its product lines and their
 * taste entries. On any exception it shows a toast and returns null, so callers must check for
 * null before sending.
 */
package com.torvito.total.constant;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.FzCartDB;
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
 * Holds only static builders and no state; everything they read comes from the argument, the cart
 * table, GlobalProductCalculateUtil, Constant and the Login singleton.
 */
public class RequestFzPay {


    /**
     * Builds the settle request for cash or member payment from every cart row whose quantity is
     * above zero. Any exception is caught and shown as a toast, and null is returned instead of
     * a partly filled RequestSettle.
     */
    public static RequestSettle FZCashOrVipPay(IntentFoodPay intentFoodPay) {
        RequestSettle requestSettle = new RequestSettle();
        try {
            // Rows with quantity 0 are left out, so they add nothing to the product lines or to
            // the summed quantity. An empty result still gives a request, just with an empty
            // prlist.
            List<FzCartDB> fzCartDBs = LitePal.where("quantity>0").find(FzCartDB.class);//购物车列表

            // Read once and reused for every date field of the order and its lines, so they all
            // carry the same instant.
            String currentTime = DateUtil.getDateTime();

            // A member is recognised only when the bean exists and has a non-empty member id.
            // Otherwise the order is sent as card number "0".
            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {//用户卡号
                requestSettle.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());//存在会员编号则赋值
                // The stored member discount is scaled by 0.1, so a stored value of 8.5 becomes
                // 0.85 in the request.
                requestSettle.setSv_member_discount(CalculateUtil.multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));//会员折扣
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getFZDiscountNew());//最终折扣
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getFZMenberTotalPrice());//会员价合计

                // Giving type 1 is copied only inside the member branch, so a non-member order
                // never carries it. The deserved value is cast to int, so 12.9 is sent as 12.
                if (intentFoodPay.getGivingtype() == 1) {
                    requestSettle.setGivingtype(intentFoodPay.getGivingtype());
                    requestSettle.setDeserved((int) intentFoodPay.getDeserved());
                }
            } else {//不存在则赋值0
                requestSettle.setUser_cardno("0");//非会员
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getFZDiscountNew());//设置最终折扣
                // For non-members the member total field is filled with the plain sell total
                // instead of the member price total.
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getFZSellTotalPrice());//零售价金额
            }
            // Giving type 2 is checked outside the member branch, so it applies to members and
            // non-members alike, together with its cash value.
            if (intentFoodPay.getGivingtype() == 2) {
                requestSettle.setGivingtype(intentFoodPay.getGivingtype());
                requestSettle.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }

            requestSettle.setOrder_discount((double) 1);//设置整单优惠
            requestSettle.setSv_give_change(intentFoodPay.getSv_give_change());
            // "待收" is the fallback handed to StringUtil.getNotNullString for the first payment
            // method. The second method below uses the same fallback.
            requestSettle.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));

            requestSettle.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));
            // Both branches set order_money. The second amount is copied only when a second
            // payment method is named, so a single-method payment leaves order_money2 unset.
            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {
                requestSettle.setOrder_money(intentFoodPay.getOrder_money());
            } else {
                requestSettle.setOrder_money(intentFoodPay.getOrder_money());
                requestSettle.setOrder_money2(intentFoodPay.getOrder_money2());
            }

            requestSettle.setOrder_running_id(intentFoodPay.getOrderNumber());//流水编号

            if (!TextUtils.isEmpty(intentFoodPay.getSv_without_list_id()))
                requestSettle.setSv_without_list_id(intentFoodPay.getSv_without_list_id());//无单流水号
            requestSettle.setWt_nober(intentFoodPay.getOrderNumber());//单号

            double sellTotalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
            // The receivable is whatever ZerosetUtil.setMoling returns for the sell total. The
            // difference becomes free_change: if it returns 10.30 for 10.37, free_change is 0.07.
            double setMoling = ZerosetUtil.setMoling(sellTotalPrice);

            double freeChange = CalculateUtil.sub(sellTotalPrice, setMoling);
            requestSettle.setOrder_receivable(setMoling);
            double originTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
            // Both the receivabley field and the order total money field carry the original,
            // undiscounted price total rather than the receivable.
            requestSettle.setOrder_receivabley(originTotalPrice);//原价合计
            requestSettle.setSv_order_total_money(originTotalPrice);//原售价合计
            requestSettle.setFree_change(freeChange);//免零钱
            requestSettle.setIntegral(intentFoodPay.getIntegral());
            // Drops the final character of the operator id string before sending, so "2,3,4," is
            // sent as "2,3,4". The same trimming is repeated for each product line below.
            if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                String result = intentFoodPay.getOperatorId().toString();
                requestSettle.setSv_commissionemployes(result.substring(0, result.length() - 1));//销售员（多个）2,3,4 英文逗号分隔
            }
            requestSettle.setOrder_datetime(currentTime);//销售时间
            //会员等级分组
            requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            //可用积分开关
            requestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);

            // The order as a whole is marked as not catering, while each product line below is
            // marked as catering.
            requestSettle.setWhetherAsCatering(false);//是否是餐饮开单下单

            requestSettle.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());//每日流水号

            requestSettle.setOrder_operator(intentFoodPay.getOrder_operator());//收银员
            requestSettle.setSv_creation_date(currentTime);//数据创建时间
            requestSettle.setSv_modification_date(currentTime);
            // Change is the amount received minus the rounded receivable: receiving 20 against a
            // receivable of 10.30 gives 9.70.
            requestSettle.setOrder_change(CalculateUtil.sub(intentFoodPay.getOrderReceivePrice(), setMoling));//找零
            requestSettle.setSv_p_adddate(currentTime);//更新时间

            requestSettle.setRankDemotion(Constant.rankDemotion);//等级变动只升不降开关
            requestSettle.setRankPromotionIsON(Constant.RankPromotion);//等级晋升积分
            requestSettle.setSv_remarks(intentFoodPay.getRemarks());//整单备注
            // Here the same remark goes into both remark fields. The scan builder fills only
            // sv_remarks.
            requestSettle.setSv_remark(intentFoodPay.getRemarks());//订单备注
            requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());
            // Coupon type 0 sends sv_coupon_money as an amount and type 1 sends the same field as
            // a discount. Any other type sets neither, but the record id is still sent.
            if (intentFoodPay.getCouponBean() != null) {//优惠券信息
                if (intentFoodPay.getCouponBean().getSv_coupon_type() == 0) {//代金券，抵减多少金额 单位：结算货币
                    requestSettle.setSv_coupon_amount(intentFoodPay.getCouponBean().getSv_coupon_money());
                } else if (intentFoodPay.getCouponBean().getSv_coupon_type() == 1) {//折扣券，打多少折 格式：0.80折
                    requestSettle.setSv_coupon_discount(intentFoodPay.getCouponBean().getSv_coupon_money());
                }
                requestSettle.setSv_record_id(intentFoodPay.getCouponBean().getSv_record_id());
            }
            requestSettle.setSv_source_type(101);

            List<RequestSettle.PrlistBean> prList = new ArrayList<>();
            // Running sum of the quantities of all included rows, added with add5. It becomes the
            // order's product_num after the loop: quantities 2 and 1.5 give 3.5.
            double totalCount = 0.0;
            for (FzCartDB fzCartDB : fzCartDBs) {
                totalCount = CalculateUtil.add5(totalCount, fzCartDB.getQuantity());
                RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();
                prlistBean.setIsBarCode(false);//是否按照条码结算？false：按照id，所以直接按照订单里边的去配置参数
                // For a promotion row, the promotion bean decides the promotion ids, the sales
                // type and whether product integral is kept.
                if (fzCartDB.isIs_promotion()) {//促销
                    Promotion mpBean = new Promotion();
                    // Promotion types 3 and 4 read the single promotion stored in temp_mp_list.
                    // Every other type scans mp_list for the first entry whose type is neither 3
                    // nor 4.
                    if (fzCartDB.getSv_mp_type() == 3 || fzCartDB.getSv_mp_type() == 4) {//特价
                        mpBean = JSONObject.parseObject(fzCartDB.getTemp_mp_list(), Promotion.class);
                    } else {//特价以外，取mp_list中的
                        List<Promotion> mpBeanList = JSONObject.parseArray(fzCartDB.getMp_list(), Promotion.class);
                        // If mp_list is empty or holds only type 3 and 4 entries, mpBean stays the
                        // freshly created Promotion, and its default fields are what get sent.
                        if (mpBeanList != null && mpBeanList.size() > 0) {
                            for (Promotion tmpBean : mpBeanList) {
                                if (tmpBean.getSv_mp_type() != 3 && tmpBean.getSv_mp_type() != 4) {
                                    mpBean = tmpBean;
                                    break;
                                }
                            }
                        }
                    }
                    // Product integral is kept only when the promotion's point value is 0. Any
                    // other point value sends "0", so the line earns no product integral.
                    if (mpBean.getSv_mp_point() == 0)//积分
                        prlistBean.setSv_product_integral(fzCartDB.getSv_product_integral());
                    else
                        prlistBean.setSv_product_integral("0");

                    prlistBean.setSv_mp_id(mpBean.getSv_mp_id());//促销id
                    prlistBean.setSv_mpd_id(mpBean.getSv_mpd_id());//促销明细id（特价商品为100）
                    prlistBean.setSv_product_sales_type(mpBean.getSv_mp_mode());//商品销售方式（特价商品为3）
                    prlistBean.setSv_activity_depict(fzCartDB.getSv_mp_name());//活动描述
                } else {//不是促销商品添加积分
                    // A non-promotion row sends integral only when the cart holds a non-empty
                    // value; otherwise the field is left unset.
                    if (!TextUtils.isEmpty(fzCartDB.getSv_product_integral()))
                        prlistBean.setSv_product_integral(fzCartDB.getSv_product_integral());
                }
                // The unit price fills three original-price fields, while the sell price is the
                // line's unit price for charging.
                prlistBean.setProduct_single_untprice(fzCartDB.getSv_p_unitprice());//原价
                prlistBean.setProduct_price(fzCartDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(fzCartDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(fzCartDB.getSv_p_sellprice());//会员价
                // Line total is sell price times quantity, for example 12.5 × 2 = 25.
                prlistBean.setProduct_total(CalculateUtil.multiply(fzCartDB.getSv_p_sellprice(), fzCartDB.getQuantity()));
                if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                    String result = intentFoodPay.getOperatorId().toString();
                    prlistBean.setSv_commissionemployes(result.substring(0, result.length() - 1));//销售员（多个）2,3,4 英文逗号分隔
                }
                prlistBean.setOrder_datetime(currentTime);//销售时间
                prlistBean.setProduct_name(fzCartDB.getSv_p_name());//商品名称
                prlistBean.setProduct_num(fzCartDB.getQuantity());//商品数量

                prlistBean.setWt_nober(intentFoodPay.getOrderNumber());

                prlistBean.setWhetherAsCatering(true);//是否是餐饮开单下单

                prlistBean.setProductcategory_id(fzCartDB.getCategoryId());
                prlistBean.setProduct_discount((double) 1);//商品折扣
                // Final line discount is sell price over unit price through divide5, so a sell
                // price of 8 against a unit price of 10 gives 0.8.
                prlistBean.setProduct_discount_new(CalculateUtil.divide5(fzCartDB.getSv_p_sellprice(), fzCartDB.getSv_p_unitprice()));//商品最终折扣
                // The line's product id is the spec id, not the cart's product_id, which the taste
                // entries below use as their taste id instead.
                prlistBean.setProduct_id(fzCartDB.getProduct_spec_id());
                prlistBean.setSv_p_unit(fzCartDB.getSv_p_unit());
                prlistBean.setSv_creation_date(currentTime);
                prlistBean.setSv_modification_date(currentTime);
                prlistBean.setSv_p_adddate(currentTime);//更新时间
                prlistBean.setSv_p_name(fzCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(fzCartDB.getSv_printer_ip());
                List<RequestSettle.PrlistBean.ProductTasteListBean> tasteList = new ArrayList<>();

                // Each line always gets two taste entries, first colour and then size, both typed
                // 0 with price 0. They are added even when the colour or size text is empty.
                RequestSettle.PrlistBean.ProductTasteListBean tasteListBean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                tasteListBean1.setSv_taste_id(fzCartDB.getProduct_id());//口味id（属性id）
                tasteListBean1.setSv_taste_data_type(0);//口味类型（0属性，1口味）
                tasteListBean1.setSv_taste_name(fzCartDB.getSv_p_specs_color());//口味名称
                tasteListBean1.setSv_creation_date(currentTime);
                // Copies the spec id set on the line above, so setProduct_id must run before the
                // taste entries are built.
                tasteListBean1.setProduct_id(prlistBean.getProduct_id());
                tasteListBean1.setSv_taste_price(0);
                tasteList.add(tasteListBean1);

                RequestSettle.PrlistBean.ProductTasteListBean tasteListBean2 = new RequestSettle.PrlistBean.ProductTasteListBean();
                tasteListBean2.setSv_taste_id(fzCartDB.getProduct_id());
                tasteListBean2.setSv_taste_data_type(0);
                tasteListBean2.setSv_taste_name(fzCartDB.getSv_p_specs_size());
                tasteListBean2.setSv_creation_date(currentTime);
                tasteListBean2.setProduct_id(prlistBean.getProduct_id());
                tasteListBean2.setSv_taste_price(0);
                tasteList.add(tasteListBean2);

                prlistBean.setProductTasteList(tasteList);
                prlistBean.setSv_p_name(fzCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(fzCartDB.getSv_printer_ip());
                // The purchased spec is "colour,size" only when both are present, for example
                // "红,XL". If either is missing it is sent as an empty string.
                if (!TextUtils.isEmpty(fzCartDB.getSv_p_specs_color()) && !TextUtils.isEmpty(fzCartDB.getSv_p_specs_size())) {
                    prlistBean.setSv_p_specs(fzCartDB.getSv_p_specs_color() + "," + fzCartDB.getSv_p_specs_size());//购买规格
                } else {
                    prlistBean.setSv_p_specs("");
                }
                prlistBean.setSv_p_barcode(fzCartDB.getSv_p_barcode());
                prlistBean.setSv_p_artno(fzCartDB.getSv_p_artno());

                prList.add(prlistBean);
            }
            // Set after the loop, so it holds the sum of every included row's quantity. It is 0
            // when the cart query returned no rows.
            requestSettle.setProduct_num(totalCount);//商品总数量
            requestSettle.setPrlist(prList);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while building, including a failing parse of promotion JSON, ends up
            // here. The caller gets null instead of a half-filled request.
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            return null;
        }
        // Reached only when every step above finished without throwing.
        return requestSettle;
    }

    /**
     * Builds the scan-code payment request from the same cart rows as FZCashOrVipPay, plus the
     * scanned auth code. It mirrors that method field for field, so a change to one usually
     * belongs in both. On any exception it shows a toast and returns null.
     */
    public static RequestPayment FZScanPay(IntentFoodPay intentFoodPay, String authCode) {
        RequestPayment payment = new RequestPayment();
        try {
            List<FzCartDB> fzCartDBs = LitePal.where("quantity>0").find(FzCartDB.class);//购物车列表

            String currentTime = DateUtil.getDateTime();

            // The member detection, discount scaling and giving-type rules match the cash builder:
            // type 1 only for members, type 2 for anyone.
            if (intentFoodPay.getMemberBean() != null && !TextUtils.isEmpty(intentFoodPay.getMemberBean().getMember_id())) {//用户卡号
                payment.setUser_cardno(intentFoodPay.getMemberBean().getMember_id());//存在会员编号则赋值
                payment.setSv_member_discount(CalculateUtil.multiply(intentFoodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));//会员折扣
                payment.setOrder_discount_new(GlobalProductCalculateUtil.getFZDiscountNew());//最终折扣
                payment.setSv_member_total_money(GlobalProductCalculateUtil.getFZMenberTotalPrice());//会员价合计

                if (intentFoodPay.getGivingtype() == 1) {
                    payment.setGivingtype(intentFoodPay.getGivingtype());
                    payment.setDeserved((int) intentFoodPay.getDeserved());
                }
            } else {//不存在则赋值0
                payment.setUser_cardno("0");//非会员
                payment.setOrder_discount_new(GlobalProductCalculateUtil.getFZDiscountNew());//设置最终折扣
                payment.setSv_member_total_money(GlobalProductCalculateUtil.getFZSellTotalPrice());//零售价金额
            }
            if (intentFoodPay.getGivingtype() == 2) {
                payment.setGivingtype(intentFoodPay.getGivingtype());
                payment.setDeserved_cash(intentFoodPay.getDeserved_cash());
            }
            // The scanned auth code is put in both the order-level barcode field and the authcode
            // field. Each line still carries its own product barcode from the cart row.
            payment.setSv_p_barcode(authCode);
            payment.setAuthcode(authCode);
            if (!TextUtils.isEmpty(intentFoodPay.getSv_without_list_id()))
                payment.setSv_without_list_id(intentFoodPay.getSv_without_list_id());//无单流水号
            double sellTotalPrice = GlobalProductCalculateUtil.getFZSellTotalPrice();
            // The receivable and free change come from the same sell total and setMoling call as
            // in the cash builder, so both requests agree on the amount due.
            double setMoling = ZerosetUtil.setMoling(sellTotalPrice);

            double freeChange = CalculateUtil.sub(sellTotalPrice, setMoling);

            payment.setOrder_operator(intentFoodPay.getOrder_operator());

            payment.setOrder_discount((double) 1);//设置整单优惠
            payment.setSv_give_change(intentFoodPay.getSv_give_change());
            payment.setOrder_payment(StringUtil.getNotNullString(intentFoodPay.getOrder_payment(), "待收"));

            payment.setOrder_payment2(StringUtil.getNotNullString(intentFoodPay.getOrder_payment2(), "待收"));
            // As in the cash builder, order_money is always sent and order_money2 only when a
            // second payment method is named.
            if (TextUtils.isEmpty(intentFoodPay.getOrder_payment2())) {
                payment.setOrder_money(intentFoodPay.getOrder_money());
            } else {
                payment.setOrder_money(intentFoodPay.getOrder_money());
                payment.setOrder_money2(intentFoodPay.getOrder_money2());
            }

            payment.setOrder_receivable(setMoling);
            double originTotalPrice = GlobalProductCalculateUtil.getFZOriginTotalPrice();
            payment.setOrder_receivabley(originTotalPrice);//原价合计
            payment.setSv_order_total_money(originTotalPrice);//原售价合计
            payment.setFree_change(freeChange);//免零钱
            payment.setIntegral(intentFoodPay.getIntegral());
            // The last character of the operator id string is dropped here, for example "5,7,"
            // becomes "5,7".
            if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                String result = intentFoodPay.getOperatorId().toString();
                payment.setSv_commissionemployes(result.substring(0, result.length() - 1));//销售员（多个）2,3,4 英文逗号分隔
            }
            payment.setOrder_running_id(intentFoodPay.getOrderNumber());//流水号
            payment.setWt_nober(intentFoodPay.getOrderNumber());//单号
            payment.setOrder_datetime(currentTime);//销售时间

            //会员等级分组
            payment.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            //可用积分开关
            payment.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);

            payment.setWhetherAsCatering(false);//是否是餐饮开单下单

            payment.setEveryday_serialnumber(intentFoodPay.getEveryday_serialnumber());//每日流水号

            payment.setSv_creation_date(currentTime);//数据创建时间
            payment.setSv_modification_date(currentTime);
            // Change is the received amount minus the rounded receivable, computed exactly as in
            // the cash builder.
            payment.setOrder_change(CalculateUtil.sub(intentFoodPay.getOrderReceivePrice(), setMoling));//找零

            payment.setSv_p_adddate(currentTime);//更新时间

            payment.setRankDemotion(Constant.rankDemotion);//等级变动只升不降开关
            payment.setRankPromotionIsON(Constant.RankPromotion);//等级晋升积分
            // Only sv_remarks is filled here; the cash builder also fills sv_remark.
            payment.setSv_remarks(intentFoodPay.getRemarks());//整单备注
            payment.setUser_id(Login.getInstance().getValues().getUser_id());
            // Type 0 coupons send an amount and type 1 a discount, both taken from
            // sv_coupon_money. The record id is sent whenever a coupon bean exists.
            if (intentFoodPay.getCouponBean() != null) {//优惠券信息
                if (intentFoodPay.getCouponBean().getSv_coupon_type() == 0) {//代金券，抵减多少金额 单位：结算货币
                    payment.setSv_coupon_amount(intentFoodPay.getCouponBean().getSv_coupon_money());
                } else if (intentFoodPay.getCouponBean().getSv_coupon_type() == 1) {//折扣券，打多少折 格式：0.80折
                    payment.setSv_coupon_discount(intentFoodPay.getCouponBean().getSv_coupon_money());
                }
                payment.setSv_record_id(intentFoodPay.getCouponBean().getSv_record_id());
            }
            payment.setSv_source_type(101);

            List<RequestPayment.PrlistBean> prList = new ArrayList<>();
            // Unlike the cash builder, this loop neither sums quantities into an order total nor
            // sets isBarCode on the lines.
            for (FzCartDB fzCartDB : fzCartDBs) {
                RequestPayment.PrlistBean prlistBean = new RequestPayment.PrlistBean();
                if (fzCartDB.isIs_promotion()) {//促销
                    Promotion mpBean = new Promotion();
                    // The promotion lookup is the same as in the cash builder: types 3 and 4 use
                    // temp_mp_list, and others take the first mp_list entry of another type.
                    if (fzCartDB.getSv_mp_type() == 3 || fzCartDB.getSv_mp_type() == 4) {//特价
                        mpBean = JSONObject.parseObject(fzCartDB.getTemp_mp_list(), Promotion.class);
                    } else {//特价以外，取mp_list中的
                        List<Promotion> mpBeanList = JSONObject.parseArray(fzCartDB.getMp_list(), Promotion.class);
                        if (mpBeanList != null && mpBeanList.size() > 0) {
                            for (Promotion tmpBean : mpBeanList) {
                                if (tmpBean.getSv_mp_type() != 3 && tmpBean.getSv_mp_type() != 4) {
                                    mpBean = tmpBean;
                                    break;
                                }
                            }
                        }
                    }
                    // Product integral is kept only for a zero point value; otherwise "0" is sent
                    // for the line.
                    if (mpBean.getSv_mp_point() == 0)
                        prlistBean.setSv_product_integral(fzCartDB.getSv_product_integral());
                    else
                        prlistBean.setSv_product_integral("0");

                    prlistBean.setSv_mp_id(mpBean.getSv_mp_id());//促销id
                    prlistBean.setSv_mpd_id(mpBean.getSv_mpd_id());//促销明细id（特价商品为100）
                    prlistBean.setSv_product_sales_type(mpBean.getSv_mp_mode());//商品销售方式（特价商品为3）
                    prlistBean.setSv_activity_depict(fzCartDB.getSv_mp_name());//活动描述
                } else {//不是促销商品添加积分
                    if (!TextUtils.isEmpty(fzCartDB.getSv_product_integral()))
                        prlistBean.setSv_product_integral(fzCartDB.getSv_product_integral());
                }
                prlistBean.setProduct_single_untprice(fzCartDB.getSv_p_unitprice());//原价
                prlistBean.setProduct_price(fzCartDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(fzCartDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(fzCartDB.getSv_p_sellprice());//会员价
                // Line total is sell price times quantity, and the final discount below is sell
                // price over unit price.
                prlistBean.setProduct_total(CalculateUtil.multiply(fzCartDB.getSv_p_sellprice(), fzCartDB.getQuantity()));
                if (!TextUtils.isEmpty(intentFoodPay.getOperatorId())) {
                    String result = intentFoodPay.getOperatorId().toString();
                    prlistBean.setSv_commissionemployes(result.substring(0, result.length() - 1));//销售员（多个）2,3,4 英文逗号分隔
                }
                prlistBean.setOrder_datetime(currentTime);//销售时间
                prlistBean.setProduct_name(fzCartDB.getSv_p_name());//商品名称
                prlistBean.setProduct_num(fzCartDB.getQuantity());//商品数量
                prlistBean.setWt_nober(intentFoodPay.getOrderNumber());//单号
                prlistBean.setWhetherAsCatering(true);//是否是餐饮开单下单

                prlistBean.setProductcategory_id(fzCartDB.getCategoryId());
                prlistBean.setProduct_discount((double) 1);//商品折扣
                prlistBean.setProduct_discount_new(CalculateUtil.divide5(fzCartDB.getSv_p_sellprice(), fzCartDB.getSv_p_unitprice()));//商品最终折扣
                // The spec id becomes the line's product id and is copied into both taste entries,
                // so it must be set before they are built.
                prlistBean.setProduct_id(fzCartDB.getProduct_spec_id());
                prlistBean.setSv_p_unit(fzCartDB.getSv_p_unit());
                prlistBean.setSv_creation_date(currentTime);
                prlistBean.setSv_modification_date(currentTime);
                prlistBean.setSv_p_adddate(currentTime);//更新时间

                prlistBean.setSv_p_name(fzCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(fzCartDB.getSv_printer_ip());
                List<RequestPayment.PrlistBean.ProductTasteListBean> tasteList = new ArrayList<>();

                // Always two taste entries per line, colour then size, with the cart product_id as
                // taste id and price 0.
                RequestPayment.PrlistBean.ProductTasteListBean tasteListBean1 = new RequestPayment.PrlistBean.ProductTasteListBean();
                tasteListBean1.setSv_taste_id(fzCartDB.getProduct_id());//口味id（属性id）
                tasteListBean1.setSv_taste_data_type(0);//口味类型（0属性，1口味）
                tasteListBean1.setSv_taste_name(fzCartDB.getSv_p_specs_color());//口味名称
                tasteListBean1.setSv_creation_date(currentTime);
                tasteListBean1.setProduct_id(prlistBean.getProduct_id());
                tasteListBean1.setSv_taste_price(0);
                tasteList.add(tasteListBean1);

                RequestPayment.PrlistBean.ProductTasteListBean tasteListBean2 = new RequestPayment.PrlistBean.ProductTasteListBean();
                tasteListBean2.setSv_taste_id(fzCartDB.getProduct_id());
                tasteListBean2.setSv_taste_data_type(0);
                tasteListBean2.setSv_taste_name(fzCartDB.getSv_p_specs_size());
                tasteListBean2.setSv_creation_date(currentTime);
                tasteListBean2.setProduct_id(prlistBean.getProduct_id());
                tasteListBean2.setSv_taste_price(0);
                tasteList.add(tasteListBean2);

                prlistBean.setProductTasteList(tasteList);
                prlistBean.setSv_p_name(fzCartDB.getSv_p_name());
                prlistBean.setSv_printer_ip(fzCartDB.getSv_printer_ip());
                // "colour,size" is sent only when both parts are non-empty; otherwise the spec is
                // an empty string.
                if (!TextUtils.isEmpty(fzCartDB.getSv_p_specs_color()) && !TextUtils.isEmpty(fzCartDB.getSv_p_specs_size())) {
                    prlistBean.setSv_p_specs(fzCartDB.getSv_p_specs_color() + "," + fzCartDB.getSv_p_specs_size());//购买规格
                } else {
                    prlistBean.setSv_p_specs("");
                }
                prlistBean.setSv_p_barcode(fzCartDB.getSv_p_barcode());
                prlistBean.setSv_p_artno(fzCartDB.getSv_p_artno());

                prList.add(prlistBean);
            }
            // The line list may be empty when no cart row has a positive quantity; the request is
            // still returned.
            payment.setPrlist(prList);
        } catch (Exception e) {
            e.printStackTrace();
            // Same toast and null result as the cash builder, so callers treat both builders alike
            // on failure.
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            return null;
        }
        return payment;
    }

}
