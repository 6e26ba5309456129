/*
 * Fills tablet statement rows through StatementsAdapter.bind and its ViewHolder, so the tablet
 * layout must carry the same seven ids plus tvRepayment. Taps pass the row bean itself to the
 * listener: tapping the row calls onLookClick, and tapping the repayment button calls
 * onRefundClick.
 */
package com.torvito.total.view.activity.good_flow.supplier.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.SupplierStatements;

import java.util.List;

/**
 * 平板供应商对账列表：行内容与手机的对账单列表相同；点一行查看单据，
 * 行末的"还款明细"查这张单据的还款记录。
 */
public class StatementsLandAdapter extends RecyclerView.Adapter<StatementsAdapter.ViewHolder> {

    /**
     * Receives the bean rather than a position; the bean is read from mList at tap time.
     */
    public interface OnItemClickListener {
        void onLookClick(SupplierStatements.DataBean.ListBean listBean);

        void onRefundClick(SupplierStatements.DataBean.ListBean listBean);
    }

    private List<SupplierStatements.DataBean.ListBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public StatementsLandAdapter(List<SupplierStatements.DataBean.ListBean> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public StatementsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_supplier_record_item_land, parent, false);
        return new StatementsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StatementsAdapter.ViewHolder holder, int position) {
        StatementsAdapter.bind(holder, mList.get(position));
        holder.itemView.setOnClickListener(view -> {
            // The position is taken at tap time, and a NO_POSITION tap is dropped.
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onLookClick(mList.get(pos));
            }
        });
        // Looked up on every bind and given a new listener, which replaces the one set when this
        // holder was last bound.
        holder.itemView.findViewById(R.id.tvRepayment).setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (mOnItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onRefundClick(mList.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
