// Stand-in for com.lkl.cloudpos.aidl.magcard.MagCardListener (Lakala cloud POS magnetic card
// AIDL, not served).
package com.lkl.cloudpos.aidl.magcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Unlike an AIDL Stub it has no onTransact, so remote calls never arrive.
 */
public interface MagCardListener extends IInterface {
    void onSuccess(TrackData trackData) throws RemoteException;

    void onGetTrackFail() throws RemoteException;

    void onTimeout() throws RemoteException;

    void onCanceled() throws RemoteException;

    void onError(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements MagCardListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
