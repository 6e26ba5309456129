/*
 * Lists StockDB entries in a RecyclerView, showing the name with an optional colour and size, the
 * barcode, unit, purchase price and quantity. The purchase price is masked unless AuthorityUtils
 * grants "Procurement_Price_Total". Taps and long presses pass the bind-time position to the
 * OnInventoryCarItemClickListener set with setOnItemClickListener, which has to be set before a
 * row is touched.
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
import com.torvito.total.model.database.StockDB;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.utils.AuthorityUtils;

import java.util.List;

public class StockGoodsAdapter extends RecyclerView.Adapter<StockGoodsAdapter.ViewHolder> {


    /**
     * Holds the caller's list reference as passed to the constructor, so edits the caller makes
     * show up once the adapter is notified.
     */
    List<StockDB> tempList;

    private OnInventoryCarItemClickListener mOnItemClickListener;

    public StockGoodsAdapter(List<StockDB> list) {
        this.tempList = list;
    }

    public void setOnItemClickListener(OnInventoryCarItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_goods_item_phone, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final int index = position;
        // The suffix is added only when both colour and size are non-empty, for example
        // "Shirt(Red,L)"; if either is missing, only the name is shown, with no partial
        // parentheses.
        if (!TextUtils.isEmpty(tempList.get(position).getSv_p_specs_color()) && !TextUtils.isEmpty(tempList.get(position).getSv_p_specs_size())) {
            holder.goodsName.setText(tempList.get(position).getSv_p_name() + "(" + tempList.get(position).getSv_p_specs_color() + ","
                    + tempList.get(position).getSv_p_specs_size() + ")");
        } else {
            holder.goodsName.setText(tempList.get(position).getSv_p_name());
        }
        holder.goodsCode.setText(tempList.get(position).getSv_p_barcode());
        holder.goodsUnit.setText(tempList.get(position).getSv_p_unit());
        // The permission is checked again on every bind, so a change in authority takes effect for
        // rows bound afterwards.
        if (!AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {
            holder.goodsPurchasePrice.setText("****");
        } else {
            holder.goodsPurchasePrice.setText(String.valueOf(tempList.get(position).getSv_p_unitprice()));
        }
        holder.goodsNum.setText(String.valueOf(tempList.get(position).getQuantity()));

        // index is the position captured at bind time, and both handlers hand that value to the
        // listener.
        holder.view.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, index));

        holder.view.setOnLongClickListener(v -> {
            mOnItemClickListener.onItemLongClick(v, index);
            // Returning true consumes the long press, so the plain click handler does not also
            // fire for it.
            return true;
        });
    }


    @Override
    public int getItemCount() {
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
        // One view type per position means holders are never recycled across positions.
        return position;
    }


}
