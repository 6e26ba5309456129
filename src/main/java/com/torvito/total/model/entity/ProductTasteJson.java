/*
 * Carries one taste option for a product (its ids, name and extra price) as a plain holder with a
 * getter and setter for each of its four private fields. Being Serializable lets instances be
 * written out with standard Java serialization, and unset fields read as 0, 0.0 or null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class ProductTasteJson implements Serializable {

    private int sv_without_product_id;
    private int sv_taste_id;
    private double sv_taste_price;
    private String sv_taste_name;

    public int getSv_without_product_id() {
        return sv_without_product_id;
    }

    public void setSv_without_product_id(int sv_without_product_id) {
        this.sv_without_product_id = sv_without_product_id;
    }

    public int getSv_taste_id() {
        return sv_taste_id;
    }

    public void setSv_taste_id(int sv_taste_id) {
        this.sv_taste_id = sv_taste_id;
    }

    public double getSv_taste_price() {
        return sv_taste_price;
    }

    public void setSv_taste_price(double sv_taste_price) {
        this.sv_taste_price = sv_taste_price;
    }

    public String getSv_taste_name() {
        return sv_taste_name;
    }

    public void setSv_taste_name(String sv_taste_name) {
        this.sv_taste_name = sv_taste_name;
    }
}
