/*
 * Stores one add-on of an offline food product. product_id links the row to its product, and
 * charging_id keeps the add-on's own id. name, price and sv_newspec_algorithm carry its details.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one add-on of an offline food product; queried by product_id.
 */
public class OfflineChargingDB extends LitePalSupport implements Serializable {
    /**
     * product_id can be set but has no getter in this class.
     */
    private int product_id;
    private String name;
    private int sv_newspec_algorithm;
    private double price;
    /**
     * charging_id is separate from the row's own LitePal id, which this class does not declare.
     */
    private int charging_id;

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

    public int getCharging_id() {
        return charging_id;
    }

    public void setCharging_id(int charging_id) {
        this.charging_id = charging_id;
    }
}
