package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * One taste of a food line as the order JSON sends it.
 */
public class TasteJson implements Serializable {
    private String name;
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
}
