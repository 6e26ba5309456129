// Stand-in for com.sxf.library.SxfPosAidlListener (Suixingfu POS payment service AIDL, not
// served): the result callback of a transaction.
package com.sxf.library;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.sxf.library.bean.PosEntity;

public interface SxfPosAidlListener extends IInterface {
    int callback(PosEntity result) throws RemoteException;

    abstract class Stub extends Binder implements SxfPosAidlListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
