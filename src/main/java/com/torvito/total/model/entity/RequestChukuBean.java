/*
 * Holds the header values of one document together with a list of ChukuInfo line items, each kept
 * in a private field behind a plain getter and setter. A caller sets the header and the line list
 * separately, and nothing links them. Header amounts are not recomputed from the lines, and line
 * amounts are not checked against the header. Unset fields keep Java's defaults of 0, 0.0 or null,
 * and the Prlist list is shared with whoever passed it in.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class RequestChukuBean {
    /**
     * sv_pc_noid is text and sv_pc_id an int; they are separate fields and neither is derived from
     * the other.
     */
    private String sv_pc_noid;
    private int sv_pc_id;
    private int sv_zdyh_id;
    /**
     * Source and target ids are strings, and sv_zdyh_effective_date accepts any string, since no
     * format is checked.
     */
    private String sv_zdyh_source_id;
    private String sv_zdyh_target_id;
    private int sv_zdyh_type;
    private String sv_zdyh_effective_date;
    /**
     * The four amounts are independent doubles holding binary approximations, so adding 0.1 and
     * 0.2 taken from them yields 0.30000000000000004 rather than 0.3.
     */
    private double sv_pc_total;
    private double sv_pc_combined;
    private double sv_pc_realpay;
    private double sv_pc_costs;
    /**
     * is_direct_achieve is an int, not a boolean, so it accepts any integer and reads 0 until set.
     * This class gives its values no meaning.
     */
    private int is_direct_achieve;
    private String sv_pc_settlement;
    private String sv_remark;
    /**
     * The field name starts with a capital letter while the accessors are getPrlist and setPrlist.
     * A tool that reads fields directly therefore sees Prlist, and one that reads accessors sees
     * prlist.
     */
    private List<ChukuInfo> Prlist;

    public String getSv_pc_noid() {
        return sv_pc_noid;
    }

    public void setSv_pc_noid(String sv_pc_noid) {
        this.sv_pc_noid = sv_pc_noid;
    }

    public int getSv_pc_id() {
        return sv_pc_id;
    }

    public void setSv_pc_id(int sv_pc_id) {
        this.sv_pc_id = sv_pc_id;
    }

    public int getSv_zdyh_id() {
        return sv_zdyh_id;
    }

    public void setSv_zdyh_id(int sv_zdyh_id) {
        this.sv_zdyh_id = sv_zdyh_id;
    }

    public String getSv_zdyh_source_id() {
        return sv_zdyh_source_id;
    }

    public void setSv_zdyh_source_id(String sv_zdyh_source_id) {
        this.sv_zdyh_source_id = sv_zdyh_source_id;
    }

    public String getSv_zdyh_target_id() {
        return sv_zdyh_target_id;
    }

    public void setSv_zdyh_target_id(String sv_zdyh_target_id) {
        this.sv_zdyh_target_id = sv_zdyh_target_id;
    }

    public int getSv_zdyh_type() {
        return sv_zdyh_type;
    }

    public void setSv_zdyh_type(int sv_zdyh_type) {
        this.sv_zdyh_type = sv_zdyh_type;
    }

    public String getSv_zdyh_effective_date() {
        return sv_zdyh_effective_date;
    }

    public void setSv_zdyh_effective_date(String sv_zdyh_effective_date) {
        this.sv_zdyh_effective_date = sv_zdyh_effective_date;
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

    public int getIs_direct_achieve() {
        return is_direct_achieve;
    }

    public void setIs_direct_achieve(int is_direct_achieve) {
        this.is_direct_achieve = is_direct_achieve;
    }

    public String getSv_pc_settlement() {
        return sv_pc_settlement;
    }

    public void setSv_pc_settlement(String sv_pc_settlement) {
        this.sv_pc_settlement = sv_pc_settlement;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    /**
     * Returns the stored list itself, so changes made through the result change this object too.
     * It is null until setPrlist runs.
     */
    public List<ChukuInfo> getPrlist() {
        return Prlist;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so this plain
     * assignment reaches the field. Renaming the parameter to Prlist would make it assign to
     * itself and leave the field unchanged.
     */
    public void setPrlist(List<ChukuInfo> prlist) {
        Prlist = prlist;
    }

    /**
     * Static nested line type, created without an outer instance. Its fields are independent, so
     * sv_pc_combined is not derived from sv_pc_price and sv_pc_pnumber.
     */
    public static class ChukuInfo {
        /**
         * sv_pc_productid and sv_record_id are longs while product_id is an int, so moving one
         * into the other needs a cast that wraps large values: (int) 2147483648L gives
         * -2147483648.
         */
        private long sv_pc_productid;
        private int product_id;
        private int sv_orig_product_id;
        private String sv_p_barcode;
        private String sv_p_name;
        private String sv_p_specs;
        private String sv_p_unit;
        private int sv_pricing_method;
        private long sv_record_id;
        private double sv_p_weight;
        /**
         * Quantity and weight are doubles, so fractional amounts such as 1.5 are kept as given.
         */
        private double sv_pc_pnumber;
        private double sv_pc_price;
        private double sv_pc_combined;

        public long getSv_pc_productid() {
            return sv_pc_productid;
        }

        public void setSv_pc_productid(long sv_pc_productid) {
            this.sv_pc_productid = sv_pc_productid;
        }

        public long getSv_record_id() {
            return sv_record_id;
        }

        public void setSv_record_id(long sv_record_id) {
            this.sv_record_id = sv_record_id;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public int getSv_orig_product_id() {
            return sv_orig_product_id;
        }

        public void setSv_orig_product_id(int sv_orig_product_id) {
            this.sv_orig_product_id = sv_orig_product_id;
        }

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

        public String getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(String sv_p_specs) {
            this.sv_p_specs = sv_p_specs;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public double getSv_p_weight() {
            return sv_p_weight;
        }

        public void setSv_p_weight(double sv_p_weight) {
            this.sv_p_weight = sv_p_weight;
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

        public double getSv_pc_combined() {
            return sv_pc_combined;
        }

        public void setSv_pc_combined(double sv_pc_combined) {
            this.sv_pc_combined = sv_pc_combined;
        }
    }

}
