package com.dorvovan.oaf.apiv3.emv;

/**
 * An application on the card the user can choose.
 */
public class CandidateAppInfoEntity {
    byte[] aid;
    /** issuer code table index */
    byte icti;
    String langPrefer;
    byte priority;
    String preferName;

    public byte[] getAid() {
        return aid;
    }

    public byte getIcti() {
        return icti;
    }

    public String getLangPrefer() {
        return langPrefer;
    }

    public byte getPriority() {
        return priority;
    }

    public String getPreferName() {
        return preferName;
    }
}
