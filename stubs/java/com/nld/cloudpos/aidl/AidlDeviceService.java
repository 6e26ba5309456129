// Stand-in for com.nld.cloudpos.aidl.AidlDeviceService (Newland cloud POS device service AIDL,
// not served). Stub.asInterface gives a service only for a binder that carries one (a local
// binder with this descriptor attached); with no device service it returns null.
package com.nld.cloudpos.aidl;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface AidlDeviceService extends IInterface {
    String DESCRIPTOR = "com.nld.cloudpos.aidl.AidlDeviceService";

    IBinder getPrinter() throws RemoteException;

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
