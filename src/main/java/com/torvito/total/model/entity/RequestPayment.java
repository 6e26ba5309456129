/*
 * Holds one payment or settlement request as a mutable, serializable object graph. RequestPayment
 * carries order-level amounts, member, delivery and kitchen flags, and a set of single-product
 * fields, and it owns a list of PrlistBean line items. Each line in turn owns a list of
 * product_percentage commission records and a list of ProductTasteListBean taste entries. Apart
 * from MutiUnitInfo.toString, every method only stores or returns one field exactly as given, with
 * no checks, conversions or derived totals, so callers fill every total and keep related fields
 * consistent themselves. No call order is needed; an untouched object reads 0 or false for
 * primitives and null for strings and lists.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Mixes order-wide data with fields that describe one product, while per-line detail lives in
 * prlist. It declares no serialVersionUID, so Java derives one from the class shape. Adding,
 * removing or retyping a field therefore changes that value, and bytes serialized before the
 * change can no longer be read back into the new class.
 */
public class RequestPayment implements Serializable {

    /**
     * Order-level copy of this flag. Each PrlistBean keeps its own sv_new_Cateringtastetype, and
     * setting one never changes the other. As an int it reads 0 until set.
     */
    private int sv_new_Cateringtastetype;//新口味打印

    /**
     * sv_shipping_methods and sv_source_type are bare int codes with no constants or checks in
     * this class. An unset request carries 0 for both, so a reader cannot tell a deliberate 0 from
     * a value that was never assigned.
     */
    private int sv_shipping_methods;
    private int sv_source_type;
    /**
     * The four sv_deliver_* strings are null until set. Nothing here ties them to shipping_fee or
     * the recipient_* fields, so callers keep the delivery data consistent themselves.
     */
    private String sv_deliver_company;
    private String sv_deliver_orderno;
    private String sv_deliver_sender;
    private String sv_deliver_sendertel;
    /**
     * A text id held apart from the int sv_order_source further down; the two are stored
     * independently and are not compared.
     */
    private String sv_order_source_id;


    /**
     * spestotal, tastetotal and cateringtotal are ints, so only whole numbers fit. PrlistBean
     * declares fields with the same names, and these order values are not summed from the lines in
     * this class.
     */
    private int spestotal;
    private int tastetotal;
    private int cateringtotal;
    /**
     * combination is free text while combination_type is a separate boolean. PrlistBean also has
     * combination_new, which has no order-level counterpart.
     */
    private String combination;
    private boolean combination_type;
    /**
     * attributedetail_id and deleteRelation_id are Strings both here and in PrlistBean, so ids of
     * any format pass through unparsed.
     */
    private String attributedetail_id;
    private String deleteRelation_id;
    /**
     * A String here, but PrlistBean.type is a boolean read through isType(), so moving a value
     * between the two needs an explicit conversion.
     */
    private String type;
    private String sv_serialnumber;
    /**
     * Held as an int, so only whole amounts fit. The cash amount has its own double field,
     * deserved_cash, and nothing here keeps the two in step.
     */
    private int deserved;//抹零
    /**
     * An int here, while PrlistBean.order_id is a String. Moving a line's value up to the order
     * means parsing it, and Integer.parseInt throws NumberFormatException on text that is not a
     * whole number.
     */
    private int order_id;
    private String consumeusername;//留座号
    /**
     * Separate from order_discount further down. Both are doubles set by callers, and neither is
     * derived from the other in this class.
     */
    private double order_discount_new;
    /**
     * user_id, memberuserid and memberuserName are independent strings. PrlistBean repeats
     * memberuserid and memberuserName per line, and those copies are not synchronised with these.
     */
    private String user_id;
    private String memberuserid;
    /**
     * Read back through isAvailableIntegralSwitch(). It is false until set, so a request built
     * without touching it reports the switch as off.
     */
    private boolean availableIntegralSwitch;//使用积分按钮是否开启
    /**
     * A second payment string beside order_payment. The two are stored separately, and nothing
     * checks that one is set when the other is.
     */
    private String order_payment2;//使用优免扣积分的账号
    /**
     * order_integral, order_jifen, order_aintegral and integral are four distinct int fields; none
     * is computed from another here.
     */
    private int order_integral;
    /**
     * Kept as a String, so no date format is enforced and parsing is left to callers. Each
     * PrlistBean has its own order_datetime.
     */
    private String order_datetime;
    private String order_number;
    private String memberuserName;
    /**
     * Free-text payment field; this class defines no set of accepted values for it.
     */
    private String order_payment;
    /**
     * Stored exactly as given; no lookup or barcode check happens here. PrlistBean has its own
     * wt_nober for each line.
     */
    private String wt_nober;  //如果条形码没找到商品，就传输入的数据库给后台，让后台创建新品，然后绑定这个条形码
    /**
     * Line items of the request. It stays null until setPrlist is called, so code that iterates it
     * must check for null first. Serialization writes this list through the object passed in, so
     * that object must itself be serializable, as ArrayList is, because the List interface alone
     * does not guarantee it.
     */
    private List<PrlistBean> prlist;
    /**
     * Not computed here; callers fill it. For example, lines of 2 × 12.5 and 1 × 8.0 give 33.0
     * under the rule stated beside the field.
     */
    private double sv_order_total_money;    //单品金额*数量 的总和
    /**
     * Set by callers independently of sv_order_total_money and sv_member_discount. Nothing here
     * recomputes it when either of those changes.
     */
    private double sv_member_total_money;   //如果有折扣，就是打折以后的总和
    /**
     * A double with no range check, so 0, negative numbers and values above any expected scale are
     * all stored unchanged.
     */
    private double sv_member_discount;      //具体是多少折
    /**
     * One of several order identifiers, along with order_number, sv_serialnumber,
     * everyday_serialnumber, order_running_id and pay_orderid. Each is an independent String, and
     * none is generated by this class.
     */
    private String sv_sys_ordernumber;      //系统订单号
    /**
     * A String with no fixed set of values here; PrlistBean keeps its own per-line discounttype.
     */
    private String discounttype;
    /**
     * rankDemotion and rankPromotionIsON are separate booleans that the class stores
     * independently; setting one leaves the other as it was.
     */
    private boolean rankDemotion;           //会员等级降级优惠
    private boolean rankPromotionIsON;      //会员等级升级优惠

    /**
     * Held apart from order_id and order_number; stored as given.
     */
    private String pay_orderid;
    /**
     * Free text; PrlistBean carries its own more_barcode for each line.
     */
    private String more_barcode;            //附加条码


    /**
     * order_discount, order_money2 and order_money are independent doubles. Setting one does not
     * update the others or any total.
     */
    private double order_discount;
    private double order_money2;
    private double order_money;

    /**
     * Passed through untouched. The class neither parses nor clears it, so the value stays in the
     * object, and in any serialized copy of it, until overwritten.
     */
    private String authcode;            //线下会员扫用户码的code

    /**
     * A double with no sign or range check. It is not added into sv_order_total_money, payMoney or
     * any other total here.
     */
    private double shipping_fee;//配送运费
    /**
     * recipient_name, recipient_phone and recipient_address are plain Strings. No phone format or
     * length check is applied.
     */
    private String recipient_name;//收件人姓名
    private String recipient_phone;//收件人电话
    private String recipient_address;//收件人地址

    /**
     * The operator is stored as a String, while sv_created_by is an int. The two are set
     * separately and are not linked.
     */
    private String order_operator;
    /**
     * order_change and free_change are stored apart from order_receivable, order_receivabley and
     * sv_give_change; none of these is derived from the others in this class.
     */
    private double order_change;        //剩余多少钱是微信或者支付宝
    private double free_change;         //剩余金额

    /**
     * Another String id, held independently of order_number and sv_serialnumber.
     */
    private String order_running_id;


    /**
     * False until set. PrlistBean has its own new_add per line, so the order-level flag does not
     * mark individual lines.
     */
    private boolean new_add;


    /**
     * A String here and in PrlistBean; no fixed set of values is defined, and the two copies are
     * set separately.
     */
    private String sv_catering_grade; //餐饮订单等级

    /**
     * An int with no constants here. It is distinct from order_stutia, which has its own
     * documented 1/0 meaning.
     */
    private int order_state;    //表示的是订单的状态

    /**
     * order_jifen is also declared on PrlistBean; this order value is not summed from the lines
     * here.
     */
    private int order_jifen;

    private int order_aintegral;
    /**
     * From here to product_orig_discount the fields describe one product at order level, mirroring
     * fields that PrlistBean holds per line. The two sets are not linked, so filling prlist does
     * not populate them, and setting them does not touch prlist.
     */
    private int product_type;
    private String everyday_serialnumber;//每日流水号
    private String product_nober;//条形码
    /**
     * Plain int id, 0 until set. PrlistBean has its own id, which is unrelated to this one.
     */
    private int id;
    private String product_name;//商品名称
    private double product_price;//售价,商品原价
    /**
     * A double, so fractional quantities such as 0.5 are accepted, while sv_product_num further
     * down is an int.
     */
    private double product_num;//购买数量
    /**
     * Not computed from product_price and product_num here; it stays 0.0 until a caller sets it.
     */
    private double product_total;//总价
    private double product_pleased;//减免
    /**
     * productcategory_id, productsubcategory_id and producttype_id are ints here. In PrlistBean
     * productcategory_id is a String, so copying it needs parsing.
     */
    private int productcategory_id;//大分类
    private int productsubcategory_id;//商品小分类
    private int producttype_id;//商品所属的公共类型
    /**
     * An int rather than a boolean. sv_product_is_give is a separate boolean flag, and the two are
     * set separately.
     */
    private int givingtype;//是否赠品
    /**
     * Set by callers; it is not derived from the money, discount or receivable fields.
     */
    private double payMoney;//实付
    private int integral;//一共获得的积分

    /**
     * Double counterpart to the int deserved above, stored separately from it.
     */
    private double deserved_cash;//现金要抹零的金额

