/*
 * Holds a response envelope and its order payload as plain mutable beans. The outer object carries
 * an int code and one DataDTO. DataDTO mixes order-line amounts, cart state, product catalogue
 * values, delivery, invoice and order totals, plus a prlist of PrlistDTO entries, and each entry
 * can hold SvCurSpecDTO groups of AttrilistDTO values, SvPImagesListDTO images and its own
 * SetupDTO. Every accessor reads or writes exactly one field, nothing is computed, and unset
 * fields keep Java defaults: 0, 0.0, false or null. The same field name often has a different Java
 * type in DataDTO and PrlistDTO, so values cannot be moved between them without conversion.
 */
package com.torvito.total.model.entity;

import java.util.List;

/**
 * Envelope around one DataDTO. The code field has no accessor at all and data has only a getter,
 * so from outside the class both can be assigned only through field reflection. A plain new
 * NewAutoDinner() therefore keeps code at 0 and data at null until such a mapper fills them.
 */
public class NewAutoDinner {
    /**
     * Flat mutable bean with no constructor logic and no derived values. Because each accessor
     * touches a single field, no setter keeps related fields consistent: changing product_num does
     * not update product_total, sv_product_total_money or any _bak field. Fields are declared in
     * several blocks between the methods, which makes no difference to access in Java. Some fields
     * have only a getter, only a setter, or no accessor at all.
     */
    public static class DataDTO {

        private int id;
        /**
         * String, so it is null until assigned. The similarly suffixed product_nober below is
         * typed Object, so the two cannot be compared or copied into each other without a cast or
         * a toString call.
         */
        private String wt_nober;
        /**
         * One of several order identifiers with different types. order_id and order_number are
         * String, order_running_id is a String with a getter only, and sv_sys_ordernumber and
         * sv_order_guid are Object. Nothing here links them or checks them against each other, so
         * any of them can be set while the rest stay null.
         */
        private String order_id;
        private String sv_combination_mastcode;
        private String product_name;
        /**
         * Quantity kept as double, so fractional amounts such as 1.5 survive. Copying it into the
         * int fields sv_product_num_bak or sv_product_old_num needs a narrowing cast, which turns
         * 1.5 into 1 and 2.99 into 2. product_num_bak on the next line is double, so it takes the
         * value unchanged.
         */
        private double product_num;
        private double product_num_bak;
        /**
         * Unit price as double. The class also carries sv_product_unitprice, sv_p_unitprice,
         * sv_p_unitprice_org and sv_original_product_price as doubles, and product_single_untprice
         * and product_price as int. No method picks one over another or keeps them equal, so
         * callers must choose which one they read.
         */
        private double product_unitprice;
        /**
         * The three discount doubles (product_discount, product_discount_new,
         * product_orig_discount) sit side by side with no method deriving one from another. The
         * discounttype field that could qualify them is an untyped Object, so the class itself
         * gives no way to tell how a discount value should be applied.
         */
        private double product_discount;
        private double product_discount_new;
        private double product_orig_discount;
        /**
         * Stored, not computed. Storing product_num 2 and product_unitprice 12.5 leaves
         * product_total at 0.0 until it is set as well, and the getter returns only whatever was
         * last stored, whether or not it matches quantity times price.
         */
        private double product_total;
        private Object product_nober;
        /**
         * These ints read 0 when never assigned. Since 0 can also be a real value, callers cannot
         * tell an unsupplied order_jifen, order_stutia, product_pleased or product_type from one
         * that was sent as zero.
         */
        private int order_jifen;
        private int order_stutia;
        private int product_pleased;
        private int product_type;
        /**
         * Typed Object, so its runtime class is whatever object was assigned, or null. Callers
         * must test with instanceof before casting, otherwise a wrong guess throws
         * ClassCastException.
         */
        private Object discounttype;
        private String order_number;
        private Object sv_commissionemployes;
        /**
         * Date kept as raw text with no parsing or validation. Comparing two such strings with
         * compareTo orders them by time only when both use the same zero-padded, fixed-width
         * layout. A differing layout gives an order that has nothing to do with time.
         */
        private String order_datetime;
        /**
         * int here but double in PrlistDTO.sv_p_weight. A weight of 0.75 fits the product entry
         * but becomes 0 if cast into this field. sv_p_weight_bak below is also int, so it has the
         * same whole-number limit.
         */
        private int sv_p_weight;
        private int sv_p_weight_bak;
        /**
         * Profit values are int, so they hold whole units only. sv_o_profitamount and
         * sv_o_profitamount_bak further down follow the same int typing, so they copy into each
         * other without a cast.
         */
        private int sv_p_profit;
        private int sv_p_profitamount;
        /**
         * The three pay_ fields are Object and start null. Nothing here fills them together, so
         * any one of them can be null while another holds a value.
         */
        private Object pay_orderid;
        private Object pay_tradeno;
        private Object pay_selOrderno;
        /**
         * Primitive boolean, so it reads false both when sent as false and when never assigned.
         * The getter uses the isX naming that goes with a primitive boolean.
         */
        private boolean sv_isbook;
        /**
         * Delivery time is typed Object rather than String like order_datetime, so it needs a cast
         * or toString before any text handling. It is null when unset.
         */
        private Object sv_deliverTime;
        private int sv_assembledetail_w_list_id;
        private Object sv_sys_ordernumber;
        /**
         * sv_creation_date here and sv_created_date further down are separate String fields with
         * their own accessors. Setting one leaves the other untouched.
         */
        private String sv_creation_date;
        private int sv_without_product_id;
        private int sv_product_tasteprice;
        /**
         * The taste and charging values are Object here but String in PrlistDTO (productTasteJson,
         * cateringChargingJson). Reading them here as text therefore needs a cast or toString
         * first, and the cast fails unless the stored object really is a String.
         */
        private Object productTasteList;
        private Object stringProductTasteList;
        private Object productTasteJson;
        private Object cateringChargingJson;
        private int sv_without_list_id;
        /**
         * Taste money appears in several numeric forms: sv_taste_total_money and
         * sv_taste_total_money_bak are double, while productTasteTotalMoney, sv_product_tasteprice
         * and tastetotal are int. Copying 3.5 into one of the int fields with a cast leaves 3.
         */
        private double sv_taste_total_money;
        private Object sv_taste_money_detail;
        private int sv_order_list_id;
        /**
         * These four per-product totals are int, so they hold whole units only. They are
         * independent of product_total, which is double and is never summed from them here.
         */
        private int productTasteTotalMoney;
        private int productChargingTotalMoney;
        private int productPackTotalMoney;
        private int productSpecTotalMoney;
        /**
         * Primitive boolean exposed through isWhetherAsCatering. Because it is a primitive, a
         * value that was never supplied reads as false rather than null.
         */
        private boolean whetherAsCatering;
        private Object kitchenPrinter;
        /**
         * Packing flag with two separate price fields: sv_packing_unitprice here is int and
         * sv_packing_charges further down is double. Nothing ties the flag to either price, so a
         * false flag can still sit next to a nonzero price.
         */
        private boolean sv_is_packing;
        private int sv_packing_unitprice;
        /**
         * Package-related values are independent. sv_product_is_package and
         * sv_product_is_package_main can both be true or both be false, and sv_product_package_id
         * is 0 when not supplied. No code here checks that a main item carries a matching package
         * id.
         */
        private boolean sv_product_is_give;
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private int sv_product_package_id;
        /**
         * Package details as untyped Object. packageProductList on the next line is Object too,
         * not a List, so iterating it needs a cast that only works if a list was actually stored.
         */
        private Object sv_product_packageInfo_json;
        private Object packageProductList;
        /**
         * int rather than boolean, and also int in PrlistDTO, so the two can be copied directly.
         * Callers have to compare it numerically, not treat it as true or false.
         */
        private int sv_is_rouse;
        private boolean sv_is_cross_food;
        private int sv_shop_user_id;
        /**
         * Its getter sits just before the second field block and its setter just after it. Field
         * declaration order has no effect on access in Java, so the split changes nothing at run
         * time.
         */
        private int sv_shop_cart_state;
        /**
         * This run of _bak fields is int, so whole units only. In this class only product_num_bak
         * and sv_taste_total_money_bak are double. Storing an amount such as 9.9 in one of these
         * int fields requires a cast that keeps 9.
         */
        private int order_change_bak;
        private int deserved_bak;
        private int free_change_bak;
        private int order_money_bak;
        private int order_money2_bak;
        private int order_receivable_bak;
        private int order_credit_bak;
        private int sv_give_change_bak;
        private int sv_product_num_bak;
        private int sv_o_profitamount_bak;
        private double sv_taste_total_money_bak;
        private int deserved_cash_bak;
        /**
         * Delivery company, order number, remark, sender and sender telephone are all Object. Each
         * is null until assigned, and nothing checks them as a group.
         */
        private Object sv_deliver_company;
        private Object sv_deliver_orderno;
        private Object sv_deliver_remark;
        private Object sv_deliver_sender;
        private Object sv_deliver_sendertel;
        /**
         * Has a setter but no getter in this class, so code can write it but can read it back only
         * through reflection. Compare sv_coupon_money, a double with a getter only, and
         * sv_coupon_discount, an int with both accessors.
         */
        private int sv_coupon_amount;
        private int sv_coupon_discount;
        /**
         * Whole-unit int amount. sv_order_actual_money and order_money are doubles, so arithmetic
         * that mixes them promotes to double, for example 10 + 2.5 gives 12.5.
         */
        private int deserved_amount;
        private int sv_person_num;
        private int sv_o_profitamount;
        private int sv_mw_availableamount;
        /**
         * Discrepancy type and money are ints that default to 0. Nothing prevents a nonzero money
         * with type 0 or the reverse, so callers must decide which one to trust.
         */
        private int sv_discrepancy_type;
        private int sv_discrepancy_money;
        private int sv_credit_status;
        private int sv_refund_money;
        private int sv_record_id;
        /**
         * The refund flag and sv_refund_money are set independently, so the flag can be false
         * while the money is nonzero, and the other way round.
         */
        private boolean sv_is_refund;
        private boolean sv_combo_item;
        /**
         * The source is an int here, while sv_order_source_id is Object. One can be compared
         * numerically directly, and the other needs a cast first.
         */
        private int sv_order_source;
        private Object sv_order_source_id;
        private int sv_order_type;
        /**
         * Invoice group: the flag is a primitive boolean, while the title and taxpayer id are
         * Object. With the flag true, both of those may still be null.
         */
        private boolean sv_hasinvoiced;
        private Object sv_invoicetitle;
        private Object sv_taxpayerid;

