/*
 * Shows a success dialog with a member's name, card number and limit, then closes it on its own
 * after a three-second countdown. Confirming early, or letting the countdown finish, both dismiss
 * the dialog and notify the listener from setOnItemClickListener, which must be set before
 * showDialog runs. The countdown timer is created once per instance and restarted on each later
 * showing.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.MemberBean;
import com.torvito.total.myinterface.OkDialogListener;

public class DeductSuccessDialog {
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
    private CommonDialog dialog;
    private Activity mActivity;
    /**
     * Receives the clicked view on confirm and null when the countdown ends, so it must accept a
     * null argument.
     */
    private OkDialogListener mOkDialogListener;
    private CountDownTimer timer;


    public void setOnItemClickListener(OkDialogListener mOkDialogListener) {
        this.mOkDialogListener = mOkDialogListener;
    }

    public DeductSuccessDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void showDialog(MemberBean.ValuesBean.ListBean bean, String limit) {
        // Each call creates a new dialog, replacing any earlier one held in this field.
        dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_deduct_success);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ButterKnife.bind(this, dialog);
        // Three seconds with one-second ticks. Because the timer is reused, these values count
        // only on the first call.
        finish(3000, 1000);

        tvMemberName.setText(bean.getSv_mr_name());
        tvMemberCardNo.setText(bean.getSv_mr_cardno());
        tvLimit.setText(limit);
        /**
         * 确定
         */
        tvConfirmOk.setOnClickListener(v -> {
            // The listener runs before the dialog closes and the timer is cancelled.
            mOkDialogListener.onOkClick(v);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            if (timer != null) {
                timer.cancel();
            }
        });
    }

    public void finish(long millisInFuture, long countDownInterval) {
        if (timer == null) {
            timer = new CountDownTimer(millisInFuture, countDownInterval) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds with a leading zero: 2400 ms left shows "02s".
                    tvTimes.setText("0" + millisUntilFinished / 1000 + "s");
                }

                @Override
                public void onFinish() {
                    try {
                        // Only notifies when the dialog is still showing, so a confirm that
                        // already dismissed it is not reported a second time.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                            mOkDialogListener.onOkClick(null);
                        }
                        if (timer != null)
                            timer.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

        }
        timer.start();
    }

}
