/*
 * Carries the outcome of an operator or login response: success flags, an error code and message
 * number, operator and salesclerk identity, version and approval strings, and a list of employee
 * entries. Both this class and its nested ValuesBean implement Serializable, so an instance can be
 * written out whole provided the stored list is itself serializable. Fields are set and read one
 * by one with no checks or derived values.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the serialization runtime computes one from the class shape.
 * Adding, removing or retyping a field changes it, and instances serialized earlier will then fail
 * to read back.
 */
public class OperatorBean implements Serializable {

    /**
     * succeeMsg and succeed are separate flags, and setting one leaves the other untouched, so
     * readers must know which one the producer filled.
     */
    private boolean succeeMsg;
    private String msgTime;
    private String user_id;
    private String result;
    private String software_versionid;
    private boolean show_store_cashmoney;
    private boolean is_firstlogin;
    private String order_operator;
    /**
     * errorCode is text while errmsg is an int. They are independent and default to null and 0.
     */
    private String errorCode;
    private boolean succeed;
    private int errmsg;
    /**
     * List itself is not Serializable, so the list stored here must be a serializable
     * implementation such as ArrayList. Otherwise writing this object throws
     * NotSerializableException.
     */
    private List<ValuesBean> values;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;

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

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Must stay Serializable because its instances sit inside the values list of a serializable
     * OperatorBean.
     */
    public static class ValuesBean implements Serializable {

        private String sv_employee_name;
        private int sv_employee_id;
        private String user_id;

        public String getSv_employee_name() {
            return sv_employee_name;
        }

        public void setSv_employee_name(String sv_employee_name) {
            this.sv_employee_name = sv_employee_name;
        }

        public int getSv_employee_id() {
            return sv_employee_id;
        }

        public void setSv_employee_id(int sv_employee_id) {
            this.sv_employee_id = sv_employee_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
