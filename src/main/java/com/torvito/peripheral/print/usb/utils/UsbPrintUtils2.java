/*
 * Drives one USB printer at a time through a single shared instance. getUsbDeviceList finds
 * attached devices whose first interface has the printer class, and getPermission builds the
 * broadcast used to ask for access. usbConn opens a device and finds its OUT endpoint, and
 * sendMessage writes command bytes there. These calls share the manager, last device, context,
 * connection and endpoint fields, so usbConn must succeed with permission granted before
 * sendMessage can reach a printer.
 */
package com.torvito.peripheral.print.usb.utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * USB 小票打印机：列出打印机类设备，申请权限，连接后用 bulk 传输发送打印指令。
 * 全应用一个实例：UsbPrintUtils2.getUsbPrintUtils()（Kotlin 里也可写 UsbPrintUtils2.usbPrintUtils）。
 */
public class UsbPrintUtils2 {

    private static final String TAG = "UsbPrintUtils2";
    public static final String ACTION_PRINT_USB_PERMISSION = "com.android.example.USB_PRINT_PERMISSION";

    public static final UsbPrintUtils2 usbPrintUtils = new UsbPrintUtils2();

    private UsbManager usbManager;
    private UsbDevice usbDevice;
    private UsbDeviceConnection usbConnection;
    private UsbEndpoint usbEndpointOut;
    private Context context;

    private UsbPrintUtils2() {
    }

    public static UsbPrintUtils2 getUsbPrintUtils() {
        return usbPrintUtils;
    }

    /** 当前连接的 USB 打印机类设备 */
    public List<UsbDevice> getUsbDeviceList(Context context) {
        List<UsbDevice> list = new ArrayList<>();
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (usbManager == null) {
            return list;
        }
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            // Only interface 0 decides whether a device counts as a printer.
            if (device.getInterfaceCount() > 0
                    && device.getInterface(0).getInterfaceClass() == UsbConstants.USB_CLASS_PRINTER) {
                list.add(device);
            }
        }
        return list;
    }

    /** 申请 USB 权限用的 PendingIntent（广播 ACTION_PRINT_USB_PERMISSION） */
    public PendingIntent getPermission(Context context) {
        // From Build.VERSION_CODES.S a PendingIntent needs an explicit mutability flag. It is
        // mutable so the system can add the device and the grant result to the broadcast as
        // extras.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
        // setPackage keeps the broadcast inside this app, and request code 0 makes each call
        // return the same PendingIntent.
        Intent intent = new Intent(ACTION_PRINT_USB_PERMISSION).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, intent, flags);
    }

    /** 连接设备（需已有权限）；成功为 true */
    public boolean usbConn(Context context, UsbDevice usbDevice) {
        // The context and device are stored before any checks, so sendMessage later retries with
        // whatever was last passed here, even after a failed attempt.
        this.context = context;
        this.usbDevice = usbDevice;
        if (context == null || usbDevice == null || usbDevice.getInterfaceCount() == 0) {
            return false;
        }
        if (usbManager == null) {
            usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        }
        if (usbManager == null) {
            return false;
        }
        if (usbConnection != null) {
            usbConnection.close();
        }
        usbConnection = usbManager.openDevice(usbDevice);
        if (usbConnection == null) {
            return false;
        }
        UsbInterface usbInterface = usbDevice.getInterface(0);
        // claimInterface with force true detaches a kernel driver. On failure the connection is
        // closed and cleared, so sendMessage will try again.
        if (!usbConnection.claimInterface(usbInterface, true)) {
            usbConnection.close();
            usbConnection = null;
            Log.e(TAG, "没有找到 USB 设备接口");
            return false;
        }
        usbEndpointOut = null;
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint ep = usbInterface.getEndpoint(i);
            if (ep.getDirection() == UsbConstants.USB_DIR_OUT) {
                usbEndpointOut = ep;
            }
        }
        return usbEndpointOut != null;
    }

    /** 发送指令；未连接时先按上次的设备重连 */
    public void sendMessage(byte[] data) {
        if (data == null || data.length == 0) {
            return;
        }
        if (usbConnection == null || usbEndpointOut == null) {
            // A missing connection or endpoint triggers one reconnect with the stored context and
            // device. If neither is stored, the reconnect fails and the method logs and returns.
            usbConn(context, usbDevice);
        }
        if (usbConnection == null || usbEndpointOut == null) {
            Log.w(TAG, "sendMessage: no USB printer connected");
            return;
        }
        // The whole array goes out in one bulk transfer with an 8 second timeout. The result, the
        // count sent or a negative value on failure, is only logged.
        int out = usbConnection.bulkTransfer(usbEndpointOut, data, data.length, 8000);
        Log.i(TAG, "bulkTransfer " + out + "/" + data.length);
    }
}
