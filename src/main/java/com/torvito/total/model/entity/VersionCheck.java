/*
 * Holds a response made of top-level status fields, order and operator details, and a nested
 * ValuesBean with token, clerk and version fields. Both classes are plain mutable holders whose
 * accessors only read or write one field, so nothing is validated, converted or derived. The outer
 * object reaches the nested data only through getValues, which returns null until setValues is
 * called. Both implement Serializable, so a VersionCheck can be written by Java serialization
 * together with its nested values.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

public class VersionCheck implements Serializable {

    private String errmsg;
    private String errorCode;
    /**
     * Primitive booleans such as this one read false until set, so an unset flag cannot be told
     * apart from an explicit false, while the String fields read null.
     */
    private boolean succeed;
    /**
     * Independent of succeed: the two flags are set and read separately and nothing keeps them in
     * agreement.
     */
    private boolean succeeMsg;
    private String msgTime;
    /**
     * Serializing a VersionCheck whose values field is non-null works only because ValuesBean is
     * Serializable too; otherwise writing it would throw NotSerializableException.
     */
    private ValuesBean values;
    private String result;
    private String order_number;
    private String orderInfo;
    private String software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private String sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    /**
     * Separate from ValuesBean.user_id; setting one never updates the other, so code that reads
     * both must set both.
     */
    private String user_id;
    private boolean show_store_cashmoney;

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

    public ValuesBean getValues() {
        return values;
    }

    /**
     * Stores the given reference as is, without a copy, so changes made later through the caller's
     * ValuesBean are seen through getValues as well.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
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

    public String getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(String sp_salesclerkid) {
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

    /**
     * Declared static, so a ValuesBean can be created and serialized on its own without any
     * VersionCheck instance, and it holds no hidden reference to an outer object.
     */
    public static class ValuesBean implements Serializable {

        private String expires_in;
        private String access_token;
        private String user_id;
        private boolean is_salesclerk;
        private String salesclerk_id;
        private String sv_app_config;
        private String sp_salesclerk_privilege;
        private String sv_employee_name;
        private String sv_versionexpiration;
        /**
         * Like the outer flags, this reads false when it was never set, so an unset value and an
         * explicit false look the same to callers.
         */
        private boolean version_can_login;
        /**
         * Both expiration fields are kept as raw text; nothing in these classes parses, compares
         * or validates them, so any date handling lies with the caller.
         */
        private String version_versionexpiration;
        private String version_msg;
        /**
         * Under JavaBeans naming, isIsStore and setIsStore give a property named isStore, the same
         * as the field, because only the first letter of "IsStore" is lowered.
         */
        private boolean isStore;

        public String getExpires_in() {
            return expires_in;
        }

        public void setExpires_in(String expires_in) {
            this.expires_in = expires_in;
        }

        public String getAccess_token() {
            return access_token;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public boolean isIs_salesclerk() {
            return is_salesclerk;
        }

        public void setIs_salesclerk(boolean is_salesclerk) {
            this.is_salesclerk = is_salesclerk;
        }

        public String getSalesclerk_id() {
            return salesclerk_id;
        }

        public void setSalesclerk_id(String salesclerk_id) {
            this.salesclerk_id = salesclerk_id;
        }

        public String getSv_app_config() {
            return sv_app_config;
        }

        public void setSv_app_config(String sv_app_config) {
            this.sv_app_config = sv_app_config;
        }

        public String getSp_salesclerk_privilege() {
            return sp_salesclerk_privilege;
        }

        public void setSp_salesclerk_privilege(String sp_salesclerk_privilege) {
            this.sp_salesclerk_privilege = sp_salesclerk_privilege;
        }

        public String getSv_employee_name() {
            return sv_employee_name;
        }

        public void setSv_employee_name(String sv_employee_name) {
            this.sv_employee_name = sv_employee_name;
        }

        public String getSv_versionexpiration() {
            return sv_versionexpiration;
        }

        public void setSv_versionexpiration(String sv_versionexpiration) {
            this.sv_versionexpiration = sv_versionexpiration;
        }

        public boolean isVersion_can_login() {
            return version_can_login;
        }

        public void setVersion_can_login(boolean version_can_login) {
            this.version_can_login = version_can_login;
        }

        public String getVersion_versionexpiration() {
            return version_versionexpiration;
        }

        public void setVersion_versionexpiration(String version_versionexpiration) {
            this.version_versionexpiration = version_versionexpiration;
        }

        public String getVersion_msg() {
            return version_msg;
        }

        public void setVersion_msg(String version_msg) {
            this.version_msg = version_msg;
        }

        public boolean isIsStore() {
            return isStore;
        }

        public void setIsStore(boolean isStore) {
            this.isStore = isStore;
        }
    }
}
