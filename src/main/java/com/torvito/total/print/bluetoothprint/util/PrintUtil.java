package com.torvito.total.print.bluetoothprint.util;

import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.landi.print.service.LandiPrinter;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;
import com.torvito.modulebase.ModulebaseInitKT;
import com.torvito.modulebase.utils.MySharedPreferences;
import com.torvito.total.model.entity.PrintInfoBean;
import com.torvito.total.print.usbprint.EscCommand;
import com.torvito.total.print.usbprint.GpUtils;
import com.torvito.total.utils.QRCodeUtil;
import com.torvito.total.utils.cache.ACache;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import am.util.printer.PrinterWriter;

/**
 * 小票上的图片和条码，各种打印方式共用：
 * <ul>
 * <li>店铺 logo（设置 font_print_head_logo 的图片文件）、结尾二维码图（font_print_bottom_er_code）；</li>
 * <li>单号条码（设置 ordernumtobarcode 打开时）、支付凭证号条码、模板里勾选的单号条码、查询号条码；</li>
 * <li>自定义模板里的图片（网络地址或 ACache 里缓存的 logo）。</li>
 * </ul>
 * 蓝牙（PrinterWriter）：先把 printer 里已有的文字取出放进列表，再放图片，保证先后顺序。
 * USB（EscCommand）、商米（SunmiPrinterService）、联迪（LandiPrinter）直接加指令。
 * 条码都是 CODE 128。
 */
public class PrintUtil {

    private static final String TAG = "PrintUtil";
    private static final String HEAD_LOGO = "font_print_head_logo";
    private static final String BOTTOM_LOGO = "font_print_bottom_er_code";
    private static final String ORDER_NUM_TO_BARCODE = "ordernumtobarcode";
    /** 商米 printBarCode：CODE 128 */
    private static final int SUNMI_CODE128 = 8;

    private static Context context() {
        return ModulebaseInitKT.context;
    }

