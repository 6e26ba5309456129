/*
 * Builds the byte commands for a count-deduction settlement receipt. A caller first stores the
 * order data with setPrintInfo, then the print framework calls getPrintData with the paper width.
 * getPrintData picks a writer for that width and writes, in order: the header logo, shop title,
 * order and operator lines, a table of deducted items with remaining counts, a total, optional
 * member and shop contact blocks, the bottom logo and a closing message. It collects the chunks in
 * one list and returns it. Any exception gives an empty list instead of a partial receipt.
 */
package com.torvito.peripheral.print.bluetooth

import am.util.printer.PrintDataMaker
import am.util.printer.PrinterWriter
import am.util.printer.PrinterWriter58mm
import am.util.printer.PrinterWriter80mm

import android.text.TextUtils

import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.peripheral.R
import com.torvito.peripheral.print.KouciPrintInfoBeanKT
import com.torvito.peripheral.print.PrintDataformatKT
import com.torvito.peripheral.print.bluetooth.utils.BTPrintUtil

/**
 * 扣次结账小票打印类
 */

class KouciSettlePrintMakerKT : PrintDataMaker {

    private lateinit var mKouciPrintInfoBeanKT: KouciPrintInfoBeanKT   //订单数据
    /**
     * Must be called before getPrintData. Otherwise the lateinit field throws on first access, and
     * the catch block there turns that into an empty result.
     */
    fun setPrintInfo(kouciPrintInfoBeanKT: KouciPrintInfoBeanKT) {
        mKouciPrintInfoBeanKT = kouciPrintInfoBeanKT
    }

