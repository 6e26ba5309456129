/*
 * Carries the values for one printed label. Setters store whatever is passed, including null. The
 * String getters substitute a fallback on read: an empty string for text fields and "0.00" for the
 * two prices. So the stored field may still be null while its getter never returns null.
 */
package com.torvito.total.model.entity;

import android.text.TextUtils;

/**
 * 字符串字段为空时返回默认值，未设置参数也不会出现空指针
 */

public class LabelPrintEntity {

    //数量
    private  int count;

    // 商品条形码
    private  String  productBarcode ;

    //日期
    private  String  date ;


    //商品保质期
    private  String  guaranteePeriod ;

    // 商品编码
    private  String  productCode ;
    //商品颜色
    private  String  productColor ;
    //商品尺码
    private  String  productSize ;

    //商品价格
    private String   productPrice ;

    // 商品名字
    private  String  productName ;

    //会员价
    private String   memberPrice ;

    // 商品单位
    private String   unit ;

    // 门店名称
    private String   shopName ;

    /**
     * TextUtils.isEmpty is true only for null or a zero-length string, so null gives "" and ""
     * gives "", but a blank " " is returned unchanged.
     */
    public String getProductName() {
        return TextUtils.isEmpty(productName) ? "" : productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductBarcode() {
        return TextUtils.isEmpty(productBarcode) ? "" : productBarcode;
    }

    public void setProductBarcode(String productBarcode) {
        this.productBarcode = productBarcode;
    }

    public String getProductCode() {
        return TextUtils.isEmpty(productCode) ? "" : productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductColor() {
        return TextUtils.isEmpty(productColor) ? "" : productColor;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public String getProductSize() {
        return TextUtils.isEmpty(productSize) ? "" : productSize;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    /**
     * For example, setProductPrice(null) then getProductPrice() yields "0.00";
     * setProductPrice("12.5") yields "12.5" unchanged, since no formatting to two decimals is
     * done.
     */
    public String getProductPrice() {
        return TextUtils.isEmpty(productPrice) ? "0.00" : productPrice;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public String getShopName() {
        return TextUtils.isEmpty(shopName) ? "" : shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Same fallback as the product price: null or "" reads as "0.00", and other text is returned
     * as stored.
     */
    public String getMemberPrice() {
        return TextUtils.isEmpty(memberPrice) ? "0.00" : memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public String getUnit() {
        return TextUtils.isEmpty(unit) ? "" : unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDate() {
        return TextUtils.isEmpty(date) ? "" : date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * count has no fallback: unset reads 0, and negative values are stored and returned as given.
     */
    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getGuaranteePeriod() {
       return TextUtils.isEmpty(guaranteePeriod) ? "" : guaranteePeriod;

    }

    public void setGuaranteePeriod(String guaranteePeriod) {
        this.guaranteePeriod = guaranteePeriod;
    }
}
