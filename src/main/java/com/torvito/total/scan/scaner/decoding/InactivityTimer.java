/*
 * Finishes the given activity once five minutes pass without a call to onActivity. It does this
 * with one delayed task on the main looper that each call removes and posts again, and shutdown
 * stops it for good.
 */
package com.torvito.total.scan.scaner.decoding;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码页长时间（5 分钟）没有扫到东西时关闭页面，省电。每次扫到调用 onActivity 重新计时，
 * 页面销毁时调用 shutdown。
 */
public class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;
    private boolean shutdown;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        this.finishTask = () -> {
            // An activity already finishing is left alone, so finish is not called twice.
            if (this.activity != null && !this.activity.isFinishing()) {
                this.activity.finish();
            }
        };
        onActivity();
    }

    /** 有操作，重新计时 */
    public void onActivity() {
        handler.removeCallbacks(finishTask);
        // After shutdown, onActivity only removes the task, so a late call cannot re-arm the
        // timer.
        if (!shutdown) {
            handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
        }
    }

    public void shutdown() {
        shutdown = true;
        handler.removeCallbacks(finishTask);
    }
}
