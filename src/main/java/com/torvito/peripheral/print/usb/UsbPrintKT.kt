/*
 * Builds ESC/POS byte streams for USB receipt printers and sends them: printSettleXP58 and
 * printSettleXP80 lay out a checkout receipt on a narrow and a wide text grid, and printKouci lays
 * out a count-deduction receipt. Each printing method fills its own EscCommand strictly in
 * top-to-bottom receipt order and calls the per-product helpers for ready-made, space-padded
 * lines. It then turns the queued commands into bytes with GpUtils.ByteTo_byte and hands them to
 * UsbPrintUtils2. The product helpers pad columns to fixed widths (28 for the XP58 helpers, 40 for
 * the XP80 helpers) as measured by ByteUtilsKT.getWordCount. The remark helpers split a long
 * remark over two lines. Data comes from the bean passed in, from Login and from
 * MySharedPreferences.
 */
package com.torvito.peripheral.print.usb

import android.text.TextUtils
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.request.MemberDeductionPrlist
import com.torvito.modulebase.network.entity.respond.GiveProductResultKT
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.network.entity.respond.ProductResultKT
import com.torvito.modulebase.utils.ByteUtilsKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.peripheral.R
import com.torvito.peripheral.print.KouciPrintInfoBeanKT
import com.torvito.peripheral.print.PrintDataformatKT
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.usb.utils.EscCommand
import com.torvito.peripheral.print.usb.utils.GpUtils
import com.torvito.peripheral.print.usb.utils.LabelCommand
import com.torvito.peripheral.print.usb.utils.UsbPrintUtil
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * Holds no fields; every method builds its own EscCommand and list of lines, so one call never
 * shares a command buffer with another.
 */
object UsbPrintKT {

    //XP58结算打印
    @JvmStatic
    fun printSettleXP58(printInfoBean: PrintInfoBeanKT) {
        // Every add* call below only appends to this buffer in receipt order. Nothing reaches the
        // printer until esc.command is converted and sent at the bottom, so the order of these
        // calls is the order on paper.
        val esc = EscCommand()
        // Resets the printer first, so size, emphasis or justification left over from an earlier
        // job cannot leak into this receipt.
        esc.addInitializePrinter()
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)                    //居中
        //打印logo

        UsbPrintUtil.printUSBHeadLogo(printInfoBean, esc)

