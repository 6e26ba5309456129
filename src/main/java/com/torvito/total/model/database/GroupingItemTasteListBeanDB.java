package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one taste of a taste group in a product's property cache.
 */
public class GroupingItemTasteListBeanDB extends LitePalSupport implements Serializable {
    private double price;
    private String name;
    private int id;

    public double getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}
