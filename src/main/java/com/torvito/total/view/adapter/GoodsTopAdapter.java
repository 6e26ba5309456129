/*
 * Shows a ranked list of top items in a RecyclerView using one of two row layouts, chosen once by
 * the isShop flag. onCreateViewHolder inflates the layout for that flag and wraps it in the
 * matching holder. onBindViewHolder casts the holder back and passes it the bean and its position;
 * the holder sets the rank badge and the texts. The shop row shows formatted unit price, total and
 * count. The goods row shows the raw unit price and the outgoing count. The list is kept by
 * reference, and setData only swaps it.
 */
package com.torvito.total.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.GoodsTop;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

public class GoodsTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GoodsTop.ValuesBean> topValues;
    private OnItemClickListener onItemClickListener;
    /**
     * Set only in the constructor, so create and bind always take the same branch and the casts in
     * onBindViewHolder match the holder that was created.
     */
    private boolean isShop = false;

    public GoodsTopAdapter(List<GoodsTop.ValuesBean> topValues, boolean isShop) {
        this.topValues = topValues;
        this.isShop = isShop;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored; the layout depends only on isShop.
        if (isShop) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_top_item, parent, false);
            return new VHolderShop(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_goods_top_item2, parent, false);
            return new VHolderGoods(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position comes from getItemCount's range. A null list reports 0 items, so this is
        // never reached with a null list.
        GoodsTop.ValuesBean topProduct = topValues.get(position);
        if (isShop) {
            ((VHolderShop) holder).bindData(topProduct, position);
        } else {
            ((VHolderGoods) holder).bindData(topProduct, position);
        }
    }

    @Override
    public int getItemCount() {
        return topValues == null ? 0 : topValues.size();
    }

    /**
     * Nothing is notified here; rows change on screen only after the caller notifies the adapter.
     */
    public void setData(List<GoodsTop.ValuesBean> list) {
        this.topValues = list;
    }


    static class VHolderShop extends RecyclerView.ViewHolder {
        /**
         * Holds the row root as passed to the constructor.
         */
        View View;
        @BindView(R.id.iv_good)
        TextView ivGood;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_good_stock)
        TextView tvGoodStock;
        @BindView(R.id.tv_good_count)
        TextView tvGoodCount;

        VHolderShop(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(final GoodsTop.ValuesBean topProduct, final int position) {
            // Positions 0, 1 and 2 get the first, second and third badges; any other position,
            // such as 5, gets ic_pro_sales.
            if (position == 0) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_first);
            } else if (position == 1) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_second);
            } else if (position == 2) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_third);
            } else {
                ivGood.setBackgroundResource(R.mipmap.ic_pro_sales);
            }

            String product_name = topProduct.getProduct_name();
            tvProductName.setText(product_name);

            // Builds, for example, the unit_price_ text, then "￥", then the value formatted by
            // getDoubleMoney. The stock view shows the product total, not a stock figure.
            tvGoodPrice.setText(Global.getResourceString(R.string.unit_price_) + "￥" + Global.getDoubleMoney(topProduct.getSv_p_unitprice()));
            tvGoodStock.setText(Global.getResourceString(R.string.total) + "￥" + Global.getDoubleMoney(topProduct.getProduct_total()));
            // The count goes through the money formatter as well.
            tvGoodCount.setText(Global.getDoubleMoney(topProduct.getProduct_num()));
        }
    }

    static class VHolderGoods extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.iv_good)
        TextView ivGood;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_good_price)
        TextView tvGoodPrice;
        @BindView(R.id.tv_good_count)
        TextView tvGoodCount;

        VHolderGoods(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(final GoodsTop.ValuesBean topProduct, final int position) {
            if (position == 0) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_first);
            } else if (position == 1) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_second);
            } else if (position == 2) {
                ivGood.setBackgroundResource(R.mipmap.ic_goos_third);
            } else {
                ivGood.setBackgroundResource(R.mipmap.ic_pro_sales);
            }
            String product_name = topProduct.getProduct_name();
            tvProductName.setText(product_name);

            // Appending "" gives the raw number as text, without the money formatting the shop row
            // uses.
            tvGoodPrice.setText(topProduct.getSv_p_unitprice() + "");
            // This row shows product_num_out through getDoubleString, where the shop row shows
            // product_num.
            tvGoodCount.setText(Global.getDoubleString(topProduct.getProduct_num_out()));
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each row its own view type, so a holder is only ever reused
        // for the same position.
        return position;
    }
}
