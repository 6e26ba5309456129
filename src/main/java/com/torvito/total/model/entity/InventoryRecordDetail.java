/*
 * Holds one stock-check reply in memory: an envelope with an integer code and a message, plus the
 * check record itself. The record arrives either under data as a DataBean or under values as a
 * ValuesBean, which has exactly the same members. The record carries header details, stored totals
 * and two lists: one of per-line check records and one of category and product id pairs. Every
 * class only stores and returns what it is given through plain getters and setters; nothing is
 * computed, validated or copied, so callers own the consistency between totals, lines and header.
 * All types implement Serializable, so the whole tree can be written as one object graph.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming a field here or in a nested class changes it, and earlier serialized copies no
 * longer read back. Every object reachable from here, including the runtime List implementations,
 * must be serializable, or writeObject throws NotSerializableException.
 */
public class InventoryRecordDetail implements Serializable {

    /**
     * Defaults to 0 when never set, so a reply that left the code out reads the same as one that
     * sent 0.
     */
    private int code;
    /**
     * Null until set; nothing ties its text to the value of code.
     */
    private String msg;
    /**
     * Null when the record came under values instead, or when no record was set; a caller that
     * reads only data sees null for such replies.
     */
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

    /**
     * Returns the same DataBean object that was set, so changes made through it affect this reply.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference as given; later changes to that DataBean show through getData.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so a DataBean exists without any InventoryRecordDetail, and serializing it writes no
     * outer instance. Only productnum, checkmoney and the detail list are declared here; the rest
     * of its fields sit below the accessors, which Java allows.
     */
    public static class DataBean implements Serializable {

        /**
         * A double, so it can hold fractional counts; 0.0 when never set.
         */
        private double productnum;
        /**
         * Binary double, so sums of such amounts carry rounding error: adding 0.1 and 0.2 gives
         * 0.30000000000000004.
         */
        private double checkmoney;
        /**
         * Null until set; holds the line records of this check.
         */
        private List<StoreStockCheckDetailBean> storeStockCheckDetail;

        /**
         * String getters return null for any field never set; no getter substitutes an empty
         * string.
         */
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
         * Primitive int, so a range never set reads as 0 and cannot be told apart from an explicit
         * 0.
         */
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

        /**
         * The numeric status and the text in getSv_storestock_check_r_status_name are separate
         * fields; setting one does not change the other, so both must be set together to stay in
         * step.
         */
        public int getSv_storestock_check_r_status() {
            return sv_storestock_check_r_status;
        }

        public void setSv_storestock_check_r_status(int sv_storestock_check_r_status) {
            this.sv_storestock_check_r_status = sv_storestock_check_r_status;
        }

        public String getSv_storestock_check_r_status_name() {
            return sv_storestock_check_r_status_name;
        }

        public void setSv_storestock_check_r_status_name(String sv_storestock_check_r_status_name) {
            this.sv_storestock_check_r_status_name = sv_storestock_check_r_status_name;
        }

        /**
         * The user id is a String while the opter and approver ids are ints, so comparing ids
         * across these fields needs a conversion.
         */
        public String getSv_storestock_check_r_userid() {
            return sv_storestock_check_r_userid;
        }

        public void setSv_storestock_check_r_userid(String sv_storestock_check_r_userid) {
            this.sv_storestock_check_r_userid = sv_storestock_check_r_userid;
        }

        public String getSv_storestock_check_r_username() {
            return sv_storestock_check_r_username;
        }

        public void setSv_storestock_check_r_username(String sv_storestock_check_r_username) {
            this.sv_storestock_check_r_username = sv_storestock_check_r_username;
        }

        public int getSv_storestock_check_r_opterid() {
            return sv_storestock_check_r_opterid;
        }

        public void setSv_storestock_check_r_opterid(int sv_storestock_check_r_opterid) {
            this.sv_storestock_check_r_opterid = sv_storestock_check_r_opterid;
        }

        public String getSv_storestock_check_r_opter() {
            return sv_storestock_check_r_opter;
        }

        public void setSv_storestock_check_r_opter(String sv_storestock_check_r_opter) {
            this.sv_storestock_check_r_opter = sv_storestock_check_r_opter;
        }