    private static int dp2px(float dp) {
        Context c = context();
        float density = c == null ? 1f : c.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    private static boolean orderNumberBarcodeOn() {
        return MySharedPreferences.getData(ORDER_NUM_TO_BARCODE, false);
    }

    private static String path(String key) {
        return MySharedPreferences.getData(key, "");
    }

    // ---------------- 蓝牙（PrinterWriter） ----------------

    private static void addImageFile(String filePath, PrinterWriter printer, List<byte[]> datas) throws IOException {
        if (!TextUtils.isEmpty(filePath)) {
            datas.add(printer.getDataAndReset());
            datas.addAll(printer.getImageByte(filePath));
        }
    }

    private static void addBitmap(Bitmap bitmap, PrinterWriter printer, List<byte[]> datas) throws IOException {
        if (bitmap != null && context() != null) {
            datas.add(printer.getDataAndReset());
            datas.addAll(printer.getImageByte(new BitmapDrawable(context().getResources(), bitmap)));
        }
    }

    private static void addBarcode(String code, PrinterWriter printer, List<byte[]> datas) throws IOException {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        printer.printLineFeed();
        addBitmap(QRCodeUtil.creatBarcode(context(), code, dp2px(350), dp2px(60), false), printer, datas);
    }

    /** 小票开头的店铺 logo */
    public static void printHeadLogo(PrintInfoBean printInfoBean, PrinterWriter printer, List<byte[]> datas) throws IOException {
        addImageFile(path(HEAD_LOGO), printer, datas);
    }

    /** A5 小票开头的店铺 logo */
    public static void printHeadLogoA5(PrintInfoBean printInfoBean, PrinterWriter printer, List<byte[]> datas) throws IOException {
        addImageFile(path(HEAD_LOGO), printer, datas);
    }

    /** 小票结尾的图片（如公众号二维码） */
    public static void printBottomLogo(PrintInfoBean printInfoBean, PrinterWriter printer, List<byte[]> datas) throws IOException {
        addImageFile(path(BOTTOM_LOGO), printer, datas);
    }

    /** 单号条码（设置里打开“单号转条码”时） */
    public static void printOrderNumberBarcode(PrintInfoBean printInfoBean, PrinterWriter printer, List<byte[]> datas) throws IOException {
        if (printInfoBean != null && orderNumberBarcodeOn()) {
            addBarcode(printInfoBean.getOrderNumber(), printer, datas);
        }
    }

    /** 模板里勾选的单号条码 */
    public static void printOrderNumberBarcodeCustom(PrintInfoBean printInfoBean, PrinterWriter printer, List<byte[]> datas) throws IOException {
        if (printInfoBean != null) {
            addBarcode(printInfoBean.getOrderNumber(), printer, datas);
        }
    }

    /** 支付凭证号条码 */
    public static void printZhifupingzhengBarcode(PrintInfoBean printInfoBean, PrinterWriter printer, List<byte[]> datas) throws IOException {
        if (printInfoBean != null) {
            addBarcode(printInfoBean.getZhifupinzheng(), printer, datas);
        }
    }

    /** 查询号条码 */
    public static void printQueryIDBarcode(String queryId, PrinterWriter printer, List<byte[]> datas) throws IOException {
        addBarcode(queryId, printer, datas);
    }

    /** 模板里的自定义图片（网络地址） */
    public static void printCustomPic(String picUrl, PrintInfoBean printInfoBean, PrinterWriter printer, List<byte[]> datas) throws IOException {
        if (TextUtils.isEmpty(picUrl)) {
            return;
        }
        addBitmap(loadBitmap(picUrl), printer, datas);
    }

    /** A5 模板里缓存的图片（ACache 键 cacheKey），按 logoSize 点宽 */
    public static void printCustomA5Pic(PrinterWriter printer, List<byte[]> datas, int logoSize, String cacheKey) throws IOException {
        if (context() == null || TextUtils.isEmpty(cacheKey)) {
            return;
        }
        Bitmap bitmap = ACache.get(context()).getAsBitmap(cacheKey);
        if (bitmap == null) {
            return;
        }
        if (logoSize > 0 && bitmap.getWidth() > 0 && bitmap.getWidth() != logoSize) {
            int height = Math.max(1, Math.round((float) bitmap.getHeight() * logoSize / bitmap.getWidth()));
            bitmap = Bitmap.createScaledBitmap(bitmap, logoSize, height, true);
        }
        addBitmap(bitmap, printer, datas);
    }

    private static Bitmap loadBitmap(String picUrl) {
        if (picUrl.startsWith("http://") || picUrl.startsWith("https://")) {
            try {
                java.net.HttpURLConnection conn = (java.net.HttpURLConnection) new java.net.URL(picUrl).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                try (java.io.InputStream in = conn.getInputStream()) {
                    return BitmapFactory.decodeStream(in);
                } finally {
                    conn.disconnect();
                }
            } catch (IOException e) {
                Log.e(TAG, "loadBitmap " + picUrl, e);
                return null;
            }
        }
        return BitmapFactory.decodeFile(picUrl);
    }

    /** 蓝牙打印测试：把图片按 58mm（384 点）宽打出来 */
    public static void printTest(BluetoothSocket socket, Bitmap bitmap) {
        if (socket == null || bitmap == null) {
            return;
        }
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addRastBitImage(bitmap, Math.min(384, bitmap.getWidth()), 0);
        esc.addPrintAndFeedLines((byte) 3);
        try {
            OutputStream out = socket.getOutputStream();
            out.write(GpUtils.ByteTo_byte(esc.getCommand()));
            out.flush();
        } catch (IOException e) {
            Log.e(TAG, "printTest", e);
        }
    }

    // ---------------- USB（EscCommand） ----------------

    private static void addImageFile(String filePath, EscCommand esc) {
        if (!TextUtils.isEmpty(filePath)) {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap != null) {
                esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
                esc.addRastBitImage(bitmap, 300, 0);
                esc.addPrintAndLineFeed();
            }
        }
    }

