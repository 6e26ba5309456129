/*
 * Holds a status envelope and the records nested under it as plain mutable objects with no logic
 * of their own. The outer object carries top-level flags and identifiers plus a list of ValuesBean
 * records; each record carries its own money figures and a list of OrderProductBean lines; each
 * line carries one SetupBean. Data moves in and out only through getter and setter pairs, and no
 * setter validates, converts or recomputes anything, so related numbers stay exactly as they were
 * last set. Primitive fields start at 0, 0.0 or false and reference fields at null, and nothing is
 * synchronized, so sharing an instance across threads needs outside coordination.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Top of a three-level tree. Reaching a product line means calling getValues(), then
 * getOrder_product() on one entry, then indexing into that list. Each step needs a null check,
 * because both lists start out null.
 */
public class MemberDebt {

    /**
     * Declared int, so it starts at 0. A value that was never set cannot be told apart from one
     * explicitly set to 0.
     */
    private int errmsg;
    /**
     * Declared Object, so the compile-time type says nothing about what is stored. Check with
     * instanceof before casting, because a cast to the wrong type throws ClassCastException at the
     * call site.
     */
    private Object errorCode;
    /**
     * Primitive, so it reads false both when set to false and when never set. Callers cannot use
     * it to detect an absent value.
     */
    private boolean succeed;
    /**
     * A separate boolean that setSucceed does not touch, so the two flags can disagree, for
     * example succeed true while succeeMsg stays false.
     */
    private boolean succeeMsg;
    /**
     * Kept as raw text. Nothing here parses it, so any format check or conversion happens in the
     * caller, and it is null until set.
     */
    private String msgTime;
    /**
     * Like the other Object fields it accepts any value including null, and the getter hands back
     * the very reference that was stored.
     */
    private Object result;
    private Object orderInfo;
    private Object software_versionid;
    /**
     * Under the boolean getter rule its getter is isIs_firstlogin, so bean-based tools see a
     * property called is_firstlogin.
     */
    private boolean is_firstlogin;
    /**
     * Independent of the field with the same name in ValuesBean. Setting one never updates the
     * other.
     */
    private String order_operator;
    private boolean is_SalesclerkLogin;
    /**
     * A primitive int id: 0 is both the default and a storable value, and nothing above 2147483647
     * fits.
     */
    private int sp_salesclerkid;
    private Object lpayorderid;
    private Object approve;
    /**
     * Text, while sv_d_user_id below is a long. They are separate fields and neither setter copies
     * into the other, so a caller that needs them to match has to set both.
     */
    private String user_id;
    private boolean show_store_cashmoney;
    private Object order_number;
    private Object operatingPlatform;
    private Object systemName;
    private Object sv_app_version;
    private Object sv_employee_name;
    /**
     * A long kept exactly as set. No method here interprets or compares it.
     */
    private long jwtcreated;
    private long sv_d_user_id;
    /**
     * Null until setValues is called. The setter stores the caller's list itself, so later adds or
     * removes on that list are visible through getValues, and the reverse.
     */
    private List<ValuesBean> values;

    /**
     * Returns the primitive by value, so changing the returned number does not change the stored
     * field.
     */
    public int getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(int errmsg) {
        this.errmsg = errmsg;
    }

    /**
     * Returns the stored reference itself. If that object is mutable, changes made through it
     * change what this holder reports too.
     */
    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Boolean getters use the is prefix, so bean-based tools expose this as a property named
     * succeed.
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * Exposed to bean-based tools as property succeeMsg, separate from succeed.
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
     * The getter name isIs_SalesclerkLogin maps to a bean property named is_SalesclerkLogin,
     * because the decapitalizing rule lowercases only the first letter here.
     */
    public boolean isIs_SalesclerkLogin() {
        return is_SalesclerkLogin;
    }

