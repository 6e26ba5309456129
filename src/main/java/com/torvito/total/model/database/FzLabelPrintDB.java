/*
 * Holds one product's label data as a LitePal row: product and spec ids, many descriptive text
 * attributes, prices, two stock figures, a count and a print flag. Every accessor only reads or
 * writes its own field, with no derived values or checks. Unlike the cart line class it declares
 * no id field and no toString. Its quantity is an int while its prices and stock are doubles.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * As with the cart class, LitePal maps each field to a column, but no id field is declared, so the
 * auto-assigned key is not exposed through an accessor of this class.
 */
public class FzLabelPrintDB extends LitePalSupport implements Serializable {
    /**
     * The trailing comments show sample values, not defaults: every String field starts as null,
     * numbers at 0 and isPrint at false until set.
     */
    private long product_id; //商品id
    private String sv_p_name; //奶制品
    private long product_spec_id; //规格 id
    private String sv_p_specs_color; //深蓝
    /**
     * The category ids are text, so a value containing a dash is stored as is rather than as a
     * number.
     */
    private String productcategory_id; // 1-1
    private String productsubcategory_id;   // 1
    private String standard_name; // 常规款
    private String style_name; // 日常休闲
    private String season_name; // 夏季
    private String fabric_name; // 棉
    private String sv_brand_name; // 美的
    private String sv_productionplace; // 广州
    private String sv_suname; // 供应商名称
    private String sv_guaranteeperiod; // 10天
    /**
     * Production date and guarantee period are plain strings, so no date parsing or validation
     * happens in this class; sv_particular_year alone is an int.
     */
    private String sv_production_date; // 生产日期
    private String executivestandard; // ISO900:201

    /**
     * These accessors sit among the field declarations; their position has no effect on behavior
     * or on LitePal's mapping.
     */
    public String getExecutivestandard() {
        return executivestandard;
    }

    public void setExecutivestandard(String executivestandard) {
        this.executivestandard = executivestandard;
    }

    private int sv_particular_year; // 年份
    private String gender_name; // 女
    /**
     * Prices and stock are doubles with no rounding applied here, while quantity is an int, so a
     * count of 2.5 cannot be held in it.
     */
    private double product_price;   // 商品价格
    private String sv_p_specs_size; //43
    /**
     * storage and sv_p_storage are two separate stock values; each setter touches only its own
     * field, so the two can differ.
     */
    private double storage;
    private double sv_p_storage;   // 250.0
    private String sv_p_images; // 商品图片路径
    private String sv_p_specs; // 韩式24码
    private int quantity; // 商品数量
    private String sv_p_artno; // 1193
    private String sv_p_barcode; // 6984249101052
    private double sv_p_member_unitprice;   // 成本价
    private String sv_p_unit; // 470ml
    /**
     * The field keeps its is prefix while the accessors are isPrint() and setPrint(), so
     * bean-style tools see a property named print while LitePal, which maps the field itself, sees
     * isPrint.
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

    public String getSv_p_specs_color() {
        return sv_p_specs_color;
    }

    public void setSv_p_specs_color(String sv_p_specs_color) {
        this.sv_p_specs_color = sv_p_specs_color;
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

    public String getStandard_name() {
        return standard_name;
    }

    public void setStandard_name(String standard_name) {
        this.standard_name = standard_name;
    }

    public String getStyle_name() {
        return style_name;
    }

    public void setStyle_name(String style_name) {
        this.style_name = style_name;
    }

    public String getSeason_name() {
        return season_name;
    }

    public void setSeason_name(String season_name) {
        this.season_name = season_name;
    }

    public String getFabric_name() {
        return fabric_name;
    }

    public void setFabric_name(String fabric_name) {
        this.fabric_name = fabric_name;
    }

    public int getSv_particular_year() {
        return sv_particular_year;
    }

    public void setSv_particular_year(int sv_particular_year) {
        this.sv_particular_year = sv_particular_year;
    }

    public String getGender_name() {
        return gender_name;
    }

    public void setGender_name(String gender_name) {
        this.gender_name = gender_name;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public String getSv_p_specs_size() {
        return sv_p_specs_size;
    }

    public void setSv_p_specs_size(String sv_p_specs_size) {
        this.sv_p_specs_size = sv_p_specs_size;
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

    /**
     * Declared late in the class but mapped like the rest; the list is stored as an opaque string
     * that this class neither parses nor checks.
     */
    private String mp_list;

    public String getMp_list() {
        return mp_list;
    }

    public void setMp_list(String mp_list) {
        this.mp_list = mp_list;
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

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    /**
     * sv_p_member_unitprice is a double kept apart from product_price; nothing in the class
     * relates the two.
     */
    public double getSv_p_member_unitprice() {
        return sv_p_member_unitprice;
    }

    public void setSv_p_member_unitprice(double sv_p_member_unitprice) {
        this.sv_p_member_unitprice = sv_p_member_unitprice;
    }
}
