/*
 * Models one order record as a tree of plain serializable data holders: a top-level object with
 * result and status fields, a nested ValuesBean with order-level fields, a List of PrlistBean line
 * entries inside it, and an optional SetupBean under each line. Data moves only through setters
 * that store what they are given and getters that return it; no method computes, validates, copies
 * or converts anything. Instances share no state. The only ordering the code needs is that a
 * nested object be set before it is read through its parent, because an unset reference comes back
 * as null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the object tree. Its only link to the order data is the values reference, so anything
 * order-specific is reached as getValues() and then getPrlist(). This class and both nested
 * classes implement Serializable without declaring serialVersionUID, so the JVM derives that id
 * from the class shape. Adding, removing or retyping a field therefore changes the id, and
 * instances serialized before the change fail to read back with InvalidClassException.
 */
public class GuaDanDetail implements Serializable {

    /**
     * Numeric code, while errorCode below is a String; the two are set independently and nothing
     * here keeps them consistent. A fresh instance reports 0, which looks the same as a 0 that was
     * explicitly set.
     */
    private int errmsg;
    /**
     * Null until setValues is called. Every order-level and line-level read goes through this
     * reference, so a caller chaining getValues().getPrlist() must check it for null first.
     */
    private ValuesBean values;
    /**
     * Free text with no format check; null on a fresh instance, so compare it with
     * "literal".equals(errorCode) rather than calling a method on it.
     */
    private String errorCode;
    /**
     * Starts false, so an object that was never filled in reads as not succeeded. Nothing in the
     * class derives it from errmsg, errorCode or result.
     */
    private boolean succeed;
    /**
     * Separate boolean from succeed; the two can disagree, because each setter writes only its own
     * field.
     */
    private boolean succeeMsg;
    /**
     * Kept as a raw String with no parsing. Ordering two values with compareTo sorts by
     * characters, which matches time order only when both use the same fixed-width layout.
     */
    private String msgTime;
    /**
     * Opaque text; nothing here reads or interprets it.
     */
    private String result;

    /**
     * Stored as given; the class never compares or checks it.
     */
    private String software_versionid;
    /**
     * Because the field name already starts with is_, the boolean getter generated for it reads
     * isIs_firstlogin.
     */
    private boolean is_firstlogin;
    /**
     * The same name also appears in ValuesBean and PrlistBean. These are three separate fields,
     * and setting one never updates the others.
     */
    private String user_id;
    /**
     * String here, and nothing in the class links it to any per-line operator or creator field.
     */
    private String order_operator;
    /**
     * The mixed-case name carries into the accessors exactly, as isIs_SalesclerkLogin and
     * setIs_SalesclerkLogin; a rename must change all three together.
     */
    private boolean is_SalesclerkLogin;
    /**
     * Numeric id that defaults to 0. A caller cannot tell 0 from "not set" without an extra flag.
     */
    private int sp_salesclerkid;
    /**
     * Opaque String identifier, null until set.
     */
    private String lpayorderid;
    /**
     * String rather than boolean. Testing it means comparing text, and null when unset must be
     * handled.
     */
    private String approve;

    /**
     * Defaults to false, so the behaviour gated on it is off unless a setter turns it on.
     */
    private boolean show_store_cashmoney;

    /**
     * Returns the raw int with no mapping to a message; 0 is also the value of an unset field.
     */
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

    /**
     * Reads only succeed; it does not look at errorCode or errmsg.
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * Independent of isSucceed; see the field for why the two may differ.
     */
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

    /**
     * Returns the stored reference itself, so changes made through the returned object also change
     * this record. It is null before setValues.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Stores the reference as given, without copying. Later changes made through the caller's
     * ValuesBean show up here too, and passing null returns the record to its unset state.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * Doubled prefix: the field already begins with is_, and bean naming adds another is.
     */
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

    /**
     * Returns 0 both for an explicit 0 and for a field that was never set.
     */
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

