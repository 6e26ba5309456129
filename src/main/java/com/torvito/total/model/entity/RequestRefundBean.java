/*
 * Holds the inputs for one refund request as Strings with plain getters and setters: a shop id, a
 * password, an amount and two payment-order references for different payment channels.
 */
package com.torvito.total.model.entity;

public class RequestRefundBean {

// 微信支付时，支付单号
    private String payOrderId;
    // 支付宝 退款时候  支付单号
    private String queryId;

    private String ShopId;
    private String refundPassword;// 退款密码
    /**
     * Nothing here parses or checks this String, so a caller must already express the amount in
     * whole minor units; for example, 12.34 becomes "1234".
     */
    private String refundMoney;//	string  退款金额，单位为分，传输参数示例为1000（即10元）


    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getPayOrderId() {
        return payOrderId;
    }

    public void setPayOrderId(String payOrderId) {
        this.payOrderId = payOrderId;
    }

    public String getRefundPassword() {
        return refundPassword;
    }

    public void setRefundPassword(String refundPassword) {
        this.refundPassword = refundPassword;
    }

    public String getRefundMoney() {
        return refundMoney;
    }

    public void setRefundMoney(String refundMoney) {
        this.refundMoney = refundMoney;
    }
}
