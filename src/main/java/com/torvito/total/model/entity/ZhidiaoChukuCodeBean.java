/*
 * Holds a three-level tree of plain data: the outer object carries an int code, an untyped msg and
 * one DataBean, and the DataBean carries many scalar and untyped fields plus a list of
 * QueryListBean rows. No method here computes, checks or converts anything. Each getter returns
 * its field as last stored, and each setter overwrites it, so any rule about which values are
 * allowed lives in the code that fills or reads these objects. Fields that are never set keep Java
 * defaults: 0 for numbers, false for booleans, and null for Object, String and List fields.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Outer holder with no constructor of its own, so the implicit no-argument one leaves code at 0,
 * and msg and data at null, until the setters run.
 */
public class ZhidiaoChukuCodeBean {

    /**
     * Reads 0 until setCode is called, so a reader cannot tell an explicit 0 from a value that was
     * never set.
     */
    private int code;
    /**
     * Declared as Object, so it can hold a String, a number, a map or null; getMsg hands back the
     * same reference, and a caller must check its runtime type before casting.
     */
    private Object msg;
    /**
     * Null until setData is called, so chaining getData().getQuery_list() throws
     * NullPointerException while either level is still unset.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Overwrites the field with no range check, so any int, negatives included, is kept as given.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself, so changes made through it are seen by this object as
     * well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Passing null clears the data, and later getData calls then return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance, for example new
     * ZhidiaoChukuCodeBean.DataBean(), filled through its setters and then handed to setData.
     */
    public static class DataBean {

        /**
         * Untyped, like most of the name, date and by fields below; each keeps whatever object was
         * assigned and defaults to null.
         */
        private Object user_id;
        /**
         * The int fields in this block default to 0, which cannot be told apart from an explicit
         * 0.
         */
        private int sv_pc_id;
        private String sv_pc_noid;
        private int sv_zdyh_id;
        private String sv_zdyh_code;
        private int sv_zdyh_number;
        private int sv_zdyh_weight;
        /**
         * Double, unlike the int number and weight fields just above; assigning this value to one
         * of those needs a cast that drops the fraction, so 3.6 becomes 3.
         */
        private double sv_pc_pnumber;
        private String sv_zdyh_target_id;
        private Object sv_zdyh_target_name;
        private String sv_zdyh_source_id;
        private Object sv_zdyh_source_name;
        private int sv_zdyh_target_type;
        private int sv_zdyh_type;
        private Object sv_zdyh_examine_by;
        private int sv_zdyh_action_state;
        private Object sv_zdyh_action_name;
        private int sv_zdyh_process_state;
        private Object sv_zdyh_process_name;
        private String sv_zdyh_noid_postfix;
        private Object sv_zdyh_created_by_name;
        private Object sv_zdyh_examine_by_name;
        private Object sv_zdyh_modified_by_name;
        private Object sv_zdyh_examine_date;
        private Object sv_zdyh_approval_by;
        private Object sv_zdyh_approval_by_name;
        private Object sv_zdyh_effective_date;
        private Object sv_zdyh_approval_date;
        /**
         * Primitive boolean, so it can never be null and reads false until it is set.
         */
        private boolean is_current_store;
        private Object discrepancy_type;
        /**
         * The four money fields in this block are double, so sums of them carry binary rounding;
         * for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double sv_pc_total;
        private double sv_pc_combined;
        private double sv_pc_realpay;
        private double sv_pc_costs;
        private String sv_pc_settlement;
        /**
         * Kept as a String; nothing here parses or checks its format.
         */
        private String sv_pc_cdate;
        private String sv_salesman;
        private Object sv_zdyh_salesman_name;
        private Object sv_zdyh_created_by;
        private Object sv_zdyh_modified_by;
        private Object sv_modification_date;
        /**
         * Untyped, while every other field in the _new and _org block below is int.
         */
        private Object sv_zdyh_code_new;
        private int sv_pc_id_new;
        /**
         * An int, whereas sv_pc_realpay above is double; copying that value in needs a cast that
         * truncates toward zero, so 12.9 becomes 12 and -12.9 becomes -12.
         */
        private int sv_pc_realpay_new;
        private int sv_zdyh_number_new;
        private int sv_zdyh_weight_new;
        private int sv_zdyh_number_org;
        private int sv_zdyh_weight_org;
        private int sv_pc_realpay_org;
        /**
         * An int rather than a boolean despite the is_ prefix, so its getter is
         * getIs_direct_achieve, and what any nonzero value means is left to the callers.
         */
        private int is_direct_achieve;
        /**
         * Untyped, unlike query_list below, which is typed as a list of QueryListBean.
         */
        private Object product_list;
        private String sv_remark;
        /**
         * Null until set; setQuery_list stores the caller's list itself, so later changes made
         * through either reference are seen by both.
         */
        private List<QueryListBean> query_list;

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        public int getSv_pc_id() {
            return sv_pc_id;
        }