    public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
        this.is_SalesclerkLogin = is_SalesclerkLogin;
    }

    /**
     * Returns 0 for an instance whose clerk id was never set.
     */
    public int getSp_salesclerkid() {
        return sp_salesclerkid;
    }

    public void setSp_salesclerkid(int sp_salesclerkid) {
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

    /**
     * String id at the top level. ValuesBean and OrderProductBean each keep their own user_id, and
     * none of the three is copied into the others.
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
     * Returns the stored long untouched. Any conversion to another unit or type is up to the
     * caller.
     */
    public long getJwtcreated() {
        return jwtcreated;
    }

    /**
     * Takes a long, so an int argument widens without loss. A double needs an explicit cast that
     * drops the fraction: (long) 12.9 stores 12.
     */
    public void setJwtcreated(long jwtcreated) {
        this.jwtcreated = jwtcreated;
    }

    /**
     * Primitive long, so an unset id reads 0 and cannot be null.
     */
    public long getSv_d_user_id() {
        return sv_d_user_id;
    }

    public void setSv_d_user_id(long sv_d_user_id) {
        this.sv_d_user_id = sv_d_user_id;
    }

    /**
     * Returns the stored list without copying and may return null. Counting entries safely looks
     * like values == null ? 0 : values.size().
     */
    public List<ValuesBean> getValues() {
        return values;
    }

    /**
     * Accepts null, which puts the field back to its initial state. An empty list and null are
     * distinct, and readers must handle both.
     */
    public void setValues(List<ValuesBean> values) {
        this.values = values;
    }

    /**
     * Static nested, so it can be built without an outer instance, as new MemberDebt.ValuesBean().
     * It holds no link back to the MemberDebt whose list contains it. One record carries its own
     * money figures, member fields and product lines.
     */
    public static class ValuesBean {

        /**
         * The field is named isChecked, but its accessors are isChecked and setChecked, so
         * bean-based tools see a property named checked. A tool that maps by field name and one
         * that maps by accessor name will therefore use different keys.
         */
        private boolean isChecked;
        /**
         * Declared Object; check its runtime type before treating it as text or a number.
         */
        private Object serialnum;
        private String order_running_id;
        /**
         * Not derived from repayment_money. Setting one leaves the other as it was, so a record
         * can read true while repayment_money is 0.0.
         */
        private boolean sv_is_repayment;
        /**
         * A second long id next to order_id. Neither is computed from the other.
         */
        private long sv_mw_order_id;
        /**
         * order_payment and order_payment2 sit next to order_money and order_money2, but nothing
         * here ties a payment text to an amount.
         */
        private String order_payment;
        private String order_payment2;
        /**
         * Amounts are doubles, so sums carry binary rounding: 0.1 + 0.2 yields
         * 0.30000000000000004. Round to the needed decimal places before comparing or showing
         * totals.
         */
        private double order_money2;
        private double order_money;
        /**
         * Stored as given. Nothing subtracts it from order_money or adds it to any other field.
         */
        private double repayment_money;
        private String order_operator;
        /**
         * Date and time are kept as text, and nothing here parses or orders them.
         */
        private String order_datetime;
        /**
         * The member id is a String, while the member name, card and mobile fields below are
         * declared Object.
         */
        private String sv_member_id;
        /**
         * sv_mr_name, sv_mr_cardno and sv_mr_mobile are declared Object, so reading them as text
         * needs a type check or String.valueOf. String.valueOf turns a null reference into the
         * four-letter text null, not an empty string.
         */
        private Object sv_mr_name;
        private Object sv_mr_cardno;
        private Object sv_mr_mobile;
        /**
         * Not computed from the other amounts. With order_money 100.0 and repayment_money 40.0,
         * this still reads whatever was last set, 0.0 on a new object, not 60.0.
         */
        private double sv_credit_money;
        private String user_id;
        /**
         * Held as a long here but as a String in OrderProductBean.order_id. Matching a line to its
         * record needs a conversion: String.valueOf(1024L).equals("1024") is true, while
         * Long.valueOf(1024L).equals("1024") is false.
         */
        private long order_id;
        /**
         * Null until set. Like values in the outer class, it holds the caller's list reference
         * rather than a copy.
         */
        private List<OrderProductBean> order_product;

        public boolean isChecked() {
            return isChecked;
        }

        /**
         * Assigns without this. because the parameter name differs from the field. If the
         * parameter were renamed isChecked, the assignment would hit the parameter only and leave
         * the field unchanged.
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public Object getSerialnum() {
            return serialnum;
        }

        public void setSerialnum(Object serialnum) {
            this.serialnum = serialnum;
        }

        public String getOrder_running_id() {
            return order_running_id;
        }

        public void setOrder_running_id(String order_running_id) {
            this.order_running_id = order_running_id;
        }

        public boolean isSv_is_repayment() {
            return sv_is_repayment;
        }

        public void setSv_is_repayment(boolean sv_is_repayment) {
            this.sv_is_repayment = sv_is_repayment;
        }

        /**
         * Returns 0 when never set, the same as an explicit 0.
         */
        public long getSv_mw_order_id() {
            return sv_mw_order_id;
        }

        public void setSv_mw_order_id(long sv_mw_order_id) {
            this.sv_mw_order_id = sv_mw_order_id;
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

        /**
         * order_money2 is read and written on its own and is not added into order_money anywhere
         * here.
         */
        public double getOrder_money2() {
            return order_money2;
        }

        public void setOrder_money2(double order_money2) {
            this.order_money2 = order_money2;
        }

        public double getOrder_money() {
            return order_money;
        }

        public void setOrder_money(double order_money) {
            this.order_money = order_money;
        }

        /**
         * Returns the stored double exactly. No rounding is applied on the way out.
         */
        public double getRepayment_money() {
            return repayment_money;
        }

        public void setRepayment_money(double repayment_money) {
            this.repayment_money = repayment_money;
        }

        public String getOrder_operator() {
            return order_operator;
        }

        public void setOrder_operator(String order_operator) {
            this.order_operator = order_operator;
        }

        public String getOrder_datetime() {
            return order_datetime;
        }

        public void setOrder_datetime(String order_datetime) {
            this.order_datetime = order_datetime;
        }

        public String getSv_member_id() {
            return sv_member_id;
        }

        public void setSv_member_id(String sv_member_id) {
            this.sv_member_id = sv_member_id;
        }

        public Object getSv_mr_name() {
            return sv_mr_name;
        }

        public void setSv_mr_name(Object sv_mr_name) {
            this.sv_mr_name = sv_mr_name;
        }

        public Object getSv_mr_cardno() {
            return sv_mr_cardno;
        }

        public void setSv_mr_cardno(Object sv_mr_cardno) {
            this.sv_mr_cardno = sv_mr_cardno;
        }

        public Object getSv_mr_mobile() {
            return sv_mr_mobile;
        }

        public void setSv_mr_mobile(Object sv_mr_mobile) {
            this.sv_mr_mobile = sv_mr_mobile;
        }

        public double getSv_credit_money() {
            return sv_credit_money;
        }

        public void setSv_credit_money(double sv_credit_money) {
            this.sv_credit_money = sv_credit_money;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Returns a primitive long, so a record whose id was never set reads 0.
         */
        public long getOrder_id() {
            return order_id;
        }

        public void setOrder_id(long order_id) {
            this.order_id = order_id;
        }

        /**
         * May return null, so a loop over lines needs a guard such as getOrder_product() != null
         * before iterating.
         */
        public List<OrderProductBean> getOrder_product() {
            return order_product;
        }

        /**
         * Two records given the same list share it. Adding a line through one record's list makes
         * it appear under the other.
         */
        public void setOrder_product(List<OrderProductBean> order_product) {
            this.order_product = order_product;
        }

        /**
         * Static nested inside ValuesBean, one object per product line. Prices, quantities, flags
         * and texts sit side by side as independent fields. The only typed child is a single
         * SetupBean; list-like fields such as productTasteList are declared Object.
         */
        public static class OrderProductBean {

            /**
             * Declared Object, like most of the identifier and list-like fields in this class.
             * Inspect the runtime type before casting.
             */
            private Object attributedetail_id;
            private Object cateringChargingJson;
            /**
             * cateringtotal, cnum, spestotal and tastetotal are ints that are set directly. None
             * of them counts the items in any Object list field here.
             */
            private int cateringtotal;
            private int cnum;
            /**
             * combination (Object), combination_type (boolean) and sv_is_combination (int) are
             * three separate fields of three types, and none is derived from another.
             */
            private Object combination;
            private Object combination_new;
            private boolean combination_type;
            private Object consumeusername;
            private Object customFieldList;
            private Object deleteRelation_id;
            private Object discounttype;
            /**
             * The max and min warning stock are separate doubles. Nothing checks their order, so a
             * line can hold min 10.0 and max 5.0 at the same time.
             */
            private double ext_maxwarningstock;
            private double ext_minwarningstock;
            /**
             * A primitive int that reads 0 until set. It is separate from product_id,
             * sv_order_product_id and the other id fields.
             */
            private int id;
            private Object imeis;
            private boolean is_Share;
            private Object kitchenPrinter;
            private Object materialProductList;
            private Object memberuserName;
            private Object memberuserid;
            private Object more_barcode;
            private Object mp_list;
            private int operateType;
            /**
             * Text timestamp, separate from the field with the same name in ValuesBean. Setting
             * one leaves the other unchanged.
             */
            private String order_datetime;
            /**
             * A String here, unlike the long ValuesBean.order_id. Compare the two only after
             * converting one to the other's type.
             */
            private String order_id;
            /**
             * Whole-number int. A fractional value passed through an explicit cast loses its
             * fraction, for example (int) 7.9 stores 7.
             */
            private int order_jifen;
            private Object order_number;
            /**
             * An int code. No method here checks which values are allowed.
             */
            private int order_stutia;
            private Object p_validity_date;
            private Object packageProductList;
            private Object percentagelist;
            /**
             * The four per-line money totals for charging, pack, spec and taste are doubles set
             * directly. None is summed from the others or from any price field.
             */
            private double productChargingTotalMoney;
            private Object productCustomdDetailList;
            private Object productMoreSpecs;
            private double productPackTotalMoney;
            private double productSpecTotalMoney;
            private Object productTasteJson;
            private Object productTasteList;
            private double productTasteTotalMoney;
            /**
             * Stored alongside the other price fields. Setting it changes no other price.
             */
            private double product_activity_price;
            /**
             * product_discount, product_discount_new and product_orig_discount are set separately.
             * setProduct_discount does not update the other two.
             */
            private double product_discount;
            private double product_discount_new;
            private int product_id;
            private String product_name;
            private Object product_nober;
            /**
             * setProduct_num leaves product_num_bak unchanged. Copying one into the other, when
             * needed, is the caller's job.
             */
            private double product_num;
            private double product_num_bak;
            private double product_orig_discount;
            private Object product_percentagelist;
            private double product_pleased;
            /**
             * product_price, product_single_untprice, product_unitprice, sv_p_unitprice and
             * sv_product_unitprice are five independent doubles. Updating one leaves the rest as
             * they were.
             */
            private double product_price;
            private double product_single_untprice;
            private Object product_taste_money_detail;
            /**
             * Not computed. After setProduct_num(3) and setProduct_unitprice(2.5),
             * getProduct_total still returns its last set value, 0.0 on a new object, not 7.5.
             */
            private double product_total;
            private double product_total_bak;
            private int product_type;
            private double product_unitprice;
            private int productcategory_id;
            private int productsubcategory_id;
            private int producttype_id;
            /**
             * The only field typed as SetupBean. It is null until set, so calling
             * getSetup().isIs_cashierhide() on a fresh line throws NullPointerException.
             */
            private SetupBean setup;
            private int spestotal;
            private Object storeStockProductDetailList;
            private Object stringProductTasteList;
            private String sv_activity_depict;
            private int sv_activity_type;
            private Object sv_catering_grade;
            private Object sv_cheprod_datenum;
            private Object sv_cheprod_datetime;
            private Object sv_cheprod_operator;
            /**
             * Plain text code with no format check.
             */
            private String sv_combination_mastcode;
            private boolean sv_combo_item;
            private String sv_commissionemployes;
            private int sv_created_by;
            /**
             * sv_created_date and sv_creation_date are two separate date texts. Neither is parsed
             * or kept in step with the other.
             */
            private String sv_created_date;
            private String sv_creation_date;
            private Object sv_cur_spec;
            private int sv_depositorder_list_id;
            /**
             * The start and end texts are not ordered or parsed. Comparing the strings gives date
             * order only when both use the same fixed-width layout.
             */
            private String sv_dis_enddate;
            private String sv_dis_startdate;
            private double sv_distributionprice;
            private double sv_effectiev_storage;
            private Object sv_groupjson;
            private int sv_guaranteeperiod;
            /**
             * sv_has_iemino, sv_is_imeigood, sv_iemi_no, sv_iemi_no_used and imeis are set
             * independently. A true flag does not mean the Object fields hold anything.
             */
            private boolean sv_has_iemino;
            private Object sv_iemi_no;
            private Object sv_iemi_no_used;
            private double sv_initial_stock;
            private boolean sv_is_active;
            /**
             * Declared int rather than boolean, so any int can be stored, not just 0 or 1, and its
             * getter uses the get prefix.
             */
            private int sv_is_combination;
            private boolean sv_is_cross_food;
            private boolean sv_is_imeigood;
            private boolean sv_is_morespecs;
            private boolean sv_is_newspec;
            private boolean sv_is_packing;
            private boolean sv_is_recommend;
            /**
             * Also an int despite the is in its name, so getSv_is_rouse returns a number that
             * callers must compare explicitly, as in getSv_is_rouse() == 1.
             */
            private int sv_is_rouse;
            private boolean sv_is_select;
            /**
             * sv_last_purchaseprice and sv_purchaseprice are separate doubles. Setting one does
             * not record the other.
             */
            private double sv_last_purchaseprice;
            private Object sv_master_spec;
            private Object sv_master_validspec;
            private Object sv_mnemonic_code;
            /**
             * sv_modification_date and sv_modify_date, like sv_modified_by and sv_modify_by, are
             * distinct fields with their own accessors. Writing one pair member leaves its twin
             * unchanged.
             */
            private String sv_modification_date;
            private Object sv_modified_by;
            private Object sv_modify_by;
            private String sv_modify_date;
            /**
             * The sv_move_ fields are plain values set one by one. Freight is not added to the
             * unit price anywhere here.
             */
            private double sv_move_freight;
            private int sv_move_order_id;
            private Object sv_move_p_details;
            private Object sv_move_p_name;
            private double sv_move_p_unitprice;
            private int sv_move_sort;
            private int sv_mp_id;
            private int sv_mpd_id;
            private int sv_new_Cateringtastetype;
            private Object sv_newspec_money;
            private Object sv_operator_id;
            private Object sv_operator_name;
            private Object sv_order_guid;
            /**
             * sv_order_list_id and sv_order_list_id_new are separate ints. Setting the new one
             * does not overwrite the other.
             */
            private int sv_order_list_id;
            private int sv_order_list_id_new;
            private int sv_order_product_data_type;
            private int sv_order_product_id;
            private int sv_order_product_source_id;
            /**
             * Held as an int while the neighbouring prices are doubles. Storing 12.5 needs a cast
             * that truncates to 12, or Math.round, which returns a long and needs a further cast.
             */
            private int sv_original_product_price;
            private String sv_p_adddate;
            private Object sv_p_artno;
            private Object sv_p_barcode;
            /**
             * Stored as a String, but its getter is declared to return Object.
             */
            private String sv_p_commissionratio;
            private int sv_p_commissiontype;
            private Object sv_p_discount;
            private Object sv_p_expirationdate;
            private Object sv_p_images;
            /**
             * sv_p_images2 is a String while sv_p_images and sv_p_imagesList are Object. The three
             * are not kept in step.
             */
            private String sv_p_images2;
            private Object sv_p_imagesList;
            private Object sv_p_isn;
            private boolean sv_p_isonlypoint;
            /**
             * sv_p_memberprice is an Object, while the five numbered variants are doubles that
             * default to 0.0. None falls back on another when unset.
             */
            private Object sv_p_memberprice;
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            /**
             * sv_p_mindiscount and sv_p_minunitprice are Object, so numeric comparisons need a
             * type check and conversion first.
             */
            private Object sv_p_mindiscount;
            private Object sv_p_minunitprice;
            private Object sv_p_name;
            private double sv_p_originalprice;
            /**
             * sv_p_profit and sv_p_profitamount are stored, not computed. With sv_p_unitprice 10.0
             * and sv_purchaseprice 6.0, sv_p_profitamount still reads its last set value rather
             * than 4.0.
             */
            private double sv_p_profit;
            private double sv_p_profitamount;
            private Object sv_p_remark;
            private int sv_p_source;
            private Object sv_p_specs;
            /**
             * The int status and the Object status name are separate. Changing the status does not
             * update the name.
             */
            private int sv_p_status;
            private Object sv_p_status_name;
            /**
             * sv_p_storage and sv_effectiev_storage are separate doubles, and neither is reduced
             * by product_num here.
             */
            private double sv_p_storage;
            private double sv_p_total_weight;
            /**
             * The five trade prices are independent doubles with no ordering or fallback between
             * them.
             */
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private Object sv_p_unit;
            private double sv_p_unitprice;
            private double sv_p_weight;
            private double sv_p_weight_bak;
            /**
             * sv_packing_charges, sv_packing_unitprice and the sv_is_packing flag are set
             * separately. A false flag does not zero the charges.
             */
            private double sv_packing_charges;
            private double sv_packing_unitprice;
            private int sv_parent_id;
            private Object sv_pc_name;
            /**
             * An int code stored as given, with no range check.
             */
            private int sv_pricing_method;
            private int sv_printer_id;
            private Object sv_printer_ip;
            private Object sv_printer_port;
            private Object sv_product_attr_data;
            private Object sv_product_brand;
            private int sv_product_business_extend_id;
            private double sv_product_cost_pricea;
            private int sv_product_extend_id;
            private Object sv_product_integral;
            /**
             * The give and package flags, sv_product_is_give, sv_product_is_package and
             * sv_product_is_package_main, are independent booleans. Nothing enforces any
             * combination of them.
             */
            private boolean sv_product_is_give;
            private boolean sv_product_is_package;
            private boolean sv_product_is_package_main;
            private boolean sv_product_main;
            /**
             * Stored separately from product_num. Changing the quantity does not move the old
             * value here.
             */
            private double sv_product_old_num;
            private Object sv_product_packageInfo_json;
            private int sv_product_package_id;
            private int sv_product_print_status;
            private int sv_product_sales_type;
            private double sv_product_tasteprice;
            private double sv_product_total_money;
            /**
             * sv_product_type and product_type are separate ints. Each setter writes only its own
             * field.
             */
            private int sv_product_type;
            private double sv_product_unitprice;
            private Object sv_productionplace;
            private Object sv_psc_name;
            private Object sv_pt_name;
            private double sv_purchaseprice;
            private Object sv_qr_code_image_path;
            private Object sv_remark;
            private int sv_return_status;
            /**
             * The select count is a double and the remaining figure an int. Nothing keeps
             * remaining in step with count.
             */
            private double sv_select_count;
            private Object sv_select_date;
            private int sv_select_remaining;
            private Object sv_serialnumber;
            /**
             * sv_shop_cart_is_active and sv_shop_cart_state are a boolean and an int set
             * independently, so they can disagree.
             */
            private boolean sv_shop_cart_is_active;
            private int sv_shop_cart_state;
            private int sv_shop_user_id;
            /**
             * The child flag and master id are not linked. A line can be flagged as a child while
             * sv_spec_masterid stays 0.
             */
            private boolean sv_spec_ischild;
            private int sv_spec_masterid;
            private Object sv_syn_userids;
            private Object sv_sys_ordernumber;
            private Object sv_taste_money_detail;
            /**
             * Not derived. A single taste money of 2.0 with product_num 3.0 leaves
             * sv_taste_total_money at its last set value rather than 6.0.
             */
            private double sv_taste_single_money;
            private double sv_taste_total_money;
            private Object sv_uit_cache_name;
            private Object sv_us_name;
            private int sv_versionid;
            private boolean sv_whether_show;
            private int sv_without_list_id;
            private int sv_without_product_id;
            private int tastetotal;
            /**
             * Declared Object, so its getter returns whatever runtime type was stored, or null.
             */
            private Object type;
            /**
             * A third user_id, independent of the fields with the same name in ValuesBean and
             * MemberDebt.
             */
            private String user_id;
            private Object user_name;
            private Object userecord_id;
            private boolean whetherAsCatering;
            private Object wt_nober;

            /**
             * Accessors do not follow field order, so find a pair by name rather than by position.
             */
            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            /**
             * The boolean getter gives bean-based tools a property named sv_combo_item.
             */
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

            public Object getWt_nober() {
                return wt_nober;
            }

            public void setWt_nober(Object wt_nober) {
                this.wt_nober = wt_nober;
            }

            /**
             * Returns the String id, which may be null. Callers comparing it to
             * ValuesBean.getOrder_id() must convert the long first.
             */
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
             * Returns a double, so fractional quantities such as 1.5 are stored as given.
             */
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
             * Returns the stored total. It does not multiply quantity by price.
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

            public Object getOrder_number() {
                return order_number;
            }

            public void setOrder_number(Object order_number) {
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

            public Object getSv_taste_money_detail() {
                return sv_taste_money_detail;
            }

            public void setSv_taste_money_detail(Object sv_taste_money_detail) {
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

            /**
             * Returns an int, unlike the double getters for the other prices, so mixing it into
             * double arithmetic widens it without loss.
             */
            public int getSv_original_product_price() {
                return sv_original_product_price;
            }

            /**
             * Accepts only whole numbers. Double inputs must be converted by the caller before
             * this call.
             */
            public void setSv_original_product_price(int sv_original_product_price) {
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

            public double getProduct_activity_price() {
                return product_activity_price;
            }

            public void setProduct_activity_price(double product_activity_price) {
                this.product_activity_price = product_activity_price;
            }

            public Object getMp_list() {
                return mp_list;
            }

            public void setMp_list(Object mp_list) {
                this.mp_list = mp_list;
            }

            public String getSv_activity_depict() {
                return sv_activity_depict;
            }

            public void setSv_activity_depict(String sv_activity_depict) {
                this.sv_activity_depict = sv_activity_depict;
            }

            public Object getSv_newspec_money() {
                return sv_newspec_money;
            }

            public void setSv_newspec_money(Object sv_newspec_money) {
                this.sv_newspec_money = sv_newspec_money;
            }

            public int getSv_activity_type() {
                return sv_activity_type;
            }

            public void setSv_activity_type(int sv_activity_type) {
                this.sv_activity_type = sv_activity_type;
            }

            public int getSv_order_product_id() {
                return sv_order_product_id;
            }

            public void setSv_order_product_id(int sv_order_product_id) {
                this.sv_order_product_id = sv_order_product_id;
            }

            public int getSv_order_product_source_id() {
                return sv_order_product_source_id;
            }

            public void setSv_order_product_source_id(int sv_order_product_source_id) {
                this.sv_order_product_source_id = sv_order_product_source_id;
            }

            public int getSv_depositorder_list_id() {
                return sv_depositorder_list_id;
            }

            public void setSv_depositorder_list_id(int sv_depositorder_list_id) {
                this.sv_depositorder_list_id = sv_depositorder_list_id;
            }

            public int getCnum() {
                return cnum;
            }

            public void setCnum(int cnum) {
                this.cnum = cnum;
            }

            public Object getP_validity_date() {
                return p_validity_date;
            }

            public void setP_validity_date(Object p_validity_date) {
                this.p_validity_date = p_validity_date;
            }

            public int getSv_order_list_id_new() {
                return sv_order_list_id_new;
            }

            public void setSv_order_list_id_new(int sv_order_list_id_new) {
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

            public Object getSv_p_barcode() {
                return sv_p_barcode;
            }

            public void setSv_p_barcode(Object sv_p_barcode) {
                this.sv_p_barcode = sv_p_barcode;
            }

            public int getProducttype_id() {
                return producttype_id;
            }

            public void setProducttype_id(int producttype_id) {
                this.producttype_id = producttype_id;
            }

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

            public Object getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(Object sv_p_discount) {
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

            public Object getSv_p_unit() {
                return sv_p_unit;
            }

            public void setSv_p_unit(Object sv_p_unit) {
                this.sv_p_unit = sv_p_unit;
            }

            public Object getSv_pc_name() {
                return sv_pc_name;
            }

            public void setSv_pc_name(Object sv_pc_name) {
                this.sv_pc_name = sv_pc_name;
            }

            public Object getSv_p_minunitprice() {
                return sv_p_minunitprice;
            }

            public void setSv_p_minunitprice(Object sv_p_minunitprice) {
                this.sv_p_minunitprice = sv_p_minunitprice;
            }

            public Object getSv_p_mindiscount() {
                return sv_p_mindiscount;
            }

            public void setSv_p_mindiscount(Object sv_p_mindiscount) {
                this.sv_p_mindiscount = sv_p_mindiscount;
            }

            public Object getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(Object sv_p_memberprice) {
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

            /**
             * Declared to return Object although the field and setter use String. Casting the
             * result to String succeeds for any stored value, including null.
             */
            public Object getSv_p_commissionratio() {
                return sv_p_commissionratio;
            }

            /**
             * Takes a String, so a numeric ratio must be turned into text first, for example
             * String.valueOf(0.05).
             */
            public void setSv_p_commissionratio(String sv_p_commissionratio) {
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
             * Returns the stored SetupBean itself, so calling a setter on the result changes this
             * line's setup directly.
             */
            public SetupBean getSetup() {
                return setup;
            }

            /**
             * Two lines given the same SetupBean share it, so a later change through one line
             * shows up on the other.
             */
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

            /**
             * The getter isIs_Share gives bean-based tools a property named is_Share.
             */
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

            public int getSv_move_order_id() {
                return sv_move_order_id;
            }

            public void setSv_move_order_id(int sv_move_order_id) {
                this.sv_move_order_id = sv_move_order_id;
            }

            public int getSv_p_source() {
                return sv_p_source;
            }

            public void setSv_p_source(int sv_p_source) {
                this.sv_p_source = sv_p_source;
            }

            public double getSv_effectiev_storage() {
                return sv_effectiev_storage;
            }

            public void setSv_effectiev_storage(double sv_effectiev_storage) {
                this.sv_effectiev_storage = sv_effectiev_storage;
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
             * Reads 0.0 when unset. It does not fall back to sv_p_memberprice or sv_p_unitprice.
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

            /**
             * Stored as given and not updated when sv_p_storage changes.
             */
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
             * Returns the min warning stock with no comparison against the max or against any
             * storage field.
             */
            public double getExt_minwarningstock() {
                return ext_minwarningstock;
            }

            public void setExt_minwarningstock(double ext_minwarningstock) {
                this.ext_minwarningstock = ext_minwarningstock;
            }

            public double getExt_maxwarningstock() {
                return ext_maxwarningstock;
            }

            public void setExt_maxwarningstock(double ext_maxwarningstock) {
                this.ext_maxwarningstock = ext_maxwarningstock;
            }

            /**
             * Static nested holder of six settings for one product line: one int, one double and
             * four booleans. A fresh SetupBean reads 0, 0.0 and all flags false.
             */
            public static class SetupBean {

                /**
                 * project_config_type and project_config_value are set separately. Nothing checks
                 * that the value suits the type, and changing the type does not reset the value.
                 */
                private int project_config_type;
                private double project_config_value;
                /**
                 * The four booleans have getters named isIs_ or isSv_is_, so bean-based tools see
                 * properties such as is_material_product and sv_is_monthly_performance.
                 */
                private boolean is_material_product;
                private boolean is_cashierhide;
                private boolean is_no_wholediscount;
                private boolean sv_is_monthly_performance;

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

                /**
                 * Reads false until set, the same as an explicit false.
                 */
                public boolean isIs_material_product() {
                    return is_material_product;
                }

                public void setIs_material_product(boolean is_material_product) {
                    this.is_material_product = is_material_product;
                }

                public boolean isIs_cashierhide() {
                    return is_cashierhide;
                }

                public void setIs_cashierhide(boolean is_cashierhide) {
                    this.is_cashierhide = is_cashierhide;
                }

                /**
                 * Independent of the discount fields on the owning line. Setting this flag changes
                 * no price or discount.
                 */
                public boolean isIs_no_wholediscount() {
                    return is_no_wholediscount;
                }

                public void setIs_no_wholediscount(boolean is_no_wholediscount) {
                    this.is_no_wholediscount = is_no_wholediscount;
                }

                public boolean isSv_is_monthly_performance() {
                    return sv_is_monthly_performance;
                }

                /**
                 * The last setter in the tree. Like the others, it assigns the value and does
                 * nothing else.
                 */
                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }
        }
    }
}
