/*
 * Records the settlement of an offline order as one LitePal row, tied to OfflineOrderDB only by
 * matching offline_order_number to its order_number string rather than by a foreign key. It holds
 * two payment method and amount pairs plus a price, quantity, date, detail and remark, and does no
 * arithmetic or validation.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class OfflineSettleOrderDB extends LitePalSupport implements Serializable {
    private String offline_order_number;// OfflineOrderDB的 order_number
    private String order_payment;//支付方式
    /**
     * order_money and order_money2 are separate columns, and nothing here checks that they add up
     * to order_price.
     */
    private double order_money;//支付金额
    private String order_payment2;//支付方式
    private double order_money2;//支付金额

    /**
     * A double, so quantities may be fractional.
     */
    private double product_num;
    private double order_price;//支付金额
    /**
     * Stored as text, so any sorting or range query on it compares strings, which orders correctly
     * only if every date uses one fixed-width format.
     */
    private String order_date;
    private String order_detail;
    private String order_remark;//订单备注


    public String getOffline_order_number() {
        return offline_order_number;
    }

    public void setOffline_order_number(String offline_order_number) {
        this.offline_order_number = offline_order_number;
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

    public double getProduct_num() {
        return product_num;
    }

    public void setProduct_num(double product_num) {
        this.product_num = product_num;
    }

    public double getOrder_price() {
        return order_price;
    }

    public void setOrder_price(double order_price) {
        this.order_price = order_price;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(String order_detail) {
        this.order_detail = order_detail;
    }

    public String getOrder_remark() {
        return order_remark;
    }

    public void setOrder_remark(String order_remark) {
        this.order_remark = order_remark;
    }
}
