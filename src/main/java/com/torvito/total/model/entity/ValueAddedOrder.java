/*
 * Holds one value-added order record as plain mutable fields, each read and written through its
 * own getter and setter with no checks, conversion or derived values. Implementing Serializable
 * lets instances go through Java serialization, and every field here is a primitive or a String.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class ValueAddedOrder implements Serializable {
    private String sv_services_name;
    private int sv_number;
    private double sv_unitprice;
    /**
     * Stored separately from sv_number and sv_unitprice and never computed from them: setting a
     * count of 3 and a unit price of 2.5 leaves this at 0.0 until setSv_totalprice is called, so
     * callers must keep the three values consistent themselves.
     */
    private double sv_totalprice;
    private int sv_order_state;
    private String sv_paytype;
    private String sv_order_type;
    private int sv_levelNumber;
    private String sv_remark;
    /**
     * Reads false until set; under JavaBeans naming the accessors isIsfree and setIsfree give a
     * property named isfree, the same as the field.
     */
    private boolean isfree;

    public String getSv_services_name() {
        return sv_services_name;
    }

    public void setSv_services_name(String sv_services_name) {
        this.sv_services_name = sv_services_name;
    }

    public int getSv_number() {
        return sv_number;
    }

    public void setSv_number(int sv_number) {
        this.sv_number = sv_number;
    }

    public double getSv_unitprice() {
        return sv_unitprice;
    }

    public void setSv_unitprice(double sv_unitprice) {
        this.sv_unitprice = sv_unitprice;
    }

    public double getSv_totalprice() {
        return sv_totalprice;
    }

    public void setSv_totalprice(double sv_totalprice) {
        this.sv_totalprice = sv_totalprice;
    }

    public int getSv_order_state() {
        return sv_order_state;
    }

    public void setSv_order_state(int sv_order_state) {
        this.sv_order_state = sv_order_state;
    }

    public String getSv_paytype() {
        return sv_paytype;
    }

    public void setSv_paytype(String sv_paytype) {
        this.sv_paytype = sv_paytype;
    }

    public String getSv_order_type() {
        return sv_order_type;
    }

    public void setSv_order_type(String sv_order_type) {
        this.sv_order_type = sv_order_type;
    }

    public int getSv_levelNumber() {
        return sv_levelNumber;
    }

    public void setSv_levelNumber(int sv_levelNumber) {
        this.sv_levelNumber = sv_levelNumber;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public boolean isIsfree() {
        return isfree;
    }

    public void setIsfree(boolean isfree) {
        this.isfree = isfree;
    }
}
