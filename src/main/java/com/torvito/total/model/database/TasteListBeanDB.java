/*
 * Read-only form of one cached taste: its id, name, price and sv_newspec_algorithm. No setters
 * exist, so the fields are filled from outside the class's own methods, as LitePal does when it
 * loads rows.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one taste of a product's property cache.
 */
public class TasteListBeanDB extends LitePalSupport implements Serializable {
    private int id;
    private String name;
    private double price;
    private int sv_newspec_algorithm;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getSv_newspec_algorithm() {
        return sv_newspec_algorithm;
    }
}
