/*
 * Shows handover summary groups, each a title with a price and a nested list of detail lines.
 * setData only stores the list of HandoverShowItemInfo, so the caller must notify the adapter. On
 * each bind, the row gets the group's title and formatted price. A fresh
 * HandoverShowItemItemAdapter is then built for that group's detail list inside the row's own
 * RecyclerView.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.modulebase.bean.HandoverShowItemInfo;
import com.torvito.total.R;
import com.torvito.total.utils.CalculateUtil;

import java.util.List;

public class HandoverShowItemAdapter extends RecyclerView.Adapter<HandoverShowItemAdapter.ViewHolder> {

    private List<HandoverShowItemInfo> mList;
    /**
     * Used only to build the nested list's LinearLayoutManager.
     */
    private Context context;

    public HandoverShowItemAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<HandoverShowItemInfo> mList) {
        this.mList = mList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_handover_show_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HandoverShowItemInfo info = mList.get(position);
        holder.tvName.setText(info.getTitle());
        // The price is formatted for display by CalculateUtil.getTwoDecimal2.
        String strPrice = CalculateUtil.getTwoDecimal2(info.getPrice());
        holder.tvPrice.setText(strPrice);

        // Each bind creates a new layout manager and a new inner adapter, so a recycled row never
        // keeps the detail lines of the group it showed before.
        holder.rvItemItem.setLayoutManager(new LinearLayoutManager(context));
        HandoverShowItemItemAdapter itemAdapter = new HandoverShowItemItemAdapter();
        holder.rvItemItem.setAdapter(itemAdapter);
        itemAdapter.setData(info.getDetailInfoList());
        // setData on the inner adapter only stores the list, so this notify is what makes the
        // nested list show the group's details.
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.tv_handover_item_name)
        TextView tvName;

        @BindView(R.id.tv_handover_item_price)
        TextView tvPrice;

        @BindView(R.id.rv_handover_item_item)
        RecyclerView rvItemItem;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
