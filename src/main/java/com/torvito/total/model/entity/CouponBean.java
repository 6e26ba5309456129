/*
 * Holds a record whose payload is a list of ValuesBean entries, each of which carries its own list
 * of CprlistBean entries, giving a three-level graph of plain mutable beans. The top level repeats
 * the top-level fields of ConfigPay and adds orderInfo and order_number. Every accessor reads or
 * writes its field directly with no validation or conversion, and collections are stored and
 * returned by reference, so the lists a caller passes in stay shared with the bean. All three
 * classes implement Serializable so the whole graph can go through Java object serialization
 * together.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from each class's structure; changing the
 * fields of any of the three classes alters that class's value and blocks reading back instances
 * serialized earlier.
 */
public class CouponBean implements Serializable {

    /**
     * Until set, ints read 0, booleans false and objects null; nothing here distinguishes a
     * default from a value that was explicitly set to the same thing.
     */
    private int errmsg;
    private String errorCode;
    private boolean succeed;
    private boolean succeeMsg;
    private String msgTime;
    private String result;
    /**
     * orderInfo and order_number are both free-form strings and are independent; setting one does
     * not fill in or check the other.
     */
    private String orderInfo;
    private String software_versionid;
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;
    private String order_number;
    /**
     * A list rather than the single bean ConfigPay holds; it is null until setValues runs, and a
     * null list and an empty list are different states that callers iterating over it must both
     * handle.
     */
    private List<ValuesBean> values;


    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public String getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(String lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public String getApprove() {
        return approve;
    }

    public void setApprove(String approve) {
        this.approve = approve;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }


    /**
     * Returns the stored list itself, so toggling an element's checked flag or removing entries
     * through the result changes this bean directly.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Stores the caller's list reference without copying; the caller and this bean then share one
     * list, and serializing the bean requires that list's implementation and every element to be
     * serializable.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * A separate type from ConfigPay.ValuesBean although the simple names match; code that imports
     * both must qualify at least one. Being static, it can be built on its own without a
     * CouponBean.
     */
    public static class ValuesBean implements Serializable {
        /**
         * The accessors isChecked and setChecked make the bean property name checked, while the
         * field keeps the name isChecked; tools that work through accessors see checked and tools
         * that read fields directly see isChecked. It starts false on every new instance.
         */
        private boolean isChecked;//是否被选中
        private int sv_coupon_id;
        private String sv_coupon_name;
        private String user_id;
        private int sv_coupon_type;
        private int sv_coupon_termofvalidity_type;
        /**
         * sv_coupon_bendate and sv_coupon_enddate are raw strings; nothing here parses them or
         * compares one with the other.
         */
        private String sv_coupon_bendate;
        private String sv_coupon_enddate;
        private boolean sv_coupon_is_sale;
        private boolean sv_coupon_is_donation;
        private int sv_coupon_numday;
        private int sv_coupon_use_scope;
        private int sv_coupon_state;
        private boolean sv_coupon_grant_is_num;
        /**
         * sv_coupon_toal_num and sv_coupon_surplus_num are independent ints; no code here keeps
         * the surplus at or below the total.
         */
        private int sv_coupon_toal_num;
        private int sv_coupon_surplus_num;
        /**
         * sv_coupon_already_money and sv_coupon_totalmoney are double, so they hold binary
         * approximations: 0.1 + 0.2 evaluates to 0.30000000000000004, which matters when summing
         * or comparing these values for equality.
         */
        private double sv_coupon_already_money;
        private double sv_coupon_totalmoney;
        private int sv_created_by;
        private String sv_creation_date;
        /**
         * Unlike the String sv_modified_by in ConfigPay.ValuesBean, this one is an int, so values
         * cannot be copied between the two beans without conversion.
         */
        private int sv_modified_by;
        private String sv_modification_date;
        private String sv_remark;
        private boolean sv_enabled;
        private boolean sv_is_active;
        /**
         * Nested list of per-entry records, null until setCprlist runs; serializing this entry
         * also serializes each CprlistBean in it.
         */
        private List<CprlistBean> cprlist;
        /**
         * A long, so identifiers above Integer.MAX_VALUE (2147483647) fit here even though the
         * coupon id beside it is an int.
         */
        private long sv_record_id;
        private String sv_wx_card_id;
        private double sv_coupon_use_conditions;
        private double sv_coupon_money;
        /**
         * Stored as int while sv_coupon_money and sv_coupon_use_conditions are double, so a
         * selling price of 9.5 cannot be held here; passing a double to the setter requires a
         * cast, and (int) 9.5 truncates to 9.
         */
        private int sv_coupon_selling_price;
        private boolean sv_coupon_is_crossshop;
        private boolean sv_coupon_is_superposition;

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Assigns the field without this because the parameter is named checked, not isChecked, so
         * there is no shadowing.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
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

        /**
         * This user_id is independent of the one on the outer CouponBean; setting either leaves
         * the other unchanged.
         */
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
         * Returns the full long; narrowing it to int drops the high 32 bits for values beyond the
         * int range.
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

        /**
         * Returns the live nested list, so edits through the result are seen by every holder of
         * this entry.
         */
        public List<CprlistBean> getCprlist() {
            return cprlist;
        }

        /**
         * Stores the reference as given; passing null clears the nested list, and callers reading
         * it must then handle null.
         */
        public void setCprlist(List<CprlistBean> cprlist) {
            this.cprlist = cprlist;
        }

        /**
         * Static and nested inside ValuesBean, so outside code names it
         * CouponBean.ValuesBean.CprlistBean; it must stay Serializable because ValuesBean.cprlist
         * holds instances of it.
         */
        public static class CprlistBean implements Serializable {

            private int product_id;
            private String sv_p_barcode;
            private String sv_p_name;
            private int sv_coupon_pid;
            /**
             * The boolean getter for this field comes out as isIsdeleted under the is-prefix rule.
             */
            private boolean isdeleted;
            /**
             * sv_p_unitprice through sv_purchaseprice are double, each defaulting to 0.0; no
             * relationship between them, such as one never exceeding another, is checked here.
             */
            private double sv_p_unitprice;
            private double sv_p_originalprice;
            private double sv_distributionprice;
            private double sv_purchaseprice;
            /**
             * sv_p_storage is a double, so fractional amounts such as 2.5 can be stored, unlike
             * the int counters in ValuesBean.
             */
            private double sv_p_storage;
            private String sv_p_specs;
            /**
             * Typed as Object, so any value can be stored and readers must cast; a cast to the
             * wrong type throws ClassCastException at run time. Serializing the bean succeeds only
             * when this value is null or its runtime class is serializable.
             */
            private Object sv_cur_spec;
            private boolean sv_is_newspec;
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

            /**
             * Returns the stored object with its static type erased to Object; callers must check
             * it with instanceof or cast it themselves.
             */
            public Object getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(Object sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            /**
             * sv_p_images is kept as one string; nothing here splits it or checks its contents.
             */
            public String getSv_p_images() {
                return sv_p_images;
            }

            public void setSv_p_images(String sv_p_images) {
                this.sv_p_images = sv_p_images;
            }
        }
    }
}
