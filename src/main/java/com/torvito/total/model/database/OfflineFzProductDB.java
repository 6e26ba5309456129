/*
 * LitePal table row for one clothing product, written by OfflineDBUtil.saveFzProduct. The separate
 * color and size rows are written by the clothing saveProductAttribute and keyed by product id.
 * Product ids here are long, matching the long productId that method takes, while the food table
 * uses int. Several fields are never filled by saveFzProduct and keep their defaults.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class OfflineFzProductDB extends LitePalSupport implements Serializable {
    /**
     * LitePal's primary key for the row, distinct from product_id.
     */
    private long id;
    private String category_id;
    /**
     * Server product id, of the same long type as the productId stored on clothing color and spec
     * rows.
     */
    private long product_id;
    private String sv_p_name;
    private String sv_p_barcode;//条形码
    /**
     * Not set by saveFzProduct, so it stays null. The per-variant article number is stored on the
     * spec rows instead, with the barcode as fallback.
     */
    private String sv_p_artno;//货号

    private String sv_p_images;
    private double sv_p_unitprice;
    private String sv_p_unit;//单位
    /**
     * Subcategory id as text, produced with String.valueOf.
     */
    private String subCategoryId;
    private boolean sv_is_newspec; //是否启用了新版规格

    /**
     * Raw spec text copied from the bean without splitting.
     */
    private String sv_p_specs;

    /**
     * Not set by saveFzProduct, so it stays 0.
     */
    private int producttype_id;

    private int sv_product_type;

    private double sv_p_storage;//库存
    /**
     * Filled from the bean's getSv_p_memberprice.
     */
    private double sv_p_member_unitprice;//会员价
    /**
     * Not set by saveFzProduct, so it stays null.
     */
    private String sv_product_integral;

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

    public String getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(String subCategoryId) {
        this.subCategoryId = subCategoryId;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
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

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public boolean isSv_is_newspec() {
        return sv_is_newspec;
    }

    public void setSv_is_newspec(boolean sv_is_newspec) {
        this.sv_is_newspec = sv_is_newspec;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public double getSv_p_member_unitprice() {
        return sv_p_member_unitprice;
    }

    public void setSv_p_member_unitprice(double sv_p_member_unitprice) {
        this.sv_p_member_unitprice = sv_p_member_unitprice;
    }

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }
}
