/*
 * Binds a Category list into clickable rows, and on every bind asks LitePal for the summed
 * quantity of RetailCartDB rows to show as a badge: all rows for position 0, and only rows whose
 * categoryId matches the row's category otherwise. The highlighted row comes from selectedItem,
 * which is set from outside through setSelectedItem. Taps go to an optional OnItemClickListener,
 * together with the row's position at the moment of the click.
 */
package com.torvito.total.retail.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.database.RetailCartDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

import org.litepal.LitePal;

/**
 * Category list of the retail billing screens; each row shows how many cart units (RetailCartDB)
 * fall in that category, row 0 the whole cart. One row is drawn as selected (default the first).
 */
public class BillCategoryAdapter extends RecyclerView.Adapter<BillCategoryAdapter.ViewHolder> {

    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedItem changes it; a new value
     * only shows once the rows are bound again.
     */
    private int selectedItem;

    public BillCategoryAdapter(List<Category> list) {
        this.mList = list;
    }

    @Override
    public BillCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillCategoryAdapter.ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());

        double bill_category_number;
        if (position == 0) {//第一项统计购物车全部数量
            bill_category_number = LitePal.sum(RetailCartDB.class, "quantity", double.class);
        } else {
            // Runs one database query per bind, so scrolling or refreshing re-reads the cart; the
            // category at position 0 is never used as a filter.
            bill_category_number = LitePal.where("categoryId = ?", mList.get(position).getProductcategory_id())
                    .sum(RetailCartDB.class, "quantity", double.class);
        }
        // A sum of 0, as for an empty cart or a category with nothing in it, hides the badge
        // rather than showing 0.
        if (bill_category_number > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(Global.getDoubleString(bill_category_number));
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }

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

        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // getLayoutPosition is read at click time, so the index stays right even if rows
                // moved since this holder was bound.
                mOnItemClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView keeps a separate holder per row
        // and never reuses one row's views for another.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View leftIndicator;
        TextView tvCategory;
        TextView tvNumber;

        ViewHolder(View v) {
            super(v);
            leftIndicator = v.findViewById(R.id.left_indicator);
            tvCategory = v.findViewById(R.id.tv_category);
            tvNumber = v.findViewById(R.id.tvNumber);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Only stores the index; the adapter has to be refreshed for the highlight to move.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }
}
