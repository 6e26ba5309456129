/*
 * Holds a document with header amounts, state, ids and text fields, plus a Prlist of PrlistBean
 * lines carrying product id, barcode, specs, quantity, price and amount. Every field has a getter
 * and setter that store or return the value unchanged, with no calculation between header and line
 * values, so sv_pc_total and each line's sv_pc_combined agree only as far as the caller makes
 * them. Unset doubles and ints read 0, booleans false, and Strings and the list null.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class RequestTuihuoBean {


    /**
     * sv_associated_code : S20230510085648
     * sv_orgwarehouse_id : 2874354
     * sv_pc_combined : 16.4
     * sv_pc_costs : 0.0
     * sv_pc_date : 2023-05-10 08:56:48
     * sv_pc_id : 5038116
     * sv_pc_noid : T20230510085648
     * sv_pc_note :
     * sv_pc_realpay : 0.0
     * sv_pc_settlement :
     * sv_pc_state : 3
     * sv_pc_total : 16.4
     * sv_productname :
     * sv_suid : 5038116
     * Prlist : [{"product_id":147960,"sv_p_barcode":"550","sv_p_specs":"初抓-角","sv_pc_combined":16.4,"sv_pc_pnumber":2,"sv_pc_price":16.4,"sv_pricing_method":4,"sv_record_id":1964193}]
     */


    private String sv_associated_code;
    private int sv_orgwarehouse_id;
    /**
     * Not in the sample above; like sv_suname, sv_salesman and is_single_product, it keeps its
     * Java default unless a setter is called.
     */
    private String sv_pc_Operation;
    /**
     * Money amounts are doubles, so values such as 16.4 are held as binary fractions and may not
     * be exact.
     */
    private double sv_pc_combined;
    private double sv_pc_costs;
    private String sv_pc_date;
    private int sv_pc_id;
    private String sv_pc_noid;
    private String sv_pc_note;
    private double sv_pc_realpay;
    private String sv_pc_settlement;
    private int sv_pc_state;
    private double sv_pc_total;
    private String sv_productname;
    /**
     * Held as a String, so the numeric id the sample shows for this key must be passed as text.
     */
    private String sv_suid;
    private String sv_suname;
    /**
     * The field name starts with an upper-case P; its accessors are getPrlist and setPrlist, and
     * the getter returns the stored list itself rather than a copy.
     */
    private List<PrlistBean> Prlist;

    private int sv_salesman;//（操作员编号）
    private boolean is_single_product;

    public int getSv_salesman() {
        return sv_salesman;
    }

    public void setSv_salesman(int sv_salesman) {
        this.sv_salesman = sv_salesman;
    }

    /**
     * Boolean getter named with get rather than is, unlike the boolean accessors in
     * RequestStockRemindBean.
     */
    public boolean getIs_single_product() {
        return is_single_product;
    }

    public void setIs_single_product(boolean is_single_product) {
        this.is_single_product = is_single_product;
    }

    public String getSv_associated_code() {
        return sv_associated_code;
    }

    public void setSv_associated_code(String sv_associated_code) {
        this.sv_associated_code = sv_associated_code;
    }

    public int getSv_orgwarehouse_id() {
        return sv_orgwarehouse_id;
    }

    public void setSv_orgwarehouse_id(int sv_orgwarehouse_id) {
        this.sv_orgwarehouse_id = sv_orgwarehouse_id;
    }

    public String getSv_pc_Operation() {
        return sv_pc_Operation;
    }

    public void setSv_pc_Operation(String sv_pc_Operation) {
        this.sv_pc_Operation = sv_pc_Operation;
    }

    public double getSv_pc_combined() {
        return sv_pc_combined;
    }

    public void setSv_pc_combined(double sv_pc_combined) {
        this.sv_pc_combined = sv_pc_combined;
    }

    public double getSv_pc_costs() {
        return sv_pc_costs;
    }

    public void setSv_pc_costs(double sv_pc_costs) {
        this.sv_pc_costs = sv_pc_costs;
    }

    public String getSv_pc_date() {
        return sv_pc_date;
    }

    public void setSv_pc_date(String sv_pc_date) {
        this.sv_pc_date = sv_pc_date;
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

    public String getSv_pc_note() {
        return sv_pc_note;
    }

    public void setSv_pc_note(String sv_pc_note) {
        this.sv_pc_note = sv_pc_note;
    }

    public double getSv_pc_realpay() {
        return sv_pc_realpay;
    }

    public void setSv_pc_realpay(double sv_pc_realpay) {
        this.sv_pc_realpay = sv_pc_realpay;
    }

    public String getSv_pc_settlement() {
        return sv_pc_settlement;
    }

    public void setSv_pc_settlement(String sv_pc_settlement) {
        this.sv_pc_settlement = sv_pc_settlement;
    }

    public int getSv_pc_state() {
        return sv_pc_state;
    }

    public void setSv_pc_state(int sv_pc_state) {
        this.sv_pc_state = sv_pc_state;
    }

    public double getSv_pc_total() {
        return sv_pc_total;
    }

    public void setSv_pc_total(double sv_pc_total) {
        this.sv_pc_total = sv_pc_total;
    }

    public String getSv_productname() {
        return sv_productname;
    }

    public void setSv_productname(String sv_productname) {
        this.sv_productname = sv_productname;
    }

    public String getSv_suid() {
        return sv_suid;
    }

    public void setSv_suid(String sv_suid) {
        this.sv_suid = sv_suid;
    }

    public List<PrlistBean> getPrlist() {
        return Prlist;
    }

    public void setPrlist(List<PrlistBean> Prlist) {
        this.Prlist = Prlist;
    }

    /**
     * One line of the document; every field is read and written through plain accessors with no
     * derived values between them.
     */
    public static class PrlistBean {
        /**
         * product_id : 147960
         * sv_p_barcode : 550
         * sv_p_specs : 初抓-角
         * sv_pc_combined : 16.4
         * sv_pc_pnumber : 2.0
         * sv_pc_price : 16.4
         * sv_pricing_method : 4
         * sv_record_id : 1964193
         */

        private long product_id;
        /**
         * product_id above is a long here while the other beans hold it as an int; the barcode is
         * text, so any leading zeros in a code are kept.
         */
        private String sv_p_barcode;
        private String sv_p_specs;
        private double sv_pc_combined;
        /**
         * Quantity as a double, so fractional quantities fit and the sample's 2 is held as 2.0.
         */
        private double sv_pc_pnumber;
        private double sv_pc_price;
        /**
         * Plain int code; the setter accepts any value.
         */
        private int sv_pricing_method;
        private int sv_record_id;

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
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

        public double getSv_pc_combined() {
            return sv_pc_combined;
        }

        public void setSv_pc_combined(double sv_pc_combined) {
            this.sv_pc_combined = sv_pc_combined;
        }

        public double getSv_pc_pnumber() {
            return sv_pc_pnumber;
        }

        /**
         * Stores the quantity unchanged; a zero or negative value is not rejected here.
         */
        public void setSv_pc_pnumber(double sv_pc_pnumber) {
            this.sv_pc_pnumber = sv_pc_pnumber;
        }

        public double getSv_pc_price() {
            return sv_pc_price;
        }

        public void setSv_pc_price(double sv_pc_price) {
            this.sv_pc_price = sv_pc_price;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        public int getSv_record_id() {
            return sv_record_id;
        }

        public void setSv_record_id(int sv_record_id) {
            this.sv_record_id = sv_record_id;
        }
    }
}
