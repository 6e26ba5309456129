/*
 * Carries one string, sv_p_ids, through a getter and setter, and it starts null.
 */
package com.torvito.total.model.entity;

public class RequestGetProductDetailList {
    private String sv_p_ids;

    public String getSv_p_ids() {
        return sv_p_ids;
    }

    public void setSv_p_ids(String sv_p_ids) {
        this.sv_p_ids = sv_p_ids;
    }
}
