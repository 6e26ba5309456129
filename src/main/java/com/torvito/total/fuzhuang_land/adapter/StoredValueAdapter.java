package com.torvito.total.fuzhuang_land.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.member.ValueRecordBean;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * Adapter for a member's stored value records; each row shows time, amount, shop, the present
 * value and a type label.
 */
public class StoredValueAdapter extends RecyclerView.Adapter<StoredValueAdapter.ViewHolder> {
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Held by reference; clearData empties this same list, which the caller also owns.
     */
    List<ValueRecordBean.DataBean.DatasBean> dataList;

    public StoredValueAdapter(Context context, List<ValueRecordBean.DataBean.DatasBean> list) {
        this.context = context;
        this.dataList = list;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_member_stored_value, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Only empties the list; the caller must notify the adapter for the rows to disappear.
     */
    public void clearData() {
        if (dataList != null) {
            dataList.clear();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvCostTime;
        private TextView tvChargeMoney;
        private TextView tvCostShop;
        private TextView tvBelongtoShop;
        private TextView tvChargeStyle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCostTime = (TextView) itemView.findViewById(R.id.tv_cost_time);
            tvChargeMoney = (TextView) itemView.findViewById(R.id.tv_charge_money);
            tvCostShop = (TextView) itemView.findViewById(R.id.tv_cost_shop);
            tvBelongtoShop = (TextView) itemView.findViewById(R.id.tv_belongto_shop);
            tvChargeStyle = (TextView) itemView.findViewById(R.id.tv_charge_style);
        }

        public void bindData(ValueRecordBean.DataBean.DatasBean data) {
            tvCostTime.setText(data.getSv_mrr_date());
            tvChargeMoney.setText(Global.getDoubleMoney(data.getSv_mrr_money()));
            tvCostShop.setText(data.getConsumeusername());
            // Concatenating with an empty string turns the present value into text, including
            // numbers and null.
            tvBelongtoShop.setText("" + data.getSv_mrr_present());
            // Types -1 and -2 show the record's own description; any type not listed clears the
            // label, so a recycled holder does not keep an earlier row's text.
            if (data.getSv_mrr_type() == 0) {
                tvChargeStyle.setText("充值");
            } else if (data.getSv_mrr_type() == -1 || data.getSv_mrr_type() == -2) {
                tvChargeStyle.setText(data.getSv_mrr_desc());
            } else if (data.getSv_mrr_type() == 1) {
                tvChargeStyle.setText("扣费");
            } else if (data.getSv_mrr_type() == 2) {
                tvChargeStyle.setText("订单消费");
            } else if (data.getSv_mrr_type() == 5) {
                tvChargeStyle.setText("退还");
            } else {
                tvChargeStyle.setText("");
            }
        }
    }
}
