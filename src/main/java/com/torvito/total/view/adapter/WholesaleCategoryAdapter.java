/*
 * Shows the wholesale product categories as a selectable list, where each row has the category
 * name and the total quantity of FzWholesaleDB records saved for that category. Position 0 stands
 * for all categories and sums every record. The selected row gets a red indicator and red text on
 * white. setSelectedItem only stores the index, so the caller has to refresh the list to repaint
 * it. Row taps go by layout position to the listener from setOnItemClickListener, which is called
 * without a null check and so must be set before rows can be tapped.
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
import com.torvito.total.model.database.FzWholesaleDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;
import com.torvito.total.utils.Global;

import java.util.List;

import org.litepal.LitePal;

/**
 * 批发分类数据适配器
 */

public class WholesaleCategoryAdapter extends RecyclerView.Adapter<WholesaleCategoryAdapter.ViewHolder> {

    private List<Category> mList;

    private OnItemClickListener mOnItemClickListener;//声明自定义的接口

    /**
     * Starts at 0, so the first ("all") row is drawn as selected until setSelectedItem is called.
     */
    private int selectedItem; //设置选中item

    public WholesaleCategoryAdapter(List<Category> list) {
        this.mList = list;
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
         * The whole row view, which serves as the tap target for the row.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            // ButterKnife.bind fills the @BindView fields above through the matching ViewBinding
            // class.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public WholesaleCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                  int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_item,
                parent, false);

        WholesaleCategoryAdapter.ViewHolder holder = new WholesaleCategoryAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final WholesaleCategoryAdapter.ViewHolder holder, final int position) {
        // Rows index mList directly, so position 0 must hold the "all" entry for the count below
        // to match the name shown.
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());
        double number = 0;
        if (position == 0) { //全部
            // Each bind runs a database sum over the quantity column of every FzWholesaleDB row,
            // which gives the total across all categories.
            number = LitePal.sum(FzWholesaleDB.class, "quantity", double.class);
        } else {
            // The sum is limited to records whose categoryId equals this category's id. For
            // example, records with quantities 2, 1.5 and 0.5 give a badge of 4.
            number = LitePal.where("categoryId = ?", mList.get(position).getProductcategory_id())
                    .sum(FzWholesaleDB.class, "quantity", double.class);
        }
        // Zero or a negative sum hides the badge with GONE, so it takes no space in the row.
        if (number > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(Global.getDoubleString(number));
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }

        // Every property set in one branch is also set in the other, so a recycled holder never
        // keeps the selected look.
        if (this.selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.BLACK);
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            // INVISIBLE rather than GONE keeps the indicator's space, so the text does not shift
            // when the selection moves.
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        holder.View.setOnClickListener(v -> {
            // The position is read when the tap happens, not captured at bind time, so the index
            // stays correct after rows move without a rebind.
            int position1 = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, position1);

        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    //为item中的子项设置点击监听事件
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //改变选中颜色设置
    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
