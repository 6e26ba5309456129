package com.torvito.total.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Settings and callback of the QR scanner fragment: the layout drawn over the camera preview, and
 * the callback that receives the decoded text.
 */
public class CodeUtils {

    public static final String LAYOUT_ID = "layout_id";

    /** The layout is drawn over the camera preview; it takes no part in decoding. */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    public interface AnalyzeCallback {
        /** The bitmap is the frame the code was read from, or null. */
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
