/*
 * Carries the inputs of one EMV transaction into EmvHandler.emvProcess as a mutable bean: setters
 * store values unchanged and getters return them, with no check on format, length or consistency.
 * Amounts, limits, ids, dates and times are strings, the merchant name is raw bytes, and flags are
 * booleans that read false until set. Four flags (isQpbocForGlobal, isSupportMasterContactQPS,
 * isSupportVisaContactQPS, isContactlessForceSelApp) have setters only, so code outside this
 * package can set them but not read them.
 */
package com.dorvovan.oaf.apiv3.emv;

/**
 * Data of one EMV transaction, handed to EmvHandler.emvProcess.
 */
public class EmvTransDataEntity {
    /**
     * algType, procType and channelType stay null until set; nothing here supplies a default.
     */
    EmvAlgorithmTypeEnum algType;
    /** EMV flow */
    EmvTransFlowEnum procType;
    EmvChannelTypeEnum channelType;
    /** trace number, up to 8 digits */
    String traceNo;
    /** amount in cents, up to 12 digits */
    String transAmt;
    /**
     * Kept apart from transAmt; nothing here adds the two or compares them.
     */
    String cashbackAmt;
    /** yyMMdd */
    String transDate;
    /** HHmmss */
    String transTime;
    byte[] merName;
    String merId;
    String termId;
    /** transaction type (tag 9C) */
    byte b9C;
    boolean isSupportEC;
    boolean isForceOnline;
    boolean isDefaultEC;
    boolean isSupportCDCVM;
    boolean isSupportQpassFreePwd;
    /** quick contactless schemes accepted; null for the kernel default */
    QpassEnum[] qpassSupport;
    boolean isQpbocForGlobal;
    boolean isSupportMasterContactQPS;
    boolean isSupportVisaContactQPS;
    boolean isContactlessForceSelApp;
    /**
     * Like the amounts, the three scheme limits are strings with no parsing or range check here.
     */
    String masterContactNoCvmLimit;
    String visaContactNoCvmLimit;
    boolean isSupportUnionPayConactlessQps;
    String unionPayConactlessQpsLimit;

    public EmvAlgorithmTypeEnum getAlgType() {
        return algType;
    }

    public void setAlgType(EmvAlgorithmTypeEnum algType) {
        this.algType = algType;
    }

    public EmvTransFlowEnum getProcType() {
        return procType;
    }

    public void setProcType(EmvTransFlowEnum procType) {
        this.procType = procType;
    }

    public EmvChannelTypeEnum getChannelType() {
        return channelType;
    }

    public void setChannelType(EmvChannelTypeEnum channelType) {
        this.channelType = channelType;
    }

    public String getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(String traceNo) {
        this.traceNo = traceNo;
    }

    public String getTransAmt() {
        return transAmt;
    }

    public void setTransAmt(String transAmt) {
        this.transAmt = transAmt;
    }

    public String getCashbackAmt() {
        return cashbackAmt;
    }

    public void setCashbackAmt(String cashbackAmt) {
        this.cashbackAmt = cashbackAmt;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public byte[] getMerName() {
        return merName;
    }

    public void setMerName(byte[] merName) {
        this.merName = merName;
    }

    public String getMerId() {
        return merId;
    }

    public void setMerId(String merId) {
        this.merId = merId;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public byte getB9C() {
        return b9C;
    }

    public void setB9C(byte b9C) {
        this.b9C = b9C;
    }

    public boolean isSupportEC() {
        return isSupportEC;
    }

    /**
     * The boolean fields start with "is" while the setters drop it: setSupportEC writes
     * isSupportEC.
     */
    public void setSupportEC(boolean supportEC) {
        this.isSupportEC = supportEC;
    }

    public boolean isForceOnline() {
        return isForceOnline;
    }

    public void setForceOnline(boolean forceOnline) {
        this.isForceOnline = forceOnline;
    }

    public boolean isDefaultEC() {
        return isDefaultEC;
    }

    public void setDefaultEC(boolean defaultEC) {
        this.isDefaultEC = defaultEC;
    }

    public boolean isSupportCDCVM() {
        return isSupportCDCVM;
    }

    public void setSupportCDCVM(boolean supportCDCVM) {
        this.isSupportCDCVM = supportCDCVM;
    }

    public boolean isSupportQpassFreePwd() {
        return isSupportQpassFreePwd;
    }

    public void setSupportQpassFreePwd(boolean supportQpassFreePwd) {
        this.isSupportQpassFreePwd = supportQpassFreePwd;
    }

    public QpassEnum[] getQpassSupport() {
        return qpassSupport;
    }

    /**
     * Keeps the caller's array itself, so later changes to that array show through here.
     */
    public void setQpassSupport(QpassEnum[] qpassSupport) {
        this.qpassSupport = qpassSupport;
    }

    /**
     * Has no matching getter; the value can be read only by field access from within this package.
     */
    public void setQpbocForGlobal(boolean qpbocForGlobal) {
        this.isQpbocForGlobal = qpbocForGlobal;
    }

    public void setSupportMasterContactQPS(boolean supportMasterContactQPS) {
        this.isSupportMasterContactQPS = supportMasterContactQPS;
    }

    public void setSupportVisaContactQPS(boolean supportVisaContactQPS) {
        this.isSupportVisaContactQPS = supportVisaContactQPS;
    }

    public void setContactlessForceSelApp(boolean contactlessForceSelApp) {
        this.isContactlessForceSelApp = contactlessForceSelApp;
    }

    public String getMasterContactNoCvmLimit() {
        return masterContactNoCvmLimit;
    }

    public void setMasterContactNoCvmLimit(String masterContactNoCvmLimit) {
        this.masterContactNoCvmLimit = masterContactNoCvmLimit;
    }

    public String getVisaContactNoCvmLimit() {
        return visaContactNoCvmLimit;
    }

    public void setVisaContactNoCvmLimit(String visaContactNoCvmLimit) {
        this.visaContactNoCvmLimit = visaContactNoCvmLimit;
    }

    public boolean isSupportUnionPayConactlessQps() {
        return isSupportUnionPayConactlessQps;
    }

    public void setSupportUnionPayConactlessQps(boolean supportUnionPayConactlessQps) {
        this.isSupportUnionPayConactlessQps = supportUnionPayConactlessQps;
    }

    public String getUnionPayConactlessQpsLimit() {
        return unionPayConactlessQpsLimit;
    }

    public void setUnionPayConactlessQpsLimit(String unionPayConactlessQpsLimit) {
        this.unionPayConactlessQpsLimit = unionPayConactlessQpsLimit;
    }
}
