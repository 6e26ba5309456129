/*
 * Shows category names in a list, with one row marked by a red left indicator and red text on
 * white. The marked row is whatever selectedItem holds, and it changes only through
 * setSelectedItem, which does not redraw anything. Row taps go to the OnItemClickListener with the
 * row's position at tap time. The adapter itself never changes the selection on a tap, so the
 * listener has to call setSelectedItem and then notify.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class NewGoodsCategoryAdapter extends RecyclerView.Adapter<NewGoodsCategoryAdapter.ViewHolder> {

    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Defaults to 0, so the first row is marked until set.
     */
    private int selectedItem;

    public NewGoodsCategoryAdapter(List<Category> list) {
        this.mList = list;
    }

    @Override
    public NewGoodsCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.adapter_category_item, parent, false);
        NewGoodsCategoryAdapter.ViewHolder itemViewHolder = new NewGoodsCategoryAdapter.ViewHolder(view);
        return itemViewHolder;
    }

    @Override
    public void onBindViewHolder(final NewGoodsCategoryAdapter.ViewHolder holder, final int position) {
        final Category bean = mList.get(position);

        holder.tvCategory.setText(bean.getSv_pc_name());

        // Every property set in the selected branch is reset in the other branch, because a
        // recycled holder carries the look of the row it showed last.
        if (selectedItem == position) {
            // 选中状态
            holder.leftIndicator.setBackgroundColor(Color.rgb(0xff, 0x00, 0x00));
            holder.tvCategory.setTextColor(Color.rgb(0xff, 0x00, 0x00));
            // 0xffffffff is opaque white, while the 0 below makes the title background fully
            // transparent.
            holder.tvCategory.setBackgroundColor(0xffffffff);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            // 未选中状态
            holder.leftIndicator.setBackgroundColor(Color.rgb(0xf1, 0xf1, 0xf1));
            holder.tvCategory.setTextColor(Color.BLACK);
            holder.tvCategory.setBackgroundColor(0);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        holder.view.setOnClickListener(v -> {
            // getLayoutPosition is read when the tap happens, not captured at bind time, so the
            // index reflects moves since the bind. The listener must be set before any tap,
            // because it is called without a null check.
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

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        @BindView(R.id.left_indicator)
        View leftIndicator;
        @BindView(R.id.llySelectBg)
        LinearLayout llySelectBg;

        View view;

        ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only stores the index; rows redraw after the caller notifies the adapter.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are only reused for the same position.
        return position;
    }
}