        /**
         * Stores any int with no check, so negative or zero ids are kept exactly as given.
         */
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

        public int getSv_zdyh_weight() {
            return sv_zdyh_weight;
        }

        public void setSv_zdyh_weight(int sv_zdyh_weight) {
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

        public Object getSv_zdyh_target_name() {
            return sv_zdyh_target_name;
        }

        public void setSv_zdyh_target_name(Object sv_zdyh_target_name) {
            this.sv_zdyh_target_name = sv_zdyh_target_name;
        }

        public String getSv_zdyh_source_id() {
            return sv_zdyh_source_id;
        }

        public void setSv_zdyh_source_id(String sv_zdyh_source_id) {
            this.sv_zdyh_source_id = sv_zdyh_source_id;
        }

        public Object getSv_zdyh_source_name() {
            return sv_zdyh_source_name;
        }

        public void setSv_zdyh_source_name(Object sv_zdyh_source_name) {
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
         * Boolean accessors use is rather than get, so this one reads isIs_current_store, and any
         * code that looks it up by name must use that exact spelling.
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

        public String getSv_salesman() {
            return sv_salesman;
        }

        public void setSv_salesman(String sv_salesman) {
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
         * Returns 0 when never set, like the other _org and _new int fields.
         */
        public int getSv_pc_realpay_org() {
            return sv_pc_realpay_org;
        }

        public void setSv_pc_realpay_org(int sv_pc_realpay_org) {
            this.sv_pc_realpay_org = sv_pc_realpay_org;
        }

        /**
         * Returns the raw int; no mapping to true or false happens here.
         */
        public int getIs_direct_achieve() {
            return is_direct_achieve;
        }

        public void setIs_direct_achieve(int is_direct_achieve) {
            this.is_direct_achieve = is_direct_achieve;
        }

        /**
         * Returns the Object as stored; nothing here fixes it to a list type, so the caller must
         * inspect its runtime type first.
         */
        public Object getProduct_list() {
            return product_list;
        }

        public void setProduct_list(Object product_list) {
            this.product_list = product_list;
        }

        /**
         * Returns the same List reference that was set, or null if setQuery_list was never called;
         * iterating it without a null check throws NullPointerException in that case.
         */
        public List<QueryListBean> getQuery_list() {
            return query_list;
        }

        /**
         * Accepts null or an empty list without complaint; the list is stored, not copied.
         */
        public void setQuery_list(List<QueryListBean> query_list) {
            this.query_list = query_list;
        }

        /**
         * Row type for query_list; being static, a row can be built on its own, for example new
         * ZhidiaoChukuCodeBean.DataBean.QueryListBean(), filled through its setters and added to a
         * list before setQuery_list.
         */
        public static class QueryListBean {

            /**
             * The int ids here default to 0 when not set, and no uniqueness across rows is
             * checked.
             */
            private int record_id;
            private int sv_product_id;
            private int sv_source_product_id;
            /**
             * The three boolean flags default to false, which a caller cannot tell apart from an
             * explicit false.
             */
            private boolean sv_is_newspec;
            private boolean sv_is_multiunit;
            private int sv_unit_id;
            private String sv_p_barcode;
            private String sv_p_name;
            private String sv_p_unit;
            private String sv_remarks;
            private int sv_stocktype;
            /**
             * Has the same name as DataBean's sv_zdyh_number, but each row keeps its own value;
             * nothing here sums the rows into DataBean.
             */
            private int sv_zdyh_number;
            /**
             * A double here, while DataBean's sv_zdyh_weight and this row's sv_p_weight fields are
             * int; moving a value into those needs a cast that drops the fraction, so 1.75 becomes
             * 1.
             */
            private double sv_zdyh_weight;
            private double sv_pc_pnumber;
            /**
             * Price and money are stored separately, and nothing here recomputes money from price
             * and number, so a row with price 2.5 and number 4 keeps whatever money was set, not
             * necessarily 10.0.
             */
            private double sv_zdyh_price;
            private double sv_zdyh_money;
            private String sv_zdyh_specs;
            private int sv_pricing_method;
            /**
             * Untyped, as are sv_iemi_no and sv_production_date_info below; all three default to
             * null.
             */
            private Object sv_pc_name;
            private Object sv_iemi_no;
            private boolean sv_is_imeigood;
            private boolean sv_has_iemino;
            private Object sv_production_date_info;
            /**
             * A double, while the difference field and the other pnumber and weight fields below
             * are int.
             */
            private double sv_p_storage;
            /**
             * The int fields from here to the end default to 0 and hold whatever was set, with no
             * link kept to sv_pc_pnumber or sv_p_storage.
             */
            private int sv_difference_pnumber;
            private int sv_pc_pnumber_new;
            private int sv_pc_pnumber_org;
            private int sv_p_weight_org;
            private int sv_pc_pnumber_out;
            private int sv_p_weight_out;
            private int sv_p_weight;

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

            /**
             * Returns the Object as stored, or null if it was never set.
             */
            public Object getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(Object sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            /**
             * Returns the double as set, with no rounding applied.
             */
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

            public int getSv_p_weight_org() {
                return sv_p_weight_org;
            }

            public void setSv_p_weight_org(int sv_p_weight_org) {
                this.sv_p_weight_org = sv_p_weight_org;
            }

            /**
             * Returns the int as set; nothing here checks it against sv_pc_pnumber_org or
             * sv_pc_pnumber_new.
             */
            public int getSv_pc_pnumber_out() {
                return sv_pc_pnumber_out;
            }

            public void setSv_pc_pnumber_out(int sv_pc_pnumber_out) {
                this.sv_pc_pnumber_out = sv_pc_pnumber_out;
            }

            public int getSv_p_weight_out() {
                return sv_p_weight_out;
            }

            public void setSv_p_weight_out(int sv_p_weight_out) {
                this.sv_p_weight_out = sv_p_weight_out;
            }

            public int getSv_p_weight() {
                return sv_p_weight;
            }

            public void setSv_p_weight(int sv_p_weight) {
                this.sv_p_weight = sv_p_weight;
            }

            /**
             * Returns the stored difference as is and does not work it out from the other counts,
             * so if pnumber_new is 5 and pnumber_org is 3, this still reads 0 unless
             * setSv_difference_pnumber was called.
             */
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
             * The boolean accessor uses the is prefix on a field that already starts with sv_is_,
             * which gives isSv_is_newspec.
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

            public String getSv_remarks() {
                return sv_remarks;
            }

            public void setSv_remarks(String sv_remarks) {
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

            /**
             * Returns the double with its fraction kept; a caller storing it into one of the int
             * weight fields must cast and loses the fraction.
             */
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

            public double getSv_zdyh_price() {
                return sv_zdyh_price;
            }

            public void setSv_zdyh_price(double sv_zdyh_price) {
                this.sv_zdyh_price = sv_zdyh_price;
            }

            public double getSv_zdyh_money() {
                return sv_zdyh_money;
            }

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
             * Returns whatever object was stored, or null; no link to the two boolean flags below
             * is kept, so isSv_has_iemino can read true while this is null.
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
             * Like the other Object getters, returns the reference as stored, or null when the
             * field was never set.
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
