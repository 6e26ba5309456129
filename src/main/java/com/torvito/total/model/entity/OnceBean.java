/*
 * Holds a receipt id, a boolean flag with a double freight amount, and a name, phone, three
 * integer area codes and an address as a mutable bean. Each getter returns what its setter last
 * stored, or 0, false or null when it was never set.
 */
package com.torvito.total.model.entity;

public class OnceBean {

    private int sv_receipt_id;
    /**
     * The flag and sv_move_freight are independent fields; setting the flag to true does not zero
     * the amount, so a reader must decide which one governs.
     */
    private boolean sv_move_freight_isfree;
    private double sv_move_freight;
    private String s_r_name;
    private String s_r_phone;
    /**
     * Province, city and district are ints defaulting to 0 and are stored without any check that
     * they belong together.
     */
    private int s_r_province;
    private int s_r_city;
    private int s_r_district;
    private String s_r_address;

    public int getSv_receipt_id() {
        return sv_receipt_id;
    }

    public void setSv_receipt_id(int sv_receipt_id) {
        this.sv_receipt_id = sv_receipt_id;
    }

    public boolean isSv_move_freight_isfree() {
        return sv_move_freight_isfree;
    }

    public void setSv_move_freight_isfree(boolean sv_move_freight_isfree) {
        this.sv_move_freight_isfree = sv_move_freight_isfree;
    }

    public double getSv_move_freight() {
        return sv_move_freight;
    }

    public void setSv_move_freight(double sv_move_freight) {
        this.sv_move_freight = sv_move_freight;
    }

    public String getS_r_name() {
        return s_r_name;
    }

    public void setS_r_name(String s_r_name) {
        this.s_r_name = s_r_name;
    }

    public String getS_r_phone() {
        return s_r_phone;
    }

    public void setS_r_phone(String s_r_phone) {
        this.s_r_phone = s_r_phone;
    }

    public int getS_r_province() {
        return s_r_province;
    }

    public void setS_r_province(int s_r_province) {
        this.s_r_province = s_r_province;
    }

    public int getS_r_city() {
        return s_r_city;
    }

    public void setS_r_city(int s_r_city) {
        this.s_r_city = s_r_city;
    }

    public int getS_r_district() {
        return s_r_district;
    }

    public void setS_r_district(int s_r_district) {
        this.s_r_district = s_r_district;
    }

    public String getS_r_address() {
        return s_r_address;
    }

    public void setS_r_address(String s_r_address) {
        this.s_r_address = s_r_address;
    }
}
