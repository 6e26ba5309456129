/*
 * Holds one nested set of values as a mutable tree: SubmitOrder carries top-level flags, strings
 * and one OrderInfoBean, which carries many of its own fields plus a List of PrlistBean rows, and
 * each of those two nested levels also holds a small setup object of its own type. Nothing here
 * computes, checks or links values; each setter stores its argument exactly as given, and each
 * getter returns the stored value or the same reference. All fields are private, so data goes in
 * only through setters or reflection and comes out only through getters. Every class implements
 * Serializable, and each nested class is static, so it can be created and serialized without an
 * enclosing instance.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and a fresh instance has
 * every String and Object field null, every boolean false and sp_salesclerkid at 0. There is no
 * explicit serialVersionUID, so the stream id is computed from the class shape. Adding, removing
 * or retyping a field changes that id, and bytes written before the change then fail to read back
 * with InvalidClassException.
 */
public class SubmitOrder implements Serializable {

    /**
     * msgTime, result and errmsg are plain Strings with no format rule applied. Whatever a setter
     * receives is kept as is, including null, and the getter returns that same reference, so any
     * parsing or trimming is up to the reader.
     */
    private String msgTime;
    /**
     * values, software_versionid, lpayorderid, approve and errorCode are typed Object, so the
     * compiler accepts any value and readers must test with instanceof before casting. Serializing
     * a SubmitOrder succeeds only if whatever sits in these fields is null or itself Serializable;
     * otherwise writeObject throws NotSerializableException.
     */
    private Object values;
    private String result;
    /**
     * orderInfo is the only link from this level to the nested data, and it starts null. On a
     * fresh instance a chained call such as getOrderInfo().getPrlist() therefore throws
     * NullPointerException until setOrderInfo has been given an object.
     */
    private OrderInfoBean orderInfo;
    private Object software_versionid;
    /**
     * This order_operator is a String, while OrderInfoBean declares its own order_operator as
     * Object. They are independent fields, so copying the nested value up to this level needs a
     * cast or a String conversion, and setting either leaves the other unchanged.
     */
    private String order_operator;
    /**
     * is_SalesclerkLogin, is_firstlogin and show_store_cashmoney are primitive booleans, so an
     * absent value reads as false and cannot be told apart from an explicit false. Bean tools
     * derive property names from the accessors: isIs_SalesclerkLogin loses its is prefix, giving
     * Is_SalesclerkLogin, and lowering the first letter gives is_SalesclerkLogin, which matches
     * the field.
     */
    private boolean is_SalesclerkLogin;
    private boolean is_firstlogin;
    private Object lpayorderid;
    /**
     * sp_salesclerkid is an int: it defaults to 0 and holds values up to 2147483647. A long passed
     * in must first be narrowed with a cast, and Java wraps rather than failing, so (int)
     * 3000000000L arrives as -1294967296.
     */
    private int sp_salesclerkid;
    private Object approve;
    /**
     * user_id and order_number here are separate from the same-named fields inside OrderInfoBean
     * and PrlistBean, and they differ in type across levels. Setting one level never updates
     * another, so code that needs the values to agree must set each level itself.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private String order_number;
    private Object errorCode;
    private String errmsg;
    /**
     * succeed and succeeMsg are two independent booleans. No method derives either one from the
     * other or from result, errorCode or errmsg, so a reader may see succeed true alongside a
     * non-null errmsg if that is what was set.
     */
    private boolean succeed;
    private boolean succeeMsg;

    /**
     * getErrmsg and setErrmsg form the bean property errmsg: dropping get leaves Errmsg, and
     * lowering its first letter gives errmsg, the field name. Renaming either accessor would
     * change the property name that reflection-based tools see.
     */
    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * getErrorCode returns Object, so a numeric code may come back as an Integer, a Long, a String
     * or anything else that was set. Callers must check the runtime type before converting it.
     */
    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * isSucceed uses the is prefix, which the JavaBeans rules accept only for a primitive boolean
     * return type. The property name is succeed; if the field became a Boolean wrapper, bean tools
     * would stop treating this method as its getter.
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * isSucceeMsg maps to the property succeeMsg: dropping is leaves SucceeMsg, and lowering the
     * first letter gives succeeMsg. That matches the field, spelled exactly as declared.
     */
    public boolean isSucceeMsg() {
        return succeeMsg;
    }

    public void setSucceeMsg(boolean succeeMsg) {
        this.succeeMsg = succeeMsg;
    }

