/*
 * Models a nested, mutable record. AutoDinner holds status-like fields (errmsg, errorCode,
 * succeed, succeeMsg, msgTime), session-like fields and a values list of ValuesBean entries. Each
 * ValuesBean holds order-level amounts, product fields, an optional prlist of PrlistBean entries
 * and a SetupBean, and each PrlistBean holds its own SetupBeanX. No method here computes or
 * validates anything: each getter returns its field and each setter overwrites it. Relations
 * between fields, such as a _bak field matching its partner, hold only when callers set them.
 * Unset references read as null and unset primitives as 0, 0.0 or false.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Declares no constructor, so only the implicit public no-arg one exists. A fresh instance has
 * values null, every String null, every boolean false and every int 0. It overrides neither equals
 * nor hashCode, so two instances with the same field values are unequal and act as different keys
 * in a HashMap or HashSet.
 */
public class AutoDinner {

    /**
     * errmsg is an int and errorCode a String, and the two are independent. An errmsg that was
     * never set reads as 0, the same as one set to 0, so 0 alone cannot show whether it was
     * supplied.
     */
    private int errmsg;
    private String errorCode;
    /**
     * succeed and succeeMsg are separate booleans with separate setters, so setting one leaves the
     * other unchanged. Both start false, so an instance nobody filled in reads as not succeeded on
     * both.
     */
    private boolean succeed;
    private boolean succeeMsg;
    /**
     * msgTime is kept as text and never parsed here, so no format is enforced. Sorting by it
     * orders characters, not times, unless a caller parses it first.
     */
    private String msgTime;
    /**
     * result and orderInfo are opaque Strings to this class. Any structure in their text must be
     * decoded by the caller, and both are null until set.
     */
    private String result;
    private String orderInfo;
    private String software_versionid;
    /**
     * is_firstlogin, is_SalesclerkLogin and show_store_cashmoney are primitive booleans, so they
     * cannot express an unknown state: an unset flag and a flag set to false look the same.
     */
    private boolean is_firstlogin;
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * sp_salesclerkid and sv_d_user_id are ints, while user_id and order_operator are Strings.
     * Comparing an id from one group with the other needs a conversion such as Integer.parseInt,
     * which throws NumberFormatException on non-digit text.
     */
    private int sp_salesclerkid;
    private String lpayorderid;
    private String approve;
    private String user_id;
    private boolean show_store_cashmoney;
    /**
     * This order_number and ValuesBean's order_number are separate fields. Setting one does not
     * update the other, so a caller that needs them equal must set both.
     */
    private String order_number;
    private String operatingPlatform;
    private String systemName;
    private String sv_app_version;
    private String sv_employee_name;
    /**
     * jwtcreated is a 32-bit int with a maximum of 2,147,483,647. A larger long must be cast
     * before setJwtcreated accepts it, and casting 3,000,000,000 that way silently wraps to
     * -1,294,967,296.
     */
    private int jwtcreated;
    private int sv_d_user_id;
    /**
     * values has no initializer, so getValues returns null until setValues runs. A caller looping
     * over it must check for null as well as for an empty list.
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

    /**
     * The doubled Is comes from the JavaBeans rule that a boolean getter is "is" plus the
     * capitalised name. The field is_firstlogin therefore yields isIs_firstlogin, and the property
     * name is is_firstlogin.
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

    /**
     * Named by the same is-prefix rule as isIs_firstlogin. JavaBeans introspection takes the
     * property name from this method name, so renaming the method, not the field, is what changes
     * the property.
     */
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

    public int getJwtcreated() {
        return jwtcreated;
    }

