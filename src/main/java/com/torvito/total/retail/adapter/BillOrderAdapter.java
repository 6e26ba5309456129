/*
 * Turns a list of RetailCartDB cart lines into rows of adapter_retail_order_item. Each row shows
 * the name, the specs or barcode, the quantity, the line total and the member price. Row taps and
 * delete-icon taps are passed, with the row's layout position, to one RetailOrderClickListener.
 * The list is kept by reference, and setData swaps it and redraws every row. setItemColor only
 * records which position to highlight, so the caller has to refresh the adapter before the
 * highlight appears.
 */
package com.torvito.total.retail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.myinterface.RetailOrderClickListener;
import com.torvito.total.utils.CalculateUtil;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;

import java.util.List;

/**
 * Cart lines (RetailCartDB) of the retail billing screens: a row tap edits the quantity, the
 * delete icon removes the line; setItemColor marks one row (-1 none).
 */
public class BillOrderAdapter extends RecyclerView.Adapter<BillOrderAdapter.ViewHolder> {

    /**
     * Kept by reference and not copied. It may be null, and getItemCount then reports no rows.
     */
    private List<RetailCartDB> mList;
    private RetailOrderClickListener mOnItemClickListener;
    /**
     * Position drawn in the highlight colour. The default -1 matches no row, because positions
     * start at 0.
     */
    private int index = -1;

    public BillOrderAdapter(List<RetailCartDB> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retail_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RetailCartDB db = mList.get(position);
        // Both branches set a background because a recycled view keeps whatever its previous
        // binding gave it.
        if (index == position) {
            holder.rlyItem.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue3));
        } else {
            holder.rlyItem.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.item_bg));
        }
        holder.tvName.setText(db.getSv_p_name());
        // Specs are shown when present. Otherwise the barcode is shown, passed through
        // Global.getNoNullString first.
        holder.tvLike.setText(TextUtils.isEmpty(db.getSv_p_specs()) ? Global.getNoNullString(db.getSv_p_barcode()) : db.getSv_p_specs());
        // Weighed goods (isWeight 1) show the unit text directly after the formatted quantity.
        // Other goods show the quantity alone.
        if (db.getIsWeight() == 1) {
            holder.tvNumber.setText(Global.getDoubleString(db.getQuantity()) + Global.getNoNullString(db.getSv_p_unit()));
        } else {
            holder.tvNumber.setText(Global.getDoubleString(db.getQuantity()));
        }
        // A negative sell price means none was set, so the unit price counts.
        double price = db.getSv_p_sellprice() >= 0 ? db.getSv_p_sellprice() : db.getSv_p_unitprice();
        // The line total is quantity times the chosen price through CalculateUtil.multiply. For
        // example, 2 × 3.5 gives 7 before money formatting.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(CalculateUtil.multiply(db.getQuantity(), price))).showSymbol("￥");
        // The member price is shown only when positive. It is the member unit price as stored, not
        // multiplied by the quantity.
        if (db.getSv_p_member_unitprice() > 0) {
            holder.tvVipPrice.setVisibility(View.VISIBLE);
            holder.tvVipPrice.parsePrice(Global.getDoubleMoney(db.getSv_p_member_unitprice())).showSymbol("会员￥");
        } else {
            holder.tvVipPrice.setVisibility(View.GONE);
        }

        // getLayoutPosition is read when the click happens, so the reported index follows the row
        // after items shift.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onDeleteClick(v, holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvLike;
        PriceTextView tvProductPrice;
        PriceTextView tvVipPrice;
        TextView tvNumber;
        RelativeLayout rlyItem;
        ImageView ivDelete;

        ViewHolder(View v) {
            super(v);
            tvName = v.findViewById(R.id.tvName);
            tvLike = v.findViewById(R.id.tv_like);
            tvProductPrice = v.findViewById(R.id.tv_product_price);
            tvVipPrice = v.findViewById(R.id.tv_vip_price);
            tvNumber = v.findViewById(R.id.tvNumber);
            rlyItem = v.findViewById(R.id.rly_item);
            ivDelete = v.findViewById(R.id.iv_delete);
        }
    }

    /**
     * Replaces the list reference and redraws all rows. A null list shows as empty.
     */
    public void setData(List<RetailCartDB> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RetailOrderClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Only stores the position and calls no notify method. The new highlight shows the next time
     * rows are bound.
     */
    public void setItemColor(int index) {
        this.index = index;
    }
}
