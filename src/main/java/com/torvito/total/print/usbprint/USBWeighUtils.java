/*
 * Tells whether a USB device matches one fixed vendor and product ID pair, logging both IDs first.
 */
package com.torvito.total.print.usbprint;

import android.hardware.usb.UsbDevice;
import android.util.Log;

public class USBWeighUtils {
    public static boolean checkUsbDevicePidVid(UsbDevice device) {
        int pid = device.getProductId();
        int vid = device.getVendorId();
        Log.e("----pid" + pid, "vid" + vid);
        return vid == 1659 && pid == 8963;
    }
}
