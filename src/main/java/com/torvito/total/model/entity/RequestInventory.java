/*
 * Holds one stock-check submission: an outer record with two check numbers and a list of detail
 * rows. Each row is a nested bean carrying its own copies of those numbers plus product, price,
 * quantity and category values. Both classes are plain mutable holders with a getter and setter
 * per field and no other logic, so nothing validates, derives or links values between them. Both
 * implement Serializable, so the whole graph, list included, can be serialized when the list
 * implementation is serializable too.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

public class RequestInventory implements Serializable {

    /**
     * The setter stores the caller's list reference and the getter returns it, with no copy, so
     * later changes made to that list show up here. The field stays null until set, and an empty
     * list is kept as is.
     */
    private List<StoreStockCheckDetailBean> StoreStockCheckDetail;
    /**
     * Each detail row has its own fields with these same names, and they hold separate values.
     * Nothing here copies the outer numbers into the rows, so a caller who needs them to match
     * must set both.
     */
    private String sv_storestock_check_no;
    private String sv_storestock_check_r_no;

    public List<StoreStockCheckDetailBean> getStoreStockCheckDetail() {
        return StoreStockCheckDetail;
    }

    /**
     * The field name begins with a capital letter, so the lowercase parameter does not shadow it
     * and the assignment needs no this. prefix.
     */
    public void setStoreStockCheckDetail(List<StoreStockCheckDetailBean> storeStockCheckDetail) {
        StoreStockCheckDetail = storeStockCheckDetail;
    }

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

    /**
     * Static nested class, so rows can be built without an outer RequestInventory. It implements
     * Serializable itself, which the outer class needs for its list elements to serialize.
     */
    public static class StoreStockCheckDetailBean  implements Serializable{
        /**
         * sv_storestock_checkdetail_id : string
         * sv_storestock_check_no : string
         * sv_storestock_check_r_no : string
         * sv_storestock_check_list_no : string
         * sv_checkdetail_type : string
         * sv_storestock_checkdetail_pid : 9223372036854775807
         * sv_checkdetail_pricing_method : 0
         * sv_storestock_checkdetail_pbcode : string
         * sv_storestock_checkdetail_pname : string
         * sv_storestock_checkdetail_specs : string
         * sv_storestock_checkdetail_unit : string
         * sv_storestock_checkdetail_checkprice : 0
         * sv_storestock_checkdetail_checkoprice : 0
         * sv_storestock_checkdetail_checkafternum : 0
         * sv_storestock_checkdetail_checkbeforenum : 0
         * sv_storestock_checkdetail_categoryid : 0
         * sv_storestock_checkdetail_categoryname : string
         * sv_storestock_checkdetail_checknum : 0
         * sv_remark : string
         */

        private String sv_storestock_checkdetail_id;
        private String sv_storestock_check_no;
        private String sv_storestock_check_r_no;
        private String sv_storestock_check_list_no;
        private String sv_checkdetail_type;
        /**
         * The sample value listed for this field above is Long.MAX_VALUE, which lies outside the
         * int range and so matches the long type. When never set, the field reads 0.
         */
        private long sv_storestock_checkdetail_pid;
        /**
         * Any int is accepted without a range check. An unset field reads 0, the same as its
         * sample value, so an unset field and an explicit 0 can't be told apart.
         */
        private int sv_checkdetail_pricing_method;
        private String sv_storestock_checkdetail_pbcode;
        private String sv_storestock_checkdetail_pname;
        private String sv_storestock_checkdetail_specs;
        private String sv_storestock_checkdetail_unit;
        /**
         * Prices and the quantity fields below are doubles, so fractional values such as 2.5 fit.
         * Binary rounding applies, though: adding 0.1 and 0.2 gives 0.30000000000000004 rather
         * than 0.3.
         */
        private double sv_storestock_checkdetail_checkprice;
        private double sv_storestock_checkdetail_checkoprice;
        /**
         * The after, before and check number fields are stored independently. Nothing in this
         * class computes one from the others or checks that they agree.
         */
        private double sv_storestock_checkdetail_checkafternum;
        private double sv_storestock_checkdetail_checkbeforenum;
        /**
         * Held as text, unlike the numeric fields around it, so compare values with equals rather
         * than ==. An unset value is null, not 0.
         */
        private String sv_storestock_checkdetail_categoryid;
        private String sv_storestock_checkdetail_categoryname;
        private double sv_storestock_checkdetail_checknum;
        private String sv_remark;

        public String getSv_storestock_checkdetail_id() {
            return sv_storestock_checkdetail_id;
        }

        public void setSv_storestock_checkdetail_id(String sv_storestock_checkdetail_id) {
            this.sv_storestock_checkdetail_id = sv_storestock_checkdetail_id;
        }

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

        public String getSv_storestock_check_list_no() {
            return sv_storestock_check_list_no;
        }

        public void setSv_storestock_check_list_no(String sv_storestock_check_list_no) {
            this.sv_storestock_check_list_no = sv_storestock_check_list_no;
        }

        public String getSv_checkdetail_type() {
            return sv_checkdetail_type;
        }

        public void setSv_checkdetail_type(String sv_checkdetail_type) {
            this.sv_checkdetail_type = sv_checkdetail_type;
        }

        public long getSv_storestock_checkdetail_pid() {
            return sv_storestock_checkdetail_pid;
        }

        /**
         * Takes a long, so an int argument widens automatically. A literal above Integer.MAX_VALUE
         * needs an L suffix, as in 3000000000L.
         */
        public void setSv_storestock_checkdetail_pid(long sv_storestock_checkdetail_pid) {
            this.sv_storestock_checkdetail_pid = sv_storestock_checkdetail_pid;
        }

        public int getSv_checkdetail_pricing_method() {
            return sv_checkdetail_pricing_method;
        }

        public void setSv_checkdetail_pricing_method(int sv_checkdetail_pricing_method) {
            this.sv_checkdetail_pricing_method = sv_checkdetail_pricing_method;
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

        public String getSv_storestock_checkdetail_specs() {
            return sv_storestock_checkdetail_specs;
        }

        public void setSv_storestock_checkdetail_specs(String sv_storestock_checkdetail_specs) {
            this.sv_storestock_checkdetail_specs = sv_storestock_checkdetail_specs;
        }

        public String getSv_storestock_checkdetail_unit() {
            return sv_storestock_checkdetail_unit;
        }

        public void setSv_storestock_checkdetail_unit(String sv_storestock_checkdetail_unit) {
            this.sv_storestock_checkdetail_unit = sv_storestock_checkdetail_unit;
        }

        public double getSv_storestock_checkdetail_checkprice() {
            return sv_storestock_checkdetail_checkprice;
        }

        public void setSv_storestock_checkdetail_checkprice(double sv_storestock_checkdetail_checkprice) {
            this.sv_storestock_checkdetail_checkprice = sv_storestock_checkdetail_checkprice;
        }

        public double getSv_storestock_checkdetail_checkoprice() {
            return sv_storestock_checkdetail_checkoprice;
        }

        public void setSv_storestock_checkdetail_checkoprice(double sv_storestock_checkdetail_checkoprice) {
            this.sv_storestock_checkdetail_checkoprice = sv_storestock_checkdetail_checkoprice;
        }

        public double getSv_storestock_checkdetail_checkafternum() {
            return sv_storestock_checkdetail_checkafternum;
        }

        public void setSv_storestock_checkdetail_checkafternum(double sv_storestock_checkdetail_checkafternum) {
            this.sv_storestock_checkdetail_checkafternum = sv_storestock_checkdetail_checkafternum;
        }

        public double getSv_storestock_checkdetail_checkbeforenum() {
            return sv_storestock_checkdetail_checkbeforenum;
        }

        public void setSv_storestock_checkdetail_checkbeforenum(double sv_storestock_checkdetail_checkbeforenum) {
            this.sv_storestock_checkdetail_checkbeforenum = sv_storestock_checkdetail_checkbeforenum;
        }

        public String getSv_storestock_checkdetail_categoryid() {
            return sv_storestock_checkdetail_categoryid;
        }

        public void setSv_storestock_checkdetail_categoryid(String sv_storestock_checkdetail_categoryid) {
            this.sv_storestock_checkdetail_categoryid = sv_storestock_checkdetail_categoryid;
        }

        public String getSv_storestock_checkdetail_categoryname() {
            return sv_storestock_checkdetail_categoryname;
        }

        public void setSv_storestock_checkdetail_categoryname(String sv_storestock_checkdetail_categoryname) {
            this.sv_storestock_checkdetail_categoryname = sv_storestock_checkdetail_categoryname;
        }

        public double getSv_storestock_checkdetail_checknum() {
            return sv_storestock_checkdetail_checknum;
        }

        /**
         * Stores the value unchanged: negative, NaN and infinite doubles are all accepted.
         */
        public void setSv_storestock_checkdetail_checknum(double sv_storestock_checkdetail_checknum) {
            this.sv_storestock_checkdetail_checknum = sv_storestock_checkdetail_checknum;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        /**
         * Like the other setters in this row class, it stores the value as given, with no
         * trimming, null check or length limit.
         */
        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }
    }
}
