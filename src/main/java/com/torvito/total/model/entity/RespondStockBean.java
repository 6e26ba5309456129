/*
 * Holds a record made of status, login and user fields plus a list of ValuesBean records, each of
 * which carries its own list of StockBean items. Neither class has logic: each field is private
 * with a plain getter and setter pair, so data goes in through setters or reflection-based bean
 * tools and comes out through getters unchanged. Both classes implement Serializable, so an
 * instance can be written with Java serialization as long as the lists it holds and their elements
 * are serializable too. Lists are stored and returned by reference, so the bean and whoever
 * supplied a list share it.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, so reflection-based tools can create an instance
 * and then fill it through the setters. No serialVersionUID is declared, so Java serialization
 * computes one from the class structure; adding, removing or retyping a field changes that ID, and
 * instances serialized before the change then fail to load with InvalidClassException.
 */
public class RespondStockBean implements Serializable {

    /**
     * Held as a primitive int, so it starts at 0; a reader cannot tell a value set to 0 from one
     * whose setter was never called.
     */
    private int errmsg;
    /**
     * Boolean flags start as false, so as with errmsg, false is both the default and a value that
     * may have been set on purpose.
     */
    private boolean is_SalesclerkLogin;
    private boolean is_firstlogin;
    /**
     * Kept as raw text; nothing in this class parses or checks its format, so callers needing a
     * time value must parse it themselves and handle bad input.
     */
    private String msgTime;
    private String order_operator;
    private boolean show_store_cashmoney;
    private int sp_salesclerkid;
    /**
     * succeeMsg and succeed are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private boolean succeeMsg;
    private boolean succeed;
    private String user_id;
    /**
     * Starts as null, not an empty list, so getValues returns null until setValues is called;
     * iterating without a null check throws NullPointerException.
     */
    private List<ValuesBean> values;

    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * The getter keeps the field's own is_ prefix, giving isIs_SalesclerkLogin; JavaBeans
     * introspection drops the leading is and lowercases the next letter, so the derived property
     * name is is_SalesclerkLogin, matching the field.
     */
    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    /**
     * Introspection drops get and lowercases S because the following character p is lowercase, so
     * this maps to a property named sp_salesclerkid.
     */
    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * getUser_id and setUser_id map to a property named user_id: get or set is dropped and U
     * becomes u, since the second character s is lowercase.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this bean's contents.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Stores the caller's list without copying, so later changes the caller makes to it show
     * through getValues; passing null puts the field back to null.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Static nested, so it holds no reference to an enclosing RespondStockBean and can be created
     * on its own as new RespondStockBean.ValuesBean(). It must be Serializable because serializing
     * the outer bean also writes every element of values, and a non-serializable element would
     * raise NotSerializableException.
     */
    public static class ValuesBean implements Serializable {
        /**
         * Declared first but its accessors come last; member order has no effect on property
         * names. Serializing a ValuesBean also writes this list, so it throws
         * NotSerializableException if the list or any of its elements is not Serializable. Starts
         * as null like the other reference fields.
         */
        private List<StockBean> prlist;
        /**
         * Numeric fields in this class mix int and double; an int field holds whole numbers only,
         * so a double must be cast before setting it and the cast drops the fraction, for example
         * (int) 12.9 gives 12.
         */
        private int arrears;
        private boolean is_current_store;
        private int is_direct_achieve;
        private boolean is_single_product;
        private int receivable;
        private int sv_allocation_status;
        private String sv_associated_code;
        private boolean sv_is_delete;
        /**
         * Fields with date or time in their names, such as sv_pc_cdate, sv_pc_date and
         * sv_suaddtime, are plain Strings stored and returned exactly as set, with no parsing or
         * validation.
         */
        private String sv_pc_cdate;
        private double sv_pc_combined;
        private int sv_pc_costs;
        private String sv_pc_date;
        private int sv_pc_id;
        /**
         * sv_pc_id_new is a separate field from sv_pc_id; neither setter updates the other, so
         * keeping them related is the caller's job.
         */
        private int sv_pc_id_new;
        private String sv_pc_noid;
        private String sv_pc_note;
        private String sv_pc_operation;
        /**
         * sv_pc_price, sv_pc_realpay and sv_pc_total are double, so they can hold fractions, but
         * binary floating point cannot represent every decimal exactly: 0.1 + 0.2 gives
         * 0.30000000000000004, which shows up when such values are summed or compared with ==.
         */
        private double sv_pc_price;
        private double sv_pc_realpay;
        /**
         * sv_pc_realpay_new and sv_pc_realpay_org are int while sv_pc_realpay is double; this
         * class computes nothing between the three, so a change to one is not reflected in the
         * others.
         */
        private int sv_pc_realpay_new;
        private int sv_pc_realpay_org;
        private String sv_pc_settlement;
        private int sv_pc_state;
        private String sv_pc_statestr;
        private double sv_pc_total;
        /**
         * Double, unlike the int counts in the sv_zdyh group, so it can carry a fractional
         * quantity that those fields cannot.
         */
        private double sv_pr_totalnum;
        private String sv_productname;
        private String sv_suaddtime;
        private int sv_suarrears;
        private int sv_sucumulative;
        private int sv_suid;
        private String sv_sulinkmnm;
        private String sv_sumoble;
        private String sv_suname;
        /**
         * A String while the other id fields here are int, so it can keep leading zeros or
         * non-digit text, and comparisons must use equals rather than ==.
         */
        private String sv_targetwarehouse_id;
        private int sv_type;
        private String sv_typeName;
        private String sv_unit_str;
        private boolean sv_whether_in_storage;
        private int sv_zdyh_action_state;
        private int sv_zdyh_id;
        private String sv_zdyh_noid_postfix;
        /**
         * sv_zdyh_number, sv_zdyh_number_new and sv_zdyh_number_org are three independent ints, as
         * are the matching weight fields below; nothing here keeps each triple in step.
         */
        private int sv_zdyh_number;
        private int sv_zdyh_number_new;
        private int sv_zdyh_number_org;
        private int sv_zdyh_process_state;
        private int sv_zdyh_target_type;
        private int sv_zdyh_type;
        private int sv_zdyh_weight;
        private int sv_zdyh_weight_new;
        private int sv_zdyh_weight_org;
        private String userName;

