/*
 * Appends image data for custom receipts to a shared chunk list, either a picture loaded from a
 * URL or a barcode of the order number. Each helper first flushes the writer's pending text with
 * dataAndReset so the image bytes follow it in order. It then adds the image chunks and returns
 * the same list it was given.
 */
package com.torvito.peripheral.print.bluetooth.custom

import am.util.printer.PrinterWriter

import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils

import com.torvito.modulebase.ModulebaseInitKT
import com.torvito.modulebase.utils.GlobalKT
import com.torvito.modulebase.utils.QRCodeUtil
import com.torvito.peripheral.print.PrintInfoBeanKT

import java.io.IOException

import kotlin.jvm.JvmStatic

object BTCustomPrintUtil {

    /**
     * 打印定制图片
     */
    @JvmStatic
    @Throws(IOException::class)
    fun printCustomPic(
        picUrl: String?,
        printInfoBean: PrintInfoBeanKT, printer: PrinterWriter,
        datas: ArrayList<ByteArray>
    ): ArrayList<ByteArray> {
        //取自定义图片
        if (!TextUtils.isEmpty(picUrl)) {
            // Nothing is added when the URL is empty or no bitmap comes back.
            val bt = GlobalKT.returnBitMap(picUrl)
            if (bt != null) {
                // Pending text is flushed first so the picture prints after it rather than ahead
                // of it.
                datas.add(printer.dataAndReset)
                datas.addAll(
                    printer.getImageByte(
                        BitmapDrawable(
                            ModulebaseInitKT.context.resources,
                            bt
                        )
                    )
                )
            }
        }
        return datas

    }

    /**
     * Prints the order number only as a barcode image, without its digits as text; it is skipped
     * when the order number is null or empty.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun printOrderNumberBarcodeCustom(
        printInfoBean: PrintInfoBeanKT,
        printer: PrinterWriter,
        datas: ArrayList<ByteArray>
    ): ArrayList<ByteArray> {
        // 取只打印条形码，不用打印数字NUMBER
        if (!TextUtils.isEmpty(printInfoBean.orderNumber)) {
            // The line feed ends the current text line before the flush, so the barcode starts on
            // a fresh line.
            printer.printLineFeed()
            datas.add(printer.dataAndReset)
            // The barcode bitmap is 350 by 60 dp, converted to pixels through GlobalKT.dp2px.
            val bar = QRCodeUtil.creatBarcode(
                ModulebaseInitKT.context,
                printInfoBean.orderNumber,
                GlobalKT.dp2px(350f),
                GlobalKT.dp2px(60f),
                false
            )
            datas.addAll(
                printer.getImageByte(
                    BitmapDrawable(
                        ModulebaseInitKT.context.resources,
                        bar
                    )
                )
            )
        }

        return datas
    }
}
