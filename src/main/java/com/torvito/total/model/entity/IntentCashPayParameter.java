/*
 * Groups the inputs of a cash payment in one Serializable bean: amounts, order and operator
 * identifiers, the chosen member and coupon, points settings and a FullReduce value. Fields are
 * only stored and returned, and toString renders most of them as JSON-like text.
 */
package com.torvito.total.model.entity;

import com.torvito.total.constant.FullReduce;
import com.torvito.total.model.entity.member.MemberBean2;

import java.io.Serializable;

/**
 * description： 保存现金支付需要的参数
 */
public class IntentCashPayParameter implements Serializable {
    private String payMethod;//支付方式
    /**
     * orderTotalPrice and orderReceivePrice are boxed Double and stay null until set, so unboxing
     * them, as in getOrderTotalPrice() + 1, throws NullPointerException.
     */
    private Double orderTotalPrice;//实收
    private Double orderReceivePrice;//应收
    private String orderNumber;
    private String remarks;
    private String everyday_serialnumber;//序列号
    private String Order_operator;//操作员
    private MemberBean2.DataBean.DatasBean memberBean;
    /**
     * operatorId is a StringBuilder. getOperatorId returns that same builder, so appending to it
     * later also changes the text this object holds and prints.
     */
    private StringBuilder operatorId;
    private String operatorName;
    private String sv_without_list_id;//子订单id
    private CouponBean.ValuesBean couponBean;//优惠券
    /**
     * integral, integral_auto and is_us_integral start at 0, 0.0 and false, the same values Java
     * would assign without the initializers.
     */
    private int integral = 0;//1积分抵现金
    private double integral_auto = 0;//用的“自动积分”直接折现
    private boolean is_us_integral = false;
    private FullReduce fullReduce;

    /**
     * No serialVersionUID is declared, so Java computes one from the class structure; adding or
     * removing a field changes it, and earlier serialized copies then fail to load.
     */
    public IntentCashPayParameter() {
    }

    public String getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public Double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(Double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public Double getOrderReceivePrice() {
        return orderReceivePrice;
    }

    public void setOrderReceivePrice(Double orderReceivePrice) {
        this.orderReceivePrice = orderReceivePrice;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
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

    public void setOrder_operator(String order_operator) {
        // The field name starts with a capital O, so the lower-case parameter can be assigned
        // without this.
        Order_operator = order_operator;
    }

    public MemberBean2.DataBean.DatasBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean2.DataBean.DatasBean memberBean) {
        this.memberBean = memberBean;
    }

    public StringBuilder getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(StringBuilder operatorId) {
        this.operatorId = operatorId;
    }

    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public CouponBean.ValuesBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(CouponBean.ValuesBean couponBean) {
        this.couponBean = couponBean;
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

    public FullReduce getFullReduce() {
        return fullReduce;
    }

    public void setFullReduce(FullReduce fullReduce) {
        this.fullReduce = fullReduce;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the other fields are printed bare, so a
        // null value appears as 'null' or null. For payMethod "cash" and orderTotalPrice 12.5, the
        // text starts {"payMethod":'cash', "orderTotalPrice":12.5. memberBean and couponBean print
        // through their own toString, and integral, integral_auto, is_us_integral and fullReduce
        // are left out.
        return "{" +
                "\"payMethod\":'" + payMethod + '\'' +
                ", \"orderTotalPrice\":" + orderTotalPrice +
                ", \"orderReceivePrice\":" + orderReceivePrice +
                ", \"orderNumber\":'" + orderNumber + '\'' +
                ", \"remarks\":'" + remarks + '\'' +
                ", \"everyday_serialnumber\":'" + everyday_serialnumber + '\'' +
                ", \"Order_operator\":'" + Order_operator + '\'' +
                ", \"memberBean\":" + memberBean +
                ", \"operatorId\":" + operatorId +
                ", \"operatorName\":" + operatorName +
                ", \"sv_without_list_id\":'" + sv_without_list_id + '\'' +
                ", \"couponBean\":" + couponBean +
                '}';
    }
}
