/*
 * A Serializable holder for a coupon list reply: an int code, an untyped msg, and a List of
 * DataBean, one per coupon. Each DataBean holds amounts, validity dates, counts, flags, a cprlist
 * of product entries, and the selection fields isChecked and sv_check_user_id, all set through the
 * same plain setters. Every accessor reads or writes its field directly, with no derivation or
 * validation, so values such as the remaining and total counts are only as consistent as whoever
 * set them.
 */
package com.torvito.total.model.entity.member;

import com.torvito.total.model.entity.CouponBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields of this class or its nested types
 * changes the computed one and breaks reading previously serialized instances.
 */
public class CouponBean2 implements Serializable {

    private int code;
    private Object msg;
    /**
     * Null until setData is called. An empty list and null are different values for callers, and
     * getData returns the stored reference itself, so edits to it change this bean.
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
     * One coupon. Primitive fields read 0 or false when never set, and reference fields read null,
     * so a missing value and an explicit zero or false look the same.
     */
    public static class DataBean implements Serializable {

        private int sv_coupon_id;
        private String sv_coupon_code;
        private String sv_coupon_name;
        private int sv_coupon_type;
        /**
         * Both amounts are binary doubles, so comparing an order total against
         * sv_coupon_use_conditions with exact equality can miss, for example when 0.1 + 0.2 yields
         * 0.30000000000000004.
         */
        private double sv_coupon_money;
        private double sv_coupon_use_conditions;
        private boolean sv_coupon_is_superposition;
        private int sv_coupon_termofvalidity_type;
        /**
         * Both dates are stored as raw text. Nothing here parses them or checks that the begin
         * date comes before the end date.
         */
        private String sv_coupon_bendate;
        private String sv_coupon_enddate;
        private boolean sv_coupon_is_sale;
        private boolean sv_coupon_is_donation;
        /**
         * An int, unlike the double money fields, so a fractional price can't be held here.
         */
        private int sv_coupon_selling_price;
        private boolean sv_coupon_is_crossshop;
        /**
         * Stored independently of sv_coupon_surplus_num. Nothing keeps the remaining count at or
         * below the total, so total 100 and surplus 120 are both accepted as set.
         */
        private int sv_coupon_toal_num;
        private boolean sv_coupon_grant_is_num;
        private int sv_coupon_use_scope;
        private String user_id;
        private int sv_coupon_state;
        /**
         * An int here, while the created-by field in ZhidiaoListBean's records is a String, so an
         * id supplied as text needs converting before it can be set.
         */
        private int sv_created_by;
        private String sv_creation_date;
        private String sv_modification_date;
        private int sv_modified_by;
        private boolean sv_is_active;
        private boolean sv_enabled;
        private String sv_remark;
        private int sv_coupon_surplus_num;
        /**
         * The total and already-used amounts are separate doubles; neither is derived from the
         * other or from the counts.
         */
        private double sv_coupon_totalmoney;
        private double sv_coupon_already_money;
        private int sv_coupon_numday;
        /**
         * The only long field. Narrowing it to int wraps values above 2147483647; for example
         * 3000000000 becomes -1294967296.
         */
        private long sv_record_id;
        private String sv_wx_card_id;
        /**
         * Elements are CouponBean.ValuesBean.CprlistBean from the parent package, not the
         * CprlistBean nested in this class.
         */
        private List<CouponBean.ValuesBean.CprlistBean> cprlist;

        //优惠券是否被选中
        private boolean isChecked;
        /**
         * Stored independently of user_id, so setting one leaves the other unchanged.
         */
        private String sv_check_user_id;

        /**
         * The accessor pair drops the field's is prefix: isChecked() and setChecked(boolean) make
         * the bean property checked while the field is named isChecked. Field-based and
         * accessor-based mapping therefore see different names.
         */
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * The parameter is named checked, so the assignment needs no this qualifier to reach the
         * field.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public String getSv_check_user_id() {
            return sv_check_user_id;
        }

        public void setSv_check_user_id(String sv_check_user_id) {
            this.sv_check_user_id = sv_check_user_id;
        }

        public String getSv_coupon_code() {
            return sv_coupon_code;
        }

