/*
 * Lists one bill entry's PrlistBean line items, showing each product name and its price after a
 * currency symbol. BeautyBillAdapter creates one of these adapters per bound row, over that row's
 * prlist. mList is assigned only in the constructor, so each instance shows one fixed list for its
 * whole life.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.GuaDanList;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class BeautyBillDeailAdapter extends RecyclerView.Adapter<BeautyBillDeailAdapter.ViewHolder> {

    /**
     * Line items of a single entry; a null list gives zero rows.
     */
    private List<GuaDanList.ValuesBean.DataListBean.PrlistBean> mList;

    public BeautyBillDeailAdapter(List<GuaDanList.ValuesBean.DataListBean.PrlistBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override

    public BeautyBillDeailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_beauty_bill_detail_item, parent, false);
        return new BeautyBillDeailAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BeautyBillDeailAdapter.ViewHolder holder, int position) {
        GuaDanList.ValuesBean.DataListBean.PrlistBean prlistBean = mList.get(position);
        holder.tvItem.setText(prlistBean.getProduct_name());
        // The product price is converted with Double.valueOf before PriceTextView shows it behind
        // the symbol prefix.
        holder.tvItemMoney.parsePrice(Double.valueOf(prlistBean.getProduct_price())).showSymbol
                ("￥");
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the name and price views of one line item, bound by ButterKnife in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.tv_item_money)
        PriceTextView tvItemMoney;
        View View;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }


    }

}
