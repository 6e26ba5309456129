/*
 * Shows a payment-setup dialog with a ten-second countdown. When the time runs out and the dialog
 * is still showing, it closes itself and calls the OkDialogListener. showDialog builds the dialog,
 * binds the annotated views into this object and starts the countdown. A shared timer ticks once
 * per second and stops early if the hosting activity is finishing or destroyed.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.Build;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.myinterface.OkDialogListener;

public class SetterPayDialog {
    /**
     * Views filled in by ButterKnife.bind in showDialog; they are null until then.
     */
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.progress_text)
    TextView progressText;
    @BindView(R.id.loading)
    LinearLayout loading;
    private Activity mActivity;
    private CommonDialog dialog;

    /**
     * Called from onFinish without a null check, so it must be set before the countdown ends.
     */
    private OkDialogListener mOkDialogListener;

    public void setOnItemClickListener(OkDialogListener okDialogListener) {
        mOkDialogListener = okDialogListener;
    }

    public SetterPayDialog(Activity activity) {
        mActivity = activity;
    }


    public void showDialog() {
        // A new dialog is created on every call; the timer acts on whichever one is stored last.
        dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_pay_setter);

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        ButterKnife.bind(this, dialog);

        // Ten seconds in total, ticking every second.
        finish(10000, 1000);
    }


    /**
     * Created on the first finish call and reused afterwards, so later durations passed to finish
     * are ignored.
     */
    private android.os.CountDownTimer CountDownTimer;

    public void finish(long finishTime, long secondTime) {
        if (CountDownTimer == null) {
            CountDownTimer = new CountDownTimer(finishTime, secondTime) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Stops ticking once the activity is going away, so no view is updated on a
                    // dead screen.
                    if (isScreenGone()) {
                        cancel();
                        return;
                    }
                    // Shows whole seconds left with a leading zero, e.g. 7400 ms gives "07s".
                    tvTimes.setText("0" + millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    try {
                        // Auto-confirms only if the dialog is still visible and the activity is
                        // alive.
                        if (dialog != null && dialog.isShowing() && !isScreenGone()) {
                            dialog.dismiss();

                            mOkDialogListener.onOkClick(null);

                        }

                        if (CountDownTimer != null) {
                            CountDownTimer.cancel();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            };
        }
        CountDownTimer.start();
    }

    /**
     * isDestroyed needs API 17, so on older devices only isFinishing is checked.
     */
    private boolean isScreenGone() {
        return mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed());
    }
}
