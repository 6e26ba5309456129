// Stand-in for com.dorvovan.facerecognition.FaceService (face recognition service AIDL, not
// served). FaceServiceStub.asInterface gives a service only for a binder that carries one (a
// local binder with this descriptor attached); with no face service it returns null.
package com.dorvovan.facerecognition;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface FaceService extends IInterface {
    String DESCRIPTOR = "com.dorvovan.facerecognition.FaceService";

    int initModel(Bundle params, FaceInitResultCallback callback) throws RemoteException;

    int startFaceDetect(FaceDetectResultCallback callback) throws RemoteException;

    void stopFaceDetect() throws RemoteException;

    String getVersion() throws RemoteException;

    class FaceServiceStub {
        private FaceServiceStub() {
        }

        public static FaceService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof FaceService ? (FaceService) local : null;
        }
    }
}
