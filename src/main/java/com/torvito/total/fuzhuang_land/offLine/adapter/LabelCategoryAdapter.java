/*
 * Shows category names in a list where one row, chosen through setSelectedItem, is painted as
 * selected with a red indicator and red text on white. Each bind hides the count view, applies
 * selected or plain styling by comparing the position with selectedItem, and installs a click
 * listener that reports the row's current layout position to the registered OnItemClickListener.
 * The caller sets the selection and then refreshes rows, since setSelectedItem alone redraws
 * nothing.
 */
package com.torvito.total.fuzhuang_land.offLine.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.OfflineCategoryDB;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class LabelCategoryAdapter extends RecyclerView.Adapter<LabelCategoryAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private List<OfflineCategoryDB> mList;
    /**
     * Starts at 0, so the first row is drawn as selected until setSelectedItem is called.
     */
    private int selectedItem;

    public LabelCategoryAdapter(List<OfflineCategoryDB> list) {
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

        holder.tvNumber.setVisibility(View.GONE);

        // Both branches set every styled property, so a reused view never keeps the other state's
        // colours or indicator.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.BLACK);
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        holder.View.setOnClickListener((View v) -> {
            // Read at click time rather than taken from position, so the reported index follows
            // the row if items move after binding.
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, position1);
        });

    }

    @Override
    public int getItemCount() {
        return null == mList ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setSelectedItem(int position) {
        // Only stores the index; rows pick it up on their next bind, for example after
        // notifyDataSetChanged.
        selectedItem = position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position becomes its own view type, so RecyclerView reuses a holder only for a row
        // at the same position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.left_indicator)
        View leftIndicator;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }


}
