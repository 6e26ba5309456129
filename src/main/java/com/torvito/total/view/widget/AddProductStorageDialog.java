/*
 * Shows a dialog with the given title and a text field prefilled with the given barcode. The field
 * is passed through ByteUtils.formatEditText with 2 before it is filled. On OK, the dialog hands
 * the non-empty text to the registered DialogOKPressListener and then closes. Each call to
 * shoAddProductStorageDialog inflates a new layout and builds a new MaterialDialog; only the
 * listener and constructor values persist between shows.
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

public class AddProductStorageDialog {
    private DialogOKPressListener dialogOKPressListener;

    /**
     * Required before a non-empty OK press, because the OK handler calls this listener without a
     * check.
     */
    public void setOkClickListener(DialogOKPressListener dialogOKPressListener) {
        this.dialogOKPressListener = dialogOKPressListener;
    }

    /**
     * 同 DialogOKPressListener，回调名为 getOkClick
     */
    public interface OkClickListener extends DialogOKPressListener {
        void getOkClick(String content);

        @Override
        default void onOKPress(String content) {
            getOkClick(content);
        }
    }

    private Activity mActivity;
    private String barCode;
    private String title;

    public AddProductStorageDialog(Activity mActivity, String barCode, String title) {
        this.mActivity = mActivity;
        this.barCode = barCode;
        this.title = title;
    }

    public void shoAddProductStorageDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_set_product_storage, null, false);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        EditText edit_name = view.findViewById(R.id.edit_name);
        ByteUtils.formatEditText(edit_name, 2);//删除edittext中的非法字符
        TextView tv_show_type = view.findViewById(R.id.tv_show_type);
        tv_show_type.setText(title);
        edit_name.setText(barCode);
        // Puts the cursor after the first character, or at the start if the prefilled text is
        // empty.
        edit_name.setSelection(Math.min(1, edit_name.getText().length()));
        Button btnOk = view.findViewById(R.id.btnOk);
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .customView(view, false)
                .show();
        imgClose.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            // An empty field only shows a toast and keeps the dialog open; otherwise the listener
            // is called once with the text, and then the dialog is dismissed.
            if (TextUtils.isEmpty(edit_name.getText())) {
                ToastUtils.show("数据不能为空!");
            } else {
                dialogOKPressListener.onOKPress(edit_name.getText().toString());
                dialog.dismiss();
            }

        });
    }
}
