/*
 * Plain serializable data holders that form a four-level tree. A RespondTuihuoBean carries status
 * fields and one ValuesBean. The ValuesBean carries an int total and a List of ListBean records,
 * each ListBean carries a List of PrlistBean lines, and each PrlistBean carries one SetupBean. No
 * method computes, checks or converts anything: each getter returns its field as last stored and
 * each setter overwrites it. The fields are the only state, and accessors may be called in any
 * order. A field that is never set keeps the Java default of 0, 0.0, false or null, and code
 * reading the tree has to expect those defaults at every level.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top level of the tree. No serialVersionUID is declared, so Java serialization derives one from
 * the class structure. Adding, removing or retyping a field in this class therefore changes that
 * number, and streams written before the change fail to read back with InvalidClassException. No
 * equals or hashCode is defined, so two instances with identical field values still compare
 * unequal and act as distinct keys in a HashMap.
 */
public class RespondTuihuoBean implements Serializable {

    /**
     * Held as an int, so an unset bean reads 0 here. Nothing in the class links this value to
     * errorCode or to succeed; all three are stored separately and can hold any combination.
     */
    private int errmsg;
    /**
     * Declared Object, so any value fits, such as a String or a boxed Integer. Callers must test
     * the runtime type with instanceof before casting. When the tree is serialized, a value here
     * that is not Serializable makes writeObject throw NotSerializableException. That rule applies
     * to every Object field in these classes.
     */
    private Object errorCode;
    /**
     * A primitive boolean defaults to false, so a bean that was never filled in reads as not
     * succeeded. A false that was set on purpose cannot be told apart from one that was never
     * assigned.
     */
    private boolean succeed;
    /**
     * Independent of succeed. No code here keeps the two flags equal, so setting one leaves the
     * other as it was.
     */
    private boolean succeeMsg;
    /**
     * Kept as raw text with no parsing or format check. Any string, including null, is stored as
     * given, and any time handling belongs to the caller.
     */
    private String msgTime;
    /**
     * The only link from the top bean down to the record list. It is null until setValues is
     * called, so getValues().getList() on such a bean throws NullPointerException before the list
     * is even reached.
     */
    private ValuesBean values;
    /**
     * Untyped like errorCode, and the stored object comes back unchanged. A caller that assumes a
     * particular type and casts without checking gets a ClassCastException when the stored value
     * is of another class.
     */
    private Object result;
    /**
     * Separate from order_number and lpayorderid below. Each of these untyped slots is filled on
     * its own, and none is derived from another.
     */
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Defaults to false, so an unfilled bean reports this flag as false rather than as unknown.
     */
    private boolean is_firstlogin;
    /**
     * Stored as plain text with no check. Null is returned when it was never set, so callers that
     * concatenate or compare it must handle null themselves.
     */
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * Kept as an int, while the login flag above is a boolean. Nothing ties the two together, so a
     * nonzero id can sit beside a false flag, or a zero id beside a true one.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * A String here, while ListBean declares a user_id of type Object and PrlistBean one of type
     * String. Moving a value from the ListBean level into this field needs a conversion.
     * String.valueOf handles null by producing the text "null", whereas calling toString on a null
     * reference throws NullPointerException.
     */
    private String user_id;
    /**
     * A false default means an unfilled bean reads this flag as off.
     */
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * A plain int, so the largest value it can hold is 2147483647. Assigning a larger long needs a
     * narrowing cast that wraps around: (int) 2147483648L gives -2147483648.
     */
    private int jwtcreated;
    /**
     * An int, unlike the String user_id above. The two are separate fields, and nothing here
     * converts or copies one into the other.
     */
    private int sv_d_user_id;

    /**
     * For getErrmsg, java.beans introspection drops get and lower-cases the E, reporting a
     * readable int property named errmsg.
     */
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

