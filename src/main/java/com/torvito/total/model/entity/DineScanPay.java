/*
 * Holds the checkout data for one dine-in order as a plain serializable value: table, order total
 * and amount to collect, payment method, daily serial number, operator, party size, optional
 * member, barcode, remarks and an anti-settlement flag. It has no logic beyond getters and
 * setters. Callers fill it step by step and read it back, so any field that was never set stays at
 * its default.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Java serialization writes every non-null field, so a set memberBean whose class is not
 * Serializable makes writing this object throw NotSerializableException.
 */
public class DineScanPay implements Serializable {
    //启用反结账功能
    private boolean IsAntiSettlement;
    private String sv_table_id;//桌位id
    //总价
    private double orderTotalPrice = 0;
    //收款应收金额
    private double orderReceivePrice = 0;
    //支付类型
    private String payMethod;
    //单号
    private String everyday_serialnumber;
    //操作人
    private String Order_operator;

    /**
     * Starts at 0 until setDinePeople is called, so a zero here can mean either unset or none.
     */
    private int dinePeople = 0;

    private String sv_without_list_id;
    private String tableName;
    private String sv_order_nober_id;
    /**
     * Stays null when no member is attached to the order, and readers must allow for that.
     */
    private MemberBean.ValuesBean.ListBean memberBean;

    private String barCode;
    private String sv_remarks;


    public String getSv_table_id() {
        return sv_table_id;
    }

    public void setSv_table_id(String sv_table_id) {
        this.sv_table_id = sv_table_id;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public int getDinePeople() {
        return dinePeople;
    }

    public void setDinePeople(int dinePeople) {
        this.dinePeople = dinePeople;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    /**
     * No code here derives this from orderTotalPrice. Both start at 0 and are set independently,
     * so the caller keeps them consistent.
     */
    public double getOrderReceivePrice() {
        return orderReceivePrice;
    }

    public void setOrderReceivePrice(double orderReceivePrice) {
        this.orderReceivePrice = orderReceivePrice;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getEveryday_serialnumber() {
        return everyday_serialnumber;
    }


    public void setEveryday_serialnumber(String everyday_serialnumber) {
        this.everyday_serialnumber = everyday_serialnumber;
    }


    public String getOrder_operator() {
        return Order_operator;
    }

    /**
     * The parameter name differs from the field only in case, so this assignment reaches the field
     * without using this.
     */
    public void setOrder_operator(String order_operator) {
        Order_operator = order_operator;
    }


    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public String getSv_order_nober_id() {
        return sv_order_nober_id;
    }

    public void setSv_order_nober_id(String sv_order_nober_id) {
        this.sv_order_nober_id = sv_order_nober_id;
    }

    public String getSv_remarks() {
        return sv_remarks;
    }

    public void setSv_remarks(String sv_remarks) {
        this.sv_remarks = sv_remarks;
    }

    public MemberBean.ValuesBean.ListBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean.ValuesBean.ListBean memberBean) {
        this.memberBean = memberBean;
    }

    public boolean isAntiSettlement() {
        return IsAntiSettlement;
    }

    public void setAntiSettlement(boolean antiSettlement) {
        IsAntiSettlement = antiSettlement;
    }
}
