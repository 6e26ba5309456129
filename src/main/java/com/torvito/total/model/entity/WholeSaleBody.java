/*
 * Mutable holder of recipient, shipping-method and courier details, tied to an order through
 * order_id and order_list_extend_id. Each getter returns its field and each setter overwrites it,
 * with no validation.
 */
package com.torvito.total.model.entity;

/**
 * This class does not implement Serializable, unlike WOnlineOrders, so Java object serialization
 * of an instance fails with a NotSerializableException.
 */
public class WholeSaleBody {
    private String recipient_name; // 收货人姓名
    private String recipient_phone; // 收货人电话
    private String recipient_address; // 收货人地址
    private String sv_deliver_company; // 物流公司
    private String sv_deliver_orderno; // 物流单号
    private String sv_deliver_sender; // 寄件人姓名
    private String sv_deliver_sendertel; // 寄件人电话
    private String sv_deliver_remark; // 备注
    /**
     * Reads 0 when never set. Because the field is a primitive int, that cannot be told apart from
     * an explicit method code of 0.
     */
    private int sv_shipping_methods;//配送
    /**
     * An int that defaults to 0, while order_id is a String that defaults to null. Nothing here
     * requires either one to be set or checks that they match each other.
     */
    private int order_list_extend_id; // 成员订单id
    private String order_id;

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

    public int getSv_shipping_methods() {
        return sv_shipping_methods;
    }

    public void setSv_shipping_methods(int sv_shipping_methods) {
        this.sv_shipping_methods = sv_shipping_methods;
    }

    public int getOrder_list_extend_id() {
        return order_list_extend_id;
    }

    public void setOrder_list_extend_id(int order_list_extend_id) {
        this.order_list_extend_id = order_list_extend_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
