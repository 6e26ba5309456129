/*
 * Shows StockBean entries as display-only rows: the name with an optional spec, the barcode, unit,
 * purchase price and an amount. It has no click handling. The purchase price is formatted through
 * Global.getDoubleMoney, or masked as "****" unless AuthorityUtils grants
 * "Procurement_Price_Total". The amount comes from the weight or the piece count, depending on the
 * pricing method.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.StockBean;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;

import java.util.List;

public class StockGoodsDetailAdapter extends RecyclerView.Adapter<StockGoodsDetailAdapter.ViewHolder> {


    /**
     * The list reference is kept as given, so the adapter reflects the caller's later edits once
     * it is notified.
     */
    List<StockBean> tempList;

    public StockGoodsDetailAdapter(List<StockBean> list) {
        this.tempList = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_goods_item_moblie, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A non-empty spec is appended in parentheses, for example "Tea(500g)"; an empty or null
        // spec leaves the bare name.
        if (!TextUtils.isEmpty(tempList.get(position).getSv_p_specs())) {
            holder.goodsName.setText(tempList.get(position).getSv_p_name() + "(" + tempList.get(position).getSv_p_specs() + ")");
        } else {
            holder.goodsName.setText(tempList.get(position).getSv_p_name());
        }
        holder.goodsCode.setText(tempList.get(position).getSv_p_barcode());
        holder.goodsUnit.setText(tempList.get(position).getSv_p_unit());
        if (!AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            holder.goodsPurchasePrice.setText("****");
        } else {
            holder.goodsPurchasePrice.setText(Global.getDoubleMoney(tempList.get(position).getSv_pc_price()));
        }
        // Goods priced by weight show the weight instead of the piece count
        if (tempList.get(position).getSv_pricing_method() == 1) {
            holder.goodsNum.setText(Global.getDoubleString(tempList.get(position).getSv_p_weight()));
        } else {
            holder.goodsNum.setText(Global.getDoubleString(tempList.get(position).getSv_pc_pnumber()));
        }


    }


    @Override
    public int getItemCount() {
        // Null is treated as an empty list.
        return tempList == null ? 0 : tempList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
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


        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets its own view type, so each position gets its own holder.
        return position;
    }


}
