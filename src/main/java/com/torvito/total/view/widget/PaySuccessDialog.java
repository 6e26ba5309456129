/*
 * Shows one of three modal success dialogs over the given Activity and closes it after a short
 * countdown. Each show method builds a new CommonDialog, binds the annotated view fields to this
 * object, starts the shared countdown through finish, fills in the texts and sets the confirm
 * handler. The countdown writes the remaining seconds into tvTimes. When it ends, it dismisses the
 * dialog and calls the listener with a null view. Pressing confirm dismisses the dialog early and
 * cancels the countdown. The dialog and timer fields are shared by all three methods, so each show
 * call replaces the dialog that the timer and click handlers act on.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.MemberBean2;
import com.torvito.total.model.entity.member.SubCardDetail2;
import com.torvito.total.myinterface.OkDialogListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

/**
 * @Description: $支付成功弹框 CommonDialog$
 */
public class PaySuccessDialog {
    private Activity mActivity;
    private CommonDialog dialog;
    /**
     * Receives onOkClick from the confirm click in showDialog, with the clicked view, and from the
     * countdown end, with null. At the countdown end it is called without a null check; any
     * exception there is caught and printed.
     */
    private OkDialogListener mOkDialogListener;
    /**
     * Built only on the first finish call and reused afterwards, so later calls restart it with
     * the first call's total time and interval.
     */
    private CountDownTimer timer;

    @BindView(R.id.tv_pending)
    TextView tvPending;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_confirm_ok)
    TextView tvConfirmOk;
    @BindView(R.id.lly_change)
    LinearLayout llyChange;
    @BindView(R.id.rl_discount)
    LinearLayout rlDiscount;
    @BindView(R.id.ll_cancel_confirm)
    LinearLayout llCancelConfirm;


    public void setOnItemClickListener(OkDialogListener listener) {
        this.mOkDialogListener = listener;
    }


    public PaySuccessDialog(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * All amounts arrive as strings. pending and Discount must parse as doubles, or
     * Double.parseDouble throws NumberFormatException, and change must be non-null. Example:
     * pending "90.00" and Discount "10.00" show as their sum, 100.0, formatted by
     * Global.getDoubleMoney.
     */
    public void showDialog(String orderNumber, String price, String pending, String Discount, String change) {
        dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_pay_success);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Log.e("显示支付成功", "显示支付成功");
        ButterKnife.bind(this, dialog);
        // A two-second countdown that ticks once per second; the tvTimes field its ticks write to
        // is bound just above.
        finish(2000, 1000);
        // Only the exact text "0.00" hides the change row; "0" or "0.0" leave it visible.
        if (change.equals("0.00")) {
            llyChange.setVisibility(View.GONE);
        } else {
            llyChange.setVisibility(View.VISIBLE);
        }

        tvOrderNumber.setText(orderNumber);
        tvPrice.setText(price);
        double pendingDouble = CalculateUtil.add(Double.parseDouble(pending), Double.parseDouble(Discount));
        tvPending.setText(Global.getDoubleMoney(pendingDouble));
        tvChange.setText(change);
        // Notifies the listener first. It then dismisses only if the dialog is still up and the
        // Activity is not finishing, and finally cancels the timer so no further ticks or end
        // handling run.
        tvConfirmOk.setOnClickListener(v -> {
            //点击确认
            if (mOkDialogListener != null) {
                mOkDialogListener.onOkClick(v);
            }
            if (dialog != null && dialog.isShowing() && !mActivity.isFinishing()) {
                dialog.dismiss();
            }
            if (timer != null) {
                timer.cancel();
            }
        });
    }

    /**
     * 扣次成功
     *
     * @param orderNumber
     * @param price
     */
    public void showKouciDialog(String orderNumber, String price) {

        dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_kouci_success);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ButterKnife.bind(this, dialog);
        // A three-second countdown. Unlike showDialog, confirm here does not call the listener, so
        // the listener is reached only when the countdown ends.
        finish(3000, 1000);
        tvOrderNumber.setText(orderNumber);
        tvPrice.setText(price);
        tvConfirmOk.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing() && !mActivity.isFinishing()) {
                dialog.dismiss();
            }
            if (timer != null) {
                timer.cancel();
            }
        });
    }


    /**
     * 充次成功
     *
     * @param subCardDetail
     * @param memberBean
     */
    public void rechargeCikaDialog(SubCardDetail2.DataBean subCardDetail, MemberBean2.DataBean.DatasBean memberBean) {
        // Reuses the kouci layout: the order-number view shows the product name and the price view
        // shows the member name.
        dialog = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_kouci_success);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        ButterKnife.bind(this, dialog);
        finish(3000, 1000);

        // tv_name is not a bound field, so it is looked up directly and blanked.
        TextView textView = dialog.findViewById(R.id.tv_name);
        textView.setText("");
        tvOrderNumber.setText(subCardDetail.getSv_p_name());
        // With no member, the price view keeps the layout's own text; subCardDetail itself must be
        // non-null.
        if (memberBean != null) {
            tvPrice.setText(memberBean.getSv_mr_name());

        }
        tvConfirmOk.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing() && !mActivity.isFinishing()) {
                dialog.dismiss();
            }
            if (timer != null) {
                timer.cancel();
            }
        });
    }


    /**
     * totalTime and onTime are used only while no timer exists; start then restarts the existing
     * timer from its full original length.
     */
    public void finish(long totalTime, long onTime) {
        if (timer == null) {
            timer = new CountDownTimer(totalTime, onTime) {
                @Override
                public void onTick(long time) {
                    // Shows whole seconds left with a leading zero: 2500 ms left gives "02s".
                    tvTimes.setText("0" + time / 1000 + "s");

                }

                @Override
                public void onFinish() {
                    try {
                        // Dismisses and notifies only while the dialog is still showing, so a
                        // dialog already closed by confirm produces no listener call here.
                        if (dialog != null && dialog.isShowing() && !mActivity.isFinishing()) {
                            dialog.dismiss();
                            mOkDialogListener.onOkClick(null);
                        }
                        if (timer != null) {
                            timer.cancel();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
        }
        timer.start();
    }
}
