/*
 * Serializable holder for one configuration detail record: seventeen private fields, each written
 * by a matching setter and none readable through this class, so only serialization or reflection
 * can get their values back out.
 */
package com.torvito.total.constant;

import java.io.Serializable;

/**
 * Reply of POST api/TakeOutFood/SaveConfigdetailList.
 */
public class FoodModel implements Serializable {
    /**
     * Keep field names exactly as spelled here, since a parser that matches by field name would
     * leave a renamed field at its default.
     */
    private boolean sv_detail_is_enable;
    private String sv_remark;
    private String sv_user_configdetail_name;
    private int sv_user_config_id;
    private int sv_user_module_id;
    private String sv_detail_value;
    /**
     * Kept as raw text; nothing here parses or checks the date.
     */
    private String sv_creation_date;
    private boolean sv_is_active;
    private String sv_user_id;
    private String sv_user_config_code;
    private int sv_offlineId;
    private int sv_upload;
    private int sv_user_leveltype_id;
    private int sv_user_configdetail_id;
    private int sv_detali_proportionalue;
    private int sv_user_givingtype;
    private int sv_p_commissiontype;

    /**
     * Each setter stores its value as given, with no checks, so null strings and any int are
     * accepted.
     */
    public void setSv_detail_is_enable(boolean sv_detail_is_enable) {
        this.sv_detail_is_enable = sv_detail_is_enable;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public void setSv_user_configdetail_name(String sv_user_configdetail_name) {
        this.sv_user_configdetail_name = sv_user_configdetail_name;
    }

    public void setSv_user_config_id(int sv_user_config_id) {
        this.sv_user_config_id = sv_user_config_id;
    }

    public void setSv_user_module_id(int sv_user_module_id) {
        this.sv_user_module_id = sv_user_module_id;
    }

    public void setSv_detail_value(String sv_detail_value) {
        this.sv_detail_value = sv_detail_value;
    }

    public void setSv_creation_date(String sv_creation_date) {
        this.sv_creation_date = sv_creation_date;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    public void setSv_user_id(String sv_user_id) {
        this.sv_user_id = sv_user_id;
    }

    public void setSv_user_config_code(String sv_user_config_code) {
        this.sv_user_config_code = sv_user_config_code;
    }

    public void setSv_offlineId(int sv_offlineId) {
        this.sv_offlineId = sv_offlineId;
    }

    public void setSv_upload(int sv_upload) {
        this.sv_upload = sv_upload;
    }

    public void setSv_user_leveltype_id(int sv_user_leveltype_id) {
        this.sv_user_leveltype_id = sv_user_leveltype_id;
    }

    public void setSv_user_configdetail_id(int sv_user_configdetail_id) {
        this.sv_user_configdetail_id = sv_user_configdetail_id;
    }

    public void setSv_detali_proportionalue(int sv_detali_proportionalue) {
        this.sv_detali_proportionalue = sv_detali_proportionalue;
    }

    public void setSv_user_givingtype(int sv_user_givingtype) {
        this.sv_user_givingtype = sv_user_givingtype;
    }

    public void setSv_p_commissiontype(int sv_p_commissiontype) {
        this.sv_p_commissiontype = sv_p_commissiontype;
    }
}
