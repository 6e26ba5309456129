/*
 * Shows a non-cancellable success dialog with a member's name, card number and limit text, then
 * closes it either when the confirm view is tapped or when a one-second countdown ends. Both paths
 * call the registered OkDialogListener: a tap passes the tapped view, the auto-close passes null.
 * showDialog creates and shows the dialog, binds the annotated fields with ButterKnife, and only
 * then starts the timer through finish, so tvTimes is set before any tick arrives. The listener is
 * called without a null check on both paths, so setOnItemClickListener has to run before
 * showDialog.
 */
package com.torvito.total.view;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.view.widget.CommonDialog;

public class DeductSuccessDialog2 {
    private Activity mActivity;
    private CommonDialog dialog;
    private OkDialogListener mOkDialogListener;
    /**
     * Created once, on the first finish call, and kept; later calls restart this same timer with
     * its original durations.
     */
    private CountDownTimer timer;

    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_card_no)
    TextView tvMemberCardNo;
    @BindView(R.id.tv_limit)
    TextView tvLimit;
    @BindView(R.id.lly_change)
    LinearLayout llyChange;
    @BindView(R.id.rl_discount)
    LinearLayout rlDiscount;
    @BindView(R.id.tv_confirm_ok)
    TextView tvConfirmOk;
    @BindView(R.id.ll_cancel_confirm)
    LinearLayout llCancelConfirm;

    public void setOnItemClickListener(OkDialogListener dialogListener) {
        this.mOkDialogListener = dialogListener;
    }


    public DeductSuccessDialog2(Activity activity) {
        this.mActivity = activity;
    }


    public void showDialog(MemberBean2.DataBean.DatasBean datasBean, String vipLimit) {
        dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_deduct_success);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Binding runs after show() and before finish(), so every field used below and in the
        // timer callbacks is filled in.
        ButterKnife.bind(this, dialog);
        // 1000 ms total with a 1000 ms interval gives roughly one second before onFinish closes
        // the dialog.
        finish(1000, 1000);
        tvMemberName.setText(datasBean.getSv_mr_name());
        tvMemberCardNo.setText(datasBean.getSv_mr_cardno());
        tvLimit.setText(vipLimit);

        // The listener runs first and gets the tapped view. Dismissing and cancelling the timer
        // afterwards means onFinish no longer finds the dialog showing, so it does not call the
        // listener a second time.
        tvConfirmOk.setOnClickListener(v -> {
            mOkDialogListener.onOkClick(v);

            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (timer != null) {
                timer.cancel();
            }
        });
    }

    /**
     * Starts the auto-close countdown. The arguments only take effect when timer is still null;
     * after that they are ignored and the existing timer restarts.
     */
    public void finish(long millisInFuture, long countDownInterval) {
        if (timer == null) {
            timer = new CountDownTimer(millisInFuture, countDownInterval) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division drops the remainder, so 1000 ms and 1999 ms both read "0" +
                    // 1 + "s" = "01s".
                    tvTimes.setText("0" + millisUntilFinished / 1000 + "s");

                }

                @Override
                public void onFinish() {
                    try {
                        // The listener is called only if the dialog is still showing, which
                        // prevents a second call after a confirm tap. Its null argument tells the
                        // listener that the dialog closed on its own.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            mOkDialogListener.onOkClick(null);
                        }
                        if (timer != null) {
                            timer.cancel();
                        }
                    } catch (Exception e) {
                        // Exceptions from dismiss or the listener are printed and swallowed, so
                        // they never leave the timer callback.
                        e.printStackTrace();
                    }
                }
            };
        }
        timer.start();
    }
}
