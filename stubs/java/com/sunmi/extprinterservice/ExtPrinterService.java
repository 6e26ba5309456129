// Stand-in for com.sunmi.extprinterservice.ExtPrinterService (Sunmi external printer AIDL, not
// served). Stub.asInterface gives a service only for a binder that carries one (a local binder
// with this descriptor attached); with no printer service it returns null.
package com.sunmi.extprinterservice;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ExtPrinterService extends IInterface {
    String DESCRIPTOR = "com.sunmi.extprinterservice.ExtPrinterService";

    int printText(String text) throws RemoteException;

    int flush() throws RemoteException;

    int setAlignMode(int mode) throws RemoteException;

    int setFontZoom(int width, int height) throws RemoteException;

    int lineWrap(int n) throws RemoteException;

    int cutPaper(int mode, int distance) throws RemoteException;

    class Stub {
        private Stub() {
        }

        public static ExtPrinterService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof ExtPrinterService ? (ExtPrinterService) local : null;
        }
    }
}