        //1：商户名称
        //设置打印格式
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA)
        // Emphasis and double size are switched on together just for the shop name and switched
        // off two calls later; any text added between these calls prints enlarged.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)        //设置为倍高倍宽
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2)
        //打印店铺名称
        esc.addText(printInfoBean.shopName + "\n")
        // Both modes must be turned back off before printType. Otherwise every later line would
        // stay bold and double size, and the fixed column padding below would overflow the line.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
        //还原为1倍宽1倍高
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1)
        // The same printType text is checked again in the member block for the pre-print marker,
        // which changes how the stored-value balance is shown.
        esc.addText(printInfoBean.printType.toString() + "\n")
        //添加一行距
        esc.addPrintAndLineFeed()
        //2:打印流水号，订单号，交易时间，操作人
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
        // The daily serial number is printed at double size only when it is present. Size and
        // emphasis are restored inside the branch, so the order lines that follow stay at normal
        // size either way.
        if (!TextUtils.isEmpty(printInfoBean.everyday_serialnumber)) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2)
            esc.addText(GlobalKT.getResourceString(R.string.serial_) + printInfoBean.everyday_serialnumber + "\n")
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1)
        }
        esc.addText(GlobalKT.getResourceString(R.string.order_num_) + printInfoBean.orderNumber + "\n")
        esc.addText(GlobalKT.getResourceString(R.string.order_date_) + printInfoBean.orderTime + "\n")
        // This line has no trailing newline of its own; the addPrintAndLineFeed call right after
        // it ends the line.
        esc.addText(GlobalKT.getResourceString(R.string.operate_) + printInfoBean.handle)
        esc.addPrintAndLineFeed()

        // 实体店的销售员名称
        if (!TextUtils.isEmpty(printInfoBean.operatorName)) {
            // Printed only when a sales operator name is present, with the same line-feed ending
            // as the operator line above.
            esc.addText(GlobalKT.getResourceString(R.string.sell_operate_) + printInfoBean.operatorName)
            esc.addPrintAndLineFeed()
        }
        // trimIndent removes the raw string's blank first and last lines and its indentation, so
        // this adds exactly one dashed line plus a newline. GlobalKT.getOffset's result is
        // inserted after the first nine dashes, so it also changes the separator's length.
        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------
            
            """.trimIndent()
        )
        //3:打印表头(商品——单价——数量——小计)


        esc.addText(
            GlobalKT.getResourceString(R.string.good_and_bar)
                    + GlobalKT.getOffset(" ")
                    + GlobalKT.getResourceString(R.string.price)
                    + " "
                    + GlobalKT.getResourceString(R.string.number)
                    + "  "
                    + GlobalKT.getResourceString(R.string.sub_total)
                    + "\n"
        )
        // Closes the table header; product lines start directly under it.
        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------
            
            """.trimIndent()
        )
        //4:逐个打印商品信息

        //总数量
        var number = 0.0
        //总金额
        var totalMoney = 0.0
        // The receipt totals come from the server-calculated order, not from adding up the product
        // lines. A null dealNumber or dealMoney prints as 0, but a null
        // calculationOrderRespondBeanDataKT throws here.
        number = printInfoBean.calculationOrderRespondBeanDataKT!!.dealNumber ?: 0.0
        totalMoney = printInfoBean.calculationOrderRespondBeanDataKT!!.dealMoney ?: 0.0
        // Regular products are printed first and gift products after them. A null list just skips
        // its block, and each product expands into one to three preformatted lines.
        if (printInfoBean.calculationOrderRespondBeanDataKT?.productResults != null) {
            for (productResultKT: ProductResultKT in printInfoBean.calculationOrderRespondBeanDataKT?.productResults!!) {
                // printSettleProductXP58 can overwrite productResultKT.barCode, so printing
                // changes the bean held by the caller.
                val productResult = printSettleProductXP58(productResultKT)
                for (s: String in productResult) {
                    esc.addText(s)
                }
            }
        }

        // Gift items go through printSettleProductXP58Give, whose discount ignores
        // buyStepPromotion.
        if (printInfoBean.calculationOrderRespondBeanDataKT?.giveProductResults != null) {
            for (kt: GiveProductResultKT in printInfoBean.calculationOrderRespondBeanDataKT?.giveProductResults!!) {
                val productResult = printSettleProductXP58Give(kt)
                for (s: String in productResult) {
                    esc.addText(s)
                }
            }
        }

        //5：打印合计金额
        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------
            
            """.trimIndent()
        )

        // Padding between the total quantity and the total amount so that the pair fills 13
        // columns. Example: if getWordCount of the joined strings is 9, four spaces go in; at 13
        // or more the range is empty and the two values touch.
        var offset = StringBuilder()
        var offsetCount =
            13 - ByteUtilsKT.getWordCount(getDoubleString(number) + getDoubleMoney(totalMoney))
        for (i in 0 until offsetCount) {
            offset.append(" ")
        }
        // Total row: the label, a fixed ten-space gap, GlobalKT.getOffset(" "), the quantity, the
        // computed pad, then the amount, ending with a newline.
        val payString =
            GlobalKT.getResourceString(R.string.total_price) + "          " + GlobalKT.getOffset(" ") + getDoubleString(
                number
            ) + offset.toString() + getDoubleMoney(totalMoney) + "\n"
        esc.addText(payString)
        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------
            
            """.trimIndent()
        )
        // Receivable prints totalMoney and actual received prints dealMoney from the same
        // response; either one prints as getDoubleMoney(0.0) when null.
        esc.addText(
            GlobalKT.getResourceString(R.string.receive_) + getDoubleMoney(
                printInfoBean.calculationOrderRespondBeanDataKT!!.totalMoney ?: 0.0
            ) + '\n'
        )
        esc.addText(
            GlobalKT.getResourceString(R.string.actual_receive_) + getDoubleMoney(
                printInfoBean.calculationOrderRespondBeanDataKT!!.dealMoney ?: 0.0
            ) + '\n'
        )
        // Up to two payment methods are joined on one line as name:amount. A method is listed only
        // when its name is non-empty and its amount is above zero, and the two-space separator
        // follows only the first method.
        val orderPayments = java.lang.StringBuilder()
        if (!TextUtils.isEmpty(printInfoBean.order_payment) && printInfoBean.order_money > 0.0) {
            orderPayments.append(printInfoBean.order_payment)
            orderPayments.append(":")
            orderPayments.append(getDoubleMoney(printInfoBean.order_money))
            orderPayments.append("  ")
            // When the first payment's name equals the localized cash string, a pulse command (F5
            // with 255/255) is queued at this point, ahead of the payment text. If both payments
            // match cash, it is queued twice.
            if (printInfoBean.order_payment.equals(GlobalKT.getResourceString(R.string.cash))) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
            }
        }
        // Second payment slot, with the same non-empty and above-zero rule as the first slot and
        // the same cash check.
        if (!TextUtils.isEmpty(printInfoBean.order_payment2) && printInfoBean.order_money2 > 0.0) {
            orderPayments.append(printInfoBean.order_payment2)
            orderPayments.append(":")
            orderPayments.append(getDoubleMoney(printInfoBean.order_money2))
            if (printInfoBean.order_payment2.equals(GlobalKT.getResourceString(R.string.cash))) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
            }
        }
        // Skipped when neither payment qualified, so no empty payment line is printed.
        if (!TextUtils.isEmpty(orderPayments.toString())) {
            esc.addText(
                """
                $orderPayments
                
                """.trimIndent()
            )
        }
        // couponMoney is dereferenced with !!, so it must be non-null even when there is no
        // discount; the line appears only for a positive amount.
        if (printInfoBean.calculationOrderRespondBeanDataKT!!.couponMoney!! > 0.0) {
            esc.addText(
                GlobalKT.getResourceString(R.string.discount_) + getDoubleMoney(
                    printInfoBean.calculationOrderRespondBeanDataKT!!.couponMoney ?: 0.0
                ) + '\n'
            )
        }

        // sv_give_change must be non-null; the change line prints only when it is above zero.
        if (printInfoBean.sv_give_change!! > 0.0) {
            esc.addText(
                GlobalKT.getResourceString(R.string.charge_) + getDoubleMoney(
                    printInfoBean.sv_give_change ?: 0.0
                ) + '\n'
            )
        }

        // Unlike the two checks above, this one prints any non-zero wipe-off amount, including a
        // negative one; freeZeroMoney must be non-null.
        if (printInfoBean.calculationOrderRespondBeanDataKT?.freeZeroMoney!! != 0.0) {
            esc.addText(
                GlobalKT.getResourceString(R.string.wipe_zero_) + getDoubleMoney(
                    printInfoBean.calculationOrderRespondBeanDataKT?.freeZeroMoney ?: 0.0
                ) + '\n'
            )
        }

        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------
            
            """.trimIndent()
        )


        // The member block prints only when a member is attached and ends with its own separator.
        val memberBean = printInfoBean.memberBean
        if (memberBean != null) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
            esc.addText(GlobalKT.getResourceString(R.string.member_card_no_) + memberBean.sv_mr_cardno + "\n")
            esc.addText(GlobalKT.getResourceString(R.string.member_card_name_) + memberBean.sv_mr_name + "\n")
            // The balance in this branch is concatenated raw rather than passed through
            // getDoubleMoney, so its number format can differ from the money lines above.
            if (printInfoBean.printType.toString().contains("预打印")) {
                //预打印时直接显示当前余额
                esc.addText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount + "\n")
            } else {
                //是否会员卡储值支付，是则扣除本次储值支付金额
                var moneyAvailable = memberBean.sv_mw_availableamount ?: 0.0
                // Matches the literal payment name here, not a localized resource as the cash
                // check does. Example: a balance of 100.0 with 30.0 paid by stored-value card in
                // the first slot prints 70.0, computed by CalculateUtilKT.sub.
                if (printInfoBean.order_payment.equals("储值卡") && printInfoBean.order_money > 0.0) {
                    moneyAvailable = CalculateUtilKT.sub(
                        memberBean.sv_mw_availableamount ?: 0.0,
                        printInfoBean.order_money
                    )
                }
                // Applies the same rule to the second payment slot, subtracting order_money2 from
                // sv_mw_availableamount.
                if (printInfoBean.order_payment2.equals("储值卡") && printInfoBean.order_money2 > 0.0) {
                    moneyAvailable = CalculateUtilKT.sub(
                        memberBean.sv_mw_availableamount ?: 0.0,
                        printInfoBean.order_money2
                    )
                }
                esc.addText(GlobalKT.getResourceString(R.string.stored_value_balance_) + moneyAvailable + "\n")
            }
            // currentJifen is dereferenced with !!, so it must be non-null whenever a member is
            // present; the points line appears only when it is positive.
            if (printInfoBean.currentJifen!! > 0.0) esc.addText(GlobalKT.getResourceString(R.string.the_credit_) + printInfoBean.currentJifen + "\n")
            esc.addText(
                """
                ---------${GlobalKT.getOffset("-")}-------------------
                
                """.trimIndent()
            )
        }

        //打印客服电话
        if (!TextUtils.isEmpty(printInfoBean.shopTelephone)) {
            // The phone line has no separator after it; the separator that follows belongs to the
            // address block and appears only with an address.
            esc.addText(GlobalKT.getResourceString(R.string.contact_phone_) + printInfoBean.shopTelephone + "\n")
        }
        //打印小票上的店铺地址
        if (!TextUtils.isEmpty(printInfoBean.shopAddress)) {
            esc.addText(GlobalKT.getResourceString(R.string.contact_address_) + printInfoBean.shopAddress + "\n")
            esc.addText(
                """
                ---------${GlobalKT.getOffset("-")}-------------------
                
                """.trimIndent()
            )
        }

        //打印备注
        if (!TextUtils.isEmpty(printInfoBean.remark)) {
            // TextUtils.isEmpty already rejects null, so remark!! is reached only with a non-empty
            // string. remarkFormat58 returns one line, or two when the remark is longer than 13
            // characters.
            val remarks = remarkFormat58(printInfoBean.remark!!)
            for (cmd in remarks) {
                esc.addText(
                    """
                    $cmd
                    
                    """.trimIndent()
                )
            }
        }
        // Centred for the bottom logo only; the payment voucher below switches back to left
        // alignment.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)

        //打印logo
        UsbPrintUtil.printUSBBottomLogo(printInfoBean, esc)

        // The voucher text is left-aligned and printed only when present.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
        //支付凭证
        if (!TextUtils.isEmpty(printInfoBean.zhifupinzheng)) {
            esc.addText(GlobalKT.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.zhifupinzheng + "\n")
        }
        // Centred for the QR/barcode. GlobalKT.isConvergePay selects the payment-voucher code
        // instead of the order-number code.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)

        //打印订单二维码
        if (GlobalKT.isConvergePay()) {
            // 支付凭证二维码
            UsbPrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc)
        } else {
            //打印订单二维码
            UsbPrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc)
        }

        //小票底部打印祝福语

        esc.addText(
            MySharedPreferences.getData(
                "font_print_define_content",
                GlobalKT.getResourceString(R.string.thanks)
            ) + "\n"
        )

        // Feeds five lines on Zhongqi devices and three on all others, so the last text clears the
        // cutter before addCutPaper.
        if (GlobalKT.isZhongqiDevice()) {
            esc.addPrintAndFeedLines(5.toByte())
        } else {
            esc.addPrintAndFeedLines(3.toByte())
        }

        //切纸
        esc.addCutPaper()
        // The queued commands are converted once, and the same byte array is reused for every
        // copy.
        val cmd = esc.command
        val datas = GpUtils.ByteTo_byte(cmd)
        // font_print_count defaults to 1. The identical bytes are sent that many times, so 2
        // prints two identical receipts, while 0 or a negative value sends nothing.
        val print_count = MySharedPreferences.getData("font_print_count", 1)
        var i = 0
        while (i < print_count) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(datas)
            i++
        }

    }

    //扣次结账单
    fun printKouci(kouciPrintInfoBeanKT: KouciPrintInfoBeanKT) {
        // Count-deduction receipt. Unlike the settle receipts, it reads the shop name, phone,
        // address and operator from Login instead of the bean, prints the time of printing instead
        // of an order time, and does not call addInitializePrinter.
        val esc = EscCommand()

        //打印抬头
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)                    //居中
        // Double size and emphasis are on only for the shop name and are switched off right after
        // it.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)        //设置为倍高倍宽
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2)
        //打印店铺名称
        esc.addText(
            """
            ${Login.getInstance().userInfo.sv_us_name}
            
            """.trimIndent()
        )

        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
        //还原为1倍宽1倍高
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1)
        // The title is a fixed literal, not a string resource, so it does not follow the app
        // language.
        esc.addText(
            "扣次结账单" + "\n"
        )
        //添加一行距
        esc.addPrintAndLineFeed()

        //打印订单号、时间、操作人
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
        esc.addText(GlobalKT.getResourceString(R.string.order_num_) + kouciPrintInfoBeanKT.orderNumber + "\n")
        // The date is taken when the receipt is built, because KouciPrintInfoBeanKT supplies no
        // order time here.
        esc.addText(
            GlobalKT.getResourceString(R.string.order_date_) + DateUtilKT.getDateTime(
                Date()
            ) + "\n"
        )
        // A salesclerk login shows the employee name; any other login shows the account's user
        // name.
        val name =
            if (Login.getInstance().values.isIs_salesclerk) Login.getInstance().values.sv_employee_name
            else Login.getInstance().userInfo.sv_ul_name
        esc.addText(
            GlobalKT.getResourceString(R.string.operate_) + name + "\n"
        )

        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------
            
            """.trimIndent()
        )
        // The header is a literal with fixed spacing that lines up with the columns produced by
        // PrintDataformatKT.formatPrintData3_58.
        esc.addText(
            "项目" + GlobalKT.getOffset(" ") + "      次数/剩     有效期\n"
        )

        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------
            
            """.trimIndent()
        )


        var total = 0
        // A null prlist is treated as empty, so only the header and a total of 0 are printed.
        val prlist = kouciPrintInfoBeanKT.prlist ?: arrayListOf<MemberDeductionPrlist>()
        for (it in prlist) {
            // Remaining count = sv_mcc_leftcount minus this use, with null treated as 0. Example:
            // 10 left and 3 used gives the middle column "3/7".
            val remain: Int = (it.sv_mcc_leftcount ?: 0) - (it.product_num ?: 0)
            val leftStr = "${it.product_num ?: 0}" + "/" + "${remain}"
            // The total adds up only the counts used in this deduction, not the remaining counts.
            total += it.product_num ?: 0

            // A missing validity date falls back to DateUtilKT.getDateTime(). Either value must be
            // at least 10 characters long, or substring(0, 10) throws
            // StringIndexOutOfBoundsException.
            val validity_date = it.validity_date ?: DateUtilKT.getDateTime()
            //有效期日期
            val formatValidity: String = validity_date.substring(
                0,
                10
            )
            // A null product name becomes an empty first column instead of failing.
            val p_name = it.sv_p_name ?: ""
            // formatPrintData3_58 can return null; in that case this item adds no lines, although
            // its count is already in the total.
            PrintDataformatKT.formatPrintData3_58(p_name, leftStr, formatValidity)?.let {
                for (s: String in it) {
                    esc.addText(s)
                }
            }
        }

        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------
            
            """.trimIndent()
        )

        //合计
        PrintDataformatKT.formatPrintData3_58("合计", "" + total, "")?.let {
            // The total row reuses the three-column formatter, with the summed count in the middle
            // and an empty validity column.
            for (s: String in it) {
                esc.addText(s)
            }
        }
        // A fixed resource line printed under the total row, before the separator.
        esc.addText(GlobalKT.getResourceString(R.string.kouci_xiaofei) + "\n")

        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------
            
            """.trimIndent()
        )

        // The member's balance is printed as stored, with no payment subtracted, unlike the settle
        // receipts.
        val memberBean = kouciPrintInfoBeanKT.memberBean
        if (memberBean != null) {
            esc.addText(GlobalKT.getResourceString(R.string.member_card_no_) + memberBean.sv_mr_cardno + "\n")
            esc.addText(GlobalKT.getResourceString(R.string.member_card_name_) + memberBean.sv_mr_name + "\n")
            esc.addText(GlobalKT.getResourceString(R.string.member_card_phone_) + memberBean.sv_mr_mobile + "\n")
            esc.addText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount + "\n")
            esc.addText(
                """
                ---------${GlobalKT.getOffset("-")}-------------------
                
                """.trimIndent()
            )
        }

        //打印客服电话
        if (!TextUtils.isEmpty(Login.getInstance().userInfo.sv_us_phone)) {
            // The phone comes from the logged-in shop account and prints only when it is
            // non-empty.
            esc.addText(GlobalKT.getResourceString(R.string.contact_phone_) + Login.getInstance().userInfo.sv_us_phone + "\n")
        }
        //打印小票上的店铺地址
        val address =
            Login.getInstance().userInfo.cityname + Login.getInstance().userInfo.disname + Login.getInstance().userInfo.address
        // The address is the city, district and street joined with no separator; it and its
        // separator print only when the joined string is non-empty.
        if (!TextUtils.isEmpty(address)) {
            esc.addText(GlobalKT.getResourceString(R.string.contact_address_) + address + "\n")
            esc.addText(
                """
                ---------${GlobalKT.getOffset("-")}-------------------
                
                """.trimIndent()
            )
        }

        //小票底部打印祝福语
        esc.addText(
            MySharedPreferences.getData(
                "font_print_define_content",
                GlobalKT.getResourceString(R.string.thanks)
            ) + "\n"
        )


        // Same feed rule as the settle receipts: five lines on Zhongqi devices, three otherwise.
        if (GlobalKT.isZhongqiDevice()) {
            esc.addPrintAndFeedLines(5.toByte())
        } else {
            esc.addPrintAndFeedLines(3.toByte())
        }

        //切纸
        esc.addCutPaper()

        // Here the pulse command is queued unconditionally and after the cut, so it is the last
        // command in the stream. The settle receipts queue it only for cash payments.
        esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
        val cmd = esc.command
        val datas = GpUtils.ByteTo_byte(cmd)
        // The result is discarded; this receipt is sent once per call, and TotalPrintUtilKT
        // already calls it once per copy.
        MySharedPreferences.getData("font_print_count", 1)
        UsbPrintUtils2.getUsbPrintUtils().sendMessage(datas)

    }

    /**
     * Turns one product into one to three lines for the 28-column layout: an optional name(spec)
     * line, then a row with code, unit price, quantity and subtotal. After that comes either a
     * discount line or the rest of a code too wide for its 8-column slot.
     */
    fun printSettleProductXP58(productResultKT: ProductResultKT): List<String> {
        val list = mutableListOf<String>()
        //小计
        val dealMoney = productResultKT.dealMoney
        // The subtotal column is dealMoney, formatted with getDoubleMoney; a null value shows 0.
        var total = getDoubleMoney(dealMoney ?: 0.0)

        //折扣
        //打印折扣及会员优惠折扣
        var discount = 0.0
        // A step-buy promotion's couponMoney takes precedence; orderCouponMoney is used only when
        // there is no promotion.
        if (productResultKT.buyStepPromotion != null) {
            discount = productResultKT.buyStepPromotion!!.couponMoney ?: 0.0
        } else {
            discount = productResultKT.orderCouponMoney ?: 0.0
        }
        // Built even when the discount is zero; it is printed only in the discount > 0 branches.
        val discountStr =
            GlobalKT.getResourceString(R.string.discount_) + getDoubleMoney(discount)
        //商品名称/商品条码
        //商品名称排版超出一行之外，换行打印
        if (!TextUtils.isEmpty(productResultKT.productName) && !TextUtils.isEmpty(productResultKT.barCode)) {
            val productName =
                if (TextUtils.isEmpty(productResultKT.sepcs)) "" else "(" + productResultKT.sepcs + ")"
            list.add("" + productResultKT.productName + productName + "\n")
        } else {
            // If either value is empty, barCode on the caller's object is overwritten with
            // productName, so the name is printed in the code column instead.
            productResultKT.barCode = productResultKT.productName

        }
        val offPrice = StringBuilder()
        // Pads the price to 7 characters by String length, not getWordCount. Example: a
        // 4-character price string gets 3 spaces, and 7 or more characters get none.
        if (getDoubleMoney(productResultKT.price ?: 0.0).length < 7) {
            val c = 7 - getDoubleMoney(productResultKT.price ?: 0.0).length
            for (i in 0 until c) {
                offPrice.append(" ")
            }
        }
        var number = ""
        // isPricingMethod == true appends unitName to the quantity; false or null shows the bare
        // number.
        if (productResultKT.isPricingMethod == true) {
            number = getDoubleString(
                productResultKT.number ?: 0.0
            ) + productResultKT.unitName
        } else {
            number = getDoubleString(
                productResultKT.number ?: 0.0
            )
        }
        val offNumber = StringBuilder()
        // Pads quantity plus subtotal to 13 columns. Example: a combined width of 8 gets 5 spaces
        // between them.
        if (ByteUtilsKT.getWordCount(number + total) < 13) {
            val c = 13 - ByteUtilsKT.getWordCount(number + total)
            for (i in 0 until c) {
                offNumber.append(" ")
            }
        }
        var barcode = productResultKT.barCode ?: ""
        // A code wider than 8 columns is split: as much as fits goes on the main row, and the rest
        // goes on the next line.
        if (ByteUtilsKT.getWordCount(barcode) > 8) {
            var builder = StringBuilder()
            //index 为未打印部分的起始位置
            var index = 0
            // Copies one character at a time while the copied part is narrower than 8 columns;
            // index marks where the unprinted rest starts. Example: if each character of
            // 6901234567890 counts as 1, then 69012345 goes on the row and index is 8, leaving
            // 67890.
            for (i in 0 until barcode.length) {
                if (ByteUtilsKT.getWordCount(builder.toString()) < 8) {
                    builder.append(barcode.substring(i, i + 1))
                } else {
                    index = i
                    break
                }
            }

            // trimIndent removes the 16-space indentation and the blank first and last lines,
            // leaving the row followed by a single newline.
            list.add(
                ("\n                " + builder + GlobalKT.getOffset(" ") + getDoubleMoney(
                    productResultKT.price ?: 0.0
                ) + offPrice + number + offNumber + total + "\n                \n                ").trimIndent()
            )
            // With a discount, the rest of the code and the discount share one line; without one,
            // the rest of the code gets its own line.
            if (discount > 0.0) {
                //两行打印
                if (barcode.substring(index).isNotEmpty() && barcode.substring(
                        index
                    ).length > 0
                    ) {
                    // Pads the rest of the code plus the discount text to 28 columns. Example: a
                    // rest of width 5 and a discount of width 10 gives 13 spaces; at 28 or more
                    // the range is empty.
                    val offsetStr = StringBuilder()
                    for (i in 0 until 28 - (ByteUtilsKT.getWordCount(barcode.substring(index)) + ByteUtilsKT.getWordCount(
                        discountStr
                    ))) {
                        offsetStr.append(" ")
                    }

                    list.add(
                        """
                        ${
                            (barcode.substring(
                                index
                            ) + GlobalKT.getOffset(" ") + offsetStr) + discountStr
                        }
                        
                        """.trimIndent()
                    )
                    // Returns early, so the right-aligned discount branch further down is not
                    // added as well.
                    return list
                } else {
                    //右对齐打印
                    val offset = StringBuilder()
                    // No code is left over, so the discount is right-aligned alone: 28 minus its
                    // width in spaces in front.
                    for (i in 0 until 28 - ByteUtilsKT.getWordCount(discountStr)) {
                        offset.append(" ")
                    }
                    list.add("" + GlobalKT.getOffset(" ") + offset + discountStr + "\n")

                    return list
                }
            } else {
                // Without a discount, the leftover part of the code is printed on its own line.
                list.add(
                    """
                    ${barcode.substring(
                        index
                    )}
                    
                    """.trimIndent()
                )
                return list
            }
        } else {
            // A code of at most 8 columns is padded to 8, so the price column starts at the same
            // position. Example: width 5 gets 3 spaces.
            val offsetBarcode = java.lang.StringBuilder()
            for (j in 0 until 8 - ByteUtilsKT.getWordCount(barcode)) {
                offsetBarcode.append(" ")
            }
            list.add(
                (((((((("\n                " + barcode + GlobalKT.getOffset(" ")) + offsetBarcode) + getDoubleMoney(
                    productResultKT.price ?: 0.0
                )) + offPrice + number) + offNumber) + total) + "\n                \n                ")).trimIndent()
            )
            // The discount is right-aligned on an extra line only when it is positive.
            if (discount > 0.0) {
                //右对齐打印
                val offset = StringBuilder()
                for (i in 0 until 28 - ByteUtilsKT.getWordCount(discountStr)) {
                    offset.append(" ")
                }
                list.add("" + GlobalKT.getOffset(" ") + offset + discountStr + "\n")
            }
            return list
        }
    }

    /**
     * Gift-item version of printSettleProductXP58 with the same 28-column layout. The discount
     * comes only from orderCouponMoney, because gift results are not checked for a step-buy
     * promotion.
     */
    fun printSettleProductXP58Give(giveProductResultKT: GiveProductResultKT): List<String> {
        val list = mutableListOf<String>()
        //小计
        val dealMoney = giveProductResultKT.dealMoney
        // The subtotal column shows the gift's dealMoney, with null treated as 0.
        var total = getDoubleMoney(dealMoney ?: 0.0)

        //折扣
        //打印折扣及会员优惠折扣
        var discount = giveProductResultKT.orderCouponMoney ?: 0.0
        val discountStr =
            GlobalKT.getResourceString(R.string.discount_) + getDoubleMoney(discount)
        //商品名称/商品条码
        //商品名称排版超出一行之外，换行打印
        if (!TextUtils.isEmpty(giveProductResultKT.productName) && !TextUtils.isEmpty(
                giveProductResultKT.barCode
            )
        ) {
            val productName =
                if (TextUtils.isEmpty(giveProductResultKT.sepcs)) "" else "(" + giveProductResultKT.sepcs + ")"
            list.add("" + giveProductResultKT.productName + productName + "\n")
        } else {
            // As with regular products, this overwrites barCode on the caller's
            // GiveProductResultKT.
            giveProductResultKT.barCode = giveProductResultKT.productName
        }
        val offPrice = StringBuilder()
        // Pads the price to 7 characters by String length.
        if (getDoubleMoney(giveProductResultKT.price ?: 0.0).length < 7) {
            val c = 7 - getDoubleMoney(giveProductResultKT.price ?: 0.0).length
            for (i in 0 until c) {
                offPrice.append(" ")
            }
        }
        var number = ""
        // The unit name is appended only when isPricingMethod is exactly true.
        if (giveProductResultKT.isPricingMethod == true) {
            number = getDoubleString(
                giveProductResultKT.number ?: 0.0
            ) + giveProductResultKT.unitName
        } else {
            number = getDoubleString(
                giveProductResultKT.number ?: 0.0
            )
        }
        val offNumber = StringBuilder()
        // Pads quantity plus subtotal to 13 columns, the same as the regular row.
        if (ByteUtilsKT.getWordCount(number + total) < 13) {
            val c = 13 - ByteUtilsKT.getWordCount(number + total)
            for (i in 0 until c) {
                offNumber.append(" ")
            }
        }
        var barcode = giveProductResultKT.barCode ?: ""
        // The split threshold is 8 columns; the first part grows while it is narrower than 8.
        if (ByteUtilsKT.getWordCount(barcode) > 8) {
            var builder = StringBuilder()
            //index 为未打印部分的起始位置
            var index = 0
            for (i in 0 until barcode.length) {
                if (ByteUtilsKT.getWordCount(builder.toString()) < 8) {
                    builder.append(barcode.substring(i, i + 1))
                } else {
                    index = i
                    break
                }
            }

            list.add(
                ("\n                " + builder + GlobalKT.getOffset(" ") + getDoubleMoney(
                    giveProductResultKT.price ?: 0.0
                ) + offPrice + number + offNumber + total + "\n                \n                ").trimIndent()
            )
            // The same three-way ending as regular products: code rest plus discount, discount
            // alone, or code rest alone.
            if (discount > 0.0) {
                //两行打印
                if (barcode.substring(index).isNotEmpty() && barcode.substring(
                        index
                    ).length > 0
                    ) {
                    // Pads the code rest plus the discount to the 28-column line width.
                    val offsetStr = StringBuilder()
                    for (i in 0 until 28 - (ByteUtilsKT.getWordCount(barcode.substring(index)) + ByteUtilsKT.getWordCount(
                        discountStr
                    ))) {
                        offsetStr.append(" ")
                    }

                    list.add(
                        ("\n                        " + barcode.substring(
                            index
                        ) + GlobalKT.getOffset(" ") + offsetStr + discountStr + "\n                        \n                        ").trimIndent()
                    )
                    return list
                } else {
                    //右对齐打印
                    val offset = StringBuilder()
                    for (i in 0 until 28 - ByteUtilsKT.getWordCount(
                        discountStr
                    )) {
                        offset.append(" ")
                    }
                    list.add(
                        "" + GlobalKT.getOffset(" ") + offset + discountStr + "\n"
                    )

                    return list
                }
            } else {
                list.add(
                    ("\n                    " + barcode.substring(
                        index
                    ) + "\n                    \n                    ").trimIndent()
                )
                return list
            }
        } else {
            val offsetBarcode = java.lang.StringBuilder()
            for (j in 0 until 8 - ByteUtilsKT.getWordCount(barcode)) {
                offsetBarcode.append(" ")
            }
            // A short code is padded to 8 columns before the price, matching the regular product
            // row.
            list.add(
                (((((((("\n                " + barcode + GlobalKT.getOffset(" ")) + offsetBarcode) + getDoubleMoney(
                    giveProductResultKT.price ?: 0.0
                )) + offPrice + number) + offNumber) + total) + "\n                \n                ")).trimIndent()
            )
            // The discount line appears only when orderCouponMoney is positive.
            if (discount > 0.0) {
                //右对齐打印
                val offset = StringBuilder()
                for (i in 0 until 28 - ByteUtilsKT.getWordCount(discountStr)) {
                    offset.append(" ")
                }
                list.add(
                    "" + GlobalKT.getOffset(" ") + offset + discountStr + "\n"
                )
            }
            return list
        }
    }

    //xp80打印
    fun printSettleXP80(printInfoBean: PrintInfoBeanKT) {
        // Same flow and null preconditions as printSettleXP58, but it uses longer separators,
        // wider header gaps, a 17-column total pad, remarkFormat80 and the XP80 product helpers.
        val esc = EscCommand()
        esc.addInitializePrinter()
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)                    //居中
        //打印logo

        UsbPrintUtil.printUSBHeadLogo(printInfoBean, esc)

        //1：商户名称
        //设置打印格式
        esc.addSelectCharacterFont(EscCommand.FONT.FONTA)
        // Double size and emphasis apply only to the shop name, as on the narrow receipt.
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)        //设置为倍高倍宽
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2)
        //打印店铺名称
        esc.addText(printInfoBean.shopName + "\n")
        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
        //还原为1倍宽1倍高
        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1)
        esc.addText(printInfoBean.printType.toString() + "\n")
        //添加一行距
        esc.addPrintAndLineFeed()
        //2:打印流水号，订单号，交易时间，操作人
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
        // The serial number is printed at double size only when present, and the size is restored
        // inside the branch.
        if (!TextUtils.isEmpty(printInfoBean.everyday_serialnumber)) {
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_2, EscCommand.HEIGHT_ZOOM.MUL_2)
            esc.addText(GlobalKT.getResourceString(R.string.serial_) + printInfoBean.everyday_serialnumber + "\n")
            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
            esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1)
        }
        esc.addText(GlobalKT.getResourceString(R.string.order_num_) + printInfoBean.orderNumber + "\n")
        esc.addText(GlobalKT.getResourceString(R.string.order_date_) + printInfoBean.orderTime + "\n")
        esc.addText(GlobalKT.getResourceString(R.string.operate_) + printInfoBean.handle)
        esc.addPrintAndLineFeed()

        // 实体店的销售员名称
        if (!TextUtils.isEmpty(printInfoBean.operatorName)) {
            esc.addText(GlobalKT.getResourceString(R.string.sell_operate_) + printInfoBean.operatorName)
            esc.addPrintAndLineFeed()
        }
        // This separator has more dashes than the XP58 one, to match the wider line.
        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------------------
            
            """.trimIndent()
        )
        //3:打印表头(商品——单价——数量——小计)


        esc.addText(
            GlobalKT.getResourceString(R.string.good_and_bar)
                    + GlobalKT.getOffset(" ") + "    "
                    + GlobalKT.getResourceString(R.string.price)
                    + "     "
                    + GlobalKT.getResourceString(R.string.number)
                    + "      "
                    + GlobalKT.getResourceString(R.string.sub_total)
                    + "\n"
        )
        // The gaps in the header before this separator are wider, so the labels sit over the XP80
        // product columns.
        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------------------
            
            """.trimIndent()
        )
        //4:逐个打印商品信息

        //总数量
        var number = 0.0
        //总金额
        var totalMoney = 0.0
        // The totals are taken from the server response; a null response throws here.
        number = printInfoBean.calculationOrderRespondBeanDataKT!!.dealNumber ?: 0.0
        totalMoney = printInfoBean.calculationOrderRespondBeanDataKT!!.dealMoney ?: 0.0
        if (printInfoBean.calculationOrderRespondBeanDataKT?.productResults != null) {
            for (productResultKT: ProductResultKT in printInfoBean.calculationOrderRespondBeanDataKT?.productResults!!) {
                // printSettleProductXP80 can overwrite productResultKT.barCode as a side effect.
                val productResult = printSettleProductXP80(productResultKT)
                for (s: String in productResult) {
                    esc.addText(s)
                }
            }
        }

        if (printInfoBean.calculationOrderRespondBeanDataKT?.giveProductResults != null) {
            for (kt: GiveProductResultKT in printInfoBean.calculationOrderRespondBeanDataKT?.giveProductResults!!) {
                // Gift items go through printSettleProductXP80Give, which also prefixes the
                // quantity with (送).
                val productResult = printSettleProductXP80Give(kt)
                for (s: String in productResult) {
                    esc.addText(s)
                }
            }
        }
        //合计金额
        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------------------
            
            """.trimIndent()
        )

        var offset = StringBuilder()
        // Pads the total quantity and amount to 17 columns. Example: a combined width of 10 gets 7
        // spaces.
        var offsetCount =
            17 - ByteUtilsKT.getWordCount(getDoubleString(number) + getDoubleMoney(totalMoney))
        for (i in 0 until offsetCount) {
            offset.append(" ")
        }
        // The gap after the label is 18 spaces, compared with 10 on the narrow receipt.
        val payString =
            GlobalKT.getResourceString(R.string.total_price) + "                  " + GlobalKT.getOffset(
                " "
            ) + getDoubleString(
                number
            ) + offset.toString() + getDoubleMoney(totalMoney) + "\n"
        esc.addText(payString)
        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------------------
            
            """.trimIndent()
        )
        // Receivable uses totalMoney and actual received uses dealMoney.
        esc.addText(
            GlobalKT.getResourceString(R.string.receive_) + getDoubleMoney(
                printInfoBean.calculationOrderRespondBeanDataKT!!.totalMoney ?: 0.0
            ) + '\n'
        )
        esc.addText(
            GlobalKT.getResourceString(R.string.actual_receive_) + getDoubleMoney(
                printInfoBean.calculationOrderRespondBeanDataKT!!.dealMoney ?: 0.0
            ) + '\n'
        )
        val orderPayments = java.lang.StringBuilder()
        // The same two-slot payment rule as the narrow receipt: a non-empty name and an amount
        // above zero.
        if (!TextUtils.isEmpty(printInfoBean.order_payment) && printInfoBean.order_money > 0.0) {
            orderPayments.append(printInfoBean.order_payment)
            orderPayments.append(":")
            orderPayments.append(getDoubleMoney(printInfoBean.order_money))
            orderPayments.append("  ")
            // A cash match queues the pulse command here, once for each matching slot.
            if (printInfoBean.order_payment.equals(GlobalKT.getResourceString(R.string.cash))) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
            }
        }
        if (!TextUtils.isEmpty(printInfoBean.order_payment2) && printInfoBean.order_money2 > 0.0) {
            orderPayments.append(printInfoBean.order_payment2)
            orderPayments.append(":")
            orderPayments.append(getDoubleMoney(printInfoBean.order_money2))
            if (printInfoBean.order_payment2.equals(GlobalKT.getResourceString(R.string.cash))) {
                esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
            }
        }
        if (!TextUtils.isEmpty(orderPayments.toString())) {
            esc.addText(
                """
                $orderPayments
                
                """.trimIndent()
            )
        }
        // couponMoney must be non-null; it is printed only when positive.
        if (printInfoBean.calculationOrderRespondBeanDataKT!!.couponMoney!! > 0.0) {
            esc.addText(
                GlobalKT.getResourceString(R.string.discount_) + getDoubleMoney(
                    printInfoBean.calculationOrderRespondBeanDataKT!!.couponMoney ?: 0.0
                ) + '\n'
            )
        }

        // sv_give_change must be non-null; change is printed only when positive.
        if (printInfoBean.sv_give_change!! > 0.0) {
            esc.addText(
                GlobalKT.getResourceString(R.string.charge_) + getDoubleMoney(
                    printInfoBean.sv_give_change ?: 0.0
                ) + '\n'
            )
        }

        // Any non-zero wipe-off prints, including a negative one.
        if (printInfoBean.calculationOrderRespondBeanDataKT?.freeZeroMoney!! != 0.0) {
            esc.addText(
                GlobalKT.getResourceString(R.string.wipe_zero_) + getDoubleMoney(
                    printInfoBean.calculationOrderRespondBeanDataKT?.freeZeroMoney ?: 0.0
                ) + '\n'
            )
        }

        esc.addText(
            """
            ---------${GlobalKT.getOffset("-")}-------------------------------
            
            """.trimIndent()
        )


        val memberBean = printInfoBean.memberBean
        if (memberBean != null) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
            esc.addText(GlobalKT.getResourceString(R.string.member_card_no_) + memberBean.sv_mr_cardno + "\n")
            esc.addText(GlobalKT.getResourceString(R.string.member_card_name_) + memberBean.sv_mr_name + "\n")
            // A pre-print shows the balance unchanged; otherwise a stored-value payment is
            // subtracted.
            if (printInfoBean.printType.toString().contains("预打印")) {
                //预打印时直接显示当前余额
                esc.addText(GlobalKT.getResourceString(R.string.stored_value_balance_) + memberBean.sv_mw_availableamount + "\n")
            } else {
                //是否会员卡储值支付，是则扣除本次储值支付金额
                var moneyAvailable = memberBean.sv_mw_availableamount ?: 0.0
                // Example: a balance of 50.0 with 20.0 paid by stored-value card gives 30.0.
                if (printInfoBean.order_payment.equals("储值卡") && printInfoBean.order_money > 0.0) {
                    moneyAvailable = CalculateUtilKT.sub(
                        memberBean.sv_mw_availableamount ?: 0.0,
                        printInfoBean.order_money
                    )
                }
                if (printInfoBean.order_payment2.equals("储值卡") && printInfoBean.order_money2 > 0.0) {
                    moneyAvailable = CalculateUtilKT.sub(
                        memberBean.sv_mw_availableamount ?: 0.0,
                        printInfoBean.order_money2
                    )
                }
                esc.addText(GlobalKT.getResourceString(R.string.stored_value_balance_) + moneyAvailable + "\n")
            }
            // currentJifen must be non-null when a member is present; points print only when above
            // zero.
            if (printInfoBean.currentJifen!! > 0.0) esc.addText(GlobalKT.getResourceString(R.string.the_credit_) + printInfoBean.currentJifen + "\n")
            esc.addText(
                """
                ---------${GlobalKT.getOffset("-")}-------------------------------
                
                """.trimIndent()
            )
        }

        //打印客服电话
        if (!TextUtils.isEmpty(printInfoBean.shopTelephone)) {
            esc.addText(GlobalKT.getResourceString(R.string.contact_phone_) + printInfoBean.shopTelephone + "\n")
        }
        //打印小票上的店铺地址
        if (!TextUtils.isEmpty(printInfoBean.shopAddress)) {
            esc.addText(GlobalKT.getResourceString(R.string.contact_address_) + printInfoBean.shopAddress + "\n")
            esc.addText(
                """
                ---------${GlobalKT.getOffset("-")}-------------------------------
                
                """.trimIndent()
            )
        }

        //打印备注
        if (!TextUtils.isEmpty(printInfoBean.remark)) {
            // remarkFormat80 splits at the same 13-character point as the narrow version.
            val remarks = remarkFormat80(printInfoBean.remark!!)
            for (cmd in remarks) {
                esc.addText(
                    """
                    $cmd
                    
                    """.trimIndent()
                )
            }

        }

        // Centred for the bottom logo, then set to left for the voucher and back to centre for the
        // QR code.
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)

        //打印logo
        UsbPrintUtil.printUSBBottomLogo(printInfoBean, esc)

        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
        //支付凭证
        if (!TextUtils.isEmpty(printInfoBean.zhifupinzheng)) {
            esc.addText(GlobalKT.getResourceString(R.string.zhifu_pingzheng) + printInfoBean.zhifupinzheng + "\n")
        }
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)

        //打印订单二维码
        if (GlobalKT.isConvergePay()) {
            // 支付凭证二维码
            UsbPrintUtil.printZhifupingzhengBarcodeUSB(printInfoBean, esc)
        } else {
            //打印订单二维码
            UsbPrintUtil.printOrderNumberBarcodeUSB(printInfoBean, esc)
        }

        //小票底部打印祝福语

        esc.addText(
            MySharedPreferences.getData(
                "font_print_define_content",
                GlobalKT.getResourceString(R.string.thanks)
            ) + "\n"
        )

        // The feed count depends on the device type, as on the other receipts.
        if (GlobalKT.isZhongqiDevice()) {
            esc.addPrintAndFeedLines(5.toByte())
        } else {
            esc.addPrintAndFeedLines(3.toByte())
        }

        //切纸
        esc.addCutPaper()
        val cmd = esc.command
        val datas = GpUtils.ByteTo_byte(cmd)
        // Sends one copy per font_print_count; nothing is sent when the count is 0 or less.
        val print_count = MySharedPreferences.getData("font_print_count", 1)
        var i = 0
        while (i < print_count) {
            UsbPrintUtils2.getUsbPrintUtils().sendMessage(datas)
            i++
        }
    }

    /**
     * The 40-column variant of printSettleProductXP58. The code slot is 14 columns wide (split at
     * 13), the price is padded to 9 characters, and the long-code row is built without trimIndent.
     */
    fun printSettleProductXP80(productResultKT: ProductResultKT): List<String> {
        val list = mutableListOf<String>()
        //小计
        val dealMoney = productResultKT.dealMoney
        var total = getDoubleMoney(dealMoney ?: 0.0)

        //折扣
        //打印折扣及会员优惠折扣
        var discount = 0.0
        // A step-buy promotion's couponMoney wins over orderCouponMoney.
        if (productResultKT.buyStepPromotion != null) {
            discount = productResultKT.buyStepPromotion!!.couponMoney ?: 0.0
        } else {
            discount = productResultKT.orderCouponMoney ?: 0.0
        }
        val discountStr =
            GlobalKT.getResourceString(R.string.discount_) + getDoubleMoney(discount)
        //商品名称/商品条码
        //商品名称排版超出一行之外，换行打印
        if (!TextUtils.isEmpty(productResultKT.productName) && !TextUtils.isEmpty(productResultKT.barCode)) {
            val productName =
                if (TextUtils.isEmpty(productResultKT.sepcs)) "" else "(" + productResultKT.sepcs + ")"
            list.add("" + productResultKT.productName + productName + "\n")
        } else {
            // Overwrites barCode on the caller's object when the name or the barcode is empty.
            productResultKT.barCode = productResultKT.productName

        }
        val offPrice = StringBuilder()
        // Pads the price to 9 characters by String length. Example: a 5-character price string
        // gets 4 spaces.
        if (getDoubleMoney(productResultKT.price ?: 0.0).length < 9) {
            val c = 9 - getDoubleMoney(productResultKT.price ?: 0.0).length
            for (i in 0 until c) {
                offPrice.append(" ")
            }
        }
        var number = ""
        if (productResultKT.isPricingMethod == true) {
            number = getDoubleString(
                productResultKT.number ?: 0.0
            ) + productResultKT.unitName
        } else {
            number = getDoubleString(
                productResultKT.number ?: 0.0
            )
        }
        val offNumber = StringBuilder()
        // Pads to 16 columns when the combined width is below 17. Example: a width of 10 gets 6
        // spaces.
        if (ByteUtilsKT.getWordCount(number + total) < 17) {
            val c = 16 - ByteUtilsKT.getWordCount(number + total)
            for (i in 0 until c) {
                offNumber.append(" ")
            }
        }
        var barcode = productResultKT.barCode ?: ""
        // A code wider than 14 columns is split; the first part grows while it is narrower than 13
        // columns.
        if (ByteUtilsKT.getWordCount(barcode) > 14) {
            var builder = StringBuilder()
            //index 为未打印部分的起始位置
            var index = 0
            for (i in 0 until barcode.length) {
                if (ByteUtilsKT.getWordCount(builder.toString()) < 13) {
                    builder.append(barcode.substring(i, i + 1))
                } else {
                    index = i
                    break
                }
            }

            // The row is assembled directly with four spaces after the offset and one trailing
            // newline, with no trimIndent.
            list.add(
                (builder.toString() + GlobalKT.getOffset(" ") + "    ") + getDoubleMoney(
                    productResultKT.price ?: 0.0
                ) + offPrice + number + offNumber + total + "\n"
            )
            if (discount > 0.0) {
                //两行打印
                if (barcode.substring(index).isNotEmpty() && barcode.substring(
                        index
                    ).length > 0
                    ) {
                    val offsetStr = StringBuilder()
                    // Pads the code rest plus the discount to 40 columns. Example: widths 6 and 10
                    // give 24 spaces.
                    for (i in 0 until 40 - (ByteUtilsKT.getWordCount(barcode.substring(index)) + ByteUtilsKT.getWordCount(
                        discountStr
                    ))) {
                        offsetStr.append(" ")
                    }

                    list.add(
                        barcode.substring(
                            index
                        ) + GlobalKT.getOffset(" ") + "    " + offsetStr + discountStr + "\n"
                    )
                    return list
                } else {
                    //右对齐打印
                    val offset = StringBuilder()
                    // No code is left over, so the discount is right-aligned on the 40-column
                    // line.
                    for (i in 0 until 40 - ByteUtilsKT.getWordCount(
                        discountStr
                    )) {
                        offset.append(" ")
                    }
                    list.add(
                        "" + GlobalKT.getOffset(" ") + offset + discountStr + "\n"
                    )

                    return list
                }
            } else {
                // Without a discount, the rest of the code is printed on its own line.
                list.add(
                    ("\n                    " + barcode.substring(
                        index
                    ) + "\n                    \n                    ").trimIndent()
                )
                return list
            }
        } else {
            val offsetBarcode = java.lang.StringBuilder()
            // A code of at most 14 columns is padded to 14 before the price. Example: width 8 gets
            // 6 spaces.
            for (j in 0 until 14 - ByteUtilsKT.getWordCount(barcode)) {
                offsetBarcode.append(" ")
            }
            list.add(
                (((((((("\n                " + barcode + GlobalKT.getOffset(" ")) + offsetBarcode) + getDoubleMoney(
                    productResultKT.price ?: 0.0
                )) + offPrice + number) + offNumber) + total) + "\n                \n                ")).trimIndent()
            )
            if (discount > 0.0) {
                //右对齐打印
                val offset = StringBuilder()
                // The positive discount is right-aligned to 40 columns on its own line.
                for (i in 0 until 40 - ByteUtilsKT.getWordCount(discountStr)) {
                    offset.append(" ")
                }
                list.add(
                    "" + GlobalKT.getOffset(" ") + offset + discountStr + "\n"
                )
            }
            return list
        }
    }

    /**
     * Gift version of printSettleProductXP80: the discount comes only from orderCouponMoney, and
     * the quantity carries a (送) prefix.
     */
    fun printSettleProductXP80Give(giveProductResultKT: GiveProductResultKT): List<String> {
        val list = mutableListOf<String>()
        //小计
        val dealMoney = giveProductResultKT.dealMoney
        var total = getDoubleMoney(dealMoney ?: 0.0)

        //折扣
        //打印折扣及会员优惠折扣
        var discount = giveProductResultKT.orderCouponMoney ?: 0.0
        val discountStr =
            GlobalKT.getResourceString(R.string.discount_) + getDoubleMoney(discount)
        //商品名称/商品条码
        //商品名称排版超出一行之外，换行打印
        if (!TextUtils.isEmpty(giveProductResultKT.productName) && !TextUtils.isEmpty(
                giveProductResultKT.barCode
            )
        ) {
            val productName =
                if (TextUtils.isEmpty(giveProductResultKT.sepcs)) "" else "(" + giveProductResultKT.sepcs + ")"
            list.add("" + giveProductResultKT.productName + productName + "\n")
        } else {
            // Overwrites barCode on the caller's GiveProductResultKT when the name or the barcode
            // is empty.
            giveProductResultKT.barCode = giveProductResultKT.productName
        }
        val offPrice = StringBuilder()
        // Pads the price to 9 characters by String length.
        if (getDoubleMoney(giveProductResultKT.price ?: 0.0).length < 9) {
            val c = 9 - getDoubleMoney(giveProductResultKT.price ?: 0.0).length
            for (i in 0 until c) {
                offPrice.append(" ")
            }
        }
        var number = ""
        if (giveProductResultKT.isPricingMethod == true) {
            number = getDoubleString(
                giveProductResultKT.number ?: 0.0
            ) + giveProductResultKT.unitName
        } else {
            number = getDoubleString(
                giveProductResultKT.number ?: 0.0
            )
        }
        // The prefix is added before the padding is computed, so its width counts toward the
        // 16-column pad.
        number = "(送)" + number
        val offNumber = StringBuilder()
        if (ByteUtilsKT.getWordCount(number + total) < 17) {
            val c = 16 - ByteUtilsKT.getWordCount(number + total)
            for (i in 0 until c) {
                offNumber.append(" ")
            }
        }
        var barcode = giveProductResultKT.barCode ?: ""
        // Uses the same 14-column threshold and split at 13 as the regular XP80 row.
        if (ByteUtilsKT.getWordCount(barcode) > 14) {
            var builder = StringBuilder()
            //index 为未打印部分的起始位置
            var index = 0
            for (i in 0 until barcode.length) {
                if (ByteUtilsKT.getWordCount(builder.toString()) < 13) {
                    builder.append(barcode.substring(i, i + 1))
                } else {
                    index = i
                    break
                }
            }

            list.add(
                (builder.toString() + GlobalKT.getOffset(" ") + "    ") + getDoubleMoney(
                    giveProductResultKT.price ?: 0.0
                ) + offPrice + number + offNumber + total + "\n"
            )
            if (discount > 0.0) {
                //两行打印
                if (barcode.substring(index).isNotEmpty() && barcode.substring(
                        index
                    ).length > 0
                    ) {
                    val offsetStr = StringBuilder()
                    // Pads the code rest plus the discount to 40 columns.
                    for (i in 0 until 40 - (ByteUtilsKT.getWordCount(barcode.substring(index)) + ByteUtilsKT.getWordCount(
                        discountStr
                    ))) {
                        offsetStr.append(" ")
                    }

                    list.add(
                        barcode.substring(
                            index
                        ) + GlobalKT.getOffset(" ") + "    " + offsetStr + discountStr + "\n"
                    )
                    return list
                } else {
                    //右对齐打印
                    val offset = StringBuilder()
                    for (i in 0 until 40 - ByteUtilsKT.getWordCount(
                        discountStr
                    )) {
                        offset.append(" ")
                    }
                    list.add(
                        "" + GlobalKT.getOffset(" ") + offset + discountStr + "\n"
                    )

                    return list
                }
            } else {
                list.add(
                    ("\n                    " + barcode.substring(
                        index
                    ) + "\n                    \n                    ").trimIndent()
                )
                return list
            }
        } else {
            val offsetBarcode = java.lang.StringBuilder()
            // A short code is padded to 14 columns before the price.
            for (j in 0 until 14 - ByteUtilsKT.getWordCount(barcode)) {
                offsetBarcode.append(" ")
            }
            list.add(
                (((((((("\n                " + barcode + GlobalKT.getOffset(" ")) + offsetBarcode) + getDoubleMoney(
                    giveProductResultKT.price ?: 0.0
                )) + offPrice + number) + offNumber) + total) + "\n                \n                ")).trimIndent()
            )
            if (discount > 0.0) {
                //右对齐打印
                val offset = StringBuilder()
                // The discount is right-aligned to 40 columns when it is positive.
                for (i in 0 until 40 - ByteUtilsKT.getWordCount(discountStr)) {
                    offset.append(" ")
                }
                list.add(
                    "" + GlobalKT.getOffset(" ") + offset + discountStr + "\n"
                )
            }
            return list
        }
    }

    /**
     * Splits by String length, not display width: remarks up to 13 characters go on one labelled
     * line. Example: a 20-character remark puts the label and the first 13 characters on line one
     * and the other 7 on line two.
     */
    fun remarkFormat58(remark: String): List<String> {
        val contentList = ArrayList<String>()

        if (remark.length > 13) {
            contentList.add(
                GlobalKT.getResourceString(R.string.remark_)
                        + remark.substring(0, 13) + "\n"
            )
            val cmd = remark.substring(13)
            // trimIndent removes the 16-space indentation and the blank edge lines, so the rest of
            // the remark ends with a single newline.
            contentList.add(("\n                " + cmd + "\n                \n                ").trimIndent())
        } else {
            contentList.add(
                GlobalKT.getResourceString(R.string.remark_) + remark + "\n"
            )
        }
        return contentList
    }

    /**
     * Same 13-character split as remarkFormat58, with a single labelled line for short remarks.
     */
    fun remarkFormat80(remark: String): List<String> {
        val contentList = ArrayList<String>()

        if (remark.length > 13) {
            contentList.add(
                GlobalKT.getResourceString(R.string.remark_)
                        + remark.substring(
                    0,
                    13
                ) + "\n"
            )
            val cmd = remark.substring(13)
            // The rest of the remark after character 13 goes on its own unlabelled line.
            contentList.add(("\n                " + cmd + "\n                \n                ").trimIndent())
        } else {
            contentList.add(
                GlobalKT.getResourceString(R.string.remark_) + remark + "\n"
            )
        }
        return contentList
    }
}
