/*
 * Shows subcategory names as rows and highlights the one whose index was last passed to
 * setSelectedItem. A click only reports the row's current layout position to the
 * OnItemClickListener, and the highlight moves only when setSelectedItem is called.
 * mOnItemClickListener must be set before the first click.
 */
package com.torvito.total.xiaodezi_land.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;
import com.torvito.total.myinterface.OnItemClickListener;

import java.util.List;

public class ErJiCategoryAdapter extends RecyclerView.Adapter<ErJiCategoryAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private List<GlobalSubCategoryBeanDB> mList;
    /**
     * -1 matches no position, so no row is highlighted until setSelectedItem is called.
     */
    private int mIndex = -1;

    public ErJiCategoryAdapter(List<GlobalSubCategoryBeanDB> list) {
        mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_erjicategory_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlobalSubCategoryBeanDB bank = mList.get(position);
        holder.tvCategory.setText(bank.getSv_psc_name());

        holder.View.setOnClickListener(v -> {
            int pos = holder.getLayoutPosition();
            mOnItemClickListener.onItemClick(v, pos);
        });

        // Every bind sets both the background and the text colour, so a reused holder never keeps
        // the styling of its previous row.
        if (mIndex == position) {
            holder.rlCategory.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_cashier_product_item2));
            holder.tvCategory.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.white));
        } else {
            holder.rlCategory.setBackground(MyApplication.getInstance().getResources().getDrawable(R.drawable.bg_cashier_product_item));
            holder.tvCategory.setTextColor(MyApplication.getInstance().getResources().getColor(R.color.textColorGray));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_category)
        TextView tvCategory;
        @BindView(R.id.rl_category)
        RelativeLayout rlCategory;
        View View;

        ViewHolder(View view) {
            super(view);
            this.View = view;
            ButterKnife.bind(this, view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setSelectedItem(int i) {
        mIndex = i;
        // Redraws every row because both the old and the new highlighted row need new styling. For
        // example, moving from 2 to 5 restyles rows 2 and 5 along with the rest.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between positions.
        return position;
    }
}
