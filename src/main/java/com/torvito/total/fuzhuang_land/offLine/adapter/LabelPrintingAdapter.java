/*
 * Lists products with price, stock and image, and lets the user tick products, keeping ticked ones
 * in a map keyed by product id. Each bind reads the product at its position, fills the views, sets
 * the checkbox from whether the map holds that id, and installs a click handler that toggles both
 * the checkbox and the map before notifying the OnItemClickListener. Callers read the selection
 * through getSelectItem, add to it with setSelectItem or empty it with clearItem; the last two
 * redraw all rows.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.OfflineFzProductDB;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class LabelPrintingAdapter extends RecyclerView.Adapter<LabelPrintingAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<OfflineFzProductDB> mList;
    /**
     * Maps a product id to its OfflineFzProductDB; the presence of a key is what marks a row as
     * ticked.
     */
    private HashMap<Long, Object> hashMap = new HashMap<>(); //所选择的物品

    public LabelPrintingAdapter(List<OfflineFzProductDB> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_label_printing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OfflineFzProductDB productDB = mList.get(position);

        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(productDB.getSv_p_unitprice())).showSymbol("￥");

        holder.tvProductName.setText(productDB.getSv_p_name());
        // Exactly one of the two stock labels is shown: the blue one for positive stock, the green
        // one for zero or negative stock.
        if (productDB.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(productDB.getSv_p_storage())));

        UIUtils.setFZImg(productDB.getSv_p_images(), holder.civProductImg);


        // The checkbox state is restored from the map on every bind, so a reused view shows the
        // correct tick after scrolling.
        if (null != hashMap.get(productDB.getProduct_id())) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }

        // Toggles the map together with the checkbox so both stay in agreement; the listener
        // receives the position captured at bind time.
        holder.view.setOnClickListener((View v) -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(productDB.getProduct_id());
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(productDB.getProduct_id(), productDB);
            }

            mOnItemClickListener.onItemClick(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public HashMap<Long, Object> getSelectItem() {
        // Returns the adapter's own map, not a copy, so changes made by the caller affect which
        // rows show as ticked.
        return hashMap;
    }

    public void setSelectItem(HashMap<Long, Object> map) {
        // Adds to the current selection rather than replacing it; keys already present take the
        // new value.
        hashMap.putAll(map);
        notifyDataSetChanged();
    }

    public void clearItem() {
        hashMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.civ_product_img)
        RoundedImageView civProductImg;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_storage_blue)
        TextView tvStorageBlue;
        @BindView(R.id.tv_storage_green)
        AppCompatTextView tvStorageGreen;
        @BindView(R.id.tv_sv_p_storage)
        TextView tvSvPStorage;
        @BindView(R.id.tv_product_price)
        PriceTextView tvProductPrice;
        @BindView(R.id.checkbox)
        AppCompatCheckBox checkbox;

        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