        private String recipient_address;//配送地址
        private String recipient_name;//配送人
        private String recipient_phone;//配送电话
        /**
         * Untyped counterpart of the String recipient_phone. The two are separate fields, so one
         * can hold a value while the other stays null.
         */
        private Object real_recipient_phone;

        /**
         * int, so whole units only. Adding it to the double order_money gives a double, for
         * example 5 + 12.5 = 17.5.
         */
        private int shipping_fee;//配送费用

        /**
         * The only accessor for sv_coupon_amount. There is no matching getter, so the value
         * written here is visible only to code that reads the field by reflection.
         */
        public void setSv_coupon_amount(int sv_coupon_amount) {
            this.sv_coupon_amount = sv_coupon_amount;
        }

        public int getSv_coupon_discount() {
            return sv_coupon_discount;
        }

        public void setSv_coupon_discount(int sv_coupon_discount) {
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

        /**
         * Returns Object. Callers needing text must cast or call toString, and must handle null
         * when nothing was assigned.
         */
        public Object getReal_recipient_phone() {
            return real_recipient_phone;
        }

        public void setReal_recipient_phone(Object real_recipient_phone) {
            this.real_recipient_phone = real_recipient_phone;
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

        /**
         * Declared between methods, which Java allows anywhere in a class body. Like every int
         * here, it reads 0 until assigned.
         */
        private int sv_online_pay_status;

        public int getSv_online_pay_status() {
            return sv_online_pay_status;
        }

        public void setSv_online_pay_status(int sv_online_pay_status) {
            this.sv_online_pay_status = sv_online_pay_status;
        }

        public int getDeserved_amount() {
            return deserved_amount;
        }

        public void setDeserved_amount(int deserved_amount) {
            this.deserved_amount = deserved_amount;
        }

        public int getOrder_receivable_bak() {
            return order_receivable_bak;
        }

        public void setOrder_receivable_bak(int order_receivable_bak) {
            this.order_receivable_bak = order_receivable_bak;
        }

        public int getOrder_money_bak() {
            return order_money_bak;
        }

        public void setOrder_money_bak(int order_money_bak) {
            this.order_money_bak = order_money_bak;
        }

        public int getOrder_money2_bak() {
            return order_money2_bak;
        }

        public void setOrder_money2_bak(int order_money2_bak) {
            this.order_money2_bak = order_money2_bak;
        }

        public int getOrder_change_bak() {
            return order_change_bak;
        }

        public void setOrder_change_bak(int order_change_bak) {
            this.order_change_bak = order_change_bak;
        }

        public int getDeserved_bak() {
            return deserved_bak;
        }

        public void setDeserved_bak(int deserved_bak) {
            this.deserved_bak = deserved_bak;
        }

        public int getFree_change_bak() {
            return free_change_bak;
        }

        public void setFree_change_bak(int free_change_bak) {
            this.free_change_bak = free_change_bak;
        }

        public int getOrder_credit_bak() {
            return order_credit_bak;
        }

        public void setOrder_credit_bak(int order_credit_bak) {
            this.order_credit_bak = order_credit_bak;
        }

        public int getSv_product_num_bak() {
            return sv_product_num_bak;
        }

        public void setSv_product_num_bak(int sv_product_num_bak) {
            this.sv_product_num_bak = sv_product_num_bak;
        }

        public int getSv_give_change_bak() {
            return sv_give_change_bak;
        }

        public void setSv_give_change_bak(int sv_give_change_bak) {
            this.sv_give_change_bak = sv_give_change_bak;
        }

        public int getSv_o_profitamount_bak() {
            return sv_o_profitamount_bak;
        }

        public void setSv_o_profitamount_bak(int sv_o_profitamount_bak) {
            this.sv_o_profitamount_bak = sv_o_profitamount_bak;
        }

        /**
         * Accessor for one of only two double _bak fields in this class. Moving values between it
         * and the int _bak fields needs explicit casts.
         */
        public double getSv_taste_total_money_bak() {
            return sv_taste_total_money_bak;
        }

        public void setSv_taste_total_money_bak(double sv_taste_total_money_bak) {
            this.sv_taste_total_money_bak = sv_taste_total_money_bak;
        }

        public int getDeserved_cash_bak() {
            return deserved_cash_bak;
        }

        public void setDeserved_cash_bak(int deserved_cash_bak) {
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

        public int getSv_assembledetail_w_list_id() {
            return sv_assembledetail_w_list_id;
        }

        public void setSv_assembledetail_w_list_id(int sv_assembledetail_w_list_id) {
            this.sv_assembledetail_w_list_id = sv_assembledetail_w_list_id;
        }

        public Object getSv_order_source_id() {
            return sv_order_source_id;
        }

        public void setSv_order_source_id(Object sv_order_source_id) {
            this.sv_order_source_id = sv_order_source_id;
        }

        public int getSv_discrepancy_money() {
            return sv_discrepancy_money;
        }

        public void setSv_discrepancy_money(int sv_discrepancy_money) {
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

        /**
         * Returns the raw double. Doubles keep binary fractions, so a stored sum such as 0.1 + 0.2
         * reads back as 0.30000000000000004; round before display or comparison.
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
         * Returns only the stored total. It is not recomputed from getProduct_num and
         * getProduct_unitprice, so the three can disagree if they were set separately.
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

        /**
         * Returns the stored Object as it is. A caller must check its class before casting,
         * because this class places no type limit on what is stored.
         */
        public Object getDiscounttype() {
            return discounttype;
        }

        public void setDiscounttype(Object discounttype) {
            this.discounttype = discounttype;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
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

        public int getSv_p_weight() {
            return sv_p_weight;
        }

        public void setSv_p_weight(int sv_p_weight) {
            this.sv_p_weight = sv_p_weight;
        }

        public int getSv_p_weight_bak() {
            return sv_p_weight_bak;
        }

        public void setSv_p_weight_bak(int sv_p_weight_bak) {
            this.sv_p_weight_bak = sv_p_weight_bak;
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

        public int getProductTasteTotalMoney() {
            return productTasteTotalMoney;
        }

        public void setProductTasteTotalMoney(int productTasteTotalMoney) {
            this.productTasteTotalMoney = productTasteTotalMoney;
        }

        public int getProductChargingTotalMoney() {
            return productChargingTotalMoney;
        }

        public void setProductChargingTotalMoney(int productChargingTotalMoney) {
            this.productChargingTotalMoney = productChargingTotalMoney;
        }

        public int getProductPackTotalMoney() {
            return productPackTotalMoney;
        }

        public void setProductPackTotalMoney(int productPackTotalMoney) {
            this.productPackTotalMoney = productPackTotalMoney;
        }

        public int getProductSpecTotalMoney() {
            return productSpecTotalMoney;
        }

        public void setProductSpecTotalMoney(int productSpecTotalMoney) {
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

        /**
         * Reads the cart state. The matching setter is declared further down, after the second
         * block of fields.
         */
        public int getSv_shop_cart_state() {
            return sv_shop_cart_state;
        }
        /**
         * A second block of fields begins here, after the methods above. Its position changes
         * nothing for access, and each field again starts at its Java default.
         */
        private double sv_product_unitprice;
        /**
         * The cart-line total is its own double. It is not recomputed from sv_product_unitprice
         * and product_num, so all three must be set together to stay consistent.
         */
        private double sv_product_total_money;
        private boolean sv_shop_cart_is_active;
        /**
         * int with default 0. No constant or check here limits the allowed values, so any int can
         * be stored.
         */
        private int operateType;//更改价格方式
        private double sv_taste_single_money;
        private double sv_original_product_price;
        /**
         * int with default 0. Nothing in this class maps its numbers to states, so callers hold
         * that mapping.
         */
        private int sv_order_product_data_type;//判断菜品状态
        private int sv_product_print_status;
        private int sv_return_status;//退菜
        /**
         * int, while product_num is double, so saving a quantity of 2.5 here needs a cast that
         * keeps 2.
         */
        private int sv_product_old_num;//修改产品数量之前的老数量，
        /**
         * int even though it holds a unit price, unlike the double product_unitprice. A price of
         * 12.8 cast into it becomes 12.
         */
        private int product_single_untprice;
        private String sv_catering_grade;
        private int sv_new_Cateringtastetype;//修改后是否显示口味，
        /**
         * IMEI-related values are spread over independent fields: this Object, sv_iemi_no
         * (Object), imeis (Object) and the booleans sv_has_iemino and sv_is_imeigood. No code
         * keeps them consistent with each other.
         */
        private Object sv_iemi_no_used;//用于激活的 imei
        private Object sv_order_guid;//用于订单的 Guid
        private Object sv_serialnumber;//售后单号
        private Object userecord_id;//申请单id
        private Object sv_uit_cache_name;//退货备注
        private int sv_versionid;
        private Object sv_mp_id;//供应商id
        private Object sv_mpd_id;//供应商入库商品明细id
        private Object sv_product_sales_type;//商品销售类型
        private int cnum;
        private Object p_validity_date;
        /**
         * int, while product_total is double, so 25.5 stored here with a cast becomes 25.
         */
        private int product_total_bak;//服务更改数量时用到
        private int product_activity_price;
        private Object sv_activity_depict;
        private Object sv_newspec_money;
        private int sv_activity_type;
        private Object sv_order_product_id;
        private Object sv_order_product_source_id;
        private int sv_depositorder_list_id;
        /**
         * A second list id next to sv_order_list_id. Both are int, default to 0 and are set
         * independently.
         */
        private int sv_order_list_id_new;
        private Object product_taste_money_detail;
        private Object product_percentagelist;
        private Object sv_preferential_data;
        private int sv_source_type;//用于购物车合并
        private int sv_micard_id;
        private Object order_operation_type;//订单参数  营销活动
        // 营销活动编号,用于满减等活动使用，  单品折扣也金额也是用的这个，
        // 暂时只用于满减活动已经单品折扣，单品赠送等在其他字段
        private Object sv_biz_username;//小秘书信息
        private int sv_integral_now;//mi_amount
        private Object antiSettleOrderId;//判断是复制的
        /**
         * int index, while more_barcode is Object. sv_p_barcode is Object here but String in
         * PrlistDTO, so the barcode-related fields need different handling depending on where they
         * are read.
         */
        private int more_barcode_id;//通过号码牌调用扫码，多条码之一
        /**
         * Selection counters: sv_select_count and sv_select_remaining are int here, and
         * sv_select_remaining is double in PrlistDTO, so copying 1.5 from a product entry needs a
         * cast that keeps 1. sv_select_date is Object.
         */
        private int sv_select_count;

        private Object sv_select_date;
        private int sv_select_remaining;

        private boolean sv_is_select;//点菜界面被选中标识   中餐
        private int sv_product_extend_id;       //      sv_product_relation id
        private Object sv_qr_code_image_path;

        private Object sv_product_attr_data;
        /**
         * int rather than boolean, so it is tested numerically. combination_type and sv_combo_item
         * are boolean, so this field cannot be passed where one of those is expected without a
         * comparison.
         */
        private int sv_is_combination;      //是否是套餐

        /**
         * combination and combination_new are both Object here, while PrlistDTO types
         * combination_new as String.
         */
        private Object combination;
        private Object more_barcode;
        private Object sv_p_barcode;
        private int producttype_id;
        private Object sv_p_name;
        private int productcategory_id;
        /**
         * Its setter names the parameter unitprice, yet it still writes only this field, the same
         * as the other setters.
         */
        private double sv_p_unitprice;
        private double sv_p_unitprice_org;//原始售价
        private double sv_p_originalprice;
        private double sv_distributionprice;
        private double sv_purchaseprice;
        /**
         * Stock is double here, while sv_effectiev_storage and sv_initial_stock are int. None of
         * them is derived from the others.
         */
        private double sv_p_storage;
        private String sv_p_specs;
        private String sv_p_adddate;
        private Object sv_p_remark;
        private Object sv_p_images;
        /**
         * Discount as Object, while the nearby sv_p_mindiscount is a double field whose getter
         * nevertheless returns Object.
         */
        private Object sv_p_discount;
        private Object sv_us_name;
        private Object consumeusername;
        /**
         * Member identity is Object, and consumeusername and memberuserName beside it are Object
         * too; all are null until assigned.
         */
        private Object memberuserid;
        private Object memberuserName;
        private int productsubcategory_id;
        private boolean sv_p_isonlypoint;
        /**
         * Status code as int, kept apart from sv_p_status_name (Object) further down. Setting one
         * never updates the other.
         */
        private int  sv_p_status;
        private Object sv_p_unit;
        private Object sv_pc_name;
        /**
         * Minimum unit price, minimum discount and member price are doubles that default to 0.0.
         * An unsupplied minimum therefore reads as 0.0, and any amount of zero or more satisfies
         * an at-least check against it.
         */
        private double sv_p_minunitprice;
        private double sv_p_mindiscount;
        private double sv_p_memberprice;
        /**
         * The three cheprod fields are Object and independent, each null until set.
         */
        private Object sv_cheprod_datenum;
        private Object sv_cheprod_datetime;
        private Object sv_cheprod_operator;
        /**
         * Images come in three shapes here: sv_p_images (Object), sv_p_images2 (String) and
         * sv_p_imagesList (Object). PrlistDTO instead has a String sv_p_images and a typed List of
         * SvPImagesListDTO.
         */
        private String sv_p_images2;
        private Object sv_p_imagesList;
        private boolean sv_whether_show;
        private boolean sv_is_recommend;
        private Object sv_move_p_name;
        /**
         * The move_ unit price is double and the freight is int, so a freight of 4.5 cannot be
         * stored without a cast that keeps 4.
         */
        private double sv_move_p_unitprice;
        private int sv_move_freight;
        private Object sv_move_p_details;
        /**
         * int here but double in PrlistDTO.product_price, so 9.9 taken from a product entry
         * becomes 9 when cast in.
         */
        private int product_price;
        private Object sv_pt_name;
        private Object sv_psc_name;
        private Object sv_p_expirationdate;
        private Object customFieldList;
        private Object attributedetail_id;
        private Object productMoreSpecs;
        /**
         * Multi-spec flag stored separately from productMoreSpecs, so the flag can be false while
         * the Object is non-null.
         */
        private boolean sv_is_morespecs;
        private Object deleteRelation_id;

        /**
         * Setter for sv_shop_cart_state, whose getter appears before the second field block.
         */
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

        public String getSv_catering_grade() {
            return sv_catering_grade;
        }

        public void setSv_catering_grade(String sv_catering_grade) {
            this.sv_catering_grade = sv_catering_grade;
        }

        public Object getSv_iemi_no_used() {
            return sv_iemi_no_used;
        }

        public void setSv_iemi_no_used(Object sv_iemi_no_used) {
            this.sv_iemi_no_used = sv_iemi_no_used;
        }

        public int getProduct_total_bak() {
            return product_total_bak;
        }

        public void setProduct_total_bak(int product_total_bak) {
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

        public int getProduct_single_untprice() {
            return product_single_untprice;
        }

        public void setProduct_single_untprice(int product_single_untprice) {
            this.product_single_untprice = product_single_untprice;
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

        public int getProduct_activity_price() {
            return product_activity_price;
        }

        public void setProduct_activity_price(int product_activity_price) {
            this.product_activity_price = product_activity_price;
        }

        public Object getSv_activity_depict() {
            return sv_activity_depict;
        }

        public void setSv_activity_depict(Object sv_activity_depict) {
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

        public Object getSv_order_product_id() {
            return sv_order_product_id;
        }

        public void setSv_order_product_id(Object sv_order_product_id) {
            this.sv_order_product_id = sv_order_product_id;
        }

        public Object getSv_order_product_source_id() {
            return sv_order_product_source_id;
        }

        public void setSv_order_product_source_id(Object sv_order_product_source_id) {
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

        public Object getSv_preferential_data() {
            return sv_preferential_data;
        }

        public void setSv_preferential_data(Object sv_preferential_data) {
            this.sv_preferential_data = sv_preferential_data;
        }

        public int getSv_source_type() {
            return sv_source_type;
        }

        public void setSv_source_type(int sv_source_type) {
            this.sv_source_type = sv_source_type;
        }

        public int getSv_micard_id() {
            return sv_micard_id;
        }

        public void setSv_micard_id(int sv_micard_id) {
            this.sv_micard_id = sv_micard_id;
        }

        public Object getOrder_operation_type() {
            return order_operation_type;
        }

        public void setOrder_operation_type(Object order_operation_type) {
            this.order_operation_type = order_operation_type;
        }

        public Object getSv_biz_username() {
            return sv_biz_username;
        }

        public void setSv_biz_username(Object sv_biz_username) {
            this.sv_biz_username = sv_biz_username;
        }

        public int getSv_integral_now() {
            return sv_integral_now;
        }

        public void setSv_integral_now(int sv_integral_now) {
            this.sv_integral_now = sv_integral_now;
        }

        public Object getAntiSettleOrderId() {
            return antiSettleOrderId;
        }

        public void setAntiSettleOrderId(Object antiSettleOrderId) {
            this.antiSettleOrderId = antiSettleOrderId;
        }

        public int getMore_barcode_id() {
            return more_barcode_id;
        }

        public void setMore_barcode_id(int more_barcode_id) {
            this.more_barcode_id = more_barcode_id;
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

        /**
         * The parameter name differs from the field, but the body assigns this.sv_p_unitprice, so
         * the effect matches the other setters.
         */
        public void setSv_p_unitprice(double unitprice) {
            this.sv_p_unitprice = unitprice;
        }

        public double getSv_p_unitprice_org() {
            return sv_p_unitprice_org;
        }

        public void setSv_p_unitprice_org(double sv_p_unitprice_org) {
            this.sv_p_unitprice_org = sv_p_unitprice_org;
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

        public double getSv_p_minunitprice() {
            return sv_p_minunitprice;
        }

        public void setSv_p_minunitprice(double sv_p_minunitprice) {
            this.sv_p_minunitprice = sv_p_minunitprice;
        }

        /**
         * Declared to return Object although the field is a double, so each call autoboxes the
         * value to a Double. Callers must cast or unbox it, and == between two returned values can
         * be false even for equal numbers; compare with equals or with the unboxed values. The
         * setter takes a plain double.
         */
        public Object getSv_p_mindiscount() {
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

        /**
         * Third field block, again declared after methods. product_id is int here and in
         * PrlistDTO, so it copies without conversion.
         */
        private int product_id;
        /**
         * Object here but String in PrlistDTO, whose getUser_id returns a String.
         */
        private Object user_id;
        private Object user_name;
        /**
         * Created and modification dates are Strings. sv_modification_date and sv_modify_date
         * further down are two separate fields with separate accessors.
         */
        private String sv_created_date;
        private int sv_created_by;
        private String sv_modification_date;
        /**
         * Object here, String in PrlistDTO.
         */
        private Object sv_modified_by;
        private Object sv_mnemonic_code;
        /**
         * Printer ip is Object here and String in PrlistDTO; the port is Object in both classes.
         */
        private Object sv_printer_ip;
        private Object sv_printer_port;
        /**
         * tastetotal, cateringtotal and spestotal are int both here and in PrlistDTO, so they copy
         * directly.
         */
        private int tastetotal;
        private int cateringtotal;
        private int spestotal;
        private int sv_parent_id;
        private int sv_p_source;
        private int sv_pricing_method;
        private int sv_printer_id;
        private boolean sv_product_main;
        private boolean combination_type;
        private Object sv_iemi_no;
        private boolean sv_is_imeigood;
        private Object imeis;
        private Object sv_groupjson;
        private int sv_product_type;
        private int sv_spec_masterid;
        private boolean sv_spec_ischild;
        private boolean sv_is_newspec;
        private Object sv_master_spec;
        private Object sv_master_validspec;
        private Object materialProductList;
        private Object sv_cur_spec;
        /**
         * Within DataDTO the simple name SetupDTO resolves to the SetupDTO declared near the end
         * of DataDTO, not to the one nested in PrlistDTO. The two share field names but are not
         * assignable to each other.
         */
        private SetupDTO setup;
        private Object combination_new;
        private Object storeStockProductDetailList;
        private Object percentagelist;
        private boolean is_Share;
        private Object mp_list;
        private Object productCustomdDetailList;
        private Object sv_remark;
        private boolean sv_is_active;
        private String sv_modify_date;
        private Object sv_modify_by;
        private int sv_unit_id;
        private Object sv_unit_name;
        private boolean sv_is_multiunit;
        /**
         * int stock, while sv_p_storage is double. No code here derives one from the other.
         */
        private int sv_effectiev_storage;
        private double sv_product_cost_price;
        private double sv_last_purchaseprice;
        /**
         * Assembly limit and counts are three independent ints. Nothing checks that a buy count
         * stays within sv_assemble_limit_buynum.
         */
        private int sv_assemble_limit_buynum;
        private int sv_assemble_cdetail_buynum;
        private int sv_assemble_cdetail_astorage;
        private Object sv_operator_id;
        private Object sv_operator_name;
        /**
         * Five member prices and five trade prices are separate numbered doubles, not arrays.
         * Picking one by a level number needs explicit branching, and a level outside 1 to 5 has
         * no field.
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
         * Brand appears as sv_product_brand (Object here, String in PrlistDTO), sv_brand_id (int)
         * and sv_brand_name (Object). Setting one does not update the others.
         */
        private Object sv_product_brand;
        private int sv_brand_id;
        private int sv_suid;
        private Object sv_product_label;
        private Object sv_product_integral;
        private Object sv_suname;
        private Object sv_brand_name;
        /**
         * double, whereas sv_packing_unitprice is int.
         */
        private double sv_packing_charges;
        private Object sv_production_date;
        private Object sv_goods_shelves;
        private Object sv_multiunitlist;
        private Object sv_syn_userids;
        private Object sv_production_date_info;
        private boolean sv_has_iemino;
        private Object sv_p_sales_total;
        private Object sv_p_sales_totalshow;
        /**
         * Start and end are plain Strings. Nothing checks that the start comes before the end or
         * that either parses as a date.
         */
        private String sv_dis_startdate;
        private String sv_dis_enddate;
        /**
         * Minimum and maximum warning stock are ints that default to 0. Nothing enforces min <=
         * max, and a product with both unset has 0 for each.
         */
        private int ext_minwarningstock;
        private int ext_maxwarningstock;
        private double sv_p_total_weight;
        private Object sv_p_status_name;
        private int sv_initial_stock;
        private Object sv_p_artno;
        private Object sv_p_isn;
        private Object sv_p_commissionratio;
        private Object sv_p_commissiontype;
        private int sv_move_sort;
        private int sv_move_order_id;
        private int sv_product_fabric_id;
        private int sv_product_gender_id;
        private int sv_product_style_id;
        private int sv_product_standard_id;
        /**
         * These five ids are int. sv_product_standard_id has a getter in this class but no setter.
         */
        private int sv_product_business_extend_id;

        public int getProduct_id() {
            return product_id;
        }

        public void setProduct_id(int product_id) {
            this.product_id = product_id;
        }

        public Object getUser_id() {
            return user_id;
        }

        public void setUser_id(Object user_id) {
            this.user_id = user_id;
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

        public int getSv_created_by() {
            return sv_created_by;
        }

        public void setSv_created_by(int sv_created_by) {
            this.sv_created_by = sv_created_by;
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

        public Object getSv_p_commissionratio() {
            return sv_p_commissionratio;
        }

        public void setSv_p_commissionratio(Object sv_p_commissionratio) {
            this.sv_p_commissionratio = sv_p_commissionratio;
        }

        public Object getSv_p_commissiontype() {
            return sv_p_commissiontype;
        }

        public void setSv_p_commissiontype(Object sv_p_commissiontype) {
            this.sv_p_commissiontype = sv_p_commissiontype;
        }

        public int getSv_parent_id() {
            return sv_parent_id;
        }

        public void setSv_parent_id(int sv_parent_id) {
            this.sv_parent_id = sv_parent_id;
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

        public int getSv_product_type() {
            return sv_product_type;
        }

        public void setSv_product_type(int sv_product_type) {
            this.sv_product_type = sv_product_type;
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
         * Returns the stored DataDTO-level SetupDTO reference, not a copy, so changes made through
         * it alter this object. It returns null when none was assigned.
         */
        public SetupDTO getSetup() {
            return setup;
        }

        public void setSetup(SetupDTO setup) {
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

        /**
         * Reads a field declared further down. Methods may use instance fields declared later in
         * the class.
         */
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

        public Object getMp_list() {
            return mp_list;
        }

        public void setMp_list(Object mp_list) {
            this.mp_list = mp_list;
        }

        public Object getProductCustomdDetailList() {
            return productCustomdDetailList;
        }

        public void setProductCustomdDetailList(Object productCustomdDetailList) {
            this.productCustomdDetailList = productCustomdDetailList;
        }

        public Object getSv_remark() {
            return sv_remark;
        }

        public void setSv_remark(Object sv_remark) {
            this.sv_remark = sv_remark;
        }

        public boolean isSv_is_active() {
            return sv_is_active;
        }

        public void setSv_is_active(boolean sv_is_active) {
            this.sv_is_active = sv_is_active;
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

        public int getSv_unit_id() {
            return sv_unit_id;
        }

        public void setSv_unit_id(int sv_unit_id) {
            this.sv_unit_id = sv_unit_id;
        }

        public Object getSv_unit_name() {
            return sv_unit_name;
        }

        public void setSv_unit_name(Object sv_unit_name) {
            this.sv_unit_name = sv_unit_name;
        }

        public boolean isSv_is_multiunit() {
            return sv_is_multiunit;
        }

        public void setSv_is_multiunit(boolean sv_is_multiunit) {
            this.sv_is_multiunit = sv_is_multiunit;
        }

        public int getSv_effectiev_storage() {
            return sv_effectiev_storage;
        }

        public void setSv_effectiev_storage(int sv_effectiev_storage) {
            this.sv_effectiev_storage = sv_effectiev_storage;
        }

        public double getSv_product_cost_price() {
            return sv_product_cost_price;
        }

        public void setSv_product_cost_price(double sv_product_cost_price) {
            this.sv_product_cost_price = sv_product_cost_price;
        }

        public double getSv_last_purchaseprice() {
            return sv_last_purchaseprice;
        }

        public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
            this.sv_last_purchaseprice = sv_last_purchaseprice;
        }

        public int getSv_assemble_limit_buynum() {
            return sv_assemble_limit_buynum;
        }

        public void setSv_assemble_limit_buynum(int sv_assemble_limit_buynum) {
            this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
        }

        public int getSv_assemble_cdetail_buynum() {
            return sv_assemble_cdetail_buynum;
        }

        public void setSv_assemble_cdetail_buynum(int sv_assemble_cdetail_buynum) {
            this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
        }

        public int getSv_assemble_cdetail_astorage() {
            return sv_assemble_cdetail_astorage;
        }

        public void setSv_assemble_cdetail_astorage(int sv_assemble_cdetail_astorage) {
            this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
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


        public int getSv_brand_id() {
            return sv_brand_id;
        }

        public void setSv_brand_id(int sv_brand_id) {
            this.sv_brand_id = sv_brand_id;
        }

        public int getSv_suid() {
            return sv_suid;
        }

        public void setSv_suid(int sv_suid) {
            this.sv_suid = sv_suid;
        }

        public Object getSv_product_label() {
            return sv_product_label;
        }

        public void setSv_product_label(Object sv_product_label) {
            this.sv_product_label = sv_product_label;
        }

        public Object getSv_suname() {
            return sv_suname;
        }

        public void setSv_suname(Object sv_suname) {
            this.sv_suname = sv_suname;
        }

        public Object getSv_brand_name() {
            return sv_brand_name;
        }

        public void setSv_brand_name(Object sv_brand_name) {
            this.sv_brand_name = sv_brand_name;
        }

        public double getSv_packing_charges() {
            return sv_packing_charges;
        }

        public void setSv_packing_charges(double sv_packing_charges) {
            this.sv_packing_charges = sv_packing_charges;
        }

        public Object getSv_production_date() {
            return sv_production_date;
        }

        public void setSv_production_date(Object sv_production_date) {
            this.sv_production_date = sv_production_date;
        }

        public Object getSv_goods_shelves() {
            return sv_goods_shelves;
        }

        public void setSv_goods_shelves(Object sv_goods_shelves) {
            this.sv_goods_shelves = sv_goods_shelves;
        }

        public Object getSv_multiunitlist() {
            return sv_multiunitlist;
        }

        public void setSv_multiunitlist(Object sv_multiunitlist) {
            this.sv_multiunitlist = sv_multiunitlist;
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

        public Object getSv_production_date_info() {
            return sv_production_date_info;
        }

        public void setSv_production_date_info(Object sv_production_date_info) {
            this.sv_production_date_info = sv_production_date_info;
        }

        public Object getSv_p_sales_total() {
            return sv_p_sales_total;
        }

        public void setSv_p_sales_total(Object sv_p_sales_total) {
            this.sv_p_sales_total = sv_p_sales_total;
        }

        public Object getSv_p_sales_totalshow() {
            return sv_p_sales_totalshow;
        }

        public void setSv_p_sales_totalshow(Object sv_p_sales_totalshow) {
            this.sv_p_sales_totalshow = sv_p_sales_totalshow;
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

        public int getExt_minwarningstock() {
            return ext_minwarningstock;
        }

        public void setExt_minwarningstock(int ext_minwarningstock) {
            this.ext_minwarningstock = ext_minwarningstock;
        }

        public int getExt_maxwarningstock() {
            return ext_maxwarningstock;
        }

        public void setExt_maxwarningstock(int ext_maxwarningstock) {
            this.ext_maxwarningstock = ext_maxwarningstock;
        }

        public Object getSv_p_status_name() {
            return sv_p_status_name;
        }

        public void setSv_p_status_name(Object sv_p_status_name) {
            this.sv_p_status_name = sv_p_status_name;
        }

        public int getSv_initial_stock() {
            return sv_initial_stock;
        }

        public void setSv_initial_stock(int sv_initial_stock) {
            this.sv_initial_stock = sv_initial_stock;
        }

        public boolean isSv_p_freefreight() {
            return sv_p_freefreight;
        }

        public void setSv_p_freefreight(boolean sv_p_freefreight) {
            this.sv_p_freefreight = sv_p_freefreight;
        }

        /**
         * Declared after its accessors, which Java allows for instance fields used in methods.
         */
        private boolean sv_p_freefreight;

        private Object sv_productionplace;
        private int sv_guaranteeperiod;

        public int getSv_product_business_extend_id() {
            return sv_product_business_extend_id;
        }

        public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
            this.sv_product_business_extend_id = sv_product_business_extend_id;
        }

        public int getSv_product_fabric_id() {
            return sv_product_fabric_id;
        }

        public void setSv_product_fabric_id(int sv_product_fabric_id) {
            this.sv_product_fabric_id = sv_product_fabric_id;
        }

        public int getSv_product_gender_id() {
            return sv_product_gender_id;
        }

        public void setSv_product_gender_id(int sv_product_gender_id) {
            this.sv_product_gender_id = sv_product_gender_id;
        }

        public int getSv_product_style_id() {
            return sv_product_style_id;
        }

        public void setSv_product_style_id(int sv_product_style_id) {
            this.sv_product_style_id = sv_product_style_id;
        }

        /**
         * Getter with no matching setter in DataDTO, so this field can be written only by
         * reflection.
         */
        public int getSv_product_standard_id() {
            return sv_product_standard_id;
        }

        /**
         * List of PrlistDTO entries. There is no setter, so only field reflection can fill it, and
         * otherwise it stays null.
         */
        private List<PrlistDTO> prlist;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this object. It returns null when nothing was assigned, so loops must
         * check for null first; an empty list simply yields no entries.
         */
        public List<PrlistDTO> getPrlist() {
            return prlist;
        }

        /**
         * Order-level fields from here through sv_shipping_methods have getters but no setters.
         * Unless a mapper fills them, they read null, 0 or 0.0.
         */
        private String sv_table_id;
        /**
         * order_money and sv_order_actual_money are separate doubles. The class never computes one
         * from the other or from coupon amounts.
         */
        private double order_money;
        private String order_running_id;
        private String sv_remarks;
        private double sv_order_actual_money;
        private int sv_coupon_id;
        private int sv_coupon_type;
        /**
         * double, while sv_coupon_amount and sv_coupon_discount are int. A coupon money of 2.5,
         * for example, has no exact int counterpart.
         */
        private double sv_coupon_money;
        private String order_payment;
        private int sv_shipping_methods;

        public String getSv_table_id() {
            return sv_table_id;
        }

        public double getOrder_money() {
            return order_money;
        }

        public String getOrder_running_id() {
            return order_running_id;
        }

        public String getSv_remarks() {
            return sv_remarks;
        }

        public double getSv_order_actual_money() {
            return sv_order_actual_money;
        }

        public int getSv_coupon_id() {
            return sv_coupon_id;
        }

        public int getSv_coupon_type() {
            return sv_coupon_type;
        }

        public double getSv_coupon_money() {
            return sv_coupon_money;
        }

        public String getOrder_payment() {
            return order_payment;
        }

        public int getSv_shipping_methods() {
            return sv_shipping_methods;
        }

        /**
         * Element type of prlist, nested in DataDTO. It repeats many DataDTO field names, often
         * with stricter types (String, int, typed List), and contains its own SetupDTO,
         * SvCurSpecDTO and SvPImagesListDTO. Some fields have only getters, memberuserName has
         * only a setter, and field blocks are interleaved with methods and nested classes.
         */
        public static class PrlistDTO {

            private boolean is_Share;
            private Object mp_list;
            private int product_id;
            private int sv_created_by;
            private String sv_created_date;
            private int sv_effectiev_storage;
            private Object sv_goods_shelves;
            private int sv_guaranteeperiod;
            private boolean sv_is_active;
            private Object sv_modify_by;
            private String sv_modify_date;
            private int sv_move_order_id;
            private int sv_move_sort;
            private Object sv_multiunitlist;
            private boolean sv_p_freefreight;
            /**
             * int here but Object in DataDTO, so a DataDTO value must be unboxed from its runtime
             * type before it can be stored here.
             */
            private int sv_p_sales_total;
            private int sv_p_sales_totalshow;
            private int sv_p_source;
            private Object sv_p_status_name;
            private int sv_product_business_extend_id;
            private Object sv_production_date;
            private Object sv_production_date_info;
            /**
             * String here but Object in DataDTO.
             */
            private String sv_productionplace;
            private Object sv_syn_userids;
            private Object user_name;
            /**
             * The fields from product_name through cateringChargingJson are exposed by getters
             * only. Nothing in this class can set them except reflection.
             */
            private String product_name;
            private double product_num;
            private int productcategory_id;
            private int sv_is_rouse;
            private String sv_p_barcode;
            private String sv_p_images;
            private double sv_p_storage;
            /**
             * double here, int in DataDTO. A value of 0.75 read from here becomes 0 if cast into
             * DataDTO.sv_p_weight.
             */
            private double sv_p_weight;
            /**
             * double here, int in DataDTO.
             */
            private double sv_select_remaining;
            private int sv_without_product_id;
            private boolean sv_is_cross_food;
            private boolean sv_is_select;
            private boolean sv_product_is_give;
            /**
             * String here and Object in DataDTO. This class never parses the text, so any
             * structure inside it is left to callers.
             */
            private String productTasteJson;
            private String cateringChargingJson;

            /**
             * Returns the name as stored, with no trimming or default, so callers must handle
             * null.
             */
            public String getProduct_name() {
                return product_name;
            }

            public double getProduct_num() {
                return product_num;
            }

            public int getProductcategory_id() {
                return productcategory_id;
            }

            public int getSv_is_rouse() {
                return sv_is_rouse;
            }

            public String getSv_p_barcode() {
                return sv_p_barcode;
            }

            public String getSv_p_images() {
                return sv_p_images;
            }

            /**
             * Returns the double stock. In DataDTO the same name is also double, while the storage
             * counts there are int.
             */
            public double getSv_p_storage() {
                return sv_p_storage;
            }

            public double getSv_p_weight() {
                return sv_p_weight;
            }

            public double getSv_select_remaining() {
                return sv_select_remaining;
            }

            public int getSv_without_product_id() {
                return sv_without_product_id;
            }

            public boolean isSv_is_cross_food() {
                return sv_is_cross_food;
            }

            public boolean isSv_is_select() {
                return sv_is_select;
            }

            public boolean isSv_product_is_give() {
                return sv_product_is_give;
            }

            public String getProductTasteJson() {
                return productTasteJson;
            }

            public String getCateringChargingJson() {
                return cateringChargingJson;
            }

            /**
             * Second field block of PrlistDTO, declared after getters. Accessors for most of these
             * follow below.
             */
            private Object attributedetail_id;
            private int cateringtotal;
            /**
             * String here, Object in DataDTO.combination_new.
             */
            private String combination_new;
            private boolean combination_type;
            private Object customFieldList;
            private Object deleteRelation_id;
            private Object imeis;
            private Object materialProductList;
            private Object memberuserName;
            private Object percentagelist;
            private Object productCustomdDetailList;
            private Object productMoreSpecs;
            /**
             * double here, int in DataDTO.product_price.
             */
            private double product_price;
            private int productsubcategory_id;
            /**
             * Inside PrlistDTO the simple name SetupDTO binds to PrlistDTO.SetupDTO, which hides
             * the same-named class of DataDTO.
             */
            private SetupDTO setup;
            private int spestotal;
            private Object storeStockProductDetailList;
            private Object sv_cheprod_datenum;
            private Object sv_cheprod_datetime;
            private Object sv_cheprod_operator;
            /**
             * Typed list of spec groups, each holding an attrilist of AttrilistDTO values. In
             * DataDTO the same name is an untyped Object.
             */
            private List<SvCurSpecDTO> sv_cur_spec;
            private Object sv_groupjson;
            private boolean sv_has_iemino;
            private Object sv_iemi_no;
            private boolean sv_is_imeigood;
            private boolean sv_is_morespecs;
            private boolean sv_is_newspec;
            private boolean sv_is_recommend;
            private Object sv_master_spec;
            private Object sv_master_validspec;
            private String sv_mnemonic_code;
            private String sv_modification_date;
            private String sv_modified_by;
            private int sv_move_freight;
            private Object sv_move_p_details;
            private Object sv_move_p_name;
            private double sv_move_p_unitprice;
            private String sv_p_artno;
            private Object sv_p_commissionratio;
            private Object sv_p_commissiontype;
            private String sv_p_expirationdate;
            private String sv_p_images2;
            /**
             * Typed image list. In DataDTO the same name is an untyped Object.
             */
            private List<SvPImagesListDTO> sv_p_imagesList;
            private Object sv_p_isn;
            private boolean sv_p_isonlypoint;
            private double sv_p_memberprice;
            private double sv_p_mindiscount;
            private double sv_p_minunitprice;
            private int sv_p_status;
            private double sv_p_total_weight;
            private String sv_p_unit;
            private double sv_packing_charges;
            private int sv_parent_id;
            private Object sv_pc_name;
            private int sv_pricing_method;
            private int sv_printer_id;
            private String sv_printer_ip;
            private Object sv_printer_port;
            private String sv_product_brand;
            private String sv_product_integral;
            private boolean sv_product_main;
            private int sv_product_type;
            private Object sv_psc_name;
            private Object sv_pt_name;
            private boolean sv_spec_ischild;
            private int sv_spec_masterid;
            private boolean sv_whether_show;
            private int tastetotal;

            /**
             * Setter only: PrlistDTO has no getMemberuserName, so the value written here can be
             * read back only through reflection.
             */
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

            /**
             * Returns the stored list itself, not a copy. It is null when unset, so a search for
             * the default image must check for null and for an empty list.
             */
            public List<SvPImagesListDTO> getSv_p_imagesList() {
                return sv_p_imagesList;
            }

            public void setSv_p_imagesList(List<SvPImagesListDTO> sv_p_imagesList) {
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

            public double getProduct_price() {
                return product_price;
            }

            public void setProduct_price(double product_price) {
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

            public String getSv_p_expirationdate() {
                return sv_p_expirationdate;
            }

            public void setSv_p_expirationdate(String sv_p_expirationdate) {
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

            public Object getSv_p_isn() {
                return sv_p_isn;
            }

            public void setSv_p_isn(Object sv_p_isn) {
                this.sv_p_isn = sv_p_isn;
            }

            public Object getSv_p_commissionratio() {
                return sv_p_commissionratio;
            }

            public void setSv_p_commissionratio(Object sv_p_commissionratio) {
                this.sv_p_commissionratio = sv_p_commissionratio;
            }

            public Object getSv_p_commissiontype() {
                return sv_p_commissiontype;
            }

            public void setSv_p_commissiontype(Object sv_p_commissiontype) {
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

            public Object getSv_printer_port() {
                return sv_printer_port;
            }

            public void setSv_printer_port(Object sv_printer_port) {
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

            public int getSv_product_type() {
                return sv_product_type;
            }

            public void setSv_product_type(int sv_product_type) {
                this.sv_product_type = sv_product_type;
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

            /**
             * Returns the live list of spec groups. Callers should handle null, and an empty list
             * yields no groups.
             */
            public List<SvCurSpecDTO> getSv_cur_spec() {
                return sv_cur_spec;
            }

            public void setSv_cur_spec(List<SvCurSpecDTO> sv_cur_spec) {
                this.sv_cur_spec = sv_cur_spec;
            }

            /**
             * Returns the PrlistDTO-level SetupDTO. Its type differs from what DataDTO.getSetup
             * returns, so the two cannot be assigned to each other.
             */
            public SetupDTO getSetup() {
                return setup;
            }

            public void setSetup(SetupDTO setup) {
                this.setup = setup;
            }

            public String getCombination_new() {
                return combination_new;
            }

            public void setCombination_new(String combination_new) {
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

            public Object getMp_list() {
                return mp_list;
            }

            public void setMp_list(Object mp_list) {
                this.mp_list = mp_list;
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

            public int getSv_effectiev_storage() {
                return sv_effectiev_storage;
            }

            public void setSv_effectiev_storage(int sv_effectiev_storage) {
                this.sv_effectiev_storage = sv_effectiev_storage;
            }

            public Object getSv_production_date() {
                return sv_production_date;
            }

            public void setSv_production_date(Object sv_production_date) {
                this.sv_production_date = sv_production_date;
            }

            public Object getSv_goods_shelves() {
                return sv_goods_shelves;
            }

            public void setSv_goods_shelves(Object sv_goods_shelves) {
                this.sv_goods_shelves = sv_goods_shelves;
            }

            public Object getSv_multiunitlist() {
                return sv_multiunitlist;
            }

            public void setSv_multiunitlist(Object sv_multiunitlist) {
                this.sv_multiunitlist = sv_multiunitlist;
            }

            public Object getSv_production_date_info() {
                return sv_production_date_info;
            }

            public void setSv_production_date_info(Object sv_production_date_info) {
                this.sv_production_date_info = sv_production_date_info;
            }

            public int getSv_p_sales_total() {
                return sv_p_sales_total;
            }

            public void setSv_p_sales_total(int sv_p_sales_total) {
                this.sv_p_sales_total = sv_p_sales_total;
            }

            public int getSv_p_sales_totalshow() {
                return sv_p_sales_totalshow;
            }

            public void setSv_p_sales_totalshow(int sv_p_sales_totalshow) {
                this.sv_p_sales_totalshow = sv_p_sales_totalshow;
            }

            public boolean isSv_p_freefreight() {
                return sv_p_freefreight;
            }

            public void setSv_p_freefreight(boolean sv_p_freefreight) {
                this.sv_p_freefreight = sv_p_freefreight;
            }

            public int getSv_product_business_extend_id() {
                return sv_product_business_extend_id;
            }

            public void setSv_product_business_extend_id(int sv_product_business_extend_id) {
                this.sv_product_business_extend_id = sv_product_business_extend_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public void setProduct_id(int product_id) {
                this.product_id = product_id;
            }

            /**
             * Returns the String user_id declared further down in PrlistDTO, not the Object one of
             * DataDTO.
             */
            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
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

            public int getSv_created_by() {
                return sv_created_by;
            }

            public void setSv_created_by(int sv_created_by) {
                this.sv_created_by = sv_created_by;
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

            public boolean isSv_is_active() {
                return sv_is_active;
            }

            public void setSv_is_active(boolean sv_is_active) {
                this.sv_is_active = sv_is_active;
            }

            /**
             * Image entry with a code and a default flag. Nothing enforces exactly one default per
             * list, so a search for the default must decide what to do with zero or several
             * flagged entries, for example by taking the first.
             */
            public static class SvPImagesListDTO {
                private String code;
                private boolean isdefault;

                /**
                 * Returns the code as stored. It is null when unset, and nothing here checks its
                 * format.
                 */
                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                /**
                 * Primitive boolean, so an entry without the flag reads false and looks the same
                 * as one explicitly marked non-default.
                 */
                public boolean isIsdefault() {
                    return isdefault;
                }

                public void setIsdefault(boolean isdefault) {
                    this.isdefault = isdefault;
                }
            }
			/**
			 * Third field block of PrlistDTO, declared after a nested class. Fields may follow
			 * nested classes freely, and these start at their defaults like the rest.
			 */
			private int ext_maxwarningstock;
			private int ext_minwarningstock;
			private Object fabric_name;
			private Object gender_name;
			private Object packageproduct_title;
			private Object season_name;
			private Object standard_name;
			private Object style_name;
			/**
			 * Before and after cost are ints, so whole units only. Nothing relates them to
			 * sv_product_cost_price, which is double.
			 */
			private int sv_after_cost;
			private int sv_assemble_cdetail_astorage;
			private int sv_assemble_cdetail_buynum;
			private int sv_assemble_limit_buynum;
			private int sv_before_cost;
			private int sv_brand_id;
			private Object sv_brand_name;
			private String sv_dis_enddate;
			private String sv_dis_startdate;
			private Object sv_executivestandard;
			private int sv_executivestandard_id;
			private int sv_initial_stock;
			private boolean sv_is_multiunit;
			private boolean sv_is_newpackage;
			/**
			 * The int sv_last_purchase_price and the double sv_last_purchaseprice are two distinct
			 * fields with their own accessors. Setting 12.5 on the double leaves the int at 0.
			 */
			private int sv_last_purchase_price;
			private double sv_last_purchaseprice;
			private Object sv_operator_id;
			private Object sv_operator_name;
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
			 * Package total, type and year are ints that default to 0.
			 */
			private int sv_package_total;
			private int sv_package_type;
			private int sv_particular_year;
			private double sv_product_cost_price;
			private int sv_product_fabric_id;
			private int sv_product_gender_id;
			private Object sv_product_label;
			private int sv_product_season_id;
			private int sv_product_standard_id;
			private int sv_product_style_id;
			private Object sv_ptc_name;
			/**
			 * String here, Object in DataDTO.sv_remark.
			 */
			private String sv_remark;
			private int sv_suid;
			private Object sv_suname;
			private int sv_tertiarycategory_id;
			private int sv_unit_id;
			private Object sv_unit_name;
			/**
			 * The String user_id that getUser_id above returns. DataDTO's user_id is Object.
			 */
			private String user_id;

			public String getSv_remark() {
				return sv_remark;
			}

			public void setSv_remark(String sv_remark) {
				this.sv_remark = sv_remark;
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

			/**
			 * Accessor for the double sv_last_purchaseprice. Its int near-namesake has
			 * getSv_last_purchase_price further down.
			 */
			public double getSv_last_purchaseprice() {
				return sv_last_purchaseprice;
			}

			public void setSv_last_purchaseprice(double sv_last_purchaseprice) {
				this.sv_last_purchaseprice = sv_last_purchaseprice;
			}

			public double getSv_product_cost_price() {
				return sv_product_cost_price;
			}

			public void setSv_product_cost_price(double sv_product_cost_price) {
				this.sv_product_cost_price = sv_product_cost_price;
			}

			public int getSv_initial_stock() {
				return sv_initial_stock;
			}

			public void setSv_initial_stock(int sv_initial_stock) {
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

			public int getExt_minwarningstock() {
				return ext_minwarningstock;
			}

			public void setExt_minwarningstock(int ext_minwarningstock) {
				this.ext_minwarningstock = ext_minwarningstock;
			}

			public int getExt_maxwarningstock() {
				return ext_maxwarningstock;
			}

			public void setExt_maxwarningstock(int ext_maxwarningstock) {
				this.ext_maxwarningstock = ext_maxwarningstock;
			}

			public int getSv_assemble_limit_buynum() {
				return sv_assemble_limit_buynum;
			}

			public void setSv_assemble_limit_buynum(int sv_assemble_limit_buynum) {
				this.sv_assemble_limit_buynum = sv_assemble_limit_buynum;
			}

			public int getSv_assemble_cdetail_astorage() {
				return sv_assemble_cdetail_astorage;
			}

			public void setSv_assemble_cdetail_astorage(int sv_assemble_cdetail_astorage) {
				this.sv_assemble_cdetail_astorage = sv_assemble_cdetail_astorage;
			}

			public int getSv_assemble_cdetail_buynum() {
				return sv_assemble_cdetail_buynum;
			}

			public void setSv_assemble_cdetail_buynum(int sv_assemble_cdetail_buynum) {
				this.sv_assemble_cdetail_buynum = sv_assemble_cdetail_buynum;
			}

			public int getSv_brand_id() {
				return sv_brand_id;
			}

			public void setSv_brand_id(int sv_brand_id) {
				this.sv_brand_id = sv_brand_id;
			}

			public Object getSv_brand_name() {
				return sv_brand_name;
			}

			public void setSv_brand_name(Object sv_brand_name) {
				this.sv_brand_name = sv_brand_name;
			}

			public int getSv_suid() {
				return sv_suid;
			}

			public void setSv_suid(int sv_suid) {
				this.sv_suid = sv_suid;
			}

			public Object getSv_suname() {
				return sv_suname;
			}

			public void setSv_suname(Object sv_suname) {
				this.sv_suname = sv_suname;
			}

			public boolean isSv_is_multiunit() {
				return sv_is_multiunit;
			}

			public void setSv_is_multiunit(boolean sv_is_multiunit) {
				this.sv_is_multiunit = sv_is_multiunit;
			}

			public int getSv_unit_id() {
				return sv_unit_id;
			}

			public void setSv_unit_id(int sv_unit_id) {
				this.sv_unit_id = sv_unit_id;
			}

			public Object getSv_unit_name() {
				return sv_unit_name;
			}

			public void setSv_unit_name(Object sv_unit_name) {
				this.sv_unit_name = sv_unit_name;
			}

			public Object getSv_product_label() {
				return sv_product_label;
			}

			public void setSv_product_label(Object sv_product_label) {
				this.sv_product_label = sv_product_label;
			}

			public int getSv_product_fabric_id() {
				return sv_product_fabric_id;
			}

			public void setSv_product_fabric_id(int sv_product_fabric_id) {
				this.sv_product_fabric_id = sv_product_fabric_id;
			}

			public int getSv_product_gender_id() {
				return sv_product_gender_id;
			}

			public void setSv_product_gender_id(int sv_product_gender_id) {
				this.sv_product_gender_id = sv_product_gender_id;
			}

			public int getSv_product_style_id() {
				return sv_product_style_id;
			}

			public void setSv_product_style_id(int sv_product_style_id) {
				this.sv_product_style_id = sv_product_style_id;
			}

			public int getSv_product_standard_id() {
				return sv_product_standard_id;
			}

			public void setSv_product_standard_id(int sv_product_standard_id) {
				this.sv_product_standard_id = sv_product_standard_id;
			}

			public int getSv_particular_year() {
				return sv_particular_year;
			}

			public void setSv_particular_year(int sv_particular_year) {
				this.sv_particular_year = sv_particular_year;
			}

			public int getSv_product_season_id() {
				return sv_product_season_id;
			}

			public void setSv_product_season_id(int sv_product_season_id) {
				this.sv_product_season_id = sv_product_season_id;
			}

			public int getSv_executivestandard_id() {
				return sv_executivestandard_id;
			}

			public void setSv_executivestandard_id(int sv_executivestandard_id) {
				this.sv_executivestandard_id = sv_executivestandard_id;
			}

			public Object getFabric_name() {
				return fabric_name;
			}

			public void setFabric_name(Object fabric_name) {
				this.fabric_name = fabric_name;
			}

			public Object getGender_name() {
				return gender_name;
			}

			public void setGender_name(Object gender_name) {
				this.gender_name = gender_name;
			}

			public Object getStyle_name() {
				return style_name;
			}

			public void setStyle_name(Object style_name) {
				this.style_name = style_name;
			}

			public Object getSeason_name() {
				return season_name;
			}

			public void setSeason_name(Object season_name) {
				this.season_name = season_name;
			}

			public Object getStandard_name() {
				return standard_name;
			}

			public void setStandard_name(Object standard_name) {
				this.standard_name = standard_name;
			}

			public boolean isSv_is_newpackage() {
				return sv_is_newpackage;
			}

			public void setSv_is_newpackage(boolean sv_is_newpackage) {
				this.sv_is_newpackage = sv_is_newpackage;
			}

			public Object getPackageproduct_title() {
				return packageproduct_title;
			}

			public void setPackageproduct_title(Object packageproduct_title) {
				this.packageproduct_title = packageproduct_title;
			}

			public Object getSv_executivestandard() {
				return sv_executivestandard;
			}

			public void setSv_executivestandard(Object sv_executivestandard) {
				this.sv_executivestandard = sv_executivestandard;
			}

			public int getSv_package_total() {
				return sv_package_total;
			}

			public void setSv_package_total(int sv_package_total) {
				this.sv_package_total = sv_package_total;
			}

			public int getSv_package_type() {
				return sv_package_type;
			}

			public void setSv_package_type(int sv_package_type) {
				this.sv_package_type = sv_package_type;
			}


			public int getSv_tertiarycategory_id() {
				return sv_tertiarycategory_id;
			}

			public void setSv_tertiarycategory_id(int sv_tertiarycategory_id) {
				this.sv_tertiarycategory_id = sv_tertiarycategory_id;
			}

			public Object getSv_ptc_name() {
				return sv_ptc_name;
			}

			public void setSv_ptc_name(Object sv_ptc_name) {
				this.sv_ptc_name = sv_ptc_name;
			}

			public int getSv_before_cost() {
				return sv_before_cost;
			}

			public void setSv_before_cost(int sv_before_cost) {
				this.sv_before_cost = sv_before_cost;
			}

			public int getSv_after_cost() {
				return sv_after_cost;
			}

			public void setSv_after_cost(int sv_after_cost) {
				this.sv_after_cost = sv_after_cost;
			}

			/**
			 * Accessor pair for the int sv_last_purchase_price, independent of
			 * sv_last_purchaseprice.
			 */
			public int getSv_last_purchase_price() {
				return sv_last_purchase_price;
			}

			public void setSv_last_purchase_price(int sv_last_purchase_price) {
				this.sv_last_purchase_price = sv_last_purchase_price;
			}

			/**
			 * Same six fields and accessors as DataDTO.SetupDTO, but a separate class. A value has
			 * to be copied field by field to move between the two.
			 */
			public static class SetupDTO {
				/**
				 * The booleans default to false and the ints to 0. A setup whose flags and numbers
				 * were never sent therefore looks the same as one sent with everything off.
				 */
				private boolean is_no_wholediscount;
				private boolean is_cashierhide;
				private boolean is_material_product;
				private int project_config_type;
				private int project_config_value;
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

				public int getProject_config_value() {
					return project_config_value;
				}

				public void setProject_config_value(int project_config_value) {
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
			 * Spec group: spec_id and spec_name identify it, attrilist holds its values, and sort
			 * carries an ordering number that no code here applies. Flags such as effective and
			 * sv_is_publish are plain booleans that read false when unset.
			 */
			public static class SvCurSpecDTO {
				private String attri_group;
				private Object grouplist;
				private boolean effective;
				/**
				 * Sorting is left to callers, for example by comparing getSort() values. Equal
				 * sort numbers have no tie-break here.
				 */
				private int sort;
				private int spec_id;
				private int industrytype_id;
				private boolean sv_is_multiplegroup;
				private String spec_name;
				private String sv_remark;
				private String user_id;
				private boolean sv_is_activity;
				private boolean sv_canbe_uploadimages;
				/**
				 * List reference that getAttrilist returns as stored. It is null when unset.
				 */
				private List<AttrilistDTO> attrilist;

				public int getSpec_id() {
					return spec_id;
				}

				public void setSpec_id(int spec_id) {
					this.spec_id = spec_id;
				}

				public String getSpec_name() {
					return spec_name;
				}

				public void setSpec_name(String spec_name) {
					this.spec_name = spec_name;
				}

				public String getUser_id() {
					return user_id;
				}

				public void setUser_id(String user_id) {
					this.user_id = user_id;
				}

				public int getIndustrytype_id() {
					return industrytype_id;
				}

				public void setIndustrytype_id(int industrytype_id) {
					this.industrytype_id = industrytype_id;
				}

				public boolean isSv_is_multiplegroup() {
					return sv_is_multiplegroup;
				}

				public void setSv_is_multiplegroup(boolean sv_is_multiplegroup) {
					this.sv_is_multiplegroup = sv_is_multiplegroup;
				}

				public Object getGrouplist() {
					return grouplist;
				}

				public void setGrouplist(Object grouplist) {
					this.grouplist = grouplist;
				}

				/**
				 * Declared midway through the methods. Like the other boolean flags, it reads
				 * false until assigned.
				 */
				private boolean sv_is_publish;

				public boolean isSv_is_publish() {
					return sv_is_publish;
				}

				public void setSv_is_publish(boolean sv_is_publish) {
					this.sv_is_publish = sv_is_publish;
				}

				public boolean isSv_is_activity() {
					return sv_is_activity;
				}

				public void setSv_is_activity(boolean sv_is_activity) {
					this.sv_is_activity = sv_is_activity;
				}

				public boolean isSv_canbe_uploadimages() {
					return sv_canbe_uploadimages;
				}

				public void setSv_canbe_uploadimages(boolean sv_canbe_uploadimages) {
					this.sv_canbe_uploadimages = sv_canbe_uploadimages;
				}

				public boolean isEffective() {
					return effective;
				}

				public void setEffective(boolean effective) {
					this.effective = effective;
				}

				public String getSv_remark() {
					return sv_remark;
				}

				public void setSv_remark(String sv_remark) {
					this.sv_remark = sv_remark;
				}


				public String getAttri_group() {
					return attri_group;
				}

				public void setAttri_group(String attri_group) {
					this.attri_group = attri_group;
				}

				public int getSort() {
					return sort;
				}

				public void setSort(int sort) {
					this.sort = sort;
				}

				public List<AttrilistDTO> getAttrilist() {
					return attrilist;
				}

				public void setAttrilist(List<AttrilistDTO> attrilist) {
					this.attrilist = attrilist;
				}

				/**
				 * Single spec value. It repeats attri_group and spec_id from its group, but
				 * nothing keeps them in step with the enclosing SvCurSpecDTO, so they can
				 * disagree.
				 */
				public static class AttrilistDTO {
					/**
					 * attri_code and attri_user_id are Object, while attri_id, spec_id and
					 * parent_apec_id are int and default to 0.
					 */
					private Object attri_code;
					private String attri_name;
					private String sv_remark;
					private boolean is_custom;
					/**
					 * A plain boolean per value. Several values in one attrilist can all be true
					 * or all be false, and nothing here picks a single default.
					 */
					private boolean is_default;
					private boolean effective;
					/**
					 * Image information as a String. Nothing here parses or validates it.
					 */
					private String images_info;
					private int sort;
					private Object attri_user_id;
					private int parent_apec_id;
					private int attri_id;
					private String attri_group;
					private int spec_id;

					public int getAttri_id() {
						return attri_id;
					}

					public void setAttri_id(int attri_id) {
						this.attri_id = attri_id;
					}

					public String getAttri_group() {
						return attri_group;
					}

					public void setAttri_group(String attri_group) {
						this.attri_group = attri_group;
					}

					public int getSpec_id() {
						return spec_id;
					}

					public void setSpec_id(int spec_id) {
						this.spec_id = spec_id;
					}

					public Object getAttri_code() {
						return attri_code;
					}

					public void setAttri_code(Object attri_code) {
						this.attri_code = attri_code;
					}


					public String getAttri_name() {
						return attri_name;
					}

					public void setAttri_name(String attri_name) {
						this.attri_name = attri_name;
					}

					public String getSv_remark() {
						return sv_remark;
					}

					public void setSv_remark(String sv_remark) {
						this.sv_remark = sv_remark;
					}

					public boolean isIs_custom() {
						return is_custom;
					}

					public void setIs_custom(boolean is_custom) {
						this.is_custom = is_custom;
					}

					public boolean isIs_default() {
						return is_default;
					}

					public void setIs_default(boolean is_default) {
						this.is_default = is_default;
					}

					public boolean isEffective() {
						return effective;
					}

					public void setEffective(boolean effective) {
						this.effective = effective;
					}


					public String getImages_info() {
						return images_info;
					}

					public void setImages_info(String images_info) {
						this.images_info = images_info;
					}


					public int getSort() {
						return sort;
					}

					public void setSort(int sort) {
						this.sort = sort;
					}

					public Object getAttri_user_id() {
						return attri_user_id;
					}

					public void setAttri_user_id(Object attri_user_id) {
						this.attri_user_id = attri_user_id;
					}


					public int getParent_apec_id() {
						return parent_apec_id;
					}

					public void setParent_apec_id(int parent_apec_id) {
						this.parent_apec_id = parent_apec_id;
					}
				}
			}
        }
		/**
		 * These DataDTO fields have no accessors in DataDTO; the same-named getters and setters
		 * above belong to PrlistDTO. Only reflection can read or write them.
		 */
		private Object fabric_name;
		private Object gender_name;
		private Object packageproduct_title;
		private Object season_name;
		private Object standard_name;
		private Object style_name;
		private int sv_after_cost;
		private int sv_before_cost;
		private Object sv_executivestandard;
		private int sv_executivestandard_id;
		private boolean sv_is_newpackage;
		private int sv_last_purchase_price;
		private int sv_package_total;
		private int sv_package_type;
		private int sv_particular_year;
		private int sv_product_season_id;
		private Object sv_ptc_name;
		private int sv_tertiarycategory_id;

		/**
		 * DataDTO's own SetupDTO and the type of DataDTO.setup. It has the same field layout as
		 * PrlistDTO.SetupDTO, but Java treats the two as unrelated types.
		 */
		public static class SetupDTO {
			/**
			 * Flags read false and config numbers 0 until assigned, so callers cannot tell an
			 * unsent value from an explicit false or zero.
			 */
			private boolean is_no_wholediscount;
			private boolean is_cashierhide;
			private boolean is_material_product;
			private int project_config_type;
			private int project_config_value;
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

			public int getProject_config_value() {
				return project_config_value;
			}

			public void setProject_config_value(int project_config_value) {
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

	/**
	 * Primitive int with no accessor, so it reads 0 unless assigned by reflection.
	 */
	private int code;
    /**
     * The order payload that getData exposes. It has no setter.
     */
    private DataDTO data;

    /**
     * Returns the stored DataDTO reference, not a copy, so changes made through it affect this
     * envelope. It returns null when the payload was never assigned.
     */
    public DataDTO getData() {
        return data;
    }
}
