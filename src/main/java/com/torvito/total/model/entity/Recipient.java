/*
 * Holds a recipient's contact and address details plus two freight values as plain mutable fields,
 * each read and written directly through its own getter and setter with no checks. The address is
 * split into three int region codes and a free-text line. Unset ints read as 0, so 0 cannot be
 * told apart from a code that was never assigned.
 */
package com.torvito.total.model.entity;

/**
 * Unlike RenewalFee or Repayment, this class does not implement Serializable. It cannot go through
 * Java object serialization on its own, nor as a non-null field inside a serialized object.
 */
public class Recipient {
    private int sv_receipt_id;
    private String s_r_name;        //收件人名字
    private String s_r_phone;       //收件人电话
    private int s_r_province;       //收件人地址 省
    private int s_r_city;           //收件人地址 市
    private int s_r_district;       //收件人地址 区
    private String s_r_address;     // 地址
    private int sv_move_freight;
    private boolean sv_move_freight_isfree;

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

    public int getSv_move_freight() {
        return sv_move_freight;
    }

    public void setSv_move_freight(int sv_move_freight) {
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
