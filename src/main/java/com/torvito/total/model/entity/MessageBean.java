/*
 * Serializable mutable data holder: a top-level object with status fields, several untyped Object
 * fields and a list of ValuesBean entries. Each entry holds an int id, a text string, an int
 * category id and a boolean checked flag. Methods only store and return values, with no validation
 * or copying. Java serialization of a whole instance works only when the list implementation and
 * every non-null Object field value are themselves serializable.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping fields changes it, and bytes written before such a change then fail to
 * deserialize with InvalidClassException.
 */
public class MessageBean implements Serializable{

    /**
     * Object-typed fields such as this one are null by default. A non-serializable value stored in
     * any of them makes writing this object throw NotSerializableException.
     */
    private Object errorCode;
    private Object approve;
    private Object sv_app_version;
    private Object result;
    private Object sv_employee_name;
    private Object software_versionid;
    private boolean is_firstlogin;
    private int errmsg;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String user_id;
    private boolean show_store_cashmoney;
    private Object systemName;
    private Object orderInfo;
    private Object order_number;
    private int jwtcreated;
    private int sv_d_user_id;
    private boolean succeed;
    private String msgTime;
    private Object operatingPlatform;
    private boolean succeeMsg;
    private Object lpayorderid;
    /**
     * Declared as the List interface, which is not itself Serializable, so the object assigned
     * must be, as ArrayList is, or serialization fails. The getter returns the stored reference,
     * so edits made through it change this object.
     */
    private List<ValuesBean> values;

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public Object getApprove() {
        return approve;
    }

    public void setApprove(Object approve) {
        this.approve = approve;
    }

    public Object getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(Object sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(Object sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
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

    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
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

    public Object getSystemName() {
        return systemName;
    }

    public void setSystemName(Object systemName) {
        this.systemName = systemName;
    }

    public Object getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(Object orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Object getOrder_number() {
        return order_number;
    }

    public void setOrder_number(Object order_number) {
        this.order_number = order_number;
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

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public Object getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(Object operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public Object getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(Object lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Also Serializable, which every element of values needs for the outer object to serialize.
     * Being static, it carries no hidden reference to a MessageBean.
     */
    public static class ValuesBean implements Serializable{

        /**
         * The accessor names isChecked and setChecked give JavaBeans introspection the property
         * name checked, not isChecked. Tools that map by bean properties and tools that map by
         * field names therefore see different names for this flag, which defaults to false.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        /**
         * sms_mes_id and sms_category_id are plain ints with no uniqueness or range check, so
         * duplicates across list entries are stored as given.
         */
        private int sms_mes_id;
        private String sms_mes_text;
        private int sms_category_id;

        public int getSms_mes_id() {
            return sms_mes_id;
        }

        public void setSms_mes_id(int sms_mes_id) {
            this.sms_mes_id = sms_mes_id;
        }

        public String getSms_mes_text() {
            return sms_mes_text;
        }

        public void setSms_mes_text(String sms_mes_text) {
            this.sms_mes_text = sms_mes_text;
        }

        public int getSms_category_id() {
            return sms_category_id;
        }

        public void setSms_category_id(int sms_category_id) {
            this.sms_category_id = sms_category_id;
        }
    }
}
