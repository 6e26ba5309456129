/*
 * Shows product specifications as a checkable list for label printing, grouping consecutive specs
 * of the same product under one header with name, price and image. Each row shows colour, size and
 * a print quantity. Tapping the row toggles its checkbox and records the choice in a map keyed by
 * spec id, which the host reads through getSelectItem and can seed or clear. The quantity buttons
 * and the number text change no data here; they only report a position to the
 * PrintingSpecClickListener, which must be set before any tap.
 */
package com.torvito.total.fuzhuang.view.adapter;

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
import com.torvito.total.model.database.FzSpecDB;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.HashMap;
import java.util.List;

/**
 * 多规格打印标签
 */
public class MorePrintingAdapter extends RecyclerView.Adapter<MorePrintingAdapter.ViewHolder> {

    private List<FzSpecDB> mList;
    /**
     * Selected specs, keyed by product_spec_id with the spec record as value. Only whether a key
     * is present decides if a row's checkbox is checked. The map outlives rebinding and scrolling.
     */
    private HashMap<Long, Object> hashMap = new HashMap<>();

    private PrintingSpecClickListener mOnItemClickListener;

    public MorePrintingAdapter(List<FzSpecDB> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(PrintingSpecClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public MorePrintingAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_more_printing_item, viewGroup, false);
        MorePrintingAdapter.ViewHolder vh = new MorePrintingAdapter.ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MorePrintingAdapter.ViewHolder holder, int position) {

        final int i = position;
        FzSpecDB vipDB = mList.get(i);

        // The header shows on the first row and wherever product_id differs from the row above, so
        // a product's specs must sit next to each other in the list. For example, ids [5,5,7] show
        // headers at positions 0 and 2 and hide it at 1.
        if (i == 0) {
            //如果是商品第一组
            holder.rllHead.setVisibility(View.VISIBLE);
            holder.tvProductName.setText(vipDB.getSv_p_name());
            holder.tvPrice.parsePrice(vipDB.getProduct_price()).showSymbol("￥");
            UIUtils.setFZImg(vipDB.getSv_p_images(), holder.productImg);
        } else {
            if (vipDB.getProduct_id() != mList.get(i - 1).getProduct_id()) {
                //如果是下组
                holder.rllHead.setVisibility(View.VISIBLE);
                holder.tvProductName.setText(vipDB.getSv_p_name());
                holder.tvPrice.parsePrice(vipDB.getProduct_price()).showSymbol("￥");
                UIUtils.setFZImg(vipDB.getSv_p_images(), holder.productImg);
            } else {
                //同组内
                holder.rllHead.setVisibility(View.GONE);
            }
        }

        holder.tvColor.setText(vipDB.getSv_p_specs_color());
        holder.tvName.setText(vipDB.getSv_p_specs_size());
        // At zero or below, the minus icon and the number become INVISIBLE rather than GONE, so
        // the row keeps its layout and the plus icon stays usable. The text is set in both
        // branches.
        if (vipDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(vipDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(vipDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }

        // The checkbox state is rebuilt from hashMap on every bind, not kept in the view.
        if (hashMap.get(vipDB.getProduct_spec_id()) != null) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        // Tapping anywhere on the row toggles selection, updating the map and the checkbox
        // together. The listener then gets i, the position captured when this row was bound.
        holder.view.setOnClickListener(view -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(vipDB.getProduct_spec_id());
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(vipDB.getProduct_spec_id(), vipDB);
            }
            mOnItemClickListener.onCheckBoxClick(view, i);
        });

        holder.ivMin.setOnClickListener(view -> {
            // Minus and plus pass the holder's layout position as read at click time.
            int realPosition = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(view, realPosition);
        });

        holder.ivPlus.setOnClickListener(view -> {
            int realPosition = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(view, realPosition);
        });

        holder.tvNumber.setOnClickListener(v -> {
            // The number text passes the adapter position instead.
            int realPosition = holder.getAdapterPosition();
            mOnItemClickListener.onNumberCheck(v, realPosition);
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the adapter's own map, so any change the caller makes affects which rows show as
     * checked on the next bind.
     */
    public HashMap<Long, Object> getSelectItem() {
        return hashMap;
    }

    /**
     * Merges into the current selection without removing existing keys, then redraws every row.
     */
    public void setSelectItem(HashMap<Long, Object> selectItem) {
        this.hashMap.putAll(selectItem);
        notifyDataSetChanged();
    }

    /**
     * Empties the selection and redraws every row, which unchecks all checkboxes.
     */
    public void clearItem() {
        this.hashMap.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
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
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            // Fills the @BindView fields from view by id.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so a holder is reused
        // only for the same position. onCreateViewHolder ignores the value.
        return position;
    }

}
