/*
 * Carries a brand name and an enabled flag that starts as true, so a fresh instance asks for an
 * enabled brand unless setSv_enabled(false) is called.
 */
package com.torvito.total.model.entity;

public class AddBrandRequestBean {

    private String sv_brand_name;
    private boolean sv_enabled = true;

    public boolean isSv_enabled() {
        return sv_enabled;
    }

    public void setSv_enabled(boolean sv_enabled) {
        this.sv_enabled = sv_enabled;
    }

    public String getSv_brand_name() {
        return sv_brand_name;
    }

    public void setSv_brand_name(String sv_brand_name) {
        this.sv_brand_name = sv_brand_name;
    }
}
