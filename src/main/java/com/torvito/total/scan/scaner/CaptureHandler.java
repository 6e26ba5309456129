/*
 * Runs a repeating scan loop across two threads. This handler sits on the main looper and owns a
 * background HandlerThread whose handler decodes preview frames. The constructor starts preview
 * and asks the camera for a frame, with decodeHandler and MSG_DECODE as the target, and for an
 * autofocus, with this handler and MSG_AUTO_FOCUS as the target. Each frame is cropped to the
 * framing rectangle and decoded. The outcome comes back here as MSG_SUCCEEDED, which hands the
 * Result to the subclass, or as MSG_FAILED, which requests the next frame. The volatile running
 * flag, cleared by quitSynchronously, makes both threads ignore late messages.
 */
package com.torvito.total.scan.scaner;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * 扫码页的解码流程（各 Capture*Handler 共用）：开预览并自动对焦，把预览帧交给后台线程用
 * zxing 识别扫码框里的条码/二维码；识别出来后在主线程把 Result 交给扫码页，否则取下一帧继续。
 * 扫码页关闭或暂停时调用 quitSynchronously。
 */
public abstract class CaptureHandler extends Handler {

    private static final int MSG_DECODE = 1;
    private static final int MSG_AUTO_FOCUS = 2;
    private static final int MSG_SUCCEEDED = 3;
    private static final int MSG_FAILED = 4;

    private final HandlerThread decodeThread;
    private final Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * Written on the main thread and read on the decode thread, hence volatile. It is only ever
     * set to false, so a handler cannot be restarted once quit.
     */
    private volatile boolean running = true;

    protected CaptureHandler() {
        super(Looper.getMainLooper());
        // These hints apply to every frame: payload bytes are read as UTF-8, and TRY_HARDER trades
        // speed for a more thorough search.
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        reader.setHints(hints);
        decodeThread = new HandlerThread("ScanDecode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Frames that arrive after quitSynchronously are dropped. arg1 and arg2 are read
                // as the frame width and height.
                if (msg.what == MSG_DECODE && running) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            manager.startPreview();
        }
        restartPreviewAndDecode();
    }

    /** 识别结果交给扫码页（主线程） */
    protected abstract void handleDecode(Result result);

    @Override
    public void handleMessage(Message msg) {
        if (!running) {
            return;
        }
        CameraManager manager = CameraManager.get();
        switch (msg.what) {
            case MSG_AUTO_FOCUS:
                if (manager != null) {
                    // Re-requesting with the same code each time keeps autofocus cycling for as
                    // long as focus results come back to this handler.
                    manager.requestAutoFocus(this, MSG_AUTO_FOCUS);
                }
                break;
            case MSG_SUCCEEDED:
                handleDecode((Result) msg.obj);
                break;
            case MSG_FAILED:
                if (manager != null) {
                    // Only a failed frame asks for another one. After MSG_SUCCEEDED no new frame
                    // is requested here.
                    manager.requestPreviewFrame(decodeHandler, MSG_DECODE);
                }
                break;
            default:
                break;
        }
    }

    private void restartPreviewAndDecode() {
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            manager.requestPreviewFrame(decodeHandler, MSG_DECODE);
            manager.requestAutoFocus(this, MSG_AUTO_FOCUS);
        }
    }

    private void decode(byte[] data, int width, int height) {
        Result result = null;
        CameraManager manager = CameraManager.get();
        // With no camera manager or no framing rectangle, the frame counts as a failure and the
        // next one is requested.
        Rect rect = manager == null ? null : manager.getFramingRectInPreview();
        if (data != null && rect != null) {
            try {
                // Only the rectangle is decoded. For example, a 1280x720 frame with rect
                // (320,160)-(960,560) decodes a 640x400 region, and false means no horizontal
                // flip. A rectangle outside the frame throws IllegalArgumentException, which is
                // treated as a failed frame.
                PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height,
                        rect.left, rect.top, rect.width(), rect.height(), false);
                result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            } catch (ReaderException | IllegalArgumentException ignored) {
                // 这一帧没有可识别的码
            } finally {
                // Clears the reader's per-decode state whether or not this frame decoded, so
                // decodeWithState starts fresh on the next one.
                reader.reset();
            }
        }
        if (result != null) {
            obtainMessage(MSG_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(MSG_FAILED).sendToTarget();
        }
    }

    /** 停止预览和解码线程，等解码线程结束 */
    public void quitSynchronously() {
        // Cleared first so that messages already queued on either thread are ignored while
        // shutdown proceeds.
        running = false;
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            manager.stopPreview();
        }
        // quit drops pending decode messages. join then waits at most 500 ms for a frame already
        // being decoded, so this can return while that frame finishes.
        decodeThread.quit();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Removes results the decode thread posted before it stopped.
        removeMessages(MSG_SUCCEEDED);
        removeMessages(MSG_FAILED);
        removeMessages(MSG_AUTO_FOCUS);
    }
}
