/*
 * Carries one taste of a food line for the order JSON: its name, price, taste id, a data type code
 * and the new_cateringtaste value. The code building an order line sets each field, and
 * serializing the bean writes the field names as keys.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One taste of a food line as the order JSON sends it.
 */
public class TasteJson implements Serializable {
    private String name;
    /**
     * Held as an int, not a boolean, so the JSON carries a number for it.
     */
    private int new_cateringtaste;
    private double price;
    private int sv_taste_id;
    private int sv_taste_data_type;

    public void setName(String name) {
        this.name = name;
    }

    public void setNew_cateringtaste(int new_cateringtaste) {
        this.new_cateringtaste = new_cateringtaste;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSv_taste_id(int sv_taste_id) {
        this.sv_taste_id = sv_taste_id;
    }

    public void setSv_taste_data_type(int sv_taste_data_type) {
        this.sv_taste_data_type = sv_taste_data_type;
    }

    public String getName() {
        return name;
    }

    public int getNew_cateringtaste() {
        return new_cateringtaste;
    }

    public double getPrice() {
        return price;
    }

    public int getSv_taste_id() {
        return sv_taste_id;
    }

    public int getSv_taste_data_type() {
        return sv_taste_data_type;
    }
}
