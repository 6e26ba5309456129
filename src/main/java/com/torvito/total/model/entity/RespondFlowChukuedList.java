/*
 * Holds a response envelope as plain Serializable values: an int code, an Object msg, and a
 * DataBean payload. DataBean in turn carries three ints (total, page, pageSize), one DvalueBean of
 * summary numbers, and a List of ListBean records. Every class here is a passive holder: each
 * setter stores its argument and each getter returns the stored value, with no validation, copying
 * or derivation. Callers fill an instance through setters and read it back through getters, in any
 * order. Until a setter runs, ints read 0, doubles 0.0, booleans false and references null, so
 * readers must handle null data, dvalue, list and Object fields.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the JVM derives one from the class shape. Adding, removing or
 * retyping a field or non-private method changes that value, and streams written with the old
 * shape then fail to deserialize with InvalidClassException.
 */
public class RespondFlowChukuedList implements Serializable {

    /**
     * Plain int with no range check; any value the caller sets is kept, and an instance that was
     * never set reports 0, which cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setData runs; getData returns this same reference, so changes made through it
     * show up in this envelope.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference exactly as given, null included; no copy is taken, so the caller and
     * this envelope share one DataBean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Must stay Serializable: when an envelope with non-null data is written with
     * ObjectOutputStream, every reachable object must be serializable, otherwise writing throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Set independently of list; nothing here ties it to list.size(), so a DataBean can hold
         * total 57 next to a list of 20 entries, and readers must not infer either value from the
         * other.
         */
        private int total;
        private DvalueBean dvalue;
        /**
         * page and pageSize are unrelated ints as far as this code goes: no method multiplies,
         * bounds or cross-checks them, so 0 or negative values pass through unchanged.
         */
        private int page;
        private int pageSize;
        /**
         * The List is kept by reference; its runtime class must also be Serializable (ArrayList
         * is) for the enclosing object to serialize, and a null list is stored and returned as
         * null.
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
         * Returns the stored list itself, possibly null; adding or removing elements through it
         * alters this DataBean's contents directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Groups three summary figures; none is computed from list, so they can disagree with any
         * sum a caller takes over the ListBean entries.
         */
        public static class DvalueBean implements Serializable {

            /**
             * total_Number is an int while the other two figures are doubles; the underscore and
             * capital letter carry into the accessor names, for example getTotal_Number and
             * setTotal_Amount.
             */
            private int total_Number;
            /**
             * Doubles hold binary fractions, so adding 0.1 and 0.2 gives 0.30000000000000004;
             * comparing a caller's own sum against this value needs a tolerance or a BigDecimal
             * conversion.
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
         * One record held in DataBean.list; every field below has exactly one getter and one
         * setter, and no method does anything beyond reading or writing its field.
         */
        public static class ListBean implements Serializable {

