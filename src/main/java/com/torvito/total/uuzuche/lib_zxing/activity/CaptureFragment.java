/*
 * Ties the fragment's lifecycle to the shared CameraManager and a decode thread that is rebuilt on
 * each resume. The camera opens only once both the surface exists and the CAMERA permission is
 * granted; onResume, surfaceCreated or the permission result opens it, whichever comes last.
 * Frames then flow in a loop. requestFrame asks for one preview frame, the decode thread decodes
 * it, and the outcome is posted to the main thread. There the fragment either reports success and
 * sets done, or requests the next frame. onPause closes the camera and quits the thread.
 */
package com.torvito.total.uuzuche.lib_zxing.activity;

import android.Manifest;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.torvito.total.uuzuche.lib_zxing.camera.CameraManager;

/**
 * The QR scanner's camera page, hosted by QrCodeActivity: the camera preview with the layout of
 * CodeUtils.LAYOUT_ID drawn over it. Preview frames are decoded one at a time with zxing on a
 * background thread; the first code read goes to the AnalyzeCallback, after which decoding stops.
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback {

    /**
     * Message code for a preview frame arriving on the decode handler.
     */
    private static final int MSG_FRAME = 1;
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA = 0x5C02;

    private CodeUtils.AnalyzeCallback analyzeCallback;
    private SurfaceView surfaceView;
    /**
     * Set in surfaceCreated and cleared in surfaceDestroyed; opening the camera waits on it.
     */
    private boolean hasSurface;
    /**
     * Set once a code is read. After that, requestFrame asks for nothing more and late frames are
     * dropped.
     */
    private boolean done;
    /**
     * Limits the permission dialog to one request for the fragment's life, so a denial does not
     * bring it back on every resume.
     */
    private boolean permissionRequested;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Results and next-frame requests are posted back to the main thread through this handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One reader is shared by all decode calls. They run on the single decode thread, and
     * decodeLuminance resets the reader after each try.
     */
    private final MultiFormatReader reader = new MultiFormatReader();

    public void setAnalyzeCallback(CodeUtils.AnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the shared CameraManager on first use; later calls keep the existing one.
        CameraManager.init(getActivity().getApplication());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        surfaceView = new SurfaceView(getActivity());
        root.addView(surfaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle arguments = getArguments();
        // A value of -1 means no overlay layout, so only the preview is shown.
        int layoutId = arguments == null ? -1 : arguments.getInt(CodeUtils.LAYOUT_ID, -1);
        if (layoutId != -1) {
            root.addView(inflater.inflate(layoutId, root, false));
        }
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fresh thread is started on each resume, because onPause quits the previous one.
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_FRAME) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        SurfaceHolder holder = surfaceView.getHolder();
        // Without permission, opening waits for the permission result. With permission, the camera
        // opens now only if the surface is already up from earlier.
        if (getActivity().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!permissionRequested) {
                permissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
        } else if (hasSurface) {
            initCamera(holder);
        }
        // The callback is registered after the check, so on first show it is surfaceCreated that
        // opens the camera.
        holder.addCallback(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Opens the camera only if the permission was granted and the surface is up. If the
        // surface comes later, surfaceCreated opens it instead.
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && hasSurface) {
            initCamera(surfaceView.getHolder());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            // Closing the camera also stops the preview and clears the frame handler, and this
            // happens before the decode thread quits.
            manager.closeDriver();
        }
        if (decodeThread != null) {
            // quit drops pending messages, so a queued frame is never decoded. The null handler
            // makes requestFrame do nothing until the next resume.
            decodeThread.quit();
            decodeThread = null;
            decodeHandler = null;
        }
    }

    private void initCamera(SurfaceHolder holder) {
        CameraManager manager = CameraManager.get();
        if (manager == null) {
            return;
        }
        try {
            // openDriver reuses a camera that is already open and only reattaches the surface.
            manager.openDriver(holder);
            manager.startPreview();
            requestFrame();
        } catch (Exception e) {
            // A missing or unopenable camera is reported through onAnalyzeFailed, and no retry
            // follows.
            Log.w("CaptureFragment", "camera unavailable: " + e.getMessage());
            if (analyzeCallback != null) {
                analyzeCallback.onAnalyzeFailed();
            }
        }
    }

    private void requestFrame() {
        CameraManager manager = CameraManager.get();
        // Nothing is requested after a result, before init, or after onPause has dropped the
        // handler.
        if (!done && manager != null && decodeHandler != null) {
            manager.requestPreviewFrame(decodeHandler, MSG_FRAME);
        }
    }

    /** Runs on the decode thread; the frame is tried as delivered and turned by 90 degrees. */
    private void decode(byte[] data, int width, int height) {
        // A null, empty or short frame is skipped, and the next one is requested on the main
        // thread. For example, 640x480 needs at least 307200 bytes.
        if (done || data == null || width <= 0 || height <= 0 || data.length < width * height) {
            mainHandler.post(this::requestFrame);
            return;
        }
        String text = decodeFrame(data, width, height);
        // Square frames are not retried, because swapping the sides gives the same size.
        if (text == null && width != height) {
            // PreviewCallback gives an upright phone's frames with width and height swapped (the
            // bytes stay in the sensor's landscape order), so the sensor's size is tried as well.
            text = decodeFrame(data, height, width);
        }
        final String result = text;
        mainHandler.post(() -> {
            if (result != null && !done) {
                done = true;
                if (analyzeCallback != null) {
                    // Only the first result is reported, and no bitmap is passed. A failed frame
                    // leads straight to the next request, which keeps the one-frame-at-a-time loop
                    // going.
                    analyzeCallback.onAnalyzeSuccess(null, result);
                }
            } else {
                requestFrame();
            }
        });
    }

    private String decodeFrame(byte[] data, int width, int height) {
        // Tries the frame upright first, then turned 90 degrees clockwise.
        String text = decodeLuminance(data, width, height);
        if (text == null) {
            // Only the first width*height bytes, the luminance plane, are copied.
            byte[] turned = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixel (x, y) moves to row x, column height-1-y of the turned frame, whose
                    // width is height. In a 4x2 frame, (0,0) lands at index 1, the top-right
                    // corner.
                    turned[x * height + height - y - 1] = data[y * width + x];
                }
            }
            text = decodeLuminance(turned, height, width);
        }
        return text;
    }

    private String decodeLuminance(byte[] luminance, int width, int height) {
        try {
            // The whole frame is read with no crop and no mirroring.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result == null ? null : result.getText();
        } catch (Exception notFound) {
            // Any failure, including no code found, counts as no result.
            return null;
        } finally {
            // The reader is reset in finally so the next try starts without state from this one.
            reader.reset();
        }
    }

    public void openLight() {
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            // Does nothing until the camera is open. CameraManager logs a torch it cannot switch.
            manager.setTorch(true);
        }
    }

    public void offLight() {
        CameraManager manager = CameraManager.get();
        if (manager != null) {
            manager.setTorch(false);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation after a destroy can open the camera, and only once the
        // permission is already granted.
        if (!hasSurface) {
            hasSurface = true;
            if (getActivity() != null && getActivity().checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                initCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // While this is false, onResume and the permission result do not open the camera.
        hasSurface = false;
    }
}
