/*
 * Read-only form of one cached add-on: its id, name, sv_newspec_algorithm and price. No setters
 * exist, so the fields are filled from outside the class's own methods, as LitePal does when it
 * loads rows.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one add-on of a product's property cache.
 */
public class ChargingListBeanDB extends LitePalSupport implements Serializable {
    private int id;
    private String name;
    private int sv_newspec_algorithm;
    private double price;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSv_newspec_algorithm() {
        return sv_newspec_algorithm;
    }

    public double getPrice() {
        return price;
    }
}
