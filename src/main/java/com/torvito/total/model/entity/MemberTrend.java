/*
 * Mutable data holder: the top-level object stores status fields, several untyped Object fields
 * and one ValuesBean. That ValuesBean stores counts, a double amount and a list of AddlistBean
 * entries, each pairing a date string with an int. Every method is a plain getter or setter with
 * no validation or copying, so values read back are exactly those last set, or 0, false and null
 * by default. Callers must null-check values and addlist before use, and must cast the Object
 * fields themselves.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Has only the implicit public no-argument constructor. If other constructors are added, keep a
 * no-argument one, or code that creates empty instances and fills them through setters breaks.
 */
public class MemberTrend {

    private int errmsg;
    /**
     * Declared as Object, so it accepts a value of any type and is null by default. getErrorCode
     * returns it uncast, leaving the caller to check the runtime type with instanceof before
     * casting, or face ClassCastException. The same holds for result, orderInfo and the other
     * Object fields.
     */
    private Object errorCode;
    private boolean succeed;
    private boolean succeeMsg;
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
    private int jwtcreated;
    private int sv_d_user_id;
    private String msgTime;
    private ValuesBean values;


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

    public static class ValuesBean {

        /**
         * membercount and lastdaycount are stored independently. Nothing here checks either
         * against the number or the sum of addlist entries.
         */
        private int membercount;
        /**
         * A double, so amounts are binary floating point: a value such as 0.1 is stored
         * approximately, and sums of many such values can drift. The counts beside it are
         * whole-number ints.
         */
        private double sv_mw_availableamount;
        private int lastdaycount;
        /**
         * Null until set. The getter returns the same list, so edits made through it change this
         * object.
         */
        private List<AddlistBean> addlist;

        public double getSv_mw_availableamount() {
            return sv_mw_availableamount;
        }

        public void setSv_mw_availableamount(double sv_mw_availableamount) {
            this.sv_mw_availableamount = sv_mw_availableamount;
        }

        public int getMembercount() {
            return membercount;
        }

        public void setMembercount(int membercount) {
            this.membercount = membercount;
        }

        public int getLastdaycount() {
            return lastdaycount;
        }

        public void setLastdaycount(int lastdaycount) {
            this.lastdaycount = lastdaycount;
        }

        public List<AddlistBean> getAddlist() {
            return addlist;
        }

        public void setAddlist(List<AddlistBean> addlist) {
            this.addlist = addlist;
        }

        /**
         * Static nested entry type; each instance stands alone, and duplicate adddate values are
         * not prevented.
         */
        public static class AddlistBean {

            /**
             * No parsing or format check happens here; any text or null is kept as given.
             */
            private String adddate;
            /**
             * No lower bound is enforced, so negative values are stored as given.
             */
            private int addnum;

            public String getAdddate() {
                return adddate;
            }

            public void setAdddate(String adddate) {
                this.adddate = adddate;
            }

            public int getAddnum() {
                return addnum;
            }

            public void setAddnum(int addnum) {
                this.addnum = addnum;
            }
        }
    }
}
