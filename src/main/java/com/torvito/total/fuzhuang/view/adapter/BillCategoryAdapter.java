/*
 * Feeds a RecyclerView list of product categories. Each row shows the category name, a badge with
 * how many of its items are in the cart, and a highlight when it is the selected row. The badge
 * counts come from the cart table through LitePal on every bind, so they follow the cart whenever
 * rows are rebound. Taps go to the OnItemClickListener given to setOnItemClickListener. The caller
 * marks a row with setSelectedItem and must then refresh the list to show it.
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
import com.torvito.total.model.database.FzCartDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

import org.litepal.LitePal;

public class BillCategoryAdapter extends RecyclerView.Adapter<BillCategoryAdapter.ViewHolder> {

    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Defaults to 0, so the first row is highlighted until setSelectedItem changes it.
     */
    private int selectedItem;//selected position,default 0

    public BillCategoryAdapter(List<Category> list) {
        this.mList = list;
    }

    @Override
    public BillCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BillCategoryAdapter.ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());

        int bill_category_number;
        // Row 0 totals quantity over every cart row, while other rows total only the cart rows
        // whose categoryId equals the row's category id. For example, cart lines of 2 in category
        // A and 3 in category B show 5 on row 0 and 2 on A's row.
        if (position == 0){//第一项统计购物车全部数量
            bill_category_number = LitePal.sum(FzCartDB.class, "quantity", int.class);
        }else {
            bill_category_number = LitePal.where("categoryId = ?", mList.get(position).getProductcategory_id()).sum(FzCartDB.class, "quantity", int.class);
        }

        //每个类目有多少单品数
        if (bill_category_number > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(Global.getDoubleString(bill_category_number));
        } else {
            // A sum of zero, as with an empty cart, hides the badge instead of showing 0.
            holder.tvNumber.setVisibility(View.GONE);
        }

        // Both branches set every styled property, so a rebound holder never keeps the colours or
        // indicator from the row it showed before.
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

        holder.View.setOnClickListener(v -> {
            // The position is read when the tap happens, not when the row is bound, so the
            // reported index matches the row as it is laid out now.
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so RecyclerView only reuses a
        // holder for the same position it was created for.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root view, which gets the row tap listener.
         */
        View View;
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

        ViewHolder(View v) {
            super(v);
            View = v;
            ButterKnife.bind(this, v);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }


}
