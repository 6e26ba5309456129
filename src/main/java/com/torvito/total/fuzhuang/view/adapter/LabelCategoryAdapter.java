/*
 * Shows category names and highlights the row whose position equals selectedItem. Each bind sets
 * both the highlighted and plain styles, so recycled rows never keep a stale highlight. A tap only
 * reports its position to the OnItemClickListener. The highlight moves only after the caller
 * stores the new position with setSelectedItem and refreshes.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

/**
 * 标签打印左侧的商品分类列表，选中的一行（默认第一行）红色高亮。与离线版
 * fuzhuang_land.offLine.adapter.LabelCategoryAdapter 相同，数据为在线分类 Category。
 */
public class LabelCategoryAdapter extends RecyclerView.Adapter<LabelCategoryAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private final List<Category> mList;
    /**
     * This starts at 0, so the first row is highlighted. A value outside the list highlights no
     * row.
     */
    private int selectedItem;

    public LabelCategoryAdapter(List<Category> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());
        // The count label is hidden on every row of this list.
        holder.tvNumber.setVisibility(View.GONE);
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            // The grey colour is set, but the indicator is made invisible anyway.
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.BLACK);
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read when the tap happens, so it matches the row's current
                // place.
                mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /** 只记下选中行；调用方刷新列表后才显示 */
    public void setSelectedItem(int position) {
        selectedItem = position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvCategory;
        final TextView tvNumber;
        final View leftIndicator;

        ViewHolder(View view) {
            super(view);
            tvCategory = view.findViewById(R.id.tv_category);
            tvNumber = view.findViewById(R.id.tvNumber);
            leftIndicator = view.findViewById(R.id.left_indicator);
        }
    }
}
