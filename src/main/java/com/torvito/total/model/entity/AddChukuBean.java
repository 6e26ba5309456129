/*
 * Holds one record as plain mutable state: top-level status and identity fields, plus a nested
 * ValuesBean carrying a count and a list of ListBean rows. Each private field is paired with a
 * public getter and setter that store or return the value unchanged, so there is no validation, no
 * derived value and no required call order. Fields that are never set keep Java defaults: 0 for
 * int and double, false for boolean, and null for String, Object and List. The only structure is
 * containment: this bean holds one ValuesBean, which holds one List of ListBean.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class AddChukuBean {

    /**
     * Holds an int despite its name; an instance whose setter was never called reports 0, which a
     * caller cannot tell apart from an explicit 0.
     */
    private int errmsg;
    /**
     * Typed as Object, like the other Object fields in this class, so it accepts a value of any
     * class or null; a caller must check the runtime type before casting, because a wrong cast
     * throws ClassCastException.
     */
    private Object errorCode;
    /**
     * succeed and succeeMsg are two separate flags: setting one never changes the other, and both
     * read false until set.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as a String with no parsing or format check, so any text is stored exactly as given.
     */
    private String msgTime;
    /**
     * Null until setValues is called, so getValues().getList() on a fresh instance throws
     * NullPointerException; check for null before chaining.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    /**
     * Boolean fields use getters named "is" plus the capitalized field name, so
     * show_store_cashmoney is read through isShow_store_cashmoney.
     */
    private boolean show_store_cashmoney;
    /**
     * Under JavaBeans naming, the getter isIs_firstlogin and setter setIs_firstlogin map to a
     * property named is_firstlogin; renaming the field without renaming both methods breaks that
     * pairing.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private Object approve;
    /**
     * An int that reads 0 until set.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    /**
     * user_id is a String, while sv_d_user_id below is a separate int; nothing here keeps the two
     * consistent.
     */
    private String user_id;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * Stored as a 32-bit int, so it can only hold values within int range; nothing checks sign or
     * size.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    private Object software_versionid;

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
     * Returns the stored ValuesBean reference itself, so changes made through the returned object
     * show up in this bean.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Keeps the caller's reference without copying, so later changes to the passed object are
     * visible here; passing null resets the field.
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
     * Static nested class, so it can be created without an outer AddChukuBean and keeps no
     * reference to one.
     */
    public static class ValuesBean {

        /**
         * Independent of list: nothing keeps count equal to list.size(), so a count of 5 with a
         * two-element list is a valid state.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        /**
         * Returns the stored list itself, or null if none was set, so adding to or removing from
         * the result changes this bean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the caller's list reference, not a copy.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of ValuesBean.list. It is a static nested class, named in outside code as
         * AddChukuBean.ValuesBean.ListBean, and it holds only its own fields with accessors.
         */
        public static class ListBean {

            /**
             * The int id and the String sv_allocation_code below are set separately; neither is
             * derived from the other.
             */
            private int sv_allocation_id;
            private String sv_allocation_code;
            private String sv_user_id;
            /**
             * sv_number and sv_weight are ints, so they hold only whole numbers.
             */
            private int sv_number;
            private int sv_weight;
            /**
             * This and the other date fields are plain Strings with no parsing, so comparing them
             * compares text, not time.
             */
            private String sv_creation_date;
            private String sv_created_by;
            private String sv_created_by_name;
            private String sv_modification_date;
            private String sv_modified_by;
            /**
             * Object-typed, unlike the String sv_created_by_name, so it needs a type check before
             * use as text.
             */
            private Object sv_modified_by_name;
            private boolean sv_is_active;
            private String sv_remark;
            /**
             * Each id/name pair for target and source is set independently; updating an id leaves
             * its name as it was.
             */
            private String sv_target_id;
            private String sv_target_name;
            private String sv_source_id;
            private String sv_source_name;
            private String sv_examine_by;
            private String sv_examine_by_name;
            private String sv_examine_date;
            private String sv_approval_by;
            private String sv_approval_date;
            private String sv_approval_by_name;
            /**
             * sv_money and the four sv_pc_ doubles below are independent fields: none is computed
             * from another, and the class enforces no relation among them.
             */
            private double sv_money;
            private String sv_target1_id;
            private Object sv_target1_name;
            /**
             * An int that reads 0 until set.
             */
            private int sv_target_type;
            private String sv_effective_date;
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            private double sv_pc_costs;
            private String sv_pc_settlement;
            private int sv_form_type;
            /**
             * Each state int is paired with a separate name String; setting the state never
             * updates the name.
             */
            private int sv_action_state;
            private String sv_action_name;
            private int sv_process_state;
            private String sv_process_name;
            private boolean is_current_store;
            /**
             * The wildcard List<?> means callers read elements only as Object and cannot add to
             * the list except null; the element type is fixed by whoever supplies the list.
             */
            private List<?> recordlist;
            /**
             * Its accessors are getGetrecorlist and setGetrecorlist, built from the field name as
             * written.
             */
            private List<?> getrecorlist;

            public int getSv_allocation_id() {
                return sv_allocation_id;
            }

            public void setSv_allocation_id(int sv_allocation_id) {
                this.sv_allocation_id = sv_allocation_id;
            }

            public String getSv_allocation_code() {
                return sv_allocation_code;
            }

            public void setSv_allocation_code(String sv_allocation_code) {
                this.sv_allocation_code = sv_allocation_code;
            }

            public String getSv_user_id() {
                return sv_user_id;
            }

            public void setSv_user_id(String sv_user_id) {
                this.sv_user_id = sv_user_id;
            }

            public int getSv_number() {
                return sv_number;
            }

            public void setSv_number(int sv_number) {
                this.sv_number = sv_number;
            }

            public int getSv_weight() {
                return sv_weight;
            }

            public void setSv_weight(int sv_weight) {
                this.sv_weight = sv_weight;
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

            public String getSv_created_by_name() {
                return sv_created_by_name;
            }

            public void setSv_created_by_name(String sv_created_by_name) {
                this.sv_created_by_name = sv_created_by_name;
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

            public Object getSv_modified_by_name() {
                return sv_modified_by_name;
            }

            public void setSv_modified_by_name(Object sv_modified_by_name) {
                this.sv_modified_by_name = sv_modified_by_name;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getSv_target_id() {
                return sv_target_id;
            }

            public void setSv_target_id(String sv_target_id) {
                this.sv_target_id = sv_target_id;
            }

            public String getSv_target_name() {
                return sv_target_name;
            }

            public void setSv_target_name(String sv_target_name) {
                this.sv_target_name = sv_target_name;
            }

            public String getSv_source_id() {
                return sv_source_id;
            }

            public void setSv_source_id(String sv_source_id) {
                this.sv_source_id = sv_source_id;
            }

            public String getSv_source_name() {
                return sv_source_name;
            }

            public void setSv_source_name(String sv_source_name) {
                this.sv_source_name = sv_source_name;
            }

            public String getSv_examine_by() {
                return sv_examine_by;
            }

            public void setSv_examine_by(String sv_examine_by) {
                this.sv_examine_by = sv_examine_by;
            }

            public String getSv_examine_by_name() {
                return sv_examine_by_name;
            }

            public void setSv_examine_by_name(String sv_examine_by_name) {
                this.sv_examine_by_name = sv_examine_by_name;
            }

            public String getSv_examine_date() {
                return sv_examine_date;
            }

            public void setSv_examine_date(String sv_examine_date) {
                this.sv_examine_date = sv_examine_date;
            }

            public String getSv_approval_by() {
                return sv_approval_by;
            }

            public void setSv_approval_by(String sv_approval_by) {
                this.sv_approval_by = sv_approval_by;
            }

            public String getSv_approval_date() {
                return sv_approval_date;
            }

            public void setSv_approval_date(String sv_approval_date) {
                this.sv_approval_date = sv_approval_date;
            }

            public String getSv_approval_by_name() {
                return sv_approval_by_name;
            }

            public void setSv_approval_by_name(String sv_approval_by_name) {
                this.sv_approval_by_name = sv_approval_by_name;
            }

            public double getSv_money() {
                return sv_money;
            }

            public void setSv_money(double sv_money) {
                this.sv_money = sv_money;
            }

            public String getSv_target1_id() {
                return sv_target1_id;
            }

            public void setSv_target1_id(String sv_target1_id) {
                this.sv_target1_id = sv_target1_id;
            }

            public Object getSv_target1_name() {
                return sv_target1_name;
            }

            public void setSv_target1_name(Object sv_target1_name) {
                this.sv_target1_name = sv_target1_name;
            }

            public int getSv_target_type() {
                return sv_target_type;
            }

            public void setSv_target_type(int sv_target_type) {
                this.sv_target_type = sv_target_type;
            }

            public String getSv_effective_date() {
                return sv_effective_date;
            }

            public void setSv_effective_date(String sv_effective_date) {
                this.sv_effective_date = sv_effective_date;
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

            public int getSv_form_type() {
                return sv_form_type;
            }

            public void setSv_form_type(int sv_form_type) {
                this.sv_form_type = sv_form_type;
            }

            public int getSv_action_state() {
                return sv_action_state;
            }

            public void setSv_action_state(int sv_action_state) {
                this.sv_action_state = sv_action_state;
            }

            public String getSv_action_name() {
                return sv_action_name;
            }

            public void setSv_action_name(String sv_action_name) {
                this.sv_action_name = sv_action_name;
            }

            public int getSv_process_state() {
                return sv_process_state;
            }

            public void setSv_process_state(int sv_process_state) {
                this.sv_process_state = sv_process_state;
            }

            public String getSv_process_name() {
                return sv_process_name;
            }

            public void setSv_process_name(String sv_process_name) {
                this.sv_process_name = sv_process_name;
            }

            public boolean isIs_current_store() {
                return is_current_store;
            }

            public void setIs_current_store(boolean is_current_store) {
                this.is_current_store = is_current_store;
            }

            /**
             * Returns the stored list reference, or null if unset.
             */
            public List<?> getRecordlist() {
                return recordlist;
            }

            /**
             * Accepts a list with any element type and stores the reference.
             */
            public void setRecordlist(List<?> recordlist) {
                this.recordlist = recordlist;
            }

            /**
             * Returns the stored getrecorlist reference, or null if unset.
             */
            public List<?> getGetrecorlist() {
                return getrecorlist;
            }

            public void setGetrecorlist(List<?> getrecorlist) {
                this.getrecorlist = getrecorlist;
            }
        }
    }
}
