/*
 * Shows refunds from the detail response in the same row layout as RefundAdapter, with each
 * refund's formatted amount and its order time. setData only keeps the list. onBindViewHolder
 * fills the holder's two bound text views directly from the entry at that position.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.JuhepayDetailBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class RefundConvergeAdapter extends RecyclerView.Adapter<RefundConvergeAdapter.ViewHolder> {
    private List<JuhepayDetailBean.DataBean.RefundsBean> refundsBeans;

    /**
     * Stores the list without notifying RecyclerView, so a refresh is the caller's job. A null
     * list gives zero rows.
     */
    public void setData(List<JuhepayDetailBean.DataBean.RefundsBean> refundsBeans) {
        this.refundsBeans = refundsBeans;
    }

    @NonNull
    @Override
    public RefundConvergeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_refund_item, parent, false);
        return new RefundConvergeAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RefundConvergeAdapter.ViewHolder holder, int position) {
        // The amount goes through Global.getDoubleMoney, while the time is the entry's orderTime
        // as given, looked up again by the same index.
        holder.tvRefundAmount.setText(Global.getDoubleMoney(refundsBeans.get(position).getMoney()));
        holder.tvRefundTime.setText(refundsBeans.get(position).getOrderTime());
    }

    @Override
    public int getItemCount() {
        return refundsBeans == null ? 0 : refundsBeans.size();
    }

    /**
     * Returning the position makes every row its own view type, so holders are only recycled back
     * into the same position. The layout is identical for all types, since onCreateViewHolder
     * ignores viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_parent)
        LinearLayout llParent;
        @BindView(R.id.tv_refund_time)
        TextView tvRefundTime;
        @BindView(R.id.tv_refund_amount)
        TextView tvRefundAmount;
        View view;

        ViewHolder(View v) {
            super(v);
            this.view = v;
            ButterKnife.bind(this, view);
        }
    }
}
