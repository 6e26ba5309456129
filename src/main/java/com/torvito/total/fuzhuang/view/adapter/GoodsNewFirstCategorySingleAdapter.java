/*
 * Lists categories with at most one selected, using the same row layout as
 * GoodsNewFirstCategoryAdapter. The selected index starts at -1, so no row is marked until
 * setSelected is called. A tap only reports its position to the listener. The caller then calls
 * setSelected and refreshes the adapter, and onBindViewHolder compares each position with the
 * stored index to show the check icon and the white background.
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

import java.util.List;

public class GoodsNewFirstCategorySingleAdapter extends RecyclerView.Adapter<GoodsNewFirstCategorySingleAdapter.ViewHolder> {
    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means no row is selected. Any value outside 0 to getItemCount()-1 has the same effect.
     */
    private int selectedItem = -1;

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

    public GoodsNewFirstCategorySingleAdapter(List<Category> list) {
        mList = list;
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
        // Only the row whose position equals selectedItem gets the icon and the white background.
        // All other rows get color_f7.
        if (selectedItem == position) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.llySelectBg.setBackgroundColor(Color.WHITE);
        } else {
            holder.ivSelect.setVisibility(View.INVISIBLE);
            holder.llySelectBg.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.color_f7));
        }

        holder.View.setOnClickListener(v -> {
            // The position is read at tap time. The listener must be set before any tap.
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


    /**
     * Replaces the previous selection with no range check and no notify. The caller must refresh
     * the rows, for example by calling setSelected(2) and then notifyDataSetChanged().
     */
    public void setSelected(int position) {
        selectedItem = position;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
