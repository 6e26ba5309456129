/*
 * Holds a paged result as plain serializable data: an outer object with an int code, a msg of any
 * type and a DataBean payload. DataBean in turn carries total, page and pageSize, one DvalueBean
 * of three int totals and a list of ListBean rows. No method computes anything; every accessor
 * reads or writes exactly one field, so all values come from whatever code fills the setters.
 * Unset fields keep Java defaults: 0 for numbers, false for the boolean and null for strings,
 * objects and the list.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the object tree. Nothing here checks that code, msg and data agree with one another, so a
 * reader must test getData() for null before going deeper. Every nested type also implements
 * Serializable, so the whole tree can be written by Java serialization in one pass. No
 * serialVersionUID is declared, so the runtime computes one from the class shape, and adding or
 * removing a field changes it.
 */
public class ChayiListBean implements Serializable{

    /**
     * Defaults to 0 when never set, so a zero read back cannot be told apart from a value that was
     * never assigned.
     */
    private int code;
    /**
     * Typed as Object, so callers must check its runtime type with instanceof before casting.
     * Whatever is stored must itself be serializable, or writing this bean with Java serialization
     * throws NotSerializableException.
     */
    private Object msg;
    /**
     * Stays null until setData is called.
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

    /**
     * Returns the stored instance itself, not a copy, so changes made through the result alter
     * this bean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Keeps the caller's reference, so later edits to that DataBean by the caller also show up
     * here.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload of one page of rows plus its summary. It is static, so an instance needs no
     * enclosing ChayiListBean and can be built and serialized on its own.
     */
    public static class DataBean implements Serializable{
        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Independent of list: no code links it to list.size(), so it may be larger than the
         * number of rows held on this page.
         */
        private int total;

        private DvalueBean dvalue;
        /**
         * Like pageSize below, it is stored without any range check, so 0, negative or mismatched
         * values are kept as given.
         */
        private int page;
        private int pageSize;
        /**
         * Null until setList is called; each element must be a ListBean for the typed getter to be
         * used without a ClassCastException.
         */
        private List<ListBean> list;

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
         * Returns the stored list or null. Unlike getListTaste in ComboProductBean, it never
         * creates an empty list, so callers iterating it must guard against null.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given list reference without copying, so adding to or clearing that list
         * elsewhere changes what this bean holds. For Java serialization, the list implementation
         * must be serializable as well as its elements.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Three summary counters kept as whole numbers. They are not derived from the rows in
         * list; each holds only what was last set, so they can disagree with the rows if the
         * filler does not keep them in step.
         */
        public static class DvalueBean  implements Serializable{
            private int total_Number;
            private int total_Amount;
            /**
             * A value outside the int range cannot reach this field through the setter without the
             * caller first narrowing it, and narrowing may wrap the number.
             */
            private int total_Allvalue;

            public int getTotal_Number() {
                return total_Number;
            }

            public void setTotal_Number(int total_Number) {
                this.total_Number = total_Number;
            }

            public int getTotal_Amount() {
                return total_Amount;
            }

            public void setTotal_Amount(int total_Amount) {
                this.total_Amount = total_Amount;
            }

            public int getTotal_Allvalue() {
                return total_Allvalue;
            }

            public void setTotal_Allvalue(int total_Allvalue) {
                this.total_Allvalue = total_Allvalue;
            }
        }

