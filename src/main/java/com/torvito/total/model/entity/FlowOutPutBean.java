/*
 * Holds a three-level tree of plain mutable data with no behaviour beyond field access. The outer
 * object carries flags, identifiers and untyped slots, plus one ValuesBean. That ValuesBean holds
 * a count and a list of ListBean rows. Each ListBean row is a flat record of ints, doubles,
 * booleans, Strings and Object slots. No method reads or writes more than one field, so nothing
 * keeps any two values consistent, and the order of setter calls never matters.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the public no-argument one and every field starts
 * at its default: 0 for int, false for boolean, and null for String, Object and ValuesBean.
 */
public class FlowOutPutBean {
    /**
     * An int, so an absent value cannot be told apart from a real 0.
     */
    private int errmsg;
    /**
     * Declared as Object, so any value type can be stored here, and readers must check the runtime
     * type before casting.
     */
    private Object errorCode;
    private boolean succeed;
    /**
     * Kept separately from succeed; setting one never changes the other.
     */
    private boolean succeeMsg;
    private String msgTime;
    /**
     * The only link from this class to the nested row data, and it stays null until setValues is
     * called.
     */
    private ValuesBean values;
    /**
     * Untyped like errorCode; the class never inspects or converts what is placed here.
     */
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Because the field itself starts with "is", the JavaBeans accessor becomes isIs_firstlogin,
     * and introspection reports the property as "is_firstlogin".
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * An int whose default of 0 is also what a reader gets if the value was never set.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * Typed String here, while the field of the same name in ListBean is typed Object, so values
     * cannot be copied between the two without a conversion.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * A 32-bit int, so only values up to 2147483647 fit without overflow.
     */
    private int jwtcreated;
    /**
     * Another int slot that reads as 0 until it is set.
     */
    private int sv_d_user_id;

    /**
     * Returns the stored int as it is; nothing is computed or cached.
     */
    public int getErrmsg() {
        return errmsg;
    }

    /**
     * Stores the argument with no range or sign check; any int is accepted.
     */
    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    /**
     * Accepts null or any object and keeps the reference it is given.
     */
    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Uses the "is" prefix that JavaBeans allows for primitive boolean getters, so the property
     * name seen by introspection is "succeed".
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * Returns false until setSucceeMsg(true) is called, whatever succeed holds.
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

