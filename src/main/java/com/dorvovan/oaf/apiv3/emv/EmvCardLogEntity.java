/*
 * Read-only record of one card log entry, filled only by code in this package because its fields
 * are package-private and it has no setters. Amounts and codes stay strings and the merchant name
 * stays raw bytes, with no parsing here.
 */
package com.dorvovan.oaf.apiv3.emv;

/**
 * One transaction from the card's log.
 */
public class EmvCardLogEntity {
    /** yyyyMMdd */
    String transDate;
    /** HHmmss */
    String transTime;
    String amt;
    String otherAmt;
    String cntCode;
    String curCode;
    byte[] merName;
    String serveType;
    String atc;

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getAmt() {
        return amt;
    }

    public String getOtherAmt() {
        return otherAmt;
    }

    public String getCntCode() {
        return cntCode;
    }

    public String getCurCode() {
        return curCode;
    }

    public byte[] getMerName() {
        return merName;
    }

    public String getServeType() {
        return serveType;
    }

    public String getAtc() {
        return atc;
    }
}
