/*
 * Lists deposit orders as rows showing the order running id and a friendly date. A row tap is
 * reported to the listener set by the caller, together with the row position. Views come from the
 * ButterKnife-bound holder. The list is held by reference, and a null list gives zero rows.
 */
package com.torvito.total.view.activity.deposit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.DepositOrderList;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.DateUtil;

import java.util.List;

public class DepositOrderListAdapter extends RecyclerView.Adapter<DepositOrderListAdapter.ViewHolder> {
    private List<DepositOrderList.DataBean> mList;
    /**
     * Must be set before any row is tapped, because the click lambda calls it without a null
     * check.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public DepositOrderListAdapter(List<DepositOrderList.DataBean> list) {
        mList = list;
    }

    @Override
    public DepositOrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_deposit_order_list,
                parent, false);
        return new DepositOrderListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DepositOrderListAdapter.ViewHolder holder, int position) {
        final DepositOrderList.DataBean data = mList.get(position);
        holder.tvOrderId.setText(data.getOrder_running_id());
        holder.tvOrderDate.setText(DateUtil.friendly_time(data.getOrder_datetime()));
        // The lambda captures the position given to this bind, and the listener receives it along
        // with the tapped view.
        holder.view.setOnClickListener(v -> onItemClickListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_order_date)
        TextView tvOrderDate;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared across positions.
        return position;
    }


}
