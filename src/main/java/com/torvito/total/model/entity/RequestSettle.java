/*
 * Holds the data for a settlement request and performs no processing of its own. The outer object
 * has fields named for the order, its payments, its members, its delivery and a single product. It
 * also holds a list of PrlistBean line entries. Each PrlistBean carries its own list of
 * product_percentage records and its own list of ProductTasteListBean records. Apart from
 * MutiUnitInfo.toString, every method only reads or writes one field, so the caller must fill in
 * all totals, discounts and flags. Fields that are never set keep the Java defaults: zero, false
 * or null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable but declares no serialVersionUID, so the JVM computes one from the
 * class's members. Adding, removing or retyping a field changes that value, and bytes written with
 * the earlier shape then fail to deserialize. Every declared field type is a primitive, a String,
 * a List or a nested Serializable class. Default serialization therefore works only if the
 * concrete List objects given to the setters are serializable too.
 */
public class RequestSettle implements Serializable {

    private String attributedetail_id;
    /**
     * This flag, rankDemotion, rankPromotionIsON and MembershipGradeGroupingIsON are plain
     * booleans that start as false. They change only through their setters, and no method here
     * reads them to make a decision. Their effect depends entirely on the code that receives this
     * object.
     */
    private boolean availableIntegralSwitch;
    /**
     * Kept as an int, so a total worked out in double must be converted by the caller. A cast
     * drops the fraction: (int) 18.75 gives 18. PrlistBean has its own int cateringtotal, and
     * nothing here copies one into the other.
     */
    private int cateringtotal;
    private String combination;
    private String consumeusername;
    private String deleteRelation_id;
    /**
     * deserved (an int) and deserved_cash (a double) are stored separately. setDeserved and
     * setDeserved_cash each write only their own field. A caller that relies on both must set
     * both.
     */
    private int deserved;
    private double deserved_cash;
    /**
     * Stored as text here but as an int in PrlistBean. Moving a value between the two needs an
     * explicit conversion such as Integer.parseInt, which throws NumberFormatException for null,
     * empty or non-numeric text.
     */
    private String discounttype;
    private String everyday_serialnumber;
    /**
     * One of three separate change amounts, together with order_change and sv_give_change. Each
     * has its own setter and none is derived from another, so keeping them consistent is the
     * caller's job.
     */
    private double free_change;
    /**
     * An int id for the outer object. PrlistBean declares its own int id, and the two are
     * unrelated as far as this code goes.
     */
    private int id;
    private int integral;
    /**
     * The accessors are isIsBarCode and setIsBarCode, so JavaBeans introspection reports the
     * property as isBarCode, the same as the field name. PrlistBean's field of the same name has a
     * second accessor pair that exposes it as barCode.
     */
    private boolean isBarCode;
    private boolean iscalculate;
    private String memberuserName;
    private String memberuserid;
    private String more_barcode;
    private boolean new_add;
    /**
     * old_product_total and old_product_unitprice sit beside product_total and product_unitprice
     * but are independent of them. Setting one of the current values leaves the old ones
     * unchanged, and the reverse is also true.
     */
    private int old_product_total;
    private int old_product_unitprice;
    private int order_jifen;
    private int order_stutia;
    private double product_discount;
    private double product_discount_new;
    /**
     * An int here, while PrlistBean and ProductTasteListBean store product_id as a long. A line
     * entry's id above 2147483647 fits there but cannot be stored here without overflow when cast.
     */
    private int product_id;
    private String product_name;
    private String product_nober;
    /**
     * A double, so fractional quantities such as 1.5 can be stored. sv_product_old_num is an int,
     * so an old quantity of 1.5 would be truncated to 1 by a cast.
     */
    private double product_num;
    private int product_orig_discount;
    private double product_pleased;
    /**
     * An int here but a double in PrlistBean. Copying a line's product_price of 9.9 into this
     * field needs a cast, which gives 9.
     */
    private int product_price;
    /**
     * product_total and its sibling product_total_bak are separate ints. No setter here copies one
     * into the other. PrlistBean keeps product_total as a double.
     */
    private int product_total;
    private int product_total_bak;
    private int product_type;
    private int product_unitprice;
    /**
     * Held as an int here and as a String in PrlistBean, so moving a value between them needs
     * String.valueOf in one direction and a parse in the other.
     */
    private int productcategory_id;
    private int productsubcategory_id;
    private int producttype_id;
    private boolean rankDemotion;
    private boolean rankPromotionIsON;
    private int spestotal;
    private String sv_catering_grade;
    private String sv_cheprod_datenum;
    private String sv_cheprod_datetime;
    private String sv_cheprod_operator;
    private boolean sv_combo_item;
    private String sv_commissionemployes;
    private String sv_creation_date;
    private int sv_created_by;
    private String sv_deliver_company;
    private String sv_deliver_orderno;
    private String sv_deliver_sender;
    private String sv_deliver_sendertel;
    private double sv_discrepancy_money;
    private int sv_discrepancy_type;
    private boolean sv_is_active;
    private boolean sv_is_cross_food;
    private boolean sv_is_morespecs;
    private boolean sv_is_packing;
    private boolean sv_is_recommend;
    private int sv_is_rouse;
    private boolean sv_is_select;
    private boolean sv_isthepen;
    private double sv_member_discount;
    private double sv_member_total_money;
    private String sv_mnemonic_code;
    private String sv_modification_date;
    private String sv_modified_by;
    private int sv_move_freight;
    private String sv_move_p_details;
    private String sv_move_p_name;
    private int sv_move_p_unitprice;
    private String sv_mr_name;
    private int sv_new_Cateringtastetype;
    private int sv_o_profitamount;
    private int sv_order_list_id;
    private int sv_order_product_data_type;
    private int sv_order_source;
    private String sv_order_source_id;
    private double sv_order_total_money;
    private int sv_order_type;
    private int sv_original_product_price;
    private String sv_p_adddate;
    private String sv_p_artno;
    private String sv_p_barcode;
    private String sv_p_commissionratio;
    private String sv_p_commissiontype;
    /**
     * Discount, member price, minimum discount and minimum unit price are all stored as text. Any
     * arithmetic requires the caller to parse them, and nothing here checks that they contain
     * numbers.
     */
    private String sv_p_discount;
    private String sv_p_expirationdate;
    private String sv_p_images;
    private String sv_p_images2;
    private String sv_p_imagesList;
    private String sv_p_isn;
    private boolean sv_p_isonlypoint;
    private String sv_p_memberprice;
    private String sv_p_mindiscount;
    private String sv_p_minunitprice;
    private String sv_p_name;
    /**
     * The original price is a double while sv_p_unitprice is an int, so the two cannot be compared
     * or copied without a conversion. In PrlistBean both are doubles.
     */
    private double sv_p_originalprice;
    private int sv_p_profit;
    private int sv_p_profitamount;
    private String sv_p_remark;
    private String sv_p_specs;
    private int sv_p_status;
    private int sv_p_storage;
    private double sv_p_total_weight;
    private String sv_p_unit;
    /**
     * Kept as an int in the outer object but as a double in PrlistBean. A line value of 12.5
     * becomes 12 if it is cast into this field.
     */
    private int sv_p_unitprice;
    private double sv_p_weight;
    /**
     * Packing charges are a double, while sv_packing_unitprice is an int. Any total built from the
     * unit price is computed outside this class.
     */
    private double sv_packing_charges;
    private int sv_packing_unitprice;
    private int sv_parent_id;
    private String sv_pc_name;
    private int sv_person_num;
    private int sv_pricing_method;
    private int sv_printer_id;
    private String sv_printer_ip;
    private String sv_printer_port;
    /**
     * An opaque attribute string. Nothing in the class parses it, so its format is set entirely by
     * whoever writes and reads it.
     */
    private String sv_product_attr_data;
    private int sv_product_extend_id;
    /**
     * Stored as text even though other point-like fields such as integral and order_integral are
     * ints. Callers must parse it before doing any arithmetic.
     */
    private String sv_product_integral;
    private boolean sv_product_is_give;
    private boolean sv_product_is_package;
    private boolean sv_product_is_package_main;
    private boolean sv_product_main;
    /**
     * A second quantity field, separate from product_num. Both are doubles and neither setter
     * updates the other.
     */
    private double sv_product_num;
    private int sv_product_old_num;
    /**
     * Package information is held as a raw JSON string. This class never parses or validates it,
     * so malformed text is stored and returned unchanged.
     */
    private String sv_product_packageInfo_json;
    private int sv_product_package_id;
    private int sv_product_print_status;
    private int sv_product_tasteprice;
    private int sv_product_total_money;
    private int sv_product_type;
    private int sv_product_unitprice;
    private String sv_psc_name;
    private String sv_pt_name;
    private String sv_qr_code_image_path;
    private String sv_recommended_peopleid;
    /**
     * The only long among the outer object's own fields, so record ids above the int range fit
     * here. Any code that copies it into an int field overflows.
     */
    private long sv_record_id;
    /**
     * sv_remark and sv_remarks are two distinct String fields with separate accessors. A value
     * written to one is not visible through the other.
     */
    private String sv_remark;
    private String sv_remarks;
    private int sv_return_status;
    private int sv_select_count;
    private String sv_select_date;
    private int sv_select_remaining;
    private int sv_service_fee_type;
    private String sv_sys_ordernumber;
    /**
     * The table id is kept as text, so an empty string and null are different values here. Callers
     * must decide how to treat each.
     */
    private String sv_table_id;
    private boolean sv_whether_show;
    private int sv_without_product_id;
    private int tastetotal;
    private String user_cardno;
    private String user_id;
    private String wt_nober;
    /**
     * The field name starts with a capital letter. Tools that read field names directly see
     * CustomFieldList, while JavaBeans introspection of the accessors reports customFieldList.
     */
    private String CustomFieldList;
    private String productCustomdDetailList;
    private String sv_groupjson;
    private String combination_new;
    private String pay_tradeno;
    private String pay_selOrderno;
    /**
     * Accessed through isNotClearTable and setNotClearTable, so the bean property is
     * notClearTable. It defaults to false until set.
     */
    private boolean NotClearTable;
    /**
     * An int that sits alongside the String sv_without_list_id declared further down. The two are
     * unrelated fields with different types.
     */
    private int sv_without_list_id_offied;
    /**
     * Plain text, not a collection. It is independent of the prlist list, and nothing here keeps
     * the two in step.
     */
    private String ProductList;
    private String order_id;
    private String order_running_id;
    /**
     * The getter is named isIsAntiSettlement, so introspection reports the property as
     * isAntiSettlement. The capitalised field name is what appears to tools that read fields
     * directly.
     */
    private boolean IsAntiSettlement;
    private boolean MembershipGradeGroupingIsON;
    private String order_datetime;
    /**
     * order_receivable and order_receivabley are two separate doubles with their own accessors.
     * Neither is computed from the other here.
     */
    private double order_receivable;
    private double order_receivabley;
    /**
     * Two payment slots, order_payment with order_money and order_payment2 with order_money2. They
     * are linked only by their names, so changing a payment method should be accompanied by
     * updating its amount.
     */
    private String order_payment;
    private double order_money;
    private String order_payment2;
    private double order_money2;
    /**
     * A double set only through setOrder_change and never derived from order_money or
     * order_receivable within this class.
     */
    private double order_change;
    /**
     * Both point counts are ints, whereas sv_product_integral is text. Each count is set
     * independently.
     */
    private int order_integral;
    private int order_aintegral;
    private int givingtype;
    private String order_operator;
    /**
     * order_discount and order_discount_new are independent doubles. No setter derives one from
     * the other.
     */
    private double order_discount;
    private double order_discount_new;

