/*
 * Shows the consume entries of refund data as rows of item_refund_info, with the payment text
 * beside the amount formatted by Global.getDoubleMoney. Data flows from the constructor's list,
 * sized by getItemCount, into onBindViewHolder, which hands each entry to the holder's setData.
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
import com.torvito.total.model.entity.DailyBean;
import com.torvito.total.utils.Global;

import java.util.List;

public class RefundGoodsAdapter extends RecyclerView.Adapter<RefundGoodsAdapter.ViewHolder> {

    private List<DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX> consumeData;

    public RefundGoodsAdapter(List<DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX> consumeData) {
        // Stored by reference and never replaced, so new data needs a new adapter, or a change to
        // this same list followed by a notify call.
        this.consumeData = consumeData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.setData(consumeData.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return consumeData == null ? 0 : consumeData.size();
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
            // Must follow super; binds tvRefund and tvRefundMoney to views in itemView.
            ButterKnife.bind(this, itemView);
        }

        public void setData(DailyBean.ValuesBean.RefundDataBean.ConsumeDataBeanXXXX consumeDataBeanXXXX) {
            tvRefund.setText(consumeDataBeanXXXX.getPayment());
            tvRefundMoney.setText(Global.getDoubleMoney(consumeDataBeanXXXX.getAmount()));
        }
    }

}
