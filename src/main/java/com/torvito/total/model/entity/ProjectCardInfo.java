/*
 * Holds a flat set of mutable status, order and user fields plus a list of nested ValuesBean
 * records, each with its own per-item fields. Every accessor reads or writes exactly one field,
 * with no validation, conversion or defaulting beyond Java's own field defaults. An unset int
 * reads as 0, an unset boolean as false, and an unset String or list as null. The outer class and
 * ValuesBean both implement Serializable, so an instance with a filled list can be written by
 * standard Java serialization as long as the list implementation is serializable too.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists, and every field keeps
 * its Java default until its setter runs.
 */
public class ProjectCardInfo implements Serializable {

    /**
     * errmsg is an int while errorCode is a String. An unset errmsg reads as 0, which cannot be
     * told apart from an explicit 0 passed to setErrmsg.
     */
    private int errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are independent flags. Nothing in this class sets one from the other,
     * so they can hold different values.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Held as text: no date or time parsing happens here, so any format handed to the setter comes
     * back unchanged from the getter.
     */
    private String msgTime;
    private String result;
    private String orderInfo;
    private String software_versionid;
    /**
     * The reader is isIs_firstlogin. JavaBeans decapitalization turns "Is_firstlogin" into the
     * property name "is_firstlogin", which matches this field's name.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * A plain int, so an unset value reads as 0.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;
    private String order_number;
    private String operatingPlatform;
    private String systemName;
    private String sv_app_version;
    private String sv_employee_name;
    /**
     * A 32-bit signed int, so only values from -2147483648 to 2147483647 fit. A long value must be
     * narrowed by the caller before setJwtcreated accepts it.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * The list is stored and returned as the same reference, without copying. Later changes the
     * caller makes to that list show through getValues, and the field stays null until setValues
     * is called.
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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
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

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(String operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(String sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public String getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(String sv_employee_name) {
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
     * Replaces the whole reference; the previous list is neither merged with nor cleared.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Static, so instances are created without an enclosing ProjectCardInfo. It implements
     * Serializable on its own so that elements of values can be written along with the outer
     * object.
     */
    public static class ValuesBean implements Serializable{

        private String sv_charge_type;
        private String setmeal_validity_date;
        private String combination_new;
        private String sv_mr_name;
        private String sv_mr_mobile;
        /**
         * The reader is isGetvalidity, which gives the property name "getvalidity" and matches the
         * field.
         */
        private boolean getvalidity;
        /**
         * Stored as a binary double, so a decimal amount such as 0.1 is held as its nearest binary
         * value, and sums of such values can differ slightly from exact decimal sums.
         */
        private double sv_p_unitprice;
        private String sv_p_images;
        /**
         * Held as text like setmeal_validity_date; neither is parsed or compared here.
         */
        private String buy_date;
        private String member_id;
        private String product_id;
        private String sv_p_name;
        /**
         * This field is separate from the outer class's user_id, and nothing here keeps the two
         * equal.
         */
        private String user_id;
        private String sv_serialnumber;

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

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public String getSv_p_images() {
            return sv_p_images;
        }

        public void setSv_p_images(String sv_p_images) {
            this.sv_p_images = sv_p_images;
        }

        public String getBuy_date() {
            return buy_date;
        }

        public void setBuy_date(String buy_date) {
            this.buy_date = buy_date;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }
    }
}
