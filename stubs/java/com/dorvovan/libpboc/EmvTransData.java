// Stand-in for com.dorvovan.libpboc.EmvTransData (EMV kernel transaction data, not served): the
// fields the app fills before starting an EMV process.
package com.dorvovan.libpboc;

public class EmvTransData {
    public byte algType;
    public byte procType;
    public byte channelType;
    public byte b9C;
    public byte[] traceNo;
    public byte[] transAmt;
    public byte[] cashbackAmt;
    public byte[] transDate;
    public byte[] transTime;
    public byte[] merName;
    public byte[] merId;
    public byte[] termId;
    public byte isSupportEC;
    public byte isForceOnline;
    public byte isDefaultEC;
    public byte isSupportCDCVM;
    public byte isSupportQpassFreePwd;
    public byte supportQpassTypes;
    public byte isQpbocForGlobal;
    public byte isSupportMasterContactQPS;
    public byte isSupportVisaContactQPS;
    public byte isContactlessForceSelApp;
    public byte[] masterContactNoCvmLimit;
    public byte[] visaContactNoCvmLimit;
}
