/*
 * Shows StockDB entries as numbered rows: a one-based serial number, the barcode above the name
 * with an optional colour and size, the purchase price and the quantity. The price is formatted
 * with Global.getDoubleString when AuthorityUtils grants "Procurement_Price_Total" and shown as
 * "****" otherwise. Taps and long presses pass the bind-time position to the
 * OnInventoryCarItemClickListener set through setOnItemClickListener, which has to be set before
 * any touch.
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
import com.torvito.total.utils.Global;

import java.util.List;

public class StockPopAdapter extends RecyclerView.Adapter<StockPopAdapter.ViewHolder> {

    /**
     * Holds the caller's list reference as passed in.
     */
    private List<StockDB> mList;
    private OnInventoryCarItemClickListener mOnItemClickListener;

    public StockPopAdapter(List<StockDB> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_detail_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StockDB inventory = mList.get(position);
        // The displayed number is one higher than the position, so the first row shows "1".
        holder.tvSerialNumber.setText(String.valueOf(position + 1));
        if (!TextUtils.isEmpty(inventory.getSv_p_specs_color()) && !TextUtils.isEmpty(inventory.getSv_p_specs_size())) {
            // The newline puts the barcode on one line and the name on the next, for example a
            // barcode line followed by "Shirt(Red,L)"; the suffix appears only when colour and
            // size are both non-empty.
            holder.tvNameBarCode.setText(inventory.getSv_p_barcode() + "\n" + inventory.getSv_p_name() + "(" + inventory.getSv_p_specs_color() + "," + inventory.getSv_p_specs_size() + ")");
        } else {
            holder.tvNameBarCode.setText(inventory.getSv_p_barcode() + "\n" + inventory.getSv_p_name());
        }

        if (AuthorityUtils.getInstance().isStockAuthority("Procurement_Price_Total")) {

            holder.tvPrice.setText(Global.getDoubleString(inventory.getSv_p_unitprice()));
        } else {
            holder.tvPrice.setText("****");
        }
        // Concatenating with "" turns the quantity into its plain text form without any number
        // formatting.
        holder.tvGoodsNum.setText("" + inventory.getQuantity());

        // This adapter keeps the default view type, so holders are recycled across positions;
        // rebinding replaces both listeners, which is why each one passes the new position.
        holder.view.setOnClickListener(v -> mOnItemClickListener.onItemClick(v, position));
        holder.view.setOnLongClickListener(view -> {
            mOnItemClickListener.onItemLongClick(view, position);
            // Returning true consumes the long press, so the click handler is not also triggered.
            return true;
        });
    }


    @Override
    public int getItemCount() {
        // A null list is reported as zero items.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnInventoryCarItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(R.id.tv_name_barCode)
        TextView tvNameBarCode;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
