/*
 * Holds a response made of an int code, a message of any type, and a DataBean payload. The payload
 * carries paging numbers, a DvalueBean of three totals and a list of ListBean records. Every type
 * here is a mutable holder with no logic: each private field has a public getter and setter that
 * read or assign it directly, with no checks, conversion or copying. Nothing links the fields to
 * one another, so totals, page values and list size agree only if whoever fills the object makes
 * them agree. Unset fields keep Java defaults: 0 for int, 0.0 for double, false for boolean and
 * null for references.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Top-level holder; code, msg and data can be set in any order and read back at any time, because
 * no accessor depends on another field.
 */
public class RespondAddZhidiaoRukuBean {

    /**
     * An int, so a response whose code was never set reads 0, which cannot be told apart from an
     * explicit 0.
     */
    private int code;
    /**
     * Typed Object, so it may hold a String or any other value; callers must check its runtime
     * type before casting, and it is null until set.
     */
    private Object msg;
    /**
     * Null until setData is called, so a chain such as getData().getList() throws
     * NullPointerException on a response whose payload was never filled.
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

    /**
     * Stores the given reference, so later changes made through that DataBean are visible through
     * this response too.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and filled without an enclosing response
     * instance.
     */
    public static class DataBean {

        /**
         * Kept apart from list; nothing here ties it to list.size(), so for example total may be
         * 120 while list holds only the 20 entries of one page.
         */
        private int total;
        private DvalueBean dvalue;
        /**
         * page and pageSize are plain ints with no range check; zero or negative values are stored
         * exactly as given.
         */
        private int page;
        private int pageSize;
        /**
         * Stays null until setList is called, so a missing list and an empty list are different
         * states for any caller that tests for null.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public DvalueBean getDvalue() {
            return dvalue;
        }

        public void setDvalue(DvalueBean dvalue) {
            this.dvalue = dvalue;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /**
         * Returns the stored list itself, so adding or removing through the result changes the
         * list held by this DataBean.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference rather than a copy; passing null clears the list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Three aggregates held apart from the list entries; none of them is computed here from
         * ListBean values.
         */
        public static class DvalueBean {

            /**
             * An int count, while the two totals below are doubles, so assigning an amount into it
             * would need a cast that drops any fraction.
             */
            private int total_Number;
            /**
             * A double is binary floating point, so values such as 0.1 are not stored exactly;
             * round before display or equality checks.
             */
            private double total_Amount;
            private double total_Allvalue;

            public int getTotal_Number() {
                return total_Number;
            }

            public void setTotal_Number(int total_Number) {
                this.total_Number = total_Number;
            }

            public double getTotal_Amount() {
                return total_Amount;
            }

            public void setTotal_Amount(double total_Amount) {
                this.total_Amount = total_Amount;
            }

            public double getTotal_Allvalue() {
                return total_Allvalue;
            }

            public void setTotal_Allvalue(double total_Allvalue) {
                this.total_Allvalue = total_Allvalue;
            }
        }

        /**
         * One record of the list, holding fields with the sv_pc_ and sv_zdyh_ prefixes plus a few
         * others; each field is stored independently and no accessor reads or changes a second
         * field.
         */
        public static class ListBean {

            /**
             * A String, as are the source and target ids below, while sv_pc_id and sv_zdyh_id are
             * ints; keep these types when copying ids between fields.
             */
            private String user_id;
            private int sv_pc_id;
            private String sv_pc_noid;
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            private double sv_pc_costs;
            private String sv_pc_settlement;
            private String sv_pc_cdate;
            /**
             * An Object field like several below, so any value fits and callers must check its
             * runtime type before use; it is null until set.
             */
            private Object sv_salesman;
            /**
             * A double, unlike the int sv_zdyh_number, so a fractional value survives here but
             * would need a truncating cast to move into an int field.
             */
            private double sv_pc_pnumber;
            private int sv_zdyh_id;
            private String sv_zdyh_code;
            private int sv_zdyh_type;
            /**
             * Dates are plain Strings with no parsing, so whatever format is supplied is stored
             * unchecked, and comparing two of them as strings orders by characters, not by time.
             */
            private String sv_zdyh_effective_date;
            private String sv_zdyh_source_id;
            private String sv_zdyh_source_name;
            private String sv_zdyh_target_id;
            private String sv_zdyh_target_name;
            private int sv_zdyh_target_type;
            /**
             * Int count, while sv_zdyh_weight below is a double.
             */
            private int sv_zdyh_number;
            private double sv_zdyh_weight;
            private String sv_zdyh_examine_by;
            private String sv_zdyh_examine_date;
            private Object sv_zdyh_created_by_name;
            private Object sv_zdyh_salesman_name;
            private Object sv_zdyh_modified_by_name;
            /**
             * The state ints and the name Strings for action and process are separate fields;
             * setting a state number does not update its matching name, or the reverse.
             */
            private int sv_zdyh_action_state;
            private int sv_zdyh_process_state;
            private String sv_zdyh_approval_by;
            private String sv_zdyh_approval_by_name;
            private String sv_zdyh_approval_date;
            private String sv_zdyh_action_name;
            private String sv_zdyh_process_name;
            private String sv_zdyh_examine_by_name;
            private String sv_zdyh_noid_postfix;
            /**
             * Defaults to false when never set, the same value as an explicit false.
             */
            private boolean is_current_store;
            private Object discrepancy_type;
            /**
             * The _new and _org fields keep the same types as sv_pc_realpay, sv_zdyh_number and
             * sv_zdyh_weight, but each is stored on its own and none is derived from the base
             * field.
             */
            private double sv_pc_realpay_new;
            private int sv_zdyh_number_new;
            private double sv_zdyh_weight_new;
            private int sv_zdyh_number_org;
            private double sv_zdyh_weight_org;
            private double sv_pc_realpay_org;
            /**
             * An int rather than a boolean, so any int is accepted, not only 0 and 1; callers must
             * decide how other values are read.
             */
            private int is_direct_achieve;
            /**
             * product_list and query_list are typed Object rather than List, so callers must check
             * the runtime type before treating either as a collection.
             */
            private Object product_list;
            private Object query_list;
            private String sv_modification_date;
            /**
             * Typed Object while sv_zdyh_code is a String, so reading it as text needs a type
             * check or conversion first.
             */
            private Object sv_zdyh_code_new;
            /**
             * An int, so an unset value reads 0, the same as sv_pc_id when that is unset.
             */
            private int sv_pc_id_new;
            private String sv_remark;
            private Object sv_zdyh_modified_by;