        /**
         * One row of the list, kept as flat fields of mixed types: ints, Strings, doubles, one
         * boolean and several Objects. Its accessors only copy values in and out, so any link
         * between fields, such as between a value and its _new or _org counterpart, is kept by the
         * code that fills them.
         */
        public static class ListBean implements Serializable{
            private int sv_pc_id;
            private String sv_pc_noid;
            private int sv_zdyh_id;
            private String sv_zdyh_code;
            private int sv_zdyh_number;
            private int sv_zdyh_weight;
            private int sv_pc_pnumber;
            private String sv_zdyh_target_id;
            private String sv_zdyh_target_name;
            private String sv_zdyh_source_id;
            private String sv_zdyh_source_name;
            private int sv_zdyh_target_type;
            private int sv_zdyh_type;
            private String sv_zdyh_examine_by;
            private int sv_zdyh_action_state;
            private String sv_zdyh_action_name;
            private int sv_zdyh_process_state;
            private String sv_zdyh_process_name;
            private String sv_zdyh_noid_postfix;
            /**
             * These three name fields are declared as Object rather than String, so their getters
             * return Object and a caller needs a type check and cast before treating the value as
             * text.
             */
            private Object sv_zdyh_created_by_name;
            private Object sv_zdyh_examine_by_name;
            private Object sv_zdyh_modified_by_name;
            /**
             * Dates here and below are kept as plain Strings with no parsing or format check, so
             * whatever text was set is returned unchanged, including an empty string or null.
             */
            private String sv_zdyh_examine_date;
            private String sv_zdyh_approval_by;
            private String sv_zdyh_approval_by_name;
            private String sv_zdyh_effective_date;
            private String sv_zdyh_approval_date;
            /**
             * Primitive boolean, so it reads false until set, and false cannot be told apart from
             * a value that was never assigned.
             */
            private boolean is_current_store;
            /**
             * Plain int code with no constant set or range check; any number is accepted.
             */
            private int discrepancy_type;
            /**
             * These three amounts are doubles, so they carry fractions but are subject to binary
             * floating-point rounding; for example 0.1 + 0.2 does not equal 0.3 exactly.
             */
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            /**
             * Unlike the amounts just above, this one is an int, so it holds whole numbers only.
             */
            private int sv_pc_costs;
            private String sv_pc_settlement;
            private String sv_pc_cdate;
            /**
             * The salesman and created/modified-by fields are typed Object, so their content has
             * no fixed type here and needs a runtime check before use.
             */
            private Object sv_salesman;
            private Object sv_zdyh_salesman_name;
            private Object sv_zdyh_created_by;
            private Object sv_zdyh_modified_by;
            private String sv_modification_date;
            /**
             * The fields ending in _new and _org form pairs with the plain fields of the same
             * stem; nothing here fills or compares them, so they hold only what a caller sets.
             */
            private String sv_zdyh_code_new;
            private int sv_pc_id_new;
            /**
             * Stored as int, while sv_pc_realpay above is a double, so a fractional value cannot
             * be kept in this field or in sv_pc_realpay_org.
             */
            private int sv_pc_realpay_new;
            private int sv_zdyh_number_new;
            private int sv_zdyh_weight_new;
            private int sv_zdyh_number_org;
            private int sv_zdyh_weight_org;
            private int sv_pc_realpay_org;
            /**
             * Despite the is_ prefix this is an int, not a boolean, so it can hold any number and
             * its accessor is getIs_direct_achieve rather than an is-style getter.
             */
            private int is_direct_achieve;
            /**
             * Both lists are typed Object, not List, so their element structure is unknown here
             * and must be checked before casting.
             */
            private Object product_list;
            private Object query_list;

            /**
             * Declared apart from the block above but handled the same way: a plain String kept as
             * set, null by default.
             */
            private String user_id;

            /**
             * Free text, returned exactly as stored.
             */
            private String sv_remark;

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

            public int getSv_zdyh_weight() {
                return sv_zdyh_weight;
            }

            public void setSv_zdyh_weight(int sv_zdyh_weight) {
                this.sv_zdyh_weight = sv_zdyh_weight;
            }

            public int getSv_pc_pnumber() {
                return sv_pc_pnumber;
            }

            public void setSv_pc_pnumber(int sv_pc_pnumber) {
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
             * Follows the JavaBeans rule that a boolean getter may start with "is", so bean
             * tooling derives the property name is_current_store from isIs_current_store.
             */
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

            /**
             * Returns the raw double; any rounding for display is left to the caller.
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

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public String getSv_zdyh_code_new() {
                return sv_zdyh_code_new;
            }

            public void setSv_zdyh_code_new(String sv_zdyh_code_new) {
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

            public int getSv_pc_realpay_org() {
                return sv_pc_realpay_org;
            }

            public void setSv_pc_realpay_org(int sv_pc_realpay_org) {
                this.sv_pc_realpay_org = sv_pc_realpay_org;
            }

            /**
             * Uses a get prefix because the field is an int; only the boolean field above has an
             * is-style getter.
             */
            public int getIs_direct_achieve() {
                return is_direct_achieve;
            }

            public void setIs_direct_achieve(int is_direct_achieve) {
                this.is_direct_achieve = is_direct_achieve;
            }

            /**
             * Returns whatever object was stored, possibly null; callers must inspect its type
             * before use.
             */
            public Object getProduct_list() {
                return product_list;
            }

            public void setProduct_list(Object product_list) {
                this.product_list = product_list;
            }

            /**
             * Same as product_list: an untyped value, possibly null, that the caller must check
             * before casting.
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
