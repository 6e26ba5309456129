package com.torvito.peripheral.print.shangmi

import android.graphics.BitmapFactory
import android.os.RemoteException
import android.text.TextUtils
import com.torvito.modulebase.network.entity.respond.Login
import com.torvito.modulebase.utils.DateUtilKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.MySharedPreferences
import com.torvito.peripheral.R
import com.torvito.peripheral.print.KouciPrintInfoBeanKT
import com.torvito.peripheral.print.PrintDataformatKT
import com.sunmi.peripheral.printer.InnerResultCallback
import com.sunmi.peripheral.printer.SunmiPrinterService

// Prints receipts on a Sunmi printer.
object SMDevicePrintUtilsKT {

    /**
     * Shared callback for every printer call. All results and errors reported to it are ignored.
     */
    var callbcak: InnerResultCallback = object : InnerResultCallback() {
        override fun onRunResult(isSuccess: Boolean) {

        }

        override fun onReturnString(result: String) {

        }

        override fun onRaiseException(code: Int, msg: String) {

        }

        override fun onPrintResult(code: Int, msg: String) {

        }
    }


    /**
     * Must be assigned before any print call, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var service: SunmiPrinterService

    fun printKouci(kouciPrintInfoBeanKT: KouciPrintInfoBeanKT) {
        try {
            //标题
            service.setAlignment(1, callbcak)
            printHeadLogo()
            service.lineWrap(1, callbcak)
            // Raw ESC E bytes turn bold on for the store name and title. Bold stays on until
            // boldOff is sent after the title, so nothing may be printed between these two calls
            // unless it should also be bold.
            service.sendRAWData(boldOn(), callbcak)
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
            service.printText(GlobalKT.getResourceString(R.string.operate_) + (if (Login.getInstance().values.isIs_salesclerk)
                Login.getInstance().values.sv_employee_name else
                Login.getInstance().userInfo.sv_ul_name) + "\n", callbcak)
            //分割线
            service.printText(
                    """
                    ---------${GlobalKT.getOffset("-")}-------------------
                    
                    """.trimIndent(), callbcak)

            service.printText("项目" + GlobalKT.getOffset(" ") + "      次数/剩     有效期\n", callbcak)

            //分割线
            service.printText(
                    """
                    ---------${GlobalKT.getOffset("-")}-------------------
                    
                    """.trimIndent(), callbcak)

            val list = kouciPrintInfoBeanKT.prlist
            var totalAmount = 0
            if (list != null) {
                for (kouci in list) {
                    // Remaining count after this use: the stored left count minus the quantity now
                    // being deducted, each treated as 0 when null. For example, 10 left with 3
                    // used prints "3/7".
                    val currentRemaining = (kouci.sv_mcc_leftcount
                            ?: 0) - (kouci.product_num ?: 0)
                    val num = kouci.product_num
                    val total = "${num ?: 0}/${currentRemaining}"
                    // Only non-null quantities add to the total. A null quantity still prints as 0
                    // but adds nothing.
                    if (num != null) {
                        totalAmount += num
                    }
                    val validityDate = kouci.validity_date ?: DateUtilKT.getDateTime()
                    // Takes the first 10 characters of the validity date, the date part of a
                    // timestamp such as "2024-01-31 12:00:00". When validity_date is null, the
                    // current time is used instead. A string shorter than 10 characters throws
                    // StringIndexOutOfBoundsException, which the RemoteException catch does not
                    // handle.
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

            if (!TextUtils.isEmpty(Login.getInstance().userInfo.sv_us_phone)) {
                service.printText(GlobalKT.getResourceString(R.string.contact_phone_) + Login.getInstance().userInfo.sv_us_phone + "\n", callbcak)
            }

            // String concatenation turns a null part into the text "null", so this check only
            // skips the address when all three parts are empty strings.
            val totalAddress = Login.getInstance().userInfo.cityname + Login.getInstance().userInfo.disname + Login.getInstance().userInfo.address
            if (!TextUtils.isEmpty(totalAddress)) {
                service.printText(GlobalKT.getResourceString(R.string.contact_address_) + totalAddress + "\n", callbcak)

                service.printText(
                        """
                        ---------${GlobalKT.getOffset("-")}-------------------
                        
                        """.trimIndent(), callbcak)
            }
            service.setAlignment(1, callbcak)
            printBottomLogo()

            service.lineWrap(1, callbcak)

            // Prints the closing text the user has set, or the default thanks string when none is
            // saved.
            service.printText(MySharedPreferences.getData("font_print_define_content", GlobalKT.getResourceString(R.string.thanks)), callbcak)

            // Feeds blank lines so the last text clears the cutter before cutPaper. Shangmi POS
            // devices need 4 lines and other devices need 8.
            service.lineWrap(if (GlobalKT.isShangmiPOS) 4 else 8, callbcak)
            service.cutPaper(callbcak)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }

    }

    /**
     * Prints the head logo only when an image path has been saved in preferences.
     * BitmapFactory.decodeFile returns null for a missing or unreadable file, and that null is
     * passed straight to printBitmap.
     */
    private fun printHeadLogo() {
        val filePath = MySharedPreferences.getData("font_print_head_logo", "")
        if (!TextUtils.isEmpty(filePath)) {
            val bitmap = BitmapFactory.decodeFile(filePath)
            service.printBitmap(bitmap, callbcak)
        }
    }

    private fun printBottomLogo() {
        val filePath = MySharedPreferences.getData("font_print_bottom_er_code", "")
        if (!TextUtils.isEmpty(filePath)) {
            val bitmap = BitmapFactory.decodeFile(filePath)
            service.printBitmap(bitmap, callbcak)
        }
    }

    /**
     * ESC E n selects bold when the low bit of n is 1, so 0x0F turns bold on.
     */
    fun boldOn(): ByteArray {
        return byteArrayOf(0x1B, 0x45, 0x0F)
    }

    /**
     * ESC E with 0 clears bold.
     */
    fun boldOff(): ByteArray {
        return byteArrayOf(0x1B, 0x45, 0x00)
    }

}
