/*
 * LitePal table row for one food product, written in bulk by OfflineDBUtil.saveProduct from the
 * server product beans. Besides the copied catalog fields, it carries working price fields that
 * start from defaults and can be changed later through the setters: sell price, selected member
 * price, change_money and taste price. saveProduct seeds sell price and change_money from the unit
 * price. It leaves remark, member price, taste price, storage and the rounding flag at their
 * defaults. Instances are Serializable, so a row can also be handled as a plain object outside the
 * database.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class OfflineFoodProductDB extends LitePalSupport implements Serializable {

    /**
     * Primary key of the row in LitePal, separate from product_id, which holds the server's
     * product id. Each saveProduct call adds new rows, so one product_id can appear on several
     * rows.
     */
    private long id;
    /**
     * Category id kept as text, copied straight from the bean's productcategory_id.
     */
    private String category_id;
    private String remark;
    /**
     * Not copied by saveProduct, so it stays 0.0 on rows that method writes.
     */
    private double sv_p_member_unitprice;//商品会员价



    /**
     * Starts at 0.0 and is not written by saveProduct.
     */
    private double sv_p_taste_unitprice;//商品口味加价后单价（用于加料和口味存储）
    /**
     * Initialized to 0.0 here, but saveProduct overwrites it with the unit price, for example
     * 18.5.
     */
    private double sv_p_sellprice = 0.0;
    /**
     * Never set by saveProduct, so it stays 0.0 unless a caller sets it.
     */
    private double select_member_price = 0.0;
    /**
     * Also seeded from the unit price by saveProduct, so it equals sv_p_sellprice on a fresh row.
     */
    private double change_money = 0.0;

    private double sv_p_minunitprice;//最低价
    private double sv_p_mindiscount;//最低折扣
    private int product_id;
    private int producttype_id;
    private String sv_p_barcode;//条形码
    private String sv_p_name;
    private String sv_p_images;
    private double sv_p_unitprice;
    /**
     * Not copied by saveProduct, so food rows hold 0.0 stock.
     */
    private double sv_p_storage;//库存

    private String sv_p_unit;
    private String sv_printer_ip;
    private int sv_pricing_method;
    private int sv_product_type;
    /**
     * saveProduct always writes 0 here.
     */
    private int sv_newspec_algorithm;//新规格为1，否则为0
    /**
     * Left null when the bean has no group JSON.
     */
    private String sv_groupjson;//多规格的商品信息
    private String combination_new;//加料

    /**
     * Copied from the bean's selection flag, together with sv_select_remaining.
     */
    private boolean sv_is_select;
    private double sv_select_remaining;
    private String sv_product_integral;



    /**
     * Not filled by saveProduct, so rows start with false.
     */
    private boolean isRound;//是否此商品需要圆整金额

    /**
     * Subcategory id as text, produced with String.valueOf, so 7 becomes "7".
     */
    private String subCategoryId;

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }


    public String getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(String sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public double getSv_p_member_unitprice() {
        return sv_p_member_unitprice;
    }

    public void setSv_p_member_unitprice(double sv_p_member_unitprice) {
        this.sv_p_member_unitprice = sv_p_member_unitprice;
    }


    public double getSv_p_taste_unitprice() {
        return sv_p_taste_unitprice;
    }

    public void setSv_p_taste_unitprice(double sv_p_taste_unitprice) {
        this.sv_p_taste_unitprice = sv_p_taste_unitprice;
    }


    public double getSv_p_sellprice() {
        return sv_p_sellprice;
    }

    public void setSv_p_sellprice(double sv_p_sellprice) {
        this.sv_p_sellprice = sv_p_sellprice;
    }

    public double getSelect_member_price() {
        return select_member_price;
    }

    public void setSelect_member_price(double select_member_price) {
        this.select_member_price = select_member_price;
    }

    public double getChange_money() {
        return change_money;
    }

    public void setChange_money(double change_money) {
        this.change_money = change_money;
    }



    public double getSv_p_minunitprice() {
        return sv_p_minunitprice;
    }

    public void setSv_p_minunitprice(double sv_p_minunitprice) {
        this.sv_p_minunitprice = sv_p_minunitprice;
    }



    public double getSv_p_mindiscount() {
        return sv_p_mindiscount;
    }

    public void setSv_p_mindiscount(double sv_p_mindiscount) {
        this.sv_p_mindiscount = sv_p_mindiscount;
    }


    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public boolean isRound() {
        return isRound;
    }

    public void setRound(boolean round) {
        isRound = round;
    }


    public int getSv_newspec_algorithm() {
        return sv_newspec_algorithm;
    }

    public void setSv_newspec_algorithm(int sv_newspec_algorithm) {
        this.sv_newspec_algorithm = sv_newspec_algorithm;
    }


    public String getSv_groupjson() {
        return sv_groupjson;
    }

    public void setSv_groupjson(String sv_groupjson) {
        this.sv_groupjson = sv_groupjson;
    }

    public String getCombination_new() {
        return combination_new;
    }

    public void setCombination_new(String combination_new) {
        this.combination_new = combination_new;
    }



    public boolean isSv_is_select() {
        return sv_is_select;
    }

    public void setSv_is_select(boolean sv_is_select) {
        this.sv_is_select = sv_is_select;
    }

    public double getSv_select_remaining() {
        return sv_select_remaining;
    }

    public void setSv_select_remaining(double sv_select_remaining) {
        this.sv_select_remaining = sv_select_remaining;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }


}
