/*
 * Holds the data of one product line, with one field per key of the sample record in the comment
 * below, plus user_id, sv_shop_user_id, sv_p_unit, wt_nober and product_price, which the sample
 * lacks. The outer class and its nested image type carry no logic: each getter returns its field
 * as stored and each setter overwrites it. Nothing checks ranges, fills defaults or keeps totals
 * in step with quantity and price. Every field is a boxed or reference type, so a value that was
 * never set stays null, and code that reads numbers or flags must check for null before unboxing.
 */
package com.torvito.modulebase.network.entity.respond;

import java.util.List;

/**
 * Field names keep the snake_case spelling of the sample keys, so renaming a field or its accessor
 * pair breaks the one-to-one match with those keys.
 */
public class VerifyProductBeanKT {


    /**
     * product_name : 虾仁
     * product_num : 1.0
     * product_unitprice : 78
     * product_discount : 100
     * product_total : 78
     * product_id : 152
     * sv_p_weight : 0
     * sv_pricing_method : 0
     * sv_remark :
     * sv_sys_ordernumber : 0
     * sv_creation_date : 2020-06-11 16:43:17
     * sv_is_active : true
     * sv_product_tasteprice : 0
     * sv_packing_charges : 0
     * sv_is_packing : true
     * sv_packing_unitprice : 0
     * sv_product_is_give : false
     * sv_product_is_package : false
     * sv_printer_ip : null
     * sv_printer_port : null
     * sv_product_is_package_main : false
     * sv_product_package_id : 0
     * sv_original_product_price : 78
     * sv_taste_single_money : 0
     * sv_taste_total_money : 0
     * sv_shop_cart_is_active : true
     * sv_order_product_data_type : 1
     * sv_shop_cart_state : 1
     * producttastejson : null
     * cateringchargingjson : null
     * sv_without_product_id : 0
     * sv_move_p_name : null
     * sv_p_name : 虾仁
     * sv_without_list_id : 0
     * sv_p_images : [{"code":"201912/d7b8b553753b45b47039fede62a126d6.jpg","isdefault":true}]
     * combination_new : null
     */

    private String product_name;
    /**
     * Double, unlike the Integer price fields, so a fractional quantity such as 1.5 fits; the
     * sample holds 1.0.
     */
    private Double product_num;
    /**
     * The price and amount fields in this group are Integer, so they hold whole numbers only and a
     * value such as 78.5 cannot be stored; product_price further down is a Double instead.
     */
    private Integer product_unitprice;
    private Integer product_discount;
    /**
     * Stored as given, not derived: in the sample, product_total 78 equals product_unitprice 78
     * times product_num 1.0 with product_discount 100, but no code here computes or checks that
     * relation.
     */
    private Integer product_total;
    private Integer product_id;
    /**
     * A String, while sv_shop_user_id is an Integer; the two are separate fields and neither is
     * filled from the other.
     */
    private String user_id;
    private Integer sv_p_weight;
    private Integer sv_pricing_method;
    private String sv_remark;
    /**
     * Typed as text although the sample value is 0, so callers compare it as a string rather than
     * a number.
     */
    private String sv_sys_ordernumber;
    /**
     * Kept as text in the yyyy-MM-dd HH:mm:ss form of the sample, the same pattern
     * CalculateUtilKT.getNowTime produces; CalculateUtilKT.compare_date reads only the date part
     * of such a string.
     */
    private String sv_creation_date;
    private Boolean sv_is_active;
    private Integer sv_product_tasteprice;
    private Integer sv_packing_charges;
    private Boolean sv_is_packing;
    private Integer sv_packing_unitprice;
    private Boolean sv_product_is_give;
    private Boolean sv_product_is_package;
    /**
     * Typed Object because the sample shows null here, so the bean fixes no concrete type and
     * callers must check the runtime type before casting; sv_printer_port, producttastejson,
     * cateringchargingjson, sv_move_p_name and combination_new follow the same rule.
     */
    private Object sv_printer_ip;
    private Object sv_printer_port;
    private Boolean sv_product_is_package_main;
    private Integer sv_product_package_id;
    private Integer sv_original_product_price;
    private Integer sv_taste_single_money;
    private Integer sv_taste_total_money;
    private Boolean sv_shop_cart_is_active;
    private Integer sv_order_product_data_type;
    private Integer sv_shop_cart_state;
    private Integer sv_shop_user_id;
    private Object producttastejson;
    private Object cateringchargingjson;
    private Integer sv_without_product_id;
    private Object sv_move_p_name;
    private String sv_p_name;
    private Integer sv_without_list_id;
    private Object combination_new;
    /**
     * Absent from the sample, like wt_nober and product_price, so it stays null until its setter
     * is called.
     */
    private String sv_p_unit;

