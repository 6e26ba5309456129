/*
 * Holds one clothing SKU row as a LitePal model. Because it extends LitePalSupport, each
 * non-static field maps to a column of this class's own table. The getters and setters only copy
 * values in and out, with no checks or conversion. Implementing Serializable lets an instance pass
 * through Java serialization, for example between Android components. Numbers start at 0 and
 * strings at null until set. An instance reaches the database only when a LitePalSupport save or
 * update call is made on it.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * 服装商品多规格
 */
public class FzSpecDB extends LitePalSupport implements Serializable {

    /**
     * This is a plain column, not the table's row id, which LitePalSupport keeps itself. Nothing
     * here stops several rows sharing one product_id.
     */
    private long product_id; //商品id
    private String sv_p_name; //商品名称

    /**
     * Stays 0 until set, so an unset SKU id can't be told apart from a real id of 0.
     */
    private long product_spec_id;//商品规格SKU id

    private String sv_p_specs_color;//颜色名称

    /**
     * The category ids are Strings while product_id is a long, so lookups on them must compare
     * text, not numbers.
     */
    private String productcategory_id;//大类id
    private String productsubcategory_id;//子类id

    private String standard_name;//服装规格
    private String style_name;//服装款式
    private String season_name;//服装季节
    private String fabric_name;//商品面料
    /**
     * Stays 0 when the year was never set.
     */
    private int sv_particular_year;//款式年份 单位（年）
    private String gender_name;//适应性别

    private double product_price; //零售价格
    private String sv_p_specs_size;//产品的规格-尺码
    /**
     * This stock value and storage below are separate columns set on their own. No code in this
     * class keeps them in step.
     */
    private double sv_p_storage;//规格-库存
    private String sv_p_images;//商品图片

    /**
     * A double, so fractional amounts such as 1.5 are kept as given.
     */
    private double quantity; //购物车宝贝数量
    private String sv_p_artno;//产品型号
    private String sv_p_barcode;//产品条码
    private double storage;  //商品的库存
    /**
     * The JSON is stored as raw text. This class never parses or validates it, so malformed text
     * is saved unchanged.
     */
    private String mp_list;  //产品的会员价 json格式
    private String sv_guaranteeperiod;//保质期
    /**
     * Stored as free text with no date format check.
     */
    private String sv_production_date;//生产日期
    private String sv_brand_name;//品牌
    private String sv_productionplace;//生产地
    private String sv_suname;//供应商名称
    private String sv_p_specs;//规格名称
    private String sv_p_unit;//单位
    /**
     * LitePal's update() skips fields that still hold their Java default, so writing this price
     * back to 0.0 through update() needs setToDefault("sv_p_member_unitprice").
     */
    private double sv_p_member_unitprice;//默认会员价

    private String sv_pc_name;
    private String sv_sub_pc_name;
    /**
     * This column is kept only in this class; FzWholeSpecDB has no matching field.
     */
    private String executivestandard;//执行标准

    public String getExecutivestandard() {
        return executivestandard;
    }

    /**
     * Assigns directly and accepts null, which LitePal then writes as a NULL column on save.
     */
    public void setExecutivestandard(String executivestandard) {
        this.executivestandard = executivestandard;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
    }

    public String getSv_sub_pc_name() {
        return sv_sub_pc_name;
    }

    public void setSv_sub_pc_name(String sv_sub_pc_name) {
        this.sv_sub_pc_name = sv_sub_pc_name;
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

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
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
     * Returns 0.0 both when no member price was set and when it was set to zero.
     */
    public double getSv_p_member_unitprice() {
        return sv_p_member_unitprice;
    }

    public void setSv_p_member_unitprice(double sv_p_member_unitprice) {
        this.sv_p_member_unitprice = sv_p_member_unitprice;
    }
}
