/*
 * Wraps a USB serial port in a CommInterface and holds the serial line settings that port is
 * given. getUsbCdc returns an anonymous object whose commOpen finds the available USB serial
 * drivers, picks one, and opens the device and its first port with the static baudRate, dataBits,
 * stopBits and parity. commWrite, commRead and commClearBuffer then act on that port, and
 * commClose releases it. The port and connection fields are the state these methods share, so
 * until commOpen succeeds the others return -1 or do nothing. setParameters changes the settings
 * for every object from getUsbCdc, taking effect at its next commOpen.
 */
package com.dorvovan.external.utils;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;

import com.dorvovan.common.LogUtils;
import com.dorvovan.external.comm.CommInterface;
import com.dorvovan.external.usbserial.driver.UsbSerialDriver;
import com.dorvovan.external.usbserial.driver.UsbSerialPort;
import com.dorvovan.external.usbserial.driver.UsbSerialProber;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class DeviceHelper {
    /**
     * The settings are static, so all CommInterface objects share them, and they are read only
     * when commOpen runs; parity starts at 0.
     */
    private static int baudRate = 115200;
    private static int dataBits = 8;
    private static int stopBits = 1;
    private static int parity;

    /**
     * Returns null for a null context; otherwise no USB work happens here, so device lookup and
     * its failures all surface in commOpen.
     */
    public static CommInterface getUsbCdc(final Context context, final int usbVendorId, final int usbProductId) {
        if (context == null){
            return null;
        }
        return new CommInterface(){
            // Both fields stay null until commOpen gets that far and are set back to null by
            // commClose; the other methods use this to tell open from closed.
            UsbDeviceConnection connection = null;
            UsbSerialPort port;
            @Override
            public int commOpen() {
                UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
                if (usbManager != null) {
                    usbManager.getDeviceList();
                }
                List<UsbSerialDriver> availableDrivers = UsbSerialProber.getDefaultProber().findAllDrivers(usbManager);
                LogUtils.error("availableDrivers size = {}", availableDrivers.size());
                // With no driver found the method gives -1 before any device is opened.
                if (availableDrivers.isEmpty()) {
                    return -1;
                }
                // The first driver is the default; the vendor/product match below runs only when
                // more than one driver exists, so a single device is used whatever its ids, and
                // the first stays selected if none match.
                UsbSerialDriver driver = availableDrivers.get(0);
                UsbDevice device = driver.getDevice();
                if(availableDrivers.size() > 1){//多个usb设备，设置所需要的设备
                    for (int i = 0; i < availableDrivers.size(); i++) {
                        int productID_i = availableDrivers.get(i).getDevice().getProductId();
                        int vendorID_i = availableDrivers.get(i).getDevice().getVendorId();
                        LogUtils.error(String.format(Locale.US, "", productID_i, vendorID_i));
                        if (productID_i == usbProductId && vendorID_i == usbVendorId) {
                            driver = availableDrivers.get(i);
                            device = driver.getDevice();
                            break;
                        }
                    }
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                }
                // openDevice yields null when the device cannot be opened, and that is reported as
                // -1.
                connection = usbManager.openDevice(device);
                if (connection == null) {
                    LogUtils.error("connection null");
                    return -1;
                }
                LogUtils.error("port size = {}", driver.getPorts().size());
                // Only the first port of the chosen driver is used.
                port = driver.getPorts().get(0);

                try {
                    port.open(connection);
                    port.setParameters(baudRate, dataBits, stopBits, parity);
                    return 0;
                } catch (IOException | NullPointerException e) {
                    LogUtils.error("a null object reference");
                }
                return -1;
            }

            @Override
            public int commWrite(byte[] writeBuffer, int timeout) {
                try {
                    int size = port.write(writeBuffer, timeout);
                    // A zero count from port.write is reported as the timeout value, e.g. timeout
                    // 500 returns 500, so in that case the result is not a byte count.
                    if (size == 0){
                        size = timeout;
                    }
                    return size;
                } catch (IOException | NullPointerException e) {
                    // Before commOpen, port is null; the caught NullPointerException makes the
                    // result -1, the same as an I/O failure.
                    LogUtils.error("commWrite(byte[], int)' on a null object reference");
                }
                return -1;
            }

            @Override
            public int commRead(byte[] readBuffer, int timeout) {
                try {
                    // Returns whatever port.read reports, or -1 when the port is not open or
                    // reading fails.
                    return port.read(readBuffer, timeout);
                } catch (IOException | NullPointerException e) {
                    LogUtils.error("commRead(byte[], int)' on a null object reference");
                }
                return -1;
            }

            @Override
            public void commClearBuffer() {
                // Does nothing before commOpen; otherwise it calls purgeHwBuffers with both flags
                // set, and any failure is only logged.
                if (port == null){
                    return;
                }
                try {
                    port.purgeHwBuffers(true, true);
                } catch (IOException | NullPointerException e) {
                    LogUtils.error("commClearBuffer()' on a null object reference");
                }

            }

            @Override
            public void commClose() {
                if (connection == null){
                    return;
                }
                if (port == null){
                    return;
                }
                try {
                    // The port is closed before its connection; both fields are cleared even if
                    // closing throws, so later commClose calls return at once and commOpen can
                    // start over.
                    port.close();
                    connection.close();
                } catch (IOException | NullPointerException e) {
                    LogUtils.error("commClose()' on a null object reference");
                }
                port = null;
                connection = null;
            }
        };
    }

    /**
     * Applies to all objects from getUsbCdc with no range checks, and ports that are already open
     * keep their old settings until they are reopened.
     */
    public static void setParameters(int baudRate, int dataBits, int stopBits, int parity) {
        DeviceHelper.baudRate = baudRate;
        DeviceHelper.dataBits = dataBits;
        DeviceHelper.stopBits = stopBits;
        DeviceHelper.parity = parity;
    }
}
