/*
 * Stores one taste option as a LitePal row: its id, name, price and data type.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class ListTaste extends LitePalSupport implements Serializable {
    /**
     * id is an int here, unlike the long ids of the other tables.
     */
    private int id;
    private int sv_taste_id; //口味id
    /**
     * Name and Price start with capitals, so their LitePal columns carry those names. The setters
     * assign them directly because the lowercase parameters do not shadow them.
     */
    private String Name;//口味名称
    private double Price;
    private int sv_taste_data_type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSv_taste_id() {
        return sv_taste_id;
    }

    public void setSv_taste_id(int sv_taste_id) {
        this.sv_taste_id = sv_taste_id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
    }

    public int getSv_taste_data_type() {
        return sv_taste_data_type;
    }

    public void setSv_taste_data_type(int sv_taste_data_type) {
        this.sv_taste_data_type = sv_taste_data_type;
    }
}
