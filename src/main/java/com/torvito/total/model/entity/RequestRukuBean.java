/*
 * Holds one request as a mutable bean. The outer class carries flat scalar values, three single
 * nested objects and a list of ProductListBean entries. Each entry in turn nests its own beans and
 * lists: setup flags, a production-date record, images, custom fields, three parallel spec trees,
 * IMEI entries, percentage rules with employees and commissions, unit entries and package groups.
 * Values go in only through setters and come out only through getters, and each method shown reads
 * or writes exactly one field with no validation, copying or derived value. No call order is
 * needed, there is no static state, and unset primitives read 0 or false while unset references
 * read null.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Outer request bean. Several fields sit in id-and-label pairs such as sv_targetwarehouse_id with
 * sv_targetwarehouse_name, sv_salesman with sv_salesman_name, and sv_type with sv_typeName. The
 * class keeps no link between the two members of a pair, so a caller that changes one must set the
 * other itself or the two will disagree.
 */
public class RequestRukuBean {

    /**
     * Primitive int with no initializer, so a freshly built bean reads 0 here, and a value that
     * was never set cannot be told apart from an explicit 0. The same holds for every int field in
     * this file, each limited to the range -2147483648 to 2147483647.
     */
    private int sv_pc_id;
    /**
     * String fields start as null, not as an empty string, so code that concatenates or compares
     * them must allow for null. For example, "No." + getSv_pc_noid() on a fresh bean yields
     * "No.null".
     */
    private String sv_pc_noid;
    private int sv_suid;
    private String sv_suname;
    /**
     * Held as a double, unlike the int count fields around it, so a fractional total survives.
     * Binary rounding applies: a caller that computes 0.1 + 0.2 and stores it here reads back
     * 0.30000000000000004.
     */
    private double sv_pr_totalnum;
    /**
     * ProductListBean declares an int with the same name. The two are separate storage, and
     * nothing in this class sums the per-entry values into this one or copies this one down to the
     * entries.
     */
    private int sv_stockin_number;
    /**
     * Whole-number totals in this block are ints, and int arithmetic wraps silently on overflow.
     * For example, 2147483647 + 1 becomes -2147483648 before it reaches the setter.
     */
    private int sv_pc_total;
    /**
     * Declared int here, while the per-entry sv_pc_combined in ProductListBean is a double. Moving
     * an entry value up needs a cast, and (int) 12.9 truncates to 12 rather than rounding to 13.
     */
    private int sv_pc_combined;
    private int sv_pc_realpay;
    private int sv_pc_costs;
    /**
     * Stored apart from settle_accounts_data. Setting this string leaves that object unchanged,
     * and the reverse is also true.
     */
    private String sv_pc_settlement;
    /**
     * The date is kept as plain text. The bean does no parsing or format check, so the getter
     * returns exactly the String the setter received, including null or text that is not a date.
     */
    private String sv_pc_cdate;
    /**
     * These three strings are independent. None of them is filled from another, so setting the
     * name does not set the id-like field or the date.
     */
    private String sv_zdyh_examine_by;
    private String sv_zdyh_examine_name;
    private String sv_zdyh_examine_date;
    /**
     * Plain int with no range check and no set of allowed values in this class, so any int,
     * including negatives, is stored as given.
     */
    private int sv_pc_state;
    /**
     * ProductListBean, ImeisBean and several deeper beans each carry their own user_id. Nothing
     * copies this value into them or checks that they match.
     */
    private String user_id;
    /**
     * Both warehouse ids are Strings, while the type codes sv_org_type and sv_target_type further
     * down are ints. The class ties no id to its type code.
     */
    private String sv_orgwarehouse_id;
    private String sv_targetwarehouse_id;
    /**
     * Separate from warehouseName declared below. Setting either one leaves the other as it was.
     */
    private String sv_targetwarehouse_name;
    /**
     * sv_typeName is a separate String field. Setting this int does not fill in a name, and
     * setting the name does not change this code.
     */
    private int sv_type;
    private String sv_associated_code;
    /**
     * A single object, not a list, and null until setDelivery_data is called. The same is true for
     * receiving_data and settle_accounts_data.
     */
    private DeliveryDataBean delivery_data;
    private ReceivingDataBean receiving_data;
    private SettleAccountsDataBean settle_accounts_data;
    /**
     * ProductListBean also has an int sv_pc_logistics per entry, and the two are not kept in step.
     * The label for this value lives in the independent sv_pc_logistics_name.
     */
    private int sv_pc_logistics;
    private String sv_pc_logistics_name;
    private String sv_pc_operation;
    private String sv_pc_operation_name;
    private String sv_salesman;
    private String sv_salesman_name;
    private String sv_pc_note;
    /**
     * A boolean with no initializer starts false. An absent value and an explicit false therefore
     * read the same, and this holds for every boolean field in this file.
     */
    private boolean is_directWarehousing;
    private String sv_zdyh_noid_postfix;
    private int sv_zdyh_id;
    private int sv_source_type;
    /**
     * operation_type, sv_source_type, sv_org_type and sv_target_type are plain ints with no
     * constants or checks here. The bean stores any int value that is passed in.
     */
    private int operation_type;
    private int sv_org_type;
    private int sv_target_type;
    /**
     * This flag and the int payable_arrears declared below are independent. Setting one neither
     * sets nor clears the other.
     */
    private boolean sv_is_arrears;
    private String sv_typeName;
    private boolean sv_is_out_torage_order;
    private boolean sv_is_ins_torage_order;
    /**
     * warehouseName and userName use camelCase while most neighbouring fields use underscores.
     * Because property names come from the accessors, these surface as warehouseName and userName.
     */
    private String warehouseName;
    private String userName;
    private int sv_procurement_type;
    private int payable_arrears;
    /**
     * Null until set. A fresh bean returns null from getProduct_list, not an empty list, so
     * callers must check for null before iterating or calling size().
     */
    private List<ProductListBean> product_list;

    /**
     * Under JavaBeans naming the property comes from the accessor: strip "get" to give "Sv_pc_id",
     * then lower the first letter because the second is lower case, giving "sv_pc_id". The result
     * matches the field, so renaming an accessor changes the property name that introspecting
     * tools see.
     */
    public int getSv_pc_id() {
        return sv_pc_id;
    }

    /**
     * Setters return void, so calls cannot be chained, and repeated calls simply overwrite. After
     * setSv_pc_id(5) then setSv_pc_id(9), the getter returns 9.
     */
    public void setSv_pc_id(int sv_pc_id) {
        this.sv_pc_id = sv_pc_id;
    }

    public String getSv_pc_noid() {
        return sv_pc_noid;
    }

    public void setSv_pc_noid(String sv_pc_noid) {
        this.sv_pc_noid = sv_pc_noid;
    }

    public int getSv_suid() {
        return sv_suid;
    }

    public void setSv_suid(int sv_suid) {
        this.sv_suid = sv_suid;
    }

    public String getSv_suname() {
        return sv_suname;
    }

    public void setSv_suname(String sv_suname) {
        this.sv_suname = sv_suname;
    }

    public double getSv_pr_totalnum() {
        return sv_pr_totalnum;
    }

    /**
     * Nothing checks the argument, so NaN and the infinities are stored as given. For example, 0.0
     * / 0.0 passed here reads back as NaN, which compares unequal even to itself.
     */
    public void setSv_pr_totalnum(double sv_pr_totalnum) {
        this.sv_pr_totalnum = sv_pr_totalnum;
    }

    public int getSv_stockin_number() {
        return sv_stockin_number;
    }

    public void setSv_stockin_number(int sv_stockin_number) {
        this.sv_stockin_number = sv_stockin_number;
    }

    public int getSv_pc_total() {
        return sv_pc_total;
    }

    public void setSv_pc_total(int sv_pc_total) {
        this.sv_pc_total = sv_pc_total;
    }

    public int getSv_pc_combined() {
        return sv_pc_combined;
    }

    public void setSv_pc_combined(int sv_pc_combined) {
        this.sv_pc_combined = sv_pc_combined;
    }

    public int getSv_pc_realpay() {
        return sv_pc_realpay;
    }

    public void setSv_pc_realpay(int sv_pc_realpay) {
        this.sv_pc_realpay = sv_pc_realpay;
    }

    public int getSv_pc_costs() {
        return sv_pc_costs;
    }

    public void setSv_pc_costs(int sv_pc_costs) {
        this.sv_pc_costs = sv_pc_costs;
    }

    public String getSv_pc_settlement() {
        return sv_pc_settlement;
    }

    public void setSv_pc_settlement(String sv_pc_settlement) {
        this.sv_pc_settlement = sv_pc_settlement;
    }

    public String getSv_pc_cdate() {
        return sv_pc_cdate;
    }

    public void setSv_pc_cdate(String sv_pc_cdate) {
        this.sv_pc_cdate = sv_pc_cdate;
    }

    public String getSv_zdyh_examine_by() {
        return sv_zdyh_examine_by;
    }

    public void setSv_zdyh_examine_by(String sv_zdyh_examine_by) {
        this.sv_zdyh_examine_by = sv_zdyh_examine_by;
    }

    public String getSv_zdyh_examine_name() {
        return sv_zdyh_examine_name;
    }

    public void setSv_zdyh_examine_name(String sv_zdyh_examine_name) {
        this.sv_zdyh_examine_name = sv_zdyh_examine_name;
    }

    public String getSv_zdyh_examine_date() {
        return sv_zdyh_examine_date;
    }

    public void setSv_zdyh_examine_date(String sv_zdyh_examine_date) {
        this.sv_zdyh_examine_date = sv_zdyh_examine_date;
    }

    public int getSv_pc_state() {
        return sv_pc_state;
    }

