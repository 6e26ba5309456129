/*
 * Holds a result with a success flag, an error message, a ValuesBean carrying a serial number, and
 * a set of session and user fields. Every field is private with a getter and setter that store and
 * return the value unchanged. toString reports only the nested values object, so none of the other
 * fields appear in its text.
 */
package com.torvito.total.model.entity;

public class RechargeCardResult {
    /**
     * Only values is printed; ValuesBean does not override toString, so the text shows Object's
     * default form of class name, an @ and a hex hash code, or values=null when unset.
     */
    @Override
    public String toString() {
        return "RechargeCardResult{values=" + values + "}";
    }

    private String errmsg;
    /**
     * succeed and succeeMsg are separate booleans, both false by default, and neither is set from
     * errmsg.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * Null until set, so getValues().getSerialNumber() throws NullPointerException if no
     * ValuesBean was assigned.
     */
    private ValuesBean values;
    private String result;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String user_id;
    private boolean show_store_cashmoney;
    /**
     * Ints such as jwtcreated and sv_d_user_id read 0 when not set, so a missing value and a real
     * 0 look the same.
     */
    private int jwtcreated;
    private int sv_d_user_id;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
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
     * Static nested type RechargeCardResult.ValuesBean, distinct from RechargeResponse.ValuesBean
     * even though the simple names match, so an instance of one cannot be assigned to the other.
     */
    public static class ValuesBean {

        private String serialNumber;

        public String getSerialNumber() {
            return serialNumber;
        }

        public void setSerialNumber(String serialNumber) {
            this.serialNumber = serialNumber;
        }
    }
}