        public void setSv_coupon_code(String sv_coupon_code) {
            this.sv_coupon_code = sv_coupon_code;
        }

        public int getSv_coupon_id() {
            return sv_coupon_id;
        }

        public void setSv_coupon_id(int sv_coupon_id) {
            this.sv_coupon_id = sv_coupon_id;
        }

        public String getSv_coupon_name() {
            return sv_coupon_name;
        }

        public void setSv_coupon_name(String sv_coupon_name) {
            this.sv_coupon_name = sv_coupon_name;
        }

        public int getSv_coupon_type() {
            return sv_coupon_type;
        }

        public void setSv_coupon_type(int sv_coupon_type) {
            this.sv_coupon_type = sv_coupon_type;
        }

        public double getSv_coupon_money() {
            return sv_coupon_money;
        }

        public void setSv_coupon_money(double sv_coupon_money) {
            this.sv_coupon_money = sv_coupon_money;
        }

        public double getSv_coupon_use_conditions() {
            return sv_coupon_use_conditions;
        }

        public void setSv_coupon_use_conditions(double sv_coupon_use_conditions) {
            this.sv_coupon_use_conditions = sv_coupon_use_conditions;
        }

        public boolean isSv_coupon_is_superposition() {
            return sv_coupon_is_superposition;
        }

        public void setSv_coupon_is_superposition(boolean sv_coupon_is_superposition) {
            this.sv_coupon_is_superposition = sv_coupon_is_superposition;
        }

        public int getSv_coupon_termofvalidity_type() {
            return sv_coupon_termofvalidity_type;
        }

        public void setSv_coupon_termofvalidity_type(int sv_coupon_termofvalidity_type) {
            this.sv_coupon_termofvalidity_type = sv_coupon_termofvalidity_type;
        }

        public String getSv_coupon_bendate() {
            return sv_coupon_bendate;
        }

        public void setSv_coupon_bendate(String sv_coupon_bendate) {
            this.sv_coupon_bendate = sv_coupon_bendate;
        }

        public String getSv_coupon_enddate() {
            return sv_coupon_enddate;
        }

        public void setSv_coupon_enddate(String sv_coupon_enddate) {
            this.sv_coupon_enddate = sv_coupon_enddate;
        }

        public boolean isSv_coupon_is_sale() {
            return sv_coupon_is_sale;
        }

        public void setSv_coupon_is_sale(boolean sv_coupon_is_sale) {
            this.sv_coupon_is_sale = sv_coupon_is_sale;
        }

        public boolean isSv_coupon_is_donation() {
            return sv_coupon_is_donation;
        }

        public void setSv_coupon_is_donation(boolean sv_coupon_is_donation) {
            this.sv_coupon_is_donation = sv_coupon_is_donation;
        }

        public int getSv_coupon_selling_price() {
            return sv_coupon_selling_price;
        }

        public void setSv_coupon_selling_price(int sv_coupon_selling_price) {
            this.sv_coupon_selling_price = sv_coupon_selling_price;
        }

        public boolean isSv_coupon_is_crossshop() {
            return sv_coupon_is_crossshop;
        }

        public void setSv_coupon_is_crossshop(boolean sv_coupon_is_crossshop) {
            this.sv_coupon_is_crossshop = sv_coupon_is_crossshop;
        }

        public int getSv_coupon_toal_num() {
            return sv_coupon_toal_num;
        }

        public void setSv_coupon_toal_num(int sv_coupon_toal_num) {
            this.sv_coupon_toal_num = sv_coupon_toal_num;
        }

        public boolean isSv_coupon_grant_is_num() {
            return sv_coupon_grant_is_num;
        }

        public void setSv_coupon_grant_is_num(boolean sv_coupon_grant_is_num) {
            this.sv_coupon_grant_is_num = sv_coupon_grant_is_num;
        }

        public int getSv_coupon_use_scope() {
            return sv_coupon_use_scope;
        }

