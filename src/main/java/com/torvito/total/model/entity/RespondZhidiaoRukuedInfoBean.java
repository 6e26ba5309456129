/*
 * Holds one response payload as plain mutable objects: an outer envelope with a status code, a
 * message and one data record, and that record carries header fields plus a list of line entries.
 * Data moves only through getters and setters. None of them validates, converts or derives a
 * value, so every field reads back exactly what was last set, or the Java default (0, 0.0, false
 * or null) if it was never set. The three types share no state beyond the references they hold,
 * and no call order is required. Callers reach the lines through getData() then getQuery_list(),
 * and must null-check each step.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Outer envelope of the payload. A fresh instance has code 0, msg null and data null, so a caller
 * cannot tell an unset envelope from one whose code really was 0.
 */
public class RespondZhidiaoRukuedInfoBean {

    /**
     * Primitive int, so an absent value shows as 0 rather than null. Nothing here compares it
     * against any success value; callers decide what each code means.
     */
    private int code;
    /**
     * Typed as Object, so it can hold a String, a number, a map or null. A caller must check its
     * runtime type before casting, or the cast can throw ClassCastException.
     */
    private Object msg;
    /**
     * Null until setData is called; every read of the record has to guard against that before
     * calling any DataBean getter.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Header record of the payload: identifiers, counts, weights, money totals, names, dates and
     * the line list. Every member is a private field with a pass-through accessor. No method reads
     * more than one field, so nothing keeps related fields (totals versus lines, _org versus _new
     * values) consistent with each other.
     */
    public static class DataBean {

        /**
         * sv_pc_id is an int while sv_pc_noid beside it is a String. The two are set separately
         * and nothing ties one to the other.
         */
        private int sv_pc_id;
        private String sv_pc_noid;
        private int sv_zdyh_id;
        private String sv_zdyh_code;
        private int sv_zdyh_number;
        private double sv_zdyh_weight;
        /**
         * Header-level sv_pc_pnumber is a double, while the line-level field of the same name in
         * QueryListBean is an int. Copying from header to line needs an explicit cast, which drops
         * any fractional part; for example 2.7 becomes 2.
         */
        private double sv_pc_pnumber;
        private String sv_zdyh_target_id;
        private String sv_zdyh_target_name;
        private String sv_zdyh_source_id;
        private String sv_zdyh_source_name;
        /**
         * The type and state codes here are plain ints with no enumeration or range check. Any
         * int, including negatives, is stored as given, and unset reads as 0.
         */
        private int sv_zdyh_target_type;
        private int sv_zdyh_type;
        private String sv_zdyh_examine_by;
        private int sv_zdyh_action_state;
        private String sv_zdyh_action_name;
        private int sv_zdyh_process_state;
        private String sv_zdyh_process_name;
        private String sv_zdyh_noid_postfix;
        /**
         * The created-by and modified-by names are Object, while the examine and approval names
         * are String. Code that treats all four alike must convert the Object ones, for example
         * with String.valueOf, which turns null into the text "null".
         */
        private Object sv_zdyh_created_by_name;
        private Object sv_zdyh_modified_by_name;
        private String sv_zdyh_examine_by_name;
        private String sv_zdyh_approval_by_name;
        /**
         * Dates are kept as String (or Object further down) with no parsing. Their format is
         * whatever the setter received, so ordering or comparing them needs parsing by the caller.
         */
        private String sv_zdyh_approval_date;
        private String sv_zdyh_effective_date;
        private String sv_remark;
        /**
         * A primitive boolean, so an unset value reads as false. Its getter is named
         * isIs_current_store because the JavaBean "is" prefix is added in front of the field name.
         */
        private boolean is_current_store;
        private Object discrepancy_type;
        /**
         * The money fields are independent doubles. Nothing here computes sv_pc_realpay or
         * sv_pc_total from the lines or from each other. Being binary floating point, sums of them
         * can carry rounding error; for example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double sv_pc_total;
        private double sv_pc_combined;
        private double sv_pc_realpay;
        private double sv_pc_costs;
        private String sv_pc_settlement;
        private String sv_pc_cdate;
        private Object sv_salesman;
        private Object sv_zdyh_salesman_name;
        private Object sv_zdyh_created_by;
        private Object sv_zdyh_modified_by;
        private Object sv_modification_date;
        /**
         * The fields with _new and _org suffixes parallel the unsuffixed ones, with int counts and
         * double weights and amounts. Each is set on its own and none is updated when its
         * counterpart changes.
         */
        private Object sv_zdyh_code_new;
        private int sv_pc_id_new;
        private double sv_pc_realpay_new;
        private int sv_zdyh_number_new;
        private double sv_zdyh_weight_new;
        private int sv_zdyh_number_org;
        private double sv_zdyh_weight_org;
        private double sv_pc_realpay_org;
        /**
         * Stored as an int, not a boolean, so values other than 0 and 1 are kept as given. Callers
         * must choose their own test, such as != 0.
         */
        private int is_direct_achieve;
        /**
         * product_list is an untyped Object, while query_list is a typed list. Line entries should
         * be read through query_list; product_list needs a runtime type check before any cast.
         */
        private Object product_list;
        /**
         * Null until set. The setter stores the caller's list reference itself, so adding to or
         * clearing that list later also changes what getQuery_list returns.
         */
        private List<QueryListBean> query_list;
        private String user_id;


        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }


        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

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

