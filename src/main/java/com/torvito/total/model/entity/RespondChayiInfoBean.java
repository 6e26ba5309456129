/*
 * Holds a three-part response: an int code, a msg that may be any type, and a DataBean payload.
 * DataBean carries one record's header values plus query_list, a list of QueryListBean items, each
 * holding one product line's counts, weights, price, unit and flag values. No method computes or
 * checks anything: every getter returns its field as stored and every setter overwrites it, so
 * whatever fills these objects decides which values are present. Access runs outer to inner,
 * getData(), then getQuery_list(), then each item's getters, and either link can be null when it
 * was never set.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so a new instance starts with code 0, msg null
 * and data null until the setters run.
 */
public class RespondChayiInfoBean {

    /**
     * Nothing here interprets this status number, and an unset value reads as 0, which cannot be
     * told apart from an explicit 0.
     */
    private int code;
    /**
     * Typed Object, so it may hold a String, a number or null; callers need an instanceof check
     * before casting, since a wrong cast throws ClassCastException.
     */
    private Object msg;
    /**
     * The single payload; it stays null until setData is called, so dereference it only after a
     * null check.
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
     * every holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the whole payload reference; passing null makes getData() return null again.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created on its own with new
     * RespondChayiInfoBean.DataBean() without an outer instance, and it keeps no link back to the
     * response that holds it.
     */
    public static class DataBean {

        /**
         * Plain int with no named constants here; its possible values are fixed wherever it is
         * filled.
         */
        private int discrepancy_type;
        /**
         * Its getter follows the is-prefix rule for booleans, which gives the name
         * isIs_current_store.
         */
        private boolean is_current_store;
        /**
         * Held as an int rather than a boolean, so callers compare it with numbers; an unset value
         * reads as 0.
         */
        private int is_direct_achieve;
        /**
         * Typed Object with no element type, so it cannot be iterated without a cast; query_list
         * below is the typed item list.
         */
        private Object product_list;
        /**
         * Typed list of line items; it stays null until setQuery_list is called, so an absent list
         * and an empty list are different states that callers should both handle.
         */
        private List<QueryListBean> query_list;

        /**
         * The String date fields in this header hold text, not date objects, so any parsing or
         * formatting is done by the caller.
         */
        private String sv_pc_settlement;// 支付方式
        private String sv_pc_cdate;//支付时间
        private int sv_pc_id;//销售单id
        private String sv_pc_noid;// 销售单号
        /**
         * These three amounts are double, so sums of them can carry binary rounding, e.g. 0.1 +
         * 0.2 gives 0.30000000000000004; compare with a tolerance or round before display.
         */
        private double sv_pc_total;// 销售总金额
        private double sv_pc_combined;// 合计
        private double sv_pc_realpay;// 实付金额
        /**
         * Unlike the amounts above, held as an int, so only whole values fit.
         */
        private int sv_pc_costs;
        private int sv_pc_pnumber;// 本次查异交易总涉及商品数量
        private String sv_remark;

        private String user_id;
        /**
         * Count and weight are both int here; a weight such as 1.5 cannot be stored without a cast
         * that drops it to 1.
         */
        private int sv_zdyh_number;
        private int sv_zdyh_weight;

        /**
         * Many person and date fields in this group are typed Object while siblings such as
         * sv_zdyh_approval_by_name are String, so each needs its own type check before use.
         */
        private Object sv_salesman;
        private Object sv_zdyh_created_by;// 填单人ID
        private Object sv_zdyh_modified_by;// 修改人id
        private Object sv_modification_date;// 最后修改时间
        private Object sv_zdyh_salesman_name;// 业绩归属人名称
        private Object sv_zdyh_created_by_name;//填单人名称
        private Object sv_zdyh_modified_by_name;//修改人名字
        private String sv_zdyh_effective_date;//生效日期
        private String sv_zdyh_approval_date;//审核时间
        private Object sv_zdyh_approval_by;//审核人id
        private String sv_zdyh_approval_by_name;//审核人名字

        /**
         * State numbers are plain ints paired with separate String name fields; nothing here keeps
         * a number and its name consistent, since each is set on its own.
         */
        private int sv_zdyh_process_state;
        private String sv_zdyh_process_name;
        private String sv_zdyh_code;
        private int sv_zdyh_id;
        private String sv_zdyh_action_name;
        private int sv_zdyh_action_state;
        private String sv_zdyh_examine_by;
        private String sv_zdyh_examine_date;
        private String sv_zdyh_examine_by_name;
        private String sv_zdyh_noid_postfix;
        private String sv_zdyh_target_id;
        private String sv_zdyh_target_name;
        private int sv_zdyh_target_type;
        private int sv_zdyh_type;
        private String sv_zdyh_source_id;
        private String sv_zdyh_source_name;


        /**
         * The _new and _org fields sit beside the unsuffixed ones with no logic linking them; no
         * getter derives one from another.
         */
        private String sv_zdyh_code_new;
        private int sv_pc_id_new;
        /**
         * Held as int, unlike the double sv_pc_realpay, so only whole values fit here and in
         * sv_pc_realpay_org.
         */
        private int sv_pc_realpay_new;
        private int sv_zdyh_number_new;
        private int sv_zdyh_weight_new;
        private int sv_zdyh_number_org;
        private int sv_zdyh_weight_org;
        private int sv_pc_realpay_org;


        /**
         * Accessors below follow one pattern: each getter returns its field unchanged and each
         * setter stores its argument with no validation, so nulls, negatives and out-of-range
         * numbers are kept as given.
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

        /**
         * Returns the header count, a field separate from the per-item sv_zdyh_number in
         * QueryListBean; no code here sums the items into it.
         */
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

