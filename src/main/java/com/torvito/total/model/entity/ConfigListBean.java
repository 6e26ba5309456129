/*
 * Holds a tree of plain values and does nothing except store and return them. At the top is a
 * record of flags, identifiers and text fields plus a list of ValuesBean entries, and each entry
 * carries one SetupBean and a list of EmployeelistBean records. Every field in all four classes is
 * private and reached through a getter and setter pair named from the field exactly as written,
 * underscores kept, with an "is" prefix on boolean getters. Nothing is validated, converted or
 * copied, and no call order is required. Fields that are never set keep Java defaults: 0, 0.0,
 * false or null.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Root of the tree. Apart from the values list, every field is a scalar or a string that the class
 * never relates to any other field.
 */
public class ConfigListBean {

    /**
     * Held as an int while a separate errorCode string also exists. No code here ties the two
     * together, so whether they agree depends entirely on whoever fills the bean.
     */
    private int errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are two independent booleans, both false by default. Setting one never
     * changes the other.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as raw text. The class never parses it as a time, so any format is accepted and
     * returned unchanged.
     */
    private String msgTime;
    private String result;
    private String orderInfo;
    private String software_versionid;
    /**
     * Because the field name already starts with is_, the boolean getter becomes isIs_firstlogin
     * and the setter becomes setIs_firstlogin. Renaming the field means renaming both accessors
     * and every caller of them.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * A primitive int, so it reads 0 both when it was never set and when it was set to 0. Code
     * reading it cannot tell those two cases apart.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    /**
     * A String here, while ValuesBean has its own sv_user_id and EmployeelistBean its own user_id.
     * All three are stored separately and nothing keeps them in step.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private String order_number;
    private String operatingPlatform;
    private String systemName;
    private String sv_app_version;
    /**
     * EmployeelistBean has a field with the same name. Setting one does not change the other.
     */
    private String sv_employee_name;
    /**
     * Stored as an int, so it can hold nothing beyond 2147483647. Any larger value has to be
     * narrowed before it reaches the setter.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * Null until setValues is called. Code that iterates over getValues() must handle null as well
     * as an empty list.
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

    /**
     * Returns the field directly, so an unset bean reports false.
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
     * Returns the stored list object itself, not a copy. Adding or removing elements through the
     * result changes this bean's contents.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up through
     * getValues. Passing null is allowed and puts the field back to its unset state.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Static nested class, so an instance can be created without any ConfigListBean. A blank line
     * splits its fields into two groups, the second holding grouping and product fields. Both
     * groups sit on the same object, so one instance may have either group left at its defaults.
     */
    public static class ValuesBean {

        /**
         * An int id, 0 until set, with no uniqueness check across the entries of the values list.
         */
        private int sv_config_id;
        private String sv_remarks;
        private String sv_creation_date;
        private String sv_created_by;
        private String sv_modification_date;
        private String sv_modified_by;
        /**
         * The getter is isSv_is_active, following the is-prefix rule for boolean getters. It reads
         * false until set.
         */
        private boolean sv_is_active;
        private int sv_consume_type;
        /**
         * sv_config_type (an int) and sv_configtype (a String) are two separate fields whose names
         * differ only by an underscore. Nothing converts between them, and their accessors
         * getSv_config_type and getSv_configtype are easy to mix up.
         */
        private int sv_config_type;
        private String sv_configtype;
        private int productcategory_id;
        private int productsubcategory_id;
        private int sv_achievement_type;
        /**
         * Stored as a double, so decimal inputs may not be exact. For example, 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double sv_achievement_value;
        private int sv_extract_type;
        /**
         * Each pattern string here is paired by name with the double that follows it, and there
         * are three such pairs. The class never reads a pattern or applies it to its value; both
         * are only stored.
         */
        private String sv_no_specified_pattern;
        private double sv_no_specified_value;
        private String sv_specified_pattern;
        private double sv_specified_value;
        /**
         * Spelled mnual, and its accessors use the same spelling. Changing the field name means
         * changing getSv_mnual_pattern, setSv_mnual_pattern and the matching value accessors along
         * with it.
         */
        private String sv_mnual_pattern;
        private double sv_mnual_value;
        private String sv_user_id;
        /**
         * A single object rather than a list, null until setSetup is called. Code that reads flags
         * through getSetup() must check for null first.
         */
        private SetupBean setup;

