/*
 * Mutable holder for a status envelope whose payload is a list of custom field entries for
 * members. The error, success, time, login, clerk and user fields have the same shape as in
 * MemberCostBean, and several loosely typed Object fields are added, such as result, orderInfo and
 * order_number. The values field holds ValuesBean entries. Each entry describes one custom field
 * (id, name, type, code, owner user id, active and enabled flags, sort, remind flag, audit dates
 * and authors) together with its current value and a relation id. Accessors only store and return
 * fields, so sorting by sv_sort or filtering by the flags is up to the caller.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * 会员自定义解析
 */

public class MemberCustomBean {

    /**
     * Same int errmsg and Object errorCode pairing as in MemberCostBean; errmsg reads 0 when
     * unset.
     */
    private int errmsg;
    private Object errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * result, orderInfo, software_versionid and the other Object-typed fields accept any value. A
     * reader must test with instanceof or cast before using them, and each is null until set.
     */
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * jwtcreated, sv_d_user_id and sp_salesclerkid are ints and read 0 on an instance that was
     * never filled.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * Null until setValues runs. Calling getValues().size() before that throws
     * NullPointerException.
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
     * Keeps the given list reference, so changes the caller later makes to that list appear
     * through getValues.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * One custom field entry. Its sv_field_id and sv_field_value pair matches the two fields of
     * MemberBody.CustomField, so the id and value read here are the same kind of data that class
     * takes through its setters.
     */
    public static class ValuesBean {

        private int sv_field_id;
        private String sv_field_name;
        private String sv_field_type;
        private String sv_field_code;
        private String user_id;
        /**
         * sv_is_active and sv_enabled are separate flags, and both are false on a new entry. This
         * class does not combine them, so a filter must decide which one it checks.
         */
        private boolean sv_is_active;
        /**
         * The creation and modification dates are strings stored in whatever format was set.
         * Nothing here parses them or compares them.
         */
        private String sv_creation_date;
        private String sv_created_by;
        private String sv_modification_date;
        private String sv_modified_by;
        private String sv_remark;
        private boolean sv_enabled;
        /**
         * Defaults to 0 on a new entry, so an entry that was never given a sort value ties with
         * any entry explicitly set to 0. Ordering by this key is done outside this class.
         */
        private int sv_sort;
        private boolean sv_is_remind_time;
        /**
         * Held as text whatever sv_field_type says, so even a numeric or date field value arrives
         * as a String that the reader must parse.
         */
        private String sv_field_value;
        /**
         * An int, so an entry whose relation id was never set reads 0. This class gives 0 no
         * special meaning.
         */
        private int sv_relation_id;

        /**
         * Boolean accessors use the is prefix, as in isSv_is_remind_time, while the int and String
         * fields use get. The remind flag is false until set.
         */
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

        public String getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(String sv_modified_by) {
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


        public String getSv_field_value() {
            return sv_field_value;
        }

        public void setSv_field_value(String sv_field_value) {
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
