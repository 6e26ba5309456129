/*
 * Holds a three-level, mutable result tree. An outer envelope carries an int status, a loosely
 * typed message and one DataBean. The DataBean carries paging numbers, a DvalueBean of aggregate
 * figures and a list of ListBean rows. Every member is a private field with a plain getter and
 * setter, so values enter only through the setters and leave through the getters. No method
 * validates, copies, converts or computes anything, and none depends on another being called
 * first.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one; a fresh instance has code
 * 0, msg null and data null until the setters run.
 */
public class RespondFlowChukuList {

    /**
     * Plain int status slot; nothing here compares it to any value, so which codes mean success is
     * left to callers.
     */
    private int code;
    /**
     * Typed as Object, so any value, a String or a nested structure, can be stored; readers must
     * check its runtime type before casting.
     */
    private Object msg;
    /**
     * Stays null unless setData is called, so a chain like getData().getList() needs a null check
     * first.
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
     * Returns the same DataBean reference that was stored, so changes made through it are seen by
     * every holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested type, so it can be built as new RespondFlowChukuList.DataBean() without an
     * outer instance; it groups the row list with paging numbers and a DvalueBean.
     */
    public static class DataBean {

        /**
         * Kept apart from list, so its figures are whatever was set, not sums of the rows; nothing
         * here keeps the two in step.
         */
        private DvalueBean dvalue;

        /**
         * Null until setList runs; an empty list and a null list are distinct states that callers
         * should handle separately.
         */
        private List<ListBean> list;
        /**
         * page, pageSize and total are independent ints with no checks, so zero, negative or
         * inconsistent values are stored as given. For example, total 5 with pageSize 0 is
         * accepted, and any page-count division a caller does must guard against pageSize 0.
         */
        private int page;
        private int pageSize;
        private int total;

        /**
         * Returns the stored count with no link to list.size(), so a page holding 20 rows can
         * still report a total of 45.
         */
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
         * Hands out the stored list itself, not a copy, so adding or removing rows through the
         * result changes this bean's contents.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list reference as given; later changes the caller makes to that list
         * show up here too.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One int and two doubles, all 0 when unset, so an unset summary cannot be told from a
         * real zero by value alone.
         */
        public static class DvalueBean {

            /**
             * The field names keep an upper-case letter after the underscore, and the getters
             * follow them. Under JavaBeans naming the properties are therefore total_Number,
             * total_Amount and total_Allvalue, and renaming a field or getter changes that
             * property name.
             */
            private int total_Number;
            /**
             * double is binary floating point, so a value like 0.1 is stored approximately;
             * callers summing or comparing these figures should allow for rounding.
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
         * One row of the list, with 41 fields that are mostly primitives and Strings, and several
         * plain Object. It has only accessors, and they appear in a different order from the
         * fields.
         */
        public static class ListBean {

            /**
             * Primitive int, so a row without this value reads as 0 rather than null.
             */
            private int sv_allocation_id;
            private String sv_allocation_code;
            private String sv_user_id;
            private int sv_number;
            private double sv_weight;
            private double sv_pc_pnumber;
            /**
             * Dates are split across types. sv_creation_date and sv_approval_date are Strings,
             * while sv_examine_date, sv_effective_date and sv_modification_date are Object. No
             * format is enforced, and the Object ones need a runtime type check before use.
             */
            private String sv_creation_date;
            private int sv_pc_logistics;
            private String sv_created_by;
            private String sv_created_by_name;
            private String sv_remark;
            private String sv_target_id;
            private String sv_target_name;
            private String sv_source_id;
            private String sv_source_name;
            private String sv_examine_by;
            private Object sv_examine_date;
            private String sv_approval_by;
            private String sv_approval_by_name;
            private String sv_approval_date;
            private Object sv_effective_date;
            private double sv_money;
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            private double sv_pc_costs;
            private String sv_pc_settlement;
            /**
             * sv_form_type, sv_action_state and sv_process_state are bare ints with no constants
             * or range checks. The action and process states each sit beside a String name field
             * that is set independently, so a state and its name can disagree.
             */
            private int sv_form_type;
            private int sv_action_state;
            private String sv_action_name;
            private int sv_process_state;
            private String sv_process_name;
            private String sv_salesman;
            private String sv_salesman_name;
            /**
             * Unlike sv_pc_logistics, which is an int, this is Object, so reading it as text needs
             * an instanceof check or String.valueOf.
             */
            private Object sv_pc_logistics_name;
            /**
             * product_list and query_list are typed Object rather than List, so whatever structure
             * was stored comes back untyped and must be checked before casting to a collection.
             */
            private Object product_list;
            /**
             * Primitive boolean, so a row whose flag was never set reads as false.
             */
            private boolean sv_is_active;
            private Object sv_modified_by;
            private Object sv_modification_date;
            private Object sv_code_value;
            private Object query_list;

            /**
             * The accessors for the creator, target, source, approver, action, process and
             * salesman names come first. Each mirrors an id, code or state field further down, and
             * each pair is set separately.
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

            public String getSv_approval_by_name() {
                return sv_approval_by_name;
            }

            public void setSv_approval_by_name(String sv_approval_by_name) {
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

            /**
             * Returns Object. The int read by getSv_pc_logistics is a separate field, so setting
             * one never updates the other.
             */
            public Object getSv_pc_logistics_name() {
                return sv_pc_logistics_name;
            }

            public void setSv_pc_logistics_name(Object sv_pc_logistics_name) {
                this.sv_pc_logistics_name = sv_pc_logistics_name;
            }

            /**
             * Returns the stored reference untouched; if a mutable collection was stored, changes
             * through it alter this row.
             */
            public Object getQuery_list() {
                return query_list;
            }

            public void setQuery_list(Object query_list) {
                this.query_list = query_list;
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

            public String getSv_examine_by() {
                return sv_examine_by;
            }

            public void setSv_examine_by(String sv_examine_by) {
                this.sv_examine_by = sv_examine_by;
            }

            public Object getSv_examine_date() {
                return sv_examine_date;
            }

            public void setSv_examine_date(Object sv_examine_date) {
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

            /**
             * Same untyped contract as getQuery_list: check the runtime type before casting.
             */
            public Object getProduct_list() {
                return product_list;
            }

            public void setProduct_list(Object product_list) {
                this.product_list = product_list;
            }

            /**
             * Uses the is prefix that JavaBeans naming allows for a primitive boolean, giving a
             * bean property named sv_is_active.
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

            /**
             * sv_modified_by is Object while sv_created_by is String, so code handling both must
             * not assume they share a type.
             */
            public void setSv_modified_by(Object sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public Object getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(Object sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            /**
             * Like the other Object fields, the value passes through unchanged, so null comes back
             * whenever nothing was set.
             */
            public Object getSv_code_value() {
                return sv_code_value;
            }

            public void setSv_code_value(Object sv_code_value) {
                this.sv_code_value = sv_code_value;
            }
        }
    }
}
