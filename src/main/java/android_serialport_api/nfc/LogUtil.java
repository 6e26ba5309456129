package android_serialport_api.nfc;

import android.util.Log;

/**
 * 串口读卡日志
 */
public class LogUtil {
    private static final String TAG = "serialUtil";
    private static boolean enabled;

    /** Turns logging on; called once when the serial reader is set up. */
    public static void init() {
        enabled = true;
    }

    public static void e(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }
}
