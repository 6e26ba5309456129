/*
 * Stores a minimal product row (id, category id, name, price) through LitePal and renders it as
 * JSON-like text in toString.
 */
package com.torvito.total.model.database;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class ProductDB extends LitePalSupport {
    /**
     * LitePal creates this column as NOT NULL and UNIQUE, so saving a second row with the same
     * product_id fails instead of adding a duplicate.
     */
    @Column(nullable = false,unique = true)
    private int product_id;
    private int productcategory_id;
    private String sv_p_name; //商品名称
    private double sv_p_unitprice;//商品价格

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(int productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    @Override
    public String toString() {
        // Example: id 5, category 2, name Tea and price 3.5 give {"product_id":5,
        // "productcategory_id":2, "sv_p_name":'Tea', "sv_p_unitprice":3.5}, and a null name prints
        // as 'null'.
        return "{" +
                "\"product_id\":" + product_id +
                ", \"productcategory_id\":" + productcategory_id +
                ", \"sv_p_name\":'" + sv_p_name + '\'' +
                ", \"sv_p_unitprice\":" + sv_p_unitprice +
                '}';
    }
}