    private double sv_give_change;
    private int order_state;
    /**
     * Stored as text. PrlistBean also has an order_number field, which must be filled separately
     * for each line.
     */
    private String order_number;
    /**
     * Kept as a plain String with ordinary accessors. Nothing here clears it after use.
     */
    private String authcode;
    /**
     * An int, so an amount that is only whole after rounding off must be converted before it is
     * set. For example, (int) Math.round(25.6) gives 26, while a plain cast of 25.6 gives 25.
     */
    private int payMoney;//抹零后金额
    private int sv_shop_user_id;

    /**
     * Both coupon values are doubles. Neither is subtracted from any total within this class.
     */
    private double sv_coupon_amount;//优惠券抵扣金额
    private double sv_coupon_discount;//优惠券折扣金额
    /**
     * An int, unlike most monetary doubles here. A freight amount with a fractional part must be
     * converted before setShipping_fee is called.
     */
    private int shipping_fee;//运费

    /**
     * Recipient name, phone and address are free text with no format checks. Each defaults to null
     * until set.
     */
    private String recipient_name;//订单收件人姓名
    private String recipient_phone;//订单收件人电话
    private String recipient_address;//订单收件人收货地址
    /**
     * Stored as an int rather than a boolean, so any value is accepted. Nothing here restricts it
     * to 0 or 1.
     */
    private int IsOffSettlement;//是否线下交易

    /**
     * A text payload, independent of both ProductList and prlist. The line entry has its own
     * PackageProductList String.
     */
    private String PackageProductList;//套餐提交
    /**
     * pay_orderid, pay_tradeno and pay_selOrderno are three separate text fields. None is copied
     * from another.
     */
    private String pay_orderid;//支付平台交易单号

    /**
     * Reads a field declared just below it. Java resolves fields across the whole class body, so
     * this ordering has no effect on behaviour.
     */
    public int getSv_source_type() {
        return sv_source_type;
    }

    public void setSv_source_type(int sv_source_type) {
        this.sv_source_type = sv_source_type;
    }

    /**
     * The code comment lists only 0 and 1, but the int accepts any value and defaults to 0. An
     * unset field therefore reads as the 0 case.
     */
    private int sv_source_type;//小码上审核单子 0 其他, 1  小码上

    public String getSv_biz_username() {
        return sv_biz_username;
    }

    public void setSv_biz_username(String sv_biz_username) {
        this.sv_biz_username = sv_biz_username;
    }

    /**
     * Merchant name as free text. It is declared after its accessors, which is legal for fields in
     * Java.
     */
    private String sv_biz_username;  //商户名称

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

    /**
     * With the getter named getIsOffSettlement, JavaBeans introspection reports the property as
     * isOffSettlement. The field itself starts with a capital letter.
     */
    public int getIsOffSettlement() {
        return IsOffSettlement;
    }

    /**
     * The parameter name differs from the field only in its first letter, so the bare assignment
     * reaches the field. Renaming the parameter to IsOffSettlement would turn this into a
     * self-assignment and leave the field unchanged.
     */
    public void setIsOffSettlement(int isOffSettlement) {
        IsOffSettlement = isOffSettlement;
    }

    public double getSv_discrepancy_money() {
        return sv_discrepancy_money;
    }

