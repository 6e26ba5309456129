/*
 * Lists the dishes of one Meituan order in a RecyclerView, one MeituanOrderDetail per row. Each
 * bind writes the food name, an optional discount, the count, the unit price and the line total
 * into the bill-record-detail layout.
 */
package com.torvito.total.xiaodezi_land.adapter;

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
import com.torvito.total.model.entity.MeituanOrderDetail;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class MeituanOrderDetailAdapter extends RecyclerView.Adapter<MeituanOrderDetailAdapter.ViewHolder> {
    private List<MeituanOrderDetail> mList;

    public MeituanOrderDetailAdapter(List<MeituanOrderDetail> mList) {
        this.mList = mList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill_record_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MeituanOrderDetail detail = mList.get(position);
        holder.tvName.setText(detail.getFood_name());
        // The discount label appears only for a rate strictly between 0 and 1. The rate is
        // multiplied by 10 for display, so 0.85 becomes 8.5 before formatting, while a rate of 0
        // or 1 hides the label.
        if (detail.getFood_discount() < 1d && detail.getFood_discount() > 0d) {
            holder.tvDiscount.setVisibility(View.VISIBLE);
            String discount = Global.getDoubleString(CalculateUtil.multiply(detail.getFood_discount(), 10d)) + " 折";
            holder.tvDiscount.setText(discount);
        } else {
            holder.tvDiscount.setVisibility(View.GONE);
        }

        // A positive sv_p_weight takes precedence over quantity as the shown count. A weight of 0
        // falls back to quantity.
        if (detail.getSv_p_weight() > 0) {
            holder.tvCommodityCount.setText("x" + Global.getDoubleString(detail.getSv_p_weight()));
        } else {
            holder.tvCommodityCount.setText("x" + Global.getDoubleString(detail.getQuantity()));
        }
        //应收单价
        holder.tvYouhui.setText("单价:" + Global.getDoubleMoney(detail.getProduct_price()));
        // The right column shows a fixed label above the line total taken from product_total.
        holder.tvOriginalPrice.setText("小计");
        holder.tvLastPrice.setText("￥" + Global.getDoubleMoney(detail.getProduct_total()));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Unlike the holders in the other adapters, this one is an inner, non-static class, so each
     * holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_img)
        ImageView ivGoodsImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_spec)
        TextView tvSpec;
        @BindView(R.id.tv_discount)
        TextView tvDiscount;
        @BindView(R.id.tv_commodity_count)
        TextView tvCommodityCount;
        @BindView(R.id.tv_last_price)
        TextView tvLastPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;
        @BindView(R.id.tv_youhui)
        TextView tvYouhui;
        @BindView(R.id.tv_charging)
        TextView tvCharging;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
