/*
 * Holds one response as three mutable classes. The outer class carries status flags and ids plus
 * one ValuesBean. A ValuesBean carries a flat set of fields and two lists, and each
 * GetrecorlistBean element of the typed list carries names, barcodes, ids, counts, weights and
 * amounts. Every member is a private field with a getter that returns it as stored and a setter
 * that assigns it without checks, so nothing is computed and no call order is required. The
 * classes share no static state; they are linked only by the references a caller sets.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Unlike its two nested types, this class does not implement Serializable, so passing an instance
 * to ObjectOutputStream throws NotSerializableException. Only a detached ValuesBean can go through
 * Java serialization. It relies on the implicit no-argument constructor, which leaves every field
 * at its Java default until a setter runs.
 */
public class YaohuoDetailBean {

    /**
     * Status is spread across this int, the untyped errorCode and the two boolean flags. Nothing
     * here ties them together, so setting one leaves the others as they were.
     */
    private int errmsg;
    /**
     * Declared as Object, so it holds whatever was assigned. Code reading it needs an instanceof
     * check before casting, because a different runtime type raises ClassCastException. The same
     * applies to every other Object field in this file.
     */
    private Object errorCode;
    /**
     * A primitive boolean defaults to false, so an instance whose setSucceed was never called
     * reads as not succeeded. "Unset" cannot be told apart from false.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * Kept as a raw String and not parsed here, so a badly formatted value only fails in whatever
     * code parses it later, and null stays null.
     */
    private String msgTime;
    /**
     * The only link to the nested payload. It starts as null, so getValues() returns null until
     * setValues runs, and a chain such as getValues().getGetrecorlist() needs a null check at each
     * step.
     */
    private ValuesBean values;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Boolean fields named with an is_ prefix get accessors named isIs_... and setIs_..., and
     * JavaBeans introspection derives the property name from those accessor names rather than from
     * the field.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * An int id defaults to 0, so a 0 read back cannot be told apart from a value that was never
     * set. The same holds for jwtcreated and sv_d_user_id.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * Stored as a String while sv_d_user_id is an int. The class does not relate the two, so
     * updating one leaves the other unchanged.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * An int holds at most 2,147,483,647, so anything larger cannot be stored here without a wider
     * type.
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
     * Returns the stored reference itself, so changes made through the result show up in this
     * object and in any other holder of the same ValuesBean.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Accepts null and replaces any earlier payload without copying, so the caller and this object
     * then share one ValuesBean.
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

    /**
     * Introspector strips "is" from isIs_firstlogin and lowercases the first letter of
     * "Is_firstlogin", which gives the property is_firstlogin. Renaming this accessor changes the
     * property name that reflection-based tools see.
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
     * Static nested, so it is created as new YaohuoDetailBean.ValuesBean() and holds no hidden
     * outer reference, which is what lets it serialize on its own. It declares no
     * serialVersionUID, so Java derives one from the class shape. Adding, removing or retyping a
     * field changes that value, and bytes written before the change then fail to read with
     * InvalidClassException.
     */
    public static class ValuesBean implements Serializable {

