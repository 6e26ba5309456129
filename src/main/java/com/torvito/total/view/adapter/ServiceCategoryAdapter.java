/*
 * Lists product categories in a RecyclerView. Each row shows a category name and a badge counting
 * the ServiceDB rows saved locally for that category, and row 0 counts every saved row. The row
 * whose position equals selectedItem is drawn with a red indicator and text. Taps report the row's
 * current layout position to the listener. The caller changes the highlight through
 * setSelectedItem.
 */
package com.torvito.total.view.adapter;

import android.annotation.SuppressLint;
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
import com.torvito.total.model.database.ServiceDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ServiceCategoryAdapter extends RecyclerView.Adapter<ServiceCategoryAdapter.ViewHolder> {

    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Replaced on every bind with the rows for the bound category, so it only ever holds the last
     * row's query result.
     */
    private List<ServiceDB> inventoryDBList = new ArrayList<>();
    /**
     * Starts at 0, so the first row is highlighted until setSelectedItem is called. Changing it
     * redraws nothing until the caller notifies the adapter.
     */
    private int selectedItem;

    public ServiceCategoryAdapter(List<Category> mList) {

        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category_item, parent, false);
        ViewHolder vHolderGoods = new ViewHolder(view);
        return vHolderGoods;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Category category = mList.get(position);
        holder.tvCategory.setText(category.getSv_pc_name());
        // Example: with five saved rows, two of them in this category, row 0 shows 5 and this
        // category's row shows 2.
        if (position == 0) {
            inventoryDBList = LitePal.findAll(ServiceDB.class);
        } else {
            inventoryDBList = LitePal.where("categoryId = ?", mList.get(position).getProductcategory_id()).find(ServiceDB.class);
        }
        // The loop counts the query result, so the badge equals the number of rows found; at zero
        // the badge is hidden.
        int count = 0;
        for (ServiceDB product : inventoryDBList) {
            ++count;
        }
        if (count > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(count));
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
            holder.tvCategory.setTextColor(Color.rgb(0, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        // The position is read when tapped rather than captured at bind time, so it stays correct
        // after rows move. The listener must be set before any tap.
        holder.View.setOnClickListener(view -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, pos);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;

    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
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

        /**
         * The row root given to the constructor; onBindViewHolder puts the click listener on it.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, this.itemView);

        }


    }
}
