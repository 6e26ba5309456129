/*
 * Feeds a category list to a RecyclerView, and each row shows how many cart items of one table are
 * added under that category. Each bind queries the LitePal cart rows (DinnerCartDB) where isAdd is
 * 1, so badges show the database at bind time. The host sets the selected position and the click
 * listener through setters. Changes appear only after the RecyclerView rebinds the rows.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DineAddCategoryAdapter extends RecyclerView.Adapter<DineAddCategoryAdapter.ViewHolder> {

    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Replaced on every bind, so it only holds the query result of the most recently bound row.
     */
    private List<DinnerCartDB> tableOrderDBS = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted until the host sets another position.
     */
    private int selectedItem;//这里可以在activity中setter赋值
    private String tableID;

    public DineAddCategoryAdapter(List<Category> list, String tableID) {
        this.mList = list;
        this.tableID = tableID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_dinecategory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());

        if (position == 0) {
            // Row 0 counts every added cart row of the table, with no category filter; every other
            // row filters by its category id.
            tableOrderDBS = LitePal.where("isAdd=? AND sv_table_id = ?", "1", tableID).find(DinnerCartDB.class);
        } else {
            tableOrderDBS = LitePal.where("isAdd=? AND category_id = ? AND sv_table_id = ?", "1", mList.get(position).getProductcategory_id(), tableID).find(DinnerCartDB.class);
        }
        int num = 0;
        for (DinnerCartDB serviceCommodityDB : tableOrderDBS) {
            // A weighed row counts as one item whatever its weight. For example, a weighed row of
            // 1.5 plus a counted row with quantity 3 gives a badge of 4.
            if (serviceCommodityDB.getSv_pricing_method() == 1)//称重商品按一件计数
                num++;
            else
                num += serviceCommodityDB.getQuantity();
        }
        // A zero total hides the badge rather than showing 0.
        if (num > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(num));
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }

        // Both branches set every style property, so a recycled holder never keeps the highlight
        // of a previous selection.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.rgb(0, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        // The position is read when clicked, not when bound. The listener must be set before any
        // row is clicked.
        holder.view.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.left_indicator)
        View leftIndicator;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }

    }
}
