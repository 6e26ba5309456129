/*
 * Receives camera preview frames and passes each one to a Handler as a message carrying the
 * frame's width, height and raw bytes. The handler and the message code are set with setHandler. A
 * frame is dropped when either the handler or the camera resolution is missing.
 */
package com.torvito.total.uuzuche.lib_zxing.camera;

import android.graphics.Point;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

/**
 * Camera预览数据获取类
 */
public final class PreviewCallback implements Camera.PreviewCallback {

    private static final String TAG = PreviewCallback.class.getSimpleName();

    private final CameraConfigurationManager configManager;

    private Handler previewHandler;
    private int previewMessage;
    private final boolean useOneShotPreviewCallback;

    PreviewCallback(CameraConfigurationManager configManager, boolean useOneShotPreviewCallback) {
        this.configManager = configManager;
        this.useOneShotPreviewCallback = useOneShotPreviewCallback;
    }

    public void setHandler(Handler previewHandler, int previewMessage) {
        this.previewHandler = previewHandler;
        this.previewMessage = previewMessage;
    }


    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {

        Point cameraResolution = configManager.getCameraResolution();
        // Outside one-shot mode the callback is removed after each frame, so only one frame
        // arrives until the callback is registered again.
        if (!useOneShotPreviewCallback) {
            camera.setPreviewCallback(null);
        }
        // The field is read once into a local, so the null check and the send use the same
        // handler.
        Handler thePreviewHandler = previewHandler;
        if (cameraResolution != null && thePreviewHandler != null) {
            Point screenResolution = configManager.getScreenResolution();
            Message message;
            // 竖屏时交换预览宽高
            if (screenResolution.x < screenResolution.y) {
                message = thePreviewHandler.obtainMessage(previewMessage, cameraResolution.y,
                        cameraResolution.x, data);
            } else {
                message = thePreviewHandler.obtainMessage(previewMessage, cameraResolution.x,
                        cameraResolution.y, data);
            }
            message.sendToTarget();
        }


    }


}
