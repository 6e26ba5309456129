/*
 * Shows sub-card recharge records, one row per entry, with product name, count, amount, payment
 * method and a shortened date. The adapter holds the list and an inflater made once from the
 * constructor's context. Each static ViewHolder copies one record's values into its text views
 * when bound and keeps no other per-row state.
 */
package com.torvito.total.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.RechargeRecord;
import com.torvito.total.utils.Global;

import java.util.List;

//子卡充值记录
public class RechargeRecordAdapter extends RecyclerView.Adapter<RechargeRecordAdapter.ViewHolder> {
    private List<RechargeRecord.DataBean.DataListBean> dataList;
    private LayoutInflater inflater;
    public Context context;

    public RechargeRecordAdapter(Context context, List<RechargeRecord.DataBean.DataListBean> dataList) {
        this.context = context;
        // The inflater is built once here and reused by every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
        this.dataList = dataList;
    }

    /**
     * Replaces the list without any notify call, so the caller must refresh the adapter for new
     * rows to appear. A null list shows zero rows.
     */
    public void setData(List<RechargeRecord.DataBean.DataListBean> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public RechargeRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_recharge_subcard_record, parent, false);
        return new RechargeRecordAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeRecordAdapter.ViewHolder holder, int position) {
        holder.setData(dataList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Being static, the holder keeps no reference to the adapter. The position passed to setData
     * is not used.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_service_name)
        TextView tvServiceName;
        @BindView(R.id.tv_recharge_count)
        TextView tvRechargeCount;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_paymethod)
        TextView tvPaymethod;
        @BindView(R.id.tv_operator_date)
        TextView tvOperatorDate;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
        }

        public void setData(RechargeRecord.DataBean.DataListBean dataListBean, int position) {
            tvServiceName.setText(dataListBean.getSv_mcr_productname());
            tvRechargeCount.setText(String.valueOf(dataListBean.getSv_mcr_count()));
            tvMoney.setText(Global.getDoubleMoney(dataListBean.getSv_mcr_money()));
            tvPaymethod.setText(dataListBean.getSv_mcr_payment());
            // Keeps characters 5 through 18, so the string needs at least 19 characters or
            // substring throws. For a yyyy-MM-dd HH:mm:ss layout, this drops the year and its dash
            // and leaves MM-dd HH:mm:ss.
            String operator_date = dataListBean.getSv_mcr_date().substring(5, 19);
            tvOperatorDate.setText(operator_date);
        }
    }
}
