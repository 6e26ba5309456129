/*
 * Models one nested record of order data as plain mutable Java objects: a root holding two
 * separate status flags, a CountBean of double totals, and a CrBean with session and error strings
 * plus a list of ValuesBean lines. Each ValuesBean can in turn hold a list of PrlistBean sub-lines
 * and a settings object. No method computes anything; each accessor reads or writes exactly one
 * field, so values go in through setters and come out unchanged through getters. Every class
 * implements Serializable, so Java serialization writes and reads the whole graph in one pass. No
 * field is initialised, so unset numbers read 0, booleans false, and references null.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the object graph. None of these classes declares a serialVersionUID, so the JVM computes
 * one for each class from its structure. If a field is added, removed or retyped in any of them,
 * streams written before the change fail to read back with InvalidClassException. Because the
 * nested classes are static, each one can be created on its own without an enclosing instance.
 */
public class BaseOrderRecord implements Serializable {


    /**
     * Reads only the success field. The succeed field here and CrBean's own succeed are stored
     * apart from it, so checking this flag says nothing about the other two.
     */
    public boolean isSuccess() {
        return success;
    }

    /**
     * Writes only success; succeed stays at whatever it held before, so the two flags can
     * disagree.
     */
    public void setSuccess(boolean success) {
        this.success = success;
    }


    /**
     * Defaults to false, so isSuccess reports false on a new instance until setSuccess(true) is
     * called.
     */
    private boolean success;
    /**
     * Null until setCount is called. A chained call such as getCount().getTotal_number() on a
     * fresh record throws NullPointerException.
     */
    private CountBean count;
    /**
     * Null until set. CrBean, like the other nested types, implements Serializable.
     */
    private CrBean cr;
    /**
     * A second boolean, separate from success. After setSucceed(true) alone, isSucceed() returns
     * true while isSuccess() still returns false.
     */
    private boolean succeed;


    /**
     * Returns the stored reference, not a copy, so any setter called on the returned CountBean
     * changes this record's totals directly.
     */
    public CountBean getCount() {
        return count;
    }

    /**
     * Keeps the caller's object itself. Later changes the caller makes to that CountBean show
     * through getCount, and passing null clears the totals.
     */
    public void setCount(CountBean count) {
        this.count = count;
    }

    /**
     * Returns the stored CrBean, or null if none was set. Calls through it, including changes to
     * its values list, act on this record's own data.
     */
    public CrBean getCr() {
        return cr;
    }

    /**
     * Stores the reference without copying. Passing null removes the whole nested detail,
     * including any ValuesBean list that hung beneath it.
     */
    public void setCr(CrBean cr) {
        this.cr = cr;
    }


    /**
     * Reads the root-level succeed field only; it has no link to CrBean.isSucceed, which is a
     * different field on a different object.
     */
    public boolean isSucceed() {
        return succeed;
    }

    public void setSucceed(boolean succeed) {
        this.succeed = succeed;
    }

    /**
     * Six aggregate figures, all of type double. None is computed from another, so keeping them
     * consistent with each other is up to whoever sets them. For example, actual_number keeps its
     * own value whatever total_number and return_number hold.
     */
    public static class CountBean implements Serializable {
        /**
         * Counts are held as double, so a count set to 3 reads back as 3.0. Casting 2.9999999 to
         * int gives 2, while Math.round gives 3, so the way a caller converts changes the result.
         */
        private double total_number;
        /**
         * Like total_number, it defaults to 0.0, so a count that was never set cannot be told
         * apart from a real zero.
         */
        private double transaction_count;

        public double getTransaction_count() {
            return transaction_count;
        }

        public void setTransaction_count(double transaction_count) {
            this.transaction_count = transaction_count;
        }

        /**
         * Returns the stored value only. With total_number 10 and return_number 2, this still
         * returns whatever setActual_number last stored, or 0.0 if it was never called.
         */
        public double getActual_number() {
            return actual_number;
        }

        public void setActual_number(double actual_number) {
            this.actual_number = actual_number;
        }

        /**
         * Declared between accessors rather than at the top. Where a field sits in the class body
         * does not affect access from the methods above it.
         */
        private double return_number;
        private double return_count;
        private double actual_number;
        /**
         * Amounts are binary doubles, so adding 0.1 and 0.2 gives 0.30000000000000004. A sum
         * across several of these fields needs rounding, for example to two decimals, before it is
         * shown or compared for equality.
         */
        private double actual_money;

        public double getActual_money() {
            return actual_money;
        }

        public void setActual_money(double actual_money) {
            this.actual_money = actual_money;
        }

        /**
         * Returns the raw double. Formatting and rounding for display are left to the caller.
         */
        public double getTotal_number() {
            return total_number;
        }

        public void setTotal_number(double total_number) {
            this.total_number = total_number;
        }

        public double getReturn_number() {
            return return_number;
        }

        public void setReturn_number(double return_number) {
            this.return_number = return_number;
        }

        public double getReturn_count() {
            return return_count;
        }

        public void setReturn_count(double return_count) {
            this.return_count = return_count;
        }
    }

    /**
     * Carries the order detail plus session and error fields. It implements Serializable, like
     * its enclosing class and ValuesBean.
     */
    public static class CrBean implements Serializable {
        /**
         * Its accessors are isIs_firstlogin and setIs_firstlogin. JavaBeans introspection
         * lowercases the first letter after "is", so it names the property "is_firstlogin", which
         * matches the field.
         */
        private boolean is_firstlogin;
        private String order_operator;
        /**
         * The same accessor pattern gives the property name "is_SalesclerkLogin", with its mixed
         * case kept.
         */
        private boolean is_SalesclerkLogin;
        /**
         * An int that defaults to 0, so an id that was never set reads the same as an explicit id
         * of 0.
         */
        private int sp_salesclerkid;
        /**
         * A String that stays null until set. Callers comparing it should put a literal first, as
         * in "x".equals(value), so a null value does not throw.
         */
        private String lpayorderid;
        private String approve;
        private String user_id;
        private boolean show_store_cashmoney;
        private String order_number;
        private String operatingPlatform;
        private String systemName;
        private String sv_app_version;
        private String sv_employee_name;
        /**
         * A signed 32-bit int, so it can only hold values from -2147483648 to 2147483647. Anything
         * that goes through setJwtcreated must first fit into an int.
         */
        private int jwtcreated;
        /**
         * This user id is an int, while user_id in the same class is a String. Comparing them
         * needs a conversion: String.valueOf(5) equals "5", but "05" does not match.
         */
        private int sv_d_user_id;
        /**
         * Belongs to CrBean and is separate from both status flags on BaseOrderRecord. Setting it
         * changes neither of them.
         */
        private boolean succeed;

