/*
 * Lists TuihuoDB records as RecyclerView rows of serial number, barcode with name, unit price and
 * quantity, with the price masked unless the user holds the return price permission. The list is
 * given once in the constructor and is not replaced anywhere here, and taps and long presses go to
 * the listener set through setOnItemClickListener.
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
import com.torvito.total.utils.Global;

import java.util.List;

public class TuihuoPopAdapter extends RecyclerView.Adapter<TuihuoPopAdapter.ViewHolder> {

    private OnInventoryCarItemClickListener mOnItemClickListener;
    private List<TuihuoDB> mList;

    public TuihuoPopAdapter(List<TuihuoDB> mList) {
        this.mList = mList;
    }

    @Override
    public TuihuoPopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_stock_detail_item, parent, false);
        return new TuihuoPopAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TuihuoPopAdapter.ViewHolder holder, final int position) {
        TuihuoDB inventoryDB = mList.get(position);
        // Serial numbers count from 1, so position 0 shows "1".
        holder.tvSerialNumber.setText(String.valueOf(position + 1));
        // Barcode and name go on two lines; the colour and size suffix is appended only when both
        // are non-empty, e.g. "6901" over "Shirt(Red,L)".
        if (TextUtils.isEmpty(inventoryDB.getSv_p_specs_color()) || TextUtils.isEmpty(inventoryDB.getSv_p_specs_size())) {
            holder.tvNameBarCode.setText(inventoryDB.getSv_p_barcode() + "\n" + inventoryDB.getSv_p_name());
        } else {
            holder.tvNameBarCode.setText(inventoryDB.getSv_p_barcode() + "\n"
                    + inventoryDB.getSv_p_name() + "(" + inventoryDB.getSv_p_specs_color() + "," + inventoryDB.getSv_p_specs_size() + ")");
        }

        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total")) {//退货金额
            // The price is formatted by Global.getDoubleString, while the quantity below is the
            // raw value turned into text by concatenation.
            holder.tvPrice.setText(Global.getDoubleString(inventoryDB.getSv_p_unitprice()));
        } else {
            holder.tvPrice.setText("****");
        }

        holder.tvGoodsNum.setText(inventoryDB.getQuantity() + "");
        // Both handlers call the listener without a null check, so it has to be set before the
        // user touches a row.
        holder.View.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, position));

        holder.View.setOnLongClickListener(view -> {
            mOnItemClickListener.onItemLongClick(view, position);
            // Returning true marks the long press as consumed, so no ordinary click follows it.
            return true;
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public void setOnItemClickListener(OnInventoryCarItemClickListener listener) {
        mOnItemClickListener = listener;
    }




    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_serial_number)
        TextView tvSerialNumber;
        @BindView(R.id.tv_name_barCode)
        TextView tvNameBarCode;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

}
