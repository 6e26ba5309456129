/*
 * Holds a paged result as a tree of plain mutable JavaBeans. The outer object carries an int code,
 * a message of any type and one DataBean. DataBean carries paging numbers, two aggregate doubles
 * and a list of ListBean rows. Each ListBean carries a list of PrlistBean items, and each
 * PrlistBean a list of SvPImagesListBean entries. No method computes or checks anything: each
 * getter returns its field and each setter overwrites it, so every value in the tree is whatever
 * the filling code stored. All five classes are static where nested and implement Serializable, so
 * the whole tree, or any branch, can be built and serialized on its own.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree. Java derives each class's serialization stream identifier from its structure
 * here, so adding, removing or retyping a field changes it. Bytes written before such a change
 * then fail to read back with InvalidClassException. Nothing ties code to data: a success-looking
 * code does not imply data is non-null, so readers of getData() must handle null themselves.
 */
public class WholeReturnInfo implements Serializable {

    /**
     * A plain int with no range check or named constants. An instance whose code was never set
     * reads 0, the same as one set to 0 explicitly, so a status test on this field cannot tell
     * absence from zero.
     */
    private int code;
    /**
     * Typed Object, so it may hold a String, a number, a map, a list or null, depending on what
     * filled it. Check with instanceof before casting, since a cast to String throws
     * ClassCastException for any other runtime type. For Java serialization the stored object must
     * itself be Serializable, or writing the whole bean fails with NotSerializableException.
     */
    private Object msg;
    /**
     * The single payload branch; it stays null until setData is called, and its presence is
     * independent of code and msg.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored reference itself rather than a copy, so changes made through the returned
     * DataBean alter this object's state too.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference with no copy and no null check; passing null detaches the whole
     * payload branch.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Page-level container. Being a static nested class, it holds no hidden reference to a
     * WholeReturnInfo and can be created alone with new WholeReturnInfo.DataBean(). None of its
     * numbers are derived from list: total, page, pageSize, productCount and totalAmount hold
     * whatever was set, and can disagree with list.size() or with sums taken over the rows.
     */
    public static class DataBean implements Serializable {

        /**
         * An int count that nothing links to the list length. Worked example: with total 45 and
         * pageSize 20, a caller wanting the number of pages must compute (45 + 20 - 1) / 20 = 3 in
         * int arithmetic itself, because this class offers no such helper.
         */
        private int total;
        /**
         * This class fixes no base for the page number, whether 0 or 1; the meaning comes entirely
         * from the code that sets it. Unset, it reads 0.
         */
        private int page;
        /**
         * Zero is accepted, so any division by this value in calling code needs a guard: in int
         * arithmetic 45 / 0 throws ArithmeticException, while in double arithmetic 45.0 / 0 yields
         * Infinity.
         */
        private int pageSize;
        /**
         * Held as a double, so a fractional value such as 2.5 is kept intact. Converting it with
         * an (int) cast truncates toward zero and gives 2, and a value beyond the int range
         * saturates at Integer.MAX_VALUE.
         */
        private double productCount;
        /**
         * Binary floating point, like every amount field in this tree. Adding 0.1 and 0.2 yields
         * 0.30000000000000004, so compare such values with a tolerance, or convert them with
         * BigDecimal.valueOf before doing exact decimal arithmetic.
         */
        private double totalAmount;
        /**
         * Null until set, so callers iterating it must check for null first; an empty list and an
         * absent list are different states here.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public double getProductCount() {
            return productCount;
        }

        public void setProductCount(double productCount) {
            this.productCount = productCount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        /**
         * Returns the live list with no defensive copy, so adding or removing elements through the
         * result changes this bean's contents directly.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the caller's list instance, so later changes the caller makes to that list show up
         * here as well. For Java serialization, the concrete list class (ArrayList, for example)
         * and every element must be Serializable.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row of data.list: a flat set of scalar fields plus prlist, its own list of
         * PrlistBean items. Many field names repeat in PrlistBean, such as order_money,
         * order_receivable, sv_refund_money and wt_state. The two classes store them separately,
         * and no code here copies or reconciles them, so a row and its items can carry different
         * values under the same name.
         */
        public static class ListBean implements Serializable {

