/*
 * Drives a vendor scanner app on handheld devices. isSunMimini checks the brand, the model and
 * whether the scanner package is installed. startScan launches the scanner from the fragment, so
 * the result comes back to that fragment's onActivityResult under REQUEST_CODE. startScan doesn't
 * check the device itself; it only catches launch failures and shows a toast.
 */
package com.torvito.total.utils;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * 商米手持/mini 机型用自带扫码 App 扫付款码。startScan 以请求码 121 启动扫码，
 * 结果在 Fragment.onActivityResult 里取：extras "data" 为 ArrayList&lt;HashMap&gt;，第一项的 "VALUE" 是码。
 */
public class SunMiMiniScanUtils {

    public static final int REQUEST_CODE = 121;
    private static final String TAG = "SunMiMiniScanUtils";
    private static final String SCAN_ACTION = "com.summi.scan";
    private static final String SCAN_PACKAGE = "com.sunmi.sunmiqrcodescanner";

    private final Fragment fragment;

    public SunMiMiniScanUtils(Fragment fragment) {
        this.fragment = fragment;
    }

    /** 是否商米 mini 机型且装有商米扫码 App */
    public boolean isSunMimini() {
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        // Brand compare ignores case, and the model only has to contain "mini" in any case, e.g.
        // "Mini" or "MINI2".
        if (!"SUNMI".equalsIgnoreCase(brand) || !model.toLowerCase().contains("mini")) {
            return false;
        }
        // A fragment without a context can't query packages, so it counts as having no scanner.
        if (fragment.getContext() == null) {
            return false;
        }
        try {
            fragment.getContext().getPackageManager().getPackageInfo(SCAN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 打开商米扫码 */
    public void startScan() {
        Intent intent = new Intent(SCAN_ACTION);
        // Limits the intent to the scanner package, so no other app with the same action answers.
        intent.setPackage(SCAN_PACKAGE);
        intent.putExtra("PLAY_SOUND", true);
        try {
            // Fragment's startActivityForResult routes the result back to this fragment rather
            // than its activity.
            fragment.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            Log.e(TAG, "scanner not available", e);
            ToastUtils.show("扫码功能不可用");
        }
    }
}
