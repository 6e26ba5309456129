/*
 * Models a paged reply listing stock-check records: a code and message, plus the records in one of
 * two shapes. The newer shape nests paging counts and a list of ListBean under data. The older one
 * nests DataListBean records under values.dataList. The class keeps both side by side and never
 * converts between them, so callers must look at whichever of data or values is non-null, since
 * either can be absent and no method picks one.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class InventoryRecord implements Serializable {

    /**
     * The reply's code is stored as given; nothing here interprets its value or ties it to msg.
     */
    private int code;
    /**
     * Left null unless setData is called or a reader fills it, so getData can return null.
     */
    private DataBean data;
    private String msg;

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

    /**
     * One page of check records together with the paging numbers that describe it.
     */
    public static class DataBean implements Serializable {

        /**
         * total, page and pageSize are stored as given; no page count or offset is derived from
         * them here.
         */
        private int total;
        private int page;
        private int pageSize;
        /**
         * A plain String, unrelated to the outer ValuesBean field of the same name despite sharing
         * it.
         */
        private String values;
        /**
         * May be null as well as empty; the setter keeps the passed list itself, so later changes
         * to that list are visible here.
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

        /**
         * A single stock-check record in the newer shape, with every field read and written
         * through its own accessor pair.
         */
        public static class ListBean implements Serializable {
            /**
             * The check number and sv_storestock_check_r_no are two separate identifiers; only the
             * r_no one has a same-named counterpart in the old-shape DataListBean.
             */
            private String sv_storestock_check_no;
            private String sv_storestock_check_r_no;
            private int sv_storestock_check_range;
            private String sv_storestock_check_name;
            /**
             * The numeric status and its display text in sv_storestock_check_status_name are set
             * separately, so updating one does not update the other.
             */
            private int sv_storestock_check_status;
            private String sv_storestock_check_status_name;
            private String sv_storestock_check_username;
            /**
             * Warehouse id and name form another independent pair; an id of 0 is also what an
             * unset record reports.
             */
            private int sv_warehouse_id;
            private String sv_warehouse_name;
            private String sv_storestock_check_opter;
            private String sv_creation_date;
            private String sv_storestock_check_approver;
            private String sv_modification_date;
            private int sv_storestock_check_type;
            /**
             * Like status, the difference state is an int paired with the text in
             * sv_storestock_check_diffname, and the two can drift apart if only one is set.
             */
            private int sv_storestock_check_diffstate;
            private String sv_storestock_check_diffname;
            /**
             * Defaults to 0 when unset, which cannot be told apart from an explicit 0.
             */
            private int operation_status;
            private String sv_remark;

            public String getSv_storestock_check_no() {
                return sv_storestock_check_no;
            }

            public void setSv_storestock_check_no(String sv_storestock_check_no) {
                this.sv_storestock_check_no = sv_storestock_check_no;
            }

            public String getSv_storestock_check_r_no() {
                return sv_storestock_check_r_no;
            }

            public void setSv_storestock_check_r_no(String sv_storestock_check_r_no) {
                this.sv_storestock_check_r_no = sv_storestock_check_r_no;
            }

            public int getSv_storestock_check_range() {
                return sv_storestock_check_range;
            }

            public void setSv_storestock_check_range(int sv_storestock_check_range) {
                this.sv_storestock_check_range = sv_storestock_check_range;
            }

            public String getSv_storestock_check_name() {
                return sv_storestock_check_name;
            }

            public void setSv_storestock_check_name(String sv_storestock_check_name) {
                this.sv_storestock_check_name = sv_storestock_check_name;
            }

            public int getSv_storestock_check_status() {
                return sv_storestock_check_status;
            }

            public void setSv_storestock_check_status(int sv_storestock_check_status) {
                this.sv_storestock_check_status = sv_storestock_check_status;
            }

            public String getSv_storestock_check_status_name() {
                return sv_storestock_check_status_name;
            }

            public void setSv_storestock_check_status_name(String sv_storestock_check_status_name) {
                this.sv_storestock_check_status_name = sv_storestock_check_status_name;
            }

            public String getSv_storestock_check_username() {
                return sv_storestock_check_username;
            }

            public void setSv_storestock_check_username(String sv_storestock_check_username) {
                this.sv_storestock_check_username = sv_storestock_check_username;
            }

            public int getSv_warehouse_id() {
                return sv_warehouse_id;
            }

            public void setSv_warehouse_id(int sv_warehouse_id) {
                this.sv_warehouse_id = sv_warehouse_id;
            }

            public String getSv_warehouse_name() {
                return sv_warehouse_name;
            }

            public void setSv_warehouse_name(String sv_warehouse_name) {
                this.sv_warehouse_name = sv_warehouse_name;
            }

            public String getSv_storestock_check_opter() {
                return sv_storestock_check_opter;
            }

            public void setSv_storestock_check_opter(String sv_storestock_check_opter) {
                this.sv_storestock_check_opter = sv_storestock_check_opter;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getSv_storestock_check_approver() {
                return sv_storestock_check_approver;
            }

            public void setSv_storestock_check_approver(String sv_storestock_check_approver) {
                this.sv_storestock_check_approver = sv_storestock_check_approver;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public int getSv_storestock_check_type() {
                return sv_storestock_check_type;
            }

            public void setSv_storestock_check_type(int sv_storestock_check_type) {
                this.sv_storestock_check_type = sv_storestock_check_type;
            }

            public int getSv_storestock_check_diffstate() {
                return sv_storestock_check_diffstate;
            }

            public void setSv_storestock_check_diffstate(int sv_storestock_check_diffstate) {
                this.sv_storestock_check_diffstate = sv_storestock_check_diffstate;
            }

            public String getSv_storestock_check_diffname() {
                return sv_storestock_check_diffname;
            }

            public void setSv_storestock_check_diffname(String sv_storestock_check_diffname) {
                this.sv_storestock_check_diffname = sv_storestock_check_diffname;
            }

            public int getOperation_status() {
                return operation_status;
            }

            public void setOperation_status(int operation_status) {
                this.operation_status = operation_status;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }
        }
    }

    /**
     * Old-form replies carry the records under values.dataList instead of data.list.
     */
    private ValuesBean values;

    /**
     * Only a getter exists, so within this class nothing assigns values; it stays null unless
     * something writes the private field directly.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Wrapper for the old-shape record list, holding no paging numbers, unlike DataBean.
     */
    public static class ValuesBean implements Serializable {
        private List<DataListBean> dataList;

        /**
         * Returns the stored list as is, possibly null.
         */
        public List<DataListBean> getDataList() {
            return dataList;
        }

        /**
         * One check record of the old-form list.
         */
        public static class DataListBean implements Serializable {
            /**
             * Shares its name with ListBean's r_no and creation date fields, which lets a caller
             * line the two shapes up; the operator and status fields here are named check_r_opter
             * and check_r_status, not ListBean's check_opter and check_status.
             */
            private String sv_storestock_check_r_no;
            private String sv_storestock_check_r_opter;
            private int sv_storestock_check_r_status;
            private String sv_creation_date;
            /**
             * productnum and checkmoney are doubles with no ListBean counterpart, so the old shape
             * carries numeric values the newer record lacks.
             */
            private double productnum;
            private double checkmoney;

            /**
             * Every field of this record is exposed read-only; with no setters, values arrive only
             * by direct field access outside these methods.
             */
            public String getSv_storestock_check_r_no() {
                return sv_storestock_check_r_no;
            }

            public String getSv_storestock_check_r_opter() {
                return sv_storestock_check_r_opter;
            }

            public int getSv_storestock_check_r_status() {
                return sv_storestock_check_r_status;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public double getProductnum() {
                return productnum;
            }

            public double getCheckmoney() {
                return checkmoney;
            }
        }
    }
}
