/*
 * Represents a service product stored locally as a LitePal entity, with fields mapped to table
 * columns and Java serialization available through Serializable. Beyond plain accessors it has
 * only toString. date_type, present, youxiaoqi and sv_pricing_method are plain ints with no
 * checks, so any number set is kept as given. Two prices and two stock figures are held side by
 * side without anything linking them.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 服务商品本地实体类
 */
public class ServiceDB extends LitePalSupport implements Serializable {

    private long id;
    private String categoryId;
    private String categoryName;
    /**
     * An int in this class while product_spec_id is a long, so the two ids have different ranges.
     */
    private int product_id;
    private String sv_p_name;
    private String sv_p_images;
    private double quantity; //数量
    private double sv_p_unitprice; //商品价格
    private String sv_p_unit; //单位
    private long product_spec_id;
    private String sv_p_artno;//商品货号
    private String sv_p_barcode;
    private String sv_p_specs_color;
    private String sv_p_specs_size;
    /**
     * Kept apart from actual_inventory; no setter here updates one from the other, so the two can
     * differ.
     */
    private double sv_p_storage;//当前库存
    private double actual_inventory;

    /**
     * Plain int with no range check; toString leaves it out.
     */
    private int date_type;
    private int sv_pricing_method;


    /**
     * A second price held apart from sv_p_unitprice; neither setter touches the other, and
     * toString does not print this one.
     */
    private double card_unitprice;

    /**
     * Plain int; nothing here limits it to a range or a set of values.
     */
    private int present;
    private int youxiaoqi;//有效期

    public int getDate_type() {
        return date_type;
    }

    public void setDate_type(int date_type) {
        this.date_type = date_type;
    }

    public void setCard_unitprice(double card_unitprice) {
        this.card_unitprice = card_unitprice;
    }

    public double getCard_unitprice() {
        return card_unitprice;
    }

    public int getPresent() {
        return present;
    }

    public int getYouxiaoqi() {
        return youxiaoqi;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    public void setYouxiaoqi(int youxiaoqi) {
        this.youxiaoqi = youxiaoqi;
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

    @Override
    public String toString() {
        // Builds text of the form ServiceDB{key=value, ...}. product_spec_id is printed inside
        // single quotes although it is a long, so 42 appears as product_spec_id='42'. String
        // fields holding null print as 'null', and date_type and card_unitprice are not included.
        return "ServiceDB{" +
                "id=" + id +
                ", sv_pricing_method=" + sv_pricing_method +
                ", categoryId='" + categoryId + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", product_id=" + product_id +
                ", sv_p_name='" + sv_p_name + '\'' +
                ", sv_p_images='" + sv_p_images + '\'' +
                ", quantity=" + quantity +
                ", sv_p_unitprice=" + sv_p_unitprice +
                ", sv_p_unit='" + sv_p_unit + '\'' +
                ", product_spec_id='" + product_spec_id + '\'' +
                ", sv_p_artno='" + sv_p_artno + '\'' +
                ", sv_p_barcode='" + sv_p_barcode + '\'' +
                ", sv_p_specs_color='" + sv_p_specs_color + '\'' +
                ", sv_p_specs_size='" + sv_p_specs_size + '\'' +
                ", sv_p_storage=" + sv_p_storage +
                ", actual_inventory=" + actual_inventory +
                ", present=" + present +
                ", youxiaoqi=" + youxiaoqi +
                '}';
    }
}
