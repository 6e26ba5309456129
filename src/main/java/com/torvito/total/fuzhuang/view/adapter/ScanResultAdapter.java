/*
 * Shows rows for the products found by the scan page. The list holds Integers, and only its size
 * sets the row count. Binding attaches just the confirm and clear buttons, each of which reports
 * the row index as a string to the ScanDialogListener. setList swaps the backing list without
 * notifying the adapter, so callers must call a notify method themselves to redraw.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.myinterface.ScanDialogListener;
import com.torvito.total.utils.keyboard.Keyboard3;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

/**
 * 扫码页面产品搜索出来的结果适配器
 */
public class ScanResultAdapter extends RecyclerView.Adapter<ScanResultAdapter.ViewHolder> {
    /**
     * The adapter reads only the size of this list, never its values.
     */
    private List<Integer> mList;//list里的数字 表示几行。

    private ScanDialogListener mScanDialogListener;

    public void setOnItemClickListener(ScanDialogListener listener) {
        this.mScanDialogListener = listener;
    }

    public ScanResultAdapter(List<Integer> list) {
        this.mList = list;
    }

    public List<Integer> getList() {
        return mList;
    }

    /**
     * The new list takes effect only after the adapter is notified of a change.
     */
    public void setList(List<Integer> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scan_dialog_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Logs the current item count on every bind.
        Log.i("TAG", "onBindViewHolder: " + getItemCount());

        // Both buttons report the bind-time position as text. For example, the third row sends
        // "2". A listener must be set before these buttons can be tapped.
        holder.btnOk.setOnClickListener(v -> mScanDialogListener.onOkCleck(i + ""));
        holder.imgClear.setOnClickListener(v -> mScanDialogListener.onCancelCleck(i + ""));

    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.keyboard_view)
        Keyboard3 keyboardView;//内置数字键盘
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_description)
        TextView tvProductDescription;
        @BindView(R.id.tv_storage)
        TextView tvStorage;
        @BindView(R.id.sw_select_open)
        SwitchCompat swSelectOpen;
        @BindView(R.id.img_clear)
        ImageView imgClear;
        @BindView(R.id.tv_surplus)
        TextView tvSurplus;
        @BindView(R.id.btnOk)
        Button btnOk;

        /**
         * Root view passed to the constructor.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }
}
