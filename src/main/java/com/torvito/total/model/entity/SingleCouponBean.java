/*
 * Holds one response envelope together with a single coupon record, as plain mutable state reached
 * only through get, set and is accessors. The outer class carries status flags, identifiers and
 * loosely typed Object slots beside one nested ValuesBean, which holds the coupon's amounts,
 * counts, dates and switches. No method computes, checks or converts anything: each setter stores
 * its argument unchanged and each getter returns the stored value, so any order of calls is valid
 * and the last setter call wins. Fields never set keep Java defaults: null, false, 0 or 0.0.
 */
package com.torvito.total.model.entity;

/**
 * Accessor names follow the JavaBeans pattern, with is for boolean fields, so renaming a getter or
 * setter changes the property name that bean introspection derives; isIs_firstlogin, for example,
 * yields the property is_firstlogin, matching its field.
 */
public class SingleCouponBean {

    /**
     * Typed as Object, so any value or null can be stored, and readers must check the runtime type
     * before casting; a wrong cast fails with ClassCastException at the reader, not here.
     */
    private Object errorCode;
    /**
     * Primitive flags start false on a new instance, so an unset succeed cannot be told apart from
     * an explicit false.
     */
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    /**
     * The only nested structure in the outer class; it stays null until setValues is called, so
     * callers must null-check before reading any coupon field through getValues().
     */
    private ValuesBean values;
    /**
     * Int identifiers default to 0 when never assigned, which is indistinguishable from a stored
     * 0.
     */
    private int sp_salesclerkid;
    private boolean is_firstlogin;
    private boolean is_SalesclerkLogin;
    private String order_operator;
    private Object result;
    private Object systemName;
    private Object operatingPlatform;
    private Object software_versionid;
    private Object orderInfo;
    private Object approve;
    private Object sv_app_version;//应用版本
    private Object lpayorderid;
    private boolean show_store_cashmoney;
    private String user_id;
    /**
     * Stored as a 32-bit int, so the setter accepts values from Integer.MIN_VALUE to
     * Integer.MAX_VALUE; a caller holding a long must narrow it with a cast, which keeps only the
     * low 32 bits.
     */
    private int jwtcreated;
    private Object order_number;
    private int sv_d_user_id;
    private Object sv_employee_name;//操作人
    /**
     * An int defaulting to 0; it is the only error-related field here that is primitive, while
     * errorCode is an Object that defaults to null.
     */
    private int errmsg;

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

    /**
     * Reads the succeeMsg flag, which is a separate field from succeed; setting one leaves the
     * other unchanged.
     */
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
     * Returns the same ValuesBean reference that was stored, so changes made through the returned
     * object are visible from this bean too.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Stores the reference itself rather than a copy; later changes to the passed ValuesBean show
     * through this bean, and passing null clears the coupon data.
     */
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

    /**
     * Static nested class, so it can be created with new SingleCouponBean.ValuesBean() without an
     * outer instance and holds no link back to one; it keeps the outer class's plain accessor
     * style with no checks.
     */
    public static class ValuesBean {

        private int sv_coupon_id;
        private String sv_coupon_name;
        private int sv_coupon_type;
        /**
         * Money amounts here are doubles and follow binary floating-point rounding, e.g. 0.1 + 0.2
         * gives 0.30000000000000004, so sums of these values may need rounding before display or
         * comparison.
         */
        private double sv_coupon_money;
        /**
         * Stored as given; nothing here compares it with sv_coupon_money or with any order amount.
         */
        private double sv_coupon_use_conditions;
        private boolean sv_coupon_is_superposition;
        private int sv_coupon_termofvalidity_type;
        /**
         * Begin and end dates are kept as raw strings; no parsing happens, and nothing stops a
         * begin value that falls after the end value.
         */
        private String sv_coupon_bendate;
        private String sv_coupon_enddate;
        private boolean sv_coupon_is_sale;
        private boolean sv_coupon_is_donation;
        /**
         * An int, unlike the double money fields, so a caller converting a price such as 9.99 with
         * an int cast stores 9, since casting truncates toward zero.
         */
        private int sv_coupon_selling_price;
        private boolean sv_coupon_is_crossshop;
        /**
         * Counts are plain ints with no range check, so a negative number, or a remaining count
         * larger than this total, is accepted as set.
         */
        private int sv_coupon_toal_num;
        private boolean sv_coupon_grant_is_num;
        private int sv_coupon_use_scope;
        /**
         * Same property name as the outer user_id but a separate field; setting one leaves the
         * other unchanged.
         */
        private String user_id;
        private int sv_coupon_state;
        private int sv_created_by;
        private String sv_creation_date;
        private String sv_modification_date;
        private int sv_modified_by;
        private boolean sv_is_active;
        private boolean sv_enabled;
        private String sv_remark;
        /**
         * Not recomputed from the total or from any usage; it changes only when
         * setSv_coupon_surplus_num is called.
         */
        private int sv_coupon_surplus_num;
        /**
         * Pairs a double total with the int sv_coupon_already_money below, so moving a fractional
         * value between the two needs an explicit cast that drops the fraction, e.g. 12.5 becomes
         * 12.
         */
        private double sv_coupon_totalmoney;
        private int sv_coupon_already_money;
        private int sv_coupon_numday;
        private int sv_record_id;
        /**
         * Object-typed like the loosely typed outer fields, so its runtime type depends entirely
         * on what was last set.
         */
        private Object sv_wx_card_id;

        public int getSv_coupon_id() {
            return sv_coupon_id;
        }

        public void setSv_coupon_id(int sv_coupon_id) {
            this.sv_coupon_id = sv_coupon_id;
        }

        public String getSv_coupon_name() {
            return sv_coupon_name;
        }

