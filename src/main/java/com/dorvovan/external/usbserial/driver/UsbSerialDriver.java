package com.dorvovan.external.usbserial.driver;

import android.hardware.usb.UsbDevice;

import java.util.List;

/**
 * 描述： 一个 USB 串口设备及其端口
 */
public interface UsbSerialDriver {

    UsbDevice getDevice();

    List<UsbSerialPort> getPorts();
}
