/*
 * Holds an order's values as plain mutable state: private fields exposed through getters and
 * setters that return or overwrite them with no checks and no derived values. A list of PrlistBean
 * objects, each able to carry its own list of ProductTasteListBean entries, and a list of
 * product_percentage records hang off the top-level object. Apart from the toString methods of
 * PrlistBean and ProductTasteListBean, no method computes anything, so totals, counts and flags
 * are only as consistent as the caller makes them. No class declares a constructor, so new objects
 * start with zeros, false and nulls.
 */
package com.torvito.total.model.entity;

import java.util.List;

public class RequestOrder {

    /**
     * Reference-typed fields such as this one start as null, and primitive ones start at 0, 0.0 or
     * false. For a primitive field an unset value cannot be told apart from one explicitly set to
     * zero or false, whereas a reference field can at least still be null.
     */
    private Object CateringChargingJson;
    /**
     * Declared as Object, like many fields in this class, so any value can be stored. Code reading
     * it back through getKitchenPrinter receives an Object and has to test the runtime type before
     * casting, or a ClassCastException is thrown at the cast.
     */
    private Object KitchenPrinter;
    /**
     * Capitalised field names like this one are reached through getOperateType and setOperateType.
     * Under JavaBeans naming the property derived from those accessors is operateType, so a tool
     * that binds through accessors and a tool that binds through fields see two different names
     * for the same value.
     */
    private int OperateType;
    /**
     * These totals are int, so only whole values fit. Storing a fractional amount needs a cast
     * that truncates toward zero: (int) 12.75 stores 12 and (int) -0.5 stores 0.
     */
    private int ProductChargingTotalMoney;
    private int ProductPackTotalMoney;
    private int ProductSpecTotalMoney;
    private Object ProductTasteJson;
    /**
     * int here but double in PrlistBean, so moving a PrlistBean value into this field needs a
     * cast, and (int) 3.5 stores 3; the reverse direction widens without a cast.
     */
    private int ProductTasteTotalMoney;
    /**
     * Primitive boolean flags like this one default to false and are read through an is-prefixed
     * getter, here isWhetherAsCatering, whose JavaBeans property name is whetherAsCatering.
     */
    private boolean WhetherAsCatering;
    private Object attributedetail_id;
    private Object authcode;
    private boolean availableIntegralSwitch;
    private int cateringtotal;
    private Object combination;
    private boolean combination_type;
    private Object consumeusername;
    private Object deleteRelation_id;
    /**
     * An int, while order_money, order_receivable and the other order amounts below are double.
     * Any expression that mixes it with one of those is evaluated in double, so 10 + 2.5 gives
     * 12.5, and the result needs a cast back to fit an int field.
     */
    private int deserved;
    private Object discounttype;
    /**
     * Kept as text, so leading zeros and non-digit characters are stored exactly as given; nothing
     * in this class parses or checks it.
     */
    private String everyday_serialnumber;
    /**
     * double, like order_change and most order amounts here. Binary floating point cannot hold
     * most decimal fractions exactly, so 0.1 + 0.2 evaluates to 0.30000000000000004, and equality
     * tests on sums of these fields need rounding first.
     */
    private double free_change;
    private int givingtype;
    /**
     * A fresh object reports id 0 until setId runs. PrlistBean declares its own id field of the
     * same name, and the two are independent; setting one never changes the other.
     */
    private int id;
    private int integral;
    private Object memberuserName;
    private Object memberuserid;
    private Object more_barcode;
    private boolean new_add;
    private int order_aintegral;
    private double order_change;
    /**
     * Date and time values in this class (order_datetime, sv_creation_date, sv_modification_date,
     * sv_p_adddate) are Strings, stored and returned as given with no parsing or format check.
     */
    private String order_datetime;
    private double order_discount;
    private double order_discount_new;
    /**
     * int here but Object in PrlistBean. Passing getOrder_id() to PrlistBean.setOrder_id boxes it
     * into an Integer, and reading it back there returns an Object that has to be cast before
     * arithmetic.
     */
    private int order_id;
    private int order_integral;
    private int order_jifen;
    /**
     * order_money is double while order_money2 is int, so they cannot hold the same fractional
     * value: 8.5 fits the first, but becomes 8 if cast into the second.
     */
    private double order_money;
    private int order_money2;
    /**
     * Object-typed, unlike the int order_id above, so it may hold a number, text or null depending
     * on what the caller assigns.
     */
    private Object order_number;
    private Object order_operator;
    /**
     * Both payment fields are plain Strings with no allowed-value list; any text, including null
     * or an empty string, is stored unchanged.
     */
    private String order_payment;
    private String order_payment2;
    private double order_receivable;
    private double order_receivabley;
    private String order_running_id;
    /**
     * Neither order_state nor order_stutia is checked on assignment, so any int, negative values
     * included, is stored and returned as given.
     */
    private int order_state;
    private int order_stutia;
    private int payMoney;
    private Object pay_orderid;
    private double product_discount;
    private int product_id;
    private Object product_name;
    private Object product_nober;
    /**
     * product_num is double, so a value such as 1.5 fits, whereas sv_product_num further down is
     * an int and would hold 1 after a cast.
     */
    private double product_num;
    private int product_orig_discount;
    private double product_pleased;
    /**
     * product_price, product_total and product_unitprice are int here but double in PrlistBean, so
     * copying 9.9 from a PrlistBean into one of these needs a cast and stores 9.
     */
    private int product_price;
    private int product_total;
    private int product_type;
    private int product_unitprice;
    /**
     * int here but String in PrlistBean. Copying from a PrlistBean needs Integer.parseInt, which
     * turns "7" into 7 and throws NumberFormatException for null, empty or non-digit text; copying
     * the other way needs String.valueOf.
     */
    private int productcategory_id;
    private int productsubcategory_id;
    private int producttype_id;
    /**
     * Read through isRankDemotion and isRankPromotionIsON; the JavaBeans property names are
     * rankDemotion and rankPromotionIsON, matching the field names here.
     */
    private boolean rankDemotion;
    private boolean rankPromotionIsON;
    /**
     * The recipient_address, recipient_name and recipient_phone fields are all Object, so a caller
     * reading one as text has to check that it really is a String before casting.
     */
    private Object recipient_address;
    private Object recipient_name;
    private Object recipient_phone;
    private int shipping_fee;
    private int spestotal;
    private Object sv_catering_grade;
    private int sv_cheprod_datenum;
    private Object sv_cheprod_operator;
    private boolean sv_combo_item;
    private Object sv_commissionemployes;
    private double sv_coupon_amount;
    private double sv_coupon_discount;
    private int sv_created_by;
    private String sv_creation_date;
    private int sv_give_change;
    private boolean sv_is_active;
    /**
     * sv_is_combination and sv_is_rouse are ints while the other sv_is_ fields are boolean, so
     * their getters use the get prefix and are compared numerically rather than tested as flags.
     */
    private int sv_is_combination;
    private boolean sv_is_cross_food;
    private boolean sv_is_morespecs;
    private boolean sv_is_packing;
    private boolean sv_is_recommend;
    private int sv_is_rouse;
    private boolean sv_is_select;
    private boolean sv_isthepen;
    private double sv_member_discount;
    private double sv_member_total_money;
    private Object sv_mnemonic_code;
    private String sv_modification_date;
    private Object sv_modified_by;
    private int sv_move_freight;
    private Object sv_move_p_details;
    private Object sv_move_p_name;
    private int sv_move_p_unitprice;
    private Object sv_mr_name;
    private int sv_o_profitamount;
    private int sv_online_pay_status;
    private int sv_order_list_id;
    private int sv_order_product_data_type;
    private int sv_order_source;
    /**
     * double, while sv_product_total_money below is int; the order-level figure keeps fractions,
     * the product-level one does not.
     */
    private double sv_order_total_money;
    private int sv_order_type;
    private String sv_p_adddate;
    private Object sv_p_artno;
    private Object sv_p_barcode;
    private double sv_p_commissionratio;
    private int sv_p_commissiontype;
    private int sv_p_discount;
    private Object sv_p_images;
    private Object sv_p_images2;
    private Object sv_p_isn;
    private boolean sv_p_isonlypoint;
    private double sv_p_memberprice;
    private double sv_p_mindiscount;
    private double sv_p_minunitprice;
    private Object sv_p_name;
    private double sv_p_originalprice;
    private int sv_p_profit;
    private int sv_p_profitamount;
    private Object sv_p_remark;
    private Object sv_p_specs;
    private int sv_p_status;
    private int sv_p_storage;
    private double sv_p_total_weight;
    /**
     * sv_p_unit is int here but String in PrlistBean, and sv_p_unitprice is int here but double in
     * PrlistBean, so moving values between the two classes needs String.valueOf or
     * Integer.parseInt, and a cast that drops fractions.
     */
    private int sv_p_unit;
    private int sv_p_unitprice;
    private double sv_p_weight;
    private double sv_packing_charges;
    private int sv_packing_unitprice;
    private int sv_parent_id;
    private Object sv_pc_name;
    private int sv_person_num;
    private int sv_pricing_method;
    private int sv_printer_id;
    /**
     * Printer address and port are both Object here; in PrlistBean the address is a String and the
     * port stays Object.
     */
    private Object sv_printer_ip;
    private Object sv_printer_port;
    private Object sv_product_attr_data;
    private Object sv_product_integral;
    private boolean sv_product_is_give;
    private boolean sv_product_is_package;
    private boolean sv_product_is_package_main;
    private boolean sv_product_main;
    /**
     * int, unlike the double product_num above, so a cast from product_num truncates: 2.9 becomes
     * 2.
     */
    private int sv_product_num;
    private Object sv_product_packageInfo_json;
    private int sv_product_package_id;
    private int sv_product_print_status;
    private int sv_product_tasteprice;
    private int sv_product_total_money;
    private int sv_product_type;
    private int sv_product_unitprice;
    private Object sv_psc_name;
    private Object sv_pt_name;
    private Object sv_qr_code_image_path;
    private Object sv_recommended_peopleid;
    /**
     * The only long field in the top-level class, so a value above 2147483647 fits here but would
     * wrap if narrowed into one of the int ids with a cast.
     */
    private long sv_record_id;
    /**
     * sv_remark (Object) and sv_remarks (String) are separate fields with their own accessor
     * pairs; setting one leaves the other unchanged.
     */
    private Object sv_remark;
    private String sv_remarks;
    private int sv_select_count;
    private int sv_select_remaining;
    private boolean sv_shop_cart_is_active;
    private int sv_shop_cart_state;
    private int sv_shop_user_id;
    private int sv_spec_price;
    private Object sv_sys_ordernumber;
    /**
     * Kept as a String, so an identifier like "012" keeps its leading zero, which would be lost if
     * it were parsed to an int.
     */
    private String sv_table_id;
    private Object sv_taste_money_detail;
    private int sv_taste_single_money;
    private int sv_taste_total_money;
    private boolean sv_whether_show;
    /**
     * String here but int in PrlistBean, while sv_without_product_id is int here and int in
     * PrlistBean but String in ProductTasteListBean; every crossing between these needs parsing or
     * String.valueOf.
     */
    private String sv_without_list_id;
    private int sv_without_product_id;
    private int tastetotal;
    /**
     * Object here, but PrlistBean declares a field of the same name as boolean, so a value copied
     * down has to be a Boolean or be converted first.
     */
    private Object type;
    private String user_cardno;
    /**
     * user_id and wt_nober are Strings here but Object in PrlistBean; assigning from here to there
     * needs no conversion, the reverse needs a cast or String.valueOf.
     */
    private String user_id;
    private String wt_nober;
    /**
     * null until setPrlist is called, so callers iterating it need a null check; the list object
     * itself comes from the caller and is stored as that same reference.
     */
    private List<PrlistBean> prlist;
    /**
     * Like prlist, this starts as null and holds whatever list reference setProduct_percentagelist
     * receives.
     */
    private List<product_percentage> product_percentagelist;

