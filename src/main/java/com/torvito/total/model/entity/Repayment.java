/*
 * Collects the values for a single repayment as plain mutable fields, each set and read through
 * its own accessor with no validation or computation. The amount is a double and the date a
 * String, both stored as given. sv_operation_source and the identifiers are likewise passed
 * through unchanged.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class Repayment implements Serializable {

    private String sv_repayment_code;
    private int sv_pc_id;
    /**
     * money reads 0.0 until setMoney is called. Negative or NaN values are stored as given.
     */
    private double money;
    private String sv_repaydate;
    private String sv_remark;
    private String user_id;
    /**
     * sv_suid is a String here, although RepayList's ListBean keeps sv_suid as an int, so a value
     * copied between them must be parsed or formatted.
     */
    private String sv_suid;

    private String sv_operation_source;


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_suid() {
        return sv_suid;
    }

    public void setSv_suid(String sv_suid) {
        this.sv_suid = sv_suid;
    }

    public String getSv_repayment_code() {
        return sv_repayment_code;
    }

    public void setSv_repayment_code(String sv_repayment_code) {
        this.sv_repayment_code = sv_repayment_code;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }


    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }



    public int getSv_pc_id() {
        return sv_pc_id;
    }

    public void setSv_pc_id(int sv_pc_id) {
        this.sv_pc_id = sv_pc_id;
    }



    public String getSv_repaydate() {
        return sv_repaydate;
    }

    public void setSv_repaydate(String sv_repaydate) {
        this.sv_repaydate = sv_repaydate;
    }

    public String getSv_operation_source() {
        return sv_operation_source;
    }

    public void setSv_operation_source(String sv_operation_source) {
        this.sv_operation_source = sv_operation_source;
    }

}