        private int sv_grouping_id;
        private String sv_grouping_name;
        /**
         * sv_p_unitprice and sv_p_originalprice are stored independently. Neither is computed from
         * the other, and no order between them is enforced.
         */
        private double sv_p_unitprice;
        private String sv_p_name;
        private String sv_p_barcode;
        /**
         * An int that defaults to 0, so an entry holding only config fields reports product id 0.
         */
        private int sv_product_id;
        private double sv_p_originalprice;

        /**
         * Null until set, like the top-level values list. Each ValuesBean owns its own list
         * reference.
         */
        private List<EmployeelistBean> employeelist;

        public int getSv_config_id() {
            return sv_config_id;
        }

        public void setSv_config_id(int sv_config_id) {
            this.sv_config_id = sv_config_id;
        }

        public int getSv_product_id() {
            return sv_product_id;
        }

        public void setSv_product_id(int sv_product_id) {
            this.sv_product_id = sv_product_id;
        }

        public String getSv_user_id() {
            return sv_user_id;
        }

        public void setSv_user_id(String sv_user_id) {
            this.sv_user_id = sv_user_id;
        }

        public int getSv_grouping_id() {
            return sv_grouping_id;
        }

        public void setSv_grouping_id(int sv_grouping_id) {
            this.sv_grouping_id = sv_grouping_id;
        }

        public int getSv_achievement_type() {
            return sv_achievement_type;
        }

        public void setSv_achievement_type(int sv_achievement_type) {
            this.sv_achievement_type = sv_achievement_type;
        }

        public double getSv_achievement_value() {
            return sv_achievement_value;
        }

        public void setSv_achievement_value(double sv_achievement_value) {
            this.sv_achievement_value = sv_achievement_value;
        }

        public int getSv_extract_type() {
            return sv_extract_type;
        }

        public void setSv_extract_type(int sv_extract_type) {
            this.sv_extract_type = sv_extract_type;
        }

        public String getSv_no_specified_pattern() {
            return sv_no_specified_pattern;
        }

        public void setSv_no_specified_pattern(String sv_no_specified_pattern) {
            this.sv_no_specified_pattern = sv_no_specified_pattern;
        }

        public double getSv_no_specified_value() {
            return sv_no_specified_value;
        }

        public void setSv_no_specified_value(double sv_no_specified_value) {
            this.sv_no_specified_value = sv_no_specified_value;
        }

        public String getSv_specified_pattern() {
            return sv_specified_pattern;
        }

        public void setSv_specified_pattern(String sv_specified_pattern) {
            this.sv_specified_pattern = sv_specified_pattern;
        }

        public double getSv_specified_value() {
            return sv_specified_value;
        }

        public void setSv_specified_value(double sv_specified_value) {
            this.sv_specified_value = sv_specified_value;
        }

        public String getSv_mnual_pattern() {
            return sv_mnual_pattern;
        }

        public void setSv_mnual_pattern(String sv_mnual_pattern) {
            this.sv_mnual_pattern = sv_mnual_pattern;
        }

        public double getSv_mnual_value() {
            return sv_mnual_value;
        }

        public void setSv_mnual_value(double sv_mnual_value) {
            this.sv_mnual_value = sv_mnual_value;
        }

        public String getSv_remarks() {
            return sv_remarks;
        }

