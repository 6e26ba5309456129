package com.dorvovan.oaf.apiv3;

/**
 * Result of installing or uninstalling an app through DeviceEngine.
 */
public interface OnAppOperatListener {
    /** @param retCode 0 done, else a negative error */
    void onOperatResult(int retCode);
}