        public int getArrears() {
            return arrears;
        }

        public void setArrears(int arrears) {
            this.arrears = arrears;
        }

        public boolean isIs_current_store() {
            return is_current_store;
        }

        public void setIs_current_store(boolean is_current_store) {
            this.is_current_store = is_current_store;
        }

        public int getIs_direct_achieve() {
            return is_direct_achieve;
        }

        public void setIs_direct_achieve(int is_direct_achieve) {
            this.is_direct_achieve = is_direct_achieve;
        }

        public boolean isIs_single_product() {
            return is_single_product;
        }

        public void setIs_single_product(boolean is_single_product) {
            this.is_single_product = is_single_product;
        }

        public int getReceivable() {
            return receivable;
        }

        public void setReceivable(int receivable) {
            this.receivable = receivable;
        }

        public int getSv_allocation_status() {
            return sv_allocation_status;
        }

        public void setSv_allocation_status(int sv_allocation_status) {
            this.sv_allocation_status = sv_allocation_status;
        }

        public String getSv_associated_code() {
            return sv_associated_code;
        }

        public void setSv_associated_code(String sv_associated_code) {
            this.sv_associated_code = sv_associated_code;
        }

        /**
         * Java serialization and introspection both treat sv_is_delete as an ordinary value;
         * setting it to true removes nothing and only changes what isSv_is_delete returns.
         */
        public boolean isSv_is_delete() {
            return sv_is_delete;
        }

        public void setSv_is_delete(boolean sv_is_delete) {
            this.sv_is_delete = sv_is_delete;
        }

        public String getSv_pc_cdate() {
            return sv_pc_cdate;
        }

        public void setSv_pc_cdate(String sv_pc_cdate) {
            this.sv_pc_cdate = sv_pc_cdate;
        }

        public double getSv_pc_combined() {
            return sv_pc_combined;
        }

        public void setSv_pc_combined(double sv_pc_combined) {
            this.sv_pc_combined = sv_pc_combined;
        }

        public int getSv_pc_costs() {
            return sv_pc_costs;
        }

        public void setSv_pc_costs(int sv_pc_costs) {
            this.sv_pc_costs = sv_pc_costs;
        }

        public String getSv_pc_date() {
            return sv_pc_date;
        }

        public void setSv_pc_date(String sv_pc_date) {
            this.sv_pc_date = sv_pc_date;
        }

        public int getSv_pc_id() {
            return sv_pc_id;
        }

        public void setSv_pc_id(int sv_pc_id) {
            this.sv_pc_id = sv_pc_id;
        }

