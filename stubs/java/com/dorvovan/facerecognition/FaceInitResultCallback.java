// Stand-in for com.dorvovan.facerecognition.FaceInitResultCallback (face recognition service AIDL,
// not served).
package com.dorvovan.facerecognition;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Its Stub never dispatches incoming calls to onInitResult, unlike a generated AIDL stub.
 */
public interface FaceInitResultCallback extends IInterface {
    void onInitResult(int result) throws RemoteException;

    abstract class Stub extends Binder implements FaceInitResultCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
