/*
 * Holds one flat set of status, identity and session values plus a list of nested per-entry
 * records, all as private fields reached through public getter and setter pairs. No method
 * computes, validates or converts anything: each getter returns the field as last set and each
 * setter overwrites it, so values come in only through setters or deserialization and go out only
 * through getters. The outer class and its nested element class both implement Serializable, so a
 * whole instance, list included, can be written and read back with Java object serialization.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and bytes written before such a change no longer
 * deserialize into the new class. With no explicit constructor, the implicit no-argument one
 * leaves every field at its Java default until a setter runs.
 */
public class Worker implements Serializable {

    /**
     * Numeric and boolean fields start at 0 and false, and a reader cannot tell that default from
     * a value explicitly set to 0 or false; String and List fields start as null.
     */
    private int errmsg;
    private String errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    private String result;
    private String orderInfo;
    private String software_versionid;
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
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * Stored by reference: setValues keeps the caller's list rather than a copy, and getValues
     * hands that same list back, so changes made through either reference are seen by every
     * holder; it stays null until set, so callers must check before iterating.
     */
    private List<ValuesBean> values;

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

    /**
     * Boolean fields whose names already start with is_ get a second is prefix on their getter,
     * giving isIs_firstlogin; code that maps properties by JavaBeans getter naming sees the
     * property as is_firstlogin.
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

    public List<ValuesBean> getValues() {
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Static nested type, so it holds no reference to an enclosing Worker and can be created on
     * its own as Worker.ValuesBean. It must itself be Serializable because the outer values list
     * contains its instances and serializing a Worker walks into each element; a non-serializable
     * element would throw NotSerializableException.
     */
    public static class ValuesBean implements Serializable {

        /**
         * Held as long while the outer class uses int for its numeric ids, so a value above
         * Integer.MAX_VALUE (2147483647) fits here but would be truncated if cast into an int
         * field without a range check.
         */
        private long sv_employee_id;
        private String sv_employee_name;
        private String sv_employee_photo;
        private String sv_employee_number;
        /**
         * Shares its name with the outer user_id field but is a separate field per element;
         * setting one never changes the other.
         */
        private String user_id;
        private int sp_grouping_id;
        private String sp_grouping_name;
        private String sv_emp_no;

        public long getSv_employee_id() {
            return sv_employee_id;
        }

        public void setSv_employee_id(long sv_employee_id) {
            this.sv_employee_id = sv_employee_id;
        }

        public String getSv_employee_name() {
            return sv_employee_name;
        }

        public void setSv_employee_name(String sv_employee_name) {
            this.sv_employee_name = sv_employee_name;
        }

        public String getSv_employee_photo() {
            return sv_employee_photo;
        }

        public void setSv_employee_photo(String sv_employee_photo) {
            this.sv_employee_photo = sv_employee_photo;
        }

        public String getSv_employee_number() {
            return sv_employee_number;
        }

        public void setSv_employee_number(String sv_employee_number) {
            this.sv_employee_number = sv_employee_number;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getSp_grouping_id() {
            return sp_grouping_id;
        }

        public void setSp_grouping_id(int sp_grouping_id) {
            this.sp_grouping_id = sp_grouping_id;
        }

        public String getSp_grouping_name() {
            return sp_grouping_name;
        }

        public void setSp_grouping_name(String sp_grouping_name) {
            this.sp_grouping_name = sp_grouping_name;
        }

        public String getSv_emp_no() {
            return sv_emp_no;
        }

        public void setSv_emp_no(String sv_emp_no) {
            this.sv_emp_no = sv_emp_no;
        }
    }
}
