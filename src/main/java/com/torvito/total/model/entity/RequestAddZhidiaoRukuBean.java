/*
 * Holds one request's data as a mutable bean: a flat set of top-level fields, followed by two
 * lists of nested line-item beans, each of which carries its own nested production-date bean. No
 * method computes, validates or links anything. Each method is a plain getter or setter for a
 * single field, so the object holds only what a caller stores and Java's defaults (0, false, null)
 * for the rest. Related values such as the plain, _new and _org quantities, ids and their _name
 * fields, or price and money are kept side by side but never reconciled, so a caller that changes
 * one must set the others itself.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Has only the implicit no-arg constructor, so a new instance starts with every int at 0, every
 * boolean false, and every String and list null until a setter runs.
 */
public class RequestAddZhidiaoRukuBean {

    /**
     * A primitive int with no named constants in this class, so an unset value reads back as 0,
     * exactly like an explicit 0. Code that needs "not given" cannot rely on this field alone.
     */
    private int discrepancy_type;
    private int sv_zdyh_type;

    /**
     * A primitive boolean cannot be null, so there is no "absent" state; if it is never set it
     * reads as false.
     */
    private boolean is_current_store;

    /**
     * The _new group sits beside the plain sv_zdyh_code, sv_pc_id, sv_pc_realpay, sv_zdyh_number
     * and sv_zdyh_weight fields, but nothing here copies between them. Setting sv_zdyh_number_new
     * to 5 leaves sv_zdyh_number at whatever it held before.
     */
    private String sv_zdyh_code_new;
    private int sv_pc_id_new;
    private int sv_pc_realpay_new;
    private int sv_zdyh_number_new;
    private int sv_zdyh_weight_new;

    /**
     * The _org values are also independent of the plain and _new ones; the class stores all three
     * sets and never compares or derives one from another.
     */
    private int sv_zdyh_number_org;
    private int sv_zdyh_weight_org;
    private int sv_pc_realpay_org;

    /**
     * Declared as an int, unlike the boolean is_current_store, so any integer is accepted. Callers
     * must agree on which values mean what, since the class defines none.
     */
    private int is_direct_achieve;

    /**
     * These amounts are ints, so they cannot hold fractions; a value such as 12.5 has to be
     * rounded or scaled by the caller before it is set. ProductListBean, by contrast, uses double
     * for its per-line price and money.
     */
    private int sv_pc_total;
    private int sv_pc_combined;
    private int sv_pc_realpay;
    private int sv_pc_costs;
    /**
     * Settlement and date are kept as raw Strings with no parsing or format check, so any text,
     * including an empty string or null, is stored and returned unchanged.
     */
    private String sv_pc_settlement;
    private String sv_pc_cdate;

    /**
     * These hold the person fields; the matching _name fields further down are separate Strings,
     * so setting an id does not fill or clear its name.
     */
    private String sv_salesman;
    private String sv_zdyh_created_by;
    private String sv_zdyh_modified_by;
    private String sv_zdyh_examine_by;
    private String sv_zdyh_approval_by;
    private String sv_modification_date;

    /**
     * - 1：总部添加
     * - 2：配送中心添加
     * - 3：门店添加
     */
    private int sv_zdyh_target_type;
    /**
     * Target id and name are free Strings with no check that they match each other or the target
     * type.
     */
    private String sv_zdyh_target_id;
    private String sv_zdyh_target_name;

    private String sv_zdyh_source_id;   //来源id
    private String sv_zdyh_source_name;//来源名字

    private String sv_remark;  //备注
    private String user_id;

    /**
     * sv_pc_pnumber is an int here, an int in QueryListBean, but a String in ProductListBean.
     * Moving values between these beans therefore needs a conversion.
     */
    private int sv_pc_id;
    private String sv_pc_noid;
    private int sv_zdyh_id;
    private String sv_zdyh_code;
    private int sv_zdyh_number;
    private int sv_zdyh_weight;
    private int sv_pc_pnumber;