    private String wt_nober;

    /**
     * May be null or empty; nothing here requires that exactly one entry has isdefault set to
     * true.
     */
    private List<SvPImagesDTOKT> sv_p_images;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    /**
     * Returns the boxed value; unboxing a null to double, as when passing it to
     * CalculateUtilKT.multiply, throws NullPointerException.
     */
    public Double getProduct_num() {
        return product_num;
    }

    public void setProduct_num(Double product_num) {
        this.product_num = product_num;
    }

    public Integer getProduct_unitprice() {
        return product_unitprice;
    }

    public void setProduct_unitprice(Integer product_unitprice) {
        this.product_unitprice = product_unitprice;
    }

    public Integer getProduct_discount() {
        return product_discount;
    }

    public void setProduct_discount(Integer product_discount) {
        this.product_discount = product_discount;
    }

    public Integer getProduct_total() {
        return product_total;
    }

    public void setProduct_total(Integer product_total) {
        this.product_total = product_total;
    }

    public Integer getProduct_id() {
        return product_id;
    }

    public void setProduct_id(Integer product_id) {
        this.product_id = product_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public Integer getSv_p_weight() {
        return sv_p_weight;
    }

    public void setSv_p_weight(Integer sv_p_weight) {
        this.sv_p_weight = sv_p_weight;
    }

    public Integer getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(Integer sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public String getSv_sys_ordernumber() {
        return sv_sys_ordernumber;
    }

    public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
        this.sv_sys_ordernumber = sv_sys_ordernumber;
    }

    public String getSv_creation_date() {
        return sv_creation_date;
    }

    public void setSv_creation_date(String sv_creation_date) {
        this.sv_creation_date = sv_creation_date;
    }

    /**
     * Returns Boolean, not boolean, so using it directly as a condition throws
     * NullPointerException when the flag was never set.
     */
    public Boolean getSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(Boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    public Integer getSv_product_tasteprice() {
        return sv_product_tasteprice;
    }

    public void setSv_product_tasteprice(Integer sv_product_tasteprice) {
        this.sv_product_tasteprice = sv_product_tasteprice;
    }

    public Integer getSv_packing_charges() {
        return sv_packing_charges;
    }

    public void setSv_packing_charges(Integer sv_packing_charges) {
        this.sv_packing_charges = sv_packing_charges;
    }

    public Boolean getSv_is_packing() {
        return sv_is_packing;
    }

    public void setSv_is_packing(Boolean sv_is_packing) {
        this.sv_is_packing = sv_is_packing;
    }

    public Integer getSv_packing_unitprice() {
        return sv_packing_unitprice;
    }

    public void setSv_packing_unitprice(Integer sv_packing_unitprice) {
        this.sv_packing_unitprice = sv_packing_unitprice;
    }

    public Boolean getSv_product_is_give() {
        return sv_product_is_give;
    }

    public void setSv_product_is_give(Boolean sv_product_is_give) {
        this.sv_product_is_give = sv_product_is_give;
    }

    public Boolean getSv_product_is_package() {
        return sv_product_is_package;
    }

    public void setSv_product_is_package(Boolean sv_product_is_package) {
        this.sv_product_is_package = sv_product_is_package;
    }

    /**
     * Returns the raw Object with no conversion to a string or number.
     */
    public Object getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(Object sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public Object getSv_printer_port() {
        return sv_printer_port;
    }

    public void setSv_printer_port(Object sv_printer_port) {
        this.sv_printer_port = sv_printer_port;
    }

    public Boolean getSv_product_is_package_main() {
        return sv_product_is_package_main;
    }

    public void setSv_product_is_package_main(Boolean sv_product_is_package_main) {
        this.sv_product_is_package_main = sv_product_is_package_main;
    }

    public Integer getSv_product_package_id() {
        return sv_product_package_id;
    }

    public void setSv_product_package_id(Integer sv_product_package_id) {
        this.sv_product_package_id = sv_product_package_id;
    }

    public Integer getSv_original_product_price() {
        return sv_original_product_price;
    }

    public void setSv_original_product_price(Integer sv_original_product_price) {
        this.sv_original_product_price = sv_original_product_price;
    }

    public Integer getSv_taste_single_money() {
        return sv_taste_single_money;
    }

    public void setSv_taste_single_money(Integer sv_taste_single_money) {
        this.sv_taste_single_money = sv_taste_single_money;
    }

    public Integer getSv_taste_total_money() {
        return sv_taste_total_money;
    }

    public void setSv_taste_total_money(Integer sv_taste_total_money) {
        this.sv_taste_total_money = sv_taste_total_money;
    }

    public Boolean getSv_shop_cart_is_active() {
        return sv_shop_cart_is_active;
    }

    public void setSv_shop_cart_is_active(Boolean sv_shop_cart_is_active) {
        this.sv_shop_cart_is_active = sv_shop_cart_is_active;
    }

    public Integer getSv_order_product_data_type() {
        return sv_order_product_data_type;
    }

    public void setSv_order_product_data_type(Integer sv_order_product_data_type) {
        this.sv_order_product_data_type = sv_order_product_data_type;
    }

    public Integer getSv_shop_cart_state() {
        return sv_shop_cart_state;
    }

    public void setSv_shop_cart_state(Integer sv_shop_cart_state) {
        this.sv_shop_cart_state = sv_shop_cart_state;
    }

    public Integer getSv_shop_user_id() {
        return sv_shop_user_id;
    }

    public void setSv_shop_user_id(Integer sv_shop_user_id) {
        this.sv_shop_user_id = sv_shop_user_id;
    }

    public Object getProducttastejson() {
        return producttastejson;
    }

    public void setProducttastejson(Object producttastejson) {
        this.producttastejson = producttastejson;
    }

    public Object getCateringchargingjson() {
        return cateringchargingjson;
    }

    public void setCateringchargingjson(Object cateringchargingjson) {
        this.cateringchargingjson = cateringchargingjson;
    }

    public Integer getSv_without_product_id() {
        return sv_without_product_id;
    }

    public void setSv_without_product_id(Integer sv_without_product_id) {
        this.sv_without_product_id = sv_without_product_id;
    }

    public Object getSv_move_p_name() {
        return sv_move_p_name;
    }

    public void setSv_move_p_name(Object sv_move_p_name) {
        this.sv_move_p_name = sv_move_p_name;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    /**
     * wt_nober has no sample value, so this returns null unless setWt_nober stored one.
     */
    public String getWt_nober() {
        return wt_nober;
    }

    public void setWt_nober(String wt_nober) {
        this.wt_nober = wt_nober;
    }

    public Integer getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(Integer sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes images changes
     * this bean.
     */
    public List<SvPImagesDTOKT> getSv_p_images() {
        return sv_p_images;
    }

    /**
     * Keeps the caller's list reference, so later edits to that list also change what
     * getSv_p_images returns.
     */
    public void setSv_p_images(List<SvPImagesDTOKT> sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public Object getCombination_new() {
        return combination_new;
    }

    public void setCombination_new(Object combination_new) {
        this.combination_new = combination_new;
    }

    public Double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(Double product_price) {
        this.product_price = product_price;
    }

    /**
     * Declared after its accessors, which Java allows; a Double, while product_unitprice and
     * sv_original_product_price are Integer.
     */
    private Double product_price;

    /**
     * Static, so an instance needs no enclosing VerifyProductBeanKT and can be built or read on
     * its own.
     */
    public static class SvPImagesDTOKT {
        /**
         * code : 201912/d7b8b553753b45b47039fede62a126d6.jpg
         * isdefault : true
         */

        private String code;
        /**
         * Boxed Boolean, so a missing flag is null rather than false;
         * Boolean.TRUE.equals(getIsdefault()) treats null as not default.
         */
        private Boolean isdefault;

        /**
         * In the sample the value is a relative file path; nothing here joins it to a host.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Boolean getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(Boolean isdefault) {
            this.isdefault = isdefault;
        }
    }

    /**
     * Returns null until setSv_p_unit is called, since the sample has no such key.
     */
    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }
}
