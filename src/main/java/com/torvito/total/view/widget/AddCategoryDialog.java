/*
 * Asks the user for a category name and hands a non-empty name to the listener set through
 * setOkClickListener. Each showCategoryDialog call inflates a fresh view and opens a new
 * MaterialDialog. The close icon only dismisses it. OK either warns about an empty name or reports
 * the name and then dismisses.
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
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

public class AddCategoryDialog {
    private Activity mActivity;
    private AddCategoryListener mAddCategoryListener;

    /**
     * Must be called before OK is pressed with a name, since the click handler calls this listener
     * without a null check.
     */
    public void setOkClickListener(AddCategoryListener addCategoryListener) {
        this.mAddCategoryListener = addCategoryListener;
    }

    public AddCategoryDialog(Activity activity) {
        mActivity = activity;
    }

    public void showCategoryDialog() {
        // Inflated with no parent, so the MaterialDialog's custom view container becomes its
        // parent when the dialog shows it.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_add_category, null, false);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        EditText edit_name = view.findViewById(R.id.edit_name);
        Button btnOk = view.findViewById(R.id.btnOk);

        MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .customView(view, false)
                .show();

        imgClose.setOnClickListener(v -> {
            dialog.dismiss();
        });

        btnOk.setOnClickListener(v -> {
            // TextUtils.isEmpty treats null and zero length as empty; a name made only of spaces
            // still passes.
            if (TextUtils.isEmpty(edit_name.getText())) {
                ToastUtils.show(Global.getResourceString(R.string.category_name_no_enpty));
                return;
            }
            mAddCategoryListener.onAddCategory(edit_name.getText().toString());
            dialog.dismiss();
        });
    }
}
