/*
 * Shows product categories as a selectable list, and each row carries a badge counting the cart
 * entries stored through LitePal in FoodCartDB. Every bind queries the database: row 0 counts all
 * cart rows, and every other row counts only the entries whose category_id matches that category.
 * The row at selectedItem is drawn with a red indicator and red text on white. A row click reports
 * its layout position to the OnItemClickListener. setSelectedItem does not notify the adapter, so
 * the caller must trigger the redraw.
 */
package com.torvito.total.beauty.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class BeautyCategoryAdapter extends RecyclerView.Adapter<BeautyCategoryAdapter.ViewHolder> {

    /**
     * Scratch list that every bind reassigns; it holds only the query result for the row being
     * bound.
     */
    private List<FoodCartDB> foodCartDBS = new ArrayList<>();
    private List<Category> mList;
    /**
     * Position of the highlighted row. It defaults to 0, so the first category starts out
     * selected.
     */
    private int selectedItem;
    private OnItemClickListener mOnItemClickListener;

    public BeautyCategoryAdapter(List<Category> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public BeautyCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item, parent,
                false);
        return new ViewHolder(inflate);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull BeautyCategoryAdapter.ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());
        // Row 0 counts every FoodCartDB row regardless of its category.
        if(position==0){
            foodCartDBS = LitePal.findAll(FoodCartDB.class);
        }else {
            //根据产品分类查询
            foodCartDBS = LitePal.where("category_id = ?", mList.get(position).getProductcategory_id()).find(FoodCartDB.class);
        }
        // Entries with pricing method 1 add one each, whatever their quantity, while all other
        // entries add their quantity. For example, one method-1 entry plus an entry of quantity 3
        // gives a badge of 4.
        int count = 0;
        for(FoodCartDB db:foodCartDBS){
            if(db.getSv_pricing_method()==1){
                count++;
            }else {
                count+=db.getQuantity();
            }
        }
        // A total that is not positive hides the badge, so it never shows 0.
        if(count>0){
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(count));
        }else{
            holder.tvNumber.setVisibility(View.GONE);
        }

        // Both branches set the color, background and visibility, so a rebind after the selection
        // moves resets the old highlight.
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


        // Clicks pass the current layout position; the selection itself is not changed here.
        holder.View.setOnClickListener(view -> {
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, layoutPosition);
        });
        holder.rlCategory.setVisibility(View.VISIBLE);


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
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
        View View;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Replaces any earlier listener. It must be set before any row is clicked, because the click
     * lambda calls it directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the index; rows repaint after the caller notifies the adapter.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

}
