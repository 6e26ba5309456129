package com.torvito.total.mipush;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.torvito.total.R;
import com.torvito.total.model.entity.PushInfo;

/**
 * Shows a shop notice that arrived by push (push_type 0): its title and its text, with one button
 * that closes it. When the context is not an activity (the push receiver), the dialog is shown as
 * an application overlay.
 */
public class PushDialog {

    private final Context context;
    private Dialog dialog;

    public PushDialog(Context context) {
        this.context = context;
    }

    public void showdialog(PushInfo pushInfo) {
        if (context == null || pushInfo == null) {
            return;
        }
        String title = TextUtils.isEmpty(pushInfo.getTitle()) ? "通知" : pushInfo.getTitle();
        String content = pushInfo.getContent() == null ? "" : pushInfo.getContent();
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setCancelable(true)
                .setPositiveButton(R.string.card_input_dialog_confirm, (d, which) -> d.dismiss())
                .create();
        if (!(context instanceof android.app.Activity) && dialog.getWindow() != null) {
            dialog.getWindow().setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE);
        }
        try {
            dialog.show();
        } catch (Exception e) {
            // no window to show on (e.g. overlay not allowed): the notice is dropped
            e.printStackTrace();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
