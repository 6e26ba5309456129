/*
 * Holds one product line as a LitePal model, so each instance maps to a table row and can also
 * pass through Java serialization. Each row carries product identity (ids, name, barcode, art
 * number, spec color and size), quantity, unit price, recorded and actual stock, plus the type,
 * state, record_id and target_id values that link it to a count sheet or a receipt. Every member
 * is a plain getter or setter apart from toString, which builds a JSON-like text of the product
 * and stock fields.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class FlowOutPutDB extends LitePalSupport implements Serializable {
    /**
     * LitePal uses a long field named id as the row's primary key and assigns it when the row is
     * saved, so a new instance holds 0 until then.
     */
    private long id;

    private String categoryId;
    private String categoryName;
    /**
     * Product id kept as an int, separate from the long sv_pc_productid further down; nothing in
     * this class copies one into the other.
     */
    private int product_id;
    private String sv_p_name;

    private String sv_p_images;

    /**
     * A double, so fractional amounts such as 1.5 can be stored as well as whole counts.
     */
    private double quantity;

    private double sv_p_unitprice;

    private String sv_p_unit;

    /**
     * Spec id is held as a String, unlike the numeric product ids.
     */
    private String product_spec_id;

    private String sv_p_artno;

    private String sv_p_barcode;

    private String sv_p_specs_color;
    private String sv_p_specs_size;

    /**
     * 盘点时，该商品的库存
     */
    private double sv_p_storage;

    /**
     * 实际库存
     */
    private double actual_inventory;

    /**
     * 此商品的编号
     */
    private long sv_pc_productid;

    /**
     * 收货单编号
     */
    private long record_id;

    /**
     * 0 盘点 1 收货商品
     */
    private int type;
    /**
     * 0 已盘点，1 未盘点
     */
    private int state;

    /**
     * 计价方式：（是：1，否：0）
     */
    private int sv_pricing_method;

    private String target_id;//盘点单对应的id

    /**
     * LitePal creates instances through this public no-argument constructor when it reads rows
     * back, so keep it if other constructors are added.
     */
    public FlowOutPutDB() {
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

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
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

    public String getProduct_spec_id() {
        return product_spec_id;
    }

    public void setProduct_spec_id(String product_spec_id) {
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

    public int getType() {
        return type;
    }

    /**
     * Stores any int as given; nothing here limits type or state to the values listed in their
     * field comments.
     */
    public void setType(int type) {
        this.type = type;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getSv_pc_productid() {
        return sv_pc_productid;
    }

    public void setSv_pc_productid(long sv_pc_productid) {
        this.sv_pc_productid = sv_pc_productid;
    }

    @Override
    public String toString() {
        // Prints the product, price and stock fields only: type, state, record_id,
        // sv_pc_productid, target_id and sv_pricing_method are left out. String values sit in
        // single quotes after double-quoted keys, and numbers are written bare, so a null name
        // prints as 'null'.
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
