// Stand-in for com.dorvovan.facerecognition.FaceDetectResultCallback (face recognition service
// AIDL, not served).
package com.dorvovan.facerecognition;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.dorvovan.face.entity.ResultInfo;

public interface FaceDetectResultCallback extends IInterface {
    void onDetectResult(int result, ResultInfo resultInfo) throws RemoteException;

    abstract class Stub extends Binder implements FaceDetectResultCallback {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
