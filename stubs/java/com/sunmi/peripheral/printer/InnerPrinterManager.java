// Stand-in for com.sunmi.peripheral.printer.InnerPrinterManager (Sunmi printer SDK, not served).
// There is no built-in Sunmi printer here: binding reports false and the callback is never
// connected, so callers keep their printer service null and take their no-printer branch.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    private InnerPrinterManager() {
    }

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("context and callback must not be null");
        }
        return false;
    }

    public boolean unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null) {
            throw new InnerPrinterException("context must not be null");
        }
        return false;
    }
}
