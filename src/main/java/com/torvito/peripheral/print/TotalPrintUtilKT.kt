/*
 * Sends checkout, shift-handover and count-deduction receipts to a Bluetooth, USB or built-in
 * printer, based on saved preferences. Each public method first builds or takes the print data. It
 * then looks for a paired Bluetooth device whose name matches the saved printer name, prints over
 * USB if that switch is on, and falls back to the Shangmi or Landi built-in printer when neither
 * flag was set. The companion object keeps one lazily created maker per receipt type and a single
 * PrintExecutor that all three methods share. Each call points that executor at the matched device
 * and paper width before it queues requests.
 */
package com.torvito.peripheral.print

import am.util.printer.PrintExecutor

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.torvito.modulebase.bean.HandoverShowItemInfoKT
import com.torvito.modulebase.network.entity.request.MemberDeductionPrlist
import com.torvito.modulebase.network.entity.respond.GetChangeShiftData
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.MemberInfoKT
import com.torvito.modulebase.network.entity.respond.SaleProductOrderListRespondBean
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.KLogKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.peripheral.R
import com.torvito.peripheral.print.bluetooth.HandoverBillPrinteMakerKT
import com.torvito.peripheral.print.bluetooth.KouciSettlePrintMakerKT
import com.torvito.peripheral.print.bluetooth.SettlePrintMaker
import com.torvito.peripheral.print.bluetooth.custom.SettlePrintCustomMaker
import com.torvito.peripheral.print.bluetooth.utils.BluetoothUtil
import com.torvito.peripheral.print.liandi.LandiPrintUtilsKT
import com.torvito.peripheral.print.shangmi.SMDevicePrintUtilsKT
import com.torvito.peripheral.print.usb.UsbPrintKT
import com.torvito.peripheral.print.usb.custom.UsbCustomPrintKT
import com.hjq.toast.ToastUtils

import java.util.ArrayList
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Holds no instance state, and all work goes through the companion methods.
 */
class TotalPrintUtilKT {

