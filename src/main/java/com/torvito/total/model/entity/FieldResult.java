/*
 * Response envelope of status, error and user-related fields, plus a list of ValuesBean entries.
 * Each entry is a named, typed field definition with a value, a sort key and flags. Its field
 * names match FlowBaseJson one for one; only errmsg (an int here, a String there), result (an
 * Object here, a String there) and values (a list here, a String there) differ in type. Every
 * method is a plain getter or setter. Primitive fields default to 0 or false and the rest to null
 * until set.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class FieldResult {

    /**
     * errmsg is an int here, so it cannot hold a text message; FlowBaseJson uses a String under
     * the same name.
     */
    private int errmsg;
    private Object errorCode;
    /**
     * succeed and succeeMsg are separate flags with independent setters, and nothing here keeps
     * them consistent with each other.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * This field is Object-typed so it can take any shape, and callers must check its runtime type
     * before casting.
     */
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Primitive booleans read false until set, so an absent flag and an explicit false look the
     * same.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * int fields read 0 until set, so a value of 0 cannot separate "never set" from a real zero.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * jwtcreated and sv_d_user_id are plain ints with no range checks; any int, including
     * negatives, is stored as given.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    private boolean show_store_cashmoney;
    private Object approve;
    private String user_id;
    private Object order_number;
    /**
     * This is null until setValues is called. The getter hands back the stored list itself, not a
     * copy.
     */
    private List<ValuesBean> values;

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

    /**
     * The getter is named isIs_firstlogin because the field name already starts with is_ and the
     * boolean getter prefix adds another.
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

    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Keeps the given list reference as is, so later changes the caller makes to that list are
     * visible through getValues.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * The class is static, so entries can be created without a FieldResult instance.
     */
    public static class ValuesBean {

        /**
         * sv_field_id and sv_relation_id are ints, and both read 0 until set.
         */
        private int sv_field_id;
        private int sv_relation_id;
        private String sv_field_name;
        private String sv_field_type;
        private String sv_field_code;
        /**
         * The value is untyped, so its runtime type may vary from entry to entry. sv_field_type
         * sits beside it as text, but nothing here checks that the two agree.
         */
        private Object sv_field_value;
        private String user_id;
        /**
         * Nothing in this class sorts the values list by this key, so callers that need that order
         * must sort the list themselves.
         */
        private int sv_sort;
        /**
         * sv_enabled and sv_is_active are separate flags, each false until set, and setting one
         * leaves the other unchanged.
         */
        private boolean sv_enabled;
        private String sv_remark;
        /**
         * The creation and modification dates are unparsed Strings, so comparing them as points in
         * time needs parsing first.
         */
        private String sv_creation_date;
        private String sv_modification_date;
        private boolean sv_is_active;
        private String sv_created_by;
        /**
         * sv_modified_by is an Object while sv_created_by is a String, so comparing the two needs
         * a conversion.
         */
        private Object sv_modified_by;
        /**
         * This flag defaults to false like the other booleans, so an entry built without calling
         * its setter reads as false.
         */
        private boolean sv_is_remind_time;

        public boolean isSv_is_remind_time() {
            return sv_is_remind_time;
        }

        public void setSv_is_remind_time(boolean sv_is_remind_time) {
            this.sv_is_remind_time = sv_is_remind_time;
        }

        public int getSv_field_id() {
            return sv_field_id;
        }

        public void setSv_field_id(int sv_field_id) {
            this.sv_field_id = sv_field_id;
        }

        public String getSv_field_name() {
            return sv_field_name;
        }

        public void setSv_field_name(String sv_field_name) {
            this.sv_field_name = sv_field_name;
        }

        public String getSv_field_type() {
            return sv_field_type;
        }

        public void setSv_field_type(String sv_field_type) {
            this.sv_field_type = sv_field_type;
        }

        public String getSv_field_code() {
            return sv_field_code;
        }

        public void setSv_field_code(String sv_field_code) {
            this.sv_field_code = sv_field_code;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public String getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(String sv_created_by) {
            this.sv_created_by = sv_created_by;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public Object getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(Object sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public boolean isSv_enabled() {
            return sv_enabled;
        }

        public void setSv_enabled(boolean sv_enabled) {
            this.sv_enabled = sv_enabled;
        }

        public int getSv_sort() {
            return sv_sort;
        }

        public void setSv_sort(int sv_sort) {
            this.sv_sort = sv_sort;
        }

        public Object getSv_field_value() {
            return sv_field_value;
        }

        public void setSv_field_value(Object sv_field_value) {
            this.sv_field_value = sv_field_value;
        }

        public int getSv_relation_id() {
            return sv_relation_id;
        }

        public void setSv_relation_id(int sv_relation_id) {
            this.sv_relation_id = sv_relation_id;
        }
    }
}
