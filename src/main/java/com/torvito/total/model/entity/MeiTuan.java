/*
 * Holds one response envelope and the order rows it carries, all as plain mutable fields. The
 * outer class keeps status flags, message strings and assorted identifiers, and its values list
 * keeps MeiTuan.ValuesBean rows, each with recipient, fee, status, logistics and invoice data for
 * one order. Every accessor reads or writes exactly one field, with no validation, conversion or
 * derived value, so data enters only through setters and leaves only through getters. Unset
 * primitives read as 0, 0.0 or false and unset references as null, so a reader cannot tell an
 * absent number from a real zero. No call order is required, since each setter overwrites its own
 * field independently.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Under JavaBeans decapitalization, each accessor maps to a property whose name equals its field
 * name, because only the first letter is lowercased when the second is not uppercase:
 * getSoftware_versionid gives software_versionid and isIs_SalesclerkLogin gives
 * is_SalesclerkLogin. Renaming a field without its accessors, or the reverse, makes the property
 * and the field disagree for any reflection-based binding.
 */
public class MeiTuan {

    /**
     * errmsg and errorCode are free text and are set independently of succeed, so nothing here
     * keeps a false succeed paired with a filled message, or a true one with empty messages.
     */
    private String errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are separate flags that both default to false; setting one never
     * changes the other.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as text with no parsing or format check, so callers that need to order or compare times
     * must parse it themselves.
     */
    private String msgTime;
    /**
     * result and orderInfo are opaque strings; this class does not split or parse them into
     * values.
     */
    private String result;
    private String orderInfo;
    private String software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * Defaults to 0, which reads the same as a stored id of 0.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    /**
     * This user_id belongs to the envelope and is independent of the user_id held on each row in
     * values.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private String order_number;
    private String operatingPlatform;
    private String systemName;
    private String sv_app_version;
    private String sv_employee_name;
    /**
     * jwtcreated and sv_d_user_id are plain ints, so they are limited to the signed 32-bit range,
     * up to 2147483647, and default to 0.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * Null until setValues is called, so code that iterates the rows must check for null before
     * looping.
     */
    private List<ValuesBean> values;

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
     * The is-prefixed getter on a field already named is_firstlogin yields the property name
     * is_firstlogin, not firstlogin.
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
     * Returns the same list object that was stored, so adding or removing rows through the
     * returned list changes what this object holds.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Stores the caller's list reference as given, so later changes the caller makes to that list
     * are seen here, and passing null clears the rows.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Static nested, so rows can be created without an outer instance; it is a distinct type from
     * MemberActiveRate.ValuesBean, and code that uses both must qualify the name.
     */
    public static class ValuesBean {

        /**
         * shipping_fee, reduce_fee and order_receivable are stored separately; this class never
         * derives order_receivable from the other two, so they agree only if the setter calls made
         * them agree.
         */
        private double shipping_fee;
        private int sv_order_source;
        private String user_id;
        private int order_list_extend_id;
        /**
         * Held as text, unlike the int order_id, so it keeps its characters exactly as set and is
         * not bound by an int range.
         */
        private String everyday_serialnumber;
        private int order_id;
        /**
         * meituan_orderid_view (text) and meituan_order_id (long) are separate fields with no
         * enforced link between them.
         */
        private String meituan_orderid_view;
        private String meituan_epoi_id;
        private int meituan_pay_type;
        private String recipient_address;
        private String recipient_name;
        /**
         * recipient_phone, meituan_backrecipient_phone and real_recipient_phone are three
         * independent values; setting one never fills or clears the others.
         */
        private String recipient_phone;
        private String meituan_backrecipient_phone;
        private String real_recipient_phone;
        private int meituan_status;
        /**
         * sv_creation_date and sv_modification_date are strings, so no date ordering or validity
         * is checked when they are set.
         */
        private String sv_creation_date;
        private int sv_created_by;
        private String sv_modification_date;
        private int sv_modified_by;
        private boolean sv_is_active;
        private boolean sv_enabled;
        /**
         * sv_remark and sv_remarks are separate fields with separate accessors; writing to one
         * leaves the other unchanged.
         */
        private String sv_remark;
        private String sv_remarks;
        /**
         * A long, so it holds ids above the int limit of 2147483647, up to 2^63 - 1; copying it
         * into an int would truncate such values.
         */
        private long meituan_order_id;
        private int logistics_code;
        private int logistics_status;
        private int notify_type;
        /**
         * The amount and its describing text are set independently, so a nonzero reduce_fee may
         * sit beside a null reduce_fee_info.
         */
        private double reduce_fee;
        private String reduce_fee_info;
        private String refund_description;
        private int meituan_reserve_state;
        private int order_print_num;
        private double order_receivable;
        /**
         * A double rather than an int, so fractional quantities such as 1.5 can be stored.
         */
        private double sv_product_num;
        private String detail;
        private int sv_order_platform;
        /**
         * sv_hasinvoiced does not gate the title or taxpayer id fields; setting it to false leaves
         * any stored title and id in place.
         */
        private boolean sv_hasinvoiced;
        private String sv_invoicetitle;
        private String sv_taxpayerid;
        private boolean sv_isbook;
        /**
         * The mixed-case field name becomes the bean property sv_deliverTime through
         * getSv_deliverTime and setSv_deliverTime; like the other dates it is plain text.
         */
        private String sv_deliverTime;

        public int getOrder_list_extend_id() {
            return order_list_extend_id;
        }

        public void setOrder_list_extend_id(int order_list_extend_id) {
            this.order_list_extend_id = order_list_extend_id;
        }

