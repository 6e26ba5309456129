/*
 * Builds ReturnProduct return requests from cart rows read through LitePal, one PrlistBean line
 * per row. FZCashPay reads FzCartDB and copies its header fields from a ReturnBody. RetailCashPay
 * reads RetailCartDB and takes the cause, remark and user_nober as plain strings. Both price each
 * line from the row's sell and unit prices, label it with a bracketed spec string, and stamp it
 * with a seconds-plus-barcode sv_order_guid. The cart tables are only queried, never written, so
 * callers must fill the cart first and treat a null result as a failed build.
 */
package com.torvito.total.constant;

import android.text.TextUtils;

import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.ReturnBody;
import com.torvito.total.model.entity.ReturnProduct;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 退货接口封装
 */

public class RequestReturnProductPay {

    /**
     * Builds a return request from the local clothing cart (FzCartDB) plus the header fields in
     * dto. Only rows with quantity above zero become lines; an empty cart yields an empty prlist.
     * Any exception is logged and toasted, and null is returned instead of a partly filled
     * object.
     */
    public static ReturnProduct FZCashPay(ReturnBody dto) {
        ReturnProduct returnProduct = new ReturnProduct();
        try {
            // dto is dereferenced inside the try, so a null dto ends in the catch and the method
            // returns null.
            returnProduct.setSv_mr_name(dto.getSv_mr_name());
            returnProduct.setOrder_payment(dto.getOrder_payment());
            returnProduct.setReturn_cause(dto.getReturn_cause());
            returnProduct.setSv_remarks(dto.getReturn_remark());
            returnProduct.setUser_nober(dto.getUser_nober());
            // This fixed source value is set once for the whole request; RetailCashPay does not
            // set it at all.
            returnProduct.setSv_operation_source("203");

            List<FzCartDB> fzCartDBS;
            // The table is re-read on every call, so the request matches the cart as it is at this
            // moment.
            fzCartDBS = LitePal.where("quantity>0").find(FzCartDB.class);

            List<ReturnProduct.PrlistBean> list = new ArrayList<>();
            for (FzCartDB subItemEntity : fzCartDBS) {
                ReturnProduct.PrlistBean prlistBean = new ReturnProduct.PrlistBean();
                // The line's product id comes from the cart row's spec id, not from a product id
                // field.
                prlistBean.setProduct_id(subItemEntity.getProduct_spec_id());
                prlistBean.setProduct_name(subItemEntity.getSv_p_name());
                prlistBean.setProduct_num(subItemEntity.getQuantity());
                // product_unitprice carries the sell price, while product_price and
                // product_single_untprice further down carry the row's unit price.
                prlistBean.setProduct_unitprice(subItemEntity.getSv_p_sellprice());
                // product_discount is always 1; the real ratio goes into product_discount_new.
                prlistBean.setProduct_discount(1);
                /**
                 * 折扣
                 */
                double discount = CalculateUtil.divide5(subItemEntity.getSv_p_sellprice(), subItemEntity.getSv_p_unitprice());
                // CalculateUtil.divide5 gives the ratio of sell price to unit price, e.g. a sell
                // price of 80 over a unit price of 100 gives 0.8.
                prlistBean.setProduct_discount_new(discount);
                // The line total is sell price times quantity, e.g. 25 × 3 = 75, so the discount
                // is already included.
                prlistBean.setProduct_total(CalculateUtil.multiply(subItemEntity.getSv_p_sellprice(), subItemEntity.getQuantity()));
                prlistBean.setProduct_single_untprice(subItemEntity.getSv_p_unitprice());

                prlistBean.setProduct_price(subItemEntity.getSv_p_unitprice());
                prlistBean.setSv_p_unit(subItemEntity.getSv_p_unit());
                prlistBean.setSv_p_barcode(subItemEntity.getSv_p_barcode());
                prlistBean.setSv_p_artno(subItemEntity.getSv_p_artno());

                String packageSize = "";
                StringBuilder spec_guige = new StringBuilder();
                // The label is the colour, a dot, then the size, all in brackets: colour Red and
                // size M give [Red.M], colour only gives [Red.], size only gives [M] and neither
                // gives [].
                spec_guige.append("[");
                if (!TextUtils.isEmpty(subItemEntity.getSv_p_specs_color())) {
                    spec_guige.append(subItemEntity.getSv_p_specs_color());
                    spec_guige.append(".");
                }
                if (!TextUtils.isEmpty(subItemEntity.getSv_p_specs_size())) {
                    spec_guige.append(subItemEntity.getSv_p_specs_size());
                }
                spec_guige.append("]");
                packageSize = spec_guige.toString();
                prlistBean.setPf_newspec(packageSize);

                // A long plus a String concatenates, so seconds 1234 and barcode 6901 give
                // "12346901"; two rows with the same barcode built in the same second get the same
                // value.
                prlistBean.setSv_order_guid(System.currentTimeMillis() / 1000 + subItemEntity.getSv_p_barcode());
                // Every line from either builder gets source 101.
                prlistBean.setSv_p_source(101);
                list.add(prlistBean);
            }
            // The list is attached only after the loop finishes, so a failure mid-loop leaves no
            // partial list before the catch discards the object.
            returnProduct.setPrlist(list);

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            return null;
        }

        return returnProduct;

    }

