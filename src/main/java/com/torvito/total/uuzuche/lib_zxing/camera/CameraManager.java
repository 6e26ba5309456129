package com.torvito.total.uuzuche.lib_zxing.camera;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The one camera of the QR scanner (QrCodeActivity / CaptureFragment): opens it on a preview
 * surface, hands single preview frames to a handler for decoding, switches the torch, and closes
 * it again. QrCodeActivity calls get().onDestroy() when it goes away.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private static final String TAG = "CameraManager";
    private static CameraManager cameraManager;

    private final CameraConfigurationManager configManager;
    private final PreviewCallback previewCallback;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Context context) {
        configManager = new CameraConfigurationManager(context.getApplicationContext());
        // One frame per request: the decoder asks for the next frame when it is done.
        previewCallback = new PreviewCallback(configManager, true);
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    /** Null until init has run. */
    public static CameraManager get() {
        return cameraManager;
    }

    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            if (Camera.getNumberOfCameras() == 0) {
                throw new IOException("no camera");
            }
            camera = Camera.open(0);
            if (camera == null) {
                throw new IOException("camera cannot be opened");
            }
            configManager.initFromCameraParameters(camera);
            configManager.setDesiredCameraParameters(camera);
        }
        camera.setPreviewDisplay(holder);
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewCallback.setHandler(null, 0);
            previewing = false;
        }
    }

    /** The next preview frame goes to handler as message what (obj = NV21 bytes, arg1/arg2 = size). */
    public void requestPreviewFrame(Handler handler, int what) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, what);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void setTorch(boolean on) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "torch not supported", e);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void onDestroy() {
        closeDriver();
        cameraManager = null;
    }
}
