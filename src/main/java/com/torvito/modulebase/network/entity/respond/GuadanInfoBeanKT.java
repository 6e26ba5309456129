/*
 * Holds a three-level tree of plain values with no logic of its own. The top-level bean keeps a
 * flat set of scalar fields plus one ValuesDTOKT; that object keeps order-level fields plus a List
 * of PrlistDTOKT; each PrlistDTOKT keeps item-level fields plus one SetupDTOKT. Every method
 * either returns one field unchanged or assigns its argument to one field, with no validation,
 * defaults, copying or cross-field updates. All fields are wrapper or reference types, so each
 * reads as null until set. The nested classes are static, so each level can be built and filled on
 * its own and attached through setValues, setPrlist or setSetup in any order.
 */
package com.torvito.modulebase.network.entity.respond;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one and every field
 * starts as null. equals and hashCode are not overridden, so two instances holding identical
 * values are still unequal under equals and are kept as distinct elements by a HashSet; compare
 * field by field when value equality matters. The class has no implements clause, so it is not
 * Serializable and ObjectOutputStream rejects it with NotSerializableException.
 */
public class GuadanInfoBeanKT {

    /**
     * Holds an Integer, not text. Reading it into an int unboxes it: int e = bean.getErrmsg();
     * throws NullPointerException while the field is still null, so test the wrapper for null
     * first or compare with Integer.valueOf(x).equals(bean.getErrmsg()), which simply yields false
     * on null.
     */
    private Integer errmsg;
    /**
     * Declared as Object, so the bean accepts any value, whether a String, a Number, a Map or
     * anything else. A caller that needs a concrete type must test with instanceof before casting,
     * because a cast to the wrong type throws ClassCastException at the caller's cast, not when
     * the value is stored here.
     */
    private Object errorCode;
    /**
     * Boolean wrapper with three states: TRUE, FALSE and null before anything is set. Writing if
     * (bean.getSucceed()) unboxes and throws NullPointerException on null;
     * Boolean.TRUE.equals(bean.getSucceed()) treats null the same as false instead.
     */
    private Boolean succeed;
    /**
     * Stored independently of succeed: setting one never touches the other, so the pair can hold
     * TRUE and FALSE at the same time, and any rule linking the two has to be enforced by whoever
     * reads them.
     */
    private Boolean succeeMsg;
    /**
     * Kept as raw text; the bean does no parsing or format check, so an empty string or any date
     * layout is accepted as is. Ordering two values by time needs parsing first, and a malformed
     * value fails at that parse call rather than here.
     */
    private String msgTime;
    /**
     * The only link from the top level to the order-level data. It is null until setValues is
     * called, so a chain such as bean.getValues().getPrlist() throws NullPointerException on a
     * bean whose values were never filled; check each level before descending to the next.
     */
    private ValuesDTOKT values;
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Accessed through getIs_firstlogin and setIs_firstlogin; by the JavaBeans naming rule the
     * property name is is_firstlogin, not firstlogin, and renaming the field or either accessor
     * changes the name under which the property is seen.
     */
    private Boolean is_firstlogin;
    /**
     * String at this level, while ValuesDTOKT declares a field of the same name as Object. The two
     * are separate storage and never synchronised; copying this value down needs no cast, but
     * copying the nested one up needs an instanceof check or a toString() call first.
     */
    private String order_operator;
    /**
     * Boolean flag kept beside sp_salesclerkid; nothing here ties the two, so TRUE with a null id,
     * or FALSE with an id present, are both storable states.
     */
    private Boolean is_SalesclerkLogin;
    private Integer sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * The same name is declared three times with different types: String here and in ValuesDTOKT,
     * Object in PrlistDTOKT. An equals comparison between this value and the item-level one
     * succeeds only if the Object actually holds a String, since Integer 5 never equals the String
     * "5".
     */
    private String user_id;
    private Boolean show_store_cashmoney;
    /**
     * Object at all three levels, here, in ValuesDTOKT and in PrlistDTOKT. Each object keeps its
     * own reference, so setting it on one level leaves the others unchanged.
     */
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * A 32-bit Integer, so its largest value is 2147483647. Narrowing a long into it wraps around:
     * (int) 2147483648L yields -2147483648, whereas Math.toIntExact throws ArithmeticException
     * instead of wrapping.
     */
    private Integer jwtcreated;
    /**
     * Typed Integer, unlike user_id which is a String, so any comparison between them needs a
     * conversion: Integer.parseInt("42") gives 42, "042" also gives 42, and an empty or
     * non-numeric string throws NumberFormatException.
     */
    private Integer sv_d_user_id;