    /**
     * Any int is stored, and only 1 and 0 carry the meaning given beside it. Because 0 is the
     * default, an object that never sets it reports the 0 case.
     */
    private int order_stutia;//订单状态 （是否挂单）是否挂单 1是 0否

    /**
     * Set by callers; this class does not add taste and spec prices together to produce it.
     */
    private double product_unitprice;// 商品均价 所有口味和规格的总价

    /**
     * Holds whatever text the caller supplies and is never parsed into entries here. On PrlistBean
     * the same name sits beside a typed productTasteList.
     */
    private String ProductTasteJson;//口味
    /**
     * ProductPackTotalMoney and the three totals that follow are independent doubles. None is
     * summed from prlist or from the per-product sv_* prices.
     */
    private double ProductPackTotalMoney;

    private double ProductChargingTotalMoney;
    private double ProductTasteTotalMoney;
    private double ProductSpecTotalMoney;

    /**
     * A String. The sv_printer_id, sv_printer_ip and sv_printer_port fields describe a printer
     * separately, and nothing here relates them.
     */
    private String KitchenPrinter;


    /**
     * The unset value 0 matches none of the three listed codes, so a request whose type was never
     * set can be told apart from a real operation.
     */
    private int OperateType;           //i.OperateType 操作类型 (1.挂单、2.结算、3.反结算)
    /**
     * Two accessor pairs reach this one field: isAntiSettlement with setAntiSettlement, and
     * isIsAntiSettlement with setIsAntiSettlement. A write through either pair is seen by both
     * getters. Under JavaBeans naming the pairs describe two properties, antiSettlement and
     * isAntiSettlement.
     */
    private boolean IsAntiSettlement;  //i.IsAntiSettlement 是否为反结算
    /**
     * Default false, read through isWhetherAsCatering(). PrlistBean has its own WhetherAsCatering
     * per line.
     */
    private boolean WhetherAsCatering;
    /**
     * Default false, so a request that never sets it carries the opposite of the case named beside
     * it.
     */
    private boolean NotClearTable;     //是否结算不清台

    /**
     * Independent of rankDemotion and rankPromotionIsON; false until set.
     */
    private boolean MembershipGradeGroupingIsON;    //会员分组等级（优惠按钮）

    /**
     * An int that defaults to 0, so an unset request reports the first listed type. Values other
     * than 0 and 1 are stored without complaint.
     */
    private int sv_discrepancy_type;//差额类型(0.现金、1.预存款)
    /**
     * Not checked against sv_discrepancy_type, so a non-zero amount may be stored with either
     * type.
     */
    private double sv_discrepancy_money;//差额金额

    /**
     * Stored as set. It is not compared with order_receivabley, payMoney or order_change here.
     */
    private double order_receivable;    //（修改成仅代表这个字段了）如果使用的是现金支付，就代表现金，如果是使用的是微信或者支付宝，就代表微信或者支付宝的额度
    private double order_receivabley;   //现金收入
    /**
     * The card number is kept as a String, so leading zeros survive. No format check is made.
     */
    private String user_cardno;         //会员卡号
    /**
     * product_discount and product_orig_discount are separate doubles with no range check.
     * PrlistBean also has product_discount_new, which this level lacks.
     */
    private double product_discount;    //商品折扣
    private double product_orig_discount;

    /**
     * An int here, but a long in PrlistBean and ProductTasteListBean, and a long as sv_product_id
     * in product_percentage. Copying a long id into this field needs a narrowing cast, which keeps
     * only the low 32 bits of values above Integer.MAX_VALUE.
     */
    private int product_id;
    /**
     * From here on the sv_* fields largely mirror those of PrlistBean for a single product. A few
     * differ in type, such as sv_p_unit and sv_without_list_id, and some exist only here, such as
     * sv_person_num, sv_table_id and sv_record_id.
     */
    private int sv_cheprod_datenum;
    private String sv_cheprod_operator;
    private boolean sv_combo_item;
    private String sv_commissionemployes;
    /**
     * sv_coupon_amount and sv_coupon_discount exist only at order level and are not applied to any
     * total here.
     */
    private double sv_coupon_amount;
    private double sv_coupon_discount;
    /**
     * sv_created_by is an int while sv_modified_by below is a String. ProductTasteListBean uses
     * int for both.
     */
    private int sv_created_by;
    /**
     * sv_creation_date, sv_modification_date and sv_p_adddate are Strings, so no date parsing or
     * ordering check is done on them.
     */
    private String sv_creation_date;
    /**
     * A double stored apart from order_change and free_change.
     */
    private double sv_give_change;
    private boolean sv_is_active;
    /**
     * An int, while the similarly named sv_combo_item and combination_type are booleans. Each is
     * set on its own.
     */
    private int sv_is_combination;
    private boolean sv_is_cross_food;
    private boolean sv_is_morespecs;
    private boolean sv_is_packing;
    private boolean sv_is_recommend;
    /**
     * An int even though most of its sv_is_* neighbours are booleans, so it can hold more than two
     * states.
     */
    private int sv_is_rouse;
    private boolean sv_is_select;
    private boolean sv_isthepen;
    private String sv_mnemonic_code;
    private String sv_modification_date;
    private String sv_modified_by;
    /**
     * sv_move_freight and the sv_move_p_* fields are stored as given. They do not feed
     * shipping_fee or any total.
     */
    private double sv_move_freight;
    private String sv_move_p_details;
    private String sv_move_p_name;
    private double sv_move_p_unitprice;
    private String sv_mr_name;
    private double sv_o_profitamount;
    /**
     * sv_online_pay_status, sv_order_source and sv_order_type are int codes without constants in
     * this class, and each reads 0 until set.
     */
    private int sv_online_pay_status;
    /**
     * An int here and in PrlistBean, unlike sv_without_list_id, which changes type between the two
     * classes.
     */
    private int sv_order_list_id;
    private int sv_order_product_data_type;
    private int sv_order_source;
    private int sv_order_type;
    private String sv_p_adddate;
    private String sv_p_artno;
    private String sv_p_barcode;
    /**
     * Commission ratio and type are held per product here. Per-employee commission detail lives
     * instead in each PrlistBean's product_percentagelist.
     */
    private double sv_p_commissionratio;
    private int sv_p_commissiontype;
    private double sv_p_discount;
    private String sv_p_images;
    private String sv_p_images2;
    private String sv_p_isn;
    private boolean sv_p_isonlypoint;
    /**
     * sv_p_memberprice, sv_p_mindiscount, sv_p_minunitprice, sv_p_originalprice and sv_p_unitprice
     * are independent doubles. The setters enforce no minimum price or minimum discount.
     */
    private double sv_p_memberprice;
    private double sv_p_mindiscount;
    private double sv_p_minunitprice;
    private String sv_p_name;
    private double sv_p_originalprice;
    /**
     * sv_p_profit and sv_p_profitamount are stored apart from sv_o_profitamount, and none of them
     * is computed here.
     */
    private double sv_p_profit;
    private double sv_p_profitamount;
    private String sv_p_remark;
    private String sv_p_specs;
    private int sv_p_status;
    /**
     * A double, so fractional stock values fit.
     */
    private double sv_p_storage;
    private double sv_p_total_weight;
    /**
     * A double here but a String in PrlistBean, so the two cannot be assigned to each other
     * without conversion.
     */
    private double sv_p_unit;
    private double sv_p_unitprice;
    private double sv_p_weight;
    /**
     * sv_packing_charges and sv_packing_unitprice are not multiplied or summed into
     * ProductPackTotalMoney here.
     */
    private double sv_packing_charges;
    private double sv_packing_unitprice;
    private int sv_parent_id;
    private String sv_pc_name;
    /**
     * Exists only at order level; an int that reads 0 until set.
     */
    private int sv_person_num;
    private int sv_pricing_method;
    private int sv_printer_id;
    private String sv_printer_ip;
    /**
     * Kept as a String, not an int, so code that needs a numeric port has to parse it.
     */
    private String sv_printer_port;
    private String sv_product_attr_data;
    /**
     * A String even though the integral counts above are ints, so arithmetic on it needs parsing
     * first.
     */
    private String sv_product_integral;
    /**
     * sv_product_is_give, sv_product_is_package, sv_product_is_package_main and sv_product_main
     * are separate booleans, each set on its own.
     */
    private boolean sv_product_is_give;
    private boolean sv_product_is_package;
    private boolean sv_product_is_package_main;
    private boolean sv_product_main;
    /**
     * An int, unlike the double product_num, so fractional quantities cannot be held here.
     * PrlistBean has no sv_product_num.
     */
    private int sv_product_num;
    /**
     * JSON text kept as a String; this class neither parses nor validates it.
     */
    private String sv_product_packageInfo_json;
    private int sv_product_package_id;
    private int sv_product_print_status;
    /**
     * sv_product_tasteprice, sv_taste_single_money and sv_taste_total_money are separate doubles.
     * The total is not derived from the single amount here.
     */
    private double sv_product_tasteprice;
    private double sv_product_total_money;
    private int sv_product_type;
    private double sv_product_unitprice;
    private String sv_psc_name;
    private String sv_pt_name;
    private String sv_qr_code_image_path;
    private String sv_recommended_peopleid;
    /**
     * A long, wider than the int ids around it, so values above Integer.MAX_VALUE fit.
     */
    private long sv_record_id;
    /**
     * sv_remark and sv_remarks are two distinct fields with separate accessors, and writing one
     * leaves the other unchanged. PrlistBean has only sv_remark.
     */
    private String sv_remark;
    private String sv_remarks;
    /**
     * sv_select_count is an int while sv_select_remaining is a double. The remaining value is not
     * computed from the count here.
     */
    private int sv_select_count;
    private double sv_select_remaining;
    private boolean sv_shop_cart_is_active;
    private int sv_shop_cart_state;
    private int sv_shop_user_id;
    private double sv_spec_price;
    /**
     * Table id as a String; it exists only at order level.
     */
    private String sv_table_id;
    private String sv_taste_money_detail;
    private double sv_taste_single_money;
    private double sv_taste_total_money;
    private boolean sv_whether_show;
    /**
     * A String here but an int in PrlistBean. Copying between them needs conversion, and
     * Integer.parseInt throws on text that is not a whole number.
     */
    private String sv_without_list_id;
    /**
     * An int here and in PrlistBean, but a String in ProductTasteListBean.
     */
    private int sv_without_product_id;


