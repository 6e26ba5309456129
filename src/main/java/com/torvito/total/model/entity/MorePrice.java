package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One named price of a product with several prices.
 */
public class MorePrice implements Serializable {
    private String name;
    private double price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
