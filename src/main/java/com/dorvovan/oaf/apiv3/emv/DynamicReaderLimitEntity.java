/*
 * Groups reader limits for one application program ID: three limits, each with its own boolean
 * check flag, plus a status flag and a zero-amount flag with an int option. Every accessor passes
 * values through. The byte arrays are stored and returned by reference, so a caller that changes
 * an array after setting it changes what this object holds. Lists of these go to
 * EmvHandler.setDynamicReaderLimitList and setDynamicReaderLimitListForExpressPay.
 */
package com.dorvovan.oaf.apiv3.emv;

/**
 * Reader limits for one program id (Visa dynamic reader limits).
 */
public class DynamicReaderLimitEntity {
    byte[] appProgID;
    boolean statusCheck;
    boolean authOfZeroCheck;
    /**
     * Kept beside the authOfZeroCheck flag, but nothing here ties the two, so an option is stored
     * even while the flag is false.
     */
    int authOfZeroCheckOption;
    /**
     * Each ...Check flag matches a byte-array limit of the same name below; they are set
     * separately, so a flag can be true while its limit is still null.
     */
    boolean readerContactlessTransLimitCheck;
    boolean readerCVMReqLimitCheck;
    boolean readerContactlessFloorLimitCheck;
    /**
     * The limits are byte arrays, not numbers; their encoding and length are whatever the code
     * that fills them uses, and none is checked here.
     */
    byte[] readerContactlessTransLimit;
    byte[] readerCVMReqLimit;
    byte[] readerContactlessFloorLimit;

    public byte[] getAppProgID() {
        return appProgID;
    }

    /**
     * Keeps the caller's array itself, not a copy.
     */
    public void setAppProgID(byte[] appProgID) {
        this.appProgID = appProgID;
    }

    public boolean isStatusCheck() {
        return statusCheck;
    }

    public void setStatusCheck(boolean statusCheck) {
        this.statusCheck = statusCheck;
    }

    public boolean isAuthOfZeroCheck() {
        return authOfZeroCheck;
    }

    public void setAuthOfZeroCheck(boolean authOfZeroCheck) {
        this.authOfZeroCheck = authOfZeroCheck;
    }

    public int getAuthOfZeroCheckOption() {
        return authOfZeroCheckOption;
    }

    public void setAuthOfZeroCheckOption(int authOfZeroCheckOption) {
        this.authOfZeroCheckOption = authOfZeroCheckOption;
    }

    public boolean isReaderContactlessTransLimitCheck() {
        return readerContactlessTransLimitCheck;
    }

    public void setReaderContactlessTransLimitCheck(boolean readerContactlessTransLimitCheck) {
        this.readerContactlessTransLimitCheck = readerContactlessTransLimitCheck;
    }

    public boolean isReaderCVMReqLimitCheck() {
        return readerCVMReqLimitCheck;
    }

    public void setReaderCVMReqLimitCheck(boolean readerCVMReqLimitCheck) {
        this.readerCVMReqLimitCheck = readerCVMReqLimitCheck;
    }

    public boolean isReaderContactlessFloorLimitCheck() {
        return readerContactlessFloorLimitCheck;
    }

    public void setReaderContactlessFloorLimitCheck(boolean readerContactlessFloorLimitCheck) {
        this.readerContactlessFloorLimitCheck = readerContactlessFloorLimitCheck;
    }

    public byte[] getReaderContactlessTransLimit() {
        return readerContactlessTransLimit;
    }

    public void setReaderContactlessTransLimit(byte[] readerContactlessTransLimit) {
        this.readerContactlessTransLimit = readerContactlessTransLimit;
    }

    public byte[] getReaderCVMReqLimit() {
        return readerCVMReqLimit;
    }

    public void setReaderCVMReqLimit(byte[] readerCVMReqLimit) {
        this.readerCVMReqLimit = readerCVMReqLimit;
    }

    public byte[] getReaderContactlessFloorLimit() {
        return readerContactlessFloorLimit;
    }

    public void setReaderContactlessFloorLimit(byte[] readerContactlessFloorLimit) {
        this.readerContactlessFloorLimit = readerContactlessFloorLimit;
    }
}