            /**
             * An int identifier that reads 0 when unset. sv_order_list_id, sv_without_list_id and
             * the Object-typed sv_order_list_id_new are separate slots with no code linking them
             * to this one. An int caps at 2147483647; a long narrowed into the setter wraps
             * silently.
             */
            private int id;
            /**
             * Kept as text, unlike the int id above. A numeric-looking value keeps its exact
             * characters, leading zeros included, which parsing into a number would drop.
             */
            private String user_id;
            /**
             * A date-time kept as raw text with no parsing or format check. Sorting or comparing
             * on it is a plain string comparison unless the caller parses it first, and that
             * matches chronological order only when every value shares one fixed-width format.
             */
            private String order_datetime;
            /**
             * order_receivable, order_receivable_bak and order_receivable_bak_new are three
             * independent doubles; no code here fills one from another or keeps them equal.
             */
            private double order_receivable;
            /**
             * order_payment and order_payment2 are text, while order_money and order_money2
             * further down are doubles. The class treats each as an unrelated slot and never
             * checks that a text value has a matching non-zero amount.
             */
            private String order_payment;
            private String order_payment2;
            private double order_money;
            private double order_money2;
            /**
             * An unchecked double; a negative value is stored as given, since no setter in this
             * tree validates sign or range.
             */
            private double order_change;
            /**
             * order_integral and order_aintegral are ints, so they cannot hold fractions. A double
             * assigned to one must be cast, and (int) 12.9 stores 12, dropping the fraction rather
             * than rounding.
             */
            private int order_integral;
            private int order_aintegral;
            /**
             * user_cardno and sv_mr_cardno are distinct String fields; neither is derived from the
             * other, and either may be null while the other is set.
             */
            private String user_cardno;
            private String order_operator;
            private String order_id;
            private int sv_order_list_id;
            private String sv_mr_name;
            private String sv_mr_mobile;
            /**
             * An int status with no named constants and no validation in this class, so any int
             * value, including negatives, is accepted and returned as is.
             */
            private int order_state;
            /**
             * A double with no defined scale in this class. Whether it holds a fraction such as
             * 0.8 or a number such as 80 depends solely on the producer, so check before
             * multiplying prices by it.
             */
            private double order_discount;
            private String sv_mr_cardno;
            /**
             * Text identifier alongside the Object-typed member_id below; the two are unrelated
             * slots with different types.
             */
            private String memberuserid;
            private String sv_remarks;
            /**
             * sv_member_discount and sv_member_discount2 are two independent doubles; nothing here
             * chooses between them or combines them.
             */
            private double sv_member_discount;
            private double sv_member_discount2;
            private double sv_member_total_money;
            private double sv_order_total_money;
            /**
             * sv_product_num, numcount and numcount_bak are three separate doubles; reading one
             * gives no information about the others.
             */
            private double sv_product_num;
            private double sv_give_change;
            private String sv_catering_grade;
            private double sv_coupon_amount;
            private double sv_coupon_discount;
            private double order_taste_total_money;
            private String order_taste_money_detail;
            /**
             * Typed Object, so whatever the filler produced, whether a string, map, list or null,
             * is stored unchanged. Code reading it must inspect the runtime type before use.
             */
            private Object cateringchargingjson;
            private int sv_person_num;
            /**
             * product_taste_total_money is a double, while its sibling product_taste_money_detail
             * is an Object here but a String in PrlistBean; code copying between the levels must
             * convert.
             */
            private double product_taste_total_money;
            private Object product_taste_money_detail;
            /**
             * sv_sales_return_type, sv_return_type and return_type are three independent ints. An
             * unset field reads 0, which cannot be told apart from an explicit 0.
             */
            private int sv_sales_return_type;
            private int sv_return_type;
            /**
             * sv_mp_id, sv_mpd_id and sv_product_sales_type are typed Object, so their runtime
             * class depends on who filled them. A number may arrive as Integer, Long or Double, so
             * reading it through Number and intValue() or doubleValue() avoids a
             * ClassCastException that a cast to one wrapper type would risk.
             */
            private Object sv_mp_id;
            private Object sv_mpd_id;
            private Object sv_product_sales_type;
            private int return_type;
            private Object sv_activity_depict;
            private Object sv_mp_name;
            /**
             * Typed Object here but String in PrlistBean. Copying it across needs a conversion
             * such as String.valueOf, which turns a null reference into the four-character text
             * "null" rather than null, so test for null first.
             */
            private Object member_id;
            private int sv_order_source;
            /**
             * An int flag-like value, not a boolean, so values other than 0 and 1 are accepted
             * unchanged.
             */
            private int sv_credit_status;
            private Object sv_order_source_id;
            private Object sv_order_list_id_new;
            private double sv_mw_availableamount;
            private double sv_refund_money;
            /**
             * A boolean defaults to false, so an unset flag reads the same as an explicit false.
             * Its getter is isSv_is_refund, which bean tooling exposes as the property
             * sv_is_refund.
             */
            private boolean sv_is_refund;
            private Object sv_preferential_list;
            /**
             * Spelled with an ssv_ prefix and typed Object, while PrlistBean has
             * sv_commissionemployes as a String. Code that pairs fields by name across the two
             * levels will not match them.
             */
            private Object ssv_commissionemployes;
            private Object ssv_commissionemployesname;
            /**
             * A String here but an Object in PrlistBean, as is consumeusername below; assigning a
             * row's value into an item compiles directly, but the reverse needs a cast or
             * conversion.
             */
            private String memberuserName;
            private String consumeusername;
            /**
             * The five sv_deliver_ fields are independent Strings with no format check; any of
             * them may be null or empty regardless of the others.
             */
            private String sv_deliver_company;
            private String sv_deliver_orderno;
            private String sv_deliver_sender;
            private String sv_deliver_sendertel;
            private String sv_deliver_remark;
            /**
             * return_cause and return_remark are free text stored as given. The same two names
             * exist in PrlistBean as separate fields.
             */
            private String return_cause;
            private String return_remark;
            /**
             * The recipient_address, recipient_name and recipient_phone Strings are not validated
             * together, so a row can carry a name with no address.
             */
            private String recipient_address;
            private String recipient_name;
            private String recipient_phone;
            /**
             * An int selector with no named constants in this class; any value is accepted.
             */
            private int sv_shipping_methods;
            /**
             * The row's only typed child collection, and null until set. PrlistBean's own prlist
             * field is a raw Object, so typed nesting ends at PrlistBean: a deeper list read from
             * an item needs a runtime type check.
             */
            private List<PrlistBean> prlist;
            /**
             * order_running_id is text, while order_serial_number is an Object and order_id a
             * String; the three identifiers are unrelated slots.
             */
            private String order_running_id;
            private Object order_serial_number;
            /**
             * wt_state is an int and sv_is_active a boolean; no code links one to the other.
             */
            private int wt_state;
            private boolean sv_is_active;
            private int sv_without_list_id;
            /**
             * A boolean that defaults to false when never set.
             */
            private boolean sv_product_is_give;
            private Object sv_combination_new;
            /**
             * An int category code stored without validation. PrlistBean declares both
             * sv_product_type and product_type as separate ints.
             */
            private int sv_product_type;
            private double numcount;
            private double numcount_bak;
            /**
             * order_receivable_bak_new sits next to order_receivable_bak but is a separate double;
             * reading either does not touch order_receivable.
             */
            private double order_receivable_bak;
            private double order_receivable_bak_new;