    public int getSv_source_type() {
        return sv_source_type;
    }

    public void setSv_source_type(int sv_source_type) {
        this.sv_source_type = sv_source_type;
    }

    public int getSv_shipping_methods() {
        return sv_shipping_methods;
    }

    public void setSv_shipping_methods(int sv_shipping_methods) {
        this.sv_shipping_methods = sv_shipping_methods;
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
     * Reads the same IsAntiSettlement field as isIsAntiSettlement() further down.
     */
    public boolean isAntiSettlement() {
        return IsAntiSettlement;
    }

    /**
     * Writes IsAntiSettlement; setIsAntiSettlement writes the same field, so whichever pair is
     * called last wins.
     */
    public void setAntiSettlement(boolean antiSettlement) {
        IsAntiSettlement = antiSettlement;
    }

    public int getSv_discrepancy_type() {
        return sv_discrepancy_type;
    }

    public void setSv_discrepancy_type(int sv_discrepancy_type) {
        this.sv_discrepancy_type = sv_discrepancy_type;
    }

    public double getSv_discrepancy_money() {
        return sv_discrepancy_money;
    }

    public void setSv_discrepancy_money(double sv_discrepancy_money) {
        this.sv_discrepancy_money = sv_discrepancy_money;
    }

    public String getSv_order_source_id() {
        return sv_order_source_id;
    }

    public void setSv_order_source_id(String sv_order_source_id) {
        this.sv_order_source_id = sv_order_source_id;
    }

    public double getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(double shipping_fee) {
        this.shipping_fee = shipping_fee;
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

    public String getRecipient_address() {
        return recipient_address;
    }

    public void setRecipient_address(String recipient_address) {
        this.recipient_address = recipient_address;
    }

    public void setDeserved_cash(double deserved_cash) {
        this.deserved_cash = deserved_cash;
    }

    public double getDeserved_cash() {
        return deserved_cash;
    }

    public int getSv_new_Cateringtastetype() {
        return sv_new_Cateringtastetype;
    }

    public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
        this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
    }

    /**
     * Same field as isAntiSettlement(). Calling setIsAntiSettlement(true) makes both getters
     * return true.
     */
    public boolean isIsAntiSettlement() {
        return IsAntiSettlement;
    }

    public void setIsAntiSettlement(boolean antiSettlement) {
        IsAntiSettlement = antiSettlement;
    }

    public String getKitchenPrinter() {
        return KitchenPrinter;
    }

    public void setKitchenPrinter(String kitchenPrinter) {
        KitchenPrinter = kitchenPrinter;
    }

    public boolean isMembershipGradeGroupingIsON() {
        return MembershipGradeGroupingIsON;
    }

    public void setMembershipGradeGroupingIsON(boolean membershipGradeGroupingIsON) {
        MembershipGradeGroupingIsON = membershipGradeGroupingIsON;
    }

    public boolean isNotClearTable() {
        return NotClearTable;
    }

    public void setNotClearTable(boolean notClearTable) {
        NotClearTable = notClearTable;
    }

    public int getOperateType() {
        return OperateType;
    }

    public void setOperateType(int operateType) {
        OperateType = operateType;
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

    public String getProductTasteJson() {
        return ProductTasteJson;
    }

    public void setProductTasteJson(String productTasteJson) {
        ProductTasteJson = productTasteJson;
    }

    public double getProductTasteTotalMoney() {
        return ProductTasteTotalMoney;
    }

    public void setProductTasteTotalMoney(double productTasteTotalMoney) {
        ProductTasteTotalMoney = productTasteTotalMoney;
    }

    public boolean isWhetherAsCatering() {
        return WhetherAsCatering;
    }

    public void setWhetherAsCatering(boolean whetherAsCatering) {
        WhetherAsCatering = whetherAsCatering;
    }

    public String getAttributedetail_id() {
        return attributedetail_id;
    }

    public void setAttributedetail_id(String attributedetail_id) {
        this.attributedetail_id = attributedetail_id;
    }

    public String getAuthcode() {
        return authcode;
    }

    public void setAuthcode(String authcode) {
        this.authcode = authcode;
    }

    public boolean isAvailableIntegralSwitch() {
        return availableIntegralSwitch;
    }

    public void setAvailableIntegralSwitch(boolean availableIntegralSwitch) {
        this.availableIntegralSwitch = availableIntegralSwitch;
    }

    public int getCateringtotal() {
        return cateringtotal;
    }

    public void setCateringtotal(int cateringtotal) {
        this.cateringtotal = cateringtotal;
    }

    public String getCombination() {
        return combination;
    }

    public void setCombination(String combination) {
        this.combination = combination;
    }

    public boolean isCombination_type() {
        return combination_type;
    }

    public void setCombination_type(boolean combination_type) {
        this.combination_type = combination_type;
    }

    public String getConsumeusername() {
        return consumeusername;
    }

    public void setConsumeusername(String consumeusername) {
        this.consumeusername = consumeusername;
    }

    public String getDeleteRelation_id() {
        return deleteRelation_id;
    }

    public void setDeleteRelation_id(String deleteRelation_id) {
        this.deleteRelation_id = deleteRelation_id;
    }

    public int getDeserved() {
        return deserved;
    }

    public void setDeserved(int deserved) {
        this.deserved = deserved;
    }

    public String getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(String discounttype) {
        this.discounttype = discounttype;
    }

    public String getEveryday_serialnumber() {
        return everyday_serialnumber;
    }

    public void setEveryday_serialnumber(String everyday_serialnumber) {
        this.everyday_serialnumber = everyday_serialnumber;
    }

    public double getFree_change() {
        return free_change;
    }

    public void setFree_change(double free_change) {
        this.free_change = free_change;
    }

    public int getGivingtype() {
        return givingtype;
    }

    public void setGivingtype(int givingtype) {
        this.givingtype = givingtype;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getMemberuserName() {
        return memberuserName;
    }

    public void setMemberuserName(String memberuserName) {
        this.memberuserName = memberuserName;
    }

    public String getMemberuserid() {
        return memberuserid;
    }

    public void setMemberuserid(String memberuserid) {
        this.memberuserid = memberuserid;
    }

    public String getMore_barcode() {
        return more_barcode;
    }

    public void setMore_barcode(String more_barcode) {
        this.more_barcode = more_barcode;
    }

    public boolean isNew_add() {
        return new_add;
    }

    public void setNew_add(boolean new_add) {
        this.new_add = new_add;
    }

    public int getOrder_aintegral() {
        return order_aintegral;
    }

    public void setOrder_aintegral(int order_aintegral) {
        this.order_aintegral = order_aintegral;
    }

    public double getOrder_change() {
        return order_change;
    }

    public void setOrder_change(double order_change) {
        this.order_change = order_change;
    }

    public String getOrder_datetime() {
        return order_datetime;
    }

    public void setOrder_datetime(String order_datetime) {
        this.order_datetime = order_datetime;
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

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getOrder_integral() {
        return order_integral;
    }

    public void setOrder_integral(int order_integral) {
        this.order_integral = order_integral;
    }

    public int getOrder_jifen() {
        return order_jifen;
    }

    public void setOrder_jifen(int order_jifen) {
        this.order_jifen = order_jifen;
    }

    public double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(double order_money) {
        this.order_money = order_money;
    }

    public double getOrder_money2() {
        return order_money2;
    }

    public void setOrder_money2(double order_money2) {
        this.order_money2 = order_money2;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(String order_operator) {
        this.order_operator = order_operator;
    }

    public String getOrder_payment() {
        return order_payment;
    }

    public void setOrder_payment(String order_payment) {
        this.order_payment = order_payment;
    }

    public String getOrder_payment2() {
        return order_payment2;
    }

    public void setOrder_payment2(String order_payment2) {
        this.order_payment2 = order_payment2;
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

    public String getOrder_running_id() {
        return order_running_id;
    }

    public void setOrder_running_id(String order_running_id) {
        this.order_running_id = order_running_id;
    }

    public int getOrder_state() {
        return order_state;
    }

    public void setOrder_state(int order_state) {
        this.order_state = order_state;
    }

    public int getOrder_stutia() {
        return order_stutia;
    }

    public void setOrder_stutia(int order_stutia) {
        this.order_stutia = order_stutia;
    }

    public double getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(double payMoney) {
        this.payMoney = payMoney;
    }

    public String getPay_orderid() {
        return pay_orderid;
    }

    public void setPay_orderid(String pay_orderid) {
        this.pay_orderid = pay_orderid;
    }

    public double getProduct_discount() {
        return product_discount;
    }

    public void setProduct_discount(double product_discount) {
        this.product_discount = product_discount;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_nober() {
        return product_nober;
    }

    public void setProduct_nober(String product_nober) {
        this.product_nober = product_nober;
    }

    public double getProduct_num() {
        return product_num;
    }

    public void setProduct_num(double product_num) {
        this.product_num = product_num;
    }

    public double getProduct_orig_discount() {
        return product_orig_discount;
    }

    public void setProduct_orig_discount(double product_orig_discount) {
        this.product_orig_discount = product_orig_discount;
    }

    public double getProduct_pleased() {
        return product_pleased;
    }

    public void setProduct_pleased(double product_pleased) {
        this.product_pleased = product_pleased;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public double getProduct_total() {
        return product_total;
    }

    public void setProduct_total(double product_total) {
        this.product_total = product_total;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public double getProduct_unitprice() {
        return product_unitprice;
    }

    public void setProduct_unitprice(double product_unitprice) {
        this.product_unitprice = product_unitprice;
    }

    public int getProductcategory_id() {
        return productcategory_id;
    }

    public void setProductcategory_id(int productcategory_id) {
        this.productcategory_id = productcategory_id;
    }

    public int getProductsubcategory_id() {
        return productsubcategory_id;
    }

    public void setProductsubcategory_id(int productsubcategory_id) {
        this.productsubcategory_id = productsubcategory_id;
    }

    public int getProducttype_id() {
        return producttype_id;
    }

    public void setProducttype_id(int producttype_id) {
        this.producttype_id = producttype_id;
    }

    public boolean isRankDemotion() {
        return rankDemotion;
    }

    public void setRankDemotion(boolean rankDemotion) {
        this.rankDemotion = rankDemotion;
    }

    public boolean isRankPromotionIsON() {
        return rankPromotionIsON;
    }

    public void setRankPromotionIsON(boolean rankPromotionIsON) {
        this.rankPromotionIsON = rankPromotionIsON;
    }

    public int getSpestotal() {
        return spestotal;
    }

    public void setSpestotal(int spestotal) {
        this.spestotal = spestotal;
    }

    public String getSv_catering_grade() {
        return sv_catering_grade;
    }

    public void setSv_catering_grade(String sv_catering_grade) {
        this.sv_catering_grade = sv_catering_grade;
    }

    public int getSv_cheprod_datenum() {
        return sv_cheprod_datenum;
    }

    public void setSv_cheprod_datenum(int sv_cheprod_datenum) {
        this.sv_cheprod_datenum = sv_cheprod_datenum;
    }

    public String getSv_cheprod_operator() {
        return sv_cheprod_operator;
    }

    public void setSv_cheprod_operator(String sv_cheprod_operator) {
        this.sv_cheprod_operator = sv_cheprod_operator;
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

    public double getSv_give_change() {
        return sv_give_change;
    }

    public void setSv_give_change(double sv_give_change) {
        this.sv_give_change = sv_give_change;
    }

    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    public int getSv_is_combination() {
        return sv_is_combination;
    }

    public void setSv_is_combination(int sv_is_combination) {
        this.sv_is_combination = sv_is_combination;
    }

    public boolean isSv_is_cross_food() {
        return sv_is_cross_food;
    }

    public void setSv_is_cross_food(boolean sv_is_cross_food) {
        this.sv_is_cross_food = sv_is_cross_food;
    }

    public boolean isSv_is_morespecs() {
        return sv_is_morespecs;
    }

    public void setSv_is_morespecs(boolean sv_is_morespecs) {
        this.sv_is_morespecs = sv_is_morespecs;
    }

    public boolean isSv_is_packing() {
        return sv_is_packing;
    }

    public void setSv_is_packing(boolean sv_is_packing) {
        this.sv_is_packing = sv_is_packing;
    }

    public boolean isSv_is_recommend() {
        return sv_is_recommend;
    }

    public void setSv_is_recommend(boolean sv_is_recommend) {
        this.sv_is_recommend = sv_is_recommend;
    }

    public int getSv_is_rouse() {
        return sv_is_rouse;
    }

    public void setSv_is_rouse(int sv_is_rouse) {
        this.sv_is_rouse = sv_is_rouse;
    }

    public boolean isSv_is_select() {
        return sv_is_select;
    }

    public void setSv_is_select(boolean sv_is_select) {
        this.sv_is_select = sv_is_select;
    }

    public boolean isSv_isthepen() {
        return sv_isthepen;
    }

    public void setSv_isthepen(boolean sv_isthepen) {
        this.sv_isthepen = sv_isthepen;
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

    public String getSv_mnemonic_code() {
        return sv_mnemonic_code;
    }

    public void setSv_mnemonic_code(String sv_mnemonic_code) {
        this.sv_mnemonic_code = sv_mnemonic_code;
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

    public String getSv_mr_name() {
        return sv_mr_name;
    }

    public void setSv_mr_name(String sv_mr_name) {
        this.sv_mr_name = sv_mr_name;
    }

    public double getSv_o_profitamount() {
        return sv_o_profitamount;
    }

    public void setSv_o_profitamount(double sv_o_profitamount) {
        this.sv_o_profitamount = sv_o_profitamount;
    }

    public int getSv_online_pay_status() {
        return sv_online_pay_status;
    }

    public void setSv_online_pay_status(int sv_online_pay_status) {
        this.sv_online_pay_status = sv_online_pay_status;
    }

    public int getSv_order_list_id() {
        return sv_order_list_id;
    }

    public void setSv_order_list_id(int sv_order_list_id) {
        this.sv_order_list_id = sv_order_list_id;
    }

    public int getSv_order_product_data_type() {
        return sv_order_product_data_type;
    }

    public void setSv_order_product_data_type(int sv_order_product_data_type) {
        this.sv_order_product_data_type = sv_order_product_data_type;
    }

    public int getSv_order_source() {
        return sv_order_source;
    }

    public void setSv_order_source(int sv_order_source) {
        this.sv_order_source = sv_order_source;
    }

    public double getSv_order_total_money() {
        return sv_order_total_money;
    }

    public void setSv_order_total_money(double sv_order_total_money) {
        this.sv_order_total_money = sv_order_total_money;
    }

    public int getSv_order_type() {
        return sv_order_type;
    }

    public void setSv_order_type(int sv_order_type) {
        this.sv_order_type = sv_order_type;
    }

    public String getSv_p_adddate() {
        return sv_p_adddate;
    }

    public void setSv_p_adddate(String sv_p_adddate) {
        this.sv_p_adddate = sv_p_adddate;
    }

    public String getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(String sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
    }

    public String getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(String sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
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

    public double getSv_p_discount() {
        return sv_p_discount;
    }

    public void setSv_p_discount(double sv_p_discount) {
        this.sv_p_discount = sv_p_discount;
    }

    public String getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(String sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public String getSv_p_images2() {
        return sv_p_images2;
    }

    public void setSv_p_images2(String sv_p_images2) {
        this.sv_p_images2 = sv_p_images2;
    }

    public String getSv_p_isn() {
        return sv_p_isn;
    }

    public void setSv_p_isn(String sv_p_isn) {
        this.sv_p_isn = sv_p_isn;
    }

    public boolean isSv_p_isonlypoint() {
        return sv_p_isonlypoint;
    }

    public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
        this.sv_p_isonlypoint = sv_p_isonlypoint;
    }

    public double getSv_p_memberprice() {
        return sv_p_memberprice;
    }

    public void setSv_p_memberprice(double sv_p_memberprice) {
        this.sv_p_memberprice = sv_p_memberprice;
    }

    public double getSv_p_mindiscount() {
        return sv_p_mindiscount;
    }

    public void setSv_p_mindiscount(double sv_p_mindiscount) {
        this.sv_p_mindiscount = sv_p_mindiscount;
    }

    public double getSv_p_minunitprice() {
        return sv_p_minunitprice;
    }

    public void setSv_p_minunitprice(double sv_p_minunitprice) {
        this.sv_p_minunitprice = sv_p_minunitprice;
    }

    public String getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(String sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    public double getSv_p_originalprice() {
        return sv_p_originalprice;
    }

    public void setSv_p_originalprice(double sv_p_originalprice) {
        this.sv_p_originalprice = sv_p_originalprice;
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

    public String getSv_p_remark() {
        return sv_p_remark;
    }

    public void setSv_p_remark(String sv_p_remark) {
        this.sv_p_remark = sv_p_remark;
    }

    public String getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(String sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    public int getSv_p_status() {
        return sv_p_status;
    }

    public void setSv_p_status(int sv_p_status) {
        this.sv_p_status = sv_p_status;
    }

    public double getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(double sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public double getSv_p_total_weight() {
        return sv_p_total_weight;
    }

    public void setSv_p_total_weight(double sv_p_total_weight) {
        this.sv_p_total_weight = sv_p_total_weight;
    }

    public double getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(double sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    public double getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(double sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public double getSv_p_weight() {
        return sv_p_weight;
    }

    public void setSv_p_weight(double sv_p_weight) {
        this.sv_p_weight = sv_p_weight;
    }

    public double getSv_packing_charges() {
        return sv_packing_charges;
    }

    public void setSv_packing_charges(double sv_packing_charges) {
        this.sv_packing_charges = sv_packing_charges;
    }

    public double getSv_packing_unitprice() {
        return sv_packing_unitprice;
    }

    public void setSv_packing_unitprice(double sv_packing_unitprice) {
        this.sv_packing_unitprice = sv_packing_unitprice;
    }

    public int getSv_parent_id() {
        return sv_parent_id;
    }

    public void setSv_parent_id(int sv_parent_id) {
        this.sv_parent_id = sv_parent_id;
    }

    public String getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(String sv_pc_name) {
        this.sv_pc_name = sv_pc_name;
    }

    public int getSv_person_num() {
        return sv_person_num;
    }

    public void setSv_person_num(int sv_person_num) {
        this.sv_person_num = sv_person_num;
    }

    public int getSv_pricing_method() {
        return sv_pricing_method;
    }

    public void setSv_pricing_method(int sv_pricing_method) {
        this.sv_pricing_method = sv_pricing_method;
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

    public String getSv_product_attr_data() {
        return sv_product_attr_data;
    }

    public void setSv_product_attr_data(String sv_product_attr_data) {
        this.sv_product_attr_data = sv_product_attr_data;
    }

    public String getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(String sv_product_integral) {
        this.sv_product_integral = sv_product_integral;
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

    public boolean isSv_product_main() {
        return sv_product_main;
    }

    public void setSv_product_main(boolean sv_product_main) {
        this.sv_product_main = sv_product_main;
    }

    public int getSv_product_num() {
        return sv_product_num;
    }

    public void setSv_product_num(int sv_product_num) {
        this.sv_product_num = sv_product_num;
    }

    public String getSv_product_packageInfo_json() {
        return sv_product_packageInfo_json;
    }

    public void setSv_product_packageInfo_json(String sv_product_packageInfo_json) {
        this.sv_product_packageInfo_json = sv_product_packageInfo_json;
    }

    public int getSv_product_package_id() {
        return sv_product_package_id;
    }

    public void setSv_product_package_id(int sv_product_package_id) {
        this.sv_product_package_id = sv_product_package_id;
    }

    public int getSv_product_print_status() {
        return sv_product_print_status;
    }

    public void setSv_product_print_status(int sv_product_print_status) {
        this.sv_product_print_status = sv_product_print_status;
    }

    public double getSv_product_tasteprice() {
        return sv_product_tasteprice;
    }

    public void setSv_product_tasteprice(double sv_product_tasteprice) {
        this.sv_product_tasteprice = sv_product_tasteprice;
    }

    public double getSv_product_total_money() {
        return sv_product_total_money;
    }

    public void setSv_product_total_money(double sv_product_total_money) {
        this.sv_product_total_money = sv_product_total_money;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public double getSv_product_unitprice() {
        return sv_product_unitprice;
    }

    public void setSv_product_unitprice(double sv_product_unitprice) {
        this.sv_product_unitprice = sv_product_unitprice;
    }

    public String getSv_psc_name() {
        return sv_psc_name;
    }

    public void setSv_psc_name(String sv_psc_name) {
        this.sv_psc_name = sv_psc_name;
    }

    public String getSv_pt_name() {
        return sv_pt_name;
    }

    public void setSv_pt_name(String sv_pt_name) {
        this.sv_pt_name = sv_pt_name;
    }

    public String getSv_qr_code_image_path() {
        return sv_qr_code_image_path;
    }

    public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
        this.sv_qr_code_image_path = sv_qr_code_image_path;
    }

    public String getSv_recommended_peopleid() {
        return sv_recommended_peopleid;
    }

    public void setSv_recommended_peopleid(String sv_recommended_peopleid) {
        this.sv_recommended_peopleid = sv_recommended_peopleid;
    }

    public long getSv_record_id() {
        return sv_record_id;
    }

    public void setSv_record_id(long sv_record_id) {
        this.sv_record_id = sv_record_id;
    }

    public String getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(String sv_remark) {
        this.sv_remark = sv_remark;
    }

    public String getSv_remarks() {
        return sv_remarks;
    }

    public void setSv_remarks(String sv_remarks) {
        this.sv_remarks = sv_remarks;
    }

    public int getSv_select_count() {
        return sv_select_count;
    }

    public void setSv_select_count(int sv_select_count) {
        this.sv_select_count = sv_select_count;
    }

    public double getSv_select_remaining() {
        return sv_select_remaining;
    }

    public void setSv_select_remaining(double sv_select_remaining) {
        this.sv_select_remaining = sv_select_remaining;
    }

    public boolean isSv_shop_cart_is_active() {
        return sv_shop_cart_is_active;
    }

    public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
        this.sv_shop_cart_is_active = sv_shop_cart_is_active;
    }

    public int getSv_shop_cart_state() {
        return sv_shop_cart_state;
    }

    public void setSv_shop_cart_state(int sv_shop_cart_state) {
        this.sv_shop_cart_state = sv_shop_cart_state;
    }

    public int getSv_shop_user_id() {
        return sv_shop_user_id;
    }

    public void setSv_shop_user_id(int sv_shop_user_id) {
        this.sv_shop_user_id = sv_shop_user_id;
    }

    public double getSv_spec_price() {
        return sv_spec_price;
    }

    public void setSv_spec_price(double sv_spec_price) {
        this.sv_spec_price = sv_spec_price;
    }

    public String getSv_sys_ordernumber() {
        return sv_sys_ordernumber;
    }

    public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
        this.sv_sys_ordernumber = sv_sys_ordernumber;
    }

    public String getSv_table_id() {
        return sv_table_id;
    }

    public void setSv_table_id(String sv_table_id) {
        this.sv_table_id = sv_table_id;
    }

    public String getSv_taste_money_detail() {
        return sv_taste_money_detail;
    }

    public void setSv_taste_money_detail(String sv_taste_money_detail) {
        this.sv_taste_money_detail = sv_taste_money_detail;
    }

    public double getSv_taste_single_money() {
        return sv_taste_single_money;
    }

    public void setSv_taste_single_money(double sv_taste_single_money) {
        this.sv_taste_single_money = sv_taste_single_money;
    }

    public double getSv_taste_total_money() {
        return sv_taste_total_money;
    }

    public void setSv_taste_total_money(double sv_taste_total_money) {
        this.sv_taste_total_money = sv_taste_total_money;
    }

    public boolean isSv_whether_show() {
        return sv_whether_show;
    }

    public void setSv_whether_show(boolean sv_whether_show) {
        this.sv_whether_show = sv_whether_show;
    }

    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    public int getSv_without_product_id() {
        return sv_without_product_id;
    }

    public void setSv_without_product_id(int sv_without_product_id) {
        this.sv_without_product_id = sv_without_product_id;
    }

    public int getTastetotal() {
        return tastetotal;
    }

    public void setTastetotal(int tastetotal) {
        this.tastetotal = tastetotal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSv_serialnumber() {
        return sv_serialnumber;
    }

    public void setSv_serialnumber(String sv_serialnumber) {
        this.sv_serialnumber = sv_serialnumber;
    }

    public String getUser_cardno() {
        return user_cardno;
    }

    public void setUser_cardno(String user_cardno) {
        this.user_cardno = user_cardno;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getWt_nober() {
        return wt_nober;
    }

    public void setWt_nober(String wt_nober) {
        this.wt_nober = wt_nober;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing items through the result
     * changes this request, and the result is null until setPrlist runs.
     */
    public List<PrlistBean> getPrlist() {
        return prlist;
    }

    /**
     * Stores the reference as passed, including null. Later changes the caller makes to that list
     * show up here.
     */
    public void setPrlist(List<PrlistBean> prlist) {
        this.prlist = prlist;
    }


    /**
     * One line of the request. As a static nested class it holds no reference to a RequestPayment,
     * so a line can be built, serialized or moved between requests on its own. Its two lists,
     * productTasteList and product_percentagelist, stay null until set. Both element classes are
     * Serializable, so a line serializes fully as long as the list objects themselves are
     * serializable.
     */
    public static class PrlistBean implements Serializable {

        /**
         * Read and written by getCateringChargingJson and setCateringChargingJson. The text is
         * opaque here and is not parsed.
         */
        private String CateringChargingJson;
        /**
         * KitchenPrinter, OperateType and the other capitalized fields below are per-line copies
         * of same-named order fields. Setting them on a line does not change the RequestPayment
         * values, and the reverse holds too.
         */
        private String KitchenPrinter;
        private int OperateType;
        private double ProductChargingTotalMoney;
        private double ProductPackTotalMoney;
        private double ProductSpecTotalMoney;
        private String ProductTasteJson;
        /**
         * A String that only setProductTasteList(String) writes. The getter named
         * getProductTasteList returns the typed list productTasteList, not this field.
         */
        private String ProductTasteList;
        private double ProductTasteTotalMoney;
        private boolean WhetherAsCatering;
        private String attributedetail_id;//规格和口味传给我的
        private String cateringChargingJson;
        private int cateringtotal;
        /**
         * An int with no counterpart at order level.
         */
        private int cnum;
        /**
         * combination and combination_new are independent Strings. Neither is rebuilt from the
         * other or from productTasteList.
         */
        private String combination;//口味集合
        private String combination_new;//口味集合
        private boolean combination_type;
        private String consumeusername;//留座号
        private String deleteRelation_id;
        private String discounttype;        //折扣类型
        /**
         * Line-level id, separate from order_id and product_id.
         */
        private int id;
        private String memberuserName;//会员名称
        private String memberuserid;//会员ID
        private String more_barcode;//附加条码
        private boolean new_add;
        private String order_datetime;//开台时间
        /**
         * A String on each line, whereas RequestPayment.order_id is an int.
         */
        private String order_id;
        private int order_jifen;
        private String order_number;
        private int order_stutia;
        /**
         * p_validity_date and sv_p_expirationdate are both Strings with no format rule, and they
         * are stored separately.
         */
        private String p_validity_date;//产品有效期
        /**
         * Typed list of taste entries, null until setProductTasteList(List) is called.
         */
        private List<ProductTasteListBean> productTasteList;
        private double product_discount;
        /**
         * Exists only on lines; a double with no range check.
         */
        private double product_discount_new;//折扣率
        /**
         * A long here, while the order-level product_id is an int.
         */
        private long product_id; //商品ID
        private String product_name;//商品名称
        private String product_nober;//条形码
        private double product_num;//购买数量
        private double product_orig_discount;
        /**
         * Commission records for this line. The list is null until set and is returned by
         * reference, so changes made through the getter affect the line.
         */
        private List<product_percentage> product_percentagelist;
        private double product_pleased;//减免
        private double product_price;//当前价格
        /**
         * product_single_untprice, product_price and product_unitprice are three separate doubles;
         * none is derived from another here.
         */
        private double product_single_untprice;  //单品价格
        /**
         * Set by callers; it is not computed from product_price and product_num.
         */
        private double product_total;
        private int product_type;                //商品类型
        private double product_unitprice;//商品均价 所有口味和规格的总价
        /**
         * A String on lines but an int at order level, while productsubcategory_id and
         * producttype_id stay int in both.
         */
        private String productcategory_id;       //外部大分类ID
        private int productsubcategory_id;
        private int producttype_id;
        private int spestotal;
        private String sv_activity_depict;
        private String sv_catering_grade; //餐饮订单等级
        private int sv_cheprod_datenum;//加工数量
        /**
         * Exists only on lines and is stored as a String.
         */
        private String sv_cheprod_datetime;
        private String sv_cheprod_operator;//加工操作人
        private boolean sv_combo_item;
        private String sv_commissionemployes;
        private int sv_created_by;//操作人ID
        private String sv_creation_date;//创建时间
        /**
         * JSON text that this class does not parse.
         */
        private String sv_groupjson;
        private boolean sv_is_active;//商品是否激活
        private int sv_is_combination;
        private boolean sv_is_cross_food; //是否交叉商品
        private boolean sv_is_morespecs;   // 是否有规格
        /**
         * sv_is_multiunit and sv_multiunit_data are set separately. The class does not check that
         * data is present when the flag is true.
         */
        private boolean sv_is_multiunit;//是否多规格数量
        private boolean sv_is_packing;
        private boolean sv_is_recommend; //是否是推荐商品
        private int sv_is_rouse;
        private boolean sv_is_select;//是否选中状态
        private String sv_mnemonic_code;//助记码
        private String sv_modification_date;//修改时间
        private String sv_modified_by;//修改人
        private double sv_move_freight;//运费
        private String sv_move_p_details;//明细
        private String sv_move_p_name;//材料名称
        private double sv_move_p_unitprice;
        /**
         * sv_mp_id and sv_mpd_id exist only on lines. Their accessors sit near the top of this
         * class.
         */
        private int sv_mp_id;
        private int sv_mpd_id;//商品的详情id用于修改
        private String sv_multiunit_data;//多规格属性
        private int sv_new_Cateringtastetype;
        /**
         * A line-level GUID string. Each product_percentage carries its own sv_order_guid, and
         * this value is not copied down to them.
         */
        private String sv_order_guid;
        private int sv_order_list_id;
        private int sv_order_product_data_type;
        /**
         * Exists only on lines; its accessors sit near the top of this class.
         */
        private String sv_order_product_source_id;
        private String sv_p_adddate;
        private String sv_p_artno;
        private String sv_p_barcode;
        private double sv_p_commissionratio;//销售提成比例%
        /**
         * The default 0 selects the first listed commission type for a line that never sets it.
         * Other ints are stored unchanged.
         */
        private int sv_p_commissiontype;//销售提成类型(0.按比例、1.固定金额)
        private double sv_p_discount;
        private String sv_p_expirationdate;//有效期
        private String sv_p_images;
        private String sv_p_images2;
        private String sv_p_isn;
        private boolean sv_p_isonlypoint;
        private double sv_p_memberprice;
        private double sv_p_mindiscount;
        private double sv_p_minunitprice;
        private String sv_p_name;
        private double sv_p_originalprice;
        private double sv_p_profit;
        private double sv_p_profitamount;
        private String sv_p_remark;
        private String sv_p_specs;
        private int sv_p_status;
        private double sv_p_storage;
        private double sv_p_total_weight; //商品总重量
        /**
         * Five separate trade-price doubles, each with its own accessor. They are not held in an
         * array, so adding a sixth means a new field and accessor pair.
         */
        private double sv_p_tradeprice1;
        private double sv_p_tradeprice2;
        private double sv_p_tradeprice3;
        private double sv_p_tradeprice4;
        private double sv_p_tradeprice5;
        /**
         * A String here but a double on RequestPayment.
         */
        private String sv_p_unit;
        private double sv_p_unitprice;
        private double sv_p_weight; // 重量
        private double sv_packing_charges;
        private double sv_packing_unitprice;
        private int sv_parent_id;
        private String sv_pc_name;
        private int sv_pricing_method;
        private int sv_printer_id;
        private String sv_printer_ip;
        private String sv_printer_port;
        /**
         * Opaque text here; attributedetail_id is a separate String and is not derived from it.
         */
        private String sv_product_attr_data;//规格和口味
        private String sv_product_integral;
        private boolean sv_product_is_give;
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private boolean sv_product_main;
        private String sv_product_packageInfo_json;//套餐集合依赖
        private int sv_product_package_id;
        private int sv_product_print_status;
        /**
         * Exists only on lines; an int that reads 0 until set.
         */
        private int sv_product_sales_type;
        private double sv_product_tasteprice;
        private double sv_product_total_money;
        private int sv_product_type;
        private double sv_product_unitprice;
        private String sv_psc_name;
        private String sv_pt_name;
        private String sv_qr_code_image_path;
        private String sv_remark;
        /**
         * An int, so any value is stored; it reads 0 until set.
         */
        private int sv_return_status;//商品的是否退 退货
        private int sv_select_count;
        /**
         * Exists only on lines and is a String.
         */
        private String sv_select_date;
        private double sv_select_remaining;
        private String sv_serialnumber;
        private boolean sv_shop_cart_is_active;
        private int sv_shop_cart_state;
        private int sv_shop_user_id;//用户id
        /**
         * Stored as given; it is not applied to product_price here.
         */
        private double sv_spec_price;//(规格)门店调整价格
        private String sv_sys_ordernumber;
        private String sv_taste_money_detail;
        private double sv_taste_single_money;      // 单个口味费用
        private double sv_taste_total_money;       // 口味总费用
        private boolean sv_whether_show;
        /**
         * An int here but a String on RequestPayment.
         */
        private int sv_without_list_id;//无配品列表Id
        /**
         * An int here but a String in ProductTasteListBean.
         */
        private int sv_without_product_id;
        private int tastetotal;
        /**
         * A boolean read through isType(), while RequestPayment.type is a String.
         */
        private boolean type;
        private String user_id;
        /**
         * A long on each line; the order level has no field of this name.
         */
        private long userecord_id;//会员ID
        private String wt_nober;//如果找不到商品条形码，就把条形码传给我做新品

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

        public String getSv_order_product_source_id() {
            return sv_order_product_source_id;
        }

        public void setSv_order_product_source_id(String sv_order_product_source_id) {
            this.sv_order_product_source_id = sv_order_product_source_id;
        }

        /**
         * Writes the String field ProductTasteList, while the List overload further down writes
         * productTasteList. A bare null argument matches both overloads and does not compile, so a
         * cast is needed to pick one.
         */
        public void setProductTasteList(String ProductTasteList) {
            this.ProductTasteList = ProductTasteList;
        }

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

        public int getSv_product_sales_type() {
            return sv_product_sales_type;
        }

        public void setSv_product_sales_type(int sv_product_sales_type) {
            this.sv_product_sales_type = sv_product_sales_type;
        }

        public String getSv_activity_depict() {
            return sv_activity_depict;
        }

        public void setSv_activity_depict(String sv_activity_depict) {
            this.sv_activity_depict = sv_activity_depict;
        }

        public double getProduct_single_untprice() {
            return product_single_untprice;
        }

        public void setProduct_single_untprice(double product_single_untprice) {
            this.product_single_untprice = product_single_untprice;
        }

        public int getSv_new_Cateringtastetype() {
            return sv_new_Cateringtastetype;
        }

        public void setSv_new_Cateringtastetype(int sv_new_Cateringtastetype) {
            this.sv_new_Cateringtastetype = sv_new_Cateringtastetype;
        }

        public int getSv_return_status() {
            return sv_return_status;
        }

        public void setSv_return_status(int sv_return_status) {
            this.sv_return_status = sv_return_status;
        }

        /**
         * Returns the capitalized CateringChargingJson field as stored, or null if never set.
         */
        public String getCateringChargingJson() {
            return CateringChargingJson;
        }

        public void setCateringChargingJson(String cateringChargingJson) {
            CateringChargingJson = cateringChargingJson;
        }

        public String getKitchenPrinter() {
            return KitchenPrinter;
        }

        public void setKitchenPrinter(String kitchenPrinter) {
            KitchenPrinter = kitchenPrinter;
        }

        public int getOperateType() {
            return OperateType;
        }

        public void setOperateType(int operateType) {
            OperateType = operateType;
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

        public String getProductTasteJson() {
            return ProductTasteJson;
        }

        public void setProductTasteJson(String productTasteJson) {
            ProductTasteJson = productTasteJson;
        }

        public double getProductTasteTotalMoney() {
            return ProductTasteTotalMoney;
        }

        public void setProductTasteTotalMoney(double productTasteTotalMoney) {
            ProductTasteTotalMoney = productTasteTotalMoney;
        }

        public boolean isWhetherAsCatering() {
            return WhetherAsCatering;
        }

        public void setWhetherAsCatering(boolean whetherAsCatering) {
            WhetherAsCatering = whetherAsCatering;
        }

        public String getAttributedetail_id() {
            return attributedetail_id;
        }

        public void setAttributedetail_id(String attributedetail_id) {
            this.attributedetail_id = attributedetail_id;
        }

        public int getCateringtotal() {
            return cateringtotal;
        }

        public void setCateringtotal(int cateringtotal) {
            this.cateringtotal = cateringtotal;
        }

        public String getCombination() {
            return combination;
        }

        public void setCombination(String combination) {
            this.combination = combination;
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

        public boolean isCombination_type() {
            return combination_type;
        }

        public void setCombination_type(boolean combination_type) {
            this.combination_type = combination_type;
        }

        public String getConsumeusername() {
            return consumeusername;
        }

        public void setConsumeusername(String consumeusername) {
            this.consumeusername = consumeusername;
        }

        public String getDeleteRelation_id() {
            return deleteRelation_id;
        }

        public void setDeleteRelation_id(String deleteRelation_id) {
            this.deleteRelation_id = deleteRelation_id;
        }

        public String getDiscounttype() {
            return discounttype;
        }

        public void setDiscounttype(String discounttype) {
            this.discounttype = discounttype;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getMemberuserName() {
            return memberuserName;
        }

        public void setMemberuserName(String memberuserName) {
            this.memberuserName = memberuserName;
        }

        public String getMemberuserid() {
            return memberuserid;
        }

        public void setMemberuserid(String memberuserid) {
            this.memberuserid = memberuserid;
        }

        public String getMore_barcode() {
            return more_barcode;
        }

        public void setMore_barcode(String more_barcode) {
            this.more_barcode = more_barcode;
        }

        public boolean isNew_add() {
            return new_add;
        }

        public void setNew_add(boolean new_add) {
            this.new_add = new_add;
        }

        public String getOrder_datetime() {
            return order_datetime;
        }

        public void setOrder_datetime(String order_datetime) {
            this.order_datetime = order_datetime;
        }

        /**
         * Returns the String id; a numeric order id has to be parsed from it.
         */
        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getOrder_jifen() {
            return order_jifen;
        }

        public void setOrder_jifen(int order_jifen) {
            this.order_jifen = order_jifen;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public int getOrder_stutia() {
            return order_stutia;
        }

        public void setOrder_stutia(int order_stutia) {
            this.order_stutia = order_stutia;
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

        /**
         * Returns a long. Assigning it to the int product_id of RequestPayment needs a cast that
         * keeps only the low 32 bits.
         */
        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public String getProduct_nober() {
            return product_nober;
        }

        public void setProduct_nober(String product_nober) {
            this.product_nober = product_nober;
        }

        public double getProduct_num() {
            return product_num;
        }

        public void setProduct_num(double product_num) {
            this.product_num = product_num;
        }

        public double getProduct_orig_discount() {
            return product_orig_discount;
        }

        public void setProduct_orig_discount(double product_orig_discount) {
            this.product_orig_discount = product_orig_discount;
        }

        public double getProduct_pleased() {
            return product_pleased;
        }

        public void setProduct_pleased(double product_pleased) {
            this.product_pleased = product_pleased;
        }

        public double getProduct_price() {
            return product_price;
        }

        public void setProduct_price(double product_price) {
            this.product_price = product_price;
        }

        public double getProduct_total() {
            return product_total;
        }

        public void setProduct_total(double product_total) {
            this.product_total = product_total;
        }

        public int getProduct_type() {
            return product_type;
        }

        public void setProduct_type(int product_type) {
            this.product_type = product_type;
        }

        public double getProduct_unitprice() {
            return product_unitprice;
        }

        public void setProduct_unitprice(double product_unitprice) {
            this.product_unitprice = product_unitprice;
        }

        /**
         * Returns a String, unlike the int getter of the same name on RequestPayment.
         */
        public String getProductcategory_id() {
            return productcategory_id;
        }

        public void setProductcategory_id(String productcategory_id) {
            this.productcategory_id = productcategory_id;
        }

        public int getProductsubcategory_id() {
            return productsubcategory_id;
        }

        public void setProductsubcategory_id(int productsubcategory_id) {
            this.productsubcategory_id = productsubcategory_id;
        }

        public int getProducttype_id() {
            return producttype_id;
        }

        public void setProducttype_id(int producttype_id) {
            this.producttype_id = producttype_id;
        }

        public int getSpestotal() {
            return spestotal;
        }

        public void setSpestotal(int spestotal) {
            this.spestotal = spestotal;
        }

        public String getSv_catering_grade() {
            return sv_catering_grade;
        }

        public void setSv_catering_grade(String sv_catering_grade) {
            this.sv_catering_grade = sv_catering_grade;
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

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public int getSv_is_combination() {
            return sv_is_combination;
        }

        public void setSv_is_combination(int sv_is_combination) {
            this.sv_is_combination = sv_is_combination;
        }

        public boolean isSv_is_cross_food() {
            return sv_is_cross_food;
        }

        public void setSv_is_cross_food(boolean sv_is_cross_food) {
            this.sv_is_cross_food = sv_is_cross_food;
        }

        public boolean isSv_is_morespecs() {
            return sv_is_morespecs;
        }

        public void setSv_is_morespecs(boolean sv_is_morespecs) {
            this.sv_is_morespecs = sv_is_morespecs;
        }

        public boolean isSv_is_packing() {
            return sv_is_packing;
        }

        public void setSv_is_packing(boolean sv_is_packing) {
            this.sv_is_packing = sv_is_packing;
        }

        public boolean isSv_is_recommend() {
            return sv_is_recommend;
        }

        public void setSv_is_recommend(boolean sv_is_recommend) {
            this.sv_is_recommend = sv_is_recommend;
        }

        public int getSv_is_rouse() {
            return sv_is_rouse;
        }

        public void setSv_is_rouse(int sv_is_rouse) {
            this.sv_is_rouse = sv_is_rouse;
        }

        public boolean isSv_is_select() {
            return sv_is_select;
        }

        public void setSv_is_select(boolean sv_is_select) {
            this.sv_is_select = sv_is_select;
        }

        public String getSv_mnemonic_code() {
            return sv_mnemonic_code;
        }

        public void setSv_mnemonic_code(String sv_mnemonic_code) {
            this.sv_mnemonic_code = sv_mnemonic_code;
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

        public int getSv_order_list_id() {
            return sv_order_list_id;
        }

        public void setSv_order_list_id(int sv_order_list_id) {
            this.sv_order_list_id = sv_order_list_id;
        }

        public int getSv_order_product_data_type() {
            return sv_order_product_data_type;
        }

        public void setSv_order_product_data_type(int sv_order_product_data_type) {
            this.sv_order_product_data_type = sv_order_product_data_type;
        }

        public String getSv_p_adddate() {
            return sv_p_adddate;
        }

        public void setSv_p_adddate(String sv_p_adddate) {
            this.sv_p_adddate = sv_p_adddate;
        }

        public String getSv_p_artno() {
            return sv_p_artno;
        }

        public void setSv_p_artno(String sv_p_artno) {
            this.sv_p_artno = sv_p_artno;
        }

        public String getSv_p_barcode() {
            return sv_p_barcode;
        }

        public void setSv_p_barcode(String sv_p_barcode) {
            this.sv_p_barcode = sv_p_barcode;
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

        public double getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(double sv_p_discount) {
            this.sv_p_discount = sv_p_discount;
        }

        public String getSv_p_expirationdate() {
            return sv_p_expirationdate;
        }

        public void setSv_p_expirationdate(String sv_p_expirationdate) {
            this.sv_p_expirationdate = sv_p_expirationdate;
        }

        public String getSv_p_images() {
            return sv_p_images;
        }

        public void setSv_p_images(String sv_p_images) {
            this.sv_p_images = sv_p_images;
        }

        public String getSv_p_images2() {
            return sv_p_images2;
        }

        public void setSv_p_images2(String sv_p_images2) {
            this.sv_p_images2 = sv_p_images2;
        }

        public String getSv_p_isn() {
            return sv_p_isn;
        }

        public void setSv_p_isn(String sv_p_isn) {
            this.sv_p_isn = sv_p_isn;
        }

        public boolean isSv_p_isonlypoint() {
            return sv_p_isonlypoint;
        }

        public void setSv_p_isonlypoint(boolean sv_p_isonlypoint) {
            this.sv_p_isonlypoint = sv_p_isonlypoint;
        }

        public double getSv_p_memberprice() {
            return sv_p_memberprice;
        }

        public void setSv_p_memberprice(double sv_p_memberprice) {
            this.sv_p_memberprice = sv_p_memberprice;
        }

        public double getSv_p_mindiscount() {
            return sv_p_mindiscount;
        }

        public void setSv_p_mindiscount(double sv_p_mindiscount) {
            this.sv_p_mindiscount = sv_p_mindiscount;
        }

        public double getSv_p_minunitprice() {
            return sv_p_minunitprice;
        }

        public void setSv_p_minunitprice(double sv_p_minunitprice) {
            this.sv_p_minunitprice = sv_p_minunitprice;
        }

        public String getSv_p_name() {
            return sv_p_name;
        }

        public void setSv_p_name(String sv_p_name) {
            this.sv_p_name = sv_p_name;
        }

        public double getSv_p_originalprice() {
            return sv_p_originalprice;
        }

        public void setSv_p_originalprice(double sv_p_originalprice) {
            this.sv_p_originalprice = sv_p_originalprice;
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

        public String getSv_p_remark() {
            return sv_p_remark;
        }

        public void setSv_p_remark(String sv_p_remark) {
            this.sv_p_remark = sv_p_remark;
        }

        public String getSv_p_specs() {
            return sv_p_specs;
        }

        public void setSv_p_specs(String sv_p_specs) {
            this.sv_p_specs = sv_p_specs;
        }

        public int getSv_p_status() {
            return sv_p_status;
        }

        public void setSv_p_status(int sv_p_status) {
            this.sv_p_status = sv_p_status;
        }

        public double getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(double sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        public double getSv_p_total_weight() {
            return sv_p_total_weight;
        }

        public void setSv_p_total_weight(double sv_p_total_weight) {
            this.sv_p_total_weight = sv_p_total_weight;
        }

        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        public double getSv_p_unitprice() {
            return sv_p_unitprice;
        }

        public void setSv_p_unitprice(double sv_p_unitprice) {
            this.sv_p_unitprice = sv_p_unitprice;
        }

        public double getSv_p_weight() {
            return sv_p_weight;
        }

        public void setSv_p_weight(double sv_p_weight) {
            this.sv_p_weight = sv_p_weight;
        }

        public double getSv_packing_charges() {
            return sv_packing_charges;
        }

        public void setSv_packing_charges(double sv_packing_charges) {
            this.sv_packing_charges = sv_packing_charges;
        }

        public double getSv_packing_unitprice() {
            return sv_packing_unitprice;
        }

        public void setSv_packing_unitprice(double sv_packing_unitprice) {
            this.sv_packing_unitprice = sv_packing_unitprice;
        }

        public int getSv_parent_id() {
            return sv_parent_id;
        }

        public void setSv_parent_id(int sv_parent_id) {
            this.sv_parent_id = sv_parent_id;
        }

        public String getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(String sv_pc_name) {
            this.sv_pc_name = sv_pc_name;
        }

        public int getSv_pricing_method() {
            return sv_pricing_method;
        }

        public void setSv_pricing_method(int sv_pricing_method) {
            this.sv_pricing_method = sv_pricing_method;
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

        public String getSv_product_attr_data() {
            return sv_product_attr_data;
        }

        public void setSv_product_attr_data(String sv_product_attr_data) {
            this.sv_product_attr_data = sv_product_attr_data;
        }

        public String getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(String sv_product_integral) {
            this.sv_product_integral = sv_product_integral;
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

        public boolean isSv_product_main() {
            return sv_product_main;
        }

        public void setSv_product_main(boolean sv_product_main) {
            this.sv_product_main = sv_product_main;
        }

        public String getSv_product_packageInfo_json() {
            return sv_product_packageInfo_json;
        }

        public void setSv_product_packageInfo_json(String sv_product_packageInfo_json) {
            this.sv_product_packageInfo_json = sv_product_packageInfo_json;
        }

        public int getSv_product_package_id() {
            return sv_product_package_id;
        }

        public void setSv_product_package_id(int sv_product_package_id) {
            this.sv_product_package_id = sv_product_package_id;
        }

        public int getSv_product_print_status() {
            return sv_product_print_status;
        }

        public void setSv_product_print_status(int sv_product_print_status) {
            this.sv_product_print_status = sv_product_print_status;
        }

        public double getSv_product_tasteprice() {
            return sv_product_tasteprice;
        }

        public void setSv_product_tasteprice(double sv_product_tasteprice) {
            this.sv_product_tasteprice = sv_product_tasteprice;
        }

        public double getSv_product_total_money() {
            return sv_product_total_money;
        }

        public void setSv_product_total_money(double sv_product_total_money) {
            this.sv_product_total_money = sv_product_total_money;
        }

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        public double getSv_product_unitprice() {
            return sv_product_unitprice;
        }

        public void setSv_product_unitprice(double sv_product_unitprice) {
            this.sv_product_unitprice = sv_product_unitprice;
        }

        public String getSv_psc_name() {
            return sv_psc_name;
        }

        public void setSv_psc_name(String sv_psc_name) {
            this.sv_psc_name = sv_psc_name;
        }

        public String getSv_pt_name() {
            return sv_pt_name;
        }

        public void setSv_pt_name(String sv_pt_name) {
            this.sv_pt_name = sv_pt_name;
        }

        public String getSv_qr_code_image_path() {
            return sv_qr_code_image_path;
        }

        public void setSv_qr_code_image_path(String sv_qr_code_image_path) {
            this.sv_qr_code_image_path = sv_qr_code_image_path;
        }

        public String getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(String sv_remark) {
            this.sv_remark = sv_remark;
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

        public double getSv_select_remaining() {
            return sv_select_remaining;
        }

        public void setSv_select_remaining(double sv_select_remaining) {
            this.sv_select_remaining = sv_select_remaining;
        }

        public boolean isSv_shop_cart_is_active() {
            return sv_shop_cart_is_active;
        }

        public void setSv_shop_cart_is_active(boolean sv_shop_cart_is_active) {
            this.sv_shop_cart_is_active = sv_shop_cart_is_active;
        }

        public int getSv_shop_cart_state() {
            return sv_shop_cart_state;
        }

        public void setSv_shop_cart_state(int sv_shop_cart_state) {
            this.sv_shop_cart_state = sv_shop_cart_state;
        }

        public int getSv_shop_user_id() {
            return sv_shop_user_id;
        }

        public void setSv_shop_user_id(int sv_shop_user_id) {
            this.sv_shop_user_id = sv_shop_user_id;
        }

        public double getSv_spec_price() {
            return sv_spec_price;
        }

        public void setSv_spec_price(double sv_spec_price) {
            this.sv_spec_price = sv_spec_price;
        }

        public String getSv_sys_ordernumber() {
            return sv_sys_ordernumber;
        }

        public void setSv_sys_ordernumber(String sv_sys_ordernumber) {
            this.sv_sys_ordernumber = sv_sys_ordernumber;
        }

        public String getSv_taste_money_detail() {
            return sv_taste_money_detail;
        }

        public void setSv_taste_money_detail(String sv_taste_money_detail) {
            this.sv_taste_money_detail = sv_taste_money_detail;
        }

        public double getSv_taste_single_money() {
            return sv_taste_single_money;
        }

        public void setSv_taste_single_money(double sv_taste_single_money) {
            this.sv_taste_single_money = sv_taste_single_money;
        }

        public double getSv_taste_total_money() {
            return sv_taste_total_money;
        }

        public void setSv_taste_total_money(double sv_taste_total_money) {
            this.sv_taste_total_money = sv_taste_total_money;
        }

        public boolean isSv_whether_show() {
            return sv_whether_show;
        }

        public void setSv_whether_show(boolean sv_whether_show) {
            this.sv_whether_show = sv_whether_show;
        }

        public int getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(int sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        public int getSv_without_product_id() {
            return sv_without_product_id;
        }

        public void setSv_without_product_id(int sv_without_product_id) {
            this.sv_without_product_id = sv_without_product_id;
        }

        public int getTastetotal() {
            return tastetotal;
        }

        public void setTastetotal(int tastetotal) {
            this.tastetotal = tastetotal;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(String wt_nober) {
            this.wt_nober = wt_nober;
        }

        /**
         * Returns the list by reference, or null until setProductTasteList(List) is called.
         */
        public List<ProductTasteListBean> getProductTasteList() {
            return productTasteList;
        }

        /**
         * Overload of the String setter above. The two write different fields, and only this one
         * affects what getProductTasteList returns.
         */
        public void setProductTasteList(List<ProductTasteListBean> productTasteList) {
            this.productTasteList = productTasteList;
        }

        public String getSv_order_guid() {
            return sv_order_guid;
        }

        public void setSv_order_guid(String sv_order_guid) {
            this.sv_order_guid = sv_order_guid;
        }

        /**
         * Returns the stored list by reference, or null if none was set.
         */
        public List<product_percentage> getProduct_percentagelist() {
            return product_percentagelist;
        }

        /**
         * Stores the reference as passed, including null, without copying the list.
         */
        public void setProduct_percentagelist(List<product_percentage> product_percentagelist) {
            this.product_percentagelist = product_percentagelist;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        public String getSv_serialnumber() {
            return sv_serialnumber;
        }

        public void setSv_serialnumber(String sv_serialnumber) {
            this.sv_serialnumber = sv_serialnumber;
        }

        public long getUserecord_id() {
            return userecord_id;
        }

        public void setUserecord_id(long userecord_id) {
            this.userecord_id = userecord_id;
        }

        public String getP_validity_date() {
            return p_validity_date;
        }

        public void setP_validity_date(String p_validity_date) {
            this.p_validity_date = p_validity_date;
        }

        public int getCnum() {
            return cnum;
        }

        public void setCnum(int cnum) {
            this.cnum = cnum;
        }

        /**
         * One commission entry for a line, with ids held as long and amounts as double. It has no
         * logic, so any relation among sv_proportions, sv_mnual_value, sv_extract_money and
         * sv_achievement_money is left to callers.
         */
        public static class product_percentage implements Serializable {

            /**
             * sv_achievement_money and sv_achievement_type are stored together but are not checked
             * against each other.
             */
            private double sv_achievement_money;
            private int sv_achievement_type;
            /**
             * sv_config_id, sv_employee_id, sv_grouping_id and sv_product_id are longs, while
             * sv_member_id is a String.
             */
            private long sv_config_id;
            /**
             * sv_consume_type, sv_extract_type, sv_extractpattern_type and sv_pattern_type are int
             * codes without constants here, and each reads 0 until set.
             */
            private int sv_consume_type;
            private long sv_employee_id;
            private double sv_extract_money;      //手动提成固定金额(不选比例金额就是这个了)
            private int sv_extract_type;
            private int sv_extractpattern_type;
            private long sv_grouping_id;
            /**
             * False until set; the class stores it independently of the type codes.
             */
            private boolean sv_is_monthly_performance;
            private String sv_member_id;
            private double sv_mnual_value;        // 手动提成金额比例的比例值
            /**
             * Same name as PrlistBean.sv_order_guid but a separate field. A caller that needs them
             * equal must copy the value itself.
             */
            private String sv_order_guid;
            private int sv_pattern_type;
            private long sv_product_id;
            /**
             * Stored as given; it is not read from the enclosing line's totals.
             */
            private double sv_product_money;
            private double sv_proportions;        //比例提成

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

        //口味
        public static class ProductTasteListBean implements Serializable {
            /**
             * An int, like sv_new_Cateringtastetype on the line and on the order. The three are
             * separate fields.
             */
            private int new_cateringtaste;
            /**
             * A long, matching PrlistBean.product_id but not the int at order level.
             */
            private long product_id;

            /**
             * 订单商品口味标识 加料
             */
            private String sv_charging_name;
            /**
             * sv_created_by and sv_modified_by are both ints here, whereas on a line
             * sv_modified_by is a String.
             */
            private int sv_created_by;
            private String sv_creation_date;
            /**
             * sv_enabled and sv_is_active are independent booleans, both false until set.
             */
            private boolean sv_enabled;
            private boolean sv_is_active;
            private int sv_modified_by;
            /**
             * sv_order_data_type and sv_taste_data_type are int codes without constants in this
             * class.
             */
            private int sv_order_data_type;
            /**
             * sv_order_product_id and sv_product_taste_id are Strings, while sv_taste_id below is
             * a long.
             */
            private String sv_order_product_id;
            private String sv_product_taste_id;
            private String sv_taste_data_name;
            private int sv_taste_data_type;
            private long sv_taste_id;
            private String sv_taste_name;
            /**
             * One entry's price as a double. The line's sv_taste_total_money is not summed from
             * these entries here.
             */
            private double sv_taste_price;
            /**
             * A String here, though the same name is an int on PrlistBean and on RequestPayment.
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

        // Field names double as the JSON keys written by toString()
        public static class MutiUnitInfo implements Serializable {
            /**
             * m and u are Strings and n and r are doubles. toString writes them in the order u, n,
             * r, m, not in declaration order.
             */
            private String m;
            private double n;
            private double r;
            private String u;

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
             * Builds the text by plain concatenation. String fields go between double quotes
             * exactly as they are, so a null u or m appears as the word null inside quotes. For
             * example, u = a, n = 2, r = 12.5, m = b gives {"u":"a", "n":2.0, "r":12.5, "m":"b"}.
             */
            @Override
            public String toString() {
                // The doubles are turned into text by Double.toString. A whole value such as 3
                // prints as 3.0, and values of 10^7 or more switch to exponent form, as in 1.0E7.
                return "{\"u\":\"" + u + "\", \"n\":" + n + ", \"r\":" + r + ", \"m\":\"" + m + "\"}";
            }
        }
    }
}
