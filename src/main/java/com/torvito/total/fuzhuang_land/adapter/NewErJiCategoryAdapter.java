/*
 * Shows second-level categories in a RecyclerView, one label per row, and highlights one selected
 * row. The owner passes the list in and registers a click listener. It then calls setSelectedItem
 * with the clicked position, which stores it in mIndex and redraws every row, so the old highlight
 * goes and the new one appears. Clicks are forwarded with the row's current layout position.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.NewCategoryBean;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

/**
 * 产品分类
 */

public class NewErJiCategoryAdapter extends RecyclerView.Adapter<NewErJiCategoryAdapter.ViewHolder> {

    /**
     * Position of the highlighted row; -1 matches no position, so nothing is highlighted until
     * setSelectedItem is called.
     */
    private int mIndex = -1;

    private List<NewCategoryBean.DataDTO.ChildrenDTO> mList;

    public NewErJiCategoryAdapter(List<NewCategoryBean.DataDTO.ChildrenDTO> list) {
        mList = list;
    }

    @Override
    public NewErJiCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_erjicategory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewErJiCategoryAdapter.ViewHolder holder, final int i) {
        holder.tvCategory.setText(mList.get(i).getLabel());
        // Reads the position when the click happens instead of using i, so the reported index is
        // the holder's current place in the layout. The listener must be set before any row is
        // clicked, since it is called directly.
        holder.View.setOnClickListener((view) -> {
            int position = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, position);
        });

        // Both branches set background and text colour, so a reused holder never keeps the
        // previous row's selected look.
        if (mIndex == i) {
            holder.rlCategory.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_cashier_product_item2));
            holder.tvCategory.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        } else {
            holder.rlCategory.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_cashier_product_item));
            holder.tvCategory.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setSelectedItem(int pos) {
        this.mIndex = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.tv_category)
        TextView tvCategory;

        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
