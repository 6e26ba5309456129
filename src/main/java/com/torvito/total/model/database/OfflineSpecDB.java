/*
 * Stores one spec of an offline food product. product_id links the row to its product, and spec_id
 * keeps the spec's own id. name, price and sv_newspec_algorithm carry its details.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one spec of an offline food product; queried by product_id.
 */
public class OfflineSpecDB extends LitePalSupport implements Serializable {
    /**
     * product_id can be set but has no getter here, unlike spec_id.
     */
    private int product_id;
    private String name;
    private int sv_newspec_algorithm;
    private double price;
    private int spec_id;

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Unlike the matching add-on and taste rows, this class lets sv_newspec_algorithm be read
     * back.
     */
    public int getSv_newspec_algorithm() {
        return sv_newspec_algorithm;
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

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }
}
