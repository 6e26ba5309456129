/*
 * Holds a request as a plain serializable bean. The outer class keeps a flat set of scalar fields
 * plus a list of PrlistBean rows, and each row keeps its own scalars plus a list of
 * SvPImagesListBean entries and a list of ProductTasteListBean entries. No method computes or
 * checks anything: each setter assigns its argument to one field and each getter returns one
 * field. Values therefore enter through setters, reflection or deserialization and leave unchanged
 * through getters. Fields at different levels are never derived from one another, so callers must
 * keep related values consistent themselves, and since no member is synchronized or volatile, an
 * instance shared across threads needs outside coordination.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class name,
 * interfaces, fields and non-private methods. Adding, removing or retyping a member changes it,
 * and bytes written before such a change then fail to load with InvalidClassException. Writing an
 * instance also writes prlist and every object reachable from it, which succeeds only when each
 * list implementation held there is serializable, as ArrayList is. With no constructor declared,
 * the compiler supplies a public no-argument one.
 */
public class RequestGuadan implements Serializable {

    /**
     * A new instance starts with every String and List field null, every int 0, every double 0.0
     * and every boolean false. Because those primitives cannot be absent, a reader cannot tell a
     * field that was never set from one set to 0 or false, and this holds at every level of the
     * bean.
     */
    private String sv_table_id;
    /**
     * Kept as String here, while PrlistBean declares a field of the same name as int, and likewise
     * for sv_order_list_id below. Moving a value down needs Integer.parseInt, which throws
     * NumberFormatException for null, an empty string or text such as "12a". Moving it up with
     * String.valueOf turns 0 into "0", so an unset row id becomes a non-empty string.
     */
    private String sv_without_list_id;
    private String sv_order_list_id;
    /**
     * PrlistBean also declares a String wt_nober. The two are independent fields, so setting this
     * one leaves every row's copy as it was, and nothing here checks that they match.
     */
    private String wt_nober;
    /**
     * The same holds for user_id, which PrlistBean also declares as String: each level stores its
     * own copy and neither is filled from the other.
     */
    private String user_id;
    private String sv_catering_grade;
    /**
     * Held as int, so a fraction cannot be stored here. Assigning a double needs a cast that drops
     * the fraction toward zero, so 3.9 becomes 3.
     */
    private int sv_person_num;
    private boolean sv_table_is_together;
    /**
     * The field name starts with a capital letter, so its accessors are isContinueToAddFood and
     * setContinueToAddFood. Under JavaBeans introspection the property is continueToAddFood, while
     * a tool that maps by field name sees ContinueToAddFood; the two spellings differ only in
     * case.
     */
    private boolean ContinueToAddFood;
    /**
     * Stored as raw text. Nothing in this class parses it or checks that it is well formed, so a
     * malformed or empty value is kept and handed back as is.
     */
    private String order_product_json_str;
    private boolean sv_is_active;
    /**
     * Declared String at this level, but PrlistBean and ProductTasteListBean declare sv_created_by
     * as int, and ProductTasteListBean also declares sv_modified_by as int while the other two
     * levels use String. Copying between levels therefore needs a parse or String.valueOf, with
     * the same null and empty-string failures as the id fields.
     */
    private String sv_created_by;
    /**
     * Date and time values in this class are plain strings kept exactly as supplied. Nothing
     * parses them or applies a time zone, so ordering two of them as strings gives time order only
     * if every writer uses the same fixed-width format.
     */
    private String sv_modification_date;
    private String sv_modified_by;
    private int sv_operator_type;
    private String wt_operator;
    private String wt_datetime;
    private int wt_state;
    private String member_id;
    private int sv_order_state;
    private boolean sv_isbeforehand;
    private boolean sv_shop_order_is_active;
    private int sv_shop_payment_status;
    private int sv_shop_user_id;
    private int sv_shop_order_failure;
    /**
     * Declared int, unlike the boolean fields around it, so it can hold any integer. Its getter is
     * therefore getSv_mobile_order_is_accept rather than an is-prefixed one.
     */
    private int sv_mobile_order_is_accept;
    /**
     * Another capitalized field. Its accessors getThisShopName and setThisShopName map to the
     * JavaBeans property thisShopName, and the setter relies on its lower-case parameter name to
     * reach the field.
     */
    private String ThisShopName;

    private int sv_delivery_status;

    private int sv_shipping_methods;
    /**
     * Separate from sv_payment declared further down. Both are int, and nothing here links one to
     * the other.
     */
    private int sv_payment_type;


    /**
     * Reads a field declared further down. Java lets any method use a field wherever it sits in
     * the class body, so the order of declarations in this file has no run-time effect.
     */
    public String getSv_confirm_receipt_time() {
        return sv_confirm_receipt_time;
    }

    public void setSv_confirm_receipt_time(String sv_confirm_receipt_time) {
        this.sv_confirm_receipt_time = sv_confirm_receipt_time;
    }

    public String getSv_deliver_goods_time() {
        return sv_deliver_goods_time;
    }

    public void setSv_deliver_goods_time(String sv_deliver_goods_time) {
        this.sv_deliver_goods_time = sv_deliver_goods_time;
    }

    private String sv_region_name;

    private String sv_table_name;

    private String sv_confirm_receipt_time;
    private String sv_deliver_goods_time;


    private int sv_payment;

    private int sv_coupon_id;
    /**
     * This amount and sv_order_actual_money are double, while sv_order_discount next to it is int.
     * No method relates them, so any total or difference is worked out by callers. Putting a
     * double into the int field needs a cast that truncates toward zero: (int) 8.5 gives 8 and
     * (int) -8.5 gives -8.
     */
    private double sv_order_receivable;
    private int sv_order_discount;
    private double sv_order_actual_money;
    private double sv_member_discount;
    /**
     * Nothing updates this value when prlist changes. After a row is added to the list it still
     * reports its earlier value, 0 by default, until setSv_product_num is called.
     */
    private int sv_product_num;
    private int sv_record_id;
    private int sv_order_print_status;
    private String sv_remark;
    private String sv_sys_ordernumber;
    private int sv_order_nober_id;
    private int sv_order_source;
    /**
     * A separate int field next to the String sv_without_list_id. Setting one does not change the
     * other, and no method converts between them.
     */
    private int sv_without_list_id_offied;

