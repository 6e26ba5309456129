// Stand-in for com.sunmi.peripheral.printer.InnerPrinterManager (Sunmi printer SDK, not served).
// Like the SDK, binding asks the system for the Sunmi printer service (package woyou.aidlservice.jiuiv5);
// there is no built-in Sunmi printer here, so the callback is never connected and callers keep their
// printer service null and take their no-printer branch.
package com.sunmi.peripheral.printer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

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
        Intent intent = new Intent().setPackage("woyou.aidlservice.jiuiv5").setAction("woyou.aidlservice.jiuiv5.InnerPrinterService");
        return context.getApplicationContext().bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // no printer service implementation answers here
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public boolean unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null) {
            throw new InnerPrinterException("context must not be null");
        }
        return false;
    }
}
