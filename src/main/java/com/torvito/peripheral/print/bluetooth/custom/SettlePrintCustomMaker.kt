package com.torvito.peripheral.print.bluetooth.custom

import am.util.printer.PrintDataMaker
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.usb.custom.UsbCustomPrintKT

/**
 * 自定义模板的销售小票（蓝牙）：与 USB 自定义模板小票相同的 ESC/POS 数据。58mm 用 58 的版式，其它宽度
 * 用 80 的版式。没有模板时不打印。
 */
class SettlePrintCustomMaker : PrintDataMaker {
    private var printInfoBean: PrintInfoBeanKT? = null

    fun setPrintInfo(printInfoBean: PrintInfoBeanKT) {
        this.printInfoBean = printInfoBean
    }

    override fun getPrintData(type: Int): List<ByteArray> {
        val info = printInfoBean ?: return ArrayList()
        val data = try {
            if (type == 58) UsbCustomPrintKT.buildSettleXP58Custom(info) else UsbCustomPrintKT.buildSettleXP80Custom(info)
        } catch (e: Exception) {
            // No template saved yet (the template read fails) or a template without a sales ticket.
            e.printStackTrace()
            null
        }
        val list = ArrayList<ByteArray>()
        if (data != null) {
            list.add(data)
        }
        return list
    }
}
