/*
 * Holds one retail product's data for label printing as a LitePal entity: extending LitePalSupport
 * lets LitePal map its fields to table columns, and Serializable lets instances go through Java
 * serialization. The class has no logic beyond accessors and toString, so each getter returns what
 * its setter last stored, or the Java default of 0, false or null. The weighing flag is reachable
 * through two getter/setter pairs that share one int. toString renders only part of the fields as
 * brace-wrapped key/value text.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 零售商品标签打印，数据实体类
 */
public class RetailLabelPrintDB extends LitePalSupport implements Serializable {

    private long id;

    private String categoryId;
    /**
     * An int here while RetailSpecDB holds product_id as a long, so copying a value from there
     * needs an explicit cast, and ids above Integer.MAX_VALUE do not fit.
     */
    private int product_id;
    private String sv_p_name;
    private String sv_p_barcode;
    private String sv_p_images;

    /**
     * A double, so a fractional amount such as 0.5 can be kept; RetailSpecDB keeps its quantity as
     * an int instead.
     */
    private double quantity;
    private double sv_p_storage;
    private double change_money;
    /**
     * All prices are binary doubles, so a value like 0.1 is stored approximately and sums can
     * drift in the last digits, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double sv_p_sellprice;
    private double sv_p_unitprice;
    private double sv_p_member_unitprice;
    private double sv_p_minunitprice;
    private double sv_p_mindiscount;
    /**
     * Plain int with no range check; setData_status keeps any value passed, and toString leaves
     * this field out.
     */
    private int data_status;
    private double select_member_price;

    private String sv_p_unit;
    private String sv_p_specs_color;
    private String sv_p_specs_size;
    private String sv_p_artno;

    /**
     * Stored as an int, not a boolean; isWeight()/setWeight and getIsWeight()/setIsWeight all read
     * or write this one field, so a change through either pair shows in the other.
     */
    private int isWeight;
    /**
     * Accessed as isRound()/setRound, without the is prefix on the setter.
     */
    private boolean isRound;

    private int productType;
    private String parentId;
    private String contentProduct;
    private String sv_product_integral;
    private String sv_p_specs;

    private String sv_brand_name;
    private String sv_production_date;
    private String sv_guaranteeperiod;
    private String sv_productionplace;
    private String sv_suname;

    /**
     * Starts false on a new instance because Java defaults boolean fields to false; accessed as
     * isPrint()/setPrint.
     */
    private boolean isPrint;

    //打印机ip
    private String sv_printer_ip;


    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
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

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public double getChange_money() {
        return change_money;
    }

    public void setChange_money(double change_money) {
        this.change_money = change_money;
    }

    public double getSv_p_sellprice() {
        return sv_p_sellprice;
    }

    public void setSv_p_sellprice(double sv_p_sellprice) {
        this.sv_p_sellprice = sv_p_sellprice;
    }

    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public double getSv_p_member_unitprice() {
        return sv_p_member_unitprice;
    }

    public void setSv_p_member_unitprice(double sv_p_member_unitprice) {
        this.sv_p_member_unitprice = sv_p_member_unitprice;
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

    public String getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(String sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public double getSelect_member_price() {
        return select_member_price;
    }

    public void setSelect_member_price(double select_member_price) {
        this.select_member_price = select_member_price;
    }

    /**
     * Returns the raw int, so callers compare it with a number rather than test it as a boolean;
     * same result as getIsWeight.
     */
    public int isWeight() {
        return isWeight;
    }

    /**
     * Assigns the same field as setIsWeight; the two setters are interchangeable.
     */
    public void setWeight(int weight) {
        isWeight = weight;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public boolean isRound() {
        return isRound;
    }

    public void setRound(boolean round) {
        isRound = round;
    }

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getContentProduct() {
        return contentProduct;
    }

    public void setContentProduct(String contentProduct) {
        this.contentProduct = contentProduct;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
    }

    public boolean isPrint() {
        return isPrint;
    }

    public void setPrint(boolean print) {
        isPrint = print;
    }

    public String getSv_guaranteeperiod() {
        return sv_guaranteeperiod;
    }

    public void setSv_guaranteeperiod(String sv_guaranteeperiod) {
        this.sv_guaranteeperiod = sv_guaranteeperiod;
    }

    /**
     * Second getter over isWeight, identical in result to isWeight().
     */
    public int getIsWeight() {
        return isWeight;
    }

    public void setIsWeight(int weight) {
        isWeight = weight;
    }

    public int getData_status() {
        return data_status;
    }

    public void setData_status(int data_status) {
        this.data_status = data_status;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    public String getSv_brand_name() {
        return sv_brand_name;
    }

    public void setSv_brand_name(String sv_brand_name) {
        this.sv_brand_name = sv_brand_name;
    }

    public String getSv_production_date() {
        return sv_production_date;
    }

    public void setSv_production_date(String sv_production_date) {
        this.sv_production_date = sv_production_date;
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

    @Override
    public String toString() {
        // Quotes every key with double quotes, but string values sit in single quotes, and a null
        // string prints as 'null'. Example: id 3 with a null name gives {"id":3, ...,
        // "sv_p_name":'null', ...}. Numbers print through Java's default double formatting, so
        // quantity 2 appears as 2.0. Only part of the fields appear; for example sv_p_artno,
        // data_status, isRound, isPrint, sv_p_specs and the brand and production fields are left
        // out.
        return "{" +
                "\"id\":" + id +
                ", \"categoryId\":'" + categoryId + '\'' +
                ", \"product_id\":" + product_id +
                ", \"isWeight\":" + isWeight +
                ", \"sv_p_name\":'" + sv_p_name + '\'' +
                ", \"sv_p_barcode\":'" + sv_p_barcode + '\'' +
                ", \"sv_p_images\":'" + sv_p_images + '\'' +
                ", \"quantity\":" + quantity +
                ", \"sv_p_storage\":" + sv_p_storage +
                ", \"sv_p_unitprice\":" + sv_p_unitprice +
                ", \"sv_p_sellprice\":" + sv_p_sellprice +
                ", \"change_money\":" + change_money +
                ", \"select_member_price\":" + select_member_price +
                ", \"sv_p_member_unitprice\":" + sv_p_member_unitprice +
                ", \"sv_p_minunitprice\":" + sv_p_minunitprice +
                ", \"sv_p_mindiscount\":" + sv_p_mindiscount +
                ", \"sv_p_unit\":'" + sv_p_unit + '\'' +
                ", \"sv_p_specs_color\":'" + sv_p_specs_color + '\'' +
                ", \"sv_p_specs_size\":'" + sv_p_specs_size + '\'' +
                ", \"sv_printer_ip\":'" + sv_printer_ip + '\'' +
                '}';
    }
}
