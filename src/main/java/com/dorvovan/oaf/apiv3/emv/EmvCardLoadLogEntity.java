/*
 * Read-only record of one load entry: it has no setters and its fields are package-private, so
 * only code in this package fills them. Every value, including the hex balances, stays a string
 * with no parsing here.
 */
package com.dorvovan.oaf.apiv3.emv;

/**
 * One load (top-up) from the card's electronic cash load log.
 */
public class EmvCardLoadLogEntity {
    String p1;
    String p2;
    /** balance before, hex */
    String before;
    /** balance after, hex */
    String after;
    String transDate;
    String transTime;
    String cntCode;
    byte[] merName;
    String atc;

    public String getP1() {
        return p1;
    }

    public String getP2() {
        return p2;
    }

    public String getBefore() {
        return before;
    }

    public String getAfter() {
        return after;
    }

    public String getTransDate() {
        return transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getCntCode() {
        return cntCode;
    }

    /**
     * Returns the stored array itself; no character set is applied to the name here.
     */
    public byte[] getMerName() {
        return merName;
    }

    public String getAtc() {
        return atc;
    }
}