        /**
         * Also independent of query_list: setting this count does not change the list, and the
         * list size is never checked against it.
         */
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

        /**
         * Int type codes with no constants defined here; 0 is both the default and a value that
         * may be set on purpose.
         */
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


        /**
         * Returns Object; a caller wanting text must check for String, since the field may hold
         * another type or null.
         */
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


        /**
         * The approver id is Object while the approver name below is String, so the two need
         * different handling.
         */
        public Object getSv_zdyh_approval_by() {
            return sv_zdyh_approval_by;
        }

        public void setSv_zdyh_approval_by(Object sv_zdyh_approval_by) {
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
         * Standard boolean getter; when never set it returns false, the Java default.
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
         * Amount getters return the stored doubles without rounding; any formatting to two
         * decimals is left to the caller.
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

        /**
         * Object-typed accessors in this run return exactly what was stored, including null.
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

        public Object getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(Object sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }


        /**
         * Setters for the _new and _org values store each field alone; setting one never updates
         * the unsuffixed counterpart, so callers keep them in step.
         */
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

        /**
         * Int getter for a paid amount; a value set as 12 reads back as 12, and a value such as
         * 12.50 cannot be held here.
         */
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


        /**
         * Like the _new fields, the _org values stay 0 when never set, so a 0 does not prove the
         * value was given.
         */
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
         * Returns the int as stored; nothing here restricts it to 0 or 1, so a test such as == 1
         * and one such as != 0 disagree for a value like 2.
         */
        public int getIs_direct_achieve() {
            return is_direct_achieve;
        }

        public void setIs_direct_achieve(int is_direct_achieve) {
            this.is_direct_achieve = is_direct_achieve;
        }

        /**
         * Returns the raw Object; a caller must cast it to whatever type was stored, and a
         * mistaken cast throws ClassCastException at run time.
         */
        public Object getProduct_list() {
            return product_list;
        }

        public void setProduct_list(Object product_list) {
            this.product_list = product_list;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing items through it
         * changes this DataBean's contents.
         */
        public List<QueryListBean> getQuery_list() {
            return query_list;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too; passing null clears the items.
         */
        public void setQuery_list(List<QueryListBean> query_list) {
            this.query_list = query_list;
        }

        /**
         * Static nested in DataBean, so items can be built independently and added to query_list;
         * each item holds no reference to its parent.
         */
        public static class QueryListBean {

            private String sv_p_barcode;
            private String sv_p_name;
            /**
             * Object-typed, while sv_p_name beside it is String, so read it with a type check.
             */
            private Object sv_pc_name;
            /**
             * Two product ids are kept side by side; nothing here requires them to match or to
             * differ.
             */
            private int sv_source_product_id;
            private int sv_product_id;

            /**
             * Stock, _org, _out and _new counts and weights are plain ints with no derived
             * relation; sv_difference_pnumber is stored, not computed, so it can disagree with the
             * counts if they are set apart.
             */
            private int sv_p_storage;
            private int sv_pc_pnumber_org;
            private int sv_p_weight_org;
            private int sv_pc_pnumber_out;
            private int sv_p_weight_out;

            private int sv_pc_pnumber_new;
            private int sv_difference_pnumber;
            private int sv_p_weight;// 单据中存在重量信息
            private int sv_pc_pnumber;// 单据中存在商品数量

            /**
             * Both flags default to false, so an item built without setting them reads false for
             * each.
             */
            private boolean sv_is_newspec;// 存在新规格
            private boolean sv_is_multiunit;// 存在多个单位
            /**
             * Unit id and unit text are separate fields; changing one does not update the other.
             */
            private int sv_unit_id;
            private String sv_p_unit;
            private int sv_stocktype;
            private Object sv_remarks;

            /**
             * Per-item count and weight, distinct from the header fields of the same names in
             * DataBean.
             */
            private int sv_zdyh_number;
            private int sv_zdyh_weight;
            /**
             * Price and money are double while the count is int; nothing checks that money equals
             * price times count, so price 2.5 with count 4 may still carry money other than 10.0.
             */
            private double sv_zdyh_price;
            private double sv_zdyh_money;
            private String sv_zdyh_specs;
            /**
             * Int code with no constants here; its meaning is decided wherever it is read.
             */
            private int sv_pricing_method;

            /**
             * Object-typed, so it may hold a single value, a collection or null; check its runtime
             * type before use.
             */
            private Object sv_iemi_no;
            private boolean sv_is_imeigood;// 存在串码
            private boolean sv_has_iemino;// 存在新建串码
            /**
             * Also Object-typed, with the same need for a type check before use.
             */
            private Object sv_production_date_info;
            private int record_id;// 记录ID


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

            /**
             * Getters for the stock, _org and _out values return the ints as stored, with 0 when
             * unset.
             */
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

            /**
             * Returns the stored difference; it is never recomputed when the counts around it
             * change.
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
             * Boolean getters in this class use the is-prefix, so the flag sv_is_newspec is read
             * with isSv_is_newspec.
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

            /**
             * Returns Object; remarks may be text or another type, so cast only after checking.
             */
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

            /**
             * Return the stored doubles unchanged; rounding for display is the caller's task.
             */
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
             * Returns whatever was stored, which may be null even when the boolean flags below are
             * true, since no code ties them together.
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
             * Like the rest, this pair stores and returns the reference with no copy and no check.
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
