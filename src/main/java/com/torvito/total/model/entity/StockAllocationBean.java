/*
 * Holds a header-and-lines record as plain mutable data. The outer object wraps an int code, a
 * message of any type and one DataBean. The DataBean carries the header fields plus a list of
 * QueryListBean entries, and each QueryListBean carries the values for one line. Data is reached
 * downward by reference: getData returns the held DataBean and getQuery_list returns the held
 * list, so edits made through either are seen by every holder. No method computes, validates or
 * converts anything, but data and query_list start as null, so they must be set before callers
 * walk into them.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Outer wrapper. A fresh instance has code 0, msg null and data null, so a caller cannot tell an
 * unset code from a real 0 by this object alone.
 */
public class StockAllocationBean {

    private int code;
    /**
     * Typed as Object, so it may hold a String or any other value; read it with an instanceof
     * check before casting, or a ClassCastException follows.
     */
    private Object msg;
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

    /**
     * Returns the held DataBean itself, or null when setData was never called; a chained call such
     * as getData().getQuery_list() throws NullPointerException in that case.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so instances are built without an outer StockAllocationBean and may be
     * shared between wrappers; it holds the header fields and the line list.
     */
    public static class DataBean {

        /**
         * Zero is returned both for an id that was never set and for one set to 0, since an int
         * field defaults to 0.
         */
        private int sv_allocation_id;
        private String sv_allocation_code;
        private String sv_user_id;
        /**
         * Stored as int, while sv_weight and sv_pc_pnumber below are double; a count of 2.5 cannot
         * be kept here and must be cast, which gives 2.
         */
        private int sv_number;
        private double sv_weight;
        private double sv_pc_pnumber;
        /**
         * Dates in this class are held as text or as Object and nothing here parses them.
         * Comparing two values needs a parse step by the caller, since string order matches time
         * order only when both use the same fixed-width format.
         */
        private String sv_creation_date;
        private int sv_pc_logistics;
        private String sv_created_by;
        private String sv_remark;
        private String sv_target_id;
        private String sv_source_id;
        /**
         * The examine, approval and effective fields are typed Object and stay null until set;
         * their getters hand back whatever was stored, with no conversion.
         */
        private Object sv_examine_by;
        private Object sv_examine_date;
        private Object sv_approval_by;
        private Object sv_approval_date;
        private Object sv_effective_date;
        /**
         * These money-like totals are binary doubles, so sums of them carry rounding error, for
         * example 0.1 + 0.2 gives 0.30000000000000004; round before display or an equality
         * comparison.
         */
        private double sv_money;
        private double sv_pc_total;
        private double sv_pc_combined;
        private double sv_pc_realpay;
        private double sv_pc_costs;
        private String sv_pc_settlement;
        /**
         * Form type and the two states are ints that start at 0, so an object whose setters were
         * never called reports 0 for all three.
         */
        private int sv_form_type;
        private int sv_action_state;
        private int sv_process_state;
        private String sv_salesman;
        /**
         * Held as Object, unlike query_list, which is typed; callers get no element type from it
         * and must check what it holds before use.
         */
        private Object product_list;
        /**
         * Defaults to false, so a flag that was never set reads as inactive.
         */
        private boolean sv_is_active;
        private Object sv_modified_by;
        private Object sv_modification_date;
        private Object sv_code_value;
        private String sv_action_name;
        private String sv_process_name;
        private String sv_salesman_name;
        private Object sv_pc_logistics_name;
        private String sv_source_name;
        private String sv_target_name;
        private Object sv_approval_by_name;
        private String sv_created_by_name;
        /**
         * Starts as null, which differs from an empty list: null means nothing was set, while an
         * empty list has zero lines, and loops over it must handle both.
         */
        private List<QueryListBean> query_list;

        /**
         * Each getter and setter pair below only reads or overwrites one field. No setter checks
         * ranges, nulls or agreement with other fields, so any value passed in is kept as is.
         */
        public String getSv_created_by_name() {
            return sv_created_by_name;
        }

        public void setSv_created_by_name(String sv_created_by_name) {
            this.sv_created_by_name = sv_created_by_name;
        }

        public String getSv_target_name() {
            return sv_target_name;
        }

        public void setSv_target_name(String sv_target_name) {
            this.sv_target_name = sv_target_name;
        }

        public String getSv_source_name() {
            return sv_source_name;
        }

        public void setSv_source_name(String sv_source_name) {
            this.sv_source_name = sv_source_name;
        }

        public Object getSv_approval_by_name() {
            return sv_approval_by_name;
        }

        public void setSv_approval_by_name(Object sv_approval_by_name) {
            this.sv_approval_by_name = sv_approval_by_name;
        }

        public String getSv_action_name() {
            return sv_action_name;
        }

        public void setSv_action_name(String sv_action_name) {
            this.sv_action_name = sv_action_name;
        }

        public String getSv_process_name() {
            return sv_process_name;
        }

        public void setSv_process_name(String sv_process_name) {
            this.sv_process_name = sv_process_name;
        }

        public String getSv_salesman_name() {
            return sv_salesman_name;
        }

        public void setSv_salesman_name(String sv_salesman_name) {
            this.sv_salesman_name = sv_salesman_name;
        }

        public Object getSv_pc_logistics_name() {
            return sv_pc_logistics_name;
        }

        public void setSv_pc_logistics_name(Object sv_pc_logistics_name) {
            this.sv_pc_logistics_name = sv_pc_logistics_name;
        }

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

        public double getSv_weight() {
            return sv_weight;
        }

        public void setSv_weight(double sv_weight) {
            this.sv_weight = sv_weight;
        }

