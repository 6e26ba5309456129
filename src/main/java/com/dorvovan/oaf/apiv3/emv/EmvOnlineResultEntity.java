/*
 * Mutable holder the app fills after its host exchange and passes back through
 * EmvHandler.onSetOnlineProcResponse; all three values pass through unchanged, and recvField55 is
 * stored and returned as the same array.
 */
package com.dorvovan.oaf.apiv3.emv;

/**
 * The host's answer to an online request.
 */
public class EmvOnlineResultEntity {
    /** response code (field 39) */
    String rejCode;
    String authCode;
    /** issuer data (field 55) */
    byte[] recvField55;

    public String getRejCode() {
        return rejCode;
    }

    public void setRejCode(String rejCode) {
        this.rejCode = rejCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public byte[] getRecvField55() {
        return recvField55;
    }

    public void setRecvField55(byte[] recvField55) {
        this.recvField55 = recvField55;
    }
}
