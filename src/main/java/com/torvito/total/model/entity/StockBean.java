/*
 * Holds one stock line as plain Serializable data: product identity, quantity, price, weight and
 * storage fields that callers fill through setters and read through getters. The only method with
 * logic is toString, which writes a subset of the fields as a JSON-shaped string.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Every field is a String or a primitive, so default Java serialization can write the whole object
 * without extra handling.
 */
public class StockBean implements Serializable {
    private String sv_pc_productid;
    private double sv_pc_pnumber;
    private double sv_pc_price;
    private double sv_pc_combined;
    private int sv_pricing_method;
    private double sv_paid_in_amount;
    private String sv_p_specs;//规格名称
    private String sv_productname;//商品名称
    /**
     * A long numeric id held apart from the String sv_pc_productid above; the two are set
     * separately, and nothing here keeps them in step.
     */
    private long product_id;

    private String sv_p_barcode;
    private String sv_p_unit;
    private String sv_p_name;
    private String productcategory_id;
    private String sv_p_images;
    private double sv_p_weight;//重量
    private double sv_p_storage;//库存
    private double sv_p_total_weight;//总重量

    public String getSv_pc_productid() {
        return sv_pc_productid;
    }

    public void setSv_pc_productid(String sv_pc_productid) {
        this.sv_pc_productid = sv_pc_productid;
    }

    public long getProduct_id() {
        return product_id;
    }

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public double getSv_pc_pnumber() {
        return sv_pc_pnumber;
    }

    public void setSv_pc_pnumber(double sv_pc_pnumber) {
        this.sv_pc_pnumber = sv_pc_pnumber;
    }

    public double getSv_pc_price() {
        return sv_pc_price;
    }

    public void setSv_pc_price(double sv_pc_price) {
        this.sv_pc_price = sv_pc_price;
    }

    public double getSv_pc_combined() {
        return sv_pc_combined;
    }

    public void setSv_pc_combined(double sv_pc_combined) {
        this.sv_pc_combined = sv_pc_combined;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
    }

    public double getSv_paid_in_amount() {
        return sv_paid_in_amount;
    }

    public void setSv_paid_in_amount(double sv_paid_in_amount) {
        this.sv_paid_in_amount = sv_paid_in_amount;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }



    public String getSv_productname() {
        return sv_productname;
    }

    public void setSv_productname(String sv_productname) {
        this.sv_productname = sv_productname;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public String getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(String productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public double getSv_p_weight() {
        return sv_p_weight;
    }

    public void setSv_p_weight(double sv_p_weight) {
        this.sv_p_weight = sv_p_weight;
    }

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public double getSv_p_total_weight() {
        return sv_p_total_weight;
    }

    public void setSv_p_total_weight(double sv_p_total_weight) {
        this.sv_p_total_weight = sv_p_total_weight;
    }

    /**
     * Builds text from nine fields only, leaving out barcode, unit, name, category, images,
     * weight, storage and total weight. Keys are in double quotes and string values in single
     * quotes. product_id is quoted too, though it is a long. Values are inserted as they are, with
     * no escaping, and a null string prints as 'null'.
     */
    @Override
    public String toString() {
        // Example: productid A1, product_id 7 and pnumber 2 give text starting
        // {"sv_pc_productid":'A1', "product_id":'7', "sv_pc_pnumber":2.0. Doubles use Java's
        // default formatting, so 10000000 prints as 1.0E7.
        return "{" +
                "\"sv_pc_productid\":'" + sv_pc_productid + '\'' +
                ", \"product_id\":'" + product_id + '\'' +
                ", \"sv_pc_pnumber\":" + sv_pc_pnumber +
                ", \"sv_pc_price\":" + sv_pc_price +
                ", \"sv_pc_combined\":" + sv_pc_combined +
                ", \"sv_pricing_method\":" + sv_pricing_method +
                ", \"sv_paid_in_amount\":" + sv_paid_in_amount +
                ", \"sv_p_specs\":'" + sv_p_specs + '\'' +
                ", \"sv_productname\":'" + sv_productname + '\'' +
                '}';
    }
}
