/*
 * Shows product database records as selectable rows with image, name, price and stock, and keeps a
 * multi-selection keyed by product id. onBindViewHolder fills each row from the record at its
 * position and ticks the checkbox when hashMap holds that record's id. Tapping the row toggles
 * both the checkbox and the map entry, then forwards the tap to the click listener; tapping the
 * image forwards to a separate listener method. Callers read the selection with getSelectItem, add
 * to it with setSelectItem and empty it with clearItem, and both of these redraw every row.
 */
package com.torvito.total.fuzhuang.view.adapter;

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
import com.torvito.total.model.database.GlobalProductBeanDB;
import com.torvito.total.myinterface.FztableProductClickListener;
import com.torvito.total.utils.Global;
import com.torvito.total.utils.PriceTextView;
import com.torvito.total.utils.UIUtils;
import com.torvito.total.view.widget.roundedImage.RoundedImageView;

import java.util.HashMap;
import java.util.List;

public class RetailLabelPrintingAdapter extends RecyclerView.Adapter<RetailLabelPrintingAdapter.ViewHolder> {
    private List<GlobalProductBeanDB> mList;
    private FztableProductClickListener mOnItemClickListener;

    /**
     * Selected records keyed by product id. The presence of a key, not its value, marks a row as
     * checked. getSelectItem hands out this same map, so a caller's changes to it affect the
     * selection directly.
     */
    private HashMap<Integer, Object> hashMap = new HashMap<>();

    public RetailLabelPrintingAdapter(List<GlobalProductBeanDB> mList) {
        this.mList = mList;
    }

    public void setOnItemClickListener(FztableProductClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_retail_label_printing_item, parent, false);
        return new RetailLabelPrintingAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int i) {
        final GlobalProductBeanDB temp = mList.get(i);
        // Price goes through Global.getDoubleMoney and is then shown with the ￥ symbol.
        holder.tvProductPrice.parsePrice(Global.getDoubleMoney(temp.getSv_p_unitprice())).showSymbol("￥");
        holder.tvProductName.setText(temp.getSv_p_name());

        // Exactly one of the two stock labels is visible: the blue one for stock above zero, the
        // green one for zero or less. For example, storage 3.0 shows blue and 0.0 shows green.
        if (temp.getSv_p_storage() > 0.0) {
            holder.tvStorageBlue.setVisibility(View.VISIBLE);
            holder.tvStorageGreen.setVisibility(View.GONE);
        } else {
            holder.tvStorageBlue.setVisibility(View.GONE);
            holder.tvStorageGreen.setVisibility(View.VISIBLE);
        }

        holder.tvSvPStorage.setText(String.valueOf(Global.getDoubleString(temp.getSv_p_storage())));
        //设置图片
        UIUtils.setRetailImg(temp.getSv_p_images(), holder.civProductImg);

        //下面是多选。
        if (hashMap.get(temp.getProduct_id()) != null) {
            // The checkbox is reset from the map on every bind because a reused holder would
            // otherwise keep the tick of the row it showed before.
            holder.checkbox.setChecked(true);
        } else holder.checkbox.setChecked(false);

        // A whole-row tap toggles the selection. The map is updated together with the checkbox so
        // that a later rebind reproduces the same state. Putting an id that is already present
        // just replaces its entry.
        holder.view.setOnClickListener(v -> {
            if (holder.checkbox.isChecked()) {
                holder.checkbox.setChecked(false);
                hashMap.remove(temp.getProduct_id());
            } else {
                holder.checkbox.setChecked(true);
                hashMap.put(temp.getProduct_id(), temp);
            }
            // The listener runs after the toggle, so it already sees the new selection. A listener
            // must be set before rows can be tapped.
            mOnItemClickListener.onProductClick(v, i);
        });
        holder.civProductImg.setOnClickListener(v -> mOnItemClickListener.onImgClick(v, i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets a distinct view type, so a holder is reused only for the same
        // position.
        return position;
    }

    public HashMap<Integer, Object> getSelectItem() {
        return hashMap;
    }

    public void setSelectItem(HashMap<Integer, Object> selectItem) {
        // Merges the given entries into the current selection rather than replacing it. Ids
        // already selected but absent from selectItem stay selected.
        hashMap.putAll(selectItem);
        notifyDataSetChanged();
    }

    public void clearItem() {
        hashMap.clear();
        notifyDataSetChanged();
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

        /**
         * Root view of the row; the whole-row click listener is attached to it.
         */
        View view;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
