/*
 * Holds a response envelope whose payload is one MemberBean.ValuesBean.ListBean, alongside status
 * flags, identifiers and Object slots, all reached through plain accessors. Setters store
 * arguments unchanged and getters return them, so call order doesn't matter, and unset fields keep
 * null, false or 0.
 */
package com.torvito.total.model.entity;

public class SingleMemberBean {

    private Object errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * Typed as the nested ListBean of MemberBean rather than a class of its own here; it stays
     * null until setValues is called.
     */
    private MemberBean.ValuesBean.ListBean values;
    private int sp_salesclerkid;
    private boolean is_firstlogin;
    private boolean is_SalesclerkLogin;
    private String order_operator;
    private Object result;
    /**
     * Object-typed, so any value is accepted, and readers must cast to the runtime type that was
     * stored.
     */
    private Object software_versionid;
    private Object approve;
    private Object lpayorderid;
    private boolean show_store_cashmoney;
    private String user_id;
    /**
     * A primitive int that reads back as 0 when unset, while errorCode beside it is an Object that
     * reads back as null.
     */
    private int errmsg;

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

    /**
     * Returns the stored reference, not a copy, so changes made through it affect this bean's
     * member data.
     */
    public MemberBean.ValuesBean.ListBean getValues() {
        return values;
    }

    /**
     * Keeps the given reference as is; null is accepted and clears the member data.
     */
    public void setValues(MemberBean.ValuesBean.ListBean values) {
        this.values = values;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(Object software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * Named isIs_firstlogin so that bean introspection derives the property is_firstlogin,
     * matching the field name.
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

}
