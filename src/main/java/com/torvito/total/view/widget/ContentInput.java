/*
 * Shows a text-entry popup from the constructor and hands the trimmed, non-empty text to the
 * listener when confirm is tapped. The soft keyboard is requested for the field after a short
 * delay. The close icon dismisses the popup without calling the listener.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.torvito.total.R;
import com.torvito.total.utils.Global;

public class ContentInput {

    private CommonDialog dialog;
    private ImageView ivCancel;
    private Button btnConfirm;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickLitsener(OnItemClickListener onItemClickLitsener) {
        this.mOnItemClickListener = onItemClickLitsener;
    }

    public interface OnItemClickListener {
        void onOperateClick(String content);
    }


    public ContentInput(Context context, OnItemClickListener onItemClickLitsener) {
        setOnItemClickLitsener(onItemClickLitsener);
        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_input_content);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);

        ivCancel = dialog.findViewById(R.id.iv_cancel);
        btnConfirm = dialog.findViewById(R.id.btn_confirm);
        EditText etContent = dialog.findViewById(R.id.et_content);

        // new Handler() with no arguments binds to the calling thread's Looper. The constructor
        // must therefore run on a thread that has one, such as the main thread.
        new Handler().postDelayed(() -> Global.showSoftInput(etContent), 200);

        btnConfirm.setOnClickListener(view -> {
            // The text is trimmed, so input of only spaces counts as empty: the tap is ignored and
            // the dialog stays open.
            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                return;
            }

            // The listener is called before dismissing, so it must be set whenever the confirm
            // button can be tapped.
            mOnItemClickListener.onOperateClick(content);
            dialog.dismiss();
        });
        ivCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
    }
}
