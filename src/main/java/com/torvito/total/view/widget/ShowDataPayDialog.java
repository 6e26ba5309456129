/*
 * Shows a non-cancelable card-data pay dialog, plays the swipe-card sound, and reports "-1" to the
 * registered InputNumberListener when the close button dismisses it. show creates the
 * CommonPayDialog only on its first call and reuses it afterwards, binding the views again on each
 * call. disShow and isShow act on that same instance and treat a dialog that was never created as
 * not showing.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.myinterface.InputNumberListener;

public class ShowDataPayDialog {

    @BindView(R.id.btn_close)
    ImageView btnClose;

    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_scan_pay_result)
    EditText tvScanResult;

    private boolean IsScan = true;
    private CommonPayDialog view;
    private Activity mActivity;
    private InputNumberListener mOkDialogListener;

    /**
     * Set this before the close button is pressed; with no listener the close button only
     * dismisses the dialog.
     */
    public void setOkListener(InputNumberListener okListener) {
        this.mOkDialogListener = okListener;
    }

    public ShowDataPayDialog(Activity context) {
        this.mActivity = context;
    }

    public void show() {
        if (view == null) {
            view = new CommonPayDialog(mActivity, R.style.customDialog, R.layout.dialog_show_data_card);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.requestWindowFeature(Window.FEATURE_NO_TITLE);
        view.show();

        // Binding happens after show so the dialog's content views exist; btnClose can only be
        // given its click handler from here on.
        ButterKnife.bind(this, view);
        SoundPlay.playSwipperCardVoice();

        btnClose.setOnClickListener(view1 -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
                if (mOkDialogListener != null) {
                    mOkDialogListener.onGetNumber("-1");
                }
            }
        });
    }

    public void disShow() {
        if (view != null && view.isShowing()) {
            view.dismiss();
        }
    }

    public boolean isShow() {
        if (view != null) {
            return view.isShowing();
        }
        return false;
    }
}
