/*
 * Holds one product line as a LitePal row, with quantity, gift quantity, unit, pricing method,
 * spec details, stock and image. It also carries an online-order flag, a record id and a
 * multi-unit flag. toString renders a subset of the fields as a brace-wrapped key/value string for
 * quick text output of a line.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class NewFlowDB extends LitePalSupport implements Serializable{
    /**
     * LitePal fills a field named id with the row's generated identifier after saving.
     */
    private long id;

    private String categoryId;

    private String categoryName;

    private long product_id;//本地加的商品Id

    private String sv_p_name;

    /**
     * quantity and giftNum are doubles, unlike the int quantity in InventoryDB, so fractional
     * amounts are kept.
     */
    private double quantity;

    private double sv_p_unitprice;

    private String sv_p_unit;

    private long product_spec_id;//商品规格id

    private String sv_p_artno;

    private String sv_p_barcode;//商品条形码

    private String sv_p_specs_color;

    private String sv_p_specs_size;

    //库存
    private double sv_p_storage;

    //商品图片
    private String sv_p_images;

    //单位
    private int sv_pricing_method;

    private double giftNum;

    /**
     * sv_p_specs is a single String alongside the separate colour and size fields, and nothing
     * here keeps them in step.
     */
    private String sv_p_specs;
    //判断记录是否顾客在线下单，如果为1，是；0否；
    private int type;

    /**
     * record_id is independent of id: LitePal assigns id, while record_id holds whatever the
     * caller sets.
     */
    private int record_id;
    //是否多单位
    private boolean sv_is_multiunit;

    public int getRecord_id() {
        return record_id;
    }

    public void setRecord_id(int record_id) {
        this.record_id = record_id;
    }

    public boolean isSv_is_multiunit() {
        return sv_is_multiunit;
    }

    public void setSv_is_multiunit(boolean sv_is_multiunit) {
        this.sv_is_multiunit = sv_is_multiunit;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    /**
     * type is returned as the raw int; only 1 and 0 have a stated meaning, and other values pass
     * through unchanged.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public double getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(double giftNum) {
        this.giftNum = giftNum;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation. Keys are in double quotes, text values and
        // product_spec_id are in single quotes, numbers are bare, and a null String prints as null
        // inside quotes. No value is escaped, and giftNum, sv_p_specs, type, record_id,
        // sv_is_multiunit and sv_pricing_method are left out. For example, id 3, name Tea and
        // quantity 2.0 give text that starts {"id":3 and contains "sv_p_name":'Tea' and
        // "quantity":2.0. A strict JSON parser rejects this because of the single quotes.
        return "{" +
                "\"id\":" + id +
                ", \"categoryId\":\'" + categoryId + '\'' +
                ", \"categoryName\":\'" + categoryName + '\'' +
                ", \"product_id\":" + product_id +
                ", \"sv_p_name\":\'" + sv_p_name + '\'' +
                ", \"sv_p_images\":\'" + sv_p_images + '\'' +
                ", \"quantity\":" + quantity +
                ", \"sv_p_unitprice\":" + sv_p_unitprice +
                ", \"sv_p_unit\":\'" + sv_p_unit + '\'' +
                ", \"product_spec_id\":\'" + product_spec_id + '\'' +
                ", \"sv_p_artno\":\'" + sv_p_artno + '\'' +
                ", \"sv_p_barcode\":\'" + sv_p_barcode + '\'' +
                ", \"sv_p_specs_color\":\'" + sv_p_specs_color + '\'' +
                ", \"sv_p_specs_size\":\'" + sv_p_specs_size + '\'' +
                ", \"sv_p_storage\":" + sv_p_storage +
                '}';
    }
}
