/*
 * Holds one order line of four values (a name, a price, a count and a payment string) with plain
 * accessors and no computation; no total is derived from price and count.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Serializable with no transient fields, so default serialization writes all four values.
 */
public class SnsOrder implements Serializable {

    private String sms_mealname;
    private double sms_mealprice;
    private int sms_mealnum;
    private String sms_mealpayment;

    public String getSms_mealname() {
        return sms_mealname;
    }

    public void setSms_mealname(String sms_mealname) {
        this.sms_mealname = sms_mealname;
    }

    public double getSms_mealprice() {
        return sms_mealprice;
    }

    public void setSms_mealprice(double sms_mealprice) {
        this.sms_mealprice = sms_mealprice;
    }

    public int getSms_mealnum() {
        return sms_mealnum;
    }

    public void setSms_mealnum(int sms_mealnum) {
        this.sms_mealnum = sms_mealnum;
    }

    public String getSms_mealpayment() {
        return sms_mealpayment;
    }

    public void setSms_mealpayment(String sms_mealpayment) {
        this.sms_mealpayment = sms_mealpayment;
    }
}
