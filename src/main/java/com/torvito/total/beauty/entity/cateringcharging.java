/*
 * Holds a numeric type and a name as one Serializable pair. Its only fields are an int and a
 * String, so default Java serialization writes both without custom code.
 */
package com.torvito.total.beauty.entity;

import java.io.Serializable;

public class cateringcharging implements Serializable {
    private int sv_taste_data_type;
    private String sv_taste_data_name;

    public String getSv_taste_data_name() {
        return sv_taste_data_name;
    }

    public void setSv_taste_data_name(String sv_taste_data_name) {
        this.sv_taste_data_name = sv_taste_data_name;
    }

    public int getSv_taste_data_type() {
        return sv_taste_data_type;
    }

    public void setSv_taste_data_type(int sv_taste_data_type) {
        this.sv_taste_data_type = sv_taste_data_type;
    }
}
