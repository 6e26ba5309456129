// Stand-in for com.landi.print.service.PrintBinder (Landi print service SDK, not served).
// There is no Landi print service here: binding hands the connection, at once, the binder of this
// stand-in's own in-process printer (a local binder with the LandiPrinter descriptor attached, so
// LandiPrinter.Stub.asInterface gives the printer), which keeps the text it is sent instead of
// putting it on paper and reports each print finished.
package com.landi.print.service;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public class PrintBinder {
    private static final Printer PRINTER = new Printer();

    private PrintBinder() {
    }

    public static boolean bindLandiPrintService(Context context, Intent intent, ServiceConnection connection, int flags) {
        connection.onServiceConnected(intent.getComponent(), PRINTER);
        return true;
    }

    public static void unBindService(Context context, ServiceConnection connection) {
    }

    /** The terminal's printer: keeps the text of what it prints. */
    private static final class Printer extends Binder implements LandiPrinter {
        private final StringBuffer text = new StringBuffer();

        Printer() {
            attachInterface(this, DESCRIPTOR);
        }

        public IBinder asBinder() {
            return this;
        }

        public void setAscFormat(int size, int scale) {
        }

        public void setHzFormat(int size, int scale) {
        }

        public void setSpace(int lineSpace, int charSpace) {
        }

        public void setPrintFormat(int format, int value) {
        }

        public void addText(String s, int align) {
            text.append(s).append('\n');
        }

        public void addMixText(List<Bundle> texts, int align) {
            for (Bundle b : texts) {
                text.append(b.getString("text", ""));
            }
            text.append('\n');
        }

        public void addBarCode(String code, Bundle option) {
            text.append(code).append('\n');
        }

        public void addQrCode(String code, Bundle option) {
            text.append(code).append('\n');
        }

        public void addImagePath(String path, int align) {
        }

        public void startUnderline() {
        }

        public void endUnderline() {
        }

        public void feedPix(int pixels) {
        }

        public void cutPaper() {
        }

        public void startPrint(OnPrintResultListener listener) throws RemoteException {
            listener.onFinish();
        }
    }
}