        /**
         * Null until set. An empty string and null are different values here, so a check for "no
         * message" has to handle both.
         */
        private String errmsg;
        /**
         * Kept as a String, so equals compares the text exactly: "0" and "00" are different codes,
         * and no numeric parsing takes place.
         */
        private String errorCode;

        /**
         * A third boolean next to succeed, with its own accessors isSucceeMsg and setSucceeMsg.
         * Neither one changes succeed.
         */
        private boolean succeeMsg;
        /**
         * Plain text with no parsing or validation here, so it keeps whatever format was assigned.
         */
        private String msgTime;
        private String result;
        /**
         * Held as a raw String. Any structure inside it is neither parsed nor checked by this
         * class.
         */
        private String orderInfo;

        private String software_versionid;

        /**
         * The ordered line items. Serializing a CrBean serializes this list too, so the list class
         * must itself be Serializable, as ArrayList is. Otherwise writeObject throws
         * NotSerializableException.
         */
        private List<ValuesBean> values;

        /**
         * Returns the message as stored, possibly null. There is no fallback text.
         */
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
         * Reads only CrBean's own flag. For the full status a caller must also look at succeeMsg
         * and errorCode, since none of these fields is derived from another.
         */
        public boolean isSucceed() {
            return succeed;
        }

        public void setSucceed(boolean succeed) {
            this.succeed = succeed;
        }

        /**
         * Its JavaBeans property name is "succeeMsg", spelled exactly like the field, so any
         * name-based mapping has to use that spelling.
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
         * Uses the "is" prefix on top of a field that already starts with "is", which gives the
         * method name isIs_firstlogin.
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
         * Returns the flag as stored, false by default, and has no tie to sp_salesclerkid.
         */
        public boolean isIs_SalesclerkLogin() {
            return is_SalesclerkLogin;
        }

        public void setIs_SalesclerkLogin(boolean is_SalesclerkLogin) {
            this.is_SalesclerkLogin = is_SalesclerkLogin;
        }

        /**
         * Returns 0 when the id was never set, which callers cannot tell apart from a stored 0.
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
         * Returns the raw int. No time conversion is done here.
         */
        public int getJwtcreated() {
            return jwtcreated;
        }

        public void setJwtcreated(int jwtcreated) {
            this.jwtcreated = jwtcreated;
        }

        /**
         * Returns 0 by default. It is unrelated to the String returned by getUser_id.
         */
        public int getSv_d_user_id() {
            return sv_d_user_id;
        }

        public void setSv_d_user_id(int sv_d_user_id) {
            this.sv_d_user_id = sv_d_user_id;
        }

        /**
         * Returns the stored list or null. Iterating without a null check throws
         * NullPointerException on a CrBean whose list was never set.
         */
        public List<ValuesBean> getValues() {
            return values;
        }

        /**
         * Stores the caller's list itself. Adding to or removing from that list later changes what
         * getValues returns, and clearing it empties this CrBean's lines.
         */
        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }


