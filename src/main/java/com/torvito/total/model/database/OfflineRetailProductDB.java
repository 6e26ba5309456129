/*
 * Caches a retail product for offline selling as one LitePal table row, flattening prices, pricing
 * mode, stock, category ids and several text fields into columns. The class only holds values: it
 * computes no price, applies no minimum or rounding, and validates no codes. Every rule these
 * columns imply therefore lives in the callers that read them. Serializable lets a whole product
 * be passed around with Java serialization.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class OfflineRetailProductDB extends LitePalSupport implements Serializable {
    /**
     * LitePal maps a long field named id to the generated primary key, which is 0 until save()
     * runs; product_id, by contrast, is the product's own id kept as a plain column.
     */
    private long id;
    /**
     * Kept as text while product_id is an int, so callers must convert when comparing the two
     * kinds of id; subCategoryId below is text as well.
     */
    private String category_id;
    private int  product_id;
    /**
     * Only a plain int is stored, and no setter limits it to the codes listed at the end of the
     * line.
     */
    private int producttype_id;//1 标准商品 2 多规格商品 3 套餐商品 4 称重商品
    private String sv_p_barcode;
    private String sv_p_name;
    private String sv_p_images;
    /**
     * Prices are doubles, so totals built from them can carry binary rounding, such as 0.1 + 0.2
     * giving 0.30000000000000004.
     */
    private double sv_p_unitprice; //规格商品中的规格价格 普通商品和称重商品的售价
    private String sv_printer_ip;
    /**
     * Stored as its own int code, separate from producttype_id, and nothing here reconciles the
     * two.
     */
    private int sv_pricing_method;//0 计件 1 计重
    private String sv_p_unit;
    private String remark;
    private double sv_p_member_unitprice;//会员价
    private double sv_p_taste_unitprice;//点菜价
    private double sv_p_sellprice;//菜品原单价
    /**
     * Like every double here, this starts at 0.0 until set, so a product never priced this way
     * reads as zero rather than as missing.
     */
    private double select_member_price;
    private double change_money;//当前价格，退货时。需要记录下来
    /**
     * The minimum price and minimum discount are only stored, and no setter in this class compares
     * sv_p_unitprice against them.
     */
    private double sv_p_minunitprice;
    private double sv_p_mindiscount;
    //商品类型 0：服务  1 商品
    private int sv_product_type;
    /**
     * A double, so stock may hold fractional amounts.
     */
    private double sv_p_storage;
    //是否零头抹零
    private boolean isRound;
    //新版商品多规格合并（算法）是否合并0表示不合并 1合并
    private int sv_newspec_algorithm;
    /**
     * sv_groupjson, combination_new and sv_product_integral are raw text columns, and parsing or
     * validating their contents is left to the callers.
     */
    private String sv_groupjson;//新版商品多规格合并
    private String combination_new;

    private String sv_product_integral; //新版商品多规格 积分设置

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

    /**
     * The bean accessors are isRound/setRound, so bean-based tools see a property named round,
     * while LitePal maps the field name isRound.
     */
    public boolean isRound() {
        return isRound;
    }

    public void setRound(boolean round) {
        isRound = round;
    }

    /**
     * Kept as an int rather than a boolean, so any value outside the two listed in the field
     * comment is stored unchanged.
     */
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

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }
}
