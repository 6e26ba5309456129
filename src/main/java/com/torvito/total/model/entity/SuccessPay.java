/*
 * Mutable holder for four strings, a user id, an amount, a payment value and an order id, each
 * read and written only through its own accessor with no checks, so all stay null until set.
 */
package com.torvito.total.model.entity;

public class SuccessPay {

    private String user_id;
    private String Amount;
    private String Payment;
    private String OrderId;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String Payment) {
        this.Payment = Payment;
    }

    public String getOrderId() {
        return OrderId;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }
}
