/*
 * Shows sub-category names as a single-select list in which at most one row carries the tick icon.
 * selectedItem holds the ticked position, or -1 for none, and changes only through setSelected.
 * onBindViewHolder compares each position with it, so the caller must refresh the adapter
 * afterwards. Row taps go to the OnItemClickListener with the holder's current layout position.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class GoodsNewSecondCategorySingleAdapter extends RecyclerView.Adapter<GoodsNewSecondCategorySingleAdapter.ViewHolder> {

    private List<GlobalSubCategoryBeanDB> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so no row starts ticked.
     */
    private int selectedItem = -1;

    public GoodsNewSecondCategorySingleAdapter(List<GlobalSubCategoryBeanDB> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_new_first_category_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_psc_name());
        // The background is always white; only the icon marks the selected row.
        holder.llySelectBg.setBackgroundColor(Color.WHITE);

        if (selectedItem == position) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }

        holder.View.setOnClickListener(view -> {
            // Reads the position when tapped, not the one from bind time.
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, position1);
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for its own position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.llySelectBg)
        LinearLayout llySelectBg;
        @BindView(R.id.iv_select)
        ImageView ivSelect;
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Any value is accepted, and one outside 0 to getItemCount() - 1 ticks no row. No redraw
     * happens here.
     */
    public void setSelected(int position) {
        selectedItem = position;
    }

    /**
     * Returns -1 until setSelected has been called.
     */
    public int getSelectedItem() {
        return selectedItem;
    }


}