        public String getEveryday_serialnumber() {
            return everyday_serialnumber;
        }

        public void setEveryday_serialnumber(String everyday_serialnumber) {
            this.everyday_serialnumber = everyday_serialnumber;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getMeituan_orderid_view() {
            return meituan_orderid_view;
        }

        public void setMeituan_orderid_view(String meituan_orderid_view) {
            this.meituan_orderid_view = meituan_orderid_view;
        }

        public String getMeituan_epoi_id() {
            return meituan_epoi_id;
        }

        public void setMeituan_epoi_id(String meituan_epoi_id) {
            this.meituan_epoi_id = meituan_epoi_id;
        }

        public int getMeituan_pay_type() {
            return meituan_pay_type;
        }

        public void setMeituan_pay_type(int meituan_pay_type) {
            this.meituan_pay_type = meituan_pay_type;
        }

        public String getRecipient_address() {
            return recipient_address;
        }

        public void setRecipient_address(String recipient_address) {
            this.recipient_address = recipient_address;
        }

        public String getRecipient_name() {
            return recipient_name;
        }

        public void setRecipient_name(String recipient_name) {
            this.recipient_name = recipient_name;
        }

        public String getRecipient_phone() {
            return recipient_phone;
        }

        public void setRecipient_phone(String recipient_phone) {
            this.recipient_phone = recipient_phone;
        }

        public String getMeituan_backrecipient_phone() {
            return meituan_backrecipient_phone;
        }

        public void setMeituan_backrecipient_phone(String meituan_backrecipient_phone) {
            this.meituan_backrecipient_phone = meituan_backrecipient_phone;
        }

        public String getReal_recipient_phone() {
            return real_recipient_phone;
        }

        public void setReal_recipient_phone(String real_recipient_phone) {
            this.real_recipient_phone = real_recipient_phone;
        }

        public int getMeituan_status() {
            return meituan_status;
        }

        public void setMeituan_status(int meituan_status) {
            this.meituan_status = meituan_status;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public int getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(int sv_created_by) {
            this.sv_created_by = sv_created_by;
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

        public String getSv_remarks() {
            return sv_remarks;
        }

        public void setSv_remarks(String sv_remarks) {
            this.sv_remarks = sv_remarks;
        }

        public double getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(double shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public int getSv_order_source() {
            return sv_order_source;
        }

        public void setSv_order_source(int sv_order_source) {
            this.sv_order_source = sv_order_source;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Returns the full 64-bit value, so callers should hold it in a long.
         */
        public long getMeituan_order_id() {
            return meituan_order_id;
        }

        public void setMeituan_order_id(long meituan_order_id) {
            this.meituan_order_id = meituan_order_id;
        }

        public int getLogistics_code() {
            return logistics_code;
        }

        public void setLogistics_code(int logistics_code) {
            this.logistics_code = logistics_code;
        }

        public int getLogistics_status() {
            return logistics_status;
        }

        public void setLogistics_status(int logistics_status) {
            this.logistics_status = logistics_status;
        }

        public int getNotify_type() {
            return notify_type;
        }

        public void setNotify_type(int notify_type) {
            this.notify_type = notify_type;
        }

        public double getReduce_fee() {
            return reduce_fee;
        }

        public void setReduce_fee(double reduce_fee) {
            this.reduce_fee = reduce_fee;
        }

        public String getReduce_fee_info() {
            return reduce_fee_info;
        }

        public void setReduce_fee_info(String reduce_fee_info) {
            this.reduce_fee_info = reduce_fee_info;
        }

        public String getRefund_description() {
            return refund_description;
        }

        public void setRefund_description(String refund_description) {
            this.refund_description = refund_description;
        }

        public int getMeituan_reserve_state() {
            return meituan_reserve_state;
        }

        public void setMeituan_reserve_state(int meituan_reserve_state) {
            this.meituan_reserve_state = meituan_reserve_state;
        }

        public int getOrder_print_num() {
            return order_print_num;
        }

        public void setOrder_print_num(int order_print_num) {
            this.order_print_num = order_print_num;
        }

        public double getOrder_receivable() {
            return order_receivable;
        }

        public void setOrder_receivable(double order_receivable) {
            this.order_receivable = order_receivable;
        }

        public double getSv_product_num() {
            return sv_product_num;
        }

        public void setSv_product_num(double sv_product_num) {
            this.sv_product_num = sv_product_num;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getSv_order_platform() {
            return sv_order_platform;
        }

        public void setSv_order_platform(int sv_order_platform) {
            this.sv_order_platform = sv_order_platform;
        }

        public boolean isSv_hasinvoiced() {
            return sv_hasinvoiced;
        }

        public void setSv_hasinvoiced(boolean sv_hasinvoiced) {
            this.sv_hasinvoiced = sv_hasinvoiced;
        }

        public String getSv_invoicetitle() {
            return sv_invoicetitle;
        }

        public void setSv_invoicetitle(String sv_invoicetitle) {
            this.sv_invoicetitle = sv_invoicetitle;
        }

        public String getSv_taxpayerid() {
            return sv_taxpayerid;
        }

        public void setSv_taxpayerid(String sv_taxpayerid) {
            this.sv_taxpayerid = sv_taxpayerid;
        }

        public boolean isSv_isbook() {
            return sv_isbook;
        }

        public void setSv_isbook(boolean sv_isbook) {
            this.sv_isbook = sv_isbook;
        }

        public String getSv_deliverTime() {
            return sv_deliverTime;
        }

        public void setSv_deliverTime(String sv_deliverTime) {
            this.sv_deliverTime = sv_deliverTime;
        }
    }
}
