/*
 * Lists product categories for an inventory screen, showing beside each label the total quantity
 * recorded in that category. On each bind the row reads InventoryDB records through LitePal: row 0
 * sums every record, and any other row sums the records whose categoryId equals that category's
 * id. The selected row, held in selectedItem and changed through setSelectedItem, gets red text, a
 * white background and a visible red indicator. Clicks report the row's current layout position to
 * the registered listener.
 */
package com.torvito.total.fuzhuang_land.adapter;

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
import com.torvito.total.model.database.InventoryDB;
import com.torvito.total.model.entity.NewCategoryBean;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * 产品分类
 */

public class NewTableInventoryCategoryAdapter extends RecyclerView.Adapter<NewTableInventoryCategoryAdapter.ViewHolder> {


    private List<NewCategoryBean.DataDTO> mList;

    /**
     * Replaced on every bind with the records read for that position; it carries nothing from one
     * bind to the next.
     */
    private List<InventoryDB> inventoryDBList = new ArrayList<>();

    public NewTableInventoryCategoryAdapter(List<NewCategoryBean.DataDTO> list) {
        mList = list;


    }

    @Override
    public NewTableInventoryCategoryAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                          int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_category_table_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int i) {
        holder.tvCategory.setText(mList.get(i).getLabel());

        // The first row's own id is not used; its count covers every category, e.g. 3 in one
        // category plus 2 in another gives 5.
        if (i == 0) {
            //查询全部产品
            inventoryDBList = LitePal.findAll(InventoryDB.class);
        } else {
            inventoryDBList = LitePal.where("categoryId = ?"
                    , mList.get(i).getId()).find(InventoryDB.class);
        }

        // Quantities are summed into an int. For example, records with 2, 0 and 5 give 7 and show
        // the badge, while no records or a total of 0 hide it with GONE so it takes no space.
        int number = 0;
        for (InventoryDB inventoryDB : inventoryDBList) {
            number += inventoryDB.getQuantity();
        }
        if (number > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(number));
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }


        // selectedItem starts at 0, the default for an int field, so the first row shows as
        // selected until setSelectedItem picks another. Both branches set every style property, so
        // recycled holders carry none over.
        if (selectedItem == i) {
            holder.leftIndicator.setBackgroundColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setTextColor(Color.rgb(255, 0, 0));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(Color.BLACK);
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            // INVISIBLE rather than GONE keeps the indicator's space, so the label does not shift
            // when the selection moves.
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        holder.View.setOnClickListener((view) -> {
            int position = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, position);
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener;

    private int selectedItem;

    /**
     * Redraws all rows, which also runs the database count again for each row bound.
     */
    public void setSelectedItem(int pos) {
        selectedItem = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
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
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        @BindView(R.id.llySelectBg)
        LinearLayout llySelectBg;


        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
