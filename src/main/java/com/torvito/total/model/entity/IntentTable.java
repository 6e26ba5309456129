/*
 * Holds the state of one table order in a serializable bean: identifiers for the table, bill and
 * order, money amounts, diner count, operator, points redemption, a full-reduce offer and a
 * coupon. Each field is read and written through a plain getter and setter with no validation or
 * derived value. Amounts such as order_money, order_receivable and totalPrice therefore stay
 * consistent only if callers set them together. toString renders just the first eight identifying
 * fields as a brace-wrapped key/value string.
 */
package com.torvito.total.model.entity;

import com.torvito.total.constant.FullReduce;

import java.io.Serializable;

public class IntentTable implements Serializable {
    private String tableId;// 桌台id
    private double order_money;// 单台金额
    private String tableName;// 桌台名称
    private int dinePeople;// 就餐人数
    /**
     * The field name starts with a capital S while its getter and setter use lowercase
     * getSv_/setSv_, so tools that read fields and tools that read accessors see different names.
     */
    private String Sv_without_list_id;// 账单号
    private String sv_order_nober_id;// 订单号流水
    private String remark;// 挂单备注
    private int handleStyle;// 状态标识

    private String payMethod;// 结算方式
    private String open_date;// 开台日期
    private String order_operator;// 开台员工

    /**
     * Kept apart from Sv_without_list_id and sv_order_nober_id; nothing in this class links one
     * identifier to another or derives one from another.
     */
    private String sv_order_list_id;
    /**
     * Exposed as the boolean property antiSettlement through isAntiSettlement and
     * setAntiSettlement, not under the field's own capitalized name.
     */
    private boolean IsAntiSettlement;//是否反结算
    private double order_receivable;
    /**
     * Held as a mutable StringBuilder rather than a String, so text appended through the reference
     * returned by getOperatorId changes this object's stored value.
     */
    private StringBuilder operatorId;
    private String operatorName;
    private int integral;// 积分
    /**
     * Explicitly starts at zero, matching the Java default; with is_us_integral and
     * settlement_type below, a new instance reports no points deduction and settlement type 0
     * until set.
     */
    private double integral_auto = 0;// 积分抵扣金额
    private boolean is_us_integral = false;
    private int settlement_type = 0;
    /**
     * No default is assigned, so getFullReduce returns null until setFullReduce is called.
     */
    private FullReduce fullReduce;
    private String oldTableName;// 旧餐桌
    /**
     * Set independently of order_money and order_receivable; no method here computes one amount
     * from the others.
     */
    private double totalPrice;

    /**
     * The three coupon fields default to 0 and 0.0 and are each set on their own, so a partly
     * filled coupon is possible.
     */
    private int couponType;
    private int couponId;
    private double couponInfo;

    public String getTableId() {
        return tableId;
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
    }

    public double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(double order_money) {
        this.order_money = order_money;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public int getDinePeople() {
        return dinePeople;
    }

    public void setDinePeople(int dinePeople) {
        this.dinePeople = dinePeople;
    }

    public String getSv_without_list_id() {
        return Sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.Sv_without_list_id = sv_without_list_id;
    }

    public String getSv_order_nober_id() {
        return sv_order_nober_id;
    }

    public void setSv_order_nober_id(String sv_order_nober_id) {
        this.sv_order_nober_id = sv_order_nober_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getHandleStyle() {
        return handleStyle;
    }

    public void setHandleStyle(int handleStyle) {
        this.handleStyle = handleStyle;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public String getOpen_date() {
        return open_date;
    }

    public void setOpen_date(String open_date) {
        this.open_date = open_date;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public String getSv_order_list_id() {
        return sv_order_list_id;
    }

    public void setSv_order_list_id(String sv_order_list_id) {
        this.sv_order_list_id = sv_order_list_id;
    }

    public boolean isAntiSettlement() {
        return IsAntiSettlement;
    }

    public void setAntiSettlement(boolean antiSettlement) {
        IsAntiSettlement = antiSettlement;
    }

    public double getOrder_receivable() {
        return order_receivable;
    }

    public void setOrder_receivable(double order_receivable) {
        this.order_receivable = order_receivable;
    }

    public StringBuilder getOperatorId() {
        return operatorId;
    }

    /**
     * Stores the caller's builder itself, so later edits the caller makes to it show up here as
     * well.
     */
    public void setOperatorId(StringBuilder operatorId) {
        this.operatorId = operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public double getIntegral_auto() {
        return integral_auto;
    }

    public void setIntegral_auto(double integral_auto) {
        this.integral_auto = integral_auto;
    }

    public boolean isIs_us_integral() {
        return is_us_integral;
    }

    public void setIs_us_integral(boolean is_us_integral) {
        this.is_us_integral = is_us_integral;
    }

    public int getSettlement_type() {
        return settlement_type;
    }

    public void setSettlement_type(int settlement_type) {
        this.settlement_type = settlement_type;
    }

    public FullReduce getFullReduce() {
        return fullReduce;
    }

    public void setFullReduce(FullReduce fullReduce) {
        this.fullReduce = fullReduce;
    }

    public String getOldTableName() {
        return oldTableName;
    }

    public void setOldTableName(String oldTableName) {
        this.oldTableName = oldTableName;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public double getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(double couponInfo) {
        this.couponInfo = couponInfo;
    }

    @Override
    public String toString() {
        // Only tableId through handleStyle appear, and the payment, operator, points, coupon and
        // later fields are left out. tableId and the numbers are written bare while the other
        // strings are wrapped in single quotes, so tableId T1 with money 12.5 begins
        // {"tableId":T1, "order_money":12.5, "tableName":'...
        return "{" +
                "\"tableId\":" + tableId +
                ", \"order_money\":" + order_money +
                ", \"tableName\":'" + tableName + '\'' +
                ", \"dinePeople\":" + dinePeople +
                ", \"Sv_without_list_id\":'" + Sv_without_list_id + '\'' +
                ", \"sv_order_nober_id\":'" + sv_order_nober_id + '\'' +
                ", \"remark\":'" + remark + '\'' +
                ", \"handleStyle\":" + handleStyle +
                '}';
    }
}
