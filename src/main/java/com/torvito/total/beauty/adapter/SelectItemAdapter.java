/*
 * The checked state is read from each bean on bind and is never written by the adapter. The tap
 * listener computes the wanted state from the bean, not from the box, so a tap on the row or on
 * the box gives the same answer. A tapped box does flip itself at once, while the bean and the row
 * stay as they were until the listener's side changes the bean and rebinds.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.beauty.entity.AppointItemBean;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * Service items that can be booked: name, price and service time, with a check box. A tap reports
 * the row and the state it should take; the dialog keeps the checked state in the beans.
 */
public class SelectItemAdapter extends RecyclerView.Adapter<SelectItemAdapter.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * check is the state the row should take after the tap, which is the opposite of the
         * bean's current flag.
         */
        void onItemClick(int position, boolean check);
    }

    private List<AppointItemBean.DataBean.ListBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public SelectItemAdapter(List<AppointItemBean.DataBean.ListBean> list) {
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_select_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AppointItemBean.DataBean.ListBean bean = mList.get(position);
        holder.tvName.setText(bean.getSv_p_name());
        // The price gets a ￥ prefix and the service time a min suffix, so 30 shows as 30min.
        holder.tvPrice.setText("￥" + Global.getDoubleMoney(bean.getSv_p_unitprice()));
        holder.tvTime.setText(bean.getSv_product_time() + "min");
        holder.checkbox.setChecked(bean.isChecked());
        View.OnClickListener listener = v -> {
            if (mOnItemClickListener != null) {
                // The position is read when tapped, so it stays right even if rows have moved
                // since this bind.
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), !bean.isChecked());
            }
        };
        holder.itemView.setOnClickListener(listener);
        holder.checkbox.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        TextView tvName;
        TextView tvPrice;
        TextView tvTime;

        ViewHolder(View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            tvName = view.findViewById(R.id.tv_name);
            tvPrice = view.findViewById(R.id.tv_price);
            tvTime = view.findViewById(R.id.tv_time);
        }
    }
}
