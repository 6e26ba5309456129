/*
 * Prints receipts on a Sunmi printer service: plain sales receipts, sales receipts laid out from a
 * stored custom template, shift-handover and sales-summary bills, and kouci bills. initPrint must
 * run first. It binds the service, and the connection callback stores it in the shared lateinit
 * field. Every print method then sends alignment, raw bold bytes, text, bitmaps and barcodes to
 * that one service, in paper order, and ends with a feed and a cut. The paper width comes from the
 * font_print_spec preference, forced to 58mm on a Sunmi POS, and picks a 58 mm or an 80 mm layout
 * that differ in rule length and column padding. All calls share one result callback and catch
 * only RemoteException.
 */
package com.torvito.peripheral.print.shangmi

import android.os.RemoteException
import android.text.TextUtils
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.DoubleExtendKt
import com.torvito.modulebase.utils.ByteUtilsKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.peripheral.R
import com.torvito.peripheral.print.PrintDataformatKT
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.shangmi.utils.ShangmiPrintUtil
import com.sunmi.peripheral.printer.InnerPrinterCallback
import com.sunmi.peripheral.printer.InnerPrinterException
import com.sunmi.peripheral.printer.InnerPrinterManager
import com.sunmi.peripheral.printer.InnerResultCallback
import com.sunmi.peripheral.printer.SunmiPrinterService
import kotlin.jvm.JvmStatic
import android.graphics.Bitmap
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.TemplatesBean
import com.torvito.modulebase.utils.add
import com.torvito.modulebase.utils.getWordCount
import com.torvito.modulebase.utils.sub
import com.torvito.modulebase.utils.cache.ACache
import com.torvito.peripheral.print.PrintDataformatKT.printDataFormat58
import com.torvito.peripheral.print.PrintDataformatKT.printDataFormat58Give
import com.torvito.peripheral.print.PrintDataformatKT.printDataFormat80
import com.torvito.peripheral.print.PrintDataformatKT.printDataFormat80Give
import com.hjq.toast.ToastUtils
import com.torvito.modulebase.bean.HandoverShowItemInfoKT
import com.torvito.modulebase.network.entity.respond.GetChangeShiftData
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.SaleProductOrderListRespondBean
import com.torvito.modulebase.utils.DateUtilKT.getDateTime
import com.torvito.modulebase.utils.GlobalKT.getOffset
import com.torvito.peripheral.print.bluetooth.HandoverPrint
import java.util.Date
import android.graphics.BitmapFactory
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.peripheral.print.KouciPrintInfoBeanKT

/**
 * Singleton whose only state is the bound service and the shared callback. Every method below
 * writes to the same service instance, so calls from different threads interleave their output on
 * one paper roll.
 */
object SMDevicePrintUtilsKT {

    //region 参数
    private lateinit var service: SunmiPrinterService
    //endregion

    //region 定义打印回调
    private val callbcak: InnerResultCallback = object : InnerResultCallback() {
        // Every service call in this object passes this one callback. All four handlers have empty
        // bodies, so success flags, returned strings, raised exceptions and print results from the
        // service are discarded, and no print method learns whether the paper output succeeded.
        override fun onRunResult(isSuccess: Boolean) {

        }

        override fun onReturnString(result: String) {

        }

        override fun onRaiseException(code: Int, msg: String) {

        }

        override fun onPrintResult(code: Int, msg: String) {

        }

    }
    //endregion

    //region 绑定服务

    @JvmStatic
    fun initPrint() {
        try {
            // Binding reports back through the callback object, and service is assigned only
            // inside onConnected. Any print method that runs before that callback has fired finds
            // the lateinit field unset; only printHandoverBill tests isInitialized first.
            // onDisconnected leaves the previous reference in place.
            InnerPrinterManager.getInstance().bindService(ModulebaseInitKT.context, object : InnerPrinterCallback() {
                override fun onDisconnected() {
                }

                override fun onConnected(sunmiPrinterService: SunmiPrinterService) {
                    // This is the only assignment to service; a later reconnect replaces the
                    // stored instance with the new one.
                    service = sunmiPrinterService
                }
            })
        } catch (e: InnerPrinterException) {
            // A bind failure is only logged, so service stays unassigned and the caller is not
            // told.
            e.printStackTrace()
        }
    }

    //endregion

    //region 结算小票

