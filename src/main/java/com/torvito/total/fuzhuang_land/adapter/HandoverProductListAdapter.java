/*
 * Lists the products of a handover bill, one row per item, showing the item's getSv_mr_name, count
 * and receivable amount. setData only stores the list, so the caller must notify the adapter
 * afterwards. onBindViewHolder reads the item at the row's position directly into the three text
 * views.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.HandoverBillSaleList;

import java.util.List;

public class HandoverProductListAdapter extends RecyclerView.Adapter<HandoverProductListAdapter.ViewHolder> {

    /**
     * Null until setData is called; getItemCount treats null as zero rows.
     */
    List<HandoverBillSaleList.ValuesBean.ProListBean> tempList;

    public void setData( List<HandoverBillSaleList.ValuesBean.ProListBean> templist) {
        this.tempList = templist;
    }

    @NonNull
    @Override
    public HandoverProductListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_handover_product_item, parent, false);
        return new HandoverProductListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HandoverProductListAdapter.ViewHolder holder, int position) {
        // The count and the receivable amount go through String.valueOf, so they appear without
        // any money formatting.
        holder.goodsName.setText(tempList.get(position).getSv_mr_name());
        holder.goodsNum.setText(String.valueOf(tempList.get(position).getCount()));
        holder.goodsPrice.setText(String.valueOf(tempList.get(position).getOrder_receivable()));
    }

    @Override
    public int getItemCount() {
        return tempList == null ? 0 : tempList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for a row at
        // that same position.
        return position;
    }

     static class ViewHolder extends RecyclerView.ViewHolder {
         View View;

         @BindView(R.id.tv_goods_name)
         TextView goodsName;

         @BindView(R.id.tv_goods_num)
         TextView goodsNum;

         @BindView(R.id.tv_goods_price)
         TextView goodsPrice;
        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }

    }
}
