// Stand-in for com.hjq.toast.ToastUtils (Toaster library by getActivity, not served by any registry):
// shows the text in an android.widget.Toast, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public final class ToastUtils {
    private static Context context;
    private static Toast current;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    public static void init(Application application) {
        context = application;
    }

    /** Replaces the toast on screen with this text; empty text shows nothing. */
    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) return;
        if (Looper.myLooper() == Looper.getMainLooper()) showNow(text);
        else MAIN.post(() -> showNow(text));
    }

    private static void showNow(CharSequence text) {
        Context ctx = context;
        if (ctx == null) {
            Log.w("ToastUtils", "not initialised, not shown: " + text);
            return;
        }
        if (current != null) current.cancel();
        current = Toast.makeText(ctx, text, Toast.LENGTH_SHORT);
        current.show();
    }
}
