/*
 * Mutable holder of status, message and login fields that, unlike the other beans here, does not
 * implement Serializable. Each private field has a getter and setter that store and return it
 * unchanged, and no method links one field to another.
 */
package com.torvito.total.model.entity;

public class DeleteGuadan {

    /**
     * succeeMsg and succeed are two separate flags: setting one leaves the other untouched, and
     * both read false until set.
     */
    private boolean succeeMsg;
    private String msgTime;
    private String values;
    private String result;
    private String software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * An int, so it reads 0 when never set and cannot express a missing value the way the String
     * fields can with null.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    /**
     * approve is a free String; no allowed values are enforced by this class.
     */
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;
    /**
     * The error code is a String rather than a number, so any comparison against it is textual; it
     * is null until set.
     */
    private String errorCode;
    private String errmsg;
    private boolean succeed;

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

    public String getValues() {
        return values;
    }

    public void setValues(String values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * Boolean accessors use the is-prefix convention on fields that already start with is_, which
     * gives names such as isIs_firstlogin and isIs_SalesclerkLogin.
     */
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

    public String getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(String lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns false by default, since a boolean field starts as false until
     * setShow_store_cashmoney is called.
     */
    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

}
