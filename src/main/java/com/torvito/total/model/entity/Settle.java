/*
 * Holds a settlement result as plain mutable data. A Settle carries status and message fields plus
 * one OrderInfoBean. That bean carries order totals, payment, recipient and delivery fields, a
 * full set of product fields, a list of PrlistBean lines, a list of product_percentage entries and
 * a SetupBean. No method computes anything: every getter returns its field and every setter
 * overwrites it, so data moves only when one caller fills the tree through setters and another
 * reads it through getters. All six classes implement Serializable and rely on the implicit
 * no-argument constructor, and nothing here keeps related fields, such as a value and its _bak
 * copy, in step.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. It has no constructor of its own, so new Settle() leaves every String and
 * orderInfo null, every boolean false and sp_salesclerkid at 0.0 until the setters run.
 */
public class Settle implements Serializable
{

    /**
     * Free text kept beside errorCode. Neither field is checked or filled in here, so on a new
     * Settle both read as null.
     */
    private String errmsg;

    /**
     * The code is a String, not a number, so two codes must be compared with equals; == compares
     * String references and can be false for equal text.
     */
    private String errorCode;

    /**
     * Typed String, unlike the boolean flags succeed and succeeMsg. The class does not relate
     * result to either flag, so reading one tells a caller nothing about the others.
     */
    private String result;
    /**
     * The only link from Settle to the nested data. It starts null, so a caller must call
     * setOrderInfo before reaching into OrderInfoBean, or get a NullPointerException on the first
     * chained call.
     */
    private OrderInfoBean orderInfo;  //获取订单信息
    /**
     * A String, while OrderInfoBean and PrlistBean each carry a double named sv_versionid; no code
     * here converts between them or keeps them equal.
     */
    private String software_versionid;
    /**
     * Its accessors are isIs_firstlogin and setIs_firstlogin, so under JavaBeans naming the
     * property is is_firstlogin, the same spelling as the field. It starts false.
     */
    private boolean is_firstlogin;
    /**
     * Separate from OrderInfoBean.order_operator. Setting this one leaves the nested field
     * unchanged, so the two can hold different text if only one is written.
     */
    private String order_operator;
    /**
     * A boolean kept beside the double sp_salesclerkid. Setting it true neither needs nor sets an
     * id, so sp_salesclerkid can still read 0.0.
     */
    private boolean is_SalesclerkLogin;
    /**
     * Stored as a double, so it defaults to 0.0 and can never be null. A double holds whole
     * numbers exactly only up to 2^53, which is 9007199254740992; larger ids round to a nearby
     * even value.
     */
    private double sp_salesclerkid;
    /**
     * Separate from the nested pay_orderid, pay_tradeno and pay_selOrderno. The class copies
     * nothing between these identifiers.
     */
    private String lpayorderid;

    /**
     * Any text or null can be stored. No set of allowed values is enforced anywhere in this class.
     */
    private String approve;

    /**
     * Independent of succeed. Both start false on a new Settle, so an unfilled object reads as not
     * succeeded on either flag.
     */
    private boolean succeeMsg;
    /**
     * A time kept as a String, so nothing here parses it or handles time zones. Comparing two
     * values with compareTo compares text, where "9" sorts after "10".
     */
    private String msgTime;
    /**
     * A free-form String. The class neither splits nor parses it, so whatever structure it carries
     * is up to the code that reads it.
     */
    private String values;
    /**
     * Not linked to OrderInfoBean.user_id or PrlistBean.user_id. These are three separate Strings,
     * all null until set.
     */
    private String user_id;
    /**
     * Read through isShow_store_cashmoney, so its bean property is show_store_cashmoney. It starts
     * false.
     */
    private boolean show_store_cashmoney;
    /**
     * One of three unrelated order_number fields: this one, OrderInfoBean.order_number and
     * PrlistBean.order_number. Each setter writes only its own object.
     */
    private String order_number;
    /**
     * Starts false. Nothing here derives it from errorCode, errmsg or result, so a caller must set
     * it explicitly.
     */
    private boolean succeed;

    /**
     * Returns null on a new Settle. String concatenation such as "error: " + getErrmsg() then
     * yields the text "error: null".
     */
    public String getErrmsg()
    {
        return errmsg;
    }

    /**
     * Overwrites any earlier message rather than appending, so after two calls only the second
     * text remains.
     */
    public void setErrmsg(String errmsg)
    {
        this.errmsg = errmsg;
    }

