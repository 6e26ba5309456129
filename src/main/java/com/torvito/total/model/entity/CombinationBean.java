/*
 * Carries one product line as plain mutable data: ids, barcode, name, unit, counts and several
 * prices. Accessors only copy values in and out, with no checks or derived values. Unlike the
 * entities in ChayiListBean, it does not implement Serializable, so it cannot be written by Java
 * serialization as it stands.
 */
package com.torvito.total.model.entity;

/**
 * Fields are declared both before and after their accessors; in Java their order in the source has
 * no effect on behavior.
 */
public class CombinationBean {
    private int product_id;

    /**
     * member_id, sv_mcc_leftcount and sv_mcc_sumcount have getters but no setters here, so only
     * code with field access, such as reflection-based mapping, can fill them; otherwise they read
     * null, 0 and 0.
     */
    public String getMember_id() {
        return member_id;
    }

    public int getSv_mcc_leftcount() {
        return sv_mcc_leftcount;
    }

    public int getSv_mcc_sumcount() {
        return sv_mcc_sumcount;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public int getProduct_list_id() {
        return product_list_id;
    }

    public void setProduct_list_id(int product_list_id) {
        this.product_list_id = product_list_id;
    }

    private int product_list_id;
    private String sv_p_barcode;
    private String sv_p_name;
    private int product_number;
    private int sv_give_count;
    private String sv_p_unit;
    /**
     * The four prices below and sv_price are doubles, so they carry fractions with binary
     * floating-point rounding; nothing here keeps any sum or product among them consistent.
     */
    private double sv_p_unitprice;
    private double sv_p_totaloriginalprice;
    private double sv_dis_price;
    private double sv_per_price;
    private int sv_acc_performance;
    private int sv_eff_range;
    private int sv_eff_rangetype;
    private int sv_is_life;
    private double sv_price;
    /**
     * Two counters kept as independent ints; nothing checks that leftcount stays at or below
     * sumcount.
     */
    private int sv_mcc_leftcount;
    private int sv_mcc_sumcount;
    private String member_id;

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

    public int getProduct_number() {
        return product_number;
    }

    public void setProduct_number(int product_number) {
        this.product_number = product_number;
    }

    public int getSv_give_count() {
        return sv_give_count;
    }

    public void setSv_give_count(int sv_give_count) {
        this.sv_give_count = sv_give_count;
    }

    public String getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(String sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public double getSv_p_totaloriginalprice() {
        return sv_p_totaloriginalprice;
    }

    public void setSv_p_totaloriginalprice(double sv_p_totaloriginalprice) {
        this.sv_p_totaloriginalprice = sv_p_totaloriginalprice;
    }

    public double getSv_dis_price() {
        return sv_dis_price;
    }

    public void setSv_dis_price(double sv_dis_price) {
        this.sv_dis_price = sv_dis_price;
    }

    public double getSv_per_price() {
        return sv_per_price;
    }

    public void setSv_per_price(double sv_per_price) {
        this.sv_per_price = sv_per_price;
    }

    public int getSv_acc_performance() {
        return sv_acc_performance;
    }

    public void setSv_acc_performance(int sv_acc_performance) {
        this.sv_acc_performance = sv_acc_performance;
    }

    public int getSv_eff_range() {
        return sv_eff_range;
    }

    public void setSv_eff_range(int sv_eff_range) {
        this.sv_eff_range = sv_eff_range;
    }

    public int getSv_is_life() {
        return sv_is_life;
    }

    public void setSv_is_life(int sv_is_life) {
        this.sv_is_life = sv_is_life;
    }

    public int getSv_eff_rangetype() {
        return sv_eff_rangetype;
    }

    public void setSv_eff_rangetype(int sv_eff_rangetype) {
        this.sv_eff_rangetype = sv_eff_rangetype;
    }

    public double getSv_price() {
        return sv_price;
    }

    public void setSv_price(double sv_price) {
        this.sv_price = sv_price;
    }
}