    /**
     * Each name and state pair is stored independently. Changing sv_zdyh_action_state does not
     * update sv_zdyh_action_name, and the same holds for the process pair.
     */
    private String sv_zdyh_action_name;
    private int sv_zdyh_action_state;
    private String sv_zdyh_process_name;
    private int sv_zdyh_process_state;
    private String sv_zdyh_salesman_name;


    private String sv_zdyh_noid_postfix;
    /**
     * Display-name and date companions to the person fields above. Dates are Strings with no
     * enforced format, and examine, approval and effective dates are not ordered or checked
     * against each other.
     */
    private String sv_zdyh_created_by_name;
    private String sv_zdyh_examine_by_name;
    private String sv_zdyh_modified_by_name;
    private String sv_zdyh_examine_date;
    private String sv_zdyh_approval_date;
    private String sv_zdyh_effective_date;
    private String sv_zdyh_approval_by_name;

    /**
     * Both lists stay null until set, not empty, so iterating over them on a fresh bean throws a
     * NullPointerException unless the caller sets them or checks for null first.
     */
    private List<ProductListBean> product_list;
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

    /**
     * Stores any int without restriction; values outside the three listed in the field comment,
     * including 0 for an unset field, pass through unchanged.
     */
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
     * Uses the is-prefix form for a boolean getter, which yields the name isIs_current_store; the
     * setter keeps the field name as its suffix, giving setIs_current_store.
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

    /**
     * Returns the raw int; a caller testing it as a flag has to pick its own rule, for example
     * treating any non-zero value as true, because the class supplies none.
     */
    public int getIs_direct_achieve() {
        return is_direct_achieve;
    }

    public void setIs_direct_achieve(int is_direct_achieve) {
        this.is_direct_achieve = is_direct_achieve;
    }

    /**
     * Returns the stored list reference itself, so adding or removing items through the returned
     * list changes this bean's contents.
     */
    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up here, and passing null puts the field back to its unset state.
     */
    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public List<QueryListBean> getQuery_list() {
        return query_list;
    }

    /**
     * Like setProduct_list, this stores the given reference directly, so the bean and the caller
     * share one list.
     */
    public void setQuery_list(List<QueryListBean> query_list) {
        this.query_list = query_list;
    }

    /**
     * Declared static, so instances can be created without an enclosing RequestAddZhidiaoRukuBean,
     * as the lists above require when items are built on their own.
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
         * Weight, price and money are doubles, so they are subject to binary floating-point
         * rounding; for example, 0.1 + 0.2 is stored as 0.30000000000000004, not 0.3. Money is not
         * derived from price and number: setting price 2.5 and number 4 leaves sv_zdyh_money at
         * 0.0 until it is set.
         */
        private double sv_zdyh_weight;
        /**
         * A String here while the top-level and QueryListBean versions are ints, so a value such
         * as 3 arrives as the text "3" and needs parsing before any arithmetic.
         */
        private String sv_pc_pnumber;
        private double sv_zdyh_price;
        private double sv_zdyh_money;
        private String sv_zdyh_specs;
        private int sv_pricing_method;
        /**
         * sv_iemi_no, sv_is_imeigood and sv_has_iemino are stored independently; the class does
         * not require a non-null sv_iemi_no when sv_has_iemino is true, or the reverse.
         */
        private String sv_iemi_no;
        private boolean sv_is_imeigood;
        private boolean sv_has_iemino;
        /**
         * Null until set, so reading through getSv_production_date_info() on a new item needs a
         * null check.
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

        /**
         * Returns the same nested object that was stored, so edits made through it change this
         * item.
         */
        public SvProductionDateInfoBean getSv_production_date_info() {
            return sv_production_date_info;
        }

        public void setSv_production_date_info(SvProductionDateInfoBean sv_production_date_info) {
            this.sv_production_date_info = sv_production_date_info;
        }

        /**
         * A separate static type from QueryListBean.SvProductionDateInfoBeanX. Even though the
         * field names match, instances of one cannot be assigned to the other's field.
         */
        public static class SvProductionDateInfoBean {

