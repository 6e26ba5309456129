/*
 * Shows recharge consume entries as rows of the item_refund_info layout, each row pairing the
 * payment text with the amount formatted by Global.getDoubleMoney. RecyclerView asks getItemCount
 * for the size and inflates one holder per needed row, and onBindViewHolder passes the entry at
 * that index to the holder's setData.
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

public class RechargeValueAdapter extends RecyclerView.Adapter<RechargeValueAdapter.ViewHolder> {

    private List<DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX> consumeData;

    public RechargeValueAdapter(List<DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX> consumeData) {
        // The list is kept by reference, so later changes to it show only after the owner notifies
        // the adapter.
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
        // A null list counts as empty, so no row is bound and get is never reached.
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
            // Runs after super so itemView is set; fills tvRefund and tvRefundMoney from the row
            // view.
            ButterKnife.bind(this, itemView);
        }

        public void setData(DailyBean.ValuesBean.MembeRechargeDataBean.ConsumeDataBeanXX consumeDataBeanXX) {
            tvRefund.setText(consumeDataBeanXX.getPayment());
            tvRefundMoney.setText(Global.getDoubleMoney(consumeDataBeanXX.getAmount()));
        }
    }

}
