/*
 * Holds a response envelope and its nested order data as plain mutable objects. DatasBean carries
 * an int code, an untyped msg and one DataBean. The DataBean carries counts, amounts and a list of
 * OrderListBean, each OrderListBean carries a list of PrlistBean, and each PrlistBean carries a
 * list of SvPImagesListBean. Every method in the five classes only stores or returns a field, with
 * no checks, conversions, copies or computed values, so every total or derived number must already
 * be right when it is set. Fields that are never set keep Java defaults: 0 for int, 0.0 for
 * double, false for boolean and null for references.
 */
package com.torvito.total.model.entity.member;

import java.io.Serializable;
import java.util.List;

/**
 * Top of the nesting: the other four classes sit inside it as static nested classes, each one
 * level deeper, so the order line type is written DatasBean.DataBean.OrderListBean.PrlistBean from
 * outside. No constructor is declared, so Java's implicit no-argument constructor is the only one,
 * and a fresh instance has code 0, msg null and data null until its setters run.
 */
public class DatasBean implements Serializable {

    /**
     * A plain int, so an envelope whose code was never set and one set to 0 look the same to any
     * reader. The setter accepts any int, negative values included.
     */
    private int code;
    /**
     * Declared as Object, so it can hold a String, a number, a collection or null. A reader must
     * test the runtime type with instanceof before casting, because a wrong cast throws
     * ClassCastException, and calling a method on it throws NullPointerException when it was never
     * set.
     */
    private Object msg;
    /**
     * The only link from the envelope to the order data. It stays null until setData is called, so
     * a chain such as getData().getOrderList() throws NullPointerException on an envelope that
     * carries no payload.
     */
    private DataBean data;

    public int getCode(){
        return code;
    }
    public void setCode(int code) {
        this.code = code;
    }
    /**
     * Returns the stored reference unchanged and may return null. Comparing it to a String with
     * equals works only if the stored object is itself a String with the same characters.
     */
    public Object getMsg(){
        return msg;
    }
    public void setMsg(Object msg) {
        this.msg = msg;
    }
    /**
     * Returns the same DataBean object that was passed to setData, not a copy, so changes made
     * through the returned object are seen by every other holder of this envelope.
     */
    public DataBean getData(){
        return data;
    }
    /**
     * Keeps the caller's reference, so this envelope and the caller share one DataBean. Passing
     * null removes the payload, and later getData calls then return null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Static nested class, so an instance needs no enclosing DatasBean and can be built, passed
     * around or serialized on its own. When it is written with Java serialization, the runtime
     * List objects in orderList and promotionOrder, and all their elements, must also be
     * serializable, or writing fails with NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * pageCount, pageIndex and rowCount are three independent ints. No code here links them or
         * checks any relation between them, so whatever relation a reader expects holds only if
         * the code that fills the object keeps it.
         */
        private int pageCount;
        /**
         * Accepts any int, 0 and negative values included, because the setter below assigns
         * without a range check.
         */
        private int pageIndex;
        private int rowCount;
        /**
         * productCount and totalAmount each have a separate _bak field further down. Writing one
         * of the pair never updates the other, so reading both after only one was set gives the
         * old value or 0 for the other.
         */
        private int productCount;
        /**
         * Money-like amounts in this class are all int, so only whole numbers fit. A fractional
         * value must be converted before it is stored; for example (int) 12.99 stores 12, because
         * a Java cast truncates toward zero.
         */
        private int totalAmount;
        /**
         * Independent of productCount: setProductCount_bak(5) leaves productCount at whatever it
         * held before, 0 if it was never set.
         */
        private int productCount_bak;
        private int totalAmount_bak;
        /**
         * The name is used as it stands, and the getter and setter keep the same spelling,
         * getTotareturn_money and setTotareturn_money. Any code that looks it up by name must
         * match it exactly.
         */
        private int totareturn_money;
        /**
         * Untyped like msg. The getter returns exactly the stored object, so the reader decides
         * how to cast it and must allow for null.
         */
        private Object reportExportList;
        /**
         * Another plain int with no link to orderList. Its value is not derived from the number or
         * content of the orders.
         */
        private int return_count;
        /**
         * saleAmount_bak and concessionAmount_bak are stored like the other amounts, as
         * whole-number ints, and nothing in this class fills them from other fields.
         */
        private int saleAmount_bak;
        private int concessionAmount_bak;
        /**
         * Typed list of order entries. It is null until setOrderList runs, and null and an empty
         * list are different states: iterating over null throws NullPointerException, while an
         * empty list simply yields no orders.
         */
        private List<OrderListBean> orderList;

        /**
         * An unbounded wildcard list. Code holding this reference can read elements only as Object
         * and cannot add anything except null, so the element type is known only to whoever built
         * the list.
         */
        private List<?> promotionOrder;

