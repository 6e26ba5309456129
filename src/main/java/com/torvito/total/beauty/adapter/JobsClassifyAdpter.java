/*
 * Renders a list of category names. The row at selectedItem is highlighted with a red indicator
 * bar and red text on white, and the other rows show black text with a hidden indicator. A tap
 * only reports its position to an optional listener. The adapter doesn't move the highlight
 * itself, so the caller must call setSelectedItem and then refresh the rows.
 */
package com.torvito.total.beauty.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.Category;

import java.util.List;

public class JobsClassifyAdpter extends RecyclerView.Adapter<JobsClassifyAdpter.ViewHolder> {
    private List<Category> categoryList;
    /**
     * Both fields belong to this adapter instance. selectedItem
     * starts at 0, so the first row is highlighted until it is set.
     */
    private int selectedItem;
    /**
     * May stay null, in which case taps do nothing.
     */
    private JobsClassifyAdpter.OnClassifyClickListener mOnItemClickListener;


    public void setOnItemClickListener(JobsClassifyAdpter.OnClassifyClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnClassifyClickListener {
        void onItemClick(View view, int position);
    }

    public JobsClassifyAdpter(List<Category> categoryList) {
        this.categoryList = categoryList;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item, parent, false);
        JobsClassifyAdpter.ViewHolder holder = new JobsClassifyAdpter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Category category = categoryList.get(position);
        holder.tvCategory.setText(category.getSv_pc_name());
        // Both branches set every styled property, so a recycled row carries no highlight from its
        // previous position.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.rgb(255, 255, 255));
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.rgb(0, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            // INVISIBLE keeps the indicator's space, so the text does not shift when selection
            // changes.
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        //点击事件
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryList == null ? 0 : categoryList.size();
    }

    //选中的item
    public void setSelectedItem(int selectedItem) {
        // Only stores the index and does not notify, so rows redraw only when the caller refreshes
        // the adapter.
        this.selectedItem = selectedItem;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_indicator)
        View leftIndicator;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        @BindView(R.id.llySelectBg)
        LinearLayout llySelectBg;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

}
