/*
 * Holds one CA public key record as a mutable bean whose getters and setters pass values through
 * unchanged. EmvHandler.getCapkList returns entities of this type, and EmvHandler.delOneCapk takes
 * the same pair of values held here as rid and capkIdx.
 */
package com.dorvovan.oaf.apiv3.emv;

/**
 * A certification authority public key.
 */
public class CapkEntity {
    String rid;
    int capkIdx;
    String expireDate;
    int hashInd;
    int arithInd;
    /**
     * modulus, exponent and checkSum are strings with no length or format check here; an unset one
     * reads as null.
     */
    String modulus;
    String exponent;
    String checkSum;

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public int getCapkIdx() {
        return capkIdx;
    }

    public void setCapkIdx(int capkIdx) {
        this.capkIdx = capkIdx;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public int getHashInd() {
        return hashInd;
    }

    public void setHashInd(int hashInd) {
        this.hashInd = hashInd;
    }

    public int getArithInd() {
        return arithInd;
    }

    public void setArithInd(int arithInd) {
        this.arithInd = arithInd;
    }

    public String getModulus() {
        return modulus;
    }

    public void setModulus(String modulus) {
        this.modulus = modulus;
    }

    public String getExponent() {
        return exponent;
    }

    public void setExponent(String exponent) {
        this.exponent = exponent;
    }

    public String getCheckSum() {
        return checkSum;
    }

    public void setCheckSum(String checkSum) {
        this.checkSum = checkSum;
    }
}
