/*
 * Holds one line of an order as a mutable record: name, quantity, unit and original prices,
 * discount, total, weight, packing and taste amounts, package flags and ids, printer address, cart
 * state, two text fields whose names end in json, and a list of image entries. The class carries
 * 41 private fields, and its methods are plain accessors that each read or write one field, so
 * nothing here derives, checks or rounds a value. A caller or a reflection-based mapper fills the
 * record through setters, and later code reads it back through getters. It implements
 * Serializable, as does the nested image entry, so the whole record can be written and read with
 * Java object streams.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes written before the change then fail to deserialize
 * with InvalidClassException.
 */
public class OrderWriteOffDetail implements Serializable {

    private String product_name;
    /**
     * Quantity is a double, so fractional amounts such as 1.5 fit; an unset value reads 0.
     */
    private double product_num;
    private double product_unitprice;
    private double product_discount;
    /**
     * Stored as given, not computed here: setting product_num to 2 and product_unitprice to 3.5
     * leaves product_total at 0 until a caller sets 7 itself. Amounts are binary doubles, so sums
     * like 0.1 + 0.2 give 0.30000000000000004; round them or compare with a tolerance.
     */
    private double product_total;
    /**
     * A primitive int, so a record never given an id reads 0 and cannot be told apart from an
     * explicit 0.
     */
    private int product_id;
    private String user_id;
    /**
     * Separate from product_num; a weight set here does not change the quantity or any total.
     */
    private double sv_p_weight;
    /**
     * Plain int code with no range check; any value the caller sets is kept.
     */
    private int sv_pricing_method;
    private String sv_remark;
    private String sv_sys_ordernumber;
    /**
     * Kept as text and never parsed here, so its format is whatever the source supplied.
     */
    private String sv_creation_date;
    /**
     * Like every boolean in this record, it reads false until set, so absence and an explicit
     * false look the same.
     */
    private boolean sv_is_active;
    private double sv_product_tasteprice;
    private double sv_packing_charges;
    private boolean sv_is_packing;
    private double sv_packing_unitprice;
    private boolean sv_product_is_give;
    private boolean sv_product_is_package;
    private String sv_printer_ip;
    /**
     * The port is text: turning it into a number needs Integer.parseInt, which throws
     * NumberFormatException for null or non-digit text.
     */
    private String sv_printer_port;
    private boolean sv_product_is_package_main;
    /**
     * Only a plain int; nothing here ties it to sv_product_is_package or
     * sv_product_is_package_main, so keeping them consistent is the caller's job.
     */
    private int sv_product_package_id;
    private double sv_original_product_price;

    private double sv_taste_single_money;
    /**
     * Not computed from sv_taste_single_money and product_num; each is set separately.
     */
    private double sv_taste_total_money;

    private boolean sv_shop_cart_is_active;
    private int sv_order_product_data_type;
    private int sv_shop_cart_state;
    private int sv_shop_user_id;
    /**
     * Raw text stored as a String; no code in this record parses or validates it, so readers must
     * parse it themselves and handle null.
     */
    private String producttastejson;
    /**
     * Same as producttastejson: unparsed text that stays null until set.
     */
    private String cateringchargingjson;
    private int sv_without_product_id;
    private String wt_nober;
    private String sv_move_p_name;
    private String sv_p_name;
    private int sv_without_list_id;
    /**
     * Held apart from product_unitprice and sv_original_product_price; this record keeps all three
     * independently and never syncs them.
     */
    private double product_price;
    private String sv_p_unit;//单位
    /**
     * Stays null until set, so a record with no images reads null, not an empty list. Java
     * serialization of the record also needs the list implementation and each entry to be
     * serializable.
     */
    private List<SvPImagesBean> sv_p_images;
    private String combination_new;

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public double getProduct_num() {
        return product_num;
    }

    public void setProduct_num(double product_num) {
        this.product_num = product_num;
    }

    public double getProduct_unitprice() {
        return product_unitprice;
    }

    public void setProduct_unitprice(double product_unitprice) {
        this.product_unitprice = product_unitprice;
    }

    public double getProduct_discount() {
        return product_discount;
    }

    public void setProduct_discount(double product_discount) {
        this.product_discount = product_discount;
    }

    public double getProduct_total() {
        return product_total;
    }

