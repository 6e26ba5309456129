/*
 * Wraps a catering list response: the same status envelope as the other response beans in this
 * package, plus values. The values list holds GlobalProductPropertyBeanDB elements, so rows arrive
 * already in that type with no conversion step here. All members are plain fields with getters and
 * setters and no validation, so values reach callers exactly as they were set. Several fields the
 * sample shows as null are typed Object and need a runtime type check before use.
 */
package com.torvito.total.model.entity;

import com.torvito.total.model.database.GlobalProductPropertyBeanDB;

import java.util.List;

public class CateringListBean {

    /**
     * errmsg : 0
     * errorCode : 0
     * succeed : true
     * succeeMsg : true
     * values : null
     * result : null
     * orderInfo : null
     * software_versionid :
     * is_firstlogin : false
     * order_operator :
     * is_SalesclerkLogin : false
     * sp_salesclerkid : 0
     * lpayorderid : null
     * approve : false
     * show_store_cashmoney : true
     * order_number : null
     * operatingPlatform : null
     * systemName : null
     * sv_app_version : null
     * sv_employee_name : null
     */

    private int errmsg;
    private String errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * result and orderInfo are Strings that are null in the sample, so treat null as the normal
     * case rather than an error.
     */
    private String result;
    private String orderInfo;
    private String software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private Object lpayorderid;
    /**
     * approve is an Object, not a boolean like the flags around it. Reading the sample's false
     * needs (Boolean) approve, which throws ClassCastException for another type and
     * NullPointerException on unboxing when the value is null.
     */
    private Object approve;
    /**
     * Held as a String here, as in CategoryAnalysBean, while CategoryBean holds user_id as a long.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * jwtcreated and sv_d_user_id are absent from the sample, so a response lacking them leaves
     * both at 0.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * The sample lists values as null, so getValues can return null and callers should check
     * before iterating; an empty list and a null list are distinct results.
     */
    private List<GlobalProductPropertyBeanDB> values;


    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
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

    public List<GlobalProductPropertyBeanDB> getValues() {
        // Returns the stored list without copying, so edits by the caller change the list this
        // bean holds.
        return values;
    }

    public void setValues(List<GlobalProductPropertyBeanDB> values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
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
}