    private String sv_receipt_phone;

    private String sv_receipt_address;
    private String sv_receipt_name;

    private String sv_table_opendate;
    /**
     * This text field, order_product_json_str and prlist are each set on their own. None is
     * rebuilt from another here, so a change to prlist is not reflected in either string.
     */
    private String order_product_list_json;

    private int sv_receipt_id;
    private int sv_order_data_type;

    /**
     * Declared with the List interface and null until setPrlist runs, so code that loops over
     * getPrlist() must check for null first. The bean keeps the very list object it was given, so
     * adds and removes made through the caller's reference or through the getter are seen by both.
     */
    private List<PrlistBean> prlist;


    public int getSv_order_data_type() {
        return sv_order_data_type;
    }

    public void setSv_order_data_type(int sv_order_data_type) {
        this.sv_order_data_type = sv_order_data_type;
    }

    public int getSv_without_list_id_offied() {
        return sv_without_list_id_offied;
    }

    public void setSv_without_list_id_offied(int sv_without_list_id_offied) {
        this.sv_without_list_id_offied = sv_without_list_id_offied;
    }

    public String getWt_nober() {
        return wt_nober;
    }

    public void setWt_nober(String wt_nober) {
        this.wt_nober = wt_nober;
    }

    public String getSv_order_list_id() {
        return sv_order_list_id;
    }

