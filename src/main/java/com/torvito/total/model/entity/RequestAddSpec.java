/*
 * Holds the fields of one spec-adding request as a mutable bean whose getters and setters only
 * return or assign their field, with no checks.
 */
package com.torvito.total.model.entity;

/**
 * 增加规格
 */

public class RequestAddSpec {

    /**
     * attri_id and spec_id are Strings, so they read null until set and no numeric format is
     * enforced; is_custom defaults to false.
     */
    private String attri_id;
    private String attri_group;
    private String spec_id;
    private String attri_name;
    private String sv_remark;
    private boolean is_custom;

    public String getAttri_id() {
        return attri_id;
    }

    public void setAttri_id(String attri_id) {
        this.attri_id = attri_id;
    }

    public String getAttri_group() {
        return attri_group;
    }

    public void setAttri_group(String attri_group) {
        this.attri_group = attri_group;
    }

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    public String getAttri_name() {
        return attri_name;
    }

    public void setAttri_name(String attri_name) {
        this.attri_name = attri_name;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public boolean isIs_custom() {
        return is_custom;
    }

    public void setIs_custom(boolean is_custom) {
        this.is_custom = is_custom;
    }
}
