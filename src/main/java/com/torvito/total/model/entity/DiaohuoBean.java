/*
 * Mutable data holder with no behaviour. A top-level object mixes booleans, ints, Strings and
 * loosely typed Object fields, and wraps one ValuesBean whose int total sits beside a list of
 * ListBean rows. Every field is private and passes in and out unchanged through a plain getter and
 * setter, so values arrive only through setters or tools that call them, and nothing checks that
 * they agree. Unlike DepositRecord, none of these classes implements Serializable, so writing an
 * instance with ObjectOutputStream throws NotSerializableException.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Unset fields keep Java defaults: ints are 0, booleans false, and Strings and Object fields null.
 * equals and hashCode are not overridden, so two beans with equal contents compare unequal.
 */
public class DiaohuoBean {

    /**
     * errmsg is an int, unlike the Object-typed errorCode next to it. An unset value reads as 0,
     * indistinguishable from an explicit 0.
     */
    private int errmsg;
    /**
     * Object-typed fields such as errorCode, result and orderInfo accept any value the setter is
     * given, including null. Readers must test the runtime type with instanceof before casting, or
     * a mismatched cast throws ClassCastException.
     */
    private Object errorCode;
    private boolean succeed;
    /**
     * succeeMsg is a boolean separate from succeed, and no code links the two. Under the JavaBeans
     * rules, isSucceeMsg exposes a property named succeeMsg exactly as spelled.
     */
    private boolean succeeMsg;
    private String msgTime;
    /**
     * Null until setValues runs, so getValues().getTotal() throws NullPointerException on a fresh
     * object.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    private Object systemName;
    private Object sv_employee_name;
    private Object sv_app_version;
    private Object operatingPlatform;
    private Object order_number;
    /**
     * user_id is a String while sv_d_user_id is an int. They are stored separately, and nothing
     * converts or compares one with the other.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private int sv_d_user_id;
    /**
     * Booleans whose names already start with is_ get a second prefix on their accessor, as in
     * isIs_firstlogin. JavaBeans introspection turns that back into a property named
     * is_firstlogin, and isIs_SalesclerkLogin likewise gives is_SalesclerkLogin with its capital S
     * kept.
     */
    private boolean is_firstlogin;
    private boolean is_SalesclerkLogin;
    private String order_operator;
    private int sp_salesclerkid;
    private int jwtcreated;
    private Object lpayorderid;
    private Object software_versionid;
    private Object approve;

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

    public ValuesBean getValues() {
        return values;
    }

    /**
     * The passed ValuesBean itself is stored, not a copy, so later changes made through the
     * caller's reference show up here.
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
     * total is independent of list. A total of 120 alongside a list of 20 rows is stored as given,
     * and nothing updates total when rows are added or removed. list stays null until setList
     * runs.
     */
    public static class ValuesBean {

        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The caller's list is kept, and getList returns that same list, so adding or removing
         * rows through either reference changes this bean's content.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each row is a flat mix of ints, doubles, booleans, Strings, Object fields and two
         * untyped lists, and no method checks or derives any value. JavaBeans property names come
         * from the accessors, so getSv_allocation_code gives sv_allocation_code and isSv_is_active
         * gives sv_is_active.
         */
        public static class ListBean {

            private int sv_allocation_id;
            private String sv_allocation_code;
            private String sv_user_id;
            private int sv_number;
            private int sv_weight;
            private String sv_creation_date;
            private String sv_created_by;
            private String sv_created_by_name;
            private String sv_modification_date;
            private String sv_modified_by;
            /**
             * sv_created_by_name is a String but sv_modified_by_name is an Object, so code cannot
             * read the two alike. The Object one needs an instanceof check or String.valueOf, and
             * String.valueOf turns null into the text "null".
             */
            private Object sv_modified_by_name;
            private boolean sv_is_active;
            private String sv_remark;
            /**
             * The target and source ids and names are independent Strings, and setting an id never
             * fills its name. sv_target1_name, unlike sv_target_name, is Object-typed.
             */
            private String sv_target_id;
            private String sv_target_name;
            private String sv_source_id;
            private String sv_source_name;
            private String sv_examine_by;
            private Object sv_examine_by_name;
            /**
             * sv_examine_by is a String, but sv_examine_by_name, sv_examine_date and the three
             * approval fields are Object, so each can hold a value of any type, or null.
             */
            private Object sv_examine_date;
            private Object sv_approval_by;
            private Object sv_approval_date;
            private Object sv_approval_by_name;
            /**
             * sv_money and the four sv_pc_ doubles are set independently, and none is computed
             * from another. For example, sv_pc_total is not derived from sv_pc_combined or
             * sv_pc_costs; the caller sets each value separately.
             */
            private double sv_money;
            private String sv_target1_id;
            private Object sv_target1_name;
            private int sv_target_type;
            private String sv_effective_date;
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            private double sv_pc_costs;
            /**
             * sv_pc_settlement is a String, not a double like its sv_pc_ neighbours. Numeric use
             * needs parsing, and Double.parseDouble throws NumberFormatException for non-numeric
             * text and NullPointerException for null.
             */
            private String sv_pc_settlement;
            private int sv_form_type;
            private int sv_action_state;
            private String sv_action_name;
            /**
             * Each state int and its name String (action and process) are stored separately, so
             * changing sv_process_state leaves sv_process_name unchanged. sv_form_type and
             * sv_target_type are likewise plain ints with no range checks.
             */
            private int sv_process_state;
            private String sv_process_name;
            private boolean is_current_store;
            /**
             * recordlist and getrecorlist use the wildcard List<?>. Through this type their
             * elements come out as Object, only null can be added, and callers must know the real
             * element type before casting.
             */
            private List<?> recordlist;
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

            public Object getSv_examine_by_name() {
                return sv_examine_by_name;
            }

            public void setSv_examine_by_name(Object sv_examine_by_name) {
                this.sv_examine_by_name = sv_examine_by_name;
            }

            public Object getSv_examine_date() {
                return sv_examine_date;
            }

            public void setSv_examine_date(Object sv_examine_date) {
                this.sv_examine_date = sv_examine_date;
            }

            public Object getSv_approval_by() {
                return sv_approval_by;
            }

            public void setSv_approval_by(Object sv_approval_by) {
                this.sv_approval_by = sv_approval_by;
            }

            public Object getSv_approval_date() {
                return sv_approval_date;
            }

            public void setSv_approval_date(Object sv_approval_date) {
                this.sv_approval_date = sv_approval_date;
            }

            public Object getSv_approval_by_name() {
                return sv_approval_by_name;
            }

            public void setSv_approval_by_name(Object sv_approval_by_name) {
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

            /**
             * The field name already begins with is_, so the getter is isIs_current_store, which
             * JavaBeans introspection reads as a property named is_current_store.
             */
            public boolean isIs_current_store() {
                return is_current_store;
            }

            public void setIs_current_store(boolean is_current_store) {
                this.is_current_store = is_current_store;
            }

            public List<?> getRecordlist() {
                return recordlist;
            }

            /**
             * The passed list itself is stored, so the caller and this row share it.
             */
            public void setRecordlist(List<?> recordlist) {
                this.recordlist = recordlist;
            }

            /**
             * The field name already starts with get, so its getter becomes getGetrecorlist.
             * JavaBeans introspection maps that back to a property named getrecorlist.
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
