/*
 * Holds the data of one allocation document for an edit request: header totals and money fields,
 * source and target store ids, audit names and dates, and state codes, plus a list of item lines.
 * Each item line may carry one production-date record, so the nesting runs outer bean, then
 * ProductListBean, then SvProductionDateInfoBean. Every accessor reads or writes a single field
 * directly. Nothing validates, derives or cross-checks a value, so callers must keep the totals
 * consistent with the lines. Primitive fields start at 0 or false and object fields at null until
 * a setter runs.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * The block below lists keys with sample values, but several declared fields are not in that list:
 * sv_creation_date, sv_created_by, sv_examine_date, sv_approval_by, sv_approval_date,
 * sv_effective_date and sv_modification_date. A freshly built instance already reads as
 * sv_form_type 0 and sv_action_state 0. A caller that forgets those setters therefore sends the
 * first code of each listed set, not an empty value.
 */
public class RequestEditZhidiaoBean {
    /**
     * sv_allocation_id : 0
     * sv_allocation_code : string
     * sv_user_id : string
     * sv_number : 0
     * sv_weight : 0
     * sv_pc_pnumber : 0
     * sv_pc_logistics : 0
     * sv_remark : string
     * sv_target_id : string
     * sv_source_id : string
     * sv_examine_by : string
     * sv_money : 0
     * sv_pc_total : 0
     * sv_pc_combined : 0
     * sv_pc_realpay : 0
     * sv_pc_costs : 0
     * sv_pc_settlement : string
     * sv_form_type : 0
     * sv_action_state : 0
     * sv_process_state : 0
     * sv_salesman : string
     * sv_is_active : true
     * sv_modified_by : string
     * sv_code_value : string
     * product_list : [{"record_id":0,"sv_product_id":0,"sv_source_product_id":0,"sv_is_newspec":true,"sv_is_multiunit":true,"sv_unit_id":0,"sv_p_unit":"string","sv_remarks":"string","sv_stocktype":0,"sv_zdyh_number":0,"sv_zdyh_weight":0,"sv_pc_pnumber":"string","sv_zdyh_price":0,"sv_zdyh_money":0,"sv_zdyh_specs":"string","sv_pricing_method":0,"sv_iemi_no":"string","sv_is_imeigood":true,"sv_has_iemino":true,"sv_production_date_info":{"sv_pc_id":0,"sv_product_id":0,"sv_user_id":"string","sv_production_date":"string","sv_production_number":0,"sv_record":0}}]
     */
    // 调拨单id
    private int sv_allocation_id;
    // 调拨单编号
    private String sv_allocation_code;
    // 操作人id
    private String sv_user_id;
    // 总数量
    private int sv_number;
    // 总重量
    private int sv_weight;
    // 商品种类
    private int sv_pc_pnumber;
    // 创建时间
    private String sv_creation_date;
    // 物流成本
    private int sv_pc_logistics;
    // 创建人
    private String sv_created_by;
    // 备注
    private String sv_remark;
    // 调入门店id
    private String sv_target_id;
    // 调出门店id
    private String sv_source_id;
    // 谁审核的
    private String sv_examine_by;
    // 审核时间
    private String sv_examine_date;
    // 谁批准的
    private String sv_approval_by;
    // 批准时间
    private String sv_approval_date;
    // 生效时间
    private String sv_effective_date;
    // 总金额
    private double sv_money;
    // 成本总额	利润额
    private double sv_pc_total;
    // 综合费用
    private double sv_pc_combined;
    // 应返金额
    private double sv_pc_realpay;
    // 物流费用
    private double sv_pc_costs;
    // 调出仓库	结算仓库？
    private String sv_pc_settlement;
    /**
    0	类型 0：调拨订单 1：调拨审核单 2：调拨执行单 4：调拨入库单 5：调拨出库单 9：调拨草稿单
     */
    private int sv_form_type;
    /**
    0	动作 0，新增、修改 1，删除 2 作废
     */
    private int sv_action_state;
    /**
    0	流程状态 0:表示正常审核流程 调拨草稿流程 1:表示正常审核流程 调拨草稿流程
     */
    private int sv_process_state;
    // 操作人
    private String sv_salesman;
    /**
     * Primitive boolean, so a new bean reports false here until setSv_is_active(true) is called.
     */
    private boolean sv_is_active;
    // 作废人
    private String sv_modified_by;
    // 作废时间
    private String sv_modification_date;
    // 参数
    private String sv_code_value;
    /**
     * Null until setProduct_list runs. The getter then returns that same list object, not an empty
     * list or a copy.
     */
    private List<ProductListBean> product_list;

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

    /**
     * Nothing here sums the item sv_zdyh_number values into this total. The caller must keep the
     * two consistent.
     */
    public void setSv_number(int sv_number) {
        this.sv_number = sv_number;
    }

    public int getSv_weight() {
        return sv_weight;
    }

    /**
     * Takes an int, while item weights are double. For lines weighing 1.5 and 2.25 the caller gets
     * 3.75 and must round or truncate it before storing.
     */
    public void setSv_weight(int sv_weight) {
        this.sv_weight = sv_weight;
    }

    public int getSv_pc_pnumber() {
        return sv_pc_pnumber;
    }

