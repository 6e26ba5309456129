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

/**
 * A singleton that holds one printer service binding shared by all receipt prints.
 */
object SMDevicePrintUtilsKT {

    //region 参数
    private lateinit var service: SunmiPrinterService
    //endregion

    //region 定义打印回调
    private val callbcak: InnerResultCallback = object : InnerResultCallback() {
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
            InnerPrinterManager.getInstance().bindService(ModulebaseInitKT.context, object : InnerPrinterCallback() {
                // A disconnect leaves the last service reference in place.
                override fun onDisconnected() {
                }

                override fun onConnected(sunmiPrinterService: SunmiPrinterService) {
                    // Each new connection replaces the stored service reference.
                    service = sunmiPrinterService
                }
            })
        } catch (e: InnerPrinterException) {
            // A bind failure is only logged; service then stays unassigned.
            e.printStackTrace()
        }
    }

    //endregion

    //region 结算小票

    fun printSettle(printInfoBeanKT: PrintInfoBeanKT) {
        // The paper width comes from preferences with "58mm" as the default. Only a value
        // containing "58" or "80" prints a receipt; any other value skips both layouts.
        val pageCode = MySharedPreferences.getData("font_print_spec", "58mm")
        val isShangmiPOS = GlobalKT.isShangmiPOS
        try {
            // On a Shangmi POS the stored width is ignored and the 58mm layout is always used.
            val printSpec = if (isShangmiPOS) "58mm" else pageCode
            if (printSpec.contains("58")) {
                // The shop name and print type are centred and set in bold at 36. The bold raw
                // command must be switched off and the alignment reset to left before the detail
                // lines.
                service.setAlignment(1, callbcak)
                printHeadLogo()
                service.lineWrap(1, callbcak)
                // The raw bold-on bytes affect every later line until boldOff is sent.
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
                // With trimMargin the blank first and last lines are dropped and the lone "|" line
                // becomes empty. The result is the dash rule followed by a single "\n", so the
                // next text starts on a new line.
                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------
                    |
                    """.trimMargin(), callbcak)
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

                val calcData = printInfoBeanKT.calculationOrderRespondBeanDataKT

                // If calcData is null this throws a NullPointerException. The catch below only
                // handles RemoteException, so the exception reaches the caller.
                var totalSD = calcData!!.dealNumber ?: 0.0          // 商品总数
                var totalFee = calcData.dealMoney ?: 0.0
                val productResults = calcData.productResults
                if (productResults != null) {
                    for (model in productResults) {
                        // Each product formats into zero or more lines. A null list prints nothing
                        // for that product.
                        val listDatas = PrintDataformatKT.printDataFormat58(model)
                        if (listDatas != null) {
                            for (printString in listDatas)
                                service.printText(printString, callbcak)
                        }
                    }
                }

                // Gift items print after the normal items in the same block, using their own
                // formatter.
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
                // This is the column budget shared by the quantity and the amount on the 58mm
                // total line. The gap between them is 13 minus the word count of both strings
                // together. For example, if getWordCount returns 6 for "3" + "25.00", 7 spaces are
                // appended.
                val totalSpacesCount = 13
                val totalPrice =
                    DoubleExtendKt.getDoubleString(totalSD) + DoubleExtendKt.getDoubleMoney(
                        totalFee
                    )
                val countWord = ByteUtilsKT.getWordCount(totalPrice)
                val spaces = totalSpacesCount - countWord
                val spacesBuilder = StringBuilder()
                // When the two values already exceed the budget, spaces is zero or negative. The
                // range is then empty, so the amount follows the quantity with no gap and the line
                // grows past the column.
                for (m in 0 until spaces) {
                    spacesBuilder.append(" ")
                }
                // The 58mm total line is made of the label, a fixed 10-space gap, the offset, the
                // quantity, the computed spacing and then the amount.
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

                // The receivable amount is totalMoney, while the actually received amount reuses
                // dealMoney. Null values for either print as zero.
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
                var tempString = ""
                // At most two payment parts are joined on one line. The first carries a two-space
                // trailing gap so the second part stays separated. Parts with an empty name or a
                // non-positive amount are left out.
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

                // The line is printed only when at least one payment part qualified.
                if (!TextUtils.isEmpty(tempString))
                    service.printText("""
                                        |$tempString
                                        |
                                        """.trimMargin() + "\n", callbcak)
                // couponMoney, sv_give_change and freeZeroMoney are asserted non-null here, so a
                // null value aborts the print part-way through the receipt. Wipe-zero is printed
                // for any non-zero value, including a negative one, while discount and change need
                // a positive one.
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
                // The member block, with its closing rule, appears only when a member is attached.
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

                    // The remaining balance is the available amount minus the amount paid with the
                    // matching payment name. It is computed separately for each payment slot that
                    // used that name.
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
                    // currentJifen is asserted non-null even though the line is optional.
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
                if (!TextUtils.isEmpty(printInfoBeanKT.shopTelephone))
                    service.printText(
                        GlobalKT.getResourceString(R.string.contact_phone_) + printInfoBeanKT.shopTelephone + "\n",
                        callbcak
                    )
                // In the 58mm layout the rule after the contact details prints only when an
                // address exists.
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

                // A null remark prints nothing; otherwise every formatted line is printed.
                val remark58 = printInfoBeanKT.remark
                if (remark58 != null) {
                    val listRemarks = PrintDataformatKT.remarkFormat58(remark58)
                    if (listRemarks != null) {
                        for (printString in listRemarks) {
                            service.printText(printString, callbcak)
                        }
                    }
                }
                // The alignment is centred only around the bottom logo. It is reset to left so the
                // payment voucher text lines up with the body.
                service.setAlignment(1, callbcak)
                printBottomLogo()
                service.setAlignment(0, callbcak)
                if (!TextUtils.isEmpty(printInfoBeanKT.zhifupinzheng)) {
                    service.printText(
                        GlobalKT.getResourceString(R.string.zhifu_pingzheng) + printInfoBeanKT.zhifupinzheng + "\n",
                        callbcak
                    )
                }
                // The alignment is centred again before the barcode. It stays centred for the
                // closing text and the cut.
                service.setAlignment(1, callbcak)
                // Under converge pay the barcode comes from the payment voucher; otherwise it
                // encodes the order number.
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
                // The closing line is user-defined in preferences and falls back to the thanks
                // string.
                service.printText(
                    MySharedPreferences.getData(
                        "font_print_define_content",
                        GlobalKT.getResourceString(R.string.thanks)
                    ), callbcak
                );
                // The paper is fed 4 lines on a Shangmi POS and 6 otherwise, so the last text
                // clears the cutter before cutPaper.
                service.lineWrap(if (GlobalKT.isShangmiPOS) 4 else 6, callbcak)

                //送到切刀位置
                service.cutPaper(callbcak)

                //	收银
                if (!TextUtils.isEmpty(printInfoBeanKT.order_payment)) {
                    // The drawer opens for each slot whose payment name matches the cash literal,
                    // unless printType is the pre-print literal.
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
                service.printText(
                    """
                    |---------${GlobalKT.getOffset("-")}-------------------------------
                    |
                    """.trimMargin(), callbcak)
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

                // The 80mm layout gives the quantity and amount 21 columns, with the same spacing
                // rule as the 58mm total line.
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
                // The fixed gap after the label is 14 spaces here, matching the wider header
                // columns.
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

                    // In the 80mm layout the stored-value balance is printed as stored, with
                    // nothing subtracted. Nothing is asserted about it, so a null value is printed
                    // as text.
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
                if (!TextUtils.isEmpty(printInfoBeanKT.shopAddress))
                    service.printText(
                        GlobalKT.getResourceString(R.string.contact_address_) + printInfoBeanKT.shopAddress + "\n",
                        callbcak
                    )
                // In the 80mm layout this rule is always printed, whether or not contact details
                // exist.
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
                service.printText(
                    MySharedPreferences.getData(
                        "font_print_define_content",
                        GlobalKT.getResourceString(R.string.thanks)
                    ), callbcak
                );
                service.lineWrap(if (GlobalKT.isShangmiPOS) 4 else 6, callbcak)

                //送到切刀位置
                service.cutPaper(callbcak)
            }

            // This drawer check runs after either layout, and also when neither layout matched.
            if (!TextUtils.isEmpty(printInfoBeanKT.order_payment)) {
                if (printInfoBeanKT.order_payment == "现金" && printInfoBeanKT.printType != "预打印") {
                    service.openDrawer(callbcak)
                }
            }
            if (!TextUtils.isEmpty(printInfoBeanKT.order_payment2)) {
                if (printInfoBeanKT.order_payment2 == "现金" && printInfoBeanKT.printType != "预打印") {
                    service.openDrawer(callbcak)
                }
            }
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
    }
    //endregion
}
