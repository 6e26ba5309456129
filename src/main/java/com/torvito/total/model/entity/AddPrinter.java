/*
 * Holds one record of named settings as plain values behind get, set and is accessors. There are
 * no checks and no links between fields, so callers may set them in any order and get back exactly
 * what they stored.
 */
package com.torvito.total.model.entity;

public class AddPrinter {

    private int sv_printer_id;
    private String user_id;
    /**
     * Both dates are stored as strings, so no format is parsed or enforced, and an unset date
     * reads back as null.
     */
    private String sv_creation_date;
    /**
     * Unlike the other fields, this one starts with a capital letter, while its accessors are
     * getModifyDate and setModifyDate. A tool that reads fields sees ModifyDate and one that reads
     * accessors derives modifyDate, so renaming one side changes only one of those names.
     */
    private String ModifyDate;
    /**
     * The booleans default to false, so a new instance reads as neither enabled nor active until a
     * setter changes them; their getters use the is prefix.
     */
    private boolean sv_enabled;
    private String sv_remark;
    private boolean sv_is_active;
    private int sv_print_type;
    private int sv_print_model;
    private String sv_printer_name;
    private String sv_printer_ip;
    /**
     * The port is a string while the count is an int, so the port is not range-checked and an
     * unset port reads null, whereas an unset count reads 0.
     */
    private String sv_printer_port;
    private int sv_print_count;
    private String sv_binding_template;

    public int getSv_printer_id() {
        return sv_printer_id;
    }

    public void setSv_printer_id(int sv_printer_id) {
        this.sv_printer_id = sv_printer_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_creation_date() {
        return sv_creation_date;
    }

    public void setSv_creation_date(String sv_creation_date) {
        this.sv_creation_date = sv_creation_date;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public boolean isSv_enabled() {
        return sv_enabled;
    }

    public void setSv_enabled(boolean sv_enabled) {
        this.sv_enabled = sv_enabled;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    public int getSv_print_type() {
        return sv_print_type;
    }

    public void setSv_print_type(int sv_print_type) {
        this.sv_print_type = sv_print_type;
    }

    public int getSv_print_model() {
        return sv_print_model;
    }

    public void setSv_print_model(int sv_print_model) {
        this.sv_print_model = sv_print_model;
    }

    public String getSv_printer_name() {
        return sv_printer_name;
    }

    public void setSv_printer_name(String sv_printer_name) {
        this.sv_printer_name = sv_printer_name;
    }

    public String getSv_printer_ip() {
        return sv_printer_ip;
    }

    public void setSv_printer_ip(String sv_printer_ip) {
        this.sv_printer_ip = sv_printer_ip;
    }

    public String getSv_printer_port() {
        return sv_printer_port;
    }

    public void setSv_printer_port(String sv_printer_port) {
        this.sv_printer_port = sv_printer_port;
    }

    public int getSv_print_count() {
        return sv_print_count;
    }

    public void setSv_print_count(int sv_print_count) {
        this.sv_print_count = sv_print_count;
    }

    public String getSv_binding_template() {
        return sv_binding_template;
    }

    public void setSv_binding_template(String sv_binding_template) {
        this.sv_binding_template = sv_binding_template;
    }
}
