/*
 * Writes exchange-cart rows into the LitePal store from two sources. The product overload merges
 * by product id: a repeat add raises the existing line's quantity, and a first add copies the
 * product's identity, spec and price fields into a new row with quantity 1. The order-list
 * overload always inserts one row per entry, tagged with category_id "被换" and the entry's exchange
 * count. Both return true on success and turn any exception into a printed stack trace and false.
 */
package com.torvito.total.model.database;

import android.text.TextUtils;

import com.torvito.total.model.entity.ExpenseBean;

import java.util.List;

import org.litepal.LitePal;

public class ExchangeDBUtil {

    public static boolean addToCar(GlobalProductBeanDB productBean) {
        try {
            // Matches on product_id, skipping "被换" rows. A product already present
            // gets +1 instead of a new row.
            ExchangeDB order = LitePal.where("product_id=? and (category_id is null or category_id<>?)", String.valueOf(productBean.getProduct_id()), "被换").findFirst(ExchangeDB.class);
            if (order != null) {
                // Only the quantity changes; prices and other fields keep the values from the
                // first add.
                order.setQuantity(order.getQuantity() + 1);
                order.save();
            } else {
                order = new ExchangeDB();
                order.setQuantity(1);
                order.setSv_p_storage(productBean.getSv_p_storage());
                order.setCategory_id(productBean.getProductcategory_id());
                order.setProduct_id(productBean.getProduct_id());
                order.setSv_p_barcode(productBean.getSv_p_barcode());
                order.setSv_p_artno(productBean.getSv_p_artno());
                order.setSv_p_unit(productBean.getSv_p_unit());
                order.setSv_printer_ip(productBean.getSv_printer_ip());
                order.setSv_p_images(productBean.getSv_p_images());
                order.setSv_p_name(productBean.getSv_p_name());
                // Color and size are set only when the spec text holds a comma; otherwise both
                // stay null while sv_p_spec still gets the raw text.
                if (!TextUtils.isEmpty(productBean.getSv_p_specs()) && productBean.getSv_p_specs().contains(",")) {
                    String[] split = productBean.getSv_p_specs().split(",");
                    order.setSv_p_specs_color(split[0]);
                    order.setSv_p_specs_size(split[1]);
                }

                order.setSv_p_spec(productBean.getSv_p_specs());
                order.setSv_p_mindiscount(productBean.getSv_p_mindiscount());
                order.setSv_p_minunitprice(productBean.getSv_p_minunitprice());
                order.setSv_p_unitprice(productBean.getSv_p_unitprice());
                // Special price, edited retail and selected member price all start at the unit
                // price, e.g. a 12.5 unit price gives 12.5 in each; only sv_p_member_unitprice
                // takes the product's member price.
                order.setSv_p_sellprice(productBean.getSv_p_unitprice());
                order.setChange_money(productBean.getSv_p_unitprice());
                order.setSelect_member_price(productBean.getSv_p_unitprice());
                order.setSv_p_member_unitprice(productBean.getSv_p_memberprice());
                order.setSv_product_integral(productBean.getSv_product_integral());

                order.save();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;

    }

    /**
     * Inserts without looking for existing rows, so passing the same list twice gives two rows per
     * entry; an empty list saves nothing and returns true.
     */
    public static boolean addToCar(List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> prlistBeans){
        try {
            for (ExpenseBean.ValuesBean.OrderListBean.PrlistBean prlistBean : prlistBeans) {
                ExchangeDB order = new ExchangeDB();
                order.setQuantity(prlistBean.getProduct_exchange_num());
                order.setSv_p_storage(prlistBean.getSv_p_storage());
                order.setCategory_id("被换");
                order.setProduct_id(prlistBean.getProduct_id());
                order.setSv_p_artno(prlistBean.getSv_p_artno());
                order.setSv_p_barcode(prlistBean.getSv_p_barcode());
                order.setSv_p_unit(prlistBean.getSv_p_unit());
                order.setSv_p_name( prlistBean.getProduct_name());
                order.setSv_p_spec( prlistBean.getSv_p_specs());
                if (!TextUtils.isEmpty(prlistBean.getSv_p_specs()) && prlistBean.getSv_p_specs().contains(",")) {
                    String[] split = prlistBean.getSv_p_specs().split(",");
                    order.setSv_p_specs_color(split[0]);
                    order.setSv_p_specs_size(split[1]);
                }

                // Only unit and sell price come from the entry; member, minimum and edited prices
                // stay at 0.
                order.setSv_p_unitprice( prlistBean.getProduct_unitprice());
                order.setSv_p_sellprice(prlistBean.getProduct_unitprice());

                order.save();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Rows saved before the failing entry stay stored, since each save runs on its own.
            return false;
        }
    }

}
