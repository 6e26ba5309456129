/*
 * Shows sub-category names as a multi-select list in which a tick icon marks each chosen row. The
 * chosen positions are kept in selectedItem, which starts as {0} and changes inside this class
 * only through setSelected. onBindViewHolder reads that set, so the caller must refresh the
 * adapter after setSelected before the icons change. A row tap only forwards the holder's current
 * layout position to the OnItemClickListener.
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

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoodsNewSecondCategoryAdapter extends RecyclerView.Adapter<GoodsNewSecondCategoryAdapter.ViewHolder> {

    private List<GlobalSubCategoryBeanDB> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Positions that show a tick. The constructor and setSelected keep the set non-empty.
     */
    private Set<Integer> selectedItem = new HashSet<>();

    public GoodsNewSecondCategoryAdapter(List<GlobalSubCategoryBeanDB> mList) {
        this.mList = mList;
        selectedItem.add(0);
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
        // The background is reset to white on every bind, so selection shows only through the
        // icon.
        holder.llySelectBg.setBackgroundColor(Color.WHITE);

        if (selectedItem.contains(position)) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space in the layout, unlike GONE.
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }

        holder.View.setOnClickListener(view -> {
            // Reads the position at tap time rather than the one from bind time.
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
        // Each position gets its own view type, so holders are reused only for the same position.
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

    // Position 0 stands alone and excludes the others; when nothing is left selected it falls back to 0
    public void setSelected(int position) {
        // Example: starting from {0}, selecting 3 gives {3}, then 5 gives {3,5}, then 3 again
        // gives {5}. Selecting 5 again empties the set, which then falls back to {0}. Selecting 0
        // always ends as {0}.
        if (position == 0) {
            selectedItem.clear();
        } else {
            if (selectedItem.contains(0)) {
                selectedItem.remove(0);
                selectedItem.add(position);
            } else {
                // Set.remove takes an Object, so position is boxed and removed as a value, not as
                // an index.
                if (selectedItem.contains(position)) {
                    selectedItem.remove(position);
                } else {
                    selectedItem.add(position);
                }
            }
        }

        // Deselecting the last chosen row restores 0, so the set is never empty when this method
        // returns.
        if(selectedItem.size() == 0){
            selectedItem.add(0);
        }
    }

    /**
     * Returns the adapter's own set, not a copy, so changes made through it alter the selection
     * directly.
     */
    public Set<Integer> getSelectedItem() {
        return selectedItem;
    }


}
