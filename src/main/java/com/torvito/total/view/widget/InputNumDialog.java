/*
 * Collects one integer from the user in a MaterialDialog built from the dialog_input_number layout
 * and passes it to the InputNumListener set through setOkClickListener. Each show method inflates
 * a fresh view and dialog, then checks the text when OK is pressed. Only valid input reaches
 * onGetVlue, and the dialog is then dismissed. Invalid input shows a toast and leaves the dialog
 * open. The listener must be set before a valid entry is confirmed.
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
import com.torvito.total.myinterface.InputNumListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

public class InputNumDialog {
    private Activity mActivity;
    private InputNumListener mInputNumListener;

    /**
     * One listener serves both show methods, and setting it again replaces the previous one.
     */
    public void setOkClickListener(InputNumListener gridViewListener) {
        this.mInputNumListener = gridViewListener;
    }

    public InputNumDialog(Activity context) {
        mActivity = context;
    }

    public void showInputDialog() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_input_number, null, false);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        EditText editNum = view.findViewById(R.id.edit_num);
        Button okButton = view.findViewById(R.id.btnOk);

        // Passing false to customView means the view is not wrapped in a scroll view. show()
        // builds and displays the dialog in one step, and the close and OK handlers dismiss the
        // returned instance.
        MaterialDialog inputDialog = new MaterialDialog.Builder(mActivity)
                .customView(view, false)
                .show();

        imgClose.setOnClickListener(view12 -> {
            inputDialog.dismiss();
        });

        okButton.setOnClickListener(view12 -> {
            // Empty text is rejected first. Non-empty text must then pass Global.isNumber before
            // it is parsed as an int.
            if (TextUtils.isEmpty(editNum.getText())) {
                ToastUtils.show("数量不能为空!");
            } else if (Global.isNumber(editNum.getText().toString())) {
                mInputNumListener.onGetVlue(Integer.parseInt(editNum.getText().toString()));
                inputDialog.dismiss();
            } else {
                ToastUtils.show("输入的数字不规范");
            }

        });
    }
    /**
     * Uses the same layout as showInputDialog but also sets the title text and the hint. Text
     * containing a dot is rejected outright. Accepted text must be shorter than 7 characters, so
     * 999999 passes while 1000000 is refused.
     */
    public void showIntDialog(String type, String hint) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_input_number, null, false);
        ImageView imgClose = view.findViewById(R.id.imgClose);
        TextView tvShowType = view.findViewById(R.id.tv_show_type);
        EditText editNum = view.findViewById(R.id.edit_num);
        Button okButton = view.findViewById(R.id.btnOk);

        tvShowType.setText(type);
        editNum.setHint(hint);
        MaterialDialog inputDialog = new MaterialDialog.Builder(mActivity)
                .customView(view, false)
                .show();
        imgClose.setOnClickListener(view12 -> {
            if (inputDialog != null && inputDialog.isShowing()) {
                inputDialog.dismiss();
            }
        });
        okButton.setOnClickListener(view12 -> {
            if (editNum.getText().toString().length() > 0) {
                if (editNum.getText().toString().contains(".")) {
                    ToastUtils.show("请输入正整数！");
                } else {
                    if (Global.isNumber(editNum.getText().toString()) && editNum.getText().toString().length() < 7) {
                        mInputNumListener.onGetVlue(Integer.parseInt(editNum.getText().toString()));
                        if (inputDialog != null && inputDialog.isShowing()) {
                            inputDialog.dismiss();
                        }
                    } else {
                        ToastUtils.show("输入的数字不规范");
                    }
                }
            } else {
                ToastUtils.show("还没输入数量！");
            }

        });
    }
}
