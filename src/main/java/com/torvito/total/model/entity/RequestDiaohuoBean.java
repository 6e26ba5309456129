/*
 * Holds the header values of one document and a list of Record line items, each reached through a
 * plain getter and setter with no checks or conversions. Header totals, counts and weights are
 * stored as given and never recomputed from the records. Likewise, each record's money fields are
 * not computed from its price and number. The record list is shared by reference with the caller.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class RequestDiaohuoBean {
    /**
     * Amounts are independent doubles; sv_pc_realpay is not derived from sv_pc_total or
     * sv_pc_combined here.
     */
    private double sv_pc_total;
    private double sv_pc_combined;
    private String sv_pc_settlement;
    private double sv_pc_realpay;
    private double sv_pc_costs;

    /**
     * sv_allocation_code is text and sv_allocation_id a long; no link between them is enforced.
     */
    private String sv_allocation_code;
    private long sv_allocation_id;
    private String sv_user_id;
    private String sv_remark;
    /**
     * Target and source ids and the effective date are plain strings. Nothing checks that the ids
     * differ or that the date has any format.
     */
    private String sv_target_id;
    private String sv_source_id;
    private String sv_effective_date;
    /**
     * sv_number is a double while each Record's sv_zdyh_number is an int, so copying between them
     * needs a cast that truncates: (int) 2.5 gives 2.
     */
    private double sv_number;
    private double sv_weight;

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

    public String getSv_pc_settlement() {
        return sv_pc_settlement;
    }

    public void setSv_pc_settlement(String sv_pc_settlement) {
        this.sv_pc_settlement = sv_pc_settlement;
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


    /**
     * Declared among the accessors, which has no effect on its behavior; it is null until
     * setRecordlist runs.
     */
    private List<Record> recordlist;

    public String getSv_allocation_code() {
        return sv_allocation_code;
    }

    public void setSv_allocation_code(String sv_allocation_code) {
        this.sv_allocation_code = sv_allocation_code;
    }

    public long getSv_allocation_id() {
        return sv_allocation_id;
    }

    public void setSv_allocation_id(long sv_allocation_id) {
        this.sv_allocation_id = sv_allocation_id;
    }

    public String getSv_user_id() {
        return sv_user_id;
    }

    public void setSv_user_id(String sv_user_id) {
        this.sv_user_id = sv_user_id;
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

    public String getSv_effective_date() {
        return sv_effective_date;
    }

    public void setSv_effective_date(String sv_effective_date) {
        this.sv_effective_date = sv_effective_date;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through the result change this object.
     */
    public List<Record> getRecordlist() {
        return recordlist;
    }

    public double getSv_number() {
        return sv_number;
    }

    public void setSv_number(double sv_number) {
        this.sv_number = sv_number;
    }

    public double getSv_weight() {
        return sv_weight;
    }

    public void setSv_weight(double sv_weight) {
        this.sv_weight = sv_weight;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getRecordlist.
     */
    public void setRecordlist(List<Record> recordlist) {
        this.recordlist = recordlist;
    }

    /**
     * Static nested line type that can be created without an outer instance; all its fields start
     * at 0, 0.0 or null.
     */
    public static class Record {
        private long record_id;
        /**
         * product_id here is a long, while RequestChukuBean.ChukuInfo uses an int for the same
         * name. Copying across needs a cast: (int) 4294967297L gives 1.
         */
        private long product_id;
        private String sv_p_unit;
        private String sv_zdyh_specs;
        private int sv_zdyh_number;
        private double sv_zdyh_price;
        private double sv_zdyh_weight;
        /**
         * sv_zdyh_totalmoney and sv_zdyh_money are stored as given, not computed. With price 2.5
         * and number 4, sv_zdyh_totalmoney still reads 0.0 until its setter runs.
         */
        private double sv_zdyh_totalmoney;
        private double sv_zdyh_money;
        /**
         * sv_pricing_method is an int that this class neither checks nor interprets.
         */
        private int sv_pricing_method;
        private String sv_p_barcode;

        public long getRecord_id() {
            return record_id;
        }

        public void setRecord_id(long record_id) {
            this.record_id = record_id;
        }

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public String getSv_zdyh_specs() {
            return sv_zdyh_specs;
        }

        public void setSv_zdyh_specs(String sv_zdyh_specs) {
            this.sv_zdyh_specs = sv_zdyh_specs;
        }

        public int getSv_zdyh_number() {
            return sv_zdyh_number;
        }

        public void setSv_zdyh_number(int sv_zdyh_number) {
            this.sv_zdyh_number = sv_zdyh_number;
        }

        public double getSv_zdyh_price() {
            return sv_zdyh_price;
        }

        public void setSv_zdyh_price(double sv_zdyh_price) {
            this.sv_zdyh_price = sv_zdyh_price;
        }

        public double getSv_zdyh_weight() {
            return sv_zdyh_weight;
        }

        public void setSv_zdyh_weight(double sv_zdyh_weight) {
            this.sv_zdyh_weight = sv_zdyh_weight;
        }

        public double getSv_zdyh_totalmoney() {
            return sv_zdyh_totalmoney;
        }

        public void setSv_zdyh_totalmoney(double sv_zdyh_totalmoney) {
            this.sv_zdyh_totalmoney = sv_zdyh_totalmoney;
        }

        public double getSv_zdyh_money() {
            return sv_zdyh_money;
        }

        public void setSv_zdyh_money(double sv_zdyh_money) {
            this.sv_zdyh_money = sv_zdyh_money;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }
    }
}