        /**
         * One element of CrBean.values, with 321 independent fields of primitive, String, List and
         * settings types and no validation or derivation. Many of its field names recur in
         * PrlistBean, but eight of those shared names have a different type there, and prlist and
         * setup differ too. Copying between the two classes therefore needs explicit conversion.
         */
        public static class ValuesBean implements Serializable {
            private String attributedetail_id;
            private String authcode;
            private boolean availableIntegralSwitch;
            private String cateringChargingJson;
            /**
             * An int counter that defaults to 0. PrlistBean has a field of the same name and type.
             */
            private int cateringtotal;
            private int cnum;
            private String combination;
            /**
             * A String here and a String in PrlistBean, so it can be copied across unchanged.
             */
            private String combination_new; // 选择规格的属性
            private boolean combination_type;
            private String consumeusername;
            private String customFieldList;
            private String deleteRelation_id;
            private int deserved; // 是否赠送
            private double deserved_amount; // 赠送的代金券金额
            /**
             * Paired by name with deserved, and both are int. Calling setDeserved does not touch
             * deserved_bak, so the two stay equal only if both setters are called.
             */
            private int deserved_bak;
            private double deserved_cash; // 赠送金额
            /**
             * A double, like deserved_cash. Nothing copies values between the two.
             */
            private double deserved_cash_bak;
            private String discounttype;
            private String everyday_serialnumber;
            private double free_change; // 免找零
            /**
             * Set on its own. Changing free_change later leaves this value as it was.
             */
            private double free_change_bak;
            private int givingtype; // 赠送类型
            /**
             * Primitive int, default 0. PrlistBean has its own id, also an int, and nothing links
             * the two.
             */
            private int id;
            private String imeis;
            private int integral;
            /**
             * The accessors are isIsAntiSettlement and setIsAntiSettlement. Introspection strips
             * the "is", so the property comes out as "isAntiSettlement", the same as the field.
             */
            private boolean isAntiSettlement;
            /**
             * Exposed as isIs_Share and setIs_Share, which gives the property name "is_Share".
             */
            private boolean is_Share;
            private String kitchenPrinter; // 厨房打印机
            private String materialProductList;
            private boolean membershipGradeGroupingIsON; // 会员等级分组是否开启
            private String memberuserName;
            private String memberuserid;
            private String more_barcode;
            private String mp_list;
            private boolean notClearTable;
            /**
             * numcount is an int, but its partner numcount_bak is a double. Copying numcount_bak
             * back needs a cast that truncates, so 4.7 becomes 4.
             */
            private int numcount;
            /**
             * The only _bak field here whose partner has a different type (double against int).
             * Every other _bak field has the same type as its partner.
             */
            private double numcount_bak;
            private int operateType;
            private int order_aintegral;
            private double order_change;
            private double order_change_bak;
            /**
             * A double that defaults to 0.0. It has its own getter and setter like the other _bak
             * fields.
             */
            private double order_credit_bak;
            /**
             * Stored as text with no date parsing, so comparing two of these sorts them by
             * character order, not by time.
             */
            private String order_datetime;
            private double order_discount;
            /**
             * Kept apart from order_discount. Setting one never updates the other.
             */
            private double order_discount_new;
            /**
             * A String here and in PrlistBean, so the two can be compared with equals directly.
             */
            private String order_id;
            private int order_integral;
            private int order_jifen;
            private double order_money;
            private double order_money2;
            private double order_money2_bak;
            private double order_money_bak;
            private String order_number;
            private String order_operator;
            private String order_operator_name;
            private String order_payment;
            private String order_payment2;
            /**
             * order_receivable, order_receivable_bak and order_receivabley are three separate
             * doubles. A setter changes only its own field.
             */
            private double order_receivable;
            private double order_receivable_bak;
            /**
             * Not an alias of order_receivable: it has its own getter and setter and defaults to
             * 0.0.
             */
            private double order_receivabley;
            private String order_running_id;
            /**
             * order_state and order_stutia are both ints with separate accessors. Each keeps its
             * own value.
             */
            private int order_state;
            private int order_stutia;
            private String order_taste_money_detail;
            private double order_taste_total_money;
            private int order_type;
            private String p_validity_date;
            private String packageProductList;
            private double payMoney;
            private String pay_orderid; // 支付单号
            private String pay_selOrderno;
            private String pay_tradeno; // 交易号
            private String percentagelist;
            /**
             * Sub-lines as PrlistBean objects. PrlistBean's own prlist field is a String, not a
             * list, so this nesting goes only one level deep. The list is stored by reference, and
             * it must be Serializable for this line to serialize.
             */
            private List<PrlistBean> prlist;
            private double productChargingTotalMoney; // 收费加料总价
            private String productCustomdDetailList;
            private String productMoreSpecs;
            private double productPackTotalMoney; // 包装费
            private double productSpecTotalMoney; // 规格总价
            private String productTasteJson;
            private String productTasteList;
            private double productTasteTotalMoney; // 构建口味总价
            private double product_activity_price; // 货品活动价
            private double product_discount;
            private double product_discount_new;
            private int product_id;
            private String product_name;
            private String product_nober;
            /**
             * A double, so fractional quantities such as 1.5 can be held. It is separate from
             * sv_product_num and product_num_bak.
             */
            private double product_num;
            private double product_num_bak;
            private double product_orig_discount;
            private String product_percentagelist;
            private double product_pleased;
            private double product_price; // 现价
            private double product_single_untprice;
            private String product_taste_money_detail;
            private double product_total;
            private double product_total_bak;
            /**
             * product_type and sv_product_type are separate ints, and setting one leaves the other
             * unchanged.
             */
            private int product_type;
            private double product_unitprice;
            private int productcategory_id;
            private int productsubcategory_id;
            private int producttype_id;
            private boolean rankDemotion; // 会员等级是否降级
            private boolean rankPromotionIsON; // 会员等级升级
            private String real_recipient_phone;
            private String recipient_address;
            private String recipient_name;
            private String recipient_phone;
            private int return_type;
            /**
             * Uses SetupBean, while PrlistBean uses SetupBeanX. The two classes have the same
             * fields but are unrelated types, so one cannot be assigned to the other.
             */
            private SetupBean setup;
            private double shipping_fee;
            private int spestotal;
            private String ssv_commissionemployesname;
            private String storeStockProductDetailList; // 门店下每个仓库的库存明细
            private String stringProductTasteList;
            private String sv_activity_depict;
            private int sv_activity_type;
            private int sv_assembledetail_w_list_id;
            private String sv_catering_grade; // 餐饮等级
            /**
             * A String here, but an int in PrlistBean. Integer.parseInt("30") gives 30, while null
             * or any non-numeric text throws NumberFormatException.
             */
            private String sv_cheprod_datenum;
            private String sv_cheprod_datetime;
            private String sv_cheprod_operator;
            private String sv_combination_mastcode;
            private boolean sv_combo_item; // 是否是套餐项
            private String sv_commissionemployes;
            private double sv_coupon_amount;
            private double sv_coupon_discount;
            private int sv_created_by;
            private String sv_created_date;
            private String sv_creation_date;
            private int sv_credit_status;
            private String sv_cur_spec;
            private String sv_deliverTime;
            private String sv_deliver_company;
            private String sv_deliver_orderno;
            private String sv_deliver_remark;
            private String sv_deliver_sender;
            private String sv_deliver_sendertel;
            private int sv_depositorder_list_id;
            private String sv_dis_enddate;
            private String sv_dis_startdate;
            private double sv_discrepancy_money; // 盘点损益金额
            private int sv_discrepancy_type; // 损益类型
            private double sv_distributionprice;
            private double sv_give_change;
            private double sv_give_change_bak;
            private String sv_groupjson;
            private int sv_guaranteeperiod;
            /**
             * sv_has_iemino and sv_is_imeigood are separate booleans, and neither setter changes
             * the other.
             */
            private boolean sv_has_iemino;
            private boolean sv_hasinvoiced; // 是否开具发票
            private String sv_iemi_no;
            private String sv_iemi_no_used; // imei 已经使用的码
            private double sv_initial_stock;
            private String sv_invoicetitle;
            private boolean sv_is_active;
            /**
             * An int even though its name reads like a flag, so it can hold values other than 0
             * and 1. The shown code does nothing with its value.
             */
            private int sv_is_combination;
            private boolean sv_is_cross_food;
            private boolean sv_is_imeigood;
            private boolean sv_is_morespecs;
            private boolean sv_is_newspec;
            private boolean sv_is_packing;
            private boolean sv_is_recommend; // 是否推荐
            /**
             * An int, not a boolean, in both ValuesBean and PrlistBean.
             */
            private int sv_is_rouse;
            private boolean sv_is_select;
            private boolean sv_isbook;
            private boolean sv_isthepen;
            private double sv_last_purchaseprice;
            private String sv_master_spec;
            private String sv_master_validspec;
            private double sv_member_discount;
            private double sv_member_discount2;
            private double sv_member_total_money;
            private String sv_mnemonic_code;
            private String sv_modification_date;
            private String sv_modified_by;
            private String sv_modify_by;
            private String sv_modify_date;
            private double sv_move_freight;
            private int sv_move_order_id;
            private String sv_move_p_details;
            private String sv_move_p_name;
            private double sv_move_p_unitprice;
            private int sv_move_sort;
            /**
             * sv_mp_id and sv_mpd_id are Strings here but ints in PrlistBean. Converting "12"
             * gives 12, and converting back with String.valueOf(12) gives "12".
             */
            private String sv_mp_id;
            private String sv_mpd_id;
            private String sv_mr_cardno;
            private String sv_mr_mobile;
            private String sv_mr_name;
            private double sv_mw_availableamount;
            private int sv_new_Cateringtastetype;
            private String sv_newspec_money;
            private double sv_o_profitamount; // 利润
            private double sv_o_profitamount_bak;
            private int sv_online_pay_status;
            private String sv_operator_id;
            private String sv_operator_name;
            private String sv_order_guid;
            private int sv_order_list_id;
            private int sv_order_list_id_new;
            private int sv_order_product_data_type;
            private String sv_order_product_id;
            private String sv_order_product_source_id;
            private int sv_order_source;
            private String sv_order_source_id;
            private double sv_order_total_money;
            private int sv_order_type;
            private double sv_original_product_price; // 原价
            private String sv_p_adddate;
            private String sv_p_artno;
            private String sv_p_barcode;
            private String sv_p_commissionratio;
            private String sv_p_commissiontype;
            /**
             * A String here but a double in PrlistBean. Double.parseDouble("8.5") gives 8.5, while
             * a null value throws NullPointerException and empty text throws
             * NumberFormatException.
             */
            private String sv_p_discount;
            private String sv_p_expirationdate;
            private String sv_p_images;
            private String sv_p_images2;
            private String sv_p_imagesList;
            private String sv_p_isn;
            private boolean sv_p_isonlypoint;
            /**
             * This base member price is a String, while memberprice1 to memberprice5 are doubles.
             * In PrlistBean all six are doubles.
             */
            private String sv_p_memberprice;
            /**
             * Five numbered doubles rather than an array, so code that picks one must call the
             * getter for that number. Each defaults to 0.0.
             */
            private double sv_p_memberprice1;
            private double sv_p_memberprice2;
            private double sv_p_memberprice3;
            private double sv_p_memberprice4;
            private double sv_p_memberprice5;
            /**
             * sv_p_mindiscount and sv_p_minunitprice are Strings here and doubles in PrlistBean.
             * The same parse rules as sv_p_discount apply when copying them.
             */
            private String sv_p_mindiscount;
            private String sv_p_minunitprice;
            private String sv_p_name;
            private double sv_p_originalprice;
            private double sv_p_profit;
            private double sv_p_profitamount;
            private String sv_p_remark;
            private int sv_p_source;
            private String sv_p_specs;
            private int sv_p_status;
            private String sv_p_status_name;
            /**
             * A double here but an int in PrlistBean. Casting 12.75 to int stores 12, so copying
             * it across drops the fraction.
             */
            private double sv_p_storage;
            private double sv_p_total_weight;
            /**
             * Five separate doubles, numbered like the member prices, each with its own getter and
             * setter.
             */
            private double sv_p_tradeprice1;
            private double sv_p_tradeprice2;
            private double sv_p_tradeprice3;
            private double sv_p_tradeprice4;
            private double sv_p_tradeprice5;
            private String sv_p_unit;
            private double sv_p_unitprice;
            private double sv_p_weight;
            private double sv_p_weight_bak;
            private double sv_packing_charges;
            private double sv_packing_unitprice;
            private int sv_parent_id;
            private String sv_pc_name;
            private int sv_person_num; // 用餐人数
            private int sv_pricing_method;
            private int sv_printer_id;
            private String sv_printer_ip;
            private String sv_printer_port;
            private String sv_product_attr_data;
            private String sv_product_brand;
            private int sv_product_business_extend_id;
            private double sv_product_cost_pricea;
            /**
             * sv_product_extend_id and sv_product_business_extend_id are two different ints.
             * Neither is derived from the other.
             */
            private int sv_product_extend_id;
            private String sv_product_integral;
            private boolean sv_product_is_give;
            private boolean sv_product_is_package;  // 是否是礼包商品
            private boolean sv_product_is_package_main; // 是否是礼包主商品
            private boolean sv_product_main;
            private double sv_product_num; // 商品总数
            private double sv_product_num_bak;
            private double sv_product_old_num;
            private String sv_product_packageInfo_json; // 礼包相关信息
            private int sv_product_package_id;
            private int sv_product_print_status;
            /**
             * A String here but an int in PrlistBean. Integer.parseInt is needed to copy it
             * across, and it throws on null or non-numeric text.
             */
            private String sv_product_sales_type;
            private double sv_product_tasteprice;
            private double sv_product_total_money; // 购物车商品总价
            private int sv_product_type; // 商品类型
            private double sv_product_unitprice; // 购物车单价
            private String sv_productionplace;
            private String sv_psc_name;
            private String sv_pt_name;
            private double sv_purchaseprice;
            private String sv_qr_code_image_path;
            private String sv_recommended_peopleid; // 推荐人
            private int sv_record_id;
            private String sv_remark;
            private String sv_remarks;
            private int sv_return_status;
            private double sv_select_count;
            private String sv_select_date;
            private double sv_select_remaining;
            private String sv_serialnumber;
            private int sv_shipping_methods;
            private boolean sv_shop_cart_is_active; // 购物车内是否有效
            /**
             * An int, while the neighbouring sv_shop_cart_is_active is a boolean. Each is set on
             * its own.
             */
            private int sv_shop_cart_state;
            private int sv_shop_user_id;
            private boolean sv_spec_ischild;
            private int sv_spec_masterid;
            private String sv_syn_userids;
            private String sv_sys_ordernumber;
            private int sv_table_id; // 餐娱 桌台ID
            private String sv_taste_money_detail;
            private double sv_taste_single_money;
            private double sv_taste_total_money;
            private double sv_taste_total_money_bak;
            private String sv_taxpayerid;
            private String sv_uit_cache_name;
            private String sv_us_name;
            /**
             * An int that defaults to 0. It is separate from the String software_versionid in
             * CrBean.
             */
            private int sv_versionid;
            private boolean sv_whether_show;
            private int sv_without_list_id;
            private int sv_without_list_id_offied;
            private int sv_without_product_id;
            private int tastetotal;
            private String type;
            private String user_cardno;
            private String user_id;
            private String user_name;
            private String userecord_id;
            private boolean whetherAsCatering;
            /**
             * Last field of ValuesBean. It is a String, as it is in PrlistBean.
             */
            private String wt_nober;

