/*
 * Holds a status record with the same kind of session fields as AllRoundBean, but with String in
 * place of Object for the loosely typed fields. It also keeps a List of ValuesBean entries instead
 * of one nested record. Every accessor reads or writes one field directly, with no checks, copies
 * or conversion. Callers set the fields and read them back, and the list stays null until
 * setValues is called. Unlike AllRoundBean and BaseJson, neither this class nor its nested
 * ValuesBean implements Serializable.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class Associated {

    /**
     * An int here, as in AllRoundBean, while BaseJson stores errmsg as a String.
     */
    private int errmsg;
    /**
     * These reference fields are Strings rather than Object, so values can be used as text without
     * a cast; any unset one stays null.
     */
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
    /**
     * Unset int fields such as this one, jwtcreated and sv_d_user_id read as 0, so a reader cannot
     * tell an unset value from a real 0.
     */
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
     * Holds the list that setValues received, not a copy. Nothing here checks its entries, and the
     * list is null until set, so check it before iterating.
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

    /**
     * Returns the stored list itself, so changes made through the returned list are seen by this
     * object too.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Stores the given reference as is. Passing null clears the list, and later changes to the
     * caller's list show up here.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * One entry in the values list, with each field read and written unchanged. Its getters start
     * with add_date, a different order from the fields, which has no effect.
     */
    public static class ValuesBean {

        private int since_growth_id;
        /**
         * Defaults to false when never set, so an entry built without setting it reads as
         * is_delete false.
         */
        private boolean is_delete;
        /**
         * Kept as a String, so no date format is checked when it is set.
         */
        private String add_date;
        private String modifier;
        private String user_id;
        private int sv_printer_id;
        /**
         * Stored as a String, while since_growth_id and sv_printer_id are ints, so readers must
         * parse it themselves if they need a number.
         */
        private String procut_category_id;

        public String getAdd_date() {
            return add_date;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public int getSince_growth_id() {
            return since_growth_id;
        }

        public void setSince_growth_id(int since_growth_id) {
            this.since_growth_id = since_growth_id;
        }

        public boolean isIs_delete() {
            return is_delete;
        }

        public void setIs_delete(boolean is_delete) {
            this.is_delete = is_delete;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getSv_printer_id() {
            return sv_printer_id;
        }

        /**
         * The parameter is named sv_print_id, but the method writes sv_printer_id, the same field
         * getSv_printer_id returns.
         */
        public void setSv_printer_id(int sv_print_id) {
            this.sv_printer_id = sv_print_id;
        }

        public String getProcut_category_id() {
            return procut_category_id;
        }

        public void setProcut_category_id(String procut_category_id) {
            this.procut_category_id = procut_category_id;
        }
    }
}
