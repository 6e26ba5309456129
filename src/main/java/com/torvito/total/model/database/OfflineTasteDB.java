/*
 * Stores one taste of an offline food product. product_id links the row to its product, and
 * taste_id keeps the taste's own id. name, price and sv_newspec_algorithm carry its details.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one taste of an offline food product; queried by product_id.
 */
public class OfflineTasteDB extends LitePalSupport implements Serializable {
    /**
     * product_id and sv_newspec_algorithm can be set but have no getters in this class.
     */
    private int product_id;
    private String name;
    private int sv_newspec_algorithm;
    private double price;
    private int taste_id;

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSv_newspec_algorithm(int sv_newspec_algorithm) {
        this.sv_newspec_algorithm = sv_newspec_algorithm;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getTaste_id() {
        return taste_id;
    }

    public void setTaste_id(int taste_id) {
        this.taste_id = taste_id;
    }
}
