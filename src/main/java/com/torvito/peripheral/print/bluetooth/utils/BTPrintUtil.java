/*
 * Appends images and barcodes to a Bluetooth ticket's list of byte chunks. Each helper first
 * drains the PrinterWriter's buffered text into datas and then adds the image bytes, so callers
 * interleave these calls with their own text writes in ticket order. The logo helpers read a file
 * path from MySharedPreferences and add nothing when it is empty. The barcode helpers render a
 * code into a bitmap sized by screen density, and add nothing when the context or code is missing
 * or no bitmap comes back.
 */
package com.torvito.peripheral.print.bluetooth.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.QRCodeUtil;
import com.torvito.peripheral.print.PrintInfoBeanKT;

import java.io.IOException;
import java.util.List;

import am.util.printer.PrinterWriter;

/**
 * 蓝牙小票上的图片和条码：店铺 logo（设置 font_print_head_logo 的图片文件）、结尾图片
 * （font_print_bottom_er_code）、单号条码（设置 ordernumtobarcode 打开时）、支付凭证号条码。
 * 图片前先把 printer 里已有的文字取出放进 datas，保证打印顺序。条码为 CODE 128。
 */
public class BTPrintUtil {
    /**
     * Preference keys: the first two hold image file paths and the third holds a boolean switch.
     */
    private static final String HEAD_LOGO = "font_print_head_logo";
    private static final String BOTTOM_LOGO = "font_print_bottom_er_code";
    private static final String ORDER_NUM_TO_BARCODE = "ordernumtobarcode";

    private static void addImageFile(String filePath, PrinterWriter printer, List<byte[]> datas) throws IOException {
        if (!TextUtils.isEmpty(filePath)) {
            // Flushes the pending text first, so it lands in datas ahead of the image; with an
            // empty path nothing is flushed or added.
            datas.add(printer.getDataAndReset());
            datas.addAll(printer.getImageByte(filePath));
        }
    }

    private static void addBarcode(Context context, String code, PrinterWriter printer, List<byte[]> datas) throws IOException {
        if (context == null || TextUtils.isEmpty(code)) {
            return;
        }
        float density = context.getResources().getDisplayMetrics().density;
        // The bitmap is 350x60 dp rounded to pixels: a density of 2 gives 700x120, and 1.5 gives
        // 525x90.
        Bitmap bar = QRCodeUtil.creatBarcode(context, code, (int) (350 * density + 0.5f), (int) (60 * density + 0.5f), false);
        if (bar != null) {
            // Queues a line feed so the barcode starts on a fresh line; that feed goes out with
            // the flushed text.
            printer.printLineFeed();
            datas.add(printer.getDataAndReset());
            // If no bitmap is produced, any buffered text stays in the printer for the caller's
            // next flush.
            datas.addAll(printer.getImageByte(new BitmapDrawable(context.getResources(), bar)));
        }
    }

    /** 小票开头的店铺 logo */
    public static void printHeadLogo(Context context, PrinterWriter printer, List<byte[]> datas) throws IOException {
        addImageFile(MySharedPreferences.getData(HEAD_LOGO, ""), printer, datas);
    }

    /** 小票结尾的图片（如公众号二维码） */
    public static void printBottomLogo(Context context, PrinterWriter printer, List<byte[]> datas) throws IOException {
        addImageFile(MySharedPreferences.getData(BOTTOM_LOGO, ""), printer, datas);
    }

    /** 单号条码（设置里打开“单号转条码”时） */
    public static void printOrderNumberBarcode(PrintInfoBeanKT printInfoBean, PrinterWriter printer, List<byte[]> datas) throws IOException {
        // The switch defaults to false, so no order-number barcode prints until the setting is
        // stored as true.
        if (printInfoBean != null && MySharedPreferences.getData(ORDER_NUM_TO_BARCODE, false)) {
            addBarcode(printInfoBean.getContext(), printInfoBean.getOrderNumber(), printer, datas);
        }
    }

    /** 支付凭证号条码 */
    public static void printZhifupingzhengBarcode(PrintInfoBeanKT printInfoBean, PrinterWriter printer, List<byte[]> datas) throws IOException {
        if (printInfoBean != null) {
            // Printed whenever the bean is present; an empty payment voucher number makes
            // addBarcode return without adding anything.
            addBarcode(printInfoBean.getContext(), printInfoBean.getZhifupinzheng(), printer, datas);
        }
    }
}
