/*
 * Stores one spec variant of a product as a LitePal row, keyed by product id and spec id, with the
 * spec's own name, price, size, stock, barcode and article number.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * No id field is declared, so the identifier LitePal assigns is not held in a field of this class;
 * inherited LitePalSupport methods expose it.
 */
public class OffLineFzSpecDB extends LitePalSupport implements Serializable {
    /**
     * product_id and product_spec_id are plain columns with no uniqueness enforced here, so saving
     * the same spec twice gives two rows.
     */
    private long product_id;//商品id
    private String sv_p_name;//商品名称
    private long product_spec_id;//规格id
    private String sv_p_specs_color;//规格名字
    private double product_price;//规格价格
    private String sv_p_specs_size;//规格容量
    /**
     * Stock is a double, so fractional quantities are kept as stored.
     */
    private double sv_p_storage;//规格库存
    /**
     * The barcode and article number accessors have no logic of their own, and a null means the
     * setter was never called.
     */
    private String sv_p_barcode;
    private String sv_p_artno;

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

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
    }
}
