/*
 * Holds a header record made of scalar values plus a list of nested line records, and each line
 * record can hold its own list of nested taste records. All three are mutable JavaBeans that Java
 * serialization can write out. Values go in through setters and come back through getters, and no
 * method here computes, validates, converts or copies anything, so every total, count and JSON
 * string is exactly what a caller last stored. The three classes share no state: same-named fields
 * on different levels, such as wt_nober, user_id or sv_shop_user_id, are separate copies that
 * callers must keep in step themselves. The only structural links are the prlist list on the
 * header and the ProductTasteList list on each line record.
 */
package com.torvito.total.constant;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM derives one from the class
 * shape. Adding, removing or retyping a field changes that id, and streams written before the
 * change then fail to deserialize with InvalidClassException. No field is transient, so every
 * value below is written when an instance is serialized, including the whole prlist graph.
 */
public class FoodGuadanBody implements Serializable {

    /**
     * Reference fields like this one start as null and primitive fields start as 0 or false until
     * a setter runs. A getter called on a fresh instance therefore returns null, 0 or false rather
     * than throwing.
     */
    private String member_id;
    /**
     * Kept as an int code. No setter checks the range, so any int, including negatives, is stored
     * and returned unchanged.
     */
    private int sv_payment;
    private int sv_order_state;
    /**
     * Primitive booleans such as this and sv_isbeforehand cannot be null, so "never set" and "set
     * to false" look the same to a reader of the getter.
     */
    private boolean sv_is_active;
    private boolean sv_isbeforehand;
    /**
     * Typed String on the header, while PrlistBean and ProductTasteListBean both declare
     * sv_created_by as int. Moving the value between levels needs an explicit parse or
     * String.valueOf; for example "12" must become 12.
     */
    private String sv_created_by;
    private String sv_modification_date;
    private String sv_modified_by;
    private int sv_operator_type;
    private String sv_remark;
    /**
     * A String here, but PrlistBean declares its own sv_without_list_id as int. The two are
     * independent fields, and setting the header value never changes any line record.
     */
    private String sv_without_list_id;
    private String sv_sys_ordernumber;
    /**
     * A String on the header, whereas PrlistBean keeps an int field of the same name. Code that
     * copies between them has to convert, and a non-numeric header value such as "" cannot be
     * parsed into the line record's int.
     */
    private String sv_order_list_id;
    /**
     * An int companion to the String sv_without_list_id. Nothing here keeps the two in agreement,
     * so a caller that changes one must update the other itself.
     */
    private int sv_without_list_id_offied;
    private int sv_order_nober_id;
    private String user_id;
    private String wt_operator;
    /**
     * Stored as raw text. No format is parsed or enforced, so any string, including null,
     * round-trips unchanged through the setter and getter.
     */
    private String wt_datetime;
    private int wt_state;

    /**
     * The three sv_receipt_* strings are plain text slots with no linkage to sv_receipt_id.
     * Setting the id does not fill them, and clearing them does not reset the id.
     */
    private String sv_receipt_name;
    private String sv_receipt_phone;
    private String sv_receipt_address;

    /**
     * Both time fields are Strings, so ordering or comparing them depends entirely on the text
     * format callers choose to store.
     */
    private String sv_deliver_goods_time;
    private String sv_confirm_receipt_time;

    /**
     * These int identifiers default to 0. A header whose id was never set therefore reports 0,
     * which callers cannot tell apart from a real id of 0.
     */
    private int sv_receipt_id;
    private int sv_shop_user_id;
    private int sv_shop_order_failure;

    private int sv_delivery_status;//送貨狀態

    /**
     * The table fields (sv_table_id, sv_table_name, sv_table_opendate) are all Strings held
     * independently. None is derived from another, even though sv_region_name and sv_table_name
     * sit next to them.
     */
    private String sv_table_id;
    private String sv_catering_grade;
    private int sv_person_num;
    private int sv_order_source;
    private boolean sv_table_is_together;
    private int sv_payment_type;
    private int sv_mobile_order_is_accept;
    private int sv_order_data_type;
    private boolean sv_shop_order_is_active;
    private int sv_shop_payment_status;
    private int sv_shipping_methods;
    /**
     * A double, while sv_order_discount beside it is an int. Moving a fractional value into the
     * int field needs a cast that truncates toward zero; for example (int) 9.5 stores 9 and (int)
     * -0.5 stores 0.
     */
    private double sv_member_discount;
    private int sv_order_discount;
    private int sv_coupon_id;
    private int sv_product_num;

