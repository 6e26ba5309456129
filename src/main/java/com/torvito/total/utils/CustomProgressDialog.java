/*
 * Keeps at most one loading dialog at a time through static methods, holding the current instance
 * and its message view in static fields. Each show call restarts a shared CountDownTimer,
 * dismisses any dialog still showing, and builds a new one only for a non-finishing Activity. Each
 * tick overwrites the message with a seconds countdown, and when the timer ends stop() dismisses
 * the dialog and clears the fields, so the dialog closes by itself unless show is called again.
 */
package com.torvito.total.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.torvito.total.R;

import java.lang.ref.WeakReference;

public class CustomProgressDialog extends Dialog implements DialogInterface.OnCancelListener {
    /**
     * Static so the timer's onTick can reach the newest dialog's text; each constructor call
     * replaces it.
     */
    private static TextView tvMessage;
    private static volatile CustomProgressDialog sDialog;
    private static CountDownTimer timer;
    /**
     * A weak reference does not by itself keep the Context reachable; a cleared one skips the
     * cancel toast.
     */
    private WeakReference<Context> mContextRef = new WeakReference<>(null);

    private CustomProgressDialog(Context context, CharSequence msg) {
        super(context, R.style.CustomProgressDialog);
        this.mContextRef = new WeakReference<>(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_custom_progress, null);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        // A null or empty msg leaves the layout's own text in place.
        if (!TextUtils.isEmpty(msg)) {
            tvMessage.setText(msg);
        }
        addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOnCancelListener(this);
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        Context context = mContextRef.get();
        if (context != null)
            Toast.makeText(context, "cancel", Toast.LENGTH_SHORT).show();
    }

    public static void show(Context context) {
        show(context, "loading...");
    }

    public static void show(Context context, CharSequence message) {
        show(context, message, true);
    }

    public static void show(Context context, CharSequence message, boolean cancelable) {
        // Without a duration the countdown lasts 3000 ms with 1000 ms ticks, so the dialog closes
        // after about three seconds.
        finish(3000, 1000);
        if (sDialog != null && sDialog.isShowing())
            sDialog.dismiss();
        if (context != null && context instanceof Activity) {
            sDialog = new CustomProgressDialog(context, message);
            sDialog.setCancelable(cancelable);
            // A finishing Activity gets no dialog shown, yet sDialog still holds the new instance.
            if (sDialog != null && !sDialog.isShowing() && !((Activity) context).isFinishing()) {
                sDialog.show();
            }
        }
    }

    /**
     * 带有倒计时时长的弹框
     *
     * @param context
     * @param message
     * @param timeCount
     */
    public static void show(Context context, CharSequence message, int timeCount, boolean cancelable) {
        // timeCount is in seconds, e.g. 10 gives a 10000 ms countdown with one-second ticks.
        finish(timeCount * 1000, 1000);
        try {
            if (sDialog != null && sDialog.isShowing()) {
                sDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (context != null && context instanceof Activity) {
            sDialog = new CustomProgressDialog(context, message);
            sDialog.setCancelable(cancelable);
            if (sDialog != null && !sDialog.isShowing() && !((Activity) context).isFinishing()) {
                sDialog.show();
            }
        }
    }

    public static void stop() {
        try {
            if (sDialog != null && sDialog.isShowing()) {
                sDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing both fields stops later ticks from writing to a dismissed view.
        sDialog = null;
        tvMessage = null;
    }


    /**
     * Each call cancels any existing timer and starts a new one with the given time and during.
     */
    public static void finish(long time, long during) {
        if (timer == null) {
            timer = new CountDownTimer(time, during) {
                @Override
                public void onTick(long l) {
                    // l is the remaining milliseconds shown as whole seconds, e.g. 2500 shows 2s.
                    if (tvMessage != null) {
                        tvMessage.setText(String.valueOf("交易中,请稍后(" + l / 1000 + "s)..."));
                    }
                }

                @Override
                public void onFinish() {
                    stop();
                }
            };
            timer.start();
        } else {
            // Cancelling before the recursive call leaves just one running timer, so an earlier
            // countdown cannot close a newer dialog.
            timer.cancel();
            timer = null;
            finish(time, during);
        }
    }
}
