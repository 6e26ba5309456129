/*
 * Lists cart entries as adapter_dine_order_item rows. Each row shows the item name, quantity, unit
 * price and one line combining its taste, spec and charging names. onBindViewHolder builds that
 * line and wires three click handlers, for the whole row, the minus icon and the plus icon. Each
 * handler forwards the row's current layout position to the OrderItemClickListener. The list is
 * held as given, and the listener is supplied separately through setOnItemClickListener, which
 * must happen before any tap.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.Charging;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.database.Spec;
import com.torvito.total.model.database.Taste;
import com.torvito.total.myinterface.OrderItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

/**
 * 堂食点餐 已下单
 *
 */
public class SelfOrderAdapter extends RecyclerView.Adapter<SelfOrderAdapter.ViewHolder> {
    private List<FoodCartDB> mList;
    private OrderItemClickListener mOnItemClickListener;

    public SelfOrderAdapter(List<FoodCartDB> foodCartList) {
        mList = foodCartList;
    }

    @Override
    public SelfOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dine_order_item, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(final SelfOrderAdapter.ViewHolder holder, int position) {
        final FoodCartDB bean = mList.get(position);
        List<Taste> tasteList = bean.getTasteList();
        // Each name is followed by two spaces, so tastes A and B give "A  B  " with a trailing
        // gap. All three lists must be non-null, because each loop iterates its list directly.
        StringBuilder tasteName = new StringBuilder();
        for (Taste item : tasteList) {
            tasteName.append(String.valueOf(item.getName()+"  "));
        }
        List<Spec> specList = bean.getSpecList();
        StringBuilder specName = new StringBuilder();
        for (Spec item : specList) {
            specName.append(String.valueOf(item.getName()+"  "));
        }
        List<Charging> chargingList = bean.getChargingList();
        StringBuilder chargingName = new StringBuilder();
        for (Charging item : chargingList) {
            chargingName.append(String.valueOf(item.getName()+"  "));
        }

        // The line shows tastes, then specs, then chargings, with no separator beyond the spaces
        // after each name.
        holder.tvLike.setText(String.valueOf(tasteName.toString()+specName.toString()+chargingName.toString()));
        holder.tvName.setText(bean.getSv_p_name());
        holder.tvNumber.setText(String.valueOf(bean.getQuantity()));
        // Shows the unit price formatted by Global.formatDouble, not quantity times price.
        holder.tvMoney.setText(String.valueOf(Global.formatDouble(bean.getSv_p_unitprice())));

        holder.View.setOnClickListener(v -> {
            // Reads the position at tap time instead of capturing the bound position, so the index
            // stays current if rows move without being rebound.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });
        holder.ivMin.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, pos);
        });

        holder.ivPlus.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mList == null ? 0 : mList.size();
    }


    public void setOnItemClickListener(OrderItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The holder is static, so it keeps no reference to the adapter; the handlers set in
     * onBindViewHolder reach the listener instead.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_like)
        TextView tvLike;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.tvMoney)
        TextView tvMoney;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        /**
         * The row's root view, used as the click target for the whole row.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
