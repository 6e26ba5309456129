/*
 * Collects the values of one food-service payment in a Serializable bean. These cover up to two
 * payment methods with their amounts, receivable and received totals, discount and change values,
 * order, operator, member and coupon references, and delivery contact fields. Every accessor only
 * stores or returns its field, so no sum, discount or change is computed here. Nothing checks that
 * the two payment amounts add up to a total.
 */
package com.torvito.total.model.entity;

import com.torvito.total.model.entity.member.MemberBean2;

import java.io.Serializable;

/**
 * 餐饮的收银（余额/会员卡/会员余额/储值）
 */
public class IntentFoodPay implements Serializable {

    /**
     * givingtype is an int that defaults to 0, and the class attaches no meaning to its values, so
     * callers must agree on them.
     */
    private int givingtype;//找零
    //支付方式
    private String order_payment;//"现金",
    /**
     * order_money pairs with order_payment, and order_money2 with order_payment2. If only the
     * first pair is set, order_payment2 stays null and order_money2 stays 0.0.
     */
    private double order_money;
    private String order_payment2;//"会员卡"
    private double order_money2;

    //********************************营业分析用***************************************
    private String sv_order_source_id;//订单来源
    /**
     * sv_shipping_methods is an int, so an unset value reads 0.
     */
    private int sv_shipping_methods;//订单方式
    //********************************营业分析用***************************************
    private double deserved;
    /**
     * deserved and deserved_cash are stored apart from orderReceivePrice, and setting one does not
     * update the others.
     */
    private double deserved_cash;//存储现金应收

    //营业单号
    private String order_running_id;

    private double orderTotalPrice;//实收
    private double orderReceivePrice;//应收
    /**
     * order_discount is stored as given; nothing here checks its range or applies it to
     * orderReceivePrice.
     */
    private double order_discount;//整单折扣率
    /**
     * sv_give_change is a double, so a value from a subtraction like 10.0 - 9.7 reads
     * 0.3000000000000007 unless rounded.
     */
    private double sv_give_change;//找零，尾数抹零的值
    /**
     * integral is an int, so a fractional amount passed in needs a cast and loses its fraction;
     * for example, (int) 2.9 gives 2.
     */
    private int integral;//1积分抵现金
    private String orderNumber;
    private String remarks;
    private String everyday_serialnumber;//序列号
    private String Order_operator;//操作员
    private MemberBean2.DataBean.DatasBean memberBean;
    /**
     * getOperatorId returns this same builder, so appending to it anywhere changes the value this
     * object holds.
     */
    private StringBuilder operatorId;
    private String sv_without_list_id;//子订单id
    private CouponBean.ValuesBean couponBean;//优惠券
    /**
     * pai_hao is a plain string with no format check.
     */
    private String pai_hao;
    //以下参数对于外卖点餐信息传递参数
    private String recipient_name;//收货人
    /**
     * The delivery fields stay null unless set, so code that builds anything from them must handle
     * null for payments where they were never filled.
     */
    private String recipient_phone;//收货人电话
    private String recipient_address;//收货人地址
    private String sv_deliver_company;//快递公司名称
    private String sv_deliver_orderno;//快递单号
    private String sv_deliver_sender;//取件人姓名
    private String sv_deliver_sendertel;//取件人电话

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

    public String getRecipient_address() {
        return recipient_address;
    }

    public void setRecipient_address(String recipient_address) {
        this.recipient_address = recipient_address;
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

    public int getSv_shipping_methods() {
        return sv_shipping_methods;
    }

    public void setSv_shipping_methods(int sv_shipping_methods) {
        this.sv_shipping_methods = sv_shipping_methods;
    }

    public String getSv_order_source_id() {
        return sv_order_source_id;
    }

    public void setSv_order_source_id(String sv_order_source_id) {
        this.sv_order_source_id = sv_order_source_id;
    }

    /**
     * The setter comes before its getter here, but the pair still forms the bean property
     * deserved, and deserved_cash works the same way.
     */
    public void setDeserved(double deserved) {
        this.deserved = deserved;
    }

    public double getDeserved() {
        return deserved;
    }

    public void setDeserved_cash(double deserved_cash) {
        this.deserved_cash = deserved_cash;
    }

    public double getDeserved_cash() {
        return deserved_cash;
    }

    public String getPai_hao() {
        return pai_hao;
    }

    public void setPai_hao(String pai_hao) {
        this.pai_hao = pai_hao;
    }

    public int getGivingtype() {
        return givingtype;
    }

    public void setGivingtype(int givingtype) {
        this.givingtype = givingtype;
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

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public double getOrderReceivePrice() {
        return orderReceivePrice;
    }

    public void setOrderReceivePrice(double orderReceivePrice) {
        this.orderReceivePrice = orderReceivePrice;
    }

    public double getOrder_discount() {
        return order_discount;
    }

    public void setOrder_discount(double order_discount) {
        this.order_discount = order_discount;
    }

    public double getSv_give_change() {
        return sv_give_change;
    }

    public void setSv_give_change(double sv_give_change) {
        this.sv_give_change = sv_give_change;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getEveryday_serialnumber() {
        return everyday_serialnumber;
    }

    public void setEveryday_serialnumber(String everyday_serialnumber) {
        this.everyday_serialnumber = everyday_serialnumber;
    }

    public String getOrder_operator() {
        return Order_operator;
    }

    public void setOrder_operator(String order_operator) {
        // The field starts with a capital O, so the lower-case parameter is assigned without this.
        Order_operator = order_operator;
    }

    public MemberBean2.DataBean.DatasBean getMemberBean() {
        return memberBean;
    }

    public void setMemberBean(MemberBean2.DataBean.DatasBean memberBean) {
        this.memberBean = memberBean;
    }

    public StringBuilder getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(StringBuilder operatorId) {
        this.operatorId = operatorId;
    }

    public String getSv_without_list_id() {
        return sv_without_list_id;
    }

    public void setSv_without_list_id(String sv_without_list_id) {
        this.sv_without_list_id = sv_without_list_id;
    }

    /**
     * couponBean is null when no coupon was set, so callers must check it before reading its
     * fields.
     */
    public CouponBean.ValuesBean getCouponBean() {
        return couponBean;
    }

    public void setCouponBean(CouponBean.ValuesBean couponBean) {
        this.couponBean = couponBean;
    }

    public String getOrder_running_id() {
        return order_running_id;
    }

    public void setOrder_running_id(String order_running_id) {
        this.order_running_id = order_running_id;
    }
}
