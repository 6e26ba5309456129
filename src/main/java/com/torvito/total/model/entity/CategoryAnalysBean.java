/*
 * Holds one category-analysis response: a status envelope of flags and ids, plus a list of
 * per-category rows in the nested ValuesBean. Every member is a private field with a plain getter
 * and setter, so the class keeps no rules of its own. Any consistency between fields comes from
 * whoever fills it. Field names follow the sample keys below exactly, including underscores and
 * the spelling succeeMsg, so a mapper that binds by name would stop filling a renamed field.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class CategoryAnalysBean {

    /**
     * errmsg : 0
     * errorCode : 0
     * succeed : true
     * succeeMsg : true
     * is_firstlogin : false
     * order_operator :
     * is_SalesclerkLogin : false
     * sp_salesclerkid : 0
     * show_store_cashmoney : true
     */

    private int errmsg;
    /**
     * errorCode is a String while errmsg above it is an int, though both show 0 in the sample, so
     * compare errorCode as text, for example with equals("0"), not with ==.
     */
    private String errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * msgTime, user_id, jwtcreated, sv_d_user_id and values are not in the sample; a response
     * without those keys leaves them at Java defaults, null for the String and the list and 0 for
     * the ints.
     */
    private String msgTime;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String user_id;
    private boolean show_store_cashmoney;
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * Starts as null until set, so callers must check before iterating; a null list and an empty
     * list are different states.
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

    public List<ValuesBean> getValues() {
        // Returns the stored list itself rather than a copy, so changes the caller makes are seen
        // through this bean too.
        return values;
    }

    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * One row of the analysis per product category. The class computes none of its figures:
     * percent is whatever was set, not derived here from category_total and total_amount.
     */
    public static class ValuesBean {
        /**
         * productcategory_id : 0
         * sv_pc_name :
         * category_num : 1.0
         * category_total : 0.4
         * total_amount : 1.0
         * percent : 1.0
         */

        private int productcategory_id;
        private String sv_pc_name;
        /**
         * category_num is a float while the amount fields are doubles, so it carries about seven
         * significant digits; a count like 1.0 is exact, but large or fractional quantities may
         * round.
         */
        private float category_num;
        private double category_total;
        private double total_amount;
        private double percent;

        public int getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(int productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        public String getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(String sv_pc_name) {
            this.sv_pc_name = sv_pc_name;
        }

        public float getCategory_num() {
            return category_num;
        }

        public void setCategory_num(float category_num) {
            this.category_num = category_num;
        }

        public double getCategory_total() {
            return category_total;
        }

        public void setCategory_total(double category_total) {
            this.category_total = category_total;
        }

        public double getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(double total_amount) {
            this.total_amount = total_amount;
        }

        public double getPercent() {
            return percent;
        }

        public void setPercent(double percent) {
            this.percent = percent;
        }
    }
}
