/*
 * Shows product specifications as one flat list grouped visually by product, with a product header
 * and a colour label drawn only where they change from the previous row. Each bind compares the
 * row with the one before it, sets the size and quantity, restores the tick from a map keyed by
 * spec id, and installs handlers that forward checkbox, minus, plus and quantity taps to the
 * PrintingSpecClickListener. Grouping depends on the list being ordered so that rows of one
 * product, and of one colour within it, are adjacent. Callers read or change the selection with
 * getSelectItem, setSelectItem and clearItem.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
 * 多规格打印 adapter
 */
public class MorePrintingAdapter extends RecyclerView.Adapter<MorePrintingAdapter.ViewHolder> {
    private PrintingSpecClickListener mOnItemClickListener;
    private List<FzSpecDB> mList;
    /**
     * Keys are product spec ids, not product ids, so each size and colour row is ticked on its
     * own.
     */
    private HashMap<Long, Object> hashMap = new HashMap<>(); //所选择的物品

    public MorePrintingAdapter(List<FzSpecDB> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(PrintingSpecClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_more_printing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FzSpecDB specDB = mList.get(position);
        // The header appears at row 0 and wherever the product id differs from the row above; for
        // example, ids 5, 5, 7 show headers at rows 0 and 2 and hide the one at row 1.
        if (position == 0) {
            holder.rllHead.setVisibility(View.VISIBLE);
            holder.tvProductName.setText(specDB.getSv_p_name());
            holder.tvPrice.parsePrice(Double.valueOf(specDB.getProduct_price()))
                    .showSymbol("￥");
            UIUtils.setFZImg(specDB.getSv_p_images(), holder.productImg);
        } else {
            long product_spec_id = specDB.getProduct_id();
            if (product_spec_id != mList.get(position - 1).getProduct_id()) {
                holder.rllHead.setVisibility(View.VISIBLE);
                holder.tvProductName.setText(specDB.getSv_p_name());
                holder.tvPrice.parsePrice(Double.valueOf(specDB.getProduct_price()))
                        .showSymbol("￥");
                UIUtils.setFZImg(specDB.getSv_p_images(), holder.productImg);
            } else {
                holder.rllHead.setVisibility(View.GONE);
            }
        }

        // The colour is printed only when it differs from the previous row's colour; colours red,
        // red, blue show as red, blank, blue.
        if (position == 0) {
            holder.tvColor.setText(specDB.getSv_p_specs_color());
        } else {
            if (!specDB.getSv_p_specs_color().equals(mList.get(position - 1).getSv_p_specs_color())) {
                holder.tvColor.setText(specDB.getSv_p_specs_color());
            } else {
                holder.tvColor.setText("");
            }
        }
        holder.tvName.setText(specDB.getSv_p_specs_size());

        // Both branches set the count text; a quantity of zero or less hides the minus button and
        // the count with INVISIBLE, so the row keeps its spacing.
        if (specDB.getQuantity() > 0) {
            holder.tvNumber.setText(Global.getDoubleString(specDB.getQuantity()));
            holder.ivMin.setVisibility(View.VISIBLE);
            holder.tvNumber.setVisibility(View.VISIBLE);
        } else {
            holder.tvNumber.setText(Global.getDoubleString(specDB.getQuantity()));
            holder.ivMin.setVisibility(View.INVISIBLE);
            holder.tvNumber.setVisibility(View.INVISIBLE);
        }

        // The tick is restored from the map on every bind, so reused views match the selection.
        if (null != hashMap.get(specDB.getProduct_spec_id())) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        // The checkbox and the map are toggled together; the position passed is the one captured
        // at bind time.
        holder.view.setOnClickListener((View v) -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(specDB.getProduct_spec_id());
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(specDB.getProduct_spec_id(), specDB);
            }
            mOnItemClickListener.onCheckBoxClick(v, position);
        });

        // These handlers read the holder's position at tap time; the adapter does not change the
        // quantity here, so the shown count changes only when the item is rebound.
        holder.ivMin.setOnClickListener((View v) -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onLessClick(v, position1);
        });
        holder.ivPlus.setOnClickListener((View v) -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onAddClick(v, position1);
        });
        // Uses getAdapterPosition, while the minus and plus handlers use getLayoutPosition.
        holder.tvNumber.setOnClickListener((View v) -> {
            int position1 = holder.getAdapterPosition();
            mOnItemClickListener.onNumberCheck(v, position1);
        });
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public HashMap<Long, Object> getSelectItem() {
        return hashMap;
    }

    public void setSelectItem(HashMap<Long, Object> map) {
        // Merges into the existing selection and redraws all rows.
        hashMap.putAll(map);
        notifyDataSetChanged();
    }

    public void clearItem() {
        hashMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are reused only for the same position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rllHead)
        RelativeLayout rllHead;
        @BindView(R.id.product_img)
        RoundedImageView productImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_price)
        PriceTextView tvPrice;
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
            ButterKnife.bind(this, view);
        }
    }
}
