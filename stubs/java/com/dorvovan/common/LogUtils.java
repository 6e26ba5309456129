// Stand-in for com.dorvovan.common.LogUtils (vendor device SDK helper, not served): logcat with
// "{}" placeholders filled from the arguments in order. A Throwable left over after the
// placeholders is logged with its stack trace.
package com.dorvovan.common;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "DeviceSdk";

    private LogUtils() {
    }

    public static void debug(String format, Object... args) {
        log(Log.DEBUG, format, args);
    }

    public static void info(String format, Object... args) {
        log(Log.INFO, format, args);
    }

    public static void error(String format, Object... args) {
        log(Log.ERROR, format, args);
    }

    private static void log(int priority, String format, Object... args) {
        StringBuilder sb = new StringBuilder();
        int used = 0;
        int from = 0;
        String text = String.valueOf(format);
        int at;
        while (args != null && used < args.length && (at = text.indexOf("{}", from)) >= 0) {
            sb.append(text, from, at).append(args[used++]);
            from = at + 2;
        }
        sb.append(text.substring(from));
        if (args != null && used < args.length && args[args.length - 1] instanceof Throwable) {
            sb.append('\n').append(Log.getStackTraceString((Throwable) args[args.length - 1]));
        }
        Log.println(priority, TAG, sb.toString());
    }
}
