/*
 * Shows product categories as selectable rows, each with a badge counting the cart items that
 * belong to it. Every bind queries the LitePal FoodCartDB table, so a count reflects the cart at
 * the moment its row is bound. The first position stands for all categories and counts the whole
 * cart. The row chosen through setSelectedItem gets a red indicator and text, and clicks are
 * forwarded by layout position to the listener set through setOnItemClickListener.
 */
package com.torvito.total.xiaodezi.view.adapter;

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
import com.torvito.total.model.database.FoodCartDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class FastFoodHoriCategoryAdapter extends RecyclerView.Adapter<FastFoodHoriCategoryAdapter.ViewHolder> {
    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Holds only the query result of the most recent bind and is replaced on every call to
     * onBindViewHolder.
     */
    private List<FoodCartDB> foodCartDBS = new ArrayList<>();

    /**
     * Defaults to 0, so the first category is highlighted until setSelectedItem is called.
     */
    private int selectedItem;

    public FastFoodHoriCategoryAdapter(List<Category> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_category_hori_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());
        int productCount = 0;

        // Position 0 counts every cart record. Any other position keeps only carts whose
        // category_id equals that category's productcategory_id.
        if (position == 0) {
            foodCartDBS = LitePal.findAll(FoodCartDB.class);
        } else {
            foodCartDBS = LitePal.where("category_id = ?", mList.get(position).getProductcategory_id()).find(FoodCartDB.class);
        }
        for (FoodCartDB cart : foodCartDBS) {
            if (cart.getSv_pricing_method() == 1) {//称重商品为一件
                productCount += 1;
            } else {
                productCount += cart.getQuantity();
            }

        }
        // With an empty cart, or a category with no cart rows, the count stays 0 and the badge is
        // hidden.
        if (productCount > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(productCount));
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }

        // Both branches set every color and the indicator's visibility, so each bind fully
        // replaces the previous selection styling.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.rgb(255, 255, 255));
            holder.leftIndicator.setVisibility(View.VISIBLE);
        }

        else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.rgb(0, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.rgb(245, 250, 253));
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        holder.View.setOnClickListener(view -> {
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, position1);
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


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }

    //设置子条目的监听
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Only stores the index. The new highlight appears when the affected rows are bound again.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }
}