        public int getSv_pc_id_new() {
            return sv_pc_id_new;
        }

        public void setSv_pc_id_new(int sv_pc_id_new) {
            this.sv_pc_id_new = sv_pc_id_new;
        }

        public String getSv_pc_noid() {
            return sv_pc_noid;
        }

        public void setSv_pc_noid(String sv_pc_noid) {
            this.sv_pc_noid = sv_pc_noid;
        }

        public String getSv_pc_note() {
            return sv_pc_note;
        }

        public void setSv_pc_note(String sv_pc_note) {
            this.sv_pc_note = sv_pc_note;
        }

        public String getSv_pc_operation() {
            return sv_pc_operation;
        }

        public void setSv_pc_operation(String sv_pc_operation) {
            this.sv_pc_operation = sv_pc_operation;
        }

        public double getSv_pc_price() {
            return sv_pc_price;
        }

        public void setSv_pc_price(double sv_pc_price) {
            this.sv_pc_price = sv_pc_price;
        }

        public double getSv_pc_realpay() {
            return sv_pc_realpay;
        }

        public void setSv_pc_realpay(double sv_pc_realpay) {
            this.sv_pc_realpay = sv_pc_realpay;
        }

        public int getSv_pc_realpay_new() {
            return sv_pc_realpay_new;
        }

        public void setSv_pc_realpay_new(int sv_pc_realpay_new) {
            this.sv_pc_realpay_new = sv_pc_realpay_new;
        }

        public int getSv_pc_realpay_org() {
            return sv_pc_realpay_org;
        }

        public void setSv_pc_realpay_org(int sv_pc_realpay_org) {
            this.sv_pc_realpay_org = sv_pc_realpay_org;
        }

        public String getSv_pc_settlement() {
            return sv_pc_settlement;
        }

        public void setSv_pc_settlement(String sv_pc_settlement) {
            this.sv_pc_settlement = sv_pc_settlement;
        }

        public int getSv_pc_state() {
            return sv_pc_state;
        }

        public void setSv_pc_state(int sv_pc_state) {
            this.sv_pc_state = sv_pc_state;
        }

        public String getSv_pc_statestr() {
            return sv_pc_statestr;
        }

        public void setSv_pc_statestr(String sv_pc_statestr) {
            this.sv_pc_statestr = sv_pc_statestr;
        }

        public double getSv_pc_total() {
            return sv_pc_total;
        }

        public void setSv_pc_total(double sv_pc_total) {
            this.sv_pc_total = sv_pc_total;
        }

        public double getSv_pr_totalnum() {
            return sv_pr_totalnum;
        }

        public void setSv_pr_totalnum(double sv_pr_totalnum) {
            this.sv_pr_totalnum = sv_pr_totalnum;
        }

        public String getSv_productname() {
            return sv_productname;
        }

        public void setSv_productname(String sv_productname) {
            this.sv_productname = sv_productname;
        }

        public String getSv_suaddtime() {
            return sv_suaddtime;
        }

        public void setSv_suaddtime(String sv_suaddtime) {
            this.sv_suaddtime = sv_suaddtime;
        }

        public int getSv_suarrears() {
            return sv_suarrears;
        }

        public void setSv_suarrears(int sv_suarrears) {
            this.sv_suarrears = sv_suarrears;
        }

        public int getSv_sucumulative() {
            return sv_sucumulative;
        }

        public void setSv_sucumulative(int sv_sucumulative) {
            this.sv_sucumulative = sv_sucumulative;
        }

        public int getSv_suid() {
            return sv_suid;
        }

        public void setSv_suid(int sv_suid) {
            this.sv_suid = sv_suid;
        }

        public String getSv_sulinkmnm() {
            return sv_sulinkmnm;
        }

        public void setSv_sulinkmnm(String sv_sulinkmnm) {
            this.sv_sulinkmnm = sv_sulinkmnm;
        }

        public String getSv_sumoble() {
            return sv_sumoble;
        }

        public void setSv_sumoble(String sv_sumoble) {
            this.sv_sumoble = sv_sumoble;
        }

        public String getSv_suname() {
            return sv_suname;
        }

        public void setSv_suname(String sv_suname) {
            this.sv_suname = sv_suname;
        }

        public String getSv_targetwarehouse_id() {
            return sv_targetwarehouse_id;
        }

        public void setSv_targetwarehouse_id(String sv_targetwarehouse_id) {
            this.sv_targetwarehouse_id = sv_targetwarehouse_id;
        }

