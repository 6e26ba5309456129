/*
 * Describes one table service fee as plain values: a type code for how it is charged, a unit, a
 * name and a price. Code that prices a table fills it through the setters and reads it back
 * through the getters.
 */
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
