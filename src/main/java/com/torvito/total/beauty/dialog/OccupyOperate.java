/*
 * Shows a small modal with two choices and a close icon, and passes the chosen option to a
 * caller-supplied listener. The CommonDialog is created on the first showDialog and reused after
 * that. Each showDialog looks the views up again and attaches fresh click handlers. Each option
 * calls its listener method and then dismisses the dialog, so setOnItemClickLitsener must be
 * called before the user can tap an option.
 */
package com.torvito.total.beauty.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.view.widget.CommonDialog;

/**
 * 占号 代占 选择
 */
public class OccupyOperate {
    private Context context;
    private CommonDialog dialog;
    private ImageView ivCancel;
    private TextView tvOccupy;
    private TextView tvOrder;
    /**
     * The option handlers call this listener without a null check.
     */
    private OnItemClickListener mOnItemClickListener;

    public OccupyOperate(Context context) {
        this.context = context;
    }

    public void setOnItemClickLitsener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void showDialog() {
        // The dialog is built only once; later calls reuse the same instance and layout.
        if (dialog == null)
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_occupy_operate);

        // Views are looked up after show on every call, and setOnClickListener replaces the
        // handlers attached by an earlier show.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        ivCancel = dialog.findViewById(R.id.iv_cancel);
        tvOccupy = dialog.findViewById(R.id.tv_occupy);
        tvOrder = dialog.findViewById(R.id.tv_order);

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tvOccupy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismiss, so it still sees the dialog as showing.
                mOnItemClickListener.onOccupyClick();
                dialog.dismiss();
            }
        });
        tvOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onOrderClick();
                dialog.dismiss();
            }
        });
    }

    public interface OnItemClickListener {
        void onOccupyClick();

        void onOrderClick();
    }
}