            /**
             * Returns the stored reference as is, which may be null or of any type.
             */
            public Object getSv_zdyh_modified_by() {
                return sv_zdyh_modified_by;
            }

            public void setSv_zdyh_modified_by(Object sv_zdyh_modified_by) {
                this.sv_zdyh_modified_by = sv_zdyh_modified_by;
            }

            public Object getSv_zdyh_created_by() {
                return sv_zdyh_created_by;
            }

            public void setSv_zdyh_created_by(Object sv_zdyh_created_by) {
                this.sv_zdyh_created_by = sv_zdyh_created_by;
            }

            /**
             * Declared after its accessors, which Java allows because field order inside a class
             * does not affect method bodies; like the other Object fields it defaults to null.
             */
            private Object sv_zdyh_created_by;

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

            /**
             * Returns the int count, while getSv_zdyh_weight returns a double; arithmetic mixing
             * the two widens the count to double.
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

            /**
             * Returns the stored double, which may hold a fractional amount.
             */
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

            /**
             * Returns the raw int; nothing here limits it to a fixed set of values.
             */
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

            public String getSv_zdyh_examine_date() {
                return sv_zdyh_examine_date;
            }

            public void setSv_zdyh_examine_date(String sv_zdyh_examine_date) {
                this.sv_zdyh_examine_date = sv_zdyh_examine_date;
            }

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
             * Because the boolean getter takes the is prefix, JavaBeans introspection names this
             * property is_current_store, which is why the method reads isIs_current_store.
             */
            public boolean isIs_current_store() {
                return is_current_store;
            }

            public void setIs_current_store(boolean is_current_store) {
                this.is_current_store = is_current_store;
            }

            /**
             * Returns whatever object was stored, possibly null; its runtime type is not fixed by
             * this class.
             */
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

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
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

            /**
             * Returns the stored value without comparing it to getSv_pc_realpay or
             * getSv_pc_realpay_org.
             */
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

            /**
             * Returns the int held under the _org name; it is not refreshed when setSv_zdyh_number
             * changes the base field.
             */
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

            /**
             * Returns the double held under the _org name, independent of the base and _new
             * realpay fields.
             */
            public double getSv_pc_realpay_org() {
                return sv_pc_realpay_org;
            }

            public void setSv_pc_realpay_org(double sv_pc_realpay_org) {
                this.sv_pc_realpay_org = sv_pc_realpay_org;
            }

            /**
             * Returns the raw int, so a caller testing it as a flag must choose how to read values
             * other than 0 and 1.
             */
            public int getIs_direct_achieve() {
                return is_direct_achieve;
            }

            public void setIs_direct_achieve(int is_direct_achieve) {
                this.is_direct_achieve = is_direct_achieve;
            }

            /**
             * Returns the stored Object as is, possibly null, with no cast to a list type.
             */
            public Object getProduct_list() {
                return product_list;
            }

            public void setProduct_list(Object product_list) {
                this.product_list = product_list;
            }

            /**
             * Like getProduct_list, returns the stored Object unchanged, so callers must check its
             * type before iterating.
             */
            public Object getQuery_list() {
                return query_list;
            }

            public void setQuery_list(Object query_list) {
                this.query_list = query_list;
            }
        }
    }
}
