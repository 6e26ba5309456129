package com.dorvovan.oaf.apiv3.device.pinpad;

/**
 * Results of PIN or text entry.
 */
public interface OnPinPadInputListener {
    /**
     * @param retCode 0 with the result in data (PIN block or text); -7004 cancelled, -7009 time
     *                out, other negative values a failure
     */
    void onInputResult(int retCode, byte[] data);

    /** A key was pressed; digits come as '*' when the entry is masked. */
    void onSendKey(byte keyCode);
}
