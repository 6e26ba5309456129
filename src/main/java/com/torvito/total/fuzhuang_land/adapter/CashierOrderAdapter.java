/*
 * Shows the cart lines of a cashier order in a RecyclerView and forwards row, minus and plus
 * clicks to an OrderItemClickListener. onCreateViewHolder inflates one row layout whose widgets
 * ButterKnife binds in the holder. onBindViewHolder then fills them from the FzCartDB at that
 * position. The list passed to the constructor is kept by reference, so later changes to it appear
 * once the RecyclerView rebinds. The listener must be set with setOnItemClickListener before any
 * row is clicked, because the handlers call it directly.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class CashierOrderAdapter extends RecyclerView.Adapter<CashierOrderAdapter.ViewHolder> {

    private List<FzCartDB> mList;

    private OrderItemClickListener mOnItemClickListener;

    public CashierOrderAdapter(List<FzCartDB> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public CashierOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_cashier_order_item, parent, false);
        CashierOrderAdapter.ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CashierOrderAdapter.ViewHolder holder, int position) {
        FzCartDB bean = mList.get(position);
        holder.tvName.setText(bean.getSv_p_name().trim());
        // Shows the colour alone when there is no size; otherwise colour and size are joined by a
        // comma, e.g. Red and M give Red,M.
        if (bean.getSv_p_specs_size().isEmpty()){
            holder.tvLike.setText(String.valueOf(bean.getSv_p_specs_color()));
        } else {
            holder.tvLike.setText(String.valueOf(bean.getSv_p_specs_color() + ","
                    + bean.getSv_p_specs_size()));
        }
        holder.tvNumber.setText(Global.getDoubleString(bean.getQuantity()));
        // Line total is quantity times unit price via CalculateUtil.multiply, e.g. quantity 2 at
        // 15.5 gives 31 before Global.getDoubleString formats it.
        holder.tvMoney.setText(Global.getDoubleString(CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_unitprice())));

        holder.View.setOnClickListener(v -> {
            // The position is read at click time rather than captured at bind time, so it follows
            // the row if items moved after binding.
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, adapterPosition);
        });

        holder.ivMin.setOnClickListener(v -> {
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, adapterPosition);
        });

        holder.ivPlus.setOnClickListener(v -> {
            int adapterPosition = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, adapterPosition);
        });
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        View View;

        @BindView(R.id.tv_like)
        TextView tvLike;

        @BindView(R.id.tvName)
        TextView tvName;

        @BindView(R.id.tvNumber)
        TextView tvNumber;

        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.tv_select_unit)
        TextView tv_select_unit;

        @BindView(R.id.llyNum)
        LinearLayout llyNum;


        ViewHolder(View view) {
            super(view);
            // Keeps the root item view for the whole-row click handler; this field has no
            // BindView, so it is set by hand.
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OrderItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

}
