package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Service fee of a table: how it is charged, its unit and price.
 */
public class TableServiceFee implements Serializable {
    private int type;
    private String unit;
    private String name;
    private double price;

    public int getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }
}
