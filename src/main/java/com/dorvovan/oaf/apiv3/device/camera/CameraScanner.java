/*
 * Runs a barcode scanner on the Camera2 API. It picks a camera by facing, streams 720x480 YUV
 * frames into an ImageReader next to an optional preview surface, and passes each accepted frame
 * to a background HandlerThread, which decodes it and reports the text to the listener. The
 * expected call order is initScanner, then setSurface if a preview is wanted, then start; stop
 * tears everything down. Camera, image, capture and decode callbacks all run on that one handler
 * thread. The busy flag throttles frames, the cameraLock semaphore orders opening against closing,
 * and decoderLock guards the decoder shared with the caller's thread.
 */
package com.dorvovan.oaf.apiv3.device.camera;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.WindowManager;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.apiv3.device.scanner.OnScannerListener;
import com.dorvovan.oaf.apiv3.device.scanner.Scanner2;
import com.dorvovan.oaf.apiv3.device.scanner.ScannerCfgEntity;
import com.dorvovan.oaf.apiv3.device.scanner.SymbolEnum;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Instances are made only through the package-private constructor.
 */
class CameraScanner implements Scanner2 {

    /**
     * Message codes for the background handler. MSG_DECODE carries the frame bytes in obj and the
     * width and height in arg1 and arg2. MSG_DECODE_CLEAR_BUSY lets frames through again once the
     * interval has passed.
     */
    private static final int MSG_DECODE = 0;
    private static final int MSG_DECODE_CLEAR_BUSY = 1;
    /**
     * When the decoder returns exactly this string, it is reported as code -2002 with no text, not
     * as a result.
     */
    private static final String ENCODE_MULTI_CODE = "Newtologic@multicode";

    private final Context context;
    private final CameraManager cameraManager;
    /**
     * Handed to the decoder only when decodeFrame creates it, so initScanner must run before the
     * first frame arrives.
     */
    private Set<SymbolEnum> symbols;
    /**
     * Created lazily from the first frame's size. closeCamera closes it and sets it to null, so
     * the next camera open builds a new one.
     */
    private BarcodeDecoder decoder;
    private final Object decoderLock = new Object();
    /**
     * A single permit that pairs an open request with its state callback; openCamera and
     * closeCamera both take it.
     */
    private Semaphore cameraLock = new Semaphore(1);
    private CameraDevice cameraDevice;
    private HandlerThread handlerThread;
    /**
     * Bound to handlerThread's looper, so every callback and decode message runs serially on that
     * thread.
     */
    private Handler handler;

    private String cameraId;

    /**
     * Set by the selection loop in openCamera and cleared in closeCamera; every setting method
     * reads it.
     */
    private CameraCharacteristics characteristics;

    /**
     * Shared by every setting method. Each change is rebuilt and re-sent, so flash, zoom, focus
     * and exposure settings accumulate in one request.
     */
    private CaptureRequest.Builder requestBuilder;

    private CameraCaptureSession captureSession;
    private ImageReader imageReader;

    /**
     * The template's default crop region, which setZoom restores when the zoom maps to 1.
     */
    private Rect cropRegion;
    private int focusState = STATE_CLOSED;

    private Surface previewSurface;

    /**
     * States stepped through by captureCallback's process: LOCKING waits for autofocus, LOCKED
     * waits for AE precapture to begin, PRECAPTURE waits for it to end, and CLOSED and WAITING
     * ignore results.
     */
    private static final int STATE_CLOSED = 0;
    private static final int STATE_LOCKING = 1;
    private static final int STATE_LOCKED = 2;
    private static final int STATE_PRECAPTURE = 3;
    private static final int STATE_WAITING = 4;
    private boolean useFrontCamera = false;
    private int surfaceWidth;
    private int surfaceHeight;
    /**
     * Set when a frame is taken for decoding. It is cleared straight after the decode when
     * interval is 0, or later by MSG_DECODE_CLEAR_BUSY; frames that arrive while it is set are
     * dropped.
     */
    private boolean busy;
    private int interval;
    /**
     * Set by stop and reset by startBackgroundThread; decodeFrame checks it under decoderLock and
     * returns early when it is set.
     */
    private boolean stopped;
    private OnScannerListener listener;
    private boolean autoFocus;
    private boolean autoExposure = true;
    private boolean flashOn = false;
    /**
     * The value 1000 makes applyExposure keep auto exposure, whatever autoExposure holds.
     */
    private int exposureValue = 1000;

