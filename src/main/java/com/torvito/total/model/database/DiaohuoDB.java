/*
 * Holds one transfer line for LitePal storage: the product and its category, a chosen spec with
 * its art number, barcode, colour and size, the quantity and unit price, stock figures, a target
 * id and a record id. Apart from plain accessors, toString renders most fields as a
 * brace-delimited key/value string.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 调货
 */
public class DiaohuoDB extends LitePalSupport implements Serializable {

    /**
     * LitePal maps each field to a same-named column; id is the local storage key, separate from
     * product_id, product_spec_id and record_id.
     */
    private long id; //本地存储id
    private String categoryId;
    private String categoryName;
    private long product_id;//商品id
    private String sv_p_name;//产品名
    /**
     * Quantity and the stock fields are doubles, so fractional amounts fit; no check keeps
     * quantity within sv_p_storage or actual_inventory.
     */
    private double quantity;
    private double sv_p_unitprice;
    private String sv_p_unit;//单位
    /**
     * product_spec_id defaults to 0 when never set, which a caller cannot tell apart from a real
     * id of 0.
     */
    private long product_spec_id;//规格ID
    private String sv_p_artno;//规格货号
    private String sv_p_barcode;//规格条码
    private String sv_p_specs_color;//规格颜色
    private String sv_p_specs_size;//规格尺码
    /**
     * sv_p_storage and actual_inventory are two separate stock figures; neither is computed from
     * the other here.
     */
    private double sv_p_storage;
    private String sv_p_images;
    private double actual_inventory;
    /**
     * Pricing method is stored as a raw int code and is not included by toString.
     */
    private int sv_pricing_method;
    /**
     * target_id is text while record_id is a long; neither appears in toString.
     */
    private String target_id;
    private long record_id;//记录id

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

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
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

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public String getTarget_id() {
        return target_id;
    }

    public void setTarget_id(String target_id) {
        this.target_id = target_id;
    }

    public long getRecord_id() {
        return record_id;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    /**
     * Replaces the default identity string so that logging or concatenating an instance shows its
     * field values.
     */
    @Override
    public String toString() {
        // Keys are double-quoted while text values sit in single quotes, and product_spec_id is
        // quoted as text although it is a long; a null text field prints as 'null'. Example:
        // product_id 7 and sv_p_name "Tea" give "product_id":7, "sv_p_name":'Tea'.
        // sv_pricing_method, target_id and record_id are left out.
        return "{" +
                "\"id\":" + id +
                ", \"categoryId\":'" + categoryId + '\'' +
                ", \"categoryName\":'" + categoryName + '\'' +
                ", \"product_id\":" + product_id +
                ", \"sv_p_name\":'" + sv_p_name + '\'' +
                ", \"sv_p_images\":'" + sv_p_images + '\'' +
                ", \"quantity\":" + quantity +
                ", \"sv_p_unitprice\":" + sv_p_unitprice +
                ", \"sv_p_unit\":'" + sv_p_unit + '\'' +
                ", \"product_spec_id\":'" + product_spec_id + '\'' +
                ", \"sv_p_artno\":'" + sv_p_artno + '\'' +
                ", \"sv_p_barcode\":'" + sv_p_barcode + '\'' +
                ", \"sv_p_specs_color\":'" + sv_p_specs_color + '\'' +
                ", \"sv_p_specs_size\":'" + sv_p_specs_size + '\'' +
                ", \"sv_p_storage\":" + sv_p_storage +
                ", \"actual_inventory\":" + actual_inventory +
                '}';
    }
}
