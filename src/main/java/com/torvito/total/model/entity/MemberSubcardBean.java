/*
 * Holds a set of status fields and a list of nested records as plain mutable fields. Both the
 * outer and nested classes are Serializable, so a whole instance can be written with Java object
 * serialization. The first seventeen fields match MemberStoredValueInfo in name and type, and six
 * more follow. No method computes or checks anything: setters store, getters return, and
 * java.beans naming makes each property name equal its field name.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's structure. Adding,
 * removing or retyping a field changes that value, and a stream written before the change then
 * fails to read. Serializing succeeds only if every non-null Object field and the list in values
 * are themselves serializable; otherwise writeObject throws NotSerializableException.
 */
public class MemberSubcardBean implements Serializable {
    private int errmsg;
    private Object errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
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
    /**
     * These four Object fields accept any type, and one holding a non-serializable value makes
     * serialization of the whole object fail. Unlike the String field of the same name in
     * MemberStoredValueInfo.ValuesBean, sv_employee_name here is Object-typed.
     */
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * Reads 0 until set. As an int it covers only -2147483648 to 2147483647, the same as
     * sv_d_user_id.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * Null until setValues is called. When set, the list implementation must be serializable, as
     * ArrayList is, for the outer object to serialize.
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
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Keeps the caller's reference, so later edits to that list by the caller are visible here.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Marked Serializable on its own because each element of values is written along with the
     * outer object. The outer class being Serializable does not extend that to this nested class.
     */
    public static class ValuesBean implements Serializable {

        /**
         * buy_date and member_id have getters only. Outside this class their values can only
         * arrive through code that writes the fields directly, such as reflection or
         * deserialization; otherwise they stay null.
         */
        private String buy_date;
        private String member_id;
        private String sv_mr_mobile;
        private String sv_charge_type;
        private String sv_serialnumber;
        private String sv_mr_name;
        private String product_id;
        private String sv_p_name;
        /**
         * A double, so a price like 19.99 is stored as the nearest binary double, and an exact
         * equality test against a decimal literal can fail.
         */
        private double sv_p_unitprice;
        private String user_id;
        /**
         * A primitive boolean, false unless set. Its accessor is isGetvalidity, which java.beans
         * reads as the property getvalidity.
         */
        private boolean getvalidity;
        /**
         * Kept as a raw String with no parsing or format check, like buy_date.
         */
        private String setmeal_validity_date;
        private String combination_new;
        private String sv_p_images;

        public String getBuy_date() {
            return buy_date;
        }

        public String getMember_id() {
            return member_id;
        }

        public String getSv_serialnumber() {
            return sv_serialnumber;
        }

        public void setSv_serialnumber(String sv_serialnumber) {
            this.sv_serialnumber = sv_serialnumber;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_charge_type() {
            return sv_charge_type;
        }

        public void setSv_charge_type(String sv_charge_type) {
            this.sv_charge_type = sv_charge_type;
        }

        public String getSetmeal_validity_date() {
            return setmeal_validity_date;
        }

        public void setSetmeal_validity_date(String setmeal_validity_date) {
            this.setmeal_validity_date = setmeal_validity_date;
        }

        public String getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(String combination_new) {
            this.combination_new = combination_new;
        }

        public String getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(String sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public String getSv_mr_mobile() {
            return sv_mr_mobile;
        }

        public void setSv_mr_mobile(String sv_mr_mobile) {
            this.sv_mr_mobile = sv_mr_mobile;
        }

        public boolean isGetvalidity() {
            return getvalidity;
        }

        public void setGetvalidity(boolean getvalidity) {
            this.getvalidity = getvalidity;
        }

        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        /**
         * Accepts any double, including negatives and NaN, with no check.
         */
        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public String getSv_p_images() {
            return sv_p_images;
        }

        public void setSv_p_images(String sv_p_images) {
            this.sv_p_images = sv_p_images;
        }
    }
}
