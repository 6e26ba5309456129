/*
 * Holds the fields of a recharge-related result as plain mutable state. Each private field has a
 * getter and setter that read or overwrite it directly, with no validation or derived values. The
 * nested ValuesBean groups two further values, reached through getValues. Fields keep Java
 * defaults until set (0 for int, false for boolean, null for String and Object), so callers must
 * treat every reference as possibly null. Several fields are typed Object, so they can hold any
 * value, and readers must check or cast its runtime type.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives the version from
 * the class shape. Adding, removing or retyping a field makes earlier serialized instances
 * unreadable. Serialization also fails with NotSerializableException if any Object-typed field
 * holds a value whose class is not Serializable.
 */
public class RechargeSubCardBean implements Serializable {

    /**
     * errmsg is an int while errorCode is an Object, so the two error fields cannot be compared
     * directly. An errmsg that was never set reads as 0.
     */
    private int errmsg;
    private Object errorCode;
    /**
     * succeed and succeeMsg are separate flags, each changed only through its own setter. Neither
     * is derived from the other or from errmsg.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    private Object order_number;
    private String result;
    private int jwtcreated;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * The is_ prefix on booleans carries into the accessor names, giving isIs_firstlogin and
     * isIs_SalesclerkLogin under the JavaBeans is-getter convention.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    /**
     * getValues returns this same reference, so changes made through the returned ValuesBean show
     * up in this object. It stays null until setValues is called.
     */
    private ValuesBean values;
    private Object operatingPlatform;
    private Object lpayorderid;
    private Object approve;
    private String user_id;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    private boolean show_store_cashmoney;
    /**
     * sv_d_user_id is an int while user_id is a String. They are independent fields, and no method
     * keeps them in step.
     */
    private int sv_d_user_id;

    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Object getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(Object orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Object getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(Object software_versionid) {
        this.software_versionid = software_versionid;
    }

    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public Object getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(Object lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public Object getApprove() {
        return approve;
    }

    public void setApprove(Object approve) {
        this.approve = approve;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public Object getOrder_number() {
        return order_number;
    }

    public void setOrder_number(Object order_number) {
        this.order_number = order_number;
    }

    public Object getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(Object operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public Object getSystemName() {
        return systemName;
    }

    public void setSystemName(Object systemName) {
        this.systemName = systemName;
    }

    public Object getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(Object sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public Object getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(Object sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    public int getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(int jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public int getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(int sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * This nested class is Serializable, so an outer object that holds a non-null ValuesBean can
     * be serialized with it.
     */
    public static class ValuesBean implements Serializable {

        /**
         * Because the field is named isConvergePay, the boolean getter becomes isIsConvergePay and
         * the JavaBeans property name is isConvergePay.
         */
        private boolean isConvergePay;
        private String serialNumber;

        public boolean isIsConvergePay() {
            return isConvergePay;
        }

        public void setIsConvergePay(boolean isConvergePay) {
            this.isConvergePay = isConvergePay;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }
}
