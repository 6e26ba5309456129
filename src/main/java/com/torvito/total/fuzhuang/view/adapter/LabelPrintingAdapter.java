/*
 * Binds product rows with unit price, stock label and image. The selection is kept in a map
 * outside the views, so the checkbox is rebuilt from the map on each bind and recycled holders
 * carry no stale ticks. Callers read the map through getSelectItem, merge entries with
 * setSelectItem, or empty it with clearItem. The last two redraw every row. Entries stay in the
 * map even if their product leaves mList.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Product list of the online label printing screens, with a checkbox selection keyed by product
 * id (value true). A row tap toggles the selection and then calls onProductClick, an image tap
 * calls onImgClick. Same as the offline fuzhuang_land.offLine.adapter.LabelPrintingAdapter, on
 * GlobalProductBeanDB.
 */
public class LabelPrintingAdapter extends RecyclerView.Adapter<LabelPrintingAdapter.ViewHolder> {

    private FztableProductClickListener mOnItemClickListener;
    private List<GlobalProductBeanDB> mList;
    /**
     * Only the presence of a key matters, since bind checks for null. The stored value is never
     * read here.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<>(); //所选择的商品

    public LabelPrintingAdapter(List<GlobalProductBeanDB> list) {
        this.mList = list;
    }

    public void setOnItemClickListener(FztableProductClickListener listener) {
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
        GlobalProductBeanDB productDB = mList.get(position);
        // The unit price is formatted by Global.getDoubleMoney, then shown by PriceTextView with
        // the ￥ symbol.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(productDB.getSv_p_unitprice())).showSymbol("￥");
        holder.tvProductName.setText(productDB.getSv_p_name());
        // Blue shows for stock above 0, green for 0 or below.
        if (productDB.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(Global.getDoubleString(productDB.getSv_p_storage()));
        UIUtils.setFZImg(productDB.getSv_p_images(), holder.civProductImg);

        // The tick comes only from the map, keyed by this row's product id.
        holder.checkbox.setChecked(hashMap.get(productDB.getProduct_id()) != null);

        holder.itemView.setOnClickListener(v -> {
            // The box state matches the map because bind set it from there. Both are flipped
            // together, so the listener below already sees the new selection.
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(productDB.getProduct_id());
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(productDB.getProduct_id(), true);
            }
            // The position is read at tap time, not captured at bind.
            if (mOnItemClickListener != null) mOnItemClickListener.onProductClick(v, holder.getLayoutPosition());
        });
        holder.civProductImg.setOnClickListener(v -> {
            if (mOnItemClickListener != null) mOnItemClickListener.onImgClick(v, holder.getLayoutPosition());
        });
    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    /**
     * The live map, keyed by product id.
     */
    public HashMap<Integer, Object> getSelectItem() {
        return hashMap;
    }

    /**
     * Adds to the current selection; clearItem first to replace it.
     */
    public void setSelectItem(HashMap<Integer, Object> map) {
        // Keys already present get the new value, and all other keys stay. The full redraw makes
        // the ticks match.
        hashMap.putAll(map);
        notifyDataSetChanged();
    }

    public void clearItem() {
        // The full redraw unticks every visible row.
        hashMap.clear();
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView civProductImg;
        TextView tvProductName;
        TextView tvStorageBlue;
        TextView tvStorageGreen;
        TextView tvSvPStorage;
        PriceTextView tvProductPrice;
        AppCompatCheckBox checkbox;

        ViewHolder(View view) {
            super(view);
            civProductImg = view.findViewById(R.id.civ_product_img);
            tvProductName = view.findViewById(R.id.tv_product_name);
            tvStorageBlue = view.findViewById(R.id.tv_storage_blue);
            tvStorageGreen = view.findViewById(R.id.tv_storage_green);
            tvSvPStorage = view.findViewById(R.id.tv_sv_p_storage);
            tvProductPrice = view.findViewById(R.id.tv_product_price);
            checkbox = view.findViewById(R.id.checkbox);
        }
    }
}
