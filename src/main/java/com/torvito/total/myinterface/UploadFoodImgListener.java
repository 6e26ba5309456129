/*
 * Upload result: a url string on success or an error string on failure.
 */
package com.torvito.total.myinterface;

public interface UploadFoodImgListener {

    void uploadSuccess(String url);

    void uploadFailure(String error);
}
