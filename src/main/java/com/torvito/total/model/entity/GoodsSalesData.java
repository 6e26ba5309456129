/*
 * Holds one sales-data response as a mutable bean: a header of status, user and session fields
 * plus a single nested ValuesBean of totals. Each accessor only reads or writes its own field,
 * with no validation, conversion or computed value, so whatever a caller sets is exactly what the
 * matching getter returns. Primitive fields start at 0 or false and reference fields at null until
 * set, so values is null until setValues is called. No equals, hashCode or toString is declared,
 * so two instances compare by identity.
 */
package com.torvito.total.model.entity;

/**
 * 商品销售数据
 */
public class GoodsSalesData {

    /**
     * Typed as Object, like several header fields here, so any value or null can be stored; a
     * caller must check the runtime type before casting it.
     */
    private Object errorCode;
    private String msgTime;
    /**
     * Holds the one nested totals block; it is null on a fresh instance, so calling
     * getValues().getActual_money() before setValues throws NullPointerException.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Boolean fields default to false, so an unset flag reads the same as one explicitly set to
     * false.
     */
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
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * errmsg is an int, not a String, so it carries a number rather than message text, and it
     * reads 0 until set.
     */
    private int errmsg;
    private boolean succeed;
    private boolean succeeMsg;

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
     * Returns the stored reference itself, so changes made through it show up in this object.
     */
    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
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
     * Under the JavaBeans naming rule this is-prefixed getter exposes a boolean property called
     * is_firstlogin, so renaming the method changes the property name seen by bean-based tools.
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

    /**
     * Static nested class, so it can be created on its own with new GoodsSalesData.ValuesBean()
     * and attached through setValues; it is a separate type from the ValuesBean classes nested in
     * the other entities.
     */
    public static class ValuesBean {

        /**
         * All six counters are double, so fractional amounts such as 12.5 are kept as given;
         * GoodsTotal.ValuesBean stores the same names as int instead.
         */
        private double total_number;
        private double return_number;
        private double return_count;
        private double transaction_count;
        private double actual_number;
        private double actual_money;

        /**
         * transaction_count is a double like the other counters, so a count read back from here
         * needs a cast before use as an index or loop bound, e.g. (int) 3.0 gives 3.
         */
        public double getTransaction_count() {
            return transaction_count;
        }

        public void setTransaction_count(double transaction_count) {
            this.transaction_count = transaction_count;
        }

        public double getActual_number() {
            return actual_number;
        }

        public void setActual_number(double actual_number) {
            this.actual_number = actual_number;
        }

        public double getActual_money() {
            return actual_money;
        }

        public void setActual_money(double actual_money) {
            this.actual_money = actual_money;
        }

        public double getTotal_number() {
            return total_number;
        }

        public void setTotal_number(double total_number) {
            this.total_number = total_number;
        }

        public double getReturn_number() {
            return return_number;
        }

        public void setReturn_number(double return_number) {
            this.return_number = return_number;
        }

        public double getReturn_count() {
            return return_count;
        }

        public void setReturn_count(double return_count) {
            this.return_count = return_count;
        }
    }
}
