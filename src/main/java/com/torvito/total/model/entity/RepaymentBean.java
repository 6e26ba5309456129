/*
 * Carries the values of a single payment entry tied to an order and a member, with every field
 * read and written through a direct getter or setter. Getters are grouped before setters, and none
 * of them validates, converts or derives anything.
 */
package com.torvito.total.model.entity;

/**
 * @desc 收款单
 */
public class RepaymentBean {

    private String memberid;
    /**
     * maximum and money are separate doubles, and no method compares them. Any limit that maximum
     * implies has to be enforced by the caller.
     */
    private double maximum;
    /**
     * orderId is a long, so identifiers beyond the int range fit. It reads 0 until set.
     */
    private long orderId;
    private double money;
    private String sv_payment_method_name;
    private String sv_note;
    private String sv_date;
    private double sv_money;
    private String sv_operator;

    public long getOrderId() {
        return orderId;
    }

    public double getMoney() {
        return money;
    }

    public String getMemberid() {
        return memberid;
    }

    public String getSv_payment_method_name() {
        return sv_payment_method_name;
    }

    public String getSv_note() {
        return sv_note;
    }

    public String getSv_date() {
        return sv_date;
    }

    public double getSv_money() {
        return sv_money;
    }

    public String getSv_operator() {
        return sv_operator;
    }

    public double getMaximum() {
        return maximum;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    public void setSv_payment_method_name(String sv_payment_method_name) {
        this.sv_payment_method_name = sv_payment_method_name;
    }

    public void setSv_note(String sv_note) {
        this.sv_note = sv_note;
    }

    public void setSv_date(String sv_date) {
        this.sv_date = sv_date;
    }

    public void setSv_money(double sv_money) {
        this.sv_money = sv_money;
    }

    public void setSv_operator(String sv_operator) {
        this.sv_operator = sv_operator;
    }

    public void setMaximum(double maximum) {
        this.maximum = maximum;
    }
}
