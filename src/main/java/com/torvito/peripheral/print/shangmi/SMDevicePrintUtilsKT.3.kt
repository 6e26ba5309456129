package com.torvito.peripheral.print.shangmi

import com.torvito.modulebase.bean.HandoverShowItemInfoKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.GetChangeShiftData
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.SaleProductOrderListRespondBean
import com.torvito.modulebase.utils.DateUtilKT.getDateTime
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.GlobalKT.getOffset
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.peripheral.print.bluetooth.HandoverPrint
import com.sunmi.peripheral.printer.InnerResultCallback
import com.sunmi.peripheral.printer.SunmiPrinterService
import android.os.RemoteException
import java.util.Date

/**
 * Prints the shift handover slip and the product sales summary on a Sunmi printer service, using
 * 58mm or 80mm layouts.
 */
object SMDevicePrintUtilsKT {
    /**
     * Each read of this property builds a new callback object; all callbacks ignore their results,
     * so print failures are not reported back here.
     */
    val callbcak: InnerResultCallback
        get() = object : InnerResultCallback() {
            override fun onRunResult(isSuccess: Boolean) {}
            override fun onReturnString(result: String) {}
            override fun onRaiseException(code: Int, msg: String) {}
            override fun onPrintResult(code: Int, msg: String) {}
        }

    /**
     * ESC E 1 is the ESC/POS command that turns emphasized (bold) printing on; it is sent raw
     * around each title.
     */
    fun boldOn(): ByteArray {
        return byteArrayOf(0x1B, 0x45, 1)
    }

    /**
     * ESC E 0 turns emphasized printing off again; every boldOn() before a title is paired with
     * this call after it.
     */
    fun boldOff(): ByteArray {
        return byteArrayOf(0x1B, 0x45, 0)
    }

    private lateinit var service: SunmiPrinterService