        public double getSv_pc_pnumber() {
            return sv_pc_pnumber;
        }

        public void setSv_pc_pnumber(double sv_pc_pnumber) {
            this.sv_pc_pnumber = sv_pc_pnumber;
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

        public String getSv_zdyh_examine_by() {
            return sv_zdyh_examine_by;
        }

        public void setSv_zdyh_examine_by(String sv_zdyh_examine_by) {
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

        public String getSv_zdyh_examine_by_name() {
            return sv_zdyh_examine_by_name;
        }

        public void setSv_zdyh_examine_by_name(String sv_zdyh_examine_by_name) {
            this.sv_zdyh_examine_by_name = sv_zdyh_examine_by_name;
        }

        public Object getSv_zdyh_modified_by_name() {
            return sv_zdyh_modified_by_name;
        }

        public void setSv_zdyh_modified_by_name(Object sv_zdyh_modified_by_name) {
            this.sv_zdyh_modified_by_name = sv_zdyh_modified_by_name;
        }


        /**
         * This accessor reads a field that is declared below it. In Java, field declaration order
         * within a class does not affect methods, so the placement changes nothing at runtime.
         */
        public String getSv_zdyh_examine_date() {
            return sv_zdyh_examine_date;
        }

        public void setSv_zdyh_examine_date(String sv_zdyh_examine_date) {
            this.sv_zdyh_examine_date = sv_zdyh_examine_date;
        }

        /**
         * Declared among the methods rather than with the other fields. It is still an ordinary
         * instance field that defaults to null.
         */
        private String sv_zdyh_examine_date;

        public String getSv_zdyh_approval_by() {
            return sv_zdyh_approval_by;
        }

        public void setSv_zdyh_approval_by(String sv_zdyh_approval_by) {
            this.sv_zdyh_approval_by = sv_zdyh_approval_by;
        }

        public String getSv_zdyh_approval_by_name() {
            return sv_zdyh_approval_by_name;
        }

        public void setSv_zdyh_approval_by_name(String sv_zdyh_approval_by_name) {
            this.sv_zdyh_approval_by_name = sv_zdyh_approval_by_name;
        }

        /**
         * Like sv_zdyh_examine_date, this field sits between accessors. Its getter and setter
         * above it work on it normally.
         */
        private String sv_zdyh_approval_by;

        public String getSv_zdyh_effective_date() {
            return sv_zdyh_effective_date;
        }

        public void setSv_zdyh_effective_date(String sv_zdyh_effective_date) {
            this.sv_zdyh_effective_date = sv_zdyh_effective_date;
        }

        public String getSv_zdyh_approval_date() {
            return sv_zdyh_approval_date;
        }

        public void setSv_zdyh_approval_date(String sv_zdyh_approval_date) {
            this.sv_zdyh_approval_date = sv_zdyh_approval_date;
        }

        /**
         * Returns false for a record on which the setter was never called, because of the
         * primitive default.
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

        public String getSv_pc_cdate() {
            return sv_pc_cdate;
        }

        public void setSv_pc_cdate(String sv_pc_cdate) {
            this.sv_pc_cdate = sv_pc_cdate;
        }

        public Object getSv_salesman() {
            return sv_salesman;
        }

        public void setSv_salesman(Object sv_salesman) {
            this.sv_salesman = sv_salesman;
        }

        public Object getSv_zdyh_salesman_name() {
            return sv_zdyh_salesman_name;
        }

        public void setSv_zdyh_salesman_name(Object sv_zdyh_salesman_name) {
            this.sv_zdyh_salesman_name = sv_zdyh_salesman_name;
        }

        public Object getSv_zdyh_created_by() {
            return sv_zdyh_created_by;
        }

        public void setSv_zdyh_created_by(Object sv_zdyh_created_by) {
            this.sv_zdyh_created_by = sv_zdyh_created_by;
        }

        public Object getSv_zdyh_modified_by() {
            return sv_zdyh_modified_by;
        }

        public void setSv_zdyh_modified_by(Object sv_zdyh_modified_by) {
            this.sv_zdyh_modified_by = sv_zdyh_modified_by;
        }

        public Object getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(Object sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public Object getSv_zdyh_code_new() {
            return sv_zdyh_code_new;
        }

        public void setSv_zdyh_code_new(Object sv_zdyh_code_new) {
            this.sv_zdyh_code_new = sv_zdyh_code_new;
        }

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

        public int getIs_direct_achieve() {
            return is_direct_achieve;
        }

        public void setIs_direct_achieve(int is_direct_achieve) {
            this.is_direct_achieve = is_direct_achieve;
        }

        public Object getProduct_list() {
            return product_list;
        }

        public void setProduct_list(Object product_list) {
            this.product_list = product_list;
        }

        /**
         * Returns the stored list reference, not a copy, so changes the caller makes to the
         * returned list show up in this record.
         */
        public List<QueryListBean> getQuery_list() {
            return query_list;
        }

        /**
         * Accepts null, and accepts an empty list. Readers that loop over the lines must handle
         * both cases.
         */
        public void setQuery_list(List<QueryListBean> query_list) {
            this.query_list = query_list;
        }

        /**
         * One line entry in the payload's query_list. All quantity fields here are int. A value
         * with a fractional part cannot be held and must be rounded before it is set; weight, stock,
         * price and money are double.
         */
        public static class QueryListBean {

            /**
             * The identifier fields are ints and default to 0. An entry built without them reads
             * as id 0, not as missing.
             */
            private int record_id;
            private int sv_product_id;
            private int sv_source_product_id;
            private String sv_p_barcode;
            private boolean sv_is_newspec;
            private boolean sv_is_multiunit;
            private int sv_unit_id;
            private String sv_p_unit;
            private Object sv_remarks;
            private int sv_stocktype;
            /**
             * Per-line counts sit beside per-line weights. Which one applies to a line is not
             * decided here; sv_pricing_method is only stored.
             */
            private int sv_zdyh_number;
            private double sv_zdyh_weight;
            private int sv_pc_pnumber;
            private double sv_zdyh_money;
            private double sv_zdyh_price;
            private String sv_zdyh_specs;
            private int sv_pricing_method;
            private Object sv_iemi_no;
            private boolean sv_is_imeigood;
            private boolean sv_has_iemino;
            private String sv_p_name;
            private Object sv_pc_name;
            /**
             * sv_p_storage is a double while the neighbouring count fields are int. Comparing a
             * stock figure against a count widens the int to double, so 3 is compared as 3.0.
             */
            private double sv_p_storage;
            private int sv_pc_pnumber_org;
            private double sv_p_weight_org;
            private int sv_pc_pnumber_out;
            private double sv_p_weight_out;
            private double sv_p_weight;
            /**
             * No range check: a negative int is stored and returned as given. Nothing recomputes
             * this field from the _org, _out or _new counts when those change.
             */
            private int sv_difference_pnumber;
            private int sv_pc_pnumber_new;
            /**
             * Object-typed, like sv_iemi_no and sv_remarks. Its shape is whatever the setter was
             * given, so readers must check the runtime type first.
             */
            private Object sv_production_date_info;

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public Object getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(Object sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public double getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(double sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public int getSv_pc_pnumber_org() {
                return sv_pc_pnumber_org;
            }

            public void setSv_pc_pnumber_org(int sv_pc_pnumber_org) {
                this.sv_pc_pnumber_org = sv_pc_pnumber_org;
            }

            public double getSv_p_weight_org() {
                return sv_p_weight_org;
            }

            public void setSv_p_weight_org(double sv_p_weight_org) {
                this.sv_p_weight_org = sv_p_weight_org;
            }

            public int getSv_pc_pnumber_out() {
                return sv_pc_pnumber_out;
            }

            public void setSv_pc_pnumber_out(int sv_pc_pnumber_out) {
                this.sv_pc_pnumber_out = sv_pc_pnumber_out;
            }

            public double getSv_p_weight_out() {
                return sv_p_weight_out;
            }

            public void setSv_p_weight_out(double sv_p_weight_out) {
                this.sv_p_weight_out = sv_p_weight_out;
            }

            public double getSv_p_weight() {
                return sv_p_weight;
            }

            public void setSv_p_weight(double sv_p_weight) {
                this.sv_p_weight = sv_p_weight;
            }

            public int getSv_difference_pnumber() {
                return sv_difference_pnumber;
            }

            public void setSv_difference_pnumber(int sv_difference_pnumber) {
                this.sv_difference_pnumber = sv_difference_pnumber;
            }

            public int getSv_pc_pnumber_new() {
                return sv_pc_pnumber_new;
            }

            public void setSv_pc_pnumber_new(int sv_pc_pnumber_new) {
                this.sv_pc_pnumber_new = sv_pc_pnumber_new;
            }

            public int getRecord_id() {
                return record_id;
            }

            public void setRecord_id(int record_id) {
                this.record_id = record_id;
            }

            public int getSv_product_id() {
                return sv_product_id;
            }

            public void setSv_product_id(int sv_product_id) {
                this.sv_product_id = sv_product_id;
            }

            public int getSv_source_product_id() {
                return sv_source_product_id;
            }

            public void setSv_source_product_id(int sv_source_product_id) {
                this.sv_source_product_id = sv_source_product_id;
            }


            /**
             * Boolean flags default to false when never set. Their getters use the is prefix,
             * which yields names such as isSv_is_newspec.
             */
            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            public boolean isSv_is_multiunit() {
                return sv_is_multiunit;
            }

            public void setSv_is_multiunit(boolean sv_is_multiunit) {
                this.sv_is_multiunit = sv_is_multiunit;
            }

            public int getSv_unit_id() {
                return sv_unit_id;
            }

            public void setSv_unit_id(int sv_unit_id) {
                this.sv_unit_id = sv_unit_id;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            public Object getSv_remarks() {
                return sv_remarks;
            }

            public void setSv_remarks(Object sv_remarks) {
                this.sv_remarks = sv_remarks;
            }

            public int getSv_stocktype() {
                return sv_stocktype;
            }

            public void setSv_stocktype(int sv_stocktype) {
                this.sv_stocktype = sv_stocktype;
            }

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

            public int getSv_pc_pnumber() {
                return sv_pc_pnumber;
            }

            /**
             * Takes an int. Per the rule above, a fractional count must be rounded before this
             * call; Math.round returns a long, which needs a further cast to int.
             */
            public void setSv_pc_pnumber(int sv_pc_pnumber) {
                this.sv_pc_pnumber = sv_pc_pnumber;
            }

            public double getSv_zdyh_price() {
                return sv_zdyh_price;
            }

            public void setSv_zdyh_price(double sv_zdyh_price) {
                this.sv_zdyh_price = sv_zdyh_price;
            }

            public double getSv_zdyh_money() {
                return sv_zdyh_money;
            }

            /**
             * The line amount is stored independently. Setting sv_zdyh_price or sv_zdyh_number
             * does not update it, so a caller that changes either must set this field too if they
             * are to agree.
             */
            public void setSv_zdyh_money(double sv_zdyh_money) {
                this.sv_zdyh_money = sv_zdyh_money;
            }

            public String getSv_zdyh_specs() {
                return sv_zdyh_specs;
            }

            public void setSv_zdyh_specs(String sv_zdyh_specs) {
                this.sv_zdyh_specs = sv_zdyh_specs;
            }

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            /**
             * sv_iemi_no is kept apart from the two boolean flags below. Nothing requires it to be
             * non-null when either flag is true.
             */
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

            public boolean isSv_has_iemino() {
                return sv_has_iemino;
            }

            public void setSv_has_iemino(boolean sv_has_iemino) {
                this.sv_has_iemino = sv_has_iemino;
            }


            /**
             * Returns exactly the Object last set, or null. No conversion to a date or a list
             * happens here.
             */
            public Object getSv_production_date_info() {
                return sv_production_date_info;
            }

            public void setSv_production_date_info(Object sv_production_date_info) {
                this.sv_production_date_info = sv_production_date_info;
            }
        }
    }
}
