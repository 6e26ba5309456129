/*
 * Shows a category list in which each row carries a badge with the total cart quantity for that
 * category, read from the LitePal FzCartDB table, and one selected row is highlighted. The
 * caller's Category list is kept by reference, and position 0 stands for all categories.
 * setSelectedItem stores the highlighted index that onBindViewHolder compares against. Taps are
 * handed to the listener from setOnItemClickListener.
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
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class GoodsCategoryAdapter extends RecyclerView.Adapter<GoodsCategoryAdapter.ViewHolder> {

    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Scratch holder for the cart rows of the last bound category; each bind replaces it before
     * summing.
     */
    private List<FzCartDB> fzCartDBS = new ArrayList<>();
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedItem is called.
     */
    private int selectedItem;

    public GoodsCategoryAdapter(List<Category> mList) {
        this.mList = mList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item,
                parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());
        //设置数量：根据产品的分类查询对应购物行的数量
        if (position == 0) {//点击了全部
            // Each bind queries the database, so the badge reflects cart changes once the row is
            // rebound.
            fzCartDBS = LitePal.findAll(FzCartDB.class);
        } else {
            fzCartDBS = LitePal.where("categoryId = ?", mList.get(position).getProductcategory_id()).find(FzCartDB.class);
        }
        // Quantities are summed over the matching cart rows. For example, rows of 2 and 3 give a
        // badge of 5, while no rows give 0 and hide the badge.
        int quantity = 0;
        for (FzCartDB fzCartDB : fzCartDBS) {
            quantity += fzCartDB.getQuantity();
        }
        if (quantity > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(quantity));
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }
        // The selected row gets red text on white with a visible red indicator; unselected rows
        // get a grey, invisible indicator on a transparent background.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            // The last row, when not selected, gets blue text instead of black.
            if ((position + 1) == mList.size()) {
                holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
                holder.tvCategory.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.blue));
                holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
                holder.leftIndicator.setVisibility(View.INVISIBLE);
            } else {
                holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
                holder.tvCategory.setTextColor(Color.BLACK);
                holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
                holder.leftIndicator.setVisibility(View.INVISIBLE);
            }
        }
        // The position is read from the holder at click time rather than taken from the bound
        // position, and the listener must be set before a tap.
        holder.rootView.setOnClickListener(view -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, pos);
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Only stores the index; rows repaint when the caller notifies the adapter and they rebind.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;

    }


    /**
     * Returning the position gives each row its own view type, so holders never move between
     * positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        View rootView;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        @BindView(R.id.left_indicator)
        View leftIndicator;
        @BindView(R.id.llySelectBg)
        LinearLayout llySelectBg;
        @BindView(R.id.tvNumber)
        TextView tvNumber;


        ViewHolder(View view) {
            super(view);
            rootView = view;
            ButterKnife.bind(this, view);
        }
    }

}
