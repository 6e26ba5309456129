/*
 * Shows a scan-code popup whose text field collects a code and passes it to InputNumberListener,
 * then dismisses. The field submits in two ways: when the editor action id equals
 * KeyEvent.KEYCODE_UNKNOWN while IsScan is true, or on the search action. show() builds the
 * CommonDialog once and rebinds the annotated views through ButterKnife on each call. It also
 * plays a prompt sound and installs the editor-action and close handlers. IsScan holds the mode
 * between events and is updated from UIUtils.getFocus.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.myinterface.InputNumberListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;
import com.torvito.total.utils.UIUtils;

public class ConvergePayDialog {

    private InputNumberListener mOkDialogListener;
    private CommonDialog view;
    private Activity mActivity;

    public ConvergePayDialog(Activity activity) {
        this.mActivity = activity;
    }

    public void setOkListener(InputNumberListener okDialogListener) {
        this.mOkDialogListener = okDialogListener;
    }

    /**
     * The generated binding fills these fields when ButterKnife.bind runs in show(), so they are
     * null until show() has run.
     */
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_scan_pay_result)
    TextView tvScanResult;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    public void show() {
        if (view == null) {
            view = new CommonDialog(mActivity, R.style.customDialog, R.layout.dialog_show_scan_code);
        }
        view.setCancelable(false);
        view.setCanceledOnTouchOutside(false);
        view.show();

        // This must come before the handler setup below, which reads tvScanResult and btnClose.
        ButterKnife.bind(this, view);

        Global.hideSoftInputFromWindow(tvScanResult);
        SoundPlay.playShowScanVoice();
        //软键盘键事件
        tvScanResult.setOnEditorActionListener((v, actionId, event) -> {
            // An empty field stays in scan mode through getFocus(true) and consumes the event.
            // Otherwise the text is cleared and set again around getFocus(false), passed to the
            // listener, and the dialog is dismissed.
            if (actionId == KeyEvent.KEYCODE_UNKNOWN && IsScan) {
                String barCode = tvScanResult.getText().toString();
                if (TextUtils.isEmpty(barCode)) {
                    IsScan = UIUtils.getFocus(true, tvScanResult);
                    return true;
                }
                Global.hideSoftInputFromWindow(tvScanResult);
                tvScanResult.setText("");
                IsScan = UIUtils.getFocus(false, tvScanResult);
                tvScanResult.setText(barCode);

                if (!TextUtils.isEmpty(tvScanResult.getText().toString())) {
                    mOkDialogListener.onGetNumber(tvScanResult.getText().toString());
                }
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }
                return true;
            }
            // An empty field shows a hint toast and returns false, leaving the event unhandled.
            // Otherwise it leaves scan mode, then makes the same listener call and dismissal as
            // the branch above.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String barCode = tvScanResult.getText().toString();
                if (TextUtils.isEmpty(barCode)) {
                    ToastUtils.show(Global.getResourceString(R.string.input_content_search));
                    return false;
                }
                IsScan = UIUtils.getFocus(false, tvScanResult);
                tvScanResult.setText(barCode);

                if (!TextUtils.isEmpty(tvScanResult.getText().toString())) {
                    mOkDialogListener.onGetNumber(tvScanResult.getText().toString());
                }
                if (view != null && view.isShowing()) {
                    view.dismiss();
                }

                return true;
            } else {
                IsScan = UIUtils.getFocus(true, tvScanResult);
                tvScanResult.setFocusable(true);
                tvScanResult.setFocusableInTouchMode(true);
                tvScanResult.requestFocus();
                return true;
            }
        });

        // Closing only dismisses; the listener is not called.
        btnClose.setOnClickListener(v -> {
            if (view != null && view.isShowing()) {
                view.dismiss();
            }
        });
    }

    /**
     * Starts true, so the first action that carries the unknown code is handled by the first
     * branch.
     */
    private boolean IsScan = true;//软键盘模式
}
