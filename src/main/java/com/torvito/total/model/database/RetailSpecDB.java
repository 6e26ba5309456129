/*
 * Stores one specification-level variant of a retail product as a LitePal entity, with fields
 * mapped to table columns and the class Serializable for Java serialization. It carries only
 * fields and plain accessors, with no derived values, no validation and no toString override. Each
 * getter therefore returns exactly what its setter last stored, or the Java default of 0, false or
 * null. Its id types differ from the sibling entities, so values moving between them may need
 * casts.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 零售规格商品数据库
 */
public class RetailSpecDB extends LitePalSupport implements Serializable {
    /**
     * A long here, while RetailLabelPrintDB and ServiceDB hold product_id as an int; assigning
     * this value into them needs an explicit narrowing cast.
     */
    private long product_id;
    private String sv_p_name;
    /**
     * ServiceDB also holds product_spec_id as a long, so it copies across without conversion.
     */
    private long product_spec_id;
    private double product_price;
    private String sv_p_specs_group;
    private String sv_p_specs_name;
    /**
     * sv_p_storage and storage are independent doubles with their own accessors; setting one never
     * updates the other.
     */
    private double sv_p_storage;
    private String sv_p_images;
    /**
     * An int, so a double quantity from elsewhere must be cast before setQuantity accepts it, and
     * the cast truncates, e.g. 2.7 becomes 2.
     */
    private int quantity;
    private String sv_p_artno;
    private String sv_p_barcode;
    private double storage;
    /**
     * Kept as one String; this class neither parses nor checks whatever structure it carries.
     */
    private String mp_list;
    private String sv_p_unit;
    private double sv_p_member_unitprice;

    private String sv_brand_name;
    private String sv_production_date;
    private String sv_guaranteeperiod;
    private String sv_productionplace;
    private String sv_suname;

    private String sv_p_specs;

    /**
     * Defaults to false on a new instance; accessed as isPrint()/setPrint, the same shape as in
     * RetailLabelPrintDB.
     */
    private boolean isPrint;

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean print) {
        isPrint = print;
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

    public long getProduct_spec_id() {
        return product_spec_id;
    }

    public void setProduct_spec_id(long product_spec_id) {
        this.product_spec_id = product_spec_id;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public String getSv_p_specs_group() {
        return sv_p_specs_group;
    }

    public void setSv_p_specs_group(String sv_p_specs_group) {
        this.sv_p_specs_group = sv_p_specs_group;
    }

    public String getSv_p_specs_name() {
        return sv_p_specs_name;
    }

    public void setSv_p_specs_name(String sv_p_specs_name) {
        this.sv_p_specs_name = sv_p_specs_name;
    }

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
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

    public double getStorage() {
        return storage;
    }

    public void setStorage(double storage) {
        this.storage = storage;
    }

    public String getMp_list() {
        return mp_list;
    }

    public void setMp_list(String mp_list) {
        this.mp_list = mp_list;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public double getSv_p_member_unitprice() {
        return sv_p_member_unitprice;
    }

    public void setSv_p_member_unitprice(double sv_p_member_unitprice) {
        this.sv_p_member_unitprice = sv_p_member_unitprice;
    }

    public String getSv_guaranteeperiod() {
        return sv_guaranteeperiod;
    }

    public void setSv_guaranteeperiod(String sv_guaranteeperiod) {
        this.sv_guaranteeperiod = sv_guaranteeperiod;
    }

    public String getSv_production_date() {
        return sv_production_date;
    }

    public void setSv_production_date(String sv_production_date) {
        this.sv_production_date = sv_production_date;
    }

    public String getSv_brand_name() {
        return sv_brand_name;
    }

    public void setSv_brand_name(String sv_brand_name) {
        this.sv_brand_name = sv_brand_name;
    }

    public String getSv_productionplace() {
        return sv_productionplace;
    }

    public void setSv_productionplace(String sv_productionplace) {
        this.sv_productionplace = sv_productionplace;
    }

    public String getSv_suname() {
        return sv_suname;
    }

    public void setSv_suname(String sv_suname) {
        this.sv_suname = sv_suname;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }
}
