package com.dorvovan.oaf.apiv3.device.scanner;

/**
 * Results of the camera scanner.
 */
public interface OnScannerListener {
    /** @param retCode 0 when the camera is ready and scanning */
    void onInitResult(int retCode);

    /**
     * @param retCode 0 with the decoded text in data; negative when scanning failed
     */
    void onScannerResult(int retCode, String data);
}
