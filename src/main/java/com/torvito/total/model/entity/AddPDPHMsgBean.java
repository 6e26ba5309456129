/*
 * Carries one record's values: scalar fields, a remark, and two lists of rows built from the two
 * static nested classes below. Callers create the outer object, fill each row through its setters,
 * and attach each list with its setter. Readers then walk the lists through the getters. No method
 * checks, converts or derives anything, so every rule on the values lies with the code that sets
 * them, and the setters can be called in any order.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * 盘点
 */

public class AddPDPHMsgBean {

    /**
     * The identifier fields are kept as strings, so leading zeros or letters pass through
     * unchanged, and an unset one reads back as null.
     */
    private String sv_storestock_check_no;
    private String sv_storestock_check_r_no;
    /**
     * The int fields default to 0, so a getter cannot tell an unset value from an explicit 0; a
     * caller that needs that difference has to track it separately.
     */
    private int sv_storestock_check_range;
    /**
     * This remark belongs to the whole record and is separate from the sv_remark on each detail
     * row; setting one leaves the other unchanged.
     */
    private String sv_remark;
    private String sv_storestock_check_r_empid;
    private String sv_storestock_check_r_emp;
    private int sv_warehouse_id;
    private int sv_storestock_check_type;
    /**
     * Both lists start as null rather than empty, so readers must check for null before iterating.
     * The setter stores the given list reference itself, so later changes to that list by the
     * caller show up here, and changes made through the getter's result alter this object's state.
     */
    private List<SvStorestockChecktypeidListBean> sv_storestock_checktypeid_list;
    private List<StoreStockCheckDetailBean> storeStockCheckDetail;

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

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public String getSv_storestock_check_r_empid() {
        return sv_storestock_check_r_empid;
    }

    public void setSv_storestock_check_r_empid(String sv_storestock_check_r_empid) {
        this.sv_storestock_check_r_empid = sv_storestock_check_r_empid;
    }

    public String getSv_storestock_check_r_emp() {
        return sv_storestock_check_r_emp;
    }

    public void setSv_storestock_check_r_emp(String sv_storestock_check_r_emp) {
        this.sv_storestock_check_r_emp = sv_storestock_check_r_emp;
    }

    public int getSv_warehouse_id() {
        return sv_warehouse_id;
    }

    public void setSv_warehouse_id(int sv_warehouse_id) {
        this.sv_warehouse_id = sv_warehouse_id;
    }

    public int getSv_storestock_check_type() {
        return sv_storestock_check_type;
    }

    public void setSv_storestock_check_type(int sv_storestock_check_type) {
        this.sv_storestock_check_type = sv_storestock_check_type;
    }

    public List<SvStorestockChecktypeidListBean> getSv_storestock_checktypeid_list() {
        return sv_storestock_checktypeid_list;
    }

    public void setSv_storestock_checktypeid_list(List<SvStorestockChecktypeidListBean> sv_storestock_checktypeid_list) {
        this.sv_storestock_checktypeid_list = sv_storestock_checktypeid_list;
    }

    public List<StoreStockCheckDetailBean> getStoreStockCheckDetail() {
        return storeStockCheckDetail;
    }

    public void setStoreStockCheckDetail(List<StoreStockCheckDetailBean> storeStockCheckDetail) {
        this.storeStockCheckDetail = storeStockCheckDetail;
    }

    /**
     * Being static nested, a row can be created with new
     * AddPDPHMsgBean.SvStorestockChecktypeidListBean() without an outer instance. Each row pairs a
     * String field with a long field, and neither is checked against the other.
     */
    public static class SvStorestockChecktypeidListBean {

        private String sv_storestock_check_category_id;
        /**
         * Held as long, so an id above the int limit of 2,147,483,647, for example 3,000,000,000,
         * is stored without overflow; unset, it reads 0.
         */
        private long sv_storestock_check_product_id;

        public String getSv_storestock_check_category_id() {
            return sv_storestock_check_category_id;
        }

        public void setSv_storestock_check_category_id(String sv_storestock_check_category_id) {
            this.sv_storestock_check_category_id = sv_storestock_check_category_id;
        }

        public long getSv_storestock_check_product_id() {
            return sv_storestock_check_product_id;
        }

        public void setSv_storestock_check_product_id(long sv_storestock_check_product_id) {
            this.sv_storestock_check_product_id = sv_storestock_check_product_id;
        }
    }

    /**
     * One row of the second list, also static nested, so it holds no reference to the outer
     * object, which reaches it only through its list.
     */
    public static class StoreStockCheckDetailBean {

