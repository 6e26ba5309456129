/*
 * Holds one String setting, ConvergePay, behind a plain getter and setter; the sample value is 1.
 */
package com.torvito.total.model.entity;

/**
 * 支付配置
 */
public class PaymentConfigBean {

    /**
     * ConvergePay : 1
     */

    private String ConvergePay;

    public String getConvergePay() {
        return ConvergePay;
    }

    public void setConvergePay(String ConvergePay) {
        this.ConvergePay = ConvergePay;
    }
}
