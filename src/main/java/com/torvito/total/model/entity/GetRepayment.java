/*
 * Serializable holder for a result: an int code, a message and one DataBean payload with repayment
 * details. Values go in through setters and come out through getters with no checks or conversion.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * DataBean also implements Serializable; without that, serializing a GetRepayment whose data is
 * non-null would throw NotSerializableException.
 */
public class GetRepayment implements Serializable {
    /**
     * Reads as 0 when never set, since an int cannot be null.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable{
        private String sv_repayment_code;
        /**
         * money is a double while sv_sumoble is a String; the class converts between neither.
         */
        private double money;
        private String sv_createby;
        private String user_id;
        private String sv_remark;
        private String sv_repaydate;
        private String sv_sumoble;
        private String sv_sulinkmnm;
        /**
         * sv_suid and sv_pc_id are ints that read as 0 when not set, which matches a real zero id.
         */
        private int sv_suid;

        private int sv_pc_id;

        public int getSv_suid() {
            return sv_suid;
        }

        public void setSv_suid(int sv_suid) {
            this.sv_suid = sv_suid;
        }

        public String getSv_repayment_code() {
            return sv_repayment_code;
        }

        public void setSv_repayment_code(String sv_repayment_code) {
            this.sv_repayment_code = sv_repayment_code;
        }

        public double getMoney() {
            return money;
        }

        public void setMoney(double money) {
            this.money = money;
        }

        public String getSv_createby() {
            return sv_createby;
        }

        public void setSv_createby(String sv_createby) {
            this.sv_createby = sv_createby;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getSv_repaydate() {
            return sv_repaydate;
        }

        public void setSv_repaydate(String sv_repaydate) {
            this.sv_repaydate = sv_repaydate;
        }

        public String getSv_sumoble() {
            return sv_sumoble;
        }

        public void setSv_sumoble(String sv_sumoble) {
            this.sv_sumoble = sv_sumoble;
        }

        public String getSv_sulinkmnm() {
            return sv_sulinkmnm;
        }

        public void setSv_sulinkmnm(String sv_sulinkmnm) {
            this.sv_sulinkmnm = sv_sulinkmnm;
        }

        public int getSv_pc_id() {
            return sv_pc_id;
        }

        public void setSv_pc_id(int sv_pc_id) {
            this.sv_pc_id = sv_pc_id;
        }
    }
}
