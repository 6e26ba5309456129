/*
 * LitePal entity for one product stock line: category, product, price, unit, spec details (article
 * number, barcode, colour, size), stock amounts and pricing method, each behind a plain getter and
 * setter. toString renders the values as JSON-like text.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class StockDB extends LitePalSupport implements Serializable {
    private long id;
    private String categoryId;
    private String categoryName;

    /**
     * product_id and product_spec_id are longs while categoryId is text; a row whose spec id was
     * never set keeps the default 0.
     */
    private long product_id;
    private String sv_p_name;
    private String sv_p_images;
    /**
     * Two stock amounts are kept, this one and sv_p_storage at the spec level below. Both are
     * doubles, so fractional stock such as 2.5 can be held.
     */
    private double quantity;  //16 quantity ｜double 当前分类下每种商品的总库存量，

    private double sv_p_unitprice;//产品（服务）销售价格
    private String sv_p_unit;  //   产品（服务）单位

    private long product_spec_id;  // 规格ID
    private String sv_p_artno;  // 货号
    private String sv_p_barcode;  // 条码
    private String sv_p_specs_color; //  颜色名
    private String sv_p_specs_size; //   尺码
    private double sv_p_storage; //  库存量

    /**
     * A row built without setSv_pricing_method keeps 0, which selects the first case in the
     * comment alongside.
     */
    private int sv_pricing_method;  //计价方式（0普通，1标准，2包装）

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

    @Override
    public String toString() {
        // Keys are double-quoted but string values single-quoted, and product_spec_id is quoted
        // though it is a long. For id 3, categoryId "12" and spec id 5 the text starts {"id":3,
        // "categoryId":'12', and later has "product_spec_id":'5'. Doubles print with a decimal
        // point, so a quantity of 2 shows as 2.0. Fields appear in declaration order and
        // sv_pricing_method is left out.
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
