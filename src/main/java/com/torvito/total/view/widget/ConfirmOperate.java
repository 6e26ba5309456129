/*
 * Shows the confirm popup straight from the constructor: it stores the listener, builds and shows
 * the dialog, sets the message and wires both buttons. No method shows the dialog again, so each
 * instance is used once. The close icon reports false and the confirm button reports true, and
 * both then dismiss the dialog.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;

public class ConfirmOperate {

    private CommonDialog dialog;
    private ImageView ivCancel;
    private Button btnConfirm;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickLitsener(OnItemClickListener onItemClickLitsener) {
        this.mOnItemClickListener = onItemClickLitsener;
    }

    public interface OnItemClickListener {
        void onOperateClick(boolean isConfirm);
    }

    /**
     * 同 OnItemClickListener，回调名为 onOkClick
     */
    public interface CallBack extends OnItemClickListener {
        /**
         * Implementers write only onOkClick. The default onOperateClick forwards the same boolean,
         * so a CallBack can be passed wherever an OnItemClickListener is expected.
         */
        void onOkClick(boolean click);

        @Override
        default void onOperateClick(boolean isConfirm) {
            onOkClick(isConfirm);
        }
    }


    public ConfirmOperate(Context context, String content, OnItemClickListener onItemClickLitsener) {
        // The listener is stored first, so it is in place before any click handler below can fire.
        setOnItemClickLitsener(onItemClickLitsener);
        // In a new instance the field is always null, so every construction builds a new dialog.
        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_confirm_operate);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        ivCancel = dialog.findViewById(R.id.iv_cancel);
        btnConfirm = dialog.findViewById(R.id.btn_confirm);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(content);

        ivCancel.setOnClickListener(view -> {
            mOnItemClickListener.onOperateClick(false);
            dialog.dismiss();
        });
        btnConfirm.setOnClickListener(view -> {
            mOnItemClickListener.onOperateClick(true);
            dialog.dismiss();
        });
    }
}
