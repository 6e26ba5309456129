/*
 * Models a response envelope whose core is a paged list of payment totals per payment method. The
 * outer class carries status fields, a 13-digit timestamp pair and several login-related fields,
 * and its values field points to ValuesBean, which holds paging counts and a list of DataListBean
 * entries, each pairing an amount with a method label. Reading a total goes through the outer
 * getValues, then getDataList, then each entry's getPayment_amount, and any step can return null
 * if the source omitted it. All methods are plain accessors, so nothing here sums, validates or
 * pages the data.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class PayPropoBean {

    /**
     * errmsg : 0
     * errorCode : null
     * succeed : true
     * succeeMsg : true
     * msgTime : 1626703455070
     * values : {"success":true,"msg":null,"total":0,"totalMoney":0,"allDataList":null,"pageCount":0,"page":1,"pageSize":1000000,"values":null,"dataList":[{"payment_amount":0,"payment_method":"线下支付宝"},{"payment_amount":0,"payment_method":"线下微信"},{"payment_amount":0,"payment_method":"现金支付"},{"payment_amount":418.6,"payment_method":"银联卡"},{"payment_amount":16.1,"payment_method":"微信支付"},{"payment_amount":0,"payment_method":"微信刷卡"},{"payment_amount":0,"payment_method":"微信扫码"},{"payment_amount":16,"payment_method":"支付宝支付"},{"payment_amount":0,"payment_method":"支付宝刷卡"},{"payment_amount":16,"payment_method":"支付宝扫码"},{"payment_amount":0,"payment_method":"代金卡"},{"payment_amount":0,"payment_method":"线下银行卡"},{"payment_amount":200,"payment_method":"会员卡支付"}]}
     * is_firstlogin : true
     * order_operator :
     * is_SalesclerkLogin : false
     * sp_salesclerkid : 0
     * lpayorderid : null
     * approve : null
     * user_id :
     * show_store_cashmoney : true
     * order_number : null
     * operatingPlatform : null
     * systemName : null
     * sv_app_version : null
     * sv_employee_name : null
     * jwtcreated : 1626703455070
     * sv_d_user_id : 7371
     */

    private int errmsg;
    /**
     * errorCode and the other Object-typed fields here (lpayorderid, approve, order_number,
     * operatingPlatform, systemName, sv_app_version, sv_employee_name) hold whatever value is
     * stored, null in the sample; check the runtime type before casting.
     */
    private Object errorCode;
    /**
     * succeed and succeeMsg are separate booleans, each false until set; nothing here keeps them
     * in step.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Holds the same 13-digit sample value as jwtcreated, but as text. Read it with
     * Long.parseLong, since Integer.parseInt throws NumberFormatException on 1626703455070.
     */
    private String msgTime;
    /**
     * Null until set, so callers must check it before calling getDataList on it.
     */
    private ValuesBean values;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * A primitive int, so a missing value and an explicit 0, as in the sample, both read 0.
     */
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
    /**
     * The sample value 1626703455070 is larger than Integer.MAX_VALUE (2147483647), so an int
     * cannot hold it, so the field is held as a long.
     */
    private long jwtcreated;
    /**
     * An int, unlike user_id, which is a String; the two are stored independently.
     */
    private int sv_d_user_id;

    /**
     * errmsg is an int and reads 0 when absent, the same as the sample value.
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

    /**
     * Static nested, so new PayPropoBean.ValuesBean() works with no outer instance; a reader fills
     * it and attaches it through setValues.
     */
    public static class ValuesBean {
        /**
         * success : true
         * msg : null
         * total : 0
         * totalMoney : 0
         * allDataList : null
         * pageCount : 0
         * page : 1
         * pageSize : 1000000
         * values : null
         * dataList : [{"payment_amount":0,"payment_method":"线下支付宝"},{"payment_amount":0,"payment_method":"线下微信"},{"payment_amount":0,"payment_method":"现金支付"},{"payment_amount":418.6,"payment_method":"银联卡"},{"payment_amount":16.1,"payment_method":"微信支付"},{"payment_amount":0,"payment_method":"微信刷卡"},{"payment_amount":0,"payment_method":"微信扫码"},{"payment_amount":16,"payment_method":"支付宝支付"},{"payment_amount":0,"payment_method":"支付宝刷卡"},{"payment_amount":16,"payment_method":"支付宝扫码"},{"payment_amount":0,"payment_method":"代金卡"},{"payment_amount":0,"payment_method":"线下银行卡"},{"payment_amount":200,"payment_method":"会员卡支付"}]
         */

        private boolean success;
        private Object msg;
        /**
         * An int count kept apart from dataList; the sample total is 0 while the list holds 13
         * entries, so the two need not agree.
         */
        private int total;
        /**
         * Stored, not computed: the sample list amounts 418.6, 16.1, 16, 16 and 200 add to about
         * 666.7, while the sample totalMoney is 0.
         */
        private double totalMoney;
        private Object allDataList;
        private int pageCount;
        private int page;
        /**
         * An int; the sample 1000000 fits well below Integer.MAX_VALUE. page and pageCount are
         * kept as given and never checked against total or the list size.
         */
        private int pageSize;
        /**
         * Same name as the outer values field but a different type: the outer getValues returns a
         * ValuesBean, and this one returns an Object, which is null in the sample.
         */
        private Object values;
        /**
         * Null until set. In the sample the list has 13 entries, each with a different method
         * label, including zero amounts; nothing here removes zeros or duplicates.
         */
        private List<DataListBean> dataList;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public Object getAllDataList() {
            return allDataList;
        }

        public void setAllDataList(Object allDataList) {
            this.allDataList = allDataList;
        }

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public Object getValues() {
            return values;
        }

        public void setValues(Object values) {
            this.values = values;
        }

        /**
         * Returns the stored list itself, so edits through it change this object.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public static class DataListBean {
            /**
             * payment_amount : 0
             * payment_method : 线下支付宝
             */

            private double payment_amount;
            /**
             * payment_method is free text, so entries are matched by comparing strings with
             * equals.
             */
            private String payment_method;

            /**
             * Returns a double, so summing entries can carry binary rounding error; round the sum
             * for display.
             */
            public double getPayment_amount() {
                return payment_amount;
            }

            public void setPayment_amount(double payment_amount) {
                this.payment_amount = payment_amount;
            }

            public String getPayment_method() {
                return payment_method;
            }

            public void setPayment_method(String payment_method) {
                this.payment_method = payment_method;
            }
        }
    }
}