            private String user_id;
            /**
             * A boolean defaults to false, so a record that was never set reads as false; its
             * getter follows the is-prefix convention and is therefore named isIs_current_store.
             */
            private boolean is_current_store;
            /**
             * Fields typed Object, such as this one, sv_salesman, sv_zdyh_code_new, product_list
             * and query_list, accept any value. Readers must test with instanceof before casting,
             * and whatever is stored must itself be Serializable for the record to serialize.
             */
            private Object discrepancy_type;
            private int sv_pc_id;
            private String sv_pc_noid;
            /**
             * The sv_pc_ amount fields are doubles with no rounding on set, so a value such as
             * 12.345 is kept as the nearest double, not as an exact decimal.
             */
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            private double sv_pc_costs;
            private String sv_pc_settlement;
            /**
             * Date-named fields here are plain Strings: nothing parses or checks their format, so
             * String.compareTo on them compares characters, not points in time.
             */
            private String sv_pc_cdate;
            private Object sv_salesman;
            private Object sv_zdyh_salesman_name;
            private Object sv_zdyh_created_by;
            private Object sv_zdyh_created_by_name;
            private Object sv_zdyh_modified_by;
            private Object sv_zdyh_modified_by_name;
            private String sv_modification_date;
            private String sv_remark;
            private int sv_zdyh_id;
            private String sv_zdyh_code;
            private Object sv_zdyh_code_new;
            /**
             * sv_zdyh_number is an int while sv_pc_pnumber below is a double; moving a value from
             * the double to the int needs a cast, and casting 2.5 yields 2.
             */
            private int sv_zdyh_number;
            /**
             * sv_zdyh_weight is a double, but sv_zdyh_weight_new and sv_zdyh_weight_org are ints,
             * so only whole numbers fit those two; assigning 3.75 to them needs a cast that keeps
             * 3.
             */
            private double sv_zdyh_weight;
            private double sv_pc_pnumber;
            private String sv_zdyh_target_id;
            private String sv_zdyh_target_name;
            private String sv_zdyh_source_id;
            private String sv_zdyh_source_name;
            private int sv_zdyh_target_type;
            private int sv_zdyh_type;
            private String sv_zdyh_effective_date;
            private String sv_zdyh_examine_by;
            private String sv_zdyh_examine_by_name;
            private String sv_zdyh_examine_date;
            /**
             * State and name pairs, action_state with action_name and process_state with
             * process_name, are stored separately; no code keeps a name in step with its int, so
             * setting one leaves the other as it was.
             */
            private int sv_zdyh_action_state;
            private String sv_zdyh_action_name;
            private int sv_zdyh_process_state;
            private String sv_zdyh_process_name;
            private String sv_zdyh_noid_postfix;
            /**
             * The _new and _org fields are independent of their base fields; no setter copies or
             * compares them, so setSv_pc_realpay leaves sv_pc_realpay_new and sv_pc_realpay_org
             * untouched.
             */
            private int sv_pc_id_new;
            private double sv_pc_realpay_new;
            private int sv_zdyh_number_new;
            private int sv_zdyh_weight_new;
            private int sv_zdyh_number_org;
            private int sv_zdyh_weight_org;
            private double sv_pc_realpay_org;
            private String sv_zdyh_approval_date;
            /**
             * Stored as an int rather than a boolean, so any int is accepted, including values
             * other than 0 and 1, and an unset record reads 0.
             */
            private int is_direct_achieve;
            private Object  product_list;
            private Object query_list;
            private String sv_zdyh_approval_by;
            private String sv_zdyh_approval_by_name;

            /**
             * Accessor pairs are not declared in field order; look a field up by name rather than
             * by position when editing.
             */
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
             * Returns the raw boolean with no null state, so "not set" and "set to false" look the
             * same to callers.
             */
            public boolean isIs_current_store() {
                return is_current_store;
            }

            public void setIs_current_store(boolean is_current_store) {
                this.is_current_store = is_current_store;
            }

            /**
             * Returns the stored Object unchanged; the caller decides its type, and a null result
             * can mean either never set or set to null.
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

            /**
             * Like the other Object accessors, this hands back whatever was stored, with no
             * conversion to text or number.
             */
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

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            /**
             * Typed Object although sv_zdyh_code is a String; code comparing the two must convert
             * or cast first, since String.equals returns false for a non-String argument.
             */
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

            /**
             * Returns int to match its field; changing the type to double alters both the accessor
             * signatures and the computed serialVersionUID, breaking streams written before the
             * change.
             */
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
             * Unlike the weight _org field, this one is a double, so fractional values are kept as
             * given.
             */
            public double getSv_pc_realpay_org() {
                return sv_pc_realpay_org;
            }

            public void setSv_pc_realpay_org(double sv_pc_realpay_org) {
                this.sv_pc_realpay_org = sv_pc_realpay_org;
            }

            /**
             * Returns the int as stored; callers treating it as a flag must pick their own rule
             * for values other than 0 and 1.
             */
            public int getIs_direct_achieve() {
                return is_direct_achieve;
            }

            public void setIs_direct_achieve(int is_direct_achieve) {
                this.is_direct_achieve = is_direct_achieve;
            }

            /**
             * Returns the raw Object; a caller expecting a collection must check its type before
             * iterating.
             */
            public Object getProduct_list() {
                return product_list;
            }

            public void setProduct_list(Object product_list) {
                this.product_list = product_list;
            }

            /**
             * Same contract as getProduct_list: no conversion, a possible null, and the caller
             * owns the cast.
             */
            public Object getQuery_list() {
                return query_list;
            }

            public void setQuery_list(Object query_list) {
                this.query_list = query_list;
            }
        }
    }

    /**
     * Declared after the nested classes but still an ordinary field of the outer envelope; being
     * Object, it can hold any value, and for serialization that value must be Serializable.
     */
    private Object msg;

    public Object getMsg() {
        return msg;
    }

    /**
     * Stores any object as given, null included; nothing converts it to text or checks it against
     * code.
     */
    public void setMsg(Object msg) {
        this.msg = msg;
    }


}