        /**
         * The numeric id and the String sv_allocation_code are independent fields, and nothing
         * here keeps them consistent.
         */
        private int sv_allocation_id;
        private String sv_allocation_code;
        private String sv_user_id;
        /**
         * Held as a double while each record's sv_transfernumber is an int, so a sum of record
         * counts fits here without a cast: records with 3 and 4 give 7.0. The class does not
         * compute that sum itself.
         */
        private double sv_number;
        private double sv_weight;
        /**
         * Dates here are Strings, or Objects for the examine and approval dates. None are parsed
         * or compared in this class, and comparing them as text matches time order only if every
         * value shares one zero-padded format.
         */
        private String sv_creation_date;
        private String sv_created_by;
        private Object sv_created_by_name;
        private String sv_modification_date;
        private String sv_modified_by;
        private Object sv_modified_by_name;
        private boolean sv_is_active;
        private String sv_remark;
        private String sv_target_id;
        private String sv_target_name;
        private String sv_source_id;
        private Object sv_source_name;
        private String sv_examine_by;
        private Object sv_examine_by_name;
        private Object sv_examine_date;
        private Object sv_approval_by;
        private Object sv_approval_date;
        private Object sv_approval_by_name;
        /**
         * A double cannot hold most decimal fractions exactly. For example, 0.1 + 0.2 gives
         * 0.30000000000000004, so sums of these amounts compared with == can differ by a tiny
         * margin.
         */
        private double sv_money;
        private String sv_target1_id;
        private Object sv_target1_name;
        private int sv_target_type;
        private String sv_effective_date;
        /**
         * These four amounts are stored independently. No setter recomputes one from the others,
         * so any relation among them holds only if the caller sets it.
         */
        private double sv_pc_total;
        private double sv_pc_combined;
        private double sv_pc_realpay;
        private double sv_pc_costs;
        private String sv_pc_settlement;
        /**
         * Bare int codes sit beside the Strings sv_action_name and sv_process_name. Setting a code
         * leaves its matching name untouched, and an unset code reads as 0.
         */
        private int sv_form_type;
        private int sv_action_state;
        private String sv_action_name;
        private int sv_process_state;
        private String sv_process_name;
        private boolean is_current_store;
        /**
         * Because of the wildcard, elements come out only as Object, and nothing but null can be
         * added through this reference. When a ValuesBean is serialized, each element must itself
         * be Serializable, or writeObject throws NotSerializableException.
         */
        private List<?> recordlist;
        /**
         * The typed record list starts as null rather than empty, so iterating getGetrecorlist()
         * before a setter runs throws NullPointerException.
         */
        private List<GetrecorlistBean> getrecorlist;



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

        /**
         * Introspector turns getSv_number into the property sv_number by lowercasing the leading
         * S, because the next character is lowercase. Every Sv_ accessor in this file follows that
         * pattern.
         */
        public double getSv_number() {
            return sv_number;
        }

        public void setSv_number(double sv_number) {
            this.sv_number = sv_number;
        }

        public double getSv_weight() {
            return sv_weight;
        }

