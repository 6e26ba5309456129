/*
 * Holds a hot-selling-goods response as a mutable bean: the same status, user and session header
 * fields as the other entities, minus lpayorderid and approve, plus values, a list of per-product
 * rows held in the nested ValuesBean. Accessors only read or write their own field with no checks
 * or copying, so the list passed to setValues is stored as is and getValues hands back that same
 * list. values is null until set, so callers should check for null before iterating. Row order and
 * any ranking come entirely from whoever fills the list.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * 商品热卖数据
 */
public class GoodsTop {

    /**
     * Object-typed like the other header fields of that kind, so it takes any value; a caller must
     * test its type before a cast.
     */
    private Object errorCode;
    private String msgTime;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    private int jwtcreated;
    private int sv_d_user_id;
    private int errmsg;
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * The only collection field; an empty list and null are distinct states here, since nothing
     * converts one into the other.
     */
    private List<ValuesBean> values;

    /**
     * errmsg holds an int code, not message text, and reads 0 until set.
     */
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

    /**
     * As with the other is-prefixed boolean getters, the JavaBeans property name here is
     * is_SalesclerkLogin, including its leading is_.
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
     * Stores the caller's list reference without copying, so later adds or removes on that list
     * change what getValues returns, and one list shared between two GoodsTop objects changes for
     * both.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * One product row; static, so rows can be built with new GoodsTop.ValuesBean() and added to
     * the list independently of any GoodsTop instance.
     */
    public static class ValuesBean {

        /**
         * Quantity and money fields mix three types: product_total, sv_p_storage, sv_p_unitprice,
         * product_num and product_num_out are double, the in counts and the bak copies are int,
         * and amount_all through expense_member are String.
         */
        private double product_total;
        private double sv_p_storage;
        private double sv_p_unitprice;
        /**
         * product_id is an int and defaults to 0 when unset, so 0 can't be told apart from a
         * missing id by this class alone.
         */
        private int product_id;
        private String product_name;
        private double product_num;
        private double product_num_out;
        /**
         * product_num_in is int while product_num_out is double, so an incoming quantity like 2.5
         * can't be held here; an (int) cast would store 2.
         */
        private int product_num_in;
        private int product_num_out_bak;
        private int product_num_in_bak;
        /**
         * These amounts are text, so sums or comparisons need a parse first, e.g.
         * Double.parseDouble("12.50") gives 12.5; a null or non-numeric value makes that parse
         * throw.
         */
        private String amount_all;
        private String free;
        private String refund;
        private String expense_other;
        private String expense_member;

        public double getProduct_total() {
            return product_total;
        }

        public void setProduct_total(double product_total) {
            this.product_total = product_total;
        }

        public double getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(double sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        /**
         * May return null, since product_name is a reference field with no default.
         */
        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        /**
         * product_num and product_num_out are independent fields; nothing here keeps them
         * consistent with each other or with the bak copies.
         */
        public double getProduct_num() {
            return product_num;
        }

        public void setProduct_num(double product_num) {
            this.product_num = product_num;
        }

        public double getProduct_num_out() {
            return product_num_out;
        }

        public void setProduct_num_out(double product_num_out) {
            this.product_num_out = product_num_out;
        }

        public int getProduct_num_in() {
            return product_num_in;
        }

        public void setProduct_num_in(int product_num_in) {
            this.product_num_in = product_num_in;
        }

        public int getProduct_num_out_bak() {
            return product_num_out_bak;
        }

        public void setProduct_num_out_bak(int product_num_out_bak) {
            this.product_num_out_bak = product_num_out_bak;
        }

        public int getProduct_num_in_bak() {
            return product_num_in_bak;
        }

        public void setProduct_num_in_bak(int product_num_in_bak) {
            this.product_num_in_bak = product_num_in_bak;
        }

        public String getAmount_all() {
            return amount_all;
        }

        public void setAmount_all(String amount_all) {
            this.amount_all = amount_all;
        }

        public String getFree() {
            return free;
        }

        public void setFree(String free) {
            this.free = free;
        }

        public String getRefund() {
            return refund;
        }

        public void setRefund(String refund) {
            this.refund = refund;
        }

        public String getExpense_other() {
            return expense_other;
        }

        public void setExpense_other(String expense_other) {
            this.expense_other = expense_other;
        }

        public String getExpense_member() {
            return expense_member;
        }

        public void setExpense_member(String expense_member) {
            this.expense_member = expense_member;
        }
    }
}
