/*
 * Models a paged list of repayment records in three levels: an outer holder with a numeric code
 * and message, a DataBean with paging counters and the list, and ListBean entries with one record
 * each. Every level is a plain mutable bean whose getters return the stored field and whose
 * setters overwrite it, with no computation. Reach an entry through getData, then getList, then an
 * index, checking each step for null, since no field is initialized.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * All three classes implement Serializable without serialVersionUID, so changing a field in any of
 * them alters that class's computed version.
 */
public class RepayList implements Serializable {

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

    public static class DataBean implements Serializable {

        /**
         * total, page and pageSize are independent ints that no code here relates to each other or
         * to the size of list. Each reads 0 until set.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * values is a String here, unlike the ValuesBean object used by RechargeSubCardBean, so
         * any structure inside it is left to the caller to interpret.
         */
        private String values;
        /**
         * getList returns this same List reference, not a copy, so adding or removing entries
         * through it changes this DataBean. Serializing it succeeds only if the List
         * implementation and every element are Serializable.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getValues() {
            return values;
        }

        public void setValues(String values) {
            this.values = values;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean implements Serializable {

            /**
             * Each ListBean holds one repayment record. Money amounts are doubles, so sums over
             * many entries can carry binary rounding error; for example, 0.1 + 0.2 gives
             * 0.30000000000000004.
             */
            private int sv_repay_id;
            private String sv_repaycode;
            private String user_id;
            /**
             * sv_suid is an int here, while Repayment stores a field of the same name as a String,
             * so moving a value between the two requires conversion.
             */
            private int sv_suid;
            private double sv_repaymoney;
            private double sv_repaybefore;
            private double sv_repaybehind;
            /**
             * All date fields here are Strings stored unparsed, so ordering or comparing them
             * depends on the format the caller supplies.
             */
            private String sv_repaydate;
            private String sv_remark;
            private String sv_createdate;
            private String sv_createby;
            private String sv_modifieddate;
            private String sv_modifiedby;
            /**
             * sv_status is a bare int with no named constants in this class, and it reads 0 until
             * set.
             */
            private int sv_status;
            private String sv_createby_name;
            private int sv_pc_id;

            public int getSv_repay_id() {
                return sv_repay_id;
            }

            public void setSv_repay_id(int sv_repay_id) {
                this.sv_repay_id = sv_repay_id;
            }

            public String getSv_repaycode() {
                return sv_repaycode;
            }

            public void setSv_repaycode(String sv_repaycode) {
                this.sv_repaycode = sv_repaycode;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(int sv_suid) {
                this.sv_suid = sv_suid;
            }

            public double getSv_repaymoney() {
                return sv_repaymoney;
            }

            public void setSv_repaymoney(double sv_repaymoney) {
                this.sv_repaymoney = sv_repaymoney;
            }

            public double getSv_repaybefore() {
                return sv_repaybefore;
            }

            public void setSv_repaybefore(double sv_repaybefore) {
                this.sv_repaybefore = sv_repaybefore;
            }

            public double getSv_repaybehind() {
                return sv_repaybehind;
            }

            public void setSv_repaybehind(double sv_repaybehind) {
                this.sv_repaybehind = sv_repaybehind;
            }

            public String getSv_repaydate() {
                return sv_repaydate;
            }

            public void setSv_repaydate(String sv_repaydate) {
                this.sv_repaydate = sv_repaydate;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getSv_createdate() {
                return sv_createdate;
            }

            public void setSv_createdate(String sv_createdate) {
                this.sv_createdate = sv_createdate;
            }

            public String getSv_createby() {
                return sv_createby;
            }

            public void setSv_createby(String sv_createby) {
                this.sv_createby = sv_createby;
            }

            public String getSv_modifieddate() {
                return sv_modifieddate;
            }

            public void setSv_modifieddate(String sv_modifieddate) {
                this.sv_modifieddate = sv_modifieddate;
            }

            public String getSv_modifiedby() {
                return sv_modifiedby;
            }

            public void setSv_modifiedby(String sv_modifiedby) {
                this.sv_modifiedby = sv_modifiedby;
            }

            public int getSv_status() {
                return sv_status;
            }

            public void setSv_status(int sv_status) {
                this.sv_status = sv_status;
            }

            public String getSv_createby_name() {
                return sv_createby_name;
            }

            public void setSv_createby_name(String sv_createby_name) {
                this.sv_createby_name = sv_createby_name;
            }

            public int getSv_pc_id() {
                return sv_pc_id;
            }

            public void setSv_pc_id(int sv_pc_id) {
                this.sv_pc_id = sv_pc_id;
            }
        }
    }
}
