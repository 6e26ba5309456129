/*
 * Lists TuihuoDB records as numbered rows showing barcode and name, price and quantity in the
 * adapter_stock_detail_item layout. onBindViewHolder reads the record at each position and masks
 * the price without the ReturnGoods_Price_Total authority. It also wires tap and long press to the
 * OnReturnCarItemClickListener given through setOnItemClickListener. That listener must be set
 * before rows are touched, since neither handler checks for null.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.database.TuihuoDB;
import com.torvito.total.myinterface.OnReturnCarItemClickListener;
import com.torvito.total.utils.AuthorityUtils;
import com.torvito.total.utils.Global;

import java.util.List;

public class NewTuihuoPopAdapter extends RecyclerView.Adapter<NewTuihuoPopAdapter.ViewHolder> {
    /**
     * Held by reference from the caller; a null list shows no rows.
     */
    private List<TuihuoDB> mList;
    private OnReturnCarItemClickListener mOnItemClickListener;

    public NewTuihuoPopAdapter(List<TuihuoDB> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                         int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.adapter_stock_detail_item, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewTuihuoPopAdapter.ViewHolder holder,
                                 int position) {
        final TuihuoDB product = mList.get(position);
        // Numbering starts at 1, so position 0 shows 1.
        holder.tvSerialNumber.setText(String.valueOf(position + 1));
        // Colour and size are added only when both are non-empty, for example the barcode, a
        // newline, then Shirt(Red,XL); if either is missing, neither is shown.
        if (!TextUtils.isEmpty(product.getSv_p_specs_color()) && !TextUtils.isEmpty(product.getSv_p_specs_size())) {
            holder.tvNameBarCode.setText(product.getSv_p_barcode() + "\n" + product.getSv_p_name() + "("
                    + product.getSv_p_specs_color() + "," + product.getSv_p_specs_size() + ")");
        } else {
            holder.tvNameBarCode.setText(product.getSv_p_barcode() + "\n"
                    + product.getSv_p_name());
        }
        // The price is formatted by getDoubleString with no currency sign.
        if (AuthorityUtils.getInstance().isStockAuthority("ReturnGoods_Price_Total"))
            holder.tvPrice.setText(Global.getDoubleString(product.getSv_p_unitprice()));
        else
            holder.tvPrice.setText("****");

        // The quantity is shown as stored, through string concatenation, with no int cast by
        // pricing method.
        holder.tvGoodsNum.setText(product.getQuantity() + "");
        holder.View.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
        // Long press reports the pressed view as well as the position.
        holder.View.setOnLongClickListener(view -> {
            mOnItemClickListener.onItemLongClick(view, position);
            // Returning true marks the long press as handled, so no click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnReturnCarItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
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

        ViewHolder(View itemView) {
            super(itemView);
            // Row root, kept for the tap and long-press listeners.
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
