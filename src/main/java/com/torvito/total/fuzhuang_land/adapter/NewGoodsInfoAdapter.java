/*
 * Builds name/value rows for a RecyclerView entirely in code, without a layout file.
 * onCreateViewHolder makes a horizontal LinearLayout holding a grey name TextView and a darker
 * value TextView. It passes both views to the ViewHolder, so binding needs no view lookups.
 * onBindViewHolder then fills them from the GoodsInfosBean at that position. The list given to the
 * constructor is held as passed in, not copied.
 */
package com.torvito.total.fuzhuang_land.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Name/value cells of the goods detail (prices and the like): each cell shows "name：" in grey
 * and the value after it.
 */
public class NewGoodsInfoAdapter extends RecyclerView.Adapter<NewGoodsInfoAdapter.ViewHolder> {

    private final List<GoodsInfosBean> mList;

    public NewGoodsInfoAdapter(List<GoodsInfosBean> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout cell = new LinearLayout(parent.getContext());
        cell.setOrientation(LinearLayout.HORIZONTAL);
        cell.setGravity(Gravity.CENTER_VERTICAL);
        // Converts 8 dp to pixels using the screen density. At a density of 2.0 this gives 16 px,
        // and at 1.5 it gives 12 px; the cast drops any fraction.
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        cell.setPadding(padding, padding, padding, padding);
        // RecyclerView.LayoutParams are set by hand because the row is not inflated against the
        // parent. MATCH_PARENT width makes each row span the whole list.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        name.setTextColor(Color.parseColor("#999999"));
        name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        TextView value = new TextView(parent.getContext());
        value.setTextColor(Color.parseColor("#333333"));
        value.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cell.addView(name);
        cell.addView(value);
        return new ViewHolder(cell, name, value);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null list is handled only by getItemCount, which then reports 0, so this call is not
        // reached with a null list.
        GoodsInfosBean bean = mList.get(position);
        // The full-width colon separates name from value. A null name still shows as the text
        // "null：" because of string concatenation.
        holder.tvName.setText(bean.getName() + "：");
        holder.tvValue.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Keeps the two TextViews created in onCreateViewHolder, so binding never searches the view
     * tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvValue;

        ViewHolder(LinearLayout cell, TextView tvName, TextView tvValue) {
            super(cell);
            this.tvName = tvName;
            this.tvValue = tvValue;
        }
    }

    /** One cell: what is shown (name) and its formatted value. */
    public static class GoodsInfosBean {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
