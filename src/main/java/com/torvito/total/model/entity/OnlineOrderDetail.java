/*
 * Holds one line item of an order as a mutable data holder: product identity and names, quantity,
 * prices, discount and total, packing charges, printer address, cart and package flags, plus three
 * lists of nested records for extra charges, images and tastes. Each field is read and written
 * only through its own getter and setter. No method derives one value from another or checks a
 * range, so callers must keep related amounts consistent themselves. The three static nested
 * classes are holders of the same kind, filled on their own and attached through the list setters.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. A fresh instance holds
 * 0 in every int and double field, false in every boolean, and null in every String and List until
 * a setter runs.
 */
public class OnlineOrderDetail {

    /**
     * Three separate name fields exist: this one, sv_p_name and sv_move_p_name. Nothing here
     * copies one into another, so whichever name a reader uses must have been set explicitly.
     */
    private String product_name;
    /**
     * Quantity is a double, so fractional amounts such as 0.5 can be stored, and nothing rejects
     * zero or negative values.
     */
    private double product_num;
    private double product_unitprice;
    private double product_discount;
    /**
     * The total is stored, not computed. After setProduct_num(2) and setProduct_unitprice(10),
     * getProduct_total() still returns 0.0 until setProduct_total is called, and no setter updates
     * it when quantity, price or discount change.
     */
    private double product_total;
    /**
     * product_id is an int while user_id is a String. sv_shop_user_id further down is a separate
     * int and is not kept in step with user_id.
     */
    private int product_id;
    private String user_id;
    private double sv_p_weight;
    /**
     * Held as a raw int with no named constants or range check, so any integer passes through
     * setSv_pricing_method unchanged.
     */
    private int sv_pricing_method;
    /**
     * The packing charge, the sv_is_packing flag and sv_packing_unitprice are independent, so
     * clearing the flag does not zero either amount.
     */
    private double sv_packing_charges;
    private boolean sv_is_packing;
    private double sv_packing_unitprice;
    private boolean sv_product_is_give;
    /**
     * sv_product_is_package, sv_product_is_package_main and sv_product_package_id are set
     * separately, and nothing ties a main flag to a package id.
     */
    private boolean sv_product_is_package;
    private String sv_printer_ip;
    /**
     * The port is kept as a String beside the address, so any numeric parsing or validation falls
     * to the code that uses it.
     */
    private String sv_printer_port;
    private boolean sv_product_is_package_main;
    private String sv_remark;
    private String sv_sys_ordernumber;
    /**
     * The date is held as text with no parsing, so its format is whatever the setter was given.
     */
    private String sv_creation_date;
    private boolean sv_is_active;
    private double sv_product_tasteprice;
    private int sv_product_package_id;
    /**
     * Kept beside product_unitprice and product_price as a separate value, and none of the three
     * is derived from another in this class.
     */
    private double sv_original_product_price;
    private int sv_order_product_data_type;
    /**
     * Not summed from sv_taste_single_money or from the taste lists. For example, two entries
     * priced 1.5 each in producttastejson leave this field at 0.0 unless setSv_taste_total_money
     * is called.
     */
    private double sv_taste_total_money;
    private boolean sv_shop_cart_is_active;
    private double sv_taste_single_money;
    private int sv_shop_user_id;
    private String sv_move_p_name;
    private String sv_p_name;
    private String wt_nober;
    private int sv_without_product_id;
    private String sv_p_unit;
    private int sv_shop_cart_state;
    private String combination_new;
    private int sv_without_list_id;
    private double product_price;
    /**
     * The three lists are null until their setters run, and a for-each over one on a fresh
     * instance throws NullPointerException. The getters return the stored reference itself, so
     * adding to a returned list changes this object's contents.
     */
    private List<Cateringchargingjson> cateringchargingjson;
    private List<SvPImagesBean> sv_p_images;
    private List<ProducttastejsonBean> producttastejson;

    /**
     * Accessors keep the snake_case field names after get, set or is, so bean-style introspection
     * reports property names such as product_name and sv_p_weight rather than camelCase ones.
     */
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

    public List<Cateringchargingjson> getCateringchargingjson() {
        return cateringchargingjson;
    }

    public void setCateringchargingjson(List<Cateringchargingjson> cateringchargingjson) {
        this.cateringchargingjson = cateringchargingjson;
    }

    public int getSv_without_product_id() {
        return sv_without_product_id;
    }

    public void setSv_without_product_id(int sv_without_product_id) {
        this.sv_without_product_id = sv_without_product_id;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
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

    public List<ProducttastejsonBean> getProducttastejson() {
        return producttastejson;
    }

    public void setProducttastejson(List<ProducttastejsonBean> producttastejson) {
        this.producttastejson = producttastejson;
    }

    public List<SvPImagesBean> getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(List<SvPImagesBean> sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    /**
     * Static, so it can be built without an OnlineOrderDetail instance. It shares sv_taste_id and
     * sv_taste_price with ProducttastejsonBean but adds a charging name and type. The two classes
     * are unrelated types, so a list of one cannot be passed where the other is expected.
     */
    public static class Cateringchargingjson {
        private String sv_charging_name;
        /**
         * A raw int with no constants or checks here, so any integer is accepted.
         */
        private int sv_charging_type;
        private int sv_taste_id;
        private double sv_taste_price;

        public int getSv_taste_id() {
            return sv_taste_id;
        }

        public void setSv_taste_id(int sv_taste_id) {
            this.sv_taste_id = sv_taste_id;
        }

        public double getSv_taste_price() {
            return sv_taste_price;
        }

        public void setSv_taste_price(double sv_taste_price) {
            this.sv_taste_price = sv_taste_price;
        }

        public String getSv_charging_name() {
            return sv_charging_name;
        }

        public void setSv_charging_name(String sv_charging_name) {
            this.sv_charging_name = sv_charging_name;
        }

        public int getSv_charging_type() {
            return sv_charging_type;
        }

        public void setSv_charging_type(int sv_charging_type) {
            this.sv_charging_type = sv_charging_type;
        }
    }

    /**
     * isdefault is a per-image flag. Nothing here ensures only one entry in sv_p_images has it
     * set, so a list may hold no default or several.
     */
    public static class SvPImagesBean {

        private String code;
        private boolean isdefault;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * The getter name isIsdefault gives the bean property name isdefault, matching the field.
         */
        public boolean isIsdefault() {
            return isdefault;
        }

        public void setIsdefault(boolean isdefault) {
            this.isdefault = isdefault;
        }
    }

    /**
     * Each entry carries its own price, and no sum over the entries is kept in this class.
     */
    public static class ProducttastejsonBean {

        private int sv_taste_id;
        private double sv_taste_price;
        private String sv_taste_name;

        public int getSv_taste_id() {
            return sv_taste_id;
        }

        public void setSv_taste_id(int sv_taste_id) {
            this.sv_taste_id = sv_taste_id;
        }

        public double getSv_taste_price() {
            return sv_taste_price;
        }

        public void setSv_taste_price(double sv_taste_price) {
            this.sv_taste_price = sv_taste_price;
        }

        public String getSv_taste_name() {
            return sv_taste_name;
        }

        public void setSv_taste_name(String sv_taste_name) {
            this.sv_taste_name = sv_taste_name;
        }
    }
}
