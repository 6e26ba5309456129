/*
 * Lists sub-category names, one text row each, on top of CategoryBaseAdapter. The caller passes
 * the list through notifyDataSetChanged(List), which stores it and then refreshes; until that call
 * the adapter shows no rows.
 */
package com.torvito.total.fuzhuang.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvito.total.R;
import com.torvito.total.model.database.GlobalSubCategoryBeanDB;

import java.util.List;

public class NewSecondCategoryAdapter extends CategoryBaseAdapter<NewSecondCategoryAdapter.ViewHolder> {

    /**
     * Null until the first notifyDataSetChanged(List) call; getItemCount treats null as an empty
     * list.
     */
    private List<GlobalSubCategoryBeanDB> mDataList;

    public NewSecondCategoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void notifyDataSetChanged(List mDataList) {
        // The raw List is assigned unchecked, so each element must be a GlobalSubCategoryBeanDB.
        // Otherwise onBindViewHolder throws a ClassCastException when it reads the name.
        this.mDataList = mDataList;
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = getInflater().inflate(R.layout.adapter_new_first_category_item_, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the sub-category name is shown for each row.
        holder.setData(mDataList.get(position).getSv_psc_name());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            tvTitle = (TextView) view.findViewById(R.id.tv_category);
        }

        public void setData(String name) {
            tvTitle.setText(name);
        }
    }
}
