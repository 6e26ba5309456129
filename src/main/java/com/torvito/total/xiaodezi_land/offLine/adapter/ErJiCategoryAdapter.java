/*
 * Shows offline second-level categories as rows, with at most one row highlighted. Each bind fills
 * in the name. It attaches a click handler that passes the holder's current layout position to the
 * registered listener. It then chooses the highlighted or plain background and text colour by
 * comparing the row's position with mIndex. setSelectedItem changes mIndex and rebinds every row,
 * so the highlight moves.
 */
package com.torvito.total.xiaodezi_land.offLine.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.OfflineErJiCategoryDB;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class ErJiCategoryAdapter extends RecyclerView.Adapter<ErJiCategoryAdapter.ViewHolder> {

    private List<OfflineErJiCategoryDB> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Position of the highlighted row; -1 matches no position, so every row starts out plain.
     */
    private int mIndex = -1;

    public ErJiCategoryAdapter(List<OfflineErJiCategoryDB> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_erjicategory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        OfflineErJiCategoryDB categoryDB = mList.get(position);

        holder.tvCategory.setText(categoryDB.getSv_psc_name());
        holder.view.setOnClickListener(v -> {
            // The layout position is read when the row is tapped rather than captured at bind
            // time, so the reported index follows the row if items have moved.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });
        // Both branches set the background and the text colour, so a rebound row loses its old
        // highlight.
        if (mIndex == position) {
            holder.rlCategory.setBackground(MyApplication.getInstance().getResources()
                    .getDrawable(R.drawable.bg_cashier_product_item2));
            holder.tvCategory.setTextColor(MyApplication.getInstance().getResources()
                    .getColor(R.color.white));
        } else {
            holder.rlCategory.setBackground(MyApplication.getInstance().getResources()
                    .getDrawable(R.drawable.bg_cashier_product_item));
            holder.tvCategory.setTextColor(MyApplication.getInstance().getResources().getColor(
                    R.color.textColorGray));
        }
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * For example, setSelectedItem(2) highlights the third row, and the full rebind returns the
     * previously highlighted row to plain; an index outside the list highlights nothing.
     */
    public void setSelectedItem(int index) {
        mIndex = index;
        notifyDataSetChanged();
    }
}
