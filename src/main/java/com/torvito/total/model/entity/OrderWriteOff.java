/*
 * Holds order data as plain mutable state and does no computing, checking or converting. The top
 * level has an error message, an error code, two success flags and a time string. A nested
 * ValuesBean carries the order fields, and a further block of strings and booleans follows the
 * nested class. Private fields are read and written only through their public getters and setters,
 * so whatever fills an instance decides what the values mean. The outer class and ValuesBean are
 * both Serializable, so one instance and its nested values serialize together as one object graph.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, including its
 * fields and non-private methods. Adding, removing or retyping a field or accessor changes that
 * value, and bytes written before the change then fail to read back with InvalidClassException.
 * With no constructor declared, the compiler supplies the public no-argument one that bean-style
 * tools need; adding a constructor with parameters removes it unless a no-argument one is also
 * written.
 */
public class OrderWriteOff implements Serializable {

    /**
     * Null until set; nothing here ties it to succeed, so a true success flag can sit beside a
     * non-null message.
     */
    private String errmsg;
    private String errorCode;
    /**
     * Primitive boolean, so an instance whose setter was never called reads as false, and that
     * cannot be told apart from an explicit false.
     */
    private boolean succeed;
    /**
     * Kept under its own spelling; the getter isSucceeMsg yields the bean property name succeeMsg,
     * so any name-based mapping must use that exact spelling.
     */
    private boolean succeeMsg;
    /**
     * Stored as raw text with no parsing, so its format is whatever the writer put in and
     * comparisons are string comparisons.
     */
    private String msgTime;
    /**
     * Null until setValues is called, so chained calls such as getValues().getSv_payment() throw
     * NullPointerException on an instance that never received values.
     */
    private ValuesBean values;

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Boolean getters use the is prefix, so the bean property is succeed; renaming the method to
     * getSucceed would change how introspection-based tools find it.
     */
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

    /**
     * Returns the stored reference itself, so changes made through the returned bean show up in
     * this object.
     */
    public ValuesBean getValues() {
        return values;
    }

    /**
     * Stores the caller's reference as given, so later changes the caller makes to that bean are
     * seen here too; passing null clears it.
     */
    public void setValues(ValuesBean values) {
        this.values = values;
    }

    /**
     * Static nested class, so it holds no hidden reference to an outer instance, can be built
     * alone as new OrderWriteOff.ValuesBean(), and serializing it does not drag in the outer
     * object. It must implement Serializable itself, because serializing the outer object walks
     * into the values field and would otherwise fail with NotSerializableException whenever values
     * is non-null.
     */
    public static class ValuesBean implements Serializable {

        /**
         * Raw text held as-is; nothing here splits or parses it.
         */
        private String prlist;
        /**
         * Held as a String, so any arithmetic on it needs the caller to parse it first, and a null
         * or non-numeric value fails at that point, not here.
         */
        private String sv_move_freight;//运费
        /**
         * Independent of the amount field above; nothing stops this flag being true while a
         * non-zero amount string is also set.
         */
        private boolean sv_move_freight_isfree;//是否包邮

        /**
         * Introspection lowercases only the first letter after is, so the property name becomes
         * sv_move_freight_isfree and matches the field name.
         */
        public boolean isSv_move_freight_isfree() {
            return sv_move_freight_isfree;
        }

        public void setSv_move_freight_isfree(boolean sv_move_freight_isfree) {
            this.sv_move_freight_isfree = sv_move_freight_isfree;
        }

        private String member_id;
        /**
         * Primitive int defaulting to 0, so an unset payment and an explicit 0 look the same to
         * readers.
         */
        private int sv_payment;
        private int sv_order_state;
        private boolean sv_is_active;
        private String sv_created_by;
        private String sv_modification_date;
        private String sv_modified_by;
        /**
         * Int default 0 applies here too; no range is enforced by the setter.
         */
        private int sv_operator_type;
        private String sv_remark;
        /**
         * This id and the one below have separate accessors; setting one never updates the other.
         */
        private String sv_without_list_id;
        private String sv_without_list_id_offied;
        private String sv_sys_ordernumber;
        private String sv_order_nober_id;
        private String sv_table_id;
        private String sv_catering_grade;
        /**
         * Ints in this bean store whatever the setter receives, with no check against a list of
         * allowed codes.
         */
        private int sv_person_num;
        //订单来源
        private int sv_order_source;