    fun printSettle(printInfoBeanKT: PrintInfoBeanKT) {
        // The stored width defaults to "58mm". The branches below only test whether the string
        // contains "58" or "80", so any value holding one of these digits selects a layout.
        val pageCode = MySharedPreferences.getData("font_print_spec", "58mm")
        val isShangmiPOS = GlobalKT.isShangmiPOS()
        try {
            // A Sunmi POS always gets the 58 mm layout, whatever the preference says. A width
            // containing neither "58" nor "80" prints no header, body, feed or cut here.
            val printSpec = if (isShangmiPOS) "58mm" else pageCode
            // The "58" test runs first, so a value containing both digits takes the narrow layout.
            if (printSpec.contains("58")) {
                // Header block: alignment 1 centres the optional head logo, then one line feed.
                // The raw bold bytes bracket the shop name and document type, both printed at size
                // 36, and alignment returns to 0 for the order details.
                service.setAlignment(1, callbcak)
                printHeadLogo()
                service.lineWrap(1, callbcak)
                service.sendRAWData(boldOn(), callbcak)
                service.printTextWithFont(printInfoBeanKT.shopName + "\n", "", 36f, callbcak)
                service.printTextWithFont(
                    printInfoBeanKT.printType + "\n",
                    "",
                    36f,
                    callbcak
                )
                service.sendRAWData(boldOff(), callbcak)
                service.setAlignment(0, callbcak)
                // The serial-number line and the salesperson line print only for non-empty
                // strings. Order number, time and handler always print; a null value among them is
                // written as the text "null" by string concatenation.
                if (!TextUtils.isEmpty(printInfoBeanKT.everyday_serialnumber))
                    service.printText(
                        GlobalKT.getResourceString(R.string.serial_) + printInfoBeanKT.everyday_serialnumber + "\n",
                        callbcak
                    )
                service.printText(
                    GlobalKT.getResourceString(R.string.order_num_) + printInfoBeanKT.orderNumber + "\n",
                    callbcak
                )
                service.printText(
                    GlobalKT.getResourceString(R.string.order_date_) + printInfoBeanKT.orderTime + "\n",
                    callbcak
                )
                service.printText(
                    GlobalKT.getResourceString(R.string.operate_) + printInfoBeanKT.handle + "\n",
                    callbcak
                )
                if (!TextUtils.isEmpty(printInfoBeanKT.operatorName))
                    service.printText(
                        GlobalKT.getResourceString(R.string.sell_operate_) + printInfoBeanKT.operatorName + "\n",
                        callbcak
                    )
                // trimMargin drops the blank first and last lines of the literal and strips
                // everything up to each margin bar. The call therefore prints one dashed rule,
                // nine dashes plus getOffset("-") plus nineteen more, followed by a single line
                // break.
                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------
                    |
                    """.trimMargin(), callbcak)
                // Column headings: goods-and-barcode, price, quantity and subtotal with fixed one-
                // and two-space gaps. getOffset(" ") is added after the first heading, matching
                // the getOffset("-") widening of the rules above and below.
                service.printText(
                    GlobalKT.getResourceString(R.string.good_and_bar) + GlobalKT.getOffset(
                        " "
                    ) + GlobalKT.getResourceString(R.string.price) + " "
                            + GlobalKT.getResourceString(R.string.number) + "  "
                            + GlobalKT.getResourceString(R.string.sub_total) + "\n", callbcak
                )
                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------
                    |
                    """.trimMargin(), callbcak)

                // calcData must be present. The !! throws NullPointerException otherwise, and that
                // exception is not a RemoteException, so it leaves printSettle after the header
                // lines have already been sent.
                val calcData = printInfoBeanKT.calculationOrderRespondBeanDataKT

                // A null deal quantity or deal amount becomes 0.0. totalSD feeds only the totals
                // row; totalFee feeds both the totals row and the actual-received line.
                var totalSD = calcData!!.dealNumber ?: 0.0          // 商品总数
                var totalFee = calcData.dealMoney ?: 0.0
                val productResults = calcData.productResults
                // Each sold product is turned into ready-made lines by printDataFormat58 and
                // printed in list order. A null line list skips that product, and a null product
                // list skips the whole section.
                if (productResults != null) {
                    for (model in productResults) {
                        val listDatas = PrintDataformatKT.printDataFormat58(model)
                        if (listDatas != null) {
                            for (printString in listDatas)
                                service.printText(printString, callbcak)
                        }
                    }
                }

                // Gift products print after the paid products with the gift formatter, under the
                // same headings. A null gift list prints nothing.
                val giveProductResults = calcData.giveProductResults
                if (giveProductResults != null) {
                    for (model in giveProductResults) {
                        val listDatas = PrintDataformatKT.printDataFormat58Give(model)
                        if (listDatas != null) {
                            for (printString in listDatas)
                                service.printText(printString, callbcak)
                        }
                    }
                }
                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------
                    |
                    """.trimMargin(), callbcak)
                // The totals row pads the gap between quantity and amount so the two share a
                // 13-character budget. The gap is 13 minus getWordCount of the quantity and amount
                // texts joined. If getWordCount returns 9, four spaces are inserted. If it returns
                // 13 or more, spaces is zero or negative, the range 0 until spaces is empty, and
                // the values print with no gap.
                val totalSpacesCount = 13
                val totalPrice =
                    DoubleExtendKt.getDoubleString(totalSD) + DoubleExtendKt.getDoubleMoney(
                        totalFee
                    )
                val countWord = ByteUtilsKT.getWordCount(totalPrice)
                val spaces = totalSpacesCount - countWord
                val spacesBuilder = StringBuilder()
                for (m in 0 until spaces) {
                    spacesBuilder.append(" ")
                }
                // The row is the total label, a fixed ten-space gap, the getOffset padding, the
                // quantity text, the computed gap and the money text, ending in a line break.
                val total = (GlobalKT.getResourceString(R.string.total_price) + "          "
                        + GlobalKT.getOffset(" ")
                        + DoubleExtendKt.getDoubleString(totalSD)
                        + spacesBuilder
                        + DoubleExtendKt.getDoubleMoney(totalFee)
                        + "\n")
                service.printText(total, callbcak)
                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------
                    |
                    """.trimMargin(), callbcak)

                // receive_ shows calcData.totalMoney, while actual_receive_ shows dealMoney, so
                // the two lines can show different amounts. A null totalMoney prints as zero
                // through the 0.0 fallback.
                service.printText(
                    GlobalKT.getResourceString(R.string.receive_) + DoubleExtendKt.getDoubleMoney(
                        calcData.totalMoney ?: 0.0
                    ) + "\n", callbcak
                )
                service.printText(
                    GlobalKT.getResourceString(R.string.actual_receive_)
                            + DoubleExtendKt.getDoubleMoney(totalFee)
                            + "\n", callbcak
                )
                // tempString collects up to two payment slots, each as method:amount, with two
                // spaces after the first slot. A slot prints only when its method name is
                // non-empty and its amount is positive. For example, first slot at 0 and second at
                // 20 gives only the second slot's text; both at 0 leave tempString empty and the
                // line is skipped.
                var tempString = ""
                if (!TextUtils.isEmpty(printInfoBeanKT.order_payment)) {
                    if (printInfoBeanKT.order_money > 0) {
                        tempString += printInfoBeanKT.order_payment
                        tempString += ":" + DoubleExtendKt.getDoubleMoney(
                            printInfoBeanKT.order_money
                        ) + "  "
                    }
                }
                if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2)) {
                    if (printInfoBeanKT.order_money2 > 0) {
                        tempString += printInfoBeanKT.order_payment2
                        tempString += ":" + DoubleExtendKt.getDoubleMoney(
                            printInfoBeanKT.order_money2
                        )
                    }
                }

                if (!TextUtils.isEmpty(tempString))
                    // trimMargin reduces the literal to tempString plus one line break, and the
                    // added "\n" leaves an empty line after the payment text.
                    service.printText("""
                                        |$tempString
                                        |
                                        """.trimMargin() + "\n", callbcak)
                // couponMoney, sv_give_change and freeZeroMoney are each forced non-null by !!, so
                // all three must be set even when zero. Discount and change print only for
                // positive values, while the wipe-zero line prints for any non-zero value,
                // negative ones included.
                if (calcData.couponMoney!! > 0) {
                    var discountString = GlobalKT.getResourceString(R.string.discount_)
                    discountString += DoubleExtendKt.getDoubleMoney(
                        calcData.couponMoney ?: 0.0
                    ) + "\n"
                    service.printText(discountString, callbcak)
                }

                if (printInfoBeanKT.sv_give_change!! > 0) {
                    var changeString = GlobalKT.getResourceString(R.string.charge_)
                    changeString += DoubleExtendKt.getDoubleMoney(
                        printInfoBeanKT.sv_give_change!!
                    ) + "\n"
                    service.printText(changeString, callbcak)
                }
                if (calcData.freeZeroMoney!! != 0.0) {
                    var changeString = GlobalKT.getResourceString(R.string.wipe_zero_)
                    changeString += DoubleExtendKt.getDoubleMoney(
                        calcData.freeZeroMoney!!
                    ) + "\n"
                    service.printText(changeString, callbcak)
                }


                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------
                    |
                    """.trimMargin(), callbcak)
                // The member block, including its closing rule, appears only when a member is
                // attached. Card number and name print as given, even when null.
                val memberBean = printInfoBeanKT.memberBean
                if (memberBean != null) {
                    service.printText(
                        GlobalKT.getResourceString(R.string.member_card_no_) + memberBean.sv_mr_cardno + "\n",
                        callbcak
                    )
                    val name = memberBean.sv_mr_name

                    service.printText(
                        GlobalKT.getResourceString(R.string.member_card_name_) + name + "\n",
                        callbcak
                    )

                    // For each slot paid with the literal "储值卡" and a positive amount, a balance
                    // line passes the member's available amount and that slot's amount to
                    // CalculateUtilKT.sub. If both slots are stored-value, two balance lines
                    // print, each starting from the same available amount. sv_mw_availableamount
                    // is forced non-null only on these paths.
                    if (printInfoBeanKT.order_payment == "储值卡" && printInfoBeanKT.order_money > 0) {
                        service.printText(
                            GlobalKT.getResourceString(R.string.stored_value_balance_) + CalculateUtilKT.sub(
                                memberBean.sv_mw_availableamount!!,
                                printInfoBeanKT.order_money
                            ) + "\n",
                            callbcak
                        )
                    }
                    if (printInfoBeanKT.order_payment2 == "储值卡" && printInfoBeanKT.order_money2 > 0) {
                        service.printText(
                            GlobalKT.getResourceString(R.string.stored_value_balance_) + CalculateUtilKT.sub(
                                memberBean.sv_mw_availableamount!!,
                                printInfoBeanKT.order_money2
                            ) + "\n",
                            callbcak
                        )
                    }
                    // currentJifen is forced non-null whenever a member is present, because the !!
                    // runs before the comparison. The points line prints only for a positive
                    // value.
                    if (printInfoBeanKT.currentJifen!! > 0)
                        service.printText(
                            GlobalKT.getResourceString(R.string.the_credit_) + printInfoBeanKT.currentJifen + "\n",
                            callbcak
                        )

                    service.printText(
                        """
                        |---------${GlobalKT.getOffset("-")}-------------------
                        |
                        """.trimMargin(), callbcak)
                }
                // Phone and address print only when non-empty. In this layout the dashed rule
                // after the address belongs to the address block, so a receipt without an address
                // has no rule before the remark.
                if (!TextUtils.isEmpty(printInfoBeanKT.shopTelephone))
                    service.printText(
                        GlobalKT.getResourceString(R.string.contact_phone_) + printInfoBeanKT.shopTelephone + "\n",
                        callbcak
                    )
                if (!TextUtils.isEmpty(printInfoBeanKT.shopAddress)) {
                    service.printText(
                        GlobalKT.getResourceString(R.string.contact_address_) + printInfoBeanKT.shopAddress + "\n",
                        callbcak
                    )
                    service.printText(
                        """
                        |---------${GlobalKT.getOffset("-")}-------------------
                        |
                        """.trimMargin(), callbcak)
                }

                // remarkFormat58 splits the remark into printable lines. A null remark or a null
                // result prints nothing.
                val remark58 = printInfoBeanKT.remark
                if (remark58 != null) {
                    val listRemarks = PrintDataformatKT.remarkFormat58(remark58)
                    if (listRemarks != null) {
                        for (printString in listRemarks) {
                            service.printText(printString, callbcak)
                        }
                    }
                }
                // The bottom image is centred, then alignment returns to left for the
                // payment-voucher line. Alignment is centred again before the barcode, and it
                // stays centred for the closing text.
                service.setAlignment(1, callbcak)
                printBottomLogo()
                service.setAlignment(0, callbcak)
                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                    service.printText(
                        GlobalKT.getResourceString(R.string.zhifu_pingzheng) + printInfoBeanKT.zhifupinzheng + "\n",
                        callbcak
                    )
                }
                service.setAlignment(1, callbcak)
                // With converge pay on, the barcode helper draws the payment voucher; otherwise it
                // draws the order number. Both helpers write straight to the shared service with
                // the shared callback.
                if (GlobalKT.isConvergePay()) {
                    ShangmiPrintUtil.printZhifupingzhengBarcodeShangmi(
                        printInfoBeanKT,
                        service,
                        callbcak
                    )
                } else {
                    ShangmiPrintUtil.printOrderNumberBarcodeShangmi(printInfoBeanKT, service, callbcak)
                }
                service.lineWrap(1, callbcak)
                // The closing line comes from the font_print_define_content preference and falls
                // back to the thanks string when the preference is unset.
                service.printText(
                    MySharedPreferences.getData(
                        "font_print_define_content",
                        GlobalKT.getResourceString(R.string.thanks)
                    ), callbcak
                );
                // The feed before the cut is 4 lines on a Sunmi POS and 6 lines on other devices.
                service.lineWrap(if (GlobalKT.isShangmiPOS()) 4 else 6, callbcak)

                //送到切刀位置
                service.cutPaper(callbcak)

                //	收银
                if (!TextUtils.isEmpty(printInfoBeanKT.order_payment)) {
                    // The drawer opens once for each slot whose method is the literal "现金", unless
                    // the document type is the literal "预打印". A split payment with two cash slots
                    // therefore sends openDrawer twice. The checks after both layouts skip any
                    // width containing "58", so this narrow layout opens the drawer only here.
                    if (printInfoBeanKT.order_payment == "现金" && printInfoBeanKT.printType != "预打印") {
                        service.openDrawer(callbcak)
                    }
                }
                if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2)) {
                    if (printInfoBeanKT.order_payment2 == "现金" && printInfoBeanKT.printType != "预打印") {
                        service.openDrawer(callbcak)
                    }
                }
            } else if (printSpec.contains("80")) {
                // The 80 mm layout repeats the 58 mm sequence. It differs in its longer dashed
                // rules, wider heading gaps, the 80 mm item formatters and the totals budget. It
                // also differs in the member balance, the rule placement after the address, and
                // the drawer handling, which happens after the branches.
                service.setAlignment(1, callbcak)
                printHeadLogo()
                service.lineWrap(1, callbcak)
                service.sendRAWData(boldOn(), callbcak)
                service.printTextWithFont(printInfoBeanKT.shopName + "\n", "", 36f, callbcak)
                service.printTextWithFont(
                    printInfoBeanKT.printType + "\n",
                    "",
                    36f,
                    callbcak
                )
                service.sendRAWData(boldOff(), callbcak)
                service.setAlignment(0, callbcak)
                if (!TextUtils.isEmpty(printInfoBeanKT.everyday_serialnumber))
                    service.printText(
                        GlobalKT.getResourceString(R.string.serial_) + printInfoBeanKT.everyday_serialnumber + "\n",
                        callbcak
                    );
                service.printText(
                    GlobalKT.getResourceString(R.string.order_num_) + printInfoBeanKT.orderNumber + "\n",
                    callbcak
                )
                service.printText(
                    GlobalKT.getResourceString(R.string.order_date_) + printInfoBeanKT.orderTime + "\n",
                    callbcak
                )
                service.printText(
                    GlobalKT.getResourceString(R.string.operate_) + printInfoBeanKT.handle + "\n",
                    callbcak
                )
                if (!TextUtils.isEmpty(printInfoBeanKT.operatorName))
                    service.printText(
                        GlobalKT.getResourceString(R.string.sell_operate_) + printInfoBeanKT.operatorName + "\n",
                        callbcak
                    )
                // Same trimMargin reduction as the narrow layout: one dashed rule, twelve dashes
                // longer than the 58 mm one, followed by a single line break.
                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------------------
                    |
                    """.trimMargin(), callbcak)
                // Heading gaps widen to five spaces before quantity and ten before subtotal to fit
                // the wider paper.
                service.printText(
                    GlobalKT.getResourceString(R.string.good_and_bar) + GlobalKT.getOffset(
                        " "
                    ) + GlobalKT.getResourceString(R.string.price) + "     "
                            + GlobalKT.getResourceString(R.string.number) + "          "
                            + GlobalKT.getResourceString(R.string.sub_total) + "\n", callbcak
                )
                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------------------
                    |
                    """.trimMargin(), callbcak)

                val calcData = printInfoBeanKT.calculationOrderRespondBeanDataKT

                var totalSD = calcData!!.dealNumber ?: 0.0          // 商品总数
                var totalFee = calcData.dealMoney ?: 0.0
                val productResults = calcData.productResults
                if (productResults != null) {
                    // This loop iterates by index but prints the same way as the narrow layout:
                    // each product's lines from printDataFormat80, skipping a null result.
                    for (i in productResults.indices) {
                        val model = productResults[i]
                        val listDatas = PrintDataformatKT.printDataFormat80(model)
                        if (listDatas != null) {
                            for (printString in listDatas) {
                                service.printText(printString, callbcak)
                            }
                        }
                    }
                }

                val giveProductResults = calcData.giveProductResults
                if (giveProductResults != null) {
                    for (i in giveProductResults.indices) {
                        val model = giveProductResults[i]
                        val listDatas = PrintDataformatKT.printDataFormat80Give(model)
                        if (listDatas != null) {
                            for (printString in listDatas)
                                service.printText(printString, callbcak)
                        }
                    }
                }

                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------------------
                    |
                    """.trimMargin(), callbcak)

                // The 80 mm totals row uses a 21-character budget and a fixed fourteen-space gap
                // after the label. If getWordCount returns 12 for the joined quantity and amount,
                // 21 - 12 = 9 spaces separate them. A count of 21 or more leaves no gap.
                val totalSpacesCount = 21
                val totalPrice =
                    DoubleExtendKt.getDoubleString(totalSD) + DoubleExtendKt.getDoubleMoney(
                        totalFee
                    )
                val countWord = ByteUtilsKT.getWordCount(totalPrice)
                val spaces = totalSpacesCount - countWord
                val spacesBuilder = StringBuilder()
                for (m in 0 until spaces) {
                    spacesBuilder.append(" ")
                }
                val total = (GlobalKT.getResourceString(R.string.total_price) + "              "
                        + GlobalKT.getOffset(" ")
                        + DoubleExtendKt.getDoubleString(totalSD)
                        + spacesBuilder
                        + DoubleExtendKt.getDoubleMoney(totalFee)
                        + "\n")
                service.printText(total, callbcak)
                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------------------
                    |
                    """.trimMargin(), callbcak)

                // As in the narrow layout, the received line shows totalMoney and the
                // actual-received line shows dealMoney.
                service.printText(
                    GlobalKT.getResourceString(R.string.receive_) + DoubleExtendKt.getDoubleMoney(
                        calcData.totalMoney ?: 0.0
                    ) + "\n", callbcak
                )
                service.printText(
                    GlobalKT.getResourceString(R.string.actual_receive_)
                            + DoubleExtendKt.getDoubleMoney(totalFee)
                            + "\n", callbcak
                )
                // Payment slots are assembled exactly as in the 58 mm layout: name:amount for each
                // positive slot, two spaces between them, and the line is skipped when both slots
                // are empty or zero.
                var tempString = ""
                if (!TextUtils.isEmpty(printInfoBeanKT.order_payment)) {
                    if (printInfoBeanKT.order_money > 0) {
                        tempString += printInfoBeanKT.order_payment
                        tempString += ":" + DoubleExtendKt.getDoubleMoney(
                            printInfoBeanKT.order_money
                        ) + "  "
                    }
                }
                if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2)) {
                    if (printInfoBeanKT.order_money2 > 0) {
                        tempString += printInfoBeanKT.order_payment2
                        tempString += ":" + DoubleExtendKt.getDoubleMoney(
                            printInfoBeanKT.order_money2
                        )
                    }
                }

                if (!TextUtils.isEmpty(tempString))
                    service.printText("""
                                        |$tempString
                                        |
                                        """.trimMargin() + "\n", callbcak)

                // The same !! requirements hold: couponMoney, sv_give_change and freeZeroMoney
                // must all be non-null for this layout to finish.
                if (calcData.couponMoney!! > 0) {
                    var discountString = GlobalKT.getResourceString(R.string.discount_)
                    discountString += DoubleExtendKt.getDoubleMoney(
                        calcData.couponMoney ?: 0.0
                    ) + "\n"
                    service.printText(discountString, callbcak)
                }

                if (printInfoBeanKT.sv_give_change!! > 0) {
                    var changeString = GlobalKT.getResourceString(R.string.charge_)
                    changeString += DoubleExtendKt.getDoubleMoney(
                        printInfoBeanKT.sv_give_change!!
                    ) + "\n"
                    service.printText(changeString, callbcak)
                }
                if (calcData.freeZeroMoney!! != 0.0) {
                    var changeString = GlobalKT.getResourceString(R.string.wipe_zero_)
                    changeString += DoubleExtendKt.getDoubleMoney(
                        calcData.freeZeroMoney!!
                    ) + "\n"
                    service.printText(changeString, callbcak)
                }

                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------------------
                    |
                    """.trimMargin(), callbcak)
                // The member block prints card number, name, balance, the optional points line,
                // then a rule.
                val memberBean = printInfoBeanKT.memberBean
                if (memberBean != null) {
                    service.printText(
                        GlobalKT.getResourceString(R.string.member_card_no_) + memberBean.sv_mr_cardno + "\n",
                        callbcak
                    )
                    val name = memberBean.sv_mr_name

                    service.printText(
                        GlobalKT.getResourceString(R.string.member_card_name_) + name + "\n",
                        callbcak
                    )

                    // Unlike the 58 mm layout, this balance is the stored available amount with no
                    // stored-value payment subtracted. It prints even when the amount is null.
                    service.printText(
                        GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount + "\n",
                        callbcak
                    )
                    if (printInfoBeanKT.currentJifen!! > 0)
                        service.printText(
                            GlobalKT.getResourceString(R.string.the_credit_) + printInfoBeanKT.currentJifen + "\n",
                            callbcak
                        )

                    service.printText(
                        """
                                    |---------${GlobalKT.getOffset("-")}-------------------------------
                                    |
                                    """.trimMargin(), callbcak)
                }
                if (!TextUtils.isEmpty(printInfoBeanKT.shopTelephone))
                    service.printText(
                        GlobalKT.getResourceString(R.string.contact_phone_) + printInfoBeanKT.shopTelephone + "\n",
                        callbcak
                    )
                // Here the dashed rule after phone and address prints whether or not either line
                // appeared. In the 58 mm layout the rule is tied to a non-empty address.
                if (!TextUtils.isEmpty(printInfoBeanKT.shopAddress))
                    service.printText(
                        GlobalKT.getResourceString(R.string.contact_address_) + printInfoBeanKT.shopAddress + "\n",
                        callbcak
                    )
                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------------------
                    |
                    """.trimMargin(), callbcak)

                val remark80 = printInfoBeanKT.remark
                if (remark80 != null) {
                    val listRemarks = PrintDataformatKT.remarkFormat58(remark80)
                    if (listRemarks != null) {
                        for (printString in listRemarks) {
                            service.printText(printString, callbcak)
                        }
                    }
                }
                // Bottom image centred, voucher text left-aligned, barcode centred, in the same
                // order as the narrow layout.
                service.setAlignment(1, callbcak)
                printBottomLogo()
                service.setAlignment(0, callbcak)
                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                    service.printText(
                        GlobalKT.getResourceString(R.string.zhifu_pingzheng) + printInfoBeanKT.zhifupinzheng + "\n",
                        callbcak
                    )
                }
                service.setAlignment(1, callbcak)
                // The barcode choice again depends on converge pay: payment voucher when it is on,
                // order number otherwise.
                if (GlobalKT.isConvergePay()) {
                    ShangmiPrintUtil.printZhifupingzhengBarcodeShangmi(
                        printInfoBeanKT,
                        service,
                        callbcak
                    )
                } else {
                    ShangmiPrintUtil.printOrderNumberBarcodeShangmi(printInfoBeanKT, service, callbcak)
                }
                service.lineWrap(1, callbcak)
                // The closing text, feed length and cut match the 58 mm layout; the drawer for
                // this width is opened by the checks that follow the branches.
                service.printText(
                    MySharedPreferences.getData(
                        "font_print_define_content",
                        GlobalKT.getResourceString(R.string.thanks)
                    ), callbcak
                );
                service.lineWrap(if (GlobalKT.isShangmiPOS()) 4 else 6, callbcak)

                //送到切刀位置
                service.cutPaper(callbcak)
            }

            // This drawer check runs after the 80mm layout, and also when neither layout matched.
            if (!printSpec.contains("58") && !TextUtils.isEmpty(printInfoBeanKT.order_payment)) {
                if (printInfoBeanKT.order_payment == "现金" && printInfoBeanKT.printType != "预打印") {
                    service.openDrawer(callbcak)
                }
            }
            if (!printSpec.contains("58") && !TextUtils.isEmpty(printInfoBeanKT.order_payment2)) {
                if (printInfoBeanKT.order_payment2 == "现金" && printInfoBeanKT.printType != "预打印") {
                    service.openDrawer(callbcak)
                }
            }
        } catch (e: RemoteException) {
            // Only RemoteException from the service is caught and logged. The calls after the
            // failing one, including cut and drawer, are skipped.
            e.printStackTrace()
        }
    }
    //endregion

    // Prints the settlement receipt built from the custom ticket templates, in the 58 mm or the 80 mm layout.
    fun printSettleCustom(printInfoBeanKT: PrintInfoBeanKT) {
        // The cast is nullable, so a missing template object reaches the configuration toast below.
        val templatesBean: TemplatesBean? = MySharedPreferences.getObjectData("custom_templates") as TemplatesBean?
        var salesTicketTemplates: TemplatesBean.DataBean? = null
        // The loop keeps overwriting on every name match with the literal "销售小票", so when several
        // templates share that name the last one is used. A null template list is treated as
        // empty.
        for (dataBean in templatesBean?.data ?: emptyList()){
            if (dataBean.templateName == "销售小票"){
                salesTicketTemplates = dataBean
            }
        }

        // If no template with this name matched, the groups are null and the configuration toast
        // below is shown.
        val ticketItemGroups = salesTicketTemplates?.ticketItemGroups
        if (ticketItemGroups.isNullOrEmpty()) {
            // The literal prompt is shown and nothing is printed, not even a feed or cut, when no
            // matching template exists or it has no groups.
            ToastUtils.show("请先配置小票模板")
            return
        }

        // Same width rule as printSettle: a Sunmi POS is fixed to 58mm, and other devices use the
        // stored font_print_spec value.
        var spec = "58mm"
        val font_spec = MySharedPreferences.getData("font_print_spec", "58mm")

        if (!GlobalKT.isShangmiPOS()){
            spec = font_spec
        }

        try {
            if (spec.contains("58")) { //58的小票

                // Groups print in the order the template lists them, and each is matched by its
                // exact name. A group with an unrecognised name prints nothing, and a group listed
                // twice prints twice.
                for (it in ticketItemGroups) {

                    if (it.groupName == "基本信息") {
                        for (it in it.items) {
                            // Alignment is centred at the start of every item and reset to left
                            // right after the barcode check. Within this group, only the logo,
                            // shop name and document type print centred.
                            service.setAlignment(1, callbcak)
                            // Non-empty item data selects the custom logo under the ACache key
                            // "sales_custom_logo"; otherwise the cached shop logo under
                            // "shop_logo_url" is used. The item's marginBottom feed and one more
                            // line follow in both cases, even when no bitmap was printed.
                            if (it.name == "店铺LOGO" && it.isChecked()) {
                                if (!TextUtils.isEmpty(it.data)) {
                                    // The cached bitmap is printed only when the cache has an
                                    // entry under this key.
                                    val bitmap3: Bitmap? = ACache.get(ModulebaseInitKT.context).getAsBitmap("sales_custom_logo")
                                    if (bitmap3 != null) service.printBitmap(bitmap3, callbcak)

                                } else {
                                    val bitmap3: Bitmap? = ACache.get(ModulebaseInitKT.context).getAsBitmap("shop_logo_url")
                                    if (bitmap3 != null) service.printBitmap(bitmap3, callbcak)

                                }
                                service.lineWrap(it.marginBottom, callbcak)
                                service.lineWrap(1, callbcak)
                            }

                            // The template's own shop-name text wins when non-empty. Otherwise the
                            // order's shop name with an added line break is used. Template text is
                            // printed exactly as stored, so it gets no line break unless it
                            // contains one.
                            if (it.name == "店铺名称" && it.isChecked()) {
                                var shopName = it.data
                                service.setAlignment(1, callbcak)
                                // Bold turns on here and, in this layout, turns off in the
                                // document-type branch or, at the latest, once the header group
                                // has printed.
                                service.sendRAWData(boldOn(), callbcak)

                                // The template font size selects the call: 12 uses the default
                                // printText, 17 prints at 36 and 23 at 56. Any other size prints
                                // no shop name in this 58 mm branch, yet the bold bytes and the
                                // marginBottom feed are still sent. The 80 mm branch instead sends
                                // every size other than 12 and 17 to 56.
                                if (it.fontSize == 12) {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printText(shopName, callbcak)
                                } else if (it.fontSize == 17) {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printTextWithFont(shopName, "", 36f, callbcak)
                                } else if (it.fontSize == 23) {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printTextWithFont(shopName, "", 56f, callbcak)
                                }
                                service.lineWrap(it.marginBottom, callbcak)
                            }

                            // In this layout the document type uses the default font. The 80 mm
                            // branch prints it at size 36.
                            if (it.name == "单据类型" && it.isChecked()) {
                                service.printText(printInfoBeanKT.printType + "\n", callbcak)
                                service.sendRAWData(boldOff(), callbcak)
                            }

                            // The order-number barcode is drawn left-aligned through the shared
                            // helper, with "58" as the width tag and the shared callback.
                            if (it.name == "单号条码" && it.isChecked()) {
                                service.setAlignment(0, callbcak)
                                ShangmiPrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBeanKT, "58", service!!, callbcak)
                            }

                            service.setAlignment(0, callbcak)
                            // These four detail lines are left-aligned because of the reset just
                            // above. The salesperson line also needs a non-empty operatorName; the
                            // other three print whatever value is set.
                            if (it.name == "单号" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.order_num_) + printInfoBeanKT.orderNumber + "\n", callbcak)
                            }
                            if (it.name == "销售时间" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.order_date_) + printInfoBeanKT.orderTime + "\n", callbcak)
                            }
                            if (it.name == "操作员" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.operate_) + printInfoBeanKT.handle + "\n", callbcak)
                            }
                            if (it.name == "销售人员" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.operatorName)) {
                                    service.printText(GlobalKT.getResourceString(R.string.sell_operate_) + printInfoBeanKT.operatorName + "\n", callbcak)
                                }
                            }
                        }
                        // This closing boldOff runs once per basic-information group, so bold
                        // never carries into the later groups, even when the template omits the
                        // document-type item.
                        service.sendRAWData(boldOff(), callbcak)

                    }
                    // The goods group first scans its items. A ticked "编码" item switches the first
                    // heading to goods-and-barcode and stays switched for the group. A ticked "合计"
                    // item enables the totals row. The product lines themselves print in full
                    // whatever the other ticks say.
                    if (it.groupName == "商品信息") {

                        var showName = false
                        var haveBar = false
                        var showNumber = false
                        var vipPrice = false //暂时没处理
                        var showDiscount = false
                        var totalPrice = false
                        var showTotalPrice = false
                        for (it in it.items) {
                            if (it.name == "商品") {
                                showName = it.isChecked
                            }
                            if (it.name == "编码" && it.isChecked) {
                                haveBar = true
                            }
                            if (it.name == "数量") {
                                showNumber = it.isChecked
                            }
                            if (it.name == "单价") {
                                vipPrice = it.isChecked
                            }
                            if (it.name == "折扣") {
                                showDiscount = it.isChecked
                            }
                            if (it.name == "小计") {
                                totalPrice = it.isChecked
                            }
                            if (it.name == "合计" && it.isChecked) {
                                showTotalPrice = true
                            }
                        }


                        // Rules in this method are built by plain concatenation with a trailing
                        // "\n", giving the same dashed rule as the trimMargin form in printSettle.
                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)

                        var goodName = GlobalKT.getResourceString(R.string.good_name)
                        if (haveBar) goodName = GlobalKT.getResourceString(R.string.good_and_bar)

                        // The heading row uses the same gaps and getOffset padding as
                        // printSettle's 58 mm headings. Only the first title changes with the
                        // barcode tick.
                        val titleName = (goodName
                                + GlobalKT.getOffset(" ") + GlobalKT.getResourceString(R.string.price) + " " +
                                GlobalKT.getResourceString(R.string.number) + "  " + GlobalKT.getResourceString(R.string.sub_total) + "\n")

                        service.printText(titleName, callbcak)

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)

                        // The calculation data is forced non-null. dealNumber and dealNumber2,
                        // which holds dealMoney, default to 0.0 and size the totals gap.
                        val calculationOrderRespondBeanDataKT = printInfoBeanKT.calculationOrderRespondBeanDataKT
                        var dealNumber = calculationOrderRespondBeanDataKT!!.dealNumber ?: 0.0
                        var dealNumber2 = calculationOrderRespondBeanDataKT.dealMoney ?: 0.0

                        // Every product element is forced non-null by it!!, and each prints as the
                        // lines returned by printDataFormat58.
                        calculationOrderRespondBeanDataKT.productResults?.forEach {
                            val goodInfo = printDataFormat58(it!!)
                            for (item in goodInfo) {
                                service.printText(item, callbcak)
                            }
                        }

                        //赠送品
                        calculationOrderRespondBeanDataKT.giveProductResults?.forEach {
                            // Gift products follow with the gift formatter, under the same !!
                            // requirement on each element.
                            val goodInfo = printDataFormat58Give(it!!)
                            for (item in goodInfo) {
                                service.printText(item, callbcak)
                            }
                        }

                        //汇总
                        if (showTotalPrice) {
                            service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)
                            val tiems = StringBuilder()
                            // Same 13-character budget as printSettle's narrow totals row. A
                            // getWordCount of 10 leaves three spaces. The gap is measured on the
                            // local copies, while the printed numbers re-read dealNumber and
                            // dealMoney with the same 0.0 fallback, so both use equal values.
                            for (i in 0 until 13 - getWordCount(getDoubleString(dealNumber) + getDoubleMoney(dealNumber2))) {
                                tiems.append(" ")
                            }


                            service.printText(GlobalKT.getResourceString(R.string.total_price) + "          " + GlobalKT.getOffset(" ") +
                                    getDoubleString(calculationOrderRespondBeanDataKT.dealNumber
                                            ?: 0.0)
                                    + tiems + getDoubleMoney(calculationOrderRespondBeanDataKT.dealMoney ?: 0.0) + "\n", callbcak)
                        }
                    }
                    if (it.groupName == "支付信息") {

                        // The payment group opens with its own rule. It prints discount only for
                        // positive couponMoney, and a null couponMoney counts as 0.0 here.
                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)
                        val calculationOrderRespondBeanDataKT = printInfoBeanKT.calculationOrderRespondBeanDataKT
                        if ((calculationOrderRespondBeanDataKT!!.couponMoney ?: 0.0) > 0) {
                            service.printText(GlobalKT.getResourceString(R.string.discount_)
                                    + getDoubleMoney(calculationOrderRespondBeanDataKT.couponMoney ?: 0.0) + "\n", callbcak)
                        }
                        // The received line here shows dealMoney. printSettle shows totalMoney in
                        // this line and adds a separate actual-received line.
                        service.printText(GlobalKT.getResourceString(R.string.receive_) + getDoubleMoney(calculationOrderRespondBeanDataKT.dealMoney ?: 0.0) + "\n", callbcak)

                        // The payment-method line is always printed. When neither slot has a
                        // non-empty name and a positive amount, the receipt gets an empty line.
                        // Two qualifying slots give first:amount, two spaces, second:amount.
                        val strings = StringBuilder()
                        if (!TextUtils.isEmpty(printInfoBeanKT.order_payment) && printInfoBeanKT.order_money > 0) {
                            strings.append(printInfoBeanKT.order_payment).append(":").append(getDoubleMoney(printInfoBeanKT.order_money)).append("  ")
                        }
                        if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2) && printInfoBeanKT.order_money2 > 0) {
                            strings.append(printInfoBeanKT.order_payment2).append(":").append(getDoubleMoney(printInfoBeanKT.order_money2))
                        }

                        service.printText(strings.toString() + "\n", callbcak)
                        // sv_give_change and freeZeroMoney are forced non-null before their
                        // comparisons. Change prints when positive; wipe-zero prints for any
                        // non-zero value.
                        if (printInfoBeanKT.sv_give_change!! > 0) {
                            service.printText(GlobalKT.getResourceString(R.string.charge_)
                                    + getDoubleMoney(printInfoBeanKT.sv_give_change?:0.0) + "\n", callbcak)

                        }
                        if (calculationOrderRespondBeanDataKT.freeZeroMoney!! != 0.0) {
                            service.printText(GlobalKT.getResourceString(R.string.wipe_zero_)
                                    + getDoubleMoney(calculationOrderRespondBeanDataKT.freeZeroMoney?:0.0) + "\n", callbcak)
                        }


                        // The voucher barcode and the plain voucher-number line are separate
                        // items. A template can tick either or both, and they print in the order
                        // it lists them, each only when zhifupinzheng is non-empty.
                        for (it in it.items) {
                            if (it.name == "支付单号条码" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng) && !TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                                    // A blank line is printed before and after the barcode to
                                    // separate it from the surrounding text.
                                    service.printText("\n", callbcak)
                                    service.printBarCode(printInfoBeanKT.zhifupinzheng, 5, 80, 3, 100, callbcak)
                                    service.printText("\n", callbcak)
                                }
                            }
                            if (it.name == "支付单号" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                                    service.printText(GlobalKT.getResourceString(R.string.transaction_order_number_) + printInfoBeanKT.zhifupinzheng + "\n", callbcak)
                                }
                            }
                        }
                    }
                    if (it.groupName == "客户信息") {

                        // The opening rule prints even without a member. The member lines and the
                        // closing rule print only when memberBean is set.
                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)
                        printInfoBeanKT.memberBean?.let { memberBean ->
                            service.setAlignment(0, callbcak)

                            for (it in it.items) {

                                // Name, card number, phone and address print their member fields
                                // as given, so a null field appears as the text "null".
                                if (it.name == "会员姓名" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_name_) + memberBean.sv_mr_name + "\n", callbcak)
                                }
                                if (it.name == "会员卡号" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_no_) + memberBean.sv_mr_cardno + "\n", callbcak)
                                }
                                if (it.name == "会员电话" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_phone_) + memberBean.sv_mr_mobile + "\n", callbcak)
                                }
                                if (it.name == "客户地址" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.client_address_) + memberBean.sv_mr_address + "\n", callbcak)
                                }
                                // The balance deducts the stored-value payment. If the first slot
                                // is "储值卡" and the document is not "预打印", the first slot's amount
                                // goes through sub. Otherwise the second slot is tried, and
                                // otherwise the stored amount prints unchanged. Only one slot is
                                // deducted even when both are stored-value. A null available
                                // amount counts as 0.0 in the deductions; for example, 100
                                // available with a first slot of 30 computes 100.0.sub(30.0).
                                if (it.name == "储值余额" && it.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBeanKT.order_payment) && printInfoBeanKT.order_payment == "储值卡" && printInfoBeanKT.printType != "预打印") {
                                        //会员的储值金额
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + (memberBean.sv_mw_availableamount
                                                ?: 0.0).sub(
                                                printInfoBeanKT.order_money) + "\n", callbcak)
                                    } else if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2) && printInfoBeanKT.order_payment2 == "储值卡" && printInfoBeanKT.printType != "预打印") {
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + (memberBean.sv_mw_availableamount
                                                ?: 0.0).sub(
                                                printInfoBeanKT.order_money2) + "\n", callbcak)
                                    } else {
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount + "\n", callbcak)
                                    }
                                }
                                // Any item whose name contains "积分" prints all three points lines:
                                // the optional message, this order's points when positive, and
                                // available points. Available points are built as
                                // sv_mw_availablepoint.sub(integral).add(currentJifen); with 200,
                                // 50 and 10 the chain is 200.0.sub(50.0).add(10.0).
                                // availablepoint, integral and currentJifen must be non-null.
                                if (it.name.contains("积分") && it.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBeanKT.integral_msg)) {
                                        service.printText(printInfoBeanKT.integral_msg + "\n", callbcak)
                                    }
                                    //本单积分
                                    if (printInfoBeanKT.currentJifen!! > 0) {
                                        service.printText(GlobalKT.getResourceString(R.string.the_credit_) + printInfoBeanKT.currentJifen + "\n", callbcak)
                                    }
                                    //可用积分
                                    service.printText(GlobalKT.getResourceString(R.string.useable_credit_) + memberBean.sv_mw_availablepoint!!.toDouble().sub(printInfoBeanKT.integral!!.toDouble()).add(printInfoBeanKT.currentJifen?:0.0)  + "\n", callbcak)
                                }
                                // The plate-number line prints only when the member has a
                                // non-empty plate number.
                                if (it.name == "车牌号码" && it.isChecked()) {
                                    if (!TextUtils.isEmpty(memberBean.sv_mr_platenumber)) {
                                        service.printText(GlobalKT.getResourceString(R.string.platenumber_) + memberBean.sv_mr_platenumber + "\n", callbcak)
                                    }
                                }
                            }
                            service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)
                        }
                    }

                    if (it.groupName == "其他信息") {
                        for (it in it.items) {
                            // Phone prints only when the order carries a shop telephone. The text
                            // printed, however, is the template's own data when non-empty, falling
                            // back to the order's value.
                            if (it.name == "店铺电话" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.shopTelephone)) {
                                    var phone = it.data
                                    if (TextUtils.isEmpty(phone)) {
                                        phone = printInfoBeanKT.shopTelephone
                                    }
                                    service.printText(GlobalKT.getResourceString(R.string.contact_phone_) + phone + "\n", callbcak)
                                }
                            }
                            if (it.name == "店铺地址" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.shopAddress)) {
                                    // Address follows the same rule: gated on the order's address,
                                    // but the template's text is printed when present. A dashed
                                    // rule follows the address line.
                                    var address: String? = it.data
                                    if (TextUtils.isEmpty(address)) {
                                        address = printInfoBeanKT.shopAddress
                                    }
                                    service.printText(GlobalKT.getResourceString(R.string.contact_address_) + address + "\n", callbcak)
                                    service.printText("---------" + GlobalKT.getOffset("-") + "-------------------\n", callbcak)
                                }
                            }
                            // The shop QR item prints the image from the font_print_bottom_er_code
                            // path, centred, with a line feed before and after. The 80 mm branch
                            // has no such item.
                            if (it.name == "店铺二维码" && it.isChecked()) {
                                service.setAlignment(1, callbcak)
                                service.lineWrap(1, callbcak)
                                printBottomLogo()
                                service.lineWrap(1, callbcak)
                            }
                            // The time printed is the moment of printing from getDateTime(), not
                            // the order time.
                            if (it.name == "打印时间" && it.isChecked()) {
                                service.setAlignment(0, callbcak)
                                service.printText("打印时间:" + getDateTime() + "\n", callbcak)
                            }

                            // The custom picture comes from the ACache key "sales_custom_picture"
                            // and is printed centred, followed by one line feed.
                            if (it.name == "自定义图片" && it.isChecked()) {
                                service.setAlignment(1, callbcak)
                                val bitmap3: Bitmap = ACache.get(ModulebaseInitKT.context).getAsBitmap("sales_custom_picture")
                                service.printBitmap(bitmap3, callbcak)
                                service.lineWrap(1, callbcak)
                            }

                            // Names are matched with contains, so several custom-text items can
                            // each print their own data, centred. Empty data prints nothing.
                            if (it.name.contains("自定义文字") && it.isChecked()) {
                                service.setAlignment(1, callbcak)
                                if (!TextUtils.isEmpty(it.data)) {
                                    service.printText(it.data + "\n", callbcak)
                                }
                            }

                            // The remark prints as one left-aligned line after the literal prefix,
                            // not split through remarkFormat58 as in printSettle.
                            if (it.name == "备注" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.remark)) {
                                    service.setAlignment(0, callbcak)
                                    service.printText("备注:" + printInfoBeanKT.remark + "\n", callbcak)
                                }
                            }
                        }

                    }

                    // Each ticked signature item prints only its literal label and a line break,
                    // left-aligned.
                    if (it.groupName == "签名信息") {
                        service.setAlignment(0, callbcak)
                        for (it in it.items) {
                            if (it.name == "店长签名" && it.isChecked()) {
                                service.printText("店长签名:\n", callbcak)
                            }
                            if (it.name == "顾客签名" && it.isChecked()) {
                                service.printText("顾客签名:\n", callbcak)
                            }
                        }
                    }
                }
            } else if (spec.contains("80")) { //80的小票

                // The 80 mm branch keeps the same group order and item matching. It differs in
                // wider rules and heading gaps, the 21-character totals budget, larger barcode
                // arguments, the absence of the shop-QR item, and the font and bold handling noted
                // below.
                for (it in ticketItemGroups) {

                    if (it.groupName == "基本信息") {
                        for (it in it.items) {
                            service.setAlignment(1, callbcak)
                            // The custom-logo and shop-logo cache keys are chosen by whether the
                            // item carries data, as in the 58 mm branch, and marginBottom plus one
                            // line are fed afterwards.
                            if (it.name == "店铺LOGO" && it.isChecked()) {
                                if (!TextUtils.isEmpty(it.data)) {
                                    val bitmap3: Bitmap = ACache.get(ModulebaseInitKT.context).getAsBitmap("sales_custom_logo")
                                    service.printBitmap(bitmap3, callbcak)

                                } else {
                                    val bitmap3: Bitmap = ACache.get(ModulebaseInitKT.context).getAsBitmap("shop_logo_url")
                                    service.printBitmap(bitmap3, callbcak)

                                }
                                service.lineWrap(it.marginBottom, callbcak)
                                service.lineWrap(1, callbcak)
                            }
                            if (it.name == "店铺名称" && it.isChecked()) {
                                var shopName = it.data
                                service.setAlignment(1, callbcak)
                                service.sendRAWData(boldOn(), callbcak)
                                // Sizes 12 and 17 behave as in the 58 mm branch, but every other
                                // size, not only 23, prints at 56.
                                if (it.fontSize == 12) {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printText(shopName, callbcak)
                                } else if (it.fontSize == 17) {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printTextWithFont(shopName, "", 36f, callbcak)
                                } else {
                                    if (TextUtils.isEmpty(shopName)) shopName = printInfoBeanKT.shopName + "\n"
                                    service.printTextWithFont(shopName, "", 56f, callbcak)
                                }
                                service.lineWrap(it.marginBottom, callbcak)
                            }

                            // Bold is switched off after every item in this layout, so only the
                            // shop-name line is bold. The document type below is made prominent by
                            // size 36 instead.
                            service.sendRAWData(boldOff(), callbcak)
                            if (it.name == "单据类型" && it.isChecked()) {
                                service.printTextWithFont(printInfoBeanKT.printType + "\n", "", 36f, callbcak)
                            }

                            if (it.name == "单号条码" && it.isChecked()) {
                                // No alignment reset precedes this barcode, so it uses the centre
                                // alignment set at the top of the item loop, with "80" as the
                                // width tag.
                                ShangmiPrintUtil.printOrderNumberBarcodeShangmiCustom(printInfoBeanKT, "80", service!!, callbcak)
                            }

                            service.setAlignment(0, callbcak)
                            // From here the detail lines are left-aligned, with the same fields
                            // and the same salesperson condition as the 58 mm branch.
                            if (it.name == "单号" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.order_num_) + printInfoBeanKT.orderNumber + "\n", callbcak)
                            }
                            if (it.name == "销售时间" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.order_date_) + printInfoBeanKT.orderTime + "\n", callbcak)
                            }
                            if (it.name == "操作员" && it.isChecked()) {
                                service.printText(GlobalKT.getResourceString(R.string.operate_) + printInfoBeanKT.handle + "\n", callbcak)
                            }
                            if (it.name == "销售人员" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.operatorName)) {
                                    service.printText(GlobalKT.getResourceString(R.string.sell_operate_) + printInfoBeanKT.operatorName + "\n", callbcak)
                                }
                            }
                        }
                    }
                    // The goods group reads the same ticks as the 58 mm branch: "编码" picks the
                    // barcode heading and "合计" enables the totals row. The products always print.
                    if (it.groupName == "商品信息") {

                        var showName = false
                        var haveBar = false
                        var showNumber = false
                        var vipPrice = false //暂时没处理
                        var showDiscount = false
                        var totalPrice = false
                        var showTotalPrice = false
                        for (it in it.items) {
                            if (it.name == "商品") {
                                showName = it.isChecked
                            }
                            if (it.name == "编码" && it.isChecked) {
                                haveBar = true
                            }
                            if (it.name == "数量") {
                                showNumber = it.isChecked
                            }
                            if (it.name == "单价") {
                                vipPrice = it.isChecked
                            }
                            if (it.name == "折扣") {
                                showDiscount = it.isChecked
                            }
                            if (it.name == "小计") {
                                totalPrice = it.isChecked
                            }

                            if (it.name == "合计" && it.isChecked) {
                                showTotalPrice = true
                            }
                        }

                        // The rule here is twelve dashes longer than the 58 mm rule, matching the
                        // wider heading gaps below.
                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)

                        var goodName = GlobalKT.getResourceString(R.string.good_name)
                        if (haveBar) goodName = GlobalKT.getResourceString(R.string.good_and_bar)

                        val titleName = (goodName
                                + GlobalKT.getOffset(" ") + GlobalKT.getResourceString(R.string.price) + "     " +
                                GlobalKT.getResourceString(R.string.number) + "          " + GlobalKT.getResourceString(R.string.sub_total) + "\n")

                        service.printText(titleName, callbcak)

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)

                        val calculationOrderRespondBeanDataKT = printInfoBeanKT.calculationOrderRespondBeanDataKT
                        var dealNumber = calculationOrderRespondBeanDataKT!!.dealNumber ?: 0.0
                        var dealMoney = calculationOrderRespondBeanDataKT!!.dealMoney ?: 0.0

                        // Products and gifts are formatted with the 80 mm formatters. Each element
                        // is forced non-null, as in the narrow branch.
                        calculationOrderRespondBeanDataKT.productResults?.forEach {
                            val goodInfo = printDataFormat80(it!!)
                            for (item in goodInfo) {
                                service.printText(item, callbcak)
                            }
                        }

                        //赠送品
                        calculationOrderRespondBeanDataKT?.giveProductResults?.forEach {
                            val goodInfo = printDataFormat80Give(it!!)
                            for (item in goodInfo) {
                                service.printText(item, callbcak)
                            }
                        }


                        if (showTotalPrice) {
                            service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)
                            val tiems = StringBuilder()
                            // 21-character budget: a getWordCount of 15 leaves six spaces between
                            // quantity and amount, and a count of 21 or more leaves none.
                            for (i in 0 until 21 - getWordCount(getDoubleString(dealNumber) + getDoubleMoney(dealMoney))) {
                                tiems.append(" ")
                            }

                            // Fourteen fixed spaces follow the total label in this layout, against
                            // ten in the 58 mm layout.
                            service.printText(GlobalKT.getResourceString(R.string.total_price) + "              " + GlobalKT.getOffset(" ") +
                                    getDoubleString(calculationOrderRespondBeanDataKT.dealNumber
                                            ?: 0.0)
                                    + tiems + getDoubleMoney(calculationOrderRespondBeanDataKT.dealMoney ?: 0.0) + "\n", callbcak)
                        }

                    }

                    // The payment group shows the same discount, received, methods, change and
                    // wipe-zero lines as the 58 mm branch, with the same !! requirements.
                    if (it.groupName == "支付信息") {

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)
                        val calculationOrderRespondBeanDataKT = printInfoBeanKT.calculationOrderRespondBeanDataKT
                        if ((calculationOrderRespondBeanDataKT!!.couponMoney ?: 0.0) > 0) {
                            service.printText(GlobalKT.getResourceString(R.string.discount_)
                                    + getDoubleMoney(calculationOrderRespondBeanDataKT.couponMoney
                                    ?: 0.0) + "\n", callbcak)
                        }

                        service.printText(GlobalKT.getResourceString(R.string.receive_) + getDoubleMoney(calculationOrderRespondBeanDataKT.dealMoney ?: 0.0) + "\n", callbcak)

                        val strings = StringBuilder()
                        if (!TextUtils.isEmpty(printInfoBeanKT.order_payment) && printInfoBeanKT.order_money > 0) {
                            strings.append(printInfoBeanKT.order_payment).append(":").append(getDoubleMoney(printInfoBeanKT.order_money)).append("  ")
                        }
                        if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2) && printInfoBeanKT.order_money2 > 0) {
                            strings.append(printInfoBeanKT.order_payment2).append(":").append(getDoubleMoney(printInfoBeanKT.order_money2))
                        }
                        // As in the narrow branch, the method line is printed even when empty,
                        // giving a blank line.
                        service.printText(strings.toString() + "\n", callbcak)

                        if (printInfoBeanKT.sv_give_change!! > 0) {
                            service.printText(GlobalKT.getResourceString(R.string.charge_)+ getDoubleMoney(printInfoBeanKT.sv_give_change?:0.0) + "\n", callbcak)
                        }

                        //抹零
                        if (calculationOrderRespondBeanDataKT!!.freeZeroMoney!! != 0.0) {

                            service.printText(GlobalKT.getResourceString(R.string.wipe_zero_)
                                    + getDoubleMoney(calculationOrderRespondBeanDataKT.freeZeroMoney
                                    ?: 0.0) + "\n", callbcak)
                        }


                        for (it in it.items) {
                            if (it.name == "支付单号条码" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng) && !TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                                    service.printText("\n", callbcak)
                                    // Same voucher barcode as the 58 mm branch, but the third and
                                    // fourth arguments are 100 and 4 instead of 80 and 3.
                                    service.printBarCode(printInfoBeanKT.zhifupinzheng,
                                            5, 100, 4, 100, callbcak)
                                    service.printText("\n", callbcak)
                                }
                            }
                            if (it.name == "支付单号" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                                    service.printText(GlobalKT.getResourceString(R.string.transaction_order_number_) + printInfoBeanKT.zhifupinzheng + "\n", callbcak)
                                }
                            }
                        }
                    }
                    // As in the 58 mm branch, the opening rule always prints, and the member lines
                    // and closing rule need a member.
                    if (it.groupName == "客户信息") {

                        service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)
                        printInfoBeanKT.memberBean?.let { memberBean ->
                            service.setAlignment(0, callbcak)

                            for (it in it.items) {

                                if (it.name == "会员姓名" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_name_) + memberBean.sv_mr_name + "\n", callbcak)
                                }
                                if (it.name == "会员卡号" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_no_) + memberBean.sv_mr_cardno + "\n", callbcak)
                                }
                                if (it.name == "会员电话" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.member_card_phone_) + memberBean.sv_mr_mobile + "\n", callbcak)
                                }
                                if (it.name == "客户地址" && it.isChecked()) {
                                    service.printText(GlobalKT.getResourceString(R.string.client_address_) + memberBean.sv_mr_address + "\n", callbcak)
                                }
                                // Same balance rule as the 58 mm branch: one slot is deducted,
                                // first slot first. Here the available amount is forced non-null
                                // with !! before subtracting, instead of defaulting to 0.0.
                                if (it.name == "储值余额" && it.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBeanKT.order_payment) && printInfoBeanKT.order_payment == "储值卡" && printInfoBeanKT.printType != "预打印") {
                                        //会员的储值金额
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount!!.sub(printInfoBeanKT.order_money) + "\n", callbcak)
                                    } else if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2) && printInfoBeanKT.order_payment2 == "储值卡" && printInfoBeanKT.printType != "预打印") {
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount!!.sub(printInfoBeanKT.order_money2) + "\n", callbcak)
                                    } else {
                                        service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount + "\n", callbcak)
                                    }
                                }
                                // Same three points lines as the 58 mm branch. A null available
                                // point count counts as 0 here, while integral and currentJifen
                                // must be non-null.
                                if (it.name.contains("积分") && it.isChecked()) {
                                    if (!TextUtils.isEmpty(printInfoBeanKT.integral_msg)) {
                                        service.printText(printInfoBeanKT.integral_msg + "\n", callbcak)
                                    }
                                    //本单积分
                                    if (printInfoBeanKT.currentJifen!! > 0) {
                                        service.printText(GlobalKT.getResourceString(R.string.the_credit_) + printInfoBeanKT.currentJifen + "\n", callbcak)
                                    }
                                    //可用积分
                                    service.printText(GlobalKT.getResourceString(R.string.useable_credit_) + (memberBean.sv_mw_availablepoint ?: 0).toDouble().sub(printInfoBeanKT.integral?.toDouble()!!).add(printInfoBeanKT.currentJifen!!)  + "\n", callbcak)
                                }
                                if (it.name == "车牌号码" && it.isChecked()) {
                                    if (!TextUtils.isEmpty(memberBean.sv_mr_platenumber)) {
                                        service.printText(GlobalKT.getResourceString(R.string.platenumber_) + memberBean.sv_mr_platenumber + "\n", callbcak)
                                    }
                                }
                            }
                            service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)
                        }
                    }

                    // Phone, address, print time, custom picture, custom text and remark behave as
                    // in the 58 mm branch; the shop QR item has no case here.
                    if (it.groupName == "其他信息") {

                        for (it in it.items) {
                            if (it.name == "店铺电话" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.shopTelephone)) {
                                    var phone: String? = it.data
                                    if (TextUtils.isEmpty(phone)) {
                                        phone = printInfoBeanKT.shopTelephone
                                    }
                                    service.printText(GlobalKT.getResourceString(R.string.contact_phone_) + phone + "\n", callbcak)
                                }
                            }
                            if (it.name == "店铺地址" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.shopAddress)) {
                                    var address: String? = it.data
                                    if (TextUtils.isEmpty(address)) {
                                        address = printInfoBeanKT.shopAddress
                                    }
                                    service.printText(GlobalKT.getResourceString(R.string.contact_address_) + address + "\n", callbcak)
                                    service.printText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n", callbcak)
                                }
                            }

                            if (it.name == "打印时间" && it.isChecked()) {
                                service.setAlignment(0, callbcak)
                                service.printText("打印时间:" + getDateTime() + "\n", callbcak)
                            }

                            if (it.name == "自定义图片" && it.isChecked()) {
                                service.setAlignment(1, callbcak)
                                val bitmap3: Bitmap = ACache.get(ModulebaseInitKT.context).getAsBitmap("sales_custom_picture")
                                service.printBitmap(bitmap3, callbcak)
                                service.lineWrap(1, callbcak)
                            }

                            if (it.name.contains("自定义文字") && it.isChecked()) {
                                service.setAlignment(1, callbcak)
                                if (!TextUtils.isEmpty(it.data)) {
                                    service.printText(it.data + "\n", callbcak)
                                }
                            }

                            if (it.name == "备注" && it.isChecked()) {
                                if (!TextUtils.isEmpty(printInfoBeanKT.remark)) {
                                    service.setAlignment(0, callbcak)
                                    service.printText("备注:" + printInfoBeanKT.remark + "\n", callbcak)
                                }
                            }
                        }
                    }
                    // Signature labels print left-aligned as in the narrow branch.
                    if (it.groupName == "签名信息") {

                        service.setAlignment(0, callbcak)
                        for (it in it.items) {
                            if (it.name == "店长签名" && it.isChecked()) {
                                service.printText("店长签名:\n", callbcak)
                            }
                            if (it.name == "顾客签名" && it.isChecked()) {
                                service.printText("顾客签名:\n", callbcak)
                            }
                        }
                    }
                }

            }

            // Both layouts end here with a feed of 4 lines on a Sunmi POS and 2 elsewhere, then
            // the cut. This runs even when the width matched neither layout, so that case yields
            // only a feed and a cut.
            service.lineWrap(if (GlobalKT.isShangmiPOS()) 4 else 2, callbcak)
            service.cutPaper(callbcak)
            //打印完之后，还得查看是不是有现金支付，有的话还得打开钱箱
            if (!TextUtils.isEmpty(printInfoBeanKT.order_payment) && printInfoBeanKT.order_payment == "现金" && printInfoBeanKT.printType != "预打印") {
                // After the cut, each slot paid with "现金" opens the drawer unless the document is
                // "预打印". Two cash slots call openDrawer twice.
                service!!.openDrawer(callbcak)
            }

            if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2) && printInfoBeanKT.order_payment2 == "现金" && printInfoBeanKT.printType != "预打印") {
                service!!.openDrawer(callbcak)
            }
        } catch (e: RemoteException) {
            // A RemoteException skips the remaining calls, including feed, cut and drawer, and is
            // only logged.
            e.printStackTrace()
        }

    }

    /**
     * Three raw bytes sent through sendRAWData. boldOff differs only in the final byte, and
     * callers send the pair around headings they print in bold.
     */
    fun boldOn(): ByteArray {
        return byteArrayOf(0x1B, 0x45, 1)
    }

    fun boldOff(): ByteArray {
        return byteArrayOf(0x1B, 0x45, 0)
    }

    /**
     * contentType chooses the content. 1 prints the shift reconciliation, 2 the product sales
     * summary, and 3 both in that order. Any other value prints only the footer with print time
     * and signature area. A null soldOrderInfo skips the shift section even for 1 or 3.
     */
    fun printHandoverBill(
        soldOrderInfo: GetChangeShiftData?,
        mList: ArrayList<HandoverShowItemInfoKT>,
        saleProductOrderListRespondBean: SaleProductOrderListRespondBean,
        contentType: Int
    ) {
        // The cashier name on the bill is the logged-in user's name, not a field of soldOrderInfo.
        val cashierName = Login.getInstance().userInfo.sv_ul_name
        var printspec = MySharedPreferences.getData("font_print_spec", "58mm")
        // Sunmi POS devices always use the 58mm layout
        if (GlobalKT.isShangmiPOS()) {
            printspec = "58mm"
        }
        // Returns early when the printer service was never bound
        if (!::service.isInitialized) return
        // Alignment: 0 = left, 1 = center
        when {
            // The when has no else branch, so a width containing neither "58" nor "80" prints
            // nothing. A value containing both takes the 58 branch.
            printspec.contains("58") -> {
                try {
                    if (contentType == 1 || contentType == 3) {//交接班
                        soldOrderInfo?.let {
                            // 标题
                            service.sendRAWData(boldOn(), callbcak);
                            // The title is centred and bold, and both are reset before the body so
                            // the remaining lines print left-aligned in the normal weight.
                            service.setAlignment(1, callbcak)
                            service.printTextWithFont("交接班对账单" + "\n", "", 36f, callbcak)
                            service.sendRAWData(boldOff(), callbcak);
                            service.setAlignment(0, callbcak)
                            service.printText(
                                ("--------" + getOffset("-") + "--------------------").trimIndent() + "\n",
                                callbcak
                            )
                            // Each label and value goes through formatPrintData2_58, and its
                            // result is passed straight to printText. Start and end time are
                            // printed as stored in soldOrderInfo.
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

                            // reserve_cashmoney and user_turnover are forced non-null by !!. Each
                            // line appears only for a positive value, so a zero float or zero
                            // turnover is left off the bill.
                            if (it!!.reserve_cashmoney!! > 0)
                                service.printText(
                                    HandoverPrint.formatPrintData2_58(
                                        "备用金:",
                                        getDoubleMoney(it!!.reserve_cashmoney!!)
                                    ), callbcak
                                );
                            if (it!!.user_turnover!! > 0)
                                service.printText(
                                    HandoverPrint.formatPrintData2_58(
                                        "营业额:",
                                        getDoubleMoney(it!!.user_turnover!!)
                                    ), callbcak
                                );
                            // trimIndent drops the blank first and last lines and the shared
                            // sixteen-space indent, and the whitespace-only middle line becomes
                            // empty. The result is the dashed rule followed by one line break.
                            service.printText(
                                (
                                        "\n                --------" + getOffset("-") + "--------------------\n" +
                                                "                \n                ").trimIndent(),
                                callbcak
                            )
                            // Each summary item prints its title and price, an empty line, its
                            // detail rows if any, then a rule. Prices are turned into text with
                            // toString, so they print without getDoubleMoney formatting.
                            if (mList.size > 0) {
                                for (item in mList) {
                                    service.printText(
                                        HandoverPrint.formatPrintData2_58(
                                            item.title + ":",
                                            item.price.toString() + ""
                                        ), callbcak
                                    )
                                    service.printText("\n", callbcak)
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

                    // The summary body prints only when the response has a non-empty product list.
                    // The closing rule after this block prints whenever contentType is 2 or 3,
                    // even without a list.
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
                            // Heading row: name, then quantity and price, with getOffset(" ")
                            // after the name so the headings move with the rules.
                            service.printText(
                                "名称" + getOffset(" ") + "        数量        价格"
                                        + "\n", callbcak
                            )
                            service.printText(
                                (                                        "\n                        --------" + getOffset("-") + "--------------------\n" +
                                        "                        \n                        ").trimIndent(),
                                callbcak
                            )

                            saleProductOrderListRespondBean.data!!.list!!.let {
                                for (item in it) {
                                    // formatPrintData3_58 returns the lines for one product's
                                    // name, quantity and amount, each printed in turn. A null
                                    // quantity or amount is shown as zero.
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

                            // The totals row reuses the three-column formatter with the literal
                            // "合计" and the response's overall quantity and money, each defaulting
                            // to 0.
                            for (line in HandoverPrint.formatPrintData3_58(
                                "合计",
                                getDoubleString(saleProductOrderListRespondBean.data!!.current_Total_num?.toDouble() ?: 0.0),
                                getDoubleMoney(saleProductOrderListRespondBean.data!!.current_total_money?.toDouble() ?: 0.0)
                            )) {
                                service.printText(line, callbcak)
                            }
                        }
                        service.printText(
                            (                                        "\n                    --------" + getOffset("-") + "--------------------\n" +
                                    "                    \n                    ").trimIndent(),
                            callbcak
                        )
                    }

                    // Footer printed for every contentType: the current time from
                    // getDateTime(Date()) plus an extra line break, then the signature label, a
                    // feed of 4 lines on a Sunmi POS or 6 elsewhere, and the cut.
                    val lastPrintStr: String =
                        HandoverPrint.formatPrintData2_58("打印时间:", getDateTime(Date())) + "\n"
                    service.printText(lastPrintStr, callbcak)
                    service.printText("签名区：\n", callbcak)
                    service.lineWrap(if (GlobalKT.isShangmiPOS()) 4 else 6, callbcak)
                    service.cutPaper(callbcak)
                } catch (e: RemoteException) {
                    // A RemoteException stops the remaining lines and the cut, and is only logged.
                    e.printStackTrace()
                }
            }
            printspec.contains("80") -> {
                try {
                    if (contentType == 1 || contentType == 3) {//交接班
                        soldOrderInfo?.let {
                            // The 80 mm shift section adds the centred head logo before the title,
                            // and the title carries an extra line break.
                            service.setAlignment(1, callbcak)
                            printHeadLogo();
                            // 标题
                            service.sendRAWData(boldOn(), callbcak);
                            service.printTextWithFont("交接班对账单\n" + "\n", "", 36f, callbcak)
                            service.sendRAWData(boldOff(), callbcak);
                            service.setAlignment(0, callbcak)
                            // The blank line inside the parentheses is Kotlin source only. After
                            // trimIndent, the literal still prints one dashed rule, fourteen
                            // dashes plus the offset plus twenty-six more, and a line break.
                            service.printText(
                                (

                                        "\n                --------------" + getOffset("-") + "--------------------------\n" +
                                                "                \n                ").trimIndent(),
                                callbcak
                            )
                            // Label and value pairs use the 80 mm two-column formatter, with the
                            // same non-null and positive rules for the float and turnover.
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
                            // Items and their details print as in the 58 mm branch, with the 80 mm
                            // formatter and the longer rule after each item.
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

                    // The summary follows the 58 mm logic, with wider heading gaps and
                    // formatPrintData3_80 for product and totals rows.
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

                    // Same footer as the 58 mm branch, using the 80 mm two-column formatter for
                    // the print time.
                    val lastPrintStr: String =
                        HandoverPrint.formatPrintData2_80("打印时间:", getDateTime(Date())) + "\n"
                    service.printText(lastPrintStr, callbcak)
                    service.printText("签名区：\n", callbcak)

                    service.lineWrap(if (GlobalKT.isShangmiPOS()) 4 else 6, callbcak)
                    service.cutPaper(callbcak)
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Prints the kouci bill in the 58 mm style, with 58 mm rules and the _58 three-column
     * formatter, whatever the width preference says. Shop name, phone and address come from the
     * logged-in user. Nothing here checks that service has been bound.
     */
    fun printKouci(kouciPrintInfoBeanKT: KouciPrintInfoBeanKT) {
        try {
            //标题
            service.setAlignment(1, callbcak)
            printHeadLogo()
            service.lineWrap(1, callbcak)
            service.sendRAWData(boldOn(), callbcak)
            // The trimIndent literal reduces to the shop name followed by one line break, printed
            // bold at size 36. The bill title follows at 30 before bold is switched off.
            service.printTextWithFont(
                    """
                    ${Login.getInstance().userInfo.sv_us_name}
                    
                    """.trimIndent(), "", 36f, callbcak)


            service.printTextWithFont("扣次结账单\n", "", 30f, callbcak)
            service.sendRAWData(boldOff(), callbcak)

            //正文
            service.setAlignment(0, callbcak)
            service.printText(GlobalKT.getResourceString(R.string.order_num_) + kouciPrintInfoBeanKT.orderNumber + "\n", callbcak)
            service.printText(GlobalKT.getResourceString(R.string.order_date_) + kouciPrintInfoBeanKT.orderTime + "\n", callbcak)
            // The operator shown is the employee name when the login is a sales clerk, and the
            // user's own name otherwise.
            service.printText(GlobalKT.getResourceString(R.string.operate_) + (if (Login.getInstance().values.isIs_salesclerk)
                Login.getInstance().values.sv_employee_name else
                Login.getInstance().userInfo.sv_ul_name) + "\n", callbcak)
            //分割线
            service.printText(
                    """
                    ---------${GlobalKT.getOffset("-")}-------------------
                    
                    """.trimIndent(), callbcak)

            // Three-column heading: item, used/remaining count, and validity date, with
            // getOffset(" ") after the first column.
            service.printText("项目" + GlobalKT.getOffset(" ") + "      次数/剩     有效期\n", callbcak)

            //分割线
            service.printText(
                    """
                    ---------${GlobalKT.getOffset("-")}-------------------
                    
                    """.trimIndent(), callbcak)

            // totalAmount sums product_num over all entries for the totals row, skipping entries
            // whose product_num is null.
            val list = kouciPrintInfoBeanKT.prlist
            var totalAmount = 0
            if (list != null) {
                for (kouci in list) {
                    // Remaining count is left count minus this use, with null counts treated as 0.
                    // For example, sv_mcc_leftcount 10 and product_num 3 give currentRemaining 7,
                    // printed as "3/7".
                    val currentRemaining = (kouci.sv_mcc_leftcount
                            ?: 0) - (kouci.product_num ?: 0)
                    val num = kouci.product_num
                    val total = "${num ?: 0}/${currentRemaining}"
                    if (num != null) {
                        totalAmount += num
                    }
                    // A missing validity date falls back to getDateTime(). substring(0, 10) keeps
                    // the first ten characters, so the date text must be at least ten characters
                    // long, or substring throws.
                    val validityDate = kouci.validity_date ?: DateUtilKT.getDateTime()
                    val date = validityDate.substring(0, 10)
                    val data = PrintDataformatKT.formatPrintData3_58(kouci.sv_p_name ?: "", total, date)
                    if (data != null) {
                        for (text in data) {
                            service.printText(text, callbcak)
                        }
                    }
                }
            }

            //分割线
            service.printText(
                    """
                    ---------${GlobalKT.getOffset("-")}-------------------
                    
                    """.trimIndent(), callbcak)

            // The totals row passes the summed count as text and an empty validity column.
            val data = PrintDataformatKT.formatPrintData3_58("合计", "" + totalAmount, "")
            if (data != null) {
                for (text in data) {
                    service.printText(text, callbcak)
                }
            }

            //扣次消费
            service.printText(GlobalKT.getResourceString(R.string.kouci_xiaofei) + "\n", callbcak)

            //分割线
            service.printText(
                    """
                    ---------${GlobalKT.getOffset("-")}-------------------
                    
                    """.trimIndent(), callbcak)

            // The member block prints card number, name, phone and the stored available amount
            // unchanged, each even when null, followed by a rule.
            val memberBean = kouciPrintInfoBeanKT.memberBean
            if (memberBean != null) {
                service.printText(GlobalKT.getResourceString(R.string.member_card_no_) + memberBean.sv_mr_cardno + "\n", callbcak)
                service.printText(GlobalKT.getResourceString(R.string.member_card_name_) + memberBean.sv_mr_name + "\n", callbcak)
                service.printText(GlobalKT.getResourceString(R.string.member_card_phone_) + memberBean.sv_mr_mobile + "\n", callbcak)
                service.printText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount + "\n", callbcak)
                service.printText(
                        """
                        ---------${GlobalKT.getOffset("-")}-------------------
                        
                        """.trimIndent(), callbcak)
            }

            // The shop phone comes from the logged-in user and prints only when non-empty.
            if (!TextUtils.isEmpty(Login.getInstance().userInfo.sv_us_phone)) {
                service.printText(GlobalKT.getResourceString(R.string.contact_phone_) + Login.getInstance().userInfo.sv_us_phone + "\n", callbcak)
            }

            // A null part counts as empty, so this check skips the address when all three parts
            // are empty.
            val totalAddress = (Login.getInstance().userInfo.cityname ?: "") + (Login.getInstance().userInfo.disname ?: "") + (Login.getInstance().userInfo.address ?: "")
            if (!TextUtils.isEmpty(totalAddress)) {
                service.printText(GlobalKT.getResourceString(R.string.contact_address_) + totalAddress + "\n", callbcak)

                service.printText(
                        """
                        ---------${GlobalKT.getOffset("-")}-------------------
                        
                        """.trimIndent(), callbcak)
            }
            // The bottom image is centred, followed by one line feed and the closing text from the
            // preference, or the thanks string by default.
            service.setAlignment(1, callbcak)
            printBottomLogo()

            service.lineWrap(1, callbcak)

            service.printText(MySharedPreferences.getData("font_print_define_content", GlobalKT.getResourceString(R.string.thanks)), callbcak)

            // The feed before the cut is 4 lines on a Sunmi POS and 8 elsewhere.
            service.lineWrap(if (GlobalKT.isShangmiPOS()) 4 else 8, callbcak)
            service.cutPaper(callbcak)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

    }

    /**
     * Reads an image path from the font_print_head_logo preference, decodes the file with
     * BitmapFactory and prints it. An empty path skips the logo. Alignment is left to the caller;
     * every caller centres before this call.
     */
    private fun printHeadLogo() {
        val filePath = MySharedPreferences.getData("font_print_head_logo", "")
        if (!TextUtils.isEmpty(filePath)) {
            val bitmap = BitmapFactory.decodeFile(filePath)
            service.printBitmap(bitmap, callbcak)
        }
    }

    /**
     * Same as printHeadLogo but reads the font_print_bottom_er_code path. Callers centre first and
     * reset alignment themselves when left-aligned text follows.
     */
    private fun printBottomLogo() {
        val filePath = MySharedPreferences.getData("font_print_bottom_er_code", "")
        if (!TextUtils.isEmpty(filePath)) {
            val bitmap = BitmapFactory.decodeFile(filePath)
            service.printBitmap(bitmap, callbcak)
        }
    }
}
