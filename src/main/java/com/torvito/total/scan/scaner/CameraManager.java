/*
 * Holds one process-wide camera wrapper: init stores it with the application context, get returns
 * it, and callers then openDriver with a surface, startPreview, and ask for single frames or focus
 * passes. Each request stores a handler and message code that the matching camera callback uses
 * once and then clears, so a decoder must ask again for every next frame or focus cycle.
 * stopPreview clears both pending handlers and closeDriver releases the camera, after which
 * openDriver opens it anew. The framing rect maps the on-screen scan box, set through FRAME_WIDTH
 * and FRAME_HEIGHT, into landscape preview pixels.
 */
package com.torvito.total.scan.scaner;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * 扫码用的后置摄像头（android.hardware.Camera）：竖屏预览、自动对焦、闪光灯，
 * 把预览帧交给解码线程。FRAME_WIDTH/FRAME_HEIGHT 是扫码框在预览图里的大小（像素，
 * 由扫码页按布局算好后设置），解码只看预览中间这块。
 */
@SuppressWarnings("deprecation")
public class CameraManager {

    private static final String TAG = "CameraManager";
    private static final long AUTO_FOCUS_INTERVAL_MS = 1500L;

    /**
     * -1, or any value 0 or less, means not set, and getFramingRectInPreview then falls back to
     * three fifths of the preview.
     */
    public static int FRAME_WIDTH = -1;
    public static int FRAME_HEIGHT = -1;

    /**
     * Created once by init; get returns null until init has run with a non-null context.
     */
    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private Point cameraResolution;
    private boolean previewing;
    private Handler previewHandler;
    private int previewMessage;
    private Handler autoFocusHandler;
    private int autoFocusMessage;

    /**
     * Posts the frame with the preview size, then drops the handler so later callbacks deliver
     * nothing until requestPreviewFrame is called again.
     */
    private final Camera.PreviewCallback previewCallback = (data, cam) -> {
        Handler h = previewHandler;
        if (h != null && cameraResolution != null) {
            h.obtainMessage(previewMessage, cameraResolution.x, cameraResolution.y, data).sendToTarget();
            previewHandler = null;
        }
    };

    /**
     * Sends the focus result as the message object 1.5 s after focus finishes, so the receiver can
     * start the next pass at that pace; the handler is cleared so one request gives one message.
     */
    private final Camera.AutoFocusCallback autoFocusCallback = (success, cam) -> {
        Handler h = autoFocusHandler;
        if (h != null) {
            h.sendMessageDelayed(h.obtainMessage(autoFocusMessage, success), AUTO_FOCUS_INTERVAL_MS);
            autoFocusHandler = null;
        }
    };

    private CameraManager(Context context) {
        // Keeps the application context so the singleton does not hold an activity.
        this.context = context.getApplicationContext();
    }

    public static void init(Context context) {
        if (cameraManager == null && context != null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /** 打开摄像头并开始往 holder 预览（竖屏） */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // A camera that is already open is left as it is, including its preview surface.
        if (camera == null) {
            try {
                camera = Camera.open();
            } catch (RuntimeException e) {
                // Open failures, such as a camera in use, are reported as IOException so callers
                // handle one exception type.
                throw new IOException("camera not available", e);
            }
            if (camera == null) {
                throw new IOException("no back camera");
            }
            camera.setPreviewDisplay(holder);
            configure();
        }
    }

    private void configure() {
        Camera.Parameters parameters = camera.getParameters();
        Point screen = screenResolution();
        // 预览是横向的，按横向的屏幕尺寸挑最接近的预览大小
        Point target = new Point(Math.max(screen.x, screen.y), Math.min(screen.x, screen.y));
        Camera.Size best = null;
        long bestDiff = Long.MAX_VALUE;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                // Distance is the sum of width and height differences; against 1920x1080, a
                // 1920x1080 size scores 0 and 1280x720 scores 640 + 360 = 1000, so the closer one
                // wins and the first of equal scores is kept.
                long diff = Math.abs((long) size.width - target.x) + Math.abs((long) size.height - target.y);
                if (diff < bestDiff) {
                    bestDiff = diff;
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            cameraResolution = new Point(best.width, best.height);
        } else {
            // If no list is reported, the current preview size is recorded instead, so a size is
            // still known.
            Camera.Size size = parameters.getPreviewSize();
            cameraResolution = new Point(size.width, size.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        try {
            // A rejected parameter set is only logged, so opening still succeeds.
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            Log.w(TAG, "setParameters", e);
        }
        // Rotates the shown preview 90 degrees for a portrait screen; frames still arrive in
        // landscape.
        camera.setDisplayOrientation(90);
    }

    private Point screenResolution() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // Without a WindowManager the point stays 0x0, so the target is 0x0 and the smallest
        // preview size wins.
        if (wm != null) {
            Display display = wm.getDefaultDisplay();
            display.getSize(point);
        }
        return point;
    }

    /** 预览大小（横向，x 为宽） */
    public Point getCameraResolution() {
        return cameraResolution;
    }

    public void closeDriver() {
        if (camera != null) {
            // Preview is stopped before release, which also clears pending handlers.
            stopPreview();
            camera.release();
            camera = null;
        }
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
            try {
                // cancelAutoFocus can throw when no focus is running, so that case is ignored.
                camera.cancelAutoFocus();
            } catch (RuntimeException ignored) {
                // 没在对焦
            }
            camera.stopPreview();
            previewHandler = null;
            autoFocusHandler = null;
            previewing = false;
        }
    }

    /** 下一帧预览数据发给 handler：what=message，arg1/arg2=宽高，obj=NV21 数据 */
    public void requestPreviewFrame(Handler handler, int message) {
        // Requests made while not previewing are dropped, so no message will arrive for them.
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = message;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    /** 对焦，完成后隔一会儿给 handler 发 message */
    public void requestAutoFocus(Handler handler, int message) {
        if (camera != null && previewing) {
            autoFocusHandler = handler;
            autoFocusMessage = message;
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                Log.w(TAG, "autoFocus", e);
            }
        }
    }

    /** 打开闪光灯 */
    public void openLight() {
        setTorch(Camera.Parameters.FLASH_MODE_TORCH);
    }

    /** 关闭闪光灯 */
    public void offLight() {
        setTorch(Camera.Parameters.FLASH_MODE_OFF);
    }

    private void setTorch(String mode) {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            List<String> modes = parameters.getSupportedFlashModes();
            // Modes the camera does not list are ignored, so a device without a flash does
            // nothing.
            if (modes != null && modes.contains(mode)) {
                parameters.setFlashMode(mode);
                camera.setParameters(parameters);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "flash", e);
        }
    }

    /** 预览图（横向）中间的扫码区域 */
    public Rect getFramingRectInPreview() {
        if (cameraResolution == null) {
            return null;
        }
        // 竖屏显示时扫码框的宽对应预览的高
        int width = FRAME_HEIGHT > 0 ? Math.min(FRAME_HEIGHT, cameraResolution.x) : cameraResolution.x * 3 / 5;
        int height = FRAME_WIDTH > 0 ? Math.min(FRAME_WIDTH, cameraResolution.y) : cameraResolution.y * 3 / 5;
        int left = (cameraResolution.x - width) / 2;
        int top = (cameraResolution.y - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }
}
