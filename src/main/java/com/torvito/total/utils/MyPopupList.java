/*
 * Shows a drop-down list of strings under a TextView as soon as the object is constructed: a
 * ListView backed by an ArrayAdapter sits inside a focusable PopupWindow that closes on outside
 * touches. Picking a row writes that string into the TextView, reports the row index to the
 * listener, and dismisses the popup.
 */
package com.torvito.total.utils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torvito.total.R;

import java.util.List;

public class MyPopupList {

    private PopupWindow popupSelect;
    private ArrayAdapter<String> payDataAdapter;
    private ListView mTypeLv;
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickLitsener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onDeskItemClick(int position);
    }

    public MyPopupList(final Context context, final TextView v, final List<String> list, final OnItemClickListener listener) {
        setOnItemClickLitsener(listener);
        mTypeLv = new ListView(context);
        payDataAdapter = new ArrayAdapter<>(context, R.layout.popup_pay_style_item, list);
        mTypeLv.setAdapter(payDataAdapter);
        mTypeLv.setDividerHeight(1);
        // The handler calls the constructor's listener argument directly, which may be null.
        // popupSelect is assigned below, before any click can arrive.
        mTypeLv.setOnItemClickListener((parent, view, position, id) -> {
            String payStyle = list.get(position);
            v.setText(payStyle);
            if (listener != null) {
                listener.onDeskItemClick(position);
            }
            popupSelect.dismiss();
        });

        // The width is copied from the anchor at construction time, so the TextView should already
        // be laid out.
        popupSelect = new PopupWindow(mTypeLv, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupSelect.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.bg_popup_corner));
        popupSelect.setFocusable(true);
        popupSelect.setOutsideTouchable(true);
        //点击外部popueWindow消失
        popupSelect.setOnDismissListener(() -> {
            popupSelect.dismiss();
        });
        showPopup(v);
    }

    private void showPopup(TextView v) {
        // This guard stops a second showAsDropDown on a popup that is already showing.
        if (popupSelect != null && !popupSelect.isShowing()) {
            popupSelect.showAsDropDown(v, 0, 0);
        }
    }
}