        public void setSv_weight(double sv_weight) {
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

        public Object getSv_created_by_name() {
            return sv_created_by_name;
        }

        public void setSv_created_by_name(Object sv_created_by_name) {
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

        public Object getSv_source_name() {
            return sv_source_name;
        }

        public void setSv_source_name(Object sv_source_name) {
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

        public boolean isIs_current_store() {
            return is_current_store;
        }

        public void setIs_current_store(boolean is_current_store) {
            this.is_current_store = is_current_store;
        }

        /**
         * Returns the live list, so any change made through the result is visible to every holder
         * of this ValuesBean.
         */
        public List<?> getRecordlist() {
            return recordlist;
        }

        public void setRecordlist(List<?> recordlist) {
            this.recordlist = recordlist;
        }

        /**
         * Returns the live list, so add or remove on the result changes this ValuesBean's records
         * directly. If the list came from List.of or Arrays.asList, structural changes throw
         * UnsupportedOperationException.
         */
        public List<GetrecorlistBean> getGetrecorlist() {
            return getrecorlist;
        }

        /**
         * Stores the given list without copying it or filtering nulls, so a list containing null
         * elements is kept and per-record loops must skip them.
         */
        public void setGetrecorlist(List<GetrecorlistBean> getrecorlist) {
            this.getrecorlist = getrecorlist;
        }

        /**
         * Static nested inside ValuesBean and Serializable, with the same computed
         * serialVersionUID rule. An instance is one element of getrecorlist, holds no link back to
         * its parent, and can sit in more than one list at once.
         */
        public static class GetrecorlistBean implements Serializable {

            /**
             * Ids in one record use three types: record_id is an int, new_product_id is a long and
             * old_product_id is a String. Comparing old and new ids needs a conversion, such as
             * Long.toString(new_product_id) against old_product_id, because a Long never equals a
             * String.
             */
            private int record_id;
            /**
             * A long keeps ids above the int limit intact. For example, 3,000,000,000 stored here
             * is correct, but casting it with (int) wraps it to -1,294,967,296.
             */
            private long new_product_id;
            private String origp_name;
            private String origp_barcode;
            private String newp_name;
            private String newp_barcode;
            private String old_product_id;
            /**
             * The untyped sv_commodity_id and the int sv_commodity_id2 are separate fields, and
             * setting one does not update the other.
             */
            private Object sv_commodity_id;
            private int sv_commodity_id2;
            /**
             * Independent of the outer class's field of the same name; each holds its own value.
             */
            private Object sv_employee_name;
            /**
             * The shop id is a String while its name is an Object. The two are set independently,
             * so a non-null id does not imply a non-null name; the same holds for the target shop
             * pair.
             */
            private String av_aupplyshop_id;
            private Object av_aupplyshop_name;
            private String sv_targetshop_id;
            private Object sv_targetshop_name;
            private String sv_operator;
            /**
             * An int, so a fractional count such as 2.5 cannot be stored here, while
             * sv_transferweight is a double.
             */
            private int sv_transfernumber;
            private String sv_remarks;
            /**
             * Four stored counts, two per shop. The class keeps no relation among them or with
             * sv_transfernumber, so setting sv_transfernumber to 3 leaves all four as they were.
             */
            private int sv_aupplyshoptransfrontnumber;
            private int sv_aupplyshoptransfternumber;
            private int sv_targetshopallotfrontnumber;
            private int sv_targetshopallotfternumber;
            private String sv_transferdate;
            /**
             * These weights mirror the int counts as doubles and are equally unlinked, so each
             * must be set on its own.
             */
            private double sv_transferweight;
            private double sv_aupplyshoptransfrontweight;
            private double sv_aupplyshoptransfterweight;
            private double sv_targetshopallotfrontweight;
            private double sv_targetshopallotfterweight;
            /**
             * A bare int code with no constants defined here, so an unset value reads as 0.
             */
            private int sv_pricing_method;
            /**
             * The two flags and the Objects imeilist and sv_iemi_nos are set separately. A true
             * flag does not make either Object non-null, so check for null before use.
             */
            private boolean sv_is_imeigood;
            private boolean sv_has_iemino;
            private Object imeilist;
            private Object sv_iemi_nos;
            private String sv_p_unit;
            private String sv_p_specs;
            private boolean sv_is_newspec;
            /**
             * Untyped and separate from sv_is_newspec and sv_p_specs; none of the three is derived
             * from the others.
             */
            private Object sv_cur_spec;
            /**
             * This group stores number, weight, price and totals side by side, with nothing
             * derived. For example, number 2 and price 5.0 leave sv_zdyh_totalmoney at its last
             * set value, 0.0 by default, rather than 10.0.
             */
            private int sv_zdyh_id;
            private int sv_zdyh_number;
            private double sv_zdyh_weight;
            private double sv_zdyh_price;
            private double sv_zdyh_totalmoney;
            private String sv_zdyh_specs;
            private String sv_zdyh_code;
            private String sv_zdyh_user_id;

            /**
             * Declared apart from the rest of its group but handled the same way. It has its own
             * accessors and is not linked to sv_zdyh_totalmoney.
             */
            private double sv_zdyh_money;

            public String getOrigp_name() {
                return origp_name;
            }

            public void setOrigp_name(String origp_name) {
                this.origp_name = origp_name;
            }

            public String getOrigp_barcode() {
                return origp_barcode;
            }

            public void setOrigp_barcode(String origp_barcode) {
                this.origp_barcode = origp_barcode;
            }

            public String getNewp_name() {
                return newp_name;
            }

            public void setNewp_name(String newp_name) {
                this.newp_name = newp_name;
            }

            public String getNewp_barcode() {
                return newp_barcode;
            }

            public void setNewp_barcode(String newp_barcode) {
                this.newp_barcode = newp_barcode;
            }

            public long getNew_product_id() {
                return new_product_id;
            }

            public void setNew_product_id(long new_product_id) {
                this.new_product_id = new_product_id;
            }

            public Object getSv_commodity_id() {
                return sv_commodity_id;
            }

            public void setSv_commodity_id(Object sv_commodity_id) {
                this.sv_commodity_id = sv_commodity_id;
            }

            public int getSv_commodity_id2() {
                return sv_commodity_id2;
            }

            public void setSv_commodity_id2(int sv_commodity_id2) {
                this.sv_commodity_id2 = sv_commodity_id2;
            }

            public Object getSv_employee_name() {
                return sv_employee_name;
            }

            public void setSv_employee_name(Object sv_employee_name) {
                this.sv_employee_name = sv_employee_name;
            }

            public int getRecord_id() {
                return record_id;
            }

            public void setRecord_id(int record_id) {
                this.record_id = record_id;
            }

            public String getAv_aupplyshop_id() {
                return av_aupplyshop_id;
            }

            public void setAv_aupplyshop_id(String av_aupplyshop_id) {
                this.av_aupplyshop_id = av_aupplyshop_id;
            }

            public Object getAv_aupplyshop_name() {
                return av_aupplyshop_name;
            }

            public void setAv_aupplyshop_name(Object av_aupplyshop_name) {
                this.av_aupplyshop_name = av_aupplyshop_name;
            }

            public String getSv_targetshop_id() {
                return sv_targetshop_id;
            }

            public void setSv_targetshop_id(String sv_targetshop_id) {
                this.sv_targetshop_id = sv_targetshop_id;
            }

            public Object getSv_targetshop_name() {
                return sv_targetshop_name;
            }

            public void setSv_targetshop_name(Object sv_targetshop_name) {
                this.sv_targetshop_name = sv_targetshop_name;
            }

            public String getSv_operator() {
                return sv_operator;
            }

            public void setSv_operator(String sv_operator) {
                this.sv_operator = sv_operator;
            }

            /**
             * Returns the int as stored, 0 when never set, with no link to the shop counts.
             */
            public int getSv_transfernumber() {
                return sv_transfernumber;
            }

            public void setSv_transfernumber(int sv_transfernumber) {
                this.sv_transfernumber = sv_transfernumber;
            }

            public String getSv_remarks() {
                return sv_remarks;
            }

            public void setSv_remarks(String sv_remarks) {
                this.sv_remarks = sv_remarks;
            }

            public int getSv_aupplyshoptransfrontnumber() {
                return sv_aupplyshoptransfrontnumber;
            }

            public void setSv_aupplyshoptransfrontnumber(int sv_aupplyshoptransfrontnumber) {
                this.sv_aupplyshoptransfrontnumber = sv_aupplyshoptransfrontnumber;
            }

            public int getSv_aupplyshoptransfternumber() {
                return sv_aupplyshoptransfternumber;
            }

            public void setSv_aupplyshoptransfternumber(int sv_aupplyshoptransfternumber) {
                this.sv_aupplyshoptransfternumber = sv_aupplyshoptransfternumber;
            }

            public int getSv_targetshopallotfrontnumber() {
                return sv_targetshopallotfrontnumber;
            }

            public void setSv_targetshopallotfrontnumber(int sv_targetshopallotfrontnumber) {
                this.sv_targetshopallotfrontnumber = sv_targetshopallotfrontnumber;
            }

            public int getSv_targetshopallotfternumber() {
                return sv_targetshopallotfternumber;
            }

            public void setSv_targetshopallotfternumber(int sv_targetshopallotfternumber) {
                this.sv_targetshopallotfternumber = sv_targetshopallotfternumber;
            }

            public String getSv_transferdate() {
                return sv_transferdate;
            }

            public void setSv_transferdate(String sv_transferdate) {
                this.sv_transferdate = sv_transferdate;
            }

            /**
             * Returns the stored double, and 0.0 when unset, exactly like an explicit zero weight.
             */
            public double getSv_transferweight() {
                return sv_transferweight;
            }

            public void setSv_transferweight(double sv_transferweight) {
                this.sv_transferweight = sv_transferweight;
            }

            public double getSv_aupplyshoptransfrontweight() {
                return sv_aupplyshoptransfrontweight;
            }

            public void setSv_aupplyshoptransfrontweight(double sv_aupplyshoptransfrontweight) {
                this.sv_aupplyshoptransfrontweight = sv_aupplyshoptransfrontweight;
            }

            public double getSv_aupplyshoptransfterweight() {
                return sv_aupplyshoptransfterweight;
            }

            public void setSv_aupplyshoptransfterweight(double sv_aupplyshoptransfterweight) {
                this.sv_aupplyshoptransfterweight = sv_aupplyshoptransfterweight;
            }

            public double getSv_targetshopallotfrontweight() {
                return sv_targetshopallotfrontweight;
            }

            public void setSv_targetshopallotfrontweight(double sv_targetshopallotfrontweight) {
                this.sv_targetshopallotfrontweight = sv_targetshopallotfrontweight;
            }

            public double getSv_targetshopallotfterweight() {
                return sv_targetshopallotfterweight;
            }

            public void setSv_targetshopallotfterweight(double sv_targetshopallotfterweight) {
                this.sv_targetshopallotfterweight = sv_targetshopallotfterweight;
            }

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            public boolean isSv_is_imeigood() {
                return sv_is_imeigood;
            }

            public void setSv_is_imeigood(boolean sv_is_imeigood) {
                this.sv_is_imeigood = sv_is_imeigood;
            }

            public boolean isSv_has_iemino() {
                return sv_has_iemino;
            }

            public void setSv_has_iemino(boolean sv_has_iemino) {
                this.sv_has_iemino = sv_has_iemino;
            }

            public Object getImeilist() {
                return imeilist;
            }

            public void setImeilist(Object imeilist) {
                this.imeilist = imeilist;
            }

            public Object getSv_iemi_nos() {
                return sv_iemi_nos;
            }

            public void setSv_iemi_nos(Object sv_iemi_nos) {
                this.sv_iemi_nos = sv_iemi_nos;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            public Object getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(Object sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * Returns the stored int. Reading it has no effect on the money fields.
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

            public double getSv_zdyh_price() {
                return sv_zdyh_price;
            }

            public void setSv_zdyh_price(double sv_zdyh_price) {
                this.sv_zdyh_price = sv_zdyh_price;
            }

            /**
             * Returns the stored value. An unset field reads as 0.0, the same as an explicit zero
             * amount.
             */
            public double getSv_zdyh_money() {
                return sv_zdyh_money;
            }

            public void setSv_zdyh_money(double sv_zdyh_money) {
                this.sv_zdyh_money = sv_zdyh_money;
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

            public String getSv_zdyh_user_id() {
                return sv_zdyh_user_id;
            }

            public void setSv_zdyh_user_id(String sv_zdyh_user_id) {
                this.sv_zdyh_user_id = sv_zdyh_user_id;
            }

            public String getSv_zdyh_specs() {
                return sv_zdyh_specs;
            }

            public void setSv_zdyh_specs(String sv_zdyh_specs) {
                this.sv_zdyh_specs = sv_zdyh_specs;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            /**
             * Returns what was last set, not a product of number and price.
             */
            public double getSv_zdyh_totalmoney() {
                return sv_zdyh_totalmoney;
            }

            public void setSv_zdyh_totalmoney(double sv_zdyh_totalmoney) {
                this.sv_zdyh_totalmoney = sv_zdyh_totalmoney;
            }

            /**
             * Returns the String as stored, possibly null. It is not derived from new_product_id.
             */
            public String getOld_product_id() {
                return old_product_id;
            }

            public void setOld_product_id(String old_product_id) {
                this.old_product_id = old_product_id;
            }
        }
    }
}
