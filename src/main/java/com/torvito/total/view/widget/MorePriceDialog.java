/*
 * Shows MorePrice options in a bottom sheet laid out as a three-column grid. Tapping an option
 * dismisses the sheet, marks it selected and passes its position to the registered listener. The
 * BottomSheetDialog is created once and reused. Its content view is inflated again and replaced on
 * each call.
 */
package com.torvito.total.view.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.MorePrice;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.view.adapter.MorePriceAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class MorePriceDialog {
    /**
     * Holds -1 until an option is tapped. The value survives between calls, but each call builds a
     * new adapter, so no option is shown as selected when the sheet reopens.
     */
    private int mPosition = -1;

    private Activity mActivity;
    private BottomSheetDialog dialog;

    private OnItemClickListener mOnItemClickListener;


    public MorePriceDialog(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void showPrice(List<MorePrice> list) {
        if (dialog == null) {
            dialog = new BottomSheetDialog(mActivity);
        }
        // Order matters here: setCanceledOnTouchOutside(true) also makes the platform dialog
        // cancelable again, so the sheet ends up dismissible by an outside touch and by back.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_more_price, null);
        TextView tv_clear = view.findViewById(R.id.tv_clear);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        RecyclerView rv_pay_method_list = view.findViewById(R.id.rv_pay_method_list);

        rv_pay_method_list.setLayoutManager(new GridLayoutManager(mActivity, 3, GridLayoutManager.VERTICAL, false));
        MorePriceAdapter paymentAdapter = new MorePriceAdapter(list);
        rv_pay_method_list.setAdapter(paymentAdapter);
        paymentAdapter.notifyDataSetChanged();

        // The sheet is dismissed before the listener runs. The listener is called without a null
        // check, so setOnItemClickListener must be called first.
        paymentAdapter.setOnItemClickListener((view1, position) -> {
            dialog.dismiss();
            mPosition = position;
            paymentAdapter.setSelectedItem(mPosition);
            mOnItemClickListener.onItemClick(view1, mPosition);
        });

        // Both buttons only dismiss; neither reports a selection.
        tv_clear.setOnClickListener(v -> {
            if (dialog != null) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

        tv_ok.setOnClickListener(v -> {
            if (dialog != null) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });


        // Calling setContentView on every show replaces the previous call's layout in the reused
        // sheet.
        dialog.setContentView(view);
        dialog.show();

    }


}