        private boolean sv_table_is_together;//是否拆台

        /**
         * Primitive boolean, so it reads false until explicitly set.
         */
        private boolean continueToAddFood;//续菜操作

        /**
         * Separate from sv_payment above; neither setter constrains the other, so the two can
         * disagree.
         */
        private int sv_payment_type;//支付方式
        /**
         * 商城订单接单状态
         */
        private int sv_mobile_order_is_accept;

        /**
         * The getter appears above its field; Java resolves field names within a class regardless
         * of declaration order, so moving either one is harmless.
         */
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

        /**
         * Declared after its accessors; its position changes nothing for the compiler or for
         * reflection lookups by name.
         */
        private int sv_order_data_type;

        private boolean sv_shop_order_is_active;
        private int sv_shop_payment_status;
        /**
         * Int range tops out at 2,147,483,647, while ids such as member_id are Strings and have no
         * such limit.
         */
        private int sv_shop_user_id;


        private int sv_receipt_id;
        /**
         * Declared as double, so a whole-number code such as 2 reads back as 2.0; comparing it
         * with an int literal still works through widening (2.0 == 2 is true), but printing it
         * shows 2.0.
         */
        private double sv_shop_order_failure;
        /**
         * Same double handling applies; code that switches on this value must cast it to int
         * first, because Java switch does not accept double.
         */
        private double sv_shipping_methods;
        private double sv_delivery_status;
        /**
         * Any discount form is accepted, since the setter neither clamps nor validates the value.
         */
        private double sv_member_discount;

        /**
         * Double arithmetic is binary floating point, so 0.1 + 0.2 evaluates to
         * 0.30000000000000004; round before displaying or comparing sums of these amounts.
         */
        private double sv_order_discount;
        private int sv_coupon_id;
        /**
         * A double, so fractional quantities such as 1.5 are storable.
         */
        private double sv_product_num;
        /**
         * No relation between this and sv_order_actual_money is enforced; the class stores both
         * exactly as set.
         */
        private double sv_order_receivable;
        private double sv_order_actual_money;
        private int sv_record_id;
        private int sv_order_print_status;

        /**
         * Plain text only; this class never parses it, and setting it does not update
         * order_product_list_json.
         */
        private String order_product_json_str;
        private String thisShopName;

        public String getSv_move_freight() {
            return sv_move_freight;
        }

        public void setSv_move_freight(String sv_move_freight) {
            this.sv_move_freight = sv_move_freight;
        }

        public String getSv_without_list_id_offied() {
            return sv_without_list_id_offied;
        }

        public void setSv_without_list_id_offied(String sv_without_list_id_offied) {
            this.sv_without_list_id_offied = sv_without_list_id_offied;
        }

        public String getThisShopName() {
            return thisShopName;
        }

        public void setThisShopName(String thisShopName) {
            this.thisShopName = thisShopName;
        }

        /**
         * Independent of order_product_json_str; a caller that expects both to agree must set
         * both.
         */
        private String order_product_list_json;

        /**
         * These three receipt fields are free text; no format or length check happens here.
         */
        private String sv_receipt_name;//收货人姓名
        private String sv_receipt_phone;//收货人电话
        private String sv_receipt_address;//收货人地址
        /**
         * Times in this bean are Strings with no parsing, so ordering them compares text, which
         * matches time order only if the writer used one fixed, zero-padded format.
         */
        private String sv_deliver_goods_time;
        private String sv_confirm_receipt_time;

        private String sv_region_name;//收货省市名
        private String sv_table_name;
        private String sv_table_opendate;

        /**
         * Booleans here default to false when unset.
         */
        private boolean sv_isbeforehand;
        private boolean sv_hasinvoiced;
        /**
         * Not checked against sv_hasinvoiced; title and taxpayer id may be set while that flag is
         * false.
         */
        private String sv_invoicetitle;
        private String sv_taxpayerid;

        /**
         * Int default 0 until set.
         */
        private int waiter_order_action;//服务员叫人

        /**
         * The delivery fields below are separate free-text Strings with no cross-checks between
         * them.
         */
        private String sv_deliver_company;
        private String sv_deliver_orderno;
        private String sv_deliver_remark;
        private String sv_deliver_sender;
        private String sv_deliver_sendertel;
        /**
         * An int, unlike most ids in this bean, which are Strings; the two kinds cannot be
         * compared without conversion.
         */
        private int sv_product_id;

