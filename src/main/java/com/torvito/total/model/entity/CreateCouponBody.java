/*
 * Collects the inputs for creating a coupon as text: every field, including amounts, counts, type
 * codes and day counts, is a String, so callers format numbers themselves and nothing here parses,
 * validates or requires any field. Unset fields stay null.
 */
package com.torvito.total.model.entity;

public class CreateCouponBody {

    private String user_id;
    private String sv_coupon_name;
    /**
     * sv_coupon_type, sv_coupon_money, sv_coupon_use_conditions, sv_coupon_numday and
     * sv_coupon_toal_num carry numbers as text, unlike the int and double fields of the same names
     * in CouponDataBean.RecordListBean; for example a money of 10.5 is passed as "10.5", and a
     * malformed value is stored unchanged.
     */
    private String sv_coupon_type;
    private String sv_coupon_money;
    private String sv_coupon_use_conditions;
    /**
     * No rule here links the validity type to the date range or the day count; all three may be
     * set together.
     */
    private String sv_coupon_termofvalidity_type;
    private String sv_coupon_bendate;
    private String sv_coupon_enddate;
    private String sv_coupon_numday;
    private String sv_remark;
    private String sv_coupon_toal_num;

    /**
     * The two date fields have setters but no getters, so through this class they can be written
     * but not read back.
     */
    public void setSv_coupon_bendate(String sv_coupon_bendate) {
        this.sv_coupon_bendate = sv_coupon_bendate;
    }

    public void setSv_coupon_enddate(String sv_coupon_enddate) {
        this.sv_coupon_enddate = sv_coupon_enddate;
    }

    public String getSv_coupon_use_conditions() {
        return sv_coupon_use_conditions;
    }

    public void setSv_coupon_use_conditions(String sv_coupon_use_conditions) {
        this.sv_coupon_use_conditions = sv_coupon_use_conditions;
    }

    public String getSv_coupon_type() {
        return sv_coupon_type;
    }

    public void setSv_coupon_type(String sv_coupon_type) {
        this.sv_coupon_type = sv_coupon_type;
    }

    public String getSv_coupon_money() {
        return sv_coupon_money;
    }

    public void setSv_coupon_money(String sv_coupon_money) {
        this.sv_coupon_money = sv_coupon_money;
    }

    public String getSv_coupon_termofvalidity_type() {
        return sv_coupon_termofvalidity_type;
    }

    public void setSv_coupon_termofvalidity_type(String sv_coupon_termofvalidity_type) {
        this.sv_coupon_termofvalidity_type = sv_coupon_termofvalidity_type;
    }

    public String getSv_coupon_numday() {
        return sv_coupon_numday;
    }

    public void setSv_coupon_numday(String sv_coupon_numday) {
        this.sv_coupon_numday = sv_coupon_numday;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_coupon_name() {
        return sv_coupon_name;
    }

    public void setSv_coupon_name(String sv_coupon_name) {
        this.sv_coupon_name = sv_coupon_name;
    }

    public String getSv_coupon_toal_num() {
        return sv_coupon_toal_num;
    }

    public void setSv_coupon_toal_num(String sv_coupon_toal_num) {
        this.sv_coupon_toal_num = sv_coupon_toal_num;
    }
}