        /**
         * Dates are kept as plain strings; this class neither parses nor checks them, so their
         * format is whatever the setter received.
         */
        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public int getSv_storestock_check_r_approveid() {
            return sv_storestock_check_r_approveid;
        }

        public void setSv_storestock_check_r_approveid(int sv_storestock_check_r_approveid) {
            this.sv_storestock_check_r_approveid = sv_storestock_check_r_approveid;
        }

        public String getSv_storestock_check_r_approver() {
            return sv_storestock_check_r_approver;
        }

        public void setSv_storestock_check_r_approver(String sv_storestock_check_r_approver) {
            this.sv_storestock_check_r_approver = sv_storestock_check_r_approver;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public String getSv_storestock_check_info() {
            return sv_storestock_check_info;
        }

        public void setSv_storestock_check_info(String sv_storestock_check_info) {
            this.sv_storestock_check_info = sv_storestock_check_info;
        }

        public String getSv_storestock_check_r_empid() {
            return sv_storestock_check_r_empid;
        }

        public void setSv_storestock_check_r_empid(String sv_storestock_check_r_empid) {
            this.sv_storestock_check_r_empid = sv_storestock_check_r_empid;
        }

        /**
         * The warehouse id is an int that defaults to 0, and its name is stored separately with no
         * link between the two.
         */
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

        public double getProductnum() {
            return productnum;
        }

        public void setProductnum(double productnum) {
            this.productnum = productnum;
        }

        public double getCheckmoney() {
            return checkmoney;
        }

        public void setCheckmoney(double checkmoney) {
            this.checkmoney = checkmoney;
        }

        /**
         * The four sum fields are stored values, not computed from storeStockCheckDetail. If the
         * list holds two lines with diff numbers 2 and -1, getSumdiffnum still returns whatever
         * setSumdiffnum last stored (or 0.0 if it was never called), not 1.
         */
        public double getSumcheckbeforenum() {
            return sumcheckbeforenum;
        }

        public void setSumcheckbeforenum(double sumcheckbeforenum) {
            this.sumcheckbeforenum = sumcheckbeforenum;
        }

        public double getSumchecknum() {
            return sumchecknum;
        }

        public void setSumchecknum(double sumchecknum) {
            this.sumchecknum = sumchecknum;
        }

        public double getSumnotchecknum() {
            return sumnotchecknum;
        }

        public void setSumnotchecknum(double sumnotchecknum) {
            this.sumnotchecknum = sumnotchecknum;
        }

        public double getSumdiffnum() {
            return sumdiffnum;
        }

        public void setSumdiffnum(double sumdiffnum) {
            this.sumdiffnum = sumdiffnum;
        }

        /**
         * Returns the stored list itself, not a copy: adding or removing lines through the result
         * changes this DataBean. Returns null when no list was set, so code that iterates it must
         * handle null.
         */
        public List<StoreStockCheckDetailBean> getStoreStockCheckDetail() {
            return storeStockCheckDetail;
        }

        /**
         * Keeps the caller's list reference; later edits to that list show here, and no totals are
         * updated.
         */
        public void setStoreStockCheckDetail(List<StoreStockCheckDetailBean> storeStockCheckDetail) {
            this.storeStockCheckDetail = storeStockCheckDetail;
        }

        /**
         * Shares the list the same way as the detail list: the live reference, or null when unset.
         */
        public List<SvStorestockChecktypeidListBean> getSv_storestock_checktypeid_list() {
            return sv_storestock_checktypeid_list;
        }

        public void setSv_storestock_checktypeid_list(List<SvStorestockChecktypeidListBean> sv_storestock_checktypeid_list) {
            this.sv_storestock_checktypeid_list = sv_storestock_checktypeid_list;
        }

        /**
         * Declaring fields after the accessors changes nothing at run time; Java resolves members
         * regardless of order.
         */
        private String sv_storestock_check_no;
        private String sv_storestock_check_r_no;
        private String sv_storestock_check_name;
        /**
         * All four sums default to 0.0 when never set.
         */
        private double sumcheckbeforenum;
        private double sumchecknum;
        private double sumnotchecknum;
        private double sumdiffnum;
        private int sv_storestock_check_range;
        private int sv_storestock_check_r_status;
        private String sv_storestock_check_r_status_name;
        private String sv_storestock_check_r_userid;
        private String sv_storestock_check_r_username;
        private int sv_storestock_check_r_opterid;
        private String sv_storestock_check_r_opter;
        private String sv_creation_date;
        private int sv_storestock_check_r_approveid;
        private String sv_storestock_check_r_approver;
        private String sv_modification_date;
        private String sv_remark;
        private String sv_storestock_check_info;
        private String sv_storestock_check_r_empid;
        private int sv_warehouse_id;
        private String sv_warehouse_name;
        /**
         * Null until set; holds the category and product id pairs of this check.
         */
        private List<SvStorestockChecktypeidListBean> sv_storestock_checktypeid_list;

        /**
         * Static pair of two strings; either may be null on its own, and no rule here requires one
         * of them to be present.
         */
        public static class SvStorestockChecktypeidListBean implements Serializable {
            private String sv_storestock_check_category_id;
            private String sv_storestock_check_product_id;

            public String getSv_storestock_check_category_id() {
                return sv_storestock_check_category_id;
            }

            public void setSv_storestock_check_category_id(String sv_storestock_check_category_id) {
                this.sv_storestock_check_category_id = sv_storestock_check_category_id;
            }

            public String getSv_storestock_check_product_id() {
                return sv_storestock_check_product_id;
            }

            public void setSv_storestock_check_product_id(String sv_storestock_check_product_id) {
                this.sv_storestock_check_product_id = sv_storestock_check_product_id;
            }
        }

        /**
         * One line of the check. Static, so it holds no reference to the DataBean that lists it; a
         * line can be placed in another list without change.
         */
        public static class StoreStockCheckDetailBean implements Serializable {

            /**
             * Both ids are ints defaulting to 0, so a line never given an id reads as id 0.
             */
            private int sv_storestock_checkdetail_id;
            private int sv_storestock_checkdetail_pid;
            /**
             * These repeat header field names, but nothing here copies them from or checks them
             * against the enclosing DataBean. A line's check_no can differ from its header's
             * unless the code filling them keeps them equal.
             */
            private String sv_storestock_check_no;
            private String sv_storestock_check_name;
            private String sv_storestock_check_list_no;
            private String sv_storestock_checkdetail_userid;
            private String sv_storestock_checkdetail_username;
            private String sv_storestock_checkdetail_pbcode;
            private String sv_storestock_checkdetail_pname;

            /**
             * The serialnum accessors sit among the field declarations; their placement has no
             * effect.
             */
            public String getSerialnum() {
                return serialnum;
            }

            public void setSerialnum(String serialnum) {
                this.serialnum = serialnum;
            }

            /**
             * Null until set, like every String field of this line.
             */
            private String serialnum;

            private String sv_storestock_checkdetail_specs;

            private String sv_storestock_checkdetail_unit;

            private String sv_storestock_checkdetail_categoryid;

            private String sv_storestock_checkdetail_categoryname;

            /**
             * The before, after, check and diff quantities are stored independently. With before
             * 10 and after 8, this class does not set diffnum to -2; it keeps whatever value was
             * assigned, or 0.0.
             */
            private double sv_storestock_checkdetail_checkbeforenum;

            private double sv_storestock_checkdetail_checkafternum;

            private double sv_storestock_checkdetail_checknum;

            /**
             * Prices and money amounts are doubles stored as given; checkmoney is not recomputed
             * from checknum times checkprice.
             */
            private double sv_storestock_checkdetail_checkprice;

            private double sv_storestock_checkdetail_checkmoney;

            private double sv_storestock_checkdetail_checkoprice;

            private double sv_storestock_checkdetail_checkomoney;

            private double sv_storestock_checkdetail_diffnum;

            private double sv_storestock_checkdetail_diffprice;

            /**
             * Stored as given, not derived: diffnum -2 with diffprice 5 leaves diffmoney at its
             * assigned value, not -10.
             */
            private double sv_storestock_checkdetail_diffmoney;

            /**
             * An int code defaulting to 0; this class gives no meaning to its values.
             */
            private int sv_checkdetail_pricing_method;

            /**
             * The boolean flag and the name string beside it are independent fields; a never-set
             * flag reads false even if a name was stored.
             */
            private boolean sv_storestock_checkdetail_haschecked;

            private String sv_storestock_checkdetail_hascheckname;

            private double sv_storestock_checkdetail_originalprice;

            private double sv_storestock_checkdetail_coriginalprice;

            private String sv_creation_date;

            private String sv_created_by;

            private String sv_created_name;

            /**
             * Primitive boolean, so a line whose active flag was never set reads as inactive.
             */
            private boolean sv_is_active;

            private String sv_remark;

            private String sv_checkdetail_type;

            public int getSv_storestock_checkdetail_id() {
                return sv_storestock_checkdetail_id;
            }

            public void setSv_storestock_checkdetail_id(int sv_storestock_checkdetail_id) {
                this.sv_storestock_checkdetail_id = sv_storestock_checkdetail_id;
            }

            public int getSv_storestock_checkdetail_pid() {
                return sv_storestock_checkdetail_pid;
            }

            public void setSv_storestock_checkdetail_pid(int sv_storestock_checkdetail_pid) {
                this.sv_storestock_checkdetail_pid = sv_storestock_checkdetail_pid;
            }

            public String getSv_storestock_check_no() {
                return sv_storestock_check_no;
            }

            public void setSv_storestock_check_no(String sv_storestock_check_no) {
                this.sv_storestock_check_no = sv_storestock_check_no;
            }

            public String getSv_storestock_check_name() {
                return sv_storestock_check_name;
            }

            public void setSv_storestock_check_name(String sv_storestock_check_name) {
                this.sv_storestock_check_name = sv_storestock_check_name;
            }

            public String getSv_storestock_check_list_no() {
                return sv_storestock_check_list_no;
            }

            public void setSv_storestock_check_list_no(String sv_storestock_check_list_no) {
                this.sv_storestock_check_list_no = sv_storestock_check_list_no;
            }

            public String getSv_storestock_checkdetail_userid() {
                return sv_storestock_checkdetail_userid;
            }

            public void setSv_storestock_checkdetail_userid(String sv_storestock_checkdetail_userid) {
                this.sv_storestock_checkdetail_userid = sv_storestock_checkdetail_userid;
            }

            public String getSv_storestock_checkdetail_username() {
                return sv_storestock_checkdetail_username;
            }

            public void setSv_storestock_checkdetail_username(String sv_storestock_checkdetail_username) {
                this.sv_storestock_checkdetail_username = sv_storestock_checkdetail_username;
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

            public double getSv_storestock_checkdetail_checkbeforenum() {
                return sv_storestock_checkdetail_checkbeforenum;
            }

            public void setSv_storestock_checkdetail_checkbeforenum(double sv_storestock_checkdetail_checkbeforenum) {
                this.sv_storestock_checkdetail_checkbeforenum = sv_storestock_checkdetail_checkbeforenum;
            }

            public double getSv_storestock_checkdetail_checkafternum() {
                return sv_storestock_checkdetail_checkafternum;
            }

            public void setSv_storestock_checkdetail_checkafternum(double sv_storestock_checkdetail_checkafternum) {
                this.sv_storestock_checkdetail_checkafternum = sv_storestock_checkdetail_checkafternum;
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

            public double getSv_storestock_checkdetail_checkmoney() {
                return sv_storestock_checkdetail_checkmoney;
            }

            public void setSv_storestock_checkdetail_checkmoney(double sv_storestock_checkdetail_checkmoney) {
                this.sv_storestock_checkdetail_checkmoney = sv_storestock_checkdetail_checkmoney;
            }

            public double getSv_storestock_checkdetail_checkoprice() {
                return sv_storestock_checkdetail_checkoprice;
            }

            public void setSv_storestock_checkdetail_checkoprice(double sv_storestock_checkdetail_checkoprice) {
                this.sv_storestock_checkdetail_checkoprice = sv_storestock_checkdetail_checkoprice;
            }

            public double getSv_storestock_checkdetail_checkomoney() {
                return sv_storestock_checkdetail_checkomoney;
            }

            public void setSv_storestock_checkdetail_checkomoney(double sv_storestock_checkdetail_checkomoney) {
                this.sv_storestock_checkdetail_checkomoney = sv_storestock_checkdetail_checkomoney;
            }

            public double getSv_storestock_checkdetail_diffnum() {
                return sv_storestock_checkdetail_diffnum;
            }

            public void setSv_storestock_checkdetail_diffnum(double sv_storestock_checkdetail_diffnum) {
                this.sv_storestock_checkdetail_diffnum = sv_storestock_checkdetail_diffnum;
            }

            public double getSv_storestock_checkdetail_diffprice() {
                return sv_storestock_checkdetail_diffprice;
            }

            public void setSv_storestock_checkdetail_diffprice(double sv_storestock_checkdetail_diffprice) {
                this.sv_storestock_checkdetail_diffprice = sv_storestock_checkdetail_diffprice;
            }

            public double getSv_storestock_checkdetail_diffmoney() {
                return sv_storestock_checkdetail_diffmoney;
            }

            public void setSv_storestock_checkdetail_diffmoney(double sv_storestock_checkdetail_diffmoney) {
                this.sv_storestock_checkdetail_diffmoney = sv_storestock_checkdetail_diffmoney;
            }

            public int getSv_checkdetail_pricing_method() {
                return sv_checkdetail_pricing_method;
            }

            public void setSv_checkdetail_pricing_method(int sv_checkdetail_pricing_method) {
                this.sv_checkdetail_pricing_method = sv_checkdetail_pricing_method;
            }

            /**
             * Boolean getters use the is prefix, so JavaBeans-style introspection pairs them with
             * the matching set method as one property.
             */
            public boolean isSv_storestock_checkdetail_haschecked() {
                return sv_storestock_checkdetail_haschecked;
            }

            public void setSv_storestock_checkdetail_haschecked(boolean sv_storestock_checkdetail_haschecked) {
                this.sv_storestock_checkdetail_haschecked = sv_storestock_checkdetail_haschecked;
            }

            public String getSv_storestock_checkdetail_hascheckname() {
                return sv_storestock_checkdetail_hascheckname;
            }

            public void setSv_storestock_checkdetail_hascheckname(String sv_storestock_checkdetail_hascheckname) {
                this.sv_storestock_checkdetail_hascheckname = sv_storestock_checkdetail_hascheckname;
            }

            public double getSv_storestock_checkdetail_originalprice() {
                return sv_storestock_checkdetail_originalprice;
            }

            public void setSv_storestock_checkdetail_originalprice(double sv_storestock_checkdetail_originalprice) {
                this.sv_storestock_checkdetail_originalprice = sv_storestock_checkdetail_originalprice;
            }

            public double getSv_storestock_checkdetail_coriginalprice() {
                return sv_storestock_checkdetail_coriginalprice;
            }

            public void setSv_storestock_checkdetail_coriginalprice(double sv_storestock_checkdetail_coriginalprice) {
                this.sv_storestock_checkdetail_coriginalprice = sv_storestock_checkdetail_coriginalprice;
            }

            /**
             * Shares its name with the header's creation date but is a separate field on this line
             * object, with no link to the header's value.
             */
            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(String sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_created_name() {
                return sv_created_name;
            }

            public void setSv_created_name(String sv_created_name) {
                this.sv_created_name = sv_created_name;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            /**
             * Kept as a String, unlike the int pricing method; no set of allowed values is
             * enforced.
             */
            public String getSv_checkdetail_type() {
                return sv_checkdetail_type;
            }

            public void setSv_checkdetail_type(String sv_checkdetail_type) {
                this.sv_checkdetail_type = sv_checkdetail_type;
            }
        }
    }

    /**
     * Old-form replies carry the same record under values instead of data.
     */
    private ValuesBean values;

    /**
     * Returns the values record, or null when none was assigned. The class declares no setter for
     * it, so only code that assigns the field directly can fill it.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Adds no members, so it has exactly DataBean's fields and accessors and can be passed
     * anywhere a DataBean is expected. Java serialization writes its inherited DataBean fields as
     * part of it.
     */
    public static class ValuesBean extends DataBean {
    }
}
