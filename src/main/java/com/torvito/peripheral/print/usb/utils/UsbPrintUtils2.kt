package com.torvito.peripheral.print.usb.utils

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Build
import android.util.Log

/**
 * USB 小票打印机：列出打印机类设备，申请权限，连接后用 bulk 传输发送打印指令。
 * 全应用一个实例：Java 用 UsbPrintUtils2.getUsbPrintUtils()，Kotlin 用 UsbPrintUtils2.usbPrintUtils。
 */
class UsbPrintUtils2 private constructor() {

    private var usbManager: UsbManager? = null
    private var usbDevice: UsbDevice? = null
    private var usbConnection: UsbDeviceConnection? = null
    private var usbInterface: UsbInterface? = null
    private var usbEndpointOut: UsbEndpoint? = null
    private var context: Context? = null

    /** 当前连接的 USB 打印机类设备 */
    fun getUsbDeviceList(context: Context): List<UsbDevice> {
        val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager? ?: return emptyList()
        usbManager = manager
        return manager.deviceList.values.filter { device ->
            device.interfaceCount > 0 && device.getInterface(0).interfaceClass == UsbConstants.USB_CLASS_PRINTER
        }
    }

    /** 申请 USB 权限用的 PendingIntent（广播 ACTION_PRINT_USB_PERMISSION） */
    fun getPermission(context: Context): PendingIntent {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        return PendingIntent.getBroadcast(context, 0, Intent(ACTION_PRINT_USB_PERMISSION), flags)
    }

    /** 连接设备（需已有权限）；成功为 true */
    fun usbConn(context: Context?, usbDevice: UsbDevice?): Boolean {
        this.context = context
        this.usbDevice = usbDevice
        if (context == null || usbDevice == null || usbDevice.interfaceCount == 0) {
            return false
        }
        val manager = usbManager ?: (context.getSystemService(Context.USB_SERVICE) as UsbManager?)
        usbManager = manager
        usbConnection?.close()
        val connection = manager?.openDevice(usbDevice)
        usbConnection = connection
        if (connection == null) {
            return false
        }
        val intf = usbDevice.getInterface(0)
        usbInterface = intf
        if (!connection.claimInterface(intf, true)) {
            connection.close()
            usbConnection = null
            Log.e(TAG, "没有找到 USB 设备接口")
            return false
        }
        usbEndpointOut = null
        for (i in 0 until intf.endpointCount) {
            val ep = intf.getEndpoint(i)
            if (ep.direction == UsbConstants.USB_DIR_OUT) {
                usbEndpointOut = ep
            }
        }
        return usbEndpointOut != null
    }

    /** 发送指令；未连接时先按上次的设备重连 */
    fun sendMessage(data: ByteArray?) {
        if (data == null || data.isEmpty()) {
            return
        }
        if (usbConnection == null || usbEndpointOut == null) {
            usbConn(context, usbDevice)
        }
        val connection = usbConnection ?: return
        val out = connection.bulkTransfer(usbEndpointOut, data, data.size, 8000)
        Log.i(TAG, "bulkTransfer $out/${data.size}")
    }

    companion object {
        private const val TAG = "UsbPrintUtils2"
        const val ACTION_PRINT_USB_PERMISSION = "com.android.example.USB_PRINT_PERMISSION"

        @JvmStatic
        val usbPrintUtils: UsbPrintUtils2 by lazy { UsbPrintUtils2() }
    }
}