    private static void addBarcode(String code, EscCommand esc) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Bitmap bar = QRCodeUtil.creatBarcode(context(), code, dp2px(350), dp2px(60), false);
        if (bar != null) {
            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addRastBitImage(bar, 350, 60);
            esc.addPrintAndLineFeed();
        }
    }

    public static void printUSBHeadLogo(PrintInfoBean printInfoBean, EscCommand esc) {
        addImageFile(path(HEAD_LOGO), esc);
    }

    public static void printUSBBottomLogo(PrintInfoBean printInfoBean, EscCommand esc) {
        addImageFile(path(BOTTOM_LOGO), esc);
    }

    public static void printOrderNumberBarcodeUSB(PrintInfoBean printInfoBean, EscCommand esc) {
        if (printInfoBean != null && orderNumberBarcodeOn()) {
            addBarcode(printInfoBean.getOrderNumber(), esc);
        }
    }

    public static void printOrderNumberBarcodeUSBCustom(PrintInfoBean printInfoBean, EscCommand esc) {
        if (printInfoBean != null) {
            addBarcode(printInfoBean.getOrderNumber(), esc);
        }
    }

    public static void printZhifupingzhengBarcodeUSB(PrintInfoBean printInfoBean, EscCommand esc) {
        if (printInfoBean != null) {
            addBarcode(printInfoBean.getZhifupinzheng(), esc);
        }
    }

    // ---------------- 商米内置打印机 ----------------

    private static void sunmiBarcode(String code, int width, SunmiPrinterService service, InnerResultCallback callback) throws RemoteException {
        if (service == null || TextUtils.isEmpty(code)) {
            return;
        }
        service.lineWrap(1, callback);
        // 高 70 点，不打印条码下的数字
        service.printBarCode(code, SUNMI_CODE128, 70, width, 0, callback);
        service.lineWrap(1, callback);
    }

    public static void printOrderNumberBarcodeShangmi(PrintInfoBean printInfoBean, SunmiPrinterService service, InnerResultCallback callback) throws RemoteException {
        if (printInfoBean != null && orderNumberBarcodeOn()) {
            sunmiBarcode(printInfoBean.getOrderNumber(), 2, service, callback);
        }
    }

    /** 模板里勾选的单号条码；paper 为 "58" 或 "80"（80mm 用更宽的条） */
    public static void printOrderNumberBarcodeShangmiCustom(PrintInfoBean printInfoBean, String paper, SunmiPrinterService service, InnerResultCallback callback) throws RemoteException {
        if (printInfoBean != null) {
            sunmiBarcode(printInfoBean.getOrderNumber(), "80".equals(paper) ? 3 : 2, service, callback);
        }
    }

    public static void printZhifupingzhengBarcodeShangmi(PrintInfoBean printInfoBean, SunmiPrinterService service, InnerResultCallback callback) throws RemoteException {
        if (printInfoBean != null) {
            sunmiBarcode(printInfoBean.getZhifupinzheng(), 2, service, callback);
        }
    }

    public static void printQueryIDBarcodeShangmi(String queryId, SunmiPrinterService service, InnerResultCallback callback) throws RemoteException {
        sunmiBarcode(queryId, 2, service, callback);
    }

    // ---------------- 联迪 ----------------

    private static void landiBarcode(String code, LandiPrinter printer) throws RemoteException {
        if (printer == null || TextUtils.isEmpty(code)) {
            return;
        }
        Bundle option = new Bundle();
        option.putInt("unitWidth", 2);
        option.putInt("align", 2);
        option.putInt("codeHeight", 50);
        printer.addBarCode(code, option);
    }

    public static void printOrderNumberBarcodeLiandi(PrintInfoBean printInfoBean, LandiPrinter printer) throws RemoteException {
        if (printInfoBean != null && orderNumberBarcodeOn()) {
            landiBarcode(printInfoBean.getOrderNumber(), printer);
        }
    }

    public static void printOrderNumberBarcodeLiandiCustom(PrintInfoBean printInfoBean, LandiPrinter printer) throws RemoteException {
        if (printInfoBean != null) {
            landiBarcode(printInfoBean.getOrderNumber(), printer);
        }
    }

    public static void printZhifupingzhengBarcodeLiandi(PrintInfoBean printInfoBean, LandiPrinter printer) throws RemoteException {
        if (printInfoBean != null) {
            landiBarcode(printInfoBean.getZhifupinzheng(), printer);
        }
    }
}