    /**
     * Returns the stored reference itself, so adding to or removing from the returned list changes
     * the list this object holds.
     */
    public List<product_percentage> getProduct_percentagelist() {
        return product_percentagelist;
    }

    /**
     * Stores the caller's list reference with no copy, so later changes the caller makes to that
     * list are visible through getProduct_percentagelist; passing null clears it.
     */
    public void setProduct_percentagelist(List<product_percentage> product_percentagelist) {
        this.product_percentagelist = product_percentagelist;
    }

    /**
     * Static nested class, so new RequestOrder.product_percentage() works without an enclosing
     * RequestOrder instance. It has no toString of its own, so printing one gives Object's default
     * class-name-and-hash form.
     */
    public static class product_percentage{
        private double sv_achievement_money;
        private int sv_achievement_type;
        /**
         * Identifier fields here are long (sv_config_id, sv_employee_id, sv_grouping_id,
         * sv_product_id) while sv_member_id is a String, so crossing between them needs
         * Long.parseLong or String.valueOf.
         */
        private long sv_config_id;
        private int sv_consume_type;
        private long sv_employee_id;
        /**
         * Amounts in this class are double; sv_proportions and sv_mnual_value are double as well,
         * while the various _type fields are int with no range check in their setters.
         */
        private double sv_extract_money;
        private int sv_extract_type;
        private int sv_extractpattern_type;
        private long sv_grouping_id;
        private boolean sv_is_monthly_performance;
        private String sv_member_id;
        private double sv_mnual_value;
        private int sv_pattern_type;
        private long sv_product_id;
        private double sv_product_money;
        private double sv_proportions;
        /**
         * A String here; PrlistBean also declares an sv_order_guid String, but nothing in this
         * file links the two values.
         */
        private String sv_order_guid;

        public int getSv_extractpattern_type() {
            return sv_extractpattern_type;
        }

        public void setSv_extractpattern_type(int sv_extractpattern_type) {
            this.sv_extractpattern_type = sv_extractpattern_type;
        }

        /**
         * Takes and returns long. Passing RequestOrder.getProduct_id(), an int, widens without a
         * cast, but storing this value into an int field needs one, and anything above 2147483647
         * then wraps to a negative number.
         */
        public long getSv_product_id() {
            return sv_product_id;
        }

        public void setSv_product_id(long sv_product_id) {
            this.sv_product_id = sv_product_id;
        }

        /**
         * Reads the double stored by setSv_product_money; a value never set reads 0.0.
         */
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

        /**
         * Returns the double stored as sv_achievement_money, 0.0 if never set; nothing here
         * relates it to sv_extract_money or sv_proportions.
         */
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

        /**
         * The member identifier is text here, so null and an empty string are both storable and
         * distinct.
         */
        public String getSv_member_id() {
            return sv_member_id;
        }

        public void setSv_member_id(String sv_member_id) {
            this.sv_member_id = sv_member_id;
        }

        /**
         * A boolean getter with the is prefix; under JavaBeans naming its property is
         * sv_is_monthly_performance.
         */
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

        /**
         * Returns the stored String as is, null if setSv_order_guid was never called.
         */
        public String getSv_order_guid() {
            return sv_order_guid;
        }

        public void setSv_order_guid(String sv_order_guid) {
            this.sv_order_guid = sv_order_guid;
        }
    }

    /**
     * Under JavaBeans naming this is-prefixed getter yields the property isAntiSettlement, while
     * the field itself is IsAntiSettlement, so accessor-based and field-based tools use different
     * names.
     */
    public boolean isIsAntiSettlement() {
        return IsAntiSettlement;
    }

    public void setIsAntiSettlement(boolean isAntiSettlement) {
        IsAntiSettlement = isAntiSettlement;
    }

    /**
     * Java allows a field to be declared after the methods that use it, so this placement has no
     * effect; it starts as false.
     */
    private boolean IsAntiSettlement;

    public Object getKitchenPrinter() {
        return KitchenPrinter;
    }

    public void setKitchenPrinter(Object KitchenPrinter) {
        this.KitchenPrinter = KitchenPrinter;
    }

    /**
     * Yields the JavaBeans property membershipGradeGroupingIsON; the field it returns is declared
     * just below.
     */
    public boolean isMembershipGradeGroupingIsON() {
        return MembershipGradeGroupingIsON;
    }

    public void setMembershipGradeGroupingIsON(boolean membershipGradeGroupingIsON) {
        MembershipGradeGroupingIsON = membershipGradeGroupingIsON;
    }

    private boolean MembershipGradeGroupingIsON;

    /**
     * Yields the JavaBeans property notClearTable; the field is NotClearTable, declared just below
     * these accessors.
     */
    public boolean isNotClearTable() {
        return NotClearTable;
    }

    public void setNotClearTable(boolean notClearTable) {
        NotClearTable = notClearTable;
    }

    private boolean NotClearTable;

    /**
     * Returns the raw int with no mapping; PrlistBean keeps its own OperateType, and setting one
     * does not update the other.
     */
    public int getOperateType() {
        return OperateType;
    }

    public void setOperateType(int OperateType) {
        this.OperateType = OperateType;
    }

    public int getProductChargingTotalMoney() {
        return ProductChargingTotalMoney;
    }

    public void setProductChargingTotalMoney(int ProductChargingTotalMoney) {
        this.ProductChargingTotalMoney = ProductChargingTotalMoney;
    }

    public int getProductPackTotalMoney() {
        return ProductPackTotalMoney;
    }

    public void setProductPackTotalMoney(int ProductPackTotalMoney) {
        this.ProductPackTotalMoney = ProductPackTotalMoney;
    }

    public int getProductSpecTotalMoney() {
        return ProductSpecTotalMoney;
    }

    public void setProductSpecTotalMoney(int ProductSpecTotalMoney) {
        this.ProductSpecTotalMoney = ProductSpecTotalMoney;
    }

    /**
     * Returns whatever object was stored, with no parsing, despite Json in the name; the caller
     * decides what it holds.
     */
    public Object getProductTasteJson() {
        return ProductTasteJson;
    }

    public void setProductTasteJson(Object ProductTasteJson) {
        this.ProductTasteJson = ProductTasteJson;
    }

    public int getProductTasteTotalMoney() {
        return ProductTasteTotalMoney;
    }

    public void setProductTasteTotalMoney(int ProductTasteTotalMoney) {
        this.ProductTasteTotalMoney = ProductTasteTotalMoney;
    }

    public boolean isWhetherAsCatering() {
        return WhetherAsCatering;
    }

    public void setWhetherAsCatering(boolean WhetherAsCatering) {
        this.WhetherAsCatering = WhetherAsCatering;
    }

    /**
     * Object-typed, so an identifier stored here may come back as a number, text or null,
     * depending on what was passed in.
     */
    public Object getAttributedetail_id() {
        return attributedetail_id;
    }

    public void setAttributedetail_id(Object attributedetail_id) {
        this.attributedetail_id = attributedetail_id;
    }

    /**
     * Returns the stored Object unchanged; null when nothing was set.
     */
    public Object getAuthcode() {
        return authcode;
    }

    public void setAuthcode(Object authcode) {
        this.authcode = authcode;
    }

