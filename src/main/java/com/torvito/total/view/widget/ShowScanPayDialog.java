/*
 * Shows a non-cancelable scan-to-pay dialog, takes a code typed or scanned into its input field
 * and passes it to the InputNumberListener from setOkListener before closing. show builds the
 * dialog once, then on every call binds the views, plays a prompt sound and installs the field and
 * close-button handlers. The close button reports the string "-1" instead of a code, while disShow
 * closes without reporting.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.myinterface.InputNumberListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

public class ShowScanPayDialog {
    private CommonPayDialog view;

    private Activity mActivity;

    private InputNumberListener mOkDialogListener;

    @BindView(R.id.iv_qr)
    ImageView ivQr;

    @BindView(R.id.tv_scan_pay_result)
    EditText tvScanResult;

    @BindView(R.id.btn_close)
    ImageView btnClose;
    /**
     * show resets this to true, and each handler branch reassigns it from UIUtils.getFocus. An
     * IME_NULL action submits only while it is true.
     */
    private boolean IsScan = true;

    public ShowScanPayDialog(Activity activity) {
        mActivity = activity;
    }


    public void setOkListener(InputNumberListener listener) {
        mOkDialogListener = listener;
    }

    public void show() {
        IsScan = true;
        // Created only on the first show and reused afterwards.
        if (view == null) {
            view = new CommonPayDialog(mActivity, R.style.customDialog, R.layout.dialog_show_scan_code);
            view.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();
        // Binding runs on every show after the dialog is displayed, and the listeners below
        // replace the previous ones each time.
        ButterKnife.bind(this, view);

        SoundPlay.playShowScanVoice();

        if (Global.isLiandiC7Device()) {
            tvScanResult.setFocusable(true);
            tvScanResult.setFocusableInTouchMode(true);
            tvScanResult.requestFocus();
        }

        // Scanner input arrives with IME_NULL; manual input is submitted with the search action
        tvScanResult.setOnEditorActionListener((view, actionId, event) -> {

            // With text, the field is emptied before the listener runs so the next scan starts
            // clean. With no text, the action is still consumed and only focus changes.
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String getstring = tvScanResult.getText().toString();
                if (!TextUtils.isEmpty(getstring)) {
                    Global.hideSoftInputFromWindow(tvScanResult);
                    tvScanResult.setText("");
                    if (!TextUtils.isEmpty(getstring))
                        mOkDialogListener.onGetNumber(getstring);
                    if (this.view != null && this.view.isShowing()) {
                        this.view.dismiss();
                    }
                } else {
                    IsScan = UIUtils.getFocus(true, tvScanResult);
                }
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Unlike the scan path, the text stays in the field and IsScan comes from
                // getFocus(false, ...).
                String getstring = tvScanResult.getText().toString();

                if (!TextUtils.isEmpty(getstring)) {
                    IsScan = UIUtils.getFocus(false, tvScanResult);
                    tvScanResult.setText(getstring);
                    if (!TextUtils.isEmpty(getstring))
                        mOkDialogListener.onGetNumber(getstring);
                    if (this.view != null && this.view.isShowing()) {
                        this.view.dismiss();
                    }

                } else {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    // Returning false leaves an empty search action unconsumed.
                    return false;
                }
            } else {
                IsScan = UIUtils.getFocus(true, tvScanResult);
                tvScanResult.setFocusable(true);
                tvScanResult.setFocusableInTouchMode(true);
                tvScanResult.requestFocus();
            }
            return true;
        });

        btnClose.setOnClickListener(view -> {
            // The "-1" report needs the dialog still showing and a listener set.
            if (this.view != null && this.view.isShowing()) {
                this.view.dismiss();
                if (mOkDialogListener != null) {
                    mOkDialogListener.onGetNumber("-1");
                }
            }
        });
    }

    /**
     * Unlike the close button, never calls the listener.
     */
    public void disShow() {
        if (view != null && view.isShowing()) {
            view.dismiss();
        }
    }
}
