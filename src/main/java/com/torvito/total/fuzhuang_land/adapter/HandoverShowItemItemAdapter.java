/*
 * Shows the detail lines of one handover summary group, one row per
 * HandoverShowItemInfo.DetailInfo with its title and price. HandoverShowItemAdapter creates one
 * instance for each group it binds. It calls setData with that group's detail list and then
 * notifies this adapter.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.bean.HandoverShowItemInfo;
import com.torvito.total.R;
import com.torvito.total.utils.CalculateUtil;

import java.util.List;

public class HandoverShowItemItemAdapter extends RecyclerView.Adapter<HandoverShowItemItemAdapter.ViewHolder> {

    private List<HandoverShowItemInfo.DetailInfo> mList;

    /**
     * Only stores the list; the rows change after the adapter is notified.
     */
    public void setData(List<HandoverShowItemInfo.DetailInfo> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_handover_show_item_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HandoverShowItemInfo.DetailInfo info = mList.get(position);
        holder.tvName.setText(info.getTitle());
        // Uses the same price formatting as the outer group rows, through
        // CalculateUtil.getTwoDecimal2.
        String strPrice = CalculateUtil.getTwoDecimal2(info.getPrice());
        holder.tvPrice.setText(strPrice);
    }

    @Override
    public int getItemCount() {
        // A null detail list shows no rows.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.tv_handover_item_name)
        TextView tvName;

        @BindView(R.id.tv_handover_item_price)
        TextView tvPrice;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
