/*
 * Shows a scan dialog that cannot be cancelled by touch or back, whose text field receives a
 * payment code and hands it to the registered onScanClickListener. Callers construct it with a
 * Context, set the listener, call showDialog, and call dismiss when done. Each showDialog builds a
 * new CommonDialog and replaces dialogQR.
 */
package com.torvito.total.beauty.fragment.cika;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.peripheral.sound.SoundPlay;
import com.torvito.total.R;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils2;
import com.torvito.total.view.widget.CommonDialog;

public class ScanPayDialog {

    private CommonDialog dialogQR;
    public onScanClickListener clickListener;
    private Context context;
    private int first;

    public interface onScanClickListener {
        void onScanClick(String defaultHand);
    }

    public void setOnScanClick(onScanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ScanPayDialog(Context context) {
        this.context = context;
    }

    public void showDialog() {
        SoundPlay.playShowScanVoice();
        dialogQR = new CommonDialog(context, R.style.customDialog, R.layout.dialog_scan_qr_code);
        dialogQR.show();
        dialogQR.setCanceledOnTouchOutside(false);
        dialogQR.setCancelable(false);
        ImageView closeDialog = dialogQR.findViewById(R.id.btn_close_dialog);
        TextView tvPayResult = dialogQR.findViewById(R.id.tv_scan_pay_result);
        final EditText etQrCode = dialogQR.findViewById(R.id.et_scan_qr_code);
        // TYPE_NULL together with focus lets the field take key input without opening the soft
        // keyboard.
        etQrCode.setInputType(InputType.TYPE_NULL);
        etQrCode.setFocusableInTouchMode(true);
        etQrCode.setFocusable(true);
        etQrCode.requestFocus();
        closeDialog.setOnClickListener(v -> dialogQR.dismiss());
        first = 0;
        etQrCode.setOnEditorActionListener((v, actionId, event) -> {
            // first counts editor actions, and it is reset to 0 at the end of every action that
            // reaches the check.
            first++;
            if (first == 1) {
                if (!TextUtils.isEmpty(etQrCode.getText().toString())) {
                    tvPayResult.setText(Global.getResourceString(R.string.is_paying));
                    // A scan within 3000 ms of the previous accepted one is dropped. The field is
                    // still cleared, and the paying text still shown.
                    if (!NoDoubleClickUtils2.isDoubleClick(3000)) {
                        String qrCode = etQrCode.getText().toString();
                        if (clickListener != null) {
                            clickListener.onScanClick(qrCode);
                        }
                    }
                    etQrCode.setText("");
                    first = 0;
                } else {
                    first = 0;
                }
            }
            // Returning true consumes the editor action.
            return true;
        });

    }

    public void dismiss() {
        if (dialogQR != null)
            dialogQR.dismiss();
    }

}
