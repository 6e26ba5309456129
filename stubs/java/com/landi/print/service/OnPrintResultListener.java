// Stand-in for com.landi.print.service.OnPrintResultListener (Landi print service AIDL, not
// served).
package com.landi.print.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Lacks the AIDL Stub's onTransact, so remote calls never reach it.
 */
public interface OnPrintResultListener extends IInterface {
    void onFinish() throws RemoteException;

    void onError(int code) throws RemoteException;

    abstract class Stub extends Binder implements OnPrintResultListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