    /**
     * Reads a primitive boolean, false by default; its JavaBeans property is
     * availableIntegralSwitch.
     */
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

    public Object getCombination() {
        return combination;
    }

    public void setCombination(Object combination) {
        this.combination = combination;
    }

    /**
     * A boolean, while combination itself is an Object; the two are set independently and nothing
     * keeps them in step.
     */
    public boolean isCombination_type() {
        return combination_type;
    }

    public void setCombination_type(boolean combination_type) {
        this.combination_type = combination_type;
    }

    public Object getConsumeusername() {
        return consumeusername;
    }

    public void setConsumeusername(Object consumeusername) {
        this.consumeusername = consumeusername;
    }

    public Object getDeleteRelation_id() {
        return deleteRelation_id;
    }

    public void setDeleteRelation_id(Object deleteRelation_id) {
        this.deleteRelation_id = deleteRelation_id;
    }

    /**
     * Returns the int as stored; a fractional amount assigned through a cast has already lost its
     * fraction by the time it is read here.
     */
    public int getDeserved() {
        return deserved;
    }

    public void setDeserved(int deserved) {
        this.deserved = deserved;
    }

    public Object getDiscounttype() {
        return discounttype;
    }

    public void setDiscounttype(Object discounttype) {
        this.discounttype = discounttype;
    }

    /**
     * Returns the stored text exactly, leading zeros included.
     */
    public String getEveryday_serialnumber() {
        return everyday_serialnumber;
    }

    public void setEveryday_serialnumber(String everyday_serialnumber) {
        this.everyday_serialnumber = everyday_serialnumber;
    }

    /**
     * double, so setting 0.1 and reading it back gives the nearest binary value, which prints as
     * 0.1 but is not exactly one tenth.
     */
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

    /**
     * Returns 0 for a new object; since 0 is also a value that can be set, callers cannot use it
     * alone to tell whether setId was called.
     */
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

    public Object getMemberuserName() {
        return memberuserName;
    }

    public void setMemberuserName(Object memberuserName) {
        this.memberuserName = memberuserName;
    }

    public Object getMemberuserid() {
        return memberuserid;
    }

    public void setMemberuserid(Object memberuserid) {
        this.memberuserid = memberuserid;
    }

    public Object getMore_barcode() {
        return more_barcode;
    }

    public void setMore_barcode(Object more_barcode) {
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

    /**
     * Returns the raw text; callers needing a date object parse it themselves, and the format is
     * whatever the caller stored.
     */
    public String getOrder_datetime() {
        return order_datetime;
    }

    public void setOrder_datetime(String order_datetime) {
        this.order_datetime = order_datetime;
    }

    /**
     * order_discount and order_discount_new are separate doubles; setting one leaves the other at
     * its own value.
     */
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
     * int; PrlistBean.getOrder_id returns Object instead, so comparing the two needs unboxing or
     * equals on the boxed value.
     */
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

    /**
     * The double order amount; getOrder_money2 below returns the int field, and the two are not
     * kept in step.
     */
    public double getOrder_money() {
        return order_money;
    }

    public void setOrder_money(double order_money) {
        this.order_money = order_money;
    }

    public int getOrder_money2() {
        return order_money2;
    }

    public void setOrder_money2(int order_money2) {
        this.order_money2 = order_money2;
    }

    public Object getOrder_number() {
        return order_number;
    }

    public void setOrder_number(Object order_number) {
        this.order_number = order_number;
    }

    public Object getOrder_operator() {
        return order_operator;
    }

    public void setOrder_operator(Object order_operator) {
        this.order_operator = order_operator;
    }

    /**
     * getOrder_payment and getOrder_payment2 return two separate Strings; nothing here combines
     * them.
     */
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

    /**
     * order_receivable and order_receivabley are separate doubles, each written only by its own
     * setter.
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

    /**
     * int, so a payment amount with cents has to be cast before setPayMoney accepts it, and the
     * fraction is dropped.
     */
    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public Object getPay_orderid() {
        return pay_orderid;
    }

    public void setPay_orderid(Object pay_orderid) {
        this.pay_orderid = pay_orderid;
    }

    public double getProduct_discount() {
        return product_discount;
    }

    public void setProduct_discount(double product_discount) {
        this.product_discount = product_discount;
    }

    /**
     * Returns an int id; product_percentage stores its sv_product_id as long, so the value widens
     * there without loss.
     */
    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }


    /**
     * Object here, while PrlistBean.getProduct_name returns String; reading this as text needs a
     * type check first.
     */
    public Object getProduct_name() {
        return product_name;
    }

    public void setProduct_name(Object product_name) {
        this.product_name = product_name;
    }

    public Object getProduct_nober() {
        return product_nober;
    }

    public void setProduct_nober(Object product_nober) {
        this.product_nober = product_nober;
    }

    /**
     * Returns a double, so a fractional value such as 0.5 comes back intact, unlike the int from
     * getSv_product_num.
     */
    public double getProduct_num() {
        return product_num;
    }

    public void setProduct_num(double product_num) {
        this.product_num = product_num;
    }

    public int getProduct_orig_discount() {
        return product_orig_discount;
    }

    public void setProduct_orig_discount(int product_orig_discount) {
        this.product_orig_discount = product_orig_discount;
    }

    public double getProduct_pleased() {
        return product_pleased;
    }

    public void setProduct_pleased(double product_pleased) {
        this.product_pleased = product_pleased;
    }

    /**
     * Returns int here; PrlistBean.getProduct_price returns double for the field of the same name.
     */
    public int getProduct_price() {
        return product_price;
    }

    public void setProduct_price(int product_price) {
        this.product_price = product_price;
    }

    public int getProduct_total() {
        return product_total;
    }

    public void setProduct_total(int product_total) {
        this.product_total = product_total;
    }

    public int getProduct_type() {
        return product_type;
    }

    public void setProduct_type(int product_type) {
        this.product_type = product_type;
    }

    public int getProduct_unitprice() {
        return product_unitprice;
    }

    public void setProduct_unitprice(int product_unitprice) {
        this.product_unitprice = product_unitprice;
    }

    /**
     * Returns int; PrlistBean.getProductcategory_id returns String, so the two are compared after
     * parsing or formatting.
     */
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

    /**
     * Yields the JavaBeans property rankPromotionIsON; the is prefix works because the field is a
     * primitive boolean.
     */
    public boolean isRankPromotionIsON() {
        return rankPromotionIsON;
    }

    public void setRankPromotionIsON(boolean rankPromotionIsON) {
        this.rankPromotionIsON = rankPromotionIsON;
    }

    /**
     * Returns an Object; callers treating it as text need to check for String first, and null is
     * the default.
     */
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

    /**
     * int, so setShipping_fee keeps only whole values.
     */
    public int getShipping_fee() {
        return shipping_fee;
    }

