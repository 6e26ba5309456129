package com.torvito.total.model.entity;

/**
 * Outer holder with no state of its own. It only scopes DataDTO, so code refers to the nested type
 * as NewAutoDinner.DataDTO.
 */
public class NewAutoDinner {
    /**
     * Mutable record for one line of an order. It is declared static so it can be created without
     * a NewAutoDinner instance. It has no constructor, validation or derived values: every field
     * keeps exactly what was last assigned, and unset primitives read as 0, 0.0 or false, so a
     * zero can't be told apart from a value that was never set.
     */
    public static class DataDTO {

        private int id;
        private String wt_nober;
        private String order_id;
        private String sv_combination_mastcode;
        private String product_name;
        /**
         * Quantity is a double, so fractional amounts such as 0.5 are accepted. Any sums over
         * these doubles carry binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004, so totals
         * should be rounded before they are compared or shown.
         */
        private double product_num;
        /**
         * Held apart from product_num and never copied from it by this class. If a caller needs
         * the two to agree, the caller must set both.
         */
        private double product_num_bak;
        private double product_unitprice;
        private double product_discount;
        private double product_discount_new;
        private double product_orig_discount;
        /**
         * product_total is stored, not computed. Setting product_num to 1.5 with product_unitprice
         * 20.0 leaves product_total unchanged until a caller sets it to 30.0 itself. Changing
         * quantity, price or either discount without also updating this field leaves the line
         * inconsistent.
         */
        private double product_total;
        /**
         * Fields typed Object accept any value, including null, which is also their default.
         * Readers must check the runtime type before casting, or they risk a ClassCastException.
         */
        private Object product_nober;
        private int order_jifen;
        private int order_stutia;
        private int product_pleased;
        private int product_type;
        /**
         * Typed Object rather than a number or enum, so no set of allowed values is enforced here.
         */
        private Object discounttype;
        private String order_number;
        private Object sv_commissionemployes;
        /**
         * Date and time values are kept as raw Strings. No format is checked or parsed, so callers
         * that compare or sort them must parse them first.
         */
        private String order_datetime;
        private int sv_p_weight;
        private int sv_p_weight_bak;
        private int sv_p_profit;
        private int sv_p_profitamount;
        private Object pay_orderid;
        private Object pay_tradeno;
        private Object pay_selOrderno;
        /**
         * Boolean flags default to false, so a record built without them reads as not booked, not
         * packed and not refunded.
         */
        private boolean sv_isbook;
        private Object sv_deliverTime;
        private int sv_assembledetail_w_list_id;
        private Object sv_sys_ordernumber;
        /**
         * Also an unparsed String, so its format may differ from order_datetime. Nothing here
         * relates the two.
         */
        private String sv_creation_date;
        private int sv_without_product_id;
        private int sv_product_tasteprice;
        private Object productTasteList;
        private Object stringProductTasteList;
        private Object productTasteJson;
        private Object cateringChargingJson;
        private int sv_without_list_id;
        /**
         * Taste money is kept as a double here, while productTasteTotalMoney is an int. Moving a
         * value such as 2.5 into the int field drops the fraction and leaves 2.
         */
        private double sv_taste_total_money;
        private Object sv_taste_money_detail;
        private int sv_order_list_id;
        /**
         * These four per-line totals are ints. They only hold whole amounts and are never summed
         * into product_total by this class.
         */
        private int productTasteTotalMoney;
        private int productChargingTotalMoney;
        private int productPackTotalMoney;
        private int productSpecTotalMoney;
        private boolean whetherAsCatering;
        private Object kitchenPrinter;
        private boolean sv_is_packing;
        private int sv_packing_unitprice;
        private boolean sv_product_is_give;
        private boolean sv_product_is_package;
        private boolean sv_product_is_package_main;
        private int sv_product_package_id;
        private Object sv_product_packageInfo_json;
        private Object packageProductList;
        /**
         * Despite the is_ prefix this flag is an int, not a boolean. Any int is accepted, not only
         * 0 and 1.
         */
        private int sv_is_rouse;
        private boolean sv_is_cross_food;
        private int sv_shop_user_id;
        private int sv_shop_cart_state;
        private int order_change_bak;
        /**
         * The *_bak fields from here down are plain storage with no link to the fields they
         * resemble. Nothing here fills, restores or compares them, so setting order_money_bak, for
         * example, has no effect on any other field.
         */
        private int deserved_bak;
        private int free_change_bak;
        private int order_money_bak;
        private int order_money2_bak;
        private int order_receivable_bak;
        private int order_credit_bak;
        private int sv_give_change_bak;
        /**
         * Same name stem as product_num_bak but typed int, so it can't hold a fractional quantity.
         * A value such as 1.5 has to be rounded or cast before it can be stored here.
         */
        private int sv_product_num_bak;
        private int sv_o_profitamount_bak;
        /**
         * Unlike the int *_bak fields around it, this one is a double, matching
         * sv_taste_total_money. Keep the two types alike so a value copied between them is not
         * truncated.
         */
        private double sv_taste_total_money_bak;
        private int deserved_cash_bak;
        private Object sv_deliver_company;
        private Object sv_deliver_orderno;
        private Object sv_deliver_remark;
        private Object sv_deliver_sender;
        private Object sv_deliver_sendertel;
        private int sv_coupon_amount;
        private int sv_coupon_discount;
        /**
         * Stored as an int like the other order-level amounts in this block. Any fractional part
         * is lost before the value gets here.
         */
        private int deserved_amount;
        private int sv_person_num;
        private int sv_o_profitamount;
        private int sv_mw_availableamount;
        private int sv_discrepancy_type;
        private int sv_discrepancy_money;
        private int sv_credit_status;
        private int sv_refund_money;
        private int sv_record_id;
        private boolean sv_is_refund;
        private boolean sv_combo_item;
        private int sv_order_source;
        private Object sv_order_source_id;
        private int sv_order_type;
        private boolean sv_hasinvoiced;
        private Object sv_invoicetitle;
        private Object sv_taxpayerid;

        private String recipient_address;//配送地址
        private String recipient_name;//配送人
        private String recipient_phone;//配送电话
        /**
         * Declared as Object, while recipient_phone above is a String. The two are independent,
         * and nothing here copies one into the other.
         */
        private Object real_recipient_phone;

        /**
         * Stored as an int, so a fee with a fractional part must be rounded by the caller. A
         * negative value is accepted without complaint.
         */
        private int shipping_fee;//配送费用

        /**
         * Setters assign the argument directly, with no range, sign or null check. Negative
         * amounts, NaN doubles and null references are all stored as given.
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

        public Object getReal_recipient_phone() {
            return real_recipient_phone;
        }

        /**
         * The reference is stored as passed, not copied. Later changes to a mutable object passed
         * in here show through this getter.
         */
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

        /**
         * Boolean accessors use the is prefix and the others use get, following the JavaBeans
         * pattern. Renaming a field without its accessors breaks that pairing.
         */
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
         * Declared here rather than with the other fields, but it is an ordinary instance field.
         * Its position has no effect on initialisation, and it starts at 0 like the rest.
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

        /**
         * Stored as an int like the other sv_ amounts. Only whole values fit.
         */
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
         * Returns the stored double unchanged. No rounding is applied on the way out.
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

        /**
         * Stores the list object as given. Changes made through another reference to the same
         * object show up here.
         */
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
         * Returns the stored int, which stays 0 unless a value was assigned to the field directly.
         */
        public int getSv_shop_cart_state() {
            return sv_shop_cart_state;
        }

    }
}