    /**
     * contentType 1 prints the handover section, 2 prints the sales summary, and 3 prints both in
     * that order; any value still prints the print time, signature area and paper cut.
     */
    fun printHandoverBill(
        soldOrderInfo: GetChangeShiftData?,
        mList: ArrayList<HandoverShowItemInfoKT>,
        saleProductOrderListRespondBean: SaleProductOrderListRespondBean,
        contentType: Int
    ) {
        val cashierName = Login.getInstance().userInfo.sv_ul_name
        // The stored paper width defaults to "58mm" when nothing has been saved.
        var printspec = MySharedPreferences.getData("font_print_spec", "58mm")
        // Sunmi POS devices always use the 58mm layout
        if (GlobalKT.isShangmiPOS()) {
            printspec = "58mm"
        }
        // Reading the lateinit service fails fast when the printer was never bound
        if (service == null) return
        // Alignment: 0 = left, 1 = center
        when {
            // The 58 check comes before the 80 check, so a spec containing both prints the 58mm
            // layout; a spec containing neither prints nothing.
            printspec.contains("58") -> {
                try {
                    if (contentType == 1 || contentType == 3) {//交接班
                        // The whole handover section is skipped when soldOrderInfo is null.
                        soldOrderInfo?.let {
                            // 标题
                            service.sendRAWData(boldOn(), callbcak);
                            // Alignment is switched to center only for the title and set back to
                            // left before the body lines.
                            service.setAlignment(1, callbcak)
                            service.printTextWithFont("交接班对账单" + "\n", "", 36f, callbcak)
                            service.sendRAWData(boldOff(), callbcak);
                            service.setAlignment(0, callbcak)
                            service.printText(
                                ("--------" + getOffset("-") + "--------------------").trimIndent(),
                                callbcak
                            )
                            service.printText(
                                HandoverPrint.formatPrintData2_58(
                                    "开始时间:",
                                    it!!.working_Time
                                ), callbcak
                            );
                            service.printText(
                                HandoverPrint.formatPrintData2_58(
                                    "结束时间:",
                                    it!!.handover_Time
                                ), callbcak
                            );
                            service.printText(
                                HandoverPrint.formatPrintData2_58(
                                    "收银员:",
                                    cashierName
                                ), callbcak
                            );

                            // The float amount line is printed only when it is greater than zero,
                            // so a zero float leaves no line on the slip.
                            if (it!!.reserve_cashmoney!! > 0)
                                service.printText(
                                    HandoverPrint.formatPrintData2_58(
                                        "备用金:",
                                        getDoubleMoney(it!!.reserve_cashmoney!!)
                                    ), callbcak
                                );
                            // Turnover is printed only when it is greater than zero.
                            if (it!!.user_turnover!! > 0)
                                service.printText(
                                    HandoverPrint.formatPrintData2_58(
                                        "营业额:",
                                        getDoubleMoney(it!!.user_turnover!!)
                                    ), callbcak
                                );
                            // trimIndent strips the leading newline, the whitespace-only lines and
                            // the common indent, so only the separator line is printed, with no
                            // blank line around it.
                            service.printText(
                                (
                                        "\n                --------" + getOffset("-") + "--------------------\n" +
                                                "                \n                ").trimIndent(),
                                callbcak
                            )
                            // Each item prints its title and amount, a blank line, its detail rows
                            // if any, then a separator.
                            if (mList.size > 0) {
                                for (item in mList) {
                                    service.printText(
                                        HandoverPrint.formatPrintData2_58(
                                            item.title + ":",
                                            item.price.toString() + ""
                                        ), callbcak
                                    )
                                    service.printText("\n", callbcak)
                                    // Items with a null or empty detail list print no detail rows
                                    // but still get the separator below.
                                    if (item.detailInfoList != null && item.detailInfoList.size > 0) {
                                        for (subItem in item.detailInfoList) {
                                            service.printText(
                                                HandoverPrint.formatPrintData2_58(
                                                    subItem.title + ":",
                                                    subItem.price.toString() + ""
                                                ), callbcak
                                            )
                                        }
                                    }
                                    service.printText(
                                        ("\n                        --------" + getOffset("-") + "--------------------\n                        \n                        ").trimIndent(),
                                        callbcak
                                    )
                                }
                            }
                        }
                    }

                    if (contentType == 2 || contentType == 3) {
                        //打印销售汇总
                        if (saleProductOrderListRespondBean.data != null
                            && saleProductOrderListRespondBean.data!!.list != null
                            && saleProductOrderListRespondBean.data!!.list!!.size > 0
                        ) {
                            // 标题
                            service.sendRAWData(boldOn(), callbcak);
                            service.setAlignment(1, callbcak)
                            service.printTextWithFont("商品销售汇总\n", "", 36f, callbcak)
                            service.sendRAWData(boldOff(), callbcak);
                            service.setAlignment(0, callbcak)
                            service.printText(
                                "名称" + getOffset(" ") + "        数量        价格"
                                        + "\n", callbcak
                            )
                            // trimIndent removes the surrounding whitespace-only lines, so this
                            // prints a single separator under the column header.
                            service.printText(
                                (                                        "\n                        --------" + getOffset("-") + "--------------------\n" +
                                        "                        \n                        ").trimIndent(),
                                callbcak
                            )

                            saleProductOrderListRespondBean.data!!.list!!.let {
                                for (item in it) {
                                    // formatPrintData3_58 returns a sequence of lines, so one
                                    // product can take several printed lines; each line goes out
                                    // as its own printText call.
                                    for (line in HandoverPrint.formatPrintData3_58(
                                        item.product_name, getDoubleString(
                                            item.current_sale_num?.toDouble() ?: 0.0
                                        ),
                                        getDoubleMoney(item.current_sale_total?.toDouble() ?: 0.0)
                                    )) {
                                        service.printText(line, callbcak)
                                    }
                                }
                            }
                            service.printText(
                                (                                        "\n                        --------" + getOffset("-") + "--------------------\n" +
                                        "                        \n                        ").trimIndent(),
                                callbcak
                            )

                            // The total row uses the same three-column layout as the product rows,
                            // so "合计" lines up under the name column.
                            for (line in HandoverPrint.formatPrintData3_58(
                                "合计",
                                getDoubleString(saleProductOrderListRespondBean.data!!.current_Total_num?.toDouble() ?: 0.0),
                                getDoubleMoney(saleProductOrderListRespondBean.data!!.current_total_money?.toDouble() ?: 0.0)
                            )) {
                                service.printText(line, callbcak)
                            }
                        }
                        // This separator is printed whenever the sales summary is requested, even
                        // when the summary list was empty and no title or rows were printed.
                        service.printText(
                            (                                        "\n                    --------" + getOffset("-") + "--------------------\n" +
                                    "                    \n                    ").trimIndent(),
                            callbcak
                        )
                    }

                    // The print time is taken when the slip is printed, not from the shift data.
                    val lastPrintStr: String =
                        HandoverPrint.formatPrintData2_58("打印时间:", getDateTime(Date())) + "\n"
                    service.printText(lastPrintStr, callbcak)
                    service.printText("签名区：\n", callbcak)
                    // Sunmi POS devices feed 4 lines before the cut, other devices 6, so the
                    // signature area clears the cutter.
                    service.lineWrap(if (GlobalKT.isShangmiPOS()) 4 else 6, callbcak)
                    service.cutPaper(callbcak)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
            // The 80mm layout mirrors the 58mm one, using the _80 formatters and longer separators
            // and header spacing.
            printspec.contains("80") -> {
                try {
                    if (contentType == 1 || contentType == 3) {//交接班
                        soldOrderInfo?.let {
                            service.setAlignment(1, callbcak)
                            // The logo is printed while alignment is still centered, before the
                            // bold title.
                            printHeadLogo();
                            // 标题
                            service.sendRAWData(boldOn(), callbcak);
                            // The extra newline adds a blank line under the title that the 58mm
                            // layout does not have.
                            service.printTextWithFont("交接班对账单\n" + "\n", "", 36f, callbcak)
                            service.sendRAWData(boldOff(), callbcak);
                            service.setAlignment(0, callbcak)
                            service.printText(
                                (

                                        "\n                --------------" + getOffset("-") + "--------------------------\n" +
                                                "                \n                ").trimIndent(),
                                callbcak
                            )
                            service.printText(
                                HandoverPrint.formatPrintData2_80(
                                    "开始时间:",
                                    it!!.working_Time
                                ), callbcak
                            );
                            service.printText(
                                HandoverPrint.formatPrintData2_80(
                                    "结束时间:",
                                    it!!.handover_Time
                                ), callbcak
                            )
                            service.printText(
                                HandoverPrint.formatPrintData2_80(
                                    "收银员:",
                                    cashierName
                                ), callbcak
                            )

                            if (it!!.reserve_cashmoney!! > 0)
                                service.printText(
                                    HandoverPrint.formatPrintData2_80(
                                        "备用金:",
                                        getDoubleMoney(it!!.reserve_cashmoney!!)
                                    ), callbcak
                                )
                            if (it!!.user_turnover!! > 0)
                                service.printText(
                                    HandoverPrint.formatPrintData2_80(
                                        "营业额:",
                                        getDoubleMoney(it!!.user_turnover!!)
                                    ), callbcak
                                )
                            service.printText(
                                (

                                        "\n                --------------" + getOffset("-") + "--------------------------\n" +
                                                "                \n                ").trimIndent(),
                                callbcak
                            )
                            if (mList.size > 0) {
                                for (item in mList) {
                                    service.printText(
                                        HandoverPrint.formatPrintData2_80(
                                            item.title + ":",
                                            item.price.toString() + ""
                                        ), callbcak
                                    )
                                    service.printText("\n", callbcak)
                                    if (item.detailInfoList != null && item.detailInfoList.size > 0) {
                                        for (subItem in item.detailInfoList) {
                                            service.printText(
                                                HandoverPrint.formatPrintData2_80(
                                                    subItem.title + ":",
                                                    subItem.price.toString() + ""
                                                ), callbcak
                                            )

                                        }
                                    }
                                    service.printText(
                                        (
                                                "\n                        --------------" + getOffset("-") + "--------------------------\n                        \n                        ").trimIndent(),
                                        callbcak
                                    )
                                }
                            }
                        }
                    }

                    if (contentType == 2 || contentType == 3) {
                        //打印销售汇总
                        if (saleProductOrderListRespondBean.data != null
                            && saleProductOrderListRespondBean.data!!.list != null
                            && saleProductOrderListRespondBean.data!!.list!!.size > 0
                        ) {
                            // 标题
                            service.sendRAWData(boldOn(), callbcak);
                            service.setAlignment(1, callbcak)
                            service.printTextWithFont("商品销售汇总\n", "", 36f, callbcak)
                            service.sendRAWData(boldOff(), callbcak);
                            service.setAlignment(0, callbcak)
                            // The wider spacing places the quantity and price headers over the
                            // 80mm columns produced by formatPrintData3_80.
                            service.printText(
                                "名称" + getOffset(" ") + "              数量              价格"
                                        + "\n", callbcak
                            )
                            service.printText(
                                (

                                        "\n                        --------------" + getOffset("-") + "--------------------------\n" +
                                                "                        \n                        ").trimIndent(),
                                callbcak
                            )
                            saleProductOrderListRespondBean.data!!.list!!.let {
                                for (item in it) {
                                    for (line in HandoverPrint.formatPrintData3_80(
                                        item.product_name, getDoubleString(
                                            item.current_sale_num?.toDouble() ?: 0.0
                                        ),
                                        getDoubleMoney(item.current_sale_total?.toDouble() ?: 0.0)
                                    )) {
                                        service.printText(line, callbcak)
                                    }
                                }
                            }
                            service.printText(
                                (

                                        "\n                        --------------" + getOffset("-") + "--------------------------\n                        \n                        ").trimIndent(),
                                callbcak
                            )

                            for (line in HandoverPrint.formatPrintData3_80(
                                "合计",
                                getDoubleString(saleProductOrderListRespondBean.data!!.current_Total_num?.toDouble() ?: 0.0
                                ),
                                getDoubleMoney(saleProductOrderListRespondBean.data!!.current_total_money?.toDouble() ?: 0.0)
                            )) {
                                service.printText(line, callbcak)
                            }
                        }
                        service.printText(
                            (

                                    "\n                    --------------" + getOffset("-") + "--------------------------\n                    \n                    ").trimIndent(),
                            callbcak
                        )
                    }

                    val lastPrintStr: String =
                        HandoverPrint.formatPrintData2_80("打印时间:", getDateTime(Date())) + "\n"
                    service.printText(lastPrintStr, callbcak)
                    service.printText("签名区：\n", callbcak)

                    // Same feed rule as the 58mm layout: 4 lines on Sunmi POS devices, 6
                    // elsewhere.
                    service.lineWrap(if (GlobalKT.isShangmiPOS()) 4 else 6, callbcak)
                    service.cutPaper(callbcak)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Declared as throwing RemoteException so callers keep it inside the try blocks that catch
     * printer service failures.
     */
    @Throws(RemoteException::class)
    private fun printHeadLogo() {
    }
}
