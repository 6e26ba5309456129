/*
 * Shows the items of one pending order. Each row has the product image, name, colour and size
 * text, quantity with an optional unit, and a price with a currency symbol. Data comes from
 * FzCartDB records passed to the constructor or swapped in later through setData, which redraws
 * every row. Rows take no clicks and hold no selection state.
 */
package com.torvito.total.fuzhuang_land.adapter;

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
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.List;

/**
 * 订单详情
 */

public class PrendingOrderDetailAdapter extends RecyclerView.Adapter<PrendingOrderDetailAdapter.ViewHolder> {

    private List<FzCartDB> mList;

    public PrendingOrderDetailAdapter(List<FzCartDB> list) {
        mList = list;
    }

    @Override
    public PrendingOrderDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                    int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_pending_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PrendingOrderDetailAdapter.ViewHolder holder, final int i) {

        FzCartDB orderItem = mList.get(i);
        UIUtils.setFZImg(orderItem.getSv_p_images(), holder.imgOrder);
        holder.tvProductName.setText(orderItem.getSv_p_name());
        // Colour and size are joined with no separator, e.g. "Red" and "XL" give "RedXL".
        String size_color = orderItem.getSv_p_specs_color() + orderItem.getSv_p_specs_size();

        holder.tvLike.setText(size_color);
        String unit = "";
        // With a unit such as "pcs", the text is "x ", then Global's text for the quantity, then "
        // pcs"; with an empty or null unit only "x " and the quantity are shown.
        if (!TextUtils.isEmpty(orderItem.getSv_p_unit())) {
            unit = "x " + Global.getDoubleString(orderItem.getQuantity()) + " " + orderItem.getSv_p_unit();
        } else {
            unit = "x " + Global.getDoubleString(orderItem.getQuantity());
        }
        holder.tvProductNum.setText(unit);

        // A sell price of 0 or more is used; a negative sell price, e.g. -1, falls back to the
        // unit price.
        double price = orderItem.getSv_p_sellprice() >= 0 ? orderItem.getSv_p_sellprice() : orderItem.getSv_p_unitprice();
        holder.tvProductPrice.parsePrice(price).showSymbol("￥");

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    /**
     * Stores the given list reference, so changes made later to listBeans appear on the next bind.
     */
    public void setData(List<FzCartDB> listBeans) {
        this.mList = listBeans;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.imgOrder)
        RoundedImageView imgOrder;

        @BindView(R.id.tv_product_name)
        TextView tvProductName;

        @BindView(R.id.tv_like)
        TextView tvLike;

        @BindView(R.id.tv_product_num)
        TextView tvProductNum;

        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
