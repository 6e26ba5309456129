/*
 * Shows each RespondFlowChukuList list entry as a clickable row holding an allocation code, a
 * target name and a source name. The caller passes the list in once, through the constructor.
 * onBindViewHolder fills a row from the entry at its position. A tap, filtered by
 * NoDoubleClickUtils, goes to the listener given through setOnItemClickListener.
 */
package com.torvito.total.fuzhuang.view.adapter;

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
import com.torvito.total.model.entity.RespondFlowChukuList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class GoodsNewFlowAddChukuItemAdapter extends RecyclerView.Adapter<GoodsNewFlowAddChukuItemAdapter.ViewHolder> {
    private List<RespondFlowChukuList.DataBean.ListBean> listBeans;
    private int mIndex = -1;
    private OnItemClickListener onItemClickListener;

    /**
     * Keeps the caller's list itself, and a null list gives zero rows through getItemCount.
     */
    public GoodsNewFlowAddChukuItemAdapter(List<RespondFlowChukuList.DataBean.ListBean> listBeans) {
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_add_ruku_item, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RespondFlowChukuList.DataBean.ListBean listBean = listBeans.get(position);

        holder.tvOrderId.setText(listBean.getSv_allocation_code());
        holder.tvSupplier.setText(listBean.getSv_target_name());
        holder.tvWareHouse.setText(listBean.getSv_source_name());

        // The lambda captures the position at bind time. Unless isDoubleClick reports a repeat,
        // the tap reaches onItemClickListener, so the listener must be set before the first tap.
        holder.itemView.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                onItemClickListener.onItemClick(v, position);
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type. A recycled holder is then
        // reused only for a row at the same position, and onCreateViewHolder runs for each new
        // position.
        return position;
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores index in mIndex and redraws every row through notifyDataSetChanged.
     */
    public void setColor(int index) {
        this.mIndex = index;
        notifyDataSetChanged();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_supplier)
        TextView tvSupplier;
        @BindView(R.id.tv_ware_house)
        TextView tvWareHouse;
        @BindView(R.id.ll_parent)
        RelativeLayout llParent;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
