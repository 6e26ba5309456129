/*
 * Describes one custom field definition and its value as a write-only bean: every field has a
 * setter and none has a getter, so code using only these methods can fill an instance but not read
 * it back. Reading the values needs direct field access, as reflection-based serializers use.
 */
package com.torvito.total.model.entity;

public class CustomFieldConfigModel {

    private int sv_field_id;
    private String sv_field_name;
    private String sv_field_type;
    private String sv_field_code;
    private String user_id;
    /**
     * Boolean fields start false and int fields start 0 when their setter is never called, so an
     * unset sv_sort or sv_relation_id reads the same as an explicit 0.
     */
    private boolean  sv_is_active;
    private String sv_creation_date;
    /**
     * sv_created_by and sv_modified_by are Strings here, while the coupon record class keeps its
     * creator and modifier as ints.
     */
    private String sv_created_by;
    private String sv_modification_date;
    private String sv_modified_by;
    private String sv_remark;
    private boolean  sv_enabled;
    private int sv_sort;
    private String sv_field_value;
    private int sv_relation_id;
    private boolean  sv_is_remind_time;

    public void setSv_is_remind_time(boolean sv_is_remind_time) {
        this.sv_is_remind_time = sv_is_remind_time;
    }

    public void setSv_field_id(int sv_field_id) {
        this.sv_field_id = sv_field_id;
    }

    public void setSv_field_name(String sv_field_name) {
        this.sv_field_name = sv_field_name;
    }

    public void setSv_field_type(String sv_field_type) {
        this.sv_field_type = sv_field_type;
    }

    public void setSv_field_code(String sv_field_code) {
        this.sv_field_code = sv_field_code;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    public void setSv_creation_date(String sv_creation_date) {
        this.sv_creation_date = sv_creation_date;
    }

    public void setSv_created_by(String sv_created_by) {
        this.sv_created_by = sv_created_by;
    }

    public void setSv_modification_date(String sv_modification_date) {
        this.sv_modification_date = sv_modification_date;
    }

    public void setSv_modified_by(String sv_modified_by) {
        this.sv_modified_by = sv_modified_by;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public void setSv_enabled(boolean sv_enabled) {
        this.sv_enabled = sv_enabled;
    }

    public void setSv_sort(int sv_sort) {
        this.sv_sort = sv_sort;
    }

    public void setSv_field_value(String sv_field_value) {
        this.sv_field_value = sv_field_value;
    }

    public void setSv_relation_id(int sv_relation_id) {
        this.sv_relation_id = sv_relation_id;
    }
}
