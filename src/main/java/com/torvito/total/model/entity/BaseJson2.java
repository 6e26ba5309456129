/*
 * Holds the status fields and payload of one result as a mutable bean. Each private field is read
 * and written only through its own getter and setter pair, with no validation, defaults or logic
 * between them. It implements Serializable, so an instance can go through Java serialization only
 * if the object stored in values is serializable too.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class BaseJson2 implements Serializable {

    private String errmsg;
    private String errorCode;
    /**
     * Primitive booleans here and below default to false, and int fields default to 0. An instance
     * that was never set therefore reads as not succeeded, and an unset flag cannot be told apart
     * from an explicit false.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * Typed as Object, so any value can be stored here, and callers must check or cast what
     * getValues returns. It stays null until set.
     */
    private Object values;
    private String result;
    private String software_versionid;
    private String order_operator;
    private boolean is_firstlogin;

    private boolean is_SalesclerkLogin;
    /**
     * An id of 0 is both the default and a value that can be stored, so zero alone does not show
     * whether it was set.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(String lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    /**
     * The is at the start of the field name, plus the boolean getter prefix, gives the doubled
     * isIs name, as in isIs_SalesclerkLogin above.
     */
    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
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

    public Object getValues() {
        return values;
    }

    public void setValues(Object values) {
        this.values = values;
    }

}
