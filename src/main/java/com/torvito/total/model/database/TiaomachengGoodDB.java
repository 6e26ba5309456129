/*
 * LitePal entity for one goods entry recorded against a tiaomacheng IP string: article number,
 * name, PLU code, heat key code, prodictCode, unit price, youxiaoDate and product ID, each behind
 * plain accessors.
 */
package com.torvito.total.model.database;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class TiaomachengGoodDB extends LitePalSupport implements Serializable {
    private long id;
    /**
     * No LitePal association links this class to TiaomachengDB, so rows can match a device only
     * through equal IP strings.
     */
    private String tiaomachengIP;

    public String getProductArtNo() {
        return productArtNo;
    }

    public void setProductArtNo(String productArtNo) {
        this.productArtNo = productArtNo;
    }

    private String productArtNo;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTiaomachengIP() {
        return tiaomachengIP;
    }

    public void setTiaomachengIP(String tiaomachengIP) {
        this.tiaomachengIP = tiaomachengIP;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    private String productName;
    /**
     * PLUCode is text, so leading zeros such as 0012 are kept exactly as set.
     */
    private String PLUCode;

    public String getHeatKeyCode() {
        return heatKeyCode;
    }

    public void setHeatKeyCode(String heatKeyCode) {
        this.heatKeyCode = heatKeyCode;
    }

    private String heatKeyCode;

    public String getProdictCode() {
        return prodictCode;
    }

    public void setProdictCode(String prodictCode) {
        this.prodictCode = prodictCode;
    }

    private String prodictCode;

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    /**
     * A double, so a price like 0.1 is held as a binary approximation, and sums of many prices can
     * drift by tiny fractions.
     */
    private double unitPrice;

    public int getYouxiaoDate() {
        return youxiaoDate;
    }

    public void setYouxiaoDate(int youxiaoDate) {
        this.youxiaoDate = youxiaoDate;
    }

    /**
     * Starts at 0 when setYouxiaoDate was never called.
     */
    private int youxiaoDate;

    public String getProductID() {
        return productID;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    /**
     * Text here, while StockDB keeps product_id as a long, so comparing the two needs a
     * conversion.
     */
    private String productID;

    public String getPLUCode() {
        return PLUCode;
    }

    public void setPLUCode(String s) {
        PLUCode = s;
    }
}
