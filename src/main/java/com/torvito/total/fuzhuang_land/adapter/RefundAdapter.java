/*
 * Lists bulk-guest refund entries in rows of the item_refund_info layout, showing each entry's
 * payment text and amount. The list given to the constructor is held as is. getItemCount sizes the
 * list, onCreateViewHolder inflates a row, and onBindViewHolder passes the entry at the bound
 * position to setData.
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

import com.torvito.total.R;
import com.torvito.total.model.entity.DailyDataBean;

import java.util.List;

public class RefundAdapter extends RecyclerView.Adapter<RefundAdapter.ViewHolder> {

    private List<DailyDataBean.ValuesBean.BulkguestRefundListBean> refundList;

    public RefundAdapter(List<DailyDataBean.ValuesBean.BulkguestRefundListBean> refundList) {
        this.refundList = refundList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(refundList.get(position));
    }

    @Override
    public int getItemCount() {
        // Null is treated as an empty list.
        return refundList == null ? 0 : refundList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_refund)
        TextView tvRefund;
        @BindView(R.id.tv_refund_money)
        TextView tvRefundMoney;

        View View;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            View = itemView;
            // Fills the two annotated text views from itemView, so it must come after super.
            ButterKnife.bind(this, itemView);
        }

        public void setData(DailyDataBean.ValuesBean.BulkguestRefundListBean bulkguestRefundListBean) {
            tvRefund.setText(bulkguestRefundListBean.getPayment());
            // The amount goes through String.valueOf, not Global.getDoubleMoney as in the sibling
            // adapters, so it shows in Java's default text form.
            tvRefundMoney.setText(String.valueOf(bulkguestRefundListBean.getAmount()));
        }
    }

}
