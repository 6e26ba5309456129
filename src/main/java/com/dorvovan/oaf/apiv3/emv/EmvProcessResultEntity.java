/*
 * Read-only bundle passed to OnEmvProcessListener.onFinish. Its fields are package-private and
 * have no setters, so only code in this package fills them, and any part left unfilled reads as
 * null. The lists and arrays are returned as held, not copied.
 */
package com.dorvovan.oaf.apiv3.emv;

import java.util.List;

/**
 * What an EMV process gives back besides its result code.
 */
public class EmvProcessResultEntity {
    List<EmvCardLogEntity> emvLog;
    List<EmvCardLoadLogEntity> emvLoadLog;
    byte[] currencyCode;
    /** electronic cash balance */
    byte[] ecBalance;
    byte[] secondCurrencyCode;
    byte[] secondEcBalance;
    /** issuer script results */
    byte[] scriptResult;

    public List<EmvCardLogEntity> getEmvLog() {
        return emvLog;
    }

    public List<EmvCardLoadLogEntity> getEmvLoadLog() {
        return emvLoadLog;
    }

    public byte[] getCurrencyCode() {
        return currencyCode;
    }

    public byte[] getEcBalance() {
        return ecBalance;
    }

    public byte[] getSecondCurrencyCode() {
        return secondCurrencyCode;
    }

    public byte[] getSecondEcBalance() {
        return secondEcBalance;
    }

    public byte[] getScriptResult() {
        return scriptResult;
    }
}
