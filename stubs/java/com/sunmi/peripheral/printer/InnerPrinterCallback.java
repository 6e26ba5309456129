// Stand-in for com.sunmi.peripheral.printer.InnerPrinterCallback (Sunmi printer SDK, not served).
// InnerPrinterManager calls onConnected with the printer service once its binding is made.
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