            private int sv_record;
            /**
             * The production date is a raw String with no parsing, so any format the caller
             * supplies is kept as is.
             */
            private String sv_production_date;
            /**
             * A String in this class but an int in SvProductionDateInfoBeanX, so copying between
             * the two needs an explicit conversion, and non-numeric text cannot cross over.
             */
            private String sv_production_number;
            private int sv_product_id;
            private String sv_user_id;
            /**
             * This is an independent copy of an id; it is not kept in step with the enclosing
             * request's sv_pc_id or with any other bean.
             */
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

            public String getSv_production_number() {
                return sv_production_number;
            }

            public void setSv_production_number(String sv_production_number) {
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
     * Shares most field names with ProductListBean but is a different type. sv_zdyh_weight,
     * sv_zdyh_price, sv_zdyh_money and sv_pc_pnumber are ints here, and it adds barcode, names,
     * storage and quantity-comparison fields. Converting between the two item types must be done
     * field by field.
     */
    public static class QueryListBean {
        private int record_id;
        private int sv_product_id;
        private int sv_source_product_id;
        private String sv_p_barcode;
        private String sv_p_name;
        private String sv_pc_name;

        private boolean sv_is_newspec;
        private boolean sv_is_multiunit;
        private int sv_unit_id;
        private String sv_p_unit;
        private String sv_remarks;
        private int sv_stocktype;
        private int sv_zdyh_number;
        /**
         * Weight, price and money are ints in this class, so fractional values such as 2.5 cannot
         * be held. A double from ProductListBean has to be cast or rounded to fit, and a cast
         * drops the fraction.
         */
        private int sv_zdyh_weight;
        private int sv_pc_pnumber;
        private int sv_zdyh_price;
        private int sv_zdyh_money;
        private String sv_zdyh_specs;
        private int sv_pricing_method;
        private String sv_iemi_no;
        private boolean sv_is_imeigood;
        private boolean sv_has_iemino;
        /**
         * The _org, _out, difference and _new quantities are only stored. Nothing derives
         * sv_difference_pnumber or sv_pc_pnumber_new from the others; with _org 10 and _out 3, the
         * difference field still reads 0 until a caller sets it.
         */
        private int sv_pc_pnumber_org;
        private int sv_p_weight_org;
        private int sv_pc_pnumber_out;
        private int sv_p_weight_out;
        private int sv_difference_pnumber;
        private int sv_pc_pnumber_new;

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

        /**
         * Declared between methods, but field position has no effect in Java; it is initialised to
         * 0 like the fields at the top of the class.
         */
        private int sv_p_storage;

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

        /**
         * Separate from sv_zdyh_weight and sv_p_weight_org; none of the three weight fields is
         * computed from another.
         */
        private int sv_p_weight;

        /**
         * Typed as SvProductionDateInfoBeanX rather than ProductListBean's
         * SvProductionDateInfoBean, and null until set.
         */
        private SvProductionDateInfoBeanX sv_production_date_info;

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

        /**
         * Returns null on a bean whose date info was never set, and otherwise returns the shared
         * stored object rather than a copy.
         */
        public SvProductionDateInfoBeanX getSv_production_date_info() {
            return sv_production_date_info;
        }

        public void setSv_production_date_info(SvProductionDateInfoBeanX sv_production_date_info) {
            this.sv_production_date_info = sv_production_date_info;
        }

        /**
         * A separate static type that mirrors SvProductionDateInfoBean except that
         * sv_production_number is an int, so it can hold only whole numbers.
         */
        public static class SvProductionDateInfoBeanX {

            private int sv_record;
            private String sv_production_date;
            /**
             * As an int it defaults to 0 and cannot carry leading zeros or letters. A value like
             * "007" coming from the String version would become 7 after parsing.
             */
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

            /**
             * This sv_pc_id is independent of every other sv_pc_id in the request, and setting one
             * does not change the others.
             */
            public int getSv_pc_id() {
                return sv_pc_id;
            }

            public void setSv_pc_id(int sv_pc_id) {
                this.sv_pc_id = sv_pc_id;
            }
        }
    }
}
