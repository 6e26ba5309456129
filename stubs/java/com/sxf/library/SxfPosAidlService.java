// Stand-in for com.sxf.library.SxfPosAidlService (Suixingfu POS payment service AIDL, not
// served). Stub.asInterface gives a service only for a binder that carries one (a local binder
// with this descriptor attached); with no payment service it returns null, so nothing is paid.
package com.sxf.library;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.sxf.library.bean.PosEntity;

public interface SxfPosAidlService extends IInterface {
    String DESCRIPTOR = "com.sxf.library.SxfPosAidlService";

    void start(SxfPosAidlListener listener, PosEntity request) throws RemoteException;

    class Stub {
        private Stub() {
        }

        public static SxfPosAidlService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof SxfPosAidlService ? (SxfPosAidlService) local : null;
        }
    }
}
