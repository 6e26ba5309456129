// Stand-in for com.dorvovan.libpboc.callback.CandidateAppInfo (EMV kernel callback data, not
// served): one candidate application.
package com.dorvovan.libpboc.callback;

public class CandidateAppInfo {
    private byte[] aid;
    private String preferName;
    private byte priority;
    private String langPrefer;
    private byte icti;

    public byte[] getAid() {
        return aid;
    }

    public String getPreferName() {
        return preferName;
    }

    public byte getPriority() {
        return priority;
    }

    public String getLangPrefer() {
        return langPrefer;
    }

    public byte getIcti() {
        return icti;
    }
}