    public void setSv_pc_state(int sv_pc_state) {
        this.sv_pc_state = sv_pc_state;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSv_orgwarehouse_id() {
        return sv_orgwarehouse_id;
    }

    public void setSv_orgwarehouse_id(String sv_orgwarehouse_id) {
        this.sv_orgwarehouse_id = sv_orgwarehouse_id;
    }

    public String getSv_targetwarehouse_id() {
        return sv_targetwarehouse_id;
    }

    public void setSv_targetwarehouse_id(String sv_targetwarehouse_id) {
        this.sv_targetwarehouse_id = sv_targetwarehouse_id;
    }

    public String getSv_targetwarehouse_name() {
        return sv_targetwarehouse_name;
    }

    public void setSv_targetwarehouse_name(String sv_targetwarehouse_name) {
        this.sv_targetwarehouse_name = sv_targetwarehouse_name;
    }

    public int getSv_type() {
        return sv_type;
    }

    public void setSv_type(int sv_type) {
        this.sv_type = sv_type;
    }

    public String getSv_associated_code() {
        return sv_associated_code;
    }

    public void setSv_associated_code(String sv_associated_code) {
        this.sv_associated_code = sv_associated_code;
    }

    /**
     * Returns the stored reference itself. Any change made through the returned object is
     * therefore seen by later calls on this bean.
     */
    public DeliveryDataBean getDelivery_data() {
        return delivery_data;
    }

    /**
     * Stores the argument without copying it. Passing null returns the field to its unset state.
     */
    public void setDelivery_data(DeliveryDataBean delivery_data) {
        this.delivery_data = delivery_data;
    }

    public ReceivingDataBean getReceiving_data() {
        return receiving_data;
    }

    public void setReceiving_data(ReceivingDataBean receiving_data) {
        this.receiving_data = receiving_data;
    }

    public SettleAccountsDataBean getSettle_accounts_data() {
        return settle_accounts_data;
    }

    public void setSettle_accounts_data(SettleAccountsDataBean settle_accounts_data) {
        this.settle_accounts_data = settle_accounts_data;
    }

    public int getSv_pc_logistics() {
        return sv_pc_logistics;
    }

    public void setSv_pc_logistics(int sv_pc_logistics) {
        this.sv_pc_logistics = sv_pc_logistics;
    }

    public String getSv_pc_logistics_name() {
        return sv_pc_logistics_name;
    }

    public void setSv_pc_logistics_name(String sv_pc_logistics_name) {
        this.sv_pc_logistics_name = sv_pc_logistics_name;
    }

    public String getSv_pc_operation() {
        return sv_pc_operation;
    }

    public void setSv_pc_operation(String sv_pc_operation) {
        this.sv_pc_operation = sv_pc_operation;
    }

    public String getSv_pc_operation_name() {
        return sv_pc_operation_name;
    }

    public void setSv_pc_operation_name(String sv_pc_operation_name) {
        this.sv_pc_operation_name = sv_pc_operation_name;
    }

    public String getSv_salesman() {
        return sv_salesman;
    }

    public void setSv_salesman(String sv_salesman) {
        this.sv_salesman = sv_salesman;
    }

    public String getSv_salesman_name() {
        return sv_salesman_name;
    }

    public void setSv_salesman_name(String sv_salesman_name) {
        this.sv_salesman_name = sv_salesman_name;
    }

    public String getSv_pc_note() {
        return sv_pc_note;
    }

    public void setSv_pc_note(String sv_pc_note) {
        this.sv_pc_note = sv_pc_note;
    }

    /**
     * Boolean accessors with an "is" prefix give their property by stripping "is".
     * "isIs_directWarehousing" becomes "Is_directWarehousing" and then "is_directWarehousing",
     * which matches the field name exactly.
     */
    public boolean isIs_directWarehousing() {
        return is_directWarehousing;
    }

    public void setIs_directWarehousing(boolean is_directWarehousing) {
        this.is_directWarehousing = is_directWarehousing;
    }

    public String getSv_zdyh_noid_postfix() {
        return sv_zdyh_noid_postfix;
    }

    public void setSv_zdyh_noid_postfix(String sv_zdyh_noid_postfix) {
        this.sv_zdyh_noid_postfix = sv_zdyh_noid_postfix;
    }

    public int getSv_zdyh_id() {
        return sv_zdyh_id;
    }

    public void setSv_zdyh_id(int sv_zdyh_id) {
        this.sv_zdyh_id = sv_zdyh_id;
    }

    public int getSv_source_type() {
        return sv_source_type;
    }

    public void setSv_source_type(int sv_source_type) {
        this.sv_source_type = sv_source_type;
    }

    public int getOperation_type() {
        return operation_type;
    }

    public void setOperation_type(int operation_type) {
        this.operation_type = operation_type;
    }

    public int getSv_org_type() {
        return sv_org_type;
    }

    public void setSv_org_type(int sv_org_type) {
        this.sv_org_type = sv_org_type;
    }

    public int getSv_target_type() {
        return sv_target_type;
    }

    public void setSv_target_type(int sv_target_type) {
        this.sv_target_type = sv_target_type;
    }

    /**
     * Derivation here follows the same boolean rule: "isSv_is_arrears" yields the property
     * "sv_is_arrears".
     */
    public boolean isSv_is_arrears() {
        return sv_is_arrears;
    }

    public void setSv_is_arrears(boolean sv_is_arrears) {
        this.sv_is_arrears = sv_is_arrears;
    }

    public String getSv_typeName() {
        return sv_typeName;
    }

    public void setSv_typeName(String sv_typeName) {
        this.sv_typeName = sv_typeName;
    }

    public boolean isSv_is_out_torage_order() {
        return sv_is_out_torage_order;
    }

    public void setSv_is_out_torage_order(boolean sv_is_out_torage_order) {
        this.sv_is_out_torage_order = sv_is_out_torage_order;
    }

    public boolean isSv_is_ins_torage_order() {
        return sv_is_ins_torage_order;
    }

    public void setSv_is_ins_torage_order(boolean sv_is_ins_torage_order) {
        this.sv_is_ins_torage_order = sv_is_ins_torage_order;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getSv_procurement_type() {
        return sv_procurement_type;
    }

    public void setSv_procurement_type(int sv_procurement_type) {
        this.sv_procurement_type = sv_procurement_type;
    }

    /**
     * Returns an int, so a fractional amount cannot be represented here. A caller holding 10.5
     * must cast it before setting, and the cast stores 10.
     */
    public int getPayable_arrears() {
        return payable_arrears;
    }

    public void setPayable_arrears(int payable_arrears) {
        this.payable_arrears = payable_arrears;
    }

    /**
     * Returns the live list, not a copy. For example, getProduct_list().add(entry) on a list of
     * two makes the next getProduct_list().size() return three.
     */
    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    /**
     * Keeps the caller's list object itself. Later changes the caller makes to that list show up
     * through this bean, and the same list set on two requests is shared by both.
     */
    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    /**
     * Declares no fields or methods, so an instance carries no values of its own. Only the
     * null-or-present state of delivery_data distinguishes one case from another.
     */
    public static class DeliveryDataBean {
    }

    /**
     * Like DeliveryDataBean, this type has no members. Its only observable state is whether
     * receiving_data refers to an instance or is null.
     */
    public static class ReceivingDataBean {
    }

    /**
     * Also memberless. settle_accounts_data therefore records only presence, and the settlement
     * text is kept separately in sv_pc_settlement.
     */
    public static class SettleAccountsDataBean {

    }

    /**
     * One element of product_list. Several names repeat those on the outer bean: sv_pc_id,
     * sv_pc_noid, sv_suid, sv_suname, sv_stockin_number, sv_pc_logistics, sv_pc_combined and
     * user_id. These are separate fields on a separate object, and nothing copies values between
     * an entry and the request that holds it. Numeric fields mix int and double, so check each
     * declared type before assigning a computed value.
     */
    public static class ProductListBean {

        private int sv_pc_productid;
        private String sv_pc_noid;
        private int sv_pc_id;
        /**
         * Quantity, price and combined value are three independent doubles, and nothing here
         * multiplies one by another. After setting pnumber 3 and price 2.5, sv_pc_combined still
         * reads 0.0 until a caller sets it to 7.5.
         */
        private double sv_pc_pnumber;
        private double sv_pc_price;
        private double sv_pc_combined;
        /**
         * One of three separate int storage values in this class, along with sv_p_storage and
         * sv_effectiev_storage. Setting one does not change the other two.
         */
        private int sv_pc_storage;
        private String sv_pc_date;
        /**
         * Weight is a double here, while sv_zdyh_weight below is an int. A value moved between
         * them needs a cast that drops the fraction.
         */
        private double sv_p_weight;
        /**
         * This int and sv_paid_in_amount_org are separate. Updating one keeps the other at its
         * earlier value, so a caller that wants both current must set both.
         */
        private int sv_paid_in_amount;
        /**
         * Held as a double, so it can carry part quantities that the int count fields next to it
         * cannot.
         */
        private double sv_surplus_number;
        private int sv_record_id;
        private int sv_orig_product_id;
        /**
         * Declared int, while sv_pc_pnumber is a double. Carrying a quantity such as 2.5 across
         * needs a cast, and (int) 2.5 stores 2.
         */
        private int sv_pc_pnumber_org;
        private double sv_p_weight_org;
        private int sv_paid_in_amount_org;
        /**
         * Like sv_pc_pnumber_org, this count is an int. Its weight partner sv_p_weight_out is a
         * double, so the pair uses two different numeric types.
         */
        private int sv_pc_pnumber_out;
        private double sv_p_weight_out;
        /**
         * Both values in this pair are ints, unlike sv_p_weight. A fractional weight cannot be
         * stored in sv_zdyh_weight.
         */
        private int sv_zdyh_number;
        private int sv_zdyh_weight;
        /**
         * Defaults to false. A bean never told about deletion reads as not deleted.
         */
        private boolean sv_is_delete;
        private int sv_stockin_number;
        private int sv_pc_give_number;
        private int sv_pc_logistics;
        private int sv_after_change_number;
        private int more_barcode_id;
        /**
         * The select count, date and remaining value are stored side by side. The class does not
         * compute remaining from count, and it does not clear them when sv_is_select changes.
         */
        private int sv_select_count;
        private String sv_select_date;
        private int sv_select_remaining;
        private boolean sv_is_select;
        private int sv_product_extend_id;
        private String sv_qr_code_image_path;
        private String sv_product_attr_data;
        /**
         * An int, not a boolean, so any value in the int range is stored as given. It is unrelated
         * to the boolean combination_type field further down.
         */
        private int sv_is_combination;
        /**
         * Kept as one unparsed String. combination_new is a second, independent String, and
         * setting one leaves the other untouched.
         */
        private String combination;
        /**
         * A String, while more_barcode_id above is an int. Neither is derived from the other or
         * from sv_p_barcode.
         */
        private String more_barcode;
        private String sv_p_barcode;
        private int producttype_id;
        private String sv_p_name;
        private int productcategory_id;
        /**
         * Most price fields in this class are ints, so they hold whole values only. Setting 9.99
         * requires a cast that stores 9.
         */
        private int sv_p_unitprice;
        private int product_price;
        /**
         * Unlike sv_p_unitprice and the other sv_p_ price fields, which are int, this one is a
         * double. A value such as 9.99 can be kept here without truncation.
         */
        private double sv_p_originalprice;
        private int sv_distributionprice;
        private int sv_purchaseprice;
        private int sv_p_storage;
        private String sv_p_specs;
        private String sv_p_adddate;
        private String sv_p_remark;
        /**
         * This single String is independent of sv_p_imagesList. Changing the list does not rewrite
         * this field, and the reverse is also true.
         */
        private String sv_p_images;
        private int sv_p_discount;
        private String sv_us_name;
        private String consumeusername;
        private String memberuserid;
        private String memberuserName;
        private int productsubcategory_id;
        private boolean sv_p_isonlypoint;
        /**
         * The numeric status and the String sv_p_status_name are set separately. No lookup
         * connects them.
         */
        private int sv_p_status;
        /**
         * sv_p_unit, sv_unit_id and sv_unit_name are three separate fields, and none is filled in
         * from the others.
         */
        private String sv_p_unit;
        private String sv_pc_name;
        private int sv_p_minunitprice;
        /**
         * Plain int with no check against sv_p_discount, so the stored minimum may be larger than
         * the discount.
         */
        private int sv_p_mindiscount;
        private int sv_p_memberprice;
        private int sv_cheprod_datenum;
        private String sv_cheprod_datetime;
        private String sv_cheprod_operator;
        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        /**
         * This group of four fields is independent of sv_p_name, sv_p_unitprice and the other base
         * fields. Values are not copied between them.
         */
        private String sv_move_p_name;
        private int sv_move_p_unitprice;
        private int sv_move_freight;
        private String sv_move_p_details;
        private String sv_pt_name;
        private String sv_psc_name;
        private String sv_p_expirationdate;
        private String attributedetail_id;
        private boolean sv_is_morespecs;
        private String deleteRelation_id;
        private String sv_modification_date;
        private String sv_modified_by;
        private double sv_p_total_weight;
        private int sv_pricing_method;
        private String sv_mnemonic_code;
        private String sv_p_artno;
        private String sv_p_isn;
        /**
         * Held as a double here, while ListCommissionBean declares an int sv_commissionratio. A
         * fractional value such as 0.15 fits this field but not that one.
         */
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        private int sv_parent_id;
        private double sv_packing_charges;
        /**
         * The printer port is kept as a String, not an int, so no numeric or range check applies
         * to it.
         */
        private int sv_printer_id;
        private boolean sv_product_main;
        private int sv_product_integral;
        private String sv_printer_ip;
        private String sv_printer_port;
        private int tastetotal;
        private int cateringtotal;
        private int spestotal;
        /**
         * Boolean and separate from the int sv_is_combination. The two can hold contradicting
         * values without any error.
         */
        private boolean combination_type;
        private String sv_product_brand;
        /**
         * sv_has_iemino, sv_iemi_no, sv_is_imeigood and the imeis list are stored independently.
         * The flag is not computed from whether the list or the string is empty.
         */
        private boolean sv_has_iemino;
        private String sv_iemi_no;
        private boolean sv_is_imeigood;
        /**
         * Kept as an unparsed String, whatever text it holds. The bean never reads its contents.
         */
        private String sv_groupjson;
        private int sv_product_type;
        private int sv_spec_masterid;
        private boolean sv_spec_ischild;
        private boolean sv_is_newspec;
        /**
         * Held as a String, not a List, and never parsed here. mp_list below is another
         * independent String.
         */
        private String materialProductList;
        /**
         * Null until setSetup is called. Readers must check for null before calling
         * isIs_cashierhide or the other SetupBean accessors.
         */
        private SetupBean setup;
        private String combination_new;
        /**
         * Property naming follows the boolean rule: "isIs_Share" becomes "Is_Share" and then
         * "is_Share".
         */
        private boolean is_Share;
        private String sv_productionplace;
        private int sv_guaranteeperiod;
        private String mp_list;
        private String sv_p_status_name;
        private String sv_syn_userids;
        private int sv_move_sort;
        private int sv_move_order_id;
        private int sv_p_source;
        /**
         * A separate int from sv_p_storage and sv_pc_storage. Nothing computes it from them.
         */
        private int sv_effectiev_storage;
        /**
         * Independent of sv_production_date_info, which has its own sv_production_date. The two
         * strings can differ.
         */
        private String sv_production_date;
        private String sv_goods_shelves;
        /**
         * A single nested object, null until set. Its sv_pc_id is not checked against this entry's
         * sv_pc_id.
         */
        private SvProductionDateInfoBean sv_production_date_info;
        private int sv_p_sales_total;
        private int sv_p_sales_totalshow;
        private boolean sv_p_freefreight;
        private int sv_product_business_extend_id;
        private int product_id;
        private String user_id;
        private String user_name;
        /**
         * The audit fields mix types: sv_created_by is an int while sv_modify_by is a String. This
         * class also holds a second pair, sv_modification_date and sv_modified_by, kept
         * independently of sv_modify_date and sv_modify_by.
         */
        private String sv_created_date;
        private int sv_created_by;
        private String sv_modify_date;
        private String sv_modify_by;
        private boolean sv_is_active;
        private String sv_remark;
        /**
         * Five numbered int slots that are independent fields, not an array. Code that picks one
         * by number must map the number to the accessor itself, for example 3 to
         * getSv_p_memberprice3.
         */
        private int sv_p_memberprice1;
        private int sv_p_memberprice2;
        private int sv_p_memberprice3;
        private int sv_p_memberprice4;
        private int sv_p_memberprice5;
        /**
         * The five trade price slots work the same way as the member price slots. Each is a
         * separate int defaulting to 0, with no fallback from one slot to another.
         */
        private int sv_p_tradeprice1;
        private int sv_p_tradeprice2;
        private int sv_p_tradeprice3;
        private int sv_p_tradeprice4;
        private int sv_p_tradeprice5;
        private int sv_last_purchaseprice;
        private int sv_product_cost_price;
        private int sv_initial_stock;
        private String sv_operator_id;
        private String sv_operator_name;
        /**
         * Both dates are plain Strings with no ordering check. An end date earlier than the start
         * date is stored without complaint.
         */
        private String sv_dis_startdate;
        private String sv_dis_enddate;
        /**
         * No check ties the two warning values together. Setting a minimum of 10 and a maximum of
         * 5 is stored exactly as given.
         */
        private int ext_minwarningstock;
        private int ext_maxwarningstock;
        private int sv_assemble_limit_buynum;
        private int sv_assemble_cdetail_astorage;
        private int sv_assemble_cdetail_buynum;
        /**
         * Brand id, brand name and sv_product_brand are three independent fields. None is looked
         * up or filled from another.
         */
        private int sv_brand_id;
        private String sv_brand_name;
        private int sv_suid;
        private String sv_suname;
        /**
         * The flag is not derived from sv_multiunitlist. It can read false while the list holds
         * entries, or true while the list is null.
         */
        private boolean sv_is_multiunit;
        private int sv_unit_id;
        private String sv_unit_name;
        private String sv_product_label;
        /**
         * Each of these id fields has a name String further down, such as fabric_name and
         * gender_name. The ids and names are set independently, with no lookup between them.
         */
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        private int sv_product_style_id;
        private int sv_product_standard_id;
        private int sv_particular_year;
        private int sv_product_season_id;
        private String fabric_name;
        private String gender_name;
        private String style_name;
        private String season_name;
        private String standard_name;
        private boolean sv_is_newpackage;
        private String sv_executivestandard;
        /**
         * All ten list fields start as null, not as empty lists. Their getters return whatever
         * list the matching setter stored, including a list the caller still changes.
         */
        private List<SvPImagesListBean> sv_p_imagesList;
        private List<CustomFieldListBean> customFieldList;
        private List<ProductMoreSpecsBean> productMoreSpecs;
        private List<ImeisBean> imeis;
        private List<SvMasterSpecBean> sv_master_spec;
        private List<SvMasterValidspecBean> sv_master_validspec;
        private List<SvCurSpecBean> sv_cur_spec;
        private List<PercentagelistBean> percentagelist;
        private List<SvMultiunitlistBean> sv_multiunitlist;
        private List<PackageproductTitleBean> packageproduct_title;

        public int getSv_pc_productid() {
            return sv_pc_productid;
        }

        public void setSv_pc_productid(int sv_pc_productid) {
            this.sv_pc_productid = sv_pc_productid;
        }

        public String getSv_pc_noid() {
            return sv_pc_noid;
        }

        public void setSv_pc_noid(String sv_pc_noid) {
            this.sv_pc_noid = sv_pc_noid;
        }

        public int getSv_pc_id() {
            return sv_pc_id;
        }

        public void setSv_pc_id(int sv_pc_id) {
            this.sv_pc_id = sv_pc_id;
        }

        public double getSv_pc_pnumber() {
            return sv_pc_pnumber;
        }

        public void setSv_pc_pnumber(double sv_pc_pnumber) {
            this.sv_pc_pnumber = sv_pc_pnumber;
        }

        public double getSv_pc_price() {
            return sv_pc_price;
        }

        public void setSv_pc_price(double sv_pc_price) {
            this.sv_pc_price = sv_pc_price;
        }

        public double getSv_pc_combined() {
            return sv_pc_combined;
        }

        public void setSv_pc_combined(double sv_pc_combined) {
            this.sv_pc_combined = sv_pc_combined;
        }

        public int getSv_pc_storage() {
            return sv_pc_storage;
        }

        public void setSv_pc_storage(int sv_pc_storage) {
            this.sv_pc_storage = sv_pc_storage;
        }

        public String getSv_pc_date() {
            return sv_pc_date;
        }

        public void setSv_pc_date(String sv_pc_date) {
            this.sv_pc_date = sv_pc_date;
        }

        public double getSv_p_weight() {
            return sv_p_weight;
        }

        public void setSv_p_weight(double sv_p_weight) {
            this.sv_p_weight = sv_p_weight;
        }

        public int getSv_paid_in_amount() {
            return sv_paid_in_amount;
        }

        public void setSv_paid_in_amount(int sv_paid_in_amount) {
            this.sv_paid_in_amount = sv_paid_in_amount;
        }

        public double getSv_surplus_number() {
            return sv_surplus_number;
        }

        public void setSv_surplus_number(double sv_surplus_number) {
            this.sv_surplus_number = sv_surplus_number;
        }

        public int getSv_record_id() {
            return sv_record_id;
        }

        public void setSv_record_id(int sv_record_id) {
            this.sv_record_id = sv_record_id;
        }

        public int getSv_orig_product_id() {
            return sv_orig_product_id;
        }

        public void setSv_orig_product_id(int sv_orig_product_id) {
            this.sv_orig_product_id = sv_orig_product_id;
        }

        public int getSv_pc_pnumber_org() {
            return sv_pc_pnumber_org;
        }

        public void setSv_pc_pnumber_org(int sv_pc_pnumber_org) {
            this.sv_pc_pnumber_org = sv_pc_pnumber_org;
        }

        public double getSv_p_weight_org() {
            return sv_p_weight_org;
        }

        public void setSv_p_weight_org(double sv_p_weight_org) {
            this.sv_p_weight_org = sv_p_weight_org;
        }

        public int getSv_paid_in_amount_org() {
            return sv_paid_in_amount_org;
        }

        public void setSv_paid_in_amount_org(int sv_paid_in_amount_org) {
            this.sv_paid_in_amount_org = sv_paid_in_amount_org;
        }

        public int getSv_pc_pnumber_out() {
            return sv_pc_pnumber_out;
        }

        public void setSv_pc_pnumber_out(int sv_pc_pnumber_out) {
            this.sv_pc_pnumber_out = sv_pc_pnumber_out;
        }

        public double getSv_p_weight_out() {
            return sv_p_weight_out;
        }

        public void setSv_p_weight_out(double sv_p_weight_out) {
            this.sv_p_weight_out = sv_p_weight_out;
        }

        public int getSv_zdyh_number() {
            return sv_zdyh_number;
        }

        public void setSv_zdyh_number(int sv_zdyh_number) {
            this.sv_zdyh_number = sv_zdyh_number;
        }

        public int getSv_zdyh_weight() {
            return sv_zdyh_weight;
        }

        public void setSv_zdyh_weight(int sv_zdyh_weight) {
            this.sv_zdyh_weight = sv_zdyh_weight;
        }

        public boolean isSv_is_delete() {
            return sv_is_delete;
        }

        public void setSv_is_delete(boolean sv_is_delete) {
            this.sv_is_delete = sv_is_delete;
        }

        public int getSv_stockin_number() {
            return sv_stockin_number;
        }

        public void setSv_stockin_number(int sv_stockin_number) {
            this.sv_stockin_number = sv_stockin_number;
        }

        public int getSv_pc_give_number() {
            return sv_pc_give_number;
        }

        public void setSv_pc_give_number(int sv_pc_give_number) {
            this.sv_pc_give_number = sv_pc_give_number;
        }

        public int getSv_pc_logistics() {
            return sv_pc_logistics;
        }

        public void setSv_pc_logistics(int sv_pc_logistics) {
            this.sv_pc_logistics = sv_pc_logistics;
        }

        public int getSv_after_change_number() {
            return sv_after_change_number;
        }

        public void setSv_after_change_number(int sv_after_change_number) {
            this.sv_after_change_number = sv_after_change_number;
        }

        public int getMore_barcode_id() {
            return more_barcode_id;
        }

        public void setMore_barcode_id(int more_barcode_id) {
            this.more_barcode_id = more_barcode_id;
        }

        public int getSv_select_count() {
            return sv_select_count;
        }

        public void setSv_select_count(int sv_select_count) {
            this.sv_select_count = sv_select_count;
        }

        public String getSv_select_date() {
            return sv_select_date;
        }

        public void setSv_select_date(String sv_select_date) {
            this.sv_select_date = sv_select_date;
        }

        public int getSv_select_remaining() {
            return sv_select_remaining;
        }

        public void setSv_select_remaining(int sv_select_remaining) {
            this.sv_select_remaining = sv_select_remaining;
        }

        public boolean isSv_is_select() {
            return sv_is_select;
        }

        public void setSv_is_select(boolean sv_is_select) {
            this.sv_is_select = sv_is_select;
        }

        public int getSv_product_extend_id() {
            return sv_product_extend_id;
        }

        public void setSv_product_extend_id(int sv_product_extend_id) {
            this.sv_product_extend_id = sv_product_extend_id;
        }

        public String getSv_qr_code_image_path() {
            return sv_qr_code_image_path;
        }

        public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
            this.sv_qr_code_image_path = sv_qr_code_image_path;
        }

        public String getSv_product_attr_data() {
            return sv_product_attr_data;
        }

        public void setSv_product_attr_data(String sv_product_attr_data) {
            this.sv_product_attr_data = sv_product_attr_data;
        }

        public int getSv_is_combination() {
            return sv_is_combination;
        }

        public void setSv_is_combination(int sv_is_combination) {
            this.sv_is_combination = sv_is_combination;
        }

        public String getCombination() {
            return combination;
        }

        public void setCombination(String combination) {
            this.combination = combination;
        }

        public String getMore_barcode() {
            return more_barcode;
        }

        public void setMore_barcode(String more_barcode) {
            this.more_barcode = more_barcode;
        }

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
        }

        public int getProducttype_id() {
            return producttype_id;
        }

        public void setProducttype_id(int producttype_id) {
            this.producttype_id = producttype_id;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public int getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(int productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        public int getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(int sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public double getSv_p_originalprice() {
            return sv_p_originalprice;
        }

        public void setSv_p_originalprice(double sv_p_originalprice) {
            this.sv_p_originalprice = sv_p_originalprice;
        }

        public int getSv_distributionprice() {
            return sv_distributionprice;
        }

        public void setSv_distributionprice(int sv_distributionprice) {
            this.sv_distributionprice = sv_distributionprice;
        }

        public int getSv_purchaseprice() {
            return sv_purchaseprice;
        }

        public void setSv_purchaseprice(int sv_purchaseprice) {
            this.sv_purchaseprice = sv_purchaseprice;
        }

        public int getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(int sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        public String getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(String sv_p_specs) {
            this.sv_p_specs = sv_p_specs;
        }

        public String getSv_p_adddate() {
            return sv_p_adddate;
        }

        public void setSv_p_adddate(String sv_p_adddate) {
            this.sv_p_adddate = sv_p_adddate;
        }

        public String getSv_p_remark() {
            return sv_p_remark;
        }

        public void setSv_p_remark(String sv_p_remark) {
            this.sv_p_remark = sv_p_remark;
        }

        public String getSv_p_images() {
            return sv_p_images;
        }

        public void setSv_p_images(String sv_p_images) {
            this.sv_p_images = sv_p_images;
        }

        public int getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(int sv_p_discount) {
            this.sv_p_discount = sv_p_discount;
        }

        public String getSv_us_name() {
            return sv_us_name;
        }

        public void setSv_us_name(String sv_us_name) {
            this.sv_us_name = sv_us_name;
        }

        public String getConsumeusername() {
            return consumeusername;
        }

        public void setConsumeusername(String consumeusername) {
            this.consumeusername = consumeusername;
        }

        public String getMemberuserid() {
            return memberuserid;
        }

        public void setMemberuserid(String memberuserid) {
            this.memberuserid = memberuserid;
        }

        public String getMemberuserName() {
            return memberuserName;
        }

        public void setMemberuserName(String memberuserName) {
            this.memberuserName = memberuserName;
        }

        public int getProductsubcategory_id() {
            return productsubcategory_id;
        }

        public void setProductsubcategory_id(int productsubcategory_id) {
            this.productsubcategory_id = productsubcategory_id;
        }

        public boolean isSv_p_isonlypoint() {
            return sv_p_isonlypoint;
        }

        public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
            this.sv_p_isonlypoint = sv_p_isonlypoint;
        }

        public int getSv_p_status() {
            return sv_p_status;
        }

        public void setSv_p_status(int sv_p_status) {
            this.sv_p_status = sv_p_status;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public String getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(String sv_pc_name) {
            this.sv_pc_name = sv_pc_name;
        }

        public int getSv_p_minunitprice() {
            return sv_p_minunitprice;
        }

        public void setSv_p_minunitprice(int sv_p_minunitprice) {
            this.sv_p_minunitprice = sv_p_minunitprice;
        }

        public int getSv_p_mindiscount() {
            return sv_p_mindiscount;
        }

        public void setSv_p_mindiscount(int sv_p_mindiscount) {
            this.sv_p_mindiscount = sv_p_mindiscount;
        }

        public int getSv_p_memberprice() {
            return sv_p_memberprice;
        }

        public void setSv_p_memberprice(int sv_p_memberprice) {
            this.sv_p_memberprice = sv_p_memberprice;
        }

        public int getSv_cheprod_datenum() {
            return sv_cheprod_datenum;
        }

        public void setSv_cheprod_datenum(int sv_cheprod_datenum) {
            this.sv_cheprod_datenum = sv_cheprod_datenum;
        }

        public String getSv_cheprod_datetime() {
            return sv_cheprod_datetime;
        }

        public void setSv_cheprod_datetime(String sv_cheprod_datetime) {
            this.sv_cheprod_datetime = sv_cheprod_datetime;
        }

        public String getSv_cheprod_operator() {
            return sv_cheprod_operator;
        }

        public void setSv_cheprod_operator(String sv_cheprod_operator) {
            this.sv_cheprod_operator = sv_cheprod_operator;
        }

        public boolean isSv_whether_show() {
            return sv_whether_show;
        }

        public void setSv_whether_show(boolean sv_whether_show) {
            this.sv_whether_show = sv_whether_show;
        }

        public boolean isSv_is_recommend() {
            return sv_is_recommend;
        }

        public void setSv_is_recommend(boolean sv_is_recommend) {
            this.sv_is_recommend = sv_is_recommend;
        }

        public String getSv_move_p_name() {
            return sv_move_p_name;
        }

        public void setSv_move_p_name(String sv_move_p_name) {
            this.sv_move_p_name = sv_move_p_name;
        }

        public int getSv_move_p_unitprice() {
            return sv_move_p_unitprice;
        }

        public void setSv_move_p_unitprice(int sv_move_p_unitprice) {
            this.sv_move_p_unitprice = sv_move_p_unitprice;
        }

        public int getSv_move_freight() {
            return sv_move_freight;
        }

        public void setSv_move_freight(int sv_move_freight) {
            this.sv_move_freight = sv_move_freight;
        }

        public String getSv_move_p_details() {
            return sv_move_p_details;
        }

        public void setSv_move_p_details(String sv_move_p_details) {
            this.sv_move_p_details = sv_move_p_details;
        }

        public int getProduct_price() {
            return product_price;
        }

        public void setProduct_price(int product_price) {
            this.product_price = product_price;
        }

        public String getSv_pt_name() {
            return sv_pt_name;
        }

        public void setSv_pt_name(String sv_pt_name) {
            this.sv_pt_name = sv_pt_name;
        }

        public String getSv_psc_name() {
            return sv_psc_name;
        }

        public void setSv_psc_name(String sv_psc_name) {
            this.sv_psc_name = sv_psc_name;
        }

        public String getSv_p_expirationdate() {
            return sv_p_expirationdate;
        }

        public void setSv_p_expirationdate(String sv_p_expirationdate) {
            this.sv_p_expirationdate = sv_p_expirationdate;
        }

        public String getAttributedetail_id() {
            return attributedetail_id;
        }

        public void setAttributedetail_id(String attributedetail_id) {
            this.attributedetail_id = attributedetail_id;
        }

        public boolean isSv_is_morespecs() {
            return sv_is_morespecs;
        }

        public void setSv_is_morespecs(boolean sv_is_morespecs) {
            this.sv_is_morespecs = sv_is_morespecs;
        }

        public String getDeleteRelation_id() {
            return deleteRelation_id;
        }

        public void setDeleteRelation_id(String deleteRelation_id) {
            this.deleteRelation_id = deleteRelation_id;
        }

        public String getSv_modification_date() {
            return sv_modification_date;
        }

        public void setSv_modification_date(String sv_modification_date) {
            this.sv_modification_date = sv_modification_date;
        }

        public String getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(String sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public double getSv_p_total_weight() {
            return sv_p_total_weight;
        }

        public void setSv_p_total_weight(double sv_p_total_weight) {
            this.sv_p_total_weight = sv_p_total_weight;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
        }

        public String getSv_mnemonic_code() {
            return sv_mnemonic_code;
        }

        public void setSv_mnemonic_code(String sv_mnemonic_code) {
            this.sv_mnemonic_code = sv_mnemonic_code;
        }

        public String getSv_p_artno() {
            return sv_p_artno;
        }

        public void setSv_p_artno(String sv_p_artno) {
            this.sv_p_artno = sv_p_artno;
        }

        public String getSv_p_isn() {
            return sv_p_isn;
        }

        public void setSv_p_isn(String sv_p_isn) {
            this.sv_p_isn = sv_p_isn;
        }

        public double getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        public void setSv_p_commissionratio(double sv_p_commissionratio) {
            this.sv_p_commissionratio = sv_p_commissionratio;
        }

        public int getSv_p_commissiontype() {
            return sv_p_commissiontype;
        }

        public void setSv_p_commissiontype(int sv_p_commissiontype) {
            this.sv_p_commissiontype = sv_p_commissiontype;
        }

        public int getSv_parent_id() {
            return sv_parent_id;
        }

        public void setSv_parent_id(int sv_parent_id) {
            this.sv_parent_id = sv_parent_id;
        }

        public double getSv_packing_charges() {
            return sv_packing_charges;
        }

        public void setSv_packing_charges(double sv_packing_charges) {
            this.sv_packing_charges = sv_packing_charges;
        }

        public int getSv_printer_id() {
            return sv_printer_id;
        }

        public void setSv_printer_id(int sv_printer_id) {
            this.sv_printer_id = sv_printer_id;
        }

        public boolean isSv_product_main() {
            return sv_product_main;
        }

        public void setSv_product_main(boolean sv_product_main) {
            this.sv_product_main = sv_product_main;
        }

        public int getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(int sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        public String getSv_printer_ip() {
            return sv_printer_ip;
        }

        public void setSv_printer_ip(String sv_printer_ip) {
            this.sv_printer_ip = sv_printer_ip;
        }

        public String getSv_printer_port() {
            return sv_printer_port;
        }

        public void setSv_printer_port(String sv_printer_port) {
            this.sv_printer_port = sv_printer_port;
        }

        public int getTastetotal() {
            return tastetotal;
        }

        public void setTastetotal(int tastetotal) {
            this.tastetotal = tastetotal;
        }

        public int getCateringtotal() {
            return cateringtotal;
        }

        public void setCateringtotal(int cateringtotal) {
            this.cateringtotal = cateringtotal;
        }

        public int getSpestotal() {
            return spestotal;
        }

        public void setSpestotal(int spestotal) {
            this.spestotal = spestotal;
        }

        public boolean isCombination_type() {
            return combination_type;
        }

        public void setCombination_type(boolean combination_type) {
            this.combination_type = combination_type;
        }

        public String getSv_product_brand() {
            return sv_product_brand;
        }

        public void setSv_product_brand(String sv_product_brand) {
            this.sv_product_brand = sv_product_brand;
        }

        public boolean isSv_has_iemino() {
            return sv_has_iemino;
        }

        public void setSv_has_iemino(boolean sv_has_iemino) {
            this.sv_has_iemino = sv_has_iemino;
        }

        public String getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(String sv_iemi_no) {
            this.sv_iemi_no = sv_iemi_no;
        }

        public boolean isSv_is_imeigood() {
            return sv_is_imeigood;
        }

        public void setSv_is_imeigood(boolean sv_is_imeigood) {
            this.sv_is_imeigood = sv_is_imeigood;
        }

        public String getSv_groupjson() {
            return sv_groupjson;
        }

        public void setSv_groupjson(String sv_groupjson) {
            this.sv_groupjson = sv_groupjson;
        }

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        public int getSv_spec_masterid() {
            return sv_spec_masterid;
        }

        public void setSv_spec_masterid(int sv_spec_masterid) {
            this.sv_spec_masterid = sv_spec_masterid;
        }

        public boolean isSv_spec_ischild() {
            return sv_spec_ischild;
        }

        public void setSv_spec_ischild(boolean sv_spec_ischild) {
            this.sv_spec_ischild = sv_spec_ischild;
        }

        public boolean isSv_is_newspec() {
            return sv_is_newspec;
        }

        public void setSv_is_newspec(boolean sv_is_newspec) {
            this.sv_is_newspec = sv_is_newspec;
        }

        public String getMaterialProductList() {
            return materialProductList;
        }

        public void setMaterialProductList(String materialProductList) {
            this.materialProductList = materialProductList;
        }

        public SetupBean getSetup() {
            return setup;
        }

        public void setSetup(SetupBean setup) {
            this.setup = setup;
        }

        public String getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(String combination_new) {
            this.combination_new = combination_new;
        }

        public boolean isIs_Share() {
            return is_Share;
        }

        public void setIs_Share(boolean is_Share) {
            this.is_Share = is_Share;
        }

        public String getSv_productionplace() {
            return sv_productionplace;
        }

        public void setSv_productionplace(String sv_productionplace) {
            this.sv_productionplace = sv_productionplace;
        }

        public int getSv_guaranteeperiod() {
            return sv_guaranteeperiod;
        }

        public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
            this.sv_guaranteeperiod = sv_guaranteeperiod;
        }

        public String getMp_list() {
            return mp_list;
        }

        public void setMp_list(String mp_list) {
            this.mp_list = mp_list;
        }

        public String getSv_p_status_name() {
            return sv_p_status_name;
        }

        public void setSv_p_status_name(String sv_p_status_name) {
            this.sv_p_status_name = sv_p_status_name;
        }

        public String getSv_syn_userids() {
            return sv_syn_userids;
        }

        public void setSv_syn_userids(String sv_syn_userids) {
            this.sv_syn_userids = sv_syn_userids;
        }

        public int getSv_move_sort() {
            return sv_move_sort;
        }

        public void setSv_move_sort(int sv_move_sort) {
            this.sv_move_sort = sv_move_sort;
        }

        public int getSv_move_order_id() {
            return sv_move_order_id;
        }

        public void setSv_move_order_id(int sv_move_order_id) {
            this.sv_move_order_id = sv_move_order_id;
        }

        public int getSv_p_source() {
            return sv_p_source;
        }

        public void setSv_p_source(int sv_p_source) {
            this.sv_p_source = sv_p_source;
        }

        public int getSv_effectiev_storage() {
            return sv_effectiev_storage;
        }

        public void setSv_effectiev_storage(int sv_effectiev_storage) {
            this.sv_effectiev_storage = sv_effectiev_storage;
        }

        public String getSv_production_date() {
            return sv_production_date;
        }

        public void setSv_production_date(String sv_production_date) {
            this.sv_production_date = sv_production_date;
        }

        public String getSv_goods_shelves() {
            return sv_goods_shelves;
        }

        public void setSv_goods_shelves(String sv_goods_shelves) {
            this.sv_goods_shelves = sv_goods_shelves;
        }

        public SvProductionDateInfoBean getSv_production_date_info() {
            return sv_production_date_info;
        }

        public void setSv_production_date_info(SvProductionDateInfoBean sv_production_date_info) {
            this.sv_production_date_info = sv_production_date_info;
        }

        public int getSv_p_sales_total() {
            return sv_p_sales_total;
        }

        public void setSv_p_sales_total(int sv_p_sales_total) {
            this.sv_p_sales_total = sv_p_sales_total;
        }

        public int getSv_p_sales_totalshow() {
            return sv_p_sales_totalshow;
        }

        public void setSv_p_sales_totalshow(int sv_p_sales_totalshow) {
            this.sv_p_sales_totalshow = sv_p_sales_totalshow;
        }

        public boolean isSv_p_freefreight() {
            return sv_p_freefreight;
        }

        public void setSv_p_freefreight(boolean sv_p_freefreight) {
            this.sv_p_freefreight = sv_p_freefreight;
        }

        public int getSv_product_business_extend_id() {
            return sv_product_business_extend_id;
        }

        public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
            this.sv_product_business_extend_id = sv_product_business_extend_id;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getSv_created_date() {
            return sv_created_date;
        }

        public void setSv_created_date(String sv_created_date) {
            this.sv_created_date = sv_created_date;
        }

        public int getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(int sv_created_by) {
            this.sv_created_by = sv_created_by;
        }

        public String getSv_modify_date() {
            return sv_modify_date;
        }

        public void setSv_modify_date(String sv_modify_date) {
            this.sv_modify_date = sv_modify_date;
        }

        public String getSv_modify_by() {
            return sv_modify_by;
        }

        public void setSv_modify_by(String sv_modify_by) {
            this.sv_modify_by = sv_modify_by;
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

        public int getSv_p_memberprice1() {
            return sv_p_memberprice1;
        }

        public void setSv_p_memberprice1(int sv_p_memberprice1) {
            this.sv_p_memberprice1 = sv_p_memberprice1;
        }

        public int getSv_p_memberprice2() {
            return sv_p_memberprice2;
        }

        public void setSv_p_memberprice2(int sv_p_memberprice2) {
            this.sv_p_memberprice2 = sv_p_memberprice2;
        }

        public int getSv_p_memberprice3() {
            return sv_p_memberprice3;
        }

        public void setSv_p_memberprice3(int sv_p_memberprice3) {
            this.sv_p_memberprice3 = sv_p_memberprice3;
        }

        public int getSv_p_memberprice4() {
            return sv_p_memberprice4;
        }

        public void setSv_p_memberprice4(int sv_p_memberprice4) {
            this.sv_p_memberprice4 = sv_p_memberprice4;
        }

        public int getSv_p_memberprice5() {
            return sv_p_memberprice5;
        }

        public void setSv_p_memberprice5(int sv_p_memberprice5) {
            this.sv_p_memberprice5 = sv_p_memberprice5;
        }

        public int getSv_p_tradeprice1() {
            return sv_p_tradeprice1;
        }

        public void setSv_p_tradeprice1(int sv_p_tradeprice1) {
            this.sv_p_tradeprice1 = sv_p_tradeprice1;
        }

        public int getSv_p_tradeprice2() {
            return sv_p_tradeprice2;
        }

        public void setSv_p_tradeprice2(int sv_p_tradeprice2) {
            this.sv_p_tradeprice2 = sv_p_tradeprice2;
        }

        public int getSv_p_tradeprice3() {
            return sv_p_tradeprice3;
        }

        public void setSv_p_tradeprice3(int sv_p_tradeprice3) {
            this.sv_p_tradeprice3 = sv_p_tradeprice3;
        }

        public int getSv_p_tradeprice4() {
            return sv_p_tradeprice4;
        }

        public void setSv_p_tradeprice4(int sv_p_tradeprice4) {
            this.sv_p_tradeprice4 = sv_p_tradeprice4;
        }

        public int getSv_p_tradeprice5() {
            return sv_p_tradeprice5;
        }

        public void setSv_p_tradeprice5(int sv_p_tradeprice5) {
            this.sv_p_tradeprice5 = sv_p_tradeprice5;
        }

        public int getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        public void setSv_last_purchaseprice(int sv_last_purchaseprice) {
            this.sv_last_purchaseprice = sv_last_purchaseprice;
        }

        public int getSv_product_cost_price() {
            return sv_product_cost_price;
        }

        public void setSv_product_cost_price(int sv_product_cost_price) {
            this.sv_product_cost_price = sv_product_cost_price;
        }

        public int getSv_initial_stock() {
            return sv_initial_stock;
        }

        public void setSv_initial_stock(int sv_initial_stock) {
            this.sv_initial_stock = sv_initial_stock;
        }

        public String getSv_operator_id() {
            return sv_operator_id;
        }

        public void setSv_operator_id(String sv_operator_id) {
            this.sv_operator_id = sv_operator_id;
        }

        public String getSv_operator_name() {
            return sv_operator_name;
        }

        public void setSv_operator_name(String sv_operator_name) {
            this.sv_operator_name = sv_operator_name;
        }

        public String getSv_dis_startdate() {
            return sv_dis_startdate;
        }

        public void setSv_dis_startdate(String sv_dis_startdate) {
            this.sv_dis_startdate = sv_dis_startdate;
        }

        public String getSv_dis_enddate() {
            return sv_dis_enddate;
        }

        public void setSv_dis_enddate(String sv_dis_enddate) {
            this.sv_dis_enddate = sv_dis_enddate;
        }

        public int getExt_minwarningstock() {
            return ext_minwarningstock;
        }

        public void setExt_minwarningstock(int ext_minwarningstock) {
            this.ext_minwarningstock = ext_minwarningstock;
        }

        public int getExt_maxwarningstock() {
            return ext_maxwarningstock;
        }

        public void setExt_maxwarningstock(int ext_maxwarningstock) {
            this.ext_maxwarningstock = ext_maxwarningstock;
        }

        public int getSv_assemble_limit_buynum() {
            return sv_assemble_limit_buynum;
        }

        public void setSv_assemble_limit_buynum(int sv_assemble_limit_buynum) {
            this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
        }

        public int getSv_assemble_cdetail_astorage() {
            return sv_assemble_cdetail_astorage;
        }

        public void setSv_assemble_cdetail_astorage(int sv_assemble_cdetail_astorage) {
            this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
        }

        public int getSv_assemble_cdetail_buynum() {
            return sv_assemble_cdetail_buynum;
        }

        public void setSv_assemble_cdetail_buynum(int sv_assemble_cdetail_buynum) {
            this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
        }

        public int getSv_brand_id() {
            return sv_brand_id;
        }

        public void setSv_brand_id(int sv_brand_id) {
            this.sv_brand_id = sv_brand_id;
        }

        public String getSv_brand_name() {
            return sv_brand_name;
        }

        public void setSv_brand_name(String sv_brand_name) {
            this.sv_brand_name = sv_brand_name;
        }

        public int getSv_suid() {
            return sv_suid;
        }

        public void setSv_suid(int sv_suid) {
            this.sv_suid = sv_suid;
        }

        public String getSv_suname() {
            return sv_suname;
        }

        public void setSv_suname(String sv_suname) {
            this.sv_suname = sv_suname;
        }

        public boolean isSv_is_multiunit() {
            return sv_is_multiunit;
        }

        public void setSv_is_multiunit(boolean sv_is_multiunit) {
            this.sv_is_multiunit = sv_is_multiunit;
        }

        public int getSv_unit_id() {
            return sv_unit_id;
        }

        public void setSv_unit_id(int sv_unit_id) {
            this.sv_unit_id = sv_unit_id;
        }

        public String getSv_unit_name() {
            return sv_unit_name;
        }

        public void setSv_unit_name(String sv_unit_name) {
            this.sv_unit_name = sv_unit_name;
        }

        public String getSv_product_label() {
            return sv_product_label;
        }

        public void setSv_product_label(String sv_product_label) {
            this.sv_product_label = sv_product_label;
        }

        public int getSv_product_fabric_id() {
            return sv_product_fabric_id;
        }

        public void setSv_product_fabric_id(int sv_product_fabric_id) {
            this.sv_product_fabric_id = sv_product_fabric_id;
        }

        public int getSv_product_gender_id() {
            return sv_product_gender_id;
        }

        public void setSv_product_gender_id(int sv_product_gender_id) {
            this.sv_product_gender_id = sv_product_gender_id;
        }

        public int getSv_product_style_id() {
            return sv_product_style_id;
        }

        public void setSv_product_style_id(int sv_product_style_id) {
            this.sv_product_style_id = sv_product_style_id;
        }

        public int getSv_product_standard_id() {
            return sv_product_standard_id;
        }

        public void setSv_product_standard_id(int sv_product_standard_id) {
            this.sv_product_standard_id = sv_product_standard_id;
        }

        public int getSv_particular_year() {
            return sv_particular_year;
        }

        public void setSv_particular_year(int sv_particular_year) {
            this.sv_particular_year = sv_particular_year;
        }

        public int getSv_product_season_id() {
            return sv_product_season_id;
        }

        public void setSv_product_season_id(int sv_product_season_id) {
            this.sv_product_season_id = sv_product_season_id;
        }

        public String getFabric_name() {
            return fabric_name;
        }

        public void setFabric_name(String fabric_name) {
            this.fabric_name = fabric_name;
        }

        public String getGender_name() {
            return gender_name;
        }

        public void setGender_name(String gender_name) {
            this.gender_name = gender_name;
        }

        public String getStyle_name() {
            return style_name;
        }

        public void setStyle_name(String style_name) {
            this.style_name = style_name;
        }

        public String getSeason_name() {
            return season_name;
        }

        public void setSeason_name(String season_name) {
            this.season_name = season_name;
        }

        public String getStandard_name() {
            return standard_name;
        }

        public void setStandard_name(String standard_name) {
            this.standard_name = standard_name;
        }

        public boolean isSv_is_newpackage() {
            return sv_is_newpackage;
        }

        public void setSv_is_newpackage(boolean sv_is_newpackage) {
            this.sv_is_newpackage = sv_is_newpackage;
        }

        public String getSv_executivestandard() {
            return sv_executivestandard;
        }

        public void setSv_executivestandard(String sv_executivestandard) {
            this.sv_executivestandard = sv_executivestandard;
        }

        /**
         * Returns the stored list itself. Adding an image to the returned list changes this entry
         * directly.
         */
        public List<SvPImagesListBean> getSv_p_imagesList() {
            return sv_p_imagesList;
        }

        public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
            this.sv_p_imagesList = sv_p_imagesList;
        }

        public List<CustomFieldListBean> getCustomFieldList() {
            return customFieldList;
        }

        public void setCustomFieldList(List<CustomFieldListBean> customFieldList) {
            this.customFieldList = customFieldList;
        }

        public List<ProductMoreSpecsBean> getProductMoreSpecs() {
            return productMoreSpecs;
        }

        public void setProductMoreSpecs(List<ProductMoreSpecsBean> productMoreSpecs) {
            this.productMoreSpecs = productMoreSpecs;
        }

        public List<ImeisBean> getImeis() {
            return imeis;
        }

        public void setImeis(List<ImeisBean> imeis) {
            this.imeis = imeis;
        }

        public List<SvMasterSpecBean> getSv_master_spec() {
            return sv_master_spec;
        }

        public void setSv_master_spec(List<SvMasterSpecBean> sv_master_spec) {
            this.sv_master_spec = sv_master_spec;
        }

        public List<SvMasterValidspecBean> getSv_master_validspec() {
            return sv_master_validspec;
        }

        public void setSv_master_validspec(List<SvMasterValidspecBean> sv_master_validspec) {
            this.sv_master_validspec = sv_master_validspec;
        }

        public List<SvCurSpecBean> getSv_cur_spec() {
            return sv_cur_spec;
        }

        public void setSv_cur_spec(List<SvCurSpecBean> sv_cur_spec) {
            this.sv_cur_spec = sv_cur_spec;
        }

        public List<PercentagelistBean> getPercentagelist() {
            return percentagelist;
        }

        public void setPercentagelist(List<PercentagelistBean> percentagelist) {
            this.percentagelist = percentagelist;
        }

        public List<SvMultiunitlistBean> getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        public void setSv_multiunitlist(List<SvMultiunitlistBean> sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
        }

        public List<PackageproductTitleBean> getPackageproduct_title() {
            return packageproduct_title;
        }

        public void setPackageproduct_title(List<PackageproductTitleBean> packageproduct_title) {
            this.packageproduct_title = packageproduct_title;
        }

        /**
         * Six flags and numbers attached to one product entry. PercentagelistBean.SetupBeanX
         * declares the same six fields with the same types, but the two are distinct classes. A
         * SetupBean cannot be passed where a SetupBeanX is expected, and copying between them
         * takes six getter and setter pairs.
         */
        public static class SetupBean {

            private boolean is_cashierhide;
            private boolean is_material_product;
            private boolean is_no_wholediscount;
            private int project_config_type;
            private int project_config_value;
            private boolean sv_is_monthly_performance;

            /**
             * Boolean property naming: "isIs_no_wholediscount" becomes "is_no_wholediscount",
             * matching the field.
             */
            public boolean isIs_no_wholediscount() {
                return is_no_wholediscount;
            }

            public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                this.is_no_wholediscount = is_no_wholediscount;
            }

            public boolean isIs_cashierhide() {
                return is_cashierhide;
            }

            public void setIs_cashierhide(boolean is_cashierhide) {
                this.is_cashierhide = is_cashierhide;
            }

            public boolean isIs_material_product() {
                return is_material_product;
            }

            public void setIs_material_product(boolean is_material_product) {
                this.is_material_product = is_material_product;
            }

            public int getProject_config_type() {
                return project_config_type;
            }

            public void setProject_config_type(int project_config_type) {
                this.project_config_type = project_config_type;
            }

            public int getProject_config_value() {
                return project_config_value;
            }

            public void setProject_config_value(int project_config_value) {
                this.project_config_value = project_config_value;
            }

            public boolean isSv_is_monthly_performance() {
                return sv_is_monthly_performance;
            }

            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }
        }

        /**
         * Six fields describing one production-date record. Its sv_pc_id and sv_production_date
         * share names with fields on the enclosing ProductListBean but are separate storage, with
         * no consistency check.
         */
        public static class SvProductionDateInfoBean {

            private int sv_pc_id;
            private String sv_production_date;
            /**
             * An int count, so a fractional production quantity cannot be kept here. It is not
             * checked against any quantity on the entry.
             */
            private int sv_production_number;
            private int sv_product_id;
            private String sv_user_id;
            private int sv_record;

            public int getSv_record() {
                return sv_record;
            }

            public void setSv_record(int sv_record) {
                this.sv_record = sv_record;
            }

            public String getSv_production_date() {
                return sv_production_date;
            }

            public void setSv_production_date(String sv_production_date) {
                this.sv_production_date = sv_production_date;
            }

            public int getSv_production_number() {
                return sv_production_number;
            }

            public void setSv_production_number(int sv_production_number) {
                this.sv_production_number = sv_production_number;
            }

            public int getSv_product_id() {
                return sv_product_id;
            }

            public void setSv_product_id(int sv_product_id) {
                this.sv_product_id = sv_product_id;
            }

            public String getSv_user_id() {
                return sv_user_id;
            }

            public void setSv_user_id(String sv_user_id) {
                this.sv_user_id = sv_user_id;
            }

            public int getSv_pc_id() {
                return sv_pc_id;
            }

            public void setSv_pc_id(int sv_pc_id) {
                this.sv_pc_id = sv_pc_id;
            }
        }

        /**
         * One image entry with a code and a default flag. Nothing in this class or the list that
         * holds it stops several entries from having isdefault true, or none, so a reader choosing
         * the default must handle zero or several matches.
         */
        public static class SvPImagesListBean {

            private String code;
            private boolean isdefault;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            /**
             * "isIsdefault" becomes "Isdefault" and then "isdefault", so the property name equals
             * the field name.
             */
            public boolean isIsdefault() {
                return isdefault;
            }

            public void setIsdefault(boolean isdefault) {
                this.isdefault = isdefault;
            }
        }

        /**
         * One custom field entry: two int ids, a String value and String audit fields. Its values
         * are plain storage, unrelated to the enclosing entry's own audit fields.
         */
        public static class CustomFieldListBean {

            private int sv_relation_id;
            private int sv_field_id;
            private String sv_relation_int_id;
            private int sv_relation_string_id;
            /**
             * The value is always held as a String, whatever kind of data it represents. The bean
             * does no conversion.
             */
            private String sv_field_value;
            private String sv_creation_date;
            private String sv_created_by;
            private String sv_modification_date;
            private String sv_modified_by;
            private boolean sv_is_active;
            private String sv_remark;

            public int getSv_relation_id() {
                return sv_relation_id;
            }

            public void setSv_relation_id(int sv_relation_id) {
                this.sv_relation_id = sv_relation_id;
            }

            public int getSv_field_id() {
                return sv_field_id;
            }

            public void setSv_field_id(int sv_field_id) {
                this.sv_field_id = sv_field_id;
            }

            public String getSv_relation_int_id() {
                return sv_relation_int_id;
            }

            public void setSv_relation_int_id(String sv_relation_int_id) {
                this.sv_relation_int_id = sv_relation_int_id;
            }

            public int getSv_relation_string_id() {
                return sv_relation_string_id;
            }

            public void setSv_relation_string_id(int sv_relation_string_id) {
                this.sv_relation_string_id = sv_relation_string_id;
            }

            public String getSv_field_value() {
                return sv_field_value;
            }

            public void setSv_field_value(String sv_field_value) {
                this.sv_field_value = sv_field_value;
            }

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

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public String getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(String sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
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
        }

        /**
         * One spec entry linking a product id to an attribute detail id, both ints. sv_product_id
         * here is not checked against the enclosing entry's product_id.
         */
        public static class ProductMoreSpecsBean {

            private int sv_relation_id;
            private int sv_product_id;
            private int sv_attributedetail_id;
            private String sv_created_by;
            private String sv_creation_date;
            private String sv_modified_by;
            private String sv_modification_date;
            private boolean sv_is_active;
            private String sv_remark;
            private String sv_productattributename;
            private int sv_productconfigid;

            public int getSv_relation_id() {
                return sv_relation_id;
            }

            public void setSv_relation_id(int sv_relation_id) {
                this.sv_relation_id = sv_relation_id;
            }

            public int getSv_product_id() {
                return sv_product_id;
            }

            public void setSv_product_id(int sv_product_id) {
                this.sv_product_id = sv_product_id;
            }

            public int getSv_attributedetail_id() {
                return sv_attributedetail_id;
            }

            public void setSv_attributedetail_id(int sv_attributedetail_id) {
                this.sv_attributedetail_id = sv_attributedetail_id;
            }

            public String getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(String sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public String getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(String sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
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

            public String getSv_productattributename() {
                return sv_productattributename;
            }

            public void setSv_productattributename(String sv_productattributename) {
                this.sv_productattributename = sv_productattributename;
            }

            public int getSv_productconfigid() {
                return sv_productconfigid;
            }

            public void setSv_productconfigid(int sv_productconfigid) {
                this.sv_productconfigid = sv_productconfigid;
            }
        }

        /**
         * One IMEI entry with its own price and storage values. They mirror the enclosing entry's
         * types, with sv_p_originalprice as a double and sv_p_unitprice as an int, but are stored
         * separately and never synced with it.
         */
        public static class ImeisBean {

            private int sv_iemi_id;
            private String sv_iemi_no;
            private int product_id;
            private String user_id;
            private double sv_p_originalprice;
            private int sv_p_unitprice;
            private int sv_p_storage;
            /**
             * An int status with no check or constants here, so any int is accepted.
             */
            private int sv_iemi_status;
            private String sv_creation_date;
            /**
             * An int id stored as given. No other field in this bean refers to it.
             */
            private int transfer_record_id;
            private String sv_remark;

            public int getSv_iemi_id() {
                return sv_iemi_id;
            }

            public void setSv_iemi_id(int sv_iemi_id) {
                this.sv_iemi_id = sv_iemi_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public int getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(int sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public int getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(int sv_p_storage) {
                this.sv_p_storage = sv_p_storage;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public int getTransfer_record_id() {
                return transfer_record_id;
            }

            public void setTransfer_record_id(int transfer_record_id) {
                this.transfer_record_id = transfer_record_id;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public int getSv_iemi_status() {
                return sv_iemi_status;
            }

            public void setSv_iemi_status(int sv_iemi_status) {
                this.sv_iemi_status = sv_iemi_status;
            }
        }

        /**
         * Root of one spec tree. Attribute entries can be reached two ways: through grouplist
         * (GrouplistBean holding AttrilistBean entries) and directly through attrilist
         * (AttrilistBeanX entries). Nothing ties the two paths together, so the same attribute may
         * appear in both or in only one. SvMasterValidspecBean and SvCurSpecBean declare the same
         * field names but use their own nested types, so objects cannot move between trees without
         * copying field by field.
         */
        public static class SvMasterSpecBean {

            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            /**
             * "isEffective" becomes "effective", so the property matches the field. Nothing here
             * sets the effective flags of nested groups or attributes from this one.
             */
            private boolean effective;
            private String sv_remark;
            /**
             * The spec-level attri_group is independent of each attribute's own attri_group and of
             * each group's groupcode. No check keeps them consistent.
             */
            private String attri_group;
            /**
             * The sort value is only stored. The bean does not order grouplist or attrilist by it,
             * so list order is whatever the setter received.
             */
            private int sort;
            private List<GrouplistBean> grouplist;
            private List<AttrilistBeanX> attrilist;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<GrouplistBean> getGrouplist() {
                // Returns the live group list. Changes made through it affect this spec directly.
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBean> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * One group within a master spec. It holds its own AttrilistBean entries, separate
             * from the spec's direct attrilist.
             */
            public static class GrouplistBean {

                private String groupname;
                private String groupcode;
                private boolean effective;
                /**
                 * Each attribute in this group also carries a parent_apec_id. The class does not
                 * check that they equal this group's value.
                 */
                private int parent_apec_id;
                private List<AttrilistBean> attrilist;

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBean> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBean> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * One attribute inside a GrouplistBean, with thirteen fields. AttrilistBeanX,
                 * AttrilistBeanXX, AttrilistBeanXXX, AttrilistBeanXXXX and AttrilistBeanXXXXX each
                 * declare the same thirteen field names and types, except for the class of
                 * images_info. Only declaration order differs, which does not affect the
                 * accessors.
                 */
                public static class AttrilistBean {

                    /**
                     * Not checked against the owning spec's spec_id. An attribute can carry a
                     * different value without error.
                     */
                    private int spec_id;
                    private String attri_group;
                    private String attri_code;
                    private String attri_name;
                    private int attri_id;
                    private String sv_remark;
                    /**
                     * "isIs_custom" and "isIs_default" become the properties "is_custom" and
                     * "is_default". Nothing limits is_default to a single attribute in a list.
                     */
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    /**
                     * Null until set. When present, it is an instance of an empty class, so it
                     * records only presence.
                     */
                    private ImagesInfoBean images_info;
                    private int sort;
                    private String attri_user_id;
                    private int parent_apec_id;

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    public boolean isIs_custom() {
                        return is_custom;
                    }

                    public void setIs_custom(boolean is_custom) {
                        this.is_custom = is_custom;
                    }

                    public boolean isIs_default() {
                        return is_default;
                    }

                    public void setIs_default(boolean is_default) {
                        this.is_default = is_default;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public ImagesInfoBean getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBean images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    /**
                     * Declares no members, so an instance carries no values. images_info therefore
                     * distinguishes only null from present.
                     */
                    public static class ImagesInfoBean {
                    }
                }
            }

            /**
             * An attribute held directly on SvMasterSpecBean rather than inside a group. It has
             * the same thirteen fields as AttrilistBean in a different order, and objects of the
             * two classes cannot be exchanged.
             */
            public static class AttrilistBeanX {

                private int attri_id;
                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                private ImagesInfoBeanX images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                /**
                 * Memberless, like ImagesInfoBean, and a distinct type. An ImagesInfoBean cannot
                 * be assigned to an AttrilistBeanX's images_info.
                 */
                public static class ImagesInfoBeanX {
                }
            }
        }

        /**
         * Same field names and types as SvMasterSpecBean, but its group list uses GrouplistBeanX,
         * which holds AttrilistBeanXX entries. Its direct list uses AttrilistBeanXXX. Data copied
         * from a master spec must be rebuilt object by object.
         */
        public static class SvMasterValidspecBean {

            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            /**
             * The list types here are distinct from those in SvMasterSpecBean. A
             * List<GrouplistBean> cannot be passed to setGrouplist on this class.
             */
            private List<GrouplistBeanX> grouplist;
            private List<AttrilistBeanXXX> attrilist;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<GrouplistBeanX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanX> grouplist) {
                this.grouplist = grouplist;
            }

            public List<AttrilistBeanXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXX> attrilist) {
                this.attrilist = attrilist;
            }

            /**
             * A group within a SvMasterValidspecBean. It has the same five fields as
             * GrouplistBean, but its attribute entries are AttrilistBeanXX.
             */
            public static class GrouplistBeanX {

                private String groupname;
                private String groupcode;
                private boolean effective;
                private int parent_apec_id;
                private List<AttrilistBeanXX> attrilist;

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBeanXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * The thirteen attribute fields again, here typed for groups in the valid-spec
                 * tree. images_info uses ImagesInfoBeanXX.
                 */
                public static class AttrilistBeanXX {

                    private int spec_id;
                    private String attri_group;
                    private String attri_code;
                    private String attri_name;
                    private int attri_id;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    private ImagesInfoBeanXX images_info;
                    private int sort;
                    private String attri_user_id;
                    private int parent_apec_id;

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    public boolean isIs_custom() {
                        return is_custom;
                    }

                    public void setIs_custom(boolean is_custom) {
                        this.is_custom = is_custom;
                    }

                    public boolean isIs_default() {
                        return is_default;
                    }

                    public void setIs_default(boolean is_default) {
                        this.is_default = is_default;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public ImagesInfoBeanXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    /**
                     * Declares no members; only presence or null is observable through
                     * images_info.
                     */
                    public static class ImagesInfoBeanXX {
                    }
                }
            }

            /**
             * Direct attribute entry of SvMasterValidspecBean. Same thirteen fields, with
             * images_info typed ImagesInfoBeanXXX.
             */
            public static class AttrilistBeanXXX {

                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                private ImagesInfoBeanXXX images_info;
                private int sort;
                private String attri_user_id;
                private int parent_apec_id;
                private int attri_id;


                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXX images_info) {
                    this.images_info = images_info;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                /**
                 * Declares no members, so an instance carries no values.
                 */
                public static class ImagesInfoBeanXXX {
                }
            }
        }

        /**
         * Third spec tree with the same field names. It declares attrilist before grouplist, which
         * does not matter to the accessors. Its direct entries are AttrilistBeanXXXXX, and its
         * groups, GrouplistBeanXX, hold AttrilistBeanXXXX entries, so the direct type has the
         * longer suffix here.
         */
        public static class SvCurSpecBean {

            private int spec_id;
            private String spec_name;
            private String user_id;
            private int industrytype_id;
            private boolean sv_is_multiplegroup;
            private boolean sv_is_publish;
            private boolean sv_is_activity;
            private boolean sv_canbe_uploadimages;
            private boolean effective;
            private String sv_remark;
            private String attri_group;
            private int sort;
            /**
             * Null until set, like every list in this file. An empty tree and an unset tree read
             * differently: an empty list versus null.
             */
            private List<AttrilistBeanXXXXX> attrilist;
            private List<GrouplistBeanXX> grouplist;

            public int getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(int spec_id) {
                this.spec_id = spec_id;
            }

            public String getSpec_name() {
                return spec_name;
            }

            public void setSpec_name(String spec_name) {
                this.spec_name = spec_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public int getIndustrytype_id() {
                return industrytype_id;
            }

            public void setIndustrytype_id(int industrytype_id) {
                this.industrytype_id = industrytype_id;
            }

            public boolean isSv_is_multiplegroup() {
                return sv_is_multiplegroup;
            }

            public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
                this.sv_is_multiplegroup = sv_is_multiplegroup;
            }

            public boolean isSv_is_publish() {
                return sv_is_publish;
            }

            public void setSv_is_publish(boolean sv_is_publish) {
                this.sv_is_publish = sv_is_publish;
            }

            public boolean isSv_is_activity() {
                return sv_is_activity;
            }

            public void setSv_is_activity(boolean sv_is_activity) {
                this.sv_is_activity = sv_is_activity;
            }

            public boolean isSv_canbe_uploadimages() {
                return sv_canbe_uploadimages;
            }

            public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
                this.sv_canbe_uploadimages = sv_canbe_uploadimages;
            }

            public boolean isEffective() {
                return effective;
            }

            public void setEffective(boolean effective) {
                this.effective = effective;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public String getAttri_group() {
                return attri_group;
            }

            public void setAttri_group(String attri_group) {
                this.attri_group = attri_group;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public List<AttrilistBeanXXXXX> getAttrilist() {
                return attrilist;
            }

            public void setAttrilist(List<AttrilistBeanXXXXX> attrilist) {
                this.attrilist = attrilist;
            }

            public List<GrouplistBeanXX> getGrouplist() {
                return grouplist;
            }

            public void setGrouplist(List<GrouplistBeanXX> grouplist) {
                this.grouplist = grouplist;
            }

            /**
             * Direct attribute entry of SvCurSpecBean. It has the usual thirteen fields, with
             * images_info typed ImagesInfoBeanXXXXX.
             */
            public static class AttrilistBeanXXXXX {

                private String attri_group;
                private int spec_id;
                private String attri_code;
                private String attri_name;
                private String sv_remark;
                private boolean is_custom;
                private boolean is_default;
                private boolean effective;
                private ImagesInfoBeanXXXXX images_info;
                private int parent_apec_id;
                private int sort;
                private String attri_user_id;
                private int attri_id;

                public String getAttri_group() {
                    return attri_group;
                }

                public void setAttri_group(String attri_group) {
                    this.attri_group = attri_group;
                }

                public int getSpec_id() {
                    return spec_id;
                }

                public void setSpec_id(int spec_id) {
                    this.spec_id = spec_id;
                }

                public String getAttri_code() {
                    return attri_code;
                }

                public void setAttri_code(String attri_code) {
                    this.attri_code = attri_code;
                }

                public String getAttri_name() {
                    return attri_name;
                }

                public void setAttri_name(String attri_name) {
                    this.attri_name = attri_name;
                }

                public String getSv_remark() {
                    return sv_remark;
                }

                public void setSv_remark(String sv_remark) {
                    this.sv_remark = sv_remark;
                }

                public boolean isIs_custom() {
                    return is_custom;
                }

                public void setIs_custom(boolean is_custom) {
                    this.is_custom = is_custom;
                }

                public boolean isIs_default() {
                    return is_default;
                }

                public void setIs_default(boolean is_default) {
                    this.is_default = is_default;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public ImagesInfoBeanXXXXX getImages_info() {
                    return images_info;
                }

                public void setImages_info(ImagesInfoBeanXXXXX images_info) {
                    this.images_info = images_info;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public int getSort() {
                    return sort;
                }

                public void setSort(int sort) {
                    this.sort = sort;
                }

                public String getAttri_user_id() {
                    return attri_user_id;
                }

                public void setAttri_user_id(String attri_user_id) {
                    this.attri_user_id = attri_user_id;
                }

                public int getAttri_id() {
                    return attri_id;
                }

                public void setAttri_id(int attri_id) {
                    this.attri_id = attri_id;
                }

                /**
                 * Declares no members.
                 */
                public static class ImagesInfoBeanXXXXX {
                }
            }

            /**
             * A group within SvCurSpecBean. It has the same five fields as the other group
             * classes, and its entries are AttrilistBeanXXXX.
             */
            public static class GrouplistBeanXX {

                private String groupname;
                private String groupcode;
                private boolean effective;
                private int parent_apec_id;
                private List<AttrilistBeanXXXX> attrilist;

                public String getGroupname() {
                    return groupname;
                }

                public void setGroupname(String groupname) {
                    this.groupname = groupname;
                }

                public String getGroupcode() {
                    return groupcode;
                }

                public void setGroupcode(String groupcode) {
                    this.groupcode = groupcode;
                }

                public boolean isEffective() {
                    return effective;
                }

                public void setEffective(boolean effective) {
                    this.effective = effective;
                }

                public int getParent_apec_id() {
                    return parent_apec_id;
                }

                public void setParent_apec_id(int parent_apec_id) {
                    this.parent_apec_id = parent_apec_id;
                }

                public List<AttrilistBeanXXXX> getAttrilist() {
                    return attrilist;
                }

                public void setAttrilist(List<AttrilistBeanXXXX> attrilist) {
                    this.attrilist = attrilist;
                }

                /**
                 * Attribute entry inside a GrouplistBeanXX. Its sort is only stored and does not
                 * reorder the list that holds it.
                 */
                public static class AttrilistBeanXXXX {

                    private String attri_group;
                    private int spec_id;
                    private String attri_code;
                    private String attri_name;
                    private String sv_remark;
                    private boolean is_custom;
                    private boolean is_default;
                    private boolean effective;
                    private ImagesInfoBeanXXXX images_info;
                    private int parent_apec_id;
                    private int sort;
                    private String attri_user_id;
                    private int attri_id;

                    public String getAttri_group() {
                        return attri_group;
                    }

                    public void setAttri_group(String attri_group) {
                        this.attri_group = attri_group;
                    }

                    public int getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(int spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getAttri_code() {
                        return attri_code;
                    }

                    public void setAttri_code(String attri_code) {
                        this.attri_code = attri_code;
                    }

                    public String getAttri_name() {
                        return attri_name;
                    }

                    public void setAttri_name(String attri_name) {
                        this.attri_name = attri_name;
                    }

                    public String getSv_remark() {
                        return sv_remark;
                    }

                    public void setSv_remark(String sv_remark) {
                        this.sv_remark = sv_remark;
                    }

                    public boolean isIs_custom() {
                        return is_custom;
                    }

                    public void setIs_custom(boolean is_custom) {
                        this.is_custom = is_custom;
                    }

                    public boolean isIs_default() {
                        return is_default;
                    }

                    public void setIs_default(boolean is_default) {
                        this.is_default = is_default;
                    }

                    public boolean isEffective() {
                        return effective;
                    }

                    public void setEffective(boolean effective) {
                        this.effective = effective;
                    }

                    public ImagesInfoBeanXXXX getImages_info() {
                        return images_info;
                    }

                    public void setImages_info(ImagesInfoBeanXXXX images_info) {
                        this.images_info = images_info;
                    }

                    public int getParent_apec_id() {
                        return parent_apec_id;
                    }

                    public void setParent_apec_id(int parent_apec_id) {
                        this.parent_apec_id = parent_apec_id;
                    }

                    public int getSort() {
                        return sort;
                    }

                    public void setSort(int sort) {
                        this.sort = sort;
                    }

                    public String getAttri_user_id() {
                        return attri_user_id;
                    }

                    public void setAttri_user_id(String attri_user_id) {
                        this.attri_user_id = attri_user_id;
                    }

                    public int getAttri_id() {
                        return attri_id;
                    }

                    public void setAttri_id(int attri_id) {
                        this.attri_id = attri_id;
                    }

                    /**
                     * Declares no members, so images_info here records only presence.
                     */
                    public static class ImagesInfoBeanXXXX {
                    }
                }
            }
        }

        /**
         * One percentage rule attached to a product entry. It carries its own product fields
         * (sv_p_name, sv_p_barcode, prices, category ids), stored apart from the enclosing
         * ProductListBean. It also holds both a String sv_configtype and an int sv_config_type,
         * and both sv_grouping_name and sp_grouping_name. Each is a separate field, and setting
         * one leaves its look-alike unchanged.
         */
        public static class PercentagelistBean {

            private int productcategory_id;
            private int productsubcategory_id;
            private int sv_product_id;
            private int sv_config_id;
            private int sv_grouping_id;
            private int sv_achievement_type;
            /**
             * Stored as an int. Any fraction in a computed value must be cast away before setting,
             * for example (int) 4.8 stores 4.
             */
            private int sv_achievement_value;
            private int sv_extract_type;
            /**
             * Three pattern-and-value pairs: no_specified, specified and mnual. Each has a String
             * pattern and an int value. The bean never combines a pattern with its value or picks
             * one pair over another, so that choice belongs to whoever reads the rule.
             */
            private String sv_no_specified_pattern;
            private int sv_no_specified_value;
            private String sv_specified_pattern;
            private int sv_specified_value;
            private String sv_mnual_pattern;
            private int sv_mnual_value;
            private String sv_remarks;
            private String sv_creation_date;
            private String sv_created_by;
            private String sv_modification_date;
            private String sv_modified_by;
            private String sv_user_id;
            private boolean sv_is_active;
            private String sv_grouping_name;
            /**
             * Null until set. It is typed SetupBeanX, not the SetupBean used on ProductListBean,
             * even though the fields match.
             */
            private SetupBeanX setup;
            private String sv_configtype;
            private double sv_p_originalprice;
            private int sv_p_unitprice;
            private int sv_consume_type;
            private int sv_config_type;
            private String sv_p_name;
            private String sv_p_barcode;
            private String sp_grouping_name;
            /**
             * The employee list is null until set and is returned by reference. Adding an employee
             * through getEmployeelist changes this rule directly.
             */
            private List<EmployeelistBean> employeelist;

            public int getSv_config_id() {
                return sv_config_id;
            }

            public void setSv_config_id(int sv_config_id) {
                this.sv_config_id = sv_config_id;
            }

            public int getSv_product_id() {
                return sv_product_id;
            }

            public void setSv_product_id(int sv_product_id) {
                this.sv_product_id = sv_product_id;
            }

            public String getSv_user_id() {
                return sv_user_id;
            }

            public void setSv_user_id(String sv_user_id) {
                this.sv_user_id = sv_user_id;
            }

            public int getSv_grouping_id() {
                return sv_grouping_id;
            }

            public void setSv_grouping_id(int sv_grouping_id) {
                this.sv_grouping_id = sv_grouping_id;
            }

            public String getSp_grouping_name() {
                return sp_grouping_name;
            }

            public void setSp_grouping_name(String sp_grouping_name) {
                this.sp_grouping_name = sp_grouping_name;
            }

            public int getSv_achievement_type() {
                return sv_achievement_type;
            }

            public void setSv_achievement_type(int sv_achievement_type) {
                this.sv_achievement_type = sv_achievement_type;
            }

            public int getSv_achievement_value() {
                return sv_achievement_value;
            }

            public void setSv_achievement_value(int sv_achievement_value) {
                this.sv_achievement_value = sv_achievement_value;
            }

            public int getSv_extract_type() {
                return sv_extract_type;
            }

            public void setSv_extract_type(int sv_extract_type) {
                this.sv_extract_type = sv_extract_type;
            }

            public String getSv_no_specified_pattern() {
                return sv_no_specified_pattern;
            }

            public void setSv_no_specified_pattern(String sv_no_specified_pattern) {
                this.sv_no_specified_pattern = sv_no_specified_pattern;
            }

            public int getSv_no_specified_value() {
                return sv_no_specified_value;
            }

            public void setSv_no_specified_value(int sv_no_specified_value) {
                this.sv_no_specified_value = sv_no_specified_value;
            }

            public String getSv_specified_pattern() {
                return sv_specified_pattern;
            }

            public void setSv_specified_pattern(String sv_specified_pattern) {
                this.sv_specified_pattern = sv_specified_pattern;
            }

            public int getSv_specified_value() {
                return sv_specified_value;
            }

            public void setSv_specified_value(int sv_specified_value) {
                this.sv_specified_value = sv_specified_value;
            }

            public String getSv_mnual_pattern() {
                return sv_mnual_pattern;
            }

            public void setSv_mnual_pattern(String sv_mnual_pattern) {
                this.sv_mnual_pattern = sv_mnual_pattern;
            }

            public int getSv_mnual_value() {
                return sv_mnual_value;
            }

            public void setSv_mnual_value(int sv_mnual_value) {
                this.sv_mnual_value = sv_mnual_value;
            }

            public String getSv_remarks() {
                return sv_remarks;
            }

            public void setSv_remarks(String sv_remarks) {
                this.sv_remarks = sv_remarks;
            }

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

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public String getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(String sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public int getSv_consume_type() {
                return sv_consume_type;
            }

            public void setSv_consume_type(int sv_consume_type) {
                this.sv_consume_type = sv_consume_type;
            }

            public int getSv_config_type() {
                return sv_config_type;
            }

            public void setSv_config_type(int sv_config_type) {
                this.sv_config_type = sv_config_type;
            }

            public String getSv_configtype() {
                return sv_configtype;
            }

            public void setSv_configtype(String sv_configtype) {
                this.sv_configtype = sv_configtype;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public int getProductcategory_id() {
                return productcategory_id;
            }

            public void setProductcategory_id(int productcategory_id) {
                this.productcategory_id = productcategory_id;
            }
            public double getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(double sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }
            public int getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(int productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            public String getSv_grouping_name() {
                return sv_grouping_name;
            }

            public void setSv_grouping_name(String sv_grouping_name) {
                this.sv_grouping_name = sv_grouping_name;
            }

            public int getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(int sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public SetupBeanX getSetup() {
                return setup;
            }

            public void setSetup(SetupBeanX setup) {
                this.setup = setup;
            }

            public List<EmployeelistBean> getEmployeelist() {
                return employeelist;
            }

            public void setEmployeelist(List<EmployeelistBean> employeelist) {
                this.employeelist = employeelist;
            }

            /**
             * Field-for-field twin of ProductListBean.SetupBean, but a distinct class. Values must
             * be copied through the six accessor pairs to move between them.
             */
            public static class SetupBeanX {

                private boolean is_cashierhide;
                private boolean is_material_product;
                private boolean is_no_wholediscount;
                private int project_config_type;
                private int project_config_value;
                private boolean sv_is_monthly_performance;

                public boolean isIs_no_wholediscount() {
                    return is_no_wholediscount;
                }

                public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                    this.is_no_wholediscount = is_no_wholediscount;
                }

                public boolean isIs_cashierhide() {
                    return is_cashierhide;
                }

                public void setIs_cashierhide(boolean is_cashierhide) {
                    this.is_cashierhide = is_cashierhide;
                }

                public boolean isIs_material_product() {
                    return is_material_product;
                }

                public void setIs_material_product(boolean is_material_product) {
                    this.is_material_product = is_material_product;
                }

                public int getProject_config_type() {
                    return project_config_type;
                }

                public void setProject_config_type(int project_config_type) {
                    this.project_config_type = project_config_type;
                }

                public int getProject_config_value() {
                    return project_config_value;
                }

                public void setProject_config_value(int project_config_value) {
                    this.project_config_value = project_config_value;
                }

                public boolean isSv_is_monthly_performance() {
                    return sv_is_monthly_performance;
                }

                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }

            /**
             * One employee entry inside a percentage rule. Personal, branch and money values are
             * all stored independently. Age is not computed from sv_employee_birthday, and a
             * branch id is not looked up from sv_employee_branchName.
             */
            public static class EmployeelistBean {

                private String branchID;
                /**
                 * The four money ints are stored separately, and incomeTotal is not computed from
                 * the others. Setting adjustMoney to 100 and consumptionSummaryMoney to 200 leaves
                 * incomeTotal at 0 until it is set itself.
                 */
                private int adjustMoney;
                private int consumptionSummaryMoney;
                private int commissionSummaryMoney;
                private int incomeTotal;
                private String gender;

                private String sv_emp_no;
                /**
                 * These grouping fields are the employee's own and are independent of the rule's
                 * sv_grouping_id, sv_grouping_name and sp_grouping_name.
                 */
                private int sp_grouping_id;
                private String sp_grouping_name;
                private String sp_grouping_dec;
                /**
                 * Null until set. When present, it is an instance of a memberless class.
                 */
                private SpGroupingPrivilegeBean sp_grouping_privilege;

                private String user_id;
                private String sv_configtype;
                private String sv_app_config;

                /**
                 * Each employee carries its own commission list, null until set. Entries are
                 * ListCommissionBean objects.
                 */
                private List<ListCommissionBean> listCommission;
                private int sv_employee_id;
                private String sv_employee_name;
                private String sv_employee_birthday;
                private String sv_employee_idcard;
                private String sv_employee_photo;
                private String sv_employee_qq;
                private String sv_employee_phone;
                private String sv_employee_address;
                private String sv_employee_education;
                private int sv_employee_basepay;
                private String sv_employee_entrydate;
                private String sv_employee_leavedate;
                /**
                 * A boolean state, so it defaults to false on a new entry.
                 */
                private boolean sv_employee_state;
                private String sv_employee_number;
                private String sv_employee_cardnumber;
                private String sv_employee_remarks;
                private String sv_employee_adddate;
                private int sv_employee_addpeople;
                /**
                 * Also declared on each ListCommissionBean. No check keeps the employee's position
                 * id and its commission entries in agreement.
                 */
                private int sv_positionid;
                private int sv_employee_branch;
                private String sv_employee_branchName;
                /**
                 * An int set directly. The class does no date arithmetic against the birthday or
                 * entry date strings.
                 */
                private int sv_employee_age;

                public int getSv_employee_id() {
                    return sv_employee_id;
                }

                public void setSv_employee_id(int sv_employee_id) {
                    this.sv_employee_id = sv_employee_id;
                }

                public String getSv_employee_name() {
                    return sv_employee_name;
                }

                public void setSv_employee_name(String sv_employee_name) {
                    this.sv_employee_name = sv_employee_name;
                }

                public String getSv_employee_birthday() {
                    return sv_employee_birthday;
                }

                public void setSv_employee_birthday(String sv_employee_birthday) {
                    this.sv_employee_birthday = sv_employee_birthday;
                }

                public String getSv_employee_idcard() {
                    return sv_employee_idcard;
                }

                public void setSv_employee_idcard(String sv_employee_idcard) {
                    this.sv_employee_idcard = sv_employee_idcard;
                }

                public String getSv_employee_photo() {
                    return sv_employee_photo;
                }

                public void setSv_employee_photo(String sv_employee_photo) {
                    this.sv_employee_photo = sv_employee_photo;
                }

                public String getSv_employee_qq() {
                    return sv_employee_qq;
                }

                public void setSv_employee_qq(String sv_employee_qq) {
                    this.sv_employee_qq = sv_employee_qq;
                }

                public String getSv_employee_phone() {
                    return sv_employee_phone;
                }

                public void setSv_employee_phone(String sv_employee_phone) {
                    this.sv_employee_phone = sv_employee_phone;
                }

                public String getSv_employee_address() {
                    return sv_employee_address;
                }

                public void setSv_employee_address(String sv_employee_address) {
                    this.sv_employee_address = sv_employee_address;
                }

                public String getSv_employee_education() {
                    return sv_employee_education;
                }

                public void setSv_employee_education(String sv_employee_education) {
                    this.sv_employee_education = sv_employee_education;
                }

                public int getSv_employee_basepay() {
                    return sv_employee_basepay;
                }

                public void setSv_employee_basepay(int sv_employee_basepay) {
                    this.sv_employee_basepay = sv_employee_basepay;
                }

                public String getSv_employee_entrydate() {
                    return sv_employee_entrydate;
                }

                public void setSv_employee_entrydate(String sv_employee_entrydate) {
                    this.sv_employee_entrydate = sv_employee_entrydate;
                }

                public String getSv_employee_leavedate() {
                    return sv_employee_leavedate;
                }

                public void setSv_employee_leavedate(String sv_employee_leavedate) {
                    this.sv_employee_leavedate = sv_employee_leavedate;
                }

                public boolean isSv_employee_state() {
                    return sv_employee_state;
                }

                public void setSv_employee_state(boolean sv_employee_state) {
                    this.sv_employee_state = sv_employee_state;
                }

                public String getSv_employee_number() {
                    return sv_employee_number;
                }

                public void setSv_employee_number(String sv_employee_number) {
                    this.sv_employee_number = sv_employee_number;
                }

                public String getSv_employee_cardnumber() {
                    return sv_employee_cardnumber;
                }

                public void setSv_employee_cardnumber(String sv_employee_cardnumber) {
                    this.sv_employee_cardnumber = sv_employee_cardnumber;
                }

                public String getSv_employee_remarks() {
                    return sv_employee_remarks;
                }

                public void setSv_employee_remarks(String sv_employee_remarks) {
                    this.sv_employee_remarks = sv_employee_remarks;
                }

                public String getSv_employee_adddate() {
                    return sv_employee_adddate;
                }

                public void setSv_employee_adddate(String sv_employee_adddate) {
                    this.sv_employee_adddate = sv_employee_adddate;
                }

                public int getSv_employee_addpeople() {
                    return sv_employee_addpeople;
                }

                public void setSv_employee_addpeople(int sv_employee_addpeople) {
                    this.sv_employee_addpeople = sv_employee_addpeople;
                }

                public int getSv_positionid() {
                    return sv_positionid;
                }

                public void setSv_positionid(int sv_positionid) {
                    this.sv_positionid = sv_positionid;
                }

                public int getSv_employee_branch() {
                    return sv_employee_branch;
                }

                public void setSv_employee_branch(int sv_employee_branch) {
                    this.sv_employee_branch = sv_employee_branch;
                }

                public String getSv_employee_branchName() {
                    return sv_employee_branchName;
                }

                public void setSv_employee_branchName(String sv_employee_branchName) {
                    this.sv_employee_branchName = sv_employee_branchName;
                }

                public int getSv_employee_age() {
                    return sv_employee_age;
                }

                public void setSv_employee_age(int sv_employee_age) {
                    this.sv_employee_age = sv_employee_age;
                }

                public String getBranchID() {
                    return branchID;
                }

                public void setBranchID(String branchID) {
                    this.branchID = branchID;
                }

                public int getAdjustMoney() {
                    return adjustMoney;
                }

                public void setAdjustMoney(int adjustMoney) {
                    this.adjustMoney = adjustMoney;
                }

                public int getConsumptionSummaryMoney() {
                    return consumptionSummaryMoney;
                }

                public void setConsumptionSummaryMoney(int consumptionSummaryMoney) {
                    this.consumptionSummaryMoney = consumptionSummaryMoney;
                }

                public int getCommissionSummaryMoney() {
                    return commissionSummaryMoney;
                }

                public void setCommissionSummaryMoney(int commissionSummaryMoney) {
                    this.commissionSummaryMoney = commissionSummaryMoney;
                }

                public int getIncomeTotal() {
                    return incomeTotal;
                }

                public void setIncomeTotal(int incomeTotal) {
                    this.incomeTotal = incomeTotal;
                }

                public String getGender() {
                    return gender;
                }

                public void setGender(String gender) {
                    this.gender = gender;
                }

                public String getSv_emp_no() {
                    return sv_emp_no;
                }

                public void setSv_emp_no(String sv_emp_no) {
                    this.sv_emp_no = sv_emp_no;
                }

                public int getSp_grouping_id() {
                    return sp_grouping_id;
                }

                public void setSp_grouping_id(int sp_grouping_id) {
                    this.sp_grouping_id = sp_grouping_id;
                }

                public String getSp_grouping_name() {
                    return sp_grouping_name;
                }

                public void setSp_grouping_name(String sp_grouping_name) {
                    this.sp_grouping_name = sp_grouping_name;
                }

                public String getSp_grouping_dec() {
                    return sp_grouping_dec;
                }

                public void setSp_grouping_dec(String sp_grouping_dec) {
                    this.sp_grouping_dec = sp_grouping_dec;
                }

                public SpGroupingPrivilegeBean getSp_grouping_privilege() {
                    return sp_grouping_privilege;
                }

                public void setSp_grouping_privilege(SpGroupingPrivilegeBean sp_grouping_privilege) {
                    this.sp_grouping_privilege = sp_grouping_privilege;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getSv_configtype() {
                    return sv_configtype;
                }

                public void setSv_configtype(String sv_configtype) {
                    this.sv_configtype = sv_configtype;
                }

                public String getSv_app_config() {
                    return sv_app_config;
                }

                public void setSv_app_config(String sv_app_config) {
                    this.sv_app_config = sv_app_config;
                }

                public List<ListCommissionBean> getListCommission() {
                    return listCommission;
                }

                public void setListCommission(List<ListCommissionBean> listCommission) {
                    this.listCommission = listCommission;
                }

                /**
                 * Declares no members, so sp_grouping_privilege distinguishes only null from
                 * present.
                 */
                public static class SpGroupingPrivilegeBean {

                }

                /**
                 * One commission entry with int money bounds and an int ratio. No check ensures
                 * sv_minmoney is less than or equal to sv_maxmoney, so a minimum of 500 with a
                 * maximum of 100 is stored as given.
                 */
                public static class ListCommissionBean {

                    private int sv_commissionid;
                    private String sv_commissionname;
                    private String sv_classificationid;
                    private String sv_userid;
                    private int sv_positionid;
                    private int sv_configid;
                    /**
                     * An int, so it cannot hold a fraction such as 0.15. The double
                     * sv_p_commissionratio on ProductListBean is a separate field.
                     */
                    private int sv_commissionratio;
                    private int sv_commissiontype;
                    private int sv_minmoney;
                    private int sv_maxmoney;
                    private String sv_configtype;

                    public int getSv_commissionid() {
                        return sv_commissionid;
                    }

                    public void setSv_commissionid(int sv_commissionid) {
                        this.sv_commissionid = sv_commissionid;
                    }

                    public String getSv_commissionname() {
                        return sv_commissionname;
                    }

                    public void setSv_commissionname(String sv_commissionname) {
                        this.sv_commissionname = sv_commissionname;
                    }

                    public String getSv_classificationid() {
                        return sv_classificationid;
                    }

                    public void setSv_classificationid(String sv_classificationid) {
                        this.sv_classificationid = sv_classificationid;
                    }

                    public String getSv_userid() {
                        return sv_userid;
                    }

                    public void setSv_userid(String sv_userid) {
                        this.sv_userid = sv_userid;
                    }

                    public int getSv_positionid() {
                        return sv_positionid;
                    }

                    public void setSv_positionid(int sv_positionid) {
                        this.sv_positionid = sv_positionid;
                    }

                    public int getSv_configid() {
                        return sv_configid;
                    }

                    public void setSv_configid(int sv_configid) {
                        this.sv_configid = sv_configid;
                    }

                    public int getSv_commissionratio() {
                        return sv_commissionratio;
                    }

                    public void setSv_commissionratio(int sv_commissionratio) {
                        this.sv_commissionratio = sv_commissionratio;
                    }

                    public int getSv_commissiontype() {
                        return sv_commissiontype;
                    }

                    public void setSv_commissiontype(int sv_commissiontype) {
                        this.sv_commissiontype = sv_commissiontype;
                    }

                    public int getSv_minmoney() {
                        return sv_minmoney;
                    }

                    public void setSv_minmoney(int sv_minmoney) {
                        this.sv_minmoney = sv_minmoney;
                    }

                    public int getSv_maxmoney() {
                        return sv_maxmoney;
                    }

                    public void setSv_maxmoney(int sv_maxmoney) {
                        this.sv_maxmoney = sv_maxmoney;
                    }

                    public String getSv_configtype() {
                        return sv_configtype;
                    }

                    public void setSv_configtype(String sv_configtype) {
                        this.sv_configtype = sv_configtype;
                    }
                }
            }
        }

        /**
         * One unit entry for a product. Nothing here or in the owning list ensures that exactly
         * one entry has sv_main_unit true, or that sv_main_unit_id points at an entry in the list.
         */
        public static class SvMultiunitlistBean {

            private int id;
            private int product_id;
            private int sv_unit_id;
            private String sv_unit_name;
            private boolean sv_main_unit;
            private int sv_main_unit_id;
            /**
             * An int ratio with no zero check. A caller that divides by it must guard against the
             * default value of 0 itself.
             */
            private int sv_ratio_value;
            private int sv_unit_type;
            private int sv_unit_state;
            private boolean sv_is_active;
            private int sv_unitprice;
            private String sv_unit_no;
            /**
             * This unit-level storage count is separate from the entry's sv_p_storage and is not
             * derived from it by sv_ratio_value.
             */
            private int sv_storage;

            public int getSv_storage() {
                return sv_storage;
            }

            public void setSv_storage(int sv_storage) {
                this.sv_storage = sv_storage;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getSv_unit_id() {
                return sv_unit_id;
            }

            public void setSv_unit_id(int sv_unit_id) {
                this.sv_unit_id = sv_unit_id;
            }

            public int getSv_main_unit_id() {
                return sv_main_unit_id;
            }

            public void setSv_main_unit_id(int sv_main_unit_id) {
                this.sv_main_unit_id = sv_main_unit_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public int getSv_ratio_value() {
                return sv_ratio_value;
            }

            public void setSv_ratio_value(int sv_ratio_value) {
                this.sv_ratio_value = sv_ratio_value;
            }

            public String getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(String sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            public int getSv_unit_type() {
                return sv_unit_type;
            }

            public void setSv_unit_type(int sv_unit_type) {
                this.sv_unit_type = sv_unit_type;
            }

            public int getSv_unit_state() {
                return sv_unit_state;
            }

            public void setSv_unit_state(int sv_unit_state) {
                this.sv_unit_state = sv_unit_state;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public int getSv_unitprice() {
                return sv_unitprice;
            }

            public void setSv_unitprice(int sv_unitprice) {
                this.sv_unitprice = sv_unitprice;
            }

            public String getSv_unit_no() {
                return sv_unit_no;
            }

            public void setSv_unit_no(String sv_unit_no) {
                this.sv_unit_no = sv_unit_no;
            }

            public boolean isSv_main_unit() {
                return sv_main_unit;
            }

            public void setSv_main_unit(boolean sv_main_unit) {
                this.sv_main_unit = sv_main_unit;
            }
        }

        /**
         * One group of a package product. count is not derived from packageproduct_list's size,
         * and no check keeps it within maxSelect. A list of three entries with count left unset
         * still reads 0, and a count of 5 with maxSelect 2 is stored as given.
         */
        public static class PackageproductTitleBean {

            private String guid;
            private int id;
            private String name;
            private int type;
            private int maxSelect;
            private int count;
            /**
             * The sort value is stored only and does not order the package groups or their
             * entries.
             */
            private int sort;
            private String required_remarks;
            private List<PackageproductListBean> packageproduct_list;

            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getMaxSelect() {
                return maxSelect;
            }

            public void setMaxSelect(int maxSelect) {
                this.maxSelect = maxSelect;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public String getRequired_remarks() {
                return required_remarks;
            }

            public void setRequired_remarks(String required_remarks) {
                this.required_remarks = required_remarks;
            }

            public List<PackageproductListBean> getPackageproduct_list() {
                return packageproduct_list;
            }

            public void setPackageproduct_list(List<PackageproductListBean> packageproduct_list) {
                this.packageproduct_list = packageproduct_list;
            }

            /**
             * One selectable item in a package group. Its guid is not checked against the owning
             * PackageproductTitleBean's guid, and its groupingid is not checked against that
             * title's id.
             */
            public static class PackageproductListBean {

                private int product_list_id;
                private String sv_p_barcode;
                private String sv_p_name;
                private String sv_pc_name;
                private int sv_p_storage;
                private String sv_p_specs;
                private String user_id;
                private String sv_unit_name;
                /**
                 * Both add_price and product_number are ints, so a fractional surcharge or
                 * quantity must be cast before setting, which drops the fraction.
                 */
                private int add_price;
                private int product_number;
                private int groupingid;
                private String guid;
                /**
                 * "isIs_required" becomes the property "is_required". The flag is only stored: no
                 * count of required items is kept on the group.
                 */
                private boolean is_required;

                public int getProduct_list_id() {
                    return product_list_id;
                }

                public void setProduct_list_id(int product_list_id) {
                    this.product_list_id = product_list_id;
                }

                public int getAdd_price() {
                    return add_price;
                }

                public void setAdd_price(int add_price) {
                    this.add_price = add_price;
                }

                public boolean isIs_required() {
                    return is_required;
                }

                public void setIs_required(boolean is_required) {
                    this.is_required = is_required;
                }

                public int getProduct_number() {
                    return product_number;
                }

                public void setProduct_number(int product_number) {
                    this.product_number = product_number;
                }

                public int getGroupingid() {
                    return groupingid;
                }

                public void setGroupingid(int groupingid) {
                    this.groupingid = groupingid;
                }

                public String getGuid() {
                    return guid;
                }

                public void setGuid(String guid) {
                    this.guid = guid;
                }

                public String getSv_p_barcode() {
                    return sv_p_barcode;
                }

                public void setSv_p_barcode(String sv_p_barcode) {
                    this.sv_p_barcode = sv_p_barcode;
                }

                public String getSv_p_specs() {
                    return sv_p_specs;
                }

                public void setSv_p_specs(String sv_p_specs) {
                    this.sv_p_specs = sv_p_specs;
                }

                public String getSv_unit_name() {
                    return sv_unit_name;
                }

                public void setSv_unit_name(String sv_unit_name) {
                    this.sv_unit_name = sv_unit_name;
                }

                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
                }

                public String getSv_p_name() {
                    return sv_p_name;
                }

                public void setSv_p_name(String sv_p_name) {
                    this.sv_p_name = sv_p_name;
                }

                public String getSv_pc_name() {
                    return sv_pc_name;
                }

                public void setSv_pc_name(String sv_pc_name) {
                    this.sv_pc_name = sv_pc_name;
                }

                public int getSv_p_storage() {
                    return sv_p_storage;
                }

                public void setSv_p_storage(int sv_p_storage) {
                    this.sv_p_storage = sv_p_storage;
                }
            }
        }
    }
}
