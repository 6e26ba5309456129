/*
 * Binds each Category's name into a row and draws the row at selectedItem highlighted and every
 * other row plain. Taps are reported to an optional listener. The screen stores the chosen index
 * through setSelectedItem and has to rebind the rows for the new highlight to appear.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

/**
 * First-level categories in the dishes management list. The selected row is highlighted; the last
 * row is the "add category" entry the screen appends. There is no cart badge here.
 */
public class DishesCategoryAdapter extends RecyclerView.Adapter<DishesCategoryAdapter.ViewHolder> {

    /**
     * Held by reference, so categories the screen adds later appear once the adapter is notified;
     * a null list gives zero rows.
     */
    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the highlighted row; it starts at 0, so the first category is highlighted until the
     * screen sets another.
     */
    private int selectedItem;

    public DishesCategoryAdapter(List<Category> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_dinecategory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());
        // The count badge is hidden on every bind.
        holder.tvNumber.setVisibility(View.GONE);
        // Both branches set all four properties because rows are recycled; without this, a view
        // once drawn selected would keep red text when rebound to another position.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(0xFF, 0x00, 0x00));
            holder.tvCategory.setTextColor(Color.rgb(0xFF, 0x00, 0x00));
            holder.tvCategory.setBackgroundColor(Color.rgb(0xFF, 0xFF, 0xFF));
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(0xF1, 0xF1, 0xF1));
            holder.tvCategory.setTextColor(Color.rgb(0x00, 0x00, 0x00));
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            // INVISIBLE rather than GONE keeps the indicator's space in the row layout.
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // getLayoutPosition is read when the tap happens, so the index matches the row as
                // currently laid out.
                mOnItemClickListener.onItemClick(view, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the index; no row is redrawn until the caller notifies the adapter.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View leftIndicator;
        TextView tvCategory;
        TextView tvNumber;

        ViewHolder(View itemView) {
            super(itemView);
            leftIndicator = itemView.findViewById(R.id.left_indicator);
            tvCategory = itemView.findViewById(R.id.tv_category);
            tvNumber = itemView.findViewById(R.id.tvNumber);
        }
    }
}
