/*
 * Holds one record's values as plain mutable state: a flat set of top-level fields, plus two lists
 * of nested item objects, each item holding at most one production-date object. No method
 * computes, validates or converts anything: each getter returns its field as stored and each
 * setter overwrites it. Callers fill the object through the setters, or through a mapper that sets
 * fields or properties, and read it back in any order, and nothing requires any field to be set.
 * The two item types share many field names, but some of those fields have different types, and
 * each item type has its own date class with identical fields.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * 直调出库请求参数
 */

public class RequestZhidiaoChukuBean {

    /**
     * No constructor or initializer sets any field, so each starts at the Java default: 0 for int,
     * false for boolean, and null for String and List. A field that was set to 0 or false
     * therefore looks the same as one that was never set.
     */
    private String sv_remark;
    private String user_id;
    /**
     * The id fields here are not all of one type: sv_pc_id and sv_zdyh_id are int, while user_id,
     * sv_zdyh_target_id and sv_zdyh_source_id are String. Comparing or copying between them needs
     * an explicit conversion such as Integer.parseInt, which throws NumberFormatException on text
     * that is not a whole number.
     */
    private int sv_pc_id;
    private String sv_pc_noid;
    private int sv_zdyh_id;
    private String sv_zdyh_code;
    /**
     * Counts and weights at this level are int, so they hold whole numbers only. ProductListBean
     * keeps sv_zdyh_weight as a double, and casting a value such as 2.75 from there into this
     * field gives 2, because a double-to-int cast drops the fraction.
     */
    private int sv_zdyh_number;
    private int sv_zdyh_weight;
    /**
     * This field is an int here and in QueryListBean but a String in ProductListBean, so the same
     * name holds a number in one place and text in another. Copying from a ProductListBean item
     * needs parsing, and copying into one needs String.valueOf.
     */
    private int sv_pc_pnumber;
    private String sv_zdyh_target_id;
    private String sv_zdyh_target_name;
    private String sv_zdyh_source_id;
    private String sv_zdyh_source_name;
    /**
     * The int codes sv_zdyh_target_type, sv_zdyh_type, sv_zdyh_action_state and
     * sv_zdyh_process_state are stored as given, with no constant or check limiting them, so any
     * int is accepted. The action and process name strings are separate fields, and nothing ties a
     * name to its code.
     */
    private int sv_zdyh_target_type;
    private int sv_zdyh_type;
    private String sv_zdyh_examine_by;
    private int sv_zdyh_action_state;
    private String sv_zdyh_action_name;
    private int sv_zdyh_process_state;
    private String sv_zdyh_process_name;
    private String sv_zdyh_noid_postfix;
    private String sv_zdyh_created_by_name;
    private String sv_zdyh_examine_by_name;
    private String sv_zdyh_modified_by_name;
    /**
     * Each date field in this class is a String that is never parsed or checked, so its format is
     * whatever the setting code uses. Comparing two of them with compareTo orders them character
     * by character, not by time.
     */
    private String sv_zdyh_examine_date;
    private String sv_zdyh_approval_by;
    private String sv_zdyh_approval_by_name;
    private String sv_zdyh_effective_date;
    private String sv_zdyh_approval_date;
    /**
     * This is the only boolean at the top level. Its getter is named isIs_current_store, and
     * JavaBeans introspection derives from that the property name is_current_store, which matches
     * the field name.
     */
    private boolean is_current_store;
    /**
     * Accepts any int, and no set of allowed values is defined or checked in this class.
     */
    private int discrepancy_type;
    private int sv_pc_total;
    private int sv_pc_combined;
    /**
     * sv_pc_total, sv_pc_combined, sv_pc_realpay and sv_pc_costs are int, while sv_pc_settlement
     * is a String. Adding up the int fields across many records is int arithmetic, which wraps
     * around silently past 2147483647 instead of throwing.
     */
    private int sv_pc_realpay;
    private int sv_pc_costs;
    private String sv_pc_settlement;
    private String sv_pc_cdate;
    private String sv_salesman;
    private String sv_zdyh_salesman_name;
    private String sv_zdyh_created_by;
    private String sv_zdyh_modified_by;
    private String sv_modification_date;
    /**
     * Fields ending in _new and _org sit next to an unsuffixed field with the same stem, for
     * example sv_zdyh_number, sv_zdyh_number_new and sv_zdyh_number_org. Each is stored on its
     * own, and no method copies one into another or checks that they agree, so a caller that
     * changes one must set the others itself.
     */
    private String sv_zdyh_code_new;
    private int sv_pc_id_new;
    private int sv_pc_realpay_new;
    private int sv_zdyh_number_new;
    private int sv_zdyh_weight_new;
    private int sv_zdyh_number_org;
    private int sv_zdyh_weight_org;
    private int sv_pc_realpay_org;
    /**
     * Despite the is_ prefix this is an int, not a boolean, so its getter is getIs_direct_achieve
     * rather than an is-prefixed method. Any int, not just 0 or 1, can be stored.
     */
    private int is_direct_achieve;
    /**
     * The setter keeps the very List object it is given, and the getter returns that same object.
     * Adding to or clearing the list through either reference therefore changes what this object
     * holds. The field is null until set, so iterating it without a null check throws
     * NullPointerException.
     */
    private List<ProductListBean> product_list;
    /**
     * Handled by reference the same way as product_list, but its elements are QueryListBean. An
     * element from one list can't go into the other without building a new object and copying its
     * fields across.
     */
    private List<QueryListBean> query_list;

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
        // No range check is made, so zero and negative values are stored as given.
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

