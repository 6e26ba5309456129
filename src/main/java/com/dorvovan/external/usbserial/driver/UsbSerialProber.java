package com.dorvovan.external.usbserial.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 在已连接的 USB 设备中查找串口设备
 * <p>
 * The default prober takes every device that has a CDC data interface (class 0x0A) with a bulk
 * in and a bulk out endpoint, which is how the external readers, PIN pads and printers show up.
 */
public class UsbSerialProber {
    private static final UsbSerialProber DEFAULT = new UsbSerialProber();

    public static UsbSerialProber getDefaultProber() {
        return DEFAULT;
    }

    /**
     * @return a driver for each serial device found; empty when usbManager is null or no device
     * is attached
     */
    public List<UsbSerialDriver> findAllDrivers(UsbManager usbManager) {
        List<UsbSerialDriver> drivers = new ArrayList<>();
        if (usbManager == null || usbManager.getDeviceList() == null) {
            return drivers;
        }
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            UsbSerialDriver driver = probeDevice(device);
            if (driver != null) {
                drivers.add(driver);
            }
        }
        return drivers;
    }

    public UsbSerialDriver probeDevice(UsbDevice device) {
        return CdcAcmSerialDriver.hasDataInterface(device) ? new CdcAcmSerialDriver(device) : null;
    }
}
