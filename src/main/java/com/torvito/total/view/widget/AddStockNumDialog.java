/*
 * Shows a dialog with the given title and an empty input field routed through
 * ByteUtils.formatEditText with 2. On OK, it passes the non-empty text to the registered
 * DialogOKPressListener and then closes. Each call to showAddProductStorageDialog inflates a fresh
 * layout and builds a new MaterialDialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.myinterface.DialogOKPressListener;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.ToastUtils;

public class AddStockNumDialog {
    private DialogOKPressListener dialogOKPressListener;

    /**
     * Must be set before a non-empty OK press, as the OK handler calls it directly.
     */
    public void setOkClickListener(DialogOKPressListener dialogOKPressListener) {
        this.dialogOKPressListener = dialogOKPressListener;
    }

    private Activity mActivity;
    private String title;

    public AddStockNumDialog(Activity mActivity, String title) {
        this.mActivity = mActivity;
        this.title = title;
    }

    public void showAddProductStorageDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_add_stock_num, null, false);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        EditText edit_name = view.findViewById(R.id.edit_name);
        ByteUtils.formatEditText(edit_name, 2);
        TextView tv_show_type = view.findViewById(R.id.tv_show_type);
        tv_show_type.setText(title);
        Button btnOk = view.findViewById(R.id.btnOk);
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .customView(view, false)
                .show();
        imgClose.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            // Empty input only shows a toast and keeps the dialog open; otherwise the entered text
            // is passed on as a string, unparsed.
            if (TextUtils.isEmpty(edit_name.getText())) {
                ToastUtils.show("数据不能为空!");
            } else {
                dialogOKPressListener.onOKPress(edit_name.getText().toString());
                dialog.dismiss();
            }

        });
    }
}
