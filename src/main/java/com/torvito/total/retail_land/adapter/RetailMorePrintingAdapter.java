/*
 * Shows a flat list of product specs for multi-spec printing, grouping adjacent specs of one
 * product under a single header, and lets the user tick specs and change their quantity.
 * onBindViewHolder draws each row from mList, decides on the header by comparing with the previous
 * row, and restores the tick from hashMap. Row, minus, plus and number taps go to the
 * PrintingSpecClickListener, which must be set before any tap. Callers read the ticked set with
 * getSelectItem, add to it with setSelectItem and empty it with clearItem.
 */
package com.torvito.total.retail_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.RetailSpecDB;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class RetailMorePrintingAdapter extends RecyclerView.Adapter<RetailMorePrintingAdapter.ViewHolder> {

    private List<RetailSpecDB> mList;
    private PrintingSpecClickListener mOnItemClickListener;

    /**
     * Ticked specs, keyed by product spec id. The value is the spec object put in by a row tap, or
     * whatever setSelectItem supplied; only the key's presence decides the tick.
     */
    private HashMap<Long, Object> hashMap = new HashMap<>();//used for remember check item

    public RetailMorePrintingAdapter(List<RetailSpecDB> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(PrintingSpecClickListener clickListener) {
        this.mOnItemClickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_more_printing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RetailSpecDB db = mList.get(position);

        // The header (image, name, price) is shown at position 0 and on any later row whose
        // product id differs from the previous row's. For ids A, A, B it shows on rows 0 and 2 and
        // is hidden on row 1, so specs of one product group together only when they are adjacent
        // in mList.
        if (position == 0) {
            holder.rllHead.setVisibility(View.VISIBLE);
            holder.tvProductName.setText(db.getSv_p_name());
            holder.tvPrice.parsePrice(Double.valueOf(db.getProduct_price())).showSymbol("￥");
            UIUtils.setRetailImg(db.getSv_p_images(), holder.productImg);
        } else {
            if (db.getProduct_id() != mList.get(position - 1).getProduct_id()) {
                holder.rllHead.setVisibility(View.VISIBLE);
                holder.tvProductName.setText(db.getSv_p_name());
                holder.tvPrice.parsePrice(Double.valueOf(db.getProduct_price())).showSymbol("￥");
                UIUtils.setRetailImg(db.getSv_p_images(), holder.productImg);
            } else {
                holder.rllHead.setVisibility(View.GONE);
            }
        }
        holder.tvColor.setText(db.getSv_p_specs_group());
        holder.tvName.setText(db.getSv_p_specs_name());
        // A quantity of zero or less hides the minus button and the count with INVISIBLE rather
        // than GONE, so the plus button keeps its place. The text is still set, so the hidden view
        // holds the current value.
        if (db.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(db.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(db.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }

        //check
        if (hashMap.get(db.getProduct_spec_id()) != null)
            holder.checkbox.setChecked(true);
        else
            holder.checkbox.setChecked(false);
        // A row tap flips the checkbox and the map entry together so they stay in step, then
        // reports the position captured at bind time.
        holder.view.setOnClickListener((v) -> {//item click
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(db.getProduct_spec_id());
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(db.getProduct_spec_id(), db);
            }
            mOnItemClickListener.onCheckBoxClick(v, position);
        });
        // Minus and plus report the holder's layout position at tap time; the number tap below
        // uses the adapter position instead.
        holder.ivMin.setOnClickListener((v) -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, pos);
        });

        holder.ivPlus.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, pos);
        });
        holder.tvNumber.setOnClickListener((e) -> {
            int pos = holder.getAdapterPosition();
            mOnItemClickListener.onNumberCheck(e, pos);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the adapter's own map rather than a copy, so a caller's changes show up in the ticks
     * on the next bind.
     */
    public HashMap<Long, Object> getSelectItem() {
        return hashMap;
    }

    /**
     * Adds the given entries without removing existing ones, then redraws every row so the new
     * ticks appear.
     */
    public void setSelectItem(HashMap<Long, Object> showSelect) {
        hashMap.putAll(showSelect);
        notifyDataSetChanged();
    }

    /**
     * Empties the selection and redraws, so every checkbox ends up unticked.
     */
    public void clearItem() {
        hashMap.clear();
        notifyDataSetChanged();
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root view of the row; it receives the row tap that toggles the tick.
         */
        View view;
        @BindView(R.id.product_img)
        RoundedImageView productImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_price)
        PriceTextView tvPrice;
        @BindView(R.id.rllHead)
        RelativeLayout rllHead;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;
        @BindView(R.id.tvColor)
        TextView tvColor;
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.iv_min)
        ImageView ivMin;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.iv_plus)
        ImageView ivPlus;
        @BindView(R.id.llyNum)
        LinearLayout llyNum;
        @BindView(R.id.rllMain)
        RelativeLayout rllMain;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