    companion object {
        /**
         * Created on the first custom-template Bluetooth checkout and reused afterwards, with its
         * data replaced by setPrintInfo on each call.
         */
        private lateinit var settlePrintCustomMaker: SettlePrintCustomMaker
        private lateinit var settlePrintMaker: SettlePrintMaker //记录类，继承PrintDataMaker，产生二进制数据 小票打印

        private lateinit var handoverBillPrinteMakerKT: HandoverBillPrinteMakerKT //记录类，继承PrintDataMaker，产生二进制数据 交接班打印

        private lateinit var kouciSettlePrintMakerKT: KouciSettlePrintMakerKT //记录类，扣次小票打印
        /**
         * Shared by checkout, handover and deduction printing, so its device and type always
         * reflect the most recent call that reached Bluetooth.
         */
        private lateinit var executor: PrintExecutor //蓝牙热敏打印机执行器

        /**
         * 说明：结账打印小票
         */
        fun toPrint(printInfoBeanKT: PrintInfoBeanKT) {
            // Custom_Template chooses between the custom and the built-in receipt layout for every
            // channel below.
            val isCustomTemplate: Boolean = MySharedPreferences.getData("Custom_Template", false)
            val fontPrintSpec: String = MySharedPreferences.getData("font_print_spec", "58mm")
            // Number of copies. A value of 0 or less skips the copy loops, so those channels print
            // nothing.
            val fontPrintCount: Int = MySharedPreferences.getData("font_print_count", 1)
            // A salesclerk login prints the employee name as the handler, and any other login
            // prints the account user name.
            val handle = if (Login.getInstance().values.isIs_salesclerk()) Login.getInstance().values.sv_employee_name else Login.getInstance().userInfo.sv_ul_name
            printInfoBeanKT.handle = handle
            printInfoBeanKT.shopName = Login.getInstance().userInfo.sv_us_name
            // City, district and address are joined with no separator.
            printInfoBeanKT.shopAddress = Login.getInstance().userInfo.cityname + Login.getInstance().userInfo.disname + Login.getInstance().userInfo.address //店铺地址
            printInfoBeanKT.shopTelephone = Login.getInstance().userInfo.sv_us_phone
            printInfoBeanKT.QRCodeContent = MySharedPreferences.getData("font_print_qrcode_content", "")
            printInfoBeanKT.QRCodeSwitch = MySharedPreferences.getData("font_print_qrcode_switch", false)
            var hasBTPrinter = false
            // The Bluetooth path runs only when btPrintSwitch is on, which defaults to off.
            if (MySharedPreferences.getData("btPrintSwitch", false)) { //记录蓝牙开关是否打开，默认关闭 打印蓝牙小票
                val devices = BluetoothUtil.getPairedDevices()
                // With no paired devices, hasBTPrinter stays false and control moves on to USB and
                // the built-in fallback without a message.
                if (!devices.isEmpty()) {
                    // The saved value is compared with the device name, not with its hardware
                    // address.
                    val blueAddress: String = MySharedPreferences.getData("btPrintName", "")
                    for (bluetoothDevice in devices) {
                        // Unnamed devices can never match the saved printer, so they are skipped.
                        if (bluetoothDevice.name.isNullOrBlank()) continue
                        if (bluetoothDevice.name != blueAddress) continue
                        if (isCustomTemplate) {
                            //自定义打印模板 蓝牙打印
                            if (!this::settlePrintCustomMaker.isInitialized) settlePrintCustomMaker = SettlePrintCustomMaker()
                            settlePrintCustomMaker.setPrintInfo(printInfoBeanKT)

                            // The executor is built once. The paper spec maps to a width: "58mm"
                            // to 58, "80mm" to 80, "110mm" to 110, "A5" to 245, and any other
                            // string to 58.
                            if (!this::executor.isInitialized) {
                                //第一次赋值
                                executor = when (fontPrintSpec) {
                                    "58mm" -> PrintExecutor(bluetoothDevice, 58)
                                    "80mm" -> PrintExecutor(bluetoothDevice, 80)
                                    "110mm" -> PrintExecutor(bluetoothDevice, 110)
                                    "A5" -> PrintExecutor(bluetoothDevice, 245)
                                    else -> PrintExecutor(bluetoothDevice, 58)
                                }
                            } else {
                                // Later calls reuse the executor and only swap the device and
                                // width, with the same mapping as on first creation.
                                executor.device = bluetoothDevice
                                //更新打印设备和纸张规格
                                executor.type = when (fontPrintSpec) {
                                    "58mm" -> 58
                                    "80mm" -> 80
                                    "110mm" -> 110
                                    "A5" -> 245
                                    else -> 58
                                }
                            }
                            // Set only after a name match, so a paired but unmatched printer still
                            // allows the built-in fallback.
                            hasBTPrinter = true
                            // Queues fontPrintCount asynchronous requests on the same maker. For
                            // example, a count of 2 queues the same receipt twice.
                            for (i in 0 until fontPrintCount) {
                                executor.doPrinterRequestAsync(settlePrintCustomMaker)
                            }
                        } else {
                            //内置打印模板 蓝牙打印
                            if (!this::settlePrintMaker.isInitialized) settlePrintMaker = SettlePrintMaker()
                            settlePrintMaker.setPrintInfo(printInfoBeanKT)
                            if (!this::executor.isInitialized) {
                                //第一次赋值
                                executor = when (fontPrintSpec) {
                                    "58mm" -> PrintExecutor(bluetoothDevice, 58)
                                    "80mm" -> PrintExecutor(bluetoothDevice, 80)
                                    "110mm" -> PrintExecutor(bluetoothDevice, 110)
                                    "A5" -> PrintExecutor(bluetoothDevice, 245)
                                    else -> PrintExecutor(bluetoothDevice, 58)
                                }
                            } else {
                                executor.device = bluetoothDevice
                                //更新打印设备和纸张规格
                                executor.type = when (fontPrintSpec) {
                                    "58mm" -> 58
                                    "80mm" -> 80
                                    "110mm" -> 110
                                    "A5" -> 245
                                    else -> 58
                                }
                            }
                            hasBTPrinter = true
                            for (i in 0 until fontPrintCount) {
                                KLogKT.e("看看打印次数")
                                executor.doPrinterRequestAsync(settlePrintMaker)
                            }
                        }
                    }
                }
            }
            //usb 打印小票
            var hasUsbPrint = false
            // USB printing does not depend on the Bluetooth result, so both can print the same
            // receipt.
            val usbPrintSwitch: Boolean = MySharedPreferences.getData("usbPrintSwitch", false)
            if (usbPrintSwitch) {
                hasUsbPrint = true
                // Only specs containing "58mm" use the 58 layout. "80mm", "110mm" and "A5" all
                // take the 80 layout.
                if (fontPrintSpec.contains("58mm")) {
                    if (isCustomTemplate)
                        UsbCustomPrintKT.printSettleXP58Custom(printInfoBeanKT)
                    else
                        UsbPrintKT.printSettleXP58(printInfoBeanKT)
                } else {
                    if (isCustomTemplate)
                        UsbCustomPrintKT.printSettleXP80Custom(printInfoBeanKT)
                    else
                        UsbPrintKT.printSettleXP80(printInfoBeanKT)
                }
            }
            // Built-in printing runs only when no Bluetooth printer matched and USB is off.
            // sm_print_switch defaults to on.
            if (!(hasBTPrinter || hasUsbPrint) && MySharedPreferences.getData("sm_print_switch", true)) {
                if (GlobalKT.isShangmiCashRegister()) {
                    if (isCustomTemplate) {
                        //自定义打印模板 商米收银机内置打印
                        for (i in 0 until fontPrintCount) {
                            SMDevicePrintUtilsKT.printSettleCustom(printInfoBeanKT)
                        }
                    } else {
                        // Reads the same preference as fontPrintSpec again.
                        val printPaper = MySharedPreferences.getData("font_print_spec", "58mm")
                        // Only a 58mm built-in-template receipt on a Shangmi POS is spaced out
                        // over time. Every other Shangmi case prints back to back.
                        if (printPaper == "58mm" && GlobalKT.isShangmiPOS()) {
                            // A single-thread scheduler runs the task first after 100 ms and then
                            // every 4000 ms. With fontPrintCount 2 it prints at 100 ms and 4100
                            // ms, then shuts itself down on the run at 8100 ms.
                            val service: ScheduledExecutorService = Executors.newScheduledThreadPool(1);
                            service.scheduleAtFixedRate(object : Runnable {
                                // The copy counter lives in the anonymous Runnable, so it persists
                                // across scheduled runs.
                                var count: Int = 0
                                override fun run() {
                                    try {
                                        // Shutting down when the count is reached stops further
                                        // runs. Without it the task would repeat forever.
                                        if (count == fontPrintCount) {
                                            service.shutdown()
                                        } else {
                                            SMDevicePrintUtilsKT.printSettle(printInfoBeanKT)
                                            count++
                                        }
                                    } catch (e: Exception) {
                                        // Any exception from printing cancels the remaining
                                        // copies.
                                        e.printStackTrace();
                                        service.shutdown();
                                    }
                                }
                            }, 100, 4000, TimeUnit.MILLISECONDS);
                        } else {
                            //内置打印模板 商米收银机内置打印
                            for (i in 0 until fontPrintCount) {
                                SMDevicePrintUtilsKT.printSettle(printInfoBeanKT)
                            }
                        }
                    }
                 }
                // Checked separately from the Shangmi check, so a device reporting both would
                // print on both.
                if (GlobalKT.isLiandiDevice()) {
                    // Binds the Landi print service before the copies are sent.
                    LandiPrintUtilsKT.bindLandiPrintService()
                    for (i in 0 until fontPrintCount) {
                        if (isCustomTemplate) {
                            //自定义打印模板 利迪斯打印
                            LandiPrintUtilsKT.printSettleCustom(printInfoBeanKT, fontPrintSpec)
                        } else {
                            //内置打印模板 利迪斯打印
                            LandiPrintUtilsKT.printSettle(printInfoBeanKT, fontPrintSpec)
                        }
                    }
                }
            }
        }

        /**
         * 说明：打印交接班小票
         */
        fun handoverToPrint(getChangeShiftData: GetChangeShiftData?, listInfos: ArrayList<HandoverShowItemInfoKT>, saleProductOrderListRespondBean: SaleProductOrderListRespondBean, contentType:Int) {
            // Unlike checkout, handover always prints one copy and never reads the copy count or
            // the template setting.
            var hasBTPrinter = false
            if (MySharedPreferences.getData("btPrintSwitch", false)) { //记录蓝牙开关是否打开，默认关闭 打印蓝牙小票
                val devices = BluetoothUtil.getPairedDevices()
                // With Bluetooth enabled but nothing paired, the method shows a toast and returns,
                // so the built-in fallback is skipped as well.
                if (devices == null || devices.size == 0) {
                    ToastUtils.show(GlobalKT.getResourceString(R.string.unconnect_printer))
                    return
                }
                val blueAddress = MySharedPreferences.getData("btPrintName", "")
                for (bluetoothDevice: BluetoothDevice in devices) {
                    Log.e("打印机名称", bluetoothDevice.name + "" )
                    // Skips devices with a null or empty name. Unlike checkout, a name made only
                    // of spaces is not skipped here.
                    if (TextUtils.isEmpty(bluetoothDevice.name)) continue
                    if (bluetoothDevice.name != blueAddress) continue
                    Log.e("发送打印数据","发送打印数据")
                    // The handover maker is created once and reused, and setData replaces its
                    // content on each call.
                    if (!this::handoverBillPrinteMakerKT.isInitialized) handoverBillPrinteMakerKT = HandoverBillPrinteMakerKT()
                    //设置打印数据
                    handoverBillPrinteMakerKT.setData(getChangeShiftData, listInfos, saleProductOrderListRespondBean, contentType)
                    //初始化打印
                    val fontPrintSpec = MySharedPreferences.getData("font_print_spec", "58mm")
                    // Here the width is only 58 or 80. Any spec without "58mm", including "110mm"
                    // and "A5", prints at 80.
                    if (!this::executor.isInitialized) {
                        //第一次赋值
                        executor = PrintExecutor(bluetoothDevice, if (fontPrintSpec.contains("58mm")) 58 else 80)
                    } else {
                        executor.type = if (fontPrintSpec.contains("58mm")) 58 else 80
                        executor.device = bluetoothDevice
                    }
                    // Assigns the device again through the setter after the property assignment
                    // above.
                    executor.setDevice(bluetoothDevice)
                    // Queues one asynchronous request per matching device.
                    executor.doPrinterRequestAsync(handoverBillPrinteMakerKT)
                }
                // Set whenever Bluetooth is on and devices are paired, even if none matched, and
                // this suppresses the built-in fallback.
                hasBTPrinter = true
            }
            val usbPrintSwitch: Boolean = MySharedPreferences.getData("usbPrintSwitch", false)
            // The USB switch only blocks the fallback. No USB handover printing exists in this
            // method.
            if (!(hasBTPrinter || usbPrintSwitch)) {
                // Uses the broader Shangmi device check, and unlike the other methods it ignores
                // sm_print_switch.
                if (GlobalKT.isShangmiDevice()) {
                    SMDevicePrintUtilsKT.printHandoverBill(getChangeShiftData, listInfos, saleProductOrderListRespondBean, contentType)
                }
            }
        }

        /**
         * 说明：扣次打印小票
         */
        fun kouciPrint(memberInfo: MemberInfoKT, prlist: ArrayList<MemberDeductionPrlist>, context: Context,orderID: String, orderTime :String) {
            val fontPrintSpec: String = MySharedPreferences.getData("font_print_spec", "58mm")
            val fontPrintCount: Int = MySharedPreferences.getData("font_print_count", 1)
            // A new bean is built on each call, while the maker that receives it is shared.
            val kouciPrintInfoBeanKT = KouciPrintInfoBeanKT()
            val handle = if (Login.getInstance().values.isIs_salesclerk()) Login.getInstance().values.sv_employee_name else Login.getInstance().userInfo.sv_ul_name
            kouciPrintInfoBeanKT.handle = handle
            kouciPrintInfoBeanKT.shopName = Login.getInstance().userInfo.sv_us_name
            kouciPrintInfoBeanKT.shopAddress = Login.getInstance().userInfo.cityname + Login.getInstance().userInfo.disname + Login.getInstance().userInfo.address //店铺地址
            kouciPrintInfoBeanKT.shopTelephone = Login.getInstance().userInfo.sv_us_phone
            kouciPrintInfoBeanKT.memberBean = memberInfo
            // The caller's Context is stored in the bean and stays with it until the maker is
            // given new data.
            kouciPrintInfoBeanKT.context = context
            kouciPrintInfoBeanKT.orderNumber = orderID
            kouciPrintInfoBeanKT.orderTime = orderTime
            kouciPrintInfoBeanKT.prlist = prlist

            var hasBTPrinter = false
            if (MySharedPreferences.getData("btPrintSwitch", false)) { //记录蓝牙开关是否打开，默认关闭 打印蓝牙小票
                val devices = BluetoothUtil.getPairedDevices()
                // An empty paired list skips Bluetooth quietly and leaves the fallback open.
                if (!devices.isEmpty()) {
                    val blueAddress: String = MySharedPreferences.getData("btPrintName", "")
                    for (bluetoothDevice in devices) {
                        if (bluetoothDevice.name.isNullOrBlank()) continue
                        // Only a device whose name equals the saved btPrintName prints.
                        if (bluetoothDevice.name != blueAddress) continue

                        // Created lazily, then reused, with each call replacing its print info.
                        if (!this::kouciSettlePrintMakerKT.isInitialized) kouciSettlePrintMakerKT = KouciSettlePrintMakerKT()
                        kouciSettlePrintMakerKT.setPrintInfo(kouciPrintInfoBeanKT)
                        // Uses the same width mapping as checkout, so "A5" gives 245 and unknown
                        // specs give 58.
                        if (!this::executor.isInitialized) {
                            //第一次赋值
                            executor = when (fontPrintSpec) {
                                "58mm" -> PrintExecutor(bluetoothDevice, 58)
                                "80mm" -> PrintExecutor(bluetoothDevice, 80)
                                "110mm" -> PrintExecutor(bluetoothDevice, 110)
                                "A5" -> PrintExecutor(bluetoothDevice, 245)
                                else -> PrintExecutor(bluetoothDevice, 58)
                            }
                        } else {
                            executor.device = bluetoothDevice
                            //更新打印设备和纸张规格
                            executor.type = when (fontPrintSpec) {
                                "58mm" -> 58
                                "80mm" -> 80
                                "110mm" -> 110
                                "A5" -> 245
                                else -> 58
                            }
                        }
                        // Marks Bluetooth as used only after a name match.
                        hasBTPrinter = true
                        for (i in 0 until fontPrintCount) {
                            KLogKT.e("看看打印次数")
                            executor.doPrinterRequestAsync(kouciSettlePrintMakerKT)
                        }
                    }
                }
            }
            //usb 打印扣次小票
            var hasUSBPrinter = false
            // USB deduction printing has a single layout and ignores the paper spec.
            val usbPrintSwitch: Boolean = MySharedPreferences.getData("usbPrintSwitch", false)
            if (usbPrintSwitch) {
                hasUSBPrinter = true
                for (i in 0 until fontPrintCount) {
                    // Prints fontPrintCount copies over USB, one call each.
                    UsbPrintKT.printKouci(kouciPrintInfoBeanKT)
                }
            }
            // Falls back to built-in printers only when no Bluetooth printer matched, USB is off,
            // and sm_print_switch is not disabled.
            if (!(hasBTPrinter || hasUSBPrinter) && MySharedPreferences.getData("sm_print_switch", true)) {
                // Shangmi cash registers print each copy immediately, with no delay between
                // copies.
                if (GlobalKT.isShangmiCashRegister()) {
                    for (i in 0 until fontPrintCount) {
                        //内置打印模板 商米收银机内置打印
                        SMDevicePrintUtilsKT.printKouci(kouciPrintInfoBeanKT)
                    }
                }
                // Independent of the Shangmi branch, so both run if both checks hold.
                if (GlobalKT.isLiandiDevice()) {
                    // The Landi service is bound before any deduction copy is sent.
                    LandiPrintUtilsKT.bindLandiPrintService()
                    for (i in 0 until fontPrintCount) {
                        //内置打印模板 利迪斯打印
                        LandiPrintUtilsKT.printKouci(kouciPrintInfoBeanKT)
                    }
                }
            }

        }
    }

}
