/*
 * Mutable holder for a status envelope and a nested block of member statistics. The outer fields
 * carry an integer errmsg, an untyped errorCode, two success flags, a message time, login and
 * clerk details, a user id and numeric ids. The values field points to a ValuesBean that splits
 * member counts, order counts, receivable amounts and ratios between new and old members. Every
 * accessor stores or returns its field unchanged, and no code here computes one figure from
 * another, so any consistency between the figures is up to whoever fills the object.
 */
package com.torvito.total.model.entity;

public class MemberCostBean {

    /**
     * Declared int, unlike errorCode, so an unset instance reads 0 rather than null.
     */
    private int errmsg;
    /**
     * Typed Object, so it can hold a value of any type. Callers must check or cast it to the type
     * they expect before using it, and it is null until set.
     */
    private Object errorCode;
    /**
     * Both flags default to false, so an instance that was never filled reads as not succeeded.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * Null until setValues is called. Chaining getValues().getMember_count() on such an instance
     * throws NullPointerException.
     */
    private ValuesBean values;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String user_id;
    private boolean show_store_cashmoney;
    /**
     * jwtcreated and sv_d_user_id are plain ints and read 0 when never set.
     */
    private int jwtcreated;
    private int sv_d_user_id;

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
     * Statistics payload split into three groups: all members, new members and old members. Counts
     * are ints, while receivable amounts and ratios are doubles. No method here derives a total or
     * a ratio. For example, member_count is not forced to equal newmember_count plus
     * oldmember_count, and a ratio is stored exactly as it was set.
     */
    public static class ValuesBean {

        private int newmember_count;
        private int oldmember_count;
        private int member_count;
        /**
         * Receivable amounts are doubles, so sums of them carry binary floating point rounding;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double member_order_receivable;
        private int member_ordercount;
        private int newmember_ordercount;
        /**
         * Ratio fields are stored unscaled and unrounded. This class does not divide an order
         * count or amount by any total to produce them.
         */
        private double newmember_ordercount_ratio;
        private double newmember_order_receivable;
        private double newmember_order_receivable_ratio;
        private int oldmember_ordercount;
        private double oldmember_order_receivable;
        private double oldmember_ordercount_ratio;
        private double oldmember_order_receivable_ratio;

        /**
         * The getters return the stored primitive directly, so an unset count reads 0 and an unset
         * amount or ratio reads 0.0.
         */
        public int getMember_count() {
            return member_count;
        }

        public void setMember_count(int member_count) {
            this.member_count = member_count;
        }

        public int getMember_ordercount() {
            return member_ordercount;
        }

        public void setMember_ordercount(int member_ordercount) {
            this.member_ordercount = member_ordercount;
        }

        public double getMember_order_receivable() {
            return member_order_receivable;
        }

        public void setMember_order_receivable(double member_order_receivable) {
            this.member_order_receivable = member_order_receivable;
        }

        public int getNewmember_count() {
            return newmember_count;
        }

        public void setNewmember_count(int newmember_count) {
            this.newmember_count = newmember_count;
        }

        public int getNewmember_ordercount() {
            return newmember_ordercount;
        }

        public void setNewmember_ordercount(int newmember_ordercount) {
            this.newmember_ordercount = newmember_ordercount;
        }

        public double getNewmember_ordercount_ratio() {
            return newmember_ordercount_ratio;
        }

        public void setNewmember_ordercount_ratio(double newmember_ordercount_ratio) {
            this.newmember_ordercount_ratio = newmember_ordercount_ratio;
        }

        public double getNewmember_order_receivable() {
            return newmember_order_receivable;
        }

        public void setNewmember_order_receivable(double newmember_order_receivable) {
            this.newmember_order_receivable = newmember_order_receivable;
        }

        public double getNewmember_order_receivable_ratio() {
            return newmember_order_receivable_ratio;
        }

        public void setNewmember_order_receivable_ratio(double newmember_order_receivable_ratio) {
            this.newmember_order_receivable_ratio = newmember_order_receivable_ratio;
        }

        public int getOldmember_count() {
            return oldmember_count;
        }

        public void setOldmember_count(int oldmember_count) {
            this.oldmember_count = oldmember_count;
        }

        public int getOldmember_ordercount() {
            return oldmember_ordercount;
        }

        public void setOldmember_ordercount(int oldmember_ordercount) {
            this.oldmember_ordercount = oldmember_ordercount;
        }

        public double getOldmember_order_receivable() {
            return oldmember_order_receivable;
        }

        public void setOldmember_order_receivable(double oldmember_order_receivable) {
            this.oldmember_order_receivable = oldmember_order_receivable;
        }

        public double getOldmember_ordercount_ratio() {
            return oldmember_ordercount_ratio;
        }

        public void setOldmember_ordercount_ratio(double oldmember_ordercount_ratio) {
            this.oldmember_ordercount_ratio = oldmember_ordercount_ratio;
        }

        public double getOldmember_order_receivable_ratio() {
            return oldmember_order_receivable_ratio;
        }

        public void setOldmember_order_receivable_ratio(double oldmember_order_receivable_ratio) {
            this.oldmember_order_receivable_ratio = oldmember_order_receivable_ratio;
        }
    }
}
