/*
 * Shows a category list in which each row has the category name, a badge with the total quantity
 * of that category in the LitePal ShoppingCart table, and a highlight for the selected row. The
 * selected row gets a red indicator and red text on white, and the others get black text on a
 * transparent background. setSelectedItem only stores the index, so the caller must notify the
 * adapter for the highlight to move. Clicks report the holder's current layout position to the
 * listener.
 */
package com.torvito.total.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalCategoryBeanDB;
import com.torvito.total.model.database.ShoppingCart;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

import org.litepal.LitePal;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<GlobalCategoryBeanDB> mList;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedItem is called.
     */
    private int selectedItem;

    public CategoryAdapter(List<GlobalCategoryBeanDB> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());

        // number of items of this category currently in the shopping cart
        int sum = LitePal.where("categoryId = ?", mList.get(position).getProductcategory_id())
                .sum(ShoppingCart.class, "quantity", int.class);
        // The sum is queried again on every bind, so the badge shows the cart as it was when the
        // row was last bound. A category with no cart rows gives 0, and the badge is then GONE,
        // which also removes its space.
        if (sum > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(sum));
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }

        // Both branches set the indicator color and visibility and the text color and background,
        // so no state from an earlier bind remains.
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
            // The position is read when the click happens, not captured at bind time, so it
            // matches the row's current place even if rows moved without a rebind.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Only stores the index; it does not trigger a redraw.
     */
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not reused across positions.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.left_indicator)
        View leftIndicator;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tvNumber)
        TextView tvNumber;
        View view;

        ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

}