    public void setSv_order_list_id(String sv_order_list_id) {
        this.sv_order_list_id = sv_order_list_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWt_operator() {
        return wt_operator;
    }

    public void setWt_operator(String wt_operator) {
        this.wt_operator = wt_operator;
    }

    public String getWt_datetime() {
        return wt_datetime;
    }

    public void setWt_datetime(String wt_datetime) {
        this.wt_datetime = wt_datetime;
    }

    public int getWt_state() {
        return wt_state;
    }

    public void setWt_state(int wt_state) {
        this.wt_state = wt_state;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public int getSv_payment() {
        return sv_payment;
    }

    public void setSv_payment(int sv_payment) {
        this.sv_payment = sv_payment;
    }

    public int getSv_order_state() {
        return sv_order_state;
    }

    public void setSv_order_state(int sv_order_state) {
        this.sv_order_state = sv_order_state;
    }

    /**
     * Boolean accessors in this class use the is prefix, so the JavaBeans property here is
     * sv_is_active. PrlistBean and ProductTasteListBean each have their own sv_is_active, and
     * setting this one changes neither.
     */
    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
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

    public int getSv_operator_type() {
        return sv_operator_type;
    }

    public void setSv_operator_type(int sv_operator_type) {
        this.sv_operator_type = sv_operator_type;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public String getSv_sys_ordernumber() {
        return sv_sys_ordernumber;
    }

    public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
        this.sv_sys_ordernumber = sv_sys_ordernumber;
    }

    public int getSv_order_nober_id() {
        return sv_order_nober_id;
    }

    public void setSv_order_nober_id(int sv_order_nober_id) {
        this.sv_order_nober_id = sv_order_nober_id;
    }

    public String getSv_table_id() {
        return sv_table_id;
    }

    public void setSv_table_id(String sv_table_id) {
        this.sv_table_id = sv_table_id;
    }

    public String getSv_catering_grade() {
        return sv_catering_grade;
    }

    public void setSv_catering_grade(String sv_catering_grade) {
        this.sv_catering_grade = sv_catering_grade;
    }

    public int getSv_person_num() {
        return sv_person_num;
    }

    public void setSv_person_num(int sv_person_num) {
        this.sv_person_num = sv_person_num;
    }


    public int getSv_order_source() {
        return sv_order_source;
    }

    public void setSv_order_source(int sv_order_source) {
        this.sv_order_source = sv_order_source;
    }

    public boolean isSv_table_is_together() {
        return sv_table_is_together;
    }

    public void setSv_table_is_together(boolean sv_table_is_together) {
        this.sv_table_is_together = sv_table_is_together;
    }


    public boolean isContinueToAddFood() {
        return ContinueToAddFood;
    }

    /**
     * The parameter begins with a lower-case letter and the field with an upper-case one, so the
     * bare name on the left is the field. If the parameter were renamed to ContinueToAddFood it
     * would shadow the field: the line would assign the parameter to itself, and the field would
     * keep its old value.
     */
    public void setContinueToAddFood(boolean continueToAddFood) {
        ContinueToAddFood = continueToAddFood;
    }

    public int getSv_payment_type() {
        return sv_payment_type;
    }

    public void setSv_payment_type(int sv_payment_type) {
        this.sv_payment_type = sv_payment_type;
    }

    public int getSv_mobile_order_is_accept() {
        return sv_mobile_order_is_accept;
    }

    public void setSv_mobile_order_is_accept(int sv_mobile_order_is_accept) {
        this.sv_mobile_order_is_accept = sv_mobile_order_is_accept;
    }


    public boolean isSv_shop_order_is_active() {
        return sv_shop_order_is_active;
    }

    public void setSv_shop_order_is_active(boolean sv_shop_order_is_active) {
        this.sv_shop_order_is_active = sv_shop_order_is_active;
    }

    public int getSv_shop_payment_status() {
        return sv_shop_payment_status;
    }

    public void setSv_shop_payment_status(int sv_shop_payment_status) {
        this.sv_shop_payment_status = sv_shop_payment_status;
    }

    public int getSv_shop_user_id() {
        return sv_shop_user_id;
    }

    public void setSv_shop_user_id(int sv_shop_user_id) {
        this.sv_shop_user_id = sv_shop_user_id;
    }

    public int getSv_receipt_id() {
        return sv_receipt_id;
    }

    public void setSv_receipt_id(int sv_receipt_id) {
        this.sv_receipt_id = sv_receipt_id;
    }

    public int getSv_shop_order_failure() {
        return sv_shop_order_failure;
    }

    public void setSv_shop_order_failure(int sv_shop_order_failure) {
        this.sv_shop_order_failure = sv_shop_order_failure;
    }

    public int getSv_shipping_methods() {
        return sv_shipping_methods;
    }

    public void setSv_shipping_methods(int sv_shipping_methods) {
        this.sv_shipping_methods = sv_shipping_methods;
    }

    public int getSv_delivery_status() {
        return sv_delivery_status;
    }

    public void setSv_delivery_status(int sv_delivery_status) {
        this.sv_delivery_status = sv_delivery_status;
    }

    public double getSv_member_discount() {
        return sv_member_discount;
    }

    public void setSv_member_discount(double sv_member_discount) {
        this.sv_member_discount = sv_member_discount;
    }

    public int getSv_order_discount() {
        return sv_order_discount;
    }

    public void setSv_order_discount(int sv_order_discount) {
        this.sv_order_discount = sv_order_discount;
    }

    public int getSv_coupon_id() {
        return sv_coupon_id;
    }

    public void setSv_coupon_id(int sv_coupon_id) {
        this.sv_coupon_id = sv_coupon_id;
    }

    public int getSv_product_num() {
        return sv_product_num;
    }

    public void setSv_product_num(int sv_product_num) {
        this.sv_product_num = sv_product_num;
    }

    public double getSv_order_receivable() {
        return sv_order_receivable;
    }

    public void setSv_order_receivable(double sv_order_receivable) {
        this.sv_order_receivable = sv_order_receivable;
    }

    public double getSv_order_actual_money() {
        return sv_order_actual_money;
    }

    public void setSv_order_actual_money(double sv_order_actual_money) {
        this.sv_order_actual_money = sv_order_actual_money;
    }


    public int getSv_record_id() {
        return sv_record_id;
    }

    public void setSv_record_id(int sv_record_id) {
        this.sv_record_id = sv_record_id;
    }

    public int getSv_order_print_status() {
        return sv_order_print_status;
    }

    public void setSv_order_print_status(int sv_order_print_status) {
        this.sv_order_print_status = sv_order_print_status;
    }

    public String getOrder_product_json_str() {
        return order_product_json_str;
    }

    public void setOrder_product_json_str(String order_product_json_str) {
        this.order_product_json_str = order_product_json_str;
    }

    public String getThisShopName() {
        return ThisShopName;
    }

    /**
     * Same case-based pattern as setContinueToAddFood: the lower-case parameter keeps the
     * unqualified assignment pointed at the field.
     */
    public void setThisShopName(String thisShopName) {
        ThisShopName = thisShopName;
    }

    public String getOrder_product_list_json() {
        return order_product_list_json;
    }

    public void setOrder_product_list_json(String order_product_list_json) {
        this.order_product_list_json = order_product_list_json;
    }

    public String getSv_receipt_name() {
        return sv_receipt_name;
    }

    public void setSv_receipt_name(String sv_receipt_name) {
        this.sv_receipt_name = sv_receipt_name;
    }

    public String getSv_receipt_phone() {
        return sv_receipt_phone;
    }

    public void setSv_receipt_phone(String sv_receipt_phone) {
        this.sv_receipt_phone = sv_receipt_phone;
    }

    public String getSv_receipt_address() {
        return sv_receipt_address;
    }

    public void setSv_receipt_address(String sv_receipt_address) {
        this.sv_receipt_address = sv_receipt_address;
    }


    public String getSv_region_name() {
        return sv_region_name;
    }

    public void setSv_region_name(String sv_region_name) {
        this.sv_region_name = sv_region_name;
    }

    public String getSv_table_name() {
        return sv_table_name;
    }

    public void setSv_table_name(String sv_table_name) {
        this.sv_table_name = sv_table_name;
    }

    public String getSv_table_opendate() {
        return sv_table_opendate;
    }

    public void setSv_table_opendate(String sv_table_opendate) {
        this.sv_table_opendate = sv_table_opendate;
    }

    public boolean isSv_isbeforehand() {
        return sv_isbeforehand;
    }

    public void setSv_isbeforehand(boolean sv_isbeforehand) {
        this.sv_isbeforehand = sv_isbeforehand;
    }

    /**
     * Callers receive the same list object on every call until setPrlist replaces it. A reference
     * taken earlier keeps pointing at the old list and does not see a later replacement.
     */
    public List<PrlistBean> getPrlist() {
        return prlist;
    }

    /**
     * Replaces the list reference as a whole, and passing null makes getPrlist return null again.
     * sv_product_num and the two raw text fields are left untouched.
     */
    public void setPrlist(List<PrlistBean> prlist) {
        this.prlist = prlist;
    }

    /**
     * Being static, a PrlistBean holds no reference to an enclosing RequestGuadan, so it can be
     * built on its own with new RequestGuadan.PrlistBean(). The same row can be placed in several
     * outer lists, and serializing a row does not pull in any outer object. Like the outer class
     * it declares no serialVersionUID and no constructor, so it gets the compiler's public
     * no-argument one.
     */
    public static class PrlistBean implements Serializable {

        private String type;

        /**
         * Row-level identifiers are mixed: id, product_id and sv_without_product_id are int, while
         * productcategory_id and order_id are String. Comparisons across them need conversion, and
         * an int id that was never set reads 0.
         */
        private int id;
        private String wt_nober;
        private int product_id;
        private String sv_qr_code_image_path;
        private String product_nober;
        private String sv_p_name;
        private String sv_p_barcode;
        private String sv_p_specs;
        private String sv_remark;
        private String sv_p_unit;
        /**
         * Several price-named fields coexist with different types: product_unitprice,
         * sv_p_unitprice and product_price are double, while old_product_unitprice,
         * sv_product_unitprice and sv_original_product_price are int. Each is read and written on
         * its own, and no method keeps them in step.
         */
        private double  product_unitprice;
        /**
         * Being int, this field cannot keep a fraction: storing 12.9 here through a cast leaves
         * 12. Copying product_unitprice here and back therefore does not round-trip.
         */
        private int old_product_unitprice;
        private int old_product_total;
        /**
         * Held as String, while producttype_id and productsubcategory_id below are int, so the
         * three need different handling when read or compared.
         */
        private String productcategory_id;
        private String attributedetail_id;
        /**
         * A boolean whose accessors are isNew_add and setNew_add. It starts false on every new
         * row.
         */
        private boolean new_add;

        /**
         * The discount-named doubles of this row (product_discount, product_discount_new and
         * product_orig_discount) and product_pleased are independent. Nothing here derives
         * product_total or any other value from them.
         */
        private double product_discount;
        private double product_discount_new;
        private double product_pleased;
        private double product_orig_discount;
        /**
         * product_total is double, while product_total_bak further down is int. Keeping a copy in
         * the int field drops the fraction, so 25.75 is kept as 25.
         */
        private double product_total;
        /**
         * Declared double, so fractional values such as 0.5 are stored as given, while
         * sv_product_old_num is int. Copying 2.75 there through a cast yields 2.
         */
        private double product_num;
        private int order_jifen;
        private int order_stutia;
        private String discounttype;
        private String order_number;
        private String order_datetime;
        /**
         * Separate from sv_product_type declared below. Both are int, and setting one leaves the
         * other unchanged.
         */
        private int product_type;


        private String more_barcode;

        private int producttype_id;
        private int productsubcategory_id;
        /**
         * These three values are kept as text, as are sv_p_discount, sv_p_commissiontype and
         * sv_p_commissionratio. A caller converting one with Double.parseDouble gets
         * NullPointerException for null and NumberFormatException for an empty string, while
         * Integer.parseInt throws NumberFormatException for both.
         */
        private String sv_p_mindiscount;
        private String sv_p_minunitprice;
        private String sv_p_memberprice;
        private String sv_cheprod_datenum;
        private String sv_cheprod_datetime;
        private String sv_cheprod_operator;
        private int sv_created_by;
        private String sv_creation_date;
        private String sv_modification_date;
        private String sv_modified_by;

        /**
         * sv_p_images and sv_p_images2 are plain strings, and sv_p_imagesList further down is a
         * list. The three are set independently, so filling the list does not change either
         * string.
         */
        private String sv_p_images;
        private String sv_p_images2;

        private boolean sv_p_isonlypoint;

        private String sv_pt_name;
        private String sv_psc_name;
        private int sv_p_status;
        private String sv_pc_name;
        private String sv_p_expirationdate;
        private String sv_p_discount;
        private String sv_p_remark;
        private String sv_p_adddate;
        private int sv_product_integral;
        private String sv_p_commissiontype;
        private String sv_p_commissionratio;
        private String sv_catering_grade;

        /**
         * Null until set, like every list in this class. Each entry carries its own isdefault
         * flag, and nothing checks how many entries in one list have it set, so zero, one or
         * several may.
         */
        private List<SvPImagesListBean> sv_p_imagesList;

        /**
         * Accessors are isIscalculate and setIscalculate, which give the JavaBeans property
         * iscalculate.
         */
        private boolean iscalculate;
        private int sv_pricing_method;

        private String sv_mnemonic_code;
        private String sv_p_artno;

        private String sv_p_isn;
        /**
         * Because the field name itself begins with is, its accessors are isIsBarCode and
         * setIsBarCode, which JavaBeans introspection maps back to a property named isBarCode.
         */
        private boolean isBarCode;

        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        private boolean sv_product_main;


        private String sv_move_p_name;
        /**
         * sv_move_p_unitprice and sv_move_freight are int, so fractional amounts need a cast and
         * lose their fraction. sv_move_p_name and sv_move_p_details are text.
         */
        private int sv_move_p_unitprice;
        private int sv_move_freight;
        private String sv_move_p_details;

        // 赠品
        private boolean sv_product_is_give;
        // 套餐
        private boolean sv_product_is_package;
        /**
         * These flags and the id are independent of the flags above. Setting
         * sv_product_is_package_main to true does not set sv_product_is_package or assign
         * sv_product_package_id.
         */
        private boolean sv_product_is_package_main;
        private int sv_product_package_id;
        /**
         * Both the package info text and PackageProductList are raw strings. PackageProductList
         * starts with a capital letter, so its accessors map to the JavaBeans property
         * packageProductList.
         */
        private String sv_product_packageInfo_json;
        private String PackageProductList;

        /**
         * sv_is_packing is a boolean, sv_packing_unitprice is an int and sv_packing_charges
         * further down is a double. None is computed from the others, so switching sv_is_packing
         * off leaves both amounts as they were.
         */
        private boolean sv_is_packing;
        private int sv_packing_unitprice;


        /**
         * combination_type is a boolean, sv_is_combination is an int, and combination and
         * combination_new are strings. Despite the shared stem they are four separate fields with
         * no link between them.
         */
        private boolean combination_type;

        /**
         * cateringtotal, spestotal and tastetotal are int fields set only through their setters.
         * This class never sums rows or list entries into them.
         */
        private int cateringtotal;
        private int spestotal;

        private boolean sv_combo_item;

        /**
         * Status values at row level are plain ints with no range check, so negative or large
         * numbers are stored as given.
         */
        private int sv_return_status;
        private int sv_product_print_status;
        /**
         * OperateType starts with a capital letter. Its accessors getOperateType and
         * setOperateType give the JavaBeans property operateType.
         */
        private int OperateType;

        private int sv_taste_single_money;

        private int sv_original_product_price;
        private double sv_p_unitprice;
        private int sv_product_unitprice;
        private double sv_p_originalprice;
        private double sv_p_storage;
        private double sv_p_total_weight;
        private int sv_p_profit;
        private int sv_p_profitamount;
        private String sv_sys_ordernumber;
        private String user_id;
        private String consumeusername;
        private String memberuserid;
        private String memberuserName;
        /**
         * sv_without_product_id is int here but String in ProductTasteListBean, so matching taste
         * entries to a row needs String.valueOf or Integer.parseInt. A string like "012" is not
         * equal to String.valueOf(12), which is "12".
         */
        private int sv_without_product_id;
        /**
         * sv_product_tasteprice and sv_taste_total_money are double, while sv_taste_single_money,
         * ProductTasteTotalMoney and tastetotal are int. None of them is computed from
         * ProductTasteList: two taste entries priced 1.5 and 2.0 still leave sv_taste_total_money
         * at 0.0 until a caller sets it.
         */
        private double sv_product_tasteprice;
        private int sv_without_list_id;

        private int sv_product_total_money;
        private double sv_taste_total_money;
        private String sv_taste_money_detail;
        private int sv_order_list_id;
        private int sv_order_product_data_type;

        /**
         * These four money-named ints start with capital letters. Each setter assigns through a
         * lower-case parameter, and JavaBeans maps them to properties such as
         * productTasteTotalMoney.
         */
        private int ProductTasteTotalMoney;
        private int ProductChargingTotalMoney;
        private int ProductPackTotalMoney;
        private int ProductSpecTotalMoney;
        private int tastetotal;

        /**
         * ProductTasteJson, CateringChargingJson and KitchenPrinter are raw strings held as given,
         * separate from the ProductTasteList list. Setting the text does not fill the list, and
         * filling the list does not rewrite the text.
         */
        private String ProductTasteJson;
        private String CateringChargingJson;
        private String KitchenPrinter;
        /**
         * Its accessors are isWhetherAsCatering and setWhetherAsCatering, so the JavaBeans
         * property is whetherAsCatering.
         */
        private boolean WhetherAsCatering;

        // 打印使用
        private String sv_printer_ip;
        /**
         * Kept as text, separate from the int sv_printer_id. Nothing checks that it holds digits,
         * so any string, including an empty one or null, is stored.
         */
        private String sv_printer_port;

        private String order_id;
        private String product_name;

        private int product_total_bak;

        // 菜品服务费
        private int sv_service_fee_type;
        //commission
        private String sv_commissionemployes;
        private double product_price;

        /**
         * sv_p_weight and sv_p_total_weight are separate doubles. The class does not multiply a
         * weight by product_num or any other field, so a total kept here is whatever a caller last
         * set.
         */
        private double sv_p_weight;

        //more specs
        private String productMoreSpecs;
        /**
         * A boolean read through isSv_is_morespecs. It is independent of the productMoreSpecs
         * text, so either can be set without the other.
         */
        private boolean sv_is_morespecs;
        private String deleteRelation_id;
        private String combination;
        private String combination_new;


        //属性自定义属性
        private String CustomFieldList;
        private int sv_spec_price;
        private int sv_parent_id;
        private double sv_packing_charges;
        private int sv_printer_id;
        private int sv_is_combination;
        private String sv_groupjson;
        /**
         * The sv_select fields hold a flag, two ints and a date string side by side.
         * sv_select_remaining is not computed from sv_select_count or anything else, so the class
         * keeps whatever each setter last received.
         */
        private boolean sv_is_select;
        private int sv_product_old_num;
        private int sv_select_remaining;
        private String sv_select_date;
        private int sv_select_count;
        private int sv_product_extend_id;
        private String sv_iemi_no_used;
        private int sv_product_type;

        /**
         * sv_unitprice_type is text and sv_pricing_method is an int. They are stored
         * independently, and nothing here picks a price based on either.
         */
        private String sv_unitprice_type;

        private String sv_product_attr_data;

        private boolean sv_is_active;

        /**
         * The shop cart fields share names with the outer class, such as sv_shop_user_id, which
         * both levels declare as int. Each level keeps its own value, and setting one never
         * updates the other.
         */
        private int sv_shop_cart_state;
        private int sv_shop_user_id;
        private boolean sv_shop_cart_is_active;
        private int sv_is_rouse;
        private boolean sv_is_cross_food;

        /**
         * Accessors in this class follow the same one-field pattern as the outer class and are not
         * ordered like the field list. None reads or writes any field but its own.
         */
        public int getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(int sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        public String getSv_unitprice_type() {
            return sv_unitprice_type;
        }

        public void setSv_unitprice_type(String sv_unitprice_type) {
            this.sv_unitprice_type = sv_unitprice_type;
        }

        public boolean isIsBarCode() {
            return isBarCode;
        }

        public void setIsBarCode(boolean isBarCode) {
            this.isBarCode = isBarCode;
        }

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        public boolean isNew_add() {
            return new_add;
        }

        public void setNew_add(boolean new_add) {
            this.new_add = new_add;
        }

        public String getSv_product_attr_data() {
            return sv_product_attr_data;
        }

        public void setSv_product_attr_data(String sv_product_attr_data) {
            this.sv_product_attr_data = sv_product_attr_data;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isSv_combo_item() {
            return sv_combo_item;
        }

        public void setSv_combo_item(boolean sv_combo_item) {
            this.sv_combo_item = sv_combo_item;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(String wt_nober) {
            this.wt_nober = wt_nober;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        /**
         * Returns the double as stored. A caller that needs a whole number must round or cast:
         * Math.round(2.5) gives 3, while (int) 2.5 gives 2.
         */
        public double getProduct_num() {
            return product_num;
        }

        public void setProduct_num(double product_num) {
            this.product_num = product_num;
        }

        public double getProduct_unitprice() {
            return product_unitprice;
        }

        public void setProduct_unitprice(double product_unitprice) {
            this.product_unitprice = product_unitprice;
        }

        public int getOld_product_unitprice() {
            return old_product_unitprice;
        }

        public void setOld_product_unitprice(int old_product_unitprice) {
            this.old_product_unitprice = old_product_unitprice;
        }

        public int getOld_product_total() {
            return old_product_total;
        }

        public void setOld_product_total(int old_product_total) {
            this.old_product_total = old_product_total;
        }

        public double getProduct_discount() {
            return product_discount;
        }

        public void setProduct_discount(double product_discount) {
            this.product_discount = product_discount;
        }

        public double getProduct_discount_new() {
            return product_discount_new;
        }

        public void setProduct_discount_new(double product_discount_new) {
            this.product_discount_new = product_discount_new;
        }

        public double getProduct_orig_discount() {
            return product_orig_discount;
        }

        public void setProduct_orig_discount(double product_orig_discount) {
            this.product_orig_discount = product_orig_discount;
        }

        public double getProduct_total() {
            return product_total;
        }

        public void setProduct_total(double product_total) {
            this.product_total = product_total;
        }

        public int getSv_spec_price() {
            return sv_spec_price;
        }

        public void setSv_spec_price(int sv_spec_price) {
            this.sv_spec_price = sv_spec_price;
        }

        public String getProduct_nober() {
            return product_nober;
        }

        public void setProduct_nober(String product_nober) {
            this.product_nober = product_nober;
        }

        public int getOrder_jifen() {
            return order_jifen;
        }

        public void setOrder_jifen(int order_jifen) {
            this.order_jifen = order_jifen;
        }

        public int getOrder_stutia() {
            return order_stutia;
        }

        public void setOrder_stutia(int order_stutia) {
            this.order_stutia = order_stutia;
        }

        public double getProduct_pleased() {
            return product_pleased;
        }

        public void setProduct_pleased(double product_pleased) {
            this.product_pleased = product_pleased;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public String getDiscounttype() {
            return discounttype;
        }

        public void setDiscounttype(String discounttype) {
            this.discounttype = discounttype;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getSv_commissionemployes() {
            return sv_commissionemployes;
        }

        public void setSv_commissionemployes(String sv_commissionemployes) {
            this.sv_commissionemployes = sv_commissionemployes;
        }

        public String getOrder_datetime() {
            return order_datetime;
        }

        public void setOrder_datetime(String order_datetime) {
            this.order_datetime = order_datetime;
        }

        public double getSv_p_weight() {
            return sv_p_weight;
        }

        public void setSv_p_weight(double sv_p_weight) {
            this.sv_p_weight = sv_p_weight;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public int getSv_p_profit() {
            return sv_p_profit;
        }

        public void setSv_p_profit(int sv_p_profit) {
            this.sv_p_profit = sv_p_profit;
        }

        public int getSv_p_profitamount() {
            return sv_p_profitamount;
        }

        public void setSv_p_profitamount(int sv_p_profitamount) {
            this.sv_p_profitamount = sv_p_profitamount;
        }

        public String getSv_sys_ordernumber() {
            return sv_sys_ordernumber;
        }

        public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
            this.sv_sys_ordernumber = sv_sys_ordernumber;
        }

        public String getSv_creation_date() {
            return sv_creation_date;
        }

        public void setSv_creation_date(String sv_creation_date) {
            this.sv_creation_date = sv_creation_date;
        }

        public int getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(int sv_created_by) {
            this.sv_created_by = sv_created_by;
        }

        public int getSv_without_product_id() {
            return sv_without_product_id;
        }

        public void setSv_without_product_id(int sv_without_product_id) {
            this.sv_without_product_id = sv_without_product_id;
        }

        public double getSv_product_tasteprice() {
            return sv_product_tasteprice;
        }

        public void setSv_product_tasteprice(double sv_product_tasteprice) {
            this.sv_product_tasteprice = sv_product_tasteprice;
        }

        public String getProductTasteJson() {
            return ProductTasteJson;
        }

        public void setProductTasteJson(String productTasteJson) {
            ProductTasteJson = productTasteJson;
        }

        public String getCateringChargingJson() {
            return CateringChargingJson;
        }

        public void setCateringChargingJson(String cateringChargingJson) {
            CateringChargingJson = cateringChargingJson;
        }

        public int getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(int sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        public double getSv_taste_total_money() {
            return sv_taste_total_money;
        }

        public void setSv_taste_total_money(double sv_taste_total_money) {
            this.sv_taste_total_money = sv_taste_total_money;
        }

        public String getSv_taste_money_detail() {
            return sv_taste_money_detail;
        }

        public void setSv_taste_money_detail(String sv_taste_money_detail) {
            this.sv_taste_money_detail = sv_taste_money_detail;
        }

        public int getSv_order_list_id() {
            return sv_order_list_id;
        }

        public void setSv_order_list_id(int sv_order_list_id) {
            this.sv_order_list_id = sv_order_list_id;
        }

        public int getProductTasteTotalMoney() {
            return ProductTasteTotalMoney;
        }

        public void setProductTasteTotalMoney(int productTasteTotalMoney) {
            ProductTasteTotalMoney = productTasteTotalMoney;
        }

        public int getProductChargingTotalMoney() {
            return ProductChargingTotalMoney;
        }

        public void setProductChargingTotalMoney(int productChargingTotalMoney) {
            ProductChargingTotalMoney = productChargingTotalMoney;
        }

        public int getProductPackTotalMoney() {
            return ProductPackTotalMoney;
        }

        public void setProductPackTotalMoney(int productPackTotalMoney) {
            ProductPackTotalMoney = productPackTotalMoney;
        }

        public int getProductSpecTotalMoney() {
            return ProductSpecTotalMoney;
        }

        public void setProductSpecTotalMoney(int productSpecTotalMoney) {
            ProductSpecTotalMoney = productSpecTotalMoney;
        }

        public boolean isWhetherAsCatering() {
            return WhetherAsCatering;
        }

        public void setWhetherAsCatering(boolean whetherAsCatering) {
            WhetherAsCatering = whetherAsCatering;
        }

        public String getKitchenPrinter() {
            return KitchenPrinter;
        }

        public void setKitchenPrinter(String kitchenPrinter) {
            KitchenPrinter = kitchenPrinter;
        }

        public boolean isSv_is_packing() {
            return sv_is_packing;
        }

        public void setSv_is_packing(boolean sv_is_packing) {
            this.sv_is_packing = sv_is_packing;
        }

        public int getSv_packing_unitprice() {
            return sv_packing_unitprice;
        }

        public void setSv_packing_unitprice(int sv_packing_unitprice) {
            this.sv_packing_unitprice = sv_packing_unitprice;
        }

        public boolean isSv_product_is_give() {
            return sv_product_is_give;
        }

        public void setSv_product_is_give(boolean sv_product_is_give) {
            this.sv_product_is_give = sv_product_is_give;
        }

        public boolean isSv_product_is_package() {
            return sv_product_is_package;
        }

        public void setSv_product_is_package(boolean sv_product_is_package) {
            this.sv_product_is_package = sv_product_is_package;
        }

        public boolean isSv_product_is_package_main() {
            return sv_product_is_package_main;
        }

        public void setSv_product_is_package_main(boolean sv_product_is_package_main) {
            this.sv_product_is_package_main = sv_product_is_package_main;
        }

        public int getSv_product_package_id() {
            return sv_product_package_id;
        }

        public void setSv_product_package_id(int sv_product_package_id) {
            this.sv_product_package_id = sv_product_package_id;
        }

        public String getSv_product_packageInfo_json() {
            return sv_product_packageInfo_json;
        }

        public void setSv_product_packageInfo_json(String sv_product_packageInfo_json) {
            this.sv_product_packageInfo_json = sv_product_packageInfo_json;
        }

        public String getPackageProductList() {
            return PackageProductList;
        }

        public void setPackageProductList(String packageProductList) {
            PackageProductList = packageProductList;
        }

        public int getSv_is_rouse() {
            return sv_is_rouse;
        }

        public void setSv_is_rouse(int sv_is_rouse) {
            this.sv_is_rouse = sv_is_rouse;
        }

        public boolean isSv_is_cross_food() {
            return sv_is_cross_food;
        }

        public void setSv_is_cross_food(boolean sv_is_cross_food) {
            this.sv_is_cross_food = sv_is_cross_food;
        }

        public int getSv_shop_user_id() {
            return sv_shop_user_id;
        }

        public void setSv_shop_user_id(int sv_shop_user_id) {
            this.sv_shop_user_id = sv_shop_user_id;
        }

        public int getSv_shop_cart_state() {
            return sv_shop_cart_state;
        }

        public void setSv_shop_cart_state(int sv_shop_cart_state) {
            this.sv_shop_cart_state = sv_shop_cart_state;
        }

        public int getSv_product_unitprice() {
            return sv_product_unitprice;
        }

        public void setSv_product_unitprice(int sv_product_unitprice) {
            this.sv_product_unitprice = sv_product_unitprice;
        }

        public int getSv_product_total_money() {
            return sv_product_total_money;
        }

        public void setSv_product_total_money(int sv_product_total_money) {
            this.sv_product_total_money = sv_product_total_money;
        }

        public boolean isSv_shop_cart_is_active() {
            return sv_shop_cart_is_active;
        }

        public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
            this.sv_shop_cart_is_active = sv_shop_cart_is_active;
        }

        public int getOperateType() {
            return OperateType;
        }

        public void setOperateType(int operateType) {
            OperateType = operateType;
        }

        public int getSv_taste_single_money() {
            return sv_taste_single_money;
        }

        public void setSv_taste_single_money(int sv_taste_single_money) {
            this.sv_taste_single_money = sv_taste_single_money;
        }

        public int getSv_original_product_price() {
            return sv_original_product_price;
        }

        public void setSv_original_product_price(int sv_original_product_price) {
            this.sv_original_product_price = sv_original_product_price;
        }

        public int getSv_order_product_data_type() {
            return sv_order_product_data_type;
        }

        public void setSv_order_product_data_type(int sv_order_product_data_type) {
            this.sv_order_product_data_type = sv_order_product_data_type;
        }

        public int getSv_product_print_status() {
            return sv_product_print_status;
        }

        public void setSv_product_print_status(int sv_product_print_status) {
            this.sv_product_print_status = sv_product_print_status;
        }

        public int getSv_return_status() {
            return sv_return_status;
        }

        public void setSv_return_status(int sv_return_status) {
            this.sv_return_status = sv_return_status;
        }

        public int getSv_product_old_num() {
            return sv_product_old_num;
        }

        public void setSv_product_old_num(int sv_product_old_num) {
            this.sv_product_old_num = sv_product_old_num;
        }

        public String getSv_iemi_no_used() {
            return sv_iemi_no_used;
        }

        public void setSv_iemi_no_used(String sv_iemi_no_used) {
            this.sv_iemi_no_used = sv_iemi_no_used;
        }

        public String getSv_catering_grade() {
            return sv_catering_grade;
        }

        public void setSv_catering_grade(String sv_catering_grade) {
            this.sv_catering_grade = sv_catering_grade;
        }

        public int getProduct_total_bak() {
            return product_total_bak;
        }

        public void setProduct_total_bak(int product_total_bak) {
            this.product_total_bak = product_total_bak;
        }

        public boolean isIscalculate() {
            return iscalculate;
        }

        public void setIscalculate(boolean iscalculate) {
            this.iscalculate = iscalculate;
        }

        public int getSv_service_fee_type() {
            return sv_service_fee_type;
        }

        public void setSv_service_fee_type(int sv_service_fee_type) {
            this.sv_service_fee_type = sv_service_fee_type;
        }

        public int getSv_product_extend_id() {
            return sv_product_extend_id;
        }

        public void setSv_product_extend_id(int sv_product_extend_id) {
            this.sv_product_extend_id = sv_product_extend_id;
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

        public String getSv_qr_code_image_path() {
            return sv_qr_code_image_path;
        }

        public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
            this.sv_qr_code_image_path = sv_qr_code_image_path;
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

        public String getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(String productcategory_id) {
            this.productcategory_id = productcategory_id;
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

        /**
         * Returns text, unlike the double product_discount fields of the same row. The two are not
         * kept in step by any method here.
         */
        public String getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(String sv_p_discount) {
            this.sv_p_discount = sv_p_discount;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public String getSv_p_minunitprice() {
            return sv_p_minunitprice;
        }

        public void setSv_p_minunitprice(String sv_p_minunitprice) {
            this.sv_p_minunitprice = sv_p_minunitprice;
        }

        public String getSv_p_mindiscount() {
            return sv_p_mindiscount;
        }

        public void setSv_p_mindiscount(String sv_p_mindiscount) {
            this.sv_p_mindiscount = sv_p_mindiscount;
        }

        public String getSv_p_memberprice() {
            return sv_p_memberprice;
        }

        public void setSv_p_memberprice(String sv_p_memberprice) {
            this.sv_p_memberprice = sv_p_memberprice;
        }

        public String getSv_cheprod_datenum() {
            return sv_cheprod_datenum;
        }

        public void setSv_cheprod_datenum(String sv_cheprod_datenum) {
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

        public String getSv_p_images2() {
            return sv_p_images2;
        }

        public void setSv_p_images2(String sv_p_images2) {
            this.sv_p_images2 = sv_p_images2;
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

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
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

        public String getCustomFieldList() {
            return CustomFieldList;
        }

        public void setCustomFieldList(String customFieldList) {
            CustomFieldList = customFieldList;
        }

        public String getAttributedetail_id() {
            return attributedetail_id;
        }

        public void setAttributedetail_id(String attributedetail_id) {
            this.attributedetail_id = attributedetail_id;
        }

        public String getProductMoreSpecs() {
            return productMoreSpecs;
        }

        public void setProductMoreSpecs(String productMoreSpecs) {
            this.productMoreSpecs = productMoreSpecs;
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

        /**
         * Returns a field declared just after these two accessors. The name
         * productCustomdDetailList is spelled the same way in the getter, setter and field, so any
         * external mapping must use that exact spelling.
         */
        public String getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(String productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
        }

        /**
         * A String that starts null on each new row and is not tied to CustomFieldList or any
         * other text field.
         */
        private String productCustomdDetailList;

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

        public String getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        public void setSv_p_commissionratio(String sv_p_commissionratio) {
            this.sv_p_commissionratio = sv_p_commissionratio;
        }

        public String getSv_p_commissiontype() {
            return sv_p_commissiontype;
        }

        public void setSv_p_commissiontype(String sv_p_commissiontype) {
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

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public String getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(String combination_new) {
            this.combination_new = combination_new;
        }

        /**
         * Returns the raw text as set. Nothing here parses it or relates it to sv_is_combination
         * or the combination strings.
         */
        public String getSv_groupjson() {
            return sv_groupjson;
        }

        public void setSv_groupjson(String sv_groupjson) {
            this.sv_groupjson = sv_groupjson;
        }

        /**
         * A static nested class inside PrlistBean, so entries exist without any row or outer
         * object. It has only a code string, null by default, and an isdefault flag, false by
         * default. Its getter isIsdefault maps to the JavaBeans property isdefault, matching the
         * field name.
         */
        public static class SvPImagesListBean implements Serializable {
            private String code;
            private boolean isdefault;


            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public boolean isIsdefault() {
                return isdefault;
            }

            public void setIsdefault(boolean isdefault) {
                this.isdefault = isdefault;
            }
        }


        /**
         * Declared after the nested image class, which has no effect on access. Its capital first
         * letter gives the JavaBeans property productTasteList through getProductTasteList, while
         * a field-based mapper sees ProductTasteList. It is null until set.
         */
        private List<ProductTasteListBean> ProductTasteList;

        public List<ProductTasteListBean> getProductTasteList() {
            return ProductTasteList;
        }

        /**
         * Keeps the very list passed in, as setPrlist does on the outer class, so later changes
         * made through the caller's reference show up here.
         */
        public void setProductTasteList(List<ProductTasteListBean> productTasteList) {
            ProductTasteList = productTasteList;
        }

        public List<SvPImagesListBean> getSv_p_imagesList() {
            return sv_p_imagesList;
        }

        public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
            this.sv_p_imagesList = sv_p_imagesList;
        }

        /**
         * Static nested entry for ProductTasteList. Like the other beans, it implements
         * Serializable. The block below lists each field with a sample value, not defaults the
         * code assigns.
         */
        public static class ProductTasteListBean implements Serializable {
            /**
             * product_id : 0
             * sv_charging_name :
             * sv_created_by : 0
             * sv_creation_date :
             * sv_enabled : false
             * sv_is_active : false
             * sv_modified_by : 0
             * sv_order_data_type : 0
             * sv_order_product_id :
             * sv_product_taste_id :
             * sv_taste_data_name :
             * sv_taste_data_type : 0
             * sv_taste_id : 0
             * sv_taste_name :
             * sv_taste_price : 0.0
             * sv_without_product_id :
             */

            private int product_id;
            private String sv_charging_name;
            /**
             * At this level sv_created_by and sv_modified_by are int, while the outer class stores
             * both as String. sv_order_product_id and sv_without_product_id are String here,
             * unlike the int ids on PrlistBean.
             */
            private int sv_created_by;
            private String sv_creation_date;
            /**
             * sv_enabled and sv_is_active are two separate booleans, both false on a new entry.
             * Setting one leaves the other unchanged.
             */
            private boolean sv_enabled;
            private boolean sv_is_active;
            private int sv_modified_by;
            /**
             * Shares its name and int type with sv_order_data_type on the outer class, but the two
             * are separate fields. Nothing copies the outer value into entries.
             */
            private int sv_order_data_type;
            private String sv_order_product_id;
            /**
             * sv_product_taste_id is text, while sv_taste_id below is int. The two are separate
             * fields with no check between them.
             */
            private String sv_product_taste_id;
            private String sv_taste_data_name;
            private int sv_taste_data_type;
            private int sv_taste_id;
            private String sv_taste_name;
            /**
             * A double, unlike the int sv_taste_single_money on the row. Moving a price of 1.5
             * into that field through a cast leaves 1.
             */
            private double sv_taste_price;
            /**
             * Kept as String, so an entry stores whatever text it was given, including an empty
             * string. Nothing checks it against the int sv_without_product_id of any row.
             */
            private String sv_without_product_id;

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getSv_charging_name() {
                return sv_charging_name;
            }

            public void setSv_charging_name(String sv_charging_name) {
                this.sv_charging_name = sv_charging_name;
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

            public boolean isSv_enabled() {
                return sv_enabled;
            }

            public void setSv_enabled(boolean sv_enabled) {
                this.sv_enabled = sv_enabled;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public int getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(int sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public int getSv_order_data_type() {
                return sv_order_data_type;
            }

            public void setSv_order_data_type(int sv_order_data_type) {
                this.sv_order_data_type = sv_order_data_type;
            }

            public String getSv_order_product_id() {
                return sv_order_product_id;
            }

            public void setSv_order_product_id(String sv_order_product_id) {
                this.sv_order_product_id = sv_order_product_id;
            }

            public String getSv_product_taste_id() {
                return sv_product_taste_id;
            }

            public void setSv_product_taste_id(String sv_product_taste_id) {
                this.sv_product_taste_id = sv_product_taste_id;
            }

            public String getSv_taste_data_name() {
                return sv_taste_data_name;
            }

            public void setSv_taste_data_name(String sv_taste_data_name) {
                this.sv_taste_data_name = sv_taste_data_name;
            }

            public int getSv_taste_data_type() {
                return sv_taste_data_type;
            }

            public void setSv_taste_data_type(int sv_taste_data_type) {
                this.sv_taste_data_type = sv_taste_data_type;
            }

            public int getSv_taste_id() {
                return sv_taste_id;
            }

            public void setSv_taste_id(int sv_taste_id) {
                this.sv_taste_id = sv_taste_id;
            }

            public String getSv_taste_name() {
                return sv_taste_name;
            }

            public void setSv_taste_name(String sv_taste_name) {
                this.sv_taste_name = sv_taste_name;
            }

            public double getSv_taste_price() {
                return sv_taste_price;
            }

            public void setSv_taste_price(double sv_taste_price) {
                this.sv_taste_price = sv_taste_price;
            }

            public String getSv_without_product_id() {
                return sv_without_product_id;
            }

            /**
             * Stores the argument as given, so the getter returns null or an empty string
             * unchanged. No conversion to the int form used by PrlistBean happens here.
             */
            public void setSv_without_product_id(String sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
            }
        }
    }

}