    public void setJwtcreated(int jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    public int getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(int sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * Returns the stored list object itself, not a copy. Adding or removing entries through the
     * returned list changes this AutoDinner's contents directly.
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later changes the caller makes
     * to that list show through getValues. Passing null returns the field to its unset state.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Static nested, so it needs no AutoDinner instance and is created as new
     * AutoDinner.ValuesBean() through its implicit no-arg constructor. Most fields are declared in
     * the block at the top. sv_order_actual_money, the four coupon fields, sv_shipping_methods,
     * sv_without_list_id_offied and everyday_serialnumber are declared further down, between
     * methods. Java scopes a field over the whole class body, so the getters above those
     * declarations compile and behave the same.
     */
    public static class ValuesBean {

        /**
         * user_id, order_id and order_number start null. They are not linked to AutoDinner's own
         * user_id and order_number, so a ValuesBean detached from its parent carries only these
         * values.
         */
        private String user_id;
        private String order_id;
        private String order_number;
        private String type;
        private String authcode;
        private int sv_shop_user_id;
        /**
         * payMoney and the other amounts here are binary doubles, which hold most decimal
         * fractions only approximately. For example, 0.1 + 0.2 evaluates to 0.30000000000000004,
         * so callers summing or comparing amounts need to round or use BigDecimal.
         */
        private double payMoney;
        private String sv_remarks;
        private boolean sv_isthepen;
        private String sv_mr_name;
        private int givingtype;
        /**
         * deserved is an int while deserved_cash and deserved_amount are doubles. A fractional
         * value passed in through a cast is truncated toward zero: (int) 2.9 stores 2 and (int)
         * -2.9 stores -2.
         */
        private int deserved;
        private double deserved_cash;
        private String sv_recommended_peopleid;
        /**
         * free_change, sv_give_change and order_change are three independent doubles; no setter
         * here derives one from another.
         */
        private double free_change;
        private double sv_member_discount;
        private double sv_member_total_money;
        private double sv_order_total_money;
        /**
         * sv_product_num is a double and can hold a fractional quantity such as 1.5. sv_person_num
         * below is an int and holds whole numbers only.
         */
        private double sv_product_num;
        private double sv_give_change;
        private String sv_table_id;
        private String sv_catering_grade;
        private double sv_coupon_amount;
        private double sv_coupon_discount;
        private int sv_person_num;
        private double sv_o_profitamount;
        private int sv_record_id;
        private int sv_order_source;
        /**
         * recipient_address, recipient_name, recipient_phone and real_recipient_phone are
         * independent Strings. Setting recipient_phone leaves real_recipient_phone unchanged, so
         * the two may differ or either may stay null.
         */
        private String recipient_address;
        private String recipient_name;
        private String recipient_phone;
        private String real_recipient_phone;
        private double shipping_fee;
        private int sv_order_type;
        private boolean sv_hasinvoiced;
        private String sv_invoicetitle;
        private String sv_taxpayerid;
        /**
         * pay_orderid, pay_tradeno and pay_selOrderno are Strings, so identifiers with leading
         * zeros or letters keep their exact text. None of them is checked or linked to order_id.
         */
        private String pay_orderid;
        private String pay_tradeno;
        private String pay_selOrderno;
        private boolean sv_isbook;
        private String sv_deliverTime;
        /**
         * sv_online_pay_status, sv_order_type and sv_order_source are plain ints with no enum or
         * range check. Any int, including a negative one, is stored as given, and an unset one
         * reads as 0.
         */
        private int sv_online_pay_status;
        private double deserved_amount;
        private String product_percentagelist;
        /**
         * Each _bak field from here down is ordinary storage with its own setter. Nothing copies
         * order_receivable into order_receivable_bak or restores one from the other, so after
         * setOrder_receivable(50.0) the backup still holds its old value, 0.0 if never set.
         * deserved_bak is an int and deserved_cash_bak a double, matching the types of deserved
         * and deserved_cash.
         */
        private double order_receivable_bak;
        private double order_money_bak;
        private double order_money2_bak;
        private double order_change_bak;
        private int deserved_bak;
        private double free_change_bak;
        private double order_credit_bak;
        private double sv_product_num_bak;
        private double sv_give_change_bak;
        private double sv_o_profitamount_bak;
        private double sv_taste_total_money_bak;
        private double deserved_cash_bak;
        /**
         * The five sv_deliver_ fields are free-form Strings stored without checks.
         * sv_deliver_sendertel, like the recipient phones, keeps whatever text it is given.
         */
        private String sv_deliver_company;
        private String sv_deliver_orderno;
        private String sv_deliver_remark;
        private String sv_deliver_sender;
        private String sv_deliver_sendertel;
        private int sv_assembledetail_w_list_id;
        private int sv_product_type;
        private boolean sv_combo_item;
        /**
         * id, product_id and the other int ids here default to 0 and accept any int, so 0 cannot
         * tell a missing id from a real id whose value is 0.
         */
        private int id;
        private String wt_nober;
        private int product_id;
        private String sv_combination_mastcode;
        private String product_name;
        /**
         * product_num and product_num_bak are independent doubles. Changing product_num through
         * its setter leaves product_num_bak as it was.
         */
        private double product_num;
        private double product_num_bak;
        /**
         * product_total is stored, not computed: setProduct_unitprice and setProduct_num leave it
         * untouched. With product_unitprice 12.5 and product_num 2, it reads 25.0 only if a caller
         * also sets 25.0.
         */
        private double product_unitprice;
        /**
         * product_discount, product_discount_new and product_orig_discount are three separate
         * doubles, and none is derived from another here. None is range-checked either, so values
         * such as 1.5 or -0.2 are stored as given.
         */
        private double product_discount;
        private double product_discount_new;
        private double product_orig_discount;
        private double product_total;
        private String product_nober;
        /**
         * order_jifen, order_stutia and product_type are ints stored as given; product_pleased
         * between them is a double and can hold fractions.
         */
        private int order_jifen;
        private int order_stutia;
        private double product_pleased;
        private int product_type;
        /**
         * discounttype is a String rather than a number or enum. Matching it means a
         * case-sensitive text comparison with equals, and it is null until set.
         */
        private String discounttype;
        private double product_price;
        /**
         * sv_order_product_data_type, sv_product_print_status and sv_return_status are plain ints.
         * This class defines no constants for their values and accepts any int.
         */
        private int sv_order_product_data_type;
        private int sv_product_print_status;
        private int sv_return_status;
        private double sv_product_old_num;
        private double product_total_bak;
        private String attributedetail_id;
        private String sv_modified_by;
        /**
         * sv_pricing_method is an int with no range check; 0 is both its default and a storable
         * value.
         */
        private int sv_pricing_method;
        private String sv_mp_id;
        private String sv_mpd_id;
        private String percentagelist;
        private boolean sv_is_packing;
        private int producttype_id;
        private String sv_p_name;
        private int productcategory_id;
        /**
         * sv_p_unitprice, sv_p_originalprice, sv_distributionprice, sv_purchaseprice and
         * sv_p_storage are doubles. sv_p_discount, sv_p_mindiscount, sv_p_memberprice and
         * sv_p_minunitprice below are Strings.
         */
        private double sv_p_unitprice;
        private double sv_p_originalprice;
        private double sv_distributionprice;
        private double sv_purchaseprice;
        private double sv_p_storage;
        private String sv_p_specs;
        private String sv_p_adddate;
        private String sv_p_remark;
        private String sv_p_images;
        /**
         * These String fields need parsing before any arithmetic. Double.parseDouble("8.5") gives
         * 8.5, but it throws NumberFormatException for non-numeric text and NullPointerException
         * for null, which is the value of an unset field.
         */
        private String sv_p_discount;
        private String sv_p_mindiscount;
        /**
         * sv_p_memberprice is a String here but a double in PrlistBean. Copying it between the two
         * classes needs a parse in one direction and String.valueOf in the other;
         * sv_p_memberprice1 to 5 further down are doubles as well.
         */
        private String sv_p_memberprice;
        private int productsubcategory_id;
        private boolean sv_p_isonlypoint;
        /**
         * sv_p_status is an int, and sv_p_status_name further down is a separate String. Setting
         * one does not update the other.
         */
        private int sv_p_status;
        private String sv_p_unit;
        private String sv_pc_name;
        private String sv_p_minunitprice;
        private String sv_cheprod_datenum;
        private int sv_product_business_extend_id;
        private String order_running_id;
        /**
         * Because the boolean field is itself named isAntiSettlement, the JavaBeans is-prefix rule
         * gives it the accessors isIsAntiSettlement and setIsAntiSettlement.
         */
        private boolean isAntiSettlement;
        private String sv_sys_ordernumber;
        private double sv_p_profit;
        private double sv_p_profitamount;
        private String sv_creation_date;
        private int sv_created_by;
        private boolean availableIntegralSwitch;// 积分开关
        /**
         * integral, order_integral and order_aintegral are ints, so fractions cannot be stored. No
         * code here derives order_aintegral: after setOrder_integral(120) and setIntegral(20), it
         * still reads 0, or its earlier value, until a caller sets it, for example to 100.
         */
        private int integral; // 使用积分
        private int order_integral;// 消费赠送
        private int order_aintegral;// 剩余积分=增送-用
        private boolean membershipGradeGroupingIsON;// 会员等级祖分
        /**
         * order_receivable and order_receivabley are independent doubles with separate setters;
         * nothing keeps them equal.
         */
        private double order_receivable;
        private double order_receivabley;
        private String order_datetime;
        /**
         * order_payment pairs with order_money, and order_payment2 with order_money2, only by
         * naming. All four have separate setters, so a caller that fills only the first pair
         * leaves order_payment2 null and order_money2 at 0.0.
         */
        private String order_payment;
        private String order_payment2;
        private String consumeusername;
        private String memberuserName;
        private String memberuserid;
        private double order_change;
        private double order_money;
        private double order_money2;
        private String order_operator;
        /**
         * user_cardno is a String, so a card number such as "00123" keeps its leading zeros, which
         * an int or long field would drop.
         */
        private String user_cardno;
        private double order_discount;
        private double order_discount_new;
        /**
         * order_state is an int accepted as given with no transition checks; any change needs only
         * a call to setOrder_state.
         */
        private int order_state;
        private boolean rankPromotionIsON;// 会员等级提升开关
        private boolean rankDemotion;// 会员等级降级开关
        /**
         * combination_type is a boolean, sv_is_combination an int and combination a String. They
         * are unrelated storage, so setting one leaves the others unchanged.
         */
        private boolean combination_type;
        private double sv_p_weight;
        private double sv_p_weight_bak;
        private String sv_remark;
        /**
         * spestotal, cateringtotal and tastetotal are ints, so a fractional amount must be
         * converted, and truncated or rounded, before it is stored.
         */
        private int spestotal;
        private int cateringtotal;
        private int tastetotal;
        private String sv_product_integral;
        private boolean sv_product_main;
        /**
         * sv_printer_id is an int, while sv_printer_ip and sv_printer_port below are Strings. A
         * port held as text such as "8080" must be parsed before use as a number, and no range
         * check is applied here.
         */
        private int sv_printer_id;
        private double sv_packing_charges;
        private int sv_parent_id;
        private String sv_commissionemployes;
        private String sv_p_commissionratio;
        private String sv_p_commissiontype;
        private String sv_p_isn;
        private String sv_p_artno;
        private String sv_mnemonic_code;
        private double sv_p_total_weight;
        private String sv_modification_date;
        /**
         * setup is null until setSetup runs. On an instance where it was never set, a chained read
         * such as getSetup().isIs_cashierhide() throws NullPointerException.
         */
        private SetupBean setup;
        private String deleteRelation_id;
        /**
         * customFieldList and the other fields here named with List or _list are Strings, not
         * java.util.List; prlist is the only real List in ValuesBean. Any entries these Strings
         * describe must be parsed by the caller.
         */
        private String customFieldList;
        private String productMoreSpecs;
        /**
         * sv_is_morespecs is a boolean and productMoreSpecs a String; setting the flag neither
         * fills nor clears the String.
         */
        private boolean sv_is_morespecs;
        private String sv_p_expirationdate;
        private String productCustomdDetailList;
        private String storeStockProductDetailList;
        private String sv_psc_name;
        private String sv_pt_name;
        private String sv_cheprod_datetime;
        private String sv_cheprod_operator;
        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        private String sv_move_p_name;
        private double sv_move_p_unitprice;
        private double sv_move_freight;
        private String sv_move_p_details;
        /**
         * prlist holds PrlistBean entries and starts null. A null check is needed before iterating
         * it, as well as an empty check.
         */
        private List<PrlistBean> prlist;
        private boolean sv_is_active;
        private String kitchenPrinter;
        private int sv_without_product_id;
        private double sv_product_tasteprice;
        /**
         * productTasteList, stringProductTasteList and productTasteJson are three separate
         * Strings. Setting one does not rebuild the others, so they can disagree.
         */
        private String productTasteList;
        private String stringProductTasteList;
        private String productTasteJson;
        private String cateringChargingJson;
        private int sv_without_list_id;
        private double sv_taste_total_money;
        private String sv_taste_money_detail;
        private int sv_order_list_id;
        /**
         * productTasteTotalMoney, productChargingTotalMoney, productPackTotalMoney and
         * productSpecTotalMoney are four independent doubles. This class does not add any of them
         * into product_total or sv_taste_total_money.
         */
        private double productTasteTotalMoney;
        private double productChargingTotalMoney;
        private double productPackTotalMoney;
        private double productSpecTotalMoney;

        private boolean whetherAsCatering;
        private double sv_packing_unitprice;
        /**
         * sv_product_is_package and sv_product_is_package_main are separate booleans, and
         * sv_product_package_id is an int. Nothing requires a main entry to also be a package
         * entry, or the id to be non-zero when either flag is set.
         */
        private boolean sv_product_is_give;
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private int sv_product_package_id;
        private String sv_product_packageInfo_json;
        private String packageProductList;
        private String sv_printer_ip;
        private String sv_printer_port;
        private int operateType;
        /**
         * notClearTable defaults to false, so an instance on which it was never set reads the same
         * as one explicitly set to false.
         */
        private boolean notClearTable;
        private boolean sv_shop_cart_is_active;
        private int sv_shop_cart_state;
        private boolean sv_is_cross_food;
        private String sv_product_brand;
        private int sv_is_combination;
        private String combination;
        private String combination_new;
        private String more_barcode;
        /**
         * sv_is_rouse is an int even though its name contains is. Its accessors are therefore
         * getSv_is_rouse and setSv_is_rouse rather than an is-getter, and it can hold values other
         * than 0 and 1.
         */
        private int sv_is_rouse;
        /**
         * sv_select_count and sv_select_remaining are doubles with separate setters. Nothing here
         * subtracts one from the other or stops either from going below zero.
         */
        private double sv_select_count;
        private String sv_select_date;
        private double sv_select_remaining;
        private boolean sv_is_select;
        private int sv_product_extend_id;
        private String sv_product_attr_data;
        private String sv_qr_code_image_path;
        private String sv_syn_userids;
        private String user_name;
        private String sv_created_date;
        private String sv_modify_date;
        private String sv_modify_by;
        private String sv_dis_startdate;
        private String sv_dis_enddate;

        private String order_operator_name;
        private String sv_product_sales_type;
        private String sv_uit_cache_name;
        /**
         * sv_versionid is an int, unlike AutoDinner's software_versionid and sv_app_version, which
         * are Strings; none of the three is linked to the others.
         */
        private int sv_versionid;
        private String sv_us_name;
        private int sv_new_Cateringtastetype;
        private String sv_without_product_ids;

        /**
         * sv_taste_single_money and sv_original_product_price are independent doubles. Changing
         * product_price does not touch sv_original_product_price.
         */
        private double sv_taste_single_money;
        private double sv_original_product_price;

        private double product_single_untprice;
        private String sv_activity_depict;
        private String sv_newspec_money;
        private String sv_iemi_no_used;
        private String userecord_id;
        /**
         * sv_product_unitprice and sv_product_total_money are separate from product_unitprice and
         * product_total above. Each pair has its own setters, and nothing keeps the pairs in step.
         */
        private double sv_product_unitprice;
        private double sv_product_total_money;
        private String sv_order_guid;
        private String sv_serialnumber;

        /**
         * product_activity_price is a double while sv_newspec_money above is a String; neither is
         * derived from the other.
         */
        private double product_activity_price;
        private String mp_list;
        private String sv_p_barcode;
        /**
         * sv_activity_type and sv_spec_masterid are ints, but sv_master_spec is a String.
         * Comparing sv_master_spec with the numeric sv_spec_masterid needs a conversion.
         */
        private int sv_activity_type;
        private int sv_spec_masterid;
        private String sv_master_spec;//母规格ID
        private boolean sv_spec_ischild;//是否为子品

        private String sv_master_validspec;//母规格有效范围
        private String sv_cur_spec;
        private double sv_product_cost_pricea;
        private boolean sv_is_newspec;//新母规格

        private String materialProductList; //材料商品列表
        /**
         * imeis, sv_has_iemino, sv_iemi_no and sv_is_imeigood are independent. For example,
         * setting sv_iemi_no does not set sv_has_iemino to true.
         */
        private String imeis;
        private String sv_groupjson;  //组合商品返回json
        private boolean sv_has_iemino;
        private String sv_iemi_no;
        private boolean sv_is_imeigood;
        private boolean is_Share;//是否分享得积分
        private String sv_productionplace;
        private int sv_guaranteeperiod;
        private String sv_p_status_name;
        private int sv_move_sort;
        /**
         * The five sv_p_memberprice fields and the five sv_p_tradeprice fields are numbered slots
         * 1 to 5, not arrays. Choosing one by a runtime number needs a switch over the getters,
         * and there is no slot 0 or 6.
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
         * sv_last_purchaseprice, sv_initial_stock and sv_product_cost_pricea are doubles with no
         * link to sv_purchaseprice above.
         */
        private double sv_last_purchaseprice;
        private double sv_initial_stock;
        /**
         * sv_operator_id and sv_operator_name are Strings set independently of order_operator and
         * order_operator_name.
         */
        private String sv_operator_id;
        private String sv_operator_name;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSv_without_product_ids() {
            return sv_without_product_ids;
        }

        public void setSv_without_product_ids(String sv_without_product_ids) {
            this.sv_without_product_ids = sv_without_product_ids;
        }

        /**
         * Reads sv_order_actual_money, which is declared further down among the coupon fields. The
         * later declaration is legal because a field's scope covers the whole class body.
         */
        public double getSv_order_actual_money() {
            return sv_order_actual_money;
        }

        public void setSv_order_actual_money(double sv_order_actual_money) {
            this.sv_order_actual_money = sv_order_actual_money;
        }

        /**
         * sv_coupon_type and sv_coupon_id are ints and sv_coupon_money a double. They are separate
         * from sv_coupon_amount and sv_coupon_discount in the upper block, and no setter here
         * links the two groups.
         */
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

        public String getSv_coupon_name() {
            return sv_coupon_name;
        }

        public void setSv_coupon_name(String sv_coupon_name) {
            this.sv_coupon_name = sv_coupon_name;
        }

        public int getSv_coupon_id() {
            return sv_coupon_id;
        }

        public void setSv_coupon_id(int sv_coupon_id) {
            this.sv_coupon_id = sv_coupon_id;
        }

        /**
         * Declared after their accessors. None of these fields has an initializer, so their
         * position does not affect construction: they start at 0.0, null, 0, 0.0 and 0.
         */
        private double sv_order_actual_money;
        private String sv_coupon_name;
        private int sv_coupon_type;
        private double sv_coupon_money;
        private int sv_coupon_id;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        /**
         * sv_shipping_methods is declared just after this setter; as an int it defaults to 0 and
         * accepts any value.
         */
        public int getSv_shipping_methods() {
            return sv_shipping_methods;
        }

        public void setSv_shipping_methods(int sv_shipping_methods) {
            this.sv_shipping_methods = sv_shipping_methods;
        }

        private int sv_shipping_methods;//配送方式


        public boolean isNotClearTable() {
            return notClearTable;
        }

        public void setNotClearTable(boolean notClearTable) {
            this.notClearTable = notClearTable;
        }

        /**
         * sv_without_list_id_offied is an int separate from sv_without_list_id. Each has its own
         * accessors, and nothing here keeps them in step.
         */
        public int getSv_without_list_id_offied() {
            return sv_without_list_id_offied;
        }

        public void setSv_without_list_id_offied(int sv_without_list_id_offied) {
            this.sv_without_list_id_offied = sv_without_list_id_offied;
        }

        private int sv_without_list_id_offied;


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
         * The doubled Is comes from the field being named isAntiSettlement. The JavaBeans property
         * defined by this pair is isAntiSettlement.
         */
        public boolean isIsAntiSettlement() {
            return isAntiSettlement;
        }

        public void setIsAntiSettlement(boolean isAntiSettlement) {
            this.isAntiSettlement = isAntiSettlement;
        }

        /**
         * Returns everyday_serialnumber, which is declared below this pair. It is a String
         * distinct from sv_serialnumber, and the two are not kept in step.
         */
        public String getEveryday_serialnumber() {
            return everyday_serialnumber;
        }

        public void setEveryday_serialnumber(String everyday_serialnumber) {
            this.everyday_serialnumber = everyday_serialnumber;
        }

        private String everyday_serialnumber;//单日流水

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

        public int getOrder_integral() {
            return order_integral;
        }

        public void setOrder_integral(int order_integral) {
            this.order_integral = order_integral;
        }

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

        public double getPayMoney() {
            return payMoney;
        }

        /**
         * Accepts any double, including negatives, NaN and infinities, since nothing here rejects
         * them. A NaN stored here turns any later sum that includes it into NaN.
         */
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

        public int getGivingtype() {
            return givingtype;
        }

        public void setGivingtype(int givingtype) {
            this.givingtype = givingtype;
        }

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

        /**
         * A negative fee is stored as given, because no lower bound is enforced anywhere in this
         * class.
         */
        public void setShipping_fee(double shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public int getSv_order_type() {
            return sv_order_type;
        }

        public void setSv_order_type(int sv_order_type) {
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

        public String getProduct_percentagelist() {
            return product_percentagelist;
        }

        public void setProduct_percentagelist(String product_percentagelist) {
            this.product_percentagelist = product_percentagelist;
        }

        public double getOrder_receivable_bak() {
            return order_receivable_bak;
        }

        /**
         * Writes only the backup and leaves order_receivable unchanged. Taking a snapshot means
         * calling this with getOrder_receivable() explicitly.
         */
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

        public int getSv_assembledetail_w_list_id() {
            return sv_assembledetail_w_list_id;
        }

        public void setSv_assembledetail_w_list_id(int sv_assembledetail_w_list_id) {
            this.sv_assembledetail_w_list_id = sv_assembledetail_w_list_id;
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

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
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

        /**
         * Recomputes nothing and does not update product_num_bak. Changing the quantity from 2 to
         * 3 at a unit price of 12.5 leaves product_total at 25.0 until it is set to 37.5.
         */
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

        /**
         * Stores the total as given, even when it disagrees with product_unitprice times
         * product_num.
         */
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

        public int getSv_versionid() {
            return sv_versionid;
        }

        public void setSv_versionid(int sv_versionid) {
            this.sv_versionid = sv_versionid;
        }

        public int getSv_new_Cateringtastetype() {
            return sv_new_Cateringtastetype;
        }

        public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
            this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
        }

        public double getProduct_single_untprice() {
            return product_single_untprice;
        }

        public void setProduct_single_untprice(double product_single_untprice) {
            this.product_single_untprice = product_single_untprice;
        }

        public String getSv_mp_id() {
            return sv_mp_id;
        }

        public void setSv_mp_id(String sv_mp_id) {
            this.sv_mp_id = sv_mp_id;
        }

        public boolean isSv_is_newspec() {
            return sv_is_newspec;
        }

        public void setSv_is_newspec(boolean sv_is_newspec) {
            this.sv_is_newspec = sv_is_newspec;
        }

        public String getSv_mpd_id() {
            return sv_mpd_id;
        }

        public void setSv_mpd_id(String sv_mpd_id) {
            this.sv_mpd_id = sv_mpd_id;
        }

        public String getSv_product_sales_type() {
            return sv_product_sales_type;
        }

        public void setSv_product_sales_type(String sv_product_sales_type) {
            this.sv_product_sales_type = sv_product_sales_type;
        }

        public double getProduct_activity_price() {
            return product_activity_price;
        }

        public void setProduct_activity_price(double product_activity_price) {
            this.product_activity_price = product_activity_price;
        }

        public String getMp_list() {
            return mp_list;
        }

        public void setMp_list(String mp_list) {
            this.mp_list = mp_list;
        }

        public String getSv_activity_depict() {
            return sv_activity_depict;
        }

        public void setSv_activity_depict(String sv_activity_depict) {
            this.sv_activity_depict = sv_activity_depict;
        }

        public String getSv_newspec_money() {
            return sv_newspec_money;
        }

        public void setSv_newspec_money(String sv_newspec_money) {
            this.sv_newspec_money = sv_newspec_money;
        }

        public int getSv_activity_type() {
            return sv_activity_type;
        }

        public void setSv_activity_type(int sv_activity_type) {
            this.sv_activity_type = sv_activity_type;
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

        /**
         * Returns the String form, which is null when unset. The PrlistBean getter of the same
         * name returns a double that reads 0.0 when unset.
         */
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

        public String getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(String sv_product_integral) {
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
         * Returns the stored SetupBean itself, so calling a setter on the result changes this
         * ValuesBean's settings. Returns null if setSetup was never called.
         */
        public SetupBean getSetup() {
            return setup;
        }

        /**
         * Accepts only a SetupBean. A PrlistBean's SetupBeanX is a different type and cannot be
         * passed here, even though its fields match.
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

        public int getSv_guaranteeperiod() {
            return sv_guaranteeperiod;
        }

        public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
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

        /**
         * Returns the stored list, not a copy, so adding or removing PrlistBean entries through it
         * changes this ValuesBean directly.
         */
        public List<PrlistBean> getPrlist() {
            return prlist;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show here. Passing null
         * clears prlist back to its unset state.
         */
        public void setPrlist(List<PrlistBean> prlist) {
            this.prlist = prlist;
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
         * Holds six settings that default to false, 0 and 0.0. It is its own type, so it is not
         * assignable to PrlistBean's SetupBeanX even though both declare the same six fields with
         * the same types. Moving settings between them means copying each field one by one.
         */
        public static class SetupBean {

            private boolean is_no_wholediscount;
            private boolean is_cashierhide;
            private boolean is_material_product;
            /**
             * project_config_type is an int and project_config_value a double, set separately.
             * Nothing here checks that a value fits its type.
             */
            private int project_config_type;
            private double project_config_value;
            private boolean sv_is_monthly_performance;

            /**
             * The is_ field prefix combined with the JavaBeans is-getter rule yields names like
             * isIs_no_wholediscount. All three is_ flags default to false.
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

            public double getProject_config_value() {
                return project_config_value;
            }

            public void setProject_config_value(double project_config_value) {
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
         * Static nested inside ValuesBean and created as new AutoDinner.ValuesBean.PrlistBean().
         * It repeats many ValuesBean product fields under the same names, but as separate storage,
         * and it has none of the order-level money fields such as order_receivable or order_money.
         * It declares no java.util.List field, so the nesting ends at this level.
         */
        public static class PrlistBean {

            private String user_id;
            private String order_id;
            private String order_number;
            /**
             * order_datetime here is set independently of the enclosing ValuesBean's field of the
             * same name. As a static nested class with no outer reference, a PrlistBean reads
             * nothing from the ValuesBean that lists it.
             */
            private String order_datetime;
            private String type;
            private int id;
            private String wt_nober;
            private int product_id;
            private String sv_combination_mastcode;
            private String product_name;
            private double product_num;
            /**
             * product_num_bak is independent of product_num, as in ValuesBean: neither setter
             * touches the other field.
             */
            private double product_num_bak;
            private double product_unitprice;
            private double product_discount;
            private double product_discount_new;
            private double product_orig_discount;
            private double product_total;
            private String product_nober;
            private int order_jifen;
            private int order_stutia;
            private double product_pleased;
            private int product_type;
            private String discounttype;
            private int sv_product_type;
            private boolean sv_combo_item;
            private String sv_commissionemployes;
            private double sv_p_weight;
            private double sv_p_weight_bak;
            private String sv_remark;
            private double sv_p_profit;
            private double sv_p_profitamount;
            private String sv_sys_ordernumber;
            private String sv_creation_date;
            private int sv_created_by;
            private boolean sv_is_active;
            private int sv_without_product_id;
            private double sv_product_tasteprice;
            private String productTasteList;
            private String stringProductTasteList;
            private String productTasteJson;
            private String cateringChargingJson;
            private int sv_without_list_id;
            private double sv_taste_total_money;
            private String sv_taste_money_detail;
            private int sv_order_list_id;
            private double productTasteTotalMoney;
            private double productChargingTotalMoney;
            private double productPackTotalMoney;
            private double productSpecTotalMoney;
            private boolean whetherAsCatering;
            private String kitchenPrinter;
            private boolean sv_is_packing;
            private double sv_packing_unitprice;
            private boolean sv_product_is_give;
            private boolean sv_product_is_package;
            private boolean sv_product_is_package_main;
            private int sv_product_package_id;
            private String sv_product_packageInfo_json;
            private String packageProductList;
            private String sv_printer_ip;
            private String sv_printer_port;
            private int operateType;
            private double sv_taste_single_money;
            private double sv_original_product_price;
            private double product_price;
            private int sv_order_product_data_type;
            private int sv_product_print_status;
            private int sv_return_status;
            private String sv_catering_grade;
            private String sv_iemi_no_used;
            private String sv_order_guid;
            private String sv_serialnumber;
            private String sv_uit_cache_name;
            private int sv_versionid;
            private int sv_new_Cateringtastetype;
            private double product_single_untprice;
            private String sv_mp_id;
            private String sv_mpd_id;
            private String sv_product_sales_type;
            private double product_activity_price;
            private String mp_list;
            private String sv_activity_depict;
            private String sv_newspec_money;
            private int sv_activity_type;
            private boolean sv_shop_cart_is_active;
            private int sv_shop_cart_state;
            private int sv_shop_user_id;
            /**
             * sv_product_unitprice and sv_product_total_money are stored separately from
             * product_unitprice and product_total, so changing either pair leaves the other
             * unchanged.
             */
            private double sv_product_unitprice;
            private double sv_product_total_money;
            private boolean sv_is_cross_food;
            private String sv_product_brand;
            private int sv_is_combination;
            private String combination;
            private int sv_is_rouse;
            private double sv_select_count;
            private String sv_select_date;
            private double sv_select_remaining;
            private boolean sv_is_select;
            private int sv_product_extend_id;
            private String sv_qr_code_image_path;
            private String sv_product_attr_data;
            private String more_barcode;
            private String sv_p_barcode;
            private int producttype_id;
            private String sv_p_name;
            private int productcategory_id;
            private double sv_p_unitprice;
            private double sv_p_originalprice;
            private double sv_distributionprice;
            private double sv_purchaseprice;
            private double sv_p_storage;
            private String sv_p_specs;
            private String sv_p_adddate;
            private String sv_p_remark;
            private String sv_p_images;
            private String userecord_id;
            private String sv_p_discount;
            private String sv_us_name;
            private String consumeusername;
            private String memberuserid;
            private String memberuserName;
            private int productsubcategory_id;
            private boolean sv_p_isonlypoint;
            private int sv_p_status;
            private String sv_p_unit;
            private String sv_pc_name;
            private String sv_p_minunitprice;
            private String sv_p_mindiscount;
            /**
             * sv_p_memberprice is a double here, unlike ValuesBean's String field of the same
             * name; when unset it reads 0.0.
             */
            private double sv_p_memberprice;
            private String sv_cheprod_datenum;
            private String sv_cheprod_datetime;
            private String sv_cheprod_operator;
            private boolean sv_whether_show;
            private boolean sv_is_recommend;
            private String sv_move_p_name;
            private double sv_move_p_unitprice;
            private double sv_move_freight;
            private String sv_move_p_details;
            private String sv_pt_name;
            private String sv_psc_name;
            private String sv_p_expirationdate;
            private String customFieldList;
            private String attributedetail_id;
            private String productMoreSpecs;
            private boolean sv_is_morespecs;
            private String deleteRelation_id;
            private String productCustomdDetailList;
            private String sv_modification_date;
            private String sv_modified_by;
            private double sv_p_total_weight;
            private int sv_pricing_method;
            private String sv_mnemonic_code;
            private String sv_p_artno;
            private String sv_p_isn;
            private String sv_p_commissionratio;
            private String sv_p_commissiontype;
            private int sv_parent_id;
            private double sv_packing_charges;
            private int sv_printer_id;
            private boolean sv_product_main;
            private String sv_product_integral;
            private int tastetotal;
            private int cateringtotal;
            private int spestotal;
            private boolean combination_type;
            private boolean sv_has_iemino;
            private String sv_iemi_no;
            private boolean sv_is_imeigood;
            private String imeis;
            private String sv_groupjson;
            private int sv_spec_masterid;
            private String sv_master_spec;
            private boolean sv_spec_ischild;
            private boolean sv_is_newspec;
            private String sv_master_validspec;
            private String sv_cur_spec;
            private String combination_new;
            private String storeStockProductDetailList;
            private String percentagelist;
            private boolean is_Share;
            private String sv_productionplace;
            private int sv_guaranteeperiod;
            private String sv_p_status_name;
            private int sv_move_sort;
            private int sv_product_business_extend_id;
            private String user_name;
            private String sv_created_date;
            private String sv_modify_date;
            private String sv_modify_by;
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
            private String sv_operator_id;
            private String sv_operator_name;
            private String sv_dis_startdate;
            private String sv_dis_enddate;
            /**
             * sv_product_old_num and product_total_bak sit near the end of the field list. Like
             * every field here they have no initializer and start at 0.0.
             */
            private double sv_product_old_num;
            private double product_total_bak;
            /**
             * setup is a SetupBeanX, not a SetupBean, and starts null, so getSetup() must be
             * null-checked before its settings are read.
             */
            private SetupBeanX setup;
            private String sv_syn_userids;
            /**
             * materialProductList, like the other fields here named with List or _list, is a
             * String. Its contents are not parsed by this class, and it is null until set.
             */
            private String materialProductList;

            public double getSv_packing_unitprice() {
                return sv_packing_unitprice;
            }

            public void setSv_packing_unitprice(double sv_packing_unitprice) {
                this.sv_packing_unitprice = sv_packing_unitprice;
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

            public double getProduct_num_bak() {
                return product_num_bak;
            }

            public void setProduct_num_bak(double product_num_bak) {
                this.product_num_bak = product_num_bak;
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

            public boolean isSv_shop_cart_is_active() {
                return sv_shop_cart_is_active;
            }

            public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
                this.sv_shop_cart_is_active = sv_shop_cart_is_active;
            }

            public int getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(int sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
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

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_number() {
                return order_number;
            }

            public void setOrder_number(String order_number) {
                this.order_number = order_number;
            }

            public String getOrder_datetime() {
                return order_datetime;
            }

            public void setOrder_datetime(String order_datetime) {
                this.order_datetime = order_datetime;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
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

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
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

            /**
             * As in ValuesBean, this does not update product_total, product_num_bak or
             * product_total_bak; each of those keeps its previous value.
             */
            public void setProduct_num(double product_num) {
                this.product_num = product_num;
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

            public boolean isSv_product_is_give() {
                return sv_product_is_give;
            }

            public void setSv_product_is_give(boolean sv_product_is_give) {
                this.sv_product_is_give = sv_product_is_give;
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

            public String getSv_uit_cache_name() {
                return sv_uit_cache_name;
            }

            public void setSv_uit_cache_name(String sv_uit_cache_name) {
                this.sv_uit_cache_name = sv_uit_cache_name;
            }

            public int getSv_versionid() {
                return sv_versionid;
            }

            public void setSv_versionid(int sv_versionid) {
                this.sv_versionid = sv_versionid;
            }

            public int getSv_new_Cateringtastetype() {
                return sv_new_Cateringtastetype;
            }

            public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
                this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
            }

            public double getProduct_single_untprice() {
                return product_single_untprice;
            }

            public void setProduct_single_untprice(double product_single_untprice) {
                this.product_single_untprice = product_single_untprice;
            }

            public String getSv_mp_id() {
                return sv_mp_id;
            }

            public void setSv_mp_id(String sv_mp_id) {
                this.sv_mp_id = sv_mp_id;
            }

            public String getSv_mpd_id() {
                return sv_mpd_id;
            }

            public void setSv_mpd_id(String sv_mpd_id) {
                this.sv_mpd_id = sv_mpd_id;
            }

            public String getSv_product_sales_type() {
                return sv_product_sales_type;
            }

            public void setSv_product_sales_type(String sv_product_sales_type) {
                this.sv_product_sales_type = sv_product_sales_type;
            }

            public double getProduct_activity_price() {
                return product_activity_price;
            }

            public void setProduct_activity_price(double product_activity_price) {
                this.product_activity_price = product_activity_price;
            }

            public String getMp_list() {
                return mp_list;
            }

            public void setMp_list(String mp_list) {
                this.mp_list = mp_list;
            }

            public String getSv_activity_depict() {
                return sv_activity_depict;
            }

            public void setSv_activity_depict(String sv_activity_depict) {
                this.sv_activity_depict = sv_activity_depict;
            }

            public String getSv_newspec_money() {
                return sv_newspec_money;
            }

            public void setSv_newspec_money(String sv_newspec_money) {
                this.sv_newspec_money = sv_newspec_money;
            }

            public int getSv_activity_type() {
                return sv_activity_type;
            }

            public void setSv_activity_type(int sv_activity_type) {
                this.sv_activity_type = sv_activity_type;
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

            public int getSv_is_rouse() {
                return sv_is_rouse;
            }

            public void setSv_is_rouse(int sv_is_rouse) {
                this.sv_is_rouse = sv_is_rouse;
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

            public String getUserecord_id() {
                return userecord_id;
            }

            public void setUserecord_id(String userecord_id) {
                this.userecord_id = userecord_id;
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

            /**
             * Returns a double, 0.0 when unset. Filling it from a ValuesBean, whose getter returns
             * a String, means parsing that String first and handling null and non-numeric text.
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

            public String getSv_product_integral() {
                return sv_product_integral;
            }

            public void setSv_product_integral(String sv_product_integral) {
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

            public int getSv_spec_masterid() {
                return sv_spec_masterid;
            }

            public void setSv_spec_masterid(int sv_spec_masterid) {
                this.sv_spec_masterid = sv_spec_masterid;
            }

            public String getSv_master_spec() {
                return sv_master_spec;
            }

            public void setSv_master_spec(String sv_master_spec) {
                this.sv_master_spec = sv_master_spec;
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

            public String getSv_master_validspec() {
                return sv_master_validspec;
            }

            public void setSv_master_validspec(String sv_master_validspec) {
                this.sv_master_validspec = sv_master_validspec;
            }

            public String getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(String sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * Returns the stored SetupBeanX itself, so changes made through it alter this
             * PrlistBean. Returns null when setSetup was never called.
             */
            public SetupBeanX getSetup() {
                return setup;
            }

            /**
             * Accepts only a SetupBeanX; the SetupBean held by a ValuesBean is a different type
             * and cannot be passed here.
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

            public int getSv_guaranteeperiod() {
                return sv_guaranteeperiod;
            }

            public void setSv_guaranteeperiod(int sv_guaranteeperiod) {
                this.sv_guaranteeperiod = sv_guaranteeperiod;
            }

            public String getSv_p_status_name() {
                return sv_p_status_name;
            }

            public void setSv_p_status_name(String sv_p_status_name) {
                this.sv_p_status_name = sv_p_status_name;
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

            public double getSv_product_old_num() {
                return sv_product_old_num;
            }

            public void setSv_product_old_num(double sv_product_old_num) {
                this.sv_product_old_num = sv_product_old_num;
            }

            public double getProduct_total_bak() {
                return product_total_bak;
            }

            public void setProduct_total_bak(double product_total_bak) {
                this.product_total_bak = product_total_bak;
            }

            public String getSv_syn_userids() {
                return sv_syn_userids;
            }

            public void setSv_syn_userids(String sv_syn_userids) {
                this.sv_syn_userids = sv_syn_userids;
            }

            public String getMaterialProductList() {
                return materialProductList;
            }

            public void setMaterialProductList(String materialProductList) {
                this.materialProductList = materialProductList;
            }

            /**
             * Declares the same six settings as SetupBean, but as a separate class nested in
             * PrlistBean. A value set on one is never visible through the other, and neither type
             * can stand in for the other.
             */
            public static class SetupBeanX {

                private boolean is_no_wholediscount;
                private boolean is_cashierhide;
                private boolean is_material_product;
                /**
                 * Uses the same int and double split as SetupBean: project_config_type and
                 * project_config_value have separate setters and no check ties them together.
                 */
                private int project_config_type;
                private double project_config_value;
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

                public double getProject_config_value() {
                    return project_config_value;
                }

                public void setProject_config_value(double project_config_value) {
                    this.project_config_value = project_config_value;
                }

                public boolean isSv_is_monthly_performance() {
                    return sv_is_monthly_performance;
                }

                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }
        }
    }
}