    /**
     * Bean property errorCode, matching the field. The value comes back exactly as stored, with no
     * trimming or case change.
     */
    public String getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(String errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
     * Returns the stored flag as is. Nothing derives it from errorCode, errmsg or result.
     */
    public boolean isSucceed() {
        return succeed;
    }

    /**
     * Does not touch errmsg or errorCode. A caller that marks success keeps any earlier error text
     * unless it also clears that text.
     */
    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * This getter gives the bean property succeeMsg, which is distinct from the succeed property
     * read by isSucceed, although the names differ by only a few letters.
     */
    public boolean isSucceeMsg()
    {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg)
    {
        this.succeeMsg = succeeMsg;
    }

    /**
     * Returns the time text unchanged, or null if setMsgTime was never called.
     */
    public String getMsgTime()
    {
        return msgTime;
    }

    public void setMsgTime(String msgTime)
    {
        this.msgTime = msgTime;
    }

    public String getValues()
    {
        return values;
    }

    public void setValues(String values)
    {
        this.values = values;
    }

    /**
     * Returns the raw text with no trimming; an unset result reads null.
     */
    public String getResult()
    {
        return result;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this Settle. It
     * is null until setOrderInfo runs.
     */
    public OrderInfoBean getOrderInfo()
    {
        return orderInfo;
    }

    /**
     * Replaces the reference without copying. Passing null detaches the nested data, and the same
     * OrderInfoBean may be held by several Settle objects at once.
     */
    public void setOrderInfo(OrderInfoBean orderInfo)
    {
        this.orderInfo = orderInfo;
    }

    /**
     * JavaBeans drops the get prefix here and lower-cases the first letter of what remains, which
     * gives the property software_versionid.
     */
    public String getSoftware_versionid()
    {
        return software_versionid;
    }

    public void setSoftware_versionid(String software_versionid)
    {
        this.software_versionid = software_versionid;
    }

    /**
     * The is-prefix getter is used because the field is boolean. The resulting property name is
     * is_firstlogin, matching the field.
     */
    public boolean isIs_firstlogin()
    {
        return is_firstlogin;
    }

    /**
     * Only assigns the flag. No other field, such as is_SalesclerkLogin, changes with it.
     */
    public void setIs_firstlogin(boolean is_firstlogin)
    {
        this.is_firstlogin = is_firstlogin;
    }

    /**
     * Reads only this outer copy; the nested OrderInfoBean has its own getOrder_operator.
     */
    public String getOrder_operator()
    {
        return order_operator;
    }

    public void setOrder_operator(String order_operator)
    {
        this.order_operator = order_operator;
    }

    /**
     * Because "Is_SalesclerkLogin" starts with one upper-case letter followed by a lower-case one,
     * JavaBeans lower-cases the first letter and the property becomes is_SalesclerkLogin.
     */
    public boolean isIs_SalesclerkLogin()
    {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin)
    {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    /**
     * Returns a double. A caller needing an integer id must cast it, and the cast drops any
     * fraction: (long) 12.9 becomes 12.
     */
    public double getSp_salesclerkid()
    {
        return sp_salesclerkid;
    }

    /**
     * Accepts any double, including negatives, NaN and infinities; nothing here rejects them.
     */
    public void setSp_salesclerkid(double sp_salesclerkid)
    {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    public String getLpayorderid()
    {
        return lpayorderid;
    }

    public void setLpayorderid(String lpayorderid)
    {
        this.lpayorderid = lpayorderid;
    }

    /**
     * Returns the stored text, or null if setApprove was never called.
     */
    public String getApprove()
    {
        return approve;
    }

    public void setApprove(String approve)
    {
        this.approve = approve;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }

    /**
     * Bean property show_store_cashmoney; reads false on a new Settle.
     */
    public boolean isShow_store_cashmoney()
    {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney)
    {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    /**
     * Reads only this outer field. OrderInfoBean.getOrder_number reads a different one, even when
     * both describe the same order.
     */
    public String getOrder_number()
    {
        return order_number;
    }

    /**
     * Writes only the outer order_number. The nested OrderInfoBean and its prlist entries keep
     * their own values.
     */
    public void setOrder_number(String order_number)
    {
        this.order_number = order_number;
    }

    /**
     * Static, so it can be created as new Settle.OrderInfoBean() without an enclosing Settle. It
     * holds order-level fields beside a complete set of product fields that PrlistBean also
     * declares, plus the prlist, product_percentagelist and setup references. None of these are
     * filled from one another.
     */
    public static class OrderInfoBean implements Serializable
    {
        /**
         * Typed double, not boolean, so it defaults to 0.0 and can hold any number. PrlistBean
         * declares the same name with the same type, but the two values are independent.
         */
        private double sv_is_rouse;

        /**
         * A long, while sv_order_source further down is a double. The two are stored separately,
         * and neither setter touches the other.
         */
        private long sv_order_source_id;

        /**
         * Declared above its field. Java allows members in any order, so this getter still reads
         * sv_shipping_methods, which is declared below.
         */
        public double getSv_shipping_methods() {
            return sv_shipping_methods;
        }

        /**
         * Stores any double. Codes of this kind are compared by callers, where exact equality
         * holds for whole values such as 2.0.
         */
        public void setSv_shipping_methods(double sv_shipping_methods) {
            this.sv_shipping_methods = sv_shipping_methods;
        }

        /**
         * A double that defaults to 0.0, like the other numeric codes in this class.
         */
        private double sv_shipping_methods;

        /**
         * Gives the bean property notClearTable. It defaults to false, so an unset bean reports
         * notClearTable as false.
         */
        public boolean isNotClearTable() {
            return notClearTable;
        }

        /**
         * Only assigns the flag; no other field in the bean changes with it.
         */
        public void setNotClearTable(boolean notClearTable) {
            this.notClearTable = notClearTable;
        }

        /**
         * The name is negative, so its false default means the opposite of what false would mean
         * for a flag named clearTable.
         */
        private boolean notClearTable;
        /**
         * Separate from sv_without_list_id further down. Setting one does not change the other,
         * and both start at 0.0.
         */
        private double sv_without_list_id_offied;

        /**
         * Independent of order_integral, order_aintegral, order_jifen and the String
         * sv_product_integral. Nothing here copies or sums values between them.
         */
        private double integral;  //积分
        /**
         * A String identifier distinct from order_id, order_number, everyday_serialnumber and
         * sv_sys_ordernumber. No code ties these together.
         */
        private String order_running_id;
        /**
         * Reached through two accessor pairs: isIsAntiSettlement/setIsAntiSettlement and
         * isAntiSettlement/setAntiSettlement. Under JavaBeans naming these form the properties
         * isAntiSettlement and antiSettlement, both backed by this one field, so a write through
         * either pair is seen by both getters.
         */
        private boolean isAntiSettlement;
        /**
         * A String, so any text, including leading zeros, is kept exactly as given. It is
         * unrelated to sv_serialnumber.
         */
        private String everyday_serialnumber;  //当天小票单号
        /**
         * The getter is isMembershipGradeGroupingIsON, so the bean property keeps that full name.
         * All four switches declared here start false.
         */
        private boolean membershipGradeGroupingIsON;
        private boolean rankDemotion;
        private boolean availableIntegralSwitch;
        private boolean rankPromotionIsON;
        /**
         * Time kept as text with no parsing. PrlistBean has its own order_datetime, which is not
         * filled from this one.
         */
        private String order_datetime;
        /**
         * Separate from order_receivabley and order_receivable_bak. All three start at 0.0, and
         * nothing keeps them equal.
         */
        private double order_receivable;
        /**
         * Differs from order_receivable by one letter but is its own field, with its own accessors
         * getOrder_receivabley and setOrder_receivabley.
         */
        private double order_receivabley;
        /**
         * order_payment with order_money, and order_payment2 with order_money2, are declared as
         * pairs but are independent fields. For example, setting order_money to 50.0 leaves
         * order_payment null unless it is set as well.
         */
        private String order_payment;
        /**
         * Money is held as double, so sums made by callers follow binary floating point: 0.1 + 0.2
         * evaluates to 0.30000000000000004.
         */
        private double order_money;
        /**
         * Second label slot. Like order_payment it starts null, and an unused second payment is
         * simply left unset.
         */
        private String order_payment2;
        /**
         * Second amount slot, starting at 0.0. order_money2_bak is a separate field that no setter
         * fills from this one.
         */
        private double order_money2;
        /**
         * Stored, not computed. Setting order_money to 100.0 and order_receivable to 80.0 leaves
         * order_change at 0.0 until setOrder_change is called.
         */
        private double order_change;
        /**
         * Independent of order_aintegral, integral and order_jifen; each is set through its own
         * setter.
         */
        private double order_integral;
        private double order_aintegral;
        /**
         * A String, so card numbers are kept as text, and any leading zeros survive.
         */
        private String user_cardno;
        /**
         * Separate from Settle.order_operator and from sv_operator_id further down; each is
         * written only by its own setter.
         */
        private String order_operator;
        /**
         * Kept apart from order_operator, so setting the operator id does not fill in this name.
         */
        private String order_operator_name;
        /**
         * Separate from order_discount_new, sv_member_discount, sv_coupon_discount and the
         * product-level discounts. No code here combines them.
         */
        private double order_discount;
        private double order_discount_new;
        /**
         * A state held as double. Exact comparison works for whole values such as 1.0, but the
         * field accepts any double, fractions included.
         */
        private double order_state;
        /**
         * This nested order_number is unrelated to Settle.order_number and to each
         * PrlistBean.order_number.
         */
        private String order_number;

        /**
         * A String, also declared with the same name on PrlistBean; the two are set independently.
         */
        private String type;
        /**
         * Free text stored as given, with no length or format check.
         */
        private String authcode;

        /**
         * An id kept as double, which defaults to 0.0. PrlistBean has its own sv_shop_user_id.
         */
        private double sv_shop_user_id;
        /**
         * A camelCase name among snake_case ones; its accessors getPayMoney and setPayMoney give
         * the bean property payMoney.
         */
        private double payMoney;

        /**
         * Note the plural: sv_remarks here is distinct from sv_remark and sv_p_remark further
         * down.
         */
        private String sv_remarks;
        /**
         * Accessed through isSv_isthepen, which gives the property sv_isthepen. It starts false.
         */
        private boolean sv_isthepen;
        private String sv_mr_name;
        /**
         * A type code held as double. It is not consulted by any code here, so it has no effect on
         * other fields.
         */
        private double givingtype;
        /**
         * Separate from deserved_cash, deserved_amount and deserved_bak. All four are plain
         * doubles that callers set one by one.
         */
        private double deserved;

        /**
         * Has its own snapshot field deserved_cash_bak, which is declared further down and is not
         * updated by this setter.
         */
        private double deserved_cash;
        private String sv_recommended_peopleid;
        /**
         * free_change_bak further down is the separate copy. Setting free_change leaves it at its
         * last value.
         */
        private double free_change;
        /**
         * Independent of deserved and deserved_cash, and not summed from them here.
         */
        private double deserved_amount;
        /**
         * A discount stored beside sv_member_total_money and sv_order_total_money. Neither total
         * is derived from it by this class.
         */
        private double sv_member_discount;
        /**
         * Separate from sv_order_total_money. For example, setting sv_order_total_money to 120.0
         * leaves this at 0.0.
         */
        private double sv_member_total_money;
        private double sv_order_total_money;
        /**
         * A double, so fractional counts such as 1.5 are accepted. sv_product_num_bak is a
         * separate copy that must be set on its own.
         */
        private double sv_product_num; //订单总件数
        private double sv_product_num_bak;
        /**
         * sv_give_change_bak is its separate copy; neither setter writes the other.
         */
        private double sv_give_change;
        /**
         * A table id held as double, defaulting to 0.0 when no table is set.
         */
        private double sv_table_id;
        /**
         * Text, not a number. PrlistBean declares its own sv_catering_grade.
         */
        private String sv_catering_grade;

        /**
         * A coupon amount stored beside sv_coupon_discount. Neither is applied to order totals by
         * this class.
         */
        private double sv_coupon_amount;
        private double sv_coupon_discount;

        /**
         * A count held as double, so a value such as 3.0 must be cast by callers needing an int:
         * (int) 3.0 gives 3.
         */
        private double sv_person_num;
        /**
         * Order-level, distinct from the product-level sv_p_profitamount. sv_o_profitamount_bak is
         * its own field.
         */
        private double sv_o_profitamount;
        private double sv_record_id;

        /**
         * A double, while sv_order_source_id is a long. The two are not kept in step.
         */
        private double sv_order_source;

        /**
         * The four recipient fields are independent Strings that start null. real_recipient_phone
         * is not derived from recipient_phone.
         */
        private String recipient_address;
        private String recipient_name;
        private String recipient_phone;
        private String real_recipient_phone;
        /**
         * Not added into any total by this class; callers combine it themselves.
         */
        private double shipping_fee;
        private double sv_order_type;

        /**
         * A boolean kept beside sv_invoicetitle and sv_taxpayerid. Setting it true does not
         * require those Strings to be filled.
         */
        private boolean sv_hasinvoiced;
        private String sv_invoicetitle;
        private String sv_taxpayerid;

        /**
         * Three separate payment identifiers. No check is made that they belong together or are
         * non-null.
         */
        private String pay_orderid;
        private String pay_tradeno;
        private String pay_selOrderno;

        /**
         * Starts false. sv_deliverTime is a String that is not parsed or checked against this
         * flag.
         */
        private boolean sv_isbook;
        private String sv_deliverTime;
        /**
         * A status code held as double, defaulting to 0.0.
         */
        private double sv_online_pay_status;

        /**
         * _bak fields are plain doubles like their partners, and no setter copies a value into its
         * _bak. To keep deserved = 80.0 as a snapshot, a caller must also call
         * setDeserved_bak(80.0), and restoring the value is equally manual.
         */
        private double deserved_bak;
        private double deserved_cash_bak;

        /**
         * Starts null. The getter returns the stored list itself, so entries added through it
         * change this bean. For Java serialization, the list implementation and its elements must
         * both be serializable.
         */
        private List<product_percentage> product_percentagelist;

        /**
         * Snapshot copies of the receivable, money, money2 and change fields. They default to 0.0
         * and change only through their own setters.
         */
        private double order_receivable_bak;
        private double order_money_bak;
        private double order_money2_bak;
        private double order_change_bak;

        private double free_change_bak;
        /**
         * Has no partner field without the suffix in this class; it stands alone.
         */
        private double order_credit_bak;
        private double product_total_bak;
        private double sv_give_change_bak;
        private double sv_o_profitamount_bak;
        /**
         * Paired by name with sv_taste_total_money; the pair is kept in step only by callers.
         */
        private double sv_taste_total_money_bak;

        /**
         * A list of PrlistBean lines. The product fields declared on OrderInfoBean itself sit
         * beside this list, and no code here copies between them.
         */
        private List<PrlistBean> prlist;
        /**
         * A code held as double. PrlistBean also has an operateType, set independently.
         */
        private double operateType;

        /**
         * Five delivery Strings that start null. None is checked against sv_isbook or
         * sv_deliverTime.
         */
        private String sv_deliver_company;
        private String sv_deliver_orderno;
        private String sv_deliver_remark;
        private String sv_deliver_sender;
        private String sv_deliver_sendertel;

        /**
         * Distinct from product_type further down. Both are doubles, and setting one leaves the
         * other at 0.0.
         */
        private double sv_product_type;
        /**
         * A boolean, while sv_is_combination is a double and combination_type is another boolean;
         * the three are unrelated here.
         */
        private boolean sv_combo_item;

        /**
         * A long, so unlike the double ids in this class it holds whole values exactly across the
         * full 64-bit range.
         */
        private  long	id;
        private  String wt_nober;
        /**
         * Typed double here but long in PrlistBean. Copying from a PrlistBean is exact for ids up
         * to 2^53, while copying the other way needs a cast that drops any fraction: (long) 7.9
         * becomes 7.
         */
        private  double product_id;
        /**
         * Free text; combination and combination_new are separate Strings.
         */
        private String sv_combination_mastcode;
        /**
         * product_name and sv_p_name are separate Strings, so setting one leaves the other null.
         */
        private  String product_name;  //商品名称
        /**
         * product_total is stored, not computed. Setting product_num to 2 and product_unitprice to
         * 5.0 leaves product_total at whatever was last set, 0.0 if it never was.
         */
        private  double product_num;  //数量
        /**
         * A snapshot copy of product_num that only its own setter writes.
         */
        private  double product_num_bak;
        private  double product_unitprice;  //单价
        /**
         * Three discount doubles — product_discount, product_discount_new and
         * product_orig_discount — that this class never relates to one another.
         */
        private  double product_discount;
        private  double product_discount_new;
        private  double product_orig_discount;
        private  double product_total;  //金额
        /**
         * A String, unlike the double product_id, so it keeps text as given.
         */
        private  String product_nober;
        private  double order_jifen;  //积分
        /**
         * A code held as double; no meaning is attached to it here.
         */
        private  double order_stutia;
        private  double  product_pleased;
        /**
         * Separate from sv_product_type and producttype_id. All three are doubles with 0.0
         * defaults.
         */
        private  double product_type;
        /**
         * A String, so any text can be stored; nothing here checks it against product_discount.
         */
        private  String discounttype;
        /**
         * Kept as a single String. The class does not split it into a list of people.
         */
        private  String sv_commissionemployes;
        /**
         * Weight is a double; sv_p_weight_bak holds its separate copy, and sv_p_total_weight is
         * another independent field.
         */
        private double sv_p_weight;
        private double sv_p_weight_bak;
        /**
         * Singular remark at product level, distinct from the order-level sv_remarks and from
         * sv_p_remark.
         */
        private String sv_remark;
        /**
         * sv_p_profitamount is stored beside sv_p_profit and is not derived here from it or from
         * product_num.
         */
        private double sv_p_profit;  //商品利润
        private double sv_p_profitamount;  //商品利润总额
        /**
         * Another order identifier in text form, unrelated here to order_number.
         */
        private String sv_sys_ordernumber;
        /**
         * Both sv_creation_date and sv_created_date exist as separate Strings, and each accessor
         * pair touches only its own.
         */
        private String sv_creation_date;
        /**
         * Held as double, defaulting to 0.0, while sv_modify_by and sv_modified_by are Strings.
         */
        private double sv_created_by;
        private boolean sv_is_active;
        private double sv_without_product_id;
        /**
         * Per-unit taste price, kept apart from sv_taste_single_money and sv_taste_total_money. No
         * multiplication happens here.
         */
        private double sv_product_tasteprice;
        /**
         * A String here, but a List<?> in PrlistBean, so values cannot be moved between the two
         * with a plain setter call.
         */
        private String productTasteList;
        /**
         * Three text fields. The bean never parses or validates their content, so malformed text
         * is stored as given.
         */
        private String stringProductTasteList;
        private String productTasteJson;
        private String cateringChargingJson;
        /**
         * Four totals kept apart from tastetotal, cateringtotal and spestotal. No field in either
         * group is derived from the other.
         */
        private double productTasteTotalMoney;
        private double productChargingTotalMoney;
        private double productPackTotalMoney;
        private double productSpecTotalMoney;
        private double sv_without_list_id;
        /**
         * Independent of productTasteTotalMoney and tastetotal; three separate taste totals exist
         * in this class.
         */
        private double sv_taste_total_money;
        /**
         * Detail kept as text with no parsing.
         */
        private String sv_taste_money_detail;
        private double sv_order_list_id;
        /**
         * The getter isWhetherAsCatering gives the bean property whetherAsCatering. It starts
         * false.
         */
        private boolean whetherAsCatering;
        /**
         * A String, separate from the String sv_printer_ip and sv_printer_port and the double
         * sv_printer_id.
         */
        private String kitchenPrinter;

        /**
         * Three separate packing values: this flag, sv_packing_unitprice and sv_packing_charges.
         * No charge is computed from the flag.
         */
        private boolean sv_is_packing;
        private double sv_packing_unitprice;

        /**
         * Starts false. Setting it true does not zero product_total or any price.
         */
        private boolean sv_product_is_give;

        /**
         * Three package flags and the double sv_product_package_id are independent. Marking a line
         * as the main item does not check that a package id is set.
         */
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private double sv_product_package_id;
        /**
         * Package details and the package product list are kept as text and not parsed here.
         */
        private String sv_product_packageInfo_json;
        private String packageProductList;

        /**
         * A String, and sv_printer_port is a String too. A caller needing a port number must parse
         * it, for example with Integer.parseInt, which throws NumberFormatException on null or
         * non-digit text.
         */
        private String sv_printer_ip;
        private String sv_printer_port;

        /**
         * Starts false; no other field depends on it in this class.
         */
        private boolean sv_is_cross_food;
        /**
         * Cart state and sv_shop_cart_is_active are separate. Changing one leaves the other as it
         * was.
         */
        private double sv_shop_cart_state;
        /**
         * Four price doubles — sv_product_unitprice, sv_product_total_money, product_price and
         * product_unitprice — each set alone.
         */
        private double sv_product_unitprice;
        private double sv_product_total_money;
        private boolean sv_shop_cart_is_active;
        private double product_price;

        /**
         * Five status-like doubles that default to 0.0 and are compared only by callers.
         */
        private double sv_order_product_data_type;
        private double sv_product_print_status;
        private double sv_return_status;
        private double sv_product_old_num;
        /**
         * Kept as text, separate from sv_iemi_no and imeis.
         */
        private String sv_iemi_no_used;

        /**
         * Yet another price field. Nothing here keeps it in step with product_price or
         * sv_p_originalprice.
         */
        private double sv_original_product_price;
        /**
         * Also present on product_percentage and PrlistBean. Nothing here copies it into those
         * objects.
         */
        private String sv_order_guid;
        /**
         * Text, unrelated to everyday_serialnumber.
         */
        private String sv_serialnumber;
        private String userecord_id;
        private String sv_uit_cache_name;
        /**
         * A double, while Settle.software_versionid is a String.
         */
        private double sv_versionid;
        /**
         * Count, date and remaining value are independent. Nothing subtracts sv_select_count from
         * sv_select_remaining.
         */
        private double sv_select_count;
        private String sv_select_date;
        private double sv_select_remaining;
        private boolean sv_is_select;
        /**
         * An id kept as double. It is separate from sv_product_business_extend_id.
         */
        private double sv_product_extend_id;
        private String sv_qr_code_image_path;
        /**
         * Kept as raw text, not decoded here.
         */
        private String sv_product_attr_data;

        //商品的组合属性
        private double sv_is_combination;
        /**
         * combination is a String, sv_is_combination a double, combination_type a boolean and
         * combination_new another String. They are independent fields of different types.
         */
        private String combination;
        /**
         * The main barcode and more_barcode are separate Strings. The class does not search either
         * one.
         */
        private String sv_p_barcode;
        private String more_barcode;  //多条码

        /**
         * Three category ids held as doubles, each defaulting to 0.0 and set alone.
         */
        private double producttype_id;
        /**
         * Distinct from product_name. Setting product_name leaves sv_p_name null.
         */
        private String sv_p_name;
        private double productcategory_id;
        private String sv_p_unit;// String	单位
        private String sv_pc_name;// String	类别名称
        /**
         * An id held as double, with no link to productcategory_id.
         */
        private double productsubcategory_id;
        private double sv_p_originalprice; // decimal	原价
        /**
         * Stored as a String, unlike the double sv_p_unitprice. The bean does no conversion
         * between the two.
         */
        private String sv_p_minunitprice;
        private String sv_p_mindiscount; // String	最低折扣
        private String sv_p_discount; // String	商品折扣
        /**
         * Numeric status, while sv_p_status_name is a separate String; neither is derived from the
         * other.
         */
        private double sv_p_status;
        /**
         * Accessed through isSv_p_isonlypoint, which gives the property sv_p_isonlypoint.
         */
        private boolean sv_p_isonlypoint;
        private double sv_p_unitprice;
        private String sv_p_specs;
        private String sv_p_remark;

        /**
         * This product-level user_id is separate from Settle.user_id.
         */
        private String user_id;
        private String sv_us_name;
        /**
         * Text kept apart from sv_us_name, user_name and memberuserName.
         */
        private String consumeusername;

        private String memberuserid;  //会员id
        private String memberuserName;  //会员名字
        /**
         * The single member price is a String, while the five numbered member prices below are
         * doubles. No conversion links them.
         */
        private String sv_p_memberprice;

        /**
         * Five numbered slots. No index-based access exists, so picking slot n means calling the
         * matching getter by name.
         */
        private double sv_p_memberprice1;
        private double sv_p_memberprice2;
        private double sv_p_memberprice3;
        private double sv_p_memberprice4;
        private double sv_p_memberprice5;
        /**
         * Five numbered trade-price slots, reached only through their named accessors.
         */
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        /**
         * Two cost figures stored side by side and never compared here.
         */
        private double sv_last_purchaseprice;
        private double sv_product_cost_pricea;
        /**
         * Defaults to 0.0, the same as an explicit zero, so the two cases cannot be told apart.
         */
        private double sv_initial_stock;
        /**
         * A String pair that does not follow order_operator or order_operator_name.
         */
        private String sv_operator_id;
        private String sv_operator_name;
        /**
         * Dates kept as Strings with no parsing. No check is made that the start precedes the end.
         */
        private String sv_dis_startdate;
        private String sv_dis_enddate;


        private String sv_p_artno;  //货号
        private String sv_p_isn;  //序列号
        /**
         * Total weight is not computed from sv_p_weight and product_num here.
         */
        private double sv_p_total_weight;
        /**
         * A method code held as double with no fixed set of values.
         */
        private double sv_pricing_method;
        private String sv_mnemonic_code;
        /**
         * Both commission fields are Strings here. In PrlistBean sv_p_commissiontype is a double,
         * so copying across needs a conversion.
         */
        private String sv_p_commissionratio;
        private String sv_p_commissiontype;
        /**
         * Audit Strings stored with no format checks.
         */
        private String sv_created_date;
        private String sv_modify_date;
        private String sv_modify_by;
        /**
         * Separate from sv_us_name and consumeusername.
         */
        private String user_name;
        /**
         * A parent id held as double, with 0.0 when unset.
         */
        private double sv_parent_id;
        /**
         * Numeric printer id, unrelated to the String kitchenPrinter.
         */
        private double sv_printer_id;
        /**
         * Separate from sv_packing_unitprice; nothing multiplies one to get the other.
         */
        private double sv_packing_charges;

        /**
         * Three text fields stored as given.
         */
        private String sv_cheprod_datenum;
        private String sv_cheprod_datetime;
        private String sv_cheprod_operator;

        private String sv_p_expirationdate; //到期时间
        /**
         * Three doubles that start at 0.0 and are unrelated here.
         */
        private double sv_p_storage;
        private double sv_distributionprice;
        private double sv_purchaseprice;

        /**
         * A String, unlike the long id. PrlistBean has its own order_id String.
         */
        private String order_id;
        /**
         * Three spec-related fields with no consistency rule between them. For example,
         * sv_spec_ischild may be true while sv_spec_masterid reads 0.0.
         */
        private boolean sv_product_main;
        private double sv_spec_masterid;
        private boolean sv_spec_ischild;
        private String sv_p_adddate;
        private double sv_product_business_extend_id;

        /**
         * Spec texts stored as Strings and not parsed.
         */
        private String sv_master_spec;
        private String sv_master_validspec;

        private String sv_cur_spec;

        private String sv_p_images; // String	图片
        /**
         * Further image fields, stored as text beside sv_p_images.
         */
        private String sv_p_images2;
        private String sv_p_imagesList;
        /**
         * Three flags that start false.
         */
        private boolean  sv_whether_show;
        private boolean  sv_is_recommend;
        private boolean combination_type;

        /**
         * Fields kept as independent values; no computation combines them.
         */
        private String sv_move_p_name;
        private double sv_move_p_unitprice;
        private double sv_move_freight;
        private String sv_move_p_details;
        private double sv_move_sort;
        /**
         * sv_is_imeigood, sv_has_iemino, sv_iemi_no and imeis are separate fields. Setting a flag
         * does not require the text fields to be filled.
         */
        private boolean sv_is_imeigood;
        private String sv_pt_name;
        private String sv_psc_name;

        /**
         * Kept as text and not split or parsed here.
         */
        private String customFieldList;
        private String attributedetail_id;

        /**
         * Stored beside the boolean sv_is_morespecs with no check that the two agree.
         */
        private String productMoreSpecs;
        private boolean sv_is_morespecs;  //是否有多规格
        /**
         * A String id kept as given.
         */
        private String deleteRelation_id;

        /**
         * Date and author text for changes, separate from sv_modify_date and sv_modify_by.
         */
        private String productCustomdDetailList;
        private String sv_modification_date;
        private String sv_modified_by;

        /**
         * Three totals kept apart from the *TotalMoney fields above.
         */
        private double tastetotal;
        private double cateringtotal;
        private double spestotal;

        /**
         * Text stored as given.
         */
        private String sv_product_brand;

        /**
         * Starts false even when sv_iemi_no is set.
         */
        private boolean sv_has_iemino;
        private String sv_iemi_no;
        private String imeis;


        /**
         * Kept as text and not parsed.
         */
        private String sv_groupjson;
        /**
         * A String, unlike the double integral, so callers must convert it before doing
         * arithmetic.
         */
        private String sv_product_integral;

        /**
         * Starts false; sv_cur_spec is not checked against it.
         */
        private boolean sv_is_newspec;
        /**
         * Kept as text, not as a list.
         */
        private String materialProductList;
        private String combination_new;
        private String storeStockProductDetailList;
        /**
         * A String. The typed list of product_percentage is product_percentagelist, and the two
         * are not linked.
         */
        private String percentagelist;
        /**
         * Accessed through isIs_Share, which gives the property is_Share.
         */
        private boolean is_Share;
        private String sv_productionplace;
        /**
         * A period held as double.
         */
        private double sv_guaranteeperiod;
        private String sv_p_status_name;
        /**
         * A single String; any list inside it is not split here.
         */
        private String sv_syn_userids;

        /**
         * Kept apart from sv_product_tasteprice and sv_taste_total_money.
         */
        private double sv_taste_single_money;

        /**
         * Setup flags for a package (套餐) item. It is Serializable, like the SetupBeanX that
         * PrlistBean uses for the same set of fields.
         */
        public static class SetupBean implements Serializable
        {
            /**
             * Three booleans that start false and two doubles that start at 0.0, so a SetupBean
             * made with new and never set reads as all-off.
             */
            private boolean is_no_wholediscount;
            private boolean is_cashierhide;
            private boolean is_material_product;
            /**
             * A type code and a value held as doubles. Nothing here reads the type to interpret
             * the value.
             */
            private double project_config_type;
            private double project_config_value;
            /**
             * Same name as a field on product_percentage, but unrelated to it.
             */
            private boolean sv_is_monthly_performance;

            /**
             * The getter isIs_no_wholediscount gives the property is_no_wholediscount.
             */
            public boolean isIs_no_wholediscount()
            {
                return is_no_wholediscount;
            }

            public void setIs_no_wholediscount(boolean is_no_wholediscount)
            {
                this.is_no_wholediscount = is_no_wholediscount;
            }

            /**
             * Returns false unless setIs_cashierhide(true) was called.
             */
            public boolean isIs_cashierhide()
            {
                return is_cashierhide;
            }

            public void setIs_cashierhide(boolean is_cashierhide)
            {
                this.is_cashierhide = is_cashierhide;
            }

            public boolean isIs_material_product()
            {
                return is_material_product;
            }

            public void setIs_material_product(boolean is_material_product)
            {
                this.is_material_product = is_material_product;
            }

            /**
             * Returns the code as a double. A caller switching on it must cast first: (int) 2.0
             * gives 2.
             */
            public double getProject_config_type()
            {
                return project_config_type;
            }

            public void setProject_config_type(double project_config_type)
            {
                this.project_config_type = project_config_type;
            }

            public double getProject_config_value()
            {
                return project_config_value;
            }

            public void setProject_config_value(double project_config_value)
            {
                this.project_config_value = project_config_value;
            }

            public boolean isSv_is_monthly_performance()
            {
                return sv_is_monthly_performance;
            }

            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance)
            {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }
        }

        /**
         * Null until setSetup runs, so calling getSetup().isIs_cashierhide() on a fresh
         * OrderInfoBean throws a NullPointerException.
         */
        private SetupBean setup;  //套餐参数

        /**
         * Returns the text id, which is unrelated to getId's long.
         */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * Returns a long, defaulting to 0L, separate from getSv_order_source.
         */
        public long getSv_order_source_id() {
            return sv_order_source_id;
        }

        public void setSv_order_source_id(long sv_order_source_id) {
            this.sv_order_source_id = sv_order_source_id;
        }

        public double getSv_without_list_id_offied() {
            return sv_without_list_id_offied;
        }

        public void setSv_without_list_id_offied(double sv_without_list_id_offied) {
            this.sv_without_list_id_offied = sv_without_list_id_offied;
        }

        public double getIntegral() {
            return integral;
        }

        public void setIntegral(double integral) {
            this.integral = integral;
        }

        public String getOrder_running_id() {
            return order_running_id;
        }

        public void setOrder_running_id(String order_running_id) {
            this.order_running_id = order_running_id;
        }

        /**
         * Reads the same field as isAntiSettlement further down, so both getters always return the
         * same value.
         */
        public boolean isIsAntiSettlement() {
            return isAntiSettlement;
        }

        /**
         * Writes the field that setAntiSettlement also writes; whichever call runs last decides
         * the value.
         */
        public void setIsAntiSettlement(boolean isAntiSettlement) {
            this.isAntiSettlement = isAntiSettlement;
        }

        public String getEveryday_serialnumber() {
            return everyday_serialnumber;
        }

        public void setEveryday_serialnumber(String everyday_serialnumber) {
            this.everyday_serialnumber = everyday_serialnumber;
        }

        public boolean isMembershipGradeGroupingIsON() {
            return membershipGradeGroupingIsON;
        }

        public void setMembershipGradeGroupingIsON(boolean membershipGradeGroupingIsON) {
            this.membershipGradeGroupingIsON = membershipGradeGroupingIsON;
        }

        public boolean isRankDemotion() {
            return rankDemotion;
        }

        public void setRankDemotion(boolean rankDemotion) {
            this.rankDemotion = rankDemotion;
        }

        public boolean isAvailableIntegralSwitch() {
            return availableIntegralSwitch;
        }

        public void setAvailableIntegralSwitch(boolean availableIntegralSwitch) {
            this.availableIntegralSwitch = availableIntegralSwitch;
        }

        public boolean isRankPromotionIsON() {
            return rankPromotionIsON;
        }

        public void setRankPromotionIsON(boolean rankPromotionIsON) {
            this.rankPromotionIsON = rankPromotionIsON;
        }

        public String getOrder_datetime() {
            return order_datetime;
        }

        public void setOrder_datetime(String order_datetime) {
            this.order_datetime = order_datetime;
        }

        /**
         * Returns the stored receivable; nothing here adds discounts or coupons into it.
         */
        public double getOrder_receivable() {
            return order_receivable;
        }

        public void setOrder_receivable(double order_receivable) {
            this.order_receivable = order_receivable;
        }

        public double getOrder_receivabley() {
            return order_receivabley;
        }

        public void setOrder_receivabley(double order_receivabley) {
            this.order_receivabley = order_receivabley;
        }

        public String getOrder_payment() {
            return order_payment;
        }

        public void setOrder_payment(String order_payment) {
            this.order_payment = order_payment;
        }

        /**
         * Returns the first payment amount as stored; the second lives in getOrder_money2.
         */
        public double getOrder_money() {
            return order_money;
        }

        public void setOrder_money(double order_money) {
            this.order_money = order_money;
        }

        public String getOrder_payment2() {
            return order_payment2;
        }

        public void setOrder_payment2(String order_payment2) {
            this.order_payment2 = order_payment2;
        }

        public double getOrder_money2() {
            return order_money2;
        }

        public void setOrder_money2(double order_money2) {
            this.order_money2 = order_money2;
        }

        public double getOrder_change() {
            return order_change;
        }

        public void setOrder_change(double order_change) {
            this.order_change = order_change;
        }

        public double getOrder_integral() {
            return order_integral;
        }

        public void setOrder_integral(double order_integral) {
            this.order_integral = order_integral;
        }

        public double getOrder_aintegral() {
            return order_aintegral;
        }

        public void setOrder_aintegral(double order_aintegral) {
            this.order_aintegral = order_aintegral;
        }

        public String getUser_cardno() {
            return user_cardno;
        }

        public void setUser_cardno(String user_cardno) {
            this.user_cardno = user_cardno;
        }

        public String getOrder_operator() {
            return order_operator;
        }

        public void setOrder_operator(String order_operator) {
            this.order_operator = order_operator;
        }

        public String getOrder_operator_name() {
            return order_operator_name;
        }

        public void setOrder_operator_name(String order_operator_name) {
            this.order_operator_name = order_operator_name;
        }

        public double getOrder_discount() {
            return order_discount;
        }

        public void setOrder_discount(double order_discount) {
            this.order_discount = order_discount;
        }

        public double getOrder_discount_new() {
            return order_discount_new;
        }

        public void setOrder_discount_new(double order_discount_new) {
            this.order_discount_new = order_discount_new;
        }

        public double getOrder_state() {
            return order_state;
        }

        public void setOrder_state(double order_state) {
            this.order_state = order_state;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAuthcode() {
            return authcode;
        }

        public void setAuthcode(String authcode) {
            this.authcode = authcode;
        }

        public double getSv_shop_user_id() {
            return sv_shop_user_id;
        }

        public void setSv_shop_user_id(double sv_shop_user_id) {
            this.sv_shop_user_id = sv_shop_user_id;
        }

        /**
         * The getter gives the bean property payMoney, the one camelCase money field among
         * snake_case ones.
         */
        public double getPayMoney() {
            return payMoney;
        }

        public void setPayMoney(double payMoney) {
            this.payMoney = payMoney;
        }

        public String getSv_remarks() {
            return sv_remarks;
        }

        public void setSv_remarks(String sv_remarks) {
            this.sv_remarks = sv_remarks;
        }

        public boolean isSv_isthepen() {
            return sv_isthepen;
        }

        public void setSv_isthepen(boolean sv_isthepen) {
            this.sv_isthepen = sv_isthepen;
        }

        public String getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(String sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public double getGivingtype() {
            return givingtype;
        }

        public void setGivingtype(double givingtype) {
            this.givingtype = givingtype;
        }

        public double getDeserved() {
            return deserved;
        }

        public void setDeserved(double deserved) {
            this.deserved = deserved;
        }

        public double getDeserved_cash() {
            return deserved_cash;
        }

        public void setDeserved_cash(double deserved_cash) {
            this.deserved_cash = deserved_cash;
        }

        public String getSv_recommended_peopleid() {
            return sv_recommended_peopleid;
        }

        public void setSv_recommended_peopleid(String sv_recommended_peopleid) {
            this.sv_recommended_peopleid = sv_recommended_peopleid;
        }

        public double getFree_change() {
            return free_change;
        }

        public void setFree_change(double free_change) {
            this.free_change = free_change;
        }

        public double getSv_member_discount() {
            return sv_member_discount;
        }

        public void setSv_member_discount(double sv_member_discount) {
            this.sv_member_discount = sv_member_discount;
        }

        public double getSv_member_total_money() {
            return sv_member_total_money;
        }

        public void setSv_member_total_money(double sv_member_total_money) {
            this.sv_member_total_money = sv_member_total_money;
        }

        public double getSv_order_total_money() {
            return sv_order_total_money;
        }

        public void setSv_order_total_money(double sv_order_total_money) {
            this.sv_order_total_money = sv_order_total_money;
        }

        public double getSv_product_num() {
            return sv_product_num;
        }

        public void setSv_product_num(double sv_product_num) {
            this.sv_product_num = sv_product_num;
        }

        public double getSv_give_change() {
            return sv_give_change;
        }

        public void setSv_give_change(double sv_give_change) {
            this.sv_give_change = sv_give_change;
        }

        public double getSv_table_id() {
            return sv_table_id;
        }

        public void setSv_table_id(double sv_table_id) {
            this.sv_table_id = sv_table_id;
        }

        public String getSv_catering_grade() {
            return sv_catering_grade;
        }

        public void setSv_catering_grade(String sv_catering_grade) {
            this.sv_catering_grade = sv_catering_grade;
        }

        public double getSv_coupon_amount() {
            return sv_coupon_amount;
        }

        public void setSv_coupon_amount(double sv_coupon_amount) {
            this.sv_coupon_amount = sv_coupon_amount;
        }

        public double getSv_coupon_discount() {
            return sv_coupon_discount;
        }

        public void setSv_coupon_discount(double sv_coupon_discount) {
            this.sv_coupon_discount = sv_coupon_discount;
        }

        public double getSv_person_num() {
            return sv_person_num;
        }

        public void setSv_person_num(double sv_person_num) {
            this.sv_person_num = sv_person_num;
        }

        public double getSv_o_profitamount() {
            return sv_o_profitamount;
        }

        public void setSv_o_profitamount(double sv_o_profitamount) {
            this.sv_o_profitamount = sv_o_profitamount;
        }

        public double getSv_record_id() {
            return sv_record_id;
        }

        public void setSv_record_id(double sv_record_id) {
            this.sv_record_id = sv_record_id;
        }

        public double getSv_order_source() {
            return sv_order_source;
        }

        public void setSv_order_source(double sv_order_source) {
            this.sv_order_source = sv_order_source;
        }

        public String getRecipient_address() {
            return recipient_address;
        }

        public void setRecipient_address(String recipient_address) {
            this.recipient_address = recipient_address;
        }

        public String getRecipient_name() {
            return recipient_name;
        }

        public void setRecipient_name(String recipient_name) {
            this.recipient_name = recipient_name;
        }

        public String getRecipient_phone() {
            return recipient_phone;
        }

        public void setRecipient_phone(String recipient_phone) {
            this.recipient_phone = recipient_phone;
        }

        public String getReal_recipient_phone() {
            return real_recipient_phone;
        }

        public void setReal_recipient_phone(String real_recipient_phone) {
            this.real_recipient_phone = real_recipient_phone;
        }

        public double getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(double shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public double getSv_order_type() {
            return sv_order_type;
        }

        public void setSv_order_type(double sv_order_type) {
            this.sv_order_type = sv_order_type;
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

        public String getPay_orderid() {
            return pay_orderid;
        }

        public void setPay_orderid(String pay_orderid) {
            this.pay_orderid = pay_orderid;
        }

        public String getPay_tradeno() {
            return pay_tradeno;
        }

        public void setPay_tradeno(String pay_tradeno) {
            this.pay_tradeno = pay_tradeno;
        }

        public String getPay_selOrderno() {
            return pay_selOrderno;
        }

        public void setPay_selOrderno(String pay_selOrderno) {
            this.pay_selOrderno = pay_selOrderno;
        }

        public boolean isSv_isbook() {
            return sv_isbook;
        }

        public void setSv_isbook(boolean sv_isbook) {
            this.sv_isbook = sv_isbook;
        }

        public String getSv_deliverTime() {
            return sv_deliverTime;
        }

        public void setSv_deliverTime(String sv_deliverTime) {
            this.sv_deliverTime = sv_deliverTime;
        }

        public double getSv_online_pay_status() {
            return sv_online_pay_status;
        }

        public void setSv_online_pay_status(double sv_online_pay_status) {
            this.sv_online_pay_status = sv_online_pay_status;
        }

        public double getDeserved_amount() {
            return deserved_amount;
        }

        public void setDeserved_amount(double deserved_amount) {
            this.deserved_amount = deserved_amount;
        }

        /**
         * Second getter for isAntiSettlement. It gives the bean property antiSettlement, a
         * different property name for the same field.
         */
        public boolean isAntiSettlement() {
            return isAntiSettlement;
        }

        /**
         * Second setter for the same field; calling setAntiSettlement(true) makes
         * isIsAntiSettlement return true as well.
         */
        public void setAntiSettlement(boolean isAntiSettlement) {
            this.isAntiSettlement = isAntiSettlement;
        }

        /**
         * Returns the stored list reference, or null if none was set; no copy is made.
         */
        public List<product_percentage> getProduct_percentagelist() {
            return product_percentagelist;
        }

        /**
         * Stores the caller's list as is. Later changes the caller makes to that list show through
         * this bean.
         */
        public void setProduct_percentagelist(List<product_percentage> product_percentagelist) {
            this.product_percentagelist = product_percentagelist;
        }

        public double getOrder_receivable_bak() {
            return order_receivable_bak;
        }

        public void setOrder_receivable_bak(double order_receivable_bak) {
            this.order_receivable_bak = order_receivable_bak;
        }

        public double getOrder_money_bak() {
            return order_money_bak;
        }

        public void setOrder_money_bak(double order_money_bak) {
            this.order_money_bak = order_money_bak;
        }

        public double getOrder_money2_bak() {
            return order_money2_bak;
        }

        public void setOrder_money2_bak(double order_money2_bak) {
            this.order_money2_bak = order_money2_bak;
        }

        public double getOrder_change_bak() {
            return order_change_bak;
        }

        public void setOrder_change_bak(double order_change_bak) {
            this.order_change_bak = order_change_bak;
        }

        public double getDeserved_bak() {
            return deserved_bak;
        }

        public void setDeserved_bak(double deserved_bak) {
            this.deserved_bak = deserved_bak;
        }

        public double getFree_change_bak() {
            return free_change_bak;
        }

        public void setFree_change_bak(double free_change_bak) {
            this.free_change_bak = free_change_bak;
        }

        public double getOrder_credit_bak() {
            return order_credit_bak;
        }

        public void setOrder_credit_bak(double order_credit_bak) {
            this.order_credit_bak = order_credit_bak;
        }

        public double getSv_product_num_bak() {
            return sv_product_num_bak;
        }

        public void setSv_product_num_bak(double sv_product_num_bak) {
            this.sv_product_num_bak = sv_product_num_bak;
        }

        public double getSv_give_change_bak() {
            return sv_give_change_bak;
        }

        public void setSv_give_change_bak(double sv_give_change_bak) {
            this.sv_give_change_bak = sv_give_change_bak;
        }

        public double getSv_o_profitamount_bak() {
            return sv_o_profitamount_bak;
        }

        public void setSv_o_profitamount_bak(double sv_o_profitamount_bak) {
            this.sv_o_profitamount_bak = sv_o_profitamount_bak;
        }

        public double getSv_taste_total_money_bak() {
            return sv_taste_total_money_bak;
        }

        public void setSv_taste_total_money_bak(double sv_taste_total_money_bak) {
            this.sv_taste_total_money_bak = sv_taste_total_money_bak;
        }

        public double getDeserved_cash_bak() {
            return deserved_cash_bak;
        }

        public void setDeserved_cash_bak(double deserved_cash_bak) {
            this.deserved_cash_bak = deserved_cash_bak;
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

        public double getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(double sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        public boolean isSv_combo_item() {
            return sv_combo_item;
        }

        public void setSv_combo_item(boolean sv_combo_item) {
            this.sv_combo_item = sv_combo_item;
        }

        /**
         * Returns the long id; a never-set bean returns 0L.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(String wt_nober) {
            this.wt_nober = wt_nober;
        }

        /**
         * Returns a double. For ids up to 2^53 a cast such as (long) getProduct_id() gives the
         * exact whole number.
         */
        public double getProduct_id() {
            return product_id;
        }

        public void setProduct_id(double product_id) {
            this.product_id = product_id;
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

        public double getProduct_num() {
            return product_num;
        }

        public void setProduct_num(double product_num) {
            this.product_num = product_num;
        }

        public double getProduct_num_bak() {
            return product_num_bak;
        }

        public void setProduct_num_bak(double product_num_bak) {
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
         * Returns the stored total without recomputing it from product_num and product_unitprice.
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

        public double getOrder_jifen() {
            return order_jifen;
        }

        public void setOrder_jifen(double order_jifen) {
            this.order_jifen = order_jifen;
        }

        public double getOrder_stutia() {
            return order_stutia;
        }

        public void setOrder_stutia(double order_stutia) {
            this.order_stutia = order_stutia;
        }

        public double getProduct_pleased() {
            return product_pleased;
        }

        public void setProduct_pleased(double product_pleased) {
            this.product_pleased = product_pleased;
        }

        public double getProduct_type() {
            return product_type;
        }

        public void setProduct_type(double product_type) {
            this.product_type = product_type;
        }

        public String getDiscounttype() {
            return discounttype;
        }

        public void setDiscounttype(String discounttype) {
            this.discounttype = discounttype;
        }

        public String getSv_commissionemployes() {
            return sv_commissionemployes;
        }

        public void setSv_commissionemployes(String sv_commissionemployes) {
            this.sv_commissionemployes = sv_commissionemployes;
        }

        public double getSv_p_weight() {
            return sv_p_weight;
        }

        public void setSv_p_weight(double sv_p_weight) {
            this.sv_p_weight = sv_p_weight;
        }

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

        public double getSv_p_profit() {
            return sv_p_profit;
        }

        public void setSv_p_profit(double sv_p_profit) {
            this.sv_p_profit = sv_p_profit;
        }

        public double getSv_p_profitamount() {
            return sv_p_profitamount;
        }

        public void setSv_p_profitamount(double sv_p_profitamount) {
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

        public double getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(double sv_created_by) {
            this.sv_created_by = sv_created_by;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public double getSv_without_product_id() {
            return sv_without_product_id;
        }

        public void setSv_without_product_id(double sv_without_product_id) {
            this.sv_without_product_id = sv_without_product_id;
        }

        public double getSv_product_tasteprice() {
            return sv_product_tasteprice;
        }

        public void setSv_product_tasteprice(double sv_product_tasteprice) {
            this.sv_product_tasteprice = sv_product_tasteprice;
        }

        /**
         * Returns the text form. PrlistBean's getter of the same name returns a List<?> instead.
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

        public double getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(double sv_without_list_id) {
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

        public double getSv_order_list_id() {
            return sv_order_list_id;
        }

        public void setSv_order_list_id(double sv_order_list_id) {
            this.sv_order_list_id = sv_order_list_id;
        }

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

        public double getSv_product_package_id() {
            return sv_product_package_id;
        }

        public void setSv_product_package_id(double sv_product_package_id) {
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

        public double getSv_is_rouse() {
            return sv_is_rouse;
        }

        public void setSv_is_rouse(double sv_is_rouse) {
            this.sv_is_rouse = sv_is_rouse;
        }

        public boolean isSv_is_cross_food() {
            return sv_is_cross_food;
        }

        public void setSv_is_cross_food(boolean sv_is_cross_food) {
            this.sv_is_cross_food = sv_is_cross_food;
        }

        public double getSv_shop_cart_state() {
            return sv_shop_cart_state;
        }

        public void setSv_shop_cart_state(double sv_shop_cart_state) {
            this.sv_shop_cart_state = sv_shop_cart_state;
        }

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

        public double getOperateType() {
            return operateType;
        }

        public void setOperateType(double operateType) {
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

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }

        public double getSv_order_product_data_type() {
            return sv_order_product_data_type;
        }

        public void setSv_order_product_data_type(double sv_order_product_data_type) {
            this.sv_order_product_data_type = sv_order_product_data_type;
        }

        public double getSv_product_print_status() {
            return sv_product_print_status;
        }

        public void setSv_product_print_status(double sv_product_print_status) {
            this.sv_product_print_status = sv_product_print_status;
        }

        public double getSv_return_status() {
            return sv_return_status;
        }

        public void setSv_return_status(double sv_return_status) {
            this.sv_return_status = sv_return_status;
        }

        public double getSv_product_old_num() {
            return sv_product_old_num;
        }

        public void setSv_product_old_num(double sv_product_old_num) {
            this.sv_product_old_num = sv_product_old_num;
        }

        public String getSv_iemi_no_used() {
            return sv_iemi_no_used;
        }

        public void setSv_iemi_no_used(String sv_iemi_no_used) {
            this.sv_iemi_no_used = sv_iemi_no_used;
        }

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

        public String getSv_uit_cache_name() {
            return sv_uit_cache_name;
        }

        public void setSv_uit_cache_name(String sv_uit_cache_name) {
            this.sv_uit_cache_name = sv_uit_cache_name;
        }

        public double getSv_versionid() {
            return sv_versionid;
        }

        public void setSv_versionid(double sv_versionid) {
            this.sv_versionid = sv_versionid;
        }

        public double getSv_select_count() {
            return sv_select_count;
        }

        public void setSv_select_count(double sv_select_count) {
            this.sv_select_count = sv_select_count;
        }

        public String getSv_select_date() {
            return sv_select_date;
        }

        public void setSv_select_date(String sv_select_date) {
            this.sv_select_date = sv_select_date;
        }

        public double getSv_select_remaining() {
            return sv_select_remaining;
        }

        public void setSv_select_remaining(double sv_select_remaining) {
            this.sv_select_remaining = sv_select_remaining;
        }

        public boolean isSv_is_select() {
            return sv_is_select;
        }

        public void setSv_is_select(boolean sv_is_select) {
            this.sv_is_select = sv_is_select;
        }

        public double getSv_product_extend_id() {
            return sv_product_extend_id;
        }

        public void setSv_product_extend_id(double sv_product_extend_id) {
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

        public double getSv_is_combination() {
            return sv_is_combination;
        }

        public void setSv_is_combination(double sv_is_combination) {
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

        public double getProducttype_id() {
            return producttype_id;
        }

        public void setProducttype_id(double producttype_id) {
            this.producttype_id = producttype_id;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public double getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(double productcategory_id) {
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

        public double getProductsubcategory_id() {
            return productsubcategory_id;
        }

        public void setProductsubcategory_id(double productsubcategory_id) {
            this.productsubcategory_id = productsubcategory_id;
        }

        public boolean isSv_p_isonlypoint() {
            return sv_p_isonlypoint;
        }

        public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
            this.sv_p_isonlypoint = sv_p_isonlypoint;
        }

        public double getSv_p_status() {
            return sv_p_status;
        }

        public void setSv_p_status(double sv_p_status) {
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

        public double getSv_move_p_unitprice() {
            return sv_move_p_unitprice;
        }

        public void setSv_move_p_unitprice(double sv_move_p_unitprice) {
            this.sv_move_p_unitprice = sv_move_p_unitprice;
        }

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

        public double getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(double sv_pricing_method) {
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

        public double getSv_parent_id() {
            return sv_parent_id;
        }

        public void setSv_parent_id(double sv_parent_id) {
            this.sv_parent_id = sv_parent_id;
        }

        public double getSv_packing_charges() {
            return sv_packing_charges;
        }

        public void setSv_packing_charges(double sv_packing_charges) {
            this.sv_packing_charges = sv_packing_charges;
        }

        public double getSv_printer_id() {
            return sv_printer_id;
        }

        public void setSv_printer_id(double sv_printer_id) {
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

        public double getTastetotal() {
            return tastetotal;
        }

        public void setTastetotal(double tastetotal) {
            this.tastetotal = tastetotal;
        }

        public double getCateringtotal() {
            return cateringtotal;
        }

        public void setCateringtotal(double cateringtotal) {
            this.cateringtotal = cateringtotal;
        }

        public double getSpestotal() {
            return spestotal;
        }

        public void setSpestotal(double spestotal) {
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

        public double getSv_spec_masterid() {
            return sv_spec_masterid;
        }

        public void setSv_spec_masterid(double sv_spec_masterid) {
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
         * Returns the stored SetupBean reference, or null, without creating one.
         */
        public SetupBean getSetup() {
            return setup;
        }

        /**
         * Stores the reference without copying. Only a SetupBean is accepted here, not
         * PrlistBean's SetupBeanX.
         */
        public void setSetup(SetupBean setup) {
            this.setup = setup;
        }

        public String getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(String combination_new) {
            this.combination_new = combination_new;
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

        public double getSv_guaranteeperiod() {
            return sv_guaranteeperiod;
        }

        public void setSv_guaranteeperiod(double sv_guaranteeperiod) {
            this.sv_guaranteeperiod = sv_guaranteeperiod;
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

        public double getSv_move_sort() {
            return sv_move_sort;
        }

        public void setSv_move_sort(double sv_move_sort) {
            this.sv_move_sort = sv_move_sort;
        }

        public double getSv_product_business_extend_id() {
            return sv_product_business_extend_id;
        }

        public void setSv_product_business_extend_id(double sv_product_business_extend_id) {
            this.sv_product_business_extend_id = sv_product_business_extend_id;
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

        public double getSv_p_tradeprice5() {
            return sv_p_tradeprice5;
        }

        public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
            this.sv_p_tradeprice5 = sv_p_tradeprice5;
        }

        public double getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
            this.sv_last_purchaseprice = sv_last_purchaseprice;
        }

        public double getSv_product_cost_pricea() {
            return sv_product_cost_pricea;
        }

        public void setSv_product_cost_pricea(double sv_product_cost_pricea) {
            this.sv_product_cost_pricea = sv_product_cost_pricea;
        }

        public double getSv_initial_stock() {
            return sv_initial_stock;
        }

        public void setSv_initial_stock(double sv_initial_stock) {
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

        /**
         * Returns the stored list itself. Adding a PrlistBean through it changes this order's
         * lines directly.
         */
        public List<PrlistBean> getPrlist() {
            return prlist;
        }

        /**
         * Replaces the whole list reference. Passing null removes every line at once.
         */
        public void setPrlist(List<PrlistBean> prlist) {
            this.prlist = prlist;
        }

        /**
         * A static nested class with a lower-case name that uses exact Java types: int for the
         * type codes, long for ids, double for money and proportions, and boolean for the monthly
         * flag. Each field defaults to 0, 0L, 0.0 or false.
         */
        public static class product_percentage implements Serializable
        {
            /**
             * Nothing here fills this from the enclosing OrderInfoBean.sv_order_guid, so a caller
             * copies it when adding an entry.
             */
            private String sv_order_guid;
            /**
             * Typed String, while sv_employee_id below is a long. They are separate fields, and no
             * code converts between them.
             */
            private String sv_member_id;  //员工id
            /**
             * A long id, exact across the 64-bit range, unlike the double ids in OrderInfoBean.
             */
            private long sv_config_id;
            private long sv_employee_id;  //员工id
            private int sv_extract_type;  //提成类型
            private int sv_pattern_type;  //提成的模式类型
            /**
             * No scale is enforced, and sv_extract_money is not derived from it. Setting
             * sv_proportions to 5 and sv_product_money to 200.0 leaves sv_extract_money at 0.0
             * until it is set.
             */
            private double sv_proportions;  //百分比
            private double sv_extract_money;  //提成金额
            private boolean sv_is_monthly_performance;  //是否计入月绩效
            /**
             * A double with no link to the other amounts here.
             */
            private double sv_mnual_value;
            /**
             * An int code, defaulting to 0 when unset.
             */
            private int sv_consume_type;

            /**
             * A long, while OrderInfoBean.product_id is a double, so filling it from there needs a
             * cast: (long) 42.0 gives 42.
             */
            private long sv_product_id;
            private double sv_product_money;
            /**
             * A long grouping id that is never checked against the product.
             */
            private long sv_grouping_id;
            /**
             * sv_achievement_type and sv_achievement_money are independent; setting the type does
             * not set an amount.
             */
            private int sv_achievement_type;
            private double sv_achievement_money;
            /**
             * A third type int, separate from sv_extract_type and sv_pattern_type.
             */
            private int sv_extractpattern_type;



            /**
             * Returns 0L when unset, which looks the same as an explicit zero id.
             */
            public long getSv_config_id()
            {
                return sv_config_id;
            }

            public void setSv_config_id(long sv_config_id)
            {
                this.sv_config_id = sv_config_id;
            }


            /**
             * Returns null unless a caller copied a guid in.
             */
            public String getSv_order_guid()
            {
                return sv_order_guid;
            }

            public void setSv_order_guid(String sv_order_guid)
            {
                this.sv_order_guid = sv_order_guid;
            }

            public String getSv_member_id()
            {
                return sv_member_id;
            }

            public void setSv_member_id(String sv_member_id)
            {
                this.sv_member_id = sv_member_id;
            }

            /**
             * Returns the int code with no mapping to names.
             */
            public int getSv_extract_type()
            {
                return sv_extract_type;
            }

            public void setSv_extract_type(int sv_extract_type)
            {
                this.sv_extract_type = sv_extract_type;
            }

            public double getSv_proportions()
            {
                return sv_proportions;
            }

            public void setSv_proportions(double sv_proportions)
            {
                this.sv_proportions = sv_proportions;
            }

            /**
             * Returns the stored amount; it is never computed from sv_proportions and
             * sv_product_money.
             */
            public double getSv_extract_money()
            {
                return sv_extract_money;
            }

            public void setSv_extract_money(double sv_extract_money)
            {
                this.sv_extract_money = sv_extract_money;
            }

            public boolean isSv_is_monthly_performance()
            {
                return sv_is_monthly_performance;
            }

            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance)
            {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }

            public double getSv_mnual_value()
            {
                return sv_mnual_value;
            }

            public void setSv_mnual_value(double sv_mnual_value)
            {
                this.sv_mnual_value = sv_mnual_value;
            }

            public int getSv_consume_type()
            {
                return sv_consume_type;
            }

            public void setSv_consume_type(int sv_consume_type)
            {
                this.sv_consume_type = sv_consume_type;
            }

            public long getSv_product_id()
            {
                return sv_product_id;
            }

            public void setSv_product_id(long sv_product_id)
            {
                this.sv_product_id = sv_product_id;
            }

            public double getSv_product_money()
            {
                return sv_product_money;
            }

            public void setSv_product_money(double sv_product_money)
            {
                this.sv_product_money = sv_product_money;
            }

            public long getSv_grouping_id()
            {
                return sv_grouping_id;
            }

            public void setSv_grouping_id(long sv_grouping_id)
            {
                this.sv_grouping_id = sv_grouping_id;
            }

            /**
             * Returns the long id, independent of getSv_member_id's String.
             */
            public long getSv_employee_id() { return sv_employee_id; }

            public void setSv_employee_id(long sv_employee_id) { this.sv_employee_id = sv_employee_id; }

            public int getSv_pattern_type() { return sv_pattern_type; }

            public void setSv_pattern_type(int sv_pattern_type) { this.sv_pattern_type = sv_pattern_type; }

            public int getSv_achievement_type()
            {
                return sv_achievement_type;
            }

            public void setSv_achievement_type(int sv_achievement_type)
            {
                this.sv_achievement_type = sv_achievement_type;
            }

            public double getSv_achievement_money()
            {
                return sv_achievement_money;
            }

            public void setSv_achievement_money(double sv_achievement_money)
            {
                this.sv_achievement_money = sv_achievement_money;
            }

            public int getSv_extractpattern_type() {
                return sv_extractpattern_type;
            }

            public void setSv_extractpattern_type(int sv_extractpattern_type) {
                this.sv_extractpattern_type = sv_extractpattern_type;
            }

        }

        /**
         * Static element type of OrderInfoBean.prlist. It repeats most product fields of
         * OrderInfoBean under the same names, but as a separate class, so values must be copied
         * one field at a time. A few fields differ in type: product_id is long here,
         * productTasteList is List<?>, sv_p_commissiontype is double, and setup is SetupBeanX.
         */
        public static class PrlistBean implements Serializable
        {
            /**
             * The wildcard lets any list be stored, but elements can only be read as Object and
             * only null can be added through this type. For Java serialization its elements must
             * be serializable too.
             */
            private List<?>productTasteList;
            private String stringProductTasteList;
            private String productTasteJson;
            private String cateringChargingJson;
            private double productTasteTotalMoney;
            private double productChargingTotalMoney;
            private double productPackTotalMoney;
            private double productSpecTotalMoney;

            /**
             * Independent of OrderInfoBean.type, even when this line belongs to that order.
             */
            private String type;
            private double sv_product_type;
            private boolean sv_combo_item;
            /**
             * A long line id, separate from order_id and sv_order_list_id.
             */
            private long  id;
            private String wt_nober;
            /**
             * Text id that is not filled from the enclosing OrderInfoBean.order_id.
             */
            private String order_id;
            /**
             * A long here, so assigning OrderInfoBean.getProduct_id() needs an explicit cast from
             * double.
             */
            private long product_id;

            private String sv_combination_mastcode;
            private String product_name;
            private double product_num;
            private double product_num_bak;
            private double product_unitprice;
            private double product_discount;
            private double product_discount_new;
            private double product_orig_discount;
            /**
             * Stored, not computed. For a line with product_num 3 and product_unitprice 4.0,
             * product_total stays at 0.0 until setProduct_total(12.0) or similar is called.
             */
            private double product_total;
            /**
             * A snapshot copy of product_total that only its own setter writes.
             */
            private double product_total_bak;
            private String product_nober;
            private double order_jifen;
            private double order_stutia;
            private double product_pleased;
            private double product_type;
            private String discounttype;

            /**
             * Line-level order number, separate from both outer order_number fields.
             */
            private String order_number;

            private String sv_commissionemployes;
            /**
             * Time text, not taken from OrderInfoBean.order_datetime.
             */
            private String order_datetime;

            /**
             * Weight and its _bak copy are independent doubles.
             */
            private double sv_p_weight;
            private double sv_p_weight_bak;

            private String sv_remark;
            /**
             * Profit and profit amount are both stored; neither is computed from the other.
             */
            private double sv_p_profit;
            private double sv_p_profitamount;

            /**
             * Text ids and dates stored as given. Both sv_creation_date and sv_created_date exist
             * on this line.
             */
            private String sv_sys_ordernumber;
            private String sv_creation_date;
            private String sv_created_date;

            /**
             * A double that defaults to 0.0, like the creator field on OrderInfoBean.
             */
            private double sv_created_by;
            private boolean sv_is_active;
            private double sv_without_product_id;
            private double sv_product_tasteprice;
            private double sv_without_list_id;
            private double sv_taste_total_money;
            /**
             * Separate from sv_product_tasteprice and sv_taste_total_money; nothing multiplies
             * them.
             */
            private double sv_taste_single_money;
            private String sv_taste_money_detail;
            private double sv_order_list_id;
            /**
             * Read through isWhetherAsCatering; starts false.
             */
            private boolean whetherAsCatering;
            private String kitchenPrinter;
            /**
             * A double code that defaults to 0.0 when unset.
             */
            private double operateType;

            /**
             * Flag and unit price are independent; sv_packing_charges further down is a third
             * field.
             */
            private boolean sv_is_packing;
            private double sv_packing_unitprice;

            /**
             * Setting it true leaves prices and totals as they are.
             */
            private boolean sv_product_is_give;

            /**
             * Package flags and id with no consistency check between them.
             */
            private boolean sv_product_is_package;
            private boolean sv_product_is_package_main;
            private double sv_product_package_id;
            private String sv_product_packageInfo_json;
            private String packageProductList;

            /**
             * Line-level shop user id kept as double, not taken from the order.
             */
            private double sv_shop_user_id;
            private double sv_shop_cart_state;


            /**
             * Both printer fields are Strings, so callers parse the port themselves.
             */
            private String sv_printer_ip;
            private String sv_printer_port;

            /**
             * A double, not a boolean, defaulting to 0.0.
             */
            private double sv_is_rouse;
            private boolean sv_is_cross_food;
            /**
             * Four price and total doubles, each set alone.
             */
            private double sv_product_unitprice;
            private double sv_product_total_money;
            private boolean sv_shop_cart_is_active;
            private double product_price;
            /**
             * Status codes held as doubles.
             */
            private double sv_order_product_data_type;
            private double sv_product_print_status;
            private double sv_return_status;
            private double sv_product_old_num;
            /**
             * Text grade, separate from the order-level field.
             */
            private String sv_catering_grade;
            private String sv_iemi_no_used;
            /**
             * Kept apart from product_price and product_unitprice.
             */
            private double sv_original_product_price;
            private String sv_serialnumber;
            /**
             * Not filled from the order's guid here.
             */
            private String sv_order_guid;
            private String userecord_id;
            private String sv_uit_cache_name;
            /**
             * A double version id.
             */
            private double sv_versionid;
            /**
             * Count, date and remaining value stay independent.
             */
            private double sv_select_count;
            private String sv_select_date;
            private double sv_select_remaining;
            private boolean sv_is_select;
            private double sv_product_extend_id;
            private String sv_qr_code_image_path;
            private String sv_product_attr_data;
            //商品的组合属性
            private double sv_is_combination;
            /**
             * String combination data beside the double flag above; there is no check that the two
             * agree.
             */
            private String combination;
            /**
             * Barcode texts stored as given.
             */
            private String sv_p_barcode;
            private String more_barcode;
            private double producttype_id; //类别id
            /**
             * Separate from product_name.
             */
            private String sv_p_name;
            private double productcategory_id;
            /**
             * Five price and stock doubles, each defaulting to 0.0.
             */
            private double sv_p_unitprice;
            private double sv_p_originalprice; // decimal	原价
            private double sv_distributionprice;
            private double sv_purchaseprice;
            private double sv_p_storage;
            /**
             * Spec text stored as given.
             */
            private String sv_p_specs;
            /**
             * Line-level user fields, separate from Settle.user_id.
             */
            private String user_id;
            private String consumeusername;
            private String sv_us_name;


            /**
             * Date and remark text stored as given.
             */
            private String sv_p_adddate;
            private String sv_p_remark;
            private String sv_p_images; // String	图片
            private String sv_p_imagesList;
            private String sv_p_images2;


            /**
             * A String discount beside the double product_discount; nothing converts between them.
             */
            private String sv_p_discount;

            /**
             * Member id and name as Strings, both null until set.
             */
            private String memberuserid;
            private String memberuserName;

            private double productsubcategory_id; // int	子分类ID
            /**
             * Read through isSv_p_isonlypoint.
             */
            private boolean sv_p_isonlypoint;

            /**
             * Numeric status, while sv_p_status_name is a String.
             */
            private double sv_p_status;

            private String sv_p_unit;// String	单位
            private String sv_pc_name;// String	类别名称
            /**
             * Stored as a String, unlike the double sv_p_unitprice.
             */
            private String sv_p_minunitprice;
            private String sv_p_mindiscount; // String	最低折扣
            /**
             * A String, while the five numbered member prices are doubles.
             */
            private String sv_p_memberprice;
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
             * Two cost doubles stored side by side and never compared here.
             */
            private double sv_last_purchaseprice;
            private double sv_product_cost_pricea;
            private String sv_p_artno;  //货号
            /**
             * Serial text stored as given.
             */
            private String sv_p_isn;
            /**
             * Total weight is not derived from sv_p_weight here.
             */
            private double sv_p_total_weight;
            private double sv_pricing_method;
            private String sv_mnemonic_code;
            /**
             * A String ratio beside a double type code. On OrderInfoBean both fields are Strings.
             */
            private String sv_p_commissionratio;
            /**
             * A double here, while OrderInfoBean.sv_p_commissiontype is a String, so moving the
             * value across needs parsing or formatting.
             */
            private double sv_p_commissiontype;
            /**
             * Parent and printer ids held as doubles.
             */
            private double sv_parent_id;
            private double sv_printer_id;
            /**
             * Three text fields stored as given.
             */
            private String sv_cheprod_datenum;
            private String sv_cheprod_datetime;
            private String sv_cheprod_operator;

            private String sv_p_expirationdate;

            /**
             * Fields held as independent values.
             */
            private String sv_move_p_name;
            private double sv_move_p_unitprice;
            private double sv_move_freight;
            private String sv_move_p_details;
            private String sv_pt_name;
            private String sv_psc_name;
            private double sv_move_sort;

            /**
             * A flag and a String, unrelated to each other.
             */
            private boolean sv_product_main;
            private String sv_product_integral;

            /**
             * Totals kept apart from the *TotalMoney fields at the top of this class.
             */
            private double tastetotal;
            private double cateringtotal;
            private double spestotal;
            /**
             * A boolean, while sv_is_combination is a double.
             */
            private boolean combination_type;

            private String sv_product_brand;

            /**
             * Flags and texts with no required consistency between them.
             */
            private boolean sv_has_iemino;
            private String sv_iemi_no;
            private boolean sv_is_imeigood;
            private String imeis;
            /**
             * Two display flags that start false.
             */
            private boolean sv_whether_show;
            private boolean sv_is_recommend;



            /**
             * Kept as text, not parsed.
             */
            private String customFieldList;
            private String attributedetail_id;

            /**
             * Stored beside sv_is_morespecs with no check that they match.
             */
            private String productMoreSpecs;
            private boolean sv_is_morespecs;  //是否有多规格
            private String deleteRelation_id;

            /**
             * Change audit text stored as given.
             */
            private String productCustomdDetailList;
            private String sv_modification_date;
            private String sv_modified_by;
            private String sv_groupjson;


            /**
             * Text lists kept as Strings, not as Java lists.
             */
            private String combination_new;
            private String storeStockProductDetailList;
            private String materialProductList;
            /**
             * Starts false, with no check against sv_cur_spec.
             */
            private boolean sv_is_newspec;
            private String sv_cur_spec;

            /**
             * Child flag and master id are not checked against each other.
             */
            private boolean sv_spec_ischild;
            private double sv_spec_masterid;

            /**
             * Spec texts stored as given.
             */
            private String sv_master_spec;
            private String sv_master_validspec;
            /**
             * A String, while the typed list of product_percentage lives only on OrderInfoBean.
             */
            private String  percentagelist;

            /**
             * Read through isIs_Share, which gives the property is_Share.
             */
            private boolean is_Share;

            /**
             * Place text and a double period.
             */
            private String sv_productionplace;
            private double sv_guaranteeperiod;

            /**
             * Status name and ids stored as Strings.
             */
            private String sv_p_status_name;
            private String sv_syn_userids;
            private double sv_product_business_extend_id;

            /**
             * Audit fields as Strings.
             */
            private String user_name;
            private String sv_modify_date;
            private String sv_modify_by;

            /**
             * Initial stock defaults to 0.0, the same value as an explicit zero.
             */
            private double sv_initial_stock;
            private String sv_operator_id;  //操作员ID
            private String sv_operator_name;  //操作员姓名

            /**
             * Date Strings with no ordering check.
             */
            private String sv_dis_startdate;
            private String sv_dis_enddate;

            /**
             * Typed SetupBeanX, so a SetupBean from OrderInfoBean.getSetup() cannot be passed to
             * setSetup here; its six values must be copied one by one instead.
             */
            private SetupBeanX setup;  //套餐参数

            /**
             * Separate from sv_packing_unitprice; no charge is computed here.
             */
            private double sv_packing_charges;

            /**
             * This class has the same fields and accessors as OrderInfoBean.SetupBean, and it also
             * implements Serializable. The two types cannot be assigned to each other.
             */
            public static class SetupBeanX implements Serializable
            {
                /**
                 * Three booleans that start false and two doubles that start at 0.0, matching the
                 * layout of SetupBean.
                 */
                private boolean is_no_wholediscount;
                private boolean is_cashierhide;
                private boolean is_material_product;
                private double project_config_type;
                private double project_config_value;
                private boolean sv_is_monthly_performance;

                /**
                 * Gives the bean property is_no_wholediscount.
                 */
                public boolean isIs_no_wholediscount()
                {
                    return is_no_wholediscount;
                }

                public void setIs_no_wholediscount(boolean is_no_wholediscount)
                {
                    this.is_no_wholediscount = is_no_wholediscount;
                }

                public boolean isIs_cashierhide()
                {
                    return is_cashierhide;
                }

                public void setIs_cashierhide(boolean is_cashierhide)
                {
                    this.is_cashierhide = is_cashierhide;
                }

                public boolean isIs_material_product()
                {
                    return is_material_product;
                }

                public void setIs_material_product(boolean is_material_product)
                {
                    this.is_material_product = is_material_product;
                }

                /**
                 * Returns the code as a double; (int) 1.0 gives 1 for a caller that needs an int.
                 */
                public double getProject_config_type()
                {
                    return project_config_type;
                }

                public void setProject_config_type(double project_config_type)
                {
                    this.project_config_type = project_config_type;
                }

                public double getProject_config_value()
                {
                    return project_config_value;
                }

                public void setProject_config_value(double project_config_value)
                {
                    this.project_config_value = project_config_value;
                }

                public boolean isSv_is_monthly_performance()
                {
                    return sv_is_monthly_performance;
                }

                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance)
                {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }

            /**
             * Returns the line's own type text, not the order's.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public double getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(double sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            public boolean isSv_combo_item() {
                return sv_combo_item;
            }

            public void setSv_combo_item(boolean sv_combo_item) {
                this.sv_combo_item = sv_combo_item;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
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

            /**
             * Returns a long, exact for the full 64-bit range.
             */
            public long getProduct_id() {
                return product_id;
            }

            /**
             * Accepts a long, so passing a double from OrderInfoBean requires an explicit cast,
             * which drops any fraction.
             */
            public void setProduct_id(long product_id) {
                this.product_id = product_id;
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

            public double getProduct_num() {
                return product_num;
            }

            public void setProduct_num(double product_num) {
                this.product_num = product_num;
            }

            public double getProduct_num_bak() {
                return product_num_bak;
            }

            public void setProduct_num_bak(double product_num_bak) {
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

            public double getProduct_discount_new()
            {
                return product_discount_new;
            }

            public void setProduct_discount_new(double product_discount_new)
            {
                this.product_discount_new = product_discount_new;
            }

            public double getProduct_orig_discount() {
                return product_orig_discount;
            }

            public void setProduct_orig_discount(double product_orig_discount) {
                this.product_orig_discount = product_orig_discount;
            }

            /**
             * Returns the stored total; nothing multiplies num and price here.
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

            public double getOrder_jifen() {
                return order_jifen;
            }

            public void setOrder_jifen(double order_jifen) {
                this.order_jifen = order_jifen;
            }

            public double getOrder_stutia() {
                return order_stutia;
            }

            public void setOrder_stutia(double order_stutia) {
                this.order_stutia = order_stutia;
            }

            public double getProduct_pleased() {
                return product_pleased;
            }

            public void setProduct_pleased(double product_pleased) {
                this.product_pleased = product_pleased;
            }

            public double getProduct_type() {
                return product_type;
            }

            public void setProduct_type(double product_type) {
                this.product_type = product_type;
            }

            public String getDiscounttype() {
                return discounttype;
            }

            public void setDiscounttype(String discounttype) {
                this.discounttype = discounttype;
            }

            public String getOrder_number()
            {
                return order_number;
            }

            public void setOrder_number(String order_number)
            {
                this.order_number = order_number;
            }

            public String getSv_commissionemployes()
            {
                return sv_commissionemployes;
            }

            public void setSv_commissionemployes(String sv_commissionemployes)
            {
                this.sv_commissionemployes = sv_commissionemployes;
            }

            public String getOrder_datetime() {
                return order_datetime;
            }

            public void setOrder_datetime(String order_datetime) {
                this.order_datetime = order_datetime;
            }

            public double getSv_p_weight()
            {
                return sv_p_weight;
            }

            public void setSv_p_weight(double sv_p_weight)
            {
                this.sv_p_weight = sv_p_weight;
            }

            public double getSv_p_weight_bak()
            {
                return sv_p_weight_bak;
            }

            public void setSv_p_weight_bak(double sv_p_weight_bak)
            {
                this.sv_p_weight_bak = sv_p_weight_bak;
            }

            public String getSv_remark()
            {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark)
            {
                this.sv_remark = sv_remark;
            }

            public double getSv_p_profit()
            {
                return sv_p_profit;
            }

            public void setSv_p_profit(double sv_p_profit)
            {
                this.sv_p_profit = sv_p_profit;
            }

            public double getSv_p_profitamount()
            {
                return sv_p_profitamount;
            }

            public void setSv_p_profitamount(double sv_p_profitamount)
            {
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

            public double getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(double sv_created_by) {
                this.sv_created_by = sv_created_by;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public double getSv_without_product_id() {
                return sv_without_product_id;
            }

            public void setSv_without_product_id(double sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
            }

            public double getSv_product_tasteprice() {
                return sv_product_tasteprice;
            }

            public void setSv_product_tasteprice(double sv_product_tasteprice) {
                this.sv_product_tasteprice = sv_product_tasteprice;
            }

            /**
             * Returns the text form, while getProductTasteList returns the list form. The two are
             * stored separately.
             */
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

            public double getSv_without_list_id() {
                return sv_without_list_id;
            }

            public void setSv_without_list_id(double sv_without_list_id) {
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

            public double getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(double sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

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

            public double getSv_product_package_id() {
                return sv_product_package_id;
            }

            public void setSv_product_package_id(double sv_product_package_id) {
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

            public double getSv_is_rouse() {
                return sv_is_rouse;
            }

            public void setSv_is_rouse(double sv_is_rouse) {
                this.sv_is_rouse = sv_is_rouse;
            }

            public boolean isSv_is_cross_food() {
                return sv_is_cross_food;
            }

            public void setSv_is_cross_food(boolean sv_is_cross_food) {
                this.sv_is_cross_food = sv_is_cross_food;
            }

            public double getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(double sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
            }

            public double getSv_shop_cart_state() {
                return sv_shop_cart_state;
            }

            public void setSv_shop_cart_state(double sv_shop_cart_state) {
                this.sv_shop_cart_state = sv_shop_cart_state;
            }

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

            public double getOperateType() {
                return operateType;
            }

            public void setOperateType(double operateType) {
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

            public double getProduct_price() {
                return product_price;
            }

            public void setProduct_price(double product_price) {
                this.product_price = product_price;
            }

            public double getSv_order_product_data_type() {
                return sv_order_product_data_type;
            }

            public void setSv_order_product_data_type(double sv_order_product_data_type) {
                this.sv_order_product_data_type = sv_order_product_data_type;
            }

            public double getSv_product_print_status() {
                return sv_product_print_status;
            }

            public void setSv_product_print_status(double sv_product_print_status) {
                this.sv_product_print_status = sv_product_print_status;
            }

            public double getSv_return_status() {
                return sv_return_status;
            }

            public void setSv_return_status(double sv_return_status) {
                this.sv_return_status = sv_return_status;
            }

            public double getSv_product_old_num() {
                return sv_product_old_num;
            }

            public void setSv_product_old_num(double sv_product_old_num) {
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

            public String getSv_uit_cache_name() {
                return sv_uit_cache_name;
            }

            public void setSv_uit_cache_name(String sv_uit_cache_name) {
                this.sv_uit_cache_name = sv_uit_cache_name;
            }

            public double getSv_versionid() {
                return sv_versionid;
            }

            public void setSv_versionid(double sv_versionid) {
                this.sv_versionid = sv_versionid;
            }

            public double getSv_select_count() {
                return sv_select_count;
            }

            public void setSv_select_count(double sv_select_count) {
                this.sv_select_count = sv_select_count;
            }

            public String getSv_select_date() {
                return sv_select_date;
            }

            public void setSv_select_date(String sv_select_date) {
                this.sv_select_date = sv_select_date;
            }

            public double getSv_select_remaining() {
                return sv_select_remaining;
            }

            public void setSv_select_remaining(double sv_select_remaining) {
                this.sv_select_remaining = sv_select_remaining;
            }

            public boolean isSv_is_select() {
                return sv_is_select;
            }

            public void setSv_is_select(boolean sv_is_select) {
                this.sv_is_select = sv_is_select;
            }

            public double getSv_product_extend_id() {
                return sv_product_extend_id;
            }

            public void setSv_product_extend_id(double sv_product_extend_id) {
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

            public double getSv_is_combination() {
                return sv_is_combination;
            }

            public void setSv_is_combination(double sv_is_combination) {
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

            public double getProducttype_id() {
                return producttype_id;
            }

            public void setProducttype_id(double producttype_id) {
                this.producttype_id = producttype_id;
            }

            public String getSv_p_name() {
                return sv_p_name;
            }

            public void setSv_p_name(String sv_p_name) {
                this.sv_p_name = sv_p_name;
            }

            public double getProductcategory_id() {
                return productcategory_id;
            }

            public void setProductcategory_id(double productcategory_id) {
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

            public double getProductsubcategory_id() {
                return productsubcategory_id;
            }

            public void setProductsubcategory_id(double productsubcategory_id) {
                this.productsubcategory_id = productsubcategory_id;
            }

            public boolean isSv_p_isonlypoint() {
                return sv_p_isonlypoint;
            }

            public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
                this.sv_p_isonlypoint = sv_p_isonlypoint;
            }

            public double getSv_p_status() {
                return sv_p_status;
            }

            public void setSv_p_status(double sv_p_status) {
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

            public double getSv_move_p_unitprice() {
                return sv_move_p_unitprice;
            }

            public void setSv_move_p_unitprice(double sv_move_p_unitprice) {
                this.sv_move_p_unitprice = sv_move_p_unitprice;
            }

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

            public double getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(double sv_pricing_method) {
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

            /**
             * Returns a double, unlike OrderInfoBean.getSv_p_commissiontype, which returns a
             * String.
             */
            public double getSv_p_commissiontype() {
                return sv_p_commissiontype;
            }

            /**
             * Takes a double. Text from the order bean must be parsed first, for example with
             * Double.parseDouble, which throws on null or bad text.
             */
            public void setSv_p_commissiontype(double sv_p_commissiontype) {
                this.sv_p_commissiontype = sv_p_commissiontype;
            }

            public double getSv_parent_id() {
                return sv_parent_id;
            }

            public void setSv_parent_id(double sv_parent_id) {
                this.sv_parent_id = sv_parent_id;
            }

            public double getSv_packing_charges() {
                return sv_packing_charges;
            }

            public void setSv_packing_charges(double sv_packing_charges) {
                this.sv_packing_charges = sv_packing_charges;
            }

            public double getSv_printer_id() {
                return sv_printer_id;
            }

            public void setSv_printer_id(double sv_printer_id) {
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

            public double getTastetotal()
            {
                return tastetotal;
            }

            public void setTastetotal(double tastetotal)
            {
                this.tastetotal = tastetotal;
            }

            public double getCateringtotal()
            {
                return cateringtotal;
            }

            public void setCateringtotal(double cateringtotal)
            {
                this.cateringtotal = cateringtotal;
            }

            public double getSpestotal()
            {
                return spestotal;
            }

            public void setSpestotal(double spestotal)
            {
                this.spestotal = spestotal;
            }

            public boolean isCombination_type()
            {
                return combination_type;
            }

            public void setCombination_type(boolean combination_type)
            {
                this.combination_type = combination_type;
            }

            public String getSv_product_brand() {
                return sv_product_brand;
            }

            public void setSv_product_brand(String sv_product_brand) {
                this.sv_product_brand = sv_product_brand;
            }

            public boolean isSv_has_iemino()
            {
                return sv_has_iemino;
            }

            public void setSv_has_iemino(boolean sv_has_iemino)
            {
                this.sv_has_iemino = sv_has_iemino;
            }

            public String getSv_iemi_no()
            {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(String sv_iemi_no)
            {
                this.sv_iemi_no = sv_iemi_no;
            }

            public boolean isSv_is_imeigood()
            {
                return sv_is_imeigood;
            }

            public void setSv_is_imeigood(boolean sv_is_imeigood)
            {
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

            public double getSv_spec_masterid() {
                return sv_spec_masterid;
            }

            public void setSv_spec_masterid(double sv_spec_masterid) {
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
             * Returns the SetupBeanX reference or null; no default object is created.
             */
            public SetupBeanX getSetup() {
                return setup;
            }

            /**
             * Stores the reference without copying; a shared SetupBeanX changes for every line
             * that holds it.
             */
            public void setSetup(SetupBeanX setup) {
                this.setup = setup;
            }

            public String getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(String combination_new) {
                this.combination_new = combination_new;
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

            public double getSv_guaranteeperiod() {
                return sv_guaranteeperiod;
            }

            public void setSv_guaranteeperiod(double sv_guaranteeperiod) {
                this.sv_guaranteeperiod = sv_guaranteeperiod;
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

            public double getSv_move_sort() {
                return sv_move_sort;
            }

            public void setSv_move_sort(double sv_move_sort) {
                this.sv_move_sort = sv_move_sort;
            }

            public double getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(double sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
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

            public String getSv_modify_date()
            {
                return sv_modify_date;
            }

            public void setSv_modify_date(String sv_modify_date)
            {
                this.sv_modify_date = sv_modify_date;
            }

            public String getSv_modify_by() {
                return sv_modify_by;
            }

            public void setSv_modify_by(String sv_modify_by) {
                this.sv_modify_by = sv_modify_by;
            }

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

            public double getSv_p_tradeprice5() {
                return sv_p_tradeprice5;
            }

            public void setSv_p_tradeprice5(double sv_p_tradeprice5) {
                this.sv_p_tradeprice5 = sv_p_tradeprice5;
            }

            public double getSv_last_purchaseprice() {
                return sv_last_purchaseprice;
            }

            public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
                this.sv_last_purchaseprice = sv_last_purchaseprice;
            }

            public double getSv_product_cost_pricea() {
                return sv_product_cost_pricea;
            }

            public void setSv_product_cost_pricea(double sv_product_cost_pricea) {
                this.sv_product_cost_pricea = sv_product_cost_pricea;
            }

            public double getSv_initial_stock() {
                return sv_initial_stock;
            }

            public void setSv_initial_stock(double sv_initial_stock) {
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

            /**
             * Returns the stored List<?>; its elements come back as Object, so callers cast them
             * to the type they expect.
             */
            public List<?> getProductTasteList() {
                return productTasteList;
            }

            /**
             * Accepts a list of any element type and stores the reference as is.
             */
            public void setProductTasteList(List<?> productTasteList) {
                this.productTasteList = productTasteList;
            }
        }
    }
}