    public void setShipping_fee(int shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public int getSpestotal() {
        return spestotal;
    }

    public void setSpestotal(int spestotal) {
        this.spestotal = spestotal;
    }

    public Object getSv_catering_grade() {
        return sv_catering_grade;
    }

    public void setSv_catering_grade(Object sv_catering_grade) {
        this.sv_catering_grade = sv_catering_grade;
    }

    public int getSv_cheprod_datenum() {
        return sv_cheprod_datenum;
    }

    public void setSv_cheprod_datenum(int sv_cheprod_datenum) {
        this.sv_cheprod_datenum = sv_cheprod_datenum;
    }

    public Object getSv_cheprod_operator() {
        return sv_cheprod_operator;
    }

    public void setSv_cheprod_operator(Object sv_cheprod_operator) {
        this.sv_cheprod_operator = sv_cheprod_operator;
    }

    public boolean isSv_combo_item() {
        return sv_combo_item;
    }

    public void setSv_combo_item(boolean sv_combo_item) {
        this.sv_combo_item = sv_combo_item;
    }

    public Object getSv_commissionemployes() {
        return sv_commissionemployes;
    }

    public void setSv_commissionemployes(Object sv_commissionemployes) {
        this.sv_commissionemployes = sv_commissionemployes;
    }

    /**
     * sv_coupon_amount and sv_coupon_discount are both double and unrelated in this class; nothing
     * derives one from the other.
     */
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

    public int getSv_give_change() {
        return sv_give_change;
    }

    public void setSv_give_change(int sv_give_change) {
        this.sv_give_change = sv_give_change;
    }

    public boolean isSv_is_active() {
        return sv_is_active;
    }

    public void setSv_is_active(boolean sv_is_active) {
        this.sv_is_active = sv_is_active;
    }

    /**
     * Uses the get prefix because the field is an int, not a boolean; any int is stored, so
     * callers compare it against the values they expect.
     */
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

    /**
     * An int like sv_is_combination, not a boolean flag, despite the sv_is_ prefix.
     */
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

    /**
     * JavaBeans property sv_isthepen; returns false until set.
     */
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

    /**
     * double, the same type as sv_order_total_money, while sv_product_total_money is int.
     */
    public double getSv_member_total_money() {
        return sv_member_total_money;
    }

    public void setSv_member_total_money(double sv_member_total_money) {
        this.sv_member_total_money = sv_member_total_money;
    }

    public Object getSv_mnemonic_code() {
        return sv_mnemonic_code;
    }

    public void setSv_mnemonic_code(Object sv_mnemonic_code) {
        this.sv_mnemonic_code = sv_mnemonic_code;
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

    public int getSv_move_freight() {
        return sv_move_freight;
    }

    public void setSv_move_freight(int sv_move_freight) {
        this.sv_move_freight = sv_move_freight;
    }

    public Object getSv_move_p_details() {
        return sv_move_p_details;
    }

    public void setSv_move_p_details(Object sv_move_p_details) {
        this.sv_move_p_details = sv_move_p_details;
    }

    public Object getSv_move_p_name() {
        return sv_move_p_name;
    }

    public void setSv_move_p_name(Object sv_move_p_name) {
        this.sv_move_p_name = sv_move_p_name;
    }

    public int getSv_move_p_unitprice() {
        return sv_move_p_unitprice;
    }

    public void setSv_move_p_unitprice(int sv_move_p_unitprice) {
        this.sv_move_p_unitprice = sv_move_p_unitprice;
    }

    public Object getSv_mr_name() {
        return sv_mr_name;
    }

    public void setSv_mr_name(Object sv_mr_name) {
        this.sv_mr_name = sv_mr_name;
    }

    /**
     * sv_o_profitamount, sv_p_profit and sv_p_profitamount are all int here and in PrlistBean, so
     * profit values stored through them are whole numbers.
     */
    public int getSv_o_profitamount() {
        return sv_o_profitamount;
    }

    public void setSv_o_profitamount(int sv_o_profitamount) {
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

    /**
     * Returns the double total as stored; nothing here sums prlist entries into it.
     */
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

    public Object getSv_p_artno() {
        return sv_p_artno;
    }

    public void setSv_p_artno(Object sv_p_artno) {
        this.sv_p_artno = sv_p_artno;
    }

    public Object getSv_p_barcode() {
        return sv_p_barcode;
    }

    public void setSv_p_barcode(Object sv_p_barcode) {
        this.sv_p_barcode = sv_p_barcode;
    }

    /**
     * A double ratio, paired with the int sv_p_commissiontype; the two are set separately and
     * nothing checks that they agree.
     */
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

    public int getSv_p_discount() {
        return sv_p_discount;
    }

    public void setSv_p_discount(int sv_p_discount) {
        this.sv_p_discount = sv_p_discount;
    }

    public Object getSv_p_images() {
        return sv_p_images;
    }

    public void setSv_p_images(Object sv_p_images) {
        this.sv_p_images = sv_p_images;
    }

    public Object getSv_p_images2() {
        return sv_p_images2;
    }

    public void setSv_p_images2(Object sv_p_images2) {
        this.sv_p_images2 = sv_p_images2;
    }

    public Object getSv_p_isn() {
        return sv_p_isn;
    }

    public void setSv_p_isn(Object sv_p_isn) {
        this.sv_p_isn = sv_p_isn;
    }

    /**
     * JavaBeans property sv_p_isonlypoint; primitive boolean, false by default.
     */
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

    public Object getSv_p_name() {
        return sv_p_name;
    }

    public void setSv_p_name(Object sv_p_name) {
        this.sv_p_name = sv_p_name;
    }

    /**
     * sv_p_originalprice, sv_p_memberprice, sv_p_mindiscount and sv_p_minunitprice are double here
     * and in PrlistBean, while sv_p_unitprice differs in type between the two.
     */
    public double getSv_p_originalprice() {
        return sv_p_originalprice;
    }

    public void setSv_p_originalprice(double sv_p_originalprice) {
        this.sv_p_originalprice = sv_p_originalprice;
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

    public Object getSv_p_remark() {
        return sv_p_remark;
    }

    public void setSv_p_remark(Object sv_p_remark) {
        this.sv_p_remark = sv_p_remark;
    }

    public Object getSv_p_specs() {
        return sv_p_specs;
    }

    public void setSv_p_specs(Object sv_p_specs) {
        this.sv_p_specs = sv_p_specs;
    }

    public int getSv_p_status() {
        return sv_p_status;
    }

    public void setSv_p_status(int sv_p_status) {
        this.sv_p_status = sv_p_status;
    }

    /**
     * int, so storage values with fractions cannot be represented here.
     */
    public int getSv_p_storage() {
        return sv_p_storage;
    }

    public void setSv_p_storage(int sv_p_storage) {
        this.sv_p_storage = sv_p_storage;
    }

    public double getSv_p_total_weight() {
        return sv_p_total_weight;
    }

    public void setSv_p_total_weight(double sv_p_total_weight) {
        this.sv_p_total_weight = sv_p_total_weight;
    }

    /**
     * int here; PrlistBean.getSv_p_unit returns a String.
     */
    public int getSv_p_unit() {
        return sv_p_unit;
    }

    public void setSv_p_unit(int sv_p_unit) {
        this.sv_p_unit = sv_p_unit;
    }

    /**
     * int here; PrlistBean.getSv_p_unitprice returns double, so 4.5 there becomes 4 if cast into
     * this field.
     */
    public int getSv_p_unitprice() {
        return sv_p_unitprice;
    }

    public void setSv_p_unitprice(int sv_p_unitprice) {
        this.sv_p_unitprice = sv_p_unitprice;
    }

    public double getSv_p_weight() {
        return sv_p_weight;
    }

    public void setSv_p_weight(double sv_p_weight) {
        this.sv_p_weight = sv_p_weight;
    }

    /**
     * sv_packing_charges is double while sv_packing_unitprice is int, in this class and in
     * PrlistBean alike.
     */
    public double getSv_packing_charges() {
        return sv_packing_charges;
    }

    public void setSv_packing_charges(double sv_packing_charges) {
        this.sv_packing_charges = sv_packing_charges;
    }

    public int getSv_packing_unitprice() {
        return sv_packing_unitprice;
    }

    public void setSv_packing_unitprice(int sv_packing_unitprice) {
        this.sv_packing_unitprice = sv_packing_unitprice;
    }

    public int getSv_parent_id() {
        return sv_parent_id;
    }

    public void setSv_parent_id(int sv_parent_id) {
        this.sv_parent_id = sv_parent_id;
    }

    public Object getSv_pc_name() {
        return sv_pc_name;
    }

    public void setSv_pc_name(Object sv_pc_name) {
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

    /**
     * Returns an Object here, while PrlistBean's sv_printer_ip is a String; the port is Object in
     * both.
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

    public Object getSv_product_attr_data() {
        return sv_product_attr_data;
    }

    public void setSv_product_attr_data(Object sv_product_attr_data) {
        this.sv_product_attr_data = sv_product_attr_data;
    }

    public Object getSv_product_integral() {
        return sv_product_integral;
    }

    public void setSv_product_integral(Object sv_product_integral) {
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

    /**
     * int, so a fractional product_num cast into it loses the fraction: 1.5 becomes 1.
     */
    public int getSv_product_num() {
        return sv_product_num;
    }

    public void setSv_product_num(int sv_product_num) {
        this.sv_product_num = sv_product_num;
    }

    public Object getSv_product_packageInfo_json() {
        return sv_product_packageInfo_json;
    }

    public void setSv_product_packageInfo_json(Object sv_product_packageInfo_json) {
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

    public int getSv_product_tasteprice() {
        return sv_product_tasteprice;
    }

    public void setSv_product_tasteprice(int sv_product_tasteprice) {
        this.sv_product_tasteprice = sv_product_tasteprice;
    }

    /**
     * int, while the order-level getSv_order_total_money returns double.
     */
    public int getSv_product_total_money() {
        return sv_product_total_money;
    }

    public void setSv_product_total_money(int sv_product_total_money) {
        this.sv_product_total_money = sv_product_total_money;
    }

    public int getSv_product_type() {
        return sv_product_type;
    }

    public void setSv_product_type(int sv_product_type) {
        this.sv_product_type = sv_product_type;
    }

    public int getSv_product_unitprice() {
        return sv_product_unitprice;
    }

    public void setSv_product_unitprice(int sv_product_unitprice) {
        this.sv_product_unitprice = sv_product_unitprice;
    }

    public Object getSv_psc_name() {
        return sv_psc_name;
    }

    public void setSv_psc_name(Object sv_psc_name) {
        this.sv_psc_name = sv_psc_name;
    }

    public Object getSv_pt_name() {
        return sv_pt_name;
    }

    public void setSv_pt_name(Object sv_pt_name) {
        this.sv_pt_name = sv_pt_name;
    }

    public Object getSv_qr_code_image_path() {
        return sv_qr_code_image_path;
    }

    public void setSv_qr_code_image_path(Object sv_qr_code_image_path) {
        this.sv_qr_code_image_path = sv_qr_code_image_path;
    }

    public Object getSv_recommended_peopleid() {
        return sv_recommended_peopleid;
    }

    public void setSv_recommended_peopleid(Object sv_recommended_peopleid) {
        this.sv_recommended_peopleid = sv_recommended_peopleid;
    }

    /**
     * Returns the long record id; callers holding it in an int need a cast, which wraps values
     * above 2147483647.
     */
    public long getSv_record_id() {
        return sv_record_id;
    }

    public void setSv_record_id(long sv_record_id) {
        this.sv_record_id = sv_record_id;
    }

    /**
     * Returns the Object-typed sv_remark, not sv_remarks; the two have separate getters and
     * setters.
     */
    public Object getSv_remark() {
        return sv_remark;
    }

    public void setSv_remark(Object sv_remark) {
        this.sv_remark = sv_remark;
    }

    /**
     * Returns the String-typed sv_remarks, which is independent of sv_remark.
     */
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

    public int getSv_select_remaining() {
        return sv_select_remaining;
    }

    public void setSv_select_remaining(int sv_select_remaining) {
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

    public int getSv_spec_price() {
        return sv_spec_price;
    }

    public void setSv_spec_price(int sv_spec_price) {
        this.sv_spec_price = sv_spec_price;
    }

    public Object getSv_sys_ordernumber() {
        return sv_sys_ordernumber;
    }

    public void setSv_sys_ordernumber(Object sv_sys_ordernumber) {
        this.sv_sys_ordernumber = sv_sys_ordernumber;
    }

    /**
     * Returns the stored text unchanged, with no numeric conversion.
     */
    public String getSv_table_id() {
        return sv_table_id;
    }

    public void setSv_table_id(String sv_table_id) {
        this.sv_table_id = sv_table_id;
    }

    public Object getSv_taste_money_detail() {
        return sv_taste_money_detail;
    }

    public void setSv_taste_money_detail(Object sv_taste_money_detail) {
        this.sv_taste_money_detail = sv_taste_money_detail;
    }

    public int getSv_taste_single_money() {
        return sv_taste_single_money;
    }

    public void setSv_taste_single_money(int sv_taste_single_money) {
        this.sv_taste_single_money = sv_taste_single_money;
    }

    public int getSv_taste_total_money() {
        return sv_taste_total_money;
    }

    public void setSv_taste_total_money(int sv_taste_total_money) {
        this.sv_taste_total_money = sv_taste_total_money;
    }

    public boolean isSv_whether_show() {
        return sv_whether_show;
    }

    public void setSv_whether_show(boolean sv_whether_show) {
        this.sv_whether_show = sv_whether_show;
    }

    /**
     * String here; PrlistBean.getSv_without_list_id returns an int, so matching them needs
     * Integer.parseInt or String.valueOf.
     */
    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    /**
     * int here and in PrlistBean, but ProductTasteListBean stores a field of this name as String.
     */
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

    /**
     * Returns an Object here; PrlistBean's type field is a primitive boolean set through
     * setType(boolean).
     */
    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public String getUser_cardno() {
        return user_cardno;
    }

    public void setUser_cardno(String user_cardno) {
        this.user_cardno = user_cardno;
    }

    /**
     * String here, Object in PrlistBean.
     */
    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * String here, Object in PrlistBean.
     */
    public String getWt_nober() {
        return wt_nober;
    }

    public void setWt_nober(String wt_nober) {
        this.wt_nober = wt_nober;
    }

    /**
     * Returns the stored list reference, or null if setPrlist has not been called; changes through
     * it change this object's list.
     */
    public List<PrlistBean> getPrlist() {
        return prlist;
    }

    /**
     * Keeps the caller's list object itself; nothing copies it or checks its entries, and null is
     * accepted.
     */
    public void setPrlist(List<PrlistBean> prlist) {
        this.prlist = prlist;
    }

    /**
     * Static nested class, so it can be created with new RequestOrder.PrlistBean() without an
     * outer instance. Many names repeat those of the outer class, but several have different types
     * there, so values move between the two only with casts, parsing or boxing.
     */
    public static class PrlistBean {

        /**
         * The class declares both CateringChargingJson and cateringChargingJson as separate
         * fields. getCateringChargingJson and setCateringChargingJson work on the lowercase one,
         * and toString prints both under separate keys.
         */
        private Object CateringChargingJson;
        private Object KitchenPrinter;
        private int OperateType;
        private int ProductChargingTotalMoney;
        private int ProductPackTotalMoney;
        private int ProductSpecTotalMoney;
        private Object ProductTasteJson;
        /**
         * double here but int in RequestOrder, so a value like 2.5 survives here and becomes 2 if
         * cast into the outer field.
         */
        private double ProductTasteTotalMoney;
        private boolean WhetherAsCatering;
        private Object attributedetail_id;
        private Object cateringChargingJson;
        private int cateringtotal;
        private Object combination;
        private Object combination_new;
        private boolean combination_type;
        private Object consumeusername;
        private Object deleteRelation_id;
        private Object discounttype;
        private int id;
        private Object memberuserName;
        private Object memberuserid;
        private Object more_barcode;
        private boolean new_add;
        private String order_datetime;
        /**
         * Object-typed, so it may hold an Integer, text or null; the outer class stores order_id
         * as int.
         */
        private Object order_id;
        private int order_jifen;
        private Object order_number;
        private int order_stutia;
        /**
         * A nested list that toString prints through the list's own toString; for a
         * java.util.ArrayList that is a bracketed, comma-separated list of each entry's toString,
         * and a null list prints as null.
         */
        private List<ProductTasteListBean> productTasteList;
        private double product_discount;
        private double product_discount_new;
        private int product_id;
        /**
         * String here, Object in RequestOrder.
         */
        private String product_name;
        private Object product_nober;
        private double product_num;
        /**
         * double here, int in RequestOrder; copying 0.95 into the outer field with a cast stores
         * 0.
         */
        private double product_orig_discount;
        private double product_pleased;
        /**
         * product_price, product_total and product_unitprice are double here and int in
         * RequestOrder.
         */
        private double product_price;
        private double product_total;
        private int product_type;
        private double product_unitprice;
        /**
         * String here, int in RequestOrder; toString wraps it in single quotes because it is text.
         */
        private String productcategory_id;
        private int productsubcategory_id;
        private int producttype_id;
        private int spestotal;
        private Object sv_catering_grade;
        private int sv_cheprod_datenum;
        private Object sv_cheprod_datetime;
        private Object sv_cheprod_operator;
        private boolean sv_combo_item;
        /**
         * String here, Object in RequestOrder; toString prints it without quotes.
         */
        private String sv_commissionemployes;
        private int sv_created_by;
        private String sv_creation_date;
        private boolean sv_is_active;
        private int sv_is_combination;
        private boolean sv_is_cross_food;
        private boolean sv_is_morespecs;
        private boolean sv_is_packing;
        private boolean sv_is_recommend;
        private int sv_is_rouse;
        private boolean sv_is_select;
        /**
         * An int that appears in neither the outer class nor toString output; it is reached only
         * through its getter and setter.
         */
        private int sv_mcc_leftcount;
        private Object sv_mnemonic_code;
        private String sv_modification_date;
        private Object sv_modified_by;
        private int sv_move_freight;
        private Object sv_move_p_details;
        private Object sv_move_p_name;
        private int sv_move_p_unitprice;
        /**
         * A String identifier, set and read through getSv_order_guid and setSv_order_guid.
         */
        private String sv_order_guid;
        private int sv_order_list_id;
        private int sv_order_product_data_type;
        private String sv_p_adddate;
        private Object sv_p_artno;
        private String sv_p_barcode;
        private double sv_p_commissionratio;
        private int sv_p_commissiontype;
        private int sv_p_discount;
        private Object sv_p_expirationdate;
        private Object sv_p_images;
        private Object sv_p_images2;
        private Object sv_p_isn;
        private boolean sv_p_isonlypoint;
        private double sv_p_memberprice;
        private double sv_p_mindiscount;
        private double sv_p_minunitprice;
        /**
         * String here, Object in RequestOrder.
         */
        private String sv_p_name;
        private double sv_p_originalprice;
        private int sv_p_profit;
        private int sv_p_profitamount;
        private String sv_p_remark;
        private String sv_p_specs;
        private int sv_p_status;
        private int sv_p_storage;
        private double sv_p_total_weight;
        /**
         * String here, int in RequestOrder, so toString prints it quoted, e.g. "sv_p_unit":'kg'
         * for the text kg.
         */
        private String sv_p_unit;
        /**
         * double here, int in RequestOrder.
         */
        private double sv_p_unitprice;
        private double sv_p_weight;
        private double sv_packing_charges;
        private int sv_packing_unitprice;
        private int sv_parent_id;
        private Object sv_pc_name;
        private int sv_pricing_method;
        private int sv_printer_id;
        /**
         * String here, Object in RequestOrder.
         */
        private String sv_printer_ip;
        private Object sv_printer_port;
        private Object sv_product_attr_data;
        private Object sv_product_integral;
        private boolean sv_product_is_give;
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private boolean sv_product_main;
        private Object sv_product_packageInfo_json;
        private int sv_product_package_id;
        private int sv_product_print_status;
        private int sv_product_tasteprice;
        private int sv_product_total_money;
        private int sv_product_type;
        private int sv_product_unitprice;
        private Object sv_psc_name;
        private Object sv_pt_name;
        private Object sv_qr_code_image_path;
        private String sv_remark;
        /**
         * An int with its own getter and setter; nothing here links it to order_stutia or the
         * other status ints.
         */
        private int sv_return_status;
        private int sv_select_count;
        private Object sv_select_date;
        private int sv_select_remaining;
        /**
         * A String read by getSv_serialnumber and written by setSv_serialnumber.
         */
        private String sv_serialnumber;
        private boolean sv_shop_cart_is_active;
        private int sv_shop_cart_state;
        private int sv_shop_user_id;
        private int sv_spec_price;
        private Object sv_sys_ordernumber;
        private Object sv_taste_money_detail;
        private int sv_taste_single_money;
        private int sv_taste_total_money;
        private boolean sv_whether_show;
        /**
         * int here, String in RequestOrder.
         */
        private int sv_without_list_id;
        private int sv_without_product_id;
        private int tastetotal;
        /**
         * Primitive boolean here, Object in RequestOrder.
         */
        private boolean type;
        /**
         * Object here, String in RequestOrder.
         */
        private Object user_id;
        /**
         * A String date value, stored and returned with no parsing.
         */
        private String validity_date;
        private Object wt_nober;
        /**
         * long, so values above 2147483647 fit without wrapping.
         */
        private long userecord_id;


        /**
         * Returns the stored String, null if never set.
         */
        public String getSv_order_guid() {
            return sv_order_guid;
        }

        public void setSv_order_guid(String sv_order_guid) {
            this.sv_order_guid = sv_order_guid;
        }

        /**
         * Returns the int as stored; 0 for a fresh object.
         */
        public int getSv_mcc_leftcount() {
            return sv_mcc_leftcount;
        }

        public void setSv_mcc_leftcount(int sv_mcc_leftcount) {
            this.sv_mcc_leftcount = sv_mcc_leftcount;
        }

        public String getValidity_date() {
            return validity_date;
        }

        public void setValidity_date(String validity_date) {
            this.validity_date = validity_date;
        }

        /**
         * Returns the stored text; the matching setter appears a few methods further down.
         */
        public String getSv_serialnumber() {
            return sv_serialnumber;
        }

        /**
         * Takes a boolean, whereas RequestOrder.setType takes an Object.
         */
        public void setType(boolean type) {
            this.type = type;
        }

        /**
         * Takes a long, so an int argument widens to it without a cast.
         */
        public void setUserecord_id(long userecord_id) {
            this.userecord_id = userecord_id;
        }

        public void setSv_serialnumber(String sv_serialnumber) {
            this.sv_serialnumber = sv_serialnumber;
        }

        public int getSv_return_status() {
            return sv_return_status;
        }

        public void setSv_return_status(int sv_return_status) {
            this.sv_return_status = sv_return_status;
        }

        public Object getKitchenPrinter() {
            return KitchenPrinter;
        }

        public void setKitchenPrinter(Object KitchenPrinter) {
            this.KitchenPrinter = KitchenPrinter;
        }

        public int getOperateType() {
            return OperateType;
        }

        public void setOperateType(int OperateType) {
            this.OperateType = OperateType;
        }

        public int getProductChargingTotalMoney() {
            return ProductChargingTotalMoney;
        }

        public void setProductChargingTotalMoney(int ProductChargingTotalMoney) {
            this.ProductChargingTotalMoney = ProductChargingTotalMoney;
        }

        public int getProductPackTotalMoney() {
            return ProductPackTotalMoney;
        }

        public void setProductPackTotalMoney(int ProductPackTotalMoney) {
            this.ProductPackTotalMoney = ProductPackTotalMoney;
        }

        public int getProductSpecTotalMoney() {
            return ProductSpecTotalMoney;
        }

        public void setProductSpecTotalMoney(int ProductSpecTotalMoney) {
            this.ProductSpecTotalMoney = ProductSpecTotalMoney;
        }

        public Object getProductTasteJson() {
            return ProductTasteJson;
        }

        public void setProductTasteJson(Object ProductTasteJson) {
            this.ProductTasteJson = ProductTasteJson;
        }

        /**
         * Returns a double, unlike RequestOrder.getProductTasteTotalMoney, which returns int.
         */
        public double getProductTasteTotalMoney() {
            return ProductTasteTotalMoney;
        }

        public void setProductTasteTotalMoney(double ProductTasteTotalMoney) {
            this.ProductTasteTotalMoney = ProductTasteTotalMoney;
        }

        public boolean isWhetherAsCatering() {
            return WhetherAsCatering;
        }

        public void setWhetherAsCatering(boolean WhetherAsCatering) {
            this.WhetherAsCatering = WhetherAsCatering;
        }

        public Object getAttributedetail_id() {
            return attributedetail_id;
        }

        public void setAttributedetail_id(Object attributedetail_id) {
            this.attributedetail_id = attributedetail_id;
        }

        /**
         * Under JavaBeans naming this pair yields the property cateringChargingJson, which matches
         * the lowercase field it reads.
         */
        public Object getCateringChargingJson() {
            return cateringChargingJson;
        }

        public void setCateringChargingJson(Object cateringChargingJson) {
            this.cateringChargingJson = cateringChargingJson;
        }

        public int getCateringtotal() {
            return cateringtotal;
        }

        public void setCateringtotal(int cateringtotal) {
            this.cateringtotal = cateringtotal;
        }

        public Object getCombination() {
            return combination;
        }

        public void setCombination(Object combination) {
            this.combination = combination;
        }

        /**
         * Returns the Object stored as combination_new, separate from combination; nothing keeps
         * the two consistent.
         */
        public Object getCombination_new() {
            return combination_new;
        }

        public void setCombination_new(Object combination_new) {
            this.combination_new = combination_new;
        }

        public boolean isCombination_type() {
            return combination_type;
        }

        public void setCombination_type(boolean combination_type) {
            this.combination_type = combination_type;
        }

        public Object getConsumeusername() {
            return consumeusername;
        }

        public void setConsumeusername(Object consumeusername) {
            this.consumeusername = consumeusername;
        }

        public Object getDeleteRelation_id() {
            return deleteRelation_id;
        }

        public void setDeleteRelation_id(Object deleteRelation_id) {
            this.deleteRelation_id = deleteRelation_id;
        }

        public Object getDiscounttype() {
            return discounttype;
        }

        public void setDiscounttype(Object discounttype) {
            this.discounttype = discounttype;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getMemberuserName() {
            return memberuserName;
        }

        public void setMemberuserName(Object memberuserName) {
            this.memberuserName = memberuserName;
        }

        public Object getMemberuserid() {
            return memberuserid;
        }

        public void setMemberuserid(Object memberuserid) {
            this.memberuserid = memberuserid;
        }

        public Object getMore_barcode() {
            return more_barcode;
        }

        public void setMore_barcode(Object more_barcode) {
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
         * Returns an Object; callers expecting a number test for Integer or parse text before
         * using it.
         */
        public Object getOrder_id() {
            return order_id;
        }

        public void setOrder_id(Object order_id) {
            this.order_id = order_id;
        }

        public int getOrder_jifen() {
            return order_jifen;
        }

        public void setOrder_jifen(int order_jifen) {
            this.order_jifen = order_jifen;
        }

        public Object getOrder_number() {
            return order_number;
        }

        public void setOrder_number(Object order_number) {
            this.order_number = order_number;
        }

        public int getOrder_stutia() {
            return order_stutia;
        }

        public void setOrder_stutia(int order_stutia) {
            this.order_stutia = order_stutia;
        }

        /**
         * Returns the stored list reference, or null; entries are ProductTasteListBean objects,
         * and edits through the returned list affect this bean.
         */
        public List<ProductTasteListBean> getProductTasteList() {
            return productTasteList;
        }

        /**
         * Stores the caller's list as is, with no copy and no null check.
         */
        public void setProductTasteList(List<ProductTasteListBean> productTasteList) {
            this.productTasteList = productTasteList;
        }

        public double getProduct_discount() {
            return product_discount;
        }

        public void setProduct_discount(double product_discount) {
            this.product_discount = product_discount;
        }

        /**
         * product_discount and product_discount_new are separate doubles; each is changed only by
         * its own setter.
         */
        public double getProduct_discount_new() {
            return product_discount_new;
        }

        public void setProduct_discount_new(double product_discount_new) {
            this.product_discount_new = product_discount_new;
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

        public Object getProduct_nober() {
            return product_nober;
        }

        public void setProduct_nober(Object product_nober) {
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

        /**
         * Returns a double, unlike the int returned by RequestOrder.getProduct_price.
         */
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
         * Returns text; comparing with RequestOrder.getProductcategory_id needs Integer.parseInt,
         * which throws NumberFormatException on null or non-digit input.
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

        public Object getSv_catering_grade() {
            return sv_catering_grade;
        }

        public void setSv_catering_grade(Object sv_catering_grade) {
            this.sv_catering_grade = sv_catering_grade;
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

        public boolean isSv_combo_item() {
            return sv_combo_item;
        }

        public void setSv_combo_item(boolean sv_combo_item) {
            this.sv_combo_item = sv_combo_item;
        }

        /**
         * Returns a String here; RequestOrder's field of the same name is an Object.
         */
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

        public Object getSv_mnemonic_code() {
            return sv_mnemonic_code;
        }

        public void setSv_mnemonic_code(Object sv_mnemonic_code) {
            this.sv_mnemonic_code = sv_mnemonic_code;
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

        public int getSv_move_freight() {
            return sv_move_freight;
        }

        public void setSv_move_freight(int sv_move_freight) {
            this.sv_move_freight = sv_move_freight;
        }

        public Object getSv_move_p_details() {
            return sv_move_p_details;
        }

        public void setSv_move_p_details(Object sv_move_p_details) {
            this.sv_move_p_details = sv_move_p_details;
        }

        public Object getSv_move_p_name() {
            return sv_move_p_name;
        }

        public void setSv_move_p_name(Object sv_move_p_name) {
            this.sv_move_p_name = sv_move_p_name;
        }

        public int getSv_move_p_unitprice() {
            return sv_move_p_unitprice;
        }

        public void setSv_move_p_unitprice(int sv_move_p_unitprice) {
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

        public Object getSv_p_artno() {
            return sv_p_artno;
        }

        public void setSv_p_artno(Object sv_p_artno) {
            this.sv_p_artno = sv_p_artno;
        }

        /**
         * Returns the String barcode; RequestOrder keeps its sv_p_barcode as Object.
         */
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

        public int getSv_p_discount() {
            return sv_p_discount;
        }

        public void setSv_p_discount(int sv_p_discount) {
            this.sv_p_discount = sv_p_discount;
        }

        public Object getSv_p_expirationdate() {
            return sv_p_expirationdate;
        }

        public void setSv_p_expirationdate(Object sv_p_expirationdate) {
            this.sv_p_expirationdate = sv_p_expirationdate;
        }

        public Object getSv_p_images() {
            return sv_p_images;
        }

        public void setSv_p_images(Object sv_p_images) {
            this.sv_p_images = sv_p_images;
        }

        public Object getSv_p_images2() {
            return sv_p_images2;
        }

        public void setSv_p_images2(Object sv_p_images2) {
            this.sv_p_images2 = sv_p_images2;
        }

        public Object getSv_p_isn() {
            return sv_p_isn;
        }

        public void setSv_p_isn(Object sv_p_isn) {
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

        public int getSv_p_storage() {
            return sv_p_storage;
        }

        public void setSv_p_storage(int sv_p_storage) {
            this.sv_p_storage = sv_p_storage;
        }

        public double getSv_p_total_weight() {
            return sv_p_total_weight;
        }

        public void setSv_p_total_weight(double sv_p_total_weight) {
            this.sv_p_total_weight = sv_p_total_weight;
        }

        /**
         * Returns text, while RequestOrder.getSv_p_unit returns int.
         */
        public String getSv_p_unit() {
            return sv_p_unit;
        }

        public void setSv_p_unit(String sv_p_unit) {
            this.sv_p_unit = sv_p_unit;
        }

        /**
         * Returns a double; RequestOrder.getSv_p_unitprice returns int.
         */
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

        public int getSv_packing_unitprice() {
            return sv_packing_unitprice;
        }

        public void setSv_packing_unitprice(int sv_packing_unitprice) {
            this.sv_packing_unitprice = sv_packing_unitprice;
        }

        public int getSv_parent_id() {
            return sv_parent_id;
        }

        public void setSv_parent_id(int sv_parent_id) {
            this.sv_parent_id = sv_parent_id;
        }

        public Object getSv_pc_name() {
            return sv_pc_name;
        }

        public void setSv_pc_name(Object sv_pc_name) {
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

        /**
         * Returns a String, while RequestOrder.getSv_printer_ip returns Object.
         */
        public String getSv_printer_ip() {
            return sv_printer_ip;
        }

        public void setSv_printer_ip(String sv_printer_ip) {
            this.sv_printer_ip = sv_printer_ip;
        }

        public Object getSv_printer_port() {
            return sv_printer_port;
        }

        public void setSv_printer_port(Object sv_printer_port) {
            this.sv_printer_port = sv_printer_port;
        }

        public Object getSv_product_attr_data() {
            return sv_product_attr_data;
        }

        public void setSv_product_attr_data(Object sv_product_attr_data) {
            this.sv_product_attr_data = sv_product_attr_data;
        }

        public Object getSv_product_integral() {
            return sv_product_integral;
        }

        public void setSv_product_integral(Object sv_product_integral) {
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

        public Object getSv_product_packageInfo_json() {
            return sv_product_packageInfo_json;
        }

        public void setSv_product_packageInfo_json(Object sv_product_packageInfo_json) {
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

        public int getSv_product_tasteprice() {
            return sv_product_tasteprice;
        }

        public void setSv_product_tasteprice(int sv_product_tasteprice) {
            this.sv_product_tasteprice = sv_product_tasteprice;
        }

        public int getSv_product_total_money() {
            return sv_product_total_money;
        }

        public void setSv_product_total_money(int sv_product_total_money) {
            this.sv_product_total_money = sv_product_total_money;
        }

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        public int getSv_product_unitprice() {
            return sv_product_unitprice;
        }

        public void setSv_product_unitprice(int sv_product_unitprice) {
            this.sv_product_unitprice = sv_product_unitprice;
        }

        public Object getSv_psc_name() {
            return sv_psc_name;
        }

        public void setSv_psc_name(Object sv_psc_name) {
            this.sv_psc_name = sv_psc_name;
        }

        public Object getSv_pt_name() {
            return sv_pt_name;
        }

        public void setSv_pt_name(Object sv_pt_name) {
            this.sv_pt_name = sv_pt_name;
        }

        public Object getSv_qr_code_image_path() {
            return sv_qr_code_image_path;
        }

        public void setSv_qr_code_image_path(Object sv_qr_code_image_path) {
            this.sv_qr_code_image_path = sv_qr_code_image_path;
        }

        /**
         * Returns a String; RequestOrder has both an Object sv_remark and a String sv_remarks.
         */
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

        public Object getSv_select_date() {
            return sv_select_date;
        }

        public void setSv_select_date(Object sv_select_date) {
            this.sv_select_date = sv_select_date;
        }

        public int getSv_select_remaining() {
            return sv_select_remaining;
        }

        public void setSv_select_remaining(int sv_select_remaining) {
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

        public int getSv_spec_price() {
            return sv_spec_price;
        }

        public void setSv_spec_price(int sv_spec_price) {
            this.sv_spec_price = sv_spec_price;
        }

        public Object getSv_sys_ordernumber() {
            return sv_sys_ordernumber;
        }

        public void setSv_sys_ordernumber(Object sv_sys_ordernumber) {
            this.sv_sys_ordernumber = sv_sys_ordernumber;
        }

        public Object getSv_taste_money_detail() {
            return sv_taste_money_detail;
        }

        public void setSv_taste_money_detail(Object sv_taste_money_detail) {
            this.sv_taste_money_detail = sv_taste_money_detail;
        }

        public int getSv_taste_single_money() {
            return sv_taste_single_money;
        }

        public void setSv_taste_single_money(int sv_taste_single_money) {
            this.sv_taste_single_money = sv_taste_single_money;
        }

        public int getSv_taste_total_money() {
            return sv_taste_total_money;
        }

        public void setSv_taste_total_money(int sv_taste_total_money) {
            this.sv_taste_total_money = sv_taste_total_money;
        }

        public boolean isSv_whether_show() {
            return sv_whether_show;
        }

        public void setSv_whether_show(boolean sv_whether_show) {
            this.sv_whether_show = sv_whether_show;
        }

        /**
         * Returns an int; RequestOrder.getSv_without_list_id returns String.
         */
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

        /**
         * Returns an Object; RequestOrder.getUser_id returns String.
         */
        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
        }

        /**
         * Returns an Object; RequestOrder.getWt_nober returns String.
         */
        public Object getWt_nober() {
            return wt_nober;
        }

        public void setWt_nober(Object wt_nober) {
            this.wt_nober = wt_nober;
        }

        /**
         * Static nested class inside PrlistBean, so it is created as new
         * RequestOrder.PrlistBean.ProductTasteListBean() with no enclosing instance. It is the
         * element type of PrlistBean's productTasteList, and its toString is what renders each
         * entry when that list is printed.
         */
        public static class ProductTasteListBean {

            private int product_id;
            private String sv_charging_name;
            private int sv_created_by;
            private String sv_creation_date;
            private boolean sv_enabled;
            private boolean sv_is_active;
            private int sv_modified_by;
            private int sv_order_data_type;
            /**
             * sv_order_product_id and sv_product_taste_id are Strings, while product_id and
             * sv_taste_id are ints, so the same number may appear as 5 or "5" depending on the
             * field.
             */
            private String sv_order_product_id;
            private String sv_product_taste_id;
            private String sv_taste_data_name;
            private int sv_taste_data_type;
            private int sv_taste_id;
            private String sv_taste_name;
            /**
             * The only double here; toString prints it through Double.toString, so 2.5 prints as
             * 2.5 and 3 prints as 3.0.
             */
            private double sv_taste_price;
            /**
             * String here but int in PrlistBean and RequestOrder; Integer.parseInt turns "12" into
             * 12 and throws on null or non-digit text.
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

            /**
             * Returns the stored text; toString prints it quoted, and a null field prints as
             * 'null'.
             */
            public String getSv_without_product_id() {
                return sv_without_product_id;
            }

            public void setSv_without_product_id(String sv_without_product_id) {
                this.sv_without_product_id = sv_without_product_id;
            }

            /**
             * Builds a JSON-like text from every field of this class, in declaration order, with
             * each key in double quotes and each pair after the first preceded by a comma and a
             * space. Numbers and booleans are unquoted, and String fields are wrapped in single
             * quotes, so a new bean with only product_id 5 and sv_taste_price 2.5 set starts
             * {"product_id":5, "sv_charging_name":'null' and ends "sv_taste_price":2.5,
             * "sv_without_product_id":'null'}.
             */
            @Override
            public String toString() {
                // Because the chain starts with the String "{", each '\'' and the final '}' are
                // appended as characters. If a chain began with two char operands, Java would add
                // their numeric codes instead, so '{' + '}' alone gives the int 248, not text.
                return "{" +
                        "\"product_id\":" + product_id +
                        ", \"sv_charging_name\":'" + sv_charging_name + '\'' +
                        ", \"sv_created_by\":" + sv_created_by +
                        ", \"sv_creation_date\":'" + sv_creation_date + '\'' +
                        ", \"sv_enabled\":" + sv_enabled +
                        ", \"sv_is_active\":" + sv_is_active +
                        ", \"sv_modified_by\":" + sv_modified_by +
                        ", \"sv_order_data_type\":" + sv_order_data_type +
                        ", \"sv_order_product_id\":'" + sv_order_product_id + '\'' +
                        ", \"sv_product_taste_id\":'" + sv_product_taste_id + '\'' +
                        ", \"sv_taste_data_name\":'" + sv_taste_data_name + '\'' +
                        ", \"sv_taste_data_type\":" + sv_taste_data_type +
                        ", \"sv_taste_id\":" + sv_taste_id +
                        ", \"sv_taste_name\":'" + sv_taste_name + '\'' +
                        ", \"sv_taste_price\":" + sv_taste_price +
                        ", \"sv_without_product_id\":'" + sv_without_product_id + '\'' +
                        '}';
            }
        }

        /**
         * Renders the fields listed in the expression as JSON-like text: double-quoted keys,
         * numbers and booleans unquoted, some String fields wrapped in single quotes and others
         * printed bare. Object fields print through their own toString, and null prints as null. A
         * field appears only if it is concatenated here, so a newly added field needs its own
         * entry to be printed.
         */
        @Override
        public String toString() {
            // Doubles go through Double.toString, so 12.0 prints as 12.0 and 1e7 as 1.0E7.
            // productTasteList is printed through the list's toString, which for a
            // java.util.ArrayList nests each ProductTasteListBean's brace form inside square
            // brackets.
            return "{" +
                    "\"CateringChargingJson\":" + CateringChargingJson +
                    ", \"KitchenPrinter\":" + KitchenPrinter +
                    ", \"OperateType\":" + OperateType +
                    ", \"ProductChargingTotalMoney\":" + ProductChargingTotalMoney +
                    ", \"ProductPackTotalMoney\":" + ProductPackTotalMoney +
                    ", \"ProductSpecTotalMoney\":" + ProductSpecTotalMoney +
                    ", \"ProductTasteJson\":" + ProductTasteJson +
                    ", \"ProductTasteTotalMoney\":" + ProductTasteTotalMoney +
                    ", \"WhetherAsCatering\":" + WhetherAsCatering +
                    ", \"attributedetail_id\":" + attributedetail_id +
                    ", \"cateringChargingJson\":" + cateringChargingJson +
                    ", \"cateringtotal\":" + cateringtotal +
                    ", \"combination\":" + combination +
                    ", \"combination_new\":" + combination_new +
                    ", \"combination_type\":" + combination_type +
                    ", \"consumeusername\":" + consumeusername +
                    ", \"deleteRelation_id\":" + deleteRelation_id +
                    ", \"discounttype\":" + discounttype +
                    ", \"id\":" + id +
                    ", \"memberuserName\":" + memberuserName +
                    ", \"memberuserid\":" + memberuserid +
                    ", \"more_barcode\":" + more_barcode +
                    ", \"new_add\":" + new_add +
                    ", \"order_datetime\":'" + order_datetime + '\'' +
                    ", \"order_id\":" + order_id +
                    ", \"order_jifen\":" + order_jifen +
                    ", \"order_number\":" + order_number +
                    ", \"order_stutia\":" + order_stutia +
                    ", \"productTasteList\":" + productTasteList +
                    ", \"product_discount\":" + product_discount +
                    ", \"product_discount_new\":" + product_discount_new +
                    ", \"product_id\":" + product_id +
                    ", \"product_name\":'" + product_name + '\'' +
                    ", \"product_nober\":" + product_nober +
                    ", \"product_num\":" + product_num +
                    ", \"product_orig_discount\":" + product_orig_discount +
                    ", \"product_pleased\":" + product_pleased +
                    ", \"product_price\":" + product_price +
                    ", \"product_total\":" + product_total +
                    ", \"product_type\":" + product_type +
                    ", \"product_unitprice\":" + product_unitprice +
                    ", \"productcategory_id\":'" + productcategory_id + '\'' +
                    ", \"productsubcategory_id\":" + productsubcategory_id +
                    ", \"producttype_id\":" + producttype_id +
                    ", \"spestotal\":" + spestotal +
                    ", \"sv_catering_grade\":" + sv_catering_grade +
                    ", \"sv_cheprod_datenum\":" + sv_cheprod_datenum +
                    ", \"sv_cheprod_datetime\":" + sv_cheprod_datetime +
                    ", \"sv_cheprod_operator\":" + sv_cheprod_operator +
                    ", \"sv_combo_item\":" + sv_combo_item +
                    ", \"sv_commissionemployes\":" + sv_commissionemployes +
                    ", \"sv_created_by\":" + sv_created_by +
                    ", \"sv_creation_date\":'" + sv_creation_date + '\'' +
                    ", \"sv_is_active\":" + sv_is_active +
                    ", \"sv_is_combination\":" + sv_is_combination +
                    ", \"sv_is_cross_food\":" + sv_is_cross_food +
                    ", \"sv_is_morespecs\":" + sv_is_morespecs +
                    ", \"sv_is_packing\":" + sv_is_packing +
                    ", \"sv_is_recommend\":" + sv_is_recommend +
                    ", \"sv_is_rouse\":" + sv_is_rouse +
                    ", \"sv_is_select\":" + sv_is_select +
                    ", \"sv_mnemonic_code\":" + sv_mnemonic_code +
                    ", \"sv_modification_date\":'" + sv_modification_date + '\'' +
                    ", \"sv_modified_by\":" + sv_modified_by +
                    ", \"sv_move_freight\":" + sv_move_freight +
                    ", \"sv_move_p_details\":" + sv_move_p_details +
                    ", \"sv_move_p_name\":" + sv_move_p_name +
                    ", \"sv_move_p_unitprice\":" + sv_move_p_unitprice +
                    ", \"sv_order_list_id\":" + sv_order_list_id +
                    ", \"sv_order_product_data_type\":" + sv_order_product_data_type +
                    ", \"sv_p_adddate\":'" + sv_p_adddate + '\'' +
                    ", \"sv_p_artno\":" + sv_p_artno +
                    ", \"sv_p_barcode\":'" + sv_p_barcode + '\'' +
                    ", \"sv_p_commissionratio\":" + sv_p_commissionratio +
                    ", \"sv_p_commissiontype\":" + sv_p_commissiontype +
                    ", \"sv_p_discount\":" + sv_p_discount +
                    ", \"sv_p_expirationdate\":" + sv_p_expirationdate +
                    ", \"sv_p_images\":" + sv_p_images +
                    ", \"sv_p_images2\":" + sv_p_images2 +
                    ", \"sv_p_isn\":" + sv_p_isn +
                    ", \"sv_p_isonlypoint\":" + sv_p_isonlypoint +
                    ", \"sv_p_memberprice\":" + sv_p_memberprice +
                    ", \"sv_p_mindiscount\":" + sv_p_mindiscount +
                    ", \"sv_p_minunitprice\":" + sv_p_minunitprice +
                    ", \"sv_p_name\":'" + sv_p_name + '\'' +
                    ", \"sv_p_originalprice\":" + sv_p_originalprice +
                    ", \"sv_p_profit\":" + sv_p_profit +
                    ", \"sv_p_profitamount\":" + sv_p_profitamount +
                    ", \"sv_p_remark\":'" + sv_p_remark + '\'' +
                    ", \"sv_p_specs\":" + sv_p_specs +
                    ", \"sv_p_status\":" + sv_p_status +
                    ", \"sv_p_storage\":" + sv_p_storage +
                    ", \"sv_p_total_weight\":" + sv_p_total_weight +
                    ", \"sv_p_unit\":'" + sv_p_unit + '\'' +
                    ", \"sv_p_unitprice\":" + sv_p_unitprice +
                    ", \"sv_p_weight\":" + sv_p_weight +
                    ", \"sv_packing_charges\":" + sv_packing_charges +
                    ", \"sv_packing_unitprice\":" + sv_packing_unitprice +
                    ", \"sv_parent_id\":" + sv_parent_id +
                    ", \"sv_pc_name\":" + sv_pc_name +
                    ", \"sv_pricing_method\":" + sv_pricing_method +
                    ", \"sv_printer_id\":" + sv_printer_id +
                    ", \"sv_printer_ip\":'" + sv_printer_ip + '\'' +
                    ", \"sv_printer_port\":" + sv_printer_port +
                    ", \"sv_product_attr_data\":" + sv_product_attr_data +
                    ", \"sv_product_integral\":" + sv_product_integral +
                    ", \"sv_product_is_give\":" + sv_product_is_give +
                    ", \"sv_product_is_package\":" + sv_product_is_package +
                    ", \"sv_product_is_package_main\":" + sv_product_is_package_main +
                    ", \"sv_product_main\":" + sv_product_main +
                    ", \"sv_product_packageInfo_json\":" + sv_product_packageInfo_json +
                    ", \"sv_product_package_id\":" + sv_product_package_id +
                    ", \"sv_product_print_status\":" + sv_product_print_status +
                    ", \"sv_product_tasteprice\":" + sv_product_tasteprice +
                    ", \"sv_product_total_money\":" + sv_product_total_money +
                    ", \"sv_product_type\":" + sv_product_type +
                    ", \"sv_product_unitprice\":" + sv_product_unitprice +
                    ", \"sv_psc_name\":" + sv_psc_name +
                    ", \"sv_pt_name\":" + sv_pt_name +
                    ", \"sv_qr_code_image_path\":" + sv_qr_code_image_path +
                    ", \"sv_remark\":'" + sv_remark + '\'' +
                    ", \"sv_select_count\":" + sv_select_count +
                    ", \"sv_select_date\":" + sv_select_date +
                    ", \"sv_select_remaining\":" + sv_select_remaining +
                    ", \"sv_shop_cart_is_active\":" + sv_shop_cart_is_active +
                    ", \"sv_shop_cart_state\":" + sv_shop_cart_state +
                    ", \"sv_shop_user_id\":" + sv_shop_user_id +
                    ", \"sv_spec_price\":" + sv_spec_price +
                    ", \"sv_sys_ordernumber\":" + sv_sys_ordernumber +
                    ", \"sv_taste_money_detail\":" + sv_taste_money_detail +
                    ", \"sv_taste_single_money\":" + sv_taste_single_money +
                    ", \"sv_taste_total_money\":" + sv_taste_total_money +
                    ", \"sv_whether_show\":" + sv_whether_show +
                    ", \"sv_without_list_id\":" + sv_without_list_id +
                    ", \"sv_without_product_id\":" + sv_without_product_id +
                    ", \"tastetotal\":" + tastetotal +
                    ", \"user_id\":" + user_id +
                    ", \"wt_nober\":" + wt_nober +
                    '}';
        }
    }
}