        private String form_id;

        /**
         * Int default 0; the setter accepts any value.
         */
        private int sv_activity_type;

        private String sv_assemble_config_id;
        /**
         * Held as a String rather than a boolean, so checks on it must use equals on text, not a
         * truth test, and null must be handled first.
         */
        private String is_assemble;
        private String sv_assemble_id;
        private String buystate;

        /**
         * Both payment reference fields are plain Strings with separate accessors.
         */
        private String sv_pay_logno;
        private String sv_pay_orderno;
        private String sv_delivery_time;
        /**
         * These two state ints default to 0 and are not tied to each other or to sv_order_state.
         */
        private int sv_return_state;
        private int sv_applicatio_state;
        /**
         * Read together with verifytime, verifystatus and verifyremark at the bottom of this
         * class; the four are set independently.
         */
        private String verifycode;

        //服务员转台
        private String wt_nober;

        /**
         * Accessors again come before the field they use, which compiles the same as the usual
         * order.
         */
        public String getSv_order_list_id() {
            return sv_order_list_id;
        }

        public void setSv_order_list_id(String sv_order_list_id) {
            this.sv_order_list_id = sv_order_list_id;
        }

        private String sv_order_list_id;


        public String getSv_receipt_data() {
            return sv_receipt_data;
        }

        public void setSv_receipt_data(String sv_receipt_data) {
            this.sv_receipt_data = sv_receipt_data;
        }

        private String sv_receipt_data;
        //核销人id
        private String user_id;
        //操作员帐号
        private String wt_operator;
        //转台时间
        private String wt_datetime;
        //转台状态
        private String wt_state;

