/*
 * Each bound row shows one PrlistBean from the list given to the constructor. The check state
 * lives in the adapter's own position map, not in the beans, so it survives views being recycled.
 * The adapter never changes a quantity: plus, minus and the number only pass the row position to
 * the ExchangeClickListener. The number shown is whatever getProduct_exchange_num returns at bind
 * time, so a new count appears only after the row is bound again.
 */
package com.torvito.total.beauty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.ExpenseBean;
import com.torvito.total.myinterface.ExchangeClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.HashMap;
import java.util.List;

/**
 * Rows of an order's products in the first exchange step: a check box to pick the product, its
 * name and price, and the exchange quantity with minus, plus and number buttons. The picked rows
 * are kept in getSelectItem(), keyed by position.
 */
public class ExchangeProductAdapter extends RecyclerView.Adapter<ExchangeProductAdapter.ViewHolder> {

    private List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> mList;
    private ExchangeClickListener mExchangeClickListener;
    /**
     * Maps position to Boolean. A missing key reads as unchecked, and a row that is checked and
     * then unchecked keeps its key with false. Nothing here removes entries.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<Integer, Object>();

    public ExchangeProductAdapter(List<ExpenseBean.ValuesBean.OrderListBean.PrlistBean> list) {
        mList = list;
    }

    public void setOnItemClickListener(ExchangeClickListener listener) {
        this.mExchangeClickListener = listener;
    }

    /**
     * Returns the live map, not a copy, so callers must test each value and not only whether a key
     * is present.
     */
    public HashMap<Integer, Object> getSelectItem() {
        return hashMap;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_exchange_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ExpenseBean.ValuesBean.OrderListBean.PrlistBean bean = mList.get(position);
        holder.tvProductName.setText(bean.getProduct_name());
        holder.tvProductPrice.parsePrice(bean.getProduct_unitprice()).showSymbol("￥");
        holder.tvNumber.setText(Global.getDoubleString(bean.getProduct_exchange_num()));
        // This is reset on every bind because a recycled holder still shows the previous row's
        // state; a null or false entry both give an unchecked box.
        Object selected = hashMap.get(position);
        holder.checkbox.setChecked(selected != null && (boolean) selected);

        holder.View.setOnClickListener(v -> {
            // This line and the next both read the box before it is toggled, so the map and the
            // box end on the same value: an unchecked box stores true, then becomes checked.
            hashMap.put(position, !holder.checkbox.isChecked());
            holder.checkbox.setChecked(!holder.checkbox.isChecked());
            if (mExchangeClickListener != null) {
                // The listener is called after the map is updated, so it can read getSelectItem
                // with the new state.
                mExchangeClickListener.onItemClick(v, position);
            }
        });
        holder.checkbox.setOnClickListener(v -> {
            // A CheckBox has already flipped itself when its click listener runs, so isChecked
            // here is the new state.
            hashMap.put(position, holder.checkbox.isChecked());
            if (mExchangeClickListener != null) {
                mExchangeClickListener.onItemClick(v, position);
            }
        });
        holder.ivPlus.setOnClickListener(v -> {
            if (mExchangeClickListener != null) {
                mExchangeClickListener.onAddClick(v, position);
            }
        });
        holder.ivMin.setOnClickListener(v -> {
            if (mExchangeClickListener != null) {
                mExchangeClickListener.onLessClick(v, position);
            }
        });
        holder.tvNumber.setOnClickListener(v -> {
            if (mExchangeClickListener != null) {
                mExchangeClickListener.onNumClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkbox;
        TextView tvProductName;
        PriceTextView tvProductPrice;
        ImageView ivMin;
        TextView tvNumber;
        ImageView ivPlus;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            checkbox = view.findViewById(R.id.checkbox);
            tvProductName = view.findViewById(R.id.tv_product_name);
            tvProductPrice = view.findViewById(R.id.tv_product_price);
            ivMin = view.findViewById(R.id.iv_min);
            tvNumber = view.findViewById(R.id.tvNumber);
            ivPlus = view.findViewById(R.id.iv_plus);
        }
    }
}
