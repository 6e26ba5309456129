/*
 * Adapts a category list to RecyclerView rows, each showing the label, a badge with the total
 * stored quantity of InventoryDB rows in that category, and a selected-state style. Position 0
 * stands for all categories and sums every stored row; other positions filter by the category id.
 * setSelectedItem records the selected position and refreshes all rows, and taps report the
 * holder's current layout position to the registered listener.
 */
package com.torvito.total.view.adapter;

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
import com.torvito.total.model.entity.NewCategoryBean;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class InventoryCategoryAdapter extends RecyclerView.Adapter<InventoryCategoryAdapter.ViewHolder> {



    private List<NewCategoryBean.DataDTO> newCategoryList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Defaults to 0, so the first row, the all-categories entry, is styled as selected until
     * setSelectedItem is called.
     */
    private int selectedItem;
    /**
     * Overwritten on every bind with that row's query result, so it holds only the last bound
     * row's records.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();

    public InventoryCategoryAdapter(List<NewCategoryBean.DataDTO> mNewCategoryList) {
        newCategoryList = mNewCategoryList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returning the position makes each position its own view type, so RecyclerView reuses a
     * holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvCategory.setText(newCategoryList.get(position).getLabel());


        //查找类别内商品对应的数量
        if (position == 0) {//代表全部
            inventoryDBList = LitePal.findAll(InventoryDB.class);
        } else {
            // The category id is passed as a string argument for the categoryId placeholder.
            inventoryDBList = LitePal.where("categoryId = ?",
                    String.valueOf(newCategoryList.get(position).getId())).find(InventoryDB.class);
        }
        // Sums quantities, not record count: two records with quantities 3 and 5 give 8, shown in
        // the badge; a total of 0 or less hides it.
        int goodsCount = 0;
        for (InventoryDB inventoryDB : inventoryDBList) {
            goodsCount = goodsCount + inventoryDB.getQuantity();
        }

        if (goodsCount > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(goodsCount));
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }


        //分类背景色

        if (selectedItem == position) { //当前分类选中
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else { //当前分类未选中
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.BLACK);
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        holder.rootView.setOnClickListener(view -> {
            // Read at tap time, so the reported position follows the holder's current layout
            // position rather than the one from this bind.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, pos);
        });
    }


    @Override
    public int getItemCount() {
        return newCategoryList == null ? 0 : newCategoryList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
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
        View rootView;
        ViewHolder(View view) {
            super(view);
            this.rootView = view;
            ButterKnife.bind(this, view);
        }

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Refreshes every row so both the old and the new selection are restyled.
     */
    public void setSelectedItem(int current) {
        this.selectedItem = current;
        notifyDataSetChanged();
    }
}