        public void setSv_coupon_name(String sv_coupon_name) {
            this.sv_coupon_name = sv_coupon_name;
        }

        public int getSv_coupon_type() {
            return sv_coupon_type;
        }

        public void setSv_coupon_type(int sv_coupon_type) {
            this.sv_coupon_type = sv_coupon_type;
        }

        public double getSv_coupon_money() {
            return sv_coupon_money;
        }

        /**
         * Accepts any double, including negative values, NaN and infinities, without checking.
         */
        public void setSv_coupon_money(double sv_coupon_money) {
            this.sv_coupon_money = sv_coupon_money;
        }

        public double getSv_coupon_use_conditions() {
            return sv_coupon_use_conditions;
        }

        public void setSv_coupon_use_conditions(double sv_coupon_use_conditions) {
            this.sv_coupon_use_conditions = sv_coupon_use_conditions;
        }

        /**
         * Boolean switches in ValuesBean default to false, so on a freshly built ValuesBean every
         * is accessor returns false until its setter is called.
         */
        public boolean isSv_coupon_is_superposition() {
            return sv_coupon_is_superposition;
        }

        public void setSv_coupon_is_superposition(boolean sv_coupon_is_superposition) {
            this.sv_coupon_is_superposition = sv_coupon_is_superposition;
        }

        public int getSv_coupon_termofvalidity_type() {
            return sv_coupon_termofvalidity_type;
        }

        public void setSv_coupon_termofvalidity_type(int sv_coupon_termofvalidity_type) {
            this.sv_coupon_termofvalidity_type = sv_coupon_termofvalidity_type;
        }

        public String getSv_coupon_bendate() {
            return sv_coupon_bendate;
        }

        public void setSv_coupon_bendate(String sv_coupon_bendate) {
            this.sv_coupon_bendate = sv_coupon_bendate;
        }

        public String getSv_coupon_enddate() {
            return sv_coupon_enddate;
        }

        public void setSv_coupon_enddate(String sv_coupon_enddate) {
            this.sv_coupon_enddate = sv_coupon_enddate;
        }

        public boolean isSv_coupon_is_sale() {
            return sv_coupon_is_sale;
        }

        public void setSv_coupon_is_sale(boolean sv_coupon_is_sale) {
            this.sv_coupon_is_sale = sv_coupon_is_sale;
        }

        public boolean isSv_coupon_is_donation() {
            return sv_coupon_is_donation;
        }

        public void setSv_coupon_is_donation(boolean sv_coupon_is_donation) {
            this.sv_coupon_is_donation = sv_coupon_is_donation;
        }

        public int getSv_coupon_selling_price() {
            return sv_coupon_selling_price;
        }

        public void setSv_coupon_selling_price(int sv_coupon_selling_price) {
            this.sv_coupon_selling_price = sv_coupon_selling_price;
        }

        public boolean isSv_coupon_is_crossshop() {
            return sv_coupon_is_crossshop;
        }

        public void setSv_coupon_is_crossshop(boolean sv_coupon_is_crossshop) {
            this.sv_coupon_is_crossshop = sv_coupon_is_crossshop;
        }

        public int getSv_coupon_toal_num() {
            return sv_coupon_toal_num;
        }

        public void setSv_coupon_toal_num(int sv_coupon_toal_num) {
            this.sv_coupon_toal_num = sv_coupon_toal_num;
        }

        public boolean isSv_coupon_grant_is_num() {
            return sv_coupon_grant_is_num;
        }

        public void setSv_coupon_grant_is_num(boolean sv_coupon_grant_is_num) {
            this.sv_coupon_grant_is_num = sv_coupon_grant_is_num;
        }

        public int getSv_coupon_use_scope() {
            return sv_coupon_use_scope;
        }

        public void setSv_coupon_use_scope(int sv_coupon_use_scope) {
            this.sv_coupon_use_scope = sv_coupon_use_scope;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getSv_coupon_state() {
            return sv_coupon_state;
        }

        public void setSv_coupon_state(int sv_coupon_state) {
            this.sv_coupon_state = sv_coupon_state;
        }

        public int getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(int sv_created_by) {
            this.sv_created_by = sv_created_by;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public int getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(int sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public boolean isSv_enabled() {
            return sv_enabled;
        }

        public void setSv_enabled(boolean sv_enabled) {
            this.sv_enabled = sv_enabled;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public int getSv_coupon_surplus_num() {
            return sv_coupon_surplus_num;
        }

        public void setSv_coupon_surplus_num(int sv_coupon_surplus_num) {
            this.sv_coupon_surplus_num = sv_coupon_surplus_num;
        }

        public double getSv_coupon_totalmoney() {
            return sv_coupon_totalmoney;
        }

        public void setSv_coupon_totalmoney(double sv_coupon_totalmoney) {
            this.sv_coupon_totalmoney = sv_coupon_totalmoney;
        }

        public int getSv_coupon_already_money() {
            return sv_coupon_already_money;
        }

        public void setSv_coupon_already_money(int sv_coupon_already_money) {
            this.sv_coupon_already_money = sv_coupon_already_money;
        }

        public int getSv_coupon_numday() {
            return sv_coupon_numday;
        }

        public void setSv_coupon_numday(int sv_coupon_numday) {
            this.sv_coupon_numday = sv_coupon_numday;
        }

        public int getSv_record_id() {
            return sv_record_id;
        }

        public void setSv_record_id(int sv_record_id) {
            this.sv_record_id = sv_record_id;
        }

        public Object getSv_wx_card_id() {
            return sv_wx_card_id;
        }

        public void setSv_wx_card_id(Object sv_wx_card_id) {
            this.sv_wx_card_id = sv_wx_card_id;
        }
    }
}
