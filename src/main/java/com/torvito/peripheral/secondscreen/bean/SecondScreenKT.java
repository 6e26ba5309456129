/*
 * Carries the amounts for the customer display in a plain Serializable holder with getters and
 * setters and no logic of its own.
 */
package com.torvito.peripheral.secondscreen.bean;

import java.io.Serializable;

/**
 * Amounts shown on the customer display; the text fields are already formatted.
 */
public class SecondScreenKT implements Serializable {
    /**
     * All fields start unset: the Strings as null and the double as 0.0.
     */
    private String actualPrice;
    private String price;
    private String change;
    private String discountedPrice;
    /**
     * Unlike the four String amounts, this one is kept as a raw double, so no formatting is
     * applied to it here.
     */
    private double orderReceivePrice;

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChange() {
        return change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public double getOrderReceivePrice() {
        return orderReceivePrice;
    }

    public void setOrderReceivePrice(double orderReceivePrice) {
        this.orderReceivePrice = orderReceivePrice;
    }
}
