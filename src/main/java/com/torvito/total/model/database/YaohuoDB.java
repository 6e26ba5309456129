/*
 * Holds one product line as a LitePal-mapped row with the same product fields as TuihuoDB minus
 * giftNum, sv_p_specs, sv_pc_productid and sv_is_multiunit, plus two link fields: a numeric
 * record_id and a String target_id. LitePal creates a column from each instance field; the
 * accessors only get and set them, and toString prints the same subset of fields as TuihuoDB's
 * toString.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * Extends LitePalSupport for the inherited save and query methods; every instance field is a
 * primitive or a String.
 */
public class YaohuoDB extends LitePalSupport implements Serializable {

    /**
     * LitePal uses this field as the generated primary key; it is distinct from record_id below,
     * which this class only stores.
     */
    private long id;

    //多规格商品id很有可能和单规格商品id相同
    private long product_id;

    private String categoryId;//所属分类id

    private String categoryName;//分类名称

    private String sv_p_name; // 商品名称 页面的显示的名称
    private double quantity;
    private double sv_p_unitprice;//商品价格 cart商品的售价
    private String sv_p_unit; // 单位名称 单位

    /**
     * Kept next to product_id because that id can repeat; when never set it stays 0.
     */
    private long product_spec_id;
    private String sv_p_artno;//商品货号
    private String sv_p_barcode;//商品条码

    private String sv_p_specs_color;//多规格颜色
    private String sv_p_specs_size;//多规格尺码

    private double sv_p_storage; // 商品库存
    /**
     * A second stock figure beside sv_p_storage; nothing here keeps them in step.
     */
    private double actual_inventory;//实际库存
    private String sv_p_images;//图片路径
    /**
     * Int code not interpreted here; it defaults to 0 and toString leaves it out.
     */
    private int sv_pricing_method;//计价方式

    //上传记录ID
    private long record_id;


    /**
     * A String with no format check, unlike the long record_id above; neither link field appears
     * in toString.
     */
    private String target_id;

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

    /**
     * Returns 0 until setRecord_id runs, since a long field defaults to 0 and nothing else here
     * assigns it.
     */
    public long getRecord_id() {
        return record_id;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    @Override
    public String toString() {
        // Double-quoted keys, bare numbers and single-quoted Strings, with product_spec_id also
        // quoted; a row with id 5 and no categoryId starts {"id":5, "categoryId":'null', and
        // record_id, target_id and sv_pricing_method never appear.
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
