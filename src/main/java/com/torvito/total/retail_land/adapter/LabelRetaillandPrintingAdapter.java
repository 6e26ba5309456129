/*
 * Shows products as selectable rows for label printing and remembers which ones are chosen. The
 * selection lives in a map from product id to product, not in the views, so onBindViewHolder
 * rebuilds each checkbox from the map whenever a row is drawn or recycled. A row tap flips both
 * the checkbox and the map entry, then reports the position to the click listener. The host can
 * read the map, merge in an earlier selection, or clear it; merging and clearing redraw every row.
 */
package com.torvito.total.retail_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class LabelRetaillandPrintingAdapter extends RecyclerView.Adapter<LabelRetaillandPrintingAdapter.ViewHolder> {

    private FztableProductClickListener mOnItemClickListener;
    private List<GlobalProductBeanDB> mList;
    /**
     * Selected products keyed by product id. A key is present only while its row is checked, and
     * the value is the product itself.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<>();

    public LabelRetaillandPrintingAdapter(List<GlobalProductBeanDB> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(FztableProductClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_label_printing_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        GlobalProductBeanDB globalProduct = mList.get(position);
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(globalProduct.getSv_p_unitprice())).showSymbol("￥");
        holder.tvProductName.setText(globalProduct.getSv_p_name());

        // Stock above zero shows the blue label, while zero or negative stock shows the green one.
        // The number itself is shown in either case.
        if (globalProduct.getSv_p_storage() > 0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }
        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(globalProduct.getSv_p_storage())));

        //加载商品图片
        UIUtils.setRetailImg(globalProduct.getSv_p_images(), holder.civProductImg);

        // The checked state is reset on every bind, so a recycled view never keeps the tick of an
        // earlier product.
        if (hashMap.get(globalProduct.getProduct_id()) != null) {
            holder.checkbox.setChecked(true);
        } else {
            holder.checkbox.setChecked(false);
        }
        //点击商品事件
        holder.view.setOnClickListener(v -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(globalProduct.getProduct_id());
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(globalProduct.getProduct_id(), globalProduct);
            }
            // The listener must be set before a row is tapped, because it is called without a null
            // check. It receives the position captured at bind time.
            mOnItemClickListener.onProductClick(v, position);
        });

        //点击商品图片事件
        holder.civProductImg.setOnClickListener(view -> {
                mOnItemClickListener.onImgClick(view, position);
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        // 将position直接返回，若是要多type就各种判断，随便写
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

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller alter the selection the rows
     * show.
     */
    public HashMap<Integer, Object> getSelectItem() {
        return hashMap;
    }

    /**
     * Adds entries to the current selection instead of replacing it, so products already selected
     * stay checked.
     */
    public void setSelectItem(HashMap<Integer, Object> hashMap){
        this.hashMap.putAll(hashMap);
        notifyDataSetChanged();
    }

    public void clearItem(){
        this.hashMap.clear();
        notifyDataSetChanged();
    }


}
