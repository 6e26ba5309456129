/*
 * Holds a result made of an integer code, an untyped msg and a list of DataBean records, each
 * describing one purchased product entry for a member. Both classes implement Serializable, so a
 * whole result, including its list, can be written with Java serialization. Each method only
 * stores or returns a field, and the list getter hands back the stored list itself.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding or removing
 * members changes it, and reading a stream written before such a change fails with
 * InvalidClassException.
 */
public class MemberSubcard implements Serializable {

    private int code;
    private Object msg;
    /**
     * Serializing this object also writes the list. That succeeds only if the List implementation
     * assigned here is itself serializable.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable because instances sit inside the outer class's list. A
     * non-serializable element would make writing the outer object throw NotSerializableException.
     */
    public static class DataBean implements Serializable{
        private String buy_date;
        private String combination_new;
        /**
         * Its getter is isGetvalidity, which JavaBeans naming maps to the property getvalidity. It
         * defaults to false when never set.
         */
        private boolean getvalidity;
        /**
         * Ids and dates here are all Strings, stored without parsing, so a missing value reads as
         * null rather than 0.
         */
        private String member_id;
        private String product_id;
        private String setmeal_validity_date;
        private String sv_charge_type;
        private String sv_mr_mobile;
        private String sv_mr_name;
        private String sv_p_images;
        private String sv_p_name;
        /**
         * The one numeric field besides the flag. It defaults to 0.0 and is stored without
         * rounding or bounds.
         */
        private double sv_p_unitprice;
        private String sv_serialnumber;
        private String user_id;

        public String getSv_serialnumber() {
            return sv_serialnumber;
        }

        public void setSv_serialnumber(String sv_serialnumber) {
            this.sv_serialnumber = sv_serialnumber;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_charge_type() {
            return sv_charge_type;
        }

        public void setSv_charge_type(String sv_charge_type) {
            this.sv_charge_type = sv_charge_type;
        }

        public String getSetmeal_validity_date() {
            return setmeal_validity_date;
        }

        public void setSetmeal_validity_date(String setmeal_validity_date) {
            this.setmeal_validity_date = setmeal_validity_date;
        }

        public String getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(String combination_new) {
            this.combination_new = combination_new;
        }

        public String getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(String sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public String getSv_mr_mobile() {
            return sv_mr_mobile;
        }

        public void setSv_mr_mobile(String sv_mr_mobile) {
            this.sv_mr_mobile = sv_mr_mobile;
        }

        public boolean isGetvalidity() {
            return getvalidity;
        }

        public void setGetvalidity(boolean getvalidity) {
            this.getvalidity = getvalidity;
        }

        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public String getSv_p_images() {
            return sv_p_images;
        }

        public void setSv_p_images(String sv_p_images) {
            this.sv_p_images = sv_p_images;
        }

        public String getBuy_date() {
            return buy_date;
        }

        public void setBuy_date(String buy_date) {
            this.buy_date = buy_date;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }
    }
}