    override fun getPrintData(type: Int): List<ByteArray> {
        //这里可以自定义打印代码!
        val list = ArrayList<ByteArray>()
        try {
            // Maps the width in millimetres to a writer, so 110, 58 and 80 each get their own
            // writer; any other value, such as 76, falls back to the 58 mm writer.
            val pw: PrinterWriter = when (type) {
                110 -> PrinterWriter110mm()
                58 -> PrinterWriter58mm()
                80 -> PrinterWriter80mm()
                else -> PrinterWriter58mm()
            }

            pw.setAlignCenter()
            pw.setAlignCenter()
            //打印头部logo图片
            BTPrintUtil.printHeadLogo(mKouciPrintInfoBeanKT.context, pw, list)
            pw.printLineFeed()

            //大标题加粗
            pw.setEmphasizedOn()
            // The shop name prints in the larger size; size 0 and normal weight are restored right
            // after, so the subtitle prints plain.
            pw.setFontSize(1)
            pw.print(mKouciPrintInfoBeanKT.shopName)
            pw.printLineFeed()
            pw.setAlignCenter()
            pw.setFontSize(0)
            pw.setEmphasizedOff()
            pw.print("扣次结账单")
            pw.printLineFeed()

            // The body is switched to left aligned, normal weight and size 0 here, so it does not
            // inherit the centred title styling.
            pw.setAlignLeft()
            pw.printLineFeed()
            pw.setEmphasizedOff()
            pw.setFontSize(0)
            //标题结束

            pw.print(GlobalKT.getResourceString(R.string.order_num_) + mKouciPrintInfoBeanKT.orderNumber)
            pw.printLineFeed()

            pw.print(GlobalKT.getResourceString(R.string.order_date_) + mKouciPrintInfoBeanKT.orderTime)
            pw.printLineFeed()

            val userName: String
            // Clerk logins are credited by employee name, other logins by the account's user name.
            if (Login.getInstance().getValues().isIs_salesclerk()) {
                userName = Login.getInstance().getValues().getSv_employee_name()
            } else {
                userName = Login.getInstance().getUserInfo().getSv_ul_name()
            }
            pw.print(GlobalKT.getResourceString(R.string.operate_) + userName)
            pw.printLineFeed()

            // Divider of dashes padded with whatever GlobalKT.getOffset returns; trimIndent drops
            // the blank first and last lines and the indent, leaving the dashes followed by one
            // newline.
            var str = """
    ---------${GlobalKT.getOffset("-")}-------------------
    
    """.trimIndent()
            pw.print(str)

            // Column header for item name, deducted count over remaining count, and validity date.
            str = "项目" + GlobalKT.getOffset(" ") + "      次数/剩     有效期\n"
            pw.print(str)

            str = """
    ---------${GlobalKT.getOffset("-")}-------------------
    
    """.trimIndent()
            pw.print(str)
            // Sum of product_num over all items, printed later in the total row.
            var total = 0
            //组装小票产品信息文本
            for (prlist in mKouciPrintInfoBeanKT.prlist ?: ArrayList()) {
                //计算剩余数量
                val leftNumber = (prlist.sv_mcc_leftcount ?: 0) - (prlist.product_num ?: 0)

                // The count column reads deducted/remaining, where remaining is sv_mcc_leftcount
                // minus product_num. For example, 10 left and 3 used prints "3/7"; missing values
                // count as 0.
                var numbers = (prlist.product_num ?: 0).toString()
                numbers = "$numbers/$leftNumber"
                //计算总扣次数量
                total += prlist.product_num ?: 0

                // Keeps the first ten characters of the validity date, or of DateUtilKT.dateTime
                // when it is null. A string shorter than ten characters throws, and the catch
                // block then empties the whole receipt.
                val time = (prlist.validity_date ?: DateUtilKT.dateTime).substring(0, 10)

                // A row may come back as several printable pieces, each printed in turn; a null
                // result prints nothing for that item.
                val tempList = PrintDataformatKT
                    .formatPrintData3_58(prlist.sv_p_name ?: "", numbers, time)
                if (tempList != null) {
                    for (temp in tempList) {
                        pw.print(temp)
                    }
                }
            }
            str = """
    ---------${GlobalKT.getOffset("-")}-------------------
    
    """.trimIndent()
            pw.print(str)
            //合计
            val totalRow = PrintDataformatKT.formatPrintData3_58("合计", "$total", "")
            if (totalRow != null) {
                for (temp in totalRow) {
                    pw.print(temp)
                }
            }
            pw.print(GlobalKT.getResourceString(R.string.kouci_xiaofei) + "\n")

            str = """
    ---------${GlobalKT.getOffset("-")}-------------------
    
    """.trimIndent()
            pw.print(str)


            //会员卡信息
            if (mKouciPrintInfoBeanKT.memberBean != null) {
                pw.setAlignLeft()
                // Prints only when a member is attached: card number, name, phone and stored-value
                // balance, closed by its own divider.
                pw.print(GlobalKT.getResourceString(R.string.member_card_no_) + mKouciPrintInfoBeanKT.memberBean!!.sv_mr_cardno + "\n")
                pw.print(GlobalKT.getResourceString(R.string.member_card_name_) + mKouciPrintInfoBeanKT.memberBean!!.sv_mr_name + "\n")
                pw.print(GlobalKT.getResourceString(R.string.member_card_phone_) + mKouciPrintInfoBeanKT.memberBean!!.sv_mr_mobile + "\n")
                pw.print(GlobalKT.getResourceString(R.string.stored_value_balance_) + mKouciPrintInfoBeanKT.memberBean!!.sv_mw_availableamount + "\n")
                str = """
    ---------${GlobalKT.getOffset("-")}-------------------
    
    """.trimIndent()
                pw.print(str)
            }


            //联系方式
            if (!TextUtils.isEmpty(Login.getInstance().getUserInfo().getSv_us_phone())) {
                // Printed only when the shop phone is neither null nor empty.
                pw.print(
                    GlobalKT.getResourceString(R.string.contact_phone_)
                            + Login.getInstance().getUserInfo().getSv_us_phone() + "\n"
                )
            }
            // Joins city, district and street address; the address line and its divider are
            // skipped when the joined text is empty.
            val address = Login.getInstance().getUserInfo().cityname +
                    Login.getInstance().getUserInfo().disname + Login.getInstance()
                .getUserInfo().address
            if (!TextUtils.isEmpty(address)) {
                pw.print(GlobalKT.getResourceString(R.string.contact_address_) + address + "\n")
                str = """
    ---------${GlobalKT.getOffset("-")}-------------------
    
    """.trimIndent()
                pw.print(str)
            }

            pw.setAlignCenter()
            pw.printLineFeed()
            //打印底部LOGO图片
            BTPrintUtil.printBottomLogo(mKouciPrintInfoBeanKT.context, pw, list)
            pw.printLineFeed()
            pw.setAlignCenter()
            // The closing text comes from the saved preference font_print_define_content and falls
            // back to the thanks string resource.
            pw.print(
                MySharedPreferences.getData(
                    "font_print_define_content",
                    GlobalKT.getResourceString(R.string.thanks)
                )
            )
            // Blank lines feed the closing text out before the partial cut.
            pw.printLineFeed()
            pw.printLineFeed()
            pw.printLineFeed()
            pw.printLineFeed()
            pw.feedPaperCutPartial()
            // getDataAndClose flushes the buffered commands as the final chunk of list.
            list.add(pw.getDataAndClose())
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure discards the chunks gathered so far and returns an empty list, so this
            // method never hands back half a receipt.
            return ArrayList()
        }

        return list
    }
}