        public void setSv_remarks(String sv_remarks) {
            this.sv_remarks = sv_remarks;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public String getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(String sv_created_by) {
            this.sv_created_by = sv_created_by;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public String getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(String sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public int getSv_consume_type() {
            return sv_consume_type;
        }

        public void setSv_consume_type(int sv_consume_type) {
            this.sv_consume_type = sv_consume_type;
        }

        public int getSv_config_type() {
            return sv_config_type;
        }

        public void setSv_config_type(int sv_config_type) {
            this.sv_config_type = sv_config_type;
        }

        public String getSv_configtype() {
            return sv_configtype;
        }

        public void setSv_configtype(String sv_configtype) {
            this.sv_configtype = sv_configtype;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        public int getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(int productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        public double getSv_p_originalprice() {
            return sv_p_originalprice;
        }

        public void setSv_p_originalprice(double sv_p_originalprice) {
            this.sv_p_originalprice = sv_p_originalprice;
        }

        public int getProductsubcategory_id() {
            return productsubcategory_id;
        }

        public void setProductsubcategory_id(int productsubcategory_id) {
            this.productsubcategory_id = productsubcategory_id;
        }

        public String getSv_grouping_name() {
            return sv_grouping_name;
        }

        public void setSv_grouping_name(String sv_grouping_name) {
            this.sv_grouping_name = sv_grouping_name;
        }

        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        /**
         * Returns the same SetupBean that was stored. Calling setters on the result changes what
         * this ValuesBean reports.
         */
        public SetupBean getSetup() {
            return setup;
        }

        public void setSetup(SetupBean setup) {
            this.setup = setup;
        }

        public List<EmployeelistBean> getEmployeelist() {
            return employeelist;
        }

        /**
         * Keeps the given list reference without copying it. Two ValuesBean objects given the same
         * list share it, so a change made through one appears in both.
         */
        public void setEmployeelist(List<EmployeelistBean> employeelist) {
            this.employeelist = employeelist;
        }

        /**
         * Nested inside ValuesBean, so outside code names it
         * ConfigListBean.ValuesBean.EmployeelistBean. Being static, it can be created on its own.
         */
        public static class EmployeelistBean {

            private int sv_employee_id;
            private String sp_grouping_dec;
            private String sp_grouping_privilege;
            private String sp_grouping_name;
            /**
             * commissionSummaryMoney, incomeTotal and consumptionSummaryMoney are separate
             * doubles. incomeTotal is not computed from the other amounts here, so a total must be
             * set explicitly or it stays 0.0.
             */
            private double commissionSummaryMoney;
            private double incomeTotal;
            /**
             * An int distinct from ValuesBean's sv_grouping_id. Nothing copies one into the other.
             */
            private int sp_grouping_id;
            private double consumptionSummaryMoney;
            private String user_id;
            private String sv_employee_name;
            /**
             * Birthday, entry, leave and add dates are all plain strings, stored without parsing
             * or format checks.
             */
            private String sv_employee_birthday;
            private String sv_employee_photo;
            private String sv_employee_idcard;
            private String sv_employee_qq;
            private String sv_employee_phone;
            private String sv_employee_address;
            private String sv_employee_education;
            /**
             * A double defaulting to 0.0, returned exactly as it was set.
             */
            private double sv_employee_basepay;
            private String sv_employee_entrydate;
            private String sv_employee_leavedate;
            private String sv_employee_number;
            private String sv_employee_cardnumber;
            private String sv_employee_remarks;
            private String sv_employee_adddate;
            private String sv_employee_addpeople;
            /**
             * Read through isSv_employee_state. It is false by default, so an employee record that
             * never received this value reads as false.
             */
            private boolean sv_employee_state;
            /**
             * Shares its name with ValuesBean's sv_configtype but is a separate field on a
             * separate object.
             */
            private String sv_configtype;
            /**
             * Stored on its own; it is not derived from sv_employee_birthday, so the two can
             * disagree.
             */
            private int sv_employee_age;
            /**
             * A String despite the list-like name. Any structure inside it is not parsed by this
             * class.
             */
            private String listCommission;
            private String sv_app_config;
            /**
             * branchID (a String), sv_employee_branch (an int) and sv_employee_branchName (a
             * String) are three independent fields. Setting any one of them leaves the others
             * unchanged.
             */
            private String branchID;
            /**
             * A double defaulting to 0.0. It is not added into incomeTotal or any other amount
             * here.
             */
            private double adjustMoney;
            /**
             * A String, unlike the int ids elsewhere in this class.
             */
            private String sv_positionid;
            private int sv_employee_branch;
            private String sv_employee_branchName;


            public int getSv_employee_id() {
                return sv_employee_id;
            }

            public void setSv_employee_id(int sv_employee_id) {
                this.sv_employee_id = sv_employee_id;
            }

            public String getSv_employee_name() {
                return sv_employee_name;
            }

            public void setSv_employee_name(String sv_employee_name) {
                this.sv_employee_name = sv_employee_name;
            }

            public String getSv_employee_birthday() {
                return sv_employee_birthday;
            }

            public void setSv_employee_birthday(String sv_employee_birthday) {
                this.sv_employee_birthday = sv_employee_birthday;
            }

            public String getSv_employee_idcard() {
                return sv_employee_idcard;
            }

            public void setSv_employee_idcard(String sv_employee_idcard) {
                this.sv_employee_idcard = sv_employee_idcard;
            }

            public String getSv_employee_photo() {
                return sv_employee_photo;
            }

            public void setSv_employee_photo(String sv_employee_photo) {
                this.sv_employee_photo = sv_employee_photo;
            }

            public String getSv_employee_qq() {
                return sv_employee_qq;
            }

            public void setSv_employee_qq(String sv_employee_qq) {
                this.sv_employee_qq = sv_employee_qq;
            }

            public String getSv_employee_phone() {
                return sv_employee_phone;
            }

            public void setSv_employee_phone(String sv_employee_phone) {
                this.sv_employee_phone = sv_employee_phone;
            }

            public String getSv_employee_address() {
                return sv_employee_address;
            }

            public void setSv_employee_address(String sv_employee_address) {
                this.sv_employee_address = sv_employee_address;
            }

            public String getSv_employee_education() {
                return sv_employee_education;
            }

            public void setSv_employee_education(String sv_employee_education) {
                this.sv_employee_education = sv_employee_education;
            }

            public double getSv_employee_basepay() {
                return sv_employee_basepay;
            }

            public void setSv_employee_basepay(double sv_employee_basepay) {
                this.sv_employee_basepay = sv_employee_basepay;
            }

            public String getSv_employee_entrydate() {
                return sv_employee_entrydate;
            }

            public void setSv_employee_entrydate(String sv_employee_entrydate) {
                this.sv_employee_entrydate = sv_employee_entrydate;
            }

            public String getSv_employee_leavedate() {
                return sv_employee_leavedate;
            }

            public void setSv_employee_leavedate(String sv_employee_leavedate) {
                this.sv_employee_leavedate = sv_employee_leavedate;
            }

            public boolean isSv_employee_state() {
                return sv_employee_state;
            }

            public void setSv_employee_state(boolean sv_employee_state) {
                this.sv_employee_state = sv_employee_state;
            }

            public String getSv_employee_number() {
                return sv_employee_number;
            }

            public void setSv_employee_number(String sv_employee_number) {
                this.sv_employee_number = sv_employee_number;
            }

            public String getSv_employee_cardnumber() {
                return sv_employee_cardnumber;
            }

            public void setSv_employee_cardnumber(String sv_employee_cardnumber) {
                this.sv_employee_cardnumber = sv_employee_cardnumber;
            }

            public String getSv_employee_remarks() {
                return sv_employee_remarks;
            }

            public void setSv_employee_remarks(String sv_employee_remarks) {
                this.sv_employee_remarks = sv_employee_remarks;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_employee_adddate() {
                return sv_employee_adddate;
            }

            public void setSv_employee_adddate(String sv_employee_adddate) {
                this.sv_employee_adddate = sv_employee_adddate;
            }

            public String getSv_employee_addpeople() {
                return sv_employee_addpeople;
            }

            public void setSv_employee_addpeople(String sv_employee_addpeople) {
                this.sv_employee_addpeople = sv_employee_addpeople;
            }

            public String getSv_positionid() {
                return sv_positionid;
            }

            public void setSv_positionid(String sv_positionid) {
                this.sv_positionid = sv_positionid;
            }

            public int getSv_employee_branch() {
                return sv_employee_branch;
            }

            public void setSv_employee_branch(int sv_employee_branch) {
                this.sv_employee_branch = sv_employee_branch;
            }

            public String getSv_employee_branchName() {
                return sv_employee_branchName;
            }

            public void setSv_employee_branchName(String sv_employee_branchName) {
                this.sv_employee_branchName = sv_employee_branchName;
            }

            public int getSv_employee_age() {
                return sv_employee_age;
            }

            public void setSv_employee_age(int sv_employee_age) {
                this.sv_employee_age = sv_employee_age;
            }

            public String getBranchID() {
                return branchID;
            }

            public void setBranchID(String branchID) {
                this.branchID = branchID;
            }

            public double getAdjustMoney() {
                return adjustMoney;
            }

            public void setAdjustMoney(double adjustMoney) {
                this.adjustMoney = adjustMoney;
            }

            public double getConsumptionSummaryMoney() {
                return consumptionSummaryMoney;
            }

            public void setConsumptionSummaryMoney(double consumptionSummaryMoney) {
                this.consumptionSummaryMoney = consumptionSummaryMoney;
            }

            public double getCommissionSummaryMoney() {
                return commissionSummaryMoney;
            }

            public void setCommissionSummaryMoney(double commissionSummaryMoney) {
                this.commissionSummaryMoney = commissionSummaryMoney;
            }

            public double getIncomeTotal() {
                return incomeTotal;
            }

            public void setIncomeTotal(double incomeTotal) {
                this.incomeTotal = incomeTotal;
            }

            public int getSp_grouping_id() {
                return sp_grouping_id;
            }

            public void setSp_grouping_id(int sp_grouping_id) {
                this.sp_grouping_id = sp_grouping_id;
            }

            public String getSp_grouping_name() {
                return sp_grouping_name;
            }

            public void setSp_grouping_name(String sp_grouping_name) {
                this.sp_grouping_name = sp_grouping_name;
            }

            public String getSp_grouping_dec() {
                return sp_grouping_dec;
            }

            public void setSp_grouping_dec(String sp_grouping_dec) {
                this.sp_grouping_dec = sp_grouping_dec;
            }

            public String getSp_grouping_privilege() {
                return sp_grouping_privilege;
            }

            public void setSp_grouping_privilege(String sp_grouping_privilege) {
                this.sp_grouping_privilege = sp_grouping_privilege;
            }

            public String getSv_configtype() {
                return sv_configtype;
            }

            public void setSv_configtype(String sv_configtype) {
                this.sv_configtype = sv_configtype;
            }

            public String getListCommission() {
                return listCommission;
            }

            public void setListCommission(String listCommission) {
                this.listCommission = listCommission;
            }

            public String getSv_app_config() {
                return sv_app_config;
            }

            public void setSv_app_config(String sv_app_config) {
                this.sv_app_config = sv_app_config;
            }
        }
        /**
         * Also static and nested inside ValuesBean. Each ValuesBean refers to at most one of these
         * through its setup field.
         */
        public static class SetupBean {
            /**
             * An int type code paired with a double value. The class stores both and never
             * combines them.
             */
            private int project_config_type;
            private double project_config_value;
            /**
             * All four boolean flags here default to false, so an unset SetupBean reports every
             * option as off.
             */
            private boolean sv_is_monthly_performance;
            private boolean is_no_wholediscount;
            private boolean is_cashierhide;
            private boolean is_material_product;

            /**
             * The getter is named isIs_no_wholediscount because the field's own is_ prefix is kept
             * after the getter's is prefix.
             */
            public boolean isIs_no_wholediscount() {
                return is_no_wholediscount;
            }

            public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                this.is_no_wholediscount = is_no_wholediscount;
            }

            public boolean isIs_cashierhide() {
                return is_cashierhide;
            }

            public void setIs_cashierhide(boolean is_cashierhide) {
                this.is_cashierhide = is_cashierhide;
            }

            /**
             * Follows the same doubled-prefix naming, returning the stored flag and false when it
             * was never set.
             */
            public boolean isIs_material_product() {
                return is_material_product;
            }

            public void setIs_material_product(boolean is_material_product) {
                this.is_material_product = is_material_product;
            }

            public int getProject_config_type() {
                return project_config_type;
            }

            public void setProject_config_type(int project_config_type) {
                this.project_config_type = project_config_type;
            }

            /**
             * Returned exactly as set, 0.0 by default, with no range check on negative or very
             * large values.
             */
            public double getProject_config_value() {
                return project_config_value;
            }

            public void setProject_config_value(double project_config_value) {
                this.project_config_value = project_config_value;
            }

            public boolean isSv_is_monthly_performance() {
                return sv_is_monthly_performance;
            }

            /**
             * The setter stores the given flag and nothing else. No other field in SetupBean
             * changes with it.
             */
            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }
        }
    }
}
