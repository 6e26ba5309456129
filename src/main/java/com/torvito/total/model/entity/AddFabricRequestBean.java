/*
 * Holds two request fields shaped like the class comment's sample; the initializer makes
 * sv_p_source 200 unless setSv_p_source overrides it, while sv_foundation_name stays null until
 * set.
 */
package com.torvito.total.model.entity;

public class AddFabricRequestBean {
    /**
     * {
     *   "sv_p_source": 200,
     *   "sv_foundation_name": "string"
     * }
     * */
    private int sv_p_source=200;
    private String sv_foundation_name;

    public int getSv_p_source() {
        return sv_p_source;
    }

    public void setSv_p_source(int sv_p_source) {
        this.sv_p_source = sv_p_source;
    }

    public String getSv_foundation_name() {
        return sv_foundation_name;
    }

    public void setSv_foundation_name(String sv_foundation_name) {
        this.sv_foundation_name = sv_foundation_name;
    }
}