    /**
     * getMsgTime returns the raw String. No date parsing happens here, so comparing or sorting by
     * it needs parsing first; plain string order matches time order only for fixed-width,
     * most-significant-first formats.
     */
    public String getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(String msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * getValues returns the stored reference itself, not a copy. If that object is mutable,
     * changes a caller makes through it are visible to every other holder of this SubmitOrder.
     */
    public Object getValues() {
        return values;
    }

    public void setValues(Object values) {
        this.values = values;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * getOrderInfo returns the live nested object, so calling setters on the result changes this
     * SubmitOrder's own state. setOrderInfo replaces the whole nested tree at once, prlist
     * included; the replaced object stays alive wherever else it is still referenced.
     */
    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * software_versionid is typed Object, so a number and its string form are different runtime
     * values here. Equality checks need the same runtime type on both sides: Integer 5 does not
     * equal the String "5".
     */
    public Object getSoftware_versionid() {
        return software_versionid;
    }

    public void setSoftware_versionid(Object software_versionid) {
        this.software_versionid = software_versionid;
    }

    /**
     * isIs_firstlogin maps to the property is_firstlogin: dropping is leaves Is_firstlogin, and
     * lowering the first letter gives is_firstlogin. The field name keeps its underscore.
     */
    public boolean isIs_firstlogin() {
        return is_firstlogin;
    }

    public void setIs_firstlogin(boolean is_firstlogin) {
        this.is_firstlogin = is_firstlogin;
    }

    /**
     * getOrder_operator returns this level's String, which is null until set. It never reads the
     * Object-typed order_operator inside OrderInfoBean.
     */
    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    /**
     * isIs_SalesclerkLogin returns the primitive, so it can never return null. An unset flag reads
     * as false, exactly like an explicit false.
     */
    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    /**
     * getSp_salesclerkid returns a primitive int, so 0 is returned both for an unset field and for
     * an explicit 0. Callers that must tell them apart need some other signal.
     */
    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
        this.sp_salesclerkid = sp_salesclerkid;
    }

    /**
     * getLpayorderid returns whatever object was stored, or null. Since the field is Object,
     * identity or equality checks depend on the runtime type the setter received.
     */
    public Object getLpayorderid() {
        return lpayorderid;
    }

    public void setLpayorderid(Object lpayorderid) {
        this.lpayorderid = lpayorderid;
    }

    /**
     * approve is stored as Object. A Boolean, a number or a String stored here are all accepted,
     * and readers must check which one they have before branching on it.
     */
    public Object getApprove() {
        return approve;
    }

    public void setApprove(Object approve) {
        this.approve = approve;
    }

    /**
     * getUser_id returns a String at this level, whereas PrlistBean's user_id is Object. A value
     * moved between the two levels needs a cast or a String conversion.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * isShow_store_cashmoney maps to the property show_store_cashmoney: dropping is leaves
     * Show_store_cashmoney, and lowering the first letter gives show_store_cashmoney.
     */
    public boolean isShow_store_cashmoney() {
        return show_store_cashmoney;
    }

    public void setShow_store_cashmoney(boolean show_store_cashmoney) {
        this.show_store_cashmoney = show_store_cashmoney;
    }

    /**
     * getOrder_number returns this level's String only. OrderInfoBean keeps its own String
     * order_number, and PrlistBean keeps an Object one; none of them reads another.
     */
    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    /**
     * OrderInfoBean is a static nested class, so an instance holds no hidden reference to a
     * SubmitOrder and can be built with new SubmitOrder.OrderInfoBean(). Serializing it writes
     * only its own fields and what they reference. No constructor is declared, so the implicit
     * public no-argument one leaves Objects and Strings null, booleans false and numbers zero.
     * Besides its own fields, it declares a block of fields with the same names as fields in
     * PrlistBean.
     */
    public static class OrderInfoBean implements Serializable {

        /**
         * The int fields here, such as id and integral, default to 0 and accept any int, negative
         * ones included, because no setter checks a range. Their limit is 2147483647.
         */
        private int id;
        private int sv_without_list_id_offied;
        private int integral;
        private String order_id;
        /**
         * sv_order_source_id is the only long in this class, so it holds values past the int
         * limit, such as 3000000000. Every other integral field here is an int and would need
         * narrowing to receive such a value.
         */
        private long sv_order_source_id;
        private int sv_shipping_methods;
        /**
         * notClearTable maps to the accessor pair isNotClearTable and setNotClearTable. Dropping
         * is leaves NotClearTable, and lowering the first letter gives notClearTable, so the
         * property name matches the field.
         */
        private boolean notClearTable;
        private String order_running_id;
        /**
         * The getter for isAntiSettlement is isIsAntiSettlement. Dropping is leaves
         * IsAntiSettlement, and lowering the first letter gives isAntiSettlement, so the derived
         * property keeps the field's is as part of its name.
         */
        private boolean isAntiSettlement;
        private String everyday_serialnumber;
        /**
         * membershipGradeGroupingIsON, rankDemotion, availableIntegralSwitch and rankPromotionIsON
         * are primitive booleans that start false. Nothing here reads them, so any effect they
         * have comes from code outside this class.
         */
        private boolean membershipGradeGroupingIsON;
        private boolean rankDemotion;
        private boolean availableIntegralSwitch;
        private boolean rankPromotionIsON;
        /**
         * order_datetime is a String, not a date type, and no parsing or format check is applied.
         * Comparing two orders by time therefore needs parsing by the caller.
         */
        private String order_datetime;
        /**
         * order_receivable and order_receivabley are separate doubles, and setting one never
         * changes the other. Like every double here, they follow binary floating point: adding 0.1
         * and 0.2 gives 0.30000000000000004, so display and equality checks need rounding.
         */
        private double order_receivable;
        private double order_receivabley;
        /**
         * order_payment with order_money, and order_payment2 with order_money2, are two
         * String-and-double pairs. No code here checks that the doubles add up to order_receivable
         * or any other field.
         */
        private String order_payment;
        private double order_money;
        private String order_payment2;
        private double order_money2;
        /**
         * order_change is set directly, never derived. Subtracting the receivable from the two
         * money fields is not done here, so a caller that changes one must update order_change
         * itself if they need to stay consistent.
         */
        private double order_change;
        /**
         * order_integral is a double, while order_aintegral is an int. Moving a value from the
         * double to the int needs an explicit cast that truncates toward zero: (int) 12.9 gives
         * 12, and (int) -12.9 gives -12.
         */
        private double order_integral;
        private int order_aintegral;
        private String user_cardno;
        /**
         * order_operator and order_operator_name are Object here, unlike the String order_operator
         * on SubmitOrder. Reading them as text needs a cast, or String.valueOf, which turns null
         * into the four letters null.
         */
        private Object order_operator;
        private Object order_operator_name;
        private double order_discount;
        private double order_discount_new;
        /**
         * order_state is an int that defaults to 0 and accepts any value, since the setter does no
         * range check. The meaning of particular values is not defined anywhere in this class.
         */
        private int order_state;
        /**
         * This order_number is a String, while PrlistBean declares order_number as Object. Copying
         * it down to a row is a plain assignment; copying it up from a row needs a cast.
         */
        private String order_number;
        private Object type;
        /**
         * authcode is a String stored without checks. Like every other field, it is written by
         * Java serialization along with the rest of the object.
         */
        private String authcode;
        private int sv_shop_user_id;
        /**
         * payMoney is camelCase among mostly underscored names. Its accessors still follow the
         * bean pattern: getPayMoney loses get, and lowering P gives the property payMoney.
         */
        private double payMoney;
        private String sv_remarks;
        private boolean sv_isthepen;
        private Object sv_mr_name;
        /**
         * givingtype and deserved are ints, while deserved_cash and deserved_amount are doubles.
         * Moving a fractional value such as 2.5 into deserved needs a cast that stores 2.
         */
        private int givingtype;
        private int deserved;
        private double deserved_cash;
        private Object sv_recommended_peopleid;
        /**
         * free_change, sv_member_discount, sv_member_total_money and sv_order_total_money are
         * independent doubles; no method here derives one from another. With doubles, 0.0 and -0.0
         * compare equal with ==, but Double.equals treats them as different.
         */
        private double free_change;
        private double sv_member_discount;
        private double sv_member_total_money;
        private double sv_order_total_money;
        /**
         * sv_product_num is a double, so fractional values such as 1.5 are kept. Comparing it with
         * an exact number should allow for binary rounding.
         */
        private double sv_product_num;
        private double sv_give_change;
        /**
         * sv_table_id defaults to 0, so a reader cannot tell "never set" from an explicit 0
         * without some other field.
         */
        private int sv_table_id;
        private Object sv_catering_grade;
        /**
         * sv_coupon_amount and sv_coupon_discount are separate doubles; nothing here applies
         * either one to any total.
         */
        private double sv_coupon_amount;
        private double sv_coupon_discount;
        /**
         * sv_person_num is an int that accepts any value, negatives included. There is no lower
         * bound on the setter.
         */
        private int sv_person_num;
        private double sv_o_profitamount;
        private int sv_record_id;
        private int sv_order_source;
        /**
         * recipient_address, recipient_name, recipient_phone and real_recipient_phone are all
         * Object. Each must be cast or converted before string use, and each must be Serializable
         * for the object to serialize.
         */
        private Object recipient_address;
        private Object recipient_name;
        private Object recipient_phone;
        private Object real_recipient_phone;
        private double shipping_fee;
        private int sv_order_type;
        /**
         * sv_hasinvoiced is a primitive flag, while sv_invoicetitle and sv_taxpayerid are Objects.
         * No code here ties the flag to the presence of the other two; all three are set
         * separately.
         */
        private boolean sv_hasinvoiced;
        private Object sv_invoicetitle;
        private Object sv_taxpayerid;
        /**
         * pay_orderid, pay_tradeno and pay_selOrderno are Object. They start null and are stored
         * and returned without conversion.
         */
        private Object pay_orderid;
        private Object pay_tradeno;
        private Object pay_selOrderno;
        /**
         * sv_isbook and sv_deliverTime are unrelated in code: the flag is a primitive boolean, and
         * the other field is an Object that starts null whatever the flag says.
         */
        private boolean sv_isbook;
        private Object sv_deliverTime;
        private int sv_online_pay_status;
        private double deserved_amount;
        private Object product_percentagelist;
        /**
         * Each _bak field stands beside a same-named field with the same type, but no method here
         * copies between them. For example, setOrder_money(10.0) leaves order_money_bak at its
         * previous value, which is 0.0 on a fresh object.
         */
        private double order_receivable_bak;
        private double order_money_bak;
        private double order_money2_bak;
        private double order_change_bak;
        /**
         * deserved_bak is an int like deserved, while deserved_cash_bak is a double like
         * deserved_cash. The pairs keep matching types, so copying within a pair needs no cast.
         */
        private int deserved_bak;
        private double free_change_bak;
        private double order_credit_bak;
        private double sv_product_num_bak;
        private double sv_give_change_bak;
        private double sv_o_profitamount_bak;
        private double sv_taste_total_money_bak;
        private double deserved_cash_bak;
        /**
         * The sv_deliver_ fields are all Object and start null. Nothing here requires any of them
         * to be set together.
         */
        private Object sv_deliver_company;
        private Object sv_deliver_orderno;
        private Object sv_deliver_remark;
        private Object sv_deliver_sender;
        private Object sv_deliver_sendertel;
        /**
         * From here on, OrderInfoBean declares fields that PrlistBean also declares, but some
         * types differ. product_name and sv_p_name are Object here and String there; user_id is
         * String here and Object there; productTasteList is Object here and List<?> there; setup
         * is SetupBean here and SetupBeanX there. Copying across needs casts or conversions at
         * those fields.
         */
        private int sv_product_type;
        private boolean sv_combo_item;
        private Object wt_nober;
        /**
         * product_id is an int that defaults to 0. This class has no link from it to any entry in
         * prlist; matching rows by id is left to callers.
         */
        private int product_id;
        private Object sv_combination_mastcode;
        private Object product_name;
        private double product_num;
        private double product_num_bak;
        /**
         * product_unitprice, the three discount fields and product_total are stored separately. No
         * method computes product_total from unit price, count or discount, so changing one leaves
         * the others as they were.
         */
        private double product_unitprice;
        private double product_discount;
        private double product_discount_new;
        private double product_orig_discount;
        private double product_total;
        private Object product_nober;
        /**
         * order_jifen and order_stutia are ints that default to 0; their values are stored and
         * returned without checks.
         */
        private int order_jifen;
        private int order_stutia;
        private double product_pleased;
        private int product_type;
        private Object discounttype;
        private Object sv_commissionemployes;
        /**
         * sv_p_weight and sv_p_weight_bak are separate doubles. Like the other _bak pairs, nothing
         * here keeps them in step.
         */
        private double sv_p_weight;
        private double sv_p_weight_bak;
        private Object sv_remark;
        private double sv_p_profit;
        private double sv_p_profitamount;
        private Object sv_sys_ordernumber;
        /**
         * sv_creation_date is a String, while sv_created_by is an int. No parsing or lookup is
         * done on either.
         */
        private String sv_creation_date;
        private int sv_created_by;
        private boolean sv_is_active;
        private int sv_without_product_id;
        private double sv_product_tasteprice;
        /**
         * productTasteList, stringProductTasteList, productTasteJson and cateringChargingJson are
         * Object here. A List, a String or a parsed tree are all accepted, so readers must check
         * the runtime type.
         */
        private Object productTasteList;
        private Object stringProductTasteList;
        private Object productTasteJson;
        private Object cateringChargingJson;
        private int sv_without_list_id;
        /**
         * sv_taste_total_money is a double, and sv_taste_money_detail is a String. The string is
         * not parsed into the double or checked against it.
         */
        private double sv_taste_total_money;
        private String sv_taste_money_detail;
        private int sv_order_list_id;
        /**
         * productTasteTotalMoney, productChargingTotalMoney, productPackTotalMoney and
         * productSpecTotalMoney are four independent doubles. Nothing here sums them into any
         * other field.
         */
        private double productTasteTotalMoney;
        private double productChargingTotalMoney;
        private double productPackTotalMoney;
        private double productSpecTotalMoney;
        private boolean whetherAsCatering;
        private Object kitchenPrinter;
        /**
         * sv_is_packing and sv_packing_unitprice are set independently. A price may be non-zero
         * while the flag is false, and nothing here prevents that.
         */
        private boolean sv_is_packing;
        private double sv_packing_unitprice;
        /**
         * sv_product_is_give, sv_product_is_package and sv_product_is_package_main are primitive
         * flags starting false. sv_product_package_id defaults to 0; no check links it to those
         * flags.
         */
        private boolean sv_product_is_give;
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private int sv_product_package_id;
        private Object sv_product_packageInfo_json;
        private Object packageProductList;
        /**
         * sv_printer_ip and sv_printer_port are Object, so either may hold an Integer, a String or
         * another object. Readers must check the runtime type before converting.
         */
        private Object sv_printer_ip;
        private Object sv_printer_port;
        /**
         * sv_is_rouse is an int rather than a boolean, so values other than 0 and 1 are accepted.
         * Readers should not assume only two states.
         */
        private int sv_is_rouse;
        private boolean sv_is_cross_food;
        private int sv_shop_cart_state;
        private double sv_product_unitprice;
        private double sv_product_total_money;
        private boolean sv_shop_cart_is_active;
        /**
         * operateType is an int with no range check. Any meaning given to particular values lives
         * outside this class.
         */
        private int operateType;
        private double sv_taste_single_money;
        /**
         * sv_original_product_price, product_price and sv_product_unitprice are independent
         * doubles. Setting one does not change any of the others.
         */
        private double sv_original_product_price;
        private double product_price;
        private int sv_order_product_data_type;
        private int sv_product_print_status;
        private int sv_return_status;
        private double sv_product_old_num;
        /**
         * sv_iemi_no_used is an Object, while sv_has_iemino and sv_is_imeigood are booleans. The
         * three are not linked in code.
         */
        private Object sv_iemi_no_used;
        private double product_total_bak;
        private Object sv_order_guid;
        private Object sv_serialnumber;
        private Object userecord_id;
        private Object sv_uit_cache_name;
        /**
         * sv_versionid is an int here, while SubmitOrder's software_versionid is Object. The two
         * levels hold independent values.
         */
        private int sv_versionid;
        /**
         * sv_select_count and sv_select_remaining are doubles, and sv_select_date is an Object.
         * sv_is_select is a separate flag that nothing here ties to them.
         */
        private double sv_select_count;
        private Object sv_select_date;
        private double sv_select_remaining;
        private boolean sv_is_select;
        private int sv_product_extend_id;
        private Object sv_qr_code_image_path;
        private Object sv_product_attr_data;
        /**
         * sv_is_combination is an int, while combination_type and sv_combo_item are booleans.
         * combination and combination_new are Objects. None of these fields is derived from
         * another.
         */
        private int sv_is_combination;
        private Object combination;
        private Object more_barcode;
        /**
         * sv_p_barcode is a single String, while more_barcode is an Object. Nothing here checks
         * for duplicates between them.
         */
        private String sv_p_barcode;
        private int producttype_id;
        private Object sv_p_name;
        private int productcategory_id;
        /**
         * sv_p_unitprice, sv_p_originalprice, sv_distributionprice and sv_purchaseprice are
         * independent doubles. No ordering among them is enforced.
         */
        private double sv_p_unitprice;
        private double sv_p_originalprice;
        private double sv_distributionprice;
        private double sv_purchaseprice;
        /**
         * sv_p_storage is a double, so fractional values are kept and negative values are
         * accepted.
         */
        private double sv_p_storage;
        private Object sv_p_specs;
        private String sv_p_adddate;
        private Object sv_p_remark;
        private Object sv_p_images;
        private double sv_p_discount;
        /**
         * user_id is a String here and starts null. It is unrelated to memberuserid and
         * consumeusername, which are Object.
         */
        private String user_id;
        private Object sv_us_name;
        private Object consumeusername;
        private Object memberuserid;
        private Object memberuserName;
        private int productsubcategory_id;
        /**
         * sv_p_isonlypoint maps to the property sv_p_isonlypoint through isSv_p_isonlypoint:
         * dropping is leaves Sv_p_isonlypoint, and lowering the first letter restores the field
         * name.
         */
        private boolean sv_p_isonlypoint;
        private int sv_p_status;
        private String sv_p_unit;
        private Object sv_pc_name;
        /**
         * sv_p_minunitprice and sv_p_mindiscount are stored without checks. Nothing here stops a
         * price or discount field from going below them.
         */
        private double sv_p_minunitprice;
        private double sv_p_mindiscount;
        private double sv_p_memberprice;
        private int sv_cheprod_datenum;
        private Object sv_cheprod_datetime;
        private Object sv_cheprod_operator;
        /**
         * sv_p_images2 is a String, while sv_p_images and sv_p_imagesList are Objects. All three
         * are stored separately.
         */
        private String sv_p_images2;
        private Object sv_p_imagesList;
        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        private Object sv_move_p_name;
        private double sv_move_p_unitprice;
        private double sv_move_freight;
        private Object sv_move_p_details;
        private Object sv_pt_name;
        private Object sv_psc_name;
        private Object sv_p_expirationdate;
        private Object customFieldList;
        private Object attributedetail_id;
        private Object productMoreSpecs;
        /**
         * sv_is_morespecs is a primitive flag, while productMoreSpecs is an Object that starts
         * null. A true flag does not guarantee a non-null value.
         */
        private boolean sv_is_morespecs;
        private Object deleteRelation_id;
        private Object productCustomdDetailList;
        private String sv_modification_date;
        private Object sv_modified_by;
        private double sv_p_total_weight;
        /**
         * sv_pricing_method is an int with no range check; any interpretation of its values lies
         * outside this class.
         */
        private int sv_pricing_method;
        private Object sv_mnemonic_code;
        private Object sv_p_artno;
        private Object sv_p_isn;
        /**
         * sv_p_commissionratio is a double, and sv_p_commissiontype is an int. Nothing here
         * applies the ratio to any total.
         */
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        private int sv_parent_id;
        private double sv_packing_charges;
        private int sv_printer_id;
        private boolean sv_product_main;
        private Object sv_product_integral;
        /**
         * tastetotal, cateringtotal and spestotal are ints, while the four product total fields
         * above are doubles. Copying a double total into them needs a cast that truncates toward
         * zero, for example (int) 3.75 gives 3.
         */
        private int tastetotal;
        private int cateringtotal;
        private int spestotal;
        private boolean combination_type;
        private Object sv_product_brand;
        /**
         * sv_has_iemino and sv_is_imeigood are flags, and sv_iemi_no is an Object. The flags do
         * not guarantee the object is non-null.
         */
        private boolean sv_has_iemino;
        private Object sv_iemi_no;
        private boolean sv_is_imeigood;
        private Object sv_groupjson;
        /**
         * sv_spec_masterid is an int defaulting to 0, and sv_spec_ischild is a flag. No check
         * links a child flag to a non-zero master id.
         */
        private int sv_spec_masterid;
        private boolean sv_spec_ischild;
        private boolean sv_is_newspec;
        private Object sv_master_spec;
        private Object sv_master_validspec;
        private Object materialProductList;
        private Object sv_cur_spec;
        /**
         * setup is a SetupBean and starts null, so getSetup() on a fresh object returns null. Code
         * reading its flags must create one first or test for null.
         */
        private SetupBean setup;
        private Object combination_new;
        private Object storeStockProductDetailList;
        private Object percentagelist;
        /**
         * is_Share maps through isIs_Share: dropping is leaves Is_Share, and lowering the first
         * letter gives is_Share, which keeps the underscore and the capital S of the field.
         */
        private boolean is_Share;
        private Object sv_productionplace;
        /**
         * sv_guaranteeperiod is an int, while sv_productionplace is an Object. The two are stored
         * independently.
         */
        private int sv_guaranteeperiod;
        private Object sv_p_status_name;
        private Object sv_syn_userids;
        private int sv_move_sort;
        private int sv_product_business_extend_id;
        private Object user_name;
        private String sv_created_date;
        private String sv_modify_date;
        private Object sv_modify_by;
        /**
         * sv_p_memberprice1 through sv_p_memberprice5 are five separate doubles, not an array.
         * Picking one by a level number needs a switch in the caller, and a number outside 1 to 5
         * has no field.
         */
        private double sv_p_memberprice1;
        private double sv_p_memberprice2;
        private double sv_p_memberprice3;
        private double sv_p_memberprice4;
        private double sv_p_memberprice5;
        /**
         * sv_p_tradeprice1 through sv_p_tradeprice5 follow the same layout: five fixed doubles
         * with one getter and setter each, and no indexed accessor.
         */
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        private double sv_last_purchaseprice;
        /**
         * sv_last_purchaseprice, sv_product_cost_pricea and sv_initial_stock are independent
         * doubles; none is derived here.
         */
        private double sv_product_cost_pricea;
        private double sv_initial_stock;
        private Object sv_operator_id;
        private Object sv_operator_name;
        /**
         * sv_dis_startdate and sv_dis_enddate are Strings. Nothing checks that start precedes end,
         * or that either one parses.
         */
        private String sv_dis_startdate;
        private String sv_dis_enddate;

        /**
         * getOrder_id returns the String order_id, which is null until set. PrlistBean rows carry
         * their own order_id that this getter never reads.
         */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * getSv_order_source_id returns a long. Storing it in an int needs a cast that wraps past
         * 2147483647, for example (int) 3000000000L gives -1294967296.
         */
        public long getSv_order_source_id() {
            return sv_order_source_id;
        }

        public void setSv_order_source_id(long sv_order_source_id) {
            this.sv_order_source_id = sv_order_source_id;
        }

        public int getSv_shipping_methods() {
            return sv_shipping_methods;
        }

        public void setSv_shipping_methods(int sv_shipping_methods) {
            this.sv_shipping_methods = sv_shipping_methods;
        }

        /**
         * isNotClearTable returns the primitive flag, false until set.
         */
        public boolean isNotClearTable() {
            return notClearTable;
        }

        public void setNotClearTable(boolean notClearTable) {
            this.notClearTable = notClearTable;
        }

        /**
         * prlist sits between methods, which Java allows. With no initializer, its position among
         * the field declarations has no effect, and it starts null rather than as an empty list.
         */
        private List<PrlistBean> prlist;

        public int getSv_without_list_id_offied() {
            return sv_without_list_id_offied;
        }

        public void setSv_without_list_id_offied(int sv_without_list_id_offied) {
            this.sv_without_list_id_offied = sv_without_list_id_offied;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public String getOrder_running_id() {
            return order_running_id;
        }

        public void setOrder_running_id(String order_running_id) {
            this.order_running_id = order_running_id;
        }

        /**
         * isIsAntiSettlement returns the primitive isAntiSettlement; false on a fresh object.
         */
        public boolean isIsAntiSettlement() {
            return isAntiSettlement;
        }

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
         * getOrder_receivable returns the double as stored, so any rounding for display must be
         * done by the caller.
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

        /**
         * getOrder_aintegral returns an int, separate from the double returned by
         * getOrder_integral.
         */
        public int getOrder_aintegral() {
            return order_aintegral;
        }

        public void setOrder_aintegral(int order_aintegral) {
            this.order_aintegral = order_aintegral;
        }

        public String getUser_cardno() {
            return user_cardno;
        }

        public void setUser_cardno(String user_cardno) {
            this.user_cardno = user_cardno;
        }

        /**
         * getOrder_operator returns Object here, unlike SubmitOrder.getOrder_operator, which
         * returns String.
         */
        public Object getOrder_operator() {
            return order_operator;
        }

        public void setOrder_operator(Object order_operator) {
            this.order_operator = order_operator;
        }

        public Object getOrder_operator_name() {
            return order_operator_name;
        }

        public void setOrder_operator_name(Object order_operator_name) {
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

        /**
         * getOrder_state returns whatever int was set, 0 on a fresh object.
         */
        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public String getAuthcode() {
            return authcode;
        }

        public void setAuthcode(String authcode) {
            this.authcode = authcode;
        }

        public int getSv_shop_user_id() {
            return sv_shop_user_id;
        }

        public void setSv_shop_user_id(int sv_shop_user_id) {
            this.sv_shop_user_id = sv_shop_user_id;
        }

        /**
         * getPayMoney returns a double. No method here compares it with order_receivable or any
         * other field.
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

        public Object getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(Object sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public int getGivingtype() {
            return givingtype;
        }

        public void setGivingtype(int givingtype) {
            this.givingtype = givingtype;
        }

        /**
         * getDeserved returns the int deserved; it never reads deserved_cash or deserved_amount.
         */
        public int getDeserved() {
            return deserved;
        }

        public void setDeserved(int deserved) {
            this.deserved = deserved;
        }

        public double getDeserved_cash() {
            return deserved_cash;
        }

        public void setDeserved_cash(double deserved_cash) {
            this.deserved_cash = deserved_cash;
        }

        public Object getSv_recommended_peopleid() {
            return sv_recommended_peopleid;
        }

        public void setSv_recommended_peopleid(Object sv_recommended_peopleid) {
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

        /**
         * getSv_product_num returns a double and may hold fractions such as 0.5.
         */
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

        public int getSv_table_id() {
            return sv_table_id;
        }

        public void setSv_table_id(int sv_table_id) {
            this.sv_table_id = sv_table_id;
        }

        public Object getSv_catering_grade() {
            return sv_catering_grade;
        }

        public void setSv_catering_grade(Object sv_catering_grade) {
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

        public int getSv_person_num() {
            return sv_person_num;
        }

        public void setSv_person_num(int sv_person_num) {
            this.sv_person_num = sv_person_num;
        }

        public double getSv_o_profitamount() {
            return sv_o_profitamount;
        }

        public void setSv_o_profitamount(double sv_o_profitamount) {
            this.sv_o_profitamount = sv_o_profitamount;
        }

        public int getSv_record_id() {
            return sv_record_id;
        }

        public void setSv_record_id(int sv_record_id) {
            this.sv_record_id = sv_record_id;
        }

        public int getSv_order_source() {
            return sv_order_source;
        }

        public void setSv_order_source(int sv_order_source) {
            this.sv_order_source = sv_order_source;
        }

        public Object getRecipient_address() {
            return recipient_address;
        }

        public void setRecipient_address(Object recipient_address) {
            this.recipient_address = recipient_address;
        }

        public Object getRecipient_name() {
            return recipient_name;
        }

        public void setRecipient_name(Object recipient_name) {
            this.recipient_name = recipient_name;
        }

        public Object getRecipient_phone() {
            return recipient_phone;
        }

        public void setRecipient_phone(Object recipient_phone) {
            this.recipient_phone = recipient_phone;
        }

        public Object getReal_recipient_phone() {
            return real_recipient_phone;
        }

        public void setReal_recipient_phone(Object real_recipient_phone) {
            this.real_recipient_phone = real_recipient_phone;
        }

        public double getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(double shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public int getSv_order_type() {
            return sv_order_type;
        }

        public void setSv_order_type(int sv_order_type) {
            this.sv_order_type = sv_order_type;
        }

        /**
         * isSv_hasinvoiced returns the primitive flag without consulting sv_invoicetitle or
         * sv_taxpayerid.
         */
        public boolean isSv_hasinvoiced() {
            return sv_hasinvoiced;
        }

        public void setSv_hasinvoiced(boolean sv_hasinvoiced) {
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

        public Object getPay_orderid() {
            return pay_orderid;
        }

        public void setPay_orderid(Object pay_orderid) {
            this.pay_orderid = pay_orderid;
        }

        public Object getPay_tradeno() {
            return pay_tradeno;
        }

        public void setPay_tradeno(Object pay_tradeno) {
            this.pay_tradeno = pay_tradeno;
        }

        public Object getPay_selOrderno() {
            return pay_selOrderno;
        }

        public void setPay_selOrderno(Object pay_selOrderno) {
            this.pay_selOrderno = pay_selOrderno;
        }

        public boolean isSv_isbook() {
            return sv_isbook;
        }

        public void setSv_isbook(boolean sv_isbook) {
            this.sv_isbook = sv_isbook;
        }

        public Object getSv_deliverTime() {
            return sv_deliverTime;
        }

        public void setSv_deliverTime(Object sv_deliverTime) {
            this.sv_deliverTime = sv_deliverTime;
        }

        public int getSv_online_pay_status() {
            return sv_online_pay_status;
        }

        public void setSv_online_pay_status(int sv_online_pay_status) {
            this.sv_online_pay_status = sv_online_pay_status;
        }

        public double getDeserved_amount() {
            return deserved_amount;
        }

        public void setDeserved_amount(double deserved_amount) {
            this.deserved_amount = deserved_amount;
        }

        public Object getProduct_percentagelist() {
            return product_percentagelist;
        }

        public void setProduct_percentagelist(Object product_percentagelist) {
            this.product_percentagelist = product_percentagelist;
        }

        /**
         * getOrder_receivable_bak returns only its own field; it never falls back to
         * order_receivable, so on a fresh object it returns 0.0 even if order_receivable was set.
         */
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

        public int getDeserved_bak() {
            return deserved_bak;
        }

        public void setDeserved_bak(int deserved_bak) {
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

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        public boolean isSv_combo_item() {
            return sv_combo_item;
        }

        public void setSv_combo_item(boolean sv_combo_item) {
            this.sv_combo_item = sv_combo_item;
        }

        /**
         * getId returns this bean's own int id. Rows in prlist have separate id fields, and no
         * uniqueness is checked.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(Object wt_nober) {
            this.wt_nober = wt_nober;
        }

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public Object getSv_combination_mastcode() {
            return sv_combination_mastcode;
        }

        public void setSv_combination_mastcode(Object sv_combination_mastcode) {
            this.sv_combination_mastcode = sv_combination_mastcode;
        }

        /**
         * getProduct_name returns Object here. String.valueOf on it yields the text null when the
         * field is unset, rather than throwing.
         */
        public Object getProduct_name() {
            return product_name;
        }

        public void setProduct_name(Object product_name) {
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
         * getProduct_total returns the stored double, with no recomputation from price or count.
         */
        public double getProduct_total() {
            return product_total;
        }

        public void setProduct_total(double product_total) {
            this.product_total = product_total;
        }

        public Object getProduct_nober() {
            return product_nober;
        }

        public void setProduct_nober(Object product_nober) {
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

        public Object getDiscounttype() {
            return discounttype;
        }

        public void setDiscounttype(Object discounttype) {
            this.discounttype = discounttype;
        }

        public Object getSv_commissionemployes() {
            return sv_commissionemployes;
        }

        public void setSv_commissionemployes(Object sv_commissionemployes) {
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

        public Object getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(Object sv_remark) {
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
         * getProductTasteList returns Object here, while PrlistBean's getter of the same name
         * returns List<?>. Code shared between the two levels needs a cast on this side.
         */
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

        public Object getKitchenPrinter() {
            return kitchenPrinter;
        }

        public void setKitchenPrinter(Object kitchenPrinter) {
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

        public int getSv_product_package_id() {
            return sv_product_package_id;
        }

        public void setSv_product_package_id(int sv_product_package_id) {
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

        /**
         * getSv_printer_ip returns the stored Object unchanged, or null.
         */
        public Object getSv_printer_ip() {
            return sv_printer_ip;
        }

        public void setSv_printer_ip(Object sv_printer_ip) {
            this.sv_printer_ip = sv_printer_ip;
        }

        public Object getSv_printer_port() {
            return sv_printer_port;
        }

        public void setSv_printer_port(Object sv_printer_port) {
            this.sv_printer_port = sv_printer_port;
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

        public int getSv_shop_cart_state() {
            return sv_shop_cart_state;
        }

        public void setSv_shop_cart_state(int sv_shop_cart_state) {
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

        public double getSv_product_old_num() {
            return sv_product_old_num;
        }

        public void setSv_product_old_num(double sv_product_old_num) {
            this.sv_product_old_num = sv_product_old_num;
        }

        public Object getSv_iemi_no_used() {
            return sv_iemi_no_used;
        }

        public void setSv_iemi_no_used(Object sv_iemi_no_used) {
            this.sv_iemi_no_used = sv_iemi_no_used;
        }

        public double getProduct_total_bak() {
            return product_total_bak;
        }

        public void setProduct_total_bak(double product_total_bak) {
            this.product_total_bak = product_total_bak;
        }

        public Object getSv_order_guid() {
            return sv_order_guid;
        }

        public void setSv_order_guid(Object sv_order_guid) {
            this.sv_order_guid = sv_order_guid;
        }

        public Object getSv_serialnumber() {
            return sv_serialnumber;
        }

        public void setSv_serialnumber(Object sv_serialnumber) {
            this.sv_serialnumber = sv_serialnumber;
        }

        public Object getUserecord_id() {
            return userecord_id;
        }

        public void setUserecord_id(Object userecord_id) {
            this.userecord_id = userecord_id;
        }

        public Object getSv_uit_cache_name() {
            return sv_uit_cache_name;
        }

        public void setSv_uit_cache_name(Object sv_uit_cache_name) {
            this.sv_uit_cache_name = sv_uit_cache_name;
        }

        public int getSv_versionid() {
            return sv_versionid;
        }

        public void setSv_versionid(int sv_versionid) {
            this.sv_versionid = sv_versionid;
        }

        public double getSv_select_count() {
            return sv_select_count;
        }

        public void setSv_select_count(double sv_select_count) {
            this.sv_select_count = sv_select_count;
        }

        public Object getSv_select_date() {
            return sv_select_date;
        }

        public void setSv_select_date(Object sv_select_date) {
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

        public int getSv_product_extend_id() {
            return sv_product_extend_id;
        }

        public void setSv_product_extend_id(int sv_product_extend_id) {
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

        /**
         * getSv_is_combination returns an int, so callers comparing it with a boolean must choose
         * which int values count as true.
         */
        public int getSv_is_combination() {
            return sv_is_combination;
        }

        public void setSv_is_combination(int sv_is_combination) {
            this.sv_is_combination = sv_is_combination;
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

        public int getProducttype_id() {
            return producttype_id;
        }

        public void setProducttype_id(int producttype_id) {
            this.producttype_id = producttype_id;
        }

        /**
         * getSv_p_name returns Object here, while PrlistBean.getSv_p_name returns String.
         */
        public Object getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(Object sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public int getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(int productcategory_id) {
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

        public Object getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(Object sv_p_specs) {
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

        public double getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(double sv_p_discount) {
            this.sv_p_discount = sv_p_discount;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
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

        public Object getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(Object sv_pc_name) {
            this.sv_pc_name = sv_pc_name;
        }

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

        public double getSv_p_memberprice() {
            return sv_p_memberprice;
        }

        public void setSv_p_memberprice(double sv_p_memberprice) {
            this.sv_p_memberprice = sv_p_memberprice;
        }

        public int getSv_cheprod_datenum() {
            return sv_cheprod_datenum;
        }

        public void setSv_cheprod_datenum(int sv_cheprod_datenum) {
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

        public Object getSv_move_p_name() {
            return sv_move_p_name;
        }

        public void setSv_move_p_name(Object sv_move_p_name) {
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

        public Object getSv_move_p_details() {
            return sv_move_p_details;
        }

        public void setSv_move_p_details(Object sv_move_p_details) {
            this.sv_move_p_details = sv_move_p_details;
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

        public boolean isSv_is_morespecs() {
            return sv_is_morespecs;
        }

        public void setSv_is_morespecs(boolean sv_is_morespecs) {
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

        public Object getSv_mnemonic_code() {
            return sv_mnemonic_code;
        }

        public void setSv_mnemonic_code(Object sv_mnemonic_code) {
            this.sv_mnemonic_code = sv_mnemonic_code;
        }

        public Object getSv_p_artno() {
            return sv_p_artno;
        }

        public void setSv_p_artno(Object sv_p_artno) {
            this.sv_p_artno = sv_p_artno;
        }

        public Object getSv_p_isn() {
            return sv_p_isn;
        }

        public void setSv_p_isn(Object sv_p_isn) {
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

        public Object getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(Object sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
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

        public Object getSv_product_brand() {
            return sv_product_brand;
        }

        public void setSv_product_brand(Object sv_product_brand) {
            this.sv_product_brand = sv_product_brand;
        }

        public boolean isSv_has_iemino() {
            return sv_has_iemino;
        }

        public void setSv_has_iemino(boolean sv_has_iemino) {
            this.sv_has_iemino = sv_has_iemino;
        }

        public Object getSv_iemi_no() {
            return sv_iemi_no;
        }

        public void setSv_iemi_no(Object sv_iemi_no) {
            this.sv_iemi_no = sv_iemi_no;
        }

        public boolean isSv_is_imeigood() {
            return sv_is_imeigood;
        }

        public void setSv_is_imeigood(boolean sv_is_imeigood) {
            this.sv_is_imeigood = sv_is_imeigood;
        }

        public Object getSv_groupjson() {
            return sv_groupjson;
        }

        public void setSv_groupjson(Object sv_groupjson) {
            this.sv_groupjson = sv_groupjson;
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
         * getSetup returns the live SetupBean, so setting flags on the result changes this
         * OrderInfoBean directly.
         */
        public SetupBean getSetup() {
            return setup;
        }

        public void setSetup(SetupBean setup) {
            this.setup = setup;
        }

        public Object getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(Object combination_new) {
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

        public boolean isIs_Share() {
            return is_Share;
        }

        public void setIs_Share(boolean is_Share) {
            this.is_Share = is_Share;
        }

        public Object getSv_productionplace() {
            return sv_productionplace;
        }

        public void setSv_productionplace(Object sv_productionplace) {
            this.sv_productionplace = sv_productionplace;
        }

        public int getSv_guaranteeperiod() {
            return sv_guaranteeperiod;
        }

        public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
            this.sv_guaranteeperiod = sv_guaranteeperiod;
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

        /**
         * getSv_p_memberprice1 is one of five parallel getters; the other four read
         * sv_p_memberprice2 to sv_p_memberprice5 and never this field.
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

        /**
         * getPrlist returns the stored list itself, so adding or removing rows through it changes
         * this bean. It returns null until setPrlist has been called with a list.
         */
        public List<PrlistBean> getPrlist() {
            return prlist;
        }

        /**
         * setPrlist stores the caller's list without copying, so later changes the caller makes to
         * that list show through getPrlist. Passing null is accepted and clears the rows.
         */
        public void setPrlist(List<PrlistBean> prlist) {
            this.prlist = prlist;
        }

        /**
         * PrlistBean is static and nested in OrderInfoBean, so its full name is
         * SubmitOrder.OrderInfoBean.PrlistBean, and it can be created without any outer instance.
         * Each row's fields are separate from OrderInfoBean's same-named fields, so changing a row
         * never changes the parent's values and the reverse holds too. Serializing a row writes
         * only that row and its references.
         */
        public static class PrlistBean implements Serializable {

            private int id;
            private Object wt_nober;
            private String order_id;
            private int product_id;
            private int sv_product_type;
            private Object sv_combination_mastcode;
            /**
             * product_name is a String in rows but Object in OrderInfoBean, so assigning a row's
             * name to the parent is a plain assignment, while the reverse needs a cast.
             */
            private String product_name;
            private boolean sv_combo_item;
            private double product_num;
            private double product_num_bak;
            private double product_unitprice;
            private double product_discount;
            private double product_discount_new;
            private double product_orig_discount;
            private double product_total;
            private Object product_nober;
            private int order_jifen;
            private int order_stutia;
            private double product_pleased;
            private int product_type;
            private Object discounttype;
            /**
             * order_number is Object in rows, but String in OrderInfoBean and SubmitOrder. Reading
             * it as text needs a cast or String.valueOf.
             */
            private Object order_number;
            private Object sv_commissionemployes;
            private String order_datetime;
            private double sv_p_weight;
            private double sv_p_weight_bak;
            private Object sv_remark;
            private double sv_p_profit;
            private double sv_p_profitamount;
            private Object sv_sys_ordernumber;
            private String sv_creation_date;
            private int sv_created_by;
            private boolean sv_is_active;
            private int sv_without_product_id;
            private double sv_product_tasteprice;
            /**
             * productTasteList is a List<?> in rows. Elements read back only as Object, and add
             * accepts only null unless the list is cast to a concrete element type. For the row to
             * serialize, both the list instance and its elements must be Serializable.
             */
            private List<?> productTasteList;
            private Object stringProductTasteList;
            private Object productTasteJson;
            private Object cateringChargingJson;
            private int sv_without_list_id;
            private double sv_taste_total_money;
            private String sv_taste_money_detail;
            private int sv_order_list_id;
            private double productTasteTotalMoney;
            private double productChargingTotalMoney;
            private double productPackTotalMoney;
            private double productSpecTotalMoney;
            private boolean whetherAsCatering;
            private Object kitchenPrinter;
            private boolean sv_is_packing;
            private double sv_packing_unitprice;
            private boolean sv_product_is_give;
            private boolean sv_product_is_package;
            private boolean sv_product_is_package_main;
            private int sv_product_package_id;
            private Object sv_product_packageInfo_json;
            private Object packageProductList;
            private Object sv_printer_ip;
            private Object sv_printer_port;
            private int sv_is_rouse;
            private boolean sv_is_cross_food;
            /**
             * sv_shop_user_id appears in both the row and OrderInfoBean as an int; the two copies
             * are independent.
             */
            private int sv_shop_user_id;
            private int sv_shop_cart_state;
            private double sv_product_unitprice;
            private double sv_product_total_money;
            private boolean sv_shop_cart_is_active;
            private int operateType;
            private double sv_taste_single_money;
            private double sv_original_product_price;
            private double product_price;
            private int sv_order_product_data_type;
            private int sv_product_print_status;
            private int sv_return_status;
            private double sv_product_old_num;
            private Object sv_catering_grade;
            private Object sv_iemi_no_used;
            private double product_total_bak;
            private Object sv_order_guid;
            private Object sv_serialnumber;
            private Object userecord_id;
            private Object sv_uit_cache_name;
            private int sv_versionid;
            private double sv_select_count;
            private Object sv_select_date;
            private double sv_select_remaining;
            private boolean sv_is_select;
            private int sv_product_extend_id;
            private Object sv_qr_code_image_path;
            private Object sv_product_attr_data;
            private int sv_is_combination;
            private Object combination;
            private Object more_barcode;
            private String sv_p_barcode;
            private int producttype_id;
            /**
             * sv_p_name is a String in rows, while OrderInfoBean holds it as Object. Copying from
             * parent to row needs a cast that throws ClassCastException if the stored object is
             * not a String.
             */
            private String sv_p_name;
            private int productcategory_id;
            private double sv_p_unitprice;
            private double sv_p_originalprice;
            private double sv_distributionprice;
            private double sv_purchaseprice;
            private double sv_p_storage;
            private Object sv_p_specs;
            private String sv_p_adddate;
            private Object sv_p_remark;
            private Object sv_p_images;
            private double sv_p_discount;
            /**
             * user_id is an Object in rows, but a String in OrderInfoBean and SubmitOrder.
             * Equality checks across levels must compare like types; an Integer and a String never
             * compare equal.
             */
            private Object user_id;
            private Object sv_us_name;
            private Object consumeusername;
            private Object memberuserid;
            private Object memberuserName;
            private int productsubcategory_id;
            private boolean sv_p_isonlypoint;
            private int sv_p_status;
            private String sv_p_unit;
            private Object sv_pc_name;
            private double sv_p_minunitprice;
            private double sv_p_mindiscount;
            private double sv_p_memberprice;
            private int sv_cheprod_datenum;
            private Object sv_cheprod_datetime;
            private Object sv_cheprod_operator;
            private String sv_p_images2;
            private Object sv_p_imagesList;
            private boolean sv_whether_show;
            private boolean sv_is_recommend;
            private Object sv_move_p_name;
            private double sv_move_p_unitprice;
            private double sv_move_freight;
            private Object sv_move_p_details;
            private Object sv_pt_name;
            private Object sv_psc_name;
            private Object sv_p_expirationdate;
            private Object customFieldList;
            private Object attributedetail_id;
            private Object productMoreSpecs;
            private boolean sv_is_morespecs;
            private Object deleteRelation_id;
            private Object productCustomdDetailList;
            private String sv_modification_date;
            private Object sv_modified_by;
            private double sv_p_total_weight;
            private int sv_pricing_method;
            private Object sv_mnemonic_code;
            private Object sv_p_artno;
            private Object sv_p_isn;
            private double sv_p_commissionratio;
            private int sv_p_commissiontype;
            private int sv_parent_id;
            private double sv_packing_charges;
            private int sv_printer_id;
            private boolean sv_product_main;
            private Object sv_product_integral;
            private int tastetotal;
            private int cateringtotal;
            private int spestotal;
            private boolean combination_type;
            private Object sv_product_brand;
            private boolean sv_has_iemino;
            private Object sv_iemi_no;
            private boolean sv_is_imeigood;
            private Object sv_groupjson;
            private int sv_spec_masterid;
            private boolean sv_spec_ischild;
            private boolean sv_is_newspec;
            private Object sv_master_spec;
            private Object sv_master_validspec;
            private Object materialProductList;
            private Object sv_cur_spec;
            /**
             * setup here is a SetupBeanX, not the SetupBean used by OrderInfoBean. The two types
             * are not assignable to each other even though their fields match.
             */
            private SetupBeanX setup;
            private Object combination_new;
            private Object storeStockProductDetailList;
            private Object percentagelist;
            private boolean is_Share;
            private Object sv_productionplace;
            private int sv_guaranteeperiod;
            private Object sv_p_status_name;
            private Object sv_syn_userids;
            private int sv_move_sort;
            private int sv_product_business_extend_id;
            private Object user_name;
            private String sv_created_date;
            private String sv_modify_date;
            private Object sv_modify_by;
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
            private double sv_last_purchaseprice;
            private double sv_product_cost_pricea;
            private double sv_initial_stock;
            private Object sv_operator_id;
            private Object sv_operator_name;
            private String sv_dis_startdate;
            private String sv_dis_enddate;
            /**
             * type is declared last, after all other fields. In this class it is an Object, as it
             * is in OrderInfoBean, and it starts null.
             */
            private Object type;

            /**
             * getType returns the row's own type object, never the parent's.
             */
            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getWt_nober() {
                return wt_nober;
            }

            public void setWt_nober(Object wt_nober) {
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

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            public Object getSv_combination_mastcode() {
                return sv_combination_mastcode;
            }

            public void setSv_combination_mastcode(Object sv_combination_mastcode) {
                this.sv_combination_mastcode = sv_combination_mastcode;
            }

            /**
             * getProduct_name returns a String here, so no cast is needed, unlike the Object-typed
             * getter on OrderInfoBean.
             */
            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            public boolean isSv_combo_item() {
                return sv_combo_item;
            }

            public void setSv_combo_item(boolean sv_combo_item) {
                this.sv_combo_item = sv_combo_item;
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

            public double getProduct_total() {
                return product_total;
            }

            public void setProduct_total(double product_total) {
                this.product_total = product_total;
            }

            public Object getProduct_nober() {
                return product_nober;
            }

            public void setProduct_nober(Object product_nober) {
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

            public Object getDiscounttype() {
                return discounttype;
            }

            public void setDiscounttype(Object discounttype) {
                this.discounttype = discounttype;
            }

            /**
             * getOrder_number returns Object, unlike the String getters of the same name on the
             * two outer classes.
             */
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

            public Object getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(Object sv_remark) {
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

            public Object getKitchenPrinter() {
                return kitchenPrinter;
            }

            public void setKitchenPrinter(Object kitchenPrinter) {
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

            public int getSv_product_package_id() {
                return sv_product_package_id;
            }

            public void setSv_product_package_id(int sv_product_package_id) {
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

            public Object getSv_printer_ip() {
                return sv_printer_ip;
            }

            public void setSv_printer_ip(Object sv_printer_ip) {
                this.sv_printer_ip = sv_printer_ip;
            }

            public Object getSv_printer_port() {
                return sv_printer_port;
            }

            public void setSv_printer_port(Object sv_printer_port) {
                this.sv_printer_port = sv_printer_port;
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

            public double getSv_product_old_num() {
                return sv_product_old_num;
            }

            public void setSv_product_old_num(double sv_product_old_num) {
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

            public double getProduct_total_bak() {
                return product_total_bak;
            }

            public void setProduct_total_bak(double product_total_bak) {
                this.product_total_bak = product_total_bak;
            }

            public Object getSv_order_guid() {
                return sv_order_guid;
            }

            public void setSv_order_guid(Object sv_order_guid) {
                this.sv_order_guid = sv_order_guid;
            }

            public Object getSv_serialnumber() {
                return sv_serialnumber;
            }

            public void setSv_serialnumber(Object sv_serialnumber) {
                this.sv_serialnumber = sv_serialnumber;
            }

            public Object getUserecord_id() {
                return userecord_id;
            }

            public void setUserecord_id(Object userecord_id) {
                this.userecord_id = userecord_id;
            }

            public Object getSv_uit_cache_name() {
                return sv_uit_cache_name;
            }

            public void setSv_uit_cache_name(Object sv_uit_cache_name) {
                this.sv_uit_cache_name = sv_uit_cache_name;
            }

            public int getSv_versionid() {
                return sv_versionid;
            }

            public void setSv_versionid(int sv_versionid) {
                this.sv_versionid = sv_versionid;
            }

            public double getSv_select_count() {
                return sv_select_count;
            }

            public void setSv_select_count(double sv_select_count) {
                this.sv_select_count = sv_select_count;
            }

            public Object getSv_select_date() {
                return sv_select_date;
            }

            public void setSv_select_date(Object sv_select_date) {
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

            public int getSv_product_extend_id() {
                return sv_product_extend_id;
            }

            public void setSv_product_extend_id(int sv_product_extend_id) {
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

            public int getSv_is_combination() {
                return sv_is_combination;
            }

            public void setSv_is_combination(int sv_is_combination) {
                this.sv_is_combination = sv_is_combination;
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

            public int getProducttype_id() {
                return producttype_id;
            }

            public void setProducttype_id(int producttype_id) {
                this.producttype_id = producttype_id;
            }

            /**
             * getSv_p_name returns the String directly, which is null until set.
             */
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

            public Object getSv_p_specs() {
                return sv_p_specs;
            }

            public void setSv_p_specs(Object sv_p_specs) {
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

            public double getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(double sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            /**
             * getUser_id returns Object; callers wanting text must convert it.
             */
            public Object getUser_id() {
                return user_id;
            }

            public void setUser_id(Object user_id) {
                this.user_id = user_id;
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

            public Object getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(Object sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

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

            public double getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(double sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }

            public int getSv_cheprod_datenum() {
                return sv_cheprod_datenum;
            }

            public void setSv_cheprod_datenum(int sv_cheprod_datenum) {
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

            public Object getSv_move_p_name() {
                return sv_move_p_name;
            }

            public void setSv_move_p_name(Object sv_move_p_name) {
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

            public Object getSv_move_p_details() {
                return sv_move_p_details;
            }

            public void setSv_move_p_details(Object sv_move_p_details) {
                this.sv_move_p_details = sv_move_p_details;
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

            public boolean isSv_is_morespecs() {
                return sv_is_morespecs;
            }

            public void setSv_is_morespecs(boolean sv_is_morespecs) {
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

            public Object getSv_mnemonic_code() {
                return sv_mnemonic_code;
            }

            public void setSv_mnemonic_code(Object sv_mnemonic_code) {
                this.sv_mnemonic_code = sv_mnemonic_code;
            }

            public Object getSv_p_artno() {
                return sv_p_artno;
            }

            public void setSv_p_artno(Object sv_p_artno) {
                this.sv_p_artno = sv_p_artno;
            }

            public Object getSv_p_isn() {
                return sv_p_isn;
            }

            public void setSv_p_isn(Object sv_p_isn) {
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

            public Object getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(Object sv_product_integral) {
                this.sv_product_integral = sv_product_integral;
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

            public Object getSv_product_brand() {
                return sv_product_brand;
            }

            public void setSv_product_brand(Object sv_product_brand) {
                this.sv_product_brand = sv_product_brand;
            }

            public boolean isSv_has_iemino() {
                return sv_has_iemino;
            }

            public void setSv_has_iemino(boolean sv_has_iemino) {
                this.sv_has_iemino = sv_has_iemino;
            }

            public Object getSv_iemi_no() {
                return sv_iemi_no;
            }

            public void setSv_iemi_no(Object sv_iemi_no) {
                this.sv_iemi_no = sv_iemi_no;
            }

            public boolean isSv_is_imeigood() {
                return sv_is_imeigood;
            }

            public void setSv_is_imeigood(boolean sv_is_imeigood) {
                this.sv_is_imeigood = sv_is_imeigood;
            }

            public Object getSv_groupjson() {
                return sv_groupjson;
            }

            public void setSv_groupjson(Object sv_groupjson) {
                this.sv_groupjson = sv_groupjson;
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
             * getSetup returns the live SetupBeanX of this row, so each row's setup object is
             * separate from the parent's SetupBean and from other rows' setup objects unless a
             * caller shares one.
             */
            public SetupBeanX getSetup() {
                return setup;
            }

            public void setSetup(SetupBeanX setup) {
                this.setup = setup;
            }

            public Object getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(Object combination_new) {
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

            public boolean isIs_Share() {
                return is_Share;
            }

            public void setIs_Share(boolean is_Share) {
                this.is_Share = is_Share;
            }

            public Object getSv_productionplace() {
                return sv_productionplace;
            }

            public void setSv_productionplace(Object sv_productionplace) {
                this.sv_productionplace = sv_productionplace;
            }

            public int getSv_guaranteeperiod() {
                return sv_guaranteeperiod;
            }

            public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
                this.sv_guaranteeperiod = sv_guaranteeperiod;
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

            /**
             * getProductTasteList returns the stored list itself, with no copy and no empty-list
             * default, so it returns null until set.
             */
            public List<?> getProductTasteList() {
                return productTasteList;
            }

            /**
             * setProductTasteList accepts a list of any element type because of the wildcard, and
             * stores the caller's reference unchanged.
             */
            public void setProductTasteList(List<?> productTasteList) {
                this.productTasteList = productTasteList;
            }

            /**
             * SetupBeanX declares the same six fields and accessors as SetupBean but is a separate
             * type. Converting one to the other means reading each of the six values through the
             * getters of one and writing them through the setters of the other. A fresh instance
             * has all three flags false, project_config_type 0 and project_config_value 0.0.
             */
            public static class SetupBeanX implements Serializable {

                /**
                 * is_no_wholediscount, is_cashierhide and is_material_product use accessors such
                 * as isIs_no_wholediscount. Dropping is leaves Is_no_wholediscount, and lowering
                 * the first letter gives is_no_wholediscount, which matches the field.
                 */
                private boolean is_no_wholediscount;
                private boolean is_cashierhide;
                private boolean is_material_product;
                /**
                 * project_config_type is an int, while project_config_value is a double. They are
                 * set separately, and nothing here requires a value to match a type.
                 */
                private int project_config_type;
                private double project_config_value;
                /**
                 * sv_is_monthly_performance is a primitive flag, so an unset value reads the same
                 * as an explicit false.
                 */
                private boolean sv_is_monthly_performance;

                /**
                 * isIs_no_wholediscount returns this row setup's flag only; it never reads the
                 * parent's SetupBean.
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

                /**
                 * getProject_config_type returns the int, 0 on a fresh instance, with no range
                 * check on what was set.
                 */
                public int getProject_config_type() {
                    return project_config_type;
                }

                public void setProject_config_type(int project_config_type) {
                    this.project_config_type = project_config_type;
                }

                /**
                 * getProject_config_value returns the double as stored; fractional values such as
                 * 0.85 are kept with binary rounding.
                 */
                public double getProject_config_value() {
                    return project_config_value;
                }

                public void setProject_config_value(double project_config_value) {
                    this.project_config_value = project_config_value;
                }

                /**
                 * isSv_is_monthly_performance maps to the property sv_is_monthly_performance:
                 * dropping is leaves Sv_is_monthly_performance, and lowering the first letter
                 * restores the field name.
                 */
                public boolean isSv_is_monthly_performance() {
                    return sv_is_monthly_performance;
                }

                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }
        }

        /**
         * SetupBean is the setup type held by OrderInfoBean. It is static and nested directly in
         * OrderInfoBean, not in PrlistBean, and its six fields match SetupBeanX in name and type.
         * Instances start with all flags false and both numbers zero.
         */
        public static class SetupBean implements Serializable {

            /**
             * These three flags start false, and bean tools map them through isIs_ accessors to
             * property names identical to the fields.
             */
            private boolean is_no_wholediscount;
            private boolean is_cashierhide;
            private boolean is_material_product;
            /**
             * project_config_type is an int and project_config_value is a double. Copying the
             * double into the int would need a cast that truncates toward zero, for example (int)
             * 2.9 gives 2.
             */
            private int project_config_type;
            private double project_config_value;
            /**
             * sv_is_monthly_performance is independent of the other five fields here; no setter
             * touches more than its own field.
             */
            private boolean sv_is_monthly_performance;

            /**
             * isIs_no_wholediscount returns the OrderInfoBean-level flag only; row-level
             * SetupBeanX objects keep their own copies.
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

            /**
             * getProject_config_type returns whatever int was set, including negatives, since the
             * setter does not check.
             */
            public int getProject_config_type() {
                return project_config_type;
            }

            public void setProject_config_type(int project_config_type) {
                this.project_config_type = project_config_type;
            }

            /**
             * getProject_config_value returns the stored double, 0.0 on a fresh instance.
             */
            public double getProject_config_value() {
                return project_config_value;
            }

            public void setProject_config_value(double project_config_value) {
                this.project_config_value = project_config_value;
            }

            public boolean isSv_is_monthly_performance() {
                return sv_is_monthly_performance;
            }

            /**
             * setSv_is_monthly_performance writes only this SetupBean; a matching SetupBeanX on
             * any row keeps its own value until set separately.
             */
            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }
        }
    }
}
