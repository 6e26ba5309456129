/*
 * Holds totals as plain mutable objects: an outer bean with an int code, a free-form msg and a
 * DataDTO that carries six double sums plus a List of name and amount rows. Every field has a
 * plain getter and setter with no checks or computation, so each sum reads back as it was set and
 * is never derived from the list.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class ChargeSumBean {

    private int code;
    private Object msg;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * These six doubles default to 0.0; none is added up from the list, so they can disagree
         * with the rows.
         */
        private double consumption;
        private double sumup;
        private double presenttotal;
        private double all_sv_mw_availableamount;
        private double sumcancel;
        private double returnamount;
        /**
         * Returned by reference and null until set.
         */
        private List<ListDTO> list;


        public double getSumcancel() {
            return sumcancel;
        }

        public void setSumcancel(double sumcancel) {
            this.sumcancel = sumcancel;
        }

        public double getConsumption() {
            return consumption;
        }

        public void setConsumption(double consumption) {
            this.consumption = consumption;
        }

        public double getSumup() {
            return sumup;
        }

        public void setSumup(double sumup) {
            this.sumup = sumup;
        }

        public double getPresenttotal() {
            return presenttotal;
        }

        public void setPresenttotal(double presenttotal) {
            this.presenttotal = presenttotal;
        }

        public double getAll_sv_mw_availableamount() {
            return all_sv_mw_availableamount;
        }

        public void setAll_sv_mw_availableamount(double all_sv_mw_availableamount) {
            this.all_sv_mw_availableamount = all_sv_mw_availableamount;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public double getReturnamount() {
            return returnamount;
        }

        public void setReturnamount(double returnamount) {
            this.returnamount = returnamount;
        }

        /**
         * Each row pairs a name String with an amount, held as an int here rather than a double.
         */
        public static class ListDTO {

            private String sv_mr_name;
            /**
             * Whole numbers only: casting 12.75 into this field stores 12.
             */
            private int sv_mrr_money;

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public int getSv_mrr_money() {
                return sv_mrr_money;
            }

            public void setSv_mrr_money(int sv_mrr_money) {
                this.sv_mrr_money = sv_mrr_money;
            }
        }
    }
}