    /**
     * 零售的
     */
    public static ReturnProduct RetailCashPay(String returnCause, String remark, String user_nober) {
        // Only cause, remark and user_nober go on the header; unlike FZCashPay, no member name,
        // order payment or operation source is filled in.
        ReturnProduct returnProduct = new ReturnProduct();
        try {
            returnProduct.setReturn_cause(returnCause);
            returnProduct.setSv_remarks(remark);
            returnProduct.setUser_nober(user_nober);

            List<RetailCartDB> retailCartDBS;
            // This is the same positive-quantity filter as FZCashPay, applied to the retail cart
            // table.
            retailCartDBS = LitePal.where("quantity>0").find(RetailCartDB.class);

            List<ReturnProduct.PrlistBean> list = new ArrayList<>();
            for (RetailCartDB subItemEntity : retailCartDBS) {
                ReturnProduct.PrlistBean prlistBean = new ReturnProduct.PrlistBean();
                // A retail cart line's good is its product_id, as the retail settle sends it (a spec
                // line's product_id is its spec; a plain good's line has no product_spec_id).
                prlistBean.setProduct_id(subItemEntity.getProduct_id());
                prlistBean.setProduct_name(subItemEntity.getSv_p_name());
                prlistBean.setProduct_num(subItemEntity.getQuantity());
                // Pricing matches FZCashPay: the unit price field gets the sell price, the
                // discount is fixed at 1 with the ratio alongside, and the total is sell price ×
                // quantity.
                prlistBean.setProduct_unitprice(subItemEntity.getSv_p_sellprice());
                prlistBean.setProduct_discount(1);
                double discount = CalculateUtil.divide5(subItemEntity.getSv_p_sellprice(), subItemEntity.getSv_p_unitprice());
                prlistBean.setProduct_discount_new(discount);
                prlistBean.setProduct_total(CalculateUtil.multiply(subItemEntity.getSv_p_sellprice(), subItemEntity.getQuantity()));
                prlistBean.setProduct_single_untprice(subItemEntity.getSv_p_unitprice());

                prlistBean.setProduct_price(subItemEntity.getSv_p_unitprice());
                prlistBean.setSv_p_unit(subItemEntity.getSv_p_unit());
                // No article number is copied for retail lines.
                prlistBean.setSv_p_barcode(subItemEntity.getSv_p_barcode());

                String packageSize = "";
                StringBuilder spec_guige = new StringBuilder();
                // Retail rows keep the spec as one comma-separated string, and every comma becomes
                // a dot: "Red,M" gives [Red.M] and an empty spec gives [].
                spec_guige.append("[");
                if (!TextUtils.isEmpty(subItemEntity.getSv_p_specs())) {
                    spec_guige.append(subItemEntity.getSv_p_specs().replace(",", "."));
                }
                spec_guige.append("]");
                packageSize = spec_guige.toString();
                prlistBean.setPf_newspec(packageSize);

                // This is the same seconds-plus-barcode value as in FZCashPay.
                prlistBean.setSv_order_guid(System.currentTimeMillis() / 1000 + subItemEntity.getSv_p_barcode());
                prlistBean.setSv_p_source(101);
                list.add(prlistBean);
            }
            returnProduct.setPrlist(list);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("结算失败,请检查结算信息是否无误。");
            return null;
        }

        return returnProduct;
    }
}
