/*
 * Adds barcodes for the order number or the payment voucher to a job on a SunmiPrinterService. All
 * three public methods go through barcode(), pass the caller's callback to every call, and let
 * RemoteException reach the caller. Only printOrderNumberBarcodeShangmi also checks the saved
 * ordernumtobarcode switch.
 */
package com.torvito.peripheral.print.shangmi.utils;

import android.os.RemoteException;
import android.text.TextUtils;

import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.peripheral.print.PrintInfoBeanKT;

/**
 * 商米内置打印机上的条码：单号条码（设置 ordernumtobarcode 打开时）、模板里勾选的单号条码、
 * 支付凭证号条码。CODE 128，高 70 点，不打印条码下的数字。
 */
public class ShangmiPrintUtil {
    private static final String ORDER_NUM_TO_BARCODE = "ordernumtobarcode";
    /** 商米 printBarCode：CODE 128 */
    private static final int CODE128 = 8;

    private static void barcode(String code, int width, SunmiPrinterService service, InnerResultCallback callback) throws RemoteException {
        // A null service or an empty code adds nothing, not even the blank lines.
        if (service == null || TextUtils.isEmpty(code)) {
            return;
        }
        // One blank line before and after keeps the barcode apart from the text around it.
        service.lineWrap(1, callback);
        service.printBarCode(code, CODE128, 70, width, 0, callback);
        service.lineWrap(1, callback);
    }

    public static void printOrderNumberBarcodeShangmi(PrintInfoBeanKT printInfoBean, SunmiPrinterService service, InnerResultCallback callback) throws RemoteException {
        if (printInfoBean != null && MySharedPreferences.getData(ORDER_NUM_TO_BARCODE, false)) {
            barcode(printInfoBean.getOrderNumber(), 2, service, callback);
        }
    }

    /** paper 为 "58" 或 "80"（80mm 用更宽的条） */
    public static void printOrderNumberBarcodeShangmiCustom(PrintInfoBeanKT printInfoBean, String paper, SunmiPrinterService service, InnerResultCallback callback) throws RemoteException {
        if (printInfoBean != null) {
            // Only the exact string "80" gives width 3; null, "58" and "80mm" all give 2.
            barcode(printInfoBean.getOrderNumber(), "80".equals(paper) ? 3 : 2, service, callback);
        }
    }

    public static void printZhifupingzhengBarcodeShangmi(PrintInfoBeanKT printInfoBean, SunmiPrinterService service, InnerResultCallback callback) throws RemoteException {
        if (printInfoBean != null) {
            barcode(printInfoBean.getZhifupinzheng(), 2, service, callback);
        }
    }
}