    /**
     * Both amount fields are doubles set by callers. Neither is computed from prlist, so changing
     * a line record's product_total leaves these values as they were.
     */
    private double sv_order_receivable;
    private double sv_order_actual_money;

    private int sv_record_id;
    private int sv_order_print_status;

    /**
     * order_product_json_str and order_product_list_json hold text only. They are never parsed
     * into prlist or rebuilt from it, so three representations of line data can coexist and
     * disagree.
     */
    private String order_product_json_str;

    /**
     * Capitalised field name. Its setter parameter is thisShopName, which differs in case, so the
     * bare assignment in setThisShopName reaches the field without this.
     */
    private String ThisShopName;
    private String order_product_list_json;

    /**
     * Null until setPrlist is called. For serialization to succeed, the concrete List stored here
     * and every PrlistBean in it must be serializable; an ArrayList qualifies, but a list type
     * that is not serializable makes writeObject throw NotSerializableException.
     */
    private List<PrlistBean> prlist;

    private String sv_region_name;
    private String sv_table_name;
    private String sv_table_opendate;

    /**
     * Read through isContinueToAddFood. Because the field starts with a capital letter, the
     * setter's parameter name alone keeps the assignment pointed at the field.
     */
    private boolean ContinueToAddFood;


    /**
     * Reads the int companion of sv_without_list_id. It returns 0 until the matching setter has
     * stored something.
     */
    public int getSv_without_list_id_offied() {
        return sv_without_list_id_offied;
    }

    public void setSv_without_list_id_offied(int sv_without_list_id_offied) {
        this.sv_without_list_id_offied = sv_without_list_id_offied;
    }


    /**
     * This accessor appears above the wt_nober field it reads. Java resolves fields across the
     * whole class body, so the order of declarations has no effect on behaviour.
     */
    public String getWt_nober() {
        return wt_nober;
    }

    public void setWt_nober(String wt_nober) {
        this.wt_nober = wt_nober;
    }

    /**
     * Independent of PrlistBean.wt_nober. Each line record keeps its own copy, and a header change
     * is not pushed down into prlist.
     */
    private String wt_nober;

    /**
     * Returns the String form of sv_order_list_id. Callers needing the int form kept on PrlistBean
     * must convert it themselves.
     */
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
     * Boolean properties use the is prefix. java.beans.Introspector therefore reports this as
     * property sv_is_active, and that prefix is only recognised for primitive boolean return types
     * like this one.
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

    /**
     * Introspector decapitalises the name after "is", so this accessor pair is seen as property
     * continueToAddFood even though the field itself is spelled ContinueToAddFood.
     */
    public boolean isContinueToAddFood() {
        return ContinueToAddFood;
    }

    /**
     * The parameter name differs from the field only in its first letter. If the parameter were
     * renamed to ContinueToAddFood, this line would assign the parameter to itself and the field
     * would stay false.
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

    public int getSv_order_data_type() {
        return sv_order_data_type;
    }

    public void setSv_order_data_type(int sv_order_data_type) {
        this.sv_order_data_type = sv_order_data_type;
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

    /**
     * The header's sv_shop_user_id is separate from the int field of the same name inside each
     * PrlistBean. Setting it here does not touch any line record.
     */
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

    /**
     * Returns an int, so any fractional discount was already cut off when it was stored, through
     * the cast a caller had to make.
     */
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

    /**
     * Introspector maps getThisShopName to property thisShopName, because it lowercases the
     * leading T when the second letter is lowercase. Accessor-based tools and field-based tools
     * therefore see different names for the same value.
     */
    public String getThisShopName() {
        return ThisShopName;
    }

