/*
 * Shows a password prompt as soon as the object is constructed, and calls the supplied listener
 * only when the typed text equals the expected password passed in. The constructor builds the
 * CommonDialog, wires the confirm and cancel controls, and schedules the soft keyboard to open. An
 * empty or wrong entry leaves the dialog open and shows a toast.
 */
package com.torvito.total.view.widget;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.ToastUtils;

public class InputPswDialog {
    private CommonDialog dialog;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickLitsener(OnItemClickListener onItemClickLitsener) {
        mOnItemClickListener = onItemClickLitsener;
    }

    public InputPswDialog(Context context, String backPsw,
                          OnItemClickListener listener) {
        setOnItemClickLitsener(listener);
        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_input_member_psw);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        final TextView tv_Enter = dialog.findViewById(R.id.tv_confirm_dialog);
        final EditText etMemPassword = dialog.findViewById(R.id.et_member_password);
        LinearLayout llCancel = dialog.findViewById(R.id.ll_cancel);

        // The Handler is bound to the constructing thread's looper. The keyboard request runs 200
        // ms after show(), so it acts on the input field of the dialog that is already displayed.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // 延时弹出软键盘
                Global.showSoftInput(etMemPassword);
            }
        };
        handler.postDelayed(runnable, 200);

        tv_Enter.setOnClickListener(view -> {
            String password = etMemPassword.getText().toString();
            if (TextUtils.isEmpty(password)) ToastUtils.show("请输入密码");
            else VerifyBackPsw(backPsw, password);
        });
        // Cancel hides the keyboard before dismissing and never calls the listener.
        llCancel.setOnClickListener(view -> {
            Global.hideSoftInputFromWindow(etMemPassword);
            dialog.dismiss();
        });
    }

    public interface OnItemClickListener {
        void onOperateClick();
    }

    /**
     * The comparison is an exact, case-sensitive String.equals. On a match the listener runs
     * before the dialog is dismissed.
     */
    private void VerifyBackPsw(String backPsw, String password) {
        if (!password.equals(backPsw)) {
            ToastUtils.show("密码错误");
            return;
        }

        mOnItemClickListener.onOperateClick();
        dialog.dismiss();
    }
}
