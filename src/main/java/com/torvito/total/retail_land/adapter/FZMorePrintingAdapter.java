/*
 * Shows product specs for label printing, grouped under a product header, with a check box and
 * quantity controls per spec. A row shows the header only when its product id differs from the
 * previous row's. Selections live in a map keyed by product spec id, which drives the check boxes
 * on every bind. Row clicks toggle that map. Taps on the minus, plus and count views are only
 * forwarded to the PrintingSpecClickListener, so quantity changes must come back through the list
 * and a rebind.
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
import com.torvito.total.model.database.FzLabelPrintDB;
import com.torvito.total.myinterface.PrintingSpecClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class FZMorePrintingAdapter extends RecyclerView.Adapter<FZMorePrintingAdapter.ViewHolder> {
    private List<FzLabelPrintDB> mList;
    /**
     * Used without a null check in every click handler, so it has to be set before the rows can be
     * tapped.
     */
    private PrintingSpecClickListener mOnItemClickListener;

    public FZMorePrintingAdapter(List<FzLabelPrintDB> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(PrintingSpecClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more_printing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FzLabelPrintDB fzLabelPrintDB = mList.get(position);
        final int mPosition = position;
        // The first row always carries its product's header.
        if (position == 0) {
            holder.rllHead.setVisibility(View.VISIBLE);
            holder.tvProductName.setText(fzLabelPrintDB.getSv_p_name());
            holder.tvPrice.parsePrice(Double.valueOf(fzLabelPrintDB.getProduct_price())).showSymbol("￥");
            UIUtils.setFZImg(fzLabelPrintDB.getSv_p_images(),holder.productImg);
        } else {
            // Headers depend on neighbours: product ids 7, 7, 9 give headers at rows 0 and 2 only.
            // Specs of one product therefore need to sit next to each other to share a header.
            if (fzLabelPrintDB.getProduct_id() != mList.get(position - 1).getProduct_id()) {
                holder.rllHead.setVisibility(View.VISIBLE);
                holder.tvProductName.setText(fzLabelPrintDB.getSv_p_name());
                holder.tvPrice.parsePrice(Double.valueOf(fzLabelPrintDB.getProduct_price())).showSymbol("￥");
                UIUtils.setFZImg(fzLabelPrintDB.getSv_p_images(),holder.productImg);
            } else {
                holder.rllHead.setVisibility(View.GONE);
            }
        }

        holder.tvColor.setText(fzLabelPrintDB.getSv_p_specs_color());

        holder.tvName.setText(fzLabelPrintDB.getSv_p_specs_size());

        // With a quantity of zero or less, the minus button and count are INVISIBLE, not GONE, so
        // the plus button keeps its place.
        if (fzLabelPrintDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(fzLabelPrintDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(fzLabelPrintDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }


        // The check box follows the selection map rather than the view's own state, so a reused
        // row cannot keep an old tick.
        if (hashMap.get(fzLabelPrintDB.getProduct_spec_id()) != null) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }


        // Toggles the check box and the map entry together, keyed by product spec id. It then
        // reports the position captured when the row was bound.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.checkbox.isChecked()) {
                    holder.checkbox.setChecked(false);
                    hashMap.remove(fzLabelPrintDB.getProduct_spec_id());
                } else {
                    holder.checkbox.setChecked(true);
                    hashMap.put(fzLabelPrintDB.getProduct_spec_id(), fzLabelPrintDB);
                }

                mOnItemClickListener.onCheckBoxClick(v, mPosition);
            }
        });


        holder.ivMin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The minus and plus taps report the holder's layout position at tap time. The
                // count tap reports its adapter position.
                int mPosition = holder.getLayoutPosition();
                mOnItemClickListener.onLessClick(view, mPosition);
            }
        });

        holder.ivPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int mPosition = holder.getLayoutPosition();
                mOnItemClickListener.onAddClick(view, mPosition);
            }
        });

        holder.tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int mPosition = holder.getAdapterPosition();
                mOnItemClickListener.onNumberCheck(view, mPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    /**
     * Selected specs keyed by product spec id, with the FzLabelPrintDB item as value.
     */
    private HashMap<Long, Object> hashMap = new HashMap<>();

    /**
     * Returns the live map itself, so changes made through it alter the adapter's selection
     * without a redraw.
     */
    public HashMap<Long, Object> getSelectItem() {
        return hashMap;
    }

    /**
     * Adds to the current selection instead of replacing it; entries already selected and absent
     * from the argument stay selected.
     */
    public void setSelectItem(HashMap<Long, Object> hashMap) {
        this.hashMap.putAll(hashMap);
        notifyDataSetChanged();
    }

    /**
     * Unticks every row by emptying the map and rebinding all rows.
     */
    public void clearItem() {
        hashMap.clear();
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

        /**
         * Root row view, kept so the whole row can take the selection click.
         */
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Each position gets its own view type, so RecyclerView only hands a holder back to the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
