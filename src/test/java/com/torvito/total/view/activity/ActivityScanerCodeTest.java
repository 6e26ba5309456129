/*
 * Tests the scanner screen's two input paths. @Before grants the camera permission and registers
 * one camera before building the screen. One test fires the preview surface's callbacks, builds a
 * preview frame showing a ZXing-made QR code at the camera's preview size, and hands it to the
 * preview callback. The other test types a code into the screen's text field and fires the done
 * action. Both expect the screen to finish with RESULT_OK and the code under
 * ActivityScanerCode.RESULT.
 */
package com.torvito.total.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torvito.total.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** Barcode / QR scanning (job 43): a code read by the camera, or typed by a hardware scanner, goes back to the calling screen as its result. */
@RunWith(RobolectricTestRunner.class)
public class ActivityScanerCodeTest {

    private ActivityScanerCode scanner;

    @Before
    public void openScanner() {
        // Permission and camera 0 are set up before the screen is built, so the screen finds them
        // when it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        scanner = Robolectric.buildActivity(ActivityScanerCode.class).setup().get();
    }

    /** An NV21 preview frame of the given size whose luminance plane shows the QR code of content. */
    private static byte[] frameShowing(String content, int width, int height) throws Exception {
        // The QR matrix is height by height, so it fills the leftmost square of a frame that is
        // wider than it is tall.
        BitMatrix qr = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, height, height);
        // NV21 is a full-size luminance plane followed by a half-size interleaved chroma plane,
        // hence width*height*3/2 bytes. A 640x480 preview gives 460800.
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++)
                frame[y * width + x] = (byte) (x < height && qr.get(x, y) ? 0 : 255);
        return frame;
    }

    private void assertReturned(String code) {
        ShadowActivity shadow = shadowOf((Activity) scanner);
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The code must come back under the screen's own RESULT key.
        assertEquals(code, shadow.getResultIntent().getStringExtra(ActivityScanerCode.RESULT));
    }

    @Test
    public void qrCodeSeenByTheCameraIsReturned() throws Exception {
        SurfaceView preview = scanner.findViewById(R.id.sv_scan_preview);
        SurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        // Each callback the screen registered on the holder is told the surface was created, as a
        // real surface would do.
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        // The screen's private camera field is read by reflection to learn the preview size it
        // configured.
        Camera camera = ReflectionHelpers.getField(scanner, "camera");
        Camera.Size size = camera.getParameters().getPreviewSize();

        // The frame is built at that preview size so it matches what the screen decodes.
        shadowOf(camera).invokePreviewCallback(frameShowing("M20260001", size.width, size.height));

        assertReturned("M20260001");
    }

    @Test
    public void codeTypedByAHardwareScannerIsReturnedOnEnter() {
        EditText input = scanner.findViewById(R.id.et_scan_code);
        input.setText("6900000000011");
        // A hardware scanner ends its input like Enter. Firing IME_ACTION_DONE should return the
        // typed code.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);

        assertReturned("6900000000011");
    }
}
