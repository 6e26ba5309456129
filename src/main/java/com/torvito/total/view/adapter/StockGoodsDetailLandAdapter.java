/*
 * Shows one stock goods line per StockBean as a RecyclerView row: name with optional specs,
 * barcode, unit, purchase price, quantity and line total. onCreateViewHolder inflates the row and
 * ButterKnife fills the holder's fields, then onBindViewHolder reads the bean at that position.
 * The quantity comes from the weight or the piece count, depending on the pricing method. Price
 * and total are replaced by "****" unless the Procurement_Price_Total stock authority check
 * passes.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.StockBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;

import java.util.List;

public class StockGoodsDetailLandAdapter extends RecyclerView.Adapter<StockGoodsDetailLandAdapter.ViewHolder> {

    /**
     * Held by the reference passed in; a null list yields zero items rather than an error.
     */
    List<StockBean> tempList;


    public StockGoodsDetailLandAdapter(List<StockBean> tempList) {
        this.tempList = tempList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_goods_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A name "Tea" with specs "500g" is shown as "Tea(500g)"; null or empty specs show the
        // name alone.
        if (!TextUtils.isEmpty(tempList.get(position).getSv_p_specs())) {
            holder.goodsName.setText(tempList.get(position).getSv_p_name() + "(" + tempList.get(position).getSv_p_specs() + ")");
        } else {
            holder.goodsName.setText(tempList.get(position).getSv_p_name());
        }

        holder.goodsCode.setText(tempList.get(position).getSv_p_barcode());
        holder.goodsUnit.setText(tempList.get(position).getSv_p_unit());

        // Only the price and total cells depend on this check; the quantity cell is filled in both
        // branches.
        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            holder.goodsPurchasePrice.setText(Global.getDoubleMoney(tempList.get(position).getSv_pc_price()));

            // Pricing method 1 uses the weight as the quantity; any other value uses the piece
            // count getSv_pc_pnumber. For a price of 2.5 and a weight of 4, the total cell gets
            // getDoubleMoney of CalculateUtil.multiply(2.5, 4).
            if (tempList.get(position).getSv_pricing_method() == 1) {
                holder.goodsNum.setText(Global.getDoubleString(tempList.get(position).getSv_p_weight()));

                holder.totalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(tempList.get(position).getSv_pc_price(), tempList.get(position).getSv_p_weight())));

            } else {

                holder.goodsNum.setText(Global.getDoubleString(tempList.get(position).getSv_pc_pnumber()));

                holder.totalPrice.setText(Global.getDoubleMoney(CalculateUtil.multiply(tempList.get(position).getSv_pc_price(), tempList.get(position).getSv_pc_pnumber())));

            }

        } else {
            holder.goodsPurchasePrice.setText("****");
            if (tempList.get(position).getSv_pricing_method() == 1) {
                holder.goodsNum.setText(Global.getDoubleString(tempList.get(position).getSv_p_weight()));
                holder.totalPrice.setText("****");

            } else {
                holder.goodsNum.setText(Global.getDoubleString(tempList.get(position).getSv_pc_pnumber()));
                holder.totalPrice.setText("****");
            }

        }
    }

    @Override
    public int getItemCount() {
        return tempList == null ? 0 : tempList.size();
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only hands a
     * recycled holder back to the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_goods_name)
        TextView goodsName;
        @BindView(R.id.tv_goods_code)
        TextView goodsCode;
        @BindView(R.id.tv_goods_unit)
        TextView goodsUnit;
        @BindView(R.id.tv_goods_purchase_price)
        TextView goodsPurchasePrice;
        @BindView(R.id.tv_goods_num)
        TextView goodsNum;
        @BindView(R.id.tv_goods_total_price)
        TextView totalPrice;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
