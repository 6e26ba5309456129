/*
 * Lists Category entries in a RecyclerView. Each row shows the category name, a badge with the
 * number of cart items in it, and a red styling when it is selected. Each bind queries the LitePal
 * FoodCartDB table: position 0 counts the whole cart, and other positions count the rows whose
 * category_id matches. setSelectedItem only stores an index, so callers must refresh the adapter.
 * Row clicks go to the OnItemClickListener passed to setOnItemClickListener, which must be set
 * before a tap.
 */
package com.torvito.total.xiaodezi.view.adapter;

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

public class FastFoodCategoryAdapter extends RecyclerView.Adapter<FastFoodCategoryAdapter.ViewHolder> {
    private List<Category> mList;
    /**
     * Starts at 0, so the first row is styled as selected until setSelectedItem changes it.
     */
    private int selectedItem;
    /**
     * Replaced on each bind by that row's query result. Between binds it holds only the last row's
     * items.
     */
    private List<FoodCartDB> foodCartDBS = new ArrayList<>();

    public FastFoodCategoryAdapter(List<Category> list) {
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());

        // Position 0 is treated as the all-items row, so the whole cart table is read. Every other
        // position filters by the category's productcategory_id.
        if (position == 0){
            foodCartDBS = LitePal.findAll(FoodCartDB.class);
        }else{
            foodCartDBS = LitePal.where("category_id = ?", mList.get(position).getProductcategory_id()).find(FoodCartDB.class);
        }

        int CartProductNumber = 0;//购物车商品数量

        // An item with pricing method 1 counts once, whatever its quantity. Other items add their
        // quantity, and the running sum is cut to an int. For example, a weighed item, then
        // quantities 2 and 1.5, give 1, then 3, then (int) 4.5 = 4.
        for (FoodCartDB foodCartDB:foodCartDBS){
            if (foodCartDB.getSv_pricing_method() == 1){
                CartProductNumber++;
            }else{
                CartProductNumber = (int) (CartProductNumber + foodCartDB.getQuantity());
            }
        }

        // The badge is hidden at 0. A recycled row needs this so it does not show an earlier
        // count.
        if (CartProductNumber > 0){
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(CartProductNumber));
        }else{
            holder.tvNumber.setVisibility(View.GONE);
        }

        // The selected row gets a red indicator, red text and a white background. Every other row
        // is reset to black text on a transparent background with the indicator hidden.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255,0,0));//红色
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.BLACK);
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        // Reports the holder's position at tap time. Each bind replaces the previous listener.
        holder.View.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });

        holder.rlCategory.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //声明一个点击事件接口的对象
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Returning the position gives each position its own view type. A holder is then reused only
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * Does not notify the adapter, so the highlight changes only on the next bind.
     */
    public void setSelectedItem(int selecteditem) {
        this.selectedItem = selecteditem;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.left_indicator)
        View leftIndicator;
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        @BindView(R.id.llySelectBg)
        LinearLayout llySelectBg;
        @BindView(R.id.tvNumber)
        TextView tvNumber;

        /**
         * Holds the row root, where the click listener is attached.
         */
        View View;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
