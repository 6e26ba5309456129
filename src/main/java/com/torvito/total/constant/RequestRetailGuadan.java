/*
 * Turns the retail cart rows stored through LitePal into a hang-order request body. Each row with
 * a positive quantity becomes one line item carrying the given order number, product data,
 * quantity and price. The list of items is attached to a body that also carries the passed order
 * number and list id. The class keeps no state, and each call reads the cart table afresh.
 */
package com.torvito.total.constant;

import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class RequestRetailGuadan {

    public static GuadanBody postGuadan(String wt_nober, String sv_without_list_id) {
        GuadanBody guadanBody = new GuadanBody();
        // The object returned is the one built in the try block; on failure null is returned
        // instead, so the caller never gets a partly filled body.
        try {
            guadanBody = new GuadanBody();
            guadanBody.setWt_nober(wt_nober);
            guadanBody.setContinueToAddFood(false);
            guadanBody.setSv_without_list_id(sv_without_list_id);

            List<GuadanBody.PrlistBean> prlist = new ArrayList<>();
            // Only rows with quantity above zero are read, so zero or negative quantities never
            // become line items; an empty cart yields an empty prlist, not null.
            List<RetailCartDB> retailShoppingCarts = LitePal.where("quantity>0").find(RetailCartDB.class);
            for (RetailCartDB retailShoppingCart : retailShoppingCarts) {
                GuadanBody.PrlistBean prlistBean = new GuadanBody.PrlistBean();
                prlistBean.setCnum(0);
                prlistBean.setOrder_id(wt_nober);
                prlistBean.setProduct_discount(10);
                prlistBean.setProduct_discount_new(10);
                prlistBean.setProduct_id(retailShoppingCart.getProduct_id());
                prlistBean.setSv_pricing_method(retailShoppingCart.isWeight());
                // The cart quantity is sent both as the weight and as the item count, whatever the
                // pricing-method flag holds.
                prlistBean.setSv_p_weight(retailShoppingCart.getQuantity());
                prlistBean.setProduct_num(retailShoppingCart.getQuantity());
                prlistBean.setProduct_name(retailShoppingCart.getSv_p_name());
                prlistBean.setSv_p_name(retailShoppingCart.getSv_p_name());
                prlistBean.setProduct_nober(retailShoppingCart.getSv_p_barcode());
                prlistBean.setProduct_pleased(0);
                // Promotion rows are priced at sv_p_unitprice and other rows at sv_p_sellprice.
                // The chosen price becomes the unit price and is passed with the quantity to
                // CalculateUtil.multiply to get the line total.
                if (retailShoppingCart.isIs_promotion()) {
                    prlistBean.setProduct_total(CalculateUtil.multiply(retailShoppingCart.getSv_p_unitprice(), retailShoppingCart.getQuantity()));
                    prlistBean.setProduct_unitprice(retailShoppingCart.getSv_p_unitprice());
                } else {
                    prlistBean.setProduct_total(CalculateUtil.multiply(retailShoppingCart.getSv_p_sellprice(), retailShoppingCart.getQuantity()));
                    prlistBean.setProduct_unitprice(retailShoppingCart.getSv_p_sellprice());
                }
                // product_price always takes sv_p_unitprice, even when the line was priced at the
                // sell price.
                prlistBean.setProduct_price(retailShoppingCart.getSv_p_unitprice());
                prlistBean.setSv_member_discount(0);
                prlistBean.setSv_p_unit(retailShoppingCart.getSv_p_unit());
                // 变价类型
                prlistBean.setSv_unitprice_type(String.valueOf(retailShoppingCart.getChange_price_type()));
                prlistBean.setType(false);
                prlistBean.setMp_list(retailShoppingCart.getMp_list());
                prlistBean.setSv_p_artno(retailShoppingCart.getArtNo());
                prlistBean.setSv_p_specs(retailShoppingCart.getSv_p_specs());
                prlistBean.setSv_product_integral(retailShoppingCart.getSv_product_integral());
                prlist.add(prlistBean);
            }
            guadanBody.setPrlist(prlist);

        } catch (Exception e) {
            // Any exception while reading or copying rows shows this toast and abandons the whole
            // body.
            ToastUtils.show("参数缺失，挂单失败");
            return null;
        }
        return guadanBody;
    }


}
