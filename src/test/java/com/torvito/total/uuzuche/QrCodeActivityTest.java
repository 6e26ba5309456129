package com.torvito.total.uuzuche;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torvito.total.uuzuche.lib_zxing.camera.CameraManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/** Barcode / QR scanning (job 43), the zxing scanner screen: a QR code in the camera preview goes back to the caller as "codedContent". */
@RunWith(RobolectricTestRunner.class)
public class QrCodeActivityTest {

    @Before
    public void freshCamera() {
        // each app process sets up its camera manager once, for its own screen (JUnit runs both tests in one JVM)
        ReflectionHelpers.setStaticField(CameraManager.class, "cameraManager", null);
    }

    @After
    public void landscapeAgain() {
        QrCodeActivity.isLand = true;
    }

    /** Opens the scanner as its callers do, lets the camera show a frame with the QR code of content; returns the scanner. */
    private static QrCodeActivity scan(String content) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        QrCodeActivity scanner = Robolectric.buildActivity(QrCodeActivity.class).setup().get();
        SurfaceView preview = (SurfaceView) ((ViewGroup) scanner.mCaptureFragment.getView()).getChildAt(0);
        SurfaceHolder holder = shadowOf(preview).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : ((ShadowSurfaceView.FakeSurfaceHolder) holder).getCallbacks()) {
            callback.surfaceCreated(holder);
        }
        Camera camera = ReflectionHelpers.getField(CameraManager.get(), "camera");
        Camera.Size size = camera.getParameters().getPreviewSize(); // frames come in the sensor's landscape size
        BitMatrix qr = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size.height, size.height);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++)
            for (int x = 0; x < size.width; x++)
                frame[y * size.width + x] = (byte) (x < size.height && qr.get(x, y) ? 0 : 255);
        for (int i = 0; i < 50 && !scanner.isFinishing(); i++) {
            shadowOf(camera).invokePreviewCallback(frame);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return scanner;
    }

    @Test
    @Config(qualifiers = "+xlarge-land")
    public void qrCodeReadOnTheTablet() throws Exception {
        QrCodeActivity scanner = scan("6900000000011");
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("6900000000011", shadowOf(scanner).getResultIntent().getStringExtra("codedContent"));
    }

    @Test
    public void qrCodeReadOnAPhoneHeldUpright() throws Exception {
        QrCodeActivity.isLand = false; // phone screens open the scanner upright
        QrCodeActivity scanner = scan("M20260001");
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("M20260001", shadowOf(scanner).getResultIntent().getStringExtra("codedContent"));
    }
}
