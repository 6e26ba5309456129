/*
 * Shows a selectable list of product categories, one row per Category, labeled with its
 * sv_pc_name. The position set through setSelectedItem gets a visible red indicator and red text
 * on white. Every other row gets a hidden grey indicator and black text on a transparent
 * background. Row clicks go to the listener set by setOnItemClickListener with the row's current
 * layout position. The adapter never changes the selection itself, so the caller sets it and then
 * rebinds.
 */
package com.torvito.total.xiaodezi.view.adapter;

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

public class MinqingCategoryAdapter extends RecyclerView.Adapter<MinqingCategoryAdapter.ViewHolder> {
    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * This starts at 0, so the first row shows as selected until setSelectedItem is called.
     */
    private int selectedItem;

    public MinqingCategoryAdapter(List<Category> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.tvCategory.setText(mList.get(position)
                .getSv_pc_name());

        // Every color and the indicator visibility are set in both branches, because a recycled
        // holder may still carry the look of its previous row.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));// rgb(241,241,241)
            holder.tvCategory.setTextColor(Color.BLACK);
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        // The position is read when the click happens rather than captured at bind time, so it
        // matches where the row sits after items move.
        holder.View.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });
        holder.rlCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * This only stores the index, and rows repaint only after the caller notifies the adapter.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so a holder is reused only for the same
        // position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;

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

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