    /**
     * Returns the stored wrapper as is, with no default substituted, so a field that was never set
     * comes back as null rather than 0.
     */
    public Integer getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(Integer errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Hands back whatever object was last stored; the caller owns any type check, since the
     * declared Object type gives the compiler nothing to verify.
     */
    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * For a Boolean wrapper the JavaBeans getter prefix is get, not is (the is prefix applies only
     * to primitive boolean), so this accessor yields the property name succeed.
     */
    public Boolean getSucceed() {
        return succeed;
    }

    public void setSucceed(Boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * The property name derived from this getter is succeeMsg: the decapitalize rule lowers only
     * the first letter of SucceeMsg and keeps the rest of the spelling exactly.
     */
    public Boolean getSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(Boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * Returns the live nested object rather than a copy, so edits made through the returned
     * reference, such as getValues().setSv_remark("x"), change this bean's data directly.
     */
    public ValuesDTOKT getValues() {
        return values;
    }

    /**
     * Stores the caller's reference without copying. Later changes to that object stay visible
     * here, the same ValuesDTOKT may end up shared by two parent beans, and passing null detaches
     * the order-level data again.
     */
    public void setValues(ValuesDTOKT values) {
        this.values = values;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Object getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(Object orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Object getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(Object software_versionid) {
        this.software_versionid = software_versionid;
    }

    public Boolean getIs_firstlogin() {
        return is_firstlogin;
    }

    /**
     * Accepts null as well as TRUE and FALSE; passing null returns the flag to its unset state
     * rather than to false.
     */
    public void setIs_firstlogin(Boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    /**
     * The property name from this getter is is_SalesclerkLogin; the decapitalize rule lowers only
     * the first character, so the capital S after the underscore is kept and is part of the name.
     */
    public Boolean getIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(Boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    public Integer getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    /**
     * Autoboxing lets an int argument pass straight in, so setSp_salesclerkid(7) stores Integer 7;
     * passing null stores null, and no range or sign check is applied.
     */
    public void setSp_salesclerkid(Integer sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public Object getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(Object lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    public Object getApprove() {
        return approve;
    }

    public void setApprove(Object approve) {
        this.approve = approve;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the Boolean unchanged; a decision built on it must handle null explicitly, because
     * Boolean.TRUE.equals(null) is false while unboxing null throws NullPointerException.
     */
    public Boolean getShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(Boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    public Object getOrder_number() {
        return order_number;
    }

    public void setOrder_number(Object order_number) {
        this.order_number = order_number;
    }

    public Object getOperatingPlatform() {
        return operatingPlatform;
    }

    public void setOperatingPlatform(Object operatingPlatform) {
        this.operatingPlatform = operatingPlatform;
    }

    public Object getSystemName() {
        return systemName;
    }

    public void setSystemName(Object systemName) {
        this.systemName = systemName;
    }

    public Object getSv_app_version() {
        return sv_app_version;
    }

    public void setSv_app_version(Object sv_app_version) {
        this.sv_app_version = sv_app_version;
    }

    public Object getSv_employee_name() {
        return sv_employee_name;
    }

    public void setSv_employee_name(Object sv_employee_name) {
        this.sv_employee_name = sv_employee_name;
    }

    /**
     * Returns Integer; assigning the result to a long widens without loss, for example 100 stays
     * 100, but the unboxing step still throws NullPointerException first if the field was never
     * set.
     */
    public Integer getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(Integer jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public Integer getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(Integer sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * Static nested class, so an instance holds no hidden reference to a GuadanInfoBeanKT and can
     * be created on its own as new GuadanInfoBeanKT.ValuesDTOKT(). It carries the order-level
     * fields and, through prlist, the item-level PrlistDTOKT objects. Like its parent it has only
     * the implicit no-argument constructor and inherits identity-based equals and hashCode.
     */
    public static class ValuesDTOKT {

        /**
         * Object here and again in PrlistDTOKT; the two are stored separately and nothing copies
         * one into the other.
         */
        private Object buystate;
        /**
         * Boolean with a null state like the other flags; its camelCase spelling makes the bean
         * property name continueToAddFood, matching the field exactly.
         */
        private Boolean continueToAddFood;
        private Object form_id;
        private Object is_assemble;
        /**
         * Typed Object, so the runtime class of whatever was stored decides how it can be used; if
         * it is held as a Number, leading zeros cannot be represented, so check the type before
         * calling toString().
         */
        private Object memberMobile;
        private Object memberName;
        /**
         * String, while memberName and memberMobile beside it are Object, so only this one can be
         * passed to String methods without a cast or instanceof check.
         */
        private String member_id;
        /**
         * Integer, so fractional values cannot be held; converting a double such as 12.9 with
         * (int) truncates to 12, whereas Math.round(12.9) gives 13.
         */
        private Integer order_integral;
        private Object order_number;
        private Object order_operation_type;
        private Object order_operator;
        private Object order_payment;
        /**
         * Declared Object although its name ends in json_str; the bean never parses it, so a
         * caller must confirm it holds a String before handing it to a JSON parser.
         * order_product_json_str2 and order_product_list_json are stored independently of it.
         */
        private Object order_product_json_str;
        private Object order_product_json_str2;
        private Object order_product_list_json;
        /**
         * Starts null, not empty, because there is no initializer. A loop such as for (PrlistDTOKT
         * p : v.getPrlist()) throws NullPointerException when unset, and individual elements may
         * themselves be null if the list was built that way, so guard both.
         */
        private List<PrlistDTOKT> prlist;
        private Object return_remark;
        private Object sp_grouping_name;
        /**
         * Integer at order level; PrlistDTOKT declares its own sv_activity_type, and setting one
         * never updates the other.
         */
        private Integer sv_activity_type;
        /**
         * sv_applicatio_num, sv_applicatio_state and sv_applicatio_total are three independent
         * Integers; no check keeps num within total, so num 3 with total 2 is stored exactly as
         * given.
         */
        private Integer sv_applicatio_num;
        private Integer sv_applicatio_state;
        private Integer sv_applicatio_total;
        private Integer sv_application_id;
        private Object sv_assemble_config_id;
        private Object sv_assemble_id;
        /**
         * String, while sv_bizemployee_id is Integer and sv_bizemployee_name is Object; each has
         * its own setter and none is derived from another.
         */
        private String sv_biz_username;
        private Integer sv_bizemployee_id;
        private Object sv_bizemployee_name;
        /**
         * String here but Object in PrlistDTOKT, so moving a value from item level to order level
         * needs a type check before assignment.
         */
        private String sv_catering_grade;
        private Object sv_confirm_receipt_time;
        private Integer sv_coupon_id;
        /**
         * Integer, while the order amounts below are Double, so a value of 5.5 cannot be held
         * here. Mixing them promotes to double: 100.0 minus 5 gives 95.0, and a null on either
         * side throws NullPointerException when unboxed.
         */
        private Integer sv_coupon_money;
        private Object sv_coupon_name;
        private Integer sv_coupon_type;
        private Integer sv_coupon_use_conditions;
        /**
         * String here but Integer in PrlistDTOKT; equals between them is always false, since
         * "7".equals(7) compares a String with an Integer.
         */
        private String sv_created_by;
        private Object sv_delever_type;
        private Object sv_delever_type_name;
        private Object sv_deliver_company;
        private Object sv_deliver_goods_time;
        private Object sv_deliver_orderno;
        private Object sv_deliver_remark;
        private Object sv_deliver_sender;
        private Object sv_deliver_sendertel;
        private Object sv_delivery_code;
        private Integer sv_delivery_status;
        /**
         * sv_delivery_time and sv_delivery_time_new are both Object and set by separate setters;
         * neither is derived from the other, so updating one leaves the other holding its previous
         * value.
         */
        private Object sv_delivery_time;
        private Object sv_delivery_time_new;
        private Object sv_employee_number;
        private Object sv_grouping_id;
        /**
         * Boolean stored apart from sv_invoicetitle and sv_taxpayerid; nothing requires those two
         * to be filled when this one is TRUE.
         */
        private Boolean sv_hasinvoiced;
        private Object sv_invoicetitle;
        private Boolean sv_is_active;
        private Boolean sv_is_automatic_order_receiving;
        /**
         * Integer rather than Boolean. Test it with equals, not ==: == on two Integer objects
         * compares references, and boxing guarantees shared instances only for values from -128 to
         * 127, so two boxed 1000 values may compare unequal with ==.
         */
        private Integer sv_is_delivery;
        private Boolean sv_is_finish_transaction;
        private Integer sv_is_return;
        /**
         * Boolean, unlike sv_is_delivery and sv_is_return which are Integer, so conditions on
         * these flags need different tests: Boolean.TRUE.equals(...) here, Integer equals there.
         */
        private Boolean sv_is_table;
        private Integer sv_is_take_goods;
        private Boolean sv_is_update_freight;
        private Boolean sv_isbeforehand;
        /**
         * sv_member_discount and sv_order_discount are plain Integers with no range check;
         * negative values or zero are stored unchanged.
         */
        private Integer sv_member_discount;
        private Integer sv_micard_id;
        private Integer sv_mobile_order_is_accept;
        private String sv_modification_date;
        private Object sv_modified_by;
        /**
         * Integer amount kept beside the Boolean sv_move_freight_isfree; they are not linked, so
         * isfree TRUE together with a freight of 10 is a storable state.
         */
        private Integer sv_move_freight;
        private Boolean sv_move_freight_isfree;
        private Object sv_mr_cardno;
        private Object sv_mr_name;
        private Integer sv_mw_availablepoint;
        private Integer sv_operator_type;
        /**
         * Double, so binary floating point applies: 0.1 + 0.2 evaluates to 0.30000000000000004 and
         * 0.1 + 0.2 == 0.3 is false. sv_order_actual_money_new is a separate Double and is not
         * computed from this one.
         */
        private Double sv_order_actual_money;
        private Double sv_order_actual_money_new;
        private Integer sv_order_data_type;
        private Integer sv_order_discount;
        private Object sv_order_list_id;
        private Integer sv_order_nober_id;
        private Integer sv_order_print_status;
        /**
         * sv_order_receivable and sv_order_receivable_new have separate setters; setting the first
         * leaves the second at its old value, or null if never set.
         */
        private Double sv_order_receivable;
        private Double sv_order_receivable_new;
        private Integer sv_order_source;
        /**
         * Integer wrapper; switch (v.getSv_order_state()) unboxes the value and throws
         * NullPointerException when the field is null, so check for null before switching on it.
         */
        private Integer sv_order_state;
        private Object sv_pay_logno;
        private Object sv_pay_orderno;
        /**
         * sv_payment and sv_payment_type are separate Integers; PrlistDTOKT also declares
         * sv_payment_type, which is kept per item and is not filled from this field.
         */
        private Integer sv_payment;
        private Integer sv_payment_type;
        /**
         * Integer with no check for zero or negatives. If used as a divisor, int division by 0
         * throws ArithmeticException, while 90.0 / 0 in double arithmetic gives Infinity; 90.0 / 3
         * gives 30.0.
         */
        private Integer sv_person_num;
        private Integer sv_product_id;
        private Integer sv_product_num;
        private Object sv_receipt_address;
        private Object sv_receipt_data;
        private Integer sv_receipt_id;
        private Object sv_receipt_name;
        private Object sv_receipt_phone;
        private Integer sv_record_id;
        private Object sv_region_name;
        private String sv_remark;
        private Object sv_retrun_apply_images;
        private Object sv_return_cause;
        private Integer sv_return_state;
        private Integer sv_return_status;
        private Integer sv_shipping_methods;
        private Integer sv_shop_order_failure;
        private Boolean sv_shop_order_is_active;
        private Integer sv_shop_payment_status;
        private Integer sv_shop_user_id;
        /**
         * String here but Object in PrlistDTOKT; each item keeps its own value, and nothing checks
         * that it matches this one.
         */
        private String sv_sys_ordernumber;
        /**
         * Integer, while sv_table_name and sv_table_opendate beside it are Object; all three are
         * set separately and none is derived from the id.
         */
        private Integer sv_table_id;
        private Boolean sv_table_is_together;
        private Object sv_table_name;
        private Object sv_table_opendate;
        private Object sv_taxpayerid;
        private Integer sv_update_freight;
        /**
         * sv_without_list_id is declared again as Integer in PrlistDTOKT, and
         * sv_without_list_id_offied is a further Integer here; all three are independent fields.
         */
        private Integer sv_without_list_id;
        private Integer sv_without_list_id_offied;
        private Object thisShopName;
        /**
         * String, the same type as user_id on the top-level bean, yet stored separately; changing
         * one leaves the other untouched.
         */
        private String user_id;
        private Object verifycode;
        private Object verifyremark;
        private Integer verifystatus;
        private Object verifytime;
        private Integer waiter_order_action;
        /**
         * Raw String with no parsing; wt_datetime, wt_nober and wt_operator are all plain text
         * fields, and any content, including an empty string, is accepted.
         */
        private String wt_datetime;
        /**
         * String here but Object in PrlistDTOKT, so an item-level value may need toString() before
         * it can be compared with this one.
         */
        private String wt_nober;
        private String wt_operator;
        /**
         * Integer; like the other state fields it has no allowed range here, and any int or null
         * is stored.
         */
        private Integer wt_state;

        /**
         * The bean property name for this getter is sv_move_freight_isfree; it returns Boolean, so
         * a null means the flag was never set rather than false.
         */
        public Boolean getSv_move_freight_isfree() {
            return sv_move_freight_isfree;
        }

        public void setSv_move_freight_isfree(Boolean sv_move_freight_isfree) {
            this.sv_move_freight_isfree = sv_move_freight_isfree;
        }

        public Integer getSv_without_list_id_offied() {
            return sv_without_list_id_offied;
        }

        public void setSv_without_list_id_offied(Integer sv_without_list_id_offied) {
            this.sv_without_list_id_offied = sv_without_list_id_offied;
        }

        public Integer getSv_move_freight() {
            return sv_move_freight;
        }

        public void setSv_move_freight(Integer sv_move_freight) {
            this.sv_move_freight = sv_move_freight;
        }

        public Object getSv_receipt_data() {
            return sv_receipt_data;
        }

        public void setSv_receipt_data(Object sv_receipt_data) {
            this.sv_receipt_data = sv_receipt_data;
        }

        public String getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(String wt_nober) {
            this.wt_nober = wt_nober;
        }

        public Object getSv_order_list_id() {
            return sv_order_list_id;
        }

        public void setSv_order_list_id(Object sv_order_list_id) {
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

        public Integer getWt_state() {
            return wt_state;
        }

        public void setWt_state(Integer wt_state) {
            this.wt_state = wt_state;
        }

        /**
         * Returns the stored list itself, so add or remove calls on the result change this
         * object's contents. If the list came from Arrays.asList or List.of, add throws
         * UnsupportedOperationException.
         */
        public List<PrlistDTOKT> getPrlist() {
            return prlist;
        }

        /**
         * Keeps the caller's list reference. The element type is checked only at compile time, so
         * a raw List holding other objects can be stored and fails later with ClassCastException
         * when an element is read as PrlistDTOKT.
         */
        public void setPrlist(List<PrlistDTOKT> prlist) {
            this.prlist = prlist;
        }

        public String getMember_id() {
            return member_id;
        }

        public void setMember_id(String member_id) {
            this.member_id = member_id;
        }

        public Object getMemberName() {
            return memberName;
        }

        public void setMemberName(Object memberName) {
            this.memberName = memberName;
        }

        public Object getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(Object memberMobile) {
            this.memberMobile = memberMobile;
        }

        public Integer getSv_payment() {
            return sv_payment;
        }

        public void setSv_payment(Integer sv_payment) {
            this.sv_payment = sv_payment;
        }

        public Integer getSv_order_state() {
            return sv_order_state;
        }

        public void setSv_order_state(Integer sv_order_state) {
            this.sv_order_state = sv_order_state;
        }

        /**
         * Boolean; PrlistDTOKT has its own Boolean sv_is_active, and the order-level and
         * item-level values are independent of each other.
         */
        public Boolean getSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(Boolean sv_is_active) {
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

        public Object getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(Object sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public Integer getSv_operator_type() {
            return sv_operator_type;
        }

        public void setSv_operator_type(Integer sv_operator_type) {
            this.sv_operator_type = sv_operator_type;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public Integer getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(Integer sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        public String getSv_sys_ordernumber() {
            return sv_sys_ordernumber;
        }

        public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
            this.sv_sys_ordernumber = sv_sys_ordernumber;
        }

        public Integer getSv_order_nober_id() {
            return sv_order_nober_id;
        }

        public void setSv_order_nober_id(Integer sv_order_nober_id) {
            this.sv_order_nober_id = sv_order_nober_id;
        }

        public Integer getSv_table_id() {
            return sv_table_id;
        }

        public void setSv_table_id(Integer sv_table_id) {
            this.sv_table_id = sv_table_id;
        }

        public String getSv_catering_grade() {
            return sv_catering_grade;
        }

        public void setSv_catering_grade(String sv_catering_grade) {
            this.sv_catering_grade = sv_catering_grade;
        }

        public Integer getSv_person_num() {
            return sv_person_num;
        }

        public void setSv_person_num(Integer sv_person_num) {
            this.sv_person_num = sv_person_num;
        }

        public Integer getSv_order_source() {
            return sv_order_source;
        }

        public void setSv_order_source(Integer sv_order_source) {
            this.sv_order_source = sv_order_source;
        }

        public Boolean getSv_table_is_together() {
            return sv_table_is_together;
        }

        public void setSv_table_is_together(Boolean sv_table_is_together) {
            this.sv_table_is_together = sv_table_is_together;
        }

        /**
         * Returns the Boolean as stored; if (v.getContinueToAddFood()) throws NullPointerException
         * when the flag was never set.
         */
        public Boolean getContinueToAddFood() {
            return continueToAddFood;
        }

        public void setContinueToAddFood(Boolean continueToAddFood) {
            this.continueToAddFood = continueToAddFood;
        }

        public Integer getSv_payment_type() {
            return sv_payment_type;
        }

        public void setSv_payment_type(Integer sv_payment_type) {
            this.sv_payment_type = sv_payment_type;
        }

        public Integer getSv_mobile_order_is_accept() {
            return sv_mobile_order_is_accept;
        }

        public void setSv_mobile_order_is_accept(Integer sv_mobile_order_is_accept) {
            this.sv_mobile_order_is_accept = sv_mobile_order_is_accept;
        }

        public Integer getSv_order_data_type() {
            return sv_order_data_type;
        }

        public void setSv_order_data_type(Integer sv_order_data_type) {
            this.sv_order_data_type = sv_order_data_type;
        }

        public Boolean getSv_shop_order_is_active() {
            return sv_shop_order_is_active;
        }

        public void setSv_shop_order_is_active(Boolean sv_shop_order_is_active) {
            this.sv_shop_order_is_active = sv_shop_order_is_active;
        }

        public Integer getSv_shop_payment_status() {
            return sv_shop_payment_status;
        }

        public void setSv_shop_payment_status(Integer sv_shop_payment_status) {
            this.sv_shop_payment_status = sv_shop_payment_status;
        }

        public Integer getSv_shop_user_id() {
            return sv_shop_user_id;
        }

        public void setSv_shop_user_id(Integer sv_shop_user_id) {
            this.sv_shop_user_id = sv_shop_user_id;
        }

        public Integer getSv_receipt_id() {
            return sv_receipt_id;
        }

        public void setSv_receipt_id(Integer sv_receipt_id) {
            this.sv_receipt_id = sv_receipt_id;
        }

        public Integer getSv_shop_order_failure() {
            return sv_shop_order_failure;
        }

        public void setSv_shop_order_failure(Integer sv_shop_order_failure) {
            this.sv_shop_order_failure = sv_shop_order_failure;
        }

        public Integer getSv_shipping_methods() {
            return sv_shipping_methods;
        }

        public void setSv_shipping_methods(Integer sv_shipping_methods) {
            this.sv_shipping_methods = sv_shipping_methods;
        }

        public Integer getSv_delivery_status() {
            return sv_delivery_status;
        }

        public void setSv_delivery_status(Integer sv_delivery_status) {
            this.sv_delivery_status = sv_delivery_status;
        }

        public Integer getSv_member_discount() {
            return sv_member_discount;
        }

        public void setSv_member_discount(Integer sv_member_discount) {
            this.sv_member_discount = sv_member_discount;
        }

        public Integer getSv_order_discount() {
            return sv_order_discount;
        }

        public void setSv_order_discount(Integer sv_order_discount) {
            this.sv_order_discount = sv_order_discount;
        }

        public Integer getSv_coupon_id() {
            return sv_coupon_id;
        }

        public void setSv_coupon_id(Integer sv_coupon_id) {
            this.sv_coupon_id = sv_coupon_id;
        }

        public Integer getSv_product_num() {
            return sv_product_num;
        }

        public void setSv_product_num(Integer sv_product_num) {
            this.sv_product_num = sv_product_num;
        }

        /**
         * Returns the Double object. Comparing two results with == checks identity, so use equals
         * or compare unboxed values; Double.equals treats 0.0 and -0.0 as different and NaN as
         * equal to itself.
         */
        public Double getSv_order_receivable() {
            return sv_order_receivable;
        }

        public void setSv_order_receivable(Double sv_order_receivable) {
            this.sv_order_receivable = sv_order_receivable;
        }

        /**
         * Separate from getSv_order_receivable: each returns its own field, and a caller reading
         * one does not see updates made to the other.
         */
        public Double getSv_order_receivable_new() {
            return sv_order_receivable_new;
        }

        public void setSv_order_receivable_new(Double sv_order_receivable_new) {
            this.sv_order_receivable_new = sv_order_receivable_new;
        }

        public Double getSv_order_actual_money() {
            return sv_order_actual_money;
        }

        public void setSv_order_actual_money(Double sv_order_actual_money) {
            this.sv_order_actual_money = sv_order_actual_money;
        }

        public Double getSv_order_actual_money_new() {
            return sv_order_actual_money_new;
        }

        public void setSv_order_actual_money_new(Double sv_order_actual_money_new) {
            this.sv_order_actual_money_new = sv_order_actual_money_new;
        }

        public Integer getSv_record_id() {
            return sv_record_id;
        }

        public void setSv_record_id(Integer sv_record_id) {
            this.sv_record_id = sv_record_id;
        }

        public Integer getSv_order_print_status() {
            return sv_order_print_status;
        }

        public void setSv_order_print_status(Integer sv_order_print_status) {
            this.sv_order_print_status = sv_order_print_status;
        }

        /**
         * Returns Object; a caller expecting text should test instanceof String first, because the
         * declared type lets any object be stored.
         */
        public Object getOrder_product_json_str() {
            return order_product_json_str;
        }

        public void setOrder_product_json_str(Object order_product_json_str) {
            this.order_product_json_str = order_product_json_str;
        }

        public Object getOrder_product_json_str2() {
            return order_product_json_str2;
        }

        public void setOrder_product_json_str2(Object order_product_json_str2) {
            this.order_product_json_str2 = order_product_json_str2;
        }

        public Object getThisShopName() {
            return thisShopName;
        }

        public void setThisShopName(Object thisShopName) {
            this.thisShopName = thisShopName;
        }

        public Object getOrder_product_list_json() {
            return order_product_list_json;
        }

        public void setOrder_product_list_json(Object order_product_list_json) {
            this.order_product_list_json = order_product_list_json;
        }

        public Object getSv_receipt_name() {
            return sv_receipt_name;
        }

        public void setSv_receipt_name(Object sv_receipt_name) {
            this.sv_receipt_name = sv_receipt_name;
        }

        public Object getSv_receipt_phone() {
            return sv_receipt_phone;
        }

        public void setSv_receipt_phone(Object sv_receipt_phone) {
            this.sv_receipt_phone = sv_receipt_phone;
        }

        public Object getSv_receipt_address() {
            return sv_receipt_address;
        }

        public void setSv_receipt_address(Object sv_receipt_address) {
            this.sv_receipt_address = sv_receipt_address;
        }

        public Object getSv_deliver_goods_time() {
            return sv_deliver_goods_time;
        }

        public void setSv_deliver_goods_time(Object sv_deliver_goods_time) {
            this.sv_deliver_goods_time = sv_deliver_goods_time;
        }

        public Object getSv_confirm_receipt_time() {
            return sv_confirm_receipt_time;
        }

        public void setSv_confirm_receipt_time(Object sv_confirm_receipt_time) {
            this.sv_confirm_receipt_time = sv_confirm_receipt_time;
        }

        public Object getSv_region_name() {
            return sv_region_name;
        }

        public void setSv_region_name(Object sv_region_name) {
            this.sv_region_name = sv_region_name;
        }

        public Object getSv_table_name() {
            return sv_table_name;
        }

        public void setSv_table_name(Object sv_table_name) {
            this.sv_table_name = sv_table_name;
        }

        public Object getSv_table_opendate() {
            return sv_table_opendate;
        }

        public void setSv_table_opendate(Object sv_table_opendate) {
            this.sv_table_opendate = sv_table_opendate;
        }

        public Boolean getSv_isbeforehand() {
            return sv_isbeforehand;
        }

        public void setSv_isbeforehand(Boolean sv_isbeforehand) {
            this.sv_isbeforehand = sv_isbeforehand;
        }

        public Boolean getSv_hasinvoiced() {
            return sv_hasinvoiced;
        }

        public void setSv_hasinvoiced(Boolean sv_hasinvoiced) {
            this.sv_hasinvoiced = sv_hasinvoiced;
        }

        public Object getSv_invoicetitle() {
            return sv_invoicetitle;
        }

        public void setSv_invoicetitle(Object sv_invoicetitle) {
            this.sv_invoicetitle = sv_invoicetitle;
        }

        public Object getSv_taxpayerid() {
            return sv_taxpayerid;
        }

        public void setSv_taxpayerid(Object sv_taxpayerid) {
            this.sv_taxpayerid = sv_taxpayerid;
        }

        public Integer getWaiter_order_action() {
            return waiter_order_action;
        }

        public void setWaiter_order_action(Integer waiter_order_action) {
            this.waiter_order_action = waiter_order_action;
        }

        public Object getSv_deliver_company() {
            return sv_deliver_company;
        }

        public void setSv_deliver_company(Object sv_deliver_company) {
            this.sv_deliver_company = sv_deliver_company;
        }

        public Object getSv_deliver_orderno() {
            return sv_deliver_orderno;
        }

        public void setSv_deliver_orderno(Object sv_deliver_orderno) {
            this.sv_deliver_orderno = sv_deliver_orderno;
        }

        public Object getSv_deliver_remark() {
            return sv_deliver_remark;
        }

        public void setSv_deliver_remark(Object sv_deliver_remark) {
            this.sv_deliver_remark = sv_deliver_remark;
        }

        public Object getSv_deliver_sender() {
            return sv_deliver_sender;
        }

        public void setSv_deliver_sender(Object sv_deliver_sender) {
            this.sv_deliver_sender = sv_deliver_sender;
        }

        public Object getSv_deliver_sendertel() {
            return sv_deliver_sendertel;
        }

        public void setSv_deliver_sendertel(Object sv_deliver_sendertel) {
            this.sv_deliver_sendertel = sv_deliver_sendertel;
        }

        public Integer getSv_product_id() {
            return sv_product_id;
        }

        public void setSv_product_id(Integer sv_product_id) {
            this.sv_product_id = sv_product_id;
        }

        public Object getForm_id() {
            return form_id;
        }

        public void setForm_id(Object form_id) {
            this.form_id = form_id;
        }

        public Integer getSv_activity_type() {
            return sv_activity_type;
        }

        public void setSv_activity_type(Integer sv_activity_type) {
            this.sv_activity_type = sv_activity_type;
        }

        public Object getSv_assemble_config_id() {
            return sv_assemble_config_id;
        }

        public void setSv_assemble_config_id(Object sv_assemble_config_id) {
            this.sv_assemble_config_id = sv_assemble_config_id;
        }

        public Object getIs_assemble() {
            return is_assemble;
        }

        public void setIs_assemble(Object is_assemble) {
            this.is_assemble = is_assemble;
        }

        public Object getSv_assemble_id() {
            return sv_assemble_id;
        }

        public void setSv_assemble_id(Object sv_assemble_id) {
            this.sv_assemble_id = sv_assemble_id;
        }

        public Object getBuystate() {
            return buystate;
        }

        public void setBuystate(Object buystate) {
            this.buystate = buystate;
        }

        public Object getSv_pay_logno() {
            return sv_pay_logno;
        }

        public void setSv_pay_logno(Object sv_pay_logno) {
            this.sv_pay_logno = sv_pay_logno;
        }

        public Object getSv_pay_orderno() {
            return sv_pay_orderno;
        }

        public void setSv_pay_orderno(Object sv_pay_orderno) {
            this.sv_pay_orderno = sv_pay_orderno;
        }

        public Object getSv_delivery_time() {
            return sv_delivery_time;
        }

        public void setSv_delivery_time(Object sv_delivery_time) {
            this.sv_delivery_time = sv_delivery_time;
        }

        public Integer getSv_return_state() {
            return sv_return_state;
        }

        public void setSv_return_state(Integer sv_return_state) {
            this.sv_return_state = sv_return_state;
        }

        public Integer getSv_applicatio_state() {
            return sv_applicatio_state;
        }

        public void setSv_applicatio_state(Integer sv_applicatio_state) {
            this.sv_applicatio_state = sv_applicatio_state;
        }

        public Object getVerifycode() {
            return verifycode;
        }

        public void setVerifycode(Object verifycode) {
            this.verifycode = verifycode;
        }

        public Object getVerifytime() {
            return verifytime;
        }

        public void setVerifytime(Object verifytime) {
            this.verifytime = verifytime;
        }

        public Integer getVerifystatus() {
            return verifystatus;
        }

        public void setVerifystatus(Integer verifystatus) {
            this.verifystatus = verifystatus;
        }

        public Object getVerifyremark() {
            return verifyremark;
        }

        public void setVerifyremark(Object verifyremark) {
            this.verifyremark = verifyremark;
        }

        public Object getSv_coupon_name() {
            return sv_coupon_name;
        }

        public void setSv_coupon_name(Object sv_coupon_name) {
            this.sv_coupon_name = sv_coupon_name;
        }

        public Integer getSv_coupon_type() {
            return sv_coupon_type;
        }

        public void setSv_coupon_type(Integer sv_coupon_type) {
            this.sv_coupon_type = sv_coupon_type;
        }

        public Integer getSv_coupon_money() {
            return sv_coupon_money;
        }

        public void setSv_coupon_money(Integer sv_coupon_money) {
            this.sv_coupon_money = sv_coupon_money;
        }

        public Integer getSv_coupon_use_conditions() {
            return sv_coupon_use_conditions;
        }

        public void setSv_coupon_use_conditions(Integer sv_coupon_use_conditions) {
            this.sv_coupon_use_conditions = sv_coupon_use_conditions;
        }

        public Integer getSv_bizemployee_id() {
            return sv_bizemployee_id;
        }

        public void setSv_bizemployee_id(Integer sv_bizemployee_id) {
            this.sv_bizemployee_id = sv_bizemployee_id;
        }

        public Object getSv_bizemployee_name() {
            return sv_bizemployee_name;
        }

        public void setSv_bizemployee_name(Object sv_bizemployee_name) {
            this.sv_bizemployee_name = sv_bizemployee_name;
        }

        public Object getSv_employee_number() {
            return sv_employee_number;
        }

        public void setSv_employee_number(Object sv_employee_number) {
            this.sv_employee_number = sv_employee_number;
        }

        public Object getSp_grouping_name() {
            return sp_grouping_name;
        }

        public void setSp_grouping_name(Object sp_grouping_name) {
            this.sp_grouping_name = sp_grouping_name;
        }

        public Object getSv_grouping_id() {
            return sv_grouping_id;
        }

        public void setSv_grouping_id(Object sv_grouping_id) {
            this.sv_grouping_id = sv_grouping_id;
        }

        public Object getSv_mr_cardno() {
            return sv_mr_cardno;
        }

        public void setSv_mr_cardno(Object sv_mr_cardno) {
            this.sv_mr_cardno = sv_mr_cardno;
        }

        public Object getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(Object sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        /**
         * Returns Object, while the top-level getOrder_operator returns String; assigning this
         * result to a String needs a cast, which throws ClassCastException for non-String content.
         */
        public Object getOrder_operator() {
            return order_operator;
        }

        public void setOrder_operator(Object order_operator) {
            this.order_operator = order_operator;
        }

        public Integer getOrder_integral() {
            return order_integral;
        }

        public void setOrder_integral(Integer order_integral) {
            this.order_integral = order_integral;
        }

        public Integer getSv_mw_availablepoint() {
            return sv_mw_availablepoint;
        }

        public void setSv_mw_availablepoint(Integer sv_mw_availablepoint) {
            this.sv_mw_availablepoint = sv_mw_availablepoint;
        }

        public Integer getSv_is_delivery() {
            return sv_is_delivery;
        }

        /**
         * Accepts any Integer, including null and negative values; no mapping to a Boolean flag is
         * performed.
         */
        public void setSv_is_delivery(Integer sv_is_delivery) {
            this.sv_is_delivery = sv_is_delivery;
        }

        public Integer getSv_is_return() {
            return sv_is_return;
        }

        public void setSv_is_return(Integer sv_is_return) {
            this.sv_is_return = sv_is_return;
        }

        public Object getOrder_number() {
            return order_number;
        }

        public void setOrder_number(Object order_number) {
            this.order_number = order_number;
        }

        public Boolean getSv_is_update_freight() {
            return sv_is_update_freight;
        }

        public void setSv_is_update_freight(Boolean sv_is_update_freight) {
            this.sv_is_update_freight = sv_is_update_freight;
        }

        public Integer getSv_update_freight() {
            return sv_update_freight;
        }

        public void setSv_update_freight(Integer sv_update_freight) {
            this.sv_update_freight = sv_update_freight;
        }

        public Object getSv_delivery_time_new() {
            return sv_delivery_time_new;
        }

        public void setSv_delivery_time_new(Object sv_delivery_time_new) {
            this.sv_delivery_time_new = sv_delivery_time_new;
        }

        public Object getOrder_payment() {
            return order_payment;
        }

        public void setOrder_payment(Object order_payment) {
            this.order_payment = order_payment;
        }

        public Object getSv_return_cause() {
            return sv_return_cause;
        }

        public void setSv_return_cause(Object sv_return_cause) {
            this.sv_return_cause = sv_return_cause;
        }

        public Object getReturn_remark() {
            return return_remark;
        }

        public void setReturn_remark(Object return_remark) {
            this.return_remark = return_remark;
        }

        public Integer getSv_applicatio_num() {
            return sv_applicatio_num;
        }

        public void setSv_applicatio_num(Integer sv_applicatio_num) {
            this.sv_applicatio_num = sv_applicatio_num;
        }

        public Integer getSv_applicatio_total() {
            return sv_applicatio_total;
        }

        public void setSv_applicatio_total(Integer sv_applicatio_total) {
            this.sv_applicatio_total = sv_applicatio_total;
        }

        public Object getSv_retrun_apply_images() {
            return sv_retrun_apply_images;
        }

        public void setSv_retrun_apply_images(Object sv_retrun_apply_images) {
            this.sv_retrun_apply_images = sv_retrun_apply_images;
        }

        public Object getSv_delever_type() {
            return sv_delever_type;
        }

        public void setSv_delever_type(Object sv_delever_type) {
            this.sv_delever_type = sv_delever_type;
        }

        public Object getSv_delever_type_name() {
            return sv_delever_type_name;
        }

        public void setSv_delever_type_name(Object sv_delever_type_name) {
            this.sv_delever_type_name = sv_delever_type_name;
        }

        public Object getSv_delivery_code() {
            return sv_delivery_code;
        }

        public void setSv_delivery_code(Object sv_delivery_code) {
            this.sv_delivery_code = sv_delivery_code;
        }

        public Integer getSv_application_id() {
            return sv_application_id;
        }

        public void setSv_application_id(Integer sv_application_id) {
            this.sv_application_id = sv_application_id;
        }

        public Integer getSv_is_take_goods() {
            return sv_is_take_goods;
        }

        public void setSv_is_take_goods(Integer sv_is_take_goods) {
            this.sv_is_take_goods = sv_is_take_goods;
        }

        public Boolean getSv_is_finish_transaction() {
            return sv_is_finish_transaction;
        }

        public void setSv_is_finish_transaction(Boolean sv_is_finish_transaction) {
            this.sv_is_finish_transaction = sv_is_finish_transaction;
        }

        public Integer getSv_return_status() {
            return sv_return_status;
        }

        public void setSv_return_status(Integer sv_return_status) {
            this.sv_return_status = sv_return_status;
        }

        public Integer getSv_micard_id() {
            return sv_micard_id;
        }

        public void setSv_micard_id(Integer sv_micard_id) {
            this.sv_micard_id = sv_micard_id;
        }

        public String getSv_biz_username() {
            return sv_biz_username;
        }

        public void setSv_biz_username(String sv_biz_username) {
            this.sv_biz_username = sv_biz_username;
        }

        public Object getOrder_operation_type() {
            return order_operation_type;
        }

        public void setOrder_operation_type(Object order_operation_type) {
            this.order_operation_type = order_operation_type;
        }

        public Boolean getSv_is_table() {
            return sv_is_table;
        }

        public void setSv_is_table(Boolean sv_is_table) {
            this.sv_is_table = sv_is_table;
        }

        /**
         * Returns Boolean; the property name derived from it is sv_is_automatic_order_receiving,
         * matching the field name exactly.
         */
        public Boolean getSv_is_automatic_order_receiving() {
            return sv_is_automatic_order_receiving;
        }

        public void setSv_is_automatic_order_receiving(Boolean sv_is_automatic_order_receiving) {
            this.sv_is_automatic_order_receiving = sv_is_automatic_order_receiving;
        }

        /**
         * Static nested class inside ValuesDTOKT, created as new
         * GuadanInfoBeanKT.ValuesDTOKT.PrlistDTOKT(); each instance is one element of prlist and
         * holds one SetupDTOKT through setup. Many names repeat order-level field names with
         * different types, and each copy is stored separately, so nothing propagates between the
         * two levels.
         */
        public static class PrlistDTOKT {

            private Object wt_nober;
            private Object order_id;
            private Object sv_combination_mastcode;
            private String product_name;
            /**
             * Double, while product_num_bak beside it is Integer; converting needs an explicit
             * choice: Double.intValue() truncates 2.5 to 2 and -2.5 to -2, whereas Math.round(2.5)
             * gives 3.
             */
            private Double product_num;
            private Integer product_num_bak;
            /**
             * One of several independent price fields: product_unitprice, sv_p_unitprice and
             * product_price are Double, while product_unitprice_new, sv_product_unitprice and
             * product_single_untprice are Integer. None is computed from another.
             */
            private Double product_unitprice;
            private Integer product_unitprice_new;
            /**
             * product_discount, product_discount_new and product_orig_discount are separate
             * Integers with no range check and no link between them.
             */
            private Integer product_discount;
            private Integer product_discount_new;
            private Integer product_orig_discount;
            /**
             * Double, while product_total_new and product_total_bak are Integer. Nothing here
             * computes totals: setting product_num to 2.0 and product_unitprice to 3.5 leaves
             * product_total unchanged rather than 7.0.
             */
            private Double product_total;
            private Integer product_total_new;
            private String product_nober;
            /**
             * Integer, so a fractional amount is not representable; a value arriving as 3.7 and
             * converted with intValue() becomes 3.
             */
            private Integer order_jifen;
            private Integer order_stutia;
            private Integer product_pleased;
            private Integer product_type;
            private Object discounttype;
            private Object order_number;
            private Object sv_commissionemployes;
            /**
             * order_datetime, sv_creation_date, sv_created_date, sv_modify_date and
             * sv_modification_date are all separate Strings; none is parsed, and setting one does
             * not update another.
             */
            private String order_datetime;
            /**
             * Double, while sv_p_weight_bak and sv_p_total_weight are Integer; copying a weight of
             * 1.25 into either Integer field needs a conversion, and intValue() gives 1.
             */
            private  Double sv_p_weight;
            private Integer sv_p_weight_bak;
            private Integer sv_p_profit;
            private Integer sv_p_profitamount;
            private Object sv_sys_ordernumber;
            private String sv_creation_date;
            private Integer sv_without_product_id;
            private Integer sv_product_tasteprice;
            /**
             * productTasteList, stringProductTasteList and productTasteJson are all Object; the
             * bean neither converts nor cross-checks them, so a list in one and text in another
             * can coexist.
             */
            private Object productTasteList;
            private Object stringProductTasteList;
            private Object productTasteJson;
            private Object cateringChargingJson;
            /**
             * Also declared as Integer in ValuesDTOKT; each item keeps its own value, and nothing
             * checks that it matches the order-level one.
             */
            private Integer sv_without_list_id;
            private Integer sv_taste_total_money;
            private Object sv_taste_money_detail;
            /**
             * Integer here but Object at order level, and sv_order_list_id_new is a further
             * Integer; the three never update each other.
             */
            private Integer sv_order_list_id;
            /**
             * productTasteTotalMoney, productChargingTotalMoney, productPackTotalMoney and
             * productSpecTotalMoney are plain Integers; nothing sums them into a product total,
             * and the related Object fields are not read to fill them.
             */
            private Integer productTasteTotalMoney;
            private Integer productChargingTotalMoney;
            private Integer productPackTotalMoney;
            private Integer productSpecTotalMoney;
            private Boolean whetherAsCatering;
            private Object kitchenPrinter;
            /**
             * Boolean beside the Integer sv_packing_unitprice; sv_packing_charges further down is
             * another Integer, and none of the three constrains the others.
             */
            private Boolean sv_is_packing;
            private Integer sv_packing_unitprice;
            /**
             * sv_product_is_give, sv_product_is_package and sv_product_is_package_main are
             * independent Booleans; TRUE for main with FALSE for package is storable.
             */
            private Boolean sv_product_is_give;
            private Boolean sv_product_is_package;
            private Boolean sv_product_is_package_main;
            private Integer sv_product_package_id;
            private Object sv_product_packageInfo_json;
            private Object packageProductList;
            private Integer sv_is_rouse;
            private Boolean sv_is_cross_food;
            private Object sv_combination_new;
            private Integer sv_shop_user_id;
            private Integer sv_shop_cart_state;
            private Integer sv_product_unitprice;
            private Integer sv_product_total_money;
            private Boolean sv_shop_cart_is_active;
            private Integer operateType;
            private Integer sv_taste_single_money;
            private Integer sv_original_product_price;
            private Integer sv_order_product_data_type;
            private Integer sv_product_print_status;
            private Integer sv_return_status;
            private Integer sv_product_old_num;
            /**
             * Object here but String at order level; reading it into a String needs an instanceof
             * check before the cast.
             */
            private Object sv_catering_grade;
            private Object sv_iemi_no_used;
            private Integer product_total_bak;
            private Object sv_order_guid;
            /**
             * sv_serialnumber and userecord_id are Strings stored as given; empty or duplicate
             * values across items are not detected.
             */
            private String sv_serialnumber;
            private String userecord_id;
            private Object sv_uit_cache_name;
            private Integer sv_versionid;
            private Integer sv_new_Cateringtastetype;
            private Integer product_single_untprice;
            private Integer sv_mp_id;
            private Integer sv_mpd_id;
            private Integer sv_product_sales_type;
            private Integer product_activity_price;
            private Object sv_activity_depict;
            private Object sv_newspec_money;
            /**
             * Per-item Integer with the same name as the order-level field; each PrlistDTOKT may
             * carry a different value.
             */
            private Integer sv_activity_type;
            private Object sv_order_product_id;
            private Object sv_order_product_source_id;
            private Integer sv_depositorder_list_id;
            private Integer cnum;
            private Object p_validity_date;
            private Integer sv_order_list_id_new;
            private Object product_taste_money_detail;
            private Object product_percentagelist;
            private Object sv_preferential_data;
            private Integer gdtype;
            private Object sv_multiunit_data;
            /**
             * sv_payment_type and sv_order_source exist per item and per order; the item values
             * are not filled from the order, so each must be set separately.
             */
            private Integer sv_payment_type;
            private Integer sv_order_source;
            private Integer sv_unitprice_type;
            private Integer product_delivery_state;
            /**
             * Boolean flag stored apart from sv_p_profit and sv_p_profitamount; no profit value is
             * computed here whatever the flag holds.
             */
            private Boolean sv_is_calculate_profit;
            private Integer package_total;
            private Object package_guid;
            private Boolean sv_is_package_detailed;
            /**
             * Object, while sv_assemble_config_id_new is Integer; the two are separate, and
             * ValuesDTOKT has yet another Object field of this name.
             */
            private Object sv_assemble_config_id;
            private Integer sv_assemble_config_id_new;
            private Object buystate;
            private Object buySetupCommissionDto;
            private Integer more_barcode_id;
            private Integer sv_select_count;
            private Object sv_select_date;
            private Integer sv_select_remaining;
            private Boolean sv_is_select;
            private Integer sv_product_extend_id;
            private Object sv_qr_code_image_path;
            private Object sv_product_attr_data;
            private Boolean sv_is_temp;
            /**
             * Integer, while combination is Object, combination_type Boolean, combination_new
             * String and sv_combination_new Object; all five are set independently.
             */
            private Integer sv_is_combination;
            /**
             * Integer rather than Boolean, so equals against an Integer is the reliable test; ==
             * between two boxed values outside -128 to 127 may compare references unequal.
             */
            private Integer iscloundprint;
            private Object combination;
            private Object more_barcode;
            /**
             * String, while more_barcode is Object and more_barcode_id Integer; storing one
             * barcode does not populate the others.
             */
            private String sv_p_barcode;
            private Integer producttype_id;
            private Object sv_p_name;
            private Integer productcategory_id;
            private Double sv_p_unitprice;
            private Integer sv_p_unitprice_org;
            private Integer sv_p_originalprice;
            private Integer sv_distributionprice;
            private Integer sv_purchaseprice;
            /**
             * sv_p_storage, sv_effectiev_storage and sv_initial_stock are independent Integers;
             * negative values are stored unchanged.
             */
            private Integer sv_p_storage;
            private String sv_p_specs;
            private String sv_p_adddate;
            private Object sv_p_remark;
            private Object sv_p_images;
            private Object sv_p_discount;
            private Object sv_us_name;
            private Object consumeusername;
            private Object memberuserid;
            private Object memberuserName;
            private Integer productsubcategory_id;
            private Boolean sv_p_isonlypoint;
            private Integer sv_p_status;
            /**
             * String, while sv_unit_name is Object and sv_unit_id Integer; they are not
             * cross-checked.
             */
            private String sv_p_unit;
            private Object sv_pc_name;
            private Integer sv_p_minunitprice;
            private Integer sv_p_mindiscount;
            private Integer sv_p_memberprice;
            private Object sv_cheprod_datenum;
            private Object sv_cheprod_datetime;
            private Object sv_cheprod_operator;
            private String sv_p_images2;
            private Object sv_p_imagesList;
            private Boolean sv_whether_show;
            private Boolean sv_is_recommend;
            private Object sv_move_p_name;
            private Integer sv_move_p_unitprice;
            private Integer sv_move_freight;
            private Object sv_move_p_details;
            private Double product_price;
            private Object sv_pt_name;
            private Object sv_psc_name;
            private Object sv_p_expirationdate;
            private Object customFieldList;
            private Object attributedetail_id;
            private Object productMoreSpecs;
            /**
             * Boolean stored separately from productMoreSpecs; TRUE with a null productMoreSpecs
             * is a storable state.
             */
            private Boolean sv_is_morespecs;
            private Object deleteRelation_id;
            private Object productCustomdDetailList;
            private String sv_modification_date;
            private Object sv_modified_by;
            private Integer sv_p_total_weight;
            private Integer sv_pricing_method;
            private Object sv_mnemonic_code;
            private String sv_p_artno;
            private Object sv_p_isn;
            private Object sv_p_commissionratio;
            private Object sv_p_commissiontype;
            private Integer sv_parent_id;
            private Integer sv_packing_charges;
            private Integer sv_printer_id;
            private Boolean sv_product_main;
            private Object sv_product_integral;
            /**
             * Both sv_printer_ip and sv_printer_port are Strings, and sv_printer_ip_new is Object.
             * A numeric port needs Integer.parseInt, which throws NumberFormatException for an
             * empty or non-numeric string.
             */
            private String sv_printer_ip;
            private String sv_printer_port;
            private Integer tastetotal;
            private Integer cateringtotal;
            private Integer spestotal;
            /**
             * Boolean, unlike sv_is_combination which is Integer; tests for the two must differ
             * accordingly.
             */
            private Boolean combination_type;
            private Object sv_product_brand;
            /**
             * sv_has_iemino and sv_is_imeigood are Booleans, sv_iemi_no String, sv_iemi_no_used
             * and imeis Object; none of them enforces a value in another.
             */
            private Boolean sv_has_iemino;
            private String sv_iemi_no;
            private Boolean sv_is_imeigood;
            private Object imeis;
            private Object sv_groupjson;
            private Integer sv_product_type;
            private Integer sv_spec_masterid;
            private Boolean sv_spec_ischild;
            private Boolean sv_is_newspec;
            private Object sv_master_spec;
            private Object sv_master_validspec;
            private Object materialProductList;
            private Object sv_cur_spec;
            /**
             * Single nested SetupDTOKT, null until setSetup is called, so
             * getSetup().getIs_cashierhide() throws NullPointerException on an item whose setup
             * was never filled.
             */
            private SetupDTOKT setup;
            private String combination_new;
            private Object storeStockProductDetailList;
            private Object percentagelist;
            /**
             * Its accessors getIs_Share and setIs_Share give the property name is_Share, keeping
             * the capital S because only the first character is lowered.
             */
            private Boolean is_Share;
            private Object sv_productionplace;
            private Integer sv_guaranteeperiod;
            private Object mp_list;
            private Object sv_p_status_name;
            private Object sv_syn_userids;
            private Integer sv_move_sort;
            private Integer sv_move_order_id;
            private Integer sv_p_source;
            private Integer sv_effectiev_storage;
            private Object sv_production_date;
            private Object sv_goods_shelves;
            private Object sv_multiunitlist;
            private Object sv_production_date_info;
            private Object sv_p_sales_total;
            private Object sv_p_sales_totalshow;
            private Boolean sv_p_freefreight;
            private Integer sv_product_business_extend_id;
            /**
             * Integer at item level; ValuesDTOKT has its own sv_product_id, and nothing ties an
             * item's product_id to it.
             */
            private Integer product_id;
            /**
             * Object here, String at the two higher levels; equals with either of them succeeds
             * only when this field actually holds an equal String.
             */
            private Object user_id;
            private Object user_name;
            private String sv_created_date;
            /**
             * Integer here but String at order level; converting the String form needs
             * Integer.parseInt, which throws NumberFormatException on non-numeric text.
             */
            private Integer sv_created_by;
            private String sv_modify_date;
            private Object sv_modify_by;
            private Boolean sv_is_active;
            private String sv_remark;
            /**
             * Five separate Integers rather than an array, so choosing one by a number needs a
             * switch or if-chain, and adding a sixth level means another field and accessor pair.
             */
            private Integer sv_p_memberprice1;
            private Integer sv_p_memberprice2;
            private Integer sv_p_memberprice3;
            private Integer sv_p_memberprice4;
            private Integer sv_p_memberprice5;
            /**
             * Five separate Integers, set individually; none defaults to any of the
             * sv_p_memberprice fields.
             */
            private Integer sv_p_tradeprice1;
            private Integer sv_p_tradeprice2;
            private Integer sv_p_tradeprice3;
            private Integer sv_p_tradeprice4;
            private Integer sv_p_tradeprice5;
            private Integer sv_last_purchaseprice;
            private Integer sv_product_cost_price;
            private Integer sv_initial_stock;
            private Object sv_operator_id;
            private Object sv_operator_name;
            /**
             * sv_dis_startdate and sv_dis_enddate are raw Strings; no check that the end follows
             * the start is made, and the format is never parsed.
             */
            private String sv_dis_startdate;
            private String sv_dis_enddate;
            /**
             * ext_minwarningstock and ext_maxwarningstock are independent Integers; a minimum of
             * 10 with a maximum of 5 is stored without complaint.
             */
            private Integer ext_minwarningstock;
            private Integer ext_maxwarningstock;
            private Integer sv_assemble_limit_buynum;
            private Integer sv_assemble_cdetail_astorage;
            private Integer sv_assemble_cdetail_buynum;
            private Integer sv_brand_id;
            private Object sv_brand_name;
            private Integer sv_suid;
            private Object sv_suname;
            private Boolean sv_is_multiunit;
            private Integer sv_unit_id;
            private Object sv_unit_name;
            private Object sv_product_label;
            private Integer sv_product_fabric_id;
            private Integer sv_product_gender_id;
            private Integer sv_product_style_id;
            private Integer sv_product_standard_id;
            private Integer sv_particular_year;
            private Integer sv_product_season_id;
            private Integer sv_executivestandard_id;
            private Object fabric_name;
            private Object gender_name;
            private Object style_name;
            private Object season_name;
            private Object standard_name;
            private Boolean sv_is_newpackage;
            private Object packageproduct_title;
            private Object sv_executivestandard;
            private Integer sv_package_total;
            private Integer sv_package_type;
            private Integer sv_tertiarycategory_id;
            private Object sv_ptc_name;
            /**
             * sv_before_cost and sv_after_cost are Integers with no relationship enforced; neither
             * is computed from sv_product_cost_price or the purchase prices.
             */
            private Integer sv_before_cost;
            private Integer sv_after_cost;
            /**
             * A separate field from sv_last_purchaseprice above, with accessors
             * getSv_last_purchase_price and getSv_last_purchaseprice; setting one leaves the other
             * unchanged, so callers must pick the exact name.
             */
            private Integer sv_last_purchase_price;
            /**
             * Object, while sv_printer_ip is String; the two are stored apart and never
             * synchronised.
             */
            private Object sv_printer_ip_new;

            /**
             * References type, which is declared just below; Java allows methods to use fields
             * declared later in the class body, and the placement has no effect since the field
             * has no initializer.
             */
            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            private Object type;

            /**
             * Returns a Boolean whose field is declared after this method; like every field here
             * it is null until setSv_combo_item is called.
             */
            public Boolean getSv_combo_item() {
                return sv_combo_item;
            }

            public void setSv_combo_item(Boolean sv_combo_item) {
                this.sv_combo_item = sv_combo_item;
            }

            private Boolean sv_combo_item;

            /**
             * Returns the Integer stored in id, null until setId is called; it is separate from
             * product_id and sv_order_list_id.
             */
            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            private Integer id;//订单商品表id

            public Object getWt_nober() {
                return wt_nober;
            }

            public void setWt_nober(Object wt_nober) {
                this.wt_nober = wt_nober;
            }

            public Object getOrder_id() {
                return order_id;
            }

            public void setOrder_id(Object order_id) {
                this.order_id = order_id;
            }

            public Object getSv_combination_mastcode() {
                return sv_combination_mastcode;
            }

            public void setSv_combination_mastcode(Object sv_combination_mastcode) {
                this.sv_combination_mastcode = sv_combination_mastcode;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            /**
             * Returns the Double as stored; summing quantities across prlist with a plain loop
             * must skip or handle nulls, since unboxing null in total += p.getProduct_num() throws
             * NullPointerException.
             */
            public Double getProduct_num() {
                return product_num;
            }

            public void setProduct_num(Double product_num) {
                this.product_num = product_num;
            }

            public Integer getProduct_num_bak() {
                return product_num_bak;
            }

            public void setProduct_num_bak(Integer product_num_bak) {
                this.product_num_bak = product_num_bak;
            }

            public Double getProduct_unitprice() {
                return product_unitprice;
            }

            public void setProduct_unitprice(Double product_unitprice) {
                this.product_unitprice = product_unitprice;
            }

            public Integer getProduct_unitprice_new() {
                return product_unitprice_new;
            }

            public void setProduct_unitprice_new(Integer product_unitprice_new) {
                this.product_unitprice_new = product_unitprice_new;
            }

            public Integer getProduct_discount() {
                return product_discount;
            }

            public void setProduct_discount(Integer product_discount) {
                this.product_discount = product_discount;
            }

            public Integer getProduct_discount_new() {
                return product_discount_new;
            }

            public void setProduct_discount_new(Integer product_discount_new) {
                this.product_discount_new = product_discount_new;
            }

            public Integer getProduct_orig_discount() {
                return product_orig_discount;
            }

            public void setProduct_orig_discount(Integer product_orig_discount) {
                this.product_orig_discount = product_orig_discount;
            }

            public Double getProduct_total() {
                return product_total;
            }

            public void setProduct_total(Double product_total) {
                this.product_total = product_total;
            }

            /**
             * Returns Integer while getProduct_total returns Double; adding them yields a double,
             * for example 7.0 plus 3 gives 10.0.
             */
            public Integer getProduct_total_new() {
                return product_total_new;
            }

            public void setProduct_total_new(Integer product_total_new) {
                this.product_total_new = product_total_new;
            }

            public String getProduct_nober() {
                return product_nober;
            }

            public void setProduct_nober(String product_nober) {
                this.product_nober = product_nober;
            }

            public Integer getOrder_jifen() {
                return order_jifen;
            }

            public void setOrder_jifen(Integer order_jifen) {
                this.order_jifen = order_jifen;
            }

            public Integer getOrder_stutia() {
                return order_stutia;
            }

            public void setOrder_stutia(Integer order_stutia) {
                this.order_stutia = order_stutia;
            }

            public Integer getProduct_pleased() {
                return product_pleased;
            }

            public void setProduct_pleased(Integer product_pleased) {
                this.product_pleased = product_pleased;
            }

            public Integer getProduct_type() {
                return product_type;
            }

            public void setProduct_type(Integer product_type) {
                this.product_type = product_type;
            }

            public Object getDiscounttype() {
                return discounttype;
            }

            public void setDiscounttype(Object discounttype) {
                this.discounttype = discounttype;
            }

            public Object getOrder_number() {
                return order_number;
            }

            public void setOrder_number(Object order_number) {
                this.order_number = order_number;
            }

            public Object getSv_commissionemployes() {
                return sv_commissionemployes;
            }

            public void setSv_commissionemployes(Object sv_commissionemployes) {
                this.sv_commissionemployes = sv_commissionemployes;
            }

            public String getOrder_datetime() {
                return order_datetime;
            }

            public void setOrder_datetime(String order_datetime) {
                this.order_datetime = order_datetime;
            }

            public Double getSv_p_weight() {
                return sv_p_weight;
            }

            public void setSv_p_weight(Double sv_p_weight) {
                this.sv_p_weight = sv_p_weight;
            }

            public Integer getSv_p_weight_bak() {
                return sv_p_weight_bak;
            }

            public void setSv_p_weight_bak(Integer sv_p_weight_bak) {
                this.sv_p_weight_bak = sv_p_weight_bak;
            }

            public Integer getSv_p_profit() {
                return sv_p_profit;
            }

            public void setSv_p_profit(Integer sv_p_profit) {
                this.sv_p_profit = sv_p_profit;
            }

            public Integer getSv_p_profitamount() {
                return sv_p_profitamount;
            }

            public void setSv_p_profitamount(Integer sv_p_profitamount) {
                this.sv_p_profitamount = sv_p_profitamount;
            }

            public Object getSv_sys_ordernumber() {
                return sv_sys_ordernumber;
            }

            public void setSv_sys_ordernumber(Object sv_sys_ordernumber) {
                this.sv_sys_ordernumber = sv_sys_ordernumber;
            }

            public String getSv_creation_date() {
                return sv_creation_date;
            }

            public void setSv_creation_date(String sv_creation_date) {
                this.sv_creation_date = sv_creation_date;
            }

            public Integer getSv_without_product_id() {
                return sv_without_product_id;
            }

            public void setSv_without_product_id(Integer sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
            }

            public Integer getSv_product_tasteprice() {
                return sv_product_tasteprice;
            }

            public void setSv_product_tasteprice(Integer sv_product_tasteprice) {
                this.sv_product_tasteprice = sv_product_tasteprice;
            }

            public Object getProductTasteList() {
                return productTasteList;
            }

            public void setProductTasteList(Object productTasteList) {
                this.productTasteList = productTasteList;
            }

            public Object getStringProductTasteList() {
                return stringProductTasteList;
            }

            public void setStringProductTasteList(Object stringProductTasteList) {
                this.stringProductTasteList = stringProductTasteList;
            }

            public Object getProductTasteJson() {
                return productTasteJson;
            }

            public void setProductTasteJson(Object productTasteJson) {
                this.productTasteJson = productTasteJson;
            }

            public Object getCateringChargingJson() {
                return cateringChargingJson;
            }

            public void setCateringChargingJson(Object cateringChargingJson) {
                this.cateringChargingJson = cateringChargingJson;
            }

            public Integer getSv_without_list_id() {
                return sv_without_list_id;
            }

            public void setSv_without_list_id(Integer sv_without_list_id) {
                this.sv_without_list_id = sv_without_list_id;
            }

            public Integer getSv_taste_total_money() {
                return sv_taste_total_money;
            }

            public void setSv_taste_total_money(Integer sv_taste_total_money) {
                this.sv_taste_total_money = sv_taste_total_money;
            }

            public Object getSv_taste_money_detail() {
                return sv_taste_money_detail;
            }

            public void setSv_taste_money_detail(Object sv_taste_money_detail) {
                this.sv_taste_money_detail = sv_taste_money_detail;
            }

            public Integer getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(Integer sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

            public Integer getProductTasteTotalMoney() {
                return productTasteTotalMoney;
            }

            public void setProductTasteTotalMoney(Integer productTasteTotalMoney) {
                this.productTasteTotalMoney = productTasteTotalMoney;
            }

            public Integer getProductChargingTotalMoney() {
                return productChargingTotalMoney;
            }

            public void setProductChargingTotalMoney(Integer productChargingTotalMoney) {
                this.productChargingTotalMoney = productChargingTotalMoney;
            }

            public Integer getProductPackTotalMoney() {
                return productPackTotalMoney;
            }

            public void setProductPackTotalMoney(Integer productPackTotalMoney) {
                this.productPackTotalMoney = productPackTotalMoney;
            }

            public Integer getProductSpecTotalMoney() {
                return productSpecTotalMoney;
            }

            public void setProductSpecTotalMoney(Integer productSpecTotalMoney) {
                this.productSpecTotalMoney = productSpecTotalMoney;
            }

            public Boolean getWhetherAsCatering() {
                return whetherAsCatering;
            }

            public void setWhetherAsCatering(Boolean whetherAsCatering) {
                this.whetherAsCatering = whetherAsCatering;
            }

            public Object getKitchenPrinter() {
                return kitchenPrinter;
            }

            public void setKitchenPrinter(Object kitchenPrinter) {
                this.kitchenPrinter = kitchenPrinter;
            }

            public Boolean getSv_is_packing() {
                return sv_is_packing;
            }

            public void setSv_is_packing(Boolean sv_is_packing) {
                this.sv_is_packing = sv_is_packing;
            }

            public Integer getSv_packing_unitprice() {
                return sv_packing_unitprice;
            }

            public void setSv_packing_unitprice(Integer sv_packing_unitprice) {
                this.sv_packing_unitprice = sv_packing_unitprice;
            }

            public Boolean getSv_product_is_give() {
                return sv_product_is_give;
            }

            public void setSv_product_is_give(Boolean sv_product_is_give) {
                this.sv_product_is_give = sv_product_is_give;
            }

            public Boolean getSv_product_is_package() {
                return sv_product_is_package;
            }

            public void setSv_product_is_package(Boolean sv_product_is_package) {
                this.sv_product_is_package = sv_product_is_package;
            }

            public Boolean getSv_product_is_package_main() {
                return sv_product_is_package_main;
            }

            public void setSv_product_is_package_main(Boolean sv_product_is_package_main) {
                this.sv_product_is_package_main = sv_product_is_package_main;
            }

            public Integer getSv_product_package_id() {
                return sv_product_package_id;
            }

            public void setSv_product_package_id(Integer sv_product_package_id) {
                this.sv_product_package_id = sv_product_package_id;
            }

            public Object getSv_product_packageInfo_json() {
                return sv_product_packageInfo_json;
            }

            public void setSv_product_packageInfo_json(Object sv_product_packageInfo_json) {
                this.sv_product_packageInfo_json = sv_product_packageInfo_json;
            }

            public Object getPackageProductList() {
                return packageProductList;
            }

            public void setPackageProductList(Object packageProductList) {
                this.packageProductList = packageProductList;
            }

            public Integer getSv_is_rouse() {
                return sv_is_rouse;
            }

            public void setSv_is_rouse(Integer sv_is_rouse) {
                this.sv_is_rouse = sv_is_rouse;
            }

            public Boolean getSv_is_cross_food() {
                return sv_is_cross_food;
            }

            public void setSv_is_cross_food(Boolean sv_is_cross_food) {
                this.sv_is_cross_food = sv_is_cross_food;
            }

            public Object getSv_combination_new() {
                return sv_combination_new;
            }

            public void setSv_combination_new(Object sv_combination_new) {
                this.sv_combination_new = sv_combination_new;
            }

            public Integer getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(Integer sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
            }

            public Integer getSv_shop_cart_state() {
                return sv_shop_cart_state;
            }

            public void setSv_shop_cart_state(Integer sv_shop_cart_state) {
                this.sv_shop_cart_state = sv_shop_cart_state;
            }

            /**
             * Returns Integer, while getSv_p_unitprice returns Double; a price of 3.5 can only be
             * read through the Double accessor.
             */
            public Integer getSv_product_unitprice() {
                return sv_product_unitprice;
            }

            public void setSv_product_unitprice(Integer sv_product_unitprice) {
                this.sv_product_unitprice = sv_product_unitprice;
            }

            public Integer getSv_product_total_money() {
                return sv_product_total_money;
            }

            public void setSv_product_total_money(Integer sv_product_total_money) {
                this.sv_product_total_money = sv_product_total_money;
            }

            public Boolean getSv_shop_cart_is_active() {
                return sv_shop_cart_is_active;
            }

            public void setSv_shop_cart_is_active(Boolean sv_shop_cart_is_active) {
                this.sv_shop_cart_is_active = sv_shop_cart_is_active;
            }

            public Integer getOperateType() {
                return operateType;
            }

            public void setOperateType(Integer operateType) {
                this.operateType = operateType;
            }

            public Integer getSv_taste_single_money() {
                return sv_taste_single_money;
            }

            public void setSv_taste_single_money(Integer sv_taste_single_money) {
                this.sv_taste_single_money = sv_taste_single_money;
            }

            public Integer getSv_original_product_price() {
                return sv_original_product_price;
            }

            public void setSv_original_product_price(Integer sv_original_product_price) {
                this.sv_original_product_price = sv_original_product_price;
            }

            public Integer getSv_order_product_data_type() {
                return sv_order_product_data_type;
            }

            public void setSv_order_product_data_type(Integer sv_order_product_data_type) {
                this.sv_order_product_data_type = sv_order_product_data_type;
            }

            public Integer getSv_product_print_status() {
                return sv_product_print_status;
            }

            public void setSv_product_print_status(Integer sv_product_print_status) {
                this.sv_product_print_status = sv_product_print_status;
            }

            public Integer getSv_return_status() {
                return sv_return_status;
            }

            public void setSv_return_status(Integer sv_return_status) {
                this.sv_return_status = sv_return_status;
            }

            public Integer getSv_product_old_num() {
                return sv_product_old_num;
            }

            public void setSv_product_old_num(Integer sv_product_old_num) {
                this.sv_product_old_num = sv_product_old_num;
            }

            public Object getSv_catering_grade() {
                return sv_catering_grade;
            }

            public void setSv_catering_grade(Object sv_catering_grade) {
                this.sv_catering_grade = sv_catering_grade;
            }

            public Object getSv_iemi_no_used() {
                return sv_iemi_no_used;
            }

            public void setSv_iemi_no_used(Object sv_iemi_no_used) {
                this.sv_iemi_no_used = sv_iemi_no_used;
            }

            public Integer getProduct_total_bak() {
                return product_total_bak;
            }

            public void setProduct_total_bak(Integer product_total_bak) {
                this.product_total_bak = product_total_bak;
            }

            public Object getSv_order_guid() {
                return sv_order_guid;
            }

            public void setSv_order_guid(Object sv_order_guid) {
                this.sv_order_guid = sv_order_guid;
            }

            public String getSv_serialnumber() {
                return sv_serialnumber;
            }

            public void setSv_serialnumber(String sv_serialnumber) {
                this.sv_serialnumber = sv_serialnumber;
            }

            public String getUserecord_id() {
                return userecord_id;
            }

            public void setUserecord_id(String userecord_id) {
                this.userecord_id = userecord_id;
            }

            public Object getSv_uit_cache_name() {
                return sv_uit_cache_name;
            }

            public void setSv_uit_cache_name(Object sv_uit_cache_name) {
                this.sv_uit_cache_name = sv_uit_cache_name;
            }

            public Integer getSv_versionid() {
                return sv_versionid;
            }

            public void setSv_versionid(Integer sv_versionid) {
                this.sv_versionid = sv_versionid;
            }

            public Integer getSv_new_Cateringtastetype() {
                return sv_new_Cateringtastetype;
            }

            public void setSv_new_Cateringtastetype(Integer sv_new_Cateringtastetype) {
                this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
            }

            public Integer getProduct_single_untprice() {
                return product_single_untprice;
            }

            public void setProduct_single_untprice(Integer product_single_untprice) {
                this.product_single_untprice = product_single_untprice;
            }

            public Integer getSv_mp_id() {
                return sv_mp_id;
            }

            public void setSv_mp_id(Integer sv_mp_id) {
                this.sv_mp_id = sv_mp_id;
            }

            public Integer getSv_mpd_id() {
                return sv_mpd_id;
            }

            public void setSv_mpd_id(Integer sv_mpd_id) {
                this.sv_mpd_id = sv_mpd_id;
            }

            public Integer getSv_product_sales_type() {
                return sv_product_sales_type;
            }

            public void setSv_product_sales_type(Integer sv_product_sales_type) {
                this.sv_product_sales_type = sv_product_sales_type;
            }

            public Integer getProduct_activity_price() {
                return product_activity_price;
            }

            public void setProduct_activity_price(Integer product_activity_price) {
                this.product_activity_price = product_activity_price;
            }

            public Object getSv_activity_depict() {
                return sv_activity_depict;
            }

            public void setSv_activity_depict(Object sv_activity_depict) {
                this.sv_activity_depict = sv_activity_depict;
            }

            public Object getSv_newspec_money() {
                return sv_newspec_money;
            }

            public void setSv_newspec_money(Object sv_newspec_money) {
                this.sv_newspec_money = sv_newspec_money;
            }

            public Integer getSv_activity_type() {
                return sv_activity_type;
            }

            public void setSv_activity_type(Integer sv_activity_type) {
                this.sv_activity_type = sv_activity_type;
            }

            public Object getSv_order_product_id() {
                return sv_order_product_id;
            }

            public void setSv_order_product_id(Object sv_order_product_id) {
                this.sv_order_product_id = sv_order_product_id;
            }

            public Object getSv_order_product_source_id() {
                return sv_order_product_source_id;
            }

            public void setSv_order_product_source_id(Object sv_order_product_source_id) {
                this.sv_order_product_source_id = sv_order_product_source_id;
            }

            public Integer getSv_depositorder_list_id() {
                return sv_depositorder_list_id;
            }

            public void setSv_depositorder_list_id(Integer sv_depositorder_list_id) {
                this.sv_depositorder_list_id = sv_depositorder_list_id;
            }

            public Integer getCnum() {
                return cnum;
            }

            public void setCnum(Integer cnum) {
                this.cnum = cnum;
            }

            public Object getP_validity_date() {
                return p_validity_date;
            }

            public void setP_validity_date(Object p_validity_date) {
                this.p_validity_date = p_validity_date;
            }

            public Integer getSv_order_list_id_new() {
                return sv_order_list_id_new;
            }

            public void setSv_order_list_id_new(Integer sv_order_list_id_new) {
                this.sv_order_list_id_new = sv_order_list_id_new;
            }

            public Object getProduct_taste_money_detail() {
                return product_taste_money_detail;
            }

            public void setProduct_taste_money_detail(Object product_taste_money_detail) {
                this.product_taste_money_detail = product_taste_money_detail;
            }

            public Object getProduct_percentagelist() {
                return product_percentagelist;
            }

            public void setProduct_percentagelist(Object product_percentagelist) {
                this.product_percentagelist = product_percentagelist;
            }

            public Object getSv_preferential_data() {
                return sv_preferential_data;
            }

            public void setSv_preferential_data(Object sv_preferential_data) {
                this.sv_preferential_data = sv_preferential_data;
            }

            public Integer getGdtype() {
                return gdtype;
            }

            public void setGdtype(Integer gdtype) {
                this.gdtype = gdtype;
            }

            public Object getSv_multiunit_data() {
                return sv_multiunit_data;
            }

            public void setSv_multiunit_data(Object sv_multiunit_data) {
                this.sv_multiunit_data = sv_multiunit_data;
            }

            public Integer getSv_payment_type() {
                return sv_payment_type;
            }

            public void setSv_payment_type(Integer sv_payment_type) {
                this.sv_payment_type = sv_payment_type;
            }

            public Integer getSv_order_source() {
                return sv_order_source;
            }

            public void setSv_order_source(Integer sv_order_source) {
                this.sv_order_source = sv_order_source;
            }

            public Integer getSv_unitprice_type() {
                return sv_unitprice_type;
            }

            public void setSv_unitprice_type(Integer sv_unitprice_type) {
                this.sv_unitprice_type = sv_unitprice_type;
            }

            public Integer getProduct_delivery_state() {
                return product_delivery_state;
            }

            public void setProduct_delivery_state(Integer product_delivery_state) {
                this.product_delivery_state = product_delivery_state;
            }

            public Boolean getSv_is_calculate_profit() {
                return sv_is_calculate_profit;
            }

            public void setSv_is_calculate_profit(Boolean sv_is_calculate_profit) {
                this.sv_is_calculate_profit = sv_is_calculate_profit;
            }

            public Integer getPackage_total() {
                return package_total;
            }

            public void setPackage_total(Integer package_total) {
                this.package_total = package_total;
            }

            public Object getPackage_guid() {
                return package_guid;
            }

            public void setPackage_guid(Object package_guid) {
                this.package_guid = package_guid;
            }

            public Boolean getSv_is_package_detailed() {
                return sv_is_package_detailed;
            }

            public void setSv_is_package_detailed(Boolean sv_is_package_detailed) {
                this.sv_is_package_detailed = sv_is_package_detailed;
            }

            public Object getSv_assemble_config_id() {
                return sv_assemble_config_id;
            }

            public void setSv_assemble_config_id(Object sv_assemble_config_id) {
                this.sv_assemble_config_id = sv_assemble_config_id;
            }

            public Integer getSv_assemble_config_id_new() {
                return sv_assemble_config_id_new;
            }

            public void setSv_assemble_config_id_new(Integer sv_assemble_config_id_new) {
                this.sv_assemble_config_id_new = sv_assemble_config_id_new;
            }

            public Object getBuystate() {
                return buystate;
            }

            public void setBuystate(Object buystate) {
                this.buystate = buystate;
            }

            public Object getBuySetupCommissionDto() {
                return buySetupCommissionDto;
            }

            public void setBuySetupCommissionDto(Object buySetupCommissionDto) {
                this.buySetupCommissionDto = buySetupCommissionDto;
            }

            public Integer getMore_barcode_id() {
                return more_barcode_id;
            }

            public void setMore_barcode_id(Integer more_barcode_id) {
                this.more_barcode_id = more_barcode_id;
            }

            public Integer getSv_select_count() {
                return sv_select_count;
            }

            public void setSv_select_count(Integer sv_select_count) {
                this.sv_select_count = sv_select_count;
            }

            public Object getSv_select_date() {
                return sv_select_date;
            }

            public void setSv_select_date(Object sv_select_date) {
                this.sv_select_date = sv_select_date;
            }

            public Integer getSv_select_remaining() {
                return sv_select_remaining;
            }

            public void setSv_select_remaining(Integer sv_select_remaining) {
                this.sv_select_remaining = sv_select_remaining;
            }

            public Boolean getSv_is_select() {
                return sv_is_select;
            }

            public void setSv_is_select(Boolean sv_is_select) {
                this.sv_is_select = sv_is_select;
            }

            public Integer getSv_product_extend_id() {
                return sv_product_extend_id;
            }

            public void setSv_product_extend_id(Integer sv_product_extend_id) {
                this.sv_product_extend_id = sv_product_extend_id;
            }

            public Object getSv_qr_code_image_path() {
                return sv_qr_code_image_path;
            }

            public void setSv_qr_code_image_path(Object sv_qr_code_image_path) {
                this.sv_qr_code_image_path = sv_qr_code_image_path;
            }

            public Object getSv_product_attr_data() {
                return sv_product_attr_data;
            }

            public void setSv_product_attr_data(Object sv_product_attr_data) {
                this.sv_product_attr_data = sv_product_attr_data;
            }

            public Boolean getSv_is_temp() {
                return sv_is_temp;
            }

            public void setSv_is_temp(Boolean sv_is_temp) {
                this.sv_is_temp = sv_is_temp;
            }

            public Integer getSv_is_combination() {
                return sv_is_combination;
            }

            public void setSv_is_combination(Integer sv_is_combination) {
                this.sv_is_combination = sv_is_combination;
            }

            public Integer getIscloundprint() {
                return iscloundprint;
            }

            public void setIscloundprint(Integer iscloundprint) {
                this.iscloundprint = iscloundprint;
            }

            public Object getCombination() {
                return combination;
            }

            public void setCombination(Object combination) {
                this.combination = combination;
            }

            public Object getMore_barcode() {
                return more_barcode;
            }

            public void setMore_barcode(Object more_barcode) {
                this.more_barcode = more_barcode;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(String sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public Integer getProducttype_id() {
                return producttype_id;
            }

            public void setProducttype_id(Integer producttype_id) {
                this.producttype_id = producttype_id;
            }

            public Object getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(Object sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public Integer getProductcategory_id() {
                return productcategory_id;
            }

            public void setProductcategory_id(Integer productcategory_id) {
                this.productcategory_id = productcategory_id;
            }

            /**
             * Returns Double; a null here is distinct from 0.0, and unboxing it into a double
             * throws NullPointerException.
             */
            public Double getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(Double sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public Integer getSv_p_unitprice_org() {
                return sv_p_unitprice_org;
            }

            public void setSv_p_unitprice_org(Integer sv_p_unitprice_org) {
                this.sv_p_unitprice_org = sv_p_unitprice_org;
            }

            public Integer getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(Integer sv_p_originalprice) {
                this.sv_p_originalprice = sv_p_originalprice;
            }

            public Integer getSv_distributionprice() {
                return sv_distributionprice;
            }

            public void setSv_distributionprice(Integer sv_distributionprice) {
                this.sv_distributionprice = sv_distributionprice;
            }

            public Integer getSv_purchaseprice() {
                return sv_purchaseprice;
            }

            public void setSv_purchaseprice(Integer sv_purchaseprice) {
                this.sv_purchaseprice = sv_purchaseprice;
            }

            public Integer getSv_p_storage() {
                return sv_p_storage;
            }

            public void setSv_p_storage(Integer sv_p_storage) {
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

            public Object getSv_p_remark() {
                return sv_p_remark;
            }

            public void setSv_p_remark(Object sv_p_remark) {
                this.sv_p_remark = sv_p_remark;
            }

            public Object getSv_p_images() {
                return sv_p_images;
            }

            public void setSv_p_images(Object sv_p_images) {
                this.sv_p_images = sv_p_images;
            }

            public Object getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(Object sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            public Object getSv_us_name() {
                return sv_us_name;
            }

            public void setSv_us_name(Object sv_us_name) {
                this.sv_us_name = sv_us_name;
            }

            public Object getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(Object consumeusername) {
                this.consumeusername = consumeusername;
            }

            public Object getMemberuserid() {
                return memberuserid;
            }

            public void setMemberuserid(Object memberuserid) {
                this.memberuserid = memberuserid;
            }

            public Object getMemberuserName() {
                return memberuserName;
            }

            public void setMemberuserName(Object memberuserName) {
                this.memberuserName = memberuserName;
            }

            public Integer getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(Integer productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            public Boolean getSv_p_isonlypoint() {
                return sv_p_isonlypoint;
            }

            public void setSv_p_isonlypoint(Boolean sv_p_isonlypoint) {
                this.sv_p_isonlypoint = sv_p_isonlypoint;
            }

            public Integer getSv_p_status() {
                return sv_p_status;
            }

            public void setSv_p_status(Integer sv_p_status) {
                this.sv_p_status = sv_p_status;
            }

            public String getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(String sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            public Object getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(Object sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public Integer getSv_p_minunitprice() {
                return sv_p_minunitprice;
            }

            public void setSv_p_minunitprice(Integer sv_p_minunitprice) {
                this.sv_p_minunitprice = sv_p_minunitprice;
            }

            public Integer getSv_p_mindiscount() {
                return sv_p_mindiscount;
            }

            public void setSv_p_mindiscount(Integer sv_p_mindiscount) {
                this.sv_p_mindiscount = sv_p_mindiscount;
            }

            public Integer getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(Integer sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }

            public Object getSv_cheprod_datenum() {
                return sv_cheprod_datenum;
            }

            public void setSv_cheprod_datenum(Object sv_cheprod_datenum) {
                this.sv_cheprod_datenum = sv_cheprod_datenum;
            }

            public Object getSv_cheprod_datetime() {
                return sv_cheprod_datetime;
            }

            public void setSv_cheprod_datetime(Object sv_cheprod_datetime) {
                this.sv_cheprod_datetime = sv_cheprod_datetime;
            }

            public Object getSv_cheprod_operator() {
                return sv_cheprod_operator;
            }

            public void setSv_cheprod_operator(Object sv_cheprod_operator) {
                this.sv_cheprod_operator = sv_cheprod_operator;
            }

            public String getSv_p_images2() {
                return sv_p_images2;
            }

            public void setSv_p_images2(String sv_p_images2) {
                this.sv_p_images2 = sv_p_images2;
            }

            public Object getSv_p_imagesList() {
                return sv_p_imagesList;
            }

            public void setSv_p_imagesList(Object sv_p_imagesList) {
                this.sv_p_imagesList = sv_p_imagesList;
            }

            public Boolean getSv_whether_show() {
                return sv_whether_show;
            }

            public void setSv_whether_show(Boolean sv_whether_show) {
                this.sv_whether_show = sv_whether_show;
            }

            public Boolean getSv_is_recommend() {
                return sv_is_recommend;
            }

            public void setSv_is_recommend(Boolean sv_is_recommend) {
                this.sv_is_recommend = sv_is_recommend;
            }

            public Object getSv_move_p_name() {
                return sv_move_p_name;
            }

            public void setSv_move_p_name(Object sv_move_p_name) {
                this.sv_move_p_name = sv_move_p_name;
            }

            public Integer getSv_move_p_unitprice() {
                return sv_move_p_unitprice;
            }

            public void setSv_move_p_unitprice(Integer sv_move_p_unitprice) {
                this.sv_move_p_unitprice = sv_move_p_unitprice;
            }

            public Integer getSv_move_freight() {
                return sv_move_freight;
            }

            public void setSv_move_freight(Integer sv_move_freight) {
                this.sv_move_freight = sv_move_freight;
            }

            public Object getSv_move_p_details() {
                return sv_move_p_details;
            }

            public void setSv_move_p_details(Object sv_move_p_details) {
                this.sv_move_p_details = sv_move_p_details;
            }

            public Double getProduct_price() {
                return product_price;
            }

            public void setProduct_price(Double product_price) {
                this.product_price = product_price;
            }

            public Object getSv_pt_name() {
                return sv_pt_name;
            }

            public void setSv_pt_name(Object sv_pt_name) {
                this.sv_pt_name = sv_pt_name;
            }

            public Object getSv_psc_name() {
                return sv_psc_name;
            }

            public void setSv_psc_name(Object sv_psc_name) {
                this.sv_psc_name = sv_psc_name;
            }

            public Object getSv_p_expirationdate() {
                return sv_p_expirationdate;
            }

            public void setSv_p_expirationdate(Object sv_p_expirationdate) {
                this.sv_p_expirationdate = sv_p_expirationdate;
            }

            public Object getCustomFieldList() {
                return customFieldList;
            }

            public void setCustomFieldList(Object customFieldList) {
                this.customFieldList = customFieldList;
            }

            public Object getAttributedetail_id() {
                return attributedetail_id;
            }

            public void setAttributedetail_id(Object attributedetail_id) {
                this.attributedetail_id = attributedetail_id;
            }

            public Object getProductMoreSpecs() {
                return productMoreSpecs;
            }

            public void setProductMoreSpecs(Object productMoreSpecs) {
                this.productMoreSpecs = productMoreSpecs;
            }

            public Boolean getSv_is_morespecs() {
                return sv_is_morespecs;
            }

            public void setSv_is_morespecs(Boolean sv_is_morespecs) {
                this.sv_is_morespecs = sv_is_morespecs;
            }

            public Object getDeleteRelation_id() {
                return deleteRelation_id;
            }

            public void setDeleteRelation_id(Object deleteRelation_id) {
                this.deleteRelation_id = deleteRelation_id;
            }

            public Object getProductCustomdDetailList() {
                return productCustomdDetailList;
            }

            public void setProductCustomdDetailList(Object productCustomdDetailList) {
                this.productCustomdDetailList = productCustomdDetailList;
            }

            public String getSv_modification_date() {
                return sv_modification_date;
            }

            public void setSv_modification_date(String sv_modification_date) {
                this.sv_modification_date = sv_modification_date;
            }

            public Object getSv_modified_by() {
                return sv_modified_by;
            }

            public void setSv_modified_by(Object sv_modified_by) {
                this.sv_modified_by = sv_modified_by;
            }

            public Integer getSv_p_total_weight() {
                return sv_p_total_weight;
            }

            public void setSv_p_total_weight(Integer sv_p_total_weight) {
                this.sv_p_total_weight = sv_p_total_weight;
            }

            public Integer getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(Integer sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            public Object getSv_mnemonic_code() {
                return sv_mnemonic_code;
            }

            public void setSv_mnemonic_code(Object sv_mnemonic_code) {
                this.sv_mnemonic_code = sv_mnemonic_code;
            }

            public String getSv_p_artno() {
                return sv_p_artno;
            }

            public void setSv_p_artno(String sv_p_artno) {
                this.sv_p_artno = sv_p_artno;
            }

            public Object getSv_p_isn() {
                return sv_p_isn;
            }

            public void setSv_p_isn(Object sv_p_isn) {
                this.sv_p_isn = sv_p_isn;
            }

            public Object getSv_p_commissionratio() {
                return sv_p_commissionratio;
            }

            public void setSv_p_commissionratio(Object sv_p_commissionratio) {
                this.sv_p_commissionratio = sv_p_commissionratio;
            }

            public Object getSv_p_commissiontype() {
                return sv_p_commissiontype;
            }

            public void setSv_p_commissiontype(Object sv_p_commissiontype) {
                this.sv_p_commissiontype = sv_p_commissiontype;
            }

            public Integer getSv_parent_id() {
                return sv_parent_id;
            }

            public void setSv_parent_id(Integer sv_parent_id) {
                this.sv_parent_id = sv_parent_id;
            }

            public Integer getSv_packing_charges() {
                return sv_packing_charges;
            }

            public void setSv_packing_charges(Integer sv_packing_charges) {
                this.sv_packing_charges = sv_packing_charges;
            }

            public Integer getSv_printer_id() {
                return sv_printer_id;
            }

            public void setSv_printer_id(Integer sv_printer_id) {
                this.sv_printer_id = sv_printer_id;
            }

            public Boolean getSv_product_main() {
                return sv_product_main;
            }

            public void setSv_product_main(Boolean sv_product_main) {
                this.sv_product_main = sv_product_main;
            }

            public Object getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(Object sv_product_integral) {
                this.sv_product_integral = sv_product_integral;
            }

            public String getSv_printer_ip() {
                return sv_printer_ip;
            }

            public void setSv_printer_ip(String sv_printer_ip) {
                this.sv_printer_ip = sv_printer_ip;
            }

            /**
             * Returns the port as text; parsing happens outside the bean, and whitespace such as "
             * 80" makes Integer.parseInt throw NumberFormatException.
             */
            public String getSv_printer_port() {
                return sv_printer_port;
            }

            public void setSv_printer_port(String sv_printer_port) {
                this.sv_printer_port = sv_printer_port;
            }

            public Integer getTastetotal() {
                return tastetotal;
            }

            public void setTastetotal(Integer tastetotal) {
                this.tastetotal = tastetotal;
            }

            public Integer getCateringtotal() {
                return cateringtotal;
            }

            public void setCateringtotal(Integer cateringtotal) {
                this.cateringtotal = cateringtotal;
            }

            public Integer getSpestotal() {
                return spestotal;
            }

            public void setSpestotal(Integer spestotal) {
                this.spestotal = spestotal;
            }

            public Boolean getCombination_type() {
                return combination_type;
            }

            public void setCombination_type(Boolean combination_type) {
                this.combination_type = combination_type;
            }

            public Object getSv_product_brand() {
                return sv_product_brand;
            }

            public void setSv_product_brand(Object sv_product_brand) {
                this.sv_product_brand = sv_product_brand;
            }

            public Boolean getSv_has_iemino() {
                return sv_has_iemino;
            }

            public void setSv_has_iemino(Boolean sv_has_iemino) {
                this.sv_has_iemino = sv_has_iemino;
            }

            public String getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            public Boolean getSv_is_imeigood() {
                return sv_is_imeigood;
            }

            public void setSv_is_imeigood(Boolean sv_is_imeigood) {
                this.sv_is_imeigood = sv_is_imeigood;
            }

            public Object getImeis() {
                return imeis;
            }

            public void setImeis(Object imeis) {
                this.imeis = imeis;
            }

            public Object getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(Object sv_groupjson) {
                this.sv_groupjson = sv_groupjson;
            }

            public Integer getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(Integer sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            public Integer getSv_spec_masterid() {
                return sv_spec_masterid;
            }

            public void setSv_spec_masterid(Integer sv_spec_masterid) {
                this.sv_spec_masterid = sv_spec_masterid;
            }

            public Boolean getSv_spec_ischild() {
                return sv_spec_ischild;
            }

            public void setSv_spec_ischild(Boolean sv_spec_ischild) {
                this.sv_spec_ischild = sv_spec_ischild;
            }

            public Boolean getSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(Boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            public Object getSv_master_spec() {
                return sv_master_spec;
            }

            public void setSv_master_spec(Object sv_master_spec) {
                this.sv_master_spec = sv_master_spec;
            }

            public Object getSv_master_validspec() {
                return sv_master_validspec;
            }

            public void setSv_master_validspec(Object sv_master_validspec) {
                this.sv_master_validspec = sv_master_validspec;
            }

            public Object getMaterialProductList() {
                return materialProductList;
            }

            public void setMaterialProductList(Object materialProductList) {
                this.materialProductList = materialProductList;
            }

            public Object getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(Object sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * Returns the live SetupDTOKT reference, so setter calls on the result change this
             * item's setup directly.
             */
            public SetupDTOKT getSetup() {
                return setup;
            }

            /**
             * Stores the given SetupDTOKT without copying; the same instance can be shared by
             * several items, and a change made through one is then seen by all of them.
             */
            public void setSetup(SetupDTOKT setup) {
                this.setup = setup;
            }

            public String getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(String combination_new) {
                this.combination_new = combination_new;
            }

            public Object getStoreStockProductDetailList() {
                return storeStockProductDetailList;
            }

            public void setStoreStockProductDetailList(Object storeStockProductDetailList) {
                this.storeStockProductDetailList = storeStockProductDetailList;
            }

            public Object getPercentagelist() {
                return percentagelist;
            }

            public void setPercentagelist(Object percentagelist) {
                this.percentagelist = percentagelist;
            }

            public Boolean getIs_Share() {
                return is_Share;
            }

            public void setIs_Share(Boolean is_Share) {
                this.is_Share = is_Share;
            }

            public Object getSv_productionplace() {
                return sv_productionplace;
            }

            public void setSv_productionplace(Object sv_productionplace) {
                this.sv_productionplace = sv_productionplace;
            }

            public Integer getSv_guaranteeperiod() {
                return sv_guaranteeperiod;
            }

            public void setSv_guaranteeperiod(Integer sv_guaranteeperiod) {
                this.sv_guaranteeperiod = sv_guaranteeperiod;
            }

            public Object getMp_list() {
                return mp_list;
            }

            public void setMp_list(Object mp_list) {
                this.mp_list = mp_list;
            }

            public Object getSv_p_status_name() {
                return sv_p_status_name;
            }

            public void setSv_p_status_name(Object sv_p_status_name) {
                this.sv_p_status_name = sv_p_status_name;
            }

            public Object getSv_syn_userids() {
                return sv_syn_userids;
            }

            public void setSv_syn_userids(Object sv_syn_userids) {
                this.sv_syn_userids = sv_syn_userids;
            }

            public Integer getSv_move_sort() {
                return sv_move_sort;
            }

            public void setSv_move_sort(Integer sv_move_sort) {
                this.sv_move_sort = sv_move_sort;
            }

            public Integer getSv_move_order_id() {
                return sv_move_order_id;
            }

            public void setSv_move_order_id(Integer sv_move_order_id) {
                this.sv_move_order_id = sv_move_order_id;
            }

            public Integer getSv_p_source() {
                return sv_p_source;
            }

            public void setSv_p_source(Integer sv_p_source) {
                this.sv_p_source = sv_p_source;
            }

            public Integer getSv_effectiev_storage() {
                return sv_effectiev_storage;
            }

            public void setSv_effectiev_storage(Integer sv_effectiev_storage) {
                this.sv_effectiev_storage = sv_effectiev_storage;
            }

            public Object getSv_production_date() {
                return sv_production_date;
            }

            public void setSv_production_date(Object sv_production_date) {
                this.sv_production_date = sv_production_date;
            }

            public Object getSv_goods_shelves() {
                return sv_goods_shelves;
            }

            public void setSv_goods_shelves(Object sv_goods_shelves) {
                this.sv_goods_shelves = sv_goods_shelves;
            }

            public Object getSv_multiunitlist() {
                return sv_multiunitlist;
            }

            public void setSv_multiunitlist(Object sv_multiunitlist) {
                this.sv_multiunitlist = sv_multiunitlist;
            }

            public Object getSv_production_date_info() {
                return sv_production_date_info;
            }

            public void setSv_production_date_info(Object sv_production_date_info) {
                this.sv_production_date_info = sv_production_date_info;
            }

            public Object getSv_p_sales_total() {
                return sv_p_sales_total;
            }

            public void setSv_p_sales_total(Object sv_p_sales_total) {
                this.sv_p_sales_total = sv_p_sales_total;
            }

            public Object getSv_p_sales_totalshow() {
                return sv_p_sales_totalshow;
            }

            public void setSv_p_sales_totalshow(Object sv_p_sales_totalshow) {
                this.sv_p_sales_totalshow = sv_p_sales_totalshow;
            }

            public Boolean getSv_p_freefreight() {
                return sv_p_freefreight;
            }

            public void setSv_p_freefreight(Boolean sv_p_freefreight) {
                this.sv_p_freefreight = sv_p_freefreight;
            }

            public Integer getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(Integer sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
            }

            public Integer getProduct_id() {
                return product_id;
            }

            public void setProduct_id(Integer product_id) {
                this.product_id = product_id;
            }

            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
            }

            public Object getUser_name() {
                return user_name;
            }

            public void setUser_name(Object user_name) {
                this.user_name = user_name;
            }

            public String getSv_created_date() {
                return sv_created_date;
            }

            public void setSv_created_date(String sv_created_date) {
                this.sv_created_date = sv_created_date;
            }

            public Integer getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(Integer sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public String getSv_modify_date() {
                return sv_modify_date;
            }

            public void setSv_modify_date(String sv_modify_date) {
                this.sv_modify_date = sv_modify_date;
            }

            public Object getSv_modify_by() {
                return sv_modify_by;
            }

            public void setSv_modify_by(Object sv_modify_by) {
                this.sv_modify_by = sv_modify_by;
            }

            public Boolean getSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(Boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
            }

            public Integer getSv_p_memberprice1() {
                return sv_p_memberprice1;
            }

            public void setSv_p_memberprice1(Integer sv_p_memberprice1) {
                this.sv_p_memberprice1 = sv_p_memberprice1;
            }

            public Integer getSv_p_memberprice2() {
                return sv_p_memberprice2;
            }

            public void setSv_p_memberprice2(Integer sv_p_memberprice2) {
                this.sv_p_memberprice2 = sv_p_memberprice2;
            }

            public Integer getSv_p_memberprice3() {
                return sv_p_memberprice3;
            }

            public void setSv_p_memberprice3(Integer sv_p_memberprice3) {
                this.sv_p_memberprice3 = sv_p_memberprice3;
            }

            public Integer getSv_p_memberprice4() {
                return sv_p_memberprice4;
            }

            public void setSv_p_memberprice4(Integer sv_p_memberprice4) {
                this.sv_p_memberprice4 = sv_p_memberprice4;
            }

            public Integer getSv_p_memberprice5() {
                return sv_p_memberprice5;
            }

            public void setSv_p_memberprice5(Integer sv_p_memberprice5) {
                this.sv_p_memberprice5 = sv_p_memberprice5;
            }

            public Integer getSv_p_tradeprice1() {
                return sv_p_tradeprice1;
            }

            public void setSv_p_tradeprice1(Integer sv_p_tradeprice1) {
                this.sv_p_tradeprice1 = sv_p_tradeprice1;
            }

            public Integer getSv_p_tradeprice2() {
                return sv_p_tradeprice2;
            }

            public void setSv_p_tradeprice2(Integer sv_p_tradeprice2) {
                this.sv_p_tradeprice2 = sv_p_tradeprice2;
            }

            public Integer getSv_p_tradeprice3() {
                return sv_p_tradeprice3;
            }

            public void setSv_p_tradeprice3(Integer sv_p_tradeprice3) {
                this.sv_p_tradeprice3 = sv_p_tradeprice3;
            }

            public Integer getSv_p_tradeprice4() {
                return sv_p_tradeprice4;
            }

            public void setSv_p_tradeprice4(Integer sv_p_tradeprice4) {
                this.sv_p_tradeprice4 = sv_p_tradeprice4;
            }

            public Integer getSv_p_tradeprice5() {
                return sv_p_tradeprice5;
            }

            public void setSv_p_tradeprice5(Integer sv_p_tradeprice5) {
                this.sv_p_tradeprice5 = sv_p_tradeprice5;
            }

            /**
             * Reads sv_last_purchaseprice, not sv_last_purchase_price; the two accessors differ
             * only by one underscore and return unrelated fields.
             */
            public Integer getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(Integer sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            public Integer getSv_product_cost_price() {
                return sv_product_cost_price;
            }

            public void setSv_product_cost_price(Integer sv_product_cost_price) {
                this.sv_product_cost_price = sv_product_cost_price;
            }

            public Integer getSv_initial_stock() {
                return sv_initial_stock;
            }

            public void setSv_initial_stock(Integer sv_initial_stock) {
                this.sv_initial_stock = sv_initial_stock;
            }

            public Object getSv_operator_id() {
                return sv_operator_id;
            }

            public void setSv_operator_id(Object sv_operator_id) {
                this.sv_operator_id = sv_operator_id;
            }

            public Object getSv_operator_name() {
                return sv_operator_name;
            }

            public void setSv_operator_name(Object sv_operator_name) {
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

            public Integer getExt_minwarningstock() {
                return ext_minwarningstock;
            }

            public void setExt_minwarningstock(Integer ext_minwarningstock) {
                this.ext_minwarningstock = ext_minwarningstock;
            }

            public Integer getExt_maxwarningstock() {
                return ext_maxwarningstock;
            }

            public void setExt_maxwarningstock(Integer ext_maxwarningstock) {
                this.ext_maxwarningstock = ext_maxwarningstock;
            }

            public Integer getSv_assemble_limit_buynum() {
                return sv_assemble_limit_buynum;
            }

            public void setSv_assemble_limit_buynum(Integer sv_assemble_limit_buynum) {
                this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
            }

            public Integer getSv_assemble_cdetail_astorage() {
                return sv_assemble_cdetail_astorage;
            }

            public void setSv_assemble_cdetail_astorage(Integer sv_assemble_cdetail_astorage) {
                this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
            }

            public Integer getSv_assemble_cdetail_buynum() {
                return sv_assemble_cdetail_buynum;
            }

            public void setSv_assemble_cdetail_buynum(Integer sv_assemble_cdetail_buynum) {
                this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
            }

            public Integer getSv_brand_id() {
                return sv_brand_id;
            }

            public void setSv_brand_id(Integer sv_brand_id) {
                this.sv_brand_id = sv_brand_id;
            }

            public Object getSv_brand_name() {
                return sv_brand_name;
            }

            public void setSv_brand_name(Object sv_brand_name) {
                this.sv_brand_name = sv_brand_name;
            }

            public Integer getSv_suid() {
                return sv_suid;
            }

            public void setSv_suid(Integer sv_suid) {
                this.sv_suid = sv_suid;
            }

            public Object getSv_suname() {
                return sv_suname;
            }

            public void setSv_suname(Object sv_suname) {
                this.sv_suname = sv_suname;
            }

            public Boolean getSv_is_multiunit() {
                return sv_is_multiunit;
            }

            public void setSv_is_multiunit(Boolean sv_is_multiunit) {
                this.sv_is_multiunit = sv_is_multiunit;
            }

            public Integer getSv_unit_id() {
                return sv_unit_id;
            }

            public void setSv_unit_id(Integer sv_unit_id) {
                this.sv_unit_id = sv_unit_id;
            }

            public Object getSv_unit_name() {
                return sv_unit_name;
            }

            public void setSv_unit_name(Object sv_unit_name) {
                this.sv_unit_name = sv_unit_name;
            }

            public Object getSv_product_label() {
                return sv_product_label;
            }

            public void setSv_product_label(Object sv_product_label) {
                this.sv_product_label = sv_product_label;
            }

            public Integer getSv_product_fabric_id() {
                return sv_product_fabric_id;
            }

            public void setSv_product_fabric_id(Integer sv_product_fabric_id) {
                this.sv_product_fabric_id = sv_product_fabric_id;
            }

            public Integer getSv_product_gender_id() {
                return sv_product_gender_id;
            }

            public void setSv_product_gender_id(Integer sv_product_gender_id) {
                this.sv_product_gender_id = sv_product_gender_id;
            }

            public Integer getSv_product_style_id() {
                return sv_product_style_id;
            }

            public void setSv_product_style_id(Integer sv_product_style_id) {
                this.sv_product_style_id = sv_product_style_id;
            }

            public Integer getSv_product_standard_id() {
                return sv_product_standard_id;
            }

            public void setSv_product_standard_id(Integer sv_product_standard_id) {
                this.sv_product_standard_id = sv_product_standard_id;
            }

            public Integer getSv_particular_year() {
                return sv_particular_year;
            }

            public void setSv_particular_year(Integer sv_particular_year) {
                this.sv_particular_year = sv_particular_year;
            }

            public Integer getSv_product_season_id() {
                return sv_product_season_id;
            }

            public void setSv_product_season_id(Integer sv_product_season_id) {
                this.sv_product_season_id = sv_product_season_id;
            }

            public Integer getSv_executivestandard_id() {
                return sv_executivestandard_id;
            }

            public void setSv_executivestandard_id(Integer sv_executivestandard_id) {
                this.sv_executivestandard_id = sv_executivestandard_id;
            }

            public Object getFabric_name() {
                return fabric_name;
            }

            public void setFabric_name(Object fabric_name) {
                this.fabric_name = fabric_name;
            }

            public Object getGender_name() {
                return gender_name;
            }

            public void setGender_name(Object gender_name) {
                this.gender_name = gender_name;
            }

            public Object getStyle_name() {
                return style_name;
            }

            public void setStyle_name(Object style_name) {
                this.style_name = style_name;
            }

            public Object getSeason_name() {
                return season_name;
            }

            public void setSeason_name(Object season_name) {
                this.season_name = season_name;
            }

            public Object getStandard_name() {
                return standard_name;
            }

            public void setStandard_name(Object standard_name) {
                this.standard_name = standard_name;
            }

            public Boolean getSv_is_newpackage() {
                return sv_is_newpackage;
            }

            public void setSv_is_newpackage(Boolean sv_is_newpackage) {
                this.sv_is_newpackage = sv_is_newpackage;
            }

            public Object getPackageproduct_title() {
                return packageproduct_title;
            }

            public void setPackageproduct_title(Object packageproduct_title) {
                this.packageproduct_title = packageproduct_title;
            }

            public Object getSv_executivestandard() {
                return sv_executivestandard;
            }

            public void setSv_executivestandard(Object sv_executivestandard) {
                this.sv_executivestandard = sv_executivestandard;
            }

            public Integer getSv_package_total() {
                return sv_package_total;
            }

            public void setSv_package_total(Integer sv_package_total) {
                this.sv_package_total = sv_package_total;
            }

            public Integer getSv_package_type() {
                return sv_package_type;
            }

            public void setSv_package_type(Integer sv_package_type) {
                this.sv_package_type = sv_package_type;
            }

            public Integer getSv_tertiarycategory_id() {
                return sv_tertiarycategory_id;
            }

            public void setSv_tertiarycategory_id(Integer sv_tertiarycategory_id) {
                this.sv_tertiarycategory_id = sv_tertiarycategory_id;
            }

            public Object getSv_ptc_name() {
                return sv_ptc_name;
            }

            public void setSv_ptc_name(Object sv_ptc_name) {
                this.sv_ptc_name = sv_ptc_name;
            }

            public Integer getSv_before_cost() {
                return sv_before_cost;
            }

            public void setSv_before_cost(Integer sv_before_cost) {
                this.sv_before_cost = sv_before_cost;
            }

            public Integer getSv_after_cost() {
                return sv_after_cost;
            }

            public void setSv_after_cost(Integer sv_after_cost) {
                this.sv_after_cost = sv_after_cost;
            }

            /**
             * Reads sv_last_purchase_price, which is kept separately from the similarly named
             * sv_last_purchaseprice.
             */
            public Integer getSv_last_purchase_price() {
                return sv_last_purchase_price;
            }

            public void setSv_last_purchase_price(Integer sv_last_purchase_price) {
                this.sv_last_purchase_price = sv_last_purchase_price;
            }

            public Object getSv_printer_ip_new() {
                return sv_printer_ip_new;
            }

            public void setSv_printer_ip_new(Object sv_printer_ip_new) {
                this.sv_printer_ip_new = sv_printer_ip_new;
            }

            /**
             * Static nested class four levels deep, created as new
             * GuadanInfoBeanKT.ValuesDTOKT.PrlistDTOKT.SetupDTOKT(); it holds six wrapper fields,
             * all null until set, and its twelve accessors only read or assign them.
             */
            public static class SetupDTOKT {

                /**
                 * Boolean with three states; its accessors give the bean property name
                 * is_no_wholediscount, since a Boolean wrapper uses the get prefix.
                 */
                private Boolean is_no_wholediscount;
                private Boolean is_cashierhide;
                private Boolean is_material_product;
                /**
                 * project_config_type and project_config_value are independent Integers; no check
                 * ties a value to a type, and either may be null.
                 */
                private Integer project_config_type;
                private Integer project_config_value;
                /**
                 * Boolean like the other flags here; unboxing it in a condition throws
                 * NullPointerException when it was never set.
                 */
                private Boolean sv_is_monthly_performance;

                public Boolean getIs_no_wholediscount() {
                    return is_no_wholediscount;
                }

                public void setIs_no_wholediscount(Boolean is_no_wholediscount) {
                    this.is_no_wholediscount = is_no_wholediscount;
                }

                public Boolean getIs_cashierhide() {
                    return is_cashierhide;
                }

                public void setIs_cashierhide(Boolean is_cashierhide) {
                    this.is_cashierhide = is_cashierhide;
                }

                public Boolean getIs_material_product() {
                    return is_material_product;
                }

                public void setIs_material_product(Boolean is_material_product) {
                    this.is_material_product = is_material_product;
                }

                public Integer getProject_config_type() {
                    return project_config_type;
                }

                public void setProject_config_type(Integer project_config_type) {
                    this.project_config_type = project_config_type;
                }

                public Integer getProject_config_value() {
                    return project_config_value;
                }

                public void setProject_config_value(Integer project_config_value) {
                    this.project_config_value = project_config_value;
                }

                public Boolean getSv_is_monthly_performance() {
                    return sv_is_monthly_performance;
                }

                /**
                 * Last setter of the innermost class; like all others it stores the argument
                 * unchanged, null included.
                 */
                public void setSv_is_monthly_performance(Boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }
        }
    }
}
