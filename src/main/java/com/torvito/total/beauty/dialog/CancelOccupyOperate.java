/*
 * Shows a small dialog with a close icon and a cancel-order button. The button calls the
 * listener's onCancelOccupyClick and then closes the dialog; the icon only closes it. The dialog
 * is created on the first showDialog call and reused afterwards. Its views and click handlers are
 * looked up and set again on each show.
 */
package com.torvito.total.beauty.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvito.total.R;
import com.torvito.total.view.widget.CommonDialog;

/**
 * Description：取消占用操作弹窗
 */
public class CancelOccupyOperate {
    private Context context;
    private CommonDialog dialog;
    private ImageView ivCancel;
    private OnItemClickListener mOnItemClickListener;
    private TextView tvCancelOrder;

    public interface OnItemClickListener {
        void onCancelOccupyClick();
    }

    public void setOnItemClickLitsener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public CancelOccupyOperate(Context context) {
        this.context = context;
    }

    public void showDialog() {
        if (dialog == null) {
            dialog = new CommonDialog(context, R.style.customDialog, R.layout.dialog_cancel_occupy);
        }
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        ivCancel = dialog.findViewById(R.id.iv_cancel);
        tvCancelOrder = dialog.findViewById(R.id.tv_cancel_order);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnItemClickLitsener must be
                // called before this button is tapped. The listener runs before the dialog is
                // dismissed.
                mOnItemClickListener.onCancelOccupyClick();
                dialog.dismiss();
            }
        });
    }
}
