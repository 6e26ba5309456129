/*
 * Lists StockAllocationBean QueryListBean entries in a RecyclerView, showing name, barcode, specs,
 * ordered amount and a temp_number count. The ordered amount is the weight or the piece number,
 * depending on the entry's pricing method. Tapping the count column passes the row's current
 * layout position to the listener's onNum. That listener must be set through
 * setOnItemClickListener before any tap.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.StockAllocationBean;
import com.torvito.total.myinterface.FlowSelectedProductChangeListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewZhidiaoChukuProductLandAdapter extends RecyclerView.Adapter<NewZhidiaoChukuProductLandAdapter.ViewHolder> {

    /**
     * Caller's list, stored without copying. A null list yields zero rows.
     */
    private List<StockAllocationBean.DataBean.QueryListBean> mList;
    private FlowSelectedProductChangeListener onItemClickListener;
    /**
     * Stored by setColor. It starts at -1.
     */
    private int mIndex = -1;

    public NewZhidiaoChukuProductLandAdapter(List<StockAllocationBean.DataBean.QueryListBean> list) {
        this.mList = list;
    }


    @NonNull
    @Override
    public NewZhidiaoChukuProductLandAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_zhidiao_chuku_goods_item_land, parent, false);
        return new NewZhidiaoChukuProductLandAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewZhidiaoChukuProductLandAdapter.ViewHolder holder, int position) {
        StockAllocationBean.DataBean.QueryListBean queryListBean = mList.get(position);
        holder.tvProductName.setText(queryListBean.getSv_p_name());
        holder.tvProductBarcode.setText(queryListBean.getSv_p_barcode());
        holder.tvSpec.setText(queryListBean.getSv_zdyh_specs());
        // Pricing method 1 shows sv_zdyh_weight, and every other value shows sv_zdyh_number. For
        // example, a weighed entry shows its weight even when the number is also set.
        if (queryListBean.getSv_pricing_method() == 1) {
            holder.tvOrderCount.setText(Global.getDoubleString(queryListBean.getSv_zdyh_weight()));
        } else {
            holder.tvOrderCount.setText(Global.getDoubleString(queryListBean.getSv_zdyh_number()));
        }
        // temp_number is shown in its own column, separate from the ordered amount, and the two
        // are not compared here.
        holder.tvChukuCount.setText(Global.getDoubleString(queryListBean.getTemp_number()));

        holder.tvChukuCount.setOnClickListener(view -> {
            // The position is read at click time, so it follows the holder's current place in the
            // layout.
            int pos = holder.getLayoutPosition();
            onItemClickListener.onNum(view, pos);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when no list is set.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(FlowSelectedProductChangeListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the index and redraws all rows.
     */
    public void setColor(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives every position its own view type. onCreateViewHolder still inflates the same
        // layout for each one.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Row root, used as the search root for ButterKnife.bind.
         */
        View View;
        @BindView(R.id.tv_good_name)
        TextView tvProductName;
        @BindView(R.id.tv_barcode)
        TextView tvProductBarcode;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_order_count)
        TextView tvOrderCount;
        @BindView(R.id.tv_chuku_count)
        TextView tvChukuCount;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, View);
        }

    }
}
