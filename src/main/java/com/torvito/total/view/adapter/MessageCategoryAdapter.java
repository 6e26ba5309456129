/*
 * Shows each Category's name and marks one position as selected. The count view in the shared
 * adapter_category_item layout is always hidden here. Selection is kept only as an index: a tap
 * reports the position to the OnItemClickListener. The caller then calls setSelectedItem and
 * notifies, so the rows rebind with the new highlight.
 */
package com.torvito.total.view.adapter;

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
 * 短信模板的分类（独家、祝福、营销……）：选中的一项红字白底、左边有红条。
 */
public class MessageCategoryAdapter extends RecyclerView.Adapter<MessageCategoryAdapter.ViewHolder> {

    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first category is highlighted before any selection is made.
     */
    private int selectedItem;

    public MessageCategoryAdapter(List<Category> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());
        holder.tvNumber.setVisibility(View.GONE);
        // Both branches set every property they touch because holders are recycled. The unselected
        // branch uses INVISIBLE rather than GONE, so the indicator keeps its space and the text
        // stays aligned with the selected row.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.rgb(0, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // getLayoutPosition gives the position as last laid out, which is the row the user
                // actually sees.
                mOnItemClickListener.onItemClick(view, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 只记下选中的位置，调用方再 notify 重画
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View leftIndicator;
        TextView tvCategory;
        TextView tvNumber;

        ViewHolder(View view) {
            super(view);
            leftIndicator = view.findViewById(R.id.left_indicator);
            tvCategory = view.findViewById(R.id.tv_category);
            tvNumber = view.findViewById(R.id.tvNumber);
        }
    }
}
