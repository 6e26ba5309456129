/*
 * Shows product categories in a RecyclerView, one row per Category, with the category name, a
 * badge counting locally stored StockDB entries, and a highlight on the selected row.
 * onBindViewHolder queries LitePal for each row and reuses the shared inventoryDBList field to
 * hold the result. It reads selectedItem, which setSelectedItem sets. A tap passes the row's
 * current layout position to the listener given through setOnItemClickListener, which has to be
 * set before the first tap.
 */
package com.torvito.total.fuzhuang.view.adapter;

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
import com.torvito.total.model.database.StockDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class StockCategoryAdapter extends RecyclerView.Adapter<StockCategoryAdapter.ViewHolder> {

    private List<Category> mList;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts at 0, so the first row is highlighted until setSelectedItem is called; setting it
     * does not redraw rows, so the caller must notify the adapter.
     */
    private int selectedItem;
    /**
     * Overwritten on every bind; it only holds the query result for the row being bound.
     */
    private List<StockDB> inventoryDBList = new ArrayList<>();

    public StockCategoryAdapter(List<Category> list) {
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tvCategory.setText(mList.get(position).getSv_pc_name());
        // The first category counts all stock entries, the others only those of their own category
        if (position == 0) {
            inventoryDBList = LitePal.findAll(StockDB.class);
        } else {
            inventoryDBList = LitePal.where("categoryId = ?", mList.get(position).getProductcategory_id()).find(StockDB.class);
        }
        // The loop leaves count equal to the list size: three StockDB rows with that categoryId
        // give the text "3", and zero rows hide the badge through the else branch.
        int count = 0;
        for (StockDB inventory : inventoryDBList) {
            count++;
        }

        if (count > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(count));
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }

        // Both branches set the indicator colour, text colour, text background and indicator
        // visibility, so a rebound row never keeps the look of its previous state.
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

        holder.view.setOnClickListener(v -> {
            // The position is read when the click happens rather than captured at bind time, so it
            // reflects where the row sits now.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setSelectedItem(int position) {
        this.selectedItem = position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        @BindView(R.id.left_indicator)
        View leftIndicator;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        @BindView(R.id.llySelectBg)
        LinearLayout llySelectBg;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView never hands a
        // holder to a different position and onCreateViewHolder runs for each new position.
        return position;
    }
}
