/*
 * Write-only request holder: callers set the wallet, card number, money and query id, and no
 * getter reads them back.
 */
package com.torvito.total.model.entity;

import java.io.Serializable;

/**
 * Body of POST api/ConvergePay/DigitalPay.
 */
public class DataPayBean implements Serializable {
    private String walletId;
    private String cardNo;
    /**
     * money is a double that stays 0.0 if never set.
     */
    private double money;
    private String queryId;

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }
}
