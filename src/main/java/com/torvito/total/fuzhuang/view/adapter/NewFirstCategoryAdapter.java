/*
 * Lists first-level categories by name and highlights one of them. The list arrives through
 * notifyDataSetChanged(List), which stores it and then asks for a full rebind. setSelectPosition
 * moves the gray highlight and also rebinds every row. Rows are inflated with getInflater from
 * CategoryBaseAdapter, and no click handling is set here.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.application.MyApplication;
import com.torvito.total.model.entity.Category;

import java.util.List;

public class NewFirstCategoryAdapter extends CategoryBaseAdapter<NewFirstCategoryAdapter.ViewHolder> {

    private  List<Category> mDataList;
    /**
     * Index of the highlighted row, starting at 0 so the first row is highlighted until it is
     * changed; an index outside the list highlights no row.
     */
    private int selectPosition = 0;

    public NewFirstCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged(List mDataList) {
        this.mDataList = mDataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.adapter_new_first_category_item_, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvTitle.setText(mDataList.get(position).getSv_pc_name());
        // The background is set in both branches because holders are recycled, and a reused row
        // would otherwise keep the gray of an earlier selection.
        if (position == selectPosition) {
            holder.llTitle.setBackground(MyApplication.getInstance().getResources().getDrawable(R.color.gray));
        } else {
            holder.llTitle.setBackground(MyApplication.getInstance().getResources().getDrawable(R.color.white));
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        LinearLayout llTitle;

        public ViewHolder(View view) {
            super(view);
            // Views are looked up directly by id here, with no binding class involved.
            tvTitle = (TextView) view.findViewById(R.id.tv_category);
            llTitle = (LinearLayout) view. findViewById(R.id.llySelectBg);
        }
    }

}
