/*
 * Carries a name plus two fields that start with preset values, so a caller that sets only the
 * name still reads back sv_unit_type "0" and sv_p_source 200.
 */
package com.torvito.total.model.entity;

public class AddUnitRequestBean {

    private String sv_unit_name;
    private String sv_unit_type = "0";
    private int sv_p_source = 200;

    public String getSv_unit_name() {
        return sv_unit_name;
    }

    public void setSv_unit_name(String sv_unit_name) {
        this.sv_unit_name = sv_unit_name;
    }

    public String getSv_unit_type() {
        return sv_unit_type;
    }

    public void setSv_unit_type(String sv_unit_type) {
        this.sv_unit_type = sv_unit_type;
    }

    public int getSv_p_source() {
        return sv_p_source;
    }

    public void setSv_p_source(int sv_p_source) {
        this.sv_p_source = sv_p_source;
    }
}
