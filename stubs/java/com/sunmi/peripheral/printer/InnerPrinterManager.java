// Stand-in for com.sunmi.peripheral.printer.InnerPrinterManager (Sunmi printer SDK, not served).
// Like the SDK, binding asks the system for the Sunmi printer service (package woyou.aidlservice.jiuiv5)
// and, once bound, connects the callback with the printer service. There is no built-in Sunmi printer
// here: the service handed over is this stand-in's own in-process printer, which keeps what it is sent
// (text and raw bytes) instead of putting it on paper.
package com.sunmi.peripheral.printer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;

import java.io.ByteArrayOutputStream;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();
    private static final SunmiPrinterService PRINTER = new Printer();

    private InnerPrinterManager() {
    }

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null || callback == null) {
            throw new InnerPrinterException("context and callback must not be null");
        }
        Intent intent = new Intent().setPackage("woyou.aidlservice.jiuiv5").setAction("woyou.aidlservice.jiuiv5.InnerPrinterService");
        return context.getApplicationContext().bindService(intent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                callback.onConnected(PRINTER);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public boolean unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null) {
            throw new InnerPrinterException("context must not be null");
        }
        return false;
    }

    /** The built-in printer: keeps the text and raw bytes of what it prints. */
    private static final class Printer implements SunmiPrinterService {
        private final StringBuffer text = new StringBuffer();
        private final ByteArrayOutputStream raw = new ByteArrayOutputStream();

        public void setAlignment(int alignment, InnerResultCallback callback) {
        }

        public void setFontSize(float fontSize, InnerResultCallback callback) {
        }

        public void lineWrap(int n, InnerResultCallback callback) {
            for (int i = 0; i < n; i++) {
                text.append('\n');
            }
        }

        public void printText(String s, InnerResultCallback callback) {
            text.append(s);
        }

        public void printTextWithFont(String s, String typeface, float fontSize, InnerResultCallback callback) {
            text.append(s);
        }

        public void printBarCode(String data, int symbology, int height, int width, int textPosition, InnerResultCallback callback) {
            text.append(data).append('\n');
        }

        public void printBitmap(Bitmap bitmap, InnerResultCallback callback) {
        }

        public synchronized void sendRAWData(byte[] data, InnerResultCallback callback) {
            raw.write(data, 0, data.length);
        }

        public void cutPaper(InnerResultCallback callback) {
        }

        public void openDrawer(InnerResultCallback callback) {
        }

        public int getPrinterMode() {
            return 0; // a receipt printer, not in label mode
        }

        public void labelLocate() {
        }

        public void labelOutput() {
        }
    }
}