    CameraScanner(Context context) {
        this.context = context;
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
    }

    @Override
    public void initScanner(ScannerCfgEntity scannerCfgEntity, Set<SymbolEnum> symbols) {

        // Only stores values; they take effect when the capture session is configured. For
        // example, a flash_mode of "ON" is lowercased to "on", which sets flashOn to true, and an
        // exposure of 1.5f is truncated to 1.
        Bundle customBundle = scannerCfgEntity.getCustomBundle();
        this.interval = scannerCfgEntity.getInterval();
        this.useFrontCamera = scannerCfgEntity.isUsedFrontCcd();
        this.autoFocus = scannerCfgEntity.isAutoFocus();
        this.symbols = symbols;

        if (customBundle != null) {
            this.flashOn = "on".equals(customBundle.getString("flash_mode", "off").toLowerCase());
            this.autoExposure = customBundle.getBoolean("dis_exposure", true);
            this.exposureValue = (int) customBundle.getFloat("exposure", 1000);

            LogUtils.debug("mFlashTrigger = {}", flashOn);
            LogUtils.debug("mAutoExposure = {}", autoExposure);
            LogUtils.debug("mExposureValue = {}", exposureValue);


        }
    }

    @Override
    public void setSurface(Surface surface, int width, int height) {
        // Stored only. The surface is attached when the capture session is built, so it must be
        // set before start, and the size feeds getBestPreviewSize.
        previewSurface = surface;
        this.surfaceWidth = width;
        this.surfaceHeight = height;
    }

    /**
     * 动态获取最佳预览分辨率
     */
    @Override
    public Size getBestPreviewSize() {
        // cameraDevice is set asynchronously in onOpened, so this still throws if it is called
        // right after start, before the open completes.
        if (previewSurface == null) {
            throw new RuntimeException("Surface can not be null");
        }
        if (cameraDevice == null) {
            throw new RuntimeException("Camera is not opened.Scanner2#start method must be called before");
        }
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int displayRotation = windowManager.getDefaultDisplay().getRotation();
        int sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        boolean swappedDimensions = false;
        // Dimensions are swapped when display and sensor are a quarter turn apart. For example,
        // ROTATION_0 with a sensor at 90 gives true, so a 1080x1920 surface is matched as
        // 1920x1080.
        switch (displayRotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                if (sensorOrientation == 90 || sensorOrientation == 270) {
                    swappedDimensions = true;
                }
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                if (sensorOrientation == 0 || sensorOrientation == 180) {
                    swappedDimensions = true;
                }
                break;
            default:
                LogUtils.debug("Display rotation is invalid: " + displayRotation);
        }

        Point displaySize = new Point();
        windowManager.getDefaultDisplay().getSize(displaySize);
        int rotatedPreviewWidth = surfaceWidth;
        int rotatedPreviewHeight = surfaceHeight;
        int maxPreviewWidth = displaySize.x;
        int maxPreviewHeight = displaySize.y;

        if (swappedDimensions) {
            rotatedPreviewWidth = surfaceHeight;
            rotatedPreviewHeight = surfaceWidth;
            maxPreviewWidth = displaySize.y;
            maxPreviewHeight = displaySize.x;
        }

        // Limit the preview size to at most 1920x1080
        if (maxPreviewWidth > 1920) {
            maxPreviewWidth = 1920;
        }

        if (maxPreviewHeight > 1080) {
            maxPreviewHeight = 1080;
        }

        StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // The largest JPEG size by area serves only as the aspect-ratio target passed to
        // chooseOptimalSize.
        Size[] outputSizes = map.getOutputSizes(ImageFormat.JPEG);
        Size largestJPEG = Collections.max(Arrays.asList(outputSizes), new SizeAreaComparator());

        Size[] choices = map.getOutputSizes(SurfaceTexture.class);
        // 最佳的尺寸是：宽高与目标的aspectRatio(一般是surface的宽高)相等；小于maxPreviewWidth和maxPreviewHeight(通常是最大可见屏幕的宽高)
        // 所以要分别按这两种分类，再取最接近的
        return chooseOptimalSize(choices, rotatedPreviewWidth, rotatedPreviewHeight, maxPreviewWidth, maxPreviewHeight, largestJPEG);

    }

