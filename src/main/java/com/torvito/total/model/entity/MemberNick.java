/*
 * Holds a response envelope: status and session fields at top level, and a payload ValuesBean that
 * pairs two String fields with two lists of rows tagged by an sv_mr_nick string. One row type
 * carries an int count and the other a double order_receivable. Every member is a private field
 * behind a plain getter and setter, with no validation, copying or derived value, so a caller gets
 * back exactly what was set. Unset fields keep Java defaults: null for references, false for
 * booleans and 0 for numbers. No call order is required, but readers must null-check the payload
 * and its lists before walking them.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class MemberNick {

    /**
     * A single payload object, not a list. It stays null until setValues runs, so
     * getValues().getBynicklist() on a fresh instance throws NullPointerException.
     */
    private ValuesBean values;

    /**
     * succeeMsg and succeed are independent flags; neither setter touches the other, so they can
     * disagree, and both read false when never set.
     */
    private boolean succeeMsg;
    private String msgTime;
    private boolean succeed;
    /**
     * errorCode is typed Object while errmsg below is an int, so readers must check errorCode's
     * runtime type before casting. An unset errmsg reads as 0, which cannot be told apart from a
     * stored 0.
     */
    private Object errorCode;
    private int errmsg;
    /**
     * The Object-typed fields from here on accept any reference, a String, a Number or a Map
     * alike, and return it unchanged; a cast to the wrong type fails at the caller with
     * ClassCastException.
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
     * jwtcreated is an int here, capped at 2147483647; MemberPayedBean declares the field of the
     * same name as long.
     */
    private int jwtcreated;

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
     * Returns the stored ValuesBean itself, so changes made through the result show up in this
     * object.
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
     * Payload holding two String fields beside two lists. Nothing here links bynick to bynicklist
     * or bymoney to bymoneylist, so keeping each pair consistent is left to whoever fills them.
     */
    public static class ValuesBean {

        private String bymoney;
        private String bynick;
        private List<BynicklistBean> bynicklist;
        private List<BymoneylistBean> bymoneylist;

        public String getBynick() {
            return bynick;
        }

        public void setBynick(String bynick) {
            this.bynick = bynick;
        }

        public String getBymoney() {
            return bymoney;
        }

        public void setBymoney(String bymoney) {
            this.bymoney = bymoney;
        }

        /**
         * Returns the stored list, not a copy: adding or removing entries through it changes this
         * bean. The result is null if setBynicklist was never called, and an empty list and null
         * are kept apart.
         */
        public List<BynicklistBean> getBynicklist() {
            return bynicklist;
        }

        public void setBynicklist(List<BynicklistBean> bynicklist) {
            this.bynicklist = bynicklist;
        }

        public List<BymoneylistBean> getBymoneylist() {
            return bymoneylist;
        }

        public void setBymoneylist(List<BymoneylistBean> bymoneylist) {
            this.bymoneylist = bymoneylist;
        }

        /**
         * A row of bynicklist: an sv_mr_nick string and an int count that reads 0 unless setCount
         * was called.
         */
        public static class BynicklistBean {

            private String sv_mr_nick;
            private int count;

            public String getSv_mr_nick() {
                return sv_mr_nick;
            }

            public void setSv_mr_nick(String sv_mr_nick) {
                this.sv_mr_nick = sv_mr_nick;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }
        }

        /**
         * A row of bymoneylist: an sv_mr_nick string and a double order_receivable. Because the
         * value is binary floating point, adding rows of 0.1 and 0.2 gives 0.30000000000000004, so
         * totals built from this field can carry small rounding residue.
         */
        public static class BymoneylistBean {

            private String sv_mr_nick;
            private double order_receivable;

            public String getSv_mr_nick() {
                return sv_mr_nick;
            }

            public void setSv_mr_nick(String sv_mr_nick) {
                this.sv_mr_nick = sv_mr_nick;
            }

            public double getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(double order_receivable) {
                this.order_receivable = order_receivable;
            }
        }
    }
}