    public void setSv_discrepancy_money(double sv_discrepancy_money) {
        this.sv_discrepancy_money = sv_discrepancy_money;
    }

    public void setDeserved_cash(double deserved_cash) {
        this.deserved_cash = deserved_cash;
    }

    public double getDeserved_cash() {
        return deserved_cash;
    }

    public int getSv_discrepancy_type() {
        return sv_discrepancy_type;
    }

    public void setSv_discrepancy_type(int sv_discrepancy_type) {
        this.sv_discrepancy_type = sv_discrepancy_type;
    }

    public int getSv_new_Cateringtastetype() {
        return sv_new_Cateringtastetype;
    }

    public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
        this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
    }

    /**
     * Defaults to false. PrlistBean has a separate new_add flag for each line.
     */
    public boolean isNew_add() {
        return new_add;
    }

    public void setNew_add(boolean new_add) {
        this.new_add = new_add;
    }

    public int getSv_shipping_methods() {
        return sv_shipping_methods;
    }

    public void setSv_shipping_methods(int sv_shipping_methods) {
        this.sv_shipping_methods = sv_shipping_methods;
    }

    /**
     * The code comment lists 1, 2 and 3, but an unset int reads as 0, which is none of them.
     * Nothing here rejects other values either.
     */
    private int sv_shipping_methods;//配送方式  1: 商家配送, 2: 快递配送, 3: 上门自取

    public boolean isNotClearTable() {
        return NotClearTable;
    }

    /**
     * Assigns to the capitalised field without this., which works because the parameter's
     * lower-case first letter makes it a different name.
     */
    public void setNotClearTable(boolean notClearTable) {
        NotClearTable = notClearTable;
    }

    public int getSv_without_list_id_offied() {
        return sv_without_list_id_offied;
    }

    public void setSv_without_list_id_offied(int sv_without_list_id_offied) {
        this.sv_without_list_id_offied = sv_without_list_id_offied;
    }

    public String getProductList() {
        return ProductList;
    }

    /**
     * Same pattern as the other capitalised fields: the parameter productList differs in case from
     * ProductList, so the assignment reaches the field.
     */
    public void setProductList(String productList) {
        ProductList = productList;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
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

    public String getSv_order_source_id() {
        return sv_order_source_id;
    }

    public void setSv_order_source_id(String sv_order_source_id) {
        this.sv_order_source_id = sv_order_source_id;
    }

    /**
     * Named isIsAntiSettlement, so the boolean property is isAntiSettlement. It returns false
     * until setIsAntiSettlement(true) is called.
     */
    public boolean isIsAntiSettlement() {
        return IsAntiSettlement;
    }

    public void setIsAntiSettlement(boolean isAntiSettlement) {
        IsAntiSettlement = isAntiSettlement;
    }

    public String getEveryday_serialnumber() {
        return everyday_serialnumber;
    }

    public void setEveryday_serialnumber(String everyday_serialnumber) {
        this.everyday_serialnumber = everyday_serialnumber;
    }

    public boolean isMembershipGradeGroupingIsON() {
        return MembershipGradeGroupingIsON;
    }

    public void setMembershipGradeGroupingIsON(boolean membershipGradeGroupingIsON) {
        MembershipGradeGroupingIsON = membershipGradeGroupingIsON;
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

    /**
     * Returns the stored int directly. It is 0 until setPayMoney is called.
     */
    public int getPayMoney() {
        return payMoney;
    }

    /**
     * Accepts only an int, so callers with a double amount must round or cast first. Casting 99.99
     * stores 99.
     */
    public void setPayMoney(int payMoney) {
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

    public int getSv_o_profitamount() {
        return sv_o_profitamount;
    }

    public void setSv_o_profitamount(int sv_o_profitamount) {
        this.sv_o_profitamount = sv_o_profitamount;
    }

    /**
     * Returns a long. Assigning the result to an int without a check silently wraps values above
     * 2147483647.
     */
    public long getSv_record_id() {
        return sv_record_id;
    }

    public void setSv_record_id(long sv_record_id) {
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

    public int getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(int shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public int getSv_order_type() {
        return sv_order_type;
    }

    public void setSv_order_type(int sv_order_type) {
        this.sv_order_type = sv_order_type;
    }

    public boolean isIsBarCode() {
        return isBarCode;
    }

    public void setIsBarCode(boolean isBarCode) {
        this.isBarCode = isBarCode;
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

    public int getProduct_unitprice() {
        return product_unitprice;
    }

    public void setProduct_unitprice(int product_unitprice) {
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

    public int getProduct_orig_discount() {
        return product_orig_discount;
    }

    public void setProduct_orig_discount(int product_orig_discount) {
        this.product_orig_discount = product_orig_discount;
    }

    public int getProduct_total() {
        return product_total;
    }

    public void setProduct_total(int product_total) {
        this.product_total = product_total;
    }

    /**
     * Reads sv_spec_price, which is declared near the end of the outer class. It is an int in both
     * this class and PrlistBean.
     */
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

    public int getSv_product_tasteprice() {
        return sv_product_tasteprice;
    }

    public void setSv_product_tasteprice(int sv_product_tasteprice) {
        this.sv_product_tasteprice = sv_product_tasteprice;
    }

    /**
     * Returns the raw JSON text as stored. No parsing takes place here, so invalid JSON is only
     * noticed by the reader.
     */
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
     * The outer object's sv_without_list_id is a String, but PrlistBean stores a field of the same
     * name as an int. Copying between them needs a conversion.
     */
    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public int getSv_taste_total_money() {
        return sv_taste_total_money;
    }

    public void setSv_taste_total_money(int sv_taste_total_money) {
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
     * The outer taste, charging, pack and spec totals are ints, while PrlistBean holds the
     * same-named totals as doubles.
     */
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

    /**
     * A boolean that defaults to false. The field's comment speaks of two cases, but only true and
     * false can be stored.
     */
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

    /**
     * Returns 0 until set. 0 is also the first value listed in the field's comment.
     */
    public int getOperateType() {
        return OperateType;
    }

    /**
     * Writes the capitalised OperateType field through a lower-case parameter. A parameter named
     * OperateType would shadow the field.
     */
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

    public String getSv_product_attr_data() {
        return sv_product_attr_data;
    }

    public void setSv_product_attr_data(String sv_product_attr_data) {
        this.sv_product_attr_data = sv_product_attr_data;
    }

    /**
     * The field's comment lists the codes 1 to 5. An unset field returns 0, which is outside that
     * list.
     */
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

    /**
     * A boolean with an is-prefixed getter, so the bean property is combination_type. It is
     * separate from the String fields combination and combination_new.
     */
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

    /**
     * Returns the list object held by the field itself, not a copy. Changes made through the
     * returned list are visible in this object. The result is null until setPrlist is called.
     */
    public List<PrlistBean> getPrlist() {
        return prlist;
    }

    /**
     * Stores the caller's list reference as is. Later changes the caller makes to that list also
     * appear through getPrlist.
     */
    public void setPrlist(List<PrlistBean> prlist) {
        this.prlist = prlist;
    }

    /**
     * Declared after its accessors. PrlistBean has its own productMoreSpecs field with the same
     * meaning in its comment.
     */
    private String productMoreSpecs;// 多规格主商品ID,新增套餐传入

    private String sv_iemi_no_used;//商品串码（针对后台录串码）

    /**
     * An int with no comment. It defaults to 0 and is read and written only through its accessors.
     */
    private int sv_shop_cart_state;
    private boolean sv_shop_cart_is_active;//商品是否有效

    private int sv_taste_total_money;//口味总加价金额
    private String sv_taste_money_detail;//口味详情加价金额
    /**
     * This String is distinct from the int sv_without_list_id_offied higher up. PrlistBean
     * declares sv_without_list_id as an int.
     */
    private String sv_without_list_id;//排单

    /**
     * Unset, this reads 0, which none of the commented codes uses. Code that switches on it should
     * handle 0 and any other value.
     */
    private int sv_is_combination;//门店商品类型:1单品2套餐3规格4时价菜5轮卖商品
    private int sv_spec_price;//原价格

    private int sv_taste_single_money;      //口味单个加价的金额

    /**
     * Independent of the combination and combination_new text fields. Setting one does not touch
     * the others.
     */
    private boolean combination_type;//修改之后主商品状态

    /**
     * Charging, taste and printer information are all kept as opaque strings. This class neither
     * parses nor checks them.
     */
    private String CateringChargingJson;//餐饮加料Json对象
    private String ProductTasteJson;//口味模型对象（JSON字符串）
    private String KitchenPrinter;//厨房打印机信息

    /**
     * Despite the 0/1 wording in its comment, the field is boolean, so only two states exist and
     * false is the default.
     */
    private boolean WhetherAsCatering;// 0为入座后，1为依据员工开单  //口味加料，视商品是否是入座后而定
    /**
     * These four totals are ints in the outer object but doubles in PrlistBean, so copying them
     * from a line with fractional amounts needs rounding.
     */
    private int ProductTasteTotalMoney;//口味总金额
    private int ProductPackTotalMoney;//套餐打包费
    private int ProductChargingTotalMoney;//加料总金额
    private int ProductSpecTotalMoney;//规格总额

    /**
     * An int, so values other than the 0 and 1 named in the comment are stored without complaint.
     */
    private int OperateType;//操作方式  0 默认 1 旧数据

    /**
     * Null until setPrlist is called. A caller iterating over getPrlist must handle null as well
     * as an empty list.
     */
    private List<PrlistBean> prlist;

    /**
     * One line entry of the request. Being a static nested class, it holds no reference to an
     * enclosing RequestSettle and can be serialized on its own. Many fields share names with outer
     * fields but differ in type: product_id is long, productcategory_id is a String, discounttype
     * is an int, and several money fields are doubles. Nothing copies values between the outer
     * object and its entries.
     */
    public static class PrlistBean implements Serializable {

        /**
         * Five independent trade-price slots, all doubles defaulting to 0.0. No method here picks
         * one over another.
         */
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;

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

        /**
         * The multi-unit flag and its String data are stored side by side. Nothing here converts
         * sv_multiunit_data to or from MutiUnitInfo or checks that the flag and the data agree.
         */
        private boolean sv_is_multiunit;
        private String sv_multiunit_data;

        public boolean isSv_is_multiunit() {
            return sv_is_multiunit;
        }

        public void setSv_is_multiunit(boolean sv_is_multiunit) {
            this.sv_is_multiunit = sv_is_multiunit;
        }

        public String getSv_multiunit_data() {
            return sv_multiunit_data;
        }

        public void setSv_multiunit_data(String sv_multiunit_data) {
            this.sv_multiunit_data = sv_multiunit_data;
        }

        /**
         * Two plain int ids. Each defaults to 0 and has its own accessor pair.
         */
        private int sv_mp_id;
        private int sv_mpd_id;

        public int getSv_mp_id() {
            return sv_mp_id;
        }

        public void setSv_mp_id(int sv_mp_id) {
            this.sv_mp_id = sv_mp_id;
        }

        public int getSv_mpd_id() {
            return sv_mpd_id;
        }

        public void setSv_mpd_id(int sv_mpd_id) {
            this.sv_mpd_id = sv_mpd_id;
        }

        //商品销售方式 1.普通商品  2、散装  3、时价菜 4、套餐

        public int getSv_product_sales_type() {
            // Returns the stored sales-type int. This is 0 when it was never set, which is outside
            // the codes noted above the getter.
            return sv_product_sales_type;
        }

        public void setSv_product_sales_type(int sv_product_sales_type) {
            this.sv_product_sales_type = sv_product_sales_type;
        }

        /**
         * Declared after its accessors. Java allows fields anywhere in the class body.
         */
        private int sv_product_sales_type;

        private String sv_activity_depict;    //活动描述

        public String getSv_activity_depict() {
            return sv_activity_depict;
        }

        public void setSv_activity_depict(String sv_activity_depict) {
            this.sv_activity_depict = sv_activity_depict;
        }


        /**
         * A double unit price for the line, separate from product_unitprice, sv_p_unitprice and
         * sv_product_unitprice. Nothing here computes one from another.
         */
        private double product_single_untprice;

        public double getProduct_single_untprice() {
            return product_single_untprice;
        }

        public void setProduct_single_untprice(double product_single_untprice) {
            this.product_single_untprice = product_single_untprice;
        }

        private int sv_new_Cateringtastetype;    //口味（同餐饮加料）

        public int getSv_new_Cateringtastetype() {
            return sv_new_Cateringtastetype;
        }

        public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
            this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
        }

        /**
         * This one field is exposed by two accessor pairs: isIsBarCode with setIsBarCode, and
         * isBarCode with setBarCode. Bean introspection therefore sees two properties, isBarCode
         * and barCode, and writing either changes the value the other reads.
         */
        private boolean isBarCode;//是否扫码

        public boolean isIsBarCode() {
            return isBarCode;
        }

        public void setIsBarCode(boolean isBarCode) {
            this.isBarCode = isBarCode;
        }

        private boolean new_add;//是否是新商品

        public boolean isNew_add() {
            return new_add;
        }

        public void setNew_add(boolean new_add) {
            this.new_add = new_add;
        }

        /**
         * Named type, with accessors isType and setType. It defaults to false, which is the first
         * case in its comment.
         */
        private boolean type;//点餐打印 false  划菜打印 true

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }



        private String sv_serialnumber;//串码

        public String getSv_serialnumber() {
            return sv_serialnumber;
        }

        public void setSv_serialnumber(String sv_serialnumber) {
            this.sv_serialnumber = sv_serialnumber;
        }

        /**
         * A long id with ordinary accessors. Copying it into an int drops the high bits for values
         * above 2147483647.
         */
        private long userecord_id;

        public long getUserecord_id() {
            return userecord_id;
        }

        public void setUserecord_id(long userecord_id) {
            this.userecord_id = userecord_id;
        }


        /**
         * The validity date is kept as text. No parsing or date check happens here.
         */
        private String p_validity_date;//期限


        public String getP_validity_date() {
            return p_validity_date;
        }

        public void setP_validity_date(String p_validity_date) {
            this.p_validity_date = p_validity_date;
        }

        /**
         * A plain int count that defaults to 0. Nothing here checks it against product_num.
         */
        private int cnum;

        public int getCnum() {
            return cnum;
        }

        public void setCnum(int cnum) {
            this.cnum = cnum;
        }

        private boolean sv_combo_item;//套餐分项

        public boolean isSv_combo_item() {
            return sv_combo_item;
        }

        public void setSv_combo_item(boolean sv_combo_item) {
            this.sv_combo_item = sv_combo_item;
        }

        private int id;
        private String wt_nober;
        private String order_id;
        /**
         * A text identifier for the order line. It is stored only in PrlistBean, which has no
         * outer counterpart.
         */
        private String sv_order_product_source_id;//订单单品标识
        private String product_name;
        /**
         * A double quantity, matching the outer product_num type, so values such as 0.25 are kept
         * exactly as given.
         */
        private double product_num;
        /**
         * A double in the line entry but an int in the outer class. A line price of 7.5 cannot be
         * moved outward without rounding.
         */
        private double product_unitprice;
        private int old_product_unitprice;
        private int old_product_total;
        private double product_discount;
        private double product_discount_new;
        private int product_orig_discount;
        /**
         * The line total is a double, while the outer product_total is an int. product_total_bak
         * stays an int in both classes.
         */
        private double product_total;
        private int sv_spec_price;
        private String product_nober;
        private int order_jifen;
        private int order_stutia;
        private double product_pleased;
        private int product_type;
        /**
         * An int here but a String in the outer class. Converting a line's value outward needs
         * String.valueOf.
         */
        private int discounttype;
        private String sv_commissionemployes;
        private String order_datetime;
        private double sv_p_weight;
        private String sv_remark;
        private int sv_p_profit;
        private int sv_p_profitamount;
        private String sv_sys_ordernumber;
        private String sv_creation_date;
        private int sv_created_by;
        private boolean sv_p_isonlypoint;
        private int sv_p_status;
        /**
         * A double in the line entry but an int in the outer class. This is one of several price
         * fields that change type between the two classes.
         */
        private double sv_p_unitprice;
        private String sv_catering_grade;

        private double sv_p_originalprice;
        private int sv_p_storage;
        private String sv_p_specs;
        private String sv_p_adddate;
        private String sv_p_remark;
        private String sv_p_images;
        private String sv_p_discount;

        private int producttype_id;
        private int productsubcategory_id;

        /**
         * A long here, versus an int in the outer class. ProductTasteListBean also uses a long
         * product_id.
         */
        private long product_id;
        private double product_price;
        private int product_total_bak;
        /**
         * A String here but an int in the outer class. Parsing it back with Integer.parseInt
         * throws on null or empty text.
         */
        private String productcategory_id;
        private String consumeusername;
        private String deleteRelation_id;
        private String memberuserName;
        private String memberuserid;
        private String more_barcode;
        private boolean iscalculate;
        private String order_number;
        private String user_id;
        private int cateringtotal;
        private String combination;
        /**
         * Another capitalised field. Its setter assigns through a lower-case parameter, just as in
         * the outer class.
         */
        private int OperateType;
        private String sv_cheprod_datenum;
        private String sv_cheprod_datetime;
        private String sv_cheprod_operator;
        private boolean sv_is_active;
        private boolean sv_is_cross_food;
        private boolean sv_is_morespecs;
        private boolean sv_is_packing;
        private boolean sv_is_recommend;
        private int sv_is_rouse;
        private String sv_modification_date;
        private String sv_p_artno;
        private String sv_p_barcode;
        private String sv_p_commissionratio;
        private String sv_p_commissiontype;
        private String sv_p_expirationdate;
        private String sv_p_images2;
        private String sv_p_imagesList;
        private String sv_p_isn;
        private String sv_p_memberprice;
        private String sv_p_mindiscount;
        private String sv_p_minunitprice;
        private String sv_p_name;
        private double sv_p_total_weight;
        private String sv_p_unit;
        private int sv_packing_unitprice;
        private String sv_pc_name;
        private int sv_pricing_method;
        private String sv_product_attr_data;
        private boolean sv_product_is_give;
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private boolean sv_product_main;
        private int sv_product_old_num;
        private String sv_product_packageInfo_json;
        private int sv_product_package_id;
        /**
         * A double here but an int in the outer class, so a taste price of 1.5 kept on a line
         * would become 1 if cast into the outer field.
         */
        private double sv_product_tasteprice;
        private int sv_product_total_money;
        private int sv_product_type;
        private String sv_psc_name;
        private String sv_pt_name;
        private int sv_return_status;
        private int sv_select_count;
        private String sv_select_date;
        private int sv_select_remaining;
        private int sv_service_fee_type;
        private boolean sv_whether_show;
        private int sv_without_product_id;

        /**
         * A text GUID for the line. product_percentage has its own sv_order_guid, and nothing here
         * links the two.
         */
        private String sv_order_guid;   //guid  复合商品用

        public String getSv_order_guid() {
            return sv_order_guid;
        }

        public void setSv_order_guid(String sv_order_guid) {
            this.sv_order_guid = sv_order_guid;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getSv_order_product_source_id() {
            return sv_order_product_source_id;
        }

        public void setSv_order_product_source_id(String sv_order_product_source_id) {
            this.sv_order_product_source_id = sv_order_product_source_id;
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

        public int getProducttype_id() {
            return producttype_id;
        }

        public void setProducttype_id(int producttype_id) {
            this.producttype_id = producttype_id;
        }

        public int getProductsubcategory_id() {
            return productsubcategory_id;
        }

        public void setProductsubcategory_id(int productsubcategory_id) {
            this.productsubcategory_id = productsubcategory_id;
        }

        public String getSv_catering_grade() {
            return sv_catering_grade;
        }

        public void setSv_catering_grade(String sv_catering_grade) {
            this.sv_catering_grade = sv_catering_grade;
        }

        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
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

        public String getSv_sys_ordernumber() {
            return sv_sys_ordernumber;
        }

        public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
            this.sv_sys_ordernumber = sv_sys_ordernumber;
        }

        public int getSv_p_profitamount() {
            return sv_p_profitamount;
        }

        public void setSv_p_profitamount(int sv_p_profitamount) {
            this.sv_p_profitamount = sv_p_profitamount;
        }

        public int getSv_p_profit() {
            return sv_p_profit;
        }

        public void setSv_p_profit(int sv_p_profit) {
            this.sv_p_profit = sv_p_profit;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
        }

        public double getSv_p_weight() {
            return sv_p_weight;
        }

        public void setSv_p_weight(double sv_p_weight) {
            this.sv_p_weight = sv_p_weight;
        }

        public String getOrder_datetime() {
            return order_datetime;
        }

        public void setOrder_datetime(String order_datetime) {
            this.order_datetime = order_datetime;
        }

        public String getSv_commissionemployes() {
            return sv_commissionemployes;
        }

        public void setSv_commissionemployes(String sv_commissionemployes) {
            this.sv_commissionemployes = sv_commissionemployes;
        }

        public int getDiscounttype() {
            return discounttype;
        }

        public void setDiscounttype(int discounttype) {
            this.discounttype = discounttype;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public double getProduct_pleased() {
            return product_pleased;
        }

        public void setProduct_pleased(double product_pleased) {
            this.product_pleased = product_pleased;
        }

        public int getOrder_stutia() {
            return order_stutia;
        }

        public void setOrder_stutia(int order_stutia) {
            this.order_stutia = order_stutia;
        }

        public int getOrder_jifen() {
            return order_jifen;
        }

        public void setOrder_jifen(int order_jifen) {
            this.order_jifen = order_jifen;
        }

        public String getProduct_nober() {
            return product_nober;
        }

        public void setProduct_nober(String product_nober) {
            this.product_nober = product_nober;
        }

        public int getSv_spec_price() {
            return sv_spec_price;
        }

        public void setSv_spec_price(int sv_spec_price) {
            this.sv_spec_price = sv_spec_price;
        }

        public double getProduct_total() {
            return product_total;
        }

        public void setProduct_total(double product_total) {
            this.product_total = product_total;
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

        public double getProduct_discount() {
            return product_discount;
        }

        public void setProduct_discount(double product_discount) {
            this.product_discount = product_discount;
        }

        public int getOld_product_total() {
            return old_product_total;
        }

        public void setOld_product_total(int old_product_total) {
            this.old_product_total = old_product_total;
        }

        public int getOld_product_unitprice() {
            return old_product_unitprice;
        }

        public void setOld_product_unitprice(int old_product_unitprice) {
            this.old_product_unitprice = old_product_unitprice;
        }

        public double getProduct_unitprice() {
            return product_unitprice;
        }

        public void setProduct_unitprice(double product_unitprice) {
            this.product_unitprice = product_unitprice;
        }

        public double getProduct_num() {
            return product_num;
        }

        public void setProduct_num(double product_num) {
            this.product_num = product_num;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(String wt_nober) {
            this.wt_nober = wt_nober;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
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

        public String getKitchenPrinter() {
            return KitchenPrinter;
        }

        /**
         * Writes KitchenPrinter, which is declared much further down the class. Declaration order
         * does not affect field access in Java.
         */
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

        public int getSv_product_total_money() {
            return sv_product_total_money;
        }

        public void setSv_product_total_money(int sv_product_total_money) {
            this.sv_product_total_money = sv_product_total_money;
        }

        public int getOperateType() {
            return OperateType;
        }

        public void setOperateType(int operateType) {
            OperateType = operateType;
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

        public String getSv_product_attr_data() {
            return sv_product_attr_data;
        }

        public void setSv_product_attr_data(String sv_product_attr_data) {
            this.sv_product_attr_data = sv_product_attr_data;
        }

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        public String getMore_barcode() {
            return more_barcode;
        }

        public void setMore_barcode(String more_barcode) {
            this.more_barcode = more_barcode;
        }

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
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

        public boolean isSv_product_main() {
            return sv_product_main;
        }

        public void setSv_product_main(boolean sv_product_main) {
            this.sv_product_main = sv_product_main;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        /**
         * The line's own copy of this id, separate from the outer attributedetail_id. Each must be
         * set on its own object.
         */
        private String attributedetail_id;//商品多规格ID,删除套餐时传入

        private String productMoreSpecs;// 多规格主商品ID,新增套餐传入


        private String sv_move_p_name;//下架移动商品名称
        private int sv_move_p_unitprice;//下架移动商品单价
        private int sv_move_freight;//下架移动运费
        private String sv_move_p_details;//下架移动详情

        private String sv_mnemonic_code;//记忆码

        private String sv_iemi_no_used;//商品串码（针对后台录串码）

        /**
         * sv_parent_id, the printer id and the printer port fields are plain values with no links
         * between them. The printer port is text, so it is never range-checked here.
         */
        private int sv_parent_id;// 商品是搭配商品时候 所属的主商品ID
        private String sv_product_integral;// 搭配商品商品积分信息
        private int sv_printer_id;// 默认打印机ID
        private String sv_printer_ip;// 默认打印机IP
        private String sv_printer_port;// 默认打印机端口
        private String sv_modified_by;//更改用户id


        /**
         * A double packing charge, matching the outer class. It is independent of
         * ProductPackTotalMoney.
         */
        private double sv_packing_charges;//套餐打包费

        private int sv_order_list_id;//老ipad订单sv_order_list_id

        private String sv_qr_code_image_path;//二维码图片的路径

        /**
         * Three int status and price fields. Each defaults to 0 when unset, which is also the
         * first case in the comments for the data type and print status.
         */
        private int sv_original_product_price;//原始商品价格，用于订单异常取消
        private int sv_order_product_data_type;//订单中商品的类型:0，以前数据，或者多规格商品，1，点餐新增商品
        private int sv_product_print_status;//商品打印状态 0：未打印，1：已打印
        /**
         * An int with no comment that mirrors the outer field of the same name. The two are set
         * independently.
         */
        private int sv_shop_cart_state;
        private int sv_product_unitprice;//商品单价
        private boolean sv_shop_cart_is_active;//商品是否有效
        private boolean sv_is_select;//是否轮卖

        /**
         * A double here but an int in the outer class. A taste surcharge total of 3.5 on a line
         * has no exact outer equivalent.
         */
        private double sv_taste_total_money;//口味总加价金额
        private String sv_taste_money_detail;//口味详情加价金额
        /**
         * An int here while the outer sv_without_list_id is a String. Copying between them needs
         * parsing or String.valueOf.
         */
        private int sv_without_list_id;//排单
        private int tastetotal;

        private int sv_product_extend_id;
        private int sv_is_combination;//门店商品类型:1单品2套餐3规格4时价菜5轮卖商品
        private int sv_shop_user_id;

        private int spestotal;//多规格金额

        /**
         * A double, whereas the outer sv_taste_single_money is an int. A per-item surcharge of 0.5
         * becomes 0 if cast outward.
         */
        private double sv_taste_single_money;      //口味单个加价的金额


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

        public String getSv_mnemonic_code() {
            return sv_mnemonic_code;
        }

        public void setSv_mnemonic_code(String sv_mnemonic_code) {
            this.sv_mnemonic_code = sv_mnemonic_code;
        }

        public String getSv_iemi_no_used() {
            return sv_iemi_no_used;
        }

        public void setSv_iemi_no_used(String sv_iemi_no_used) {
            this.sv_iemi_no_used = sv_iemi_no_used;
        }

        public int getSv_parent_id() {
            return sv_parent_id;
        }

        public void setSv_parent_id(int sv_parent_id) {
            this.sv_parent_id = sv_parent_id;
        }

        public String getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(String sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
        }

        public int getSv_printer_id() {
            return sv_printer_id;
        }

        public void setSv_printer_id(int sv_printer_id) {
            this.sv_printer_id = sv_printer_id;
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

        public String getSv_modified_by() {
            return sv_modified_by;
        }

        public void setSv_modified_by(String sv_modified_by) {
            this.sv_modified_by = sv_modified_by;
        }

        public double getSv_packing_charges() {
            return sv_packing_charges;
        }

        public void setSv_packing_charges(double sv_packing_charges) {
            this.sv_packing_charges = sv_packing_charges;
        }

        public int getSv_order_list_id() {
            return sv_order_list_id;
        }

        public void setSv_order_list_id(int sv_order_list_id) {
            this.sv_order_list_id = sv_order_list_id;
        }

        public String getSv_qr_code_image_path() {
            return sv_qr_code_image_path;
        }

        public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
            this.sv_qr_code_image_path = sv_qr_code_image_path;
        }



        /**
         * The line's own flag, declared away from its accessors further down. It defaults to
         * false.
         */
        private boolean combination_type;

        /**
         * Reads CustomFieldList, which is declared later in the class and defaults to null until
         * setCustomFieldList is called.
         */
        public String getCustomFieldList() {
            return CustomFieldList;
        }

        public void setCustomFieldList(String customFieldList) {
            CustomFieldList = customFieldList;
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

        public boolean isSv_shop_cart_is_active() {
            return sv_shop_cart_is_active;
        }

        public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
            this.sv_shop_cart_is_active = sv_shop_cart_is_active;
        }

        public boolean isSv_is_select() {
            return sv_is_select;
        }

        public void setSv_is_select(boolean sv_is_select) {
            this.sv_is_select = sv_is_select;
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

        public int getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(int sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        public int getTastetotal() {
            return tastetotal;
        }

        public void setTastetotal(int tastetotal) {
            this.tastetotal = tastetotal;
        }

        public int getSv_product_extend_id() {
            return sv_product_extend_id;
        }

        public void setSv_product_extend_id(int sv_product_extend_id) {
            this.sv_product_extend_id = sv_product_extend_id;
        }

        public int getSv_is_combination() {
            return sv_is_combination;
        }

        public void setSv_is_combination(int sv_is_combination) {
            this.sv_is_combination = sv_is_combination;
        }

        public int getSv_shop_user_id() {
            return sv_shop_user_id;
        }

        public void setSv_shop_user_id(int sv_shop_user_id) {
            this.sv_shop_user_id = sv_shop_user_id;
        }

        public int getSpestotal() {
            return spestotal;
        }

        public void setSpestotal(int spestotal) {
            this.spestotal = spestotal;
        }

        public double getSv_taste_single_money() {
            return sv_taste_single_money;
        }

        public void setSv_taste_single_money(double sv_taste_single_money) {
            this.sv_taste_single_money = sv_taste_single_money;
        }

        /**
         * Four free-text fields whose names match outer fields. They are filled separately for
         * each line, and nothing here parses them.
         */
        private String CustomFieldList;
        private String productCustomdDetailList;
        private String sv_groupjson;
        private String combination_new;
        private String CateringChargingJson;//餐饮加料Json对象

        private String ProductTasteJson;//口味模型对象（JSON字符串）
        private String KitchenPrinter;//厨房打印机信息

        private String PackageProductList;//套餐商品列表

        /**
         * A boolean flag that mirrors the outer field of the same name. It is false until set,
         * whatever the 0/1 wording in its comment says.
         */
        private boolean WhetherAsCatering;// 0为入座后，1为依据员工开单  //口味加料，视商品是否是入座后而定
        /**
         * These four totals are doubles in the line entry and ints in the outer class, so
         * fractional amounts survive only here.
         */
        private double ProductTasteTotalMoney;//口味总金额
        private double ProductPackTotalMoney;//套餐打包费
        private double ProductChargingTotalMoney;//加料总金额
        private double ProductSpecTotalMoney;//规格总额

        /**
         * Null until setProductTasteList is called. The getter returns this same reference, so
         * changes made through it affect the entry directly.
         */
        private List<ProductTasteListBean> ProductTasteList;

        /**
         * A second getter for isBarCode. Bean introspection reports it as the property barCode. It
         * returns the same value as isIsBarCode.
         */
        public boolean isBarCode() {
            return isBarCode;
        }

        /**
         * Writes the same isBarCode field as setIsBarCode. The parameter name barCode keeps the
         * assignment from shadowing the field.
         */
        public void setBarCode(boolean barCode) {
            isBarCode = barCode;
        }
        /**
         * Returns the stored list reference without copying. It is null until
         * setProduct_percentagelist is called.
         */
        public List<product_percentage> getProduct_percentagelist() {
            return product_percentagelist;
        }

        public void setProduct_percentagelist(List<product_percentage> product_percentagelist) {
            this.product_percentagelist = product_percentagelist;
        }
        /**
         * A per-line record of commission or performance data, nested as a static class so it
         * carries no reference to its PrlistBean. Every field has a plain getter and setter pair,
         * and nothing here computes one field from another.
         */
        public static class product_percentage implements Serializable {
            /**
             * A long id whose comment gives 0 a special meaning, and 0 is also the Java default.
             * An unset record therefore looks like the special 0 case.
             */
            private long sv_config_id;     //配置ID;0代表散单提成

            //        1 按毛利率提成
//        2、按利润率提成
//        3、按定额提成
//        4、按手动计算
            private int sv_consume_type;

            /**
             * The member id is text here, while product and employee ids in this record are longs.
             */
            private String sv_member_id;//消费会员ID
            /**
             * A text GUID with the same name as the one on PrlistBean. Nothing here copies or
             * compares the two.
             */
            private String sv_order_guid;
            /**
             * Its Java default is already false, so a record that never calls the setter matches
             * the default given in the comment.
             */
            private boolean sv_is_monthly_performance;   //是否设置月业绩    默认：false

            /**
             * A long product id, matching PrlistBean.product_id rather than the int outer
             * product_id.
             */
            private long sv_product_id;
            /**
             * A double amount for the product. It is independent of every total on the enclosing
             * line.
             */
            private double sv_product_money;

            /**
             * sv_grouping_id and sv_employee_id are longs that default to 0 and have no link to
             * each other here.
             */
            private long sv_grouping_id;
            private long sv_employee_id;

            /**
             * An int mode code that defaults to 0. Nothing here restricts its range.
             */
            private int sv_pattern_type;//模式

            //员工拆分信息
            private int sv_achievement_type;

            //	1 按定额提成
//	2 按毛利额提成
//	3 按销售额提成
//	4 按利润额提成
            private double sv_achievement_money;
            //            业绩分成前的金额
            private int sv_extract_type;

            /**
             * A double share. Nothing here checks that the shares across several records add up to
             * anything in particular.
             */
            private double sv_proportions;//占比

            /**
             * A stored double. It is not computed from sv_proportions or sv_product_money within
             * this class.
             */
            private double sv_extract_money;//提成金额

            /**
             * A double that holds a manually entered value. It is kept apart from
             * sv_extract_money, and no code here combines the two.
             */
            private double sv_mnual_value;//手动值

            /**
             * The comment lists 1 to 3. An unset int reads 0, which is none of those.
             */
            private int sv_extractpattern_type;//提取模式 提成方式：1按个人 2 按部门 3 按门店

            public int getSv_extractpattern_type() {
                return sv_extractpattern_type;
            }

            public void setSv_extractpattern_type(int sv_extractpattern_type) {
                this.sv_extractpattern_type = sv_extractpattern_type;
            }

            public long getSv_product_id() {
                return sv_product_id;
            }

            public void setSv_product_id(long sv_product_id) {
                this.sv_product_id = sv_product_id;
            }

            public double getSv_product_money() {
                return sv_product_money;
            }

            public void setSv_product_money(double sv_product_money) {
                this.sv_product_money = sv_product_money;
            }

            public long getSv_grouping_id() {
                return sv_grouping_id;
            }

            public void setSv_grouping_id(long sv_grouping_id) {
                this.sv_grouping_id = sv_grouping_id;
            }

            public long getSv_employee_id() {
                return sv_employee_id;
            }

            public void setSv_employee_id(long sv_employee_id) {
                this.sv_employee_id = sv_employee_id;
            }

            public int getSv_pattern_type() {
                return sv_pattern_type;
            }

            public void setSv_pattern_type(int sv_pattern_type) {
                this.sv_pattern_type = sv_pattern_type;
            }

            public int getSv_achievement_type() {
                return sv_achievement_type;
            }

            public void setSv_achievement_type(int sv_achievement_type) {
                this.sv_achievement_type = sv_achievement_type;
            }

            public double getSv_achievement_money() {
                return sv_achievement_money;
            }

            public void setSv_achievement_money(double sv_achievement_money) {
                this.sv_achievement_money = sv_achievement_money;
            }

            public int getSv_extract_type() {
                return sv_extract_type;
            }

            public void setSv_extract_type(int sv_extract_type) {
                this.sv_extract_type = sv_extract_type;
            }

            public double getSv_proportions() {
                return sv_proportions;
            }

            public void setSv_proportions(double sv_proportions) {
                this.sv_proportions = sv_proportions;
            }

            public double getSv_extract_money() {
                return sv_extract_money;
            }

            public void setSv_extract_money(double sv_extract_money) {
                this.sv_extract_money = sv_extract_money;
            }

            public double getSv_mnual_value() {
                return sv_mnual_value;
            }

            public void setSv_mnual_value(double sv_mnual_value) {
                this.sv_mnual_value = sv_mnual_value;
            }

            public int getSv_consume_type() {
                return sv_consume_type;
            }

            public void setSv_consume_type(int sv_consume_type) {
                this.sv_consume_type = sv_consume_type;
            }

            public String getSv_member_id() {
                return sv_member_id;
            }

            public void setSv_member_id(String sv_member_id) {
                this.sv_member_id = sv_member_id;
            }

            public boolean isSv_is_monthly_performance() {
                return sv_is_monthly_performance;
            }

            public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                this.sv_is_monthly_performance = sv_is_monthly_performance;
            }

            public long getSv_config_id() {
                return sv_config_id;
            }

            public void setSv_config_id(long sv_config_id) {
                this.sv_config_id = sv_config_id;
            }

            public String getSv_order_guid() {
                return sv_order_guid;
            }

            public void setSv_order_guid(String sv_order_guid) {
                this.sv_order_guid = sv_order_guid;
            }
        }
        /**
         * Declared after its accessors. It is null until set, so callers must check for null
         * before iterating.
         */
        private List<product_percentage> product_percentagelist;

        public int getCateringtotal() {
            return cateringtotal;
        }

        public void setCateringtotal(int cateringtotal) {
            this.cateringtotal = cateringtotal;
        }

        public String getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(String combination_new) {
            this.combination_new = combination_new;
        }

        public String getCombination() {
            return combination;
        }

        public void setCombination(String combination) {
            this.combination = combination;
        }

        public String getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(String productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
        }

        public String getSv_groupjson() {
            return sv_groupjson;
        }

        public void setSv_groupjson(String sv_groupjson) {
            this.sv_groupjson = sv_groupjson;
        }

        public boolean isCombination_type() {
            return combination_type;
        }

        public void setCombination_type(boolean combination_type) {
            this.combination_type = combination_type;
        }

        public String getCateringChargingJson() {
            return CateringChargingJson;
        }

        public void setCateringChargingJson(String cateringChargingJson) {
            CateringChargingJson = cateringChargingJson;
        }

        public String getProductTasteJson() {
            return ProductTasteJson;
        }

        public void setProductTasteJson(String productTasteJson) {
            ProductTasteJson = productTasteJson;
        }

        public String getPackageProductList() {
            return PackageProductList;
        }

        public void setPackageProductList(String packageProductList) {
            PackageProductList = packageProductList;
        }

        public boolean isWhetherAsCatering() {
            return WhetherAsCatering;
        }

        public void setWhetherAsCatering(boolean whetherAsCatering) {
            WhetherAsCatering = whetherAsCatering;
        }

        /**
         * Returns a double, whereas the outer getProductTasteTotalMoney returns an int. Values
         * read here need rounding before being stored in the outer field.
         */
        public double getProductTasteTotalMoney() {
            return ProductTasteTotalMoney;
        }

        public void setProductTasteTotalMoney(double productTasteTotalMoney) {
            ProductTasteTotalMoney = productTasteTotalMoney;
        }

        public double getProductPackTotalMoney() {
            return ProductPackTotalMoney;
        }

        public void setProductPackTotalMoney(double productPackTotalMoney) {
            ProductPackTotalMoney = productPackTotalMoney;
        }

        public double getProductChargingTotalMoney() {
            return ProductChargingTotalMoney;
        }

        public void setProductChargingTotalMoney(double productChargingTotalMoney) {
            ProductChargingTotalMoney = productChargingTotalMoney;
        }

        public double getProductSpecTotalMoney() {
            return ProductSpecTotalMoney;
        }

        public void setProductSpecTotalMoney(double productSpecTotalMoney) {
            ProductSpecTotalMoney = productSpecTotalMoney;
        }

        /**
         * Returns the live list reference held by the entry, or null if none was set.
         */
        public List<ProductTasteListBean> getProductTasteList() {
            return ProductTasteList;
        }

        public void setProductTasteList(List<ProductTasteListBean> productTasteList) {
            ProductTasteList = productTasteList;
        }

        /**
         * One taste or surcharge choice attached to a line entry. It is a static nested class
         * whose 17 fields each have one getter and setter pair and no derived values.
         */
        public static class ProductTasteListBean implements Serializable{

            /**
             * An int flag-like code with a name similar to the int sv_new_Cateringtastetype on
             * PrlistBean. The two are separate fields.
             */
            private int new_cateringtaste;
            /**
             * A long product id, the same type as the line entry's product_id.
             */
            private long product_id;
            private String sv_charging_name;
            private int sv_created_by;
            private String sv_creation_date;
            /**
             * sv_enabled and sv_is_active are two independent booleans. Both default to false.
             */
            private boolean sv_enabled;
            private boolean sv_is_active;
            /**
             * An int here, while sv_modified_by is a String in both PrlistBean and the outer
             * class. Moving the value between them needs a conversion.
             */
            private int sv_modified_by;
            private int sv_order_data_type;
            /**
             * Both ids are kept as text. Comparing them with line ids that are numbers requires
             * parsing.
             */
            private String sv_order_product_id;
            private String sv_product_taste_id;
            private String sv_taste_data_name;
            /**
             * An int type code that defaults to 0. It is unrelated to sv_order_data_type apart
             * from the name.
             */
            private int sv_taste_data_type;
            private long sv_taste_id;
            private String sv_taste_name;
            /**
             * A double price for this choice. Any line total built from it is computed outside
             * this class.
             */
            private double sv_taste_price;
            /**
             * A String here but an int on PrlistBean, so linking a taste to its line means
             * converting one side.
             */
            private String sv_without_product_id;

            public int getNew_cateringtaste() {
                return new_cateringtaste;
            }

            public void setNew_cateringtaste(int new_cateringtaste) {
                this.new_cateringtaste = new_cateringtaste;
            }

            public long getProduct_id() {
                return product_id;
            }

            public void setProduct_id(long product_id) {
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

            public long getSv_taste_id() {
                return sv_taste_id;
            }

            public void setSv_taste_id(long sv_taste_id) {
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

            public void setSv_without_product_id(String sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
            }
        }

        /**
         * A static nested class with four fields and a toString that writes them as a JSON-like
         * object. No field or method in this class holds or returns a MutiUnitInfo.
         */
        public static class MutiUnitInfo implements Serializable {

            /**
             * u and m are Strings and n and r are doubles. Each has one getter and setter, and
             * nothing checks their values.
             */
            private String u;
            private double n;
            private double r;
            private String m;

            public String getU() {
                return u;
            }

            public void setU(String u) {
                this.u = u;
            }

            public double getN() {
                return n;
            }

            public void setN(double n) {
                this.n = n;
            }

            public double getR() {
                return r;
            }

            public void setR(double r) {
                this.r = r;
            }

            public String getM() {
                return m;
            }

            public void setM(String m) {
                this.m = m;
            }

            /**
             * Replaces Object.toString with a text form of the four fields rather than the class
             * name and hash.
             */
            @Override
            public String toString() {
                // Builds the text by concatenation, with the strings quoted and the doubles
                // unquoted. For example, u="a", n=3, r=0.5, m="b" gives {"u":"a", "n":3.0,
                // "r":0.5, "m":"b"}, with a space after each comma and n printed as 3.0 because it
                // is a double. A null u or m appears as the quoted text "null".
                return "{" +
                        "\"u\":\"" + u + "\""+
                        ", \"n\":" + n +
                        ", \"r\":" + r +
                        ", \"m\":" + "\"" + m +"\""+
                        "}";
            }
        }
    }


}