    /**
     * Outer-level copy only; ValuesBean and PrlistBean each have their own user_id, and none is
     * synced from this one.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * False unless set, following the boolean default.
     */
    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }


    /**
     * Order-level record reached through GuaDanDetail.getValues(). It holds payment, delivery,
     * table, invoice, waiter and totals fields, plus the list of line entries in prlist. Because
     * it is static, an instance needs no enclosing GuaDanDetail and keeps no hidden reference to
     * one, so it can be created, held and serialized on its own.
     */
    public static class ValuesBean implements Serializable {

        /**
         * Kept as a String, while several other ids in this class are ints; converting between the
         * two is left to callers.
         */
        private String member_id;
        /**
         * Status and type codes in this block are plain ints with no constants or range checks.
         * Any int, including a negative one, is accepted, and 0 is what an unfilled instance
         * reports.
         */
        private int sv_payment_type;
        private int sv_mobile_order_is_accept;
        private int sv_order_data_type;
        /**
         * The only boolean in this block; it defaults to false, unlike the int codes around it.
         */
        private boolean sv_shop_order_is_active;
        private int sv_shop_payment_status;
        /**
         * Same name and type as the line-level field in PrlistBean; the two are stored separately
         * and never reconciled.
         */
        private int sv_shop_user_id;
        private int sv_receipt_id;
        private int sv_shop_order_failure;
        private int sv_shipping_methods;
        private int sv_delivery_status;

        /**
         * Int id where 0 is the default; nothing here checks whether it refers to anything.
         */
        private int sv_coupon_id;
        /**
         * The discounts and amounts below are doubles, so arithmetic on them carries binary
         * rounding: 0.1 + 0.2 yields 0.30000000000000004. Round to the needed scale before
         * comparing or printing.
         */
        private double sv_member_discount;
        private double sv_order_discount;
        /**
         * A double, so fractional quantities fit. Nothing here sums the line quantities into it;
         * it holds whatever was set.
         */
        private double sv_product_num;
        /**
         * Stored as given. The class never derives it from sv_order_actual_money, the discounts or
         * the lines, so a total of 13.5 over lines worth 3 x 4.5 holds only if the caller set both
         * to agree.
         */
        private double sv_order_receivable;
        /**
         * Independent of sv_order_receivable; any difference between the two is whatever the
         * caller supplied.
         */
        private double sv_order_actual_money;
        private int sv_record_id;
        /**
         * Plain int status; the class attaches no meaning to specific values.
         */
        private int sv_order_print_status;

        /**
         * Int code; see sv_payment_type above, which is a separate field and is not derived from
         * this one.
         */
        private int sv_payment;
        /**
         * No transitions are enforced; setSv_order_state accepts any int at any time.
         */
        private int sv_order_state;
        /**
         * Defaults to false, so a record built without calling the setter reads as inactive.
         */
        private boolean sv_is_active;
        /**
         * A String here, while the line-level field of the same name in PrlistBean is an int;
         * copying between them needs String.valueOf or Integer.parseInt.
         */
        private String sv_created_by;
        /**
         * Date as raw text; no parsing or format rule lives here.
         */
        private String sv_modification_date;
        private String sv_modified_by;
        /**
         * Int code with 0 as default; no values are defined in this class.
         */
        private int sv_operator_type;
        /**
         * Order-level remark; PrlistBean keeps its own separate sv_remark per line.
         */
        private String sv_remark;

/**
 * Independent of sv_move_freight. Setting this to true does not zero the amount, so code that
 * charges freight must test both.
 */
private boolean sv_move_freight_isfree;
        /**
         * Int id; PrlistBean has a field with the same name, and nothing copies or compares the
         * two.
         */
        private int sv_without_list_id;

        /**
         * Separate int from sv_without_list_id; both default to 0 and are set one at a time.
         */
        private int sv_without_list_id_offied;
        /**
         * Order-level freight amount as a double; each line also carries its own sv_move_freight,
         * and nothing sums one into the other.
         */
        private double sv_move_freight;

        /**
         * Whole-number count, 0 by default; negative values are not rejected.
         */
        private int sv_person_num;

        /**
         * Numeric id, while sv_table_name below is text; the two are set independently and may
         * disagree.
         */
        private int sv_table_id;
        /**
         * The same name exists per line in PrlistBean; there is no propagation between order and
         * lines.
         */
        private String sv_catering_grade;




        /**
         * Boolean flag that defaults to false.
         */
        private boolean sv_table_is_together;
        /**
         * Raw text with no parsing here. Nothing keeps it in step with prlist or with
         * order_product_list_json, so the three can describe different lines.
         */
        private String order_product_json_str;
        /**
         * Camel-case name, unlike the underscore fields around it; its accessors are
         * getThisShopName and setThisShopName.
         */
        private String thisShopName;



        /**
         * The receipt contact and address fields are plain Strings with no format checks.
         */
        private String sv_receipt_name;
        private String sv_receipt_phone;
        private String sv_receipt_address;
        /**
         * The two time fields here are raw strings; ordering them by compareTo matches time order
         * only when both share one fixed-width layout.
         */
        private String sv_deliver_goods_time;
        private String sv_confirm_receipt_time;

        /**
         * Text only; not tied to any id field in this class.
         */
        private String sv_region_name;
        private String sv_table_name;
        /**
         * Date kept as a String; nothing computes elapsed time from it.
         */
        private String sv_table_opendate;
        private boolean sv_isbeforehand;
        /**
         * Independent of sv_invoicetitle and sv_taxpayerid; the flag can be true while both
         * strings are null.
         */
        private boolean sv_hasinvoiced;
        private String sv_invoicetitle;
        /**
         * Stored as a String, so leading zeros and letters are preserved.
         */
        private String sv_taxpayerid;
        /**
         * Int code with 0 as default; no set of values is enforced.
         */
        private int waiter_order_action;
        /**
         * The deliver fields below are free text with no validation; sv_deliver_sendertel is a
         * String, so its digits and symbols are kept exactly.
         */
        private String sv_deliver_company;
        private String sv_deliver_orderno;
        private String sv_deliver_remark;
        private String sv_deliver_sender;
        private String sv_deliver_sendertel;
        /**
         * Free text with no parsing.
         */
        private String sv_receipt_data;

        /**
         * The same name exists per line in PrlistBean; the two values are not linked.
         */
        private String sv_sys_ordernumber;
        /**
         * A String here but an int in PrlistBean. Matching a line to this order means converting,
         * for example Integer.parseInt("12") == 12, and that call throws NumberFormatException on
         * non-digit text and on null.
         */
        private String sv_order_list_id;

        /**
         * Opaque String identifier, null until set.
         */
        private String sv_order_nober_id;
        private String user_id;

        /**
         * Camel-case flag that defaults to false.
         */
        private boolean continueToAddFood;
        /**
         * Null until setPrlist is called; a null list and an empty list are distinct states, and
         * callers iterating it must handle both.
         */
        private List<PrlistBean> prlist;
        /**
         * Second raw text field beside order_product_json_str; the two are independent and never
         * parsed here.
         */
        private String order_product_list_json;

        /**
         * The flag alone; it does not consult sv_move_freight.
         */
        public boolean isSv_move_freight_isfree() {
            return sv_move_freight_isfree;
        }

        public void setSv_move_freight_isfree(boolean sv_move_freight_isfree) {
            this.sv_move_freight_isfree = sv_move_freight_isfree;
        }

        public int getSv_without_list_id_offied() {
            return sv_without_list_id_offied;
        }

        public void setSv_without_list_id_offied(int sv_without_list_id_offied) {
            this.sv_without_list_id_offied = sv_without_list_id_offied;
        }

        /**
         * Returns the order-level amount only; the per-line freight values are not added in.
         */
        public double getSv_move_freight() {
            return sv_move_freight;
        }

        public void setSv_move_freight(double sv_move_freight) {
            this.sv_move_freight = sv_move_freight;
        }

        public String getSv_receipt_data() {
            return sv_receipt_data;
        }

        public void setSv_receipt_data(String sv_receipt_data) {
            this.sv_receipt_data = sv_receipt_data;
        }

        /**
         * Declared among the methods, which Java allows. It starts as null like the other String
         * fields, and PrlistBean carries its own copy per line.
         */
        private String wt_nober;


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

        /**
         * Further fields declared after methods; their position does not affect their defaults of
         * null and 0.
         */
        private String wt_operator;
        private String wt_datetime;

        /**
         * Int state that defaults to 0; no values are defined here.
         */
        private int wt_state;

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

        /**
         * Returns the stored int without mapping it to a name.
         */
        public int getSv_payment() {
            return sv_payment;
        }

        public void setSv_payment(int sv_payment) {
            this.sv_payment = sv_payment;
        }

        /**
         * Whatever int was last set; no state-machine checks.
         */
        public int getSv_order_state() {
            return sv_order_state;
        }

        public void setSv_order_state(int sv_order_state) {
            this.sv_order_state = sv_order_state;
        }

        /**
         * Returns false on a fresh instance.
         */
        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        /**
         * Returns text; see the field for the int type of the same name on lines.
         */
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




        /**
         * Raw int code, 0 when unset.
         */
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

        /**
         * Order-level value; the line-level field of the same name is read separately through each
         * PrlistBean.
         */
        public int getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(int sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        /**
         * Order-level number, independent of each line's own sv_sys_ordernumber.
         */
        public String getSv_sys_ordernumber() {
            return sv_sys_ordernumber;
        }

        public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
            this.sv_sys_ordernumber = sv_sys_ordernumber;
        }

        public String getSv_order_nober_id() {
            return sv_order_nober_id;
        }

        public void setSv_order_nober_id(String sv_order_nober_id) {
            this.sv_order_nober_id = sv_order_nober_id;
        }

        public int getSv_table_id() {
            return sv_table_id;
        }

        public void setSv_table_id(int sv_table_id) {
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



        /**
         * Reads a field declared further down, which Java permits in a method body. The field has
         * no initializer, so it reads 0 until set.
         */
        public int getSv_order_source() {
            return sv_order_source;
        }

        public void setSv_order_source(int sv_order_source) {
            this.sv_order_source = sv_order_source;
        }

        /**
         * Int code with no defined values here.
         */
        private int sv_order_source;

        public boolean isSv_table_is_together() {
            return sv_table_is_together;
        }

        public void setSv_table_is_together(boolean sv_table_is_together) {
            this.sv_table_is_together = sv_table_is_together;
        }

        /**
         * False until set.
         */
        public boolean isContinueToAddFood() {
            return continueToAddFood;
        }

        public void setContinueToAddFood(boolean continueToAddFood) {
            this.continueToAddFood = continueToAddFood;
        }



        /**
         * Raw payment type code, 0 by default; not linked to sv_payment.
         */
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

        /**
         * Int status code, 0 when unset.
         */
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

        /**
         * Plain int; the class gives its values no meaning.
         */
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

        /**
         * Returns the stored double; nothing here applies it to any amount.
         */
        public double getSv_member_discount() {
            return sv_member_discount;
        }

        public void setSv_member_discount(double sv_member_discount) {
            this.sv_member_discount = sv_member_discount;
        }

        /**
         * Stored as given and not applied by any method in this class.
         */
        public double getSv_order_discount() {
            return sv_order_discount;
        }

        public void setSv_order_discount(double sv_order_discount) {
            this.sv_order_discount = sv_order_discount;
        }

        public int getSv_coupon_id() {
            return sv_coupon_id;
        }

        public void setSv_coupon_id(int sv_coupon_id) {
            this.sv_coupon_id = sv_coupon_id;
        }

        /**
         * Double count; it is not recomputed from prlist.
         */
        public double getSv_product_num() {
            return sv_product_num;
        }

        public void setSv_product_num(double sv_product_num) {
            this.sv_product_num = sv_product_num;
        }

        /**
         * Returns the stored value unchanged; no totals are computed on read.
         */
        public double getSv_order_receivable() {
            return sv_order_receivable;
        }

        public void setSv_order_receivable(double sv_order_receivable) {
            this.sv_order_receivable = sv_order_receivable;
        }

        /**
         * Independent of getSv_order_receivable; their difference is whatever was supplied.
         */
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

        /**
         * Int status with no defined values here.
         */
        public int getSv_order_print_status() {
            return sv_order_print_status;
        }

        public void setSv_order_print_status(int sv_order_print_status) {
            this.sv_order_print_status = sv_order_print_status;
        }

        /**
         * Raw text; callers that need structure must parse it themselves.
         */
        public String getOrder_product_json_str() {
            return order_product_json_str;
        }

        public void setOrder_product_json_str(String order_product_json_str) {
            this.order_product_json_str = order_product_json_str;
        }

        public String getThisShopName() {
            return thisShopName;
        }

        public void setThisShopName(String thisShopName) {
            this.thisShopName = thisShopName;
        }

        /**
         * Returned exactly as stored, with no parsing or check against prlist.
         */
        public String getOrder_product_list_json() {
            return order_product_list_json;
        }

        public void setOrder_product_list_json(String order_product_list_json) {
            this.order_product_list_json = order_product_list_json;
        }

        /**
         * The receipt getters return raw strings, null until set.
         */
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


        /**
         * Text name, independent of getSv_table_id.
         */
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



        /**
         * Defaults to false.
         */
        public boolean isSv_isbeforehand() {
            return sv_isbeforehand;
        }

        public void setSv_isbeforehand(boolean sv_isbeforehand) {
            this.sv_isbeforehand = sv_isbeforehand;
        }

        /**
         * Reads only the flag, not the invoice title or taxpayer id.
         */
        public boolean isSv_hasinvoiced() {
            return sv_hasinvoiced;
        }

        public void setSv_hasinvoiced(boolean sv_hasinvoiced) {
            this.sv_hasinvoiced = sv_hasinvoiced;
        }

        public String getSv_invoicetitle() {
            return sv_invoicetitle;
        }

        public void setSv_invoicetitle(String sv_invoicetitle) {
            this.sv_invoicetitle = sv_invoicetitle;
        }

        public String getSv_taxpayerid() {
            return sv_taxpayerid;
        }

        public void setSv_taxpayerid(String sv_taxpayerid) {
            this.sv_taxpayerid = sv_taxpayerid;
        }


        /**
         * Int action code, 0 when unset.
         */
        public int getWaiter_order_action() {
            return waiter_order_action;
        }

        public void setWaiter_order_action(int waiter_order_action) {
            this.waiter_order_action = waiter_order_action;
        }

        /**
         * The deliver getters return free text exactly as stored.
         */
        public String getSv_deliver_company() {
            return sv_deliver_company;
        }

        public void setSv_deliver_company(String sv_deliver_company) {
            this.sv_deliver_company = sv_deliver_company;
        }

        public String getSv_deliver_orderno() {
            return sv_deliver_orderno;
        }

        public void setSv_deliver_orderno(String sv_deliver_orderno) {
            this.sv_deliver_orderno = sv_deliver_orderno;
        }

        public String getSv_deliver_remark() {
            return sv_deliver_remark;
        }

        public void setSv_deliver_remark(String sv_deliver_remark) {
            this.sv_deliver_remark = sv_deliver_remark;
        }

        public String getSv_deliver_sender() {
            return sv_deliver_sender;
        }

        public void setSv_deliver_sender(String sv_deliver_sender) {
            this.sv_deliver_sender = sv_deliver_sender;
        }

        public String getSv_deliver_sendertel() {
            return sv_deliver_sendertel;
        }

        public void setSv_deliver_sendertel(String sv_deliver_sendertel) {
            this.sv_deliver_sendertel = sv_deliver_sendertel;
        }



        /**
         * Returns the same List object that was stored, so adding or removing through it changes
         * this order's lines directly. A caller that needs a separate list must copy it, for
         * example new ArrayList<>(getPrlist()) after a null check.
         */
        public List<PrlistBean> getPrlist() {
            return prlist;
        }

        /**
         * Keeps the caller's List reference without copying. Serializing this record then also
         * requires that List implementation to be Serializable, as ArrayList is.
         */
        public void setPrlist(List<PrlistBean> prlist) {
            this.prlist = prlist;
        }

        /**
         * One line of the order, held in ValuesBean.prlist. Beyond per-line quantity, price and
         * total fields, it carries many product-related fields (barcodes, category ids, price
         * tiers, stock, specs, printer settings) and an optional SetupBean. It is static and
         * Serializable like its parent, so each element can be created and serialized without a
         * ValuesBean.
         */
        public static class PrlistBean implements Serializable {

            /**
             * Int id that defaults to 0; no uniqueness is enforced across the list.
             */
            private int id;
            /**
             * A String of the same name exists on ValuesBean; the line copy is not filled from it.
             */
            private String wt_nober;
            /**
             * String id, while product_id below is an int.
             */
            private String order_id;
            /**
             * Numeric id, 0 when unset.
             */
            private int product_id;
            /**
             * Text identifier kept separately from product_id.
             */
            private String sv_order_product_id;
            private String sv_combination_mastcode;
            private String product_name;
            /**
             * A double, so quantities such as 1.5 fit. product_num_bak below is an int, and
             * copying into it needs a cast that drops the fraction: (int) 2.5 gives 2.
             */
            private double product_num;
            /**
             * Whole-number int beside the double product_num; nothing here keeps the two equal.
             */
            private int product_num_bak;
            /**
             * The discount fields here are doubles and are stored as given; no method applies any
             * of them to product_unitprice.
             */
            private double product_orig_discount;
            /**
             * Nothing in the class multiplies this by product_num. A line of 3 at 4.5 has
             * product_total 13.5 only if a caller sets it so.
             */
            private double product_unitprice;
            private double product_discount;
            /**
             * Separate from product_discount and product_orig_discount; all three are set
             * independently.
             */
            private double product_discount_new;
            /**
             * Stored total, not derived on read; see product_unitprice for an example.
             */
            private double product_total;
            /**
             * Separate double from product_total; no method copies one into the other.
             */
            private double product_total_bak;
            private String product_nober;
            /**
             * Int value, 0 by default.
             */
            private int order_jifen;
            /**
             * Int code, 0 by default; no values are defined here.
             */
            private int order_stutia;
            /**
             * Double amount, stored as given.
             */
            private double product_pleased;
            /**
             * This int, the sv_product_type int, the String type and the String discounttype are
             * four independent fields; none is derived from another.
             */
            private int product_type;
            private String discounttype;
            private String type;
            private int sv_product_type;
            /**
             * String, while most other type fields on the line are ints.
             */
            private String sv_unitprice_type;
            /**
             * Accessors placed inside the field block; declaration order has no effect on
             * behaviour here.
             */
            public String getSv_unitprice_type() {
                return sv_unitprice_type;
            }
            public void setSv_unitprice_type(String sv_unitprice_type) {
                this.sv_unitprice_type = sv_unitprice_type;
            }
            public String getType() {
                return type;
            }
            public void setType(String type) {
                this.type = type;
            }
            public int getSv_product_type() {
                return sv_product_type;
            }
            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }
            /**
             * Text field. combination_new, combination_type and sv_is_combination are separate
             * fields of other types, and nothing keeps them consistent.
             */
            private String combination;
            private String order_number;
            /**
             * Raw text, not parsed here.
             */
            private String sv_commissionemployes;
            /**
             * Date as a String with no parsing.
             */
            private String order_datetime;

            private String sv_remark;
            /**
             * These two are ints, so fractional values cannot be stored in them.
             */
            private int sv_p_profit;
            private int sv_p_profitamount;

            private String sv_sys_ordernumber;
            private String sv_creation_date;
            /**
             * An int here, while ValuesBean holds a String under the same name.
             */
            private int sv_created_by;
            private boolean sv_is_active;
            private int sv_without_product_id;
            /**
             * The taste price, list, JSON and total fields below are stored independently; none is
             * computed from another.
             */
            private double sv_product_tasteprice;
            /**
             * Held as a String despite the List in its name; no parsing happens here.
             */
            private String productTasteList;
            private String stringProductTasteList;
            private String productTasteJson;
            private String cateringChargingJson;
            /**
             * Same name as the ValuesBean field; the two are not linked.
             */
            private int sv_without_list_id;
            private double sv_taste_total_money;
            /**
             * Raw text with no parsing.
             */
            private String sv_taste_money_detail;


            /**
             * An int here but a String on ValuesBean; see that field for converting between them.
             */
            private int sv_order_list_id;


            /**
             * These four per-line totals are stored as given. They are separate from tastetotal,
             * cateringtotal and spestotal, and nothing sums them into product_total.
             */
            private double productTasteTotalMoney;
            private double productChargingTotalMoney;
            private double productPackTotalMoney;
            private double productSpecTotalMoney;
            /**
             * Defaults to false.
             */
            private boolean whetherAsCatering;
            /**
             * Free-form String; not linked to sv_printer_id, sv_printer_ip or sv_printer_port.
             */
            private String kitchenPrinter;

            /**
             * Independent of sv_packing_unitprice and sv_packing_charges; the flag does not zero
             * either amount.
             */
            private boolean sv_is_packing;
            private double sv_packing_unitprice;
            /**
             * A true value does not change any price or total field; those stay as set.
             */
            private boolean sv_product_is_give;
            /**
             * sv_product_is_package, sv_product_is_package_main and sv_product_package_id are set
             * independently; the class does not enforce that a package member has a package id.
             */
            private boolean sv_product_is_package;
            private boolean sv_product_is_package_main;
            private int sv_product_package_id;
            /**
             * Raw text, not parsed here.
             */
            private String sv_product_packageInfo_json;
            private String packageProductList;
            /**
             * Both address and port are Strings; using the port as a number needs
             * Integer.parseInt, which throws NumberFormatException on empty or non-digit text.
             */
            private String sv_printer_ip;
            private String sv_printer_port;
            /**
             * An int, while the nearby flags are booleans, so it can hold values other than 0 and
             * 1.
             */
            private int sv_is_rouse;
            private boolean sv_is_cross_food;
            /**
             * Per-line copy; ValuesBean has its own sv_shop_user_id.
             */
            private int sv_shop_user_id;
            /**
             * Int state, 0 by default.
             */
            private int sv_shop_cart_state;
            /**
             * Separate from product_unitprice and sv_p_unitprice; the three unit prices are never
             * reconciled here.
             */
            private double sv_product_unitprice;
            /**
             * Stored as given, not recomputed from quantity and price.
             */
            private double sv_product_total_money;
            private boolean sv_shop_cart_is_active;


            /**
             * Double amount, stored as given.
             */
            private double sv_taste_single_money;
            /**
             * Separate from product_price and the other price fields; stored independently.
             */
            private double sv_original_product_price;
            private double product_price;
            private int sv_order_product_data_type;
            /**
             * Int status, 0 by default, independent of the order-level print status.
             */
            private int sv_product_print_status;
            private int sv_return_status;
            /**
             * Int, while product_num is a double, so a fractional count cannot be kept here.
             */
            private int sv_product_old_num;
            private String sv_catering_grade;
            /**
             * Raw text, independent of sv_iemi_no and imeis.
             */
            private String sv_iemi_no_used;
            /**
             * Opaque text identifier.
             */
            private String sv_order_guid;




            /**
             * sv_select_count, sv_select_remaining and sv_is_select are set independently; nothing
             * checks that the remaining count stays within the total.
             */
            private int sv_select_count;
            /**
             * Date held as text.
             */
            private String sv_select_date;
            private int sv_select_remaining;
            private boolean sv_is_select;
            private int sv_product_extend_id;
            /**
             * Path text only; nothing here loads or checks it.
             */
            private String sv_qr_code_image_path;
            private String sv_product_attr_data;
            /**
             * An int, unlike the boolean combination_type; the two are not linked.
             */
            private int sv_is_combination;
            /**
             * One String; any splitting into separate codes is left to callers.
             */
            private String more_barcode;
            private String sv_p_barcode;
            private int producttype_id;
            private String sv_p_name;
            private int productcategory_id;
            /**
             * The price fields below are doubles with no ordering enforced between them; for
             * example, sv_p_minunitprice is never checked against sv_p_unitprice.
             */
            private double sv_p_unitprice;
            private double sv_p_originalprice;
            private double sv_distributionprice;
            private double sv_purchaseprice;
            private double sv_last_purchaseprice;
            /**
             * Stock as an int, so fractional stock cannot be stored here.
             */
            private int sv_p_storage;
            private String sv_p_specs;
            private String sv_p_adddate;
            private String sv_p_remark;
            private String sv_p_images;
            private String sv_p_images2;
            /**
             * A String, while the other discount fields are doubles. Double.parseDouble("0.8")
             * gives 0.8, but null throws NullPointerException and empty text throws
             * NumberFormatException.
             */
            private String sv_p_discount;
            /**
             * Per-line copy of a name also used in ValuesBean and GuaDanDetail; each is set
             * separately.
             */
            private String user_id;

            /**
             * Accessors placed before the field they read; Java resolves this regardless of order.
             */
            public String getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(String sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            private String sv_us_name;
            /**
             * Int id, 0 when unset.
             */
            private int productsubcategory_id;
            /**
             * Defaults to false.
             */
            private boolean sv_p_isonlypoint;
            /**
             * Int status with no defined values here.
             */
            private int sv_p_status;
            private String sv_p_unit;
            private String sv_pc_name;
            /**
             * Bounds are stored but never enforced by this class.
             */
            private double sv_p_minunitprice;
            private double sv_p_mindiscount;
            /**
             * Single member price, separate from the five numbered tiers declared further down.
             */
            private double sv_p_memberprice;
            private String sv_cheprod_datenum;
            private String sv_cheprod_datetime;
            private String sv_cheprod_operator;
            /**
             * Typed as Object, so any value can be stored. Callers must cast what they read, and
             * serialization throws NotSerializableException if the stored value is not
             * Serializable.
             */
            private Object sv_p_imagesList;
            private boolean sv_whether_show;
            private boolean sv_is_recommend;
            private String sv_move_p_name;
            private double sv_move_p_unitprice;
            /**
             * Per-line freight, independent of the order-level freight and of the order's
             * free-freight flag.
             */
            private double sv_move_freight;
            private String sv_move_p_details;
            private String sv_pt_name;
            private String sv_psc_name;
            private String sv_p_expirationdate;
            /**
             * The list-like fields here are held as Strings and never parsed.
             */
            private String customFieldList;
            private String attributedetail_id;
            private String productMoreSpecs;
            /**
             * Independent of productMoreSpecs; the flag can be true while the text is null.
             */
            private boolean sv_is_morespecs;
            private String deleteRelation_id;
            private String productCustomdDetailList;
            private String sv_modification_date;
            private String sv_modified_by;
            /**
             * Separate from sv_p_weight and sv_p_weight_bak; nothing keeps the total in step with
             * quantity times weight.
             */
            private double sv_p_total_weight;
            /**
             * Int code with 0 as default.
             */
            private int sv_pricing_method;
            private String sv_mnemonic_code;
            private String sv_p_artno;
            private String sv_p_isn;
            /**
             * Ratio and type are set independently; no commission is computed here.
             */
            private double sv_p_commissionratio;
            private int sv_p_commissiontype;
            /**
             * Int id, 0 when unset.
             */
            private int sv_parent_id;
            /**
             * Separate from sv_packing_unitprice; neither is derived from the other.
             */
            private double sv_packing_charges;
            /**
             * Numeric printer id, independent of the String address and port fields.
             */
            private int sv_printer_id;
            private boolean sv_product_main;
            /**
             * A String rather than a number; converting it is left to callers.
             */
            private String sv_product_integral;



            /**
             * These totals are stored apart from productTasteTotalMoney and the other per-line
             * totals; nothing reconciles them.
             */
            private double cateringtotal;
            private double spestotal;
            /**
             * Boolean companion to the String combination and the int sv_is_combination; all three
             * are independent.
             */
            private boolean combination_type;
            private String sv_product_brand;
            /**
             * sv_has_iemino, sv_iemi_no, sv_is_imeigood and imeis are set independently; no
             * consistency between them is enforced.
             */
            private boolean sv_has_iemino;
            private String sv_iemi_no;
            private boolean sv_is_imeigood;
            private String imeis;
            /**
             * Raw text, not parsed here.
             */
            private String sv_groupjson;
            /**
             * Spec fields are stored independently; sv_spec_ischild is not checked against
             * sv_spec_masterid.
             */
            private int sv_spec_masterid;
            private boolean sv_spec_ischild;
            private boolean sv_is_newspec;
            private String sv_master_spec;
            private String sv_master_validspec;

            /**
             * Held as a String and never parsed.
             */
            private String materialProductList;
            private String sv_cur_spec;
            /**
             * Null unless setSetup is called, so getSetup().isIs_cashierhide() on an unfilled line
             * throws NullPointerException.
             */
            private SetupBean setup;
            private String combination_new;
            /**
             * The two names here suggest lists, but both are plain Strings with no parsing.
             */
            private String storeStockProductDetailList;
            private String percentagelist;

/**
 * Boolean, false by default; the doubled prefix shows up in its getter, isIs_Share.
 */
private boolean is_Share;


            /**
             * Five numbered member tiers and five trade tiers are separate fields, not an array.
             * Picking tier n takes a switch on n, and an unset tier reads 0.0, the same as a real
             * zero price.
             */
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;

            /**
             * Tier 1 only; sv_p_memberprice without a number is a different field.
             */
            public double getSv_p_memberprice1() {
                return sv_p_memberprice1;
            }

            public void setSv_p_memberprice1(double sv_p_memberprice1) {
                this.sv_p_memberprice1 = sv_p_memberprice1;
            }

            public double getSv_p_memberprice2() {
                return sv_p_memberprice2;
            }

            public void setSv_p_memberprice2(double sv_p_memberprice2) {
                this.sv_p_memberprice2 = sv_p_memberprice2;
            }

            public double getSv_p_memberprice3() {
                return sv_p_memberprice3;
            }

            public void setSv_p_memberprice3(double sv_p_memberprice3) {
                this.sv_p_memberprice3 = sv_p_memberprice3;
            }

            public double getSv_p_memberprice4() {
                return sv_p_memberprice4;
            }

            public void setSv_p_memberprice4(double sv_p_memberprice4) {
                this.sv_p_memberprice4 = sv_p_memberprice4;
            }

            public double getSv_p_memberprice5() {
                return sv_p_memberprice5;
            }

            public void setSv_p_memberprice5(double sv_p_memberprice5) {
                this.sv_p_memberprice5 = sv_p_memberprice5;
            }

            /**
             * Tier 1 of the trade prices, independent of the member tiers.
             */
            public double getSv_p_tradeprice1() {
                return sv_p_tradeprice1;
            }

            public void setSv_p_tradeprice1(double sv_p_tradeprice1) {
                this.sv_p_tradeprice1 = sv_p_tradeprice1;
            }

            public double getSv_p_tradeprice2() {
                return sv_p_tradeprice2;
            }

            public void setSv_p_tradeprice2(double sv_p_tradeprice2) {
                this.sv_p_tradeprice2 = sv_p_tradeprice2;
            }

            public double getSv_p_tradeprice3() {
                return sv_p_tradeprice3;
            }

            public void setSv_p_tradeprice3(double sv_p_tradeprice3) {
                this.sv_p_tradeprice3 = sv_p_tradeprice3;
            }

            public double getSv_p_tradeprice4() {
                return sv_p_tradeprice4;
            }

            public void setSv_p_tradeprice4(double sv_p_tradeprice4) {
                this.sv_p_tradeprice4 = sv_p_tradeprice4;
            }

            /**
             * The last tier; a sixth would need a new field plus accessors, since the tiers are
             * not indexed.
             */
            public double getSv_p_tradeprice5() {
                return sv_p_tradeprice5;
            }

            public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
                this.sv_p_tradeprice5 = sv_p_tradeprice5;
            }

            /**
             * Reads a field declared later in the class body, which Java permits; the field
             * defaults to 0.0.
             */
            public double getSv_product_cost_pricea() {
                return sv_product_cost_pricea;
            }

            public void setSv_product_cost_pricea(double sv_product_cost_pricea) {
                this.sv_product_cost_pricea = sv_product_cost_pricea;
            }

            /**
             * Returns an int that is 0 when unset; it is not linked to sv_p_storage.
             */
            public int getSv_initial_stock() {
                return sv_initial_stock;
            }

            public void setSv_initial_stock(int sv_initial_stock) {
                this.sv_initial_stock = sv_initial_stock;
            }

            /**
             * Double cost value, separate from sv_purchaseprice and sv_last_purchaseprice.
             */
            private double sv_product_cost_pricea;
            private String sv_productionplace;
            /**
             * Whole-number int with 0 as default; no unit is stored alongside it.
             */
            private int sv_guaranteeperiod;
/**
 * Int order key that defaults to 0, so unset entries tie when sorted by it.
 */
private int sv_move_sort;

            /**
             * Int id, 0 when unset.
             */
            private int sv_product_business_extend_id;
            /**
             * These date and modifier strings sit alongside sv_creation_date, sv_modification_date
             * and sv_modified_by; each pair is stored separately.
             */
            private String sv_created_date;
            private String sv_modify_date;
            private String sv_modify_by;

            /**
             * An int, like sv_p_storage, so fractional stock is not representable.
             */
            private int sv_initial_stock;

/**
 * Accessors declared ahead of their field; false until set.
 */
public boolean isSv_combo_item() {
    return sv_combo_item;
}

public void setSv_combo_item(boolean sv_combo_item) {
    this.sv_combo_item = sv_combo_item;
}

/**
 * Independent of the package and combination flags.
 */
private boolean sv_combo_item;


            /**
             * Returns raw text, null when unset.
             */
            public String getSv_productionplace() {
                return sv_productionplace;
            }

            public void setSv_productionplace(String sv_productionplace) {
                this.sv_productionplace = sv_productionplace;
            }

            /**
             * Int that is 0 when unset.
             */
            public int getSv_guaranteeperiod() {
                return sv_guaranteeperiod;
            }

            public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
                this.sv_guaranteeperiod = sv_guaranteeperiod;
            }

            /**
             * Returns 0 for entries that were never given an order.
             */
            public int getSv_move_sort() {
                return sv_move_sort;
            }

            public void setSv_move_sort(int sv_move_sort) {
                this.sv_move_sort = sv_move_sort;
            }

            public int getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
            }

            public String getSv_created_date() {
                return sv_created_date;
            }

            public void setSv_created_date(String sv_created_date) {
                this.sv_created_date = sv_created_date;
            }

            /**
             * Separate from getSv_modification_date; the two may hold different text.
             */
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
            /**
             * Raw String, never parsed here.
             */
            private String mp_list;

            public String getMp_list() {
                return mp_list;
            }

            public void setMp_list(String mp_list) {
                this.mp_list = mp_list;
            }



            /**
             * Optional settings for one line, reached through PrlistBean.getSetup(). Being static,
             * it holds no link to its line and can be shared by reference between lines, in which
             * case a change through one line is seen by all of them.
             */
            public static class SetupBean implements Serializable {

/**
 * Defaults to false, so the behaviour gated on it stays off unless set.
 */
private boolean is_no_wholediscount;

                /**
                 * Doubled prefix: the field name already starts with is_.
                 */
                public boolean isIs_no_wholediscount() {
                    return is_no_wholediscount;
                }

                public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                    this.is_no_wholediscount = is_no_wholediscount;
                }
                /**
                 * These flags default to false.
                 */
                private boolean is_cashierhide;
                private boolean is_material_product;
                /**
                 * Type and value are plain ints, set independently; neither is checked against the
                 * other.
                 */
                private int project_config_type;
                private int project_config_value;
                /**
                 * Defaults to false.
                 */
                private boolean sv_is_monthly_performance;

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

                /**
                 * Returns 0 when unset, the same as an explicit 0.
                 */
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

                /**
                 * False unless set.
                 */
                public boolean isSv_is_monthly_performance() {
                    return sv_is_monthly_performance;
                }

                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }

            /**
             * Reads only this boolean, not combination or sv_is_combination.
             */
            public boolean isCombination_type() {
                return combination_type;
            }

            public void setCombination_type(boolean combination_type) {
                this.combination_type = combination_type;
            }


            /**
             * Returns 0 for a line whose id was never set.
             */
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

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            public String getSv_order_product_id() {
                return sv_order_product_id;
            }

            public void setSv_order_product_id(String sv_order_product_id) {
                this.sv_order_product_id = sv_order_product_id;
            }

            public String getSv_combination_mastcode() {
                return sv_combination_mastcode;
            }

            public void setSv_combination_mastcode(String sv_combination_mastcode) {
                this.sv_combination_mastcode = sv_combination_mastcode;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            /**
             * Double quantity; see getProduct_num_bak for the int companion that cannot keep
             * fractions.
             */
            public double  getProduct_num() {
                return product_num;
            }

            public void setProduct_num(double  product_num) {
                this.product_num = product_num;
            }

            /**
             * Whole-number value; not updated when product_num changes.
             */
            public int getProduct_num_bak() {
                return product_num_bak;
            }

            public void setProduct_num_bak(int product_num_bak) {
                this.product_num_bak = product_num_bak;
            }

            public double getProduct_unitprice() {
                return product_unitprice;
            }

            public void setProduct_unitprice(double product_unitprice) {
                this.product_unitprice = product_unitprice;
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

            /**
             * Returns the stored total; no recomputation from quantity and price happens on read.
             */
            public double getProduct_total() {
                return product_total;
            }

            public void setProduct_total(double product_total) {
                this.product_total = product_total;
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

            /**
             * Int code, 0 when unset.
             */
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

            /**
             * Raw text code, null when unset.
             */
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




            /**
             * Reads a field declared further down; it defaults to 0.0.
             */
            public double getSv_p_weight() {
                return sv_p_weight;
            }

            public void setSv_p_weight(double sv_p_weight) {
                this.sv_p_weight = sv_p_weight;
            }

            /**
             * Separate from getSv_p_weight; nothing copies one into the other.
             */
            public double getSv_p_weight_bak() {
                return sv_p_weight_bak;
            }

            public void setSv_p_weight_bak(double sv_p_weight_bak) {
                this.sv_p_weight_bak = sv_p_weight_bak;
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

            /**
             * Returns an int, unlike ValuesBean.getSv_created_by, which returns a String.
             */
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

            /**
             * Both weights default to 0.0 and are set independently.
             */
            private double sv_p_weight;
            private double sv_p_weight_bak;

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

            /**
             * Returns a String, not a list; parsing is left to callers.
             */
            public String getProductTasteList() {
                return productTasteList;
            }

            public void setProductTasteList(String productTasteList) {
                this.productTasteList = productTasteList;
            }

            public String getStringProductTasteList() {
                return stringProductTasteList;
            }

            public void setStringProductTasteList(String stringProductTasteList) {
                this.stringProductTasteList = stringProductTasteList;
            }

            public String getProductTasteJson() {
                return productTasteJson;
            }

            public void setProductTasteJson(String productTasteJson) {
                this.productTasteJson = productTasteJson;
            }

            public String getCateringChargingJson() {
                return cateringChargingJson;
            }

            public void setCateringChargingJson(String cateringChargingJson) {
                this.cateringChargingJson = cateringChargingJson;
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

            /**
             * Int value; matching it to the order's String sv_order_list_id needs conversion.
             */
            public int getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(int sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

            /**
             * Returns the stored total without summing taste fields.
             */
            public double getProductTasteTotalMoney() {
                return productTasteTotalMoney;
            }

            public void setProductTasteTotalMoney(double productTasteTotalMoney) {
                this.productTasteTotalMoney = productTasteTotalMoney;
            }

            public double getProductChargingTotalMoney() {
                return productChargingTotalMoney;
            }

            public void setProductChargingTotalMoney(double productChargingTotalMoney) {
                this.productChargingTotalMoney = productChargingTotalMoney;
            }

            public double getProductPackTotalMoney() {
                return productPackTotalMoney;
            }

            public void setProductPackTotalMoney(double productPackTotalMoney) {
                this.productPackTotalMoney = productPackTotalMoney;
            }

            public double getProductSpecTotalMoney() {
                return productSpecTotalMoney;
            }

            public void setProductSpecTotalMoney(double productSpecTotalMoney) {
                this.productSpecTotalMoney = productSpecTotalMoney;
            }

            public boolean isWhetherAsCatering() {
                return whetherAsCatering;
            }

            public void setWhetherAsCatering(boolean whetherAsCatering) {
                this.whetherAsCatering = whetherAsCatering;
            }

            public String getKitchenPrinter() {
                return kitchenPrinter;
            }

            public void setKitchenPrinter(String kitchenPrinter) {
                this.kitchenPrinter = kitchenPrinter;
            }

            /**
             * Reads only the flag; packing amounts are separate fields.
             */
            public boolean isSv_is_packing() {
                return sv_is_packing;
            }

            public void setSv_is_packing(boolean sv_is_packing) {
                this.sv_is_packing = sv_is_packing;
            }

            public double getSv_packing_unitprice() {
                return sv_packing_unitprice;
            }

            public void setSv_packing_unitprice(double sv_packing_unitprice) {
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
                return packageProductList;
            }

            public void setPackageProductList(String packageProductList) {
                this.packageProductList = packageProductList;
            }

            /**
             * Returns text; see the field for converting the port.
             */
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

            /**
             * Int rather than boolean, so values beyond 0 and 1 pass through.
             */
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

            /**
             * Returns this field only; product_unitprice and sv_p_unitprice are separate.
             */
            public double getSv_product_unitprice() {
                return sv_product_unitprice;
            }

            public void setSv_product_unitprice(double sv_product_unitprice) {
                this.sv_product_unitprice = sv_product_unitprice;
            }

            public double getSv_product_total_money() {
                return sv_product_total_money;
            }

            public void setSv_product_total_money(double sv_product_total_money) {
                this.sv_product_total_money = sv_product_total_money;
            }

            public boolean isSv_shop_cart_is_active() {
                return sv_shop_cart_is_active;
            }

            public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
                this.sv_shop_cart_is_active = sv_shop_cart_is_active;
            }

            /**
             * Int field declared among the methods; it defaults to 0 and no values are defined
             * here.
             */
            private int operateType;

            public int getOperateType() {
                return operateType;
            }

            public void setOperateType(int operateType) {
                this.operateType = operateType;
            }

            public double getSv_taste_single_money() {
                return sv_taste_single_money;
            }

            public void setSv_taste_single_money(double sv_taste_single_money) {
                this.sv_taste_single_money = sv_taste_single_money;
            }

            public double getSv_original_product_price() {
                return sv_original_product_price;
            }

            public void setSv_original_product_price(double sv_original_product_price) {
                this.sv_original_product_price = sv_original_product_price;
            }

            /**
             * Separate from getProduct_unitprice and getSv_original_product_price.
             */
            public double getProduct_price() {
                return product_price;
            }

            public void setProduct_price(double product_price) {
                this.product_price = product_price;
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

            /**
             * Int value that is not updated when product_num changes.
             */
            public int getSv_product_old_num() {
                return sv_product_old_num;
            }

            public void setSv_product_old_num(int sv_product_old_num) {
                this.sv_product_old_num = sv_product_old_num;
            }

            public String getSv_catering_grade() {
                return sv_catering_grade;
            }

            public void setSv_catering_grade(String sv_catering_grade) {
                this.sv_catering_grade = sv_catering_grade;
            }

            public String getSv_iemi_no_used() {
                return sv_iemi_no_used;
            }

            public void setSv_iemi_no_used(String sv_iemi_no_used) {
                this.sv_iemi_no_used = sv_iemi_no_used;
            }

            /**
             * Returns a separate stored double, not a recomputed copy of getProduct_total.
             */
            public double getProduct_total_bak() {
                return product_total_bak;
            }

            public void setProduct_total_bak(double product_total_bak) {
                this.product_total_bak = product_total_bak;
            }

            public String getSv_order_guid() {
                return sv_order_guid;
            }

            public void setSv_order_guid(String sv_order_guid) {
                this.sv_order_guid = sv_order_guid;
            }

            /**
             * Not checked against getSv_select_remaining.
             */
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

            /**
             * Int form of the combination marker; see isCombination_type for the boolean one.
             */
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

            /**
             * Returns the stored double; no tier or discount is applied.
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

            public double getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            /**
             * Int stock, 0 when unset.
             */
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

            /**
             * Returns text; see the field for parsing it into a number.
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

            /**
             * Accessors declared before their fields; all three return null until set.
             */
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

            /**
             * Both id and name are Strings, set independently of the line's user_id.
             */
            private String consumeusername;
            private String memberuserid;
            private String memberuserName;



            /**
             * Int id, 0 when unset.
             */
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

            /**
             * Returns the stored lower bound; nothing enforces it.
             */
            public double getSv_p_minunitprice() {
                return sv_p_minunitprice;
            }

            public void setSv_p_minunitprice(double sv_p_minunitprice) {
                this.sv_p_minunitprice = sv_p_minunitprice;
            }

            public double getSv_p_mindiscount() {
                return sv_p_mindiscount;
            }

            public void setSv_p_mindiscount(double sv_p_mindiscount) {
                this.sv_p_mindiscount = sv_p_mindiscount;
            }

            /**
             * Untiered member price, independent of getSv_p_memberprice1 through 5.
             */
            public double getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(double sv_p_memberprice) {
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

            /**
             * Returns Object; callers must cast to the type they stored.
             */
            public Object getSv_p_imagesList() {
                return sv_p_imagesList;
            }

            /**
             * Accepts any object, including one that is not Serializable; see the field for what
             * that means for serialization.
             */
            public void setSv_p_imagesList(Object sv_p_imagesList) {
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

            public double getSv_move_p_unitprice() {
                return sv_move_p_unitprice;
            }

            public void setSv_move_p_unitprice(double sv_move_p_unitprice) {
                this.sv_move_p_unitprice = sv_move_p_unitprice;
            }

            /**
             * Per-line freight; the order-level amount is read from ValuesBean.
             */
            public double getSv_move_freight() {
                return sv_move_freight;
            }

            public void setSv_move_freight(double sv_move_freight) {
                this.sv_move_freight = sv_move_freight;
            }

            public String getSv_move_p_details() {
                return sv_move_p_details;
            }

            public void setSv_move_p_details(String sv_move_p_details) {
                this.sv_move_p_details = sv_move_p_details;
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
                return customFieldList;
            }

            public void setCustomFieldList(String customFieldList) {
                this.customFieldList = customFieldList;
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

            /**
             * Reads only the flag, not productMoreSpecs.
             */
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

            /**
             * Returns the stored total; not computed from the weight fields.
             */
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

            /**
             * Separate from getSv_packing_unitprice; neither is derived from the other.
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

            /**
             * Reads a field declared just below; it defaults to 0.0 and is separate from
             * getProductTasteTotalMoney.
             */
            public double getTastetotal() {
                return tastetotal;
            }

            public void setTastetotal(double tastetotal) {
                this.tastetotal = tastetotal;
            }

            public String getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(String combination_new) {
                this.combination_new = combination_new;
            }

            /**
             * Double total, stored as given.
             */
            private double tastetotal;


            /**
             * Independent of getProductChargingTotalMoney.
             */
            public double getCateringtotal() {
                return cateringtotal;
            }

            public void setCateringtotal(double cateringtotal) {
                this.cateringtotal = cateringtotal;
            }

            /**
             * Independent of getProductSpecTotalMoney.
             */
            public double getSpestotal() {
                return spestotal;
            }

            public void setSpestotal(double spestotal) {
                this.spestotal = spestotal;
            }

            public String getSv_product_brand() {
                return sv_product_brand;
            }

            public void setSv_product_brand(String sv_product_brand) {
                this.sv_product_brand = sv_product_brand;
            }

            /**
             * Reads only the flag; the number fields may still be null when it is true.
             */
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

            public String getImeis() {
                return imeis;
            }

            public void setImeis(String imeis) {
                this.imeis = imeis;
            }

            public String getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(String sv_groupjson) {
                this.sv_groupjson = sv_groupjson;
            }

            /**
             * Int id, 0 when unset.
             */
            public int getSv_spec_masterid() {
                return sv_spec_masterid;
            }

            public void setSv_spec_masterid(int sv_spec_masterid) {
                this.sv_spec_masterid = sv_spec_masterid;
            }

            /**
             * Not checked against getSv_spec_masterid.
             */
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

            public String getSv_master_spec() {
                return sv_master_spec;
            }

            public void setSv_master_spec(String sv_master_spec) {
                this.sv_master_spec = sv_master_spec;
            }

            public String getSv_master_validspec() {
                return sv_master_validspec;
            }

            public void setSv_master_validspec(String sv_master_validspec) {
                this.sv_master_validspec = sv_master_validspec;
            }

            public String getMaterialProductList() {
                return materialProductList;
            }

            public void setMaterialProductList(String materialProductList) {
                this.materialProductList = materialProductList;
            }

            public String getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(String sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * Returns the stored reference, or null when none was set; changes through it affect
             * every line sharing that SetupBean.
             */
            public SetupBean getSetup() {
                return setup;
            }

            /**
             * Stores the reference as given, without copying.
             */
            public void setSetup(SetupBean setup) {
                this.setup = setup;
            }

            public String getStoreStockProductDetailList() {
                return storeStockProductDetailList;
            }

            public void setStoreStockProductDetailList(String storeStockProductDetailList) {
                this.storeStockProductDetailList = storeStockProductDetailList;
            }

            public String getPercentagelist() {
                return percentagelist;
            }

            public void setPercentagelist(String percentagelist) {
                this.percentagelist = percentagelist;
            }

            /**
             * False unless set.
             */
            public boolean isIs_Share() {
                return is_Share;
            }

            public void setIs_Share(boolean is_Share) {
                this.is_Share = is_Share;
            }
        }
    }
}
