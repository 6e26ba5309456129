/*
 * Lists payment records from a JuhepayBean response, with one DatasBean per row showing order id,
 * payment method, trimmed time and formatted amount. Row taps go to a StockListItemClickListener,
 * which must be set before any row is tapped. setData only swaps the list reference, so the caller
 * has to notify the adapter before the rows redraw.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.JuhepayBean;
import com.torvito.total.myinterface.StockListItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.NoDoubleClickUtils;

import java.util.List;

public class CollectedWaterAdapter extends RecyclerView.Adapter<CollectedWaterAdapter.ViewHolder> {
    /**
     * Held by reference and may be null; null counts as no rows.
     */
    private List<JuhepayBean.DataBean.DatasBean> datasBeans;
    private StockListItemClickListener stockListItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int id);
    }

    /**
     * No notify call is made here, so rows already on screen keep their old content until the
     * adapter is told to refresh.
     */
    public void setData(List<JuhepayBean.DataBean.DatasBean> datas) {
        this.datasBeans = datas;
    }

    public void setOnItemClickListener(StockListItemClickListener mOnItemClickListener) {
        stockListItemClickListener = mOnItemClickListener;
    }//点击事件接口

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collected_water, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JuhepayBean.DataBean.DatasBean datasBean = datasBeans.get(position);
        holder.tvPaySystemOrderNo.setText(datasBean.getOrderId() + "");
        // Keeps the first 19 characters of the order time. A value shorter than 19 characters
        // makes substring throw StringIndexOutOfBoundsException.
        holder.tvPayTime.setText(datasBean.getOrderTime().substring(0, 19));
        holder.tvPayMethod.setText(datasBean.getPayment());
        holder.tvPayAmount.setText(Global.getDoubleMoney(datasBean.getOrderMoney()));

        // The tap reports the position captured at bind time, and only after the double-click
        // filter lets it through.
        holder.itemView.setOnClickListener(v -> {
            if (!NoDoubleClickUtils.isDoubleClick()) {
                stockListItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datasBeans == null ? 0 : datasBeans.size();
    }

    /**
     * Each position is its own view type, so a holder is reused only for the same position, and
     * onCreateViewHolder runs once for each distinct row shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Inner, non-static holder, so each one keeps a reference to its adapter. The View field
     * stores the root row view.
     */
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
