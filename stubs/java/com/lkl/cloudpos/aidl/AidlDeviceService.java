// Stand-in for com.lkl.cloudpos.aidl.AidlDeviceService (Lakala cloud POS device service AIDL, not
// served). Stub.asInterface gives a service only for a binder that carries one (a local binder
// with this descriptor attached); with no device service it returns null.
package com.lkl.cloudpos.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AidlDeviceService extends IInterface {
    String DESCRIPTOR = "com.lkl.cloudpos.aidl.AidlDeviceService";

    IBinder getPrinter() throws RemoteException;

    IBinder getMagCardReader() throws RemoteException;

    IBinder getRFIDReader() throws RemoteException;

    class Stub {
        private Stub() {
        }

        public static AidlDeviceService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof AidlDeviceService ? (AidlDeviceService) local : null;
        }
    }
}