        public void setSv_coupon_use_scope(int sv_coupon_use_scope) {
            this.sv_coupon_use_scope = sv_coupon_use_scope;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getSv_coupon_state() {
            return sv_coupon_state;
        }

        public void setSv_coupon_state(int sv_coupon_state) {
            this.sv_coupon_state = sv_coupon_state;
        }

        public int getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(int sv_created_by) {
            this.sv_created_by = sv_created_by;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public int getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(int sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public boolean isSv_enabled() {
            return sv_enabled;
        }

        public void setSv_enabled(boolean sv_enabled) {
            this.sv_enabled = sv_enabled;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public int getSv_coupon_surplus_num() {
            return sv_coupon_surplus_num;
        }

        public void setSv_coupon_surplus_num(int sv_coupon_surplus_num) {
            this.sv_coupon_surplus_num = sv_coupon_surplus_num;
        }

        public double getSv_coupon_totalmoney() {
            return sv_coupon_totalmoney;
        }

        public void setSv_coupon_totalmoney(double sv_coupon_totalmoney) {
            this.sv_coupon_totalmoney = sv_coupon_totalmoney;
        }

        public double getSv_coupon_already_money() {
            return sv_coupon_already_money;
        }

        public void setSv_coupon_already_money(double sv_coupon_already_money) {
            this.sv_coupon_already_money = sv_coupon_already_money;
        }

        public int getSv_coupon_numday() {
            return sv_coupon_numday;
        }

        public void setSv_coupon_numday(int sv_coupon_numday) {
            this.sv_coupon_numday = sv_coupon_numday;
        }

        /**
         * Returns the full 64-bit value; storing it in an int loses the high bits as described at
         * the field.
         */
        public long getSv_record_id() {
            return sv_record_id;
        }

        public void setSv_record_id(long sv_record_id) {
            this.sv_record_id = sv_record_id;
        }

        public String getSv_wx_card_id() {
            return sv_wx_card_id;
        }

        public void setSv_wx_card_id(String sv_wx_card_id) {
            this.sv_wx_card_id = sv_wx_card_id;
        }

        public List<CouponBean.ValuesBean.CprlistBean> getCprlist() {
            return cprlist;
        }

        public void setCprlist(List<CouponBean.ValuesBean.CprlistBean> cprlist) {
            this.cprlist = cprlist;
        }

        /**
         * One product entry. Prices and stock are doubles, while product_id and sv_coupon_pid are
         * ints that read 0 when unset.
         */
        public static class CprlistBean implements Serializable {

            private int product_id;
            private String sv_p_barcode;
            private String sv_p_name;
            private int sv_coupon_pid;
            /**
             * Its accessors are isIsdeleted and setIsdeleted, so the bean property name stays
             * isdeleted.
             */
            private boolean isdeleted;
            private double sv_p_unitprice;
            private double sv_p_originalprice;
            private double sv_distributionprice;
            private double sv_purchaseprice;
            private double sv_p_storage;
            /**
             * Both spec fields are kept as raw text. Nothing here splits or checks them against
             * sv_is_newspec.
             */
            private String sv_p_specs;
            private String sv_cur_spec;
            private boolean sv_is_newspec;
            /**
             * Holds whatever text is set, without splitting or checking it.
             */
            private String sv_p_images;

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public int getSv_coupon_pid() {
                return sv_coupon_pid;
            }

            public void setSv_coupon_pid(int sv_coupon_pid) {
                this.sv_coupon_pid = sv_coupon_pid;
            }

            public boolean isIsdeleted() {
                return isdeleted;
            }

            public void setIsdeleted(boolean isdeleted) {
                this.isdeleted = isdeleted;
            }

            public double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public double getSv_distributionprice() {
                return sv_distributionprice;
            }

            public void setSv_distributionprice(double sv_distributionprice) {
                this.sv_distributionprice = sv_distributionprice;
            }

            public double getSv_purchaseprice() {
                return sv_purchaseprice;
            }

            public void setSv_purchaseprice(double sv_purchaseprice) {
                this.sv_purchaseprice = sv_purchaseprice;
            }

            public double getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(double sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public String getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(String sv_p_specs) {
                this.sv_p_specs = sv_p_specs;
            }

            public String getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(String sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            public String getSv_p_images() {
                return sv_p_images;
            }

            /**
             * Overwrites without validation; null is stored as given.
             */
            public void setSv_p_images(String sv_p_images) {
                this.sv_p_images = sv_p_images;
            }
        }
    }
}
