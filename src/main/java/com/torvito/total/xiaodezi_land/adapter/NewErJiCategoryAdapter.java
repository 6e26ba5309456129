/*
 * Shows a list of child categories as clickable rows and highlights at most one of them. The
 * owning screen passes the list in, registers a click listener, and calls setSelectedItem with the
 * chosen index. Each bind compares its position with that index to pick the highlighted or plain
 * background and text colour.
 */
package com.torvito.total.xiaodezi_land.adapter;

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
import com.torvito.total.model.entity.NewCategoryBean;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class NewErJiCategoryAdapter extends RecyclerView.Adapter<NewErJiCategoryAdapter.ViewHolder> {
    private List<NewCategoryBean.DataDTO.ChildrenDTO> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedItem is called.
     */
    private int mIndex = -1;

    public NewErJiCategoryAdapter(List<NewCategoryBean.DataDTO.ChildrenDTO> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_erjicategory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getLabel());
        // The position is read at click time through getLayoutPosition rather than captured from
        // this bind. The listener must be set before any row is clicked, because it is called
        // without a null check.
        holder.View.setOnClickListener(v -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, position1);
        });

        // Example: after setSelectedItem(2), only the row at position 2 gets the item2 background
        // and white text, and every other row gets the default background and gray text. Both
        // branches set both properties, so a reused holder never keeps the old styling.
        if (mIndex == position) {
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

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setSelectedItem(int mIndex) {
        this.mIndex = mIndex;
        // Rebinds every row so that the old highlight is cleared while the new one is drawn.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the position it was created for.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
