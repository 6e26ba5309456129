/*
 * Lists the payment methods used in stored-value card settlement, one row per entry with its
 * payment name and amount. onBindViewHolder hands each entry to the holder's setData, which fills
 * both text views. A null list yields no rows.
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

//储值卡结算方式
public class RechargeSubCardAdapter extends RecyclerView.Adapter<RechargeSubCardAdapter.ViewHolder> {
    private List<DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX> subDataConsumeData;

    public RechargeSubCardAdapter(List<DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX> subDataConsumeData) {
        this.subDataConsumeData = subDataConsumeData;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_refund_info, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX consumeDataBeanXXX = subDataConsumeData.get(position);
        holder.setData(consumeDataBeanXXX);
    }

    @Override
    public int getItemCount() {
        return subDataConsumeData == null ? 0 : subDataConsumeData.size();
    }

    /**
     * Declared as an inner class, so each holder keeps a reference to its adapter, unlike the
     * static holders of the other adapters.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_refund)
        TextView tvRefund;
        @BindView(R.id.tv_refund_money)
        TextView tvRefundMoney;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Must run only after the ButterKnife binding in the constructor, since it writes to the
         * bound views. The amount is formatted by Global.getDoubleMoney before display.
         */
        public void setData(DailyBean.ValuesBean.MembeChargeSubDataBean.ConsumeDataBeanXXX consumeDataBeanXXX) {
            tvRefund.setText(consumeDataBeanXXX.getPayment());
            tvRefundMoney.setText(Global.getDoubleMoney(consumeDataBeanXXX.getAmount()));
        }
    }

}
