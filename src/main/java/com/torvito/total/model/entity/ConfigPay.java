/*
 * Holds a group of flag, identifier and string fields at the top level plus one nested ValuesBean
 * reached through getValues. Every member is a private field with a public getter and setter that
 * read or write it directly, with no validation, conversion or derived values. Whatever a caller
 * sets is exactly what later callers read. Both the outer class and ValuesBean implement
 * Serializable, so an instance and its nested bean can be written with Java object serialization
 * as one graph.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java computes one from the class's shape, so adding, removing
 * or retyping a field changes it and instances serialized before the change can no longer be read
 * back.
 */
public class ConfigPay implements Serializable {

    /**
     * Until their setters run, int fields read 0, boolean fields false and object fields null, so
     * a zero or false here cannot tell an explicit value from one that was never set.
     */
    private int errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are separate flags; setting one leaves the other untouched, and a new
     * instance reports false for both.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Holds one nested bean rather than a list, and stays null until setValues is called, so
     * getValues().getX() on a fresh instance throws NullPointerException.
     */
    private ValuesBean values;
    private String result;
    private String software_versionid;
    /**
     * Boolean getters prepend is to the field name, giving isIs_firstlogin here and
     * isIs_SalesclerkLogin below; code that looks these up by name must use those exact spellings.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;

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

    /**
     * Reads msgTime, which is declared further down; Java resolves instance fields regardless of
     * where they appear in the class body.
     */
    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Default serialization matches fields by name rather than by declaration order, so moving
     * this field up beside the others changes nothing for stored instances.
     */
    private String msgTime;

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

    /**
     * Static, so it can be created without an outer ConfigPay instance; it must stay Serializable
     * because ConfigPay.values holds it, and serializing a ConfigPay with a non-null values would
     * otherwise fail with NotSerializableException. It is a different type from
     * CouponBean.ValuesBean despite the shared simple name, so code importing both must qualify
     * one.
     */
    public static class ValuesBean implements Serializable {

        private String levelName;
        private String sv_user_config_code;
        private int sv_p_commissiontype;
        private String sv_expire_date;
        /**
         * sv_detali_proportionalue_min and sv_detali_proportionalue are int, so only whole numbers
         * can be stored; a fractional value must be rounded or scaled by the caller before it is
         * set.
         */
        private int sv_detali_proportionalue_min;
        private boolean sv_is_configdetail_new;

        /**
         * Declared as the List interface, which is not itself Serializable; serializing this bean
         * succeeds only if the list object actually stored here is a serializable implementation
         * such as ArrayList, or null.
         */
        private List<String> reflection;

        private String sv_user_configdetail_name;
        private int sv_user_leveltype_id;
        private String sv_detail_value;
        private int sv_user_config_id;
        private String sv_user_id;
        private int sv_user_module_id;
        private boolean sv_detail_is_enable;
        /**
         * Dates in this bean are kept as plain strings with no parsing, so no format is checked or
         * enforced when they are set.
         */
        private String sv_modification_date;
        private int sv_upload;
        private int sv_offlineId;
        private String sv_modified_by;
        private String sv_remark;
        private int sv_detali_proportionalue;
        private int sv_user_givingtype;
        private int sv_user_configdetail_id;
        private String strmodule_code;
        private String config_code;

        public int getSv_offlineId() {
            return sv_offlineId;
        }

        public void setSv_offlineId(int sv_offlineId) {
            this.sv_offlineId = sv_offlineId;
        }

        public String getStrmodule_code() {
            return strmodule_code;
        }

        public void setStrmodule_code(String strmodule_code) {
            this.strmodule_code = strmodule_code;
        }

        public String getConfig_code() {
            return config_code;
        }

        public void setConfig_code(String config_code) {
            this.config_code = config_code;
        }

        public int getSv_user_configdetail_id() {
            return sv_user_configdetail_id;
        }

        public void setSv_user_configdetail_id(int sv_user_configdetail_id) {
            this.sv_user_configdetail_id = sv_user_configdetail_id;
        }

        public String getSv_user_configdetail_name() {
            return sv_user_configdetail_name;
        }

        public void setSv_user_configdetail_name(String sv_user_configdetail_name) {
            this.sv_user_configdetail_name = sv_user_configdetail_name;
        }

        public int getSv_user_leveltype_id() {
            return sv_user_leveltype_id;
        }

        public void setSv_user_leveltype_id(int sv_user_leveltype_id) {
            this.sv_user_leveltype_id = sv_user_leveltype_id;
        }

        public String getSv_detail_value() {
            return sv_detail_value;
        }

        public void setSv_detail_value(String sv_detail_value) {
            this.sv_detail_value = sv_detail_value;
        }

        public int getSv_user_config_id() {
            return sv_user_config_id;
        }

        public void setSv_user_config_id(int sv_user_config_id) {
            this.sv_user_config_id = sv_user_config_id;
        }

        public String getSv_user_id() {
            return sv_user_id;
        }

        public void setSv_user_id(String sv_user_id) {
            this.sv_user_id = sv_user_id;
        }

        public int getSv_user_module_id() {
            return sv_user_module_id;
        }

        public void setSv_user_module_id(int sv_user_module_id) {
            this.sv_user_module_id = sv_user_module_id;
        }

        public boolean isSv_detail_is_enable() {
            return sv_detail_is_enable;
        }

        public void setSv_detail_is_enable(boolean sv_detail_is_enable) {
            this.sv_detail_is_enable = sv_detail_is_enable;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public int getSv_upload() {
            return sv_upload;
        }

        public void setSv_upload(int sv_upload) {
            this.sv_upload = sv_upload;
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

        public int getSv_detali_proportionalue() {
            return sv_detali_proportionalue;
        }

        public void setSv_detali_proportionalue(int sv_detali_proportionalue) {
            this.sv_detali_proportionalue = sv_detali_proportionalue;
        }

        public int getSv_user_givingtype() {
            return sv_user_givingtype;
        }

        public void setSv_user_givingtype(int sv_user_givingtype) {
            this.sv_user_givingtype = sv_user_givingtype;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getSv_user_config_code() {
            return sv_user_config_code;
        }

        public void setSv_user_config_code(String sv_user_config_code) {
            this.sv_user_config_code = sv_user_config_code;
        }

        public int getSv_p_commissiontype() {
            return sv_p_commissiontype;
        }

        public void setSv_p_commissiontype(int sv_p_commissiontype) {
            this.sv_p_commissiontype = sv_p_commissiontype;
        }

        public String getSv_expire_date() {
            return sv_expire_date;
        }

        public void setSv_expire_date(String sv_expire_date) {
            this.sv_expire_date = sv_expire_date;
        }

        public int getSv_detali_proportionalue_min() {
            return sv_detali_proportionalue_min;
        }

        public void setSv_detali_proportionalue_min(int sv_detali_proportionalue_min) {
            this.sv_detali_proportionalue_min = sv_detali_proportionalue_min;
        }

        public boolean isSv_is_configdetail_new() {
            return sv_is_configdetail_new;
        }

        public void setSv_is_configdetail_new(boolean sv_is_configdetail_new) {
            this.sv_is_configdetail_new = sv_is_configdetail_new;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this bean's state.
         */
        public List<String> getReflection() {
            return reflection;
        }

        /**
         * Keeps the caller's reference without copying, so later changes the caller makes to that
         * list are visible through getReflection.
         */
        public void setReflection(List<String> reflection) {
            this.reflection = reflection;
        }
    }
}
