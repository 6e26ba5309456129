/*
 * Holds the fields of one reply object as plain mutable state: every private field has exactly one
 * public getter and one public setter that read or overwrite it directly, with no checks,
 * conversion or derived values. Nothing ties the fields to each other, so succeed, errmsg and
 * errorCode can be set in any combination and in any order. A reader must check each field it
 * relies on.
 */
package com.torvito.total.beauty.entity;

/**
 * No constructor is declared, so the implicit one leaves object fields null, int fields 0 and
 * boolean fields false until a setter runs. Because equals and hashCode come from Object, two
 * instances holding equal values still compare unequal.
 */
public class QueryResonse {

    private String errmsg;
    /**
     * Typed as Object, so any value or null is accepted. A caller must test the value with
     * instanceof before casting, and a wrong cast fails with ClassCastException in the caller, not
     * here.
     */
    private Object errorCode;
    private boolean succeed;
    /**
     * Independent of succeed: setting one of the two flags never changes the other.
     */
    private boolean succeeMsg;
    /**
     * Kept as the exact string supplied. Nothing parses it or checks its format, so any text or
     * null passes.
     */
    private String msgTime;
    private Object values;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * The field name already starts with is, so its getter is isIs_firstlogin. Bean introspection
     * drops the is prefix and lowercases the next letter, which gives the property name
     * is_firstlogin again.
     */
    private boolean is_firstlogin;
    private Object order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * A primitive int, so a reply that never calls its setter reads as 0 and cannot be told apart
     * from an explicit 0. The same holds for sv_d_user_id and jwtcreated.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    private Object user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    private int sv_d_user_id;
    private int jwtcreated;


    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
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

    public Object getValues() {
        return values;
    }

    public void setValues(Object values) {
        this.values = values;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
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

    public Object getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(Object order_operator) {
        this.order_operator = order_operator;
    }

    /**
     * Same naming pattern as isIs_firstlogin: introspection turns this getter into the property
     * is_SalesclerkLogin.
     */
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

    public Object getUser_id() {
        return user_id;
    }

    public void setUser_id(Object user_id) {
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
}