    public void setProduct_total(double product_total) {
        this.product_total = product_total;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public double getSv_p_weight() {
        return sv_p_weight;
    }

    public void setSv_p_weight(double sv_p_weight) {
        this.sv_p_weight = sv_p_weight;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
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

    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    public double getSv_product_tasteprice() {
        return sv_product_tasteprice;
    }

    public void setSv_product_tasteprice(double sv_product_tasteprice) {
        this.sv_product_tasteprice = sv_product_tasteprice;
    }

    public double getSv_packing_charges() {
        return sv_packing_charges;
    }

    public void setSv_packing_charges(double sv_packing_charges) {
        this.sv_packing_charges = sv_packing_charges;
    }

    public boolean isSv_is_packing() {
        return sv_is_packing;
    }

    public void setSv_is_packing(boolean sv_is_packing) {
        this.sv_is_packing = sv_is_packing;
    }

    public double getSv_packing_unitprice() {
        return sv_packing_unitprice;
    }

    public void setSv_packing_unitprice(double sv_packing_unitprice) {
        this.sv_packing_unitprice = sv_packing_unitprice;
    }

    public boolean isSv_product_is_give() {
        return sv_product_is_give;
    }

    public void setSv_product_is_give(boolean sv_product_is_give) {
        this.sv_product_is_give = sv_product_is_give;
    }

    public boolean isSv_product_is_package() {
        return sv_product_is_package;
    }

    public void setSv_product_is_package(boolean sv_product_is_package) {
        this.sv_product_is_package = sv_product_is_package;
    }

    public String getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(String sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public String getSv_printer_port() {
        return sv_printer_port;
    }

    public void setSv_printer_port(String sv_printer_port) {
        this.sv_printer_port = sv_printer_port;
    }

    public boolean isSv_product_is_package_main() {
        return sv_product_is_package_main;
    }

    public void setSv_product_is_package_main(boolean sv_product_is_package_main) {
        this.sv_product_is_package_main = sv_product_is_package_main;
    }

    public int getSv_product_package_id() {
        return sv_product_package_id;
    }

    public void setSv_product_package_id(int sv_product_package_id) {
        this.sv_product_package_id = sv_product_package_id;
    }

    public double getSv_original_product_price() {
        return sv_original_product_price;
    }

    public void setSv_original_product_price(double sv_original_product_price) {
        this.sv_original_product_price = sv_original_product_price;
    }

    public double getSv_taste_single_money() {
        return sv_taste_single_money;
    }

    public void setSv_taste_single_money(double sv_taste_single_money) {
        this.sv_taste_single_money = sv_taste_single_money;
    }

    public double getSv_taste_total_money() {
        return sv_taste_total_money;
    }

    public void setSv_taste_total_money(double sv_taste_total_money) {
        this.sv_taste_total_money = sv_taste_total_money;
    }

    public boolean isSv_shop_cart_is_active() {
        return sv_shop_cart_is_active;
    }

    public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
        this.sv_shop_cart_is_active = sv_shop_cart_is_active;
    }

    public int getSv_order_product_data_type() {
        return sv_order_product_data_type;
    }

    public void setSv_order_product_data_type(int sv_order_product_data_type) {
        this.sv_order_product_data_type = sv_order_product_data_type;
    }

    public int getSv_shop_cart_state() {
        return sv_shop_cart_state;
    }

    public void setSv_shop_cart_state(int sv_shop_cart_state) {
        this.sv_shop_cart_state = sv_shop_cart_state;
    }

    public int getSv_shop_user_id() {
        return sv_shop_user_id;
    }

    public void setSv_shop_user_id(int sv_shop_user_id) {
        this.sv_shop_user_id = sv_shop_user_id;
    }

    public String getProducttastejson() {
        return producttastejson;
    }

    public void setProducttastejson(String producttastejson) {
        this.producttastejson = producttastejson;
    }

    public String getCateringchargingjson() {
        return cateringchargingjson;
    }

    public void setCateringchargingjson(String cateringchargingjson) {
        this.cateringchargingjson = cateringchargingjson;
    }

    public int getSv_without_product_id() {
        return sv_without_product_id;
    }

    public void setSv_without_product_id(int sv_without_product_id) {
        this.sv_without_product_id = sv_without_product_id;
    }

    public String getSv_move_p_name() {
        return sv_move_p_name;
    }

    public void setSv_move_p_name(String sv_move_p_name) {
        this.sv_move_p_name = sv_move_p_name;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getWt_nober() {
        return wt_nober;
    }

    public void setWt_nober(String wt_nober) {
        this.wt_nober = wt_nober;
    }

    public int getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(int sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public String getCombination_new() {
        return combination_new;
    }

    public void setCombination_new(String combination_new) {
        this.combination_new = combination_new;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this record.
     */
    public List<SvPImagesBean> getSv_p_images() {
        return sv_p_images;
    }

    /**
     * Keeps the caller's list reference, not a copy, so later edits to that list change this
     * record.
     */
    public void setSv_p_images(List<SvPImagesBean> sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    /**
     * Image entry nested in the line. It is Serializable so that a line whose image list holds
     * entries can be serialized.
     */
    public static class SvPImagesBean implements Serializable {
        /**
         * code : 11
         * isdefault : true
         */

        private String code;
        private boolean isdefault;

        /**
         * Returns text even when it looks numeric, as in the sample 11; compare with equals rather
         * than ==, since == checks identity.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isIsdefault() {
            return isdefault;
        }

        public void setIsdefault(boolean isdefault) {
            this.isdefault = isdefault;
        }
    }
}
