package com.dorvovan.oaf.apiv3.facedetect;

import com.dorvovan.face.entity.ResultInfo;

/**
 * Results of the face recognition service.
 */
public interface OnFaceDetectListener {
    /** @param retCode 0 when the model is ready */
    void onInitResult(int retCode);

    /** @param retCode 0 with a face in resultInfo, else an error */
    void onDetectResult(int retCode, ResultInfo resultInfo);
}
