/*
 * Shows a modal dialog for entering a ticket code, typed or scanned, and passes the text to an
 * InputTicketCodeListener. ShowDialog inflates the layout and binds the three annotated fields
 * through ButterKnife before using them. The confirm button submits the code. The editor action
 * IME_NULL also submits it when IsScan is true, and both paths dismiss the dialog. Cancel only
 * hides the keyboard and closes the dialog.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.torvito.total.R;
import com.torvito.total.myinterface.InputTicketCodeListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.UIUtils;

/**
 * @description：输入小票码
 */

public class InPutTicketCodeDialog {
    @BindView(R.id.edit_code)
    ClearEditText editCode;
    @BindView(R.id.btn_cancel)
    TextView btnCancel;
    @BindView(R.id.btn_ticket_code)
    TextView btnTicketCode;
    private Activity mActivity;
    private InputTicketCodeListener mOkDialogListener;
    /**
     * Enables automatic submission on the editor action; replaced by the result of
     * UIUtils.getFocus each time the dialog is shown.
     */
    private boolean IsScan = true;
    private StringBuilder sb = new StringBuilder();

    public InPutTicketCodeDialog(Activity activity){
        this.mActivity = activity;
    }

    public void setOkListener(InputTicketCodeListener okDialogListener){
        mOkDialogListener = okDialogListener;
    }

    public void ShowDialog(){
        View view_inputcode = LayoutInflater.from(mActivity).inflate(R.layout.dialog_input_ticket, null, false);
        // Binding must run before editCode, btnCancel or btnTicketCode is used.
        ButterKnife.bind(this, view_inputcode);
        //确认输入小票码
        final MaterialDialog dialog = new MaterialDialog.Builder(mActivity)
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .customView(view_inputcode, false)
                .show();
        editCode.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        IsScan = UIUtils.getFocus(true, editCode);
        // IME_NULL is reported when the Enter key is pressed, as when a scanner ends its input, so
        // a scan submits without the button. The listener returns true for every action, consuming
        // it.
        editCode.setOnEditorActionListener((v, actionId, event) -> {
            //扫码自动调用确定操作
            if (actionId == EditorInfo.IME_NULL && IsScan) {
                String input = editCode.getText().toString();
                mOkDialogListener.onInputString(input);
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            return true;
        });

        btnTicketCode.setOnClickListener(v -> {
            Global.hideSoftInputFromWindow(editCode);
            String input = editCode.getText().toString();
            mOkDialogListener.onInputString(input);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        });
        btnCancel.setOnClickListener(v -> {
            Global.hideSoftInputFromWindow(editCode);
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }
}
