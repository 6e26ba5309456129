/*
 * Shows a weight input dialog whose field goes through ByteUtils.formatEditText with 3. On OK, it
 * passes the non-empty text to the registered AddCategoryListener through onAddCategory and then
 * closes. Each call to showCategoryDialog inflates a new layout and builds a new MaterialDialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.myinterface.AddCategoryListener;
import com.torvito.total.utils.ByteUtils;
import com.torvito.total.utils.ToastUtils;

public class AddWeightDialog {
    private Activity mActivity;
    private AddCategoryListener mAddCategoryListener;

    /**
     * Must be set before a non-empty OK press, since the OK handler calls onAddCategory on it
     * directly.
     */
    public void setOkClickListener(AddCategoryListener addCategoryListener) {
        this.mAddCategoryListener = addCategoryListener;
    }

    public AddWeightDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }


    public void showCategoryDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_add_weight, null, false);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        EditText edit_name = view.findViewById(R.id.edit_name);
        ByteUtils.formatEditText(edit_name, 3);//删除edittext中的非法字符
        Button btnOk = view.findViewById(R.id.btnOk);
        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .customView(view, false)
                .show();
        imgClose.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            // An empty field shows a weight-required toast and keeps the dialog open; otherwise
            // the text is passed on as a string, unparsed.
            if (TextUtils.isEmpty(edit_name.getText())) {
                ToastUtils.show("重量不能为空");
            } else {
                mAddCategoryListener.onAddCategory(edit_name.getText().toString());
                dialog.dismiss();
            }

        });
    }
}
