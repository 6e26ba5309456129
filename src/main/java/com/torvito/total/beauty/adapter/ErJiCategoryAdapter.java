/*
 * Shows GlobalSubCategoryBeanDB entries as selectable rows, with at most one row highlighted. The
 * caller hears taps through OnItemClickListener and marks the chosen row with setSelectedItem,
 * which stores the index and redraws every row. onBindViewHolder then gives the row at that index
 * the highlighted background and white text, and all other rows the plain background and gray
 * text.
 */
package com.torvito.total.beauty.adapter;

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
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

//二级分类
public class ErJiCategoryAdapter extends RecyclerView.Adapter<ErJiCategoryAdapter.ViewHolder> {
    private List<GlobalSubCategoryBeanDB> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * -1 means no row is highlighted. Any index outside the list likewise highlights nothing.
     */
    private int mIndex = -1;  //记录选中状态的位置

    public ErJiCategoryAdapter(List<GlobalSubCategoryBeanDB> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ErJiCategoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dialog_erjicategory_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ErJiCategoryAdapter.ViewHolder holder, int position) {
        GlobalSubCategoryBeanDB categorysBean = mList.get(position);
        holder.tvCategory.setText(categorysBean.getSv_psc_name());

        holder.view.setOnClickListener(view -> {
            // Reads the holder's current layout position at tap time instead of the position
            // captured at bind time.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, pos);
        });

        // Both branches set the background and the text color, so a row that loses the selection
        // is restored on its next bind.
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置状态
     *
     * @param index
     */
    public void setSelectedItem(int index) {
        mIndex = index;
        // Redraws all rows because the previously highlighted position is not remembered.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so the recycled pool only returns a holder to the
        // position it was created for.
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


}
