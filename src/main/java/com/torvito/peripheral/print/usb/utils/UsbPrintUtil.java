/*
 * Appends images and barcodes to an EscCommand as centred raster images. Logos come from file
 * paths saved in preferences. Barcodes are drawn as bitmaps by QRCodeUtil from the order number or
 * payment voucher on the PrintInfoBeanKT, using its context. Only the plain order-number method
 * checks the ordernumtobarcode switch; the custom one prints whenever the info is present.
 */
package com.torvito.peripheral.print.usb.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.modulebase.utils.QRCodeUtil;
import com.torvito.peripheral.print.PrintInfoBeanKT;

/**
 * USB 小票上的图片和条码：店铺 logo（设置 font_print_head_logo 的图片文件）、结尾图片
 * （font_print_bottom_er_code）、单号条码（设置 ordernumtobarcode 打开时）、模板里勾选的单号条码、
 * 支付凭证号条码（CODE 128 图片）。
 */
public class UsbPrintUtil {
    private static final String HEAD_LOGO = "font_print_head_logo";
    private static final String BOTTOM_LOGO = "font_print_bottom_er_code";
    private static final String ORDER_NUM_TO_BARCODE = "ordernumtobarcode";

    /**
     * A blank path, or a file BitmapFactory cannot decode, adds nothing. Otherwise the image is
     * 300 dots wide with its height kept in proportion.
     */
    private static void addImageFile(String filePath, EscCommand esc) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap != null) {
            // Centre justification stays set after the image, so text the caller adds next is also
            // centred unless it sets justification again.
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addRastBitImage(bitmap, 300, 0);
            esc.addPrintAndLineFeed();
        }
    }

    private static void addBarcode(Context context, String code, EscCommand esc) {
        if (context == null || TextUtils.isEmpty(code)) {
            return;
        }
        // The bitmap is drawn at 350 x 60 scaled by screen density and rounded. At density 2.0
        // that is 700 x 120 pixels, which addRastBitImage then scales to exactly 350 x 60 dots.
        float density = context.getResources().getDisplayMetrics().density;
        Bitmap bar = QRCodeUtil.creatBarcode(context, code, (int) (350 * density + 0.5f), (int) (60 * density + 0.5f), false);
        if (bar != null) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addRastBitImage(bar, 350, 60);
            esc.addPrintAndLineFeed();
        }
    }

    public static void printUSBHeadLogo(PrintInfoBeanKT printInfoBean, EscCommand esc) {
        addImageFile(MySharedPreferences.getData(HEAD_LOGO, ""), esc);
    }

    public static void printUSBBottomLogo(PrintInfoBeanKT printInfoBean, EscCommand esc) {
        addImageFile(MySharedPreferences.getData(BOTTOM_LOGO, ""), esc);
    }

    /** 单号条码（设置里打开“单号转条码”时） */
    public static void printOrderNumberBarcodeUSB(PrintInfoBeanKT printInfoBean, EscCommand esc) {
        if (printInfoBean != null && MySharedPreferences.getData(ORDER_NUM_TO_BARCODE, false)) {
            addBarcode(printInfoBean.getContext(), printInfoBean.getOrderNumber(), esc);
        }
    }

    /** 模板里勾选的单号条码 */
    public static void printOrderNumberBarcodeUSBCustom(PrintInfoBeanKT printInfoBean, EscCommand esc) {
        if (printInfoBean != null) {
            addBarcode(printInfoBean.getContext(), printInfoBean.getOrderNumber(), esc);
        }
    }

    public static void printZhifupingzhengBarcodeUSB(PrintInfoBeanKT printInfoBean, EscCommand esc) {
        if (printInfoBean != null) {
            addBarcode(printInfoBean.getContext(), printInfoBean.getZhifupinzheng(), esc);
        }
    }
}
