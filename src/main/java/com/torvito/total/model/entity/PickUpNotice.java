/*
 * Holds status flags, message strings, identifiers and a list of ResultBean entries, each with its
 * own error code, message and message id. Every method only stores or returns one field, with no
 * validation or derived values, so callers may set and read fields in any order and unset ones
 * keep Java defaults. The class and its nested entry type implement Serializable without a
 * serialVersionUID, so the JVM derives one from the field layout and any field change breaks
 * reading earlier serialized instances.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class PickUpNotice implements Serializable {

    /**
     * Top-level errmsg and errorCode are separate from the errmsg and errcode of each ResultBean;
     * errorCode is a String here while errcode there is an int, so comparing them needs a
     * conversion.
     */
    private String errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are two distinct booleans, both false until set; setting one does not
     * affect the other.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as plain text with no parsing or format check.
     */
    private String msgTime;
    private String values;
    private String orderInfo;
    private String software_versionid;
    /**
     * Because the accessors are isIs_firstlogin and setIs_firstlogin, JavaBeans introspection
     * names this property is_firstlogin; is_SalesclerkLogin follows the same pattern.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;
    private String order_number;
    private String operatingPlatform;
    private String systemName;
    private String sv_app_version;
    private String sv_employee_name;
    /**
     * Plain int, 0 when unset; values beyond the int range cannot be stored here.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * Null until setResult runs; getResult hands back that same list, so callers editing it change
     * this object, and iterating an unfilled instance throws NullPointerException.
     */
    private List<ResultBean> result;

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

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(String operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(String sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public String getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(String sv_employee_name) {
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

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }
    /**
     * Static nested entry type, created independently of any PickUpNotice.
     */
    public static class ResultBean implements Serializable{

        /**
         * Defaults to 0 when unset, so an entry that was never filled cannot be told apart from
         * one whose errcode was set to 0.
         */
        private int errcode;
        private String errmsg;
        /**
         * Stored as long, so ids above 2147483647, which would overflow an int, fit here.
         */
        private long msgid;

        public int getErrcode() {
            return errcode;
        }

        public void setErrcode(int errcode) {
            this.errcode = errcode;
        }

        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
            this.errmsg = errmsg;
        }

        public long getMsgid() {
            return msgid;
        }

        public void setMsgid(long msgid) {
            this.msgid = msgid;
        }
    }
}
