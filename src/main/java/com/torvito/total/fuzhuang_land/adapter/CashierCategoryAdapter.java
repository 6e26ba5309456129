/*
 * Lists product categories for the cashier screen, each with a badge counting the items stored for
 * it in the local LitePal cart table. Row 0 counts every cart entry, and the other rows query by
 * their category id. The highlighted row is the index given through setSelectedItem. Clicks
 * forward the row's current layout position to the listener.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class CashierCategoryAdapter extends RecyclerView.Adapter<CashierCategoryAdapter.ViewHolder> {
    /**
     * Starts at 0, so the first row is highlighted until setSelectedItem is called.
     */
    private int selectedItem;
    private List<Category> mList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Overwritten on every bind and read only within that bind.
     */
    private List<FzCartDB> fzCartDBS = new ArrayList<>();

    public CashierCategoryAdapter(List<Category> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_cashier_category_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int countNum = 0;
        holder.tvCategory.setText(mList.get(position).getSv_pc_name());
        if (position == 0) {
            // Row 0 sums all cart entries, while other rows filter on categoryId. Either way a
            // database query runs each time a row is bound.
            fzCartDBS = LitePal.findAll(FzCartDB.class);
        } else {
            fzCartDBS = LitePal.where("categoryId = ?", mList.get(position).getProductcategory_id()).find(FzCartDB.class);
        }
        for (FzCartDB fzCartDB : fzCartDBS) {
            // The badge is the sum of quantities, not the number of entries. For example, two
            // entries with quantities 2 and 3 show "5"; a total of 0 hides the badge.
            countNum += fzCartDB.getQuantity();
        }

        if (countNum > 0) {
            holder.tvNumber.setVisibility(View.VISIBLE);
            holder.tvNumber.setText(String.valueOf(countNum));
        } else {
            holder.tvNumber.setVisibility(View.GONE);
        }

        // The selected row gets a visible blue indicator, blue text and a white background. Other
        // rows get a hidden indicator, primary text colour and a transparent background.
        if (selectedItem == position) {
            holder.leftIndicator.setBackgroundColor(MyApplication.getInstance().getResources().getColor(R.color.blue));
            holder.tvCategory.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.blue));
            holder.tvCategory.setBackgroundColor(Color.WHITE);
            holder.leftIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.leftIndicator.setBackgroundColor(Color.rgb(241, 241, 241));
            holder.tvCategory.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorPrimary));
            holder.tvCategory.setBackgroundColor(Color.TRANSPARENT);
            holder.leftIndicator.setVisibility(View.INVISIBLE);
        }

        holder.View.setOnClickListener(view -> {
            // The position is read when the click happens, so it reflects the row's current place
            // rather than the position at bind time.
            int layoutPosition = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(view, layoutPosition);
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
     * Only stores the index; the caller must refresh the rows for the highlight to move.
     */
    public void setSelectedItem(int i) {
        selectedItem = i;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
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
        RelativeLayout llySelectBg;
        /**
         * The row's root view, kept as the target for the click listener set in onBindViewHolder.
         */
        View View;

        ViewHolder(View view) {
            super(view);
            View = view;
            ButterKnife.bind(this, view);
        }
    }
}