        /**
         * The wt_ accessors below read and write the four wt_ fields one by one, with no coupling
         * between them.
         */
        public String getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(String wt_nober) {
            this.wt_nober = wt_nober;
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

        public String getWt_state() {
            return wt_state;
        }

        public void setWt_state(String wt_state) {
            this.wt_state = wt_state;
        }

        public String getPrlist() {
            return prlist;
        }

        public void setPrlist(String prlist) {
            this.prlist = prlist;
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

        public String getSv_order_nober_id() {
            return sv_order_nober_id;
        }

        public void setSv_order_nober_id(String sv_order_nober_id) {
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
            return continueToAddFood;
        }

        public void setContinueToAddFood(boolean continueToAddFood) {
            this.continueToAddFood = continueToAddFood;
        }

        public int getSv_payment_type() {
            return sv_payment_type;
        }

        public void setSv_payment_type(int sv_payment_type) {
            this.sv_payment_type = sv_payment_type;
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

        public double getSv_shop_order_failure() {
            return sv_shop_order_failure;
        }

        public void setSv_shop_order_failure(double sv_shop_order_failure) {
            this.sv_shop_order_failure = sv_shop_order_failure;
        }

        public double getSv_shipping_methods() {
            return sv_shipping_methods;
        }

        public void setSv_shipping_methods(double sv_shipping_methods) {
            this.sv_shipping_methods = sv_shipping_methods;
        }

        public double getSv_delivery_status() {
            return sv_delivery_status;
        }

        public void setSv_delivery_status(double sv_delivery_status) {
            this.sv_delivery_status = sv_delivery_status;
        }

        public double getSv_member_discount() {
            return sv_member_discount;
        }

        public void setSv_member_discount(double sv_member_discount) {
            this.sv_member_discount = sv_member_discount;
        }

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

        public double getSv_product_num() {
            return sv_product_num;
        }

        public void setSv_product_num(double sv_product_num) {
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

        public int getWaiter_order_action() {
            return waiter_order_action;
        }

        public void setWaiter_order_action(int waiter_order_action) {
            this.waiter_order_action = waiter_order_action;
        }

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

        public int getSv_product_id() {
            return sv_product_id;
        }

        public void setSv_product_id(int sv_product_id) {
            this.sv_product_id = sv_product_id;
        }

        public String getForm_id() {
            return form_id;
        }

        public void setForm_id(String form_id) {
            this.form_id = form_id;
        }

        public int getSv_activity_type() {
            return sv_activity_type;
        }

        public void setSv_activity_type(int sv_activity_type) {
            this.sv_activity_type = sv_activity_type;
        }

        public String getSv_assemble_config_id() {
            return sv_assemble_config_id;
        }

        public void setSv_assemble_config_id(String sv_assemble_config_id) {
            this.sv_assemble_config_id = sv_assemble_config_id;
        }

        public String getIs_assemble() {
            return is_assemble;
        }

        public void setIs_assemble(String is_assemble) {
            this.is_assemble = is_assemble;
        }

        public String getSv_assemble_id() {
            return sv_assemble_id;
        }

        public void setSv_assemble_id(String sv_assemble_id) {
            this.sv_assemble_id = sv_assemble_id;
        }

        public String getBuystate() {
            return buystate;
        }

        public void setBuystate(String buystate) {
            this.buystate = buystate;
        }

        public String getSv_pay_logno() {
            return sv_pay_logno;
        }

        public void setSv_pay_logno(String sv_pay_logno) {
            this.sv_pay_logno = sv_pay_logno;
        }

        public String getSv_pay_orderno() {
            return sv_pay_orderno;
        }

        public void setSv_pay_orderno(String sv_pay_orderno) {
            this.sv_pay_orderno = sv_pay_orderno;
        }

        public String getSv_delivery_time() {
            return sv_delivery_time;
        }

        public void setSv_delivery_time(String sv_delivery_time) {
            this.sv_delivery_time = sv_delivery_time;
        }

        public int getSv_return_state() {
            return sv_return_state;
        }

        public void setSv_return_state(int sv_return_state) {
            this.sv_return_state = sv_return_state;
        }

        public int getSv_applicatio_state() {
            return sv_applicatio_state;
        }

        public void setSv_applicatio_state(int sv_applicatio_state) {
            this.sv_applicatio_state = sv_applicatio_state;
        }

        public String getVerifycode() {
            return verifycode;
        }

        public void setVerifycode(String verifycode) {
            this.verifycode = verifycode;
        }

        /**
         * Stored as text; no date parsing or validation happens here.
         */
        public String getVerifytime() {
            return verifytime;
        }

        public void setVerifytime(String verifytime) {
            this.verifytime = verifytime;
        }

        public int getVerifystatus() {
            return verifystatus;
        }

        public void setVerifystatus(int verifystatus) {
            this.verifystatus = verifystatus;
        }

        public String getVerifyremark() {
            return verifyremark;
        }

        public void setVerifyremark(String verifyremark) {
            this.verifyremark = verifyremark;
        }

        private String verifytime;
        /**
         * Primitive int, so it reads 0 until set and cannot show that it was never assigned.
         */
        private int verifystatus;
        private String verifyremark;
    }

    /**
     * Belongs to the outer object, declared after the nested class; it is independent of errmsg
     * and values.
     */
    private String result;


    /**
     * Raw text; nothing here keeps it in step with the structured values bean.
     */
    private String orderInfo;

    private String software_versionid;
    /**
     * The getter isIs_firstlogin introspects to the property name is_firstlogin, so accessor-based
     * and field-based name lookups agree.
     */
    private boolean is_firstlogin;
    private String order_operator;

    /**
     * Introspection of isIs_SalesclerkLogin likewise yields is_SalesclerkLogin, keeping the
     * capital S.
     */
    private boolean is_SalesclerkLogin;
    private String sp_salesclerkid;

    private String lpayorderid;
    private String approve;
    /**
     * Separate from ValuesBean's user_id; the two can hold different values.
     */
    private String user_id;

    private boolean show_store_cashmoney;
    /**
     * Independent of ValuesBean's order number fields; nothing copies one to the other.
     */
    private String order_number;
    private String operatingPlatform;
    private String systemName;
    private String sv_app_version;
    private String sv_employee_name;
    /**
     * Another user id field, distinct from user_id on both objects; its accessors sit last in the
     * class, which has no effect on behaviour.
     */
    private String sv_d_user_id;
    /**
     * A String with no parsing or expiry check here.
     */
    private String jwtcreated;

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

    public String getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(String sp_salesclerkid) {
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
     * Returns only the outer field, never the nested bean's user_id.
     */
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

    public String getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(String operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(String sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public String getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(String sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    /**
     * Returns the raw stored text, or null when never set.
     */
    public String getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(String jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public String getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(String sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }
}
