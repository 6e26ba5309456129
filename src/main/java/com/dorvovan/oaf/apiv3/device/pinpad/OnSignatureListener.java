package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Result of a signature on the external signing pad.
 */
public interface OnSignatureListener {
    /** @param retCode 0 with the signature image data in data, else an error */
    void onSignatureResult(int retCode, byte[] data);
}
