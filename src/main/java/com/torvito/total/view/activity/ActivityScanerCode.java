package com.torvito.total.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.torvito.total.R;
import com.torvito.total.view.base.BaseActivity;

/**
 * The app's camera scanner for bar and QR codes (member codes, product barcodes, payment codes,
 * web login codes). Callers start it with startActivityForResult and no extras; the first code
 * read from the preview, or typed into the input line when there is no camera or the code is
 * unreadable, is returned with RESULT_OK as the "result" extra. Back returns RESULT_CANCELED.
 */
@SuppressWarnings("deprecation")
public class ActivityScanerCode extends BaseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final String RESULT = "result";
    private static final int REQUEST_CAMERA = 0x5C01;

    private final MultiFormatReader reader = new MultiFormatReader();
    private SurfaceView preview;
    private EditText etCode;
    private Camera camera;
    private boolean done;
    private boolean cameraAsked;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_scaner_code);
        preview = findViewById(R.id.sv_scan_preview);
        etCode = findViewById(R.id.et_scan_code);
        preview.getHolder().addCallback(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViewListener() {
        super.initViewListener();
        ImageView back = findViewById(R.id.iv_scan_back);
        back.setOnClickListener(v -> finish());
        Button ok = findViewById(R.id.btn_scan_ok);
        ok.setOnClickListener(v -> deliverInput());
        etCode.setOnEditorActionListener((v, actionId, event) -> {
            // A hardware scanner ends its input with Enter; the IME "done" key does the same.
            if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                deliverInput();
                return true;
            }
            return false;
        });
    }

    private void deliverInput() {
        String code = etCode.getText().toString().trim();
        if (!TextUtils.isEmpty(code)) {
            deliver(code);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!cameraAsked) {
                cameraAsked = true;
                requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            }
        } else if (surfaceReady()) {
            startCamera(preview.getHolder());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && surfaceReady()) {
            startCamera(preview.getHolder());
        }
    }

    /** The preview surface exists and is valid (hosts without a display may give no surface at all). */
    private boolean surfaceReady() {
        android.view.Surface surface = preview.getHolder().getSurface();
        return surface != null && surface.isValid();
    }

    @Override
    protected void onPause() {
        stopCamera();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopCamera();
    }

    private void startCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            if (Camera.getNumberOfCameras() == 0) {
                // No camera: the input line stays the only way in.
                preview.setVisibility(View.GONE);
                return;
            }
            camera = Camera.open(0);
            // Portrait screens show the back camera's landscape frames turned by 90 degrees.
            camera.setDisplayOrientation(getResources().getConfiguration().orientation
                    == android.content.res.Configuration.ORIENTATION_PORTRAIT ? 90 : 0);
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            Log.e("ActivityScanerCode", "camera unavailable", e);
            stopCamera();
        }
    }

    private void stopCamera() {
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
    }

    /**
     * Decodes one NV21 preview frame (its first width*height bytes are the luminance plane). A
     * code printed across the frame may only read with the plane turned, so both are tried.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera cam) {
        if (done || data == null || cam == null) {
            return;
        }
        Camera.Size size = cam.getParameters().getPreviewSize();
        String code = decode(data, size.width, size.height);
        if (code == null) {
            byte[] turned = new byte[size.width * size.height];
            for (int y = 0; y < size.height; y++) {
                for (int x = 0; x < size.width; x++) {
                    turned[x * size.height + size.height - y - 1] = data[y * size.width + x];
                }
            }
            code = decode(turned, size.height, size.width);
        }
        if (code != null) {
            deliver(code);
        }
    }

    private String decode(byte[] luminance, int width, int height) {
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result != null ? result.getText() : null;
        } catch (Exception notFound) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void deliver(String code) {
        if (done) {
            return;
        }
        done = true;
        onCodeRead(code);
    }

    /**
     * What happens with the code read: returned to the caller as "result". Screens that scan for a
     * fixed purpose (ActivityOrderWriteOff) go on with the code instead.
     */
    protected void onCodeRead(String code) {
        Intent data = new Intent();
        data.putExtra(RESULT, code);
        setResult(RESULT_OK, data);
        finish();
    }
}