    public String getSv_zdyh_created_by_name() {
        return sv_zdyh_created_by_name;
    }

    public void setSv_zdyh_created_by_name(String sv_zdyh_created_by_name) {
        this.sv_zdyh_created_by_name = sv_zdyh_created_by_name;
    }

    public String getSv_zdyh_examine_by_name() {
        return sv_zdyh_examine_by_name;
    }

    public void setSv_zdyh_examine_by_name(String sv_zdyh_examine_by_name) {
        this.sv_zdyh_examine_by_name = sv_zdyh_examine_by_name;
    }

    public String getSv_zdyh_modified_by_name() {
        return sv_zdyh_modified_by_name;
    }

    public void setSv_zdyh_modified_by_name(String sv_zdyh_modified_by_name) {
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
     * The JavaBeans property derived from this name is is_current_store. The method returns false
     * until a setter call changes it.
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

    public int getSv_pc_total() {
        return sv_pc_total;
    }

    public void setSv_pc_total(int sv_pc_total) {
        this.sv_pc_total = sv_pc_total;
    }

    public int getSv_pc_combined() {
        return sv_pc_combined;
    }

    public void setSv_pc_combined(int sv_pc_combined) {
        this.sv_pc_combined = sv_pc_combined;
    }

    public int getSv_pc_realpay() {
        return sv_pc_realpay;
    }

    public void setSv_pc_realpay(int sv_pc_realpay) {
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

    public String getSv_salesman() {
        return sv_salesman;
    }

    public void setSv_salesman(String sv_salesman) {
        this.sv_salesman = sv_salesman;
    }

    public String getSv_zdyh_salesman_name() {
        return sv_zdyh_salesman_name;
    }

    public void setSv_zdyh_salesman_name(String sv_zdyh_salesman_name) {
        this.sv_zdyh_salesman_name = sv_zdyh_salesman_name;
    }

    public String getSv_zdyh_created_by() {
        return sv_zdyh_created_by;
    }

    public void setSv_zdyh_created_by(String sv_zdyh_created_by) {
        this.sv_zdyh_created_by = sv_zdyh_created_by;
    }

    public String getSv_zdyh_modified_by() {
        return sv_zdyh_modified_by;
    }

    public void setSv_zdyh_modified_by(String sv_zdyh_modified_by) {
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

    public int getIs_direct_achieve() {
        return is_direct_achieve;
    }

    public void setIs_direct_achieve(int is_direct_achieve) {
        this.is_direct_achieve = is_direct_achieve;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    /**
     * Passing null clears the list reference. Later callers then get null back, not an empty list.
     */
    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public List<QueryListBean> getQuery_list() {
        return query_list;
    }

    public void setQuery_list(List<QueryListBean> query_list) {
        this.query_list = query_list;
    }

    /**
     * Element type of product_list. Like the outer class, it only stores values. Its
     * sv_zdyh_weight, sv_zdyh_price and sv_zdyh_money are double, while the same names in
     * QueryListBean are int.
     */
    public static class ProductListBean {

        private int record_id;
        private int sv_product_id;
        private int sv_source_product_id;
        private boolean sv_is_newspec;
        private boolean sv_is_multiunit;
        private int sv_unit_id;
        private String sv_p_unit;
        private String sv_remarks;
        private int sv_stocktype;
        private int sv_zdyh_number;
        /**
         * As a double this field can hold fractions, but binary floating point cannot represent
         * most decimal fractions exactly: 0.1 + 0.2 gives 0.30000000000000004. Sums of these
         * fields need rounding before they are displayed or compared for equality.
         */
        private double sv_zdyh_weight;
        private String sv_pc_pnumber;
        /**
         * No method links price, number or weight to money. sv_zdyh_money is stored as given, not
         * computed, so if it must equal price times a quantity, the code that fills the item has
         * to keep it that way.
         */
        private double sv_zdyh_price;
        private double sv_zdyh_money;
        private String sv_zdyh_specs;
        private int sv_pricing_method;
        /**
         * sv_iemi_no, sv_is_imeigood and sv_has_iemino are three independent fields. Nothing here
         * keeps the two flags consistent with whether the string is null or empty.
         */
        private String sv_iemi_no;
        private boolean sv_is_imeigood;
        private boolean sv_has_iemino;
        /**
         * This is a single object, not a list, so each item carries at most one production-date
         * entry. It is null until set, and the getter returns the stored reference, so changes
         * made through it show up in this item.
         */
        private SvProductionDateInfoBean sv_production_date_info;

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

        /**
         * The argument is not checked, so negative values, NaN and infinities are all stored as
         * given.
         */
        public void setSv_zdyh_weight(double sv_zdyh_weight) {
            this.sv_zdyh_weight = sv_zdyh_weight;
        }

        public String getSv_pc_pnumber() {
            return sv_pc_pnumber;
        }

        public void setSv_pc_pnumber(String sv_pc_pnumber) {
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

        public String getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(String sv_iemi_no) {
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

        public SvProductionDateInfoBean getSv_production_date_info() {
            return sv_production_date_info;
        }

        public void setSv_production_date_info(SvProductionDateInfoBean sv_production_date_info) {
            this.sv_production_date_info = sv_production_date_info;
        }


        /**
         * Production-date type used only by ProductListBean. Its six fields match
         * SvProductionDateInfoBeanX one for one, but the two are unrelated classes, so converting
         * between them means copying each field.
         */
        public static class SvProductionDateInfoBean {

            private int sv_record;
            private String sv_production_date;
            private int sv_production_number;
            /**
             * sv_product_id and sv_pc_id reuse names that also appear in the enclosing item and
             * the outer class. They are separate fields and are never filled from those, so the
             * values can differ unless callers set them to match.
             */
            private int sv_product_id;
            private String sv_user_id;
            private int sv_pc_id;

            public int getSv_record() {
                return sv_record;
            }

            public void setSv_record(int sv_record) {
                this.sv_record = sv_record;
            }

            public String getSv_production_date() {
                return sv_production_date;
            }

            public void setSv_production_date(String sv_production_date) {
                this.sv_production_date = sv_production_date;
            }

            public int getSv_production_number() {
                return sv_production_number;
            }

            public void setSv_production_number(int sv_production_number) {
                this.sv_production_number = sv_production_number;
            }

            public int getSv_product_id() {
                return sv_product_id;
            }

            public void setSv_product_id(int sv_product_id) {
                this.sv_product_id = sv_product_id;
            }

            public String getSv_user_id() {
                return sv_user_id;
            }

            public void setSv_user_id(String sv_user_id) {
                this.sv_user_id = sv_user_id;
            }

            public int getSv_pc_id() {
                return sv_pc_id;
            }

            public void setSv_pc_id(int sv_pc_id) {
                this.sv_pc_id = sv_pc_id;
            }
        }
    }

    /**
     * Element type of query_list. It has every field name that ProductListBean has, plus extra
     * fields such as sv_p_storage, sv_pc_name, sv_difference_pnumber, the _new, _out and _org
     * variants, sv_p_barcode and sv_p_name. Weight, price, money and sv_pc_pnumber are all int
     * here.
     */
    public static class QueryListBean {

        private int record_id;
        private int sv_product_id;
        private int sv_source_product_id;
        private boolean sv_is_newspec;
        private boolean sv_is_multiunit;
        private int sv_unit_id;
        private String sv_p_unit;
        private int sv_pc_pnumber;
        /**
         * sv_p_weight, sv_p_weight_out and sv_p_weight_org are int, so they hold whole numbers
         * only. A fractional weight copied in from a double loses its fraction when cast.
         */
        private int sv_p_weight;
        private int sv_p_storage;
        private String sv_pc_name;
        private int sv_pc_pnumber_new;
        private int sv_pc_pnumber_out;
        private int sv_p_weight_out;
        /**
         * This value is stored as given. It is not derived from sv_pc_pnumber, sv_pc_pnumber_new
         * or sv_pc_pnumber_out: with 10 and 4 in two of those fields, it stays 0 until a caller
         * stores the difference it wants, such as 6.
         */
        private int sv_difference_pnumber;
        private String sv_remarks;
        private int sv_stocktype;
        private int sv_zdyh_number;
        private int sv_zdyh_weight;
        /**
         * This is an int here, so a price carried over from ProductListBean's double field loses
         * its fraction. A cast turns 12.5 into 12, while Math.round gives 13.
         */
        private int sv_zdyh_price;
        private int sv_zdyh_money;
        private String sv_zdyh_specs;
        private int sv_pricing_method;
        private String sv_iemi_no;
        private boolean sv_is_imeigood;
        private boolean sv_has_iemino;
        /**
         * The type is SvProductionDateInfoBeanX, not the SvProductionDateInfoBean used by
         * ProductListBean, so a date object can't be moved from one item type to the other as it
         * is.
         */
        private SvProductionDateInfoBeanX sv_production_date_info;
        private int sv_p_weight_org;
        private int sv_pc_pnumber_org;

        /**
         * Plain text fields with no length or format check. Both are null until set.
         */
        private String sv_p_barcode;
        private String sv_p_name;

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

        public String getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(String sv_pc_name) {
            this.sv_pc_name = sv_pc_name;
        }

        public int getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(int sv_p_storage) {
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

        /**
         * Accepts any int, negative included. This field is not recalculated when the count fields
         * change.
         */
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

        public int getSv_zdyh_price() {
            return sv_zdyh_price;
        }

        public void setSv_zdyh_price(int sv_zdyh_price) {
            this.sv_zdyh_price = sv_zdyh_price;
        }

        public int getSv_zdyh_money() {
            return sv_zdyh_money;
        }

        public void setSv_zdyh_money(int sv_zdyh_money) {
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

        public String getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(String sv_iemi_no) {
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

        public SvProductionDateInfoBeanX getSv_production_date_info() {
            return sv_production_date_info;
        }

        public void setSv_production_date_info(SvProductionDateInfoBeanX sv_production_date_info) {
            this.sv_production_date_info = sv_production_date_info;
        }


        /**
         * Production-date type used only by QueryListBean. It has the same six fields as
         * SvProductionDateInfoBean but is its own class, so an object of one can't be passed where
         * the other is expected.
         */
        public static class SvProductionDateInfoBeanX {

            private int sv_record;
            private String sv_production_date;
            private int sv_production_number;
            private int sv_product_id;
            private String sv_user_id;
            private int sv_pc_id;

            public int getSv_record() {
                return sv_record;
            }

            public void setSv_record(int sv_record) {
                this.sv_record = sv_record;
            }

            public String getSv_production_date() {
                return sv_production_date;
            }

            public void setSv_production_date(String sv_production_date) {
                this.sv_production_date = sv_production_date;
            }

            public int getSv_production_number() {
                return sv_production_number;
            }

            public void setSv_production_number(int sv_production_number) {
                this.sv_production_number = sv_production_number;
            }

            public int getSv_product_id() {
                return sv_product_id;
            }

            public void setSv_product_id(int sv_product_id) {
                this.sv_product_id = sv_product_id;
            }

            public String getSv_user_id() {
                return sv_user_id;
            }

            public void setSv_user_id(String sv_user_id) {
                this.sv_user_id = sv_user_id;
            }

            public int getSv_pc_id() {
                return sv_pc_id;
            }

            public void setSv_pc_id(int sv_pc_id) {
                this.sv_pc_id = sv_pc_id;
            }
        }
    }
}