            /**
             * Accessors in this class follow no particular field order. Each getter returns its
             * field and each setter replaces it, with no validation, trimming or null handling, so
             * look members up by name.
             */
            public String getRecipient_address() {
                return recipient_address;
            }

            public void setRecipient_address(String recipient_address) {
                this.recipient_address = recipient_address;
            }

            public int getSv_shipping_methods() {
                return sv_shipping_methods;
            }

            public void setSv_shipping_methods(int sv_shipping_methods) {
                this.sv_shipping_methods = sv_shipping_methods;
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

            public String getSv_deliver_remark() {
                return sv_deliver_remark;
            }

            public void setSv_deliver_remark(String sv_deliver_remark) {
                this.sv_deliver_remark = sv_deliver_remark;
            }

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
             * Returns the stored Object untouched; the caller decides its type at run time.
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

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
            }

            public Object getSv_combination_new() {
                return sv_combination_new;
            }

            public void setSv_combination_new(Object sv_combination_new) {
                this.sv_combination_new = sv_combination_new;
            }

            public double getNumcount() {
                return numcount;
            }

            public void setNumcount(double numcount) {
                this.numcount = numcount;
            }

            public double getNumcount_bak() {
                return numcount_bak;
            }

            public void setNumcount_bak(double numcount_bak) {
                this.numcount_bak = numcount_bak;
            }

            public double getOrder_receivable_bak_new() {
                return order_receivable_bak_new;
            }

            public void setOrder_receivable_bak_new(double order_receivable_bak_new) {
                this.order_receivable_bak_new = order_receivable_bak_new;
            }

            public double getOrder_receivable_bak() {
                return order_receivable_bak;
            }

            public void setOrder_receivable_bak(double order_receivable_bak) {
                this.order_receivable_bak = order_receivable_bak;
            }

            public int getSv_without_list_id() {
                return sv_without_list_id;
            }

            public void setSv_without_list_id(int sv_without_list_id) {
                this.sv_without_list_id = sv_without_list_id;
            }

            /**
             * Boolean accessors use the is prefix, so under JavaBeans naming this property is
             * sv_is_active; renaming the method changes the property name that bean-based tooling
             * sees.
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

            /**
             * Returns an Object, so callers must check its runtime type; a cast to String throws
             * if the value arrived as a number.
             */
            public Object getOrder_serial_number() {
                return order_serial_number;
            }

            public void setOrder_serial_number(Object order_serial_number) {
                this.order_serial_number = order_serial_number;
            }

            public String getOrder_running_id() {
                return order_running_id;
            }

            public void setOrder_running_id(String order_running_id) {
                this.order_running_id = order_running_id;
            }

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

            public String getOrder_datetime() {
                return order_datetime;
            }

            public void setOrder_datetime(String order_datetime) {
                this.order_datetime = order_datetime;
            }

            /**
             * Returns the raw stored double; nothing here rounds it to a currency scale, so
             * display code must format it, for example with two decimal places.
             */
            public double getOrder_receivable() {
                return order_receivable;
            }

