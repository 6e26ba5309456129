/*
 * Turns a finished sale (PrintInfoBeanKT) into a printer command byte array laid out by the custom
 * template stored in preferences under "custom_templates", then sends that array to the printer
 * one or more times. Each build method loads the template into the shared templatesBean field and
 * picks the entry named "销售小票". It then walks that entry's ticketItemGroups in template order, and
 * the group name selects which section is appended to a single EscCommand buffer. Inside a
 * section, items are switched on by matching name and isChecked, and PrintInfoBeanKT supplies the
 * values. After the groups, cash-drawer pulses, feed lines and a paper cut are appended, the
 * buffer is converted with GpUtils.ByteTo_byte, and the print methods send the result
 * "font_print_count" times through sendPrintDatas.
 */
package com.torvito.peripheral.print.usb.custom

import android.graphics.Bitmap
import android.text.TextUtils
import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.extend.getDoubleMoney
import com.torvito.modulebase.extend.getDoubleString
import com.torvito.modulebase.network.entity.respond.TemplatesBean
import com.torvito.modulebase.utils.ByteUtilsKT
import com.torvito.modulebase.utils.CalculateUtilKT
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.modulebase.utils.QRCodeUtil
import com.torvito.modulebase.utils.cache.ACache
import com.torvito.peripheral.R
import com.torvito.peripheral.print.PrintDataformatKT
import com.torvito.peripheral.print.PrintInfoBeanKT
import com.torvito.peripheral.print.usb.utils.EscCommand
import com.torvito.peripheral.print.usb.utils.GpUtils
import com.torvito.peripheral.print.usb.utils.LabelCommand
import com.torvito.peripheral.print.usb.utils.UsbPrintUtil
import com.torvito.peripheral.print.usb.utils.UsbPrintUtils2
import com.hjq.toast.ToastUtils
import java.util.Arrays

object UsbCustomPrintKT {
    /**
     * Overwritten from preferences at the start of both build methods and read only within the
     * same call. The value left over from an earlier call is never used before it is replaced.
     */
    private var templatesBean: TemplatesBean? = null