        public double getSv_pc_pnumber() {
            return sv_pc_pnumber;
        }

        public void setSv_pc_pnumber(double sv_pc_pnumber) {
            this.sv_pc_pnumber = sv_pc_pnumber;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public int getSv_pc_logistics() {
            return sv_pc_logistics;
        }

        public void setSv_pc_logistics(int sv_pc_logistics) {
            this.sv_pc_logistics = sv_pc_logistics;
        }

        public String getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(String sv_created_by) {
            this.sv_created_by = sv_created_by;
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

        public String getSv_source_id() {
            return sv_source_id;
        }

        public void setSv_source_id(String sv_source_id) {
            this.sv_source_id = sv_source_id;
        }

        public Object getSv_examine_by() {
            return sv_examine_by;
        }

        public void setSv_examine_by(Object sv_examine_by) {
            this.sv_examine_by = sv_examine_by;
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

        public Object getSv_effective_date() {
            return sv_effective_date;
        }

        public void setSv_effective_date(Object sv_effective_date) {
            this.sv_effective_date = sv_effective_date;
        }

        public double getSv_money() {
            return sv_money;
        }

        public void setSv_money(double sv_money) {
            this.sv_money = sv_money;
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

        public int getSv_process_state() {
            return sv_process_state;
        }

        public void setSv_process_state(int sv_process_state) {
            this.sv_process_state = sv_process_state;
        }

        public String getSv_salesman() {
            return sv_salesman;
        }

        public void setSv_salesman(String sv_salesman) {
            this.sv_salesman = sv_salesman;
        }

        public Object getProduct_list() {
            return product_list;
        }

        public void setProduct_list(Object product_list) {
            this.product_list = product_list;
        }

        /**
         * This boolean getter uses the is prefix, so JavaBeans introspection reports a readable
         * property named sv_is_active paired with setSv_is_active.
         */
        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public Object getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(Object sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public Object getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(Object sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public Object getSv_code_value() {
            return sv_code_value;
        }

        public void setSv_code_value(Object sv_code_value) {
            this.sv_code_value = sv_code_value;
        }

        /**
         * Returns the stored list object, not a copy; adding or removing elements through it
         * changes this DataBean's lines.
         */
        public List<QueryListBean> getQuery_list() {
            return query_list;
        }

        /**
         * Keeps the caller's list reference, so later edits the caller makes to that list appear
         * here too; passing null returns the lines to the unset state.
         */
        public void setQuery_list(List<QueryListBean> query_list) {
            this.query_list = query_list;
        }

        /**
         * Static nested class for one line entry; instances sit in DataBean.query_list in list
         * order, and nothing here links an entry back to its header.
         */
        public static class QueryListBean {

            /**
             * record_id and the two product ids are ints defaulting to 0, so an entry built
             * without setters has id 0.
             */
            private int record_id;
            private int sv_product_id;
            private int sv_source_product_id;
            private boolean sv_is_newspec;
            private boolean sv_is_multiunit;
            private int sv_unit_id;
            private String sv_p_unit;
            private double sv_p_storage;
            private String sv_remarks;
            /**
             * The _org, _out and _new quantity fields are int, as are the weight fields, while
             * sv_pc_pnumber and sv_p_storage are double. Fractional values must be cast to fit, so
             * 3.7 becomes 3, and int arithmetic on them wraps past 2147483647.
             */
            private int sv_pc_pnumber_org;
            private int sv_p_weight_org;
            private int sv_pc_pnumber_out;
            private int sv_p_weight_out;
            /**
             * Double here, while the neighbouring _org, _out and _new counts are int; assigning
             * one of those ints to this field widens without loss, but the reverse needs a cast.
             */
            private double sv_pc_pnumber;
            private int sv_p_weight;
            private int sv_difference_pnumber;
            private int sv_pc_pnumber_new;
            private int sv_stocktype;
            private int sv_zdyh_number;
            /**
             * The zdyh number is int, while its weight, price and money are double. Nothing here
             * computes money from number and price, so the values are kept only as given.
             */
            private double sv_zdyh_weight;
            private double sv_zdyh_price;
            private double sv_zdyh_money;
            private String sv_zdyh_specs;
            private int sv_pricing_method;
            /**
             * Typed Object and null until set; the two boolean flags after it default to false.
             */
            private Object sv_iemi_no;
            private boolean sv_is_imeigood;
            private boolean sv_has_iemino;
            /**
             * The only field here whose name starts with an upper-case letter; its accessors are
             * still spelled getTemp_number and setTemp_number.
             */
            private double Temp_number;
            private String sv_p_barcode;
            private Object sv_pc_name;
            private String sv_p_name;
            private Object sv_production_date_info;

            /**
             * JavaBeans introspection lowers the first letter after get, so this getter and its
             * setter form a property named temp_number, while the field itself is spelled
             * Temp_number.
             */
            public double getTemp_number() {
                return Temp_number;
            }

            /**
             * The parameter is temp_number in lower case, so it does not shadow the field and the
             * bare Temp_number refers to the field. Naming the parameter Temp_number would make
             * this line assign the parameter to itself and leave the field unchanged.
             */
            public void setTemp_number(double temp_number) {
                Temp_number = temp_number;
            }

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

            public int getSv_p_weight_org() {
                return sv_p_weight_org;
            }

            public void setSv_p_weight_org(int sv_p_weight_org) {
                this.sv_p_weight_org = sv_p_weight_org;
            }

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
             * The boolean getters in this class use the is prefix, giving introspected property
             * names such as sv_is_newspec, each paired with its set method.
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
             * Held as Object and returned unchanged, so its shape is whatever the setter received.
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
