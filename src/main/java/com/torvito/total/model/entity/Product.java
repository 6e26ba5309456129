/*
 * Holds a reply-shaped data object: status fields such as an int errmsg, a String errorCode,
 * success flags and msgTime, plus a ValuesBean carrying two int counts and a List of
 * GlobalProductBeanDB rows. Both classes render themselves as JSON-like text through toString, and
 * the outer text folds in ValuesBean's text. A static holder keeps one shared Product: getInstance
 * creates an empty one on first need and setInstance swaps in another. Every caller of getInstance
 * sees the same object until it is replaced.
 */
package com.torvito.total.model.entity;

import com.torvito.total.model.database.GlobalProductBeanDB;

import java.io.Serializable;
import java.util.List;

public class Product implements Serializable{
    /**
     * A static, non-final string shared by the whole program. Any code can reassign it, and every
     * later reader sees the new value.
     */
    public static String sharedPreferences = "product";

    /**
     * errmsg is an int while errorCode is a String. They are separate fields, and nothing here
     * keeps them consistent.
     */
    private int errmsg;
    private String errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    private ValuesBean values;
    private String result;
    private String software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;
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

    public ValuesBean getValues() {
        return values;
    }

    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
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

    public static class ValuesBean implements Serializable {

        private int total;
        private int storage_number;
        /**
         * Null until set, and the getter hands out this same list rather than a copy.
         */
        private List<GlobalProductBeanDB> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getStorage_number() {
            return storage_number;
        }

        public void setStorage_number(int storage_number) {
            this.storage_number = storage_number;
        }

        public List<GlobalProductBeanDB> getList() {
            return list;
        }

        public void setList(List<GlobalProductBeanDB> list) {
            this.list = list;
        }

        @Override
        public String toString() {
            // The list text comes from the List's own toString, which calls each element's
            // toString. With total 3, storage_number 10 and list null, the result is {"total":3,
            // "storage_number":10, "list":null}.
            return "{" +
                    "\"total\":" + total +
                    ", \"storage_number\":" + storage_number +
                    ", \"list\":" + list +
                    '}';
        }

    }

    @Override
    public String toString() {
        // Only msgTime, order_operator and user_id are wrapped in single quotes; the other Strings
        // are written bare, and nothing is escaped. On a fresh instance the text starts
        // {"errmsg":0, "errorCode":null, "succeed":false and later shows "msgTime":'null', so a
        // null prints bare or quoted depending on the field.
        return "{" +
                "\"errmsg\":" + errmsg +
                ", \"errorCode\":" + errorCode +
                ", \"succeed\":" + succeed +
                ", \"succeeMsg\":" + succeeMsg +
                ", \"msgTime\":'" + msgTime + '\'' +
                ", \"values\":" + values +
                ", \"result\":" + result +
                ", \"software_versionid\":" + software_versionid +
                ", \"is_firstlogin\":" + is_firstlogin +
                ", \"order_operator\":'" + order_operator + '\'' +
                ", \"is_SalesclerkLogin\":" + is_SalesclerkLogin +
                ", \"sp_salesclerkid\":" + sp_salesclerkid +
                ", \"lpayorderid\":" + lpayorderid +
                ", \"approve\":" + approve +
                ", \"user_id\":'" + user_id + '\'' +
                ", \"show_store_cashmoney\":" + show_store_cashmoney +
                '}';
    }

    /**
     * Static, so Java serialization of a Product never includes it.
     */
    private static Product instance;

    /**
     * If no instance is held, builds a Product whose fields all have their defaults (0, false,
     * null); otherwise returns the held one. After setInstance(null), the next call builds a fresh
     * empty object.
     */
    public static Product getInstance() {
        if (instance == null) {
            instance = new Product();
        }
        return instance;
    }

    /**
     * Replaces the shared object for all later getInstance calls. References obtained earlier keep
     * pointing at the old object.
     */
    public static void setInstance(Product instance) {
        Product.instance = instance;
    }
}
