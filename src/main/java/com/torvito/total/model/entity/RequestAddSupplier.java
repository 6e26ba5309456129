/*
 * Carries a supplier's details for adding it, as a Serializable mutable bean: each getter returns
 * its field and each setter assigns it, with no validation. Balance-like amounts are split between
 * double fields (arrears, receivable and the two initial-arrears values) and String fields
 * (sv_suarrears, sv_sucumulative), and nothing here keeps them consistent. toString returns only
 * the supplier name.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * 添加供应商
 */

public class RequestAddSupplier implements Serializable {
    /**
     * No serialVersionUID is declared, so Java derives one from the class's shape; adding or
     * removing a field changes it, and instances serialized before that change no longer
     * deserialize.
     */
    private String sv_suid;
    private String sv_suname;
    private String sv_sumoble;
    private String sv_suoperation;
    private String sv_sulinkmnm;
    private String sv_suqq;
    private String sv_suaddtime;
    private String sv_suadress;
    private String sv_subeizhu;
    private String sv_suarrears;
    private String user_id;
    /**
     * These amounts are binary floating point, so 0.1 + 0.2 gives 0.30000000000000004; totals
     * built from them can carry such tails.
     */
    private double arrears;
    private double receivable;
    private String sv_sucumulative;
    /**
     * sv_is_deleted is a String rather than a boolean and reads null until set.
     */
    private String sv_is_deleted;
    private double sv_initial_arrears_bak;//上次新增期初欠款
    private double sv_initial_arrears;//期初欠款

    public String getSv_suid() {
        return sv_suid;
    }

    public void setSv_suid(String sv_suid) {
        this.sv_suid = sv_suid;
    }

    public String getSv_suname() {
        return sv_suname;
    }

    public void setSv_suname(String sv_suname) {
        this.sv_suname = sv_suname;
    }

    public String getSv_sumoble() {
        return sv_sumoble;
    }

    public void setSv_sumoble(String sv_sumoble) {
        this.sv_sumoble = sv_sumoble;
    }

    public String getSv_sulinkmnm() {
        return sv_sulinkmnm;
    }

    public void setSv_sulinkmnm(String sv_sulinkmnm) {
        this.sv_sulinkmnm = sv_sulinkmnm;
    }

    public String getSv_suqq() {
        return sv_suqq;
    }

    public void setSv_suqq(String sv_suqq) {
        this.sv_suqq = sv_suqq;
    }

    public String getSv_suaddtime() {
        return sv_suaddtime;
    }

    public void setSv_suaddtime(String sv_suaddtime) {
        this.sv_suaddtime = sv_suaddtime;
    }

    public String getSv_suadress() {
        return sv_suadress;
    }

    public void setSv_suadress(String sv_suadress) {
        this.sv_suadress = sv_suadress;
    }

    public String getSv_subeizhu() {
        return sv_subeizhu;
    }

    public void setSv_subeizhu(String sv_subeizhu) {
        this.sv_subeizhu = sv_subeizhu;
    }

    public String getSv_suarrears() {
        return sv_suarrears;
    }

    public void setSv_suarrears(String sv_suarrears) {
        this.sv_suarrears = sv_suarrears;
    }

    public String getSv_sucumulative() {
        return sv_sucumulative;
    }

    public void setSv_sucumulative(String sv_sucumulative) {
        this.sv_sucumulative = sv_sucumulative;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_suoperation() {
        return sv_suoperation;
    }

    public void setSv_suoperation(String sv_suoperation) {
        this.sv_suoperation = sv_suoperation;
    }

    public double getArrears() {
        return arrears;
    }

    public void setArrears(double arrears) {
        this.arrears = arrears;
    }

    public double getReceivable() {
        return receivable;
    }

    public void setReceivable(double receivable) {
        this.receivable = receivable;
    }

    public String getSv_is_deleted() {
        return sv_is_deleted;
    }

    public void setSv_is_deleted(String sv_is_deleted) {
        this.sv_is_deleted = sv_is_deleted;
    }

    public double getSv_initial_arrears_bak() {
        return sv_initial_arrears_bak;
    }

    public void setSv_initial_arrears_bak(double sv_initial_arrears_bak) {
        this.sv_initial_arrears_bak = sv_initial_arrears_bak;
    }

    public double getSv_initial_arrears() {
        return sv_initial_arrears;
    }

    public void setSv_initial_arrears(double sv_initial_arrears) {
        this.sv_initial_arrears = sv_initial_arrears;
    }

    @Override
    public String toString() {
        // Returns sv_suname alone, so a supplier without a name yields null here, which string
        // concatenation shows as "null".
        return sv_suname;
    }
}
