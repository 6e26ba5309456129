/*
 * Builds checkout request objects from the payment details passed in and from the cart rows stored
 * in the local LitePal table. There are two settlement builders and two scan-payment builders, one
 * of each in a wholesale form and a retail form. Each builder reads every FzWholesaleDB row whose
 * quantity is above zero and takes one timestamp. It then copies member, payment, coupon, delivery
 * and staff fields from the IntentFoodPay onto the request and adds one line item per cart row.
 * Order totals come from GlobalProductCalculateUtil and ZerosetUtil, not from the rows read here,
 * so the table and those helpers must describe the same cart when a builder runs. On failure the
 * settlement builders return null, while the scan builders still return their request object.
 */
package com.torvito.total.constant;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.IntentFoodPay;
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
 * Has no fields and only static builders, so each call reads the table, the Login singleton,
 * Constant and the calculation helpers afresh.
 */
public class RequestWholeFzPay {
    /**
     * 现金或会员请求
     *
     * @param foodPay 支付信息
     * @return 请求结算
     */
    public static RequestSettle FZWholeCashOrVipPay(IntentFoodPay foodPay) {
        // The request is created before the try block; when building fails, null is returned.
        RequestSettle requestSettle = new RequestSettle();
        // Every step, including the query, the helper calls and every getter on foodPay, is inside
        // this one try. Any exception, for example from a null foodPay, ends in the catch below
        // with the same toast and no detail passed back to the caller.
        try {

            // Only rows with a quantity above zero become line items. An empty result gives an
            // empty prlist and a product_num of 0 rather than an error.
            List<FzWholesaleDB> productDBList = LitePal.where("quantity>0").find(FzWholesaleDB.class);
            // One timestamp is taken and reused for the order time, the creation, modification and
            // add dates, and every line item's dates, so all of them match exactly.
            final String dateTime = DateUtil.getDateTime();
            // With no member, or a member whose id is null or empty, the card number is "0" and no
            // member discount is set, so the request keeps its default for that field.
            if (foodPay.getMemberBean() == null || TextUtils.isEmpty(foodPay.getMemberBean().getMember_id())) {
                requestSettle.setUser_cardno("0");
            } else {
                requestSettle.setUser_cardno((foodPay.getMemberBean().getMember_id()));
                // The member's common discount is multiplied by 0.1, so 9.5 becomes 0.95.
                requestSettle.setSv_member_discount(CalculateUtil.multiply(foodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
            }

            // The order discount is always 1 in this builder. Member, coupon and per-line
            // discounts travel in their own fields.
            requestSettle.setOrder_discount(1); //订单折扣
            requestSettle.setSv_give_change(foodPay.getSv_give_change()); //找零金额格式化
            // getNotNullString puts "待收" in place of a missing payment type, so both payment type
            // fields are filled even when only one payment was made.
            requestSettle.setOrder_payment(StringUtil.getNotNullString(foodPay.getOrder_payment(), "待收")); //设置支付类型
            requestSettle.setOrder_payment2(StringUtil.getNotNullString(foodPay.getOrder_payment2(), "待收")); //设置支付类型
            // order_money is set in both branches. order_money2 is copied only when a second
            // payment type is present, so a single-payment order leaves it at the request's
            // default.
            if (TextUtils.isEmpty(foodPay.getOrder_payment2())) {
                //只有一种支付方式
                requestSettle.setOrder_money(foodPay.getOrder_money());
            } else {
                requestSettle.setOrder_money(foodPay.getOrder_money());
                requestSettle.setOrder_money2(foodPay.getOrder_money2()); //设置收到的支付金额
            }
            // The same order number fills order_running_id, wt_nober and each line item's
            // wt_nober.
            requestSettle.setOrder_running_id(foodPay.getOrderNumber()); //设置订单流水号
            // The without-list id is copied only when it is non-empty; otherwise the request keeps
            // its default.
            if(!TextUtils.isEmpty(foodPay.getSv_without_list_id())){
                requestSettle.setSv_without_list_id(foodPay.getSv_without_list_id());
            }
            requestSettle.setWt_nober(foodPay.getOrderNumber());

            // The sell total goes through the zero-set rule to give the receivable, and
            // free_change keeps what was removed. For example, if setMoling turned 10.37 into
            // 10.30, order_receivable would be 10.30 and free_change 0.07.
            double FZWholeSellTotalPrice = GlobalProductCalculateUtil.getFZWholeSellTotalPrice();
            double moling = ZerosetUtil.setMoling(FZWholeSellTotalPrice);
            double subzero = CalculateUtil.sub(FZWholeSellTotalPrice, moling);
            requestSettle.setOrder_receivable(moling); //设置订单的应收金额
            // The origin total fills both order_receivabley and sv_order_total_money, while
            // order_receivable holds the zero-set sell total above.
            double FZWholeOriginTotalPrice = GlobalProductCalculateUtil.getFZWholeOriginTotalPrice();
            requestSettle.setOrder_receivabley(FZWholeOriginTotalPrice);
            requestSettle.setSv_order_total_money(FZWholeOriginTotalPrice);
            requestSettle.setFree_change(subzero); //抹零金额
            requestSettle.setIntegral(foodPay.getIntegral());

            // getOperatorId returns a StringBuilder. The emptiness check guarantees at least one
            // character, so the substring end is never negative. The last character is dropped, so
            // a builder holding "12,34," yields "12,34".
            if (!TextUtils.isEmpty(foodPay.getOperatorId())) {
                //处理售卖员工
                StringBuilder buffer = foodPay.getOperatorId();
                String s = buffer.toString();
                String substring = s.substring(0, s.length() - 1);
                requestSettle.setSv_commissionemployes(substring);
            }
            requestSettle.setOrder_datetime(dateTime); //设置订单时间
            // The grouping, points and rank switches are read from Constant each time this runs.
            requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            requestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            requestSettle.setWhetherAsCatering(false); //是否是餐饮
            requestSettle.setEveryday_serialnumber(foodPay.getEveryday_serialnumber()); //设置每日流水号
            requestSettle.setOrder_operator(foodPay.getOrder_operator()); //设置订单操作员
            requestSettle.setSv_creation_date(dateTime);
            requestSettle.setSv_modification_date(dateTime);
            // Change is the received amount minus the zero-set receivable, so 20 received against
            // 10.30 gives 9.70. A shortfall gives a negative value, because nothing here limits it
            // to zero.
            requestSettle.setOrder_change(CalculateUtil.sub(foodPay.getOrderReceivePrice(), (moling)));//设置订单的找零金额

            requestSettle.setSv_p_adddate(dateTime);
            requestSettle.setRankDemotion(Constant.rankDemotion);
            requestSettle.setRankPromotionIsON(Constant.RankPromotion);
            // The remarks text goes into both sv_remarks and sv_remark.
            requestSettle.setSv_remarks(foodPay.getRemarks());
            requestSettle.setSv_remark(foodPay.getRemarks());
            // The user id comes from the Login singleton. If getValues() returns null, this call
            // throws and the catch handles it like any other failure.
            requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());
            requestSettle.setSv_shipping_methods(foodPay.getSv_shipping_methods());
            // Shipping method 1 copies the address and the sender's name and phone. Method 2
            // copies the address, the recipient's name and phone, and the delivery company and
            // order number. Any other value sets only the method itself.
            if (foodPay.getSv_shipping_methods() == 1) {
                requestSettle.setRecipient_address(foodPay.getRecipient_address());
                requestSettle.setSv_deliver_sender(foodPay.getSv_deliver_sender());
                requestSettle.setSv_deliver_sendertel(foodPay.getSv_deliver_sendertel());
            } else if (foodPay.getSv_shipping_methods() == 2) {
                requestSettle.setRecipient_address(foodPay.getRecipient_address());
                requestSettle.setRecipient_name(foodPay.getRecipient_name());
                requestSettle.setRecipient_phone(foodPay.getRecipient_phone());
                requestSettle.setSv_deliver_company(foodPay.getSv_deliver_company());
                requestSettle.setSv_deliver_orderno(foodPay.getSv_deliver_orderno());
            }
            // Coupon type 0 passes the coupon money as an amount. Type 1 divides it by 100, so 85
            // becomes 0.85. Any other type sets neither field, but the record id is still copied
            // whenever a coupon is present.
            if (foodPay.getCouponBean() != null) {
                if (foodPay.getCouponBean().getSv_coupon_type() == 0) { //金额
                    requestSettle.setSv_coupon_amount(foodPay.getCouponBean().getSv_coupon_money());
                } else if (foodPay.getCouponBean().getSv_coupon_type() == 1) {//折扣
                    requestSettle.setSv_coupon_discount(CalculateUtil.divide(foodPay.getCouponBean().getSv_coupon_money(), 100));

                }
                requestSettle.setSv_record_id(foodPay.getCouponBean().getSv_record_id());
            }

            List<RequestSettle.PrlistBean> prlistBeans = new ArrayList<>();
            //处理商品内容
            double product_num = 0.0;
            for (FzWholesaleDB productDB : productDBList) {
                double quantity = productDB.getQuantity();
                product_num = CalculateUtil.add5(product_num, quantity);

                RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();
                prlistBean.setIsBarCode(false); //是否称之为条码商品？

                // The stored unit price fills three price fields, while product_unitprice takes
                // the sell price. product_total is sell price times quantity, so 8 at a quantity
                // of 3 gives 24.
                prlistBean.setProduct_single_untprice(productDB.getSv_p_unitprice());
                prlistBean.setProduct_price(productDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(productDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(productDB.getSv_p_sellprice());
                prlistBean.setProduct_total(CalculateUtil.multiply(productDB.getSv_p_sellprice(),
                        productDB.getQuantity()));

                // The five trade price tiers are copied exactly as stored on the row.
                prlistBean.setSv_p_tradeprice1(productDB.getSv_p_tradeprice1());
                prlistBean.setSv_p_tradeprice2(productDB.getSv_p_tradeprice2());
                prlistBean.setSv_p_tradeprice3(productDB.getSv_p_tradeprice3());
                prlistBean.setSv_p_tradeprice4(productDB.getSv_p_tradeprice4());
                prlistBean.setSv_p_tradeprice5(productDB.getSv_p_tradeprice5());

                // Each line item gets the same trimmed operator string as the order, rebuilt from
                // the same StringBuilder on every pass.
                if (!TextUtils.isEmpty(foodPay.getOperatorId())) {
                    //处理售卖员工
                    StringBuilder buffer = foodPay.getOperatorId();
                    String s = buffer.toString();
                    String substring = s.substring(0, s.length() - 1);
                    prlistBean.setSv_commissionemployes(substring);
                }

                prlistBean.setOrder_datetime(dateTime);
                prlistBean.setProduct_name(productDB.getSv_p_name());
                prlistBean.setProduct_num(productDB.getQuantity());

                prlistBean.setWt_nober(foodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true); //是否是餐饮
                prlistBean.setProductcategory_id(productDB.getCategoryId()); //产品分类id

                // product_discount stays 1, while product_discount_new is the sell price divided
                // by the unit price through divide5, so 8 over 10 gives 0.8. A zero unit price is
                // passed to divide5 as it is, and anything that throws ends in the catch.
                prlistBean.setProduct_discount(1);
                prlistBean.setProduct_discount_new((CalculateUtil.divide5(productDB.getSv_p_sellprice(),
                        productDB.getSv_p_unitprice())));

                // In this wholesale builder the line's product_id is the row's spec id. The taste
                // entries below use the row's product_id as their taste id and the spec id as
                // their product id.
                prlistBean.setProduct_id(productDB.getProduct_spec_id());
                prlistBean.setSv_p_unit(productDB.getSv_p_unit());
                prlistBean.setSv_creation_date(dateTime);
                prlistBean.setSv_modification_date(dateTime);
                prlistBean.setSv_p_adddate(dateTime);
                prlistBean.setSv_p_name(productDB.getSv_p_name());
                prlistBean.setSv_printer_ip(productDB.getSv_printer_ip()); //设置产品使用的打印机ip
                // Each line gets exactly two taste entries, one named by the color spec and one by
                // the size spec, both priced 0.0. Both are added even when the color or size is
                // empty.
                List<RequestSettle.PrlistBean.ProductTasteListBean> productTasteListBeanList = new ArrayList<>();
                RequestSettle.PrlistBean.ProductTasteListBean product_taste_bean1 = new RequestSettle.PrlistBean.ProductTasteListBean();
                product_taste_bean1.setSv_taste_id(productDB.getProduct_id()); //设置口味id
                product_taste_bean1.setSv_taste_data_type(0);
                product_taste_bean1.setSv_taste_name(productDB.getSv_p_specs_color()); //设置口味名称
                product_taste_bean1.setSv_creation_date(dateTime);
                product_taste_bean1.setProduct_id(prlistBean.getProduct_id());
                product_taste_bean1.setSv_taste_price(0.0);
                productTasteListBeanList.add(product_taste_bean1);

                RequestSettle.PrlistBean.ProductTasteListBean product_taste_bean2 = new RequestSettle.PrlistBean.ProductTasteListBean();
                product_taste_bean2.setSv_taste_id(productDB.getProduct_id()); //设置口味id
                product_taste_bean2.setSv_taste_data_type(0);
                product_taste_bean2.setSv_taste_name(productDB.getSv_p_specs_size()); //设置口味名称
                product_taste_bean2.setSv_creation_date(dateTime);
                product_taste_bean2.setProduct_id(prlistBean.getProduct_id());
                product_taste_bean2.setSv_taste_price(0.0);
                productTasteListBeanList.add(product_taste_bean2);
                prlistBean.setProductTasteList(productTasteListBeanList);
                // The name and printer ip are set again with the same values given above.
                prlistBean.setSv_p_name(productDB.getSv_p_name());
                prlistBean.setSv_printer_ip(productDB.getSv_printer_ip()); //设置打印机ip
                // sv_p_specs becomes "color,size", such as "Red,XL", only when both parts are
                // non-empty. If either part is missing, the field is an empty string rather than
                // the part that exists.
                if (!TextUtils.isEmpty(productDB.getSv_p_specs_color()) && !TextUtils.isEmpty(productDB.getSv_p_specs_size())) {//产品规格有颜色，尺寸需要提交
                    prlistBean.setSv_p_specs(productDB.getSv_p_specs_color() + "," + productDB.getSv_p_specs_size());
                } else {
                    //不用提交规格
                    prlistBean.setSv_p_specs("");
                }
                prlistBean.setSv_p_barcode(productDB.getSv_p_barcode());
                prlistBean.setSv_p_artno(productDB.getSv_p_artno());

                prlistBeans.add(prlistBean);
            }

            // The quantity total and list are attached after the loop, so product_num covers
            // exactly the rows turned into line items.
            requestSettle.setProduct_num(product_num);
            requestSettle.setPrlist(prlistBeans);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            return null;
        }
        return requestSettle;
    }

    /**
     * 扫码支付
     *
     * @param foodPay 支付信息
     * @param code    条码
     * @return 扫码请求
     */
    public static RequestPayment FZWholeScanPay(IntentFoodPay foodPay, String code) {
        RequestPayment requestSettle = new RequestPayment();
        // Unlike the settlement builders, failure here does not return null. The catch changes
        // fields on this same object and returns it, so a null check cannot detect failure.
        try {

            // Uses the same cart query and single timestamp as FZWholeCashOrVipPay. Its line items
            // are built the same way, except that they get no isBarCode flag and the request gets
            // no product_num total.
            List<FzWholesaleDB> productDBList = LitePal.where("quantity>0").find(FzWholesaleDB.class);
            final String dateTime = DateUtil.getDateTime();
            // As in the settlement builder, a missing member or member id gives card number "0",
            // and a member's discount is scaled by 0.1, so 9.5 becomes 0.95.
            if (foodPay.getMemberBean() == null || TextUtils.isEmpty(foodPay.getMemberBean().getMember_id())) {
                requestSettle.setUser_cardno("0");
            } else {
                requestSettle.setUser_cardno((foodPay.getMemberBean().getMember_id()));
                requestSettle.setSv_member_discount(CalculateUtil.multiply(foodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
            }

            // The scanned code fills both the barcode and auth code fields. These are the two
            // fields the catch clears.
            requestSettle.setSv_p_barcode(code); //设置条形码
            requestSettle.setAuthcode(code); //设置条形码
            if(!TextUtils.isEmpty(foodPay.getSv_without_list_id())){
                requestSettle.setSv_without_list_id(foodPay.getSv_without_list_id());
            }
            // The totals are computed here, before most other fields, but they follow the same
            // rule as the settlement builder: the receivable is the zero-set total and free_change
            // is the removed part.
            double FZWholeSellTotalPrice = GlobalProductCalculateUtil.getFZWholeSellTotalPrice();
            double moling = ZerosetUtil.setMoling(FZWholeSellTotalPrice);
            double subzero = CalculateUtil.sub(FZWholeSellTotalPrice, moling);
            requestSettle.setOrder_operator(foodPay.getOrder_operator()); //收银员
            requestSettle.setOrder_discount(1); //订单折扣
            requestSettle.setSv_give_change(foodPay.getSv_give_change()); //找零金额格式化
            // A missing payment type becomes "待收". order_money2 is copied only when a second
            // payment type exists.
            requestSettle.setOrder_payment(StringUtil.getNotNullString(foodPay.getOrder_payment(), "待收")); //设置支付类型
            requestSettle.setOrder_payment2(StringUtil.getNotNullString(foodPay.getOrder_payment2(), "待收")); //设置支付类型
            if (TextUtils.isEmpty(foodPay.getOrder_payment2())) {
                //只有一种支付方式
                requestSettle.setOrder_money(foodPay.getOrder_money());
            } else {
                requestSettle.setOrder_money(foodPay.getOrder_money());
                requestSettle.setOrder_money2(foodPay.getOrder_money2()); //设置收到的支付金额
            }

            requestSettle.setOrder_receivable(moling);          //设置订单的应收金额
            double FZWholeOriginTotalPrice = GlobalProductCalculateUtil.getFZWholeOriginTotalPrice();
            requestSettle.setOrder_receivabley(FZWholeOriginTotalPrice);
            requestSettle.setSv_order_total_money(FZWholeOriginTotalPrice);
            requestSettle.setFree_change(subzero); //抹零金额
            requestSettle.setIntegral(foodPay.getIntegral());

            // This trims the last character of the operator list, the same way the settlement
            // builder does. The emptiness check keeps the substring end at zero or above.
            if (!TextUtils.isEmpty(foodPay.getOperatorId())) {
                //处理售卖员工
                StringBuilder buffer = foodPay.getOperatorId();
                String s = buffer.toString();
                String substring = s.substring(0, s.length() - 1);
                requestSettle.setSv_commissionemployes(substring);
            }

            requestSettle.setOrder_running_id(foodPay.getOrderNumber()); //设置订单流水号
            requestSettle.setWt_nober(foodPay.getOrderNumber());
            requestSettle.setOrder_datetime(dateTime); //设置订单时间
            requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            requestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            requestSettle.setWhetherAsCatering(false); //是否是餐饮
            requestSettle.setEveryday_serialnumber(foodPay.getEveryday_serialnumber()); //设置每日流水号

            requestSettle.setSv_creation_date(dateTime);
            requestSettle.setSv_modification_date(dateTime);
            // Change is the received amount minus the zero-set receivable, so 20 against 10.30
            // gives 9.70.
            requestSettle.setOrder_change(CalculateUtil.sub(foodPay.getOrderReceivePrice(), (moling)));//设置订单的找零金额

            requestSettle.setSv_p_adddate(dateTime);
            requestSettle.setRankDemotion(Constant.rankDemotion);
            requestSettle.setRankPromotionIsON(Constant.RankPromotion);

            // This request sets only sv_remarks; there is no sv_remark call in this builder.
            requestSettle.setSv_remarks(foodPay.getRemarks());
            // The user id comes from the Login singleton, as in the settlement builders.
            requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());

            // Coupon type 0 is an amount and type 1 is divided by 100, so 85 becomes 0.85. The
            // record id is copied for any coupon.
            if (foodPay.getCouponBean() != null) {
                if (foodPay.getCouponBean().getSv_coupon_type() == 0) { //金额
                    requestSettle.setSv_coupon_amount(foodPay.getCouponBean().getSv_coupon_money());
                } else if (foodPay.getCouponBean().getSv_coupon_type() == 1) {//折扣
                    requestSettle.setSv_coupon_discount(CalculateUtil.divide(foodPay.getCouponBean().getSv_coupon_money(), 100));
                }
                requestSettle.setSv_record_id(foodPay.getCouponBean().getSv_record_id());
            }
            // The order source is fixed at 6 in this builder. RetailScanPay does not set it.
            requestSettle.setSv_order_source(6);
            // The shipping branches match the settlement builders: method 1 adds the sender
            // details, method 2 adds the recipient and delivery details, and other values add
            // nothing.
            requestSettle.setSv_shipping_methods(foodPay.getSv_shipping_methods());
            if (foodPay.getSv_shipping_methods() == 1) {
                requestSettle.setRecipient_address(foodPay.getRecipient_address());
                requestSettle.setSv_deliver_sender(foodPay.getSv_deliver_sender());
                requestSettle.setSv_deliver_sendertel(foodPay.getSv_deliver_sendertel());
            } else if (foodPay.getSv_shipping_methods() == 2) {
                requestSettle.setRecipient_address(foodPay.getRecipient_address());
                requestSettle.setRecipient_name(foodPay.getRecipient_name());
                requestSettle.setRecipient_phone(foodPay.getRecipient_phone());
                requestSettle.setSv_deliver_company(foodPay.getSv_deliver_company());
                requestSettle.setSv_deliver_orderno(foodPay.getSv_deliver_orderno());
            }

            // Builds one line per cart row. product_total is sell price times quantity, and
            // product_discount_new is sell price over unit price.
            List<RequestPayment.PrlistBean> prlistBeans = new ArrayList<>();
            //处理商品内容
            for (FzWholesaleDB productDB : productDBList) {
                RequestPayment.PrlistBean prlistBean = new RequestPayment.PrlistBean();
                prlistBean.setProduct_single_untprice(productDB.getSv_p_unitprice());
                prlistBean.setProduct_price(productDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(productDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(productDB.getSv_p_sellprice());
                prlistBean.setProduct_total(CalculateUtil.multiply(productDB.getSv_p_sellprice(),
                        productDB.getQuantity()));

                prlistBean.setSv_p_tradeprice1(productDB.getSv_p_tradeprice1());
                prlistBean.setSv_p_tradeprice2(productDB.getSv_p_tradeprice2());
                prlistBean.setSv_p_tradeprice3(productDB.getSv_p_tradeprice3());
                prlistBean.setSv_p_tradeprice4(productDB.getSv_p_tradeprice4());
                prlistBean.setSv_p_tradeprice5(productDB.getSv_p_tradeprice5());

                // Every line item gets the trimmed operator string, rebuilt from the same
                // StringBuilder on each pass.
                if (!TextUtils.isEmpty(foodPay.getOperatorId())) {
                    //处理售卖员工
                    StringBuilder buffer = foodPay.getOperatorId();
                    String s = buffer.toString();
                    String substring = s.substring(0, s.length() - 1);
                    prlistBean.setSv_commissionemployes(substring);
                }

                prlistBean.setOrder_datetime(dateTime);
                prlistBean.setProduct_name(productDB.getSv_p_name());
                prlistBean.setProduct_num(productDB.getQuantity());

                prlistBean.setWt_nober(foodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true); //是否是餐饮
                prlistBean.setProductcategory_id(productDB.getCategoryId()); //产品分类id

                prlistBean.setProduct_discount(1);
                prlistBean.setProduct_discount_new((CalculateUtil.divide5(productDB.getSv_p_sellprice(),
                        productDB.getSv_p_unitprice())));

                // As in the wholesale settlement builder, the line's product_id is the spec id,
                // and the row's product_id becomes the taste id of both taste entries.
                prlistBean.setProduct_id(productDB.getProduct_spec_id());
                prlistBean.setSv_p_unit(productDB.getSv_p_unit());
                prlistBean.setSv_creation_date(dateTime);
                prlistBean.setSv_modification_date(dateTime);
                prlistBean.setSv_p_adddate(dateTime);
                prlistBean.setSv_p_name(productDB.getSv_p_name());
                prlistBean.setSv_printer_ip(productDB.getSv_printer_ip()); //设置产品使用的打印机ip
                // Adds two zero-priced taste entries per line, one for color and one for size,
                // even when either one is empty.
                List<RequestPayment.PrlistBean.ProductTasteListBean> productTasteListBeanList = new ArrayList<>();
                RequestPayment.PrlistBean.ProductTasteListBean product_taste_bean1 = new RequestPayment.PrlistBean.ProductTasteListBean();
                product_taste_bean1.setSv_taste_id(productDB.getProduct_id()); //设置口味id
                product_taste_bean1.setSv_taste_data_type(0);
                product_taste_bean1.setSv_taste_name(productDB.getSv_p_specs_color()); //设置口味名称
                product_taste_bean1.setSv_creation_date(dateTime);
                product_taste_bean1.setProduct_id(prlistBean.getProduct_id());
                product_taste_bean1.setSv_taste_price(0.0);
                productTasteListBeanList.add(product_taste_bean1);

                RequestPayment.PrlistBean.ProductTasteListBean product_taste_bean2 = new RequestPayment.PrlistBean.ProductTasteListBean();
                product_taste_bean2.setSv_taste_id(productDB.getProduct_id()); //设置口味id
                product_taste_bean2.setSv_taste_data_type(0);
                product_taste_bean2.setSv_taste_name(productDB.getSv_p_specs_size()); //设置口味名称
                product_taste_bean2.setSv_creation_date(dateTime);
                product_taste_bean2.setProduct_id(prlistBean.getProduct_id());
                product_taste_bean2.setSv_taste_price(0.0);
                productTasteListBeanList.add(product_taste_bean2);
                prlistBean.setProductTasteList(productTasteListBeanList);
                prlistBean.setSv_p_name(productDB.getSv_p_name());
                prlistBean.setSv_printer_ip(productDB.getSv_printer_ip()); //设置打印机ip
                // Specs are sent as "color,size" only when both parts are present; otherwise the
                // field is an empty string.
                if (!TextUtils.isEmpty(productDB.getSv_p_specs_color()) && !TextUtils.isEmpty(productDB.getSv_p_specs_size())) {//产品规格有颜色，尺寸需要提交
                    prlistBean.setSv_p_specs(productDB.getSv_p_specs_color() + "," + productDB.getSv_p_specs_size());
                } else {
                    //不用提交规格
                    prlistBean.setSv_p_specs("");
                }
                prlistBean.setSv_p_barcode(productDB.getSv_p_barcode());
                prlistBean.setSv_p_artno(productDB.getSv_p_artno());

                prlistBeans.add(prlistBean);
            }
            // No product_num is set on this request; only the line list is attached.
            requestSettle.setPrlist(prlistBeans);
        } catch (Exception e) {
            // The stack trace is printed before the two code fields are cleared and the toast is
            // shown. Any other fields set before the failure stay on the returned object.
            e.printStackTrace();
            // A request that could not be built in full carries no auth code, so it cannot be charged.
            requestSettle.setSv_p_barcode(null);
            requestSettle.setAuthcode(null);
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
        return requestSettle;
    }


    /**
     * 统一到零售结算请求
     *
     * @param foodPay 支付信息
     * @return 请求结算
     */
    public static RequestSettle RetailCashOrVipPay(IntentFoodPay foodPay) {
        // Has the same structure as FZWholeCashOrVipPay, with retail member fields, multi-unit
        // data and product type on each line, and without the taste list.
        RequestSettle requestSettle = new RequestSettle();
        try {

            // Reads the same FzWholesaleDB table as the wholesale builders, keeping only rows with
            // a quantity above zero.
            List<FzWholesaleDB> productDBList = LitePal.where("quantity>0").find(FzWholesaleDB.class);
            final String dateTime = DateUtil.getDateTime();
            if (foodPay.getMemberBean() == null || TextUtils.isEmpty(foodPay.getMemberBean().getMember_id())) {
                requestSettle.setUser_cardno("0");
            } else {
                requestSettle.setUser_cardno((foodPay.getMemberBean().getMember_id()));
                // For members, the discount is scaled with multiply4, so 9.5 becomes 0.95. The
                // retail order discount and member total are also taken from the helper.
                // Non-members get neither, and their card number is "0".
                requestSettle.setSv_member_discount(CalculateUtil.multiply4(foodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getRetailDiscountNew());
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getRetailMenberTotalPrice());
            }

            // The order discount is always 1 here as well. A missing payment type becomes "待收",
            // and order_money2 is copied only when a second payment type exists.
            requestSettle.setOrder_discount(1); //订单折扣
            requestSettle.setSv_give_change(foodPay.getSv_give_change()); //找零金额格式化
            requestSettle.setOrder_payment(StringUtil.getNotNullString(foodPay.getOrder_payment(), "待收")); //设置支付类型
            requestSettle.setOrder_payment2(StringUtil.getNotNullString(foodPay.getOrder_payment2(), "待收")); //设置支付类型
            if (TextUtils.isEmpty(foodPay.getOrder_payment2())) {
                //只有一种支付方式
                requestSettle.setOrder_money(foodPay.getOrder_money());
            } else {
                requestSettle.setOrder_money(foodPay.getOrder_money());
                requestSettle.setOrder_money2(foodPay.getOrder_money2()); //设置收到的支付金额
            }
            requestSettle.setOrder_running_id(foodPay.getOrderNumber()); //设置订单流水号
            if(!TextUtils.isEmpty(foodPay.getSv_without_list_id())){
                requestSettle.setSv_without_list_id(foodPay.getSv_without_list_id());
            }
            requestSettle.setWt_nober(foodPay.getOrderNumber());

            // The order totals still come from the FZWhole helper methods, while the member fields
            // above use the Retail ones. Receivable and free_change follow the same zero-set split
            // as the wholesale builders.
            double FZWholeSellTotalPrice = GlobalProductCalculateUtil.getFZWholeSellTotalPrice();
            double moling = ZerosetUtil.setMoling(FZWholeSellTotalPrice);
            double subzero = CalculateUtil.sub(FZWholeSellTotalPrice, moling);
            requestSettle.setOrder_receivable(moling); //设置订单的应收金额
            double FZWholeOriginTotalPrice = GlobalProductCalculateUtil.getFZWholeOriginTotalPrice();
            requestSettle.setOrder_receivabley(FZWholeOriginTotalPrice);
            requestSettle.setSv_order_total_money(FZWholeOriginTotalPrice);
            requestSettle.setFree_change(subzero); //抹零金额
            requestSettle.setIntegral(foodPay.getIntegral());

            // Drops the last character of the operator list. The emptiness check guarantees there
            // is at least one.
            if (!TextUtils.isEmpty(foodPay.getOperatorId())) {
                //处理售卖员工
                StringBuilder buffer = foodPay.getOperatorId();
                String s = buffer.toString();
                String substring = s.substring(0, s.length() - 1);
                requestSettle.setSv_commissionemployes(substring);
            }
            requestSettle.setOrder_datetime(dateTime); //设置订单时间
            requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            requestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            requestSettle.setWhetherAsCatering(false); //是否是餐饮
            requestSettle.setEveryday_serialnumber(foodPay.getEveryday_serialnumber()); //设置每日流水号
            requestSettle.setOrder_operator(foodPay.getOrder_operator()); //设置订单操作员
            requestSettle.setSv_creation_date(dateTime);
            requestSettle.setSv_modification_date(dateTime);
            // Change is the received amount minus the zero-set receivable. A shortfall gives a
            // negative value.
            requestSettle.setOrder_change(CalculateUtil.sub(foodPay.getOrderReceivePrice(), (moling)));//设置订单的找零金额

            requestSettle.setSv_p_adddate(dateTime);
            requestSettle.setRankDemotion(Constant.rankDemotion);
            requestSettle.setRankPromotionIsON(Constant.RankPromotion);
            // As in the wholesale settlement builder, the remarks fill both sv_remarks and
            // sv_remark.
            requestSettle.setSv_remarks(foodPay.getRemarks());
            requestSettle.setSv_remark(foodPay.getRemarks());
            requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());
            requestSettle.setSv_shipping_methods(foodPay.getSv_shipping_methods());
            // Method 1 copies the sender details and method 2 copies the recipient and delivery
            // details; other values copy none.
            if (foodPay.getSv_shipping_methods() == 1) {
                requestSettle.setRecipient_address(foodPay.getRecipient_address());
                requestSettle.setSv_deliver_sender(foodPay.getSv_deliver_sender());
                requestSettle.setSv_deliver_sendertel(foodPay.getSv_deliver_sendertel());
            } else if (foodPay.getSv_shipping_methods() == 2) {
                requestSettle.setRecipient_address(foodPay.getRecipient_address());
                requestSettle.setRecipient_name(foodPay.getRecipient_name());
                requestSettle.setRecipient_phone(foodPay.getRecipient_phone());
                requestSettle.setSv_deliver_company(foodPay.getSv_deliver_company());
                requestSettle.setSv_deliver_orderno(foodPay.getSv_deliver_orderno());
            }
            // Coupon type 0 is an amount and type 1 is divided by 100. The record id is copied for
            // any coupon.
            if (foodPay.getCouponBean() != null) {
                if (foodPay.getCouponBean().getSv_coupon_type() == 0) { //金额
                    requestSettle.setSv_coupon_amount(foodPay.getCouponBean().getSv_coupon_money());
                } else if (foodPay.getCouponBean().getSv_coupon_type() == 1) {//折扣
                    requestSettle.setSv_coupon_discount(CalculateUtil.divide(foodPay.getCouponBean().getSv_coupon_money(), 100));

                }
                requestSettle.setSv_record_id(foodPay.getCouponBean().getSv_record_id());
            }

            List<RequestSettle.PrlistBean> prlistBeans = new ArrayList<>();
            //处理商品内容
            double product_num = 0.0;
            for (FzWholesaleDB productDB : productDBList) {
                double quantity = productDB.getQuantity();
                // Quantities are added with add here, where the wholesale builder uses add5.
                product_num = CalculateUtil.add(product_num, quantity);

                RequestSettle.PrlistBean prlistBean = new RequestSettle.PrlistBean();
                prlistBean.setSv_p_barcode(productDB.getSv_p_barcode());
                // The multi-unit flag is always sent. When it is true, the row's unit name, unit
                // num, unit radio num and base unit are put in a MutiUnitInfo, and its toString()
                // result is stored as sv_multiunit_data. Otherwise that field keeps its default.
                prlistBean.setSv_is_multiunit(productDB.isMutiUnit());
                if (productDB.isMutiUnit()) {
                    //启用商品多单位
                    RequestSettle.PrlistBean.MutiUnitInfo mutiUnitInfo = new RequestSettle.PrlistBean.MutiUnitInfo();
                    mutiUnitInfo.setU(productDB.getMuti_unit_name());
                    mutiUnitInfo.setN(productDB.getUnit_num());
                    mutiUnitInfo.setR(productDB.getUnit_radio_num());
                    mutiUnitInfo.setM(productDB.getSv_p_unit());
                    prlistBean.setSv_multiunit_data(mutiUnitInfo.toString());

                }
                prlistBean.setIsBarCode(false); //是否称之为条码商品？

                prlistBean.setProduct_single_untprice(productDB.getSv_p_unitprice());
                prlistBean.setProduct_price(productDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(productDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(productDB.getSv_p_sellprice());
                // product_total is sell price times quantity through multiply4, so 8 at a quantity
                // of 3 gives 24.
                prlistBean.setProduct_total(CalculateUtil.multiply4(productDB.getSv_p_sellprice(),
                        productDB.getQuantity()));

                prlistBean.setSv_p_tradeprice1(productDB.getSv_p_tradeprice1());
                prlistBean.setSv_p_tradeprice2(productDB.getSv_p_tradeprice2());
                prlistBean.setSv_p_tradeprice3(productDB.getSv_p_tradeprice3());
                prlistBean.setSv_p_tradeprice4(productDB.getSv_p_tradeprice4());
                prlistBean.setSv_p_tradeprice5(productDB.getSv_p_tradeprice5());

                // The trimmed operator string is repeated on each line item.
                if (!TextUtils.isEmpty(foodPay.getOperatorId())) {
                    //处理售卖员工
                    StringBuilder buffer = foodPay.getOperatorId();
                    String s = buffer.toString();
                    String substring = s.substring(0, s.length() - 1);
                    prlistBean.setSv_commissionemployes(substring);
                }

                prlistBean.setOrder_datetime(dateTime);
                prlistBean.setProduct_name(productDB.getSv_p_name());
                prlistBean.setProduct_num(productDB.getQuantity());
                // The pricing method is copied from the row's getIsWeight value.
                prlistBean.setSv_pricing_method(productDB.getIsWeight());

                prlistBean.setWt_nober(foodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true); //是否是餐饮
                prlistBean.setProductcategory_id(productDB.getCategoryId()); //产品分类id

                prlistBean.setProduct_discount(1);
                // The per-line discount is sell price over unit price, so 8 over 10 gives 0.8.
                prlistBean.setProduct_discount_new((CalculateUtil.divide5(productDB.getSv_p_sellprice(),
                        productDB.getSv_p_unitprice())));

                // Unlike the wholesale builders, the line's product_id is the row's product_id,
                // not its spec id, and no taste entries are built.
                prlistBean.setProduct_id(productDB.getProduct_id());
                // The product type fills both product_type and, a few steps below,
                // sv_product_type.
                prlistBean.setProduct_type(productDB.getProductType());
                prlistBean.setProducttype_id(productDB.getProducttype_id());
                prlistBean.setSv_p_unit(productDB.getSv_p_unit());
                prlistBean.setSv_creation_date(dateTime);
                prlistBean.setSv_modification_date(dateTime);
                prlistBean.setSv_p_adddate(dateTime);
                prlistBean.setSv_p_name(productDB.getSv_p_name());
                prlistBean.setSv_printer_ip(productDB.getSv_printer_ip()); //设置产品使用的打印机ip
                prlistBean.setSv_product_type(productDB.getProductType());
                // Specs are "color,size" only when both are non-empty; otherwise the field is an
                // empty string.
                if (!TextUtils.isEmpty(productDB.getSv_p_specs_color()) && !TextUtils.isEmpty(productDB.getSv_p_specs_size())) {//产品规格有颜色，尺寸需要提交
                    prlistBean.setSv_p_specs(productDB.getSv_p_specs_color() + "," + productDB.getSv_p_specs_size());
                } else {
                    //不用提交规格
                    prlistBean.setSv_p_specs("");
                }
                prlistBeans.add(prlistBean);
            }

            // The quantity total and line list are attached only after every row succeeds. Any
            // exception skips them and returns null.
            requestSettle.setProduct_num(product_num);
            requestSettle.setPrlist(prlistBeans);
        } catch (Exception e) {
            // On failure null is returned after the toast, not the partly built request.
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            return null;
        }
        return requestSettle;
    }

    /**
     * 统一到零售 扫码支付
     *
     * @param foodPay 支付信息
     * @param code    条码
     * @return 扫码请求
     */
    public static RequestPayment RetailScanPay(IntentFoodPay foodPay, String code) {
        // Has the same structure as FZWholeScanPay, with the retail member fields, multi-unit data
        // and product type of RetailCashOrVipPay, and without shipping fields, taste entries or an
        // order source.
        RequestPayment requestSettle = new RequestPayment();
        try {

            // Only cart rows with a quantity above zero are read, and one timestamp serves every
            // date field.
            List<FzWholesaleDB> productDBList = LitePal.where("quantity>0").find(FzWholesaleDB.class);
            final String dateTime = DateUtil.getDateTime();
            if (foodPay.getMemberBean() == null || TextUtils.isEmpty(foodPay.getMemberBean().getMember_id())) {
                requestSettle.setUser_cardno("0");
            } else {
                requestSettle.setUser_cardno((foodPay.getMemberBean().getMember_id()));
                // Members get the multiply4-scaled discount plus the retail order discount and
                // member total. Non-members get card number "0" and none of these.
                requestSettle.setSv_member_discount(CalculateUtil.multiply4(foodPay.getMemberBean().getSv_ml_commondiscount(), 0.1));
                requestSettle.setOrder_discount_new(GlobalProductCalculateUtil.getRetailDiscountNew());
                requestSettle.setSv_member_total_money(GlobalProductCalculateUtil.getRetailMenberTotalPrice());
            }

            // The scanned code fills both the barcode and auth code fields, and the catch clears
            // both.
            requestSettle.setSv_p_barcode(code); //设置条形码
            requestSettle.setAuthcode(code); //设置条形码

            if(!TextUtils.isEmpty(foodPay.getSv_without_list_id())){
                requestSettle.setSv_without_list_id(foodPay.getSv_without_list_id());
            }
            // The receivable and free_change use the FZWhole sell total and the zero-set rule, as
            // in the other builders.
            double FZWholeSellTotalPrice = GlobalProductCalculateUtil.getFZWholeSellTotalPrice();
            double moling = ZerosetUtil.setMoling(FZWholeSellTotalPrice);
            double subzero = CalculateUtil.sub(FZWholeSellTotalPrice, moling);
            requestSettle.setOrder_operator(foodPay.getOrder_operator()); //收银员
            requestSettle.setOrder_discount(1); //订单折扣
            requestSettle.setSv_give_change(foodPay.getSv_give_change()); //找零金额格式化
            // A missing payment type becomes "待收". order_money2 is copied only for a second
            // payment.
            requestSettle.setOrder_payment(StringUtil.getNotNullString(foodPay.getOrder_payment(), "待收")); //设置支付类型
            requestSettle.setOrder_payment2(StringUtil.getNotNullString(foodPay.getOrder_payment2(), "待收")); //设置支付类型
            if (TextUtils.isEmpty(foodPay.getOrder_payment2())) {
                //只有一种支付方式
                requestSettle.setOrder_money(foodPay.getOrder_money());
            } else {
                requestSettle.setOrder_money(foodPay.getOrder_money());
                requestSettle.setOrder_money2(foodPay.getOrder_money2()); //设置收到的支付金额
            }

            requestSettle.setOrder_receivable(moling);          //设置订单的应收金额
            double FZWholeOriginTotalPrice = GlobalProductCalculateUtil.getFZWholeOriginTotalPrice();
            requestSettle.setOrder_receivabley(FZWholeOriginTotalPrice);
            // The value set here is replaced further down by the retail origin total, while
            // order_receivabley keeps this FZWhole origin total.
            requestSettle.setSv_order_total_money(FZWholeOriginTotalPrice);
            requestSettle.setFree_change(subzero); //抹零金额
            requestSettle.setIntegral(foodPay.getIntegral());

            // The last character of the operator list is dropped; the emptiness check rules out a
            // negative substring end.
            if (!TextUtils.isEmpty(foodPay.getOperatorId())) {
                //处理售卖员工
                StringBuilder buffer = foodPay.getOperatorId();
                String s = buffer.toString();
                String substring = s.substring(0, s.length() - 1);
                requestSettle.setSv_commissionemployes(substring);
            }

            // Change is the amount received minus the rounded receivable, as in the other three
            // builders. This value is what the request carries for change.
            requestSettle.setOrder_change(CalculateUtil.sub(foodPay.getOrderReceivePrice(), (moling)));//设置订单的找零金额
            requestSettle.setOrder_running_id(foodPay.getOrderNumber()); //设置订单流水号
            requestSettle.setWt_nober(foodPay.getOrderNumber());
            requestSettle.setOrder_datetime(dateTime); //设置订单时间
            requestSettle.setMembershipGradeGroupingIsON(Constant.MembershipGradeGrouping);
            requestSettle.setAvailableIntegralSwitch(Constant.availableIntegralSwitch);
            requestSettle.setWhetherAsCatering(false); //是否是餐饮
            requestSettle.setEveryday_serialnumber(foodPay.getEveryday_serialnumber()); //设置每日流水号

            requestSettle.setSv_creation_date(dateTime);
            requestSettle.setSv_modification_date(dateTime);

            requestSettle.setSv_p_adddate(dateTime);
            requestSettle.setRankDemotion(Constant.rankDemotion);
            requestSettle.setRankPromotionIsON(Constant.RankPromotion);
            // This call replaces the sv_order_total_money set above, so the request carries the
            // retail origin total from GlobalProductCalculateUtil.
            requestSettle.setSv_order_total_money(GlobalProductCalculateUtil.getRetailOriginTotalPrice());
            // Only sv_remarks is set in this builder, and no shipping fields are copied.
            requestSettle.setSv_remarks(foodPay.getRemarks());
            requestSettle.setUser_id(Login.getInstance().getValues().getUser_id());

            // Coupon type 0 is an amount and type 1 is divided by 100, so 85 becomes 0.85. The
            // record id is copied for any coupon.
            if (foodPay.getCouponBean() != null) {
                if (foodPay.getCouponBean().getSv_coupon_type() == 0) { //金额
                    requestSettle.setSv_coupon_amount(foodPay.getCouponBean().getSv_coupon_money());
                } else if (foodPay.getCouponBean().getSv_coupon_type() == 1) {//折扣
                    requestSettle.setSv_coupon_discount(CalculateUtil.divide(foodPay.getCouponBean().getSv_coupon_money(), 100));
                }
                requestSettle.setSv_record_id(foodPay.getCouponBean().getSv_record_id());
            }


            List<RequestPayment.PrlistBean> prlistBeans = new ArrayList<>();
            //处理商品内容
            for (FzWholesaleDB productDB : productDBList) {
                RequestPayment.PrlistBean prlistBean = new RequestPayment.PrlistBean();
                // Multi-unit rows get their MutiUnitInfo toString() result as sv_multiunit_data,
                // the same as in RetailCashOrVipPay.
                prlistBean.setSv_is_multiunit(productDB.isMutiUnit());
                if (productDB.isMutiUnit()) {
                    //启用商品多单位
                    RequestPayment.PrlistBean.MutiUnitInfo mutiUnitInfo = new RequestPayment.PrlistBean.MutiUnitInfo();
                    mutiUnitInfo.setU(productDB.getMuti_unit_name());
                    mutiUnitInfo.setN(productDB.getUnit_num());
                    mutiUnitInfo.setR(productDB.getUnit_radio_num());
                    mutiUnitInfo.setM(productDB.getSv_p_unit());
                    prlistBean.setSv_multiunit_data(mutiUnitInfo.toString());

                }
                prlistBean.setProduct_single_untprice(productDB.getSv_p_unitprice());
                prlistBean.setProduct_price(productDB.getSv_p_unitprice());
                prlistBean.setSv_p_unitprice(productDB.getSv_p_unitprice());
                prlistBean.setProduct_unitprice(productDB.getSv_p_sellprice());
                // product_total uses multiply4 on sell price and quantity, matching the retail
                // settlement builder.
                prlistBean.setProduct_total(CalculateUtil.multiply4(productDB.getSv_p_sellprice(),
                        productDB.getQuantity()));

                prlistBean.setSv_p_tradeprice1(productDB.getSv_p_tradeprice1());
                prlistBean.setSv_p_tradeprice2(productDB.getSv_p_tradeprice2());
                prlistBean.setSv_p_tradeprice3(productDB.getSv_p_tradeprice3());
                prlistBean.setSv_p_tradeprice4(productDB.getSv_p_tradeprice4());
                prlistBean.setSv_p_tradeprice5(productDB.getSv_p_tradeprice5());

                // Each line item repeats the trimmed operator string.
                if (!TextUtils.isEmpty(foodPay.getOperatorId())) {
                    //处理售卖员工
                    StringBuilder buffer = foodPay.getOperatorId();
                    String s = buffer.toString();
                    String substring = s.substring(0, s.length() - 1);
                    prlistBean.setSv_commissionemployes(substring);
                }

                prlistBean.setOrder_datetime(dateTime);
                prlistBean.setProduct_name(productDB.getSv_p_name());
                prlistBean.setProduct_num(productDB.getQuantity());
                // The pricing method comes from the row's getIsWeight value.
                prlistBean.setSv_pricing_method(productDB.getIsWeight());

                prlistBean.setWt_nober(foodPay.getOrderNumber());
                prlistBean.setWhetherAsCatering(true); //是否是餐饮
                prlistBean.setProductcategory_id(productDB.getCategoryId()); //产品分类id

                prlistBean.setProduct_discount(1);
                // The per-line discount is sell price over unit price through divide5.
                prlistBean.setProduct_discount_new((CalculateUtil.divide5(productDB.getSv_p_sellprice(),
                        productDB.getSv_p_unitprice())));

                // The line uses the row's product_id and product type, with no taste entries.
                prlistBean.setProduct_id(productDB.getProduct_id());
                prlistBean.setProduct_type(productDB.getProductType());
                prlistBean.setProducttype_id(productDB.getProducttype_id());
                prlistBean.setSv_p_unit(productDB.getSv_p_unit());
                prlistBean.setSv_creation_date(dateTime);
                prlistBean.setSv_modification_date(dateTime);
                prlistBean.setSv_p_adddate(dateTime);
                prlistBean.setSv_p_name(productDB.getSv_p_name());
                prlistBean.setSv_printer_ip(productDB.getSv_printer_ip()); //设置产品使用的打印机ip

                if (!TextUtils.isEmpty(productDB.getSv_p_specs_color()) && !TextUtils.isEmpty(productDB.getSv_p_specs_size())) {//产品规格有颜色，尺寸需要提交
                    prlistBean.setSv_p_specs(productDB.getSv_p_specs_color() + "," + productDB.getSv_p_specs_size());
                } else {
                    //不用提交规格
                    prlistBean.setSv_p_specs("");
                }
                // Every line item gets the product's own barcode, as RetailCashOrVipPay does.
                prlistBean.setSv_p_barcode(productDB.getSv_p_barcode());
                prlistBeans.add(prlistBean);
            }
            // No product_num total is set on this request; only the line list is attached.
            requestSettle.setPrlist(prlistBeans);
        } catch (Exception e) {
            // After the stack trace, the two code fields are cleared and the toast is shown. Other
            // fields set before the failure remain on the returned object.
            e.printStackTrace();
            // A request that could not be built in full carries no auth code, so it cannot be charged.
            requestSettle.setSv_p_barcode(null);
            requestSettle.setAuthcode(null);
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
        }
        return requestSettle;
    }
}
