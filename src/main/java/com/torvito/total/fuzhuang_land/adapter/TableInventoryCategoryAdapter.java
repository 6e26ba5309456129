package com.torvito.total.fuzhuang_land.adapter;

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
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Adapter for the category sidebar; shows each category's counted inventory total and highlights
 * the selected entry.
 */
public class TableInventoryCategoryAdapter extends RecyclerView.Adapter<TableInventoryCategoryAdapter.ViewHolder> {
    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    private List<InventoryDB> inventoryDBList = new ArrayList<>();
    /**
     * Defaults to 0, so the first entry is highlighted until setSelectedItem is called.
     */
    private int selectedItem;

    public TableInventoryCategoryAdapter(List<Category> list) {
        this.mList = list;
    }

    @Override
    public TableInventoryCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_table_item, parent, false);
        return new TableInventoryCategoryAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TableInventoryCategoryAdapter.ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());
        // the first entry counts the inventory of all categories
        if (position == 0) {
            // Position 0 is the all-categories entry, so every inventory row is summed regardless
            // of its category.
            inventoryDBList = LitePal.findAll(InventoryDB.class);
        } else {
            // One database query per bound row, run on the calling thread.
            inventoryDBList = LitePal.where("categoryId = ?",
                    mList.get(position).getProductcategory_id()).find(InventoryDB.class);
        }
        int sum = 0;
        for (InventoryDB inventoryDB : inventoryDBList) {
            // Int sum; a quantity total larger than int range would overflow.
            sum += inventoryDB.getQuantity();
        }
        // A total of zero or less hides the badge instead of showing 0.
        if (sum > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(sum));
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
            holder.tvCategory.setBackgroundColor(0);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }
        holder.View.setOnClickListener(view -> {
            int postion = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, postion);
        });


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Only stores the index; the caller must notify the adapter so the old and new rows redraw.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.left_indicator)
        View leftIndicator;
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        @BindView(R.id.llySelectBg)
        LinearLayout llySelectBg;

        View View;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, View);
        }
    }
}
