/*
 * Holds a response envelope with the same status and session fields as the other entity classes in
 * this package, but its values payload is a list of ValuesBean records. Each record bundles int
 * and long ids, a method name, two double amounts, an order id, a date string, an operator and a
 * note. Every member is a plain field read or write with no checks, copies or derived values.
 * Unset fields keep Java defaults, so the list stays null until setValues runs, and callers
 * walking the records must null-check getValues() first.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class MemberPayedBean {

    /**
     * succeeMsg and succeed are set separately and never derived from each other; both default to
     * false.
     */
    private boolean succeeMsg;
    private String msgTime;
    private boolean succeed;
    /**
     * errorCode holds any reference type, while errmsg is a plain int that reads 0 when unset, so
     * a stored 0 and a missing value look the same.
     */
    private Object errorCode;
    private int errmsg;
    /**
     * The Object-typed fields in this block return whatever reference was stored; callers must
     * check the runtime type before casting or meet ClassCastException.
     */
    private Object operatingPlatform;
    private int sv_d_user_id;
    private Object sv_employee_name;
    private Object sv_app_version;
    private Object systemName;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private String user_id;
    private Object lpayorderid;
    private int sp_salesclerkid;
    private boolean is_SalesclerkLogin;
    private Object approve;
    private boolean show_store_cashmoney;
    private Object order_number;
    /**
     * jwtcreated is a long here, unlike the int field of the same name in MemberNick and
     * MemberRechargeTop, so it can hold a value such as 3000000000 that would overflow an int.
     */
    private long jwtcreated;
    /**
     * A list of records that stays null until setValues is called. getValues hands back this same
     * list, so entries added or removed through it change this bean.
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

    public long getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(long jwtcreated) {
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
     * One record of the values list. sv_member_id is a long, so it holds ids above 2147483647,
     * while sv_pay_record_id and sv_payment_method_id are ints and stay within int range.
     */
    public static class ValuesBean {

        /**
         * serialnum and sv_operator_name are Object-typed, so their runtime type is whatever was
         * stored and must be checked before a cast.
         */
        private Object serialnum;
        private int sv_pay_record_id;
        private String sv_payment_method_name;
        private int sv_payment_method_id;
        /**
         * sv_credit_money and sv_money are independent doubles that start at 0.0. Nothing here
         * ties, sums or compares them, so any relation between the two is up to the caller.
         */
        private double sv_credit_money;
        private double sv_money;
        private String sv_note;
        private String sv_order_id;
        /**
         * sv_date is a raw String with no parsing or format check, so it comes back exactly as
         * set. Sorting records by it compares text, not time: "9" sorts after "10".
         */
        private String sv_date;
        private long sv_member_id;
        private String sv_operator;
        private Object sv_operator_name;

        public Object getSerialnum() {
            return serialnum;
        }

        public void setSerialnum(Object serialnum) {
            this.serialnum = serialnum;
        }

        /**
         * The record id defaults to 0 when unset, so a 0 here cannot be told apart from a record
         * that never got an id.
         */
        public int getSv_pay_record_id() {
            return sv_pay_record_id;
        }

        public void setSv_pay_record_id(int sv_pay_record_id) {
            this.sv_pay_record_id = sv_pay_record_id;
        }

        public String getSv_payment_method_name() {
            return sv_payment_method_name;
        }

        public void setSv_payment_method_name(String sv_payment_method_name) {
            this.sv_payment_method_name = sv_payment_method_name;
        }

        public int getSv_payment_method_id() {
            return sv_payment_method_id;
        }

        public void setSv_payment_method_id(int sv_payment_method_id) {
            this.sv_payment_method_id = sv_payment_method_id;
        }

        public String getSv_note() {
            return sv_note;
        }

        public void setSv_note(String sv_note) {
            this.sv_note = sv_note;
        }

        public double getSv_money() {
            return sv_money;
        }

        /**
         * Stores the amount as given; with no check, negative values, NaN and infinity are all
         * accepted.
         */
        public void setSv_money(double sv_money) {
            this.sv_money = sv_money;
        }

        public double getSv_credit_money() {
            return sv_credit_money;
        }

        public void setSv_credit_money(double sv_credit_money) {
            this.sv_credit_money = sv_credit_money;
        }

        public String getSv_order_id() {
            return sv_order_id;
        }

        public void setSv_order_id(String sv_order_id) {
            this.sv_order_id = sv_order_id;
        }

        public String getSv_date() {
            return sv_date;
        }

        public void setSv_date(String sv_date) {
            this.sv_date = sv_date;
        }

        public long getSv_member_id() {
            return sv_member_id;
        }

        public void setSv_member_id(long sv_member_id) {
            this.sv_member_id = sv_member_id;
        }

        public String getSv_operator() {
            return sv_operator;
        }

        public void setSv_operator(String sv_operator) {
            this.sv_operator = sv_operator;
        }

        public Object getSv_operator_name() {
            return sv_operator_name;
        }

        public void setSv_operator_name(Object sv_operator_name) {
            this.sv_operator_name = sv_operator_name;
        }
    }
}
