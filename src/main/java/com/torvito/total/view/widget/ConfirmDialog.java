/*
 * Shows a reusable confirm popup with a message, a close icon and a confirm button, and reports
 * the user's choice through a single boolean callback. showDialog builds the CommonDialog on its
 * first call and reuses it on later calls. Each call looks the views up again, sets the message
 * and replaces both click handlers.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;

public class ConfirmDialog {
    private Context context;
    /**
     * Built on the first showDialog call and kept, so repeated calls show the same dialog
     * instance.
     */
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


    public ConfirmDialog(Context context) {
        this.context = context;
    }

    public void showDialog(String content, String btnName) {
        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_confirm_operate);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        ivCancel = dialog.findViewById(R.id.iv_cancel);
        btnConfirm = dialog.findViewById(R.id.btn_confirm);
        TextView tvContent = dialog.findViewById(R.id.tv_content);
        tvContent.setText(content);
        // A null or empty btnName leaves the button's current text. On a reused dialog, a label
        // set by an earlier call therefore carries over.
        if (!TextUtils.isEmpty(btnName)) {
            btnConfirm.setText(btnName);
        }

        // Each handler calls the listener before dismissing, so setOnItemClickLitsener must have
        // been called before either button is tapped. The close icon reports false and confirm
        // reports true.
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
