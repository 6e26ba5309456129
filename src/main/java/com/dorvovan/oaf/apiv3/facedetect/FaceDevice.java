package com.dorvovan.oaf.apiv3.facedetect;

import android.os.Bundle;

/**
 * Face recognition through the terminal's face service.
 */
public interface FaceDevice {
    /** Binds the service and loads the model; the result comes to onInitResult. */
    void initModel(Bundle params, OnFaceDetectListener onFaceDetectListener);

    /** @return 0 when detection started, -1 when the service is not bound */
    int startFaceDetect(OnFaceDetectListener callback);

    void stopFaceDetect();

    String getVersion();
}