    /**
     * Stores the reference as given, null included. The lowercase parameter is what lets the
     * unqualified ThisShopName on the left resolve to the field.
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

    public String getSv_deliver_goods_time() {
        return sv_deliver_goods_time;
    }

    public void setSv_deliver_goods_time(String sv_deliver_goods_time) {
        this.sv_deliver_goods_time = sv_deliver_goods_time;
    }

    public String getSv_confirm_receipt_time() {
        return sv_confirm_receipt_time;
    }

    public void setSv_confirm_receipt_time(String sv_confirm_receipt_time) {
        this.sv_confirm_receipt_time = sv_confirm_receipt_time;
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
     * Returns the stored list itself, not a copy. Adding or removing elements through the returned
     * list changes this object's contents, and the result is null if no list was ever set.
     */
    public List<PrlistBean> getPrlist() {
        return prlist;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up here,
     * and passing null makes getPrlist return null again.
     */
    public void setPrlist(List<PrlistBean> prlist) {
        this.prlist = prlist;
    }

    /**
     * Static nested class, so it can be built as new FoodGuadanBody.PrlistBean() without a header
     * instance. Serializing one line record on its own does not pull in any header, because a
     * static nested class holds no outer reference.
     */
    public static class PrlistBean implements Serializable{
        /**
         * A primitive flag that starts as false. Like the other booleans here, it is read back
         * through an is-prefixed accessor.
         */
        private boolean new_add;

        private int id;
        private String wt_nober;
        private String user_id;
        private String order_id;
        private String product_name;
        /**
         * product_num is a double, but sv_product_old_num is an int. Copying a quantity such as
         * 1.5 into the old-number field with a cast stores 1.
         */
        private double product_num;
        /**
         * Unit-price values here use mixed types: product_unitprice, sv_p_unitprice, sv_spec_price
         * and product_price are doubles, while old_product_unitprice, sv_product_unitprice and
         * sv_original_product_price are ints. Each is stored separately and none is derived from
         * another.
         */
        private double product_unitprice;
        private int old_product_unitprice;
        private int product_orig_discount;
        private double product_discount;
        private double product_discount_new;
        /**
         * old_product_total and product_total_bak are ints beside the double product_total.
         * Nothing copies product_total into either, so a caller wanting a saved total must set it
         * explicitly and accept truncation.
         */
        private int old_product_total;
        private double product_total;
        private int product_total_bak;
        private String product_nober;
        private int order_jifen;
        private int order_stutia;
        private double product_pleased;
        private int product_type;
        /**
         * Free-form String with no fixed set of values enforced by the class.
         */
        private String discounttype;//优惠方式
        private String order_number;
        private String sv_commissionemployes;
        private String order_datetime;
        /**
         * sv_p_weight and sv_p_total_weight are separate doubles. The total is not computed from
         * weight times product_num, so callers must set it themselves.
         */
        private double sv_p_weight;
        private String sv_remark;
        private int sv_p_profit;
        private int sv_p_profitamount;
        private String sv_sys_ordernumber;// APP 订单编号
        private String sv_creation_date;
        /**
         * An int here, unlike the header's String sv_created_by. Assigning the header value to
         * this field needs Integer.parseInt, which throws NumberFormatException on null or
         * non-numeric text.
         */
        private int sv_created_by;
        private String sv_modification_date;
        /**
         * A String on the line record, whereas ProductTasteListBean.sv_modified_by is an int.
         * Values moving between the two levels must be converted.
         */
        private String sv_modified_by;
        private double sv_p_total_weight;//总重量
        private int sv_pricing_method;//计价方式
        private double sv_spec_price;//规格价格
        private String sv_mnemonic_code;//助记码
        private String sv_p_artno;
        private String sv_p_isn;
        private String sv_p_commissionratio;
        private String sv_p_commissiontype;
        private int sv_parent_id;
        private String sv_iemi_no_used;
        private String sv_catering_grade;// 餐饮等级
        private int sv_service_fee_type;
        private int sv_product_extend_id;

        //称重后是否计算过重量
        private boolean iscalculate;

        /**
         * Plain String read by getType. The bean property name is simply type.
         */
        private String type;

        /**
         * Primitive flag, false until set. It is independent of the other booleans on the line
         * record.
         */
        private boolean sv_combo_item;//加菜退菜标记
        /**
         * The field name begins with "is", so its accessor became isIsBarCode. Introspector
         * reports the property as isBarCode, which matches the field name.
         */
        private boolean isBarCode;
        private double product_single_untprice;//原单价

        private String sv_product_attr_data;
        private int sv_is_combination;
        private int sv_product_type;

        /**
         * Reads sv_unitprice_type, whose declaration sits near the end of the class. Placement
         * does not affect access.
         */
        public String getSv_unitprice_type() {
            return sv_unitprice_type;
        }

        public void setSv_unitprice_type(String sv_unitprice_type) {
            this.sv_unitprice_type = sv_unitprice_type;
        }

        /**
         * A String, not a number. Arithmetic on it requires parsing first.
         */
        private String sv_product_integral;//积分
        private String combination;
        private String combination_new;
        /**
         * A boolean that sits alongside the String fields combination and combination_new. The
         * three are set independently.
         */
        private boolean combination_type;

        public double getProduct_single_untprice() {
            return product_single_untprice;
        }

        public void setProduct_single_untprice(double product_single_untprice) {
            this.product_single_untprice = product_single_untprice;
        }

        /**
         * Doubled prefix, because the property itself is named isBarCode. Renaming the field would
         * also change the accessor names that bean tools expect.
         */
        public boolean isIsBarCode() {
            return isBarCode;
        }

        public void setIsBarCode(boolean isBarCode) {
            this.isBarCode = isBarCode;
        }

        public boolean isNew_add() {
            return new_add;
        }

        public void setNew_add(boolean new_add) {
            this.new_add = new_add;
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
         * Returns the quantity as a double, so fractional quantities stored by a caller come back
         * intact.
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

        /**
         * Takes an int, so a double price passed by a caller needs a cast that drops the fraction;
         * for example 12.8 becomes 12.
         */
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

        public int getProduct_orig_discount() {
            return product_orig_discount;
        }

        public void setProduct_orig_discount(int product_orig_discount) {
            this.product_orig_discount = product_orig_discount;
        }

        public double getProduct_total() {
            return product_total;
        }

        /**
         * Stores the total as given. Nothing recomputes it from product_num, product_unitprice or
         * the discount fields.
         */
        public void setProduct_total(double product_total) {
            this.product_total = product_total;
        }
        public double getSv_spec_price() {
            return sv_spec_price;
        }

        public void setSv_spec_price(double sv_spec_price) {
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

        //餐饮扩展
        public int getSv_without_product_id() {
            // An int on the line record. ProductTasteListBean keeps sv_without_product_id as a
            // String, so matching a taste entry to its line entry requires converting one side.
            return sv_without_product_id;
        }

        public void setSv_without_product_id(int sv_without_product_id) {
            this.sv_without_product_id = sv_without_product_id;
        }

        /**
         * Declared after its accessors, which Java permits. The default is 0 until set.
         */
        private int sv_without_product_id;

        public double getSv_product_tasteprice() {
            return sv_product_tasteprice;
        }

        public void setSv_product_tasteprice(double sv_product_tasteprice) {
            this.sv_product_tasteprice = sv_product_tasteprice;
        }

        /**
         * A standalone double. It is not summed from ProductTasteList, so it stays whatever the
         * caller last stored even if that list changes.
         */
        private double sv_product_tasteprice;//产品口味单价合计

        /**
         * ProductTasteJson and CateringChargingJson are text only. Neither is parsed into
         * ProductTasteList or rebuilt from it here.
         */
        private String ProductTasteJson;

        private String CateringChargingJson;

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

        /**
         * An int on each line record, while the header's field of the same name is a String. The
         * two are not synchronised.
         */
        private int sv_without_list_id;

        public int getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(int sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        /**
         * sv_taste_total_money, sv_taste_single_money and sv_product_tasteprice are separate
         * doubles. No method multiplies the single amount by product_num or sums the entries in
         * ProductTasteList to produce any of them.
         */
        private double sv_taste_total_money;//总口味金额，口味+加料
        private String sv_taste_money_detail;//产品口味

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

        /**
         * The int counterpart of the header's String sv_order_list_id. A header value "7" must be
         * parsed to 7 before it can be stored here.
         */
        private int sv_order_list_id;

        /**
         * These four capitalised double totals are independent of the int fields tastetotal,
         * cateringtotal and spestotal declared later. Setting one group leaves the other
         * unchanged.
         */
        private double ProductTasteTotalMoney;

        private double ProductChargingTotalMoney;

        private double ProductPackTotalMoney;

        private double ProductSpecTotalMoney;

        /**
         * Null until setProductTasteList runs. When a line record is serialized, this list and
         * each ProductTasteListBean in it are written too, so the list implementation must be
         * serializable.
         */
        private List<ProductTasteListBean> ProductTasteList;

        public double getProductTasteTotalMoney() {
            return ProductTasteTotalMoney;
        }

        public void setProductTasteTotalMoney(double productTasteTotalMoney) {
            ProductTasteTotalMoney = productTasteTotalMoney;
        }

        public double getProductChargingTotalMoney() {
            return ProductChargingTotalMoney;
        }

        public void setProductChargingTotalMoney(double productChargingTotalMoney) {
            ProductChargingTotalMoney = productChargingTotalMoney;
        }

        public double getProductPackTotalMoney() {
            return ProductPackTotalMoney;
        }

        public void setProductPackTotalMoney(double productPackTotalMoney) {
            ProductPackTotalMoney = productPackTotalMoney;
        }

        public double getProductSpecTotalMoney() {
            return ProductSpecTotalMoney;
        }

        public void setProductSpecTotalMoney(double productSpecTotalMoney) {
            ProductSpecTotalMoney = productSpecTotalMoney;
        }

        /**
         * Returns the live list reference, or null. Edits made through the result change this line
         * record's taste entries directly.
         */
        public List<ProductTasteListBean> getProductTasteList() {
            return ProductTasteList;
        }

        /**
         * Stores the caller's reference without copying it. Sharing one list between two line
         * records makes both see the same entries.
         */
        public void setProductTasteList(List<ProductTasteListBean> productTasteList) {
            ProductTasteList = productTasteList;
        }

        //是否作为餐饮产品
        private boolean WhetherAsCatering;

        /**
         * Read as property whetherAsCatering by Introspector. The parameter's lowercase initial
         * keeps the setter's assignment aimed at the field.
         */
        public boolean isWhetherAsCatering() {
            return WhetherAsCatering;
        }

        public void setWhetherAsCatering(boolean whetherAsCatering) {
            WhetherAsCatering = whetherAsCatering;
        }

        /**
         * Capitalised String field. Its accessors expose it as property kitchenPrinter, and it is
         * unrelated to sv_printer_id, sv_printer_ip and sv_printer_port.
         */
        private String KitchenPrinter;

        public String getKitchenPrinter() {
            return KitchenPrinter;
        }

        public void setKitchenPrinter(String kitchenPrinter) {
            KitchenPrinter = kitchenPrinter;
        }

        //是否是打包产品
        private boolean sv_is_packing;

        /**
         * Flag stored independently of sv_packing_unitprice and sv_packing_charges. Setting it to
         * false does not zero either amount.
         */
        public boolean isSv_is_packing() {
            return sv_is_packing;
        }

        public void setSv_is_packing(boolean sv_is_packing) {
            this.sv_is_packing = sv_is_packing;
        }

        //打包单价
        private int sv_packing_unitprice;

        /**
         * sv_packing_unitprice is an int, while sv_packing_charges is a double. A value such as
         * 2.5 only fits whole into the double field.
         */
        public int getSv_packing_unitprice() {
            return sv_packing_unitprice;
        }

        public void setSv_packing_unitprice(int sv_packing_unitprice) {
            this.sv_packing_unitprice = sv_packing_unitprice;
        }

        /**
         * Primitive flag, false until set. Nothing here adjusts prices when it becomes true.
         */
        private boolean sv_product_is_give;

        public boolean isSv_product_is_give() {
            return sv_product_is_give;
        }

        public void setSv_product_is_give(boolean sv_product_is_give) {
            this.sv_product_is_give = sv_product_is_give;
        }

        //是否是套餐产品
        private boolean sv_product_is_package;

        /**
         * sv_product_is_package, sv_product_is_package_main and sv_product_package_id are three
         * separate fields. No rule ties them together, so a main-item flag can be true while the
         * package id is still 0.
         */
        public boolean isSv_product_is_package() {
            return sv_product_is_package;
        }

        public void setSv_product_is_package(boolean sv_product_is_package) {
            this.sv_product_is_package = sv_product_is_package;
        }

        //是否是套餐产品主商品
        private boolean sv_product_is_package_main;

        /**
         * Independent of sv_product_main further down. The two booleans are never compared or
         * synchronised.
         */
        public boolean isSv_product_is_package_main() {
            return sv_product_is_package_main;
        }

        public void setSv_product_is_package_main(boolean sv_product_is_package_main) {
            this.sv_product_is_package_main = sv_product_is_package_main;
        }

        //关联套餐的产品id
        private int sv_product_package_id;
        /**
         * Int link field with a default of 0, which looks the same as an explicit 0 to callers.
         */
        public int getSv_product_package_id() {
            return sv_product_package_id;
        }

        public void setSv_product_package_id(int sv_product_package_id) {
            this.sv_product_package_id = sv_product_package_id;
        }

        /**
         * Text only. Neither this string nor PackageProductList nor sv_groupjson is parsed or
         * cross-checked here.
         */
        private String sv_product_packageInfo_json;//套餐关联的一些公用信息（到主商品上）

        public String getSv_product_packageInfo_json() {
            return sv_product_packageInfo_json;
        }

        public void setSv_product_packageInfo_json(String sv_product_packageInfo_json) {
            this.sv_product_packageInfo_json = sv_product_packageInfo_json;
        }

        /**
         * Despite the List-like name, this holds a String. Its accessors expose it as property
         * packageProductList.
         */
        private String PackageProductList;

        public String getPackageProductList() {
            return PackageProductList;
        }

        public void setPackageProductList(String packageProductList) {
            PackageProductList = packageProductList;
        }

        /**
         * An int rather than a boolean, so its accessor uses get, not is, and any int value is
         * accepted.
         */
        private int sv_is_rouse;

        public int getSv_is_rouse() {
            return sv_is_rouse;
        }

        public void setSv_is_rouse(int sv_is_rouse) {
            this.sv_is_rouse = sv_is_rouse;
        }
        //是否是跨店

        private boolean sv_is_cross_food;

        /**
         * Primitive flag read through an is-prefixed accessor. It starts as false.
         */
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

        /**
         * Belongs to this line record only. The header's own sv_shop_user_id is a different field
         * with the same name and type.
         */
        private int sv_shop_user_id;
        /**
         * sv_shop_cart_state and sv_shop_cart_is_active are separate, so a caller can set them to
         * any combination.
         */
        private int sv_shop_cart_state;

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

        /**
         * An int next to the double product_unitprice. Neither field is copied into the other.
         */
        private int sv_product_unitprice;
        private int sv_product_total_money;

        public boolean isSv_shop_cart_is_active() {
            return sv_shop_cart_is_active;
        }

        public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
            this.sv_shop_cart_is_active = sv_shop_cart_is_active;
        }

        /**
         * Declared after its accessors, which is legal. It defaults to false.
         */
        private boolean sv_shop_cart_is_active;

        public int getOperateType() {
            return OperateType;
        }

        public void setOperateType(int operateType) {
            OperateType = operateType;
        }

        /**
         * Int code that accepts any value. There is no enumeration restricting it.
         */
        private int OperateType;//操作类型

        public double getSv_taste_single_money() {
            return sv_taste_single_money;
        }

        public void setSv_taste_single_money(double sv_taste_single_money) {
            this.sv_taste_single_money = sv_taste_single_money;
        }

        /**
         * Not derived from sv_taste_total_money or from ProductTasteList. Callers must set it
         * explicitly.
         */
        private double sv_taste_single_money;//单个产品口味金额


        public int getSv_original_product_price() {
            return sv_original_product_price;
        }

        public void setSv_original_product_price(int sv_original_product_price) {
            this.sv_original_product_price = sv_original_product_price;
        }

        /**
         * Int field. Storing a fractional original price requires a cast that drops the fraction.
         */
        private int sv_original_product_price;

        public int getSv_order_product_data_type() {
            return sv_order_product_data_type;
        }

        public void setSv_order_product_data_type(int sv_order_product_data_type) {
            this.sv_order_product_data_type = sv_order_product_data_type;
        }

        /**
         * Line-level int, separate from the header's sv_order_data_type and from
         * ProductTasteListBean.sv_order_data_type.
         */
        private int sv_order_product_data_type;//商品类型

        public int getSv_product_print_status() {
            return sv_product_print_status;
        }

        public void setSv_product_print_status(int sv_product_print_status) {
            this.sv_product_print_status = sv_product_print_status;
        }

        /**
         * Line-level status, independent of the header's sv_order_print_status. Updating one does
         * not update the other.
         */
        private int sv_product_print_status;

        public int getSv_return_status() {
            return sv_return_status;
        }

        public void setSv_return_status(int sv_return_status) {
            this.sv_return_status = sv_return_status;
        }

        /**
         * Int code, 0 until set. It is independent of sv_product_old_num and product_num.
         */
        private int sv_return_status;//退货状态

        public int getSv_product_old_num() {
            return sv_product_old_num;
        }

        public void setSv_product_old_num(int sv_product_old_num) {
            this.sv_product_old_num = sv_product_old_num;
        }

        /**
         * An int, while product_num is a double. Saving a quantity of 2.5 here by casting records
         * 2.
         */
        private int sv_product_old_num;//商品之前的数量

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

        /**
         * The selection fields (sv_select_count, sv_select_date, sv_select_remaining,
         * sv_is_select) are stored separately. Nothing decrements sv_select_remaining when
         * sv_select_count rises.
         */
        private int sv_select_count;//选中次数
        private String sv_select_date;
        private int sv_select_remaining;
        private boolean sv_is_select;//是否选中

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

        /**
         * A plain String path. Nothing here loads it or checks that it exists.
         */
        private String sv_qr_code_image_path;// 二维码路径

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

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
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

        /**
         * An int here, but ProductTasteListBean.product_id is a String. Matching the two requires
         * conversion.
         */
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

        /**
         * productcategory_id is a String, while producttype_id and productsubcategory_id are ints,
         * so these category identifiers cannot be compared directly.
         */
        public String getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(String productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        /**
         * A double, while sv_p_minunitprice and sv_p_memberprice are Strings. Comparing these
         * prices needs a parse first.
         */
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

        public String getSv_p_imagesList() {
            return sv_p_imagesList;
        }

        public void setSv_p_imagesList(String sv_p_imagesList) {
            this.sv_p_imagesList = sv_p_imagesList;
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

        /**
         * sv_move_p_unitprice and sv_move_freight are ints and accept whole values only.
         */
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

        /**
         * Yet another double price field. It is stored and returned as-is and is never derived
         * from the others.
         */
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

        /**
         * The capitalised field CustomFieldList is exposed as property customFieldList. It holds
         * text, not a list object.
         */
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

        public String getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(String productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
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

        /**
         * Double amount, independent of the int sv_packing_unitprice and of the sv_is_packing
         * flag.
         */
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

        public String getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(String sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        public String getSv_printer_ip() {
            return sv_printer_ip;
        }

        public void setSv_printer_ip(String sv_printer_ip) {
            this.sv_printer_ip = sv_printer_ip;
        }

        /**
         * Both printer address parts are Strings, so any text, including a non-numeric port, is
         * stored unchanged.
         */
        public String getSv_printer_port() {
            return sv_printer_port;
        }

        public void setSv_printer_port(String sv_printer_port) {
            this.sv_printer_port = sv_printer_port;
        }

        /**
         * tastetotal, cateringtotal and spestotal are ints, while the capitalised
         * Product*TotalMoney fields are doubles. The two sets are never reconciled.
         */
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

        public String getSv_groupjson() {
            return sv_groupjson;
        }

        public void setSv_groupjson(String sv_groupjson) {
            this.sv_groupjson = sv_groupjson;
        }

        public double getSv_purchaseprice() {
            return sv_purchaseprice;
        }

        public void setSv_purchaseprice(double sv_purchaseprice) {
            this.sv_purchaseprice = sv_purchaseprice;
        }

        /**
         * An int, while sv_purchaseprice is a double. These two values are not derived from each
         * other.
         */
        public int getSv_distributionprice() {
            return sv_distributionprice;
        }

        public void setSv_distributionprice(int sv_distributionprice) {
            this.sv_distributionprice = sv_distributionprice;
        }

        /**
         * Introspector keeps the inner capital C, so the property is reported as
         * sv_new_Cateringtastetype.
         */
        public int getSv_new_Cateringtastetype() {
            return sv_new_Cateringtastetype;
        }

        public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
            this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
        }

        /**
         * These declarations follow the accessors that use them. The relative order inside the
         * class body does not matter to Java.
         */
        private boolean sv_p_isonlypoint;
        private int sv_p_status;
        private String sv_p_unit;
        private String sv_pc_name;
        private String sv_p_minunitprice;
        private String sv_p_mindiscount;
        private String sv_p_memberprice;
        private String sv_cheprod_datenum;
        private String sv_cheprod_datetime;
        private String sv_cheprod_operator;
        /**
         * sv_p_imagesList and sv_p_images are separate Strings, and neither is split into or
         * joined from the other.
         */
        private String sv_p_imagesList;//产品图片列表，多张图片
        private boolean sv_whether_show;
        private boolean sv_is_recommend;

        private String sv_move_p_name;
        private int sv_move_p_unitprice;
        private int sv_move_freight;
        private String sv_move_p_details;

        private String sv_pt_name;
        private String sv_psc_name;
        private String sv_p_expirationdate;

        private double product_price;

        private String attributedetail_id;
        private String productMoreSpecs;
        private boolean sv_is_morespecs;

        private String deleteRelation_id;

        private String productCustomdDetailList;
        //自定义字段
        private String CustomFieldList;

        /**
         * Int totals default to 0 and take no fractional part.
         */
        private int spestotal;//规格总金额
        private int tastetotal;//口味总金额
        private int cateringtotal;

        /**
         * Single String with no separate list structure. Any splitting is left to callers.
         */
        private String more_barcode;

        private int producttype_id;
        private int productsubcategory_id;
        private int product_id;
        private String productcategory_id;//商品的大类别表id

        private String sv_p_name;
        private String sv_p_barcode;
        private double sv_p_unitprice;
        private double sv_p_originalprice;
        private int sv_p_storage;
        private String sv_p_specs;
        private String sv_p_adddate;
        private String sv_p_remark;
        private String sv_p_images;
        private String sv_p_discount;

        /**
         * Line-level flag, distinct from the header's sv_is_active and from
         * ProductTasteListBean.sv_is_active.
         */
        private boolean sv_is_active;
        private double sv_packing_charges;
        private int sv_printer_id;
        private String sv_printer_ip;
        private String sv_printer_port;
        private boolean sv_product_main;

        /**
         * consumeusername, memberuserid and memberuserName are independent Strings. None is looked
         * up from the header's member_id.
         */
        private String consumeusername;//优惠会员名称
        private String memberuserid;//优惠会员编码
        private String memberuserName;//优惠会员名称

        private double sv_purchaseprice;
        private int sv_distributionprice;
        private int sv_new_Cateringtastetype;

        /**
         * Text only. No method parses it.
         */
        private String sv_groupjson;//套餐详情

        /**
         * A String type code read by getSv_unitprice_type. It does not change how any price field
         * is stored.
         */
        private String sv_unitprice_type;//单价类型

        /**
         * Static nested inside PrlistBean, so it is created as new
         * FoodGuadanBody.PrlistBean.ProductTasteListBean() with no enclosing instances. It
         * implements Serializable itself, which the line record's ProductTasteList needs when
         * written out.
         */
        public static class ProductTasteListBean implements Serializable {

            /**
             * A String, unlike the int id on PrlistBean. Nothing here points a taste entry back at
             * its line record.
             */
            private String sv_order_product_id;
            private int sv_taste_id;
            private String sv_taste_data_name;
            /**
             * Per-entry price stored as a double. The line record's taste totals are not summed
             * from these values.
             */
            private double sv_taste_price;
            private String sv_creation_date;
            private int sv_created_by;
            private boolean sv_is_active;
            /**
             * A String here, but PrlistBean.product_id is an int. For example, the text "15" must
             * be parsed before it can be compared with 15.
             */
            private String product_id;
            private String sv_product_taste_id;
            private int sv_taste_data_type;
            /**
             * String form of an identifier that PrlistBean stores as an int.
             */
            private String sv_without_product_id;
            private int sv_order_data_type;
            private String sv_modification_date;
            /**
             * An int here, whereas PrlistBean.sv_modified_by and the header's sv_modified_by are
             * Strings.
             */
            private int sv_modified_by;
            /**
             * sv_enabled and sv_is_active are separate booleans. Either can be true while the
             * other is false.
             */
            private boolean sv_enabled;
            /**
             * Int field, independent of PrlistBean.sv_new_Cateringtastetype.
             */
            private int new_cateringtaste;

            public String getSv_order_product_id() {
                return sv_order_product_id;
            }

            public void setSv_order_product_id(String sv_order_product_id) {
                this.sv_order_product_id = sv_order_product_id;
            }

            public int getSv_taste_id() {
                return sv_taste_id;
            }

            public void setSv_taste_id(int sv_taste_id) {
                this.sv_taste_id = sv_taste_id;
            }

            public String getSv_taste_data_name() {
                return sv_taste_data_name;
            }

            public void setSv_taste_data_name(String sv_taste_data_name) {
                this.sv_taste_data_name = sv_taste_data_name;
            }

            /**
             * Returns the stored double as-is.
             */
            public double getSv_taste_price() {
                return sv_taste_price;
            }

            public void setSv_taste_price(double sv_taste_price) {
                this.sv_taste_price = sv_taste_price;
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

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
            }

            public String getSv_product_taste_id() {
                return sv_product_taste_id;
            }

            public void setSv_product_taste_id(String sv_product_taste_id) {
                this.sv_product_taste_id = sv_product_taste_id;
            }

            public int getSv_taste_data_type() {
                return sv_taste_data_type;
            }

            public void setSv_taste_data_type(int sv_taste_data_type) {
                this.sv_taste_data_type = sv_taste_data_type;
            }

            public String getSv_without_product_id() {
                return sv_without_product_id;
            }

            public void setSv_without_product_id(String sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
            }

            public int getSv_order_data_type() {
                return sv_order_data_type;
            }

            public void setSv_order_data_type(int sv_order_data_type) {
                this.sv_order_data_type = sv_order_data_type;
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

            /**
             * Read as property sv_enabled through the is prefix. It defaults to false.
             */
            public boolean isSv_enabled() {
                return sv_enabled;
            }

            public void setSv_enabled(boolean sv_enabled) {
                this.sv_enabled = sv_enabled;
            }

            /**
             * Int getter, 0 until the matching setter has run.
             */
            public int getNew_cateringtaste() {
                return new_cateringtaste;
            }

            public void setNew_cateringtaste(int new_cateringtaste) {
                this.new_cateringtaste = new_cateringtaste;
            }


        }
    }
}
