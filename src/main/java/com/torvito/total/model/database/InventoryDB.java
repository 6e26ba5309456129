/*
 * Holds one product line of a stock count as a LitePal row, pairing the recorded stock with the
 * counted stock. The row carries the product's identity (local product id, spec id, barcode,
 * article number), its display data (name, unit, colour, size, image) and the id of the
 * stock-check detail it belongs to. Every accessor is a plain pass-through, so any comparison of
 * the two stock figures happens in callers.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class InventoryDB extends LitePalSupport implements Serializable {

    /**
     * LitePal treats a field named id as the row's generated identifier.
     */
    private long id;

    /**
     * categoryId is a String here, so numeric category ids from other tables must be converted
     * before they are set.
     */
    private String categoryId;

    private String categoryName;

    private long product_id;//本地加的商品Id

    private String sv_p_name;

    /**
     * quantity is an int while actual_inventory and sv_p_storage are doubles, so fractional
     * amounts can be kept only in the double fields.
     */
    private int quantity;

    private double sv_p_unitprice;

    private String sv_p_unit;

    private String sv_p_specs_color;

    private String sv_p_specs_size;

    private String sv_p_barcode;//商品条形码


    //实际库存
    private double actual_inventory;

    //库存
    private double sv_p_storage;

    //单位
    private int sv_pricing_method;

    //店铺盘库详细ID
    private int sv_storestock_checkdetail_id;

    public int getSv_storestock_checkdetail_id() {
        return sv_storestock_checkdetail_id;
    }

    public void setSv_storestock_checkdetail_id(int sv_storestock_checkdetail_id) {
        this.sv_storestock_checkdetail_id = sv_storestock_checkdetail_id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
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

    public String getSv_p_specs_color() {
        return sv_p_specs_color;
    }

    public void setSv_p_specs_color(String sv_p_specs_color) {
        this.sv_p_specs_color = sv_p_specs_color;
    }

    public String getSv_p_specs_size() {
        return sv_p_specs_size;
    }

    public void setSv_p_specs_size(String sv_p_specs_size) {
        this.sv_p_specs_size = sv_p_specs_size;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public double getActual_inventory() {
        return actual_inventory;
    }

    public void setActual_inventory(double actual_inventory) {
        this.actual_inventory = actual_inventory;
    }

    /**
     * sv_pricing_method is an int code that is read and written as is, and this class gives its
     * values no meaning.
     */
    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    /**
     * sv_p_images is declared below its accessors, but Java field order does not affect access,
     * and LitePal still maps it as a column.
     */
    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    //商品图片
    private String sv_p_images;

    /**
     * These fields are declared after the accessors above, like sv_p_images, and they stay at 0
     * and null until their setters run.
     */
    private long product_spec_id;//规格商品Id
    private String sv_p_artno;//货号

    public long getProduct_spec_id() {
        return product_spec_id;
    }

    public void setProduct_spec_id(long product_spec_id) {
        this.product_spec_id = product_spec_id;
    }

    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
    }
}
