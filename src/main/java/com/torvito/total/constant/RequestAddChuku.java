/*
 * Holds the values of one request as plain mutable fields: a set of header values plus a list of
 * line items, each a nested PrlistBean. Callers fill it through the setters and read it back
 * through the getters. No method checks, converts or combines values, so keeping the header
 * amounts consistent with the line items is up to the code that fills it. Unset primitive fields
 * read as 0, and unset String and List fields read as null.
 */
package com.torvito.total.constant;

import java.util.List;

public class RequestAddChuku {

    /**
     * Kept as a String here, while sv_pc_realpay and sv_pc_costs are double. RequestAddRuku stores
     * its own sv_pc_total as double, so a value cannot be copied between the two classes without
     * conversion.
     */
    private String sv_pc_total;
    private String sv_pc_combined;
    private String sv_pc_settlement;
    private double sv_pc_realpay;
    private double sv_pc_costs;
    private long sv_zdyh_id;
    /**
     * The upper-case first letter is kept as is. The setter's parameter is spelled user_id, so the
     * assignment there needs no this qualifier. Held as a String, unlike the long in
     * RequestAddRuku.
     */
    private String User_id;
    private String sv_remark;
    /**
     * Target and source ids are long here, so an unset one reads as 0 rather than null.
     * RequestAddRuku holds both as String.
     */
    private long sv_zdyh_target_id;
    private long sv_zdyh_source_id;
    private String sv_zdyh_effective_date;
    private String sv_pc_noid;
    private long sv_pc_id;
    private int sv_zdyh_type;
    /**
     * An int rather than a boolean, so any integer is accepted. Nothing in this class limits it to
     * particular values.
     */
    private int is_direct_achieve;
    /**
     * Null until setPrlist is called. The setter stores the caller's list reference and the getter
     * returns that same reference, so later changes to that list show up through getPrlist.
     */
    private List<PrlistBean> Prlist;

    public String getSv_pc_total() {
        return sv_pc_total;
    }

    public void setSv_pc_total(String sv_pc_total) {
        this.sv_pc_total = sv_pc_total;
    }

    public String getSv_pc_combined() {
        return sv_pc_combined;
    }

    public void setSv_pc_combined(String sv_pc_combined) {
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

    public long getSv_zdyh_id() {
        return sv_zdyh_id;
    }

    public void setSv_zdyh_id(long sv_zdyh_id) {
        this.sv_zdyh_id = sv_zdyh_id;
    }

    public String getUser_id() {
        return User_id;
    }

    public void setUser_id(String user_id) {
        User_id = user_id;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public long getSv_zdyh_target_id() {
        return sv_zdyh_target_id;
    }

    public void setSv_zdyh_target_id(long sv_zdyh_target_id) {
        this.sv_zdyh_target_id = sv_zdyh_target_id;
    }

    public long getSv_zdyh_source_id() {
        return sv_zdyh_source_id;
    }

    public void setSv_zdyh_source_id(long sv_zdyh_source_id) {
        this.sv_zdyh_source_id = sv_zdyh_source_id;
    }

    public String getSv_zdyh_effective_date() {
        return sv_zdyh_effective_date;
    }

    public void setSv_zdyh_effective_date(String sv_zdyh_effective_date) {
        this.sv_zdyh_effective_date = sv_zdyh_effective_date;
    }

    public String getSv_pc_noid() {
        return sv_pc_noid;
    }

    public void setSv_pc_noid(String sv_pc_noid) {
        this.sv_pc_noid = sv_pc_noid;
    }

    public long getSv_pc_id() {
        return sv_pc_id;
    }

    public void setSv_pc_id(long sv_pc_id) {
        this.sv_pc_id = sv_pc_id;
    }

    public int getSv_zdyh_type() {
        return sv_zdyh_type;
    }

    public void setSv_zdyh_type(int sv_zdyh_type) {
        this.sv_zdyh_type = sv_zdyh_type;
    }

    public int getIs_direct_achieve() {
        return is_direct_achieve;
    }

    public void setIs_direct_achieve(int is_direct_achieve) {
        this.is_direct_achieve = is_direct_achieve;
    }

    public List<PrlistBean> getPrlist() {
        return Prlist;
    }

    public void setPrlist(List<PrlistBean> prlist) {
        Prlist = prlist;
    }

    /**
     * Line item held in Prlist. It is a separate class from RequestAddRuku.PrlistBean even though
     * the field names match, so an item of one type cannot be put in the other class's list.
     */
    public static class PrlistBean {

        /**
         * product_id and sv_orig_product_id are Strings here but int in RequestAddRuku.PrlistBean.
         */
        private String product_id;
        private String sv_p_unit;
        private double sv_pc_pnumber;
        private double sv_pc_price;
        private double sv_p_weight;
        /**
         * The per-item sv_pc_combined is a double, while the outer class keeps its sv_pc_combined
         * as a String. The two are independent fields, and neither is computed from the other.
         */
        private double sv_pc_combined;
        private int sv_pricing_method;
        private String sv_orig_product_id;
        private String sv_p_barcode;
        private String sv_p_specs;
        private String sv_p_name;
        /**
         * Defaults to 0 when never set, which cannot be told apart from an explicit 0.
         */
        private int sv_record_id;

        public int getSv_record_id() {
            return sv_record_id;
        }

        public void setSv_record_id(int sv_record_id) {
            this.sv_record_id = sv_record_id;
        }
        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public double getSv_pc_pnumber() {
            return sv_pc_pnumber;
        }

        public void setSv_pc_pnumber(double sv_pc_pnumber) {
            this.sv_pc_pnumber = sv_pc_pnumber;
        }

        public double getSv_pc_price() {
            return sv_pc_price;
        }

        public void setSv_pc_price(double sv_pc_price) {
            this.sv_pc_price = sv_pc_price;
        }

        public double getSv_p_weight() {
            return sv_p_weight;
        }

        public void setSv_p_weight(double sv_p_weight) {
            this.sv_p_weight = sv_p_weight;
        }

        public double getSv_pc_combined() {
            return sv_pc_combined;
        }

        public void setSv_pc_combined(double sv_pc_combined) {
            this.sv_pc_combined = sv_pc_combined;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        public String getSv_orig_product_id() {
            return sv_orig_product_id;
        }

        public void setSv_orig_product_id(String sv_orig_product_id) {
            this.sv_orig_product_id = sv_orig_product_id;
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

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }
    }
}
