/*
 * A RecyclerView adapter that lists return lines from a caller-supplied TuihuoDB list. Each row
 * shows the name (with colour and size when both are set), barcode, unit, price and quantity. The
 * price is masked as "****" without the "ReturnGoods_Price_Total" authority. Taps and long taps
 * are passed to the listener with the row position captured at bind time.
 */
package com.torvito.total.view.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.myinterface.OnInventoryCarItemClickListener;
import com.torvito.total.utils.AuthorityUtils;

import java.util.List;

public class TuihuoGoodsAdapter extends RecyclerView.Adapter<TuihuoGoodsAdapter.ViewHolder> {
    /**
     * Held by reference, so changes the caller makes show up after the adapter is notified.
     */
    List<TuihuoDB> tempList;

    private OnInventoryCarItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnInventoryCarItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public TuihuoGoodsAdapter(List<TuihuoDB> tempList) {
        this.tempList = tempList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_goods_item_phone, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The suffix needs both colour and size, giving for example "Shirt(Red,M)"; if either is
        // empty, only the name is shown.
        if (!TextUtils.isEmpty(tempList.get(position).getSv_p_specs_color()) &&
                !TextUtils.isEmpty(tempList.get(position).getSv_p_specs_size())) {
            holder.goodsName.setText(tempList.get(position).getSv_p_name() + "(" + tempList.get(position).getSv_p_specs_color() +
                    "," + tempList.get(position).getSv_p_specs_size() + ")");
        } else {
            holder.goodsName.setText(tempList.get(position).getSv_p_name());
        }
        holder.goodsCode.setText(tempList.get(position).getSv_p_barcode());
        holder.goodsUnit.setText(tempList.get(position).getSv_p_unit());

        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {
            holder.goodsPurchasePrice.setText(String.valueOf(tempList.get(position).getSv_p_unitprice()));
        } else {
            holder.goodsPurchasePrice.setText("****");
        }
        holder.goodsNum.setText(String.valueOf(tempList.get(position).getQuantity()));
        //事件
        holder.View.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position));

        // Returning true consumes the long press, so no ordinary click follows it.
        holder.View.setOnLongClickListener(view -> {
            mOnItemClickListener.onItemLongClick(view, position);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return tempList == null ? 0 : tempList.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is never reused for a different
        // position; every row keeps its own holder.
        return position;//注意不要复用就行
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

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
