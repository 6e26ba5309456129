/*
 * Lists product categories, each with a badge that totals the quantities of locally stored
 * InventoryDB records. Every bind runs a LitePal query: position 0 reads all records, and any
 * other position reads the records whose categoryId matches that category. The row at selectedItem
 * is drawn with a red indicator and red text on white. setSelectedItem only stores the index, so
 * callers must trigger a redraw themselves. Clicks report the holder's current layout position.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.graphics.Color;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class InventoryCategoryAdapter extends RecyclerView.Adapter<InventoryCategoryAdapter.ViewHolder> {
    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener ;
    /**
     * Defaults to 0, so the first row is drawn as selected until setSelectedItem changes it.
     */
    private int selectedItem;
    /**
     * Reassigned on every bind, so it holds only the records of the row bound most recently.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();

    public InventoryCategoryAdapter(List<Category> mList) {
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view1 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_category_item,
                viewGroup, false);
        ViewHolder holder = new ViewHolder(view1);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {
        holder.tvCategory.setText(mList.get(i).getSv_pc_name());
        if (i == 0){
            // Position 0 is not filtered by category, so its badge counts every stored record.
            inventoryDBList = LitePal.findAll(InventoryDB.class);
        }else{
            inventoryDBList = LitePal.where("categoryId = ?", mList.get(i).getProductcategory_id())
                    .find(InventoryDB.class);
        }
        // e.g. two records with quantities 2 and 3 give a badge of 5; a total of 0 or less hides
        // the badge.
        int count = 0;
        for (InventoryDB inventoryDB : inventoryDBList){
            count += inventoryDB.getQuantity();
        }
        if (count > 0){
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(count));
        }
        else {
            holder.tvNumber.setVisibility(View.GONE);
        }
        // Every property is set in both branches so a recycled holder does not keep another row's
        // selected look.
        if (selectedItem == i) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.rgb(255, 255, 255));
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.rgb(0, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }



        holder.View.setOnClickListener(v -> {
            // Read when the row is clicked rather than captured at bind time, so the position
            // stays correct after items move.
            int position = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v,position);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Does not notify the adapter; the caller must refresh rows for the new selection to be drawn.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemViewType(int i) {
        return i;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        /**
         * Root row view that receives the click listener.
         */
        View View;
        @BindView(R.id.left_indicator)
        View leftIndicator;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        @BindView(R.id.llySelectBg)
        LinearLayout llySelectBg;

        ViewHolder(android.view.View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
