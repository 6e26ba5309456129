/*
 * Collects the data for adding a product that has specs, as a mutable bean: each getter returns
 * its field and each setter assigns it, with no validation or conversion. Prices, the category and
 * type ids and the barcode are held as Strings, so their format is left to the code that fills and
 * reads the bean. Per-spec detail rides in productCustomdDetailList, which is stored and returned
 * by reference. p_source is the only field that starts at something other than its type's default.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * 增加含有规格的商品
 */

public class RequestAddSpecProduct {

    /**
     * product_id is a long, unlike the String category and type ids beside it; unset, it reads 0.
     */
    private long product_id;
    private String productcategory_id;
    private String productsubcategory_id;//商家自定义商品分类id
    private String producttype_id;//商品种类
    private String sv_p_name;
    /**
     * sv_pricing_method is an int that defaults to 0 when setSv_pricing_method is never called.
     */
    private int sv_pricing_method;
    private boolean sv_is_newspec;
    private String sv_p_unit;
    /**
     * Price fields are Strings, so a value such as "12.50" is carried exactly as given, with no
     * parsing, rounding or check relating the minimum price to the retail price.
     */
    private String sv_p_originalprice;//进货价格,系统价格
    private String sv_p_unitprice;//零售价，会员价
    private String sv_p_minunitprice;//最低售价
    private String sv_p_images;
    private String sv_p_remark;
    private String sv_purchaseprice;//成本价  供货成本价
    private String sv_p_barcode;
    private String sv_mnemonic_code;
    private String sv_product_brand;//商品品牌
    /**
     * Null until setProductCustomdDetailList is called; the setter keeps the caller's list, so
     * edits to it after setting are visible through the getter.
     */
    private List<ProductCustomdDetailListBean> productCustomdDetailList;
    /**
     * Starts at 200 instead of 0, so an instance whose setP_source is never called still carries
     * 200.
     */
    private int p_source = 200;
    private String sv_p_mindiscount;//会员最低折扣率

    /**
     * Held apart from sv_p_unitprice even though that field's comment also mentions the member
     * price; the two are set and read independently.
     */
    private String sv_p_memberprice;

    /**
     * This getter and getSv_is_newspec below both read the same field, so either name returns the
     * same value; only setSv_is_newspec writes it.
     */
    public boolean isSv_is_newspec() {
        return sv_is_newspec;
    }

    public String getSv_p_mindiscount() {
        return sv_p_mindiscount;
    }

    public void setSv_p_mindiscount(String sv_p_mindiscount) {
        this.sv_p_mindiscount = sv_p_mindiscount;
    }

    public String getSv_p_minunitprice() {
        return sv_p_minunitprice;
    }

    public void setSv_p_minunitprice(String sv_p_minunitprice) {
        this.sv_p_minunitprice = sv_p_minunitprice;
    }

    public int getP_source() {
        return p_source;
    }

    public void setP_source(int p_source) {
        this.p_source = p_source;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public String getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(String productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    public String getProductsubcategory_id() {
        return productsubcategory_id;
    }

    public void setProductsubcategory_id(String productsubcategory_id) {
        this.productsubcategory_id = productsubcategory_id;
    }

    public String getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(String producttype_id) {
        this.producttype_id = producttype_id;
    }

    public boolean getSv_is_newspec() {
        return sv_is_newspec;
    }

    public void setSv_is_newspec(boolean sv_is_newspec) {
        this.sv_is_newspec = sv_is_newspec;
    }

    public String getSv_mnemonic_code() {
        return sv_mnemonic_code;
    }

    public void setSv_mnemonic_code(String sv_mnemonic_code) {
        this.sv_mnemonic_code = sv_mnemonic_code;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getSv_p_originalprice() {
        return sv_p_originalprice;
    }

    public void setSv_p_originalprice(String sv_p_originalprice) {
        this.sv_p_originalprice = sv_p_originalprice;
    }

    public String getSv_p_remark() {
        return sv_p_remark;
    }

    public void setSv_p_remark(String sv_p_remark) {
        this.sv_p_remark = sv_p_remark;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public String getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(String sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public String getSv_product_brand() {
        return sv_product_brand;
    }

    public void setSv_product_brand(String sv_product_brand) {
        this.sv_product_brand = sv_product_brand;
    }

    public String getSv_purchaseprice() {
        return sv_purchaseprice;
    }

    public void setSv_purchaseprice(String sv_purchaseprice) {
        this.sv_purchaseprice = sv_purchaseprice;
    }

    public List<ProductCustomdDetailListBean> getProductCustomdDetailList() {
        return productCustomdDetailList;
    }

    public void setProductCustomdDetailList(List<ProductCustomdDetailListBean> productCustomdDetailList) {
        this.productCustomdDetailList = productCustomdDetailList;
    }

    public String getSv_p_memberprice() {
        return sv_p_memberprice;
    }

    public void setSv_p_memberprice(String sv_p_memberprice) {
        this.sv_p_memberprice = sv_p_memberprice;
    }

}
