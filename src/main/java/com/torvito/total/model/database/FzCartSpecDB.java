/*
 * Stores one colour and size pairing with an integer count as a LitePal row; the accessors only
 * read and write the three fields.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class FzCartSpecDB extends LitePalSupport implements Serializable {

    private String sv_p_specs_color;
    private String sv_p_specs_size;
    /**
     * An int, so only whole counts fit, unlike the double quantity of FzCartDB.
     */
    private int quantity;

    public String getSv_p_specs_color() {
        return sv_p_specs_color;
    }

    public void setSv_p_specs_color(String sv_p_specs_color) {
        this.sv_p_specs_color = sv_p_specs_color;
    }

    public String getSv_p_specs_size() {
        return sv_p_specs_size;
    }

    public void setSv_p_specs_size(String sv_p_specs_size) {
        this.sv_p_specs_size = sv_p_specs_size;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
