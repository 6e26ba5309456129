// Stand-in for com.huawei.hms.hmsscankit.ScanUtil (Huawei scan kit, not served). There is no scan
// kit or camera here: startScan opens nothing and answers NO_SCANNER, so no scan result
// (extra RESULT) ever comes back to onActivityResult.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static final int NO_SCANNER = -1;

    private ScanUtil() {
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        return NO_SCANNER;
    }
}
