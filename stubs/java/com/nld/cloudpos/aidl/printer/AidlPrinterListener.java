// Stand-in for com.nld.cloudpos.aidl.printer.AidlPrinterListener (Newland cloud POS printer AIDL,
// not served).
package com.nld.cloudpos.aidl.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AidlPrinterListener extends IInterface {
    void onError(int errorCode) throws RemoteException;

    void onPrintFinish() throws RemoteException;

    /**
     * Unlike an AIDL-generated Stub, this one attaches no descriptor and overrides no onTransact,
     * so a remote service cannot call it back.
     */
    abstract class Stub extends Binder implements AidlPrinterListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