            /**
             * Returns an int, while getNumcount_bak returns a double. The two getters cannot be
             * swapped in integer arithmetic without a cast.
             */
            public int getNumcount() {
                return numcount;
            }

            public void setNumcount(int numcount) {
                this.numcount = numcount;
            }

            public double getNumcount_bak() {
                return numcount_bak;
            }

            public void setNumcount_bak(double numcount_bak) {
                this.numcount_bak = numcount_bak;
            }

            public String getSv_mr_name() {
                return sv_mr_name;
            }

            public void setSv_mr_name(String sv_mr_name) {
                this.sv_mr_name = sv_mr_name;
            }

            public String getSv_mr_mobile() {
                return sv_mr_mobile;
            }

            public void setSv_mr_mobile(String sv_mr_mobile) {
                this.sv_mr_mobile = sv_mr_mobile;
            }

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

            public int getOrder_type() {
                return order_type;
            }

            public void setOrder_type(int order_type) {
                this.order_type = order_type;
            }

            public int getReturn_type() {
                return return_type;
            }

            public void setReturn_type(int return_type) {
                this.return_type = return_type;
            }

            public String getSsv_commissionemployesname() {
                return ssv_commissionemployesname;
            }

            public void setSsv_commissionemployesname(String ssv_commissionemployesname) {
                this.ssv_commissionemployesname = ssv_commissionemployesname;
            }

