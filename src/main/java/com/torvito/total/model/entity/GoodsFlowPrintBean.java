/*
 * Holds one line's barcode, name, unit, unit price, quantity, price method and total, each with a
 * getter and a setter. The total has two setters, one taking a number and one taking text. Both
 * write the same field, so the last call wins.
 */
package com.torvito.total.model.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * One goods line of a printed goods-flow document.
 */
public class GoodsFlowPrintBean implements Serializable {
    private String barCode;
    private double unitPrice;
    private String unit;
    private double productNum;
    private String productName;
    /**
     * priceMethod is an int code stored as given, and nothing here uses it to compute totalPrice.
     */
    private int priceMethod;
    private double totalPrice;

    /**
     * Some screens compute the line total as text; it is kept as a number, and blank text counts as 0.
     */
    public void setTotalPrice(String totalPrice) {
        // Null or empty text gives 0, and other text goes through Double.parseDouble, so "12.50"
        // becomes 12.5 and non-numeric text throws NumberFormatException.
        this.totalPrice = TextUtils.isEmpty(totalPrice) ? 0 : Double.parseDouble(totalPrice);
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public double getProductNum() {
        return productNum;
    }

    public void setProductNum(double productNum) {
        this.productNum = productNum;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getPriceMethod() {
        return priceMethod;
    }

    public void setPriceMethod(int priceMethod) {
        this.priceMethod = priceMethod;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }
}