    /**
     * Builds the XP58 ticket and returns its bytes. It returns null when no template object is
     * stored, and also when the "销售小票" entry is missing or has no groups, in which case a toast
     * asks the user to configure a template first. Nothing is sent to the printer here;
     * printSettleXP58Custom does the sending.
     */
    @JvmStatic
    fun buildSettleXP58Custom(printInfoBean: PrintInfoBeanKT): ByteArray? {
        // The cast is nullable, so a missing template object reaches the null check below.
        templatesBean = MySharedPreferences.getObjectData("custom_templates") as TemplatesBean?
        if (templatesBean != null) {
            // Every template entry (sales, and any other kinds stored alongside) is in this list.
            // Only the entry whose templateName matches below is used.
            val saleDateBeanList = templatesBean!!.data
            // Stays null when no entry matches. The safe call at the next use then turns that into
            // the "configure a template" return.
            var saleTemplate: TemplatesBean.DataBean? = null

            // 遍历每个元素
            for (dataBean in saleDateBeanList) {
                // The loop never breaks, so if several entries share this name, the last one in
                // the list is the template used.
                if (dataBean.templateName == "销售小票") {
                    saleTemplate = dataBean
                }
            }
            val ticketGroups = saleTemplate?.ticketItemGroups
            // A missing template and an empty group list are treated alike: a toast, then null, so
            // printSettleXP58Custom sends nothing.
            if (ticketGroups == null || ticketGroups.size == 0) {
                ToastUtils.show("请先配置小票模板")
                return null
            }
            // Every section below appends to this one buffer in order. Printer state such as
            // justification, bold and size therefore carries over from one appended command to the
            // next, unless a later step resets it.
            val esc = EscCommand()
            // Begins the stream with the initialize command, so the styles set later start from
            // the printer's defaults rather than from whatever the previous job left behind.
            esc.addInitializePrinter()
            // 遍历每个元素
            for (group in ticketGroups) {
                // The `!!` throws if the template holds a null group. Groups are matched by exact
                // name and print in the order the template lists them. A group with any other name
                // adds only the left justification at the shared step further down.
                if (group!!.groupName == "基本信息") {
                    // The style commands in this loop run for every item, not just for matching
                    // ones. So each item begins centred, in font A and bold, and ends left-aligned
                    // with bold off.
                    for (item in group.items) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                        // The logo prints only when its item is checked. Its bottom margin is
                        // emitted right after the image, before the later items of the group.
                        if (item.name == "店铺LOGO" && item.isChecked) {
                            //打印LOGO
                            val bitmapUrl: Bitmap?
                            if (!TextUtils.isEmpty(item.data)) {
                                bitmapUrl = ACache.get(ModulebaseInitKT.context)
                                    .getAsBitmap("sales_custom_logo")
                                esc.addRastBitImage(bitmapUrl, 300, 300)
                            } else {
                                bitmapUrl = ACache.get(ModulebaseInitKT.context)
                                    .getAsBitmap("shop_logo_url")
                                esc.addRastBitImage(bitmapUrl, 300, 300)
                            }
                            // The loop emits one blank line per unit of bottom margin. For
                            // example, a margin of 2 gives two extra line feeds, and a margin of 0
                            // or less gives none.
                            var i = 0
                            while (i < item.getMarginBottom()) {
                                i++
                                esc.addPrintAndLineFeed()
                            }
                        }

                        // Font A and bold are set again before each item, so a checked shop name
                        // always starts bold even after the previous item turned bold off.
                        esc.addSelectCharacterFont(EscCommand.FONT.FONTA)
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)
                        if (item.name == "店铺名称" && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            var shopName: String? = item.data
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON) //设置加粗
                            // Template sizes 12, 17 and 23 map to 1x, 2x and 3x width and height.
                            // Any other value leaves the size unchanged. For every item after the
                            // first, that size is the 1x set at the end of the previous item.
                            if (item.fontSize == 12) {
                                esc.addSetCharcterSize(
                                    EscCommand.WIDTH_ZOOM.MUL_1,
                                    EscCommand.HEIGHT_ZOOM.MUL_1
                                )
                            } else if (item.fontSize == 17) {
                                esc.addSetCharcterSize(
                                    EscCommand.WIDTH_ZOOM.MUL_2,
                                    EscCommand.HEIGHT_ZOOM.MUL_2
                                )
                            } else if (item.fontSize == 23) {
                                esc.addSetCharcterSize(
                                    EscCommand.WIDTH_ZOOM.MUL_3,
                                    EscCommand.HEIGHT_ZOOM.MUL_3
                                )
                            }
                            // Non-empty template text for the name replaces the shop name. Empty
                            // text falls back to printInfoBean.shopName.
                            if (TextUtils.isEmpty(shopName)) {
                                shopName = printInfoBean.shopName
                            }
                            esc.addText(shopName)

                            // The name is added without a newline, so this line feed both prints
                            // it and ends its line before the bottom margin is emitted.
                            esc.addPrintAndLineFeed()

                            var i = 0
                            while (i < item.getMarginBottom()) {
                                i++
                                esc.addPrintAndLineFeed()
                            }
                        }
                        // Resets the size right after the shop-name block. Without it, an enlarged
                        // name would also enlarge the order type, number and every later line.
                        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1)
                        if (item.name == "单据类型" && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            // Justification is still centred here, so the order type line prints
                            // centred.
                            esc.addText(printInfoBean.printType + "\n")
                        }
                        if (item.name == "单号条码" && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            // UsbPrintUtil appends the order-number barcode into the same buffer.
                            // It therefore inherits the centring set just above.
                            UsbPrintUtil.printOrderNumberBarcodeUSBCustom(printInfoBean, esc)
                        }
                        // Everything after this point in the group prints left-aligned in normal
                        // weight. The repeated left justification has no effect beyond the first.
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                        if (item.name == "单号" && item.isChecked) {
                            // The prefix is a localised string resource and the value comes
                            // straight from printInfoBean, with an explicit newline after it.
                            esc.addText(GlobalKT.getResourceString(R.string.order_num_) + printInfoBean.orderNumber + "\n")
                        }
                        if (item.name == "销售时间" && item.isChecked) {
                            esc.addText(GlobalKT.getResourceString(R.string.order_date_) + printInfoBean.orderTime + "\n")
                        }
                        if (item.name == "操作员" && item.isChecked) {
                            esc.addText(GlobalKT.getResourceString(R.string.operate_) + printInfoBean.handle + "\n")
                        }
                        val operatorName = printInfoBean.operatorName
                        // The salesperson line is skipped when operatorName is empty, even if its
                        // item is checked. Its text has no newline, so the feed that follows ends
                        // the line.
                        if (item.name == "销售人员" && item.isChecked && !TextUtils.isEmpty(operatorName)) {
                            esc.addText(
                                GlobalKT.getResourceString(R.string.sell_operate_) + printInfoBean.operatorName
                            )
                            esc.addPrintAndLineFeed()
                        }
                    }
                }
                // The product section works in two passes. First the items only set flags; then
                // the header, the product rows, the gift rows and an optional total row print. The
                // position of an item within the group therefore does not matter.
                if (group.groupName == "商品信息") {
                    // The flags default to off. isUnit is passed to the formatters, isPrice picks
                    // the layout with or without a unit-price column, isTotal adds the total row,
                    // and isCode keeps barcodes.
                    var isUnit = false
                    var isPrice = 0
                    var isTotal = 0
                    var isCode = 0
                    for (item in group.items) {
                        if (item.name == "编码" && item.isChecked) {
                            isCode = 1
                        }
                        if (item.name == "合计" && item.isChecked) {
                            isTotal = 1
                        }
                        if (item.name == "数量" && item.isChecked) {
                            // isUnit comes from the quantity item's own isShowUnit setting and not
                            // from isChecked. An unchecked quantity item leaves it false.
                            isUnit = item.isShowUnit
                        }
                        if (item.name == "单价" && item.isChecked) {
                            isPrice = 1
                        }
                    }
                    // The separator's width is the fixed dashes plus whatever
                    // GlobalKT.getOffset("-") adds. Every separator in this method is built the
                    // same way, so they all line up.
                    esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------\n")
                    // The two headers differ only in spacing and in whether the price label is
                    // present. They are meant to line up with the rows that
                    // printDataFormat58Custom and printDataFormat58CustomNoUnitPrice produce.
                    if (isPrice != 0) {
                        esc.addText(
                            GlobalKT.getResourceString(R.string.good_and_bar) +
                                    GlobalKT.getOffset(" ") +
                                    GlobalKT.getResourceString(R.string.price) + " " +
                                    GlobalKT.getResourceString(R.string.number) + "  " +
                                    GlobalKT.getResourceString(R.string.sub_total) + "\n"
                        )
                    } else {
                        esc.addText(
                            GlobalKT.getResourceString(R.string.good_and_bar) +
                                    GlobalKT.getOffset(" ") + "   " +
                                    GlobalKT.getResourceString(R.string.number) + "    " +
                                    GlobalKT.getResourceString(R.string.sub_total) + "\n"
                        )
                    }
                    esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------\n")

                    //数量/总金额
                    val dealQty = printInfoBean.calculationOrderRespondBeanDataKT!!.dealNumber ?: 0.0
                    // The `!!` throws when printInfoBean has no calculation data. A missing deal
                    // quantity or amount becomes 0.0, which is what the total row then prints.
                    val dealAmount = printInfoBean.calculationOrderRespondBeanDataKT!!.dealMoney ?: 0.0
                    // A null product list is treated as empty, which prints the header with no
                    // rows.
                    for (bean in printInfoBean.calculationOrderRespondBeanDataKT!!.productResults ?: listOf()) {
                        // Blanking writes into the bean itself, so the product object in
                        // printInfoBean keeps an empty barCode after this call. The formatter then
                        // has no barcode to print.
                        if (isCode == 0)
                            bean.barCode = ""

                        val printList = ArrayList<String>()
                        // The formatter is chosen by isPrice to match the header printed above.
                        // Passing isUnit lets it add or omit the unit name next to the quantity.
                        if (isPrice != 0) {
                            val stringList =
                                PrintDataformatKT.printDataFormat58Custom(bean, isUnit)
                            // The `!!` throws if the formatter returns null.
                            printList.addAll(stringList!!)
                        } else {
                            val stringList =
                                PrintDataformatKT.printDataFormat58CustomNoUnitPrice(bean, isUnit)
                            printList.addAll(stringList!!)
                        }
                        // Each formatted string is added as-is, so any line breaks must already be
                        // in the strings the formatter returns.
                        for (text in printList) {
                            esc.addText(text)
                        }
                    }

                    // Gift items follow the paid products, with the same barcode blanking and the
                    // same layout choice, but through the "Give" formatters.
                    for (bean in printInfoBean.calculationOrderRespondBeanDataKT!!.giveProductResults
                        ?: listOf()) {
                        if (isCode == 0) {
                            bean.barCode = ""
                        }
                        val printList = ArrayList<String>()
                        if (isPrice != 0) {
                            val stringList =
                                PrintDataformatKT.printDataFormat58CustomGive(bean, isUnit)
                            printList.addAll(stringList!!)
                        } else {
                            val stringList =
                                PrintDataformatKT.printDataFormat58CustomNoUnitPriceGive(bean, isUnit)
                            printList.addAll(stringList!!)
                        }

                        for (text in printList) {
                            esc.addText(text)
                        }
                    }

                    // The total row prints only when the template's "合计" item is checked. It uses
                    // the deal quantity and amount from the calculation data rather than summing
                    // the rows printed above.
                    if (isTotal != 0) {
                        esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------\n")
                        //合计，数量，
                        val space = StringBuilder()
                        if (isPrice != 0) {
                            // The padding fills the gap between the quantity and the amount so the
                            // amount ends in a fixed column. For example, if getWordCount returns
                            // 9 for the joined quantity and amount text, 13 - 9 gives 4 spaces. A
                            // result of 13 or more gives a count of 0 or less, and the empty range
                            // appends nothing.
                            val count = 13 - ByteUtilsKT.getWordCount(getDoubleString(dealQty) +
                                    getDoubleMoney(dealAmount))
                            for (i in 0 until count) {
                                space.append(" ")
                            }
                            esc.addText(
                                GlobalKT.getResourceString(R.string.total_price) +
                                        "          " +
                                        GlobalKT.getOffset(" ") +
                                        getDoubleString(dealQty) +
                                        space +
                                        getDoubleMoney(dealAmount) + "\n"
                            )
                        } else {
                            // The layout without a price column puts fewer fixed spaces after the
                            // label, so its budget is 17 instead of 13. For example, a
                            // getWordCount result of 9 gives 8 padding spaces.
                            val count = 17 - ByteUtilsKT.getWordCount(getDoubleString(dealQty) +
                                    getDoubleMoney(dealAmount))
                            for (i in 0 until count) {
                                space.append(" ")
                            }
                            esc.addText(
                                GlobalKT.getResourceString(R.string.total_price) +
                                        "      " +
                                        GlobalKT.getOffset(" ") +
                                        getDoubleString(dealQty) +
                                        space +
                                        getDoubleMoney(dealAmount) + "\n"
                            )
                        }

                    }
                }

                // The payment section prints its discount, receivable, payment, change and
                // rounding lines whether or not any item in the group is checked. Items control
                // only the payment-number barcode and text.
                if (group.groupName == "支付信息") {
                    esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------\n")

                    //优惠
                    if (printInfoBean.calculationOrderRespondBeanDataKT!!.couponMoney!! > 0) {
                        // The discount line appears only when couponMoney is positive. The `!!` in
                        // the check throws when couponMoney is null.
                        esc.addText(GlobalKT.getResourceString(R.string.discount_) + getDoubleMoney(printInfoBean.calculationOrderRespondBeanDataKT!!.couponMoney ?: 0.0) + "\n")
                    }
                    //应收
                    esc.addText(GlobalKT.getResourceString(R.string.receive_) + getDoubleMoney(printInfoBean.calculationOrderRespondBeanDataKT!!.totalMoney ?: 0.0) + "\n")
                    //支付方式
                    val builder = StringBuilder()
                    // A payment shows only when it has a non-empty method name and a positive
                    // amount. Both payments share one line, with two spaces after the first.
                    if (!TextUtils.isEmpty(printInfoBean.order_payment) && printInfoBean.order_money > 0) {
                        builder.append(printInfoBean.order_payment)
                        builder.append(":")
                        builder.append(getDoubleMoney(printInfoBean.order_money))
                        builder.append("  ")
                        // The method name is compared with the localised cash label. A cash
                        // payment here adds a drawer pulse in the middle of the ticket, before the
                        // pulses that are added at the end.
                        if (printInfoBean.order_payment == GlobalKT.getResourceString(R.string.cash)) {
                            //打开钱箱
                            esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
                        }
                    }
                    // The second payment is appended directly after the first. For example, cash
                    // 50 and a card 20 give "cash label:50 formatted  card:20 formatted" on one
                    // line.
                    if (!TextUtils.isEmpty(printInfoBean.order_payment2) && printInfoBean.order_money2 > 0) {
                        builder.append(printInfoBean.order_payment2)
                        builder.append(":")
                        builder.append(getDoubleMoney(printInfoBean.order_money2))
                        if (printInfoBean.order_payment2 == GlobalKT.getResourceString(R.string.cash)) {
                            //打开钱箱
                            esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
                        }
                    }
                    // When neither payment qualifies, the builder stays empty and this prints a
                    // blank line.
                    esc.addText(builder.toString() + "\n")
                    //找零
                    if (printInfoBean.sv_give_change!! > 0) {
                        // The change line prints only when sv_give_change is positive. The `!!`
                        // throws when it is null.
                        esc.addText(GlobalKT.getResourceString(R.string.charge_) + getDoubleMoney(printInfoBean.sv_give_change ?: 0.0) + "\n")
                    }
                    //抹零
                    if (printInfoBean.calculationOrderRespondBeanDataKT!!.freeZeroMoney!! != 0.0) {
                        // Any non-zero rounding prints, whether it is positive or negative.
                        esc.addText("抹零:" + getDoubleMoney(printInfoBean.calculationOrderRespondBeanDataKT!!.freeZeroMoney ?: 0.0) + "\n")
                    }

                    for (item in group.items) {
                        //支付单号条码
                        if (item.name == "支付单号条码" && item.isChecked &&
                            !TextUtils.isEmpty(printInfoBean.zhifupinzheng)
                        ) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            // The barcode bitmap is generated at dp2px sizes but rasterised at 350
                            // by 60. The blank lines before and after separate it from the
                            // surrounding text.
                            val barcodeBitmap = QRCodeUtil.creatBarcode(
                                ModulebaseInitKT.context,
                                printInfoBean.zhifupinzheng,
                                GlobalKT.dp2px(350f), GlobalKT.dp2px(60f), false
                            )
                            esc.addText("\n")
                            esc.addRastBitImage(barcodeBitmap, 350, 60)
                            esc.addText("\n")
                        }
                        if (item.name == "支付单号" && item.isChecked &&
                            !TextUtils.isEmpty(printInfoBean.zhifupinzheng)
                        ) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                            // The payment number uses the same zhifupinzheng value as the barcode.
                            // It is skipped when that value is empty, even if its item is checked.
                            esc.addText("支付单号:" + printInfoBean.zhifupinzheng + "\n")
                        }
                    }
                }

                // This runs for every group, so each group after this point starts left-aligned
                // whatever the previous group left set.
                esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                // The customer section prints its opening separator even when there is no member.
                // The member lines and the closing separator need memberBean.
                if (group.groupName == "客户信息") {
                    esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------\n")
                    val memberInfoBean = printInfoBean.memberBean
                    // With no member bean, only the opening separator is printed for this group.
                    if (memberInfoBean != null) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                        // This flag is local to one pass over the group's items. It keeps the
                        // points block to a single print per ticket build.
                        var pointsPrinted = false
                        for (item in group.items) {
                            if (item.name == "会员姓名" && item.isChecked) {
                                esc.addText(GlobalKT.getResourceString(R.string.member_card_name_) + memberInfoBean.sv_mr_name + "\n")
                            }
                            if (item.name == "会员卡号" && item.isChecked) {
                                esc.addText(GlobalKT.getResourceString(R.string.member_card_no_) + memberInfoBean.sv_mr_cardno + "\n")
                            }
                            if (item.name == "会员电话" && item.isChecked) {
                                esc.addText(GlobalKT.getResourceString(R.string.member_card_phone_) + memberInfoBean.sv_mr_mobile + "\n")
                            }
                            if (item.name == "客户地址" && item.isChecked) {
                                esc.addText(GlobalKT.getResourceString(R.string.client_address_) + memberInfoBean.sv_mr_address + "\n")
                            }
                            if (item.name == "储值余额" && item.isChecked) {
                                // For an order type containing "预打印", the stored balance prints
                                // unchanged. Otherwise the balance is reduced by whichever
                                // payments used "储值卡".
                                if (printInfoBean.printType.toString().contains("预打印")) {
                                    esc.addText(
                                        GlobalKT.getResourceString(R.string.stored_value_balance_) + memberInfoBean.sv_mw_availableamount + "\n"
                                    )
                                } else {
                                    // A worked example: an available amount of 100, a first "储值卡"
                                    // payment of 30 and a second one of 20 gives 100 - 30 = 70,
                                    // then 70 - 20 = 50.
                                    var balance: Double =
                                        memberInfoBean.sv_mw_availableamount ?: 0.0
                                    if (printInfoBean.order_payment == "储值卡" && printInfoBean.order_money > 0) {
                                        balance = CalculateUtilKT.sub(
                                            (memberInfoBean.sv_mw_availableamount ?: 0.0),
                                            printInfoBean.order_money
                                        )
                                    }
                                    // The second check subtracts from the result of the earlier
                                    // check.
                                    if (printInfoBean.order_payment2 == "储值卡" && printInfoBean.order_money2 > 0) {
                                        balance = CalculateUtilKT.sub(
                                            balance,
                                            printInfoBean.order_money2
                                        )
                                    }
                                    // The balance is printed with Double.toString rather than
                                    // getDoubleMoney. For example, 50 prints as "50.0".
                                    esc.addText(
                                        GlobalKT.getResourceString(R.string.stored_value_balance_) + balance.toString() + "\n"
                                    )
                                }
                            }
                            // The first checked item whose name contains the points word triggers
                            // this block, so the points lines print only once.
                            if (item.name.contains("积分") && item.isChecked && !pointsPrinted) {
                                // The flag is set before any output, so a later item whose name
                                // also contains "积分" cannot print the block a second time.
                                pointsPrinted = true
                                if (!TextUtils.isEmpty(printInfoBean.integral_msg)) {
                                    esc.addText(printInfoBean.integral_msg + "\n")
                                }
                                // The earned-points line needs a positive currentJifen. The `!!`
                                // throws when it is null.
                                if (printInfoBean.currentJifen!! > 0) {
                                    esc.addText(
                                        GlobalKT.getResourceString(R.string.the_credit_) + printInfoBean.currentJifen + "\n"
                                    )
                                }
                                // Usable points are the available points, minus the points spent
                                // (integral), plus the points earned. For example, 500 - 100 + 20
                                // gives 420. The `!!` on availablepoint and integral throws when
                                // either is null.
                                esc.addText(
                                    GlobalKT.getResourceString(R.string.useable_credit_) +
                                            CalculateUtilKT.add(
                                                CalculateUtilKT.sub(
                                                    memberInfoBean.sv_mw_availablepoint!!.toDouble(),
                                                    printInfoBean.integral!!.toDouble()
                                                ), printInfoBean.currentJifen ?: 0.0
                                            ) + "\n"
                                )
                            }
                            // The plate number is skipped when it is empty, even if its item is
                            // checked.
                            if (item.name == "车牌号码" && item.isChecked && !TextUtils.isEmpty(memberInfoBean.sv_mr_platenumber)) {
                                esc.addText(GlobalKT.getResourceString(R.string.platenumber_) + memberInfoBean.sv_mr_platenumber + "\n")
                            }
                        }
                        // The closing separator follows the member lines and prints only when a
                        // member is present.
                        esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------\n")
                    }
                }

                // Each item in this group is handled in template order, and each starts
                // left-aligned. The shop QR code, the custom picture and the custom text then
                // switch to centred.
                if (group.groupName == "其他信息") {
                    for (item in group.items) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                        // The line requires printInfoBean.shopTelephone to be non-empty even when
                        // the template's own data would replace it. Non-empty item.data takes
                        // priority over the shop's telephone.
                        if (item.name == "店铺电话" && item.isChecked && !TextUtils.isEmpty(printInfoBean.shopTelephone)) {
                            var shopTel: String? = item.data
                            esc.addText(
                                GlobalKT.getResourceString(R.string.contact_phone_) + (if (TextUtils.isEmpty(
                                        shopTel
                                    )
                                ) printInfoBean.shopTelephone else shopTel) + "\n"
                            )
                        }

                        // The address follows the same rules as the telephone, and a separator is
                        // printed after it.
                        if (item.name == "店铺地址" && item.isChecked && !TextUtils.isEmpty(printInfoBean.shopAddress)) {
                            var shopAddress: String? = item.data
                            esc.addText(
                                GlobalKT.getResourceString(R.string.contact_address_) + (if (TextUtils.isEmpty(
                                        shopAddress
                                    )
                                ) printInfoBean.shopAddress else shopAddress) + "\n"
                            )
                            esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------\n")
                        }
                        if (item.name == "店铺二维码" && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            // UsbPrintUtil appends the bottom image and then a barcode into this
                            // buffer. isConvergePay selects whether that barcode holds the payment
                            // voucher number or the order number.
                            UsbPrintUtil.printUSBBottomLogo(
                                printInfoBean,
                                esc
                            )
                            if (GlobalKT.isConvergePay()) {
                                UsbPrintUtil.printZhifupingzhengBarcodeUSB(
                                    printInfoBean,
                                    esc
                                )
                            } else {
                                UsbPrintUtil.printOrderNumberBarcodeUSB(
                                    printInfoBean,
                                    esc
                                )
                            }
                            esc.addPrintAndLineFeed()
                        }
                        if (item.name == "打印时间" && item.isChecked) {
                            // The time is read when the ticket is built. Each copy sent later
                            // carries the same time.
                            esc.addText("打印时间:" + DateUtilKT.getDateTime() + "\n")
                        }
                        if (item.name == "自定义图片" && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            val aCache = ACache.get(ModulebaseInitKT.context)
                            // A missing cached picture is skipped, so no image command is
                            // appended.
                            var bitmapUrl = aCache?.getAsBitmap("sales_custom_picture")
                            if (bitmapUrl != null ){
                            esc.addRastBitImage(bitmapUrl, 100, 100)
                            }
                        }
                        // The name is matched with contains, so several custom-text items can each
                        // print their own non-empty data, centred.
                        if (item.name.contains("自定义文字") && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            if (!TextUtils.isEmpty(item.data))
                                esc.addText(item.data + "\n")
                        }
                        if (item.name == "备注" && item.isChecked) {
                            // The remark prints only when it is non-empty, even if its item is
                            // checked.
                            if (!TextUtils.isEmpty(printInfoBean.remark))
                                esc.addText("备注:" + printInfoBean.remark + "\n")
                        }
                    }
                }
                // The signature items print only their labels with a newline. The blank space for
                // signing comes from the lines that follow.
                if (group.groupName == "签名信息") {
                    for (item in group.items) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                        if (item.name == "店长签名" && item.isChecked) {
                            esc.addText("店长签名:\n")
                        }
                        if (item.name == "顾客签名" && item.isChecked) {
                            esc.addText("顾客签名:\n")
                        }
                    }
                }
            }


            // The cash-drawer pulse here is sent when either payment is cash with a positive
            // amount. This is in addition to any pulse already sent in the payment section.
            if (printInfoBean.order_payment == GlobalKT.getResourceString(R.string.cash) && printInfoBean.order_money > 0) {
                //打开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
            }
            // The two payments are checked independently. When both are cash with positive
            // amounts, two pulses are appended here, on top of any added in the payment section.
            if (printInfoBean.order_payment2 == GlobalKT.getResourceString(R.string.cash) && printInfoBean.order_money2 > 0) {
                //打开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
            }
            // Devices for which isZhongqiDevice is true get 5 feed lines before the cut, and
            // others get 3.
            if (GlobalKT.isZhongqiDevice()) {
                esc.addPrintAndFeedLines(5.toByte())
            } else {
                esc.addPrintAndFeedLines(3.toByte())
            }

            // The cut comes after the feed lines, so the printed content and feed are all ahead of
            // it in the stream.
            esc.addCutPaper()
            // 发送数据
            val data = esc.command
            // The returned array holds the whole ticket. printSettleXP58Custom sends the same
            // array for each copy without rebuilding it.
            val datas = GpUtils.ByteTo_byte(data)
            return datas
        }
        // Reached when no template object is stored. In this case no toast is shown.
        return null
    }

    /**
     * Builds once, then sends the same bytes once per copy. A null build returns before the copy
     * count is read.
     */
    @JvmStatic
    fun printSettleXP58Custom(printInfoBean: PrintInfoBeanKT) {
        val datas = buildSettleXP58Custom(printInfoBean) ?: return
        // The copy count comes from the "font_print_count" preference and defaults to 1. A value
        // of 0 or less makes the range empty, so nothing is sent.
        val printCount = MySharedPreferences.getData("font_print_count", 1)
        for (i in 0 until printCount) {
            sendPrintDatas(datas)
        }
    }

    /**
     * Builds the XP80 ticket with the same group handling as the XP58 variant. The differences
     * are: no toast when the template is missing; a single header layout with units always shown;
     * a centred payment number; a shop QR section without the trailing barcode; and a fixed feed
     * of 4 lines.
     */
    @JvmStatic
    fun buildSettleXP80Custom(printInfoBean: PrintInfoBeanKT): ByteArray? {
        templatesBean = MySharedPreferences.getObjectData("custom_templates") as TemplatesBean?
        if (templatesBean != null) {
            val list = templatesBean!!.data

            // 遍历每个元素
            var ticketGroups: List<TemplatesBean.DataBean.TicketItemGroupsBean?>? = null
            // An empty template list returns silently. A list with no sales-ticket template leaves
            // ticketGroups null, and the loop below returns null.
            if (list.isEmpty()) {
                // An empty list returns null before the search. A non-empty list still needs a
                // "销售小票" entry, which the group loop checks.
                return null
            }
            // The loop never breaks, so with duplicate names the last matching entry's groups are
            // used.
            for (dataBean in list) {
                if (dataBean.templateName == "销售小票") {
                    ticketGroups = dataBean.ticketItemGroups
                }
            }
            val esc = EscCommand()
            esc.addInitializePrinter()
            // 遍历每个元素
            for (group in ticketGroups ?: return null) {
                if (group!!.groupName == "基本信息") {
                    for (item in group.items) {
                        // As in the XP58 variant, these style commands run for every item, whether
                        // or not its name matches.
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                        if (item.name == "店铺LOGO" && item.isChecked) {
                            val bitmapUrl: Bitmap?
                            if (!TextUtils.isEmpty(item.data)) {
                                // Only whether item.data is empty matters: it chooses between the
                                // custom logo and the shop logo, rasterised at 300 by 300.
                                bitmapUrl = ACache.get(ModulebaseInitKT.context)
                                    .getAsBitmap("sales_custom_logo")
                                esc.addRastBitImage(bitmapUrl, 300, 300)
                            } else {
                                bitmapUrl = ACache.get(ModulebaseInitKT.context)
                                    .getAsBitmap("shop_logo_url")
                                esc.addRastBitImage(bitmapUrl, 300, 300)
                            }
                            // The loop emits one blank line per unit of bottom margin. A margin of
                            // 3 gives three line feeds.
                            var i = 0
                            while (i < item.getMarginBottom()) {
                                i++
                                esc.addPrintAndLineFeed()
                            }
                        }


                        esc.addSelectCharacterFont(EscCommand.FONT.FONTA)
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON)
                        if (item.name == "店铺名称" && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            var shopName: String? = item.data
                            esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.ON) //设置加粗
                            // Sizes 12, 17 and 23 map to 1x, 2x and 3x. Any other value keeps the
                            // current size, which is 1x after the reset at the end of the previous
                            // item.
                            if (item.fontSize == 12) {
                                esc.addSetCharcterSize(
                                    EscCommand.WIDTH_ZOOM.MUL_1,
                                    EscCommand.HEIGHT_ZOOM.MUL_1
                                )
                            } else if (item.fontSize == 17) {
                                esc.addSetCharcterSize(
                                    EscCommand.WIDTH_ZOOM.MUL_2,
                                    EscCommand.HEIGHT_ZOOM.MUL_2
                                )
                            } else if (item.fontSize == 23) {
                                esc.addSetCharcterSize(
                                    EscCommand.WIDTH_ZOOM.MUL_3,
                                    EscCommand.HEIGHT_ZOOM.MUL_3
                                )
                            }
                            if (TextUtils.isEmpty(shopName)) {
                                // Only the fallback name carries its own newline. Together with
                                // the line feed below, it is followed by one blank line, whereas
                                // custom template text is not.
                                shopName = printInfoBean.shopName + "\n"
                            }
                            esc.addText(shopName)

                            esc.addPrintAndLineFeed()

                            var i = 0
                            while (i < item.getMarginBottom()) {
                                i++
                                esc.addPrintAndLineFeed()
                            }
                        }

                        esc.addSetCharcterSize(EscCommand.WIDTH_ZOOM.MUL_1, EscCommand.HEIGHT_ZOOM.MUL_1)
                        // Unlike the XP58 variant, no justification is set here. The order type
                        // uses the centring set at the top of the item.
                        if (item.name == "单据类型" && item.isChecked) {
                            esc.addText(printInfoBean.printType + "\n")
                        }
                        if (item.name == "单号条码" && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            // The barcode goes into the same buffer and inherits the centring.
                            UsbPrintUtil.printOrderNumberBarcodeUSBCustom(
                                printInfoBean,
                                esc
                            )
                        }
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                        // From here the item prints left-aligned with bold off, so the order
                        // details below are in normal weight.
                        esc.addTurnEmphasizedModeOnOrOff(EscCommand.ENABLE.OFF)
                        if (item.name == "单号" && item.isChecked) {
                            esc.addText(GlobalKT.getResourceString(R.string.order_num_) + printInfoBean.orderNumber + "\n")
                        }
                        if (item.name == "销售时间" && item.isChecked) {
                            esc.addText(GlobalKT.getResourceString(R.string.order_date_) + printInfoBean.orderTime + "\n")
                        }
                        if (item.name == "操作员" && item.isChecked) {
                            esc.addText(GlobalKT.getResourceString(R.string.operate_) + printInfoBean.handle + "\n")
                        }
                        val operatorName = printInfoBean.operatorName
                        // The salesperson line needs a non-empty operatorName. Its text has no
                        // newline, so the feed that follows ends the line.
                        if (item.name == "销售人员" && item.isChecked && !TextUtils.isEmpty(
                                operatorName
                            )
                        ) {
                            esc.addText(
                                GlobalKT.getResourceString(R.string.sell_operate_) + printInfoBean.operatorName
                            )
                            esc.addPrintAndLineFeed()
                        }
                    }
                }
                // As in the XP58 variant, the items first set flags and the table prints
                // afterwards, so item order within the group does not matter.
                if (group.groupName == "商品信息") {
                    // Both flags start at 0 and become 1 when their item is checked. isCode keeps
                    // barcodes and isTotal adds the total row.
                    var isTotal = 0
                    var isCode = 0
                    for (item in group.items) {
                        if (item.name == "商品" && item.isChecked) {
                        }
                        if (item.name == "编码" && item.isChecked) {
                            isCode = 1
                        }
                        if (item.name == "数量" && item.isChecked) {
                        }
                        if (item.name == "单价" && item.isChecked) {
                        }
                        if (item.name == "折扣" && item.isChecked) {
                        }
                        if (item.name == "小计" && item.isChecked) {
                        }
                        if (item.name == "合计" && item.isChecked) {
                            isTotal = 1
                        }
                    }
                    // This separator is wider than the XP58 one by a fixed run of dashes. The
                    // header, the rows and the total padding below are spaced for that width.
                    esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n")
                    // There is a single header with the price column. The rows come from
                    // printDataFormat80Custom, which is always called with units shown.
                    esc.addText(
                        GlobalKT.getResourceString(R.string.good_and_bar) +
                                GlobalKT.getOffset(" ") +
                                GlobalKT.getResourceString(R.string.price) + "     " +
                                GlobalKT.getResourceString(R.string.number) + "          " +
                                GlobalKT.getResourceString(R.string.sub_total) + "\n"
                    )

                    esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n")

                    //数量/总金额
                    val dealQty = printInfoBean.calculationOrderRespondBeanDataKT!!.dealNumber ?: 0.0
                    // The `!!` throws when the calculation data is missing. A null quantity or
                    // amount becomes 0.0 in the total row.
                    val dealAmount = printInfoBean.calculationOrderRespondBeanDataKT!!.dealMoney ?: 0.0

                    // A null product list skips the rows. The header and separator above still
                    // print.
                    if (printInfoBean.calculationOrderRespondBeanDataKT != null && printInfoBean.calculationOrderRespondBeanDataKT!!.productResults != null) {
                        for (bean in printInfoBean.calculationOrderRespondBeanDataKT!!.productResults ?: listOf()) {
                            // On 80 mm paper units are always shown. The barcode is blanked when
                            // the code column is off, as for gift items.
                            if (isCode == 0)
                                bean.barCode = ""
                            // The formatter's result is iterated directly, and its strings are
                            // added as-is, so they must carry their own line breaks.
                            val printList =
                                PrintDataformatKT.printDataFormat80Custom(bean, true)

                            for (text in printList) {
                                esc.addText(text)
                            }
                        }
                    }

                    // Gift items follow the paid products, with the same barcode blanking, and are
                    // formatted by printDataFormat80CustomGive.
                    if (printInfoBean.calculationOrderRespondBeanDataKT != null && printInfoBean.calculationOrderRespondBeanDataKT!!.giveProductResults != null) {
                        for (bean in printInfoBean.calculationOrderRespondBeanDataKT!!.giveProductResults ?: listOf()) {
                            if (isCode == 0)
                                // This writes an empty barCode into the gift bean held by
                                // printInfoBean, so the blank persists after this call.
                                bean.barCode = ""

                            val printList =
                                PrintDataformatKT.printDataFormat80CustomGive(bean, true)

                            for (text in printList) {
                                esc.addText(text)
                            }
                        }
                    }

                    if (isTotal != 0) {
                        esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n")
                        //合计，数量，
                        val space = StringBuilder()
                        // The padding fills the gap so the amount ends in a fixed column on the
                        // wider paper. For example, a getWordCount result of 9 gives 21 - 9 = 12
                        // spaces, and a result of 21 or more gives none.
                        var count = 21 - ByteUtilsKT.getWordCount(getDoubleString(dealQty) +
                                getDoubleMoney(dealAmount))
                        for (i in 0 until count) {
                            space.append(" ")
                        }
                        esc.addText(
                            GlobalKT.getResourceString(R.string.total_price) +
                                    "              " +
                                    GlobalKT.getOffset(" ") +
                                    getDoubleString(dealQty) +
                                    space +
                                    getDoubleMoney(dealAmount) + "\n"
                        )
                    }
                }
                // The amount lines print whether or not any item is checked. Items control only
                // the payment-number barcode and text.
                if (group.groupName == "支付信息") {
                    esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n")
                    //优惠
                    if (printInfoBean.calculationOrderRespondBeanDataKT!!.couponMoney!! > 0) {
                        // The discount line appears only when couponMoney is positive. The `!!`
                        // throws when it is null.
                        esc.addText(GlobalKT.getResourceString(R.string.discount_) + getDoubleMoney(printInfoBean.calculationOrderRespondBeanDataKT!!.couponMoney ?: 0.0) + "\n")
                    }
                    //应收
                    esc.addText(GlobalKT.getResourceString(R.string.receive_) +
                            getDoubleMoney(printInfoBean.calculationOrderRespondBeanDataKT!!.totalMoney ?: 0.0) + "\n")
                    //支付方式
                    val builder = StringBuilder()
                    // Only a non-empty method with a positive amount is shown. Two spaces separate
                    // it from a possible second payment on the same line.
                    if (!TextUtils.isEmpty(printInfoBean.order_payment) &&
                        printInfoBean.order_money > 0
                    ) {
                        builder.append(printInfoBean.order_payment)
                        builder.append(":")
                        builder.append(getDoubleMoney(printInfoBean.order_money))
                        builder.append("  ")
                        // A cash first payment adds a drawer pulse here. The end of the method can
                        // add more pulses.
                        if (printInfoBean.order_payment == GlobalKT.getResourceString(R.string.cash)) {
                            //打开钱箱
                            esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
                        }
                    }

                    // The second payment is appended after the first on the same line, and it adds
                    // its own pulse when it is cash.
                    if (!TextUtils.isEmpty(printInfoBean.order_payment2) &&
                        printInfoBean.order_money2 > 0
                    ) {
                        builder.append(printInfoBean.order_payment2)
                        builder.append(":")
                        builder.append(getDoubleMoney(printInfoBean.order_money2))
                        if (printInfoBean.order_payment2 == GlobalKT.getResourceString(R.string.cash)) {
                            //打开钱箱
                            esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
                        }
                    }
                    // When neither payment qualifies, this prints an empty line.
                    esc.addText(builder.toString() + "\n")
                    //找零
                    if (printInfoBean.sv_give_change!! > 0) {
                        // The change line needs a positive sv_give_change. The `!!` throws when it
                        // is null.
                        esc.addText(GlobalKT.getResourceString(R.string.charge_) + getDoubleMoney(printInfoBean.sv_give_change ?: 0.0) + "\n")
                    }
                    //抹零
                    if (printInfoBean.calculationOrderRespondBeanDataKT!!.freeZeroMoney!! != 0.0) {
                        // Any non-zero rounding prints, whether positive or negative.
                        esc.addText("抹零:" + getDoubleMoney(printInfoBean.calculationOrderRespondBeanDataKT!!.freeZeroMoney ?: 0.0) + "\n")
                    }

                    for (item in group.items) {
                        //支付单号条码
                        if (item.name == "支付单号条码" && item.isChecked &&
                            !TextUtils.isEmpty(printInfoBean.zhifupinzheng)
                        ) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            // The bitmap is generated at dp2px sizes and rasterised at 350 by 60,
                            // between two blank lines.
                            val barcodeBitmap = QRCodeUtil.creatBarcode(
                                ModulebaseInitKT.context,
                                printInfoBean.zhifupinzheng,
                                GlobalKT.dp2px(350f), GlobalKT.dp2px(60f), false
                            )
                            esc.addText("\n")
                            esc.addRastBitImage(barcodeBitmap, 350, 60)
                            esc.addText("\n")
                        }
                        if (item.name == "支付单号" && item.isChecked &&
                            !TextUtils.isEmpty(printInfoBean.zhifupinzheng)
                        ) {
                            // In this variant the payment number prints centred, while the XP58
                            // variant prints it left-aligned.
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            esc.addText("支付单号:" + printInfoBean.zhifupinzheng + "\n")
                        }
                    }
                }
                // The opening separator prints even without a member. The member lines and the
                // closing separator need memberBean.
                if (group.groupName == "客户信息") {
                    esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n")
                    val memberInfoBean = printInfoBean.memberBean
                    if (memberInfoBean != null) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                        // This flag is local to the pass over the group's items. It lets the first
                        // checked item containing "积分" print the points block once.
                        var pointsPrinted = false
                        for (item in group.items) {
                            if (item.name == "会员姓名" && item.isChecked) {
                                esc.addText(GlobalKT.getResourceString(R.string.member_card_name_) + memberInfoBean.sv_mr_name + "\n")
                            }
                            if (item.name == "会员卡号" && item.isChecked) {
                                esc.addText(GlobalKT.getResourceString(R.string.member_card_no_) + memberInfoBean.sv_mr_cardno + "\n")
                            }
                            if (item.name == "会员电话" && item.isChecked) {
                                esc.addText(GlobalKT.getResourceString(R.string.member_card_phone_) + memberInfoBean.sv_mr_mobile + "\n")
                            }
                            if (item.name == "客户地址" && item.isChecked) {
                                esc.addText(GlobalKT.getResourceString(R.string.client_address_) + memberInfoBean.sv_mr_address + "\n")
                            }
                            if (item.name == "储值余额" && item.isChecked) {
                                // For an order type containing "预打印", the stored balance prints
                                // unchanged. Otherwise the "储值卡" payments are subtracted in turn.
                                if (printInfoBean.printType.toString().contains("预打印")) {
                                    esc.addText(
                                        GlobalKT.getResourceString(R.string.stored_value_balance_) + memberInfoBean.sv_mw_availableamount + "\n"
                                    )
                                } else {
                                    // A worked example: an available amount of 80, with only the
                                    // second payment being "储值卡" at 30, gives a balance of 80 - 30
                                    // = 50.
                                    var balance: Double =
                                        memberInfoBean.sv_mw_availableamount ?: 0.0
                                    if (printInfoBean.order_payment == "储值卡" && printInfoBean.order_money > 0) {
                                        balance = CalculateUtilKT.sub(
                                            (memberInfoBean.sv_mw_availableamount ?: 0.0),
                                            printInfoBean.order_money
                                        )
                                    }
                                    // This subtracts from the running balance, so two "储值卡"
                                    // payments both reduce it.
                                    if (printInfoBean.order_payment2 == "储值卡" && printInfoBean.order_money2 > 0) {
                                        balance = CalculateUtilKT.sub(
                                            balance,
                                            printInfoBean.order_money2
                                        )
                                    }
                                    // The balance is printed with Double.toString. For example, 50
                                    // prints as "50.0".
                                    esc.addText(
                                        GlobalKT.getResourceString(R.string.stored_value_balance_) + balance.toString() + "\n"
                                    )
                                }
                            }
                            if (item.name.contains("积分") && item.isChecked && !pointsPrinted) {
                                // The flag is set first, so later items whose names also contain
                                // "积分" are ignored.
                                pointsPrinted = true
                                if (!TextUtils.isEmpty(printInfoBean.integral_msg)) {
                                    esc.addText(printInfoBean.integral_msg + "\n")
                                }
                                if (printInfoBean.currentJifen!! > 0) {
                                    esc.addText(
                                        GlobalKT.getResourceString(R.string.the_credit_) + printInfoBean.currentJifen + "\n"
                                    )
                                }
                                // Usable points are the available points, minus integral, plus
                                // currentJifen. For example, 300 - 50 + 10 gives 260. Unlike the
                                // XP58 variant, a null currentJifen throws here through `!!`
                                // instead of being read as 0.
                                esc.addText(
                                    GlobalKT.getResourceString(R.string.useable_credit_) +
                                            CalculateUtilKT.add(
                                                CalculateUtilKT.sub(
                                                    memberInfoBean.sv_mw_availablepoint!!.toDouble(),
                                                    printInfoBean.integral!!.toDouble()
                                                ), printInfoBean.currentJifen!!
                                            ) + "\n"
                                )
                            }
                            // An empty plate number is skipped, even if its item is checked.
                            if (item.name == "车牌号码" && item.isChecked && !TextUtils.isEmpty(memberInfoBean.sv_mr_platenumber)) {
                                esc.addText(GlobalKT.getResourceString(R.string.platenumber_) + memberInfoBean.sv_mr_platenumber + "\n")
                            }
                        }
                        esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n")
                    }
                }

                if (group.groupName == "其他信息") {
                    for (item in group.items) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                        // The telephone line needs a non-empty shopTelephone. Non-empty item.data
                        // then replaces the shop's telephone in the printed text.
                        if (item.name == "店铺电话" && item.isChecked && !TextUtils.isEmpty(printInfoBean.shopTelephone)) {
                            var shopTel: String? = item.data
                            esc.addText(
                                GlobalKT.getResourceString(R.string.contact_phone_) + (if (TextUtils.isEmpty(
                                        shopTel
                                    )
                                ) printInfoBean.shopTelephone else shopTel) + "\n"
                            )
                        }
                        // The address follows the same rules as the telephone and is followed by a
                        // separator.
                        if (item.name == "店铺地址" && item.isChecked && !TextUtils.isEmpty(printInfoBean.shopAddress)) {
                            var shopAddress: String? = item.data
                            esc.addText(
                                GlobalKT.getResourceString(R.string.contact_address_) + (if (TextUtils.isEmpty(
                                        shopAddress
                                    )
                                ) printInfoBean.shopAddress else shopAddress) + "\n"
                            )
                            esc.addText("---------" + GlobalKT.getOffset("-") + "-------------------------------\n")
                        }
                        if (item.name == "店铺二维码" && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            // Only the bottom image is appended here. This variant adds no barcode
                            // after it.
                            UsbPrintUtil.printUSBBottomLogo(
                                printInfoBean,
                                esc
                            )
                            esc.addPrintAndLineFeed()
                        }
                        if (item.name == "打印时间" && item.isChecked) {
                            // The time is taken at build time, so every copy sent shows the same
                            // time.
                            esc.addText("打印时间:" + DateUtilKT.getDateTime() + "\n")
                        }
                        if (item.name == "自定义图片" && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            val aCache = ACache.get(ModulebaseInitKT.context)
                            // The same cached picture key as the XP58 variant is used, rasterised
                            // at 100 by 100.
                            var bitmapUrl = aCache.getAsBitmap("sales_custom_picture")
                            esc.addRastBitImage(bitmapUrl, 100, 100)
                        }
                        // Matching by contains lets several custom-text items each print their own
                        // non-empty data.
                        if (item.name.contains("自定义文字") && item.isChecked) {
                            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER)
                            if (!TextUtils.isEmpty(item.data))
                                esc.addText(item.data + "\n")
                        }
                        if (item.name == "备注" && item.isChecked) {
                            // The remark prints only when it is non-empty.
                            if (!TextUtils.isEmpty(printInfoBean.remark))
                                esc.addText("备注:" + printInfoBean.remark + "\n")
                        }
                    }
                }
                if (group.groupName == "签名信息") {
                    for (item in group.items) {
                        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT)
                        // The signature items print just their labels, each on its own line.
                        if (item.name == "店长签名" && item.isChecked) {
                            esc.addText("店长签名:\n")
                        }
                        if (item.name == "顾客签名" && item.isChecked) {
                            esc.addText("顾客签名:\n")
                        }
                    }
                }
            }
            // These end-of-ticket pulses are added independently of the payment section. When both
            // payments are cash, up to two pulses are added here.
            if (printInfoBean.order_payment == GlobalKT.getResourceString(R.string.cash) &&
                printInfoBean.order_money > 0
            ) {
                //打开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
            }

            if (printInfoBean.order_payment2 == GlobalKT.getResourceString(R.string.cash) &&
                printInfoBean.order_money2 > 0
            ) {
                //打开钱箱
                esc.addGeneratePlus(LabelCommand.FOOT.F5, 255.toByte(), 255.toByte())
            }

            // The feed is fixed at 4 lines for every device in this variant, followed by the cut.
            esc.addPrintAndFeedLines(4.toByte())
            esc.addCutPaper()
            // 发送数据
            val data = esc.command
            // The returned array holds the whole ticket and is reused unchanged for each copy.
            val datas = GpUtils.ByteTo_byte(data)
            return datas
        }
        return null
    }

    /**
     * Builds once and sends that array once per copy. A null build ends the call before any send.
     */
    @JvmStatic
    fun printSettleXP80Custom(printInfoBean: PrintInfoBeanKT) {
        val datas = buildSettleXP80Custom(printInfoBean) ?: return
        // The copy count comes from "font_print_count" and defaults to 1. A count of 0 or less
        // sends nothing.
        val printCount = MySharedPreferences.getData("font_print_count", 1)
        for (i in 0 until printCount) {
            sendPrintDatas(datas)
        }
    }

    // Sends the data in 16 KB chunks; the last chunk is zero-padded to full size
    private fun sendPrintDatas(pringBytes: ByteArray) {
        // Buffers up to exactly 16 KB go out in one send. Larger ones are split into 16 KB chunks,
        // rounding up. For example, 40000 bytes gives 40000 / 16384 = 2 full chunks with 7232
        // bytes left over, so termNum becomes 3.
        if (pringBytes.size > 16 * 1024) {
            var termNum = pringBytes.size / (16 * 1024)
            if (pringBytes.size % (16 * 1024) > 0) {
                termNum += 1
            }
            for (i in 0 until termNum) {
                // Chunk i covers bytes from i × 16384 up to (i + 1) × 16384. The third chunk in
                // the 40000-byte example therefore starts at byte 32768.
                val bytes = Arrays.copyOfRange(pringBytes, i * 16 * 1024, 16 * 1024 + i * 16 * 1024)
                // Chunks are sent one after another in order through the same sendMessage used for
                // small buffers.
                UsbPrintUtils2.usbPrintUtils.sendMessage(bytes)
            }
        } else {
            UsbPrintUtils2.usbPrintUtils.sendMessage(pringBytes)
        }
    }
}
