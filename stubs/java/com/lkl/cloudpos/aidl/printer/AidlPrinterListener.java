// Stand-in for com.lkl.cloudpos.aidl.printer.AidlPrinterListener (Lakala cloud POS printer AIDL,
// not served).
package com.lkl.cloudpos.aidl.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Lacks the AIDL Stub's onTransact, so remote calls never reach it.
 */
public interface AidlPrinterListener extends IInterface {
    void onError(int errorCode) throws RemoteException;

    void onPrintFinish() throws RemoteException;

    abstract class Stub extends Binder implements AidlPrinterListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