        public int getPageCount(){
            return pageCount;
        }
        /**
         * Plain assignment: the value is not compared with rowCount or pageIndex, so an
         * inconsistent combination is stored as given.
         */
        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }
        public int getPageIndex(){
            return pageIndex;
        }
        /**
         * Accepts any int, including values past pageCount or below 0. Callers that use this as a
         * list position must check bounds themselves.
         */
        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }
        public int getRowCount(){
            return rowCount;
        }
        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }
        public int getProductCount(){
            return productCount;
        }
        public void setProductCount(int productCount) {
            this.productCount = productCount;
        }
        /**
         * Returns the stored int as is. It is not the sum of the orders' amounts unless the code
         * that filled the object made it so.
         */
        public int getTotalAmount(){
            return totalAmount;
        }
        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }
        /**
         * Reads only the _bak field. It never falls back to productCount, even when the _bak field
         * still holds its default 0.
         */
        public int getProductCount_bak(){
            return productCount_bak;
        }
        public void setProductCount_bak(int productCount_bak) {
            this.productCount_bak = productCount_bak;
        }
        public int getTotalAmount_bak(){
            return totalAmount_bak;
        }
        public void setTotalAmount_bak(int totalAmount_bak) {
            this.totalAmount_bak = totalAmount_bak;
        }
        public int getTotareturn_money(){
            return totareturn_money;
        }
        public void setTotareturn_money(int totareturn_money) {
            this.totareturn_money = totareturn_money;
        }
        /**
         * May return null or any object type; cast only after an instanceof check.
         */
        public Object getReportExportList(){
            return reportExportList;
        }
        public void setReportExportList(Object reportExportList) {
            this.reportExportList = reportExportList;
        }
        public int getReturn_count(){
            return return_count;
        }
        public void setReturn_count(int return_count) {
            this.return_count = return_count;
        }
        public int getSaleAmount_bak(){
            return saleAmount_bak;
        }
        public void setSaleAmount_bak(int saleAmount_bak) {
            this.saleAmount_bak = saleAmount_bak;
        }
        public int getConcessionAmount_bak(){
            return concessionAmount_bak;
        }
        public void setConcessionAmount_bak(int concessionAmount_bak) {
            this.concessionAmount_bak = concessionAmount_bak;
        }
        /**
         * Returns the live list, not a copy. Adding, removing or sorting through the result
         * changes this bean's orders directly, and the result may be null.
         */
        public List<OrderListBean> getOrderList(){
            return orderList;
        }
        /**
         * Stores the caller's list reference, so later changes to that list show through
         * getOrderList. Passing null clears the orders.
         */
        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }
        /**
         * The result is typed List<?>, so a reader gets Object elements and has to cast each one
         * after checking its type.
         */
        public List<?> getPromotionOrder(){
            return promotionOrder;
        }
        /**
         * Takes a list of any element type and keeps the reference, so the caller's later changes
         * to the list show through the getter.
         */
        public void setPromotionOrder(List<?> promotionOrder) {
            this.promotionOrder = promotionOrder;
        }

    /**
     * Declared inside DataBean, not directly inside DatasBean, so outside code names it
     * DatasBean.DataBean.OrderListBean. Each instance is one element of DataBean's orderList and
     * holds its own line entries in prlist.
     */
    public static class OrderListBean implements Serializable {

        /**
         * Several identifier-like fields sit side by side with different types: id and
         * sv_order_list_id are int, while order_id, order_running_id and order_serial_number are
         * String. Nothing links them, so they can disagree.
         */
        private int id;
        private String user_id;
        private String order_id;
        // 订单流水编号
        private String order_running_id;
        /**
         * An int identifier that defaults to 0. An unset value cannot be told apart from a real 0.
         */
        private int sv_order_list_id;
        /**
         * sv_order_total_money and sv_member_total_money are separate whole-number ints. Neither
         * is computed from the other or from the PrlistBean lines.
         */
        private int sv_order_total_money;
        private int sv_member_total_money;
        /**
         * order_receivable and its two variants below are three independent ints. Setting one
         * leaves the other two untouched, so code that reads one variant sees nothing written to
         * another.
         */
        private int order_receivable;
        /**
         * Distinct from both order_receivable and order_receivable_bak_new, each with its own
         * getter and setter pair.
         */
        private int order_receivable_bak;
        private int order_receivable_bak_new;
        private int product_taste_total_money;
        /**
         * Kept as raw text and never parsed here, so its format is whatever was stored. Sorting or
         * comparing by time requires the reader to parse it first.
         */
        private String order_datetime;
        /**
         * order_payment and order_payment2 are Strings, while order_money and order_money2 are
         * ints. The class does not tie either String to either amount; the pairing exists only in
         * the names.
         */
        private String order_payment;
        private String order_payment2;
        /**
         * Whole-number amount with no checks. Negative values and values larger than the
         * receivable fields are stored as given.
         */
        private int order_money;
        private int order_money2;
        /**
         * order_change and sv_give_change further down are separate fields, and setting one leaves
         * the other at its old value.
         */
        private int order_change;
        /**
         * order_integral and order_aintegral are independent ints, and neither is derived from any
         * money field here.
         */
        private int order_integral;
        private int order_aintegral;
        private String user_cardno;
        private String order_operator;
        /**
         * order_discount is an int here. On each PrlistBean line, product_discount is a double, so
         * moving a value from a line to this field needs an explicit cast that drops any fraction.
         */
        private int order_discount;
        /**
         * An int code whose meaning is not defined in these classes. Any value is accepted, and an
         * unset field reads 0.
         */
        private int order_state;
        /**
         * sv_sales_return_type, return_type and sv_return_type are three separate int fields with
         * their own accessors. Changing one does not change the others.
         */
        private int sv_sales_return_type;
        private int return_type;
        /**
         * return_cause and return_remark are untyped Objects. They may be null or any type, so
         * readers must check the type before casting.
         */
        private Object return_cause;
        private Object return_remark;
        /**
         * memberuserid is a String, while member_id further down is declared as Object. Copying
         * one into the other needs a cast or a toString call.
         */
        private String memberuserid;

        /**
         * memberuserName and consumeusername are Strings at this level, but PrlistBean declares
         * fields with the same names as Object.
         */
        private String memberuserName;
        private String consumeusername;


        /**
         * Independent of sv_sales_return_type and return_type above. Three fields with similar
         * names can hold three different values.
         */
        private int sv_return_type;
        /**
         * This group of Object fields accepts any value. A reader that expects a particular type
         * must check with instanceof, because a wrong cast fails only when the cast runs.
         */
        private Object sv_mp_id;
        private Object sv_mpd_id;
        private Object sv_product_sales_type;
        private Object sv_activity_depict;
        private Object sv_mp_name;
        private int sv_shipping_methods;
        private int order_taste_total_money;
        /**
         * order_taste_money_detail is a String, while product_taste_money_detail just below is an
         * Object. PrlistBean declares both as String.
         */
        private String order_taste_money_detail;
        /**
         * Untyped at the order level, so a PrlistBean value, which is a String, can be stored here
         * directly, but reading it back as a String needs a cast.
         */
        private Object product_taste_money_detail;

        /**
         * sv_product_num is an int count at the order level. PrlistBean keeps a double product_num
         * per line and an int sv_product_num, so fractional line counts cannot be stored here
         * unchanged.
         */
        private int sv_product_num;
        private int sv_give_change;
        private int sv_coupon_amount;
        private int sv_coupon_discount;
        private int sv_member_discount;
        private int sv_member_discount2;
        private String sv_mr_cardno;
        private String sv_remarks;

        private String sv_mr_mobile;
        /**
         * Held as a raw String that nothing in these classes parses. A reader that treats it as
         * structured text must handle null and malformed content itself.
         */
        private String cateringchargingjson;
        private String sv_catering_grade;
        /**
         * Declared as Object here but as String in PrlistBean. Copying this value into a line
         * needs a cast, and a wrong cast throws ClassCastException.
         */
        private Object member_id;
        /**
         * The name begins with ssv, and there is also a String field sv_commissionemployes in
         * PrlistBean. The two differ in spelling and type and are not connected.
         */
        private Object ssv_commissionemployes;
        private Object ssv_commissionemployesname;
        private String sv_mr_name;
        /**
         * Whole-number count that defaults to 0, so an order whose count was never set reads as 0.
         */
        private int sv_person_num;
        private int sv_product_type;
        private Object sv_preferential_list;
        /**
         * numcount and numcount_bak are separate ints, and setting one never copies its value into
         * the other.
         */
        private int numcount;
        private int numcount_bak;
        private int sv_order_source;
        private Object sv_order_source_id;
        private Object sv_order_list_id_new;
        /**
         * Another whole-number int with no link to the money fields above.
         */
        private int sv_mw_availableamount;

        /**
         * The refund flag and the refunded amount below are set independently: a value in one does
         * not set the other, and the flag reads false until it is set.
         */
        private boolean sv_is_refund;
        // 已退金额
        private int sv_refund_money;
        /**
         * The recipient and delivery fields are all untyped Objects, null by default. Readers must
         * allow for null and for any runtime type.
         */
        private Object recipient_address;
        private Object recipient_name;
        private Object recipient_phone;
        /**
         * The sv_deliver_ group holds five separate Objects with no link to sv_shipping_methods,
         * which is an int.
         */
        private Object sv_deliver_company;
        private Object sv_deliver_orderno;
        private Object sv_deliver_sender;
        private Object sv_deliver_sendertel;
        private Object sv_deliver_remark;
        /**
         * An int state code with no range check. Unset reads as 0.
         */
        private int sv_credit_status;
        /**
         * A String that is separate from order_id and order_running_id. All three can be set to
         * different values.
         */
        private String order_serial_number;
        /**
         * Object here but String in PrlistBean, so copying a line value up needs no cast, while
         * copying it back down does.
         */
        private Object sv_combination_new;
        private int sv_without_list_id;
        /**
         * Both booleans here default to false, so a bean whose flags were never set reads as
         * inactive and not given.
         */
        private boolean sv_is_active;
        /**
         * An int state code like order_state, stored apart from it; the two fields never influence
         * each other.
         */
        private int wt_state;
        private boolean sv_product_is_give;

        /**
         * The line entries of this order. It is null until setPrlist runs and is returned and
         * stored by reference, with no copy in either direction.
         */
        private List<PrlistBean> prlist;

        /**
         * Returns the String field. The PrlistBean getter with the same name returns Object, so
         * code shared between both levels cannot assign both results to one String without a cast.
         */
        public String getMemberuserName() {
            return memberuserName;
        }

        public void setMemberuserName(String memberuserName) {
            this.memberuserName = memberuserName;
        }

        public String getConsumeusername() {
            return consumeusername;
        }

        public void setConsumeusername(String consumeusername) {
            this.consumeusername = consumeusername;
        }

        /**
         * Returns the untyped field as stored, which may be null.
         */
        public Object getSsv_commissionemployes() {
            return ssv_commissionemployes;
        }

        public void setSsv_commissionemployes(Object ssv_commissionemployes) {
            this.ssv_commissionemployes = ssv_commissionemployes;
        }

        public Object getSsv_commissionemployesname() {
            return ssv_commissionemployesname;
        }

        public void setSsv_commissionemployesname(Object ssv_commissionemployesname) {
            this.ssv_commissionemployesname = ssv_commissionemployesname;
        }

        /**
         * Plain int read. No check ties it to the product_type or sv_product_type values of the
         * lines.
         */
        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
        }

        /**
         * Returns Object, so a caller expecting text must check the type and cast. The line-level
         * getter of the same name returns String directly.
         */
        public Object getSv_combination_new() {
            return sv_combination_new;
        }

        public void setSv_combination_new(Object sv_combination_new) {
            this.sv_combination_new = sv_combination_new;
        }

        /**
         * Returns only numcount. It never reads numcount_bak, even when numcount is 0.
         */
        public int getNumcount(){
            return numcount;
        }
        public void setNumcount(int numcount) {
            this.numcount = numcount;
        }

        /**
         * Reads the _bak field alone; it does not fall back to numcount.
         */
        public int getNumcount_bak() {
            return numcount_bak;
        }

        public void setNumcount_bak(int numcount_bak) {
            this.numcount_bak = numcount_bak;
        }

        /**
         * Returns only order_receivable_bak_new. The other two receivable variants are read
         * through their own getters.
         */
        public int getOrder_receivable_bak_new() {
            return order_receivable_bak_new;
        }

        public void setOrder_receivable_bak_new(int order_receivable_bak_new) {
            this.order_receivable_bak_new = order_receivable_bak_new;
        }

        public int getOrder_receivable_bak() {
            return order_receivable_bak;
        }

        public void setOrder_receivable_bak(int order_receivable_bak) {
            this.order_receivable_bak = order_receivable_bak;
        }

        public int getSv_without_list_id() {
            return sv_without_list_id;
        }

        public void setSv_without_list_id(int sv_without_list_id) {
            this.sv_without_list_id = sv_without_list_id;
        }

        /**
         * A boolean getter with the is prefix, so JavaBeans introspection reports the property as
         * sv_is_active. Renaming the method or the prefix changes that property name.
         */
        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
        }

        public int getWt_state() {
            return wt_state;
        }

        public void setWt_state(int wt_state) {
            this.wt_state = wt_state;
        }

        public String getOrder_serial_number() {
            return order_serial_number;
        }

        public void setOrder_serial_number(String order_serial_number) {
            this.order_serial_number = order_serial_number;
        }

        /**
         * Returns the String stored by setOrder_running_id, which may be null.
         */
        public String getOrder_running_id() {
            return order_running_id;
        }

        public void setOrder_running_id(String order_running_id) {
            this.order_running_id = order_running_id;
        }

        /**
         * Reads false until set, like every boolean here, so an unset flag and an explicit false
         * give the same result.
         */
        public boolean isSv_product_is_give() {
            return sv_product_is_give;
        }

        public void setSv_product_is_give(boolean sv_product_is_give) {
            this.sv_product_is_give = sv_product_is_give;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        /**
         * Returns the stored text unchanged. The caller must parse it before doing any date
         * arithmetic.
         */
        public String getOrder_datetime() {
            return order_datetime;
        }

        public void setOrder_datetime(String order_datetime) {
            this.order_datetime = order_datetime;
        }

        /**
         * Returns the stored int without summing the lines' receivable fields.
         */
        public int getOrder_receivable() {
            return order_receivable;
        }

        public void setOrder_receivable(int order_receivable) {
            this.order_receivable = order_receivable;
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

        public int getOrder_money() {
            return order_money;
        }

        public void setOrder_money(int order_money) {
            this.order_money = order_money;
        }

        /**
         * May return null or any type, so check with instanceof before casting.
         */
        public Object getReturn_cause() {
            return return_cause;
        }

        public void setReturn_cause(Object return_cause) {
            this.return_cause = return_cause;
        }

        public Object getReturn_remark() {
            return return_remark;
        }

        public void setReturn_remark(Object return_remark) {
            this.return_remark = return_remark;
        }

        /**
         * The second amount field, independent of order_money; both can be non-zero at the same
         * time.
         */
        public int getOrder_money2() {
            return order_money2;
        }

        public void setOrder_money2(int order_money2) {
            this.order_money2 = order_money2;
        }

        public int getOrder_change() {
            return order_change;
        }

        public void setOrder_change(int order_change) {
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

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public int getSv_order_list_id() {
            return sv_order_list_id;
        }

        public void setSv_order_list_id(int sv_order_list_id) {
            this.sv_order_list_id = sv_order_list_id;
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

        public int getOrder_state() {
            return order_state;
        }

        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        /**
         * Returns an int. A fractional discount cannot be held here, so (int) 0.85 would be stored
         * as 0.
         */
        public int getOrder_discount() {
            return order_discount;
        }

        public void setOrder_discount(int order_discount) {
            this.order_discount = order_discount;
        }

        public String getSv_mr_cardno() {
            return sv_mr_cardno;
        }

        public void setSv_mr_cardno(String sv_mr_cardno) {
            this.sv_mr_cardno = sv_mr_cardno;
        }

        /**
         * Returns a String. member_id on this class returns Object, and the two values are not
         * kept in step.
         */
        public String getMemberuserid() {
            return memberuserid;
        }

        public void setMemberuserid(String memberuserid) {
            this.memberuserid = memberuserid;
        }

        public String getSv_remarks() {
            return sv_remarks;
        }

        public void setSv_remarks(String sv_remarks) {
            this.sv_remarks = sv_remarks;
        }

        public int getSv_member_discount() {
            return sv_member_discount;
        }

        public void setSv_member_discount(int sv_member_discount) {
            this.sv_member_discount = sv_member_discount;
        }

        public int getSv_member_discount2() {
            return sv_member_discount2;
        }

        public void setSv_member_discount2(int sv_member_discount2) {
            this.sv_member_discount2 = sv_member_discount2;
        }

        public int getSv_member_total_money() {
            return sv_member_total_money;
        }

        public void setSv_member_total_money(int sv_member_total_money) {
            this.sv_member_total_money = sv_member_total_money;
        }

        public int getSv_order_total_money() {
            return sv_order_total_money;
        }

        public void setSv_order_total_money(int sv_order_total_money) {
            this.sv_order_total_money = sv_order_total_money;
        }

        public int getSv_product_num() {
            return sv_product_num;
        }

        public void setSv_product_num(int sv_product_num) {
            this.sv_product_num = sv_product_num;
        }

        public int getSv_give_change() {
            return sv_give_change;
        }

        public void setSv_give_change(int sv_give_change) {
            this.sv_give_change = sv_give_change;
        }

        public String getSv_catering_grade() {
            return sv_catering_grade;
        }

        public void setSv_catering_grade(String sv_catering_grade) {
            this.sv_catering_grade = sv_catering_grade;
        }

        public int getSv_coupon_amount() {
            return sv_coupon_amount;
        }

        public void setSv_coupon_amount(int sv_coupon_amount) {
            this.sv_coupon_amount = sv_coupon_amount;
        }

        public int getSv_coupon_discount() {
            return sv_coupon_discount;
        }

        public void setSv_coupon_discount(int sv_coupon_discount) {
            this.sv_coupon_discount = sv_coupon_discount;
        }

        public int getOrder_taste_total_money() {
            return order_taste_total_money;
        }

        public void setOrder_taste_total_money(int order_taste_total_money) {
            this.order_taste_total_money = order_taste_total_money;
        }

        public String getOrder_taste_money_detail() {
            return order_taste_money_detail;
        }

        public void setOrder_taste_money_detail(String order_taste_money_detail) {
            this.order_taste_money_detail = order_taste_money_detail;
        }

        public String getCateringchargingjson() {
            return cateringchargingjson;
        }

        public void setCateringchargingjson(String cateringchargingjson) {
            this.cateringchargingjson = cateringchargingjson;
        }

        public int getSv_person_num() {
            return sv_person_num;
        }

        public void setSv_person_num(int sv_person_num) {
            this.sv_person_num = sv_person_num;
        }

        public int getProduct_taste_total_money() {
            return product_taste_total_money;
        }

        public void setProduct_taste_total_money(int product_taste_total_money) {
            this.product_taste_total_money = product_taste_total_money;
        }

        /**
         * Returns Object, while the line-level getter returns String. Shared code must cast when
         * it reads from this level.
         */
        public Object getProduct_taste_money_detail() {
            return product_taste_money_detail;
        }

        public void setProduct_taste_money_detail(Object product_taste_money_detail) {
            this.product_taste_money_detail = product_taste_money_detail;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSv_sales_return_type() {
            return sv_sales_return_type;
        }

        public void setSv_sales_return_type(int sv_sales_return_type) {
            this.sv_sales_return_type = sv_sales_return_type;
        }

        public int getSv_return_type() {
            return sv_return_type;
        }

        public void setSv_return_type(int sv_return_type) {
            this.sv_return_type = sv_return_type;
        }

        public Object getSv_mp_id() {
            return sv_mp_id;
        }

        public void setSv_mp_id(Object sv_mp_id) {
            this.sv_mp_id = sv_mp_id;
        }

        public Object getSv_mpd_id() {
            return sv_mpd_id;
        }

        public void setSv_mpd_id(Object sv_mpd_id) {
            this.sv_mpd_id = sv_mpd_id;
        }

        public Object getSv_product_sales_type() {
            return sv_product_sales_type;
        }

        public void setSv_product_sales_type(Object sv_product_sales_type) {
            this.sv_product_sales_type = sv_product_sales_type;
        }

        public int getReturn_type() {
            return return_type;
        }

        public void setReturn_type(int return_type) {
            this.return_type = return_type;
        }

        public Object getSv_activity_depict() {
            return sv_activity_depict;
        }

        public void setSv_activity_depict(Object sv_activity_depict) {
            this.sv_activity_depict = sv_activity_depict;
        }

        public Object getSv_mp_name() {
            return sv_mp_name;
        }

        public void setSv_mp_name(Object sv_mp_name) {
            this.sv_mp_name = sv_mp_name;
        }

        /**
         * Returns Object. Compare with equals only after confirming the runtime type, because a
         * String "1" and an Integer 1 are not equal.
         */
        public Object getMember_id() {
            return member_id;
        }

        public void setMember_id(Object member_id) {
            this.member_id = member_id;
        }

        public int getSv_order_source() {
            return sv_order_source;
        }

        public void setSv_order_source(int sv_order_source) {
            this.sv_order_source = sv_order_source;
        }

        public int getSv_credit_status() {
            return sv_credit_status;
        }

        public void setSv_credit_status(int sv_credit_status) {
            this.sv_credit_status = sv_credit_status;
        }

        /**
         * Untyped source identifier. It is not derived from the int sv_order_source.
         */
        public Object getSv_order_source_id() {
            return sv_order_source_id;
        }

        public void setSv_order_source_id(Object sv_order_source_id) {
            this.sv_order_source_id = sv_order_source_id;
        }

        public Object getSv_order_list_id_new() {
            return sv_order_list_id_new;
        }

        public void setSv_order_list_id_new(Object sv_order_list_id_new) {
            this.sv_order_list_id_new = sv_order_list_id_new;
        }

        public int getSv_mw_availableamount() {
            return sv_mw_availableamount;
        }

        public void setSv_mw_availableamount(int sv_mw_availableamount) {
            this.sv_mw_availableamount = sv_mw_availableamount;
        }

        /**
         * Returns the refunded amount as stored, which is not checked against the receivable or
         * money fields.
         */
        public int getSv_refund_money() {
            return sv_refund_money;
        }

        public void setSv_refund_money(int sv_refund_money) {
            this.sv_refund_money = sv_refund_money;
        }

        /**
         * Reads only the flag; a non-zero sv_refund_money does not make this return true.
         */
        public boolean isSv_is_refund() {
            return sv_is_refund;
        }

        public void setSv_is_refund(boolean sv_is_refund) {
            this.sv_is_refund = sv_is_refund;
        }

        /**
         * Untyped and possibly null; cast only after checking the type.
         */
        public Object getSv_preferential_list() {
            return sv_preferential_list;
        }

        public void setSv_preferential_list(Object sv_preferential_list) {
            this.sv_preferential_list = sv_preferential_list;
        }

        /**
         * Returns whatever was stored, possibly null, so readers must allow for both.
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

        public Object getSv_deliver_remark() {
            return sv_deliver_remark;
        }

        public void setSv_deliver_remark(Object sv_deliver_remark) {
            this.sv_deliver_remark = sv_deliver_remark;
        }

        public int getSv_shipping_methods() {
            return sv_shipping_methods;
        }

        public void setSv_shipping_methods(int sv_shipping_methods) {
            this.sv_shipping_methods = sv_shipping_methods;
        }

        /**
         * Returns the live list, not a copy, so changing the result changes this order's lines.
         * The result may be null.
         */
        public List<PrlistBean> getPrlist() {
            return prlist;
        }

        /**
         * Keeps the caller's list, so that list's later changes are visible through getPrlist.
         */
        public void setPrlist(List<PrlistBean> prlist) {
            this.prlist = prlist;
        }

        /**
         * Static nested inside OrderListBean and used as one element of its prlist. It repeats
         * many order-level fields under the same names, sometimes with another type: member_id,
         * sv_combination_new and product_taste_money_detail are String here but Object at order
         * level, while consumeusername and memberuserName are Object here but String there.
         * Copying values between the levels therefore needs casts.
         */
        public static class PrlistBean implements Serializable{

            /**
             * Untyped, null by default, and never read by any other method in these classes.
             */
            private Object attributedetail_id;
            private Object authcode;
            /**
             * A raw String with the same name and type as the order-level field. The two are
             * separate copies, and nothing keeps them equal.
             */
            private String cateringchargingjson;
            private Object consumeusername;
            private Object customFieldList;
            private Object deleteRelation_id;
            /**
             * deserved, free_change and givingtype are plain ints with no relation enforced
             * between them.
             */
            private int deserved;
            private Object discounttype;
            private Object everyday_serialnumber;
            private int free_change;
            private int givingtype;
            /**
             * The line's own int id, separate from order_id, order_list_id and sv_order_list_id,
             * each of which has its own field.
             */
            private int id;
            /**
             * An int despite its is_ prefix. Its accessor is getIs_statistics, not a boolean
             * is-getter.
             */
            private int is_statistics;
            private String member_card_no;
            /**
             * A String here, unlike the Object field of the same name in OrderListBean.
             */
            private String member_id;
            private Object memberuserName;
            private String memberuserid;
            /**
             * Whole-number count, separate from product_num, which is a double.
             */
            private int numcount;
            private int order_aintegral;
            private int order_change;
            private String order_datetime;
            private int order_discount;
            private String order_id;
            private int order_integral;
            /**
             * order_jifen and order_stutia are used as they stand. Each has its own int field and
             * accessor pair.
             */
            private int order_jifen;
            /**
             * order_list_id and sv_order_list_id are two separate ints, and setting one leaves the
             * other unchanged.
             */
            private int order_list_id;
            private int order_money;
            private int order_money2;
            private Object order_number;
            private String order_operator;
            private String order_payment;
            private String order_payment2;
            private int order_receivable;
            private int order_receivable_bak;
            /**
             * A third receivable field on the line, next to order_receivable and
             * order_receivable_bak. All three are independent.
             */
            private int order_receivabley;
            private String order_running_id;
            private int order_state;
            private int order_stutia;
            private String order_taste_money_detail;
            private int order_taste_total_money;
            private Object org_product_name;
            /**
             * The only camelCase money field in this class, so its accessor names are getPayMoney
             * and setPayMoney.
             */
            private int payMoney;
            /**
             * Untyped and unrelated to OrderListBean.prlist, which is a List of PrlistBean.
             * Nothing in these classes walks whatever is stored here.
             */
            private Object prlist;
            private Object productCustomdDetailList;
            private Object productMoreSpecs;
            /**
             * One of only two double fields in all five classes, the other being product_num. It
             * can hold fractions, unlike the int discount fields, so product_orig_discount and
             * sv_p_discount cannot take its value unchanged.
             */
            private double product_discount;
            private int product_id;
            private String product_name;
            private Object product_nober;
            /**
             * A double count, so fractional quantities fit here. Copying it to the int
             * product_num_bak needs a cast that truncates toward zero: 2.5 becomes 2, and -2.5
             * becomes -2.
             */
            private double product_num;
            private int product_num_bak;
            /**
             * An int beside the double product_discount. An assignment from that double needs an
             * explicit cast that drops any fraction.
             */
            private int product_orig_discount;
            private int product_pleased;
            /**
             * product_price, product_unitprice, sv_p_unitprice, sv_p_originalprice,
             * sv_p_memberprice and sv_p_minunitprice are all separate ints. None of them is
             * computed from another.
             */
            private int product_price;
            private String product_taste_money_detail;
            private int product_taste_total_money;
            /**
             * product_total and product_total_bak are independent. The total is not computed as
             * price times num anywhere here.
             */
            private int product_total;
            private int product_total_bak;
            /**
             * product_type, producttype_id and sv_product_type are three separate ints with their
             * own accessors.
             */
            private int product_type;
            private int product_unitprice;
            private int productcategory_id;
            private int productsubcategory_id;
            private int producttype_id;
            private Object recipient_address;
            private Object recipient_name;
            private Object recipient_phone;
            private Object return_cause;
            private Object return_remark;
            private int return_type;
            private Object sv_activity_depict;
            private Object sv_activity_type;
            private int sv_assembledetail_w_list_id;
            private String sv_catering_grade;
            private Object sv_cheprod_datenum;
            private String sv_cheprod_datetime;
            /**
             * A String here but an Object on the order, so copying this value upward needs no
             * cast.
             */
            private String sv_combination_new;
            /**
             * A String, spelled differently from ssv_commissionemployes on the order, which is an
             * Object.
             */
            private String sv_commissionemployes;
            private int sv_coupon_amount;
            private int sv_coupon_discount;
            private int sv_credit_status;
            private Object sv_deliver_company;
            private Object sv_deliver_orderno;
            private Object sv_deliver_remark;
            private Object sv_deliver_sender;
            private Object sv_deliver_sendertel;
            /**
             * An int identifier with no link to the other list ids of the line.
             */
            private int sv_depositorder_list_id;
            /**
             * sv_discrepancy_money and sv_discrepancy_type are stored independently; the type code
             * does not change how the amount is stored or returned.
             */
            private int sv_discrepancy_money;
            private int sv_discrepancy_type;
            private int sv_give_change;
            /**
             * A raw String that no method in these classes parses or checks.
             */
            private String sv_iemi_no_used;
            /**
             * These eight booleans all default to false, and each has an is-prefixed getter whose
             * JavaBeans property name is the field name.
             */
            private boolean sv_is_active;
            private boolean sv_is_morespecs;
            private boolean sv_is_multiunit;
            private boolean sv_is_newspec;
            private boolean sv_is_package_detailed;
            private boolean sv_is_recommend;
            private boolean sv_is_refund;
            private boolean sv_isthepen;
            private int sv_member_discount;
            private int sv_member_discount2;
            private int sv_member_total_money;
            /**
             * Like sv_p_adddate and sv_cheprod_datetime, a date-like String that is stored without
             * parsing.
             */
            private String sv_modification_date;
            private Object sv_modified_by;
            private int sv_move_freight;
            private Object sv_move_p_details;
            private Object sv_move_p_name;
            private int sv_move_p_unitprice;
            private Object sv_mp_id;
            private Object sv_mp_name;
            private Object sv_mpd_id;
            private String sv_mr_mobile;
            private String sv_mr_name;
            private Object sv_multiunit_data;
            private int sv_mw_availableamount;
            private int sv_order_list_id;
            private Object sv_order_list_id_new;
            private int sv_order_source;
            private Object sv_order_source_id;
            private int sv_order_total_money;
            /**
             * Kept as text; the reader must parse it before comparing it with other dates.
             */
            private String sv_p_adddate;
            private String sv_p_barcode;
            private int sv_p_discount;
            private Object sv_p_expirationdate;
            /**
             * sv_p_images and sv_p_images2 are plain Strings, apart from the typed image list
             * sv_p_imagesList. Nothing keeps the three in step.
             */
            private String sv_p_images;
            private String sv_p_images2;
            /**
             * A list of the nested image entries. It is null until set and is shared by reference
             * with whoever set it.
             */
            private List<SvPImagesListBean> sv_p_imagesList;
            private boolean sv_p_isonlypoint;
            private int sv_p_memberprice;
            private int sv_p_mindiscount;
            private int sv_p_minunitprice;
            /**
             * Untyped, while product_name is a String; the two name fields are not linked.
             */
            private Object sv_p_name;
            private int sv_p_originalprice;
            private Object sv_p_remark;
            private String sv_p_specs;
            private int sv_p_status;
            /**
             * Whole-number stock figure that is not changed by any quantity field on this line.
             */
            private int sv_p_storage;
            /**
             * All three weight fields are ints, so fractional weights cannot be stored without a
             * cast that truncates them.
             */
            private int sv_p_total_weight;
            private String sv_p_unit;
            private int sv_p_unitprice;
            private int sv_p_weight;
            private int sv_p_weight_bak;
            private Object sv_pc_name;
            private int sv_person_num;
            private Object sv_preferential_data;
            private Object sv_preferential_list;
            /**
             * An int code with no range check. Unset reads as 0.
             */
            private int sv_pricing_method;
            private boolean sv_product_is_give;
            private int sv_product_num;
            private Object sv_product_sales_type;
            private int sv_product_type;
            private Object sv_psc_name;
            private Object sv_pt_name;
            private Object sv_recommended_peopleid;
            private int sv_refund_money;
            /**
             * sv_remark and sv_remarks differ by one letter and are two separate fields.
             * getSv_remark and getSv_remarks can return different text.
             */
            private String sv_remark;
            private String sv_remarks;
            private int sv_return_type;
            private int sv_sales_return_type;
            private int sv_shipping_methods;
            private int sv_shop_user_id;
            private boolean sv_whether_show;
            private int sv_without_list_id;
            /**
             * Untyped; its getter is named getType, and the value may be null or any type.
             */
            private Object type;
            private String user_cardno;
            private String user_id;
            private int wt_state;

            public Object getOrg_product_name() {
                return org_product_name;
            }

            public void setOrg_product_name(Object org_product_name) {
                this.org_product_name = org_product_name;
            }

            /**
             * An is-prefixed getter, so JavaBeans introspection reports the property
             * sv_is_package_detailed.
             */
            public boolean isSv_is_package_detailed() {
                return sv_is_package_detailed;
            }

            public void setSv_is_package_detailed(boolean sv_is_package_detailed) {
                this.sv_is_package_detailed = sv_is_package_detailed;
            }

            /**
             * A get-prefixed getter even though the field name starts with is, because the field
             * is an int.
             */
            public int getIs_statistics() {
                return is_statistics;
            }

            public void setIs_statistics(int is_statistics) {
                this.is_statistics = is_statistics;
            }

            public int getSv_without_list_id() {
                return sv_without_list_id;
            }

            public void setSv_without_list_id(int sv_without_list_id) {
                this.sv_without_list_id = sv_without_list_id;
            }

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            public int getWt_state() {
                return wt_state;
            }

            public void setWt_state(int wt_state) {
                this.wt_state = wt_state;
            }

            public boolean isSv_is_newspec() {
                return sv_is_newspec;
            }

            public void setSv_is_newspec(boolean sv_is_newspec) {
                this.sv_is_newspec = sv_is_newspec;
            }

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            /**
             * Returns a String here; the order-level getter of the same name returns Object.
             */
            public String getSv_combination_new() {
                return sv_combination_new;
            }

            public void setSv_combination_new(String sv_combination_new) {
                this.sv_combination_new = sv_combination_new;
            }

            public Object getEveryday_serialnumber() {
                return everyday_serialnumber;
            }

            public void setEveryday_serialnumber(Object everyday_serialnumber) {
                this.everyday_serialnumber = everyday_serialnumber;
            }

            public boolean isSv_product_is_give() {
                return sv_product_is_give;
            }

            public void setSv_product_is_give(boolean sv_product_is_give) {
                this.sv_product_is_give = sv_product_is_give;
            }

            public int getReturn_type() {
                return return_type;
            }

            public void setReturn_type(int return_type) {
                this.return_type = return_type;
            }

            public int getNumcount() {
                return numcount;
            }

            public void setNumcount(int numcount) {
                this.numcount = numcount;
            }

            public String getSv_mr_mobile() {
                return sv_mr_mobile;
            }

            public void setSv_mr_mobile(String sv_mr_mobile) {
                this.sv_mr_mobile = sv_mr_mobile;
            }

            public String getOrder_running_id() {
                return order_running_id;
            }

            public void setOrder_running_id(String order_running_id) {
                this.order_running_id = order_running_id;
            }

            public int getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(int order_receivable) {
                this.order_receivable = order_receivable;
            }

            public int getOrder_receivable_bak() {
                return order_receivable_bak;
            }

            public void setOrder_receivable_bak(int order_receivable_bak) {
                this.order_receivable_bak = order_receivable_bak;
            }

            public int getOrder_receivabley() {
                return order_receivabley;
            }

            public void setOrder_receivabley(int order_receivabley) {
                this.order_receivabley = order_receivabley;
            }

            public String getOrder_payment() {
                return order_payment;
            }

            public void setOrder_payment(String order_payment) {
                this.order_payment = order_payment;
            }

            public int getOrder_money() {
                return order_money;
            }

            public void setOrder_money(int order_money) {
                this.order_money = order_money;
            }

            public String getOrder_payment2() {
                return order_payment2;
            }

            public void setOrder_payment2(String order_payment2) {
                this.order_payment2 = order_payment2;
            }

            public int getOrder_money2() {
                return order_money2;
            }

            public void setOrder_money2(int order_money2) {
                this.order_money2 = order_money2;
            }

            public int getOrder_change() {
                return order_change;
            }

            public void setOrder_change(int order_change) {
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

            /**
             * Returns the untyped field, not the typed line list of the enclosing order.
             */
            public Object getPrlist() {
                return prlist;
            }

            public void setPrlist(Object prlist) {
                this.prlist = prlist;
            }

            public int getOrder_discount() {
                return order_discount;
            }

            public void setOrder_discount(int order_discount) {
                this.order_discount = order_discount;
            }

            public int getOrder_state() {
                return order_state;
            }

            public void setOrder_state(int order_state) {
                this.order_state = order_state;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            /**
             * Untyped and possibly null. The stored object is returned unchanged.
             */
            public Object getAuthcode() {
                return authcode;
            }

            public void setAuthcode(Object authcode) {
                this.authcode = authcode;
            }

            public int getSv_shop_user_id() {
                return sv_shop_user_id;
            }

            public void setSv_shop_user_id(int sv_shop_user_id) {
                this.sv_shop_user_id = sv_shop_user_id;
            }

            /**
             * Property name payMoney follows from the camelCase field.
             */
            public int getPayMoney() {
                return payMoney;
            }

            public void setPayMoney(int payMoney) {
                this.payMoney = payMoney;
            }

            public String getSv_remarks() {
                return sv_remarks;
            }

            public void setSv_remarks(String sv_remarks) {
                this.sv_remarks = sv_remarks;
            }

            /**
             * is-prefixed getter, so introspection reports the property sv_isthepen.
             */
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

            public Object getSv_recommended_peopleid() {
                return sv_recommended_peopleid;
            }

            public void setSv_recommended_peopleid(Object sv_recommended_peopleid) {
                this.sv_recommended_peopleid = sv_recommended_peopleid;
            }

            public int getFree_change() {
                return free_change;
            }

            public void setFree_change(int free_change) {
                this.free_change = free_change;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public int getOrder_list_id() {
                return order_list_id;
            }

            public void setOrder_list_id(int order_list_id) {
                this.order_list_id = order_list_id;
            }

            public int getSv_order_list_id() {
                return sv_order_list_id;
            }

            public void setSv_order_list_id(int sv_order_list_id) {
                this.sv_order_list_id = sv_order_list_id;
            }

            public String getProduct_name() {
                return product_name;
            }

            public void setProduct_name(String product_name) {
                this.product_name = product_name;
            }

            /**
             * Returns a double. Assigning it to an int needs a cast, which drops the fraction, so
             * 1.75 becomes 1.
             */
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

            /**
             * Returns the double as stored. No rounding is applied, so 0.1 and other values come
             * back as their nearest double.
             */
            public double getProduct_discount() {
                return product_discount;
            }

            public void setProduct_discount(double product_discount) {
                this.product_discount = product_discount;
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

            public int getProduct_pleased() {
                return product_pleased;
            }

            public void setProduct_pleased(int product_pleased) {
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

            public int getSv_p_weight() {
                return sv_p_weight;
            }

            public void setSv_p_weight(int sv_p_weight) {
                this.sv_p_weight = sv_p_weight;
            }

            /**
             * Reads sv_remark, not sv_remarks.
             */
            public String getSv_remark() {
                return sv_remark;
            }

            public void setSv_remark(String sv_remark) {
                this.sv_remark = sv_remark;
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

            /**
             * Returns Object; product_name is the String name field.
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

            public int getSv_p_unitprice() {
                return sv_p_unitprice;
            }

            public void setSv_p_unitprice(int sv_p_unitprice) {
                this.sv_p_unitprice = sv_p_unitprice;
            }

            public int getSv_p_originalprice() {
                return sv_p_originalprice;
            }

            public void setSv_p_originalprice(int sv_p_originalprice) {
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

            public Object getSv_p_remark() {
                return sv_p_remark;
            }

            public void setSv_p_remark(Object sv_p_remark) {
                this.sv_p_remark = sv_p_remark;
            }

            public String getSv_p_images() {
                return sv_p_images;
            }

            public void setSv_p_images(String sv_p_images) {
                this.sv_p_images = sv_p_images;
            }

            public int getSv_p_discount() {
                return sv_p_discount;
            }

            public void setSv_p_discount(int sv_p_discount) {
                this.sv_p_discount = sv_p_discount;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Returns Object here but String on the order, so shared code must cast.
             */
            public Object getConsumeusername() {
                return consumeusername;
            }

            public void setConsumeusername(Object consumeusername) {
                this.consumeusername = consumeusername;
            }

            public String getMemberuserid() {
                return memberuserid;
            }

            public void setMemberuserid(String memberuserid) {
                this.memberuserid = memberuserid;
            }

            /**
             * Returns Object at line level, unlike the String getter on the order.
             */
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

            /**
             * is-prefixed getter, so introspection reports the property sv_p_isonlypoint.
             */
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

            public int getSv_p_minunitprice() {
                return sv_p_minunitprice;
            }

            public void setSv_p_minunitprice(int sv_p_minunitprice) {
                this.sv_p_minunitprice = sv_p_minunitprice;
            }

            public int getSv_p_mindiscount() {
                return sv_p_mindiscount;
            }

            public void setSv_p_mindiscount(int sv_p_mindiscount) {
                this.sv_p_mindiscount = sv_p_mindiscount;
            }

            public int getSv_p_memberprice() {
                return sv_p_memberprice;
            }

            public void setSv_p_memberprice(int sv_p_memberprice) {
                this.sv_p_memberprice = sv_p_memberprice;
            }

            public Object getSv_cheprod_datenum() {
                return sv_cheprod_datenum;
            }

            public void setSv_cheprod_datenum(Object sv_cheprod_datenum) {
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

            /**
             * Reads false for any line whose flag was never set.
             */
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

            public Object getSv_move_p_details() {
                return sv_move_p_details;
            }

            public void setSv_move_p_details(Object sv_move_p_details) {
                this.sv_move_p_details = sv_move_p_details;
            }

            public int getProduct_price() {
                return product_price;
            }

            public void setProduct_price(int product_price) {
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

            public int getSv_p_total_weight() {
                return sv_p_total_weight;
            }

            public void setSv_p_total_weight(int sv_p_total_weight) {
                this.sv_p_total_weight = sv_p_total_weight;
            }

            public int getSv_pricing_method() {
                return sv_pricing_method;
            }

            public void setSv_pricing_method(int sv_pricing_method) {
                this.sv_pricing_method = sv_pricing_method;
            }

            public int getSv_member_discount() {
                return sv_member_discount;
            }

            public void setSv_member_discount(int sv_member_discount) {
                this.sv_member_discount = sv_member_discount;
            }

            public int getSv_member_discount2() {
                return sv_member_discount2;
            }

            public void setSv_member_discount2(int sv_member_discount2) {
                this.sv_member_discount2 = sv_member_discount2;
            }

            public int getSv_member_total_money() {
                return sv_member_total_money;
            }

            public void setSv_member_total_money(int sv_member_total_money) {
                this.sv_member_total_money = sv_member_total_money;
            }

            public int getSv_order_total_money() {
                return sv_order_total_money;
            }

            public void setSv_order_total_money(int sv_order_total_money) {
                this.sv_order_total_money = sv_order_total_money;
            }

            public int getSv_product_num() {
                return sv_product_num;
            }

            public void setSv_product_num(int sv_product_num) {
                this.sv_product_num = sv_product_num;
            }

            public int getSv_give_change() {
                return sv_give_change;
            }

            public void setSv_give_change(int sv_give_change) {
                this.sv_give_change = sv_give_change;
            }

            public String getSv_catering_grade() {
                return sv_catering_grade;
            }

            public void setSv_catering_grade(String sv_catering_grade) {
                this.sv_catering_grade = sv_catering_grade;
            }

            public int getSv_coupon_amount() {
                return sv_coupon_amount;
            }

            public void setSv_coupon_amount(int sv_coupon_amount) {
                this.sv_coupon_amount = sv_coupon_amount;
            }

            public int getSv_coupon_discount() {
                return sv_coupon_discount;
            }

            public void setSv_coupon_discount(int sv_coupon_discount) {
                this.sv_coupon_discount = sv_coupon_discount;
            }

            public int getOrder_taste_total_money() {
                return order_taste_total_money;
            }

            public void setOrder_taste_total_money(int order_taste_total_money) {
                this.order_taste_total_money = order_taste_total_money;
            }

            public String getOrder_taste_money_detail() {
                return order_taste_money_detail;
            }

            public void setOrder_taste_money_detail(String order_taste_money_detail) {
                this.order_taste_money_detail = order_taste_money_detail;
            }

            public String getCateringchargingjson() {
                return cateringchargingjson;
            }

            public void setCateringchargingjson(String cateringchargingjson) {
                this.cateringchargingjson = cateringchargingjson;
            }

            public int getSv_person_num() {
                return sv_person_num;
            }

            public void setSv_person_num(int sv_person_num) {
                this.sv_person_num = sv_person_num;
            }

            public int getProduct_taste_total_money() {
                return product_taste_total_money;
            }

            public void setProduct_taste_total_money(int product_taste_total_money) {
                this.product_taste_total_money = product_taste_total_money;
            }

            public String getProduct_taste_money_detail() {
                return product_taste_money_detail;
            }

            public void setProduct_taste_money_detail(String product_taste_money_detail) {
                this.product_taste_money_detail = product_taste_money_detail;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getReturn_cause() {
                return return_cause;
            }

            public void setReturn_cause(Object return_cause) {
                this.return_cause = return_cause;
            }

            public String getMember_card_no() {
                return member_card_no;
            }

            public void setMember_card_no(String member_card_no) {
                this.member_card_no = member_card_no;
            }

            public Object getReturn_remark() {
                return return_remark;
            }

            public void setReturn_remark(Object return_remark) {
                this.return_remark = return_remark;
            }

            /**
             * Returns the raw String as stored; it may be null.
             */
            public String getSv_iemi_no_used() {
                return sv_iemi_no_used;
            }

            public void setSv_iemi_no_used(String sv_iemi_no_used) {
                this.sv_iemi_no_used = sv_iemi_no_used;
            }

            public int getSv_p_weight_bak() {
                return sv_p_weight_bak;
            }

            public void setSv_p_weight_bak(int sv_p_weight_bak) {
                this.sv_p_weight_bak = sv_p_weight_bak;
            }

            /**
             * Returns the int field only; it never reads the double product_num.
             */
            public int getProduct_num_bak() {
                return product_num_bak;
            }

            public void setProduct_num_bak(int product_num_bak) {
                this.product_num_bak = product_num_bak;
            }

            public int getProduct_total_bak() {
                return product_total_bak;
            }

            public void setProduct_total_bak(int product_total_bak) {
                this.product_total_bak = product_total_bak;
            }

            public int getSv_sales_return_type() {
                return sv_sales_return_type;
            }

            public void setSv_sales_return_type(int sv_sales_return_type) {
                this.sv_sales_return_type = sv_sales_return_type;
            }

            public int getSv_return_type() {
                return sv_return_type;
            }

            public void setSv_return_type(int sv_return_type) {
                this.sv_return_type = sv_return_type;
            }

            public Object getSv_mp_id() {
                return sv_mp_id;
            }

            public void setSv_mp_id(Object sv_mp_id) {
                this.sv_mp_id = sv_mp_id;
            }

            public Object getSv_mpd_id() {
                return sv_mpd_id;
            }

            public void setSv_mpd_id(Object sv_mpd_id) {
                this.sv_mpd_id = sv_mpd_id;
            }

            public Object getSv_product_sales_type() {
                return sv_product_sales_type;
            }

            public void setSv_product_sales_type(Object sv_product_sales_type) {
                this.sv_product_sales_type = sv_product_sales_type;
            }

            public Object getSv_activity_depict() {
                return sv_activity_depict;
            }

            public void setSv_activity_depict(Object sv_activity_depict) {
                this.sv_activity_depict = sv_activity_depict;
            }

            public Object getSv_mp_name() {
                return sv_mp_name;
            }

            public void setSv_mp_name(Object sv_mp_name) {
                this.sv_mp_name = sv_mp_name;
            }

            public int getSv_assembledetail_w_list_id() {
                return sv_assembledetail_w_list_id;
            }

            public void setSv_assembledetail_w_list_id(int sv_assembledetail_w_list_id) {
                this.sv_assembledetail_w_list_id = sv_assembledetail_w_list_id;
            }

            public Object getSv_activity_type() {
                return sv_activity_type;
            }

            public void setSv_activity_type(Object sv_activity_type) {
                this.sv_activity_type = sv_activity_type;
            }

            /**
             * Returns a String here, while the order-level getter returns Object.
             */
            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public int getSv_order_source() {
                return sv_order_source;
            }

            public void setSv_order_source(int sv_order_source) {
                this.sv_order_source = sv_order_source;
            }

            public int getSv_depositorder_list_id() {
                return sv_depositorder_list_id;
            }

            public void setSv_depositorder_list_id(int sv_depositorder_list_id) {
                this.sv_depositorder_list_id = sv_depositorder_list_id;
            }

            public int getSv_credit_status() {
                return sv_credit_status;
            }

            public void setSv_credit_status(int sv_credit_status) {
                this.sv_credit_status = sv_credit_status;
            }

            public Object getSv_order_source_id() {
                return sv_order_source_id;
            }

            public void setSv_order_source_id(Object sv_order_source_id) {
                this.sv_order_source_id = sv_order_source_id;
            }

            public Object getSv_order_list_id_new() {
                return sv_order_list_id_new;
            }

            public void setSv_order_list_id_new(Object sv_order_list_id_new) {
                this.sv_order_list_id_new = sv_order_list_id_new;
            }

            public int getSv_discrepancy_money() {
                return sv_discrepancy_money;
            }

            public void setSv_discrepancy_money(int sv_discrepancy_money) {
                this.sv_discrepancy_money = sv_discrepancy_money;
            }

            public int getSv_discrepancy_type() {
                return sv_discrepancy_type;
            }

            public void setSv_discrepancy_type(int sv_discrepancy_type) {
                this.sv_discrepancy_type = sv_discrepancy_type;
            }

            public int getSv_mw_availableamount() {
                return sv_mw_availableamount;
            }

            public void setSv_mw_availableamount(int sv_mw_availableamount) {
                this.sv_mw_availableamount = sv_mw_availableamount;
            }

            public int getSv_refund_money() {
                return sv_refund_money;
            }

            public void setSv_refund_money(int sv_refund_money) {
                this.sv_refund_money = sv_refund_money;
            }

            public boolean isSv_is_refund() {
                return sv_is_refund;
            }

            public void setSv_is_refund(boolean sv_is_refund) {
                this.sv_is_refund = sv_is_refund;
            }

            public Object getSv_preferential_list() {
                return sv_preferential_list;
            }

            public void setSv_preferential_list(Object sv_preferential_list) {
                this.sv_preferential_list = sv_preferential_list;
            }

            public Object getSv_preferential_data() {
                return sv_preferential_data;
            }

            public void setSv_preferential_data(Object sv_preferential_data) {
                this.sv_preferential_data = sv_preferential_data;
            }

            public boolean isSv_is_multiunit() {
                return sv_is_multiunit;
            }

            public void setSv_is_multiunit(boolean sv_is_multiunit) {
                this.sv_is_multiunit = sv_is_multiunit;
            }

            public Object getSv_multiunit_data() {
                return sv_multiunit_data;
            }

            public void setSv_multiunit_data(Object sv_multiunit_data) {
                this.sv_multiunit_data = sv_multiunit_data;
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

            public Object getSv_deliver_remark() {
                return sv_deliver_remark;
            }

            public void setSv_deliver_remark(Object sv_deliver_remark) {
                this.sv_deliver_remark = sv_deliver_remark;
            }

            public int getSv_shipping_methods() {
                return sv_shipping_methods;
            }

            public void setSv_shipping_methods(int sv_shipping_methods) {
                this.sv_shipping_methods = sv_shipping_methods;
            }

            /**
             * Returns the live list of image entries, not a copy, and may return null.
             */
            public List<SvPImagesListBean> getSv_p_imagesList() {
                return sv_p_imagesList;
            }

            /**
             * Stores the caller's list reference, so later edits to that list are seen through the
             * getter.
             */
            public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
                this.sv_p_imagesList = sv_p_imagesList;
            }

            /**
             * One image entry for a product line. Like the enclosing classes, it declares
             * Serializable.
             */
            public static class SvPImagesListBean implements Serializable {

                /**
                 * An untyped code, unlike the int code of DatasBean. The two fields are unrelated
                 * despite their shared name.
                 */
                private Object code;
                /**
                 * Defaults to false, so an entry whose flag was never set reads as not default.
                 */
                private boolean isdefault;

                /**
                 * Returns the stored object, which may be null or any type.
                 */
                public Object getCode() {
                    return code;
                }

                public void setCode(Object code) {
                    this.code = code;
                }

                /**
                 * The is prefix plus the field name gives JavaBeans introspection the property
                 * name isdefault.
                 */
                public boolean isIsdefault() {
                    return isdefault;
                }

                /**
                 * Plain assignment, so several entries in one list can all hold true at once.
                 */
                public void setIsdefault(boolean isdefault) {
                    this.isdefault = isdefault;
                }
            }
        }
    }
}
}
