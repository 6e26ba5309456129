/*
 * Shows toasts from any thread: show and showLong drop null or empty text, run makeAndShow
 * directly when already on the main thread and otherwise post it to the main-looper Handler.
 * makeAndShow reads the shared context and cancels the previous toast before creating the next, so
 * rapid calls replace the visible message instead of queueing behind it.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.torvito.modulebase.ModulebaseInitKT;

/**
 * 全局提示：用 Application 的 Context（ModulebaseInitKT.context，MyApplication 启动时设置）弹 Toast，任意线程都可调用（切回主线程显示）。
 */
public class ToastUtils {

    /**
     * Handler bound to the main looper, so posted work runs on the UI thread even when show is
     * called from a background thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Last toast created; only touched inside makeAndShow, which always runs on the main thread.
     */
    private static Toast sToast;

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            makeAndShow(text, duration);
        } else {
            MAIN.post(() -> makeAndShow(text, duration));
        }
    }

    private static void makeAndShow(CharSequence text, int duration) {
        Context context = ModulebaseInitKT.context;
        // Before the shared context is set, the toast is silently dropped.
        if (context == null) {
            return;
        }
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(context, text, duration);
        sToast.show();
    }
}
