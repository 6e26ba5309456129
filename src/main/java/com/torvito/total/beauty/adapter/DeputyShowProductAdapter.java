/*
 * Lists BeautyCartDB cart lines for display only, each row showing name, quantity, unit price and
 * a line total. Binding takes the entry at the position and lets ViewHolder.bindData write all
 * four views. There is no click handling, so the adapter only displays the list it was given.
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
import com.torvito.total.model.database.BeautyCartDB;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

public class DeputyShowProductAdapter extends RecyclerView.Adapter<DeputyShowProductAdapter.ViewHolder> {

    /**
     * Held by reference. Null counts as an empty list.
     */
    private List<BeautyCartDB> mList;

    public DeputyShowProductAdapter(List<BeautyCartDB> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deputy_show_product, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Throws if position is outside mList, so the list must not shrink without notifying the
        // adapter.
        holder.bindData(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Static because binding needs nothing from the adapter, only the bean passed in.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_unit_price)
        PriceTextView tvUnitPrice;
        @BindView(R.id.tv_product_count)
        TextView tvProductCount;
        @BindView(R.id.tv_product_sum_price)
        PriceTextView tvProductSumPrice;

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

        public void bindData(BeautyCartDB bean) {
            tvProductName.setText(bean.getSv_p_name());
            tvProductCount.setText(Global.getDoubleString(bean.getQuantity()));
            tvUnitPrice.parsePrice(bean.getSv_p_unitprice())
                    .showSymbol("￥");
            // The line total is computed on every bind from quantity and unit price through
            // CalculateUtil.multiply. Both price views then show the ￥ symbol.
            tvProductSumPrice.parsePrice(CalculateUtil.multiply(bean.getQuantity(), bean.getSv_p_unitprice()))
                    .showSymbol("￥");
        }
    }
}