    /**
     * Keeps the string exactly as given; no date parsing or format check takes place.
     */
    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Returns the same ValuesBean instance that was stored, so changes made through it are visible
     * to every holder of this object.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Replaces the whole nested tree in one step; the previous ValuesBean is no longer reachable
     * from this object.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
    }

    /**
     * Callers get back an Object and must cast it themselves, since no type is recorded alongside
     * it.
     */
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

    /**
     * Accessor names follow the field name literally; renaming the field or this method changes
     * the property name that bean tools derive.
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

    /**
     * Same double-"is" naming as isIs_firstlogin, giving the property "is_SalesclerkLogin" with
     * its mixed case kept.
     */
    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    /**
     * Any int is accepted, including negative values.
     */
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

    /**
     * May return null, because a String field is never given a default value.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * A primitive boolean, so it can never be null and reads false until set.
     */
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

    /**
     * Returns the raw int with no unit conversion.
     */
    public int getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(int jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public int getSv_d_user_id() {
        return sv_d_user_id;
    }

    /**
     * The last top-level setter; like the others it only assigns the field.
     */
    public void setSv_d_user_id(int sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * Static, so it can be created on its own as new FlowOutPutBean.ValuesBean() without an outer
     * FlowOutPutBean instance.
     */
    public static class ValuesBean {
        /**
         * Not derived from list: setting list leaves count unchanged. For example, a list of 3
         * rows with count never set still reports 0.
         */
        private int count;
        /**
         * Null until setList is called. Code that walks the rows must handle both null and an
         * empty list.
         */
        private List<ListBean> list;

        /**
         * Returns only the stored number; it never calls list.size().
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Hands out the stored reference itself, not a copy, so adding or removing rows through
         * the returned list changes this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object as given. Later changes the caller makes to that list
         * show up here too, and passing null clears the rows.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Also a static nested class, so rows can be built as new
         * FlowOutPutBean.ValuesBean.ListBean() and added to the list independently of any parent.
         */
        public static class ListBean {
            /**
             * A primitive int, so a row that never had this set reads as 0 rather than null.
             */
            private int sv_pc_id;
            private String sv_pc_noid;
            private String sv_pc_operation;
            /**
             * Stored as a double, so decimal amounts are kept in binary floating point; 0.1 + 0.2,
             * for example, is not exactly 0.3.
             */
            private double sv_pc_price;
            /**
             * Typed Object while the neighbouring date and code fields are Strings, so its content
             * type is not fixed by this class.
             */
            private Object sv_unit_str;
            private String sv_pc_date;
            /**
             * A separate double from sv_pc_price and sv_pc_realpay; no method multiplies, sums or
             * compares them.
             */
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            private double sv_pc_costs;
            private String sv_pc_settlement;
            private String sv_pc_cdate;
            /**
             * Typed Object here but String in the outer class under the same name.
             */
            private Object user_id;
            /**
             * An Object slot, not a typed List, so whatever is stored must be checked and cast by
             * the reader.
             */
            private Object prlist;
            private Object sv_productname;
            /**
             * A primitive boolean that is distinct from sv_is_deleted further down, which is an
             * Object; the two are set independently.
             */
            private boolean sv_is_delete;
            private String sv_modification_date;
            private String sv_modified_by;
            private String sv_remark;
            /**
             * Kept apart from sv_typeName; setting the int does not fill in the name, and the
             * reverse also holds.
             */
            private int sv_type;
            private int sv_suid;
            /**
             * Paired with sv_pc_statestr by name only. Nothing keeps the number and the string in
             * step, so a row can carry values that disagree.
             */
            private int sv_pc_state;
            private Object sv_pc_note;
            private String sv_pc_statestr;
            private Object sv_orgwarehouse_id;
            private Object sv_targetwarehouse_id;
            private Object sv_targetwarehouse_name;
            private Object sv_associated_code;
            private Object sv_org_pc_id;
            private Object warehouseName;
            private Object userName;
            private Object sv_typeName;
            /**
             * Uses an isSv_ getter because it is a primitive boolean, unlike the Object-typed
             * flags in this class.
             */
            private boolean sv_whether_in_storage;
            /**
             * A double, so fractional totals are accepted here while the sv_zdyh_number fields are
             * whole ints.
             */
            private double sv_pr_totalnum;
            private int sv_allocation_status;
            /**
             * Bean property name is "is_single_product", derived from the isIs_ accessor.
             */
            private boolean is_single_product;
            private int sv_zdyh_id;
            private String sv_zdyh_code;
            /**
             * An int count beside the double weight on the next line; the two are set and read
             * separately.
             */
            private int sv_zdyh_number;
            private double sv_zdyh_weight;
            private String sv_zdyh_target_id;
            private String sv_zdyh_target_name;
            /**
             * The "1" variants of target and source are separate fields, and their _id fields are
             * Strings while their _name fields are Objects.
             */
            private String sv_zdyh_target1_id;
            private Object sv_zdyh_target1_name;
            private String sv_zdyh_source_id;
            private String sv_zdyh_source_name;
            private String sv_zdyh_source1_id;
            private Object sv_zdyh_source1_name;
            private int sv_zdyh_target_type;
            private int sv_zdyh_type;
            private Object sv_zdyh_examine_by;
            /**
             * The int state and the String name on the next line are stored separately, with no
             * lookup from one to the other.
             */
            private int sv_zdyh_action_state;
            private String sv_zdyh_action_name;
            /**
             * Same pattern as the action pair: an int state and a String name, each set by its own
             * call.
             */
            private int sv_zdyh_process_state;
            private String sv_zdyh_process_name;
            private String sv_zdyh_noid_postfix;
            private Object sv_zdyh_created_by_name;
            private Object sv_zdyh_examine_by_name;
            private Object sv_zdyh_modified_by_name;
            private Object sv_zdyh_examine_date;
            private Object sv_zdyh_approval_by;
            private Object sv_zdyh_approval_by_name;
            /**
             * The only String-typed date among the sv_zdyh date fields; sv_zdyh_examine_date and
             * sv_zdyh_approval_date are Objects.
             */
            private String sv_zdyh_effective_date;
            private Object sv_zdyh_approval_date;
            private boolean is_current_store;
            /**
             * Any int is accepted; the class defines no constants or allowed range for it.
             */
            private int discrepancy_type;
            private Object sv_zdyh_code_new;
            /**
             * The _new fields hold a second set of values next to the plain and _org ones. No
             * method derives or compares them; for example, sv_pc_realpay_new stays 0.0 even when
             * sv_pc_realpay is set.
             */
            private int sv_pc_id_new;
            private double sv_pc_realpay_new;
            private int sv_zdyh_number_new;
            private double sv_zdyh_weight_new;
            /**
             * The _org counterparts are stored the same way, so reconciling plain, _new and _org
             * values is left entirely to callers.
             */
            private int sv_zdyh_number_org;
            private double sv_zdyh_weight_org;
            private double sv_pc_realpay_org;
            /**
             * An int rather than a boolean despite the "is" prefix, so its getter is
             * getIs_direct_achieve and any int value can be stored.
             */
            private int is_direct_achieve;
            private Object sv_suname;
            private Object sv_sumoble;
            private Object sv_sulinkmnm;
            private Object sv_suqq;
            private String sv_suaddtime;
            private Object sv_suadress;
            private Object sv_subeizhu;
            /**
             * A double that no method updates from arrears or sv_initial_arrears; each holds only
             * what its own setter was given.
             */
            private double sv_suarrears;
            private double sv_sucumulative;
            private Object sv_suoperation;
            /**
             * Independent of receivable and of the sv_suarrears field; no subtotal is computed
             * inside this class.
             */
            private double arrears;
            private double receivable;
            /**
             * An Object, so it may be null, and it is separate from the boolean sv_is_delete
             * above.
             */
            private Object sv_is_deleted;
            private double sv_initial_arrears;
            /**
             * Kept alongside sv_initial_arrears but never filled from it; both start at 0.0 and
             * change only through their own setters.
             */
            private double sv_initial_arrears_bak;

            /**
             * Returns 0 when the id was never set, so 0 cannot tell a missing id apart from an id
             * that really is 0.
             */
            public int getSv_pc_id() {
                return sv_pc_id;
            }

            public void setSv_pc_id(int sv_pc_id) {
                this.sv_pc_id = sv_pc_id;
            }

            public String getSv_pc_noid() {
                return sv_pc_noid;
            }

            public void setSv_pc_noid(String sv_pc_noid) {
                this.sv_pc_noid = sv_pc_noid;
            }

            public String getSv_pc_operation() {
                return sv_pc_operation;
            }

            public void setSv_pc_operation(String sv_pc_operation) {
                this.sv_pc_operation = sv_pc_operation;
            }

            public double getSv_pc_price() {
                return sv_pc_price;
            }

            public void setSv_pc_price(double sv_pc_price) {
                this.sv_pc_price = sv_pc_price;
            }

            public Object getSv_unit_str() {
                return sv_unit_str;
            }

            public void setSv_unit_str(Object sv_unit_str) {
                this.sv_unit_str = sv_unit_str;
            }

            public String getSv_pc_date() {
                return sv_pc_date;
            }

            public void setSv_pc_date(String sv_pc_date) {
                this.sv_pc_date = sv_pc_date;
            }

            public double getSv_pc_total() {
                return sv_pc_total;
            }

            public void setSv_pc_total(double sv_pc_total) {
                this.sv_pc_total = sv_pc_total;
            }

            public double getSv_pc_combined() {
                return sv_pc_combined;
            }

            public void setSv_pc_combined(double sv_pc_combined) {
                this.sv_pc_combined = sv_pc_combined;
            }

            public double getSv_pc_realpay() {
                return sv_pc_realpay;
            }

            /**
             * Stores the double as given, including negative values, NaN or infinity.
             */
            public void setSv_pc_realpay(double sv_pc_realpay) {
                this.sv_pc_realpay = sv_pc_realpay;
            }

            public double getSv_pc_costs() {
                return sv_pc_costs;
            }

            public void setSv_pc_costs(double sv_pc_costs) {
                this.sv_pc_costs = sv_pc_costs;
            }

            public String getSv_pc_settlement() {
                return sv_pc_settlement;
            }

            public void setSv_pc_settlement(String sv_pc_settlement) {
                this.sv_pc_settlement = sv_pc_settlement;
            }

            public String getSv_pc_cdate() {
                return sv_pc_cdate;
            }

            public void setSv_pc_cdate(String sv_pc_cdate) {
                this.sv_pc_cdate = sv_pc_cdate;
            }

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            public Object getPrlist() {
                return prlist;
            }

            public void setPrlist(Object prlist) {
                this.prlist = prlist;
            }

            public Object getSv_productname() {
                return sv_productname;
            }

            public void setSv_productname(Object sv_productname) {
                this.sv_productname = sv_productname;
            }

            /**
             * Reads false by default, so a row whose flag was never set looks the same as one
             * explicitly set to false.
             */
            public boolean isSv_is_delete() {
                return sv_is_delete;
            }

            public void setSv_is_delete(boolean sv_is_delete) {
                this.sv_is_delete = sv_is_delete;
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

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public int getSv_type() {
                return sv_type;
            }

            public void setSv_type(int sv_type) {
                this.sv_type = sv_type;
            }

            public int getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(int sv_suid) {
                this.sv_suid = sv_suid;
            }

            /**
             * Returns only the int; sv_pc_statestr must be read separately for the matching text.
             */
            public int getSv_pc_state() {
                return sv_pc_state;
            }

            public void setSv_pc_state(int sv_pc_state) {
                this.sv_pc_state = sv_pc_state;
            }

            public Object getSv_pc_note() {
                return sv_pc_note;
            }

            public void setSv_pc_note(Object sv_pc_note) {
                this.sv_pc_note = sv_pc_note;
            }

            public String getSv_pc_statestr() {
                return sv_pc_statestr;
            }

            public void setSv_pc_statestr(String sv_pc_statestr) {
                this.sv_pc_statestr = sv_pc_statestr;
            }

            public Object getSv_orgwarehouse_id() {
                return sv_orgwarehouse_id;
            }

            public void setSv_orgwarehouse_id(Object sv_orgwarehouse_id) {
                this.sv_orgwarehouse_id = sv_orgwarehouse_id;
            }

            public Object getSv_targetwarehouse_id() {
                return sv_targetwarehouse_id;
            }

            public void setSv_targetwarehouse_id(Object sv_targetwarehouse_id) {
                this.sv_targetwarehouse_id = sv_targetwarehouse_id;
            }

            public Object getSv_targetwarehouse_name() {
                return sv_targetwarehouse_name;
            }

            public void setSv_targetwarehouse_name(Object sv_targetwarehouse_name) {
                this.sv_targetwarehouse_name = sv_targetwarehouse_name;
            }

            public Object getSv_associated_code() {
                return sv_associated_code;
            }

            public void setSv_associated_code(Object sv_associated_code) {
                this.sv_associated_code = sv_associated_code;
            }

            public Object getSv_org_pc_id() {
                return sv_org_pc_id;
            }

            public void setSv_org_pc_id(Object sv_org_pc_id) {
                this.sv_org_pc_id = sv_org_pc_id;
            }

            public Object getWarehouseName() {
                return warehouseName;
            }

            public void setWarehouseName(Object warehouseName) {
                this.warehouseName = warehouseName;
            }

            public Object getUserName() {
                return userName;
            }

            public void setUserName(Object userName) {
                this.userName = userName;
            }

            public Object getSv_typeName() {
                return sv_typeName;
            }

            public void setSv_typeName(Object sv_typeName) {
                this.sv_typeName = sv_typeName;
            }

            public boolean isSv_whether_in_storage() {
                return sv_whether_in_storage;
            }

            public void setSv_whether_in_storage(boolean sv_whether_in_storage) {
                this.sv_whether_in_storage = sv_whether_in_storage;
            }

            /**
             * Returns the fractional total as stored, with no rounding.
             */
            public double getSv_pr_totalnum() {
                return sv_pr_totalnum;
            }

            public void setSv_pr_totalnum(double sv_pr_totalnum) {
                this.sv_pr_totalnum = sv_pr_totalnum;
            }

            public int getSv_allocation_status() {
                return sv_allocation_status;
            }

            public void setSv_allocation_status(int sv_allocation_status) {
                this.sv_allocation_status = sv_allocation_status;
            }

            public boolean isIs_single_product() {
                return is_single_product;
            }

            public void setIs_single_product(boolean is_single_product) {
                this.is_single_product = is_single_product;
            }

            public int getSv_zdyh_id() {
                return sv_zdyh_id;
            }

            public void setSv_zdyh_id(int sv_zdyh_id) {
                this.sv_zdyh_id = sv_zdyh_id;
            }

            public String getSv_zdyh_code() {
                return sv_zdyh_code;
            }

            public void setSv_zdyh_code(String sv_zdyh_code) {
                this.sv_zdyh_code = sv_zdyh_code;
            }

            /**
             * Only the int count is returned; the weight comes from getSv_zdyh_weight.
             */
            public int getSv_zdyh_number() {
                return sv_zdyh_number;
            }

            public void setSv_zdyh_number(int sv_zdyh_number) {
                this.sv_zdyh_number = sv_zdyh_number;
            }

            public double getSv_zdyh_weight() {
                return sv_zdyh_weight;
            }

            public void setSv_zdyh_weight(double sv_zdyh_weight) {
                this.sv_zdyh_weight = sv_zdyh_weight;
            }

            public String getSv_zdyh_target_id() {
                return sv_zdyh_target_id;
            }

            public void setSv_zdyh_target_id(String sv_zdyh_target_id) {
                this.sv_zdyh_target_id = sv_zdyh_target_id;
            }

            public String getSv_zdyh_target_name() {
                return sv_zdyh_target_name;
            }

            public void setSv_zdyh_target_name(String sv_zdyh_target_name) {
                this.sv_zdyh_target_name = sv_zdyh_target_name;
            }

            public String getSv_zdyh_target1_id() {
                return sv_zdyh_target1_id;
            }

            public void setSv_zdyh_target1_id(String sv_zdyh_target1_id) {
                this.sv_zdyh_target1_id = sv_zdyh_target1_id;
            }

            public Object getSv_zdyh_target1_name() {
                return sv_zdyh_target1_name;
            }

            public void setSv_zdyh_target1_name(Object sv_zdyh_target1_name) {
                this.sv_zdyh_target1_name = sv_zdyh_target1_name;
            }

            public String getSv_zdyh_source_id() {
                return sv_zdyh_source_id;
            }

            public void setSv_zdyh_source_id(String sv_zdyh_source_id) {
                this.sv_zdyh_source_id = sv_zdyh_source_id;
            }

            public String getSv_zdyh_source_name() {
                return sv_zdyh_source_name;
            }

            public void setSv_zdyh_source_name(String sv_zdyh_source_name) {
                this.sv_zdyh_source_name = sv_zdyh_source_name;
            }

            public String getSv_zdyh_source1_id() {
                return sv_zdyh_source1_id;
            }

            public void setSv_zdyh_source1_id(String sv_zdyh_source1_id) {
                this.sv_zdyh_source1_id = sv_zdyh_source1_id;
            }

            public Object getSv_zdyh_source1_name() {
                return sv_zdyh_source1_name;
            }

            public void setSv_zdyh_source1_name(Object sv_zdyh_source1_name) {
                this.sv_zdyh_source1_name = sv_zdyh_source1_name;
            }

            public int getSv_zdyh_target_type() {
                return sv_zdyh_target_type;
            }

            public void setSv_zdyh_target_type(int sv_zdyh_target_type) {
                this.sv_zdyh_target_type = sv_zdyh_target_type;
            }

            public int getSv_zdyh_type() {
                return sv_zdyh_type;
            }

            public void setSv_zdyh_type(int sv_zdyh_type) {
                this.sv_zdyh_type = sv_zdyh_type;
            }

            public Object getSv_zdyh_examine_by() {
                return sv_zdyh_examine_by;
            }

            public void setSv_zdyh_examine_by(Object sv_zdyh_examine_by) {
                this.sv_zdyh_examine_by = sv_zdyh_examine_by;
            }

            public int getSv_zdyh_action_state() {
                return sv_zdyh_action_state;
            }

            public void setSv_zdyh_action_state(int sv_zdyh_action_state) {
                this.sv_zdyh_action_state = sv_zdyh_action_state;
            }

            public String getSv_zdyh_action_name() {
                return sv_zdyh_action_name;
            }

            public void setSv_zdyh_action_name(String sv_zdyh_action_name) {
                this.sv_zdyh_action_name = sv_zdyh_action_name;
            }

            public int getSv_zdyh_process_state() {
                return sv_zdyh_process_state;
            }

            public void setSv_zdyh_process_state(int sv_zdyh_process_state) {
                this.sv_zdyh_process_state = sv_zdyh_process_state;
            }

            public String getSv_zdyh_process_name() {
                return sv_zdyh_process_name;
            }

            public void setSv_zdyh_process_name(String sv_zdyh_process_name) {
                this.sv_zdyh_process_name = sv_zdyh_process_name;
            }

            public String getSv_zdyh_noid_postfix() {
                return sv_zdyh_noid_postfix;
            }

            public void setSv_zdyh_noid_postfix(String sv_zdyh_noid_postfix) {
                this.sv_zdyh_noid_postfix = sv_zdyh_noid_postfix;
            }

            public Object getSv_zdyh_created_by_name() {
                return sv_zdyh_created_by_name;
            }

            public void setSv_zdyh_created_by_name(Object sv_zdyh_created_by_name) {
                this.sv_zdyh_created_by_name = sv_zdyh_created_by_name;
            }

            public Object getSv_zdyh_examine_by_name() {
                return sv_zdyh_examine_by_name;
            }

            public void setSv_zdyh_examine_by_name(Object sv_zdyh_examine_by_name) {
                this.sv_zdyh_examine_by_name = sv_zdyh_examine_by_name;
            }

            public Object getSv_zdyh_modified_by_name() {
                return sv_zdyh_modified_by_name;
            }

            public void setSv_zdyh_modified_by_name(Object sv_zdyh_modified_by_name) {
                this.sv_zdyh_modified_by_name = sv_zdyh_modified_by_name;
            }

            public Object getSv_zdyh_examine_date() {
                return sv_zdyh_examine_date;
            }

            public void setSv_zdyh_examine_date(Object sv_zdyh_examine_date) {
                this.sv_zdyh_examine_date = sv_zdyh_examine_date;
            }

            public Object getSv_zdyh_approval_by() {
                return sv_zdyh_approval_by;
            }

            public void setSv_zdyh_approval_by(Object sv_zdyh_approval_by) {
                this.sv_zdyh_approval_by = sv_zdyh_approval_by;
            }

            public Object getSv_zdyh_approval_by_name() {
                return sv_zdyh_approval_by_name;
            }

            public void setSv_zdyh_approval_by_name(Object sv_zdyh_approval_by_name) {
                this.sv_zdyh_approval_by_name = sv_zdyh_approval_by_name;
            }

            public String getSv_zdyh_effective_date() {
                return sv_zdyh_effective_date;
            }

            public void setSv_zdyh_effective_date(String sv_zdyh_effective_date) {
                this.sv_zdyh_effective_date = sv_zdyh_effective_date;
            }

            public Object getSv_zdyh_approval_date() {
                return sv_zdyh_approval_date;
            }

            public void setSv_zdyh_approval_date(Object sv_zdyh_approval_date) {
                this.sv_zdyh_approval_date = sv_zdyh_approval_date;
            }

            public boolean isIs_current_store() {
                return is_current_store;
            }

            public void setIs_current_store(boolean is_current_store) {
                this.is_current_store = is_current_store;
            }

            public int getDiscrepancy_type() {
                return discrepancy_type;
            }

            public void setDiscrepancy_type(int discrepancy_type) {
                this.discrepancy_type = discrepancy_type;
            }

            public Object getSv_zdyh_code_new() {
                return sv_zdyh_code_new;
            }

            public void setSv_zdyh_code_new(Object sv_zdyh_code_new) {
                this.sv_zdyh_code_new = sv_zdyh_code_new;
            }

            /**
             * Reads 0 until set, whatever value sv_pc_id holds.
             */
            public int getSv_pc_id_new() {
                return sv_pc_id_new;
            }

            public void setSv_pc_id_new(int sv_pc_id_new) {
                this.sv_pc_id_new = sv_pc_id_new;
            }

            public double getSv_pc_realpay_new() {
                return sv_pc_realpay_new;
            }

            public void setSv_pc_realpay_new(double sv_pc_realpay_new) {
                this.sv_pc_realpay_new = sv_pc_realpay_new;
            }

            public int getSv_zdyh_number_new() {
                return sv_zdyh_number_new;
            }

            public void setSv_zdyh_number_new(int sv_zdyh_number_new) {
                this.sv_zdyh_number_new = sv_zdyh_number_new;
            }

            public double getSv_zdyh_weight_new() {
                return sv_zdyh_weight_new;
            }

            public void setSv_zdyh_weight_new(double sv_zdyh_weight_new) {
                this.sv_zdyh_weight_new = sv_zdyh_weight_new;
            }

            public int getSv_zdyh_number_org() {
                return sv_zdyh_number_org;
            }

            public void setSv_zdyh_number_org(int sv_zdyh_number_org) {
                this.sv_zdyh_number_org = sv_zdyh_number_org;
            }

            public double getSv_zdyh_weight_org() {
                return sv_zdyh_weight_org;
            }

            public void setSv_zdyh_weight_org(double sv_zdyh_weight_org) {
                this.sv_zdyh_weight_org = sv_zdyh_weight_org;
            }

            public double getSv_pc_realpay_org() {
                return sv_pc_realpay_org;
            }

            public void setSv_pc_realpay_org(double sv_pc_realpay_org) {
                this.sv_pc_realpay_org = sv_pc_realpay_org;
            }

            /**
             * Returns the stored int, which is not limited to 0 and 1.
             */
            public int getIs_direct_achieve() {
                return is_direct_achieve;
            }

            public void setIs_direct_achieve(int is_direct_achieve) {
                this.is_direct_achieve = is_direct_achieve;
            }

            public Object getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(Object sv_suname) {
                this.sv_suname = sv_suname;
            }

            public Object getSv_sumoble() {
                return sv_sumoble;
            }

            public void setSv_sumoble(Object sv_sumoble) {
                this.sv_sumoble = sv_sumoble;
            }

            public Object getSv_sulinkmnm() {
                return sv_sulinkmnm;
            }

            public void setSv_sulinkmnm(Object sv_sulinkmnm) {
                this.sv_sulinkmnm = sv_sulinkmnm;
            }

            public Object getSv_suqq() {
                return sv_suqq;
            }

            public void setSv_suqq(Object sv_suqq) {
                this.sv_suqq = sv_suqq;
            }

            public String getSv_suaddtime() {
                return sv_suaddtime;
            }

            public void setSv_suaddtime(String sv_suaddtime) {
                this.sv_suaddtime = sv_suaddtime;
            }

            public Object getSv_suadress() {
                return sv_suadress;
            }

            public void setSv_suadress(Object sv_suadress) {
                this.sv_suadress = sv_suadress;
            }

            public Object getSv_subeizhu() {
                return sv_subeizhu;
            }

            public void setSv_subeizhu(Object sv_subeizhu) {
                this.sv_subeizhu = sv_subeizhu;
            }

            /**
             * Returns the stored double with no recalculation from other fields.
             */
            public double getSv_suarrears() {
                return sv_suarrears;
            }

            public void setSv_suarrears(double sv_suarrears) {
                this.sv_suarrears = sv_suarrears;
            }

            public double getSv_sucumulative() {
                return sv_sucumulative;
            }

            public void setSv_sucumulative(double sv_sucumulative) {
                this.sv_sucumulative = sv_sucumulative;
            }

            public Object getSv_suoperation() {
                return sv_suoperation;
            }

            public void setSv_suoperation(Object sv_suoperation) {
                this.sv_suoperation = sv_suoperation;
            }

            /**
             * A plain read of the arrears field; it does not add receivable or the initial arrears
             * values.
             */
            public double getArrears() {
                return arrears;
            }

            public void setArrears(double arrears) {
                this.arrears = arrears;
            }

            public double getReceivable() {
                return receivable;
            }

            public void setReceivable(double receivable) {
                this.receivable = receivable;
            }

            public Object getSv_is_deleted() {
                return sv_is_deleted;
            }

            /**
             * Accepts any object or null, with no conversion to the boolean form used by
             * sv_is_delete.
             */
            public void setSv_is_deleted(Object sv_is_deleted) {
                this.sv_is_deleted = sv_is_deleted;
            }

            public double getSv_initial_arrears() {
                return sv_initial_arrears;
            }

            /**
             * Setting this value does not update sv_initial_arrears_bak.
             */
            public void setSv_initial_arrears(double sv_initial_arrears) {
                this.sv_initial_arrears = sv_initial_arrears;
            }

            public double getSv_initial_arrears_bak() {
                return sv_initial_arrears_bak;
            }

            /**
             * The last setter in the row record; like every other accessor here it touches only
             * its own field.
             */
            public void setSv_initial_arrears_bak(double sv_initial_arrears_bak) {
                this.sv_initial_arrears_bak = sv_initial_arrears_bak;
            }
        }
    }
}
