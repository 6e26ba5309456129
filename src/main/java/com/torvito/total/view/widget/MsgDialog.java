/*
 * Shows a message string in a new MaterialDialog built from a custom layout. The layout's OK
 * button closes that dialog. Each call creates a separate dialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;

public class MsgDialog {

    private Activity mActivity;

    public MsgDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void showDialog(String msg) {

        View customView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_show_msg, null, false);
        Button btn_ok = customView.findViewById(R.id.btnOk);
        TextView tv_message = customView.findViewById(R.id.tv_message);
        tv_message.setText(msg);
        // The false argument keeps the custom view out of a scroll wrapper, so a long message
        // relies on the layout itself.
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .customView(customView, false)
                .show();

        // The click handler captures this call's dialog, so the button closes exactly the instance
        // it belongs to.
        btn_ok.setOnClickListener(v -> {
            dialog.dismiss();
        });

    }

}
