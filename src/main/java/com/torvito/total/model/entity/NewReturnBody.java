/*
 * Holds a header of values plus a list of ProductListBean lines, through get/set pairs only.
 * Several fields are declared between accessors, but all are ordinary instance fields. Some
 * amounts are Strings (sv_pc_realpay, sv_pc_price, sv_pc_pnumber) while others are doubles, and
 * nothing converts or cross-checks them. Neither class implements Serializable.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class NewReturnBody {
    /**
     * Object-typed like sv_pc_note, so any value fits, and readers must test its type before
     * casting.
     */
    private Object sv_associated_code;
    private String sv_pc_cdate;
    private int sv_zdyh_id;
    private int sv_type;
    private int sv_suid;
    private int sv_pc_state;
    private String sv_salesman;
    private Object sv_pc_note;
    private String sv_pc_settlementItem;

    /**
     * Reads a field declared just below. Java allows that ordering, and the result is that
     * instance field, 0.0 until set.
     */
    public double getSv_pc_total() {
        return sv_pc_total;
    }

    public void setSv_pc_total(double sv_pc_total) {
        this.sv_pc_total = sv_pc_total;
    }

    /**
     * sv_pc_total and sv_pc_costs default to 0.0 and are not derived from product_list. Two lines
     * with sv_pc_combined 10.0 each still leave sv_pc_total at 0.0 unless setSv_pc_total is
     * called.
     */
    private double sv_pc_total;
    private double sv_pc_costs;
    /**
     * A String rather than a number, so values such as "12.50", an empty string or null are all
     * stored. Parsing is left to whoever reads it.
     */
    private String sv_pc_realpay;
    private String sv_pc_settlement;
    private String sv_pc_operation;
    /**
     * The origin warehouse id is an int, but the target one at the next field is a String.
     * Comparing or swapping them needs a conversion.
     */
    private int sv_orgwarehouse_id;
    private String sv_targetwarehouse_id;
    /**
     * Separate from each line's own sv_pc_combined. The class never sums the lines into this
     * header value.
     */
    private double sv_pc_combined;

    public int getSv_pc_id() {
        return sv_pc_id;
    }

    public void setSv_pc_id(int sv_pc_id) {
        this.sv_pc_id = sv_pc_id;
    }

    /**
     * An instance field declared after its accessors, starting at 0 until setSv_pc_id is called.
     */
    private int sv_pc_id;
    private String sv_pc_noid;
    /**
     * Null until set. When set, it is the caller's list object itself, so later additions by the
     * caller appear here.
     */
    private List<ProductListBean> product_list;

    public double getSv_pc_combined() {
        return sv_pc_combined;
    }

    public void setSv_pc_combined(double sv_pc_combined) {
        this.sv_pc_combined = sv_pc_combined;
    }

    public String getSv_pc_cdate() {
        return sv_pc_cdate;
    }

    public void setSv_pc_cdate(String sv_pc_cdate) {
        this.sv_pc_cdate = sv_pc_cdate;
    }

    public int getSv_orgwarehouse_id() {
        return sv_orgwarehouse_id;
    }

    public void setSv_orgwarehouse_id(int sv_orgwarehouse_id) {
        this.sv_orgwarehouse_id = sv_orgwarehouse_id;
    }

    public String getSv_pc_noid() {
        return sv_pc_noid;
    }

    public void setSv_pc_noid(String sv_pc_noid) {
        this.sv_pc_noid = sv_pc_noid;
    }

    public String getSv_pc_operation() {
        return sv_pc_operation;
    }

    public void setSv_pc_operation(String sv_pc_operation) {
        this.sv_pc_operation = sv_pc_operation;
    }

    public String getSv_targetwarehouse_id() {
        return sv_targetwarehouse_id;
    }

    public void setSv_targetwarehouse_id(String sv_targetwarehouse_id) {
        this.sv_targetwarehouse_id = sv_targetwarehouse_id;
    }

    public int getSv_zdyh_id() {
        return sv_zdyh_id;
    }

    public void setSv_zdyh_id(int sv_zdyh_id) {
        this.sv_zdyh_id = sv_zdyh_id;
    }

    public int getSv_type() {
        return sv_type;
    }

    public void setSv_type(int sv_type) {
        this.sv_type = sv_type;
    }

    public int getSv_suid() {
        return sv_suid;
    }

    public void setSv_suid(int sv_suid) {
        this.sv_suid = sv_suid;
    }

    public String getSv_salesman() {
        return sv_salesman;
    }

    public void setSv_salesman(String sv_salesman) {
        this.sv_salesman = sv_salesman;
    }

    public Object getSv_pc_note() {
        return sv_pc_note;
    }

    public void setSv_pc_note(Object sv_pc_note) {
        this.sv_pc_note = sv_pc_note;
    }

    public Object getSv_associated_code() {
        return sv_associated_code;
    }

    public void setSv_associated_code(Object sv_associated_code) {
        this.sv_associated_code = sv_associated_code;
    }

    public String getSv_pc_settlementItem() {
        return sv_pc_settlementItem;
    }

    public void setSv_pc_settlementItem(String sv_pc_settlementItem) {
        this.sv_pc_settlementItem = sv_pc_settlementItem;
    }

    public double getSv_pc_costs() {
        return sv_pc_costs;
    }

    public void setSv_pc_costs(double sv_pc_costs) {
        this.sv_pc_costs = sv_pc_costs;
    }

    public String getSv_pc_realpay() {
        return sv_pc_realpay;
    }

    public void setSv_pc_realpay(String sv_pc_realpay) {
        this.sv_pc_realpay = sv_pc_realpay;
    }

    public int getSv_pc_state() {
        return sv_pc_state;
    }

    public void setSv_pc_state(int sv_pc_state) {
        this.sv_pc_state = sv_pc_state;
    }

    public String getSv_pc_settlement() {
        return sv_pc_settlement;
    }

    public void setSv_pc_settlement(String sv_pc_settlement) {
        this.sv_pc_settlement = sv_pc_settlement;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    /**
     * One line of the body, static nested so it can be built without an outer instance.
     */
    public static class ProductListBean {
        private boolean sv_is_multiunit;
        private int sv_pricing_method;
        /**
         * A long, while sv_pc_productid further down is an int. Passing an int to setProduct_id
         * widens automatically, but an id above Integer.MAX_VALUE fits only in this field.
         */
        private long product_id;
        private String sv_p_barcode;
        private String sv_p_specs;
        /**
         * Quantity and price are held as Strings here, unlike the double sv_pc_combined. Any text
         * is accepted, and arithmetic on them needs parsing first.
         */
        private String sv_pc_pnumber;
        private String sv_pc_price;
        private int sv_unit_id;
        private double sv_pc_combined;
        private int sv_record_id;

        private String sv_remark;

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        public double getSv_pc_combined() {
            return sv_pc_combined;
        }

        public void setSv_pc_combined(double sv_pc_combined) {
            this.sv_pc_combined = sv_pc_combined;
        }

        public int getSv_record_id() {
            return sv_record_id;
        }

        public void setSv_record_id(int sv_record_id) {
            this.sv_record_id = sv_record_id;
        }

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        public String getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(String sv_p_specs) {
            this.sv_p_specs = sv_p_specs;
        }

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        /**
         * An instance field placed mid-class among the accessors. Without an initializer, it
         * starts at 0.
         */
        private int sv_pc_productid;

        public int getSv_pc_productid() {
            return sv_pc_productid;
        }

        public void setSv_pc_productid(int sv_pc_productid) {
            this.sv_pc_productid = sv_pc_productid;
        }

        public int getSv_unit_id() {
            return sv_unit_id;
        }

        public void setSv_unit_id(int sv_unit_id) {
            this.sv_unit_id = sv_unit_id;
        }

        /**
         * Uses the is prefix for a boolean reader, and sv_is_multiunit defaults to false until
         * set.
         */
        public boolean isSv_is_multiunit() {
            return sv_is_multiunit;
        }

        public void setSv_is_multiunit(boolean sv_is_multiunit) {
            this.sv_is_multiunit = sv_is_multiunit;
        }

        public String getSv_pc_pnumber() {
            return sv_pc_pnumber;
        }

        public void setSv_pc_pnumber(String sv_pc_pnumber) {
            this.sv_pc_pnumber = sv_pc_pnumber;
        }

        public String getSv_pc_price() {
            return sv_pc_price;
        }

        public void setSv_pc_price(String sv_pc_price) {
            this.sv_pc_price = sv_pc_price;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }
    }
}
