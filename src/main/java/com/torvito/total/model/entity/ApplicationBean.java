/*
 * Holds a result with an int code, a msg of any type and one nested DataBean. Each sits behind a
 * getter and setter that store and return the value unchanged. Callers fill it and read it back,
 * and data stays null until setData runs.
 */
package com.torvito.total.model.entity;

public class ApplicationBean {

    private int code;
    /**
     * Typed as Object, so a reader must check the runtime type before casting it to a String or
     * any other type.
     */
    private Object msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int sv_application_id;
        private int sv_applicatio_num;
        /**
         * A double, so totals are stored in binary floating point and many decimal amounts are
         * held only approximately.
         */
        private double sv_applicatio_total;
        private String sv_return_cause;
        private String sv_remark;
        /**
         * Like the other int fields here, this reads as 0 when never set.
         */
        private int sv_payment_type;

        public int getSv_application_id() {
            return sv_application_id;
        }

        public void setSv_application_id(int sv_application_id) {
            this.sv_application_id = sv_application_id;
        }

        public int getSv_applicatio_num() {
            return sv_applicatio_num;
        }

        public void setSv_applicatio_num(int sv_applicatio_num) {
            this.sv_applicatio_num = sv_applicatio_num;
        }

        public double getSv_applicatio_total() {
            return sv_applicatio_total;
        }

        public void setSv_applicatio_total(double sv_applicatio_total) {
            this.sv_applicatio_total = sv_applicatio_total;
        }

        public String getSv_return_cause() {
            return sv_return_cause;
        }

        public void setSv_return_cause(String sv_return_cause) {
            this.sv_return_cause = sv_return_cause;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public int getSv_payment_type() {
            return sv_payment_type;
        }

        public void setSv_payment_type(int sv_payment_type) {
            this.sv_payment_type = sv_payment_type;
        }
    }
}
