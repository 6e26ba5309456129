/*
 * Displays refund entries as rows with a formatted amount and a creation time. setData only stores
 * the list. onBindViewHolder reads the entry at the given position and writes straight into the
 * holder's bound text views, so the holder carries no logic beyond binding its views.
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
import com.torvito.total.model.entity.JuhepayBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.ViewHolder> {
    private List<JuhepayBean.DataBean.DatasBean.RefundsBean> refundsBeans;

    /**
     * No notify call is made, so the caller must refresh the adapter after swapping the list. A
     * null list means no rows.
     */
    public void setData(List<JuhepayBean.DataBean.DatasBean.RefundsBean> refundsBeans) {
        this.refundsBeans = refundsBeans;
    }

    @NonNull
    @Override
    public RefundAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_refund_item, parent, false);
        return new RefundAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RefundAdapter.ViewHolder holder, int position) {
        // The entry is fetched by index twice: once for the money, formatted by
        // Global.getDoubleMoney, and once for createTime, shown as given.
        holder.tvRefundAmount.setText(Global.getDoubleMoney(refundsBeans.get(position).getMoney()));
        holder.tvRefundTime.setText(refundsBeans.get(position).getCreateTime());
    }

    @Override
    public int getItemCount() {
        return refundsBeans == null ? 0 : refundsBeans.size();
    }

    /**
     * Each position gets its own view type, so a holder built for position 3 is only ever reused
     * at position 3. onCreateViewHolder ignores the type, so every row still uses the same layout.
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