            public void setOrder_receivable(double order_receivable) {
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

            public double getOrder_money() {
                return order_money;
            }

            public void setOrder_money(double order_money) {
                this.order_money = order_money;
            }

            public String getReturn_cause() {
                return return_cause;
            }

            public void setReturn_cause(String return_cause) {
                this.return_cause = return_cause;
            }

            public String getReturn_remark() {
                return return_remark;
            }

            public void setReturn_remark(String return_remark) {
                this.return_remark = return_remark;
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

            /**
             * Returns an int; any fraction was lost before it was stored.
             */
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

            public double getOrder_discount() {
                return order_discount;
            }

            public void setOrder_discount(double order_discount) {
                this.order_discount = order_discount;
            }

            public String getSv_mr_cardno() {
                return sv_mr_cardno;
            }

            public void setSv_mr_cardno(String sv_mr_cardno) {
                this.sv_mr_cardno = sv_mr_cardno;
            }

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

            /**
             * The Object is returned as stored, so any structure inside it has to be interpreted
             * by the caller.
             */
            public Object getCateringchargingjson() {
                return cateringchargingjson;
            }

            public void setCateringchargingjson(Object cateringchargingjson) {
                this.cateringchargingjson = cateringchargingjson;
            }

            public int getSv_person_num() {
                return sv_person_num;
            }

            public void setSv_person_num(int sv_person_num) {
                this.sv_person_num = sv_person_num;
            }

            public double getProduct_taste_total_money() {
                return product_taste_total_money;
            }

            public void setProduct_taste_total_money(double product_taste_total_money) {
                this.product_taste_total_money = product_taste_total_money;
            }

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
             * Returns an Object; see the PrlistBean member_id for the String-typed counterpart at
             * the item level.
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

            public double getSv_mw_availableamount() {
                return sv_mw_availableamount;
            }

            public void setSv_mw_availableamount(double sv_mw_availableamount) {
                this.sv_mw_availableamount = sv_mw_availableamount;
            }

            public double getSv_refund_money() {
                return sv_refund_money;
            }

            public void setSv_refund_money(double sv_refund_money) {
                this.sv_refund_money = sv_refund_money;
            }

            /**
             * Reads false both when the flag was set false and when it was never set.
             */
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

            /**
             * Returns the live list or null. Adding items through it changes this row directly,
             * because no copy is made.
             */
            public List<PrlistBean> getPrlist() {
                return prlist;
            }

            /**
             * Stores the caller's list instance as is. For Java serialization, the list and each
             * PrlistBean in it must be Serializable; PrlistBean's Object-typed fields must then
             * hold serializable values too.
             */
            public void setPrlist(List<PrlistBean> prlist) {
                this.prlist = prlist;
            }

            /**
             * One element of a row's prlist. Its field set overlaps heavily with ListBean, but the
             * types sometimes differ. memberuserName and consumeusername are Object here and
             * String there, member_id is String here and Object there, and prlist is a raw Object
             * here instead of a typed list. No code copies values between a row and its items.
             */
            public static class PrlistBean implements Serializable{

                /**
                 * An int id that is independent of order_list_id, sv_order_list_id and product_id;
                 * each reads 0 when unset.
                 */
                private int id;
                private String user_id;
                private String order_id;
                /**
                 * order_list_id and sv_order_list_id are two separate ints with similar names, so
                 * check which one a caller expects before reading.
                 */
                private int order_list_id;
                private int sv_order_list_id;
                private int product_id;
                private String product_name;
                /**
                 * A double, while product_num_bak further down is an int. Copying 1.5 into
                 * product_num_bak needs an (int) cast and stores 1, so a round trip through the
                 * backup loses the fraction.
                 */
                private double product_num;
                /**
                 * No code here computes product_total from product_num and product_unitprice. With
                 * num 2 and unitprice 3.5, product_total reads 7.0 only if the filler set it so;
                 * otherwise it may hold anything, including 0.
                 */
                private double product_unitprice;
                /**
                 * product_discount and product_orig_discount are independent doubles; neither is
                 * recalculated when the other changes.
                 */
                private double product_discount;
                private double product_orig_discount;
                private double product_total;
                /**
                 * An Object whose runtime type is chosen by whoever fills it.
                 */
                private Object product_nober;
                private String order_payment;
                private double order_money;
                private double order_receivable;
                /**
                 * order_receivable, order_receivable_bak and order_receivabley are three separate
                 * doubles with no code keeping them consistent.
                 */
                private double order_receivable_bak;
                private double order_receivabley;
                private String order_datetime;
                private String order_operator;
                private int wt_state;
                private boolean sv_is_active;
                private int sv_without_list_id;
                /**
                 * numcount and sv_product_num are separate doubles that are unrelated to
                 * product_num; reading one does not reflect the others.
                 */
                private double numcount;
                private double sv_product_num;
                private int sv_product_type;
                private Object sv_combination_new;
                private double sv_refund_money;
                private boolean sv_is_refund;
                /**
                 * An Object, so a numeric value may arrive as any Number subclass or as text.
                 */
                private Object everyday_serialnumber;
                private Object sv_product_sales_type;
                /**
                 * An int selector accepted without validation; this class does not branch on it.
                 */
                private int sv_pricing_method;
                private Object sv_p_name;
                /**
                 * A double stored as given, with no range check.
                 */
                private double product_pleased;
                /**
                 * A barcode kept as a String, so leading zeros survive: a value like 0012 keeps
                 * four characters, where parsing it as a number would give 12.
                 */
                private String sv_p_barcode;
                private int sv_sales_return_type;
                private int return_type;
                /**
                 * Typed Object, so callers must inspect its runtime type before use; the boolean
                 * sv_is_multiunit next to it is not checked against it.
                 */
                private Object sv_multiunit_data;
                private boolean sv_is_multiunit;
                private boolean sv_is_recommend;
                /**
                 * Among these three independent booleans, each defaults to false when absent.
                 */
                private boolean sv_isthepen;
                private String sv_mr_name;
                private int order_state;
                private String order_payment2;
                private double order_money2;
                private double order_change;
                private int order_integral;
                private int order_aintegral;
                /**
                 * product_price is another double, distinct from product_unitprice and
                 * sv_p_unitprice; none is derived from another here.
                 */
                private double product_price;
                /**
                 * order_jifen is an int stored beside order_integral and order_aintegral, with no
                 * code relating the three.
                 */
                private int order_jifen;
                private int product_type;
                /**
                 * discounttype, sv_activity_depict, sv_activity_type and type are Objects, so
                 * their values are not type-checked when stored.
                 */
                private Object discounttype;
                private Object sv_activity_depict;
                private Object sv_activity_type;
                private Object type;
                /**
                 * An Object here although ListBean types the same name as String; reading it as
                 * text needs a check or String.valueOf.
                 */
                private Object memberuserName;
                private Object consumeusername;
                private boolean sv_product_is_give;
                private int producttype_id;
                private double product_taste_total_money;
                private String product_taste_money_detail;
                /**
                 * attributedetail_id and authcode are Objects stored and returned unchanged.
                 */
                private Object attributedetail_id;
                private Object authcode;
                private Object cateringchargingjson;
                private Object customFieldList;
                private Object deleteRelation_id;
                /**
                 * deserved, givingtype and is_statistics are ints, not booleans, so any int is
                 * accepted.
                 */
                private int deserved;
                /**
                 * A double like the other amount fields, with no sign or range check.
                 */
                private double free_change;
                private int givingtype;
                /**
                 * An int despite its name; its getter is getIs_statistics rather than an
                 * is-prefixed one, so bean tooling sees an int property.
                 */
                private int is_statistics;
                private Object member_card_no;
                /**
                 * Text here, while ListBean stores member_id as Object.
                 */
                private String member_id;
                private String memberuserid;
                private double order_discount;
                private Object order_number;
                private String order_running_id;
                /**
                 * order_stutia is an int stored independently of order_state; the two names differ
                 * by spelling only.
                 */
                private int order_stutia;
                private String order_taste_money_detail;
                private double order_taste_total_money;
                /**
                 * The one camelCase amount name among underscore-style fields. Its accessors are
                 * getPayMoney and setPayMoney, so the bean property is payMoney, not pay_money.
                 */
                private double payMoney;
                /**
                 * A raw Object rather than a list of items, so anything read from it needs a
                 * runtime check such as instanceof List before iteration.
                 */
                private Object prlist;
                private Object productCustomdDetailList;
                private Object productMoreSpecs;
                /**
                 * An int, so it cannot hold the fractional quantities that the double product_num
                 * can.
                 */
                private int product_num_bak;
                /**
                 * A double that nothing here fills from product_total.
                 */
                private double product_total_bak;
                /**
                 * productcategory_id and productsubcategory_id are ints that read 0 when unset,
                 * the same as an explicit 0.
                 */
                private int productcategory_id;
                private int productsubcategory_id;
                private String return_cause;
                private String return_remark;
                /**
                 * sv_assembledetail_w_list_id and sv_depositorder_list_id are separate int ids
                 * with no link to the other list ids here.
                 */
                private int sv_assembledetail_w_list_id;
                private String sv_catering_grade;
                /**
                 * sv_cheprod_datenum is an Object, while sv_cheprod_datetime is text; they are
                 * stored independently.
                 */
                private Object sv_cheprod_datenum;
                private String sv_cheprod_datetime;
                /**
                 * A String at this level, while ListBean's ssv_commissionemployes is an Object
                 * under a different spelling.
                 */
                private String sv_commissionemployes;
                private double sv_coupon_amount;
                private double sv_coupon_discount;
                private int sv_credit_status;
                private int sv_depositorder_list_id;
                /**
                 * sv_discrepancy_money is a double and sv_discrepancy_type an int; no code checks
                 * that the type matches the amount.
                 */
                private double sv_discrepancy_money;
                private int sv_discrepancy_type;
                private double sv_give_change;
                /**
                 * Free text stored as given.
                 */
                private String sv_iemi_no_used;
                private boolean sv_is_morespecs;
                private boolean sv_is_newspec;
                private double sv_member_discount;
                private double sv_member_discount2;
                private double sv_member_total_money;
                /**
                 * A date kept as raw text and never parsed here. sv_modified_by beside it is an
                 * Object.
                 */
                private String sv_modification_date;
                private Object sv_modified_by;
                /**
                 * sv_move_freight and sv_move_p_unitprice are doubles, while sv_move_p_name and
                 * sv_move_p_details are Objects; they are not related in code.
                 */
                private double sv_move_freight;
                private Object sv_move_p_details;
                private Object sv_move_p_name;
                private double sv_move_p_unitprice;
                private Object sv_mp_id;
                private Object sv_mp_name;
                private Object sv_mpd_id;
                private String sv_mr_mobile;
                private double sv_mw_availableamount;
                private Object sv_order_list_id_new;
                private int sv_order_source;
                private Object sv_order_source_id;
                private double sv_order_total_money;
                /**
                 * A date kept as text, while sv_p_expirationdate is an Object, so the two cannot
                 * be compared without conversion.
                 */
                private String sv_p_adddate;
                private double sv_p_discount;
                private Object sv_p_expirationdate;
                /**
                 * sv_p_images and sv_p_images2 are plain Strings, while sv_p_imagesList holds
                 * structured entries. No code keeps the three in step, so one may be filled while
                 * the others are empty.
                 */
                private String sv_p_images;
                private String sv_p_images2;
                private List<SvPImagesListBean> sv_p_imagesList;
                private boolean sv_p_isonlypoint;
                /**
                 * sv_p_memberprice, sv_p_mindiscount, sv_p_minunitprice and sv_p_originalprice are
                 * independent doubles; no floor or ceiling is enforced against product_unitprice.
                 */
                private double sv_p_memberprice;
                private double sv_p_mindiscount;
                private double sv_p_minunitprice;
                private double sv_p_originalprice;
                private Object sv_p_remark;
                private String sv_p_specs;
                /**
                 * An int status stored without validation.
                 */
                private int sv_p_status;
                /**
                 * A double, so fractional stock quantities are kept as is.
                 */
                private double sv_p_storage;
                /**
                 * sv_p_total_weight, sv_p_weight and sv_p_weight_bak are separate doubles; the
                 * total is not computed from the others.
                 */
                private double sv_p_total_weight;
                private String sv_p_unit;
                private double sv_p_unitprice;
                private double sv_p_weight;
                private double sv_p_weight_bak;
                private Object sv_pc_name;
                private int sv_person_num;
                private Object sv_preferential_data;
                private Object sv_preferential_list;
                private Object sv_psc_name;
                private Object sv_pt_name;
                private Object sv_recommended_peopleid;
                /**
                 * sv_remark and sv_remarks are two distinct String fields whose names differ by
                 * one letter, so mixing up their accessors reads the wrong value without any
                 * error.
                 */
                private String sv_remark;
                private String sv_remarks;
                private int sv_return_type;
                /**
                 * An int id that reads 0 when unset.
                 */
                private int sv_shop_user_id;
                /**
                 * A boolean that defaults to false when absent.
                 */
                private boolean sv_whether_show;
                private String user_cardno;

                /**
                 * Accessors here follow no field order. Each getter returns its field unchanged
                 * and each setter overwrites it with no checks.
                 */
                public String getUser_id() {
                    return user_id;
                }

                public void setUser_id(String user_id) {
                    this.user_id = user_id;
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

                /**
                 * Returns the double quantity; see product_num_bak for the int-typed backup, which
                 * cannot hold the fraction.
                 */
                public double getProduct_num() {
                    return product_num;
                }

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

                public double getProduct_orig_discount() {
                    return product_orig_discount;
                }

                public void setProduct_orig_discount(double product_orig_discount) {
                    this.product_orig_discount = product_orig_discount;
                }

                /**
                 * Returns the stored value, not a product of quantity and unit price.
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

                public double getOrder_receivable() {
                    return order_receivable;
                }

                public void setOrder_receivable(double order_receivable) {
                    this.order_receivable = order_receivable;
                }

                public double getOrder_receivable_bak() {
                    return order_receivable_bak;
                }

                public void setOrder_receivable_bak(double order_receivable_bak) {
                    this.order_receivable_bak = order_receivable_bak;
                }

                public double getOrder_receivabley() {
                    return order_receivabley;
                }

                public void setOrder_receivabley(double order_receivabley) {
                    this.order_receivabley = order_receivabley;
                }

                public String getOrder_datetime() {
                    return order_datetime;
                }

                public void setOrder_datetime(String order_datetime) {
                    this.order_datetime = order_datetime;
                }

                public String getOrder_operator() {
                    return order_operator;
                }

                public void setOrder_operator(String order_operator) {
                    this.order_operator = order_operator;
                }

                public int getWt_state() {
                    return wt_state;
                }

                public void setWt_state(int wt_state) {
                    this.wt_state = wt_state;
                }

                public boolean isSv_is_active() {
                    return sv_is_active;
                }

                public void setSv_is_active(boolean sv_is_active) {
                    this.sv_is_active = sv_is_active;
                }

                public int getSv_without_list_id() {
                    return sv_without_list_id;
                }

                public void setSv_without_list_id(int sv_without_list_id) {
                    this.sv_without_list_id = sv_without_list_id;
                }

                public double getNumcount() {
                    return numcount;
                }

                public void setNumcount(double numcount) {
                    this.numcount = numcount;
                }

                public double getSv_product_num() {
                    return sv_product_num;
                }

                public void setSv_product_num(double sv_product_num) {
                    this.sv_product_num = sv_product_num;
                }

                public int getSv_product_type() {
                    return sv_product_type;
                }

                public void setSv_product_type(int sv_product_type) {
                    this.sv_product_type = sv_product_type;
                }

                public Object getSv_combination_new() {
                    return sv_combination_new;
                }

                public void setSv_combination_new(Object sv_combination_new) {
                    this.sv_combination_new = sv_combination_new;
                }

                public double getSv_refund_money() {
                    return sv_refund_money;
                }

                public void setSv_refund_money(double sv_refund_money) {
                    this.sv_refund_money = sv_refund_money;
                }

                public boolean isSv_is_refund() {
                    return sv_is_refund;
                }

                public void setSv_is_refund(boolean sv_is_refund) {
                    this.sv_is_refund = sv_is_refund;
                }

                public Object getEveryday_serialnumber() {
                    return everyday_serialnumber;
                }

                public void setEveryday_serialnumber(Object everyday_serialnumber) {
                    this.everyday_serialnumber = everyday_serialnumber;
                }

                public Object getSv_product_sales_type() {
                    return sv_product_sales_type;
                }

                public void setSv_product_sales_type(Object sv_product_sales_type) {
                    this.sv_product_sales_type = sv_product_sales_type;
                }

                public int getSv_pricing_method() {
                    return sv_pricing_method;
                }

                public void setSv_pricing_method(int sv_pricing_method) {
                    this.sv_pricing_method = sv_pricing_method;
                }

                public Object getSv_p_name() {
                    return sv_p_name;
                }

                public void setSv_p_name(Object sv_p_name) {
                    this.sv_p_name = sv_p_name;
                }

                public double getProduct_pleased() {
                    return product_pleased;
                }

                public void setProduct_pleased(double product_pleased) {
                    this.product_pleased = product_pleased;
                }

                public String getSv_p_barcode() {
                    return sv_p_barcode;
                }

                public void setSv_p_barcode(String sv_p_barcode) {
                    this.sv_p_barcode = sv_p_barcode;
                }

                public int getSv_sales_return_type() {
                    return sv_sales_return_type;
                }

                public void setSv_sales_return_type(int sv_sales_return_type) {
                    this.sv_sales_return_type = sv_sales_return_type;
                }

                public int getReturn_type() {
                    return return_type;
                }

                public void setReturn_type(int return_type) {
                    this.return_type = return_type;
                }

                public Object getSv_multiunit_data() {
                    return sv_multiunit_data;
                }

                public void setSv_multiunit_data(Object sv_multiunit_data) {
                    this.sv_multiunit_data = sv_multiunit_data;
                }

                public boolean isSv_is_multiunit() {
                    return sv_is_multiunit;
                }

                public void setSv_is_multiunit(boolean sv_is_multiunit) {
                    this.sv_is_multiunit = sv_is_multiunit;
                }

                public boolean isSv_is_recommend() {
                    return sv_is_recommend;
                }

                public void setSv_is_recommend(boolean sv_is_recommend) {
                    this.sv_is_recommend = sv_is_recommend;
                }

                /**
                 * An is-prefixed getter, so bean tooling exposes this as the boolean property
                 * sv_isthepen.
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

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getOrder_state() {
                    return order_state;
                }

                public void setOrder_state(int order_state) {
                    this.order_state = order_state;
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

                public double getProduct_price() {
                    return product_price;
                }

                public void setProduct_price(double product_price) {
                    this.product_price = product_price;
                }

                public int getOrder_jifen() {
                    return order_jifen;
                }

                public void setOrder_jifen(int order_jifen) {
                    this.order_jifen = order_jifen;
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

                public Object getSv_activity_depict() {
                    return sv_activity_depict;
                }

                public void setSv_activity_depict(Object sv_activity_depict) {
                    this.sv_activity_depict = sv_activity_depict;
                }

                public Object getSv_activity_type() {
                    return sv_activity_type;
                }

                public void setSv_activity_type(Object sv_activity_type) {
                    this.sv_activity_type = sv_activity_type;
                }

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                /**
                 * Returns an Object; check its runtime type before treating it as text.
                 */
                public Object getMemberuserName() {
                    return memberuserName;
                }

                public void setMemberuserName(Object memberuserName) {
                    this.memberuserName = memberuserName;
                }

                public Object getConsumeusername() {
                    return consumeusername;
                }

                public void setConsumeusername(Object consumeusername) {
                    this.consumeusername = consumeusername;
                }

                public boolean isSv_product_is_give() {
                    return sv_product_is_give;
                }

                public void setSv_product_is_give(boolean sv_product_is_give) {
                    this.sv_product_is_give = sv_product_is_give;
                }

                public int getProducttype_id() {
                    return producttype_id;
                }

                public void setProducttype_id(int producttype_id) {
                    this.producttype_id = producttype_id;
                }

                public double getProduct_taste_total_money() {
                    return product_taste_total_money;
                }

                public void setProduct_taste_total_money(double product_taste_total_money) {
                    this.product_taste_total_money = product_taste_total_money;
                }

                public String getProduct_taste_money_detail() {
                    return product_taste_money_detail;
                }

                public void setProduct_taste_money_detail(String product_taste_money_detail) {
                    this.product_taste_money_detail = product_taste_money_detail;
                }

                /**
                 * A get-prefixed getter for an int, so code that expects a boolean flag here will
                 * not compile against it.
                 */
                public int getIs_statistics() {
                    return is_statistics;
                }

                public void setIs_statistics(int is_statistics) {
                    this.is_statistics = is_statistics;
                }

                public boolean isSv_is_newspec() {
                    return sv_is_newspec;
                }

                public void setSv_is_newspec(boolean sv_is_newspec) {
                    this.sv_is_newspec = sv_is_newspec;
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

                public String getUser_cardno() {
                    return user_cardno;
                }

                public void setUser_cardno(String user_cardno) {
                    this.user_cardno = user_cardno;
                }

                /**
                 * Returns a raw Object; a caller expecting a list must check instanceof List and
                 * cast, and it gets no element type safety.
                 */
                public Object getPrlist() {
                    return prlist;
                }

                public void setPrlist(Object prlist) {
                    this.prlist = prlist;
                }

                public double getOrder_discount() {
                    return order_discount;
                }

                public void setOrder_discount(double order_discount) {
                    this.order_discount = order_discount;
                }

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
                 * The only camelCase accessor pair among the amount fields.
                 */
                public double getPayMoney() {
                    return payMoney;
                }

                public void setPayMoney(double payMoney) {
                    this.payMoney = payMoney;
                }

                /**
                 * Reads sv_remarks; the similarly named getSv_remark reads a different field.
                 */
                public String getSv_remarks() {
                    return sv_remarks;
                }

                public void setSv_remarks(String sv_remarks) {
                    this.sv_remarks = sv_remarks;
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

                public double getFree_change() {
                    return free_change;
                }

                public void setFree_change(double free_change) {
                    this.free_change = free_change;
                }

                public int getOrder_stutia() {
                    return order_stutia;
                }

                public void setOrder_stutia(int order_stutia) {
                    this.order_stutia = order_stutia;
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

                public double getSv_p_weight() {
                    return sv_p_weight;
                }

                public void setSv_p_weight(double sv_p_weight) {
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

                public double getSv_p_discount() {
                    return sv_p_discount;
                }

                public void setSv_p_discount(double sv_p_discount) {
                    this.sv_p_discount = sv_p_discount;
                }

                public String getMemberuserid() {
                    return memberuserid;
                }

                public void setMemberuserid(String memberuserid) {
                    this.memberuserid = memberuserid;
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

                public boolean isSv_whether_show() {
                    return sv_whether_show;
                }

                public void setSv_whether_show(boolean sv_whether_show) {
                    this.sv_whether_show = sv_whether_show;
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

                public double getSv_give_change() {
                    return sv_give_change;
                }

                public void setSv_give_change(double sv_give_change) {
                    this.sv_give_change = sv_give_change;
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

                public Object getCateringchargingjson() {
                    return cateringchargingjson;
                }

                public void setCateringchargingjson(Object cateringchargingjson) {
                    this.cateringchargingjson = cateringchargingjson;
                }

                public int getSv_person_num() {
                    return sv_person_num;
                }

                public void setSv_person_num(int sv_person_num) {
                    this.sv_person_num = sv_person_num;
                }

                public String getReturn_cause() {
                    return return_cause;
                }

                public void setReturn_cause(String return_cause) {
                    this.return_cause = return_cause;
                }

                public Object getMember_card_no() {
                    return member_card_no;
                }

                public void setMember_card_no(Object member_card_no) {
                    this.member_card_no = member_card_no;
                }

                public String getReturn_remark() {
                    return return_remark;
                }

                public void setReturn_remark(String return_remark) {
                    this.return_remark = return_remark;
                }

                public String getSv_iemi_no_used() {
                    return sv_iemi_no_used;
                }

                public void setSv_iemi_no_used(String sv_iemi_no_used) {
                    this.sv_iemi_no_used = sv_iemi_no_used;
                }

                public double getSv_p_weight_bak() {
                    return sv_p_weight_bak;
                }

                public void setSv_p_weight_bak(double sv_p_weight_bak) {
                    this.sv_p_weight_bak = sv_p_weight_bak;
                }

                /**
                 * Returns an int; any fraction was dropped before storage.
                 */
                public int getProduct_num_bak() {
                    return product_num_bak;
                }

                public void setProduct_num_bak(int product_num_bak) {
                    this.product_num_bak = product_num_bak;
                }

                public double getProduct_total_bak() {
                    return product_total_bak;
                }

                public void setProduct_total_bak(double product_total_bak) {
                    this.product_total_bak = product_total_bak;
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

                public double getSv_discrepancy_money() {
                    return sv_discrepancy_money;
                }

                public void setSv_discrepancy_money(double sv_discrepancy_money) {
                    this.sv_discrepancy_money = sv_discrepancy_money;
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

                /**
                 * Returns the live list or null, with no copy, so changes made through it alter
                 * this item.
                 */
                public List<SvPImagesListBean> getSv_p_imagesList() {
                    return sv_p_imagesList;
                }

                /**
                 * Keeps the caller's list instance; for serialization, the list and every
                 * SvPImagesListBean in it must be Serializable, which the element class is.
                 */
                public void setSv_p_imagesList(List<SvPImagesListBean> sv_p_imagesList) {
                    this.sv_p_imagesList = sv_p_imagesList;
                }

                /**
                 * Leaf of the tree: one text code and a default flag. Nothing limits how many
                 * entries in one list have isdefault set, so zero, one or several may be true;
                 * code choosing a default image must handle none and many.
                 */
                public static class SvPImagesListBean implements Serializable {
                    /**
                     * A String, unlike the int code on WholeReturnInfo; the two are unrelated
                     * fields despite the shared name.
                     */
                    private String code;
                    /**
                     * Its getter is isIsdefault, which JavaBeans naming maps back to the property
                     * isdefault. An unset flag reads false.
                     */
                    private boolean isdefault;

                    public String getCode() {
                        return code;
                    }

                    public void setCode(String code) {
                        this.code = code;
                    }

                    public boolean isIsdefault() {
                        return isdefault;
                    }

                    public void setIsdefault(boolean isdefault) {
                        this.isdefault = isdefault;
                    }
                }
            }
        }
    }
}
