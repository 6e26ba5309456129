/*
 * Lists categories with several selectable at once, keeping the selected indexes in a set. Index 0
 * works as an exclusive choice, and the set starts as {0}. A tap only reports its position to the
 * listener. The caller then calls setSelected and must refresh the adapter itself, because
 * setSelected changes only the set, and onBindViewHolder reads the set to show the check icon and
 * the white background.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GoodsNewFirstCategoryAdapter extends RecyclerView.Adapter<GoodsNewFirstCategoryAdapter.ViewHolder> {
    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds the selected row indexes. It is never empty after the constructor or after
     * setSelected, because an empty set falls back to {0}.
     */
    private Set<Integer> selectedItem = new HashSet<>();

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.llySelectBg)
        LinearLayout llySelectBg;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    public GoodsNewFirstCategoryAdapter(List<Category> list) {
        mList = list;
        // Starts with row 0 selected.
        selectedItem.add(0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_new_first_category_item,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Category category = mList.get(position);
        holder.tvCategory.setText(category.getSv_pc_name());
        // A selected row shows the check icon on a white background. Any other row hides the icon
        // and uses color_f7. The icon is INVISIBLE rather than GONE, so it still takes up its
        // space.
        if (selectedItem.contains(position)) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.llySelectBg.setBackgroundColor(Color.WHITE);
        } else {
            holder.ivSelect.setVisibility(View.INVISIBLE);
            holder.llySelectBg.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.color_f7));
        }

        holder.View.setOnClickListener(v -> {
            // The position is read when the tap happens, not when the row was bound. The listener
            // must be set before any tap.
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, position1);
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    //多选：选中第 0 项时清空其他选项，选中其他项时取消第 0 项，选项为空时回到第 0 项
    public void setSelected(int position) {
        if(position == 0){
            selectedItem.clear();
        }
        else if (selectedItem.contains(0)) {
            selectedItem.remove(0);
            selectedItem.add(position);
        }
        else if (selectedItem.contains(position)) {
            selectedItem.remove(position);
        }
        else {
            selectedItem.add(position);
        }
        // The set can become empty after selecting 0 or after removing the last other index.
        // Either case ends as {0}.
        if(selectedItem.size() == 0){
            selectedItem.add(0);
        }
    }

    /**
     * Returns the live set, not a copy. Changes to it affect what the next bind shows.
     */
    public Set<Integer> getSelectedItem() {
        return selectedItem;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
