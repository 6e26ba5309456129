package com.torvito.total.model.entity;

/**
 * Holds one order response; the nested ValuesBean carries the order-level and line-level fields in
 * a single flat object.
 */
public class RespondOrder {
    private String order_operator;

    /**
     * Plain field holder with no logic. Setters store what they are given without range, sign or
     * null checks, so any rule between fields must be enforced by the caller.
     */
    public static class ValuesBean {
        /**
         * Order time is kept as a String and never parsed here, so a malformed value is stored as
         * is.
         */
        private String order_datetime;
        /**
         * Amounts in this class are doubles, so sums are inexact: 0.1 + 0.2 gives
         * 0.30000000000000004. Round or compare with a tolerance before showing or matching
         * totals.
         */
        private double order_receivable;
        private double order_receivabley;
        private String order_payment;
        private double order_money;
        private String order_payment2;
        private double order_money2;
        private double order_change;
        /**
         * Int counters default to 0 when never set, so a missing value cannot be told apart from a
         * real zero.
         */
        private int order_integral;
        private int order_aintegral;
        private String user_cardno;
        private String order_operator;
        /**
         * Fields typed Object are left null until set. The runtime type is whatever the caller
         * stores, so cast with a type check.
         */
        private Object order_operator_name;
        private double order_discount;
        private double order_discount_new;
        private int order_state;
        private Object order_number;
        private Object type;
        private Object authcode;
        private int sv_shop_user_id;
        private double payMoney;
        private String sv_remarks;
        /**
         * Boolean flags default to false when never set, so an absent flag reads the same as an
         * explicit false.
         */
        private boolean sv_isthepen;
        private Object sv_mr_name;
        private int givingtype;
        private int deserved;
        private double deserved_cash;
        private Object sv_recommended_peopleid;
        private double free_change;
        private double sv_member_discount;
        private double sv_member_total_money;
        private double sv_order_total_money;
        private double sv_product_num;
        private double sv_give_change;
        private int sv_table_id;
        private Object sv_catering_grade;

        /**
         * Both coupon fields are independent doubles. Nothing here ties the discount to the amount
         * or keeps either non-negative.
         */
        private double sv_coupon_amount;
        private double sv_coupon_discount;
        private int sv_person_num;
        private double sv_o_profitamount;
        private int sv_record_id;
        private int sv_order_source;
        private Object recipient_address;
        private Object recipient_name;
        private Object recipient_phone;
        private Object real_recipient_phone;
        private double shipping_fee;
        private int sv_order_type;
        private boolean sv_hasinvoiced;
        private Object sv_invoicetitle;
        private Object sv_taxpayerid;
        private Object pay_orderid;
        private Object pay_tradeno;
        private Object pay_selOrderno;
        private boolean sv_isbook;
        private Object sv_deliverTime;
        private int sv_online_pay_status;
        private double deserved_amount;
        private Object product_percentagelist;
        /**
         * Each _bak field mirrors the field of the same name without the suffix. This class never
         * copies between a pair, so a _bak value only changes through its own setter. Updating one
         * side leaves the other stale unless the caller sets both.
         */
        private double order_receivable_bak;
        private double order_money_bak;
        private double order_money2_bak;
        private double order_change_bak;
        /**
         * Like deserved, this is an int, while deserved_cash_bak is a double. Fractional values
         * stored through the cash field cannot be held here.
         */
        private int deserved_bak;
        private double free_change_bak;
        private double order_credit_bak;
        private double sv_product_num_bak;
        private double sv_give_change_bak;
        private double sv_o_profitamount_bak;
        private double sv_taste_total_money_bak;
        private double deserved_cash_bak;

        private Object sv_deliver_company;
        private Object sv_deliver_orderno;
        private Object sv_deliver_remark;
        private Object sv_deliver_sender;
        private Object sv_deliver_sendertel;
        private int sv_product_type;
        private boolean sv_combo_item;

        /**
         * From here on the fields describe a product line on the same object as the order-level
         * fields above. A line's id and product_id are separate ints and default to 0 when unset.
         */
        private int id;
        private Object wt_nober;
        private int product_id;
        private Object sv_combination_mastcode;
        private Object product_name;
        /**
         * Quantity is a double so weighed or fractional amounts fit. Compare with a tolerance
         * rather than ==.
         */
        private double product_num;
        private double product_num_bak;
        private double product_unitprice;
        private double product_discount;
        private double product_discount_new;
        private double product_orig_discount;
        /**
         * The line total is stored, not computed. This class never checks it against unit price,
         * quantity or discount.
         */
        private double product_total;
        private Object product_nober;
        private int order_jifen;
        private int order_stutia;
        private double product_pleased;
        private int product_type;
        private Object discounttype;
        private Object sv_commissionemployes;
        /**
         * Weight and its _bak copy follow the same pairing rule as the other _bak fields: each
         * changes only through its own setter.
         */
        private double sv_p_weight;
        private double sv_p_weight_bak;

        private Object sv_remark;

        private double sv_p_profit;//商品利润率
        private double sv_p_profitamount;//商品利润额
        private Object sv_sys_ordernumber;
        /**
         * Creation date is a plain String, like order_datetime, and is not validated.
         */
        private String sv_creation_date;
        private int sv_created_by;
        private boolean sv_is_active;

        private int sv_without_product_id;
        private double sv_product_tasteprice;

        /**
         * The three taste fields are untyped and set independently. Nothing here keeps the list,
         * its string form and its JSON form consistent with one another.
         */
        private Object productTasteList;
        private Object stringProductTasteList;
        private Object productTasteJson;

        public void setOrder_datetime(String order_datetime) {
            this.order_datetime = order_datetime;
        }

        public double getOrder_receivable() {
            return order_receivable;
        }

        /**
         * Stores the value as given. A negative or NaN amount is accepted without complaint.
         */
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

        /**
         * Sets the operator on this nested object only. The outer RespondOrder keeps its own
         * separate order_operator field.
         */
        public void setOrder_operator(String order_operator) {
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

        public int getOrder_state() {
            return order_state;
        }

        /**
         * Any int is accepted. No mapping of state values is defined in this class.
         */
        public void setOrder_state(int order_state) {
            this.order_state = order_state;
        }

        public Object getOrder_number() {
            return order_number;
        }

        public void setOrder_number(Object order_number) {
            this.order_number = order_number;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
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

        public double getOrder_receivable_bak() {
            return order_receivable_bak;
        }

        /**
         * Writing a _bak value does not touch order_receivable, and writing order_receivable does
         * not touch this one.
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

        public int getId() {
            return id;
        }

        /**
         * A 0 id reads the same as an id that was never set.
         */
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

        public Object getProduct_name() {
            return product_name;
        }

        public void setProduct_name(Object product_name) {
            this.product_name = product_name;
        }

        public double getProduct_num() {
            return product_num;
        }

        /**
         * No check against zero or negative quantities.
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

        /**
         * Rate and amount are stored separately. Neither is derived from the other here.
         */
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
    }
}