        public int getSv_type() {
            return sv_type;
        }

        public void setSv_type(int sv_type) {
            this.sv_type = sv_type;
        }

        public String getSv_typeName() {
            return sv_typeName;
        }

        public void setSv_typeName(String sv_typeName) {
            this.sv_typeName = sv_typeName;
        }

        public String getSv_unit_str() {
            return sv_unit_str;
        }

        public void setSv_unit_str(String sv_unit_str) {
            this.sv_unit_str = sv_unit_str;
        }

        /**
         * The is-prefixed getter for a boolean maps to the property sv_whether_in_storage; if the
         * field were changed to Boolean, some bean tools would no longer recognise an is getter
         * for it.
         */
        public boolean isSv_whether_in_storage() {
            return sv_whether_in_storage;
        }

        public void setSv_whether_in_storage(boolean sv_whether_in_storage) {
            this.sv_whether_in_storage = sv_whether_in_storage;
        }

        public int getSv_zdyh_action_state() {
            return sv_zdyh_action_state;
        }

        public void setSv_zdyh_action_state(int sv_zdyh_action_state) {
            this.sv_zdyh_action_state = sv_zdyh_action_state;
        }

        public int getSv_zdyh_id() {
            return sv_zdyh_id;
        }

        public void setSv_zdyh_id(int sv_zdyh_id) {
            this.sv_zdyh_id = sv_zdyh_id;
        }

        public String getSv_zdyh_noid_postfix() {
            return sv_zdyh_noid_postfix;
        }

        public void setSv_zdyh_noid_postfix(String sv_zdyh_noid_postfix) {
            this.sv_zdyh_noid_postfix = sv_zdyh_noid_postfix;
        }

        public int getSv_zdyh_number() {
            return sv_zdyh_number;
        }

        public void setSv_zdyh_number(int sv_zdyh_number) {
            this.sv_zdyh_number = sv_zdyh_number;
        }

        public int getSv_zdyh_number_new() {
            return sv_zdyh_number_new;
        }

        public void setSv_zdyh_number_new(int sv_zdyh_number_new) {
            this.sv_zdyh_number_new = sv_zdyh_number_new;
        }

        public int getSv_zdyh_number_org() {
            return sv_zdyh_number_org;
        }

        public void setSv_zdyh_number_org(int sv_zdyh_number_org) {
            this.sv_zdyh_number_org = sv_zdyh_number_org;
        }

        public int getSv_zdyh_process_state() {
            return sv_zdyh_process_state;
        }

        public void setSv_zdyh_process_state(int sv_zdyh_process_state) {
            this.sv_zdyh_process_state = sv_zdyh_process_state;
        }

        public int getSv_zdyh_target_type() {
            return sv_zdyh_target_type;
        }

        public void setSv_zdyh_target_type(int sv_zdyh_target_type) {
            this.sv_zdyh_target_type = sv_zdyh_target_type;
        }

        public int getSv_zdyh_type() {
            return sv_zdyh_type;
        }

        public void setSv_zdyh_type(int sv_zdyh_type) {
            this.sv_zdyh_type = sv_zdyh_type;
        }

        public int getSv_zdyh_weight() {
            return sv_zdyh_weight;
        }

        public void setSv_zdyh_weight(int sv_zdyh_weight) {
            this.sv_zdyh_weight = sv_zdyh_weight;
        }

        public int getSv_zdyh_weight_new() {
            return sv_zdyh_weight_new;
        }

        public void setSv_zdyh_weight_new(int sv_zdyh_weight_new) {
            this.sv_zdyh_weight_new = sv_zdyh_weight_new;
        }

        public int getSv_zdyh_weight_org() {
            return sv_zdyh_weight_org;
        }

        public void setSv_zdyh_weight_org(int sv_zdyh_weight_org) {
            this.sv_zdyh_weight_org = sv_zdyh_weight_org;
        }

        /**
         * userName is the only camel-case field in this class; introspection maps getUserName to
         * the property userName by lowercasing U.
         */
        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * Returns the stored list reference, so changes made through it alter this record
         * directly, and it returns null until setPrlist is called.
         */
        public List<StockBean> getPrlist() {
            return prlist;
        }

        /**
         * Stores the given list as is, like setValues on the outer bean, so a caller that keeps a
         * reference can still change what this record holds after the call.
         */
        public void setPrlist(List<StockBean> prlist) {
            this.prlist = prlist;
        }
    }
}