    /**
     * A boolean accessor with the is prefix pairs with setSucceed, so introspection reports one
     * read-write property named succeed.
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * Introspection reports this pair as the property succeeMsg, with the spelling taken exactly
     * from the method names.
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
     * Returns the held ValuesBean itself, not a copy. Changes made through the returned object
     * show up in this bean and in every other holder of the same reference.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Stores the reference as given. Passing null detaches the whole record tree, after which
     * getValues returns null.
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

    /**
     * Introspector turns getSoftware_versionid into the property software_versionid: it drops get,
     * then lower-cases only the leading S. The derived name therefore equals the field name. The
     * same holds for every underscore-named accessor in these classes.
     */
    public Object getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(Object software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * Because the field itself starts with is_, the accessor becomes isIs_firstlogin.
     * Introspection strips the first is and lower-cases the I, giving back the property name
     * is_firstlogin.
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
     * Introspection strips is from isIs_SalesclerkLogin, leaving Is_SalesclerkLogin.
     * Introspector.decapitalize then lowers only the first letter, because the second letter is
     * already lower case, so the property is named is_SalesclerkLogin with the rest of its mixed
     * case kept.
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
     * Returns the String as stored, or null when unset. This differs in type from the same-named
     * getter on ListBean, which returns Object.
     */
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

    /**
     * Returns 0 both for a bean that never received this value and for one that received 0.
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

    public void setSv_d_user_id(int sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * Static nested, so it holds no hidden reference to a RespondTuihuoBean. It can be created on
     * its own with new RespondTuihuoBean.ValuesBean(), and serializing it alone writes only its
     * total and list.
     */
    public static class ValuesBean implements Serializable {

        /**
         * Stored independently of list, and nothing here sets it from list.size(). A bean can
         * report a total of 57 while its list holds 20 entries, or the reverse.
         */
        private int total;
        /**
         * The List implementation that a caller supplies must itself be Serializable for this bean
         * to serialize. ArrayList is, but the view that ArrayList.subList returns is not, so
         * passing such a view here makes writeObject throw NotSerializableException.
         */
        private List<ListBean> list;

        /**
         * Returns 0 for a ValuesBean that was never filled, the same as a genuine total of zero.
         */
        public int getTotal() {
            return total;
        }

        /**
         * Accepts any int, including negative numbers. No range check is made and no relation to
         * the list is enforced.
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Hands out the live list. Adding or removing entries through it changes this ValuesBean
         * directly and does not touch total.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's reference, so later edits the caller makes to that list are visible
         * here too. Null is accepted, and getList then returns null rather than an empty list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record of the list. It carries its own header fields plus a nested List of
         * PrlistBean lines. Like ValuesBean, it is a static nested class, reachable as
         * RespondTuihuoBean.ValuesBean.ListBean and constructible on its own.
         */
        public static class ListBean implements Serializable {

            /**
             * Stored exactly as given, with no trimming or null replacement.
             */
            private String sv_productname;
            /**
             * Distinct from sv_is_deleted further down. This one is a boolean defaulting to false,
             * while that one is an Object defaulting to null. Setting either leaves the other
             * untouched.
             */
            private boolean sv_is_delete;
            private Object sv_modification_date;
            private Object sv_modified_by;
            private Object sv_remark;
            /**
             * Raw String with no format check. Comparisons on it must use equals, because two
             * separately built strings with the same text can be different objects under ==.
             */
            private String sv_associated_code;
            /**
             * Kept as a String, as is sv_targetwarehouse_id below, while sv_targetwarehouse_name
             * and warehouseName are Object. Matching an id with a name is left entirely to
             * callers.
             */
            private String sv_orgwarehouse_id;
            /**
             * An int code. sv_typeName below is a separate Object field, and nothing here derives
             * the name from this number.
             */
            private int sv_type;
            /**
             * Defaults to false, and it is independent of every other flag in the record.
             */
            private boolean sv_whether_in_storage;
            private int sv_suid;
            /**
             * A double, so a value such as 2.5 is stored as 2.5. Moving it into any of the int
             * fields of this class needs a narrowing cast, and (int) 2.5 gives 2.
             */
            private double sv_pr_totalnum;
            /**
             * An int here but a String in PrlistBean. Any comparison between the two needs a
             * conversion: String.valueOf(42) gives "42", which equals a PrlistBean value of "42"
             * under equals.
             */
            private int sv_pc_id;
            private String sv_pc_noid;
            /**
             * Plain text with no check, returned as stored.
             */
            private String sv_pc_operation;
            /**
             * An int here, while PrlistBean declares a field of the same name as double. Copying a
             * PrlistBean value of 19.9 into this field needs (int) 19.9, which gives 19.
             */
            private int sv_pc_price;
            private Object sv_unit_str;
            /**
             * sv_pc_date and sv_pc_cdate are two separate text fields. Neither is parsed or
             * validated, and setting one does not touch the other.
             */
            private String sv_pc_date;
            private String sv_pc_cdate;
            /**
             * Declared Object at this level, unlike the String user_id of the top bean and of
             * PrlistBean. A caller reading it as text must check its type first.
             */
            private Object user_id;
            /**
             * sv_pc_total, sv_pc_combined and sv_pc_realpay are three doubles stored separately,
             * and no code here computes one from the others. Being double, sums such as 0.1 + 0.2
             * give 0.30000000000000004, so equality checks on these amounts need a tolerance or a
             * conversion to BigDecimal.
             */
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            /**
             * An int, so it holds whole numbers only. It is not derived from the double amounts
             * above.
             */
            private int sv_pc_costs;
            private String sv_pc_settlement;
            /**
             * sv_pc_state and sv_pc_statestr are independent. Setting the number leaves the text
             * as it was, so the two can disagree unless a caller sets both.
             */
            private int sv_pc_state;
            private String sv_pc_statestr;
            /**
             * Declared Object, while the neighbouring sv_pc_id and sv_pc_id_new are ints. Reading
             * it as a number needs an instanceof check on its runtime type.
             */
            private Object sv_org_pc_id;
            private int sv_pc_id_new;
            /**
             * The _new and _org variants of realpay are ints, while sv_pc_realpay above is a
             * double. Storing 90.75 in one of them needs (int) 90.75, which gives 90.
             */
            private int sv_pc_realpay_new;
            /**
             * These four ints, together with sv_zdyh_number and sv_zdyh_weight below, form three
             * separate number and weight pairs. Each setter changes only its own field, so the
             * pairs never update each other.
             */
            private int sv_zdyh_number_new;
            private int sv_zdyh_weight_new;
            private int sv_zdyh_number_org;
            private int sv_zdyh_weight_org;
            private int sv_pc_realpay_org;
            /**
             * sv_suname, sv_sumoble, sv_sulinkmnm and sv_suaddtime are Strings, and null and empty
             * text are stored alike. The Object fields among them, such as sv_suqq, must be
             * type-checked before use.
             */
            private String sv_suname;
            private String sv_sumoble;
            private String sv_sulinkmnm;
            private Object sv_suqq;
            private String sv_suaddtime;
            private Object sv_suadress;
            private Object sv_subeizhu;
            /**
             * sv_suarrears, sv_sucumulative, arrears and receivable are four separate ints. None
             * is computed from another or from the double amounts of the record.
             */
            private int sv_suarrears;
            private int sv_sucumulative;
            private Object sv_suoperation;
            /**
             * sv_zdyh_number and sv_zdyh_weight are ints here and ints in PrlistBean too. Nothing
             * sums the line values into these record values.
             */
            private int sv_zdyh_number;
            private int sv_zdyh_weight;
            private int arrears;
            private int receivable;
            /**
             * Declared Object, so it may hold any value or null. It is not kept in step with the
             * boolean sv_is_delete above.
             */
            private Object sv_is_deleted;
            /**
             * sv_initial_arrears and sv_initial_arrears_bak are separate ints. Setting one never
             * copies into the other, so the second holds a value only when a caller sets it.
             */
            private int sv_initial_arrears;
            private int sv_initial_arrears_bak;
            /**
             * The second list level of the tree. It is null when unset, and as with
             * ValuesBean.list, the reference is shared with whoever set it.
             */
            private List<PrlistBean> prlist;
            private String sv_pc_note;
            /**
             * A String id, like sv_orgwarehouse_id. The matching name field below is an Object and
             * is set independently.
             */
            private String sv_targetwarehouse_id;
            private Object sv_targetwarehouse_name;
            private Object warehouseName;
            private Object userName;
            private Object sv_typeName;
            /**
             * An int status code, defaulting to 0 when unset.
             */
            private int sv_allocation_status;
            /**
             * The field name begins with is_, so its accessor is isIs_single_product.
             * Introspection maps that accessor back to the property is_single_product.
             */
            private boolean is_single_product;
            /**
             * sv_zdyh_id is an int, while sv_zdyh_code and sv_zdyh_code_new are Object. The three
             * are independent, and none is generated from the others.
             */
            private int sv_zdyh_id;
            private Object sv_zdyh_code;
            /**
             * Eight untyped slots, arranged as id and name pairs for target, target1, source and
             * source1. Each slot is stored on its own, so an id may be set while its name stays
             * null.
             */
            private Object sv_zdyh_target_id;
            private Object sv_zdyh_target_name;
            private Object sv_zdyh_target1_id;
            private Object sv_zdyh_target1_name;
            private Object sv_zdyh_source_id;
            private Object sv_zdyh_source_name;
            private Object sv_zdyh_source1_id;
            private Object sv_zdyh_source1_name;
            /**
             * sv_zdyh_target_type and sv_zdyh_type are separate ints. Neither constrains which of
             * the target or source slots above are filled.
             */
            private int sv_zdyh_target_type;
            private int sv_zdyh_type;
            /**
             * The examine, approval, created and modified by fields are untyped slots. Each by
             * field and its _name counterpart are stored independently.
             */
            private Object sv_zdyh_examine_by;
            /**
             * Each of the action and process pairs holds an int state plus an Object name. Setting
             * the state never fills in the name.
             */
            private int sv_zdyh_action_state;
            private Object sv_zdyh_action_name;
            private int sv_zdyh_process_state;
            private Object sv_zdyh_process_name;
            /**
             * Plain text with no format check, and stored as given.
             */
            private String sv_zdyh_noid_postfix;
            private Object sv_zdyh_created_by_name;
            private Object sv_zdyh_examine_by_name;
            private Object sv_zdyh_modified_by_name;
            /**
             * The examine, effective and approval dates are Object fields rather than Strings.
             * Their runtime type depends on whoever sets them, so they must be type-checked before
             * any date handling.
             */
            private Object sv_zdyh_examine_date;
            private Object sv_zdyh_approval_by;
            private Object sv_zdyh_approval_by_name;
            private Object sv_zdyh_effective_date;
            private Object sv_zdyh_approval_date;
            /**
             * Defaults to false. Its accessor is isIs_current_store, which introspection reads
             * back as the property is_current_store.
             */
            private boolean is_current_store;
            private Object discrepancy_type;
            private Object sv_zdyh_code_new;
            /**
             * An int rather than a boolean, so values other than 0 and 1 can be stored. Any test
             * on it must state the exact value it expects.
             */
            private int is_direct_achieve;

            /**
             * Returns the String as stored, or null if it was never set. Callers that display it
             * need their own null handling.
             */
            public String getSv_productname() {
                return sv_productname;
            }

            public void setSv_productname(String sv_productname) {
                this.sv_productname = sv_productname;
            }

            /**
             * With the is prefix stripped and the S lower-cased, introspection reports the
             * property as sv_is_delete.
             */
            public boolean isSv_is_delete() {
                return sv_is_delete;
            }

            public void setSv_is_delete(boolean sv_is_delete) {
                this.sv_is_delete = sv_is_delete;
            }

            public Object getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(Object sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public Object getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(Object sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public Object getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(Object sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getSv_associated_code() {
                return sv_associated_code;
            }

            public void setSv_associated_code(String sv_associated_code) {
                this.sv_associated_code = sv_associated_code;
            }

            public String getSv_orgwarehouse_id() {
                return sv_orgwarehouse_id;
            }

            public void setSv_orgwarehouse_id(String sv_orgwarehouse_id) {
                this.sv_orgwarehouse_id = sv_orgwarehouse_id;
            }

            public int getSv_type() {
                return sv_type;
            }

            public void setSv_type(int sv_type) {
                this.sv_type = sv_type;
            }

            public boolean isSv_whether_in_storage() {
                return sv_whether_in_storage;
            }

            public void setSv_whether_in_storage(boolean sv_whether_in_storage) {
                this.sv_whether_in_storage = sv_whether_in_storage;
            }

            public int getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(int sv_suid) {
                this.sv_suid = sv_suid;
            }

            /**
             * Returns 0.0 when unset, which matches a genuine zero.
             */
            public double getSv_pr_totalnum() {
                return sv_pr_totalnum;
            }

            public void setSv_pr_totalnum(double sv_pr_totalnum) {
                this.sv_pr_totalnum = sv_pr_totalnum;
            }

            /**
             * Returns 0 when unset, so a record whose id was never assigned cannot be told apart
             * from one with id 0.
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

            public int getSv_pc_price() {
                return sv_pc_price;
            }

            public void setSv_pc_price(int sv_pc_price) {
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

            public String getSv_pc_cdate() {
                return sv_pc_cdate;
            }

            public void setSv_pc_cdate(String sv_pc_cdate) {
                this.sv_pc_cdate = sv_pc_cdate;
            }

            /**
             * Returns Object, so a caller expecting text must cast after an instanceof check. A
             * null result here is ordinary for a record that was never given this value.
             */
            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            /**
             * Returns the double exactly as set. No rounding is applied, so a value such as
             * 0.30000000000000004 is passed through unchanged.
             */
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

            public int getSv_pc_costs() {
                return sv_pc_costs;
            }

            public void setSv_pc_costs(int sv_pc_costs) {
                this.sv_pc_costs = sv_pc_costs;
            }

            public String getSv_pc_settlement() {
                return sv_pc_settlement;
            }

            public void setSv_pc_settlement(String sv_pc_settlement) {
                this.sv_pc_settlement = sv_pc_settlement;
            }

            public int getSv_pc_state() {
                return sv_pc_state;
            }

            public void setSv_pc_state(int sv_pc_state) {
                this.sv_pc_state = sv_pc_state;
            }

            public String getSv_pc_statestr() {
                return sv_pc_statestr;
            }

            public void setSv_pc_statestr(String sv_pc_statestr) {
                this.sv_pc_statestr = sv_pc_statestr;
            }

            /**
             * Returns whatever object was stored, with no conversion to a number.
             */
            public Object getSv_org_pc_id() {
                return sv_org_pc_id;
            }

            public void setSv_org_pc_id(Object sv_org_pc_id) {
                this.sv_org_pc_id = sv_org_pc_id;
            }

            public int getSv_pc_id_new() {
                return sv_pc_id_new;
            }

            public void setSv_pc_id_new(int sv_pc_id_new) {
                this.sv_pc_id_new = sv_pc_id_new;
            }

            public int getSv_pc_realpay_new() {
                return sv_pc_realpay_new;
            }

            public void setSv_pc_realpay_new(int sv_pc_realpay_new) {
                this.sv_pc_realpay_new = sv_pc_realpay_new;
            }

            public int getSv_zdyh_number_new() {
                return sv_zdyh_number_new;
            }

            public void setSv_zdyh_number_new(int sv_zdyh_number_new) {
                this.sv_zdyh_number_new = sv_zdyh_number_new;
            }

            public int getSv_zdyh_weight_new() {
                return sv_zdyh_weight_new;
            }

            public void setSv_zdyh_weight_new(int sv_zdyh_weight_new) {
                this.sv_zdyh_weight_new = sv_zdyh_weight_new;
            }

            public int getSv_zdyh_number_org() {
                return sv_zdyh_number_org;
            }

            public void setSv_zdyh_number_org(int sv_zdyh_number_org) {
                this.sv_zdyh_number_org = sv_zdyh_number_org;
            }

            public int getSv_zdyh_weight_org() {
                return sv_zdyh_weight_org;
            }

            public void setSv_zdyh_weight_org(int sv_zdyh_weight_org) {
                this.sv_zdyh_weight_org = sv_zdyh_weight_org;
            }

            /**
             * Returns an int, 0 when unset, and it is independent of sv_pc_realpay_new and of the
             * double sv_pc_realpay.
             */
            public int getSv_pc_realpay_org() {
                return sv_pc_realpay_org;
            }

            public void setSv_pc_realpay_org(int sv_pc_realpay_org) {
                this.sv_pc_realpay_org = sv_pc_realpay_org;
            }

            public String getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(String sv_suname) {
                this.sv_suname = sv_suname;
            }

            public String getSv_sumoble() {
                return sv_sumoble;
            }

            public void setSv_sumoble(String sv_sumoble) {
                this.sv_sumoble = sv_sumoble;
            }

            public String getSv_sulinkmnm() {
                return sv_sulinkmnm;
            }

            public void setSv_sulinkmnm(String sv_sulinkmnm) {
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

            public int getSv_suarrears() {
                return sv_suarrears;
            }

            public void setSv_suarrears(int sv_suarrears) {
                this.sv_suarrears = sv_suarrears;
            }

            public int getSv_sucumulative() {
                return sv_sucumulative;
            }

            public void setSv_sucumulative(int sv_sucumulative) {
                this.sv_sucumulative = sv_sucumulative;
            }

            public Object getSv_suoperation() {
                return sv_suoperation;
            }

            public void setSv_suoperation(Object sv_suoperation) {
                this.sv_suoperation = sv_suoperation;
            }

            public int getSv_zdyh_number() {
                return sv_zdyh_number;
            }

            public void setSv_zdyh_number(int sv_zdyh_number) {
                this.sv_zdyh_number = sv_zdyh_number;
            }

            public int getSv_zdyh_weight() {
                return sv_zdyh_weight;
            }

            public void setSv_zdyh_weight(int sv_zdyh_weight) {
                this.sv_zdyh_weight = sv_zdyh_weight;
            }

            public int getArrears() {
                return arrears;
            }

            public void setArrears(int arrears) {
                this.arrears = arrears;
            }

            public int getReceivable() {
                return receivable;
            }

            public void setReceivable(int receivable) {
                this.receivable = receivable;
            }

            public Object getSv_is_deleted() {
                return sv_is_deleted;
            }

            public void setSv_is_deleted(Object sv_is_deleted) {
                this.sv_is_deleted = sv_is_deleted;
            }

            public int getSv_initial_arrears() {
                return sv_initial_arrears;
            }

            public void setSv_initial_arrears(int sv_initial_arrears) {
                this.sv_initial_arrears = sv_initial_arrears;
            }

            public int getSv_initial_arrears_bak() {
                return sv_initial_arrears_bak;
            }

            public void setSv_initial_arrears_bak(int sv_initial_arrears_bak) {
                this.sv_initial_arrears_bak = sv_initial_arrears_bak;
            }

            /**
             * Hands out the live line list, or null if none was set. Iterating without a null
             * check throws NullPointerException on an unfilled record.
             */
            public List<PrlistBean> getPrlist() {
                return prlist;
            }

            /**
             * Stores the reference as given, so the record and the caller share one list. Later
             * additions by either side are visible to both.
             */
            public void setPrlist(List<PrlistBean> prlist) {
                this.prlist = prlist;
            }

            public String getSv_pc_note() {
                return sv_pc_note;
            }

            public void setSv_pc_note(String sv_pc_note) {
                this.sv_pc_note = sv_pc_note;
            }

            public String getSv_targetwarehouse_id() {
                return sv_targetwarehouse_id;
            }

            public void setSv_targetwarehouse_id(String sv_targetwarehouse_id) {
                this.sv_targetwarehouse_id = sv_targetwarehouse_id;
            }

            public Object getSv_targetwarehouse_name() {
                return sv_targetwarehouse_name;
            }

            public void setSv_targetwarehouse_name(Object sv_targetwarehouse_name) {
                this.sv_targetwarehouse_name = sv_targetwarehouse_name;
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

            public int getSv_allocation_status() {
                return sv_allocation_status;
            }

            public void setSv_allocation_status(int sv_allocation_status) {
                this.sv_allocation_status = sv_allocation_status;
            }

            /**
             * Accessor for the is_ prefixed field. A java.beans tool lists this property as
             * is_single_product.
             */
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

            public Object getSv_zdyh_code() {
                return sv_zdyh_code;
            }

            public void setSv_zdyh_code(Object sv_zdyh_code) {
                this.sv_zdyh_code = sv_zdyh_code;
            }

            public Object getSv_zdyh_target_id() {
                return sv_zdyh_target_id;
            }

            public void setSv_zdyh_target_id(Object sv_zdyh_target_id) {
                this.sv_zdyh_target_id = sv_zdyh_target_id;
            }

            public Object getSv_zdyh_target_name() {
                return sv_zdyh_target_name;
            }

            public void setSv_zdyh_target_name(Object sv_zdyh_target_name) {
                this.sv_zdyh_target_name = sv_zdyh_target_name;
            }

            public Object getSv_zdyh_target1_id() {
                return sv_zdyh_target1_id;
            }

            public void setSv_zdyh_target1_id(Object sv_zdyh_target1_id) {
                this.sv_zdyh_target1_id = sv_zdyh_target1_id;
            }

            public Object getSv_zdyh_target1_name() {
                return sv_zdyh_target1_name;
            }

            public void setSv_zdyh_target1_name(Object sv_zdyh_target1_name) {
                this.sv_zdyh_target1_name = sv_zdyh_target1_name;
            }

            public Object getSv_zdyh_source_id() {
                return sv_zdyh_source_id;
            }

            public void setSv_zdyh_source_id(Object sv_zdyh_source_id) {
                this.sv_zdyh_source_id = sv_zdyh_source_id;
            }

            public Object getSv_zdyh_source_name() {
                return sv_zdyh_source_name;
            }

            public void setSv_zdyh_source_name(Object sv_zdyh_source_name) {
                this.sv_zdyh_source_name = sv_zdyh_source_name;
            }

            public Object getSv_zdyh_source1_id() {
                return sv_zdyh_source1_id;
            }

            public void setSv_zdyh_source1_id(Object sv_zdyh_source1_id) {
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

            public Object getSv_zdyh_action_name() {
                return sv_zdyh_action_name;
            }

            public void setSv_zdyh_action_name(Object sv_zdyh_action_name) {
                this.sv_zdyh_action_name = sv_zdyh_action_name;
            }

            public int getSv_zdyh_process_state() {
                return sv_zdyh_process_state;
            }

            public void setSv_zdyh_process_state(int sv_zdyh_process_state) {
                this.sv_zdyh_process_state = sv_zdyh_process_state;
            }

            public Object getSv_zdyh_process_name() {
                return sv_zdyh_process_name;
            }

            public void setSv_zdyh_process_name(Object sv_zdyh_process_name) {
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

            public Object getSv_zdyh_effective_date() {
                return sv_zdyh_effective_date;
            }

            public void setSv_zdyh_effective_date(Object sv_zdyh_effective_date) {
                this.sv_zdyh_effective_date = sv_zdyh_effective_date;
            }

            public Object getSv_zdyh_approval_date() {
                return sv_zdyh_approval_date;
            }

            public void setSv_zdyh_approval_date(Object sv_zdyh_approval_date) {
                this.sv_zdyh_approval_date = sv_zdyh_approval_date;
            }

            /**
             * Returns false for an unfilled record, the same as an explicit false.
             */
            public boolean isIs_current_store() {
                return is_current_store;
            }

            public void setIs_current_store(boolean is_current_store) {
                this.is_current_store = is_current_store;
            }

            public Object getDiscrepancy_type() {
                return discrepancy_type;
            }

            public void setDiscrepancy_type(Object discrepancy_type) {
                this.discrepancy_type = discrepancy_type;
            }

            public Object getSv_zdyh_code_new() {
                return sv_zdyh_code_new;
            }

            public void setSv_zdyh_code_new(Object sv_zdyh_code_new) {
                this.sv_zdyh_code_new = sv_zdyh_code_new;
            }

            /**
             * Because the field is an int rather than a boolean, the accessor uses get.
             * Introspection still reports the property as is_direct_achieve.
             */
            public int getIs_direct_achieve() {
                return is_direct_achieve;
            }

            public void setIs_direct_achieve(int is_direct_achieve) {
                this.is_direct_achieve = is_direct_achieve;
            }

            /**
             * Innermost list element of the tree. Each line holds its own fields plus one
             * SetupBean. It is static nested, so it is reachable as
             * RespondTuihuoBean.ValuesBean.ListBean.PrlistBean and has no link back to the
             * ListBean that lists it.
             */
            public static class PrlistBean implements Serializable{

                /**
                 * sv_pc_productid, product_id and sv_orig_product_id are three separate ints.
                 * Nothing here copies one into another, so they may all differ.
                 */
                private int sv_pc_productid;
                private String sv_pc_noid;
                /**
                 * A String here, while ListBean holds an int of the same name. Comparing the two
                 * needs a conversion such as String.valueOf on the int side.
                 */
                private String sv_pc_id;
                private int product_id;
                /**
                 * sv_pc_pnumber, sv_pc_pnumber_org and sv_pc_pnumber_out are three independent
                 * doubles. No code computes the out or org value from the base one.
                 */
                private double sv_pc_pnumber;
                /**
                 * A double at this level, while the same name in ListBean is an int. A value of
                 * 19.9 keeps its fraction here but would become 19 when cast into the ListBean
                 * field.
                 */
                private double sv_pc_price;
                private double sv_pc_combined;
                /**
                 * A double, while sv_p_storage further down is an int. The two are stored
                 * separately, and neither is derived from the other.
                 */
                private double sv_pc_storage;
                private String sv_pc_date;
                private boolean sv_is_delete;
                private Object sv_remark;
                /**
                 * sv_p_weight, sv_p_weight_org, sv_p_weight_out and sv_p_total_weight are four
                 * separate doubles. sv_p_total_weight is not computed from the others.
                 */
                private double sv_p_weight;
                /**
                 * sv_paid_in_amount and sv_paid_in_amount_org are ints, so fractional amounts are
                 * cut off when cast in. (int) 12.5 gives 12.
                 */
                private int sv_paid_in_amount;
                /**
                 * A double, and independent of the pnumber fields above. Nothing subtracts one
                 * from another to produce it.
                 */
                private double sv_surplus_number;
                private int sv_record_id;
                private int sv_orig_product_id;
                private double sv_pc_pnumber_org;
                private double sv_p_weight_org;
                private int sv_paid_in_amount_org;
                private double sv_pc_pnumber_out;
                private double sv_p_weight_out;
                /**
                 * These two ints mirror the names of the record-level sv_zdyh_number and
                 * sv_zdyh_weight in ListBean, but no code sums the lines into the record.
                 */
                private int sv_zdyh_number;
                private int sv_zdyh_weight;
                /**
                 * sv_select_count and sv_select_remaining are separate ints. Neither is
                 * decremented or derived here, and sv_is_select below is an unrelated boolean.
                 */
                private int sv_select_count;
                private Object sv_select_date;
                private int sv_select_remaining;
                private boolean sv_is_select;
                private int sv_product_extend_id;
                private Object sv_qr_code_image_path;
                private Object sv_product_attr_data;
                /**
                 * sv_is_combination is an int, combination_type is a boolean, and combination and
                 * combination_new are Objects. These four are independent, so they can disagree
                 * unless a caller sets them together.
                 */
                private int sv_is_combination;
                private Object combination;
                /**
                 * more_barcode is untyped, while sv_p_barcode below is a String. A caller that
                 * needs all barcodes must read both and check the runtime type of the first.
                 */
                private Object more_barcode;
                private String sv_p_barcode;
                private int producttype_id;
                private String sv_p_name;
                private int productcategory_id;
                /**
                 * sv_p_unitprice, sv_distributionprice and product_price are ints, while
                 * sv_p_originalprice and sv_purchaseprice are doubles. Converting between them
                 * needs a cast that drops the fraction: (int) 9.99 gives 9.
                 */
                private int sv_p_unitprice;
                private double sv_p_originalprice;
                private int sv_distributionprice;
                private double sv_purchaseprice;
                /**
                 * An int, separate from the double sv_pc_storage above.
                 */
                private int sv_p_storage;
                private String sv_p_specs;
                private String sv_p_adddate;
                private Object sv_p_remark;
                /**
                 * sv_p_images and sv_p_images2 are separate Strings, and sv_p_imagesList is an
                 * Object. Nothing here splits or joins them.
                 */
                private String sv_p_images;
                private Object sv_p_discount;
                /**
                 * A String at this level, the same type as the top bean's user_id but not
                 * ListBean's Object. Copying it upward into ListBean needs no cast; copying it
                 * downward needs one.
                 */
                private String user_id;
                private Object sv_us_name;
                private Object consumeusername;
                private Object memberuserid;
                private Object memberuserName;
                private int productsubcategory_id;
                private boolean sv_p_isonlypoint;
                /**
                 * An int status, while sv_p_status_name further down is an Object. The name is not
                 * looked up from the number.
                 */
                private int sv_p_status;
                private String sv_p_unit;
                private Object sv_pc_name;
                /**
                 * sv_p_minunitprice, sv_p_mindiscount and sv_p_memberprice are Objects. They are
                 * unrelated to the numbered double fields sv_p_memberprice1 to 5, and a numeric
                 * read needs an instanceof check.
                 */
                private Object sv_p_minunitprice;
                private Object sv_p_mindiscount;
                private Object sv_p_memberprice;
                private Object sv_cheprod_datenum;
                private Object sv_cheprod_datetime;
                private Object sv_cheprod_operator;
                private String sv_p_images2;
                private Object sv_p_imagesList;
                private boolean sv_whether_show;
                private boolean sv_is_recommend;
                private Object sv_move_p_name;
                private int sv_move_p_unitprice;
                private int sv_move_freight;
                private Object sv_move_p_details;
                private int product_price;
                private Object sv_pt_name;
                private Object sv_psc_name;
                private Object sv_p_expirationdate;
                private Object customFieldList;
                private Object attributedetail_id;
                private Object productMoreSpecs;
                private boolean sv_is_morespecs;
                private Object deleteRelation_id;
                private Object productCustomdDetailList;
                /**
                 * A String here but an Object in ListBean. It is also separate from sv_modify_date
                 * below, and the two date texts can differ.
                 */
                private String sv_modification_date;
                private Object sv_modified_by;
                private double sv_p_total_weight;
                private int sv_pricing_method;
                private Object sv_mnemonic_code;
                private Object sv_p_artno;
                private Object sv_p_isn;
                /**
                 * Kept as text. Arithmetic on it needs Double.parseDouble, which throws
                 * NumberFormatException for input such as "10%".
                 */
                private String sv_p_commissionratio;
                private Object sv_p_commissiontype;
                /**
                 * sv_parent_id and sv_spec_masterid are ints. sv_spec_ischild is a boolean that is
                 * not derived from either id.
                 */
                private int sv_parent_id;
                private double sv_packing_charges;
                private int sv_printer_id;
                private boolean sv_product_main;
                private Object sv_product_integral;
                /**
                 * sv_printer_ip and sv_printer_port are untyped, unlike the int sv_printer_id
                 * above. Using them needs a type check first.
                 */
                private Object sv_printer_ip;
                private Object sv_printer_port;
                /**
                 * tastetotal, cateringtotal and spestotal are independent ints, and none of them
                 * is computed from a list.
                 */
                private int tastetotal;
                private int cateringtotal;
                private int spestotal;
                private boolean combination_type;
                private Object sv_product_brand;
                /**
                 * sv_has_iemino and sv_iemi_no use one spelling, while sv_is_imeigood uses
                 * another. The accessors follow each field exactly, so callers must use
                 * isSv_has_iemino, getSv_iemi_no and isSv_is_imeigood as written.
                 */
                private boolean sv_has_iemino;
                private Object sv_iemi_no;
                private boolean sv_is_imeigood;
                private Object sv_groupjson;
                private int sv_product_type;
                private int sv_spec_masterid;
                private boolean sv_spec_ischild;
                private boolean sv_is_newspec;
                private Object sv_master_spec;
                private Object sv_master_validspec;
                private Object materialProductList;
                private Object sv_cur_spec;
                private boolean sv_is_active;
                /**
                 * The only typed child of a line. It is null until setSetup is called.
                 */
                private SetupBean setup;
                private Object combination_new;
                private Object storeStockProductDetailList;
                private Object percentagelist;
                /**
                 * The capital S is kept. Introspection of isIs_Share yields the property is_Share.
                 */
                private boolean is_Share;
                private Object sv_productionplace;
                private int sv_guaranteeperiod;
                private Object mp_list;
                private Object sv_p_status_name;
                private Object sv_syn_userids;
                private int sv_move_sort;
                private int sv_move_order_id;
                private int sv_p_source;
                private int sv_product_business_extend_id;
                private Object user_name;
                private String sv_created_date;
                private Object sv_created_by;
                private String sv_modify_date;
                private Object sv_modify_by;
                /**
                 * Five numbered member prices and five trade prices are separate double fields
                 * rather than arrays. Choosing one by a runtime index needs a switch or similar
                 * mapping: index 3 reads getSv_p_memberprice3().
                 */
                private double sv_p_memberprice1;
                private double sv_p_memberprice2;
                private double sv_p_memberprice3;
                private double sv_p_memberprice4;
                private double sv_p_memberprice5;
                private double sv_p_tradeprice1;
                private double sv_p_tradeprice2;
                private double sv_p_tradeprice3;
                private double sv_p_tradeprice4;
                private double sv_p_tradeprice5;
                /**
                 * sv_last_purchaseprice and sv_product_cost_pricea are doubles that are
                 * independent of sv_purchaseprice. Setting one does not touch the others.
                 */
                private double sv_last_purchaseprice;
                private double sv_product_cost_pricea;
                /**
                 * An int that is not derived from sv_p_storage or sv_pc_storage.
                 */
                private int sv_initial_stock;
                private Object sv_operator_id;
                private Object sv_operator_name;
                /**
                 * Both dates are text, so compareTo orders them character by character rather than
                 * by time. For example, "9" sorts after "10", so both values must share one
                 * fixed-width format before comparing.
                 */
                private String sv_dis_startdate;
                private String sv_dis_enddate;

                public int getSv_pc_productid() {
                    return sv_pc_productid;
                }

                public void setSv_pc_productid(int sv_pc_productid) {
                    this.sv_pc_productid = sv_pc_productid;
                }

                public String getSv_pc_noid() {
                    return sv_pc_noid;
                }

                public void setSv_pc_noid(String sv_pc_noid) {
                    this.sv_pc_noid = sv_pc_noid;
                }

                /**
                 * Returns a String, unlike the int getSv_pc_id of ListBean. It is null when unset,
                 * not 0.
                 */
                public String getSv_pc_id() {
                    return sv_pc_id;
                }

                public void setSv_pc_id(String sv_pc_id) {
                    this.sv_pc_id = sv_pc_id;
                }

                /**
                 * Returns 0 when unset, which cannot be told apart from a stored zero.
                 */
                public int getProduct_id() {
                    return product_id;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                /**
                 * Returns the double as stored. A quantity such as 1.5 keeps its fraction here.
                 */
                public double getSv_pc_pnumber() {
                    return sv_pc_pnumber;
                }

                public void setSv_pc_pnumber(double sv_pc_pnumber) {
                    this.sv_pc_pnumber = sv_pc_pnumber;
                }

                public double getSv_pc_price() {
                    return sv_pc_price;
                }

                public void setSv_pc_price(double sv_pc_price) {
                    this.sv_pc_price = sv_pc_price;
                }

                public double getSv_pc_combined() {
                    return sv_pc_combined;
                }

                public void setSv_pc_combined(double sv_pc_combined) {
                    this.sv_pc_combined = sv_pc_combined;
                }

                public double isSv_pc_storage() {
                    return sv_pc_storage;
                }

                public void setSv_pc_storage(double sv_pc_storage) {
                    this.sv_pc_storage = sv_pc_storage;
                }

                public String getSv_pc_date() {
                    return sv_pc_date;
                }

                public void setSv_pc_date(String sv_pc_date) {
                    this.sv_pc_date = sv_pc_date;
                }

                /**
                 * Introspection reports the property sv_is_delete for this line. That is the same
                 * name as on ListBean, but a separate field on a separate object.
                 */
                public boolean isSv_is_delete() {
                    return sv_is_delete;
                }

                public void setSv_is_delete(boolean sv_is_delete) {
                    this.sv_is_delete = sv_is_delete;
                }

                public Object getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(Object sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public double getSv_p_weight() {
                    return sv_p_weight;
                }

                public void setSv_p_weight(double sv_p_weight) {
                    this.sv_p_weight = sv_p_weight;
                }

                public int getSv_paid_in_amount() {
                    return sv_paid_in_amount;
                }

                public void setSv_paid_in_amount(int sv_paid_in_amount) {
                    this.sv_paid_in_amount = sv_paid_in_amount;
                }

                public double getSv_surplus_number() {
                    return sv_surplus_number;
                }

                public void setSv_surplus_number(double sv_surplus_number) {
                    this.sv_surplus_number = sv_surplus_number;
                }

                public int getSv_record_id() {
                    return sv_record_id;
                }

                public void setSv_record_id(int sv_record_id) {
                    this.sv_record_id = sv_record_id;
                }

                public int getSv_orig_product_id() {
                    return sv_orig_product_id;
                }

                public void setSv_orig_product_id(int sv_orig_product_id) {
                    this.sv_orig_product_id = sv_orig_product_id;
                }

                public double getSv_pc_pnumber_org() {
                    return sv_pc_pnumber_org;
                }

                public void setSv_pc_pnumber_org(double sv_pc_pnumber_org) {
                    this.sv_pc_pnumber_org = sv_pc_pnumber_org;
                }

                public double getSv_p_weight_org() {
                    return sv_p_weight_org;
                }

                public void setSv_p_weight_org(double sv_p_weight_org) {
                    this.sv_p_weight_org = sv_p_weight_org;
                }

                public int getSv_paid_in_amount_org() {
                    return sv_paid_in_amount_org;
                }

                public void setSv_paid_in_amount_org(int sv_paid_in_amount_org) {
                    this.sv_paid_in_amount_org = sv_paid_in_amount_org;
                }

                public double getSv_pc_pnumber_out() {
                    return sv_pc_pnumber_out;
                }

                public void setSv_pc_pnumber_out(double sv_pc_pnumber_out) {
                    this.sv_pc_pnumber_out = sv_pc_pnumber_out;
                }

                public double getSv_p_weight_out() {
                    return sv_p_weight_out;
                }

                public void setSv_p_weight_out(double sv_p_weight_out) {
                    this.sv_p_weight_out = sv_p_weight_out;
                }

                public int getSv_zdyh_number() {
                    return sv_zdyh_number;
                }

                public void setSv_zdyh_number(int sv_zdyh_number) {
                    this.sv_zdyh_number = sv_zdyh_number;
                }

                public int getSv_zdyh_weight() {
                    return sv_zdyh_weight;
                }

                public void setSv_zdyh_weight(int sv_zdyh_weight) {
                    this.sv_zdyh_weight = sv_zdyh_weight;
                }

                public int getSv_select_count() {
                    return sv_select_count;
                }

                public void setSv_select_count(int sv_select_count) {
                    this.sv_select_count = sv_select_count;
                }

                public Object getSv_select_date() {
                    return sv_select_date;
                }

                public void setSv_select_date(Object sv_select_date) {
                    this.sv_select_date = sv_select_date;
                }

                public int getSv_select_remaining() {
                    return sv_select_remaining;
                }

                public void setSv_select_remaining(int sv_select_remaining) {
                    this.sv_select_remaining = sv_select_remaining;
                }

                public boolean isSv_is_select() {
                    return sv_is_select;
                }

                public void setSv_is_select(boolean sv_is_select) {
                    this.sv_is_select = sv_is_select;
                }

                public int getSv_product_extend_id() {
                    return sv_product_extend_id;
                }

                public void setSv_product_extend_id(int sv_product_extend_id) {
                    this.sv_product_extend_id = sv_product_extend_id;
                }

                public Object getSv_qr_code_image_path() {
                    return sv_qr_code_image_path;
                }

                public void setSv_qr_code_image_path(Object sv_qr_code_image_path) {
                    this.sv_qr_code_image_path = sv_qr_code_image_path;
                }

                public Object getSv_product_attr_data() {
                    return sv_product_attr_data;
                }

                public void setSv_product_attr_data(Object sv_product_attr_data) {
                    this.sv_product_attr_data = sv_product_attr_data;
                }

                public int getSv_is_combination() {
                    return sv_is_combination;
                }

                public void setSv_is_combination(int sv_is_combination) {
                    this.sv_is_combination = sv_is_combination;
                }

                /**
                 * Returns the stored object untouched. Its runtime type depends entirely on the
                 * caller that set it.
                 */
                public Object getCombination() {
                    return combination;
                }

                public void setCombination(Object combination) {
                    this.combination = combination;
                }

                public Object getMore_barcode() {
                    return more_barcode;
                }

                public void setMore_barcode(Object more_barcode) {
                    this.more_barcode = more_barcode;
                }

                public String getSv_p_barcode() {
                    return sv_p_barcode;
                }

                public void setSv_p_barcode(String sv_p_barcode) {
                    this.sv_p_barcode = sv_p_barcode;
                }

                public int getProducttype_id() {
                    return producttype_id;
                }

                public void setProducttype_id(int producttype_id) {
                    this.producttype_id = producttype_id;
                }

                public String getSv_p_name() {
                    return sv_p_name;
                }

                public void setSv_p_name(String sv_p_name) {
                    this.sv_p_name = sv_p_name;
                }

                public int getProductcategory_id() {
                    return productcategory_id;
                }

                public void setProductcategory_id(int productcategory_id) {
                    this.productcategory_id = productcategory_id;
                }

                /**
                 * Returns an int, so any fractional price was lost before it was stored here.
                 */
                public int getSv_p_unitprice() {
                    return sv_p_unitprice;
                }

                public void setSv_p_unitprice(int sv_p_unitprice) {
                    this.sv_p_unitprice = sv_p_unitprice;
                }

                public double getSv_p_originalprice() {
                    return sv_p_originalprice;
                }

                public void setSv_p_originalprice(double sv_p_originalprice) {
                    this.sv_p_originalprice = sv_p_originalprice;
                }

                public int getSv_distributionprice() {
                    return sv_distributionprice;
                }

                public void setSv_distributionprice(int sv_distributionprice) {
                    this.sv_distributionprice = sv_distributionprice;
                }

                public double getSv_purchaseprice() {
                    return sv_purchaseprice;
                }

                public void setSv_purchaseprice(double sv_purchaseprice) {
                    this.sv_purchaseprice = sv_purchaseprice;
                }

                public int getSv_p_storage() {
                    return sv_p_storage;
                }

                public void setSv_p_storage(int sv_p_storage) {
                    this.sv_p_storage = sv_p_storage;
                }

                public String getSv_p_specs() {
                    return sv_p_specs;
                }

                public void setSv_p_specs(String sv_p_specs) {
                    this.sv_p_specs = sv_p_specs;
                }

                public String getSv_p_adddate() {
                    return sv_p_adddate;
                }

                public void setSv_p_adddate(String sv_p_adddate) {
                    this.sv_p_adddate = sv_p_adddate;
                }

                public Object getSv_p_remark() {
                    return sv_p_remark;
                }

                public void setSv_p_remark(Object sv_p_remark) {
                    this.sv_p_remark = sv_p_remark;
                }

                public String getSv_p_images() {
                    return sv_p_images;
                }

                public void setSv_p_images(String sv_p_images) {
                    this.sv_p_images = sv_p_images;
                }

                public Object getSv_p_discount() {
                    return sv_p_discount;
                }

                public void setSv_p_discount(Object sv_p_discount) {
                    this.sv_p_discount = sv_p_discount;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public Object getSv_us_name() {
                    return sv_us_name;
                }

                public void setSv_us_name(Object sv_us_name) {
                    this.sv_us_name = sv_us_name;
                }

                public Object getConsumeusername() {
                    return consumeusername;
                }

                public void setConsumeusername(Object consumeusername) {
                    this.consumeusername = consumeusername;
                }

                public Object getMemberuserid() {
                    return memberuserid;
                }

                public void setMemberuserid(Object memberuserid) {
                    this.memberuserid = memberuserid;
                }

                public Object getMemberuserName() {
                    return memberuserName;
                }

                public void setMemberuserName(Object memberuserName) {
                    this.memberuserName = memberuserName;
                }

                public int getProductsubcategory_id() {
                    return productsubcategory_id;
                }

                public void setProductsubcategory_id(int productsubcategory_id) {
                    this.productsubcategory_id = productsubcategory_id;
                }

                public boolean isSv_p_isonlypoint() {
                    return sv_p_isonlypoint;
                }

                public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
                    this.sv_p_isonlypoint = sv_p_isonlypoint;
                }

                public int getSv_p_status() {
                    return sv_p_status;
                }

                public void setSv_p_status(int sv_p_status) {
                    this.sv_p_status = sv_p_status;
                }

                public String getSv_p_unit() {
                    return sv_p_unit;
                }

                public void setSv_p_unit(String sv_p_unit) {
                    this.sv_p_unit = sv_p_unit;
                }

                public Object getSv_pc_name() {
                    return sv_pc_name;
                }

                public void setSv_pc_name(Object sv_pc_name) {
                    this.sv_pc_name = sv_pc_name;
                }

                public Object getSv_p_minunitprice() {
                    return sv_p_minunitprice;
                }

                public void setSv_p_minunitprice(Object sv_p_minunitprice) {
                    this.sv_p_minunitprice = sv_p_minunitprice;
                }

                public Object getSv_p_mindiscount() {
                    return sv_p_mindiscount;
                }

                public void setSv_p_mindiscount(Object sv_p_mindiscount) {
                    this.sv_p_mindiscount = sv_p_mindiscount;
                }

                /**
                 * Returns the untyped sv_p_memberprice, which is a separate field from the five
                 * numbered doubles. Reading it as a number needs a type check.
                 */
                public Object getSv_p_memberprice() {
                    return sv_p_memberprice;
                }

                public void setSv_p_memberprice(Object sv_p_memberprice) {
                    this.sv_p_memberprice = sv_p_memberprice;
                }

                public Object getSv_cheprod_datenum() {
                    return sv_cheprod_datenum;
                }

                public void setSv_cheprod_datenum(Object sv_cheprod_datenum) {
                    this.sv_cheprod_datenum = sv_cheprod_datenum;
                }

                public Object getSv_cheprod_datetime() {
                    return sv_cheprod_datetime;
                }

                public void setSv_cheprod_datetime(Object sv_cheprod_datetime) {
                    this.sv_cheprod_datetime = sv_cheprod_datetime;
                }

                public Object getSv_cheprod_operator() {
                    return sv_cheprod_operator;
                }

                public void setSv_cheprod_operator(Object sv_cheprod_operator) {
                    this.sv_cheprod_operator = sv_cheprod_operator;
                }

                public String getSv_p_images2() {
                    return sv_p_images2;
                }

                public void setSv_p_images2(String sv_p_images2) {
                    this.sv_p_images2 = sv_p_images2;
                }

                public Object getSv_p_imagesList() {
                    return sv_p_imagesList;
                }

                public void setSv_p_imagesList(Object sv_p_imagesList) {
                    this.sv_p_imagesList = sv_p_imagesList;
                }

                public boolean isSv_whether_show() {
                    return sv_whether_show;
                }

                public void setSv_whether_show(boolean sv_whether_show) {
                    this.sv_whether_show = sv_whether_show;
                }

                public boolean isSv_is_recommend() {
                    return sv_is_recommend;
                }

                public void setSv_is_recommend(boolean sv_is_recommend) {
                    this.sv_is_recommend = sv_is_recommend;
                }

                public Object getSv_move_p_name() {
                    return sv_move_p_name;
                }

                public void setSv_move_p_name(Object sv_move_p_name) {
                    this.sv_move_p_name = sv_move_p_name;
                }

                public int getSv_move_p_unitprice() {
                    return sv_move_p_unitprice;
                }

                public void setSv_move_p_unitprice(int sv_move_p_unitprice) {
                    this.sv_move_p_unitprice = sv_move_p_unitprice;
                }

                public int getSv_move_freight() {
                    return sv_move_freight;
                }

                public void setSv_move_freight(int sv_move_freight) {
                    this.sv_move_freight = sv_move_freight;
                }

                public Object getSv_move_p_details() {
                    return sv_move_p_details;
                }

                public void setSv_move_p_details(Object sv_move_p_details) {
                    this.sv_move_p_details = sv_move_p_details;
                }

                public int getProduct_price() {
                    return product_price;
                }

                public void setProduct_price(int product_price) {
                    this.product_price = product_price;
                }

                public Object getSv_pt_name() {
                    return sv_pt_name;
                }

                public void setSv_pt_name(Object sv_pt_name) {
                    this.sv_pt_name = sv_pt_name;
                }

                public Object getSv_psc_name() {
                    return sv_psc_name;
                }

                public void setSv_psc_name(Object sv_psc_name) {
                    this.sv_psc_name = sv_psc_name;
                }

                public Object getSv_p_expirationdate() {
                    return sv_p_expirationdate;
                }

                public void setSv_p_expirationdate(Object sv_p_expirationdate) {
                    this.sv_p_expirationdate = sv_p_expirationdate;
                }

                public Object getCustomFieldList() {
                    return customFieldList;
                }

                public void setCustomFieldList(Object customFieldList) {
                    this.customFieldList = customFieldList;
                }

                public Object getAttributedetail_id() {
                    return attributedetail_id;
                }

                public void setAttributedetail_id(Object attributedetail_id) {
                    this.attributedetail_id = attributedetail_id;
                }

                public Object getProductMoreSpecs() {
                    return productMoreSpecs;
                }

                public void setProductMoreSpecs(Object productMoreSpecs) {
                    this.productMoreSpecs = productMoreSpecs;
                }

                public boolean isSv_is_morespecs() {
                    return sv_is_morespecs;
                }

                public void setSv_is_morespecs(boolean sv_is_morespecs) {
                    this.sv_is_morespecs = sv_is_morespecs;
                }

                public Object getDeleteRelation_id() {
                    return deleteRelation_id;
                }

                public void setDeleteRelation_id(Object deleteRelation_id) {
                    this.deleteRelation_id = deleteRelation_id;
                }

                public Object getProductCustomdDetailList() {
                    return productCustomdDetailList;
                }

                public void setProductCustomdDetailList(Object productCustomdDetailList) {
                    this.productCustomdDetailList = productCustomdDetailList;
                }

                public String getSv_modification_date() {
                    return sv_modification_date;
                }

                public void setSv_modification_date(String sv_modification_date) {
                    this.sv_modification_date = sv_modification_date;
                }

                public Object getSv_modified_by() {
                    return sv_modified_by;
                }

                public void setSv_modified_by(Object sv_modified_by) {
                    this.sv_modified_by = sv_modified_by;
                }

                public double getSv_p_total_weight() {
                    return sv_p_total_weight;
                }

                public void setSv_p_total_weight(double sv_p_total_weight) {
                    this.sv_p_total_weight = sv_p_total_weight;
                }

                public int getSv_pricing_method() {
                    return sv_pricing_method;
                }

                public void setSv_pricing_method(int sv_pricing_method) {
                    this.sv_pricing_method = sv_pricing_method;
                }

                public Object getSv_mnemonic_code() {
                    return sv_mnemonic_code;
                }

                public void setSv_mnemonic_code(Object sv_mnemonic_code) {
                    this.sv_mnemonic_code = sv_mnemonic_code;
                }

                public Object getSv_p_artno() {
                    return sv_p_artno;
                }

                public void setSv_p_artno(Object sv_p_artno) {
                    this.sv_p_artno = sv_p_artno;
                }

                public Object getSv_p_isn() {
                    return sv_p_isn;
                }

                public void setSv_p_isn(Object sv_p_isn) {
                    this.sv_p_isn = sv_p_isn;
                }

                /**
                 * Returns the raw text. Any numeric use goes through a parse that can throw.
                 */
                public String getSv_p_commissionratio() {
                    return sv_p_commissionratio;
                }

                public void setSv_p_commissionratio(String sv_p_commissionratio) {
                    this.sv_p_commissionratio = sv_p_commissionratio;
                }

                public Object getSv_p_commissiontype() {
                    return sv_p_commissiontype;
                }

                public void setSv_p_commissiontype(Object sv_p_commissiontype) {
                    this.sv_p_commissiontype = sv_p_commissiontype;
                }

                public int getSv_parent_id() {
                    return sv_parent_id;
                }

                public void setSv_parent_id(int sv_parent_id) {
                    this.sv_parent_id = sv_parent_id;
                }

                public double getSv_packing_charges() {
                    return sv_packing_charges;
                }

                public void setSv_packing_charges(double sv_packing_charges) {
                    this.sv_packing_charges = sv_packing_charges;
                }

                public int getSv_printer_id() {
                    return sv_printer_id;
                }

                public void setSv_printer_id(int sv_printer_id) {
                    this.sv_printer_id = sv_printer_id;
                }

                public boolean isSv_product_main() {
                    return sv_product_main;
                }

                public void setSv_product_main(boolean sv_product_main) {
                    this.sv_product_main = sv_product_main;
                }

                public Object getSv_product_integral() {
                    return sv_product_integral;
                }

                public void setSv_product_integral(Object sv_product_integral) {
                    this.sv_product_integral = sv_product_integral;
                }

                public Object getSv_printer_ip() {
                    return sv_printer_ip;
                }

                public void setSv_printer_ip(Object sv_printer_ip) {
                    this.sv_printer_ip = sv_printer_ip;
                }

                public Object getSv_printer_port() {
                    return sv_printer_port;
                }

                public void setSv_printer_port(Object sv_printer_port) {
                    this.sv_printer_port = sv_printer_port;
                }

                public int getTastetotal() {
                    return tastetotal;
                }

                public void setTastetotal(int tastetotal) {
                    this.tastetotal = tastetotal;
                }

                public int getCateringtotal() {
                    return cateringtotal;
                }

                public void setCateringtotal(int cateringtotal) {
                    this.cateringtotal = cateringtotal;
                }

                public int getSpestotal() {
                    return spestotal;
                }

                public void setSpestotal(int spestotal) {
                    this.spestotal = spestotal;
                }

                /**
                 * A boolean accessor, while the neighbouring getSv_is_combination returns an int.
                 * Introspection reports this one as the property combination_type.
                 */
                public boolean isCombination_type() {
                    return combination_type;
                }

                public void setCombination_type(boolean combination_type) {
                    this.combination_type = combination_type;
                }

                public Object getSv_product_brand() {
                    return sv_product_brand;
                }

                public void setSv_product_brand(Object sv_product_brand) {
                    this.sv_product_brand = sv_product_brand;
                }

                public boolean isSv_has_iemino() {
                    return sv_has_iemino;
                }

                public void setSv_has_iemino(boolean sv_has_iemino) {
                    this.sv_has_iemino = sv_has_iemino;
                }

                public Object getSv_iemi_no() {
                    return sv_iemi_no;
                }

                public void setSv_iemi_no(Object sv_iemi_no) {
                    this.sv_iemi_no = sv_iemi_no;
                }

                public boolean isSv_is_imeigood() {
                    return sv_is_imeigood;
                }

                public void setSv_is_imeigood(boolean sv_is_imeigood) {
                    this.sv_is_imeigood = sv_is_imeigood;
                }

                public Object getSv_groupjson() {
                    return sv_groupjson;
                }

                public void setSv_groupjson(Object sv_groupjson) {
                    this.sv_groupjson = sv_groupjson;
                }

                public int getSv_product_type() {
                    return sv_product_type;
                }

                public void setSv_product_type(int sv_product_type) {
                    this.sv_product_type = sv_product_type;
                }

                public int getSv_spec_masterid() {
                    return sv_spec_masterid;
                }

                public void setSv_spec_masterid(int sv_spec_masterid) {
                    this.sv_spec_masterid = sv_spec_masterid;
                }

                public boolean isSv_spec_ischild() {
                    return sv_spec_ischild;
                }

                public void setSv_spec_ischild(boolean sv_spec_ischild) {
                    this.sv_spec_ischild = sv_spec_ischild;
                }

                public boolean isSv_is_newspec() {
                    return sv_is_newspec;
                }

                public void setSv_is_newspec(boolean sv_is_newspec) {
                    this.sv_is_newspec = sv_is_newspec;
                }

                public Object getSv_master_spec() {
                    return sv_master_spec;
                }

                public void setSv_master_spec(Object sv_master_spec) {
                    this.sv_master_spec = sv_master_spec;
                }

                public Object getSv_master_validspec() {
                    return sv_master_validspec;
                }

                public void setSv_master_validspec(Object sv_master_validspec) {
                    this.sv_master_validspec = sv_master_validspec;
                }

                public Object getMaterialProductList() {
                    return materialProductList;
                }

                public void setMaterialProductList(Object materialProductList) {
                    this.materialProductList = materialProductList;
                }

                public Object getSv_cur_spec() {
                    return sv_cur_spec;
                }

                public void setSv_cur_spec(Object sv_cur_spec) {
                    this.sv_cur_spec = sv_cur_spec;
                }

                public boolean isSv_is_active() {
                    return sv_is_active;
                }

                public void setSv_is_active(boolean sv_is_active) {
                    this.sv_is_active = sv_is_active;
                }

                /**
                 * Returns null for a line whose setup was never set, so a chained call such as
                 * getSetup().isIs_cashierhide() on an unset line throws NullPointerException.
                 */
                public SetupBean getSetup() {
                    return setup;
                }

                /**
                 * Stores the reference without copying. One SetupBean passed to several lines is
                 * shared, so a change made through one line shows in all of them.
                 */
                public void setSetup(SetupBean setup) {
                    this.setup = setup;
                }

                public Object getCombination_new() {
                    return combination_new;
                }

                public void setCombination_new(Object combination_new) {
                    this.combination_new = combination_new;
                }

                public Object getStoreStockProductDetailList() {
                    return storeStockProductDetailList;
                }

                public void setStoreStockProductDetailList(Object storeStockProductDetailList) {
                    this.storeStockProductDetailList = storeStockProductDetailList;
                }

                public Object getPercentagelist() {
                    return percentagelist;
                }

                public void setPercentagelist(Object percentagelist) {
                    this.percentagelist = percentagelist;
                }

                /**
                 * Introspection maps this accessor to the property is_Share, keeping the
                 * upper-case S.
                 */
                public boolean isIs_Share() {
                    return is_Share;
                }

                public void setIs_Share(boolean is_Share) {
                    this.is_Share = is_Share;
                }

                public Object getSv_productionplace() {
                    return sv_productionplace;
                }

                public void setSv_productionplace(Object sv_productionplace) {
                    this.sv_productionplace = sv_productionplace;
                }

                public int getSv_guaranteeperiod() {
                    return sv_guaranteeperiod;
                }

                public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
                    this.sv_guaranteeperiod = sv_guaranteeperiod;
                }

                public Object getMp_list() {
                    return mp_list;
                }

                public void setMp_list(Object mp_list) {
                    this.mp_list = mp_list;
                }

                public Object getSv_p_status_name() {
                    return sv_p_status_name;
                }

                public void setSv_p_status_name(Object sv_p_status_name) {
                    this.sv_p_status_name = sv_p_status_name;
                }

                public Object getSv_syn_userids() {
                    return sv_syn_userids;
                }

                public void setSv_syn_userids(Object sv_syn_userids) {
                    this.sv_syn_userids = sv_syn_userids;
                }

                public int getSv_move_sort() {
                    return sv_move_sort;
                }

                public void setSv_move_sort(int sv_move_sort) {
                    this.sv_move_sort = sv_move_sort;
                }

                public int getSv_move_order_id() {
                    return sv_move_order_id;
                }

                public void setSv_move_order_id(int sv_move_order_id) {
                    this.sv_move_order_id = sv_move_order_id;
                }

                public int getSv_p_source() {
                    return sv_p_source;
                }

                public void setSv_p_source(int sv_p_source) {
                    this.sv_p_source = sv_p_source;
                }

                public int getSv_product_business_extend_id() {
                    return sv_product_business_extend_id;
                }

                public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                    this.sv_product_business_extend_id = sv_product_business_extend_id;
                }

                public Object getUser_name() {
                    return user_name;
                }

                public void setUser_name(Object user_name) {
                    this.user_name = user_name;
                }

                public String getSv_created_date() {
                    return sv_created_date;
                }

                public void setSv_created_date(String sv_created_date) {
                    this.sv_created_date = sv_created_date;
                }

                public Object getSv_created_by() {
                    return sv_created_by;
                }

                public void setSv_created_by(Object sv_created_by) {
                    this.sv_created_by = sv_created_by;
                }

                public String getSv_modify_date() {
                    return sv_modify_date;
                }

                public void setSv_modify_date(String sv_modify_date) {
                    this.sv_modify_date = sv_modify_date;
                }

                public Object getSv_modify_by() {
                    return sv_modify_by;
                }

                public void setSv_modify_by(Object sv_modify_by) {
                    this.sv_modify_by = sv_modify_by;
                }

                /**
                 * Returns 0.0 when unset. Each of the five numbered prices is read through its own
                 * accessor only.
                 */
                public double getSv_p_memberprice1() {
                    return sv_p_memberprice1;
                }

                public void setSv_p_memberprice1(double sv_p_memberprice1) {
                    this.sv_p_memberprice1 = sv_p_memberprice1;
                }

                public double getSv_p_memberprice2() {
                    return sv_p_memberprice2;
                }

                public void setSv_p_memberprice2(double sv_p_memberprice2) {
                    this.sv_p_memberprice2 = sv_p_memberprice2;
                }

                public double getSv_p_memberprice3() {
                    return sv_p_memberprice3;
                }

                public void setSv_p_memberprice3(double sv_p_memberprice3) {
                    this.sv_p_memberprice3 = sv_p_memberprice3;
                }

                public double getSv_p_memberprice4() {
                    return sv_p_memberprice4;
                }

                public void setSv_p_memberprice4(double sv_p_memberprice4) {
                    this.sv_p_memberprice4 = sv_p_memberprice4;
                }

                public double getSv_p_memberprice5() {
                    return sv_p_memberprice5;
                }

                public void setSv_p_memberprice5(double sv_p_memberprice5) {
                    this.sv_p_memberprice5 = sv_p_memberprice5;
                }

                public double getSv_p_tradeprice1() {
                    return sv_p_tradeprice1;
                }

                public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
                    this.sv_p_tradeprice1 = sv_p_tradeprice1;
                }

                public double getSv_p_tradeprice2() {
                    return sv_p_tradeprice2;
                }

                public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
                    this.sv_p_tradeprice2 = sv_p_tradeprice2;
                }

                public double getSv_p_tradeprice3() {
                    return sv_p_tradeprice3;
                }

                public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
                    this.sv_p_tradeprice3 = sv_p_tradeprice3;
                }

                public double getSv_p_tradeprice4() {
                    return sv_p_tradeprice4;
                }

                public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
                    this.sv_p_tradeprice4 = sv_p_tradeprice4;
                }

                public double getSv_p_tradeprice5() {
                    return sv_p_tradeprice5;
                }

                public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
                    this.sv_p_tradeprice5 = sv_p_tradeprice5;
                }

                public double getSv_last_purchaseprice() {
                    return sv_last_purchaseprice;
                }

                public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                    this.sv_last_purchaseprice = sv_last_purchaseprice;
                }

                public double getSv_product_cost_pricea() {
                    return sv_product_cost_pricea;
                }

                public void setSv_product_cost_pricea(double sv_product_cost_pricea) {
                    this.sv_product_cost_pricea = sv_product_cost_pricea;
                }

                public int getSv_initial_stock() {
                    return sv_initial_stock;
                }

                public void setSv_initial_stock(int sv_initial_stock) {
                    this.sv_initial_stock = sv_initial_stock;
                }

                public Object getSv_operator_id() {
                    return sv_operator_id;
                }

                public void setSv_operator_id(Object sv_operator_id) {
                    this.sv_operator_id = sv_operator_id;
                }

                public Object getSv_operator_name() {
                    return sv_operator_name;
                }

                public void setSv_operator_name(Object sv_operator_name) {
                    this.sv_operator_name = sv_operator_name;
                }

                /**
                 * Returns the raw text with no parsing. Null is returned when unset.
                 */
                public String getSv_dis_startdate() {
                    return sv_dis_startdate;
                }

                public void setSv_dis_startdate(String sv_dis_startdate) {
                    this.sv_dis_startdate = sv_dis_startdate;
                }

                /**
                 * Independent of the start text. No ordering between the two is checked.
                 */
                public String getSv_dis_enddate() {
                    return sv_dis_enddate;
                }

                public void setSv_dis_enddate(String sv_dis_enddate) {
                    this.sv_dis_enddate = sv_dis_enddate;
                }

                /**
                 * Leaf of the tree, holding four booleans and two ints. It is static nested and
                 * holds no reference back to its PrlistBean.
                 */
                public static class SetupBean implements Serializable{
                    /**
                     * Each of the four booleans defaults to false. An unset SetupBean therefore
                     * reads as every flag off.
                     */
                    private boolean is_no_wholediscount;
                    private boolean is_cashierhide;
                    private boolean is_material_product;
                    /**
                     * project_config_type and project_config_value are stored as a pair but set
                     * independently. Nothing checks that a value fits its type.
                     */
                    private int project_config_type;
                    private int project_config_value;
                    private boolean sv_is_monthly_performance;

                    /**
                     * The is_ prefix in the field name gives the accessor isIs_no_wholediscount.
                     * Introspection reports the property as is_no_wholediscount.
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

                    public boolean isIs_material_product() {
                        return is_material_product;
                    }

                    public void setIs_material_product(boolean is_material_product) {
                        this.is_material_product = is_material_product;
                    }

                    /**
                     * Returns 0 when unset, the same as a stored zero type.
                     */
                    public int getProject_config_type() {
                        return project_config_type;
                    }

                    public void setProject_config_type(int project_config_type) {
                        this.project_config_type = project_config_type;
                    }

                    /**
                     * Returns the int as stored. No range or type check is applied against
                     * project_config_type.
                     */
                    public int getProject_config_value() {
                        return project_config_value;
                    }

                    public void setProject_config_value(int project_config_value) {
                        this.project_config_value = project_config_value;
                    }

                    /**
                     * Returns false for a SetupBean where this flag was never set.
                     */
                    public boolean isSv_is_monthly_performance() {
                        return sv_is_monthly_performance;
                    }

                    public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                        this.sv_is_monthly_performance = sv_is_monthly_performance;
                    }
                }


            }
        }
    }
}
