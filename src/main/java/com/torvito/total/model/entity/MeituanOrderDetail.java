/*
 * Holds one food line: name, discount, weight, quantity, unit price and line total, each through a
 * plain getter and setter pair.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One food line of a Meituan order.
 */
public class MeituanOrderDetail implements Serializable {
    private String food_name;
    /**
     * Stored as given, with no range check.
     */
    private double food_discount;
    private double sv_p_weight;
    /**
     * quantity is a double, so fractional amounts such as 0.5 fit.
     */
    private double quantity;
    private double product_price;
    /**
     * product_total is stored as set. No setter recomputes it from product_price and quantity, so
     * changing one leaves the other as it was.
     */
    private double product_total;

    public String getFood_name() {
        return food_name;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public double getFood_discount() {
        return food_discount;
    }

    public void setFood_discount(double food_discount) {
        this.food_discount = food_discount;
    }

    public double getSv_p_weight() {
        return sv_p_weight;
    }

    public void setSv_p_weight(double sv_p_weight) {
        this.sv_p_weight = sv_p_weight;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public double getProduct_total() {
        return product_total;
    }

    public void setProduct_total(double product_total) {
        this.product_total = product_total;
    }
}
