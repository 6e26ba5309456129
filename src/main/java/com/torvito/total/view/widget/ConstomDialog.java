/*
 * A Dialog subclass that inflates a title-and-two-button layout in its constructor. Callers set
 * the title text and attach click handlers to the cancel and confirm buttons. The dialog never
 * dismisses itself, so the caller's listeners must do that.
 */
package com.torvito.total.view.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvito.total.R;

public class ConstomDialog extends Dialog {
    private Button button_cancel, button_confirm;
    private TextView tv;

    public ConstomDialog(Context context) {
        super(context, R.style.customDialog);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_layout, null);

        tv = view.findViewById(R.id.title);
        button_cancel = view.findViewById(R.id.btn_cancel);
        button_confirm = view.findViewById(R.id.btn_confirm);
        setContentView(view);

    }

    public void setTv(String title) {
        tv.setText(title);
    }

    /**
     * This overload takes a View.OnClickListener, so it sits beside Dialog's own
     * setOnCancelListener(DialogInterface.OnCancelListener) rather than overriding it. It only
     * sets the cancel button's click handler.
     */
    public void setOnCancelListener(View.OnClickListener onCancelListener) {
        button_cancel.setOnClickListener(onCancelListener);
    }

    public void setOnConfirmListener(View.OnClickListener onConfirmListener) {
        button_confirm.setOnClickListener(onConfirmListener);
    }
}
