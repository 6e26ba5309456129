/*
 * Holds a paged result as nested serializable beans: the outer object carries an int code, an
 * untyped msg and a DataBean, and DataBean carries total, page and pageSize counters, one
 * DvalueBean of aggregate figures and a list of ListBean rows. No member computes or checks
 * anything. Every getter returns its field and every setter overwrites it, so values change only
 * through setters, one field at a time. Java serialization walks from the outer object down
 * through data, dvalue and each list element, so every object reachable that way must be
 * Serializable or null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes data and whatever msg holds; if msg refers to an object
 * that is not Serializable, writeObject throws NotSerializableException.
 */
public class YaohuoListBean implements Serializable {

    /**
     * Primitive int, so a fresh instance reports 0 until setCode is called, and a real 0 cannot be
     * told apart from a value never set.
     */
    private int code;
    /**
     * Typed as Object, so any value is accepted and callers must check its type or cast it
     * themselves; it starts as null.
     */
    private Object msg;
    /**
     * Starts null, so getData returns null until setData is called, and callers should check it
     * before reading page or list.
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
     * Stores the reference as given, without a copy, so later changes made to the passed DataBean
     * show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it needs no enclosing YaohuoListBean instance and can be built on
     * its own, e.g. new YaohuoListBean.DataBean().
     */
    public static class DataBean implements Serializable{

        /**
         * Set independently of list: nothing here ties total to list.size(), so a page holding 20
         * rows may report a total of 95 or any other number.
         */
        private int total;
        private DvalueBean dvalue;
        /**
         * page and pageSize are stored as given with no range check, so zero, negative or
         * mismatched values pass through unchanged.
         */
        private int page;
        private int pageSize;
        /**
         * Starts null rather than empty, so iterating getList() on a fresh bean throws
         * NullPointerException; serialization also needs the List object passed in, and each
         * element, to be Serializable.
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

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list object itself, so adding or removing rows through either
         * reference changes what getList returns.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One summary object per DataBean, kept apart from the rows; its totals are stored values
         * and are never recalculated from list.
         */
        public static class DvalueBean implements Serializable{

            /**
             * Unset, this reads 0 and the two double totals read 0.0, so a zero here may mean
             * either a real zero or a value never set.
             */
            private int total_Number;
            private double total_Amount;
            private double total_Allvalue;

            /**
             * Accessor names mirror the field names, underscores and capitals included, so
             * renaming a field should rename its getter and setter together to keep them matching.
             */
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
         * One row of the list, holding 41 fields of plain storage. The eight fields declared
         * Object accept any value and must hold Serializable objects or null for the row to
         * serialize.
         */
        public static class ListBean implements Serializable{

            private String sv_created_by_name;
            private String sv_target_name;
            private String sv_source_name;
            private String sv_approval_by_name;
            private String sv_action_name;
            private String sv_process_name;
            private String sv_salesman_name;
            private Object sv_pc_logistics_name;
            private Object query_list;
            /**
             * int fields default to 0, so an unset sv_allocation_id reads as 0 rather than as
             * absent.
             */
            private int sv_allocation_id;
            private String sv_allocation_code;
            private String sv_user_id;
            private int sv_number;
            private double sv_weight;
            private double sv_pc_pnumber;
            /**
             * Stored as a string with no parsing or format check, as is sv_approval_date, while
             * sv_examine_date and sv_effective_date are Object; callers must convert each one
             * themselves.
             */
            private String sv_creation_date;
            private int sv_pc_logistics;
            private String sv_created_by;
            private String sv_remark;
            private String sv_target_id;
            private String sv_source_id;
            private String sv_examine_by;
            private Object sv_examine_date;
            private String sv_approval_by;
            private String sv_approval_date;
            private Object sv_effective_date;
            /**
             * The double fields from here to sv_pc_costs are stored exactly as given; arithmetic
             * on them follows binary floating point, e.g. 0.1 + 0.2 yields 0.30000000000000004.
             */
            private double sv_money;
            private double sv_pc_total;
            private double sv_pc_combined;
            private double sv_pc_realpay;
            private double sv_pc_costs;
            private String sv_pc_settlement;
            /**
             * sv_form_type, sv_action_state and sv_process_state are plain ints with no allowed
             * set enforced, so any int value is accepted.
             */
            private int sv_form_type;
            private int sv_action_state;
            private int sv_process_state;
            private String sv_salesman;
            private Object product_list;
            /**
             * A primitive boolean defaults to false, so an unset row reads as false here.
             */
            private boolean sv_is_active;
            private Object sv_modified_by;
            private Object sv_modification_date;
            private Object sv_code_value;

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

            public Object getSv_pc_logistics_name() {
                return sv_pc_logistics_name;
            }

            public void setSv_pc_logistics_name(Object sv_pc_logistics_name) {
                this.sv_pc_logistics_name = sv_pc_logistics_name;
            }

            public Object getQuery_list() {
                return query_list;
            }

            /**
             * Stores whatever object is passed, a collection included, by reference and without
             * copying.
             */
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

            public Object getProduct_list() {
                return product_list;
            }

            public void setProduct_list(Object product_list) {
                this.product_list = product_list;
            }

            /**
             * Uses the is prefix that JavaBeans gives boolean getters, producing isSv_is_active
             * rather than getSv_is_active.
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

            /**
             * Like every setter in the row, stores the argument without validation, so null and
             * any runtime type are accepted.
             */
            public void setSv_code_value(Object sv_code_value) {
                this.sv_code_value = sv_code_value;
            }
        }
    }
}
