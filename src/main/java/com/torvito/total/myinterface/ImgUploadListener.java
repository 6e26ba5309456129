/*
 * Callback receiving the short URL string once an image upload succeeds.
 */
package com.torvito.total.myinterface;

public interface ImgUploadListener {
    void uploadSuccess(String shortUrl);
}
