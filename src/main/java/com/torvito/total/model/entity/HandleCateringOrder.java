/*
 * Holds the outcome of a table operation as a two-level record: top-level status and session
 * fields plus one nested ValuesBean object rather than a list. The nested class repeats almost the
 * same field names as the outer class, but errmsg and values have different types at each level.
 * In the outer class errmsg is an int and values holds the nested object, while in the nested
 * class both are strings, so the nesting stops there. Every method only reads or writes one field,
 * with no validation, copying or required call order, and unset fields keep Java's defaults of 0,
 * false or null. Neither class implements Serializable, so passing an instance to
 * ObjectOutputStream throws NotSerializableException.
 */
package com.torvito.total.model.entity;

/**
 * 开台，转台，并台，拆台请求返回结果
 */
public class HandleCateringOrder {

    /**
     * An int at this level; the nested ValuesBean declares a field of the same name as a String,
     * so code reading both levels must handle the two types separately.
     */
    private int errmsg;
    private String errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * A single nested object, not a list; it stays null until setValues is called, so callers must
     * null-check before reading its fields.
     */
    private ValuesBean values;
    private String result;
    private String orderInfo;
    private String software_versionid;
    /**
     * As with the other is_ booleans, the accessor is isIs_firstlogin, and JavaBeans introspection
     * derives the property name is_firstlogin from it.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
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
     * An int with no conversion or range check; an unset value reads as 0.
     */
    private int jwtcreated;
    private int sv_d_user_id;

    /**
     * Returns the int form; the nested getValues().getErrmsg() returns a String for a field of the
     * same name.
     */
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

    /**
     * Returns the stored nested object itself, so setting fields on the returned object changes
     * this response directly.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Stores the given reference without copying it, so the caller and this object share one
     * nested instance.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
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

    /**
     * A boolean getter for a field named is_firstlogin, following the isX getter naming for
     * booleans.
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

    /**
     * Static, so it can be created without an enclosing HandleCateringOrder. It mirrors the outer
     * field list, so the same field names appear at both levels. The exceptions are errmsg and
     * values, which are strings here, so the nested object cannot hold a further ValuesBean.
     */
    public static class ValuesBean {

        /**
         * A String here, against the int of the same name in the outer class; an unset value is
         * null, not 0.
         */
        private String errmsg;
        private String errorCode;
        private boolean succeed;
        private boolean succeeMsg;
        private String msgTime;
        /**
         * Plain text, so any structured content in it stays unparsed by this class.
         */
        private String values;
        private String result;
        private String orderInfo;
        private String software_versionid;
        private boolean is_firstlogin;
        private String order_operator;
        private boolean is_SalesclerkLogin;
        /**
         * An int at both levels, so an unset value reads as 0 here too.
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
        private int jwtcreated;
        private int sv_d_user_id;

        /**
         * Returns null when the field was never set, whereas the outer getErrmsg returns 0 in the
         * same situation.
         */
        public String getErrmsg() {
            return errmsg;
        }

        public void setErrmsg(String errmsg) {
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

        /**
         * Returns the raw String as stored; the outer getValues returns the nested object instead.
         */
        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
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

        /**
         * Defaults to false when the field is unset, like its outer twin; the two flags are stored
         * independently and nothing keeps them in sync.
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

        /**
         * An int that reads as 0 when unset; no accessor in either class copies values between the
         * outer and nested levels, so the two copies of each field are only equal if the code that
         * fills them sets both.
         */
        public int getSv_d_user_id() {
            return sv_d_user_id;
        }

        public void setSv_d_user_id(int sv_d_user_id) {
            this.sv_d_user_id = sv_d_user_id;
        }
    }
}
