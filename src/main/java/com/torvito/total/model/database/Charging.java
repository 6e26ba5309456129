package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal row for one add-on (加料) chosen on a cart line. sv_taste_id holds the add-on id, checked
 * marks it as picked in the dialogs.
 */
public class Charging extends LitePalSupport implements Serializable {
    private double price;
    private String name;
    private int sv_newspec_algorithm;
    private boolean checked;
    private int sv_taste_id;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getSv_taste_id() {
        return sv_taste_id;
    }

    public void setSv_taste_id(int sv_taste_id) {
        this.sv_taste_id = sv_taste_id;
    }
}