    /**
     * An int here, while the item field of the same name, ProductListBean.sv_pc_pnumber, is a
     * String.
     */
    public void setSv_pc_pnumber(int sv_pc_pnumber) {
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

    /**
     * sv_pc_logistics is an int, while sv_pc_costs is a double. A fractional logistics amount such
     * as 12.5 cannot be kept in this field.
     */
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

    /**
     * The store ids are Strings in this bean but ints (sv_source_id, target_id) in
     * RequestFlowChukuBean. Moving a value between the two needs a parse or a conversion.
     */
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

    public String getSv_examine_date() {
        return sv_examine_date;
    }

    public void setSv_examine_date(String sv_examine_date) {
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

    public String getSv_effective_date() {
        return sv_effective_date;
    }

    public void setSv_effective_date(String sv_effective_date) {
        this.sv_effective_date = sv_effective_date;
    }

    public double getSv_money() {
        return sv_money;
    }

    /**
     * Plain double arithmetic applies to all money fields, so a caller adding 0.1 and 0.2 stores
     * 0.30000000000000004 unless it rounds first.
     */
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

    /**
     * Any int is accepted. No check limits the value to the codes listed on the field.
     */
    public void setSv_form_type(int sv_form_type) {
        this.sv_form_type = sv_form_type;
    }

    public int getSv_action_state() {
        return sv_action_state;
    }

    /**
     * Like sv_form_type, unchecked. Leaving it unset yields 0.
     */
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
     * The boolean getter uses the is-prefix applied to the full field name, giving isSv_is_active
     * rather than getSv_is_active.
     */
    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    public String getSv_modified_by() {
        return sv_modified_by;
    }

    public void setSv_modified_by(String sv_modified_by) {
        this.sv_modified_by = sv_modified_by;
    }

    public String getSv_modification_date() {
        return sv_modification_date;
    }

    public void setSv_modification_date(String sv_modification_date) {
        this.sv_modification_date = sv_modification_date;
    }

    public String getSv_code_value() {
        return sv_code_value;
    }

    public void setSv_code_value(String sv_code_value) {
        this.sv_code_value = sv_code_value;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    /**
     * Stores the caller's reference. Later additions or removals on that list show up through
     * getProduct_list.
     */
    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    /**
     * One item line of the allocation. It holds no link back to the outer bean, so line totals and
     * header totals are related only by the caller.
     */
    public static class ProductListBean {
        /**
         * record_id : 0
         * sv_product_id : 0
         * sv_source_product_id : 0
         * sv_is_newspec : true
         * sv_is_multiunit : true
         * sv_unit_id : 0
         * sv_p_unit : string
         * sv_remarks : string
         * sv_stocktype : 0
         * sv_zdyh_number : 0
         * sv_zdyh_weight : 0
         * sv_pc_pnumber : string
         * sv_zdyh_price : 0
         * sv_zdyh_money : 0
         * sv_zdyh_specs : string
         * sv_pricing_method : 0
         * sv_iemi_no : string
         * sv_is_imeigood : true
         * sv_has_iemino : true
         * sv_production_date_info : {"sv_pc_id":0,"sv_product_id":0,"sv_user_id":"string","sv_production_date":"string","sv_production_number":0,"sv_record":0}
         */
        private int record_id;
        /**
         * A long, while SvProductionDateInfoBean.sv_product_id and
         * RequestFlowChukuBean.PListIdBean.product_id are int. An id such as 3000000000 fits here
         * but not in those fields.
         */
        private long sv_product_id;
        private int sv_source_product_id;
        /**
         * This boolean and sv_is_multiunit default to false, so a line is treated as neither
         * unless set.
         */
        private boolean sv_is_newspec;
        private boolean sv_is_multiunit;
        private int sv_unit_id;
        private String sv_p_unit;
        private String sv_remarks;
        /**
        0 库存类型 0，良品 1，不良品 默认良品
         */
        private int sv_stocktype;
        private int sv_zdyh_number;
        /**
         * Item weight is a double, unlike the int header total sv_weight.
         */
        private double sv_zdyh_weight;
        /**
         * A String on the item line, though the header field with the same name is an int.
         */
        private String sv_pc_pnumber;
        private double sv_zdyh_price;
        /**
         * Not computed from price and number. For 3 units at 2.5 the caller must set 7.5 itself.
         */
        private double sv_zdyh_money;
        private String sv_zdyh_specs;
        private int sv_pricing_method;
        /**
         * The identifier String and the two flags below are set independently. No code ties a flag
         * to whether this String is null or filled.
         */
        private String sv_iemi_no;
        private boolean sv_is_imeigood;
        private boolean sv_has_iemino;
        /**
         * sv_pc_id : 0
         * sv_product_id : 0
         * sv_user_id : string
         * sv_production_date : string
         * sv_production_number : 0
         * sv_record : 0
         */
        private SvProductionDateInfoBean sv_production_date_info;

        public int getRecord_id() {
            return record_id;
        }

        public void setRecord_id(int record_id) {
            this.record_id = record_id;
        }

        public long getSv_product_id() {
            return sv_product_id;
        }

        public void setSv_product_id(long sv_product_id) {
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
         * Returns null unless setSv_production_date_info was called, so readers of a line must
         * check before dereferencing.
         */
        public SvProductionDateInfoBean getSv_production_date_info() {
            return sv_production_date_info;
        }

        public void setSv_production_date_info(SvProductionDateInfoBean sv_production_date_info) {
            this.sv_production_date_info = sv_production_date_info;
        }

        /**
         * At most one production-date record per item line. The accessors appear in a different
         * order from the fields, but each pair still maps to exactly one field.
         */
        public static class SvProductionDateInfoBean {
            private int sv_pc_id;
            private int sv_product_id;
            private String sv_user_id;
            /**
             * Kept as a String. No date format is parsed or enforced in this class.
             */
            private String sv_production_date;
            private int sv_production_number;
            private int sv_record;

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

            /**
             * Takes an int. Copying the long ProductListBean.sv_product_id needs a cast: (int)
             * 3000000000L gives -1294967296.
             */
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
