// Stand-in for com.nld.cloudpos.aidl.printer.AidlPrinter (Newland cloud POS printer AIDL, not
// served). Stub.asInterface returns null unless the binder carries a local AidlPrinter.
package com.nld.cloudpos.aidl.printer;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface AidlPrinter extends IInterface {
    String DESCRIPTOR = "com.nld.cloudpos.aidl.printer.AidlPrinter";

    void open() throws RemoteException;

    int getPrinterState() throws RemoteException;

    void printText(List<PrintItemObj> items) throws RemoteException;

    void printImage(int offset, Bitmap bitmap) throws RemoteException;

    void printBarCode(int offset, int height, int width, String content) throws RemoteException;

    void start(AidlPrinterListener listener) throws RemoteException;

    class Stub {
        private Stub() {
        }

        /**
         * Unlike an AIDL-generated Stub, which wraps a remote binder in a proxy, this one returns
         * null for any binder without a local AidlPrinter.
         */
        public static AidlPrinter asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AidlPrinter ? (AidlPrinter) local : null;
        }
    }
}