    @Override
    public void start(OnScannerListener scannerListener) {
        // The handler thread must exist before openCamera, because the open callbacks are posted
        // to it. The open is asynchronous, and success shows up as onInitResult(0) from
        // createCaptureSession.
        this.listener = scannerListener;
        startBackgroundThread();
        openCamera();
    }

    @Override
    public void stop() {
        // Set first so that a decode already queued returns without decoding. The preview surface
        // is released here, so setSurface is needed again before the next start.
        stopped = true;
        closeCamera();
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
        stopBackgroundThread();
    }

    @Override
    public void switchCamera(boolean useFrontCamera) {
        // Closes and reopens on the same handler thread. The decoder is dropped and rebuilt, and
        // the listener receives onInitResult again.
        if (this.cameraDevice == null) {
            throw new RuntimeException("Camera is closed");
        }
        this.useFrontCamera = useFrontCamera;
        closeCamera();
        openCamera();
    }

    @Override
    public void flashTrigger(boolean enable) {
        if (this.cameraDevice == null) {
            throw new RuntimeException("Camera is closed");
        }
        try {
            // Flash is touched only when FLASH_INFO_AVAILABLE is true. Torch mode rides on the
            // repeating request, so the light stays on across frames.
            Boolean available = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            if (available == null || !available) {
                return;
            }
            requestBuilder.set(CaptureRequest.FLASH_MODE, enable ? CaptureRequest.FLASH_MODE_TORCH : CaptureRequest.FLASH_MODE_OFF);
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void focusTrigger(boolean enable) {
        if (this.cameraDevice == null) {
            throw new RuntimeException("Camera is closed");
        }
        // Passing true sets continuous-picture autofocus through lockFocus; passing false sends a
        // one-shot autofocus trigger through cancelFocus.
        if (enable) {
            lockFocus();
        } else {
            cancelFocus();
        }
    }

    @Override
    public void setZoom(float zoom) {
        if (this.cameraDevice == null) {
            throw new RuntimeException("Camera is closed");
        }
        try {
            // For example, with maxZoom 4 an input of 0.5 gives 2.5. A 4000x3000 active array then
            // yields offsets (4000-1600)/2=1200 and (3000-1200)/2=900, so with left and top at 0
            // the crop is (1200,900)-(2800,2100).
            Float maxZoom = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
            // map the 0..1 input onto 1..maxZoom
            zoom = 1 + zoom * (maxZoom - 1);
            // An input of 0 maps to exactly 1, which restores the template crop instead of
            // computing one.
            if (zoom == 1) {
                requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
                captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, handler);
                return;
            }
            Rect sensorRect = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
            if (sensorRect == null) {
                return;
            }
            int sensorWidth = sensorRect.width();
            int sensorHeight = sensorRect.height();
            int xOffset = (sensorWidth - (int) (sensorWidth / zoom)) / 2;
            int yOffset = (sensorHeight - (int) (sensorHeight / zoom)) / 2;
            Rect rect = new Rect(sensorRect.left + xOffset, sensorRect.top + yOffset,
                    sensorRect.right - xOffset, sensorRect.bottom - yOffset);

            requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, rect);
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on the handler thread. The frame bytes are copied out and the image closed before
     * decoding, which returns the buffer to the reader (at most 2 images); the decode then runs as
     * a later message on the same thread.
     */
    private final ImageReader.OnImageAvailableListener imageListener = new ImageReader.OnImageAvailableListener() {
        @Override
        public void onImageAvailable(ImageReader reader) {
            Image image = reader.acquireNextImage();
            if (image == null) {
                if (image != null) {
                    image.close();
                }
                return;
            }
            try {
                // skip frames while a previous one is still being decoded
                if (busy) {
                    image.close();
                    return;
                }
                // Set before the message is posted, so the frames that follow are dropped until
                // decodeFrame or MSG_DECODE_CLEAR_BUSY clears it.
                busy = true;
                byte[] data;
                int width = image.getWidth();
                int height = image.getHeight();
                // For a RawDecoder only plane 0 is copied, which is the luminance plane for
                // YUV_420_888; other decoders get the output of ImageConverter.convertYuv.
                if (decoder instanceof RawDecoder) {
                    ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                    data = new byte[buffer.remaining()];
                    buffer.get(data);
                } else {
                    data = ImageConverter.convertYuv(image, 1);
                }
                image.close();

                // Width and height travel in the message so that decodeFrame can size the decoder
                // from the first frame.
                Message msg = Message.obtain();
                msg.what = MSG_DECODE;
                msg.arg1 = width;
                msg.arg2 = height;
                msg.obj = data;
                handler.sendMessage(msg);
            } finally {
                if (image != null) {
                    image.close();
                }
            }
        }

    };

    /**
     * Resets stopped and busy so that a start after stop decodes again. Every message handled here
     * runs on this single thread, in order.
     */
    private void startBackgroundThread() {
        LogUtils.info("开始后台线程");
        stopped = false;
        busy = false;
        handlerThread = new HandlerThread("CameraBackground");
        handlerThread.start();
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_DECODE:
                        decodeFrame((byte[]) msg.obj, msg.arg1, msg.arg2);
                        break;
                    case MSG_DECODE_CLEAR_BUSY:
                        clearBusy();
                        break;
                    default:
                        super.handleMessage(msg);
                        break;
                }
            }
        };
    }

    private void clearBusy() {
        busy = false;
    }

    /**
     * Runs on the handler thread. Holding decoderLock keeps closeCamera from closing the decoder
     * in the middle of a decode. Later frames reuse the decoder until closeCamera sets it to null.
     */
    private void decodeFrame(byte[] data, int width, int height) {
        String result;
        synchronized (decoderLock) {
            if (stopped) {
                return;
            }
            if (decoder == null) {
                LogUtils.info("初始化解码器");
                decoder = DecoderFactory.create(width, height);
                LogUtils.info("打开解码器");
                decoder.setSymbologies(symbols);
            }
            result = decoder.decode(data, width, height);
        }
        // For example, an interval of 500 keeps busy set for 500 ms after this decode ends, so the
        // frames in that window are dropped. An interval of 0 lets the next frame in at once.
        long delay = interval;
        if (delay == 0) {
            busy = false;
        } else {
            if (handler != null) {
                handler.sendEmptyMessageDelayed(MSG_DECODE_CLEAR_BUSY, delay);
            }
        }
        // A null or empty result is not reported, so the listener hears only about successful
        // decodes.
        if (!TextUtils.isEmpty(result)) {
            notifyResult(result);
        }
    }

    /**
     * Queued decode and busy-clear messages are removed first. quitSafely lets the message in
     * progress finish, and join waits for the thread to end. Setting handler to null makes
     * decodeFrame skip scheduling a busy-clear.
     */
    private void stopBackgroundThread() {
        if (handler != null) {
            handler.removeMessages(MSG_DECODE);
            handler.removeMessages(MSG_DECODE_CLEAR_BUSY);
            handler.getLooper().quitSafely();
            handler = null;
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
            try {
                handlerThread.join();
                handlerThread = null;
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * For example, with ids [back, front] and useFrontCamera true, back is skipped because there
     * is more than one id, and front is chosen. A camera with a null or non-front facing is taken
     * when it is the only id, or when useFrontCamera is false. If no id matches, -2999 is
     * reported.
     */
    private void openCamera() {
        LogUtils.info("打开相机");
        try {
            final String[] ids = cameraManager.getCameraIdList();
            // 目前没有兼容多个后置或者多个前置的语法 若有就只使用第一个
            cameraId = null;
            for (String id : ids) {
                // characteristics ends up holding the entry of the chosen id, because the loop
                // breaks right after the match. If nothing matches, an error is reported and no
                // camera is opened.
                characteristics = cameraManager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    if (useFrontCamera) {
                        cameraId = id;
                        break;
                    }
                } else {
                    if (cameraManager.getCameraIdList().length <= 1) {
                        cameraId = id;
                        break;
                    } else {
                        if (!useFrontCamera) {
                            cameraId = id;
                            break;
                        }
                    }
                }
            }

            if (cameraId == null) {
                reportError(-2999);
                return;
            }

            // The permit is taken here and given back in the state callbacks, or at once if the
            // open call throws. closeCamera
            // waits on it, so a close cannot overlap an open that is still pending. The 2.5 s
            // timeout turns a callback that never arrives into an exception.
            if (!cameraLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new RuntimeException("Time out waiting to lock camera opening.");
            }
            try {
                // The result arrives asynchronously in stateCallback on the handler thread.
                cameraManager.openCamera(cameraId, stateCallback, handler);
            } catch (CameraAccessException e) {
                cameraLock.release();
                throw e;
            }
        } catch (CameraAccessException e) {
            e.printStackTrace();
            reportError(-2999);
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera opening.", e);
        }
    }


    /**
     * Each callback releases the permit first, which lets a waiting closeCamera proceed. onOpened
     * stores the device and builds the session. onDisconnected clears it without telling the
     * listener, and onError reports -2999.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {

        @Override
        public void onOpened(CameraDevice camera) {
            cameraLock.release();
            cameraDevice = camera;
            createCaptureSession();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            cameraLock.release();
            camera.close();
            cameraDevice = null;
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            cameraLock.release();
            camera.close();
            cameraDevice = null;

            reportErrorCode(-2999);

        }
    };

    /**
     * Waits for the permit, so an open still pending completes before anything is closed. The
     * session, device and reader are then closed in that order, and the decoder under decoderLock.
     * busy is cleared so frames are accepted after a reopen.
     */
    private void closeCamera() {
        try {
            busy = false;
            cameraLock.acquire();
            if (captureSession != null) {
                captureSession.close();
                captureSession = null;
            }
            if (cameraDevice != null) {
                cameraDevice.close();
                cameraDevice = null;
            }
            if (imageReader != null) {
                imageReader.getSurface().release();
                imageReader.close();
                imageReader = null;
            }
            synchronized (decoderLock) {
                if (decoder != null) {
                    LogUtils.info("关闭解码器");
                    decoder.close();
                    decoder = null;
                }
            }
            requestBuilder = null;
            characteristics = null;
            captureSession = null;
        } catch (InterruptedException e) {
            throw new RuntimeException("Interrupted while trying to lock camera closing.", e);
        } finally {
            cameraLock.release();
        }

    }

    /**
     * Called from onOpened on the handler thread. The session callback is given a null handler, so
     * it runs on this thread's looper. onInitResult(0) is sent once the request is built, before
     * the session is configured.
     */
    private void createCaptureSession() {
        try {
            imageReader = ImageReader.newInstance(720, 480, ImageFormat.YUV_420_888, 2);
            imageReader.setOnImageAvailableListener(imageListener, handler);

            requestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            cropRegion = requestBuilder.get(CaptureRequest.SCALER_CROP_REGION);
            List<Surface> outputs;
            // The preview surface becomes an output only when setSurface supplied one; the reader
            // surface is always both an output and a target.
            if (previewSurface != null) {
                requestBuilder.addTarget(previewSurface);
                outputs = Arrays.asList(previewSurface, imageReader.getSurface());

            } else {
                outputs = Arrays.asList(imageReader.getSurface());
            }
            requestBuilder.addTarget(imageReader.getSurface());

            notifyInitResult();

            cameraDevice.createCaptureSession(outputs,
                    new CameraCaptureSession.StateCallback() {

                        @Override
                        public void onConfigured(CameraCaptureSession session) {
                            // If the camera was closed before configuration finished, the session
                            // is ignored.
                            if (cameraDevice == null) {
                                return;
                            }
                            captureSession = session;
                            // Focus, then flash, then exposure each re-send the repeating request.
                            // Because the builder is shared, the last request carries all three
                            // settings.
                            if (autoFocus) {
                                lockFocus();
                            } else {
                                cancelFocus();
                            }

                            LogUtils.debug("mFlashTrigger = {}", flashOn);

                            Range<Integer> compensationRange = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE);
                            LogUtils.error("getLower = {}; getLower = {}", compensationRange.getLower(), compensationRange.getLower());
                            LogUtils.error("toString = {}", compensationRange.toString());
                            flashTrigger(flashOn); // 闪光灯

                            applyExposure(autoExposure, exposureValue);
                        }

                        @Override
                        public void onConfigureFailed(CameraCaptureSession session) {
                            // A failed configuration is reported as -2999, the same code the open
                            // failures use.
                            reportErrorCode(-2999);
                        }

                    }, null);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * set exposure of camera
     */
    private void applyExposure(boolean autoExposure, int exposureValue) {
        // Auto exposure stays on when autoExposure is true or the value is 1000. Otherwise the
        // value is sent as AE exposure compensation, counted in the device's compensation steps.
        // For example, false with 2 sends +2 steps.
        LogUtils.error("isAuto = {}; value = {}", autoExposure, exposureValue);
        try {
            if (autoExposure || exposureValue == 1000) {
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            } else {
                LogUtils.error("value = {}", exposureValue);
                requestBuilder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureValue);
            }
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }


    /**
     * Cancels any pending autofocus trigger and sets continuous-picture mode on the repeating
     * request. focusState CLOSED makes process ignore the results.
     */
    private void lockFocus() {
        try {
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            focusState = STATE_CLOSED;
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * The START trigger goes out in one capture, and focusState LOCKING makes process watch the
     * autofocus state. The trigger is set back to IDLE before the repeating request so START is
     * not re-sent on every frame.
     */
    private void cancelFocus() {
        try {
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START);
            focusState = STATE_LOCKING;
            captureSession.capture(requestBuilder.build(), captureCallback, handler);
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts AE precapture on the repeating request and moves to LOCKED, where process waits for
     * precapture to begin.
     */
    private void runPrecapture() {
        try {
            requestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
            focusState = STATE_LOCKED;
            captureSession.setRepeatingRequest(requestBuilder.build(), captureCallback, handler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    // 对焦、曝光回调
    private CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {

        // For example, in LOCKING a FOCUSED_LOCKED result with AE CONVERGED moves to WAITING,
        // while a SEARCHING AE state calls runPrecapture, moving to LOCKED. LOCKED moves to
        // PRECAPTURE once AE reports PRECAPTURE, FLASH_REQUIRED or null, and PRECAPTURE moves to
        // WAITING once AE leaves PRECAPTURE.
        private void process(CaptureResult result) {
            switch (focusState) {
                case STATE_LOCKING: {
                    Integer state = result.get(CaptureResult.CONTROL_AF_STATE);
                    if (state == null) {
                        focusState = STATE_WAITING;
                    } else if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == state ||
                            CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == state) {
                        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
                        if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                            focusState = STATE_WAITING;
                        } else {
                            runPrecapture();
                        }
                    }
                    break;
                }
                case STATE_LOCKED: {
                    Integer state = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (state == null || state == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                            state == CaptureRequest.CONTROL_AE_STATE_FLASH_REQUIRED) {
                        focusState = STATE_PRECAPTURE;
                    }
                    break;
                }
                case STATE_PRECAPTURE: {
                    Integer state = result.get(CaptureResult.CONTROL_AE_STATE);
                    if (state == null || state != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                        focusState = STATE_WAITING;
                    }
                    break;
                }
                default:
                    break;
            }
        }

        // Partial results also feed process, so the state can advance before a capture completes.
        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            process(partialResult);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request,
                                       TotalCaptureResult result) {
            process(result);
        }

    };

    /**
     * Keeps choices within the maxima whose aspect ratio matches the given size, using integer
     * math. For example, with a 4000x3000 target, 1440x1080 passes because 1440*3000/4000=1080.
     * With a 1280x960 request and a 1920x1080 maximum, 1440x1080 counts as big enough, while
     * 640x480 does not.
     */
    private static Size chooseOptimalSize(Size[] choices, int width, int height, int maxWidth, int maxHeight, Size aspectRatio) {
        List<Size> bigEnough = new ArrayList<>();
        List<Size> notBigEnough = new ArrayList<>();
        int w = aspectRatio.getWidth();
        int h = aspectRatio.getHeight();
        for (Size option : choices) {
            if (option.getWidth() <= maxWidth && option.getHeight() <= maxHeight && option.getHeight() == option.getWidth() * h / w) {
                if (option.getWidth() >= width && option.getHeight() >= height) {
                    bigEnough.add(option);
                } else {
                    notBigEnough.add(option);
                }
            }
        }
        // Pick the smallest of those big enough. If there is no one big enough, pick the
        // largest of those not big enough.
        if (bigEnough.size() > 0) {
            return Collections.min(bigEnough, new SizeAreaComparator());
        } else if (notBigEnough.size() > 0) {
            return Collections.max(notBigEnough, new SizeAreaComparator());
        } else {
            LogUtils.debug("Couldn't find any suitable preview size");
            // When no choice matches the ratio within the limits, the first size the device listed
            // is returned.
            return choices[0];
        }
    }

    /**
     * Orders sizes by area. The products are computed as long so that large dimensions cannot
     * overflow int, and signum turns the difference into -1, 0 or 1; for example, 1920x1080
     * against 1440x1080 gives 1.
     */
    static class SizeAreaComparator implements Comparator<Size> {

        @Override
        public int compare(Size lhs, Size rhs) {
            return compareSizes(lhs, rhs);
        }

        public int compareSizes(Size lhs, Size rhs) {
            return Long.signum((long) lhs.getWidth() * lhs.getHeight() - (long) rhs.getWidth() * rhs.getHeight());
        }
    }

    /**
     * Forwards the code with null text; with no listener the code is dropped. reportError below
     * does the same.
     */
    private void reportErrorCode(int codePreviewConfigFailed) {
        if (listener != null) {
            listener.onScannerResult(codePreviewConfigFailed, null);
        }
    }

    /**
     * A decoded text is reported with code 0. The multi-code sentinel is turned into -2002 with
     * null text.
     */
    private void notifyResult(String result) {
        if (listener != null) {
            if (ENCODE_MULTI_CODE.equals(result)) {
                listener.onScannerResult(-2002, null);
            } else {
                listener.onScannerResult(0, result);
            }
        }
    }

    private void reportError(int errCode) {
        if (listener != null) {
            listener.onScannerResult(errCode, null);
        }
    }

    /**
     * Sent from createCaptureSession, so it means the request was built, not that frames are
     * flowing yet.
     */
    private void notifyInitResult() {
        if (listener != null) {
            listener.onInitResult(0);
        }
    }


}
