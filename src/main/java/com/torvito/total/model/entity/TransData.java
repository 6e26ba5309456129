/*
 * Describes one bank-card transaction for the terminal's payment app: the caller fills the request
 * fields through setters, the object goes out as JSON, and the reply is read back into the same
 * type. transCode and transMsg have getters only, while the package, industry, product, order,
 * trade kind, trade type, revoke type and amount fields have setters only. Batch number, voucher
 * number and time have both, so the same values can go out in a request and come back in a reply.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Request and result of a bank-card transaction through the terminal's payment app; sent as JSON
 * and read back with transCode 100 success, 101 cancelled, 102 failed.
 */
public class TransData implements Serializable {
    /**
     * Result code listed in the class comment; it stays 0 until a reply has been read, and 0 is
     * none of the listed codes.
     */
    private int transCode;
    private String transMsg;
    private String packageName;
    private String industryId;
    private String productId;
    private String orderId;
    private String tradeKind;
    private String tradeType;
    private String revokeType;
    private String batchNumber;
    private String voucherNumber;
    private String dateTime;
    /**
     * Kept as text, so the caller formats the amount before setting it.
     */
    private String amount;

    public int getTransCode() {
        return transCode;
    }

    public String getTransMsg() {
        return transMsg;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setTradeKind(String tradeKind) {
        this.tradeKind = tradeKind;
    }

    public void setTradeType(String tradeType) {
        this.tradeType = tradeType;
    }

    public void setRevokeType(String revokeType) {
        this.revokeType = revokeType;
    }

    public String getBatchNumber() {
        return batchNumber;
    }

    public void setBatchNumber(String batchNumber) {
        this.batchNumber = batchNumber;
    }

    public String getVoucherNumber() {
        return voucherNumber;
    }

    public void setVoucherNumber(String voucherNumber) {
        this.voucherNumber = voucherNumber;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
