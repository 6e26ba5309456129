/*
 * Holds the parameters of a return request for one order product line: ids, cause and remark text,
 * a password and four boolean switches. Every setter stores its argument unchanged except
 * setRefundPassword. That setter upper-cases the password on the way in, so the getter returns the
 * upper-cased form.
 */
package com.torvito.total.model.entity;

public class RequestReturnSaleBean {

    /**
     * sv_application_id : string
     * return_cause : string
     * return_remark : string
     * sv_order_product_id : 0
     * refundPassword : string
     * sv_without_list_id: 0,//	int,退单详情ID
     * membershipGradeGroupingIsON :false,
     * rankPromotionIsON :false,
     * availableIntegralSwitch :false
     * rankDemotion :false 降级开关
     */

    private String sv_application_id;
    private String return_cause;
    private String return_remark;
    /**
     * The int ids read 0 when never set, so a request built without setSv_order_product_id or
     * setSv_without_list_id carries 0 for them.
     */
    private int sv_order_product_id;
    private String refundPassword;
    private int sv_without_list_id;
    /**
     * These four switches default to false, so a request built without their setters has every one
     * of them off.
     */
    private boolean membershipGradeGroupingIsON;
    private boolean rankPromotionIsON;
    private boolean availableIntegralSwitch;
    private boolean rankDemotion;

    public boolean isRankDemotion() {
        return rankDemotion;
    }

    public void setRankDemotion(boolean rankDemotion) {
        this.rankDemotion = rankDemotion;
    }

    public boolean isAvailableIntegralSwitch() {
        return availableIntegralSwitch;
    }

    public void setAvailableIntegralSwitch(boolean availableIntegralSwitch) {
        this.availableIntegralSwitch = availableIntegralSwitch;
    }

    public boolean isMembershipGradeGroupingIsON() {
        return membershipGradeGroupingIsON;
    }

    public void setMembershipGradeGroupingIsON(boolean membershipGradeGroupingIsON) {
        this.membershipGradeGroupingIsON = membershipGradeGroupingIsON;
    }

    public boolean isRankPromotionIsON() {
        return rankPromotionIsON;
    }

    public void setRankPromotionIsON(boolean rankPromotionIsON) {
        this.rankPromotionIsON = rankPromotionIsON;
    }

    public String getSv_application_id() {
        return sv_application_id;
    }

    public void setSv_application_id(String sv_application_id) {
        this.sv_application_id = sv_application_id;
    }

    public String getReturn_cause() {
        return return_cause;
    }

    public void setReturn_cause(String return_cause) {
        this.return_cause = return_cause;
    }

    public String getReturn_remark() {
        return return_remark;
    }

    public void setReturn_remark(String return_remark) {
        this.return_remark = return_remark;
    }

    public int getSv_order_product_id() {
        return sv_order_product_id;
    }

    public void setSv_order_product_id(int sv_order_product_id) {
        this.sv_order_product_id = sv_order_product_id;
    }

    /**
     * Returns the stored, already upper-cased value, which is not necessarily the string passed to
     * the setter.
     */
    public String getRefundPassword() {
        return refundPassword;
    }

    /**
     * toUpperCase is called on the argument, so a null password throws NullPointerException here
     * rather than being stored. An input of "ab12c" is stored as "AB12C".
     */
    public void setRefundPassword(String password) {
        this.refundPassword = password.toUpperCase();//密码改成大写
    }

    public int getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(int sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

}
