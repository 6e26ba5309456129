// Stand-in for com.sunmi.peripheral.printer.InnerPrinterCallback (Sunmi printer SDK, not served).
// Only a Sunmi device hands out a printer service; here onConnected is never called.
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
