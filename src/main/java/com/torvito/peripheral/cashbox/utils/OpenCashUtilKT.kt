/*
 * Opens a cash drawer by choosing a vendor SDK call from the device brand string, then sends an
 * ESC pulse over the USB printer channel whichever brand was found. openCashBox matches the brand
 * against LANDI, SUNMI and rockchip, and a null brand skips the vendor step. usbOpenCashBox builds
 * the pulse command, converts it to bytes and sends it through the UsbPrintUtils2 instance.
 */
package com.torvito.peripheral.cashbox.utils

import android.util.Log
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.peripheral.cashbox.aidl.AidlPrintUtil
import com.torvito.peripheral.print.usb.utils.EscCommand
import com.torvito.peripheral.print.usb.utils.GpUtils
import com.torvito.peripheral.print.usb.utils.LabelCommand
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2
import com.imin.library.IminSDKManager
import com.landicorp.android.eptapi.device.CashBox
import com.landicorp.android.eptapi.exception.RequestException

object OpenCashUtilKT {

    /**
     * 打开钱箱
     */
    @JvmStatic
    fun openCashBox(){
        val deviceBrand = GlobalKT.getDeviceBrand()
        if (deviceBrand != null) {
            Log.e("deviceBrand = ", "deviceBrand = $deviceBrand")
            // Matching is by case-sensitive substring and checked in this order, so only the first
            // matching branch runs and an unmatched brand makes no vendor call.
            if (deviceBrand.contains("LANDI")) {
                val cashBox = CashBox("")
                try {
                    cashBox.openBox()
                } catch (e: RequestException) {
                    e.printStackTrace()
                }
            } else if (deviceBrand.contains("SUNMI")) {
                AidlPrintUtil.getInstance().openCashbox()
            } else if (deviceBrand.contains("rockchip")) {  //艾敏(爱敏/爱民)打印机
                IminSDKManager.opencashBox()
            }
        }
        // This runs even when a vendor call above was made, so such a device also gets the USB
        // pulse.
        usbOpenCashBox()
    }

    /**
     * USB连接打开钱箱
     */
    fun usbOpenCashBox() {
        val escCommand = EscCommand()
        // 255.toByte() is -1 as a signed Kotlin Byte, since Byte ranges from -128 to 127.
        escCommand.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
        val bs = GpUtils.ByteTo_byte(escCommand.command)
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(bs)
    }
}
