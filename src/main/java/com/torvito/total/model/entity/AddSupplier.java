/*
 * Holds one record's text fields, a code, two double amounts, an enabled flag and an int source
 * value behind get, set and is accessors, with no checks. It implements Serializable, and every
 * field is a String or a primitive, so an instance can be written whole with Java object
 * serialization.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class AddSupplier implements Serializable {

    /**
     * The id is a String here, unlike the int sv_suid in AddStockBean; an unset id reads back as
     * null.
     */
    private String sv_suid;
    private String sv_suname;
    private String sv_sulinkmnm;
    private String sv_sumoble;
    private String sv_supplier_code;
    /**
     * Both amounts are doubles defaulting to 0.0, so a fresh instance reads zero for each rather
     * than a missing value.
     */
    private double sv_discount;
    private double sv_initial_arrears;
    private String sv_suadress;
    private String sv_subeizhu;
    private boolean sv_enable;
    /**
     * This defaults to 0, while AddUnitRequestBean starts its field of the same name at 200, so a
     * caller that needs a particular value must set it explicitly.
     */
    private int sv_p_source;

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

    public String getSv_sulinkmnm() {
        return sv_sulinkmnm;
    }

    public void setSv_sulinkmnm(String sv_sulinkmnm) {
        this.sv_sulinkmnm = sv_sulinkmnm;
    }

    public String getSv_sumoble() {
        return sv_sumoble;
    }

    public void setSv_sumoble(String sv_sumoble) {
        this.sv_sumoble = sv_sumoble;
    }

    public String getSv_supplier_code() {
        return sv_supplier_code;
    }

    public void setSv_supplier_code(String sv_supplier_code) {
        this.sv_supplier_code = sv_supplier_code;
    }

    public double getSv_initial_arrears() {
        return sv_initial_arrears;
    }

    public void setSv_initial_arrears(double sv_initial_arrears) {
        this.sv_initial_arrears = sv_initial_arrears;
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

    public double getSv_discount() {
        return sv_discount;
    }

    public void setSv_discount(double sv_discount) {
        this.sv_discount = sv_discount;
    }

    public boolean isSv_enable() {
        return sv_enable;
    }

    public void setSv_enable(boolean sv_enable) {
        this.sv_enable = sv_enable;
    }

    public int getSv_p_source() {
        return sv_p_source;
    }

    public void setSv_p_source(int sv_p_source) {
        this.sv_p_source = sv_p_source;
    }
}
