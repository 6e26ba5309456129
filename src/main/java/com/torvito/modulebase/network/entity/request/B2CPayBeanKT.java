/*
 * Holds a scan-to-pay request: an amount, a payment code, a business type and a query id, each set
 * and read through plain accessors, plus a subject that stays fixed.
 */
package com.torvito.modulebase.network.entity.request;

import java.io.Serializable;

public class B2CPayBeanKT implements Serializable {

    /**
     * Only this initializer sets the subject, because setSubject discards its argument, so a
     * mapper that fills the bean through setters cannot change it.
     */
    private String subject = "Android端扫码支付";

    private double money;
    private String authCode; //付款码
    private int businessType;//业务类型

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

    //subject 固定不变，忽略传入值
    public void setSubject(String subject) {
    }
}