        /**
         * The row's own id is an int while the pid beside it is a long, so only the pid can hold
         * values past 2,147,483,647. Copying a long into this field needs an explicit narrowing
         * cast, which wraps large values.
         */
        private int sv_storestock_checkdetail_id;
        private long sv_storestock_checkdetail_pid;
        private String sv_storestock_checkdetail_pbcode;
        private String sv_storestock_checkdetail_pname;
        private String sv_storestock_checkdetail_categoryid;
        /**
         * These four fields are doubles, so fractional values such as 2.5 are held as given. No
         * field stores a computed difference, so a figure derived from two of them, such as 10.0
         * minus 7.5 giving 2.5, must be worked out by the caller.
         */
        private double sv_storestock_checkdetail_checkbeforenum;
        private double sv_storestock_checkdetail_checknum;
        private double sv_storestock_checkdetail_checkprice;
        private double sv_storestock_checkdetail_originalprice;
        /**
         * The type is a free string while the pricing method beside it is an int defaulting to 0;
         * neither is checked against a set of allowed values here.
         */
        private String sv_checkdetail_type;
        private int sv_checkdetail_pricing_method;
        private String sv_remark;

        public int getSv_storestock_checkdetail_id() {
            return sv_storestock_checkdetail_id;
        }

        public void setSv_storestock_checkdetail_id(int sv_storestock_checkdetail_id) {
            this.sv_storestock_checkdetail_id = sv_storestock_checkdetail_id;
        }

        public long getSv_storestock_checkdetail_pid() {
            return sv_storestock_checkdetail_pid;
        }

        public void setSv_storestock_checkdetail_pid(long sv_storestock_checkdetail_pid) {
            this.sv_storestock_checkdetail_pid = sv_storestock_checkdetail_pid;
        }

        public String getSv_storestock_checkdetail_pbcode() {
            return sv_storestock_checkdetail_pbcode;
        }

        public void setSv_storestock_checkdetail_pbcode(String sv_storestock_checkdetail_pbcode) {
            this.sv_storestock_checkdetail_pbcode = sv_storestock_checkdetail_pbcode;
        }

        public String getSv_storestock_checkdetail_pname() {
            return sv_storestock_checkdetail_pname;
        }

        public void setSv_storestock_checkdetail_pname(String sv_storestock_checkdetail_pname) {
            this.sv_storestock_checkdetail_pname = sv_storestock_checkdetail_pname;
        }

        public String getSv_storestock_checkdetail_categoryid() {
            return sv_storestock_checkdetail_categoryid;
        }

        public void setSv_storestock_checkdetail_categoryid(String sv_storestock_checkdetail_categoryid) {
            this.sv_storestock_checkdetail_categoryid = sv_storestock_checkdetail_categoryid;
        }

        public double getSv_storestock_checkdetail_checkbeforenum() {
            return sv_storestock_checkdetail_checkbeforenum;
        }

        public void setSv_storestock_checkdetail_checkbeforenum(double sv_storestock_checkdetail_checkbeforenum) {
            this.sv_storestock_checkdetail_checkbeforenum = sv_storestock_checkdetail_checkbeforenum;
        }

        public double getSv_storestock_checkdetail_checknum() {
            return sv_storestock_checkdetail_checknum;
        }

        public void setSv_storestock_checkdetail_checknum(double sv_storestock_checkdetail_checknum) {
            this.sv_storestock_checkdetail_checknum = sv_storestock_checkdetail_checknum;
        }

        public double getSv_storestock_checkdetail_checkprice() {
            return sv_storestock_checkdetail_checkprice;
        }

        public void setSv_storestock_checkdetail_checkprice(double sv_storestock_checkdetail_checkprice) {
            this.sv_storestock_checkdetail_checkprice = sv_storestock_checkdetail_checkprice;
        }

        public double getSv_storestock_checkdetail_originalprice() {
            return sv_storestock_checkdetail_originalprice;
        }

        public void setSv_storestock_checkdetail_originalprice(double sv_storestock_checkdetail_originalprice) {
            this.sv_storestock_checkdetail_originalprice = sv_storestock_checkdetail_originalprice;
        }

        public int getSv_checkdetail_pricing_method() {
            return sv_checkdetail_pricing_method;
        }

        public void setSv_checkdetail_pricing_method(int sv_checkdetail_pricing_method) {
            this.sv_checkdetail_pricing_method = sv_checkdetail_pricing_method;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getSv_checkdetail_type() {
            return sv_checkdetail_type;
        }

        public void setSv_checkdetail_type(String sv_checkdetail_type) {
            this.sv_checkdetail_type = sv_checkdetail_type;
        }
    }
}
