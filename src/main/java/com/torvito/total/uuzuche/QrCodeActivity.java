/*
 * Shows a QR scanning screen and returns the decoded text to the caller. onCreate copies the
 * static isLand into ZXConfig.isH, locks the matching orientation, and puts a CaptureFragment with
 * a custom layout into the container. On a successful decode the callback sets RESULT_OK with the
 * text in the codedContent extra and finishes. A tap on the top image toggles the light, and
 * onDestroy releases the shared CameraManager.
 */
package com.torvito.total.uuzuche;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.torvito.total.R;
import com.torvito.total.uuzuche.lib_zxing.ZXConfig;
import com.torvito.total.uuzuche.lib_zxing.activity.CaptureFragment;
import com.torvito.total.uuzuche.lib_zxing.activity.CodeUtils;
import com.torvito.total.uuzuche.lib_zxing.camera.CameraManager;

public class QrCodeActivity extends FragmentActivity {

    /**
     * Static, so callers set it before starting the activity; it decides both the locked
     * orientation and ZXConfig.isH.
     */
    public  static boolean isLand = true;//是否横屏方向
    public CaptureFragment mCaptureFragment;
    /**
     * True means the next tap turns the light on.
     */
    private boolean mFlashing = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_code);
        // Copied before the fragment is created, so the scanning code sees the current
        // orientation.
        ZXConfig.isH = isLand;

        ImageView back = findViewById(R.id.tv_qrcode_back);
        ImageView light = findViewById(R.id.top_mask);
        back.setOnClickListener(view -> finish());
        light.setOnClickListener(view -> light());
        if(isLand){
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );
        }else{
            setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        }
        mCaptureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(mCaptureFragment, R.layout.layout_qrcode);
        mCaptureFragment.setAnalyzeCallback(analyzeCallback);
        // 替换我们的扫描控件
        getFragmentManager().beginTransaction().replace(R.id.fl_my_container, mCaptureFragment).commit();

    }

    private void light(){
        if(mFlashing) {
            mFlashing = false;
            mCaptureFragment.openLight();
        } else {
            mFlashing = true;
            mCaptureFragment.offLight();
        }
    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("codedContent", result);
            setResult(RESULT_OK, resultIntent);
            finish();
        }

        // A failed decode is ignored and the activity stays open.
        @Override
        public void onAnalyzeFailed() {

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera is reached through the shared CameraManager instance, so it is released here
        // when the screen closes.
        CameraManager.get().onDestroy();
    }
}
