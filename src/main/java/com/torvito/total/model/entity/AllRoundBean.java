/*
 * Holds one response-shaped record: a set of status and session fields plus a single nested
 * ValuesBean of product barcode data. Each field is reached through a plain getter and setter pair
 * that reads or writes it with no checks or conversion. The data field is the only one with two
 * accessor pairs, getData/setData and getValues/setValues, so both names share one stored object.
 * Callers fill the fields and later read them back. Both the outer class and ValuesBean are
 * Serializable, so a filled instance can be written out through Java serialization as one object
 * graph.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Fields left unset keep Java defaults: 0 for the int fields, false for the boolean ones, and null
 * for every String, Object and ValuesBean field. Readers must therefore handle null before using a
 * reference value.
 */
public class AllRoundBean implements Serializable {

    /**
     * Stored as an int here, whereas BaseJson keeps a field of the same name as a String, so code
     * that moves values between the two classes has to convert it.
     */
    private int errmsg;
    /**
     * Typed as Object, so any value can be stored. A reader has to check its runtime type with
     * instanceof before casting, or a wrong cast throws ClassCastException. The same holds for the
     * other Object fields below.
     */
    private Object errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * The one nested record of this response; it stays null until setData or setValues is called.
     */
    private ValuesBean data;
    /**
     * Object values also take part in serialization: writing this bean throws
     * NotSerializableException if any Object field holds a value whose class is not Serializable.
     */
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Booleans use the is-prefixed getter form, so this field's getter is isIs_firstlogin, with
     * the prefix doubled.
     */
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
    /**
     * An int like errmsg and sp_salesclerkid; an unset bean reports 0 here, which a reader cannot
     * tell apart from a real 0.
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

    /**
     * Returns the same reference that setData or setValues last stored, not a copy, so changes
     * made through the returned ValuesBean show up in this bean too.
     */
    public ValuesBean getData() {
        return data;
    }

    public void setData(ValuesBean data) {
        this.data = data;
    }

    /**
     * The same entry as getData; some screens read and fill it under this name.
     */
    public ValuesBean getValues() {
        return data;
    }

    /**
     * Writes the same field as setData, so a call to either setter replaces what the other stored.
     * Passing null clears the nested record for both getters.
     */
    public void setValues(ValuesBean values) {
        this.data = values;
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
     * Nested record kept in the data field. Like the outer class it is Serializable, which lets
     * the whole graph be serialized together. Each field is read and written unchanged; the
     * getters appear in a different order than the fields, which has no effect.
     */
    public static class ValuesBean implements Serializable {

        private String probarcodelib_id;
        private String probarcodelib_barcode;
        private String probarcodelib_goods_name;
        /**
         * The only floating-point field. A double stores most decimal prices only approximately,
         * so exact comparisons or sums can be off by tiny amounts; for example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double probarcodelib_price;
        /**
         * The date fields here are plain Strings, so no format is checked or parsed when they are
         * set; any text is accepted as is.
         */
        private String probarcodelib_Generate_date;
        private String probarcodelib_manufacturer_id;
        private String probarcodelib_manufacturer_name;
        private String probarcodelib_producing_countries;
        private String probarcodelib_unit;
        private String probarcodelib_generate_location;
        private String probarcodelib_update_daye;
        private String probarcodelib_add_date;
        /**
         * Defaults to false when never set, so an unset record reads as not enabled.
         */
        private boolean probarcodelib_is_enable;
        private String probarcodelib_specifications;
        private String probarcodelib_modified_by;

        public String getProbarcodelib_modified_by() {
            return probarcodelib_modified_by;
        }

        public void setProbarcodelib_modified_by(String probarcodelib_modified_by) {
            this.probarcodelib_modified_by = probarcodelib_modified_by;
        }

        public String getProbarcodelib_specifications() {
            return probarcodelib_specifications;
        }

        public void setProbarcodelib_specifications(String probarcodelib_specifications) {
            this.probarcodelib_specifications = probarcodelib_specifications;
        }

        public String getProbarcodelib_id() {
            return probarcodelib_id;
        }

        public void setProbarcodelib_id(String probarcodelib_id) {
            this.probarcodelib_id = probarcodelib_id;
        }

        public String getProbarcodelib_add_date() {
            return probarcodelib_add_date;
        }

        public void setProbarcodelib_add_date(String probarcodelib_add_date) {
            this.probarcodelib_add_date = probarcodelib_add_date;
        }

        public String getProbarcodelib_update_daye() {
            return probarcodelib_update_daye;
        }

        public void setProbarcodelib_update_daye(String probarcodelib_update_daye) {
            this.probarcodelib_update_daye = probarcodelib_update_daye;
        }

        public boolean isProbarcodelib_is_enable() {
            return probarcodelib_is_enable;
        }

        public void setProbarcodelib_is_enable(boolean probarcodelib_is_enable) {
            this.probarcodelib_is_enable = probarcodelib_is_enable;
        }

        public String getProbarcodelib_barcode() {
            return probarcodelib_barcode;
        }

        public void setProbarcodelib_barcode(String probarcodelib_barcode) {
            this.probarcodelib_barcode = probarcodelib_barcode;
        }

        public String getProbarcodelib_goods_name() {
            return probarcodelib_goods_name;
        }

        public void setProbarcodelib_goods_name(String probarcodelib_goods_name) {
            this.probarcodelib_goods_name = probarcodelib_goods_name;
        }

        public double getProbarcodelib_price() {
            return probarcodelib_price;
        }

        public void setProbarcodelib_price(double probarcodelib_price) {
            this.probarcodelib_price = probarcodelib_price;
        }

        public String getProbarcodelib_Generate_date() {
            return probarcodelib_Generate_date;
        }

        public void setProbarcodelib_Generate_date(String probarcodelib_Generate_date) {
            this.probarcodelib_Generate_date = probarcodelib_Generate_date;
        }

        public String getProbarcodelib_manufacturer_id() {
            return probarcodelib_manufacturer_id;
        }

        public void setProbarcodelib_manufacturer_id(String probarcodelib_manufacturer_id) {
            this.probarcodelib_manufacturer_id = probarcodelib_manufacturer_id;
        }

        public String getProbarcodelib_manufacturer_name() {
            return probarcodelib_manufacturer_name;
        }

        public void setProbarcodelib_manufacturer_name(String probarcodelib_manufacturer_name) {
            this.probarcodelib_manufacturer_name = probarcodelib_manufacturer_name;
        }

        public String getProbarcodelib_producing_countries() {
            return probarcodelib_producing_countries;
        }

        public void setProbarcodelib_producing_countries(String probarcodelib_producing_countries) {
            this.probarcodelib_producing_countries = probarcodelib_producing_countries;
        }

        public String getProbarcodelib_unit() {
            return probarcodelib_unit;
        }

        public void setProbarcodelib_unit(String probarcodelib_unit) {
            this.probarcodelib_unit = probarcodelib_unit;
        }

        public String getProbarcodelib_generate_location() {
            return probarcodelib_generate_location;
        }

        public void setProbarcodelib_generate_location(String probarcodelib_generate_location) {
            this.probarcodelib_generate_location = probarcodelib_generate_location;
        }
    }
}
