/*
 * Shows a list of payment records as RecyclerView rows, each with an order id, a payment type, a
 * time and a signed amount. A caller hands in the list with setData and the click callback with
 * setOnItemClickListener. Each row is inflated from item_collected_water, its views are found
 * through ButterKnife in the holder's constructor, and onBindViewHolder fills them from the record
 * at that position.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.JuhepayBeanV2;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class CollectedWaterConvergePayAdapter extends RecyclerView.Adapter<CollectedWaterConvergePayAdapter.ViewHolder> {

    private List<JuhepayBeanV2.DataBean.DatasBean> datasBeans;
    private StockListItemClickListener stockListItemClickListener;

    /**
     * Only the reference is stored and notifyDataSetChanged is not called, so the caller must
     * notify the adapter for the rows to change; a null list yields zero rows.
     */
    public void setData(List<JuhepayBeanV2.DataBean.DatasBean> datasBeans) {
        this.datasBeans = datasBeans;
    }

    public void setOnItemClickListener(StockListItemClickListener stockListItemClickListener) {
        this.stockListItemClickListener = stockListItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collected_water, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        JuhepayBeanV2.DataBean.DatasBean datasBean = datasBeans.get(position);
        // Concatenating with an empty string makes the id a String, so the CharSequence form of
        // setText is used whatever the id's type.
        holder.tvPaySystemOrderNo.setText("" + datasBean.getPayOrderId());
        holder.tvPayTime.setText(datasBean.getOrderTime());
        holder.tvPayMethod.setText(datasBean.getPaymentTypeString());
        // Refunds get a leading minus and every other record a plus, placed in front of the text
        // from Global.getDoubleMoney.
        if (datasBean.isIsRefund()) {
            holder.tvPayAmount.setText("-" + Global.getDoubleMoney(datasBean.getMoney()));
        } else {
            holder.tvPayAmount.setText("+" + Global.getDoubleMoney(datasBean.getMoney()));
        }
        // The listener receives the position captured at bind time. It must be set before the
        // first click, since it is called without a null check. Clicks that
        // NoDoubleClickUtils.isDoubleClick reports as repeats are dropped.
        holder.itemView.setOnClickListener(view -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                stockListItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datasBeans == null ? 0 : datasBeans.size();
    }


    /**
     * Returning the position gives each row its own view type, so a holder is reused only for the
     * position it was created for.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.tv_pay_system_order_no)
        TextView tvPaySystemOrderNo;

        @BindView(R.id.tv_pay_method)
        TextView tvPayMethod;

        @BindView(R.id.tv_pay_time)
        TextView tvPayTime;

        @BindView(R.id.tv_pay_amount)
        TextView tvPayAmount;

        @BindView(R.id.ll_shoukuan_list_title)
        LinearLayout llShoukuanListTitle;

        @BindView(R.id.rl_item_bill)
        RelativeLayout rlItemBill;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
