package com.torvito.total.uuzuche.lib_zxing.camera;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.DisplayMetrics;

import com.torvito.total.uuzuche.lib_zxing.ZXConfig;

import java.util.List;

/**
 * Works out the screen size and the camera preview size nearest to it, and applies the preview
 * settings (size, continuous focus, display rotation) to an opened camera.
 */
@SuppressWarnings("deprecation")
final class CameraConfigurationManager {

    private final Context context;
    private Point screenResolution;
    private Point cameraResolution;

    CameraConfigurationManager(Context context) {
        this.context = context;
    }

    /** Reads the screen size and picks the supported preview size closest to it. */
    void initFromCameraParameters(Camera camera) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        // Preview sizes are given in the sensor's landscape orientation.
        Point wanted = screenResolution.x < screenResolution.y
                ? new Point(screenResolution.y, screenResolution.x) : new Point(screenResolution.x, screenResolution.y);
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                long diff = Math.abs((long) size.width - wanted.x) + Math.abs((long) size.height - wanted.y);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        if (best != null) {
            cameraResolution = new Point(best.width, best.height);
        } else {
            Camera.Size current = parameters.getPreviewSize();
            cameraResolution = new Point(current.width, current.height);
        }
    }

    void setDesiredCameraParameters(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        // ZXConfig.isH: the scanner screen runs in landscape, where the preview needs no turn.
        camera.setDisplayOrientation(ZXConfig.isH ? 0 : 90);
    }

    Point getCameraResolution() {
        return cameraResolution;
    }

    Point getScreenResolution() {
        return screenResolution;
    }
}
