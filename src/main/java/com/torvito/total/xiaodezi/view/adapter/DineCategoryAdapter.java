/*
 * Lists categories as rows, each with a badge that sums the given table's cart entries whose isAdd
 * is 0, and row 0 sums across all categories. Each bind runs a LitePal query for its row, then
 * colors the row by comparing its position with selectedItem. Clicks go to the listener with the
 * row's layout position. setSelectedItem only changes the field, so the caller must notify the
 * adapter for the highlight to redraw.
 */
package com.torvito.total.xiaodezi.view.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.model.database.DinnerCartDB;
import com.torvito.total.model.entity.Category;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class DineCategoryAdapter extends RecyclerView.Adapter<DineCategoryAdapter.ViewHolder> {

    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;

    private String tableID;
    /**
     * Replaced on every bind, so it only holds the entries found for the last bound position.
     */
    private List<DinnerCartDB> tableOrderDBS = new ArrayList<>();

    /**
     * Defaults to 0, so the first row shows as selected until setSelectedItem is called.
     */
    private int selectedItem;

    public DineCategoryAdapter(List<Category> mList, String tableID) {
        this.mList = mList;
        this.tableID = tableID;
    }

    @Override
    public DineCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                             int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_dinecategory_item, parent, false);
        return new DineCategoryAdapter.ViewHolder(view);

    }


    @Override
    public void onBindViewHolder(final DineCategoryAdapter.ViewHolder holder, int position) {
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());

        int number = 0;
        // Position 0 ignores its Category's id and counts every cart entry of the table.
        if (position == 0) {
            tableOrderDBS = LitePal.where("isAdd=0 AND sv_table_id = ?", tableID)
                    .find(DinnerCartDB.class);
        } else {
            tableOrderDBS = LitePal.where("isAdd=0 AND category_id = ? AND sv_table_id = ?",
                    mList.get(position).getProductcategory_id(), tableID)
                    .find(DinnerCartDB.class);
        }

        for (DinnerCartDB tableOrderDB : tableOrderDBS) {
            // Entries with pricing method 1 count as one piece whatever their quantity. Others add
            // their quantity, and the int cast truncates the running sum, e.g. 1 + 1.5 gives 2.
            if (tableOrderDB.getSv_pricing_method() == 1)
                number++;
            else {
                number = (int) (number + tableOrderDB.getQuantity());
            }

        }
        if (number > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(number));
        } else
            holder.tvNumber.setVisibility(View.GONE);

        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(0xFF, 0x00, 0x00));
            holder.tvCategory.setTextColor(Color.rgb(0xFF, 0x00, 0x00));
            holder.tvCategory.setBackgroundColor(Color.rgb(0xFF, 0xFF, 0xFF));
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {

            holder.leftIndicator.setBackgroundColor(Color.rgb(0xF1, 0xF1, 0xF1));
            holder.tvCategory.setTextColor(Color.rgb(0x00, 0x00, 0x00));
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }


        // The listener must be set before any click, since it is called without a null check. The
        // position is read at click time, so it follows moved rows.
        holder.View.setOnClickListener(view -> {
            int pos = holder.getLayoutPosition();
            //通过回调接口将事件暴露出去
            mOnItemClickListener.onItemClick(view, pos);

        });


    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;

    }

    public void setSelectedItem(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving every position its own view type keeps a holder from being recycled into a
        // different position.
        return position;
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        View View;
        @BindView(R.id.left_indicator)
        View leftIndicator;
        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.tvNumber)
        TextView tvNumber;

        ViewHolder(View itemView) {
            super(itemView);
            View = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
