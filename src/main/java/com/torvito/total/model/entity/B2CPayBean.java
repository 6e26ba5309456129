/*
 * Holds one payment request: an auth code, an amount, a subject, a business type and a query id,
 * each behind a getter and setter.
 */
package com.torvito.total.model.entity;

import android.text.TextUtils;

import com.torvito.modulebase.network.entity.respond.Login;

import java.io.Serializable;

public class B2CPayBean implements Serializable {
    private String authCode; //认证ID  微信/支付宝付款码
    private double money;                 //付款金额
    private String subject;               //交易内容(名称)
    private int businessType;
    private String queryId;

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getSubject() {
        return subject;
    }

    /**
     * The argument s is not used; the subject comes from the logged-in user's info. It takes the
     * short name if that is not null or empty, else the full name, else the bare suffix text. For
     * example, a short name "Shop" gives "Shop-消费", while an empty short name with the name
     * "Store" gives "Store-消费".
     */
    public void setSubject(String s) {
        if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_shortname()))
            this.subject = Login.getInstance().getUserInfo().getSv_us_shortname()+"-消费";
        else if(!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_name()))
            this.subject = Login.getInstance().getUserInfo().getSv_us_name()+"-消费";
        else
            this.subject = "消费";
    }

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }
}
