// Stand-in for com.lkl.cloudpos.aidl.printer.AidlPrinter (Lakala cloud POS printer AIDL, not
// served). Stub.asInterface returns null unless the binder carries a local AidlPrinter.
package com.lkl.cloudpos.aidl.printer;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AidlPrinter extends IInterface {
    String DESCRIPTOR = "com.lkl.cloudpos.aidl.printer.AidlPrinter";

    void printText(List<PrintItemObj> items, AidlPrinterListener listener) throws RemoteException;

    void printBmp(int offset, int width, int height, Bitmap bitmap, AidlPrinterListener listener) throws RemoteException;

    void printBarCode(int offset, int height, int width, int type, String content, AidlPrinterListener listener) throws RemoteException;

    class Stub {
        private Stub() {
        }

        public static AidlPrinter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A binder with no local AidlPrinter gives null here, whereas an AIDL-generated Stub
            // would wrap it in a proxy.
            return local instanceof AidlPrinter ? (AidlPrinter) local : null;
        }
    }
}
