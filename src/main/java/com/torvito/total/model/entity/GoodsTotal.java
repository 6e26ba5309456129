/*
 * Holds a summary-totals response as a mutable bean: status, user and session header fields plus
 * one nested ValuesBean of integer counters. Each accessor only reads or writes its own field,
 * with no checks or computed values. Its header is shorter than in the other entities, with no
 * order_number, operatingPlatform, systemName, sv_app_version, sv_employee_name, lpayorderid or
 * approve field. values stays null until setValues is called.
 */
package com.torvito.total.model.entity;

/**
 * 汇总数
 */
public class GoodsTotal {

    private Object errorCode;
    private String msgTime;
    /**
     * Null on a fresh instance, so reading a counter through getValues() without a null check
     * throws NullPointerException.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String user_id;
    private boolean show_store_cashmoney;
    private int jwtcreated;
    private int sv_d_user_id;

    /**
     * errmsg, succeed and succeeMsg sit apart from the rest but behave the same: primitives that
     * read 0 or false until set.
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
     * Static nested class, constructed on its own and attached via setValues; though it shares its
     * simple name with GoodsSalesData.ValuesBean it is a different type, so one can't be passed
     * where the other is expected.
     */
    public static class ValuesBean {

        /**
         * All counters, including actual_money, are int, so no fractional amount fits: a money
         * value of 199.99 must be cast or rounded first, and (int) 199.99 truncates to 199. Values
         * above 2147483647 don't fit either.
         */
        private int actual_number;
        private int actual_money;
        private int total_number;
        private int return_number;
        private int return_count;
        private int transaction_count;

        /**
         * Returns the stored count as is; a value of 0 may mean either zero transactions or that
         * the setter was never called.
         */
        public int getTransaction_count() {
            return transaction_count;
        }

        public void setTransaction_count(int transaction_count) {
            this.transaction_count = transaction_count;
        }

        public int getActual_number() {
            return actual_number;
        }

        public void setActual_number(int actual_number) {
            this.actual_number = actual_number;
        }

        public int getActual_money() {
            return actual_money;
        }

        /**
         * Takes an int, so a double amount from a caller needs an explicit cast, which drops the
         * fraction rather than rounding.
         */
        public void setActual_money(int actual_money) {
            this.actual_money = actual_money;
        }

        public int getTotal_number() {
            return total_number;
        }

        public void setTotal_number(int total_number) {
            this.total_number = total_number;
        }

        public int getReturn_number() {
            return return_number;
        }

        public void setReturn_number(int return_number) {
            this.return_number = return_number;
        }

        public int getReturn_count() {
            return return_count;
        }

        public void setReturn_count(int return_count) {
            this.return_count = return_count;
        }
    }
}