            public double getOrder_taste_total_money() {
                return order_taste_total_money;
            }

            public void setOrder_taste_total_money(double order_taste_total_money) {
                this.order_taste_total_money = order_taste_total_money;
            }

            public String getOrder_taste_money_detail() {
                return order_taste_money_detail;
            }

            public void setOrder_taste_money_detail(String order_taste_money_detail) {
                this.order_taste_money_detail = order_taste_money_detail;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public int getSv_shipping_methods() {
                return sv_shipping_methods;
            }

            public void setSv_shipping_methods(int sv_shipping_methods) {
                this.sv_shipping_methods = sv_shipping_methods;
            }

            public boolean isNotClearTable() {
                return notClearTable;
            }

            public void setNotClearTable(boolean notClearTable) {
                this.notClearTable = notClearTable;
            }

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
             * Named isIsAntiSettlement because the field already begins with "is". Renaming the
             * field would also change the property name that reflective tools use.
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

            public double getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(double order_receivable) {
                this.order_receivable = order_receivable;
            }

            /**
             * Returns the order_receivabley field only. It does not fall back to
             * getOrder_receivable when this field is 0.
             */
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

            public int getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(int sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
            }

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

            public int getGivingtype() {
                return givingtype;
            }

            public void setGivingtype(int givingtype) {
                this.givingtype = givingtype;
            }

            /**
             * Returns an int, unlike getDeserved_cash and getDeserved_amount, which return
             * doubles.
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

            public double getSv_member_discount2() {
                return sv_member_discount2;
            }

            public void setSv_member_discount2(double sv_member_discount2) {
                this.sv_member_discount2 = sv_member_discount2;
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

            /**
             * Each _bak getter and setter touches only its own field. Keeping order_receivable and
             * order_receivable_bak equal takes an explicit call such as
             * setOrder_receivable_bak(getOrder_receivable()).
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

            /**
             * Returns an int, matching getDeserved. This is the only int among the _bak accessors
             * that follow.
             */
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

            /**
             * A double, like sv_product_num. Nothing links the two values.
             */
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

            public String getSv_order_source_id() {
                return sv_order_source_id;
            }

            public void setSv_order_source_id(String sv_order_source_id) {
                this.sv_order_source_id = sv_order_source_id;
            }

            public double getSv_discrepancy_money() {
                return sv_discrepancy_money;
            }

            public void setSv_discrepancy_money(double sv_discrepancy_money) {
                this.sv_discrepancy_money = sv_discrepancy_money;
            }

            public int getSv_credit_status() {
                return sv_credit_status;
            }

            public void setSv_credit_status(int sv_credit_status) {
                this.sv_credit_status = sv_credit_status;
            }

            public int getSv_discrepancy_type() {
                return sv_discrepancy_type;
            }

            public void setSv_discrepancy_type(int sv_discrepancy_type) {
                this.sv_discrepancy_type = sv_discrepancy_type;
            }

            public double getSv_mw_availableamount() {
                return sv_mw_availableamount;
            }

            public void setSv_mw_availableamount(double sv_mw_availableamount) {
                this.sv_mw_availableamount = sv_mw_availableamount;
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

            public String getSv_order_product_id() {
                return sv_order_product_id;
            }

            public void setSv_order_product_id(String sv_order_product_id) {
                this.sv_order_product_id = sv_order_product_id;
            }

            public String getSv_order_product_source_id() {
                return sv_order_product_source_id;
            }

            public void setSv_order_product_source_id(String sv_order_product_source_id) {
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

            /**
             * Returns the validity text as stored, with no date parsing.
             */
            public String getP_validity_date() {
                return p_validity_date;
            }

            public void setP_validity_date(String p_validity_date) {
                this.p_validity_date = p_validity_date;
            }

            public int getSv_order_list_id_new() {
                return sv_order_list_id_new;
            }

            public void setSv_order_list_id_new(int sv_order_list_id_new) {
                this.sv_order_list_id_new = sv_order_list_id_new;
            }

            public String getProduct_taste_money_detail() {
                return product_taste_money_detail;
            }

            public void setProduct_taste_money_detail(String product_taste_money_detail) {
                this.product_taste_money_detail = product_taste_money_detail;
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

            /**
             * sv_p_unitprice, sv_product_unitprice and product_unitprice are three separate
             * doubles. Changing one leaves the other two as they were.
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

            /**
             * Returns a String here. The PrlistBean getter of the same name returns a double.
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
             * Returns a String, while getSv_p_memberprice1 to getSv_p_memberprice5 return doubles.
             */
            public String getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(String sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }

            /**
             * Returns a String, while PrlistBean's getter of the same name returns an int.
             */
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
             * Returns null until setSetup is called, so a chained call such as
             * getSetup().isIs_cashierhide() throws NullPointerException on a line without
             * settings.
             */
            public SetupBean getSetup() {
                return setup;
            }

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
             * Returns the stored sub-line list or null. The elements are PrlistBean, not
             * ValuesBean.
             */
            public List<PrlistBean> getPrlist() {
                return prlist;
            }

            public void setPrlist(List<PrlistBean> prlist) {
                this.prlist = prlist;
            }

            /**
             * Sub-line type held in ValuesBean.prlist. It repeats many ValuesBean field names but
             * does not inherit from ValuesBean, so copying between them is done field by field.
             * Its full name is BaseOrderRecord.CrBean.ValuesBean.PrlistBean, and being static, it
             * can be created without any enclosing object.
             */
            public static class PrlistBean implements Serializable {
                private String attributedetail_id;
                private String cateringChargingJson;
                private int cateringtotal;
                private int cnum;
                private String combination;
                private String combination_new;
                private boolean combination_type;
                private String consumeusername;
                private String customFieldList;
                private String deleteRelation_id;
                private String discounttype;
                private int id;
                private String imeis;
                private boolean is_Share;
                private String kitchenPrinter;
                private String materialProductList;
                private String memberuserName;
                private String memberuserid;
                private String more_barcode;
                private String mp_list;
                private int operateType;
                private String order_datetime;
                private double order_discount;
                private String order_id;
                private int order_jifen;
                private String order_number;
                private double order_receivable;
                private String order_running_id;
                private int order_state;
                private int order_stutia;
                private String p_validity_date;
                private String packageProductList;
                private String percentagelist;
                /**
                 * A String here, so the nesting ends at this level. A PrlistBean cannot hold
                 * further PrlistBean objects.
                 */
                private String prlist;
                private double productChargingTotalMoney;
                private String productCustomdDetailList;
                private String productMoreSpecs;
                private double productPackTotalMoney;
                private double productSpecTotalMoney;
                private String productTasteJson;
                private String productTasteList;
                private double productTasteTotalMoney;
                private double product_activity_price;
                private double product_discount;
                private double product_discount_new;
                private int product_id;
                private String product_name;
                private String product_nober;
                private double product_num;
                private double product_num_bak;
                private double product_orig_discount;
                private double product_pleased;
                private double product_price;
                private double product_single_untprice;
                private String product_taste_money_detail;
                /**
                 * This field exists only in PrlistBean; ValuesBean has no
                 * product_taste_total_money.
                 */
                private double product_taste_total_money;
                private double product_total;
                private double product_total_bak;
                private int product_type;
                private double product_unitprice;
                private int productcategory_id;
                private int productsubcategory_id;
                private int producttype_id;
                /**
                 * Typed as SetupBeanX, so a SetupBean taken from the parent ValuesBean cannot be
                 * passed to setSetup here.
                 */
                private SetupBeanX setup;
                private int spestotal;
                private String storeStockProductDetailList;
                private String stringProductTasteList;
                private String sv_activity_depict;
                private int sv_activity_type;
                private String sv_catering_grade;
                /**
                 * An int here and a String in ValuesBean. Going from int to String with
                 * String.valueOf always works, but the reverse can throw.
                 */
                private int sv_cheprod_datenum;
                private String sv_cheprod_datetime;
                private String sv_cheprod_operator;
                private String sv_combination_mastcode;
                /**
                 * Its accessors are getSvCombinationNew and setSvCombinationNew, so introspection
                 * names the property "svCombinationNew" while the field is sv_combination_new.
                 * Name-based mapping sees the two spellings differently. combination_new is a
                 * separate field.
                 */
                private String sv_combination_new;
                private boolean sv_combo_item;
                private String sv_commissionemployes;
                private int sv_created_by;
                private String sv_created_date;
                private String sv_creation_date;
                private String sv_cur_spec;
                private int sv_depositorder_list_id;
                private String sv_dis_enddate;
                private String sv_dis_startdate;
                private double sv_distributionprice;
                private String sv_groupjson;
                private int sv_guaranteeperiod;
                private boolean sv_has_iemino;
                private String sv_iemi_no;
                private String sv_iemi_no_used;
                private double sv_initial_stock;
                private boolean sv_is_active;
                private int sv_is_combination;
                private boolean sv_is_cross_food;
                private boolean sv_is_imeigood;
                private boolean sv_is_morespecs;
                private boolean sv_is_newspec;
                private boolean sv_is_packing;
                private boolean sv_is_recommend;
                private int sv_is_rouse;
                private boolean sv_is_select;
                private double sv_last_purchaseprice;
                private String sv_master_spec;
                private String sv_master_validspec;
                private double sv_member_discount;
                private double sv_member_discount2;
                private String sv_mnemonic_code;
                private String sv_modification_date;
                private String sv_modified_by;
                private String sv_modify_by;
                private String sv_modify_date;
                private double sv_move_freight;
                private int sv_move_order_id;
                private String sv_move_p_details;
                private String sv_move_p_name;
                private double sv_move_p_unitprice;
                private int sv_move_sort;
                /**
                 * sv_mp_id and sv_mpd_id are ints here and Strings in ValuesBean, and both default
                 * to 0.
                 */
                private int sv_mp_id;
                private int sv_mpd_id;
                private int sv_new_Cateringtastetype;
                private String sv_newspec_money;
                private String sv_operator_id;
                private String sv_operator_name;
                private String sv_order_guid;
                private int sv_order_list_id;
                private int sv_order_list_id_new;
                private int sv_order_product_data_type;
                private String sv_order_product_id;
                private String sv_order_product_source_id;
                private double sv_original_product_price;
                private String sv_p_adddate;
                private String sv_p_artno;
                private String sv_p_barcode;
                private String sv_p_commissionratio;
                private String sv_p_commissiontype;
                /**
                 * A double here, against a String of the same name in ValuesBean.
                 */
                private double sv_p_discount;
                private String sv_p_expirationdate;
                private String sv_p_images;
                private String sv_p_images2;
                private String sv_p_imagesList;
                private String sv_p_isn;
                private boolean sv_p_isonlypoint;
                /**
                 * A double here, in line with the five numbered member prices. In ValuesBean this
                 * field is a String.
                 */
                private double sv_p_memberprice;
                private double sv_p_memberprice1;
                private double sv_p_memberprice2;
                private double sv_p_memberprice3;
                private double sv_p_memberprice4;
                private double sv_p_memberprice5;
                /**
                 * sv_p_mindiscount and sv_p_minunitprice are doubles here and Strings in
                 * ValuesBean.
                 */
                private double sv_p_mindiscount;
                private double sv_p_minunitprice;
                private String sv_p_name;
                private double sv_p_originalprice;
                private double sv_p_profit;
                private double sv_p_profitamount;
                private String sv_p_remark;
                private int sv_p_source;
                private String sv_p_specs;
                private int sv_p_status;
                private String sv_p_status_name;
                /**
                 * An int here, so a stored amount of 12.75 from ValuesBean has to be cast, which
                 * keeps only 12.
                 */
                private int sv_p_storage;
                private double sv_p_total_weight;
                private double sv_p_tradeprice1;
                private double sv_p_tradeprice2;
                private double sv_p_tradeprice3;
                private double sv_p_tradeprice4;
                private double sv_p_tradeprice5;
                private String sv_p_unit;
                private double sv_p_unitprice;
                private double sv_p_weight;
                private double sv_p_weight_bak;
                private double sv_packing_charges;
                private double sv_packing_unitprice;
                private int sv_parent_id;
                private String sv_pc_name;
                private int sv_pricing_method;
                private int sv_printer_id;
                private String sv_printer_ip;
                private String sv_printer_port;
                private String sv_product_attr_data;
                private String sv_product_brand;
                private int sv_product_business_extend_id;
                private double sv_product_cost_pricea;
                private int sv_product_extend_id;
                private String sv_product_integral;
                private boolean sv_product_is_give;
                private boolean sv_product_is_package;
                private boolean sv_product_is_package_main;
                private boolean sv_product_main;
                private double sv_product_old_num;
                private String sv_product_packageInfo_json;
                private int sv_product_package_id;
                private int sv_product_print_status;
                /**
                 * An int here and a String in ValuesBean.
                 */
                private int sv_product_sales_type;
                private double sv_product_tasteprice;
                private double sv_product_total_money;
                private int sv_product_type;
                private double sv_product_unitprice;
                private String sv_productionplace;
                private String sv_psc_name;
                private String sv_pt_name;
                private double sv_purchaseprice;
                private String sv_qr_code_image_path;
                private String sv_remark;
                private int sv_return_status;
                private double sv_select_count;
                private String sv_select_date;
                private double sv_select_remaining;
                private String sv_serialnumber;
                private boolean sv_shop_cart_is_active;
                private int sv_shop_cart_state;
                private int sv_shop_user_id;
                private boolean sv_spec_ischild;
                private int sv_spec_masterid;
                private String sv_syn_userids;
                private String sv_sys_ordernumber;
                private String sv_taste_money_detail;
                private double sv_taste_single_money;
                private double sv_taste_total_money;
                private String sv_uit_cache_name;
                private String sv_us_name;
                private int sv_versionid;
                private boolean sv_whether_show;
                private int sv_without_list_id;
                private int sv_without_product_id;
                private int tastetotal;
                private String type;
                private String user_id;
                private String user_name;
                private String userecord_id;
                private boolean whetherAsCatering;
                private String wt_nober;

                /**
                 * The accessors below follow their own order rather than the field order, but each
                 * one still maps to exactly one field.
                 */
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

                /**
                 * Returns an int, unlike ValuesBean.getSv_p_storage, which returns a double.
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
                 * Returns a double, so a copy into ValuesBean has to format it, for example
                 * String.valueOf(8.5) gives "8.5".
                 */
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
                 * Returns a double here. The same-named getter in ValuesBean returns a String.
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
                 * Returns an int that defaults to 0. ValuesBean's counterpart returns a String
                 * that defaults to null.
                 */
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

                public String getSv_p_images2() {
                    return sv_p_images2;
                }

                public void setSv_p_images2(String sv_p_images2) {
                    this.sv_p_images2 = sv_p_images2;
                }

                public int getOrder_state() {
                    return order_state;
                }

                public void setOrder_state(int order_state) {
                    this.order_state = order_state;
                }

                public double getOrder_receivable() {
                    return order_receivable;
                }

                public void setOrder_receivable(double order_receivable) {
                    this.order_receivable = order_receivable;
                }

                /**
                 * Returns a String, not a list. It is unrelated to ValuesBean.getPrlist apart from
                 * the name.
                 */
                public String getPrlist() {
                    return prlist;
                }

                public void setPrlist(String prlist) {
                    this.prlist = prlist;
                }

                public String getOrder_running_id() {
                    return order_running_id;
                }

                public void setOrder_running_id(String order_running_id) {
                    this.order_running_id = order_running_id;
                }

                public double getOrder_discount() {
                    return order_discount;
                }

                public void setOrder_discount(double order_discount) {
                    this.order_discount = order_discount;
                }

                public double getSv_member_discount() {
                    return sv_member_discount;
                }

                public void setSv_member_discount(double sv_member_discount) {
                    this.sv_member_discount = sv_member_discount;
                }

                public double getSv_member_discount2() {
                    return sv_member_discount2;
                }

                public void setSv_member_discount2(double sv_member_discount2) {
                    this.sv_member_discount2 = sv_member_discount2;
                }

                public double getProduct_taste_total_money() {
                    return product_taste_total_money;
                }

                public void setProduct_taste_total_money(double product_taste_total_money) {
                    this.product_taste_total_money = product_taste_total_money;
                }

                /**
                 * Uses camel case rather than the underscore style of the other accessors.
                 * Renaming it would change the property name that reflective tools see.
                 */
                public String getSvCombinationNew() {
                    return sv_combination_new;
                }

                public void setSvCombinationNew(String sv_combination_new) {
                    this.sv_combination_new = sv_combination_new;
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

                public String getOrder_id() {
                    return order_id;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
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

                /**
                 * Returns an int here, against a String in ValuesBean.
                 */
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

                /**
                 * Returns an int; the ValuesBean getter with this name returns a String.
                 */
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

                public String getSv_order_product_id() {
                    return sv_order_product_id;
                }

                public void setSv_order_product_id(String sv_order_product_id) {
                    this.sv_order_product_id = sv_order_product_id;
                }

                public String getSv_order_product_source_id() {
                    return sv_order_product_source_id;
                }

                public void setSv_order_product_source_id(String sv_order_product_source_id) {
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

                public String getP_validity_date() {
                    return p_validity_date;
                }

                public void setP_validity_date(String p_validity_date) {
                    this.p_validity_date = p_validity_date;
                }

                public int getSv_order_list_id_new() {
                    return sv_order_list_id_new;
                }

                public void setSv_order_list_id_new(int sv_order_list_id_new) {
                    this.sv_order_list_id_new = sv_order_list_id_new;
                }

                public String getProduct_taste_money_detail() {
                    return product_taste_money_detail;
                }

                public void setProduct_taste_money_detail(String product_taste_money_detail) {
                    this.product_taste_money_detail = product_taste_money_detail;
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

                /**
                 * Returns a double. ValuesBean's getSv_p_memberprice returns a String.
                 */
                public double getSv_p_memberprice() {
                    return sv_p_memberprice;
                }

                public void setSv_p_memberprice(double sv_p_memberprice) {
                    this.sv_p_memberprice = sv_p_memberprice;
                }

                public String getSv_cheprod_operator() {
                    return sv_cheprod_operator;
                }

                public void setSv_cheprod_operator(String sv_cheprod_operator) {
                    this.sv_cheprod_operator = sv_cheprod_operator;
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
                 * Returns a SetupBeanX or null. The type cannot be swapped for ValuesBean's
                 * SetupBean.
                 */
                public SetupBeanX getSetup() {
                    return setup;
                }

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

                public String getSv_syn_userids() {
                    return sv_syn_userids;
                }

                public void setSv_syn_userids(String sv_syn_userids) {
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
                 * Settings for one PrlistBean. It has the same six fields, with the same names and
                 * types, as SetupBean, but it is a separate class, so moving settings between the
                 * two means copying each of the six values.
                 */
                public static class SetupBeanX implements Serializable {
                    /**
                     * Its accessors isIs_cashierhide and setIs_cashierhide give the property name
                     * "is_cashierhide".
                     */
                    private boolean is_cashierhide;
                    private boolean is_no_wholediscount;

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

                    /**
                     * Returns the type value only. Nothing here reads project_config_type before
                     * project_config_value is returned, so the two fields are interpreted by the
                     * caller.
                     */
                    public int getProject_config_type() {
                        return project_config_type;
                    }

                    public void setProject_config_type(int project_config_type) {
                        this.project_config_type = project_config_type;
                    }

                    /**
                     * Declared after the methods that use it, which Java allows for fields inside
                     * method bodies. Its default is 0.
                     */
                    private int project_config_type;

                    public double getProject_config_value() {
                        return project_config_value;
                    }

                    public void setProject_config_value(double project_config_value) {
                        this.project_config_value = project_config_value;
                    }

                    /**
                     * A double that defaults to 0.0. It is set separately from
                     * project_config_type.
                     */
                    private double project_config_value;


                    /**
                     * A boolean that defaults to false. Its accessors come after the
                     * monthly-performance pair.
                     */
                    private boolean is_material_product;


                    public boolean isSv_is_monthly_performance() {
                        return sv_is_monthly_performance;
                    }

                    public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                        this.sv_is_monthly_performance = sv_is_monthly_performance;
                    }

                    private boolean sv_is_monthly_performance; // 月提成是否开启

                    public boolean isIs_material_product() {
                        return is_material_product;
                    }

                    public void setIs_material_product(boolean is_material_product) {
                        this.is_material_product = is_material_product;
                    }
                }
            }

            /**
             * Settings for one ValuesBean. Its fields match SetupBeanX in name and type, but the
             * classes are unrelated, so neither can stand in for the other.
             */
            public static class SetupBean implements Serializable {
                private boolean is_cashierhide;
                private boolean is_material_product;
                private boolean is_no_wholediscount;
                /**
                 * An int that defaults to 0. It has no check linking it to project_config_value.
                 */
                private int project_config_type;
                private double project_config_value;
                private boolean sv_is_monthly_performance; // 月提成是否开启

                /**
                 * Named with a doubled "is", which gives the JavaBeans property
                 * "is_no_wholediscount".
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

                /**
                 * Returns the stored double unchanged. No scaling or rounding is applied, whatever
                 * project_config_type holds.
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

                public void setSv_is_monthly_performance(boolean sv_is_monthly_performance) {
                    this.sv_is_monthly_performance = sv_is_monthly_performance;
                }
            }
        }
    }
}
