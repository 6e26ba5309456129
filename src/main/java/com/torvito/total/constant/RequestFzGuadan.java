/*
 * Builds the request body for putting an order on hold ("挂单") from cart rows stored locally with
 * LitePal. Each of the two static builders reads every row with quantity > 0 from its own table,
 * the retail cart or the wholesale cart. It maps each row to a PrlistBean line item, mixing fixed
 * defaults with values copied from the row. No state is kept between calls, so the body reflects
 * the database at call time. Both builders always return a body, even when building it throws.
 */
package com.torvito.total.constant;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class RequestFzGuadan {

    /**
     * The bill number fills both the body's wt_nober and every line's order_id, and
     * sv_without_list_id is passed through unchanged.
     */
    public static GuadanBody postGuadan(String billNo, String sv_without_list_id) {
        GuadanBody guadan = new GuadanBody();
        try {
            guadan.setWt_nober(billNo);
            guadan.setContinueToAddFood(false);
            guadan.setSv_without_list_id(sv_without_list_id);
            List<GuadanBody.PrlistBean> pr_list = new ArrayList<>();
            // Only rows with a positive quantity are sent. An empty table still ends in setPrlist
            // with an empty list rather than leaving prlist unset.
            List<FzCartDB> mateList = LitePal.where("quantity>0").find(FzCartDB.class);
            for (int i = 0; i < mateList.size(); i++) {
                GuadanBody.PrlistBean listBean = new GuadanBody.PrlistBean();
                // sv_remark carries the plain product id as text, while product_id further down
                // gets the spec id.
                listBean.setSv_remark(String.valueOf(mateList.get(i).getProduct_id()));
                listBean.setCnum(0);
                // This default is replaced further down by the row's change_price_type, so the
                // value sent is the row's own type.
                listBean.setSv_unitprice_type("1");
                listBean.setOrder_id(billNo);
                listBean.setProduct_discount(10.0);
                listBean.setProduct_discount_new(10.0);
                listBean.setProduct_id(mateList.get(i).getProduct_spec_id());
                listBean.setProduct_name(mateList.get(i).getSv_p_name());
                listBean.setSv_p_name(mateList.get(i).getSv_p_name());
                listBean.setProduct_nober(mateList.get(i).getSv_p_barcode());
                listBean.setSv_p_artno(mateList.get(i).getSv_p_artno());
                listBean.setProduct_num(mateList.get(i).getQuantity());
                listBean.setProduct_pleased(0.0);
                // The line total is sell price times quantity through CalculateUtil.multiply; for
                // example, a price of 12.5 and a quantity of 3 give 37.5.
                listBean.setProduct_total(CalculateUtil.multiply(mateList.get(i).getSv_p_sellprice(), mateList.get(i).getQuantity()));
                listBean.setProduct_unitprice(mateList.get(i).getSv_p_unitprice());
                listBean.setProduct_price(mateList.get(i).getSv_p_sellprice());
                listBean.setSv_member_discount(0.0);
                listBean.setSv_pricing_method(0);
                listBean.setSv_p_unit(mateList.get(i).getSv_p_unit());
                listBean.setSv_unitprice_type(String.valueOf(mateList.get(i).getChange_price_type()));
                listBean.setSv_product_integral(mateList.get(i).getSv_product_integral());
                //规格
                if (TextUtils.isEmpty(mateList.get(i).getSv_p_specs_color()) || TextUtils.isEmpty(mateList.get(i).getSv_p_specs_size())) {
                    listBean.setSv_p_specs("");
                } else {
                    listBean.setSv_p_specs(mateList.get(i).getSv_p_specs_color() + "," + mateList.get(i).getSv_p_specs_size());
                }
                listBean.setType(false);
                pr_list.add(listBean);
            }
            guadan.setPrlist(pr_list);
        } catch (Exception e) {
            ToastUtils.show("参数缺失，挂单失败");
        }

        return guadan;
    }

    /**
     * Same mapping as the retail builder, but it reads FzWholesaleDB and adds the five trade price
     * tiers. It sets neither the product integral nor the row's price-change type, so
     * sv_unitprice_type stays "1".
     */
    public static GuadanBody postWholesaleGuadan(String billNo, String sv_without_list_id) {
        GuadanBody guadan = new GuadanBody();
        try {
            guadan.setWt_nober(billNo);
            guadan.setContinueToAddFood(false);
            guadan.setSv_without_list_id(sv_without_list_id);
            List<GuadanBody.PrlistBean> pr_list = new ArrayList<>();
            List<FzWholesaleDB> mateList = LitePal.where("quantity>0").find(FzWholesaleDB.class);
            for (int i = 0; i < mateList.size(); i++) {
                GuadanBody.PrlistBean listBean = new GuadanBody.PrlistBean();
                // Branches on the logged-in user's sv_uit_name. When it contains "服装鞋帽",
                // product_id gets the spec id, remark holds the product id, sv_iemi_no holds the
                // images value and the article number is copied. Otherwise product_id is the plain
                // product id and those extra fields are not set. A missing user info throws here
                // and is caught below.
                if (Login.getInstance().getUserInfo().getSv_uit_name().contains("服装鞋帽")) {
                    listBean.setSv_remark(String.valueOf(mateList.get(i).getProduct_id()));
                    listBean.setSv_iemi_no(mateList.get(i).getSv_p_images());
                    listBean.setProduct_id(mateList.get(i).getProduct_spec_id());
                    listBean.setSv_p_artno(mateList.get(i).getSv_p_artno());
                } else {
                    listBean.setProduct_id(mateList.get(i).getProduct_id());
                }
                listBean.setCnum(0);
                listBean.setSv_unitprice_type("1");
                listBean.setOrder_id(billNo);
                listBean.setProduct_discount(10.0);
                listBean.setProduct_discount_new(10.0);
                listBean.setProduct_name(mateList.get(i).getSv_p_name());
                listBean.setSv_p_name(mateList.get(i).getSv_p_name());
                listBean.setProduct_num(mateList.get(i).getQuantity());
                listBean.setProduct_pleased(0.0);
                listBean.setProduct_nober(mateList.get(i).getSv_p_barcode());
                listBean.setProduct_total(CalculateUtil.multiply(mateList.get(i).getSv_p_sellprice(), mateList.get(i).getQuantity()));
                listBean.setProduct_unitprice(mateList.get(i).getSv_p_unitprice());
                listBean.setProduct_price(mateList.get(i).getSv_p_sellprice());
                // The five trade price tiers are copied from the row as stored, with no
                // recalculation.
                listBean.setSv_p_tradeprice1(mateList.get(i).getSv_p_tradeprice1());
                listBean.setSv_p_tradeprice2(mateList.get(i).getSv_p_tradeprice2());
                listBean.setSv_p_tradeprice3(mateList.get(i).getSv_p_tradeprice3());
                listBean.setSv_p_tradeprice4(mateList.get(i).getSv_p_tradeprice4());
                listBean.setSv_p_tradeprice5(mateList.get(i).getSv_p_tradeprice5());
                listBean.setSv_member_discount(0.0);
                listBean.setSv_pricing_method(0);
                listBean.setSv_p_unit(mateList.get(i).getSv_p_unit());
                //规格
                if (TextUtils.isEmpty(mateList.get(i).getSv_p_specs_color()) || TextUtils.isEmpty(mateList.get(i).getSv_p_specs_size())) {
                    listBean.setSv_p_specs("");
                } else {
                    listBean.setSv_p_specs(mateList.get(i).getSv_p_specs_color() + "," + mateList.get(i).getSv_p_specs_size());
                }
                listBean.setType(false);
                pr_list.add(listBean);
            }
            guadan.setPrlist(pr_list);
        } catch (Exception e) {
            // Same fallback as the retail builder: a toast, then the partly built body is
            // returned.
            ToastUtils.show("参数缺失，挂单失败");
        }

        return guadan;
    }
}
