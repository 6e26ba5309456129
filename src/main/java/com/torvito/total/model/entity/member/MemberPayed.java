/*
 * Holds a result made of an integer code, an untyped msg and a list of DataBean records, each a
 * stored payment entry with amount, method, member, order, operator and date fields. The classes
 * only store and return values and compute or check nothing. The list getter returns the stored
 * list itself, so callers share it with the bean.
 */
package com.torvito.total.model.entity.member;

import java.util.List;

public class MemberPayed {

    private int code;
    private Object msg;
    /**
     * Null until set. A missing list and an empty list are different states that callers must
     * handle separately.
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
     * Static nested record, one per list element. Unlike MemberSubcard it does not implement
     * Serializable.
     */
    public static class DataBean {

        private int sv_pay_record_id;
        private String sv_payment_method_name;
        private int sv_payment_method_id;
        private String sv_note;
        /**
         * sv_money and sv_credit_money are separate doubles. Nothing here adds, compares or rounds
         * them.
         */
        private double sv_money;
        private double sv_credit_money;
        /**
         * A long, while sv_pay_record_id and sv_payment_method_id are ints, so only this id can
         * hold values beyond the int range.
         */
        private long sv_member_id;
        private String sv_order_id;
        private String sv_operator;
        /**
         * sv_operator is a String, but sv_operator_name and serialnum are Object, so readers of
         * those two must check their type before use.
         */
        private Object sv_operator_name;
        private Object serialnum;
        /**
         * Kept as text with no parsing, so ordering entries by this field compares strings, not
         * dates.
         */
        private String sv_date;
        public Object getSerialnum() {
            return serialnum;
        }

        public void setSerialnum(Object serialnum) {
            this.serialnum = serialnum;
        }

        public int getSv_pay_record_id() {
            return sv_pay_record_id;
        }

        public void setSv_pay_record_id(int sv_pay_record_id) {
            this.sv_pay_record_id = sv_pay_record_id;
        }

        public String getSv_payment_method_name() {
            return sv_payment_method_name;
        }

        public void setSv_payment_method_name(String sv_payment_method_name) {
            this.sv_payment_method_name = sv_payment_method_name;
        }

        public int getSv_payment_method_id() {
            return sv_payment_method_id;
        }

        public void setSv_payment_method_id(int sv_payment_method_id) {
            this.sv_payment_method_id = sv_payment_method_id;
        }

        public String getSv_note() {
            return sv_note;
        }

        public void setSv_note(String sv_note) {
            this.sv_note = sv_note;
        }

        public double getSv_money() {
            return sv_money;
        }

        public void setSv_money(double sv_money) {
            this.sv_money = sv_money;
        }

        public double getSv_credit_money() {
            return sv_credit_money;
        }

        public void setSv_credit_money(double sv_credit_money) {
            this.sv_credit_money = sv_credit_money;
        }

        public String getSv_order_id() {
            return sv_order_id;
        }

        public void setSv_order_id(String sv_order_id) {
            this.sv_order_id = sv_order_id;
        }

        public String getSv_date() {
            return sv_date;
        }

        public void setSv_date(String sv_date) {
            this.sv_date = sv_date;
        }

        public long getSv_member_id() {
            return sv_member_id;
        }

        public void setSv_member_id(long sv_member_id) {
            this.sv_member_id = sv_member_id;
        }

        public String getSv_operator() {
            return sv_operator;
        }

        public void setSv_operator(String sv_operator) {
            this.sv_operator = sv_operator;
        }

        public Object getSv_operator_name() {
            return sv_operator_name;
        }

        public void setSv_operator_name(Object sv_operator_name) {
            this.sv_operator_name = sv_operator_name;
        }

    }
}
